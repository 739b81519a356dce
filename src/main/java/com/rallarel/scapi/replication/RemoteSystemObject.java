package com.rallarel.scapi.replication;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.RemoteSystemAccessLevelEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Wraps a remote system configuration entry of type REMOTESYSCONFIG. It is keyed by SystemSN
 * alone, and AccessLevel is its only other attribute.
 */
public class RemoteSystemObject extends ScApiObject {
    
    //<editor-fold defaultstate="collapsed" desc="Variable Declaration">
    protected static final String OBJECT_TYPE = "REMOTESYSCONFIG";
    /**
     * Null subtype, passed unchanged to every generic call of this class.
     */
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "RemoteSysConfig";
	
    public static final String ATTRIBUTE_AccessLevel = "AccessLevel";
    public static final String ATTRIBUTE_SystemSN = "SystemSN";
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Abstract Method Invocations">
    @Override
    protected final String getObjectType(){ return OBJECT_TYPE; }
    
    @Override
    protected final String getObjectSubtype(){ return OBJECT_SUBTYPE; }
	
	@Override
	protected ArrayList<String> getKeyAttributes(){
		ArrayList<String> list = new ArrayList<String>();
		
		// SystemSN is the sole key. get() looks objects up by this same attribute, so the two must
		// stay in step.
		list.add(ATTRIBUTE_SystemSN);
		
		return list;
	}
    //</editor-fold>
    
    public static long getVTable(SystemObject currentScSystem){
        return ScApiObject.getVTableNumber(currentScSystem, OBJECT_TYPE);
    }
	
	
      //<editor-fold defaultstate="collapsed" desc="Object Attribute Methods">
     //============================================================
    //------------------------ AccessLevel -----------------
    /**
     * Gets the access level for this remote system.
     * @return 
     */
    public int getAccessLevel() { return getAttributeInteger(ATTRIBUTE_AccessLevel); }
    /**
     * Gets the access level for this remote system
     * @return
     * The access level enumerator value
     */
     public RemoteSystemAccessLevelEnum getAccessLevelEnum() { return RemoteSystemAccessLevelEnum.getEnum(getAccessLevel()); }
    /**
     * Sets the access level for this remote system.
     * @param accessLevel
     * @return
     * True on Success or False on failure.
     */
    public boolean setAccessLevel(int accessLevel) { return setAttributeInteger(ATTRIBUTE_AccessLevel,accessLevel); }
     /**
     * Sets the access level for this remote system.
     * @param accessLevel
     * @return
     * True on Success or False on failure.
     */
    public boolean setAccessLevelEnum(RemoteSystemAccessLevelEnum accessLevel) { return setAccessLevel(accessLevel.getValue()); }
    
    
    
     //============================================================
    //------------------------ SystemSN -----------------
    
    /**
     * The serial number of the remote system.
     * @return
     */                
     public int getSystemSN() { return getAttributeInteger(ATTRIBUTE_SystemSN); }
    
     
     //</editor-fold>
     //<editor-fold defaultstate="collapsed" desc="Generic Data Population Methods">
    public static RemoteSystemObject get(SystemObject currentScSystem,int systemSN, String[] attributesToGet){
        ArrayList<ScApiObjectAttr> objAttributes = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(objAttributes, ATTRIBUTE_SystemSN, systemSN);
		
        return getGeneric(RemoteSystemObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, 
                    currentScSystem, objAttributes, attributesToGet);
    }
    
    public static ArrayList<RemoteSystemObject> getBulk(SystemObject currentScSystem,String[] attributesToGet){
        // Delegates with a null filter list to the three-argument getBulk.
        return getBulk(currentScSystem, attributesToGet, null);
    }
    
    
    public static ArrayList<RemoteSystemObject> getBulk(SystemObject currentScSystem,String[] attributesToGet,ArrayList<XMLFilter> filter){
           
        return getbulkGeneric(RemoteSystemObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, 
                currentScSystem, attributesToGet, filter); 
    }
    
    /**Creates a remote system object
     * 
     * @param currentScSystem
     * @param systemSN
     * @param accessLevel
     * @return 
     */
    public static RemoteSystemObject create(SystemObject currentScSystem,int systemSN,RemoteSystemAccessLevelEnum accessLevel) { 
		ArrayList<ScApiObjectAttr> objAttributes = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(objAttributes, ATTRIBUTE_SystemSN, systemSN);
		// Takes the enum and sends its integer value. A null accessLevel throws
		// NullPointerException here before any request is made.
		addScApiAttr(objAttributes, ATTRIBUTE_AccessLevel, accessLevel.getValue());
		
		return createGeneric(RemoteSystemObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, currentScSystem, objAttributes);
    }
    
    public boolean deleteObject(SystemObject currentScSystem){ return deleteObjectGeneric(currentScSystem); }
    //</editor-fold>
}

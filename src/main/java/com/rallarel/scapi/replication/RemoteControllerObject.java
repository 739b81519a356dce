package com.rallarel.scapi.replication;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Wraps a remote controller configuration entry of type REMOTECONTROLLERCONFIG. It is identified
 * by the pair SystemSN and HardwareSN, and get and create both send that pair.
 */
public class RemoteControllerObject extends ScApiObject {
    
    //<editor-fold defaultstate="collapsed" desc="Variable Declaration">
    protected static final String OBJECT_TYPE = "REMOTECONTROLLERCONFIG";
    /**
     * Null subtype, passed unchanged to every generic call of this class.
     */
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "RemoteControllerConfig";
	
    public static final String ATTRIBUTE_HardwareSN = "HardwareSN";
    public static final String ATTRIBUTE_IPAddress = "IPAddress";
    public static final String ATTRIBUTE_IPPort = "IPPort";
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
		
		// The two serial numbers together form the key. Keep this list and the attributes sent by
		// get the same, in the same order.
		list.add(ATTRIBUTE_SystemSN);
		list.add(ATTRIBUTE_HardwareSN);
		
		return list;
	}
   //</editor-fold>
    
    public static long getVTable(SystemObject currentScSystem){
        // Static, so it needs no instance. The lookup is by OBJECT_TYPE only.
        return ScApiObject.getVTableNumber(currentScSystem, OBJECT_TYPE);
    }
	
	
      //<editor-fold defaultstate="collapsed" desc="Object Attribute Methods">
     //============================================================
    //------------------------ HardwareSN -----------------
    /**
     * The hardware serial number of the remote controller.
     * @return 
     */
    public int getHardwareSN() { return getAttributeInteger(ATTRIBUTE_HardwareSN); }
    
    
   
    
     //============================================================
    //------------------------ IPAddress -----------------
    
    /**
     * Gets the IP Address configured for this object
     * @return
     */
    public String getIPAddress() { return getAttributeString(ATTRIBUTE_IPAddress); }
    
     /**
     * Sets the IP Address configured for this object
     * @param ipAddress
     * @return true on success else false
     */
    public boolean setIPAddress (String ipAddress) { return setAttributeString(ATTRIBUTE_IPAddress,ipAddress); }
    
    
     //============================================================
    //------------------------ IPPORT -----------------
    
    /**
     * Gets the IP Port configured for this object.
     * @return IP Port 
     */
    public int getIPPort() { return getAttributeInteger(ATTRIBUTE_IPPort); }
    
     /**
     * Sets the IP Port configured for this object.
     * @param ipPort
     * @return true on success else false
     */
    public boolean setIPPort(int ipPort) { return setAttributeInteger(ATTRIBUTE_IPPort,ipPort); }
    
    //===================================================================
    //---------------------------- SystemSN ------------------------------------------
    
    /**
     * The serial number of the system of the remote controller.
     * @return 
     */
     public long getSystemSN() { return getAttributeLong(ATTRIBUTE_SystemSN); }
    
     //</editor-fold>
     //<editor-fold defaultstate="collapsed" desc="Generic Data Population Methods">
    public static RemoteControllerObject get(SystemObject currentScSystem,int systemSN,int hardwareSN, String[] attributesToGet){
        ArrayList<ScApiObjectAttr> objAttributes = new ArrayList<ScApiObjectAttr>();
		// The lookup uses the same two key attributes as getKeyAttributes, with SystemSN first.
		addScApiAttr(objAttributes, ATTRIBUTE_SystemSN, systemSN);
		addScApiAttr(objAttributes, ATTRIBUTE_HardwareSN, hardwareSN);
		
        return getGeneric(RemoteControllerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, 
                    currentScSystem, objAttributes, attributesToGet);
    }
    
    
    public static ArrayList<RemoteControllerObject> getBulk(SystemObject currentScSystem,String[] attributesToGet,ArrayList<XMLFilter> filter){
           
        return getbulkGeneric(RemoteControllerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, 
                currentScSystem, attributesToGet, filter); 
        }
    
    /**
     * Sends the key pair, the address and the port in one request. No setter exists for SystemSN
     * or HardwareSN, so they are chosen only here.
     */
    public static RemoteControllerObject create(SystemObject currentScSystem,int systemSN,int hardwareSN, String ipAddress, int ipPort) { 
        ArrayList<ScApiObjectAttr> objAttributes = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(objAttributes, ATTRIBUTE_SystemSN, systemSN);
		addScApiAttr(objAttributes, ATTRIBUTE_HardwareSN, hardwareSN);
		addScApiAttr(objAttributes, ATTRIBUTE_IPAddress, ipAddress);
		addScApiAttr(objAttributes, ATTRIBUTE_IPPort, ipPort);
		
		return createGeneric(RemoteControllerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, currentScSystem, objAttributes);
    }
    
    public boolean deleteObject(SystemObject currentScSystem){ return deleteObjectGeneric(currentScSystem); }
    //</editor-fold>
}

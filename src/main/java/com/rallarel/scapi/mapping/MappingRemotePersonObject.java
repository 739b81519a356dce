/*
 * Wraps a remote personality mapping record, which ties a server ID to a port WWN and port type,
 * as an ScApiObject read through the inherited typed attribute accessors. get searches on Index.
 * getBulk loads records of this type, optionally narrowed by XML filters. create sends the server
 * ID, WWN, port type and optional notes through createGeneric. The shared type, null subtype and
 * XML key constants go to every generic call, and getVTable combines the subsystem and table ids
 * to find the table number.
 */
package com.rallarel.scapi.mapping;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.PortTypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Model representing the mapping of remote ports for various servers
 */

public class MappingRemotePersonObject extends ScApiObject{
    //Object Type w/ SubType , XML Key, And other Info
    protected static final String OBJECT_TYPE = "MAPPINGREMOTEPERSONALITY";
    /**
     * A null subtype is reported by getObjectSubtype and passed unchanged to each generic call.
     */
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "MappingRemotePersonality";
    
    //Sub system and table ids used to look up the vTable
    protected static final int OBJECT_SubSystemId = 23;
    /**
     * Same subsystem id as the mapping profile class but a different table; used only by
     * getVTable.
     */
    protected static final int OBJECT_TableId = 3;
    
    //Attributes
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_ServerID = "ServerID";
    public static final String ATTRIBUTE_ServerName = "ServerName";
    public static final String ATTRIBUTE_PortType = "PortType";
    public static final String ATTRIBUTE_PortWWN = "PortWWN";
    public static final String ATTRIBUTE_Notes = "Notes";
    public static final String ATTRIBUTE_ServerVisibilityGroup = "ServerVisibilityGroup";
    public static final String ATTRIBUTE_PrimaryPathUpCount = "PrimaryPathUpCount";
    public static final String ATTRIBUTE_PrimaryPathDownCount = "PrimaryPathDownCount";
    public static final String ATTRIBUTE_PrimaryPathExpectedCount = "PrimaryPathExpectedCount";
    public static final String ATTRIBUTE_ReservedPathUpCount = "ReservedPathUpCount";
    public static final String ATTRIBUTE_ReservedPathDownCount = "ReservedPathDownCount";
    public static final String ATTRIBUTE_ReservedPathExpectedCount = "ReservedPathExpectedCount";
    
    //******************** Start Getters *************************//

    public long getIndex(){
        return getAttributeLong(ATTRIBUTE_Index);
    }    
    /**
     * getServer and getServerID both read ServerID, so they always return the same value.
     */
    public long getServer(){
        return getAttributeLong(ATTRIBUTE_ServerID);
    }
    public long getServerID(){
        return getAttributeLong(ATTRIBUTE_ServerID);
    }
    
    public int getServerVisibilityGroup(){
        return getAttributeInteger(ATTRIBUTE_ServerVisibilityGroup);
    }
    public int getPortType(){
        return getAttributeInteger(ATTRIBUTE_PortType);
    }
    public PortTypeEnum getPortTypeEnum(){
       return PortTypeEnum.getEnum(getPortType());
    }
    public String getServerName(){
        return getAttributeString(ATTRIBUTE_ServerName);
    }
    //WWNs of 16 characters or less are returned in upper case
    public String getPortWWN(){
        // Example: a stored value of "abc" has 3 characters and comes back as "ABC"; a
        // 20-character value is returned exactly as stored.
        String temp = getAttributeString(ATTRIBUTE_PortWWN);
        if (temp.length() <= 16 )
            return temp.toUpperCase();
        return temp;
    }
    
    public String getPortWWNIgnoreCase(){
        // Returns the stored WWN with no case change, whatever its length, unlike getPortWWN.
        return getAttributeString(ATTRIBUTE_PortWWN);
    }
    
    public String getNotes(){
        return getAttributeString(ATTRIBUTE_Notes);
    }   
    
    public int getPrimaryPathUpCount(){
        return getAttributeInteger(ATTRIBUTE_PrimaryPathUpCount);
    }
    public int getPrimaryPathDownCount(){
        return getAttributeInteger(ATTRIBUTE_PrimaryPathDownCount);
    }
    public int getPrimaryPathExpectedCount(){
        return getAttributeInteger(ATTRIBUTE_PrimaryPathExpectedCount);
    }
    public int getReservedPathUpCount(){
        return getAttributeInteger(ATTRIBUTE_ReservedPathUpCount);
    }
    public int getReservedPathDownCount(){
        return getAttributeInteger(ATTRIBUTE_ReservedPathDownCount);
    }
    public int getReservedPathExpectedCount(){
        return getAttributeInteger(ATTRIBUTE_ReservedPathExpectedCount);
    }
    //******************** End Getters *************************//

    
    @Override
    protected final String getObjectType(){
        return OBJECT_TYPE;
    }
    
    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // A new list is built on every call and holds only Index.
        ArrayList<String> keyAttributes = new ArrayList<String>();
        keyAttributes.add(ATTRIBUTE_Index);
        return keyAttributes;
    }
    
    public static long getVTable(SystemObject so){
        return getVTableNumber(so, OBJECT_SubSystemId, OBJECT_TableId);
    }

    
    public static MappingRemotePersonObject get(SystemObject so, long key, 
                String[] attributes) {
        ArrayList<ScApiObjectAttr> search = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(search, ATTRIBUTE_Index, key);
        return getGeneric(MappingRemotePersonObject.class, OBJECT_TYPE,
                OBJECT_SUBTYPE, OBJECT_XML_KEY, 
                so, search, attributes); 
    }
    
    public static ArrayList<MappingRemotePersonObject> getBulk(SystemObject so,
                                    String[] attributes){
        // Delegates with null filters, so getbulkGeneric receives no filter list.
        return getBulk(so, attributes, null);
    }
    
    public static ArrayList<MappingRemotePersonObject> getBulk(SystemObject so,
                String[] attributes, ArrayList<XMLFilter> filters){
        
        return getbulkGeneric(MappingRemotePersonObject.class,
                OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
                so, attributes, filters);     
    }
    
    public boolean deleteObject(SystemObject so){
        // Removes the record this instance represents, through the inherited deleteObjectGeneric.
        return deleteObjectGeneric(so);
    }
    
    public static MappingRemotePersonObject create(SystemObject so, 
                                    long serverID, String portWWN, int portType, String notes){
        
        ArrayList<ScApiObjectAttr> params = new ArrayList<ScApiObjectAttr>();
        //Create the key attributes
        params.add(new ScApiObjectAttr(ATTRIBUTE_ServerID, serverID));
        // Concatenating with "" turns a null portWWN into the text "null" rather than a null
        // value.
        params.add(new ScApiObjectAttr(ATTRIBUTE_PortWWN, ""+  portWWN));
        params.add(new ScApiObjectAttr(ATTRIBUTE_PortType, portType)); 
        // Notes that are null or empty are left out of the request entirely.
        if (notes !=null && notes.length()>0)
            params.add(new ScApiObjectAttr(ATTRIBUTE_Notes,  notes));
        // Returns whatever createGeneric yields for the server ID, WWN, port type and any notes.
        return createGeneric(MappingRemotePersonObject.class, OBJECT_TYPE, 
                    OBJECT_SUBTYPE, OBJECT_XML_KEY, so, params);
    }

}

package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.LSISASDevTypeEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Object: LSISASTOPOLOGY
 * Names: LSISAS Topology Map
 * 
 */
public class LSISASTopologyObject extends ScApiObject
{

    //Object Mapping
    protected static final int OBJECT_SubSystemId = 0x4C;//76    
    /**
     * Table 0x6 within the LSI SAS subsystem 0x4C shared with the phy lane and statistics classes.
     */
    protected static final int OBJECT_TableId = 0x6;//6    
    protected static final String OBJECT_TYPE = "LSISASTOPOLOGY";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "LSISASTopology";

    /**
     * Attribute: LSI Controller Index
     */
    public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";

    /**
     * Attribute: Controller based HBA index
     */
    public static final String ATTRIBUTE_LPortIndex = "LPortIndex";

    /**
     * Attribute: Object Index
     */
    public static final String ATTRIBUTE_ObjIndex = "ObjIndex";

    /**
     * Attribute: Enclosure Logical ID
     */
    public static final String ATTRIBUTE_EnclLogicalID = "EnclLogicalID";

    /**
     * Attribute: Enclosure I/O Module ID
     */
    public static final String ATTRIBUTE_EnclIoModule = "EnclIoModule";

    /**
     * Attribute: Operational Status
     */
    public static final String ATTRIBUTE_OperStatus = "OperStatus";

    /**
     * Attribute: Device handle of object
     */
    public static final String ATTRIBUTE_DevHandle = "DevHandle";

    /**
     * Attribute: Device Name - WWN Format as used in Disk WWN field
     */
    public static final String ATTRIBUTE_DevName = "DevName";

    /**
     * Attribute: Device Type
     */
    public static final String ATTRIBUTE_DevType = "DevType";

    /**
     * Attribute: Device Handle of Parent Object
     */
    public static final String ATTRIBUTE_ParentHandle = "ParentHandle";

    /**
     * Attribute: Map position of device in RAID set
     */
    public static final String ATTRIBUTE_MapPosition = "MapPosition";

    /**
     * Lists only the three key columns. Handles, device type, status and map position are not
     * among them.
     */
    public static final String[] DEFAULT_ATTRIBUTES =
    {
        ATTRIBUTE_ControllerIndex, 
        ATTRIBUTE_LPortIndex, 
        ATTRIBUTE_ObjIndex
    };

    public LSISASTopologyObject()
    {
        super();
    }
    
    @Override
    protected final String getObjectType()
    {
        return LSISASTopologyObject.OBJECT_TYPE;
    }
  
    @Override
    protected final String getObjectSubtype(){
        return LSISASTopologyObject.OBJECT_SUBTYPE;
    }
    
    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        // This is a three-part key, and get() adds its query pairs in this same order.
        ArrayList<String> r = new ArrayList<String>();
        r.add(ATTRIBUTE_ControllerIndex);
        r.add(ATTRIBUTE_LPortIndex);
        r.add(ATTRIBUTE_ObjIndex);
        return r;
    }

    /**
     * Static utility to get a VTable by ID.
     * 
     * @param sm
     *            SystemObject representing SCAPI top level
     * @return A long for the VTable ID
     */
    public static long getVTable(SystemObject sm)
    {
        return ScApiObject.getVTableNumber(sm, OBJECT_SubSystemId, OBJECT_TableId);
    }    
    
    /**
     * Attribute: LSI Controller Index
     * Format: UInt16
     * 
     * @return Long
     */
    public long getControllerIndex()
    {
        // ControllerIndex is read as a long here. get() takes it as an int, and the other LSI SAS
        // classes read the same column as an int.
        return getAttributeLong(ATTRIBUTE_ControllerIndex);
    }

    /**
     * Attribute: Controller based HBA index
     * Format: UInt16
     * 
     * @return Integer
     */
    public int getLPortIndex()
    {
        return getAttributeInteger(ATTRIBUTE_LPortIndex);
    }

    /**
     * Attribute: Object Index
     * Format: UInt16
     * 
     * @return Integer
     */
    public int getObjIndex()
    {
        return getAttributeInteger(ATTRIBUTE_ObjIndex);
    }

    /**
     * Attribute: Enclosure Logical ID
     * Format: 8 bit int
     * 
     * @return String
     */
    public String getEnclLogicalID()
    {
        // Returned as a string even though the column is an 8-bit number, while getEnclIoModule
        // returns an int.
        return getAttributeString(ATTRIBUTE_EnclLogicalID);
    }

    /**
     * Attribute: Enclosure I/O Module ID
     * Format: 8 bit int
     * 
     * @return Integer
     */
    public int getEnclIoModule()
    {
        return getAttributeInteger(ATTRIBUTE_EnclIoModule);
    }

    /**
     * Attribute: Operational Status
     * Format: Int16
     * 
     * @return Integer
     */
    public int getOperStatus()
    {
        return getAttributeInteger(ATTRIBUTE_OperStatus);
    }
    
    /**
     * @see LSISASTopologyObject#getOperStatus()
     * @return OperStatusEnum
     */
    public OperStatusEnum getOperStatusEnum()
    {
        return OperStatusEnum.getEnum(getOperStatus());
    }

    /**
     * Attribute: Device handle of object
     * Format: upper int (16 bits) Hex str
     * 
     * @return String
     */
    public String getDevHandle()
    {
        // DevHandle and ParentHandle are both returned as hex strings in the same stated format.
        // Any comparison between a device and its parent is therefore a string comparison.
        return getAttributeString(ATTRIBUTE_DevHandle);
    }

    /**
     * Attribute: Device Name - WWN Format as used in Disk WWN field
     * 
     * @return String
     */
    public String getDevName()
    {
        return getAttributeString(ATTRIBUTE_DevName);
    }

    /**
     * Attribute: Device Type
     * Format: UInt16
     * 
     * @return Integer
     */
    public int getDevType()
    {
        return getAttributeInteger(ATTRIBUTE_DevType);
    }
    
    /**
     * @see LSISASTopologyObject#getDevType()
     * @return LSISASDevTypeEnum
     */
    public LSISASDevTypeEnum getDevTypeEnum()
    {
        // Maps the raw UInt16 device type on every call; nothing is cached.
        return LSISASDevTypeEnum.getEnum(getDevType());
    }

    /**
     * Attribute: Device Handle of Parent Object
     * Format: upper int (16 bits) Hex str
     * 
     * @return String
     */
    public String getParentHandle()
    {
        return getAttributeString(ATTRIBUTE_ParentHandle);
    }

    /**
     * Attribute: Map position of device in RAID set
     * Format: UInt64
     * 
     * @return Long
     */
    public long getMapPosition()
    {
        // The UInt64 column is held in a Java long, which is signed.
        return getAttributeLong(ATTRIBUTE_MapPosition);
    }
 
    
    //Static LSISASTopologyObject getter. Used to fetch specific instance of an Object, e.g. Disk, Volume, etc. attributes: If provide - columns will be returned; otherwise the defaults that SC Api returns.    
    public static LSISASTopologyObject get(SystemObject sm, int keyPosition_ControllerIndex, int keyPosition_LPortIndex, int keyPosition_ObjIndex, String[] attributes)    {    
            // Query pairs match the getKeyAttributes() order: controller, port, object.
            ArrayList<ScApiObjectAttr> keyValuePairs = new ArrayList<ScApiObjectAttr>();
            addScApiAttr(keyValuePairs, ATTRIBUTE_ControllerIndex, keyPosition_ControllerIndex);
            addScApiAttr(keyValuePairs, ATTRIBUTE_LPortIndex, keyPosition_LPortIndex);
            addScApiAttr(keyValuePairs, ATTRIBUTE_ObjIndex, keyPosition_ObjIndex);
        return getGeneric(LSISASTopologyObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sm,  keyValuePairs, attributes);            
    }
    
    //Static LSISASTopologyObjects Bulk getter. Used to fetch for all instances of an Object, e.g. Disks, Volumes, etc. attributes: If provide - columns will be returned; otherwise the defaults that SC Api returns.
    public static ArrayList<LSISASTopologyObject> getBulk(SystemObject sm, String[] attributes)
    {
        return getBulk(sm, attributes, null);
    }
    
    public static ArrayList<LSISASTopologyObject> getBulk(SystemObject sm, String[] attributes, ArrayList<XMLFilter> filters)
    {
        return getbulkGeneric(LSISASTopologyObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sm, attributes, filters);
    }

}

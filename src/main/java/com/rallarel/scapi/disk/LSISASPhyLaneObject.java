package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Object: LSISASPHYLANE
 * 
 */
public class LSISASPhyLaneObject extends ScApiObject
{

    //Object Mapping
    protected static final int OBJECT_SubSystemId = 0x4C;//76    
    /**
     * Subsystem 0x4C with this table ID is the pair getVTable passes. The other LSI SAS classes
     * share the subsystem and differ only in this table ID.
     */
    protected static final int OBJECT_TableId = 0x7;//7    
    protected static final String OBJECT_TYPE = "LSISASPHYLANE";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "LSISASPhyLane";

    /**
     * Attribute: LSI Controller Index
     */
    public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";

    /**
     * Attribute: Object Index
     */
    public static final String ATTRIBUTE_ObjIndex = "ObjIndex";

    /**
     * Attribute: Operational Status
     */
    public static final String ATTRIBUTE_OperStatus = "OperStatus";

    /**
     * Attribute: Controller HBA connector Index
     */
    public static final String ATTRIBUTE_LportIndex = "LportIndex";

    /**
     * Attribute: Expander device handle of Phy lane
     */
    public static final String ATTRIBUTE_ExpDevH = "ExpDevH";

    /**
     * Attribute: Phy ID within the phy lane
     */
    public static final String ATTRIBUTE_ExpPhyID = "ExpPhyID";

    /**
     * Attribute: Enclosure Connector for this phy lane
     */
    public static final String ATTRIBUTE_EnclLogicalID = "EnclLogicalID";

    /**
     * Attribute: Other end of Phy Lane
     */
    public static final String ATTRIBUTE_AttachDevH = "AttachDevH";

    /**
     * Lists only the two key columns. Status, handles and phy ID are not among them.
     */
    public static final String[] DEFAULT_ATTRIBUTES =
    {
        ATTRIBUTE_ControllerIndex, 
        ATTRIBUTE_ObjIndex
    };

    public LSISASPhyLaneObject()
    {
        super();
    }
    
    @Override
    protected final String getObjectType()
    {
        return LSISASPhyLaneObject.OBJECT_TYPE;
    }
  
    @Override
    protected final String getObjectSubtype(){
        return LSISASPhyLaneObject.OBJECT_SUBTYPE;
    }
    
    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        // Keys must stay ControllerIndex then ObjIndex, the same pair in the same order that get()
        // adds to its query.
        ArrayList<String> r = new ArrayList<String>();
        r.add(ATTRIBUTE_ControllerIndex);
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
     * @return Integer
     */
    public int getControllerIndex()
    {
        return getAttributeInteger(ATTRIBUTE_ControllerIndex);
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
     * @see LSISASPhyLaneObject#getOperStatus()
     * @return OperStatusEnum
     */
    public OperStatusEnum getOperStatusEnum()
    {
        // Built from getOperStatus() on every call; no enum value is cached on the object.
        return OperStatusEnum.getEnum(getOperStatus());
    }

    /**
     * Attribute: Controller HBA connector Index
     * Format: UInt16
     * 
     * @return Integer
     */
    public int getLportIndex()
    {
        return getAttributeInteger(ATTRIBUTE_LportIndex);
    }

    /**
     * Attribute: Expander device handle of Phy lane
     * Format: upper int (16 bits) Hex str
     * 
     * @return String
     */
    public String getExpDevH()
    {
        // The handle is returned as the hex string; it is not parsed into a number here.
        // getAttachDevH returns its handle the same way.
        return getAttributeString(ATTRIBUTE_ExpDevH);
    }

    /**
     * Attribute: Phy ID within the phy lane
     * Format: UInt16
     * 
     * @return Integer
     */
    public int getExpPhyID()
    {
        return getAttributeInteger(ATTRIBUTE_ExpPhyID);
    }

    /**
     * Attribute: Enclosure Connector for this phy lane
     * Format: 8 bit int
     * 
     * @return String
     */
    public String getEnclLogicalID()
    {
        return getAttributeString(ATTRIBUTE_EnclLogicalID);
    }

    /**
     * Attribute: Other end of Phy Lane
     * Format: upper int (16 bits)
     * 
     * @return String
     */
    public String getAttachDevH()
    {
        return getAttributeString(ATTRIBUTE_AttachDevH);
    }
 
    
    //Static LSISASPhyLaneObject getter. Used to fetch specific instance of an Object, e.g. Disk, Volume, etc. attributes: If provide - columns will be returned; otherwise the defaults that SC Api returns.
    //The second key position is not part of the query.
    public static LSISASPhyLaneObject get(SystemObject sm, int keyPosition_ControllerIndex, int unusedKey, int keyPosition_ObjIndex, String[] attributes)    {    
            // Only two pairs go into the query. unusedKey keeps the three-int-key shape of the
            // other LSI SAS getters, but its value is never read, so any number passed there has
            // no effect on which lane comes back.
            ArrayList<ScApiObjectAttr> keyValuePairs = new ArrayList<ScApiObjectAttr>();
            addScApiAttr(keyValuePairs, ATTRIBUTE_ControllerIndex, keyPosition_ControllerIndex);
            addScApiAttr(keyValuePairs, ATTRIBUTE_ObjIndex, keyPosition_ObjIndex);
        return getGeneric(LSISASPhyLaneObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sm,  keyValuePairs, attributes);            
    }
    
    //Static LSISASPhyLaneObjects Bulk getter. Used to fetch for all instances of an Object, e.g. Disks, Volumes, etc. attributes: If provide - columns will be returned; otherwise the defaults that SC Api returns.
    public static ArrayList<LSISASPhyLaneObject> getBulk(SystemObject sm, String[] attributes)
    {
        // Same as the three-argument form with a null filter list.
        return getBulk(sm, attributes, null);
    }
    
    public static ArrayList<LSISASPhyLaneObject> getBulk(SystemObject sm, String[] attributes, ArrayList<XMLFilter> filters)
    {
        return getbulkGeneric(LSISASPhyLaneObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sm, attributes, filters);
    }

}

package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Object: LSISASSTATISTICS
 * Names: LSISAS3G Statistics
 * 
 */
public class LSISASStatisticsObject extends ScApiObject
{

    //Object Mapping
    protected static final int OBJECT_SubSystemId = 0x4C;//76    
    /**
     * Table 0x1 within the LSI SAS subsystem 0x4C shared with the phy lane and topology classes.
     */
    protected static final int OBJECT_TableId = 0x1;//1    
    protected static final String OBJECT_TYPE = "LSISASSTATISTICS";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "LSISASStatistics";

    /**
     * Attribute: LSI Controller Index
     */
    public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";

    /**
     * Attribute: Unique Slot ID
     */
    public static final String ATTRIBUTE_SlotIndex = "SlotIndex";

    /**
     * Attribute: Function offset within Slot
     */
    public static final String ATTRIBUTE_FunctIndex = "FunctIndex";

    /**
     * Attribute: LSI's firmware major version
     */
    public static final String ATTRIBUTE_FirmVerMajor = "FirmVerMajor";

    /**
     * Attribute: LSI's firmware minor version
     */
    public static final String ATTRIBUTE_FirmVerMinor = "FirmVerMinor";

    /**
     * Attribute: LSI's firmware Unit version
     */
    public static final String ATTRIBUTE_FirmVerUnit = "FirmVerUnit";

    /**
     * Attribute: LSI's firmware Developement version
     */
    public static final String ATTRIBUTE_FirmVerDev = "FirmVerDev";

    /**
     * Lists only the three key columns. The firmware version columns are not among them.
     */
    public static final String[] DEFAULT_ATTRIBUTES =
    {
        ATTRIBUTE_ControllerIndex, 
        ATTRIBUTE_SlotIndex, 
        ATTRIBUTE_FunctIndex
    };

    public LSISASStatisticsObject()
    {
        super();
    }
    
    @Override
    protected final String getObjectType()
    {
        return LSISASStatisticsObject.OBJECT_TYPE;
    }
  
    @Override
    protected final String getObjectSubtype(){
        return LSISASStatisticsObject.OBJECT_SUBTYPE;
    }
    
    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        // These are the same three keys, in the same order, that get() and getCompositeIndex()
        // take.
        ArrayList<String> r = new ArrayList<String>();
        r.add(ATTRIBUTE_ControllerIndex);
        r.add(ATTRIBUTE_SlotIndex);
        r.add(ATTRIBUTE_FunctIndex);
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
     * Attribute: Unique Slot ID
     * Format: UInt32
     * 
     * @return Integer
     */
    public int getSlotIndex()
    {
        return getAttributeInteger(ATTRIBUTE_SlotIndex);
    }

    /**
     * Attribute: Function offset within Slot
     * Format: UInt16
     * 
     * @return Integer
     */
    public int getFunctIndex()
    {
        return getAttributeInteger(ATTRIBUTE_FunctIndex);
    }

    /**
     * Attribute: LSI's firmware major version
     * Format: UInt16
     * 
     * @return Integer
     */
    public int getFirmVerMajor()
    {
        return getAttributeInteger(ATTRIBUTE_FirmVerMajor);
    }

    /**
     * Attribute: LSI's firmware minor version
     * Format: UInt16
     * 
     * @return Integer
     */
    public int getFirmVerMinor()
    {
        return getAttributeInteger(ATTRIBUTE_FirmVerMinor);
    }

    /**
     * Attribute: LSI's firmware Unit version
     * Format: UInt16
     * 
     * @return Integer
     */
    public int getFirmVerUnit()
    {
        return getAttributeInteger(ATTRIBUTE_FirmVerUnit);
    }

    /**
     * Attribute: LSI's firmware Developement version
     * Format: UInt16
     * 
     * @return Integer
     */
    public int getFirmVerDev()
    {
        return getAttributeInteger(ATTRIBUTE_FirmVerDev);
    }
 
    
    //Static LSISASStatisticsObject getter. Used to fetch specific instance of an Object, e.g. Disk, Volume, etc. attributes: If provide - columns will be returned; otherwise the defaults that SC Api returns.    
    public static LSISASStatisticsObject get(SystemObject sm, int keyPosition_ControllerIndex, int keyPosition_SlotIndex, int keyPosition_FunctIndex, String[] attributes)    {    
            // Query pairs follow the order returned by getKeyAttributes().
            ArrayList<ScApiObjectAttr> keyValuePairs = new ArrayList<ScApiObjectAttr>();
            addScApiAttr(keyValuePairs, ATTRIBUTE_ControllerIndex, keyPosition_ControllerIndex);
            addScApiAttr(keyValuePairs, ATTRIBUTE_SlotIndex, keyPosition_SlotIndex);
            addScApiAttr(keyValuePairs, ATTRIBUTE_FunctIndex, keyPosition_FunctIndex);
        return getGeneric(LSISASStatisticsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sm,  keyValuePairs, attributes);            
    }
    
    //Static LSISASStatisticsObjects Bulk getter. Used to fetch for all instances of an Object, e.g. Disks, Volumes, etc. attributes: If provide - columns will be returned; otherwise the defaults that SC Api returns.
    public static ArrayList<LSISASStatisticsObject> getBulk(SystemObject sm, String[] attributes)
    {
        return getBulk(sm, attributes, null);
    }
    
    public static ArrayList<LSISASStatisticsObject> getBulk(SystemObject sm, String[] attributes, ArrayList<XMLFilter> filters)
    {
        return getbulkGeneric(LSISASStatisticsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sm, attributes, filters);
    }

    /**
     * A composite index for the LSI-SAS Devices.
     * @return A combination of the ControllerIndex, SlotIndex, and FunctIndex.
     */
    public Long getCompositeIndex(){
        // The int getters widen to long when passed, so the arithmetic in the static form runs in
        // 64 bits.
        return getCompositeIndex(this.getControllerIndex(), this.getSlotIndex(), this.getFunctIndex());
    }

    /**
     * A composite index for the LSI-SAS Devices.
     *
     * @param controller controller index
     * @param slotIndex slot index
     * @param functkey function index
     * @return A combination of the ControllerIndex, SlotIndex, and FunctIndex.
     */
    public static Long getCompositeIndex(long controller, long slotIndex, long functkey){
        // Each part is packed into its own bit field: controller (UInt16) in the top 16 bits,
        // slot (UInt32) in the next 32 bits and function (UInt16) in the low 16 bits, boxed into
        // a Long. The fields never overlap, so distinct triples give distinct values.
        return ((controller & 0xFFFFL) << 48) | ((slotIndex & 0xFFFFFFFFL) << 16) | (functkey & 0xFFFFL);
    }
}

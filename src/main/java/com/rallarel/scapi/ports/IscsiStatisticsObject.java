/*
 * Reads iSCSI port statistics records keyed by controller, slot and function indices, exposing
 * version numbers and the port MAC through typed getters. get sends all three indices to
 * getGeneric, and getBulk fetches every record through getbulkGeneric. getVTable looks up by
 * numeric subsystem and table ids instead of by type name. getCompositeIndex folds the three
 * indices into one Long.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class IscsiStatisticsObject extends ScApiObject
{
    protected static final String OBJECT_TYPE         = "ISCSI_LPORT_STATS";
    protected static final String OBJECT_SUBTYPE      = null;
    protected static final String OBJECT_XML_KEY      = "iScsiStatistics";
    /**
     * These two ids take the place of the type string in getVTable only; get and getBulk still use
     * OBJECT_TYPE.
     */
    protected static final int OBJECT_SubSystemId     = 48;
    protected static final int OBJECT_TableId         = 1;

    // Primary keys or Search fields
    public static final String   ATTRIBUTE_ControllerIndex  = "ControllerIndex";
    public static final String   ATTRIBUTE_SlotIndex        = "SlotIndex";
    public static final String   ATTRIBUTE_FunctIndex       = "FunctIndex";

    // Normal attributes
    public static final String   ATTRIBUTE_Major            = "Major";
    public static final String   ATTRIBUTE_Minor            = "Minor";
    public static final String   ATTRIBUTE_Patch            = "Patch";
    public static final String   ATTRIBUTE_Build            = "Build";
    public static final String   ATTRIBUTE_PortMAC          = "PortMAC";
    
    @Override
    final protected String getObjectType()
    {
        return OBJECT_TYPE;
    }

    @Override
    final protected String getObjectSubtype()
    {
        return OBJECT_SUBTYPE;
    }

    /**
     * Fresh list on each call; the three keys appear in the same order in which get adds them as
     * parameters.
     */
    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        ArrayList<String> keyAttributes = new ArrayList<>();
        keyAttributes.add(ATTRIBUTE_ControllerIndex);
        keyAttributes.add(ATTRIBUTE_SlotIndex);
        keyAttributes.add(ATTRIBUTE_FunctIndex);
        return keyAttributes;
    }

    /**
     * Unlike the other port classes, the lookup here takes the subsystem and table ids rather than
     * the type name.
     */
    public static long getVTable(SystemObject MySystem)
    {
        return getVTableNumber(MySystem, OBJECT_SubSystemId, OBJECT_TableId);
    }

    public int getControllerIndex()
    {
        return getAttributeInteger(ATTRIBUTE_ControllerIndex);
    }

    public int getSlotIndex()
    {
        return getAttributeInteger(ATTRIBUTE_SlotIndex);
    }

    public int getFunctIndex()
    {
        return getAttributeInteger(ATTRIBUTE_FunctIndex);
    }

    /**
     * Major, Minor, Patch and Build are separate integers; nothing here joins them into one
     * version value.
     */
    public int getMajor()
    {
        return getAttributeInteger(ATTRIBUTE_Major);
    }

    public int getMinor()
    {
        return getAttributeInteger(ATTRIBUTE_Minor);
    }

    public int getPatch()
    {
        return getAttributeInteger(ATTRIBUTE_Patch);
    }

    public int getBuild()
    {
        return getAttributeInteger(ATTRIBUTE_Build);
    }

    public String getPortMAC()
    {
        return getAttributeString(ATTRIBUTE_PortMAC);
    }

    //Actions

    public static IscsiStatisticsObject get(SystemObject mySystem,int controllerIndex, int slotIndex, int functIndex, String[] Attributes)
    {
        ArrayList params = new ArrayList<>();
        addScApiAttr(params,ATTRIBUTE_ControllerIndex,controllerIndex);
        addScApiAttr(params,ATTRIBUTE_SlotIndex,slotIndex);
        addScApiAttr(params,ATTRIBUTE_FunctIndex,functIndex);

        return getGeneric(IscsiStatisticsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, mySystem, params, Attributes);
    }

    public static ArrayList<IscsiStatisticsObject> getBulk(SystemObject MySystem, String[] Attributes)
    {
        return getBulk(MySystem, Attributes, null);
    }

    public static ArrayList<IscsiStatisticsObject> getBulk(SystemObject MySystem, String[] Attributes, ArrayList<XMLFilter> myFilters)
    {
        return getbulkGeneric(IscsiStatisticsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, MySystem, Attributes, myFilters);
    }
    
    /**
     * Reads the three key attributes from this record and combines them with the static overload
     * below.
     */
    public Long getCompositeIndex()
    {
        return getCompositeIndex(getControllerIndex(), getSlotIndex(), getFunctIndex());
    }

    public static Long getCompositeIndex(long Controller, long slotIndex, long functIndex)
    {
        // Weights are 10000, 100 and 10; for example controller 2, slot 3, function 4 gives 20000
        // + 300 + 40 = 20340. The long sum is boxed into Long on return.
        long compositeIndex = ((Controller * 10000) + (slotIndex * 100) + (functIndex * 10));
        return compositeIndex;
    }

}

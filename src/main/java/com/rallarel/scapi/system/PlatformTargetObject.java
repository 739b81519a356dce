/*
 * Represents one platform target record of the SYSMON object type, subtype SYSMON_TARGET, and
 * exposes its BIOS, identity, heap, CPU and slot attributes through typed getters. Records are
 * read by the static get, which looks one up by its SYSTarget number, or by getBulk, which returns
 * a list that can be filtered. Both pass the class, type, subtype and XML key to the generic
 * readers in ScApiObject. getMemoryUsedPercent and getCPUIdle derive figures from the stored
 * attributes rather than reading one value directly.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class PlatformTargetObject extends ScApiObject {
    protected final static String OBJECT_TYPE = "SYSMON";
    protected final static String OBJECT_SUBTYPE = "SYSMON_TARGET";
    protected final static String OBJECT_XML_KEY = "PlatformTarget";

    /**
     * Subsystem and table numbers that getVTable hands to getVTableNumber.
     */
    protected final static int OBJECT_SubSystemId = 1;
    protected final static int OBJECT_TableId = 7;

    /**
     * Attribute names used by the getters below; callers can also list them in the attributes
     * array passed to get and getBulk.
     */
    public final static String ATTRIBUTE_BIOSMajor = "BIOSMajor";
    public final static String ATTRIBUTE_BIOSMinor = "BIOSMinor";
    public final static String ATTRIBUTE_BIOSVendor = "BIOSVendor";
    public final static String ATTRIBUTE_BIOSVersion = "BIOSVersion";
    public final static String ATTRIBUTE_Manufacturer = "Manufacturer";
    public final static String ATTRIBUTE_Name = "Name";
    public final static String ATTRIBUTE_Product = "Product";
    public final static String ATTRIBUTE_SYSTarget = "SYSTarget";
    public final static String ATTRIBUTE_SerialNumber = "SerialNumber";
    public final static String ATTRIBUTE_Type = "Type";
    public final static String ATTRIBUTE_Version = "Version";
    public final static String ATTRIBUTE_HEAP1Size = "HEAP1Size";
    public final static String ATTRIBUTE_HEAP1Free = "HEAP1Free";
    public final static String ATTRIBUTE_HEAP2Size = "HEAP2Size";
    public final static String ATTRIBUTE_HEAP2Free = "HEAP2Free";
    public final static String ATTRIBUTE_CPUIdle = "CPUIdle";
    public final static String ATTRIBUTE_SlotOneType = "SlotOneType";
    public final static String ATTRIBUTE_SlotTwoType = "SlotTwoType";
    public final static String ATTRIBUTE_SlotThreeType = "SlotThreeType";
    public final static String ATTRIBUTE_SlotFourType = "SlotFourType";
    public final static String ATTRIBUTE_SlotFiveType = "SlotFiveType";
    public final static String ATTRIBUTE_SlotSixType = "SlotSixType";
    public final static String ATTRIBUTE_SlotSevenType = "SlotSevenType";
    public final static String ATTRIBUTE_SmallBlockOwned = "SmallBlockOwned";
    public final static String ATTRIBUTE_SmallBlockAllocated = "SmallBlockAllocated";

    public final static int MODEL_TYPE_CT_SC010 = 1;
    public final static int MODEL_TYPE_CT_SC020 = 2;
    public final static int MODEL_TYPE_CT_SC022 = 3;
    public final static int MODEL_TYPE_CT_SC030 = 4;
    public final static int MODEL_TYPE_CT_SC040 = 5;

    @Override
    protected final String getObjectType() {
        return PlatformTargetObject.OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype() {
        return PlatformTargetObject.OBJECT_SUBTYPE;
    }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // SYSTarget is the only key attribute, and it matches the key that get sends to locate a
        // single record.
        ArrayList<String> al = new ArrayList<>();
        al.add(ATTRIBUTE_SYSTarget);
        return al;
    }

    public static long getVTable(SystemObject so) {
        return getVTableNumber(so, OBJECT_SubSystemId, OBJECT_TableId);
    }

    public int getBIOSMajor() {
        return getAttributeInteger(ATTRIBUTE_BIOSMajor);
    }

    public int getBIOSMinor() {
        return getAttributeInteger(ATTRIBUTE_BIOSMinor);
    }

    public String getBIOSVendor() {
        return getAttributeString(ATTRIBUTE_BIOSVendor);
    }

    public String getBIOSVersion() {
        return getAttributeString(ATTRIBUTE_BIOSVersion);
    }

    public String getManufacturer() {
        return getAttributeString(ATTRIBUTE_Manufacturer);
    }

    public String getName() {
        return getAttributeString(ATTRIBUTE_Name);
    }

    public String getProduct() {
        return getAttributeString(ATTRIBUTE_Product);
    }

    public int getSYSTarget() {
        return getAttributeInteger(ATTRIBUTE_SYSTarget);
    }

    public String getSerialNumber() {
        return getAttributeString(ATTRIBUTE_SerialNumber);
    }

    public int getType() {
        return getAttributeInteger(ATTRIBUTE_Type);
    }

    public String getVersion() {
        return getAttributeString(ATTRIBUTE_Version);
    }

    public long getSmallBlockAllocated() {
        return getAttributeLong(ATTRIBUTE_SmallBlockAllocated);
    }

    public long getSmallBlockOwned() {
        return getAttributeLong(ATTRIBUTE_SmallBlockOwned);
    }

    public long getHEAP1Size() {
        return getAttributeLong(ATTRIBUTE_HEAP1Size);
    }

    public long getHEAP1Free() {
        return getAttributeLong(ATTRIBUTE_HEAP1Free);
    }

    public long getHEAP2Size() {
        return getAttributeLong(ATTRIBUTE_HEAP2Size);
    }

    public long getHEAP2Free() {
        return getAttributeLong(ATTRIBUTE_HEAP2Free);
    }

    public double getCPUIdle() {
        // The CPU idle value is read as a string and parsed. A null or non-numeric value makes
        // parseDouble throw, and the catch returns 0 for that or any other exception, so 0 can
        // mean either fully busy or unreadable.
        try {
            return Double.parseDouble(getAttributeString(ATTRIBUTE_CPUIdle));
        } catch (Exception exc) {
            return 0;
        }
    }

    /**
     * Gives the percent of combined heap in use across both heaps. The sums are added as long and
     * then widened to double. Example: sizes 1000 and 3000 with 500 and 1500 free give a total of
     * 4000 and free of 2000, so 100 * ((4000 - 2000) / 4000) = 50.0.
     */
    public double getMemoryUsedPercent() {
        double totalSize = getHEAP1Size() + getHEAP2Size();
        double totalFree = getHEAP1Free() + getHEAP2Free();

        // With no heap size reported, the total is 0; returning 0 here avoids the NaN that 0.0 /
        // 0.0 would produce.
        if (totalSize == 0) {
            return 0;
        }

        return 100 * ((totalSize - totalFree) / totalSize);
    }

    public String getSlotOneType() {
        return getAttributeString(ATTRIBUTE_SlotOneType);
    }

    public String getSlotTwoType() {
        return getAttributeString(ATTRIBUTE_SlotTwoType);
    }

    public String getSlotThreeType() {
        return getAttributeString(ATTRIBUTE_SlotThreeType);
    }

    public String getSlotFourType() {
        return getAttributeString(ATTRIBUTE_SlotFourType);
    }

    public String getSlotFiveType() {
        return getAttributeString(ATTRIBUTE_SlotFiveType);
    }

    public String getSlotSixType() {
        return getAttributeString(ATTRIBUTE_SlotSixType);
    }

    public String getSlotSevenType() {
        return getAttributeString(ATTRIBUTE_SlotSevenType);
    }

    public static PlatformTargetObject get(SystemObject so, int SYSTarget, String[] attributes) {
        ArrayList attrs = new ArrayList<>();
        // The SYSTarget value is the lookup key, and attributes names the fields the returned
        // object should carry.
        addScApiAttr(attrs, ATTRIBUTE_SYSTarget, SYSTarget);
        return getGeneric(PlatformTargetObject.class, OBJECT_TYPE, PlatformTargetObject.OBJECT_SUBTYPE, PlatformTargetObject.OBJECT_XML_KEY, so, attrs, attributes);
    }

    public static ArrayList<PlatformTargetObject> getBulk(SystemObject so, String[] attributes, ArrayList<XMLFilter> filters) {
        // Delegates to the bulk reader with this class's type, subtype and XML key; filters narrow
        // the returned list.
        return getbulkGeneric(PlatformTargetObject.class, OBJECT_TYPE, PlatformTargetObject.OBJECT_SUBTYPE, PlatformTargetObject.OBJECT_XML_KEY, so, attributes, filters);
    }

    public static ArrayList<PlatformTargetObject> getBulk(SystemObject so, String[] attributes) {
        // Passes null as the filter list.
        return getBulk(so, attributes, null);
    }
}

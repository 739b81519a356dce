/*
 * Represents a UPS record of the SYSUPS object type, which has no subtype, keyed by its UPS
 * number. The static get and getBulk read records through ScApiObject's generic readers, create
 * adds a new UPS from a network address, and deleteObject removes the instance's record. Instance
 * getters and setters work on the record's attributes, and getTypeEnum maps the integer type to
 * UPSTypeEnum.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.UPSTypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class PlatformUpsObject extends ScApiObject {
    protected final static String OBJECT_TYPE = "SYSUPS";
    protected final static String OBJECT_SUBTYPE = null;
    protected final static String OBJECT_XML_KEY = "PlatformUps";

    /**
     * Subsystem and table numbers that getVTable hands to getVTableNumber.
     */
    protected final static int OBJECT_SubSystemId = 1;
    protected final static int OBJECT_TableId = 6;

    public final static String ATTRIBUTE_UPS = "UPS";
    public final static String ATTRIBUTE_SerialNumber = "SerialNumber";
    public final static String ATTRIBUTE_ModelNumber = "ModelNumber";
    public final static String ATTRIBUTE_Name = "Name";
    public final static String ATTRIBUTE_BatteryLife = "BatteryLife";
    public final static String ATTRIBUTE_Status = "Status";
    public final static String ATTRIBUTE_IpAddress = "IpAddress";
    public final static String ATTRIBUTE_LastUpdate = "LastUpdate";
    public final static String ATTRIBUTE_NetworkIpAddress = "NetworkIpAddress";
    public final static String ATTRIBUTE_RawStatus = "RawStatus";
    public final static String ATTRIBUTE_CommunityString = "CommunityString";
    public final static String ATTRIBUTE_Type = "Type";
    public final static String ATTRIBUTE_AlarmsPresent = "AlarmsPresent";

    @Override
    protected final String getObjectType() {
        return PlatformUpsObject.OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype() {
        return PlatformUpsObject.OBJECT_SUBTYPE;
    }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // UPS is the single key attribute, the same one get uses to find a record.
        ArrayList<String> al = new ArrayList<>();
        al.add(ATTRIBUTE_UPS);
        return al;
    }

    public static long getVTable(SystemObject so) {
        return getVTableNumber(so, OBJECT_SubSystemId, OBJECT_TableId);
    }

    public int getUPS() {
        return getAttributeInteger(ATTRIBUTE_UPS);
    }

    public String getSerialNumber() {
        return getAttributeString(ATTRIBUTE_SerialNumber);
    }

    public String getModelNumber() {
        return getAttributeString(ATTRIBUTE_ModelNumber);
    }

    public String getName() {
        return getAttributeString(ATTRIBUTE_Name);
    }

    public int getBatteryLife() {
        return getAttributeInteger(ATTRIBUTE_BatteryLife);
    }

    public String getStatus() {
        return getAttributeString(ATTRIBUTE_Status);
    }

    public String getIpAddress() {
        return getAttributeString(ATTRIBUTE_IpAddress);
    }

    public String getLastUpdate() {
        return getAttributeString(ATTRIBUTE_LastUpdate);
    }

    public int getNetworkIpAddress() {
        return getAttributeInteger(ATTRIBUTE_NetworkIpAddress);
    }

    public int getRawStatus() {
        return getAttributeInteger(ATTRIBUTE_RawStatus);
    }

    public String getCommunityString() {
        return getAttributeString(ATTRIBUTE_CommunityString);
    }

    /**
     * Writes the attribute through setAttributeString and returns its boolean result; setType does
     * the same for the integer type.
     */
    public boolean setCommunityString(String communityString) {
        return setAttributeString(ATTRIBUTE_CommunityString, communityString);
    }

    public int getType() {
        return getAttributeInteger(ATTRIBUTE_Type);
    }

    public boolean setType(int type) {
        return setAttributeInteger(ATTRIBUTE_Type, type);
    }

    /**
     * Converts the raw integer from getType with UPSTypeEnum.getEnum; what an unmapped number
     * yields depends on getEnum.
     */
    public UPSTypeEnum getTypeEnum() {
        return UPSTypeEnum.getEnum(getType());
    }

    public String getAlarmsPresent() {
        return getAttributeString(ATTRIBUTE_AlarmsPresent);
    }

    public static PlatformUpsObject get(SystemObject so, int UPS, String[] attributes) {
        // Raw ArrayList that addScApiAttr fills with the UPS number as the lookup key.
        ArrayList attrs = new ArrayList<>();
        addScApiAttr(attrs, ATTRIBUTE_UPS, UPS);
        return getGeneric(PlatformUpsObject.class, OBJECT_TYPE, PlatformUpsObject.OBJECT_SUBTYPE, PlatformUpsObject.OBJECT_XML_KEY, so, attrs, attributes);
    }

    public static ArrayList<PlatformUpsObject> getBulk(SystemObject so, String[] attributes, ArrayList<XMLFilter> filters) {
        return getbulkGeneric(PlatformUpsObject.class, OBJECT_TYPE, PlatformUpsObject.OBJECT_SUBTYPE, PlatformUpsObject.OBJECT_XML_KEY, so, attributes, filters);
    }

    public static ArrayList<PlatformUpsObject> getBulk(SystemObject so, String[] attributes) {
        return getBulk(so, attributes, null);
    }

    /**
     * Sends the network address, community string and type together to createGeneric as the new
     * record's initial attributes.
     */
    public static PlatformUpsObject create(SystemObject so, String networkIpAddress, String communityString, int type) {
        ArrayList attrs = new ArrayList<>();
        addScApiAttr(attrs, ATTRIBUTE_NetworkIpAddress, networkIpAddress);
        addScApiAttr(attrs, ATTRIBUTE_CommunityString, communityString);
        addScApiAttr(attrs, ATTRIBUTE_Type, type);
        return createGeneric(PlatformUpsObject.class, OBJECT_TYPE, PlatformUpsObject.OBJECT_SUBTYPE, PlatformUpsObject.OBJECT_XML_KEY, so, attrs);

    }

    /**
     * Sends only the network address. CommunityString and Type are not supplied here and can be
     * set afterwards with setCommunityString and setType.
     */
    public static PlatformUpsObject create(SystemObject so, String networkIpAddress) {
        ArrayList attrs = new ArrayList<>();
        addScApiAttr(attrs, ATTRIBUTE_NetworkIpAddress, networkIpAddress);
        return createGeneric(PlatformUpsObject.class, OBJECT_TYPE, PlatformUpsObject.OBJECT_SUBTYPE, PlatformUpsObject.OBJECT_XML_KEY, so, attrs);

    }

    /**
     * Delegates to deleteObjectGeneric with the given system and returns its result.
     */
    public boolean deleteObject(SystemObject so)
    {
        return deleteObjectGeneric(so);
    }
}

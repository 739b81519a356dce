/*
 * Wraps one cooling unit of a JBOD enclosure as an ScApiObject, identified by a Jbod number and a
 * Cooling number. The static get and getBulk methods pass the type, subtype and XML key constants
 * to the generic fetchers in ScApiObject, which return typed instances. The instance getters then
 * read named attributes from a fetched object, and setRequestSwapClear writes one back. The
 * overridden hooks return the same type and subtype constants, so the fetchers and the instances
 * describe the same kind of object.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.JBODStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class JBODCoolingObject extends ScApiObject {

    /**
     * The type string is shared with the enclosure services controller object; the subtype and XML
     * key are what tell the two apart.
     */
    protected static final String OBJECT_TYPE = "JBOD";
    protected static final String OBJECT_SUBTYPE = "JBOD_COOLING";
    protected static final String OBJECT_XML_KEY = "Cooling";

    /**
     * getVTable passes subsystem 12 and table 5 to getVTableNumber; the enclosure controller uses
     * table 9 in the same subsystem.
     */
    protected static final int OBJECT_SubSystemId = 12;
    protected static final int OBJECT_TableId = 5;

    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // A new list is built on every call, in the same order (Jbod, then Cooling) that get adds
        // its lookup attributes.
        ArrayList<String> returned = new ArrayList<String>();
        returned.add(ATTRIBUTE_Jbod);
        returned.add(ATTRIBUTE_Cooling);

        return returned;
    }

    public static long getVTable(SystemObject systemObject) {
        return ScApiObject.getVTableNumber(systemObject, OBJECT_SubSystemId, OBJECT_TableId);
    }

    public static final String ATTRIBUTE_Jbod = "Jbod";
    public static final String ATTRIBUTE_Cooling = "Cooling";
    public static final String ATTRIBUTE_Status = "Status";
    public static final String ATTRIBUTE_SwapDetected = "SwapDetected";
    public static final String ATTRIBUTE_FanSpeedCodeActual = "FanSpeedCodeActual";
    public static final String ATTRIBUTE_Location = "Location";
    public static final String ATTRIBUTE_RequestSwapClear = "RequestSwapClear";

    /**
     * Holds the same two key attributes that getKeyAttributes lists.
     */
    public static final String[] DEFAULT_ATTRIBUTES = {ATTRIBUTE_Jbod, ATTRIBUTE_Cooling};

    public int getJbod() {
        return getAttributeInteger(ATTRIBUTE_Jbod);
    }

    public int getCooling() {
        return getAttributeInteger(ATTRIBUTE_Cooling);
    }

    public int getStatus() {
        return getAttributeInteger(ATTRIBUTE_Status);
    }

    public JBODStatusEnum getStatusEnum() {
        // Passes the raw integer from getStatus through JBODStatusEnum.getEnum.
        return JBODStatusEnum.getEnum(getStatus());
    }

    public boolean getSwapDetected() {
        // The 1, 0 pair handed over here is the same pair setRequestSwapClear passes when writing,
        // so reads and writes use matching codes.
        return getAttributeBoolean(ATTRIBUTE_SwapDetected, 1, 0, false);
    }

    public int getFanSpeedCodeActual() {
        return getAttributeInteger(ATTRIBUTE_FanSpeedCodeActual);
    }

    public String getLocation() {
        return getAttributeString(ATTRIBUTE_Location);
    }

    public boolean getRequestSwapClear() {
        return getAttributeBoolean(ATTRIBUTE_RequestSwapClear, 1, 0, false);
    }

    public boolean setRequestSwapClear(boolean value) {
        return setAttributeBoolean(ATTRIBUTE_RequestSwapClear, value, 1, 0);
    }

    public static JBODCoolingObject get(SystemObject systemObject, int Jbod, int Cooling, String[] expands) {
        // Builds the lookup key with Jbod first and Cooling second; for example, Jbod 2 and
        // Cooling 1 select one cooling unit. expands is passed through unchanged.
        ArrayList<ScApiObjectAttr> attrs = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(attrs, ATTRIBUTE_Jbod, Jbod);
        addScApiAttr(attrs, ATTRIBUTE_Cooling, Cooling);
        return getGeneric(JBODCoolingObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attrs, expands);
    }

    public static ArrayList<JBODCoolingObject> getBulk(SystemObject systemObject, String[] expands) {
        // Overload that passes null as the filter list.
        return getBulk(systemObject, expands, null);
    }

    public static ArrayList<JBODCoolingObject> getBulk(SystemObject systemObject, String[] expands, ArrayList<XMLFilter> filters) {
        return getbulkGeneric(JBODCoolingObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, expands, filters);
    }

}

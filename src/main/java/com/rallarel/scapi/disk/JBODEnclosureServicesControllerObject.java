/*
 * Represents one enclosure services controller of a JBOD as an ScApiObject, keyed by a Jbod number
 * and a Controller number. The static get and getBulk methods pass the type, subtype and XML key
 * constants, together with the caller's expands and filters, to the generic fetchers. The instance
 * accessors then read attributes of a returned object. Besides status and swap flags it exposes an
 * integer Position, and setRequestSwapClear is its only method that writes.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.JBODStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class JBODEnclosureServicesControllerObject extends ScApiObject {

    /**
     * Uses the same type string as the cooling object; the subtype and the XML key
     * EnclosureServicesController keep the two kinds apart.
     */
    protected static final String OBJECT_TYPE = "JBOD";
    protected static final String OBJECT_SUBTYPE = "JBOD_ENCLCTRL";
    protected static final String OBJECT_XML_KEY = "EnclosureServicesController";

    /**
     * Subsystem 12 with table 9; getVTable is the only method that uses these two values.
     */
    protected static final int OBJECT_SubSystemId = 12;
    protected static final int OBJECT_TableId = 9;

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
        // The key order, Jbod then Controller, matches the order in which get adds its lookup
        // attributes, and a new list is returned on each call.
        ArrayList<String> returned = new ArrayList<String>();
        returned.add(ATTRIBUTE_Jbod);
        returned.add(ATTRIBUTE_Controller);

        return returned;
    }

    public static long getVTable(SystemObject systemObject) {
        return ScApiObject.getVTableNumber(systemObject, OBJECT_SubSystemId, OBJECT_TableId);
    }

    public static final String ATTRIBUTE_Jbod = "Jbod";
    public static final String ATTRIBUTE_Controller = "Controller";
    public static final String ATTRIBUTE_Status = "Status";
    public static final String ATTRIBUTE_SwapDetected = "SwapDetected";
    public static final String ATTRIBUTE_Location = "Location";
    public static final String ATTRIBUTE_Position = "Position";
    public static final String ATTRIBUTE_RequestSwapClear = "RequestSwapClear";

    /**
     * Contains exactly the two key attributes, nothing more.
     */
    public static final String[] DEFAULT_ATTRIBUTES = {ATTRIBUTE_Jbod, ATTRIBUTE_Controller};

    public int getJbod() {
        return getAttributeInteger(ATTRIBUTE_Jbod);
    }

    public int getController() {
        return getAttributeInteger(ATTRIBUTE_Controller);
    }

    public int getStatus() {
        return getAttributeInteger(ATTRIBUTE_Status);
    }

    public JBODStatusEnum getStatusEnum() {
        // Converts the integer from getStatus with JBODStatusEnum.getEnum.
        return JBODStatusEnum.getEnum(getStatus());
    }

    public boolean getSwapDetected() {
        return getAttributeBoolean(ATTRIBUTE_SwapDetected, 1, 0, false);
    }

    public String getLocation() {
        return getAttributeString(ATTRIBUTE_Location);
    }

    public int getPosition() {
        return getAttributeInteger(ATTRIBUTE_Position);
    }

    public boolean getRequestSwapClear() {
        // Uses the same 1, 0 pair that setRequestSwapClear passes, with false as the last
        // argument.
        return getAttributeBoolean(ATTRIBUTE_RequestSwapClear, 1, 0, false);
    }

    public boolean setRequestSwapClear(boolean value) {
        // Returns whatever setAttributeBoolean reports, passing the same 1, 0 pair that the
        // getters read with.
        return setAttributeBoolean(ATTRIBUTE_RequestSwapClear, value, 1, 0);
    }

    public static JBODEnclosureServicesControllerObject get(SystemObject systemObject, int Jbod, int Controller, String[] expands) {
        // For example, Jbod 0 and Controller 1 become two lookup attributes in that order, and the
        // single matching object is fetched with the given expands.
        ArrayList<ScApiObjectAttr> attrs = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(attrs, ATTRIBUTE_Jbod, Jbod);
        addScApiAttr(attrs, ATTRIBUTE_Controller, Controller);
        return getGeneric(JBODEnclosureServicesControllerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attrs, expands);
    }

    public static ArrayList<JBODEnclosureServicesControllerObject> getBulk(SystemObject systemObject, String[] expands) {
        // Overload that passes a null filter list to the three-argument form.
        return getBulk(systemObject, expands, null);
    }

    public static ArrayList<JBODEnclosureServicesControllerObject> getBulk(SystemObject systemObject, String[] expands, ArrayList<XMLFilter> filters) {
        return getbulkGeneric(JBODEnclosureServicesControllerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, expands, filters);
    }
}

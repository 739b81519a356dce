/*
 * Represents a controller record of the RMCONTROLLER object type, keyed by its Index. Each integer
 * condition and state attribute has a raw getter and setter plus an enum pair. Controllers are
 * read with get or getBulk, and revert, shutdown and reset run named methods on one controller
 * through runMethod. revertSystem fetches every controller with a small attribute set and reverts
 * them one by one, while isActive reads InitState through its enum.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.RMControllerDiskConditionEnum;
import com.rallarel.scapi.enumerator.RMControllerInitStateEnum;
import com.rallarel.scapi.enumerator.RMControllerLocalPortConditionEnum;
import com.rallarel.scapi.enumerator.RMControllerUserStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class RMControllerObject extends ScApiObject {
    protected final static String OBJECT_TYPE = "RMCONTROLLER";
    protected final static String OBJECT_SUBTYPE = null;
    protected final static String OBJECT_XML_KEY = "RMController";

    /**
     * Subsystem and table numbers that getVTable hands to getVTableNumber.
     */
    protected final static int OBJECT_SubSystemId = 37;
    protected final static int OBJECT_TableId = 4;

    public final static String ATTRIBUTE_CacheDest = "CacheDest";
    public final static String ATTRIBUTE_CacheSource = "CacheSource";
    public final static String ATTRIBUTE_Controller = "Controller";
    public final static String ATTRIBUTE_DiskCondition = "DiskCondition";
    public final static String ATTRIBUTE_Index = "Index";
    public final static String ATTRIBUTE_InitState = "InitState";
    public final static String ATTRIBUTE_UserStatus = "UserStatus";
    public final static String ATTRIBUTE_LocalPortCondition = "LocalPortCondition";

    public final static String METHOD_Revert = "Revert";
    public final static String METHOD_Shutdown = "Shutdown";
    public final static String METHOD_ShutdownReset = "ShutdownReset";

    @Override
    protected final String getObjectType() {
        return RMControllerObject.OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype() {
        return RMControllerObject.OBJECT_SUBTYPE;
    }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        ArrayList<String> al = new ArrayList<>();
        // Index is the only key attribute, and it is what get, shutdown and reset send to pick a
        // controller.
        al.add(ATTRIBUTE_Index);
        return al;
    }

    public static long getVTable(SystemObject so) {
        return getVTableNumber(so, OBJECT_SubSystemId, OBJECT_TableId);
    }

    public int getCacheDest() {
        return getAttributeInteger(ATTRIBUTE_CacheDest);
    }

    public int getCacheSource() {
        return getAttributeInteger(ATTRIBUTE_CacheSource);
    }

    public int getController() {
        return getAttributeInteger(ATTRIBUTE_Controller);
    }

    public int getDiskCondition() {
        return getAttributeInteger(ATTRIBUTE_DiskCondition);
    }

    public boolean setDiskCondition(int DiskCondition) {
        return setAttributeInteger(ATTRIBUTE_DiskCondition, DiskCondition);
    }

    public RMControllerDiskConditionEnum getDiskConditionEnum() {
        return RMControllerDiskConditionEnum.getEnum(getDiskCondition());
    }

    /**
     * Each setXEnum stores the enum's getValue through the matching integer setter, so the raw and
     * enum forms write the same attribute.
     */
    public boolean setDiskConditionEnum(RMControllerDiskConditionEnum DiskCondition) {
        return setDiskCondition(DiskCondition.getValue());
    }

    public int getIndex() {
        return getAttributeInteger(ATTRIBUTE_Index);
    }

    public int getInitState() {
        return getAttributeInteger(ATTRIBUTE_InitState);
    }

    public boolean setInitState(int InitState) {
        return setAttributeInteger(ATTRIBUTE_InitState, InitState);
    }

    public RMControllerInitStateEnum getInitStateEnum() {
        return RMControllerInitStateEnum.getEnum(getInitState());
    }

    public boolean setInitStateEnum(RMControllerInitStateEnum initState) {
        return setInitState(initState.getValue());
    }

    public int getUserStatus() {
        return getAttributeInteger(ATTRIBUTE_UserStatus);
    }

    public boolean setUserStatus(int UserStatus) {
        return setAttributeInteger(ATTRIBUTE_UserStatus, UserStatus);
    }

    public RMControllerUserStatusEnum getUserStatusEnum() {
        return RMControllerUserStatusEnum.getEnum(getUserStatus());
    }

    public boolean setUserStatusEnum(RMControllerUserStatusEnum UserStatus) {
        return setUserStatus(UserStatus.getValue());
    }

    public int getLocalPortCondition() {
        return getAttributeInteger(ATTRIBUTE_LocalPortCondition);
    }

    public boolean setLocalPortCondition(int LocalPortCondition) {
        return setAttributeInteger(ATTRIBUTE_LocalPortCondition, LocalPortCondition);
    }

    public RMControllerLocalPortConditionEnum getLocalPortConditionEnum() {
        return RMControllerLocalPortConditionEnum.getEnum(getLocalPortCondition());
    }

    public boolean setLocalPortConditionEnum(RMControllerLocalPortConditionEnum LocalPortCondition) {
        return setLocalPortCondition(LocalPortCondition.getValue());
    }

    public static RMControllerObject get(SystemObject so, int Index, String[] attributes) {
        ArrayList attrs = new ArrayList<>();
        addScApiAttr(attrs, ATTRIBUTE_Index, Index);
        return getGeneric(RMControllerObject.class, OBJECT_TYPE, RMControllerObject.OBJECT_SUBTYPE, RMControllerObject.OBJECT_XML_KEY, so, attrs, attributes);
    }

    public static ArrayList<RMControllerObject> getBulk(SystemObject so, String[] attributes) {
        return getBulk(so, attributes, null);
    }

    public static ArrayList<RMControllerObject> getBulk(SystemObject so, String[] attributes, ArrayList<XMLFilter> filters) {
        return getbulkGeneric(RMControllerObject.class, OBJECT_TYPE, RMControllerObject.OBJECT_SUBTYPE, RMControllerObject.OBJECT_XML_KEY, so, attributes, filters);
    }

    /**
     * Minimal attribute set that revertSystem fetches. Index is not in it, which is fine because
     * revert sends no arguments.
     */
    private final static String quickAttributes[] = {ATTRIBUTE_Controller, ATTRIBUTE_InitState};

    public static boolean revertSystem(SystemObject so) {
        return revertSystem(so, true);
    }

    /**
     * Reverts controllers in the order getBulk returns them and stops at the first failure,
     * returning false without trying the rest. Controllers reverted before that point are not
     * undone here. An empty list returns true.
     */
    public static boolean revertSystem(SystemObject so, boolean save) {
        ArrayList<RMControllerObject> rmcs = getBulk(so, quickAttributes);
        for (RMControllerObject rmc : rmcs) {
            if (!rmc.revert(so, save)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses true for save.
     */
    public boolean revert(SystemObject so) {
        return revert(so, true);
    }

    /**
     * Runs the Revert method with no arguments and passes save through to runMethod.
     */
    public boolean revert(SystemObject so, boolean save) {
        return runMethod(so, METHOD_Revert, null, save);
    }

    public boolean shutdown(SystemObject so) {
        ArrayList vals = new ArrayList<>();
        // getIndex reads this instance's Index attribute, so the object must have been fetched
        // with Index among its attributes for the right controller to be named. Here save is
        // always true.
        addScApiAttr(vals, ATTRIBUTE_Index, getIndex());
        return runMethod(so, METHOD_Shutdown, vals, true);
    }

    public boolean reset(SystemObject so) {
        // Works the same way as shutdown but runs ShutdownReset.
        ArrayList vals = new ArrayList<>();
        addScApiAttr(vals, ATTRIBUTE_Index, getIndex());
        return runMethod(so, METHOD_ShutdownReset, vals, true);
    }

    /**
     * True only when InitState maps to RMControllerInitStateEnum.Active.
     */
    public boolean isActive() {
        return getInitStateEnum().equals(RMControllerInitStateEnum.Active);
    }
}

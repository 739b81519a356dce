package com.rallarel.scapi.replication;

import com.rallarel.scapi.ScApiFactory;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.ReplicationQOSBWLimitEnum;
import com.rallarel.scapixml.XMLFilter;
import com.rallarel.scapixml.XMLResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * Client-side wrapper for one replication QOS object on the SC. Attribute values are held by
 * ScApiObject and read or written by name through the ATTRIBUTE_ constants below. The static get,
 * getBulk and create methods build request parameter lists and cast the generic result to this
 * class.
 */
public class ReplicationQOSObject extends ScApiObject {
    /** 
     * This must be set by any class using the api 
     */
    protected static final String OBJECT_TYPE = "REPLICATIONQOS";
    /** 
     * This only needs to be set if there is more than one classtype that implements this object type 
     */
    protected static final String OBJECT_SUBTYPE = null;
    /** 
     * This must be set by any class using the api 
     */
    protected static final String OBJECT_XML_KEY = "replicationQOS";

    /**
     * These strings are the attribute names sent in requests and used as lookup keys. Changing a
     * value changes what is asked of the SC, not just the Java name.
     */
    public static final String ATTRIBUTE_AdminStatus         = "AdminStatus";
    public static final String ATTRIBUTE_BWLimitEnable       = "BWLimitEnable";
    public static final String ATTRIBUTE_BulkFmTarg          = "BulkFmTarg";
    public static final String ATTRIBUTE_BulkToTarg          = "BulkToTarg";
    public static final String ATTRIBUTE_CurrOutstandingReqs = "CurrOutstandingReqs";
    public static final String ATTRIBUTE_CurrOutstandingSect = "CurrOutstandingSect";
    public static final String ATTRIBUTE_DestMaxIos          = "DestMaxIos";
    public static final String ATTRIBUTE_DestMaxSectors      = "DestMaxSectors";
    public static final String ATTRIBUTE_GSectOutstanding    = "GSectOutstanding";
    public static final String ATTRIBUTE_GlobalMaxNumIos     = "GlobalMaxNumIos";
    public static final String ATTRIBUTE_GlobalMaxSecPerIO   = "GlobalMaxSecPerIO";
    public static final String ATTRIBUTE_GlobalMinSecPerIO   = "GlobalMinSecPerIO";
    public static final String ATTRIBUTE_Index               = "Index";
    public static final String ATTRIBUTE_MaxIOsPerQPass      = "MaxIOsPerQPass";
    public static final String ATTRIBUTE_MaxSectPerQPass     = "MaxSectPerQPass";
    public static final String ATTRIBUTE_Name                = "Name";
    public static final String ATTRIBUTE_Notes               = "Notes";
    public static final String ATTRIBUTE_NumDevs             = "NumDevs";
    public static final String ATTRIBUTE_OperStatus          = "OperStatus";
    public static final String ATTRIBUTE_QOSBWLimit          = "QOSBWLimit";
    public static final String ATTRIBUTE_ScheduleAdminStatus = "ScheduleAdminStatus";

    /**
     * IOsPerSec and KBsPerSec have getters only. LinkSpeed can also be written through
     * setLinkSpeed and the create overloads.
     */
    public static final String ATTRIBUTE_LinkSpeed      = "LinkSpeed";
    public static final String ATTRIBUTE_LimitByPercent = "LimitByPercent";
    public static final String ATTRIBUTE_IOsPerSec      = "IOsPerSec";
    public static final String ATTRIBUTE_KBsPerSec      = "KBsPerSec";

    /**
     * Both updateQOSBWLimit and setCurrentBWLimit use this method name. Only the second sends a
     * schedule with it.
     */
    public static final String METHOD_SetCurrentBWLimit = "SetCurrentBWLimit";

    /**
     * Get the object type of this class
     * @return String
     */
    @Override protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    /**
     * Get the object sub type of this class, may be null
     * @return String
     */
    @Override protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    /**
     * return a list of key attributes that will be needed to find this object in the savecenter
     * Generally speaking an index is set and that is all that is needed, but some objects have
     * more than one key, in this case they will need to override this function
     * @return ArrayList
     */
    @Override protected ArrayList<String> getKeyAttributes() {
        // Index alone locates a QOS object. The schedule class keys on QOSIndex plus Index, where
        // QOSIndex holds this object's Index.
        ArrayList<String> krAttrs = new ArrayList<String>();
        krAttrs.add(ATTRIBUTE_Index);
        return krAttrs;
    }

    /**
     * Get the VTable Method for this class
     * @param systemObj SystemObject
     * @return long
     */
    public static long getVTable(SystemObject systemObj) {
        return ScApiObject.getVTableNumber(systemObj, OBJECT_TYPE);
    }

    //------------ All accessors for ReplicationQOS Object attributes --------------//

    /**
     * This will get the allowed values for the attribute AdminStatus.
     * @return Integer
     */
    public int getAdminStatus() {
        return this.getAttributeInteger(ATTRIBUTE_AdminStatus);
    }

    /**
     * This will set the allowed values for the attribute AdminStatus.
     * @param value Integer
     * @return boolean
     */
    public boolean setAdminStatus(int value) {
        return this.setAttributeInteger(ATTRIBUTE_AdminStatus, value);
    }

    public AdminStatusEnum getAdminStatusEnum() {
        return AdminStatusEnum.getEnum(this.getAdminStatus());
    }

    public boolean setAdminStatusEnum(AdminStatusEnum value) {
        return this.setAdminStatus(value.getValue());
    }

    /**
     * This will get the allowed values for the attribute BWLimitEnable.
     * @return Boolean
    **/
    public boolean getBWLimitEnable() {
        return this.getAttributeBoolean(ATTRIBUTE_BWLimitEnable, 1, 0, false);
    }

    /**
     * This will set the allowed values for the attribute  BWLimitEnable.
     * @param value boolean
     * @return boolean
     */
    public boolean setBWLimitEnable(boolean value) {
        return this.setAttributeBoolean(ATTRIBUTE_BWLimitEnable, value, 1, 0);
    }

    /**
     * This will get the allowed values for the attribute BulkFmTarg.
     * @return Long
     */
    public long getBulkFmTarg() {
        return this.getAttributeLong(ATTRIBUTE_BulkFmTarg);
    }

    /**
     * This will set the allowed values for the attribute BulkFmTarg.
     * @param value Long
     * @return boolean
     */
    public boolean setBulkFmTarg(long value) {
        return this.setAttributeLong(ATTRIBUTE_BulkFmTarg, value);
    }

    /**
     * This will get the allowed values for the attribute BulkToTarg.
     * @return Long
     */
    public long getBulkToTarg() {
        return this.getAttributeLong(ATTRIBUTE_BulkToTarg);
    }

    /**
     * This will set the allowed values for the attribute BulkToTarg.
     * @param value Long
     * @return boolean
     */
    public boolean setBulkToTarg(long value) {
        return this.setAttributeLong(ATTRIBUTE_BulkToTarg, value);
    }

    /**
     * This will get the allowed values for the attribute CurrOutstandingReqs.
     * @return Integer
     */
    public int getCurrOutstandingReqs() {
        return this.getAttributeInteger(ATTRIBUTE_CurrOutstandingReqs);
    }

    /**
     * This will get the allowed values for the attribute CurrOutstandingSect.
     * @return Long
     */
    public long getCurrOutstandingSect() {
        return this.getAttributeLong(ATTRIBUTE_CurrOutstandingSect);
    }

    /**
     * This will get the allowed values for the attribute DestMaxIos.
     * @return Integer
     */
    public int getDestMaxIos() {
        return this.getAttributeInteger(ATTRIBUTE_DestMaxIos);
    }

    /**
     * This will set the allowed values for the attribute DestMaxIos.
     * @param value Integer
     * @return boolean
     */
    public boolean setDestMaxIos(int value) {
        return this.setAttributeInteger(ATTRIBUTE_DestMaxIos, value);
    }

    /**
     * This will get the allowed values for the attribute DestMaxSectors.
     * @return Long
     */
    public long getDestMaxSectors() {
        return this.getAttributeLong(ATTRIBUTE_DestMaxSectors);
    }

    /**
     * This will set the allowed values for the attribute DestMaxSectors.
     * @param value Integer
     * @return boolean
     */
    public boolean setDestMaxSectors(int value) {
        // The setter takes an int and writes an integer, while the getter reads a long. Values
        // outside the int range cannot be written through this setter.
        return this.setAttributeInteger(ATTRIBUTE_DestMaxSectors, value);
    }

    /**
     * This will get the allowed values for the attribute GSectOutstanding.
     * @return Long
     */
    public long getGSectOutstanding() {
        return this.getAttributeLong(ATTRIBUTE_GSectOutstanding);
    }

    /**
     * This will set the allowed values for the attribute GSectOutstanding.
     * @param value Long
     * @return boolean
     */
    public boolean setGSectOutstanding(long value) {
        return this.setAttributeLong(ATTRIBUTE_GSectOutstanding, value);
    }

    /**
     * This will get the allowed values for the attribute GlobalMaxNumIos.
     * @return Integer
     */
    public int getGlobalMaxNumIos() {
        return this.getAttributeInteger(ATTRIBUTE_GlobalMaxNumIos);
    }

    /**
     * This will set the allowed values for the attribute GlobalMaxNumIos.
     * @param value Integer
     * @return boolean
     */
    public boolean setGlobalMaxNumIos(int value) {
        return this.setAttributeInteger(ATTRIBUTE_GlobalMaxNumIos, value);
    }

    /**
     * This will get the allowed values for the attribute GlobalMaxSecPerIO.
     * @return Long
     */
    public long getGlobalMaxSecPerIO() {
        return this.getAttributeLong(ATTRIBUTE_GlobalMaxSecPerIO);
    }

    /**
     * This will set the allowed values for the attribute GlobalMaxSecPerIO.
     * @param value Long
     * @return boolean
     */
    public boolean setGlobalMaxSecPerIO(long value) {
        return this.setAttributeLong(ATTRIBUTE_GlobalMaxSecPerIO, value);
    }

    /**
     * This will get the allowed values for the attribute GlobalMinSecPerIO.
     * @return Long
     */
    public long getGlobalMinSecPerIO() {
        return this.getAttributeLong(ATTRIBUTE_GlobalMinSecPerIO);
    }

    /**
     * This will set the allowed values for the attribute GlobalMinSecPerIO.
     * @param value Long
     * @return boolean
     */
    public boolean setGlobalMinSecPerIO(long value) {
        return this.setAttributeLong(ATTRIBUTE_GlobalMinSecPerIO, value);
    }

    /**
     * This will get the allowed values for the attribute Index.
     * @return Integer
     */
    public int getIndex() {
        return this.getAttributeInteger(ATTRIBUTE_Index);
    }

    /**
     * This will get the allowed values for the attribute MaxIOsPerQPass.
     * @return Long
     */
    public long getMaxIOsPerQPass() {
        return this.getAttributeLong(ATTRIBUTE_MaxIOsPerQPass);
    }

    /**
     * This will set the allowed values for the attribute MaxIOsPerQPass.
     * @param value Integer
     * @return boolean
     */
    public boolean setMaxIOsPerQPass(int value) {
        // As with DestMaxSectors, the setter is limited to the int range, while the getter reads a
        // long.
        return this.setAttributeInteger(ATTRIBUTE_MaxIOsPerQPass, value);
    }

    /**
     * This will get the allowed values for the attribute MaxSectPerQPass.
     * @return Long
     */
    public long getMaxSectPerQPass() {
        return this.getAttributeLong(ATTRIBUTE_MaxSectPerQPass);
    }

    /**
     * This will set the allowed values for the attribute MaxSectPerQPass.
     * @param value Long
     * @return boolean
     */
    public boolean setMaxSectPerQPass(long value) {
        return this.setAttributeLong(ATTRIBUTE_MaxSectPerQPass, value);
    }

    /**
     * This will get the allowed values for the attribute Name.
     * @return String
     */
    public String getName() {
        return this.getAttributeString(ATTRIBUTE_Name);
    }

    /**
     * This will set the allowed values for the attribute Name.
     * @param value String
     * @return boolean
     */
    public boolean setName(String value) {
        return this.setAttributeString(ATTRIBUTE_Name, value);
    }

    /**
     * This will get the allowed values for the attribute Notes.
     * @return String
     */
    public String getNotes() {
        return this.getAttributeString(ATTRIBUTE_Notes);
    }

    /**
     * This will set the allowed values for the attribute Notes.
     * @param value String
     * @return boolean
     */
    public boolean setNotes(String value) {
        return this.setAttributeString(ATTRIBUTE_Notes, value);
    }

    /**
     * This will get the allowed values for the attribute NumDevs.
     * @return Integer
     */
    public int getNumDevs() {
        return this.getAttributeInteger(ATTRIBUTE_NumDevs);
    }

    /**
     * This will set the allowed values for the attribute NumDevs.
     * @param value Integer
     * @return boolean
     */
    public boolean setNumDevs(int value) {
        return this.setAttributeInteger(ATTRIBUTE_NumDevs, value);
    }

    /**
     * This will get the allowed values for the attribute OperStatus.
     * @return Integer
     */
    public int getOperStatus() {
        return this.getAttributeInteger(ATTRIBUTE_OperStatus);
    }

    public OperStatusEnum getOperStatusEnum() {
        return OperStatusEnum.getEnum(this.getOperStatus());
    }

    /**
     * This will get the allowed values for the attribute QOSBWLimit.
     * @return Long
     */
    public long getQOSBWLimit() {
        return this.getAttributeLong(ATTRIBUTE_QOSBWLimit);
    }

    /**
     * This will set the allowed values for the attribute QOSBWLimit.
     * @param value Integer
     * @return boolean
     */
    public boolean setQOSBWLimit(int value) {
        // The setter takes an int, while the getter and every create overload handle QOSBWLimit as
        // a long.
        return this.setAttributeInteger(ATTRIBUTE_QOSBWLimit, value);
    }

    /**
     * This will get the allowed values for the attribute ScheduleAdminStatus.
     * @return Integer
     */
    public int getScheduleAdminStatus() {
        return this.getAttributeInteger(ATTRIBUTE_ScheduleAdminStatus);
    }

    /**
     * This will set the allowed values for the attribute ScheduleAdminStatus.
     * @param value int
     * @return boolean
     */
    public boolean setScheduleAdminStatus(int value) {
        return this.setAttributeInteger(ATTRIBUTE_ScheduleAdminStatus, value);
    }

    public AdminStatusEnum getScheduleAdminStatusEnum() {
        // ScheduleAdminStatus is mapped through the same AdminStatusEnum as AdminStatus.
        return AdminStatusEnum.getEnum(this.getScheduleAdminStatus());
    }

    public boolean setScheduleAdminStatusEnum(AdminStatusEnum value) {
        return this.setScheduleAdminStatus(value.getValue());
    }

    /**
     * This will get the allowed value for the attribute LimitByPercent.
     * @return boolean
     */
    public boolean isLimitByPercent() {
        // Any nonzero stored value reads as true, not only 1.
        return (this.getAttributeInteger(ATTRIBUTE_LimitByPercent) == 0) ? false : true;
    }

    /**
     * This will set the allowed value for the attribute LimitByPercent.
     * @param percent boolean
     * @return boolean
     */
    public boolean setLimitByPercent(boolean percent) {
        // Writes 1 or 0, which matches the nonzero test in isLimitByPercent.
        return this.setAttributeInteger(ATTRIBUTE_LimitByPercent, (percent) ? 1 : 0);
    }

    /**
     * This will get the allowed values for the attribute IOsPerSec.
     * @return long
     */
    public long getIOsPerSec() {
        return this.getAttributeLong(ATTRIBUTE_IOsPerSec);
    }

    /**
     * This will get the allowed values for the attribute KBsPerSec.
     * @return long
     */
    public long getKBsPerSec() {
        return this.getAttributeLong(ATTRIBUTE_KBsPerSec);
    }

    /**
     * This will get the allowed values for the attribute LinkSpeed.
     * @return long
     */
    public long getLinkSpeed() {
        return this.getAttributeLong(ATTRIBUTE_LinkSpeed);
    }

    /**
     * This will set the allowed values for the attribute LinkSpeed.
     * @param value long
     * @return boolean
     */
    public boolean setLinkSpeed(long value) {
        return this.setAttributeLong(ATTRIBUTE_LinkSpeed, value);
    }

    /*
     * Static Get
     */
    /**
     * Get a ReplicationQOSObject from ScApiFactory and return the specified attributes for that object
     * This is an internal convenience function that implements the ScApiFactory.get()
     * @param systemObj SystemObject
     * @param index int
     * @param loadAttrs String[]
     * @return ReplicationQOSObject
     */
    public static ReplicationQOSObject get(SystemObject systemObj, int index, String[] loadAttrs) {
        ArrayList scApiParms = new ArrayList();
        // Index is the only key sent, matching getKeyAttributes.
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Index, index);

        return (ReplicationQOSObject) ScApiObject.getGeneric(ReplicationQOSObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,
                                                             OBJECT_XML_KEY, systemObj, scApiParms, loadAttrs);
    }

    /*
     * Static GetBulk
     */
    /**
     * Call the ScApiFactory to do a getBulkAsString,  ScApiObjects is an abstract class that extends
     * ScApiBase, This convenience method will return in a generic ScApiObjects List allocated to the specific object created.
     * @param systemObj SystemObject
     * @param loadAttrs String[]
     * @return ArrayList
     */
    public static ArrayList<ReplicationQOSObject> getBulk(SystemObject systemObj, String[] loadAttrs) {
        return ReplicationQOSObject.getBulk(systemObj, loadAttrs, null);
    }

    /**
     * Call the ScApiFactory to do a getBulkAsString, ScApiObject is an abstract class that extends ScApiBase
     * This convenience method will return in a generic ScApiObjects List allocated to the specific object created.
     * @param systemObj SystemObject
     * @param loadAttrs String[]
     * @param filter ArrayList
     * @return ArrayList
     */
    @SuppressWarnings("unchecked") public static ArrayList<ReplicationQOSObject> getBulk(SystemObject systemObj,
                                                                                          String[] loadAttrs,
                                                                                          ArrayList<XMLFilter> filter) {
        return (ArrayList<ReplicationQOSObject>) ScApiObject.getbulkGeneric(ReplicationQOSObject.class, OBJECT_TYPE,
                                                                            OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObj,
                                                                            loadAttrs, filter);
    }

    /**
     * Call the ScApiFactory to do a getBulkAndInsertIntoHashMap, ScApiObject is an abstract class that extends ScApiBase
     * This convenience method will return in a generic Hashmap List allocated to the specific object created.
     * we will populate this hashMap with this keys specified in this objects key list
     * @param systemObj SystemObject
     * @param loadAttrs String[]
     * @param filter ArrayList
     * @return HashMap
     */
    @SuppressWarnings("unchecked") public static HashMap<Integer, ReplicationQOSObject> getBulkIntoHashMap(SystemObject systemObj,
                                                                                                           String[] loadAttrs,
                                                                                                           ArrayList<XMLFilter> filter) {
        // The returned map is keyed by each object's Index attribute.
        return (HashMap<Integer, ReplicationQOSObject>) ScApiObject.getbulkIntHashGeneric(ReplicationQOSObject.class,
                                                                                          OBJECT_TYPE, OBJECT_SUBTYPE,
                                                                                          OBJECT_XML_KEY,
                                                                                          ATTRIBUTE_Index, systemObj,
                                                                                          loadAttrs, filter);
    }

    /*
     * CREATE
     */
    /**
     * We will create a ReplicationQOS object based of an BWLimit Enum
     * @param systemObj SystemObject
     * @param name String
     * @param bwlimit ReplicationQOSBWLimitEnum
     * @return ReplicationQOSObject
     */
    public static ReplicationQOSObject create(SystemObject systemObj, String name,
                                              ReplicationQOSBWLimitEnum bwlimit) {
        // Delegates with the enum's numeric value as the limit and always enables the limit.
        return ReplicationQOSObject.create(systemObj, name, bwlimit.getValue(), true);
    }

    /**
     * We will create a ReplicationQOS object based of an BWLimit percent
     * @param systemObj SystemObject
     * @param name String
     * @param bwlimit long
     * @param enable boolean
     * @return ReplicationQOSObject
     */
    public static ReplicationQOSObject create(SystemObject systemObj, String name, long bwlimit, boolean enable) {
        // This overload sends the same bwlimit value as both QOSBWLimit and LinkSpeed.
        // LimitByPercent is always true and ScheduleAdminStatus is always 1. Only BWLimitEnable
        // follows the caller's flag.
        ArrayList scApiParms = new ArrayList();
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Name, name);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_QOSBWLimit, bwlimit);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_LinkSpeed, bwlimit);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_BWLimitEnable, enable);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_LimitByPercent, true);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_ScheduleAdminStatus, 1);
        return (ReplicationQOSObject) ScApiObject.createGeneric(ReplicationQOSObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,
                                                                OBJECT_XML_KEY, systemObj, scApiParms);
    }

    /**
     * We will create a ReplicationQOS object based of an LinkSpeed and an BWLimit percent
     * @param systemObj SystemObject
     * @param name String
     * @param linkspeed long
     * @param bwlimit long
     * @param destMaxIos long
     * @param gSectOutstanding long
     * @param maxIOsPerQPass long
     * @param globalMaxNumIos long
     * @param globalMaxSecPerIO long
     * @param destMaxSectors long
     * @return ReplicationQOSObject
     */
    public static ReplicationQOSObject create(SystemObject systemObj, String name, long linkspeed, long bwlimit,
                                              long destMaxIos, long gSectOutstanding, long maxIOsPerQPass,
                                              long globalMaxNumIos, long globalMaxSecPerIO, long destMaxSectors) {
        // The first long is the link speed and the second is the limit. In the nine-argument
        // overload below, the first long is the limit. Callers must count arguments, because both
        // lists are mostly longs. BWLimitEnable and LimitByPercent are forced true.
        // GlobalMinSecPerIO and MaxSectPerQPass are not sent.
        ArrayList scApiParms = new ArrayList();
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Name, name);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_LinkSpeed, linkspeed);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_QOSBWLimit, bwlimit);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_DestMaxIos, destMaxIos);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_GSectOutstanding, gSectOutstanding);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_MaxIOsPerQPass, maxIOsPerQPass);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_GlobalMaxNumIos, globalMaxNumIos);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_GlobalMaxSecPerIO, globalMaxSecPerIO);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_DestMaxSectors, destMaxSectors);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_BWLimitEnable, true);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_LimitByPercent, true);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_ScheduleAdminStatus, 1);
        return (ReplicationQOSObject) ScApiObject.createGeneric(ReplicationQOSObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,
                                                                OBJECT_XML_KEY, systemObj, scApiParms);
    }

    /**
     * We will create a ReplicationQOS object based of an BWLimit
     * @param systemObj SystemObject
     * @param name String
     * @param bwlimit long
     * @param destMaxIos long
     * @param gSectOutstanding long
     * @param maxIOsPerQPass long
     * @param globalMaxNumIos long
     * @param globalMaxSecPerIO long
     * @param destMaxSectors long
     * @return ReplicationQOSObject
     */
    public static ReplicationQOSObject create(SystemObject systemObj, String name, long bwlimit, long destMaxIos,
                                              long gSectOutstanding, long maxIOsPerQPass, long globalMaxNumIos,
                                              long globalMaxSecPerIO, long destMaxSectors) {
        // Takes the same tuning values as the overload above but no link speed. It is the only
        // create overload that sends LimitByPercent as false. BWLimitEnable is forced true and
        // ScheduleAdminStatus is sent as 1.
        ArrayList scApiParms = new ArrayList();
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Name, name);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_QOSBWLimit, bwlimit);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_DestMaxIos, destMaxIos);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_GSectOutstanding, gSectOutstanding);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_MaxIOsPerQPass, maxIOsPerQPass);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_GlobalMaxNumIos, globalMaxNumIos);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_GlobalMaxSecPerIO, globalMaxSecPerIO);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_DestMaxSectors, destMaxSectors);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_BWLimitEnable, true);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_LimitByPercent, false);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_ScheduleAdminStatus, 1);
        return (ReplicationQOSObject) ScApiObject.createGeneric(ReplicationQOSObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,
                                                                OBJECT_XML_KEY, systemObj, scApiParms);
    }

    /**
     * We will create a ReplicationQOS object based of a ReplicationQOSObject
     * @param systemObj SystemObject
     * @param replicationQOSToCopy ReplicationQOSObject
     * @return ReplicationQOSObject
     */
    public static ReplicationQOSObject create(SystemObject systemObj,
                                              ReplicationQOSObject replicationQOSToCopy) {
        // Copies attribute values as strings from the source, exactly as loaded on it. The source
        // therefore needs these attributes loaded, for example by passing them in loadAttrs to get
        // or getBulk. The Name is copied too, so the new object carries the source's name. Notes,
        // NumDevs, the status fields and Index are not copied. ScheduleAdminStatus is sent as 1
        // instead of the source's value. A null source throws NullPointerException at the first
        // read.
        ArrayList scApiParms = new ArrayList();
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Name,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_Name));
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_QOSBWLimit,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_QOSBWLimit));
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_BWLimitEnable,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_BWLimitEnable));
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_GlobalMaxNumIos,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_GlobalMaxNumIos));
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_GlobalMaxSecPerIO,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_GlobalMaxSecPerIO));
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_GlobalMinSecPerIO,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_GlobalMinSecPerIO));
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_MaxIOsPerQPass,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_MaxIOsPerQPass));
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_MaxSectPerQPass,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_MaxSectPerQPass));
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_DestMaxIos,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_DestMaxIos));
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_DestMaxSectors,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_DestMaxSectors));
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_LinkSpeed,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_LinkSpeed));
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_LimitByPercent,
                                 replicationQOSToCopy.getAttributeString(ATTRIBUTE_LimitByPercent));
        // Always 1, whatever the source object holds.
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_ScheduleAdminStatus, 1);
        return (ReplicationQOSObject) ScApiObject.createGeneric(ReplicationQOSObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,
                                                                OBJECT_XML_KEY, systemObj, scApiParms);
    }

    /*
     * DELETE
     */
    /**
     * Delete a ReplicationQOS object on the SC.
     * @param systemObj SystemObject
     * @return boolean
     */
    public boolean deleteObject(SystemObject systemObj) {
        return this.deleteObjectGeneric(systemObj);
    }

    /*
     * SetCurrentBWLimit
     */
    /**
     * Call the SetCurrentBWLimit Method on the Object
     * @param systemObj SystemObject
     * @return boolean
     */
    public boolean updateQOSBWLimit(SystemObject systemObj) {
        // Runs SetCurrentBWLimit with no schedule payload. See setCurrentBWLimit for the form that
        // sends a start date and time window.
        return this.runMethod(systemObj, METHOD_SetCurrentBWLimit);
    }

    /**
     * Call the SetCurrentBWLimit Method on the Object with a schedule starting today
     * @param systemObj SystemObject
     * @return boolean
     */
    public boolean setCurrentBWLimit(SystemObject systemObj) {
        // Sends SetCurrentBWLimit as a sub-command carrying a schedule XML document. Returns true
        // only when the call produced a result whose errCode is 0. A null result also writes an
        // error string to systemObj. A nonzero errCode just returns false from here.
        ArrayList keyAttributes = new ArrayList();
        // The object is addressed by its key attributes, so Index must be set on this instance
        // before calling.
        this.addKeyAttributesToHash(keyAttributes);
        StringBuffer buffer = new StringBuffer();
        buffer.append("<schedule>\n");
        buffer.append("<object>\n");
        // Fixed schedule values are sent: interval 60 with unit code 0, start time 0000 and end
        // time 2400, and a start date of today. The empty elements are sent as empty tags rather
        // than left out.
        buffer.append("<IntervalValue>60</IntervalValue>\n");
        buffer.append("<IntervalUnit>0</IntervalUnit>\n");
        buffer.append("<Date></Date>\n");
        buffer.append("<Week></Week>\n");
        buffer.append("<Month></Month>\n");
        buffer.append("<StartDateTime></StartDateTime>\n");
        // StartDate is filled from dateToStr, so the payload depends on that method staying in
        // MMDDYYYY form.
        buffer.append("<StartDate>").append(ReplicationQOSObject.dateToStr()).append("</StartDate>\n");
        buffer.append("<Day></Day>\n");
        buffer.append("<EndTime>2400</EndTime>\n");
        buffer.append("<StartTime>0000</StartTime>\n");
        buffer.append("<EndDateTime></EndDateTime>\n");
        buffer.append("<NoDelete>0</NoDelete>\n");
        buffer.append("</object>\n");
        buffer.append("<guispecific>\n");
        buffer.append("<GuiField1>ReplicationQoS</GuiField1>\n");
        // GuiField2 carries this object's Index, the same value used to address it.
        buffer.append("<GuiField2>").append(this.getIndex()).append("</GuiField2>\n");
        buffer.append("</guispecific>\n");
        buffer.append("</schedule>");
        
        XMLResult result = ScApiFactory.doSubCommand(systemObj, ReplicationQOSObject.OBJECT_TYPE, keyAttributes,
                                                     ReplicationQOSObject.METHOD_SetCurrentBWLimit,
                                                     "NAME_METHOD", null, null, null,
                                                     buffer.toString(), null, null);
        // A null result is the only case where this method sets the error string.
        if (result == null) {
            systemObj.setErrorStr("XMLResult returned was null");
            return false;
        }
        if (result.errCode == 0) {
            return true;
        } else return false;
    }

    /*
     * To String
     */
    @Override public String toString() {
        // Shows the QOS object by its Name attribute alone, so list displays depend on Name being
        // loaded.
        return getName();
    }

    /*
     * Current date as MMDDYYYY, used for the schedule start date
     */
    private static String dateToStr() {
        java.util.Date date = new java.util.Date();
        // The calendar uses the default time zone of the machine running this code, so "today" is
        // that machine's local date.
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        StringBuffer sbuf = new StringBuffer("");
        // Calendar.MONTH counts from zero, so one is added. The ternary pads single digits, so
        // month index 2 becomes "03".
        int month = cal.get((Calendar.MONTH)) + 1;
        sbuf.append((month >= 10 ? month + "" : "0" + month));
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Day of month is padded the same way, so 7 becomes "07".
        sbuf.append((day >= 10 ? day + "" : "0" + day));
        // The year is appended unpadded, giving eight characters in total for a four-digit year.
        sbuf.append(String.valueOf(cal.get(Calendar.YEAR)));
        return sbuf.toString();
    }

}

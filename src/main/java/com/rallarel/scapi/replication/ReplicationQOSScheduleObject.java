package com.rallarel.scapi.replication;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Client-side wrapper for one bandwidth schedule entry belonging to a replication QOS object. It
 * is tied to its parent by QOSIndex, which holds the parent's Index, and is identified by QOSIndex
 * plus Index.
 */
public class ReplicationQOSScheduleObject extends ScApiObject {
    /** 
     * This must be set by any class using the api 
     */
    protected static final String OBJECT_TYPE = "REPLICATIONQOSSCHEDULE";
    /** 
     * This only needs to be set if there is more than one classtype that implements this object type 
     */
    protected static final String OBJECT_SUBTYPE = null;
    /** 
     * This must be set by any class using the api 
     */
    protected static final String OBJECT_XML_KEY = "replicationQOSSchedule";

    public static final String ATTRIBUTE_Day1Mask   = "Day1Mask";
    public static final String ATTRIBUTE_Day2Mask   = "Day2Mask";
    public static final String ATTRIBUTE_Day3Mask   = "Day3Mask";
    public static final String ATTRIBUTE_Day4Mask   = "Day4Mask";
    public static final String ATTRIBUTE_Day5Mask   = "Day5Mask";
    public static final String ATTRIBUTE_Day6Mask   = "Day6Mask";
    public static final String ATTRIBUTE_Day7Mask   = "Day7Mask";
    public static final String ATTRIBUTE_Enable     = "Enable";
    public static final String ATTRIBUTE_Index      = "Index";
    public static final String ATTRIBUTE_QOSBWLimit = "QOSBWLimit";
    public static final String ATTRIBUTE_QOSIndex   = "QOSIndex";
    public static final String ATTRIBUTE_BWPercent  = "BWPercent";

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
        // Both keys are needed to address a schedule entry. The order QOSIndex then Index matches
        // the parameter order of get.
        ArrayList<String> krAttrs = new ArrayList<String>();
        krAttrs.add(ATTRIBUTE_QOSIndex);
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


    //------------ All accessors for ReplicationQOSSchedule Object attributes --------------//

    /**
     * This will get the allowed values for the attribute Day1Mask.
     * @return Long
     */
    public long getDay1Mask() {
        return this.getAttributeLong(ATTRIBUTE_Day1Mask);
    }

    /**
     * This will set the allowed values for the attribute Day1Mask.
     * @param d Long
     * @return boolean
     */
    public boolean setDay1Mask(long d) {
        return this.setAttributeLong(ATTRIBUTE_Day1Mask, d);
    }

    /**
     * This will get the allowed values for the attribute Day2Mask.
     * @return Long
     */
    public long getDay2Mask() {
        return this.getAttributeLong(ATTRIBUTE_Day2Mask);
    }

    /**
     * This will set the allowed values for the attribute Day2Mask.
     * @param d Long
     * @return boolean
     */
    public boolean setDay2Mask(long d) {
        return this.setAttributeLong(ATTRIBUTE_Day2Mask, d);
    }

    /**
     * This will get the allowed values for the attribute Day3Mask.
     * @return Long
     */
    public long getDay3Mask() {
        return this.getAttributeLong(ATTRIBUTE_Day3Mask);
    }

    /**
     * This will set the allowed values for the attribute Day3Mask.
     * @param d Long
     * @return boolean
     */
    public boolean setDay3Mask(long d) {
        return this.setAttributeLong(ATTRIBUTE_Day3Mask, d);
    }

    /**
     * This will get the allowed values for the attribute Day4Mask.
     * @return Long
     */
    public long getDay4Mask() {
        return this.getAttributeLong(ATTRIBUTE_Day4Mask);
    }

    /**
     * This will set the allowed values for the attribute Day4Mask.
     * @param d Long
     * @return boolean
     */
    public boolean setDay4Mask(long d) {
        return this.setAttributeLong(ATTRIBUTE_Day4Mask, d);
    }

    /**
     * This will get the allowed values for the attribute Day5Mask.
     * @return Long
     */
    public long getDay5Mask() {
        return this.getAttributeLong(ATTRIBUTE_Day5Mask);
    }

    /**
     * This will set the allowed values for the attribute Day5Mask.
     * @param d Long
     * @return boolean
     */
    public boolean setDay5Mask(long d) {
        return this.setAttributeLong(ATTRIBUTE_Day5Mask, d);
    }

    /**
     * This will get the allowed values for the attribute Day6Mask.
     * @return Long
     */
    public long getDay6Mask() {
        return this.getAttributeLong(ATTRIBUTE_Day6Mask);
    }

    /**
     * This will set the allowed values for the attribute Day6Mask.
     * @param d Long
     * @return boolean
     */
    public boolean setDay6Mask(long d) {
        return this.setAttributeLong(ATTRIBUTE_Day6Mask, d);
    }

    /**
     * This will get the allowed values for the attribute Day7Mask.
     * @return Long
     */
    public long getDay7Mask() {
        return this.getAttributeLong(ATTRIBUTE_Day7Mask);
    }

    /**
     * This will set the allowed values for the attribute Day7Mask.
     * @param d Long
     * @return boolean
     */
    public boolean setDay7Mask(long d) {
        return this.setAttributeLong(ATTRIBUTE_Day7Mask, d);
    }

    /**
     * This will get the allowed values for the attribute Enable.
     * @return Boolean
    **/
    public boolean getEnable() {
        // Read with the same 1 and 0 codes that setEnable passes when writing.
        return this.getAttributeBoolean(ATTRIBUTE_Enable, 1, 0, false);
    }

    /**
     * This will set the allowed values for the attribute Enable.
     * @param e boolean
     * @return boolean
     */
    public boolean setEnable(boolean e) {
        return this.setAttributeBoolean(ATTRIBUTE_Enable, e, 1, 0);
    }

    /**
     * This will get the allowed values for the attribute Index.
     * @return Integer
     */
    public int getIndex() {
        // Index has no setter in this class. It is only read back from the SC.
        return this.getAttributeInteger(ATTRIBUTE_Index);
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
     * @param value long
     * @return boolean
     */
    public boolean setQOSBWLimit(long value) {
        return this.setAttributeLong(ATTRIBUTE_QOSBWLimit, value);
    }

    /**
     * This will get the allowed values for the attribute BWPercent.
     * @return Integer
     */
    public int getBWPercent() {
        return this.getAttributeInteger(ATTRIBUTE_BWPercent);
    }

    /**
     * This will set the allowed values for the attribute BWPercent.
     * @param value int
     * @return boolean
     */
    public boolean setBWPercent(int value) {
        return this.setAttributeInteger(ATTRIBUTE_BWPercent, value);
    }

    /**
     * This will get the allowed values for the attribute  QOSIndex.
     * @return Integer
     */
    public int getQOSIndex() {
        // QOSIndex has no setter here. It is only sent once, by create, which ties the entry to
        // its parent for good.
        return this.getAttributeInteger(ATTRIBUTE_QOSIndex);
    }

    /*
     * Static Get
     */
    /**
     * Get a ReplicationQOSScheduleObject from ScApiFactory and return the specified attributes for that object
     * This is an internal convenience function that implements the ScApiFactory.get()
     * @param systemObj SystemObject
     * @param qosIndex int
     * @param index int
     * @param loadAttrs String[]
     * @return ReplicationQOSScheduleObject
     */
    public static ReplicationQOSScheduleObject get(SystemObject systemObj, int qosIndex, int index,
                                                   String[] loadAttrs) {
        ArrayList scApiParms = new ArrayList();
        // Both keys are sent, in the same order as getKeyAttributes.
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_QOSIndex, qosIndex);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Index, index);

        return (ReplicationQOSScheduleObject) ScApiObject.getGeneric(ReplicationQOSScheduleObject.class, OBJECT_TYPE,
                                                                     OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObj,
                                                                     scApiParms, loadAttrs);
    }

    /*
     * Static GetBulk
     */
    /**
     * Call the ScApiFactory to do a getBulkAsString, ScApiObject is an abstract class that extends ScApiBase
     * This convenience method will return in a generic ScApiObjects List allocated to the specific object created.
     * @param systemObj SystemObject
     * @param loadAttrs String[]
     * @param filter ArrayList
     * @return ArrayList
     */
    @SuppressWarnings("unchecked") public static ArrayList<ReplicationQOSScheduleObject> getBulk(SystemObject systemObj,
                                                                                                  String[] loadAttrs,
                                                                                                  ArrayList<XMLFilter> filter) {
        return (ArrayList<ReplicationQOSScheduleObject>) ScApiObject.getbulkGeneric(ReplicationQOSScheduleObject.class,
                                                                                    OBJECT_TYPE, OBJECT_SUBTYPE,
                                                                                    OBJECT_XML_KEY, systemObj,
                                                                                    loadAttrs, filter);
    }

    /**
     * Call the ScApiFactory to do a getBulkAsString, ScApiObjects is an abstract class that extends ScApiBase
     * This convenience method will return in a generic ScApiObjects List allocated to the specific object created.
     * @param systemObj SystemObject
     * @param loadAttrs String[]
     * @return ArrayList
     */
    public static ArrayList<ReplicationQOSScheduleObject> getBulk(SystemObject systemObj, String[] loadAttrs) {
        // Passes a null filter, so no QOSIndex restriction is applied.
        return ReplicationQOSScheduleObject.getBulk(systemObj, loadAttrs, null);
    }

    /**
     * Gets all replication QOS Schedule objects for the specified replication Qos object
     * @param systemObj SystemObject
     * @param qosIndex int
     * @param loadAttrs String[]
     * @return ArrayList
     */
    public static ArrayList<ReplicationQOSScheduleObject> getBulkByQosNodeId(SystemObject systemObj, int qosIndex,
                                                                             String[] loadAttrs) {
        // Filtering on QOSIndex limits the result to schedules of one QOS object. The list is
        // sized for the single filter.
        ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>(1);
        filter.add(new XMLFilter(ATTRIBUTE_QOSIndex, qosIndex));
        return ReplicationQOSScheduleObject.getBulk(systemObj, loadAttrs, filter);
    }

    /*
     * DELETE
     */
    /**
     * Delete a ReplicationQOSSchedule object on the SC.
     * @param systemObj SystemObject
     * @return boolean
     */
    public boolean deleteObject(SystemObject systemObj) {
        return this.deleteObjectGeneric(systemObj);
    }

    /*
     * CREATE
     */
    /**
     * create a ReplicationQOSSchedule Object on the SC. The ReplicationQOSSchedule will be applied to the specified
     * ReplicationQOS
     * @param systemObj SystemObject
     * @param qosIndex int
     * @param bwPercent int
     * @param day1Mask long
     * @param day2Mask long
     * @param day3Mask long
     * @param day4Mask long
     * @param day5Mask long
     * @param day6Mask long
     * @param day7Mask long
     * @return ReplicationQOSScheduleObject
     */
    public static ReplicationQOSScheduleObject create(SystemObject systemObj, int qosIndex, int bwPercent,
                                                      long day1Mask, long day2Mask, long day3Mask, long day4Mask,
                                                      long day5Mask, long day6Mask, long day7Mask) {

        // qosIndex must be the Index of an existing ReplicationQOSObject. bwPercent is stored as
        // BWPercent.
        ArrayList scApiParms = new ArrayList();
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_QOSIndex, qosIndex);
        // QOSBWLimit is always sent as 0. The limit is given only through BWPercent here.
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_QOSBWLimit, 0);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_BWPercent, bwPercent);
        // Each mask is passed through unchanged, with day1Mask going to Day1Mask and so on.
        // Swapping arguments therefore swaps days.
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Day1Mask, day1Mask);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Day2Mask, day2Mask);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Day3Mask, day3Mask);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Day4Mask, day4Mask);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Day5Mask, day5Mask);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Day6Mask, day6Mask);
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Day7Mask, day7Mask);
        // New schedule entries are always created enabled.
        ScApiObject.addScApiAttr(scApiParms, ATTRIBUTE_Enable, true);
        return (ReplicationQOSScheduleObject) ScApiObject.createGeneric(ReplicationQOSScheduleObject.class, OBJECT_TYPE,
                                                                        OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObj,
                                                                        scApiParms);
    }
}

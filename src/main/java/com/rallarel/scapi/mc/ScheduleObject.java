/*
 * Represents one schedule record of the connected system, keyed by an integer Index, as typed
 * accessors over attributes held by the inherited ScApiObject. Getters and setters pass ATTRIBUTE_
 * name constants to inherited typed accessors, and IntervalUnit is also offered as a
 * ScheduleIntervalUnitEnum through methods that wrap the int accessors. The static get and getBulk
 * methods fetch records through inherited generic helpers. The three create overloads build an
 * attribute list for createGeneric, the copying overload by reading an existing ScheduleObject's
 * getters and delegating to the typed overload.
 */
package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.ScheduleIntervalUnitEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class ScheduleObject extends ScApiObject {
	/**
	 * These three constants are passed to each get, getBulk and create call below; the subtype is
	 * null throughout.
	 */
	protected static final String OBJECT_TYPE = "SCHEDULE";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "MCSchedule";

	protected final String getObjectType()
	{
		return OBJECT_TYPE;
	}
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;}
	/**
	 * Returns a new one-element list naming Index, the same key get() sends; Index has only a
	 * getter here.
	 */
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> keyAtribute=new ArrayList<String>();
    	keyAtribute.add(ATTRIBUTE_Index);
    	return keyAtribute;
	}
	public static final String ATTRIBUTE_Date="Date";//Interpreted as a String
	public static final String ATTRIBUTE_Day="Day";//Interpreted as a String
	public static final String ATTRIBUTE_EndDateTime="EndDateTime";//Interpreted as a String
	public static final String ATTRIBUTE_EndTime="EndTime";//Interpreted as a String
	public static final String ATTRIBUTE_Index="Index";//Interpreted as a Integer
	/**
	 * IntervalUnit is stored and transferred as an int; the enum methods further down convert at
	 * that boundary.
	 */
	public static final String ATTRIBUTE_IntervalUnit="IntervalUnit";//Interpreted as a Enum: ScheduleIntervalUnitEnum
	public static final String ATTRIBUTE_IntervalValue="IntervalValue";//Interpreted as a Integer
	public static final String ATTRIBUTE_Month="Month";//Interpreted as a String
	public static final String ATTRIBUTE_NoDelete="NoDelete";//Interpreted as a boolean
	public static final String ATTRIBUTE_StartDate="StartDate";//Interpreted as a String
	public static final String ATTRIBUTE_StartDateTime="StartDateTime";//Interpreted as a String
	public static final String ATTRIBUTE_StartTime="StartTime";//Interpreted as a String
	public static final String ATTRIBUTE_Week="Week";//Interpreted as a String

	
	
	////////////////////Getters and Setters//////////////////////
	public String getDate()
	{
		return getAttributeString(ATTRIBUTE_Date);
	}
	public boolean setDate(String date)
	{
		return this.setAttributeString(ATTRIBUTE_Date, date);
	}

	public String getDay()
	{
		return getAttributeString(ATTRIBUTE_Day);
	}
	public boolean setDay(String day)
	{
		return this.setAttributeString(ATTRIBUTE_Day, day);
	}
	public String getEndDateTime()
	{
		return getAttributeString(ATTRIBUTE_EndDateTime);
	}
	public boolean setEndDateTime(String endDateTime)
	{
		return this.setAttributeString(ATTRIBUTE_EndDateTime, endDateTime);
	}
	public String getEndTime()
	{
		return getAttributeString(ATTRIBUTE_EndTime);
	}
	public boolean setEndTime(String endTime)
	{
		return this.setAttributeString(ATTRIBUTE_EndTime, endTime);
	}
	public int getIndex()
	{
		return getAttributeInteger(ATTRIBUTE_Index);
	}
	public int getIntervalUnit()
	{
		return getAttributeInteger(ATTRIBUTE_IntervalUnit);
	}
	public boolean setIntervalUnit(int intervalUnit)
	{
		return this.setAttributeInteger(ATTRIBUTE_IntervalUnit, intervalUnit);
	}
	/**
	 * Converts the stored int through ScheduleIntervalUnitEnum.getEnum, so whatever that lookup
	 * returns for an int with no matching constant is what callers get.
	 */
	public ScheduleIntervalUnitEnum getIntervalUnitEnum()
	{
	  return ScheduleIntervalUnitEnum.getEnum(this.getIntervalUnit());
	}
	/**
	 * Calls getValue on the argument, so a null enum throws NullPointerException before anything
	 * is stored.
	 */
	public boolean setIntervalUnitEnum(ScheduleIntervalUnitEnum intervalUnitEnum)
	{
	  return this.setIntervalUnit(intervalUnitEnum.getValue());
	}
	public int getIntervalValue()
	{
		return getAttributeInteger(ATTRIBUTE_IntervalValue);
	}
	public boolean setIntervalValue(int intervalValue)
	{
		return this.setAttributeInteger(ATTRIBUTE_IntervalValue, intervalValue);
	}
	public String getMonth()
	{
		return getAttributeString(ATTRIBUTE_Month);
	}
	public boolean setMonth(String month)
	{
		return this.setAttributeString(ATTRIBUTE_Month, month);
	}
	/**
	 * NoDelete uses the same 1 and 0 arguments on read and write, keeping both accessors on one
	 * encoding; false is passed only to the read.
	 */
	public boolean getNoDelete()
	{
		return getAttributeBoolean(ATTRIBUTE_NoDelete,1,0,false);
	}
	public boolean setNoDelete(boolean noDelete)
	{
		return this.setAttributeBoolean( ATTRIBUTE_NoDelete,noDelete,1,0);
	}
	public String getStartDate()
	{
		return getAttributeString(ATTRIBUTE_StartDate);
	}
	public boolean setStartDate(String startDate)
	{
		return this.setAttributeString(ATTRIBUTE_StartDate, startDate);
	}
	public String getStartDateTime()
	{
		return getAttributeString(ATTRIBUTE_StartDateTime);
	}
	public boolean setStartDateTime(String startDateTime)
	{
		return this.setAttributeString(ATTRIBUTE_StartDateTime, startDateTime);
	}
	public String getStartTime()
	{
		return getAttributeString(ATTRIBUTE_StartTime);
	}
	public boolean setStartTime(String startTime)
	{
		return this.setAttributeString(ATTRIBUTE_StartTime, startTime);
	}
	public String getWeek()
	{
		return getAttributeString(ATTRIBUTE_Week);
	}
	public boolean setWeek(String week)
	{
		return this.setAttributeString(ATTRIBUTE_Week, week);
	}

	/**
	 * Wraps index in a one-entry key list and forwards attributes unchanged to getGeneric.
	 */
	public static ScheduleObject get(SystemObject connectedSystem, int index, String[] attributes) {
		ArrayList<ScApiObjectAttr> keyValuePairArrayList=  new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_Index, index);
		return getGeneric(ScheduleObject.class,OBJECT_TYPE,OBJECT_SUBTYPE, OBJECT_XML_KEY, connectedSystem , keyValuePairArrayList, attributes);
	}
	/**
	 * Unfiltered variant that hands null filters to the three-argument overload.
	 */
	public static ArrayList<ScheduleObject> getBulk(SystemObject connectedSystem, String[] attributes) {
		return getBulk(connectedSystem, attributes, null);
	}
	public static ArrayList<ScheduleObject> getBulk(SystemObject connectedSystem, String[] attributes, ArrayList<XMLFilter> filters) {
		return getbulkGeneric(ScheduleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, connectedSystem, attributes, filters);
	}
	/**
	 * String-typed overload: IntervalUnit, IntervalValue and NoDelete reach addScApiAttr as the
	 * caller's strings, with no conversion to the int and 1/0 forms the setters use. Eleven
	 * attributes are sent; Day and Index are not among them.
	 */
	public static ScheduleObject create(SystemObject connectedSystem, String startDateTime,
	                                    String endDateTime, String month, String startTime, String date, String week, String intervalUnit, String intervalValue,
	                                    String startDate, String endTime, String noDelete)
	{
		ArrayList<ScApiObjectAttr> keyValuePairArrayList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_StartDateTime, startDateTime);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_EndDateTime, endDateTime);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_Month, month);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_StartTime, startTime);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_Date, date);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_Week, week);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_IntervalUnit, intervalUnit);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_IntervalValue, intervalValue);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_StartDate, startDate);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_EndTime, endTime);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_NoDelete, noDelete);
		return createGeneric(ScheduleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, connectedSystem, keyValuePairArrayList);
	}
	/**
	 * Typed overload sending the same eleven attributes in the same order; here the int and
	 * boolean arguments go to addScApiAttr as such rather than as strings.
	 */
	public static ScheduleObject create(SystemObject connectedSystem, String startDateTime,
	                                    String endDateTime, String month, String startTime, String date, String week, int intervalUnit, int intervalValue,
	                                    String startDate, String endTime, boolean noDelete)
	{
		ArrayList<ScApiObjectAttr> keyValuePairArrayList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_StartDateTime, startDateTime);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_EndDateTime, endDateTime);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_Month, month);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_StartTime, startTime);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_Date, date);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_Week, week);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_IntervalUnit, intervalUnit);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_IntervalValue, intervalValue);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_StartDate, startDate);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_EndTime, endTime);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_NoDelete, noDelete);
		return createGeneric(ScheduleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, connectedSystem, keyValuePairArrayList);
	}
	/**
	 * Copies an existing schedule by reading eleven of its getters and calling the typed overload,
	 * which Java selects because getIntervalUnit and getIntervalValue return int and getNoDelete
	 * returns boolean. Day and Index are not copied, so schedule.getIndex() is not carried to the
	 * new record. Example: a source with IntervalUnit 2 and NoDelete true is re-sent as int 2 and
	 * boolean true.
	 */
	public static ScheduleObject create(SystemObject connectedSystem, ScheduleObject schedule)
	{
		return create(connectedSystem, schedule.getStartDateTime(),
				schedule.getEndDateTime(), schedule.getMonth(), schedule.getStartTime(),
				schedule.getDate(), schedule.getWeek(), schedule.getIntervalUnit(), schedule.getIntervalValue(),
				schedule.getStartDate(), schedule.getEndTime(), schedule.getNoDelete());
	}
	/**
	 * Removal goes through the inherited deleteObjectGeneric with the given system; its boolean is
	 * returned unchanged.
	 */
	public boolean deleteObject(SystemObject connectedSystem)
	{
		return deleteObjectGeneric(connectedSystem);
	}

}

/*
 * Presents one voltage sensor record as a typed view over attributes held by the inherited
 * ScApiObject machinery. Static constants identify the record kind (type, subtype, XML key,
 * subsystem and table ids) and spell out every attribute name. Each getter passes one of those
 * names to an inherited typed accessor, so each constant and its getter must stay paired.
 * Instances come from the static get and getBulk methods, which hand the class token and the
 * identifying constants to generic base-class fetchers. The voltage index is the only key:
 * getKeyAttributes reports it and get looks up by it, so changing one without the other would make
 * identity and lookup disagree.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * The class adds no instance fields. All state lives in the inherited attribute store, and every
 * getter below reads it on each call, with no caching in this class.
 */
public class SysmonVoltageSensorObject extends ScApiObject {
	// static ScApiObject information fields:
	protected final static String OBJECT_TYPE = "SYSMON";
	/**
	 * Paired with OBJECT_TYPE in the same way: it is returned by getObjectSubtype and passed in
	 * both factory calls.
	 */
	protected final static String OBJECT_SUBTYPE = "SYSMON_VOLTAGE";
	/**
	 * Used only by the factory methods, which pass it to the generic fetchers as the XML key. No
	 * instance method reads it.
	 */
	protected final static String OBJECT_XML_KEY = "PlatformVoltageSensors";
	/**
	 * Used only by getVTable together with OBJECT_TableId, so these two ids affect the vtable
	 * number and nothing else in this class.
	 */
	protected final static int OBJECT_SubSystemId = 0x1;
	/**
	 * The second id handed to getVTableNumber. Changing it changes the table number getVTable
	 * returns for every SystemObject.
	 */
	protected final static int OBJECT_TableId = 0x4;
	
	/**
	 * Declared final so a subclass cannot report a different type from the one the factories fetch
	 * with.
	 */
	@Override
	protected final String getObjectType() { return OBJECT_TYPE; }
	
	/**
	 * Also final, which keeps the subtype an instance reports equal to the one passed to
	 * getGeneric and getbulkGeneric.
	 */
	@Override
	protected final String getObjectSubtype() { return OBJECT_SUBTYPE; }

	/**
	 * Tells the base class which attributes identify one record of this kind.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		// A new list is built on every call, so a caller that modifies the returned list does not
		// change what the next call returns.
		ArrayList<String> keys = new ArrayList<String>();
		// The voltage index is the only key. It must be the same attribute that get puts in its
		// key fields, or identity and lookup would rely on different attributes.
		keys.add(ATTRIBUTE_VoltageIndex);
		return keys;
	}
	
	// Returns the vtable number of this object type for the given SystemObject.
	public static long getVTable(final SystemObject systemObject) { return getVTableNumber(systemObject, OBJECT_SubSystemId, OBJECT_TableId); }
	
	// ATTRIBUTES:
	public static final String ATTRIBUTE_VoltageIndex = "VoltageIndex";
	/**
	 * The names split into five record-wide entries followed by ten groups of twelve. This one is
	 * read back as an int by getVoltageControllerID, like the index.
	 */
	public static final String ATTRIBUTE_VoltageControllerID = "VoltageControllerID";
	/**
	 * This counter and the next two record-wide counters are read back as long values, not int.
	 */
	public static final String ATTRIBUTE_VoltageSensorReadErrorCount = "VoltageSensorReadErrorCount";
	public static final String ATTRIBUTE_VoltageSensorRangeErrorCount = "VoltageSensorRangeErrorCount";
	public static final String ATTRIBUTE_VoltageSensorReadZeroCount = "VoltageSensorReadZeroCount";
	/**
	 * First member of the Voltage12 group. The group's base name is the only member read as a
	 * String; its eleven siblings are read as booleans or longs.
	 */
	public static final String ATTRIBUTE_Voltage12 = "Voltage12";
	/**
	 * Expected and Present are the two boolean flags in every group, and both go through
	 * getAttributeBoolean.
	 */
	public static final String ATTRIBUTE_Voltage12Expected = "Voltage12Expected";
	public static final String ATTRIBUTE_Voltage12Present = "Voltage12Present";
	/**
	 * CurrentValue and the eight threshold and error entries after it are all read as long values.
	 */
	public static final String ATTRIBUTE_Voltage12CurrentValue = "Voltage12CurrentValue";
	/**
	 * NormalMax and NormalMin bound the normal range, and the NonCrit and Crit pairs below add
	 * further lower and upper limits. Each is a separate attribute, and this class does not
	 * compare them with one another.
	 */
	public static final String ATTRIBUTE_Voltage12NormalMax = "Voltage12NormalMax";
	public static final String ATTRIBUTE_Voltage12NormalMin = "Voltage12NormalMin";
	public static final String ATTRIBUTE_Voltage12LowerNonCrit = "Voltage12LowerNonCrit";
	public static final String ATTRIBUTE_Voltage12UpperNonCrit = "Voltage12UpperNonCrit";
	public static final String ATTRIBUTE_Voltage12LowerCrit = "Voltage12LowerCrit";
	public static final String ATTRIBUTE_Voltage12UpperCrit = "Voltage12UpperCrit";
	/**
	 * LastBadValue and LimitErrorCnt close every group. The Cnt spelling is part of the stored
	 * name, and lookups must match it exactly.
	 */
	public static final String ATTRIBUTE_Voltage12LastBadValue = "Voltage12LastBadValue";
	public static final String ATTRIBUTE_Voltage12LimitErrorCnt = "Voltage12LimitErrorCnt";
	/**
	 * The Voltage125 group repeats the Voltage12 suffixes in the same order. A new group should
	 * follow the same twelve-name pattern and add a matching block of getters.
	 */
	public static final String ATTRIBUTE_Voltage125 = "Voltage125";
	public static final String ATTRIBUTE_Voltage125Expected = "Voltage125Expected";
	public static final String ATTRIBUTE_Voltage125Present = "Voltage125Present";
	public static final String ATTRIBUTE_Voltage125CurrentValue = "Voltage125CurrentValue";
	public static final String ATTRIBUTE_Voltage125NormalMax = "Voltage125NormalMax";
	public static final String ATTRIBUTE_Voltage125NormalMin = "Voltage125NormalMin";
	public static final String ATTRIBUTE_Voltage125LowerNonCrit = "Voltage125LowerNonCrit";
	public static final String ATTRIBUTE_Voltage125UpperNonCrit = "Voltage125UpperNonCrit";
	public static final String ATTRIBUTE_Voltage125LowerCrit = "Voltage125LowerCrit";
	public static final String ATTRIBUTE_Voltage125UpperCrit = "Voltage125UpperCrit";
	public static final String ATTRIBUTE_Voltage125LastBadValue = "Voltage125LastBadValue";
	public static final String ATTRIBUTE_Voltage125LimitErrorCnt = "Voltage125LimitErrorCnt";
	/**
	 * The Voltage15 group, with the same twelve suffixes and the same value types as the groups
	 * above.
	 */
	public static final String ATTRIBUTE_Voltage15 = "Voltage15";
	public static final String ATTRIBUTE_Voltage15Expected = "Voltage15Expected";
	public static final String ATTRIBUTE_Voltage15Present = "Voltage15Present";
	public static final String ATTRIBUTE_Voltage15CurrentValue = "Voltage15CurrentValue";
	public static final String ATTRIBUTE_Voltage15NormalMax = "Voltage15NormalMax";
	public static final String ATTRIBUTE_Voltage15NormalMin = "Voltage15NormalMin";
	public static final String ATTRIBUTE_Voltage15LowerNonCrit = "Voltage15LowerNonCrit";
	public static final String ATTRIBUTE_Voltage15UpperNonCrit = "Voltage15UpperNonCrit";
	public static final String ATTRIBUTE_Voltage15LowerCrit = "Voltage15LowerCrit";
	public static final String ATTRIBUTE_Voltage15UpperCrit = "Voltage15UpperCrit";
	public static final String ATTRIBUTE_Voltage15LastBadValue = "Voltage15LastBadValue";
	public static final String ATTRIBUTE_Voltage15LimitErrorCnt = "Voltage15LimitErrorCnt";
	/**
	 * The Voltage18 group, following the same pattern.
	 */
	public static final String ATTRIBUTE_Voltage18 = "Voltage18";
	public static final String ATTRIBUTE_Voltage18Expected = "Voltage18Expected";
	public static final String ATTRIBUTE_Voltage18Present = "Voltage18Present";
	public static final String ATTRIBUTE_Voltage18CurrentValue = "Voltage18CurrentValue";
	public static final String ATTRIBUTE_Voltage18NormalMax = "Voltage18NormalMax";
	public static final String ATTRIBUTE_Voltage18NormalMin = "Voltage18NormalMin";
	public static final String ATTRIBUTE_Voltage18LowerNonCrit = "Voltage18LowerNonCrit";
	public static final String ATTRIBUTE_Voltage18UpperNonCrit = "Voltage18UpperNonCrit";
	public static final String ATTRIBUTE_Voltage18LowerCrit = "Voltage18LowerCrit";
	public static final String ATTRIBUTE_Voltage18UpperCrit = "Voltage18UpperCrit";
	public static final String ATTRIBUTE_Voltage18LastBadValue = "Voltage18LastBadValue";
	public static final String ATTRIBUTE_Voltage18LimitErrorCnt = "Voltage18LimitErrorCnt";
	/**
	 * The Voltage25 group, following the same pattern.
	 */
	public static final String ATTRIBUTE_Voltage25 = "Voltage25";
	public static final String ATTRIBUTE_Voltage25Expected = "Voltage25Expected";
	public static final String ATTRIBUTE_Voltage25Present = "Voltage25Present";
	public static final String ATTRIBUTE_Voltage25CurrentValue = "Voltage25CurrentValue";
	public static final String ATTRIBUTE_Voltage25NormalMax = "Voltage25NormalMax";
	public static final String ATTRIBUTE_Voltage25NormalMin = "Voltage25NormalMin";
	public static final String ATTRIBUTE_Voltage25LowerNonCrit = "Voltage25LowerNonCrit";
	public static final String ATTRIBUTE_Voltage25UpperNonCrit = "Voltage25UpperNonCrit";
	public static final String ATTRIBUTE_Voltage25LowerCrit = "Voltage25LowerCrit";
	public static final String ATTRIBUTE_Voltage25UpperCrit = "Voltage25UpperCrit";
	public static final String ATTRIBUTE_Voltage25LastBadValue = "Voltage25LastBadValue";
	public static final String ATTRIBUTE_Voltage25LimitErrorCnt = "Voltage25LimitErrorCnt";
	/**
	 * The Voltage33 group. Its names are a prefix of the Voltage33VSB names further down, but each
	 * attribute is looked up by its full string, so the two groups stay separate.
	 */
	public static final String ATTRIBUTE_Voltage33 = "Voltage33";
	public static final String ATTRIBUTE_Voltage33Expected = "Voltage33Expected";
	public static final String ATTRIBUTE_Voltage33Present = "Voltage33Present";
	public static final String ATTRIBUTE_Voltage33CurrentValue = "Voltage33CurrentValue";
	public static final String ATTRIBUTE_Voltage33NormalMax = "Voltage33NormalMax";
	public static final String ATTRIBUTE_Voltage33NormalMin = "Voltage33NormalMin";
	public static final String ATTRIBUTE_Voltage33LowerNonCrit = "Voltage33LowerNonCrit";
	public static final String ATTRIBUTE_Voltage33UpperNonCrit = "Voltage33UpperNonCrit";
	public static final String ATTRIBUTE_Voltage33LowerCrit = "Voltage33LowerCrit";
	public static final String ATTRIBUTE_Voltage33UpperCrit = "Voltage33UpperCrit";
	public static final String ATTRIBUTE_Voltage33LastBadValue = "Voltage33LastBadValue";
	public static final String ATTRIBUTE_Voltage33LimitErrorCnt = "Voltage33LimitErrorCnt";
	/**
	 * Voltage33VSB is a group of its own with all twelve suffixes, not an extra field of
	 * Voltage33.
	 */
	public static final String ATTRIBUTE_Voltage33VSB = "Voltage33VSB";
	public static final String ATTRIBUTE_Voltage33VSBExpected = "Voltage33VSBExpected";
	public static final String ATTRIBUTE_Voltage33VSBPresent = "Voltage33VSBPresent";
	public static final String ATTRIBUTE_Voltage33VSBCurrentValue = "Voltage33VSBCurrentValue";
	public static final String ATTRIBUTE_Voltage33VSBNormalMax = "Voltage33VSBNormalMax";
	public static final String ATTRIBUTE_Voltage33VSBNormalMin = "Voltage33VSBNormalMin";
	public static final String ATTRIBUTE_Voltage33VSBLowerNonCrit = "Voltage33VSBLowerNonCrit";
	public static final String ATTRIBUTE_Voltage33VSBUpperNonCrit = "Voltage33VSBUpperNonCrit";
	public static final String ATTRIBUTE_Voltage33VSBLowerCrit = "Voltage33VSBLowerCrit";
	public static final String ATTRIBUTE_Voltage33VSBUpperCrit = "Voltage33VSBUpperCrit";
	public static final String ATTRIBUTE_Voltage33VSBLastBadValue = "Voltage33VSBLastBadValue";
	public static final String ATTRIBUTE_Voltage33VSBLimitErrorCnt = "Voltage33VSBLimitErrorCnt";
	/**
	 * The Voltage5 group, with the usual twelve names.
	 */
	public static final String ATTRIBUTE_Voltage5 = "Voltage5";
	public static final String ATTRIBUTE_Voltage5Expected = "Voltage5Expected";
	public static final String ATTRIBUTE_Voltage5Present = "Voltage5Present";
	public static final String ATTRIBUTE_Voltage5CurrentValue = "Voltage5CurrentValue";
	public static final String ATTRIBUTE_Voltage5NormalMax = "Voltage5NormalMax";
	public static final String ATTRIBUTE_Voltage5NormalMin = "Voltage5NormalMin";
	public static final String ATTRIBUTE_Voltage5LowerNonCrit = "Voltage5LowerNonCrit";
	public static final String ATTRIBUTE_Voltage5UpperNonCrit = "Voltage5UpperNonCrit";
	public static final String ATTRIBUTE_Voltage5LowerCrit = "Voltage5LowerCrit";
	public static final String ATTRIBUTE_Voltage5UpperCrit = "Voltage5UpperCrit";
	public static final String ATTRIBUTE_Voltage5LastBadValue = "Voltage5LastBadValue";
	public static final String ATTRIBUTE_Voltage5LimitErrorCnt = "Voltage5LimitErrorCnt";
	/**
	 * VoltageP12 and VoltageM12 are groups distinct from Voltage12, each with its own twelve
	 * names.
	 */
	public static final String ATTRIBUTE_VoltageP12 = "VoltageP12";
	public static final String ATTRIBUTE_VoltageP12Expected = "VoltageP12Expected";
	public static final String ATTRIBUTE_VoltageP12Present = "VoltageP12Present";
	public static final String ATTRIBUTE_VoltageP12CurrentValue = "VoltageP12CurrentValue";
	public static final String ATTRIBUTE_VoltageP12NormalMax = "VoltageP12NormalMax";
	public static final String ATTRIBUTE_VoltageP12NormalMin = "VoltageP12NormalMin";
	public static final String ATTRIBUTE_VoltageP12LowerNonCrit = "VoltageP12LowerNonCrit";
	public static final String ATTRIBUTE_VoltageP12UpperNonCrit = "VoltageP12UpperNonCrit";
	public static final String ATTRIBUTE_VoltageP12LowerCrit = "VoltageP12LowerCrit";
	public static final String ATTRIBUTE_VoltageP12UpperCrit = "VoltageP12UpperCrit";
	public static final String ATTRIBUTE_VoltageP12LastBadValue = "VoltageP12LastBadValue";
	public static final String ATTRIBUTE_VoltageP12LimitErrorCnt = "VoltageP12LimitErrorCnt";
	public static final String ATTRIBUTE_VoltageM12 = "VoltageM12";
	public static final String ATTRIBUTE_VoltageM12Expected = "VoltageM12Expected";
	public static final String ATTRIBUTE_VoltageM12Present = "VoltageM12Present";
	public static final String ATTRIBUTE_VoltageM12CurrentValue = "VoltageM12CurrentValue";
	public static final String ATTRIBUTE_VoltageM12NormalMax = "VoltageM12NormalMax";
	public static final String ATTRIBUTE_VoltageM12NormalMin = "VoltageM12NormalMin";
	public static final String ATTRIBUTE_VoltageM12LowerNonCrit = "VoltageM12LowerNonCrit";
	public static final String ATTRIBUTE_VoltageM12UpperNonCrit = "VoltageM12UpperNonCrit";
	public static final String ATTRIBUTE_VoltageM12LowerCrit = "VoltageM12LowerCrit";
	public static final String ATTRIBUTE_VoltageM12UpperCrit = "VoltageM12UpperCrit";
	public static final String ATTRIBUTE_VoltageM12LastBadValue = "VoltageM12LastBadValue";
	/**
	 * Last constant: 125 names in total, five record-wide and 120 across the ten groups.
	 */
	public static final String ATTRIBUTE_VoltageM12LimitErrorCnt = "VoltageM12LimitErrorCnt";
		
	// Helper functions to access SystemObject attributes by name:
	public int getVoltageIndex() { return getAttributeInteger(ATTRIBUTE_VoltageIndex); }
	/**
	 * Every getter below is a one-line pass-through. The constant picks the attribute and the
	 * chosen accessor fixes the Java type, so an attribute should always be read through the same
	 * typed accessor.
	 */
	public int getVoltageControllerID() { return getAttributeInteger(ATTRIBUTE_VoltageControllerID); }
	/**
	 * Counters come back as long. The inherited accessor decides what a missing or unreadable
	 * value yields; nothing here substitutes a default.
	 */
	public long getVoltageSensorReadErrorCount() { return getAttributeLong(ATTRIBUTE_VoltageSensorReadErrorCount); }
	public long getVoltageSensorRangeErrorCount() { return getAttributeLong(ATTRIBUTE_VoltageSensorRangeErrorCount); }
	public long getVoltageSensorReadZeroCount() { return getAttributeLong(ATTRIBUTE_VoltageSensorReadZeroCount); }
	/**
	 * Returns the group's base entry as text rather than as a number.
	 */
	public String getVoltage12() { return getAttributeString(ATTRIBUTE_Voltage12); }
	/**
	 * Expected and Present come back as booleans from separate attributes, so a caller can tell a
	 * rail that should exist from one that was reported.
	 */
	public boolean getVoltage12Expected() { return getAttributeBoolean(ATTRIBUTE_Voltage12Expected); }
	public boolean getVoltage12Present() { return getAttributeBoolean(ATTRIBUTE_Voltage12Present); }
	/**
	 * CurrentValue and the limits are returned as stored longs. This class does no scaling or unit
	 * conversion, so comparing CurrentValue with a limit compares the raw stored numbers.
	 */
	public long getVoltage12CurrentValue() { return getAttributeLong(ATTRIBUTE_Voltage12CurrentValue); }
	public long getVoltage12NormalMax() { return getAttributeLong(ATTRIBUTE_Voltage12NormalMax); }
	public long getVoltage12NormalMin() { return getAttributeLong(ATTRIBUTE_Voltage12NormalMin); }
	public long getVoltage12LowerNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage12LowerNonCrit); }
	public long getVoltage12UpperNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage12UpperNonCrit); }
	public long getVoltage12LowerCrit() { return getAttributeLong(ATTRIBUTE_Voltage12LowerCrit); }
	public long getVoltage12UpperCrit() { return getAttributeLong(ATTRIBUTE_Voltage12UpperCrit); }
	/**
	 * LastBadValue and LimitErrorCnt use the same long accessor as the readings, with no
	 * distinction in type between a value and a count.
	 */
	public long getVoltage12LastBadValue() { return getAttributeLong(ATTRIBUTE_Voltage12LastBadValue); }
	public long getVoltage12LimitErrorCnt() { return getAttributeLong(ATTRIBUTE_Voltage12LimitErrorCnt); }
	/**
	 * The Voltage125 getters mirror the Voltage12 block one for one, with the same accessor types
	 * in the same order.
	 */
	public String getVoltage125() { return getAttributeString(ATTRIBUTE_Voltage125); }
	public boolean getVoltage125Expected() { return getAttributeBoolean(ATTRIBUTE_Voltage125Expected); }
	public boolean getVoltage125Present() { return getAttributeBoolean(ATTRIBUTE_Voltage125Present); }
	public long getVoltage125CurrentValue() { return getAttributeLong(ATTRIBUTE_Voltage125CurrentValue); }
	public long getVoltage125NormalMax() { return getAttributeLong(ATTRIBUTE_Voltage125NormalMax); }
	public long getVoltage125NormalMin() { return getAttributeLong(ATTRIBUTE_Voltage125NormalMin); }
	public long getVoltage125LowerNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage125LowerNonCrit); }
	public long getVoltage125UpperNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage125UpperNonCrit); }
	public long getVoltage125LowerCrit() { return getAttributeLong(ATTRIBUTE_Voltage125LowerCrit); }
	public long getVoltage125UpperCrit() { return getAttributeLong(ATTRIBUTE_Voltage125UpperCrit); }
	public long getVoltage125LastBadValue() { return getAttributeLong(ATTRIBUTE_Voltage125LastBadValue); }
	public long getVoltage125LimitErrorCnt() { return getAttributeLong(ATTRIBUTE_Voltage125LimitErrorCnt); }
	/**
	 * Voltage15 block, same shape as the blocks above.
	 */
	public String getVoltage15() { return getAttributeString(ATTRIBUTE_Voltage15); }
	public boolean getVoltage15Expected() { return getAttributeBoolean(ATTRIBUTE_Voltage15Expected); }
	public boolean getVoltage15Present() { return getAttributeBoolean(ATTRIBUTE_Voltage15Present); }
	public long getVoltage15CurrentValue() { return getAttributeLong(ATTRIBUTE_Voltage15CurrentValue); }
	public long getVoltage15NormalMax() { return getAttributeLong(ATTRIBUTE_Voltage15NormalMax); }
	public long getVoltage15NormalMin() { return getAttributeLong(ATTRIBUTE_Voltage15NormalMin); }
	public long getVoltage15LowerNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage15LowerNonCrit); }
	public long getVoltage15UpperNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage15UpperNonCrit); }
	public long getVoltage15LowerCrit() { return getAttributeLong(ATTRIBUTE_Voltage15LowerCrit); }
	public long getVoltage15UpperCrit() { return getAttributeLong(ATTRIBUTE_Voltage15UpperCrit); }
	public long getVoltage15LastBadValue() { return getAttributeLong(ATTRIBUTE_Voltage15LastBadValue); }
	public long getVoltage15LimitErrorCnt() { return getAttributeLong(ATTRIBUTE_Voltage15LimitErrorCnt); }
	/**
	 * Voltage18 block, same shape.
	 */
	public String getVoltage18() { return getAttributeString(ATTRIBUTE_Voltage18); }
	public boolean getVoltage18Expected() { return getAttributeBoolean(ATTRIBUTE_Voltage18Expected); }
	public boolean getVoltage18Present() { return getAttributeBoolean(ATTRIBUTE_Voltage18Present); }
	public long getVoltage18CurrentValue() { return getAttributeLong(ATTRIBUTE_Voltage18CurrentValue); }
	public long getVoltage18NormalMax() { return getAttributeLong(ATTRIBUTE_Voltage18NormalMax); }
	public long getVoltage18NormalMin() { return getAttributeLong(ATTRIBUTE_Voltage18NormalMin); }
	public long getVoltage18LowerNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage18LowerNonCrit); }
	public long getVoltage18UpperNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage18UpperNonCrit); }
	public long getVoltage18LowerCrit() { return getAttributeLong(ATTRIBUTE_Voltage18LowerCrit); }
	public long getVoltage18UpperCrit() { return getAttributeLong(ATTRIBUTE_Voltage18UpperCrit); }
	public long getVoltage18LastBadValue() { return getAttributeLong(ATTRIBUTE_Voltage18LastBadValue); }
	public long getVoltage18LimitErrorCnt() { return getAttributeLong(ATTRIBUTE_Voltage18LimitErrorCnt); }
	/**
	 * Voltage25 block, same shape.
	 */
	public String getVoltage25() { return getAttributeString(ATTRIBUTE_Voltage25); }
	public boolean getVoltage25Expected() { return getAttributeBoolean(ATTRIBUTE_Voltage25Expected); }
	public boolean getVoltage25Present() { return getAttributeBoolean(ATTRIBUTE_Voltage25Present); }
	public long getVoltage25CurrentValue() { return getAttributeLong(ATTRIBUTE_Voltage25CurrentValue); }
	public long getVoltage25NormalMax() { return getAttributeLong(ATTRIBUTE_Voltage25NormalMax); }
	public long getVoltage25NormalMin() { return getAttributeLong(ATTRIBUTE_Voltage25NormalMin); }
	public long getVoltage25LowerNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage25LowerNonCrit); }
	public long getVoltage25UpperNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage25UpperNonCrit); }
	public long getVoltage25LowerCrit() { return getAttributeLong(ATTRIBUTE_Voltage25LowerCrit); }
	public long getVoltage25UpperCrit() { return getAttributeLong(ATTRIBUTE_Voltage25UpperCrit); }
	public long getVoltage25LastBadValue() { return getAttributeLong(ATTRIBUTE_Voltage25LastBadValue); }
	public long getVoltage25LimitErrorCnt() { return getAttributeLong(ATTRIBUTE_Voltage25LimitErrorCnt); }
	/**
	 * Voltage33 getters. They read only names that lack the VSB suffix.
	 */
	public String getVoltage33() { return getAttributeString(ATTRIBUTE_Voltage33); }
	public boolean getVoltage33Expected() { return getAttributeBoolean(ATTRIBUTE_Voltage33Expected); }
	public boolean getVoltage33Present() { return getAttributeBoolean(ATTRIBUTE_Voltage33Present); }
	public long getVoltage33CurrentValue() { return getAttributeLong(ATTRIBUTE_Voltage33CurrentValue); }
	public long getVoltage33NormalMax() { return getAttributeLong(ATTRIBUTE_Voltage33NormalMax); }
	public long getVoltage33NormalMin() { return getAttributeLong(ATTRIBUTE_Voltage33NormalMin); }
	public long getVoltage33LowerNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage33LowerNonCrit); }
	public long getVoltage33UpperNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage33UpperNonCrit); }
	public long getVoltage33LowerCrit() { return getAttributeLong(ATTRIBUTE_Voltage33LowerCrit); }
	public long getVoltage33UpperCrit() { return getAttributeLong(ATTRIBUTE_Voltage33UpperCrit); }
	public long getVoltage33LastBadValue() { return getAttributeLong(ATTRIBUTE_Voltage33LastBadValue); }
	public long getVoltage33LimitErrorCnt() { return getAttributeLong(ATTRIBUTE_Voltage33LimitErrorCnt); }
	/**
	 * Voltage33VSB getters, which read only the names containing VSB.
	 */
	public String getVoltage33VSB() { return getAttributeString(ATTRIBUTE_Voltage33VSB); }
	public boolean getVoltage33VSBExpected() { return getAttributeBoolean(ATTRIBUTE_Voltage33VSBExpected); }
	public boolean getVoltage33VSBPresent() { return getAttributeBoolean(ATTRIBUTE_Voltage33VSBPresent); }
	public long getVoltage33VSBCurrentValue() { return getAttributeLong(ATTRIBUTE_Voltage33VSBCurrentValue); }
	public long getVoltage33VSBNormalMax() { return getAttributeLong(ATTRIBUTE_Voltage33VSBNormalMax); }
	public long getVoltage33VSBNormalMin() { return getAttributeLong(ATTRIBUTE_Voltage33VSBNormalMin); }
	public long getVoltage33VSBLowerNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage33VSBLowerNonCrit); }
	public long getVoltage33VSBUpperNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage33VSBUpperNonCrit); }
	public long getVoltage33VSBLowerCrit() { return getAttributeLong(ATTRIBUTE_Voltage33VSBLowerCrit); }
	public long getVoltage33VSBUpperCrit() { return getAttributeLong(ATTRIBUTE_Voltage33VSBUpperCrit); }
	public long getVoltage33VSBLastBadValue() { return getAttributeLong(ATTRIBUTE_Voltage33VSBLastBadValue); }
	public long getVoltage33VSBLimitErrorCnt() { return getAttributeLong(ATTRIBUTE_Voltage33VSBLimitErrorCnt); }
	/**
	 * Voltage5 block, same shape.
	 */
	public String getVoltage5() { return getAttributeString(ATTRIBUTE_Voltage5); }
	public boolean getVoltage5Expected() { return getAttributeBoolean(ATTRIBUTE_Voltage5Expected); }
	public boolean getVoltage5Present() { return getAttributeBoolean(ATTRIBUTE_Voltage5Present); }
	public long getVoltage5CurrentValue() { return getAttributeLong(ATTRIBUTE_Voltage5CurrentValue); }
	public long getVoltage5NormalMax() { return getAttributeLong(ATTRIBUTE_Voltage5NormalMax); }
	public long getVoltage5NormalMin() { return getAttributeLong(ATTRIBUTE_Voltage5NormalMin); }
	public long getVoltage5LowerNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage5LowerNonCrit); }
	public long getVoltage5UpperNonCrit() { return getAttributeLong(ATTRIBUTE_Voltage5UpperNonCrit); }
	public long getVoltage5LowerCrit() { return getAttributeLong(ATTRIBUTE_Voltage5LowerCrit); }
	public long getVoltage5UpperCrit() { return getAttributeLong(ATTRIBUTE_Voltage5UpperCrit); }
	public long getVoltage5LastBadValue() { return getAttributeLong(ATTRIBUTE_Voltage5LastBadValue); }
	public long getVoltage5LimitErrorCnt() { return getAttributeLong(ATTRIBUTE_Voltage5LimitErrorCnt); }
	/**
	 * VoltageP12 block, same shape.
	 */
	public String getVoltageP12() { return getAttributeString(ATTRIBUTE_VoltageP12); }
	public boolean getVoltageP12Expected() { return getAttributeBoolean(ATTRIBUTE_VoltageP12Expected); }
	public boolean getVoltageP12Present() { return getAttributeBoolean(ATTRIBUTE_VoltageP12Present); }
	public long getVoltageP12CurrentValue() { return getAttributeLong(ATTRIBUTE_VoltageP12CurrentValue); }
	public long getVoltageP12NormalMax() { return getAttributeLong(ATTRIBUTE_VoltageP12NormalMax); }
	public long getVoltageP12NormalMin() { return getAttributeLong(ATTRIBUTE_VoltageP12NormalMin); }
	public long getVoltageP12LowerNonCrit() { return getAttributeLong(ATTRIBUTE_VoltageP12LowerNonCrit); }
	public long getVoltageP12UpperNonCrit() { return getAttributeLong(ATTRIBUTE_VoltageP12UpperNonCrit); }
	public long getVoltageP12LowerCrit() { return getAttributeLong(ATTRIBUTE_VoltageP12LowerCrit); }
	public long getVoltageP12UpperCrit() { return getAttributeLong(ATTRIBUTE_VoltageP12UpperCrit); }
	public long getVoltageP12LastBadValue() { return getAttributeLong(ATTRIBUTE_VoltageP12LastBadValue); }
	public long getVoltageP12LimitErrorCnt() { return getAttributeLong(ATTRIBUTE_VoltageP12LimitErrorCnt); }
	/**
	 * VoltageM12 block, the last group. Adding a group means extending both the constants and the
	 * getters.
	 */
	public String getVoltageM12() { return getAttributeString(ATTRIBUTE_VoltageM12); }
	public boolean getVoltageM12Expected() { return getAttributeBoolean(ATTRIBUTE_VoltageM12Expected); }
	public boolean getVoltageM12Present() { return getAttributeBoolean(ATTRIBUTE_VoltageM12Present); }
	public long getVoltageM12CurrentValue() { return getAttributeLong(ATTRIBUTE_VoltageM12CurrentValue); }
	public long getVoltageM12NormalMax() { return getAttributeLong(ATTRIBUTE_VoltageM12NormalMax); }
	public long getVoltageM12NormalMin() { return getAttributeLong(ATTRIBUTE_VoltageM12NormalMin); }
	public long getVoltageM12LowerNonCrit() { return getAttributeLong(ATTRIBUTE_VoltageM12LowerNonCrit); }
	public long getVoltageM12UpperNonCrit() { return getAttributeLong(ATTRIBUTE_VoltageM12UpperNonCrit); }
	public long getVoltageM12LowerCrit() { return getAttributeLong(ATTRIBUTE_VoltageM12LowerCrit); }
	public long getVoltageM12UpperCrit() { return getAttributeLong(ATTRIBUTE_VoltageM12UpperCrit); }
	public long getVoltageM12LastBadValue() { return getAttributeLong(ATTRIBUTE_VoltageM12LastBadValue); }
	/**
	 * Final getter. There are no setters in this class, so values change only through the
	 * inherited machinery.
	 */
	public long getVoltageM12LimitErrorCnt() { return getAttributeLong(ATTRIBUTE_VoltageM12LimitErrorCnt); }
	
	////////////////////////////////////////////////////////////
	// FACTORY METHODS (GET INSTANCES GIVEN SCOPE KEY PARAMETERS):
	////////////////////////////////////////////////////////////
	
	// Retrieves the single SysmonVoltageSensorObject with the given voltage index.
	public static SysmonVoltageSensorObject get(final SystemObject systemObject, int voltageIndex, final String[] additionalKeys) {
		// The key list holds exactly one attribute, matching what getKeyAttributes reports.
		ArrayList<ScApiObjectAttr> key_fields = new ArrayList<ScApiObjectAttr>();	
		// voltageIndex is passed as an int, the same type getVoltageIndex uses to read the
		// attribute back.
		addScApiAttr(key_fields, ATTRIBUTE_VoltageIndex, voltageIndex);
	
		// Passes the class token with the type, subtype and XML key constants so the result is
		// typed as this class. additionalKeys is forwarded unchanged, and this method does not
		// check the result, so whatever getGeneric returns, including for an index with no record,
		// reaches the caller as is.
		return getGeneric(
				SysmonVoltageSensorObject.class,
				OBJECT_TYPE,
				OBJECT_SUBTYPE,
				OBJECT_XML_KEY,
				systemObject,
				key_fields,
				additionalKeys);
	}
	
	/**
	 * Convenience overload that passes null as the filters to the three-argument form.
	 */
	public static ArrayList<SysmonVoltageSensorObject> getBulk(final SystemObject systemObject, final String[] additionalKeys) { return getBulk(systemObject, additionalKeys, null); }
	/**
	 * Unlike get, this builds no key fields. The records returned are narrowed only by what
	 * filters and additionalKeys tell getbulkGeneric.
	 */
	public static ArrayList<SysmonVoltageSensorObject> getBulk(final SystemObject systemObject, final String[] additionalKeys, final ArrayList<XMLFilter> filters) {
		// Uses the same class token and identifying constants as get, so single and bulk fetches
		// address the same XML key, type and subtype.
		return getbulkGeneric(
				SysmonVoltageSensorObject.class,
				OBJECT_TYPE,
				OBJECT_SUBTYPE,
				OBJECT_XML_KEY,
				systemObject,
				additionalKeys,
				filters);
	}
}

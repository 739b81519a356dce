/*
 * Models one row of platform fan sensor data as an ScApiObject whose attributes are read through
 * typed getters. The constants fix the object's identity (type "SYSMON", its subtype and its XML
 * key) and the attribute names, and each getter passes one of those names to an inherited
 * accessor. The static get builds a lookup list holding only FanIndex and passes it, with the
 * class and identity constants, to getGeneric. getBulk passes the same constants, plus optional
 * XML filters, to getbulkGeneric. Six fans share one ten-attribute layout, and the class defines
 * no setters, so callers can only read.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * The Class SysmonFanSensorObject.
 */
public class SysmonFanSensorObject extends ScApiObject
{

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// CRITICAL VALUES2 for object

	protected final static String OBJECT_TYPE = "SYSMON";
	/**
	 * The subtype travels with OBJECT_TYPE through getObjectSubtype, get and getBulk, so changing
	 * it changes which records all three describe.
	 */
	protected final static String OBJECT_SUBTYPE = "SYSMON_FAN";
	/**
	 * The XML key is a separate value from the subtype string and is passed to getGeneric and
	 * getbulkGeneric on its own, so the two can be edited independently.
	 */
	protected final static String OBJECT_XML_KEY = "PlatformFanSensors";
	/**
	 * Used only by getVTable, which hands this subsystem id to getVTableNumber together with the
	 * table id below.
	 */
	protected final static int OBJECT_SubSystemId = 1;
	/**
	 * Paired with OBJECT_SubSystemId as (1, 3) in the getVTableNumber call. Neither id affects get
	 * or getBulk.
	 */
	protected final static int OBJECT_TableId =  3;
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// define some constants, for all the attributes
	public final static String ATTRIBUTE_FanIndex = "FanIndex";
	/**
	 * Read back as an int by getFanControllerID.
	 */
	public final static String ATTRIBUTE_FanControllerID = "FanControllerID";
	/**
	 * Read as an int, like FanIndex and FanControllerID.
	 */
	public final static String ATTRIBUTE_FanCount = "FanCount";
	/**
	 * Unlike the other shared counters, this one is read as a long by getFanSensorReadErrorCount.
	 */
	public final static String ATTRIBUTE_FanSensorReadErrorCount = "FanSensorReadErrorCount";

	/**
	 * Start of the per-fan block. The bare fan attribute is read as a String. The current value
	 * and six threshold attributes are read as longs. Present and Expected are read as booleans.
	 */
	public final static String ATTRIBUTE_FanOne= "FanOne";
	public final static String ATTRIBUTE_FanOneCurrentValue= "FanOneCurrentValue";
	public final static String ATTRIBUTE_FanOneNormalMin= "FanOneNormalMin";
	public final static String ATTRIBUTE_FanOneNormalMax= "FanOneNormalMax";
	/**
	 * The two NonCrit limits and the two Crit limits are separate attributes, and each has its own
	 * long getter.
	 */
	public final static String ATTRIBUTE_FanOneLowerNonCrit= "FanOneLowerNonCrit";
	public final static String ATTRIBUTE_FanOneUpperNonCrit= "FanOneUpperNonCrit";
	public final static String ATTRIBUTE_FanOneLowerCrit= "FanOneLowerCrit";
	public final static String ATTRIBUTE_FanOneUpperCrit= "FanOneUpperCrit";
	/**
	 * Both flags are read with the one-argument getAttributeBoolean. RMPeerObject instead passes
	 * explicit 1/0 encodings and a false default.
	 */
	public final static String ATTRIBUTE_FanOnePresent= "FanOnePresent";
	public final static String ATTRIBUTE_FanOneExpected= "FanOneExpected";
	
	
	/**
	 * Same ten-attribute layout as fan one. Only the "Two" in each name differs.
	 */
	public final static String ATTRIBUTE_FanTwo = "FanTwo";
	public final static String ATTRIBUTE_FanTwoCurrentValue= "FanTwoCurrentValue";
	public final static String ATTRIBUTE_FanTwoNormalMin= "FanTwoNormalMin";
	public final static String ATTRIBUTE_FanTwoNormalMax= "FanTwoNormalMax";
	public final static String ATTRIBUTE_FanTwoLowerNonCrit= "FanTwoLowerNonCrit";
	public final static String ATTRIBUTE_FanTwoUpperNonCrit= "FanTwoUpperNonCrit";
	public final static String ATTRIBUTE_FanTwoLowerCrit= "FanTwoLowerCrit";
	public final static String ATTRIBUTE_FanTwoUpperCrit= "FanTwoUpperCrit";
	public final static String ATTRIBUTE_FanTwoPresent= "FanTwoPresent";
	public final static String ATTRIBUTE_FanTwoExpected= "FanTwoExpected";
	
	/**
	 * Fan three repeats the same layout. A new attribute must be added to all six blocks and given
	 * its getter to stay consistent.
	 */
	public final static String ATTRIBUTE_FanThree = "FanThree";
	public final static String ATTRIBUTE_FanThreeCurrentValue = "FanThreeCurrentValue";
	public final static String ATTRIBUTE_FanThreeNormalMin = "FanThreeNormalMin";
	public final static String ATTRIBUTE_FanThreeNormalMax = "FanThreeNormalMax";
	public final static String ATTRIBUTE_FanThreeLowerNonCrit = "FanThreeLowerNonCrit";
	public final static String ATTRIBUTE_FanThreeUpperNonCrit = "FanThreeUpperNonCrit";
	public final static String ATTRIBUTE_FanThreeLowerCrit = "FanThreeLowerCrit";
	public final static String ATTRIBUTE_FanThreeUpperCrit = "FanThreeUpperCrit";
	public final static String ATTRIBUTE_FanThreePresent = "FanThreePresent";
	public final static String ATTRIBUTE_FanThreeExpected = "FanThreeExpected";


    /**
     * Fan four, same layout. This block and the next two are indented with spaces rather than
     * tabs.
     */
    public final static String ATTRIBUTE_FanFour = "FanFour";
    public final static String ATTRIBUTE_FanFourCurrentValue= "FanFourCurrentValue";
    public final static String ATTRIBUTE_FanFourNormalMin= "FanFourNormalMin";
    public final static String ATTRIBUTE_FanFourNormalMax= "FanFourNormalMax";
    public final static String ATTRIBUTE_FanFourLowerNonCrit= "FanFourLowerNonCrit";
    public final static String ATTRIBUTE_FanFourUpperNonCrit= "FanFourUpperNonCrit";
    public final static String ATTRIBUTE_FanFourLowerCrit= "FanFourLowerCrit";
    public final static String ATTRIBUTE_FanFourUpperCrit= "FanFourUpperCrit";
    public final static String ATTRIBUTE_FanFourPresent= "FanFourPresent";
    public final static String ATTRIBUTE_FanFourExpected= "FanFourExpected";

    /**
     * Fan five, same layout as the blocks above.
     */
    public final static String ATTRIBUTE_FanFive = "FanFive";
    public final static String ATTRIBUTE_FanFiveCurrentValue= "FanFiveCurrentValue";
    public final static String ATTRIBUTE_FanFiveNormalMin= "FanFiveNormalMin";
    public final static String ATTRIBUTE_FanFiveNormalMax= "FanFiveNormalMax";
    public final static String ATTRIBUTE_FanFiveLowerNonCrit= "FanFiveLowerNonCrit";
    public final static String ATTRIBUTE_FanFiveUpperNonCrit= "FanFiveUpperNonCrit";
    public final static String ATTRIBUTE_FanFiveLowerCrit= "FanFiveLowerCrit";
    public final static String ATTRIBUTE_FanFiveUpperCrit= "FanFiveUpperCrit";
    public final static String ATTRIBUTE_FanFivePresent= "FanFivePresent";
    public final static String ATTRIBUTE_FanFiveExpected= "FanFiveExpected";

    /**
     * Fan six is the last block. No attributes exist here for a seventh fan.
     */
    public final static String ATTRIBUTE_FanSix = "FanSix";
    public final static String ATTRIBUTE_FanSixCurrentValue= "FanSixCurrentValue";
    public final static String ATTRIBUTE_FanSixNormalMin= "FanSixNormalMin";
    public final static String ATTRIBUTE_FanSixNormalMax= "FanSixNormalMax";
    public final static String ATTRIBUTE_FanSixLowerNonCrit= "FanSixLowerNonCrit";
    public final static String ATTRIBUTE_FanSixUpperNonCrit= "FanSixUpperNonCrit";
    public final static String ATTRIBUTE_FanSixLowerCrit= "FanSixLowerCrit";
    public final static String ATTRIBUTE_FanSixUpperCrit= "FanSixUpperCrit";
    public final static String ATTRIBUTE_FanSixPresent= "FanSixPresent";
    public final static String ATTRIBUTE_FanSixExpected= "FanSixExpected";


    
	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// NOTE: DO NOT MODIFY THIS BLOCK - IT IS GENERALIZED

	@Override
	final protected String getObjectType() {
		// Final, so a subclass cannot report a different type than the one get and getBulk query
		// with.
		return OBJECT_TYPE;
	}

	@Override
	final protected String getObjectSubtype() {
		// Also final, keeping the subtype tied to the OBJECT_SUBTYPE constant used in the static
		// lookups.
		return OBJECT_SUBTYPE;
	}

	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> keys = new ArrayList<String>();
		// FanIndex is the only key attribute. get puts this same attribute into its lookup list,
		// so the two must name the same key.
		keys.add(ATTRIBUTE_FanIndex);
		return keys;
	}

	/**
	 * Static, so it needs no loaded instance, only the SystemObject to query.
	 */
	public static long getVTable(SystemObject so)
	{
		// Passes the fixed pair (OBJECT_SubSystemId = 1, OBJECT_TableId = 3) and returns whatever
		// long getVTableNumber yields.
		return getVTableNumber(so, OBJECT_SubSystemId, OBJECT_TableId);
	}
	// ////////////////////////////////////////////////////////////////////////////////////////////////

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// Attribute accessors

	public int getFanIndex() {
		// The key value read as an int. It matches the int index that get places in its lookup
		// list.
		return getAttributeInteger(ATTRIBUTE_FanIndex);
	}

	public int getFanControllerID() {
		return getAttributeInteger(ATTRIBUTE_FanControllerID);
	}

	public int getFanCount() {
		return getAttributeInteger(ATTRIBUTE_FanCount);
	}

	/**
	 * Read with getAttributeLong, so the count is returned as a long rather than an int.
	 */
	public long getFanSensorReadErrorCount() {
		return getAttributeLong(ATTRIBUTE_FanSensorReadErrorCount);
	}

	/**
	 * Returns the raw string attribute. No parsing or conversion is done here.
	 */
	public String getFanOne() {
		return getAttributeString(ATTRIBUTE_FanOne);
	}

	/**
	 * Like the threshold getters below, this returns a long from getAttributeLong. Comparing it
	 * with the limits is left to callers.
	 */
	public long getFanOneCurrentValue() {
		return getAttributeLong(ATTRIBUTE_FanOneCurrentValue);
	}

	public long getFanOneNormalMin() {
		return getAttributeLong(ATTRIBUTE_FanOneNormalMin);
	}

	public long getFanOneNormalMax() {
		return getAttributeLong(ATTRIBUTE_FanOneNormalMax);
	}

	public long getFanOneLowerNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanOneLowerNonCrit);
	}

	public long getFanOneUpperNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanOneUpperNonCrit);
	}

	public long getFanOneLowerCrit() {
		return getAttributeLong(ATTRIBUTE_FanOneLowerCrit);
	}

	public long getFanOneUpperCrit() {
		return getAttributeLong(ATTRIBUTE_FanOneUpperCrit);
	}

	/**
	 * Uses the single-argument boolean accessor, so any default when the attribute is absent comes
	 * from that inherited method, not from this class.
	 */
	public boolean getFanOnePresent() {
		return getAttributeBoolean(ATTRIBUTE_FanOnePresent);
	}

	public boolean getFanOneExpected() {
		return getAttributeBoolean(ATTRIBUTE_FanOneExpected);
	}

	/**
	 * Fan two getters mirror fan one's, with the same return types per attribute.
	 */
	public String getFanTwo() {
        return getAttributeString(ATTRIBUTE_FanTwo);
    }

    public long getFanTwoCurrentValue() {
		return getAttributeLong(ATTRIBUTE_FanTwoCurrentValue);
	}

	public long getFanTwoNormalMin() {
		return getAttributeLong(ATTRIBUTE_FanTwoNormalMin);
	}

	public long getFanTwoNormalMax() {
		return getAttributeLong(ATTRIBUTE_FanTwoNormalMax);
	}

	public long getFanTwoLowerNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanTwoLowerNonCrit);
	}

	public long getFanTwoUpperNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanTwoUpperNonCrit);
	}

	public long getFanTwoLowerCrit() {
		return getAttributeLong(ATTRIBUTE_FanTwoLowerCrit);
	}

	public long getFanTwoUpperCrit() {
		return getAttributeLong(ATTRIBUTE_FanTwoUpperCrit);
	}

	public boolean getFanTwoPresent() {
		return getAttributeBoolean(ATTRIBUTE_FanTwoPresent);
	}

	public boolean getFanTwoExpected() {
		return getAttributeBoolean(ATTRIBUTE_FanTwoExpected);
	}

	/**
	 * Fan three getters follow the same pattern.
	 */
	public String getFanThree() {
		return getAttributeString(ATTRIBUTE_FanThree);
	}

	public long getFanThreeCurrentValue() {
		return getAttributeLong(ATTRIBUTE_FanThreeCurrentValue);
	}

	public long getFanThreeNormalMin() {
		return getAttributeLong(ATTRIBUTE_FanThreeNormalMin);
	}

	public long getFanThreeNormalMax() {
		return getAttributeLong(ATTRIBUTE_FanThreeNormalMax);
	}

	public long getFanThreeLowerNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanThreeLowerNonCrit);
	}

	public long getFanThreeUpperNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanThreeUpperNonCrit);
	}

	public long getFanThreeLowerCrit() {
		return getAttributeLong(ATTRIBUTE_FanThreeLowerCrit);
	}

	public long getFanThreeUpperCrit() {
		return getAttributeLong(ATTRIBUTE_FanThreeUpperCrit);
	}

	public boolean getFanThreePresent() {
		return getAttributeBoolean(ATTRIBUTE_FanThreePresent);
	}

	public boolean getFanThreeExpected() {
		return getAttributeBoolean(ATTRIBUTE_FanThreeExpected);
	}

	/**
	 * Fan four getters follow the same pattern.
	 */
	public String getFanFour() {
		return getAttributeString(ATTRIBUTE_FanFour);
	}

	public long getFanFourCurrentValue() {
		return getAttributeLong(ATTRIBUTE_FanFourCurrentValue);
	}

	public long getFanFourNormalMin() {
		return getAttributeLong(ATTRIBUTE_FanFourNormalMin);
	}

	public long getFanFourNormalMax() {
		return getAttributeLong(ATTRIBUTE_FanFourNormalMax);
	}

	public long getFanFourLowerNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanFourLowerNonCrit);
	}

	public long getFanFourUpperNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanFourUpperNonCrit);
	}

	public long getFanFourLowerCrit() {
		return getAttributeLong(ATTRIBUTE_FanFourLowerCrit);
	}

	public long getFanFourUpperCrit() {
		return getAttributeLong(ATTRIBUTE_FanFourUpperCrit);
	}

	public boolean getFanFourPresent() {
		return getAttributeBoolean(ATTRIBUTE_FanFourPresent);
	}

	public boolean getFanFourExpected() {
		return getAttributeBoolean(ATTRIBUTE_FanFourExpected);
	}

	/**
	 * Fan five getters follow the same pattern.
	 */
	public String getFanFive() {
		return getAttributeString(ATTRIBUTE_FanFive);
	}

	public long getFanFiveCurrentValue() {
		return getAttributeLong(ATTRIBUTE_FanFiveCurrentValue);
	}

	public long getFanFiveNormalMin() {
		return getAttributeLong(ATTRIBUTE_FanFiveNormalMin);
	}

	public long getFanFiveNormalMax() {
		return getAttributeLong(ATTRIBUTE_FanFiveNormalMax);
	}

	public long getFanFiveLowerNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanFiveLowerNonCrit);
	}

	public long getFanFiveUpperNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanFiveUpperNonCrit);
	}

	public long getFanFiveLowerCrit() {
		return getAttributeLong(ATTRIBUTE_FanFiveLowerCrit);
	}

	public long getFanFiveUpperCrit() {
		return getAttributeLong(ATTRIBUTE_FanFiveUpperCrit);
	}

	public boolean getFanFivePresent() {
		return getAttributeBoolean(ATTRIBUTE_FanFivePresent);
	}

	public boolean getFanFiveExpected() {
		return getAttributeBoolean(ATTRIBUTE_FanFiveExpected);
	}

	/**
	 * Fan six getters close the per-fan accessors. Each one reads a single attribute and does no
	 * other work.
	 */
	public String getFanSix() {
		return getAttributeString(ATTRIBUTE_FanSix);
	}

	public long getFanSixCurrentValue() {
		return getAttributeLong(ATTRIBUTE_FanSixCurrentValue);
	}

	public long getFanSixNormalMin() {
		return getAttributeLong(ATTRIBUTE_FanSixNormalMin);
	}

	public long getFanSixNormalMax() {
		return getAttributeLong(ATTRIBUTE_FanSixNormalMax);
	}

	public long getFanSixLowerNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanSixLowerNonCrit);
	}

	public long getFanSixUpperNonCrit() {
		return getAttributeLong(ATTRIBUTE_FanSixUpperNonCrit);
	}

	public long getFanSixLowerCrit() {
		return getAttributeLong(ATTRIBUTE_FanSixLowerCrit);
	}

	public long getFanSixUpperCrit() {
		return getAttributeLong(ATTRIBUTE_FanSixUpperCrit);
	}

	public boolean getFanSixPresent() {
		return getAttributeBoolean(ATTRIBUTE_FanSixPresent);
	}

	public boolean getFanSixExpected() {
		return getAttributeBoolean(ATTRIBUTE_FanSixExpected);
	}



	// ////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Get individual SysmonFanSensorObject Object
	 *
	 * @param si
	 *            System object to get and store this system object
	 * @param index
	 *            The fan index of the SysmonFanSensorObject
	 * @param attributesToLoad
	 *            A list of XML Attributes to explicitly load. If null, load default
	 * @return SysmonFanSensorObject Object INDEX
	 */
	public static SysmonFanSensorObject get(SystemObject si, int index, String[] attributesToLoad) {
		// A fresh list is built on every call, so lookups never share key state.
		ArrayList<ScApiObjectAttr> attList = new ArrayList<ScApiObjectAttr>();
		// Only FanIndex is added, matching getKeyAttributes. For example, index 2 yields a
		// one-element list holding FanIndex = 2.
		addScApiAttr(attList, ATTRIBUTE_FanIndex, index);
		// The class literal, the three identity constants, the key list and attributesToLoad go to
		// getGeneric. A null attributesToLoad means the default attributes are loaded.
		return getGeneric(SysmonFanSensorObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, si, attList, attributesToLoad);
	}

	/**
	 * Get list of SysmonFanSensorObjects
	 *
	 * @param si
	 *            System object to get and store this system object
	 * @param attributesToLoad
	 *            A list of XML Attributes to explicitly load. If null, load default
	 * @return List of SysmonFanSensorObject Objects
	 */
	public static ArrayList<SysmonFanSensorObject> getBulk(SystemObject si, String[] attributesToLoad) {
		// Delegates with null filters, which the three-argument overload documents as meaning no
		// filtering.
		return getBulk(si, attributesToLoad, null);
	}

	/**
	 * Get list of SysmonFanSensorObjects
	 *
	 * @param si
	 *            System object to get and store this system object
	 * @param attributesToLoad
	 *            A list of XML Attributes to explicitly load. If null, load default
	 * @param xmlFilters
	 *            A list of XML filters to use; if null, no filters
	 * @return List of SysmonFanSensorObject Objects for those that match the filter
	 */
	@SuppressWarnings("deprecation")
	public static ArrayList<SysmonFanSensorObject> getBulk(SystemObject si, String[] attributesToLoad, ArrayList<XMLFilter> xmlFilters) {
		// Sends the same identity constants as get, but with no key list, so the set of returned
		// fans depends only on xmlFilters and getbulkGeneric.
		return getbulkGeneric(SysmonFanSensorObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, si, attributesToLoad, xmlFilters);

	}

}

/*
 * Wraps per-port iSCSI statistics records keyed by controller, slot and function index, with
 * getters for version fields and the port MAC. It also fetches records by key or in bulk through
 * getGeneric and getbulkGeneric, reads a table number through getVTableNumber, and folds the three
 * indices into one composite long.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class IscsiCmStatisticsObject extends ScApiObject {

	protected final static String OBJECT_TYPE = "ISCSICMSTATISTICS";
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "iScsiCMStatistics";
	/**
	 * OBJECT_SubSystemId and OBJECT_TableId are only used by getVTable, as the arguments to
	 * getVTableNumber.
	 */
	protected final static int OBJECT_SubSystemId = 69;
	protected final static int OBJECT_TableId = 1;

	public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public static final String ATTRIBUTE_SlotIndex = "SlotIndex";
	public static final String ATTRIBUTE_FunctIndex = "FunctIndex";
	public static final String ATTRIBUTE_Major = "Major";
	public static final String ATTRIBUTE_Minor = "Minor";
	public static final String ATTRIBUTE_Patch = "Patch";
	public static final String ATTRIBUTE_Build = "Build";
	public static final String ATTRIBUTE_PortMAC = "PortMAC";

	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * Fresh list per call in controller, slot, function order, matching the key order in get.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> keyAtts = new ArrayList<String>();

		keyAtts.add(ATTRIBUTE_ControllerIndex);
		keyAtts.add(ATTRIBUTE_SlotIndex);
		keyAtts.add(ATTRIBUTE_FunctIndex);

		return keyAtts;
	}

	/**
	 * Static, so a table number can be read from parent without first fetching any record.
	 */
	public static long getVTable(SystemObject parent) {
		return getVTableNumber(parent, OBJECT_SubSystemId, OBJECT_TableId);
	}

	public int getControllerIndex() {
		return getAttributeInteger(ATTRIBUTE_ControllerIndex);
	}

	public int getSlotIndex() {
		return getAttributeInteger(ATTRIBUTE_SlotIndex);
	}

	public int getFunctIndex() {
		return getAttributeInteger(ATTRIBUTE_FunctIndex);
	}

	public int getMajor() {
		return getAttributeInteger(ATTRIBUTE_Major);
	}

	public int getMinor() {
		return getAttributeInteger(ATTRIBUTE_Minor);
	}

	public int getPatch() {
		return getAttributeInteger(ATTRIBUTE_Patch);
	}

	public int getBuild() {
		return getAttributeInteger(ATTRIBUTE_Build);
	}

	public String getPortMAC() {
		return getAttributeString(ATTRIBUTE_PortMAC);
	}

	/**
	 * Fetches one record by its three indices; attributes is passed unchanged to getGeneric.
	 */
	public static IscsiCmStatisticsObject get(SystemObject parent, int controllerIndex, int slotIndex, int functIndex,
	      String[] attributes) {
		ArrayList<ScApiObjectAttr> keyAttributes = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keyAttributes, ATTRIBUTE_ControllerIndex, controllerIndex);
		addScApiAttr(keyAttributes, ATTRIBUTE_SlotIndex, slotIndex);
		addScApiAttr(keyAttributes, ATTRIBUTE_FunctIndex, functIndex);

		return getGeneric(IscsiCmStatisticsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent,
		      keyAttributes, attributes);
	}

	/**
	 * Delegates with a null filter list, fetching every record under parent.
	 */
	public static ArrayList<IscsiCmStatisticsObject> getBulk(SystemObject parent, String[] attributes) {
		return getBulk(parent, attributes, null);
	}

	public static ArrayList<IscsiCmStatisticsObject> getBulk(SystemObject parent, String[] attributes,
	      ArrayList<XMLFilter> filters) {
		return getbulkGeneric(IscsiCmStatisticsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent,
		      attributes, filters);
	}

	/**
	 * Widens the three int getters to long and reuses the static formula, so an instance and
	 * explicit indices give the same value.
	 */
	public Long getCompositeIndex() {
		return getCompositeIndex(getControllerIndex(), getSlotIndex(), getFunctIndex());
	}

	/**
	 * Packs the indices into decimal fields; for controller 2, slot 3, function 1 the result is
	 * 20000 + 300 + 10 = 20310. Distinct keys give distinct results only while functIndex stays
	 * within 0 to 9 and slotIndex within 0 to 99, since larger values spill into the next field.
	 */
	public static Long getCompositeIndex(long controllerIndex, long slotIndex, long functIndex) {
		return (controllerIndex * 10000) + (slotIndex * 100) + (functIndex * 10);
	}
}

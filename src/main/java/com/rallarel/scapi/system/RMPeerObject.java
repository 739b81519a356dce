package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.SubsystemEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class RMPeerObject extends ScApiObject {

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// CRITICAL VALUES for object

	protected final static String OBJECT_TYPE = SubsystemEnum.ResourceManager.getDescription();
	protected final static String OBJECT_SUBTYPE = "PeerResourceManager";
	protected final static String OBJECT_XML_KEY = "PeerResourceManager";

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// define some constants, for all the attributes
	public final static String ATTRIBUTE_EventsProcessed = "EventsProcessed";
	public final static String ATTRIBUTE_Index = "Index";
	public final static String ATTRIBUTE_LeaderExists = "LeaderExists";
	public final static String ATTRIBUTE_MinDiskCount = "MinDiskCount";
	public final static String ATTRIBUTE_MinPercentDown = "MinPercentDown";
	public final static String ATTRIBUTE_ResetEnable = "ResetEnable";

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// NOTE: DO NOT MODIFY THIS BLOCK - IT IS GENERALIZED

	@Override
	final protected String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	final protected String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> keys = new ArrayList<String>();
		// Index is the only key attribute. get() looks objects up by this same attribute, so the
		// key list and that lookup must change together.
		keys.add(RMPeerObject.ATTRIBUTE_Index);
		return keys;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////

	public int getEventsProcessed() {
		return getAttributeInteger(ATTRIBUTE_EventsProcessed);
	}

	public int getIndex() {
		return getAttributeInteger(ATTRIBUTE_Index);
	}

	public boolean getLeaderExists() {
		// The getter and setResetEnable/setLeaderExists use the same 1 and 0 pair for true and
		// false. Change them together, or a value written through a setter reads back differently.
		return getAttributeBoolean(ATTRIBUTE_LeaderExists, 1, 0, false);
	}

	public boolean setLeaderExists(boolean o) {
		return setAttributeBoolean(ATTRIBUTE_LeaderExists, o, 1, 0);
	}

	public int getMinDiskCount() {
		return getAttributeInteger(ATTRIBUTE_MinDiskCount);
	}

	public boolean setMinDiskCount(int o) {
		return setAttributeInteger(ATTRIBUTE_MinDiskCount, o);
	}

	public int getMinPercentDown() {
		return getAttributeInteger(ATTRIBUTE_MinPercentDown);
	}

	public boolean setMinPercentDown(int o) {
		return setAttributeInteger(ATTRIBUTE_MinPercentDown, o);
	}

	public boolean getResetEnable() {
		return getAttributeBoolean(ATTRIBUTE_ResetEnable, 1, 0, false);
	}

	public boolean setResetEnable(boolean o) {
		return setAttributeBoolean(ATTRIBUTE_ResetEnable, o, 1, 0);
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Get individual PeerObject
	 * 
	 * @param si
	 *            System object to get and store this system object
	 * @param index
	 *            <b>REQUIRED: </b> The index of the the PeerObject
	 * @param attributesToLoad
	 *            A list of XML Attributes to explicitly load. If null, load default
	 * @return Peer Object INDEX
	 */
	public static RMPeerObject get(SystemObject si, int index, String[] attributesToLoad) {
		ArrayList<ScApiObjectAttr> attList = new ArrayList<ScApiObjectAttr>();
		// Index is the sole lookup attribute, matching getKeyAttributes(). The caller must supply
		// it.
		addScApiAttr(attList, RMPeerObject.ATTRIBUTE_Index, index);

		return getGeneric(RMPeerObject.class, RMPeerObject.OBJECT_TYPE, RMPeerObject.OBJECT_SUBTYPE, RMPeerObject.OBJECT_XML_KEY, si, attList, attributesToLoad);
	}

	/**
	 * Get list of Peer objects
	 * 
	 * @param si
	 *            System object to get and store this system object
	 * @param attributesToLoad
	 *            A list of XML Attributes to explicitly load. If null, load default
	 * @return List of Peer object for those that match the filter
	 */
	public static ArrayList<RMPeerObject> getBulk(SystemObject si, String[] attributesToLoad) {
		// Passes null filters, which the three-argument overload documents as applying no
		// filtering.
		return getBulk(si, attributesToLoad, null);
	}

	/**
	 * Get list of Peer objects
	 * 
	 * @param si
	 *            System object to get and store this system object
	 * @param attributesToLoad
	 *            A list of XML Attributes to explicitly load. If null, load default
	 * @param xmlFilters
	 *            A list of XML filters to use; if null, no filters
	 * @return List of Peer object for those that match the filter
	 */
	@SuppressWarnings("deprecation")
	public static ArrayList<RMPeerObject> getBulk(SystemObject si, String[] attributesToLoad, ArrayList<XMLFilter> xmlFilters) {
		return getbulkGeneric(RMPeerObject.class, RMPeerObject.OBJECT_TYPE, RMPeerObject.OBJECT_SUBTYPE, RMPeerObject.OBJECT_XML_KEY, si, attributesToLoad, xmlFilters);

	}

}

package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.SubsystemEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This Object Represents the SCSI logical unit of a volume on a storage center.
 */

public class ScsiVolumeObject extends ScApiObject {

	/**
	 * A logical unit is fetched under this type, narrowed by the SCSIT_VOL subtype. The three
	 * constants go together into every generic helper in this class.
	 */
	protected static final String OBJECT_TYPE = "SCSIT";
	protected static final String OBJECT_SUBTYPE = "SCSIT_VOL";
	protected static final String OBJECT_XML_KEY = "LogicalUnits";

	/**
	 * These ids are used only by getVTable, which looks the table up by subsystem and table number
	 * instead of by type string.
	 */
	protected static final int OBJECT_SubSystemId = 10;
	protected static final int OBJECT_TableId = 12;

	/**
	 * The IO, Read, Write and XferRdy latencies are read as strings, while AvgLatency, MinLatency
	 * and MaxLatency are read as longs. Check the getter's return type before comparing any of
	 * them numerically.
	 */
	public static final String ATTRIBUTE_AvgIOLatency = "AvgIOLatency";
	public static final String ATTRIBUTE_AvgLatency = "AvgLatency";
	public static final String ATTRIBUTE_BoundDevice = "BoundDevice";
	public static final String ATTRIBUTE_Cylinders = "Cylinders";
	public static final String ATTRIBUTE_DeviceID = "DeviceID";
	public static final String ATTRIBUTE_Heads = "Heads";
	public static final String ATTRIBUTE_Instance = "Instance";
	public static final String ATTRIBUTE_LLDeviceID = "LLDeviceID";
	public static final String ATTRIBUTE_LLSubsystem = "LLSubsystem";
	public static final String ATTRIBUTE_LLSubsystemID = "LLSubsystemID";
	public static final String ATTRIBUTE_LU = "LU";
	public static final String ATTRIBUTE_MaintDevID = "MaintDevID";
	public static final String ATTRIBUTE_MaintID = "MaintID";
	public static final String ATTRIBUTE_MaxIOLatency = "MaxIOLatency";
	public static final String ATTRIBUTE_MaxLatency = "MaxLatency";
	public static final String ATTRIBUTE_MibDevice = "MibDevice";
	public static final String ATTRIBUTE_MinIOLatency = "MinIOLatency";
	public static final String ATTRIBUTE_MinLatency = "MinLatency";
	public static final String ATTRIBUTE_OperatingDefinition = "OperatingDefinition";
	public static final String ATTRIBUTE_PendingIO = "PendingIO";
	public static final String ATTRIBUTE_ReadIOPS = "ReadIOPS";
	public static final String ATTRIBUTE_ReadKBPS = "ReadKBPS";
	public static final String ATTRIBUTE_ReservationWWN = "ReservationWWN";
	public static final String ATTRIBUTE_SectorsPerTrack = "SectorsPerTrack";
	public static final String ATTRIBUTE_SerialNumber = "SerialNumber";
	public static final String ATTRIBUTE_VPDID = "VPDID";
	public static final String ATTRIBUTE_WriteIOPS = "WriteIOPS";
	public static final String ATTRIBUTE_WriteKBPS = "WriteKBPS";
	public static final String ATTRIBUTE_RestrictCap = "RestrictCap";
	public static final String ATTRIBUTE_ProductRev = "ProductRev";
	public static final String ATTRIBUTE_ModePage = "ModePage";
	public static final String ATTRIBUTE_MaxReadLatency = "MaxReadLatency";
	public static final String ATTRIBUTE_MinReadLatency = "MinReadLatency";
	public static final String ATTRIBUTE_AvgReadLatency = "AvgReadLatency";
	public static final String ATTRIBUTE_MaxWriteLatency = "MaxWriteLatency";
	public static final String ATTRIBUTE_MinWriteLatency = "MinWriteLatency";
	public static final String ATTRIBUTE_AvgWriteLatency = "AvgWriteLatency";
	public static final String ATTRIBUTE_MaxXferRdyLatency = "MaxXferRdyLatency";
	public static final String ATTRIBUTE_MinXferRdyLatency = "MinXferRdyLatency";
	public static final String ATTRIBUTE_AvgXferRdyLatency = "AvgXferRdyLatency";

	/**
	 * The Raw counters are read as longs. Only the three Raw latencies go through
	 * getAttriubteMillisFromNano instead of getAttributeLong.
	 */
	public static final String ATTRIBUTE_RawReadIOs = "RawReadIOs";
	public static final String ATTRIBUTE_RawWriteIOs = "RawWriteIOs";
	public static final String ATTRIBUTE_RawReadKBs = "RawReadKBs";
	public static final String ATTRIBUTE_RawWriteKBs = "RawWriteKBs";
	public static final String ATTRIBUTE_RawReadLatency = "RawReadLatency";
	public static final String ATTRIBUTE_RawWriteLatency = "RawWriteLatency";
	public static final String ATTRIBUTE_RawXferRdyLatency = "RawXferRdyLatency";

	public static final String ATTRIBUTE_CurrentTime = "CurrentTime";

	/**
	 * Method name passed to runMethod by swapVolume.
	 */
	public static final String METHOD_SwapVolume = "swapVolume";

	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * A logical unit is identified by Instance, MibDevice and LU together. get() sends the same
	 * three keys in the same order.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> al = new ArrayList<String>();
		al.add(ATTRIBUTE_Instance);
		al.add(ATTRIBUTE_MibDevice);
		al.add(ATTRIBUTE_LU);
		return al;
	}

	public static long getVTable(SystemObject so) {
		return getVTableNumber(so, OBJECT_SubSystemId, OBJECT_TableId);
	}

	/**
	 * Returns a string, unlike getAvgLatency which returns a long.
	 */
	public String getAvgIOLatency() {
		return getAttributeString(ATTRIBUTE_AvgIOLatency);
	}

	public long getAvgLatency() {
		return getAttributeLong(ATTRIBUTE_AvgLatency);
	}

	public int getBoundDevice() {
		return getAttributeInteger(ATTRIBUTE_BoundDevice);
	}

	public int getCylinders() {
		return getAttributeInteger(ATTRIBUTE_Cylinders);
	}

	public String getDeviceID() {
		return getAttributeString(ATTRIBUTE_DeviceID);
	}

	public int getHeads() {
		return getAttributeInteger(ATTRIBUTE_Heads);
	}

	public int getInstance() {
		return getAttributeInteger(ATTRIBUTE_Instance);
	}

	/**
	 * Every lookup in this class that uses LLDeviceID also filters on LLSubsystemID. So the pair,
	 * not the device id alone, picks out a unit.
	 */
	public long getLLDeviceID() {
		return getAttributeLong(ATTRIBUTE_LLDeviceID);
	}

	public String getLLSubsystem() {
		return getAttributeString(ATTRIBUTE_LLSubsystem);
	}

	public int getLLSubsystemID() {
		return getAttributeInteger(ATTRIBUTE_LLSubsystemID);
	}

	public int getLU() {
		return getAttributeInteger(ATTRIBUTE_LU);
	}

	public String getMaintDevID() {
		return getAttributeString(ATTRIBUTE_MaintDevID);
	}

	/**
	 * MaintDevID and MaintID are the only attributes this class can change. Both setters return
	 * the helper's boolean result.
	 */
	public boolean setMaintDevID(String MaintDevID) {
		return setAttributeString(ATTRIBUTE_MaintDevID, MaintDevID);
	}

	public int getMaintID() {
		return getAttributeInteger(ATTRIBUTE_MaintID);
	}

	public boolean setMaintID(int MaintID) {
		return setAttributeInteger(ATTRIBUTE_MaintID, MaintID);
	}

	public String getMaxIOLatency() {
		return getAttributeString(ATTRIBUTE_MaxIOLatency);
	}

	public long getMaxLatency() {
		return getAttributeLong(ATTRIBUTE_MaxLatency);
	}

	public int getMibDevice() {
		return getAttributeInteger(ATTRIBUTE_MibDevice);
	}

	public String getMinIOLatency() {
		return getAttributeString(ATTRIBUTE_MinIOLatency);
	}

	public long getMinLatency() {
		return getAttributeLong(ATTRIBUTE_MinLatency);
	}

	public String getOperatingDefinition() {
		return getAttributeString(ATTRIBUTE_OperatingDefinition);
	}

	public int getPendingIO() {
		return getAttributeInteger(ATTRIBUTE_PendingIO);
	}

	public int getReadIOPS() {
		return getAttributeInteger(ATTRIBUTE_ReadIOPS);
	}

	public long getReadKBPS() {
		return getAttributeLong(ATTRIBUTE_ReadKBPS);
	}

	public String getReservationWWN() {
		return getAttributeString(ATTRIBUTE_ReservationWWN);
	}

	public int getSectorsPerTrack() {
		return getAttributeInteger(ATTRIBUTE_SectorsPerTrack);
	}

	public String getSerialNumber() {
		return getAttributeString(ATTRIBUTE_SerialNumber);
	}

	public int getVPDID() {
		return getAttributeInteger(ATTRIBUTE_VPDID);
	}

	public int getWriteIOPS() {
		return getAttributeInteger(ATTRIBUTE_WriteIOPS);
	}

	public long getWriteKBPS() {
		return getAttributeLong(ATTRIBUTE_WriteKBPS);
	}

	// 1 means true, 0 means false; anything else falls back to false
	public boolean getRestrictCa() {
		return getAttributeBoolean(ATTRIBUTE_RestrictCap, 1, 0, false);
	}

	public String getProductRev() {
		return getAttributeString(ATTRIBUTE_ProductRev);
	}

	public long getModePage() {
		return getAttributeLong(ATTRIBUTE_ModePage);
	}

	public String getMaxReadLatency() {
		return getAttributeString(ATTRIBUTE_MaxReadLatency);
	}

	public String getMinReadLatency() {
		return getAttributeString(ATTRIBUTE_MinReadLatency);
	}

	public String getAvgReadLatency() {
		return getAttributeString(ATTRIBUTE_AvgReadLatency);
	}

	public String getMaxWriteLatency() {
		return getAttributeString(ATTRIBUTE_MaxWriteLatency);
	}

	public String getMinWriteLatency() {
		return getAttributeString(ATTRIBUTE_MinWriteLatency);
	}

	public String getAvgWriteLatency() {
		return getAttributeString(ATTRIBUTE_AvgWriteLatency);
	}

	public String getMinXferRdyLatency() {
		return getAttributeString(ATTRIBUTE_MinXferRdyLatency);
	}

	public String getAvgXferRdyLatency() {
		return getAttributeString(ATTRIBUTE_AvgXferRdyLatency);
	}

	public String getMaxXferRdyLatency() {
		return getAttributeString(ATTRIBUTE_MaxXferRdyLatency);
	}

	public long getRawReadIOs() {
		return getAttributeLong(ATTRIBUTE_RawReadIOs);
	}

	public long getRawWriteIOs() {
		return getAttributeLong(ATTRIBUTE_RawWriteIOs);
	}

	public long getRawReadKBs() {
		return getAttributeLong(ATTRIBUTE_RawReadKBs);
	}

	public long getRawWriteKBs() {
		return getAttributeLong(ATTRIBUTE_RawWriteKBs);
	}

	/**
	 * Goes through the nanosecond-to-millisecond helper, so its unit differs from the string
	 * latency getters above.
	 */
	public long getRawReadLatency() {
		return getAttriubteMillisFromNano(ATTRIBUTE_RawReadLatency);

	}

	public long getRawWriteLatency() {
		return getAttriubteMillisFromNano(ATTRIBUTE_RawWriteLatency);
	}

	public long getRawXferRdyLatency() {
		return getAttriubteMillisFromNano(ATTRIBUTE_RawXferRdyLatency);
	}

	public long getCurrentTime() {
		return getAttributeLong(ATTRIBUTE_CurrentTime);
	}

	/**
	 * Gets the {@link ScsiVolumeObject} object specified by the parmaters
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param Instance
	 *            The Instance of the SCSI Volume
	 * @param MibDevice
	 *            The Mib Device of the SCSI Volume
	 * @param LU
	 *            The LU of the SCSI Volume
	 * @param attributes
	 *            The attributes to load on the returned {@link ScsiVolumeObject}
	 *            object
	 * @return The {@link ScsiVolumeObject} object with the specified attributes
	 */
	public static ScsiVolumeObject get(SystemObject so, int Instance, int MibDevice, int LU, String attributes[]) {
		// Key order matches getKeyAttributes.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, ATTRIBUTE_Instance, Instance);
		addScApiAttr(keys, ATTRIBUTE_MibDevice, MibDevice);
		addScApiAttr(keys, ATTRIBUTE_LU, LU);

		return getGeneric(ScsiVolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, keys, attributes);
	}

	/**
	 * Gets some or all {@link ScsiVolumeObject} objects on the Storage Center
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The attributes to load on the returned object
	 * @return An {@link ArrayList} of {@link ScsiVolumeObject} loaded with the
	 *         specified attributes for the storage center
	 */
	public static ArrayList<ScsiVolumeObject> getBulk(SystemObject so, String[] attributes) {
		// A null filter list adds no filtering here.
		return getBulk(so, attributes, null);
	}

	/**
	 * Gets some or all {@link ScsiVolumeObject} objects on the Storage Center
	 * (Matching an LLSubsystemID of either HyperVolume or Virtualization)
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The attributes to load on the returned object
	 * @return An {@link ArrayList} of {@link ScsiVolumeObject} loaded with the
	 *         specified attributes for the storage center
	 */
	public static ArrayList<ScsiVolumeObject> getBulkRegEx(SystemObject so, String[] attributes) {
		// Builds an alternation of the two subsystem values, so one request returns units of
		// either subsystem. For example, values a and b give "a|b".
		ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>();
		String regExpression = SubsystemEnum.HyperVolume.getValue() + "|" + SubsystemEnum.Virtualization.getValue();
		// RegexMatch makes the filter treat the value as a pattern rather than an exact value,
		// which the "|" depends on.
		filters.add(new XMLFilter(ATTRIBUTE_LLSubsystemID, regExpression, XMLFilter.RegExValue.RegexMatch));
		return getbulkGeneric(ScsiVolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attributes, filters);

	}

	/**
	 * Gets some or all {@link ScsiVolumeObject} objects on the Storage Center with
	 * specified filtering
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param filters
	 *            The filter parameters
	 * @return An {@link ArrayList} of {@link ScsiVolumeObject} filtered based on
	 *         the specified {@link XMLFilter} list
	 */
	public static ArrayList<ScsiVolumeObject> getBulk(SystemObject so, ArrayList<XMLFilter> filters) {
		// Null attributes are passed straight through to getbulkGeneric.
		return getBulk(so, null, filters);
	}

	/**
	 * Gets some or all {@link ScsiVolumeObject} objects on the Storage Center with
	 * specified filtering
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The attributes to load on the returned object
	 * @param filters
	 *            The filter parameters
	 * @return An {@link ArrayList} of {@link ScsiVolumeObject} with the specified
	 *         attributes, filtered based on the specified {@link XMLFilter} list
	 */
	public static ArrayList<ScsiVolumeObject> getBulk(SystemObject so, String[] attributes, ArrayList<XMLFilter> filters) {
		return getbulkGeneric(ScsiVolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attributes, filters);

	}

	/**
	 * Gets some or all {@link ScsiVolumeObject} objects on the Storage Center
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The attributes to load on the returned objects
	 * @return An {@link ArrayList} of {@link ScsiVolumeObject} with the specified
	 *         attributes
	 */
	public static ArrayList<ScsiVolumeObject> getBulkVirtualization(SystemObject so, String[] attributes) {
		ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>();
		// This is an exact match on the Virtualization subsystem only, so hyper volume units are
		// not included.
		filters.add(new XMLFilter(ATTRIBUTE_LLSubsystemID, SubsystemEnum.Virtualization.getValue()));
		return getBulk(so, attributes, filters);
	}

	/**
	 * Gets the {@link ScsiVolumeObject} with the specified Volume ID
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param VolumeObjectID
	 *            The VolumeObjectID to filter the SCSI Volume by
	 * @return The Volume object with the specified VolumeObjectID or Null if object
	 *         doesn't exist
	 */
	public static ScsiVolumeObject getByVolumeId(SystemObject so, long VolumeObjectID) {

		// Both filters are sent together, so VolumeObjectID is matched as a device id within the
		// Virtualization subsystem only. A hyper volume unit with the same device id is not
		// returned.
		ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>();
		filters.add(new XMLFilter(ATTRIBUTE_LLSubsystemID, SubsystemEnum.Virtualization.getValue()));
		filters.add(new XMLFilter(ATTRIBUTE_LLDeviceID, VolumeObjectID));

		// Null attributes are passed, as in getBulk(so, filters).
		ArrayList<ScsiVolumeObject> searchResults = getBulk(so, null, filters);

		// Only the first match is returned, and an empty result gives null. searchResults is used
		// without a null check, so this depends on getBulk returning a list.
		if (searchResults.size() > 0)
			return searchResults.get(0);
		else
			return null;
	}

	/**
	 * Gets the {@link ScsiVolumeObject} with the specified Hyper Volume ID
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param hyperVolumeId
	 *            The hyperVolumeId to filter by
	 * @return The Volume object with the specified hyperVolumeId or Null if object
	 *         doesn't exist
	 */
	public static ScsiVolumeObject getByHyperVolumeId(SystemObject so, long hyperVolumeId) {
		ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>();
		// Same lookup as getByVolumeId, but within the HyperVolume subsystem.
		filters.add(new XMLFilter(ATTRIBUTE_LLSubsystemID, SubsystemEnum.HyperVolume.getValue()));
		filters.add(new XMLFilter(ATTRIBUTE_LLDeviceID, hyperVolumeId));

		ArrayList<ScsiVolumeObject> searchResults = getBulk(so, null, filters);

		if (searchResults.size() > 0)
			return searchResults.get(0);
		else
			return null;
	}

	/**
	 * Gets some or all {@link ScsiVolumeObject} objects on the Storage Center
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The attributes to load on the returned objects
	 * @return An {@link HashMap} of {@link ScsiVolumeObject} with the specified
	 *         attributes, with the Key of the Map being the Objects Hyper Volume ID
	 */
	public static HashMap<Long, ScsiVolumeObject> getBulkIntoHashmapByHyperVolumeID(SystemObject so,
			String[] attributes) {
		// Delegates with the HyperVolume subsystem value, so map keys are hyper volume device ids.
		return getBulkIntoHashmapBySubSystem(so, attributes, SubsystemEnum.HyperVolume.getValue());
	}

	/**
	 * Gets some or all {@link ScsiVolumeObject} objects on the Storage Center
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The attributes to load on the returned objects
	 * @return An {@link HashMap} of {@link ScsiVolumeObject} with the specified
	 *         attributes, with the Key of the Map being the Objects Volume ID
	 */
	public static HashMap<Long, ScsiVolumeObject> getBulkIntoHashmapByVolumeID(SystemObject so, String[] attributes) {
		// Delegates with the Virtualization subsystem value, so map keys are volume device ids.
		return getBulkIntoHashmapBySubSystem(so, attributes, SubsystemEnum.Virtualization.getValue());
	}

	/**
	 * Gets some or all {@link ScsiVolumeObject} objects on the Storage Center
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The attributes to load on the returned objects
	 * @param subsystemid
	 *            The sub system ID to filter on
	 * @return An {@link HashMap} of {@link ScsiVolumeObject} with the specified
	 *         attributes, with the Key of the Map being the Objects ID within the
	 *         specified sub system
	 */
	public static HashMap<Long, ScsiVolumeObject> getBulkIntoHashmapBySubSystem(SystemObject so, String[] attributes,
			int subsystemid) {

		// Filtering to one subsystem first means the LLDeviceID keys all come from that subsystem.
		// Device ids from different subsystems are never mixed in one map.
		ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>(1);
		filters.add(new XMLFilter(ATTRIBUTE_LLSubsystemID, subsystemid));

		return getbulkLongHashGeneric(ScsiVolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
				ATTRIBUTE_LLDeviceID, so, attributes, filters);
	}

	/**
	 * Gets some or all {@link ScsiVolumeObject} objects on the Storage Center
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The attributes to load on the returned objects
	 * @param filter
	 *            The filter to apply to the search as an {@link ArrayList}
	 *            {@link XMLFilter}
	 * @return An {@link HashMap} of {@link ScsiVolumeObject} with the specified
	 *         attributes based on the specified filter, with the Key of the Map
	 *         being the Objects Serial Number
	 */
	public static HashMap<String, ScsiVolumeObject> getBulkIntoHashmapBySerialNumber(SystemObject so, String[] attributes,
			ArrayList<XMLFilter> filter) {
		// Keyed by SerialNumber. The filter list is passed on unchanged.
		return getbulkStringHashGeneric(ScsiVolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
				ATTRIBUTE_SerialNumber, so, attributes, filter);
	}

	/**
	 * This will swap one volume out with another.
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param subsystemId
	 * @param deviceID
	 * @return True on Success
	 */
	public boolean swapVolume(SystemObject so, long subsystemId, long deviceID) {
		// The replacement is named by subsystem id and device id, the same pair the by-id lookups
		// filter on. runMethod is called on this instance.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, ATTRIBUTE_LLSubsystemID, subsystemId);
		addScApiAttr(keys, ATTRIBUTE_LLDeviceID, deviceID);

		return this.runMethod(so, METHOD_SwapVolume, keys);
	}

}

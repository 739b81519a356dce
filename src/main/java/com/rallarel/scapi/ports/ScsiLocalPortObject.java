package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.LPortActiveStateEnum;
import com.rallarel.scapi.enumerator.LPortTypeEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.PortRoleEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * A local SCSI port, keyed by Instance, MibDevice and LPort. It shares the SCSII type with the
 * DscLun and remote port objects but has no subtype, so getVTable looks it up by type alone.
 * LocalPorts is its XML key.
 */
public class ScsiLocalPortObject extends ScApiObject {

	// Helper Constants
	protected static final String OBJECT_TYPE = "SCSII";
	protected static final String OBJECT_SUBTYPE = null;

	protected static final String OBJECT_XML_KEY = "LocalPorts";

	// Attribute Names
	public static final String ATTRIBUTE_ActiveState = "ActiveState";
	public static final String ATTRIBUTE_AvgIOLatency = "AvgIOLatency";
	public static final String ATTRIBUTE_BusyStats = "BusyStats";
	public static final String ATTRIBUTE_Instance = "Instance";
	public static final String ATTRIBUTE_IntrReadIOs = "IntrReadIOs";
	public static final String ATTRIBUTE_IntrReadMB = "IntrReadMB";
	public static final String ATTRIBUTE_IntrSentCmds = "IntrSentCmds";
	public static final String ATTRIBUTE_IntrSentHSCmds = "IntrSentHSCmds";
	public static final String ATTRIBUTE_IntrWriteIOs = "IntrWriteIOs";
	public static final String ATTRIBUTE_IntrWriteMB = "IntrWriteMB";
	public static final String ATTRIBUTE_LLPort = "LLPort";
	public static final String ATTRIBUTE_LPort = "LPort";
	public static final String ATTRIBUTE_MaxIOLatency = "MaxIOLatency";
	public static final String ATTRIBUTE_MibDevice = "MibDevice";
	public static final String ATTRIBUTE_MinIOLatency = "MinIOLatency";
	public static final String ATTRIBUTE_Oper = "Oper";
	public static final String ATTRIBUTE_PortId = "PortId";
	public static final String ATTRIBUTE_ReadIOPS = "ReadIOPS";
	public static final String ATTRIBUTE_ReadKBPS = "ReadKBPS";
	public static final String ATTRIBUTE_Role = "Role";
	public static final String ATTRIBUTE_TgtRcvdCmds = "TgtRcvdCmds";
	public static final String ATTRIBUTE_TgtRcvdHSCmds = "TgtRcvdHSCmds";
	public static final String ATTRIBUTE_TgtReadMB = "TgtReadMB";
	public static final String ATTRIBUTE_TgtWriteMB = "TgtWriteMB";
	public static final String ATTRIBUTE_Type = "Type";
	public static final String ATTRIBUTE_WWN = "WWN";
	public static final String ATTRIBUTE_WriteIOPS = "WriteIOPS";
	public static final String ATTRIBUTE_WriteKBPS = "WriteKBPS";

	/**
	 * The Raw* attributes are read as longs, whereas AvgIOLatency, MaxIOLatency and MinIOLatency
	 * are read as strings.
	 */
	public static final String ATTRIBUTE_RawReadIOs = "RawReadIOs";
	public static final String ATTRIBUTE_RawWriteIOs = "RawWriteIOs";
	public static final String ATTRIBUTE_RawReadKBs = "RawReadKBs";
	public static final String ATTRIBUTE_RawWriteKBs = "RawWriteKBs";
	public static final String ATTRIBUTE_RawReadLatency = "RawReadLatency";
	public static final String ATTRIBUTE_RawWriteLatency = "RawWriteLatency";
	public static final String ATTRIBUTE_CurrentTime = "CurrentTime";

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

	// Returns the latency in milliseconds; the raw attribute is in nanoseconds.
	public long getRawReadLatency() {
		return getAttriubteMillisFromNano(ATTRIBUTE_RawReadLatency);
	}

	// Returns the latency in milliseconds; the raw attribute is in nanoseconds.
	public long getRawWriteLatency() {
		return getAttriubteMillisFromNano(ATTRIBUTE_RawWriteLatency);
	}

	public long getCurrentTime() {
		return getAttributeLong(ATTRIBUTE_CurrentTime);
	}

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
		// The key order matches the parameters of get. ScsiRemotePortObject uses this same key
		// with RPort appended.
		ArrayList<String> keyAttributes = new ArrayList<String>();
		keyAttributes.add(ATTRIBUTE_Instance);
		keyAttributes.add(ATTRIBUTE_MibDevice);
		keyAttributes.add(ATTRIBUTE_LPort);
		return keyAttributes;
	}

	/**
	 * Returns the V_Table number for this specific V_Table object type For more
	 * information about the v_table solutions refer to Dell Rallarel Enterprise
	 * Manager
	 * 
	 * @param systemObj The SystemObject for the Enterprise Manager system
	 * @return Number representing the v_table.xml for this object
	 */
	public static long getVTable(SystemObject systemObj) {

		return ScApiObject.getVTableNumber(systemObj, OBJECT_TYPE);
	}

	/*---------------------------------------------------------------------------
	 * Object Attributes
	 *---------------------------------------------------------------------------*/

	public int getActiveState() {
		return getAttributeInteger(ATTRIBUTE_ActiveState);
	}

	public LPortActiveStateEnum getActiveStateEnum() {
		// Built from getActiveState on every call, so it always reflects the same fetched
		// attribute as the integer getter.
		return LPortActiveStateEnum.getEnum(getActiveState());
	}

	/**
	 * Returned as text, unlike the numeric Raw* latency getters, so parse it before comparing
	 * values.
	 */
	public String getAvgIOLatency() {
		return getAttributeString(ATTRIBUTE_AvgIOLatency);
	}

	public int getBusyStats() {
		return getAttributeInteger(ATTRIBUTE_BusyStats);
	}

	public int getInstance() {
		return getAttributeInteger(ATTRIBUTE_Instance);
	}

	public long getIntrReadIOs() {
		return getAttributeLong(ATTRIBUTE_IntrReadIOs);
	}

	public long getIntrReadMB() {
		return getAttributeLong(ATTRIBUTE_IntrReadMB);
	}

	/**
	 * IntrSentCmds is read as an int while IntrSentHSCmds is a long. Keep the types apart when
	 * combining them.
	 */
	public int getIntrSentCmds() {
		return getAttributeInteger(ATTRIBUTE_IntrSentCmds);
	}

	public long getIntrSentHSCmds() {
		return getAttributeLong(ATTRIBUTE_IntrSentHSCmds);
	}

	public long getIntrWriteIOs() {
		return getAttributeLong(ATTRIBUTE_IntrWriteIOs);
	}

	public long getIntrWriteMB() {
		return getAttributeLong(ATTRIBUTE_IntrWriteMB);
	}

	public int getLLPort() {
		return getAttributeInteger(ATTRIBUTE_LLPort);
	}

	public int getLPort() {
		return getAttributeInteger(ATTRIBUTE_LPort);
	}

	public String getMaxIOLatency() {
		return getAttributeString(ATTRIBUTE_MaxIOLatency);
	}

	public int getMibDevice() {
		return getAttributeInteger(ATTRIBUTE_MibDevice);
	}

	public String getMinIOLatency() {
		return getAttributeString(ATTRIBUTE_MinIOLatency);
	}

	public int getOper() {
		return getAttributeInteger(ATTRIBUTE_Oper);
	}

	public OperStatusEnum getOperEnum() {
		return OperStatusEnum.getEnum(getOper());
	}

	public String getPortId() {
		return getAttributeString(ATTRIBUTE_PortId);
	}

	public int getReadIOPS() {
		return getAttributeInteger(ATTRIBUTE_ReadIOPS);
	}

	public long getReadKBPS() {
		return getAttributeLong(ATTRIBUTE_ReadKBPS);
	}

	public int getRole() {
		return getAttributeInteger(ATTRIBUTE_Role);
	}

	public PortRoleEnum getRoleEnum() {
		return PortRoleEnum.getEnum(getRole());
	}

	/**
	 * TgtRcvdCmds is read as an int while TgtRcvdHSCmds is a long.
	 */
	public int getTgtRcvdCmds() {
		return getAttributeInteger(ATTRIBUTE_TgtRcvdCmds);
	}

	public long getTgtRcvdHSCmds() {
		return getAttributeLong(ATTRIBUTE_TgtRcvdHSCmds);
	}

	public long getTgtReadMB() {
		return getAttributeLong(ATTRIBUTE_TgtReadMB);
	}

	public long getTgtWriteMB() {
		return getAttributeLong(ATTRIBUTE_TgtWriteMB);
	}

	public int getType() {
		return getAttributeInteger(ATTRIBUTE_Type);
	}

	public LPortTypeEnum getTypeEnum() {
		return LPortTypeEnum.getEnum(getType());
	}

	public String getWWN() {
		// Upper-cased before return, so callers comparing WWNs should compare in upper case too.
		// ScsiRemotePortObject.getWWN does the same.
		return getAttributeString(ATTRIBUTE_WWN).toUpperCase();
	}

	public int getWriteIOPS() {
		return getAttributeInteger(ATTRIBUTE_WriteIOPS);
	}

	public long getWriteKBPS() {
		return getAttributeLong(ATTRIBUTE_WriteKBPS);
	}

	/*---------------------------------------------------------------------------
	 * Get functions of this object type
	 *---------------------------------------------------------------------------*/

	/**
	 * Returns a ScsiLocalPortObject object for the specified criteria
	 * 
	 * @param systemObj Type: SystemObject. Reference object for the Enterprise
	 *                  Manager.
	 * @param Instance  Type: Integer
	 * @param MibDevice Type: Integer.
	 * @param LPort     Type: Integer.
	 * @param attList   Type: ArrayList of String. If specified only these
	 *                  attributes will be exchanged
	 * @return A ScsiLocalPortObject for the specific index
	 */
	public static ScsiLocalPortObject get(SystemObject systemObj, int Instance, int MibDevice, int LPort,
			String[] attList) {
		// Add specific attributes for filtering
		ArrayList<ScApiObjectAttr> attrSet_getObject = new ArrayList<ScApiObjectAttr>();
		// The three key fields go into the filter in the same order as getKeyAttributes.
		ScApiObject.addScApiAttr(attrSet_getObject, ATTRIBUTE_Instance, Instance);
		ScApiObject.addScApiAttr(attrSet_getObject, ATTRIBUTE_MibDevice, MibDevice);
		ScApiObject.addScApiAttr(attrSet_getObject, ATTRIBUTE_LPort, LPort);

		return ScsiLocalPortObject.getGeneric(ScsiLocalPortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
				systemObj, attrSet_getObject, attList);
	}

	/**
	 * Returns an ArrayList(@see @link{java.util.ArrayList}) of ScsiLocalPortObject
	 * items associated with the specified SystemObject
	 * 
	 * @param systemObj Type: SystemObject. Reference object for the Enterprise
	 *                  Manager.
	 * @param attList   Type: ArrayList of String. If specified only these
	 *                  attributes will be exchanged
	 * @return An ArrayList(@see @link{java.util.ArrayList}) of ScsiLocalPortObject
	 *         items
	 */
	public static ArrayList<ScsiLocalPortObject> getBulk(SystemObject systemObj, String[] attList) {

		// A null filter list means no server-side filtering, so every local port for the system
		// comes back.
		return ScsiLocalPortObject.getBulk(systemObj, attList, null);
	}

	/**
	 * Returns an ArrayList(@see @link{java.util.ArrayList}) of ScsiLocalPortObject
	 * items associated with the specified SystemObject If specified searches
	 * according to the filter parameters in 'filterList'
	 * 
	 * @param systemObj  Type: SystemObject. Reference object for the Enterprise
	 *                   Manager.
	 * @param attList    Type: ArrayList of String. Optional: If specified only these
	 *                   attributes will be exchanged
	 * @param filterList Type: ArrayList of XMLFilter. Optional: If specified
	 *                   performs server-side search for items which match the
	 *                   filter parameters. Valid filters: @see @link{XMLFilter}
	 * @return An ArrayList(@see @link{java.util.ArrayList}) of ScsiLocalPortObject
	 *         items
	 */
	public static ArrayList<ScsiLocalPortObject> getBulk(SystemObject systemObj, String[] attList,
			ArrayList<XMLFilter> filterList) {

		// Simply pass the arguments to the service and return the result
		return ScsiLocalPortObject.getbulkGeneric(ScsiLocalPortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
				systemObj, attList, filterList);
	}

}

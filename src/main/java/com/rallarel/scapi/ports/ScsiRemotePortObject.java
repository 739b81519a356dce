package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.PortRoleEnum;
import com.rallarel.scapi.enumerator.RPortActiveStateEnum;
import com.rallarel.scapi.enumerator.RPortRowStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * A SCSI target port row under the SCSII type with subtype SCSII_DTPORT, keyed by Instance,
 * MibDevice, LPort and RPort. The first three key fields are the same as the local port key.
 */
public class ScsiRemotePortObject extends ScApiObject {

	// Helper Constants
	protected static final String OBJECT_TYPE = "SCSII";
	protected static final String OBJECT_SUBTYPE = "SCSII_DTPORT";
	protected static final String OBJECT_XML_KEY = "TargetPorts";

	// Attribute Names
	public static final String ATTRIBUTE_ActiveState = "ActiveState";
	public static final String ATTRIBUTE_AvgIOLatency = "AvgIOLatency";
	public static final String ATTRIBUTE_Cmds = "Cmds";
	public static final String ATTRIBUTE_CreatedTime = "CreatedTime";
	public static final String ATTRIBUTE_Discovered = "Discovered";
	public static final String ATTRIBUTE_HSCmds = "HSCmds";
	public static final String ATTRIBUTE_Instance = "Instance";
	public static final String ATTRIBUTE_LPort = "LPort";
	public static final String ATTRIBUTE_MaxIOLatency = "MaxIOLatency";
	public static final String ATTRIBUTE_MibDevice = "MibDevice";
	public static final String ATTRIBUTE_MinIOLatency = "MinIOLatency";
	public static final String ATTRIBUTE_Oper = "Oper";
	public static final String ATTRIBUTE_PortId = "PortId";
	public static final String ATTRIBUTE_RPort = "RPort";
	public static final String ATTRIBUTE_ReadIOPS = "ReadIOPS";
	public static final String ATTRIBUTE_ReadIOs = "ReadIOs";
	public static final String ATTRIBUTE_ReadKBPS = "ReadKBPS";
	public static final String ATTRIBUTE_ReadMB = "ReadMB";
	public static final String ATTRIBUTE_Role = "Role";
	public static final String ATTRIBUTE_RowStatus = "RowStatus";
	public static final String ATTRIBUTE_WWN = "WWN";
	public static final String ATTRIBUTE_WriteIOPS = "WriteIOPS";
	public static final String ATTRIBUTE_WriteIOs = "WriteIOs";
	public static final String ATTRIBUTE_WriteKBPS = "WriteKBPS";
	public static final String ATTRIBUTE_WriteMB = "WriteMB";
	public static final String ATTRIBUTE_WWNNodeName = "WWNNodeName";
	public static final String ATTRIBUTE_RawReadIOs = "RawReadIOs";
	public static final String ATTRIBUTE_RawWriteIOs = "RawWriteIOs";
	public static final String ATTRIBUTE_RawReadKBs = "RawReadKBs";
	public static final String ATTRIBUTE_RawWriteKBs = "RawWriteKBs";
	public static final String ATTRIBUTE_RawReadLatency = "RawReadLatency";
	public static final String ATTRIBUTE_RawWriteLatency = "RawWriteLatency";
	public static final String ATTRIBUTE_CurrentTime = "CurrentTime";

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
		// The key order matches the parameters of get. It is the local port key with RPort added.
		ArrayList<String> keyAttributes = new ArrayList<String>();
		keyAttributes.add(ATTRIBUTE_Instance);
		keyAttributes.add(ATTRIBUTE_MibDevice);
		keyAttributes.add(ATTRIBUTE_LPort);
		keyAttributes.add(ATTRIBUTE_RPort);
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

		// Both type and subtype are passed, because SCSII alone is also the type
		// ScsiLocalPortObject looks up.
		return ScApiObject.getVTableNumber(systemObj, OBJECT_TYPE, OBJECT_SUBTYPE);
	}

	/*---------------------------------------------------------------------------
	 * Object Attributes
	 *---------------------------------------------------------------------------*/

	public int getActiveState() {
		return getAttributeInteger(ATTRIBUTE_ActiveState);
	}

	public RPortActiveStateEnum getActiveStateEnum() {
		return RPortActiveStateEnum.getEnum(getActiveState());
	}

	public String getAvgIOLatency() {
		return getAttributeString(ATTRIBUTE_AvgIOLatency);
	}

	public int getCmds() {
		return getAttributeInteger(ATTRIBUTE_Cmds);
	}

	/**
	 * CreatedTime is read as a string, while CurrentTime is read as a long.
	 */
	public String getCreatedTime() {
		return getAttributeString(ATTRIBUTE_CreatedTime);
	}

	public boolean getDiscovered() {
		boolean defReturnVal = false;
		// 1 and 0 are passed as the encodings for true and false, with false as the fallback.
		return getAttributeBoolean(ATTRIBUTE_Discovered, 1, 0, defReturnVal);
	}

	public long getHSCmds() {
		return getAttributeLong(ATTRIBUTE_HSCmds);
	}

	public int getInstance() {
		return getAttributeInteger(ATTRIBUTE_Instance);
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

	public int getRPort() {
		return getAttributeInteger(ATTRIBUTE_RPort);
	}

	public int getReadIOPS() {
		return getAttributeInteger(ATTRIBUTE_ReadIOPS);
	}

	public long getReadIOs() {
		return getAttributeLong(ATTRIBUTE_ReadIOs);
	}

	public long getReadKBPS() {
		return getAttributeLong(ATTRIBUTE_ReadKBPS);
	}

	public long getReadMB() {
		return getAttributeLong(ATTRIBUTE_ReadMB);
	}

	public int getRole() {
		return getAttributeInteger(ATTRIBUTE_Role);
	}

	public PortRoleEnum getRoleEnum() {
		return PortRoleEnum.getEnum(getRole());
	}

	public int getRowStatus() {
		return getAttributeInteger(ATTRIBUTE_RowStatus);
	}

	public RPortRowStatusEnum getRowStatusEnum() {
		// Derived from getRowStatus on every call.
		return RPortRowStatusEnum.getEnum(getRowStatus());
	}

	public String getWWN() {
		// Upper-cased like the local port WWN. getWWNNodeName returns its attribute unchanged.
		return getAttributeString(ATTRIBUTE_WWN).toUpperCase();
	}

	public String getWWNNodeName() {
		return getAttributeString(ATTRIBUTE_WWNNodeName);
	}

	public int getWriteIOPS() {
		return getAttributeInteger(ATTRIBUTE_WriteIOPS);
	}

	public long getWriteIOs() {
		return getAttributeLong(ATTRIBUTE_WriteIOs);
	}

	public long getWriteKBPS() {
		return getAttributeLong(ATTRIBUTE_WriteKBPS);
	}

	public long getWriteMB() {
		return getAttributeLong(ATTRIBUTE_WriteMB);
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
	 * Returned as read, with no nanosecond-to-millisecond step.
	 * ScsiLocalPortObject.getRawReadLatency does convert, so scale one before comparing the two.
	 */
	public long getRawReadLatency() {
		return getAttributeLong(ATTRIBUTE_RawReadLatency);
	}

	/**
	 * Returned as read, like getRawReadLatency here. The local port version converts nanoseconds
	 * to milliseconds.
	 */
	public long getRawWriteLatency() {
		return getAttributeLong(ATTRIBUTE_RawWriteLatency);
	}

	public long getCurrentTime() {
		return getAttributeLong(ATTRIBUTE_CurrentTime);
	}

	/*---------------------------------------------------------------------------
	 * Get functions of this object type
	 *---------------------------------------------------------------------------*/

	/**
	 * Returns a ScsiRemotePortObject object for the specified index
	 * 
	 * @param systemObj Type: SystemObject. Reference object for the Enterprise
	 *                  Manager.
	 * @param Instance  Type: Integer
	 * @param MibDevice Type: Integer.
	 * @param LPort     Type: Integer. Local port.
	 * @param RPort     Type: Integer. Remote port.
	 * @param attList   Type: ArrayList of String. If specified only these
	 *                  attributes will be exchanged
	 * @return a ScsiRemotePortObject for the specific index
	 */
	public static ScsiRemotePortObject get(SystemObject systemObj, int Instance, int MibDevice, int LPort, int RPort,
			String[] attList) {
		// Add specific attributes for filtering
		ArrayList<ScApiObjectAttr> attrSet_getObject = new ArrayList<ScApiObjectAttr>();
		// All four key fields go into the filter, in the same order as getKeyAttributes.
		ScApiObject.addScApiAttr(attrSet_getObject, ATTRIBUTE_Instance, Instance);
		ScApiObject.addScApiAttr(attrSet_getObject, ATTRIBUTE_MibDevice, MibDevice);
		ScApiObject.addScApiAttr(attrSet_getObject, ATTRIBUTE_LPort, LPort);
		ScApiObject.addScApiAttr(attrSet_getObject, ATTRIBUTE_RPort, RPort);

		return ScsiRemotePortObject.getGeneric(ScsiRemotePortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
				systemObj, attrSet_getObject, attList);
	}

	/**
	 * Returns an ArrayList(@see @link{java.util.ArrayList}) of
	 * ScsiRemotePortObject items associated with the specified SystemObject
	 * 
	 * @param systemObj Type: SystemObject. Reference object for the Enterprise
	 *                  Manager.
	 * @param attList   Type: ArrayList of String. If specified only these
	 *                  attributes will be exchanged
	 * @return An ArrayList(@see @link{java.util.ArrayList}) of
	 *         ScsiRemotePortObject items
	 */
	public static ArrayList<ScsiRemotePortObject> getBulk(SystemObject systemObj, String[] attList) {

		// A null filter list means no server-side filtering, so every target port for the system
		// comes back.
		return ScsiRemotePortObject.getBulk(systemObj, attList, null);
	}

	/**
	 * Returns an ArrayList(@see @link{java.util.ArrayList}) of
	 * ScsiRemotePortObject items associated with the specified SystemObject If
	 * specified searches according to the filter parameters in 'filterList'
	 * 
	 * @param systemObj  Type: SystemObject. Reference object for the Enterprise
	 *                   Manager.
	 * @param attList    Type: ArrayList of String. If specified only these
	 *                   attributes will be exchanged
	 * @param filterList Type: ArrayList of XMLFilter. Optional: If specified
	 *                   performs server-side search for items which match the
	 *                   filter parameters. Valid filters: @see @link{XMLFilter}
	 * @return An ArrayList(@see @link{java.util.ArrayList}) of
	 *         ScsiRemotePortObject items
	 */
	public static ArrayList<ScsiRemotePortObject> getBulk(SystemObject systemObj, String[] attList,
			ArrayList<XMLFilter> filterList) {

		// Simply pass the arguments to the service and return the result
		return ScsiRemotePortObject.getbulkGeneric(ScsiRemotePortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,
				OBJECT_XML_KEY, systemObj, attList, filterList);
	}

}

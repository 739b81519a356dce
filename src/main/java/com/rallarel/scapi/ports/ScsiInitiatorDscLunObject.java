package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * One SCSI initiator disk LUN row, keyed by Instance, MibDevice, LPort, RPort and Disk. It shares
 * the SCSII type with ScsiLocalPortObject and ScsiRemotePortObject. The SCSII_DLUN subtype and the
 * DscLuns XML key tell these rows apart from the other two.
 */
public class ScsiInitiatorDscLunObject extends ScApiObject {

	// Helper Constants
	protected static final String OBJECT_TYPE = "SCSII";
	protected static final String OBJECT_SUBTYPE = "SCSII_DLUN";

	protected static final String OBJECT_XML_KEY = "DscLuns";
	/**
	 * Unlike the other port objects here, this type's table is looked up in getVTable by these two
	 * numeric ids, not by type name.
	 */
	protected static final int OBJECT_SubSystemId = 11;
	protected static final int OBJECT_TableId = 9;

	// Attributes
	public static final String ATTRIBUTE_Instance = "Instance";
	public static final String ATTRIBUTE_MibDevice = "MibDevice";
	public static final String ATTRIBUTE_LPort = "LPort";
	public static final String ATTRIBUTE_RPort = "RPort";
	public static final String ATTRIBUTE_Disk = "Disk";
	public static final String ATTRIBUTE_JbodIndex = "JbodIndex";
	public static final String ATTRIBUTE_PortId = "PortId";
	public static final String ATTRIBUTE_IOModule = "IOModule";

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
		// The key order matches the parameter order of get. JbodIndex, PortId and IOModule are
		// read as plain attributes and are not part of the key.
		ArrayList<String> keyAttributes = new ArrayList<String>();
		keyAttributes.add(ATTRIBUTE_Instance);
		keyAttributes.add(ATTRIBUTE_MibDevice);
		keyAttributes.add(ATTRIBUTE_LPort);
		keyAttributes.add(ATTRIBUTE_RPort);
		keyAttributes.add(ATTRIBUTE_Disk);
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

		return ScApiObject.getVTableNumber(systemObj, OBJECT_SubSystemId, OBJECT_TableId);
	}

	public int getInstance() {
		return getAttributeInteger(ATTRIBUTE_Instance);
	}

	public int getMibDevice() {
		return getAttributeInteger(ATTRIBUTE_MibDevice);
	}

	public int getLPort() {
		return getAttributeInteger(ATTRIBUTE_LPort);
	}

	public int getRPort() {
		return getAttributeInteger(ATTRIBUTE_RPort);
	}

	public int getDisk() {
		return getAttributeInteger(ATTRIBUTE_Disk);
	}

	public int getJbodIndex() {
		return getAttributeInteger(ATTRIBUTE_JbodIndex);
	}

	public String getPortId() {
		return getAttributeString(ATTRIBUTE_PortId);
	}

	/**
	 * IOModule is read as a long, while every other numeric field on this object is an int.
	 */
	public long getIOModule() {
		return getAttributeLong(ATTRIBUTE_IOModule);
	}

	/*---------------------------------------------------------------------------
	 * Get functions of this object type
	 *---------------------------------------------------------------------------*/

	/**
	 * Returns a ScsiInitiatorDscLunObject object for the specified index.
	 * 
	 * @param systemObj Type: SystemObject. Reference object for the Enterprise
	 *                  Manager
	 * @param Instance  Type: Integer. Instance.
	 * @param MibDevice Type: Integer. MibDevice.
	 * @param LPort     Type: Integer. LocalPort.
	 * @param RPort     Type: Integer. RemotePort.
	 * @param Disk      Type: Integer.
	 * @param attList   Type: ArrayList of String. If specified only these
	 *                  attributes will be exchanged.
	 * @return a ScsiInitiatorDscLunObject for the specific index
	 */
	public static ScsiInitiatorDscLunObject get(SystemObject systemObj, int Instance, int MibDevice, int LPort,
			int RPort, int Disk, String[] attList) {

		// Add specific attributes for filtering
		ArrayList<ScApiObjectAttr> attrSet_getObject = new ArrayList<ScApiObjectAttr>();
		// All five key fields go into the filter, in the same order as getKeyAttributes.
		addScApiAttr(attrSet_getObject, ATTRIBUTE_Instance, Instance);
		addScApiAttr(attrSet_getObject, ATTRIBUTE_MibDevice, MibDevice);
		addScApiAttr(attrSet_getObject, ATTRIBUTE_LPort, LPort);
		addScApiAttr(attrSet_getObject, ATTRIBUTE_RPort, RPort);
		addScApiAttr(attrSet_getObject, ATTRIBUTE_Disk, Disk);

		return ScsiInitiatorDscLunObject.getGeneric(ScsiInitiatorDscLunObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,
				OBJECT_XML_KEY, systemObj, attrSet_getObject, attList);
	}

	/**
	 * Returns an ArrayList(@see @link{java.util.ArrayList}) of
	 * ScsiInitiatorDscLunObject items associated with the specified SystemObject
	 * 
	 * @param systemObj Type: SystemObject. Reference object for the Enterprise
	 *                  Manager.
	 * @param attList   Type: ArrayList of String. If specified only these
	 *                  attributes will be exchanged.
	 * @return An ArrayList(@see @link{java.util.ArrayList}) of
	 *         ScsiInitiatorDscLunObject items
	 */
	public static ArrayList<ScsiInitiatorDscLunObject> getBulk(SystemObject systemObj, String[] attList) {

		// A null filter list means no server-side filtering, so every LUN row for the system comes
		// back.
		return ScsiInitiatorDscLunObject.getBulk(systemObj, attList, null);
	}

	/**
	 * Returns an ArrayList(@see @link{java.util.ArrayList}) of
	 * ScsiInitiatorDscLunObject items associated with the specified SystemObject If
	 * specified searches according to the filter parameters in 'filterList'
	 * 
	 * @param systemObj  Type: SystemObject. Reference object for the Enterprise
	 *                   Manager.
	 * @param attList    Type: ArrayList of String. If specified only these
	 *                   attributes will be exchanged.
	 * @param filterList Type: ArrayList of XMLFilter. If specified performs
	 *                   server-side search for items which match the filter
	 *                   parameters. Valid filters: @see @link{XMLFilter}
	 * @return An ArrayList(@see @link{java.util.ArrayList}) of
	 *         ScsiInitiatorDscLunObject items
	 */
	public static ArrayList<ScsiInitiatorDscLunObject> getBulk(SystemObject systemObj, String[] attList,
			ArrayList<XMLFilter> filterList) {

		// Simply pass the arguments to the service and return the result
		return getbulkGeneric(ScsiInitiatorDscLunObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObj,
				attList, filterList);
	}

}

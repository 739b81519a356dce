package com.rallarel.scapi.ipc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.SubsystemEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

@SuppressWarnings("squid:S1657")
public class IPCLocalDeviceObject extends ScApiObject
{
	/**
	 * The type string is shared with the connection and remote device classes; the subtype
	 * IPCSCSIDevice is what selects this object.
	 */
	protected final static String OBJECT_TYPE = SubsystemEnum.IPC.getDescription();
	protected final static String OBJECT_SUBTYPE = "IPCSCSIDevice";
	protected final static String OBJECT_XML_KEY = "IPCSCSIDevice";

	@Override
	protected final String getObjectType()
	{
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype()
	{
		return OBJECT_SUBTYPE;
	}

	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		// A single Index identifies a local device, and get() builds its lookup from the same
		// attribute.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Index);
		return keys;
	}

	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_OperStatus = "OperStatus";

	/**
	 * @return Integer AdminStatus Attribute
	 */
	public int getAdminStatus()
	{
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}

	/**
	 * @param value
	 *            the value to set admin status
	 * 
	 * @return {@link Boolean} true if successful false if not
	 */
	public boolean setAdminStatus(int value)
	{
		// Returns whatever setAttributeInteger reports. OperStatus has no setter here, so only
		// AdminStatus can be written through this class.
		return setAttributeInteger(ATTRIBUTE_AdminStatus, value);
	}

	/**
	 * @return {@link AdminStatusEnum} based on value returned by getAdminStatus
	 */
	public AdminStatusEnum getAdminStatusEnum()
	{
		return AdminStatusEnum.getEnum(getAdminStatus());
	}

	/**
	 * Passes value to setAdminStatus
	 * 
	 * @param adminStatus
	 *            {@link AdminStatusEnum} to set admin status
	 * 
	 * @return {@link Boolean} returns true if successful false if not
	 */
	public boolean setAdminStatusObjectEnum(AdminStatusEnum adminStatus)
	{
		// A null adminStatus throws NullPointerException at getValue() before any write is
		// attempted.
		return setAdminStatus(adminStatus.getValue());
	}

	/**
	 * @return Integer Index Attribute
	 */
	public int getIndex()
	{
		return getAttributeInteger(ATTRIBUTE_Index);
	}

	/**
	 * @return Integer OperStatus Attribute
	 */
	public int getOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}

	/**
	 * @return {@link OperStatusEnum} based on value returned by getOperStatus
	 */
	public OperStatusEnum getOperStatusEnum()
	{
		return OperStatusEnum.getEnum(getOperStatus());
	}

	/**
	 * Returns an object with the information from the SAN using the device object key
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCLocalDeviceObject from
	 * @param index
	 *            int the index of the correct attribute to return
	 * @param attributes
	 *            Lists of the available IPCLocalDeviceObject attributes to return
	 * @return {@link IPCLocalDeviceObject} returns whatever is retrieved from the SAN based on the function parameters.
	 */
	public static IPCLocalDeviceObject get(SystemObject system, int index, String[] attributes)
	{
		// Index alone forms the lookup key, matching getKeyAttributes.
		ArrayList<ScApiObjectAttr> attr = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attr, ATTRIBUTE_Index, index);
		return getGeneric(IPCLocalDeviceObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attr, attributes);
	}

	/**
	 * Performs a bulk retrieve of any IPCSCSIDevice that meet the filter criteria
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCSCSIDevice from
	 * @param filters
	 *            {@link ArrayList}<XMLFilter> is used to do the requested bulk operation
	 * @param attributes
	 *            Lists of IPCSCSIDevice attributes to return
	 * @return {@link IPCLocalDeviceObject} returns whatever is retrieved from the SAN based on the function parameters.
	 */
	public static ArrayList<IPCLocalDeviceObject> getBulk(SystemObject system, String[] attributes, ArrayList<XMLFilter> filters)
	{
		return getbulkGeneric(IPCLocalDeviceObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attributes, filters);
	}

	/**
	 * Performs a bulk retrieve of any IPCSCSIDevice that meet the criteria
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCSCSIDevice from
	 * @param attributes
	 *            Lists of IPCSCSIDevice attributes to return
	 * @return {@link IPCLocalDeviceObject} returns whatever is retrieved from the SAN based on the function parameters.
	 */
	public static ArrayList<IPCLocalDeviceObject> getBulk(SystemObject system, String[] attributes)
	{
		// Passes null filters, so every local device is requested.
		return getBulk(system, attributes, null);
	}
}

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
public class IPCRemoteDeviceObject extends ScApiObject
{
	protected final static String OBJECT_TYPE = SubsystemEnum.IPC.getDescription();
	/**
	 * The subtype IPCSCSIRemDevice is what separates this object from the local device under the
	 * shared IPC type.
	 */
	protected final static String OBJECT_SUBTYPE = "IPCSCSIRemDevice";
	protected final static String OBJECT_XML_KEY = "IPCSCSIRemDevice";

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
		// Index alone identifies a remote device, matching the key get() builds.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Index);
		return keys;
	}

	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	public static final String ATTRIBUTE_ControllerId = "ControllerId";
	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_OperStatus = "OperStatus";
	public static final String ATTRIBUTE_PathId = "PathId";

	/**
	 * @return Integer AdminStatus Attribute
	 */
	public int getAdminStatus()
	{
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}

	/**
	 * @param value
	 *            Integer the value to be set as the admin status of the remote device
	 * 
	 * @return Boolean True if set successfully False if not
	 */
	public boolean setAdminStatus(int value)
	{
		// Returns whatever setAttributeInteger reports for the write.
		return setAttributeInteger(ATTRIBUTE_AdminStatus, value);
	}

	/**
	 * @return {@link AdminStatusEnum} based on value returned by getAttributeInteger
	 */
	public AdminStatusEnum getAdminStatusEnum()
	{
		return AdminStatusEnum.getEnum(getAdminStatus());
	}

	/**
	 * @param adminStatus
	 *            {@link AdminStatusEnum} to be set as the admin status of the remote device
	 * 
	 * @return Boolean True if set successfully False if not
	 */
	public boolean setAdminStatusObject(AdminStatusEnum adminStatus)
	{
		// A null adminStatus throws NullPointerException at getValue() before any write.
		// IPCLocalDeviceObject names the same operation setAdminStatusObjectEnum.
		return setAdminStatus(adminStatus.getValue());
	}

	/**
	 * @return Integer ControllerId Attribute
	 */
	public int getControllerId()
	{
		return getAttributeInteger(ATTRIBUTE_ControllerId);
	}

	/**
	 * @param value
	 *            Integer the value to be set as the controller ID of the remote device
	 * 
	 * @return Boolean True if set successfully False if not
	 */
	public boolean setControllerId(int value)
	{
		// ControllerId and PathId can be written here, but Index and OperStatus have no setters in
		// this class.
		return setAttributeInteger(ATTRIBUTE_ControllerId, value);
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
	 * @return Integer PathId Attribute
	 */
	public int getPathId()
	{
		return getAttributeInteger(ATTRIBUTE_PathId);
	}

	/**
	 * @param value
	 *            <code>Integer</code> The value to be set as the path ID of the remote device
	 * 
	 * @return Boolean True if set successfully False if not
	 */
	public boolean setPathId(int value)
	{
		// Returns whatever setAttributeInteger reports for the PathId write.
		return setAttributeInteger(ATTRIBUTE_PathId, value);
	}

	/**
	 * Returns an object with the information from the SAN using the device object key
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCRemoteDeviceObject from
	 * @param index
	 *            int the index of the remote device
	 * @param attributes
	 *            <code>String[]</code> of the available IPCRemoteDeviceObject attributes
	 * @return {@link IPCRemoteDeviceObject}
	 */
	public static IPCRemoteDeviceObject get(SystemObject system, int index, String[] attributes)
	{
		ArrayList<ScApiObjectAttr> attr = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attr, ATTRIBUTE_Index, index);
		// Builds the one-part Index key, matching getKeyAttributes.
		return getGeneric(IPCRemoteDeviceObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attr, attributes);
	}

	/**
	 * Performs a bulk retrieve of any IPCSCSIRemDevice that match the supplied filter(s)
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCSCSIRemDevice from
	 * @param filters
	 *            {@link ArrayList}<XMLFilter> used to do the specific bulk operation
	 * @param attributes
	 *            <code>String[]</code> of the available IPCRemoteDeviceObject attributes
	 * @return {@link IPCRemoteDeviceObject}
	 */
	public static ArrayList<IPCRemoteDeviceObject> getBulk(SystemObject system, String[] attributes, ArrayList<XMLFilter> filters)
	{
		return getbulkGeneric(IPCRemoteDeviceObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attributes, filters);
	}

	/**
	 * Performs a bulk retrieve of any IPCSCSIRemDevice available
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCSCSIRemDevice from
	 * @param attributes
	 *            <code>String[]</code> of the available IPCRemoteDeviceObject attributes
	 * @return {@link IPCRemoteDeviceObject}
	 */
	public static ArrayList<IPCRemoteDeviceObject> getBulk(SystemObject system, String[] attributes)
	{
		// Passes null filters, so every remote device is requested.
		return getBulk(system, attributes, null);
	}
}

package com.rallarel.scapi.ipc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.IPCAppEnum;
import com.rallarel.scapi.enumerator.IPCConnectionStateEnum;
import com.rallarel.scapi.enumerator.SubsystemEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

@SuppressWarnings("squid:S1657")
public class IPCConfigConnectionObject extends ScApiObject
{
	/**
	 * The type string is shared with IPCLocalDeviceObject and IPCRemoteDeviceObject, so only the
	 * subtype below tells these objects apart.
	 */
	protected final static String OBJECT_TYPE = SubsystemEnum.IPC.getDescription();
	protected final static String OBJECT_SUBTYPE = "IPCConnection";
	protected final static String OBJECT_XML_KEY = "IPCConnection";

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
		// These five attributes together identify one connection. get() builds its lookup from the
		// same five in the same order, so a change here needs the same change there.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Source);
		keys.add(ATTRIBUTE_Destination);
		keys.add(ATTRIBUTE_SrcAppId);
		keys.add(ATTRIBUTE_DestAppId);
		keys.add(ATTRIBUTE_Instance);
		return keys;
	}

	/**
	 * The string values are the attribute names used in requests and reads. Changing a string
	 * changes which attribute is fetched, while the constant names can change freely.
	 */
	public static final String ATTRIBUTE_Bandwidth = "Bandwidth";
	public static final String ATTRIBUTE_Blocked = "Blocked";
	public static final String ATTRIBUTE_DestApp = "DestApp";
	public static final String ATTRIBUTE_DestAppId = "DestAppId";
	public static final String ATTRIBUTE_Destination = "Destination";
	public static final String ATTRIBUTE_Instance = "Instance";
	public static final String ATTRIBUTE_Outstanding = "Outstanding";
	public static final String ATTRIBUTE_Privacy = "Privacy";
	public static final String ATTRIBUTE_ReceiveQ = "ReceiveQ";
	public static final String ATTRIBUTE_Reply = "Reply";
	public static final String ATTRIBUTE_Send = "Send";
	public static final String ATTRIBUTE_Source = "Source";
	public static final String ATTRIBUTE_SourceApp = "SourceApp";
	public static final String ATTRIBUTE_SrcAppId = "SrcAppId";
	public static final String ATTRIBUTE_State = "State";

	/**
	 * @return Integer Bandwidth Attribute
	 */
	public int getBandwidth()
	{
		return getAttributeInteger(ATTRIBUTE_Bandwidth);
	}

	/**
	 * @return Integer Blocked Attribute
	 */
	public int getBlocked()
	{
		return getAttributeInteger(ATTRIBUTE_Blocked);
	}

	/**
	 * @return Integer DestApp Attribute
	 */
	public int getDestApp()
	{
		return getAttributeInteger(ATTRIBUTE_DestApp);
	}

	/**
	 * @return {@link IPCAppEnum} based on value returned by getAttributeInteger
	 */
	public IPCAppEnum getDestAppEnum()
	{
		// Enum view of the raw DestApp integer; getDestApp still gives the number itself.
		return IPCAppEnum.getEnum(getDestApp());
	}

	/**
	 * @return Integer DestAppId Attribute
	 */
	public int getDestAppId()
	{
		return getAttributeInteger(ATTRIBUTE_DestAppId);
	}

	/**
	 * @return Integer Destination Attribute
	 */
	public int getDestination()
	{
		return getAttributeInteger(ATTRIBUTE_Destination);
	}

	/**
	 * @return Integer Instance Attribute
	 */
	public int getInstance()
	{
		return getAttributeInteger(ATTRIBUTE_Instance);
	}

	/**
	 * @return Integer Outstanding Attribute
	 */
	public int getOutstanding()
	{
		return getAttributeInteger(ATTRIBUTE_Outstanding);
	}

	/**
	 * @return Integer Privacy Attribute
	 */
	public int getPrivacy()
	{
		return getAttributeInteger(ATTRIBUTE_Privacy);
	}

	/**
	 * @return Integer ReceiveQ Attribute
	 */
	public int getReceiveQ()
	{
		return getAttributeInteger(ATTRIBUTE_ReceiveQ);
	}

	/**
	 * @return Integer Reply Attribute
	 */
	public int getReply()
	{
		return getAttributeInteger(ATTRIBUTE_Reply);
	}

	/**
	 * @return Integer Send Attribute
	 */
	public int getSend()
	{
		return getAttributeInteger(ATTRIBUTE_Send);
	}

	/**
	 * @return Integer Source Attribute
	 */
	public int getSource()
	{
		return getAttributeInteger(ATTRIBUTE_Source);
	}

	/**
	 * @return Integer SourceApp Attribute
	 */
	public int getSourceApp()
	{
		return getAttributeInteger(ATTRIBUTE_SourceApp);
	}

	/**
	 * @return {@link IPCAppEnum} based on value returned by getAttributeInteger
	 */
	public IPCAppEnum getSourceAppEnum()
	{
		// Enum view of the raw SourceApp integer; getSourceApp still gives the number itself.
		return IPCAppEnum.getEnum(getSourceApp());
	}

	/**
	 * @return Integer SrcAppId Attribute
	 */
	public int getSrcAppId()
	{
		return getAttributeInteger(ATTRIBUTE_SrcAppId);
	}

	/**
	 * @return Integer State Attribute
	 */
	public int getState()
	{
		return getAttributeInteger(ATTRIBUTE_State);
	}

	/**
	 * @return {@link IPCConnectionStateEnum} IPCConnectionStateEnum based on value returned by getAttributeInteger
	 */
	public IPCConnectionStateEnum getStateEnum()
	{
		// Enum view of State; use getState when the raw number is needed.
		return IPCConnectionStateEnum.getEnum(getState());
	}

	/**
	 * Returns an object with the information from the SAN using the connection object key
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCConfigConnectionObject from
	 * @param source
	 *            int the source of the connection to retrieve
	 * @param destination
	 *            int the destination of the connection to retrieve
	 * @param srcAppId
	 *            int the srcAppId of the connection to retrieve
	 * @param destAppId
	 *            int the destAppId of the connection to retrieve
	 * @param instance
	 *            int the instance of the connection to retrieve
	 * @param attributes
	 *            <code>String[]</code> of the available IPCConfigConnectionObject attributes to return
	 * @return {@link IPCConfigConnectionObject} returns whatever is retrieved from the SAN based on the method parameters.
	 */
	public static IPCConfigConnectionObject get(SystemObject system, int source, int destination, int srcAppId, int destAppId, int instance, String[] attributes)
	{
		// Builds the lookup key from the arguments in key-attribute order. Each part is needed
		// because no smaller set of attributes identifies a connection.
		ArrayList<ScApiObjectAttr> attr = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attr, ATTRIBUTE_Source, source);
		addScApiAttr(attr, ATTRIBUTE_Destination, destination);
		addScApiAttr(attr, ATTRIBUTE_SrcAppId, srcAppId);
		addScApiAttr(attr, ATTRIBUTE_DestAppId, destAppId);
		addScApiAttr(attr, ATTRIBUTE_Instance, instance);
		return getGeneric(IPCConfigConnectionObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attr, attributes);
	}

	/**
	 * Performs a bulk retrieve of any IPCConfigConnectionObject that meet the filter criteria
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCConfigConnectionObject from
	 * @param filters
	 *            {@link ArrayList}<XMLFilter> if not null the filters get added to the bulk w/o modifying them
	 * @param attributes
	 *            <code>String[]</code> of the available IPCConfigConnectionObject attributes to return
	 * @return {@link IPCConfigConnectionObject} returns whatever is retrieved from the SAN based on the function parameters.
	 */
	public static ArrayList<IPCConfigConnectionObject> getBulk(SystemObject system, ArrayList<XMLFilter> filters, String[] attributes)
	{
		// This method takes filters before attributes but passes them to getbulkGeneric the other
		// way round. The other IPC classes take attributes first, so check argument order when
		// switching between them. There is no overload without filters; the other classes pass
		// null for that case.
		return getbulkGeneric(IPCConfigConnectionObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attributes, filters);
	}
}

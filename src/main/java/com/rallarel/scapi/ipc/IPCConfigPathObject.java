package com.rallarel.scapi.ipc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.IPCDevTypeEnum;
import com.rallarel.scapi.enumerator.IPCOpStateEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

@SuppressWarnings("squid:S1657")
public class IPCConfigPathObject extends ScApiObject
{
	/**
	 * The type and the XML key are the same string here, and the subtype is null, as in
	 * IPCConfigDestinationObject.
	 */
	protected final static String OBJECT_TYPE = "IPCPATH";
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "IPCPATH";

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
		// The four-part key is Source, Destination, Type and Inst. get() builds its lookup in this
		// same order, so change both together.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Source);
		keys.add(ATTRIBUTE_Destination);
		keys.add(ATTRIBUTE_Type);
		keys.add(ATTRIBUTE_Inst);
		return keys;
	}

	/**
	 * Looks up the number by OBJECT_TYPE, so it follows any change to that constant.
	 */
	public static long getVTable(SystemObject ss)
	{
		return getVTableNumber(ss, OBJECT_TYPE);
	}

	// Attributes
	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	public static final String ATTRIBUTE_ConnState = "ConnState";
	public static final String ATTRIBUTE_Destination = "Destination";
	public static final String ATTRIBUTE_DevType = "DevType";
	public static final String ATTRIBUTE_HbMaxCnt = "HbMaxCnt";
	public static final String ATTRIBUTE_HbMissing = "HbMissing";
	public static final String ATTRIBUTE_HbPeriod = "HbPeriod";
	public static final String ATTRIBUTE_HbRecv = "HbRecv";
	public static final String ATTRIBUTE_HbSent = "HbSent";
	public static final String ATTRIBUTE_Inst = "Inst";
	public static final String ATTRIBUTE_MsgRecv = "MsgRecv";
	public static final String ATTRIBUTE_MsgSent = "MsgSent";
	public static final String ATTRIBUTE_OpState = "OpState";
	public static final String ATTRIBUTE_SegMsgRecv = "SegMsgRecv";
	public static final String ATTRIBUTE_SegMsgSent = "SegMsgSent";
	public static final String ATTRIBUTE_SegRecv = "SegRecv";
	public static final String ATTRIBUTE_SegSent = "SegSent";
	public static final String ATTRIBUTE_Source = "Source";
	public static final String ATTRIBUTE_Type = "Type";

	/**
	 * @return Integer AdminStatus Attribute
	 */
	public int getAdminStatus()
	{
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}

	/**
	 * @return {@link AdminStatusEnum} based on value returned by getAttributeInteger
	 */
	public AdminStatusEnum getAdminStatusEnum()
	{
		// Enum view of AdminStatus; getAdminStatus still gives the raw number.
		return AdminStatusEnum.getEnum(getAdminStatus());
	}

	/**
	 * @return String ConnState Attribute
	 */
	public String getConnState()
	{
		// ConnState is the only attribute here read as a string. It has no enum view, unlike
		// AdminStatus, DevType and OpState.
		return getAttributeString(ATTRIBUTE_ConnState);
	}

	/**
	 * @return Integer Destination Attribute
	 */
	public int getDestination()
	{
		return getAttributeInteger(ATTRIBUTE_Destination);
	}

	/**
	 * @return Integer DevType Attribute
	 */
	public int getDevType()
	{
		return getAttributeInteger(ATTRIBUTE_DevType);
	}

	/**
	 * @return {@link IPCDevTypeEnum} based on value returned by getAttributeInteger
	 */
	public IPCDevTypeEnum getDevTypeEnum()
	{
		return IPCDevTypeEnum.getEnum(getDevType());
	}

	/**
	 * @return Long HbMaxCnt Attribute
	 */
	public long getHbMaxCnt()
	{
		// The heartbeat, message and segment counters are read with getAttributeLong. Narrowing
		// these returns to int would lose values above the int range.
		return getAttributeLong(ATTRIBUTE_HbMaxCnt);
	}

	/**
	 * @return Long HbMissing Attribute
	 */
	public long getHbMissing()
	{
		return getAttributeLong(ATTRIBUTE_HbMissing);
	}

	/**
	 * @return Long HbPeriod Attribute
	 */
	public long getHbPeriod()
	{
		return getAttributeLong(ATTRIBUTE_HbPeriod);
	}

	/**
	 * @return Long HbRecv Attribute
	 */
	public long getHbRecv()
	{
		return getAttributeLong(ATTRIBUTE_HbRecv);
	}

	/**
	 * @return Long HbSent Attribute
	 */
	public long getHbSent()
	{
		return getAttributeLong(ATTRIBUTE_HbSent);
	}

	/**
	 * @return Integer Inst Attribute
	 */
	public int getInst()
	{
		return getAttributeInteger(ATTRIBUTE_Inst);
	}

	/**
	 * @return Long MsgRecv Attribute
	 */
	public long getMsgRecv()
	{
		return getAttributeLong(ATTRIBUTE_MsgRecv);
	}

	/**
	 * @return Long MsgSent Attribute
	 */
	public long getMsgSent()
	{
		return getAttributeLong(ATTRIBUTE_MsgSent);
	}

	/**
	 * @return Integer OpState Attribute
	 */
	public int getOpState()
	{
		return getAttributeInteger(ATTRIBUTE_OpState);
	}

	/**
	 * @return {@link IPCOpStateEnum} based on value returned by getAttributeInteger
	 */
	public IPCOpStateEnum getOpStateEnum()
	{
		// Enum view of OpState; getOpState still gives the raw number.
		return IPCOpStateEnum.getEnum(getOpState());
	}

	/**
	 * @return Long SegMsgRecv Attribute
	 */
	public long getSegMsgRecv()
	{
		return getAttributeLong(ATTRIBUTE_SegMsgRecv);
	}

	/**
	 * @return Long SegMsgSent Attribute
	 */
	public long getSegMsgSent()
	{
		return getAttributeLong(ATTRIBUTE_SegMsgSent);
	}

	/**
	 * @return Long SegRecv Attribute
	 */
	public long getSegRecv()
	{
		return getAttributeLong(ATTRIBUTE_SegRecv);
	}

	/**
	 * @return Long SegSent Attribute
	 */
	public long getSegSent()
	{
		return getAttributeLong(ATTRIBUTE_SegSent);
	}

	/**
	 * @return Integer Source Attribute
	 */
	public int getSource()
	{
		return getAttributeInteger(ATTRIBUTE_Source);
	}

	/**
	 * @return Integer Type Attribute
	 */
	public int getType()
	{
		return getAttributeInteger(ATTRIBUTE_Type);
	}

	/**
	 * Returns an object with the information from the SAN using the path object key
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return pathObject from
	 * @param source
	 *            int the source of the path to retrieve
	 * @param destination
	 *            int the destination of the path object to retrieve
	 * @param type
	 *            int the type of the path object to retrieve
	 * @param inst
	 *            int the inst of the path object to return
	 * @param attributes
	 *            Lists of the available IPCConfigPathObject attributes to return
	 * @return {@link IPCConfigPathObject} returns whatever is retrieved from the SAN based on the function parameters.
	 */
	public static IPCConfigPathObject get(SystemObject system, int source, int destination, int type, int inst, String[] attributes)
	{
		// Builds the key from the arguments in key-attribute order, so type and inst must be
		// passed as well as the endpoints.
		ArrayList<ScApiObjectAttr> attr = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attr, ATTRIBUTE_Source, source);
		addScApiAttr(attr, ATTRIBUTE_Destination, destination);
		addScApiAttr(attr, ATTRIBUTE_Type, type);
		addScApiAttr(attr, ATTRIBUTE_Inst, inst);
		return getGeneric(IPCConfigPathObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attr, attributes);
	}

	/**
	 * Performs a bulk retrieve of any IPCPATH that meet the filter criteria
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCPATH from
	 * @param attributes
	 *            Lists of IPCPath attributes to return
	 * @param filters
	 *            {@link ArrayList}<XMLFilter> is used to do the requested bulk operation
	 * @return {@link IPCConfigPathObject} returns whatever is retrieved from the SAN based on the function parameters.
	 */
	public static ArrayList<IPCConfigPathObject> getBulk(SystemObject system, String[] attributes, ArrayList<XMLFilter> filters)
	{
		// Attributes come before filters, matching the destination and device classes.
		return getbulkGeneric(IPCConfigPathObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attributes, filters);
	}
	

	/**
	 * Performs a bulk retrieve of any IPCPATH that meet the criteria
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCPATH from
	 * @param attributes
	 *            Lists of IPCPath attributes to return
	 * @return {@link IPCConfigPathObject} returns whatever is retrieved from the SAN based on the function parameters.
	 * 
	 */
	public static ArrayList<IPCConfigPathObject> getBulk(SystemObject system, String[] attributes)
	{
		// Passes null filters, so every path is requested.
		return getBulk(system, attributes, null);
	}
}

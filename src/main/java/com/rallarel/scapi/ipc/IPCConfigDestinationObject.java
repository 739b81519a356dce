package com.rallarel.scapi.ipc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.IPCDestinationStateEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

@SuppressWarnings("squid:S1657")
public class IPCConfigDestinationObject extends ScApiObject
{
	/**
	 * Unlike the connection and device classes, this object has its own type string and a null
	 * subtype. That null is passed as is to getGeneric and getbulkGeneric.
	 */
	protected final static String OBJECT_TYPE = "IPCDESTINATION";
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "IPCDestination";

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
		// Source and Destination together form the key, and get() builds its lookup from the same
		// pair in the same order.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Source);
		keys.add(ATTRIBUTE_Destination);
		return keys;
	}

	/**
	 * Looks up the number by this class's OBJECT_TYPE, so it follows any change to that constant.
	 */
	public static long getVTable(SystemObject ss)
	{
		return getVTableNumber(ss, OBJECT_TYPE);
	}

	/**
	 * These strings are the attribute names used in requests and reads. Renaming a constant is
	 * harmless, but changing its string changes what is fetched.
	 */
	public static final String ATTRIBUTE_CompMsg = "CompMsg";
	public static final String ATTRIBUTE_Destination = "Destination";
	public static final String ATTRIBUTE_DupMsg = "DupMsg";
	public static final String ATTRIBUTE_FlushQ = "FlushQ";
	public static final String ATTRIBUTE_InProgMsg = "InProgMsg";
	public static final String ATTRIBUTE_MissedPoll = "MissedPoll";
	public static final String ATTRIBUTE_MissedStat = "MissedStat";
	public static final String ATTRIBUTE_MsgRetrans = "MsgRetrans";
	public static final String ATTRIBUTE_MsgTimeout = "MsgTimeout";
	public static final String ATTRIBUTE_NoMatchMsg = "NoMatchMsg";
	public static final String ATTRIBUTE_PollCount = "PollCount";
	public static final String ATTRIBUTE_PollQ = "PollQ";
	public static final String ATTRIBUTE_PriRecvQ = "PriRecvQ";
	public static final String ATTRIBUTE_RecvMsgQ = "RecvMsgQ";
	public static final String ATTRIBUTE_Source = "Source";
	public static final String ATTRIBUTE_StaleMsg = "StaleMsg";
	public static final String ATTRIBUTE_Stat = "Stat";
	public static final String ATTRIBUTE_State = "State";
	public static final String ATTRIBUTE_UStat = "UStat";
	public static final String ATTRIBUTE_WaitQ = "WaitQ";

	/**
	 * @return Integer CompMsg Attribute
	 */
	public int getCompMsg()
	{
		return getAttributeInteger(ATTRIBUTE_CompMsg);
	}

	/**
	 * @return Integer Destination Attribute
	 */
	public int getDestination()
	{
		return getAttributeInteger(ATTRIBUTE_Destination);
	}

	/**
	 * @return Integer DupMsg Attribute
	 */
	public int getDupMsg()
	{
		return getAttributeInteger(ATTRIBUTE_DupMsg);
	}

	/**
	 * @return Integer FlushQ Attribute
	 */
	public int getFlushQ()
	{
		return getAttributeInteger(ATTRIBUTE_FlushQ);
	}

	/**
	 * @return Integer InProgMsg Attribute
	 */
	public int getInProgMsg()
	{
		return getAttributeInteger(ATTRIBUTE_InProgMsg);
	}

	/**
	 * @return Integer MissedPoll Attribute
	 */
	public int getMissedPoll()
	{
		return getAttributeInteger(ATTRIBUTE_MissedPoll);
	}

	/**
	 * @return Integer MissedStat Attribute
	 */
	public int getMissedStat()
	{
		return getAttributeInteger(ATTRIBUTE_MissedStat);
	}

	/**
	 * @return Integer MsgRetrans Attribute
	 */
	public int getMsgRetrans()
	{
		return getAttributeInteger(ATTRIBUTE_MsgRetrans);
	}

	/**
	 * @return Integer MsgTimeout Attribute
	 */
	public int getMsgTimeout()
	{
		return getAttributeInteger(ATTRIBUTE_MsgTimeout);
	}

	/**
	 * @return Integer NoMatchMsg Attribute
	 */
	public int getNoMatchMsg()
	{
		return getAttributeInteger(ATTRIBUTE_NoMatchMsg);
	}

	/**
	 * @return Integer PollCount Attribute
	 */
	public int getPollCount()
	{
		return getAttributeInteger(ATTRIBUTE_PollCount);
	}

	/**
	 * @return Integer PollQ Attribute
	 */
	public int getPollQ()
	{
		return getAttributeInteger(ATTRIBUTE_PollQ);
	}

	/**
	 * @return Integer PriRecvQ Attribute
	 */
	public int getPriRecvQ()
	{
		return getAttributeInteger(ATTRIBUTE_PriRecvQ);
	}

	/**
	 * @return Integer RecvMsgQ Attribute
	 */
	public int getRecvMsgQ()
	{
		return getAttributeInteger(ATTRIBUTE_RecvMsgQ);
	}

	/**
	 * @return Integer Source Attribute
	 */
	public int getSource()
	{
		return getAttributeInteger(ATTRIBUTE_Source);
	}

	/**
	 * @return Integer StaleMsg Attribute
	 */
	public int getStaleMsg()
	{
		return getAttributeInteger(ATTRIBUTE_StaleMsg);
	}

	/**
	 * @return Integer Stat Attribute
	 */
	public int getStat()
	{
		return getAttributeInteger(ATTRIBUTE_Stat);
	}

	/**
	 * @return Integer State Attribute
	 */
	public int getState()
	{
		return getAttributeInteger(ATTRIBUTE_State);
	}

	/**
	 * @return {@link IPCDestinationStateEnum} based on value returned by getAttributeInteger
	 */
	public IPCDestinationStateEnum getStateEnum()
	{
		// Enum view of State; getState still gives the raw number.
		return IPCDestinationStateEnum.getEnum(getState());
	}

	/**
	 * @return Integer UStat Attribute
	 */
	public int getUStat()
	{
		return getAttributeInteger(ATTRIBUTE_UStat);
	}

	/**
	 * @return Integer WaitQ Attribute
	 */
	public int getWaitQ()
	{
		return getAttributeInteger(ATTRIBUTE_WaitQ);
	}

	/**
	 * Returns an object with the information from the SAN using the destination object key
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCConfigDestinationObject from
	 * @param source
	 *            int the source of the destination to retrieve
	 * @param destination
	 *            int the destination of the destination object to retrieve
	 * @param attributes
	 *            Lists of the available IPCConfigDestinationObject attributes to return
	 * @return {@link IPCConfigDestinationObject} returns whatever is retrieved from the SAN based on the function parameters.
	 */
	public static IPCConfigDestinationObject get(SystemObject system, int source, int destination, String[] attributes)
	{
		// Builds the two-part key in key-attribute order, matching getKeyAttributes.
		ArrayList<ScApiObjectAttr> attr = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attr, ATTRIBUTE_Source, source);
		addScApiAttr(attr, ATTRIBUTE_Destination, destination);
		return getGeneric(IPCConfigDestinationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attr, attributes);
	}

	/**
	 * Performs a bulk retrieve of any IPCConfigDestinationObject that meet the filter criteria
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCConfigDestinationObject from
	 * @param attributes
	 *            attributes to return
	 * @param filters
	 *            {@link ArrayList}<XMLFilter> is used to do the requested bulk operation
	 * @return {@link IPCConfigDestinationObject} returns whatever is retrieved from the SAN based on the function parameters.
	 */
	public static ArrayList<IPCConfigDestinationObject> getBulk(SystemObject system, String[] attributes, ArrayList<XMLFilter> filters)
	{
		// Attributes come before filters here, the reverse of IPCConfigConnectionObject.getBulk.
		return getbulkGeneric(IPCConfigDestinationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attributes, filters);
	}

	/**
	 * Performs a bulk retrieve of any IPCConfigDestinationObject that meet the filter criteria
	 * 
	 * @param system
	 *            {@link SystemObject} the SAN to return IPCConfigDestinationObject from
	 * @param attributes
	 *            attributes to return
	 * @return {@link IPCConfigDestinationObject} returns whatever is retrieved from the SAN based on the function parameters.
	 */
	public static ArrayList<IPCConfigDestinationObject> getBulk(SystemObject system, String[] attributes)
	{
		// Passes null filters, so every destination is requested with only the chosen attributes.
		return getBulk(system, attributes, null);
	}
}

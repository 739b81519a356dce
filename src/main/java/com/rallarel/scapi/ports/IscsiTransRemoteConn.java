package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * This Object encapsulates all operations that can be done against the iSCSI Transport Remote Connection.
 * <br>iSCSI Transport Remote Connections objects represent transport connections established between an iSCSI target and an iSCSI initiator.
 * They have some static configuration properties, but typically become operational properties when the iSCSI target and initiator are logged in.
 * iSCSI Transport Remote Connections are part of iSCSI Remote Objects.
 * <br>Objects of this type cannot be created, configured, or deleted.
 * @see {@link IscsiRemoteObject}
 */
public class IscsiTransRemoteConn extends ScApiObject{
	/** The String SCAPI object type is "ISCSITRANSCONN" */
	protected static final String OBJECT_TYPE = "ISCSITRANSCONN";
	/** The String SCAPI object subtype is null */
	protected static final String OBJECT_SUBTYPE = null;
	/** The String object key from the REST API via the XML databases is "ISCSITransConn" */
	protected static final String OBJECT_XML_KEY = "ISCSITransConn";
	/** The SCAPI Sub System ID for this object is 9 */
	protected static final int OBJECT_SubSystemId = 9;
	/** The SCAPI Table ID for the table this object lives in is 3 */
	protected static final int OBJECT_TableId = 3;
	/**
	 * ContI and DevId together identify one connection, and both are read back as long.
	 * IscsiTransRemoteObject spells its device key "DevI" and reads both keys as int, so its
	 * constants and these cannot be swapped.
	 */
	public final static String ATTRIBUTE_ContI = "ContI";
	public final static String ATTRIBUTE_DevId = "DevId";
	public final static String ATTRIBUTE_LpIndex = "LpIndex";
	public final static String ATTRIBUTE_RemConnId = "RemConnId";
	public final static String ATTRIBUTE_ConnType = "ConnType";
	public final static String ATTRIBUTE_OperStatus = "OperStatus";
	public final static String ATTRIBUTE_AdminStatus = "AdminStatus";
	public final static String ATTRIBUTE_IpAddress = "IpAddress";
	public final static String ATTRIBUTE_RemTcpPort = "RemTcpPort";
	public final static String ATTRIBUTE_DestTcpPort = "DestTcpPort";
	public final static String ATTRIBUTE_downreason = "downreason";
	public final static String ATTRIBUTE_InitiatorSid = "InitiatorSid";
	public final static String ATTRIBUTE_LeadingConn = "LeadingConn";
	public final static String ATTRIBUTE_TgtSessIdHandle = "TgtSessIdHandle";
	public final static String ATTRIBUTE_InitTransTag = "InitTransTag";
	public final static String ATTRIBUTE_ExpStatSN = "ExpStatSN";
	public final static String ATTRIBUTE_VerMin = "VerMin";
	public final static String ATTRIBUTE_VerMax = "VerMax";
	public final static String ATTRIBUTE_ConnectionId = "ConnectionId";
	public final static String ATTRIBUTE_SessionId = "SessionId";
	public final static String ATTRIBUTE_Stage = "Stage";
	public final static String ATTRIBUTE_inactiveTimer = "inactiveTimer";
	public final static String ATTRIBUTE_loginStepCount = "loginStepCount";
	public final static String ATTRIBUTE_CHAPID = "CHAPID";
	public final static String ATTRIBUTE_fullFeaturePhase = "fullFeaturePhase";
	public final static String ATTRIBUTE_OutIorpCount = "OutIorpCount";
	public final static String ATTRIBUTE_ISCSIFlags = "ISCSIFlags";
	public final static String ATTRIBUTE_KeepAliveTO = "KeepAliveTO";
	public final static String ATTRIBUTE_localCHAPSecret = "localCHAPSecret";
	public final static String ATTRIBUTE_PeerCHAPName = "PeerCHAPName";
	public final static String ATTRIBUTE_PeerCHAPSecret = "PeerCHAPSecret";
	
	/**
	 * @see {@link ScApiObject.getObjectType}
	 * @return the String object type
	 */
	@Override
	protected final String getObjectType()
	{
		return OBJECT_TYPE;
	}

	/**
	 * @see {@link ScApiObject.getObjectSubtype}
	 * @return the String object subtype
	 */
	@Override
	protected final String getObjectSubtype()
	{
		return OBJECT_SUBTYPE;
	}
	
	/**
	 * Identifies which attributes are key attributes for this object for uniqueness.
	 * <br>These key attributes are used in sub classes of the ScApiObject to set the native key for the object that is submitted to SCAPI.
	 * @return An ArrayList of ScAPI key attributes that must be set to create unique object.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		// The key is ContI then DevId, and get() adds the same two attributes in the same order.
		// Each call builds a new list, so a caller may change it without affecting later calls.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_ContI);
		keys.add(ATTRIBUTE_DevId);
		return keys;
	}

	/**
	 *  Returns the VTable value for this object type.
	 * @param mySystem - The System object used to obtain the VTable value.
	 * @return The Long VTable value
	 */
	public static long getVTable(SystemObject mySystem)
	{
		// The table is found by OBJECT_TYPE, so renaming that string changes the table returned.
		// LSI2SASLocalPortObject looks its table up by sub-system and table ID instead.
		return getVTableNumber(mySystem,OBJECT_TYPE);
	}
	
	/**
	 * This is read as long to match the long contI parameter of get().
	 */
	public long getContI()
	{
		return getAttributeLong(ATTRIBUTE_ContI);
	}
	
	public long getDevId()
	{
		return getAttributeLong(ATTRIBUTE_DevId);
	}
	
	public int getLpIndex()
	{
		return getAttributeInteger(ATTRIBUTE_LpIndex);
	}
	
	public int getRemConnId()
	{
		return getAttributeInteger(ATTRIBUTE_RemConnId);
	}
	
	public int getConnType()
	{
		return getAttributeInteger(ATTRIBUTE_ConnType);
	}
	
	public int getOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	
	public int getAdminStatus()
	{
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}
	
	/**
	 * The attribute here is "IpAddress", but it is "IpAddr" on IscsiTransRemoteObject. Use each
	 * class's own constant when naming it.
	 */
	public String getIpAddress()
	{
		return getAttributeString(ATTRIBUTE_IpAddress);
	}
	
	public int getRemTcpPort()
	{
		return getAttributeInteger(ATTRIBUTE_RemTcpPort);
	}
	
	public int getDestTcpPort()
	{
		return getAttributeInteger(ATTRIBUTE_DestTcpPort);
	}
	
	/**
	 * Method names follow the attribute names exactly, so "downreason" gives getdownreason.
	 * IscsiTransRemoteObject uses "DownReason" and getDownReason.
	 */
	public String getdownreason()
	{
		return getAttributeString(ATTRIBUTE_downreason);
	}
	
	public String getInitiatorSid()
	{
		return getAttributeString(ATTRIBUTE_InitiatorSid);
	}
	
	/**
	 * Both flag getters pass 1, 0 and false to getAttributeBoolean. Keep this call and
	 * getfullFeaturePhase alike so the two flags decode the same stored values the same way.
	 */
	public boolean getLeadingConn()
	{
		return getAttributeBoolean(ATTRIBUTE_LeadingConn,1,0,false);
	}
	
	public int getTgtSessIdHandle()
	{
		return getAttributeInteger(ATTRIBUTE_TgtSessIdHandle);
	}
	
	public int getInitTransTag()
	{
		return getAttributeInteger(ATTRIBUTE_InitTransTag);
	}
	
	public int getExpStatSN()
	{
		return getAttributeInteger(ATTRIBUTE_ExpStatSN);
	}
	
	public int getVerMin()
	{
		return getAttributeInteger(ATTRIBUTE_VerMin);
	}
	
	public int getVerMax()
	{
		return getAttributeInteger(ATTRIBUTE_VerMax);
	}
	
	public int getConnectionId()
	{
		return getAttributeInteger(ATTRIBUTE_ConnectionId);
	}
	
	public int getSessionId()
	{
		return getAttributeInteger(ATTRIBUTE_SessionId);
	}
	
	public int getStage()
	{
		return getAttributeInteger(ATTRIBUTE_Stage);
	}
	
	public int getinactiveTimer()
	{
		return getAttributeInteger(ATTRIBUTE_inactiveTimer);
	}
	
	public int getloginStepCount()
	{
		return getAttributeInteger(ATTRIBUTE_loginStepCount);
	}
	
	public int getCHAPID()
	{
		return getAttributeInteger(ATTRIBUTE_CHAPID);
	}
	
	public boolean getfullFeaturePhase()
	{
		return getAttributeBoolean(ATTRIBUTE_fullFeaturePhase,1,0,false);
	}
	
	public int getOutIorpCount()
	{
		return getAttributeInteger(ATTRIBUTE_OutIorpCount);
	}
	
	public int getISCSIFlags()
	{
		return getAttributeInteger(ATTRIBUTE_ISCSIFlags);
	}
	
	public int getKeepAliveTO()
	{
		return getAttributeInteger(ATTRIBUTE_KeepAliveTO);
	}
	
	public String getlocalCHAPSecret()
	{
		return getAttributeString(ATTRIBUTE_localCHAPSecret);
	}
	
	public String getPeerCHAPName()
	{
		return getAttributeString(ATTRIBUTE_PeerCHAPName);
	}
	
	public String getPeerCHAPSecret()
	{
		return getAttributeString(ATTRIBUTE_PeerCHAPSecret);
	}
	
	/**
	 * Static generic get method to be used for object management by the SCAPI
	 * @param mSystem - A Storage Center object used to identify the system object as the source for the iSCSI Transport Remote Connection request and its transport.
	 * @param contI - The long connection identifier for the object that can be obtained using {@link IscsiTransRemoteConn#getContI()}
	 * @param devId - the long device identifier for the object that can be obtained using {@link IscsiTransRemoteConn#getDevId()}
	 * @param loadAtts - A String array of attributes the user wants to load or null
	 * @return The IscsiTransRemoteConn object that maps to the specified system and connection.
	 * @see {@link ScApiObject.getGeneric}
	 */
	public static IscsiTransRemoteConn get(SystemObject mSystem, long contI, long devId, String[] loadAtts) 
	{
		// Key attributes go in the order getKeyAttributes lists them: ContI, then DevId. Both are
		// needed to pick out one connection.
		ArrayList<ScApiObjectAttr> keyatts = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keyatts, ATTRIBUTE_ContI, contI);
		addScApiAttr(keyatts, ATTRIBUTE_DevId, devId);
		return getGeneric(IscsiTransRemoteConn.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,mSystem,keyatts,loadAtts);
	}
	
	/**
	 * Static generic get method to be used for multiple iSCSI remote connection object management by the SCAPI
	 * @param mSystem - A System object used to identify the system object as the source for the iSCSI Transport Remote connection request and its transport.
	 * @param loadAtts - An String array of attributes the user wants to load or null
	 * @return An ArrayList of IscsiTransRemoteConn objects that match on the default key attributes.
	 * @see {@link ScApiObject.getbulkGeneric}
	 */
	public static ArrayList<IscsiTransRemoteConn> getBulk(SystemObject mSystem, String[] loadAtts)
	{
		// A null condition list means no extra conditions. The result is every connection of this
		// type on the system, matched on the key attributes only.
		return getBulk(mSystem,loadAtts,null);
	}
	/**
	 * Static generic get method for multiple object management by the SCAPI with the ability to add factoring conditions.
	 * @param mSystem - A System object used to identify the system object as the source for the iSCSI Transport Remote request and its transport.
	 * @param loadAtts - An String array of attributes the user wants to load or null
	 * @param cons - optional conditions for the bulk get as a list of {@link XMLFilter} objects or null for no factors.
	 * @return An ArrayList of IscsiTransRemoteConn objects that match on the specified conditions and key attributes only.
	 * @see {@link ScApiObject.getbulkGeneric}
	 *
	 */
	public static ArrayList<IscsiTransRemoteConn> getBulk(SystemObject mSystem, String[] loadAtts,ArrayList<XMLFilter> cons)
	{
		return getbulkGeneric(IscsiTransRemoteConn.class, OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY, mSystem, loadAtts, cons);
	}

}

package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.ISCSIThresholdStateEnum;
import com.rallarel.scapi.enumerator.IscsiMapTypEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.PortRoleEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * This Object encapsulates all operations that can be done against the iSCSI Transport Remote Object.
 * <br> iSCSI Transport Remote objects represent the established root iSCSI session.
 * They have some static configuration properties, but typically become operational properties when the iSCSI target and initiator are logged in.
 * iSCSI Transport Remote objects can contain multiple iSCSI remote connections.
 * Objects of this type cannot be created, configured, or deleted.
 * @see {@link IscsiRemoteObject}
 */
public class IscsiTransRemoteObject extends ScApiObject{
	/** The String SCAPI object type is "ISCSITRANSREMOTE" */
	protected static final String OBJECT_TYPE = "ISCSITRANSREMOTE";
	/** The String SCAPI object subtype is null */
	protected static final String OBJECT_SUBTYPE = null;
	/** The String object key from the REST API via the XML databases is "ISCSITransRemote" */
	protected static final String OBJECT_XML_KEY = "ISCSITransRemote";
	/**
	 * The keys are ContI and DevI, both read as int. The matching attributes on
	 * IscsiTransRemoteConn are ContI and "DevId", read as long, so widen these values before
	 * comparing the two.
	 */
	public final static String ATTRIBUTE_ContI = "ContI";
	public final static String ATTRIBUTE_DevI = "DevI";
	public final static String ATTRIBUTE_DownReason = "DownReason";
	public final static String ATTRIBUTE_LinkFailureCount = "LinkFailureCount";
	public final static String ATTRIBUTE_LinkFailureCritThresh = "LinkFailureCritThresh";
	public final static String ATTRIBUTE_LinkFailureRatePerMin = "LinkFailureRatePerMin";
	public final static String ATTRIBUTE_LinkFailureThreshSt = "LinkFailureThreshSt";
	public final static String ATTRIBUTE_LinkFailureWarnThresh = "LinkFailureWarnThresh";
	public final static String ATTRIBUTE_LinkInvCrcCount = "LinkInvCrcCount";
	/**
	 * Unlike the other five families, the CRC critical threshold is named
	 * "LinkInvCrcRateCritThresh", with "Rate" in it. Take the name from this constant rather than
	 * from the pattern of the others.
	 */
	public final static String ATTRIBUTE_LinkInvCrcRateCritThresh = "LinkInvCrcRateCritThresh";
	public final static String ATTRIBUTE_LinkInvCrcRatePerMin = "LinkInvCrcRatePerMin";
	public final static String ATTRIBUTE_LinkInvCrcThreshSt = "LinkInvCrcThreshSt";
	public final static String ATTRIBUTE_LinkInvCrcWarnThresh = "LinkInvCrcWarnThresh";
	public final static String ATTRIBUTE_LinkInvTxWordCount = "LinkInvTxWordCount";
	public final static String ATTRIBUTE_LinkInvTxWordCritThresh = "LinkInvTxWordCritThresh";
	public final static String ATTRIBUTE_LinkInvTxWordRatePerMin = "LinkInvTxWordRatePerMin";
	public final static String ATTRIBUTE_LinkInvTxWordThreshSt = "LinkInvTxWordThreshSt";
	public final static String ATTRIBUTE_LinkInvTxWordWarnThresh = "LinkInvTxWordWarnThresh";
	public final static String ATTRIBUTE_LinkLossSignalCount = "LinkLossSignalCount";
	public final static String ATTRIBUTE_LinkLossSignalCritThresh = "LinkLossSignalCritThresh";
	public final static String ATTRIBUTE_LinkLossSignalRatePerMin = "LinkLossSignalRatePerMin";
	public final static String ATTRIBUTE_LinkLossSignalThreshSt = "LinkLossSignalThreshSt";
	public final static String ATTRIBUTE_LinkLossSignalWarnThresh = "LinkLossSignalWarnThresh";
	public final static String ATTRIBUTE_LinkLossSyncCount = "LinkLossSyncCount";
	public final static String ATTRIBUTE_LinkLossSyncCritThresh = "LinkLossSyncCritThresh";
	public final static String ATTRIBUTE_LinkLossSyncRatePerMin = "LinkLossSyncRatePerMin";
	public final static String ATTRIBUTE_LinkLossSyncThreshSt = "LinkLossSyncThreshSt";
	public final static String ATTRIBUTE_LinkLossSyncWarnThresh = "LinkLossSyncWarnThresh";
	public final static String ATTRIBUTE_LinkPrimSeqProtErrCount = "LinkPrimSeqProtErrCount";
	public final static String ATTRIBUTE_LinkPrimSeqProtErrCritThresh = "LinkPrimSeqProtErrCritThresh";
	public final static String ATTRIBUTE_LinkPrimSeqProtErrRatePerMin = "LinkPrimSeqProtErrRatePerMin";
	public final static String ATTRIBUTE_LinkPrimSeqProtErrThreshSt = "LinkPrimSeqProtErrThreshSt";
	public final static String ATTRIBUTE_LinkPrimSeqProtErrWarnThresh = "LinkPrimSeqProtErrWarnThresh";
	public final static String ATTRIBUTE_LpIndex = "LpIndex";
	public final static String ATTRIBUTE_NodeName = "NodeName";
	public final static String ATTRIBUTE_OperStatus = "OperStatus";
	public final static String ATTRIBUTE_PRole = "PRole";
	public final static String ATTRIBUTE_PortID = "PortID";
	public final static String ATTRIBUTE_PortName = "PortName";
	public final static String ATTRIBUTE_SymNodeName = "SymNodeName";
	public final static String ATTRIBUTE_SymPortName = "SymPortName";
	public final static String ATTRIBUTE_iSCSIName = "iSCSIName";
	public final static String ATTRIBUTE_SessionType = "SessionType";
	public final static String ATTRIBUTE_IpAddr = "IpAddr";
	public final static String ATTRIBUTE_MaxConnections = "MaxConnections";
	public final static String ATTRIBUTE_CurConnCount = "CurConnCount";
	public final static String ATTRIBUTE_Tsih = "Tsih";
	public final static String ATTRIBUTE_MapType = "MapType";
	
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
		// The key is ContI then DevI, and get() adds them in the same order. A fresh list is
		// returned on every call.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_ContI);
		keys.add(ATTRIBUTE_DevI);
		return keys;
	}

	/**
	 *  Returns the VTable value for this object type.
	 * @param mySystem - The System object used to obtain the VTable value.
	 * @return The Long VTable value
	 */
	public static long getVTable(SystemObject mySystem)
	{
		// This is found by OBJECT_TYPE, since this class defines no sub-system or table ID.
		return getVTableNumber(mySystem,OBJECT_TYPE);
	}
	
	public int getContI()
	{
		return getAttributeInteger(ATTRIBUTE_ContI);
	}
	
	public int getSessionType()
	{
		return getAttributeInteger(ATTRIBUTE_SessionType);
	}
	
	public int getMapType()
	{
		return getAttributeInteger(ATTRIBUTE_MapType);
	}
	
	/**
	 * This decodes the same MapType attribute that getMapType returns raw, through
	 * IscsiMapTypEnum.
	 */
	public IscsiMapTypEnum geMapTypeEnum()
	{
		return IscsiMapTypEnum.getEnum(getAttributeInteger(ATTRIBUTE_MapType));
	}
	
	public int getDevI()
	{
		return getAttributeInteger(ATTRIBUTE_DevI);
	}
	
	public int getTsih()
	{
		return getAttributeInteger(ATTRIBUTE_Tsih);
	}
	
	public int getCurConnCount()
	{
		return getAttributeInteger(ATTRIBUTE_CurConnCount);
	}
	
	public int getMaxConnections()
	{
		return getAttributeInteger(ATTRIBUTE_MaxConnections);
	}
	
	public String getDownReason()
	{
		return getAttributeString(ATTRIBUTE_DownReason);
	}
	
	/**
	 * Six link error families follow one pattern: Failure, InvCrc, InvTxWord, LossSignal, LossSync
	 * and PrimSeqProtErr. Each has Count, RatePerMin, WarnThresh, CritThresh and ThreshSt, and all
	 * are returned as int.
	 */
	public int getLinkFailureCount()
	{
		return getAttributeInteger(ATTRIBUTE_LinkFailureCount);
	}
	
	public int getLinkFailureCritThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkFailureCritThresh);
	}
	
	public int getLinkFailureRatePerMin()
	{
		return getAttributeInteger(ATTRIBUTE_LinkFailureRatePerMin);
	}
	
	public int getLinkFailureThreshSt()
	{
		return getAttributeInteger(ATTRIBUTE_LinkFailureThreshSt);
	}
	
	/**
	 * Each ThreshStEnum getter decodes its ThreshSt integer through ISCSIThresholdStateEnum and
	 * reads the same attribute as the plain getter beside it. The count, rate and threshold values
	 * stay raw integers.
	 */
	public ISCSIThresholdStateEnum getLinkFailureThreshStEnum()
	{
		return ISCSIThresholdStateEnum.getEnum(getLinkFailureThreshSt());
	}
	
	public int getLinkFailureWarnThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkFailureWarnThresh);
	}
	
	public int getLinkInvCrcCount()
	{
		return getAttributeInteger(ATTRIBUTE_LinkInvCrcCount);
	}
	
	public int getLinkInvCrcRateCritThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkInvCrcRateCritThresh);
	}
	
	public int getLinkInvCrcRatePerMin()
	{
		return getAttributeInteger(ATTRIBUTE_LinkInvCrcRatePerMin);
	}
	
	public int getLinkInvCrcThreshSt()
	{
		return getAttributeInteger(ATTRIBUTE_LinkInvCrcThreshSt);
	}
	
	public ISCSIThresholdStateEnum getLinkInvCrcThreshStEnum()
	{
		return ISCSIThresholdStateEnum.getEnum(getLinkInvCrcThreshSt());
	}
	
	public int getLinkInvCrcWarnThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkInvCrcWarnThresh);
	}
	
	public int getLinkInvTxWordCount()
	{
		return getAttributeInteger(ATTRIBUTE_LinkInvTxWordCount);
	}
	
	public int getLinkInvTxWordCritThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkInvTxWordCritThresh);
	}
	
	public int getLinkInvTxWordRatePerMin()
	{
		return getAttributeInteger(ATTRIBUTE_LinkInvTxWordRatePerMin);
	}
	
	public int getLinkInvTxWordThreshSt()
	{
		return getAttributeInteger(ATTRIBUTE_LinkInvTxWordThreshSt);
	}
	
	public ISCSIThresholdStateEnum getLinkInvTxWordThreshStEnum()
	{
		return ISCSIThresholdStateEnum.getEnum(getLinkInvTxWordThreshSt());
	}
	
	public int getLinkInvTxWordWarnThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkInvTxWordWarnThresh);
	}
	
	public int getLinkLossSignalCount()
	{
		return getAttributeInteger(ATTRIBUTE_LinkLossSignalCount);
	}
	
	public int getLinkLossSignalCritThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkLossSignalCritThresh);
	}
	
	public int getLinkLossSignalRatePerMin()
	{
		return getAttributeInteger(ATTRIBUTE_LinkLossSignalRatePerMin);
	}
	
	public int getLinkLossSignalThreshSt()
	{
		return getAttributeInteger(ATTRIBUTE_LinkLossSignalThreshSt);
	}
	
	public ISCSIThresholdStateEnum getLinkLossSignalThreshStEnum()
	{
		return ISCSIThresholdStateEnum.getEnum(getLinkLossSignalThreshSt());
	}
	
	public int getLinkLossSignalWarnThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkLossSignalWarnThresh);
	}
	
	public int getLinkLossSyncCount()
	{
		return getAttributeInteger(ATTRIBUTE_LinkLossSyncCount);
	}
	
	public int getLinkLossSyncCritThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkLossSyncCritThresh);
	}
	
	public int getLinkLossSyncRatePerMin()
	{
		return getAttributeInteger(ATTRIBUTE_LinkLossSyncRatePerMin);
	}
	
	public int getLinkLossSyncThreshSt()
	{
		return getAttributeInteger(ATTRIBUTE_LinkLossSyncThreshSt);
	}
	
	public ISCSIThresholdStateEnum getLinkLossSyncThreshStEnum()
	{
		return ISCSIThresholdStateEnum.getEnum(getLinkLossSyncThreshSt());
	}
	
	public int getLinkLossSyncWarnThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkLossSyncWarnThresh);
	}
	
	public int getLinkPrimSeqProtErrCount()
	{
		return getAttributeInteger(ATTRIBUTE_LinkPrimSeqProtErrCount);
	}
	
	public int getLinkPrimSeqProtErrCritThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkPrimSeqProtErrCritThresh);
	}
	
	public int getLinkPrimSeqProtErrRatePerMin()
	{
		return getAttributeInteger(ATTRIBUTE_LinkPrimSeqProtErrRatePerMin);
	}
	
	public int getLinkPrimSeqProtErrThreshSt()
	{
		return getAttributeInteger(ATTRIBUTE_LinkPrimSeqProtErrThreshSt);
	}
	
	public ISCSIThresholdStateEnum getLinkPrimSeqProtErrThreshStEnum()
	{
		return ISCSIThresholdStateEnum.getEnum(getLinkPrimSeqProtErrThreshSt());
	}
	
	public int getLinkPrimSeqProtErrWarnThresh()
	{
		return getAttributeInteger(ATTRIBUTE_LinkPrimSeqProtErrWarnThresh);
	}
	
	public int getLpIndex()
	{
		return getAttributeInteger(ATTRIBUTE_LpIndex);
	}
	
	public String getNodeName()
	{
		// The node name is always returned in upper case, while getSymNodeName returns its value
		// as stored. Compare it against upper-case text.
		return getAttributeString(ATTRIBUTE_NodeName).toUpperCase();
	}
	
	public String getIpAddr()
	{
		return getAttributeString(ATTRIBUTE_IpAddr);
	}
	
	public int getOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	public OperStatusEnum getOperStatusEnum()
	{
		// This wraps getOperStatus, so the raw and decoded forms always come from the same
		// attribute.
		return OperStatusEnum.getEnum(getOperStatus());
	}

	/**
	 * The role that this port is performing in the selected protocol.
	 * @return  A int value representing the {@link PortRoleEnum} enum value.
	 * @see {@link PortRoleEnum}
	 */
	public int getPRole()
	{
		return getAttributeInteger(ATTRIBUTE_PRole);
	}
	
	/**
	 * A {@link PortRoleEnum} identifying the PRole attribute.
	 * @return A {@link PortRoleEnum}
	 */
	public PortRoleEnum getPRoleEnum()
	{
		return PortRoleEnum.getEnum(getPRole());
	}

	public String getPortID()
	{
		return getAttributeString(ATTRIBUTE_PortID);
	}
	
	public String getPortName()
	{
		// The port name is upper-cased like the node name. getPortID, getSymPortName and
		// getiSCSIName are returned as stored.
		return getAttributeString(ATTRIBUTE_PortName).toUpperCase();
	}
	
	public String getSymNodeName()
	{
		return getAttributeString(ATTRIBUTE_SymNodeName);
	}
	
	public String getSymPortName()
	{
		return getAttributeString(ATTRIBUTE_SymPortName);
	}
	
	public String getiSCSIName()
	{
		return getAttributeString(ATTRIBUTE_iSCSIName);
	}
	
	/**
	 * Static generic get method to be used for object management by the SCAPI
	 * @param mSystem - A Storage Center object used to identify the system object as the source for the iSCSI Transport Remote request.
	 * @param contI - The int connection identifier for the object that can be obtained using {@link IscsiTransRemoteObject#getContI()}
	 * @param devI - the int device identifier for the object that can be obtained using {@link IscsiTransRemoteObject#getDevI()}
	 * @param loadAtts - A String array of attributes the user wants to load or null
	 * @return The IscsiTransRemoteObject object that maps to the specified system and connection and device.
	 * @see {@link ScApiObject.getGeneric}
	 */
	public static IscsiTransRemoteObject get(SystemObject mSystem, int contI, int devI, String[] loadAtts) 
	{
		// Both keys are int here, so a long from IscsiTransRemoteConn.getContI() must be narrowed
		// to call this. Values outside int range cannot be passed.
		ArrayList<ScApiObjectAttr> keyatts = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keyatts, ATTRIBUTE_ContI, contI);
		addScApiAttr(keyatts, ATTRIBUTE_DevI, devI);
		return getGeneric(IscsiTransRemoteObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,mSystem,keyatts,loadAtts);
	}
	
	/**
	 * Static generic get method to be used for multiple object management by the SCAPI
	 * @param mSystem - A System object used to identify the system object as the source for the iSCSI Transport Remote request.
	 * @param loadAtts - An String array of attributes the user wants to load or null
	 * @return An ArrayList of IscsiTransRemoteObject objects that match on the default key attributes.
	 * @see {@link ScApiObject.getbulkGeneric}
	 */
	public static ArrayList<IscsiTransRemoteObject> getBulk(SystemObject mSystem, String[] loadAtts)
	{
		// A null condition list means no extra conditions, so every transport remote object on the
		// system is returned.
		return getBulk(mSystem,loadAtts,null);
	}
	/**
	 * Static generic get method for multiple object management by the SCAPI with the ability to add factoring conditions.
	 * @param mSystem - A System object used to identify the system object as the source for the iSCSI Transport Remote requests.
	 * @param loadAtts - An String array of attributes the user wants to load or null
	 * @param cons - optional conditions for the bulk get as a list of {@link XMLFilter} objects or null for no factors.
	 * @return An ArrayList of IscsiTransRemoteObject objects that match on the specified conditions and key attributes only.
	 * @see {@link ScApiObject.getbulkGeneric}
	 */
	public static ArrayList<IscsiTransRemoteObject> getBulk(SystemObject mSystem, String[] loadAtts,ArrayList<XMLFilter> cons)
	{
		return getbulkGeneric(IscsiTransRemoteObject.class, OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY, mSystem, loadAtts, cons);
	}

}

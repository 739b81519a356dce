/*
 * Models a remote Fibre Channel port record as an ScApiObject whose values are read by XML key
 * name. Each getter reads one key through the inherited getAttributeInteger or getAttributeString,
 * and the enum getters map those integers onto FCThresholdStateEnum, OperStatusEnum or
 * PortRoleEnum. A port is identified by the pair ContI and DevI, which getKeyAttributes reports
 * and get supplies as key values. The static methods fetch one port by that pair through
 * getGeneric, or many through getbulkGeneric, optionally narrowed by XMLFilter lists. The three
 * role-specific bulk methods each build a single PRole filter, and every lookup passes the type
 * "RPORT", a null subtype and the XML key "FCPTransRemote".
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.FCThresholdStateEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.PortRoleEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * <h1>Business Objects / Hardware Objects / Ports / FC Remote Port object</h1>
 * <p>
 * <div class="boilerplate">
 * This object represents a remote FC port, keyed by controller index and device index.
 * </div>
 * </p>
 */
public class FcRemotePortObject extends ScApiObject
{
	/**
	 * THIS IS THE OBJECT_TYPE SPECIFIER and should be consistent for every Storage Center Object implementation. The
	 * {@link ScApiObject#getObjectType()} function should return the value in this field
	 */
	protected static final String OBJECT_TYPE = "RPORT"; //$NON-NLS-1$
	/**
	 * This is the OBJECT_SUBTYPE specifier. The {@link ScApiObject#getObjectSubtype()} function should return the
	 * value in this field
	 */
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * XML key for type specifier
	 */
	protected static final String OBJECT_XML_KEY = "FCPTransRemote"; //$NON-NLS-1$

	/*
	 * ====================================================================== Constants Starts XML Key Constants ======
	 * ====================================================================
	 */
	public static final String ATTRIBUTE_ContI                      = "ContI";                      //$NON-NLS-1$
	/**
	 * ContI and DevI together form the key of a port: both are listed by getKeyAttributes and both
	 * are sent as key values by get, so renaming either string changes lookups as well as reads.
	 */
	public static final String ATTRIBUTE_DevI                       = "DevI";                       //$NON-NLS-1$
	public static final String ATTRIBUTE_DownReason                 = "DownReason";                 //$NON-NLS-1$
	/**
	 * LIPGenCount is read as a plain integer with no thresholds attached, unlike the six link
	 * error categories that follow.
	 */
	public static final String ATTRIBUTE_LIPGenCount                = "LIPGenCount";                //$NON-NLS-1$
	/**
	 * Each link error category below (Failure, InvCrc, InvTxWord, LossSignal, LossSync,
	 * PrimSeqProtErr) has five keys: a count, a critical threshold, a rate per minute, a threshold
	 * state and a warning threshold; only the threshold state also has an enum getter.
	 */
	public static final String ATTRIBUTE_LinkFailureCount           = "LinkFailureCount";           //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkFailureCritThresh      = "LinkFailureCritThresh";      //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkFailureRatePerMin      = "LinkFailureRatePerMin";      //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkFailureThreshSt        = "LinkFailureThreshSt";        //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkFailureWarnThresh      = "LinkFailureWarnThresh";      //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkInvCrcCount            = "LinkInvCrcCount";            //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkInvCrcRateCritThresh   = "LinkInvCrcRateCritThresh";   //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkInvCrcRatePerMin       = "LinkInvCrcRatePerMin";       //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkInvCrcThreshSt         = "LinkInvCrcThreshSt";         //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkInvCrcWarnThresh       = "LinkInvCrcWarnThresh";       //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkInvTxWordCount         = "LinkInvTxWordCount";         //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkInvTxWordCritThresh    = "LinkInvTxWordCritThresh";    //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkInvTxWordRatePerMin    = "LinkInvTxWordRatePerMin";    //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkInvTxWordThreshSt      = "LinkInvTxWordThreshSt";      //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkInvTxWordWarnThresh    = "LinkInvTxWordWarnThresh";    //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkLossSignalCount        = "LinkLossSignalCount";        //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkLossSignalCritThresh   = "LinkLossSignalCritThresh";   //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkLossSignalRatePerMin   = "LinkLossSignalRatePerMin";   //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkLossSignalThreshSt     = "LinkLossSignalThreshSt";     //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkLossSignalWarnThresh   = "LinkLossSignalWarnThresh";   //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkLossSyncCount          = "LinkLossSyncCount";          //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkLossSyncCritThresh     = "LinkLossSyncCritThresh";     //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkLossSyncRatePerMin     = "LinkLossSyncRatePerMin";     //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkLossSyncThreshSt       = "LinkLossSyncThreshSt";       //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkLossSyncWarnThresh     = "LinkLossSyncWarnThresh";     //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkPrimSeqProtErrCount    = "LinkPrimSeqProtErrCount";    //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkPrimSeqProtErrCritThresh
			= "LinkPrimSeqProtErrCritThresh";                                                       //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkPrimSeqProtErrRatePerMin             = "LinkPrimSeqProtErrRatePerMin";             //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkPrimSeqProtErrThreshSt               = "LinkPrimSeqProtErrThreshSt";               //$NON-NLS-1$
	public static final String ATTRIBUTE_LinkPrimSeqProtErrWarnThresh             = "LinkPrimSeqProtErrWarnThresh";             //$NON-NLS-1$
	/**
	 * LpIndex is read as an integer like the two index keys above, but it is not part of the
	 * object key.
	 */
	public static final String ATTRIBUTE_LpIndex                                  = "LpIndex";                                  //$NON-NLS-1$
	public static final String ATTRIBUTE_NodeName                                 = "NodeName";                                 //$NON-NLS-1$
	public static final String ATTRIBUTE_OperStatus                               = "OperStatus";                               //$NON-NLS-1$
	/**
	 * PRole is the only key this class filters on: getBulkInitiators, getBulkBoth and
	 * getBulkTargets each match it against one PortRoleEnum value.
	 */
	public static final String ATTRIBUTE_PRole                                    = "PRole";                                    //$NON-NLS-1$
	public static final String ATTRIBUTE_PortID                                   = "PortID";                                   //$NON-NLS-1$
	public static final String ATTRIBUTE_PortName                                 = "PortName";                                 //$NON-NLS-1$
	public static final String ATTRIBUTE_SymbolicNodeName                         = "SymbolicNodeName";                         //$NON-NLS-1$
	public static final String ATTRIBUTE_SymbolicPortName                         = "SymbolicPortName";                         //$NON-NLS-1$

	/*
	 * ====================================================================== Constants Ends XML Key Constants ======
	 * ====================================================================
	 */

	@Override
	protected final String getObjectType()
	{
		// The same constant is passed to getGeneric, getbulkGeneric and getVTableNumber, so the
		// type reported here matches the type used for lookups.
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype()
	{
		// Always null for this type; get and both getBulk paths pass the same null subtype on.
		return OBJECT_SUBTYPE;
	}

	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		// A new list is built on each call, so a caller that changes the returned list does not
		// affect later calls.
		ArrayList<String> keyAttributes = new ArrayList<String>();

		// The order is ContI then DevI, the same order in which get adds its key values.
		keyAttributes.add(ATTRIBUTE_ContI);
		keyAttributes.add(ATTRIBUTE_DevI);

		return keyAttributes;
	}

	/*
	 * ======================================================================= Static Functions
	 * ======================================================================
	 */

	/**
	 * Returns the vtable number of the remote port object type.
	 * 
	 * @param conn
	 *            An {@link SystemObject} instance
	 * @return Long
	 */
	public static long getVTable(SystemObject conn)
	{
		// Delegates to the inherited lookup with the type string "RPORT"; no instance is needed.
		return getVTableNumber(conn, OBJECT_TYPE);
	}

	/*
	 * ======================================================================= Getter methods for attributes and retrieved
	 * values ========================================================================
	 */

	public int getContI()
	{
		// The integer getters return whatever getAttributeInteger yields for their key; none of
		// them checks ranges or converts units.
		return getAttributeInteger(ATTRIBUTE_ContI);
	}

	public int getDevI()
	{
		return getAttributeInteger(ATTRIBUTE_DevI);
	}

	public String getDownReason()
	{
		// Returned as stored, without the case change that getNodeName and getPortName apply.
		return getAttributeString(ATTRIBUTE_DownReason);
	}

	public int getLIPGenCount()
	{
		return getAttributeInteger(ATTRIBUTE_LIPGenCount);
	}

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
		// Rate and count are separate attributes; neither getter derives one value from the other.
		return getAttributeInteger(ATTRIBUTE_LinkFailureRatePerMin);
	}

	public int getLinkFailureThreshSt()
	{
		return getAttributeInteger(ATTRIBUTE_LinkFailureThreshSt);
	}

	public FCThresholdStateEnum getLinkFailureThreshStEnum()
	{
		// Re-reads the integer state through getLinkFailureThreshSt and maps it with
		// FCThresholdStateEnum.getEnum; each other ThreshStEnum getter follows the same pattern
		// for its own category.
		return FCThresholdStateEnum.getEnum(getLinkFailureThreshSt());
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
		// Reads the LinkInvCrcRateCritThresh key, and the getter name keeps that key's extra Rate,
		// unlike the CritThresh getters of the other categories.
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

	public FCThresholdStateEnum getLinkInvCrcThreshStEnum()
	{
		return FCThresholdStateEnum.getEnum(getLinkInvCrcThreshSt());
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

	public FCThresholdStateEnum getLinkInvTxWordThreshStEnum()
	{
		return FCThresholdStateEnum.getEnum(getLinkInvTxWordThreshSt());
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

	public FCThresholdStateEnum getLinkLossSignalThreshStEnum()
	{
		return FCThresholdStateEnum.getEnum(getLinkLossSignalThreshSt());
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

	public FCThresholdStateEnum getLinkLossSyncThreshStEnum()
	{
		return FCThresholdStateEnum.getEnum(getLinkLossSyncThreshSt());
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

	public FCThresholdStateEnum getLinkPrimSeqProtErrThreshStEnum()
	{
		return FCThresholdStateEnum.getEnum(getLinkPrimSeqProtErrThreshSt());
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
		// Upper-cases the stored string with String.toUpperCase() in the default locale, so a
		// stored "ab:cd" is returned as "AB:CD"; getSymbolicNodeName returns its value unchanged.
		return getAttributeString(ATTRIBUTE_NodeName).toUpperCase();
	}

	public int getOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}

	public OperStatusEnum getOperStatusEnum()
	{
		// Maps the integer from getOperStatus through OperStatusEnum.getEnum, so both getters read
		// the same attribute.
		return OperStatusEnum.getEnum(getOperStatus());
	}

	public int getPRole()
	{
		return getAttributeInteger(ATTRIBUTE_PRole);
	}

	public PortRoleEnum getPRoleEnum()
	{
		// Same mapping for PRole through PortRoleEnum.getEnum; the role methods at the end of the
		// class filter on values of this enum.
		return PortRoleEnum.getEnum(getPRole());
	}

	public String getPortID()
	{
		// PortID is returned as a string and is not parsed into a number.
		return getAttributeString(ATTRIBUTE_PortID);
	}

	public String getPortName()
	{
		// Upper-cased like getNodeName; getSymbolicPortName returns its value unchanged.
		return getAttributeString(ATTRIBUTE_PortName).toUpperCase();
	}

	public String getSymbolicNodeName()
	{
		return getAttributeString(ATTRIBUTE_SymbolicNodeName);
	}

	public String getSymbolicPortName()
	{
		return getAttributeString(ATTRIBUTE_SymbolicPortName);
	}

	/**
	 * Retrieves the remote port identified by its controller index and device index.
	 * 
	 * @param conn
	 *            The {@link SystemObject} instance
	 * @param contI
	 *            The controller index
	 * @param devI
	 *            The device index
	 * @param excludeList
	 *            An array of tokens to exclude
	 * @return The matching {@link FcRemotePortObject}
	 */
	public static FcRemotePortObject get(SystemObject conn, int contI, int devI, String[] excludeList)
	{
		// Key values are added in the order ContI, DevI to match getKeyAttributes.
		ArrayList<ScApiObjectAttr> keyAttributeValues = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keyAttributeValues, ATTRIBUTE_ContI, contI);
		addScApiAttr(keyAttributeValues, ATTRIBUTE_DevI, devI);

		// getGeneric receives the class token so the result comes back typed as
		// FcRemotePortObject; excludeList is passed on unchanged.
		return getGeneric(FcRemotePortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, conn,
				keyAttributeValues, excludeList);
	}

	/**
	 * @param conn
	 *            The {@link SystemObject} from which {@link FcRemotePortObject} instances are enumerated
	 * @param excludeList
	 *            An array of tokens to exclude
	 * @return ArrayList of {@link FcRemotePortObject}
	 */
	public static ArrayList<FcRemotePortObject> getBulk(SystemObject conn, String[] excludeList)
	{
		// The cast gives the null the type of the filter parameter, so the call binds to the
		// three-argument getBulk below and no filter list reaches getbulkGeneric.
		return getBulk(conn, excludeList, (ArrayList<XMLFilter>) null);
	}

	/**
	 * @param conn
	 *            The {@link SystemObject} from which {@link FcRemotePortObject} instances are enumerated
	 * @param excludeList
	 *            An array of tokens to exclude
	 * @param filters
	 *            An ArrayList of filters
	 * @return ArrayList of {@link FcRemotePortObject}
	 */
	public static ArrayList<FcRemotePortObject> getBulk(SystemObject conn, String[] excludeList,
			ArrayList<XMLFilter> filters)
	{
		// Every bulk read in this class ends here; OBJECT_TYPE, the null subtype and the XML key
		// "FCPTransRemote" select the record type, and filters narrows the request.
		return getbulkGeneric(FcRemotePortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, conn, excludeList,
				filters);
	}

	public static ArrayList<FcRemotePortObject> getBulkInitiators(SystemObject conn, String[] excludeList)
	{
		// Capacity 1 because exactly one filter is added.
		ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>(1);

		// Matches PRole to the Initiator value of PortRoleEnum; Both is a separate enum value with
		// its own method, getBulkBoth.
		filter.add(new XMLFilter(ATTRIBUTE_PRole, PortRoleEnum.Initiator.getValue()));

		// Goes through the three-argument getBulk, so excludeList and the filter reach
		// getbulkGeneric together.
		return getBulk(conn, excludeList, filter);
	}

	public static ArrayList<FcRemotePortObject> getBulkBoth(SystemObject conn, String[] excludeList)
	{
		ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>(1);

		// Same pattern as getBulkInitiators, using the Both role value.
		filter.add(new XMLFilter(ATTRIBUTE_PRole, PortRoleEnum.Both.getValue()));

		return getBulk(conn, excludeList, filter);
	}

	public static ArrayList<FcRemotePortObject> getBulkTargets(SystemObject conn, String[] excludeList)
	{
		ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>(1);

		// Same pattern with the Target role value; the three role methods differ only in this
		// constant.
		filter.add(new XMLFilter(ATTRIBUTE_PRole, PortRoleEnum.Target.getValue()));

		return getBulk(conn, excludeList, filter);
	}
}

/*
 * Wraps one local Fibre Channel port record from a Storage Center as a typed view over the
 * attribute store inherited from ScApiObject. The static get and getBulk methods fetch records
 * through the base class's generic loaders. Each one passes this class's literal, type tag, null
 * subtype and XML key, so the results come back as FcLocalPortObject instances. Each getter reads
 * one named attribute, and the *Enum variants map the raw integer to an enumerator. The one
 * setter, setLipReset, changes only the local copy; generateLIPReset pairs it with modifyObject so
 * the change is sent to the Storage Center.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.FCThresholdStateEnum;
import com.rallarel.scapi.enumerator.FcLocalPortSpeedEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.PortRoleEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class FcLocalPortObject extends ScApiObject
{
	/**
	 * Type tag passed by get and both getBulk overloads together with OBJECT_SUBTYPE and
	 * OBJECT_XML_KEY, and returned to the base class by getObjectType.
	 */
	protected static final String OBJECT_TYPE = "LPORT";
	/**
	 * A null subtype is passed unchanged to getGeneric and getbulkGeneric and is also what
	 * getObjectSubtype returns.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "FCPTransLocal";
	/**
	 * The subsystem and table numbers are used only by getVTable.
	 */
	protected static final int OBJECT_SubSystemId = 8;
	protected static final int OBJECT_TableId = 1;

	/**
	 * Raw codes of the Speed attribute as returned by getSpeed. They are ordinals, not rates:
	 * Speed_4Gbps is 4 but Speed_8Gbps is 5, so a bandwidth cannot be computed from getSpeed by
	 * arithmetic; getSpeedEnum maps the same code through FcLocalPortSpeedEnum.
	 */
	public static final int Speed_Unknown=0;
	public static final int Speed_Gbps=1;
	public static final int Speed_2Gbps=2;
	public static final int Speed_XGbps=3;
	public static final int Speed_4Gbps=4;
	public static final int Speed_8Gbps=5;	

	/**
	 * Final, so subclasses cannot change the type tag the base class uses for this record type.
	 */
	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}
	/**
	 * Attributes that identify one port record, ContI then DevI, which is the same pair and order
	 * get() uses to build its lookup keys. A new list is built on every call, so a caller that
	 * changes the returned list does not affect later calls.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> keyAtr = new ArrayList<String>();
		keyAtr.add(ATTRIBUTE_ContI);
		keyAtr.add(ATTRIBUTE_DevI);
		return keyAtr;
	}
	/**
	 * Static so the table number can be looked up without a port instance; it combines the given
	 * system with subsystem 8 and table 1 from the constants above.
	 */
	public static long getVTable(SystemObject Sys)
	{
		return getVTableNumber(Sys,OBJECT_SubSystemId, OBJECT_TableId);
	}

	/**********************************************************************************************************
	 ************************************************ Start Attributes  ***************************************
	 *********************************************************************************************************/
	public static final String ATTRIBUTE_ContI = "ContI";
	/**
	 * ContI and DevI together form the record key (see getKeyAttributes and get). getKeyAttributes
	 * can use these constants above their declaration because they are static fields referenced
	 * from a method body.
	 */
	public static final String ATTRIBUTE_DevI = "DevI";
	public static final String ATTRIBUTE_DownReason = "DownReason";
	public static final String ATTRIBUTE_LIPGenCount ="LIPGenCount";
	public static final String ATTRIBUTE_LIPRcvdCount ="LIPRcvdCount";
	public static final String ATTRIBUTE_LLDeviceId ="LLDeviceId";
	/**
	 * Each link error kind has five attributes: a running count, a per-minute rate, warning and
	 * critical thresholds, and a threshold state. The state is an integer that the matching
	 * *ThreshStEnum getter maps through FCThresholdStateEnum.
	 */
	public static final String ATTRIBUTE_LinkFailureCount ="LinkFailureCount";
	public static final String ATTRIBUTE_LinkFailureCritThresh ="LinkFailureCritThresh";
	public static final String ATTRIBUTE_LinkFailureRatePerMin ="LinkFailureRatePerMin";
	public static final String ATTRIBUTE_LinkFailureThreshSt ="LinkFailureThreshSt";
	public static final String ATTRIBUTE_LinkFailureWarnThresh ="LinkFailureWarnThresh";
	public static final String ATTRIBUTE_LinkInvCrcCount ="LinkInvCrcCount";
	/**
	 * Unlike the sibling CritThresh names, this one contains Rate; getLinkInvCrcRateCritThresh
	 * reads the attribute under exactly this spelling.
	 */
	public static final String ATTRIBUTE_LinkInvCrcRateCritThresh ="LinkInvCrcRateCritThresh";
	public static final String ATTRIBUTE_LinkInvCrcRatePerMin ="LinkInvCrcRatePerMin";
	public static final String ATTRIBUTE_LinkInvCrcThreshSt ="LinkInvCrcThreshSt";
	public static final String ATTRIBUTE_LinkInvCrcWarnThresh ="LinkInvCrcWarnThresh";
	public static final String ATTRIBUTE_LinkInvTxWordCount ="LinkInvTxWordCount";
	public static final String ATTRIBUTE_LinkInvTxWordCritThresh ="LinkInvTxWordCritThresh";
	public static final String ATTRIBUTE_LinkInvTxWordRatePerMin ="LinkInvTxWordRatePerMin";
	public static final String ATTRIBUTE_LinkInvTxWordThreshSt ="LinkInvTxWordThreshSt";
	public static final String ATTRIBUTE_LinkInvTxWordWarnThresh ="LinkInvTxWordWarnThresh";
	public static final String ATTRIBUTE_LinkLossSignalCount ="LinkLossSignalCount";
	public static final String ATTRIBUTE_LinkLossSignalCritThresh ="LinkLossSignalCritThresh";
	public static final String ATTRIBUTE_LinkLossSignalRatePerMin ="LinkLossSignalRatePerMin";
	public static final String ATTRIBUTE_LinkLossSignalThreshSt ="LinkLossSignalThreshSt";
	public static final String ATTRIBUTE_LinkLossSignalWarnThresh ="LinkLossSignalWarnThresh";
	public static final String ATTRIBUTE_LinkLossSyncCount ="LinkLossSyncCount";
	public static final String ATTRIBUTE_LinkLossSyncCritThresh ="LinkLossSyncCritThresh";
	public static final String ATTRIBUTE_LinkLossSyncRatePerMin ="LinkLossSyncRatePerMin";
	public static final String ATTRIBUTE_LinkLossSyncThreshSt ="LinkLossSyncThreshSt";
	public static final String ATTRIBUTE_LinkLossSyncWarnThresh ="LinkLossSyncWarnThresh";
	public static final String ATTRIBUTE_LinkPrimSeqProtErrCount ="LinkPrimSeqProtErrCount";
	public static final String ATTRIBUTE_LinkPrimSeqProtErrCritThresh ="LinkPrimSeqProtErrCritThresh";
	public static final String ATTRIBUTE_LinkPrimSeqProtErrRatePerMin ="LinkPrimSeqProtErrRatePerMin";
	public static final String ATTRIBUTE_LinkPrimSeqProtErrThreshSt ="LinkPrimSeqProtErrThreshSt";
	public static final String ATTRIBUTE_LinkPrimSeqProtErrWarnThresh ="LinkPrimSeqProtErrWarnThresh";
	/**
	 * The only attribute in this class with a setter; generateLIPReset writes 1 to it before
	 * modifying the object.
	 */
	public static final String ATTRIBUTE_LipReset ="LipReset";
	public static final String ATTRIBUTE_NodeName ="NodeName";
	public static final String ATTRIBUTE_OperStatus ="OperStatus";
	public static final String ATTRIBUTE_PRole ="PRole";
	public static final String ATTRIBUTE_PortID ="PortID";
	public static final String ATTRIBUTE_PortName ="PortName";
	public static final String ATTRIBUTE_SymbolicNodeName ="SymbolicNodeName";
	public static final String ATTRIBUTE_SymbolicPortName ="SymbolicPortName";
	public static final String ATTRIBUTE_AverageInDriverIOReqCount ="AverageInDriverIOReqCount";
	public static final String ATTRIBUTE_AverageInDriverSampleCount ="AverageInDriverSampleCount";
	public static final String ATTRIBUTE_HRPPendingCount="HRPPendingCount";
	public static final String ATTRIBUTE_MaxHRPPendingCount="MaxHRPPendingCount";
	public static final String ATTRIBUTE_AverageHRPPendingCount ="AverageHRPPendingCount";
	public static final String ATTRIBUTE_AveragePendHRPSampleCount ="AveragePendHRPSampleCount";
	public static final String ATTRIBUTE_LastClearTime="LastClearTime";
	public static final String ATTRIBUTE_LastDisplayTime ="LastDisplayTime";
	public static final String ATTRIBUTE_CurrentDisplayTime ="CurrentDisplayTime";
	public static final String ATTRIBUTE_Speed ="Speed";
	public static final String ATTRIBUTE_AdminStatus ="AdminStatus";
	/**
	 * Sixteen history slots, each read as a raw string by getHistory1 through getHistory16 without
	 * parsing.
	 */
	public static final String ATTRIBUTE_History1 = "History1";
	public static final String ATTRIBUTE_History2 = "History2";
	public static final String ATTRIBUTE_History3 = "History3";
	public static final String ATTRIBUTE_History4 = "History4";
	public static final String ATTRIBUTE_History5 = "History5";
	public static final String ATTRIBUTE_History6 = "History6";
	public static final String ATTRIBUTE_History7 = "History7";
	public static final String ATTRIBUTE_History8 = "History8";
	public static final String ATTRIBUTE_History9 = "History9";
	public static final String ATTRIBUTE_History10 = "History10";
	public static final String ATTRIBUTE_History11 = "History11";
	public static final String ATTRIBUTE_History12 = "History12";
	public static final String ATTRIBUTE_History13 = "History13";
	public static final String ATTRIBUTE_History14 = "History14";
	public static final String ATTRIBUTE_History15 = "History15";
	public static final String ATTRIBUTE_History16 = "History16";
	/**
	 * Read through getAttributeBoolean by getFullRecoveryEnabled, not as an integer like most
	 * attributes here.
	 */
	public static final String ATTRIBUTE_FullRecoveryEnabled = "FullRecoveryEnabled";
	public static final String ATTRIBUTE_LoopMap ="LoopMap";
	/**********************************************************************************************************
	 ************************************************ End Attributes  *****************************************
	 *********************************************************************************************************/
	
	public int getContI()
	{
		// Key value; a port record is identified by this together with getDevI.
		return getAttributeInteger(ATTRIBUTE_ContI);
	}
	public int getDevI()
	{
		return getAttributeInteger(ATTRIBUTE_DevI);
	}
	public String getDownReason()
	{
		return getAttributeString(ATTRIBUTE_DownReason);
	}
	public int getLIPGenCount()
	{
		return getAttributeInteger(ATTRIBUTE_LIPGenCount);
	}
	public int getLIPRcvdCount()
	{
		return getAttributeInteger(ATTRIBUTE_LIPRcvdCount);
	}
	public int getLLDeviceId()
	{
		return getAttributeInteger(ATTRIBUTE_LLDeviceId);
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
		return getAttributeInteger(ATTRIBUTE_LinkFailureRatePerMin);
	}
	public int getLinkFailureThreshSt()
	{
		return getAttributeInteger(ATTRIBUTE_LinkFailureThreshSt);
	}
	public FCThresholdStateEnum getLinkFailureThreshStEnum()
	{
		// Converts the raw threshold state code with FCThresholdStateEnum.getEnum; the same
		// pattern repeats for each link error kind below. What comes back for an unrecognised code
		// is decided by that enum.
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
	public int getLipReset()
	{
		return getAttributeInteger(ATTRIBUTE_LipReset);
	}
	/**
	 * Changes only this object's attribute value; nothing reaches the Storage Center until
	 * modifyObject is called, as generateLIPReset does. The boolean comes from setAttributeInteger
	 * in the base class.
	 */
	public boolean setLipReset(int v)
	{
		return setAttributeInteger(ATTRIBUTE_LipReset,v);
	}
	public String getNodeName()
	{
		// Returned in upper case, unlike the symbolic names, so compare it against an upper-case
		// value or compare without regard to case.
		return getAttributeString(ATTRIBUTE_NodeName).toUpperCase();
	}
	public int getOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	/**
	 * Maps the OperStatus code through OperStatusEnum; getOperStatus still gives the raw integer.
	 */
	public OperStatusEnum getOperStatusObjectEnum()
	{
		return OperStatusEnum.getEnum(getOperStatus());
	}
	public int getPRole()
	{
		return getAttributeInteger(ATTRIBUTE_PRole);
	}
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
		// Upper-cased like getNodeName, while getSymbolicPortName is returned as stored.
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
	public int getAverageInDriverIOReqCount()
	{
		return getAttributeInteger(ATTRIBUTE_AverageInDriverIOReqCount);
	}
	public int getAverageInDriverSampleCount()
	{
		return getAttributeInteger(ATTRIBUTE_AverageInDriverSampleCount);
	}
	public int getHRPPendingCount()
	{
		return getAttributeInteger(ATTRIBUTE_HRPPendingCount);
	}
	public int getMaxHRPPendingCount()
	{
		return getAttributeInteger(ATTRIBUTE_MaxHRPPendingCount);
	}
	public int getAverageHRPPendingCount()
	{
		return getAttributeInteger(ATTRIBUTE_AverageHRPPendingCount);
	}
	public int getAveragePendHRPSampleCount()
	{
		return getAttributeInteger(ATTRIBUTE_AveragePendHRPSampleCount);
	}
	/**
	 * The three time attributes are read as plain int values; no conversion to a date or duration
	 * happens here.
	 */
	public int getLastClearTime()
	{
		return getAttributeInteger(ATTRIBUTE_LastClearTime);
	}
	public int getLastDisplayTime()
	{
		return getAttributeInteger(ATTRIBUTE_LastDisplayTime);
	}
	public int getCurrentDisplayTime()
	{
		return getAttributeInteger(ATTRIBUTE_CurrentDisplayTime);
	}
	public int getSpeed()
	{
		return getAttributeInteger(ATTRIBUTE_Speed);
	}
	public FcLocalPortSpeedEnum getSpeedEnum()
	{
		// Maps the ordinal speed code (see the Speed_ constants) to FcLocalPortSpeedEnum.
		return FcLocalPortSpeedEnum.getEnum(getSpeed());
	}	
	/**
	 * Raw integer only; unlike OperStatus, AdminStatus has no enum conversion in this class.
	 */
	public int getAdminStatus()
	{
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}
	public String getHistory1() {
		return getAttributeString(ATTRIBUTE_History1);
	}
	public String getHistory2() {
		return getAttributeString(ATTRIBUTE_History2);
	}
	public String getHistory3() {
		return getAttributeString(ATTRIBUTE_History3);
	}
	public String getHistory4() {
		return getAttributeString(ATTRIBUTE_History4);
	}
	public String getHistory5() {
		return getAttributeString(ATTRIBUTE_History5);
	}
	public String getHistory6() {
		return getAttributeString(ATTRIBUTE_History6);
	}
	public String getHistory7() {
		return getAttributeString(ATTRIBUTE_History7);
	}
	public String getHistory8() {
		return getAttributeString(ATTRIBUTE_History8);
	}
	public String getHistory9() {
		return getAttributeString(ATTRIBUTE_History9);
	}
	public String getHistory10() {
		return getAttributeString(ATTRIBUTE_History10);
	}
	public String getHistory11() {
		return getAttributeString(ATTRIBUTE_History11);
	}
	public String getHistory12() {
		return getAttributeString(ATTRIBUTE_History12);
	}
	public String getHistory13() {
		return getAttributeString(ATTRIBUTE_History13);
	}
	public String getHistory14() {
		return getAttributeString(ATTRIBUTE_History14);
	}
	public String getHistory15() {
		return getAttributeString(ATTRIBUTE_History15);
	}
	public String getHistory16() {
		return getAttributeString(ATTRIBUTE_History16);
	}
	public boolean getFullRecoveryEnabled() {
		// Leaves the conversion to the base class, passing 1 and 0 as the two integer codes and
		// false as the last argument; how these are applied is defined in getAttributeBoolean.
		return getAttributeBoolean(ATTRIBUTE_FullRecoveryEnabled, 1,0,false);
	}
	public String getLoopMap() {
		// LoopMap is returned as the stored string without parsing.
		return getAttributeString(ATTRIBUTE_LoopMap);
	}
	/******************************************************************************************
	 * Gets a FcLocalPortObject from the storage center by its ContI and DevI. 
	 * 
	 * @param Sys - the system object of the Storage Center
	 * 
	 * @param aContI - the ContI of the port
	 * 
	 * @param aDevI - the DevI of the port
	 * 
	 * @param whiteListedAttributes - the list of attributes that should be returned in the object.
	 * 
	 * @return A FcLocalPortObject equivalent to the object in the Storage Center. 
	 * ******************************************************************************************
	 */
	public static FcLocalPortObject get(SystemObject Sys,int aContI,int aDevI,String[] whiteListedAttributes)
	{
		// A raw ArrayList that addScApiAttr fills with the key entries; ContI is added before
		// DevI, the same order as getKeyAttributes.
		ArrayList keys = new ArrayList();
		addScApiAttr(keys, ATTRIBUTE_ContI, aContI);
		addScApiAttr(keys, ATTRIBUTE_DevI, aDevI);

		// The cast holds because FcLocalPortObject.class is passed as the class for getGeneric to
		// build.
		return (FcLocalPortObject) getGeneric(FcLocalPortObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,Sys,keys, whiteListedAttributes);
	}
	/******************************************************************************************
	 * Gets all FcLocalPortObjects from the storage center.
	 * 
	 * @param Sys - the system object of the Storage Center
	 * 
	 * @param whiteListedAttributes - the list of attributes that should be returned in the object.
	 * 
	 * @return An ArrayList of FcLocalPortObject objects equivalent to
	 * the objects in the Storage Center. 
	 * ******************************************************************************************
	 */
	public static ArrayList<FcLocalPortObject> getBulk(SystemObject Sys,String[] whiteListedAttributes)
	{
		// Passing null filters selects the unfiltered form of the three-argument overload.
		return getBulk(Sys,whiteListedAttributes,null);
	}
	public static ArrayList<FcLocalPortObject> getBulk(SystemObject Sys,String[] whiteListedAttributes,ArrayList<XMLFilter> filters)
	{
		// The class literal lets the generic loader build FcLocalPortObject elements for the typed
		// list it returns.
		return getbulkGeneric(FcLocalPortObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,Sys,whiteListedAttributes,filters);
	}
	/******************************************************************************************
	 * Stimulates a port to generate a loop initialization protocol, or LIP, by setting
	 * LipReset and modifying the object on the Storage Center. 
	 * 
	 * @param Sys - the system object of the Storage Center
	 * 
	 * @return True or false depending on the result
	 * ******************************************************************************************
	 */
	public boolean generateLIPReset(SystemObject Sys)
	{
		// The attribute is set first so the new value is already on this object when modifyObject
		// runs. The result of setLipReset is not checked, so the returned value reflects only
		// modifyObject.
		setLipReset(1);
		return modifyObject(Sys);
	}

}

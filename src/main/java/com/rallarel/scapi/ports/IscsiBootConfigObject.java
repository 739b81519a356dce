/*
 * Wraps one iSCSI boot configuration record, identified by controller, slot and function index, as
 * an ScApiObject subclass. Typed getters read named attributes through the base-class helpers
 * getAttributeBoolean, getAttributeInteger and getAttributeString, and a subset of attributes also
 * has setters through the matching setAttribute helpers. The static get builds the three key
 * attributes and hands them, with the type, subtype and XML key constants, to getGeneric, while
 * getBulk hands the same constants and optional XMLFilter list to getbulkGeneric. The key order
 * used by get matches the list returned by getKeyAttributes.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.PortRoleEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Accessor class for ISCSIBOOTCONFIG records; instances come from the static get and getBulk
 * factories below, and every accessor reads or writes through attribute names declared as
 * constants in this class, so a new attribute needs a constant plus getter and, if writable,
 * setter.
 */
public class IscsiBootConfigObject extends ScApiObject {

	/**
	 * Returned by getObjectType and passed as the type argument to both getGeneric and
	 * getbulkGeneric, so both factories and the instance agree on the object type.
	 */
	protected final static String OBJECT_TYPE = "ISCSIBOOTCONFIG";
	/**
	 * Null subtype, returned unchanged by getObjectSubtype and passed as-is to the generic
	 * fetchers.
	 */
	protected final static String OBJECT_SUBTYPE = null;
	/**
	 * XML element key given to getGeneric and getbulkGeneric alongside the type and subtype.
	 */
	protected final static String OBJECT_XML_KEY = "iScsiBootConfig";

	/**
	 * Public attribute name strings; callers can place these in the attributes array given to get
	 * or getBulk, and each accessor below passes exactly one of them to a base-class helper.
	 */
	public static final String ATTRIBUTE_ARPRdrEna = "ARPRdrEna";
	public static final String ATTRIBUTE_AccCntlEn = "AccCntlEn";
	public static final String ATTRIBUTE_AutoTgtInfoDisc = "AutoTgtInfoDisc";
	public static final String ATTRIBUTE_ChapAuthEna = "ChapAuthEna";
	/**
	 * ControllerIndex, SlotIndex and FunctIndex are the three key attributes used by
	 * getKeyAttributes and by the static get.
	 */
	public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public static final String ATTRIBUTE_DataDigEna = "DataDigEna";
	public static final String ATTRIBUTE_DefTimetoRet = "DefTimetoRet";
	public static final String ATTRIBUTE_DefTimetoWait = "DefTimetoWait";
	public static final String ATTRIBUTE_DhcpEna = "DhcpEna";
	public static final String ATTRIBUTE_DiscLoEna = "DiscLoEna";
	public static final String ATTRIBUTE_DnsLrnEna = "DnsLrnEna";
	public static final String ATTRIBUTE_EnLunsMBCmdTOutSec = "EnLunsMBCmdTOutSec";
	public static final String ATTRIBUTE_ExecThrottle = "ExecThrottle";
	public static final String ATTRIBUTE_FirstBrstSize = "FirstBrstSize";
	public static final String ATTRIBUTE_FrgDis = "FrgDis";
	public static final String ATTRIBUTE_FunctIndex = "FunctIndex";
	public static final String ATTRIBUTE_GetResCntIntervalSec = "GetResCntIntervalSec";
	public static final String ATTRIBUTE_GetResCntMBCmdTOutSec = "GetResCntMBCmdTOutSec";
	public static final String ATTRIBUTE_GratArpEn = "GratArpEn";
	public static final String ATTRIBUTE_GwyMask = "GwyMask";
	public static final String ATTRIBUTE_HbeatEn = "HbeatEn";
	public static final String ATTRIBUTE_HdrDigEna = "HdrDigEna";
	public static final String ATTRIBUTE_HeartBeatInter = "HeartBeatInter";
	public static final String ATTRIBUTE_IPAddres = "IPAddres";
	public static final String ATTRIBUTE_ImmDataEna = "ImmDataEna";
	public static final String ATTRIBUTE_IniModeEn = "IniModeEn";
	public static final String ATTRIBUTE_IniR2TEna = "IniR2TEna";
	public static final String ATTRIBUTE_InstNumber = "InstNumber";
	public static final String ATTRIBUTE_KeepAliveTimeOut = "KeepAliveTimeOut";
	public static final String ATTRIBUTE_LoginRetryCount = "LoginRetryCount";
	public static final String ATTRIBUTE_LoginRetryDelay = "LoginRetryDelay";
	public static final String ATTRIBUTE_MailboxCmdTOutSec = "MailboxCmdTOutSec";
	public static final String ATTRIBUTE_MarkDis = "MarkDis";
	public static final String ATTRIBUTE_MarkerCBCmdTOutSec = "MarkerCBCmdTOutSec";
	public static final String ATTRIBUTE_MaxBurstSize = "MaxBurstSize";
	public static final String ATTRIBUTE_MaxEthPyLdSize = "MaxEthPyLdSize";
	public static final String ATTRIBUTE_MaxOutstR2T = "MaxOutstR2T";
	public static final String ATTRIBUTE_MaxPduSize = "MaxPduSize";
	public static final String ATTRIBUTE_NaegDis = "NaegDis";
	public static final String ATTRIBUTE_PortNumber = "PortNumber";
	public static final String ATTRIBUTE_PortRole = "PortRole";
	public static final String ATTRIBUTE_PortStatChkIntervalSec = "PortStatChkIntervalSec";
	public static final String ATTRIBUTE_PriDNSAddr = "PriDNSAddr";
	public static final String ATTRIBUTE_ProtStatAlm = "ProtStatAlm";
	public static final String ATTRIBUTE_PseFrmEna = "PseFrmEna";
	public static final String ATTRIBUTE_ReqQLen = "ReqQLen";
	public static final String ATTRIBUTE_RespQLen = "RespQLen";
	public static final String ATTRIBUTE_SLPDaAddr = "SLPDaAddr";
	public static final String ATTRIBUTE_ScsiCmdTOutSec = "ScsiCmdTOutSec";
	public static final String ATTRIBUTE_SecDNSAddr = "SecDNSAddr";
	public static final String ATTRIBUTE_SesModeEn = "SesModeEn";
	public static final String ATTRIBUTE_SlotIndex = "SlotIndex";
	public static final String ATTRIBUTE_SnaReqEna = "SnaReqEna";
	public static final String ATTRIBUTE_SnsMBCmdTOutSec = "SnsMBCmdTOutSec";
	public static final String ATTRIBUTE_StrctLogEna = "StrctLogEna";
	public static final String ATTRIBUTE_SubnetMask = "SubnetMask";
	public static final String ATTRIBUTE_TcpTimeScal = "TcpTimeScal";
	public static final String ATTRIBUTE_TcpWinScale = "TcpWinScale";
	public static final String ATTRIBUTE_TgtADEna = "TgtADEna";
	public static final String ATTRIBUTE_TgtAsEvEn = "TgtAsEvEn";
	public static final String ATTRIBUTE_TgtIPAddr1 = "TgtIPAddr1";
	public static final String ATTRIBUTE_TgtIPAddr2 = "TgtIPAddr2";
	public static final String ATTRIBUTE_TgtIPAddr3 = "TgtIPAddr3";
	public static final String ATTRIBUTE_TgtIPAddr4 = "TgtIPAddr4";
	public static final String ATTRIBUTE_TgtModeEn = "TgtModeEn";
	public static final String ATTRIBUTE_TgtPrtlGrp = "TgtPrtlGrp";
	public static final String ATTRIBUTE_TimStmpEna = "TimStmpEna";
	public static final String ATTRIBUTE_iSCSIAlias = "iSCSIAlias";
	public static final String ATTRIBUTE_iSCSIName = "iSCSIName";
	public static final String ATTRIBUTE_iSNSEna = "iSNSEna";
	public static final String ATTRIBUTE_iSNSPrAddr = "iSNSPrAddr";
	public static final String ATTRIBUTE_iSNSPrtNum = "iSNSPrtNum";

	/**
	 * Final, so subclasses cannot change the object type this instance reports.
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
	 * Builds a new list on every call, in the order controller, slot, function, which is the same
	 * order the static get adds its key attributes; keep both in step if a key is added or
	 * reordered.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> keyAtts = new ArrayList<String>();

		keyAtts.add(ATTRIBUTE_ControllerIndex);
		keyAtts.add(ATTRIBUTE_SlotIndex);
		keyAtts.add(ATTRIBUTE_FunctIndex);

		return keyAtts;
	}

	/**
	 * Boolean getters pass the pair 1, 0 and the default false to getAttributeBoolean; the setters
	 * pass the same 1, 0 pair to setAttributeBoolean, so a new boolean accessor should use that
	 * pair to match the others.
	 */
	public boolean getARPRdrEna() {
		return getAttributeBoolean(ATTRIBUTE_ARPRdrEna, 1, 0, false);
	}

	public boolean getAccCntlEn() {
		return getAttributeBoolean(ATTRIBUTE_AccCntlEn, 1, 0, false);
	}

	public boolean getAutoTgtInfoDisc() {
		return getAttributeBoolean(ATTRIBUTE_AutoTgtInfoDisc, 1, 0, false);
	}

	public boolean getChapAuthEna() {
		return getAttributeBoolean(ATTRIBUTE_ChapAuthEna, 1, 0, false);
	}

	/**
	 * Returns whatever setAttributeBoolean reports for the write; ChapAuthEna is one of the
	 * boolean attributes that has a setter as well as a getter.
	 */
	public boolean setChapAuthEna(boolean newValue) {
		return setAttributeBoolean(ATTRIBUTE_ChapAuthEna, newValue, 1, 0);
	}

	/**
	 * Integer getters hand the attribute name straight to getAttributeInteger with no default
	 * argument.
	 */
	public int getControllerIndex() {
		return getAttributeInteger(ATTRIBUTE_ControllerIndex);
	}

	public boolean getDataDigEna() {
		return getAttributeBoolean(ATTRIBUTE_DataDigEna, 1, 0, false);
	}

	public boolean setDataDigEna(boolean newValue) {
		return setAttributeBoolean(ATTRIBUTE_DataDigEna, newValue, 1, 0);
	}

	public int getDefTimetoRet() {
		return getAttributeInteger(ATTRIBUTE_DefTimetoRet);
	}

	public int getDefTimetoWait() {
		return getAttributeInteger(ATTRIBUTE_DefTimetoWait);
	}

	public boolean getDhcpEna() {
		return getAttributeBoolean(ATTRIBUTE_DhcpEna, 1, 0, false);
	}

	public boolean setDhcpEna(boolean newValue) {
		return setAttributeBoolean(ATTRIBUTE_DhcpEna, newValue, 1, 0);
	}

	public boolean getDiscLoEna() {
		return getAttributeBoolean(ATTRIBUTE_DiscLoEna, 1, 0, false);
	}

	public boolean getDnsLrnEna() {
		return getAttributeBoolean(ATTRIBUTE_DnsLrnEna, 1, 0, false);
	}

	public boolean setDnsLrnEna(boolean newValue) {
		return setAttributeBoolean(ATTRIBUTE_DnsLrnEna, newValue, 1, 0);
	}

	public int getEnLunsMBCmdTOutSec() {
		return getAttributeInteger(ATTRIBUTE_EnLunsMBCmdTOutSec);
	}

	public int getExecThrottle() {
		return getAttributeInteger(ATTRIBUTE_ExecThrottle);
	}

	public int getFirstBrstSize() {
		return getAttributeInteger(ATTRIBUTE_FirstBrstSize);
	}

	public boolean getFrgDis() {
		return getAttributeBoolean(ATTRIBUTE_FrgDis, 1, 0, false);
	}

	public int getFunctIndex() {
		return getAttributeInteger(ATTRIBUTE_FunctIndex);
	}

	public int getGetResCntIntervalSec() {
		return getAttributeInteger(ATTRIBUTE_GetResCntIntervalSec);
	}

	public int getGetResCntMBCmdTOutSec() {
		return getAttributeInteger(ATTRIBUTE_GetResCntMBCmdTOutSec);
	}

	public boolean getGratArpEn() {
		return getAttributeBoolean(ATTRIBUTE_GratArpEn, 1, 0, false);
	}

	/**
	 * String getters return getAttributeString for the name without any parsing or checking of
	 * address format.
	 */
	public String getGwyMask() {
		return getAttributeString(ATTRIBUTE_GwyMask);
	}

	/**
	 * String setters pass the value unchanged to setAttributeString and return its boolean result.
	 */
	public boolean setGwyMask(String newValue) {
		return setAttributeString(ATTRIBUTE_GwyMask, newValue);
	}

	public boolean getHbeatEn() {
		return getAttributeBoolean(ATTRIBUTE_HbeatEn, 1, 0, false);
	}

	public boolean getHdrDigEna() {
		return getAttributeBoolean(ATTRIBUTE_HdrDigEna, 1, 0, false);
	}

	public boolean setHdrDigEna(boolean newValue) {
		return setAttributeBoolean(ATTRIBUTE_HdrDigEna, newValue, 1, 0);
	}

	public int getHeartBeatInter() {
		return getAttributeInteger(ATTRIBUTE_HeartBeatInter);
	}

	public String getIPAddres() {
		return getAttributeString(ATTRIBUTE_IPAddres);
	}

	public boolean setIPAddres(String newValue) {
		return setAttributeString(ATTRIBUTE_IPAddres, newValue);
	}

	public boolean getImmDataEna() {
		return getAttributeBoolean(ATTRIBUTE_ImmDataEna, 1, 0, false);
	}

	public boolean getIniModeEn() {
		return getAttributeBoolean(ATTRIBUTE_IniModeEn, 1, 0, false);
	}

	public boolean getIniR2TEna() {
		return getAttributeBoolean(ATTRIBUTE_IniR2TEna, 1, 0, false);
	}

	public int getInstNumber() {
		return getAttributeInteger(ATTRIBUTE_InstNumber);
	}

	public int getKeepAliveTimeOut() {
		return getAttributeInteger(ATTRIBUTE_KeepAliveTimeOut);
	}

	public int getLoginRetryCount() {
		return getAttributeInteger(ATTRIBUTE_LoginRetryCount);
	}

	public int getLoginRetryDelay() {
		return getAttributeInteger(ATTRIBUTE_LoginRetryDelay);
	}

	public int getMailboxCmdTOutSec() {
		return getAttributeInteger(ATTRIBUTE_MailboxCmdTOutSec);
	}

	public boolean getMarkDis() {
		return getAttributeBoolean(ATTRIBUTE_MarkDis, 1, 0, false);
	}

	public int getMarkerCBCmdTOutSec() {
		return getAttributeInteger(ATTRIBUTE_MarkerCBCmdTOutSec);
	}

	public int getMaxBurstSize() {
		return getAttributeInteger(ATTRIBUTE_MaxBurstSize);
	}

	public int getMaxEthPyLdSize() {
		return getAttributeInteger(ATTRIBUTE_MaxEthPyLdSize);
	}

	public int getMaxOutstR2T() {
		return getAttributeInteger(ATTRIBUTE_MaxOutstR2T);
	}

	public int getMaxPduSize() {
		return getAttributeInteger(ATTRIBUTE_MaxPduSize);
	}

	public boolean getNaegDis() {
		return getAttributeBoolean(ATTRIBUTE_NaegDis, 1, 0, false);
	}

	public int getPortNumber() {
		return getAttributeInteger(ATTRIBUTE_PortNumber);
	}

	/**
	 * Raw integer form of the port role; getPortRoleEnum below converts this same value.
	 */
	public int getPortRole() {
		return getAttributeInteger(ATTRIBUTE_PortRole);
	}

	/**
	 * Reads the integer through getPortRole and maps it with PortRoleEnum.getEnum, so the result
	 * depends on that enum's handling of the stored number.
	 */
	public PortRoleEnum getPortRoleEnum() {
		return PortRoleEnum.getEnum(getPortRole());
	}

	public int getPortStatChkIntervalSec() {
		return getAttributeInteger(ATTRIBUTE_PortStatChkIntervalSec);
	}

	public String getPriDNSAddr() {
		return getAttributeString(ATTRIBUTE_PriDNSAddr);
	}

	/**
	 * PriDNSAddr has a setter, while SecDNSAddr below has only a getter, so through this class
	 * only the primary DNS address is writable.
	 */
	public boolean setPriDNSAddr(String newValue) {
		return setAttributeString(ATTRIBUTE_PriDNSAddr, newValue);
	}

	public boolean getProtStatAlm() {
		return getAttributeBoolean(ATTRIBUTE_ProtStatAlm, 1, 0, false);
	}

	public boolean getPseFrmEna() {
		return getAttributeBoolean(ATTRIBUTE_PseFrmEna, 1, 0, false);
	}

	public int getReqQLen() {
		return getAttributeInteger(ATTRIBUTE_ReqQLen);
	}

	public int getRespQLen() {
		return getAttributeInteger(ATTRIBUTE_RespQLen);
	}

	public String getSLPDaAddr() {
		return getAttributeString(ATTRIBUTE_SLPDaAddr);
	}

	public boolean setSLPDaAddr(String newValue) {
		return setAttributeString(ATTRIBUTE_SLPDaAddr, newValue);
	}

	public int getScsiCmdTOutSec() {
		return getAttributeInteger(ATTRIBUTE_ScsiCmdTOutSec);
	}

	/**
	 * Read-only here; no setter exists for SecDNSAddr in this class.
	 */
	public String getSecDNSAddr() {
		return getAttributeString(ATTRIBUTE_SecDNSAddr);
	}

	public boolean getSesModeEn() {
		return getAttributeBoolean(ATTRIBUTE_SesModeEn, 1, 0, false);
	}

	public int getSlotIndex() {
		return getAttributeInteger(ATTRIBUTE_SlotIndex);
	}

	public boolean getSnaReqEna() {
		return getAttributeBoolean(ATTRIBUTE_SnaReqEna, 1, 0, false);
	}

	public boolean setSnaReqEna(boolean newValue) {
		return setAttributeBoolean(ATTRIBUTE_SnaReqEna, newValue, 1, 0);
	}

	public int getSnsMBCmdTOutSec() {
		return getAttributeInteger(ATTRIBUTE_SnsMBCmdTOutSec);
	}

	public boolean getStrctLogEna() {
		return getAttributeBoolean(ATTRIBUTE_StrctLogEna, 1, 0, false);
	}

	public String getSubnetMask() {
		return getAttributeString(ATTRIBUTE_SubnetMask);
	}

	public boolean setSubnetMask(String newValue) {
		return setAttributeString(ATTRIBUTE_SubnetMask, newValue);
	}

	public int getTcpTimeScal() {
		return getAttributeInteger(ATTRIBUTE_TcpTimeScal);
	}

	public int getTcpWinScale() {
		return getAttributeInteger(ATTRIBUTE_TcpWinScale);
	}

	public boolean getTgtADEna() {
		return getAttributeBoolean(ATTRIBUTE_TgtADEna, 1, 0, false);
	}

	public boolean getTgtAsEvEn() {
		return getAttributeBoolean(ATTRIBUTE_TgtAsEvEn, 1, 0, false);
	}

	public String getTgtIPAddr1() {
		return getAttributeString(ATTRIBUTE_TgtIPAddr1);
	}

	/**
	 * The four target address slots TgtIPAddr1 to TgtIPAddr4 each have their own getter and setter
	 * pair with independent attribute names.
	 */
	public boolean setTgtIPAddr1(String newValue) {
		return setAttributeString(ATTRIBUTE_TgtIPAddr1, newValue);
	}

	public String getTgtIPAddr2() {
		return getAttributeString(ATTRIBUTE_TgtIPAddr2);
	}

	public boolean setTgtIPAddr2(String newValue) {
		return setAttributeString(ATTRIBUTE_TgtIPAddr2, newValue);
	}

	public String getTgtIPAddr3() {
		return getAttributeString(ATTRIBUTE_TgtIPAddr3);
	}

	public boolean setTgtIPAddr3(String newValue) {
		return setAttributeString(ATTRIBUTE_TgtIPAddr3, newValue);
	}

	public String getTgtIPAddr4() {
		return getAttributeString(ATTRIBUTE_TgtIPAddr4);
	}

	public boolean setTgtIPAddr4(String newValue) {
		return setAttributeString(ATTRIBUTE_TgtIPAddr4, newValue);
	}

	public boolean getTgtModeEn() {
		return getAttributeBoolean(ATTRIBUTE_TgtModeEn, 1, 0, false);
	}

	public int getTgtPrtlGrp() {
		return getAttributeInteger(ATTRIBUTE_TgtPrtlGrp);
	}

	/**
	 * The only integer setter in this class; it passes the value to setAttributeInteger and
	 * returns that helper's boolean result.
	 */
	public boolean setTgtPrtlGrp(int newValue) {
		return setAttributeInteger(ATTRIBUTE_TgtPrtlGrp, newValue);
	}

	public boolean getTimStmpEna() {
		return getAttributeBoolean(ATTRIBUTE_TimStmpEna, 1, 0, false);
	}

	public String getiSCSIAlias() {
		return getAttributeString(ATTRIBUTE_iSCSIAlias);
	}

	public String getiSCSIName() {
		return getAttributeString(ATTRIBUTE_iSCSIName);
	}

	public boolean getiSNSEna() {
		return getAttributeBoolean(ATTRIBUTE_iSNSEna, 1, 0, false);
	}

	/**
	 * iSNSEna is writable like the other boolean setters, using the same 1, 0 pair.
	 */
	public boolean setiSNSEna(boolean newValue) {
		return setAttributeBoolean(ATTRIBUTE_iSNSEna, newValue, 1, 0);
	}

	public String getiSNSPrAddr() {
		return getAttributeString(ATTRIBUTE_iSNSPrAddr);
	}

	public boolean setiSNSPrAddr(String newValue) {
		return setAttributeString(ATTRIBUTE_iSNSPrAddr, newValue);
	}

	/**
	 * Read-only integer; iSNSPrAddr above is writable but this port number has no setter.
	 */
	public int getiSNSPrtNum() {
		return getAttributeInteger(ATTRIBUTE_iSNSPrtNum);
	}

	/**
	 * Looks up a single record by its three key indices; attributes lists which attribute names to
	 * fetch and is passed through to getGeneric unchanged.
	 */
	public static IscsiBootConfigObject get(SystemObject parent, int controllerIndex, int slotIndex, int functIndex,
	      String[] attributes) {
		ArrayList<ScApiObjectAttr> keyAttributes = new ArrayList<ScApiObjectAttr>();
		// Keys are added in the same controller, slot, function order returned by
		// getKeyAttributes.
		addScApiAttr(keyAttributes, ATTRIBUTE_ControllerIndex, controllerIndex);
		addScApiAttr(keyAttributes, ATTRIBUTE_SlotIndex, slotIndex);
		addScApiAttr(keyAttributes, ATTRIBUTE_FunctIndex, functIndex);

		// getGeneric receives the class literal so it can return an IscsiBootConfigObject typed
		// result.
		return getGeneric(IscsiBootConfigObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent,
		      keyAttributes, attributes);
	}

	/**
	 * Convenience overload that fetches every record under parent with no filters by passing null
	 * for the filter list.
	 */
	public static ArrayList<IscsiBootConfigObject> getBulk(SystemObject parent, String[] attributes) {
		return getBulk(parent, attributes, null);
	}

	/**
	 * Passes the optional filters to getbulkGeneric together with the same type, subtype and XML
	 * key constants used by get.
	 */
	public static ArrayList<IscsiBootConfigObject> getBulk(SystemObject parent, String[] attributes,
	      ArrayList<XMLFilter> filters) {
		return getbulkGeneric(IscsiBootConfigObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent,
		      attributes, filters);
	}

}

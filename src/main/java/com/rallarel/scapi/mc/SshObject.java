/*
 * Represents the SSH settings and state of one controller on the connected system, keyed by a long
 * Controller id, as typed accessors over attributes held by the inherited ScApiObject.
 * Configurable fields have getter and setter pairs that pass ATTRIBUTE_ constants to inherited
 * typed accessors, status fields have getters only, and AdminStatus, LogLevel and ProxyType are
 * also exposed as enums through wrappers around their int accessors. Records are fetched singly
 * with get or in bulk with getBulk through inherited generic helpers. On a fetched object, start,
 * stop, reset, termStart and termStop invoke named methods through the inherited runMethod.
 */
package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.SSHLogLevelEnum;
import com.rallarel.scapi.enumerator.SSHProxyTypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SshObject extends ScApiObject {
	/**
	 * These constants feed the get and getBulk calls; OBJECT_TYPE is also what getVTable passes to
	 * getVTableNumber.
	 */
	protected static final String OBJECT_TYPE = "MCSSH";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "MCSsh";

	protected static final int OBJECT_SubSystemId = 22;
	protected static final int OBJECT_TableId = 8;

	protected final String getObjectType()
	{
		return OBJECT_TYPE;
	}

	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * A fresh one-entry list naming Controller, matching the key get() sends; Controller has a
	 * getter but no setter in this class.
	 */
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> keyAtribute = new ArrayList<String>();
		keyAtribute.add(ATTRIBUTE_Controller);
		return keyAtribute;
	}
	/**
	 * Static helper that needs no fetched object: it asks the inherited getVTableNumber for this
	 * object type on the given system and returns its long result.
	 */
	public static long getVTable(SystemObject connectedSystem){
		return getVTableNumber(connectedSystem,OBJECT_TYPE);
	}
	/**
	 * Controller, Failed, Running, TermRunning, LogBuffer, SSHIsExited, TermIsExited,
	 * LastEnableTime, ReconnectAttempts and Alert have getters but no setters below; the other
	 * twelve attributes can be written.
	 */
	public static final String ATTRIBUTE_Controller="Controller";//Interpreted as a Long
	public static final String ATTRIBUTE_AdminStatus="AdminStatus";//Interpreted as a Enum: AdminStatusEnum
	public static final String ATTRIBUTE_ServerIpAddr="ServerIpAddr";//Interpreted as a String
	public static final String ATTRIBUTE_Failed="Failed";//Interpreted as a boolean
	public static final String ATTRIBUTE_Running="Running";//Interpreted as a boolean
	public static final String ATTRIBUTE_TermRunning="TermRunning";//Interpreted as a boolean
	public static final String ATTRIBUTE_LogLevel="LogLevel";//Interpreted as a Enum: SSHLogLevelEnum
	public static final String ATTRIBUTE_LogBuffer="LogBuffer";//Interpreted as a String
	public static final String ATTRIBUTE_SSHIsExited="SSHIsExited";//Interpreted as a boolean
	public static final String ATTRIBUTE_TermIsExited="TermIsExited";//Interpreted as a boolean
	public static final String ATTRIBUTE_LastEnableTime="LastEnableTime";//Interpreted as a String
	public static final String ATTRIBUTE_DisableAutoRestart="DisableAutoRestart";//Interpreted as a boolean
	public static final String ATTRIBUTE_ConnectLimitHours="ConnectLimitHours";//Interpreted as a Integer
	public static final String ATTRIBUTE_ReconnectLimit="ReconnectLimit";//Interpreted as a Integer
	public static final String ATTRIBUTE_ReconnectAttempts="ReconnectAttempts";//Interpreted as a Integer
	public static final String ATTRIBUTE_ProxyHostIpAddr="ProxyHostIpAddr";//Interpreted as a String
	public static final String ATTRIBUTE_ProxyPort="ProxyPort";//Interpreted as a Integer
	public static final String ATTRIBUTE_ProxyType="ProxyType";//Interpreted as a Enum: SSHProxyTypeEnum
	public static final String ATTRIBUTE_ProxyUsername="ProxyUsername";//Interpreted as a String
	public static final String ATTRIBUTE_ProxyPassword="ProxyPassword";//Interpreted as a String
	public static final String ATTRIBUTE_Alert="Alert";//Interpreted as a String
	public static final String ATTRIBUTE_ServerDNSName="ServerDNSName";//Interpreted as a String

	////////////////////Getters and Setters//////////////////////
	public long getController() {
		// Read as a long, matching the long controller id that get() takes as its key.
		return getAttributeLong(ATTRIBUTE_Controller);
	}

	public int getAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}

	public boolean setAdminStatus(int adminStatus) {
		return setAttributeInteger(ATTRIBUTE_AdminStatus, adminStatus);
	}
	/**
	 * Looks up the enum for the stored int via AdminStatusEnum.getEnum; the setter below calls
	 * getValue on its argument, so passing null throws NullPointerException.
	 */
	public AdminStatusEnum getAdminStatusEnum() {
		return AdminStatusEnum.getEnum(getAdminStatus());
	}

	public boolean setAdminStatusEnum(AdminStatusEnum adminStatusEnum) {
		return setAdminStatus(adminStatusEnum.getValue());
	}
	public String getServerIpAddress() {
		return getAttributeString(ATTRIBUTE_ServerIpAddr);
	}

	/**
	 * Unlike the other setters this returns void, so the boolean from setAttributeString is
	 * dropped and callers cannot tell whether the write took.
	 */
	public void setServerIpAddress(String serverIpAddress) {
		setAttributeString(ATTRIBUTE_ServerIpAddr,serverIpAddress);
	}

	/**
	 * Booleans in this class use the one-argument getAttributeBoolean, not the 1/0-and-default
	 * form used for NoDelete in the schedule classes.
	 */
	public boolean getFailed() {
		return getAttributeBoolean(ATTRIBUTE_Failed);
	}

	public boolean getRunning() {
		return getAttributeBoolean(ATTRIBUTE_Running);
	}

	public boolean getTermRunning() {
		return getAttributeBoolean(ATTRIBUTE_TermRunning);
	}

	public int getLogLevel() {
		return getAttributeInteger(ATTRIBUTE_LogLevel);
	}

	public boolean setLogLevel(int logLevel) {
		return setAttributeInteger(ATTRIBUTE_LogLevel, logLevel);
	}
	/**
	 * Same enum pattern as AdminStatus: an int is stored, and SSHLogLevelEnum is converted on read
	 * and write.
	 */
	public SSHLogLevelEnum getLogLevelEnum() {
		return SSHLogLevelEnum.getEnum(getLogLevel());
	}

	public boolean setLogLevelEnum(SSHLogLevelEnum logLevelEnum) {
		return setLogLevel(logLevelEnum.getValue());
	}
	public String getLogBuffer() {
		return getAttributeString(ATTRIBUTE_LogBuffer);
	}

	public boolean getSSHIsExited() {
		return getAttributeBoolean(ATTRIBUTE_SSHIsExited);
	}

	public boolean getTermIsExited() {
		return getAttributeBoolean(ATTRIBUTE_TermIsExited);
	}

	public String getLastEnableTime() {
		return getAttributeString(ATTRIBUTE_LastEnableTime);
	}

	public boolean getDisableAutoRestart() {
		return getAttributeBoolean(ATTRIBUTE_DisableAutoRestart);
	}

	/**
	 * Uses the two-argument setAttributeBoolean, matching the one-argument read above.
	 */
	public boolean setDisableAutoRestart(boolean disableAutoRestart) {
		return setAttributeBoolean(ATTRIBUTE_DisableAutoRestart, disableAutoRestart);
	}

	public int getConnectLimitHours() {
		return getAttributeInteger(ATTRIBUTE_ConnectLimitHours);
	}

	public boolean setConnectLimitHours(int connectLimitHours) {
		return setAttributeInteger(ATTRIBUTE_ConnectLimitHours, connectLimitHours);
	}

	public int getReconnectLimit() {
		return getAttributeInteger(ATTRIBUTE_ReconnectLimit);
	}

	public boolean setReconnectLimit(int reconnectLimit) {
		return setAttributeInteger(ATTRIBUTE_ReconnectLimit, reconnectLimit);
	}

	public int getReconnectAttempts() {
		return getAttributeInteger(ATTRIBUTE_ReconnectAttempts);
	}

	public String getProxyHostIpAddr() {
		return getAttributeString(ATTRIBUTE_ProxyHostIpAddr);
	}

	public boolean setProxyHostIpAddr(String proxyHostIpAddr) {
		return setAttributeString(ATTRIBUTE_ProxyHostIpAddr, proxyHostIpAddr);
	}

	public int getProxyPort() {
		return getAttributeInteger(ATTRIBUTE_ProxyPort);
	}

	public boolean setProxyPort(int proxyPort) {
		return setAttributeInteger(ATTRIBUTE_ProxyPort, proxyPort);
	}

	public int getProxyType() {
		return getAttributeInteger(ATTRIBUTE_ProxyType);
	}

	public boolean setProxyType(int proxyType) {
		return setAttributeInteger(ATTRIBUTE_ProxyType, proxyType);
	}
	/**
	 * ProxyType follows the same int-plus-enum pattern through SSHProxyTypeEnum.
	 */
	public SSHProxyTypeEnum getProxyTypeEnum() {
		return SSHProxyTypeEnum.getEnum(getProxyType());
	}

	public boolean setProxyTypeEnum(SSHProxyTypeEnum proxyTypeEnum) {
		return setProxyType(proxyTypeEnum.getValue());
	}

	public String getProxyUsername() {
		return getAttributeString(ATTRIBUTE_ProxyUsername);
	}

	public boolean setProxyUsername(String proxyUsername) {
		return setAttributeString(ATTRIBUTE_ProxyUsername, proxyUsername);
	}

	public String getProxyPassword() {
		return getAttributeString(ATTRIBUTE_ProxyPassword);
	}

	public boolean setProxyPassword(String proxyPassword) {
		return setAttributeString(ATTRIBUTE_ProxyPassword, proxyPassword);
	}

	public String getAlert() {
		return getAttributeString(ATTRIBUTE_Alert);
	}

	public String getServerDNSName() {
		return getAttributeString(ATTRIBUTE_ServerDNSName);
	}

	public boolean setServerDNSName(String serverDNSName) {
		return setAttributeString(ATTRIBUTE_ServerDNSName, serverDNSName);
	}

	/**
	 * Wraps the controller id in a one-entry key list, so get finds the SSH record by controller;
	 * attributes is forwarded unchanged.
	 */
	public static SshObject get(SystemObject connectedSystem, long controller, String[] attributes) {
		ArrayList<ScApiObjectAttr> keyValuePairArrayList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_Controller, controller);
		return getGeneric(SshObject.class, OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY, connectedSystem, keyValuePairArrayList, attributes);
	}

	/**
	 * Unfiltered variant; null is passed as the filter list.
	 */
	public static ArrayList<SshObject> getBulk(SystemObject connectedSystem, String[] attributes) {
		return getBulk(connectedSystem, attributes, null);
	}

	public static ArrayList<SshObject> getBulk(SystemObject connectedSystem, String[] attributes, ArrayList<XMLFilter> filters) {
		return getbulkGeneric(SshObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, connectedSystem, attributes, filters);
	}
	//Methods:
	public static final String METHOD_Start="Start";
	public static final String METHOD_Stop="Stop";
	public static final String METHOD_Reset="Reset";
	public static final String METHOD_TermStart="TermStart";
	public static final String METHOD_TermStop="TermStop";

	/**
	 * Each of these five wrappers is an instance method, so it acts on the object it is called on,
	 * sends its METHOD_ constant's value as the method name, and returns runMethod's boolean
	 * unchanged.
	 */
	public boolean start(SystemObject connectedSystem)
	{
		return runMethod(connectedSystem,METHOD_Start);
	}
	public boolean stop(SystemObject connectedSystem)
	{
		return runMethod(connectedSystem,METHOD_Stop);
	}
	public boolean reset(SystemObject connectedSystem)
	{
		return runMethod(connectedSystem,METHOD_Reset);
	}
	public boolean termStart(SystemObject connectedSystem)
	{
		return runMethod(connectedSystem,METHOD_TermStart);
	}
	public boolean termStop(SystemObject connectedSystem)
	{
		return runMethod(connectedSystem,METHOD_TermStop);
	}

}

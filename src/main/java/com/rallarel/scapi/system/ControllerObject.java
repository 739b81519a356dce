/*
 * Represents one controller record of the remote API as an attribute-backed object built on the
 * inherited ScApiObject helpers. Each getter or setter reads or writes one named attribute, and a
 * setter returns the boolean its helper returns. The static get and getBulk methods fetch
 * instances by passing the type "CONTROLLER", a null subtype and the XML key "Controller" to the
 * generic fetch helpers, together with this class for instantiation. Index is the only key
 * attribute. The instance methods deleteObject, kill and modifyObjectNoIP need a SystemObject and
 * act through the inherited deleteObjectGeneric, runMethod and modifyObject.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Adds no state of its own: every value lives in the inherited attribute storage and is reached
 * through the name constants below.
 */
public class ControllerObject extends ScApiObject {

	/**
	 * The three OBJECT_ constants are passed together to getGeneric and getbulkGeneric, and the
	 * first two are also returned by the overridden type and subtype getters.
	 */
	protected final static String OBJECT_TYPE = "CONTROLLER";
	/**
	 * Null subtype, in contrast to the stats class, which pairs the same pattern with a non-null
	 * subtype.
	 */
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "Controller";

	/**
	 * This and OBJECT_TableId are used only by getVTable, which passes them to the inherited
	 * getVTableNumber.
	 */
	public final static int OBJECT_SubSystemId = 6;
	public final static int OBJECT_TableId = 2;

	/**
	 * Each ATTRIBUTE_ constant is the exact attribute name string that the accessors below pass to
	 * the inherited get and set helpers, so renaming one changes which attribute is read or
	 * written.
	 */
	public final static String ATTRIBUTE_BuildDescr = "BuildDescr";
	public final static String ATTRIBUTE_BuildHost = "BuildHost";
	public final static String ATTRIBUTE_BuildTime = "BuildTime";

	public final static String ATTRIBUTE_CapabilityIndex = "CapabilityIndex";
	public final static String ATTRIBUTE_CapabilitySubsystemID = "CapabilitySubsystemID";

	/**
	 * Contact of controller
	 */
	public final static String ATTRIBUTE_Contact = "Contact";

	/**
	 * Only a getter exists for ControllerIndex, and it is a separate attribute from Index, which
	 * is the lookup key.
	 */
	public final static String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public final static String ATTRIBUTE_DNSServer = "DNSServer";
	public final static String ATTRIBUTE_DomainName = "DomainName";
	public final static String ATTRIBUTE_Eth0Gateway = "Eth0Gateway";
	public final static String ATTRIBUTE_Eth0LinkSpeedDuplex = "Eth0LinkSpeedDuplex";
	public final static String ATTRIBUTE_Eth0NetMask = "Eth0NetMask";
	public final static String ATTRIBUTE_Eth1 = "Eth1";
	public final static String ATTRIBUTE_Eth1Gateway = "Eth1Gateway";
	public final static String ATTRIBUTE_Eth1LinkSpeedDuplex = "Eth1LinkSpeedDuplex";
	public final static String ATTRIBUTE_Eth1NetMask = "Eth1NetMask";

	/**
	 * Exposed as a boolean through the 1/0 encoding in getFailed and setFailed, not as a raw int.
	 */
	public final static String ATTRIBUTE_Failed = "Failed";

	public final static String ATTRIBUTE_HardwareSN = "HardwareSN";

	/**
	 * IP address of the controller.
	 */
	public final static String ATTRIBUTE_IP = "IP";

	public final static String ATTRIBUTE_IPCPort = "IPCPort";
	public final static String ATTRIBUTE_Index = "Index";
	public final static String ATTRIBUTE_LastBootTime = "LastBootTime";
	public final static String ATTRIBUTE_LastPHDumpTime = "LastPHDumpTime";

	/**
	 * Uses the same 1/0 boolean encoding as Failed, through getLeader and setLeader.
	 */
	public final static String ATTRIBUTE_Leader = "Leader";

	public final static String ATTRIBUTE_Location = "Location";

	public final static String ATTRIBUTE_LogFileID = "LogFileID";

	/**
	 * Name of Controller
	 */
	public final static String ATTRIBUTE_Name = "Name";

	public final static String ATTRIBUTE_Notes = "Notes";

	/**
	 * Reboot, Reset and Shutdown are handled as plain int attributes with getters and setters; no
	 * method call is tied to them here.
	 */
	public final static String ATTRIBUTE_Reboot = "Reboot";

	public final static String ATTRIBUTE_Reset = "Reset";

	public final static String ATTRIBUTE_Shutdown = "Shutdown";

	/**
	 * SystemSN and the four Version attributes have getters only; the version parts are joined
	 * into a dotted string by getVersion and getControllerReleaseString.
	 */
	public final static String ATTRIBUTE_SystemSN = "SystemSN";
	public final static String ATTRIBUTE_VersionBuild = "VersionBuild";
	public final static String ATTRIBUTE_VersionMajor = "VersionMajor";
	public final static String ATTRIBUTE_VersionMinor = "VersionMinor";
	public final static String ATTRIBUTE_VersionPatch = "VersionPatch";

	public final static String METHOD_capability = "capability";
	/**
	 * Sent by kill through runMethod.
	 */
	public final static String METHOD_Kill = "Kill";

	@Override
	final protected String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	final protected String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * Builds a new list on every call, so a caller that changes the returned list does not affect
	 * later calls; it holds only Index, the same attribute that get fills in.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {

		ArrayList<String> keys = new ArrayList<>();
		keys.add(ATTRIBUTE_Index);

		return keys;
	}

	/**
	 * Static, so it needs no fetched instance; it supplies this class's fixed subsystem and table
	 * ids to the inherited lookup.
	 */
	public static long getVTable(SystemObject systemObject) {
		return getVTableNumber(systemObject, OBJECT_SubSystemId, OBJECT_TableId);
	}

	public String getBuildDescr() {
		return this.getAttributeString(ATTRIBUTE_BuildDescr);
	}

	public String getBuildHost() {
		return this.getAttributeString(ATTRIBUTE_BuildHost);
	}

	public String getBuildTime() {
		return this.getAttributeString(ATTRIBUTE_BuildTime);
	}

	public int getCapabilityIndex() {
		return this.getAttributeInteger(ATTRIBUTE_CapabilityIndex);
	}

	public boolean setCapabilityIndex(int capabilityIndex) {
		return this.setAttributeInteger(ATTRIBUTE_CapabilityIndex, capabilityIndex);
	}

	public int getCapabilitySubsystemID() {
		return this.getAttributeInteger(ATTRIBUTE_CapabilitySubsystemID);
	}

	public boolean setCapabilitySubsystemID(int capabilitySubsystemID) {
		return this.setAttributeInteger(ATTRIBUTE_CapabilitySubsystemID, capabilitySubsystemID);
	}

	public String getContact() {
		return this.getAttributeString(ATTRIBUTE_Contact);
	}

	public boolean setContact(String contact) {
		return this.setAttributeString(ATTRIBUTE_Contact, contact);
	}

	public int getControllerIndex() {
		return this.getAttributeInteger(ATTRIBUTE_ControllerIndex);
	}

	public String getDNSServer() {
		return this.getAttributeString(ATTRIBUTE_DNSServer);
	}

	public boolean setDNSServer(String dnsServer) {
		return this.setAttributeString(ATTRIBUTE_DNSServer, dnsServer);
	}

	public String getDomainName() {
		return this.getAttributeString(ATTRIBUTE_DomainName);
	}

	public boolean setDomainName(String domainName) {
		return this.setAttributeString(ATTRIBUTE_DomainName, domainName);
	}

	public String getEth0Gateway() {
		return this.getAttributeString(ATTRIBUTE_Eth0Gateway);
	}

	public boolean setEth0Gateway(String eth0Gateway) {
		return this.setAttributeString(ATTRIBUTE_Eth0Gateway, eth0Gateway);
	}

	public int getEth0LinkSpeedDuplex() {
		return this.getAttributeInteger(ATTRIBUTE_Eth0LinkSpeedDuplex);
	}

	public boolean setEth0LinkSpeedDuplex(int eth0LinkSpeedDuplex) {
		return this.setAttributeInteger(ATTRIBUTE_Eth0LinkSpeedDuplex, eth0LinkSpeedDuplex);
	}

	public String getEth0NetMask() {
		return this.getAttributeString(ATTRIBUTE_Eth0NetMask);
	}

	public boolean setEth0NetMask(String eth0NetMask) {
		return this.setAttributeString(ATTRIBUTE_Eth0NetMask, eth0NetMask);
	}

	public String getEth1() {
		return this.getAttributeString(ATTRIBUTE_Eth1);
	}

	public boolean setEth1(String eth1) {
		return this.setAttributeString(ATTRIBUTE_Eth1, eth1);
	}

	public String getEth1Gateway() {
		return this.getAttributeString(ATTRIBUTE_Eth1Gateway);
	}

	public boolean setEth1Gateway(String eth1Gateway) {
		return this.setAttributeString(ATTRIBUTE_Eth1Gateway, eth1Gateway);
	}

	public int getEth1LinkSpeedDuplex() {
		return this.getAttributeInteger(ATTRIBUTE_Eth1LinkSpeedDuplex);
	}

	public boolean setEth1LinkSpeedDuplex(int eth1LinkSpeedDuplex) {
		return this.setAttributeInteger(ATTRIBUTE_Eth1LinkSpeedDuplex, eth1LinkSpeedDuplex);
	}

	public String getEth1NetMask() {
		return this.getAttributeString(ATTRIBUTE_Eth1NetMask);
	}

	public boolean setEth1NetMask(String eth1NetMask) {
		return this.setAttributeString(ATTRIBUTE_Eth1NetMask, eth1NetMask);
	}

	/**
	 * Stored as an integer: 1 is true, 0 is false.
	 * 
	 * @return
	 */
	public boolean getFailed() {
		// The 1 and 0 arguments are the stored values for true and false, in that order.
		return this.getAttributeBoolean(ATTRIBUTE_Failed, 1, 0, false);
	}

	public boolean setFailed(boolean failed) {
		// Writes 1 when failed is true and 0 when it is false, matching the encoding that
		// getFailed reads.
		return this.setAttributeBoolean(ATTRIBUTE_Failed, failed, 1, 0);
	}

	public int getHardwareSN() {
		return this.getAttributeInteger(ATTRIBUTE_HardwareSN);
	}

	public boolean setHardwareSN(int hardwareSN) {
		return this.setAttributeInteger(ATTRIBUTE_HardwareSN, hardwareSN);
	}

	/**
	 * The method is named IPAddress, but the attribute it reads is "IP".
	 */
	public String getIPAddress() {
		return this.getAttributeString(ATTRIBUTE_IP);
	}

	public boolean setIPAddress(String ipAddress) {
		return this.setAttributeString(ATTRIBUTE_IP, ipAddress);
	}

	public int getIPCPort() {
		return this.getAttributeInteger(ATTRIBUTE_IPCPort);
	}

	public boolean setIPCPort(int iPCPort) {
		return this.setAttributeInteger(ATTRIBUTE_IPCPort, iPCPort);
	}

	/**
	 * Returns long, unlike most getters here, which matches the long controllerIndex parameter of
	 * get.
	 */
	public long getIndex() {
		return this.getAttributeLong(ATTRIBUTE_Index);
	}

	/**
	 * Date/time of the last boot
	 * 
	 * @return String
	 */
	public String getLastBootTime() {
		return this.getAttributeString(ATTRIBUTE_LastBootTime);
	}

	public boolean setLastBootTime(String lastBootTime) {
		return this.setAttributeString(ATTRIBUTE_LastBootTime, lastBootTime);
	}

	/**
	 * Date/time of the last pagehandler dump
	 * 
	 * @return
	 */
	public String getLastPHDumpTime() {
		return this.getAttributeString(ATTRIBUTE_LastPHDumpTime);
	}

	public boolean setLastPHDumpTime(String lastPHDumpTime) {
		return this.setAttributeString(ATTRIBUTE_LastPHDumpTime, lastPHDumpTime);
	}

	/**
	 * Stored as an integer: 1 is true, 0 is false.
	 * 
	 * @return
	 */
	public boolean getLeader() {
		// The same 1/0 decoding as getFailed, applied to the Leader attribute.
		return this.getAttributeBoolean(ATTRIBUTE_Leader, 1, 0, false);
	}

	public boolean setLeader(boolean leader) {
		return this.setAttributeBoolean(ATTRIBUTE_Leader, leader, 1, 0);
	}

	public String getLocation() {
		return this.getAttributeString(ATTRIBUTE_Location);
	}

	public boolean setLocation(String location) {
		return this.setAttributeString(ATTRIBUTE_Location, location);
	}

	public int getLogFileID() {
		return this.getAttributeInteger(ATTRIBUTE_LogFileID);
	}

	public boolean setLogFileID(int logFileID) {
		return this.setAttributeInteger(ATTRIBUTE_LogFileID, logFileID);
	}

	public String getName() {
		return this.getAttributeString(ATTRIBUTE_Name);
	}

	public boolean setName(String name) {
		return this.setAttributeString(ATTRIBUTE_Name, name);
	}

	public String getNotes() {
		return this.getAttributeString(ATTRIBUTE_Notes);
	}

	public boolean setNotes(String notes) {
		return this.setAttributeString(ATTRIBUTE_Notes, notes);
	}

	public int getReboot() {
		return this.getAttributeInteger(ATTRIBUTE_Reboot);
	}

	public boolean setReboot(int reboot) {
		return this.setAttributeInteger(ATTRIBUTE_Reboot, reboot);
	}

	public int getReset() {
		return this.getAttributeInteger(ATTRIBUTE_Reset);
	}

	public boolean setReset(int reset) {
		return this.setAttributeInteger(ATTRIBUTE_Reset, reset);
	}

	public int getShutdown() {
		return this.getAttributeInteger(ATTRIBUTE_Shutdown);
	}

	public boolean setShutdown(int shutdown) {
		return this.setAttributeInteger(ATTRIBUTE_Shutdown, shutdown);
	}

	public int getSystemSN() {
		return this.getAttributeInteger(ATTRIBUTE_SystemSN);
	}

	public int getVersionBuild() {
		return this.getAttributeInteger(ATTRIBUTE_VersionBuild);
	}

	public int getVersionMajor() {
		return this.getAttributeInteger(ATTRIBUTE_VersionMajor);
	}

	public int getVersionMinor() {
		return this.getAttributeInteger(ATTRIBUTE_VersionMinor);
	}

	public int getVersionPatch() {
		return this.getAttributeInteger(ATTRIBUTE_VersionPatch);
	}

	/**
	 * Fetches one controller by its Index key; attributeNames is handed unchanged to getGeneric.
	 */
	public static ControllerObject get(SystemObject systemObject, long controllerIndex, String[] attributeNames) {

		ArrayList<ScApiObjectAttr> attributes = new ArrayList<>();
		// The single key attribute, matching what getKeyAttributes declares.
		addScApiAttr(attributes, ATTRIBUTE_Index, controllerIndex);

		// The class literal lets the generic helper return a typed ControllerObject.
		return getGeneric(ControllerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributes, attributeNames);

	}

	/**
	 * Bulk Get all Objects
	 * 
	 * @param systemObject
	 * @param attributeNames
	 * @return
	 */
	public static ArrayList<ControllerObject> getBulk(SystemObject systemObject, String[] attributeNames) {
		// Passing null as the filter list makes this the unfiltered form of the overload below.
		return getBulk(systemObject, attributeNames, null);
	}

	/**
	 * Bulk Get objects with additional xml filter.
	 * 
	 * @param systemObject
	 * @param attributeNames
	 * @param additionalChildObjectFilter
	 * @return
	 */
	public static ArrayList<ControllerObject> getBulk(SystemObject systemObject, String[] attributeNames, ArrayList<XMLFilter> additionalChildObjectFilter) {
		// The lowercase "getbulkGeneric" is the inherited helper's name as written.
		return getbulkGeneric(ControllerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributeNames, additionalChildObjectFilter);
	}

	public boolean deleteObject(SystemObject systemObject) {
		// Delegates to the inherited helper, which receives no explicit key; this method adds no
		// handling of its own.
		return deleteObjectGeneric(systemObject);
	}

	public String getControllerReleaseString() {
		return getVersionMajor() + "." + getVersionMinor() + "." + getVersionPatch() + "." + getVersionBuild();
	}

	/**
	 * Runs the Kill method on the controller.
	 * 
	 * @param systemObject
	 * @return
	 */
	public boolean kill(SystemObject systemObject) {
		// Only the method name is sent, with no method attributes, whereas stopFlush and
		// changeBuffer in the cache class pass Index.
		return runMethod(systemObject, METHOD_Kill);
	}

	@Deprecated
	public boolean modifyObjectNoIP(SystemObject systemObject) {
		// Forwards directly to the inherited modifyObject and returns its result.
		return modifyObject(systemObject);
	}

	/**
	 * Return controller version in String format.
	 * 
	 * @return
	 */
	public String getVersion() {
		// Builds the same major.minor.patch.build string as getControllerReleaseString.
		return getVersionMajor() + "." + getVersionMinor() + "." + getVersionPatch() + "." + getVersionBuild();
	}

	/**
	 * depreciated. use getFailed()
	 * 
	 * @return
	 */
	@Deprecated
	public boolean isFailed() {
		// Returns exactly the value of getFailed.
		return getFailed();
	}

	/**
	 * depretiated use getLeader()
	 * 
	 * @return
	 */
	@Deprecated
	public boolean isLeader() {
		// Returns exactly the value of getLeader.
		return getLeader();
	}

}

package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * One row of the iSCSI local port dynamic configuration. It is addressed by BootIndex alone, and
 * each getter or setter reads or writes a single named attribute through the ScApiObject base.
 */
public class IscsiDynLocalConfigObject extends ScApiObject{

	/**
	 * Type name passed to the generic lookups and to getVTableNumber. It must match the name the
	 * system uses, or every get, getBulk and getVTable call here will target another type.
	 */
	protected static final String OBJECT_TYPE = "ISCSILOCALPORTDYNAMICCONFIG";
	/**
	 * No subtype; the same null goes to getGeneric and getbulkGeneric, and getObjectSubtype
	 * returns it.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * XML element name for this object. Its casing differs from OBJECT_TYPE, so the two are not
	 * interchangeable.
	 */
	protected static final String OBJECT_XML_KEY = "iScsiLocalPortDynamicConfig";
	
	//Attributes
	public static final int FLAGS_Reserved1 = 0x00000001;
	/**
	 * Reserved2 and Reserved1 have no FLAGSTR_ name, so getiSCSIFlags never sets either bit.
	 */
	public static final int FLAGS_Reserved2 = 0x00000002;
	/**
	 * Each mask is a single bit, and none is above bit 14. The whole set fits in a positive int,
	 * so widening to long in decodeFlagPart never carries a sign bit.
	 */
	public static final int FLAGS_StLoginEn = 0x00000004;
	public static final int FLAGS_DiscAuth = 0x00000008;
	public static final int FLAGS_BiDiChapCh = 0x00000010;
	public static final int FLAGS_DiscLogout = 0x00000020;
	public static final int FLAGS_SnackReq = 0x00000040;
	public static final int FLAGS_ChapAuth1 = 0x00000080;
	/**
	 * No FLAGSTR_ name maps to this bit either, so the decoded value always has 0x100 clear.
	 */
	public static final int FLAGS_Resreved3 = 0x00000100;
	public static final int FLAGS_InitialR2T = 0x00000200;
	public static final int FLAGS_ImmediateData = 0x00000400;
	public static final int FLAGS_DataDigest = 0x00000800;
	public static final int FLAGS_HeaderDigest = 0x00001000;
	public static final int FLAGS_SendIscsiMrk = 0x00002000;
	public static final int FLAGS_RecvIscsiMrk = 0x00004000;
	
	/**
	 * These are the names searched for in the iSCSIFlags string. Each one is paired with a FLAGS_
	 * mask in getiSCSIFlags, not by its name.
	 */
	public static final String FLAGSTR_StLoginEn = "StLoginEn";
	public static final String FLAGSTR_DiscAuth = "DiscAuth";
	public static final String FLAGSTR_BiDiChapCh = "BiDiChapCh";
	public static final String FLAGSTR_DiscLogout = "DiscLogout";
	public static final String FLAGSTR_SnackReq = "SnackReq";
	/**
	 * The name "ChapAuth" is decoded into FLAGS_ChapAuth1; the string and mask names differ.
	 */
	public static final String FLAGSTR_ChapAuth = "ChapAuth";
	public static final String FLAGSTR_InitialR2T = "InitialR2T";
	public static final String FLAGSTR_ImmediateData = "ImmediateData";
	public static final String FLAGSTR_DataDigest = "DataDigest";
	public static final String FLAGSTR_HeaderDigest = "HeaderDigest";
	public static final String FLAGSTR_SendIscsiMrk = "SendIscsiMrk";
	public static final String FLAGSTR_RecvIscsiMrk = "RecvIscsiMrk";
	
	/**
	 * The only key attribute; getKeyAttributes and get(...) both rely on it.
	 */
	public static final String ATTRIBUTE_BootIndex = "BootIndex"; //KEY
	public static final String ATTRIBUTE_CmdDataTO = "CmdDataTO";
	public static final String ATTRIBUTE_Gateway = "Gateway";
	public static final String ATTRIBUTE_IPAddress = "IPAddress";
	public static final String ATTRIBUTE_KeepAlivetimeout = "KeepAlivetimeout";
	public static final String ATTRIBUTE_SubnetMask = "SubnetMask";
	public static final String ATTRIBUTE_TcpWinSize = "TcpWinSize";
	public static final String ATTRIBUTE_PortNum = "PortNum";
	public static final String ATTRIBUTE_ExThrottle = "ExThrottle";
	public static final String ATTRIBUTE_PauseFmEn = "PauseFmEn";
	public static final String ATTRIBUTE_iSnsEnable = "iSnsEnable";
	public static final String ATTRIBUTE_hrtbeatEn = "hrtbeatEn";
	public static final String ATTRIBUTE_hrtbeatIntv = "hrtbeatIntv";
	public static final String ATTRIBUTE_RstFWPathRst = "RstFWPathRst";
	public static final String ATTRIBUTE_TimeStampEn = "TimeStampEn";
	public static final String ATTRIBUTE_TcpTimeScale = "TcpTimeScale";
	public static final String ATTRIBUTE_NagleDis = "NagleDis";
	public static final String ATTRIBUTE_ArpRedirEn = "ArpRedirEn";
	public static final String ATTRIBUTE_FragmentDis = "FragmentDis";
	public static final String ATTRIBUTE_maxPduSize = "maxPduSize";
	public static final String ATTRIBUTE_GratArpEn = "GratArpEn";
	public static final String ATTRIBUTE_firstBurstSize = "firstBurstSize";
	public static final String ATTRIBUTE_defTime2Wait = "defTime2Wait";
	public static final String ATTRIBUTE_defTime2Ret = "defTime2Ret";
	public static final String ATTRIBUTE_maxOutStR2T = "maxOutStR2T";
	public static final String ATTRIBUTE_maxBurstSize = "maxBurstSize";
	public static final String ATTRIBUTE_tgtPortalGrp = "tgtPortalGrp";
	public static final String ATTRIBUTE_mboxCmdTimeoutSec = "mboxCmdTimeoutSec";
	public static final String ATTRIBUTE_MaxTcpConn = "MaxTcpConn";
	public static final String ATTRIBUTE_MaxConnSess = "MaxConnSess";
	/**
	 * Read back as text by getiSCSIFlagsString, but written as a number by setiSCSIFlags.
	 */
	public static final String ATTRIBUTE_iSCSIFlags = "iSCSIFlags";
	public static final String ATTRIBUTE_IpVLANTagEn = "IpVLANTagEn";
	public static final String ATTRIBUTE_IpVLANTag = "IpVLANTag";
	public static final String ATTRIBUTE_IpVLANUserPri = "IpVLANUserPri";
	public static final String ATTRIBUTE_ethernetMTU = "ethernetMTU";
	public static final String ATTRIBUTE_LocalCHAPSecret = "LocalCHAPSecret";
	
	/**
	 * Maximum number of iSCSI sessions.
	 */
	public int getMaxConnSess() {
		return getAttributeInteger(ATTRIBUTE_MaxConnSess);
	}
	
	/**
	 * iSCSI control flags (32 bit integer).
	 */
	public long getiSCSIFlags() {
		// Builds the numeric flags from the text form of the attribute. A null string throws
		// NullPointerException inside decodeFlagPart.
		String flagsString = getiSCSIFlagsString();
		
		// Starts with no bits set. A flags string that names no known flag therefore decodes to 0.
		long nextValue = 0;
		
		// Each call adds at most one bit, so the order of these calls does not change the result.
		// A new flag needs both a FLAGSTR_ name and a line here.
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_StLoginEn, FLAGS_StLoginEn);
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_DiscAuth, FLAGS_DiscAuth);
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_BiDiChapCh, FLAGS_BiDiChapCh);
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_DiscLogout, FLAGS_DiscLogout);
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_SnackReq, FLAGS_SnackReq);
		// Example: "ChapAuth DataDigest" decodes to 0x80 | 0x800 = 0x880.
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_ChapAuth, FLAGS_ChapAuth1);
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_InitialR2T, FLAGS_InitialR2T);
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_ImmediateData, FLAGS_ImmediateData);
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_DataDigest, FLAGS_DataDigest);
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_HeaderDigest, FLAGS_HeaderDigest);
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_SendIscsiMrk, FLAGS_SendIscsiMrk);
		nextValue = decodeFlagPart(nextValue, flagsString, FLAGSTR_RecvIscsiMrk, FLAGS_RecvIscsiMrk);
		
		// The result can only hold the bits listed above, up to 0x7EFC when every name is present.
		return nextValue;
	}
	
	/**
	 * Returns flags with match added when substr occurs in flagStr, and flags unchanged otherwise.
	 * The input value is never cleared, only extended.
	 */
	private long decodeFlagPart(long flags, String flagStr, String substr, int match)
	{
		long nextValue = flags;
		
		// This is a plain substring test with no token splitting or case folding. A name that
		// contains another name would set both bits, and "chapauth" in lower case sets nothing.
		if(flagStr.indexOf(substr) != -1)
		{
			// The int mask is widened to long before the OR; all masks are positive, so only its
			// own bit is added.
			nextValue |= match;
		}
		
		return nextValue;
	}
	
	/**
	 * String representation of the iSCSI Flags (read only)
	 */
	public String getiSCSIFlagsString()
	{
		// Raw text of the attribute. getiSCSIFlags relies on the flag names appearing in it.
		return getAttributeString(ATTRIBUTE_iSCSIFlags);
	}
	
	/**
	 * iSCSI control flags.
	 * @param value
	 * @return
	 */
	public boolean setiSCSIFlags(long value) {
		// Writes the numeric form. The value is passed through as given; no mask or range check is
		// applied here.
		return setAttributeLong(ATTRIBUTE_iSCSIFlags, value);
	}
	
	/**
	 * Maximum number of iSCSI TCP connections.
	 */
	public int getMaxTcpConn() {
		return getAttributeInteger(ATTRIBUTE_MaxTcpConn);
	}
	
	/**
	 * iSCSI mailbox command timeout in seconds.
	 */
	public int getMboxCmdTimeoutSec() {
		return getAttributeInteger(ATTRIBUTE_mboxCmdTimeoutSec);
	}
	
	/**
	 * Target portal group value.
	 */
	public int getTgtPortalGrp() {
		return getAttributeInteger(ATTRIBUTE_tgtPortalGrp);
	}
	
	/**
	 * Maximum burst size.
	 */
	public int getMaxBurstSize() {
		return getAttributeInteger(ATTRIBUTE_maxBurstSize);
	}
	
	/**
	 * Maximum number of outstanding R2T (ready-to-transfer) messages.
	 */
	public int getMaxOutStR2T() {
		return getAttributeInteger(ATTRIBUTE_maxOutStR2T);
	}
	
	/**
	 * Default time to retain (in seconds).
	 */
	public int getDefTime2Ret() {
		return getAttributeInteger(ATTRIBUTE_defTime2Ret);
	}
	/**
	 * Default time to retain (in seconds).
	 */
	public boolean setDefTime2Ret(int value) {
		return setAttributeInteger(ATTRIBUTE_defTime2Ret, value);
	}
	
	/**
	 * Default time to wait (in seconds).
	 */
	public int getDefTime2Wait() {
		return getAttributeInteger(ATTRIBUTE_defTime2Wait);
	}
	
	/**
	 * Default time to wait (in seconds).
	 * @param value
	 * @return
	 */
	public boolean setDefTime2Wait(int value) {
		return setAttributeInteger(ATTRIBUTE_defTime2Wait, value);
	}
	
	/**
	 * First burst size.
	 */
	public int getFirstBurstSize() {
		return getAttributeInteger(ATTRIBUTE_firstBurstSize);
	}
	
	/**
	 * Maximum PDU size.
	 */
	public int getMaxPduSize() {
		return getAttributeInteger(ATTRIBUTE_maxPduSize);
	}
	
	/**
	 * If true, then a gratuitous ARP (address resolution protocol) message is sent to a local network whenever a virtual port IP address is set or changed. A gratuitous ARP message is a normal ARP packet that is automatically sent and is used not to request information but to update the ARP tables of other devices on the network.
	 */
	public boolean getGratArpEn() {
		return getAttributeBoolean(ATTRIBUTE_GratArpEn, 1, 0, false);
	}
	
	/**
	 * If true, then the IP fragment in an NIC (network interface controller) is disabled.
	 */
	public boolean getFragmentDis() {
		return getAttributeBoolean(ATTRIBUTE_FragmentDis, 1, 0, false);
	}
	
	/**
	 * If true, then an ARP redirection message is sent to the iSCSI host from a backup path after an array controller path failover or failback operation. Once received by the iSCSI host, the situation in the ARP table is updated.
	 */
	public boolean getArpRedirEn() {
		return getAttributeBoolean(ATTRIBUTE_ArpRedirEn, 1, 0, false);
	}
	
	/**
	 * If true, then the Nagle algorithm is disabled. When enabled, the Nagle algorithm is performed on the data packets on the iSCSI host side.
	 */
	public boolean getNagleDis() {
		return getAttributeBoolean(ATTRIBUTE_NagleDis, 1, 0, false);
	}
	
	/**
	 * 100 microsecond intervals to be added to timer constants when scaling is enabled in an NIC (network interface controller). The window time for the NIC is the sum of the constant plus the scale.
	 */
	public int getTcpTimeScale() {
		return getAttributeInteger(ATTRIBUTE_TcpTimeScale);
	}
	
	/**
	 * If true, then the TCP time stamp is enabled on the TOE (TCP offload engine).
	 */
	public boolean getTimeStampEn() {
		return getAttributeBoolean(ATTRIBUTE_TimeStampEn, 1, 0, false);
	}
	
	/**
	 * If true, then RST is enabled on the TOE to be received only from the primary path and disables it for backup paths.
	 */
	public boolean getRstFWPathRst() {
		return getAttributeBoolean(ATTRIBUTE_RstFWPathRst, 1, 0, false);
	}
	
	/**
	 * The heart beat interval (that is, the amount of time between attempts to send an ICMP message to its destination), in minutes.
	 */
	public int getHrtbeatIntv() {
		return getAttributeInteger(ATTRIBUTE_hrtbeatIntv);
	}
	
	/**
	 * If true, then an iSNS (Internet storage name service) server exists that responds to client queries and provides a discovery and centralized management service for an iSCSI fabric.
	 */
	public boolean getISnsEnable() {
		return getAttributeBoolean(ATTRIBUTE_iSnsEnable, 1, 0, false);
	}
	
	/**
	 * If true, then a keep-alive heart beat is enabled on the TOE (TCP offload engine).
	 */
	public boolean getHrtbeatEn() {
		return getAttributeBoolean(ATTRIBUTE_hrtbeatEn, 1, 0, false);
	}
	
	/**
	 * If true, then the pause frame received for an NIC (network interface controller) flow control on the iSCSI port is disabled.
	 */
	public boolean getPauseFmEn() {
		return getAttributeBoolean(ATTRIBUTE_PauseFmEn, 1, 0, false);
	}
	
	public int getPortNum() {
		return getAttributeInteger(ATTRIBUTE_PortNum);
	}

	public boolean setPortNum(int value) {
		return setAttributeInteger(ATTRIBUTE_PortNum, value);
	}
	
	/**
	 * Extra throttle connections to prevent vDisk thrash.
	 * A steady stream of iSCSI mailbox commands to a port can prevent the ASIC on the port (controller listed in the BootIndex, above) from allowing the CPUs to flush all the vDisk writes that have been mirrored. Changing ExThrottle manually throttles the connections to the non-flushing ASIC to allow the flush to take place. This is the same attribute found in a series 40 system that manages vDisk flushing from the legacy (initialization) to the current controller system configuration during a failover
	 */
	public int getExThrottle() {
		return getAttributeInteger(ATTRIBUTE_ExThrottle);
	}
	
	/**
	 * If true, then the VLAN parameters are applied to incoming and outgoing network traffic for the port. VLAN parameters apply only to iSCSI ports in the controller system configuration.
	 * @return
	 */
	public boolean getIpVLANTagEn() {
		return getAttributeBoolean(ATTRIBUTE_IpVLANTagEn);
	}
	/**
	 * If true, then the VLAN parameters are applied to incoming and outgoing network traffic for the port. VLAN parameters apply only to iSCSI ports in the controller system configuration.
	 * @param value
	 * @return
	 */
	public boolean setIpVLANTagEn(boolean value) {
		return setAttributeBoolean(ATTRIBUTE_IpVLANTagEn, value);
	}	

	/**
	 * VLAN ID. If the ip vlan tag field is nonzero, set the VLAN tag to its value: valid values are 1 to 4094. VLAN parameters apply only to iSCSI ports in the controller system configuration.
	 * @return
	 */
	public int getIpVLANTag() {
		return getAttributeInteger(ATTRIBUTE_IpVLANTag);
	}
	/**
	 * VLAN ID. If the ip vlan tag field is nonzero, set the VLAN tag to its value: valid values are 1 to 4094. VLAN parameters apply only to iSCSI ports in the controller system configuration.
	 * @param value
	 * @return
	 */
	public boolean setIpVLANTag(int value) {
		return setAttributeInteger(ATTRIBUTE_IpVLANTag, value);
	}
	
	/**
	 * VLAN User Priority. If the VLAN tag is nonzero, set the VLAN User Priority to its value: valid values are 0 to 7. VLAN User Priority applies only to iSCSI ports in the controller system configuration.
	 * @return
	 */
	public int getIpVLANUserPri() {
		return getAttributeInteger(ATTRIBUTE_IpVLANUserPri);
	}
	
	/**
	 * VLAN User Priority. If the VLAN tag is nonzero, set the VLAN User Priority to its value: valid values are 0 to 7. VLAN User Priority applies only to iSCSI ports in the controller system configuration.
	 * @param value
	 * @return
	 */
	public boolean setIpVLANUserPri(int value) {
		return setAttributeInteger(ATTRIBUTE_IpVLANUserPri, value);
	}
	
	/**
	 * Maximum number of bytes permitted in one Ethernet (Layer 2) frame for the port. The maximum number of bytes is calculated by adding 18 to the maximum payload bytes (the MTU); therefore, the MTU can only be set to values of 1482 and less; an MTU value of 1500 results in a populated frame size of 1518 bytes; the lower limit for the MTU is 46 (a populated frame size of 64). The MTU can only be changed if the frame size can be successfully changed. If the frame size cannot be successfully changed, the MTU reverts to the existing value. MTU applies only to iSCSI ports in the controller system configuration.
	 * @return
	 */
	public int getEthernetMTU() {
		return getAttributeInteger(ATTRIBUTE_ethernetMTU);
	}
	
	/**
	 * Maximum number of bytes permitted in one Ethernet (Layer 2) frame for the port. The maximum number of bytes is calculated by adding 18 to the maximum payload bytes (the MTU); therefore, the MTU can only be set to values of 1482 and less; an MTU value of 1500 results in a populated frame size of 1518 bytes; the lower limit for the MTU is 46 (a populated frame size of 64). The MTU can only be changed if the frame size can be successfully changed. If the frame size cannot be successfully changed, the MTU reverts to the existing value. MTU applies only to iSCSI ports in the controller system configuration.
	 * @param value
	 * @return
	 */
	public boolean setEthernetMTU(int value) {
		return setAttributeInteger(ATTRIBUTE_ethernetMTU, value);
	}
	
	/**
	 * Secret for the CHAP login.
	 * @return
	 */
	public String getLocalCHAPSecret() {
		return getAttributeString(ATTRIBUTE_LocalCHAPSecret);
	}
	/**
	 * Secret for the CHAP login.
	 * @param value
	 * @return
	 */
	public boolean setLocalCHAPSecret(String value) {
		return setAttributeString(ATTRIBUTE_LocalCHAPSecret, value);
	}

	//Accessors for required methods
	@Override
	protected final String getObjectType() { return OBJECT_TYPE;}
		
	/**
	 * The vtable number of the ISCSILocalDynamicConfig class
	 * @param curHandle
	 * @return
	 */
	public static long getVTable(SystemObject curHandle)
	{
		// Looks up the vtable number for OBJECT_TYPE through the given system handle.
		return getVTableNumber(curHandle, OBJECT_TYPE);
	}

	/**
	 * Returns the null OBJECT_SUBTYPE.
	 */
	@Override
	protected final String getObjectSubtype() {	return OBJECT_SUBTYPE; }
	@Override
	protected ArrayList<String> getKeyAttributes() {
		// A new list on each call, so a caller that changes it does not affect later calls.
		ArrayList<String> keyAttributes = new ArrayList<String>();
		// BootIndex is the sole key, so two rows with the same BootIndex cannot be told apart by
		// key.
		keyAttributes.add(ATTRIBUTE_BootIndex);
		
		return keyAttributes;
	}
	
	/**
	 * Connection index (1-4) on this controller, matches the BootIndex found in the ConfigObject.
	 * @return
	 */
	public int getBootIndex() {
		return getAttributeInteger(ATTRIBUTE_BootIndex);
	}
	
	/**
	 * Command data time out in seconds.
	 * @return
	 */
	public int getCmdDataTO() {
		return getAttributeInteger(ATTRIBUTE_CmdDataTO);
	}
	
	/**
	 * Command data time out in seconds.
	 * @param value
	 * @return
	 */
	public boolean setCmdDataTO(int value)
	{
		return setAttributeInteger(ATTRIBUTE_CmdDataTO, value);
	}

	/**
	 * IP address of gateway for iSCSI portal.
	 * @return
	 */
	public String getGateway() {
		return getAttributeString(ATTRIBUTE_Gateway);
	}
	
	/**
	 * IP address of gateway for iSCSI portal.
	 * Changes only take effect at next boot.
	 * @param value
	 * @return
	 */
	public boolean setGateway(String value)
	{
		return setAttributeString(ATTRIBUTE_Gateway, value);
	}
	
	/**
	 * IP address of iSCSI portal.
	 * @return
	 */
	public String getIPAddress() {
		return getAttributeString(ATTRIBUTE_IPAddress);
	}
	
	/**
	 * IP address of iSCSI portal.
	 * Changes only take effect at next boot.
	 * @param value
	 * @return
	 */
	public boolean setIPAddress(String value)
	{
		return setAttributeString(ATTRIBUTE_IPAddress, value);
	}

	/**
	 * Time interval between keepAlives in secs.
	 * @return
	 */
	public int getKeepAlivetimeout() {
		return getAttributeInteger(ATTRIBUTE_KeepAlivetimeout);
	}
	
	/**
	 * Time interval between keepAlives in secs.
	 * @param value
	 * @return
	 */
	public boolean setKeepAlivetimeout(int value)
	{
		return setAttributeInteger(ATTRIBUTE_KeepAlivetimeout, value);
	}


	/**
	 * iSCSI portal subnet mask.
	 * @return
	 */
	public String getSubnetMask() {
		return getAttributeString(ATTRIBUTE_SubnetMask);
	}
	
	/**
	 * iSCSI portal subnet mask.
	 * Changes only take effect at next boot.
	 * @param value
	 * @return
	 */
	public boolean setSubnetMask(String value)
	{
		return setAttributeString(ATTRIBUTE_SubnetMask, value);
	}


	/**
	 * Size of TCP window (in packets).
	 * @return
	 */
	public int getTcpWinSize() {
		return getAttributeInteger(ATTRIBUTE_TcpWinSize);
	}
	
	/**
	 * Size of TCP window (in packets).
	 * Changes only take effect at next boot.
	 * @param value
	 * @return
	 */
	public boolean setTcpWinSize(int value)
	{
		return setAttributeInteger(ATTRIBUTE_TcpWinSize, value);
	}

	/**
	 * Retrieves a single ISCSILocalDynamicConfig object
	 * @param curHandle SystemObject whose connection is used to run the find.
	 * @param keyBootIndex Unique index associated with a bus connection/controller. 
	 * @param attributes Attributes to be loaded into this object. This object's PKEY will always be loaded. Null returns all attributes.
	 * @return Returns the object or null for no matches.
	 */
	public static IscsiDynLocalConfigObject get(SystemObject curHandle, int keyBootIndex, String[] attributes)
	{
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		// The lookup key must use the same attribute as getKeyAttributes, or the find will not
		// match by primary key.
		addScApiAttr(keys, ATTRIBUTE_BootIndex, keyBootIndex);
		
		// Passing null for attributes asks for every attribute; the key is loaded in either case.
		return getGeneric(IscsiDynLocalConfigObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, curHandle, keys, attributes);
	}
	
	/**
	 * Retrieves the ISCSILocalDynamicConfig for this System
	 * @param curHandle SystemObject whose connection is used to run the find.
	 * @param attributes Attributes to be loaded into the objects. This object's PKEY will always be loaded. Null returns all attributes.
	 * @return Returns the object or null for no matches.
	 */
	public static ArrayList<IscsiDynLocalConfigObject> getBulk(SystemObject curHandle, String[] attributes)
	{
		// A null filter list asks for every row of this type.
		return getBulk(curHandle, attributes, null);
	}
	
	/**
	 * Retrieves the ISCSILocalDynamicConfig for this System
	 * @param curHandle SystemObject whose connection is used to run the find.
	 * @param attributes Attributes to be loaded into the objects. This object's PKEY will always be loaded. Null returns all attributes.
	 * @param filters Filters to apply. Null returns the entire list.
	 * @return Returns the object or null for no matches.
	 */
	public static ArrayList<IscsiDynLocalConfigObject> getBulk(SystemObject curHandle, String[] attributes, ArrayList<XMLFilter> filters)
	{
		// The same type, subtype and XML key as get(...), so single and bulk reads describe the
		// same objects.
		return getbulkGeneric(IscsiDynLocalConfigObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, curHandle, attributes, filters);
	}

}

/*
 * Keeps one cache instance per storage system, keyed by the system serial number, holding the last
 * bulk-fetched list of each object table plus the table version seen at that fetch. Each private
 * getter reads the current version through the object class's getVTable and calls getBulk again
 * only when its stored list is null or the version differs; otherwise it hands back the stored
 * list itself. The public static methods find the instance through getCache and either return that
 * shared list or build a new HashMap index over it. Controllers add a time window, RM controllers
 * and platform targets are fetched once, and older alert tables are refetched on every call.
 */
package com.rallarel.scapi.cache;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.disk.JBODAudibleAlarmObject;
import com.rallarel.scapi.disk.JBODCoolingObject;
import com.rallarel.scapi.disk.JBODEnclosureServicesControllerObject;
import com.rallarel.scapi.disk.JBODObject;
import com.rallarel.scapi.disk.JBODPowerSupplyObject;
import com.rallarel.scapi.disk.JBODTemperatureSensorObject;
import com.rallarel.scapi.disk.LSI2SASPhyLaneObject;
import com.rallarel.scapi.disk.LSI2SASStatisticsObject;
import com.rallarel.scapi.disk.LSI2SASTopologyObject;
import com.rallarel.scapi.disk.LSISASPhyLaneObject;
import com.rallarel.scapi.disk.LSISASStatisticsObject;
import com.rallarel.scapi.disk.LSISASTopologyObject;
import com.rallarel.scapi.mc.AlertDefinitionObject;
import com.rallarel.scapi.mc.AlertObject;
import com.rallarel.scapi.mc.LicenseFeatureObject;
import com.rallarel.scapi.mc.MCDefaults;
import com.rallarel.scapi.mc.SshObject;
import com.rallarel.scapi.ports.AdapterControlObject;
import com.rallarel.scapi.ports.ChelsioIscsiCmStatisticsObject;
import com.rallarel.scapi.ports.EmulexDeviceObject;
import com.rallarel.scapi.ports.FcLocalPortObject;
import com.rallarel.scapi.ports.FcRemotePortObject;
import com.rallarel.scapi.ports.IscsiCmStatisticsObject;
import com.rallarel.scapi.ports.IscsiDynLocalConfigObject;
import com.rallarel.scapi.ports.IscsiRemotePortConfigObject;
import com.rallarel.scapi.ports.IscsiStatisticsObject;
import com.rallarel.scapi.ports.IscsiTransLocalPortObject;
import com.rallarel.scapi.ports.IscsiTransRemoteConn;
import com.rallarel.scapi.ports.IscsiTransRemoteObject;
import com.rallarel.scapi.ports.LSI2SASLocalPortObject;
import com.rallarel.scapi.ports.LSISASLocalPortObject;
import com.rallarel.scapi.ports.QLA23XXStatisticsObject;
import com.rallarel.scapi.ports.QLA24XXBootConfigObject;
import com.rallarel.scapi.ports.QLA24XXStatisticsObject;
import com.rallarel.scapi.ports.RMLocalPortObject;
import com.rallarel.scapi.ports.SasTransLocalPortObject;
import com.rallarel.scapi.ports.SasTransRemotePortObject;
import com.rallarel.scapi.ports.ScsiInitiatorDevicesObject;
import com.rallarel.scapi.ports.ScsiInitiatorDscLunObject;
import com.rallarel.scapi.ports.ScsiLocalPortObject;
import com.rallarel.scapi.ports.TransportPortGroup;
import com.rallarel.scapi.ports.TransportProtocolDescription;
import com.rallarel.scapi.system.CHA1Object;
import com.rallarel.scapi.system.ConfigAccessTable;
import com.rallarel.scapi.system.ControllerObject;
import com.rallarel.scapi.system.PlatformTargetObject;
import com.rallarel.scapi.system.PlatformUpsObject;
import com.rallarel.scapi.system.RMControllerObject;
import com.rallarel.scapi.system.SysmonFanSensorObject;
import com.rallarel.scapi.system.SysmonPowerSupplyObject;
import com.rallarel.scapi.system.SysmonTemperatureSensorObject;
import com.rallarel.scapi.system.SysmonVoltageSensorObject;
import com.rallarel.scapi.system.SystemRemoteConfig;
import com.rallarel.scapi.user.ACLGroupMapObject;
import com.rallarel.scapi.user.UserGroupMapObject;
import com.rallarel.scapi.user.UserGroupObject;
import com.rallarel.scapi.user.UserObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Extends ScApiBaseCache, which receives the serial number as its key and supplies the debug flag,
 * log, versionLong and defaultMinTime used below, since none of them is declared in this class.
 * Every per-table block follows the same layout: a version field starting at -1, the stored list
 * starting as null, and a public attribute-name array passed to that table's getBulk.
 */
public class ScSystemObjCache extends ScApiBaseCache {
	/**
	 * Maps a system serial number to its cache instance. getCache is the only place that adds
	 * entries, and nothing in this class removes them, so an instance and every list it holds stay
	 * reachable for as long as the class is loaded.
	 */
	private static HashMap<Long, ScSystemObjCache> cacheHash = new HashMap<Long, ScSystemObjCache>();

	/**
	 * The -1 start value is only what the debug log prints before the first fetch; the first call
	 * fetches anyway because controllerList is still null.
	 */
	private long controllerVersion = -1;
	/**
	 * Milliseconds since the epoch of the last controller bulk fetch; starting at 0 makes the time
	 * test in getControllers pass on the first call for any realistic clock value.
	 */
	private long controllerLastTime = 0;
	/**
	 * Holds the list from the most recent ControllerObject.getBulk; getControllers returns this
	 * same instance, so a caller that modifies it changes what later callers see.
	 */
	private ArrayList<ControllerObject> controllerList;
	/**
	 * Attribute names requested from ControllerObject.getBulk; an edit here takes effect at the
	 * next refetch, and lists already stored keep whatever attributes they were fetched with.
	 */
	public final static String[] CONTROLLER_ATTRIBUTES = {
		"Leader",
		"Name",
		"Failed",
		"IP",
		"VersionMajor",
		"VersionMinor",
		"VersionBuild",
		"VersionPatch",
		"LastBootTime",
		"IP",
		"Eth0Gateway",
		"Eth0NetMask",
		"DomainName",
		"Eth1",
		"Eth1Gateway",
		"Eth1NetMask",
		"DNSServer",
		"Notes"
	};

	/**
	 * Recorded after a fetch but, because getRmControllers only enters its fetch block while
	 * rmControllerList is null, it is never compared against a newer version once a non-null list
	 * is stored.
	 */
	private long rmControllerVersion = -1;
	private ArrayList<RMControllerObject> rmControllerList;
	/**
	 * Attribute names passed to RMControllerObject.getBulk on the one fetch that getRmControllers
	 * performs per cache instance.
	 */
	public final static String[] RMCONTROLLER_ATTRIBUTES = {
		"UserStatus",
		"LocalPortCondition",
		"Controller",
		"DiskCondition",
		"InitState"
	};

	/**
	 * Compared in getEnclosures against JBODObject.getVTable on every call; any difference, up or
	 * down, triggers a refetch.
	 */
	private long enclosureVersion = -1;
	private ArrayList<JBODObject> enclosureList;
	/**
	 * Attribute names for JBODObject.getBulk; getEnclosureHash keys the resulting objects by
	 * getIndex, which is read from the objects rather than from this list.
	 */
	public static final String[] ENCLOSURE_ATTRIBUTES = { 
		"Name",
		"A1Good",
		"A1Present",
		"A2Good",
		"A2Present",
		"A3Good",
		"A3Present",
		"A4Good",
		"A4Present",
		"B1Good",
		"B1Present",
		"B2Good",
		"B2Present",
		"B3Good",
		"B3Present",
		"B4Good",
		"B4Present",
		"RallarelModel",
		"CriticalCondition",
		"FirmwareAside",
		"FirmwareBside",
		"LogicalId",
		"NonCritCondition",
		"OperStatus",
		"RequestDisksBlinkyLights",
		"Rev",
		"ShelfId",
		"Type",
		"UnrecoverableCondition",
		"VendorId",
		"ProductId",
		"PortAPos",
		"PortBPos",
		"PortANum",
		"PortBNum"
		};
	
	/**
	 * Version and list for the enclosure audible alarm table; refreshed by
	 * getEnclosureAudibleAlarms on a version change.
	 */
	private long enclAudibleAlarmVersion = -1;
	private ArrayList<JBODAudibleAlarmObject> enclAudibleAlarmList;
	public static final String[] ENCLOSURE_AUDIBLE_ALARM_ATTRIBUTES = { 
		"Status",
		"Muted",
		"RequestCriticalTone",
		"SwapDetected"
	};

	/**
	 * Version and list for the enclosure cooling table; a null stored list forces a refetch
	 * regardless of the stored version.
	 */
	private long enclCoolingVersion = -1;
	private ArrayList<JBODCoolingObject> enclCoolingList;
	public static final String[] ENCLOSURE_COOLING_ATTRIBUTES = { 
		"Status",
		"SwapDetected",
		"FanSpeedCodeActual",
		"Location"
	};

	/**
	 * Version and list for the enclosure services controller table, read through
	 * getEnclosureServicesControllers.
	 */
	private long enclServicesControllerVersion = -1;
	private ArrayList<JBODEnclosureServicesControllerObject> enclServicesControllerList;
	public static final String[] ENCLOSURE_SERVICES_CONTROLLER_ATTRIBUTES = { 
		"Status",
		"SwapDetected",
		"Location",
		"Position"
	};

	/**
	 * Version and list for the enclosure power supply table; the version is overwritten even when
	 * the fetch returns null, and the null list alone then forces the retry.
	 */
	private long enclPowerSupplyVersion = -1;
	private ArrayList<JBODPowerSupplyObject> enclPowerSupplyList;
	public static final String[] ENCLOSURE_POWER_SUPPLY_ATTRIBUTES = { 
		"Status",
		"AcFailure",
		"DcFailure",
		"DcOvrVolt",
		"DcUndrVolt",
		"HiTempFail",
		"HiTempWarn",
		"Position",
		"SwapDetected"
	};

	/**
	 * Version and list for the enclosure temperature sensor table, served by
	 * getEnclosureTempSensors.
	 */
	private long enclTempSensorVersion = -1;
	private ArrayList<JBODTemperatureSensorObject> enclTempSensorList;
	public static final String[] ENCLOSURE_TEMP_SENSOR_ATTRIBUTES = {
		"Status",
		"HighTempCritical",
		"HighTempWarning",
		"LowTempCritical",
		"LowTempWarning",
		"HighCriticalThreshold",
		"HighWarningThreshold",
		"LowCriticalThreshold",
		"LowWarningThreshold",
		"MaxTemp",
		"MinTemp",
		"TimeDateOfMax",
		"TimeDateOfMin",
		"TempCelsius",
		"Location",
		"SwapDetected"
	};

	/**
	 * LSISAS and LSI2SAS tables are kept in separate fields and fetched with separate attribute
	 * arrays even where the names match, so each family refreshes on its own version.
	 */
	private long lsisasTopologyVersion = -1;
	private ArrayList<LSISASTopologyObject> lsisasTopologyList;
	public static final String[] LSISAS_TOPOLOGY_ATTRIBUTES = {
		"EnclLogicalID",
		"EnclIoModule",
		"OperStatus",
		"DevHandle",
		"DevName",
		"DevType",
		"ParentHandle",
		"MapPosition"
	};

	/**
	 * Version and list for the LSISAS phy lane table, served by getLSISASPhyLanes.
	 */
	private long lsisasPhyLaneVersion = -1;
	private ArrayList<LSISASPhyLaneObject> lsisasPhyLaneList;
	public static final String[] LSISAS_PHYLANE_ATTRIBUTES =  {
		"OperStatus",
		"LportIndex",
		"ExpDevH",
		"ExpPhyID",
		"AttachDevH"
	};

	/**
	 * Version and list for LSISAS statistics; getLSISASStatisticsByCompositeIndex indexes this
	 * list.
	 */
	private long lsisasStatisticsVersion = -1;
	private ArrayList<LSISASStatisticsObject> lsisasStatisticsList;
	public static final String[] LSISAS_STATISTICS_ATTRIBUTES = {
		"FirmVerMajor",
		"FirmVerMinor",
		"FirmVerUnit",
		"FirmVerDev"
	};

	/**
	 * Version and list for LSISAS local ports; getLSISASLocalPortsByWWN keys them by upper-cased
	 * port name.
	 */
	private long lsisasLocalPortVersion = -1;
	private ArrayList<LSISASLocalPortObject> lsisasLocalPortList;
	public static final String[] LSISAS_LOCALPORT_ATTRIBUTES = {
		"PHYStatusMsk",
		"NegotiatedLinkRate",
		"PortName"
	};

	/**
	 * Version and list for the LSI2SAS topology table, independent of the LSISAS topology fields
	 * above.
	 */
	private long lsi2sasTopologyVersion = -1;
	private ArrayList<LSI2SASTopologyObject> lsi2sasTopologyList;
	public static final String[] LSI2SAS_TOPOLOGY_ATTRIBUTES = {
		"EnclLogicalID",
		"EnclIoModule",
		"OperStatus",
		"DevHandle",
		"DevName",
		"DevType",
		"ParentHandle",
		"MapPosition"
	};

	/**
	 * Version and list for LSI2SAS phy lanes, served by getLSI2SASPhyLanes.
	 */
	private long lsi2sasPhyLaneVersion = -1;
	private ArrayList<LSI2SASPhyLaneObject> lsi2sasPhyLaneList;
	public static final String[] LSI2SAS_PHYLANE_ATTRIBUTES =  {
		"OperStatus",
		"LportIndex",
		"ExpDevH",
		"ExpPhyID",
		"AttachDevH"
	};

	/**
	 * Version and list for LSI2SAS statistics, indexed by composite index in
	 * getLSI2SASStatisticsByCompositeIndex.
	 */
	private long lsi2sasStatisticsVersion = -1;
	private ArrayList<LSI2SASStatisticsObject> lsi2sasStatisticsList;
	public static final String[] LSI2SAS_STATISTICS_ATTRIBUTES = {
		"FirmVerMajor",
		"FirmVerMinor",
		"FirmVerUnit",
		"FirmVerDev"
	};

	/**
	 * Version and list for LSI2SAS local ports, keyed by upper-cased port name in
	 * getLSI2SASLocalPortsByWWN.
	 */
	private long lsi2sasLocalPortVersion = -1;
	private ArrayList<LSI2SASLocalPortObject> lsi2sasLocalPortList;
	public static final String[] LSI2SAS_LOCALPORT_ATTRIBUTES = {
		"PHYStatusMsk",
		"NegotiatedLinkRate",
		"PortName"
	};
	
	/**
	 * Like rmControllerVersion, set once by getPlatformTargets and not compared again after a
	 * non-null list is stored.
	 */
	private long platformTargetVersion = -1;
	private ArrayList<PlatformTargetObject> platformTargetList;
	public static final String[] PLATFORMTARGET_ATTRIBUTES = {
		"Type",
		"SlotOneType",
		"SlotTwoType",
		"SlotThreeType",
		"SlotFourType",
		"SlotFiveType",
		"SlotSixType",
		"SlotSevenType"
	};

	/**
	 * Version and list for RM local ports; getRmLocalPortHashByWWN keys them by upper-cased
	 * NameStr.
	 */
	private long rmLocalPortVersion = -1;
	private ArrayList<RMLocalPortObject> rmLocalPortList;
	public static final String[] RMLOCALPORT_ATTRIBUTES = {
		"Controller",
		"NameStr",
		"Network",
		"Usage",
		"UserLabel",
		"DevType",
		"FaultDomain",
		"BootIndex",
		"GroupId",
		"TransportPurpose",
		"PreferredPortIndex",
		"PersonalityGroupId",
		"VirtualIndex",
		"Slot",
		"SlotPort",
		"IPAddress",
		"Gateway",
		"SubnetMask"
	};
	
	/**
	 * Version and list for SCSI local ports; getScsiLocalPortHashByWWN keys them by upper-cased
	 * WWN.
	 */
	private long scsiLocalPortVersion = -1;
	private ArrayList<ScsiLocalPortObject> scsiLocalPortList;
	public static final String[] SCSILOCALPORT_ATTRIBUTES = {
		"WWN",
		"Oper"
	};

	/**
	 * Version and list for FC local ports, indexed two ways: by port name as returned and by
	 * upper-cased port name.
	 */
	private long fcLocalPortVersion = -1;
	private ArrayList<FcLocalPortObject> fcLocalPortList;
	public static final String[] FCLOCALPORT_ATTRIBUTES = {
		"PortName",
		"ActiveController",
		"Speed",
		"PortID",
		"LoopMap"
	};

	/**
	 * Starts at 0 rather than -1; the first call still fetches because fcRemotePortList is null,
	 * so the start value only shows up in the debug log before that fetch.
	 */
	private long fcRemotePortVersion = 0;
	private ArrayList<FcRemotePortObject> fcRemotePortList;
	public static final String[] FCREMOTEPORT_ATTRIBUTES = {
		"PortID",
		"PortName",
		"OperStatus",
		"LpIndex",
		"PRole"
	};

	/**
	 * Version and list for iSCSI local ports, keyed by upper-cased port name in
	 * getIscsiLocalPortHashByUcaseWWN.
	 */
	private long iscsiLocalPortVersion = -1;
	private ArrayList<IscsiTransLocalPortObject> iscsiLocalPortList;
	public static final String[] ISCSILOCALPORT_ATTRIBUTES = {
		"PortName",
		"ActiveController",
		"iSCSIName",
		"IpAddr",
		"TcpPort",
		"LLDeviceId",
		"Speed"
	};

	/**
	 * Version and list for SAS local ports, keyed by upper-cased port name in
	 * getSasLocalPortHashByUcaseWWN.
	 */
	private long sasLocalPortVersion = -1;
	private ArrayList<SasTransLocalPortObject> sasLocalPortList;
	public static final String[] SASLOCALPORT_ATTRIBUTES = {
		"PortName",
		"ActiveController",
		"OperStatus"
	};

	/**
	 * Version and list for the SCSI initiator discovered LUN table, served by
	 * getScsiInitatorDscLuns.
	 */
	private long scsiIDscLunVersion = -1;
	private ArrayList<ScsiInitiatorDscLunObject> scsiIDscLunList;
	public static final String[] SCSIIDSCLUN_ATTRIBUTES = {
		"JbodIndex",
		"PortId",
		"MibDevice",
		"IOModule"
	};

	/**
	 * Version and list for the SCSI initiator devices table, fetched with the empty attribute
	 * array below.
	 */
	private long scsiIDevicesVersion = -1;
	private ArrayList<ScsiInitiatorDevicesObject> scsiIDevicesList;
	/**
	 * Empty, so ScsiInitiatorDevicesObject.getBulk is called with no attribute names.
	 */
	public static final String[] SCSIIDEVICES_ATTRIBUTES = new String[]{};

	/**
	 * Version and list for the dynamic iSCSI local configs; getISCSIDLocalConfigHash keys them by
	 * boot index.
	 */
	private long iscsiDConfigVersion = -1;
	private ArrayList<IscsiDynLocalConfigObject> iscsiDConfigList;
	/**
	 * Full attribute list passed to IscsiDynLocalConfigObject.getBulk in getISCSIDLocalConfigs.
	 */
	public static final String[] ISCSIDCONFIG_ATTRIBUTES = {
		"IPAddress",
		"PortNum",
		"iSnsEnable",
		"maxPduSize",
		"maxBurstSize",
		"defTime2Wait",
		"MaxConnSess",
		"firstBurstSize",
		"maxOutStR2T",
		"defTime2Ret",
		"iSCSIFlags",
		"SubnetMask",
		"Gateway",
		"KeepAlivetimeout",
		"CmdDataTO",
		"IpVLANTagEn",
		"IpVLANTag",
		"IpVLANUserPri",
		"ethernetMTU",
		"TcpWinSize",
		"LocalCHAPSecret"
	};

	public static final String[] ISCSIDCONFIG_SMALL_ATTRIBUTES = {
		"IPAddress",
		"PortNum"
	};

	/**
	 * Read both by getISCSIRemoteTrans for refetching and, through
	 * getISCSIRemoteConnectionVersion, by hasIscsiTransRemoteTableChanged.
	 */
	private long iscsiRemotePortVersion = -1;
	private ArrayList<IscsiTransRemoteObject> iscsiRemotePortList;
	public static final String[] ISCSIREMOTEPORT_ATTRIBUTES = {
		"PortName",
		"SessionType",
		"iSCSIName",
		"PortID",
		"LpIndex",
		"IpAddr",
		"PortName",
		"CurConnCount",
		"MaxConnections",
		"Tsih",
		"OperStatus",
		"PRole",
		"SessionType",
		"MapType"
	};

	/**
	 * Version and list for iSCSI remote connections; getISCSIRemoteTransConnBySessionId groups
	 * them by session id.
	 */
	private long iscsiRemoteConnVersion = -1;
	private ArrayList<IscsiTransRemoteConn> iscsiRemoteConnList;
	public static final String[] ISCSIREMOTECONN_ATTRIBUTES = {
		"IpAddress",
		"SessionId",
		"OperStatus",
		"LeadingConn"
	};

	/**
	 * Version and list for iSCSI remote port configs; getIscsiRemoteConfigHashByBootConfigs groups
	 * them by boot index.
	 */
	private long iscsiRemoteConfigVersion = -1;
	private ArrayList<IscsiRemotePortConfigObject> iscsiRemoteConfigList;
	public static final String[] ISCSIREMOTECONFIG_ATTRIBUTES = {
		"DestIPAddr",
		"IscsiName",
		"PortNum",
		"PeerCHAPName",
		"PeerCHAPSecret",
		"LocalCHAPSecret",
		"iSCSIFlags",
		"RxWinSize",
		"KeepAliveTimeout",
		"ExThrottle",
		"CmdDataTO"
	};

	/**
	 * Version and list for SAS remote ports; getSasTransRemotePortsByLpIndex groups them by local
	 * port index.
	 */
	private long sasRemotePortVersion = -1;
	private ArrayList<SasTransRemotePortObject> sasRemotePortList;
	public static final String[] SASREMOTEPORT_ATTRIBUTES = {
		"PortName",
		"PortID",
		"LpIndex",
		"PortName",
		"OperStatus",
		"PRole"
	};
	
	/**
	 * Version and list for transport protocol descriptions, served by getTransportProtocols.
	 */
	private long transProtocolConfigVersion = -1;
	private ArrayList<TransportProtocolDescription> transProtocolConfigList;
	public static final String[] TRANSPROTOCOL_ATTRIBUTES = {
		"ProtocolType",
		"TransportMode",
		"PortFailureBehavior",
		"PortFailureHysteresisDelay"
	};

	/**
	 * Version and list for transport port groups, served by getTransportPortGroups.
	 */
	private long transPortGroupConfigVersion = -1;
	private ArrayList<TransportPortGroup> transPortGroupConfigList;
	public static final String[] TRANSPORTGROUP_ATTRIBUTES = {
		"Name",
		"FaultDomain",
		"IpAddress",
		"IpGateway",
		"IpSubnetMask"
	};

	/**
	 * Unlike the other version fields, this one can hold -1 after a fetch, because getAlerts
	 * stores -1 when it does not read the table version; -1 then forces a refetch on the next
	 * call.
	 */
	private long alertVersion = -1;
	private ArrayList<AlertObject> alertList;
	/**
	 * Passed to either AlertObject.getBulkRegEx or AlertObject.getBulk, depending on versionLong.
	 */
	public static final String[] ALERT_ATTRIBUTES = {
		"Type",
		"Status",
		"SubsystemId",
		"TableIndex",
		"Definition",
		"Message",
		"DefinitionIndex",
		"ObjectName",
		"Category",
		"User",
		"CreateTime",
		"ModifyTime",
		"CATableName",
		"ManagedObject",
		"RootCauseAlert",
		"Acknowledged",
		"ActiveController"
	};

	/**
	 * Version and list for alert definitions; two public methods index them, by getIndex and by
	 * getKeyAttributeString.
	 */
	private long alertDefVersion = -1;
	private ArrayList<AlertDefinitionObject> alertDefList;
	public static final String[] ALERTDEF_ATTRIBUTES = {
		"SubsystemId",
		"TableIndex",
		"Index",
		"User",
		"CATableName",
		"Name"
	};

	/**
	 * Version and list for MC defaults, served by getMCDefaults.
	 */
	private long mcDefaultsVersion = -1;
	private ArrayList<MCDefaults> mcDefaultsList;
	public static final String[] MCDefaults_ATTRIBUTES = {
		"ShortName",
		"ShortName",
		"Value"
	};

	/**
	 * Version and list for users; getUserMapHash keys them by getIndex.
	 */
	private long userVersion = -1;
	private ArrayList<UserObject> userList;
	public static final String[] USER_ATTRIBUTES = {
		"UserLogin",
		"UserPrivileges",
		"UserRealName",
		"Email1",
		"Email2",
		"Email3",
		"PhoneNum1",
		"PhoneNum2",
		"PhoneNum3",
		"Department",
		"Title",
		"Location",
		"Notes",
		"AdminStatus"
	};

	/**
	 * Version and list for user groups; getUserGroupHash keys them by getIndex.
	 */
	private long userGroupVersion = -1;
	private ArrayList<UserGroupObject> userGroupList;
	public static final String[] USERGROUP_ATTRIBUTES = {
		"Name"
	};

	/**
	 * Version and list for user-to-group mappings, grouped both by group id and by user id.
	 */
	private long userGroupMapVersion = -1;
	private ArrayList<UserGroupMapObject> userGroupMapList;
	public static final String[] USERGROUPMAP_ATTRIBUTES = {
		"GroupID",
		"UserID",
		"UserRights"
	};

	/**
	 * Version and list for remote system configs, served by getRemoteSystemConfigs.
	 */
	private long remoteSystemVersion = -1;
	private ArrayList<SystemRemoteConfig> remoteSystemList;
	public static final String[] REMOTESYSTEM_ATTRIBUTES = {
		"SystemSN",
		"AccessLevel",
		"Notes",
		"OperStatus",
		"CAAdminStatus",
		"CATimeout"
	};

	/**
	 * Version and list for platform UPS entries, served by getUPSs.
	 */
	private long upsVersion = -1;
	private ArrayList<PlatformUpsObject> upsList;
	public static final String[] UPS_ATTRIBUTES = {
		"Name",
		"SerialNumber",
		"ModelNumber",
		"BatteryLife",
		"IpAddress",
		"Status",
		"LastUpdate",
		"CommunityString",
		"Type"
	};

	/**
	 * Version and list for the CHA1 table, served by getCHA1s.
	 */
	private long cha1Version = -1;
	private ArrayList<CHA1Object> cha1List;
	public static final String[] CHA1_ATTRIBUTES = {
		"chaType",
		"battGaugeType",
		"battManufactureDate",
		"battExpirationDate",
		"firmwareVersion",
		"battDesignCapacity",
		"battRemCapacity",
		"safeCapacityLevel",
		"boardFailures",
		"nvdimmControllerState",
		"boardCacheSize",
		"battInstallDate"
	};

	/**
	 * Version and list for fan sensors; the attribute array below repeats one block of names per
	 * fan number.
	 */
	private long fanSensorVersion = -1;
	private ArrayList<SysmonFanSensorObject> fanSensorList;
	public static final String[] FANSENSOR_ATTRIBUTES = {
		"FanControllerID",
		"FanCount",
		"FanSensorReadErrorCount",
		"FanOne",
		"FanOneCurrentValue",
		"FanOneExpected",
		"FanOneLowerCrit",
		"FanOneLowerNonCrit",
		"FanOneNormalMax",
		"FanOneNormalMin",
		"FanOnePresent",
		"FanOneUpperCrit",
		"FanOneUpperNonCrit",
		"FanTwo",
		"FanTwoCurrentValue",
		"FanTwoExpected",
		"FanTwoLowerCrit",
		"FanTwoLowerNonCrit",
		"FanTwoNormalMax",
		"FanTwoNormalMin",
		"FanTwoPresent",
		"FanTwoUpperCrit",
		"FanTwoUpperNonCrit",
		"FanThree",
		"FanThreeCurrentValue",
		"FanThreeExpected",
		"FanThreeLowerCrit",
		"FanThreeLowerNonCrit",
		"FanThreeNormalMax",
		"FanThreeNormalMin",
		"FanThreePresent",
		"FanThreeUpperCrit",
		"FanThreeUpperNonCrit",
		"FanFour",
		"FanFourCurrentValue",
		"FanFourExpected",
		"FanFourLowerCrit",
		"FanFourLowerNonCrit",
		"FanFourNormalMax",
		"FanFourNormalMin",
		"FanFourPresent",
		"FanFourUpperCrit",
		"FanFourUpperNonCrit",
		"FanFive",
		"FanFiveCurrentValue",
		"FanFiveExpected",
		"FanFiveLowerCrit",
		"FanFiveLowerNonCrit",
		"FanFiveNormalMax",
		"FanFiveNormalMin",
		"FanFivePresent",
		"FanFiveUpperCrit",
		"FanFiveUpperNonCrit",
		"FanSix",
		"FanSixCurrentValue",
		"FanSixExpected",
		"FanSixLowerCrit",
		"FanSixLowerNonCrit",
		"FanSixNormalMax",
		"FanSixNormalMin",
		"FanSixPresent",
		"FanSixUpperCrit",
		"FanSixUpperNonCrit"
	};

	/**
	 * Version and list for system power supplies, served by getSysmonPowerSupplies.
	 */
	private long powerSupplyVersion = -1;
	private ArrayList<SysmonPowerSupplyObject> powerSupplyList;
	public static final String[] POWERSUPPLY_ATTRIBUTES = {
		"PowerSupplyControllerID",
		"PowerSupplyCount",
		"PowerSupplyOne",
		"PowerSupplyOnePresent",
		"PowerSupplyOneFailure",
		"PowerSupplyOnePredFail",
		"PowerSupplyOneACLost",
		"PowerSupplyTwo",
		"PowerSupplyTwoPresent",
		"PowerSupplyTwoFailure",
		"PowerSupplyTwoPredFail",
		"PowerSupplyTwoACLost",
		"PowerSupplyThree",
		"PowerSupplyThreePresent",
		"PowerSupplyThreeFailure",
		"PowerSupplyThreePredFail",
		"PowerSupplyThreeACLost"
	};

	/**
	 * Version and list for system temperature sensors, served by getSysmonTemperatureSensors.
	 */
	private long temperatureSensorVersion = -1;
	private ArrayList<SysmonTemperatureSensorObject> temperatureSensorList;
	public static final String[] TEMPERATURESENSOR_ATTRIBUTES = {
		"TemperatureControllerID",
		"CPUOneTemp",
		"CPUOneTempCurrentValue",
		"CPUOneTempExpected",
		"CPUOneTempLowerCrit",
		"CPUOneTempLowerNonCrit",
		"CPUOneTempNormalMax",
		"CPUOneTempNormalMin",
		"CPUOneTempUpperCrit",
		"CPUOneTempUpperNonCrit",
		"CPUTwoTemp",
		"CPUTwoTempCurrentValue",
		"CPUTwoTempExpected",
		"CPUTwoTempLowerCrit",
		"CPUTwoTempLowerNonCrit",
		"CPUTwoTempNormalMax",
		"CPUTwoTempNormalMin",
		"CPUTwoTempUpperCrit",
		"CPUTwoTempUpperNonCrit",
		"baseBoardTemp",
		"baseBoardTempCurrentValue",
		"baseBoardTempExpected",
		"baseBoardTempLowerCrit",
		"baseBoardTempLowerNonCrit",
		"baseBoardTempNormalMax",
		"baseBoardTempNormalMin",
		"baseBoardTempUpperCrit",
		"baseBoardTempUpperNonCrit"
	};

	/**
	 * Version and list for voltage sensors; the attribute array below is the longest one passed to
	 * any getBulk in this class.
	 */
	private long voltageSensorVersion = -1;
	private ArrayList<SysmonVoltageSensorObject> voltageSensorList;
	public static final String[] VOLTAGESENSOR_ATTRIBUTES = {
		"VoltageControllerID",
		"Voltage12",
		"Voltage12CurrentValue",
		"Voltage12Expected",
		"Voltage12LowerCrit",
		"Voltage12LowerNonCrit",
		"Voltage12NormalMax",
		"Voltage12NormalMin",
		"Voltage12Present",
		"Voltage12UpperCrit",
		"Voltage12UpperNonCrit",
		"Voltage125",
		"Voltage125CurrentValue",
		"Voltage125Expected",
		"Voltage125LowerCrit",
		"Voltage125LowerNonCrit",
		"Voltage125NormalMax",
		"Voltage125NormalMin",
		"Voltage125Present",
		"Voltage125UpperCrit",
		"Voltage125UpperNonCrit",
		"Voltage15",
		"Voltage15CurrentValue",
		"Voltage15Expected",
		"Voltage15LowerCrit",
		"Voltage15LowerNonCrit",
		"Voltage15NormalMax",
		"Voltage15NormalMin",
		"Voltage15Present",
		"Voltage15UpperCrit",
		"Voltage15UpperNonCrit",
		"Voltage18",
		"Voltage18CurrentValue",
		"Voltage18Expected",
		"Voltage18LowerCrit",
		"Voltage18LowerNonCrit",
		"Voltage18NormalMax",
		"Voltage18NormalMin",
		"Voltage18Present",
		"Voltage18UpperCrit",
		"Voltage18UpperNonCrit",
		"Voltage25",
		"Voltage25CurrentValue",
		"Voltage25Expected",
		"Voltage25LowerCrit",
		"Voltage25LowerNonCrit",
		"Voltage25NormalMax",
		"Voltage25NormalMin",
		"Voltage25Present",
		"Voltage25UpperCrit",
		"Voltage25UpperNonCrit",
		"Voltage33",
		"Voltage33CurrentValue",
		"Voltage33Expected",
		"Voltage33LowerCrit",
		"Voltage33LowerNonCrit",
		"Voltage33NormalMax",
		"Voltage33NormalMin",
		"Voltage33Present",
		"Voltage33UpperCrit",
		"Voltage33UpperNonCrit",
		"Voltage33VSB",
		"Voltage33VSBCurrentValue",
		"Voltage33VSBExpected",
		"Voltage33VSBLowerCrit",
		"Voltage33VSBLowerNonCrit",
		"Voltage33VSBNormalMax",
		"Voltage33VSBNormalMin",
		"Voltage33VSBPresent",
		"Voltage33VSBUpperCrit",
		"Voltage33VSBUpperNonCrit",
		"Voltage5",
		"Voltage5CurrentValue",
		"Voltage5Expected",
		"Voltage5LowerCrit",
		"Voltage5LowerNonCrit",
		"Voltage5NormalMax",
		"Voltage5NormalMin",
		"Voltage5Present",
		"Voltage5UpperCrit",
		"Voltage5UpperNonCrit",
		"VoltageP12",
		"VoltageP12CurrentValue",
		"VoltageP12Expected",
		"VoltageP12LowerCrit",
		"VoltageP12LowerNonCrit",
		"VoltageP12NormalMax",
		"VoltageP12NormalMin",
		"VoltageP12Present",
		"VoltageP12UpperCrit",
		"VoltageP12UpperNonCrit",
		"VoltageM12",
		"VoltageM12CurrentValue",
		"VoltageM12Expected",
		"VoltageM12LowerCrit",
		"VoltageM12LowerNonCrit",
		"VoltageM12NormalMax",
		"VoltageM12NormalMin",
		"VoltageM12Present",
		"VoltageM12UpperCrit",
		"VoltageM12UpperNonCrit"
	};

	/**
	 * Version and list for adapter control devices; getACDeviceHashByCompositeIndex indexes them.
	 */
	private long acDeviceVersion = -1;
	private ArrayList<AdapterControlObject> acDeviceList;
	public static final String[] ACDEVICE_ATTRIBUTES = {
		"DescriptionString",
		"RevId",
		"DevicePresent",
		"InstanceId",
		"DeviceId",
		"VendorId"
	};

	/**
	 * Version and list for QLA23XX statistics, indexed by composite index with a null list treated
	 * as empty.
	 */
	private long qla23xxStatsVersion = -1;
	private ArrayList<QLA23XXStatisticsObject> qla23xxStatsList;
	public static final String[] QLA23XXSTATS_ATTRIBUTES = {
		"firmVer1",
		"firmVer2",
		"firmVer3"
	};

	/**
	 * Version and list for QLA24XX statistics, indexed by composite index without that null
	 * substitution.
	 */
	private long qla24xxStatsVersion = -1;
	private ArrayList<QLA24XXStatisticsObject> qla24xxStatsList;
	public static final String[] QLA24XXSTATS_ATTRIBUTES = {
		"firmVer1",
		"firmVer2",
		"firmVer3",
		"Connector",
		"SFPVendor",
		"SFPPartNumber",
		"SFPSerialNumber",
		"SFPRev"
	};

	/**
	 * Version and list for QLA24XX boot configs, indexed by composite index.
	 */
	private long qla24xxBootConfigVersion = -1;
	private ArrayList<QLA24XXBootConfigObject> qla24xxBootConfigList;
	public static final String[] QLA24XXBOOTCONFIG_ATTRIBUTES = {
		"UseMultiIDFirmware"
	};

	/**
	 * Version and list for iSCSI statistics, indexed by composite index with a null list treated
	 * as empty.
	 */
	private long iscsiStatsVersion = -1;
	private ArrayList<IscsiStatisticsObject> iscsiStatsList;
	public static final String[] ISCSISTATS_ATTRIBUTES = {
		"Major",
		"Minor",
		"Patch",
		"Build",
		"PortMAC"
	};

	/**
	 * Version and list for iSCSI Cm statistics, indexed by composite index.
	 */
	private long iscsiCmStatsVersion = -1;
	private ArrayList<IscsiCmStatisticsObject> iscsiCmStatsList;
	public static final String[] ISCSICMSTATS_ATTRIBUTES = {
		"Major",
		"Minor",
		"Patch",
		"Build",
		"PortMAC"
	};

	/**
	 * Version and list for Chelsio iSCSI Cm statistics, indexed by composite index.
	 */
	private long chelsioIscsiCmStatsVersion = -1;
	private ArrayList<ChelsioIscsiCmStatisticsObject> chelsioIscsiCmStatsList;
	public static final String[] CHELSIOISCSICMSTATS_ATTRIBUTES = {
		"Major",
		"Minor",
		"Micro",
		"PortMAC",
		"MediaTypeLevel"
	};

	/**
	 * Version and list for Emulex devices, indexed by composite index.
	 */
	private long emulexDeviceVersion = -1;
	private ArrayList<EmulexDeviceObject> emulexDeviceList;
	public static final String[] EMULEXDEVICE_ATTRIBUTES = {
		"FirmwareVersion",
		"UseNPIV",
		"SFPConn",
		"SFPVendor",
		"SFPVendorPN",
		"SFPSerialNumber",
		"SFPRev"
	};

	/**
	 * Version and list for config access tables; getCaTableHash and getCaTable search this list by
	 * subsystem id and index.
	 */
	private long caTableVersion = -1;
	private ArrayList<ConfigAccessTable> caTableList;
	public static final String[] CATABLE_ATTRIBUTES = {
		"ObjectCount",
		"VersionCount",
		"StatusCount",
		"ObjectMaxCount",
		"ObjectAddCount",
		"ObjectRemoveCount"
	};

	/**
	 * Version and list for SSH objects, the only table here fetched through a three-argument
	 * getBulk.
	 */
	private long sshVersion = -1;
	private ArrayList<SshObject> sshList;
	public static final String[] SSH_ATTRIBUTES = {
		"Controller",
		"AdminStatus",
		"ServerIpAddr",
		"ServerDNSName",
		"Failed",
		"Running",
		"TermRunning",
		"SSHIsExited",
		"TermIsExited",
		"ProxyHostIpAddr",
		"ProxyPort",
		"ProxyUsername",
		"ProxyPassword"
	};

	/**
	 * Version and list for licensed features, also fetched with a three-argument getBulk.
	 */
	private long licFeatureVersion = -1;
	private ArrayList<LicenseFeatureObject> licFeatureList;
	public static final String[] LICENSED_FEATURE_ATTRIBUTES = {
		"Feature",
		"Name",
		"Enabled",
		"ExpireDate",
		"Attr1",
		"Attr2",
		"Attr3",
		"Attr4",
		"Attr5",
		"Attr6"
	};

	/**
	 * Version and list for ACL group mappings, served by getACLGroupMapObjects.
	 */
	private long aclGroupMapVersion = -1;
	private ArrayList<ACLGroupMapObject> aclGroupMapList;
	public static final String[] ACL_GROUP_MAP_ATTRIBUTES = { 
		"Index",
		"GroupID",
		"ObjType",
		"ObjID"
	};
	
	public static final String[] SnapshotGlobal_ATTRIBUTES = { 
		"DeviceRestripeLoopCount",
		"DPStartTime",
		"DPRunning",
		"ProgressionSchedule",
		"ProgressionMaxRunTime",
		"PitcExpirationAdminStatus",
		"PitcCreateAdminStatus"
	};
	
	public static final String[] GlobalCacheObject_ATTRIBUTES = { 
		"BufferSize",
		"RCacheEnable",
		"RCacheStatus",
		"WCacheEnable",
		"WCacheStatus"
	};
	
	/**
	 * Private, so getCache is the only path to an instance, which is what keeps cacheHash at one
	 * instance per serial number.
	 */
	private ScSystemObjCache(long key){
		super(key);
	}

	/**
	 * Returns the stored SSH list, calling getBulk only when the list is null or the table version
	 * moved. Example: with sshVersion 7, getVTable returning 7 returns the same list instance with
	 * no fetch, while 8 fetches a new list and stores 8.
	 */
	private ArrayList<SshObject> getSshObjects(SystemObject dsm) {
		// Read on every call, so even a cache hit costs one getVTable call; the stored list is
		// what this saves, not the version check.
		long currentV = SshObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [SshObject] [Current: "+ sshVersion + "] [Now: " + currentV +"]");
		// Testing for a null list as well as the version means a null result from getBulk is never
		// treated as cached: the next call refetches even though the version matches.
		if(sshList == null || currentV != sshVersion) {
			// The third argument is passed as null here and in getLicensedFeatureObjects; the
			// other getters call a two-argument getBulk.
			sshList = SshObject.getBulk(dsm,SSH_ATTRIBUTES,null);
			// Stored after the fetch even when getBulk returned null; the null-list test above is
			// what forces the retry in that case.
			sshVersion = currentV;
			// Logs the new list size, or "NULL:" followed by dsm.getErrorStr() when the fetch
			// produced no list.
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [SshObject] [List: "+ ((sshList==null)? "NULL: "+ dsm.getErrorStr() : sshList.size()) +"]");
		}

		return sshList;
	}
	
	/**
	 * Same version check as getSshObjects for licensed features, using the three-argument getBulk
	 * with a null third argument.
	 */
	private ArrayList<LicenseFeatureObject> getLicensedFeatureObjects(SystemObject dsm) {
		long currentV = LicenseFeatureObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [LicenseFeatureObject] [Current: "+ licFeatureVersion + "] [Now: " + currentV +"]");
		if(licFeatureList == null || currentV != licFeatureVersion) {
			licFeatureList = LicenseFeatureObject.getBulk(dsm,LICENSED_FEATURE_ATTRIBUTES,null);
			licFeatureVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [LicenseFeatureObject] [List: "+ ((licFeatureList==null)? "NULL: "+ dsm.getErrorStr() : licFeatureList.size()) +"]");
		}

		return licFeatureList;
	}
	
	/**
	 * Refetches the ACL group map list when it is null or its version changed; the log tag is
	 * ACLGroupMapObject.
	 */
	private ArrayList<ACLGroupMapObject> getACLGroupMapObjects(SystemObject dsm) {
		long currentV = ACLGroupMapObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [ACLGroupMapObject] [Current: "+ aclGroupMapVersion + "] [Now: " + currentV +"]");
		if(aclGroupMapList == null || currentV != aclGroupMapVersion) { 
			aclGroupMapList = ACLGroupMapObject.getBulk(dsm,ACL_GROUP_MAP_ATTRIBUTES);
			aclGroupMapVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [ACLGroupMapObject] [List: "+ ((aclGroupMapList == null)? "NULL: "+ dsm.getErrorStr() : aclGroupMapList.size()) +"]");
		}

		return aclGroupMapList;
	}

	/**
	 * Refetches config access tables on a version change; getCaTableHash and getCaTable both
	 * return null when this returns null.
	 */
	private ArrayList<ConfigAccessTable> getCaTables(SystemObject dsm) {
		long currentV = ConfigAccessTable.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [ConfigAccessTable] [Current: "+ caTableVersion + "] [Now: " + currentV +"]");
		if(caTableList == null || currentV != caTableVersion) {
			caTableList = ConfigAccessTable.getBulk(dsm,CATABLE_ATTRIBUTES);
			caTableVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [ConfigAccessTable] [List: "+ ((caTableList==null)? "NULL: "+ dsm.getErrorStr() : caTableList.size()) +"]");
		}

		return caTableList;
	}

	/**
	 * Refetches remote system configs on a version change or a null stored list.
	 */
	private ArrayList<SystemRemoteConfig> getRemoteSystemConfigs(SystemObject dsm) {
		long currentV = SystemRemoteConfig.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [SystemRemoteConfig] [Current: "+ remoteSystemVersion + "] [Now: " + currentV +"]");
		if(remoteSystemList == null || currentV != remoteSystemVersion) { 
			remoteSystemList = SystemRemoteConfig.getBulk(dsm,REMOTESYSTEM_ATTRIBUTES);
			remoteSystemVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [SystemRemoteConfig] [List: "+ ((remoteSystemList == null)? "NULL: "+ dsm.getErrorStr() : remoteSystemList.size()) +"]");
		}

		return remoteSystemList;
	}

	/**
	 * Refetches UPS entries on a version change; the fetch and the version update sit on the same
	 * brace block even though the first statement shares the if line.
	 */
	private ArrayList<PlatformUpsObject> getUPSs(SystemObject dsm) {
		long currentV = PlatformUpsObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [PlatformUpsObject] [Current: "+ upsVersion + "] [Now: " + currentV +"]");
		if(upsList == null || currentV != upsVersion) {upsList = PlatformUpsObject.getBulk(dsm,UPS_ATTRIBUTES);
		upsVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [PlatformUpsObject] [List: "+ ((upsList == null)? "NULL: "+ dsm.getErrorStr() : upsList.size()) +"]");
		}

		return upsList;
	}

	/**
	 * Refetches the CHA1 list on a version change or a null stored list.
	 */
	private ArrayList<CHA1Object> getCHA1s(SystemObject dsm) {
		long currentV = CHA1Object.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [CHA1Object] [Current: "+ cha1Version + "] [Now: " + currentV +"]");
		if(cha1List == null || currentV != cha1Version) {
			cha1List = CHA1Object.getBulk(dsm,CHA1_ATTRIBUTES);
			cha1Version = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [CHA1Object] [List: "+ ((cha1List == null)? "NULL: "+ dsm.getErrorStr() : cha1List.size()) +"]");
		}

		return cha1List;
	}

	/**
	 * Refetches fan sensors on a version change; the request carries every name in
	 * FANSENSOR_ATTRIBUTES.
	 */
	private ArrayList<SysmonFanSensorObject> getSysmonFanSensors(SystemObject dsm) {
		long currentV = SysmonFanSensorObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [SysmonFanSensorObject] [Current: "+ fanSensorVersion + "] [Now: " + currentV +"]");
		if(fanSensorList == null || currentV != fanSensorVersion) {
			fanSensorList = SysmonFanSensorObject.getBulk(dsm,FANSENSOR_ATTRIBUTES);
			fanSensorVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [SysmonFanSensorObject] [List: "+ ((fanSensorList == null)? "NULL: "+ dsm.getErrorStr() : fanSensorList.size()) +"]");
		}

		return fanSensorList;
	}

	/**
	 * Refetches system power supplies on a version change or a null stored list.
	 */
	private ArrayList<SysmonPowerSupplyObject> getSysmonPowerSupplies(SystemObject dsm) {
		long currentV = SysmonPowerSupplyObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [SysmonPowerSupplyObject] [Current: "+ powerSupplyVersion + "] [Now: " + currentV +"]");
		if(powerSupplyList == null || currentV != powerSupplyVersion) {
			powerSupplyList = SysmonPowerSupplyObject.getBulk(dsm,POWERSUPPLY_ATTRIBUTES);
			powerSupplyVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [SysmonPowerSupplyObject] [List: "+ ((powerSupplyList == null)? "NULL: "+ dsm.getErrorStr() : powerSupplyList.size()) +"]");
		}

		return powerSupplyList;
	}

	/**
	 * Refetches system temperature sensors on a version change or a null stored list.
	 */
	private ArrayList<SysmonTemperatureSensorObject> getSysmonTemperatureSensors(SystemObject dsm) {
		long currentV = SysmonTemperatureSensorObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [SysmonTemperatureSensorObject] [Current: "+ temperatureSensorVersion + "] [Now: " + currentV +"]");
		if(temperatureSensorList == null || currentV != temperatureSensorVersion) {
			temperatureSensorList = SysmonTemperatureSensorObject.getBulk(dsm,TEMPERATURESENSOR_ATTRIBUTES);
			temperatureSensorVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [SysmonTemperatureSensorObject] [List: "+ ((temperatureSensorList == null)? "NULL: "+ dsm.getErrorStr() : temperatureSensorList.size()) +"]");
		}

		return temperatureSensorList;
	}

	/**
	 * Refetches voltage sensors on a version change or a null stored list.
	 */
	private ArrayList<SysmonVoltageSensorObject> getSysmonVoltageSensors(SystemObject dsm) {
		long currentV = SysmonVoltageSensorObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [SysmonVoltageSensorObject] [Current: "+ voltageSensorVersion + "] [Now: " + currentV +"]");
		if(voltageSensorList == null || currentV != voltageSensorVersion) {
			voltageSensorList = SysmonVoltageSensorObject.getBulk(dsm,VOLTAGESENSOR_ATTRIBUTES);
			voltageSensorVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [SysmonVoltageSensorObject] [List: "+ ((voltageSensorList == null)? "NULL: "+ dsm.getErrorStr() : voltageSensorList.size()) +"]");
		}

		return voltageSensorList;
	}

	/**
	 * Refetches adapter control devices on a version change or a null stored list.
	 */
	private ArrayList<AdapterControlObject> getACDevices(SystemObject dsm) {
		long currentV = AdapterControlObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [AdapterControlObject] [Current: "+ acDeviceVersion + "] [Now: " + currentV +"]");
		if(acDeviceList == null || currentV != acDeviceVersion) {
			acDeviceList = AdapterControlObject.getBulk(dsm,ACDEVICE_ATTRIBUTES);
			acDeviceVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [AdapterControlObject] [List: "+ ((acDeviceList == null)? "NULL: "+ dsm.getErrorStr() : acDeviceList.size()) +"]");
		}

		return acDeviceList;
	}

	/**
	 * Refetches QLA23XX statistics on a version change; a null result reaches
	 * getQLA23XXStatisticsByCompositeIndex, which substitutes an empty list.
	 */
	private ArrayList<QLA23XXStatisticsObject> getQLA23XXStatistics(SystemObject dsm) {
		long currentV = QLA23XXStatisticsObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [QLA23XXStatisticsObject] [Current: "+ qla23xxStatsVersion + "] [Now: " + currentV +"]");
		if(qla23xxStatsList == null || currentV != qla23xxStatsVersion) {
			qla23xxStatsList = QLA23XXStatisticsObject.getBulk(dsm,QLA23XXSTATS_ATTRIBUTES);
			qla23xxStatsVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [QLA23XXStatisticsObject] [List: "+ ((qla23xxStatsList == null)? "NULL: "+ dsm.getErrorStr() : qla23xxStatsList.size()) +"]");
		}

		return qla23xxStatsList;
	}

	/**
	 * Refetches QLA24XX statistics on a version change or a null stored list.
	 */
	private ArrayList<QLA24XXStatisticsObject> getQLA24XXStatistics(SystemObject dsm) {
		long currentV = QLA24XXStatisticsObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [QLA24XXStatisticsObject] [Current: "+ qla24xxStatsVersion + "] [Now: " + currentV +"]");
		if(qla24xxStatsList == null || currentV != qla24xxStatsVersion) {
			qla24xxStatsList = QLA24XXStatisticsObject.getBulk(dsm,QLA24XXSTATS_ATTRIBUTES);
			qla24xxStatsVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [QLA24XXStatisticsObject] [List: "+ ((qla24xxStatsList == null)? "NULL: "+ dsm.getErrorStr() : qla24xxStatsList.size()) +"]");
		}

		return qla24xxStatsList;
	}

	/**
	 * Refetches QLA24XX boot configs on a version change or a null stored list.
	 */
	private ArrayList<QLA24XXBootConfigObject> getQLA24XXBootConfigs(SystemObject dsm) {
		long currentV = QLA24XXBootConfigObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [QLA24XXBootConfigObject] [Current: "+ qla24xxBootConfigVersion + "] [Now: " + currentV +"]");
		if(qla24xxBootConfigList == null || currentV != qla24xxBootConfigVersion) {
			qla24xxBootConfigList = QLA24XXBootConfigObject.getBulk(dsm,QLA24XXBOOTCONFIG_ATTRIBUTES);
			qla24xxBootConfigVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [QLA24XXBootConfigObject] [List: "+ ((qla24xxBootConfigList == null)? "NULL: "+ dsm.getErrorStr() : qla24xxBootConfigList.size()) +"]");
		}

		return qla24xxBootConfigList;
	}

	/**
	 * Refetches iSCSI statistics on a version change or a null stored list.
	 */
	private ArrayList<IscsiStatisticsObject> getIscsiStatistics(SystemObject dsm) {
		long currentV = IscsiStatisticsObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [IscsiStatisticsObject] [Current: "+ iscsiStatsVersion + "] [Now: " + currentV +"]");
		if(iscsiStatsList == null || currentV != iscsiStatsVersion) {
			iscsiStatsList = IscsiStatisticsObject.getBulk(dsm,ISCSISTATS_ATTRIBUTES);
			iscsiStatsVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [IscsiStatisticsObject] [List: "+ ((iscsiStatsList == null)? "NULL: "+ dsm.getErrorStr() : iscsiStatsList.size()) +"]");
		}

		return iscsiStatsList;
	}

	/**
	 * Refetches iSCSI Cm statistics on a version change or a null stored list.
	 */
	private ArrayList<IscsiCmStatisticsObject> getIscsiCmStatistics(SystemObject dsm) {
		long currentV = IscsiCmStatisticsObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [IscsiCmStatisticsObject] [Current: "+ iscsiCmStatsVersion + "] [Now: " + currentV +"]");
		if(iscsiCmStatsList == null || currentV != iscsiCmStatsVersion) {
			iscsiCmStatsList = IscsiCmStatisticsObject.getBulk(dsm,ISCSICMSTATS_ATTRIBUTES);
			iscsiCmStatsVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [IscsiCmStatisticsObject] [List: "+ ((iscsiCmStatsList == null)? "NULL: "+ dsm.getErrorStr() : iscsiCmStatsList.size()) +"]");
		}

		return iscsiCmStatsList;
	}

	/**
	 * Refetches Chelsio iSCSI Cm statistics on a version change or a null stored list.
	 */
	private ArrayList<ChelsioIscsiCmStatisticsObject> getChelsioIscsiCmStatistics(SystemObject dsm) {
		long currentV = ChelsioIscsiCmStatisticsObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [ChelsioIscsiCmStatisticsObject] [Current: "+ chelsioIscsiCmStatsVersion + "] [Now: " + currentV +"]");
		if(chelsioIscsiCmStatsList == null || currentV != chelsioIscsiCmStatsVersion) {
			chelsioIscsiCmStatsList = ChelsioIscsiCmStatisticsObject.getBulk(dsm,CHELSIOISCSICMSTATS_ATTRIBUTES);
			chelsioIscsiCmStatsVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [ChelsioIscsiCmStatisticsObject] [List: "+ ((chelsioIscsiCmStatsList == null)? "NULL: "+ dsm.getErrorStr() : chelsioIscsiCmStatsList.size()) +"]");
		}

		return chelsioIscsiCmStatsList;
	}

	/**
	 * Refetches Emulex devices on a version change or a null stored list.
	 */
	private ArrayList<EmulexDeviceObject> getEmulexDevices(SystemObject dsm) {
		long currentV = EmulexDeviceObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [EmulexDeviceObject] [Current: "+ emulexDeviceVersion + "] [Now: " + currentV +"]");
		if(emulexDeviceList == null || currentV != emulexDeviceVersion) {
			emulexDeviceList = EmulexDeviceObject.getBulk(dsm,EMULEXDEVICE_ATTRIBUTES);
			emulexDeviceVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [EmulexDeviceObject] [List: "+ ((emulexDeviceList == null)? "NULL: "+ dsm.getErrorStr() : emulexDeviceList.size()) +"]");
		}

		return emulexDeviceList;
	}

	/**
	 * Refetches user-to-group mappings; both grouping methods, by group and by user, read the list
	 * returned here.
	 */
	private ArrayList<UserGroupMapObject> getUserMapGroups(SystemObject dsm){
		long currentV = UserGroupMapObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [UserGroupMapObject] [Current: "+ userGroupMapVersion + "] [Now: " + currentV +"]");
		if(userGroupMapList == null || currentV != userGroupMapVersion) {
			userGroupMapList = UserGroupMapObject.getBulk(dsm,USERGROUPMAP_ATTRIBUTES);
			userGroupMapVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [UserGroupMapObject] [List: "+ ((userGroupMapList == null)? "NULL: "+ dsm.getErrorStr() : userGroupMapList.size()) +"]");
		}

		return userGroupMapList;
	}

	/**
	 * Refetches user groups on a version change or a null stored list.
	 */
	private ArrayList<UserGroupObject> getUserGroups(SystemObject dsm){
		long currentV = UserGroupObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [UserGroupObject] [Current: "+ userGroupVersion + "] [Now: " + currentV +"]");
		if(userGroupList == null || currentV != userGroupVersion) {
			userGroupList = UserGroupObject.getBulk(dsm,USERGROUP_ATTRIBUTES);
			userGroupVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [UserGroupObject] [List: "+ ((userGroupList == null)? "NULL: "+ dsm.getErrorStr() : userGroupList.size()) +"]");
		}

		return userGroupList;
	}

	/**
	 * Refetches users on a version change or a null stored list.
	 */
	private ArrayList<UserObject> getUsers(SystemObject dsm) {
		long currentV = UserObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [UserObject] [Current: "+ userVersion + "] [Now: " + currentV +"]");
		if(userList == null || currentV != userVersion) {
			userList = UserObject.getBulk(dsm,USER_ATTRIBUTES);
			userVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [UserObject] [List: "+ ((userList == null)? "NULL: "+ dsm.getErrorStr() : userList.size()) +"]");
		}

		return userList;
	}

	/**
	 * Refetches MC defaults on a version change or a null stored list.
	 */
	private ArrayList<MCDefaults> getMCDefaults(SystemObject dsm){
		long currentV = MCDefaults.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [MCDefaults] [Current: "+ mcDefaultsVersion + "] [Now: " + currentV +"]");
		if(mcDefaultsList == null || currentV != mcDefaultsVersion) { 
			mcDefaultsList = MCDefaults.getBulk(dsm, MCDefaults_ATTRIBUTES);
			mcDefaultsVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [MCDefaults] [List: "+ ((mcDefaultsList == null)? "NULL: "+ dsm.getErrorStr() : mcDefaultsList.size()) +"]");
		}

		return mcDefaultsList;
	}

	/**
	 * Refetches alert definitions on a version change. Its second debug line starts with the tag
	 * AlertDefinitionObject and names AlertObject, so a log search on the ScSystemObjCache tag
	 * does not find it.
	 */
	private ArrayList<AlertDefinitionObject> getAlertDefs(SystemObject dsm) {
		long currentV = AlertDefinitionObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [AlertDefinitionObject] [Current: "+ alertDefVersion + "] [Now: " + currentV +"]");
		if(alertDefList == null || currentV != alertDefVersion) { 
			alertDefList =  AlertDefinitionObject.getBulk(dsm, ALERTDEF_ATTRIBUTES);
			alertDefVersion = currentV;
			// Prefixed "[AlertDefinitionObject]" rather than "[ScSystemObjCache]", unlike the
			// other fetch logs.
			if(debug) log("\t[AlertDefinitionObject] [GetBulk] [AlertObject] [List: "+ ((alertDefList == null)? "NULL: "+ dsm.getErrorStr() : alertDefList.size()) +"]");
		}

		return alertDefList;
	}

	/**
	 * Returns the alert list, choosing both whether a version is read and which bulk call is used
	 * from versionLong. Example: 50300 or above reads the version and uses getBulkRegEx; 50000 to
	 * 50299 uses getBulkRegEx but refetches every call; below 50000 uses getBulk and refetches
	 * every call.
	 */
	private ArrayList<AlertObject> getAlerts(SystemObject dsm){
		// Stays -1 when versionLong is below 50300; the currentV < 0 test below then forces a
		// fetch.
		long currentV = -1;
		// Controls only the branch's first statement: without braces, just the getVTable call
		// depends on the version check, and the log line after it always runs.
		if(versionLong >= 50300)
		currentV = AlertObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [AlertObject] [Current: "+ alertVersion + "] [Now: " + currentV +"]");
		// The added currentV < 0 test means a negative version, whether kept at -1 above or
		// returned by getVTable, always refetches, even when alertVersion already holds the same
		// negative value.
		if(alertList == null || currentV != alertVersion || currentV < 0) { 
			// The bulk-call choice uses the 50000 threshold, which is lower than the 50300
			// threshold for version tracking.
			if(versionLong >= 50000){
				alertList = AlertObject.getBulkRegEx(dsm, ALERT_ATTRIBUTES);
			} else {
				alertList = AlertObject.getBulk(dsm, ALERT_ATTRIBUTES);
			}
			// Can store -1, which guarantees the next call refetches as well.
			alertVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [AlertObject] [List: "+ ((alertList == null)? "NULL: "+ dsm.getErrorStr() : alertList.size()) +"]");
		}
		return alertList;
	}

	/**
	 * Refetches transport port groups on a version change or a null stored list.
	 */
	private ArrayList<TransportPortGroup> getTransportPortGroups(SystemObject dsm) {
		long currentV = TransportPortGroup.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [TransportPortGroup] [Current: "+ transPortGroupConfigVersion + "] [Now: " + currentV +"]");
		if(transPortGroupConfigList == null || currentV != transPortGroupConfigVersion) {transPortGroupConfigList = TransportPortGroup.getBulk(dsm,TRANSPORTGROUP_ATTRIBUTES);
		transPortGroupConfigVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [TransportPortGroup] [List: "+ ((transPortGroupConfigList == null)? "NULL: " + dsm.getErrorStr() : transPortGroupConfigList.size()) +"]");
		}

		return transPortGroupConfigList;
	}

	/**
	 * Refetches transport protocol descriptions on a version change or a null stored list.
	 */
	private ArrayList<TransportProtocolDescription> getTransportProtocols(SystemObject dsm) {
		long currentV = TransportProtocolDescription.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [TransportProtocolDescription] [Current: "+ transProtocolConfigVersion + "] [Now: " + currentV +"]");
		if(transProtocolConfigList == null || currentV != transProtocolConfigVersion) {transProtocolConfigList = TransportProtocolDescription.getBulk(dsm,TRANSPROTOCOL_ATTRIBUTES);
		transProtocolConfigVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [TransportProtocolDescription] [List: "+ ((transProtocolConfigList == null)? "NULL: "+ dsm.getErrorStr() : transProtocolConfigList.size()) +"]");
		}

		return transProtocolConfigList;
	}

	/**
	 * Refetches iSCSI remote port configs on a version change or a null stored list.
	 */
	private ArrayList<IscsiRemotePortConfigObject> getIscsiRemoteConfigs(SystemObject dsm) {
		long currentV = IscsiRemotePortConfigObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [IscsiRemotePortConfigObject] [Current: "+ iscsiRemoteConfigVersion + "] [Now: " + currentV +"]");
		if(iscsiRemoteConfigList == null || currentV != iscsiRemoteConfigVersion) {iscsiRemoteConfigList = IscsiRemotePortConfigObject.getBulk(dsm,ISCSIREMOTECONFIG_ATTRIBUTES);
		iscsiRemoteConfigVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [IscsiRemotePortConfigObject] [List: "+ ((iscsiRemoteConfigList == null)? "NULL: "+ dsm.getErrorStr() : iscsiRemoteConfigList.size()) +"]");
		}

		return iscsiRemoteConfigList;
	}

	/**
	 * Refetches iSCSI remote connections; its fetch log line uses the tag ISCSITransRemoteObject
	 * rather than IscsiTransRemoteConn.
	 */
	private ArrayList<IscsiTransRemoteConn> getISCSIRemoteConnections(SystemObject dsm) {
		long currentV = IscsiTransRemoteConn.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [IscsiTransRemoteConn] [Current: "+ iscsiRemoteConnVersion + "] [Now: " + currentV +"]");
		if(iscsiRemoteConnList == null || currentV != iscsiRemoteConnVersion) {iscsiRemoteConnList = IscsiTransRemoteConn.getBulk(dsm,ISCSIREMOTECONN_ATTRIBUTES);
		iscsiRemoteConnVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [ISCSITransRemoteObject] [List: "+ ((iscsiRemoteConnList== null)? "NULL: "+ dsm.getErrorStr() : iscsiRemoteConnList.size()) +"]");
		}

		return iscsiRemoteConnList;
	}

	/**
	 * Refetches iSCSI remote transport objects. Every iSCSI remote index builder below calls this,
	 * so each of them can trigger a refetch.
	 */
	private ArrayList<IscsiTransRemoteObject> getISCSIRemoteTrans(SystemObject dsm) {
		long currentV = IscsiTransRemoteObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [ISCSITransRemoteObject] [Current: "+ iscsiRemotePortVersion + "] [Now: " + currentV +"]");
		if(iscsiRemotePortList == null || currentV != iscsiRemotePortVersion) {iscsiRemotePortList = IscsiTransRemoteObject.getBulk(dsm,ISCSIREMOTEPORT_ATTRIBUTES);
		iscsiRemotePortVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [ISCSITransRemoteObject] [List: "+ ((iscsiRemotePortList == null)? "NULL: "+ dsm.getErrorStr() : iscsiRemotePortList.size()) +"]");
		}

		return iscsiRemotePortList;
	}

	/**
	 * Despite its name, returns iscsiRemotePortVersion, the version stored by getISCSIRemoteTrans,
	 * not the connection table version.
	 */
	private long getISCSIRemoteConnectionVersion() {
		return iscsiRemotePortVersion;
	}
	
	/**
	 * Refetches dynamic iSCSI local configs with the full ISCSIDCONFIG_ATTRIBUTES list.
	 */
	private ArrayList<IscsiDynLocalConfigObject> getISCSIDLocalConfigs(SystemObject dsm) {
		long currentV = IscsiDynLocalConfigObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [IscsiDynLocalConfigObject] [Current: "+ iscsiDConfigVersion + "] [Now: " + currentV +"]");
		if(iscsiDConfigList == null || currentV != iscsiDConfigVersion) {
			iscsiDConfigList = IscsiDynLocalConfigObject.getBulk(dsm,ISCSIDCONFIG_ATTRIBUTES);
			iscsiDConfigVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [IscsiDynLocalConfigObject] [List: "+ ((iscsiDConfigList == null)? "NULL: "+ dsm.getErrorStr() : iscsiDConfigList.size()) +"]");
		}

		return iscsiDConfigList;
	}

	/**
	 * Refetches SAS remote ports; its log tag is SASTransRemoteObject.
	 */
	private ArrayList<SasTransRemotePortObject> getSasTransRemotePorts(SystemObject dsm) {
		long currentV = SasTransRemotePortObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [SASTransRemoteObject] [Current: "+ sasRemotePortVersion + "] [Now: " + currentV +"]");
		if(sasRemotePortList == null || currentV != sasRemotePortVersion) {
			sasRemotePortList = SasTransRemotePortObject.getBulk(dsm,SASREMOTEPORT_ATTRIBUTES);
			sasRemotePortVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [SASTransRemoteObject] [List: "+ ((sasRemotePortList == null)? "NULL: "+ dsm.getErrorStr() : sasRemotePortList.size()) +"]");
		}

		return sasRemotePortList;
	}

	/**
	 * Adds a time window in front of the version check. Example: with a last fetch at t=1000 and a
	 * window of 500 ms, a call at t=1400 or t=1500 returns the stored list without calling
	 * getVTable, because the test is strictly less than, while a call at t=1600 checks the
	 * version.
	 */
	private ArrayList<ControllerObject> getControllers(SystemObject dsm) {
		long now = System.currentTimeMillis();

		// A null list bypasses the window, so a failed fetch is retried on the very next call.
		if(controllerList == null || controllerLastTime + defaultMinTime < now){
			long currentV = ControllerObject.getVTable(dsm);
			if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [Controllers] [Current: "+ controllerVersion + "] [Now: " + currentV +"]");
			// Inside the window test the version comparison still decides; an expired window with
			// an unchanged version returns the stored list.
			if(controllerList == null || currentV != controllerVersion) {
				controllerList = ControllerObject.getBulk(dsm,CONTROLLER_ATTRIBUTES);
				controllerVersion = currentV;
				if(debug) log("\t[ScSystemObjCache] [GetBulk] [Controllers] [List: "+ ((controllerList == null)? "NULL: "+ dsm.getErrorStr() : controllerList.size()) +"]");
				// Advanced only when a fetch happens, so after the window expires with the version
				// unchanged, each later call checks getVTable until a fetch occurs.
				controllerLastTime = now;
			}
		}

		return controllerList;
	}

	/**
	 * Fetches RM controllers only while the stored list is null. Once a non-null list is stored,
	 * it is returned for the life of the cache instance whatever the table version, because the
	 * outer test skips the version read.
	 */
	private ArrayList<RMControllerObject> getRmControllers(SystemObject dsm) {
		if(rmControllerList == null ){
			long currentV = RMControllerObject.getVTable(dsm);
			// Logs under the same "[Controllers]" tag as getControllers, so the two can't be told
			// apart in the log.
			if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [Controllers] [Current: "+ rmControllerVersion + "] [Now: " + currentV +"]");
			// Always true when reached, because the outer test already requires a null list.
			if(rmControllerList == null || currentV != rmControllerVersion) {
				rmControllerList = RMControllerObject.getBulk(dsm,RMCONTROLLER_ATTRIBUTES);
				rmControllerVersion = currentV;
				if(debug) log("\t[ScSystemObjCache] [GetBulk] [Controllers] [List: "+ ((rmControllerList == null)? "NULL: "+ dsm.getErrorStr() : rmControllerList.size()) +"]");
			}
		}

		return rmControllerList;
	}

	/**
	 * Refetches enclosures on a version change or a null stored list; getEnclosureHash builds its
	 * index from this list.
	 */
	private ArrayList<JBODObject> getEnclosures(SystemObject dsm) {
		long currentV = JBODObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [Enclosures] [Current: "+ enclosureVersion + "] [Now: " + currentV +"]");
		if(enclosureList == null || currentV != enclosureVersion) {
			enclosureList = JBODObject.getBulk(dsm,ENCLOSURE_ATTRIBUTES);
			enclosureVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [Enclosures] [List: "+ ((enclosureList == null)? "NULL: "+ dsm.getErrorStr() : enclosureList.size()) +"]");
		}

		return enclosureList;
	}

	/**
	 * Refetches enclosure audible alarms on a version change or a null stored list.
	 */
	private ArrayList<JBODAudibleAlarmObject> getEnclosureAudibleAlarms(SystemObject dsm) {
		long currentV = JBODAudibleAlarmObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [EnclosureAudibleAlarms] [Current: "+ enclAudibleAlarmVersion + "] [Now: " + currentV +"]");
		if(enclAudibleAlarmList == null || currentV != enclAudibleAlarmVersion) {enclAudibleAlarmList = JBODAudibleAlarmObject.getBulk(dsm,ENCLOSURE_AUDIBLE_ALARM_ATTRIBUTES);
		enclAudibleAlarmVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [EnclosureAudibleAlarms] [List: "+ ((enclAudibleAlarmList == null)? "NULL: "+ dsm.getErrorStr() : enclAudibleAlarmList.size()) +"]");
		}

		return enclAudibleAlarmList;
	}

	/**
	 * Refetches enclosure cooling entries on a version change or a null stored list.
	 */
	private ArrayList<JBODCoolingObject> getEnclosureCoolingSensors(SystemObject dsm) {
		long currentV = JBODCoolingObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [EnclosureCoolingSensors] [Current: "+ enclCoolingVersion + "] [Now: " + currentV +"]");
		if(enclCoolingList == null || currentV != enclCoolingVersion) {enclCoolingList = JBODCoolingObject.getBulk(dsm,ENCLOSURE_COOLING_ATTRIBUTES);
		enclCoolingVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [EnclosureCoolingSensors] [List: "+ ((enclCoolingList == null)? "NULL: "+ dsm.getErrorStr() : enclCoolingList.size()) +"]");
		}

		return enclCoolingList;
	}

	/**
	 * Refetches enclosure services controllers on a version change or a null stored list.
	 */
	private ArrayList<JBODEnclosureServicesControllerObject> getEnclosureServicesControllers(SystemObject dsm) {
		long currentV = JBODEnclosureServicesControllerObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [EnclosureServicesControllers] [Current: "+ enclServicesControllerVersion + "] [Now: " + currentV +"]");
		if(enclServicesControllerList == null || currentV != enclServicesControllerVersion) {enclServicesControllerList = JBODEnclosureServicesControllerObject.getBulk(dsm,ENCLOSURE_SERVICES_CONTROLLER_ATTRIBUTES);
		enclServicesControllerVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [EnclosureServicesControllers] [List: "+ ((enclServicesControllerList == null)? "NULL: "+ dsm.getErrorStr() : enclServicesControllerList.size()) +"]");
		}

		return enclServicesControllerList;
	}

	/**
	 * Refetches enclosure power supplies on a version change or a null stored list.
	 */
	private ArrayList<JBODPowerSupplyObject> getEnclosurePowerSupplies(SystemObject dsm) {
		long currentV = JBODPowerSupplyObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [EnclosurePowerSupplies] [Current: "+ enclPowerSupplyVersion + "] [Now: " + currentV +"]");
		if(enclPowerSupplyList == null || currentV != enclPowerSupplyVersion) {enclPowerSupplyList = JBODPowerSupplyObject.getBulk(dsm,ENCLOSURE_POWER_SUPPLY_ATTRIBUTES);
		enclPowerSupplyVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [EnclosurePowerSupplies] [List: "+ ((enclPowerSupplyList == null)? "NULL: "+ dsm.getErrorStr() : enclPowerSupplyList.size()) +"]");
		}

		return enclPowerSupplyList;
	}

	/**
	 * Refetches enclosure temperature sensors; the log tag is EnclosureTemperatureSensors.
	 */
	private ArrayList<JBODTemperatureSensorObject> getEnclosureTempSensors(SystemObject dsm) {
		long currentV = JBODTemperatureSensorObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [EnclosureTemperatureSensors] [Current: "+ enclTempSensorVersion + "] [Now: " + currentV +"]");
		if(enclTempSensorList == null || currentV != enclTempSensorVersion) {enclTempSensorList = JBODTemperatureSensorObject.getBulk(dsm,ENCLOSURE_TEMP_SENSOR_ATTRIBUTES);
		enclTempSensorVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [EnclosureTemperatureSensors] [List: "+ ((enclTempSensorList == null)? "NULL: "+ dsm.getErrorStr() : enclTempSensorList.size()) +"]");
		}

		return enclTempSensorList;
	}

	/**
	 * Refetches the LSISAS topology on a version change or a null stored list.
	 */
	private ArrayList<LSISASTopologyObject> getLSISASTopologies(SystemObject dsm) {
		long currentV = LSISASTopologyObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [LSISASTopology] [Current: "+ lsisasTopologyVersion + "] [Now: " + currentV +"]");
		if(lsisasTopologyList == null || currentV != lsisasTopologyVersion) {
			lsisasTopologyList = LSISASTopologyObject.getBulk(dsm,LSISAS_TOPOLOGY_ATTRIBUTES);
			lsisasTopologyVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [LSISASTopology] [List: "+ ((lsisasTopologyList == null)? "NULL: "+ dsm.getErrorStr() : lsisasTopologyList.size()) +"]");
		}

		return lsisasTopologyList;
	}

	/**
	 * Refetches LSISAS phy lanes on a version change or a null stored list.
	 */
	private ArrayList<LSISASPhyLaneObject> getLSISASPhyLanes(SystemObject dsm) {
		long currentV = LSISASPhyLaneObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [LSISASPhyLane] [Current: "+ lsisasPhyLaneVersion + "] [Now: " + currentV +"]");
		if(lsisasPhyLaneList == null || currentV != lsisasPhyLaneVersion) {lsisasPhyLaneList = LSISASPhyLaneObject.getBulk(dsm,LSISAS_PHYLANE_ATTRIBUTES);
		lsisasPhyLaneVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [LSISASPhyLane] [List: "+ ((lsisasPhyLaneList == null)? "NULL: "+ dsm.getErrorStr() : lsisasPhyLaneList.size()) +"]");
		}

		return lsisasPhyLaneList;
	}

	/**
	 * Refetches LSISAS statistics on a version change or a null stored list.
	 */
	private ArrayList<LSISASStatisticsObject> getLSISASStatistics(SystemObject dsm) {
		long currentV = LSISASStatisticsObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [LSISASStatistics] [Current: "+ lsisasStatisticsVersion + "] [Now: " + currentV +"]");
		if(lsisasStatisticsList == null || currentV != lsisasStatisticsVersion) {lsisasStatisticsList = LSISASStatisticsObject.getBulk(dsm,LSISAS_STATISTICS_ATTRIBUTES);
		lsisasStatisticsVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [LSISASStatistics] [List: "+ ((lsisasStatisticsList == null)? "NULL: "+ dsm.getErrorStr() : lsisasStatisticsList.size()) +"]");
		}

		return lsisasStatisticsList;
	}

	/**
	 * Refetches LSISAS local ports on a version change or a null stored list.
	 */
	private ArrayList<LSISASLocalPortObject> getLSISASLocalPorts(SystemObject dsm) {
		long currentV = LSISASLocalPortObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [LSISASLocalPort] [Current: "+ lsisasLocalPortVersion + "] [Now: " + currentV +"]");
		if(lsisasLocalPortList == null || currentV != lsisasLocalPortVersion) {lsisasLocalPortList = LSISASLocalPortObject.getBulk(dsm,LSISAS_LOCALPORT_ATTRIBUTES);
		lsisasLocalPortVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [LSISASLocalPort] [List: "+ ((lsisasLocalPortList == null)? "NULL: "+ dsm.getErrorStr() : lsisasLocalPortList.size()) +"]");
		}

		return lsisasLocalPortList;
	}

	/**
	 * Refetches the LSI2SAS topology on a version change or a null stored list.
	 */
	private ArrayList<LSI2SASTopologyObject> getLSI2SASTopologies(SystemObject dsm) {
		long currentV = LSI2SASTopologyObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [LSI2SASTopology] [Current: "+ lsi2sasTopologyVersion + "] [Now: " + currentV +"]");
		if(lsi2sasTopologyList == null || currentV != lsi2sasTopologyVersion) {
			lsi2sasTopologyList = LSI2SASTopologyObject.getBulk(dsm,LSI2SAS_TOPOLOGY_ATTRIBUTES);
			lsi2sasTopologyVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [LSI2SASTopology] [List: "+ ((lsi2sasTopologyList == null)? "NULL: "+ dsm.getErrorStr() : lsi2sasTopologyList.size()) +"]");
		}

		return lsi2sasTopologyList;
	}

	/**
	 * Refetches LSI2SAS phy lanes on a version change or a null stored list.
	 */
	private ArrayList<LSI2SASPhyLaneObject> getLSI2SASPhyLanes(SystemObject dsm) {
		long currentV = LSI2SASPhyLaneObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [LSI2SASPhyLane] [Current: "+ lsi2sasPhyLaneVersion + "] [Now: " + currentV +"]");
		if(lsi2sasPhyLaneList == null || currentV != lsi2sasPhyLaneVersion) {lsi2sasPhyLaneList = LSI2SASPhyLaneObject.getBulk(dsm,LSI2SAS_PHYLANE_ATTRIBUTES);
		lsi2sasPhyLaneVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [LSI2SASPhyLane] [List: "+ ((lsi2sasPhyLaneList == null)? "NULL: "+ dsm.getErrorStr() : lsi2sasPhyLaneList.size()) +"]");
		}

		return lsi2sasPhyLaneList;
	}

	/**
	 * Refetches LSI2SAS statistics on a version change or a null stored list.
	 */
	private ArrayList<LSI2SASStatisticsObject> getLSI2SASStatistics(SystemObject dsm) {
		long currentV = LSI2SASStatisticsObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [LSI2SASStatistics] [Current: "+ lsi2sasStatisticsVersion + "] [Now: " + currentV +"]");
		if(lsi2sasStatisticsList == null || currentV != lsi2sasStatisticsVersion) {lsi2sasStatisticsList = LSI2SASStatisticsObject.getBulk(dsm,LSI2SAS_STATISTICS_ATTRIBUTES);
		lsi2sasStatisticsVersion = currentV;
		if(debug) log("\t[ScSystemObjCache] [GetBulk] [LSI2SASStatistics] [List: "+ ((lsi2sasStatisticsList == null)? "NULL: "+ dsm.getErrorStr() : lsi2sasStatisticsList.size()) +"]");
		}

		return lsi2sasStatisticsList;
	}

	/**
	 * Refetches LSI2SAS local ports on a version change or a null stored list.
	 */
	private ArrayList<LSI2SASLocalPortObject> getLSI2SASLocalPorts(SystemObject dsm) {
		long currentV = LSI2SASLocalPortObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [LSI2SASLocalPort] [Current: "+ lsi2sasLocalPortVersion + "] [Now: " + currentV +"]");
		if(lsi2sasLocalPortList == null || currentV != lsi2sasLocalPortVersion) {
			lsi2sasLocalPortList = LSI2SASLocalPortObject.getBulk(dsm,LSI2SAS_LOCALPORT_ATTRIBUTES);
			lsi2sasLocalPortVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [LSI2SASLocalPort] [List: "+ ((lsi2sasLocalPortList == null)? "NULL: "+ dsm.getErrorStr() : lsi2sasLocalPortList.size()) +"]");
		}

		return lsi2sasLocalPortList;
	}
	
	/**
	 * Like getRmControllers, fetches only while the stored list is null, so platform targets are
	 * read once per cache instance and a null result is retried on the next call.
	 */
	private ArrayList<PlatformTargetObject> getPlatformTargets(SystemObject dsm) {
		if(platformTargetList == null ){
			long currentV = PlatformTargetObject.getVTable(dsm);
			if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [PlatformTargets] [Current: "+ platformTargetVersion + "] [Now: " + currentV +"]");
			// Always true when reached, since the outer test already requires a null list.
			if(platformTargetList == null || currentV != platformTargetVersion) {
				platformTargetList = PlatformTargetObject.getBulk(dsm, PLATFORMTARGET_ATTRIBUTES);
				platformTargetVersion = currentV;
				if(debug) log("\t[ScSystemObjCache] [GetBulk] [PlatformTargets] [List: "+ ((platformTargetList == null)? "NULL: "+ dsm.getErrorStr() : platformTargetList.size()) +"]");
			}
		}

		return platformTargetList;
	}
	
	/**
	 * Refetches RM local ports on a version change or a null stored list.
	 */
	private ArrayList<RMLocalPortObject> getRmLocalPorts(SystemObject dsm) {
		long currentV = RMLocalPortObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [RmLocalPorts] [Current: "+ rmLocalPortVersion + "] [Now: " + currentV +"]");
		if(rmLocalPortList == null || currentV != rmLocalPortVersion) {
			rmLocalPortList = RMLocalPortObject.getBulk(dsm, RMLOCALPORT_ATTRIBUTES);
			rmLocalPortVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [RmLocalPorts] [List: "+ ((rmLocalPortList == null)? "NULL: "+ dsm.getErrorStr() : rmLocalPortList.size()) +"]");
		}

		return rmLocalPortList;
	}

	/**
	 * Refetches SCSI local ports on a version change or a null stored list.
	 */
	private ArrayList<ScsiLocalPortObject> getScsiLocalPorts(SystemObject dsm) {
		long currentV = ScsiLocalPortObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [ScsiLocalPorts] [Current: "+ scsiLocalPortVersion + "] [Now: " + currentV +"]");
		if(scsiLocalPortList == null || currentV != scsiLocalPortVersion) {
			scsiLocalPortList = ScsiLocalPortObject.getBulk(dsm, SCSILOCALPORT_ATTRIBUTES);
			scsiLocalPortVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [ScsiLocalPorts] [List: "+ ((scsiLocalPortList == null)? "NULL: "+ dsm.getErrorStr() : scsiLocalPortList.size()) +"]");
		}

		return scsiLocalPortList;
	}

	/**
	 * Refetches FC local ports on a version change or a null stored list.
	 */
	private ArrayList<FcLocalPortObject> getFcLocalPorts(SystemObject dsm) {
		long currentV = FcLocalPortObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [FcLocalPorts] [Current: "+ fcLocalPortVersion + "] [Now: " + currentV +"]");
		if(fcLocalPortList == null || currentV != fcLocalPortVersion) {
			fcLocalPortList = FcLocalPortObject.getBulk(dsm, FCLOCALPORT_ATTRIBUTES);
			fcLocalPortVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [FcLocalPorts] [List: "+ ((fcLocalPortList == null)? "NULL: "+ dsm.getErrorStr() : fcLocalPortList.size()) +"]");
		}

		return fcLocalPortList;
	}

	/**
	 * Refetches FC remote ports; the first call fetches because the list is null, even though the
	 * stored version starts at 0.
	 */
	private ArrayList<FcRemotePortObject> getFcRemotePorts(SystemObject dsm) {
		long currentV = FcRemotePortObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [FcRemotePorts] [Current: "+ fcRemotePortVersion + "] [Now: " + currentV +"]");
		if(fcRemotePortList == null || currentV != fcRemotePortVersion) {
			fcRemotePortList = FcRemotePortObject.getBulk(dsm, FCREMOTEPORT_ATTRIBUTES);
			fcRemotePortVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [FcRemotePorts] [List: "+ ((fcRemotePortList == null)? "NULL: "+ dsm.getErrorStr() : fcRemotePortList.size()) +"]");
		}

		return fcRemotePortList;
	}

	/**
	 * Refetches iSCSI local ports on a version change or a null stored list.
	 */
	private ArrayList<IscsiTransLocalPortObject> getIscsiLocalPorts(SystemObject dsm) {
		long currentV = IscsiTransLocalPortObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [IscsiLocalPorts] [Current: "+ iscsiLocalPortVersion + "] [Now: " + currentV +"]");
		if(iscsiLocalPortList == null || currentV != iscsiLocalPortVersion) {
			iscsiLocalPortList = IscsiTransLocalPortObject.getBulk(dsm, ISCSILOCALPORT_ATTRIBUTES);
			iscsiLocalPortVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [IscsiLocalPorts] [List: "+ ((iscsiLocalPortList == null)? "NULL: "+ dsm.getErrorStr() : iscsiLocalPortList.size()) +"]");
		}

		return iscsiLocalPortList;
	}

	/**
	 * Refetches SAS local ports on a version change or a null stored list.
	 */
	private ArrayList<SasTransLocalPortObject> getSasLocalPorts(SystemObject dsm) {
		long currentV = SasTransLocalPortObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [SasLocalPorts] [Current: "+ sasLocalPortVersion + "] [Now: " + currentV +"]");
		if(sasLocalPortList == null || currentV != sasLocalPortVersion) {
			sasLocalPortList = SasTransLocalPortObject.getBulk(dsm, SASLOCALPORT_ATTRIBUTES);
			sasLocalPortVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [SasLocalPorts] [List: "+ ((sasLocalPortList == null)? "NULL: "+ dsm.getErrorStr() : sasLocalPortList.size()) +"]");
		}

		return sasLocalPortList;
	}

	/**
	 * Refetches SCSI initiator discovered LUNs on a version change or a null stored list.
	 */
	private ArrayList<ScsiInitiatorDscLunObject> getScsiInitatorDscLuns(SystemObject dsm) {
		long currentV = ScsiInitiatorDscLunObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [ScsiInitiatorDscLuns] [Current: "+ scsiIDscLunVersion + "] [Now: " + currentV +"]");
		if(scsiIDscLunList == null || currentV != scsiIDscLunVersion) {
			scsiIDscLunList = ScsiInitiatorDscLunObject.getBulk(dsm, SCSIIDSCLUN_ATTRIBUTES);
			scsiIDscLunVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [ScsiInitiatorDscLuns] [List: "+ ((scsiIDscLunList == null)? "NULL: "+ dsm.getErrorStr() : scsiIDscLunList.size()) +"]");
		}

		return scsiIDscLunList;
	}

	/**
	 * Refetches SCSI initiator devices, passing the empty attribute array.
	 */
	private ArrayList<ScsiInitiatorDevicesObject> getScsiInitatorDevices(SystemObject dsm) {
		long currentV = ScsiInitiatorDevicesObject.getVTable(dsm);
		if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] [ScsiInitiatorDevices] [Current: "+ scsiIDevicesVersion + "] [Now: " + currentV +"]");
		if(scsiIDevicesList == null || currentV != scsiIDevicesVersion) {
			scsiIDevicesList = ScsiInitiatorDevicesObject.getBulk(dsm, SCSIIDEVICES_ATTRIBUTES);
			scsiIDevicesVersion = currentV;
			if(debug) log("\t[ScSystemObjCache] [GetBulk] [ScsiInitiatorDevices] [List: "+ ((scsiIDevicesList == null)? "NULL: "+ dsm.getErrorStr() : scsiIDevicesList.size()) +"]");
		}

		return scsiIDevicesList;
	}

	/**
	 * Looks up the instance for dsm.getSystemSN(), creating and registering one on first use. Two
	 * SystemObject values with the same serial number therefore share one set of stored lists and
	 * versions.
	 */
	private static ScSystemObjCache getCache(SystemObject dsm) {
		// getSystemSN is a long and is boxed to a Long key; reading it three times here relies on
		// it returning the same value each time.
		ScSystemObjCache cache = cacheHash.get(dsm.getSystemSN());
		if(cache == null) {
			cache = new ScSystemObjCache(dsm.getSystemSN());
			cacheHash.put(dsm.getSystemSN(), cache);
			if(debug) log("[SystemSN: "+ dsm.getSystemSN() +"] [ScSystemObjCache] Created NEW CACHE OBJECT");
		}
		return cache;
	}

	/**
	 * Returns the cached alert list instance itself, not a copy; getAllAlertObjectList returns a
	 * copy instead.
	 */
	public static ArrayList<AlertObject> getAllAlertList(SystemObject dsm) {
		return getCache(dsm).getAlerts(dsm);
	}

	/**
	 * Returns the shared alert definition list, refreshed on a version change.
	 */
	public static ArrayList<AlertDefinitionObject> getAlertDefinitionList(SystemObject dsm) {
		return getCache(dsm).getAlertDefs(dsm);
	}
	
	/**
	 * Keys each alert definition by getIndex; with duplicate indexes the last one in list order
	 * wins. There is no null test, so a null list from getAlertDefs throws NullPointerException at
	 * the loop, unlike getAlertDefinitionHashMap.
	 */
	public static HashMap<Integer, AlertDefinitionObject> getAlertDefinitionHash(SystemObject dsm) {
		ArrayList<AlertDefinitionObject> alertDefList = getAlertDefinitionList(dsm);
		HashMap<Integer, AlertDefinitionObject> hm = new HashMap<Integer, AlertDefinitionObject>();
		for(AlertDefinitionObject alertDef: alertDefList) {
			hm.put(alertDef.getIndex(), alertDef);
		}

		return hm;
	}

	/**
	 * Keys alert definitions by getKeyAttributeString and returns an empty map, not null, when the
	 * list is null.
	 */
	public static HashMap<String, AlertDefinitionObject> getAlertDefinitionHashMap(SystemObject dsm) {
		ArrayList<AlertDefinitionObject> alertDefList = getAlertDefinitionList(dsm);
		// Sizes the map so the entries fit without a resize at the default 0.75 load factor.
		// Example: 30 definitions give 30/0.75 + 1 = 41, HashMap rounds that to 64 buckets with a
		// threshold of 48, which is at least 30.
		HashMap<String, AlertDefinitionObject> hm = alertDefList != null ? new HashMap<String, AlertDefinitionObject>((int)(alertDefList.size()/0.75 + 1)) : new HashMap<String, AlertDefinitionObject>();
		if(alertDefList != null) {
			for(AlertDefinitionObject alertDef: alertDefList) {
				hm.put(alertDef.getKeyAttributeString(), alertDef);
			}
		}

		return hm;
	}

	/**
	 * Returns the shared MC defaults list, refreshed on a version change.
	 */
	public static ArrayList<MCDefaults> getMCDefaultList(SystemObject dsm) {
		return getCache(dsm).getMCDefaults(dsm);
	}

	/**
	 * Returns the shared user list, refreshed on a version change.
	 */
	public static ArrayList<UserObject> getUserList(SystemObject dsm) {
		return getCache(dsm).getUsers(dsm);
	}

	/**
	 * Keys users by getIndex into a new map on each call, with the last duplicate winning; a null
	 * user list throws at the loop.
	 */
	public static  HashMap<Integer, UserObject> getUserMapHash(SystemObject dsm) {
		ArrayList<UserObject> userList = getUserList(dsm);
		HashMap<Integer, UserObject> hm = new HashMap<Integer, UserObject>();
		for(UserObject user: userList) {
			hm.put(user.getIndex(), user);
		}

		return hm;
	}

	/**
	 * Returns the shared user group list, refreshed on a version change.
	 */
	public static ArrayList<UserGroupObject> getUserGroupList(SystemObject dsm) {
		return getCache(dsm).getUserGroups(dsm);
	}

	/**
	 * Keys user groups by getIndex into a new map on each call; there is no null test on the list.
	 */
	public static  HashMap<Integer, UserGroupObject> getUserGroupHash(SystemObject dsm) {
		ArrayList<UserGroupObject> userGroupList = getUserGroupList(dsm);
		HashMap<Integer, UserGroupObject> hm = new HashMap<Integer, UserGroupObject>();
		for(UserGroupObject userGroup: userGroupList) {
			hm.put(userGroup.getIndex(), userGroup);
		}

		return hm;
	}

	/**
	 * Returns the shared config access table list, or null when the fetch produced none.
	 */
	public static ArrayList<ConfigAccessTable> getCaTableList(SystemObject dsm) {
		return getCache(dsm).getCaTables(dsm);
	}

	/**
	 * Builds a two-level index, subsystem id then index. Example: tables (1,0), (1,3) and (2,0)
	 * give {1:{0,3}, 2:{0}}. It returns null rather than an empty map when the list is null.
	 */
	public static HashMap<Integer,HashMap<Integer, ConfigAccessTable>> getCaTableHash(SystemObject dsm) {
		ArrayList<ConfigAccessTable> caTableList = getCaTableList(dsm);
		if(caTableList == null) return null;

		HashMap<Integer,HashMap<Integer, ConfigAccessTable>> hm = new HashMap<Integer,HashMap<Integer, ConfigAccessTable>>();
		for(ConfigAccessTable caTable: caTableList) {
			// The inner map is created on the first table seen for a subsystem id and reused for
			// later ones.
			HashMap<Integer, ConfigAccessTable> indexHash = hm.get(caTable.getSubsystemId());
			if(indexHash == null) {
				indexHash = new HashMap<Integer, ConfigAccessTable>();
				hm.put(caTable.getSubsystemId(), indexHash);
			}
			indexHash.put(caTable.getIndex(), caTable);
		}

		return hm;
	}

	/**
	 * Linear scan returning the first table whose subsystem id and index both match, or null when
	 * nothing matches or the list is null. Each call also rechecks the table version through
	 * getCaTableList.
	 */
	public static  ConfigAccessTable getCaTable(SystemObject dsm, long subsystemId, long index) {
		ArrayList<ConfigAccessTable> caTableList = getCaTableList(dsm);
		if(caTableList == null) return null;

		for(ConfigAccessTable caTable: caTableList) {
			// The long parameters are compared with whatever getSubsystemId and getIndex return,
			// widened as needed, so for example subsystem 2 and index 5 match a table reporting 2
			// and 5.
			if(caTable.getSubsystemId() == subsystemId && caTable.getIndex() == index) return caTable;
		}

		return null;
	}

	/**
	 * Returns the shared remote system config list.
	 */
	public static ArrayList<SystemRemoteConfig> getRemoteSystemConfigList(SystemObject dsm) {
		return getCache(dsm).getRemoteSystemConfigs(dsm);
	}

	/**
	 * Returns the shared UPS list.
	 */
	public static ArrayList<PlatformUpsObject> getUpsList(SystemObject dsm) {
		return getCache(dsm).getUPSs(dsm);
	}

	/**
	 * Returns the shared CHA1 list.
	 */
	public static ArrayList<CHA1Object> getCHA1List(SystemObject dsm) {
		return getCache(dsm).getCHA1s(dsm);
	}

	/**
	 * Returns the shared fan sensor list.
	 */
	public static ArrayList<SysmonFanSensorObject> getSysmonFanSensorList(SystemObject dsm) {
		return getCache(dsm).getSysmonFanSensors(dsm);
	}

	/**
	 * Returns the shared system power supply list.
	 */
	public static ArrayList<SysmonPowerSupplyObject> getSysmonPowerSupplyList(SystemObject dsm) {
		return getCache(dsm).getSysmonPowerSupplies(dsm);
	}

	/**
	 * Returns the shared system temperature sensor list.
	 */
	public static ArrayList<SysmonTemperatureSensorObject> getSysmonTemperatureSensorList(SystemObject dsm) {
		return getCache(dsm).getSysmonTemperatureSensors(dsm);
	}

	/**
	 * Returns the shared voltage sensor list.
	 */
	public static ArrayList<SysmonVoltageSensorObject> getSysmonVoltageSensorList(SystemObject dsm) {
		return getCache(dsm).getSysmonVoltageSensors(dsm);
	}

	/**
	 * Returns the shared adapter control device list.
	 */
	public static ArrayList<AdapterControlObject> getACDeviceList(SystemObject dsm) {
		return getCache(dsm).getACDevices(dsm);
	}

	/**
	 * Indexes adapter control devices by getCompositeIndex, with the last duplicate winning. The
	 * capacity equals the list size, so at the 0.75 load factor 8 devices get 8 buckets with a
	 * threshold of 6 and one resize. A null list throws at the size call.
	 */
	public static HashMap<Long, AdapterControlObject> getACDeviceHashByCompositeIndex(SystemObject dsm) {
		ArrayList<AdapterControlObject> acDeviceList = getACDeviceList(dsm);
		HashMap<Long, AdapterControlObject> hm = new HashMap<Long, AdapterControlObject>(acDeviceList.size());

		for(AdapterControlObject object: acDeviceList) {
			hm.put(object.getCompositeIndex(), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared QLA23XX statistics list, possibly null.
	 */
	public static ArrayList<QLA23XXStatisticsObject> getQLA23XXStatisticsList(SystemObject dsm) {
		return getCache(dsm).getQLA23XXStatistics(dsm);
	}

	/**
	 * Indexes QLA23XX statistics by composite index and, unlike most index builders here, returns
	 * an empty map when the list is null.
	 */
	public static HashMap<Long, QLA23XXStatisticsObject> getQLA23XXStatisticsByCompositeIndex(SystemObject dsm) {
		ArrayList<QLA23XXStatisticsObject> qla23xxStatsList = getQLA23XXStatisticsList(dsm);
		// Replaces a null list with an empty one so the size call and the loop below don't throw.
		if(qla23xxStatsList == null) qla23xxStatsList = new ArrayList<QLA23XXStatisticsObject>();
		HashMap<Long, QLA23XXStatisticsObject> hm = new HashMap<Long, QLA23XXStatisticsObject>(qla23xxStatsList.size());

		for(QLA23XXStatisticsObject object: qla23xxStatsList) {
			hm.put(object.getCompositeIndex(), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared QLA24XX statistics list.
	 */
	public static ArrayList<QLA24XXStatisticsObject> getQLA24XXStatisticsList(SystemObject dsm) {
		return getCache(dsm).getQLA24XXStatistics(dsm);
	}

	/**
	 * Indexes QLA24XX statistics by composite index; a null list throws at the size call, since
	 * there is no empty-list substitution here.
	 */
	public static HashMap<Long, QLA24XXStatisticsObject> getQLA24XXStatisticsByCompositeIndex(SystemObject dsm) {
		ArrayList<QLA24XXStatisticsObject> qla24xxStatsList = getQLA24XXStatisticsList(dsm);
		HashMap<Long, QLA24XXStatisticsObject> hm = new HashMap<Long, QLA24XXStatisticsObject>(qla24xxStatsList.size());

		for(QLA24XXStatisticsObject object: qla24xxStatsList) {
			hm.put(object.getCompositeIndex(), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared QLA24XX boot config list.
	 */
	public static ArrayList<QLA24XXBootConfigObject> getQLA24XXBootConfigList(SystemObject dsm) {
		return getCache(dsm).getQLA24XXBootConfigs(dsm);
	}

	/**
	 * Indexes QLA24XX boot configs by composite index, with the last duplicate winning; there is
	 * no null substitution.
	 */
	public static HashMap<Long, QLA24XXBootConfigObject> getQLA24XXBootConfigsByCompositeIndex(SystemObject dsm) {
		ArrayList<QLA24XXBootConfigObject> qla24xxBootConfigList = getQLA24XXBootConfigList(dsm);
		HashMap<Long, QLA24XXBootConfigObject> hm = new HashMap<Long, QLA24XXBootConfigObject>(qla24xxBootConfigList.size());

		for(QLA24XXBootConfigObject object: qla24xxBootConfigList) {
			hm.put(object.getCompositeIndex(), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared iSCSI statistics list, possibly null.
	 */
	public static ArrayList<IscsiStatisticsObject> getIscsiStatisticsList(SystemObject dsm) {
		return getCache(dsm).getIscsiStatistics(dsm);
	}

	/**
	 * Indexes iSCSI statistics by composite index, giving an empty map when the list is null.
	 */
	public static HashMap<Long, IscsiStatisticsObject> getIscsiStatisticsByCompositeIndex(SystemObject dsm) {
		ArrayList<IscsiStatisticsObject> iscsiStatsList = getIscsiStatisticsList(dsm);
		if(iscsiStatsList == null) iscsiStatsList = new ArrayList<IscsiStatisticsObject>();
		HashMap<Long, IscsiStatisticsObject> hm = new HashMap<Long, IscsiStatisticsObject>(iscsiStatsList.size());

		for(IscsiStatisticsObject object: iscsiStatsList) {
			hm.put(object.getCompositeIndex(), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared iSCSI Cm statistics list.
	 */
	public static ArrayList<IscsiCmStatisticsObject> getIscsiCmStatisticsList(SystemObject dsm) {
		return getCache(dsm).getIscsiCmStatistics(dsm);
	}

	/**
	 * Indexes iSCSI Cm statistics by composite index; there is no null substitution.
	 */
	public static HashMap<Long, IscsiCmStatisticsObject> getIscsiCmStatisticsByCompositeIndex(SystemObject dsm) {
		ArrayList<IscsiCmStatisticsObject> iscsiCmStatsList = getIscsiCmStatisticsList(dsm);
		HashMap<Long, IscsiCmStatisticsObject> hm = new HashMap<Long, IscsiCmStatisticsObject>(iscsiCmStatsList.size());

		for(IscsiCmStatisticsObject object: iscsiCmStatsList) {
			hm.put(object.getCompositeIndex(), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared Chelsio iSCSI Cm statistics list.
	 */
	public static ArrayList<ChelsioIscsiCmStatisticsObject> getChelsioIscsiCmStatisticsList(SystemObject dsm) {
		return getCache(dsm).getChelsioIscsiCmStatistics(dsm);
	}

	/**
	 * Indexes Chelsio iSCSI Cm statistics by composite index; there is no null substitution.
	 */
	public static HashMap<Long, ChelsioIscsiCmStatisticsObject> getChelsioIscsiCmStatisticsByCompositeIndex(SystemObject dsm) {
		ArrayList<ChelsioIscsiCmStatisticsObject> chelsioIscsiCmStatsList = getChelsioIscsiCmStatisticsList(dsm);
		HashMap<Long, ChelsioIscsiCmStatisticsObject> hm = new HashMap<Long, ChelsioIscsiCmStatisticsObject>(chelsioIscsiCmStatsList.size());

		for(ChelsioIscsiCmStatisticsObject object: chelsioIscsiCmStatsList) {
			hm.put(object.getCompositeIndex(), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared Emulex device list.
	 */
	public static ArrayList<EmulexDeviceObject> getEmulexDeviceList(SystemObject dsm) {
		return getCache(dsm).getEmulexDevices(dsm);
	}

	/**
	 * Indexes Emulex devices by composite index, with the last duplicate winning.
	 */
	public static HashMap<Long, EmulexDeviceObject> getEmulexDevicesByCompositeIndex(SystemObject dsm) {
		ArrayList<EmulexDeviceObject> emulexDeviceList = getEmulexDeviceList(dsm);
		HashMap<Long, EmulexDeviceObject> hm = new HashMap<Long, EmulexDeviceObject>(emulexDeviceList.size());

		for(EmulexDeviceObject object: emulexDeviceList) {
			hm.put(object.getCompositeIndex(), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared user-to-group mapping list.
	 */
	public static ArrayList<UserGroupMapObject> getUserMapGroupList(SystemObject dsm) {
		return getCache(dsm).getUserMapGroups(dsm);
	}

	/**
	 * Groups mappings by getGroupID; each group's list keeps the order of the cached list, so
	 * group 4 holding users 2 and 9 in that order yields [map(4,2), map(4,9)].
	 */
	public static HashMap<Integer, ArrayList<UserGroupMapObject>> getUserMapGroupHashByGroupId(SystemObject dsm) {
		ArrayList<UserGroupMapObject> userMapGroup = getUserMapGroupList(dsm);
		HashMap<Integer, ArrayList<UserGroupMapObject>> hm = new HashMap<Integer, ArrayList<UserGroupMapObject>>();
		for(UserGroupMapObject object: userMapGroup) {
			ArrayList<UserGroupMapObject> groupHash = hm.get(object.getGroupID());
			if(groupHash == null) {
				groupHash = new ArrayList<UserGroupMapObject>();
				hm.put(object.getGroupID(), groupHash);
			}
			groupHash.add(object);
		}

		return hm;
	}

	/**
	 * Same grouping keyed by getUserID, so one user in several groups gets one list holding each
	 * of those mappings.
	 */
	public static HashMap<Integer, ArrayList<UserGroupMapObject>> getUserMapGroupHashByUserId(SystemObject dsm) {
		ArrayList<UserGroupMapObject> userMapGroup = getUserMapGroupList(dsm);
		HashMap<Integer, ArrayList<UserGroupMapObject>> hm = new HashMap<Integer, ArrayList<UserGroupMapObject>>();
		for(UserGroupMapObject object: userMapGroup) {
			ArrayList<UserGroupMapObject> groupHash = hm.get(object.getUserID());
			if(groupHash == null) {
				groupHash = new ArrayList<UserGroupMapObject>();
				hm.put(object.getUserID(), groupHash);
			}
			groupHash.add(object);
		}

		return hm;
	}

	/**
	 * Returns a new list holding the same alert objects, so a caller can add or remove entries
	 * without changing the cached list; the alerts themselves are shared. It returns null when no
	 * alert list exists.
	 */
	public static ArrayList<AlertObject> getAllAlertObjectList(SystemObject dsm){
		ArrayList<AlertObject> allAlertList = getAllAlertList(dsm);
		if (allAlertList == null) return null;

		ArrayList<AlertObject> alertList = new ArrayList<AlertObject>(); 
		for(AlertObject alert: allAlertList) {
			alertList.add(alert);
		}

		return alertList;
	}

	/**
	 * Shorthand for the two-argument form with false, which keeps only alerts of type 1.
	 */
	public static ArrayList<AlertObject> getAlertObjectList(SystemObject dsm) {
		return getAlertObjectList(dsm,false);
	}

	/**
	 * Filters the alert list into a new list by type. Example: types [1, 5, 3] give [1] with
	 * getChemicalReactions false and [1, 5] with true; type 3 is dropped either way.
	 */
	public static ArrayList<AlertObject> getAlertObjectList(SystemObject dsm, boolean getChemicalReactions) {
		ArrayList<AlertObject> allAlertList = getAllAlertList(dsm);
		if (allAlertList == null) return null;

		ArrayList<AlertObject> alertList = new ArrayList<AlertObject>(); 
		for(AlertObject alert: allAlertList) {
			int type = alert.getType();
			// With the flag false, anything other than type 1 is skipped.
			if(!getChemicalReactions && type != 1) continue;
			// With the flag true, types 1 and 5 pass and all others are skipped.
			if(getChemicalReactions && (type != 1 && type != 5)) continue;
			alertList.add(alert);
		}

		return alertList;
	}

	/**
	 * Returns the shared transport port group list.
	 */
	public static ArrayList<TransportPortGroup> getTransportPortGroupList(SystemObject dsm) {
		return getCache(dsm).getTransportPortGroups(dsm);
	}

	/**
	 * Returns the shared transport protocol list.
	 */
	public static ArrayList<TransportProtocolDescription> getTransportProtocolList(SystemObject dsm) {
		return getCache(dsm).getTransportProtocols(dsm);
	}

	/**
	 * Returns the shared iSCSI remote port config list.
	 */
	public static ArrayList<IscsiRemotePortConfigObject> getIscsiRemoteConfigList(SystemObject dsm) {
		return getCache(dsm).getIscsiRemoteConfigs(dsm);
	}

	/**
	 * Groups remote port configs by getBootIndex, keeping list order within each group; a null
	 * list throws at the loop.
	 */
	public static HashMap<Integer, ArrayList<IscsiRemotePortConfigObject>> getIscsiRemoteConfigHashByBootConfigs(SystemObject dsm) {
		ArrayList<IscsiRemotePortConfigObject> remoteConfigList = getIscsiRemoteConfigList(dsm);
		HashMap<Integer, ArrayList<IscsiRemotePortConfigObject>> hm = new HashMap<Integer, ArrayList<IscsiRemotePortConfigObject>>();
		for(IscsiRemotePortConfigObject object: remoteConfigList) {
			ArrayList<IscsiRemotePortConfigObject> groupHash = hm.get(object.getBootIndex());
			if(groupHash == null) {
				groupHash = new ArrayList<IscsiRemotePortConfigObject>();
				hm.put(object.getBootIndex(), groupHash);
			}
			groupHash.add(object);
		}

		return hm;
	}

	/**
	 * Returns the shared iSCSI remote transport list.
	 */
	public static ArrayList<IscsiTransRemoteObject> getISCSIRemoteTransList(SystemObject dsm) {
		return getCache(dsm).getISCSIRemoteTrans(dsm);
	}

	/**
	 * Returns the shared iSCSI remote connection list.
	 */
	public static ArrayList<IscsiTransRemoteConn> getISCSIRemoteConnectionList(SystemObject dsm) {
		return getCache(dsm).getISCSIRemoteConnections(dsm);
	}

	/**
	 * Indexes remote transport objects by upper-cased port name, skipping entries whose port name
	 * equals sixteen zero characters ignoring case and entries whose session type isn't 1.
	 * Locale.US keeps the upper-casing independent of the default locale.
	 */
	public static HashMap<String,IscsiTransRemoteObject> getISCSIRemoteTransHash(SystemObject dsm) {
		ArrayList<IscsiTransRemoteObject> remoteList = getCache(dsm).getISCSIRemoteTrans(dsm);

		HashMap<String,IscsiTransRemoteObject> hm = new HashMap<String,IscsiTransRemoteObject>(remoteList.size());

		for(IscsiTransRemoteObject remotePort: remoteList) {
			if(remotePort.getPortName().equalsIgnoreCase("0000000000000000")) continue;
			if(remotePort.getSessionType() != 1) continue;
			// Two entries whose port names differ only in case collapse to one key, and the later
			// entry wins.
			hm.put(remotePort.getPortName().toUpperCase(Locale.US), remotePort);
		}

		return hm;
	}
	
	/**
	 * Groups remote connections by getSessionId, keeping list order; unlike the remote transport
	 * indexes, no entries are filtered out.
	 */
	public static HashMap<Integer, ArrayList<IscsiTransRemoteConn>> getISCSIRemoteTransConnBySessionId(SystemObject dsm) {
		ArrayList<IscsiTransRemoteConn> remoteConnList = getCache(dsm).getISCSIRemoteConnections(dsm);

		HashMap<Integer, ArrayList<IscsiTransRemoteConn>> hm = new HashMap<Integer, ArrayList<IscsiTransRemoteConn>>();
		for(IscsiTransRemoteConn remoteConn: remoteConnList) {
			ArrayList<IscsiTransRemoteConn> sHash = hm.get(remoteConn.getSessionId());
			if(sHash == null) {
				sHash = new ArrayList<IscsiTransRemoteConn>();
				hm.put(remoteConn.getSessionId(), sHash);
			}
			sHash.add(remoteConn);
		}

		return hm;
	}

	/**
	 * Groups remote transport objects by IP address exactly as returned. It skips only the
	 * all-zero port name, so every session type is included, unlike getISCSIRemoteTransHash.
	 */
	public static HashMap<String, ArrayList<IscsiTransRemoteObject>> getISCSIRemoteTransHashByIp(SystemObject dsm) {
		ArrayList<IscsiTransRemoteObject> remoteList = getCache(dsm).getISCSIRemoteTrans(dsm);

		HashMap<String, ArrayList<IscsiTransRemoteObject>> hm = new HashMap<String, ArrayList<IscsiTransRemoteObject>>();

		for(IscsiTransRemoteObject remotePort: remoteList) {
			if(remotePort.getPortName().equalsIgnoreCase("0000000000000000")) continue;
			ArrayList<IscsiTransRemoteObject> ipHash = hm.get(remotePort.getIpAddr());
			if(ipHash == null) {
				ipHash = new ArrayList<IscsiTransRemoteObject>();
				hm.put(remotePort.getIpAddr(), ipHash);
			}
			ipHash.add(remotePort);
		}

		return hm;
	}

	/**
	 * Groups remote transport objects by getiSCSIName with no case folding, so names differing
	 * only in case land in separate lists; only the all-zero port name is skipped.
	 */
	public static HashMap<String, ArrayList<IscsiTransRemoteObject>> getISCSIRemoteTransHashByIscsiName(SystemObject dsm) {
		ArrayList<IscsiTransRemoteObject> remoteList = getCache(dsm).getISCSIRemoteTrans(dsm);

		HashMap<String, ArrayList<IscsiTransRemoteObject>> hm = new HashMap<String, ArrayList<IscsiTransRemoteObject>>();

		for(IscsiTransRemoteObject remotePort: remoteList) {
			if(remotePort.getPortName().equalsIgnoreCase("0000000000000000")) continue;
			ArrayList<IscsiTransRemoteObject> iscsiNameHash = hm.get(remotePort.getiSCSIName());
			if(iscsiNameHash == null) {
				iscsiNameHash = new ArrayList<IscsiTransRemoteObject>();
				hm.put(remotePort.getiSCSIName(), iscsiNameHash);
			}
			iscsiNameHash.add(remotePort);
		}

		return hm;
	}

	/**
	 * Builds a two-level index, local port index then IP address, over entries with session type 1
	 * and a port name that isn't all zeros. Example: two sessions from one IP on local port 3 give
	 * {3:{ip:[a,b]}}.
	 */
	public static HashMap<Integer, HashMap<String, ArrayList<IscsiTransRemoteObject>>> getIscsiTransRemoteByLocalPortAndIp(SystemObject dsm){
		ArrayList<IscsiTransRemoteObject> remoteList = getCache(dsm).getISCSIRemoteTrans(dsm);

		HashMap<Integer, HashMap<String, ArrayList<IscsiTransRemoteObject>>> hm = new HashMap<Integer, HashMap<String, ArrayList<IscsiTransRemoteObject>>>();

		for(IscsiTransRemoteObject remotePort: remoteList) {
			if(remotePort.getPortName().equalsIgnoreCase("0000000000000000")) continue;
			if(remotePort.getSessionType() != 1) continue;
			// The Integer key comes from getLpIndex boxed as is, so callers must look it up with
			// an int, not a long.
			HashMap<String, ArrayList<IscsiTransRemoteObject>> lpIndexHash = hm.get(remotePort.getLpIndex());
			if(lpIndexHash == null){
				lpIndexHash = new HashMap<String, ArrayList<IscsiTransRemoteObject>>();
				hm.put(remotePort.getLpIndex(), lpIndexHash);
			}

			ArrayList<IscsiTransRemoteObject> ipHash = lpIndexHash.get(remotePort.getIpAddr());
			if(ipHash == null) {
				ipHash = new ArrayList<IscsiTransRemoteObject>();
				lpIndexHash.put(remotePort.getIpAddr(), ipHash);
			}

			ipHash.add(remotePort);
		}

		return hm;
	}

	/**
	 * Groups session-type-1 remote transport objects by local port index, skipping the all-zero
	 * port name.
	 */
	public static HashMap<Long, ArrayList<IscsiTransRemoteObject>> getIscsiTransRemoteByLocalPort(SystemObject dsm){
		ArrayList<IscsiTransRemoteObject> remoteList = getCache(dsm).getISCSIRemoteTrans(dsm);

		HashMap<Long, ArrayList<IscsiTransRemoteObject>> hm = new HashMap<Long, ArrayList<IscsiTransRemoteObject>>();

		for(IscsiTransRemoteObject remotePort: remoteList) {
			if(remotePort.getPortName().equalsIgnoreCase("0000000000000000")) continue;
			if(remotePort.getSessionType() != 1) continue;
			// The index is cast to long before boxing, so a lookup with an int boxes to Integer
			// and never matches a Long key.
			ArrayList<IscsiTransRemoteObject> lpIndexHash = hm.get((long)remotePort.getLpIndex());
			if(lpIndexHash == null){
				lpIndexHash = new ArrayList<IscsiTransRemoteObject>();
				hm.put((long)remotePort.getLpIndex(), lpIndexHash);
			}
			lpIndexHash.add(remotePort);
		}

		return hm;
	}

	/**
	 * Compares the stored remote transport version with the current one without refreshing, so it
	 * keeps returning true until something calls getISCSIRemoteTrans. On a newly created cache the
	 * stored value is still -1.
	 */
	public static boolean hasIscsiTransRemoteTableChanged(SystemObject dsm) {
		return getCache(dsm).getISCSIRemoteConnectionVersion() != IscsiTransRemoteObject.getVTable(dsm);
	}

	/**
	 * Returns the shared dynamic iSCSI local config list.
	 */
	public static ArrayList<IscsiDynLocalConfigObject> getISCSIDLocalConfigList(SystemObject dsm) {
		return getCache(dsm).getISCSIDLocalConfigs(dsm);
	}

	/**
	 * Keys dynamic local configs by boot index widened to Long, with the last duplicate winning; a
	 * null list throws at the loop.
	 */
	public static HashMap<Long, IscsiDynLocalConfigObject> getISCSIDLocalConfigHash(SystemObject dsm) {
		ArrayList<IscsiDynLocalConfigObject> iscsiDLocalConfig = getISCSIDLocalConfigList(dsm);
		HashMap<Long, IscsiDynLocalConfigObject> hm = new HashMap<Long, IscsiDynLocalConfigObject>();

		for(IscsiDynLocalConfigObject object: iscsiDLocalConfig) hm.put((long)object.getBootIndex(), object);

		return hm;
	}

	/**
	 * Returns the shared SAS remote port list.
	 */
	public static ArrayList<SasTransRemotePortObject> getSasTransRemotePortList(SystemObject dsm) {
		return getCache(dsm).getSasTransRemotePorts(dsm);
	}

	/**
	 * Groups SAS remote ports by local port index widened to Long; the capacity is sized to the
	 * port count, which is at least the number of distinct keys.
	 */
	public static HashMap<Long, ArrayList<SasTransRemotePortObject>> getSasTransRemotePortsByLpIndex(SystemObject dsm){
		ArrayList<SasTransRemotePortObject> remoteList = getCache(dsm).getSasTransRemotePorts(dsm);

		HashMap<Long, ArrayList<SasTransRemotePortObject>> hm = new HashMap<Long, ArrayList<SasTransRemotePortObject>>(remoteList.size());
		for(SasTransRemotePortObject remotePort: remoteList){
			ArrayList<SasTransRemotePortObject> lpHash = hm.get((long)remotePort.getLpIndex());
			if(lpHash == null){
				lpHash = new ArrayList<SasTransRemotePortObject>();
				hm.put((long)remotePort.getLpIndex(), lpHash);
			}
			lpHash.add(remotePort);
		}

		return hm;
	}

	/**
	 * Returns the controller list through the time-windowed path, so it can be up to
	 * defaultMinTime old even after the table changes.
	 */
	public static ArrayList<ControllerObject> getControllerList(SystemObject dsm) {
		return getCache(dsm).getControllers(dsm);
	}

	/**
	 * Indexes controllers by getIndex; a null list throws at the size call.
	 */
	public static HashMap<Long, ControllerObject> getControllerHash(SystemObject dsm) {
		ArrayList<ControllerObject> controllerList = getCache(dsm).getControllers(dsm);
		HashMap<Long, ControllerObject> hm = new HashMap<Long, ControllerObject>(controllerList.size());

		for(ControllerObject object: controllerList) hm.put(object.getIndex(), object);

		return hm;
	}

	/**
	 * Returns the RM controller list, which is fetched once per cache instance.
	 */
	public static ArrayList<RMControllerObject> getRmControllerList(SystemObject dsm) {
		return getCache(dsm).getRmControllers(dsm);
	}

	/**
	 * Returns the shared enclosure list.
	 */
	public static ArrayList<JBODObject> getEnclosureList(SystemObject dsm) {
		return getCache(dsm).getEnclosures(dsm);
	}

	/**
	 * Indexes enclosures by getIndex widened to long, with the last duplicate winning.
	 */
	public static  HashMap<Long, JBODObject> getEnclosureHash(SystemObject dsm) {
		ArrayList<JBODObject> enclosureList =  getCache(dsm).getEnclosures(dsm);
		HashMap<Long, JBODObject> hm = new HashMap<Long, JBODObject>(enclosureList.size());

		for(JBODObject enclosure: enclosureList) hm.put((long)enclosure.getIndex(),enclosure);

		return hm;
	}

	/**
	 * Returns the shared enclosure audible alarm list.
	 */
	public static ArrayList<JBODAudibleAlarmObject> getEnclosureAudibleAlarmList(SystemObject dsm) {
		return getCache(dsm).getEnclosureAudibleAlarms(dsm);
	}

	/**
	 * Returns the shared enclosure cooling list.
	 */
	public static ArrayList<JBODCoolingObject> getEnclosureCoolingSensorList(SystemObject dsm) {
		return getCache(dsm).getEnclosureCoolingSensors(dsm);
	}

	/**
	 * Returns the shared enclosure services controller list.
	 */
	public static ArrayList<JBODEnclosureServicesControllerObject> getEnclosureServicesControllerList(SystemObject dsm) {
		return getCache(dsm).getEnclosureServicesControllers(dsm);
	}

	/**
	 * Returns the shared enclosure power supply list.
	 */
	public static ArrayList<JBODPowerSupplyObject> getEnclosurePowerSupplyList(SystemObject dsm) {
		return getCache(dsm).getEnclosurePowerSupplies(dsm);
	}

	/**
	 * Returns the shared enclosure temperature sensor list.
	 */
	public static ArrayList<JBODTemperatureSensorObject> getEnclosureTempSensorList(SystemObject dsm) {
		return getCache(dsm).getEnclosureTempSensors(dsm);
	}

	/**
	 * Returns the shared LSISAS topology list.
	 */
	public static ArrayList<LSISASTopologyObject> getLSISASTopologyList(SystemObject dsm){
		return getCache(dsm).getLSISASTopologies(dsm);
	}

	/**
	 * Returns the shared LSISAS phy lane list.
	 */
	public static ArrayList<LSISASPhyLaneObject> getLSISASPhyLaneList(SystemObject dsm) {
		return getCache(dsm).getLSISASPhyLanes(dsm);
	}

	/**
	 * Returns the shared LSISAS statistics list.
	 */
	public static ArrayList<LSISASStatisticsObject> getLSISASStatisticsList(SystemObject dsm){
		return getCache(dsm).getLSISASStatistics(dsm);
	}

	/**
	 * Indexes LSISAS statistics by composite index; a null list throws at the size call.
	 */
	public static HashMap<Long, LSISASStatisticsObject> getLSISASStatisticsByCompositeIndex(SystemObject dsm) {
		ArrayList<LSISASStatisticsObject> lsisasStatisticsList = getLSISASStatisticsList(dsm);
		HashMap<Long, LSISASStatisticsObject> hm = new HashMap<Long, LSISASStatisticsObject>(lsisasStatisticsList.size());

		for(LSISASStatisticsObject object: lsisasStatisticsList) {
			hm.put(object.getCompositeIndex(), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared LSISAS local port list.
	 */
	public static ArrayList<LSISASLocalPortObject> getLSISASLocalPortList(SystemObject dsm) {
		return getCache(dsm).getLSISASLocalPorts(dsm);
	}

	/**
	 * Keys LSISAS local ports by port name upper-cased with Locale.US, so callers should
	 * upper-case their lookup key the same way.
	 */
	public static HashMap<String, LSISASLocalPortObject> getLSISASLocalPortsByWWN(SystemObject dsm) {
		ArrayList<LSISASLocalPortObject> lsisasLocalPortList = getLSISASLocalPortList(dsm);
		HashMap<String, LSISASLocalPortObject> hm = new HashMap<String, LSISASLocalPortObject>(lsisasLocalPortList.size());

		for(LSISASLocalPortObject object: lsisasLocalPortList) {
			hm.put(object.getPortName().toUpperCase(Locale.US), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared LSI2SAS topology list.
	 */
	public static ArrayList<LSI2SASTopologyObject> getLSI2SASTopologyList(SystemObject dsm){
		return getCache(dsm).getLSI2SASTopologies(dsm);
	}

	/**
	 * Returns the shared LSI2SAS phy lane list.
	 */
	public static ArrayList<LSI2SASPhyLaneObject> getLSI2SASPhyLaneList(SystemObject dsm) {
		return getCache(dsm).getLSI2SASPhyLanes(dsm);
	}

	/**
	 * Returns the shared LSI2SAS statistics list.
	 */
	public static ArrayList<LSI2SASStatisticsObject> getLSI2SASStatisticsList(SystemObject dsm){
		return getCache(dsm).getLSI2SASStatistics(dsm);
	}

	/**
	 * Indexes LSI2SAS statistics by composite index, with the last duplicate winning.
	 */
	public static HashMap<Long, LSI2SASStatisticsObject> getLSI2SASStatisticsByCompositeIndex(SystemObject dsm) {
		ArrayList<LSI2SASStatisticsObject> lsi2sasStatisticsList = getLSI2SASStatisticsList(dsm);
		HashMap<Long, LSI2SASStatisticsObject> hm = new HashMap<Long, LSI2SASStatisticsObject>(lsi2sasStatisticsList.size());

		for(LSI2SASStatisticsObject object: lsi2sasStatisticsList) {
			hm.put(object.getCompositeIndex(), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared LSI2SAS local port list.
	 */
	public static ArrayList<LSI2SASLocalPortObject> getLSI2SASLocalPortList(SystemObject dsm) {
		return getCache(dsm).getLSI2SASLocalPorts(dsm);
	}

	/**
	 * Keys LSI2SAS local ports by upper-cased port name; a null port name throws at toUpperCase.
	 */
	public static HashMap<String, LSI2SASLocalPortObject> getLSI2SASLocalPortsByWWN(SystemObject dsm) {
		ArrayList<LSI2SASLocalPortObject> lsi2sasLocalPortList = getLSI2SASLocalPortList(dsm);
		HashMap<String, LSI2SASLocalPortObject> hm = new HashMap<String, LSI2SASLocalPortObject>(lsi2sasLocalPortList.size());

		for(LSI2SASLocalPortObject object: lsi2sasLocalPortList) {
			hm.put(object.getPortName().toUpperCase(Locale.US), object);
		}

		return hm;		
	}
	
	/**
	 * Returns the shared RM local port list.
	 */
	public static ArrayList<RMLocalPortObject> getRmLocalPortList(SystemObject dsm) {
		return getCache(dsm).getRmLocalPorts(dsm);
	}

	/**
	 * Keys RM local ports by getNameStr upper-cased with Locale.US rather than by a port name
	 * attribute.
	 */
	public static HashMap<String, RMLocalPortObject> getRmLocalPortHashByWWN(SystemObject dsm) {
		ArrayList<RMLocalPortObject> rmLocalPortList = getRmLocalPortList(dsm);
		HashMap<String, RMLocalPortObject> hm = new HashMap<String, RMLocalPortObject>(rmLocalPortList.size());

		for(RMLocalPortObject object: rmLocalPortList) {
			hm.put(object.getNameStr().toUpperCase(Locale.US), object);
		}

		return hm;		
	}

	/**
	 * Returns the platform target list, which is fetched once per cache instance.
	 */
	public static ArrayList<PlatformTargetObject> getPlatformTargetList(SystemObject dsm) {
		return getCache(dsm).getPlatformTargets(dsm);
	}
	
	/**
	 * Keys platform targets by getSYSTarget widened to long; since the list is never refreshed
	 * after it is first stored, neither is the data this index is built from.
	 */
	public static HashMap<Long, PlatformTargetObject> getPlatformTargetHash(SystemObject dsm) {
		ArrayList<PlatformTargetObject> platformTargetList = getCache(dsm).getPlatformTargets(dsm);
		HashMap<Long, PlatformTargetObject> hm = new HashMap<Long, PlatformTargetObject>(platformTargetList.size());

		for(PlatformTargetObject object: platformTargetList) {
			hm.put((long)object.getSYSTarget(), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared SCSI local port list.
	 */
	public static ArrayList<ScsiLocalPortObject> getScsiLocalPortList(SystemObject dsm) {
		return getCache(dsm).getScsiLocalPorts(dsm);
	}

	/**
	 * Keys SCSI local ports by getWWN upper-cased with Locale.US.
	 */
	public static HashMap<String, ScsiLocalPortObject> getScsiLocalPortHashByWWN(SystemObject dsm) {
		ArrayList<ScsiLocalPortObject> scsiLocalPortList = getScsiLocalPortList(dsm);
		HashMap<String, ScsiLocalPortObject> hm = new HashMap<String, ScsiLocalPortObject>(scsiLocalPortList.size());

		for(ScsiLocalPortObject object: scsiLocalPortList) {
			hm.put(object.getWWN().toUpperCase(Locale.US), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared FC local port list.
	 */
	public static ArrayList<FcLocalPortObject> getFcLocalPortList(SystemObject dsm) {
		return getCache(dsm).getFcLocalPorts(dsm);
	}

	/**
	 * Returns the shared FC remote port list.
	 */
	public static ArrayList<FcRemotePortObject> getFcRemotePortList(SystemObject dsm) {
		return getCache(dsm).getFcRemotePorts(dsm);
	}

	/**
	 * Groups FC remote ports by local port index widened to Long, keeping list order within each
	 * group.
	 */
	public static HashMap<Long, ArrayList<FcRemotePortObject>> getFcRemotePortsByLpIndex(SystemObject dsm) {
		ArrayList<FcRemotePortObject> fcRemotePortList = getCache(dsm).getFcRemotePorts(dsm);
		HashMap<Long, ArrayList<FcRemotePortObject>> hm = new HashMap<Long, ArrayList<FcRemotePortObject>>(fcRemotePortList.size());

		for(FcRemotePortObject object: fcRemotePortList) {
			Long lp = (long)object.getLpIndex();
			ArrayList<FcRemotePortObject> lpList = hm.get(lp);
			if(lpList == null) {
				lpList = new ArrayList<FcRemotePortObject>();
				hm.put(lp,lpList);
			}
			lpList.add(object);
		}

		return hm;		
	}

	/**
	 * Keys FC local ports by port name exactly as returned, so a lookup must match its case;
	 * getFcLocalPortHashByUcaseWWN folds the case.
	 */
	public static HashMap<String, FcLocalPortObject> getFcLocalPortHashByWWN(SystemObject dsm) {
		ArrayList<FcLocalPortObject> fcLocalPortList = getFcLocalPortList(dsm);
		HashMap<String, FcLocalPortObject> hm = new HashMap<String, FcLocalPortObject>(fcLocalPortList.size());

		for(FcLocalPortObject object: fcLocalPortList) {
			hm.put(object.getPortName(), object);
		}

		return hm;		
	}

	/**
	 * Keys FC local ports by port name upper-cased with Locale.US; names differing only in case
	 * collapse, and the later one wins.
	 */
	public static HashMap<String, FcLocalPortObject> getFcLocalPortHashByUcaseWWN(SystemObject dsm) {
		ArrayList<FcLocalPortObject> fcLocalPortList = getFcLocalPortList(dsm);
		HashMap<String, FcLocalPortObject> hm = new HashMap<String, FcLocalPortObject>(fcLocalPortList.size());

		for(FcLocalPortObject object: fcLocalPortList) {
			hm.put(object.getPortName().toUpperCase(Locale.US), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared iSCSI local port list.
	 */
	public static ArrayList<IscsiTransLocalPortObject> getIscsiLocalPortList(SystemObject dsm) {
		return getCache(dsm).getIscsiLocalPorts(dsm);
	}

	/**
	 * Keys iSCSI local ports by upper-cased port name.
	 */
	public static HashMap<String, IscsiTransLocalPortObject> getIscsiLocalPortHashByUcaseWWN(SystemObject dsm) {
		ArrayList<IscsiTransLocalPortObject> iscsiLocalPortList = getIscsiLocalPortList(dsm);
		HashMap<String, IscsiTransLocalPortObject> hm = new HashMap<String, IscsiTransLocalPortObject>(iscsiLocalPortList.size());

		for(IscsiTransLocalPortObject object: iscsiLocalPortList) {
			hm.put(object.getPortName().toUpperCase(Locale.US), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared SAS local port list.
	 */
	public static ArrayList<SasTransLocalPortObject> getSasLocalPortList(SystemObject dsm) {
		return getCache(dsm).getSasLocalPorts(dsm);
	}

	/**
	 * Keys SAS local ports by upper-cased port name; a null list throws at the size call.
	 */
	public static HashMap<String, SasTransLocalPortObject> getSasLocalPortHashByUcaseWWN(SystemObject dsm) {
		ArrayList<SasTransLocalPortObject> sasLocalPortList = getSasLocalPortList(dsm);
		HashMap<String, SasTransLocalPortObject> hm = new HashMap<String, SasTransLocalPortObject>(sasLocalPortList.size());

		for(SasTransLocalPortObject object: sasLocalPortList) {
			hm.put(object.getPortName().toUpperCase(Locale.US), object);
		}

		return hm;		
	}

	/**
	 * Returns the shared SCSI initiator discovered LUN list.
	 */
	public static ArrayList<ScsiInitiatorDscLunObject> getScsiInitiatorDscLunList(SystemObject dsm) {
		return getCache(dsm).getScsiInitatorDscLuns(dsm);
	}

	/**
	 * Returns the shared SCSI initiator device list.
	 */
	public static ArrayList<ScsiInitiatorDevicesObject> getScsiInitiatorDevicesList(SystemObject dsm) {
		return getCache(dsm).getScsiInitatorDevices(dsm);
	}

	/**
	 * Returns the shared SSH object list.
	 */
	public static ArrayList<SshObject> getSshObjectList(SystemObject dsm) {
		return getCache(dsm).getSshObjects(dsm);
	}

	/**
	 * Returns the shared licensed feature list.
	 */
	public static ArrayList<LicenseFeatureObject> getLicensedFeatureList(SystemObject dsm) {
		return getCache(dsm).getLicensedFeatureObjects(dsm);
	}

	/**
	 * Returns the shared ACL group map list; like the other direct getters, it hands out the
	 * stored instance, so edits by a caller persist until the next refetch.
	 */
	public static ArrayList<ACLGroupMapObject> getACLGroupMapList(SystemObject dsm) {
		return getCache(dsm).getACLGroupMapObjects(dsm);
	}
	
}

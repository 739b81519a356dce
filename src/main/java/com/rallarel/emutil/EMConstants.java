/*
 * Holds the application's shared constants: a Release value, integer type codes grouped by name
 * prefix into families, method identifiers, chart colors taken from the Util palette, two decimal
 * formats, and a WWN check. The class is abstract and every member is static. Callers therefore
 * use the fields and isRallarelWWN directly and never create an instance.
 */
package com.rallarel.emutil;

import com.rallarel.common.util.Release;
import com.rallarel.common.util.Util;

import java.awt.Color;
import java.text.DecimalFormat;

public abstract class EMConstants {

	// VERSION ------------------------------------------------------------------------------------
	public static final Release VERSION = new Release(6, 3, 1, 2);

	
	
	// Replication types
	public static final int REPL_TYPE_SYNC = 1;
	public static final int REPL_TYPE_ASYNC = 2;
	public static final int REPL_TYPE_FC = 2;
	public static final int REPL_TYPE_ISCSI = 3;

	// CMMType
	public static final int CMMType_COPY = 1;
	public static final int CMMType_MIRROR = 2;
	public static final int CMMType_SWAP = 3;

	// CMMPriority
	public static final int CMMPriority_LOW = 1;
	/**
	 * LOW, MEDIUM and HIGH run from 1 to 3, so a larger value means a higher priority.
	 */
	public static final int CMMPriority_MEDIUM = 2;
	public static final int CMMPriority_HIGH = 3;

	/**
	 * The object type codes run from 401 to 445, with 415 and 434 unassigned. Each of the
	 * hundreds-based families below keeps to its own range, so a new code must not reuse a value
	 * from another family.
	 */
	public static final int OBJECTType_Users = 401;
	public static final int OBJECTType_Volumes = 402;
	public static final int OBJECTType_VolumeFolders = 403;
	public static final int OBJECTType_DiskFolders = 404;
	public static final int OBJECTType_Servers = 405;
	public static final int OBJECTType_Templates = 406;
	public static final int OBJECTType_QoSNodes = 407;
	public static final int OBJECTType_Controllers = 408;
	public static final int OBJECTType_Replications = 409;
	public static final int OBJECTType_Pitc = 410;
	public static final int OBJECTType_QoSSchedule = 411;
	public static final int OBJECTType_ReplStore = 412;
	public static final int OBJECTType_ReplAndSave = 413;
	public static final int OBJECTType_UserPrefs = 414;
	public static final int OBJECTType_ReplicationRestore = 416;
	public static final int OBJECTType_ReplRestoreTargets = 417;
	public static final int OBJECTType_ReplRestoreVolumes = 418;
	public static final int OBJECTType_SCAlert = 419;
	public static final int OBJECTType_ServerFolders = 420;
	public static final int OBJECTType_ServerWWName = 421;
	public static final int OBJECTType_DiskClasses = 422;
	public static final int OBJECTType_Disks = 423;
	public static final int OBJECTType_LocalPorts = 424;
	public static final int OBJECTType_DiskTier = 425;
	public static final int OBJECTType_PagepoolClass = 426;
	public static final int OBJECTType_ExternalDisk = 427;
	public static final int OBJECTType_Pagepool = 428;
	public static final int OBJECTType_DataProgressProfile = 429;
	public static final int OBJECTType_DataProgressProfileClass = 430;
	public static final int OBJECTType_AuthInit = 431;
	public static final int OBJECTType_ReplayProfile = 432;
	public static final int OBJECTType_ReplayRemoteRule = 433;
	public static final int OBJECTType_ServerPorts = 435;
	public static final int OBJECTType_RsCopyProfiles = 436;
	public static final int OBJECTType_RsCopyReplays = 437;
	public static final int OBJECTType_RsGlobal = 438;
	public static final int OBJECTType_ServerOs = 439;
	public static final int OBJECTType_RsCryptSecurityKey = 440;
	public static final int OBJECTType_Mapping = 441;
	public static final int OBJECTType_MappingProfile = 442;
	public static final int OBJECTType_ConsistentReplay = 443;
	public static final int OBJECTType_RemoteConnection = 444;
	public static final int OBJECTType_SystemSettings = 445;

	/**
	 * Storage codes run from 501 to 517, with 510 and 511 unassigned, and stay below 550, where
	 * the growth codes begin.
	 */
	public static final int STORAGEType_DiskFolderClass = 501;
	public static final int STORAGEType_Volume = 502;
	public static final int STORAGEType_Disk = 503;
	public static final int STORAGEType_PPClass = 504;
	public static final int STORAGEType_Server = 505;
	public static final int STORAGEType_SysSummary = 506;
	public static final int STORAGEType_DiskFolder = 507;
	public static final int STORAGEType_ServerFolder = 508;
	public static final int STORAGEType_VolumeFolder = 509;
	public static final int STORAGEType_Pagepool = 512;
	public static final int STORAGEType_ReplayProfile = 513;
	public static final int STORAGEType_RsCopyProfiles = 514;
	public static final int STORAGEType_VolumeSingle = 515;
	public static final int STORAGEType_PPTier = 516;
	public static final int STORAGEType_DiskFolderTier = 517;

	/**
	 * Growth codes share the 500 series with storage, starting at 550 so the two do not overlap.
	 */
	public static final int GROWTHType_Volume = 550;
	public static final int GROWTHType_PPClass = 551;
	public static final int GROWTHType_DiskTier = 552;
	public static final int GROWTHType_System = 553;

	/**
	 * Reporting codes occupy 601 to 613.
	 */
	public static final int REPORTINGType_System = 601;
	public static final int REPORTINGType_Volume = 602;
	public static final int REPORTINGType_Disk = 603;
	public static final int REPORTINGType_Server = 604;
	public static final int REPORTINGType_LPort = 605;
	public static final int REPORTINGType_Pagepool = 606;
	public static final int REPORTINGType_WWName = 607;
	public static final int REPORTINGType_DiskTier = 608;
	public static final int REPORTINGType_Controller = 609;
	public static final int REPORTINGType_LPortType = 610;
	public static final int REPORTINGType_ServerFolder = 611;
	public static final int REPORTINGType_VolumeFolder = 612;
	public static final int REPORTINGType_StorageProfile = 613;

	/**
	 * Chargeback codes occupy 701 to 714.
	 */
	public static final int CHARGEBACKType_Global = 701;
	public static final int CHARGEBACKType_Tier = 702;
	public static final int CHARGEBACKType_Run = 703;
	public static final int CHARGEBACKType_Department = 704;
	public static final int CHARGEBACKType_Volume = 705;
	public static final int CHARGEBACKType_DepartmentStats = 706;
	public static final int CHARGEBACKType_VolumeStats = 707;
	public static final int CHARGEBACKType_SystemStats = 708;
	public static final int CHARGEBACKType_DiskClassStats = 709;
	public static final int CHARGEBACKType_VolumeFolder = 710;
	public static final int CHARGEBACKType_VolumeFolderStats = 711;
	public static final int CHARGEBACKType_DiskClass = 712;
	public static final int CHARGEBACKType_LineItem = 713;
	public static final int CHARGEBACKType_LineItemStats = 714;

	/**
	 * Threshold codes occupy 801 to 805.
	 */
	public static final int THRESHOLDType_Definition = 801;
	public static final int THRESHOLDType_Object = 802;
	public static final int THRESHOLDType_Alert = 803;
	public static final int THRESHOLDType_Query = 804;
	public static final int THRESHOLDType_QueryObject = 805;

	/**
	 * Server-agent codes occupy 901 to 922.
	 */
	public static final int SERVERAgent_Server = 901;
	public static final int SERVERAgent_Volume = 902;
	public static final int SERVERAgent_ServerCompMap = 903;
	public static final int SERVERAgent_VolumeCompMap = 904;
	public static final int SERVERAgent_VolumeStats = 905;
	public static final int SERVERAgent_Global = 906;
	public static final int SERVERAgent_SpaceRecoveryProcess = 907;
	public static final int SERVERAgent_SpaceRecoveryRun = 908;
	public static final int SERVERAgent_OptOut = 909;
	public static final int SERVERAgent_VmManagementServer = 910;
	public static final int SERVERAgent_VmCluster = 911;
	public static final int SERVERAgent_VmHostServer = 912;
	public static final int SERVERAgent_VmVirtualMachine = 913;
	public static final int SERVERAgent_VmVolume = 914;
	public static final int SERVERAgent_ServerHba = 915;
	public static final int SERVERAgent_Folder = 916;
	public static final int SERVERAgent_Cluster = 917;
	public static final int SERVERAgent_NasStats = 918;
	public static final int SERVERAgent_NasHistoricalStats = 919;
	public static final int SERVERAgent_NasServer = 920;
	public static final int SERVERAgent_ClusterVolume = 921;
	public static final int SERVERAgent_ClusterVolumeStats = 922;

	/**
	 * Restore, configuration and automated codes start at 1001, 2001 and 3001, which keeps them
	 * clear of the three-digit families.
	 */
	public static final int RESTORETYPE_Replication = 1001;
	public static final int RESTORETYPE_Target = 1002;
	public static final int RESTORETYPE_QosNode = 1003;

	public static final int CONFIGTYPE_User = 2001;
	public static final int CONFIGTYPE_System = 2002;
	public static final int CONFIGTYPE_Folder = 2003;
	public static final int CONFIGTYPE_BaseProcess = 2004;
	public static final int CONFIGTYPE_UserMap = 2005;
	public static final int CONFIGTYPE_UserGroup = 2006;

	public static final int AUTOMATEDType_SaveReport = 3001;

	// Method identifiers
	public static final int METHOD_ReplRestoreDeleteMaps = 1;
	/**
	 * Method identifiers reuse the small values 1 to 6, which the replication, CMM type and
	 * priority codes also use. Only the context in which a value is used tells these groups apart.
	 */
	public static final int METHOD_ReplRestoreBreakMirror = 2;
	public static final int METHOD_ReplRestoreDeleteVol = 3;
	public static final int METHOD_RunServerAgentSpaceRecovery = 4;
	public static final int METHOD_StartServerAgentSpaceRecovery = 5;
	public static final int METHOD_RunGetServerAgentInfo = 6;

	public static final String FONTTitles = "Helvetica";
	/**
	 * Several categories share one palette color; Used and Servers, for example, are both
	 * RALLAREL_BLUE. A color alone therefore does not identify a category.
	 */
	public static final Color COLOR_Confiured = Util.RALLAREL_LIGHT_BLUE;
	public static final Color COLOR_Avaiable = Util.RALLAREL_PURPLE;
	public static final Color COLOR_Oversubscribe = Util.RALLAREL_DARK_ORANGE;
	public static final Color COLOR_Allocated = Util.RALLAREL_GRAY;
	public static final Color COLOR_Used = Util.RALLAREL_BLUE;
	public static final Color COLOR_Savings = Util.RALLAREL_PINK;
	public static final Color COLOR_Free = Util.RALLAREL_LIGHT_GRAY;
	public static final Color COLOR_Servers = Util.RALLAREL_BLUE;
	public static final Color COLOR_Volumes = Util.RALLAREL_PURPLE;
	public static final Color COLOR_Replays = Util.RALLAREL_ORANGE;
	public static final Color COLOR_Disks = Util.RALLAREL_LIGHT_GRAY;
	public static final Color COLOR_ManagedDisks = Util.RALLAREL_YELLOW;
	public static final Color COLOR_Replications = Util.RALLAREL_PINK;
	public static final Color COLOR_Controllers = Util.RALLAREL_DARK_ORANGE;
	public static final Color COLOR_Active = Util.RALLAREL_GREEN;
	public static final Color COLOR_System = Util.RALLAREL_DARK_GRAY;
	public static final Color COLOR_Bad = Color.BLACK;

	/**
	 * Prints at least one integer digit and exactly one fraction digit, rounding half-even by
	 * default, so 3.14159 gives "3.1" and 0.25 gives "0.2". DecimalFormat is not synchronized, so
	 * threads that share these static instances need their own locking.
	 */
	public static final DecimalFormat DEC_FORMAT_BASE = new DecimalFormat("#############0.0");
	/**
	 * Same layout as DEC_FORMAT_BASE with two fraction digits, so 3.14159 gives "3.14".
	 */
	public static final DecimalFormat DEC_FORMAT_BASE2 = new DecimalFormat("#############0.00");
	
	public static final Release Release_51 = new Release(5,1,1,0);
	
	/**
	 * Needs "5000" followed by "D31" or "0D31", with case ignored in the suffix. "5000d31…"
	 * matches the three-character test, and "50000D31…" fails it on "0D3" but matches the
	 * four-character test. A null argument throws. A value starting with "5000" and shorter than
	 * eight characters can throw StringIndexOutOfBoundsException unless the first test already
	 * matched.
	 */
	public static boolean isRallarelWWN(String wwn) {
		if (wwn.startsWith("5000") && 
				(wwn.substring(4, 7).equalsIgnoreCase("D31") || wwn.substring(4, 8).equalsIgnoreCase("0D31"))) {
			return true;
		}
		return false;
	}
}

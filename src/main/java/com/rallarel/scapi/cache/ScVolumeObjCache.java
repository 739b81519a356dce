/*
 * Keeps one cache instance per storage system serial number, each holding lists of pagepool,
 * pagepool class, tier and link, volume, volume folder, replay (PITC), replay profile, rule and
 * map, storage profile, hypervolume and SCSI volume objects. Each list is paired with the version
 * number it was fetched at. A request reads the type's current version through getVTable, fetches
 * again through the type's bulk call only when the list is null or the version differs, and
 * otherwise returns the stored list. Public static methods find or create the instance through
 * getCache, then return the cached list or build a new map or filtered list from it on each call.
 */
package com.rallarel.scapi.cache;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.PITCStateEnum;
import com.rallarel.scapi.enumerator.SnapshotTypeEnum;
import com.rallarel.scapi.enumerator.SubsystemEnum;
import com.rallarel.scapi.volume.HistoryObject;
import com.rallarel.scapi.volume.HyperVolumeObject;
import com.rallarel.scapi.volume.PagePoolClassObject;
import com.rallarel.scapi.volume.PagepoolClassLinkObject;
import com.rallarel.scapi.volume.PagepoolObject;
import com.rallarel.scapi.volume.PagepoolTier;
import com.rallarel.scapi.volume.PitcObject;
import com.rallarel.scapi.volume.PitcRuleGroupObject;
import com.rallarel.scapi.volume.PitcRuleObject;
import com.rallarel.scapi.volume.PitcRuleRemoteSystemObject;
import com.rallarel.scapi.volume.PitcVolumeRuleGroupObject;
import com.rallarel.scapi.volume.ScsiVolumeObject;
import com.rallarel.scapi.volume.SnapshotHistoryProfileClassObject;
import com.rallarel.scapi.volume.SnapshotHistoryProfileObject;
import com.rallarel.scapi.volume.VolumeFolderObject;
import com.rallarel.scapi.volume.VolumeObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Per-system cache of volume related object lists, refreshed when the system's version table changes.
 */
public class ScVolumeObjCache extends ScApiBaseCache
{

	// START CACHE HASH //
	private static HashMap<Long, ScVolumeObjCache> cacheHash = new HashMap<Long, ScVolumeObjCache>();
	// END CACHE HASH //

	// START PAGEPOOL LIST //
	private long pagepoolVersion = -1;
	/**
	 * Stays null until a fetch returns a list; a fetch that returns null leaves it null, so the
	 * next call fetches again even if the version has not moved.
	 */
	private ArrayList<PagepoolObject> pagepoolList;
	/**
	 * Names passed to PagepoolObject.getBulk on every refetch; adding or removing one changes what
	 * every later refresh asks the system for.
	 */
	public static final String[] PAGEPOOL_ATTRIBUTES = {
			"AddSpaceRaidLevel",
			"AddSpaceRaidSubType",
			"ActiveController",
			"AddSpaceDiskFolderId",
			"Name",
			"HistoricalClassMask",
			"WritableClassMask",
			"AdminStatus",
			"DataPageSize",
			"DiskFailureProtection",
			"OperStatus",
			"ThresholdState" };
	// END PAGEPOOL LIST //

	// START PAGEPOOL CLASS LIST //
	private long ppclassVersion = -1;
	/**
	 * Fetched with PPCLASS_ATTRIBUTES; getPagePoolClassHash rebuilds its combined-key map from
	 * this same list on each call.
	 */
	private ArrayList<PagePoolClassObject> ppclassList;
	public static final String[] PPCLASS_ATTRIBUTES = { "PagePoolIndex",
			"Index", "AdminStatus",
			"RaidLevel", "RaidSubType",
			"Priority", "DiskLocality",
			"DiskClassStr", "Usable",
			"DiskSpeedZone", "DiskClassMask",
			"DiskClassStr" };

	// END PAGEPOOL CLASS LIST //

	// START PAGEPOOL TIER LIST //
	private long ppTierVersion = -1;
	/**
	 * Refetched only when PagepoolTier.getVTable reports a new version or when the list is null.
	 */
	private ArrayList<PagepoolTier> ppTierList;
	public static final String[] PPTIER_ATTRIBUTES = { "PagePoolIndex",
			"TierIndex", "DiskFailureProtection" };

	// END PAGEPOOL TIER LIST //

	// START PAGEPOOL CLASS LINK OBJECT LIST //
	private long ppclassLinkVersion = -1;
	/**
	 * Requests only the two names in PPCLASSLINK_ATTRIBUTES.
	 */
	private ArrayList<PagepoolClassLinkObject> ppclassLinkList;
	public static final String[] PPCLASSLINK_ATTRIBUTES = { "DiskClassStr",
			"DiskCount" };
	// END PAGEPOOL CLASS LINK OBJECT LIST //

	// START VOLUME FOLDER LIST //
	private long volumeFolderVersion = -1;
	/**
	 * getVolumeFolderHash builds its map from this list through the public getVolumeFolderList.
	 */
	private ArrayList<VolumeFolderObject> volumeFolderList;
	public static final String[] VOLUMEFOLDER_ATTRIBUTES = { "Name", "Notes",
			"ParentFolder", "MasterObject"};
	// END VOLUME FOLDER LIST //
	
	// START REPLICATION VOLUME LIST //
	private long replVolumeVersion = -1;
	/**
	 * Filled by VolumeObject.getBulkReplication and guarded by the same VolumeObject version table
	 * as volumeList, but through its own version field, so each list is refreshed on its own
	 * schedule.
	 */
	private ArrayList<VolumeObject> replVolumeList;
	// END REPLICATION VOLUME LIST //

	// START VOLUME LIST //
	private long volumeVersion = -1;
	/**
	 * The only list that can also be refreshed on demand, through forceRefresh or
	 * invalidateVolumeCache.
	 */
	private ArrayList<VolumeObject> volumeList;
	/**
	 * Shared by getVolumes and getReplVolumes, so a name added here is requested for both the full
	 * and the replication volume lists.
	 */
	public static final String[] VOLUME_ATTRIBUTES = { "Name",
			"AdminStatus", "OperStatus",
			"SnapshotType", "CacheNodeID",
			"ParentFolder", "BlockCount",
			"SnapshotHistoryIndex", "RCacheStatus",
			"RCacheRAStatus", "WCacheStatus",
			"ReplicationType", "ReplNodeId",
			"ActivePitcIndex", "ActiveController",
			"PagePoolIndex", "DiskFolderID",
			"RaidLevel", "RaidSubType",
			"Notes", "LimitBlockCount",
			"Usage", "UsageConfigured",
			"UsageDesired",};
	// END VOLUME LIST //

	// START HISTORY LIST //
	private long historyVersion = -1;
	/**
	 * getHistoryHash keys this list by index on each call.
	 */
	private ArrayList<HistoryObject> historyList;
	public static final String[] HISTORY_ATTRIBUTES = { "Name",
			"AdminStatus", "OperStatus",
			"PagePoolIndex", "ProfileIndex",
			"PitcCreateAdminStatus",
			"PitcExpireAdminStatus",
			"VolumeBlockCountMaxSum",
			"ViewVolumeMaxCount", "ViewVolumeCount",
			"PitcCount",
			"PitcCoalesceIntoActiveAdminStatus" };
	// END HISTORY LIST //

	// START REPLAY PROFILE LIST //
	private long replayProfileVersion = -1;
	/**
	 * Replay profiles are fetched as PitcRuleGroupObject entries; getReplayProfileHash keys them
	 * by index.
	 */
	private ArrayList<PitcRuleGroupObject> replayProfileList;
	public static final String[] REPLAYPROFILE_ATTRIBUTES = {
			"AdminStatus",
			"Name",
			"GroupType",
			"SystemCreated",
			"MaxHoldIOTime",
			"ExpireOnCreationFailure",
			"UserStr",
			"Notes" };
	// END REPLAY PROFILE LIST //

	// START REPLAY RULE LIST //
	private long replayRuleVersion = -1;
	/**
	 * Several public methods group or filter this one list: by index, by group index, or for a
	 * single group.
	 */
	private ArrayList<PitcRuleObject> replayRuleList;
	public static final String[] REPLAYRULE_ATTRIBUTES = { "AdminStatus",
			"Name", "GroupIndex",
			"AppIdStr", "Priority",
			"AppIdStr", "TimeToLive",
			"FreezeSchedule" };
	// END REPLAY RULE LIST //

	// START REPLAY REMOTE RULE LIST //
	private long replayRemoteRuleVersion = -1;
	/**
	 * getReplayRemoteRuleHashByRule groups these entries by their rule index.
	 */
	private ArrayList<PitcRuleRemoteSystemObject> replayRemoteRuleList;
	public static final String[] REPLAYREMOTERULE_ATTRIBUTES = { "TimeToLive" };
	// END REPLAY REMOTE RULE LIST //

	// START REPLAY MAP LIST //
	private long replayMapVersion = -1;
	/**
	 * Each entry links a volume index to a group index; the by-volume and by-group methods build
	 * their groupings from this list.
	 */
	private ArrayList<PitcVolumeRuleGroupObject> replayMapList;
	public static final String[] REPLAYMAP_ATTRIBUTES = { "GroupIndex",
			"VolumeIndex" };

	// END REPLAY MAP LIST //

	// START HYPERVOLUME VOLUME LIST //
	private long hyperVolumeVersion = -1;
	/**
	 * Indexed both by its own index and by volume id in the two hypervolume map methods.
	 */
	private ArrayList<HyperVolumeObject> hyperVolumeList;
	public static final String[] HYPERVOL_ATTRIBUTES = { "Name",
			"AdminStatus", "OperStatus",
			"VolumeId", 
			"PrimarySystem","PeerSystemId",
			"PeerVolumeId", "RemoteDiskId",
			"SeconUsagePerc","PeerState",
			"BecomePrimary","SwapRoleState",
			"MinBlksForSwapRole","ActiveController",
			"SwapRoleOperState","PrimQOS",
			"PrimSyncQOS","SeconQOS",
			"AutoSwaproleTimeAsPrimary", "SecondaryVolumeUsage"};
	// END HYPERVOLUME LIST //

	// START SCSI VOLUME LIST //
	private long scsiVolumeVersion = -1;
	/**
	 * Filled through getBulkRegEx, and split by LLSubsystemID in the SCSI map methods.
	 */
	private ArrayList<ScsiVolumeObject> scsiVolumeList;
	public static final String[] SCSIVOLUME_ATTRIBUTES = { "SerialNumber",
			"LLDeviceID", "LLSubsystemID",
			"DeviceID", "MaintID" };
	// END SCSI VOLUME LIST //

	// START STORAGEPROFILE LIST //
	private long storageProfileVersion = -1;
	/**
	 * getStorageProfileHash keys this list by index.
	 */
	private ArrayList<SnapshotHistoryProfileObject> storageProfileList;
	public static final String[] STORAGEPROFILE_ATTRIBUTES = {
			"Name",
			"SystemCreated",
			"Notes" };
	// END STORAGEPROFILE LIST //

	// START STORAGEPROFILE CLASS LIST //
	private long storageProfileClassVersion = -1;
	/**
	 * getStorageProfileClassHashListByProfile groups these entries by profile index.
	 */
	private ArrayList<SnapshotHistoryProfileClassObject> storageProfileClassList;
	public static final String[] STORAGEPROFILECLASS_ATTRIBUTES = {
			"RaidLevel",
			"RaidSubType",
			"Historical",
			"Writable",
			"SpeedZone",
			"Tier",
			"NewPage" };
	// END STORAGEPROFILE CLASS LIST //

	// START PITC LIST //
	private long pitcVersion = -1;
	/**
	 * Every replay filter and grouping method below works on this one cached list.
	 */
	private ArrayList<PitcObject> pitcList;
	public static final String[] PITC_ATTRIBUTES = { "FreezeTime",
			"ExpireTime", "OwnedPageCount",
			"State", "UserStr",
			"ParentIndex", "OriginalCopyHistory",
			"OriginalCopyIndex", "ZeroAccessPageCount",
			"RecoveryPageCount", "NonAccessiblePageCount",
			"RuleGroup", "OriginalSystemId",
			"CreateSource", "CreateVolumeIndex",
			"OriginalConsistencyGroupIndex",
			"OriginalConsistencyGroupTag",
			"OriginalConsistencyGroupQuantity",
			"WritesHeldDuration", 
			"Options" };
	
	/**
	 * Holds the names of PITC_ATTRIBUTES plus PagePoolClassCountArray at the end; getReplays
	 * requests only PITC_ATTRIBUTES, so replays cached here are fetched without that last
	 * attribute.
	 */
	public static final String[] PITC_ATTRIBUTES_EXTENDED = { "FreezeTime",
			"ExpireTime", "OwnedPageCount",
			"State", "UserStr",
			"ParentIndex", "OriginalCopyHistory",
			"OriginalCopyIndex", "ZeroAccessPageCount",
			"RecoveryPageCount", "NonAccessiblePageCount",
			"RuleGroup", "OriginalSystemId",
			"CreateSource", "CreateVolumeIndex",
			"OriginalConsistencyGroupIndex",
			"OriginalConsistencyGroupTag",
			"OriginalConsistencyGroupQuantity",
			"WritesHeldDuration", 
			"Options", 
			"PagePoolClassCountArray"};
	// END PITC LIST //

	//---Constructor---//
	private ScVolumeObjCache(long systemSN)
	{
		// The constructor is private, so getCache is the only place instances are made, one per
		// serial number.
		super(systemSN);
	}
	
	/**
	 * Sets the pattern every private getter follows: read the version, compare it with the stored
	 * one, refetch on a mismatch or a null list, then return the field itself. Callers therefore
	 * get the cached instance, and any change they make to it stays visible to every later caller
	 * until the next refetch replaces the list.
	 */
	private ArrayList<PitcObject> getReplays(SystemObject so)
	{
		// The version is queried on every call, so even a cache hit costs one getVTable round
		// trip; only the bulk fetch is skipped.
		long currentVersion = PitcObject.getVTable(so); 
		
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [Replays] [Current: " + pitcVersion+ "] [Now: " + currentVersion + "]");
		
		// Versions start at -1, so the first call always fetches. For example, with pitcVersion 12
		// and getVTable returning 12, the stored list is returned; if it returns 13, the list is
		// fetched again and 13 is stored.
		if (pitcList == null || currentVersion != pitcVersion)
		{
			/*GET REPLAYS*/	
			pitcList = PitcObject.getBulk(so, PITC_ATTRIBUTES);
			// The version is stored even when getBulk returned null; the pitcList == null check
			// above still forces another fetch on the next call.
			pitcVersion = currentVersion;

			// On a null result the trace shows the system's error string in place of a count,
			// which is the only sign of a failed fetch this method gives.
			if (debug)log("\t[ScVolumeObjCache] [GetBulk] [Replays] [List: " + (pitcList == null ? "NULL: " + so.getErrorStr() : Integer.toString(pitcList.size())) + "]");
		}
		
		// Returns null only when the latest fetch returned null; callers in this class pass that
		// null straight on.
		return pitcList;
	}
	
	/**
	 * Same version check and refetch as getReplays, using the storage profile class version table
	 * and STORAGEPROFILECLASS_ATTRIBUTES.
	 */
	private ArrayList<SnapshotHistoryProfileClassObject> getStorageProfileClasses(SystemObject so)
	{
		long currentVersion = SnapshotHistoryProfileClassObject.getVTable(so);
		
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [StorageProfileClasses] [Current: " + storageProfileClassVersion + "] [Now: " + currentVersion + "]");
		
		if (storageProfileClassList == null || currentVersion != storageProfileClassVersion)
		{/*GET STORAGE PROFILE CLASSES*/
			storageProfileClassList = SnapshotHistoryProfileClassObject.getBulk(so, STORAGEPROFILECLASS_ATTRIBUTES);
			storageProfileClassVersion = currentVersion;

			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [StorageProfileClasses] [List: " + (storageProfileClassList == null ? "NULL: " + so.getErrorStr() : Integer.toString(storageProfileClassList.size())) + "]");
		}
		
		return storageProfileClassList;
	}
	/**
	 * Same version check and refetch as getReplays, for storage profiles.
	 */
	private ArrayList<SnapshotHistoryProfileObject> getStorageProfiles(SystemObject so)
	{
		long currentVersion = SnapshotHistoryProfileObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [StorageProfiles] [Current: " + storageProfileVersion + "] [Now: " + currentVersion + "]");
		
		if (storageProfileList == null || currentVersion != storageProfileVersion)
		{/*GET STORAGE PROFILES*/
			storageProfileList = SnapshotHistoryProfileObject.getBulk(so, STORAGEPROFILE_ATTRIBUTES);
			storageProfileVersion = currentVersion;

			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [StorageProfiles] [List: " + (storageProfileList == null ? "NULL: " + so.getErrorStr() : Integer.toString(storageProfileList.size())) + "]");
		}
		
		return storageProfileList;
	}
	
	
	/**
	 * Same version check as getReplays, but the fetch goes through ScsiVolumeObject.getBulkRegEx
	 * rather than getBulk.
	 */
	private ArrayList<ScsiVolumeObject> getScsiVolumes(SystemObject so)
	{
		long currentVersion = ScsiVolumeObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [ScsiVolumes] [Current: " + scsiVolumeVersion + "] [Now: " + currentVersion + "]");
		
		if (scsiVolumeList == null || currentVersion != scsiVolumeVersion)
		{/*GET SCSI VOLUMES*/
			scsiVolumeList = ScsiVolumeObject.getBulkRegEx(so, SCSIVOLUME_ATTRIBUTES);
			scsiVolumeVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [ScsiVolumes] [List: " + (scsiVolumeList == null ? "NULL: " + so.getErrorStr() : Integer.toString(scsiVolumeList.size())) + "]");
		}
		
		return scsiVolumeList;
	}
	

	
	/**
	 * Same version check and refetch as getReplays, for hypervolumes with HYPERVOL_ATTRIBUTES.
	 */
	private ArrayList<HyperVolumeObject> getHyperVolumes(SystemObject so)
	{
		long currentVersion = HyperVolumeObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [HyperVolumes] [Current: " + hyperVolumeVersion + "] [Now: " + currentVersion + "]");
		
		if (hyperVolumeList == null || currentVersion != hyperVolumeVersion)
		{/*GET HYPERVOLUMES*/
			hyperVolumeList = HyperVolumeObject.getBulk(so, HYPERVOL_ATTRIBUTES);
			hyperVolumeVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [HyperVolumes] [List: " + (hyperVolumeList == null ? "NULL: " + so.getErrorStr() : Integer.toString(hyperVolumeList.size())) + "]");
		}
		
		return hyperVolumeList;
	}
	
	/**
	 * Same version check and refetch as getReplays, for the volume to group map entries.
	 */
	private ArrayList<PitcVolumeRuleGroupObject> getReplayMaps(SystemObject so)
	{
		long currentVersion = PitcVolumeRuleGroupObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [ReplayMaps] [Current: " + replayMapVersion+ "] [Now: " + currentVersion + "]");
		
		if (replayMapList == null || currentVersion != replayMapVersion)
		{/*GET REPLAY MAPS*/
			replayMapList = PitcVolumeRuleGroupObject.getBulk(so, REPLAYMAP_ATTRIBUTES);
			replayMapVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [ReplayMaps] [List: " + (replayMapList == null ? "NULL: " + so.getErrorStr() : Integer.toString(replayMapList.size())) + "]");
		}
	
		return replayMapList;
	}
	
	/**
	 * Same version check and refetch as getReplays, requesting only TimeToLive for each remote
	 * rule.
	 */
	private ArrayList<PitcRuleRemoteSystemObject> getReplayRemoteRules(SystemObject so)
	{
		long currentVersion = PitcRuleRemoteSystemObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [ReplayRemoteRules] [Current: " + replayRemoteRuleVersion + "] [Now: " + currentVersion + "]");
		
		if (replayRemoteRuleList == null || currentVersion != replayRemoteRuleVersion)
		{/*GET REPLAY REMOTE RULES*/
			replayRemoteRuleList = PitcRuleRemoteSystemObject.getBulk(so, REPLAYREMOTERULE_ATTRIBUTES);
			replayRemoteRuleVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [ReplayRemoteRules] [List: " + (replayRemoteRuleList == null ? "NULL: " + so.getErrorStr() : Integer.toString(replayRemoteRuleList.size())) + "]");

		}
		return replayRemoteRuleList;
	}
	
	/**
	 * Same version check and refetch as getReplays, for replay rules.
	 */
	private ArrayList<PitcRuleObject> getReplayRules(SystemObject so)
	{
		long currentVersion = PitcRuleObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [ReplayRules] [Current: " + replayRuleVersion + "] [Now: " + currentVersion + "]");
		
		if (replayRuleList == null || currentVersion != replayRuleVersion)
		{/*GET REPLAY RULES*/
			replayRuleList = PitcRuleObject.getBulk(so, REPLAYRULE_ATTRIBUTES);
			replayRuleVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [ReplayRules] [List: " + (replayRuleList == null ? "NULL: " + so.getErrorStr() : Integer.toString(replayRuleList.size())) + "]");

		}
		
		return replayRuleList;
	}
	
	/**
	 * Same version check and refetch as getReplays, for replay profiles.
	 */
	private ArrayList<PitcRuleGroupObject> getReplayProfiles(SystemObject so)
	{
		long currentVersion = PitcRuleGroupObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [ReplayProfiles] [Current: " + replayProfileVersion + "] [Now: " + currentVersion + "]");
		
		if (replayProfileList == null || currentVersion != replayProfileVersion)
		{/*GET REPLAY PROFILES*/
			replayProfileList = PitcRuleGroupObject.getBulk(so, REPLAYPROFILE_ATTRIBUTES);
			replayProfileVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [ReplayProfiles] [List: " + (replayProfileList == null ? "NULL: " + so.getErrorStr() : Integer.toString(replayProfileList.size())) + "]");
		}
	
		return replayProfileList;
	}
	
	/**
	 * Same version check and refetch as getReplays, for histories.
	 */
	private ArrayList<HistoryObject> getHistories(SystemObject so)
	{
		long currentVersion = HistoryObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [Histories] [Current: " + historyVersion + "] [Now: " + currentVersion + "]");
		
		if (historyList == null || currentVersion != historyVersion)
		{/*GET HISTORIES*/
			historyList = HistoryObject.getBulk(so, HISTORY_ATTRIBUTES);
			historyVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [Histories] [List: " + (historyList == null ? "NULL: " + so.getErrorStr() : Integer.toString(historyList.size())) + "]");
		}

		return historyList;
	}
	
	/**
	 * Like the other getters, except forceRefresh fetches again even when the version is unchanged
	 * and the list is present.
	 */
	private ArrayList<VolumeObject> getVolumes(SystemObject so, boolean forceRefresh)
	{
		long currentVersion = VolumeObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [Volumes] [Current: " + volumeVersion + "] [Now: " + currentVersion + "]");
		
		// forceRefresh is checked first, so a forced call never depends on the version comparison.
		if (forceRefresh || volumeList == null || currentVersion != volumeVersion)
		{/*GET VOLUMES*/
			volumeList = VolumeObject.getBulkRegEx(so, VOLUME_ATTRIBUTES);
			volumeVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [Volumes] [List: " + (volumeList == null ? "NULL: " + so.getErrorStr() : Integer.toString(volumeList.size())) + "]");

		}
		return volumeList;
	}
	
	
	/**
	 * Only the volume list has an invalidation hook; the replication volume list and all other
	 * lists keep their stored versions.
	 */
	private void invalidateVolumeCache()
	{
		// Resetting to -1 makes the next getVolumes refetch whenever getVTable reports any version
		// other than -1, because the stored and current values then differ.
		volumeVersion = -1;		
	}
	
	/**
	 * Uses the same VolumeObject version table as getVolumes but compares it with
	 * replVolumeVersion, so refreshing one of the two volume lists does not refresh the other.
	 */
	private ArrayList<VolumeObject> getReplVolumes(SystemObject so)
	{
		long currentVersion = VolumeObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [ReplVolumes] [Current: " + replVolumeVersion + "] [Now: " + currentVersion + "]");
		
		if (replVolumeList == null || currentVersion != replVolumeVersion)
		{/*GET REPLICATION VOLUMES*/
			// Fetched with the same VOLUME_ATTRIBUTES as the full volume list.
			replVolumeList = VolumeObject.getBulkReplication(so, VOLUME_ATTRIBUTES);
			replVolumeVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [ReplVolumes] [List: " + (replVolumeList == null ? "NULL: " + so.getErrorStr() : Integer.toString(replVolumeList.size())) + "]");

		}
		return replVolumeList;
	}
	
	/**
	 * Same version check and refetch as getReplays, for pagepools.
	 */
	private ArrayList<PagepoolObject> getPagepools(SystemObject so)
	{
		long currentVersion = PagepoolObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [Pagepools] [Current: " + pagepoolVersion + "] [Now: " + currentVersion + "]");
		
		if (pagepoolList == null || currentVersion != pagepoolVersion)
		{/*GET PAGEPOOLS*/
			pagepoolList = PagepoolObject.getBulk(so, PAGEPOOL_ATTRIBUTES);
			pagepoolVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [Pagepools] [List: " + (pagepoolList == null ? "NULL: " + so.getErrorStr() : Integer.toString(pagepoolList.size())) + "]");

		}
		return pagepoolList;
	}

	/**
	 * Same version check and refetch as getReplays, for pagepool classes.
	 */
	private ArrayList<PagePoolClassObject> getPagepoolClasses(SystemObject so)
	{
		long currentVersion = PagePoolClassObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [PagepoolClasses] [Current: " + ppclassVersion+ "] [Now: " + currentVersion + "]");
		
		if (ppclassList == null || currentVersion != ppclassVersion)
		{/*GET PAGEPOOL CLASS*/
			ppclassList = PagePoolClassObject.getBulk(so, PPCLASS_ATTRIBUTES);
			ppclassVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [PagepoolClasses] [List: " + (ppclassList == null ? "NULL: " + so.getErrorStr() : Integer.toString(ppclassList.size())) + "]");

		}
		return ppclassList;
	}

	/**
	 * Same version check and refetch as getReplays, for pagepool tiers.
	 */
	private ArrayList<PagepoolTier> getPagepoolTiers(SystemObject so)
	{
		long currentVersion = PagepoolTier.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [PagepoolTiers] [Current: " + ppTierVersion + "] [Now: " + currentVersion + "]");
		
		if (ppTierList == null || currentVersion != ppTierVersion)
		{/*GET PAGEPOOL TIER*/
			ppTierList = PagepoolTier.getBulk(so, PPTIER_ATTRIBUTES);
			ppTierVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [PagepoolTiers] [List: " + (ppTierList == null ? "NULL: " + so.getErrorStr() : Integer.toString(ppTierList.size())) + "]");

		}
		return ppTierList;
	}

	/**
	 * Same version check and refetch as getReplays, for pagepool class links.
	 */
	private ArrayList<PagepoolClassLinkObject> getPagepoolClassLinks(SystemObject so)
	{
		long currentVersion = PagepoolClassLinkObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] [PagepoolClassLinkObject] [Current: " + ppclassLinkVersion+ "] [Now: " + currentVersion + "]");
		
		if (ppclassLinkList == null || currentVersion != ppclassLinkVersion)
		{/*GET PAGEPOOL CLASS LINKS.*/
			ppclassLinkList = PagepoolClassLinkObject.getBulk(so, PPCLASSLINK_ATTRIBUTES);
			ppclassLinkVersion = currentVersion;
			if (debug) log("\t[ScVolumeObjCache] [GetBulk] [PagepoolClassLinkObject] [List: " + (ppclassLinkList == null ? "NULL: " + so.getErrorStr() : Integer.toString(ppclassLinkList.size())) + "]");

		}
		return ppclassLinkList;
	}
	
	/**
	 * Same version check and refetch as getReplays, for volume folders with
	 * VOLUMEFOLDER_ATTRIBUTES.
	 */
	private ArrayList<VolumeFolderObject> getVolumeFolders(SystemObject so)
	{
		long currentVersion = VolumeFolderObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScServerObjectCache] [VolumeFolders] [Current: " + volumeFolderVersion + "] [Now: " + currentVersion + "]");
		
		if (volumeFolderList == null || currentVersion != volumeFolderVersion)
		{/*GET VOLUME FOLDERS*/
			volumeFolderList = VolumeFolderObject.getBulk(so, VOLUMEFOLDER_ATTRIBUTES);
			volumeFolderVersion = currentVersion;
			if (debug) log("\t[ScServerObjectCache] [GetBulk] [VolumeFolders] [List: " + (volumeFolderList == null ? "NULL: " + so.getErrorStr() : Integer.toString(volumeFolderList.size())) + "]");

		}
		return volumeFolderList;
	}
	

	/**
	 * Looks up the per-system instance in the static cacheHash map, creating and registering it on
	 * the first request for a serial number. Once created, an instance is never removed or
	 * replaced by the code here.
	 */
	private static ScVolumeObjCache getCache(SystemObject so)
	{
		// getSystemSN is boxed to Long for the lookup, matching the map's key type.
		ScVolumeObjCache cache = cacheHash.get(so.getSystemSN()); 
		if (cache == null)
		{
			
			cache = new ScVolumeObjCache(so.getSystemSN());
			// Registering the new instance here means its lists and versions survive until a later
			// request for this serial number.
			cacheHash.put(so.getSystemSN(), cache);
			
			if (debug)log("[SystemSN: " + so.getSystemSN() +  "] [ScVolumeObjCache] Created NEW CACHE OBJECT");
		}
		return cache;
	}
	
	/**
	 * Retrieves a List of PagePoolObjects from the System.
	 */
	public static ArrayList<PagepoolObject> getPagepoolList(SystemObject so)
	{
		return getCache(so).getPagepools(so);
	}
	
	/**
	 * Returns a HashMap of the Pagepools indexed by Pagepool Index.
	 */
	public static HashMap<Integer, PagepoolObject> getPagepoolHash(SystemObject so)
	{
		// Goes straight to the cached list rather than through getPagepoolList; both paths reach
		// the same getter.
		ArrayList<PagepoolObject> ppList = getCache(so).getPagepools(so);
		// A failed fetch gives null here instead of an empty map, so callers can tell a failed
		// fetch from a system with no pagepools.
		if (ppList == null) return null;
		
		// The map is built fresh on each call, so changes to it do not reach the cache, although
		// its values are the cached objects themselves.
		HashMap<Integer, PagepoolObject> ppHash = new HashMap<Integer, PagepoolObject>(ppList.size());
		for (PagepoolObject pp : ppList)
		{
			// With duplicate indexes, the later list entry replaces the earlier one.
			ppHash.put(pp.getIndex(), pp);
		}
		
		return ppHash;
	}
	

	public static ArrayList<PagePoolClassObject> getPagepoolClassList(SystemObject so)
	{
		return getCache(so).getPagepoolClasses(so);
	}

	/**
	 * Returns null when the class fetch returned null; otherwise a new map is built on each call.
	 */
	public static HashMap<Integer, PagePoolClassObject> getPagePoolClassHash(SystemObject so)
	{
		ArrayList<PagePoolClassObject> ppClassList = getCache(so).getPagepoolClasses(so);
		if (ppClassList == null) return null;
		
		HashMap<Integer, PagePoolClassObject> ppHash = new HashMap<Integer, PagePoolClassObject>(ppClassList.size());
		// For pagepool index 2 and class index 7 the key is 2*1000+7 = 2007. Keys stay distinct
		// only while each class index lies from 0 to 999; a later entry with an equal key replaces
		// an earlier one.
		for (PagePoolClassObject ppclass : ppClassList)
		{
			// key combines the pagepool index and the class index
			ppHash.put((ppclass.getPagePoolIndex()*1000) + ppclass.getIndex(), ppclass);
		}
		
		return ppHash;
	}
	
	
	public static ArrayList<PagepoolTier> getPagepoolTierList(SystemObject so)
	{
		return getCache(so).getPagepoolTiers(so);
	}

	public static ArrayList<PagepoolClassLinkObject> getPagepoolClassLinkList(SystemObject so)
	{
		return getCache(so).getPagepoolClassLinks(so);
	}

	public static HashMap<Long, VolumeFolderObject> getVolumeFolderHash(SystemObject so)
	{
		// Goes through the public list method, so the folder version check runs as usual before
		// the map is built.
		ArrayList<VolumeFolderObject> folderList = getVolumeFolderList(so);
		if (folderList == null) return null;
		
		HashMap<Long, VolumeFolderObject> folderHash = new HashMap<Long, VolumeFolderObject>(folderList.size());
		for (VolumeFolderObject vp : folderList)
		{
			// The cast makes the boxed key a Long, matching the map's key type, so later lookups
			// must also use Long keys.
			folderHash.put((long) vp.getIndex(), vp);
		}
		
		return folderHash;
	}
	
	public static ArrayList<VolumeFolderObject> getVolumeFolderList(SystemObject so)
	{
		return getCache(so).getVolumeFolders(so);
	}
	
	public static ArrayList<VolumeObject> getVolumeList(SystemObject so)
	{
		// The plain form never forces a refetch; it relies only on the version check.
		return getVolumeList(so, false);
	}
	
	/**
	 * Passing true refetches unconditionally, even if the version table has not changed.
	 */
	public static ArrayList<VolumeObject> getVolumeList(SystemObject so, boolean forceRefresh)
	{
		return getCache(so).getVolumes(so, forceRefresh);
	}

    /**
     * Takes effect on the next getVolumeList or getVolumeHash call for this system, not
     * immediately.
     */
    public static void invalidateVolumeCache(SystemObject so){
        getCache(so).invalidateVolumeCache();
    }

	public static HashMap<Long, VolumeObject> getVolumeHash(SystemObject so)
	{
		return getVolumeHash(so, false);
	}
	
	public static HashMap<Long, VolumeObject> getVolumeHash(SystemObject so, boolean forceRefresh)
	{
		// forceRefresh is passed through, so getVolumeHash(so, true) also reloads the cached list.
		ArrayList<VolumeObject> volumeList = getVolumeList(so, forceRefresh);
		if (volumeList == null) return null;
		
		HashMap<Long, VolumeObject> volumeHash = new HashMap<Long, VolumeObject>(volumeList.size());
		for (VolumeObject vo : volumeList)
		{
			// Keys use getIndex directly; with duplicate indexes the later entry wins.
			volumeHash.put(vo.getIndex(), vo);
		}		
		
		return volumeHash;
	}
	
	/**
	 * Returns a list of VolumeObjects that are used in replications.
	 */
	public static ArrayList<VolumeObject> getVolumeListReplication(SystemObject so)
	{
		// The choice depends on versionLong, held on the cache instance and not set in the code
		// shown; a value of 50000 or more selects the separately fetched replication list.
		if (getCache(so).versionLong >= 50000)
		{
			// Returns the cached replication list itself, guarded by replVolumeVersion.
			return getCache(so).getReplVolumes(so);
		}
		else
		{
			// Below the threshold the full, possibly cached volume list is filtered locally, and
			// forceRefresh is never applied here.
			ArrayList<VolumeObject> volumeList = getVolumeList(so);
			if (volumeList == null) return null;
			
			ArrayList<VolumeObject> replVolumeList = new ArrayList<VolumeObject>();
			for (VolumeObject vo : volumeList)
			{
				// Keeps only volumes whose snapshot type equals the Replication enum value; if
				// none match, an empty list is returned, not null.
				if (vo.getSnapshotType() == SnapshotTypeEnum.Replication.getValue())
				{
					replVolumeList.add(vo);
				}
			}
			
			// This branch builds a new list on each call, unlike the other branch, which returns
			// the cached list.
			return replVolumeList;
		}	
	}
	
	public static ArrayList<HistoryObject> getHistoryList(SystemObject so)
	{	
		return getCache(so).getHistories(so);
	}
	
	public static HashMap<Long, HistoryObject> getHistoryHash(SystemObject so)
	{
		// Returns null when the history fetch failed; otherwise the map is keyed by each history's
		// index.
		ArrayList<HistoryObject> histList = getHistoryList(so);
		if (histList == null) return null;
		
		HashMap<Long, HistoryObject>  histHash = new HashMap<Long, HistoryObject> (histList.size());
		for (HistoryObject hist : histList)
		{
			histHash.put(hist.getIndex(), hist);
		}		
				
		return histHash;
	}

	
	public static ArrayList<PitcRuleGroupObject> getReplayProfileList(SystemObject so)
	{	
		return getCache(so).getReplayProfiles(so);
	}
	
	public static HashMap<Integer, PitcRuleGroupObject> getReplayProfileHash(SystemObject so)
	{
		// Profiles are keyed by their integer index, and a new map is built on each call.
		ArrayList<PitcRuleGroupObject> list = getReplayProfileList(so);
		if (list == null) return null;
		
		HashMap<Integer, PitcRuleGroupObject>  hash = new HashMap<Integer, PitcRuleGroupObject> (list.size());
		for (PitcRuleGroupObject obj : list)
		{
			hash.put(obj.getIndex(), obj);
		}		
				
		return hash;
	}
	
	public static ArrayList<PitcRuleObject> getReplayRuleList(SystemObject so)
	{	
		return getCache(so).getReplayRules(so);
	}
	
	public static HashMap<Integer, PitcRuleObject> getReplayRuleHash(SystemObject so)
	{
		// Later rules with the same index replace earlier ones in the map.
		ArrayList<PitcRuleObject> list = getReplayRuleList(so);
		if (list == null) return null;
		
		HashMap<Integer, PitcRuleObject>  hash = new HashMap<Integer, PitcRuleObject> (list.size());
		for (PitcRuleObject obj : list)
		{
			hash.put(obj.getIndex(), obj);
		}		
				
		return hash;
	}
	
	/**
	 * Groups rules by group index; each group's list keeps the rules in the order of the cached
	 * list.
	 */
	public static HashMap<Integer, ArrayList<PitcRuleObject>> getReplayRuleHashByGroup(SystemObject so)
	{
		ArrayList<PitcRuleObject> list = getReplayRuleList(so);
		if (list == null) return null;
		
		HashMap<Integer, ArrayList<PitcRuleObject>>  hash = new HashMap<Integer, ArrayList<PitcRuleObject>> ();
		for (PitcRuleObject obj : list)
		{
			// Looks up the group's list and creates it on first use, so each group key maps to
			// exactly one list.
			ArrayList<PitcRuleObject> arrayList = hash.get(obj.getGroupIndex());
			if (arrayList == null)
			{
				arrayList = new ArrayList<PitcRuleObject>();
				hash.put(obj.getGroupIndex(), arrayList);
			}
			
			arrayList.add(obj);
		}		
				
		return hash;
	}
	
	public static ArrayList<PitcRuleRemoteSystemObject> getReplayRemoteRuleList(SystemObject so)
	{	
		return getCache(so).getReplayRemoteRules(so);
	}
	
	/**
	 * Groups remote rule entries by rule index; a rule with no remote entries has no key, not an
	 * empty list.
	 */
	public static HashMap<Integer, ArrayList<PitcRuleRemoteSystemObject>> getReplayRemoteRuleHashByRule(SystemObject so)
	{
		ArrayList<PitcRuleRemoteSystemObject> list = getReplayRemoteRuleList(so);
		if (list == null) return null;
		
		HashMap<Integer, ArrayList<PitcRuleRemoteSystemObject>>  hash = new HashMap<Integer, ArrayList<PitcRuleRemoteSystemObject>> ();
		for (PitcRuleRemoteSystemObject obj : list)
		{
			// Creates each rule's list on the first entry for that rule index.
			ArrayList<PitcRuleRemoteSystemObject> arrayList = hash.get(obj.getRuleIndex());
			if (arrayList == null)
			{
				arrayList = new ArrayList<PitcRuleRemoteSystemObject>();
				hash.put(obj.getRuleIndex(), arrayList);
			}
			
			arrayList.add(obj);
		}		
				
		return hash; 
	}

	/**
	 * Scans the whole cached rule list on each call; an unknown group index gives an empty list,
	 * while a failed fetch gives null.
	 */
	public static ArrayList<PitcRuleObject> getReplayRuleListForGroup(SystemObject so, int groupIndex)
	{
		ArrayList<PitcRuleObject> replayRuleList = getReplayRuleList(so);
		if (replayRuleList == null) return null;
		
		ArrayList<PitcRuleObject> groupRuleList = new ArrayList<PitcRuleObject>();
		for (PitcRuleObject pito : replayRuleList)
		{
			// The group index is compared as a primitive against the int parameter.
			if (pito.getGroupIndex() == groupIndex)
			{
				groupRuleList.add(pito);
			}
		}
		
		return groupRuleList;
	}
	
	public static ArrayList<PitcVolumeRuleGroupObject> getReplayMapList(SystemObject so)
	{
		return getCache(so).getReplayMaps(so);
	}
	
	/**
	 * Linear scan of the cached map entries; an empty list means no groups are linked to the
	 * volume, and null means the fetch failed.
	 */
	public static ArrayList<PitcVolumeRuleGroupObject> getReplayMapListByVolume(SystemObject so, long volumeIndex)
	{
		ArrayList<PitcVolumeRuleGroupObject> refList = getReplayMapList(so);
		if (refList == null) return null;
		
		ArrayList<PitcVolumeRuleGroupObject> volRefList = new ArrayList<PitcVolumeRuleGroupObject>();
		for (PitcVolumeRuleGroupObject refObj : refList)
		{
			// Keeps every entry for the volume, so a volume linked to several groups yields
			// several entries.
			if (refObj.getVolumeIndex() == volumeIndex)
			{
				volRefList.add(refObj);
			}
		}
		
		return volRefList;
	}
	
	
	/**
	 * Groups map entries by volume index; each volume key holds entries in cached list order.
	 */
	public static HashMap<Long, ArrayList<PitcVolumeRuleGroupObject>> getReplayMapHashByVolume(SystemObject so)
	{
		ArrayList<PitcVolumeRuleGroupObject> refList = getReplayMapList(so);
		if (refList == null) return null;
		
		HashMap<Long, ArrayList<PitcVolumeRuleGroupObject>> hash = new HashMap<Long, ArrayList<PitcVolumeRuleGroupObject>>();
		for (PitcVolumeRuleGroupObject refObj : refList)
		{
			// Boxed once here so the same Long key is used for both the lookup and the insert.
			Long volumeIndex = refObj.getVolumeIndex();
			
			ArrayList<PitcVolumeRuleGroupObject> volumeRefList = hash.get(volumeIndex);
			if (volumeRefList == null)
			{
				volumeRefList = new ArrayList<PitcVolumeRuleGroupObject>();
				hash.put(volumeIndex, volumeRefList);
			}
			
			volumeRefList.add(refObj);
		}
		
		return hash;
	}
	
	/**
	 * Same grouping as getReplayMapHashByVolume, keyed instead by group index.
	 */
	public static HashMap<Integer, ArrayList<PitcVolumeRuleGroupObject>> getReplayMapHashByGroup(SystemObject so)
	{
		ArrayList<PitcVolumeRuleGroupObject> refList = getReplayMapList(so);
		if (refList == null) return null;
		
		HashMap<Integer, ArrayList<PitcVolumeRuleGroupObject>> hash = new HashMap<Integer, ArrayList<PitcVolumeRuleGroupObject>>();
		for (PitcVolumeRuleGroupObject refObj : refList)
		{
			ArrayList<PitcVolumeRuleGroupObject> groupRefList = hash.get(refObj.getGroupIndex());
			if (groupRefList == null)
			{
				groupRefList = new ArrayList<PitcVolumeRuleGroupObject>();
				hash.put(refObj.getGroupIndex(), groupRefList);
			}
			
			groupRefList.add(refObj);
		}
		
		return hash;
	}
	
	/**
	 * Returns a list of all HyperVolumeObjects.
	 */
	public static ArrayList<HyperVolumeObject> getHyperVolumeList(SystemObject so)
	{	
		return getCache(so).getHyperVolumes(so);
	}
	
	/**
	 * Keyed by the hypervolume's own index; a new map is built each time from the cached list.
	 */
	public static HashMap<Long, HyperVolumeObject> getHyperVolumeHash(SystemObject so)
	{
		ArrayList<HyperVolumeObject> volumeList = getHyperVolumeList(so);
		if (volumeList == null) return null;
		
		HashMap<Long, HyperVolumeObject> volumeHash = new HashMap<Long, HyperVolumeObject>(volumeList.size());
		for (HyperVolumeObject hvol : volumeList)
		{
			volumeHash.put(hvol.getIndex(), hvol);
		}		
				
		return volumeHash;
	}
	
	/**
	 * Keyed by getVolumeId instead; if two hypervolumes share a volume id, the later one in the
	 * list is kept.
	 */
	public static HashMap<Long, HyperVolumeObject> getHyperVolumeHashByVolumeId(SystemObject so)
	{
		ArrayList<HyperVolumeObject> volumeList = getHyperVolumeList(so);
		if (volumeList == null) return null;
		
		HashMap<Long, HyperVolumeObject> volumeHash = new HashMap<Long, HyperVolumeObject>(volumeList.size());
		for (HyperVolumeObject hvol : volumeList)
		{
			volumeHash.put(hvol.getVolumeId(), hvol);
		}		
				
		return volumeHash;
	}
	
	/**
	 * Returns a list of all ScsiVolumeObjects.
	 */
	public static ArrayList<ScsiVolumeObject> getScsiVolumeList(SystemObject so)
	{	
		return getCache(so).getScsiVolumes(so);
	}
	
	/**
	 * Keys are serial number strings; entries with equal serial numbers collapse to the last one.
	 */
	public static HashMap<String, ScsiVolumeObject> getScsiVolumeHashBySerialNumber(SystemObject so)
	{
		ArrayList<ScsiVolumeObject> volList = getScsiVolumeList(so);
		if (volList == null) return null;
		
		HashMap<String, ScsiVolumeObject> hash = new HashMap<String, ScsiVolumeObject>(volList.size());
		for (ScsiVolumeObject vol : volList)
		{
			hash.put(vol.getSerialNumber(), vol);
		}		
				
		return hash;
	}
	
	/**
	 * Only entries whose LLSubsystemID equals the HyperVolume enum value are kept, keyed by
	 * LLDeviceID; all others are skipped.
	 */
	public static HashMap<Long, ScsiVolumeObject> getScsiVolumeHashByHyperVolumeId(SystemObject so)
	{
		ArrayList<ScsiVolumeObject> volList = getScsiVolumeList(so);
		if (volList == null) return null;
		
		HashMap<Long, ScsiVolumeObject> hash = new HashMap<Long, ScsiVolumeObject>(volList.size());
		for (ScsiVolumeObject vol : volList)
		{
			// Without this filter, device ids from other subsystems could collide with hypervolume
			// ids under the same key.
			if (vol.getLLSubsystemID() != SubsystemEnum.HyperVolume.getValue()) continue;
			hash.put(vol.getLLDeviceID(), vol);
		}
				
		return hash;
	}
	
	/**
	 * Same as the hypervolume form but keeps only Virtualization subsystem entries, again keyed by
	 * LLDeviceID.
	 */
	public static HashMap<Long, ScsiVolumeObject> getScsiVolumeHashByVolumeId(SystemObject so)
	{
		ArrayList<ScsiVolumeObject> volList = getScsiVolumeList(so);
		if (volList == null) return null;
		
		HashMap<Long, ScsiVolumeObject> hash = new HashMap<Long, ScsiVolumeObject>(volList.size());
		for (ScsiVolumeObject vol : volList)
		{
			if (vol.getLLSubsystemID() != SubsystemEnum.Virtualization.getValue()) continue;
			hash.put(vol.getLLDeviceID(), vol);
		}
		
		return hash;
	}
	/**
	 * Returns a list of all StorageProfileObjects.
	 */
	public static ArrayList<SnapshotHistoryProfileObject> getStorageProfileList(SystemObject so)
	{	
		return getCache(so).getStorageProfiles(so);
	}
	
	/**
	 * Keyed by profile index; null when the storage profile fetch failed.
	 */
	public static HashMap<Integer, SnapshotHistoryProfileObject> getStorageProfileHash(SystemObject so)
	{
		ArrayList<SnapshotHistoryProfileObject> shpList = getStorageProfileList(so);
		if (shpList == null) return null;
		
		HashMap<Integer, SnapshotHistoryProfileObject> shpHash = new HashMap<Integer, SnapshotHistoryProfileObject>(shpList.size());
		for (SnapshotHistoryProfileObject sp : shpList)
		{
			shpHash.put(sp.getIndex(), sp);
		}		
				
		return shpHash;
	}
		
	/**
	 * Returns a list of all SnapshotHistoryProfileClassObjects.
	 */
	public static ArrayList<SnapshotHistoryProfileClassObject> getStorageProfileClassList(SystemObject so)
	{	
		return getCache(so).getStorageProfileClasses(so);
	}
	
	/**
	 * Groups storage profile classes by profile index, in cached list order.
	 */
	public static HashMap<Integer, ArrayList<SnapshotHistoryProfileClassObject>> getStorageProfileClassHashListByProfile(SystemObject so)
	{
		ArrayList<SnapshotHistoryProfileClassObject> classList = getStorageProfileClassList(so);
		if (classList == null) return null;
		
		HashMap<Integer, ArrayList<SnapshotHistoryProfileClassObject>> classHash = new HashMap<Integer, ArrayList<SnapshotHistoryProfileClassObject>>();
		for (SnapshotHistoryProfileClassObject spc : classList)
		{
			// Boxed once so the lookup and the insert share one key object.
			Integer key = spc.getProfileIndex(); 
			
			ArrayList<SnapshotHistoryProfileClassObject> profileClassList = classHash.get(key);
			if (profileClassList == null)
			{
				profileClassList = new ArrayList<SnapshotHistoryProfileClassObject>();
				classHash.put(key, profileClassList);
			}
			profileClassList.add(spc);
		}
				
		return classHash;
	}
	
	/**
	 * Retrieve a list of PitcObjects.
	 */
	public static ArrayList<PitcObject> getReplayList(SystemObject so)
	{
		return getCache(so).getReplays(so);
	}
	
	/**
	 * Scans all cached replays on each call and keeps those whose history matches; no replays for
	 * the history gives an empty list.
	 */
	public static ArrayList<PitcObject> getReplayListForHistory(SystemObject so, long historyIndex)
	{
		ArrayList<PitcObject> replayList = getReplayList(so);
		if (replayList == null) return null;
		
		ArrayList<PitcObject> historyReplayList = new ArrayList<PitcObject>();
		for (PitcObject pitc : replayList)
		{
			if (pitc.getHistory() == historyIndex)
			{
				historyReplayList.add(pitc);
			}
		}

		return historyReplayList;
	}
	
	/**
	 * Same filter as getReplayListForHistory, but returns a map keyed by replay index; replays
	 * with equal indexes collapse to the last one.
	 */
	public static HashMap<Long, PitcObject> getReplayHashForHistory(SystemObject so, long historyIndex)
	{
		ArrayList<PitcObject> replayList = getReplayList(so);
		if (replayList == null) return null;
		
		HashMap<Long, PitcObject> historyReplayList = new HashMap<Long, PitcObject>();
		for (PitcObject pitc : replayList)
		{
			if (pitc.getHistory() == historyIndex)
			{
				historyReplayList.put(pitc.getIndex(), pitc);
			}
		}

		return historyReplayList;
	}
	
	/**
	 * Groups every cached replay by history, producing one list per history value seen.
	 */
	public static HashMap<Long, ArrayList<PitcObject>> getReplayHashListByHistory(SystemObject so)
	{
		ArrayList<PitcObject> replayList = getReplayList(so);
		if (replayList == null) return null;
		
		HashMap<Long, ArrayList<PitcObject>> historyReplayList = new HashMap<Long, ArrayList<PitcObject>>();
		for (PitcObject pitc : replayList)
		{
			// The inner list is created on first use for each history key, and replays are added
			// in cached order.
			ArrayList<PitcObject> replaysList = historyReplayList.get(pitc.getHistory());
			if (replaysList == null)
			{
				replaysList = new ArrayList<PitcObject>();
				historyReplayList.put(pitc.getHistory(), replaysList);
			}
			replaysList.add(pitc);
		}

		return historyReplayList;
	}
	
	/**
	 * Two-level grouping: history first, then replay index within that history, so a lookup takes
	 * a history key and then a replay key.
	 */
	public static HashMap<Long, HashMap<Long, PitcObject>> getReplayHashHashByHistory(SystemObject so)
	{
		ArrayList<PitcObject> replayList = getReplayList(so);
		if (replayList == null) return null;
		
		HashMap<Long, HashMap<Long, PitcObject>> historyReplayList = new HashMap<Long, HashMap<Long, PitcObject>>();
		for (PitcObject pitc : replayList)
		{
			// Creates each inner map the first time its history appears.
			HashMap<Long, PitcObject> replayHash = historyReplayList.get(pitc.getHistory());
			if (replayHash == null)
			{
				replayHash = new HashMap<Long, PitcObject>();
				historyReplayList.put(pitc.getHistory(), replayHash);
			}
			replayHash.put(pitc.getIndex(), pitc);
		}

		return historyReplayList;
	}
	
	/**
	 * Retrieve a list of frozen replays.
	 */
	public static ArrayList<PitcObject> getReplayListFrozen(SystemObject so)
	{
		
		// Uses the cached replay list, so the frozen set reflects the last fetch, not necessarily
		// the live system.
		ArrayList<PitcObject> replayList = getReplayList(so);
		if (replayList == null) return null;
		
		ArrayList<PitcObject> frozenReplayList = new ArrayList<PitcObject>();
		
		for (PitcObject pitc : replayList)
		{
			// Compares the raw state value with the Frozen enum's value; any other state is left
			// out.
			if (pitc.getState() == PITCStateEnum.Frozen.getValue())
			{
				frozenReplayList.add(pitc);
			}
		}

		// An empty list means no frozen replays; null means the replay fetch failed.
		return frozenReplayList;
	}
}

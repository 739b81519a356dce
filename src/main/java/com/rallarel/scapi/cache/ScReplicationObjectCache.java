/*
 * Keeps a per-system cache of replication-related object lists (QOS nodes, sync and async
 * replications, replications, CMMs, replication links, remote controllers, QOS schedules, IPC
 * destinations and IPC paths) so repeated lookups can skip bulk fetches. Each public static
 * accessor finds or creates the instance for the system's serial number through getCache, then
 * calls a private getter. That getter compares the version from the object type's getVTable with
 * the stored version and calls getBulk only when they differ or no list is held. The static map
 * and each instance's list/version pairs are the shared state. The hash variants key a fetched
 * list by getIndex, and one method filters CMMs by source volume.
 */
package com.rallarel.scapi.cache;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.ipc.IPCConfigDestinationObject;
import com.rallarel.scapi.ipc.IPCConfigPathObject;
import com.rallarel.scapi.replication.AsyncReplicationObject;
import com.rallarel.scapi.replication.CMMObject;
import com.rallarel.scapi.replication.RemoteControllerObject;
import com.rallarel.scapi.replication.ReplicationLinkObject;
import com.rallarel.scapi.replication.ReplicationObject;
import com.rallarel.scapi.replication.ReplicationQOSObject;
import com.rallarel.scapi.replication.ReplicationQOSScheduleObject;
import com.rallarel.scapi.replication.SyncReplicationObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Exactly one instance exists per system serial number, because the constructor is private and
 * only getCache creates instances, registering each in cacheHash.
 */
public class ScReplicationObjectCache extends ScApiBaseCache
{
	// Hash of all objects based on SystemSerialNumber
	private static HashMap<Long, ScReplicationObjectCache> cacheHash = new HashMap<Long, ScReplicationObjectCache>();

	//QOS Nodes
	private long qosVersion = -1;
	/**
	 * A null list together with a version of -1 means nothing has been fetched yet; each of the
	 * nine list fields below follows this same pairing with its version field.
	 */
	private ArrayList<ReplicationQOSObject> qosList;
	/**
	 * Each attribute array is the exact column set passed to getBulk for its type, so adding or
	 * removing a name changes what every later refetch requests.
	 */
	public static final String[] QOS_ATTRIBUTES = { "Name", "QOSBWLimit", "NumDevs", "LinkSpeed", "BWLimitEnable" };

	//Sync Replications
	private long syncVersion = -1;
	private ArrayList<SyncReplicationObject> syncList;
	public static final String[] SYNC_ATTRIBUTES = { "AdminStatus", "OperStatus", "DeviceID" };
	
	//Async Replications
	private long asyncVersion = -1;
	private ArrayList<AsyncReplicationObject> asyncList;
	/**
	 * The longest attribute set; every refetch of async replications requests all thirteen names.
	 */
	public static final String[] ASYNC_ATTRIBUTES = { "AdminStatus", "OperStatus", "OperState", "TargetSysID", "SectPending", "DeviceID","HistCopyOptimize",
														"CMMId", "RSShadowVolId", "ForceSynchronous", "OriginalSysId", "OriginalHistId", "OriginalPitcId"};
	
	//Replications
	private long replVersion = -1;
	private ArrayList<ReplicationObject> replList;
	public static final String[] REPL_ATTRIBUTES = { "OperStatus", "QOSNodeID", "TargetDevID", "DeviceType"};

	//Replications - CMMs
	private long cmmVersion = -1;
	private ArrayList<CMMObject> cmmList;
	public static final String[] CMM_ATTRIBUTES = { "SourceVolume", "DestVolume", "Priority", "MaintainActivePitc", "Type", "State"};
	
	//Replications - ReplicationLinkObject
	private long replLinkVersion = -1;
	private ArrayList<ReplicationLinkObject> replLinkList;
	public static final String[] REPLLINK_ATTRIBUTES = { "OriginalHistory","OriginalPitc","OriginalSystem" };
	
	//Replications - Remote ControllerObject
	private long remoteContrVersion = -1;
	private ArrayList<RemoteControllerObject> remoteContrList;
	public static final String[] REMOTECONTROLLER_ATTRIBUTES = { "IPAddress","IPPort" };
	
	//ReplicationQOSScheduleObject
	private long qosSchedVersion = -1;
	private ArrayList<ReplicationQOSScheduleObject> qosSchedList;
	public static final String[] QOSSCHED_ATTRIBUTES = { "QOSBWLimit", "Day1Mask", "Day2Mask", "Day3Mask", "Day4Mask","Day5Mask","Day6Mask","Day7Mask","BWPercent" };
		
	//IPCConfigDestinationObject
	private long ipcConfigVersion = -1;
	private ArrayList<IPCConfigDestinationObject> ipcConfigList;
	public static final String[] IPCCONFIG_ATTRIBUTES = { "State" };
	
	//IPCConfigPathObject
	private long ipcPathVersion = -1;
	private ArrayList<IPCConfigPathObject> ipcPathList;
	public static final String[] IPCPATH_ATTRIBUTES = { "OpState", "AdminStatus", "DevType","Destination","Source" };


	/**
	 * Constructor
	 * 
	 * @param systemSN SystemSN
	 */
	private ScReplicationObjectCache(long systemSN)
	{
		// Only the serial number is handed to the base class; all list fields start empty and are
		// filled lazily on first access.
		super(systemSN);
	}

	/**
	 * Every private getter below uses the same version check: read the current version, refetch
	 * only on change, and otherwise return the held list. For example, with ipcPathVersion 5 and a
	 * list held, a getVTable result of 5 returns the cached list with no bulk call, while a result
	 * of 6 calls getBulk and stores 6.
	 */
	private ArrayList<IPCConfigPathObject> getIpcPaths(SystemObject system)
	{
		long tempVersion = IPCConfigPathObject.getVTable(system);
		if (debug)
			log("[SystemSN: " + system.getSystemSN() + "] [ReplicationQOSScheduleObject] [IPCConfigPathObject] [Current: " + this.ipcPathVersion + "] [Now: " + tempVersion + "]");
		
		// The null test forces a fetch on first use, and also after a failed fetch, even when the
		// version has not moved.
		if ((this.ipcPathList == null) || (tempVersion != this.ipcPathVersion))
		{
			// This getter, getIpcConfigs, getQosSchedules and getRemoteControllers call the
			// three-argument getBulk with null as the last argument; the other five use the
			// two-argument form.
			this.ipcPathList = IPCConfigPathObject.getBulk(system, IPCPATH_ATTRIBUTES, null);
			// The version is recorded even when getBulk returned null; the null list alone is what
			// triggers a retry on the next call.
			this.ipcPathVersion = tempVersion;
			
			if (debug)
				log("\t[ScReplicationObjectCache] [IPCConfigPathObject] [GetBulk] [List: " + ((this.ipcPathList == null) ? ("NULL: " + system.getErrorStr()) : Integer.toString(this.ipcPathList.size()))
						+ "]");
		}
		// Callers receive the cached list instance itself, so changes they make to it are seen by
		// later callers until the next refetch replaces it.
		return this.ipcPathList;
	}
	
	/**
	 * Same version-checked fetch as getIpcPaths, applied to IPC destination objects with the
	 * single State attribute.
	 */
	private ArrayList<IPCConfigDestinationObject> getIpcConfigs(SystemObject system)
	{
		long tempVersion = IPCConfigDestinationObject.getVTable(system);
		if (debug)
			log("[SystemSN: " + system.getSystemSN() + "] [ReplicationQOSScheduleObject] [IPCConfigDestinationObject] [Current: " + this.ipcConfigVersion + "] [Now: " + tempVersion + "]");
		
		if ((this.ipcConfigList == null) || (tempVersion != this.ipcConfigVersion))
		{
			this.ipcConfigList = IPCConfigDestinationObject.getBulk(system, IPCCONFIG_ATTRIBUTES, null);
			this.ipcConfigVersion = tempVersion;
			
			if (debug)
				log("\t[ScReplicationObjectCache] [IPCConfigDestinationObject] [GetBulk] [List: " + ((this.ipcConfigList == null) ? ("NULL: " + system.getErrorStr()) : Integer.toString(this.ipcConfigList.size()))
						+ "]");
		}
		return this.ipcConfigList;
	}
	
	
	/**
	 * Version-checked fetch of QOS schedule entries; the attribute set covers the bandwidth limit,
	 * seven day masks and the bandwidth percent.
	 */
	private ArrayList<ReplicationQOSScheduleObject> getQosSchedules(SystemObject system)
	{
		long tempVersion = ReplicationQOSScheduleObject.getVTable(system);
		if (debug)
			log("[SystemSN: " + system.getSystemSN() + "] [ReplicationQOSScheduleObject] [ReplicationQOSScheduleObject] [Current: " + this.qosSchedVersion + "] [Now: " + tempVersion + "]");
		
		if ((this.qosSchedList == null) || (tempVersion != this.qosSchedVersion))
		{
			this.qosSchedList = ReplicationQOSScheduleObject.getBulk(system, QOSSCHED_ATTRIBUTES, null);
			this.qosSchedVersion = tempVersion;
			
			if (debug)
				log("\t[ScReplicationObjectCache] [ReplicationQOSScheduleObject] [GetBulk] [List: " + ((this.qosSchedList == null) ? ("NULL: " + system.getErrorStr()) : Integer.toString(this.qosSchedList.size()))
						+ "]");
		}
		return this.qosSchedList;
	}
	/**
	 * Version-checked fetch of remote controller objects, requesting only address and port.
	 */
	private ArrayList<RemoteControllerObject> getRemoteControllers(SystemObject system)
	{
		long tempVersion = RemoteControllerObject.getVTable(system);
		if (debug)
			log("[SystemSN: " + system.getSystemSN() + "] [ScReplicationObjectCache] [RemoteControllerObject] [Current: " + this.remoteContrVersion + "] [Now: " + tempVersion + "]");
		
		if ((this.remoteContrList == null) || (tempVersion != this.remoteContrVersion))
		{
			this.remoteContrList = RemoteControllerObject.getBulk(system, REMOTECONTROLLER_ATTRIBUTES, null);
			this.remoteContrVersion = tempVersion;
			
			if (debug)
				log("\t[ScReplicationObjectCache] [RemoteControllerObject] [GetBulk] [List: " + ((this.remoteContrList == null) ? ("NULL: " + system.getErrorStr()) : Integer.toString(this.remoteContrList.size()))
						+ "]");
		}
		return this.remoteContrList;
	}
	
	private ArrayList<ReplicationLinkObject> getReplicationLinks(SystemObject system)
	{
		long tempVersion = ReplicationLinkObject.getVTable(system);
		if (debug)
			log("[SystemSN: " + system.getSystemSN() + "] [ScReplicationObjectCache] [ReplicationLinkObject] [Current: " + this.replLinkVersion + "] [Now: " + tempVersion + "]");
		
		if ((this.replLinkList == null) || (tempVersion != this.replLinkVersion))
		{
			// Uses the two-argument getBulk, unlike the IPC and schedule getters above.
			this.replLinkList = ReplicationLinkObject.getBulk(system, REPLLINK_ATTRIBUTES);
			this.replLinkVersion = tempVersion;
			
			if (debug)
				log("\t[ScReplicationObjectCache] [ReplicationLinkObject] [GetBulk] [List: " + ((this.replLinkList == null) ? ("NULL: " + system.getErrorStr()) : Integer.toString(this.replLinkList.size()))
						+ "]");
		}
		return this.replLinkList;
	}
	
	/**
	 * Version-checked fetch of CMM objects; getCMMListBySourceVolume builds its filtered result
	 * from this list.
	 */
	private ArrayList<CMMObject> getCMMs(SystemObject system)
	{
		long tempVersion = CMMObject.getVTable(system);
		if (debug)
			log("[SystemSN: " + system.getSystemSN() + "] [ScReplicationObjectCache] [CMMs] [Current: " + this.cmmVersion + "] [Now: " + tempVersion + "]");
		
		if ((this.cmmList == null) || (tempVersion != this.cmmVersion))
		{
			this.cmmList = CMMObject.getBulk(system, CMM_ATTRIBUTES);
			this.cmmVersion = tempVersion;
			
			if (debug)
				log("\t[ScReplicationObjectCache] [CMMs] [GetBulk] [List: " + ((this.cmmList == null) ? ("NULL: " + system.getErrorStr()) : Integer.toString(this.cmmList.size()))
						+ "]");
		}
		
		return this.cmmList;
	}
	
	/**
	 * Version-checked fetch of replication objects.
	 */
	private ArrayList<ReplicationObject> getReplications(SystemObject system)
	{
		long tempVersion = ReplicationObject.getVTable(system);
		if (debug)
			log("[SystemSN: " + system.getSystemSN() + "] [ScReplicationObjectCache] [Replications] [Current: " + this.replVersion + "] [Now: " + tempVersion + "]");
		
		if ((this.replList == null) || (tempVersion != this.replVersion))
		{
			this.replList = ReplicationObject.getBulk(system, REPL_ATTRIBUTES);
			this.replVersion = tempVersion;
			
			if (debug)
				log("\t[ScReplicationObjectCache] [Replications] [List: " + ((this.replList == null) ? ("NULL: " + system.getErrorStr()) : Integer.toString(this.replList.size()))
						+ "]");
		}
		
		return this.replList;
	}

	/**
	 * Version-checked fetch of async replication objects.
	 */
	private ArrayList<AsyncReplicationObject> getAsyncReplications(SystemObject system)
	{
		long tempVersion = AsyncReplicationObject.getVTable(system);

		if (debug)
			log("[SystemSN: " + system.getSystemSN() + "] [ScReplicationObjectCache] [AsyncReplications] [Current: " + this.asyncVersion + "] [Now: " + tempVersion + "]");

		if ((this.asyncList == null) || (tempVersion != this.asyncVersion))
		{
			this.asyncList = AsyncReplicationObject.getBulk(system, ASYNC_ATTRIBUTES);
			this.asyncVersion = tempVersion;

			if (debug)
				log("\t[ScReplicationObjectCache] [GetBulk] [AsyncReplications] [List: "
						+ ((this.asyncList == null) ? ("NULL: " + system.getErrorStr()) : Integer.toString(this.asyncList.size()))
						+ "]");
		}

		return this.asyncList;
	}

	/**
	 * Version-checked fetch of sync replication objects.
	 */
	private ArrayList<SyncReplicationObject> getSyncReplications(SystemObject system)
	{
		long tempVersion = SyncReplicationObject.getVTable(system);

		if (debug)
			log("[SystemSN: " + system.getSystemSN() + "] [ScReplicationObjectCache] [SyncReplications] [Current: " + this.syncVersion + "] [Now: " + tempVersion + "]");

		if ((this.syncList == null) || (tempVersion != this.syncVersion))
		{
			this.syncList = SyncReplicationObject.getBulk(system, SYNC_ATTRIBUTES);
			this.syncVersion = tempVersion;

			if (debug)
				log("\t[ScReplicationObjectCache] [GetBulk] [SyncReplications] [List: "
						+ ((this.syncList == null) ? ("NULL: " + system.getErrorStr()) : Integer.toString(this.syncList.size())) + "]");
		}

		return this.syncList;
	}


	/**
	 * Version-checked fetch of QOS node objects.
	 */
	private ArrayList<ReplicationQOSObject> getQoSNodes(SystemObject system)
	{
		long tempVersion = ReplicationQOSObject.getVTable(system);

		if (debug)
			log("[SystemSN: " + system.getSystemSN() + "] [ScReplicationObjectCache] [QoSNodes] [Current: " + this.qosVersion + "] [Now: " + tempVersion + "]");

		if ((this.qosList == null) || (tempVersion != this.qosVersion))
		{
			this.qosList = ReplicationQOSObject.getBulk(system, QOS_ATTRIBUTES);
			this.qosVersion = tempVersion;

			if (debug)
				log("\t[ScReplicationObjectCache] [GetBulk] [QoSNodes] [List: " + ((this.qosList == null) ? ("NULL: " + system.getErrorStr()) : Integer.toString(this.qosList.size()))
						+ "]");
		}

		return this.qosList;
	}

	/**
	 * Look-up-or-create on the serial number: the first call for a system builds and stores an
	 * empty instance, and later calls for the same serial number return that same instance.
	 */
	private static ScReplicationObjectCache getCache(SystemObject system)
	{
		ScReplicationObjectCache cache = cacheHash.get(system.getSystemSN());
		if (cache == null)
		{
			cache = new ScReplicationObjectCache(system.getSystemSN());
			cacheHash.put(system.getSystemSN(), cache);
			if (debug)
				log("[SystemSN: " + system.getSystemSN() + "] [ScReplicationObjectCache] Created NEW CACHE OBJECT");
		}
		return cache;
	}

	/**
	 * Each public list accessor pairs getCache with the matching private getter, so the first call
	 * for any list type may trigger both cache creation and a bulk fetch.
	 */
	public static ArrayList<ReplicationQOSObject> getQoSNodeList(SystemObject system)
	{
		ScReplicationObjectCache cache = getCache(system);
		return cache.getQoSNodes(system);
	}

	/**
	 * A new map is built from the cached list on every call and is not itself cached; null is
	 * passed through when the list could not be fetched.
	 */
	public static HashMap<Integer, ReplicationQOSObject> getQoSNodeHash(SystemObject system)
	{
		ArrayList<ReplicationQOSObject> list = getQoSNodeList(system);
		if (list == null)
			return null;

		HashMap<Integer, ReplicationQOSObject> hash = new HashMap<Integer, ReplicationQOSObject>(list.size());
		for (ReplicationQOSObject obj : list)
		{
			// Keys come from getIndex; if two objects share an index, the later one in list order
			// replaces the earlier one in the map.
			hash.put(Integer.valueOf(obj.getIndex()), obj);
		}
		return hash;
	}

	public static ArrayList<SyncReplicationObject> getSyncReplicationList(SystemObject system)
	{
		ScReplicationObjectCache cache = getCache(system);
		return cache.getSyncReplications(system);
	}

	/**
	 * Same list-to-map conversion as getQoSNodeHash, keyed by getIndex, for sync replications.
	 */
	public static HashMap<Integer, SyncReplicationObject> getSyncReplicationHash(SystemObject system)
	{
		ArrayList<SyncReplicationObject> list = getSyncReplicationList(system);
		if (list == null)
			return null;

		HashMap<Integer, SyncReplicationObject> hash = new HashMap<Integer, SyncReplicationObject>(list.size());
		for (SyncReplicationObject obj : list)
		{
			hash.put(Integer.valueOf(obj.getIndex()), obj);
		}
		return hash;
	}

	public static ArrayList<AsyncReplicationObject> getAsyncReplicationList(SystemObject system)
	{
		ScReplicationObjectCache cache = getCache(system);
		return cache.getAsyncReplications(system);
	}

	/**
	 * Same list-to-map conversion, keyed by getIndex, for async replications.
	 */
	public static HashMap<Integer, AsyncReplicationObject> getAsyncReplicationHash(SystemObject system)
	{
		ArrayList<AsyncReplicationObject> list = getAsyncReplicationList(system);
		if (list == null)
			return null;

		HashMap<Integer, AsyncReplicationObject> hash = new HashMap<Integer, AsyncReplicationObject>(list.size());
		for (AsyncReplicationObject obj : list)
		{
			hash.put(Integer.valueOf(obj.getIndex()), obj);
		}
		return hash;
	}

	public static ArrayList<ReplicationObject> getReplicationList(SystemObject system)
	{
		ScReplicationObjectCache cache = getCache(system);
		return cache.getReplications(system);
	}

	/**
	 * Same list-to-map conversion, keyed by getIndex, for replications.
	 */
	public static HashMap<Integer, ReplicationObject> getReplicationHash(SystemObject system)
	{
		ArrayList<ReplicationObject> list = getReplicationList(system);
		if (list == null)
			return null;

		HashMap<Integer, ReplicationObject> hash = new HashMap<Integer, ReplicationObject>(list.size());
		for (ReplicationObject obj : list)
		{
			hash.put(Integer.valueOf(obj.getIndex()), obj);
		}
		return hash;
	}
	
	/**
	 * The five accessors from here down return the cached lists directly, with no map variant.
	 */
	public static ArrayList<IPCConfigPathObject> getIpcPathList(SystemObject system)
	{
		ScReplicationObjectCache cache = getCache(system);
		return cache.getIpcPaths(system);
	}
	public static ArrayList<IPCConfigDestinationObject> getIpcConfigList(SystemObject system)
	{
		ScReplicationObjectCache cache = getCache(system);
		return cache.getIpcConfigs(system);
	}
	public static ArrayList<ReplicationQOSScheduleObject> getQosScheduleList(SystemObject system)
	{
		ScReplicationObjectCache cache = getCache(system);
		return cache.getQosSchedules(system);
	}
	public static ArrayList<RemoteControllerObject> getRemoteControllerList(SystemObject system)
	{
		ScReplicationObjectCache cache = getCache(system);
		return cache.getRemoteControllers(system);
	}
	public static ArrayList<ReplicationLinkObject> getReplicationLinkList(SystemObject system)
	{
		ScReplicationObjectCache cache = getCache(system);
		return cache.getReplicationLinks(system);
	}
	public static ArrayList<CMMObject> getCMMList(SystemObject system)
	{
		ScReplicationObjectCache cache = getCache(system);
		return cache.getCMMs(system);	}
	/**
	 * Returns null only when the CMM list itself is null. Otherwise it returns a fresh list,
	 * possibly empty, holding the CMMs whose source volume matches, in their cached order.
	 */
	public static ArrayList<CMMObject> getCMMListBySourceVolume(SystemObject system, long sourceVolume)
	{
		ArrayList<CMMObject> cmms = getCMMList(system);
		if(cmms==null)
			return null;
		
		ArrayList<CMMObject> cmmsBySource = new ArrayList<CMMObject>();
		for(CMMObject cmm:cmms)
		{
			// The match is an exact long comparison; for example, sourceVolume 42 selects only
			// CMMs whose getSourceVolume returns 42.
			if(cmm.getSourceVolume()==sourceVolume)
				cmmsBySource.add(cmm);	
		}
		// The returned list is separate from the cache, so callers may change it without affecting
		// the cached CMM list.
		return cmmsBySource;
	}
}

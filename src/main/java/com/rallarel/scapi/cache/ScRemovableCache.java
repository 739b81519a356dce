/*
 * Keeps, for each storage system serial number, cached lists of removable-storage objects and
 * serves lookups built from them. The objects are disks, copy profiles, point-in-time copies and
 * segments, restores and restore segments, job schedules, USB devices and key-security entries.
 * Each type has a stored version, a list and an attribute-name array. Its private getter asks the
 * type for its current VTable value through getVTable and re-reads the whole list with getBulk
 * only when that value differs from the stored version or no list is held. Public static methods
 * find or create the per-system cache through getCache, call the matching getter, then return the
 * cached list or build a fresh filtered list or map from it, and every derived lookup passes a
 * null list back as null.
 */
package com.rallarel.scapi.cache;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.removable.RsCopyProfileObject;
import com.rallarel.scapi.removable.RsCryptKeySecurityObject;
import com.rallarel.scapi.removable.RsDiskObject;
import com.rallarel.scapi.removable.RsJobScheduleObject;
import com.rallarel.scapi.removable.RsPitcCopyObject;
import com.rallarel.scapi.removable.RsPitcRestoreObject;
import com.rallarel.scapi.removable.RsPitcRestoreSegmentObject;
import com.rallarel.scapi.removable.RsPitcSegmentObject;
import com.rallarel.scapi.removable.UsbDevice;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The constructor is private, so getCache is the only way to get an instance; the serial number is
 * handed to ScApiBaseCache, and each instance holds its own version and list fields for every
 * object type.
 */
public class ScRemovableCache extends ScApiBaseCache{
	/**
	 * Maps a system serial number to its cache. Entries are added by getCache and nothing in this
	 * class removes them, so once created, a system's cache and its lists stay reachable through
	 * this map.
	 */
	private static HashMap<Long, ScRemovableCache> cacheHash = new HashMap<Long, ScRemovableCache>();
	
	private ScRemovableCache(long systemSN){
		super(systemSN);
	}
	
	/*-----------------------------RsDISK------------------------------*/
	private long rsDiskVersion = -1;
	/**
	 * Null until the first fetch, and null again whenever getBulk returns null. The version field
	 * above starts at -1, and the null list alone is enough to force a fetch on the first call.
	 */
	private ArrayList<RsDiskObject> rsDiskList;
	/**
	 * Passed unchanged to getBulk as the attribute names to request for every disk, so adding or
	 * removing a name here changes what each bulk read asks for.
	 */
	public final static String[] RSDISK_ATTRIBUTES = {"Name", "DiskIndex", "OperStatus", "AdminStatus", "DiskOperStatus", 
			"DiskSize", "Management", "Purpose", "CreateSystemIndex", "CreateSystemUID", "ReserveSystemIndex", "DestinationSystemIndex", "WriteSystemIndex", 
			"JobLink", "JobInfo", "FreeBlockCount", "EraseLBA", "ErasePass", "EraseType", "BlockCount", "PitcCount", "PitcMaxCount"};
	
	/**
	 * Compares the live VTable value with the stored one. For example, with rsDiskVersion 7 and a
	 * held list, a getVTable result of 7 returns the held list without calling getBulk. A result
	 * of 8 re-reads all disks and stores 8.
	 */
	private ArrayList<RsDiskObject> getRsDisks(SystemObject so){
		//Get a VTable
		long currentVT = RsDiskObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScRemovableCache] [RsDisks] [Current: " + rsDiskVersion + "] [Now: " + currentVT + "]");
		
		//If the vTables don't match or there is no list, get a new one
		if (rsDiskList == null || (currentVT != rsDiskVersion)){
			// If getBulk returns null, the version is still recorded below. Because the list is
			// null, the next call fetches again even when the VTable value has not changed.
			rsDiskList = RsDiskObject.getBulk(so, RSDISK_ATTRIBUTES);
			rsDiskVersion = currentVT;
			// On a failed read the log shows the SystemObject's error string instead of a count,
			// which is the only place the failure text is surfaced here.
			if (debug) log("\t[ScRemovableObjectCache] [GetBulk] [RsDisks] [List: " + (rsDiskList == null ? "NULL: " + so.getErrorStr() : Integer.toString(rsDiskList.size())) + "]");
		}
		
		// Returns the field itself, not a copy, so a caller that changes this list changes what
		// later callers receive until the next re-fetch replaces it.
		return rsDiskList;
	}
	
	/*-----------------------------RsProfile------------------------------*/
	private long rsProfileVersion = -1;
	private ArrayList<RsCopyProfileObject> rsProfileList;
	public final static String[] RSPROFILE_ATTRIBUTES = {"Name", "EncryptionType", "EncryptionStatus", "DestinationSystemIndex", "DestinationAutoClear", 
			"RestoreAuto", "DestinationDataPageSize", "DestinationDiskFailureProtection"};
	
	/**
	 * Uses the same VTable check as getRsDisks but with its own version field. A change in the
	 * profile VTable re-reads only profiles, and the other types keep their lists.
	 */
	private ArrayList<RsCopyProfileObject> getRsCopyProfiles(SystemObject so){
		//Get a VTable
		long currentVT = RsCopyProfileObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScRemovableCache] [RsCopyProfile] [Current: " + rsProfileVersion + "] [Now: " + currentVT + "]");
		
		//If the vTables don't match or there is no list, get a new one
		if (rsProfileList == null || (currentVT != rsProfileVersion)){
			// Replaces the whole profile list; objects handed out earlier are not updated and keep
			// whatever values they were read with.
			rsProfileList = RsCopyProfileObject.getBulk(so, RSPROFILE_ATTRIBUTES);
			rsProfileVersion = currentVT;
			if (debug) log("\t[ScRemovableObjectCache] [GetBulk] [RsCopyProfile] [List: " + (rsProfileList == null ? "NULL: " + so.getErrorStr() : Integer.toString(rsProfileList.size())) + "]");
		}
		
		return rsProfileList;
	}
	
	/*-----------------------------RsPitcCopy------------------------------*/
	private long rsPitcCopyVersion = -1;
	private ArrayList<RsPitcCopyObject> rsPitcCopyList;
	public final static String[] RSPITCCOPY_ATTRIBUTES = {"OriginalSystemIndex", "OriginalHistoryIndex", "OriginalPITCIndex", "ParentOriginalSystemIndex", "ParentOriginalHistoryIndex", 
			"ParentOriginalPITCIndex", "HistoryIndex", "PITCIndex", "CopyType", "CopyFailure", "Purpose", "Profile", "DiskIndex", "AutoRestore", "State", "GUIScratch", "StatsVolumeBlocksRead", "StatsVolumeBlocksOwned",
			"CopySource", "PitcOwnedBlockCount", "VolumeName", "PitcOwnedBlockCount", "SourceDataBlockCount", "PercentComplete"};
	
	/**
	 * Point-in-time copies are refreshed independently of disks and profiles, so a copy list can
	 * be newer or older than the disk list it refers to by disk index.
	 */
	private ArrayList<RsPitcCopyObject> getRsPitcCopies(SystemObject so){
		//Get a VTable
		long currentVT = RsPitcCopyObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScRemovableCache] [RsPitcCopy] [Current: " + rsPitcCopyVersion + "] [Now: " + currentVT + "]");
		
		//If the vTables don't match or there is no list, get a new one
		if (rsPitcCopyList == null || (currentVT != rsPitcCopyVersion)){
			// The attribute array requested here decides which copy fields, such as profile and
			// disk index, are filled for the grouping methods further down.
			rsPitcCopyList = RsPitcCopyObject.getBulk(so, RSPITCCOPY_ATTRIBUTES);
			rsPitcCopyVersion = currentVT;
			if (debug) log("\t[ScRemovableObjectCache] [GetBulk] [RsPitcCopy] [List: " + (rsPitcCopyList == null ? "NULL: " + so.getErrorStr() : Integer.toString(rsPitcCopyList.size())) + "]");
		}
		
		return rsPitcCopyList;
	}
	
	/*-----------------------------RsPitcSegment------------------------------*/
	private long rsPitcSegmentVersion = -1;
	private ArrayList<RsPitcSegmentObject> rsPitcSegmentList;
	public final static String[] RSPITCSEGMENT_ATTRIBUTES = {"DiskIndex", "OriginalSystemIndex", "OriginalHistoryIndex", "OriginalPITCIndex", "BlockCount", 
			"FreezeTime", "ExpireTime", "VolumeName", "CopyType", "DiskNumBlocks", "State",
			"BlockCount", "RestoreDestSystemIndex", "GUIScratch", "CopySource", "ParentOriginalSystemIndex",
			"ParentOriginalHistoryIndex", "ParentOriginalPITCIndex", "DiskNumBlocks", "RestoreAutoClear", "RestoreAuto", "SourceDataBlockCount"};
	
	/**
	 * Segment refresh follows the same rule: fetch when the list is null or the VTable value
	 * moved, otherwise reuse the held list.
	 */
	private ArrayList<RsPitcSegmentObject> getRsPitcSegments(SystemObject so){
		//Get a VTable
		long currentVT = RsPitcSegmentObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScRemovableCache] [RsPitcSegment] [Current: " + rsPitcSegmentVersion + "] [Now: " + currentVT + "]");
		
		//If the vTables don't match or there is no list, get a new one
		if (rsPitcSegmentList == null || (currentVT != rsPitcSegmentVersion)){
			rsPitcSegmentList = RsPitcSegmentObject.getBulk(so, RSPITCSEGMENT_ATTRIBUTES);
			rsPitcSegmentVersion = currentVT;
			if (debug) log("\t[ScRemovableObjectCache] [GetBulk] [RsPitcSegment] [List: " + (rsPitcSegmentList == null ? "NULL: " + so.getErrorStr() : Integer.toString(rsPitcSegmentList.size())) + "]");
		}
		
		return rsPitcSegmentList;
	}
	
	/*-----------------------------RsPitcRestore------------------------------*/
	private long rsPitcRestoreVersion = -1;
	private ArrayList<RsPitcRestoreObject> rsPitcRestoreList;
	public final static String[] RSPITCRESTORE_ATTRIBUTES = {"State", "OriginalSystemIndex", "OriginalHistoryIndex", "OriginalPITCIndex", "ParentOriginalSystemIndex", 
			"ParentOriginalHistoryIndex", "ParentOriginalPITCIndex", "BlockCount", "JobReady", "FreezeTime", 
			"ExpireTime", "BlockCount", "CopyType", "RestoreDestSystemIndex", "RestoreAutoClear",
			"GUIScratch", "CopySource", "VolumeIndex", "VolumeName", "StatsBlocksWrite",
			"SourceDataBlockCount", "CopyCount"};
	
	/**
	 * Restores use their own version; getRsPitcRestoreListByOriginalSystemIndex and
	 * getRsPitcRestoreHashByRestoreSystem both read through this getter.
	 */
	private ArrayList<RsPitcRestoreObject> getRsPitcRestores(SystemObject so){
		//Get a VTable
		long currentVT = RsPitcRestoreObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScRemovableCache] [RsPitcRestore] [Current: " + rsPitcRestoreVersion + "] [Now: " + currentVT + "]");
		
		//If the vTables don't match or there is no list, get a new one
		if (rsPitcRestoreList == null || (currentVT != rsPitcRestoreVersion)){
			rsPitcRestoreList = RsPitcRestoreObject.getBulk(so, RSPITCRESTORE_ATTRIBUTES);
			rsPitcRestoreVersion = currentVT;
			if (debug) log("\t[ScRemovableObjectCache] [GetBulk] [RsPitcRestore] [List: " + (rsPitcRestoreList == null ? "NULL: " + so.getErrorStr() : Integer.toString(rsPitcRestoreList.size())) + "]");
		}
		
		return rsPitcRestoreList;
	}
	
	/*-----------------------------RsRestoreSegment------------------------------*/
	private long rsPitcRestoreSegmentVersion = -1;
	private ArrayList<RsPitcRestoreSegmentObject> rsPitcRestoreSegmentList;
	public final static String[] RSPITCRESTORESEGMENT_ATTRIBUTES = {"State", "CopySystemIndex", "CopySystemUID", "SegmentIndex", "CopyFailure"};
	
	/**
	 * Restore segments are cached like the others but have no derived lookup in this class;
	 * callers get the list as held.
	 */
	private ArrayList<RsPitcRestoreSegmentObject> getRsPitcRestoreSegments(SystemObject so){
		//Get a VTable
		long currentVT = RsPitcRestoreSegmentObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScRemovableCache] [RsPitcRestoreSegment] [Current: " + rsPitcRestoreSegmentVersion + "] [Now: " + currentVT + "]");
		
		//If the vTables don't match or there is no list, get a new one
		if (rsPitcRestoreSegmentList == null || (currentVT != rsPitcRestoreSegmentVersion)){
			rsPitcRestoreSegmentList = RsPitcRestoreSegmentObject.getBulk(so, RSPITCRESTORESEGMENT_ATTRIBUTES);
			rsPitcRestoreSegmentVersion = currentVT;
			if (debug) log("\t[ScRemovableObjectCache] [GetBulk] [RsPitcRestoreSegment] [List: " + (rsPitcRestoreSegmentList == null ? "NULL: " + so.getErrorStr() : Integer.toString(rsPitcRestoreSegmentList.size())) + "]");
		}
		
		return rsPitcRestoreSegmentList;
	}
	
	/*-----------------------------RsJob------------------------------*/
	private long rsJobVersion = -1;
	private ArrayList<RsJobScheduleObject> rsJobList;
	public final static String[] RSJOB_ATTRIBUTES = {"CanRun", "Name", "Schedule", "ScheduleDebug", "ParallelRequestCount", "JobMaxCount"};
	
	/**
	 * Job schedules are fetched and versioned exactly like the other types, with RSJOB_ATTRIBUTES
	 * as the requested names.
	 */
	private ArrayList<RsJobScheduleObject> getRsJobScheduleObjects(SystemObject so){
		//Get a VTable
		long currentVT = RsJobScheduleObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScRemovableCache] [RsJobSchedule] [Current: " + rsJobVersion + "] [Now: " + currentVT + "]");
		
		//If the vTables don't match or there is no list, get a new one
		if (rsJobList == null || (currentVT != rsJobVersion)){
			rsJobList = RsJobScheduleObject.getBulk(so, RSJOB_ATTRIBUTES);
			rsJobVersion = currentVT;
			if (debug) log("\t[ScRemovableObjectCache] [GetBulk] [RsJobSchedule] [List: " + (rsJobList == null ? "NULL: " + so.getErrorStr() : Integer.toString(rsJobList.size())) + "]");
		}
		
		return rsJobList;
	}
	
	/*-----------------------------UsbDevice------------------------------*/
	private long usbDeviceVersion = -1;
	private ArrayList<UsbDevice> usbDeviceList;
	public final static String[] USBDEVICE_ATTRIBUTES = {"AdminStatus", "ProductId", "ActiveController", "Port", "Disk", "SerNumber"};
	
	/**
	 * USB devices are re-read only when the UsbDevice VTable value changes, and
	 * getUsbDeviceObjectHash builds its map from this list.
	 */
	private ArrayList<UsbDevice> getUsbDeviceObjects(SystemObject so){
		//Get a VTable
		long currentVT = UsbDevice.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScRemovableCache] [UsbDevice] [Current: " + usbDeviceVersion + "] [Now: " + currentVT + "]");
		
		//If the vTables don't match or there is no list, get a new one
		if (usbDeviceList == null || (currentVT != usbDeviceVersion)){
			usbDeviceList = UsbDevice.getBulk(so, USBDEVICE_ATTRIBUTES);
			usbDeviceVersion = currentVT;
			if (debug) log("\t[ScRemovableObjectCache] [GetBulk] [UsbDevice] [List: " + (usbDeviceList == null ? "NULL: " + so.getErrorStr() : Integer.toString(usbDeviceList.size())) + "]");
		}
		
		return usbDeviceList;
	}
	
	/*-----------------------------RsSecurity------------------------------*/
	private long rsSecurityVersion = -1;
	private ArrayList<RsCryptKeySecurityObject> rsSecurityList;
	public final static String[] RSSECURITY_ATTRIBUTES = {"SecurityKey"};
	
	/**
	 * Key-security entries request a single attribute, and getRsCryptKeySecurityHashBySystemSN
	 * depends on this list.
	 */
	private ArrayList<RsCryptKeySecurityObject> getRsCryptKeySecurityObjects(SystemObject so){
		//Get a VTable
		long currentVT = RsCryptKeySecurityObject.getVTable(so);
		if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScRemovableCache] [RsCryptKeySecurity] [Current: " + rsSecurityVersion + "] [Now: " + currentVT + "]");
		
		//If the vTables don't match or there is no list, get a new one
		if (rsSecurityList == null || (currentVT != rsSecurityVersion)){
			rsSecurityList = RsCryptKeySecurityObject.getBulk(so, RSSECURITY_ATTRIBUTES);
			rsSecurityVersion = currentVT;
			if (debug) log("\t[ScRemovableObjectCache] [GetBulk] [RsCryptKeySecurity] [List: " + (rsSecurityList == null ? "NULL: " + so.getErrorStr() : Integer.toString(rsSecurityList.size())) + "]");
		}
		
		return rsSecurityList;
	}
	
	//Static Method to get ScRemovableCache Object
	private static ScRemovableCache getCache(SystemObject so){
		// Keyed by serial number alone, so two SystemObject instances reporting the same serial
		// number share one cache and its lists.
		ScRemovableCache cache = cacheHash.get(so.getSystemSN());
		if (cache == null){
			// Created lazily on first request. Every list in the new cache starts null, so the
			// first getter call on it always performs a bulk read.
			cache = new ScRemovableCache(so.getSystemSN());
			cacheHash.put(so.getSystemSN(), cache);
			if (debug) log("[SystemSN: " + so.getSystemSN() +  "] [ScRemovableObjectCache] Created NEW CACHE OBJECT");
		}

		return cache;
	}
	
	/*-----------------------------RsProfile-------------------------------------*/
	public static ArrayList<RsCopyProfileObject> getRsProfileList(SystemObject so){
		ScRemovableCache cache = getCache(so);
		
		return cache.getRsCopyProfiles(so);
	}
	
	/**
	 * Builds a new map on every call, keyed by each profile's index. If two profiles share an
	 * index, the later one in list order replaces the earlier.
	 */
	public static HashMap<Integer, RsCopyProfileObject> getRsProfileHash(SystemObject so){
		ArrayList<RsCopyProfileObject> profileList = getRsProfileList(so);
		if (profileList == null) return null;
		
		HashMap<Integer, RsCopyProfileObject> profileHash = new HashMap<Integer, RsCopyProfileObject>(profileList.size());
		for (RsCopyProfileObject profile : profileList){
			profileHash.put(profile.getIndex(), profile);
		}
		
		return profileHash;
	}
	
	/*-----------------------------RsDISK-------------------------------------*/
	public static ArrayList<RsDiskObject> getRsDiskList(SystemObject so){
		ScRemovableCache cache = getCache(so);
		
		return cache.getRsDisks(so);
	}
	
	/**
	 * Keys are Long, so lookups need a long value. get(5L) finds the disk whose index is 5, while
	 * get(5) boxes to Integer and returns null.
	 */
	public static HashMap<Long, RsDiskObject> getRsDiskHash(SystemObject so){
		ArrayList<RsDiskObject> diskList = getRsDiskList(so);
		if (diskList == null) return null;
		
		HashMap<Long, RsDiskObject> diskHash = new HashMap<Long, RsDiskObject>(diskList.size());
		for (RsDiskObject disk : diskList){
			diskHash.put((long)disk.getIndex(), disk);
		}
		
		return diskHash;
	}
	
	/**
	 * Same shape as getRsDiskHash but keyed by getDiskIndex instead of getIndex. The two maps can
	 * hold different keys for the same disk objects.
	 */
	public static HashMap<Long, RsDiskObject> getRsDiskHashByDiskIndex(SystemObject so){
		ArrayList<RsDiskObject> diskList = getRsDiskList(so);
		if (diskList == null) return null;
		
		HashMap<Long, RsDiskObject> diskHash = new HashMap<Long, RsDiskObject>(diskList.size());
		for (RsDiskObject disk: diskList){
			diskHash.put((long)disk.getDiskIndex(), disk);
		}
		
		return diskHash;
	}
	
	/**
	 * Returns an empty list, not null, when no disk matches. Null comes back only when the cached
	 * disk list itself is null.
	 */
	public static ArrayList<RsDiskObject> getRsDiskListByDestinationSystemIndex(SystemObject so, long destinationSystemIndex){
		ArrayList<RsDiskObject> diskList = getRsDiskList(so);
		if (diskList == null) return null;
		
		ArrayList<RsDiskObject> retArray = new ArrayList<RsDiskObject>();
		for (RsDiskObject disk : diskList){
			if (disk.getDestinationSystemIndex() == destinationSystemIndex)
				retArray.add(disk);
		}
		
		return retArray;
	}
	
	public static ArrayList<RsDiskObject> getRsDiskListByOriginalSystemIndex(SystemObject so, long originalSystemIndex){
		ArrayList<RsDiskObject> diskList = getRsDiskList(so);
		if (diskList == null) return null;
		
		ArrayList<RsDiskObject> retArray = new ArrayList<RsDiskObject>();
		for (RsDiskObject disk : diskList){
			// Compares each disk's write system index with the value passed in; disks are kept in
			// cached-list order.
			if (disk.getWriteSystemIndex() == originalSystemIndex)
				retArray.add(disk);
		}
		
		return retArray;
	}
	
	/*-----------------------------RsPitcCopy----------------------------*/
	public static ArrayList<RsPitcCopyObject> getRsPitcCopyList(SystemObject so){
		ScRemovableCache cache = getCache(so);
		return cache.getRsPitcCopies(so);
	}
	
	/**
	 * Keeps copies whose profile equals profileIndex in list order, returning an empty list when
	 * none match.
	 */
	public static ArrayList<RsPitcCopyObject> getRsPitcCopyListByProfileIndex(SystemObject so, int profileIndex){
		ArrayList<RsPitcCopyObject> copyList = getRsPitcCopyList(so);
		if (copyList == null) return null;
		
		ArrayList<RsPitcCopyObject> newList = new ArrayList<RsPitcCopyObject>();
		for (RsPitcCopyObject copy : copyList){
			if (copy.getProfile() == profileIndex)
				newList.add(copy);
		}
		
		return newList;
	}
	
	/**
	 * Groups copies by profile into new lists in list order. Copies c0, c1 and c2 with profiles 1,
	 * 2 and 1 give {1: [c0, c2], 2: [c1]}. A profile with no copies has no key, so get returns
	 * null rather than an empty list.
	 */
	public static HashMap<Long, ArrayList<RsPitcCopyObject>> getRsPitcCopyHashByProfileIndex(SystemObject so){
		ArrayList<RsPitcCopyObject> copyList = getRsPitcCopyList(so);
		if (copyList == null) return null;
		
		HashMap<Long, ArrayList<RsPitcCopyObject>> copyHash = new HashMap<Long, ArrayList<RsPitcCopyObject>>();
		for (RsPitcCopyObject copy: copyList){
			// The profile value is widened to long so the lookup matches the Long keys stored by
			// the put below; without the cast an Integer key would never match.
			ArrayList<RsPitcCopyObject> tmpList = copyHash.get((long)copy.getProfile());
			if (tmpList == null){
				tmpList = new ArrayList<RsPitcCopyObject>();
				copyHash.put((long)copy.getProfile(), tmpList);
			}
			
			tmpList.add(copy);
		}
		
		return copyHash;
	}
	
	/**
	 * Groups copies by disk index the same way, creating a list the first time an index is seen
	 * and appending to it after that.
	 */
	public static HashMap<Long, ArrayList<RsPitcCopyObject>> getRsPitcCopyHashByDiskIndex(SystemObject so){
		ArrayList<RsPitcCopyObject> copyList = getRsPitcCopyList(so);
		if (copyList == null) return null;
		
		HashMap<Long, ArrayList<RsPitcCopyObject>> copyHash = new HashMap<Long, ArrayList<RsPitcCopyObject>>();
		for (RsPitcCopyObject copy : copyList){
			ArrayList<RsPitcCopyObject> tmpList = copyHash.get((long)copy.getDiskIndex());
			if (tmpList == null){
				tmpList = new ArrayList<RsPitcCopyObject>();
				copyHash.put((long)copy.getDiskIndex(), tmpList);
			}
			
			tmpList.add(copy);
		}
		
		return copyHash;
	}
	
	/*-----------------------------RsPitcSegment----------------------------*/
	public static ArrayList<RsPitcSegmentObject> getRsPitcSegmentList(SystemObject so){
		ScRemovableCache cache = getCache(so);
		return cache.getRsPitcSegments(so);
	}
	
	/**
	 * Groups segments by disk index. Each returned list is new, but its elements are the same
	 * objects held in the cached segment list.
	 */
	public static HashMap<Long, ArrayList<RsPitcSegmentObject>> getRsPitcSegmentHashByDiskIndex(SystemObject so){
		ArrayList<RsPitcSegmentObject> segmentList = getRsPitcSegmentList(so);
		if (segmentList == null) return null;
		
		HashMap<Long, ArrayList<RsPitcSegmentObject>> segmentHash = new HashMap<Long, ArrayList<RsPitcSegmentObject>>();
		for (RsPitcSegmentObject segment : segmentList){
			ArrayList<RsPitcSegmentObject> tmpList = segmentHash.get((long)segment.getDiskIndex());
			if (tmpList == null){
				tmpList = new ArrayList<RsPitcSegmentObject>();
				segmentHash.put((long)segment.getDiskIndex(), tmpList);
			}
			
			tmpList.add(segment);
		}
		
		return segmentHash;
	}
	
	/*---------------------------RsCryptKeySecurity-----------------------*/
	public static ArrayList<RsCryptKeySecurityObject> getRsCryptKeySecurityObjectList(SystemObject so){
		ScRemovableCache cache = getCache(so);
		return cache.getRsCryptKeySecurityObjects(so);
	}
	
	/**
	 * Keyed by each entry's remote system value widened to long. With several entries for one
	 * remote system, only the last in list order remains.
	 */
	public static HashMap<Long, RsCryptKeySecurityObject> getRsCryptKeySecurityHashBySystemSN(SystemObject so){
		ArrayList<RsCryptKeySecurityObject> securityList = getRsCryptKeySecurityObjectList(so);
		if (securityList == null) return null;
		
		HashMap<Long, RsCryptKeySecurityObject> securityHash = new HashMap<Long, RsCryptKeySecurityObject>();
		for (RsCryptKeySecurityObject keySecurity : securityList){
			securityHash.put((long)keySecurity.getRemoteSystem(), keySecurity);
		}
		
		return securityHash;
	}
	
	/*------------------------UsbDevice----------------------*/
	public static ArrayList<UsbDevice> getUsbDeviceObjectList(SystemObject so){
		ScRemovableCache cache = getCache(so);
		return cache.getUsbDeviceObjects(so);
	}
	
	/**
	 * Keyed by serial number string. Duplicate serial numbers keep only the last device, and a
	 * null serial number is stored under the null key, which HashMap allows.
	 */
	public static HashMap<String, UsbDevice> getUsbDeviceObjectHash(SystemObject so){
		ArrayList<UsbDevice> usbDeviceList = getUsbDeviceObjectList(so);
		if (usbDeviceList == null) return null;
		
		HashMap<String, UsbDevice> usbDeviceHash = new HashMap<String, UsbDevice>();
		for (UsbDevice usbDevice: usbDeviceList){
			usbDeviceHash.put(usbDevice.getSerNumber(), usbDevice);
		}
		
		return usbDeviceHash;
	}
	
	/*------------------RsJob----------------------------------*/
	public static ArrayList<RsJobScheduleObject> getRsJobScheduleObjectList(SystemObject so){
		ScRemovableCache cache = getCache(so);
		return cache.getRsJobScheduleObjects(so);
	}
	
	/*------------------------RsPitcRestore----------------------*/
	public static ArrayList<RsPitcRestoreObject> getRsPitcRestoreList(SystemObject so){
		ScRemovableCache cache = getCache(so);
		return cache.getRsPitcRestores(so);
	}
	
	public static ArrayList<RsPitcRestoreSegmentObject> getRsPitcRestoreSegmentList(SystemObject so){
		ScRemovableCache cache = getCache(so);
		return cache.getRsPitcRestoreSegments(so);
	}
	
	/**
	 * The int argument is compared with each restore's original system index, and matches are kept
	 * in list order; no match gives an empty list.
	 */
	public static ArrayList<RsPitcRestoreObject> getRsPitcRestoreListByOriginalSystemIndex(SystemObject so, int originalSystemIndex){
		ArrayList<RsPitcRestoreObject> restores = getRsPitcRestoreList(so);
		if (restores == null) return null;
		
		ArrayList<RsPitcRestoreObject> newList = new ArrayList<RsPitcRestoreObject>();
		for (RsPitcRestoreObject restore : restores){
			if (restore.getOriginalSystemIndex() == originalSystemIndex)
				newList.add(restore);
		}
		
		return newList;
	}
	
	/**
	 * Groups restores by destination system index. For example, restores r0, r1 and r2 with
	 * destinations 3, 3 and 4 give {3: [r0, r1], 4: [r2]}, and a lookup needs a long key such as
	 * 3L.
	 */
	public static HashMap<Long, ArrayList<RsPitcRestoreObject>> getRsPitcRestoreHashByRestoreSystem(SystemObject so){
		ArrayList<RsPitcRestoreObject> restores = getRsPitcRestoreList(so);
		if (restores == null) return null;
		
		HashMap<Long, ArrayList<RsPitcRestoreObject>> restoreHash = new HashMap<Long, ArrayList<RsPitcRestoreObject>>();
		for (RsPitcRestoreObject restore : restores){
			ArrayList<RsPitcRestoreObject> tmphash = restoreHash.get((long)restore.getRestoreDestSystemIndex());
			if (tmphash == null){
				tmphash = new ArrayList<RsPitcRestoreObject>();
				restoreHash.put((long)restore.getRestoreDestSystemIndex(), tmphash);
			}
			
			tmphash.add(restore);
		}
		
		return restoreHash;
	}
}

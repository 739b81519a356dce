package com.rallarel.scapi.util;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.common.logger.LoggerInterface;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScDiskObjectCache;
import com.rallarel.scapi.cache.ScServerObjectCache;
import com.rallarel.scapi.cache.ScSystemObjCache;
import com.rallarel.scapi.cache.ScVolumeObjCache;
import com.rallarel.scapi.disk.DiskObject;
import com.rallarel.scapi.disk.ScsiDeviceObject;
import com.rallarel.scapi.enumerator.RMLocalPortNetworkEnum;
import com.rallarel.scapi.enumerator.RMLocalPortUsageEnum;
import com.rallarel.scapi.enumerator.ReplicationDeviceTypeEnum;
import com.rallarel.scapi.enumerator.ReplicationTypeEnum;
import com.rallarel.scapi.mapping.MappingObject;
import com.rallarel.scapi.mc.SchedTemplateMapObject;
import com.rallarel.scapi.mc.SchedTemplateObject;
import com.rallarel.scapi.mc.SchedXMLObject;
import com.rallarel.scapi.mc.ScheduleObject;
import com.rallarel.scapi.ports.FcLocalPortObject;
import com.rallarel.scapi.ports.IscsiTransLocalPortObject;
import com.rallarel.scapi.ports.RMLocalPortObject;
import com.rallarel.scapi.replication.AsyncReplicationObject;
import com.rallarel.scapi.replication.ReplicationObject;
import com.rallarel.scapi.replication.ReplicationQOSObject;
import com.rallarel.scapi.replication.SyncReplicationObject;
import com.rallarel.scapi.server.ScsiAuthInitObject;
import com.rallarel.scapi.server.ServerObject;
import com.rallarel.scapi.server.ServerWWNameObject;
import com.rallarel.scapi.system.ControllerObject;
import com.rallarel.scapi.volume.HistoryObject;
import com.rallarel.scapi.volume.PagepoolObject;
import com.rallarel.scapi.volume.VolumeObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Static helper methods that combine several calls into one operation, 
 * ie create a volume and map it to a server, or create a replication volume.
 * 
 * On failure the methods set an error message that can be read with getErrorString().
 */
public class CompObjectUtil 
{
	//last error message set by these utils, built with ScApiMessageCatalog
	protected static String errorStr = ""; 
	protected static boolean displayDebug = false; //not the log, but is able to display debug messages for what is going on in the utils
	/**
	 * Seeded from the clock, so the random remote and local port choices differ between runs.
	 */
	protected static final Random rand = new Random(System.currentTimeMillis());
	protected static LoggerInterface logger = null;
	
	public static void setDebug(boolean displayDebugMessages){CompObjectUtil.displayDebug = displayDebugMessages;}
	public static String getErrorString(){return errorStr;}
	
	public static void logDebug(String message){logDebug(message, null);}
	/**
	 * The system name is prefixed to the message when sys is given. The message then goes to
	 * stdout when debug display is on, and separately to the logger when the logger accepts it.
	 */
	public static void logDebug(String message, SystemObject sys)
	{
		if(sys != null) message = "[" + sys.getName() + "] " + message;
		
		if(displayDebug)
		{
			System.out.println("--- SCAPI DEBUG --- " + message );
		}
		if(logger != null && logger.doLog()) logger.log("--- SCAPI DEBUG --- " + message);
	}
	/**
	 * Callers test this before building messages, so the string concatenation is skipped when
	 * nothing would be printed or logged.
	 */
	public static boolean doLog()
	{
		if(displayDebug) return true;
		else return (logger == null ? false : logger.doLog());
	}
	
/**
 * Only these two attributes are fetched for the schedule list.
 */
private static final String[] ATTRS_SchedXMLObject = { "ScheduleIndex", "GuiField2" };
	
	/** 
	 * Add a schedule template to a volume object <br><br>
	 * 
	 * @param sys
	 * @param volume the volume to add the schedule to
	 * @param template schedule template object used to add the schedule to the volume with 
	 * 	 - if template is passed in as null, the replay schedules of the volume are deleted. 
	 * @param expiration expiration value passed on when attaching the template schedules
	 */
	public static boolean addTemplateToVolume(SystemObject sys, VolumeObject volume, SchedTemplateObject template, long expiration)
	{
		// A null template means "remove the volume's replay schedules" rather than attaching
		// anything.
		if(template == null)
		{
			ArrayList<SchedXMLObject> xmlObjList = SchedXMLObject.getBulkVolumePitc(sys, volume.getIndex(), ATTRS_SchedXMLObject);
			if(xmlObjList == null)
			{
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorDeleteReplay, volume.getName(), sys.getErrorStr());
				return false;
			}
			for(SchedXMLObject replay : xmlObjList)
			{
				// Only entries whose GuiField2 is "Pitc" (ignoring case) are deleted. A schedule
				// that cannot be read is skipped, not treated as a failure.
				if(!replay.getGuiField2().equalsIgnoreCase("Pitc"))continue;
				ScheduleObject sched = ScheduleObject.get(sys, replay.getScheduleIndex(), null);
				if(sched == null)continue;
				{
					// Stops at the first failed delete. Schedules deleted before it stay deleted.
					if(!sched.deleteObject(sys))
					{
						errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorDeleteReplay, volume.getName(), sys.getErrorStr());
						return false;
					}
				}
			}
			return true;
		}
		else
		{
			SchedTemplateManager templateManager = new SchedTemplateManager(sys);
			if(!templateManager.setupSTM())
			{
				errorStr = templateManager.getErrorString();
				return false;
			}
			ArrayList<ScheduleObject> templateScheds = templateManager.getSchedulesForTemplate(template.getIndex());
			for(ScheduleObject sched : templateScheds)
			{
				SchedTemplateMapObject templateMap = templateManager.getTemplateMap(template.getIndex(), sched.getIndex());
				// A schedule without a template map is skipped and logged, not treated as a
				// failure.
				if(templateMap == null) 
				{
					if(doLog()) logDebug("Could not find map for template " + template.getIndex() + ", schedule " + sched.getIndex(), sys);
					continue;
				}
				if(doLog()) logDebug("Putting schedule object on Volume from template " + template.getIndex() + ", schedule " + sched.getIndex(), sys);
				// Stops at the first failed attach. Schedules already attached stay on the volume.
				if(!volume.attachSnapshotTemplate(sys, sched, templateMap, expiration))
				{
					errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorAddingReplay, Integer.toString(template.getIndex()), volume.getName(), sys.getErrorStr());
					return false;
				}
			}
			return true;
		}
	}//end addTemplateToVolume
	
	
	/**
	 * Create a snapshot volume on the first pagepool matching the raid level, raid sub type, controller and disk folder. <br>
	 * 
	 * @param blockCount - size of volume object to create in blockCount 
	 * @param controllerObj - if null, use first Controller object
	 * @param server - serverobject to map the volume to, can be null
	 * @param volFolderInd - not used
	 * @return the new volume, or null on error
	 */
	public static VolumeObject createVolume(SystemObject sys, ServerObject server, ControllerObject controllerObj,
			String name, long blockCount, int diskFolder, int selectedRaid, int storageType, int volFolderInd)
	{
		// The size is passed on as a decimal string. Example: 2097152 becomes "2097152".
		return createVolume(sys, server, controllerObj, name, "" + blockCount, diskFolder, selectedRaid, storageType, volFolderInd);
	}
	
	/**
	 * Create a snapshot volume on the first pagepool matching the raid level, raid sub type, controller and disk folder. <br>
	 * 
	 * @param blockCount - size of volume object to create in blockCount 
	 * @param controllerObj - if null, use first Controller object
	 * @param server - serverobject to map the volume to, can be null
	 * @param volFolderInd - not used
	 * @return the new volume, or null on error
	 */
	public static VolumeObject createVolume(SystemObject sys, ServerObject server, ControllerObject controllerObj,
			String name, String blockCount, int diskFolder, int selectedRaid, int storageType, int volFolderInd)
	{
		errorStr = ""; //reset error string
		
		if(controllerObj == null)
		{
			// This is the first controller in cache order, and it may have failed.
			// mapServerAndVolume later switches to the volume's own controller or fails.
			ArrayList<ControllerObject> controllers = ScSystemObjCache.getControllerList(sys);
			if(controllers == null || controllers.size() <= 0)
			{
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingControllers, sys.getErrorStr());
				return null;
			}
			controllerObj = controllers.get(0); 
		}
		long controllerInd = controllerObj.getIndex();
		
		PagepoolObject pagepool = null;
		ArrayList<PagepoolObject> pagepoolList = ScVolumeObjCache.getPagepoolList(sys);
		if(pagepoolList == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingPagepools, sys.getErrorStr());
			return null;
		}
		// The first pagepool matching all four values wins, in cache order.
		for(PagepoolObject pp : pagepoolList)
		{
			//set active pagepool to first that matches raid type
			if(pp.getAddSpaceRaidLevel() == selectedRaid && pp.getAddSpaceRaidSubType() == storageType &&
			pp.getActiveController() == controllerInd && pp.getAddSpaceDiskFolderId() == diskFolder)
			{
				pagepool = pp; 
				break;
			}
		}//end for each pagepool
		
		if(pagepool == null)
		{
			errorStr = "No Storage Type Found, can't create a pagepool";
			return null;
		}
				
		VolumeObject volume = VolumeObject.createSnapshot(sys, name, blockCount, pagepool.getAddSpaceDiskFolderId(), selectedRaid, storageType, pagepool.getIndex());
		if(volume == null) 
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorVolumeCreate, sys.getErrorStr());
			return null;
		}		
		//if No Server is Passed Just Return Volume
		if(server == null) return volume;
		//Map Volume to Server or return null and error if failure
		if(!mapServerAndVolume(sys, server, volume, controllerObj))
		{
			//delete created volume object if failure
			if(volume.markForDelete(sys))	volume.deleteObject(sys);
			return null;
		}
		return volume;
	}//end createVolume
	
	/**
	 * Create a volume on the first pagepool of the disk folder that has disk failure protection. <br>
	 * 
	 * @param blockCount - size of volume object to create in blockCount 
	 * @param controllerObj - if null, use first Controller object
	 * @param server - serverobject to map the volume to, can be null
	 * @param dynamicSnapshot - create a snapshot volume if true, else a dynamic volume
	 * @return the new volume, or null on error
	 */
	public static VolumeObject createVolumeDP(SystemObject sys, ServerObject server, ControllerObject controllerObj,
			String name, long blockCount, int diskFolder, String writeMask, String historicalMask,
			boolean dynamicSnapshot,  boolean readCache, boolean writeCache,
			String notes)
	{
		return createVolumeDP(sys, server, controllerObj, name, "" + blockCount, diskFolder, writeMask, historicalMask, dynamicSnapshot, readCache,  writeCache, notes);
	}
	
	/**
	 * Create a volume on the first pagepool of the disk folder that has disk failure protection. <br>
	 * 
	 * @param blockCount - size of volume object to create in blockCount 
	 * @param controllerObj - if null, use first Controller object
	 * @param server - serverobject to map the volume to, can be null
	 * @param dynamicSnapshot - create a snapshot volume if true, else a dynamic volume
	 * @return the new volume, or null on error
	 */
	public static VolumeObject createVolumeDP(SystemObject sys, ServerObject server, ControllerObject controllerObj,
			String name, String blockCount, int diskFolder, String writeMask, String historicalMask,
			boolean dynamicSnapshot,  boolean readCache, boolean writeCache,
			String notes)
	{
		// Defaults to folder 0 and the next available LUN.
		return createVolumeDP(sys, server, controllerObj, name, blockCount, diskFolder, 
				writeMask, historicalMask,dynamicSnapshot, 0, -1, readCache, writeCache, notes);
	}
	
	/**
	 * Create a volume on the first pagepool of the disk folder that has disk failure protection. <br>
	 * 
	 * @param blockCount - size of volume object to create in blockCount 
	 * @param controllerObj - if null, use first Controller object
	 * @param server - serverobject to map the volume to, can be null
	 * @param volFolderInd - index of folder to put the volume in
	 * @param requestedLun - lun to map with, -1 for the next available lun
	 * @return the new volume, or null on error
	 */
	public static VolumeObject createVolumeDP(SystemObject sys, ServerObject server, ControllerObject controllerObj,
			String name, String blockCount, int diskFolder, String writeMask, String historicalMask,
			boolean dynamicSnapshot, int volFolderInd, int requestedLun, boolean readCache, boolean writeCache,
			String notes)
	{
		// Defaults: map all paths, use the next LUN if the requested one is taken, check the LUN
		// only on the chosen port pairs, no mapping list, and not all local ports.
		return createVolumeDP(sys, server, controllerObj, name, blockCount, diskFolder, 
				writeMask, historicalMask,dynamicSnapshot,volFolderInd, requestedLun, 
				false, true, false, null, false, readCache, writeCache, notes);
	}//end createVolumeDP
	
	/**
	 * Create a volume on the first pagepool of the disk folder that has disk failure protection. <br>
	 * 
	 * @param blockCount - size of volume object to create in blockCount 
	 * @param controllerObj - if null, use first Controller object
	 * @param server - serverobject to map the volume to, can be null
	 * @param volFolderInd - index of folder to put the volume in
	 * @param requestedLun - lun to map with, -1 for the next available lun
	 * @param singlePathMapping - map only the selected paths instead of all remote ports
	 * @param mappingList - list of mappingCreateObjects to specify which remote/local paths to use for mapping - if empty, random ones are picked
	 * @return the new volume, or null on error
	 */
	public static VolumeObject createVolumeDP(SystemObject sys, ServerObject server, ControllerObject controllerObj,
			String name, String blockCount, int diskFolder, String writeMask, String historicalMask,
			boolean dynamicSnapshot, int volFolderInd, int requestedLun, boolean singlePathMapping, 
			boolean findNextLunOnError, boolean lunNotOnServer, ArrayList<MappingCreateObject>mappingList,
			boolean allPorts, boolean readCache, boolean writeCache, String notes)
	{
		errorStr = "";
		// A null list is replaced so that later size() calls need no null checks.
		if(mappingList == null)mappingList = new ArrayList<MappingCreateObject>();
		
		if(doLog())
		{
			logDebug("CREATE VOLUME DP w/ Attributes:" , sys);
			logDebug("\t\t serverObject:       " + (server == null ? "[NULL]" : server.getName()), sys);
			logDebug("\t\t controllerObj:      " + (controllerObj == null ? "[NULL]" : controllerObj.getName()), sys);
			logDebug("\t\t name:               " + name, sys);
			logDebug("\t\t BlockCountStr:      " + blockCount, sys);
			logDebug("\t\t DiskFolder:         " + diskFolder, sys);		
			logDebug("\t\t WritableMask:       " + writeMask, sys);
			logDebug("\t\t HistoricalMask:     " + historicalMask, sys);
			logDebug("\t\t TakeSnapshots:      " + dynamicSnapshot, sys);
			logDebug("\t\t Folder:             " + volFolderInd, sys);
			logDebug("\t\t requestedLun:       " + requestedLun, sys);
			logDebug("\t\t singlePath:         " + singlePathMapping, sys);
			logDebug("\t\t findLunOnError:     " + findNextLunOnError, sys);
			logDebug("\t\t lunNotOnServer:     " + lunNotOnServer, sys);
			logDebug("\t\t mappingList:        " + mappingList.size(), sys);
			logDebug("\t\t writecache:         " + writeCache, sys);
			logDebug("\t\t readcache:          " + readCache, sys);
			logDebug("\t\t notes:              " + notes, sys);
		}
		
		//get first pagepool of the disk folder that has disk failure protection
		PagepoolObject pagepoolObject = null;
		ArrayList<PagepoolObject> pagepoolList = ScVolumeObjCache.getPagepoolList(sys);
		if(pagepoolList == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingPagepools, sys.getErrorStr());
			return null;
		}
		for(PagepoolObject pp : pagepoolList)
		{
			// Takes the first pagepool of the folder whose disk failure protection is non-zero, in
			// cache order.
			if(pp.getAddSpaceDiskFolderId() == diskFolder && pp.getDiskFailureProtection() != 0)
			{
				pagepoolObject = pp; 
				break;
			}
		}//end for each pagepool
		
		if(pagepoolObject == null)
		{
			errorStr = "No Storage Type found, can't create a Volume";
			return null;
		}else
		{
			if(doLog())logDebug("Found Pagepool to user: " + pagepoolObject.getName(), sys);
		}		
		return createVolumeWithPagepool(sys, server, controllerObj, name, blockCount, writeMask, historicalMask, 
				dynamicSnapshot, volFolderInd, requestedLun, singlePathMapping, findNextLunOnError,lunNotOnServer,
				mappingList, pagepoolObject, allPorts, readCache, writeCache, notes);
	}//end createVolumeDP
	
	public static VolumeObject createVolumeWithPagepool(SystemObject sys, ServerObject server, ControllerObject controllerObj,
		String name, String blockCount, String writeMask, String historicalMask,
		boolean dynamicSnapshot, long volFolderInd, int requestedLun, boolean singlePathMapping, 
		boolean findNextLunOnError, boolean lunNotOnServer,ArrayList<MappingCreateObject>mappingList,
		PagepoolObject pagepoolObject, boolean allPorts, boolean readCache, boolean writeCache, String notes)
	{
		if(mappingList == null)mappingList = new ArrayList<MappingCreateObject>();
		
		if( doLog())
		{
			logDebug("CREATE VOLUME PAGEPOOL w/ Attributes:" , sys);
			logDebug("\t\t serverObject:       " + (server == null ? "[NULL]" : server.getName()), sys);
			logDebug("\t\t controllerObj:      " + (controllerObj == null ? "[NULL]" : controllerObj.getName()), sys);
			logDebug("\t\t name:               " + name, sys);
			logDebug("\t\t BlockCountStr:      " + blockCount, sys);
			logDebug("\t\t WritableMask:       " + writeMask, sys);
			logDebug("\t\t HistoricalMask:     " + historicalMask, sys);
			logDebug("\t\t TakeSnapshots:      " + dynamicSnapshot, sys);
			logDebug("\t\t Folder:             " + volFolderInd, sys);
			logDebug("\t\t requestedLun:       " + requestedLun, sys);
			logDebug("\t\t singlePath:         " + singlePathMapping, sys);
			logDebug("\t\t lunNotOnServer:     " + lunNotOnServer, sys);
			logDebug("\t\t findLunOnError:     " + findNextLunOnError, sys);
			logDebug("\t\t mappingList:        " + mappingList.size(), sys);		
			logDebug("\t\t pagepool:           " + pagepoolObject.getName(), sys);
			logDebug("\t\t writecache:         " + writeCache, sys);
			logDebug("\t\t readcache:          " + readCache, sys);
			logDebug("\t\t notes:              " + notes, sys);
		}
		
		VolumeObject volumeObject = null;
		// dynamicSnapshot chooses between a snapshot volume and a dynamic volume. Both go on the
		// pagepool's disk folder.
		if(dynamicSnapshot) volumeObject = VolumeObject.createSnapshotDP(sys, name, blockCount, pagepoolObject.getAddSpaceDiskFolderId(), pagepoolObject.getIndex(), volFolderInd, readCache, writeCache, notes);
		else 	volumeObject = VolumeObject.createDynamicDP(sys, name, blockCount, pagepoolObject.getAddSpaceDiskFolderId(), pagepoolObject.getIndex(), volFolderInd, readCache, writeCache, notes);
		
		if(volumeObject == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorVolumeCreate, sys.getErrorStr());
			return null;
		}
		
		//if No Server is Passed Just Return Volume
		if(server == null){ if(doLog()) logDebug("\t No Server Don't Map it", sys); return volumeObject; }		
		//if Controller is null then get first controller
		if(controllerObj == null)
		{
			if(doLog()) logDebug("\t Controller is null, try and find controller", sys);
			ArrayList<ControllerObject> controllers = ScSystemObjCache.getControllerList(sys);
			if(controllers == null || controllers.size() <= 0)
			{
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingControllers, sys.getErrorStr());
				return null;
			}
			controllerObj = controllers.get(0); 
			if(doLog()) logDebug("\t Controller found to use is: " + controllerObj.getName(), sys);
		}
		
		//Map Volume to Server or return null and error if failure
		if(!mapServerAndVolume(sys, server, volumeObject, controllerObj, requestedLun, false, !singlePathMapping, 
				mappingList, findNextLunOnError, lunNotOnServer, allPorts))
		{
			//delete created volume object if failure
			if(volumeObject.markForDelete(sys))	volumeObject.deleteObject(sys);
			return null;
		}
		return volumeObject;
	}

	
	/**
	 * Create a snapshot volume on the given pagepool without mapping it. <br>
	 * Volume writable/historical masks are 0x49, 0x84
	 * 
	 * @param blockCount - size of volume object to create in blockCount 
	 * @param controllerObj - if null, use first Controller object
	 * @param folderId - index of folder to put the volume in
	 * @return the new volume, or null on error
	 */
	public static VolumeObject createVolumeDPByPP(SystemObject sys, ControllerObject controllerObj,
			String name, long blockCount, PagepoolObject pagepool,
			long folderId, boolean readCache,  boolean writeCache,
			String notes)
	{
		// There is no server, so the volume is never mapped. It is always a snapshot volume, with
		// masks 0x49 and 0x84.
		return createVolumeDPByPP(sys, null, controllerObj, name, "" + blockCount, pagepool, "0x49", "0x84", true,
				folderId, -1, false, true,
				false, new ArrayList<MappingCreateObject>(), false, readCache, writeCache, notes);
	}
	
	/**
	 * Create a volume on the pagepool with the given index. <br>
	 * 
	 * @param blockCount - size of volume object to create in blockCount 
	 * @param controllerObj - if null, use first Controller object
	 * @param server - serverobject to map the volume to, can be null
	 * @return the new volume, or null on error
	 */
	public static VolumeObject createVolumeDPByPP(SystemObject sys, ServerObject server, ControllerObject controllerObj,
			String name, long blockCount, int pagepoolInd, String writeMask, String historicalMask,
			boolean dynamicSnapshot,  boolean readCache, boolean writeCache,
			String notes)
	{
		return createVolumeDPByPP(sys, server, controllerObj, name, "" + blockCount, pagepoolInd, writeMask, historicalMask, dynamicSnapshot, readCache,  writeCache, notes);
	}
	
	/**
	 * Create a volume on the pagepool with the given index. <br>
	 * 
	 * @param blockCount - size of volume object to create in blockCount 
	 * @param controllerObj - if null, use first Controller object
	 * @param server - server object to map the volume to, can be null
	 * @return the new volume, or null on error
	 */
	public static VolumeObject createVolumeDPByPP(SystemObject sys, ServerObject server, ControllerObject controllerObj,
			String name, String blockCount, int pagepoolInd, String writeMask, String historicalMask,
			boolean dynamicSnapshot,  boolean readCache, boolean writeCache,
			String notes)
	{
		return createVolumeDPByPP(sys, server, controllerObj, name, blockCount, pagepoolInd, writeMask, historicalMask, dynamicSnapshot,
				0, -1, false, true,
				false, new ArrayList<MappingCreateObject>(), false, readCache, writeCache, notes);
	}//end createVolumeDPByPP
	
	
	/**
	 * Create a volume on the pagepool with the given index. <br>
	 * 
	 * @param blockCount - size of volume object to create in blockCount 
	 * @param controllerObj - if null, use first Controller object
	 * @param server - serverobject to map the volume to, can be null
	 * @param volFolderInd - index of folder to put the volume in
	 * @param requestedLun - lun to map with, -1 for the next available lun
	 * @param mappingList - list of mappingCreateObjects to specify which remote/local paths to use for mapping - if empty, random ones are picked
	 * @return the new volume, or null on error
	 */
	public static VolumeObject createVolumeDPByPP(SystemObject sys, ServerObject server, ControllerObject controllerObj,
			String name, String blockCount, int pagepoolInd, String writeMask, String historicalMask,
			boolean dynamicSnapshot, int volFolderInd, int requestedLun, boolean singlePathMapping, 
			boolean findNextLunOnError, boolean lunNotOnServer, ArrayList<MappingCreateObject>mappingList,
			boolean allPorts, boolean readCache, boolean writeCache, String notes)
	{

		//get the pagepool with the requested index
		PagepoolObject pagepoolObject = PagepoolObject.get(sys, pagepoolInd, ScVolumeObjCache.PAGEPOOL_ATTRIBUTES);
		if(pagepoolObject == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoPagepoolIndex, Integer.toString(pagepoolInd), sys.getErrorStr());
			return null;
		}
		return createVolumeDPByPP(sys, server, controllerObj, name, blockCount, pagepoolObject, writeMask, historicalMask,
				dynamicSnapshot, volFolderInd, requestedLun, singlePathMapping, findNextLunOnError, lunNotOnServer, mappingList, allPorts, readCache, writeCache, notes);
	}//end createVolumeDPByPP
		
	
	/**
	 * Create a volume on the given pagepool. <br>
	 * 
	 * @param blockCount - size of volume object to create in blockCount 
	 * @param controllerObj - if null, use first Controller object
	 * @param server - serverobject to map the volume to, can be null
	 * @param volFolderInd - index of folder to put the volume in
	 * @param requestedLun - lun to map with, -1 for the next available lun
	 * @param mappingList - list of mappingCreateObjects to specify which remote/local paths to use for mapping - if empty, random ones are picked
	 * @return the new volume, or null on error
	 */
	public static VolumeObject createVolumeDPByPP(SystemObject sys, ServerObject server, ControllerObject controllerObj,
			String name, String blockCount, PagepoolObject pagepoolObject, String writeMask, String historicalMask,
			boolean dynamicSnapshot, long volFolderInd, int requestedLun, boolean singlePathMapping, 
			boolean findNextLunOnError, boolean lunNotOnServer, ArrayList<MappingCreateObject>mappingList,
			boolean allPorts, boolean readCache, boolean writeCache, String notes)
	{
		errorStr = "";						
		//if Controller is null then get first controller
		if(controllerObj == null)
		{
			ArrayList<ControllerObject> controllers = ScSystemObjCache.getControllerList(sys);
			if(controllers == null || controllers.size() <= 0)
			{
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingControllers, sys.getErrorStr());
				return null;
			}
			controllerObj = controllers.get(0); 
		}		
		return createVolumeWithPagepool(sys, server, controllerObj, name, blockCount, writeMask, historicalMask, 
				dynamicSnapshot, volFolderInd, requestedLun, singlePathMapping, findNextLunOnError,lunNotOnServer,
				mappingList, pagepoolObject, allPorts, readCache, writeCache, notes);
	}//end createVolumeDPByPP
	
	
	/**
	 * Map a server object to a volume on all remote ports of the server, using the next available lun. <br>
	 * 
	 * @param serverObj - specify what server object to map the volume to
	 * @param volumeObj - what volume to map
	 * @param controllerObj - controller to use if the volume has no active controller, null will use first unfailed controller.
	 * @return true if at least one mapping was created
	 */
	public static boolean mapServerAndVolume(SystemObject sys, ServerObject serverObj, VolumeObject volumeObj, 
			 ControllerObject controllerObj)
	{
		// Defaults: next available LUN, read-write, all remote ports, and next LUN if the
		// requested one is taken.
		return mapServerAndVolume(sys, serverObj, volumeObj, controllerObj, -1, false, true, new ArrayList<MappingCreateObject>(), true);
	}
	
	/**
	 * Map a server object to a volume on all remote ports of the server. <br>
	 * If the requested lun is already in use, the next available lun is used.
	 * 
	 * @param serverObj - specify what server object to map the volume to
	 * @param volumeObj - what volume to map
	 * @param controllerObj - controller to use if the volume has no active controller, null will use first unfailed controller.
	 * @param requestedLun - number to use for lun - <strong>must be below 256</strong>, -1 for the next available lun
	 * @return true if at least one mapping was created
	 */
	public static boolean mapServerAndVolume(SystemObject sys, ServerObject serverObj, VolumeObject volumeObj, 
			 ControllerObject controllerObj, int requestedLun)
	{
		// Same defaults, but with the requested LUN.
		return mapServerAndVolume(sys, serverObj, volumeObj, controllerObj, requestedLun, false, true, new ArrayList<MappingCreateObject>(), true);
	}
	
	/**
	 * Map a server object to a volume object... <br>
	 * 
	 * @param serverObj - specify what server object to map the volume to
	 * @param volumeObj - what volume to map
	 * @param controllerObj - controller to use if the volume has no active controller, null will use first unfailed controller.
	 * @param lun - number to use for lun - <strong>must be below 256</strong>, -1 for the next available lun
	 * @param readOnly - determine if the mapping should be read only
	 * @param getAllPaths - whether to map to all remote ports of the server or just the selected ones
	 * @param mlist - list of MC objects - use to pick/control local/remote ports to map to
	 * @param mapToNextLunOnError - use the next available lun if the requested one is in use
	 * @return true if at least one mapping was created
	 */
	public static boolean mapServerAndVolume(SystemObject sys, ServerObject serverObj, VolumeObject volumeObj, 
			 ControllerObject controllerObj, int lun, boolean readOnly, boolean getAllPaths, ArrayList<MappingCreateObject> mlist, 
			 boolean mapToNextLunOnError)
	{
		// Defaults: the LUN is checked only on the chosen port pairs, and mapping does not use all
		// local ports.
		return mapServerAndVolume(sys, serverObj, volumeObj, controllerObj, lun, readOnly, getAllPaths, mlist, mapToNextLunOnError, false, false);
	}
	
	/**
	 * Map a server object to a volume object... <br>
	 * <br><br><strong>Note: </strong>
	 * <ul>
	 * <li> returns false if the requested lun is above 255<br>
	 * <li> returns false if no lun is available<br>
	 * </ul>
	 * 
	 * @param serverObj - specify what server object to map the volume to
	 * @param volumeObj - what volume to map
	 * @param controllerObj - controller to use if the volume has no active controller, null will use first unfailed controller.
	 * @param requestedLun - number to use for lun - <strong>must be below 256</strong>, -1 for the next available lun
	 * @param readOnly - determine if the mapping should be read only
	 * @param getAllPaths - whether to map to all remote ports of the server or just the selected ones
	 * @param mlist - list of MC objects - use to pick/control local/remote ports to map to
	 * @param mapToNextLunOnError - use the next available lun if the requested one is in use
	 * @param lunNotOnServer - TRUE - lun must not be used by any mapping of this server - false - lun must only not be used on the selected remote/local port pairs
	 * @param allPorts - DO mappings for ALL possible local ports
	 * @return true if at least one mapping was created
	 */
	public static boolean mapServerAndVolume(SystemObject sys, ServerObject serverObj, VolumeObject volumeObj, 
			 ControllerObject controllerObj, int requestedLun, boolean readOnly, boolean getAllPaths, ArrayList<MappingCreateObject> mlist, 
			 boolean mapToNextLunOnError, boolean lunNotOnServer, boolean allPorts)
	{
		if(doLog())
		{
			logDebug("MAP SERVER AND VOLUME [Local and Remote Strings]:", sys);
			logDebug("\t\t Volume:             " + (volumeObj == null ? "[NULL]" : volumeObj.getName()), sys);
			logDebug("\t\t serverObject:       " + (serverObj == null ? "[NULL]" : serverObj.getName()), sys);
			logDebug("\t\t controllerObj:      " + (controllerObj == null ? "[NULL]" : controllerObj.getName()), sys);
			logDebug("\t\t requestedLun:       " + requestedLun, sys);
			logDebug("\t\t mappingList(Size):  " + (mlist == null ? "[NULL]" : Integer.toString(mlist.size())), sys);
			logDebug("\t\t readOnly:           " + readOnly, sys);
			logDebug("\t\t doAllPaths:         " + getAllPaths, sys);
			logDebug("\t\t findNextLunOnError: " + mapToNextLunOnError, sys);
			logDebug("\t\t lunNotOnServer:     " + lunNotOnServer, sys);
			logDebug("\t\t allLocalPorts:      " + allPorts, sys);
		}//end dolog
		
		// Only the upper bound is checked here, because a negative value means "use the next
		// available LUN".
		if(requestedLun > 255)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_Lun255, requestedLun);
			if(doLog())logDebug("\t ERROR MAPPING VOLUME AND SERVER [Lun Number]: " + errorStr, sys);
			return false;
		}
		//Get Array of Controller objects to determine if NO controller is passed in to use first unfailed controller
		ArrayList<ControllerObject> controllers = ScSystemObjCache.getControllerList(sys);
		// Only a null list is rejected here. An empty list passes and then ends at the "no
		// controller" error below, unless the volume's own controller lookup fills it.
		if(controllers == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingControllers, sys.getErrorStr());
			if(doLog())logDebug("\t ERROR MAPPING VOLUME AND SERVER [Getting Controllers]: " + errorStr, sys);
			return false;
		}		
		//get the controller the volume is active on
		int activeController = getActiveController(sys, volumeObj.getIndex());
		// getActiveController has already set errorStr.
		if(activeController < 0) return false;
		
		//use the volume's active controller if found, otherwise keep the one passed in
		if(activeController != 0)
		{
			for(ControllerObject c : controllers)
			{
				if(c.getIndex() == activeController) 
				{
					//found controller active for this volume
					controllerObj = c;
					break; 
				}
			}//end for each Controller
		}
		else
		{
			//always use first unfailed controller, if no active controller
			if(controllerObj == null)
			{
				for(ControllerObject c : controllers)
				{
					if(!c.getFailed()) 
					{
						//found first unfailed controller
						controllerObj = c;
						break; 
					}
				}//end for each Controller
			}			
		}
		//failed to get a valid controller to use for mapping..
		if(controllerObj == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ControllerActive, activeController);
			if(doLog())logDebug("\t ERROR MAPPING VOLUME AND SERVER [Getting Controller]: " + errorStr, sys);
			return false;
		}
		// There is no fallback to another controller here. A failed controller ends the mapping,
		// whether it came from the volume or from the caller.
		if(controllerObj.getFailed())
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ControllerActive, controllerObj.getIndex());
			if(doLog())logDebug("\t ERROR MAPPING VOLUME AND SERVER [Controller Failed]: " + errorStr, sys);
			return false;
		}
		long controllerInd = controllerObj.getIndex();
		if(doLog())logDebug("\t Mapping Volume and Server Using [Controller: " + controllerInd + "]", sys);
		
		ArrayList<MappingObject> mappingList = null;
		//get number of mappings this server has
		int numMappings = 0;
		mappingList = ScServerObjectCache.getMappingListByServer(sys, serverObj.getIndex());
		if(mappingList == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingMapZones, sys.getErrorStr());
			if(doLog())logDebug("\t ERROR MAPPING VOLUME AND SERVER [Getting Map Zones]: " + errorStr, sys);
			return false;
		}
		for(MappingObject mo : mappingList)
		{
			// This count is used only for the debug output.
			if(mo.getServerId() == serverObj.getIndex()) numMappings++;
		}//end for each mapping	
		if(doLog())logDebug("\t Server is already mapped " + numMappings + " times", sys);
		

		//Get List of WWN Server Objects to map volume to
		ArrayList<ServerWWNameObject> serverWWNList = ScServerObjectCache.getServerWWnameListForServer(sys, serverObj.getIndex());
		if(serverWWNList == null || serverWWNList.size() == 0)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoWwwnServer, serverObj.getName());
			if(doLog())logDebug("\t ERROR MAPPING VOLUME AND SERVER [No WWN Found]: " + errorStr, sys);
			return false;
		}
		
		ArrayList<ServerWWNameObject> selectedServerWWNList = new ArrayList<ServerWWNameObject>();
		if(getAllPaths)
		{
			selectedServerWWNList.addAll(serverWWNList);
		}
		else if(mlist != null && mlist.size() != 0)
		{
			for(MappingCreateObject mco : mlist)
			{
				ServerWWNameObject serverWWN = null;
				for(ServerWWNameObject swwno : serverWWNList)
				{
					if(swwno.getPortWWN().equalsIgnoreCase(mco.getRemotePortWWName()))
					{
						serverWWN = swwno; 
						break;
					}
				}//end for each serverWWN Object
				//error no remote wwn exists for the server
				if(serverWWN == null)
				{
					// One unknown remote WWN in the list fails the whole mapping before anything
					// is created.
					errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoWwwnServer, mco.getRemotePortWWName());
					if(doLog())logDebug("\t ERROR MAPPING VOLUME AND SERVER [WWN Not Found]: " + errorStr, sys);
					return false;
				}
				else
				{
					boolean addit = true;
					//make sure to not duplicate wwn entries
					for(ServerWWNameObject swwno2 : selectedServerWWNList)
					{
						// Remote WWNs are compared ignoring case, so two list entries naming the
						// same port produce one selection.
						if(swwno2.getPortWWN().equalsIgnoreCase(serverWWN.getPortWWN()))
						{ addit = false;  break; }
					}//end for each swwno2
					if(addit)selectedServerWWNList.add(serverWWN);
				}
			}//end for each mco object
		}//end else get remote wwns from mapping list
		else	//no mapping list - map with one random remote wwn
		{
			//pick a random remote port wwn to map to... from the list
			selectedServerWWNList.add(serverWWNList.get(rand.nextInt(serverWWNList.size())));
		}//end else
		
		//Get List of Local Port Object List to map volume to for each wwn attached to the server
		//if the volume already has an active controller, don't switch to another controller when no local ports are found
		boolean volumeOnActiveController = false;
		// This value is passed as setOnController. A volume already bound to a controller
		// therefore never has its local ports looked up on the other controller.
		if(volumeObj != null) volumeOnActiveController = (volumeObj.getActiveController() != 0);
		HashMap<ServerWWNameObject, ArrayList<ScApiObject>> portMap = getLocalPorts(sys, selectedServerWWNList, controllers, controllerInd, volumeOnActiveController, 
				getAllPaths, mlist, serverObj.getIndex(), allPorts);
		// errorStr holds whatever the local port lookups last left in it.
		int numObjects = portMap.size();
		if(numObjects == 0)
		{
			if(doLog())logDebug("\t ERROR MAPPING VOLUME AND SERVER [No Local Ports Found]: " + errorStr, sys);
			return false;
		}
		
		// mappingList holds this server's existing mappings, and the LUN is checked against them.
		int actualLUN = findLunToUse(requestedLun, mapToNextLunOnError, lunNotOnServer, mappingList, portMap, selectedServerWWNList);
		// -1 means the LUN is in use with no fallback allowed, or that no LUN is free.
		// findLunToUse does not set errorStr, so it is set here.
		if(actualLUN < 0 || actualLUN > 255)
		{
			errorStr = (requestedLun >= 0 && !mapToNextLunOnError) ? ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_LunExists) : ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoLuns, serverObj.getName());
			if(doLog())logDebug("\t ERROR MAPPING VOLUME AND SERVER [Lun Not Found]: " + errorStr, sys);
			return false;
		}

		if(doLog())
		{
			logDebug("\t Map Volume and Server on [Controller " + controllerInd + "]" +
				" [NumWWWNames: " + selectedServerWWNList.size() + "] [Lun: " + actualLUN + "]", sys);
		}
		boolean created = false;
		for(ServerWWNameObject wwname: selectedServerWWNList)
		{
			//list will have to be for iSCSI or fiber channel paths
			
			ArrayList<ScApiObject> objectList = portMap.get(wwname);
			if(objectList == null) 
			{
				if(doLog()) logDebug("\t\t No Local Ports Found for: " + wwname, sys);
				continue;
			}
			//ServerWWn object
			String remoteWWN = wwname.getPortWWN();
			// With a mapping list, only remote ports named in that list get mappings.
			if(!getAllPaths && mlist != null && mlist.size() > 0)
			{
				boolean found = false;
				for(MappingCreateObject mco : mlist)
				{
					if(mco.getRemotePortWWName().equalsIgnoreCase(remoteWWN))
					{
						found = true;
						break;
					}
				}//end for mco objects
				if(!found) continue;
			}//end find if wwn is in map objects
			if(doLog())logDebug("\t\t Do Mapping on Remote Port: " + wwname, sys);
			//Map to fibre channel or iSCSI Objects
			for(ScApiObject obj : objectList)
			{
				//set Lport name and lport active contoller
				String lportName = "", lportActiveControllerStr = "";
				if(obj instanceof FcLocalPortObject)
				{
					FcLocalPortObject fcport = (FcLocalPortObject) obj;
					lportName = fcport.getPortName();
					lportActiveControllerStr = String.valueOf(fcport.getActiveController());
				}
				else
				{
					IscsiTransLocalPortObject iscsiport = (IscsiTransLocalPortObject) obj;
					lportName = iscsiport.getPortName();
					lportActiveControllerStr = String.valueOf(iscsiport.getActiveController());
				}		
				
				//if the lun is out of range just bailout... no luns found.
				if(actualLUN > 255 || actualLUN < 0)
				{
					errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoLuns, serverObj.getName());
					return false;
				}			
				if(doLog())
				{
					logDebug("\t\t\t MAP VOLUME [iSystemObj: " + sys.getName() + "] [serverObject: " + serverObj.getName() + "]" +
						"  [volume: " + volumeObj.getName() + "]" + "  [lun: " + actualLUN + "]" +
						"  [remotePort: " + remoteWWN + "]  [lportName: " + lportName + "]" +
						"  [actContr: " + lportActiveControllerStr + "]  [readOnly: " + readOnly + "]", sys);
				}                                               
				MappingObject newObj = MappingObject.create(sys, serverObj.getIndex(), volumeObj.getIndex(), actualLUN, remoteWWN, 
					lportName, lportActiveControllerStr, readOnly);
				// A failed mapping does not stop the loop. The method returns true if any single
				// mapping succeeded, and errorStr can still hold the last failure in that case.
				if(newObj == null)
				{
					errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorMapping, volumeObj.getName(), serverObj.getName(), sys.getErrorStr());
					continue;
				}
				else created = true;
			}//end for obj list
		}//end for each serverWWN object
		if(doLog()) logDebug("\tRETURN FROM MAPPING: " + created, sys);
		return created;
	}//end mapServerAndVolume WWN
	
	
	/**
	 * Get a local ports for the following parameters. 
	 * @param sys the System Object to use
	 * @param wwnList serverWWNName List to get local ports list for
	 * @param controllers Arraylist of controller objects use to loop through if controller selected can't find local ports
	 * @param controllerInd - index of controller to find local port on
	 * @param setOnController - true to stay on the given controller instead of trying another one when no local ports are found
	 * @param getAllPaths only get one random local port if false and no mapping list or allPorts is given
	 * @param mlist List of mappingCreateObjects that direct which local ports to use 
	 * @param serverInd index of the server, used in the error message
	 * @param allPorts use all local ports found
	 * @return HashMap of ServerWWNames as Keys and valued as arraylists of Iscsi or Fc local ports to map to
	 */
	public static HashMap<ServerWWNameObject, ArrayList<ScApiObject>> getLocalPorts(final SystemObject sys, ArrayList<ServerWWNameObject> wwnList, 
			final ArrayList<ControllerObject> controllers, long controllerInd, boolean setOnController, 
			boolean getAllPaths, ArrayList<MappingCreateObject> mlist, final long serverInd, boolean allPorts)
	{
		ArrayList<ScsiAuthInitObject> scsiAuthInitList = ScServerObjectCache.getScsiAuthInitiatorList(sys);
		if(scsiAuthInitList == null) 
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingServers, sys.getErrorStr());
			return new  HashMap<ServerWWNameObject, ArrayList<ScApiObject>>();
		}
		ArrayList<FcLocalPortObject> fiberLocalPortList = ScSystemObjCache.getFcLocalPortList(sys);
		if(fiberLocalPortList == null) 
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingLocalPorts, sys.getErrorStr());
			return new  HashMap<ServerWWNameObject, ArrayList<ScApiObject>>();
		}
		ArrayList<IscsiTransLocalPortObject> iLocalPortList = ScSystemObjCache.getIscsiLocalPortList(sys);
		if(iLocalPortList == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingiSCSI, sys.getErrorStr());
			return new  HashMap<ServerWWNameObject, ArrayList<ScApiObject>>();
		}
		ArrayList<RMLocalPortObject> rmLocalPortList = ScSystemObjCache.getRmLocalPortList(sys);
		if(rmLocalPortList == null) 
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingLocalPorts, sys.getErrorStr());
			return new  HashMap<ServerWWNameObject, ArrayList<ScApiObject>>();
		}
		return getLocalPorts(sys, wwnList, controllers, controllerInd, setOnController, getAllPaths, mlist, serverInd, allPorts,
				scsiAuthInitList, fiberLocalPortList, iLocalPortList, rmLocalPortList);
	}//end getLocalPort(s)
	
	/**
	 * Get a local ports for the following parameters. 
	 * @param sys the System Object to use
	 * @param wwnList serverWWNName List to get local ports list for
	 * @param controllers Arraylist of controller objects use to loop through if controller selected can't find local ports
	 * @param controllerInd - index of controller to find local port on
	 * @param setOnController - true to stay on the given controller instead of trying another one when no local ports are found
	 * @param getAllPaths only get one random local port if false and no mapping list or allPorts is given
	 * @param mlist List of mappingCreateObjects that direct which local ports to use 
	 * @param serverInd index of the server, used in the error message
	 * @param allPorts use all local ports found
	 * @return HashMap of ServerWWNames as Keys and valued as arraylists of Iscsi or Fc local ports to map to
	 */
	public static HashMap<ServerWWNameObject, ArrayList<ScApiObject>> getLocalPorts(final SystemObject sys, ArrayList<ServerWWNameObject> wwnList, 
			final ArrayList<ControllerObject> controllers, long controllerInd, boolean setOnController, 
			boolean getAllPaths, ArrayList<MappingCreateObject> mlist, final long serverInd, boolean allPorts,
			ArrayList<ScsiAuthInitObject> scsiAuthInitList, ArrayList<FcLocalPortObject> fiberLocalPortList, 
			ArrayList<IscsiTransLocalPortObject> iLocalPortList, ArrayList<RMLocalPortObject> rmLocalPortList)
	{
		if(doLog())logDebug("\t\t Getting Local Ports for [WWNSize: " + wwnList.size() + "] [controllerIdx: " + controllerInd + 
			"] [setOnController: " + setOnController + "] [doAllPaths: " + getAllPaths + "] [allLocalPorts: " + allPorts + "]", sys);
		HashMap<ServerWWNameObject, ArrayList<ScApiObject>> portMap = new HashMap<ServerWWNameObject, ArrayList<ScApiObject>>(wwnList.size());
		// controllerInd and setOnController carry over from one remote port to the next. Once a
		// remote port has found local ports, or the other controller has been tried, every later
		// remote port is looked up on that same controller only.
		for(ServerWWNameObject wwn: wwnList)
		{				
			String remoteWWN = wwn.getPortWWN();
			if(doLog())logDebug("\t\t Check for local ports on Remote Port [WWN: " + remoteWWN + "] [controllerIdx: " + 
				controllerInd + "] [setOnController: " + setOnController + "]", sys);
			
			//list will have to be for iSCSI or fiber channel paths
			ArrayList<ScApiObject> objectList = getLocalPortsForRemotePortOnController(sys, remoteWWN, controllerInd);
			//if we find no local ports for the controller selected 
			//	and there is more than one controller in the system, 
			//	and we are not held on the controller passed in... try it on the other controller
			if(objectList.size() == 0)
			{
				// This switches to the first controller whose index differs from the current one.
				// It can happen at most once per call, because setOnController becomes true right
				// after the switch.
				if(controllers.size() > 1 && !setOnController)
				{
					for(ControllerObject controller : controllers)
					{
						if(controller.getIndex() != controllerInd) 
						{ 
							controllerInd = controller.getIndex(); 
							break;
						}
					}//end for each controller
					if(doLog())logDebug("\t\t\t No Local Port Port found, find next controller, with index: " + controllerInd, sys);
					objectList = getLocalPortsForRemotePortOnController(sys, remoteWWN, controllerInd);
					setOnController = true;
				}
				else
				{
					// No entry is added for this remote port. The previous errorStr is chained
					// into the new message, so messages from several remote ports accumulate.
					errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoLocalController, remoteWWN, Long.toString(controllerInd), errorStr);
					continue;
				}
			}//end if didn't find local ports on the controller first in this wwn...
			//not able to find local ports for the wwn on any controller - no entry for this wwn
			if(objectList.size() == 0) 
			{
				sys.get();
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoLocalSystem, remoteWWN, sys.getName(), errorStr);
				continue;
			}
			else
			{
				if(doLog()) logDebug("\t\t\t Number of Local Ports Found: " + objectList.size(), sys);
				//if not all paths, just use a random Local Port to map to.
				if(getAllPaths || allPorts || (mlist != null && mlist.size() != 0))
				{
					//with a mapping list only keep the local ports named in it
					if(!getAllPaths && !allPorts && mlist != null && mlist.size() > 0)
					{
						ArrayList<ScApiObject> goodObjects = new ArrayList<ScApiObject>();
						for(ScApiObject port : objectList)
						{						
							//set ports name
							String portName = "";
							if(port instanceof FcLocalPortObject) portName = ((FcLocalPortObject) port).getPortName();
							else portName = ((IscsiTransLocalPortObject) port).getPortName();
									
							for(MappingCreateObject mco : mlist)
							{
								if(mco.getRemotePortWWName().equalsIgnoreCase(remoteWWN) && mco.getLocalPortWWName().equalsIgnoreCase(portName))
								{
									if(doLog())logDebug("\t\t\t Don't do all paths, use Local Port: " + portName, sys);
									goodObjects.add(port);
									break;
								}
							}
						}//end for each port
						//found no local ports and passed in controller had some
						if(goodObjects.size() == 0 && controllers.size() > 1 && !setOnController)
						{
							if(controllers.size() > 1 && !setOnController)
							{
								for(ControllerObject controller : controllers)
								{
									if(controller.getIndex() != controllerInd) 
									{ 
										controllerInd = controller.getIndex(); 
										break;
									}
								}//end for each controller
								if(doLog())logDebug("\t\t\t No Local Port Port found, find next controller, with index: " + controllerInd, sys);
								// This uses the lists already loaded by the caller instead of
								// reading the caches again.
								objectList = getLocalPortsForRemotePortOnController(sys, remoteWWN, controllerInd, scsiAuthInitList, fiberLocalPortList, 
										iLocalPortList, rmLocalPortList);
								setOnController = true;
								for(ScApiObject port : objectList)
								{						
									//set ports name
									String portName = "";
									if(port instanceof FcLocalPortObject) portName = ((FcLocalPortObject) port).getPortName();
									else portName = ((IscsiTransLocalPortObject) port).getPortName();
											
									for(MappingCreateObject mco : mlist)
									{
										if(mco.getRemotePortWWName().equalsIgnoreCase(remoteWWN) && mco.getLocalPortWWName().equalsIgnoreCase(portName))
										{
											if(doLog())logDebug("\t\t\t Don't do all paths, use Local Port: " + portName, sys);
											goodObjects.add(port);
										}
									}
								}//end for each port							
							}
							else
							{
								errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoLocalController, remoteWWN, Long.toString(controllerInd), errorStr);
								continue;
							}
						}//end recheck for local ports
						if(goodObjects.size() == 0)
						{
							// The message names the local port of the first mapping-list entry,
							// whichever entry failed to match.
							errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoLocalServer, new String[]{mlist.get(0).getLocalPortWWName(), remoteWWN, serverInd + "", Long.toString(controllerInd)});
							continue;
						}
						else
						{
							objectList.clear();
							objectList.addAll(goodObjects);
						}					
					}//end found objects lets pare down the list based on mlist
				}//end get all paths...
				else
				{
					//we don't want all ports on a local Port/remote port combo, just pick one at random - only add it to the objectList
					ScApiObject port = objectList.get(rand.nextInt(objectList.size()));
					objectList.clear();
					objectList.add(port);
					if(doLog())logDebug("\t\t\t Don't do all paths, randomly select Local Port.", sys);
				}
			}//else found real local ports
			
			// The keys are the same ServerWWNameObject instances passed in wwnList.
			// mapServerAndVolume and findLunToUse look entries up with those instances from
			// selectedServerWWNList. A remote port with no usable local ports gets no key at all,
			// and callers skip it when get returns null.
			portMap.put(wwn, objectList);		
			//found local ports on this wwn... stay on this controller for the next ones
			setOnController = true;
		}//end for each wwn
		return portMap;
	}//end getLocalPorts
	
	/**
	 *  Find Lun To use... 
	 *   - will return the requested lun if it is not in use <br>
	 *   - will return the next available lun if none was requested, or if it is in use and mapToNextLunOnError is set <br>
	 *   - will return -1 if no lun can be used <br>
	 *   
	 * @param requestedLun the lun to attempt to use, negative for the next available lun
	 * @param mapToNextLunOnError use the next available lun if the requested lun is in use
	 * @param lunNotOnServer lun must not be used by any mapping of this server
	 * @param mlist list of current mappings of this server
	 * @param entryMap local ports to use for each remote port
	 * @param entrySet remote ports to use
	 * @return the lun to use or -1
	 */
	private static int findLunToUse(int requestedLun, boolean mapToNextLunOnError, boolean lunNotOnServer,
			ArrayList<MappingObject> mlist, HashMap<ServerWWNameObject, ArrayList<ScApiObject>> entryMap, ArrayList<ServerWWNameObject> entrySet)
	{
		if(doLog())logDebug("\t\tFIND LUN [Requested: " + requestedLun + "] [findNextLunOnError: " + mapToNextLunOnError + "] [lunNotOnServer: " + lunNotOnServer + "]");
		// A negative request always takes the lowest LUN free across all of the server's mappings,
		// and lunNotOnServer has no effect in that case.
		if(requestedLun < 0)
		{
			//no lun requested
			return findNextAvailabeLun(mlist);
		}
		else
		{
			boolean lunInUse = false;
			// Any mapping of this server with the same LUN blocks the request, whatever its ports.
			if(lunNotOnServer)
			{
				if(doLog())logDebug("\t\t\tSee if the Lun is being used anywhere on this server [Requested: " + requestedLun + "]");
				for(MappingObject mo : mlist)
				{
					if(mo.getLUN() == requestedLun) 
					{
						lunInUse = true;
						if(doLog())logDebug("\t\t\t\tLun is already being used, don't use it again");
						break;
					}
				}//end for each mappingObject in list
			}//end search entire server
			else
			{	
				// Only mappings whose remote port and local port both match a selected pair count
				// here. Example: LUN 5 already mapped on a different local port does not block a
				// request for 5.
				if(doLog())logDebug("\t\t\tSee if the Lun is being used anywhere on this server by requested remote and local ports[Requested: " + requestedLun + "]");
				for(ServerWWNameObject serverWWNObj : entrySet)
				{
					String selectedRemotePort = serverWWNObj.getPortWWN();
					if(doLog()) logDebug("\t\t\t\tSearch through Remote Port: " + selectedRemotePort);
					ArrayList<ScApiObject> localPortList = entryMap.get(serverWWNObj);
					if(localPortList == null)
					{
						if(doLog()) logDebug("\t\t\t\t\tNo Local Ports for Remote Port: " + selectedRemotePort);
						continue;
					}
					for(ScApiObject localPortObj : localPortList)
					{
						String selectedLocalPort = "";
						if(localPortObj instanceof FcLocalPortObject) selectedLocalPort = ((FcLocalPortObject) localPortObj).getPortName();
						else selectedLocalPort = ((IscsiTransLocalPortObject) localPortObj).getPortName();
						if(doLog()) logDebug("\t\t\t\t\tWith Local Port: " + selectedLocalPort);
						
						for(MappingObject mo : mlist)
						{
							if(mo.getRemotePortWWNStr().equalsIgnoreCase(selectedRemotePort) && mo.getLocalPort().equalsIgnoreCase(selectedLocalPort))
							{
								if(mo.getLUN() == requestedLun) 
								{
									lunInUse = true;
									if(doLog()) logDebug("\t\t\t\t\tFound Lun [RemotePort: " + selectedRemotePort + "] [LocalPort: " + selectedLocalPort + "]");
									break;
								}
							}//end if found mapping object with remote port and local port
						}//end for each mapping object that matches the remote port - and local port on the selected remote port
						//we found the lun in use break out of both local port and remote port loops
						if(lunInUse) break;
					}//end for each local port on a remote port
					
					//lun has been found and has broken from local port loop, break out of this loop and return
					if(lunInUse) break;
				}//end for each remote serverWWN Object
			}//end search only for this specific mapping on this local/remote port on server 

			//requested lun is not used return it
			if(!lunInUse) return requestedLun;
			//lun is in use, use the next available one if requested
			else
			{
				// The fallback ignores lunNotOnServer and the port pairs. It returns the lowest
				// LUN that is free across every mapping of the server.
				if(mapToNextLunOnError)	return findNextAvailabeLun(mlist);
				else return -1;
			}
		}//end else we requested a valid lun to check that it isn't in use.
	}//end findLunToUse
	
	/**
	 * find the lowest availabe lun <br>
	 * PRIVATE/INTERNAL USE
	 * @param mlist current mappings to check the luns against
	 * @return either the lowest available lun or -1 if none is available
	 */
	private static int findNextAvailabeLun(ArrayList<MappingObject> mlist)
	{
		if(doLog())logDebug("\t\t\tFIND NEXT AVAILABLE LUN");
		// Candidates run from 0 to 254. Every mapping in mlist counts, whatever its ports are.
		// Example: with LUNs 0, 1 and 3 in use the result is 2. With all of 0 to 254 in use the
		// result is -1.
		for(int i = 0; i < 255; i++)
		{
			boolean lunInUse = false;
			for(MappingObject mo : mlist) 
			{
				if(mo.getLUN() == i)
				{
					lunInUse = true;
					break;
				}
			}//end for each current mapping
		
			if(!lunInUse)
			{
				return i;
			}
		}//end find an available lun
		return -1;
	}//end findNextAvailableLun
	
	/**
	 * Create a New Non-Redundant Pagepool
	 * @param sys
	 * @param diskFolderId
	 * @return the new pagepool, or null on error
	 */
	public static PagepoolObject createNonRedundantPagepool(SystemObject sys, int diskFolderId)
	{
		// The count is taken before creating. If create returns null, a fresh query can still tell
		// whether a pagepool was added. Example: 3 pagepools before and 4 after the failed call
		// means the entry at index 3 is taken.
		ArrayList<PagepoolObject> startList = ScVolumeObjCache.getPagepoolList(sys);
		if(startList == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingPagepools, sys.getErrorStr());
			return null;
		}
		int storageStartIndex = startList.size();
		
		PagepoolObject pagepool = null;
		pagepool = PagepoolObject.createNonRedundant(sys, "Non-Redundant", diskFolderId, true);
		if(pagepool == null)
		{
			//if we fail to create a pagepool, then re query the pagepools and get the last one added
			errorStr = sys.getErrorStr();
			ArrayList<PagepoolObject> storageTypeList = PagepoolObject.getBulk(sys, ScVolumeObjCache.PAGEPOOL_ATTRIBUTES);
			if(storageTypeList == null)
			{ 
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingPagepools, sys.getErrorStr());
				return null; 
			}
			// The same number of pagepools as before, or fewer, means nothing was added, so the
			// failure stands.
			if(storageTypeList.size() <= storageStartIndex)
			{
				//no pagepool was added
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorPagepoolCreate, sys.getErrorStr());
				return null;
			}
			// The last entry is taken as the new pagepool, which relies on getBulk listing the
			// newest pagepool last.
			pagepool = storageTypeList.get(storageTypeList.size() - 1);			
			if(pagepool == null) errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingPagepools, "Pagepool became null");
		}
		return pagepool;
	}
	
	
	/**
	 * Create a Redundant Pagepool with 4096 stripe pages<br>
	 * @param sys
	 * @param diskFolderId
	 * @return the new pagepool, or null on error
	 */
	public static PagepoolObject createRedundantPagepool(SystemObject sys, int diskFolderId)
	{
		return createRedundantPagepool(sys, diskFolderId, 4096);
	}
	/**
	 * Create a Redundant Pagepool
	 * @param sys - systemObject to use
	 * @param diskFolderId - disk folder to create the pagepool on
	 * @param stripePages
	 * @return the new pagepool, or null on error
	 */
	public static PagepoolObject createRedundantPagepool(SystemObject sys, int diskFolderId, int stripePages)
	{
		// Same count-before-create fallback as in createNonRedundantPagepool.
		ArrayList<PagepoolObject> startList = ScVolumeObjCache.getPagepoolList(sys);
		if(startList == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingPagepools, sys.getErrorStr());
			return null;
		}
		int storageStartIndex = startList.size();
		
		PagepoolObject pagepool = null;
		pagepool = PagepoolObject.createRedundant(sys, "Redundant-" +stripePages, diskFolderId, stripePages, true);
		if(pagepool == null)
		{
			//if we fail to create a pagepool, then re query the pagepools and get the last one added
			errorStr = sys.getErrorStr();
			ArrayList<PagepoolObject> storageTypeList = PagepoolObject.getBulk(sys, ScVolumeObjCache.PAGEPOOL_ATTRIBUTES);
			if(storageTypeList == null)
			{ 
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingPagepools, sys.getErrorStr());
				return null; 
			}
			if(storageTypeList.size() <= storageStartIndex)
			{
				//no pagepool was added
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorPagepoolCreate, sys.getErrorStr());
				return null;
			}
			pagepool = storageTypeList.get(storageTypeList.size() - 1);			
			if(pagepool == null) errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingPagepools, "Pagepool became null");
		}
		return pagepool;
	}
	/**
	 * Create a Dual-Redundant Pagepool
	 * @param sys
	 * @param diskFolderId
	 * @return the new pagepool, or null on error
	 */
	public static PagepoolObject createDualRedundantPagepool(SystemObject sys, int diskFolderId)
	{
		// Same count-before-create fallback as in createNonRedundantPagepool.
		ArrayList<PagepoolObject> startList = ScVolumeObjCache.getPagepoolList(sys);
		if(startList == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingPagepools, sys.getErrorStr());
			return null;
		}
		int storageStartIndex = startList.size();
		PagepoolObject pagepool = null;
		pagepool = PagepoolObject.createDualRedundant(sys, "Dual-Redundant", diskFolderId, true);
		if(pagepool == null)
		{
			//if we fail to create a pagepool, then re query the pagepools and get the last one added
			errorStr = sys.getErrorStr();
			ArrayList<PagepoolObject> storageTypeList = PagepoolObject.getBulk(sys, ScVolumeObjCache.PAGEPOOL_ATTRIBUTES);
			if(storageTypeList == null)
			{ 
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingPagepools, sys.getErrorStr());
				return null; 
			}
			if(storageTypeList.size() <= storageStartIndex)
			{
				//no pagepool was added
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorPagepoolCreate, sys.getErrorStr());
				return null;
			}
			pagepool = storageTypeList.get(storageTypeList.size() - 1);			
			if(pagepool == null) errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingPagepools, "Pagepool became null");
		}
		return pagepool;
	}	
	
	
	/**
	 * Gets a list of FCLocal and/or iSCSI Local Ports for a specified system, remote port and controller combination. 
	 * 
	 * @param portWWNStr - Remote Port WWN to get IscsiTransLocalPortList or FcLocalPortList Objects for
	 * @param controllerInd - controller index to get local ports for 
	 * @return empty list on error or if none match, else the iSCSI and FC Local Ports that match the portWWNStr on the specified controller Index.
	 */
	public static ArrayList<ScApiObject> getLocalPortsForRemotePortOnController(SystemObject sys, String portWWNStr, long controllerInd)
	{
		if(doLog()) logDebug("Getting Local Ports for: '"+ portWWNStr + "' on controller " + controllerInd);
		ArrayList<ScsiAuthInitObject> sodList = ScServerObjectCache.getScsiAuthInitiatorList(sys);
		if(sodList == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingServers, sys.getErrorStr());
			return new ArrayList<ScApiObject>() ;
		}
		ArrayList<FcLocalPortObject> fiberLocalPortList = ScSystemObjCache.getFcLocalPortList(sys);
		if(fiberLocalPortList == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingLocalPorts, sys.getErrorStr());
			return new ArrayList<ScApiObject>() ;
		}
		ArrayList<IscsiTransLocalPortObject> iLocalPortList = ScSystemObjCache.getIscsiLocalPortList(sys);
		if(iLocalPortList == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingiSCSI, sys.getErrorStr());
			return new ArrayList<ScApiObject>() ;
		}
		ArrayList<RMLocalPortObject> rmLocalPortList = ScSystemObjCache.getRmLocalPortList(sys);
		if(rmLocalPortList == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingLocalPorts, sys.getErrorStr());
			return new ArrayList<ScApiObject>() ;
		}
		return getLocalPortsForRemotePortOnController(sys, portWWNStr, controllerInd, sodList, fiberLocalPortList, iLocalPortList, rmLocalPortList);
	}//end getLocalPortsForRemotePortOnController
	
	/**
	 * Gets a list of FCLocal and/or iSCSI Local Ports for a specified system, remote port and controller combination. 
	 * 
	 * @param portWWNStr - Remote Port WWN to get IscsiTransLocalPortList or FcLocalPortList Objects for
	 * @param controllerInd - controller index to get local ports for 
	 * @return empty list if none match, else the iSCSI and FC Local Ports that match the portWWNStr on the specified controller Index.
	 */
	public static ArrayList<ScApiObject> getLocalPortsForRemotePortOnController(SystemObject sys, String portWWNStr, long controllerInd, 
			ArrayList<ScsiAuthInitObject> sodList, ArrayList<FcLocalPortObject> fiberLocalPortList, ArrayList<IscsiTransLocalPortObject> iLocalPortList,
			ArrayList<RMLocalPortObject> rmLocalPortList)
	{		
		ArrayList<ScApiObject> portAuthList = new ArrayList<ScApiObject>();
		
		//only use RM ports that are front end primary ports
		ArrayList<RMLocalPortObject> goodList = new ArrayList<RMLocalPortObject>();
		// Only front-end primary RM ports count. A local port's controller is taken from the RM
		// port with the same name.
		for(RMLocalPortObject rmport : rmLocalPortList)
		{
			if(rmport.getNetwork() == RMLocalPortNetworkEnum.Front.getValue() &&
			   rmport.getUsage() == RMLocalPortUsageEnum.Primary.getValue()) goodList.add(rmport);
		}
		
		//for each initiator of the remote port, add its local ports that are on the specified controller
		for(ScsiAuthInitObject sdo : sodList)
		{
			// Initiator entries link the remote WWN to a local port name. All name comparisons
			// here ignore case.
			if(sdo.getRemotePortWWNStr().equalsIgnoreCase(portWWNStr))
			{
				String lportName = sdo.getLocalPortWWN();
				for(FcLocalPortObject fcport : fiberLocalPortList)
				{
					if((fcport.getPortName().equalsIgnoreCase(lportName) )) 
					{
						for(RMLocalPortObject rmport : goodList)
						{
							if(rmport.getNameStr().equalsIgnoreCase(fcport.getPortName()) && rmport.getController() == controllerInd) 
							{
								// Duplicates are checked within one port type only, so an FC port
								// and an iSCSI port with the same name are both kept.
								boolean added = false;
								for(int i = 0; i < portAuthList.size(); i++)
								{
									if(!(portAuthList.get(i) instanceof FcLocalPortObject)) continue;
									FcLocalPortObject fcport2 = (FcLocalPortObject) portAuthList.get(i);
									if(fcport.getPortName().equalsIgnoreCase(fcport2.getPortName())) 
									{
										added = true;break;
									}
								}
								if(!added)portAuthList.add(fcport); 
							}
						}
					}
				}//end for each fcport
				for(IscsiTransLocalPortObject iport : iLocalPortList)
				{
					if((iport.getPortName().equalsIgnoreCase(lportName) )) 
					{
						for(RMLocalPortObject rmport : goodList)
						{
							if(rmport.getNameStr().equalsIgnoreCase(iport.getPortName()) && rmport.getController() == controllerInd) 
							{
								boolean added = false;
								for(int i = 0; i < portAuthList.size(); i++)
								{
									if(!(portAuthList.get(i) instanceof IscsiTransLocalPortObject)) continue;
									IscsiTransLocalPortObject iport2 = (IscsiTransLocalPortObject) portAuthList.get(i);
									if(iport.getPortName().equalsIgnoreCase(iport2.getPortName())) {added = true; break;}
								}
								if(!added) portAuthList.add(iport);
							}
						}
					}
				}//end for each iport
			}
		}//for each sdo entity in cache
		// A successful lookup clears errorStr. Any "no local ports" message left by an earlier
		// remote port or controller is wiped as soon as a later lookup finds ports, so the message
		// only survives when the last lookup also came back empty.
		if(portAuthList.size() != 0)errorStr = "";
		return portAuthList;
	}//end getLocalPortsForRemotePortOnController
	
	public static VolumeObject createSyncReplication(SystemObject sys, VolumeObject vol, DiskObject disk, String label)
	{
		// A null literal can only match the ReplicationQOSObject overload, which turns it into QOS
		// node 0.
		return createSyncReplication(sys, vol, disk, label, null);
	}
	
	/**
	 * Create a synchronous replication volume object on the system.<br>
	 * @param sys - systemObject to use for creating the replication volume 
	 * @param vol - volume object replication will be made on
	 * @param disk - disk to create it on, must be an external device
	 * @param label - label used in the new volume name: "Sync <em>label</em> <em>VolumeName</em>"
	 * @param qosNodeId - QOS node for the replication
	 * @return The Newly Created replication Volume Object -or null
	 */
	public static VolumeObject createSyncReplication(SystemObject sys, VolumeObject vol, DiskObject disk, String label, int qosNodeId)
	{
		return createSyncReplication(sys, vol, disk, label, qosNodeId, ReplicationDeviceTypeEnum.Foreign.getValue());
	}
	
	/**
	 * Create a synchronous replication volume object on the system.<br>
	 * @param sys - systemObject to use for creating the replication volume 
	 * @param vol - volume object replication will be made on
	 * @param disk - disk to create it on, must be an external device
	 * @param label - label used in the new volume name: "Sync <em>label</em> <em>VolumeName</em>"
	 * @param qosNodeId - QOS node for the replication
	 * @param devtype - device type, anything other than External or Null is replaced by External
	 * @return The Newly Created replication Volume Object -or null
	 */
	public static VolumeObject createSyncReplication(SystemObject sys, VolumeObject vol, DiskObject disk, String label, int qosNodeId, int devtype)
	{
		if(doLog()) logDebug("Create Sync Replication (OLD) from volume to disk [Volume: " + vol.getName() + "] [Disk: " + disk.getIndex() + "]");
		errorStr = "";
		
		if(!disk.isExternalDevice())
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_DiskExternal);
			return null;
		}
		
		// Any device type other than External or Null is replaced by External. Example: Foreign,
		// the default from the overload above, becomes External.
		if(devtype != ReplicationDeviceTypeEnum.External.getValue() && devtype != ReplicationDeviceTypeEnum.Null.getValue()) devtype = ReplicationDeviceTypeEnum.External.getValue();
		if(doLog()) logDebug("Creating sync replication object [Device Vendor ID: " + disk.getVendorID() + "] [Device Type: " + ReplicationDeviceTypeEnum.getEnum(devtype) + "]");
		// The order is fixed: the replication object's index feeds the sync object, and the sync
		// object's index feeds the volume.
		ReplicationObject replicationObject = ReplicationObject.create(sys, devtype, disk.getIndex(), qosNodeId);
		if(replicationObject == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}
		
		if(doLog())logDebug("Creating Sync replication object with device (" + replicationObject.getIndex() + "...");
		SyncReplicationObject syncObject = SyncReplicationObject.create(sys, replicationObject.getIndex());
		if(syncObject == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}		
		String newVolumeName = "Sync " + label + " " + vol.getName();
		if(doLog())logDebug("Creating replication volume (" + syncObject.getIndex() + "): " + newVolumeName + "...");
		VolumeObject newVol = VolumeObject.createReplication(sys, newVolumeName, ReplicationTypeEnum.Synchronous.getValue(), syncObject.getIndex());
		if(newVol == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}
		return newVol;
	}
	/**
	 * Create a synchronous replication volume object on the system.<br>
	 * @param sys - systemObject to use for creating the replication volume 
	 * @param vol - volume object to replicate
	 * @param disk - disk to create it on, must be an external device
	 * @param label - label used in the new volume name: "Sync <em>label</em> <em>VolumeName</em>"
	 * @param qos - QOS node for the replication, null for 0
	 * @return The Newly Created replication Volume Object -or null
	 */
	public static VolumeObject createSyncReplication(SystemObject sys, VolumeObject vol, DiskObject disk, String label, ReplicationQOSObject qos)
	{
		return createSyncReplication(sys, vol, disk, label, (qos == null ? 0 : qos.getIndex()));
	}//end createSyncReplication
	

	/**
	 * Create an Asychronous replication Volume Object <br>
	 * 
	 * @param sys Source SystemObject for Replication
	 * @param vol Source Volume
	 * @param disk disk to replicate to, must be an external device
	 * @param label - label used in the new volume name: "Async <em>label</em> <em>VolumeName</em>"
	 * @param remoteSysInd Destination system to replicate to
	 * @param syncScrew async skew value for the replication
	 * @return A Newly created Asynchronous Replication Volume Object -or null
	 */ 
	public static VolumeObject createAsyncReplication(SystemObject sys, VolumeObject vol, DiskObject disk, 
		String label, long remoteSysInd, int syncScrew)
	{
		// A null literal can only match the ReplicationQOSObject overload, which turns it into QOS
		// node 0.
		return createAsyncReplication(sys, vol, disk, label, remoteSysInd, syncScrew, null);
	}
	
	/**
	 * Create an Asychronous replication Volume Object <br>
	 * 
	 * @param sys Source SystemObject for Replication
	 * @param vol Source Volume
	 * @param disk disk to replicate to, must be an external device
	 * @param label - label used in the new volume name: "Async <em>label</em> <em>VolumeName</em>"
	 * @param remoteSysInd Destination system to replicate to
	 * @param syncScrew async skew value for the replication
	 * @param qos QOS Node for the Replication, null for 0
	 * @return A Newly created Asynchronous Replication Volume Object -or null
	 */ 
	public static VolumeObject createAsyncReplication(SystemObject sys, VolumeObject vol, DiskObject disk, 
		String label, long remoteSysInd, int syncScrew, ReplicationQOSObject qos)
	{
		return createAsyncReplication(sys, vol, disk, label, remoteSysInd, syncScrew, (qos == null ? 0 : qos.getIndex()));
	}//end createAsyncReplication
	
	/**
	 * Create an Asychronous replication Volume Object to a Rallarel device <br>
	 * 
	 * @param sys Source SystemObject for Replication
	 * @param vol Source Volume
	 * @param disk disk to replicate to, must be an external device
	 * @param label - label used in the new volume name: "Async <em>label</em> <em>VolumeName</em>"
	 * @param remoteSysInd Destination system to replicate to
	 * @param syncScrew async skew value for the replication
	 * @param nodeId QOS Node for the Replication
	 * @return A Newly created Asynchronous Replication Volume Object -or null
	 */ 
	public static VolumeObject createAsyncReplication(SystemObject sys, VolumeObject vol, DiskObject disk, 
		String label, long remoteSysInd, int syncScrew, int nodeId)
	{
		// Defaults the device type to Rallarel.
		return createAsyncReplication(sys, vol, disk, label, remoteSysInd, syncScrew, 
				nodeId, ReplicationDeviceTypeEnum.Rallarel.getValue());
	}//end createAsyncReplication
	/**
	 * Create an Asychronous replication Volume Object <br>
	 * 
	 * @param sys Source SystemObject for Replication
	 * @param vol Source Volume
	 * @param disk disk to replicate to, must be an external device
	 * @param label - label used in the new volume name: "Async <em>label</em> <em>VolumeName</em>"
	 * @param remoteSysInd Destination system to replicate to
	 * @param syncScrew async skew value for the replication
	 * @param nodeId QOS Node for the Replication
	 * @param devtype device type that will be replicated to
	 * @return A Newly created Asynchronous Replication Volume Object -or null
	 */ 
	public static VolumeObject createAsyncReplication(SystemObject sys, VolumeObject vol, DiskObject disk, 
			String label, long remoteSysInd, int syncScrew, int nodeId, int devtype)
	{
		return createAsyncReplication(sys, vol, disk, label, remoteSysInd, syncScrew, 
				nodeId, devtype, false);
	}//end createAsyncReplication
	
	/**
	 * Create an Asychronous replication Volume Object <br>
	 * 
	 * @param sys Source SystemObject for Replication
	 * @param vol Source Volume
	 * @param disk disk to replicate to, must be an external device
	 * @param label - label used in the new volume name: "Async <em>label</em> <em>VolumeName</em>"
	 * @param remoteSysInd Destination system to replicate to
	 * @param syncScrew async skew value for the replication
	 * @param nodeId QOS Node for the Replication
	 * @param devtype device type that will be replicated to
	 * @param histCopyOptimize set history copy optimize on the async replication
	 * @return A Newly created Asynchronous Replication Volume Object -or null
	 */ 
	public static VolumeObject createAsyncReplication(SystemObject sys, VolumeObject vol, DiskObject disk, 
			String label, long remoteSysInd, int syncScrew, int nodeId, int devtype, boolean histCopyOptimize)
	{
		
		errorStr = "";
		
		if(!disk.isExternalDevice())
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_DiskExternal);
			return null;
		}
		
		if(doLog())logDebug("Create Replication Object: [DevicdType: " + devtype + "] [DiskObj: " + disk.getIndex() + "] [QOSNodeID: " + nodeId + "]");
		// The order is fixed: the replication object's index feeds the async object, and the async
		// object's index feeds the new volume.
		ReplicationObject replicationObject = ReplicationObject.create(sys, devtype, disk.getIndex(), nodeId);
		if(replicationObject == null)
		{
			if(doLog())logDebug("\tEERROR Replication Object: " + sys.getErrorStr());
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}
		
		if(doLog())logDebug("Create Async Replication Object: [replication: " + replicationObject.getIndex() + "] [iSystemID: " + remoteSysInd + "] [AsyncScew: " + syncScrew +"]");
		AsyncReplicationObject asyncObject = AsyncReplicationObject.create(sys, replicationObject.getIndex(), remoteSysInd, syncScrew);
		if(asyncObject == null)
		{
			if(doLog())logDebug("\tEERROR ASYNC Replication Object: " + sys.getErrorStr());
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}
		// The flag is written after creation through modifyObject, and the result of that call
		// does not affect what this method returns.
		if(histCopyOptimize)
		{
			asyncObject.setHistCopyOptimize(true);
			asyncObject.modifyObject(sys);
		}
		
		String newVolumeName =  "Async " + label + " " + vol.getName();
		if(doLog())logDebug("Create Replication Volume: [name: " + newVolumeName + "] [AsyncId: " + asyncObject.getIndex() + "]");
		VolumeObject newVol = VolumeObject.createReplication(sys, newVolumeName, ReplicationTypeEnum.Asynchronous.getValue(), asyncObject.getIndex());
		if(newVol == null)
		{
			if(doLog())logDebug("\tEERROR Replication Volume Object: " + sys.getErrorStr());
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}
		return newVol;
	}//end createAsyncReplication
	/**
	 * Create an Asychronous replication Volume Object for rapid snapshot<br>
	 * 
	 * @param sys Source SystemObject for Replication
	 * @param destVol volume whose history index and name are used
	 * @param pitcIndex active pitc index
	 * @param sourceVolInd shadow volume index
	 * @param label - label used in the new volume name: "Async <em>label</em> <em>VolumeName</em>"
	 * @param remoteSysInd Destination system to replicate to
	 * @param syncScrew async skew value for the replication
	 * @param nodeId QOS Node for the Replication
	 * @param devtype device type that will be replicated to
	 * @param histCopyOptimize set history copy optimize on the async replication
	 * @param rapidSnapshotProfileId rapid snapshot profile
	 * @return A Newly created Asynchronous Replication Volume Object -or null
	 */ 
	public static VolumeObject createRsAsyncReplication(SystemObject sys, VolumeObject destVol, long pitcIndex, long sourceVolInd, String label, long remoteSysInd, int syncScrew, 
			int nodeId, int devtype, boolean histCopyOptimize, int rapidSnapshotProfileId)
	{
		errorStr = "";
		
		if(doLog())logDebug("Create RS Asycn Replication Object: [DevicdType: " + devtype + "] [ActivePitc: " + pitcIndex + "] [RsProfile: " + rapidSnapshotProfileId + "] [QOSNodeID: " + nodeId + "]");
		// There is no disk in this case, so disk index 0 is passed and no external-device check is
		// made.
		ReplicationObject replicationObject = ReplicationObject.create(sys, devtype, 0, nodeId);
		if(replicationObject == null)
		{
			if(doLog())logDebug("\tEERROR Replication Object: " + sys.getErrorStr());
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}
		
		if(doLog())logDebug("Create Async Replication Object: [replication: " + replicationObject.getIndex() + "] [iSystemID: " + 
			remoteSysInd + "] [AsyncScew: " + syncScrew +"] [OriginalSystem " + sys.getSystemSN() + "]" +
			" [OriginalHistory: " + destVol.getSnapshotHistoryIndex() + "]" +
			" [OriginalPITC: " + pitcIndex + "]" +
			" [Profile: " + rapidSnapshotProfileId + "]" +
			" [ShadowVolume: " + sourceVolInd + "]");
		// The source system serial and the history index come from destVol, and the shadow volume
		// index comes from sourceVolInd.
		AsyncReplicationObject asyncObject = AsyncReplicationObject.createRs(sys, replicationObject.getIndex(), remoteSysInd, syncScrew,
				sys.getSystemSN(), destVol.getSnapshotHistoryIndex(), pitcIndex, rapidSnapshotProfileId, sourceVolInd);
		if(asyncObject == null)
		{
			if(doLog())logDebug("\tEERROR ASYNC Replication Object: " + sys.getErrorStr());
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}
		if(histCopyOptimize)
		{
			asyncObject.setHistCopyOptimize(true);
			asyncObject.modifyObject(sys);
		}
		
		String newVolumeName =  "Async " + label + " " + destVol.getName();
		if(doLog())logDebug("Create Replication Volume: [name: " + newVolumeName + "] [AsyncId: " + asyncObject.getIndex() + "]");
		VolumeObject newVol = VolumeObject.createReplication(sys, newVolumeName, ReplicationTypeEnum.Asynchronous.getValue(), asyncObject.getIndex());
		if(newVol == null)
		{
			if(doLog())logDebug("\tEERROR Replication Volume Object: " + sys.getErrorStr());
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}
		return newVol;
	}//end createRsAsyncReplication
	/**
	 * Create a Simulated Replication Volume
	 * <strong>Experimental</strong>
	 * @param sys
	 * @param vol
	 * @param isAsync
	 * @param labelPrefix
	 * @param expire
	 * @param syncScrew
	 * @param replicationAge
	 * @param histCopyOptimize
	 * @return the new replication volume, or null on error
	 */
	public static VolumeObject createSimReplication(SystemObject sys, VolumeObject vol, boolean isAsync, String labelPrefix,
	boolean expire, int syncScrew, int replicationAge, boolean histCopyOptimize)
	{
		ReplicationObject replicationObject = ReplicationObject.createNull(sys, replicationAge, expire);
		if(replicationObject == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}
		
		// Stays -1 unless one of the branches below stores a created object's index.
		int sharedObjId = -1;		
		if(isAsync)
		{
			AsyncReplicationObject asyncObject = AsyncReplicationObject.createNull(sys, replicationObject.getIndex(), syncScrew);
			if(asyncObject == null)
			{
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
				return null;
			}
			sharedObjId = asyncObject.getIndex();
			if(histCopyOptimize)
			{
				asyncObject.setHistCopyOptimize(true);
				asyncObject.modifyObject(sys);
			}			
		}//end async
		else
		{
			SyncReplicationObject syncObject = SyncReplicationObject.createNull(sys, replicationObject.getIndex());
			if(syncObject == null)
			{
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
				return null;
			}
			sharedObjId = syncObject.getIndex();
		}
		if(sharedObjId == -1)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}
		// Simulated volumes are named "Sim <labelPrefix> <volume name>".
		VolumeObject newVol = VolumeObject.createReplication(sys, "Sim " + labelPrefix + " " + vol.getName(), 
		(isAsync ? ReplicationTypeEnum.Asynchronous.getValue() : ReplicationTypeEnum.Synchronous.getValue()), sharedObjId);		
		if(newVol == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorReplicationCreate, sys.getErrorStr());
			return null;
		}
		return newVol;
	}
	/**
	 * Find the SCSI Device object of a disk 
	 * @param sys
	 * @param disk - Diskobject to use to find scsi dev for 
	 */
	public static ScsiDeviceObject findSCSIDevice(SystemObject sys, DiskObject disk)
	{
		// Only the SCSIDEV_ATTRIBUTES attributes are fetched for the device.
		return ScsiDeviceObject.get(sys, disk.getScsiDeviceID(), ScDiskObjectCache.SCSIDEV_ATTRIBUTES);
	}//end findSCSIDevice
	
	public static LoggerInterface getLogger(){return logger;}
	public static void setLogger(LoggerInterface log){logger = log;}
	
	private static final String[] ATTRS_VolActive = {"ActiveController", "SnapshotHistoryIndex"};
	/**
	 * Get the active controller of a volume, taken from its history object if the volume has none.
	 * @return the active controller index, or -1 on error
	 */
	public static int getActiveController(SystemObject sys, long volInd)
	{
		// Only ActiveController and SnapshotHistoryIndex are requested for the volume.
		VolumeObject volObj = VolumeObject.get(sys, volInd, ATTRS_VolActive);
		if(volObj == null)
		{
			errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingVolumeHistory, Long.toString(volInd), sys.getErrorStr());
			if(doLog())logDebug("\t ERROR MAPPING VOLUME AND SERVER [Getting Volume]: " + errorStr, sys);
			return -1;
		}
		int activeController = volObj.getActiveController();
		// 0 means the volume has no active controller, so the history object's controller is used
		// instead. That can also be 0, which mapServerAndVolume treats as "no active controller".
		// -1 is returned only on a lookup failure.
		if(activeController == 0)
		{
			HistoryObject historyObj = HistoryObject.get(sys, volObj.getSnapshotHistoryIndex(), ScVolumeObjCache.HISTORY_ATTRIBUTES);
			if(historyObj == null)
			{
				errorStr = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingVolumeHistory, Long.toString(volObj.getSnapshotHistoryIndex()), sys.getErrorStr());
				if(doLog())logDebug("\t ERROR MAPPING VOLUME AND SERVER [Getting History]: " + errorStr, sys);
				return -1;
			}
			activeController = historyObj.getActiveController();
		}//end get history object for active controller
		return activeController;		
	}//end getActiveController
	
	
	
}//end CompObjectUtil

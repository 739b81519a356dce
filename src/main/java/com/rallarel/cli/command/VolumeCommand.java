/*
 * Implements the volume command of a storage CLI. The constructor attaches eight subcommand
 * objects: create, delete, expand, map, unmap, modify, show and erase. Each is an inner class that
 * reads the static option and show-attribute fields declared here. Delete, expand, map, unmap,
 * modify and erase validate with checkIndexOptions, resolve one volume with getVolumeByIndex, and
 * then apply changes as separate calls. They return false at the first failure, so steps already
 * done stay applied. Show bulk-loads volumes, histories, SCSI volumes, folders, mappings and
 * servers into maps and joins them per volume into table rows with nested mapping rows. Create
 * picks a storage type by index, name or attributes, then creates, profiles and maps the volume.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.BlockCLIAttribute;
import com.rallarel.cli.attributes.BoolCLIAttribute;
import com.rallarel.cli.attributes.DPMaskCLIAttribute;
import com.rallarel.cli.attributes.IntCLIAttribute;
import com.rallarel.cli.attributes.NameCLIAttribute;
import com.rallarel.cli.attributes.StringCLIAttribute;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.ShowObjectShowAttribute;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScDiskObjectCache;
import com.rallarel.scapi.cache.ScVolumeObjCache;
import com.rallarel.scapi.disk.DiskFolderObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.SnapshotTypeEnum;
import com.rallarel.scapi.enumerator.UserPrivilegesEnum;
import com.rallarel.scapi.mapping.MappingObject;
import com.rallarel.scapi.mapping.MappingProfileObject;
import com.rallarel.scapi.mapping.MappingServerObject;
import com.rallarel.scapi.mc.LicenseFeatureObject;
import com.rallarel.scapi.replication.CMMObject;
import com.rallarel.scapi.server.ServerObject;
import com.rallarel.scapi.system.ControllerObject;
import com.rallarel.scapi.user.UserPrefsObject;
import com.rallarel.scapi.util.CompObjectUtil;
import com.rallarel.scapi.volume.HistoryObject;
import com.rallarel.scapi.volume.PagepoolObject;
import com.rallarel.scapi.volume.PitcRuleGroupObject;
import com.rallarel.scapi.volume.PitcVolumeRuleGroupObject;
import com.rallarel.scapi.volume.ScsiVolumeObject;
import com.rallarel.scapi.volume.SnapshotHistoryProfileObject;
import com.rallarel.scapi.volume.VolumeFolderObject;
import com.rallarel.scapi.volume.VolumeObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The option fields below are static and several are added to more than one subcommand, such as
 * nameOption in all but show. The validation and run methods read an option's hasOption state
 * directly rather than receiving values as arguments.
 */
public class VolumeCommand extends CompCLICommand
{
	
	/**
	 * Volume name. In the subcommands that look up a volume it is one of the four identifiers. In
	 * modify, when another identifier is also given, it is the new name instead. In create it is
	 * required and becomes the name of the new volume.
	 */
	private static final StringCLIAttribute nameOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_name), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_nameDesc), false);
	/**
	 * Target volume folder by name. Modify and create resolve it together with folderindexOption
	 * through getVolumeFolder, passing -1 as the index when no folder index was given.
	 */
	private static final StringCLIAttribute folderOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_folder), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_folderDesc), false, false);
	private static final IntCLIAttribute folderindexOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_folderindex), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_folderindexDesc), false);
	/**
	 * Server name for mapping. Map requires exactly one of this and serverIndexOption, and create
	 * needs one of them before singlePathOption is allowed.
	 */
	private static final StringCLIAttribute serverOption		= new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_server), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_serverDesc), false);
	private static final IntCLIAttribute   serverIndexOption	= new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_serverindex), CuMessageCatalog.getMessage(CuMessageCatalog.Replay_serverindexDesc), false);
	   // support for Template
		private static final StringCLIAttribute templateOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_template), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_templateDesc), false);
	/**
	 * Passed unchanged to runMapVolume by both map and create.
	 */
	private static final StringCLIAttribute controllerOption	= new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_controller),CuMessageCatalog.getMessage(CuMessageCatalog.Vol_controllerDesc), false);
	/**
	 * Map and create reject bootOption and lunOption given together, so a boot mapping always
	 * leaves the LUN choice to runMapVolume.
	 */
	private static final BoolCLIAttribute   bootOption			= new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_boot), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_bootDesc), false);
	private static final IntCLIAttribute    lunOption			= new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_lun), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_lunDesc), false, 0, 4095);
	

	/**
	 * Size of a new volume in blocks; create requires it and rejects a block count of zero or
	 * less.
	 */
	private static final BlockCLIAttribute sizeOption = new BlockCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_size), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_sizeDesc), false);
	
	/**
	 * Create and modify accept writableOption and historicalOption but only log that setting them
	 * is not supported. In modify, a nonzero mask from either one also requires the volume's
	 * history object to be readable, or the command fails.
	 */
	private static final DPMaskCLIAttribute writableOption = new DPMaskCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_writable), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_writableDesc), false);
    private static final DPMaskCLIAttribute historicalOption = new DPMaskCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_historical), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_historicalDesc), false);
    /**
     * Without purgeOption, delete stops after markForDelete, which sends the volume to the recycle
     * bin. With it, deleteObject is also called on the same volume.
     */
    private static final BoolCLIAttribute purgeOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_purge), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_purgeDesc), false);

    
	/**
	 * Passed to runMapVolume. In map, giving it skips the check on existing mappings that are not
	 * write-protected.
	 */
	private static final BoolCLIAttribute readOption	= new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_readonly),CuMessageCatalog.getMessage(CuMessageCatalog.Vol_readonlyDesc), false);
	/**
	 * Lets map continue, after printing a boxed warning, when the volume already has at least one
	 * mapping that is not write-protected. Without it that case is an error.
	 */
	private static final BoolCLIAttribute forceOption	= new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_force), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_forceDesc), false);
	private static final StringCLIAttribute notesOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_notes),CuMessageCatalog.getMessage(CuMessageCatalog.Vol_notesDesc), false);
	private static final StringCLIAttribute deviceOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_deviceid), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_deviceidDesc), false);
	/**
	 * Write limit in blocks, stored with setLimitBlockCount. It must be positive and no larger
	 * than the volume: create checks it against sizeOption and modify checks it against the
	 * volume's current block count.
	 */
	private static final BlockCLIAttribute maxWriteOption = new BlockCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_maxwrite), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_maxwriteDesc), false);
	/**
	 * When readCacheOption or writeCacheOption is left out, create uses false for that cache,
	 * while modify keeps the volume's current setting.
	 */
	private static final BoolCLIAttribute readCacheOption	= new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_readcache), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_readcacheDesc), true, false);
	private static final BoolCLIAttribute writeCacheOption	= new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_writecache), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_writecacheDesc), true, false);
	/**
	 * Local and remote port options are rejected unless singlePathOption is also given. In create,
	 * singlePathOption itself needs a server name or index.
	 */
	private static final BoolCLIAttribute singlePathOption 	= new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_singlepath), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_singlepathDesc), false);
	/**
	 * Rejected by map and create on systems at VERSION_50 or later; on older systems it only draws
	 * a deprecation warning.
	 */
	private static final StringCLIAttribute localportOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_localport),CuMessageCatalog.getMessage(CuMessageCatalog.Vol_localportDesc),    false);
	private static final StringCLIAttribute remoteportOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_remoteport),CuMessageCatalog.getMessage(CuMessageCatalog.Vol_remoteportDesc), false);
	/**
	 * Compared with each storage type's DiskFailureProtection when create picks a storage type.
	 * When absent, the value 1 from redundancyDefault is used for matching.
	 */
	private static final IntCLIAttribute redundancyOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_redundancy),CuMessageCatalog.getMessage(CuMessageCatalog.Vol_redundancyDesc),    false, 0, 2);
	/**
	 * Number of blocks to add to a volume in expand, not the new total size; it must be greater
	 * than zero.
	 */
	private static final BlockCLIAttribute expandOption = new BlockCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_expand), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_expandDesc), false);

	/**
	 * Replay profile names resolved through getReplayProfiles. Create and modify reject it
	 * together with templateOption, and both feed the same resolution path.
	 */
	private static final StringCLIAttribute replayProfileOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_replayprofile), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_replayprofileDesc), false, true, true);

	/**
	 * Page size in blocks, matched against a storage type's DataPageSize in create; a value of
	 * zero or less is rejected.
	 */
	private static final BlockCLIAttribute pageSizeOption = new BlockCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_pagesize), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_pagesizeDesc), false, true, true, false, false);
	/**
	 * Disk folder name, resolved with getAnAssignedDiskFolder and matched against a storage type's
	 * AddSpaceDiskFolderId.
	 */
	private static final StringCLIAttribute diskfolderOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_diskfolder), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_diskfolderDesc), false);
	
	/**
	 * Storage type name. In create it is only consulted when no positive storage type index is
	 * given, and it then overrides redundancy, page size and disk folder matching.
	 */
	private static final StringCLIAttribute storagetypeOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_storagetype), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_storagetypeDesc), false, false);
	/**
	 * Storage type index. Any value above zero selects by index and overrides every other storage
	 * type option; zero or a negative value is treated as not given.
	 */
	private static final IntCLIAttribute storagetypeindexOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_storagetypeindex), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_storagetypeindexDesc), false);
	/**
	 * Storage profile name, resolved with getStorageProfile. Its index is written into the profile
	 * index of the volume's history object.
	 */
	private static final StringCLIAttribute storageProfileOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_storageprofile), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_storageprofileDesc), false);
	private static final IntCLIAttribute storageProfileindexOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_storageprofileindex), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_storageprofileindexDesc), false);
	/**
	 * Index, serial number, device ID and name are the four identifiers that checkIndexOptions
	 * counts and getVolumeByIndex uses to find one volume.
	 */
	private static final IntCLIAttribute   indexOption		= new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_index), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_indexDesc), false);
	private static final StringCLIAttribute snOption		= new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_sn), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_snDesc), false);
	

	
	/**
	 * Column definitions for the show table. Sizes appear twice: as text through blocksToString
	 * and as raw block counts in the separate Blocks columns.
	 */
	private static ShowAttribute ATTR_Index				= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Index), 6, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_IndexDesc));
	private static ShowAttribute ATTR_Name				= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Name), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NameDesc));
	private static ShowAttribute ATTR_Status			= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Status), 8, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_StatusDesc));
	private static ShowAttribute ATTR_ConfigSize		= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ConfigSize), 15, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ConfigSizeDesc));
	private static ShowAttribute ATTR_ConfigSizeBlocks  = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ConfigSizeBlocks), 15, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ConfigSizeBlocksDesc));
	private static ShowAttribute ATTR_ActiveSize		= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ActiveSize), 15, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ActiveSizeDesc));
	private static ShowAttribute ATTR_ActiveSizeBlocks	= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ActiveSizeBlocks), 15, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ActiveSizeBlocksDesc));
	private static ShowAttribute ATTR_ReplaySize		= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ReplaySize), 15, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ReplaySizeDesc));
	private static ShowAttribute ATTR_ReplaySizeBlocks  = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ReplaySizeBlocks), 15, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ReplaySizeBlocksDesc));
	private static ShowAttribute ATTR_Folder			= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Folder), 64, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_FolderDesc));
	private static ShowAttribute ATTR_DeviceID  		= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DeviceID), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DeviceIDDesc));
	private static ShowAttribute ATTR_SerialNumber  	= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SerialNumber), 17, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SerialNumberDesc));
	private static ShowAttribute ATTR_MaxWrite	  		= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_MaxWriteSizeBlocks), 15, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_MaxWriteSizeBlocksDesc));
	private static ShowAttribute ATTR_ReadCache		 	= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ReadCache), 10, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ReadCacheDesc));
	private static ShowAttribute ATTR_WriteCache		= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_WriteCache), 10, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_WriteCacheDesc));
	/**
	 * The mappings column holds a list of nested ShowObject rows, each built with
	 * mappingAttributes, rather than a single string.
	 */
	private static ShowAttribute ATTR_Mappings	  		= new ShowObjectShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Mappings), 96, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_MappingsDesc));
	
	private static ShowAttribute ATTR_StorageProfile	= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_StorageProfile), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_StorageProfileDesc));

	/**
	 * Column order of the show table, handed to the VolumeShowCommand superclass.
	 */
	private static ShowAttribute[] showAttributes =
		{
		ATTR_Index,
		ATTR_Name,
		ATTR_Status,
		ATTR_ConfigSize,
		ATTR_ActiveSize,
		ATTR_ReplaySize,
		ATTR_Folder,
		ATTR_StorageProfile,
		ATTR_DeviceID,
		ATTR_SerialNumber,
		ATTR_ConfigSizeBlocks,
		ATTR_ActiveSizeBlocks,
		ATTR_ReplaySizeBlocks,
		ATTR_MaxWrite,
		ATTR_ReadCache,
		ATTR_WriteCache,
		ATTR_Mappings,
		};


	
	private static ShowAttribute ATTR_SerIndex  = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_Index), 6, CuMessageCatalog.getMessage(CuMessageCatalog.Server_IndexDesc));
	private static ShowAttribute ATTR_Server	= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Server), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ServerDesc));
	private static ShowAttribute ATTR_LocalPort	= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalPort), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalPortDesc));
	private static ShowAttribute ATTR_RemotePort= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_RemotePort), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_RemotePortDesc));
	private static ShowAttribute ATTR_lun		= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Lun), 3, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LunDesc));
	
	/**
	 * Columns of each nested mapping row that gatherObjects adds under ATTR_Mappings.
	 */
	private static ShowAttribute[] mappingAttributes =
		{ATTR_SerIndex,
		ATTR_Server,
		ATTR_LocalPort,
		ATTR_RemotePort,
		ATTR_lun};

		
		
 
	/**
	 * The subcommand objects are not kept in fields. Each constructor receives this command as its
	 * parent and passes it to its superclass, together with the shared options it adds.
	 */
	public VolumeCommand()
	{
		super(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_volume));
		new VolumeCreateCommand(this);
		new VolumeDeleteCommand(this);
		new VolumeExpandCommand(this);
		new VolumeMapCommand(this);
		new VolumeUnmapCommand(this);
		new VolumeModifyCommand(this);
		new VolumeShowCommand(this);
		new VolumeEraseCommand(this);
	}

	/**
	 * Strict form used by delete, expand, map, unmap and erase: exactly one of index, serial
	 * number, device ID and name must be given.
	 */
	private boolean checkIndexOptions()
	{
		return checkIndexOptions(false);
	}
	
	/**
	 * Counts the identifier options that were given and succeeds only when the count is exactly
	 * one. Zero identifiers fail in both forms, and so does any mix of index, serial number and
	 * device ID.
	 */
	private boolean checkIndexOptions(boolean allowAtLeastOne)
	{
		int count = 0;
		
		if(indexOption.hasOption())
			count++;
		
		if(snOption.hasOption())
			count++;
		
		if(deviceOption.hasOption())
			count++;
		
		// With allowAtLeastOne, a name is counted only when no other identifier was seen. Index
		// plus name then counts as 1 and passes, which frees the name to act as the new name in
		// modify. Without the flag the same pair counts as 2 and fails.
		if(nameOption.hasOption() && (!allowAtLeastOne || count == 0))
			count++;
		
		if(count != 1)
			return false;
		
		return true;
	}
	
	

	/**
	 * Fills the show table. Rows are built in gatherObjects, while printing and option handling
	 * come from CompCLIShowCommand.
	 */
	private class VolumeShowCommand extends CompCLIShowCommand
	{
		public VolumeShowCommand(CompCLICommand parent)
		{
			super(parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_showDesc));
		}
		
		/**
		 * Loads each data set once with a bulk call and joins them in memory by index, instead of
		 * querying per volume. Any failed load logs the error string and returns false before a
		 * single row is added, so the output is either complete or empty.
		 */
		@Override
		protected boolean gatherObjects()
		{
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			ArrayList<XMLFilter> filters;
			ArrayList volumes;
			HashMap<Long, HistoryObject> histories;
			HashMap<Long, ScsiVolumeObject> scsiVolumes;
			ArrayList<MappingObject> mappings;
			HashMap<Long, ArrayList<MappingObject>> volumeMappings;
			HashMap<Long, ServerObject> servers = null;
			HashMap<Long, MappingServerObject> mappingServers = null;
			HashMap<Integer, VolumeFolderObject> volumeFolders;
			ArrayList<SnapshotHistoryProfileObject> profiles;

			filters = new ArrayList<XMLFilter>();
			// Server-side filter that leaves out volumes whose ModifyLock matches RSPitcRestore;
			// delete also refuses volumes with that lock.
			filters.add(new XMLFilter("ModifyLock", "RSPitcRestore", XMLFilter.RegExValue.RegexNotMatch));
			
			volumes = VolumeObject.getBulk(sc, VOLUME_ATTRIBUTES2, filters);
			if(volumes == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sc.getErrorStr()));
				return false;
			}
			
			// The full profile list is searched linearly below for each volume whose history
			// points at a profile index.
			profiles = SnapshotHistoryProfileObject.getBulk(sc, ScVolumeObjCache.STORAGEPROFILE_ATTRIBUTES);
			if(profiles == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingStorageProfiles, sc.getErrorStr()));
				return false;
			}			

			// Keyed by history index. A volume's snapshot history index finds its history, whose
			// profile index then names the storage profile.
			histories = HistoryObject.getBulkIntoHashMap(sc, HISTORY_ATTRIBUTES, null);
			if(histories == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sc.getErrorStr()));
				return false;
			}
			
			// Keyed by volume ID, so volume.getIndex() below finds the device ID and serial
			// number.
			scsiVolumes = ScsiVolumeObject.getBulkIntoHashmapByVolumeID(sc, SCSIVOL_ATTRIBUTES);
			if(scsiVolumes == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sc.getErrorStr()));
				return false;
			}
			
			// Keyed by folder index; the path loop walks parent folders through this map.
			volumeFolders = VolumeFolderObject.getBulkIntoHash(sc, VOLFOLDER_ATTRIBUTES);
			if(volumeFolders == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumeFolders, sc.getErrorStr()));
				return false;
			}
			
			
			//Get a list of mappings
			mappings = MappingObject.getBulkVirtualization(sc, MAPPING_ATTRIBUTES);
			if(mappings == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapZones, sc.getErrorStr()));
				return false;
			}
			
			// Groups the flat mapping list by volume ID. For example, mappings for volumes 5, 5
			// and 7 give {5: [first, second], 7: [third]}. The map is sized from the volume count
			// since most keys are volume indexes.
			volumeMappings = new HashMap<Long, ArrayList<MappingObject>>(volumes.size());
			for(MappingObject mapping : mappings)
			{
				ArrayList<MappingObject> curMappings = volumeMappings.get(mapping.getVolumeId());
				
				if(curMappings == null)
				{
					curMappings = new ArrayList<MappingObject>();
					volumeMappings.put(mapping.getVolumeId(), curMappings);
				}
				
				curMappings.add(mapping);
			}
			
			// Keep servers in a map so we can look up their names
			if(StorageCenterCLIMain.getSystemVersionLong(sc) < StorageCenterCLIMain.VERSION_50)
			{
				// Below VERSION_50, server names come from ServerObject, otherwise from
				// MappingServerObject. Only one of the two maps is filled and the other stays
				// null, and the mapping loop uses that to choose its lookup.
				servers = ServerObject.getBulkIntoHashMap(sc, SERVER_ATTRIBUTES, null);
				if (servers == null)
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, sc.getErrorStr()));
					return false;
				}
			}
			else
			{
				mappingServers = MappingServerObject.getBulkIntoHashMap(sc, MAPPINGSERVER_ATTRIBUTES, null);
				if (mappingServers == null)
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, sc.getErrorStr()));
					return false;
				}
			}

			// getBulk here returns an untyped list, hence the raw Iterator and the cast to
			// VolumeObject.
			for(Iterator iter = volumes.iterator(); iter.hasNext(); )
			{
				VolumeObject volume = (VolumeObject) iter.next();
				
				// do not add replication or delta volumes
				if (volume.getSnapshotType() == SnapshotTypeEnum.Replication.getValue() || volume.getSnapshotType() == SnapshotTypeEnum.Delta.getValue())
					continue;
				
				ShowObject curObj;
				
				curObj = createNewObject();
				curObj.addAttribute(ATTR_Name, volume.getName());
				curObj.addAttribute(ATTR_Index, Long.toString(volume.getIndex()));
				
				// Status is chosen in this order. Enabled, down and with active controller 0 gives
				// Inactive. Enabled and up gives Up. Marked for delete gives Recycled. Anything
				// else gives Down. An enabled, down volume whose active controller is nonzero
				// therefore shows Down, not Inactive.
				String attrVal = "";
				if ((volume.getAdminStatus() == AdminStatusEnum.Enable.getValue()) &&
					(volume.getOperStatus() == OperStatusEnum.Down.getValue()) &&
					(volume.getActiveController() == 0))
					attrVal = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_InActive);
				else if ((volume.getAdminStatus() == AdminStatusEnum.Enable.getValue()) &&
					     (volume.getOperStatus() == OperStatusEnum.Up.getValue()))
					attrVal = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Up);
				else if (volume.getAdminStatus() == AdminStatusEnum.MarkedForDelete.getValue())
					attrVal = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Recycled);
				else
					attrVal = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Down);
				
				curObj.addAttribute(ATTR_Status, attrVal);
				// Configured size is the volume's block count, while active size is the summary
				// owned block count.
				curObj.addAttribute(ATTR_ConfigSize, blocksToString(volume.getBlockCount()));
				curObj.addAttribute(ATTR_ConfigSizeBlocks, volume.getBlockCount() + "");
				curObj.addAttribute(ATTR_ActiveSize, blocksToString(volume.getSummaryOwnedBlockCount()));
				curObj.addAttribute(ATTR_ActiveSizeBlocks, volume.getSummaryOwnedBlockCount() + "");
				
				// Replay space is the difference between total and summary owned blocks. For
				// example, 3000 total and 2000 summary give 1000 blocks, shown both as text and as
				// a raw count.
				long replaySize = volume.getTotalOwnedBlockCount() - volume.getSummaryOwnedBlockCount();
				curObj.addAttribute(ATTR_ReplaySize, blocksToString(replaySize));
				curObj.addAttribute(ATTR_ReplaySizeBlocks, replaySize + "");
				curObj.addAttribute(ATTR_MaxWrite, volume.getLimitBlockCount() + "");
				// Read cache shows enabled only when both the read cache status and the read-ahead
				// status equal 1. Write cache needs only its own status to equal 1.
				curObj.addAttribute(ATTR_ReadCache, (((volume.getRCacheStatus() == 1) && (volume.getRCacheRAStatus() == 1)) ?
						                                CuMessageCatalog.getMessage(CuMessageCatalog.Cache_Enabled) : CuMessageCatalog.getMessage(CuMessageCatalog.Cache_Disabled)));
				curObj.addAttribute(ATTR_WriteCache, ((volume.getWCacheStatus() == 1) ? 
						                                   CuMessageCatalog.getMessage(CuMessageCatalog.Cache_Enabled) : CuMessageCatalog.getMessage(CuMessageCatalog.Cache_Disabled)));
				
				
				// The storage profile column stays unset when the volume has no history in the map
				// or no profile has the history's profile index; the first matching profile is
				// used.
				HistoryObject history = histories.get(volume.getSnapshotHistoryIndex());
				if(history != null)
				{
					for(SnapshotHistoryProfileObject profile : profiles)
					{
						if(profile.getIndex() == history.getProfileIndex())
						{
							curObj.addAttribute(ATTR_StorageProfile, profile.getName());
							break;
						}
					}
				}
				
				// Generate path name
				StringBuilder builder = new StringBuilder();
				// Builds the folder path from the innermost folder outward by inserting each
				// parent name at the front. A volume in folder B whose parent is A gives "A/B". A
				// volume with no folder entry gets an empty path.
				VolumeFolderObject folder = volumeFolders.get(volume.getParentFolder());
				int count = 0;
				
				// The cap of 20 levels ends the walk even if the parent chain never reaches a
				// missing folder, for example when it loops back on itself.
				while(folder != null && count < 20)
				{
					if(builder.length() != 0)
						builder.insert(0, folder.getName() + "/");
					else
						builder.insert(0, folder.getName());
					
					folder = volumeFolders.get(folder.getParentFolder());
					count++;
				}
				
				curObj.addAttribute(ATTR_Folder, builder.toString());
				
				// Volumes without a SCSI volume entry show the Unknown text for both device ID and
				// serial number.
				ScsiVolumeObject scsiVolume = scsiVolumes.get(volume.getIndex());
				if (scsiVolume == null)
				{
					curObj.addAttribute(ATTR_DeviceID, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
					curObj.addAttribute(ATTR_SerialNumber, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
				} 
				else
				{
					curObj.addAttribute(ATTR_DeviceID, scsiVolume.getDeviceID());
					curObj.addAttribute(ATTR_SerialNumber, scsiVolume.getSerialNumber());
				}

				// Add Mappings
				ArrayList<MappingObject> volumeMapping = volumeMappings.get(volume.getIndex());
				// A volume with no mappings gets no value in the mappings column at all, not an
				// empty list.
				if (volumeMapping != null)
				{
					ArrayList<ShowObject> showObjectList = new ArrayList<ShowObject>(volumeMapping.size());

					for(MappingObject mapping: volumeMapping)
					{
						ShowObject mObj = new ShowObject(CuMessageCatalog.getMessage(CuMessageCatalog.Server_Mappings), mappingAttributes);
						// The numeric server ID is added first so the Server column has a value
						// when no name is found; the name is added afterward when a server entry
						// exists in whichever map was loaded.
						mObj.addAttribute(ATTR_Server, Long.toString(mapping.getServerId()));
						if(servers != null)
						{
							ServerObject server = servers.get(mapping.getServerId());
							if(server != null)
							{
								mObj.addAttribute(ATTR_Server, server.getName());
							}
						}
						else if(mappingServers != null)
						{
							MappingServerObject mappingServer = mappingServers.get(mapping.getServerId());
							if(mappingServer != null)
								mObj.addAttribute(ATTR_Server, mappingServer.getName());
						}
						// The server index column always holds the raw server ID, whether or not a
						// name was found.
						mObj.addAttribute(ATTR_SerIndex, Long.toString(mapping.getServerId()));
						mObj.addAttribute(ATTR_LocalPort, mapping.getLocalPort());
						mObj.addAttribute(ATTR_RemotePort, mapping.getRemotePort());
						mObj.addAttribute(ATTR_lun, Integer.toString(mapping.getLUN()));
						showObjectList.add(mObj);
					}
					curObj.addAttribute(ATTR_Mappings, showObjectList);
				}
				// Each row is added only after every attribute has been set on it.
				addObject(curObj);
			}
			
			return true;
		}
	}
	
	/**
	 * Applies any mix of rename, folder move, cache, write limit, replay profile or template, and
	 * storage profile changes to one existing volume.
	 */
	private class VolumeModifyCommand extends CompCLISubcommand
	{
		public VolumeModifyCommand(CompCLICommand parent)
		{
			// Registers the identifiers plus every changeable option. The lookup identifiers and
			// the new name share nameOption, which is why checkRequiredOptions uses the relaxed
			// identifier check.
			super(parent,CuMessageCatalog.getMessage(CuMessageCatalog.Vol_modify), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_modifyDesc));
			addAttribute(nameOption);
			addAttribute(deviceOption);
			addAttribute(folderOption);
			addAttribute(folderindexOption);
			addAttribute(templateOption);
		    addAttribute(replayProfileOption);
			addAttribute(writableOption);
			addAttribute(historicalOption);
			addAttribute(maxWriteOption);
			addAttribute(readCacheOption);
			addAttribute(writeCacheOption);
			addAttribute(storageProfileOption);
			addAttribute(storageProfileindexOption);
			addAttribute(indexOption);
			addAttribute(snOption);
		}
		
		@Override
		protected String getUsageString()
		{
			return (CuMessageCatalog.getMessage(CuMessageCatalog.Vol_usageStr2, parent.getCommandName(), getName()));
		}
		
		
		/**
		 * Uses the relaxed identifier check so that a name given with another identifier is read
		 * as a rename. It also applies the same positive write-limit and template-or-profile rules
		 * as create.
		 */
		@Override
		protected boolean  checkRequiredOptions()
		{
			if(!checkIndexOptions(true))
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_VolModifyReq1));
				return false;
			}
			
			if(maxWriteOption.hasOption() && maxWriteOption.getBlockCount() <= 0)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_CreateVolReq4));
				return false;
			}
			   // support for template
			if(replayProfileOption.hasOption() && templateOption.hasOption())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NoTemplateAndProfile));
				return false;
			}
			
			return true;
		}
		
		/**
		 * Each change is written with its own modifyObject or create call in a fixed order: name,
		 * folder, cache, write limit, replay profiles, storage profile. A failure returns at once
		 * and leaves the earlier changes in place.
		 */
		@Override
		protected boolean runCommandInternal()
		{
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			
			// The same lookup call is used by every subcommand that acts on an existing volume; a
			// null result means the lookup failed and the command stops.
			VolumeObject volume = getVolumeByIndex(sc, indexOption, nameOption, deviceOption, snOption, false, true);
			if(volume == null)
				return false;
			
			// The write limit cannot exceed the current volume size. For example, a 2097152-block
			// volume rejects a limit of 4194304 blocks.
			if(maxWriteOption.hasOption() && maxWriteOption.getBlockCount() > volume.getBlockCount())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_MaxWriteLessSize));
				return false;
			}
			
			if(writableOption.hasOption() || historicalOption.hasOption())
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SettingDpNotSupported));
			
			// A mask stays 0 when its option is absent, so the history check below only runs when
			// at least one nonzero mask was given.
			long writeDPMask = 0;
			long historyDPMask = 0;
			if(writableOption.hasOption())
				writeDPMask = writableOption.getMask();
			
			if(historicalOption.hasOption())
				historyDPMask = historicalOption.getMask();
			
			if(writeDPMask != 0 || historyDPMask != 0)
			{
				HistoryObject history = HistoryObject.get(sc, volume.getSnapshotHistoryIndex(), ScVolumeObjCache.HISTORY_ATTRIBUTES);
				if(history == null)
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExVolHistory, sc.getErrorStr()));
					return false;
				}
			}
			
			// Renaming happens only when the name comes with another identifier, since a lone name
			// was used to find the volume. The name must also differ ignoring case, so changing
			// only capitalization is skipped.
			if((indexOption.hasOption() || snOption.hasOption() || deviceOption.hasOption()) && nameOption.hasOption())
			{
				if(!nameOption.getValue().equalsIgnoreCase(volume.getName()))
				{
					volume.setName(nameOption.getValue());
					if(!volume.modifyObject(sc))
					{
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExSettingName, sc.getErrorStr()));
						return false;
					}  
				}
			}
			
			if(folderOption.hasOption() || folderindexOption.hasOption())
			{
				// The literal name %ROOT%, given without a folder index, moves the volume to
				// parent folder 0 without any folder lookup. A folder index given alongside it
				// sends the request through the normal lookup instead.
				if(folderindexOption.hasOption() == false && folderOption.hasOption() && folderOption.getValue().equalsIgnoreCase("%ROOT%"))
				{
					volume.setParentFolder(0);
					if(!volume.modifyObject(sc))
					{
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorSettingFolder, sc.getErrorStr()));
						return false;
					}
				}
				else
				{
					// getVolumeFolder receives -1 as the index when only a name was given, and
					// logs its own error when it returns null.
					VolumeFolderObject folder = getVolumeFolder(sc, folderOption.getValue(), (folderindexOption.hasOption() ? folderindexOption.getValue() : -1));
					if(folder == null)
						return false;
					
					volume.setParentFolder(folder.getIndex());
					if(!volume.modifyObject(sc))
					{
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExSettingFolder, sc.getErrorStr()));
						return false;
					}
				}
			}			
			
			if(readCacheOption.hasOption() || writeCacheOption.hasOption())
			{
				// Current cache states are read first, so an option left out keeps its value. For
				// example, giving only read cache false on a volume with write cache status 1
				// calls setCache(false, true).
				boolean rCache = volume.getRCacheStatus() == 1;
				boolean wCache = volume.getWCacheStatus() == 1;
				
				if(readCacheOption.hasOption())
					rCache = readCacheOption.getValue();
				if(writeCacheOption.hasOption())
					wCache = writeCacheOption.getValue();
				
				volume.setCache(rCache, wCache);
				if(!volume.modifyObject(sc))
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExSettingNotes, sc.getErrorStr()));
					return false;
				}
			}
			
			if(maxWriteOption.hasOption())
			{
				volume.setLimitBlockCount(maxWriteOption.getBlockCount());
				
				if(!volume.modifyObject(sc))
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExSettingMaxWrite, sc.getErrorStr()));
					return false;
				}
			}
			
			SnapshotHistoryProfileObject profile = null;
			   // support for template
			if(templateOption.hasOption() || replayProfileOption.hasOption())
			{
				// Template takes precedence when choosing which name to resolve;
				// checkRequiredOptions already rejects having both.
				ArrayList<PitcRuleGroupObject> replayProfiles = getReplayProfiles(sc, templateOption.hasOption() ? templateOption.getValue() : replayProfileOption.getValue());
				if(replayProfiles == null)
					return false;
				
				// Existing replay profile rule groups are deleted after the new profiles are
				// looked up. An add failure after this point leaves the volume with fewer
				// rule groups or none. A null list counts as nothing to remove.
				ArrayList<PitcVolumeRuleGroupObject> pitcRuleGroups = PitcVolumeRuleGroupObject.getBulkByVolumeId(sc, null, volume.getIndex());
				
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_RemoveOldReplayProfiles));
				if(pitcRuleGroups != null)
				{					
					for(PitcVolumeRuleGroupObject pitcRuleGroup: pitcRuleGroups)
					{
						if(!pitcRuleGroup.deleteObject(sc))
						{
							StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExRemoveOldReplayProfiles, sc.getErrorStr()));
							return false;
						}
					}
				}
					
				for(PitcRuleGroupObject replayProfile: replayProfiles)
				{
					// Each resolved profile is attached as a separate rule group; a failure stops
					// the loop, and the groups already added stay on the volume.
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_AddingProfile, replayProfile.getName(), volume.getName()));
					
					if(PitcVolumeRuleGroupObject.createRuleGroup(sc, volume, replayProfile) == null)
					{
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExAddingProfile, replayProfile.getName(), volume.getName(), sc.getErrorStr()));						
						return false;
					}
				}
			}
			
			if(storageProfileOption.hasOption() || storageProfileindexOption.hasOption())
			{
				// The storage profile is stored on the volume's history object, not on the volume
				// itself, so the history is fetched fresh and modified.
				profile = getStorageProfile(sc, storageProfileOption.getValue(), (storageProfileindexOption.hasOption() ? storageProfileindexOption.getValue() : -1));
				if(profile == null)
					return false;
				
				HistoryObject history = HistoryObject.get(sc, volume.getSnapshotHistoryIndex(), ScVolumeObjCache.HISTORY_ATTRIBUTES);
				if(history == null)
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExVolHistory, sc.getErrorStr()));
					return false;
				}
				
				history.setProfileIndex(profile.getIndex());
				
				if(!history.modifyObject(sc))
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExSettingProfile, profile.getName(), volume.getName(), sc.getErrorStr()));
					return false;
				}
			}
			
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SuccessModify,volume.getName()));
			return true;
		}
		
	}
	
	/**
	 * Removes every mapping of one volume; the kind of mapping object deleted depends on the
	 * system version.
	 */
	private class VolumeUnmapCommand extends CompCLISubcommand
	{
		public VolumeUnmapCommand(CompCLICommand parent)
		{
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_unmap), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_unmapDesc));
			addAttribute(nameOption);
			addAttribute(deviceOption);
			addAttribute(snOption);
			addAttribute(indexOption);
		}
		
		@Override
		protected String getUsageString()
		{
			return (CuMessageCatalog.getMessage(CuMessageCatalog.Vol_usageStr2, parent.getCommandName(), getName()));
		}
		
		@Override
		protected boolean checkRequiredOptions()
		{
			if(!checkIndexOptions())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_UnMapVolReq1));
				return false;
			}
			
			return true;
		}
		
		@Override
		protected boolean runCommandInternal()
		{
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			
			VolumeObject volume = getVolumeByIndex(sc, indexOption, nameOption, deviceOption, snOption, false, true);
			if(volume == null)
				return false;
			
			// From VERSION_50 mappings are removed as MappingProfileObjects filtered by the volume
			// index; older systems delete MappingObjects fetched by volume. Deletion stops at the
			// first failure, so some mappings may already be gone.
			if(StorageCenterCLIMain.getSystemVersionCompare(sc) >= StorageCenterCLIMain.VERSION_50)
			{
				ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>();
				filters.add(new XMLFilter("Volume", volume.getIndex()));
				ArrayList<MappingProfileObject> mappingProfiles = MappingProfileObject.getBulk(sc, MAPPINGPROFILE_ATTRIBUTES, filters);
				if(mappingProfiles == null)
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapZones, sc.getErrorStr()));
					return false;
				}
				for(MappingProfileObject mappingProfile: mappingProfiles)
				{
					if(!mappingProfile.deleteObject(sc))
					{
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExDeletingMap, sc.getErrorStr()));
						return false;						
					}
				}
			}
			else
			{
				ArrayList<MappingObject> mappings = MappingObject.getBulkByVolume(sc, volume.getIndex(), MAPPING_ATTRIBUTES);
			
				for(MappingObject mapping: mappings)
				{
					if(!mapping.deleteObject(sc))
					{
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExDeletingMap, sc.getErrorStr()));
						return false;
					}
				}
			}
			
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SuccessUnMap,volume.getName()));
			return true;
		}
		
	}
	
	/**
	 * Maps one existing volume to one server after checking how the volume is already mapped.
	 */
	private class VolumeMapCommand extends CompCLISubcommand
	{

		public VolumeMapCommand(CompCLICommand parent)
		{
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_map), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_mapDesc));
			addAttribute(nameOption);
			addAttribute(deviceOption);
			addAttribute(serverOption);
			addAttribute(serverIndexOption);
			addAttribute(controllerOption);
			addAttribute(bootOption);
			addAttribute(lunOption);
			addAttribute(readOption);
			addAttribute(forceOption);
			addAttribute(singlePathOption);
			addAttribute(localportOption);
			addAttribute(remoteportOption);
			addAttribute(indexOption);
			addAttribute(snOption);
		}
		
		@Override
		protected String getUsageString()
		{
			return (CuMessageCatalog.getMessage(CuMessageCatalog.Vol_usageStr4, parent.getCommandName(), getName()));
		}
		
		/**
		 * Requires exactly one volume identifier and exactly one of server name or server index.
		 * Local port is refused or warned depending on version, ports require single path, and
		 * boot excludes an explicit LUN. Each rule logs its own error and returns false.
		 */
		@Override
		protected boolean checkRequiredOptions()
		{
			if(!checkIndexOptions())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_MapVolReq1));
				return false;
			}
			
			if(serverOption.hasOption() == false && serverIndexOption.hasOption() == false)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_MapVolReq2));
				return false;
			}
			
			if(serverOption.hasOption() && serverIndexOption.hasOption())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_MapVolReq2));
				return false;				
			}
			
			if(localportOption.hasOption())
			{
				// Uses the system returned by getSystemCom because validation runs before
				// runCommandInternal fetches it.
				if(StorageCenterCLIMain.getSystemVersionCompare(StorageCenterCLIMain.getSystemCom()) >= StorageCenterCLIMain.VERSION_50)
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalPortNotSupported));
					return false;
				}
				else
					StorageCenterCLIMain.logWarning(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalPortDeprecated));
			}
			
			if (singlePathOption.hasOption() == false && (remoteportOption.hasOption() || localportOption.hasOption()))
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalRemoteRequireServer));
				return false;
			}
			
			if(bootOption.hasOption() && lunOption.hasOption())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NoLunWithBootOption));
				return false;
			}
			
			return true;
		}
		
		/**
		 * Runs the existing-mapping check and then hands all mapping options to runMapVolume, the
		 * same helper create uses.
		 */
		@Override
		protected boolean runCommandInternal()
		{
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			
			VolumeObject volume = getVolumeByIndex(sc, indexOption, nameOption, deviceOption, snOption, false, true);
			if(volume == null)
				return false;
			
			// A null list is a lookup failure, while an empty list means the volume is unmapped
			// and skips the check below.
			ArrayList<MappingObject> mappings = MappingObject.getBulkByVolume(sc, volume.getIndex(), null);
			if(mappings == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapZones, sc.getErrorStr()));
				return false;
			}
			// Skipped when the new mapping is read-only. Otherwise, if every existing mapping is
			// write-protected the map goes ahead silently. If any is writable, force prints a
			// boxed warning and continues, and without force the command fails.
			if (mappings.size() > 0 && !readOption.hasOption())
			{
				boolean allWriteProtected = true;
				for(MappingObject mapping: mappings)
				{
					if(mapping.getWriteProtect() == false)
						allWriteProtected = false;
				}
				if(allWriteProtected == false && forceOption.hasOption())
				{
					String errorNotice = "**********************************************************************************************************************";
					StorageCenterCLIMain.log("\n"+ errorNotice);
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_MapWarn1));
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_MapWarn2));
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_MapWarn3));
					StorageCenterCLIMain.log(errorNotice + "\n");
				}
				else if (allWriteProtected == false)
				{
						// The error names the volume that already has a writable mapping.
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ErrorMapMoreOne, volume.getName()));
						return false;
				}
			}
			
			return runMapVolume(sc, volume, serverOption, serverIndexOption, localportOption, remoteportOption, singlePathOption, readOption, controllerOption, lunOption, bootOption);
		}
		
	}
	
	/**
	 * Erases a volume's data on systems older than VERSION_50; later systems refuse the subcommand
	 * before any lookup.
	 */
	private class VolumeEraseCommand extends CompCLISubcommand
	{

		public VolumeEraseCommand(CompCLICommand parent)
		{
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_eraseComm), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_eraseCommDesc));
			addAttribute(nameOption);
			addAttribute(deviceOption);
			addAttribute(indexOption);
			addAttribute(snOption);
		}
		
		@Override
		protected String getUsageString()
		{
			return (CuMessageCatalog.getMessage(CuMessageCatalog.Vol_usageStr3, parent.getCommandName(), getName()));
		}
		
		@Override
		protected boolean checkRequiredOptions()
		{
			if(!checkIndexOptions())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_EraseVolReq1));
				return false;
			}			
			
			return true;
		}
		
		@Override
		protected boolean runCommandInternal()
		{
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			
			// The version check comes before the volume lookup, so on newer systems a bad
			// identifier is never reported.
			if(StorageCenterCLIMain.getSystemVersionCompare(sc) >= StorageCenterCLIMain.VERSION_50)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_EraseNotSupported));
				return false;
			}
			
			StorageCenterCLIMain.logWarning(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_EraseDeprecated));
			
			VolumeObject volume = getVolumeByIndex(sc, indexOption, nameOption, deviceOption, snOption, false, true);
			if(volume == null)
				return false;
			
			// A failed erase returns false without logging an error here.
			if(volume.erase(sc) == false)
				return false;
			
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SuccessErase,volume.getName()));
			return true;
		}
		
	}

	/**
	 * Grows one volume by a given number of blocks.
	 */
	private class VolumeExpandCommand extends CompCLISubcommand
	{

		public VolumeExpandCommand(CompCLICommand parent)
		{
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_expandComm), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_expandCommDesc));
			addAttribute(nameOption);
			addAttribute(deviceOption);
			addAttribute(expandOption);
			addAttribute(indexOption);
			addAttribute(snOption);
		}
		
		@Override
		protected String getUsageString()
		{
			return (CuMessageCatalog.getMessage(CuMessageCatalog.Vol_usageStr3, parent.getCommandName(), getName()));
		}
		
		@Override
		protected boolean checkRequiredOptions()
		{
			if(!checkIndexOptions())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExpandVolReq1));
				return false;
			}			
			
			if(!expandOption.hasOption())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExpandVolReq2));
				return false;				
			}
			
			// An amount of zero or less is rejected before any connection work.
			if(expandOption.getBlockCount() <= 0)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExpandVolReq3));
				return false;
			}
			
			return true;
		}
		
		@Override
		protected boolean runCommandInternal()
		{
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			
			VolumeObject volume = getVolumeByIndex(sc, indexOption, nameOption, deviceOption, snOption, false, true);
			if(volume == null)
				return false;
			
			// expandByAmount receives the number of blocks to add, and the success message reports
			// that same amount, not the new size.
			if(volume.expandByAmount(sc, expandOption.getBlockCount()) == false)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExExpand, sc.getErrorStr()));
				return false;
			}
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SuccessExpand, volume.getName(), Long.toString(expandOption.getBlockCount())));
			return true;
		}
		
	}

	/**
	 * Removes a volume's mappings and copy jobs, then sends it to the recycle bin and, with purge,
	 * deletes it.
	 */
	private class VolumeDeleteCommand extends CompCLISubcommand
	{

		public VolumeDeleteCommand(CompCLICommand parent)
		{
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_delete), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_deleteDesc));
			addAttribute(nameOption);
			addAttribute(deviceOption);
            addAttribute(purgeOption);
            addAttribute(indexOption);
            addAttribute(snOption);
		}
		
		@Override
		protected String getUsageString()
		{
			return (CuMessageCatalog.getMessage(CuMessageCatalog.Vol_usageStr2, parent.getCommandName(), getName()));
		}
		
		@Override
		protected boolean checkRequiredOptions()
		{
			if(!checkIndexOptions())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DeleteRequires));
				return false;
			}
			
			return true;
		}
		
		/**
		 * Steps run in a fixed order: refuse locked or replica volumes, delete mappings, abort
		 * copy jobs, mark for delete, then optionally purge. A failure at any step returns false
		 * and leaves the earlier steps applied.
		 */
		@Override
		protected boolean runCommandInternal()
		{
			SystemObject sc = StorageCenterCLIMain.getSystemCom();

			VolumeObject volume = getVolumeByIndex(sc, indexOption, nameOption, deviceOption, snOption, false, true);
			if(volume == null)
				return false;
			// Volumes whose ModifyLock contains RSPitcRestore, and Replication or Delta snapshot
			// volumes, are refused before anything is changed. These are the same volumes that
			// show leaves out.
			if(volume.getModifyLock().contains("RSPitcRestore") || volume.getSnapshotType() == SnapshotTypeEnum.Replication.getValue() || volume.getSnapshotType() == SnapshotTypeEnum.Delta.getValue())
		    {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_CannotDelete));
				return false;
		    }
			
			// The progress message is logged before the null check, so it also appears when
			// fetching the mappings fails.
			ArrayList<MappingObject> mappings = MappingObject.getBulkByVolume(sc, volume.getIndex(), null);
			
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_RemoveMapMess));
			if(mappings == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapZones, sc.getErrorStr()));
				return false;
			}
			for(MappingObject mapping: mappings)
			{
				if(!mapping.deleteObject(sc))
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExDeletingMap, sc.getErrorStr()));
					return false;
				}
			}
			
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_RemoveCmmMess));
			// Fetches every CMMObject and filters them locally, aborting each one whose source or
			// destination volume is this volume.
			ArrayList<CMMObject> cmms = CMMObject.getBulk(sc, CMM_VOL_ATTRIBUTES);
			if(cmms == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingCMMs, sc.getErrorStr()));
				return false;
			}
			for(CMMObject cmm: cmms)
			{
				if(cmm.getSourceVolume() == volume.getIndex() || cmm.getDestVolume() == volume.getIndex())
					if(!cmm.abort(sc))
					{
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExDeletingCmm, sc.getErrorStr()));
						return false;
					}
			}
			
			// markForDelete always runs first; purge only adds a deleteObject call on the
			// already-recycled volume.
			if(!volume.markForDelete(sc))
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExRecycleBin, sc.getErrorStr()));
				return false;
			}
			
			if(purgeOption.hasOption())
			{
				if(!volume.deleteObject(sc))
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExDelete, sc.getErrorStr()));
					return false;
				}
				else
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SuccessDelete,volume.getName()));
			}
			else
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SuccessRecycleBin,volume.getName()));
			
			return true;
		}
		
	}

	/**
	 * Creates a volume, chooses its storage type, applies storage profile, write limit and replay
	 * profiles, and optionally maps it. If the mapping step fails, the new volume is deleted.
	 */
	private class VolumeCreateCommand extends CompCLISubcommand
	{
		public VolumeCreateCommand(CompCLICommand parent)
		{
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_create), CuMessageCatalog.getMessage(CuMessageCatalog.Vol_createDesc));
			addAttribute(nameOption);
			addAttribute(folderOption);
			addAttribute(folderindexOption);
			addAttribute(sizeOption);
			addAttribute(serverOption);
			addAttribute(serverIndexOption);
			addAttribute(controllerOption);
			addAttribute(replayProfileOption);
			addAttribute(templateOption);
			addAttribute(bootOption);
			addAttribute(lunOption);
			addAttribute(readOption);
			addAttribute(writableOption);
			addAttribute(historicalOption);
			addAttribute(notesOption);
			addAttribute(maxWriteOption);
			addAttribute(readCacheOption);
			addAttribute(writeCacheOption);
			addAttribute(singlePathOption);
			addAttribute(localportOption);
			addAttribute(remoteportOption);
            addAttribute(redundancyOption);
            addAttribute(pageSizeOption);
            addAttribute(diskfolderOption);
            addAttribute(storagetypeOption);
            addAttribute(storagetypeindexOption);
            addAttribute(storageProfileOption);
            addAttribute(storageProfileindexOption);
		}

		/**
		 * Sentinel for no requested page size; matching itself tests pageSizeOption.hasOption, so
		 * this value only appears in the looking-for debug text.
		 */
		private static final long pageSizeDefault = -1;
		/**
		 * Redundancy used when no redundancy option is given; a storage type must then have
		 * DiskFailureProtection 1 to match by attributes.
		 */
		private static final int redundancyDefault = 1;
		
		/**
		 * Admin users get one usage text and all others get another, matching the extra folder
		 * rule that checkRequiredOptions applies to non-admins.
		 */
		@Override
		protected String getUsageString()
		{
			if (getUserPrivileges() == UserPrivilegesEnum.Admin.getValue())
				return (CuMessageCatalog.getMessage(CuMessageCatalog.Vol_usageStr1, parent.getCommandName(), getName()));
			else
				return (CuMessageCatalog.getMessage(CuMessageCatalog.Vol_usageStrVM, parent.getCommandName(), getName()));
		}
		
		/**
		 * Each failed rule logs its own message and returns false at once. Name and size are
		 * required, the name must not be empty, and size, write limit and page size must be
		 * positive. The write limit must not exceed the size, and template and replay profile are
		 * exclusive. Port, single-path and boot rules match map, and non-admin users must name a
		 * folder.
		 */
		@Override
		protected boolean checkRequiredOptions()
		{
			if(!nameOption.hasOption() || !sizeOption.hasOption())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_CreateVolReq1));
				return false;
			}
				
			String volName = nameOption.getValue();
			
			if(volName == null || volName.length() == 0)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_CreateVolReq2));
				return false;
			}
			
			
			if(sizeOption.getBlockCount() <= 0)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_CreateVolReq3));
				return false;
			}
			
			if(maxWriteOption.hasOption())
			{
				if(maxWriteOption.getBlockCount() <= 0)
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_CreateVolReq4));
					return false;
				}
				// Prints both block counts to standard output before the comparison, outside the
				// CLI logging calls.
				System.out.println("[maxWriteOption: " + maxWriteOption.getBlockCount() + "] [sizeOption: " + sizeOption.getBlockCount() + "]");
				if(maxWriteOption.getBlockCount() > sizeOption.getBlockCount())
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_MaxWriteLessSize));
					return false;
				}
			}
			
			if(replayProfileOption.hasOption() && templateOption.hasOption())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NoTemplateAndProfile));
				return false;
			}
			
			if(pageSizeOption.hasOption() && pageSizeOption.getBlockCount() <= 0)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_CreateVolReq5));
				return false;
			}

			
			if(singlePathOption.hasOption() && (serverOption.hasOption() == false && serverIndexOption.hasOption() == false))
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SingleRequiresServer));
				return false;
			}			

			
			if(localportOption.hasOption())
			{
				if(StorageCenterCLIMain.getSystemVersionCompare(StorageCenterCLIMain.getSystemCom()) >= StorageCenterCLIMain.VERSION_50)
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalPortNotSupported));
					return false;
					
				}
				else
					StorageCenterCLIMain.logWarning(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalPortDeprecated));
			}
			
			if (singlePathOption.hasOption() == false && (remoteportOption.hasOption() || localportOption.hasOption()))
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalRemoteRequireServer));
				return false;
			}

			// Non-admin users must place the volume in a folder by name or index; admins may leave
			// it at folder index 0.
			if (getUserPrivileges() != UserPrivilegesEnum.Admin.getValue() &&
					folderOption.hasOption() == false && folderindexOption.hasOption() == false)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_VolManagerRequireFolder));
				return false;
			}
			
			if(bootOption.hasOption() && lunOption.hasOption())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NoLunWithBootOption));
				return false;
			}

			return true;
		}
		
		/**
		 * Checks the name, resolves folder, cache flags and storage profile, and then selects a
		 * storage type. After that it creates the volume and applies the profile, write limit,
		 * replay profiles and mapping in that order. Only a mapping failure removes the new
		 * volume; other later failures leave it in place.
		 */
		@Override
		protected boolean runCommandInternal()
		{
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			String volName = nameOption.getValue();
			boolean rCache = false;
			boolean wCache = false;
			ArrayList<PitcRuleGroupObject> replayProfiles = null;
			String templateName = null;
			VolumeFolderObject folder = null;
			long folderIndex = 0;
			SnapshotHistoryProfileObject profile = null;
			StringBuilder str;
			PagepoolObject storageType = null;
			int storageTypeIndex = 0;
			String storageTypeName = null;
			String storageTypeRedundancyStr;
			int redundancy = redundancyDefault;
			long pageSizeBlocks = pageSizeDefault;
			DiskFolderObject diskfolder = null;
			String diskfolderName = "*any assigned folder* (default)";

			// Unlike show, no filter is applied, so the duplicate check below also covers
			// restore-locked volumes.
			ArrayList volumes = VolumeObject.getBulk(sc, VOLUME_ATTRIBUTES2);
			if(volumes == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sc.getErrorStr()));
				return false;
			}
			
			for(Iterator iter = volumes.iterator(); iter.hasNext(); )
			{
				VolumeObject curVolume = (VolumeObject) iter.next();
				
				// Names are compared ignoring case, so "Data" conflicts with an existing "data".
				if(volName.equalsIgnoreCase(curVolume.getName()))
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NameAlreadyExists, volName));
					return false;
				}
			}
			
			if(writableOption.hasOption() || historicalOption.hasOption())
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SettingDpNotSupported));
			
			// folderIndex stays 0 when no folder option is given and is passed as is to the create
			// call.
			if(folderOption.hasOption() || folderindexOption.hasOption())
			{
				folder = getVolumeFolder(sc, folderOption.getValue(), (folderindexOption.hasOption() ? folderindexOption.getValue() : -1));
				if(folder == null)
					return false;
				
				folderIndex = folder.getIndex();
			}
			if(readCacheOption.hasOption())
				rCache = readCacheOption.getValue();		
			
			if(writeCacheOption.hasOption())
				wCache = writeCacheOption.getValue();
			

			// An explicit storage profile is required to resolve. Otherwise the current user's
			// preferences are searched for the entry with prefs index 1044, whose value is parsed
			// as a profile index.
			if(storageProfileOption.hasOption() || storageProfileindexOption.hasOption())
			{
				profile = getStorageProfile(sc, storageProfileOption.getValue(), (storageProfileindexOption.hasOption() ? storageProfileindexOption.getValue() : -1));
				if(profile == null)
					return false;
			}
			else
			{
				ArrayList<UserPrefsObject> userPrefsList = UserPrefsObject.getBulkCurrentUser(sc, null);
				if(userPrefsList != null)
				for(UserPrefsObject userPrefs: userPrefsList)
				{
					if(userPrefs.getPrefsIndex() == 1044)
					{
						// A value that does not parse, or a failed lookup that throws, is ignored
						// and leaves profile null. The loop stops at the first matching entry
						// either way.
						try { profile = SnapshotHistoryProfileObject.get(sc, Integer.parseInt(userPrefs.getValue()), null); } catch (Exception e) {}
						break;
					}
				}
			}
			
			
			ArrayList<PagepoolObject> storageTypeList;
			
			// An empty list is an error of its own, separate from a failed fetch.
			storageTypeList = PagepoolObject.getBulk(sc, PAGEPOOL_40_ATTRIBUTES);
			if(storageTypeList == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExGettingStorageTypes, sc.getErrorStr()));
				return false;
			}
			
			if (storageTypeList.size() == 0)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NoStorageType));
				return false;
			}
			
			StorageCenterCLIMain.debugLog("Number of Storage Types found: " + storageTypeList.size());

			str = new StringBuilder();
			// The StringBuilder only collects a description of the requested attributes for debug
			// and error messages; the matching below reads the option values directly.
			if(storagetypeindexOption.hasOption())
			{
				storageTypeIndex = storagetypeindexOption.getValue();
				str.append(storagetypeindexOption.getName() + "=" + storagetypeindexOption.getValue() + ", ");
			} 
			if(storagetypeOption.hasOption())
			{
				storageTypeName = storagetypeOption.getValue();
				if (str.length() > 0)
					str.append(", ");
				str.append(storagetypeOption.getName() + "=" + storagetypeOption.getValue() + ", ");
			} 
			redundancy = redundancyDefault;
			// Without a redundancy option the helper receives the negated default, -1, rather than
			// the value 1 that is used for matching.
			storageTypeRedundancyStr = getStorageTypeRedundancyStr(-redundancy);
			if(redundancyOption.hasOption())
			{
				redundancy = redundancyOption.getValue();
				storageTypeRedundancyStr = getStorageTypeRedundancyStr(redundancy);
			}
			str.append(redundancyOption.getName() + "=" + storageTypeRedundancyStr);
			pageSizeBlocks = pageSizeDefault;
			if(pageSizeOption.hasOption())
			{
				pageSizeBlocks = pageSizeOption.getBlockCount();				
				str.append(", " + pageSizeOption.getName() + "=" + Long.toString(pageSizeBlocks));
			}
			diskfolder = null;
			diskfolderName = "*any assigned folder* (default)";
    		// A named disk folder must resolve to an assigned folder, or create stops. Otherwise
    		// the folder is taken from the chosen storage type later.
    		if(diskfolderOption.hasOption())
    		{
				diskfolder = getAnAssignedDiskFolder(sc, diskfolderOption.getValue());
				if(diskfolder == null)
					return false;
				diskfolderName = diskfolder.getName();
    		}
			str.append(", " + diskfolderOption.getName() + "=" + diskfolderName);

			
    		StorageCenterCLIMain.debugLog("\tLooking for: " + str);

			// Every storage type is logged. An index above zero or a storage type name stops the
			// loop at the first exact match. Otherwise a type matches when its redundancy equals
			// the option or 1 by default, and when its page size and disk folder equal any given
			// options. Example: with no options, types with DiskFailureProtection 2 then 1 select
			// the second.
			for(PagepoolObject pagepool : storageTypeList)
    		{
    			StorageCenterCLIMain.debugLog("\tChecking Storage Type " + pagepool.getIndex() + ": Name=" + pagepool.getName() + ": redundancy=" + pagepool.getDiskFailureProtection() + ", " +
    										  "pageSizeBlocks=" + pagepool.getDataPageSize() + ", "                                             +
    									      "dFolder," + pagepool.getAddSpaceDiskFolderId());
    			// An index that matches nothing leaves storageType null even if other options
    			// would match, because the name and attribute branches are never reached.
    			if (storageTypeIndex > 0)
    			{
    				if (pagepool.getIndex() == storageTypeIndex)
    				{
    					StorageCenterCLIMain.debugLog("\tFound Storage Type with the correct Index.  Ignore other Storage Type options.");
    					storageType = pagepool;
    					break;
    				}
    			}
    			else if (storageTypeName != null)
    			{
    				if (storageTypeName.equalsIgnoreCase(pagepool.getName()))
    				{
    					StorageCenterCLIMain.debugLog("\tFound Storage Type " + pagepool.getIndex() + " with the correct Name.  Ignore other Storage Type options");
    					storageType = pagepool;
    					break;
    				}
    			}
    			else if ( (storageType == null) &&
    					  ( ((redundancyOption.hasOption() && (pagepool.getDiskFailureProtection() == redundancy)) || 
    					     (redundancyOption.hasOption() == false && pagepool.getDiskFailureProtection() == 1)) && 
    					  ((pageSizeOption.hasOption() && (pageSizeBlocks == pagepool.getDataPageSize())) || 
    					   (pageSizeOption.hasOption() == false)) && 
    					  ((diskfolderOption.hasOption() && (diskfolder.getIndex() == pagepool.getAddSpaceDiskFolderId())) || 
    					   (diskfolderOption.hasOption() == false)) ) )
    			{
					// the first match wins; remaining storage types are still listed in the debug log
					if (redundancyOption.hasOption() && pageSizeOption.hasOption() && diskfolderOption.hasOption())
						StorageCenterCLIMain.debugLog("\tFound Storage Type " + pagepool.getIndex() + " with the correct attributes:" + str);
					else
						StorageCenterCLIMain.debugLog("\tFound Storage Type " + pagepool.getIndex() + " with the correct attributes or defaults:" + str);
					storageType = pagepool;
    			}
    		}
    		
			// The error names the option that drove the search: index, then name, then redundancy
			// alone, then page size alone. Any other combination logs the full attribute
			// description through log instead of logError.
			if (storageType == null)
			{
				if (storageTypeIndex > 0)
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NoStorageTypeValue, storageTypeIndex));
				else if (storageTypeName != null)
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NoStorageTypeName, storageTypeName));
				else if (redundancyOption.hasOption() && pageSizeOption.hasOption() == false)
    				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NoStorageTypeName, storageTypeRedundancyStr));
    			else if (pageSizeOption.hasOption() && redundancyOption.hasOption() == false)
    				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NoStorageTypePpSize, Long.toString(pageSizeBlocks)));
    			else
    				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NoStorageTypeWithAttrs, str.toString()));
    			return false;
    		}
    		// Without a disk folder option, the folder comes from the chosen storage type's
    		// AddSpaceDiskFolderId, and create stops if it cannot be read.
    		if (diskfolder == null)
    		{
    			diskfolder = DiskFolderObject.get(sc, storageType.getAddSpaceDiskFolderId(), ScDiskObjectCache.DISKFOLDER_ATTRIBUTES); 
    			if (diskfolder == null)
    			{
    				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoAssignedDiskFolderForPagepool, storageType.getName()));
    				return false;
    			}
    		}
			
    		// support for Template
			String templateOrProfileString = templateOption.hasOption() ? templateOption.getValue() : replayProfileOption.hasOption() ? replayProfileOption.getValue() : null;
			// The template name, when given, takes precedence and is kept for the success message;
			// profiles resolve before creation so a bad name stops create with nothing built.
			if(templateOrProfileString != null)
			{
				replayProfiles = getReplayProfiles(sc, templateOrProfileString);
				if(replayProfiles == null)
					return false;
				templateName = templateOrProfileString;
			}
			
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_CreateWithStorageType, Long.toString(storageType.getIndex()), 
							storagetypeOption.getName() + "='" + storageType.getName() + "', " +
							redundancyOption.getName() + "=" + getStorageTypeRedundancyStr(storageType.getDiskFailureProtection()) + ", " +
							pageSizeOption.getName() + "=" + Long.toString(storageType.getDataPageSize()) + ", " +
							diskfolderOption.getName() + "=" + diskfolder.getName()));			
			// The volume is created in folderIndex with the size as a decimal string, the
			// single-path flag, the chosen storage type, both cache flags and the notes text. A
			// null result is reported with CompObjectUtil's error string.
			VolumeObject volume = CompObjectUtil.createVolumeWithPagepool(sc, null, null, volName, sizeOption.getBlockCount() + "", "0x49", "0x84", false, folderIndex, -1, singlePathOption.hasOption(), false, false, new ArrayList(), storageType, false, rCache, wCache, notesOption.getValueString());
			if (volume == null)
			{
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExCreatingVolume, CompObjectUtil.getErrorString()));
				return false;
			}
			
			// A failure to read the new volume's history is fatal, but a failure to store the
			// profile index is only logged and creation continues.
			if (profile != null)
			{
				HistoryObject history = HistoryObject.get(sc, volume.getSnapshotHistoryIndex(), ScVolumeObjCache.HISTORY_ATTRIBUTES);
				if(history == null)
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExVolHistory, sc.getErrorStr()));
					return false;
				}
				
				history.setProfileIndex(profile.getIndex());
				
				if(!history.modifyObject(sc))
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExSettingProfile, profile.getName(), volume.getName(), sc.getErrorStr()));
			}
			else
			{
		        // When license feature 7 is missing or disabled, the profile named High Priority
		        // is applied if it resolves. Any failure in this fallback is ignored without a
		        // message.
		        LicenseFeatureObject feature = LicenseFeatureObject.get(sc, 7, null);
		        if (feature == null || feature.getEnabled() == false)
				{
					profile = getStorageProfile(sc, "High Priority", 0);
					if (profile != null)
					{
						HistoryObject history = HistoryObject.get(sc, volume.getSnapshotHistoryIndex(), ScVolumeObjCache.HISTORY_ATTRIBUTES);
						if (history != null)
						{
							history.setProfileIndex(profile.getIndex());
							history.modifyObject(sc);
						}
					}
				}
			}
			
			// The write limit is applied after creation with its own modifyObject call; a failure
			// returns false and leaves the new volume in place.
			if(maxWriteOption.hasOption())
			{
				
				volume.setLimitBlockCount(maxWriteOption.getBlockCount());
				
				if(!volume.modifyObject(sc))
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExSettingMaxWrite, sc.getErrorStr()));
					return false;
				}
			}
			
			if(replayProfiles != null)
			{
				for(PitcRuleGroupObject replayProfile: replayProfiles)
				{
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_AddingProfile, replayProfile.getName(), volume.getName()));
					if(PitcVolumeRuleGroupObject.createRuleGroup(sc, volume, replayProfile) == null)
					{
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExAddingProfile, replayProfile.getName(), volume.getName(), sc.getErrorStr()));
						return false;
					}
				}
			}
			
			String serverName = "";
			
			if(serverOption.hasOption() || serverIndexOption.hasOption())
			{
				// Mapping is the last change, and its failure is the only case where the new
				// volume is deleted again before returning false.
				if(runMapVolume(sc, volume, serverOption, serverIndexOption, localportOption, remoteportOption, singlePathOption, readOption, controllerOption, lunOption, bootOption) == false)
				{
					(volume).deleteObject(sc);
					return false;
				}
				
				// The server name is looked up again only for the success message, from
				// MappingServerObject or ServerObject depending on version, and stays empty if the
				// lookup fails.
				if(StorageCenterCLIMain.getSystemVersionCompare(sc) >= StorageCenterCLIMain.VERSION_50)
				{
					MappingServerObject serverObj = getMappingServer(sc, serverOption.getValue(), (serverIndexOption.hasOption() ? serverIndexOption.getValue() : -1));
					if (serverObj != null)
						serverName = serverObj.getName();
				}
				else
				{
					ServerObject serverObj = getServer(sc, serverOption.getValue(), (serverIndexOption.hasOption() ? serverIndexOption.getValue() : -1));
					if(serverObj != null)
						serverName = serverObj.getName();
				}
			}
			
			String message = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SuccessCreated, volume.getName());
			if(serverOption.hasOption() || serverIndexOption.hasOption())
			{
				// The volume is fetched again after mapping to read its active controller. The
				// text [Not Active] stays when the fetch fails, the controller is 0, or the
				// controller cannot be read.
				volume = VolumeObject.get(sc, volume.getIndex(), null);
				String controllerName = "[Not Active]";
				if(volume != null)
				{
					if (volume.getActiveController() != 0)
					{
						ControllerObject controller = ControllerObject.get(sc, volume.getActiveController(), CompCLICommand.CONTROLLER_ATTRIBUTES);
						if(controller != null)
							controllerName = controller.getName();
					}
				}
				
				message += CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SuccessCreateMap, serverName, controllerName);
			}
			// The template or profile name given is appended so the message lists it alongside the
			// mapping details.
			if(templateName != null)
				message += CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SuccessCreateTemplate, templateName);
			
			StorageCenterCLIMain.log(message);
			return true;
		}
		
		
	}

}

/*
 * Builds the "replay" CLI command and its five subcommands, which freeze replays (PITCs) on a
 * volume, list them, expire them, turn them into view volumes, and clean up view volumes whose
 * time has run out. All subcommands share the static option objects below, so an option set on the
 * command line is read through the same field by whichever subcommand runs. Create and createview
 * both go through createViewFromPitc, optionally map the view to a server, and append a
 * StorableServerMapping record when a view expiry is given. checkviews later reads those records
 * back from viewsSaved.txt, removes the expired mappings and volumes, and rewrites the file.
 * Branches on StorageCenterCLIMain.VERSION_50 choose between mapping-profile and older mapping
 * objects.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.BoolCLIAttribute;
import com.rallarel.cli.attributes.IntCLIAttribute;
import com.rallarel.cli.attributes.NameCLIAttribute;
import com.rallarel.cli.attributes.StringCLIAttribute;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.common.util.DateUtil;
import com.rallarel.common.util.Util;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScVolumeObjCache;
import com.rallarel.scapi.enumerator.PITCStateEnum;
import com.rallarel.scapi.enumerator.UserPrivilegesEnum;
import com.rallarel.scapi.mapping.MappingObject;
import com.rallarel.scapi.mapping.MappingProfileObject;
import com.rallarel.scapi.mapping.MappingServerObject;
import com.rallarel.scapi.server.ServerObject;
import com.rallarel.scapi.user.UserObject;
import com.rallarel.scapi.volume.PitcObject;
import com.rallarel.scapi.volume.VolumeFolderObject;
import com.rallarel.scapi.volume.VolumeObject;
import com.rallarel.scapixml.XMLFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Parent command; the nested subcommand classes are inner classes, so they can call the private
 * helpers and read the static options declared here.
 */
public class ReplayCommand extends CompCLICommand
{
	/**
	 * Replay name. create uses it as the new replay's name, delete matches it case-insensitively
	 * against frozen replays, and createview uses it to pick the replay to view.
	 */
	private static final StringCLIAttribute nameOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_name), 
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_nameDesc), false);
	private static final StringCLIAttribute volumeOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_volume), 
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_volumeDesc), false);
	/**
	 * Expiry handed to volume.pitc when creating a replay; when absent, 0 is passed and the "no
	 * expire" message is logged.
	 */
	private static final IntCLIAttribute expireOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_expire),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_expireDesc), false);
	private static final StringCLIAttribute viewOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_view),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_viewDesc), false);
	private static final StringCLIAttribute serverOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_server),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_serverDesc), false);
	private static final IntCLIAttribute serverIndexOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_serverindex),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_serverindexDesc), false);
	/**
	 * LUN used when mapping a view; createview rejects it together with the boot option.
	 */
	private static final IntCLIAttribute lunOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_lun),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_lunDesc), false, 0, 255);
	private static final BoolCLIAttribute bootOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_boot),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_bootDesc), false);
	private static final BoolCLIAttribute readOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_readonly),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_readonlyDesc), false);
	/**
	 * Selects the newest frozen replay, found through getPitc with a null name (the parent of the
	 * active PITC).
	 */
	private static final BoolCLIAttribute lastOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_last),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_lastDesc), false);
	/**
	 * Allows createViewFromPitc to reuse and re-attach an existing view of the same name instead
	 * of failing.
	 */
	private static final BoolCLIAttribute moveOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_move),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_moveDesc), false);
	/**
	 * When set, createViewFromPitc is told not to freeze a replay on the existing view before
	 * moving it (the flag is passed negated).
	 */
	private static final BoolCLIAttribute nomovereplayOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_nomovereplay),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_nomovereplayDesc), false);
	/**
	 * View lifetime in minutes; a positive value is turned into an absolute millisecond deadline
	 * stored for checkviews.
	 */
	private static final IntCLIAttribute viewExpireOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_viewexpire),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_viewexpireDesc), false);
	/**
	 * Stored in the expiry record; checkviews then deletes the view volume outright after marking
	 * it for delete.
	 */
	private static final BoolCLIAttribute purgeOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_purge),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_purgeDesc), false);
	private static final StringCLIAttribute deviceOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_deviceid),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_deviceidDesc), false);
	private static final StringCLIAttribute folderOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_folder),
			CuMessageCatalog.getMessage(CuMessageCatalog.Vol_folderDesc), false, false);
	private static final IntCLIAttribute folderIndexOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_folderindex),
			CuMessageCatalog.getMessage(CuMessageCatalog.Vol_folderindexDesc), false);
	private static final BoolCLIAttribute singlePathOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_singlepath), 
			CuMessageCatalog.getMessage(CuMessageCatalog.Vol_singlepathDesc), false);
	private static final StringCLIAttribute localportOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_localport), 
			CuMessageCatalog.getMessage(CuMessageCatalog.Vol_localportDesc), false);
	private static final StringCLIAttribute remoteportOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_remoteport), 
			CuMessageCatalog.getMessage(CuMessageCatalog.Vol_remoteportDesc), false);
	/**
	 * Replay id in the three-part "system-history-copy" form that the show subcommand prints and
	 * getPitcFromIndex parses; it may not be combined with any volume selector, name or last.
	 */
	private static final StringCLIAttribute indexOption = new StringCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_index), 
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_indexDesc), false);
	private static final IntCLIAttribute volIndexOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_volindex),
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_volindexDesc), false);
	private static final StringCLIAttribute snOption = new StringCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_sn),
			CuMessageCatalog.getMessage(CuMessageCatalog.Vol_snDesc), false);
	
	
	/**
	 * Show columns; ATTR_Index carries the same three-part id accepted by the index option.
	 */
	private static ShowAttribute ATTR_Index = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Index), 18,
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_IndexDesc));
	private static ShowAttribute ATTR_Volume = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Volume), 50,
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_VolumeDesc));
	private static ShowAttribute ATTR_VolumeIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Map_VolumeIndex), 11, 
			CuMessageCatalog.getMessage(CuMessageCatalog.Vol_IndexDesc));
	private static ShowAttribute ATTR_Freeze = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Freeze), 50, 
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_FreezeDesc));
	private static ShowAttribute ATTR_Expire = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Expire), 50,
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExpireDesc));
	private static ShowAttribute ATTR_Name = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Name), 60,
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_NameDesc));
	private static ShowAttribute ATTR_Consistency = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ConistencyGroup), 60,
			CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ConistencyGroupDesc));
	/**
	 * Order of this array is the column set handed to ReplayShowCommand.
	 */
	private static ShowAttribute[] showAttributes = new ShowAttribute[] {
		ATTR_Index,
		ATTR_VolumeIndex,
		ATTR_Volume,
		ATTR_Freeze,
		ATTR_Expire,
		ATTR_Name,
		ATTR_Consistency
	};
	
	/**
	 * Each subcommand is constructed with this command as its parent; the instances are not kept
	 * in any field here.
	 */
	public ReplayCommand()
	{
		super(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_replay));
		new ReplayCreateCommand(this);
		new ReplayShowCommand(this);
		new ReplayDeleteCommand(this);
		new ReplayCreateViewCommand(this);
		new ReplayCheckViewsCommand(this);
	}
	
	/**
	 * Freezes a replay on one volume and, when a view or server option is present, waits for it to
	 * freeze, builds a view from it, maps it and records its expiry.
	 */
	class ReplayCreateCommand extends CompCLISubcommand
	{
		public ReplayCreateCommand(CompCLICommand parent)
		{
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Replay_create), CuMessageCatalog.getMessage(CuMessageCatalog.Replay_createDesc));
			addAttribute(volumeOption);
			addAttribute(volIndexOption);
			addAttribute(snOption);
			addAttribute(deviceOption);
			addAttribute(expireOption);
			addAttribute(viewOption);
			addAttribute(nameOption);
			addAttribute(serverOption);
			addAttribute(serverIndexOption);
			addAttribute(lunOption);
			addAttribute(readOption);
			addAttribute(viewExpireOption);
			addAttribute(purgeOption);
			addAttribute(moveOption);
			addAttribute(nomovereplayOption);
			addAttribute(folderOption);
			addAttribute(folderIndexOption);
			addAttribute(singlePathOption);
			addAttribute(localportOption);
			addAttribute(remoteportOption);
		}
		/**
		 * Usage text shown for the create subcommand.
		 */
		protected String getUsageString()
		{
			return CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ReplayCreateSyntax);
		}
		/**
		 * Rules: exactly one volume selector; single path needs a server name or index; a local
		 * port is refused on systems at or above VERSION_50 and only warned about below; local and
		 * remote ports are allowed only with single path.
		 */
		protected boolean checkRequiredOptions()
		{
			if(!checkVolumeIndexOptions())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CreateNoVol));
				return false;
			}
			
			if(singlePathOption.hasOption() &&
					!serverOption.hasOption() &&
					!serverIndexOption.hasOption())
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
				{
					StorageCenterCLIMain.logWarning(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalPortDeprecated));
				}
			}
			
			if(!singlePathOption.hasOption())
			{
				if(remoteportOption.hasOption() ||
						localportOption.hasOption())
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalRemoteRequireServer));
					return false;
				}
			}
			return true;
		}
		
		/**
		 * Only the Reporter privilege value is refused; every other value passes.
		 */
		protected boolean checkUserPrivilege()
		{
			int privs = getUserPrivileges();
			if(privs == UserPrivilegesEnum.Reporter.getValue())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CannotCreate));
				return false;
			}
			return true;
		}
		
		/**
		 * Flow: resolve volume and optional folder, freeze the replay, stop there unless a view is
		 * wanted, otherwise poll until frozen, create or move the view, map it, and save an expiry
		 * record.
		 */
		protected boolean runCommandInternal()
		{
			SystemObject sysCom = StorageCenterCLIMain.getSystemCom();
			VolumeFolderObject volFolder = null;
			VolumeObject volume;

			volume = getVolumeByIndex(sysCom, volIndexOption, volumeOption, deviceOption, snOption, false, true);
			
			if(volume == null) return false;

			if(folderOption.hasOption() || folderIndexOption.hasOption())
			{
				// A folder index of -1 tells getVolumeFolder that only the folder name was given.
				volFolder = getVolumeFolder(sysCom, folderOption.getValue(), (folderIndexOption.hasOption() ? folderIndexOption.getValue() : -1));
				if(volFolder == null) return false;
			}
			
			// Default name is "CUReplay_" followed by the current time as formatted by
			// DateUtil.dateToDailySecond; a given name replaces it.
			String name = "CUReplay_" + DateUtil.dateToDailySecond(new Date());
			if(nameOption.hasOption())
				name = nameOption.getValue();

			int expires = 0;
			if(expireOption.hasOption())
				expires = expireOption.getValue();
			
			// index of the active PITC, which becomes the new replay once frozen
			long currentTime = volume.getActivePitcIndex();
			
			// expires stays 0 both when the option is absent and when it is given as 0, so either
			// case logs the no-expire message.
			if(expires == 0)
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CreateReplMessNoExpire, name, volume.getName()));
			else
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CreateReplMess, name, volume.getName(), Integer.toString(expires)));
			
			// On failure the system error string is logged and nothing else is attempted.
			if(!volume.pitc(sysCom, name, expires))
			{
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ErrorCreatingReplay, volume.getName(), sysCom.getErrorStr()));
				return false;
			}
			
			// A view is built only when a view name, a server name or a server index was given;
			// otherwise the command ends once the replay is frozen.
			if(!viewOption.hasOption() &&
					!serverOption.hasOption() &&
					!serverIndexOption.hasOption())
			{
				return true;
			}
			
			// Polls at most 200 times with a 5-second sleep, so the wait for the freeze lasts up
			// to about 1000 seconds before giving up.
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_WaitToCreate));
			int attempts = 0;
			Object pitc;
			
			// try to get the PITC that was just created 
			do
			{
				// Looks up the PITC by the volume's snapshot history and the active index captured
				// before the freeze, which is the replay just created.
				pitc = PitcObject.get(sysCom, volume.getSnapshotHistoryIndex(), currentTime, ScVolumeObjCache.PITC_ATTRIBUTES);
				
				// A failed lookup ends the command at once rather than retrying.
				if(pitc == null)
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_NewReplayNotFound, sysCom.getErrorStr()));
					return false;
				}
				// Leaving through break keeps pitc pointing at the frozen object, so the check
				// after the loop passes.
				if(((PitcObject)pitc).getState() == PITCStateEnum.Frozen.getValue())
				{
					break;
				}
				
				Util.sleepInSeconds(5L);
				attempts++;
			}while(attempts < 200);
			
			// Reached without break only after all 200 attempts; the replay still exists but no
			// view is built.
			if(((PitcObject)pitc).getState() != PITCStateEnum.Frozen.getValue())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ErrorNotFrozen));
				return false;
			}
			
			/****************************************************************************************************/
			// for these options, we need to create the view volume
			// get what name we'll use
			String viewName = volume.getName() + " CU View";

			if(viewOption.hasOption())
				viewName = viewOption.getValue();

			PitcObject pitcObject = (PitcObject)pitc;
			// No replay name is passed because the PITC object is already known; move and no-move
			// flags decide what happens if a same-named view exists.
			VolumeObject newVolume = createViewFromPitc(sysCom, volume, null, viewName, moveOption.hasOption(), !nomovereplayOption.hasOption(), 
					volFolder, pitcObject);
			if(newVolume == null) return false;

			// map the view to the server if requested
			long serverObjIndex = 0;
			// If mapping fails, the volume returned by createViewFromPitc is deleted, which is
			// also the case when that volume was an existing view that got moved.
			if(serverOption.hasOption() || serverIndexOption.hasOption())
			{
				if(!runMapVolume(sysCom, newVolume, serverOption, serverIndexOption, localportOption, remoteportOption, 
						singlePathOption, readOption, null, lunOption))
				{
					newVolume.deleteObject(sysCom);
					return false;
				}
				
				// get the server index to use later when persisting this mapping
				if(StorageCenterCLIMain.getSystemVersionCompare(sysCom) >= StorageCenterCLIMain.VERSION_50)
				{
					MappingServerObject mapServer = getMappingServer(sysCom, serverOption.getValue(), (serverIndexOption.hasOption() ? serverIndexOption.getValue() : -1));
					if(mapServer != null)
						serverObjIndex = mapServer.getIndex();
				}
				else
				{
					ServerObject server = getServer(sysCom, serverOption.getValue(), (serverIndexOption.hasOption() ? serverIndexOption.getValue() : -1));
					if(server != null)
						serverObjIndex = server.getIndex();
				}
			}

			// Example: a view expiry of 30 gives a deadline of now plus 30*60*1000 = 1,800,000 ms;
			// zero or negative values store nothing.
			if(viewExpireOption.hasOption())
			{
				long timeToExpire = viewExpireOption.getValue();
				if(timeToExpire > 0)
				{
					// save this info for later unmap
					sysCom.get();
					
					// sysCom.get() just above refreshes the system object so getSystemSN holds the
					// serial that checkviews compares against.
					new StorableServerMapping(sysCom.getSystemSN(), newVolume.getIndex(), 
							serverObjIndex, System.currentTimeMillis() + (timeToExpire * 60 * 1000), purgeOption.hasOption()).addStorableServerMap();
				}
			}
			
			return true;
		}
	}
	
	/**
	 * Lists every replay of every volume as one row each.
	 */
	class ReplayShowCommand extends CompCLIShowCommand
	{
		public ReplayShowCommand(CompCLICommand parent)
		{
			super(parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.Replay_showDesc));
		}
		
		/**
		 * Fetches all PITCs grouped by snapshot history and all volumes in two bulk calls, then
		 * joins them in memory by snapshot history index.
		 */
		protected boolean gatherObjects()
		{
			VolumeObject volume = null;
			
			SystemObject sysCom = StorageCenterCLIMain.getSystemCom();
			
			HashMap pitcs = PitcObject.getBulkIntoHistoryHash(sysCom, PITC_ATTRIBUTES, null);
			// Failure of either bulk call aborts the listing with the system error string.
			if(pitcs == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExGettingReplays, sysCom.getErrorStr()));
				return false;
			}
			
			ArrayList volumes = VolumeObject.getBulk(sysCom, VOLUME_ATTRIBUTES);
			if(volumes == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sysCom.getErrorStr()));
				return false;
			}
			
			Iterator volumeIt = volumes.iterator();
			while(volumeIt.hasNext())
			{
				volume = (VolumeObject)volumeIt.next();
				// Volumes with no entry in the hash are skipped with only a debug message.
				ArrayList volPitcs = (ArrayList)pitcs.get(volume.getSnapshotHistoryIndex());
				if(volPitcs == null)
				{
					StorageCenterCLIMain.debugLog(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_NoReplaysFoundForVolume, volume.getName()));
					continue;
				}
				
				Iterator it = volPitcs.iterator();
				while(it.hasNext())
				{
					PitcObject pitc = (PitcObject)it.next();
					ShowObject showObject = createNewObject();
					showObject.addAttribute(ATTR_Volume, volume.getName());
					
					showObject.addAttribute(ATTR_VolumeIndex, Long.toString(volume.getIndex()));
					
					// Printed id has the form
					// originalSystemId-originalCopyHistory-originalCopyIndex, the format
					// getPitcFromIndex accepts.
					showObject.addAttribute(ATTR_Index, pitc.getOriginalSystemId() + "-" + pitc.getOriginalCopyHistory() + "-" + pitc.getOriginalCopyIndex());
					
					// Summary-state replays leave the loop before addObject, so no row for them is
					// added here.
					if(pitc.getState() == PITCStateEnum.Summary.getValue())
						continue;
					// The active PITC has no freeze time, so a fixed "active" label is shown
					// instead.
					if(pitc.getState() == PITCStateEnum.Active.getValue())
					{
						showObject.addAttribute(ATTR_Freeze, CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Active));
					}
					else
					{
						showObject.addAttribute(ATTR_Freeze, pitc.getFreezeTime());
					}
					
					// A blank or all-space expire time is shown as the "never" message.
					if(pitc.getExpireTime().trim().length() == 0)
					{
						showObject.addAttribute(ATTR_Expire, CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Never));
					}
					else
						showObject.addAttribute(ATTR_Expire, pitc.getExpireTime().trim());
					
					// consistency (if any)
					if(pitc.getOriginalConsistencyGroupTag() != 0)
					{
						showObject.addAttribute(ATTR_Consistency, pitc.getOriginalSystemId() + "-" + pitc.getOriginalConsistencyGroupIndex() + 
								"-" + pitc.getOriginalConsistencyGroupTag());
					}
					
					showObject.addAttribute(ATTR_Name, pitc.getUserStr());
					
					addObject(showObject);
				}
			}
			
			return true;
		}
	}
	
	/**
	 * Removes server mappings and view volumes whose saved expiry has passed.
	 */
	class ReplayCheckViewsCommand extends CompCLISubcommand
	{
		public ReplayCheckViewsCommand(CompCLICommand parent)
		{
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Replay_checkviews), CuMessageCatalog.getMessage(CuMessageCatalog.Replay_checkviewsDesc));
		}
		/**
		 * This subcommand takes no options, so nothing can be missing.
		 */
		protected boolean checkRequiredOptions()
		{
			return true;
		}
		
		/**
		 * Same rule as the other subcommands: only Reporter is refused.
		 */
		protected boolean checkUserPrivilege()
		{
			int privs = getUserPrivileges();
			if(privs == UserPrivilegesEnum.Reporter.getValue())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CannotCheckViews));
				return false;
			}
			return true;
		}
		/**
		 * Reads viewsSaved.txt from the working directory, handles each saved record, and writes
		 * the file back only when records were removed.
		 */
		protected boolean runCommandInternal()
		{
			SystemObject sysCom = StorageCenterCLIMain.getSystemCom();
			ArrayList views;
			StorableServerMapping currMap;

			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CheckViewMessage, "viewsSaved.txt"));
			
			try
			{
				// Each line of the file is one serialized StorableServerMapping; an unreadable
				// file ends the command with the IO message.
				views = Util.fileToStrings("viewsSaved.txt");
			}catch(IOException e)
			{
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ErrorViewStateFile, "viewsSaved.txt"));
				StorageCenterCLIMain.log(e.getMessage());
				return false;
			}
			
			long currTime = System.currentTimeMillis();
			Iterator mapIterator;
			MappingProfileObject map;
				
			int startCnt = views.size();
			int cnt = 0;
			
			MappingObject mapObject;
			ArrayList mappings;
			
			// All mappings are fetched once, before the loop, so every record is matched against
			// this single snapshot of the mappings.
			if(StorageCenterCLIMain.getSystemVersionCompare(sysCom) >= StorageCenterCLIMain.VERSION_50)
			{
				mappings = MappingProfileObject.getBulk(sysCom, MAPPINGPROFILE_ATTRIBUTES);
				if(mappings == null)
				{
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapZones, sysCom.getErrorStr()));
					return false;
				}
			}
			else
			{
				mappings = MappingObject.getBulkVirtualization(sysCom, MAPPING_ATTRIBUTES);
				if(mappings == null)
				{
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapZones, sysCom.getErrorStr()));
					return false;
				}
			}

			// refresh the system object
			sysCom.get(); // ignore error for now
			
			String line;
			// cnt advances only when a line is kept; after views.remove(cnt) the next line slides
			// into position cnt. Example: lines A, B, C with A expired: A is removed, B becomes
			// index 0 and is checked next with cnt still 0.
			while(cnt < views.size())
			{
				line = (String)views.get(cnt);
				line = line.trim();
				if(line.length() == 0)
				{
					cnt++;
					continue; // empty line
				}
				try
				{
					// A line that fails to parse throws, and the catch below drops it from the
					// list.
					currMap = StorableServerMapping.CreateFromString(line);
					
					// skip entries saved for a different system
					if(sysCom.getSystemSN() != currMap.systemSN)
					{
						cnt++;
						continue;
					}
					
					// now check for expiration dates
					if(currMap.timeToExpire <= currTime)
					{
						if(StorageCenterCLIMain.getSystemVersionCompare(sysCom) >= StorageCenterCLIMain.VERSION_50)
						{
							mapIterator = mappings.iterator();
							while(mapIterator.hasNext())
							{
								map = (MappingProfileObject)mapIterator.next();
								// Every mapping with the saved server and volume ids is deleted,
								// not only the first; a failed delete is logged and the loop
								// carries on.
								if(map.getServer() == currMap.serverID &&
										map.getVolume() == currMap.volumeID)
								{
									StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_DeleteViewVolumeMaps), true);
									if(!map.deleteObject(sysCom))
										StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ErrorDeletingMap, sysCom.getErrorStr()), true);
								}
							}
						}
						else
						{
							mapIterator = mappings.iterator();
							while(mapIterator.hasNext())
							{
								mapObject = (MappingObject)mapIterator.next();
								if(mapObject.getServerId() == currMap.serverID &&
										mapObject.getVolumeId() == currMap.volumeID)
								{
									StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_DeleteViewVolumeMaps), true);
									if(!mapObject.deleteObject(sysCom))
										StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ErrorDeletingMap, sysCom.getErrorStr()), true);
								}
							}
						}
						
						
						// now delete or put in recycle bin the volume
						VolumeObject deleteMe = VolumeObject.get(sysCom, currMap.volumeID, null);
						if(deleteMe != null)
						{
							StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_PutVolRecycle, deleteMe.getName()), true);
							// If marking for delete fails, the line is kept so a later run tries
							// again.
							if(!deleteMe.markForDelete(sysCom))
							{
								cnt++; // skip it
								continue;
							}
							// With purge set, the volume is deleted after being marked; a failed
							// purge also keeps the line.
							if(currMap.purge)
							{
								StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_PurgeVolRecycle, deleteMe.getName()), true);
								if(!deleteMe.deleteObject(sysCom))
								{
									StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ErrorDeletingVolume, deleteMe.getName(), sysCom.getErrorStr()), true);
									cnt++; // skip it
									continue;
								}
							}
						}
						
						// if we get here, the server mapping is removed and the volume is deleted or gone
						views.remove(cnt);
					}
					else cnt++; // next server mapping
				}catch(Exception e)
				{
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExViewStateFile, e.toString()));
					// drop the bad entry and go to the next one
					views.remove(cnt);
				}
			}
			// File is rewritten without blank lines, joined with "\n"; if no line was removed the
			// file is left as is.
			if(startCnt != views.size())
			{
				StringBuffer buffer = new StringBuffer();
				for(int i = 0; i < views.size(); i++)
				{
					line = (String)views.get(i);
					line = line.trim();
					if(line.length() == 0) continue;
					if(i != 0) buffer.append("\n");
					buffer.append(line);
				}
				Util.stringToFile(buffer.toString(), "viewsSaved.txt");
			}
			return true;
		}
	}
	
	/**
	 * Expires frozen replays chosen by three-part index, or by volume plus name, or by volume plus
	 * last.
	 */
	class ReplayDeleteCommand extends CompCLISubcommand
	{
		public ReplayDeleteCommand(CompCLICommand parent)
		{
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Replay_delete), CuMessageCatalog.getMessage(CuMessageCatalog.Replay_deleteDesc));
			addAttribute(volumeOption);
			addAttribute(volIndexOption);
			addAttribute(snOption);
			addAttribute(deviceOption);
			addAttribute(nameOption);
			addAttribute(indexOption);
			addAttribute(lastOption);
		}
		/**
		 * Usage text filled with the parent command name and this subcommand's name.
		 */
		protected String getUsageString()
		{
			return CuMessageCatalog.getMessage(CuMessageCatalog.Replay_DeleteSyntax, parent.getCommandName(), getName());
		}
		/**
		 * Without index: exactly one volume selector plus name or last (both may be given). With
		 * index: no volume selector, name or last may accompany it.
		 */
		protected boolean checkRequiredOptions()
		{
			if(!indexOption.hasOption())
			{
				if(!checkVolumeIndexOptions() ||
						(!nameOption.hasOption() && !lastOption.hasOption()))
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_DeleteRequire));
					return false;
				}
			}
			else if(volumeOption.hasOption() || volIndexOption.hasOption() || snOption.hasOption() || deviceOption.hasOption() ||
					nameOption.hasOption() || lastOption.hasOption())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_DeleteRequire));
				return false;
			}
			return true;
		}
		
		/**
		 * Only the Reporter privilege value is refused.
		 */
		protected boolean checkUserPrivilege()
		{
			int privs = getUserPrivileges();
			if(privs == UserPrivilegesEnum.Reporter.getValue())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_InsufficientDeletePrivilege));
				return false;
			}
			
			return true;
		}
		
		/**
		 * Two paths: the index path deletes one frozen PITC after an access check; the volume path
		 * deletes every frozen PITC of the volume whose name matches.
		 */
		protected boolean runCommandInternal()
		{
			SystemObject sysCom = StorageCenterCLIMain.getSystemCom();
			VolumeObject volume;
			
			if(indexOption.hasOption())
			{
				PitcObject pitc = getPitcFromIndex(sysCom);
				if(pitc == null) return false;
				if(!userCanAccessPitc(sysCom, pitc))
				{
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_InsufficientDeletePrivilege));
					return false;
				}
				// Only frozen replays can be deleted by index; any other state logs an error and
				// returns false.
				if(pitc.getState() == PITCStateEnum.Frozen.getValue())
				{
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExpiringReplay, pitc.getUserStr(), pitc.getFreezeTime()));
					if(!pitc.deleteObject(sysCom))
					{
						StorageCenterCLIMain.log("Error: Expiring replay: " + sysCom.getErrorStr());
						return false;
					}
				}
				else
				{
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_OnlyDeleteFrozen, indexOption.getValue()));
					return false;
				}
			}
			else
			{
				volume = getVolumeByIndex(sysCom, volIndexOption, volumeOption, deviceOption, snOption, false, true);
				if(volume == null) return false;
			
				String name = nameOption.getValue();
	
				ArrayList pitcs;
				// With last, the name is taken from that replay and the list holds only it, so at
				// most one replay is deleted even when name was also given.
				if(lastOption.hasOption())
				{
					// -last: only the most recent frozen replay of the volume
					PitcObject last = getPitc(sysCom, volume, null);
					if(last == null) return false;
					name = last.getUserStr();
					pitcs = new ArrayList();
					pitcs.add(last);
				}
				else
					pitcs = PitcObject.getBulkHistory(sysCom, volume.getSnapshotHistoryIndex(), ScVolumeObjCache.PITC_ATTRIBUTES);
				if(pitcs == null)
				{
					StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExGettingReplays, sysCom.getErrorStr()));
					return false;
				}
			
	
				Iterator it = pitcs.iterator();
				// Every frozen replay whose user string equals the name case-insensitively is
				// deleted; the first failed delete stops the loop and returns false, leaving later
				// matches in place.
				while(it.hasNext())
				{
					PitcObject pitc = (PitcObject)it.next();
					if(pitc.getState() == PITCStateEnum.Frozen.getValue())
					{
						if(pitc.getUserStr().equalsIgnoreCase(name))
						{
							StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExpiringReplay, name, pitc.getFreezeTime()));
							if(!pitc.deleteObject(sysCom))
							{
								StorageCenterCLIMain.log("Error: Expiring replay: " + sysCom.getErrorStr());
								return false;
							}
						}
					}
				}
			}
			
			return true;
		}
	}
	
	/**
	 * Builds a view volume from an existing replay and optionally maps it to a server and saves an
	 * expiry record.
	 */
	class ReplayCreateViewCommand extends CompCLISubcommand
	{
		public ReplayCreateViewCommand(CompCLICommand parent)
		{
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Replay_createview), CuMessageCatalog.getMessage(CuMessageCatalog.Replay_createviewDesc));
			addAttribute(volumeOption);
			addAttribute(volIndexOption);
			addAttribute(snOption);
			addAttribute(deviceOption);
			addAttribute(nameOption);
			addAttribute(serverOption);
			addAttribute(serverIndexOption);
			addAttribute(lunOption);
			addAttribute(bootOption);
			addAttribute(readOption);
			addAttribute(lastOption);
			addAttribute(viewExpireOption);
			addAttribute(purgeOption);
			addAttribute(viewOption);
			addAttribute(moveOption);
			addAttribute(nomovereplayOption);
			addAttribute(folderOption);
			addAttribute(folderIndexOption);
			addAttribute(singlePathOption);
			addAttribute(localportOption);
			addAttribute(remoteportOption);
			addAttribute(indexOption);
		}
		/**
		 * Usage text filled with the parent command name and this subcommand's name.
		 */
		protected String getUsageString()
		{
			return CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CreateSyntax, parent.getCommandName(), getName());
		}
		/**
		 * Same selector rule as delete, plus checkViewIndexOptions, which needs exactly one of
		 * index, name and last, so name and last together fail here even though delete accepts
		 * them.
		 */
		protected boolean checkRequiredOptions()
		{
			if(!indexOption.hasOption())
			{
				if(!checkVolumeIndexOptions() ||
						(!nameOption.hasOption() && !lastOption.hasOption()))
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CreateViewRequire));
					return false;
				}
			}
			else if(volumeOption.hasOption() || volIndexOption.hasOption() || snOption.hasOption() || deviceOption.hasOption() ||
					nameOption.hasOption() || lastOption.hasOption())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CreateViewRequire));
				return false;
			}
			
			if(!checkViewIndexOptions())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CreateViewRequire));
				return false;
			}
			
			if(singlePathOption.hasOption() &&
					!serverOption.hasOption() &&
					!serverIndexOption.hasOption())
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
				{
					StorageCenterCLIMain.logWarning(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalPortDeprecated));
				}
			}
			
			if(!singlePathOption.hasOption())
			{
				if(remoteportOption.hasOption() ||
						localportOption.hasOption())
				{
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_LocalRemoteRequireServer));
					return false;
				}
			}
			
			// Boot and an explicit LUN are mutually exclusive.
			if(bootOption.hasOption() && lunOption.hasOption())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NoLunWithBootOption));
				return false;
			}

			return true;
		}
		
		/**
		 * Only the Reporter privilege value is refused.
		 */
		protected boolean checkUserPrivilege()
		{
			int privs = getUserPrivileges();
			if(privs == UserPrivilegesEnum.Reporter.getValue())
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_InsufficientViewVolPrivilege));
				return false;
			}
			
			return true;
		}
		
		/**
		 * Resolves the replay (by index, by name, or the last one), checks access, derives a view
		 * name, creates or moves the view, then maps it and saves its expiry as create does.
		 */
		protected boolean runCommandInternal()
		{
			SystemObject sysCom = StorageCenterCLIMain.getSystemCom();
			VolumeObject volume = null;
			
			// With index given, the volume stays null here and is taken from the replay further
			// down.
			if(!indexOption.hasOption())
			{
				volume = getVolumeByIndex(sysCom, volIndexOption, volumeOption, deviceOption, snOption, false, true);
				if(volume == null) return false;
			}
			
			VolumeFolderObject volFolder = null;
			if(folderOption.hasOption() || folderIndexOption.hasOption())
			{
				volFolder = getVolumeFolder(sysCom, folderOption.getValue(), (folderIndexOption.hasOption() ? folderIndexOption.getValue() : -1));
				if(volFolder == null) return false;
			}
			
			String pitcName = null;
			if(nameOption.hasOption())
			{
				pitcName = nameOption.getValue();
			}
			
			Object pitc = null;
			StorageCenterCLIMain.debugLog("Getting Replay with Index: " + indexOption.hasOption());
			// getPitc is reached only with a non-null volume, and a null pitcName there means
			// last.
			if(indexOption.hasOption())
				pitc = getPitcFromIndex(sysCom);
			else pitc = getPitc(sysCom, volume, pitcName);
			
			if(pitc == null) return false;
			if(!userCanAccessPitc(sysCom, (PitcObject)pitc))
			{
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_InsufficientViewVolPrivilege));
				return false;
			}
			
			// Volume is looked up from the replay's create-volume index; it may still be null,
			// which the view-name logic and createViewFromPitc both allow for.
			if(volume == null) volume = getVolumeByIndex(sysCom, ((PitcObject)pitc).getCreateVolumeIndex());
			
			/****************************************************************************************************/
			// for these options, we need to create the view volume
			// get what name we'll use
			String viewName = ((PitcObject)pitc).getOriginalSystemId() + "-" + ((PitcObject)pitc).getOriginalCopyHistory() + "-" + ((PitcObject)pitc).getOriginalCopyIndex() + " CU View";
			if(volume != null)
			{
				viewName = volume.getName() + " CU View";
			}

			if(viewOption.hasOption())
				viewName = viewOption.getValue();

			// pitcName is only used for debug logging inside createViewFromPitc; the PITC object
			// decides the source.
			VolumeObject newVolume = createViewFromPitc(sysCom, volume, pitcName, viewName, moveOption.hasOption(),
					!nomovereplayOption.hasOption(), volFolder, (PitcObject)pitc);
			if(newVolume == null) return false;
			
			long serverObjIndex = 0;
			if(serverOption.hasOption() || serverIndexOption.hasOption())
			{
				// Same mapping call as create, with the boot option added; failure deletes the
				// returned volume.
				if(!runMapVolume(sysCom, newVolume, serverOption, serverIndexOption, localportOption, 
						remoteportOption, singlePathOption, readOption, null, lunOption, bootOption))
				{
					newVolume.deleteObject(sysCom);
					return false;
				}
				
				// get the server index to use later when persisting this mapping
				if(StorageCenterCLIMain.getSystemVersionCompare(sysCom) >= StorageCenterCLIMain.VERSION_50)
				{
					MappingServerObject mapServer = getMappingServer(sysCom, serverOption.getValue(), (serverIndexOption.hasOption() ? serverIndexOption.getValue() : -1));
					if(mapServer != null)
						serverObjIndex = mapServer.getIndex();
				}
				else
				{
					ServerObject server = getServer(sysCom, serverOption.getValue(), (serverIndexOption.hasOption() ? serverIndexOption.getValue() : -1));
					if(server != null)
						serverObjIndex = server.getIndex();
				}
			}
			
			if(viewExpireOption.hasOption())
			{
				// Minutes to milliseconds: 60 minutes gives now plus 3,600,000 ms; non-positive
				// values save nothing.
				long timeToExpire = viewExpireOption.getValue();
				if(timeToExpire > 0)
				{
					// save this info for later unmap
					sysCom.get();
					
					new StorableServerMapping(sysCom.getSystemSN(), newVolume.getIndex(), 
							serverObjIndex, System.currentTimeMillis() + (timeToExpire * 60 * 1000), purgeOption.hasOption()).addStorableServerMap();
				}
			}

			return true;
		}
		
		
	}
	
	// used to check what view volume options were specified when creating
	private boolean checkViewIndexOptions()
	{
		// Counts the replay selectors given. Example: name plus last gives 2, so the check fails;
		// none given gives 0 and also fails.
		int cnt = 0;
		
		if(indexOption.hasOption())
			cnt++;
		if(nameOption.hasOption())
			cnt++;
		if(lastOption.hasOption())
			cnt++;
		
		if(cnt != 1) return false;
		
		return true;
	}
	
	// used to check what options to identify the volume were specified when creating or deleting
	private boolean checkVolumeIndexOptions()
	{
		// Exactly one of volume name, volume index, serial number and device id must be present;
		// zero or two or more fail.
		int cnt = 0;
		
		if(volumeOption.hasOption())
			cnt++;
		if(volIndexOption.hasOption())
			cnt++;
		if(snOption.hasOption())
			cnt++;
		if(deviceOption.hasOption())
			cnt++;
		
		if(cnt != 1) return false;
		
		return true;
	}
	
	/**
	 * Parses the index option and finds the matching PITC across the whole system, returning null
	 * after logging on any problem.
	 */
	private PitcObject getPitcFromIndex(SystemObject sysCom)
	{
		String pitcIndex = indexOption.getValue();
		StorageCenterCLIMain.debugLog("Getting Replay with Index: " + indexOption.getValue());
		// "101-5-42" splits into three parts; "101-5" or "101-5-42-7" is rejected as a bad format.
		String strs[] = Util.splitString(pitcIndex, '-');
		if(strs.length != 3)
		{
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_BadIndexFormat, indexOption.getValue()));
			return null;
		}
		
		try
		{
			// A non-numeric part throws NumberFormatException, caught below as a bad format
			// (logged without the value).
			int backSystemId = Integer.parseInt(strs[0]);
			int backCopyHistoryId = Integer.parseInt(strs[1]);
			int backCopyIndex = Integer.parseInt(strs[2]);
			ArrayList filters = new ArrayList(3);
			filters.add(new XMLFilter("OriginalSystemId", backSystemId));
			filters.add(new XMLFilter("OriginalCopyHistory", backCopyHistoryId));
			filters.add(new XMLFilter("OriginalCopyIndex", backCopyIndex));
			// Filters on the three original ids; when more than one PITC matches, the first one
			// returned is used.
			ArrayList pitcs = PitcObject.getBulk(sysCom, null, filters);
			if(pitcs == null || pitcs.size() == 0)
			{
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ReplayNotFoundByIndex, indexOption.getValue(), sysCom.getErrorStr()));
				return null;
			}
			
			return (PitcObject)pitcs.get(0);
		}catch(Exception e)
		{
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_BadIndexFormat));
			return null;
		}
	}
	
	/**
	 * Two modes: a null name returns the newest frozen replay, which is the parent of the volume's
	 * active PITC; a non-null name returns the last frozen replay with that name. volume must be
	 * non-null, since it is read in the first line.
	 */
	private static PitcObject getPitc(SystemObject sysCom, VolumeObject volume, String pitcName)
	{
		StorageCenterCLIMain.debugLog("\t\tGetPitc [SN: " + sysCom.getSerialNumber() + "][Volume: " + volume.getIndex() + "][PitcName: " + (pitcName == null ? "null" : pitcName) + "]");
		
		// Last option, get the last frozen replay
		if(pitcName == null)
		{
			// The volume is re-read from the system so its active PITC index and recycle-bin state
			// are current.
			VolumeObject currVolume = VolumeObject.get(sysCom, volume.getIndex(), null);
			if(currVolume == null)
			{
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExGettingVolume, sysCom.getErrorStr()));
				return null;
			}
			// A volume in the recycle bin yields no replay.
			if(currVolume.isMarkedForDelete())
			{
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExGettingVolumeBin));
				return null;
			}
			
			// get current Active PITCs PITC ID to get the frozen PITC identified by that parent
			PitcObject activePitc = PitcObject.get(sysCom, currVolume.getSnapshotHistoryIndex(), 
					currVolume.getActivePitcIndex(), ScVolumeObjCache.PITC_ATTRIBUTES);
			if(activePitc == null)
			{
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExGettingReplayNoActive));
				return null;
			}
			
			StorageCenterCLIMain.debugLog("\t\t\tActive Pitc [History: " + activePitc.getHistory() + "][Index: " + 
					activePitc.getIndex() + "]");
			
			// The parent index is cast to int for the lookup; a missing parent means the volume
			// has no frozen replay yet.
			long lastPitcIndex = activePitc.getParentIndex();
			PitcObject pitcObject = PitcObject.get(sysCom, currVolume.getSnapshotHistoryIndex(), 
					(int)lastPitcIndex, ScVolumeObjCache.PITC_ATTRIBUTES);
			
			if(pitcObject == null)
			{
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExGettingReplayNoReplays, currVolume.getName()));
				return null;
			}
			
			StorageCenterCLIMain.debugLog("\t\t\tLast Frozen Pitc [History: " + pitcObject.getHistory() + "][Index: " + 
					pitcObject.getIndex() + "][Name: " + pitcObject.getFreezeTime() + "]");
			
			return pitcObject;
		}
		
		// Find named replay
		ArrayList pitcs = PitcObject.getBulkHistory(sysCom, volume.getSnapshotHistoryIndex(), ScVolumeObjCache.PITC_ATTRIBUTES);
		if(pitcs == null)
		{
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExGettingReplays, sysCom.getErrorStr()));
			return null;
		}
		
		PitcObject pitc = null;
		// run the list backwards to find the last replay
		for(int i = pitcs.size() - 1; i >= 0; i--)
		{
			PitcObject pitcObject = (PitcObject)pitcs.get(i);
			
			if(pitcObject.getState() != PITCStateEnum.Frozen.getValue())
				continue;
			// Matching is case-insensitive and the scan runs from the end, so the last match in
			// list order wins.
			if(pitcObject.getUserStr().equalsIgnoreCase(pitcName))
			{
				pitc = pitcObject;
				break;
			}
		}
		
		if(pitc == null)
		{
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExGettingReplayNoName, pitcName, volume.getName()));
			return null;
		}
		
		return pitc;
	}
	
	
	/**
	 * Returns a freshly read view volume for pitcObject, or null after logging. A new view is
	 * created unless a view with the same name already exists in the same snapshot history, in
	 * which case it is moved only when moveIfPresent is true.
	 */
	private static VolumeObject createViewFromPitc(SystemObject sysCom, VolumeObject volume, String pitcName, String origViewName, boolean moveIfPresent, boolean createPitcOnOriginal, VolumeFolderObject viewFolder, PitcObject pitcObject)
	{
		StorageCenterCLIMain.debugLog("Creating View From Pitc [Volume: " + (volume == null ? "NULL" : volume.getIndex() + "") + "] [PitcName: " + pitcName + "] [ViewName: " + origViewName + "] [AllowMove: " + moveIfPresent + "] " + 
			"[VolFolder: " + (viewFolder == null ? "NULL" : viewFolder.getIndex() + "") + "] " + 
			"[Pitc: " + pitcObject.getHistory() + "-" + pitcObject.getIndex() + "] " + 
			"[PitcIndex: " + pitcObject.getOriginalSystemId() + "-" + pitcObject.getOriginalCopyHistory() + "-" + pitcObject.getOriginalCopyIndex() + "] ");
		
		VolumeObject newVolume = null;
		
		// there may already be a volume. Check for that volume.
		ArrayList volumes = ScVolumeObjCache.getVolumeList(sysCom);
		
		if(volume != null)
		{
			Iterator it = volumes.iterator();
			VolumeObject currVolume;
			while(it.hasNext())
			{
				currVolume = (VolumeObject)it.next();
				// just grab the first view volume
				if(currVolume.getSnapshotHistoryIndex() == volume.getSnapshotHistoryIndex() &&
						currVolume.getName().equalsIgnoreCase(origViewName))
				{
					newVolume = currVolume;
					break;
				}
			}
		}
		
		long numVols = volumes.size();

		if(newVolume == null)
		{
			StorageCenterCLIMain.debugLog("View is not found, create a View off the Replay [Name: " + origViewName + "][History: " + pitcObject.getHistory() + "][Index: " + pitcObject.getIndex() + "]");
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CreateViewMessage, origViewName, pitcObject.getUserStr(), pitcObject.getFreezeTime()));
			// createViewObject returns the new view's PITC, whose view volume index points at the
			// volume it created.
			PitcObject newPitc = pitcObject.createViewObject(sysCom, ScVolumeObjCache.PITC_ATTRIBUTES);
			if(newPitc == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ErrorCreatingView, sysCom.getErrorStr()));
				return null;
			}
			
			StorageCenterCLIMain.debugLog("View created - trying to find it");
			// now find the new view volume
			newVolume = VolumeObject.get(sysCom, newPitc.getViewVolumeIndex(), ScVolumeObjCache.VOLUME_ATTRIBUTES);
			if(newVolume == null)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sysCom.getErrorStr()));
				return null;
			}
			StorageCenterCLIMain.debugLog("View found from new PITCs ViewVolumeIndex [Index: " + newVolume.getIndex() + "] [Name: " + newVolume.getName() + "]");
			// change the name
			StorageCenterCLIMain.debugLog("Setting View Name and VolFoider [Name: " + origViewName + "] [VolFolder: " + (viewFolder == null ? "NULL" : viewFolder.getIndex() + "") + "]");
			// Folder and name are set on the object and sent in one modifyObject call; if it fails
			// the view stays with the system-given name.
			if(viewFolder != null)
				newVolume.setParentFolder(viewFolder.getIndex());
			newVolume.setName(origViewName);
			if(!newVolume.modifyObject(sysCom))
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ErrorSettingView, sysCom.getErrorStr()));
				return null;
			}
		}
		else
		{
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_MoveVolMessage, newVolume.getName()));
			// An existing view is never touched unless the move option was given.
			if(!moveIfPresent)
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_UseMoveOption));
				return null;
			}
			
			// need to specify whether we're going to freeze a replay before moving the view
			if(createPitcOnOriginal)
			{
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_CreateReplayOnOrgVol));
				String replayFreezeName = "CompCU move replay";
				// Freezes a replay named "CompCU move replay" on the existing view before
				// detaching it; the result is not checked, so the move goes on either way.
				newVolume.pitc(sysCom, replayFreezeName, 10080000);
			}
			else
			{
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_NoCreateReplayOnOrgVol));
			}

			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_RemoveMappingFromView, newVolume.getName()));
			// Mappings are removed before the view is re-attached to the chosen replay.
			if(!unmapVolume(sysCom, newVolume)) return null;
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_AttachingToNewReplay, newVolume.getName()));
			// attachPitc gets the PITC's own index, not its three-part original id.
			if(!newVolume.attachPitc(sysCom, pitcObject.getIndex()))
			{
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExAttachingViewVolume, sysCom.getErrorStr()));
				return null;
			}
		}

		// Re-reads the volume so the caller sees its state after rename or re-attach.
		VolumeObject viewVolume = VolumeObject.get(sysCom, newVolume.getIndex(), null);
		
		if(viewVolume == null)
		{
			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sysCom.getErrorStr()));
			return null;
		}
		
		return viewVolume;
	}
	
	// this function checks to see if this user can get/modify this PITC on this system
	
	private boolean userCanAccessPitc(SystemObject sysCom, PitcObject pitc)
	{
		// User is looked up by the connection's user name; a null result or the Admin value grants
		// access without further checks.
		UserObject user = getUser(sysCom, sysCom.getUser(), 0);

		// admins (or an unknown user) can access everything
		if(user == null || user.getUserPrivileges() == UserPrivilegesEnum.Admin.getValue())
			return true;

		// first, get the PITCs for all the volumes for this system
		HashMap volPitcHash = PitcObject.getBulkIntoHistoryHash(sysCom, PITC_ATTRIBUTES, null);
		if(volPitcHash == null)
		{
			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExGettingReplays, sysCom.getErrorStr()));
			return false;
		}
		
		ArrayList allVolumes = VolumeObject.getBulk(sysCom, VOLUME_ATTRIBUTES);
		if(allVolumes == null)
		{
			StorageCenterCLIMain.logError( CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sysCom.getErrorStr()));
			return false;
		}

		// make one big array of all PITCs
		ArrayList pitcs = new ArrayList();
		Iterator volumeIt = allVolumes.iterator();

		while(volumeIt.hasNext())
		{
			VolumeObject volume = (VolumeObject)volumeIt.next();
			// Volumes with no PITC entry are skipped with a debug message.
			ArrayList volPitcs = (ArrayList)volPitcHash.get(volume.getSnapshotHistoryIndex());
			if(volPitcs == null)
			{
				StorageCenterCLIMain.debugLog(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_NoReplaysFoundForVolume, volume.getName()));
				continue;
			}
			pitcs.addAll(volPitcs);
		}

		// Access is granted only when the target PITC is found in that list, matched through
		// PitcObject's equals.
		return pitcs.contains(pitc);
	}
}

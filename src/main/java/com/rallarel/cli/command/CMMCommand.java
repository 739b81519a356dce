/*
 * Builds the "cmm" CLI command for copy, mirror and migrate operations between volumes, and hangs
 * six subcommands off it: show, copy, mirror, migrate, delete and modify. The three create
 * subcommands follow the same path. They check that both option indices are present, check the
 * caller's privilege, validate both volumes with checkVolume, refuse a destination already used by
 * any existing CMM, settle the priority (default Medium), and finally call createCMM. The show
 * subcommand fetches every CMM and every volume in bulk and joins them by volume index into one
 * row per CMM. The option and column attributes are static, so the same instances are shared by
 * every subcommand that adds them.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.BoolCLIAttribute;
import com.rallarel.cli.attributes.EnumCLIAttribute;
import com.rallarel.cli.attributes.IntCLIAttribute;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.CMMPriorityEnum;
import com.rallarel.scapi.enumerator.CMMTypeEnum;
import com.rallarel.scapi.enumerator.SnapshotTypeEnum;
import com.rallarel.scapi.enumerator.UserPrivilegesEnum;
import com.rallarel.scapi.replication.CMMObject;
import com.rallarel.scapi.volume.VolumeObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * CLI command for copy, mirror and migrate operations between volumes.
 */
public class CMMCommand extends CompCLICommand {
	
	/**
	 * Source volume index, added by copy, mirror and migrate; its presence is enforced by each of
	 * their checkRequiredOptions methods, not by this declaration.
	 */
	private static final IntCLIAttribute sourceVolOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_sourceIndex),
																			CuMessageCatalog.getMessage(CuMessageCatalog.CMM_sourceIndexDesc), false);
	
	private static final IntCLIAttribute destVolOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_destIndex),
																			CuMessageCatalog.getMessage(CuMessageCatalog.CMM_destIndexDesc), false);
	
	/**
	 * Priority parsed against CMMPriorityEnum; every subcommand that reads it still passes the
	 * value through isPriorityValid before using it.
	 */
	private static final EnumCLIAttribute priorityOption = new EnumCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_priority),
			CuMessageCatalog.getMessage(CuMessageCatalog.CMM_priorityDesc), CMMPriorityEnum.class, false);
	
	/**
	 * When this option is absent, the create subcommands fall back to false for copy history.
	 */
	private static final BoolCLIAttribute copyHistoryOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_copyHistory),
			CuMessageCatalog.getMessage(CuMessageCatalog.CMM_copyHistoryDesc), true, false);
	
	/**
	 * Only migrate adds this option; setting it together with the reverse-mirror option is
	 * rejected in migrate's runCommandInternal.
	 */
	private static final BoolCLIAttribute deleteSourceOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_deleteSource),
			CuMessageCatalog.getMessage(CuMessageCatalog.CMM_deleteSourceDesc), true, false);
	
	private static final BoolCLIAttribute reverseMirrorOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_reverseMirror),
			CuMessageCatalog.getMessage(CuMessageCatalog.CMM_reverseMirrorDesc), true, false);
	
	/**
	 * Index of an existing CMM, used by delete and modify to fetch it with getCMM.
	 */
	private static final IntCLIAttribute indexOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_index),
																			CuMessageCatalog.getMessage(CuMessageCatalog.CMM_indexDesc), false);
	
	/**
	 * Columns of the show output; SourceVolName and DestVolName stay unset for a row whose volume
	 * index is missing from the volume map, and ReverseMirror and DeleteSource are filled only for
	 * Swap-type CMMs.
	 */
	private static ShowAttribute ATTR_Index = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_Index), 6, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_IndexDesc));
	private static ShowAttribute ATTR_Type = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_Type), 11, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_TypeDesc));
	private static ShowAttribute ATTR_SourceVolIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_SourceVolumeIndex), 10, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_SourceVolumeIndexDesc));
	private static ShowAttribute ATTR_SourceVolName = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_SourceVolumeName), 32, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_SourceVolumeNameDesc));
	private static ShowAttribute ATTR_DestVolIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_DestinationVolumeIndex), 15, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_DestinationVolumeIndexDesc));
	private static ShowAttribute ATTR_DestVolName = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_DestinationVolumeName), 32, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_DestinationVolumeNameDesc));
	private static ShowAttribute ATTR_State = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_State), 15, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_StateDesc));
	private static ShowAttribute ATTR_CurrentPosition = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CurrentPosition), 16, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CurrentPositionDesc));
	private static ShowAttribute ATTR_TotalCopySize = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_TotalCopySize), 15, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_TotalCopySizeDesc));
	private static ShowAttribute ATTR_Priority = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_Priority), 15, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_PriorityDesc));
	private static ShowAttribute ATTR_CopyHistory = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CopyHistory), 12, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CopyHistoryDesc));
	private static ShowAttribute ATTR_CurrentReplay = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CurrentReplay), 15, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CurrentReplayDesc));
	private static ShowAttribute ATTR_ReverseMirror = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_ReverseMirror), 12, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_ReverseMirrorDesc));
	private static ShowAttribute ATTR_DeleteSource = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_DeleteSource), 12, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_DeleteSourceDesc));
	
	/**
	 * ShowAttributes for this command, in order of display.
	 */
	private static ShowAttribute[] cmmAttributes = new ShowAttribute[] {
		ATTR_Index,
		ATTR_Type,
		ATTR_SourceVolIndex,
		ATTR_SourceVolName,
		ATTR_DestVolIndex,
		ATTR_DestVolName,
		ATTR_State,
		ATTR_CurrentPosition,
		ATTR_TotalCopySize,
		ATTR_Priority,
		ATTR_CopyHistory,
		ATTR_CurrentReplay,
		ATTR_ReverseMirror,
		ATTR_DeleteSource
	};
	
	
	/**
	 * The subcommand objects are not assigned to any field; each receives this command as its
	 * parent, so any link back to this command is made inside their constructors.
	 */
	public CMMCommand() {
		super(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_cmm));
		
		new CMMShowCommand(this);
		new CopyCreateCommand(this);
		new MirrorCreateCommand(this);
		new MigrateCreateCommand(this);
		new CMMDeleteCommand(this);
		new CMMModifyCommand(this);
	}

	/**
	 * CMMObject.create takes the destination index before the source index, the reverse of this
	 * method's parameter order, so keep the two swapped when editing the call. Returns false after
	 * logging the system's error string when create yields null or a required start fails, and
	 * true otherwise.
	 */
	private boolean createCMM(SystemObject sc, long sourceVolIndex, 
			                  long destVolIndex, int type, int priority, boolean bDeleteSrc, boolean bReverseMirror, boolean bCopyHistory) {
		CMMObject cmm = CMMObject.create(sc, destVolIndex, sourceVolIndex, type, priority, bDeleteSrc, bReverseMirror, bCopyHistory);
		if (cmm == null) {
			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_ErrorCreating, sc.getErrorStr()));
			return false;
		}

		// Systems comparing at or above VERSION_50 skip the start call, so on them a true result
		// means only that create returned an object.
		if (StorageCenterCLIMain.getSystemVersionCompare(sc) < StorageCenterCLIMain.VERSION_50) {
			// Before 5.0 the CMM has to be started explicitly
			if (!cmm.start(sc)) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_ErrorStarting, sc.getErrorStr()));
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Accepts exactly the High, Medium and Low values; any other integer returns false, and the
	 * callers then log CMM_InvalidPriority and stop.
	 */
	private boolean isPriorityValid(int priority) {
		return priority == CMMPriorityEnum.High.getValue() ||
		       priority == CMMPriorityEnum.Medium.getValue() ||
		       priority == CMMPriorityEnum.Low.getValue();
	}
	
	/**
	 * A null from getVolumeByIndex returns false without any message being logged by this method;
	 * a found volume is rejected only when its admin status is 4.
	 */
	private boolean checkVolume(SystemObject sc, long volIndex) {
		VolumeObject volume = getVolumeByIndex(sc, volIndex);
		if (volume == null) {
			return false;
		}

		// Admin status 4: the volume is in the recycle bin
		if (volume.getAdminStatus() == 4) {
			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_VolumeInRecycleBin, volIndex));
			return false;
		}
		
		return true;
	}

	/**
	 * Show subcommand whose rows use the cmmAttributes columns; gatherObjects fills the rows
	 * through addObject.
	 */
	class CMMShowCommand extends CompCLIShowCommand {

		public CMMShowCommand(CompCLICommand parent) {
			super(parent, cmmAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_ShowDesc));
		}

		@Override
		protected boolean gatherObjects() {
			// Both bulk fetches below must succeed, and a null from either ends the whole show
			// with false before any row is added.
			SystemObject sc = StorageCenterCLIMain.getSystemCom();

			// get the CMMObjects
			ArrayList<CMMObject> list = CMMObject.getBulk(sc, CMM_ATTRIBUTES);
			if (list == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingCMMs, sc.getErrorStr()));
				return false;
			}

			// get the Volume Objects
			HashMap<Long, VolumeObject> hmVolume = VolumeObject.getBulkIntoHashMap(sc, VOLUME_ATTRIBUTES2, null);
			if (hmVolume == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sc.getErrorStr()));
				return false;
			}

			// isReplication starts false for each CMM and becomes true if either its source or its
			// destination volume has the Replication snapshot type.
			for (CMMObject cmm : list) {
				boolean isReplication = false;
				ShowObject showObj = new ShowObject("cmm", cmmAttributes);

				showObj.addAttribute(ATTR_Index, cmm.getIndex());
				
				long sourceVolIndex = cmm.getSourceVolume();
				VolumeObject sourceVolume = hmVolume.get(sourceVolIndex);
				if (sourceVolume == null) {
					//Failsafe. Add all info we are able to get. The volume may have been deleted.
					showObj.addAttribute(ATTR_SourceVolIndex, Long.toString(sourceVolIndex));					
				} else {
					showObj.addAttribute(ATTR_SourceVolIndex, Long.toString(sourceVolume.getIndex()));
					showObj.addAttribute(ATTR_SourceVolName, sourceVolume.getName());
					if (sourceVolume.getSnapshotType() == SnapshotTypeEnum.Replication.getValue()) {
						isReplication = true;
					}
				}

				long destVolIndex = cmm.getDestVolume();
				VolumeObject destVolume = hmVolume.get(destVolIndex);
				if (destVolume == null) {
					//Failsafe. Add all info we are able to get. The volume may have been deleted.
					showObj.addAttribute(ATTR_DestVolIndex, Long.toString(destVolIndex));					
				} else {
					showObj.addAttribute(ATTR_DestVolIndex, Long.toString(destVolume.getIndex()));
					showObj.addAttribute(ATTR_DestVolName, destVolume.getName());
					if (destVolume.getSnapshotType() == SnapshotTypeEnum.Replication.getValue()) {
						isReplication = true;
					}
				}

				// For example, a CMM whose type description is "Mirror" and whose destination
				// volume has the Replication snapshot type is shown with type "Replication
				// Mirror".
				String cmmtype = cmm.getTypeEnum().getDescription();
				if (isReplication)
					cmmtype = "Replication " + cmmtype;	//$NON-NLS-1$
				
				showObj.addAttribute(ATTR_Type, cmmtype);
				showObj.addAttribute(ATTR_State, cmm.getStateEnum().getDescription());
				showObj.addAttribute(ATTR_CurrentPosition, Long.toString(cmm.getCurrentPosition()));
				showObj.addAttribute(ATTR_TotalCopySize, Long.toString(cmm.getTotalCopySize()));
				showObj.addAttribute(ATTR_Priority, cmm.getPriorityEnum().getDescription());
				showObj.addAttribute(ATTR_CopyHistory, cmm.getCopyHistoryEnum().getDescription());
				showObj.addAttribute(ATTR_CurrentReplay, Long.toString(cmm.getCurrentPitc()));
				
				// Swap is the type the migrate subcommand creates, so only those rows carry the
				// reverse-mirror and delete-source values that migrate can set.
				if (cmm.getType() == CMMTypeEnum.Swap.getValue()) {
					showObj.addAttribute(ATTR_ReverseMirror, cmm.getMirrorBackAfterSwap());
					showObj.addAttribute(ATTR_DeleteSource, cmm.getDoPostSwapDeleteEnum());
				}
				
				// The row is added only after all of its columns are filled.
				addObject(showObj);
			}

			return true;
		}
	}

	
	/**
	 * Copy subcommand; it differs from mirror only in the CMM type passed to createCMM.
	 */
	private class CopyCreateCommand extends CompCLISubcommand {

		public CopyCreateCommand(CompCLICommand parent) {
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_copy), CuMessageCatalog.getMessage(CuMessageCatalog.CMM_copyDesc));

			addAttribute(sourceVolOption);
			addAttribute(destVolOption);
			addAttribute(priorityOption);
			addAttribute(copyHistoryOption);
		}

		@Override
		protected String getUsageString() {
			return CuMessageCatalog.getMessage(CuMessageCatalog.CMM_SyntaxStr, parent.getCommandName(), getName());
		}

		@Override
		protected boolean checkRequiredOptions() {
			// Both volume indices are mandatory, while priority and copy history are optional and
			// get defaults in runCommandInternal.
			if (sourceVolOption.hasOption() && destVolOption.hasOption()) {
				return true;
			}

			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CreateRequires));
			return false;
		}

		@Override
		protected boolean checkUserPrivilege() {
			// Only the Reporter privilege is refused; any other privilege value may create a CMM.
			if (getUserPrivileges() == UserPrivilegesEnum.Reporter.getValue()) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CannotCreate));
				return false;
			}

			return true;
		}

		@Override
		protected boolean runCommandInternal() {
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			
			long srcIndex = sourceVolOption.getValue();
			long destIndex = destVolOption.getValue();
			
			// The || short-circuits, so the destination volume is not checked, and logs nothing,
			// once the source check fails.
			if (!checkVolume(sc, srcIndex) || !checkVolume(sc, destIndex)) {
				return false;
			}
			
			// find if the volume is already used as a destination in a CMM
			// get the CMMObjects
			ArrayList<CMMObject> list = CMMObject.getBulk(sc, CMM_ATTRIBUTES);
			if (list == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingCMMs, sc.getErrorStr()));
				return false;
			}
			
			// Any existing CMM with the same destination index blocks creation, whatever its type
			// or state; the source volume is not checked against existing CMMs.
			for (CMMObject cmm : list) {
				if (cmm.getDestVolume() == destIndex) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_DestinationUsed, destIndex));
					return false;
				}
			}

			// With no priority option the CMM is created at Medium; an explicit value skips this
			// default but must pass isPriorityValid.
			int priority = CMMPriorityEnum.Medium.getValue();
			if (priorityOption.hasOption()) {
				priority = priorityOption.getValue();
				if (!isPriorityValid(priority)) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_InvalidPriority));
					return false;
				}
			}

			boolean copyHistory = false;
			if (copyHistoryOption.hasOption()) {
				copyHistory = copyHistoryOption.getValue();
			}
			
			// Copy never deletes the source or reverses a mirror, so both of those flags are
			// passed as false.
			if (!createCMM(sc, srcIndex, destIndex, CMMTypeEnum.Copy.getValue(), priority, false, false, copyHistory)) {
				return false;
			}
			
			return true;
		}
	}
	
	/**
	 * Mirror subcommand; its options and checks match copy, and only the CMM type differs.
	 */
	private class MirrorCreateCommand extends CompCLISubcommand {

		public MirrorCreateCommand(CompCLICommand parent) {
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_mirror), CuMessageCatalog.getMessage(CuMessageCatalog.CMM_mirrorDesc));

			addAttribute(sourceVolOption);
			addAttribute(destVolOption);
			addAttribute(priorityOption);
			addAttribute(copyHistoryOption);
		}

		@Override
		protected String getUsageString() {
			return CuMessageCatalog.getMessage(CuMessageCatalog.CMM_SyntaxStr, parent.getCommandName(), getName());
		}

		@Override
		protected boolean checkRequiredOptions() {
			if (sourceVolOption.hasOption() && destVolOption.hasOption()) {
				return true;
			}

			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CreateRequires));
			return false;
		}

		@Override
		protected boolean checkUserPrivilege() {
			if (getUserPrivileges() == UserPrivilegesEnum.Reporter.getValue()) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CannotCreate));
				return false;
			}

			return true;
		}

		@Override
		protected boolean runCommandInternal() {
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			
			long srcIndex = sourceVolOption.getValue();
			long destIndex = destVolOption.getValue();
			
			if (!checkVolume(sc, srcIndex) || !checkVolume(sc, destIndex)) {
				return false;
			}
			
			// find if the volume is already used as a destination in a CMM
			// get the CMMObjects
			ArrayList<CMMObject> list = CMMObject.getBulk(sc, CMM_ATTRIBUTES);
			if (list == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingCMMs, sc.getErrorStr()));
				return false;
			}
			
			for (CMMObject cmm : list) {
				if (cmm.getDestVolume() == destIndex) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_DestinationUsed, destIndex));
					return false;
				}
			}

			int priority = CMMPriorityEnum.Medium.getValue();
			if (priorityOption.hasOption()) {
				priority = priorityOption.getValue();
				if (!isPriorityValid(priority)) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_InvalidPriority));
					return false;
				}
			}

			boolean copyHistory = false;
			if (copyHistoryOption.hasOption()) {
				copyHistory = copyHistoryOption.getValue();
			}
			
			// Same call as copy except the type is Mirror.
			if (!createCMM(sc, srcIndex, destIndex, CMMTypeEnum.Mirror.getValue(), priority, false, false, copyHistory)) {
				return false;
			}
			
			return true;
		}
	}

	/**
	 * Migrate subcommand; it creates a Swap-type CMM and adds the delete-source and reverse-mirror
	 * options to the ones copy and mirror take.
	 */
	private class MigrateCreateCommand extends CompCLISubcommand {

		public MigrateCreateCommand(CompCLICommand parent) {
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_migrate), CuMessageCatalog.getMessage(CuMessageCatalog.CMM_migrateDesc));

			addAttribute(sourceVolOption);
			addAttribute(destVolOption);
			addAttribute(priorityOption);
			addAttribute(copyHistoryOption);
			addAttribute(deleteSourceOption);
			addAttribute(reverseMirrorOption);
		}

		@Override
		protected String getUsageString() {
			return CuMessageCatalog.getMessage(CuMessageCatalog.CMM_SyntaxStr, parent.getCommandName(), getName());
		}

		@Override
		protected boolean checkRequiredOptions() {
			if (sourceVolOption.hasOption() && destVolOption.hasOption()) {
				return true;
			}

			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CreateRequires));
			return false;
		}

		@Override
		protected boolean checkUserPrivilege() {
			if (getUserPrivileges() == UserPrivilegesEnum.Reporter.getValue()) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CannotCreate));
				return false;
			}

			return true;
		}

		@Override
		protected boolean runCommandInternal() {
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			
			long srcIndex = sourceVolOption.getValue();
			long destIndex = destVolOption.getValue();
			
			if (!checkVolume(sc, srcIndex)|| !checkVolume(sc, destIndex)) {
				return false;
			}
			
			// find if the volume is already used as a destination in a CMM
			// get the CMMObjects
			ArrayList<CMMObject> list = CMMObject.getBulk(sc, CMM_ATTRIBUTES);
			if (list == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingCMMs, sc.getErrorStr()));
				return false;
			}
			
			for (CMMObject cmm : list) {
				if (cmm.getDestVolume() == destIndex) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_DestinationUsed, destIndex));
					return false;
				}
			}

			int priority = CMMPriorityEnum.Medium.getValue();
			if (priorityOption.hasOption()) {
				priority = priorityOption.getValue();
				if (!isPriorityValid(priority)) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_InvalidPriority));
					return false;
				}
			}

			boolean copyHistory = false;
			if (copyHistoryOption.hasOption()) {
				copyHistory = copyHistoryOption.getValue();
			}
			
			// Both flags default to false when their options are absent, so giving only one of
			// them never trips the conflict check below.
			boolean bDeleteSource = false;
			if (deleteSourceOption.hasOption()) {
				bDeleteSource = deleteSourceOption.getValue();
			}
			
			boolean bReverseMirror = false;
			if (reverseMirrorOption.hasOption()) {
				bReverseMirror = reverseMirrorOption.getValue();
			}
			
			// Deleting the source and mirroring back cannot both be requested; for example, both
			// options true logs CMM_CannotDeleteAndReverse with the destination index and creates
			// nothing.
			if ((bDeleteSource && bReverseMirror)) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CannotDeleteAndReverse, destIndex));
				return false;
			}
			
			// The two flags are passed to createCMM in the same order as its bDeleteSrc and
			// bReverseMirror parameters.
			if (!createCMM(sc, srcIndex, destIndex, CMMTypeEnum.Swap.getValue(), priority, bDeleteSource, bReverseMirror, copyHistory)) {
				return false;
			}
			
			return true;
		}
	}

	/**
	 * Delete subcommand; it removes a CMM by calling abort on it and demands Admin privilege,
	 * which is stricter than the create subcommands.
	 */
	private class CMMDeleteCommand extends CompCLISubcommand {

		public CMMDeleteCommand(CompCLICommand parent) {
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_delete), CuMessageCatalog.getMessage(CuMessageCatalog.CMM_deleteDesc));

			addAttribute(indexOption);
		}
		
		@Override
		protected String getUsageString() {
			return CuMessageCatalog.getMessage(CuMessageCatalog.CMM_DeleteSyntaxStr, parent.getCommandName(), getName());
		}
		
		@Override
		protected boolean checkRequiredOptions() {
			if (!indexOption.hasOption()) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_DeleteRequires));
				return false;
			}

			return true;
		}
		
		@Override
		protected boolean checkUserPrivilege() {
			// Every privilege other than Admin is refused, not only Reporter.
			if (getUserPrivileges() != UserPrivilegesEnum.Admin.getValue()) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CannotDelete));
				return false;
			}

			return true;
		}
		
		@Override
		protected boolean runCommandInternal() {
			SystemObject sc = StorageCenterCLIMain.getSystemCom();

			// A null from getCMM ends the command with false, and no message for it is logged
			// here.
			CMMObject cmm = getCMM(sc, indexOption.getValue());
			if (cmm == null) {
				return false;
			}

			// The success message uses the index read back from the fetched object; on failure the
			// system's error string is logged instead.
			if (cmm.abort(sc)) {
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_SuccessDelete, cmm.getIndex()));
			} else {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_ErrorDeletingCMM, sc.getErrorStr()));
				return false;
			}

			return true;
		}
	}

	/**
	 * Modify subcommand; priority is the only property it can change, and it requires Admin
	 * privilege.
	 */
	private class CMMModifyCommand extends CompCLISubcommand {

		public CMMModifyCommand(CompCLICommand parent) {
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.CMM_modify), CuMessageCatalog.getMessage(CuMessageCatalog.CMM_modifyDesc));

			addAttribute(indexOption);
			addAttribute(priorityOption);
		}
		
		@Override
		protected String getUsageString() {
			return CuMessageCatalog.getMessage(CuMessageCatalog.CMM_ModifySyntaxStr, parent.getCommandName(), getName());
		}

		@Override
		protected boolean checkRequiredOptions() {
			// Modify requires both the index and the priority; with either missing it logs
			// CMM_ModifyRequires.
			if (indexOption.hasOption() && priorityOption.hasOption()) {
				return true;
			}

			StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_ModifyRequires));
			return false;
		}
		
		@Override
		protected boolean checkUserPrivilege() {
			if (getUserPrivileges() != UserPrivilegesEnum.Admin.getValue()) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_CannotModify));
				return false;
			}

			return true;
		}	
		
		@Override
		protected boolean runCommandInternal() {
			SystemObject sc = StorageCenterCLIMain.getSystemCom();

			CMMObject cmm = getCMM(sc, indexOption.getValue());
			if (cmm == null) {
				return false;
			}
			
			// Were this guard false, nothing would be sent to the system and the success message
			// below would still be logged.
			if (priorityOption.hasOption()) {
				int priority = priorityOption.getValue();
				if (!isPriorityValid(priority)) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_InvalidPriority));
					return false;
				}

				// setPriority only changes the fetched object; modifyObject sends the change to
				// the system, so it must come after setPriority.
				cmm.setPriority(priority);
				
				if (!cmm.modifyObject(sc)) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_ErrorModifyingCMM, sc.getErrorStr()));
					return false;
				}
			}

			// Reached only when the priority was valid and modifyObject succeeded, or when no
			// priority option was given.
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.CMM_SuccessModify, cmm.getIndex()));
			return true;
		}
	}
}

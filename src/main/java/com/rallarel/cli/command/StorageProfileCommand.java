/*
 * Builds the rows for the storage profile "show" subcommand, listing each profile's RAID choices
 * per tier and the volumes that use it. The constructor names the command and attaches the nested
 * show command, whose gatherObjects does the work. That method first fetches profiles, profile
 * classes, histories, volumes and SCSI volume data in bulk, and aborts with a logged error if any
 * fetch returns null. It then groups classes and histories by profile index and volumes by
 * snapshot history index. Finally it walks each profile through those maps to build one ShowObject
 * with formatted RAID strings and a nested list of volume rows.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.ShowObjectShowAttribute;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScVolumeObjCache;
import com.rallarel.scapi.volume.HistoryObject;
import com.rallarel.scapi.volume.ScsiVolumeObject;
import com.rallarel.scapi.volume.SnapshotHistoryProfileClassObject;
import com.rallarel.scapi.volume.SnapshotHistoryProfileObject;
import com.rallarel.scapi.volume.VolumeObject;

import java.util.ArrayList;
import java.util.HashMap;

public class StorageProfileCommand extends CompCLICommand {

	private static ShowAttribute	ATTR_Index					= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_Index), 6, CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_IndexDesc));
	private static ShowAttribute	ATTR_Name					= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_Name), 32, CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_NameDesc));
	private static ShowAttribute	ATTR_NumVolumes				= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_NumVols), 10, CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_NumVolsDesc));
	private static ShowAttribute	ATTR_RedWritable			= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RedWritible), 96, CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RedWritibleDesc));
	private static ShowAttribute	ATTR_RedHistorical			= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RedHistorical), 96, CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RedHistoricalDesc));
	private static ShowAttribute	ATTR_NonRedWritable			= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_NonRedWritible), 96, CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_NonRedWritibleDesc));
	private static ShowAttribute	ATTR_NonRedHistorical		= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_NonRedHistorical), 96, CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_NonRedHistoricalDesc));
	private static ShowAttribute	ATTR_DualRedWritable		= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_DualRedWritible), 96, CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_DualRedWritibleDesc));
	private static ShowAttribute	ATTR_DualRedHistorical		= new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_DualRedHistorical), 96, CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_DualRedHistoricalDesc));
	private static ShowObjectShowAttribute	ATTR_Volumes = new ShowObjectShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_Volumes), 32, CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_VolumesDesc));

	/**
	 * Columns of a profile row in display order; ATTR_Volumes is the only entry holding a list of
	 * nested ShowObjects instead of a string.
	 */
	private static ShowAttribute[]	showAttributes				= {	ATTR_Index, 
																		ATTR_Name, 
																		ATTR_NumVolumes,
																		ATTR_RedWritable, 
																		ATTR_RedHistorical, 
																		ATTR_NonRedWritable, 
																		ATTR_NonRedHistorical, 
																		ATTR_DualRedWritable, 
																		ATTR_DualRedHistorical, 
																		ATTR_Volumes};

	private static ShowAttribute ATTR_VolIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Index), 6, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_IndexDesc));
	private static ShowAttribute ATTR_VolName = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Name), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NameDesc));
	private static ShowAttribute ATTR_VolDeviceID = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DeviceID), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DeviceIDDesc));
	private static ShowAttribute ATTR_VolSerialNumber = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SerialNumber), 17, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SerialNumberDesc));
	/**
	 * Columns of each nested volume row that gatherObjects puts under ATTR_Volumes.
	 */
	private static ShowAttribute[] volumeAttributes = {ATTR_VolIndex, ATTR_VolName, ATTR_VolDeviceID, ATTR_VolSerialNumber};

	public StorageProfileCommand() {
		
		super(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_storageprofile));

		// The show subcommand is created only for what its constructor does with this parent
		// command; no reference to it is kept here.
		new StorageProfileShowCommand(this);

	}
	
	/**
	 * Show subcommand whose gatherObjects fills the table through createNewObject and addObject,
	 * using the column set in showAttributes.
	 */
	private class StorageProfileShowCommand extends CompCLIShowCommand {

		public StorageProfileShowCommand(CompCLICommand commandCallingThis) {
			super(commandCallingThis, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_showDesc));
		}

		@Override
		protected boolean gatherObjects() {

			// Every bulk query below goes through this one system object, and its getErrorStr
			// supplies the text of any failure message.
			SystemObject sc = StorageCenterCLIMain.getSystemCom();

			@SuppressWarnings("unchecked")
			ArrayList<SnapshotHistoryProfileObject> objects = (ArrayList<SnapshotHistoryProfileObject>) SnapshotHistoryProfileObject.getBulk(sc, ScVolumeObjCache.STORAGEPROFILE_ATTRIBUTES);
			// All five fetches run before any row is added, so a failure at any step returns false
			// with no partial rows created by this method.
			if (objects == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExGettingStorageProfiles, sc.getErrorStr()));
				return false;
			}
			
			@SuppressWarnings("unchecked")
			ArrayList<SnapshotHistoryProfileClassObject> objects2 = (ArrayList<SnapshotHistoryProfileClassObject>) SnapshotHistoryProfileClassObject.getBulk(sc, ScVolumeObjCache.STORAGEPROFILECLASS_ATTRIBUTES);
			if (objects2 == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExGettingStorageProfiles, sc.getErrorStr()));
				return false;
			}
			
			// Groups classes by profile index so each profile later finds its own classes with one
			// map lookup; the first class seen for an index creates that index's list.
			HashMap<Integer, ArrayList<SnapshotHistoryProfileClassObject>> spclasses = new HashMap<Integer, ArrayList<SnapshotHistoryProfileClassObject>>();
			for (SnapshotHistoryProfileClassObject spclass : objects2) {
				Integer profindex = spclass.getProfileIndex();
				ArrayList<SnapshotHistoryProfileClassObject> list = spclasses.get(profindex);
				if (list == null) {
					list = new ArrayList<SnapshotHistoryProfileClassObject>();
					spclasses.put(profindex, list);
				}
				list.add(spclass);
			}

			@SuppressWarnings("unchecked")
			ArrayList<HistoryObject> objects3 = (ArrayList<HistoryObject>) HistoryObject.getBulk(sc, HISTORY_ATTRIBUTES);
			if (objects3 == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sc.getErrorStr()));
				return false;
			}

			// Groups histories by profile index, the first link in the chain profile to history to
			// volume used for the volume list.
			HashMap<Integer, ArrayList<HistoryObject>> spHistories = new HashMap<Integer, ArrayList<HistoryObject>>();
			for (HistoryObject history : objects3) {
				Integer profindex = history.getProfileIndex();
				ArrayList<HistoryObject> list = spHistories.get(profindex);
				if (list == null) {
					list = new ArrayList<HistoryObject>();
					spHistories.put(profindex, list);
				}
				list.add(history);
			}

			@SuppressWarnings("unchecked")
			ArrayList<VolumeObject> objects4 = (ArrayList<VolumeObject>) VolumeObject.getBulk(sc, CompCLICommand.VOLUME_SMALL_ATTRIBUTES);
			if (objects4 == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sc.getErrorStr()));
				return false;
			}

			// Groups volumes by snapshot history index, so a history's index leads to all volumes
			// in it.
			HashMap<Long, ArrayList<VolumeObject>> historyVolumes = new HashMap<Long, ArrayList<VolumeObject>>();
			for (VolumeObject histvol : objects4) {
				Long histindex = histvol.getSnapshotHistoryIndex();
				ArrayList<VolumeObject> list = historyVolumes.get(histindex);
				if (list == null) {
					list = new ArrayList<VolumeObject>();
					historyVolumes.put(histindex, list);
				}
				list.add(histvol);
			}

			// Keyed by volume index; a volume with no entry here is shown with the unknown text
			// for device ID and serial number.
			HashMap<Long, ScsiVolumeObject> scsiVols = ScsiVolumeObject.getBulkIntoHashmapByVolumeID(sc, SCSIVOL_ATTRIBUTES);
			if (scsiVols == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, sc.getErrorStr()));
				return false;
			}

			for (SnapshotHistoryProfileObject obj : objects) {

				ShowObject showobj = createNewObject();
				showobj.addAttribute(ATTR_Name, obj.getName());
				showobj.addAttribute(ATTR_Index, Long.toString(obj.getIndex()));
				
				StringBuilder RedWritible = new StringBuilder();
				StringBuilder RedHistorical = new StringBuilder();
				StringBuilder NonRedWritible = new StringBuilder();
				StringBuilder NonRedHistorical = new StringBuilder();
				StringBuilder DualRedWritible = new StringBuilder();
				StringBuilder DualRedHistorical = new StringBuilder();
				
				// A profile with no classes gets an empty list, so the tier loop runs but leaves
				// all six RAID strings empty.
				ArrayList<SnapshotHistoryProfileClassObject> spList = spclasses.get(obj.getIndex());
				if (spList == null) {
					spList = new ArrayList<SnapshotHistoryProfileClassObject>();
				}
				
				// Tier 1 takes classes whose getTier is 400, tier 2 takes 200 and tier 3 takes
				// 100; any other tier value is never shown.
				for (int tiernum = 1; tiernum <= 3; tiernum ++) {
					
					// Per-tier buffers collect comma-separated RAID values. They are merged into
					// the profile-wide buffers after all classes for this tier have been scanned.
					StringBuilder tRedWritible = new StringBuilder();
					StringBuilder tRedHistorical = new StringBuilder();
					StringBuilder tNonRedWritible = new StringBuilder();
					StringBuilder tNonRedHistorical = new StringBuilder();
					StringBuilder tDualRedWritible = new StringBuilder();
					StringBuilder tDualRedHistorical = new StringBuilder();
					
					for (SnapshotHistoryProfileClassObject sp : spList) {
						
						if ((tiernum == 1 && sp.getTier() != 400) || 
							(tiernum == 2 && sp.getTier() != 200) ||
							(tiernum == 3 && sp.getTier() != 100)) {
							// not for this tier
							continue;
						}
						
						if (sp.getSpeedZone() == 1) {
							// skip classes in speed zone 1
							continue;
						}
						
						// Each class lands in exactly one of three groups: raid level 2 goes to
						// non-redundant, level 5 with subtype 3 goes to dual redundant, and
						// everything else goes to redundant. Within each group, the writable and
						// historical flags choose which of its two strings get the value.
						String raidvalue = "";
						if (sp.getRaidLevel() == 2) {
							// Raid level 2 is always reported as the catalog's RAID text for "0",
							// with no subtype.
							raidvalue = CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RaidValue, "0");;
							if (sp.getWritable()) {
								if (tNonRedWritible.length() > 0) tNonRedWritible.append(",");
								tNonRedWritible.append(raidvalue);
							}
							if (sp.getHistorical()) {
								if (tNonRedHistorical.length() > 0) tNonRedHistorical.append(",");
								tNonRedHistorical.append(raidvalue);
							}
							continue;
						}
						// Only level 5 with subtype 3 reaches this block, so the value built here
						// is the RAID text for "10-3".
						if (sp.getRaidLevel() == 5 && sp.getRaidSubType() == 3) {
							raidvalue = "";
							if (sp.getRaidLevel() == 5) {
								if (sp.getRaidSubType() == 2) {
									raidvalue = CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RaidValueDM, "10");
								} else {
									raidvalue = CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RaidValue, "10-" + Integer.toString(sp.getRaidSubType()));
								}
							} else if (sp.getRaidLevel() == 4) {
								raidvalue = CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RaidValue, "5-" + Integer.toString(sp.getRaidSubType()));
							} else if (sp.getRaidLevel() == 6) {
								raidvalue = CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RaidValue, "6-" + Integer.toString(sp.getRaidSubType()));
							} else {
								continue;
							}
							
							// One class can add the same value to both the writable and historical
							// strings when both flags are set.
							if (sp.getWritable()) {
								if (tDualRedWritible.length() > 0) tDualRedWritible.append(",");
								tDualRedWritible.append(raidvalue);
							}
							if (sp.getHistorical()) {
								if (tDualRedHistorical.length() > 0) tDualRedHistorical.append(",");
								tDualRedHistorical.append(raidvalue);
							}
							continue;
						}
						
						// For redundant classes, level 5 shows as "10", or through the separate
						// RaidValueDM message when the subtype is 2. Level 4 shows as "5-" plus
						// the subtype and level 6 as "6-" plus the subtype. For example, level 6
						// subtype 2 gives "6-2".
						raidvalue = "";
						if (sp.getRaidLevel() == 5) {
							if (sp.getRaidSubType() == 2) {
								raidvalue = CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RaidValueDM, "10");
							} else {
								raidvalue = CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RaidValue, "10");
							}
						} else if (sp.getRaidLevel() == 4) {
							raidvalue = CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RaidValue, "5-" + Integer.toString(sp.getRaidSubType()));
						} else if (sp.getRaidLevel() == 6) {
							raidvalue = CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_RaidValue, "6-" + Integer.toString(sp.getRaidSubType()));
						} else {
							// Any raid level other than 4, 5 or 6 here is left out of every
							// string.
							continue;
						}
						
						if (sp.getWritable()) {
							if (tRedWritible.length() > 0) tRedWritible.append(",");
							tRedWritible.append(raidvalue);
						}
						if (sp.getHistorical()) {
							if (tRedHistorical.length() > 0) tRedHistorical.append(",");
							tRedHistorical.append(raidvalue);
						}
					}
					
					// Tier results are wrapped with the tier number by StoreProf_TierValue and
					// appended only when the tier produced something. Writable strings join tiers
					// with " - " and historical strings join them with a single space. For
					// example, level 5 subtype 1 in tiers 1 and 2 gives the tier 1 text, then " -
					// ", then the tier 2 text.
					if (tRedWritible.length() > 0) {
						if (RedWritible.length() > 0) RedWritible.append(" - ");
						RedWritible.append(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_TierValue, Integer.toString(tiernum), tRedWritible.toString()));
					}
					
					if (tRedHistorical.length() > 0) {
						if (RedHistorical.length() > 0) RedHistorical.append(' ');
						RedHistorical.append(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_TierValue, Integer.toString(tiernum), tRedHistorical.toString()));
					}
	
					if (tNonRedWritible.length() > 0) {
						if (NonRedWritible.length() > 0) NonRedWritible.append(" - ");
						NonRedWritible.append(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_TierValue, Integer.toString(tiernum), tNonRedWritible.toString()));
					}
					
					if (tNonRedHistorical.length() > 0) {
						if (NonRedHistorical.length() > 0) NonRedHistorical.append(' ');
						NonRedHistorical.append(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_TierValue, Integer.toString(tiernum), tNonRedHistorical.toString()));
					}

					if (tDualRedWritible.length() > 0) {
						if (DualRedWritible.length() > 0) DualRedWritible.append(" - ");
						DualRedWritible.append(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_TierValue, Integer.toString(tiernum), tDualRedWritible.toString()));
					}
					
					if (tDualRedHistorical.length() > 0) {
						if (DualRedHistorical.length() > 0) DualRedHistorical.append(' ');
						DualRedHistorical.append(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_TierValue, Integer.toString(tiernum), tDualRedHistorical.toString()));
					}
				}
				// All six RAID attributes are always set, as empty strings when nothing matched.
				showobj.addAttribute(ATTR_RedWritable, RedWritible.toString());
				showobj.addAttribute(ATTR_RedHistorical, RedHistorical.toString());
				showobj.addAttribute(ATTR_NonRedWritable, NonRedWritible.toString());
				showobj.addAttribute(ATTR_NonRedHistorical, NonRedHistorical.toString());
				showobj.addAttribute(ATTR_DualRedWritable, DualRedWritible.toString());
				showobj.addAttribute(ATTR_DualRedHistorical, DualRedHistorical.toString());
				
				// Nested volume rows for this profile, reached by walking from the profile to its
				// histories and on to the volumes in each history.
				ArrayList<ShowObject> spvols = new ArrayList<ShowObject>();
				
				// Counts every volume found across all of the profile's histories, so it always
				// equals the size of spvols.
				int numvols = 0;
				ArrayList<HistoryObject> list = spHistories.get(obj.getIndex());
				// A profile with no histories, or a history with no volumes, simply contributes
				// nothing and leaves the count at zero.
				if (list != null) {
					for (HistoryObject hist : list) {
						
						ArrayList<VolumeObject> hvols = historyVolumes.get(hist.getIndex());
						if (hvols != null) {
							for (VolumeObject vol : hvols) {
								
								numvols ++;
								// Volume rows are built directly with volumeAttributes rather than
								// through createNewObject, so they appear only inside the parent's
								// ATTR_Volumes column.
								ShowObject volobj = new ShowObject(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_Volume), volumeAttributes);
								volobj.addAttribute(ATTR_VolName, vol.getName());
								volobj.addAttribute(ATTR_VolIndex, Long.toString(vol.getIndex()));
								
								// The lookup uses the volume's index, matching the volume-ID key
								// of the scsiVols map.
								ScsiVolumeObject scsivol = scsiVols.get(vol.getIndex());
								if (scsivol == null) {
									volobj.addAttribute(ATTR_VolDeviceID, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
									volobj.addAttribute(ATTR_VolSerialNumber, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
								} else {
									volobj.addAttribute(ATTR_VolDeviceID, scsivol.getDeviceID());
									volobj.addAttribute(ATTR_VolSerialNumber, scsivol.getSerialNumber());
								}
								
								spvols.add(volobj);
							}
						}
					}
				}
				
				// The count is set only after the walk, because it depends on every history having
				// been visited.
				showobj.addAttribute(ATTR_NumVolumes, Integer.toString(numvols));
				showobj.addAttribute(ATTR_Volumes, spvols);
				
				// The finished row is registered only after all of its attributes, including the
				// nested volume list, have been set.
				addObject(showobj);
			}
			
			// Returning true signals that every fetch succeeded, even when no profiles exist and
			// no rows were added.
			return true;
		}
	}
}

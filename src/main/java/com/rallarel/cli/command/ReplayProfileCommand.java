/*
 * Defines a replay profile CLI command with two subcommands: one lists replay profiles and one
 * takes a replay of a single profile. The show subcommand fetches profiles, rules,
 * volume-to-profile maps, volumes and SCSI volumes in bulk, then builds one row per profile by
 * matching rules and map entries to that profile's index. The create subcommand reads the static
 * options after parsing, picks a profile by name or by index, and calls freezePitc with a replay
 * name and an expiry. The option attributes are static, so their values are shared state between
 * argument parsing and runCommandInternal.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.IntCLIAttribute;
import com.rallarel.cli.attributes.NameCLIAttribute;
import com.rallarel.cli.attributes.StringCLIAttribute;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.ShowObjectShowAttribute;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.common.util.DateUtil;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScVolumeObjCache;
import com.rallarel.scapi.volume.PitcRuleGroupObject;
import com.rallarel.scapi.volume.PitcRuleObject;
import com.rallarel.scapi.volume.PitcVolumeRuleGroupObject;
import com.rallarel.scapi.volume.ScsiVolumeObject;
import com.rallarel.scapi.volume.VolumeObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ReplayProfileCommand extends CompCLICommand
{
  /**
   * The four options are static and shared; the create subcommand adds them as its attributes and
   * later reads hasOption and getValue from these same objects.
   */
  private static final StringCLIAttribute nameOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_name), CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_nameDesc), false);

  private static final IntCLIAttribute indexOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_index), CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_indexDesc), false);

  private static final IntCLIAttribute expireOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_expire), CuMessageCatalog.getMessage(CuMessageCatalog.Replay_expireDesc), false);

  private static final StringCLIAttribute replaynameOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_replayname), CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_replaynameDesc), false);
  /**
   * Builds the parent command, then constructs each subcommand with this command as its parent.
   */
  public ReplayProfileCommand()
  {
    super(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_replayprofile));
    new ReplayProfileShowCommand(this);
    new ReplayProfileCreateCommnad(this);

  }

  private static ShowAttribute ATTR_Index = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_Index), 8, CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_IndexDesc));

  private static ShowAttribute ATTR_Name = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_Name), 32, CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_NameDesc));

  private static ShowAttribute ATTR_NumRules = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_NumRules), 8, CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_NumRulesDesc));

  private static ShowAttribute ATTR_NumVolumes = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_NumVols), 10, CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_NumVolsDesc));

  private static ShowAttribute ATTR_Rules = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_Rules), 192, CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_RulesDesc));

  private static ShowObjectShowAttribute ATTR_Volumes = new ShowObjectShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_Volumes), 32, CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_VolumesDesc));

  private static ShowAttribute ATTR_Type = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_Type), 10, CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_TypeDesc));

  /**
   * Column set handed to the show subcommand; ATTR_Volumes holds a list of nested per-volume
   * ShowObjects rather than a string.
   */
  private static ShowAttribute showAttributes[] = { ATTR_Index, ATTR_Name, ATTR_Type, ATTR_NumRules, ATTR_NumVolumes, ATTR_Rules, ATTR_Volumes
  };
  private class ReplayProfileShowCommand extends CompCLIShowCommand
  {
    public ReplayProfileShowCommand(CompCLICommand _parent)
    {
      super(_parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_showDesc));
    }

    /**
     * All five bulk fetches run before any row is created, so a failed fetch logs the system error
     * string and returns false without adding any rows.
     */
    protected boolean gatherObjects()
    {
      SystemObject com = StorageCenterCLIMain.getSystemCom();
      ArrayList pitcgroups = PitcRuleGroupObject.getBulk(com, ScVolumeObjCache.REPLAYPROFILE_ATTRIBUTES);
      if (pitcgroups == null)
      {
        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExGettingReplayProfiles, com.getErrorStr()));
        return false;
      }

      ArrayList pitcrules = PitcRuleObject.getBulk(com, ScVolumeObjCache.REPLAYRULE_ATTRIBUTES);
      if (pitcrules == null)
      {
        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExGettingReplayProfiles, com.getErrorStr()));
        return false;
      }

      ArrayList pitcgrpmap = PitcVolumeRuleGroupObject.getBulk(com, ScVolumeObjCache.REPLAYMAP_ATTRIBUTES);
      if (pitcgrpmap == null)
      {
        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExGettingReplayProfiles, com.getErrorStr()));
        return false;
      }

      // Keyed by volume index; map entries are looked up below with getVolumeIndex.
      HashMap volumedict = VolumeObject.getBulkIntoHashMap(com, VOLUME_SMALL_ATTRIBUTES, null);
      if (volumedict == null)
      {
        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, com.getErrorStr()));
        return false;
      }

      // Looked up below with the volume's index, so a volume without a SCSI record yields null
      // there.
      HashMap scsivoldict = ScsiVolumeObject.getBulkIntoHashmapByVolumeID(com, SCSIVOL_ATTRIBUTES);
      if (scsivoldict == null)
      {
        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, com.getErrorStr()));
        return false;
      }

      for ( PitcRuleGroupObject profile : (ArrayList<PitcRuleGroupObject>)pitcgroups)
      {
        ShowObject row = createNewObject();
        row.addAttribute(ATTR_Name, profile.getName());
        row.addAttribute(ATTR_Index, Long.toString(profile.getIndex()));
        String pitctype = "";
        // Group type 1, 2 or 3 selects the Standard, Parallel or Consistent label; any other value
        // leaves the type column as an empty string.
        switch (profile.getGroupType())
        {
          case 1:
            pitctype = CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_Standard);
            break;
          case 2:
            pitctype = CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_Parallel);
            break;
          case 3:
            pitctype = CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_Consistent);
            break;
        }
        row.addAttribute(ATTR_Type, pitctype);

        int numrules = 0;
        StringBuilder ruleSb = new StringBuilder();
        // Scans every rule for every profile. For example, if profile index 3 owns rules Daily and
        // Hourly, NumRules becomes "2" and Rules becomes "Daily, Hourly"; the separator is added
        // only once the builder is non-empty, so there is no leading comma.
        for (PitcRuleObject rule : (ArrayList<PitcRuleObject>)pitcrules)
        {
          if (rule.getGroupIndex() != profile.getIndex())
            continue;
          numrules++;
          if (ruleSb.length() != 0)
            ruleSb.append(", ");
          ruleSb.append(rule.getName());
        }
        row.addAttribute(ATTR_NumRules, Integer.toString(numrules));
        row.addAttribute(ATTR_Rules, ruleSb.toString());

        int numvolumes = 0;
        ArrayList volumes= new ArrayList();
        // Same scan over the map entries: only entries whose group index equals this profile's
        // index are considered.
        for (PitcVolumeRuleGroupObject map : (ArrayList<PitcVolumeRuleGroupObject>)pitcgrpmap)
        {
          if (map.getGroupIndex() != profile.getIndex())
            continue;

          // A map entry whose volume index is not in the volume map is skipped and not counted, so
          // NumVolumes reports only volumes that were actually found.
          VolumeObject volume = (VolumeObject)volumedict.get(map.getVolumeIndex());
          if (volume != null) {
            numvolumes++;
            ShowObject perVolume = new ShowObject(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_Volume), volumeAttributes);
            perVolume.addAttribute(ATTR_VolName, volume.getName());
            perVolume.addAttribute(ATTR_VolIndex, Long.toString(volume.getIndex()));
            ScsiVolumeObject scsivol = (ScsiVolumeObject)scsivoldict.get(volume.getIndex());
            // Without a SCSI record, both the device ID and the serial number show the Unknown
            // message.
            if (scsivol == null) {
              perVolume.addAttribute(ATTR_VolDeviceID, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
              perVolume.addAttribute(ATTR_VolSerialNumber, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
            } else {
              perVolume.addAttribute(ATTR_VolDeviceID, scsivol.getDeviceID());
              perVolume.addAttribute(ATTR_VolSerialNumber, scsivol.getSerialNumber());
            }
            volumes.add(perVolume);
          }
        }
        row.addAttribute(ATTR_NumVolumes, Integer.toString(numvolumes));
        // Attached even when empty, so a profile with no volumes still gets an empty Volumes list.
        row.addAttribute(ATTR_Volumes,volumes);

        addObject(row);
      }

      return true;
    }

  }

  class ReplayProfileCreateCommnad extends CompCLISubcommand
  {
    public ReplayProfileCreateCommnad(CompCLICommand parent)
    {
      super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_createreplays), CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_createreplaysDesc));
      addAttribute(indexOption);
      addAttribute(expireOption);
      addAttribute(replaynameOption);
      addAttribute(nameOption);

    }

    protected String getUsageString()
    {
      return CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_CreatereplaysSyntax, this.parent.getCommandName(), getName());
    }

    /**
     * Exactly one of index or name must be given; giving neither or both logs the same requirement
     * message and fails.
     */
    protected boolean checkRequiredOptions()
    {
      if ((!indexOption.hasOption()) && (!nameOption.hasOption()))
      {
        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_CreateReplayReq));
        return false;
      }
      if ((indexOption.hasOption()) && (nameOption.hasOption()))
      {
        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_CreateReplayReq));
        return false;
      }
      return true;
    }

    protected boolean runCommandInternal()
    {
      SystemObject com = StorageCenterCLIMain.getSystemCom();
      // When no index was given, -1 is passed along with the name; a null profile ends the command
      // with false.
      PitcRuleGroupObject pitcgrp = getReplayProfile(com, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
      if (pitcgrp == null) {
        return false;
      }
      
      // Default name is "CUReplay_" followed by the current time formatted by
      // DateUtil.dateToDailySecond; a replayname option replaces it entirely.
      String replay = "CUReplay_" + DateUtil.dateToDailySecond(new Date());
      if (replaynameOption.hasOption()) {
        replay = replaynameOption.getValue();
      }
      
      // Expiry defaults to 0 when the option is absent. The value is passed unchanged to
      // freezePitc and is also shown in the success message.
      int expire = 0;
      if (expireOption.hasOption()) {
        expire = expireOption.getValue();
      }
      
      // On failure, the system error string is included in the logged message and the command
      // returns false.
      if (!pitcgrp.freezePitc(com, replay, expire)) {
        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_ErrorCreateReplay, com.getErrorStr()));
        return false;
      }

      // The success message reports the replay name actually used, the profile name and the
      // expiry.
      StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.RepProf_CreatedReplays, replay, pitcgrp.getName(), Integer.toString(expire)));
      return true;
    }
  }

  /**
   * Per-volume columns for the nested rows built in gatherObjects. They are static fields, so
   * class initialization sets them before any show subcommand can run.
   */
  private static ShowAttribute ATTR_VolIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Index), 8, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_IndexDesc));

  private static ShowAttribute ATTR_VolName = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Name), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NameDesc));

  private static ShowAttribute ATTR_VolDeviceID = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DeviceID), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DeviceIDDesc));

  private static ShowAttribute ATTR_VolSerialNumber = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SerialNumber), 17, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SerialNumberDesc));

  private static ShowAttribute volumeAttributes[] = { ATTR_VolIndex, ATTR_VolName, ATTR_VolDeviceID, ATTR_VolSerialNumber
  };
}

/*
 * Implements the volume folder CLI command with create, modify, show and delete subcommands, each
 * built in the constructor with this command as its parent. The option attributes are static and
 * added to several subcommands, so one option object is read from whichever subcommand is running.
 * Show reads all volumes, SCSI volumes keyed by volume ID, and all folders in three bulk calls,
 * then nests the matching volumes under each folder's row. Modify and delete first pass
 * checkRequiredOptions and then locate their target with getVolumeFolder. Create and delete query
 * the system before writing, so they can refuse duplicates or non-empty folders.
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
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.volume.ScsiVolumeObject;
import com.rallarel.scapi.volume.VolumeFolderObject;
import com.rallarel.scapi.volume.VolumeObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Volume folder command and its subcommands.
 */
public class VolumeFolderCommand extends CompCLICommand
{
    /**
     * Added to create, modify and delete. In create it is the new folder's name. In delete it
     * identifies the folder. In modify it identifies the folder, and it is also the new name when
     * indexOption is given too.
     */
    private static final StringCLIAttribute nameOption = new NameCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_name),
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_nameDesc), false);

    /**
     * Used with parentindexOption to look up the parent folder in create and modify; setting
     * either one triggers the parent lookup.
     */
    private static final StringCLIAttribute parentOption = new NameCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_parent),
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_parentDesc), false, false);

    /**
     * Read only if present; when absent the lookups pass -1 in its place.
     */
    private static final IntCLIAttribute parentindexOption = new IntCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_parentindex),
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_parentindexDesc), false);

    /**
     * Folder index selector for modify and delete; checkIndexOptions counts it with nameOption,
     * and lookups pass -1 when it is absent.
     */
    private static final IntCLIAttribute indexOption = new IntCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_index),
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_indexDesc), false);

    private static ShowAttribute ATTR_Index = new StringShowAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_Index),
            6, CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_IndexDesc));

    private static ShowAttribute ATTR_Name = new StringShowAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_Name),
            32, CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_NameDesc));

    private static ShowAttribute ATTR_Path = new StringShowAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_Path),
            96, CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_PathDesc));

    private static ShowAttribute ATTR_NumVolumes = new StringShowAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_NumVolumes),
            32, CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_NumVolumesDesc));

    private static ShowObjectShowAttribute ATTR_Volumes = new ShowObjectShowAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_Volumes),
            32, CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_VolumesDesc));

    /**
     * Columns for each folder row built by the show command; ATTR_Volumes holds a list of nested
     * ShowObjects built with volumeAttributes.
     */
    private static ShowAttribute [] showAttributes =
        {ATTR_Index, ATTR_Name, ATTR_Path, ATTR_NumVolumes, ATTR_Volumes};

    private static ShowAttribute ATTR_VolIndex = new StringShowAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Index),
            6, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_IndexDesc));

    private static ShowAttribute ATTR_VolName = new StringShowAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Name),
            32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NameDesc));

    private static ShowAttribute ATTR_VolDeviceID = new StringShowAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DeviceID),
            32, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DeviceIDDesc));

    private static ShowAttribute ATTR_VolSerialNumber = new StringShowAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SerialNumber),
            17, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SerialNumberDesc));

    /**
     * Columns for each nested volume entry under a folder in the show output.
     */
    private static ShowAttribute [] volumeAttributes =
        {ATTR_VolIndex, ATTR_VolName, ATTR_VolDeviceID, ATTR_VolSerialNumber};

    /**
     * Creates a new volume folder command and subcommands.
     */
    public VolumeFolderCommand()
    {
        // The subcommand objects are not stored here; each is constructed with this command as its
        // parent.
        super(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_volumefolder));

        // add the subcommands
        new VolumeFolderCreateCommand(this);
        new VolumeFolderModifyCommand(this);
        new VolumeFolderShowCommand(this);
        new VolumeFolderDeleteCommand(this);
    }

    /**
     * Checks for required index options.
     *
     * @param requiredFlag true if at least one option required, false if exactly one required
     * @return true if options ok
     */
    private boolean checkIndexOptions(boolean requiredFlag)
    {
        // Only name and index count; the parent options never satisfy this check. Example: delete
        // with both name and index gives a count of 2, so the exactly-one rule fails, while modify
        // with the same options passes.
        int optionCount = 0;     // set to number of params found

        if (nameOption.hasOption()) optionCount++;

        if (indexOption.hasOption()) optionCount++;

        // At-least-one rule, used by modify.
        if (requiredFlag && optionCount == 0)
        {
            // make sure we have at least one option
            return false;
        }

        // Exactly-one rule, used by delete.
        if (!requiredFlag && optionCount != 1)
        {
            // make sure we have exactly one option
            return false;
        }

        return true;
    }

    /**
     * Displays the list of all volume folders.
     */
    private class VolumeFolderShowCommand extends CompCLIShowCommand
    {
        /**
         * Creates the volume folder show command.
         *
         * @param parent the parent command
         */
        public VolumeFolderShowCommand(CompCLICommand parent)
        {
            super(parent, showAttributes,
                    CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_showDesc));
        }

        @Override
        protected boolean gatherObjects()
        {
            // All three lists are fetched before any rows are built, so a failure returns false
            // with no objects added.
            SystemObject systemCOM = StorageCenterCLIMain.getSystemCom();
            ArrayList volumeList = null;
            HashMap scsiVolMap = null;

            // get the list of volumes
            volumeList = VolumeObject.getBulk(systemCOM, VOLUME_SMALL_ATTRIBUTES);
            if (volumeList == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, systemCOM.getErrorStr()));
                return false;
            }

            // get the list of SCSI volumes
            scsiVolMap = ScsiVolumeObject.getBulkIntoHashmapByVolumeID(systemCOM, SCSIVOL_ATTRIBUTES);
            if (scsiVolMap == null)
            {
                // A SCSI volume fetch failure reports the same message as a failed volume fetch.
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, systemCOM.getErrorStr()));
                return false;
            }

            // get the list of volume folders
            ArrayList volumeFolders = VolumeFolderObject.getBulk(systemCOM, VOLFOLDER_ATTRIBUTES);
            if (volumeFolders == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumeFolders,
                        systemCOM.getErrorStr()));
                return false;
            }

            // loop through each volume folder and display the attributes
            VolumeFolderObject volFolder = null;
            VolumeObject volume = null;
            ScsiVolumeObject scsiVolume = null;
            Iterator volumeIt = null;
            // For each folder the whole volume list is scanned again through a fresh iterator, so
            // the work grows with folders times volumes.
            Iterator volumeFolderIt = volumeFolders.iterator();
            while (volumeFolderIt.hasNext())
            {
                volFolder = (VolumeFolderObject) volumeFolderIt.next();
                // One row per folder, including empty folders, which get a count of 0 and an empty
                // volume list.
                ShowObject newVolFolObj = createNewObject();

                // gets the volume folder path
                String path = getVolumeFolderPath(volFolder, volumeFolders, false);

                // save the interesting attributes
                newVolFolObj.addAttribute(VolumeFolderCommand.ATTR_Name, volFolder.getName());
                newVolFolObj.addAttribute(VolumeFolderCommand.ATTR_Index, Long.toString(volFolder.getIndex()));
                newVolFolObj.addAttribute(VolumeFolderCommand.ATTR_Path, path);

                // loop through the volume list and find any volumes in this folder:
                // add them
                int numVolumes = 0;
                ShowObject newVolumeObj = null;
                ArrayList volumeObjs = new ArrayList();
                volumeIt = volumeList.iterator();
                while (volumeIt.hasNext())
                {
                    // A volume is listed under a folder only when its parent folder value equals
                    // that folder's index. A volume whose parent is 0, the value create uses for
                    // top-level folders, appears under no row unless some folder has index 0.
                    volume = (VolumeObject) volumeIt.next();

                    // check to see if this is the correct folder
                    if (volume.getParentFolder() != volFolder.getIndex()) continue;

                    // found a match so add the volume object
                    newVolumeObj = new ShowObject(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_Volume),
                            VolumeFolderCommand.volumeAttributes);
                    newVolumeObj.addAttribute(VolumeFolderCommand.ATTR_VolName, volume.getName());
                    newVolumeObj.addAttribute(VolumeFolderCommand.ATTR_VolIndex, Long.toString(volume.getIndex()));
                    // Looked up by the volume's index in the map keyed by volume ID.
                    scsiVolume = (ScsiVolumeObject) scsiVolMap.get(volume.getIndex());
                    // A volume with no SCSI entry is still listed, with the unknown message in
                    // both the device ID and serial number columns, instead of failing the show.
                    if (scsiVolume == null)
                    {
                        newVolumeObj.addAttribute(VolumeFolderCommand.ATTR_VolDeviceID,
                                CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
                        newVolumeObj.addAttribute(VolumeFolderCommand.ATTR_VolSerialNumber,
                                CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
                    }
                    else
                    {
                        newVolumeObj.addAttribute(VolumeFolderCommand.ATTR_VolDeviceID, scsiVolume.getDeviceID());
                        newVolumeObj.addAttribute(VolumeFolderCommand.ATTR_VolSerialNumber,
                                scsiVolume.getSerialNumber());
                    }
                    // The count always equals the size of volumeObjs, because both change together
                    // on each match.
                    ++numVolumes;
                    volumeObjs.add(newVolumeObj);
                }

                // set the volume count and volume list
                newVolFolObj.addAttribute(VolumeFolderCommand.ATTR_NumVolumes, Integer.toString(numVolumes));
                newVolFolObj.addAttribute(VolumeFolderCommand.ATTR_Volumes, volumeObjs);

                // Rows are added in the order the bulk folder fetch returned them.
                addObject(newVolFolObj);
            }

            return true;
        }
    }

    /**
     * Modifies the properties of an existing volume folder.
     */
    private class VolumeFolderModifyCommand extends CompCLISubcommand
    {
        /**
         * Creates the volume folder modify command.
         *
         * @param parent the parent command
         */
        public VolumeFolderModifyCommand(CompCLICommand parent)
        {
            super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_modify),
                    CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_modifyDesc));

            // add the options
            addAttribute(nameOption);
            addAttribute(parentOption);
            addAttribute(indexOption);
            // parentindexOption is also added here, but delete does not add it.
            addAttribute(parentindexOption);
        }

        @Override
        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_usageStr2, parent.getCommandName(), getName());
        }

        @Override
        protected boolean checkRequiredOptions()
        {
            // make sure we have at least one folder option
            if (!checkIndexOptions(true))
            {
                // Reached when neither name nor index was given.
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_ModifyVolReq1));
                return false;
            }
            return true;
        }

        @Override
        protected boolean runCommandInternal()
        {
            VolumeFolderObject volFolder = null;
            VolumeFolderObject parentFolder = null;
            // The folder is looked up with the name and the index (-1 if absent). If neither a
            // parent option nor the index-plus-name pair is given, no modifyObject call is made
            // but success is still logged.
            SystemObject systemCOM = StorageCenterCLIMain.getSystemCom();

            // get the volume folder object
            volFolder = getVolumeFolder(systemCOM, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            if (volFolder == null) return false;

            // check if setting parent folder
            if (parentOption.hasOption() || parentindexOption.hasOption())
            {
                // The parent is found the same way as the target, with -1 for a missing parent
                // index.
                parentFolder = getVolumeFolder(systemCOM, parentOption.getValue(), (parentindexOption.hasOption() ? parentindexOption.getValue() : -1));
                if (parentFolder == null) return false;
                // Each change is committed by its own modifyObject call, so if the later rename
                // fails, the parent change has already been saved.
                volFolder.setParentFolder(parentFolder.getIndex());
                if (!volFolder.modifyObject(systemCOM))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_ExModify,
                            systemCOM.getErrorStr()));
                    return false;
                }
            }

            // check if changing name
            if (indexOption.hasOption() && nameOption.hasOption())
            {
                // A rename happens only when the folder was selected by index. With only a name,
                // that name is used just to find the folder.
                volFolder.setName(nameOption.getValue());
                if (!volFolder.modifyObject(systemCOM))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_ExSettingName,
                            systemCOM.getErrorStr()));
                    return false;
                }
            }

            // modify successful
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_ModifySuccessful, volFolder.getName()));

            // The success message uses volFolder's current name, which is the new name after a
            // rename.
            return true;
        }
    }

    /**
     * Deletes a volume folder from the system.  The folder must be empty.
     */
    private class VolumeFolderDeleteCommand extends CompCLISubcommand
    {
        /**
         * Creates the volume folder delete command.
         *
         * @param parent the parent command
         */
        public VolumeFolderDeleteCommand(CompCLICommand parent)
        {
            super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_delete),
                    CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_deleteDesc));

            // add the options
            addAttribute(nameOption);
            addAttribute(parentOption);
            // parentOption is added to delete, but runCommandInternal here never reads it.
            addAttribute(indexOption);
        }

        @Override
        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_usageStr2, parent.getCommandName(), getName());
        }

        @Override
        protected boolean checkRequiredOptions()
        {
            // make sure we have exactly one folder option
            if (!checkIndexOptions(false))
            {
                // Reached when both or neither of name and index were given.
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_DeleteVolReq1));
                return false;
            }
            return true;
        }

        @Override
        protected boolean runCommandInternal()
        {
            VolumeFolderObject volFolder = null;
            SystemObject systemCOM = StorageCenterCLIMain.getSystemCom();

            // get the appropriate volume folder
            volFolder = getVolumeFolder(systemCOM, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            if (volFolder == null) return false;

            // need to check volumes
            ArrayList filters = new ArrayList(1);
            // The filter asks the system only for volumes whose ParentFolder equals this folder's
            // index.
            filters.add(new XMLFilter("ParentFolder", Integer.toString(volFolder.getIndex())));
            ArrayList items = VolumeObject.getBulk(systemCOM, VOLUME_ATTRIBUTES, filters);
            if (items == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes,
                        systemCOM.getErrorStr()));
                return false;
            }

            int size = items.size();
            // Any volume in the folder, even one, blocks the delete.
            if (size != 0)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_ContainObjects,
                        systemCOM.getErrorStr()));
                return false;
            }

            // need to check folders
            ArrayList folderFilters = new ArrayList(1);
            // Child folders are found through the same ParentFolder filter, run against volume
            // folders.
            folderFilters.add(new XMLFilter("ParentFolder", Integer.toString(volFolder.getIndex())));
            items = VolumeFolderObject.getBulk(systemCOM, VOLFOLDER_ATTRIBUTES, folderFilters);
            if (items == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumeFolders,
                        systemCOM.getErrorStr()));
                return false;
            }

            size = items.size();
            // A folder with subfolders is refused just as one with volumes is, so delete removes
            // only empty leaf folders.
            if (size != 0)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_ContainObjects,
                        systemCOM.getErrorStr()));
                return false;
            }

            // deleteObject is called only after both emptiness checks found zero items.
            if (volFolder.deleteObject(systemCOM))
            {
                StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_DeleteSuccessful, volFolder.getName()));
                return true;
            }

            // log error from system
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_ExDelete, systemCOM.getErrorStr()));
            // A failed delete reports the system's error string.
            return false;
        }
    }

    /**
     * Creates a new volume folder in the system.
     */
    private class VolumeFolderCreateCommand extends CompCLISubcommand
    {
        /**
         * Creates the volume folder create command.
         *
         * @param parent the parent command
         */
        public VolumeFolderCreateCommand(CompCLICommand parent)
        {
            super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_create),
                    CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_createDesc));

            // add the options
            addAttribute(nameOption);
            addAttribute(parentOption);
            // create offers a parent but no index option, so checkIndexOptions is not used here.
            addAttribute(parentindexOption);
        }

        @Override
        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_usageStr1, parent.getCommandName(), getName());
        }

        @Override
        protected boolean checkRequiredOptions()
        {
            // make sure we have a name
            if (!nameOption.hasOption())
            {
                // Only the name is required; a missing parent makes a top-level folder.
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_CreateVolReq1));
                return false;
            }
            return true;
        }

        @Override
        protected boolean runCommandInternal()
        {
            VolumeFolderObject parentFolder = null;
            VolumeFolderObject newVolFolder = null;
            SystemObject systemCOM = StorageCenterCLIMain.getSystemCom();

            String name = nameOption.getValue();

            // check if this is a sub-folder
            if (parentOption.hasOption() || parentindexOption.hasOption())
            {
                // If a parent option is given but no folder is found, nothing is created.
                parentFolder = getVolumeFolder(systemCOM, parentOption.getValue(), (parentindexOption.hasOption() ? parentindexOption.getValue() : -1));
                if (parentFolder == null) return false;
            }

            // try to create the volume folder
            // first, check to see if folder by this name already exists
            ArrayList volFolderList = VolumeFolderObject.getBulk(systemCOM, VOLFOLDER_ATTRIBUTES);
            // A failed folder list aborts the create, because duplicates could not be ruled out.
            if (volFolderList == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumeFolders,
                        systemCOM.getErrorStr()));
                return false;
            }
            VolumeFolderObject volFolder = null;
            // The name check is case-insensitive. Without a parent, a clash with any folder
            // anywhere is rejected: creating "Data" fails if "data" exists under any parent.
            Iterator volFolIt = volFolderList.iterator();
            while (volFolIt.hasNext())
            {
                volFolder = (VolumeFolderObject) volFolIt.next();

                // check if we need to match name only, or name and parent folder
                if (parentFolder == null) // just match name
                {
                    if (name.equalsIgnoreCase(volFolder.getName()))
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_NameAlreadyExists2, name));
                        return false;
                    }
                }
                else // match name and parent
                {
                    // With a parent, only a case-insensitive name match among that parent's direct
                    // children is rejected; the same name under another parent is allowed.
                    if (name.equalsIgnoreCase(volFolder.getName()) && volFolder.getParentFolder() ==
                            parentFolder.getIndex())
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_NameAlreadyExists, name,
                                parentFolder.getName()));
                        return false;
                    }
                }
            }

            // name doesn't already exist, so go ahead and create it
            int parentIndex = (parentFolder == null) ? 0 : parentFolder.getIndex();
            // parentIndex is the parent's index, or 0 for a top-level folder. A null result means
            // the system refused the create, and its error string is logged.
            newVolFolder = VolumeFolderObject.create(systemCOM, name, parentIndex);
            if (newVolFolder == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_ExCreating,
                        systemCOM.getErrorStr()));
                return false;
            }

            // The success message uses the name on the object the system returned, not the typed
            // option value.
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.VolFol_CreateSuccessful, newVolFolder.getName()));
            return true;
        }
    }
}

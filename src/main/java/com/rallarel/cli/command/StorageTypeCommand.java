/*
 * Defines a CLI command whose only subcommand lists every page pool as a storage type row. The
 * show subcommand's gatherObjects makes two bulk calls, one for all page pools and one for all
 * disk folders, and builds one row per pool. Each row holds the pool's name, index, page size,
 * used space and allocated space, the sizes both as formatted text and as raw numbers. It also
 * holds a redundancy label chosen from the pool's disk failure protection level, and the name of
 * the disk folder whose index matches the pool's add-space folder id. If either bulk call returns
 * null, the controller's error string is logged and the listing stops.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.disk.DiskFolderObject;
import com.rallarel.scapi.volume.PagepoolObject;

import java.util.ArrayList;

public class StorageTypeCommand extends CompCLICommand {

    /**
     * The show subcommand is not kept in a field; it only receives this command as its parent.
     */
    public StorageTypeCommand() {
        super(CuMessageCatalog.getMessage(CuMessageCatalog.StoreType_storagetype));
        new StorageTypeShowCommand(this);
    }
    
    public static ShowAttribute ATTR_Index = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_Index), 6, CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_IndexDesc));
    /**
     * The column header reuses the disk folder name message, while its description text is
     * specific to storage types.
     */
    public static ShowAttribute ATTR_StName = new StringShowAttribute(CuMessageCatalog.getMessage(
            CuMessageCatalog.DiskFol_Name), 32, CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_StorageTypeNameDesc));
    public static ShowAttribute ATTR_StPageSize = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_PageSize), 10, CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_PageSizeDesc));
	public static ShowAttribute ATTR_StPageSizeBlocks = new StringShowAttribute(CuMessageCatalog
	        .getMessage(CuMessageCatalog.StoreType_PageSizeBlocks), 15, CuMessageCatalog
	        .getMessage(CuMessageCatalog.StoreType_PageSizeBlocksDesc));
    public static ShowAttribute ATTR_StRedundacny = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_Redundancy), 20, CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_RedundancyDesc));
    public static ShowAttribute ATTR_StSpaceUsed = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_UsedSize), 20, CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_UsedSizeDesc));
    public static ShowAttribute ATTR_StSpaceUsedBlocks = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_UsedSizeBlocks), 20, CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_UsedSizeBlocksDesc));
    public static ShowAttribute ATTR_StSpaceAlloc = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_AllocSize), 20, CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_AllocSizeDesc));
    public static ShowAttribute ATTR_StSpaceAllocBlocks = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_AllocSizeBlocks), 20, CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_AllocSizeBlocksDesc));
    public static ShowAttribute ATTR_StDiskFolder = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_DiskFolder), 20, CuMessageCatalog
            .getMessage(CuMessageCatalog.StoreType_DiskFolderDesc));

    /**
     * The show command is given the attributes in this order, whatever order gatherObjects later
     * fills them in for a row.
     */
    private static ShowAttribute[] showAttributes = {ATTR_Index, ATTR_StName, ATTR_StDiskFolder,
            ATTR_StRedundacny, ATTR_StPageSize, ATTR_StPageSizeBlocks, ATTR_StSpaceUsed, ATTR_StSpaceUsedBlocks,
            ATTR_StSpaceAlloc, ATTR_StSpaceAllocBlocks};

    
    private class StorageTypeShowCommand extends CompCLIShowCommand {
        public StorageTypeShowCommand(CompCLICommand parent) {
            super(parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.StoreType_showDesc));
        }

        @Override
        protected boolean gatherObjects() {
            SystemObject systemCom = StorageCenterCLIMain.getSystemCom();
            // A null result means the bulk request failed; an empty list is not an error and
            // simply produces no rows.
            ArrayList<PagepoolObject> storeTypeList = PagepoolObject.getBulk(systemCom, PAGEPOOL_40_ATTRIBUTES);
            if (storeTypeList == null) {
                StorageCenterCLIMain.logError(CuMessageCatalog
                        .getMessage(CuMessageCatalog.Vol_ExGettingStorageTypes, systemCom.getErrorStr()));
                return false;
            }
            // The folders are fetched once before the loop, so matching a pool to its folder is a
            // scan in memory rather than one request per pool.
            ArrayList<DiskFolderObject> diskFolList = DiskFolderObject.getBulk(systemCom, DISKFOL_ATTRIBUTES);
            if (diskFolList == null) {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingDiskFolders,
                        systemCom.getErrorStr()));
                return false;
            }
            for (PagepoolObject stype : storeTypeList) {
                ShowObject so = createNewObject();
                long pageSize = stype.getDataPageSize();
                // The sizes are page counts multiplied by the page size: with a page size of 4096,
                // 100 total pages and 40 free, the total is 409600 and the used size is 60 * 4096
                // = 245760.
                long totalSize = stype.getTotalPageCount() * pageSize;
                long usedSize = (stype.getTotalPageCount() - stype.getFreePageCount()) * pageSize;
                so.addAttribute(ATTR_StName, stype.getName());
                so.addAttribute(ATTR_Index, Long.toString(stype.getIndex()));
                so.addAttribute(ATTR_StPageSize, blocksToString(pageSize));
                so.addAttribute(ATTR_StPageSizeBlocks, Long.toString(pageSize));
                so.addAttribute(ATTR_StSpaceUsed, blocksToString(usedSize));
                so.addAttribute(ATTR_StSpaceUsedBlocks, Long.toString(usedSize));
                so.addAttribute(ATTR_StSpaceAlloc, blocksToString(totalSize));
                so.addAttribute(ATTR_StSpaceAllocBlocks, Long.toString(totalSize));
                // A protection level of 0 gives the non-redundant label and 2 gives
                // dual-redundant; 1 or any other value keeps the redundant default set here.
                String redundancy = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Redundant);
                if (stype.getDiskFailureProtection() == 0){
                    redundancy = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NonRedundant);
                } else if (stype.getDiskFailureProtection() == 2){
                    redundancy = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DualRedundant);
                } 
                so.addAttribute(ATTR_StRedundacny, redundancy);
                // The first folder whose index equals the pool's add-space folder id supplies the
                // name; if none matches, this attribute is never added to the row.
                for (DiskFolderObject diskFol : diskFolList) {
                    if (diskFol.getIndex() == stype.getAddSpaceDiskFolderId()) {
                        so.addAttribute(ATTR_StDiskFolder, diskFol.getName());
                        break;
                    }
                }
                addObject(so);
            }
            // Returns true even when no pools were found, since only a null bulk result counts as
            // failure.
            return true;
        }
    }
}

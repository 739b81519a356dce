/*
 * Defines the disk folder command and its show subcommand, which reports one row per disk folder
 * with disk counts, space totals and a nested list of storage types. gatherObjects fetches
 * folders, pagepools and disks in three bulk calls over the shared system connection and returns
 * false before adding any row if one of them returns null. Each kept folder is then joined to the
 * disks whose parent folder is its index and to the pagepools whose add-space folder id is its
 * index. Each matching pagepool becomes a nested ShowObject built from storage type attributes
 * shared with StorageTypeCommand.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.ShowObjectShowAttribute;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.disk.DiskFolderObject;
import com.rallarel.scapi.disk.DiskObject;
import com.rallarel.scapi.enumerator.DiskManagementDisciplineEnum;
import com.rallarel.scapi.volume.PagepoolObject;

import java.util.ArrayList;
import java.util.Iterator;

public class DiskFolderCommand extends CompCLICommand
{
	private static ShowAttribute ATTR_Index = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_Index), 
		6, CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_IndexDesc));
	
	private static ShowAttribute ATTR_Name = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_Name), 
		32, CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_NameDesc));

	private static ShowAttribute ATTR_NumManagedDisks = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_NumManaged), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_NumManagedDesc));

	private static ShowAttribute ATTR_NumSpareDisks = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_NumSpare), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_NumSpareDesc));

	private static ShowAttribute ATTR_NumPagepools = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_NumStorageTypes), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_NumStorageTypesDesc));

	private static ShowAttribute ATTR_AvailSize = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_AvailableSpace), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_AvailableSpaceDesc));
	
	private static ShowAttribute ATTR_AvailSizeBlocks = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_AvailableSpaceBlocks), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_AvailableSpaceBlocksDesc));

	private static ShowAttribute ATTR_AllocSize = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_AllocatedSpace), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_AllocatedSpaceDesc));
	
	private static ShowAttribute ATTR_AllocSizeBlocks = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_AllocatedSpaceBlocks), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_AllocatedSpaceBlocksDesc));

	/**
	 * Unlike the string attributes, this one receives the per-folder list of nested storage type
	 * ShowObjects.
	 */
	private static ShowObjectShowAttribute ATTR_StorageTypes = new ShowObjectShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_StorageTypes), 
		32, CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_StorageTypesDesc));

	
	/**
	 * gatherObjects sets all ten of these attributes for every folder it keeps; the storage type
	 * list may be empty.
	 */
	public static ShowAttribute[] showAttributes = {
		// DiskFolders
		ATTR_Index, ATTR_Name, ATTR_NumManagedDisks, ATTR_NumSpareDisks,
		ATTR_NumPagepools, ATTR_AvailSize, ATTR_AvailSizeBlocks, ATTR_AllocSize, ATTR_AllocSizeBlocks,
		ATTR_StorageTypes
	}; 
	
	/**
	 * Attribute set for each nested storage type object. It reuses StorageTypeCommand's static
	 * attributes, so nested entries share their headings, and gatherObjects fills all nine for
	 * each pagepool.
	 */
	private static ShowAttribute[] storageTypeAttributes = {
		// StorageTypes
		StorageTypeCommand.ATTR_Index, StorageTypeCommand.ATTR_StName,
		StorageTypeCommand.ATTR_StRedundacny, StorageTypeCommand.ATTR_StPageSize,
		StorageTypeCommand.ATTR_StPageSizeBlocks, StorageTypeCommand.ATTR_StSpaceUsed, StorageTypeCommand.ATTR_StSpaceUsedBlocks,
		StorageTypeCommand.ATTR_StSpaceAlloc, StorageTypeCommand.ATTR_StSpaceAllocBlocks,
	};

	public DiskFolderCommand()
	{
		// Registers under the catalog's diskfolder keyword. The show subcommand is not stored, so
		// the parent reference passed to it is the only link between the two.
		super( CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_diskfolder));
		new DiskFolderShowCommand(this);
	}	

	/* diskfolder show */
	private class DiskFolderShowCommand extends CompCLIShowCommand
	{
		public DiskFolderShowCommand(CompCLICommand parent)
		{
			super(parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_showDesc));
		}

		/**
		 * Returns false after logging when any of the three bulk queries returns null; the
		 * pagepool and disk failures both log the storage-types message. Otherwise it returns
		 * true.
		 */
		protected boolean gatherObjects() 
		{
			DiskFolderObject folderObj;
			ArrayList folders, pagepools, disks;
			SystemObject sysObj = StorageCenterCLIMain.getSystemCom();
		
			if ((folders = DiskFolderObject.getBulk(sysObj, DISKFOL_ATTRIBUTES)) == null)
			{
				StorageCenterCLIMain.logError(
						CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingDiskFolders, sysObj.getErrorStr()));
				return false;
			}

			// get the pagepools from the SC
			if ((pagepools = PagepoolObject.getBulk(sysObj, PAGEPOOL_40_ATTRIBUTES)) == null)
			{
				StorageCenterCLIMain.logError(
						CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExGettingStorageTypes, sysObj.getErrorStr()));
				return false;
			}
			// get the disks from the SC
			if ((disks = DiskObject.getBulk(sysObj, Disk_ATTRIBUTES)) == null)
			{
				StorageCenterCLIMain.logError(
						CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExGettingStorageTypes, sysObj.getErrorStr()));
				return false;
			}
			
			for (Iterator itor = folders.iterator() ; itor.hasNext() ; ) 
			{
				// Folders whose index is 69696969 or 1 get no row, and their disks and pagepools
				// are counted nowhere.
				folderObj = (DiskFolderObject)itor.next();
				// skip reserved folder indexes
				if(folderObj.getIndex() == 69696969 || folderObj.getIndex() == 1)
					continue;

				ShowObject showObject = createNewObject();
				
				showObject.addAttribute(ATTR_Name, folderObj.getName());
				showObject.addAttribute(ATTR_Index, Long.toString(folderObj.getIndex()));

				// The counters start at zero for each folder and are incremented only by disks
				// whose parent folder equals this folder's index.
				int numManagedDisks = 0;
				int numSpareDisks= 0;
				long freeBlockCount = 0;
				long allocBlockCount = 0;
				DiskObject disk;
				for (Iterator diskIterator = disks.iterator() ; diskIterator.hasNext() ; ) 
				{
					disk = (DiskObject)diskIterator.next();
					if (disk.getParentFolder() != folderObj.getIndex())
						continue;
					// A managed disk adds one to the managed count, its total block count to
					// freeBlockCount, and its user plus system allocated blocks to
					// allocBlockCount. For example, a disk with 1000 total, 300 user and 50 system
					// blocks adds 1000 and 350. A ManagedSpare disk adds only to the spare count,
					// and a disk with any other discipline is counted nowhere.
					if(disk.getManagementDiscipline() == DiskManagementDisciplineEnum.Managed.getValue())
					{
						numManagedDisks++;
						freeBlockCount += disk.getTotalBlockCount();
						allocBlockCount += disk.getUserAllocBlockCount() + disk.getSystemAllocBlockCount();
					}
					else if(disk.getManagementDiscipline() == DiskManagementDisciplineEnum.ManagedSpare.getValue())
						numSpareDisks++;					
				}
				
				// numPagepools is incremented once for each storage type appended to the list, so
				// it equals that list's size.
				int numPagepools = 0;
				ArrayList storageTypes = new ArrayList();
				for (Iterator localIterator = pagepools.iterator() ; localIterator.hasNext() ; ) 
				{
					PagepoolObject pagepool = (PagepoolObject)localIterator.next();
					if (pagepool.getAddSpaceDiskFolderId() != folderObj.getIndex())
						continue;
					
					// Block figures are page counts multiplied by the page size in long
					// arithmetic. For example, 1000 total pages, 400 free pages and a page size of
					// 2048 give 2,048,000 allocated blocks and 1,228,800 used blocks.
					long pageSize = pagepool.getDataPageSize();
					long totalBlocks = pagepool.getTotalPageCount() * pageSize;
					long usedBlocks = (pagepool.getTotalPageCount() - pagepool.getFreePageCount()) * pageSize;
					// This is a standalone ShowObject with the catalog's storage type label, not
					// one from createNewObject. It is attached to the folder row through
					// ATTR_StorageTypes rather than through addObject.
					ShowObject storageType = new ShowObject(CuMessageCatalog.getMessage(CuMessageCatalog.DiskFol_StorageType), storageTypeAttributes);
					storageType.addAttribute(StorageTypeCommand.ATTR_Index, Long.toString(pagepool.getIndex()));
					storageType.addAttribute(StorageTypeCommand.ATTR_StName, pagepool.getName());
					storageType.addAttribute(StorageTypeCommand.ATTR_StPageSize, blocksToString(pageSize));				
					storageType.addAttribute(StorageTypeCommand.ATTR_StPageSizeBlocks, Long.toString(pageSize));				
					storageType.addAttribute(StorageTypeCommand.ATTR_StSpaceUsed, blocksToString(usedBlocks));				
					storageType.addAttribute(StorageTypeCommand.ATTR_StSpaceUsedBlocks, Long.toString(usedBlocks));				
					storageType.addAttribute(StorageTypeCommand.ATTR_StSpaceAlloc, blocksToString(totalBlocks));				
					storageType.addAttribute(StorageTypeCommand.ATTR_StSpaceAllocBlocks, Long.toString(totalBlocks));				
					// Redundancy defaults to Redundant and is overridden only for protection value
					// 0, which gives NonRedundant, and value 2, which gives DualRedundant. A value
					// of 1, or any other value, keeps Redundant.
					String redundancy = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Redundant);
					if(pagepool.getDiskFailureProtection() == 0)
						redundancy = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NonRedundant);
					else if(pagepool.getDiskFailureProtection() == 2)
						redundancy = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DualRedundant);
					storageType.addAttribute(StorageTypeCommand.ATTR_StRedundacny, redundancy);
					storageTypes.add(storageType);
					numPagepools++;
				}
				
				// The folder totals are added after both scans because they depend on the
				// counters. A folder with no matching disks or pagepools still gets a row, with
				// zeros and an empty storage type list.
				showObject.addAttribute(ATTR_StorageTypes, storageTypes);
				showObject.addAttribute(ATTR_AvailSize, blocksToString(freeBlockCount));
				showObject.addAttribute(ATTR_AvailSizeBlocks, Long.toString(freeBlockCount));
				showObject.addAttribute(ATTR_AllocSize, blocksToString(allocBlockCount));
				showObject.addAttribute(ATTR_AllocSizeBlocks, Long.toString(allocBlockCount));
				showObject.addAttribute(ATTR_NumManagedDisks, Integer.toString(numManagedDisks));				
				showObject.addAttribute(ATTR_NumSpareDisks, Integer.toString(numSpareDisks));				
				showObject.addAttribute(ATTR_NumPagepools, Integer.toString(numPagepools));				
				addObject(showObject);			
			}
			
			// Reached even when every folder was skipped or the folder list was empty; in that
			// case no rows were added.
			return true;
		}
	}
}

/*
 * Manages, through the SystemObject API, the Storage Center volume folder that the tests work in.
 * initTestObjects first runs cleanupTestObjects so that a folder left by an earlier run is
 * removed, then creates a fresh folder and keeps it in a static field for tests to fetch. Cleanup
 * finds the folder by case-insensitive name, deletes every mapping of each volume in it, marks and
 * deletes each such volume, then deletes the folder. Both methods clear errorString and, on the
 * first failing step, fill it with the SystemObject error and return false.
 */
package com.rallarel.test;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScVolumeObjCache;
import com.rallarel.scapi.mapping.MappingObject;
import com.rallarel.scapi.volume.VolumeFolderObject;
import com.rallarel.scapi.volume.VolumeObject;

import java.util.ArrayList;

public abstract class StorageCenterTestCommands
{
	/**
	 * Matched case-insensitively during cleanup, so a folder differing only in case counts as the
	 * test folder.
	 */
	public static final String testVolumeFolderName = "cutestfolder";

	
	/**
	 * Set only by initTestObjects; cleanup does not reset it.
	 */
	private static VolumeFolderObject volumeFolder = null;
	
	private static String errorString = "";

	/**
	 * Gates the private log, so cleanup messages print only when this is true.
	 */
	private static boolean debug = false;
	
	public static boolean initTestObjects(SystemObject systemobject)
	{
		errorString = "";
		if (!cleanupTestObjects(systemobject))
		{
			return false;
		}
		
		// A null result leaves volumeFolder null and fails init.
		volumeFolder = VolumeFolderObject.create(systemobject, testVolumeFolderName );
		if (volumeFolder == null)
		{
			errorString = "Error creating test volume folder: " + systemobject.getErrorStr(); 
			return false;
		}
		
		return true;
	}
		
	public static boolean cleanupTestObjects(SystemObject systemobject)
	{
		errorString = "";
		ArrayList<VolumeFolderObject> volumeFolderList = VolumeFolderObject.getBulk(systemobject, ScVolumeObjCache.VOLUMEFOLDER_ATTRIBUTES);
		if (volumeFolderList == null)
		{
			errorString = "Error getting volume folders: " + systemobject.getErrorStr();
			return false;
		}
		
		VolumeFolderObject cmdtestVolFolder = null;
		for (VolumeFolderObject volfolder : volumeFolderList)
		{
			// Only the first matching folder is taken; any others with the same name are left
			// alone.
			if (volfolder.getName().equalsIgnoreCase(testVolumeFolderName))
			{
				cmdtestVolFolder = volfolder;
				break;
			}
		}
		// No test folder means there is nothing to delete, which counts as success.
		if (cmdtestVolFolder == null)
			return true;

		ArrayList<VolumeObject> volumeObjList = VolumeObject.getBulk(systemobject, ScVolumeObjCache.VOLUME_ATTRIBUTES);
		if (volumeObjList == null)
		{
			errorString = "Error getting volumes: " + systemobject.getErrorStr();
			return false;
		}
		
		ArrayList<MappingObject> mappingObjList = MappingObject.getBulkVirtualization(systemobject, null);
		if (mappingObjList == null)
		{
			errorString = "Error getting mappings: " + systemobject.getErrorStr();
			return false;
		}
		
		for (VolumeObject volobj : volumeObjList)
		{
			// Selects volumes whose parent folder equals the test folder's index.
			if (volobj.getParentFolder() == cmdtestVolFolder.getIndex())
			{
				log( "Found volume to delete, delete all mappings: " + volobj.getName());
				
				// Mappings are removed before the volume is marked and deleted. A failure stops at
				// once, leaving later volumes and the folder in place.
				for (MappingObject mappingobj : mappingObjList)
				{
					if (mappingobj.getVolumeId() == volobj.getIndex())
					{
						log( "Deleting map zone: " + mappingobj.toString());
						if (!mappingobj.deleteObject(systemobject))
						{
							errorString = "Error deleting mapping: " + systemobject.getErrorStr();
							return false;
						}
					}
				}
				
				if (!volobj.markForDelete(systemobject))
				{
					errorString = "Error marking volume for delete: " + systemobject.getErrorStr();
					return false;
				}
				
				if (!volobj.deleteObject(systemobject))
				{
					errorString = "Error deleting volume: " + systemobject.getErrorStr();
					return false;
				}
			}
		}
		
		log( "Deleting volume folder: " + cmdtestVolFolder.getName());
		// Reached only after every volume in the folder was deleted.
		if (!cmdtestVolFolder.deleteObject(systemobject))
		{
			errorString = "Error deleting volume folder: " + systemobject.getErrorStr();
			return false;
		}
		
		return true;
	}

	public static String getErrorString()
	{
		return errorString;
	}
	
	private static void log(String message)
	{
		if (debug)
			System.out.println("== StorageCenterTestCommands DEBUG ==" + message);
	}

	public static VolumeFolderObject getVolumeFolder()
	{
		return volumeFolder;
	}
}

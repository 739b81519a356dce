/*
 * Keeps one cache per system serial holding disk folders, snapshot disk folders, SCSI devices,
 * disk classes, speed zones, disks and SCSI instances. Each list is refetched in bulk only when
 * the system reports a changed version stamp for its table. The public static methods find or
 * create the cache for the system's serial and fetch the list through the matching private getter.
 * Some of them also index the list into a freshly built map. The lists returned are the cached
 * instances themselves, so callers share them until the next refetch replaces them.
 */
package com.rallarel.scapi.cache;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.disk.DiskClassObject;
import com.rallarel.scapi.disk.DiskFolderObject;
import com.rallarel.scapi.disk.DiskObject;
import com.rallarel.scapi.disk.ScsiDeviceObject;
import com.rallarel.scapi.disk.SpeedZone;
import com.rallarel.scapi.enumerator.DiskManagementDisciplineEnum;
import com.rallarel.scapi.ports.ScsiInstanceObject;
import com.rallarel.scapi.volume.SnapshotDiskFolderObject;

import java.util.ArrayList;
import java.util.HashMap;

public class ScDiskObjectCache extends ScApiBaseCache
{
    /**
     * One cache per serial, created on first use by getCache; systems whose serial reads 0 all
     * share the entry stored under key 0.
     */
    private static HashMap<Long, ScDiskObjectCache> cacheHash = new HashMap<Long, ScDiskObjectCache>();
    
    /**
     * The -1 start value marks that nothing has been fetched yet, although the null list check
     * alone already forces the first fetch.
     */
    private long diskFolderVersion = -1;
    private ArrayList<DiskFolderObject> diskFolderList;
    /**
     * Attribute names passed to getBulk for disk folders; each other *_ATTRIBUTES array plays the
     * same role for its own list.
     */
    public static final String[] DISKFOLDER_ATTRIBUTES = new String[]{"Name", "ParentFolder"};
    
    
    private long snapshotDiskFolderVersion = -1;
    private ArrayList<SnapshotDiskFolderObject> snapshotDiskFolderList;
    public static final String[] SNAPSHOT_DISKFOLDER_ATTRIBUTES = new String[]{"Name", "PercentFullInform", "EstimatedFullDate"};
    
    private long scsiDevVersion = -1;
    private ArrayList<ScsiDeviceObject> scsiDevList;
    public static final String[] SCSIDEV_ATTRIBUTES = new String[]{"JbdInx", "JbdPos", "RportId", "Lport", "WWNNodeName", "VendorSpec", "SerialNumber", "ProductId", "ProductRev", "VendorId", "ModelName"};
    
    private long diskClassVersion = -1;
    private ArrayList<DiskClassObject> diskClassList;
    public static final String[] DISKCLASS_ATTRIBUTES = new String[]{"Name", "Value"};
    
    private long speedZoneVersion = -1;
    private ArrayList<SpeedZone> speedZoneList;
    public static final String[] SPEEDZONE_ATTRIBUTES = new String[]{"Name", "SpeedValue", "Zone"};
    
    private long diskVersion = -1;
    private ArrayList<DiskObject> diskList;
    /**
     * All of these attributes are requested in a single bulk call with the disks, so each name
     * added here widens every disk refresh.
     */
    public static final String[] DISK_ATTRIBUTES = new String[]{"Name", "ParentFolder", "ClassIndex", "ScsiDevice", "AdminStatus", 
        "OperStatus", "ClassIndex", "Health", "SerialNumber", "VendorID", "ManagementDiscipline", "TotalBlockCount", "ProductID", 
        "SystemSerialNumber", "PathAlert", "UnallocatedBlockCount", 
        "StatsRead", "StatsReadBlocks", "StatsReadError", "StatsWrite", "StatsWriteBlocks", "StatsWriteError", "Notes", "WarnPath", "MasterObject"};
    
    private long scsiiversion = -1;
    private ArrayList<ScsiInstanceObject> scsiiList;
    public static final String[] SCSII_ATTRIBUTES = new String[]{"VendorVersion"};
    
    private ScDiskObjectCache(long systemSN)
    {
        super(systemSN);
    }
    
    /**
     * getVTable is queried on every call, even when a list is already cached. The bulk fetch runs
     * only when no list is held or the stamp has moved. If getBulk returns null, the new stamp is
     * still stored, but the null list forces another fetch on the next call. The failure text can
     * then be read from system.getErrorStr, which the debug log also prints.
     */
    private ArrayList<ScsiInstanceObject> getScsiInitiators(SystemObject system)
    {
        long now = ScsiInstanceObject.getVTable(system);
        
        if(debug)
        {
            log("[SystemSN: " + system.getSystemSN() + "] [ScDiskObjectCache] [Disks] [Current: " + scsiiversion + "] [Now: " + now + "]");
        }
        
        if(scsiiList == null || now != scsiiversion)
        {
            scsiiList = ScsiInstanceObject.getBulk(system, SCSII_ATTRIBUTES);
            scsiiversion = now;
            
            if(debug)
            {
                log("\t[ScDiskObjectCache] [GetBulk] [Disks] [List: " + (scsiiList == null? "NULL: " + system.getErrorStr() : Integer.toString(scsiiList.size())) + "]");
            }
        }
        return scsiiList;
    }
    
    /**
     * Follows the same stamp check: with diskVersion 12 and a stamp of 12, the held list is
     * returned untouched, while a stamp of 13 replaces the whole list rather than merging changes
     * into it.
     */
    private ArrayList<DiskObject> getDisks(SystemObject system)
    {
        long now = DiskObject.getVTable(system);
        
        if(debug)
        {
            log("[SystemSN: " + system.getSystemSN() + "] [ScDiskObjectCache] [Disks] [Current: " + diskVersion + "] [Now: " + now + "]");
        }
        
        if(diskList == null || now != diskVersion)
        {
            diskList = DiskObject.getBulk(system, DISK_ATTRIBUTES);
            diskVersion = now;
            
            if(debug)
            {
                log("\t[ScDiskObjectCache] [GetBulk] [Disks] [List: " + (diskList == null? "NULL: " + system.getErrorStr() : Integer.toString(diskList.size())) + "]");
            }
        }
        return diskList;
    }
    /**
     * Refetches speed zones when none are held or their table stamp differs from the stored one.
     */
    private ArrayList<SpeedZone> getSpeedZones(SystemObject system)
    {
        long now = SpeedZone.getVTable(system);
        
        if(debug)
        {
            log("[SystemSN: " + system.getSystemSN() + "] [ScDiskObjectCache] [SpeedZones] [Current: " + speedZoneVersion + "] [Now: " + now + "]");
        }
        
        if(speedZoneList == null || now != speedZoneVersion)
        {
            speedZoneList = SpeedZone.getBulk(system, SPEEDZONE_ATTRIBUTES);
            speedZoneVersion = now;
            
            if(debug)
            {
                log("\t[ScDiskObjectCache] [GetBulk] [SpeedZones] [List: " + (speedZoneList == null? "NULL: " + system.getErrorStr() : Integer.toString(speedZoneList.size())) + "]");
            }
        }
        return speedZoneList;
    }
    /**
     * Refetches disk classes under the same rule; a failed fetch leaves the list null and is
     * retried on the next call.
     */
    private ArrayList<DiskClassObject> getDiskClasses(SystemObject system)
    {
        long now = DiskClassObject.getVTable(system);
        
        if(debug)
        {
            log("[SystemSN: " + system.getSystemSN() + "] [ScDiskObjectCache] [DiskClasses] [Current: " + diskClassVersion + "] [Now: " + now + "]");
        }
        
        if(diskClassList == null || now != diskClassVersion)
        {
            diskClassList = DiskClassObject.getBulk(system, DISKCLASS_ATTRIBUTES);
            diskClassVersion = now;
            
            if(debug)
            {
                log("\t[ScDiskObjectCache] [GetBulk] [DiskClasses] [List: " + (diskClassList == null? "NULL: " + system.getErrorStr() : Integer.toString(diskClassList.size())) + "]");
            }
        }
        return diskClassList;
    }
    
    /**
     * Refetches SCSI devices under the same rule, requesting the full SCSIDEV_ATTRIBUTES set each
     * time.
     */
    private ArrayList<ScsiDeviceObject> getScsiDevices(SystemObject system)
    {
        long now = ScsiDeviceObject.getVTable(system);
        
        if(debug)
        {
            log("[SystemSN: " + system.getSystemSN() + "] [ScDiskObjectCache] [SCSIDevices] [Current: " + scsiDevVersion + "] [Now: " + now + "]");
        }
        
        if(scsiDevList == null || now != scsiDevVersion)
        {
            scsiDevList = ScsiDeviceObject.getBulk(system, SCSIDEV_ATTRIBUTES);
            scsiDevVersion = now;
            
            if(debug)
            {
                log("\t[ScDiskObjectCache] [GetBulk] [SCSIDevices] [List: " + (scsiDevList == null? "NULL: " + system.getErrorStr() : Integer.toString(scsiDevList.size())) + "]");
            }
        }
        return scsiDevList;
    }    
    
    /**
     * Refetches disk folders under the same rule; getDiskFolderHash depends on this list.
     */
    private ArrayList<DiskFolderObject> getDiskFolders(SystemObject system)
    {
        long now = DiskFolderObject.getVTable(system);
        
        if(debug)
        {
            log("[SystemSN: " + system.getSystemSN() + "] [ScDiskObjectCache] [DiskFolders] [Current: " + diskFolderVersion + "] [Now: " + now + "]");
        }
        
        if(diskFolderList == null || now != diskFolderVersion)
        {
            diskFolderList = DiskFolderObject.getBulk(system, DISKFOLDER_ATTRIBUTES);
            diskFolderVersion = now;
            
            if(debug)
            {
                log("\t[ScDiskObjectCache] [GetBulk] [DiskFolders] [List: " + (diskFolderList == null? "NULL: " + system.getErrorStr() : Integer.toString(diskFolderList.size())) + "]");
            }
        }
        return diskFolderList;
    }

    /**
     * Refetches snapshot disk folders under the same rule, tracking their stamp separately from
     * the ordinary disk folders.
     */
    private ArrayList<SnapshotDiskFolderObject> getSnapshotDiskFolders(SystemObject system)
    {
        long now = SnapshotDiskFolderObject.getVTable(system);
        
        if(debug)
        {
            log("[SystemSN: " + system.getSystemSN() + "] [ScDiskObjectCache] [SnapshotDiskFolders] [Current: " + snapshotDiskFolderVersion + "] [Now: " + now + "]");
        }
        
        if(snapshotDiskFolderList == null || now != snapshotDiskFolderVersion)
        {
            snapshotDiskFolderList = SnapshotDiskFolderObject.getBulk(system, SNAPSHOT_DISKFOLDER_ATTRIBUTES);
            snapshotDiskFolderVersion = now;
            
            if(debug)
            {
                log("\t[ScDiskObjectCache] [GetBulk] [SnapshotDiskFolders] [List: " + (snapshotDiskFolderList == null? "NULL: " + system.getErrorStr() : Integer.toString(snapshotDiskFolderList.size())) + "]");
            }
        }
        return snapshotDiskFolderList;
    }
    
    /**
     * Looks up the cache by serial and creates one on a miss. The new instance's constructor also
     * registers it with the base class, so version updates from getSystemVersionLong reach it.
     */
    private static ScDiskObjectCache getCache(SystemObject system)
    {
        ScDiskObjectCache out = cacheHash.get(system.getSystemSN());
        if(out == null)
        {
            out = new ScDiskObjectCache(system.getSystemSN());
            cacheHash.put(system.getSystemSN(), out);
            
            if(debug)
            {
                log("[SystemSN: " + system.getSystemSN() + "] [ScDiskObjectCache] Created NEW CACHE OBJECT");
            }
        }
        return out;
    }

    public static ArrayList<DiskFolderObject> getDiskFolderList(SystemObject system)
    {
        return getCache(system).getDiskFolders(system);
    }
    
    /*
     * Used to find the index of the disk folder.
     */
    public static HashMap<Integer, DiskFolderObject> getDiskFolderHash(SystemObject system)
    {
        // A fresh map is built on every call, keyed by folder index; if two folders share an
        // index, the later one in the list wins.
        ArrayList<DiskFolderObject> list = getCache(system).getDiskFolders(system);
        HashMap<Integer, DiskFolderObject> map = null;
        if (list == null)
        {
            return null;
        }
        
        // Sized from the list so a typical folder count needs no rehashing while filling.
        map = new HashMap<Integer, DiskFolderObject>(list.size());
        
        for (DiskFolderObject dObj : list)
        {
            map.put(dObj.getIndex(), dObj);
        }
        return map;
    }    
    
    public static ArrayList<SnapshotDiskFolderObject> getSnapshotDiskFolderList(SystemObject system)
    {
        return getCache(system).getSnapshotDiskFolders(system);
    }

    /*
     * Used to find the index of the disk folder.
     */
    public static HashMap<Integer, SnapshotDiskFolderObject> getSnapshotDiskFolderHash(SystemObject system)
    {
        // Works the same way as getDiskFolderHash, but over the separately cached snapshot disk
        // folder list.
        ArrayList<SnapshotDiskFolderObject> list = getCache(system).getSnapshotDiskFolders(system);
        HashMap<Integer, SnapshotDiskFolderObject> map = null;
        if (list == null)
        {
            return null;
        }
        
        map = new HashMap<Integer, SnapshotDiskFolderObject>(list.size());
        
        for (SnapshotDiskFolderObject dObj : list)
        {
            map.put(dObj.getIndex(), dObj);
        }
        return map;
    }    
    
    public static ArrayList<ScsiDeviceObject> getScsiDeviceList(SystemObject system)
    {
        return getCache(system).getScsiDevices(system);
    }    
    
    /**
     * Keyed by the device id from getScsiDevice; if ids repeat, the last device in the list is
     * kept. Returns null when the device list could not be fetched.
     */
    public static HashMap<Long, ScsiDeviceObject> getScsiDeviceHashByDeviceId(SystemObject system)
    {
        ArrayList<ScsiDeviceObject> list = getScsiDeviceList(system);
        if (list == null)
        {
            return null;
        }
        
        HashMap<Long, ScsiDeviceObject> map = new HashMap<Long, ScsiDeviceObject>(list.size());
        
        for (ScsiDeviceObject dObj : list)
        {
            map.put(dObj.getScsiDevice(), dObj);
        }
        
        return map;        
    }
    
    public static ArrayList<DiskClassObject> getDiskClassList(SystemObject system)
    {
        return getCache(system).getDiskClasses(system);
    }

    /**
     * Returns null when the class list is unavailable; otherwise it rebuilds an index-to-class map
     * on every call.
     */
    public static HashMap<Integer, DiskClassObject> getDiskClassHash(SystemObject system)
    {
        ArrayList<DiskClassObject> list = getDiskClassList(system);
        
        if (list == null)
        {
            return null;
        }
        
        HashMap<Integer, DiskClassObject> map = new HashMap<Integer, DiskClassObject>(list.size());
        
        for (DiskClassObject dObj : list)
        {
            map.put(dObj.getIndex(), dObj);
        }
        
        return map;        
    }
    public static ArrayList<SpeedZone> getSpeedZoneList(SystemObject system)
    {
        return getCache(system).getSpeedZones(system);
    }

    public static ArrayList<DiskObject> getDiskList(SystemObject system)
    {
        return getCache(system).getDisks(system);
    }
    
    /**
     * Indexes disks by their own index, not by folder; a later duplicate index replaces the
     * earlier disk.
     */
    public static HashMap<Integer, DiskObject> getDiskHash(SystemObject system)
    {
        ArrayList<DiskObject> list = getDiskList(system);
        HashMap<Integer, DiskObject> map = null;
        if (list == null)
        {
            return null;
        }
        
        map = new HashMap<Integer, DiskObject>(list.size());
        
        for (DiskObject dObj : list)
        {
            map.put(dObj.getIndex(), dObj);
        }
        return map;
    }    

    /*
     * Groups disks by the index of their parent disk folder.
     */
    public static HashMap<Integer, ArrayList<DiskObject>> getDiskHashByFolder(SystemObject system)
    {
        // Grouping example: disks a and b in folder 3 and disk c in folder 5 give {3: [a, b], 5:
        // [c]}. A folder whose disks are all filtered out gets no key, and the map is empty when
        // every disk is skipped.
        ArrayList<DiskObject> list = getDiskList(system);
        ArrayList<DiskObject> temp = null;
        HashMap<Integer, ArrayList<DiskObject>> map = null;
        
        if (list == null)
        {
            return null;
        }
        
        map = new HashMap<Integer, ArrayList<DiskObject>>();
        for (DiskObject dObj : list)
        {
            // Disk Management Discipline Shortcut
            final DiskManagementDisciplineEnum managementDisciplineEnum = dObj.getManagementDisciplineEnum();
            
            // Filter out Disks in the Blank Disk Folder (69696969).
            // Filter out Disks in status Managed-Foreign.
            // Filter out Disks in status Failed.
            if (dObj.getParentFolder() == 69696969 || 
                    managementDisciplineEnum.getValue() == DiskManagementDisciplineEnum.ManagedForeign.getValue() ||
                    managementDisciplineEnum.getValue() == DiskManagementDisciplineEnum.Failed.getValue())
                continue;
            
            // Each folder's list is created only when its first kept disk arrives, so every key
            // holds at least one disk.
            temp = map.get(dObj.getParentFolder());
            if (temp == null)
            {
                temp = new ArrayList<DiskObject>();
                map.put(dObj.getParentFolder(), temp);
            }
            temp.add(dObj);
        }
        
        return map;
    }    
    
    /**
     * Returns the cached SCSI instance list, which is fetched with only the VendorVersion
     * attribute.
     */
    public static ArrayList<ScsiInstanceObject> getScsiInitiatorList(SystemObject system)
    {
        return getCache(system).getScsiInitiators(system);
    }
}

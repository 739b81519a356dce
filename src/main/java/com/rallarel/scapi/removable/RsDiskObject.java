/*
 * Represents one RSDISK record as a typed object on top of ScApiObject. Each getter reads one
 * named attribute through the base class's typed readers, and the few setters write through its
 * typed writers. The static get and getBulk load instances from a SystemObject, either by the
 * Index key or through optional XMLFilter lists. They pass this type's fixed type name, null
 * subtype and RSDisk XML key to the base class's generic loaders. The operation methods pass a
 * method name and the target system to runMethod and return its boolean result, and deleteObject
 * removes the record through the base class.
 */
package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * getObjectType and getObjectSubtype are final, so a subclass cannot change the type constants
 * that every lookup, call and vtable query here uses.
 */
public class RsDiskObject extends ScApiObject
{
    /**
     * Type name passed to every generic loader and to getVTableNumber, with OBJECT_XML_KEY passed
     * alongside it to the loaders.
     */
    protected static final String OBJECT_TYPE = "RSDISK";
    /**
     * Passed as null to every loader and to getVTableNumber.
     */
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "RSDisk";
    
    //Enumerations

	public static final int Purpose_ReplBaseline = 1;
	public static final int Purpose_Archive = 2;
	public static final int Purpose_Backup = 3;
	/**
	 * Codes to compare with getManagement; they reuse the numbers 1 to 3 that the Purpose codes
	 * use, so 2 means Removable here but Archive for Purpose.
	 */
	public static final int Management_Unmanaged = 1;
	public static final int Management_Removable = 2;
	public static final int Management_Archive = 3;

	// Attributes
	public static final String ATTRIBUTE_Index = "Index";
	/**
	 * These strings are the keys handed to the base class's typed readers and writers, so renaming
	 * one changes which stored attribute its getter or setter touches.
	 */
	public static final String ATTRIBUTE_Name = "Name";
	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	public static final String ATTRIBUTE_OperStatus = "OperStatus";
	public static final String ATTRIBUTE_DiskOperStatus = "DiskOperStatus";
	public static final String ATTRIBUTE_LeaderOperStatus = "LeaderOperStatus";
	public static final String ATTRIBUTE_OperInfo = "OperInfo";
	public static final String ATTRIBUTE_DiskIndex = "DiskIndex";
	public static final String ATTRIBUTE_BlockCount = "BlockCount";
	public static final String ATTRIBUTE_DiskSize = "DiskSize";
	public static final String ATTRIBUTE_JobLink = "JobLink";
	public static final String ATTRIBUTE_JobInfo = "JobInfo";
	public static final String ATTRIBUTE_CreateSystemIndex = "CreateSystemIndex";
	public static final String ATTRIBUTE_ReserveSystemIndex = "ReserveSystemIndex";
	public static final String ATTRIBUTE_CatalogLBA = "CatalogLBA";
	public static final String ATTRIBUTE_CatalogNumBlocks = "CatalogNumBlocks";
	public static final String ATTRIBUTE_WriteSystemIndex = "WriteSystemIndex";
	public static final String ATTRIBUTE_Management = "Management";
	public static final String ATTRIBUTE_SegmentMinBlockCount = "SegmentMinBlockCount";
	public static final String ATTRIBUTE_SegmentMaxBlockCount = "SegmentMaxBlockCount";
	public static final String ATTRIBUTE_DestinationSystemIndex = "DestinationSystemIndex";
	public static final String ATTRIBUTE_Purpose = "Purpose";
	public static final String ATTRIBUTE_CreateSystemUID = "CreateSystemUID";
	public static final String ATTRIBUTE_EraseType = "EraseType";
	public static final String ATTRIBUTE_ErasePass = "ErasePass";
	public static final String ATTRIBUTE_EraseLBA = "EraseLBA";
	public static final String ATTRIBUTE_StatsRead = "StatsRead";
	public static final String ATTRIBUTE_StatsWrite = "StatsWrite";
	public static final String ATTRIBUTE_StatsReadBlocks = "StatsReadBlocks";
	public static final String ATTRIBUTE_StatsWriteBlocks = "StatsWriteBlocks";
	public static final String ATTRIBUTE_RecentReadRate = "RecentReadRate";
	public static final String ATTRIBUTE_RecentWriteRate = "RecentWriteRate";
	public static final String ATTRIBUTE_LargestFreeBlockCount = "LargestFreeBlockCount";
	public static final String ATTRIBUTE_FreeBlockCount = "FreeBlockCount";
	public static final String ATTRIBUTE_FreeSegments = "FreeSegments";
	public static final String ATTRIBUTE_PitcCount = "PitcCount";
	public static final String ATTRIBUTE_LBA = "LBA";
	public static final String ATTRIBUTE_EraseWriteLBA = "EraseWriteLBA";
	public static final String ATTRIBUTE_ErasePassTotal = "ErasePassTotal";
	public static final String ATTRIBUTE_PitcMaxCount = "PitcMaxCount";

	// Methods
	public static final String METHOD_Manage = "Manage";
	/**
	 * Names handed to runMethod; the three erase variants and EraseCancel differ on this side only
	 * in this string.
	 */
	public static final String METHOD_EraseQuick = "EraseQuick";
	public static final String METHOD_EraseFull = "EraseFull";
	public static final String METHOD_Erase5220 = "Erase5220";
	public static final String METHOD_EraseCancel = "EraseCancel";
	public static final String METHOD_WriteEnable = "WriteEnable";
	public static final String METHOD_WriteDisable = "WriteDisable";

	/**
	 * Index is the only key attribute, per getKeyAttributes, and the value that get uses to pick
	 * out one disk.
	 */
	public int getIndex()
	{
		return getAttributeInteger(ATTRIBUTE_Index);
	}
	
	public String getName()
	{
		return getAttributeString(ATTRIBUTE_Name);
	}
	
	public int getAdminStatus()
	{
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}
	
	public int getOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	
	public int getDiskOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_DiskOperStatus);
	}
	
	public int getLeaderOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_LeaderOperStatus);
	}
	
	public String getOperInfo()
	{
		return getAttributeString(ATTRIBUTE_OperInfo);
	}
	
	public int getDiskIndex()
	{
		return getAttributeInteger(ATTRIBUTE_DiskIndex);
	}
	
	/**
	 * BlockCount and DiskSize go through getAttributeLong, while CatalogLBA, EraseLBA and LBA are
	 * read as int.
	 */
	public long getBlockCount()
	{
		return getAttributeLong(ATTRIBUTE_BlockCount);
	}
	
	public long getDiskSize()
	{
		return getAttributeLong(ATTRIBUTE_DiskSize);
	}
	
	public String getJobLink()
	{
		return getAttributeString(ATTRIBUTE_JobLink);
	}
	
	public String getJobInfo()
	{
		return getAttributeString(ATTRIBUTE_JobInfo);
	}
	
	public int getCreateSystemIndex()
	{
		return getAttributeInteger(ATTRIBUTE_CreateSystemIndex);
	}
	
	public int getReserveSystemIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ReserveSystemIndex);
	}
	
	public int getCatalogLBA()
	{
		return getAttributeInteger(ATTRIBUTE_CatalogLBA);
	}
	
	public int getCatalogNumBlocks()
	{
		return getAttributeInteger(ATTRIBUTE_CatalogNumBlocks);
	}
	
	public int getWriteSystemIndex()
	{
		return getAttributeInteger(ATTRIBUTE_WriteSystemIndex);
	}
	
	public int getManagement()
	{
		return getAttributeInteger(ATTRIBUTE_Management);
	}
	
	public int getSegmentMinBlockCount()
	{
		return getAttributeInteger(ATTRIBUTE_SegmentMinBlockCount);
	}
	
	public int getSegmentMaxBlockCount()
	{
		return getAttributeInteger(ATTRIBUTE_SegmentMaxBlockCount);
	}
	
	public int getDestinationSystemIndex()
	{
		return getAttributeInteger(ATTRIBUTE_DestinationSystemIndex);
	}
	
	public int getPurpose()
	{
		return getAttributeInteger(ATTRIBUTE_Purpose);
	}
	
	public int getCreateSystemUID()
	{
		return getAttributeInteger(ATTRIBUTE_CreateSystemUID);
	}
	
	public int getEraseType()
	{
		return getAttributeInteger(ATTRIBUTE_EraseType);
	}
	
	public int getErasePass()
	{
		return getAttributeInteger(ATTRIBUTE_ErasePass);
	}
	
	public int getErasePassTotal()
	{
		return getAttributeInteger(ATTRIBUTE_ErasePassTotal);
	}
	
	public int getPitcMaxCount()
	{
		return getAttributeInteger(ATTRIBUTE_PitcMaxCount);
	}
	
	/**
	 * Read as long, while EraseLBA just below is read as int.
	 */
	public long getEraseWriteLBA()
	{
		return getAttributeLong(ATTRIBUTE_EraseWriteLBA);
	}
	
	public int getEraseLBA()
	{
		return getAttributeInteger(ATTRIBUTE_EraseLBA);
	}
	
	public int getStatsRead()
	{
		return getAttributeInteger(ATTRIBUTE_StatsRead);
	}
	
	public int getStatsWrite()
	{
		return getAttributeInteger(ATTRIBUTE_StatsWrite);
	}
	
	public int getStatsReadBlocks()
	{
		return getAttributeInteger(ATTRIBUTE_StatsReadBlocks);
	}
	
	public int getStatsWriteBlocks()
	{
		return getAttributeInteger(ATTRIBUTE_StatsWriteBlocks);
	}
	
	public int getRecentReadRate()
	{
		return getAttributeInteger(ATTRIBUTE_RecentReadRate);
	}
	
	public int getRecentWriteRate()
	{
		return getAttributeInteger(ATTRIBUTE_RecentWriteRate);
	}
	
	/**
	 * Both free-space counts are read as long; FreeSegments below is read as int.
	 */
	public long getLargestFreeBlockCount()
	{
		return getAttributeLong(ATTRIBUTE_LargestFreeBlockCount);
	}
	
	public long getFreeBlockCount()
	{
		return getAttributeLong(ATTRIBUTE_FreeBlockCount);
	}
	
	public int getFreeSegments()
	{
		return getAttributeInteger(ATTRIBUTE_FreeSegments);
	}
	
	public int getPitcCount()
	{
		return getAttributeInteger(ATTRIBUTE_PitcCount);
	}
	
	public int getLBA()
	{
		return getAttributeInteger(ATTRIBUTE_LBA);
	}
	
	/**
	 * Stores the enum's integer code; a null adminStatus throws NullPointerException at getValue
	 * before anything is written.
	 */
	public void setAdminStatus(AdminStatusEnum adminStatus)
	{
		setAttributeInteger(ATTRIBUTE_AdminStatus, adminStatus.getValue());
	}
	
	/**
	 * The system-index setters store the raw int with no range check; Name, AdminStatus, Purpose
	 * and these four indexes are the only attributes with setters.
	 */
	public void setCreateSystemIndex(int value)
	{
		setAttributeInteger(ATTRIBUTE_CreateSystemIndex, value);
	}
	
	public void setReserveSystemIndex(int value)
	{
		setAttributeInteger(ATTRIBUTE_ReserveSystemIndex, value);
	}
	
	public void setDestinationSystemIndex(int value)
	{
		setAttributeInteger(ATTRIBUTE_DestinationSystemIndex, value);
	}
	
	public void setWriteSystemIndex(int value)
	{
		setAttributeInteger(ATTRIBUTE_WriteSystemIndex, value);
	}
	
	/**
	 * Meant to take one of the Purpose_ codes; for example, passing Purpose_Archive stores 2.
	 */
	public void setPurpose(int value)
	{
		setAttributeInteger(ATTRIBUTE_Purpose, value);
	}
	
	public void setName(String value)
	{
		setAttributeString(ATTRIBUTE_Name, value);
	}

	/**
	 * Only a boolean comes back from runMethod, so a caller learns whether Manage succeeded but
	 * not why it failed.
	 */
	public boolean manage(SystemObject system)
	{
		return runMethod(system, METHOD_Manage);
	}

	public boolean eraseQuick(SystemObject system)
	{
		return runMethod(system, METHOD_EraseQuick);
	}

	public boolean eraseFull(SystemObject system)
	{
		return runMethod(system, METHOD_EraseFull);
	}

	/**
	 * Same path as eraseQuick and eraseFull, differing only in the Erase5220 method name.
	 */
	public boolean erase5220(SystemObject system)
	{
		return runMethod(system, METHOD_Erase5220);
	}

	public boolean eraseCancel(SystemObject system)
	{
		// Sends EraseCancel through the same runMethod path as the erase methods.
		return runMethod(system, METHOD_EraseCancel);
	}

	/**
	 * writeEnable and writeDisable form a pair that differs only in the method name sent.
	 */
	public boolean writeEnable(SystemObject system)
	{
		return runMethod(system, METHOD_WriteEnable);
	}

	public boolean writeDisable(SystemObject system)
	{
		return runMethod(system, METHOD_WriteDisable);
	}
    
    @Override
    protected final String getObjectType()
    {
        return OBJECT_TYPE;
    }
    
    @Override
    protected final String getObjectSubtype()
    {
        return OBJECT_SUBTYPE;
    }
    
    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        // Index is the sole key, matching the single key entry that get builds.
        ArrayList<String> ret = new ArrayList<String>();
        ret.add(ATTRIBUTE_Index);
        return ret;
    }
    
    /**
     * Static, so it needs no loaded instance; it queries getVTableNumber for the RSDISK type on
     * the given system.
     */
    public static long getVTable(SystemObject system)
    {
        return getVTableNumber(system, OBJECT_TYPE, OBJECT_SUBTYPE);
    }
    
    public static RsDiskObject get(SystemObject system, int Index, String[] attributes)
    {
        ArrayList<ScApiObjectAttr> keyAttributes = new ArrayList<ScApiObjectAttr>();
        // Builds a one-entry key list, so get(system, 5, attrs) asks the generic loader for the
        // disk whose Index is 5, with the attribute names in attrs.
        addScApiAttr(keyAttributes, ATTRIBUTE_Index, Index);
        return getGeneric(RsDiskObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, keyAttributes, attributes);
    }
    
    public static ArrayList<RsDiskObject> getBulk(SystemObject system, String[] attributes)
    {
        // Delegates with a null filter list, and the cast gives that null the filter-list type.
        return getBulk(system, attributes, (ArrayList<XMLFilter>)null);
    }
    
    public static ArrayList<RsDiskObject> getBulk(SystemObject system, String[] attributes, ArrayList<XMLFilter> filters)
    {
        // Passes the filters straight to getbulkGeneric along with this type's three constants.
        return getbulkGeneric(RsDiskObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attributes, filters);
    }
    
    public boolean deleteObject(SystemObject system)
    {
        // Only the target system is passed, so the instance itself supplies what identifies the
        // record.
        return deleteObjectGeneric(system);
    }
}

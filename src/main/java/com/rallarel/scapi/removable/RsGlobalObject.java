/*
 * Represents the RSGLOBAL record as a read-only typed object over ScApiObject. Each getter reads
 * one named attribute through the base class's typed readers, and the class declares no setters or
 * operation methods. The static get passes an empty key list, which matches getKeyAttributes, and
 * the RSGlobal XML key to getGeneric. getVTable queries the type without needing an instance.
 */
package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;

import java.util.ArrayList;

/**
 * Declares no getBulk, create or deleteObject, so the static get is this class's only loader.
 */
public class RsGlobalObject extends ScApiObject 
{
    /**
     * Type name shared by get, getVTable and getObjectType; the subtype is null everywhere it is
     * passed.
     */
    protected static final String OBJECT_TYPE = "RSGLOBAL";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "RSGlobal";

    // Readonly Attributes
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
    public static final String ATTRIBUTE_DeDupeAdminStatus = "DeDupeAdminStatus";
    public static final String ATTRIBUTE_CompressionAdminStatus = "CompressionAdminStatus";
    public static final String ATTRIBUTE_EncryptionAdminStatus = "EncryptionAdminStatus";
    public static final String ATTRIBUTE_RestoreMinTimeToLive = "RestoreMinTimeToLive";
    public static final String ATTRIBUTE_ParallelRequestCount = "ParallelRequestCount";
    public static final String ATTRIBUTE_CheckpointDelay = "CheckpointDelay";
    public static final String ATTRIBUTE_CopyMinimumAdminStatus = "CopyMinimumAdminStatus";
    public static final String ATTRIBUTE_ArchiveAdminStatus = "ArchiveAdminStatus";
    public static final String ATTRIBUTE_ArchiveAllAdminStatus = "ArchiveAllAdminStatus";
    /**
     * DefaultSecurityKey is the only attribute here read as a string; every other getter uses
     * getAttributeInteger.
     */
    public static final String ATTRIBUTE_DefaultSecurityKey = "DefaultSecurityKey";
    public static final String ATTRIBUTE_AutoRestoreAdminStatus = "AutoRestoreAdminStatus";
    public static final String ATTRIBUTE_CatalogMinCount = "CatalogMinCount";
    public static final String ATTRIBUTE_CatalogMaxCount = "CatalogMaxCount";
    public static final String ATTRIBUTE_JobMaxCount = "JobMaxCount";
    /**
     * SegmentIndex, DiskIndex and PitcIndex are read as plain ints, with no lookup of the records
     * they name.
     */
    public static final String ATTRIBUTE_SegmentIndex = "SegmentIndex";
    public static final String ATTRIBUTE_DiskIndex = "DiskIndex";
    public static final String ATTRIBUTE_PitcIndex = "PitcIndex";
    public static final String ATTRIBUTE_CopyUID = "CopyUID";

    public int getAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_AdminStatus);
    }

    public int getDeDupeAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_DeDupeAdminStatus);
    }

    public int getCompressionAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_CompressionAdminStatus);
    }

    public int getEncryptionAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_EncryptionAdminStatus);
    }

    public int getRestoreMinTimeToLive()
    {
        return getAttributeInteger(ATTRIBUTE_RestoreMinTimeToLive);
    }

    public int getParallelRequestCount()
    {
        return getAttributeInteger(ATTRIBUTE_ParallelRequestCount);
    }

    public int getCheckpointDelay()
    {
        return getAttributeInteger(ATTRIBUTE_CheckpointDelay);
    }

    public int getCopyMinimumAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_CopyMinimumAdminStatus);
    }

    public int getArchiveAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_ArchiveAdminStatus);
    }

    public int getArchiveAllAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_ArchiveAllAdminStatus);
    }

    public String getDefaultSecurityKey()
    {
        return getAttributeString(ATTRIBUTE_DefaultSecurityKey);
    }

    public int getAutoRestoreAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_AutoRestoreAdminStatus);
    }

    public int getCatalogMinCount()
    {
        return getAttributeInteger(ATTRIBUTE_CatalogMinCount);
    }

    public int getCatalogMaxCount()
    {
        return getAttributeInteger(ATTRIBUTE_CatalogMaxCount);
    }

    public int getJobMaxCount()
    {
        return getAttributeInteger(ATTRIBUTE_JobMaxCount);
    }

    public int getSegmentIndex()
    {
        return getAttributeInteger(ATTRIBUTE_SegmentIndex);
    }

    public int getDiskIndex()
    {
        return getAttributeInteger(ATTRIBUTE_DiskIndex);
    }

    public int getPitcIndex()
    {
        return getAttributeInteger(ATTRIBUTE_PitcIndex);
    }

    public int getCopyUID()
    {
        return getAttributeInteger(ATTRIBUTE_CopyUID);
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
        // Returns an empty list because the object has no key attributes, in step with get, which
        // sends no key values.
        ArrayList<String> ret = new ArrayList<String>();
        return ret;
    }

    public static long getVTable(SystemObject system)
    {
        // Static; it passes the RSGLOBAL type and null subtype to getVTableNumber.
        return getVTableNumber(system, OBJECT_TYPE, OBJECT_SUBTYPE);
    }

    public static RsGlobalObject get(SystemObject system, String[] attributes)
    {
        // A new empty key list is built on each call, so get identifies the object by type,
        // subtype and XML key alone.
        ArrayList<ScApiObjectAttr> keyAttributes = new ArrayList<ScApiObjectAttr>();
        return getGeneric(RsGlobalObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, keyAttributes, attributes);
    }
}

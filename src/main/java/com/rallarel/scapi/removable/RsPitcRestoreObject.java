/*
 * Wraps one RSPITCRESTORE record from ScApiObject's inherited attribute store and exposes its
 * attributes as typed getters, identified by the pair CopySystemIndex and CopySystemUID. The
 * static get, getBulk and getBulkRequest methods all go through the inherited generic helpers.
 * Each call passes the type string, a null subtype and the XML key RSPitcRestore, and the helpers
 * return objects of this class. The instance getters then read one attribute each by its constant
 * name and convert it to long, int, String or boolean. getBulkRequest narrows the bulk lookup with
 * a single XMLFilter on CopySource. deleteObject hands the object to the inherited generic delete.
 */
package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class RsPitcRestoreObject extends ScApiObject
{

	/**
	 * OBJECT_TYPE, OBJECT_SUBTYPE and OBJECT_XML_KEY travel together into every static lookup
	 * here, and getObjectType hands the same type string to the base class, so changing one of
	 * them changes both paths.
	 */
	protected static final String OBJECT_TYPE = "RSPITCRESTORE";
	/**
	 * The subtype is null and is passed unchanged to getVTableNumber, getGeneric and
	 * getbulkGeneric, and returned by getObjectSubtype.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "RSPitcRestore";
	/**
	 * CopySystemIndex and CopySystemUID form the object's key: getKeyAttributes lists them and get
	 * fills them, both as long values.
	 */
	public static final String ATTRIBUTE_CopySystemIndex = "CopySystemIndex";
	public static final String ATTRIBUTE_CopySystemUID = "CopySystemUID";
	public static final String ATTRIBUTE_State = "State";
	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	public static final String ATTRIBUTE_OperStatus = "OperStatus";
	public static final String ATTRIBUTE_RestoreInfo = "RestoreInfo";
	/**
	 * JobReady and VolumeDelete are the only attributes in this class read through
	 * getAttributeBoolean, each with the arguments 1, 0 and false; every other attribute uses the
	 * integer, long or string reader.
	 */
	public static final String ATTRIBUTE_JobReady = "JobReady";
	public static final String ATTRIBUTE_SegmentInfo = "SegmentInfo";
	public static final String ATTRIBUTE_OriginalSystemIndex = "OriginalSystemIndex";
	public static final String ATTRIBUTE_OriginalHistoryIndex = "OriginalHistoryIndex";
	public static final String ATTRIBUTE_OriginalPITCIndex = "OriginalPITCIndex";
	public static final String ATTRIBUTE_ParentOriginalSystemIndex = "ParentOriginalSystemIndex";
	public static final String ATTRIBUTE_ParentOriginalHistoryIndex = "ParentOriginalHistoryIndex";
	public static final String ATTRIBUTE_ParentOriginalPITCIndex = "ParentOriginalPITCIndex";
	public static final String ATTRIBUTE_BlockCount = "BlockCount";
	public static final String ATTRIBUTE_FreezeTime = "FreezeTime";
	public static final String ATTRIBUTE_ExpireTime = "ExpireTime";
	public static final String ATTRIBUTE_VolumeName = "VolumeName";
	public static final String ATTRIBUTE_CopyType = "CopyType";
	public static final String ATTRIBUTE_DataPageSize = "DataPageSize";
	public static final String ATTRIBUTE_DiskFailureProtection = "DiskFailureProtection";
	public static final String ATTRIBUTE_PitcAttrBlob = "PitcAttrBlob";
	public static final String ATTRIBUTE_RestoreDestSystemIndex = "RestoreDestSystemIndex";
	public static final String ATTRIBUTE_RestoreAutoClear = "RestoreAutoClear";
	public static final String ATTRIBUTE_VolumeIndex = "VolumeIndex";
	public static final String ATTRIBUTE_ParentLink = "ParentLink";
	public static final String ATTRIBUTE_VolumeDelete = "VolumeDelete";
	public static final String ATTRIBUTE_GUIScratch = "GUIScratch";
	/**
	 * CopySource is the attribute getBulkRequest filters on, and getCopySource reads it as int.
	 */
	public static final String ATTRIBUTE_CopySource = "CopySource";
	public static final String ATTRIBUTE_StatsBlocksRead = "StatsBlocksRead";
	public static final String ATTRIBUTE_StatsBlocksWrite = "StatsBlocksWrite";
	public static final String ATTRIBUTE_SourceDataBlockCount = "SourceDataBlockCount";
	public static final String ATTRIBUTE_CopyCount = "CopyCount";
	public static final String ATTRIBUTE_StatsBlocksWriteTotal = "StatsBlocksWriteTotal";
	public static final String ATTRIBUTE_SourceDataBlockCountTotal = "SourceDataBlockCountTotal";
	
	/**
	 * Each getter reads one attribute by its constant name, and its return type picks the
	 * base-class reader, so switching a getter between int and long also switches which reader
	 * runs.
	 */
	public long getCopySystemIndex()
	{
		return this.getAttributeLong(ATTRIBUTE_CopySystemIndex);
	}
	public long getCopySystemUID()
	{
		return this.getAttributeLong(ATTRIBUTE_CopySystemUID);
	}
	public int getState()
	{
		return this.getAttributeInteger(ATTRIBUTE_State);
	}
	public int getAdminStatus()
	{
		return this.getAttributeInteger(ATTRIBUTE_AdminStatus);
	}
	public int getOperStatus()
	{
		return this.getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	public String getRestoreInfo()
	{
		return this.getAttributeString(ATTRIBUTE_RestoreInfo);
	}
	public boolean getJobReady()
	{
		return this.getAttributeBoolean(ATTRIBUTE_JobReady, 1, 0,  false);
	}
	public String getSegmentInfo()
	{
		return this.getAttributeString(ATTRIBUTE_SegmentInfo);
	}
	/**
	 * The Original and ParentOriginal indices are read as int, while the two key fields above are
	 * read as long.
	 */
	public int getOriginalSystemIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_OriginalSystemIndex);
	}
	public int getOriginalHistoryIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_OriginalHistoryIndex);
	}
	public int getOriginalPITCIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_OriginalPITCIndex);
	}
	public int getParentOriginalSystemIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_ParentOriginalSystemIndex);
	}
	public int getParentOriginalHistoryIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_ParentOriginalHistoryIndex);
	}
	public int getParentOriginalPITCIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_ParentOriginalPITCIndex);
	}
	public int getBlockCount()
	{
		return this.getAttributeInteger(ATTRIBUTE_BlockCount);
	}
	public String getFreezeTime()
	{
		return this.getAttributeString(ATTRIBUTE_FreezeTime);
	}
	public String getExpireTime()
	{
		return this.getAttributeString(ATTRIBUTE_ExpireTime);
	}
	public String getVolumeName()
	{
		return this.getAttributeString(ATTRIBUTE_VolumeName);
	}
	public int getCopyType()
	{
		return this.getAttributeInteger(ATTRIBUTE_CopyType);
	}
	public int getDataPageSize()
	{
		return this.getAttributeInteger(ATTRIBUTE_DataPageSize);
	}
	public int getDiskFailureProtection()
	{
		return this.getAttributeInteger(ATTRIBUTE_DiskFailureProtection);
	}
	public String getPitcAttrBlob()
	{
		return this.getAttributeString(ATTRIBUTE_PitcAttrBlob);
	}
	public int getRestoreDestSystemIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_RestoreDestSystemIndex);
	}
	public int getRestoreAutoClear()
	{
		return this.getAttributeInteger(ATTRIBUTE_RestoreAutoClear);
	}
	public int getVolumeIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_VolumeIndex);
	}
	public int getParentLink()
	{
		return this.getAttributeInteger(ATTRIBUTE_ParentLink);
	}
	public boolean getVolumeDelete()
	{
		return this.getAttributeBoolean(ATTRIBUTE_VolumeDelete, 1, 0,  false);
	}
	public String getGUIScratch()
	{
		return this.getAttributeString(ATTRIBUTE_GUIScratch);
	}
	public int getCopySource()
	{
		return this.getAttributeInteger(ATTRIBUTE_CopySource);
	}
	/**
	 * The Stats and count attributes from here to the end are read as long, unlike BlockCount,
	 * which is read as int.
	 */
	public long getStatsBlocksRead()
	{
		return this.getAttributeLong(ATTRIBUTE_StatsBlocksRead);
	}
	public long getStatsBlocksWrite()
	{
		return this.getAttributeLong(ATTRIBUTE_StatsBlocksWrite);
	}
	public long getSourceDataBlockCount()
	{
		return this.getAttributeLong(ATTRIBUTE_SourceDataBlockCount);
	}
	public long getCopyCount()
	{
		return this.getAttributeLong(ATTRIBUTE_CopyCount);
	}
	public long getStatsBlocksWriteTotal()
	{
		return this.getAttributeLong(ATTRIBUTE_StatsBlocksWriteTotal);
	}
	public long getSourceDataBlockCountTotal()
	{
		return this.getAttributeLong(ATTRIBUTE_SourceDataBlockCountTotal);
	}
	/**
	 * Declared final, so no subclass can report a different type to ScApiObject than the one the
	 * static lookups use.
	 */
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
	/**
	 * Builds a new list on every call, so a caller that changes the returned list does not affect
	 * later calls; the order, index then UID, is the same order get adds the key values in.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_CopySystemIndex);
		keys.add(ATTRIBUTE_CopySystemUID);
		return keys;
	}

	/**
	 * Static and needs only the system source, because the type and subtype pair alone is what it
	 * hands to getVTableNumber.
	 */
	public static long getVTable(SystemObject infoSource)
	{
		return getVTableNumber(infoSource,OBJECT_TYPE,OBJECT_SUBTYPE);
	}
	/**
	 * Collects the key values in a raw ArrayList, index first and then UID as in getKeyAttributes,
	 * and passes attributes on unchanged; the class literal goes to getGeneric, and if getGeneric
	 * returns null the cast simply passes the null through.
	 */
	public static RsPitcRestoreObject get(SystemObject infoSource, long CopySystemIndex, long CopySystemUID, String[] attributes)
	{
		ArrayList keyAttributeValues = new ArrayList();
		addScApiAttr(keyAttributeValues, ATTRIBUTE_CopySystemIndex, CopySystemIndex);
		addScApiAttr(keyAttributeValues, ATTRIBUTE_CopySystemUID, CopySystemUID);
		return (RsPitcRestoreObject) getGeneric(RsPitcRestoreObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,infoSource,keyAttributeValues,attributes);
	}
	/**
	 * Passes a null filter list to the three-argument form.
	 */
	public static ArrayList<RsPitcRestoreObject> getBulk(SystemObject infoSource, String[] attributes)
	{
		return getBulk(infoSource, attributes, null);
	}

	public static ArrayList<RsPitcRestoreObject> getBulkRequest(SystemObject infoSource, String[] attributes)
	{
		// Only objects whose CopySource is 2
		XMLFilter volumeFilter = new XMLFilter(RsPitcRestoreObject.ATTRIBUTE_CopySource, 2);
		// Sized for the one filter it holds; getbulkGeneric receives the list as it is.
		ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>(1);
		filters.add(volumeFilter);

		return getBulk(infoSource, attributes, filters);
	}

	/**
	 * Both getBulk overloads and getBulkRequest end here, so this is the single place where bulk
	 * lookups reach getbulkGeneric.
	 */
	public static ArrayList<RsPitcRestoreObject> getBulk(SystemObject infoSource, String[] attributes, ArrayList<XMLFilter> filters)
	{
		return getbulkGeneric(RsPitcRestoreObject.class,OBJECT_TYPE,OBJECT_SUBTYPE, OBJECT_XML_KEY, infoSource, attributes, filters);
	}

	/**
	 * Returns the boolean from deleteObjectGeneric unchanged; the object is identified through the
	 * inherited state rather than through arguments.
	 */
	public boolean deleteObject(SystemObject infoSource)
	{
		return deleteObjectGeneric(infoSource);
	}

}

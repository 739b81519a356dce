/*
 * Wraps one RSPITCSEGMENT record from ScApiObject's attribute store. Like the restore segment, it
 * is keyed by CopySystemIndex, CopySystemUID and SegmentIndex, but it carries many more
 * attributes: disk placement, header and trailer LBAs, checkpoints, encryption and compression
 * codes, and origin indices. Static get and getBulk resolve records through the inherited generic
 * helpers. They pass the type, a null subtype and the XML key RSPitcSegment. Each instance getter
 * reads one attribute by name and converts it to int, long, String or boolean.
 */
package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class RsPitcSegmentObject extends ScApiObject
{

	protected static final String OBJECT_TYPE = "RSPITCSEGMENT";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "RSPitcSegment";
	/**
	 * The first three attributes are the key returned by getKeyAttributes and filled by get.
	 */
	public static final String ATTRIBUTE_CopySystemIndex = "CopySystemIndex";
	public static final String ATTRIBUTE_CopySystemUID = "CopySystemUID";
	public static final String ATTRIBUTE_SegmentIndex = "SegmentIndex";
	public static final String ATTRIBUTE_DiskIndex = "DiskIndex";
	public static final String ATTRIBUTE_CatalogIndex = "CatalogIndex";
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
	/**
	 * SegmentLast is read as int in this class, while RsPitcRestoreSegmentObject reads an
	 * attribute of the same name as boolean.
	 */
	public static final String ATTRIBUTE_SegmentLast = "SegmentLast";
	public static final String ATTRIBUTE_RestoreDestSystemIndex = "RestoreDestSystemIndex";
	public static final String ATTRIBUTE_RestoreAutoClear = "RestoreAutoClear";
	public static final String ATTRIBUTE_Purpose = "Purpose";
	public static final String ATTRIBUTE_DataBlockCount = "DataBlockCount";
	public static final String ATTRIBUTE_DataChunkCount = "DataChunkCount";
	public static final String ATTRIBUTE_HeaderLBA = "HeaderLBA";
	public static final String ATTRIBUTE_TrailerLBA = "TrailerLBA";
	public static final String ATTRIBUTE_DiskNumBlocks = "DiskNumBlocks";
	public static final String ATTRIBUTE_DiskSize = "DiskSize";
	public static final String ATTRIBUTE_WriteTime = "WriteTime";
	public static final String ATTRIBUTE_DataLBAStart = "DataLBAStart";
	public static final String ATTRIBUTE_CheckpointDiskLBA = "CheckpointDiskLBA";
	public static final String ATTRIBUTE_CheckpointVolumeLBA = "CheckpointVolumeLBA";
	/**
	 * The encryption and compression attributes are all read as int, so any meaning of their codes
	 * lies outside this class.
	 */
	public static final String ATTRIBUTE_EncryptionOriginalSystemId = "EncryptionOriginalSystemId";
	public static final String ATTRIBUTE_EncryptionUID = "EncryptionUID";
	public static final String ATTRIBUTE_CompressionType = "CompressionType";
	public static final String ATTRIBUTE_EncryptionType = "EncryptionType";
	public static final String ATTRIBUTE_State = "State";
	/**
	 * Discard is the only attribute in this class read through getAttributeBoolean, with 1, 0 and
	 * false.
	 */
	public static final String ATTRIBUTE_Discard = "Discard";
	public static final String ATTRIBUTE_GUIScratch = "GUIScratch";
	public static final String ATTRIBUTE_CopySource = "CopySource";
	/**
	 * RestoreAuto is declared last, but its getter sits next to getRestoreAutoClear.
	 */
	public static final String ATTRIBUTE_RestoreAuto = "RestoreAuto";
	public static final String ATTRIBUTE_SourceDataBlockCount = "SourceDataBlockCount";

	public long getCopySystemIndex()
	{
		return this.getAttributeLong(ATTRIBUTE_CopySystemIndex);
	}
	public long getCopySystemUID()
	{
		return this.getAttributeLong(ATTRIBUTE_CopySystemUID);
	}
	public int getSegmentIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_SegmentIndex);
	}
	public int getDiskIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_DiskIndex);
	}
	public int getCatalogIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_CatalogIndex);
	}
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
	/**
	 * Returns the raw int, so callers test it as a number rather than as a flag.
	 */
	public int getSegmentLast()
	{
		return this.getAttributeInteger(ATTRIBUTE_SegmentLast);
	}
	public int getRestoreDestSystemIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_RestoreDestSystemIndex);
	}
	public int getRestoreAutoClear()
	{
		return this.getAttributeInteger(ATTRIBUTE_RestoreAutoClear);
	}
	/**
	 * Read as int, like RestoreAutoClear.
	 */
	public int getRestoreAuto()
	{
		return this.getAttributeInteger(ATTRIBUTE_RestoreAuto);
	}
	public int getPurpose()
	{
		return this.getAttributeInteger(ATTRIBUTE_Purpose);
	}
	public int getDataBlockCount()
	{
		return this.getAttributeInteger(ATTRIBUTE_DataBlockCount);
	}
	public int getDataChunkCount()
	{
		return this.getAttributeInteger(ATTRIBUTE_DataChunkCount);
	}
	/**
	 * HeaderLBA and TrailerLBA are int, while DiskSize below is long.
	 */
	public int getHeaderLBA()
	{
		return this.getAttributeInteger(ATTRIBUTE_HeaderLBA);
	}
	public int getTrailerLBA()
	{
		return this.getAttributeInteger(ATTRIBUTE_TrailerLBA);
	}
	/**
	 * DiskNumBlocks is read as int, while DiskSize, as the disk reads it, and SourceDataBlockCount
	 * are read as long.
	 */
	public int getDiskNumBlocks()
	{
		return this.getAttributeInteger(ATTRIBUTE_DiskNumBlocks);
	}
	public long getDiskSize()
	{
		return this.getAttributeLong(ATTRIBUTE_DiskSize);
	}
	public String getWriteTime()
	{
		return this.getAttributeString(ATTRIBUTE_WriteTime);
	}
	public int getDataLBAStart()
	{
		return this.getAttributeInteger(ATTRIBUTE_DataLBAStart);
	}
	/**
	 * Both checkpoint LBAs are read as int, the same width as DataLBAStart.
	 */
	public int getCheckpointDiskLBA()
	{
		return this.getAttributeInteger(ATTRIBUTE_CheckpointDiskLBA);
	}
	public int getCheckpointVolumeLBA()
	{
		return this.getAttributeInteger(ATTRIBUTE_CheckpointVolumeLBA);
	}
	public int getEncryptionOriginalSystemId()
	{
		return this.getAttributeInteger(ATTRIBUTE_EncryptionOriginalSystemId);
	}
	public int getEncryptionUID()
	{
		return this.getAttributeInteger(ATTRIBUTE_EncryptionUID);
	}
	public int getCompressionType()
	{
		return this.getAttributeInteger(ATTRIBUTE_CompressionType);
	}
	public int getEncryptionType()
	{
		return this.getAttributeInteger(ATTRIBUTE_EncryptionType);
	}
	public int getState()
	{
		return this.getAttributeInteger(ATTRIBUTE_State);
	}
	public boolean getDiscard()
	{
		return this.getAttributeBoolean(ATTRIBUTE_Discard, 1, 0,  false);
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
	 * Read as long, while DataBlockCount in this class is int.
	 */
	public long getSourceDataBlockCount()
	{
		return this.getAttributeLong(ATTRIBUTE_SourceDataBlockCount);
	}
	/**
	 * Final, so the type seen by ScApiObject always matches the one the static lookups pass.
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
	 * A new list on each call, in the order index, UID, segment, the same order get uses for its
	 * key values.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_CopySystemIndex);
		keys.add(ATTRIBUTE_CopySystemUID);
		keys.add(ATTRIBUTE_SegmentIndex);
		return keys;
	}

	public static long getVTable(SystemObject infoSource)
	{
		return getVTableNumber(infoSource,OBJECT_TYPE,OBJECT_SUBTYPE);
	}
	/**
	 * Builds the three key values in the order getKeyAttributes lists them and casts getGeneric's
	 * result; a null result passes through the cast as null.
	 */
	public static RsPitcSegmentObject get(SystemObject infoSource, long CopySystemIndex, long CopySystemUID, int SegmentIndex, String[] attributes)
	{
		ArrayList keyAttributeValues = new ArrayList();
		addScApiAttr(keyAttributeValues, ATTRIBUTE_CopySystemIndex, CopySystemIndex);
		addScApiAttr(keyAttributeValues, ATTRIBUTE_CopySystemUID, CopySystemUID);
		addScApiAttr(keyAttributeValues, ATTRIBUTE_SegmentIndex, SegmentIndex);
		return (RsPitcSegmentObject) getGeneric(RsPitcSegmentObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,infoSource,keyAttributeValues,attributes);
	}
	/**
	 * Passes a null filter list to the three-argument form.
	 */
	public static ArrayList<RsPitcSegmentObject> getBulk(SystemObject infoSource, String[] attributes)
	{
		return getBulk(infoSource, attributes, null);
	}
	/**
	 * The only route from this class to getbulkGeneric.
	 */
	public static ArrayList<RsPitcSegmentObject> getBulk(SystemObject infoSource, String[] attributes, ArrayList<XMLFilter> filters)
	{
		return getbulkGeneric(RsPitcSegmentObject.class,OBJECT_TYPE,OBJECT_SUBTYPE, OBJECT_XML_KEY, infoSource, attributes, filters);
	}

	/**
	 * Returns deleteObjectGeneric's boolean unchanged.
	 */
	public boolean deleteObject(SystemObject infoSource)
	{
		return deleteObjectGeneric(infoSource);
	}

}

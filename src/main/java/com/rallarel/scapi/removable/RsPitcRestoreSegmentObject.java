/*
 * Wraps one RSPITCRESTORESEGMENT record from ScApiObject's attribute store. It is keyed by
 * CopySystemIndex and CopySystemUID plus an int SegmentIndex, so several records can share one
 * copy pair. The static get and getBulk methods pass the type, a null subtype and the XML key
 * RSPitcRestoreSegment to the inherited generic helpers. The instance getters convert single
 * attributes to int, long, String or boolean.
 */
package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class RsPitcRestoreSegmentObject extends ScApiObject
{

	protected static final String OBJECT_TYPE = "RSPITCRESTORESEGMENT";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "RSPitcRestoreSegment";
	/**
	 * The CopyState values run from 1 to 6 in declaration order; getState returns the raw int and
	 * does not map it onto these constants.
	 */
	public static final int CopyState_Initial = 1;
	public static final int CopyState_Copy = 2;
	public static final int CopyState_Failure = 3;
	public static final int CopyState_Complete = 4;
	public static final int CopyState_Override = 5;
	public static final int CopyState_Stop = 6;

	/**
	 * Three key attributes here against two in RsPitcRestoreObject: the copy pair, read as long,
	 * plus SegmentIndex, read as int.
	 */
	public static final String ATTRIBUTE_CopySystemIndex = "CopySystemIndex";
	public static final String ATTRIBUTE_CopySystemUID = "CopySystemUID";
	public static final String ATTRIBUTE_SegmentIndex = "SegmentIndex";
	public static final String ATTRIBUTE_State = "State";
	public static final String ATTRIBUTE_JobInfo = "JobInfo";
	/**
	 * JobReady and SegmentLast are the boolean reads in this class, both with 1, 0 and false;
	 * RsPitcSegmentObject reads its SegmentLast as int instead.
	 */
	public static final String ATTRIBUTE_JobReady = "JobReady";
	public static final String ATTRIBUTE_DataBlockCount = "DataBlockCount";
	/**
	 * The four DataLBA attributes are all read as int, as are DataBlockCount and DataChunkCount.
	 */
	public static final String ATTRIBUTE_DataLBAStart = "DataLBAStart";
	public static final String ATTRIBUTE_DataLBAEnd = "DataLBAEnd";
	public static final String ATTRIBUTE_DataLBACurrent = "DataLBACurrent";
	public static final String ATTRIBUTE_DataLBACheckpoint = "DataLBACheckpoint";
	public static final String ATTRIBUTE_DataChunkCount = "DataChunkCount";
	public static final String ATTRIBUTE_ErrorCount = "ErrorCount";
	public static final String ATTRIBUTE_SegmentLast = "SegmentLast";
	public static final String ATTRIBUTE_CopyFailure = "CopyFailure";
	public static final String ATTRIBUTE_DiskIndex = "DiskIndex";
	public static final String ATTRIBUTE_PitcIndex = "PitcIndex";
	public static final String ATTRIBUTE_RecentReadRate = "RecentReadRate";
	public static final String ATTRIBUTE_RecentWriteRate = "RecentWriteRate";

	public long getCopySystemIndex()
	{
		return this.getAttributeLong(ATTRIBUTE_CopySystemIndex);
	}
	public long getCopySystemUID()
	{
		return this.getAttributeLong(ATTRIBUTE_CopySystemUID);
	}
	/**
	 * int here, matching the int SegmentIndex parameter of get, while the two copy keys are long
	 * on both sides.
	 */
	public int getSegmentIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_SegmentIndex);
	}
	public int getState()
	{
		return this.getAttributeInteger(ATTRIBUTE_State);
	}
	public String getJobInfo()
	{
		return this.getAttributeString(ATTRIBUTE_JobInfo);
	}
	public boolean getJobReady()
	{
		return this.getAttributeBoolean(ATTRIBUTE_JobReady, 1, 0,  false);
	}
	public int getDataBlockCount()
	{
		return this.getAttributeInteger(ATTRIBUTE_DataBlockCount);
	}
	public int getDataLBAStart()
	{
		return this.getAttributeInteger(ATTRIBUTE_DataLBAStart);
	}
	public int getDataLBAEnd()
	{
		return this.getAttributeInteger(ATTRIBUTE_DataLBAEnd);
	}
	public int getDataLBACurrent()
	{
		return this.getAttributeInteger(ATTRIBUTE_DataLBACurrent);
	}
	public int getDataLBACheckpoint()
	{
		return this.getAttributeInteger(ATTRIBUTE_DataLBACheckpoint);
	}
	public int getDataChunkCount()
	{
		return this.getAttributeInteger(ATTRIBUTE_DataChunkCount);
	}
	public int getErrorCount()
	{
		return this.getAttributeInteger(ATTRIBUTE_ErrorCount);
	}
	public boolean getSegmentLast()
	{
		return this.getAttributeBoolean(ATTRIBUTE_SegmentLast, 1, 0,  false);
	}
	public String getCopyFailure()
	{
		return this.getAttributeString(ATTRIBUTE_CopyFailure);
	}
	public int getDiskIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_DiskIndex);
	}
	public int getPitcIndex()
	{
		return this.getAttributeInteger(ATTRIBUTE_PitcIndex);
	}
	public int getRecentReadRate()
	{
		return this.getAttributeInteger(ATTRIBUTE_RecentReadRate);
	}
	public int getRecentWriteRate()
	{
		return this.getAttributeInteger(ATTRIBUTE_RecentWriteRate);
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
	/**
	 * Returns a new list on every call, in the order index, UID, segment, the same order get adds
	 * the key values in.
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
	 * Adds SegmentIndex as the third key value after the copy pair, then casts whatever getGeneric
	 * returns; a null result stays null.
	 */
	public static RsPitcRestoreSegmentObject get(SystemObject infoSource, long CopySystemIndex, long CopySystemUID, int SegmentIndex, String[] attributes)
	{
		ArrayList keyAttributeValues = new ArrayList();
		addScApiAttr(keyAttributeValues, ATTRIBUTE_CopySystemIndex, CopySystemIndex);
		addScApiAttr(keyAttributeValues, ATTRIBUTE_CopySystemUID, CopySystemUID);
		addScApiAttr(keyAttributeValues, ATTRIBUTE_SegmentIndex, SegmentIndex);
		return (RsPitcRestoreSegmentObject) getGeneric(RsPitcRestoreSegmentObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,infoSource,keyAttributeValues,attributes);
	}
	/**
	 * Passes a null filter list; unlike RsPitcRestoreObject, this class has no preset filtered
	 * request, so a caller who wants filtering builds its own list for the three-argument form.
	 */
	public static ArrayList<RsPitcRestoreSegmentObject> getBulk(SystemObject infoSource, String[] attributes)
	{
		return getBulk(infoSource, attributes, null);
	}
	/**
	 * Every bulk lookup for this type reaches getbulkGeneric only through this method.
	 */
	public static ArrayList<RsPitcRestoreSegmentObject> getBulk(SystemObject infoSource, String[] attributes, ArrayList<XMLFilter> filters)
	{
		return getbulkGeneric(RsPitcRestoreSegmentObject.class,OBJECT_TYPE,OBJECT_SUBTYPE, OBJECT_XML_KEY, infoSource, attributes, filters);
	}

	/**
	 * Returns the result of deleteObjectGeneric as it is, with the object's identity coming from
	 * its inherited state.
	 */
	public boolean deleteObject(SystemObject infoSource)
	{
		return deleteObjectGeneric(infoSource);
	}

}

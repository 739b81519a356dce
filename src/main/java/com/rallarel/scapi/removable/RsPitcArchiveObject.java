package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Archived copy segment, keyed by copy system index, copy system UID and segment index
 *
 */
public class RsPitcArchiveObject
		extends com.rallarel.scapi.ScApiObject {
	// Declarations
	protected final static String OBJECT_TYPE = "RSPITCARCHIVE";
	/**
	 * There is no subtype; this null is passed unchanged to getVTableNumber, getGeneric and
	 * getbulkGeneric, and getObjectSubtype returns it.
	 */
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "RSPitcArchive";

	// Member Accessors
	public final static String ATTRIBUTE_CopySystemIndex = "CopySystemIndex";  //UINT32
	/**
	 * CopySystemIndex, CopySystemUID and SegmentIndex together identify one archive segment, so
	 * get and getKeyAttributes must name the same three.
	 */
	public final static String ATTRIBUTE_CopySystemUID = "CopySystemUID";  //UINT32
	public final static String ATTRIBUTE_SegmentIndex = "SegmentIndex";  //UINT32

	public final static String ATTRIBUTE_OriginalSystemIndex = "OriginalSystemIndex";  //UINT32
	public final static String ATTRIBUTE_OriginalHistoryIndex = "OriginalHistoryIndex";  //UINT32
	public final static String ATTRIBUTE_OriginalPITCIndex = "OriginalPITCIndex";  //UINT32

	public final static String ATTRIBUTE_ParentOriginalSystemIndex = "ParentOriginalSystemIndex";  //UINT32
	public final static String ATTRIBUTE_ParentOriginalHistoryIndex = "ParentOriginalHistoryIndex";  //UINT32
	public final static String ATTRIBUTE_ParentOriginalPITCIndex = "ParentOriginalPITCIndex";  //UINT32

	public final static String ATTRIBUTE_BlockCount = "BlockCount";  //UINT32
	/**
	 * Declared TIME, but getFreezeTime reads it back as a string and does no parsing here.
	 */
	public final static String ATTRIBUTE_FreezeTime = "FreezeTime";  //TIME
	public final static String ATTRIBUTE_VolumeName = "VolumeName";  //STRING
	public final static String ATTRIBUTE_CopyType = "CopyType";  //UINT32
	public final static String ATTRIBUTE_PitcAttrBlob = "PitcAttrBlob";  //STRING
	public final static String ATTRIBUTE_SegmentLast = "SegmentLast";  //UINT32
	public final static String ATTRIBUTE_Purpose = "Purpose";  //UINT32
	public final static String ATTRIBUTE_EncryptionSysId = "EncryptionSysId";  //UINT32
	public final static String ATTRIBUTE_EncryptionUID = "EncryptionUID";  //UINT32
	public final static String ATTRIBUTE_CompressionType = "CompressionType";  //UINT32
	public final static String ATTRIBUTE_EncryptionType = "EncryptionType";  //UINT32
	public final static String ATTRIBUTE_DiskArchiveLink = "DiskArchiveLink";  //UINT32

	// Getters
	/**
	 * original copied system index
	 */
	public int getCopySystemIndex () {
		// These UINT32 values come back as a Java int, which holds only 0 to 2147483647 as
		// positive numbers. A larger stored value cannot come back positive.
		return getAttributeInteger(ATTRIBUTE_CopySystemIndex);
	}
	/**
	 * original copied system UID
	 */
	public int getCopySystemUID () {
		return getAttributeInteger(ATTRIBUTE_CopySystemUID);
	}
	/**
	 * remote data segement index
	 */
	public int getSegmentIndex () {
		return getAttributeInteger(ATTRIBUTE_SegmentIndex);
	}
	/**
	 * original system index
	 */
	public int getOriginalSystemIndex () {
		return getAttributeInteger(ATTRIBUTE_OriginalSystemIndex);
	}
	/**
	 * original history index
	 */
	public int getOriginalHistoryIndex () {
		return getAttributeInteger(ATTRIBUTE_OriginalHistoryIndex);
	}
	/**
	 * original PITC index
	 */
	public int getOriginalPITCIndex () {
		return getAttributeInteger(ATTRIBUTE_OriginalPITCIndex);
	}
	/**
	 * Parent Copy History System index
	 */
	public int getParentOriginalSystemIndex () {
		return getAttributeInteger(ATTRIBUTE_ParentOriginalSystemIndex);
	}
	/**
	 * Parent Copy History index
	 */
	public int getParentOriginalHistoryIndex () {
		return getAttributeInteger(ATTRIBUTE_ParentOriginalHistoryIndex);
	}
	/**
	 * Parent Copy PITC index
	 */
	public int getParentOriginalPITCIndex () {
		return getAttributeInteger(ATTRIBUTE_ParentOriginalPITCIndex);
	}
	/**
	 * maximum block count
	 */
	public int getBlockCount () {
		return getAttributeInteger(ATTRIBUTE_BlockCount);
	}
	/**
	 * original freeze system time
	 */
	public String getFreezeTime () {
		return getAttributeString(ATTRIBUTE_FreezeTime);
	}
	/**
	 * Volume name
	 */
	public String getVolumeName () {
		return getAttributeString(ATTRIBUTE_VolumeName);
	}
	/**
	 * Copy type (full or diff)
	 */
	public int getCopyType () {
		return getAttributeInteger(ATTRIBUTE_CopyType);
	}
	/**
	 * Ascii project attribute information
	 */
	public String getPitcAttrBlob () {
		return getAttributeString(ATTRIBUTE_PitcAttrBlob);
	}
	/**
	 * final index when data segment is complete
	 */
	public int getSegmentLast () {
		return getAttributeInteger(ATTRIBUTE_SegmentLast);
	}
	/**
	 * Purpose of the copy
	 */
	public int getPurpose () {
		return getAttributeInteger(ATTRIBUTE_Purpose);
	}
	/**
	 * encryption system index
	 */
	public int getEncryptionSysId () {
		return getAttributeInteger(ATTRIBUTE_EncryptionSysId);
	}
	/**
	 * Encryption UID
	 */
	public int getEncryptionUID () {
		return getAttributeInteger(ATTRIBUTE_EncryptionUID);
	}
	/**
	 * Data Compression method
	 */
	public int getCompressionType () {
		return getAttributeInteger(ATTRIBUTE_CompressionType);
	}
	/**
	 * Encryption encryption type
	 */
	public int getEncryptionType () {
		return getAttributeInteger(ATTRIBUTE_EncryptionType);
	}
	/**
	 * Remote link index to disk archive data
	 */
	public int getDiskArchiveLink () {
		return getAttributeInteger(ATTRIBUTE_DiskArchiveLink);
	}

	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	@Override
	protected ArrayList<String> getKeyAttributes () {
		// A new list is built on every call, so callers can change it freely. Its order matches
		// the parameters of get: copy system index, copy system UID, segment index.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_CopySystemIndex);
		keys.add(ATTRIBUTE_CopySystemUID);
		keys.add(ATTRIBUTE_SegmentIndex);
		return keys;
	}

	public static long getVTable(SystemObject mySo) {
		return getVTableNumber(mySo,  OBJECT_TYPE, OBJECT_SUBTYPE);
	}

	// GET method
	/**
	 * Get the RsPitcArchive Details
	 *
	 * @param mySo				The targetted storage center
	 * @param copySystemIndex - The original copied system index.
	 * @param copySystemUID - The original copied system UID.
	 * @param segmentIndex - The remote data segment index.
	 * @param requestAttributes The attributes to be returned
	 *
	 * @return an object if it exists or null if not
	 */
	public static RsPitcArchiveObject get(SystemObject mySo, int copySystemIndex, int copySystemUID, int segmentIndex, String[] requestAttributes) {
		// All three key values go into the lookup, since no smaller set of them picks out a single
		// segment.
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_CopySystemIndex, copySystemIndex);
		addScApiAttr(attributeList, ATTRIBUTE_CopySystemUID, copySystemUID);
		addScApiAttr(attributeList, ATTRIBUTE_SegmentIndex, segmentIndex);

		// Returns null when no segment matches all three keys.
		return getGeneric(RsPitcArchiveObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, mySo, attributeList, requestAttributes);
	}

	/**
	 * Get the RsPitcArchive Details in Bulk
	 *
	 * @param mySo				The targetted storage center
	 * @param requestAttributes The attributes to be returned
	 *
	 * @return the array of RsPitcArchive objects
	 */
	public static ArrayList<RsPitcArchiveObject> getBulk(SystemObject mySo, String[] requestAttributes) {
		// A null filter list asks for every archive segment on the system.
		return getBulk(mySo, requestAttributes, null);
	}

	/**
	 * Get the RsPitcArchive Details in Bulk using a list of filters
	 *
	 * @param mySo				The targetted storage center
	 * @param requestAttributes The attributes to be returned
	 * @param filters			The list of filters for getting detail
	 *
	 * @return the array of RsPitcArchiveObject objects
	 */
	public static ArrayList<RsPitcArchiveObject> getBulk(SystemObject mySo, String[] requestAttributes, ArrayList<XMLFilter> filters) {
		return getbulkGeneric(RsPitcArchiveObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, mySo, requestAttributes, filters);
	}


	// DELETE method
	/**
	 * Delete
	 * Delete one instance of RsPitcArchive.
	 *
	 * @param mySo				The system that RsPitcArchive will be deleted on.
	 *
	 * @return true if delete was successful
	 */
	public boolean deleteObject(SystemObject mySo) {
		// Only the system is passed, so this instance must already hold the identity of the
		// segment to delete.
		return deleteObjectGeneric(mySo);
	}
}

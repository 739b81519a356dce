package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Replay System History Copy
 *
 */
public class RsPitcCopyObject
		extends com.rallarel.scapi.ScApiObject {
	// Declarations
	protected final static String OBJECT_TYPE = "RSPITCCOPY";
	/**
	 * There is no subtype; this null is passed unchanged to getVTableNumber, getGeneric,
	 * getbulkGeneric and createGeneric, and getObjectSubtype returns it.
	 */
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "RSPitcCopy";

	// Enumeration Declarations
	public final static int CopyType_Full = 1;  /* Full data */
	public final static int CopyType_Differential = 2;  /* Differential data */

	/**
	 * These are the values of State, as returned by getState. Test a state by equality with one of
	 * these constants.
	 */
	public final static int CopyState_Initial = 1;  /* Copy initialized */
	public final static int CopyState_Copy = 2;  /* Copying */
	public final static int CopyState_Failure = 3;  /* Copy Failure */
	public final static int CopyState_Complete = 4;  /* Copy Completed */
	public final static int CopyState_Stop = 5;  /* Copy Stopped */
	public final static int CopyState_SegmentInitial = 6;  /* Segment Copy initiated or restarted */
	public final static int CopyState_Create = 7;  /* Creating the Copy */

	/**
	 * These are the values of CopySource. getBulkRequest keeps only CopySource_Request (2), so
	 * copies from replication, Pitc rules or system deltas never appear in its result.
	 */
	public final static int CopySource_Replication = 1;  /* Replication Source */
	public final static int CopySource_Request = 2;  /* RsPitcCopy Request */
	public final static int CopySource_PitcRule = 3;  /* Pitc Rule based request */
	public final static int CopySource_SystemDelta = 4;  /* System Delta Changed */

	// Member Accessors
	public final static String ATTRIBUTE_Index = "Index";  //UINT64
	public final static String ATTRIBUTE_Name = "Name";  //STRING
	public final static String ATTRIBUTE_State = "State";  //UINT32
	public final static String ATTRIBUTE_SegmentIndex = "SegmentIndex";  //UINT32
	public final static String ATTRIBUTE_AdminStatus = "AdminStatus";  //UINT32
	public final static String ATTRIBUTE_StatusAlert = "StatusAlert";  //UINT32
	public final static String ATTRIBUTE_JobInfo = "JobInfo";  //STRING
	public final static String ATTRIBUTE_JobReady = "JobReady";  //UINT32
	public final static String ATTRIBUTE_Purpose = "Purpose";  //UINT32
	public final static String ATTRIBUTE_Profile = "Profile";  //UINT32
	public final static String ATTRIBUTE_OriginalSystemIndex = "OriginalSystemIndex";  //UINT32
	public final static String ATTRIBUTE_OriginalHistoryIndex = "OriginalHistoryIndex";  //UINT32
	public final static String ATTRIBUTE_OriginalPITCIndex = "OriginalPITCIndex";  //UINT32
	public final static String ATTRIBUTE_ParentOriginalSystemIndex = "ParentOriginalSystemIndex";  //UINT32
	public final static String ATTRIBUTE_ParentOriginalHistoryIndex = "ParentOriginalHistoryIndex";  //UINT32
	public final static String ATTRIBUTE_ParentOriginalPITCIndex = "ParentOriginalPITCIndex";  //UINT32
	public final static String ATTRIBUTE_HistoryIndex = "HistoryIndex";  //UINT32
	public final static String ATTRIBUTE_PITCIndex = "PITCIndex";  //UINT32
	public final static String ATTRIBUTE_DifferentialPITCIndex = "DifferentialPITCIndex";  //UINT32
	public final static String ATTRIBUTE_CopyType = "CopyType";  //UINT32
	public final static String ATTRIBUTE_VolumeIndex = "VolumeIndex";  //UINT32
	public final static String ATTRIBUTE_DeDupeVolumeIndex = "DeDupeVolumeIndex";  //UINT32
	public final static String ATTRIBUTE_DiskIndex = "DiskIndex";  //UINT32
	public final static String ATTRIBUTE_CopyUID = "CopyUID";  //UINT32
	public final static String ATTRIBUTE_ParentLink = "ParentLink";  //UINT32
	public final static String ATTRIBUTE_PostCreateParentIndex = "PostCreateParentIndex";  //UINT32
	public final static String ATTRIBUTE_EncryptionOriginalSystemIndex = "EncryptionOriginalSystemIndex";  //UINT32
	public final static String ATTRIBUTE_EncryptionUID = "EncryptionUID";  //UINT32
	public final static String ATTRIBUTE_CompressionType = "CompressionType";  //UINT32
	public final static String ATTRIBUTE_EncryptionType = "EncryptionType";  //UINT32
	public final static String ATTRIBUTE_VolumeLBA = "VolumeLBA";  //UINT32
	public final static String ATTRIBUTE_VolumeSegmentLBAStart = "VolumeSegmentLBAStart";  //UINT32
	public final static String ATTRIBUTE_DeviceLBAStart = "DeviceLBAStart";  //UINT32
	public final static String ATTRIBUTE_DeviceLBAEnd = "DeviceLBAEnd";  //UINT32
	public final static String ATTRIBUTE_DeviceLBACurrent = "DeviceLBACurrent";  //UINT32
	/**
	 * This is UINT64. getDestinationSystemIndex reads it as a long, and create takes it as a long.
	 */
	public final static String ATTRIBUTE_DestinationSystemIndex = "DestinationSystemIndex";  //UINT64
	public final static String ATTRIBUTE_DestinationAutoClear = "DestinationAutoClear";  //UINT32
	public final static String ATTRIBUTE_StatsBlocksRead = "StatsBlocksRead";  //UINT32
	public final static String ATTRIBUTE_StatsBlocksWrite = "StatsBlocksWrite";  //UINT32
	public final static String ATTRIBUTE_StatsBlocksExpected = "StatsBlocksExpected";  //UINT32
	public final static String ATTRIBUTE_CopyFailure = "CopyFailure";  //STRING
	public final static String ATTRIBUTE_SkipReadError = "SkipReadError";  //UINT32
	public final static String ATTRIBUTE_RecentReadRate = "RecentReadRate";  //UINT32
	public final static String ATTRIBUTE_RecentWriteRate = "RecentWriteRate";  //UINT32
	public final static String ATTRIBUTE_AutoRestore = "AutoRestore";  //UINT32
	public final static String ATTRIBUTE_GUIScratch = "GUIScratch";  //STRING
	public final static String ATTRIBUTE_StatsVolumeBlocksRead = "StatsVolumeBlocksRead";  //UINT64
	public final static String ATTRIBUTE_StatsVolumeBlocksOwned = "StatsVolumeBlocksOwned";  //UINT64
	public final static String ATTRIBUTE_CopySource = "CopySource";  //UINT32
	/**
	 * This one attribute is read two ways: as a long by getPitcOwnedBlockCount and as text by
	 * getPitcOwnedBlockCountStr.
	 */
	public final static String ATTRIBUTE_PitcOwnedBlockCount = "PitcOwnedBlockCount";  //UINT64
	public final static String ATTRIBUTE_VolumeName = "VolumeName";  //STRING
	public final static String ATTRIBUTE_RestorePagePoolIndex = "RestorePagePoolIndex";  //UINT32
	public final static String ATTRIBUTE_RestoreHistoryProfileIndex = "RestoreHistoryProfileIndex";  //UINT32
	public final static String ATTRIBUTE_SourceDataBlockCount = "SourceDataBlockCount";  //UINT64
	public final static String ATTRIBUTE_PercentComplete = "PercentComplete";  // native UINT32.

	// Methods
	public final static String METHOD_Resume = "Resume";
	public final static String METHOD_Stop = "Stop";
	public final static String METHOD_JobCheck = "JobCheck";

	// Getters
	/**
	 * global object index for this copy
	 */
	public long getIndex () {
		// A UINT64 held in a signed long cannot come back positive above 9223372036854775807.
		return getAttributeLong(ATTRIBUTE_Index);
	}
	/**
	 * descriptive name of this copy
	 */
	public String getName () {
		return getAttributeString(ATTRIBUTE_Name);
	}
	/**
	 * current state of copy object
	 */
	public int getState () {
		// Compare the result with the CopyState_ constants. A UINT32 above 2147483647 cannot come
		// back positive in an int.
		return getAttributeInteger(ATTRIBUTE_State);
	}
	/**
	 * native UINT32. Storage page pool
	 */
	public int getRestorePagePoolIndex () {
		return getAttributeInteger(ATTRIBUTE_RestorePagePoolIndex);
	}
	/**
	 * native UINT32. remote data segement completion percent
	 */
	public int getPercentComplete () {
		return getAttributeInteger(ATTRIBUTE_PercentComplete);
	}
	/**
	 * native UINT32. profile information to apply to system
	 */
	public int getRestoreHistoryProfileIndex () {
		return getAttributeInteger(ATTRIBUTE_RestoreHistoryProfileIndex);
	}
	/**
	 * native UINT32. remote data segement index
	 */
	public int getSegmentIndex () {
		return getAttributeInteger(ATTRIBUTE_SegmentIndex);
	}
	/**
	 * native UINT32. admin rebalance status of the copy
	 */
	public int getAdminStatus () {
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}
	/**
	 * ASCII Job information
	 */
	public String getJobInfo () {
		return getAttributeString(ATTRIBUTE_JobInfo);
	}
	/**
	 * native UINT32. job ready flag of the copy
	 */
	public int getJobReady () {
		return getAttributeInteger(ATTRIBUTE_JobReady);
	}
	/**
	 * native UINT32
	 */
	public int getPurpose () {
		return getAttributeInteger(ATTRIBUTE_Purpose);
	}
	/**
	 * native UINT32
	 */
	public int getProfile () {
		return getAttributeInteger(ATTRIBUTE_Profile);
	}
	/**
	 * native UINT32
	 */
	public int getOriginalSystemIndex () {
		return getAttributeInteger(ATTRIBUTE_OriginalSystemIndex);
	}
	/**
	 * native UINT32
	 */
	public int getOriginalHistoryIndex () {
		return getAttributeInteger(ATTRIBUTE_OriginalHistoryIndex);
	}
	/**
	 * native UINT32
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
	 * native UINT32
	 */
	public int getHistoryIndex () {
		return getAttributeInteger(ATTRIBUTE_HistoryIndex);
	}
	/**
	 * native UINT32
	 */
	public int getPITCIndex () {
		return getAttributeInteger(ATTRIBUTE_PITCIndex);
	}
	/**
	 * native UINT32
	 */
	public int getDifferentialPITCIndex () {
		return getAttributeInteger(ATTRIBUTE_DifferentialPITCIndex);
	}
	/**
	 * native UINT32
	 */
	public int getCopyType () {
		// Compare the result with CopyType_Full (1) or CopyType_Differential (2).
		return getAttributeInteger(ATTRIBUTE_CopyType);
	}
	/**
	 * native UINT32
	 */
	public int getVolumeIndex () {
		return getAttributeInteger(ATTRIBUTE_VolumeIndex);
	}
	/**
	 * Volume name
	 */
	public String getVolumeName () {
		return getAttributeString(ATTRIBUTE_VolumeName);
	}
	/**
	 * DeDupe source volume index
	 */
	public int getDeDupeVolumeIndex () {
		return getAttributeInteger(ATTRIBUTE_DeDupeVolumeIndex);
	}
	/**
	 * native UINT32
	 */
	public int getDiskIndex () {
		return getAttributeInteger(ATTRIBUTE_DiskIndex);
	}
	/**
	 * native UINT32
	 */
	public int getCopyUID () {
		return getAttributeInteger(ATTRIBUTE_CopyUID);
	}
	/**
	 * native UINT32
	 */
	public int getParentLink () {
		return getAttributeInteger(ATTRIBUTE_ParentLink);
	}
	/**
	 * post created to swap with parent link
	 */
	public int getPostCreateParentIndex () {
		return getAttributeInteger(ATTRIBUTE_PostCreateParentIndex);
	}
	/**
	 * native UINT32
	 */
	public int getEncryptionOriginalSystemIndex () {
		return getAttributeInteger(ATTRIBUTE_EncryptionOriginalSystemIndex);
	}
	/**
	 * native UINT32
	 */
	public int getEncryptionUID () {
		return getAttributeInteger(ATTRIBUTE_EncryptionUID);
	}
	/**
	 * native UINT32
	 */
	public int getCompressionType () {
		return getAttributeInteger(ATTRIBUTE_CompressionType);
	}
	/**
	 * native UINT32
	 */
	public int getEncryptionType () {
		return getAttributeInteger(ATTRIBUTE_EncryptionType);
	}
	/**
	 * native UINT32
	 */
	public int getVolumeLBA () {
		return getAttributeInteger(ATTRIBUTE_VolumeLBA);
	}
	/**
	 * Volume Segment LBA start
	 */
	public int getVolumeSegmentLBAStart () {
		return getAttributeInteger(ATTRIBUTE_VolumeSegmentLBAStart);
	}
	/**
	 * native UINT32
	 */
	public int getDeviceLBAStart () {
		return getAttributeInteger(ATTRIBUTE_DeviceLBAStart);
	}
	/**
	 * native UINT32
	 */
	public int getDeviceLBAEnd () {
		return getAttributeInteger(ATTRIBUTE_DeviceLBAEnd);
	}
	/**
	 * native UINT32
	 */
	public int getDeviceLBACurrent () {
		return getAttributeInteger(ATTRIBUTE_DeviceLBACurrent);
	}
	/**
	 * native UINT64
	 */
	public long getDestinationSystemIndex () {
		return getAttributeLong(ATTRIBUTE_DestinationSystemIndex);
	}
	/**
	 * native UINT32
	 */
	public int getDestinationAutoClear () {
		return getAttributeInteger(ATTRIBUTE_DestinationAutoClear);
	}
	/**
	 * native UINT32
	 */
	public int getStatsBlocksRead () {
		return getAttributeInteger(ATTRIBUTE_StatsBlocksRead);
	}
	/**
	 * native UINT32
	 */
	public int getStatsBlocksWrite () {
		return getAttributeInteger(ATTRIBUTE_StatsBlocksWrite);
	}
	/**
	 * native UINT32
	 */
	public int getStatsBlocksExpected () {
		return getAttributeInteger(ATTRIBUTE_StatsBlocksExpected);
	}
	/**
	 * Copy failure description
	 */
	public String getCopyFailure () {
		return getAttributeString(ATTRIBUTE_CopyFailure);
	}
	/**
	 * native UINT32
	 */
	public int getSkipReadError () {
		return getAttributeInteger(ATTRIBUTE_SkipReadError);
	}
	/**
	 * native UINT32
	 */
	public int getRecentReadRate () {
		return getAttributeInteger(ATTRIBUTE_RecentReadRate
		);
	}
	/**
	 * native UINT32
	 */
	public int getRecentWriteRate () {
		return getAttributeInteger(ATTRIBUTE_RecentWriteRate
		);
	}
	/**
	 * native UINT32
	 */
	public int getAutoRestore () {
		return getAttributeInteger(ATTRIBUTE_AutoRestore);
	}
	/**
	 * temporary GUI scratch area
	 */
	public String getGUIScratch () {
		return getAttributeString(ATTRIBUTE_GUIScratch);
	}

	// Setters
	public void setGUIScratch(String value) {
		setAttributeString(ATTRIBUTE_GUIScratch, value);
	}
	/**
	 * native UINT64
	 */
	public long getStatsVolumeBlocksRead() {
		return getAttributeLong(ATTRIBUTE_StatsVolumeBlocksRead);
	}
	/**
	 * native UINT64
	 */
	public long getStatsVolumeBlocksOwned() {
		return getAttributeLong(ATTRIBUTE_StatsVolumeBlocksOwned);
	}
	/**
	 * native UINT64. Replay Owned Block Count (Formula to show used size)
	 */
	public long getPitcOwnedBlockCount() {
		return getAttributeLong(ATTRIBUTE_PitcOwnedBlockCount);
	}
	/**
	 * native UINT64. Replay Owned Block Count (Formula to show used size)
	 */
	public String getPitcOwnedBlockCountStr() {
		// This reads the same attribute as getPitcOwnedBlockCount, returned as a string and not
		// converted to a long.
		return getAttributeString(ATTRIBUTE_PitcOwnedBlockCount);
	}
	/**
	 * Source Replication block count
	 */
	public long getSourceDataBlockCount () {
		return getAttributeLong(ATTRIBUTE_SourceDataBlockCount);
	}
	/**
	 * native UINT32
	 */
	public int getCopySource () {
		// Compare the result with the CopySource_ constants; getBulkRequest filters on the same
		// attribute.
		return getAttributeInteger(ATTRIBUTE_CopySource);
	}
	// Methods

	/**
	 * Resume
	 * Resume: Resume object processing if it is currently stopped.
	 * @param mySo				The parent targeted storage center
	 *
	 * @return Whether the command was successful
	 */
	public boolean resume (SystemObject mySo) {
		// Only the system is passed, so the copy resumed is the one this instance identifies.
		// Failure shows only as false.
		return runMethod(mySo, METHOD_Resume);
	}


	/**
	 * Stop
	 * Stop: Stop object processing if it is busy at the time.
	 * @param mySo				The parent targeted storage center
	 *
	 * @return Whether the command was successful
	 */
	public boolean stop (SystemObject mySo) {
		// Only the system is passed, so the copy stopped is the one this instance identifies.
		// Failure shows only as false.
		return runMethod(mySo, METHOD_Stop);
	}


	/**
	 * JobCheck
	 * Check: ScApiObject particulars for Job status.
	 * @param mySo				The parent targeted storage center
	 *
	 * @return Whether the command was successful
	 */
	public boolean jobCheck (SystemObject mySo) {
		// Only the boolean outcome of runMethod is returned. Job details are read through
		// getJobInfo and getJobReady.
		return runMethod(mySo, METHOD_JobCheck);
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
		// A new list is built on every call. It holds only Index, the same attribute get looks up
		// by.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Index);
		return keys;
	}

	public static long getVTable(SystemObject mySo) {
		return getVTableNumber(mySo,  OBJECT_TYPE, OBJECT_SUBTYPE);
	}

	// GET method
	/**
	 * Get the RsPitcCopy Details
	 *
	 * @param mySo				The targetted storage center
	 * @param index The global object index for this copy.
	 * @param requestAttributes The attributes to be returned
	 *
	 * @return an object if it exists or null if not
	 */
	public static RsPitcCopyObject get(SystemObject mySo, long index, String[] requestAttributes) {
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_Index, index);

		// Returns null when no copy has this index.
		return getGeneric(RsPitcCopyObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, mySo, attributeList, requestAttributes);
	}

	/**
	 * Get the RsPitcCopy Details in Bulk
	 *
	 * @param mySo				The targetted storage center
	 * @param requestAttributes The attributes to be returned
	 *
	 * @return the array of RsPitcCopy objects
	 */
	public static ArrayList<RsPitcCopyObject> getBulk(SystemObject mySo, String[] requestAttributes) {
		// Null filters means every copy on the system is returned, whatever its CopySource.
		return getBulk(mySo, requestAttributes, null);
	}

	/**
	 * Get the RsPitcCopy Details in Bulk via Requests
	 *
	 * @param mySo				The targetted storage center
	 * @param requestAttributes The attributes to be returned
	 *
	 * @return the array of RsPitcCopy objects
	 */
	public static ArrayList<RsPitcCopyObject> getBulkRequest(SystemObject mySo, String[] requestAttributes) {
		// The list is sized for its single filter, CopySource equal to CopySource_Request (2).
		ArrayList<XMLFilter> filters;
		filters = new ArrayList<XMLFilter>(1);
		filters.add(new XMLFilter(RsPitcCopyObject.ATTRIBUTE_CopySource, CopySource_Request));

		return getBulk(mySo, requestAttributes, filters);
	}

	/**
	 * Get the RsPitcCopy Details in Bulk using a list of filters
	 *
	 * @param mySo				The targetted storage center
	 * @param requestAttributes The attributes to be returned
	 * @param filters			The list of filters for getting detail
	 *
	 * @return the array of RsPitcCopyObject objects
	 */
	public static ArrayList<RsPitcCopyObject> getBulk(SystemObject mySo, String[] requestAttributes, ArrayList<XMLFilter> filters) {
		// filters may be null, as the two-argument getBulk passes, to ask for every copy.
		return getbulkGeneric(RsPitcCopyObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, mySo, requestAttributes,filters);
	}


	// POST method
	/**
	 * Create
	 * Create: Create a new instance of a Replay Object on the system targeted.
	 *
	 * @param mySo				The system that RsPitcCopy will be created on.
	 * @param historyIndex The system history profile index.
	 * @param pitcIndex The snapshot index on the source system.
	 * @param copyType - CopyTypeEnum The snapshot copy type.
	 * @param profile The snapshot copy profile.
	 * @param destinationSystemIndex The system to archive onto.
	 * @param guiScratch The temporary scratch GUI area.
	 * @param restorePagePoolIndex The storage page pool.
	 * @param restoreHistoryProfileIndex The profile to restore to.
	 *
	 * @return the created RsPitcCopy object
	 */
	public static RsPitcCopyObject create(SystemObject mySo, long historyIndex, long pitcIndex, int copyType, int profile, long destinationSystemIndex, String guiScratch, int restorePagePoolIndex, int restoreHistoryProfileIndex) {
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		attributeList.add(new ScApiObjectAttr(RsPitcCopyObject.ATTRIBUTE_HistoryIndex,historyIndex));
		attributeList.add(new ScApiObjectAttr(RsPitcCopyObject.ATTRIBUTE_PITCIndex,pitcIndex));
		// copyType is expected to be CopyType_Full (1) or CopyType_Differential (2).
		attributeList.add(new ScApiObjectAttr(RsPitcCopyObject.ATTRIBUTE_CopyType,copyType));
		attributeList.add(new ScApiObjectAttr(RsPitcCopyObject.ATTRIBUTE_Profile,profile));
		attributeList.add(new ScApiObjectAttr(RsPitcCopyObject.ATTRIBUTE_DestinationSystemIndex,destinationSystemIndex));
		// This is the same GUIScratch attribute that setGUIScratch writes on an existing instance.
		attributeList.add(new ScApiObjectAttr(RsPitcCopyObject.ATTRIBUTE_GUIScratch,guiScratch));
		attributeList.add(new ScApiObjectAttr(RsPitcCopyObject.ATTRIBUTE_RestoreHistoryProfileIndex,restoreHistoryProfileIndex));
		attributeList.add(new ScApiObjectAttr(RsPitcCopyObject.ATTRIBUTE_RestorePagePoolIndex,restorePagePoolIndex));
		// Index is not among the attributes sent, so the created copy's key is read from the
		// returned object.
		return createGeneric(RsPitcCopyObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, mySo, attributeList);
	}


	// DELETE method
	/**
	 * Delete
	 * Delete one instance of RsPitcCopy.
	 *
	 * @param mySo				The system that RsPitcCopy will be deleted on.
	 *
	 * @return true if delete was successful
	 */
	public boolean deleteObject(SystemObject mySo) {
		// Only the system is passed, so this instance must already hold the Index of the copy to
		// delete.
		return deleteObjectGeneric(mySo);
	}
}

/*
 * Wraps one global snapshot and storage settings object as a typed view over attribute storage
 * inherited from ScApiObject, plus a set of named operations it can trigger. An instance comes
 * from the static get, which asks the inherited getGeneric for this class using the type and XML
 * key constants and an empty key list. Each property is reached through a public ATTRIBUTE_ string
 * constant. Getters and setters hand that key to the inherited getAttributeInteger,
 * getAttributeLong, getAttributeString or matching setAttribute helpers, so every read and write
 * goes through the base class's store. Admin-status properties also get AdminStatusEnum forms and
 * boolean helpers that convert the raw integer, and each METHOD_ constant names an operation
 * passed to the inherited runMethod along with a SystemObject.
 */
package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;

import java.util.ArrayList;
import java.util.Date;

/**
 * Declares no instance fields of its own, so all property state lives in the inherited attribute
 * store, keyed by the ATTRIBUTE_ constants below; adding a property means adding a constant and
 * accessors that use it.
 */
public class SnapshotGlobal extends ScApiObject {
	// Constants for Type
	protected final static String OBJECT_TYPE = "SNAPSHOTGLOBAL";
	/**
	 * Null subtype, returned by getObjectSubtype and also passed unchanged into getGeneric by get.
	 */
	protected final static String OBJECT_SUBTYPE = null;
	/**
	 * Element key handed to getGeneric when the object is fetched; it is used nowhere else in this
	 * class.
	 */
	protected final static String OBJECT_XML_KEY = "Global";

	/**
	 * Each ATTRIBUTE_ value is the exact attribute name used for storage, and a property's getter
	 * and setter share one constant. Changing a string here changes what both sides read and
	 * write.
	 */
	public static final String ATTRIBUTE_AddSpaceAdminStatus = "AddSpaceAdminStatus";
	public static final String ATTRIBUTE_AddSpaceThresholdMaxBlockCount = "AddSpaceThresholdMaxBlockCount";
	public static final String ATTRIBUTE_BackupAdminStatus = "BackupAdminStatus";
	public static final String ATTRIBUTE_ConservationIODelay = "ConservationIODelay";
	public static final String ATTRIBUTE_ConservationThresholdMaxBlockCount = "ConservationThresholdMaxBlockCount";
	public static final String ATTRIBUTE_DPAdminStatus = "DPAdminStatus";
	public static final String ATTRIBUTE_DPDiskClassValueRange = "DPDiskClassValueRange";
	public static final String ATTRIBUTE_DPEndTime = "DPEndTime";
	public static final String ATTRIBUTE_DPIteration = "DPIteration";
	public static final String ATTRIBUTE_DPMinimumLifeTime = "DPMinimumLifeTime";
	public static final String ATTRIBUTE_DPRetVal = "DPRetVal";
	public static final String ATTRIBUTE_DPRunning = "DPRunning";
	public static final String ATTRIBUTE_DPStartTime = "DPStartTime";
	public static final String ATTRIBUTE_DataPageSizeDefault = "DataPageSizeDefault";
	public static final String ATTRIBUTE_DataProgressionBackgroundStatus = "DataProgressionBackgroundStatus";
	public static final String ATTRIBUTE_DataProgressionContinuous = "DataProgressionContinuous";
	public static final String ATTRIBUTE_DeviceRestripeLoopCount = "DeviceRestripeLoopCount";
	public static final String ATTRIBUTE_EmergencyPageCount = "EmergencyPageCount";
	public static final String ATTRIBUTE_LostSpaceAdminStatus = "LostSpaceAdminStatus";
	public static final String ATTRIBUTE_LostSpaceConfidenceCount = "LostSpaceConfidenceCount";
	public static final String ATTRIBUTE_LostSpaceMaximum = "LostSpaceMaximum";
	public static final String ATTRIBUTE_LostSpaceReclaimStat = "LostSpaceReclaimStat";
	public static final String ATTRIBUTE_LostSpaceRecoverStat = "LostSpaceRecoverStat";
	public static final String ATTRIBUTE_PitcCreateAdminStatus = "PitcCreateAdminStatus";
	public static final String ATTRIBUTE_PitcExpirationAdminStatus = "PitcExpirationAdminStatus";
	public static final String ATTRIBUTE_PitcExpireParallelCount = "PitcExpireParallelCount";
	public static final String ATTRIBUTE_PitcMaxCount = "PitcMaxCount";
	public static final String ATTRIBUTE_PruneDeviceAdminStatus = "PruneDeviceAdminStatus";
	public static final String ATTRIBUTE_PruneScoreBelowPercentage = "PruneScoreBelowPercentage";
	public static final String ATTRIBUTE_SubPageAdminStatus = "SubPageAdminStatus";
	public static final String ATTRIBUTE_SubPageCacheMem = "SubPageCacheMem";
	public static final String ATTRIBUTE_SubPageMaxCount = "SubPageMaxCount";
	public static final String ATTRIBUTE_SubPageMaxDelay = "SubPageMaxDelay";
	public static final String ATTRIBUTE_TraceAdminStatus = "TraceAdminStatus";
	public static final String ATTRIBUTE_WriteFullPageMaxCount = "WriteFullPageMaxCount";
	/**
	 * Only a raw int getter uses this key; unlike the other admin-status keys, it has no enum
	 * accessor or setter.
	 */
	public static final String ATTRIBUTE_ProgressionGlobalAdminStatus = "ProgressionGlobalAdminStatus";
	public static final String ATTRIBUTE_ProgressionMaxRunTime = "ProgressionMaxRunTime";
	public static final String ATTRIBUTE_PreFetchPageCount = "PreFetchPageCount";
	public static final String ATTRIBUTE_ProgressionWork = "ProgressionWork";
	public static final String ATTRIBUTE_PruneExcessAdminStatus = "PruneExcessAdminStatus";
	public static final String ATTRIBUTE_DeltaVolumeSharedPoolCount = "DeltaVolumeSharedPoolCount";
	public static final String ATTRIBUTE_RestripeCompletionEstimate = "RestripeCompletionEstimate";
	public static final String ATTRIBUTE_PageRecoveryAdminStatus = "PageRecoveryAdminStatus";
	public static final String ATTRIBUTE_PageRecoveryParallelCount = "PageRecoveryParallelCount";
	public static final String ATTRIBUTE_ProgressionSchedule = "ProgressionSchedule";
	public static final String ATTRIBUTE_ProgressionOutOfBoundsSchedule = "ProgressionOutOfBoundsSchedule";
	public static final String ATTRIBUTE_RebalanceSchedule = "RebalanceSchedule";
	public static final String ATTRIBUTE_ProgressionBucketSize = "ProgressionBucketSize";
	public static final String ATTRIBUTE_ThinImportEnabled = "ThinImportEnabled";
	public static final String ATTRIBUTE_PitcTableParallelBlockCount = "PitcTableParallelBlockCount";
	public static final String ATTRIBUTE_CommitValidateAdminStatus = "CommitValidateAdminStatus";
	public static final String ATTRIBUTE_PagePreAllocParallelCount = "PagePreAllocParallelCount";
	public static final String ATTRIBUTE_PitcRuleGroupParallelVolumeCount = "PitcRuleGroupParallelVolumeCount";
	public static final String ATTRIBUTE_ProgressionParallelHistoryCount = "ProgressionParallelHistoryCount";
	public static final String ATTRIBUTE_DPCanRun = "DPCanRun";
	public static final String ATTRIBUTE_PageOwnershipArray = "PageOwnershipArray";

	/**
	 * Each METHOD_ value is passed as the operation name to runMethod by the matching lower-case
	 * method near the end of the class.
	 */
	public static final String METHOD_DeviceGetScore = "DeviceGetScore";
	public static final String METHOD_DeviceRestripe = "DeviceRestripe";
	public static final String METHOD_DiskConfigChange = "DiskConfigChange";
	public static final String METHOD_PageFreeLeak = "PageFreeLeak";
	public static final String METHOD_ProgressionStart = "ProgressionStart";
	public static final String METHOD_ProgressionClearStats = "ProgressionClearStats";

	/**
	 * Declared final, so subclasses cannot change the type string that get also uses for lookup.
	 */
	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * Returns a new empty list on each call, matching the empty keyValues list built in get. No
	 * attribute narrows which instance is meant, so lookup depends on the type, XML key and system
	 * object alone.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		return new ArrayList<String>();
	}

	/**
	 * Returns the raw stored integer; getAddSpaceAdminStatusEnum and isAddSpaceAdminStatus both
	 * start from this value.
	 */
	public int getAddSpaceAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_AddSpaceAdminStatus);
	}

	/**
	 * Returns whatever setAttributeInteger reports for the write, so a false here comes from the
	 * base class rather than from a check in this class.
	 */
	public boolean setAddSpaceAdminStatus(int val) {
		return setAttributeInteger(ATTRIBUTE_AddSpaceAdminStatus, val);
	}

	/**
	 * Maps the raw integer through AdminStatusEnum.getEnum. What comes back for an integer with no
	 * matching constant depends on getEnum.
	 */
	public AdminStatusEnum getAddSpaceAdminStatusEnum() {
		return AdminStatusEnum.getEnum(getAddSpaceAdminStatus());
	}

	/**
	 * Calls val.getValue() before any write, so passing null throws NullPointerException and
	 * leaves the attribute untouched.
	 */
	public boolean setAddSpaceAdminStatusEnum(AdminStatusEnum val) {
		return setAddSpaceAdminStatus(val.getValue());
	}

	/**
	 * 
	 * @param status  - false will set to off, true will set to use global default
	 * @return true if successful, false otherwise
	 * 
	 * @deprecated This function is working with Tri-State values still you pass a true/false. If you
	 * need to write any other value use @setAddSpaceAdminStatus(int) or @setAddSpaceAdminStatusEnum(AdminStatusEnum)
	 */
	@Deprecated
	public boolean setAddSpaceAdminStatus(boolean status) {
		// Writes the same attribute as setAddSpaceAdminStatus(int), but first maps the boolean
		// with AdminStatusEnum.toEnum. Only the two values that mapping yields can be stored this
		// way.
		return setAttributeInteger(ATTRIBUTE_AddSpaceAdminStatus, AdminStatusEnum.toEnum(status).getValue());
	}

	/**
	 * Read as a long rather than an int, and its setter takes a long, so block counts above the
	 * int range pass through unchanged.
	 */
	public long getAddSpaceThresholdMaxBlockCount() {
		return getAttributeLong(ATTRIBUTE_AddSpaceThresholdMaxBlockCount);
	}

	public boolean setAddSpaceThresholdMaxBlockCount(long val) {
		return setAttributeLong(ATTRIBUTE_AddSpaceThresholdMaxBlockCount, val);
	}

	public int getBackupAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_BackupAdminStatus);
	}

	public boolean setBackupAdminStatus(int val) {
		return setAttributeInteger(ATTRIBUTE_BackupAdminStatus, val);
	}

	public AdminStatusEnum getBackupAdminStatusEnum() {
		return AdminStatusEnum.getEnum(getBackupAdminStatus());
	}

	public boolean setBackupAdminStatusEnum(AdminStatusEnum val) {
		return setBackupAdminStatus(val.getValue());
	}

	public int getConservationIODelay() {
		return getAttributeInteger(ATTRIBUTE_ConservationIODelay);
	}

	public boolean setConservationIODelay(int val) {
		return setAttributeInteger(ATTRIBUTE_ConservationIODelay, val);
	}

	public long getConservationThresholdMaxBlockCount() {
		return getAttributeLong(ATTRIBUTE_ConservationThresholdMaxBlockCount);
	}

	/**
	 * Writes the long attribute that getConservationThresholdMaxBlockCount reads; the method name
	 * differs from the getter's, so callers must use this exact name.
	 */
	public boolean setConservationThresholdMaxBlockCou(long val) {
		return setAttributeLong(ATTRIBUTE_ConservationThresholdMaxBlockCount, val);
	}

	public int getDPAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_DPAdminStatus);
	}

	public boolean setDPAdminStatus(int val) {
		return setAttributeInteger(ATTRIBUTE_DPAdminStatus, val);
	}

	/**
	 * Same enum conversion as the other admin-status properties; isDPAdminStatus builds on this
	 * value.
	 */
	public AdminStatusEnum getDPAdminStatusEnum() {
		return AdminStatusEnum.getEnum(getDPAdminStatus());
	}

	public boolean setDPAdminStatusEnum(AdminStatusEnum val) {
		return setDPAdminStatus(val.getValue());
	}
	
	/**
	 * 
	 * @param status  - false will set to off, true will set to use global default
	 * @return true if successful, false otherwise
	 * 
	 * @deprecated This function is working with Tri-State values still you pass a true/false. If you
	 * need to write any other value use @setDPAdminStatus(int) or @setDPAdminStatusEnum(AdminStatusEnum)
	 */
	@Deprecated
	public boolean setDPAdminStatus(boolean status) {
		// Same toEnum mapping as the other deprecated boolean setters, applied to the
		// DPAdminStatus attribute.
		return setAttributeInteger(ATTRIBUTE_DPAdminStatus, AdminStatusEnum.toEnum(status).getValue());
	}
	
	public int getDPDiskClassValueRange() {
		return getAttributeInteger(ATTRIBUTE_DPDiskClassValueRange);
	}

	public boolean setDPDiskClassValueRange(int val) {
		return setAttributeInteger(ATTRIBUTE_DPDiskClassValueRange, val);
	}

	/**
	 * Read-only string; unlike DPStartTime, the class offers no Date form of this value.
	 */
	public String getDPEndTime() {
		return getAttributeString(ATTRIBUTE_DPEndTime);
	}

	/**
	 * Read-only, like DPRetVal and DPRunning below; the class defines no setter for these keys.
	 */
	public int getDPIteration() {
		return getAttributeInteger(ATTRIBUTE_DPIteration);
	}

	public int getDPMinimumLifeTime() {
		return getAttributeInteger(ATTRIBUTE_DPMinimumLifeTime);
	}

	public boolean setDPMinimumLifeTime(int val) {
		return setAttributeInteger(ATTRIBUTE_DPMinimumLifeTime, val);
	}

	public int getDPRetVal() {
		return getAttributeInteger(ATTRIBUTE_DPRetVal);
	}

	/**
	 * Raw integer; isDPRunning turns it into a boolean by comparing it with zero.
	 */
	public int getDPRunning() {
		return getAttributeInteger(ATTRIBUTE_DPRunning);
	}

	public String getDPStartTime() {
		return getAttributeString(ATTRIBUTE_DPStartTime);
	}
	
	/**
	 * Reads the start time as a string and parses it with the inherited getDateFromString. The
	 * accepted format, and what happens when the string is missing or malformed, depend on that
	 * helper.
	 */
	public Date getDPStartTimeDate() {
		String strDate = getDPStartTime();
		
		return getDateFromString(strDate);
	}

	public int getDataPageSizeDefault() {
		return getAttributeInteger(ATTRIBUTE_DataPageSizeDefault);
	}

	public boolean setDataPageSizeDefault(int val) {
		return setAttributeInteger(ATTRIBUTE_DataPageSizeDefault, val);
	}

	public int getDataProgressionBackgroundStatus() {
		return getAttributeInteger(ATTRIBUTE_DataProgressionBackgroundStatus);
	}

	public boolean setDataProgressionBackgroundStatus(int val) {
		return setAttributeInteger(ATTRIBUTE_DataProgressionBackgroundStatus, val);
	}

	/**
	 * This status and DataProgressionContinuous below both get an AdminStatusEnum form like the
	 * other admin-status fields, but they have no deprecated boolean setter or is helper.
	 */
	public AdminStatusEnum getDataProgressionBackgroundStatusEnum() {
		return AdminStatusEnum.getEnum(getDataProgressionBackgroundStatus());
	}

	public boolean setDataProgressionBackgroundStatusEnum(AdminStatusEnum val) {
		return setDataProgressionBackgroundStatus(val.getValue());
	}

	public int getDataProgressionContinuous() {
		return getAttributeInteger(ATTRIBUTE_DataProgressionContinuous);
	}

	public boolean setDataProgressionContinuous(int val) {
		return setAttributeInteger(ATTRIBUTE_DataProgressionContinuous, val);
	}

	public AdminStatusEnum getDataProgressionContinuousEnum() {
		return AdminStatusEnum.getEnum(getDataProgressionContinuous());
	}

	public boolean setDataProgressionContinuousEnum(AdminStatusEnum val) {
		return setDataProgressionContinuous(val.getValue());
	}

	public int getDeviceRestripeLoopCount() {
		return getAttributeInteger(ATTRIBUTE_DeviceRestripeLoopCount);
	}

	public boolean setDeviceRestripeLoopCount(int val) {
		return setAttributeInteger(ATTRIBUTE_DeviceRestripeLoopCount, val);
	}

	/**
	 * Long-valued, like the block-count thresholds, so both getter and setter use the Long
	 * helpers.
	 */
	public long getEmergencyPageCount() {
		return getAttributeLong(ATTRIBUTE_EmergencyPageCount);
	}

	public boolean setEmergencyPageCount(long val) {
		return setAttributeLong(ATTRIBUTE_EmergencyPageCount, val);
	}

	public int getPitcCreateAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_PitcCreateAdminStatus);
	}

	public boolean setPitcCreateAdminStatus(int val) {
		return setAttributeInteger(ATTRIBUTE_PitcCreateAdminStatus, val);
	}

	public AdminStatusEnum getPitcCreateAdminStatusEnum() {
		return AdminStatusEnum.getEnum(getPitcCreateAdminStatus());
	}

	public boolean setPitcCreateAdminStatusEnum(AdminStatusEnum val) {
		return setPitcCreateAdminStatus(val.getValue());
	}
	
	/**
	 * 
	 * @param value  - false will set to off, true will set to use global default
	 * @return true if successful, false otherwise
	 * 
	 * @deprecated This function is working with Tri-State values still you pass a true/false. If you
	 * need to write any other value use @setPitcCreateAdminStatus(int) or @setPitcCreateAdminStatusEnum(AdminStatusEnum)
	 */
	@Deprecated
	public boolean setPitcCreateAdminStatus(boolean value) {
		// Same toEnum mapping as the other deprecated boolean setters. isPitcCreateAdminStatus
		// reads the value back through the enum and toBoolean.
		return setAttributeInteger(ATTRIBUTE_PitcCreateAdminStatus, AdminStatusEnum.toEnum(value).getValue());
	}

	public int getPitcExpirationAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_PitcExpirationAdminStatus);
	}

	public boolean setPitcExpirationAdminStatus(int val) {
		return setAttributeInteger(ATTRIBUTE_PitcExpirationAdminStatus, val);
	}

	public AdminStatusEnum getPitcExpirationAdminStatusEnum() {
		return AdminStatusEnum.getEnum(getPitcExpirationAdminStatus());
	}

	public boolean setPitcExpirationAdminStatusEnum(AdminStatusEnum val) {
		return setPitcExpirationAdminStatus(val.getValue());
	}

	/**
	 * 
	 * @param val  - false will set to off, true will set to use global default
	 * @return true if successful, false otherwise
	 * 
	 * @deprecated This function is working with Tri-State values still you pass a true/false. If you
	 * need to write any other value use @setPitcExpirationAdminStatus(int) or @setPitcExpirationAdminStatusEnum(AdminStatusEnum)
	 */
	@Deprecated
	public boolean setPitcExpirationAdminStatus(boolean val) {
		// Maps the boolean through AdminStatusEnum.toEnum and writes its integer value to
		// PitcExpirationAdminStatus.
		return setAttributeInteger(ATTRIBUTE_PitcExpirationAdminStatus, AdminStatusEnum.toEnum(val).getValue());
	}

	public int getPitcExpireParallelCount() {
		return getAttributeInteger(ATTRIBUTE_PitcExpireParallelCount);
	}

	public boolean setPitcExpireParallelCount(int val) {
		return setAttributeInteger(ATTRIBUTE_PitcExpireParallelCount, val);
	}

	public int getPruneScoreBelowPercentage() {
		return getAttributeInteger(ATTRIBUTE_PruneScoreBelowPercentage);
	}

	public boolean setPruneScoreBelowPercentage(int val) {
		return setAttributeInteger(ATTRIBUTE_PruneScoreBelowPercentage, val);
	}

	public int getPitcMaxCount() {
		return getAttributeInteger(ATTRIBUTE_PitcMaxCount);
	}

	public boolean setPitcMaxCount(int val) {
		return setAttributeInteger(ATTRIBUTE_PitcMaxCount, val);
	}

	/**
	 * Raw int pair with enum wrappers below; PruneExcessAdminStatus, read further down, has only a
	 * raw getter.
	 */
	public int getPruneDeviceAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_PruneDeviceAdminStatus);
	}

	public boolean setPruneDeviceAdminStatus(int val) {
		return setAttributeInteger(ATTRIBUTE_PruneDeviceAdminStatus, val);
	}

	public AdminStatusEnum getPruneDeviceAdminStatusEnum() {
		return AdminStatusEnum.getEnum(getPruneDeviceAdminStatus());
	}

	public boolean setPruneDeviceAdminStatusEnum(AdminStatusEnum val) {
		return setPruneDeviceAdminStatus(val.getValue());
	}

	public int getSubPageAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_SubPageAdminStatus);
	}

	public boolean setSubPageAdminStatus(int val) {
		return setAttributeInteger(ATTRIBUTE_SubPageAdminStatus, val);
	}

	public AdminStatusEnum getSubPageAdminStatusEnum() {
		return AdminStatusEnum.getEnum(getSubPageAdminStatus());
	}

	public boolean setSubPageAdminStatusEnum(AdminStatusEnum val) {
		return setSubPageAdminStatus(val.getValue());
	}

	public int getSubPageCacheMem() {
		return getAttributeInteger(ATTRIBUTE_SubPageCacheMem);
	}

	public boolean setSubPageCacheMem(int val) {
		return setAttributeInteger(ATTRIBUTE_SubPageCacheMem, val);
	}

	public int getSubPageMaxCount() {
		return getAttributeInteger(ATTRIBUTE_SubPageMaxCount);
	}

	public boolean setSubPageMaxCount(int val) {
		return setAttributeInteger(ATTRIBUTE_SubPageMaxCount, val);
	}

	public int getSubPageMaxDelay() {
		return getAttributeInteger(ATTRIBUTE_SubPageMaxDelay);
	}

	public boolean setSubPageMaxDelay(int val) {
		return setAttributeInteger(ATTRIBUTE_SubPageMaxDelay, val);
	}

	public int getTraceAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_TraceAdminStatus);
	}

	public boolean setTraceAdminStatus(int val) {
		return setAttributeInteger(ATTRIBUTE_TraceAdminStatus, val);
	}

	public AdminStatusEnum getTraceAdminStatusEnum() {
		return AdminStatusEnum.getEnum(getTraceAdminStatus());
	}

	public boolean setTraceAdminStatusEnum(AdminStatusEnum val) {
		return setTraceAdminStatus(val.getValue());
	}

	public int getLostSpaceAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_LostSpaceAdminStatus);
	}

	public boolean setLostSpaceAdminStatus(int val) {
		return setAttributeInteger(ATTRIBUTE_LostSpaceAdminStatus, val);
	}

	public AdminStatusEnum getLostSpaceAdminStatusEnum() {
		return AdminStatusEnum.getEnum(getLostSpaceAdminStatus());
	}

	public boolean setLostSpaceAdminStatusEnum(AdminStatusEnum val) {
		return setLostSpaceAdminStatus(val.getValue());
	}

	public int getLostSpaceConfidenceCount() {
		return getAttributeInteger(ATTRIBUTE_LostSpaceConfidenceCount);
	}

	public boolean setLostSpaceConfidenceCount(int val) {
		return setAttributeInteger(ATTRIBUTE_LostSpaceConfidenceCount, val);
	}

	/**
	 * Read-only long, like LostSpaceReclaimStat; neither has a setter here.
	 */
	public long getLostSpaceRecoverStat() {
		return getAttributeLong(ATTRIBUTE_LostSpaceRecoverStat);
	}

	public long getLostSpaceReclaimStat() {
		return getAttributeLong(ATTRIBUTE_LostSpaceReclaimStat);
	}

	public int getLostSpaceMaximum() {
		return getAttributeInteger(ATTRIBUTE_LostSpaceMaximum);
	}

	public boolean setLostSpaceMaximum(int val) {
		return setAttributeInteger(ATTRIBUTE_LostSpaceMaximum, val);
	}

	public int getWriteFullPageMaxCount() {
		return getAttributeInteger(ATTRIBUTE_WriteFullPageMaxCount);
	}

	/**
	 * Raw int only, with no enum form or setter. Callers that need an AdminStatusEnum must convert
	 * it themselves with AdminStatusEnum.getEnum.
	 */
	public int getProgressionGlobalAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_ProgressionGlobalAdminStatus);
	}

	public boolean setWriteFullPageMaxCount(int val) {
		return setAttributeInteger(ATTRIBUTE_WriteFullPageMaxCount, val);
	}

	public int getProgressionMaxRunTime() {
		return getAttributeInteger(ATTRIBUTE_ProgressionMaxRunTime);
	}

	/**
	 * Declared void, so the boolean that setAttributeInteger returns is dropped and the caller
	 * cannot see whether the write was accepted.
	 */
	public void setProgressionMaxRunTime(int progTime) {
		setAttributeInteger(ATTRIBUTE_ProgressionMaxRunTime, progTime);
	}

	/**
	 * Each getter from here to getPageOwnershipArray is read-only. It passes its constant to
	 * getAttributeInteger or getAttributeString, and the class provides no matching setter.
	 */
	public int getPreFetchPageCount() {
		return getAttributeInteger(ATTRIBUTE_PreFetchPageCount);
	}

	public int getProgressionWork() {
		return getAttributeInteger(ATTRIBUTE_ProgressionWork);
	}
	
	public int getPruneExcessAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_PruneExcessAdminStatus);
	}
	
	public int getDeltaVolumeSharedPoolCount() {
		return getAttributeInteger(ATTRIBUTE_DeltaVolumeSharedPoolCount);
	}
	
	/**
	 * Returned as the stored string with no parsing; getDPStartTimeDate is the only getter here
	 * that converts a string to a Date.
	 */
	public String getRestripeCompletionEstimate() {
		return getAttributeString(ATTRIBUTE_RestripeCompletionEstimate);
	}
	
	public int getPageRecoveryAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_PageRecoveryAdminStatus);
	}
	
	public int getPageRecoveryParallelCount() {
		return getAttributeInteger(ATTRIBUTE_PageRecoveryParallelCount);
	}
	
	public String getProgressionSchedule() {
		return getAttributeString(ATTRIBUTE_ProgressionSchedule);
	}
	
	/**
	 * Declared void like setProgressionMaxRunTime, so the result of setAttributeString is dropped.
	 * The string is written without any format check in this class.
	 */
	public void setProgressionSchedule(String progSch) {
		setAttributeString(ATTRIBUTE_ProgressionSchedule, progSch);
	}
	
	/**
	 * Read as an integer, while ProgressionSchedule just above is read as a string.
	 */
	public int getProgressionOutOfBoundsSchedule() {
		return getAttributeInteger(ATTRIBUTE_ProgressionOutOfBoundsSchedule);
	}
	
	public int getRebalanceSchedule() {
		return getAttributeInteger(ATTRIBUTE_RebalanceSchedule);
	}
	
	public int getProgressionBucketSize() {
		return getAttributeInteger(ATTRIBUTE_ProgressionBucketSize);
	}
	
	public int getThinImportEnabled() {
		return getAttributeInteger(ATTRIBUTE_ThinImportEnabled);
	}
	
	public int getPitcTableParallelBlockCount() {
		return getAttributeInteger(ATTRIBUTE_PitcTableParallelBlockCount);
	}
	
	public int getCommitValidateAdminStatus() {
		return getAttributeInteger(ATTRIBUTE_CommitValidateAdminStatus);
	}
	
	public int getPagePreAllocParallelCount() {
		return getAttributeInteger(ATTRIBUTE_PagePreAllocParallelCount);
	}
	
	public int getPitcRuleGroupParallelVolumeCount() {
		return getAttributeInteger(ATTRIBUTE_PitcRuleGroupParallelVolumeCount);
	}
	
	public int getProgressionParallelHistoryCount() {
		return getAttributeInteger(ATTRIBUTE_ProgressionParallelHistoryCount);
	}
	
	public int getDPCanRun() {
		return getAttributeInteger(ATTRIBUTE_DPCanRun);
	}
	
	/**
	 * Read as a single integer through getAttributeInteger.
	 */
	public int getPageOwnershipArray() {
		return getAttributeInteger(ATTRIBUTE_PageOwnershipArray);
	}
	
	/**
	 * Builds an empty key list because getKeyAttributes declares no keys. It passes
	 * additionalAttributes through untouched and returns the SnapshotGlobal that getGeneric
	 * produces for this class and its type constants.
	 */
	public static SnapshotGlobal get(SystemObject systemObject, String[] additionalAttributes) {
		ArrayList<ScApiObjectAttr> keyValues = new ArrayList<ScApiObjectAttr>();
				
		return getGeneric(SnapshotGlobal.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, keyValues, additionalAttributes);
	}

	/**
	 * Determines the best possible location of an array of pages by device. A positive integer indicates a good location.
	 */
	public boolean deviceGetScore(SystemObject systemObject) {
		// Two-argument runMethod with only the operation name; the boolean result is whatever
		// runMethod reports, and no score value is returned to the caller.
		return runMethod(systemObject, METHOD_DeviceGetScore);
	}

	/**
	 * Expand the set of disks over which the requesting disk_folder can allocate pages.
	 */
	public boolean deviceRestripe(SystemObject systemObject) {
		// Passes the DeviceRestripe operation name to runMethod and returns its boolean result
		// unchanged.
		return runMethod(systemObject, METHOD_DeviceRestripe);
	}

	/**
	 * Accept a change in disk availability for the local system. no arguments
	 */
	public boolean diskConfigChange(SystemObject systemObject) {
		// Same two-argument runMethod form; the named operation takes no further arguments from
		// this class.
		return runMethod(systemObject, METHOD_DiskConfigChange);
	}

	/**
	 * Begin the progression process by making a change to the shared memory that the progression worker process is waiting
	 * on. This is a change of the epoch value. Change this epoch on notification by the shared memory system
	 */
	public boolean progressionStart(SystemObject systemObject) {
		// Passes only the operation name to runMethod; the result says whether the call succeeded
		// and gives no progression state back.
		return runMethod(systemObject, METHOD_ProgressionStart);
	}

	/**
	 * Clear progression statistics for all pages:
	 */
	public boolean progressionClearStats(SystemObject systemObject) {
		// Passes the ProgressionClearStats operation name to runMethod and returns its boolean
		// result unchanged.
		return runMethod(systemObject, METHOD_ProgressionClearStats);
	}
	
	/**
	 * Performs a sanity-check Level 3 File System repair, clearing any Level 2 File System Pages
	 * whose storage is no longer owned by the requestor page in the File System configuration
	 */
	public boolean pageFreeLeak(SystemObject systemObject) {
		// Uses the four-argument runMethod overload with null and false, while every other
		// operation in this class uses the two-argument form.
		return runMethod(systemObject, METHOD_PageFreeLeak, null, false);		
	}
	
	public boolean isDPRunning() {
		// Any nonzero value counts as running: 0 gives false, while 1 or any other number,
		// negative ones included, gives true.
		return getDPRunning() != 0;
	}
	
	/** Helper Functions **/
	public boolean isAddSpaceAdminStatus() {
		// Converts the raw integer to AdminStatusEnum and then to a boolean with toBoolean. How
		// each tri-state value collapses to true or false is decided by AdminStatusEnum.
		return getAddSpaceAdminStatusEnum().toBoolean();
	}
	
	/**
	 * Same enum-then-toBoolean conversion, applied to DPAdminStatus.
	 */
	public boolean isDPAdminStatus() {
		return getDPAdminStatusEnum().toBoolean();
	}
	
	/**
	 * Same conversion for PitcExpirationAdminStatus. It pairs with the deprecated boolean setter,
	 * but whether a stored value reads back as written depends on toEnum and toBoolean agreeing.
	 */
	public boolean isPitcExpirationAdminStatus() {
		return getPitcExpirationAdminStatusEnum().toBoolean();
	}
	
	/**
	 * Same conversion for PitcCreateAdminStatus; these four helpers are the only boolean views
	 * offered over admin-status fields in this class.
	 */
	public boolean isPitcCreateAdminStatus() {
		return getPitcCreateAdminStatusEnum().toBoolean();
	}
}

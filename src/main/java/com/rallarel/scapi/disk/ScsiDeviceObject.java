package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.LPortTypeEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.SCSIDeviceInternalStateEnum;
import com.rallarel.scapi.enumerator.SCSIDeviceStateEnum;
import com.rallarel.scapi.enumerator.SCSIDeviceTypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SCSI device record whose attributes are addressed by the ATTRIBUTE_ name strings below. The
 * getters and setters work on this object's attribute values. spinUp and spinDown show the
 * pattern: change attributes with a setter, then call modifyObject to apply them to the system.
 */
public class ScsiDeviceObject extends ScApiObject {
    /**
     * OBJECT_TYPE, OBJECT_SUBTYPE and OBJECT_XML_KEY are passed together by get, getBulk and
     * getBulkIntoHashMap. getObjectType and getObjectSubtype return the first two. Changing one
     * changes every lookup of this object kind.
     */
    protected static final String OBJECT_TYPE = "SCSII";
    protected static final String OBJECT_SUBTYPE = "SCSII_DEV";
    protected static final String OBJECT_XML_KEY = "Devices";
    /**
     * Used only by getVTable, together with OBJECT_TableId, to pick the table passed to
     * getVTableNumber.
     */
    protected static final int OBJECT_SubSystemId = 11;
    protected static final int OBJECT_TableId = 4;

	protected @Override
	final String getObjectType() {
		return OBJECT_TYPE;
	}
	
	protected @Override
	final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	protected @Override
	ArrayList<String> getKeyAttributes() {
		// A new list is built on every call, so a caller may change the returned list without
		// affecting other callers. ScsiDevice is the only key attribute, and get and
		// getBulkIntoHashMap also identify devices by it.
		ArrayList<String> ret = new ArrayList<String>();
		ret.add(ATTRIBUTE_ScsiDevice);
		return ret;
	}

	/**
	 * <p>
	 * Gets current VTable number on system for the SCSI device objects.
	 * </p>
	 * 
	 * @param so
	 *            <code>SystemObject</code> to make the SCSI device call on.
	 * @return long value representing the VTable number.
	 */
	public static long getVTable(SystemObject so) {
		// Reads the table number for this object kind from the system passed in. Nothing is cached
		// here, so each call goes through getVTableNumber.
		return getVTableNumber(so, OBJECT_SubSystemId, OBJECT_TableId);
	}
	
    public static final String VENDORID_RALLAREL = "COMPELNT";

    // Physical Disk Attributes
    public static final String ATTRIBUTE_AERC = "AERC";
    public static final String ATTRIBUTE_AbortdCommand = "AbortdCommand";
    public static final String ATTRIBUTE_AbortTaskSet = "AbortTaskSet";
    public static final String ATTRIBUTE_AbpfCache = "AbpfCache";
    public static final String ATTRIBUTE_AcaActives = "AcaActives";
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
    public static final String ATTRIBUTE_ArreRWErrorRecovery = "ArreRWErrorRecovery";
    public static final String ATTRIBUTE_AwreRWErrorRecovery = "AwreRWErrorRecovery";
    public static final String ATTRIBUTE_BQ = "BQ";
    public static final String ATTRIBUTE_BlankCheck = "BlankCheck";
    public static final String ATTRIBUTE_BlockCount = "BlockCount";
    public static final String ATTRIBUTE_BlockSize = "BlockSize";
    public static final String ATTRIBUTE_BufferEmptyRatioDiscReconnect = "BufferEmptyRatioDiscReconnect";
    public static final String ATTRIBUTE_BufferFullRatioDiscReconnect = "BufferFullRatioDiscReconnect";
    public static final String ATTRIBUTE_BusInactivityLimitDiscReconnect = "BusInactivityLimitDiscReconnect";
    public static final String ATTRIBUTE_BusyTimeoutControl = "BusyTimeoutControl";
    public static final String ATTRIBUTE_Busys = "Busys";
    public static final String ATTRIBUTE_CapCache = "CapCache";
    public static final String ATTRIBUTE_CheckConds = "CheckConds";
    public static final String ATTRIBUTE_ClearTaskSet = "ClearTaskSet";
    public static final String ATTRIBUTE_CmdQ = "CmdQ";
    public static final String ATTRIBUTE_CondMets = "CondMets";
    public static final String ATTRIBUTE_ConnectTimeLimitDiscReconnect = "ConnectTimeLimitDiscReconnect";
    public static final String ATTRIBUTE_CopyABortd = "CopyABortd";
    public static final String ATTRIBUTE_CorrSpanRWErrorRecovery = "CorrSpanRWErrorRecovery";
    public static final String ATTRIBUTE_CorrSpanVerifyRecovery = "CorrSpanVerifyRecovery";
    public static final String ATTRIBUTE_CylindersRigidDiskGeometry = "CylindersRigidDiskGeometry";
    public static final String ATTRIBUTE_DExcptInfoExceptions = "DExcptInfoExceptions";
    public static final String ATTRIBUTE_DQueControl = "DQueControl";
    public static final String ATTRIBUTE_DSenseControl = "DSenseControl";
    public static final String ATTRIBUTE_DataProtect = "DataProtect";
    public static final String ATTRIBUTE_DataStrobeOffRWErrorRecovery = "DataStrobeOffRWErrorRecovery";
    public static final String ATTRIBUTE_DcrRWErrorRecovery = "DcrRWErrorRecovery";
    public static final String ATTRIBUTE_DcrVerifyRecovery = "DcrVerifyRecovery";
    public static final String ATTRIBUTE_DeviceState = "DeviceState";
    public static final String ATTRIBUTE_DeviceType = "DeviceType";
    public static final String ATTRIBUTE_DimmDiscReconnect = "DimmDiscReconnect";
    public static final String ATTRIBUTE_DisablePrefetchLengthForCache = "DisablePrefetchLengthForCache";
    public static final String ATTRIBUTE_DiscCache = "DiscCache";
    public static final String ATTRIBUTE_DisconnectTimeLimitDiscReconnect = "DisconnectTimeLimitDiscReconnect";
    public static final String ATTRIBUTE_DraCache = "DraCache";
    public static final String ATTRIBUTE_DtdcDiscReconnect = "DtdcDiscReconnect";
    public static final String ATTRIBUTE_DteRWErrorRecovery = "DteRWErrorRecovery";
    public static final String ATTRIBUTE_DteVerifyRecovery = "DteVerifyRecovery";
    public static final String ATTRIBUTE_EWascInfoexceptions = "EWascInfoexceptions";
    public static final String ATTRIBUTE_EaerpControl = "EaerpControl";
    public static final String ATTRIBUTE_EbfInfoExceptions = "EbfInfoExceptions";
    public static final String ATTRIBUTE_EdmpDiscReconnect = "EdmpDiscReconnect";
    public static final String ATTRIBUTE_EerRWErrorRecovery = "EerRWErrorRecovery";
    public static final String ATTRIBUTE_EerVerifyRecovery = "EerVerifyRecovery";
    public static final String ATTRIBUTE_ErrGenLev = "ErrGenLev";
    public static final String ATTRIBUTE_ExtSelfTestTimeControl = "ExtSelfTestTimeControl";
    public static final String ATTRIBUTE_FairArbitrationDiscReconnect = "FairArbitrationDiscReconnect";
    public static final String ATTRIBUTE_FirstBurstSizeDiscReconnect = "FirstBurstSizeDiscReconnect";
    public static final String ATTRIBUTE_FswCache = "FswCache";
    public static final String ATTRIBUTE_GltsdControl = "GltsdControl";
    public static final String ATTRIBUTE_HWError = "HWError";
    public static final String ATTRIBUTE_HeadOffsetRWErrorRecovery = "HeadOffsetRWErrorRecovery";
    public static final String ATTRIBUTE_HeadsRigidDiskGeometry = "HeadsRigidDiskGeometry";
    public static final String ATTRIBUTE_HiSup = "HiSup";
    public static final String ATTRIBUTE_IOMult = "IOMult";
    public static final String ATTRIBUTE_IOPortType = "IOPortType";
    public static final String ATTRIBUTE_IORPQdCurr = "IORPQdCurr";
    public static final String ATTRIBUTE_IORPQdMax = "IORPQdMax";
    public static final String ATTRIBUTE_IORPRetrys = "IORPRetrys";
    public static final String ATTRIBUTE_IcCache = "IcCache";
    public static final String ATTRIBUTE_IllegalRequest = "IllegalRequest";
    public static final String ATTRIBUTE_InitAttempts = "InitAttempts";
    public static final String ATTRIBUTE_InterCondMets = "InterCondMets";
    public static final String ATTRIBUTE_Intermediates = "Intermediates";
    public static final String ATTRIBUTE_InternalState = "InternalState";
    public static final String ATTRIBUTE_InternlABT = "InternlABT";
    public static final String ATTRIBUTE_IntervalTimerInfoExceptions = "IntervalTimerInfoExceptions";
    public static final String ATTRIBUTE_JbdDiskInx = "JbdDiskInx";
    public static final String ATTRIBUTE_JbdInx = "JbdInx";
    public static final String ATTRIBUTE_JbdPos = "JbdPos";
    public static final String ATTRIBUTE_JbdShelfId = "JbdShelfId";
    public static final String ATTRIBUTE_LLFailIO = "LLFailIO";
    public static final String ATTRIBUTE_LLTimeOut = "LLTimeOut";
    public static final String ATTRIBUTE_LbcssCache = "LbcssCache";
    public static final String ATTRIBUTE_Linked = "Linked";
    public static final String ATTRIBUTE_LogErrInfoExceptions = "LogErrInfoExceptions";
    public static final String ATTRIBUTE_Lport = "Lport";
    public static final String ATTRIBUTE_LunReset = "LunReset";
    public static final String ATTRIBUTE_MPort = "MPort";
    public static final String ATTRIBUTE_MaxBurstSizeDiscReconnect = "MaxBurstSizeDiscReconnect";
    public static final String ATTRIBUTE_MaxPreFetchCache = "MaxPreFetchCache";
    public static final String ATTRIBUTE_MaxPreFetchCeilingCache = "MaxPreFetchCeilingCache";
    public static final String ATTRIBUTE_MediumError = "MediumError";
    public static final String ATTRIBUTE_MfCache = "MfCache";
    public static final String ATTRIBUTE_MinPreFetchCache = "MinPreFetchCache";
    public static final String ATTRIBUTE_Miscompare = "Miscompare";
    public static final String ATTRIBUTE_Model = "Model";
    public static final String ATTRIBUTE_ModelName = "ModelName";
    public static final String ATTRIBUTE_MrieInfoExceptions = "MrieInfoExceptions";
    public static final String ATTRIBUTE_NACA = "NACA";
    public static final String ATTRIBUTE_NbrPaths = "NbrPaths";
    public static final String ATTRIBUTE_NoSense = "NoSense";
    public static final String ATTRIBUTE_NonCacheSegSize = "NonCacheSegSize";
    public static final String ATTRIBUTE_NotReady = "NotReady";
    public static final String ATTRIBUTE_NumCacheSegments = "NumCacheSegments";
    public static final String ATTRIBUTE_Obsolete = "Obsolete";
    public static final String ATTRIBUTE_Obsoletes = "Obsoletes";
    public static final String ATTRIBUTE_OperStatus = "OperStatus";
    public static final String ATTRIBUTE_OperatingDef = "OperatingDef";
    public static final String ATTRIBUTE_Other = "Other";
    public static final String ATTRIBUTE_OtherErrors = "OtherErrors";
    public static final String ATTRIBUTE_OutCurr = "OutCurr";
    public static final String ATTRIBUTE_OutMax = "OutMax";
    public static final String ATTRIBUTE_OutThresh = "OutThresh";
    public static final String ATTRIBUTE_PerRWErrorRecovery = "PerRWErrorRecovery";
    public static final String ATTRIBUTE_PerVerifyRecovery = "PerVerifyRecovery";
    public static final String ATTRIBUTE_PerfInfoExceptions = "PerfInfoExceptions";
    public static final String ATTRIBUTE_ProductId = "ProductId";
    public static final String ATTRIBUTE_ProductRev = "ProductRev";
    public static final String ATTRIBUTE_QAlgoMControl = "QAlgoMControl";
    public static final String ATTRIBUTE_QErrControl = "QErrControl";
    public static final String ATTRIBUTE_QuedInOrdr = "QuedInOrdr";
    public static final String ATTRIBUTE_QuedToTail = "QuedToTail";
    public static final String ATTRIBUTE_QueuedCurr = "QueuedCurr";
    public static final String ATTRIBUTE_QueuedMax = "QueuedMax";
    public static final String ATTRIBUTE_RacControl = "RacControl";
    public static final String ATTRIBUTE_RaerpControl = "RaerpControl";
    public static final String ATTRIBUTE_RcRWErrorRecovery = "RcRWErrorRecovery";
    public static final String ATTRIBUTE_RcdCache = "RcdCache";
    public static final String ATTRIBUTE_ReadRetryCntRWErrorRecovery = "ReadRetryCntRWErrorRecovery";
    public static final String ATTRIBUTE_ReadyAerHoldOffControl = "ReadyAerHoldOffControl";
    public static final String ATTRIBUTE_RealDisk = "RealDisk";
    public static final String ATTRIBUTE_ReasonForDown = "ReasonForDown";
    public static final String ATTRIBUTE_RecovrdError = "RecovrdError";
    public static final String ATTRIBUTE_RelAddr = "RelAddr";
    public static final String ATTRIBUTE_ReportCountInfoExceptions = "ReportCountInfoExceptions";
    public static final String ATTRIBUTE_Reserved = "Reserved";
    public static final String ATTRIBUTE_ResvConflicts = "ResvConflicts";
    public static final String ATTRIBUTE_RetryCountVerifyRecovery = "RetryCountVerifyRecovery";
    public static final String ATTRIBUTE_RlecControl = "RlecControl";
    public static final String ATTRIBUTE_Rport = "Rport";
    public static final String ATTRIBUTE_RportId = "RportId";
    public static final String ATTRIBUTE_RrtCache = "RrtCache";
    public static final String ATTRIBUTE_SCC = "SCC";
    public static final String ATTRIBUTE_SES = "SES";
    public static final String ATTRIBUTE_ScsiDevice = "ScsiDevice";
    public static final String ATTRIBUTE_SegSize = "SegSize";
    public static final String ATTRIBUTE_SerialNumber = "SerialNumber";
    public static final String ATTRIBUTE_SizeCache = "SizeCache";
    public static final String ATTRIBUTE_SpeedRigidDiskGeometry = "SpeedRigidDiskGeometry";
    public static final String ATTRIBUTE_StatsRead = "StatsRead";
    public static final String ATTRIBUTE_StatsReadBlocks = "StatsReadBlocks";
    public static final String ATTRIBUTE_StatsReadError = "StatsReadError";
    public static final String ATTRIBUTE_StatsVerify = "StatsVerify";
    public static final String ATTRIBUTE_StatsVerifyBlocks = "StatsVerifyBlocks";
    public static final String ATTRIBUTE_StatsVerifyError = "StatsVerifyError";
    public static final String ATTRIBUTE_StatsWrite = "StatsWrite";
    public static final String ATTRIBUTE_StatsWriteBlocks = "StatsWriteBlocks";
    public static final String ATTRIBUTE_StatsWriteError = "StatsWriteError";
    public static final String ATTRIBUTE_StatsWriteSame = "StatsWriteSame";
    public static final String ATTRIBUTE_StatsWriteSameBlocks = "StatsWriteSameBlocks";
    public static final String ATTRIBUTE_StatsWriteSameError = "StatsWriteSameError";
    public static final String ATTRIBUTE_SwpControl = "SwpControl";
    public static final String ATTRIBUTE_TargetReset = "TargetReset";
    public static final String ATTRIBUTE_TargetResets = "TargetResets";
    public static final String ATTRIBUTE_TasControl = "TasControl";
    public static final String ATTRIBUTE_TaskAbortds = "TaskAbortds";
    public static final String ATTRIBUTE_TaskSetFulls = "TaskSetFulls";
    public static final String ATTRIBUTE_TbRWErrorRecovery = "TbRWErrorRecovery";
    public static final String ATTRIBUTE_TestInfoExceptions = "TestInfoExceptions";
    public static final String ATTRIBUTE_TimeLimitRWErrorRecovery = "TimeLimitRWErrorRecovery";
    public static final String ATTRIBUTE_TimeLimitVerifyRecovery = "TimeLimitVerifyRecovery";
    public static final String ATTRIBUTE_TstControl = "TstControl";
    public static final String ATTRIBUTE_UaaerpControl = "UaaerpControl";
    public static final String ATTRIBUTE_UaicControl = "UaicControl";
    public static final String ATTRIBUTE_UnitAttention = "";
    public static final String ATTRIBUTE_UnitAttentions = "UnitAttentions";
    public static final String ATTRIBUTE_VSOperatingDef = "VSOperatingDef";
    public static final String ATTRIBUTE_VendorId = "VendorId";
    public static final String ATTRIBUTE_VendorSpec = "VendorSpec";
    public static final String ATTRIBUTE_VendorSpecific = "VendorSpecific";
    public static final String ATTRIBUTE_VolOverflow = "VolOverflow";
    public static final String ATTRIBUTE_WOSense = "WOSense";
    public static final String ATTRIBUTE_WceCache = "WceCache";
    public static final String ATTRIBUTE_WriteRetryRWErrorRecovery = "WriteRetryRWErrorRecovery";
    public static final String ATTRIBUTE_WrpCache = "WrpCache";
    public static final String ATTRIBUTE_WWNNodeName = "WWNNodeName";    
    
    // Physical Disk Statistics Attributes
    public static final String ATTRIBUTE_ReadMinLatency = "ReadMinLatency";
    public static final String ATTRIBUTE_ReadMaxLatency = "ReadMaxLatency";
    public static final String ATTRIBUTE_ReadAvgLatency = "ReadAvgLatency";
    public static final String ATTRIBUTE_ReadRawLatency = "ReadRawLatency";
    public static final String ATTRIBUTE_ReadRawCount = "ReadRawCount";
    public static final String ATTRIBUTE_WriteMinLatency = "WriteMinLatency";
    public static final String ATTRIBUTE_WriteMaxLatency = "WriteMaxLatency";
    public static final String ATTRIBUTE_WriteAvgLatency = "WriteAvgLatency";
    public static final String ATTRIBUTE_WriteRawLatency = "WriteRawLatency";
    public static final String ATTRIBUTE_WriteRawCount = "WriteRawCount";
    public static final String ATTRIBUTE_ReadRawKBs = "ReadRawKBs";
    public static final String ATTRIBUTE_WriteRawKBs = "WriteRawKBs";
    public static final String ATTRIBUTE_CurrentTime = "CurrentTime";

	/**
	 * <p>
	 * Default list of attributes returned if not specified on load.
	 * </p>
	 * <p>
	 * <b>Default Attributes</b>
	 * <ul>
	 * <li>ATTRIBUTE_ScsiDevice</li>
	 * <li>ATTRIBUTE_JbdInx</li>
	 * <li>ATTRIBUTE_JbdPos</li>
	 * </ul>
	 * </p>
	 */
	public static final String DEFAULT_ATTRIBUTES[] = { 
		ATTRIBUTE_ScsiDevice, 
		ATTRIBUTE_JbdInx, 
		ATTRIBUTE_JbdPos 
	};

	/**
	 * <p>
	 * Default list of attributes returned if not specified on load and stats object not already loaded. THis just adds the R port id to the default
	 * attributes list.
	 * </p>
	 * <p>
	 * <b>Default Attributes</b>
	 * <ul>
	 * <li>ATTRIBUTE_ScsiDevice</li>
	 * <li>ATTRIBUTE_JbdInx</li>
	 * <li>ATTRIBUTE_JbdPos</li>
	 * <li>ATTRIBUTE_RportId</li>
	 * </ul>
	 * </p>
	 */

	public static final String STATS_ATTRIBUTES[] = { ATTRIBUTE_ScsiDevice, ATTRIBUTE_JbdInx, ATTRIBUTE_JbdPos, ATTRIBUTE_RportId };

    public int getAERC() {
        return getAttributeInteger(ATTRIBUTE_AERC);
    }
    
    public int getAbortdCommand() {
        return getAttributeInteger(ATTRIBUTE_AbortdCommand);
    }
    
    /**
     * The attribute is stored as an integer. The 1 and 0 map true and false and must match the
     * pair passed in setAbortTaskSet, so a value read back equals the one written. ClearTaskSet,
     * LunReset and TargetReset use the same pairing.
     */
    public boolean getAbortTaskSet() {
    	return getAttributeBoolean(ATTRIBUTE_AbortTaskSet, 1, 0, false);
    }

    /**
     * Aborts all SCSI commands associated with the LUN represented by this object.
     * 
     * @param value boolean
     * @return boolean
     */
    public boolean setAbortTaskSet(boolean value) {
    	// Writes 1 for true and 0 for false, mirroring getAbortTaskSet.
    	return setAttributeBoolean(ATTRIBUTE_AbortTaskSet, value, 1, 0);
    }
    
    public int getAbpfCache() {
        return getAttributeInteger(ATTRIBUTE_AbpfCache);
    }
    
    /**
     * Alter the amount of the LUN's cache set aside for auto-buffer prefetch.
     * Cache limits expressed in percent of total LUN cache. Setting the limit to zero prevents
     * internal auto-buffer prefetch caching for this LUN. However, this does not alter the use, by the LUN,
     * of prefetch-min, prefetch-max or prefetch-mult values present in the cached user data. Setting the
     * limit to 255 reverts it to the default state. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setAbpfCache(int value) {
        // The value is passed through unchanged. The percentage range and the 255 default marker
        // described above are up to the caller, and the same holds for the other cache percentage
        // setters.
        return setAttributeInteger(ATTRIBUTE_AbpfCache, value);
    }

    public int getAcaActives() {
        return getAttributeInteger(ATTRIBUTE_AcaActives);
    }
    public int getAdminStatus() {
        return getAttributeInteger(ATTRIBUTE_AdminStatus);
    }
    
    public boolean setAdminStatus(int value) {
        return setAttributeInteger(ATTRIBUTE_AdminStatus, value);
    }

    public AdminStatusEnum getAdminStatusEnum() {
        // Converts the raw integer with AdminStatusEnum.getEnum. spinUp and spinDown set the enum
        // form.
        return AdminStatusEnum.getEnum(getAdminStatus());
    }

    /**
     * value must not be null, because value.getValue() would throw NullPointerException. Both this
     * and setAdminStatus write the same AdminStatus attribute.
     */
    public boolean setAdminStatusEnum(AdminStatusEnum value) {
        return setAdminStatus(value.getValue());
    }

    
    public int getArreRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_ArreRWErrorRecovery);
    }
    
    /**
     * Set/clear the ARRE flag present in all data transfer commands (i.e., read/write).
     * When set, allows this disk driver to request automatic read reallocation. This should
     * be set to give the target the most control over when reallocation will occur.
     * It should be cleared in order to force the reallocation to occur when the
     * disk driver decides to rewrite the block. This prevents an unbounded delay during
     * which another initiator may accidentally read a block that the target is in the
     * process of reassigning. ED.
     * 
     * 
     * @param value int
     * @return boolean
     */
    public boolean setArreRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_ArreRWErrorRecovery, value);
    }
    
    public int getAwreRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_AwreRWErrorRecovery);
    }
    
    /**
     * Set the AWRE flag present is all data transfer commands (i.e., read/write).
     * When this bit is set, allows this disk driver to request automatic write reallocation. ED.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setAwreRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_AwreRWErrorRecovery, value);
    }

    public int getBQ() {
        return getAttributeInteger(ATTRIBUTE_BQ);
    }
    
    public int getBlankCheck() {
        return getAttributeInteger(ATTRIBUTE_BlankCheck);
    }
    
    /**
     * Block count is read as a long while block size is an int. Compute capacity in long
     * arithmetic: 3,907,029,168 blocks times 512 bytes is 2,000,398,934,016 bytes, far beyond int
     * range.
     */
    public long getBlockCount() {
        return getAttributeLong(ATTRIBUTE_BlockCount);
    }
    
    public int getBlockSize() {
        return getAttributeInteger(ATTRIBUTE_BlockSize);
    }
        
    public boolean setBlockSize(int value) {
        return setAttributeInteger(ATTRIBUTE_BlockSize, value);
    }

    public int getBufferEmptyRatioDiscReconnect() {
        return getAttributeInteger(ATTRIBUTE_BufferEmptyRatioDiscReconnect);
    }
    
    /**
     * Buffer empty ratio, for disconnect control.
     * The host disconnect algorithm specifies the ratio of the time the buffer may be empty while data for reads is being
     * transferred (that is, sent to the initiator from the target). For example, a value of 128
     * indicates that the time while the buffer is empty should not be more than one half the time when the buffer is
     * in use.  VED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setBufferEmptyRatioDiscReconnect(int value) {
        return setAttributeInteger(ATTRIBUTE_BufferEmptyRatioDiscReconnect, value);
    }

    public int getBufferFullRatioDiscReconnect() {
        return getAttributeInteger(ATTRIBUTE_BufferFullRatioDiscReconnect);
    }
    
    /**
     * Buffer full ratio, for disconnect control. 
     * The host disconnect algorithm specifies the ratio of the time the buffer may be full while data
     * for writes is being transferred (that is, sent to the initiator from the target).
     * For example, a value of 128 indicates that the time while the buffer is full should not be more than one half the time
     * when the buffer is in use.  VED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setBufferFullRatioDiscReconnect(int value) {
        return setAttributeInteger(ATTRIBUTE_BufferFullRatioDiscReconnect, value);
    }

    public int getBusInactivityLimitDiscReconnect() {
        return getAttributeInteger(ATTRIBUTE_BusInactivityLimitDiscReconnect);
    }
    
    /**
     * Bus inactivity time limit, for disconnect control. 
     * Provides the inactivity limit to be specified in a Mode Select command reconnect/
     * disconnect mode page.  ED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setBusInactivityLimitDiscReconnect(int value) {
        return setAttributeInteger(ATTRIBUTE_BusInactivityLimitDiscReconnect, value);
    }

    public int getBusyTimeoutControl() {
        return getAttributeInteger(ATTRIBUTE_BusyTimeoutControl);
    }

    /**
     * Busy timeout. This SCSI COMMAND timeout value specifies the value used to control the behavior of the algorithm for retries due
     * to target busy status as reported when commands are sent.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setBusyTimeoutControl(int value) {
        return setAttributeInteger(ATTRIBUTE_BusyTimeoutControl, value);
    }

    public int getBusys() {
        return getAttributeInteger(ATTRIBUTE_Busys);
    }
    
    public int getCapCache() {
        return getAttributeInteger(ATTRIBUTE_CapCache);
    }
    
    /**
     * Alter the amount of the LUN's cache set aside for cache capacity.
     * Cache limits expressed in percent of total LUN cache.
     * Setting the limit to zero prevents internal caching for this LUN. Setting the limit
     * to 255 reverts it to the default state. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setCapCache(int value) {
        return setAttributeInteger(ATTRIBUTE_CapCache, value);
    }

    public int getCheckConds() {
        return getAttributeInteger(ATTRIBUTE_CheckConds);
    }
    public boolean getClearTaskSet() {
    	return  getAttributeBoolean(ATTRIBUTE_ClearTaskSet, 1, 0, false);
    }
    
    /**
     * Clears all commands and unit attention conditions associated with the LUN represented by this object.
     * 
     * @param value boolean
     * @return boolean
     */
    
    public boolean setClearTaskSet(boolean value) {
    	return setAttributeBoolean(ATTRIBUTE_ClearTaskSet, value, 1, 0);
    }

    public int getCmdQ() {
        return getAttributeInteger(ATTRIBUTE_CmdQ);
    }
    
    public int getCondMets() {
        return getAttributeInteger(ATTRIBUTE_CondMets);
    }

    public int getConnectTimeLimitDiscReconnect() {
        return getAttributeInteger(ATTRIBUTE_ConnectTimeLimitDiscReconnect);
    }
    
    /**
     * Connect time limit, for disconnect control.
     * Provides the connection time limit to be specified in a disconnect/reconnect mode sense page. Determines how
     * long the target will send information on the bus after selection.  ED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setConnectTimeLimitDiscReconnect(int value) {
        return setAttributeInteger(ATTRIBUTE_ConnectTimeLimitDiscReconnect, value);
    }

    public int getCopyABortd() {
        return getAttributeInteger(ATTRIBUTE_CopyABortd);
    }
    
    public int getCorrSpanRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_CorrSpanRWErrorRecovery);
    }
    
    /**
     * Read and write errors.
     * Correction span for data block.  The span is specified as the number of bits.
     * If set to 0 (zero), the data block will be scrubbed with the correction span specified by the drive for the duration
     * of the read operation. Note that a SCSI mode select will have no effect on an in-progress read operation.
     * VED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setCorrSpanRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_CorrSpanRWErrorRecovery, value);
    }
    
    public int getCorrSpanVerifyRecovery() {
        return getAttributeInteger(ATTRIBUTE_CorrSpanVerifyRecovery);
    }
    
    /**
     * Verify errors.
     * Correction span for data block.  The span is specified as the number of bits.
     * If set to 0 (zero), the data block will be scrubbed with the correction span
     * specified by the drive for the duration of the verify operation. Note that a
     * SCSI mode select will have no effect on an in-progress verify operation. ED SG.
     * 
     * 
     * @param value int
     * @return boolean
     */
    public boolean setCorrSpanVerifyRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_CorrSpanVerifyRecovery, value);
    }

    public int getCylindersRigidDiskGeometry() {
        return getAttributeInteger(ATTRIBUTE_CylindersRigidDiskGeometry);
    }
    
    public int getDExcptInfoExceptions() {
        return getAttributeInteger(ATTRIBUTE_DExcptInfoExceptions);
    }
    
    /**
     * IEC command
     * Set to turn disk failure prediction off. Resetting it turns
     * disk failure prediction back on. VEC SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDExcptInfoExceptions(int value) {
        return setAttributeInteger(ATTRIBUTE_DExcptInfoExceptions, value);
    }

    public int getDQueControl() {
        return getAttributeInteger(ATTRIBUTE_DQueControl);
    }

    /**
     * Do queue flag, is_or 
     * Set to enable the mod passes algorithm, also used to control whether the mod passes
     * algorithm is paused. Clearing it will disengage the mod passes algorithm and
     * flush the io requests currently queued on the driver. VEC SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDQueControl(int value) {
        return setAttributeInteger(ATTRIBUTE_DQueControl, value);
    }
    public int getDSenseControl() {
        return getAttributeInteger(ATTRIBUTE_DSenseControl);
    }

    /**
     * Descriptor format 
     * Set/clear the sense format, when bit is set, use descriptor format. ED.
     * 
     * @param value int
     * @return boolean
     */

    public boolean setDSenseControl(int value) {
        return setAttributeInteger(ATTRIBUTE_DSenseControl, value);
    }
    public int getDataProtect() {
        return getAttributeInteger(ATTRIBUTE_DataProtect);
    }
    
    public int getDataStrobeOffRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_DataStrobeOffRWErrorRecovery);
    }
    
    /**
     * Data strobe offset.
     * Amount of disk "push" for head position. This is a vendor unique
     * setting. VED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDataStrobeOffRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_DataStrobeOffRWErrorRecovery, value);
    }

    public int getDcrRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_DcrRWErrorRecovery);
    }
    
    /**
     * Disable Correction Recovery operation for SCSI device used in read/write requests disk driver recovery process.
     * Disabling correction will cause more read retries to occur during recovery
     * operation forcing mapper to correct the data during read retries, which provides
     * extra disk bandwidth for recovery part of I/O. Meant to be used with
     * modify passes to be set via os script. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDcrRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_DcrRWErrorRecovery, value);
    }
    
    public int getDcrVerifyRecovery() {
        return getAttributeInteger(ATTRIBUTE_DcrVerifyRecovery);
    }
    
    /**
     * Disable Correction Recovery operation for SCSI device used in verify requests disk driver recovery process.
     * Disabling correction will cause more read retries to occur during recovery
     * operation forcing mapper to correct the data during read retries, which provides
     * extra disk bandwidth for recovery part of I/O. Meant to be used with
     * modify passes to be set via os script. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDcrVerifyRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_DcrVerifyRecovery, value);
    }

    public int getDeviceState() {
        return getAttributeInteger(ATTRIBUTE_DeviceState);
    }
        
    public SCSIDeviceStateEnum getDeviceStateEnum() {
        // Decodes the raw DeviceState integer with SCSIDeviceStateEnum.getEnum.
        return SCSIDeviceStateEnum.getEnum(getDeviceState());
    }

    public int getDeviceType() {
        return getAttributeInteger(ATTRIBUTE_DeviceType);
    }
        
    public SCSIDeviceTypeEnum getDeviceTypeEnum() {
        // Decodes the raw DeviceType integer with SCSIDeviceTypeEnum.getEnum.
        return SCSIDeviceTypeEnum.getEnum(getDeviceType());
    }

    public int getDimmDiscReconnect() {
        return getAttributeInteger(ATTRIBUTE_DimmDiscReconnect);
    }
    
    /**
     * Disconnect immediate (b).
     * (b=1) The disk driver is requesting that the target not disconnect during the execution
     * of commands. This may not be honored, in which case the target will return with disconnect
     * bit of the mode page set as 0 and the host HBA driver will comply with the result.  VED.SG
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDimmDiscReconnect(int value) {
        return setAttributeInteger(ATTRIBUTE_DimmDiscReconnect, value);
    }

    public int getDisablePrefetchLengthForCache() {
        return getAttributeInteger(ATTRIBUTE_DisablePrefetchLengthForCache);
    }

    /**
     * Disable length relative prefetch limit through inquiry patch.
     *  If non zero, the minimum prefetch multiplier is not constrained
     *  by the possible length of the prefetch requested for the subsystem. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDisablePrefetchLengthForCache(int value) {
        return setAttributeInteger(ATTRIBUTE_DisablePrefetchLengthForCache, value);
    }
    public int getDiscCache() {
        return getAttributeInteger(ATTRIBUTE_DiscCache);
    }
    
    /**
     * Alter the amount of the LUN's cache set aside for disk cache.
     * Cache limits expressed in percent of total LUN cache.
     * Setting the limit to 0 prevents disk caching for this LUN. Setting the limit to 255
     * reverts it to the default state. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDiscCache(int value) {
        return setAttributeInteger(ATTRIBUTE_DiscCache, value);
    }

    public int getDisconnectTimeLimitDiscReconnect() {
        return getAttributeInteger(ATTRIBUTE_DisconnectTimeLimitDiscReconnect);
    }
    
    /**
     * Disconnect time limit, for disconnect control.
     *  Provides the disconnection time limit to be specified in a disconnect/reconnect mode sense page.
     *  Determines how long the target will hold off sending information on the bus after disconnect.  ED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDisconnectTimeLimitDiscReconnect(int value) {
        return setAttributeInteger(ATTRIBUTE_DisconnectTimeLimitDiscReconnect, value);
    }

    public int getDraCache() {
        return getAttributeInteger(ATTRIBUTE_DraCache);
    }
    
    /**
     * DRA disable prefetch caching for reads that are signalled with 'Disable Read Ahead'
     * The amount of the LUN's cache set aside for read data caching.
     * Cache limits are expressed in percent of total LUN cache.
     * Setting the limit to zero disables cache read ahead. Setting the limit to 255
     * reverts it to the default state. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDraCache(int value) {
        return setAttributeInteger(ATTRIBUTE_DraCache, value);
    }

    public int getDtdcDiscReconnect() {
        return getAttributeInteger(ATTRIBUTE_DtdcDiscReconnect);
    }
    
    /**
     * Disconnect time delay, for disconnect control.
     * Provides the disconnection time delay to be specified in a disconnect/reconnect mode
     * sense page. Determines the length or time the target will delay after bus reset before
     * attempting to disconnect.  VED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDtdcDiscReconnect(int value) {
        return setAttributeInteger(ATTRIBUTE_DtdcDiscReconnect, value);
    }

    public int getDteRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_DteRWErrorRecovery);
    }
    
    /**
     * Disable transfer on error for SCSI device used in read-write requests disk driver recovery process.
     * Disabling transfer would cause subsystem not to send corrupted data up to operating system on each
     * read retries. If the data in buffer during recovery is known to be bad why transfer it
     * to the JBOD disk and the operating system which will delay actual useable data getting
     * to the operating system.  VSC:  This is meant to be used with modify passes to be set via os script.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDteRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_DteRWErrorRecovery, value);
    }
    
    public int getDteVerifyRecovery() {
        return getAttributeInteger(ATTRIBUTE_DteVerifyRecovery);
    }
        
    /**
     * Disable transfer on error for SCSI device used in verify requests disk driver recovery process.
     * Disabling transfer would cause subsystem not to send corrupted data up to operating system on each
     * read retries. If the data in buffer during recovery is known to be bad why transfer it
     * to the JBOD disk and the operating system which will delay actual useable data getting
     * to the operating system. VSC. This is meant to be used with modify passes to be set via os script.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setDteVerifyRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_DteVerifyRecovery, value);
    }

    public int getEWascInfoexceptions() {
        return getAttributeInteger(ATTRIBUTE_EWascInfoexceptions);
    }

    /**
     * Report exceptions for write append sector count errors. VEC SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setEWascInfoexceptions(int value) {
        return setAttributeInteger(ATTRIBUTE_EWascInfoexceptions, value);
    }
    public int getEaerpControl() {
        return getAttributeInteger(ATTRIBUTE_EaerpControl);
    }
    public boolean setEaerpControl(int value) {
        return setAttributeInteger(ATTRIBUTE_EaerpControl, value);
    }

    public int getEbfInfoExceptions() {
        return getAttributeInteger(ATTRIBUTE_EbfInfoExceptions);
    }

    /**
     * Report exceptions for Background functions. VEC SG.    
      * 
     * @param value int
     * @return boolean
     */
    public boolean setEbfInfoExceptions(int value) {
        return setAttributeInteger(ATTRIBUTE_EbfInfoExceptions, value);
    }
    public int getEdmpDiscReconnect() {
        return getAttributeInteger(ATTRIBUTE_EdmpDiscReconnect);
    }
    public boolean setEdmpDiscReconnect(int value) {
        return setAttributeInteger(ATTRIBUTE_EdmpDiscReconnect, value);
    }

    public int getEerRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_EerRWErrorRecovery);
    }

    /**
     * Early recovery retry count.
     * Recovery retry count after recovery level 0 encountered issuing a read to disk VE.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setEerRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_EerRWErrorRecovery, value);
    }
    
    public int getEerVerifyRecovery() {
        return getAttributeInteger(ATTRIBUTE_EerVerifyRecovery);
    }
    
    /**
     * Early recovery retry count.
     * Recovery retry count after recovery level 0 encountered issuing a verify to disk VE.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setEerVerifyRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_EerVerifyRecovery, value);
    }

    public int getErrGenLev() {
        return getAttributeInteger(ATTRIBUTE_ErrGenLev);
    }
    public int getExtSelfTestTimeControl() {
        return getAttributeInteger(ATTRIBUTE_ExtSelfTestTimeControl);
    }
    
    /**
     * Use drist time to prioritize selftestexcl time. VE.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setExtSelfTestTimeControl(int value) {
        return setAttributeInteger(ATTRIBUTE_ExtSelfTestTimeControl, value);
    }
    public int getFairArbitrationDiscReconnect() {
        return getAttributeInteger(ATTRIBUTE_FairArbitrationDiscReconnect);
    }
    
    /**
     * Fairness arbitration.
     * Enables the host disconnect algorithm to determine if the host adapter will arbitrate for
     * the bus following a reconnection. A value of zero (0b) specifies that the target shall allow
     * the disconnected data transfer operation to resume immediately after a disconnection
     * (maximize throughput).  A value of one (1b) specifies that the target may arbitrate for
     * the SCSI bus to resume the disconnected data transfer operation.  VED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setFairArbitrationDiscReconnect(int value) {
        return setAttributeInteger(ATTRIBUTE_FairArbitrationDiscReconnect, value);
    }
    
    public int getFirstBurstSizeDiscReconnect() {
        return getAttributeInteger(ATTRIBUTE_FirstBurstSizeDiscReconnect);
    }
    
    /**
     * First burst size.
     * Used to set the algorithm initial burst length. An initial size greater than the
     * maximum burst size results in a value equal to the maximum.  VE SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setFirstBurstSizeDiscReconnect(int value) {
        return setAttributeInteger(ATTRIBUTE_FirstBurstSizeDiscReconnect, value);
    }

    public int getFswCache() {
        return getAttributeInteger(ATTRIBUTE_FswCache);
    }
    
    /**
     * Alter the amount of the LUN's cache set aside for file system warming buffer caching.
     * Cache limits expressed in percent of total LUN cache. Setting the limit to zero prevents
     * file system warming caching for this LUN. Setting the limit to 255 reverts it to the
     * default state. VSC
     * 
     * @param value int
     * @return boolean
     */
    public boolean setFswCache(int value) {
        return setAttributeInteger(ATTRIBUTE_FswCache, value);
    }

    public int getGltsdControl() {
        return getAttributeInteger(ATTRIBUTE_GltsdControl);
    }
    
    /**
     * Governor lite task set disable. VEI.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setGltsdControl(int value) {
        return setAttributeInteger(ATTRIBUTE_GltsdControl, value);
    }

    public int getHWError() {
        return getAttributeInteger(ATTRIBUTE_HWError);
    }
    public int getHeadOffsetRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_HeadOffsetRWErrorRecovery);
    }
    
    /**
     * Head offset.  A vendor specific parameter for the recovery process.  This setting is ignored and not used by SCSI disks. ED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setHeadOffsetRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_HeadOffsetRWErrorRecovery, value);
    }
    
    public int getHeadsRigidDiskGeometry() {
        return getAttributeInteger(ATTRIBUTE_HeadsRigidDiskGeometry);
    }
    
    public int getHiSup() {
        return getAttributeInteger(ATTRIBUTE_HiSup);
    }
    
    public int getIOMult() {
        return getAttributeInteger(ATTRIBUTE_IOMult);
    }
    public int getIOPortType() {
        return getAttributeInteger(ATTRIBUTE_IOPortType);
    }

    /**
     * IOPortType is decoded with LPortTypeEnum; this class uses no separate enumeration for it.
     */
    public LPortTypeEnum getIOPortTypeEnum() {
        return LPortTypeEnum.getEnum(getIOPortType());
    }
    
    public int getIORPQdCurr() {
        return getAttributeInteger(ATTRIBUTE_IORPQdCurr);
    }
    public int getIORPQdMax() {
        return getAttributeInteger(ATTRIBUTE_IORPQdMax);
    }
    public int getIORPRetrys() {
        return getAttributeInteger(ATTRIBUTE_IORPRetrys);
    }
    public int getIcCache() {
        return getAttributeInteger(ATTRIBUTE_IcCache);
    }
    
    /**
     * CC locality cache. Alter the amount of the LUN's cache set aside for cc locality caching.
     * Cache limits expressed in percent of total LUN cache. Setting the limit to zero
     * prevents use of the cc locality algorithm for this LUN. Setting the limit to 255 reverts it to the default state. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setIcCache(int value) {
        return setAttributeInteger(ATTRIBUTE_IcCache, value);
    }

    public int getIllegalRequest() {
        return getAttributeInteger(ATTRIBUTE_IllegalRequest);
    }
    public int getInitAttempts() {
        return getAttributeInteger(ATTRIBUTE_InitAttempts);
    }
    public int getInterCondMets() {
        return getAttributeInteger(ATTRIBUTE_InterCondMets);
    }
    public int getIntermediates() {
        return getAttributeInteger(ATTRIBUTE_Intermediates);
    }

    public int getInternalState() {
        return getAttributeInteger(ATTRIBUTE_InternalState);
    }

    public SCSIDeviceInternalStateEnum getInternalStateEnum() {
        // Decodes the raw InternalState integer with SCSIDeviceInternalStateEnum.getEnum.
        return SCSIDeviceInternalStateEnum.getEnum(getInternalState());
    }

    
    public int getIntervalTimerInfoExceptions() {
        return getAttributeInteger(ATTRIBUTE_IntervalTimerInfoExceptions);
    }
    
    /**
     * Set the interval timer in number of minutes. ED SG. 
     * 
     * 
     * @param value int
     * @return boolean
     */
    public boolean setIntervalTimerInfoExceptions(int value) {
        return setAttributeInteger(ATTRIBUTE_IntervalTimerInfoExceptions, value);
    }
    public int getInternlABT() {
        return getAttributeInteger(ATTRIBUTE_InternlABT);
    }
    
    public int getJbdDiskInx() {
        return getAttributeInteger(ATTRIBUTE_JbdDiskInx);
    }
    public int getJbdInx() {
        return getAttributeInteger(ATTRIBUTE_JbdInx);
    }
    public int getJbdPos() {
        return getAttributeInteger(ATTRIBUTE_JbdPos);
    }
    public int getJbdShelfId() {
        return getAttributeInteger(ATTRIBUTE_JbdShelfId);
    }
    
    public int getLLFailIO() {
        return getAttributeInteger(ATTRIBUTE_LLFailIO);
    }

    public int getLLTimeOut() {
        return getAttributeInteger(ATTRIBUTE_LLTimeOut);
    }

    public int getLbcssCache() {
        return getAttributeInteger(ATTRIBUTE_LbcssCache);
    }
    /**
     * LBCSS cache. Alter the amount of the LUN's cache set aside for lbcss caching.
     * Cache limits expressed in percent of total LUN cache. Setting the limit to zero
     * prevents LBCSS for this LUN. Setting the limit to 255 reverts it to the default state.
     * VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setLbcssCache(int value) {
        return setAttributeInteger(ATTRIBUTE_LbcssCache, value);
    }
    
    public int getLinked() {
        return getAttributeInteger(ATTRIBUTE_Linked);
    }
    
    public int getLogErrInfoExceptions() {
        return getAttributeInteger(ATTRIBUTE_LogErrInfoExceptions);
    }
    
    /**
     * Turns logging on and off for disk errors VEC SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setLogErrInfoExceptions(int value) {
        return setAttributeInteger(ATTRIBUTE_LogErrInfoExceptions, value);
    }
    
    public int getLport() {
        return getAttributeInteger(ATTRIBUTE_Lport);
    }

    /**
     * Same 1/0 boolean mapping as setLunReset.
     */
    public boolean getLunReset() {
    	return getAttributeBoolean(ATTRIBUTE_LunReset, 1, 0, false);
    }
    
    /**
     * Sends a LUN reset to the LUN that this object represents. It is the only mechanism supported on system startup to determine 
     * if the LUNs have been discovered.
     * 
     * @param value boolean
     * @return boolean
     */
    public boolean setLunReset(boolean value) {
       	return setAttributeBoolean(ATTRIBUTE_LunReset, value, 1, 0);
    }    
    
    public int getMPort() {
        return getAttributeInteger(ATTRIBUTE_MPort);
    }
   
    public int getMaxBurstSizeDiscReconnect() {
        return getAttributeInteger(ATTRIBUTE_MaxBurstSizeDiscReconnect);
    }
    
    /**
     * Maximum burst size. The maximum amount of data to be sent to or from the target during a data transfer operation
     * without allowing data from a different initiator to intervene when overlapped I/O disabled.  This value is expressed in
     * kilobytes. A value of 0 implies “no limit.”  VED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setMaxBurstSizeDiscReconnect(int value) {
        return setAttributeInteger(ATTRIBUTE_MaxBurstSizeDiscReconnect, value);
    }

    public int getMaxPreFetchCache() {
        return getAttributeInteger(ATTRIBUTE_MaxPreFetchCache);
    }
    
    /**
     * Max prefetch multiplier. The auto-buffer prefetch occurs if there is a cache read miss. This MAX
     * prefetch multiplier limits the amount of data prefetched. The amount is directly
     * proportional to the amount of data requested from the system. Limits expressed
     * in 16bit fixed point where the lower byte represents the fixed point fraction. So a value
     * 0x100 means the prefetch multiplies the request size by one to obtain the amount to
     * prefetch (specifically, requested blocks * 0x100 / 0x100 = prefetched block). A 0x180
     * means the prefetch multiplies the request size by 1.5 to obtain the amount to prefetch
     * (specifically, requested blocks * 0x180 / 0x100 = prefetched block). Setting the limit
     * to zero eliminates prefetching for this LUN. Setting the limit to 0xffff reverts it to
     * the default state. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setMaxPreFetchCache(int value) {
        // Worked example of the fixed-point form above: 0x140 is 1.25, so a request of 8 blocks
        // prefetches 8 * 0x140 / 0x100 = 10 blocks. The value is passed through unchanged, so the
        // caller supplies the 16-bit encoding.
        return setAttributeInteger(ATTRIBUTE_MaxPreFetchCache, value);
    }
    public int getMaxPreFetchCeilingCache() {
        return getAttributeInteger(ATTRIBUTE_MaxPreFetchCeilingCache);
    }
    public boolean setMaxPreFetchCeilingCache(int value) {
        return setAttributeInteger(ATTRIBUTE_MaxPreFetchCeilingCache, value);
    }
    
    public int getMediumError() {
        return getAttributeInteger(ATTRIBUTE_MediumError);
    }
    public int getMfCache() {
        return getAttributeInteger(ATTRIBUTE_MfCache);
    }
    /**
     * Metafile caching.
     * Amount of the LUN's cache set aside for metafile caching.
     * Cache limits expressed in percent of total LUN cache.
     * Setting limit to 0 prevents metafile caching for this LUN.
     * Setting limit to 255 reverts to default state. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setMfCache(int value) {
        return setAttributeInteger(ATTRIBUTE_MfCache, value);
    }

    public int getMinPreFetchCache() {
        return getAttributeInteger(ATTRIBUTE_MinPreFetchCache);
    }
    /**
     * Min prefetch multiplier.
     * Lower limit for the auto-buffer prefetch multiplier limits. The value
     * is in 16bit fixed point where the lower byte represents the fixed point fraction. So
     * a value < 0x100 means the prefetch multiplies the request size by one to obtain the
     * amount to prefetch (specifically, actual prefetch blocks = requested blocks * 0x100
     * / 0x100). A value > 0x100 means the prefetch multiplies the request size by more than
     * one and as much as 255 to obtain the amount to prefetch. This value, if non-zero,
     * is often adjusted by a subsystem defined maximum.  VSC.
     * 
     * 
     * @param value int
     * @return boolean
     */
    public boolean setMinPreFetchCache(int value) {
        // Worked example: 0x200 doubles the request, so 8 requested blocks give 16. A value below
        // 0x100, such as 0x80, still gives 8, as described above.
        return setAttributeInteger(ATTRIBUTE_MinPreFetchCache, value);
    }
    public int getMiscompare() {
        return getAttributeInteger(ATTRIBUTE_Miscompare);
    }
    
    public int getModel() {
        return getAttributeInteger(ATTRIBUTE_Model);
    }
    
    public String getModelName() {
        return getAttributeString(ATTRIBUTE_ModelName);
    }

    public int getMrieInfoExceptions() {
        return getAttributeInteger(ATTRIBUTE_MrieInfoExceptions);
    }
    
    /**
     * Set/clear the MRIE flag, this determines the level of reporting that the disk driver will respond to recovered errors.
     * 2-4 provide the most reporting to the initiator and 0 none. ED. 
     * 
     * @param value int
     * @return boolean
     */
    public boolean setMrieInfoExceptions(int value) {
        return setAttributeInteger(ATTRIBUTE_MrieInfoExceptions, value);
    }
    
    public int getNACA() {
        return getAttributeInteger(ATTRIBUTE_NACA);
    }
    public int getNbrPaths() {
        return getAttributeInteger(ATTRIBUTE_NbrPaths);
    }
    public int getNoSense() {
        return getAttributeInteger(ATTRIBUTE_NoSense);
    }
    public int getNonCacheSegSize() {
        return getAttributeInteger(ATTRIBUTE_NonCacheSegSize);
    }
    
    /**
     * Allocations size for non-cache storage buffers. Allocations of
     * blocks larger than this will be done virtually. Multiples of 512 bytes. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setNonCacheSegSize(int value) {
        return setAttributeInteger(ATTRIBUTE_NonCacheSegSize, value);
    }
    public int getNotReady() {
        return getAttributeInteger(ATTRIBUTE_NotReady);
    }
    
    public int getNumCacheSegments() {
        return getAttributeInteger(ATTRIBUTE_NumCacheSegments);
    }
    
    /**
     * The number of segments in the cache. Setting this to zero turns off caching for
     * this lun. Setting to 255 reverts to default. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setNumCacheSegments(int value) {
        return setAttributeInteger(ATTRIBUTE_NumCacheSegments, value);
    }
    
    public int getObsolete() {
        return getAttributeInteger(ATTRIBUTE_Obsolete);
    }

    public int getObsoletes() {
        return getAttributeInteger(ATTRIBUTE_Obsoletes);
    }
    
    public int getOperStatus() {
        return getAttributeInteger(ATTRIBUTE_OperStatus);
    }
    
    public OperStatusEnum getOperStatusEnum() {
        // Decodes the raw OperStatus integer with OperStatusEnum.getEnum. There is no setter for
        // OperStatus, unlike AdminStatus.
        return OperStatusEnum.getEnum(getOperStatus());
    }
    
    /**
     * Operational definition supported by this target. The string is known
     * to the operating system. Format will be:<BR>
     *<BLOCKQUOTE>Text1, Programming voice, Display voice, GUID<BLOCKQUOTE>
     *where Text1 specifies the voice level in the first set
     *of brackets and Text2 in the second set of brackets,
     *etc. Therefore nested DOOD voices are specified by
     *nesting brackets. VSC.</BLOCKQUOTE></BLOCKQUOTE>
     */
    public String getOperatingDef() {
        return getAttributeString(ATTRIBUTE_OperatingDef);
    }
    
    public int getOther() {
        return getAttributeInteger(ATTRIBUTE_Other);
    }
    public int getOtherErrors() {
        return getAttributeInteger(ATTRIBUTE_OtherErrors);
    }
    
    public int getOutCurr() {
        return getAttributeInteger(ATTRIBUTE_OutCurr);
    }
    public int getOutMax() {
        return getAttributeInteger(ATTRIBUTE_OutMax);
    }
    public int getOutThresh() {
        return getAttributeInteger(ATTRIBUTE_OutThresh);
    }
    
    public int getPerRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_PerRWErrorRecovery);
    }
    
    /**
     * Set or clear the PER flag, bit 7 of byte 2 of the Read-Write Error Recovery MODE SENSE page. If this flag is
     * cleared, an error will not be reported back to the initiator until after all recovery levels have been hit. If this flag is
     * set, error will be reported to the initiator at the first recovery error detected. For performance reasons this should
     * be cleared. However, if the initiator wants to check on the status during the various internal recoveries, this should be set.  ED SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setPerRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_PerRWErrorRecovery, value);
    }
    
    public int getPerVerifyRecovery() {
        return getAttributeInteger(ATTRIBUTE_PerVerifyRecovery);
    }
    
    /**
     * Set/clear for internal processing of PER flag. When this flag is set, all verifies
     * performed will be broken into recovery levels, and the device will report the highest
     * level of index that it could successful pass. When this flag is clear, internal verifies
     * will only be broken down by levels as errors are returned, and will be repaired at
     * the first recovery error detected. Amount of detail reported is controlled by MRIE
     * level. ED.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setPerVerifyRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_PerVerifyRecovery, value);
    }
    
    
    public int getPerfInfoExceptions() {
        return getAttributeInteger(ATTRIBUTE_PerfInfoExceptions);
    }
    
    /**
     * Turn performance exceptions on. VEC SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setPerfInfoExceptions(int value) {
        return setAttributeInteger(ATTRIBUTE_PerfInfoExceptions, value);
    }

    public String getProductId() {
        return getAttributeString(ATTRIBUTE_ProductId);
    }

    public String getProductRev() {
        return getAttributeString(ATTRIBUTE_ProductRev);
    }
    public int getQAlgoMControl() {
        return getAttributeInteger(ATTRIBUTE_QAlgoMControl);
    }
    /** Restart restart mod queue */
    public boolean setQAlgoMControl(int value) {
        return setAttributeInteger(ATTRIBUTE_QAlgoMControl, value);
    }

    public int getQErrControl() {
        return getAttributeInteger(ATTRIBUTE_QErrControl);
    }
    public boolean setQErrControl(int value) {
        return setAttributeInteger(ATTRIBUTE_QErrControl, value);
    }

    /**
     * QuedInOrdr and QuedToTail are read as long, like the Stats counters, while the other queue
     * and error counters here are read as int.
     */
    public long getQuedInOrdr() {
        return getAttributeLong(ATTRIBUTE_QuedInOrdr);
    }
    
    public long getQuedToTail() {
        return getAttributeLong(ATTRIBUTE_QuedToTail);
    }

    public int getQueuedCurr() {
        return getAttributeInteger(ATTRIBUTE_QueuedCurr);
    }
    public int getQueuedMax() {
        return getAttributeInteger(ATTRIBUTE_QueuedMax);
    }
    public int getRacControl() {
        return getAttributeInteger(ATTRIBUTE_RacControl);
    }
    /**
     * Set to enable ready aer control. VEC SG.
     */
    public boolean setRacControl(int value) {
        return setAttributeInteger(ATTRIBUTE_RacControl, value);
    }

    
    public int getRaerpControl() {
        return getAttributeInteger(ATTRIBUTE_RaerpControl);
    }
    public boolean setRaerpControl(int value) {
        return setAttributeInteger(ATTRIBUTE_RaerpControl, value);
    }
    
    public int getRcRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_RcRWErrorRecovery);
    }
    
    /**
     * Disable retry for SCSI device used in read/write requests disk driver recovery process.
     * Disabling retries will cause recovery errors to be returned to the operating system
     * during disk recovery failing any actual I/O requests sent to the JBOD disk for this
     * system. This provides determinism on I/O bounding. VSC.  Meant to be used with modify passes to be set via os script. 
     * 
     * @param value int
     * @return boolean
     */
    public boolean setRcRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_RcRWErrorRecovery, value);
    }
    
    public int getRcdCache() {
        return getAttributeInteger(ATTRIBUTE_RcdCache);
    }
    
    /**
     * Alter the amount of the LUN's cache set aside for the read caching. Cache limits
     * expressed in percent of total LUN cache.  Setting the limit to zero prevents the read
     * cache for this LUN. Setting the limit to 255 reverts it to the default state. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setRcdCache(int value) {
        return setAttributeInteger(ATTRIBUTE_RcdCache, value);
    }
    public int getReadRetryCntRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_ReadRetryCntRWErrorRecovery);
    }
    
    /**
     * Recovery retry count- Read-Write Recoveries.
     * Retry counts for read recovery. ED.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setReadRetryCntRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_ReadRetryCntRWErrorRecovery, value);
    }
    public int getReadyAerHoldOffControl() {
        return getAttributeInteger(ATTRIBUTE_ReadyAerHoldOffControl);
    }

    /** 
     * Number of seconds to delay after hard reset on controller before attempting ready
     * op to re-establish the path. VEC SG.
     * 
     */
    public boolean setReadyAerHoldOffControl(int value) {
        return setAttributeInteger(ATTRIBUTE_ReadyAerHoldOffControl, value);
    }
    public int getRealDisk() {
        return getAttributeInteger(ATTRIBUTE_RealDisk);
    }

    public String getReasonForDown() {
        return getAttributeString(ATTRIBUTE_ReasonForDown);
    }
    
    public boolean setReasonForDown(String value) {
        // ReasonForDown is the only string attribute with a setter here.
        return setAttributeString(ATTRIBUTE_ReasonForDown, value);
    }

    public int getRecovrdError() {
        return getAttributeInteger(ATTRIBUTE_RecovrdError);
    }
    public int getRelAddr() {
        return getAttributeInteger(ATTRIBUTE_RelAddr);
    }
    
    public int getReportCountInfoExceptions() {
        return getAttributeInteger(ATTRIBUTE_ReportCountInfoExceptions);
    }
    
    /**
     * Report exceptions for more than 1 error during period. VEC SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setReportCountInfoExceptions(int value) {
        return setAttributeInteger(ATTRIBUTE_ReportCountInfoExceptions, value);
    }
    
    public int getReserved() {
        return getAttributeInteger(ATTRIBUTE_Reserved);
    }
    public int getResvConflicts() {
        return getAttributeInteger(ATTRIBUTE_ResvConflicts);
    }
    
    public int getRetryCountVerifyRecovery() {
        return getAttributeInteger(ATTRIBUTE_RetryCountVerifyRecovery);
    }
    
    /**
     * Recovery retry count. Amount of retries for verify recoveries. ED.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setRetryCountVerifyRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_RetryCountVerifyRecovery, value);
    }
    
    public int getRlecControl() {
        return getAttributeInteger(ATTRIBUTE_RlecControl);
    }

    /**
     * Restart log event log collection.
     * Setting RLEC will cause the device to restart event log collection. If at that time
     * the event log is in wrap mode, the event log mode in effect will be changed to
     * ‘fixed length’ mode (to ensure that the previous event log wrap information isn’t
     * lost.) Clearing RLEC causes the event log to be inactive and returns the event log
     * mode to it's natural state. If the log is in fixed length mode when RLEC is cleared,
     * it remains in fixed length mode. VEC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setRlecControl(int value) {
        return setAttributeInteger(ATTRIBUTE_RlecControl, value);
    }
    public int getRport() {
        return getAttributeInteger(ATTRIBUTE_Rport);
    }
    public String getRportId() {
        return getAttributeString(ATTRIBUTE_RportId);
    }
    public int getRrtCache() {
        return getAttributeInteger(ATTRIBUTE_RrtCache);
    }
    
    /**
     * Alter the amount of the LUN's cache set aside for read through write caching.
     * Cache limits expressed in percent of total LUN cache. Setting the limit to zero
     * prevents read through write caching for this LUN. Setting the limit to 255
     * reverts it to the default state. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setRrtCache(int value) {
        return setAttributeInteger(ATTRIBUTE_RrtCache, value);
    }
        
    public int getSCC() {
        return getAttributeInteger(ATTRIBUTE_SCC);
    }
    
    public int getSES() {
        return getAttributeInteger(ATTRIBUTE_SES);
    }
    
    /**
     * The device id is a long. It is the value the filter in get matches and the Long key of
     * getBulkIntoHashMap.
     */
    public long getScsiDevice() {
        return getAttributeLong(ATTRIBUTE_ScsiDevice);
    }
    
    public int getSegSize() {
        return getAttributeInteger(ATTRIBUTE_SegSize);
    }
    
    /**
     * Size of cache segments. Multiples of 512 bytes. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setSegSize(int value) {
        return setAttributeInteger(ATTRIBUTE_SegSize, value);
    }

    public String getSerialNumber() {
        return getAttributeString(ATTRIBUTE_SerialNumber);
    }

    public String getWWNNodeName() {
        return getAttributeString(ATTRIBUTE_WWNNodeName);
    }

    public int getSizeCache() {
        return getAttributeInteger(ATTRIBUTE_SizeCache);
    }
    
    /**
     * Size of cache.  In KB, multiples of 32K are rounded down to the nearest 32K. VSC.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setSizeCache(int value) {
        return setAttributeInteger(ATTRIBUTE_SizeCache, value);
    }

    public int getSpeedRigidDiskGeometry() {
        return getAttributeInteger(ATTRIBUTE_SpeedRigidDiskGeometry);
    }
    /**
     * The Stats counters are read as long.
     */
    public long getStatsRead() {
        return getAttributeLong(ATTRIBUTE_StatsRead);
    }
    public long getStatsReadBlocks() {
        return getAttributeLong(ATTRIBUTE_StatsReadBlocks);
    }
    public long getStatsReadError() {
        return getAttributeLong(ATTRIBUTE_StatsReadError);
    }
    public long getStatsVerify() {
        return getAttributeLong(ATTRIBUTE_StatsVerify);
    }
    public long getStatsVerifyBlocks() {
        return getAttributeLong(ATTRIBUTE_StatsVerifyBlocks);
    }
    public long getStatsVerifyError() {
        return getAttributeLong(ATTRIBUTE_StatsVerifyError);
    }
    public long getStatsWrite() {
        return getAttributeLong(ATTRIBUTE_StatsWrite);
    }
    public long getStatsWriteBlocks() {
        return getAttributeLong(ATTRIBUTE_StatsWriteBlocks);
    }
    public long getStatsWriteError() {
        return getAttributeLong(ATTRIBUTE_StatsWriteError);
    }
    public long getStatsWriteSame() {
        return getAttributeLong(ATTRIBUTE_StatsWriteSame);
    }
    public long getStatsWriteSameBlocks() {
        return getAttributeLong(ATTRIBUTE_StatsWriteSameBlocks);
    }
    
    public long getStatsWriteSameError() {
        return getAttributeLong(ATTRIBUTE_StatsWriteSameError);
    }
    
    public int getSwpControl() {
        return getAttributeInteger(ATTRIBUTE_SwpControl);
    }
    /** If set, drive will support swap control page */
    public boolean setSwpControl(int value) {
        return setAttributeInteger(ATTRIBUTE_SwpControl, value);
    }

    /**
     * Same 1/0 boolean mapping as setTargetReset.
     */
    public boolean getTargetReset() {
    	return getAttributeBoolean(ATTRIBUTE_TargetReset, 1, 0, false);
    }
    
	public boolean setTargetReset(boolean value) {
		return setAttributeBoolean(ATTRIBUTE_TargetReset, value, 1, 0);
	}
    
    public int getTargetResets() {
        return getAttributeInteger(ATTRIBUTE_TargetResets);
    }

    public int getTasControl() {
        return getAttributeInteger(ATTRIBUTE_TasControl);
    }
    
    /** TAS, This bit was left out of the mode sense page */
    public boolean setTasControl(int value) {
        return setAttributeInteger(ATTRIBUTE_TasControl, value);
    }
    public int getTaskAbortds() {
        return getAttributeInteger(ATTRIBUTE_TaskAbortds);
    }
    public int getTaskSetFulls() {
        return getAttributeInteger(ATTRIBUTE_TaskSetFulls);
    }
    public int getTbRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_TbRWErrorRecovery);
    }
    
    /**
     * Transfer of corrupted data. When set, causes corrupted data to be transferred to the initiator. ED SG. 
     * 
     * @param value int
     * @return boolean
     */
    public boolean setTbRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_TbRWErrorRecovery, value);
    }

    public int getTestInfoExceptions() {
        return getAttributeInteger(ATTRIBUTE_TestInfoExceptions);
    }
    
    /**
     * Setting this terrible boolean makes the device return falue on all disk commands. VEC SG.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setTestInfoExceptions(int value) {
        return setAttributeInteger(ATTRIBUTE_TestInfoExceptions, value);
    }
    public int getTimeLimitRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_TimeLimitRWErrorRecovery);
    }
    
    /**
     * Sets the time limit in Ms for read\write operations
     * 
     * @param value int
     * @return boolean
     */
    public boolean setTimeLimitRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_TimeLimitRWErrorRecovery, value);
    }
    
    public int getTimeLimitVerifyRecovery() {
        return getAttributeInteger(ATTRIBUTE_TimeLimitVerifyRecovery);
    }
    
    /**
     * Sets the time limit in MS for verify operations
     * 
     * @param value int
     * @return boolean
     */
    public boolean setTimeLimitVerifyRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_TimeLimitVerifyRecovery, value);
    }

    public int getTstControl() {
        return getAttributeInteger(ATTRIBUTE_TstControl);
    }
    public boolean setTstControl(int value) {
        return setAttributeInteger(ATTRIBUTE_TstControl, value);
    }
    
    public int getUaaerpControl() {
        return getAttributeInteger(ATTRIBUTE_UaaerpControl);
    }
    public boolean setUaaerpControl(int value) {
        return setAttributeInteger(ATTRIBUTE_UaaerpControl, value);
    }

    public int getUaicControl() {
        return getAttributeInteger(ATTRIBUTE_UaicControl);
    }
    
    /** Initiate drive powerup retry processing when unit attentions are encountered. */ 
    public boolean setUaicControl(int value) {
        return setAttributeInteger(ATTRIBUTE_UaicControl, value);
    }

    public int getUnitAttention() {
        return getAttributeInteger(ATTRIBUTE_UnitAttention);
    }
    public int getUnitAttentions() {
        return getAttributeInteger(ATTRIBUTE_UnitAttentions);
    }
    public String getVSOperatingDef() {
        return getAttributeString(ATTRIBUTE_VSOperatingDef);
    }
    public String getVendorId() {
        return getAttributeString(ATTRIBUTE_VendorId);
    }
    public String getVendorSpec() {
        return getAttributeString(ATTRIBUTE_VendorSpec);
    }
    public int getVendorSpecific() {
        return getAttributeInteger(ATTRIBUTE_VendorSpecific);
    }
    public int getVolOverflow() {
        return getAttributeInteger(ATTRIBUTE_VolOverflow);
    }
    public int getWOSense() {
        return getAttributeInteger(ATTRIBUTE_WOSense);
    }
    public int getWceCache() {
        return getAttributeInteger(ATTRIBUTE_WceCache);
    }
    /**
     * Amount of LUNs cache set aside for write cache. cache
     * limits expressed as percent of total LUN cache.
     * Setting the limit to zero prevents write caching for
     * this LUN. Setting to 255 reverts to default state.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setWceCache(int value) {
        return setAttributeInteger(ATTRIBUTE_WceCache, value);
    }
    public int getWriteRetryRWErrorRecovery() {
        return getAttributeInteger(ATTRIBUTE_WriteRetryRWErrorRecovery);
    }
    
    /**
     * Recovery retry count- Read-Write Recoveries.
     * Retry counts for write recovery. ED.
     * 
     * @param value int
     * @return boolean
     */
    public boolean setWriteRetryRWErrorRecovery(int value) {
        return setAttributeInteger(ATTRIBUTE_WriteRetryRWErrorRecovery, value);
    }
    
    public int getWrpCache() {
        return getAttributeInteger(ATTRIBUTE_WrpCache);
    }
    /**
     * Write retire priority. Amount of LUN's cache set aside for write priority caching.
     * Cache limits are expressed in percent of total LUN cache.
     * Setting limit to zero prevents write retirement for this LUN.
     * Setting limit to 255 reverts to default state. VSC. 
     * 
     * @param value int
     * @return boolean
     */
    public boolean setWrpCache(int value) {
        return setAttributeInteger(ATTRIBUTE_WrpCache, value);
    }

    public long getReadMinLatency() {
        return getAttributeLong(ATTRIBUTE_ReadMinLatency);
    }

    public long getReadMaxLatency() {
        return getAttributeLong(ATTRIBUTE_ReadMaxLatency);
    }

    public long getReadAvgLatency() {
        return getAttributeLong(ATTRIBUTE_ReadAvgLatency);
    }
    
    /**
     * Raw read latency goes through getAttriubteMillisFromNano instead of getAttributeLong, unlike
     * the min, max and average read latencies. Check units before comparing or combining it with
     * those values.
     */
    public long getReadRawLatency() {
        return getAttriubteMillisFromNano(ATTRIBUTE_ReadRawLatency);
    }

    public long getReadRawCount() {
        return getAttributeLong(ATTRIBUTE_ReadRawCount);
    }

    public long getWriteMinLatency() {
        return getAttributeLong(ATTRIBUTE_WriteMinLatency);
    }

    public long getWriteMaxLatency() {
        return getAttributeLong(ATTRIBUTE_WriteMaxLatency);
    }

    public long getWriteAvgLatency() {
        return getAttributeLong(ATTRIBUTE_WriteAvgLatency);
    }
    
    /**
     * Raw write latency uses getAttriubteMillisFromNano, as getReadRawLatency does, while the
     * other write latencies are returned as stored. The same unit caution applies.
     */
    public long getWriteRawLatency() {
        return getAttriubteMillisFromNano(ATTRIBUTE_WriteRawLatency);
    }

    public long getWriteRawCount() {
        return getAttributeLong(ATTRIBUTE_WriteRawCount);
    }

    public long getReadRawKBs() {
        return getAttributeLong(ATTRIBUTE_ReadRawKBs);
    }    
    
    public long getWriteRawKBs() {
        return getAttributeLong(ATTRIBUTE_WriteRawKBs);
    }    
    
    public long getCurrentTime() {
        return getAttributeLong(ATTRIBUTE_CurrentTime);
    }    
	
	
    /**
     * Fetches the device whose ScsiDevice value equals deviceid, loading the given attributes
     * through getGeneric.
     */
    public static ScsiDeviceObject get(SystemObject sysObj, long deviceid, String[] attributes){
		ArrayList<ScApiObjectAttr>filter=new ArrayList<ScApiObjectAttr>();
		// The only filter is on ATTRIBUTE_ScsiDevice, the key attribute, so the lookup targets a
		// single device.
		addScApiAttr(filter, ATTRIBUTE_ScsiDevice, deviceid);
		return ScsiDeviceObject.getGeneric(ScsiDeviceObject.class,OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObj, filter, attributes);
	} 
    /**
	 * <p>
	 * Gets a list of SCSI Devices on a <code>SystemObject</code>.
	 * </p>
	 * 
	 * @param sysObj
	 *            <code>SystemObject</code> to get the SCSI devices from.
	 * @param attributes
	 *            Array of attributes to return in each object. <code>null</code> will return all attributes.
	 * @return <code>ArrayList</code> of SCSI device objects.
	 */
	
	public static ArrayList<ScsiDeviceObject> getBulk(SystemObject sysObj, String[] attributes) {
		// Delegates to the three-argument form with null filters.
		return getBulk(sysObj, attributes, null);
	}

	/**
	 * <p>
	 * Gets a list of SCSI Devices on a <code>SystemObject</code>.
	 * </p>
	 * 
	 * @param sysObj
	 *            <code>SystemObject</code> to get the SCSI devices from.
	 * @param attributes
	 *            Array of attributes to return in each object. <code>null</code> will return all attributes.
	 * @param filters
	 *            List of filters for the attributes in the objects.
	 * @return <code>ArrayList</code> of SCSI device objects.
	 */
	
	public static ArrayList<ScsiDeviceObject> getBulk(SystemObject sysObj, String[] attributes, ArrayList<XMLFilter> filters) {
		// The same type, subtype and XML key triple as get and getBulkIntoHashMap.
		return getbulkGeneric(ScsiDeviceObject.class,OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, 
				sysObj, attributes, filters);
	}
	
	/**
	 * <p>
	 * Returns a <code>HashMap</code> of SCSI devices keyed by their device id from a <code>SystemObject</code>.
	 * </p>
	 * <p>
	 * This simply takes the bulk collection from the provided <code>SystemObject</code> and loads them into a <code>HashMap</code> for easy
	 * look up.
	 * </p>
	 * 
	 * @param sysObj
	 *            <code>SystemObject</code> to get the list of devices from.
	 * @param attributes
	 *            Attributes to be returned in each SCSI device. <code>null</code> returns all attributes.
	 * @param filters
	 *            List of filters for the attributes in the objects.
	 * @return <code>HashMap</code> of SCSI devices keyed by their device id.
	 */
	public static HashMap<Long, ScsiDeviceObject> getBulkIntoHashMap(SystemObject sysObj, String[] attributes, ArrayList<XMLFilter> filters) {
		// The map is keyed on the ATTRIBUTE_ScsiDevice value, the same attribute getKeyAttributes
		// names as the key. Keep it in any attributes array passed here.
		return getbulkLongHashGeneric(ScsiDeviceObject.class,OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, 
				ATTRIBUTE_ScsiDevice, sysObj, attributes, filters);
	}
		
	/**
	 * Sets AdminStatus to Enable on this object and then sends it with modifyObject. The set has
	 * to come first, or the system receives the old value. The result returned is modifyObject's.
	 */
	public boolean  spinUp(SystemObject sysObj)
	{
		setAdminStatusEnum(AdminStatusEnum.Enable);
		return modifyObject(sysObj);
	}
	
	/**
	 * Same pattern as spinUp, with Disable. On a false return this object already holds Disable,
	 * so it may not match the system until it is reloaded or the call is repeated.
	 */
	public boolean  spinDown(SystemObject sysObj)
	{
		setAdminStatusEnum(AdminStatusEnum.Disable);
		return modifyObject(sysObj);
	}

}

package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.PagepoolThresholdStateEnum;
import com.rallarel.scapi.enumerator.RaidLevelEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Every attribute is read and written by its string name through the ScApiObject helpers. Setters
 * change only the local copy and return the helper's boolean. The system is updated only when
 * modifyObject or one of the create or method calls runs.
 */
public class PagepoolObject extends ScApiObject {
	public final static int DEFAULT_DATAPAGE_SIZE = 4096;
	
	protected final static String OBJECT_TYPE = "PAGEPOOL";
	/**
	 * A null subtype is passed to every generic call, and getObjectSubtype returns it unchanged.
	 */
	protected final static String OBJECT_SUBTYPE = null;
	/**
	 * The XML key differs in case from OBJECT_TYPE. Both are passed to every generic get and
	 * create call, so neither can be replaced by the other.
	 */
	protected final static String OBJECT_XML_KEY = "PagePool";
	protected final static int OBJECT_SubSystemId = 18; 
	protected final static int OBJECT_TableId = 3;
	
	public final static String ATTRIBUTE_AddSpaceBlockCount = "AddSpaceBlockCount";
	public final static String ATTRIBUTE_AddSpaceDecisionPolicy = "AddSpaceDecisionPolicy";
	public final static String ATTRIBUTE_AddSpaceDiskFolderId = "AddSpaceDiskFolderId";
	public final static String ATTRIBUTE_AddSpaceLastBlockCount = "AddSpaceLastBlockCount";
	public final static String ATTRIBUTE_AddSpaceLastClassIndex = "AddSpaceLastClassIndex";
	public final static String ATTRIBUTE_AddSpaceLastTimestamp = "AddSpaceLastTimestamp";
	public final static String ATTRIBUTE_AddSpaceMaxPageCount = "AddSpaceMaxPageCount";
	public final static String ATTRIBUTE_AddSpaceMinPageCount = "AddSpaceMinPageCount";
	public final static String ATTRIBUTE_AddSpaceRaidLevel = "AddSpaceRaidLevel";
	public final static String ATTRIBUTE_AddSpaceRaidSubType = "AddSpaceRaidSubType";
	public final static String ATTRIBUTE_AdminStatus = "AdminStatus";
	public final static String ATTRIBUTE_AllocThreshold = "AllocThreshold";
	public final static String ATTRIBUTE_AttachForeignPageClass = "AttachForeignPageClass";
	public final static String ATTRIBUTE_AttachForeignRaidDiskId = "AttachForeignRaidDiskId";
	public final static String ATTRIBUTE_AuditErrorCount = "AuditErrorCount";
	public final static String ATTRIBUTE_BackupAdminStatus = "BackupAdminStatus";
	public final static String ATTRIBUTE_BackupPageCount = "BackupPageCount";
	public final static String ATTRIBUTE_BackupPageHeadPageAddress = "BackupPageHeadPageAddress";
	public final static String ATTRIBUTE_BackupPageTailPageAddress = "BackupPageTailPageAddress";
	public final static String ATTRIBUTE_ComputeAllocThreshold = "ComputeAllocThreshold";
	public final static String ATTRIBUTE_ConservationThreshold = "ConservationThreshold";
	public final static String ATTRIBUTE_ControlPageCount = "ControlPageCount";
	public final static String ATTRIBUTE_ControlPageHeadPageAddress = "ControlPageHeadPageAddress";
	public final static String ATTRIBUTE_ControlPageTailPageAddress = "ControlPageTailPageAddress";
	public final static String ATTRIBUTE_DataPageSize = "DataPageSize";
	public final static String ATTRIBUTE_DeviceCount = "DeviceCount";
	public final static String ATTRIBUTE_EmergencyThreshold = "EmergencyThreshold";
	public final static String ATTRIBUTE_ExpectedControllerHSN = "ExpectedControllerHSN";
	public final static String ATTRIBUTE_FreeListCount = "FreeListCount";
	public final static String ATTRIBUTE_FreeListHeadPageAddress = "FreeListHeadPageAddress";
	public final static String ATTRIBUTE_FreeListHeadPageOffset = "FreeListHeadPageOffset";
	public final static String ATTRIBUTE_FreeListTailPageAddress = "FreeListTailPageAddress";
	public final static String ATTRIBUTE_FreeListTailPageOffset = "FreeListTailPageOffset";
	public final static String ATTRIBUTE_FreePageCount = "FreePageCount";
	public final static String ATTRIBUTE_HistoryCount = "HistoryCount";
	public final static String ATTRIBUTE_Index = "Index";
	public final static String ATTRIBUTE_MergePagePoolIndex = "MergePagePoolIndex";
	public final static String ATTRIBUTE_Name = "Name";
	public final static String ATTRIBUTE_Notes = "Notes";
	public final static String ATTRIBUTE_OperStatus = "OperStatus";
	public final static String ATTRIBUTE_OperStatusWhy = "OperStatusWhy";
	public final static String ATTRIBUTE_PageCountMinimum = "PageCountMinimum";
	public final static String ATTRIBUTE_PagePoolAddress = "PagePoolAddress";
	public final static String ATTRIBUTE_PagePoolOffset = "PagePoolOffset";
	public final static String ATTRIBUTE_PreAllocateClassMask = "PreAllocateClassMask";
	public final static String ATTRIBUTE_PreAllocatePageCount = "PreAllocatePageCount";
	public final static String ATTRIBUTE_StripSizeDivisor = "StripSizeDivisor";
	public final static String ATTRIBUTE_ThresholdState = "ThresholdState";
	public final static String ATTRIBUTE_TotalPageCount = "TotalPageCount";
	public final static String ATTRIBUTE_TraceAdminStatus = "TraceAdminStatus";
	public final static String ATTRIBUTE_TracePageCount = "TracePageCount";
	public final static String ATTRIBUTE_TracePageDesiredCount = "TracePageDesiredCount";
	public final static String ATTRIBUTE_TracePageHeadPageAddress = "TracePageHeadPageAddress";
	public final static String ATTRIBUTE_TracePageTailPageAddress = "TracePageTailPageAddress";
	public final static String ATTRIBUTE_WritableClassMask = "WritableClassMask";
	public final static String ATTRIBUTE_HistoricalClassMask = "HistoricalClassMask";
	public final static String ATTRIBUTE_DiskFailureProtection = "DiskFailureProtection";
	
	/**
	 * ActiveController has no ATTRIBUTE_ constant in this class. The literal must match the
	 * attribute name the system uses, or that attribute will not be returned.
	 */
	protected final static String[] DEFAULT_ATTRIBUTES = { ATTRIBUTE_Index, ATTRIBUTE_AdminStatus, ATTRIBUTE_OperStatus, "ActiveController" };
	
	protected final static String METHOD_AddSpace = "AddSpace";
	protected final static String METHOD_Merge = "Merge";
	protected final static String METHOD_PreAllocatePages = "PreAllocatePages";
	public final static String METHOD_AttachForeignRaid = "AttachForeignRaid";
	
	/**
	 * Marked final so that subclasses cannot change the type sent to the system.
	 */
	@Override
	final protected String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	final protected String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}
	
	/**
	 * Index alone identifies a pagepool, and get() looks one up by the same attribute. Keep the
	 * two in step if the key ever changes. A new list is built on every call, so callers may
	 * modify the result.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add(ATTRIBUTE_Index);
		return ret;
	}
	
	/**
	 * SubSystemId 18 and TableId 3 are used only here, to ask the base class for this object's
	 * table number on the given system.
	 */
	public static long getVTable(SystemObject parentSystem){
		return getVTableNumber(parentSystem, OBJECT_SubSystemId, OBJECT_TableId);
	}
	
	// Attributes
	
	public long getAddSpaceBlockCount(){
		return getAttributeLong(ATTRIBUTE_AddSpaceBlockCount);
	}
	public boolean setAddSpaceBlockCount(long value){
		return setAttributeLong(ATTRIBUTE_AddSpaceBlockCount, value);
	}
	
	public long getAddSpaceMaxPageCount(){
		return getAttributeLong(ATTRIBUTE_AddSpaceMaxPageCount);
	}
	public boolean setAddSpaceMaxPageCount(long value){
		return setAttributeLong(ATTRIBUTE_AddSpaceMaxPageCount, value);
	}
	
	public long getAddSpaceMinPageCount(){
		return getAttributeLong(ATTRIBUTE_AddSpaceMinPageCount);
	}
	public boolean setAddSpaceMinPageCount(long value){
		return setAttributeLong(ATTRIBUTE_AddSpaceMinPageCount, value);
	}
	
	public int getAddSpaceDecisionPolicy(){
		return getAttributeInteger(ATTRIBUTE_AddSpaceDecisionPolicy);
	}
	public boolean setAddSpaceDecisionPolicy(int value){
		return setAttributeInteger(ATTRIBUTE_AddSpaceDecisionPolicy, value);
	}
	
	public int getAddSpaceDiskFolderId(){
		return getAttributeInteger(ATTRIBUTE_AddSpaceDiskFolderId);
	}
	public boolean setAddSpaceDiskFolderId(int value){
		return setAttributeInteger(ATTRIBUTE_AddSpaceDiskFolderId, value);
	}
	
	/**
	 * This attribute and the other getters with no matching setter are read-only through this
	 * class.
	 */
	public long getAddSpaceLastBlockCount(){
		return getAttributeLong(ATTRIBUTE_AddSpaceLastBlockCount);
	}
	
	public int getAddSpaceLastClassIndex(){
		return getAttributeInteger(ATTRIBUTE_AddSpaceLastClassIndex);
	}
	
	public String getAddSpaceLastTimestamp(){
		return getAttributeString(ATTRIBUTE_AddSpaceLastTimestamp);
	}
	
	public int getAddSpaceRaidLevel(){
		return getAttributeInteger(ATTRIBUTE_AddSpaceRaidLevel);
	}
	/** Use setAddSpaceRaidLevelEnum */
	public boolean setAddSpaceRaidLevel(int value){
		return setAttributeInteger(ATTRIBUTE_AddSpaceRaidLevel, value);
	}
	public RaidLevelEnum getAddSpaceRaidLevelEnum(){
		return RaidLevelEnum.getEnum(getAddSpaceRaidLevel());
	}
	/**
	 * A null raidLevel throws NullPointerException before anything is stored.
	 */
	public boolean setAddSpaceRaidLevelEnum(RaidLevelEnum raidLevel){
		return setAddSpaceRaidLevel(raidLevel.getValue());
	}
	
	public int getAddSpaceRaidSubType(){
		return getAttributeInteger(ATTRIBUTE_AddSpaceRaidSubType);
	}
	public boolean setAddSpaceRaidSubType(int value){
		return setAttributeInteger(ATTRIBUTE_AddSpaceRaidSubType, value);
	}
	
	public int getAdminStatus(){
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}
	/** Use setAdminStatusEnum */
	public boolean setAdminStatus(int value){
		return setAttributeInteger(ATTRIBUTE_AdminStatus, value);
	}
	public AdminStatusEnum getAdminStatusEnum(){
		return AdminStatusEnum.getEnum(getAdminStatus());
	}
	/**
	 * A null adminStatus throws NullPointerException before anything is stored.
	 */
	public boolean setAdminStatusEnum(AdminStatusEnum adminStatus){
		return setAdminStatus(adminStatus.getValue());
	}
	
	public int getAllocThreshold(){
		return getAttributeInteger(ATTRIBUTE_AllocThreshold);
	}
	public boolean setAllocThreshold(int value){
		return setAttributeInteger(ATTRIBUTE_AllocThreshold, value);
	}
	
	public int getAttachForeignPageClass(){
		return getAttributeInteger(ATTRIBUTE_AttachForeignPageClass);
	}
	
	public int getAttachForeignRaidDiskId(){
		return getAttributeInteger(ATTRIBUTE_AttachForeignRaidDiskId);
	}
	
	public int getAuditErrorCount(){
		return getAttributeInteger(ATTRIBUTE_AuditErrorCount);
	}
	
	public int getBackupAdminStatus(){
		return getAttributeInteger(ATTRIBUTE_BackupAdminStatus);
	}
	/** Use setBackupAdminStatusEnum */
	public boolean setBackupAdminStatus(int value){
		return setAttributeInteger(ATTRIBUTE_BackupAdminStatus, value);
	}
	public AdminStatusEnum getBackupAdminStatusEnum(){
		return AdminStatusEnum.getEnum(getBackupAdminStatus());
	}
	/**
	 * A null adminStatus throws NullPointerException before anything is stored.
	 */
	public boolean setBackupAdminStatusEnum(AdminStatusEnum adminStatus){
		return setBackupAdminStatus(adminStatus.getValue());
	}
	
	public int getBackupPageCount(){
		return getAttributeInteger(ATTRIBUTE_BackupPageCount);
	}
	
	public long getBackupPageHeadPageAddress(){
		return getAttributeLong(ATTRIBUTE_BackupPageHeadPageAddress);
	}
	
	public long getBackupPageTailPageAddress(){
		return getAttributeLong(ATTRIBUTE_BackupPageTailPageAddress);
	}
	
	public int getComputeAllocThreshold(){
		return getAttributeInteger(ATTRIBUTE_ComputeAllocThreshold);
	}
	public boolean setComputeAllocThreshold(int value){
		return setAttributeInteger(ATTRIBUTE_ComputeAllocThreshold, value);
	}
	
	public int getConservationThreshold(){
		return getAttributeInteger(ATTRIBUTE_ConservationThreshold);
	}
	public boolean setConservationThreshold(int value){
		return setAttributeInteger(ATTRIBUTE_ConservationThreshold, value);
	}
	
	public int getControlPageCount(){
		return getAttributeInteger(ATTRIBUTE_ControlPageCount);
	}
	
	public int getControlPageHeadPageAddress(){
		return getAttributeInteger(ATTRIBUTE_ControlPageHeadPageAddress);
	}
	
	public int getControlPageTailPageAddress(){
		return getAttributeInteger(ATTRIBUTE_ControlPageTailPageAddress);
	}
	
	public int getDataPageSize(){
		return getAttributeInteger(ATTRIBUTE_DataPageSize);
	}
	public boolean setDataPageSize(int value){
		return setAttributeInteger(ATTRIBUTE_DataPageSize, value);
	}
	
	public int getDeviceCount(){
		return getAttributeInteger(ATTRIBUTE_DeviceCount);
	}
	
	public int getEmergencyThreshold(){
		return getAttributeInteger(ATTRIBUTE_EmergencyThreshold);
	}
	public boolean setEmergencyThreshold(int value){
		return setAttributeInteger(ATTRIBUTE_EmergencyThreshold, value);
	}
	
	public int getExpectedControllerHSN(){
		return getAttributeInteger(ATTRIBUTE_ExpectedControllerHSN);
	}
	public boolean setExpectedControllerHSN(int value){
		return setAttributeInteger(ATTRIBUTE_ExpectedControllerHSN, value);
	}
	
	public int getFreeListCount(){
		return getAttributeInteger(ATTRIBUTE_FreeListCount);
	}
	
	public long getFreeListHeadPageAddress(){
		return getAttributeLong(ATTRIBUTE_FreeListHeadPageAddress);
	}
	
	public long getFreeListHeadPageOffset(){
		return getAttributeLong(ATTRIBUTE_FreeListHeadPageOffset);
	}
	
	public long getFreeListTailPageAddress(){
		return getAttributeLong(ATTRIBUTE_FreeListTailPageAddress);
	}
	
	public long getFreeListTailPageOffset(){
		return getAttributeLong(ATTRIBUTE_FreeListTailPageOffset);
	}
	
	public long getFreePageCount(){
		return getAttributeLong(ATTRIBUTE_FreePageCount);
	}
	
	public int getHistoryCount(){
		return getAttributeInteger(ATTRIBUTE_HistoryCount);
	}
	
	public int getIndex(){
		return getAttributeInteger(ATTRIBUTE_Index);
	}
	
	public int getMergePagePoolIndex(){
		return getAttributeInteger(ATTRIBUTE_MergePagePoolIndex);
	}
	
	public String getName(){
		return getAttributeString(ATTRIBUTE_Name);
	}
	public boolean setName(String name){
		return setAttributeString(ATTRIBUTE_Name, name);
	}
	
	public String getNotes(){
		return getAttributeString(ATTRIBUTE_Notes);
	}
	public boolean setNotes(String notes){
		return setAttributeString(ATTRIBUTE_Notes, notes);
	}
	
	public int getOperStatus(){
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	/**
	 * OperStatus has no setter; only the system changes it.
	 */
	public OperStatusEnum getOperStatusEnum(){
		return OperStatusEnum.getEnum(getOperStatus());
	}
	
	public String getOperStatusWhy(){
		return getAttributeString(ATTRIBUTE_OperStatusWhy);
	}
	
	public int getPageCountMinimum(){
		return getAttributeInteger(ATTRIBUTE_PageCountMinimum);
	}
	public boolean setPageCountMinimum(int value){
		return setAttributeInteger(ATTRIBUTE_PageCountMinimum, value);
	}
	
	public long getPagePoolAddress(){
		return getAttributeLong(ATTRIBUTE_PagePoolAddress);
	}
	
	public long getPagePoolOffset(){
		return getAttributeLong(ATTRIBUTE_PagePoolOffset);
	}
	
	public long getPreAllocateClassMask(){
		return getAttributeLong(ATTRIBUTE_PreAllocateClassMask);
	}
	
	public int getPreAllocatePageCount(){
		return getAttributeInteger(ATTRIBUTE_PreAllocatePageCount);
	}
	
	public int getStripSizeDivisor(){
		return getAttributeInteger(ATTRIBUTE_StripSizeDivisor);
	}
	public boolean setStripSizeDivisor(int value){
		return setAttributeInteger(ATTRIBUTE_StripSizeDivisor, value);
	}
	
	public int getThresholdState(){
		return getAttributeInteger(ATTRIBUTE_ThresholdState);
	}
	/**
	 * ThresholdState has no setter and is only read here.
	 */
	public PagepoolThresholdStateEnum getThresholdStateEnum(){
		return PagepoolThresholdStateEnum.getEnum(getThresholdState());
	}
	
	public long getTotalPageCount(){
		return getAttributeLong(ATTRIBUTE_TotalPageCount);
	}
	
	public int getTraceAdminStatus(){
		return getAttributeInteger(ATTRIBUTE_TraceAdminStatus);
	}
	/** Use setTraceAdminStatusEnum */
	public boolean setTraceAdminStatus(int value){
		return setAttributeInteger(ATTRIBUTE_TraceAdminStatus, value);
	}
	public AdminStatusEnum getTraceAdminStatusEnum(){
		return AdminStatusEnum.getEnum(getTraceAdminStatus());
	}
	/**
	 * A null adminStatus throws NullPointerException before anything is stored.
	 */
	public boolean setTraceAdminStatusEnum(AdminStatusEnum adminStatus){
		return setTraceAdminStatus(adminStatus.getValue());
	}
	
	public int getTracePageCount(){
		return getAttributeInteger(ATTRIBUTE_TracePageCount);
	}
	
	public int getTracePageDesiredCount(){
		return getAttributeInteger(ATTRIBUTE_TracePageDesiredCount);
	}
	public boolean setTracePageDesiredCount(int value){
		return setAttributeInteger(ATTRIBUTE_TracePageDesiredCount, value);
	}
	
	public long getTracePageHeadPageAddress(){
		return getAttributeLong(ATTRIBUTE_TracePageHeadPageAddress);
	}
	
	public long getTracePageTailPageAddress(){
		return getAttributeLong(ATTRIBUTE_TracePageTailPageAddress);
	}
	
	public long getHistoricalClassMask(){
		return getAttributeLong(ATTRIBUTE_HistoricalClassMask);
	}
	public boolean setHistoricalClassMask(long classMask){
		return setAttributeLong(ATTRIBUTE_HistoricalClassMask, classMask);
	}
	
	public long getWritableClassMask(){
		return getAttributeLong(ATTRIBUTE_WritableClassMask);
	}
	public boolean setWritableClassMask(long classMask){
		return setAttributeLong(ATTRIBUTE_WritableClassMask, classMask);
	}
	
	public int getDiskFailureProtection(){
		return getAttributeInteger(ATTRIBUTE_DiskFailureProtection);
	}
	
	// Object Retrieval methods
	
	public static PagepoolObject get(SystemObject parentSystem, int index, String[] selectAttributes){
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_Index, index);
		return getGeneric(PagepoolObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parentSystem, attributeList, selectAttributes);
	}
	
	/**
	 * Passing null filters asks for every pagepool on the system.
	 */
	public static ArrayList<PagepoolObject> getBulk(SystemObject parentSystem, String[] selectAttributes){
		return getBulk(parentSystem, selectAttributes, null);
	}
	
	public static ArrayList<PagepoolObject> getBulk(SystemObject parentSystem, String[] selectAttributes, ArrayList<XMLFilter> filters){
		return getbulkGeneric(PagepoolObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parentSystem, selectAttributes, filters);
	}
	
	// Object Creation
	
	/** 
	 * Same as create(SystemObject, String, long, int, int); haId is ignored.
	 */
	@Deprecated
	public static PagepoolObject create(SystemObject parentSystem, String name, long blockCount, int diskFolderId, int raidLevel, int haId) {
		return create(parentSystem, name, blockCount, diskFolderId, raidLevel);
	}
	
	/**
	 * Creates a Data Page pagepool with the given RAID level.
	 * @param parentSystem System to create the pagepool against
	 * @param name Name of the Pagepool
	 * @param blockCount Number of blocks to preallocate during the create.
	 * @param diskFolderId The disk folder id to bind to the file to.
	 * @param raidLevel RaidLevelEnum value that determines the redundancy of the created pagepool.
	 * @return PagepoolObject representing the newly created object
	 */
	@Deprecated
	public static PagepoolObject create(SystemObject parentSystem, String name, long blockCount, int diskFolderId, int raidLevel) {
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_Name, name);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceBlockCount, blockCount);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceDiskFolderId, diskFolderId);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceRaidLevel, raidLevel);
		return createGeneric(PagepoolObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parentSystem, attributeList);
	}
	
	/**
	 * Creates a Data Page file against the system, same as create(SystemObject, String, long, int, int).
	 * @param parentSystem System to create pagepool against.
	 * @param name Name of the Pagepool.
	 * @param blockCount Number of blocks to preallocate during the create.
	 * @param diskFolderId The disk folder id to bind to the file to.
	 * @param raidLevel RaidLevelEnum value that determines the redundancy of the created pagepool.
	 * @return PagepoolObject representing a Data Page file.
	 */
	@Deprecated
	public static PagepoolObject createAsync(SystemObject parentSystem, String name, long blockCount, int diskFolderId, int raidLevel) {
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_Name, name);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceBlockCount, blockCount);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceDiskFolderId, diskFolderId);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceRaidLevel, raidLevel);
		return createGeneric(PagepoolObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parentSystem, attributeList);
	}
	
	
	/**
	 * Creates a Data Page file with no redundancy, most commonly used for Recoverable Storage.
	 * Please use createNonRedundant(SystemObject, String, int, boolean)
	 * @param parentSystem System to create pagepool against
	 * @param name Name of the Pagepool
	 * @param blockCount Number of blocks to preallocate during the create.
	 * @param diskFolderId The disk folder id to bind to the file to.
	 * @return PagepoolObject representing the newly created Data Page file.
	 */
	@Deprecated
	public static PagepoolObject createNonRedundantDP(SystemObject parentSystem, String name, long blockCount, int diskFolderId) {
		// Passing false changes nothing, since anyTierSpace is not read by the five-argument
		// createNonRedundantDP.
		return createNonRedundantDP(parentSystem, name, blockCount, diskFolderId, false);
	}
	/**
	 * Creates a Data Page file with no redundancy, most commonly used for Recoverable Storage.
	 * Please use createNonRedundant(SystemObject, String, int, boolean)
	 * @param parentSystem System to create pagepool against
	 * @param name Name of the Pagepool
	 * @param blockCount Number of blocks to preallocate during the create.
	 * @param diskFolderId The disk folder id to bind to the file to.
	 * @param anyTierSpace Not used.
	 * @return PagepoolObject representing the newly created Data Page file.
	 */
	@Deprecated
	public static PagepoolObject createNonRedundantDP(SystemObject parentSystem, String name, long blockCount, int diskFolderId, boolean anyTierSpace) {
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_Name, name);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceBlockCount, blockCount);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceDiskFolderId, diskFolderId);
		// initializing a non-redundant data page file is accomplished by setting RaidLevel to RAID 0
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceRaidLevel, RaidLevelEnum.RaidZero.getValue());
		return createGeneric(PagepoolObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parentSystem, attributeList);
	}
	
	/**
	 * Creates a pagepool file with no redundancy (DiskFailureProtection 0), most commonly used for recoverable storage.<br/>
	 * Use the method addSpace(SystemObject) to allocate blocks.<br/>
	 * @param parentSystem System to create pagepool against
	 * @param name Name of the Pagepool
	 * @param diskFolderId Id of the disk folder that the data page file will be created on.
	 * @param anyTierSpace Not used.
	 * @return PagepoolObject representing newly created Data Page file.
	 */
	public static PagepoolObject createNonRedundant(SystemObject parentSystem, String name, int diskFolderId, boolean anyTierSpace) {
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_Name, name);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceDiskFolderId, diskFolderId);
		// The literal 0 is the value the class comment calls no redundancy; createRedundant sends
		// 1 and createDualRedundant sends 2.
		addScApiAttr(attributeList, ATTRIBUTE_DiskFailureProtection, 0);
		return createGeneric(PagepoolObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parentSystem, attributeList);
	}
	
	/**
	 * Creates a DataPage pagepool file.
	 * Please use createRedundant(SystemObject, String, int, int, boolean)
	 * @param parentSystem System to create pagepool against
	 * @param name Name of the Pagepool
	 * @param blockCount Number of blocks to preallocate during the create.
	 * @param diskFolderId The disk folder id to bind to the file to.
	 * @return PagepoolObject representing the newly created Data Page file.
	 */
	@Deprecated
	public static PagepoolObject createDP(SystemObject parentSystem, String name, long blockCount, int diskFolderId) {
		// Passing false changes nothing, since anyTierSpace is not read by the five-argument
		// createDP.
		return createDP(parentSystem, name, blockCount, diskFolderId, false);
	}
	
	/**
	 * Creates a DataPage pagepool with RAID 10 redundancy.
	 * Please use createRedundant(SystemObject, String, int, int, boolean)
	 * @param parentSystem System to create pagepool against
	 * @param name Name of the Pagepool
	 * @param blockCount Number of blocks to preallocate during the create.
	 * @param diskFolderId The disk folder id to bind to the file to.
	 * @param anyTierSpace Not used.
	 * @return PagepoolObject representing the newly created Data Page file.
	 */
	@Deprecated
	public static PagepoolObject createDP(SystemObject parentSystem, String name, long blockCount, int diskFolderId, boolean anyTierSpace) {
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_Name, name);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceBlockCount, blockCount);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceDiskFolderId, diskFolderId);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceRaidLevel, RaidLevelEnum.RaidTen.getValue());
		
		return createGeneric(PagepoolObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parentSystem, attributeList);
	}
	
	/**
	 * Creates a Single Redundant Data Page pagepool (DiskFailureProtection 1).<br/>
	 * @param parentSystem System to create pagepool against
	 * @param name Name of the Pagepool
	 * @param diskFolderId The disk folder id to bind to the file to.
	 * @param dataPageSize Size of the data pages in KB
	 * @param anyTierSpace Not used.
	 * @return PagepoolObject that represents the created pagepool
	 */
	public static PagepoolObject createRedundant(SystemObject parentSystem, String name, int diskFolderId, int dataPageSize, boolean anyTierSpace){
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_Name, name);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceDiskFolderId, diskFolderId);
		// The literal 1 is the value the class comment calls single redundant.
		addScApiAttr(attributeList, ATTRIBUTE_DiskFailureProtection, 1);
		addScApiAttr(attributeList, ATTRIBUTE_DataPageSize, dataPageSize);
		return createGeneric(PagepoolObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parentSystem, attributeList);
	}
	
	/**
	 * Creates a Dual Redundant Data Page pagepool (DiskFailureProtection 2).<br/>
	 * @param parentSystem System to create pagepool against
	 * @param name Name of the Pagepool
	 * @param diskFolderId The disk folder id to bind to the file to.
	 * @return PagepoolObject that represents the created pagepool
	 */
	public static PagepoolObject createDualRedundant(SystemObject parentSystem, String name, int diskFolderId){
		// Passing false changes nothing, since anyTierSpace is not read by the four-argument
		// createDualRedundant.
		return createDualRedundant(parentSystem, name, diskFolderId, false);
	}
	
	/**
	 * Creates a Dual Redundant Data Page pagepool (DiskFailureProtection 2).<br/>
	 * @param parentSystem System to create pagepool against
	 * @param name Name of the Pagepool
	 * @param diskFolderId The disk folder id to bind to the file to.
	 * @param anyTierSpace Not used.
	 * @return PagepoolObject that represents the created pagepool
	 */
	public static PagepoolObject createDualRedundant(SystemObject parentSystem, String name, int diskFolderId, boolean anyTierSpace){
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_Name, name);
		addScApiAttr(attributeList, ATTRIBUTE_AddSpaceDiskFolderId, diskFolderId);
		// The literal 2 is the value the class comment calls dual redundant.
		addScApiAttr(attributeList, ATTRIBUTE_DiskFailureProtection, 2);
		return createGeneric(PagepoolObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parentSystem, attributeList);
	}
	
	/**
	 * With markFirst set, the pool's AdminStatus is changed to MarkedForDelete and pushed to the
	 * system before the delete is sent. If that update fails, no delete is attempted and false is
	 * returned.
	 */
	public boolean deleteObject(SystemObject parentSystem, boolean markFirst){
		if(markFirst){
			if(!markForDelete(parentSystem)) return false;
		}
		return super.deleteObjectGeneric(parentSystem);
	}
	
	/**
	 * The default path always marks the pool first. Use deleteObject(parentSystem, false) to send
	 * the delete alone.
	 */
	public boolean deleteObject(SystemObject parentSystem) {
		return deleteObject(parentSystem, true);
	}
	
	/**
	 * The local AdminStatus is set before modifyObject runs, so it stays MarkedForDelete on this
	 * object even when modifyObject returns false. The result comes only from modifyObject; the
	 * setter's boolean is not checked.
	 */
	public boolean markForDelete(SystemObject parentSystem){
		setAdminStatusEnum(AdminStatusEnum.MarkedForDelete);
		return this.modifyObject(parentSystem);
	}
	
	/**
	 * Allocates disk blocks for this pagepool.<br/>
	 * @param parentSystem System the pagepool belongs to.
	 * @return result of running the AddSpace method
	 */
	public boolean addSpace(SystemObject parentSystem) {
		return runMethod(parentSystem, METHOD_AddSpace, true);
	}
	
	/**
	 * Merges another pagepool into this pagepool.<br/>
	 * @param parentSystem System the pagepool belongs to.
	 * @param mergePagepoolIndex
	 *        Index of the pagepool that will be merged into this pagepool
	 * @return result of running the Merge method
	 */
	public boolean merge(SystemObject parentSystem, int mergePagepoolIndex) {
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_MergePagePoolIndex, mergePagepoolIndex);
		return runMethod(parentSystem, METHOD_Merge, attributeList, true);
	}
	
	/**
	 * pageCount and classMask are sent only as arguments to the PreAllocatePages method. They are
	 * not stored on this object, so getPreAllocatePageCount and getPreAllocateClassMask do not
	 * reflect them until the object is read again.
	 */
	public boolean preallocate(SystemObject parentSystem, long pageCount, String classMask) {
		ArrayList<ScApiObjectAttr> attributeList = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributeList, ATTRIBUTE_PreAllocatePageCount, pageCount);
		addScApiAttr(attributeList, ATTRIBUTE_PreAllocateClassMask, classMask);
		return runMethod(parentSystem, METHOD_PreAllocatePages, attributeList, true);
	}
	
}

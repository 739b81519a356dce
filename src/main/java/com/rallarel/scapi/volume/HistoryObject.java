/*
 * Wraps one HISTORY object as a set of named attributes, with each accessor reading or writing one
 * attribute through the inherited ScApiObject helpers. Enum wrappers convert the raw status
 * integers to and from AdminStatusEnum and OperStatusEnum. The static get, getBulk,
 * getBulkIntoHashMap and create routines pass the type, a null subtype and the "History" XML key
 * to the inherited generic routines, keyed by the Index attribute, and return HistoryObject
 * instances. markForDelete and updateDataProgression first set attributes on the instance and then
 * call modifyObject with the given SystemObject. deleteObject and expireAllPitc issue a delete and
 * the named ExpireAllPitc method.
 */
package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Instances are produced by the static get, getBulk, getBulkIntoHashMap and create routines below,
 * which all pass HistoryObject.class to the inherited generic code so that it builds objects of
 * this type.
 */
public class HistoryObject extends ScApiObject {
	/**
	 * Type name passed, with the subtype and XML key, to every generic get, bulk and create call
	 * below, and returned by getObjectType.
	 */
	protected static final String OBJECT_TYPE = "HISTORY";
	/**
	 * The subtype is null; it is passed unchanged to each generic routine and returned as-is by
	 * getObjectSubtype.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * Element key handed to the generic get, bulk and create routines alongside the type name.
	 */
	protected static final String OBJECT_XML_KEY = "History";
	/**
	 * Only getVTable uses this subsystem number and the table number on the next line, passing
	 * both to the inherited virtual-table lookup.
	 */
	protected static final int OBJECT_SubSystemId = 18;
	protected static final int OBJECT_TableId = 2;
	
	// * Attributes
	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	/**
	 * Each ATTRIBUTE_ constant is the exact name given to the inherited getters and setters, so a
	 * change to a string here changes which attribute every matching accessor reads or writes.
	 */
	public static final String ATTRIBUTE_AuditErrorCount = "AuditErrorCount";
	public static final String ATTRIBUTE_DPBucketSize = "DPBucketSize";
	public static final String ATTRIBUTE_DPStickyDownUpRatio = "DPStickyDownUpRatio";
	public static final String ATTRIBUTE_DPStickyTime = "DPStickyTime";
	public static final String ATTRIBUTE_FolderIndex = "FolderIndex";
	/**
	 * Index is the only key attribute: getKeyAttributes returns it, get builds its key from it,
	 * and getBulkIntoHashMap keys its map by its value.
	 */
	public static final String ATTRIBUTE_Index = "Index";
	/**
	 * create passes the literal "Name" instead of this constant, so the two strings have to stay
	 * identical.
	 */
	public static final String ATTRIBUTE_Name = "Name";
	public static final String ATTRIBUTE_Notes = "Notes";
	public static final String ATTRIBUTE_OperStatus = "OperStatus";
	public static final String ATTRIBUTE_OperStatusWhy = "OperStatusWhy";
	public static final String ATTRIBUTE_PageAddress = "PageAddress";
	public static final String ATTRIBUTE_PageOffset = "PageOffset";
	/**
	 * create also passes the literal "PagePoolIndex"; it has to match this constant.
	 */
	public static final String ATTRIBUTE_PagePoolIndex = "PagePoolIndex";
	public static final String ATTRIBUTE_PitcCreateAdminStatus = "PitcCreateAdminStatus";
	public static final String ATTRIBUTE_PitcExpireAdminStatus = "PitcExpireAdminStatus";
	public static final String ATTRIBUTE_SubPageOptimalCount = "SubPageOptimalCount";
	public static final String ATTRIBUTE_ViewVolumeCount = "ViewVolumeCount";
	public static final String ATTRIBUTE_ProgressionPriority = "ProgressionPriority";
	public static final String ATTRIBUTE_TemplateIndex = "TemplateIndex";
	public static final String ATTRIBUTE_ClassMaskSource = "ClassMaskSource";
	public static final String ATTRIBUTE_ProfileIndex = "ProfileIndex";
	public static final String ATTRIBUTE_PitcThinWrite = "PitcThinWrite";
	public static final String ATTRIBUTE_VolumeBlockCountMaxSum = "VolumeBlockCountMaxSum";
	public static final String ATTRIBUTE_ViewVolumeMaxCount = "ViewVolumeMaxCount";
	public static final String ATTRIBUTE_PitcMaxCount = "PitcMaxCount";
	public static final String ATTRIBUTE_BackupAdminStatus = "BackupAdminStatus";
	public static final String ATTRIBUTE_TraceAdminStatus = "TraceAdminStatus";
	public static final String ATTRIBUTE_TracePageDesiredCount = "TracePageDesiredCount";
	public static final String ATTRIBUTE_TraceLazyWrite = "TraceLazyWrite";
	public static final String ATTRIBUTE_ClassMaskOverflowEvent = "ClassMaskOverflowEvent";
	public static final String ATTRIBUTE_NewPageClassMask = "NewPageClassMask";
	public static final String ATTRIBUTE_ControlPageHeadPageAddress = "ControlPageHeadPageAddress";
	public static final String ATTRIBUTE_ControlPageTailPageAddress = "ControlPageTailPageAddress";
	public static final String ATTRIBUTE_ControlPageCount = "ControlPageCount";
	public static final String ATTRIBUTE_PitcHeadPageAddress = "PitcHeadPageAddress";
	public static final String ATTRIBUTE_PitcHeadPageOffset = "PitcHeadPageOffset";
	public static final String ATTRIBUTE_PitcTailPageAddress = "PitcTailPageAddress";
	public static final String ATTRIBUTE_PitcTailPageOffset = "PitcTailPageOffset";
	public static final String ATTRIBUTE_PitcCount = "PitcCount";
	public static final String ATTRIBUTE_PitcSubPageHeadPageAddress = "PitcSubPageHeadPageAddress";
	public static final String ATTRIBUTE_PitcSubPageHeadPageOffset = "PitcSubPageHeadPageOffset";
	public static final String ATTRIBUTE_PitcSubPageTailPageAddress = "PitcSubPageTailPageAddress";
	public static final String ATTRIBUTE_PitcSubPageTailPageOffset = "PitcSubPageTailPageOffset";
	public static final String ATTRIBUTE_PitcSubPageCount = "PitcSubPageCount";
	public static final String ATTRIBUTE_BackupPageHeadPageAddress = "BackupPageHeadPageAddress";
	public static final String ATTRIBUTE_BackupPageTailPageAddress = "BackupPageTailPageAddress";
	public static final String ATTRIBUTE_BackupPageCount = "BackupPageCount";
	public static final String ATTRIBUTE_TracePageHeadPageAddress = "TracePageHeadPageAddress";
	public static final String ATTRIBUTE_TracePageTailPageAddress = "TracePageTailPageAddress";
	public static final String ATTRIBUTE_TracePageCount = "TracePageCount";
	public static final String ATTRIBUTE_InitialOverwrite = "InitialOverwrite";
	public static final String ATTRIBUTE_PitcSubPageCreate = "PitcSubPageCreate";
	public static final String ATTRIBUTE_PitcSubPageUpdate = "PitcSubPageUpdate";
	public static final String ATTRIBUTE_PitcSubPageUpdateConcat = "PitcSubPageUpdateConcat";
	public static final String ATTRIBUTE_PitcSubPageFill = "PitcSubPageFill";
	public static final String ATTRIBUTE_PitcWriteFullPage = "PitcWriteFullPage";
	public static final String ATTRIBUTE_PitcWriteFullPageConcat = "PitcWriteFullPageConcat";
	public static final String ATTRIBUTE_PitcTableUpdatePageConcat = "PitcTableUpdatePageConcat";
	public static final String ATTRIBUTE_PageStats = "PageStats";
	public static final String ATTRIBUTE_PageRecoveryAdminStatus = "PageRecoveryAdminStatus";
	public static final String ATTRIBUTE_PageRecoveryStatsCoalescePage = "PageRecoveryStatsCoalescePage";
	public static final String ATTRIBUTE_PageRecoveryStatsActivePage = "PageRecoveryStatsActivePage";
	public static final String ATTRIBUTE_ClassUsageTracker = "ClassUsageTracker";
	public static final String ATTRIBUTE_PageStatsArray = "PageStatsArray";
	public static final String ATTRIBUTE_WritableActualMask = "WritableActualMask";
	public static final String ATTRIBUTE_HistoricalActualMask = "HistoricalActualMask";
	public static final String ATTRIBUTE_ProcessName = "ProcessName";
	public static final String ATTRIBUTE_PitcCoalesceIntoActiveAdminStatus = "PitcCoalesceIntoActiveAdminStatus";
	// * Methods
	public static final String METHOD_ExpireAllPitc = "ExpireAllPitc";
	
	// Constants
	public static final long HIGH_TEN = 1;
	/**
	 * Each flag is a distinct power of two from 1 to 256, so any set of them combines by bitwise
	 * OR into one long without overlap. For example, HIGH_TEN | MED_TEN | LOW_TEN is 1 + 8 + 64 =
	 * 73, and (mask & MED_TEN) != 0 tests for a single flag.
	 */
	public static final long HIGH_FIVE_FIVE = 2;
	public static final long HIGH_FIVE_NINE = 4;
	public static final long MED_TEN = 8;
	public static final long MED_FIVE_FIVE = 16;
	public static final long MED_FIVE_NINE = 32;
	public static final long LOW_TEN = 64;
	public static final long LOW_FIVE_FIVE = 128;
	public static final long LOW_FIVE_NINE = 256;
	
	// * Object type and key
		@Override
		protected final String getObjectType() {
			return OBJECT_TYPE;
		}
		
		@Override
		protected final String getObjectSubtype() {
			return OBJECT_SUBTYPE;
		}
		
		@Override
		protected ArrayList<String> getKeyAttributes() {
			// A new list is built on every call and holds only ATTRIBUTE_Index, so a caller that
			// changes the returned list does not affect later calls.
			ArrayList<String> ka = new ArrayList<>();
			ka.add(ATTRIBUTE_Index);
			return ka;
		}
		
		/**
		 * Static, so it needs only a SystemObject; it passes this type's fixed subsystem and table
		 * numbers to the inherited lookup and returns the long it gets back.
		 */
		public static long getVTable(SystemObject ds) {
			return ScApiObject.getVTableNumber(ds, OBJECT_SubSystemId, OBJECT_TableId);
		}
	
	// *** GET/SET ATTRIBUTES
	// GetActiveController
		@Override
		public int getActiveController() {
			// Reads the attribute by the literal name ActiveController, which has no ATTRIBUTE_
			// constant in this class.
			return getAttributeInteger("ActiveController");
		}

		// Getters and Setters
		public int getAdminStatus() {
			// Raw integer form of the status; getAdminStatusEnum maps this same value through
			// AdminStatusEnum.getEnum.
			return getAttributeInteger(ATTRIBUTE_AdminStatus);
		}

		/**
		 * Returns the inherited setter's boolean; markForDelete reaches this through
		 * setAdminStatusEnum and drops that result.
		 */
		public boolean setAdminStatus(int adminStatus) {
			return setAttributeInteger(ATTRIBUTE_AdminStatus, adminStatus);
		}

		public AdminStatusEnum getAdminStatusEnum() {
			// Whatever AdminStatusEnum.getEnum returns for the stored integer is passed straight
			// back, with no check here.
			return AdminStatusEnum.getEnum(getAdminStatus());
		}

		/**
		 * Calls getValue on the argument before anything else, so a null argument throws
		 * NullPointerException and no attribute is set.
		 */
		public boolean setAdminStatusEnum(AdminStatusEnum adminStatus) {
			return setAdminStatus(adminStatus.getValue());
		}

		/**
		 * AuditErrorCount has no setter; like OperStatus, Index and many attributes further down,
		 * it can only be read through this class.
		 */
		public int getAuditErrorCount() {
			return getAttributeInteger(ATTRIBUTE_AuditErrorCount);
		}

		public int getDPBucketSize() {
			return getAttributeInteger(ATTRIBUTE_DPBucketSize);
		}

		public boolean setDPBucketSize(int dPBucketSize) {
			return setAttributeInteger(ATTRIBUTE_DPBucketSize, dPBucketSize);
		}

		public int getDPStickyDownUpRatio() {
			return getAttributeInteger(ATTRIBUTE_DPStickyDownUpRatio);
		}

		public boolean setDPStickyDownUpRatio(int dPStickyDownUpRatio) {
			return setAttributeInteger(ATTRIBUTE_DPStickyDownUpRatio, dPStickyDownUpRatio);
		}

		/**
		 * updateDataProgression also writes DPStickyTime and DPStickyDownUpRatio, in that order,
		 * through the setters here.
		 */
		public int getDPStickyTime() {
			return getAttributeInteger(ATTRIBUTE_DPStickyTime);
		}

		public boolean setDPStickyTime(int dPStickyTime) {
			return setAttributeInteger(ATTRIBUTE_DPStickyTime, dPStickyTime);
		}

		public int getFolderIndex() {
			return getAttributeInteger(ATTRIBUTE_FolderIndex);
		}

		public boolean setFolderIndex(int folderIndex) {
			return setAttributeInteger(ATTRIBUTE_FolderIndex, folderIndex);
		}

		/**
		 * Read as a long, which matches the long item that get accepts and the Long keys of
		 * getBulkIntoHashMap.
		 */
		public long getIndex() {
			return getAttributeLong(ATTRIBUTE_Index);
		}

		public String getName() {
			return getAttributeString(ATTRIBUTE_Name);
		}

		public boolean setName(String name) {
			return setAttributeString(ATTRIBUTE_Name, name);
		}

		public String getNotes() {
			return getAttributeString(ATTRIBUTE_Notes);
		}

		public boolean setNotes(String notes) {
			return setAttributeString(ATTRIBUTE_Notes, notes);
		}

		public int getOperStatus() {
			return getAttributeInteger(ATTRIBUTE_OperStatus);
		}

		/**
		 * Maps the raw OperStatus integer through OperStatusEnum; neither the raw nor the enum
		 * form has a setter.
		 */
		public OperStatusEnum getOperStatusEnum() {
			return OperStatusEnum.getEnum(getOperStatus());
		}

		public String getOperStatusWhy() {
			return getAttributeString(ATTRIBUTE_OperStatusWhy);
		}

		/**
		 * PageAddress and PageOffset are read as long, while the head and tail page addresses
		 * further down are read as int.
		 */
		public long getPageAddress() {
			return getAttributeLong(ATTRIBUTE_PageAddress);
		}

		public long getPageOffset() {
			return getAttributeLong(ATTRIBUTE_PageOffset);
		}

		public int getPagePoolIndex() {
			return getAttributeInteger(ATTRIBUTE_PagePoolIndex);
		}

		public boolean setPagePoolIndex(int pagePoolIndex) {
			return setAttributeInteger(ATTRIBUTE_PagePoolIndex, pagePoolIndex);
		}

		public int getPitcCreateAdminStatus() {
			return getAttributeInteger(ATTRIBUTE_PitcCreateAdminStatus);
		}

		public boolean setPitcCreateAdminStatus(int pitcCreateAdminStatus) {
			return setAttributeInteger(ATTRIBUTE_PitcCreateAdminStatus, pitcCreateAdminStatus);
		}

		public AdminStatusEnum getPitcCreateAdminStatusEnum() {
			return AdminStatusEnum.getEnum(getPitcCreateAdminStatus());
		}

		/**
		 * Same null rule as setAdminStatusEnum: getValue is called on the argument before the
		 * integer setter runs.
		 */
		public boolean setPitcCreateAdminStatusEnum(AdminStatusEnum pitcCreateAdminStatus) {
			return setPitcCreateAdminStatus(pitcCreateAdminStatus.getValue());
		}

		public int getPitcExpireAdminStatus() {
			return getAttributeInteger(ATTRIBUTE_PitcExpireAdminStatus);
		}

		public boolean setPitcExpireAdminStatus(int pitcExpireAdminStatus) {
			return setAttributeInteger(ATTRIBUTE_PitcExpireAdminStatus, pitcExpireAdminStatus);
		}

		public AdminStatusEnum getPitcExpireAdminStatusEnum() {
			return AdminStatusEnum.getEnum(getPitcExpireAdminStatus());
		}

		public boolean setPitcExpireAdminStatusEnum(AdminStatusEnum pitcExpireAdminStatus) {
			return setPitcExpireAdminStatus(pitcExpireAdminStatus.getValue());
		}

		public int getSubPageOptimalCount() {
			return getAttributeInteger(ATTRIBUTE_SubPageOptimalCount);
		}

		public boolean setSubPageOptimalCount(int subPageOptimalCount) {
			return setAttributeInteger(ATTRIBUTE_SubPageOptimalCount, subPageOptimalCount);
		}

		public int getViewVolumeCount() {
			return getAttributeInteger(ATTRIBUTE_ViewVolumeCount);
		}

		public int getProgressionPriority() {
			return getAttributeInteger(ATTRIBUTE_ProgressionPriority);
		}

		public int getTemplateIndex() {
			return getAttributeInteger(ATTRIBUTE_TemplateIndex);
		}

		public String getClassMaskSource() {
			return getAttributeString(ATTRIBUTE_ClassMaskSource);
		}

		public int getProfileIndex() {
			return getAttributeInteger(ATTRIBUTE_ProfileIndex);
		}

		public boolean setProfileIndex(int profileIndex) {
			return setAttributeInteger(ATTRIBUTE_ProfileIndex, profileIndex);
		}

		public int getPitcThinWrite() {
			return getAttributeInteger(ATTRIBUTE_PitcThinWrite);
		}

		/**
		 * VolumeBlockCountMaxSum is read and written as a long, through getAttributeLong here and
		 * setAttributeLong below.
		 */
		public long getVolumeBlockCountMaxSum() {
			return getAttributeLong(ATTRIBUTE_VolumeBlockCountMaxSum);
		}

		public int getViewVolumeMaxCount() {
			return getAttributeInteger(ATTRIBUTE_ViewVolumeMaxCount);
		}

		/**
		 * Returns void and discards the result of setAttributeLong, unlike the boolean setters
		 * above; setViewVolumeMaxCount below does the same with the integer setter.
		 */
		public void setVolumeBlockCountMaxSum(long volumeBlockCountMaxSum) {
			setAttributeLong(ATTRIBUTE_VolumeBlockCountMaxSum, volumeBlockCountMaxSum);
		}

		public void setViewVolumeMaxCount(int viewVolumeMaxCount) {
			setAttributeInteger(ATTRIBUTE_ViewVolumeMaxCount, viewVolumeMaxCount);
		}

		public int getPitcMaxCount() {
			return getAttributeInteger(ATTRIBUTE_PitcMaxCount);
		}

		public int getBackupAdminStatus() {
			return getAttributeInteger(ATTRIBUTE_BackupAdminStatus);
		}

		public int getTraceAdminStatus() {
			return getAttributeInteger(ATTRIBUTE_TraceAdminStatus);
		}

		public int getTracePageDesiredCount() {
			return getAttributeInteger(ATTRIBUTE_TracePageDesiredCount);
		}

		public int getTraceLazyWrite() {
			return getAttributeInteger(ATTRIBUTE_TraceLazyWrite);
		}

		public int getClassMaskOverflowEvent() {
			return getAttributeInteger(ATTRIBUTE_ClassMaskOverflowEvent);
		}

		public int getNewPageClassMask() {
			return getAttributeInteger(ATTRIBUTE_NewPageClassMask);
		}

		/**
		 * From here on, the head and tail addresses, offsets and counts are read with
		 * getAttributeInteger, so each value arrives as a Java int.
		 */
		public int getControlPageHeadPageAddress() {
			return getAttributeInteger(ATTRIBUTE_ControlPageHeadPageAddress);
		}

		public int getControlPageTailPageAddress() {
			return getAttributeInteger(ATTRIBUTE_ControlPageTailPageAddress);
		}

		public int getControlPageCount() {
			return getAttributeInteger(ATTRIBUTE_ControlPageCount);
		}

		public int getPitcHeadPageAddress() {
			return getAttributeInteger(ATTRIBUTE_PitcHeadPageAddress);
		}

		public int getPitcHeadPageOffset() {
			return getAttributeInteger(ATTRIBUTE_PitcHeadPageOffset);
		}

		public int getPitcTailPageAddress() {
			return getAttributeInteger(ATTRIBUTE_PitcTailPageAddress);
		}

		public int getPitcTailPageOffset() {
			return getAttributeInteger(ATTRIBUTE_PitcTailPageOffset);
		}

		public int getPitcCount() {
			return getAttributeInteger(ATTRIBUTE_PitcCount);
		}

		public int getPitcSubPageHeadPageAddress() {
			return getAttributeInteger(ATTRIBUTE_PitcSubPageHeadPageAddress);
		}

		public int getPitcSubPageHeadPageOffset() {
			return getAttributeInteger(ATTRIBUTE_PitcSubPageHeadPageOffset);
		}

		public int getPitcSubPageTailPageAddress() {
			return getAttributeInteger(ATTRIBUTE_PitcSubPageTailPageAddress);
		}

		public int getPitcSubPageTailPageOffset() {
			return getAttributeInteger(ATTRIBUTE_PitcSubPageTailPageOffset);
		}

		public int getPitcSubPageCount() {
			return getAttributeInteger(ATTRIBUTE_PitcSubPageCount);
		}

		public int getBackupPageHeadPageAddress() {
			return getAttributeInteger(ATTRIBUTE_BackupPageHeadPageAddress);
		}

		public int getBackupPageTailPageAddress() {
			return getAttributeInteger(ATTRIBUTE_BackupPageTailPageAddress);
		}

		public int getBackupPageCount() {
			return getAttributeInteger(ATTRIBUTE_BackupPageCount);
		}

		public int getTracePageHeadPageAddress() {
			return getAttributeInteger(ATTRIBUTE_TracePageHeadPageAddress);
		}

		public int getTracePageTailPageAddress() {
			return getAttributeInteger(ATTRIBUTE_TracePageTailPageAddress);
		}

		public int getTracePageCount() {
			return getAttributeInteger(ATTRIBUTE_TracePageCount);
		}

		public int getInitialOverwrite() {
			return getAttributeInteger(ATTRIBUTE_InitialOverwrite);
		}

		public int getPitcSubPageCreate() {
			return getAttributeInteger(ATTRIBUTE_PitcSubPageCreate);
		}

		public int getPitcSubPageUpdate() {
			return getAttributeInteger(ATTRIBUTE_PitcSubPageUpdate);
		}

		public int getPitcSubPageUpdateConcat() {
			return getAttributeInteger(ATTRIBUTE_PitcSubPageUpdateConcat);
		}

		public int getPitcSubPageFill() {
			return getAttributeInteger(ATTRIBUTE_PitcSubPageFill);
		}

		public int getPitcWriteFullPage() {
			return getAttributeInteger(ATTRIBUTE_PitcWriteFullPage);
		}

		public int getPitcWriteFullPageConcat() {
			return getAttributeInteger(ATTRIBUTE_PitcWriteFullPageConcat);
		}

		public int getPitcTableUpdatePageConcat() {
			return getAttributeInteger(ATTRIBUTE_PitcTableUpdatePageConcat);
		}

		/**
		 * PageStats is read as a string, while PageStatsArray further down is read as an int.
		 */
		public String getPageStats() {
			return getAttributeString(ATTRIBUTE_PageStats);
		}

		public int getPageRecoveryAdminStatus() {
			return getAttributeInteger(ATTRIBUTE_PageRecoveryAdminStatus);
		}

		public int getPageRecoveryStatsCoalescePage() {
			return getAttributeInteger(ATTRIBUTE_PageRecoveryStatsCoalescePage);
		}

		public int getPageRecoveryStatsActivePage() {
			return getAttributeInteger(ATTRIBUTE_PageRecoveryStatsActivePage);
		}

		public int getClassUsageTracker() {
			return getAttributeInteger(ATTRIBUTE_ClassUsageTracker);
		}

		public int getPageStatsArray() {
			return getAttributeInteger(ATTRIBUTE_PageStatsArray);
		}

		public int getWritableActualMask() {
			return getAttributeInteger(ATTRIBUTE_WritableActualMask);
		}

		public int getHistoricalActualMask() {
			return getAttributeInteger(ATTRIBUTE_HistoricalActualMask);
		}

		public String getProcessName() {
			return getAttributeString(ATTRIBUTE_ProcessName);
		}

		public int getPitcCoalesceIntoActiveAdminStatus() {
			return getAttributeInteger(ATTRIBUTE_PitcCoalesceIntoActiveAdminStatus);
		}

		/**
		 * Together with the two enum wrappers below, this is the last writable attribute in the
		 * class; all other attributes after PagePoolIndex are read-only here, except ProfileIndex
		 * and the two max values.
		 */
		public boolean setPitcCoalesceIntoActiveAdminStatus(int pitcCoalesceIntoActiveAdminStatus) {
			return setAttributeInteger(ATTRIBUTE_PitcCoalesceIntoActiveAdminStatus, pitcCoalesceIntoActiveAdminStatus);
		}

		public AdminStatusEnum getPitcCoalesceIntoActiveAdminStatusEnum() {
			return AdminStatusEnum.getEnum(getPitcCoalesceIntoActiveAdminStatus());
		}

		/**
		 * Same null rule as the other enum setters: the argument is unwrapped with getValue before
		 * the integer setter is called.
		 */
		public boolean setPitcCoalesceIntoActiveAdminStatusEnum(AdminStatusEnum pitcCoalesceIntoActiveAdminStatus) {
			return setPitcCoalesceIntoActiveAdminStatus(pitcCoalesceIntoActiveAdminStatus.getValue());
		}
		
	// *** Create, Get, And Delete
	public static HistoryObject get(SystemObject ds, long item, String[] attrs) {
		// Builds a one-entry key list from Index and the given item, matching getKeyAttributes.
		// getGeneric then fetches the attributes named in attrs for that key and returns a
		// HistoryObject.
		ArrayList keyAttrs = new ArrayList<>();
		addScApiAttr(keyAttrs, ATTRIBUTE_Index, item);
		return getGeneric(HistoryObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ds, keyAttrs, attrs);
	}
	
	public static ArrayList<HistoryObject> getBulk(SystemObject ds, String[] attrs) {
		// Shorthand for the three-argument form with a null filter list, which getbulkGeneric
		// receives unchanged.
		return getBulk(ds, attrs, null);
	}
	
	public static ArrayList<HistoryObject> getBulk(SystemObject ds, String[] attrs, ArrayList<XMLFilter> alF) {
		// Passes the filter list and the requested attribute names unchanged to getbulkGeneric,
		// together with this type's name, null subtype and XML key.
		return getbulkGeneric(HistoryObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ds, attrs, alF);
	}
	
	public static HashMap<Long, HistoryObject> getBulkIntoHashMap(SystemObject ds, String[] attrs,
			ArrayList<XMLFilter> alF) {
		// Same fetch as getBulk, but ATTRIBUTE_Index is named as the attribute whose long value
		// becomes each object's map key.
		return getbulkLongHashGeneric(HistoryObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
				ATTRIBUTE_Index, ds, attrs, alF);
	}
	
	public static HistoryObject create(SystemObject ds, String name, int pagePoolIndex) {
		// Only Name and PagePoolIndex are sent on creation; any other attribute has to be set
		// afterwards through the setters and modifyObject.
		ArrayList atrs = new ArrayList<>();
		addScApiAttr(atrs, "Name", name);
		addScApiAttr(atrs, "PagePoolIndex", pagePoolIndex);
		return createGeneric(HistoryObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ds, atrs);
	}
	
	public boolean deleteObject(SystemObject ds) {
		// Deletes through the inherited generic routine using this instance and the given
		// SystemObject, and returns its boolean.
		return deleteObjectGeneric(ds);
	}
	
	public boolean markForDelete(SystemObject ds) {
		// Sets the status to MarkedForDelete first and ignores the setter's boolean, then returns
		// modifyObject's result. Swapping the two lines would call modifyObject before the status
		// is changed.
		setAdminStatusEnum(AdminStatusEnum.MarkedForDelete);
		return modifyObject(ds);
	}
	
	public boolean updateDataProgression(SystemObject ds, int stickyTime, int stickyRatio) {
		// stickyTime goes to DPStickyTime and stickyRatio to DPStickyDownUpRatio. Both setter
		// results are dropped, and only modifyObject's boolean is returned.
		setDPStickyTime(stickyTime);
		setDPStickyDownUpRatio(stickyRatio);
		return modifyObject(ds);
	}

	// Methods
	public boolean expireAllPitc(SystemObject ds) {
		// Invokes the ExpireAllPitc method by name through runMethod, passing no arguments beyond
		// the SystemObject, and returns runMethod's boolean.
		return runMethod(ds, METHOD_ExpireAllPitc);
	}
}

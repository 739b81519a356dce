/*
 * Wraps a single disk record, keyed by Index, as an ScApiObject. Typed getters and setters read
 * and write named attributes such as status, size, block counts, I/O statistics and folder
 * placement. Static get and getBulk variants fetch disks through ScApiObject's generic helpers,
 * and getBulkExternalFolder adds a ParentFolder filter for the external folder defined in
 * DiskFolderObject. Instance operations either call runMethod with one of the METHOD_ names, or
 * change attributes through setters and then call modifyObject(sysObj). isManaged,
 * isExternalDevice and isHealthy answer status questions from attributes already held by the
 * object.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.DiskManagementDisciplineEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class DiskObject extends ScApiObject {
	
	protected static final String	OBJECT_TYPE		= "DISK";
	protected static final String	OBJECT_SUBTYPE	= null;
	protected static final String	OBJECT_XML_KEY	= "Disk";
	protected static final int		OBJECT_SubSystemId	= 13;
	/**
	 * Table 1 of subsystem 13; getVTable passes both ids to getVTableNumber.
	 */
	protected static final int		OBJECT_TableId	= 1;
	
	//Attribute Names
	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	public static final String ATTRIBUTE_BadBlockCount = "BadBlockCount";
	public static final String ATTRIBUTE_CatalogLocation = "CatalogLocation";
	public static final String ATTRIBUTE_CatalogSize = "CatalogSize";
	public static final String ATTRIBUTE_ClassIndex = "ClassIndex";
	public static final String ATTRIBUTE_DiskLabel = "DiskLabel";
	public static final String ATTRIBUTE_DiskSize = "DiskSize";
	public static final String ATTRIBUTE_Health = "Health";
	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_LargestFreeBlock = "LargestFreeBlock";
	public static final String ATTRIBUTE_ManagementDiscipline = "ManagementDiscipline";
	public static final String ATTRIBUTE_Name = "Name";
	public static final String ATTRIBUTE_NextBlockDeviceID = "NextBlockDeviceID";
	public static final String ATTRIBUTE_Notes = "Notes";
	public static final String ATTRIBUTE_OperStatus = "OperStatus";
	public static final String ATTRIBUTE_ParentFolder = "ParentFolder";
	public static final String ATTRIBUTE_ScsiDevice = "ScsiDevice";
	public static final String ATTRIBUTE_StatsRead = "StatsRead";
	public static final String ATTRIBUTE_StatsReadBlocks = "StatsReadBlocks";
	public static final String ATTRIBUTE_StatsReadError = "StatsReadError";
	public static final String ATTRIBUTE_StatsWrite = "StatsWrite";
	public static final String ATTRIBUTE_StatsWriteBlocks = "StatsWriteBlocks";
	public static final String ATTRIBUTE_StatsWriteError = "StatsWriteError";
	public static final String ATTRIBUTE_SystemAllocBlockCount = "SystemAllocBlockCount";
	public static final String ATTRIBUTE_SystemSerialNumber = "SystemSerialNumber";
	public static final String ATTRIBUTE_TotalBlockCount = "TotalBlockCount";
	public static final String ATTRIBUTE_UnallocatedBlockCount = "UnallocatedBlockCount";
	public static final String ATTRIBUTE_UniqueHWID = "UniqueHWID";
	public static final String ATTRIBUTE_UserAllocBlockCount = "UserAllocBlockCount";
	public static final String ATTRIBUTE_VendorID = "VendorID";
	public static final String ATTRIBUTE_ProductID = "ProductID";
	public static final String ATTRIBUTE_SerialNumber = "SerialNumber";
	public static final String ATTRIBUTE_RawReadIOs = "RawReadIOs";
	public static final String ATTRIBUTE_RawWriteIOs = "RawWriteIOs";
	public static final String ATTRIBUTE_RawReadKBs = "RawReadKBs";
	public static final String ATTRIBUTE_RawWriteKBs = "RawWriteKBs";
	public static final String ATTRIBUTE_RawReadLatency = "RawReadLatency";
	public static final String ATTRIBUTE_RawWriteLatency = "RawWriteLatency";
	public static final String ATTRIBUTE_CurrentTime = "CurrentTime";
	public static final String ATTRIBUTE_PathAlert = "PathAlert";
	public static final String ATTRIBUTE_WarnPath = "WarnPath";
	
	//Method Names
	public static final String METHOD_Manage = "Manage";
	public static final String METHOD_UnManage = "UnManage";
	public static final String METHOD_Spare = "Spare";
	public static final String METHOD_ShowLabel = "ShowLabel";
	public static final String METHOD_DeleteNoChecks = "DeleteNoChecks";
	public static final String METHOD_Removable = "Removable";
	
	//Enum Names
	public static final String HEALTH_HEALTHY = "Healthy";
	/**
	 * Integer health flags, each a distinct single bit from 0x1 to 0x40. setHealthy writes
	 * HEALTHFLAG_HEALTHY (1) through setHealth.
	 */
	public static final int HEALTHFLAG_HEALTHY = 0x1;
	public static final int HEALTHFLAG_READ_ERROR = 0x2;
	public static final int HEALTHFLAG_WRITE_ERROR = 0x4;
	public static final int HEALTHFLAG_PREDICTED_ERROR = 0x8;
	public static final int HEALTHFLAG_UNKNOWN_ERROR = 0x10;
	public static final int HEALTHFLAG_LOST_CONTACT = 0x20;
	public static final int HEALTHFLAG_MEDIUM_ERROR = 0x40;
	
	
	/**
	* @See {@link ScApiObject#getObjectType()}
	*/
	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}
	/**
	* @See {@link ScApiObject#getObjectSubtype()}
	*/
	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}
	/**
	* @See {@link ScApiObject#getKeyAttributes()}
	*/
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Index);
		return keys;
	}
	
	public static long getVTable(SystemObject sysObj){
		return getVTableNumber(sysObj, OBJECT_SubSystemId, OBJECT_TableId);
	}

	public int getAdminStatus() {return getAttributeInteger(ATTRIBUTE_AdminStatus);}
	public boolean setAdminStatus(int newVal) {return setAttributeInteger(ATTRIBUTE_AdminStatus, newVal);}
	/**
	 * Converts the raw integer through AdminStatusEnum.getEnum. setAdminStatusEnum goes the other
	 * way and stores newVal.getValue(), so a null enum argument throws NullPointerException there.
	 */
	public AdminStatusEnum getAdminStatusEnum(){ return AdminStatusEnum.getEnum(getAdminStatus()); }
	public boolean setAdminStatusEnum(AdminStatusEnum newVal){return setAdminStatus(newVal.getValue()); }
	public long getBadBlockCount() {return getAttributeLong(ATTRIBUTE_BadBlockCount);}
	public long getCatalogLocation() {return getAttributeLong(ATTRIBUTE_CatalogLocation);}
	public long getCatalogSize() {return getAttributeLong(ATTRIBUTE_CatalogSize);}
	public int getClassIndex() {return getAttributeInteger(ATTRIBUTE_ClassIndex);}
	public boolean setClassIndex(int newVal) {return setAttributeInteger(ATTRIBUTE_ClassIndex, newVal);}
	public String getDiskLabel() {return getAttributeString(ATTRIBUTE_DiskLabel);}
	public boolean setDiskLabel(String newVal) {return setAttributeString(ATTRIBUTE_DiskLabel, newVal);}
	public long getDiskSize() {return getAttributeLong(ATTRIBUTE_DiskSize);}
	/**
	 * Read through getAttributeString, while setHealth below writes an integer flag, which is the
	 * form setHealthy uses.
	 */
	public String getHealth() {return getAttributeString(ATTRIBUTE_Health);}
	public boolean setHealth(int newVal) {return setAttributeInteger(ATTRIBUTE_Health, newVal);}
	public int getIndex() {return getAttributeInteger(ATTRIBUTE_Index);}
	public long getLargestFreeBlock() {return getAttributeLong(ATTRIBUTE_LargestFreeBlock);}
	public int getManagementDiscipline() {return getAttributeInteger(ATTRIBUTE_ManagementDiscipline);}
	/**
	 * Maps the integer through DiskManagementDisciplineEnum.getEnum. isManaged and isManagedSpare
	 * compare the raw integer directly against enum values instead.
	 */
	public DiskManagementDisciplineEnum getManagementDisciplineEnum() {return DiskManagementDisciplineEnum.getEnum(getManagementDiscipline());}
	public String getName() {return getAttributeString(ATTRIBUTE_Name);}
	public boolean setName(String newVal) {return setAttributeString(ATTRIBUTE_Name, newVal);}
	
	public String getVendorID() {return getAttributeString(ATTRIBUTE_VendorID);}
	public String getProductID() {return getAttributeString(ATTRIBUTE_ProductID);}
	public String getSerialNumber() {return getAttributeString(ATTRIBUTE_SerialNumber);}
	
	public int getNextBlockDeviceID() {return getAttributeInteger(ATTRIBUTE_NextBlockDeviceID);}
	public String getNotes() {return getAttributeString(ATTRIBUTE_Notes);}
	public boolean setNotes(String newVal) {return setAttributeString(ATTRIBUTE_Notes, newVal);}
	public int getOperStatus() {return getAttributeInteger(ATTRIBUTE_OperStatus);}
	public OperStatusEnum getOperStatusEnum() {return OperStatusEnum.getEnum(getOperStatus());}
	public int getParentFolder() {return getAttributeInteger(ATTRIBUTE_ParentFolder);}
	public boolean setParentFolder(int newVal) {return setAttributeInteger(ATTRIBUTE_ParentFolder, newVal);}
	/**
	 * Reads the ScsiDevice attribute as a long; the Java method name adds an ID suffix that the
	 * attribute name lacks.
	 */
	public long getScsiDeviceID() {return getAttributeLong(ATTRIBUTE_ScsiDevice);}
	public long getStatsRead() {return getAttributeLong(ATTRIBUTE_StatsRead);}
	public long getStatsReadBlocks() {return getAttributeLong(ATTRIBUTE_StatsReadBlocks);}
	public long getStatsReadError() {return getAttributeLong(ATTRIBUTE_StatsReadError);}
	public long getStatsWrite() {return getAttributeLong(ATTRIBUTE_StatsWrite);}
	public long getStatsWriteBlocks() {return getAttributeLong(ATTRIBUTE_StatsWriteBlocks);}
	public long getStatsWriteError() {return getAttributeLong(ATTRIBUTE_StatsWriteError);}
	public long getSystemAllocBlockCount() {return getAttributeLong(ATTRIBUTE_SystemAllocBlockCount);}
	/**
	 * Parses the attribute as base 16, so "1F" gives 31 and "FF" gives 255. A string that is not
	 * valid hex, or a null string, raises NumberFormatException, which is printed and turned into
	 * 0. A returned 0 can therefore mean either a real zero or a failed parse.
	 */
	public long getSystemSerialNumber() {
		try{
			return Long.parseLong(getAttributeString(ATTRIBUTE_SystemSerialNumber), 16);
		}catch(NumberFormatException e){
			e.printStackTrace();
		}
		return 0L;
	}
	public long getTotalBlockCount() {return getAttributeLong(ATTRIBUTE_TotalBlockCount);}
	public long getUnallocatedBlockCount() {return getAttributeLong(ATTRIBUTE_UnallocatedBlockCount);}
	public String getUniqueHWID() {return getAttributeString(ATTRIBUTE_UniqueHWID);}
	public long getUserAllocBlockCount() {return getAttributeLong(ATTRIBUTE_UserAllocBlockCount);}
	//RAW IOps Counts
	public long getRawReadIOs() {return getAttributeLong(ATTRIBUTE_RawReadIOs);}
	public long getRawWriteIOs() {return getAttributeLong(ATTRIBUTE_RawWriteIOs);}
	//Raw KBps
	public long getRawReadKBs() {return getAttributeLong(ATTRIBUTE_RawReadKBs);}
	public long getRawWriteKBs() {return getAttributeLong(ATTRIBUTE_RawWriteKBs);}
	//Latency, nanoseconds converted to milliseconds
	public long getRawReadLatency() {return getAttriubteMillisFromNano(ATTRIBUTE_RawReadLatency);}
	public long getRawWriteLatency() {return getAttriubteMillisFromNano(ATTRIBUTE_RawWriteLatency);}
	
	
	public long getCurrentTime() {return getAttributeLong(ATTRIBUTE_CurrentTime);}
	public String getPathAlert() {return getAttributeString(ATTRIBUTE_PathAlert);}
	/**
	 * Uses the plain getAttributeBoolean form, unlike the 1/0 overloads in JBODAudibleAlarmObject.
	 */
	public boolean getWarnPath() {return getAttributeBoolean(ATTRIBUTE_WarnPath);}
	public boolean setWarnPath(boolean val) {return setAttributeBoolean(ATTRIBUTE_WarnPath, val);}
	
	
	//Static Get Calls
	public static DiskObject get(SystemObject sysObj,int Index, String[] selectClause) {
		// Uses the single Index key, the same one getKeyAttributes names.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, ATTRIBUTE_Index, Index);
		return (DiskObject)getGeneric(DiskObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObj, keys, selectClause);
	}
	public static ArrayList<DiskObject> getBulk(SystemObject sysObj, String[] selectClause){
		return getBulk(sysObj, selectClause, null);
	}
	public static ArrayList<DiskObject> getBulkExternalFolder(SystemObject sysObj){
		// A null selectClause is forwarded to the two-argument overload.
		return getBulkExternalFolder(sysObj, null);
	}
	@SuppressWarnings("unchecked")
	public static ArrayList<DiskObject> getBulkExternalFolder(SystemObject sysObj, String[] selectClause) {
		// A single filter, ParentFolder equal to DiskFolderObject.FOLDER_EXTERNAL, restricts this
		// fetch to disks placed in the external folder. Callers cannot add further filters through
		// this method.
		ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>(1);
		filters.add(new XMLFilter(ATTRIBUTE_ParentFolder, DiskFolderObject.FOLDER_EXTERNAL));
		return (ArrayList<DiskObject>) getbulkGeneric(DiskObject.class, OBJECT_TYPE,  OBJECT_SUBTYPE,  OBJECT_XML_KEY, sysObj, selectClause, filters);
	}
	@SuppressWarnings("unchecked")
	public static ArrayList<DiskObject> getBulk(SystemObject sysObj, String[] selectClause, ArrayList<XMLFilter> filters){
		return (ArrayList<DiskObject>) getbulkGeneric(DiskObject.class, OBJECT_TYPE,  OBJECT_SUBTYPE,  OBJECT_XML_KEY, sysObj, selectClause, filters);
	}
	@SuppressWarnings("unchecked")
	public static HashMap<Integer, DiskObject> getBulkIntoHashMap(SystemObject sysObj, String[] selectClause, ArrayList<XMLFilter> filters){
		// Keyed on ATTRIBUTE_Index, with the caller's filters passed through, unlike
		// DiskClassObject's map variant, which always sends null.
		return (HashMap<Integer, DiskObject>)getbulkIntHashGeneric(DiskObject.class, OBJECT_TYPE,  OBJECT_SUBTYPE,  OBJECT_XML_KEY, ATTRIBUTE_Index, sysObj, selectClause, filters);
	}
	
	//Delete Method
	public boolean deleteObject(SystemObject sysObj){
		return deleteObjectGeneric(sysObj);
	}

	//Methods
	
	/**
	 * Runs the UnManage method on this disk.
	 * @param sysObj The system object upon which you wish to perform this operation
	 * @return true if successful
	 */
	public boolean unmanage(SystemObject sysObj){
		return runMethod(sysObj, METHOD_UnManage);
	}
	public boolean manage(SystemObject sysObj){
		// Returns whatever runMethod reports for the Manage method on this disk.
		return runMethod(sysObj, METHOD_Manage);
	}
	public boolean manageRemovable(SystemObject sysObj){
		// Sends METHOD_Removable, so the string differs from the wrapper's manage-style name.
		return runMethod(sysObj, METHOD_Removable);
	}
	/**
	 * Runs the Spare method on this disk.
	 * @param sysObj The system object upon which you wish to perform this operation
	 * @return true if successful
	 */
	public boolean spare(SystemObject sysObj){
		return runMethod(sysObj, METHOD_Spare);
	}
	
	
	
	/**
	 * Sets the health of a disk to healthy.
	 * @param sysObj The system object upon which you wish to perform this operation
	 * @return true if successful
	 */
	public boolean setHealthy(SystemObject sysObj){
		// The flag is set on the object first, then modifyObject(sysObj) is called. The setHealth
		// result is not checked, so the returned value reflects modifyObject alone.
		this.setHealth(DiskObject.HEALTHFLAG_HEALTHY);
		return modifyObject(sysObj);
	}
	
	/**
	 * @deprecated Use {@link DiskObject#classifyAsExternal(SystemObject, String)} instead<br>
	 * Classify's a DiskObject as being an external device, keeping its current name
	 * @param sysObj
	 * @return  Boolean - true if successful
	 */
	@Deprecated 
	public boolean classifyAsExternal(SystemObject sysObj){
		// Passes this disk's current name, so the name is written back unchanged while the parent
		// folder moves to FOLDER_EXTERNAL.
		return classifyAsExternal(sysObj, this.getName());
	}
	/**
	 * Classify's a DiskObject as being an external device
	 * @param sysObj
	 * @param name Name for the external device
	 * @return  Boolean - true if successful
	 */
	public boolean classifyAsExternal(SystemObject sysObj, String name){
		// Both setters run before modifyObject, so the folder change and the new name are in place
		// when it is called. The setter results are ignored.
		this.setParentFolder(DiskFolderObject.FOLDER_EXTERNAL);
		this.setName(name);
		return modifyObject(sysObj);
	}
	
	
	/************************* Helper methods ***************************/
	
	/**
	 * Re-sets the parent folder, name and, unless skipped, the class index before modifying the object
	 * @param sysObj
	 * @param skipClassIdx If this is true, the method will not provide a new class index.
	 * @return true if successful. 
	 */	
	public boolean modifyObject(SystemObject sysObj, boolean skipClassIdx){
		// Each value is read and written back unchanged through its setter. ParentFolder, Name
		// and, unless skipClassIdx is true, ClassIndex have therefore all been set on the object
		// when the single-argument modifyObject runs.
		this.setParentFolder(getParentFolder());
		this.setName(getName());
		if(!skipClassIdx) this.setClassIndex(getClassIndex());
		return modifyObject(sysObj);
	}
	
	public boolean isManaged(){
		// Compares the raw integer with the Managed enum's value, so a discipline with no matching
		// enum simply gives false.
		return (getManagementDiscipline() == DiskManagementDisciplineEnum.Managed.getValue());
	}
	public boolean isManagedSpare(){
		return (getManagementDiscipline() == DiskManagementDisciplineEnum.ManagedSpare.getValue());
	}
	
	
	public boolean isExternalDevice() {
		// True only when ParentFolder equals DiskFolderObject.FOLDER_EXTERNAL, the value that
		// classifyAsExternal writes.
		return (getParentFolder() == DiskFolderObject.FOLDER_EXTERNAL);
	}
	
	public boolean isHealthy(){
		// Calling equalsIgnoreCase on the constant means a null Health attribute gives false
		// rather than a NullPointerException.
		return HEALTH_HEALTHY.equalsIgnoreCase(this.getHealth());
	}
	
	
	
	public String getTotalSpace(){
		// Turns TotalBlockCount into text with blocksToString, so the format of the string comes
		// from that helper.
		return blocksToString(this.getTotalBlockCount());
	}
	
	
}

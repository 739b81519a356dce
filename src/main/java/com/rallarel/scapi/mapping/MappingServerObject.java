package com.rallarel.scapi.mapping;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class MappingServerObject extends ScApiObject {
	// Key:
	public static final int OBJECT_SubSystemId= 23;
	public static final int OBJECT_TableId= 1;	
	
	public static final int PVType_Physical = 1;
	public static final int PVType_Virtual = 2;
	
	//IDL Definitions
	protected static final String OBJECT_TYPE = "MAPPINGSERVER";
	/**
	 * A null subtype is passed through to every generic get, bulk and create call.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "MappingServer";

	public static final int Type_Server= 1;
	public static final int Type_Cluster= 2;
	public static final int Type_RemoteSystem= 3;
	
	//Attribute Keys
	public static final String ATTRIBUTE_ServerType = "ServerType";
	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_Name = "Name";
	public static final String ATTRIBUTE_OS = "OS";
	public static final String ATTRIBUTE_OSName = "OSName";	
	public static final String ATTRIBUTE_Parent = "Parent";
	public static final String ATTRIBUTE_ParentName = "ParentName";	
	public static final String ATTRIBUTE_PhysicalVirtual = "PhysicalVirtual";	
	public static final String ATTRIBUTE_ParentFolder = "ParentFolder";
	public static final String ATTRIBUTE_MultiPathMax = "MultiPathMax";
	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	public static final String ATTRIBUTE_Notes = "Notes";
	public static final String ATTRIBUTE_ConnectivityAlertAdminStatus = "ConnectivityAlertAdminStatus";
	public static final String ATTRIBUTE_RemoteSystemSSN= "RemoteSystemSSN";
	public static final String ATTRIBUTE_EMInfo= "EMInfo";
	public static final String ATTRIBUTE_OperationMode= "OperationMode";
	public static final String ATTRIBUTE_PrimaryPathUpCount= "PrimaryPathUpCount";
	public static final String ATTRIBUTE_PrimaryPathDownCount= "PrimaryPathDownCount";
	public static final String ATTRIBUTE_PrimaryPathExpectedCount= "PrimaryPathExpectedCount";
	public static final String ATTRIBUTE_ReservedPathUpCount= "ReservedPathUpCount";
	public static final String ATTRIBUTE_ReservedPathDownCount= "ReservedPathDownCount";
	public static final String ATTRIBUTE_ReservedPathExpectedCount= "ReservedPathExpectedCount";
	public static final String ATTRIBUTE_ProfileChangeAdminStatus = "ProfileChangeAdminStatus";
	
	/**
	 * The server Index
	 */
	public long getIndex(){
		return getAttributeLong(ATTRIBUTE_Index);
	}
	/**
	 * The Server Type
	 */
	public int getServerType(){
		return getAttributeInteger(ATTRIBUTE_ServerType);
	}
	/**
	 * Remote Server Serial Number (only valid for type 3) 
	 */
	public int getRemoteSystemSSN(){
		return getAttributeInteger(ATTRIBUTE_RemoteSystemSSN);
	}
	/**
	 * The name of the Server.
	 */
	public String getName(){
		return getAttributeString(ATTRIBUTE_Name);
	}
	/**
	 * Notes about usage of server.
	 */
	public String getNotes(){
		return getAttributeString(ATTRIBUTE_Notes);
	}
	/**
	 * Code describing the OS.
	 */
	public int getOS(){
		return getAttributeInteger(ATTRIBUTE_OS);
	}
	/**
	 * Name of the OS. 
	 */
	public String getOSName(){
		return getAttributeString(ATTRIBUTE_OSName);
	}
	/**
	 * Index of parent or group the server is part of, this could be a cluster index. 
	 */
	public long getParent(){
		return getAttributeLong(ATTRIBUTE_Parent);
	}
	/**
	 * Name of the Parent or group.
	 */
	public String getParentName(){
		return getAttributeString(ATTRIBUTE_ParentName);
	}
	/**
	 * What Type of server, physical vs virtual.
	 */
	public int getPhysicalVirtual(){
		return getAttributeInteger(ATTRIBUTE_PhysicalVirtual);
	}
	/**
	 * Used when folders are used. 
	 */
	public int getFolder(){
		return getAttributeInteger(ATTRIBUTE_ParentFolder);
	}
	/**
	 * the index of the parent folder that the server is in.
	 */
	public int getParentFolder(){
		return getAttributeInteger(ATTRIBUTE_ParentFolder);
	}
	/**
	 * Maximum number of paths per volume.
	 */
	public int getMultiPathMax(){
		return getAttributeInteger(ATTRIBUTE_MultiPathMax);
	}
	/**
	 * Admin status of the server.
	 */
	public int getAdminStatus(){
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}
	/**
	 * Should alerts be sent when the link path goes down (1 or 2)
	 */
	public int getConnectivityAlertAdminStatus(){
		return getAttributeInteger(ATTRIBUTE_ConnectivityAlertAdminStatus);
	}
	/**
	 * Should alerts be sent when the link path goes down, as an enum
	 */
	public AdminStatusEnum getConnectivityAlertAdminStatusEnum(){
		return AdminStatusEnum.getEnum(getConnectivityAlertAdminStatus());
	}
	/**
	 * Admin status of the server, as an enum.
	 */
	public AdminStatusEnum getAdminStatusEnum(){
		// Converts the raw value from getAdminStatus() with AdminStatusEnum.getEnum().
		return AdminStatusEnum.getEnum(getAdminStatus());
	}
	/**
	 * How the mapping profiles change when the server logs off.
	 */
	public int getProfileChangeAdminStatus(){
		return getAttributeInteger(ATTRIBUTE_ProfileChangeAdminStatus);
	}
	/**
	 * Operation mode of the server.
	 */
	public int getOperationMode(){
		return getAttributeInteger(ATTRIBUTE_OperationMode);
	}
	/**
	 * Number of primary paths that are up
	 */
	public int getPrimaryPathUpCount(){
		return getAttributeInteger(ATTRIBUTE_PrimaryPathUpCount);
	}
	/**
	 * Number of primary paths that are down
	 */
	public int getPrimaryPathDownCount(){
		return getAttributeInteger(ATTRIBUTE_PrimaryPathDownCount);
	}
	/**
	 * Number of primary paths expected
	 */
	public int getPrimaryPathExpectedCount(){
		return getAttributeInteger(ATTRIBUTE_PrimaryPathExpectedCount);
	}
	/**
	 * Number of reserved paths that are up
	 */
	public int getReservedPathUpCount(){
		return getAttributeInteger(ATTRIBUTE_ReservedPathUpCount);
	}
	/**
	 * Number of reserved paths that are down
	 */
	public int getReservedPathDownCount(){
		return getAttributeInteger(ATTRIBUTE_ReservedPathDownCount);
	}
	/**
	 * Number of reserved paths expected
	 */
	public int getReservedPathExpectedCount(){
		return getAttributeInteger(ATTRIBUTE_ReservedPathExpectedCount);
	}
	
	public String getEMInfo() {
		return getAttributeString(ATTRIBUTE_EMInfo);
	}
	
	public boolean setEMInfo(String emInfo) {
		return setAttributeString(ATTRIBUTE_EMInfo, emInfo);
	}
	/**
	 * @return the Profile Change Admin Status
	 */
	public AdminStatusEnum getProfileChangeAdminStatusEnum(){
		return AdminStatusEnum.getEnum(getProfileChangeAdminStatus());
	}
	
	/**
	 * Set server Name
	 * @param name - Server Name
	 * @return TRUE if successfully set
	 */
	public boolean setName(String name){
		return setAttributeString(ATTRIBUTE_Name, name);
	}	
	/**
	 * Set Server OS
	 * @param osID - OS ID.
	 * @return TRUE if successfully set
	 */
	public boolean setOs(int osID){
		return setAttributeInteger(ATTRIBUTE_OS, osID);
	}
	/**
	 * Set Server Parent Group
	 * @param parentIndex - Index to the parent object
	 * @return TRUE if successfully set.
	 */
	public boolean setParent(long parentIndex){
		return setAttributeLong(ATTRIBUTE_Parent, parentIndex);
	}
	/**
	 * Set server notes
	 * @param notes - New server notes.
	 * @return TRUE if successfully set.
	 */
	public boolean setNotes(String notes){
		return setAttributeString(ATTRIBUTE_Notes, notes);
	}
	/**
	 * Set Number of paths allowed per volume
	 * @param max - Max number of paths per volume.
	 * @return TRUE if successfully set.
	 */
	public boolean setMultiPathMax(int max){
		return setAttributeInteger(ATTRIBUTE_MultiPathMax, max);
	}
	/**
	 * Set server folder identifier 
	 * @param folderID - Parent folder identifier 
	 * @return TRUE if successfuly set.
	 */
	public boolean setFolder(int folderID){
		return setAttributeInteger(ATTRIBUTE_ParentFolder, folderID);
	}
	/**
	 * Set the Physical Virtual Type
	 * @param type - Physical Virtual Type, see {@link #PVType_Physical} & {@link #PVType_Virtual}
	 * @return TRUE if successfully set.
	 */
	public boolean setPhysicalVirtual(int type){
		return setAttributeInteger(ATTRIBUTE_PhysicalVirtual, type);
	}
	/**
	 * Set the Server Type
	 * @param type - See {@link #Type_Server} & {@link #Type_Cluster} & {@link #Type_RemoteSystem}
	 * @return TRUE if successfully set.
	 */
	public boolean setServerType(int type){
		return setAttributeInteger(ATTRIBUTE_ServerType, type);
	}
	/**
	 * Set Server connectivity alert status
	 * @param stat - Alert status, see {@link AdminStatusEnum}
	 * @return TRUE if successfully set.
	 */
	public boolean setConnectivityAlertAdminStatus(int stat){
		return setAttributeInteger(ATTRIBUTE_ConnectivityAlertAdminStatus, stat);
	}
	
	/** {@inheritDoc} */
	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	/** {@inheritDoc} */
	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/** {@inheritDoc} */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		// Index alone identifies a server; get() builds its key from the same single attribute.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Index);
		return keys;
	}
	
	/**
	 * Function used to get the virtual table number for Mapping Objects
	 * @param systemConnection - System connection
	 * @return Virtual table number for mapping objects
	 */
	public static long getVTable(SystemObject systemConnection){
		// Uses this class's subsystem and table ids (23, 1).
		return getVTableNumber(systemConnection,MappingServerObject.OBJECT_SubSystemId,MappingServerObject.OBJECT_TableId);
	}

	// Object Get
	public static MappingServerObject get(SystemObject systemCom,long index,String[] loadAttributes){
		ArrayList<ScApiObjectAttr> keyValues = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keyValues, ATTRIBUTE_Index, index);
		return getGeneric(MappingServerObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,systemCom,keyValues,loadAttributes);
	}
	public static ArrayList<MappingServerObject> getBulk(SystemObject systemCom,String[] atrs){
		// null means no filters are applied.
		return getBulk(systemCom,atrs,null);
	}
	public static ArrayList<MappingServerObject> getBulk(SystemObject systemCom,String[] atrs, ArrayList<XMLFilter> filters){
		return getbulkGeneric(MappingServerObject.class, OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,systemCom,atrs,filters);
	}
	/**
	 * The map is keyed by the Index attribute, read as a long, so each server appears once.
	 */
	public static HashMap<Long,MappingServerObject> getBulkIntoHashMap(SystemObject systemCom,String[] atrs, ArrayList<XMLFilter> filters){
		return getbulkLongHashGeneric(MappingServerObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,ATTRIBUTE_Index, systemCom,atrs,filters);
	}
	
	/**
	 * Servers are grouped by ParentFolder as an int key, and each list holds every server in that
	 * folder.
	 */
	public static HashMap<Integer,ArrayList<MappingServerObject>> getBulkIntoHashMapByParentFolder(SystemObject systemCom,String[] atrs, ArrayList<XMLFilter> filters){
		return getbulkIntHashArrayGeneric(MappingServerObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,ATTRIBUTE_ParentFolder, systemCom,atrs,filters);
	}		
	
	// Object Functions
	public boolean deleteObject(SystemObject systemCom){
		return deleteObjectGeneric(systemCom);
	}

	/**
	 * Create Mapping ServerObject	
	 */
	public static MappingServerObject create(SystemObject systemCom,String name,int type,int os,int pvType,long parentIndex,String notes, int mpMax,long serverIndex, boolean connectAlert) {
		// Passes an empty EMInfo, which the trimmed-length check below omits, so this overload
		// never sends EMInfo.
		return create(systemCom, name, type, os, pvType, parentIndex, notes, mpMax, serverIndex, connectAlert, "");
	}
	
	public static MappingServerObject create(SystemObject systemCom,String name,int type,int os,int pvType,long parentIndex,String notes, int mpMax,long serverIndex, boolean connectAlert, String emInfo) {
		ArrayList<ScApiObjectAttr> cAttribs = new ArrayList<ScApiObjectAttr>();
		
		// ServerType, Name and the connectivity alert status are always sent. The rest are added
		// only when given a usable value.
		addScApiAttr(cAttribs, ATTRIBUTE_ServerType, type);
		addScApiAttr(cAttribs, ATTRIBUTE_Name, name);
		// true is sent as 1 and false as 2, the same values getConnectivityAlertAdminStatus()
		// returns.
		addScApiAttr(cAttribs, ATTRIBUTE_ConnectivityAlertAdminStatus, connectAlert?1:2);
		
		// serverIndex is sent as the Parent attribute, while parentIndex below is sent as
		// ParentFolder. Zero or negative values leave either one unset.
		if(serverIndex>0)
			addScApiAttr(cAttribs, ATTRIBUTE_Parent, serverIndex);
		// Zero or negative values for os, pvType and mpMax are not sent, so the system keeps its
		// own default for those attributes.
		if(os>0)
			addScApiAttr(cAttribs, ATTRIBUTE_OS, os);
		if(pvType>0)
			addScApiAttr(cAttribs, ATTRIBUTE_PhysicalVirtual, pvType);
		if(parentIndex>0)
			addScApiAttr(cAttribs, ATTRIBUTE_ParentFolder, parentIndex);
		// Null or blank notes are omitted. Non-blank notes are stored trimmed, so leading and
		// trailing spaces never reach the system. The same holds for emInfo.
		if(notes!=null && notes.trim().length()>0)
			addScApiAttr(cAttribs, ATTRIBUTE_Notes, notes.trim());
		if (emInfo!=null && emInfo.trim().length()>0) {
			addScApiAttr(cAttribs, ATTRIBUTE_EMInfo, emInfo.trim());
		}
		if(mpMax>0)
			addScApiAttr(cAttribs, ATTRIBUTE_MultiPathMax, mpMax);
		
		return createGeneric(MappingServerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemCom, cAttribs);
	}
	

	
}

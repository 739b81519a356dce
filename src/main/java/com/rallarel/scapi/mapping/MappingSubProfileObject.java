package com.rallarel.scapi.mapping;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Sub profile of a mapping profile, keyed by profile index and index.
 */
public class MappingSubProfileObject extends ScApiObject {
	//IDL Definitions
	protected static final String OBJECT_TYPE = "MAPPINGSUBPROFILE";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "MappingSubProfile";
	
	/**
	 * Same subsystem as the mapping server (23), but table 19 instead of table 1.
	 */
	protected static final int OBJECT_SubSystemId= 23;
	protected static final int OBJECT_TableId= 19;
	
	//Attribute Keys
	public static final String ATTRIBUTE_ProfileIndex ="ProfileIndex";
	public static final String ATTRIBUTE_Index ="Index";
	public static final String ATTRIBUTE_Server ="Server";
	public static final String ATTRIBUTE_ServerName ="ServerName";
	public static final String ATTRIBUTE_Volume ="Volume";
	public static final String ATTRIBUTE_MZSubsystemId ="MZSubsystemId";
	public static final String ATTRIBUTE_MZVolumeId ="MZVolumeId";
	public static final String ATTRIBUTE_BadPathCount ="BadPathCount";
	public static final String ATTRIBUTE_ActivePathCount ="ActivePathCount";
	public static final String ATTRIBUTE_DisabledPathCount ="DisabledPathCount";
	public static final String ATTRIBUTE_ConnectivityAlertAdminStatus ="ConnectivityAlertAdminStatus";
	
	/**
	 * Index identifier for Mapping sub profile.
	 */
	public int getIndex(){
		return getAttributeInteger(ATTRIBUTE_Index);
	}
	/**
	 * Index identifier for the Mapping Profile
	 */
	public int getProfileIndex(){
		return getAttributeInteger(ATTRIBUTE_ProfileIndex);
	}
	/**
	 * Count of Paths that are in disabled state.
	 */
	public int getDisabledPathCount(){
		return getAttributeInteger(ATTRIBUTE_DisabledPathCount);
	}
	/**
	 * Count of Paths that are in bad state.
	 */
	public int getBadPathCount(){
		return getAttributeInteger(ATTRIBUTE_BadPathCount);
	}
	/**
	 * Count of Paths that are in active state.
	 */
	public int getActivePathCount(){
		return getAttributeInteger(ATTRIBUTE_ActivePathCount);
	}
	/**
	 * The object identifier for server.
	 */
	public long getServer(){
		return getAttributeLong(ATTRIBUTE_Server);
	}
	/**
	 * The name of the server.
	 */
	public String getServerName(){
		return getAttributeString(ATTRIBUTE_ServerName);
	}
	/**
	 * The object identifier for the volume.
	 */
	public long getVolume(){
		return getAttributeLong(ATTRIBUTE_Volume);
	}
	
	/**
	 * is Connectivity Alerts Enabled.
	 */
	public int getConnectivityAlertAdminStatus(){
		return getAttributeInteger(ATTRIBUTE_ConnectivityAlertAdminStatus);
	}
	
	/**
	 * is Connectivity Alerts Enabled.
	 */
	public AdminStatusEnum getConnectivityAlertAdminStatusEnum(){
		// Converts the raw value from getConnectivityAlertAdminStatus() with
		// AdminStatusEnum.getEnum().
		return AdminStatusEnum.getEnum(getConnectivityAlertAdminStatus());
	}
	
	/**
	 * MappedZos identifier.
	 */
	public int getMZVolumeId(){
		return getAttributeInteger(ATTRIBUTE_MZVolumeId);
	}
	/**
	 * MappedZos identifier.
	 */
	public int getMZSubsystemId(){
		return getAttributeInteger(ATTRIBUTE_MZSubsystemId);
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
		// A sub profile is identified by the pair (Index, ProfileIndex). Neither alone is unique,
		// so both must be present for lookups.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Index);
		keys.add(ATTRIBUTE_ProfileIndex);
		return keys;
	}
	
	/**
	 * Function used to get the virtual table number for Mapping Objects
	 * @param systemConnection - System connection
	 * @return Virtual table number for mapping objects
	 */
	public static long getVTable(SystemObject systemConnection){
		// Returns the table number for subsystem 23, table 19.
		return getVTableNumber(systemConnection,OBJECT_SubSystemId,OBJECT_TableId);
	}

	// Object Get
	public static MappingSubProfileObject get(SystemObject systemCom,int profileIndex,int index,String[] loadAttributes){
		ArrayList<ScApiObjectAttr> keyValues = new ArrayList<ScApiObjectAttr>();
		// Both key parts must be supplied; profileIndex and index are each an int here, unlike the
		// long server Index.
		addScApiAttr(keyValues, ATTRIBUTE_ProfileIndex, profileIndex);
		addScApiAttr(keyValues, ATTRIBUTE_Index, index);
		return getGeneric(MappingSubProfileObject.class, OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,systemCom,keyValues,loadAttributes);
	}

	public static ArrayList<MappingSubProfileObject> getBulk(SystemObject systemCom,String[] atrs){
		// null means no filters are applied, so every sub profile on the system is returned.
		return getBulk(systemCom,atrs,null);
	}
	public static ArrayList<MappingSubProfileObject> getBulk(SystemObject systemCom,String[] atrs, ArrayList<XMLFilter> filters){
		return getbulkGeneric(MappingSubProfileObject.class, OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,systemCom,atrs,filters);
	}
	
	// Object Functions
	public boolean deleteObject(SystemObject systemCom){
		return deleteObjectGeneric(systemCom);
	}
}

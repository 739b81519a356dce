/*
 * Wraps the remote system configuration record read under the RemoteSysConfig XML key, keyed by
 * the long SystemSN. Unlike the sensor classes, it has setters for AccessLevel and Notes that go
 * through the base class, and deleteObject delegates to deleteObjectGeneric. Loading uses the same
 * getGeneric and getbulkGeneric path, with a null subtype.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SystemRemoteConfig extends ScApiObject {

	protected final static String OBJECT_TYPE = "REMOTESYSCONFIG";
	/**
	 * There is no subtype: getObjectSubtype returns this null, and both generic loaders receive
	 * it.
	 */
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "RemoteSysConfig";
	protected final static int OBJECT_SubSystemId = 6;
	protected final static int OBJECT_TableId = 4;


	// Strings for public properties
	public final static String ATTRIBUTE_SystemSN= "SystemSN";
	public final static String ATTRIBUTE_AccessLevel= "AccessLevel";
	public final static String ATTRIBUTE_Notes= "Notes";
	public final static String ATTRIBUTE_OperStatus= "OperStatus";
	public final static String ATTRIBUTE_CAAdminStatus= "CAAdminStatus";
	public final static String ATTRIBUTE_CATimeout= "CATimeout";




	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}




	@Override
	protected final String getObjectSubtype() {
		return  OBJECT_SUBTYPE;
	}

	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add(ATTRIBUTE_SystemSN);
		return ret;
	}

	/**
	 * Looks the number up by the REMOTESYSCONFIG type string rather than by a subsystem and table
	 * id, as the sensor classes do.
	 */
	public static long getVTable(SystemObject parent){
		return ScApiObject.getVTableNumber(parent,OBJECT_TYPE);
	}

	public long getSystemSN(){
		return getAttributeLong(ATTRIBUTE_SystemSN);
	}
	public int getAccessLevel(){
		return getAttributeInteger(ATTRIBUTE_AccessLevel);
	}
	/**
	 * Returns the boolean result of setAttributeInteger unchanged. Only AccessLevel and Notes have
	 * setters; the status and timeout fields are only read here.
	 */
	public boolean setAccessLevel(int AccessLevel){
		return setAttributeInteger(ATTRIBUTE_AccessLevel,AccessLevel);
	}
	public String getNotes(){
		return getAttributeString(ATTRIBUTE_Notes);
	}
	public boolean setNotes(String Notes){
		return setAttributeString(ATTRIBUTE_Notes,Notes);
	}
	public int getOperStatus(){
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	public int getCAAdminStatus(){
		return getAttributeInteger(ATTRIBUTE_CAAdminStatus);
	}
	public int getCATimeout(){
		return getAttributeInteger(ATTRIBUTE_CATimeout);
	}

	/**
	 * The oid argument goes into the condition list as the SystemSN value, a long, which matches
	 * getSystemSN and the single key attribute.
	 */
	public static SystemRemoteConfig get(SystemObject parent, long oid, String[] ScreenName){
		ArrayList<ScApiObjectAttr> cond= new ArrayList<ScApiObjectAttr>();
		ScApiObject.addScApiAttr(cond, ATTRIBUTE_SystemSN, oid);

		return ScApiObject.getGeneric(SystemRemoteConfig.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent, cond, ScreenName);
	}

	public static ArrayList<SystemRemoteConfig> getBulk(SystemObject parent, String[] ScreenName){
		return getBulk(parent,ScreenName,(ArrayList<XMLFilter>)(null));
	}

	public static ArrayList<SystemRemoteConfig> getBulk (SystemObject parent, String[] ScreenName, ArrayList<XMLFilter> filters){

		return ScApiObject.getbulkGeneric(SystemRemoteConfig.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent, ScreenName, filters);
	}
	/**
	 * Hands the parent to deleteObjectGeneric and returns its boolean result as is.
	 */
	public boolean deleteObject(SystemObject parent){
		return deleteObjectGeneric(parent);

	}

	// No create is available for this object
}

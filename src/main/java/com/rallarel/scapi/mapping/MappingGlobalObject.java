/*
 * Wraps a storage system's global mapping record as a ScApiObject. Typed getters read its
 * AdminStatus and RoundRobinPortGroup attributes, and the static get fetches the record through
 * the shared generic lookup using the type and XML key constants declared below.
 */
package com.rallarel.scapi.mapping;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;

import java.util.ArrayList;

public class MappingGlobalObject extends ScApiObject {

	protected final static String OBJECT_TYPE = "MAPPINGGLOBAL";
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "MappingGlobal";
	protected final static int OBJECT_SubSystemId = 23;
	protected final static int OBJECT_TableId = 11;

	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	public static final String ATTRIBUTE_RoundRobinPortGroup = "RoundRobinPortGroup";

	
	// Attribute - AdminStatus
	/**
	 * The desired state of the sub-agents
	 *  
	 **/
	public int getAdminStatus()
	{
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}
	public AdminStatusEnum getAdminStatusEnum(){
		return AdminStatusEnum.getEnum(getAdminStatus());
	}
	/**
	 * The desired round robin for port group
	 *  
	 **/
	 
	public int getRoundRobinPortGroup()
	{
		return getAttributeInteger(ATTRIBUTE_RoundRobinPortGroup);
	}
	
	

	/**
	 * Combines the fixed subsystem id 23 and table id 11 into the table number through
	 * getVTableNumber.
	 */
	public static long getVTable(SystemObject systemObject) {
		return getVTableNumber(systemObject, OBJECT_SubSystemId, OBJECT_TableId);
	}

	@Override
	final protected String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	final protected String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	@Override
	protected ArrayList<String> getKeyAttributes() {
		// The list stays empty because the object is addressed by its type alone, with no key
		// attribute.
		ArrayList<String> keyAttributes = new ArrayList<String>();
		
		return keyAttributes;
	}
	
	public static MappingGlobalObject get(SystemObject systemObject)
	{
		// The empty key list matches getKeyAttributes, and a null attribute array is handed to
		// getGeneric unchanged.
		ArrayList<ScApiObjectAttr> keyAttributes = new ArrayList<ScApiObjectAttr>();
		return getGeneric(MappingGlobalObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, keyAttributes, null);
	}
	
	
	
	
}

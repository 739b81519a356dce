/*
 * Wraps one phy lane record of an LSI2 SAS controller as read-only typed getters over ScApiObject
 * attributes. A record is identified by ControllerIndex and ObjIndex, which get turns into a key
 * list for getGeneric. getBulk fetches many records, with an optional filter. Device handles and
 * the enclosure logical id come back as strings, and the status is also available as an
 * OperStatusEnum.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class LSI2SASPhyLaneObject extends ScApiObject {
	
	protected static final String OBJECT_TYPE = "LSI2SASPHYLANE";
	/**
	 * This object has no subtype, so getObjectSubtype returns null and the generic lookups receive
	 * null.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "LSI2SASPhyLane";
	protected static final int OBJECT_SubSystemId = 88;
	/**
	 * These ids are used only by getVTable.
	 */
	protected static final int OBJECT_TableId = 7;
	
	@Override
	final protected String getObjectType()
	{
		return OBJECT_TYPE;
	}
	@Override
	final protected String getObjectSubtype()
	{
		return OBJECT_SUBTYPE;
	}
	
	/**
	 * The key has only two attributes, ControllerIndex and then ObjIndex. LportIndex is an
	 * ordinary attribute here and is not part of the key.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_ControllerIndex);
		keys.add(ATTRIBUTE_ObjIndex);
		return keys;
	}
	
	/**
	 * Resolves this object's table number by passing the fixed subsystem and table ids to
	 * ScApiObject.getVTableNumber.
	 */
	public static long getVTable(SystemObject systemObj)
	{
		return ScApiObject.getVTableNumber(systemObj, OBJECT_SubSystemId, OBJECT_TableId);
	}
	
	public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public static final String ATTRIBUTE_ObjIndex = "ObjIndex";
	public static final String ATTRIBUTE_OperStatus = "OperStatus";
	public static final String ATTRIBUTE_LportIndex = "LportIndex";
	public static final String ATTRIBUTE_ExpDevH = "ExpDevH";
	public static final String ATTRIBUTE_ExpPhyID = "ExpPhyID";
	public static final String ATTRIBUTE_EnclLogicalID = "EnclLogicalID";
	public static final String ATTRIBUTE_AttachDevH = "AttachDevH";
	public static final String [] DEFAULT_ATTRIBUTES = { ATTRIBUTE_ControllerIndex, ATTRIBUTE_ObjIndex };
	
	// --- Get Methods ---
	
	public int getControllerIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ControllerIndex);
	}
	public int getObjIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ObjIndex);
	}
	public int getOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	/**
	 * Maps the raw value from getOperStatus through OperStatusEnum.getEnum.
	 */
	public OperStatusEnum getOperStatusEnum()
	{
		return OperStatusEnum.getEnum(getOperStatus());
	}
	public int getLportIndex()
	{
		return getAttributeInteger(ATTRIBUTE_LportIndex);
	}
	/**
	 * Handles are read as strings, so no numeric format is applied to them.
	 */
	public String getExpDevH()
	{
		return getAttributeString(ATTRIBUTE_ExpDevH);
	}
	public int getExpPhyID()
	{
		return getAttributeInteger(ATTRIBUTE_ExpPhyID);
	}
	public String getEnclLogicalID()
	{
		return getAttributeString(ATTRIBUTE_EnclLogicalID);
	}
	public String getAttachDevH()
	{
		return getAttributeString(ATTRIBUTE_AttachDevH);
	}
	
	// --- Get Objects ---
	
	public static LSI2SASPhyLaneObject get(SystemObject systemObj, int controllerIndex, int LportIndex, int ObjIndex, String[] extraAttributes)
	{
		// Adds the keys in the same order as getKeyAttributes and passes them, with any extra
		// attributes, to getGeneric.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, LSI2SASPhyLaneObject.ATTRIBUTE_ControllerIndex, controllerIndex);
		addScApiAttr(keys, LSI2SASPhyLaneObject.ATTRIBUTE_ObjIndex, ObjIndex);    	    
	    return getGeneric(LSI2SASPhyLaneObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, systemObj, keys, extraAttributes);
	}
	public static ArrayList<LSI2SASPhyLaneObject> getBulk(SystemObject systemObj, String[] extraAttributes)
	{
		// Delegates to the three-argument form with a null filter list.
		return getBulk(systemObj, extraAttributes, null);
	}
	public static ArrayList<LSI2SASPhyLaneObject> getBulk(SystemObject systemObj, String[] extraAttributes, ArrayList<XMLFilter> attributeValues)
	{
		return getbulkGeneric(LSI2SASPhyLaneObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, systemObj, extraAttributes, attributeValues);
	}
}

/*
 * Describes one device in the SAS topology of an LSI2 controller port, as read-only typed getters
 * over ScApiObject attributes. A record is keyed by ControllerIndex, LPortIndex and ObjIndex,
 * which get turns into a key list for getGeneric, while getBulk fetches many records with an
 * optional filter. DevType and OperStatus are available both as raw ints and as enums.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.LSISASDevTypeEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class LSI2SASTopologyObject extends ScApiObject {
	
	protected static final String OBJECT_TYPE = "LSI2SASTOPOLOGY";
	/**
	 * This object has no subtype, so null is returned by getObjectSubtype and passed to the
	 * lookups.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "LSI2SASTopology";
	protected static final int OBJECT_SubSystemId = 88;
	/**
	 * Uses the same subsystem id as the phy lane and statistics classes; only the table id
	 * differs.
	 */
	protected static final int OBJECT_TableId = 6;
	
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
	 * Builds a fresh list of three keys in the order controller, port, object, which is the same
	 * order get uses.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_ControllerIndex);
		keys.add(ATTRIBUTE_LPortIndex);
		keys.add(ATTRIBUTE_ObjIndex);
		return keys;
	}
	
	/**
	 * Passes the fixed subsystem and table ids to ScApiObject.getVTableNumber.
	 */
	public static long getVTable(SystemObject systemObj)
	{
		return ScApiObject.getVTableNumber(systemObj, OBJECT_SubSystemId, OBJECT_TableId);
	}
	
	public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public static final String ATTRIBUTE_LPortIndex = "LPortIndex";
	public static final String ATTRIBUTE_ObjIndex = "ObjIndex";
	public static final String ATTRIBUTE_EnclLogicalID = "EnclLogicalID";
	public static final String ATTRIBUTE_EnclIoModule = "EnclIoModule";
	public static final String ATTRIBUTE_OperStatus = "OperStatus";
	public static final String ATTRIBUTE_DevHandle = "DevHandle";
	public static final String ATTRIBUTE_DevName = "DevName";
	public static final String ATTRIBUTE_DevType = "DevType";
	public static final String ATTRIBUTE_ParentHandle = "ParentHandle";
	public static final String ATTRIBUTE_MapPosition = "MapPosition";
	public static final String [] DEFAULT_ATTRIBUTES = { ATTRIBUTE_ControllerIndex, ATTRIBUTE_LPortIndex, ATTRIBUTE_ObjIndex };
	
	// --- Get Methods ---
	
	public long getControllerIndex()
	{
		// This value is read as a long, while get takes controllerIndex as an int, so compare the
		// two only after widening the int.
		return getAttributeLong(ATTRIBUTE_ControllerIndex);
	}
	public int getLPortIndex()
	{
		return getAttributeInteger(ATTRIBUTE_LPortIndex);
	}
	public int getObjIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ObjIndex);
	}
	public String getEnclLogicalID()
	{
		return getAttributeString(ATTRIBUTE_EnclLogicalID);
	}
	public int getEnclIoModule()
	{
		return getAttributeInteger(ATTRIBUTE_EnclIoModule);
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
	public String getDevHandle()
	{
		return getAttributeString(ATTRIBUTE_DevHandle);
	}
	public String getDevName()
	{
		return getAttributeString(ATTRIBUTE_DevName);
	}
	public int getDevType()
	{
		return getAttributeInteger(ATTRIBUTE_DevType);
	}
	/**
	 * Maps the raw value from getDevType through LSISASDevTypeEnum.getEnum, which reads the
	 * attribute again on every call.
	 */
	public LSISASDevTypeEnum getDevTypeEnum()
	{
		return LSISASDevTypeEnum.getEnum(getDevType());
	}
	public String getParentHandle()
	{
		return getAttributeString(ATTRIBUTE_ParentHandle);
	}
	/**
	 * MapPosition is read as a long, unlike the int index attributes.
	 */
	public long getMapPosition()
	{
		return getAttributeLong(ATTRIBUTE_MapPosition);
	}
	
	// --- Get Objects ---
	
	public static LSI2SASTopologyObject get(SystemObject systemObj, int controllerIndex, int lPortIndex, int objIndex, String[] extraAttributes)
	{
		// Adds the keys in the same order as getKeyAttributes before calling getGeneric.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, LSI2SASTopologyObject.ATTRIBUTE_ControllerIndex, controllerIndex);
		addScApiAttr(keys, LSI2SASTopologyObject.ATTRIBUTE_LPortIndex, lPortIndex);
		addScApiAttr(keys, LSI2SASTopologyObject.ATTRIBUTE_ObjIndex, objIndex);    	    
	    return getGeneric(LSI2SASTopologyObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, systemObj, keys, extraAttributes);
	}
	public static ArrayList<LSI2SASTopologyObject> getBulk(SystemObject systemObj, String[] extraAttributes)
	{
		// Delegates to the three-argument form with a null filter list.
		return getBulk(systemObj, extraAttributes, null);
	}
	public static ArrayList<LSI2SASTopologyObject> getBulk(SystemObject systemObj, String[] extraAttributes, ArrayList<XMLFilter> attributeValues)
	{
		return getbulkGeneric(LSI2SASTopologyObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, systemObj, extraAttributes, attributeValues);
	}
}

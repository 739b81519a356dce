/*
 * Reads the firmware version parts of one LSI2 SAS controller function as integers from
 * ScApiObject attributes, with no setters. A record is keyed by ControllerIndex, SlotIndex and
 * FunctIndex, which get packs into a key list for getGeneric, while getBulk fetches many records.
 * getCompositeIndex folds the same three keys into a single Long.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class LSI2SASStatisticsObject extends ScApiObject {
	
	protected static final String OBJECT_TYPE = "LSI2SASSTATISTICS";
	/**
	 * This object has no subtype, so null is returned by getObjectSubtype and passed to the
	 * lookups.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "LSI2SASStatistics";
	protected static final int OBJECT_SubSystemId = 88;
	protected static final int OBJECT_TableId = 1;
	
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
	 * The three key attributes come in the order controller, slot, function, and get builds its
	 * keys in this same order.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_ControllerIndex);
		keys.add(ATTRIBUTE_SlotIndex);
		keys.add(ATTRIBUTE_FunctIndex);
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
	public static final String ATTRIBUTE_SlotIndex = "SlotIndex";
	public static final String ATTRIBUTE_FunctIndex = "FunctIndex";
	public static final String ATTRIBUTE_FirmVerMajor = "FirmVerMajor";
	public static final String ATTRIBUTE_FirmVerMinor = "FirmVerMinor";
	public static final String ATTRIBUTE_FirmVerUnit = "FirmVerUnit";
	public static final String ATTRIBUTE_FirmVerDev = "FirmVerDev";
	public static final String [] DEFAULT_ATTRIBUTES = { ATTRIBUTE_ControllerIndex, ATTRIBUTE_SlotIndex, ATTRIBUTE_FunctIndex };
	
	// --- Get Methods ---
	
	public int getControllerIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ControllerIndex);
	}
	public int getSlotIndex()
	{
		return getAttributeInteger(ATTRIBUTE_SlotIndex);
	}
	public int getFunctIndex()
	{
		return getAttributeInteger(ATTRIBUTE_FunctIndex);
	}
	/**
	 * The four version parts are separate attributes, and nothing here combines them into a single
	 * version value.
	 */
	public int getFirmVerMajor()
	{
		return getAttributeInteger(ATTRIBUTE_FirmVerMajor);
	}
	public int getFirmVerMinor()
	{
		return getAttributeInteger(ATTRIBUTE_FirmVerMinor);
	}
	public int getFirmVerUnit()
	{
		return getAttributeInteger(ATTRIBUTE_FirmVerUnit);
	}
	public int getFirmVerDev()
	{
		return getAttributeInteger(ATTRIBUTE_FirmVerDev);
	}
	
	// --- Get Objects ---
	
	public static LSI2SASStatisticsObject get(SystemObject systemObj, int controllerIndex, int SlotIndex, int FunctIndex, String[] extraAttributes)
	{
		// Adds the keys in the same order as getKeyAttributes before calling getGeneric.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, LSI2SASStatisticsObject.ATTRIBUTE_ControllerIndex, controllerIndex);
		addScApiAttr(keys, LSI2SASStatisticsObject.ATTRIBUTE_SlotIndex, SlotIndex);
		addScApiAttr(keys, LSI2SASStatisticsObject.ATTRIBUTE_FunctIndex, FunctIndex);    	    
	    return getGeneric(LSI2SASStatisticsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, systemObj, keys, extraAttributes);
	}
	public static ArrayList<LSI2SASStatisticsObject> getBulk(SystemObject systemObj, String[] extraAttributes)
	{
		return getBulk(systemObj, extraAttributes, null);
	}
	public static ArrayList<LSI2SASStatisticsObject> getBulk(SystemObject systemObj, String[] extraAttributes, ArrayList<XMLFilter> attributeValues)
	{
		return getbulkGeneric(LSI2SASStatisticsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, systemObj, extraAttributes, attributeValues);
	}
	
	// --- Methods ---
	public Long getCompositeIndex()
	{
		// The three int keys are widened to long before they are combined.
		return getCompositeIndex(getControllerIndex(),getSlotIndex(),getFunctIndex()); 
	}
	public static Long getCompositeIndex(long controllerIndex, long slotIndex, long functIndex)
	{
		// Weights the parts by 10000, 100 and 10. For example, controller 2, slot 3, function 1
		// gives 20000 + 300 + 10 = 20310. Different triples give different values only while
		// slotIndex stays in 0 to 99 and functIndex in 0 to 9, and every result is a multiple of
		// 10.
		return  controllerIndex * 10000L + slotIndex * 100L + functIndex * 10L;
	}
}

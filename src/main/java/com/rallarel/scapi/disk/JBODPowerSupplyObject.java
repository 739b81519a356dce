/*
 * Represents one power supply of a JBOD enclosure as typed accessors over the generic attributes
 * held by ScApiObject. Each getter reads one attribute by name and returns it as an int, a boolean
 * or an enum. The two setters write the request flags back through setAttributeBoolean. Instances
 * come from the static get, which looks up a single supply by its Jbod and PowerSupply numbers, or
 * from getBulk, which fetches many with an optional filter list.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.JBODPowerSupplyPositionEnum;
import com.rallarel.scapi.enumerator.JBODStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class JBODPowerSupplyObject extends ScApiObject {
	
	/**
	 * The type string is shared with the temperature sensor class, so only the subtype and the XML
	 * key differ between the two; all three are passed together to getGeneric and getbulkGeneric.
	 */
	protected static final String OBJECT_TYPE = "JBOD";
	protected static final String OBJECT_SUBTYPE = "JBOD_POWER";
	protected static final String OBJECT_XML_KEY = "PowerSupply";
	/**
	 * Subsystem and table ids are used only by getVTable.
	 */
	protected static final int OBJECT_SubSystemId = 12;
	protected static final int OBJECT_TableId = 4;
	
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
	 * Builds a new list on every call naming the two attributes that identify one supply. The
	 * order, Jbod then PowerSupply, matches the keys built in get.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Jbod);
		keys.add(ATTRIBUTE_PowerSupply);
		return keys;
	}
	
	/**
	 * Resolves the table number for this kind of object on the given system by passing the fixed
	 * subsystem and table ids to ScApiObject.getVTableNumber.
	 */
	public static long getVTable(SystemObject systemObj)
	{
		return ScApiObject.getVTableNumber(systemObj, OBJECT_SubSystemId, OBJECT_TableId);
	}
	
	public static final String ATTRIBUTE_Jbod = "Jbod";
	public static final String ATTRIBUTE_PowerSupply = "PowerSupply";
	public static final String ATTRIBUTE_Status = "Status";
	public static final String ATTRIBUTE_SwapDetected = "SwapDetected";
	public static final String ATTRIBUTE_AcFailure = "AcFailure";
	public static final String ATTRIBUTE_DcFailure = "DcFailure";
	public static final String ATTRIBUTE_DcOvrVolt = "DcOvrVolt";
	public static final String ATTRIBUTE_DcUndrVolt = "DcUndrVolt";
	public static final String ATTRIBUTE_HiTempFail = "HiTempFail";
	public static final String ATTRIBUTE_HiTempWarn = "HiTempWarn";
	public static final String ATTRIBUTE_Position = "Position";
	public static final String ATTRIBUTE_RequestSwapClear = "RequestSwapClear";
	public static final String ATTRIBUTE_RequestFailureIndicator = "RequestFailureIndicator";
	/**
	 * Holds the same two key names, in the same order, as getKeyAttributes.
	 */
	public static final String [] DEFAULT_ATTRIBUTES = { ATTRIBUTE_Jbod, ATTRIBUTE_PowerSupply };
	
	// --- Get Methods ---
	
	public int getJbod()
	{
		return getAttributeInteger(ATTRIBUTE_Jbod);
	}
	public int getPowerSupply()
	{
		return getAttributeInteger(ATTRIBUTE_PowerSupply);
	}
	public int getStatus()
	{
		return getAttributeInteger(ATTRIBUTE_Status);
	}
	/**
	 * Calls getStatus and converts the raw integer through JBODStatusEnum.getEnum, so the
	 * attribute is read again on every call.
	 */
	public JBODStatusEnum getStatusEnum()
	{
		return JBODStatusEnum.getEnum(getStatus());
	}
	public boolean getSwapDetected()
	{
		// Each boolean getter passes 1 and 0 as the two encodings and false as the last argument.
		// The setters below use the same 1, 0 order, so change both sides together.
		return getAttributeBoolean(ATTRIBUTE_SwapDetected, 1, 0, false);
	}
	public boolean getAcFailure()
	{
		return getAttributeBoolean(ATTRIBUTE_AcFailure, 1, 0, false);
	}
	public boolean getDcFailure()
	{
		return getAttributeBoolean(ATTRIBUTE_DcFailure, 1, 0, false);
	}
	public boolean getDcOvrVolt()
	{
		return getAttributeBoolean(ATTRIBUTE_DcOvrVolt, 1, 0, false);
	}
	public boolean getDcUndrVolt()
	{
		return getAttributeBoolean(ATTRIBUTE_DcUndrVolt, 1, 0, false);
	}
	public boolean getHiTempFail()
	{
		return getAttributeBoolean(ATTRIBUTE_HiTempFail, 1, 0, false);
	}
	public boolean getHiTempWarn()
	{
		return getAttributeBoolean(ATTRIBUTE_HiTempWarn, 1, 0, false);
	}
	public int getPosition()
	{
		return getAttributeInteger(ATTRIBUTE_Position);
	}
	public JBODPowerSupplyPositionEnum getPositionEnum()
	{
		return JBODPowerSupplyPositionEnum.getEnum(getPosition());
	}
	public boolean getRequestSwapClear()
	{
		return getAttributeBoolean(ATTRIBUTE_RequestSwapClear, 1, 0, false);
	}
	public boolean getRequestFailureIndicator()
	{
		return getAttributeBoolean(ATTRIBUTE_RequestFailureIndicator, 1, 0, false);
	}
	
	// --- Set Methods ---
	
	public boolean setRequestSwapClear(boolean requestSwapClear)
	{
		// Only the two request flags have setters, and each returns the result of
		// setAttributeBoolean unchanged.
		return setAttributeBoolean(ATTRIBUTE_RequestSwapClear, requestSwapClear, 1, 0);
	}
	public boolean setRequestFailureIndicator(boolean requestFailureIndicator)
	{
		return setAttributeBoolean(ATTRIBUTE_RequestFailureIndicator, requestFailureIndicator, 1, 0);
	}
	
	// --- Get Objects ---
	
	public static JBODPowerSupplyObject get(SystemObject systemObj, int jbod, int powerSupply, String[] extraAttributes)
	{
		// Adds the keys in the same order as getKeyAttributes, then lets getGeneric fetch the one
		// matching supply together with any extra attributes requested.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, JBODPowerSupplyObject.ATTRIBUTE_Jbod, jbod);
		addScApiAttr(keys, JBODPowerSupplyObject.ATTRIBUTE_PowerSupply, powerSupply);    	    
	    return getGeneric(JBODPowerSupplyObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, systemObj, keys, extraAttributes);
	}
	public static ArrayList<JBODPowerSupplyObject> getBulk(SystemObject systemObj, String[] extraAttributes)
	{
		// Delegates to the three-argument form with a null filter list.
		return getBulk(systemObj, extraAttributes, null);
	}
	public static ArrayList<JBODPowerSupplyObject> getBulk(SystemObject systemObj, String[] extraAttributes, ArrayList<XMLFilter> attributeValues)
	{
		return getbulkGeneric(JBODPowerSupplyObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, systemObj, extraAttributes, attributeValues);
	}
}

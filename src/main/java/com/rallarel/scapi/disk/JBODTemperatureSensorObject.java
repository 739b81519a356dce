/*
 * Exposes one temperature sensor of a JBOD enclosure as typed accessors over the generic
 * attributes of ScApiObject. Readings, thresholds, alarm flags and min/max records come back as
 * int, boolean or String values, and the swap-clear request is the only field that can be written.
 * Single sensors are fetched through get using their Jbod and TempSensor numbers, and many at once
 * through getBulk. clrMinMax invokes a named method through runMethod, using the SystemObject the
 * caller passes in.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.JBODStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class JBODTemperatureSensorObject extends ScApiObject {
	
	/**
	 * Uses the same JBOD type as the power supply class and differs from it only in subtype and
	 * XML key.
	 */
	protected static final String OBJECT_TYPE = "JBOD";
	protected static final String OBJECT_SUBTYPE = "JBOD_TEMP";
	protected static final String OBJECT_XML_KEY = "TemperatureSensor";
	protected static final int OBJECT_SubSystemId = 12;
	/**
	 * Used together with the subsystem id only by getVTable.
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
	 * Builds a fresh list on every call, with Jbod first and then TempSensor, which is the same
	 * order get uses when it builds its keys.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Jbod);
		keys.add(ATTRIBUTE_TempSensor);
		return keys;
	}
	
	/**
	 * Passes the fixed subsystem and table ids to ScApiObject.getVTableNumber to resolve this
	 * object's table number on the given system.
	 */
	public static long getVTable(SystemObject systemObj)
	{
		return ScApiObject.getVTableNumber(systemObj, OBJECT_SubSystemId, OBJECT_TableId);
	}
	
	public static final String ATTRIBUTE_Jbod = "Jbod";
	public static final String ATTRIBUTE_TempSensor = "TempSensor";
	public static final String ATTRIBUTE_Status = "Status";
	public static final String ATTRIBUTE_HighTempCritical = "HighTempCritical";
	public static final String ATTRIBUTE_HighTempWarning = "HighTempWarning";
	public static final String ATTRIBUTE_LowTempCritical = "LowTempCritical";
	public static final String ATTRIBUTE_LowTempWarning = "LowTempWarning";
	public static final String ATTRIBUTE_HighCriticalThreshold = "HighCriticalThreshold";
	public static final String ATTRIBUTE_HighWarningThreshold = "HighWarningThreshold";
	public static final String ATTRIBUTE_LowWarningThreshold = "LowWarningThreshold";
	public static final String ATTRIBUTE_LowCriticalThreshold = "LowCriticalThreshold";
	public static final String ATTRIBUTE_TimeDateOfMin = "TimeDateOfMin";
	public static final String ATTRIBUTE_TimeDateOfMax = "TimeDateOfMax";
	public static final String ATTRIBUTE_MinTemp = "MinTemp";
	public static final String ATTRIBUTE_MaxTemp = "MaxTemp";
	public static final String ATTRIBUTE_TempCelsius = "TempCelsius";
	public static final String ATTRIBUTE_Location = "Location";
	public static final String ATTRIBUTE_SwapDetected = "SwapDetected";
	public static final String ATTRIBUTE_RequestSwapClear = "RequestSwapClear";
	/**
	 * Lists the same two key names, in the same order, as getKeyAttributes.
	 */
	public static final String [] DEFAULT_ATTRIBUTES = { ATTRIBUTE_Jbod, ATTRIBUTE_TempSensor };
	
	// --- Get Methods ---
	
	public int getJbod()
	{
		return getAttributeInteger(ATTRIBUTE_Jbod);
	}
	public int getTempSensor()
	{
		return getAttributeInteger(ATTRIBUTE_TempSensor);
	}
	public int getStatus()
	{
		return getAttributeInteger(ATTRIBUTE_Status);
	}
	/**
	 * Converts the raw value from getStatus through JBODStatusEnum.getEnum, which reads the
	 * attribute again on every call.
	 */
	public JBODStatusEnum getStatusEnum()
	{
		return JBODStatusEnum.getEnum(getStatus());
	}
	public boolean getHighTempCritical()
	{
		// Alarm flags are read with 1 and 0 as the two encodings and false as the last argument,
		// matching the 1, 0 order that setRequestSwapClear uses.
		return getAttributeBoolean(ATTRIBUTE_HighTempCritical, 1, 0, false);
	}
	public boolean getHighTempWarning()
	{
		return getAttributeBoolean(ATTRIBUTE_HighTempWarning, 1, 0, false);
	}
	public boolean getLowTempCritical()
	{
		return getAttributeBoolean(ATTRIBUTE_LowTempCritical, 1, 0, false);
	}
	public boolean getLowTempWarning()
	{
		return getAttributeBoolean(ATTRIBUTE_LowTempWarning, 1, 0, false);
	}
	/**
	 * Thresholds and readings come back as plain ints. No unit conversion is applied here, so
	 * callers get whatever value the attribute holds.
	 */
	public int getHighCriticalThreshold()
	{
		return getAttributeInteger(ATTRIBUTE_HighCriticalThreshold);
	}
	public int getHighWarningThreshold()
	{
		return getAttributeInteger(ATTRIBUTE_HighWarningThreshold);
	}
	public int getLowCriticalThreshold()
	{
		return getAttributeInteger(ATTRIBUTE_LowCriticalThreshold);
	}
	public int getLowWarningThreshold()
	{
		return getAttributeInteger(ATTRIBUTE_LowWarningThreshold);
	}
	/**
	 * Timestamps of the recorded extremes are returned as raw strings, without any parsing.
	 */
	public String getTimeDateOfMax()
	{
		return getAttributeString(ATTRIBUTE_TimeDateOfMax);
	}
	public String getTimeDateOfMin()
	{
		return getAttributeString(ATTRIBUTE_TimeDateOfMin);
	}
	public int getMaxTemp()
	{
		return getAttributeInteger(ATTRIBUTE_MaxTemp);
	}
	public int getMinTemp()
	{
		return getAttributeInteger(ATTRIBUTE_MinTemp);
	}
	public int getTempCelsius()
	{
		return getAttributeInteger(ATTRIBUTE_TempCelsius);
	}
	public String getLocation()
	{
		return getAttributeString(ATTRIBUTE_Location);
	}
	public boolean getSwapDetected()
	{
		return getAttributeBoolean(ATTRIBUTE_SwapDetected, 1, 0, false);
	}
	public boolean getRequestSwapClear()
	{
		return getAttributeBoolean(ATTRIBUTE_RequestSwapClear, 1, 0, false);
	}
	
	// --- Set Methods ---
	
	public boolean setRequestSwapClear(boolean requestSwapClear)
	{
		// Writes the flag using the same 1, 0 encoding as the getter and returns the boolean
		// result of setAttributeBoolean.
		return setAttributeBoolean(ATTRIBUTE_RequestSwapClear, requestSwapClear, 1, 0);
	}
	
	// --- Get Objects ---
	
	public static JBODTemperatureSensorObject get(SystemObject systemObj, int jbod, int tempSensor, String[] extraAttributes)
	{
		// Adds the keys in the same order as getKeyAttributes, then hands them to getGeneric along
		// with any extra attributes requested.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, JBODTemperatureSensorObject.ATTRIBUTE_Jbod, jbod);
		addScApiAttr(keys, JBODTemperatureSensorObject.ATTRIBUTE_TempSensor, tempSensor);    	    
	    return getGeneric(JBODTemperatureSensorObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, systemObj, keys, extraAttributes);
	}
	public static ArrayList<JBODTemperatureSensorObject> getBulk(SystemObject systemObj, String[] extraAttributes)
	{
		// Delegates to the three-argument form with a null filter list.
		return getBulk(systemObj, extraAttributes, null);
	}
	public static ArrayList<JBODTemperatureSensorObject> getBulk(SystemObject systemObj, String[] extraAttributes, ArrayList<XMLFilter> attributeValues)
	{
		return getbulkGeneric(JBODTemperatureSensorObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, systemObj, extraAttributes, attributeValues);
	}
	
	// --- Methods ---

    public final static String METHOD_ClrMinMax = "clrMinMax";

    /**
     * Runs the method named by METHOD_ClrMinMax on the given system and returns the boolean result
     * from runMethod. The SystemObject must be passed in by the caller.
     */
    public boolean clrMinMax(SystemObject systemObject)
    {
    	return runMethod(systemObject, METHOD_ClrMinMax);
    }
	
}

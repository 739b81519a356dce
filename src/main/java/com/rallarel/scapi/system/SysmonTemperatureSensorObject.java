/*
 * Wraps one temperature sensor row, read under the PlatformTemperatureSensors XML key, as typed
 * getters over attributes held by the ScApiObject base. It follows the same path as the
 * power-supply class: get and getBulk pass this class, the SYSMON type, the SYSMON_TEMP subtype
 * and the key to the generic loaders in ScApiObject. get narrows the lookup by TemperatureIndex.
 * Three sensors, CPUOne, CPUTwo and baseBoard, each expose one string, one boolean and seven long
 * readings, each fetched by the ATTRIBUTE constant of the same name. No attribute is written here.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SysmonTemperatureSensorObject extends ScApiObject {

	protected final static String OBJECT_TYPE = "SYSMON";
	/**
	 * The type is shared with the power-supply class. Only this subtype, the XML key and the table
	 * id differ between the two.
	 */
	protected final static String OBJECT_SUBTYPE = "SYSMON_TEMP";
	protected final static String OBJECT_XML_KEY = "PlatformTemperatureSensors";
	protected final static int OBJECT_SubSystemId = 1;
	/**
	 * getVTable pairs subsystem 1 with this table id of 2, next to table 1 used by the
	 * power-supply class.
	 */
	protected final static int OBJECT_TableId = 2;


	// Strings for public properties
	public final static String ATTRIBUTE_TemperatureIndex= "TemperatureIndex";
	public final static String ATTRIBUTE_TemperatureControllerID= "TemperatureControllerID";
	/**
	 * Each sensor group runs Temp, Expected, CurrentValue, NormalMin, NormalMax, LowerNonCrit,
	 * UpperNonCrit, LowerCrit, UpperCrit, and the CPUTwo and baseBoard groups repeat the same nine
	 * suffixes. The baseBoard constants start in lower case, and their getters keep it, as in
	 * getbaseBoardTemp.
	 */
	public final static String ATTRIBUTE_CPUOneTemp= "CPUOneTemp";
	public final static String ATTRIBUTE_CPUOneTempExpected= "CPUOneTempExpected";
	/**
	 * The current value and the six bounds after it are all read as long, so a reading and its
	 * limits compare directly, as in getCPUOneTempCurrentValue() > getCPUOneTempUpperCrit().
	 */
	public final static String ATTRIBUTE_CPUOneTempCurrentValue= "CPUOneTempCurrentValue";
	public final static String ATTRIBUTE_CPUOneTempNormalMin= "CPUOneTempNormalMin";
	public final static String ATTRIBUTE_CPUOneTempNormalMax= "CPUOneTempNormalMax";
	public final static String ATTRIBUTE_CPUOneTempLowerNonCrit= "CPUOneTempLowerNonCrit";
	public final static String ATTRIBUTE_CPUOneTempUpperNonCrit= "CPUOneTempUpperNonCrit";
	public final static String ATTRIBUTE_CPUOneTempLowerCrit= "CPUOneTempLowerCrit";
	public final static String ATTRIBUTE_CPUOneTempUpperCrit= "CPUOneTempUpperCrit";
	public final static String ATTRIBUTE_CPUTwoTemp= "CPUTwoTemp";
	public final static String ATTRIBUTE_CPUTwoTempExpected= "CPUTwoTempExpected";
	public final static String ATTRIBUTE_CPUTwoTempCurrentValue= "CPUTwoTempCurrentValue";
	public final static String ATTRIBUTE_CPUTwoTempNormalMin= "CPUTwoTempNormalMin";
	public final static String ATTRIBUTE_CPUTwoTempNormalMax= "CPUTwoTempNormalMax";
	public final static String ATTRIBUTE_CPUTwoTempLowerNonCrit= "CPUTwoTempLowerNonCrit";
	public final static String ATTRIBUTE_CPUTwoTempUpperNonCrit= "CPUTwoTempUpperNonCrit";
	public final static String ATTRIBUTE_CPUTwoTempLowerCrit= "CPUTwoTempLowerCrit";
	public final static String ATTRIBUTE_CPUTwoTempUpperCrit= "CPUTwoTempUpperCrit";
	public final static String ATTRIBUTE_baseBoardTemp= "baseBoardTemp";
	public final static String ATTRIBUTE_baseBoardTempExpected= "baseBoardTempExpected";
	public final static String ATTRIBUTE_baseBoardTempCurrentValue= "baseBoardTempCurrentValue";
	public final static String ATTRIBUTE_baseBoardTempNormalMin= "baseBoardTempNormalMin";
	public final static String ATTRIBUTE_baseBoardTempNormalMax= "baseBoardTempNormalMax";
	public final static String ATTRIBUTE_baseBoardTempLowerNonCrit= "baseBoardTempLowerNonCrit";
	public final static String ATTRIBUTE_baseBoardTempUpperNonCrit= "baseBoardTempUpperNonCrit";
	public final static String ATTRIBUTE_baseBoardTempLowerCrit= "baseBoardTempLowerCrit";
	public final static String ATTRIBUTE_baseBoardTempUpperCrit= "baseBoardTempUpperCrit";




	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}




	@Override
	protected final String getObjectSubtype() {
		return  OBJECT_SUBTYPE;
	}

	/**
	 * Returns a new single-entry list on each call, holding TemperatureIndex, the same attribute
	 * that get places in its condition list.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add(ATTRIBUTE_TemperatureIndex);
		return ret;
	}

	/**
	 * Static lookup that needs only the parent. It asks the base class for the number tied to
	 * subsystem 1, table 2.
	 */
	public static long getVTable(SystemObject parent){
		return ScApiObject.getVTableNumber(parent,OBJECT_SubSystemId,OBJECT_TableId);
	}

	/**
	 * Index and controller id come back as int. The remaining getters pick String, boolean or long
	 * through the base-class method that matches their return type.
	 */
	public int getTemperatureIndex(){
		return getAttributeInteger(ATTRIBUTE_TemperatureIndex);
	}
	public int getTemperatureControllerID(){
		return getAttributeInteger(ATTRIBUTE_TemperatureControllerID);
	}
	public String getCPUOneTemp(){
		return getAttributeString(ATTRIBUTE_CPUOneTemp);
	}
	/**
	 * Expected is the only boolean per sensor, and the Temp attribute is the only String. Each
	 * sensor has both, next to its seven long readings.
	 */
	public boolean getCPUOneTempExpected(){
		return getAttributeBoolean(ATTRIBUTE_CPUOneTempExpected);
	}
	public long getCPUOneTempCurrentValue(){
		return getAttributeLong(ATTRIBUTE_CPUOneTempCurrentValue);
	}
	public long getCPUOneTempNormalMin(){
		return getAttributeLong(ATTRIBUTE_CPUOneTempNormalMin);
	}
	public long getCPUOneTempNormalMax(){
		return getAttributeLong(ATTRIBUTE_CPUOneTempNormalMax);
	}
	public long getCPUOneTempLowerNonCrit(){
		return getAttributeLong(ATTRIBUTE_CPUOneTempLowerNonCrit);
	}
	public long getCPUOneTempUpperNonCrit(){
		return getAttributeLong(ATTRIBUTE_CPUOneTempUpperNonCrit);
	}
	public long getCPUOneTempLowerCrit(){
		return getAttributeLong(ATTRIBUTE_CPUOneTempLowerCrit);
	}
	public long getCPUOneTempUpperCrit(){
		return getAttributeLong(ATTRIBUTE_CPUOneTempUpperCrit);
	}
	public String getCPUTwoTemp(){
		return getAttributeString(ATTRIBUTE_CPUTwoTemp);
	}
	public boolean getCPUTwoTempExpected(){
		return getAttributeBoolean(ATTRIBUTE_CPUTwoTempExpected);
	}
	public long getCPUTwoTempCurrentValue(){
		return getAttributeLong(ATTRIBUTE_CPUTwoTempCurrentValue);
	}
	public long getCPUTwoTempNormalMin(){
		return getAttributeLong(ATTRIBUTE_CPUTwoTempNormalMin);
	}
	public long getCPUTwoTempNormalMax(){
		return getAttributeLong(ATTRIBUTE_CPUTwoTempNormalMax);
	}
	public long getCPUTwoTempLowerNonCrit(){
		return getAttributeLong(ATTRIBUTE_CPUTwoTempLowerNonCrit);
	}
	public long getCPUTwoTempUpperNonCrit(){
		return getAttributeLong(ATTRIBUTE_CPUTwoTempUpperNonCrit);
	}
	public long getCPUTwoTempLowerCrit(){
		return getAttributeLong(ATTRIBUTE_CPUTwoTempLowerCrit);
	}
	public long getCPUTwoTempUpperCrit(){
		return getAttributeLong(ATTRIBUTE_CPUTwoTempUpperCrit);
	}
	public String getbaseBoardTemp(){
		return getAttributeString(ATTRIBUTE_baseBoardTemp);
	}
	public boolean getbaseBoardTempExpected(){
		return getAttributeBoolean(ATTRIBUTE_baseBoardTempExpected);
	}
	public long getbaseBoardTempCurrentValue(){
		return getAttributeLong(ATTRIBUTE_baseBoardTempCurrentValue);
	}
	public long getbaseBoardTempNormalMin(){
		return getAttributeLong(ATTRIBUTE_baseBoardTempNormalMin);
	}
	public long getbaseBoardTempNormalMax(){
		return getAttributeLong(ATTRIBUTE_baseBoardTempNormalMax);
	}
	public long getbaseBoardTempLowerNonCrit(){
		return getAttributeLong(ATTRIBUTE_baseBoardTempLowerNonCrit);
	}
	public long getbaseBoardTempUpperNonCrit(){
		return getAttributeLong(ATTRIBUTE_baseBoardTempUpperNonCrit);
	}
	public long getbaseBoardTempLowerCrit(){
		return getAttributeLong(ATTRIBUTE_baseBoardTempLowerCrit);
	}
	public long getbaseBoardTempUpperCrit(){
		return getAttributeLong(ATTRIBUTE_baseBoardTempUpperCrit);
	}

	/**
	 * Builds a one-entry condition list keyed by TemperatureIndex and passes it, with this class,
	 * type, subtype and XML key, to getGeneric. For example, get(parent, 2, names) asks for the
	 * row whose TemperatureIndex is 2, with ScreenName forwarded unchanged.
	 */
	public static SysmonTemperatureSensorObject get(SystemObject parent, int TemperatureIndex, String[] ScreenName){
		ArrayList<ScApiObjectAttr> cond= new ArrayList<ScApiObjectAttr>();
		ScApiObject.addScApiAttr(cond, ATTRIBUTE_TemperatureIndex, TemperatureIndex);

		return ScApiObject.getGeneric(SysmonTemperatureSensorObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent, cond, ScreenName);
	}

	/**
	 * Calls the filtered overload with a null list, typed by the cast to that overload's
	 * parameter.
	 */
	public static ArrayList<SysmonTemperatureSensorObject> getBulk(SystemObject parent, String[] ScreenName){
		return getBulk(parent,ScreenName,(ArrayList<XMLFilter>)(null));
	}

	public static ArrayList<SysmonTemperatureSensorObject> getBulk (SystemObject parent, String[] ScreenName, ArrayList<XMLFilter> filters){

		// getbulkGeneric builds instances of this class for the rows under the parent, with
		// ScreenName and filters passed through unchanged.
		return ScApiObject.getbulkGeneric(SysmonTemperatureSensorObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent, ScreenName, filters);
	}
}

/*
 * Wraps one power-supply sensor row, read under the PlatformPowerSupplySensors XML key, as typed
 * getters over attributes held by the ScApiObject base. The static get and getBulk hand this
 * class, its type and subtype strings and that key to the generic loaders in ScApiObject, which
 * build the instances. get narrows the lookup to one row by PowerSupplyIndex. Every getter reads
 * through the base class, using one of the ATTRIBUTE constants as the attribute name, so those
 * strings are the only link between the accessors and the stored data. Nothing in this class
 * writes an attribute.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SysmonPowerSupplyObject extends ScApiObject {

	protected final static String OBJECT_TYPE = "SYSMON";
	protected final static String OBJECT_SUBTYPE = "SYSMON_POWER";
	protected final static String OBJECT_XML_KEY = "PlatformPowerSupplySensors";
	/**
	 * getVTable is the only user of this id and OBJECT_TableId. The temperature sensor class
	 * shares subsystem 1 and differs only in its table id of 2.
	 */
	protected final static int OBJECT_SubSystemId = 1;
	protected final static int OBJECT_TableId = 1;


	// Strings for public properties
	public final static String ATTRIBUTE_PowerSupplyIndex= "PowerSupplyIndex";
	public final static String ATTRIBUTE_PowerSupplyControllerID= "PowerSupplyControllerID";
	public final static String ATTRIBUTE_PowerSupplyCount= "PowerSupplyCount";
	/**
	 * Each of the three supplies has a string attribute named by its ordinal plus four boolean
	 * flags with the suffixes Present, Failure, PredFail and ACLost. The Two and Three groups
	 * repeat this pattern.
	 */
	public final static String ATTRIBUTE_PowerSupplyOne= "PowerSupplyOne";
	public final static String ATTRIBUTE_PowerSupplyOnePresent= "PowerSupplyOnePresent";
	public final static String ATTRIBUTE_PowerSupplyOneFailure= "PowerSupplyOneFailure";
	public final static String ATTRIBUTE_PowerSupplyOnePredFail= "PowerSupplyOnePredFail";
	public final static String ATTRIBUTE_PowerSupplyOneACLost= "PowerSupplyOneACLost";
	public final static String ATTRIBUTE_PowerSupplyTwo= "PowerSupplyTwo";
	public final static String ATTRIBUTE_PowerSupplyTwoPresent= "PowerSupplyTwoPresent";
	public final static String ATTRIBUTE_PowerSupplyTwoFailure= "PowerSupplyTwoFailure";
	public final static String ATTRIBUTE_PowerSupplyTwoPredFail= "PowerSupplyTwoPredFail";
	public final static String ATTRIBUTE_PowerSupplyTwoACLost= "PowerSupplyTwoACLost";
	public final static String ATTRIBUTE_PowerSupplyThree= "PowerSupplyThree";
	public final static String ATTRIBUTE_PowerSupplyThreePresent= "PowerSupplyThreePresent";
	public final static String ATTRIBUTE_PowerSupplyThreeFailure= "PowerSupplyThreeFailure";
	public final static String ATTRIBUTE_PowerSupplyThreePredFail= "PowerSupplyThreePredFail";
	public final static String ATTRIBUTE_PowerSupplyThreeACLost= "PowerSupplyThreeACLost";




	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}




	@Override
	protected final String getObjectSubtype() {
		return  OBJECT_SUBTYPE;
	}

	/**
	 * Returns a new single-entry list on each call, so a caller that changes it does not alter
	 * later results. PowerSupplyIndex is the one key, the same attribute that get puts in its
	 * condition list.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add(ATTRIBUTE_PowerSupplyIndex);
		return ret;
	}

	/**
	 * Static, so it needs only the parent. It asks the base class for the number tied to subsystem
	 * 1 and table 1 under that parent.
	 */
	public static long getVTable(SystemObject parent){
		return ScApiObject.getVTableNumber(parent,OBJECT_SubSystemId,OBJECT_TableId);
	}

	/**
	 * Index, controller id and count are read as int, each supply name as String and the flags as
	 * boolean. Every getter converts through the base-class method that matches its return type.
	 */
	public int getPowerSupplyIndex(){
		return getAttributeInteger(ATTRIBUTE_PowerSupplyIndex);
	}
	public int getPowerSupplyControllerID(){
		return getAttributeInteger(ATTRIBUTE_PowerSupplyControllerID);
	}
	public int getPowerSupplyCount(){
		return getAttributeInteger(ATTRIBUTE_PowerSupplyCount);
	}
	public String getPowerSupplyOne(){
		return getAttributeString(ATTRIBUTE_PowerSupplyOne);
	}
	public boolean getPowerSupplyOnePresent(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyOnePresent);
	}
	public boolean getPowerSupplyOneFailure(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyOneFailure);
	}
	public boolean getPowerSupplyOnePredFail(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyOnePredFail);
	}
	public boolean getPowerSupplyOneACLost(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyOneACLost);
	}
	public String getPowerSupplyTwo(){
		return getAttributeString(ATTRIBUTE_PowerSupplyTwo);
	}
	public boolean getPowerSupplyTwoPresent(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyTwoPresent);
	}
	public boolean getPowerSupplyTwoFailure(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyTwoFailure);
	}
	public boolean getPowerSupplyTwoPredFail(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyTwoPredFail);
	}
	public boolean getPowerSupplyTwoACLost(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyTwoACLost);
	}
	public String getPowerSupplyThree(){
		return getAttributeString(ATTRIBUTE_PowerSupplyThree);
	}
	public boolean getPowerSupplyThreePresent(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyThreePresent);
	}
	public boolean getPowerSupplyThreeFailure(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyThreeFailure);
	}
	public boolean getPowerSupplyThreePredFail(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyThreePredFail);
	}
	public boolean getPowerSupplyThreeACLost(){
		return getAttributeBoolean(ATTRIBUTE_PowerSupplyThreeACLost);
	}

	/**
	 * Puts the requested index into a fresh condition list under the PowerSupplyIndex name. It
	 * passes that list, with the type, subtype and XML key, to getGeneric, which yields the
	 * matching instance. For example, get(parent, 1, names) asks for the row whose
	 * PowerSupplyIndex is 1; ScreenName is forwarded unchanged.
	 */
	public static SysmonPowerSupplyObject get(SystemObject parent, int powersupplyindex, String[] ScreenName){
		ArrayList<ScApiObjectAttr> cond= new ArrayList<ScApiObjectAttr>();
		ScApiObject.addScApiAttr(cond, ATTRIBUTE_PowerSupplyIndex, powersupplyindex);

		return ScApiObject.getGeneric(SysmonPowerSupplyObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent, cond, ScreenName);
	}

	/**
	 * Delegates to the three-argument overload with a null filter list. The cast gives the null
	 * the parameter type of that overload.
	 */
	public static ArrayList<SysmonPowerSupplyObject> getBulk(SystemObject parent, String[] ScreenName){
		return getBulk(parent,ScreenName,(ArrayList<XMLFilter>)(null));
	}

	public static ArrayList<SysmonPowerSupplyObject> getBulk (SystemObject parent, String[] ScreenName, ArrayList<XMLFilter> filters){

		// getbulkGeneric builds instances of this class for the rows under the parent, with
		// ScreenName and filters passed through as given.
		return ScApiObject.getbulkGeneric(SysmonPowerSupplyObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent, ScreenName, filters);
	}
}

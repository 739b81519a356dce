/*
 * Wraps one BPMON record as an ScApiObject whose attributes are read from the BPManager XML
 * element, and gives typed getters over the raw values. Records are keyed by ControllerIndex plus
 * Index. get builds those two keys and hands them to getGeneric. getBulk fetches many records
 * through getbulkGeneric, with optional XML filters. getByExternalDevice chains getBulk with two
 * filters and a second in-memory check to find the record for one external process id. The integer
 * codes for display control, priority and state are turned into enums by each enum class's
 * getEnum.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.BPManagerDisplayControlEnum;
import com.rallarel.scapi.enumerator.BPManagerProcessPriorityEnum;
import com.rallarel.scapi.enumerator.BPManagerProcessStateEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class BPManagerObject extends ScApiObject {
	//OBJECT IDENTIFIERS - TYPE, SUBTYPE, XMLKEY
	protected static final String OBJECT_TYPE = "BPMON";	
	/**
	 * A null subtype is passed as-is to both generic factories and is also what getObjectSubtype
	 * returns.
	 */
	protected static final String OBJECT_SUBTYPE = null;	
	/**
	 * Element name the generic factories use when they read these records from XML.
	 */
	protected static final String OBJECT_XML_KEY = "BPManager";		


	//XML ATTRIBUTE NAMES
	public static final String ATTRIBUTE_AsyncXml = "AsyncXml";
	public static final String ATTRIBUTE_CompleteTime = "CompleteTime";
	public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public static final String ATTRIBUTE_CountProgress = "CountProgress";
	public static final String ATTRIBUTE_CountTotal = "CountTotal";
	public static final String ATTRIBUTE_DisplayControl = "DisplayControl";
	public static final String ATTRIBUTE_ExtraInfo = "ExtraInfo";
	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_Method1Name = "Method1Name";
	public static final String ATTRIBUTE_Method2Name = "Method2Name";
	public static final String ATTRIBUTE_Method3Name = "Method3Name";
	public static final String ATTRIBUTE_MethodExtra1Support = "MethodExtra1Support";
	public static final String ATTRIBUTE_MethodExtra2Support = "MethodExtra2Support";
	public static final String ATTRIBUTE_MethodExtra3Support = "MethodExtra3Support";
	public static final String ATTRIBUTE_MethodPauseSupport = "MethodPauseSupport";
	public static final String ATTRIBUTE_MethodPriorSupport = "MethodPriorSupport";
	public static final String ATTRIBUTE_MethodResumeSupport = "MethodResumeSupport";
	public static final String ATTRIBUTE_MethodStopSupport = "MethodStopSupport";
	public static final String ATTRIBUTE_ProcessExternID = "ProcessExternID";
	public static final String ATTRIBUTE_ProcessName = "ProcessName";
	public static final String ATTRIBUTE_ProcessPriority = "ProcessPriority";
	public static final String ATTRIBUTE_ProcessState = "ProcessState";
	public static final String ATTRIBUTE_ProcessTag = "ProcessTag";
	public static final String ATTRIBUTE_ProgressUnits = "ProgressUnits";
	public static final String ATTRIBUTE_StartTime = "StartTime";
	public static final String ATTRIBUTE_SubsystemId = "SubsystemId";
	public static final String ATTRIBUTE_TableId = "TableId";
	
	
	// ATTRIBUTE ARRAYS
	public static String[] attributes = { ATTRIBUTE_ProcessExternID, ATTRIBUTE_AsyncXml, ATTRIBUTE_CountProgress, ATTRIBUTE_CountTotal, ATTRIBUTE_ProcessState};

	
	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}
	
	/**
	 * Builds a new list on each call, ControllerIndex first and then Index. get adds its key
	 * attributes in this same order, so the two must be changed together if a key is added or
	 * reordered.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> multiKeys = new ArrayList<String>();
        multiKeys.add(ATTRIBUTE_ControllerIndex);
        multiKeys.add(ATTRIBUTE_Index);
        return multiKeys;
	}

	/**
	 * Reads ActiveController by a literal name, because no ATTRIBUTE_ constant is declared for it.
	 */
	@Override
	public int getActiveController() {
		return getAttributeInteger("ActiveController");
	}
	public String getAsyncXml(){
		return getAttributeString(ATTRIBUTE_AsyncXml);
	}
	public String getCompleteTime(){
		return getAttributeString(ATTRIBUTE_CompleteTime);
	}
	public int getControllerIndex(){
		return getAttributeInteger(ATTRIBUTE_ControllerIndex);
	}
	public long getCountProgress(){
		return getAttributeLong(ATTRIBUTE_CountProgress);
	}
	public long getCountTotal(){
		return getAttributeLong(ATTRIBUTE_CountTotal);
	}
	public int getDisplayControl(){
		return getAttributeInteger(ATTRIBUTE_DisplayControl);
	}
	/**
	 * Converts the raw DisplayControl integer through BPManagerDisplayControlEnum.getEnum. What
	 * comes back for a code the enum does not know depends on that enum class.
	 */
	public BPManagerDisplayControlEnum getDisplayControlEnum() {
		return BPManagerDisplayControlEnum.getEnum(this.getDisplayControl());
	}
	public String getExtraInfo(){
		return getAttributeString(ATTRIBUTE_ExtraInfo);
	}
	public int getIndex(){
		return getAttributeInteger(ATTRIBUTE_Index);
	}
	public String getMethod1Name(){
		return getAttributeString(ATTRIBUTE_Method1Name);
	}
	public String getMethod2Name(){
		return getAttributeString(ATTRIBUTE_Method2Name);
	}
	public String getMethod3Name(){
		return getAttributeString(ATTRIBUTE_Method3Name);
	}
	/**
	 * All seven Method*Support getters pass the same 1, 0, false arguments to getAttributeBoolean,
	 * so their flags are decoded the same way.
	 */
	public boolean getMethodExtra1Support(){
		return getAttributeBoolean(ATTRIBUTE_MethodExtra1Support, 1, 0, false);
	}
	public boolean getMethodExtra2Support(){
		return getAttributeBoolean(ATTRIBUTE_MethodExtra2Support, 1, 0, false);
	}
	public boolean getMethodExtra3Support(){
		return getAttributeBoolean(ATTRIBUTE_MethodExtra3Support, 1, 0, false);
	}
	public boolean getMethodPauseSupport(){
		return getAttributeBoolean(ATTRIBUTE_MethodPauseSupport, 1, 0, false);
	}
	public boolean getMethodPriorSupport(){
		return getAttributeBoolean(ATTRIBUTE_MethodPriorSupport, 1, 0, false);
	}
	public boolean getMethodResumeSupport(){
		return getAttributeBoolean(ATTRIBUTE_MethodResumeSupport, 1, 0, false);
	}
	public boolean getMethodStopSupport(){
		return getAttributeBoolean(ATTRIBUTE_MethodStopSupport, 1, 0, false);
	}
	public int getProcessExternID(){
		return getAttributeInteger(ATTRIBUTE_ProcessExternID);
	}
	public String getProcessName(){
		return getAttributeString(ATTRIBUTE_ProcessName);
	}
	public int getProcessPriority(){
		return getAttributeInteger(ATTRIBUTE_ProcessPriority);
	}
	/**
	 * Same pattern as the other enum getters: the raw ProcessPriority integer goes through
	 * BPManagerProcessPriorityEnum.getEnum.
	 */
	public BPManagerProcessPriorityEnum getProcessPriorityEnum() {
		return BPManagerProcessPriorityEnum.getEnum(this.getProcessPriority());
	}
	public int getProcessState(){
		return getAttributeInteger(ATTRIBUTE_ProcessState);
	}
	public BPManagerProcessStateEnum getProcessStateEnum() {
		return BPManagerProcessStateEnum.getEnum(this.getProcessState());
	}
	public String getProcessTag(){
		return getAttributeString(ATTRIBUTE_ProcessTag);
	}
	public String getProgressUnits(){
		return getAttributeString(ATTRIBUTE_ProgressUnits);
	}
	public String getStartTime(){
		return getAttributeString(ATTRIBUTE_StartTime);
	}
	public int getSubsystemId(){
		return getAttributeInteger(ATTRIBUTE_SubsystemId);
	}
	public int getTableId(){
		return getAttributeInteger(ATTRIBUTE_TableId);
	}	
	
	//OBJECT FACTORIES
	public static BPManagerObject get(SystemObject sysObj, int index, int contIndex, String[] ati) {
        // The parameter order, with index before contIndex, is the reverse of the key order.
        // contIndex is added first as ControllerIndex, then index as Index. Example: get(sys, 3,
        // 0, ati) looks up ControllerIndex 0, Index 3.
        ArrayList<ScApiObjectAttr> multiKeyAttributes = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(multiKeyAttributes, ATTRIBUTE_ControllerIndex, contIndex);
        addScApiAttr(multiKeyAttributes, ATTRIBUTE_Index, index);
    	return getGeneric(BPManagerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObj, multiKeyAttributes, ati);
	}
	public static ArrayList<BPManagerObject> getBulk(SystemObject sysObj, String[] ati) {
		// Passes null for additionalFilters, so only the object type, subtype and XML key select
		// the records.
		return getBulk(sysObj, ati, null);
    }
	public static ArrayList<BPManagerObject> getBulk(SystemObject sysObj, String[] ati, ArrayList<XMLFilter> additionalFilters) {
		// Both getBulk overloads end here. ati lists the attribute names to request, and
		// additionalFilters narrows the records fetched.
		return getbulkGeneric(BPManagerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObj, ati, additionalFilters);
	}
	public static BPManagerObject getByExternalDevice(SystemObject sysObj, long instanceId) {
		// Two filters are added, so the list grows past its initial capacity of 1. Records must
		// match ProcessExternID equal to instanceId and ProcessTag equal to "Async Command".
		ArrayList<XMLFilter> xmlfilter = new ArrayList<XMLFilter>(1);
		xmlfilter.add(new XMLFilter(BPManagerObject.ATTRIBUTE_ProcessExternID, instanceId));
		xmlfilter.add(new XMLFilter(BPManagerObject.ATTRIBUTE_ProcessTag, "Async Command"));
		// Requests only the five names in the attributes array, which include ProcessExternID so
		// that the check below can read it.
		ArrayList<BPManagerObject> bpmons = BPManagerObject.getBulk(sysObj, attributes, xmlfilter);
		// A null list is taken as a failed fetch and is reported apart from an empty result.
		if (bpmons == null) {
			printLine("Error Getting BPMons");
			return null;
		}
		for (BPManagerObject bpm : bpmons) {
			// The int id is widened to long for the comparison, and the first match wins. For
			// example, instanceId 42 returns the first record whose ProcessExternID reads 42, even
			// if the filters let several through.
			if (bpm.getProcessExternID() == instanceId) {
				printLine("BPMon found with index: " + bpm.getIndex());
				return bpm;
			}
		}
		// Reached when the filtered list is empty or no record matches instanceId. Callers get
		// null in this case as well as on a failed fetch.
		printLine("Error BPMon not found"); 
		return null;
	}
}

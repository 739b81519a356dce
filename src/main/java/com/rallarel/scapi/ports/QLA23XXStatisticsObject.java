/*
 * Wraps one statistics record for a port function, keyed by controller, slot and function index,
 * on top of ScApiObject's attribute store. The static get builds that three-part key and asks the
 * base class's getGeneric for a single record. getBulk fetches all records through getbulkGeneric,
 * with an optional filter list. Typed getters read the key and three firmware-version integers
 * from the loaded attributes. getCompositeIndex folds the three key indexes into one Long.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class QLA23XXStatisticsObject extends ScApiObject {
	// Object Specific Constants
	protected static final String OBJECT_TYPE = "LPORT_STATS";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "Statistics";
	/**
	 * Only getVTable uses the subsystem and table ids, passing them to getVTableNumber.
	 */
	protected static final int OBJECT_SubSystemId = 0x2f;
	protected static final int OBJECT_TableId = 0x1;
    // Standard Constructor
    public QLA23XXStatisticsObject() {
    }
	//Get Object Type/Subtype / Method
    @Override
	protected final String getObjectType() {
        return OBJECT_TYPE;
    }
    @Override
    protected final String getObjectSubtype(){
        return OBJECT_SUBTYPE;
    }
	@Override
	protected ArrayList<String> getKeyAttributes(){
		ArrayList<String> r = new ArrayList<String>();
		r.add(ATTRIBUTE_ControllerIndex);
		r.add(ATTRIBUTE_SlotIndex);
		r.add(ATTRIBUTE_FunctIndex);
		return r;
	}
	public static long getVTable(SystemObject sysObj) {
		return ScApiObject.getVTableNumber(sysObj, OBJECT_SubSystemId, OBJECT_TableId);
	}
	// DEFININING ALL ATTRIBUTES
	public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public static final String ATTRIBUTE_SlotIndex = "SlotIndex";
	public static final String ATTRIBUTE_FunctIndex = "FunctIndex";
	public static final String ATTRIBUTE_firmVer1 = "firmVer1";
	public static final String ATTRIBUTE_firmVer2 = "firmVer2";
	public static final String ATTRIBUTE_firmVer3 = "firmVer3";
	// EXPLICIT GETTERS FOR ALL ATTRIBUTES
	public int getControllerIndex(){
		return this.getAttributeInteger(ATTRIBUTE_ControllerIndex);
	}
	public int getSlotIndex(){
		return this.getAttributeInteger(ATTRIBUTE_SlotIndex);
	}
	public int getFunctIndex(){
		return this.getAttributeInteger(ATTRIBUTE_FunctIndex);
	}
	public int getFirmVer1(){
		return this.getAttributeInteger(ATTRIBUTE_firmVer1);
	}
	public int getFirmVer2(){
		return this.getAttributeInteger(ATTRIBUTE_firmVer2);
	}
	public int getFirmVer3(){
		return this.getAttributeInteger(ATTRIBUTE_firmVer3);
	}
	public static QLA23XXStatisticsObject get(SystemObject sysObj, int controllerIndex , int slotIndex , int functIndex  ,String[] attributes){
		ArrayList collAttr = new ArrayList();
		// All three key values must be supplied because getKeyAttributes names all three; they are
		// added in that same order.
		ScApiObject.addScApiAttr(collAttr, ATTRIBUTE_ControllerIndex ,controllerIndex);
		ScApiObject.addScApiAttr(collAttr, ATTRIBUTE_SlotIndex ,slotIndex);
		ScApiObject.addScApiAttr(collAttr, ATTRIBUTE_FunctIndex ,functIndex);
		return (QLA23XXStatisticsObject)ScApiObject.getGeneric(QLA23XXStatisticsObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,  sysObj,collAttr,attributes);
	}
	public static ArrayList<QLA23XXStatisticsObject> getBulk(SystemObject sysObj ,String[] attributes){
		// Delegates with a null filter collection to the three-argument overload.
		return QLA23XXStatisticsObject.getBulk(sysObj ,attributes,null);
	}

	public static ArrayList<QLA23XXStatisticsObject> getBulk(SystemObject sysObj ,String[] attributes ,ArrayList<XMLFilter> filterCollection){
		return (ArrayList<QLA23XXStatisticsObject>)ScApiObject.getbulkGeneric(QLA23XXStatisticsObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,sysObj,attributes,filterCollection);
	}
	
	public Long getCompositeIndex(){
		// Reads the three key attributes and reuses the static formula, so the instance and static
		// results agree for the same indexes.
		return getCompositeIndex(this.getControllerIndex(),this.getSlotIndex(),this.getFunctIndex());
	}
	
	/**
	 * The weights are 10000 for controller, 100 for slot and 10 for function. For controller 2,
	 * slot 3 and function 1 this gives 20000 + 300 + 10 = 20310. Distinct non-negative keys stay
	 * distinct only while slot is below 100 and function is below 10, since larger values spill
	 * into the next field.
	 */
	public static Long getCompositeIndex(long controllerIndex, long slotIndex, long functIndex)	{
		return controllerIndex * 10000 + slotIndex * 100  + functIndex * 10;
	}	

}

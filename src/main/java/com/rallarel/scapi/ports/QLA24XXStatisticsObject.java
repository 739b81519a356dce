/*
 * Wraps the statistics record of a port function, keyed by controller, slot and function index. It
 * adds firmware version integers, SFP module strings and a connector code. The static get builds
 * the three-part key and calls ScApiObject.getGeneric for one record, while getBulk returns all
 * records from getbulkGeneric, optionally narrowed by XML filters. Getters read the loaded
 * attributes by name, and getSFPConnEnum turns the integer connector code into an SFPConnEnum.
 * getCompositeIndex folds the key into one Long with the same weights as the other port-function
 * classes.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.SFPConnEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class QLA24XXStatisticsObject  extends ScApiObject {
	// Object Specific Constants
	protected static final String OBJECT_TYPE = "QLA24XXSTATISTICS";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "QLA24XXStatistics";
	protected static final int OBJECT_SubSystemId = 0x46;
	/**
	 * Same subsystem 0x46 as QLA24XXBootConfigObject but table 1; only getVTable uses these ids.
	 */
	protected static final int OBJECT_TableId = 0x1;
    // Standard Constructor
    public QLA24XXStatisticsObject() {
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
	public static final String ATTRIBUTE_SFPSerialNumber = "SFPSerialNumber";
	public static final String ATTRIBUTE_SFPVendor = "SFPVendor";
	public static final String ATTRIBUTE_SFPPartNumber = "SFPPartNumber";
	public static final String ATTRIBUTE_SFPRev = "SFPRev";
	/**
	 * Connector is read as an integer, while the other SFP attributes are read as strings.
	 */
	public static final String ATTRIBUTE_Connector = "Connector";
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
	public String getSFPSerialNumber(){
		return this.getAttributeString(ATTRIBUTE_SFPSerialNumber);
	}
	public String getSFPVendor(){
		return this.getAttributeString(ATTRIBUTE_SFPVendor);
	}
	public String getSFPPartNumber(){
		return this.getAttributeString(ATTRIBUTE_SFPPartNumber);
	}
	public String getSFPRev(){
		return this.getAttributeString(ATTRIBUTE_SFPRev);
	}
	public int getConnector(){
		return this.getAttributeInteger(ATTRIBUTE_Connector);
	}
	// AUTO GENERATE ENUM METHODS 	
	public SFPConnEnum getSFPConnEnum(){ 
		// Converts the int from getConnector through SFPConnEnum.getEnum; the method name follows
		// the enum rather than the attribute name.
		return SFPConnEnum.getEnum(this.getConnector()); 
	} 	
	public static QLA24XXStatisticsObject get(SystemObject sysObj, int controllerIndex , int slotIndex , int functIndex  ,String[] attributes){
		ArrayList collAttr = new ArrayList();
		// The key values follow the order in getKeyAttributes.
		ScApiObject.addScApiAttr(collAttr, ATTRIBUTE_ControllerIndex ,controllerIndex);
		ScApiObject.addScApiAttr(collAttr, ATTRIBUTE_SlotIndex ,slotIndex);
		ScApiObject.addScApiAttr(collAttr, ATTRIBUTE_FunctIndex ,functIndex);
		return (QLA24XXStatisticsObject)ScApiObject.getGeneric(QLA24XXStatisticsObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,  sysObj,collAttr,attributes);
	}
	public static ArrayList<QLA24XXStatisticsObject> getBulk(SystemObject sysObj ,String[] attributes){
		// Passes null for the filter collection and delegates to the three-argument overload.
		return QLA24XXStatisticsObject.getBulk(sysObj ,attributes,null);
	}

	public static ArrayList<QLA24XXStatisticsObject> getBulk(SystemObject sysObj ,String[] attributes ,ArrayList<XMLFilter> filterCollection){
		return (ArrayList<QLA24XXStatisticsObject>)ScApiObject.getbulkGeneric(QLA24XXStatisticsObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,sysObj,attributes,filterCollection);
	}

	public Long getCompositeIndex(){
		// Reads the three key attributes and delegates to the static formula, so both forms agree
		// for the same indexes.
		return getCompositeIndex(this.getControllerIndex(),this.getSlotIndex(),this.getFunctIndex());
	}
	
	public static Long getCompositeIndex(long controllerIndex, long slotIndex, long functIndex)	{
		// With controller 0, slot 5 and function 3 the result is 0 + 500 + 30 = 530. A zero
		// controller index contributes nothing, so the result is just the slot and function part.
		// Keys stay unique only while slot is below 100 and function is below 10.
		return controllerIndex * 10000 + slotIndex * 100  + functIndex * 10;
	}
}

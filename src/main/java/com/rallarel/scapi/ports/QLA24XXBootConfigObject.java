/*
 * Wraps the boot configuration record of a port function, addressed by controller, slot and
 * function index, and exposes one boolean setting besides the key. Loading follows the same route
 * as the statistics wrappers: get sends the three key values to ScApiObject.getGeneric, getBulk
 * goes through getbulkGeneric with optional filters, and getters read the loaded attributes by
 * name. getCompositeIndex gives the same single-number key as those classes, with the same
 * weights.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class QLA24XXBootConfigObject extends ScApiObject {
	// Object Specific Constants
	protected static final String OBJECT_TYPE = "QLA24XXBOOTCONFIG";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "QLA24XXBootConfig";
	protected static final int OBJECT_SubSystemId = 0x46;
	/**
	 * This is table 2 under the same subsystem id as QLA24XXStatisticsObject, which uses table 1;
	 * getVTable passes both ids to getVTableNumber.
	 */
	protected static final int OBJECT_TableId = 0x2;
    // Standard Constructor
    public QLA24XXBootConfigObject() {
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
		// Controller, slot and function is the same order in which get() adds the key values.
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
	public static final String ATTRIBUTE_UseMultiIDFirmware = "UseMultiIDFirmware";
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
	public boolean getUseMultiIDFirmware(){
		// This is the only getter in the class that reads through getAttributeBoolean; the others
		// read integers.
		return this.getAttributeBoolean(ATTRIBUTE_UseMultiIDFirmware);
	}
	public static QLA24XXBootConfigObject get(SystemObject sysObj, int controllerIndex , int slotIndex , int functIndex  ,String[] attributes){
		// The key values are added in the order that getKeyAttributes lists them.
		ArrayList collAttr = new ArrayList();
		ScApiObject.addScApiAttr(collAttr, ATTRIBUTE_ControllerIndex ,controllerIndex);
		ScApiObject.addScApiAttr(collAttr, ATTRIBUTE_SlotIndex ,slotIndex);
		ScApiObject.addScApiAttr(collAttr, ATTRIBUTE_FunctIndex ,functIndex);
		return (QLA24XXBootConfigObject)ScApiObject.getGeneric(QLA24XXBootConfigObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,  sysObj,collAttr,attributes);
	}
	public static ArrayList<QLA24XXBootConfigObject> getBulk(SystemObject sysObj ,String[] attributes){
		// A null filter collection means getbulkGeneric receives no filters.
		return QLA24XXBootConfigObject.getBulk(sysObj ,attributes,null);
	}

	public static ArrayList<QLA24XXBootConfigObject> getBulk(SystemObject sysObj ,String[] attributes ,ArrayList<XMLFilter> filterCollection){
		return (ArrayList<QLA24XXBootConfigObject>)ScApiObject.getbulkGeneric(QLA24XXBootConfigObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,sysObj,attributes,filterCollection);
	}

	public Long getCompositeIndex(){
		// Reads the three key attributes and applies the static formula below.
		return getCompositeIndex(this.getControllerIndex(),this.getSlotIndex(),this.getFunctIndex());
	}
	
	/**
	 * Uses the same weights as the statistics classes. For controller 1, slot 0 and function 2 the
	 * result is 10000 + 0 + 20 = 10020.
	 */
	public static Long getCompositeIndex(long controllerIndex, long slotIndex, long functIndex)	{
		return controllerIndex * 10000 + slotIndex * 100  + functIndex * 10;
	}	

}

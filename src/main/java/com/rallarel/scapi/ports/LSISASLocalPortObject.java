/*
 * Wraps one local port record from the management API as a typed object whose values are read by
 * attribute name from the ScApiObject base. Callers get instances in one of two ways: the static
 * get looks up one record by controller index and object index, and getBulk returns all records,
 * optionally narrowed by XML filters. Both pass the class, type string and XML key to generic
 * base-class loaders and cast what comes back. Typed getters then read the loaded attributes, and
 * the link-rate enum method converts the stored integer.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.LSISASLocalPortLinkRateEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class LSISASLocalPortObject extends ScApiObject {
	// Object Specific Constants
	protected static final String OBJECT_TYPE = "LSISASLOCALPORT";
	/**
	 * The null subtype is returned by getObjectSubtype and passed unchanged to both generic
	 * loaders.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "LSISASLocalPort";
	/**
	 * The subsystem and table ids are used only by getVTable, which hands them to getVTableNumber;
	 * neither loader receives them.
	 */
	protected static final int OBJECT_SubSystemId = 0x4c;
	protected static final int OBJECT_TableId = 0x4;
    // Standard Constructor
    public LSISASLocalPortObject() {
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
		r.add(ATTRIBUTE_ObjIndex);
		return r;
	}
	public static long getVTable(SystemObject sysObj) {
		return ScApiObject.getVTableNumber(sysObj, OBJECT_SubSystemId, OBJECT_TableId);
	}
	// DEFININING ALL ATTRIBUTES
	public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public static final String ATTRIBUTE_ObjIndex = "ObjIndex";
	public static final String ATTRIBUTE_PortName = "PortName";
	public static final String ATTRIBUTE_PHYStatusMsk = "PHYStatusMsk";
	public static final String ATTRIBUTE_NegotiatedLinkRate = "NegotiatedLinkRate";
	// DEFAULTS
	public static final String[] DEFAULT_ATTRIBUTES = new String[] { ATTRIBUTE_ControllerIndex
			, ATTRIBUTE_ObjIndex
			};
	// EXPLICIT GETTERS FOR ALL ATTRIBUTES
	public int getControllerIndex(){
		return this.getAttributeInteger(ATTRIBUTE_ControllerIndex);
	}
	public int getObjIndex(){
		return this.getAttributeInteger(ATTRIBUTE_ObjIndex);
	}
	public String getPortName(){
		return this.getAttributeString(ATTRIBUTE_PortName);
	}
	public int getPHYStatusMsk(){
		return this.getAttributeInteger(ATTRIBUTE_PHYStatusMsk);
	}
	public int getNegotiatedLinkRate(){
		return this.getAttributeInteger(ATTRIBUTE_NegotiatedLinkRate);
	}
	// AUTO GENERATE ENUM METHODS 	
	public LSISASLocalPortLinkRateEnum getNegotiatedLinkRateEnum(){ 
		// Maps the raw integer from getNegotiatedLinkRate through the enum's getEnum lookup.
		return LSISASLocalPortLinkRateEnum.getEnum(this.getNegotiatedLinkRate()); 
	} 	
	public static LSISASLocalPortObject get(SystemObject sysObj, int controllerIndex , int objIndex  ,String[] attributes){
		// Key values go into an untyped list in ControllerIndex, then ObjIndex order through
		// addScApiAttr; getGeneric receives them with the names of the attributes to load.
		ArrayList collAttr = new ArrayList();
		ScApiObject.addScApiAttr(collAttr, ATTRIBUTE_ControllerIndex ,controllerIndex);
		ScApiObject.addScApiAttr(collAttr, ATTRIBUTE_ObjIndex ,objIndex);
		return (LSISASLocalPortObject)ScApiObject.getGeneric(LSISASLocalPortObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,  sysObj,collAttr,attributes);
	}
	public static ArrayList<LSISASLocalPortObject> getBulk(SystemObject sysObj ,String[] attributes){
		// Passes null for the filter collection, so only the three-argument overload reaches
		// getbulkGeneric.
		return LSISASLocalPortObject.getBulk(sysObj ,attributes,null);
	}

	public static ArrayList<LSISASLocalPortObject> getBulk(SystemObject sysObj ,String[] attributes ,ArrayList<XMLFilter> filterCollection){
		return (ArrayList<LSISASLocalPortObject>)ScApiObject.getbulkGeneric(LSISASLocalPortObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,sysObj,attributes,filterCollection);
	}

}

/*
 * Models one disk class record as an ScApiObject, identified by its single Index key. The static
 * get, getBulk and getBulkIntoHash calls each hand this class's type, null subtype and XML key
 * "DiskClass" to the shared generic fetchers in ScApiObject and cast the result back to
 * DiskClassObject. The instance getters then read Index, Name and Value from the fetched
 * attributes.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class DiskClassObject extends ScApiObject {
	
	protected static final String	OBJECT_TYPE		= "DISKCLASS";
	protected static final String	OBJECT_SUBTYPE	= null;
	protected static final String	OBJECT_XML_KEY	= "DiskClass";
	/**
	 * Subsystem 13 and table 7 go together to getVTableNumber in getVTable; the folder and disk
	 * classes share subsystem 13 but use other table ids.
	 */
	protected static final int		OBJECT_SubSystemId	= 13;
	protected static final int		OBJECT_TableId	= 7;
	
	//Attribute Names
	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_Name = "Name";
	public static final String ATTRIBUTE_Value = "Value";
	
	
	/**
	* @See {@link ScApiObject#getObjectType()}
	*/
	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}
	/**
	* @See {@link ScApiObject#getObjectSubtype()}
	*/
	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}
	/**
	* @See {@link ScApiObject#getKeyAttributes()}
	*/
	@Override
	protected ArrayList<String> getKeyAttributes() {
		// Index is the only key attribute, and it is the same one that get builds its lookup key
		// from.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Index);
		return keys;
	}
	
	public static long getVTable(SystemObject sysObj){
		return getVTableNumber(sysObj, OBJECT_SubSystemId, OBJECT_TableId);
	}

	public int getIndex() {return getAttributeInteger(ATTRIBUTE_Index);}
	public String getName() {return getAttributeString(ATTRIBUTE_Name);}
	public int getValue() {return getAttributeInteger(ATTRIBUTE_Value);}
	
	
	//Static Get Calls
	public static DiskClassObject get(SystemObject sysObj,int Index, String[] selectClause) {
		// A single-entry key list holding the requested Index; selectClause passes through
		// unchanged to getGeneric.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, ATTRIBUTE_Index, Index);
		return (DiskClassObject)getGeneric(DiskClassObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObj, keys, selectClause);
	}
	public static ArrayList<DiskClassObject> getBulk(SystemObject sysObj, String[] selectClause){
		// Forwards to the three-argument overload with a null filter list.
		return getBulk(sysObj, selectClause, null);
	}
	@SuppressWarnings("unchecked")
	public static ArrayList<DiskClassObject> getBulk(SystemObject sysObj, String[] selectClause, ArrayList<XMLFilter> filters) {
		return (ArrayList<DiskClassObject>) getbulkGeneric(DiskClassObject.class, OBJECT_TYPE,  OBJECT_SUBTYPE,  OBJECT_XML_KEY, sysObj, selectClause, filters);
	}
	@SuppressWarnings("unchecked")
	public static HashMap<Integer, DiskClassObject> getBulkIntoHash(SystemObject sysObj, String[] selectClause){
		// ATTRIBUTE_Index is handed over as the map key attribute, matching the Integer key type,
		// and the filter list is always null here.
		return (HashMap<Integer, DiskClassObject>) getbulkIntHashGeneric(DiskClassObject.class, OBJECT_TYPE,  OBJECT_SUBTYPE,  OBJECT_XML_KEY, ATTRIBUTE_Index, sysObj, selectClause, null);
	}
	
	
}

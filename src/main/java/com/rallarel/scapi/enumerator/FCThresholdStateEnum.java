package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class FCThresholdStateEnum extends CompObjectBaseEnum {
	
	
	/**
	 * Must stay above the constants at the bottom so each constructor finds the list already
	 * created.
	 */
	protected static final Collection<FCThresholdStateEnum> _allEnums = new ArrayList<FCThresholdStateEnum>();
	
	protected FCThresholdStateEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}
	/**
	 * Imports an enum by looking at it numeric assigned value (like it server side object value) 
	 * 
	 * @param value
	 * @return the matching enum, or null
	 */
	public static FCThresholdStateEnum getEnum(int value){
		for(FCThresholdStateEnum fctse : _allEnums){
			if(fctse.getValue()==value) return fctse;
		}
		return null;
	}
	/**
	 * Imports an enum by looking at it String description assigned value (like it server side object description) 
	 * 
	 * @param description
	 * @param caseSensitive
	 * @return the matching enum, or null
	 */
	public static FCThresholdStateEnum getEnum(String description,boolean caseSensitive){
		for(FCThresholdStateEnum fctse : _allEnums){
			if(caseSensitive){
				if(fctse.getDescription().equals(description))return fctse;
			}else{
				if(fctse.getDescription().equalsIgnoreCase(description))return fctse;
			}
		}
		// A null or unmatched description returns null.
		return null;
	}
	/**
	 * Wraps the getEnum(String desc,bool iscasesen) function 
	 * 
	 * @param description
	 * @return the matching enum, or null
	 */
	public static FCThresholdStateEnum getEnum(String description){
		return FCThresholdStateEnum.getEnum(description,false);
	}
	/**
	 * Public iterator of all the Fibre Channel threshold state enums
	 * 
	 * @return iterator of type <FCThresholdStateEnum>
	 */
	public static Iterator<FCThresholdStateEnum> getIterator(){
		// Walks the live list in declaration order. Removing through it changes what later lookups
		// and getCount see.
		return _allEnums.iterator();
	}
	/**
	 * Number of enums represented by this set (see getIterator method)
	 */
	public static int getCount(){
		return _allEnums.size();
	}
	
	/**
	 * compareTo orders by value, so Critical(4) ranks above Warning(3) and Normal(2), and
	 * NoResp(5) sorts above Critical.
	 */
	public static final FCThresholdStateEnum Unknown = new FCThresholdStateEnum(0,"Unknown");
	public static final FCThresholdStateEnum NotSupp = new FCThresholdStateEnum(1,"NotSupp");
	public static final FCThresholdStateEnum Normal = new FCThresholdStateEnum(2,"Normal");
	public static final FCThresholdStateEnum Warning = new FCThresholdStateEnum(3,"Warning");
	public static final FCThresholdStateEnum Critical = new FCThresholdStateEnum(4,"Critical");
	public static final FCThresholdStateEnum NoResp = new FCThresholdStateEnum(5,"NoResp");
}

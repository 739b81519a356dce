/*
 * Four priority constants, Low through HoldIO with values 1 to 4, add themselves to a shared
 * static list on construction; lookups by value or description walk that list in declaration order
 * and return null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CMMPriorityEnum extends CompObjectBaseEnum {
	
	protected CMMPriorityEnum(int value,String description){
		super(value,description);
		_allEnums.add(this);
	}

	/**
	 * Must precede the constants, since static initializers run in textual order and the
	 * constructor adds to this list.
	 */
	protected static final Collection<CMMPriorityEnum> _allEnums = new ArrayList<CMMPriorityEnum>();

	public static final CMMPriorityEnum Low = new CMMPriorityEnum(1,"Low");
	public static final CMMPriorityEnum Medium = new CMMPriorityEnum(2,"Medium");
	public static final CMMPriorityEnum High = new CMMPriorityEnum(3,"High");
	public static final CMMPriorityEnum HoldIO = new CMMPriorityEnum(4,"HoldIO");
	
	public static CMMPriorityEnum getEnum(int value){
		for(CMMPriorityEnum cmmpe : _allEnums){
			if(cmmpe.getValue()==value) return cmmpe; 
		}
		return null;
	}
	public static CMMPriorityEnum getEnum(String description,boolean caseSensitive){
		for(CMMPriorityEnum cmmpe : _allEnums){
			if(caseSensitive){
				if(cmmpe.getDescription().equals(description))return cmmpe;
			} else {
				if(cmmpe.getDescription().equalsIgnoreCase(description)) return cmmpe;
				}
			}
		return null;
	}
	
	/**
	 * Case-insensitive by default, so "high" or "HIGH" both yield High.
	 */
	public static CMMPriorityEnum getEnum(String description){
		return CMMPriorityEnum.getEnum(description,false);
	}
	
	public static Iterator<CMMPriorityEnum> getIterator(){
		return _allEnums.iterator();
	}
	
	public static int getCount(){
		return _allEnums.size();
	}
}

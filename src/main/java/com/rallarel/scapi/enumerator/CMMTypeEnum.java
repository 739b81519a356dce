/*
 * Four type constants, Unknown, Copy, Mirror and Swap with values 0 to 3, register in a shared
 * static list as they are built; lookups scan it in declaration order and return null on a miss,
 * even though an Unknown constant exists.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CMMTypeEnum extends CompObjectBaseEnum {
	
	protected CMMTypeEnum(int value,String description){
		super(value,description);
		_allEnums.add(this);
	}

	/**
	 * Kept above the constants so it is already initialized when their constructors add to it.
	 */
	protected static final Collection<CMMTypeEnum> _allEnums = new ArrayList<CMMTypeEnum>();

	public static final CMMTypeEnum Unknown = new CMMTypeEnum(0,"Unknown");
	public static final CMMTypeEnum Copy = new CMMTypeEnum(1,"Copy");
	public static final CMMTypeEnum Mirror = new CMMTypeEnum(2,"Mirror");
	public static final CMMTypeEnum Swap = new CMMTypeEnum(3,"Swap");
	
	public static CMMTypeEnum getEnum(int value){
		for(CMMTypeEnum cmmte : _allEnums){
			if(cmmte.getValue()==value) return cmmte; 
		}
		return null;
	}
	public static CMMTypeEnum getEnum(String description,boolean caseSensitive){
		for(CMMTypeEnum cmmte : _allEnums){
			if(caseSensitive){
				if(cmmte.getDescription().equals(description)) return cmmte;
			}else{
				if(cmmte.getDescription().equalsIgnoreCase(description)) return cmmte;
			}
		}
		return null;
	}
	/**
	 * Case-insensitive, so "mirror" yields Mirror.
	 */
	public static CMMTypeEnum getEnum(String description){
		return CMMTypeEnum.getEnum(description, false);
	}
	public static Iterator<CMMTypeEnum> getIterator(){
		return _allEnums.iterator();
	}
	public static int getCount(){
		return _allEnums.size();
	}
}

/*
 * Three constants, CHA1 to CHA3 with values 1 to 3, register themselves in a shared static list as
 * they are built, and the static lookups scan that list in declaration order, returning null when
 * nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CHATypeEnum extends CompObjectBaseEnum {
	
	protected CHATypeEnum(int value,String description){
		super(value,description);
		_allEnums.add(this);
	}

	/**
	 * Declared before the constants because static fields initialize top to bottom; placed below
	 * them it would still be null when the constructor adds to it.
	 */
	protected static final Collection<CHATypeEnum> _allEnums = new ArrayList<CHATypeEnum>();
	
	public static final CHATypeEnum CHA1 = new CHATypeEnum(1,"CHA1");
	public static final CHATypeEnum CHA2 = new CHATypeEnum(2,"CHA2");
	public static final CHATypeEnum CHA3 = new CHATypeEnum(3,"CHA3");
	
	public static CHATypeEnum getEnum(int value){
		for(CHATypeEnum chate : _allEnums){
			if(chate.getValue()==value) return chate; 
		}
		return null;
	}
	public static CHATypeEnum getEnum(String description,boolean caseSensitive){
		for(CHATypeEnum chate : _allEnums){
			if(caseSensitive){
				if(chate.getDescription().equals(description)) return chate;
			}else{
				if(chate.getDescription().equalsIgnoreCase(description)) return chate;
			}
		}
		return null;
	}
	public static CHATypeEnum getEnum(String description){
		return CHATypeEnum.getEnum(description, false);
	}
	public static Iterator<CHATypeEnum> getIterator(){
		return _allEnums.iterator();
	}
	public static int getCount(){
		return _allEnums.size();
	}
}

/*
 * Defines the RAID operation-mode constants Down, Normal and Degraded as shared instances of a
 * CompObjectBaseEnum subclass, valued 1 to 3. Each constructor call adds the new instance to a
 * static list. The lookup methods scan that list in declaration order, matching either the integer
 * value or the description text, and return null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Enumeration object for the "Operation Mode" of the RAID.
 * 
 */
public class RaidOperModeEnum extends CompObjectBaseEnum {

	/**
	 * This list must stay declared above the constants: static fields initialize in textual order,
	 * so the list has to exist before the constructors below append to it.
	 */
	protected static final Collection<RaidOperModeEnum>		_allEnums = new ArrayList<RaidOperModeEnum>();
	public static final RaidOperModeEnum					Down = new RaidOperModeEnum(1, "Down");
	public static final RaidOperModeEnum					Normal = new RaidOperModeEnum(2, "Normal");
	public static final RaidOperModeEnum					Degraded = new RaidOperModeEnum(3, "Degraded");
	
	protected RaidOperModeEnum(int value, String name) {
		super(value,name);
		_allEnums.add(this);
	}
	
	/**
	 * Walks the list and returns the first constant whose getValue() equals the argument; 3 yields
	 * Degraded, while 0 matches nothing and yields null.
	 */
	public static RaidOperModeEnum getEnum(int value) {
		for (Iterator<RaidOperModeEnum> ri = getIterator(); ri.hasNext();) {
			RaidOperModeEnum rome = (RaidOperModeEnum) ri.next();
			if (rome.getValue() == value) return rome;
		}
		return null;
	}
	
	public static RaidOperModeEnum getEnum(String name, boolean strict) {
		for (Iterator<RaidOperModeEnum> ri = getIterator(); ri.hasNext();) {
			RaidOperModeEnum rome = (RaidOperModeEnum) ri.next();
			if (strict) {
				if (rome.getDescription().equals(name)) return rome;
			} else {
				if (rome.getDescription().equalsIgnoreCase(name)) return rome;
			}
		}
		return null;
	}
	
	public static RaidOperModeEnum getEnum(String name) {
		return getEnum(name, false);
	}
	
	public static Iterator<RaidOperModeEnum> getIterator() { return _allEnums.iterator(); }
	
	public static int getCount() { return _allEnums.size(); }
	
}

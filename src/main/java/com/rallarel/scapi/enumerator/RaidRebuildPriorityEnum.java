/*
 * Holds the four rebuild-priority constants Low, Medium, High and HoldIO, valued 1 to 4, which the
 * constructor adds to a static list in declaration order. Callers turn an integer or a description
 * string back into the shared instance through getEnum, walk every constant through getIterator,
 * or call getCount, which reports 4 once the class is initialized.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Enumeration object for the Priority of the RAID Rebuild.
 * 
 */
public class RaidRebuildPriorityEnum extends CompObjectBaseEnum {

	protected static final Collection<RaidRebuildPriorityEnum>		_allEnums = new ArrayList<RaidRebuildPriorityEnum>();
	public static final RaidRebuildPriorityEnum						Low = new RaidRebuildPriorityEnum(1, "Low");
	public static final RaidRebuildPriorityEnum						Medium = new RaidRebuildPriorityEnum(2, "Medium");
	public static final RaidRebuildPriorityEnum						High = new RaidRebuildPriorityEnum(3, "High");
	public static final RaidRebuildPriorityEnum						HoldIO = new RaidRebuildPriorityEnum(4, "HoldIO");
	
	protected RaidRebuildPriorityEnum(int value, String name) {
		super(value,name);
		_allEnums.add(this);
	}
	
	/**
	 * Linear scan that returns the first constant whose getValue() equals the argument; for
	 * example 4 gives HoldIO, while 0 or 5 falls through and yields null.
	 */
	public static RaidRebuildPriorityEnum getEnum(int value) {
		for (Iterator<RaidRebuildPriorityEnum> ri = getIterator(); ri.hasNext();) {
			RaidRebuildPriorityEnum rrpe = (RaidRebuildPriorityEnum) ri.next();
			if (rrpe.getValue() == value) return rrpe;
		}
		return null;
	}
	
	public static RaidRebuildPriorityEnum getEnum(String name, boolean strict) {
		for (Iterator<RaidRebuildPriorityEnum> ri = getIterator(); ri.hasNext();) {
			RaidRebuildPriorityEnum rrpe = (RaidRebuildPriorityEnum) ri.next();
			if (strict) {
				if (rrpe.getDescription().equals(name)) return rrpe;
			} else {
				if (rrpe.getDescription().equalsIgnoreCase(name)) return rrpe;
			}
		}
		return null;
	}
	
	public static RaidRebuildPriorityEnum getEnum(String name) {
		return getEnum(name, false);
	}
	
	public static Iterator<RaidRebuildPriorityEnum> getIterator() { return _allEnums.iterator(); }
	
	public static int getCount() { return _allEnums.size(); }
}

/*
 * Defines the priority of RAID scrubbing as Low, Medium, High and HoldIO, numbered 1 to 4, stored
 * as shared instances in a static list that fills as each constant is constructed. Lookups walk
 * that list in declaration order and return the first match, or null when none matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Enumeration object for the Priority of the RAID Scrub.
 * 
 */
public class RaidScrubPriorityEnum extends CompObjectBaseEnum {

	protected static final Collection<RaidScrubPriorityEnum>		_allEnums = new ArrayList<RaidScrubPriorityEnum>();
	public static final RaidScrubPriorityEnum						Low = new RaidScrubPriorityEnum(1, "Low");
	public static final RaidScrubPriorityEnum						Medium = new RaidScrubPriorityEnum(2, "Medium");
	public static final RaidScrubPriorityEnum						High = new RaidScrubPriorityEnum(3, "High");
	public static final RaidScrubPriorityEnum						HoldIO = new RaidScrubPriorityEnum(4, "HoldIO");
	
	/**
	 * Protected, so only this class, its package and subclasses can create instances; any such
	 * construction also adds to _allEnums and raises getCount above 4.
	 */
	protected RaidScrubPriorityEnum(int value, String name) {
		super(value,name);
		_allEnums.add(this);
	}
	
	public static RaidScrubPriorityEnum getEnum(int value) {
		for (Iterator<RaidScrubPriorityEnum> ri = getIterator(); ri.hasNext();) {
			RaidScrubPriorityEnum rspe = (RaidScrubPriorityEnum) ri.next();
			if (rspe.getValue() == value) return rspe;
		}
		return null;
	}
	
	public static RaidScrubPriorityEnum getEnum(String name, boolean strict) {
		for (Iterator<RaidScrubPriorityEnum> ri = getIterator(); ri.hasNext();) {
			RaidScrubPriorityEnum rspe = (RaidScrubPriorityEnum) ri.next();
			if (strict) {
				if (rspe.getDescription().equals(name)) return rspe;
			} else {
				if (rspe.getDescription().equalsIgnoreCase(name)) return rspe;
			}
		}
		return null;
	}
	
	public static RaidScrubPriorityEnum getEnum(String name) {
		return getEnum(name, false);
	}
	
	public static Iterator<RaidScrubPriorityEnum> getIterator() { return _allEnums.iterator(); }
	
	public static int getCount() { return _allEnums.size(); }
}

/*
 * Models the stages of a RAID rebuild as eight constants valued 0 through 7, from NotYetStarted to
 * Finished, each added to a static registry by its constructor. The getEnum overloads search that
 * registry by number or by description, and the single-argument string form delegates to the
 * case-insensitive search. getIterator and getCount expose the registry itself.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Enumeration object for the state the Raid is in in terms of Rebuild Progress.
 * 
 */
public class RaidRebuildProgressStateEnum extends CompObjectBaseEnum {

	/**
	 * Declared ahead of the constants because static initializers run top to bottom; placed after
	 * them, the list would still be null when each constructor tries to add to it, and class
	 * initialization would fail.
	 */
	protected static final Collection<RaidRebuildProgressStateEnum>		_allEnums = new ArrayList<RaidRebuildProgressStateEnum>();
	public static final RaidRebuildProgressStateEnum					NotYetStarted = new RaidRebuildProgressStateEnum(0, "NotYetStarted");
	public static final RaidRebuildProgressStateEnum					ReplacingExtent = new RaidRebuildProgressStateEnum(1, "ReplacingExtent");
	public static final RaidRebuildProgressStateEnum					WaitingForResources = new RaidRebuildProgressStateEnum(2, "WaitingForResources");
	public static final RaidRebuildProgressStateEnum					Rebuilding = new RaidRebuildProgressStateEnum(3, "Rebuilding");
	public static final RaidRebuildProgressStateEnum					PausedDuringRebuild = new RaidRebuildProgressStateEnum(4, "PausedDuringRebuild");
	public static final RaidRebuildProgressStateEnum					RaidUnavailable = new RaidRebuildProgressStateEnum(5, "RaidUnavailable");
	public static final RaidRebuildProgressStateEnum					CleaningUp = new RaidRebuildProgressStateEnum(6, "CleaningUp");
	public static final RaidRebuildProgressStateEnum					Finished = new RaidRebuildProgressStateEnum(7, "Finished");

	protected RaidRebuildProgressStateEnum(int value, String name) {
		super(value,name);
		_allEnums.add(this);
	}
	
	public static RaidRebuildProgressStateEnum getEnum(int value) {
		for (Iterator<RaidRebuildProgressStateEnum> ri = getIterator(); ri.hasNext();) {
			RaidRebuildProgressStateEnum rrpse = (RaidRebuildProgressStateEnum) ri.next();
			if (rrpse.getValue() == value) return rrpse;
		}
		return null;
	}
	
	/**
	 * With strict true the description must match exactly through equals; otherwise
	 * equalsIgnoreCase is used. A null name matches neither String method, so the loop ends and
	 * null is returned instead of an exception.
	 */
	public static RaidRebuildProgressStateEnum getEnum(String name, boolean strict) {
		for (Iterator<RaidRebuildProgressStateEnum> ri = getIterator(); ri.hasNext();) {
			RaidRebuildProgressStateEnum rrpse = (RaidRebuildProgressStateEnum) ri.next();
			if (strict) {
				if (rrpse.getDescription().equals(name)) return rrpse;
			} else {
				if (rrpse.getDescription().equalsIgnoreCase(name)) return rrpse;
			}
		}
		return null;
	}
	
	public static RaidRebuildProgressStateEnum getEnum(String name) {
		return getEnum(name, false);
	}
	
	public static Iterator<RaidRebuildProgressStateEnum> getIterator() { return _allEnums.iterator(); }
	
	public static int getCount() { return _allEnums.size(); }	

}

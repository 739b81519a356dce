package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Enumeration object for the Code that states why a RAID needs to be Rebuilt.
 * 
 */
public class RaidRebuildCauseCodeEnum extends CompObjectBaseEnum {

	/**
	 * Declared before the constants on purpose. Each constructor call appends to this list, which
	 * would still be null if it were declared later.
	 */
	protected static final Collection<RaidRebuildCauseCodeEnum>		_allEnums = new ArrayList<RaidRebuildCauseCodeEnum>();
	public static final RaidRebuildCauseCodeEnum					Unknown = new RaidRebuildCauseCodeEnum(0, "Unknown");// Unknown Rebuild Cause.
	public static final RaidRebuildCauseCodeEnum					DeviceUnreachable = new RaidRebuildCauseCodeEnum(1, "DeviceUnreachable");//Indicates the Disk has become unreachable.
	public static final RaidRebuildCauseCodeEnum					StaleData = new RaidRebuildCauseCodeEnum(2, "StaleData");//Indicates the Data is out of date.
	public static final RaidRebuildCauseCodeEnum					UserInitiated = new RaidRebuildCauseCodeEnum(3, "UserInitiated");//Indicates an administrator initiated the Rebuild.
	public static final RaidRebuildCauseCodeEnum					PredictedFailure = new RaidRebuildCauseCodeEnum(4, "PredictedFailure");//Indicates the Disk has predicted failure status from the drive.
	public static final RaidRebuildCauseCodeEnum					PartiallyRebuilt = new RaidRebuildCauseCodeEnum(5, "PartiallyRebuilt");//Indicates the RAID was left partially rebuilt.
	public static final RaidRebuildCauseCodeEnum					ScrubReadError = new RaidRebuildCauseCodeEnum(6, "ScrubReadError");//When scrubbing the RAID, there was a read error on the disk.
	public static final RaidRebuildCauseCodeEnum					ScrubWriteError = new RaidRebuildCauseCodeEnum(7, "ScrubWriteError");//When scrubbing the RAID, there was a write error on the disk.
	
	protected RaidRebuildCauseCodeEnum(int value, String name) {
		super(value,name);
		_allEnums.add(this);
	}
	
	/**
	 * Linear scan in registration order, where the first constant with a matching value wins. An
	 * unmatched code yields null, not Unknown.
	 */
	public static RaidRebuildCauseCodeEnum getEnum(int value) {
		for (Iterator<RaidRebuildCauseCodeEnum> ri = getIterator(); ri.hasNext();) {
			RaidRebuildCauseCodeEnum rrcce = (RaidRebuildCauseCodeEnum) ri.next();
			if (rrcce.getValue() == value) return rrcce;
		}
		return null;
	}
	
	/**
	 * Strict compares getDescription() exactly; otherwise case is ignored. A null name matches
	 * nothing and returns null.
	 */
	public static RaidRebuildCauseCodeEnum getEnum(String name, boolean strict) {
		for (Iterator<RaidRebuildCauseCodeEnum> ri = getIterator(); ri.hasNext();) {
			RaidRebuildCauseCodeEnum rrcce = (RaidRebuildCauseCodeEnum) ri.next();
			if (strict) {
				if (rrcce.getDescription().equals(name)) return rrcce;
			} else {
				if (rrcce.getDescription().equalsIgnoreCase(name)) return rrcce;
			}
		}
		return null;
	}
	
	/**
	 * Defaults to the case-insensitive match, so a name differing only in case from a description
	 * still finds it.
	 */
	public static RaidRebuildCauseCodeEnum getEnum(String name) {
		return getEnum(name, false);
	}
	
	public static Iterator<RaidRebuildCauseCodeEnum> getIterator() { return _allEnums.iterator(); }
	
	public static int getCount() { return _allEnums.size(); }
}

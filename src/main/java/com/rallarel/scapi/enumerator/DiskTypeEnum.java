package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DiskTypeEnum extends CompObjectBaseEnum {

	protected static final Collection<DiskTypeEnum> _allEnums = new ArrayList<DiskTypeEnum>();

	protected DiskTypeEnum(int i, String s) {
		super(i, s);
		_allEnums.add(this);
	}

	/**
	 * These are compile-time constants, so they can serve as case labels, e.g. switch
	 * (type.getValue()) { case VALUE_Real: ... }. Their position relative to _allEnums does not
	 * matter.
	 */
	public static final int VALUE_Unknown = 0;
	public static final int VALUE_Real = 1;
	public static final int VALUE_Remote = 2;

	public static final String DESCRIPTION_Unknown = "Unknown";
	public static final String DESCRIPTION_Real = "Real";
	public static final String DESCRIPTION_Remote = "Remote";

	/**
	 * Built from the constants above so the published values and the instances stay in step.
	 */
	public static final DiskTypeEnum Unknown = new DiskTypeEnum(VALUE_Unknown, DESCRIPTION_Unknown);
	public static final DiskTypeEnum Real = new DiskTypeEnum(VALUE_Real, DESCRIPTION_Real);
	public static final DiskTypeEnum Remote = new DiskTypeEnum(VALUE_Remote, DESCRIPTION_Remote);
	
	
	
	/**
	 * Imports an enum by looking at it numeric assigned value (like it server
	 * side object value)
	 * 
	 * @param value
	 * @return the matching enum, or null
	 */
	public static DiskTypeEnum getEnum(int value) {
		Iterator<DiskTypeEnum> i = DiskTypeEnum.getIterator();
		DiskTypeEnum dte;
		while (i.hasNext()) {
			dte = i.next();
			if (dte.getValue() == value) return dte;
		}
		// Values outside 0..2 return null, not Unknown.
		return null;
	}

	/**
	 * Imports an enum by looking at it String description assigned value (like
	 * it server side object description)
	 * 
	 * @param description
	 * @param caseSensitive
	 * @return the matching enum, or null
	 */
	public static DiskTypeEnum getEnum(String description, boolean caseSensitive) {
		Iterator<DiskTypeEnum> i = DiskTypeEnum.getIterator();
		DiskTypeEnum dte;
		while (i.hasNext()) {
			dte = i.next();
			if (caseSensitive) {
				if (dte.getDescription().equals(description)) return dte;
			} else {
				if (dte.getDescription().equalsIgnoreCase(description)) return dte;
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
	public static DiskTypeEnum getEnum(String description) {
		return DiskTypeEnum.getEnum(description, false);
	}

	/**
	 * Public iterator of all the disk type enums
	 * 
	 * @return iterator of type <DiskTypeEnum>
	 */
	public static Iterator<DiskTypeEnum> getIterator() {
		return _allEnums.iterator();
	}

	/**
	 * Number of enums represented by this set (see getIterator method)
	 */
	public static int getCount() {
		return _allEnums.size();
	}
}

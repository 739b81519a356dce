package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DiskAllocationTypeEnum extends CompObjectBaseEnum {

	/**
	 * Static fields initialise in textual order, so this list exists before the constants at the
	 * bottom add to it. Where the methods sit does not affect that order.
	 */
	protected static final Collection<DiskAllocationTypeEnum> _allEnums = new ArrayList<DiskAllocationTypeEnum>();

	protected DiskAllocationTypeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Imports an enum by looking at it numeric assigned value (like it server side object value) 
	 * 
	 * @param value
	 * @return the matching enum, or null
	 */
	public static DiskAllocationTypeEnum getEnum(int value) {
		for (DiskAllocationTypeEnum date : _allEnums) {
			if (date.getValue() == value)
				return date;
		}
		// Values outside 0..3 return null.
		return null;
	}

	/**
	 * Imports an enum by looking at it String description assigned value (like it server side object description) 
	 * 
	 * @param description
	 * @param caseSensitive
	 * @return the matching enum, or null
	 */
	public static DiskAllocationTypeEnum getEnum(String description, boolean caseSensitive) {
		for (DiskAllocationTypeEnum date : _allEnums) {
			if (caseSensitive) {
				if (date.getDescription().equals(description))
					return date;
			} else {
				if (date.getDescription().equalsIgnoreCase(description))
					return date;
			}
		}
		return null;
	}
	
	/**
	 * Wraps the getEnum(String desc,bool iscasesen) function 
	 * 
	 * @param description
	 * @return the matching enum, or null
	 */
	public static DiskAllocationTypeEnum getEnum(String description) {
		return DiskAllocationTypeEnum.getEnum(description, false);
	}
	
	/**
	 * Public iterator of all the disk allocation type enums
	 * 
	 * @return iterator of type <DiskAllocationTypeEnum>
	 */
	public static Iterator<DiskAllocationTypeEnum> getIterator() {
		return _allEnums.iterator();
	}
	
	/**
	 * Number of enums represented by this set (see getIterator method)
	 */
	public static int getCount() {
		return _allEnums.size();
	}

	public static final DiskAllocationTypeEnum Free = new DiskAllocationTypeEnum(0, "Free");
	public static final DiskAllocationTypeEnum UserData = new DiskAllocationTypeEnum(1, "UserData");
	/**
	 * Inside this class the simple name System means this field, not java.lang.System. System.out
	 * would not compile here; write java.lang.System instead.
	 */
	public static final DiskAllocationTypeEnum System = new DiskAllocationTypeEnum(2, "System");
	public static final DiskAllocationTypeEnum Bad = new DiskAllocationTypeEnum(3, "Bad");

}

/*
 * Maps the codes 1 to 5 to page pool class threshold states, registering each instance in a static
 * list as the class initializes. getEnum searches that list by code or description and returns
 * null on a miss; Unknown is an ordinary member with code 5 and is not used as a fallback.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class PagepoolClassThresholdStateEnum extends CompObjectBaseEnum {
	protected static final Collection<PagepoolClassThresholdStateEnum> _allEnums = new ArrayList<PagepoolClassThresholdStateEnum>();

	public static final PagepoolClassThresholdStateEnum Normal = new PagepoolClassThresholdStateEnum(1,"Normal");
	public static final PagepoolClassThresholdStateEnum Headroom = new PagepoolClassThresholdStateEnum(2,"Headroom");
	public static final PagepoolClassThresholdStateEnum Remove = new PagepoolClassThresholdStateEnum(3,"Remove");
	public static final PagepoolClassThresholdStateEnum Remove2 = new PagepoolClassThresholdStateEnum(4,"Remove2");
	public static final PagepoolClassThresholdStateEnum Unknown = new PagepoolClassThresholdStateEnum(5,"Unknown");

	protected PagepoolClassThresholdStateEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Example: getEnum(3) returns Remove and getEnum(4) returns Remove2, while getEnum(6) returns
	 * null rather than Unknown, so callers must check for null.
	 */
	public static PagepoolClassThresholdStateEnum getEnum(int value) {
		Iterator<PagepoolClassThresholdStateEnum> iterator = PagepoolClassThresholdStateEnum.getIterator();
		while(iterator.hasNext()) {
			PagepoolClassThresholdStateEnum pctse = iterator.next();
			if(pctse.getValue()==value) return pctse;
		}
		return null;
	}

	public static PagepoolClassThresholdStateEnum getEnum(String description, boolean exact) {
		Iterator<PagepoolClassThresholdStateEnum> iterator = PagepoolClassThresholdStateEnum.getIterator();
		while(iterator.hasNext()) {
			PagepoolClassThresholdStateEnum pctse = iterator.next();
			if(exact) {
				if(pctse.getDescription().equals(description)) return pctse;
			} else {
				if(pctse.getDescription().equalsIgnoreCase(description)) return pctse;
			}
		}
		return null;
	}

	/**
	 * Case-insensitive by default: getEnum("headroom") returns Headroom.
	 */
	public static PagepoolClassThresholdStateEnum getEnum(String description) {
		return getEnum(description, false);
	}

	/**
	 * The iterator walks the registry list itself in declaration order, Normal through Unknown.
	 */
	public static Iterator<PagepoolClassThresholdStateEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

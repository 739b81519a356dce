/*
 * Defines six category constants, each an int code from 1 to 6 with a matching name, collected
 * into a static list by their constructor. Lookup methods scan that list in declaration order and
 * return the first match or null. They return the base type, so callers cast to AlertCategoryEnum.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Categories for alerts
 */
public class AlertCategoryEnum extends CompObjectBaseEnum {
	/**
	 * Declared ahead of the constants because each constructor appends to it while the class
	 * initializes.
	 */
	protected static final Collection<AlertCategoryEnum> _allEnums = new ArrayList<AlertCategoryEnum>();

	public static final AlertCategoryEnum Unknown = new AlertCategoryEnum(1, "Unknown");
	public static final AlertCategoryEnum Storage = new AlertCategoryEnum(2, "Storage");
	public static final AlertCategoryEnum Disk = new AlertCategoryEnum(3, "Disk");
	public static final AlertCategoryEnum System = new AlertCategoryEnum(4, "System");
	public static final AlertCategoryEnum Connectivity = new AlertCategoryEnum(5, "Connectivity");
	public static final AlertCategoryEnum Hardware = new AlertCategoryEnum(6, "Hardware");

	protected AlertCategoryEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Codes start at 1, so getEnum(0) returns null.
	 */
	public static CompObjectBaseEnum getEnum(int value) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			AlertCategoryEnum ace = (AlertCategoryEnum) iterator.next();
			if (ace.getValue() == value) {
				return ace;
			}
		}

		return null;
	}

	/**
	 * A null description matches nothing and yields null.
	 */
	public static CompObjectBaseEnum getEnum(String description, boolean caseSensitive) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			AlertCategoryEnum ace = (AlertCategoryEnum) iterator.next();

			if (caseSensitive) {
				if (ace.getDescription().equals(description)) {
					return ace;
				}
			} else {
				if (ace.getDescription().equalsIgnoreCase(description)) {
					return ace;
				}
			}
		}

		return null;
	}

	public static CompObjectBaseEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<AlertCategoryEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

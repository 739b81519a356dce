/*
 * Defines two constants, False coded 0 and True coded 1, registered in a static list by the
 * constructor, with lookups by code or name that return the matching constant or null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BooleanEnum extends CompObjectBaseEnum {
	/**
	 * Must precede False and True, which add themselves here during class initialization.
	 */
	protected static final Collection<BooleanEnum> _allEnums = new ArrayList<BooleanEnum>();

	public static final BooleanEnum False = new BooleanEnum(0, "False");
	public static final BooleanEnum True = new BooleanEnum(1, "True");

	protected BooleanEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Only 0 and 1 map to a constant, so getEnum(2) returns null rather than True.
	 */
	public static BooleanEnum getEnum(int value) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			BooleanEnum be = (BooleanEnum) iterator.next();
			if (be.getValue() == value) {
				return be;
			}
		}

		return null;
	}

	public static BooleanEnum getEnum(String description, boolean caseSensitive) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			BooleanEnum be = (BooleanEnum) iterator.next();

			if (caseSensitive) {
				if (be.getDescription().equals(description)) {
					return be;
				}
			} else {
				if (be.getDescription().equalsIgnoreCase(description)) {
					return be;
				}
			}
		}

		return null;
	}

	/**
	 * Ignores case, so "TRUE" and "true" both return True.
	 */
	public static BooleanEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<BooleanEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

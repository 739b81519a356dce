/*
 * Defines five type constants with codes 1 to 5, registered in a static list by the constructor,
 * with lookups by code or name that return the first match or null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Type of alert
 */
public class AlertTypeEnum extends CompObjectBaseEnum {
	/**
	 * Must precede the constants, which add themselves to it as they are created.
	 */
	protected static final Collection<AlertTypeEnum> _allEnums = new ArrayList<AlertTypeEnum>();

	public static final AlertTypeEnum Alert = new AlertTypeEnum(1, "Alert");
	public static final AlertTypeEnum Indication = new AlertTypeEnum(2, "Indication");
	public static final AlertTypeEnum Maintenance = new AlertTypeEnum(3, "Maintenance");
	public static final AlertTypeEnum CustomerEvent = new AlertTypeEnum(4, "CustomerEvent");
	/**
	 * Its name is "History", not its field name, so getEnum("ClearedEvent") returns null while
	 * getEnum("history") returns this constant.
	 */
	public static final AlertTypeEnum ClearedEvent = new AlertTypeEnum(5, "History");

	protected AlertTypeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	public static CompObjectBaseEnum getEnum(int value) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			AlertTypeEnum ate = (AlertTypeEnum) iterator.next();
			if (ate.getValue() == value) {
				return ate;
			}
		}

		return null;
	}

	/**
	 * Matches against getDescription only, never against the field name.
	 */
	public static CompObjectBaseEnum getEnum(String description, boolean caseSensitive) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			AlertTypeEnum ate = (AlertTypeEnum) iterator.next();

			if (caseSensitive) {
				if (ate.getDescription().equals(description)) {
					return ate;
				}
			} else {
				if (ate.getDescription().equalsIgnoreCase(description)) {
					return ate;
				}
			}
		}

		return null;
	}

	public static CompObjectBaseEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<AlertTypeEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

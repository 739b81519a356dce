/*
 * Defines nine status constants with codes 0 through 8 and names, each added to a static list as
 * it is constructed. Lookups by code or name walk the list in declaration order and return the
 * first match or null, typed as the base class.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class AlertStatusEnum extends CompObjectBaseEnum {
	/**
	 * Placed before the constants so it is non-null when their constructors run during class
	 * initialization.
	 */
	protected static final Collection<AlertStatusEnum> _allEnums = new ArrayList<AlertStatusEnum>();

	public static final AlertStatusEnum Unknown = new AlertStatusEnum(0, "Unknown");
	public static final AlertStatusEnum Okay = new AlertStatusEnum(1, "Okay");
	public static final AlertStatusEnum Degraded = new AlertStatusEnum(2, "Degraded");
	public static final AlertStatusEnum Down = new AlertStatusEnum(3, "Down");
	public static final AlertStatusEnum Informational = new AlertStatusEnum(4, "Informational");
	public static final AlertStatusEnum Critical = new AlertStatusEnum(5, "Critical");
	public static final AlertStatusEnum Complete = new AlertStatusEnum(6, "Complete");
	public static final AlertStatusEnum Emergency = new AlertStatusEnum(7, "Emergency");
	public static final AlertStatusEnum Unavailable = new AlertStatusEnum(8, "Unavailable");

	protected AlertStatusEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Any code outside 0 to 8, such as -1 or 9, returns null.
	 */
	public static CompObjectBaseEnum getEnum(int value) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			AlertStatusEnum ase = (AlertStatusEnum) iterator.next();
			if (ase.getValue() == value) {
				return ase;
			}
		}

		return null;
	}

	public static CompObjectBaseEnum getEnum(String description, boolean caseSensitive) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			AlertStatusEnum ase = (AlertStatusEnum) iterator.next();

			if (caseSensitive) {
				if (ase.getDescription().equals(description)) {
					return ase;
				}
			} else {
				if (ase.getDescription().equalsIgnoreCase(description)) {
					return ase;
				}
			}
		}

		return null;
	}

	/**
	 * Ignores case, so "CRITICAL" returns Critical.
	 */
	public static CompObjectBaseEnum getEnum(String description) {
		return getEnum(description, false);
	}

	/**
	 * Iterates the registry list itself, in declaration order from Unknown to Unavailable.
	 */
	public static Iterator<AlertStatusEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

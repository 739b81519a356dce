/*
 * Defines six user-kind constants with non-contiguous int codes and names, registered in a static
 * list by the constructor. Lookup scans the list in declaration order and yields the first match,
 * or null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class AlertDefinitionUserEnum extends CompObjectBaseEnum {
	/**
	 * Must be initialized before the constants below, whose constructors add to it.
	 */
	protected static final Collection<AlertDefinitionUserEnum> _allEnums = new ArrayList<AlertDefinitionUserEnum>();

	/**
	 * Just a specified user
	 */
	public static final AlertDefinitionUserEnum User = new AlertDefinitionUserEnum(0, "User");
	public static final AlertDefinitionUserEnum VolumeManager = new AlertDefinitionUserEnum(3, "VolumeManager");
	public static final AlertDefinitionUserEnum Admin = new AlertDefinitionUserEnum(5, "Admin");
	/**
	 * Any type of user
	 */
	public static final AlertDefinitionUserEnum Any = new AlertDefinitionUserEnum(8, "Any");
	public static final AlertDefinitionUserEnum Disabled = new AlertDefinitionUserEnum(9, "Disabled");
	public static final AlertDefinitionUserEnum Copilot = new AlertDefinitionUserEnum(15, "Copilot");

	protected AlertDefinitionUserEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Codes have gaps (0, 3, 5, 8, 9, 15), so getEnum(1) or getEnum(4) returns null rather than a
	 * neighbour.
	 */
	public static CompObjectBaseEnum getEnum(int value) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			AlertDefinitionUserEnum adue = (AlertDefinitionUserEnum) iterator.next();
			if (adue.getValue() == value) {
				return adue;
			}
		}

		return null;
	}

	/**
	 * Compares each name with equals or equalsIgnoreCase, so getEnum("admin", true) returns null
	 * while getEnum("admin", false) returns Admin.
	 */
	public static CompObjectBaseEnum getEnum(String description, boolean caseSensitive) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			AlertDefinitionUserEnum adue = (AlertDefinitionUserEnum) iterator.next();
			if (caseSensitive) {
				if (adue.getDescription().equals(description)) {
					return adue;
				}
			} else {
				if (adue.getDescription().equalsIgnoreCase(description)) {
					return adue;
				}
			}
		}

		return null;
	}

	public static CompObjectBaseEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<AlertDefinitionUserEnum> getIterator() {
		return _allEnums.iterator();
	}

	/**
	 * Counts every instance made through the constructor, which is six for the constants here.
	 */
	public static int getCount() {
		return _allEnums.size();
	}
}

/*
 * Defines four administrative status constants with int codes and names, each registered in a
 * static list as it is built, and offers lookup by code or name plus conversion to and from a
 * boolean. Name lookup without a flag ignores case, so "enable" finds Enable.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class AdminStatusEnum extends CompObjectBaseEnum {
	/**
	 * Must stay above the constants, which are created in textual order and each add themselves
	 * here from the constructor.
	 */
	protected static final Collection<AdminStatusEnum> _allEnums = new ArrayList<AdminStatusEnum>();

	public static final int VALUE_ENABLE = 1;
	public static final int VALUE_DISABLE = 2;
	public static final int VALUE_TESTING = 3;
	public static final int VALUE_MARKED_FOR_DELETE = 4;

	public static final String DESCRIPTION_ENABLE = "Enable";
	public static final String DESCRIPTION_DISABLE = "Disable";
	public static final String DESCRIPTION_TESTING = "Testing";
	public static final String DESCRIPTION_MARKED_FOR_DELETE = "MarkedForDelete";

	public static final AdminStatusEnum Enable = new AdminStatusEnum(VALUE_ENABLE, DESCRIPTION_ENABLE);
	public static final AdminStatusEnum Disable = new AdminStatusEnum(VALUE_DISABLE, DESCRIPTION_DISABLE);
	public static final AdminStatusEnum Testing = new AdminStatusEnum(VALUE_TESTING, DESCRIPTION_TESTING);
	public static final AdminStatusEnum MarkedForDelete = new AdminStatusEnum(VALUE_MARKED_FOR_DELETE, DESCRIPTION_MARKED_FOR_DELETE);

	protected AdminStatusEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	public static AdminStatusEnum getEnum(int value) {
		for (AdminStatusEnum ase: _allEnums) {
			if (ase.getValue() == value) {
				return ase;
			}
		}

		return null;
	}

	/**
	 * Scans in declaration order and returns null when nothing matches, including for a null
	 * description.
	 */
	public static AdminStatusEnum getEnum(String description, boolean caseSensitive) {
		for (AdminStatusEnum ase: _allEnums) {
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

	public static AdminStatusEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static int getCount() {
		return _allEnums.size();
	}

	/**
	 * Only Enable yields true; Disable, Testing and MarkedForDelete all yield false, and a null
	 * argument throws NullPointerException.
	 */
	public static boolean toBoolean(AdminStatusEnum ase) {
		return (ase.getValue() == VALUE_ENABLE);
	}

	public boolean toBoolean() {
		return toBoolean(this);
	}

	public static Iterator<AdminStatusEnum> getIterator() {
		return _allEnums.iterator();
	}

	/**
	 * Not the inverse of toBoolean for every constant: Testing gives false, which maps back to
	 * Disable.
	 */
	public static AdminStatusEnum toEnum(boolean value) {
		return value ? Enable : Disable;
	}
}

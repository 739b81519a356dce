/*
 * Defines three fixed folder-type constants, each pairing an int code with a name, and keeps them
 * in a static registry list that every constructor call appends to. Lookups by code or by name
 * scan that list in declaration order and return the first match, or null when none matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ACLGroupMapObjTypeEnum extends CompObjectBaseEnum {
	/**
	 * Declared before the constants so it exists when their constructors run during class
	 * initialization; if it were moved below them, the first add would hit a null list.
	 */
	protected static final Collection<ACLGroupMapObjTypeEnum> _allEnums = new ArrayList<ACLGroupMapObjTypeEnum>();

	/**
	 * Keep these equal to the literals passed to the constants below; getEnum(VALUE_VOLUME_FOLDER)
	 * returns VolumeFolder only while both say 3.
	 */
	public static final int VALUE_DISK_FOLDER = 2;
	public static final int VALUE_VOLUME_FOLDER = 3;
	public static final int VALUE_SERVER_FOLDER = 4;

	public static final ACLGroupMapObjTypeEnum DiskFolder = new ACLGroupMapObjTypeEnum(2, "DiskFolder");
	public static final ACLGroupMapObjTypeEnum VolumeFolder = new ACLGroupMapObjTypeEnum(3, "VolumeFolder");
	public static final ACLGroupMapObjTypeEnum ServerFolder = new ACLGroupMapObjTypeEnum(4, "ServerFolder");

	protected ACLGroupMapObjTypeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Returns the base type, so callers cast; getEnum(1) or getEnum(5) returns null.
	 */
	public static CompObjectBaseEnum getEnum(int value) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			ACLGroupMapObjTypeEnum aclgmote = (ACLGroupMapObjTypeEnum) iterator.next();
			if (aclgmote.getValue() == value) {
				return aclgmote;
			}
		}

		return null;
	}

	/**
	 * A null description matches nothing, since String.equals and equalsIgnoreCase return false
	 * for null.
	 */
	public static CompObjectBaseEnum getEnum(String description, boolean caseSensitive) {
		Iterator iterator = getIterator();
		while (iterator.hasNext()) {
			ACLGroupMapObjTypeEnum aclgmote = (ACLGroupMapObjTypeEnum) iterator.next();

			if (caseSensitive) {
				if (aclgmote.getDescription().equals(description)) {
					return aclgmote;
				}
			} else {
				if (aclgmote.getDescription().equalsIgnoreCase(description)) {
					return aclgmote;
				}
			}
		}

		return null;
	}

	public static CompObjectBaseEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<ACLGroupMapObjTypeEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

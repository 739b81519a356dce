/*
 * Defines six process state constants coded 1 to 6, Create through Failed, registered in a static
 * list by the constructor. Lookups by code or name scan the list in declaration order and return
 * the first match or null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BPManagerProcessStateEnum extends CompObjectBaseEnum {
	/**
	 * Must be initialized before the constants, whose constructors append to it.
	 */
	protected static final Collection<BPManagerProcessStateEnum> _allEnums = new ArrayList<BPManagerProcessStateEnum>();

	public static final BPManagerProcessStateEnum Create = new BPManagerProcessStateEnum(1, "Create");
	public static final BPManagerProcessStateEnum Start = new BPManagerProcessStateEnum(2, "Start");
	public static final BPManagerProcessStateEnum InProgress = new BPManagerProcessStateEnum(3, "InProgress");
	public static final BPManagerProcessStateEnum Stop = new BPManagerProcessStateEnum(4, "Stop");
	public static final BPManagerProcessStateEnum Complete = new BPManagerProcessStateEnum(5, "Complete");
	public static final BPManagerProcessStateEnum Failed = new BPManagerProcessStateEnum(6, "Failed");

	protected BPManagerProcessStateEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * getEnum(5) returns Complete, while getEnum(0) and getEnum(7) return null.
	 */
	public static BPManagerProcessStateEnum getEnum(int value) {
		for (BPManagerProcessStateEnum bpmpse: _allEnums) {
			if (bpmpse.getValue() == value) {
				return bpmpse;
			}
		}

		return null;
	}

	/**
	 * A null description matches nothing, as String.equals and equalsIgnoreCase both return false
	 * for null.
	 */
	public static BPManagerProcessStateEnum getEnum(String description, boolean caseSensitive) {
		for (BPManagerProcessStateEnum bpmpse: _allEnums) {
			if (caseSensitive) {
				if (bpmpse.getDescription().equals(description)) {
					return bpmpse;
				}
			} else {
				if (bpmpse.getDescription().equalsIgnoreCase(description)) {
					return bpmpse;
				}
			}

		}

		return null;
	}

	public static BPManagerProcessStateEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<BPManagerProcessStateEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

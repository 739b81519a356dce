/*
 * Defines two display-control constants, Display coded 1 and Internal coded 2, held in a static
 * list that the constructor fills, with lookups by code or name returning the first match or null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BPManagerDisplayControlEnum extends CompObjectBaseEnum {
	/**
	 * Must stay above the constants, which append themselves here during class initialization.
	 */
	protected static final Collection<BPManagerDisplayControlEnum> _allEnums = new ArrayList<BPManagerDisplayControlEnum>();

	public static final BPManagerDisplayControlEnum Display = new BPManagerDisplayControlEnum(1, "Display");
	public static final BPManagerDisplayControlEnum Internal = new BPManagerDisplayControlEnum(2, "Internal");

	protected BPManagerDisplayControlEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Any code other than 1 or 2 returns null.
	 */
	public static BPManagerDisplayControlEnum getEnum(int value) {
		for (BPManagerDisplayControlEnum bpmdce: _allEnums) {
			if (bpmdce.getValue() == value) {
				return bpmdce;
			}
		}

		return null;
	}

	public static BPManagerDisplayControlEnum getEnum(String description, boolean caseSensitive) {
		for (BPManagerDisplayControlEnum bpmdce: _allEnums) {
			if (caseSensitive) {
				if (bpmdce.getDescription().equals(description)) {
					return bpmdce;
				}
			} else {
				if (bpmdce.getDescription().equalsIgnoreCase(description)) {
					return bpmdce;
				}
			}

		}

		return null;
	}

	/**
	 * Ignores case, so "internal" returns Internal.
	 */
	public static BPManagerDisplayControlEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<BPManagerDisplayControlEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

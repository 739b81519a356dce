/*
 * Defines the three activation-state constants, Inactive, Activating and Active, with codes 0 to
 * 2, and looks them up by code or text. The constructor adds each constant to a static list that
 * the lookups scan in declaration order, returning null for no match.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class LPortActiveStateEnum extends CompObjectBaseEnum {
	/**
	 * Static initialisers run in textual order, so this list must sit above the constants.
	 * Otherwise it would be null when each constructor calls add.
	 */
	protected static final Collection<LPortActiveStateEnum> _allEnums = new ArrayList<LPortActiveStateEnum>();
			
	/**
	 * No VALUE_ int mirrors exist here, so raw codes are decoded only through getEnum(int).
	 */
	public static final LPortActiveStateEnum Inactive = new LPortActiveStateEnum(0, "Inactive");
	public static final LPortActiveStateEnum Activating = new LPortActiveStateEnum(1, "Activating");	
	public static final LPortActiveStateEnum Active = new LPortActiveStateEnum(2, "Active");

	protected LPortActiveStateEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * For 1 this returns Activating; any code outside 0 to 2 returns null.
	 */
	public static LPortActiveStateEnum getEnum(int value) {
		Iterator<LPortActiveStateEnum> iterator = getIterator();
		LPortActiveStateEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (current.getValue() == value)
				return current;
		}
		return null;
	}

	/**
	 * Given "active" with case ignored, the scan returns Active. "ACTIVATING" matches Activating
	 * but not Active, because the whole text is compared.
	 */
	public static LPortActiveStateEnum getEnum(String description, boolean caseSensitive) {
		Iterator<LPortActiveStateEnum> iterator = getIterator();
		LPortActiveStateEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (caseSensitive == true) {
				if (current.getDescription().equals(description)) {
					return current;
				}
			} else {
				if (current.getDescription().equalsIgnoreCase(description)) {
					return current;
				}
			}
		}
		return null;
	}

	public static LPortActiveStateEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<LPortActiveStateEnum> getIterator() {
		Iterator<LPortActiveStateEnum> iterator = _allEnums.iterator();
		return iterator;
	}
	
	public static int getCount() {
		return _allEnums.size();
	}
}

/*
 * Defines two role constants, Leader with code 1 and NonLeader with code 2, and looks them up by
 * code or text. The constructor registers each constant in a static list, which the lookups scan
 * in order, returning null for no match.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class LockLeaderRoleEnum extends CompObjectBaseEnum {
	/**
	 * The list is declared above the constants so it already exists when their constructors add to
	 * it.
	 */
	protected static final Collection<LockLeaderRoleEnum> _allEnums = new ArrayList<LockLeaderRoleEnum>();

	/**
	 * Codes start at 1, so no constant has code 0.
	 */
	public static final LockLeaderRoleEnum Leader = new LockLeaderRoleEnum(1, "Leader");
	public static final LockLeaderRoleEnum NonLeader = new LockLeaderRoleEnum(2, "NonLeader");

	protected LockLeaderRoleEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * For 2 this returns NonLeader. For 0 it returns null.
	 */
	public static LockLeaderRoleEnum getEnum(int value) {
		Iterator<LockLeaderRoleEnum> iterator = getIterator();
		LockLeaderRoleEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (current.getValue() == value)
				return current;
		}
		return null;
	}

	/**
	 * "nonleader" finds NonLeader when case is ignored. "Non Leader" with a space finds nothing.
	 */
	public static LockLeaderRoleEnum getEnum(String description, boolean caseSensitive) {
		Iterator<LockLeaderRoleEnum> iterator = getIterator();
		LockLeaderRoleEnum current;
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

	public static LockLeaderRoleEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<LockLeaderRoleEnum> getIterator() {
		Iterator<LockLeaderRoleEnum> iterator = _allEnums.iterator();
		return iterator;
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

/*
 * Defines eighteen state constants coded 0 through 17 in declaration order, each added to a static
 * list by the constructor. Lookups by code or name walk that list and return the first match,
 * already typed as this class, or null when nothing matches. Because each code equals the
 * constant's position in the list, iteration order also follows ascending code.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class AsyncReplicationOperStateEnum extends CompObjectBaseEnum {
	/**
	 * Declared above the constants so it exists when their constructors add to it; if the
	 * declaration were moved below them, class initialization would fail with a
	 * NullPointerException.
	 */
	protected static final Collection<AsyncReplicationOperStateEnum> _allEnums = new ArrayList<AsyncReplicationOperStateEnum>();

	public static final AsyncReplicationOperStateEnum Invalid = new AsyncReplicationOperStateEnum(0, "Invalid");
	public static final AsyncReplicationOperStateEnum Initial = new AsyncReplicationOperStateEnum(1, "Initial");
	public static final AsyncReplicationOperStateEnum AsynchCopy = new AsyncReplicationOperStateEnum(2, "AsynchCopy");
	public static final AsyncReplicationOperStateEnum SyncCopy = new AsyncReplicationOperStateEnum(3, "SyncCopy");
	public static final AsyncReplicationOperStateEnum RlsBuffer = new AsyncReplicationOperStateEnum(4, "RlsBuffer");
	public static final AsyncReplicationOperStateEnum HoldRef = new AsyncReplicationOperStateEnum(5, "HoldRef");
	public static final AsyncReplicationOperStateEnum Discard = new AsyncReplicationOperStateEnum(6, "Discard");
	public static final AsyncReplicationOperStateEnum Idle = new AsyncReplicationOperStateEnum(7, "Idle");
	public static final AsyncReplicationOperStateEnum Flush = new AsyncReplicationOperStateEnum(8, "Flush");
	public static final AsyncReplicationOperStateEnum RemSnapshot = new AsyncReplicationOperStateEnum(9, "RemSnapshot");
	public static final AsyncReplicationOperStateEnum DiscardPtrs = new AsyncReplicationOperStateEnum(10, "DiscardPtrs");
	public static final AsyncReplicationOperStateEnum LocalSnapshot = new AsyncReplicationOperStateEnum(11, "LocalSnapshot");
	public static final AsyncReplicationOperStateEnum LclSnapError = new AsyncReplicationOperStateEnum(12, "LclSnapError");
	public static final AsyncReplicationOperStateEnum Done = new AsyncReplicationOperStateEnum(13, "Done");
	public static final AsyncReplicationOperStateEnum ErrCleanup = new AsyncReplicationOperStateEnum(14, "ErrCleanup");
	public static final AsyncReplicationOperStateEnum Deactivate = new AsyncReplicationOperStateEnum(15, "Deactivate");
	public static final AsyncReplicationOperStateEnum FinCleanup = new AsyncReplicationOperStateEnum(16, "FinCleanup");
	public static final AsyncReplicationOperStateEnum Panic = new AsyncReplicationOperStateEnum(17, "Panic");

	protected AsyncReplicationOperStateEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Linear scan: getEnum(13) compares against Invalid through LclSnapError before returning
	 * Done, and getEnum(18) or any negative code returns null.
	 */
	public static AsyncReplicationOperStateEnum getEnum(int value) {
		for (AsyncReplicationOperStateEnum arose: _allEnums) {
			if (arose.getValue() == value) {
				return arose;
			}
		}

		return null;
	}

	/**
	 * Case-sensitive mode needs the exact name, so "Asynchcopy" matches AsynchCopy only when
	 * caseSensitive is false; a null description never matches.
	 */
	public static AsyncReplicationOperStateEnum getEnum(String description, boolean caseSensitive) {
		for (AsyncReplicationOperStateEnum arose: _allEnums) {
			if (caseSensitive) {
				if (arose.getDescription().equals(description)) {
					return arose;
				}
			} else {
				if (arose.getDescription().equalsIgnoreCase(description)) {
					return arose;
				}
			}

		}

		return null;
	}

	/**
	 * Defaults to case-insensitive matching.
	 */
	public static AsyncReplicationOperStateEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<AsyncReplicationOperStateEnum> getIterator() {
		return _allEnums.iterator();
	}

	/**
	 * Returns 18 for the constants declared here.
	 */
	public static int getCount() {
		return _allEnums.size();
	}
}

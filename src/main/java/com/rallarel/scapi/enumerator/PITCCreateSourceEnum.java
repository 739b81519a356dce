/*
 * Names the sources a PITC can be created from, each with a code from 1 to 7. The VALUE_ integers
 * are compile-time constants, so callers can use them in switch labels, while the instances built
 * from them register in a static list that the getEnum lookups search in order. A code or
 * description outside the set yields null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class PITCCreateSourceEnum extends CompObjectBaseEnum {
	protected static final Collection<PITCCreateSourceEnum> _allEnums = new ArrayList<PITCCreateSourceEnum>();

	/**
	 * Keep these codes distinct: getEnum(int) returns the first registered instance with a given
	 * value, so a repeated code would hide the later instance from value lookups.
	 */
	public static final int VALUE_UNKNOWN = 1;
	public static final int VALUE_APPLICATION = 2;
	public static final int VALUE_SCHEDULE = 3;
	public static final int VALUE_MANUAL = 4;
	public static final int VALUE_ERASE = 5;
	public static final int VALUE_SYSTEM = 6;
	public static final int VALUE_REPLICATION = 7;

	public static final PITCCreateSourceEnum Unknown = new PITCCreateSourceEnum(VALUE_UNKNOWN,"Unknown"); // Created from unknown source.
	public static final PITCCreateSourceEnum Application = new PITCCreateSourceEnum(VALUE_APPLICATION,"Application"); // Created from an application.
	public static final PITCCreateSourceEnum Schedule = new PITCCreateSourceEnum(VALUE_SCHEDULE,"Schedule"); // Created from a schedule.
	public static final PITCCreateSourceEnum Manual = new PITCCreateSourceEnum(VALUE_MANUAL,"Manual"); // Created from a manual action.
	public static final PITCCreateSourceEnum Erase = new PITCCreateSourceEnum(VALUE_ERASE,"Erase"); // Created from erase.
	public static final PITCCreateSourceEnum System = new PITCCreateSourceEnum(VALUE_SYSTEM,"System"); // Created from System action.
	public static final PITCCreateSourceEnum Replication = new PITCCreateSourceEnum(VALUE_REPLICATION,"Replication"); // Created from Replication.

	protected PITCCreateSourceEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Linear scan: for example getEnum(4) walks past Unknown, Application and Schedule and returns
	 * Manual, while getEnum(0) or getEnum(8) returns null.
	 */
	public static PITCCreateSourceEnum getEnum(int value) {
		Iterator<PITCCreateSourceEnum> iterator = PITCCreateSourceEnum.getIterator();
		while(iterator.hasNext()) {
			PITCCreateSourceEnum pitccse = iterator.next();
			if(pitccse.getValue()==value) return pitccse;
		}
		return null;
	}

	/**
	 * With exact true, "manual" finds nothing and returns null; with exact false it returns
	 * Manual.
	 */
	public static PITCCreateSourceEnum getEnum(String description, boolean exact) {
		Iterator<PITCCreateSourceEnum> iterator = PITCCreateSourceEnum.getIterator();
		while(iterator.hasNext()) {
			PITCCreateSourceEnum pitccse = iterator.next();
			if(exact) {
				if(pitccse.getDescription().equals(description)) return pitccse;
			} else {
				if(pitccse.getDescription().equalsIgnoreCase(description)) return pitccse;
			}
		}
		return null;
	}

	public static PITCCreateSourceEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<PITCCreateSourceEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

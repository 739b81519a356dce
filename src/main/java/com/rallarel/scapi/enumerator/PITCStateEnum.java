/*
 * Lists the PITC states under codes 0 to 8, registering each in a static list as the class
 * initializes so the lookups and getCount can see them. The codes start at 0, so getEnum(0)
 * returns Initial rather than null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class PITCStateEnum extends CompObjectBaseEnum {
	protected static final Collection<PITCStateEnum> _allEnums = new ArrayList<PITCStateEnum>();

	public static final PITCStateEnum Initial = new PITCStateEnum(0,"Initial");
	public static final PITCStateEnum Active = new PITCStateEnum(1,"Active");
	public static final PITCStateEnum Frozen = new PITCStateEnum(2,"Frozen");
	public static final PITCStateEnum CoalesceSrc = new PITCStateEnum(3,"CoalesceSrc");
	public static final PITCStateEnum CoalesceDest = new PITCStateEnum(4,"CoalesceDest");
	public static final PITCStateEnum Action = new PITCStateEnum(5,"Action");
	public static final PITCStateEnum ReturnPages = new PITCStateEnum(6,"ReturnPages");
	public static final PITCStateEnum Corrupt = new PITCStateEnum(7,"Corrupt");
	public static final PITCStateEnum Summary = new PITCStateEnum(8,"Summary");

	protected PITCStateEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	public static PITCStateEnum getEnum(int value) {
		Iterator<PITCStateEnum> iterator = PITCStateEnum.getIterator();
		while(iterator.hasNext()) {
			PITCStateEnum pitcse = iterator.next();
			if(pitcse.getValue()==value) return pitcse;
		}
		return null;
	}

	/**
	 * Compares each registered description in turn and stops at the first hit; for example
	 * getEnum("coalescesrc", false) returns CoalesceSrc, while the same call with exact true
	 * returns null because equals is case-sensitive.
	 */
	public static PITCStateEnum getEnum(String description, boolean exact) {
		Iterator<PITCStateEnum> iterator = PITCStateEnum.getIterator();
		while(iterator.hasNext()) {
			PITCStateEnum pitcse = iterator.next();
			if(exact) {
				if(pitcse.getDescription().equals(description)) return pitcse;
			} else {
				if(pitcse.getDescription().equalsIgnoreCase(description)) return pitcse;
			}
		}
		return null;
	}

	public static PITCStateEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<PITCStateEnum> getIterator() {
		return _allEnums.iterator();
	}

	/**
	 * Returns 9 here, one per constant, since each constructor call adds one entry to the list.
	 */
	public static int getCount() {
		return _allEnums.size();
	}
}

/*
 * Pairs the codes 1 and 2 with the statuses Up and Down, kept in a static list that the
 * constructor appends to in declaration order. getEnum finds a status by code or by description
 * and returns null for anything else, such as 0 or "Unknown".
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class OperStatusEnum extends CompObjectBaseEnum {
	protected static final Collection<OperStatusEnum> _allEnums = new ArrayList<OperStatusEnum>();

	public static final OperStatusEnum Up = new OperStatusEnum(1,"Up");
	public static final OperStatusEnum Down = new OperStatusEnum(2,"Down");

	protected OperStatusEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	public static OperStatusEnum getEnum(int value) {
		Iterator<OperStatusEnum> iterator = OperStatusEnum.getIterator();
		while(iterator.hasNext()) {
			OperStatusEnum ose = iterator.next();
			if(ose.getValue()==value) return ose;
		}
		return null;
	}

	public static OperStatusEnum getEnum(String description, boolean exact) {
		Iterator<OperStatusEnum> iterator = OperStatusEnum.getIterator();
		while(iterator.hasNext()) {
			OperStatusEnum ose = iterator.next();
			if(exact) {
				if(ose.getDescription().equals(description)) return ose;
			} else {
				if(ose.getDescription().equalsIgnoreCase(description)) return ose;
			}
		}
		return null;
	}

	/**
	 * Defaults to a case-insensitive match, so "up" and "UP" both return Up; a null description
	 * matches nothing and yields null.
	 */
	public static OperStatusEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<OperStatusEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

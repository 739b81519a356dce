/*
 * Defines four SAS device-role constants with codes 0 to 3 and resolves codes or texts to them.
 * The constructor puts each constant into a static list, and the lookups scan it in order. Failed
 * lookups here return Unknown rather than null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class LSISASDevTypeEnum extends CompObjectBaseEnum {
	/**
	 * The list must come before the constants, since each constructor appends to it during static
	 * initialisation.
	 */
	protected static final Collection<LSISASDevTypeEnum> _allEnums = new ArrayList<LSISASDevTypeEnum>();
	
	/**
	 * These mirror the constructor codes and must be kept equal to them by hand.
	 */
	public static final int VALUE_Unknown = 0;
	public static final int VALUE_Initiator  = 1;
	public static final int VALUE_EdgeExp = 2;
	public static final int VALUE_FanoutExp = 3;
	
	public static final LSISASDevTypeEnum Unknown = new LSISASDevTypeEnum(0, "Unknown");
	public static final LSISASDevTypeEnum Initiator = new LSISASDevTypeEnum(1, "Initiator");
	public static final LSISASDevTypeEnum EdgeExp = new LSISASDevTypeEnum(2, "EdgeExp");	
	public static final LSISASDevTypeEnum FanoutExp = new LSISASDevTypeEnum(3, "FanoutExp");

	protected LSISASDevTypeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * For 2 this returns EdgeExp. For 4 it falls back to Unknown, the same result as code 0.
	 */
	public static LSISASDevTypeEnum getEnum(int value) {
		Iterator<LSISASDevTypeEnum> iterator = getIterator();
		LSISASDevTypeEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (current.getValue() == value)
				return current;
		}
		return Unknown;
	}

	/**
	 * "fanoutexp" finds FanoutExp when case is ignored. A null or unmatched text yields Unknown.
	 */
	public static LSISASDevTypeEnum getEnum(String description, boolean caseSensitive) {
		Iterator<LSISASDevTypeEnum> iterator = getIterator();
		LSISASDevTypeEnum current;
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
		return Unknown;
	}

	public static LSISASDevTypeEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<LSISASDevTypeEnum> getIterator() {
		Iterator<LSISASDevTypeEnum> iterator = _allEnums.iterator();
		return iterator;
	}
	
	public static int getCount() {
		return _allEnums.size();
	}
}

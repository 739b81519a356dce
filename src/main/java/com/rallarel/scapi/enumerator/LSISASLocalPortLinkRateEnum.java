/*
 * Defines local-port link-rate constants, with state codes 0 to 3 and line rates 8 to 10, and
 * turns raw codes or texts into them. Each constant adds itself to a static list at construction.
 * Lookups scan the list in declaration order and return null when nothing matches; the text
 * lookups are declared with the base type as their result.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class LSISASLocalPortLinkRateEnum extends CompObjectBaseEnum {
	/**
	 * The constructor appends here, so the list must be initialised before the constants that
	 * follow.
	 */
	protected static final Collection<LSISASLocalPortLinkRateEnum> _allEnums = new ArrayList<LSISASLocalPortLinkRateEnum>();
	
	/**
	 * These ints must match the constructor codes. Their names differ in places, for example
	 * VALUE_1_5_GBITS pairs with OnePointFiveGbps.
	 */
	public static final int VALUE_UNKNOWN = 0;
	public static final int VALUE_PHY_DISABLED  = 1;
	public static final int VALUE_FAILED_SPEED = 2;
	public static final int VALUE_SATA_OOB_DONE = 3;
	public static final int VALUE_1_5_GBITS = 8;
	public static final int VALUE_3_0_GBITS = 9;
	public static final int VALUE_6_0_GBITS = 10;
	
	public static final LSISASLocalPortLinkRateEnum Unknown = new LSISASLocalPortLinkRateEnum(0, "Unknown");
	public static final LSISASLocalPortLinkRateEnum Phy_Disabled = new LSISASLocalPortLinkRateEnum(1, "Physically Disabled");
	public static final LSISASLocalPortLinkRateEnum Failed = new LSISASLocalPortLinkRateEnum(2, "Failed");	
	public static final LSISASLocalPortLinkRateEnum Sata_Oob_Done = new LSISASLocalPortLinkRateEnum(3, "SATA OOB Done");
	
	/**
	 * Codes 4 to 7 have no constant, so getEnum for any of them returns null.
	 */
	public static final LSISASLocalPortLinkRateEnum OnePointFiveGbps = new LSISASLocalPortLinkRateEnum(8, "1.5 Gbps");
	public static final LSISASLocalPortLinkRateEnum ThreeGbps = new LSISASLocalPortLinkRateEnum(9, "3 Gbps");
	public static final LSISASLocalPortLinkRateEnum SixGbps = new LSISASLocalPortLinkRateEnum(10, "6 Gbps");

	protected LSISASLocalPortLinkRateEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * For 10 this returns SixGbps. For 4 it returns null, since this type has no Port Select
	 * entry.
	 */
	public static LSISASLocalPortLinkRateEnum getEnum(int value) {
		Iterator<LSISASLocalPortLinkRateEnum> iterator = getIterator();
		LSISASLocalPortLinkRateEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (current.getValue() == value)
				return current;
		}
		return null;
	}

	/**
	 * The result is typed CompObjectBaseEnum, so callers must cast it to
	 * LSISASLocalPortLinkRateEnum. Texts such as "SATA OOB Done" must match in full, spaces
	 * included.
	 */
	public static CompObjectBaseEnum getEnum(String description, boolean caseSensitive) {
		Iterator<LSISASLocalPortLinkRateEnum> iterator = getIterator();
		LSISASLocalPortLinkRateEnum current;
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

	/**
	 * This overload passes false, so the lookup always ignores case.
	 */
	public static CompObjectBaseEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<LSISASLocalPortLinkRateEnum> getIterator() {
		Iterator<LSISASLocalPortLinkRateEnum> iterator = _allEnums.iterator();
		return iterator;
	}
	
	public static int getCount() {
		return _allEnums.size();
	}	
}

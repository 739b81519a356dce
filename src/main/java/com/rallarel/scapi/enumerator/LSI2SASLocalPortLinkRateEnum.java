/*
 * Defines the local-port link-rate constants, covering failure and negotiation states at codes 0
 * to 5 and line rates at 8 to 10, with lookups by code or text. Each constant registers in a
 * static list on construction. Lookups scan that list in declaration order and return null for no
 * match; the text lookups are declared to return the base type.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class LSI2SASLocalPortLinkRateEnum extends CompObjectBaseEnum {
	/**
	 * This is filled by the constructor, so it must be declared before the constants below.
	 */
	protected static final Collection<LSI2SASLocalPortLinkRateEnum> _allEnums = new ArrayList<LSI2SASLocalPortLinkRateEnum>();
	
	/**
	 * These int mirrors must equal the constructor codes. Their names do not always match the
	 * constant names: VALUE_FAILED_SPEED pairs with Failed.
	 */
	public static final int VALUE_UNKNOWN = 0;
	public static final int VALUE_PHY_DISABLED  = 1;
	public static final int VALUE_FAILED_SPEED = 2;
	public static final int VALUE_SATA_OOB_DONE = 3;
	public static final int VALUE_PORT_SELECT = 4;
	public static final int VALUE_SMP_RESET = 5;
	public static final int VALUE_1_5_GBITS = 8;
	public static final int VALUE_3_0_GBITS = 9;
	public static final int VALUE_6_0_GBITS = 10;
	
	public static final LSI2SASLocalPortLinkRateEnum Unknown = new LSI2SASLocalPortLinkRateEnum(0, "Unknown");
	public static final LSI2SASLocalPortLinkRateEnum Phy_Disabled = new LSI2SASLocalPortLinkRateEnum(1, "Physically Disabled");
	public static final LSI2SASLocalPortLinkRateEnum Failed = new LSI2SASLocalPortLinkRateEnum(2, "Failed");	
	public static final LSI2SASLocalPortLinkRateEnum Sata_Oob_Done = new LSI2SASLocalPortLinkRateEnum(3, "SATA OOB Done");
	public static final LSI2SASLocalPortLinkRateEnum Port_Select = new LSI2SASLocalPortLinkRateEnum(4, "Port Select");
	public static final LSI2SASLocalPortLinkRateEnum Smp_Reset = new LSI2SASLocalPortLinkRateEnum(5, "SMP Reset");
	
	/**
	 * Codes 6 and 7 are skipped, so getEnum(6) and getEnum(7) return null.
	 */
	public static final LSI2SASLocalPortLinkRateEnum OnePointFiveGbps = new LSI2SASLocalPortLinkRateEnum(8, "1.5 Gbps");
	public static final LSI2SASLocalPortLinkRateEnum ThreeGbps = new LSI2SASLocalPortLinkRateEnum(9, "3 Gbps");
	public static final LSI2SASLocalPortLinkRateEnum SixGbps = new LSI2SASLocalPortLinkRateEnum(10, "6 Gbps");

	protected LSI2SASLocalPortLinkRateEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * For 9 this returns ThreeGbps. For 6 nothing matches and the result is null.
	 */
	public static LSI2SASLocalPortLinkRateEnum getEnum(int value) {
		Iterator<LSI2SASLocalPortLinkRateEnum> iterator = getIterator();
		LSI2SASLocalPortLinkRateEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (current.getValue() == value)
				return current;
		}
		return null;
	}

	/**
	 * The declared return type is CompObjectBaseEnum. Callers that need
	 * LSI2SASLocalPortLinkRateEnum must cast the result.
	 */
	public static CompObjectBaseEnum getEnum(String description, boolean caseSensitive) {
		Iterator<LSI2SASLocalPortLinkRateEnum> iterator = getIterator();
		LSI2SASLocalPortLinkRateEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (caseSensitive == true) {
				// The texts contain spaces and punctuation. "physically disabled" matches
				// Phy_Disabled only when case is ignored, and "1.5Gbps" without the space matches
				// nothing.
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
	 * This form ignores case and shares the base-type return of the two-argument form.
	 */
	public static CompObjectBaseEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<LSI2SASLocalPortLinkRateEnum> getIterator() {
		Iterator<LSI2SASLocalPortLinkRateEnum> iterator = _allEnums.iterator();
		return iterator;
	}
	
	public static int getCount() {
		return _allEnums.size();
	}
}

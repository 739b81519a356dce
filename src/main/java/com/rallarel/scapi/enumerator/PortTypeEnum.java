/*
 * Maps port type codes 1 to 7 to descriptions kept in a static list filled in declaration order.
 * Both lookups scan that list and fall back to Unknown instead of null, so callers get Unknown on
 * a miss.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class PortTypeEnum extends CompObjectBaseEnum {
	protected static final Collection<PortTypeEnum> _allEnums = new ArrayList<PortTypeEnum>();

	public static final PortTypeEnum Unknown = new PortTypeEnum(1,"Unknown"); // Unknown type; also returned when a lookup finds no match
	public static final PortTypeEnum FibreChannel = new PortTypeEnum(2,"FibreChannel"); // Fibre Channel Port
	public static final PortTypeEnum iSCSI = new PortTypeEnum(3,"iSCSI"); // iSCSI Port
	public static final PortTypeEnum SAS = new PortTypeEnum(4,"SAS"); // SAS Port
	public static final PortTypeEnum SASInternal = new PortTypeEnum(5,"SASInternal"); // Internal SAS Port
	public static final PortTypeEnum Sim = new PortTypeEnum(6,"Sim"); // Simulation port
	public static final PortTypeEnum Proxy = new PortTypeEnum(7,"Proxy"); // Proxy port

	protected PortTypeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Example: getEnum(3) returns iSCSI, getEnum(42) returns Unknown, and getEnum(1) also returns
	 * Unknown, so the result alone does not tell a miss from a real code 1.
	 */
	public static PortTypeEnum getEnum(int value) {
		Iterator<PortTypeEnum> iterator = PortTypeEnum.getIterator();
		while(iterator.hasNext()) {
			PortTypeEnum pte = iterator.next();
			if(pte.getValue()==value) return pte;
		}
		return PortTypeEnum.Unknown;
	}

	public static PortTypeEnum getEnum(String description, boolean exact) {
		Iterator<PortTypeEnum> iterator = PortTypeEnum.getIterator();
		while(iterator.hasNext()) {
			PortTypeEnum pte = iterator.next();
			if(exact) {
				if(pte.getDescription().equals(description)) return pte;
			} else {
				if(pte.getDescription().equalsIgnoreCase(description)) return pte;
			}
		}
		// The same fallback covers a null description, since equals and equalsIgnoreCase return
		// false for null.
		return PortTypeEnum.Unknown;
	}

	/**
	 * Case-insensitive by default: "iscsi" returns iSCSI.
	 */
	public static PortTypeEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<PortTypeEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

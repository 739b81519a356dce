/*
 * Maps port role codes 0 to 3 to names, registering each code twice: once with a full description
 * and once with a one-letter one. Lookups scan the registry in declaration order, so by code they
 * always hit the full-name form first, while by description either form can be found.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class PortRoleEnum extends CompObjectBaseEnum {
	protected static final Collection<PortRoleEnum> _allEnums = new ArrayList<PortRoleEnum>();

	/**
	 * Shared by the full and one-letter instances so each pair carries the same code.
	 */
	public static final int VALUE_NONE = 0;
	public static final int VALUE_TARGET = 1;
	public static final int VALUE_INITIATOR = 2;
	public static final int VALUE_BOTH = 3;
	
	public static final PortRoleEnum None = new PortRoleEnum(VALUE_NONE,"None");
	public static final PortRoleEnum Target = new PortRoleEnum(VALUE_TARGET,"Target");
	public static final PortRoleEnum Initiator = new PortRoleEnum(VALUE_INITIATOR,"Initiator");
	public static final PortRoleEnum Both = new PortRoleEnum(VALUE_BOTH,"Both");
	
	// Single-letter forms, registered separately so they can be looked up by description
	public static final PortRoleEnum N = new PortRoleEnum(VALUE_NONE,"N");
	public static final PortRoleEnum T = new PortRoleEnum(VALUE_TARGET,"T");
	public static final PortRoleEnum I = new PortRoleEnum(VALUE_INITIATOR,"I");
	public static final PortRoleEnum B = new PortRoleEnum(VALUE_BOTH,"B");
	
	protected PortRoleEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Returns the first registered instance with the code, so getEnum(1) gives Target, never T; T
	 * is reached only through a description lookup.
	 */
	public static PortRoleEnum getEnum(int value) {
		Iterator<PortRoleEnum> iterator = PortRoleEnum.getIterator();
		while(iterator.hasNext()) {
			PortRoleEnum pre = iterator.next();
			if(pre.getValue()==value) return pre;
		}
		return null;
	}

	public static PortRoleEnum getEnum(String description, boolean exact) {
		Iterator<PortRoleEnum> iterator = PortRoleEnum.getIterator();
		while(iterator.hasNext()) {
			PortRoleEnum pre = iterator.next();
			if(exact) {
				if(pre.getDescription().equals(description)) return pre;
			} else {
				if(pre.getDescription().equalsIgnoreCase(description)) return pre;
			}
		}
		return null;
	}

	public static PortRoleEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<PortRoleEnum> getIterator() {
		return _allEnums.iterator();
	}

	/**
	 * Returns 8, since the one-letter instances are separate registry entries.
	 */
	public static int getCount() {
		return _allEnums.size();
	}
}

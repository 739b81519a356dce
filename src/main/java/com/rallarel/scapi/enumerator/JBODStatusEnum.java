/*
 * Defines eight status constants, with codes 0 through 7 and matching texts, plus static lookups
 * that turn a raw code or a text back into the shared instance. Every constant is appended to a
 * static list during class initialisation. The lookups iterate that list in declaration order, so
 * the first matching entry wins, and they return null when none matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class JBODStatusEnum extends CompObjectBaseEnum {
	/**
	 * This list is populated by the constructor. It must precede the constants so that it is
	 * already non-null when they are built.
	 */
	protected static final Collection<JBODStatusEnum> _allEnums = new ArrayList<JBODStatusEnum>();

	/**
	 * These int mirrors must equal the literals passed to the constructors below, since
	 * getEnum(int) compares against the constructor values, not against these fields.
	 */
	public static final int VALUE_Unsupported = 0;
	public static final int VALUE_OK = 1;
	public static final int VALUE_Critical = 2;
	public static final int VALUE_NonCritical = 3;
	public static final int VALUE_Unrecoverable = 4;
	public static final int VALUE_NotInstalled = 5;
	public static final int VALUE_Unknown = 6;
	public static final int VALUE_NotAvailable = 7;
	
	/**
	 * Code 0 means Unsupported, not Unknown, which here is code 6. A caller treating 0 as
	 * "unknown" would get the wrong constant.
	 */
	public static final JBODStatusEnum Unsupported = new JBODStatusEnum(0, "Unsupported");
	public static final JBODStatusEnum OK = new JBODStatusEnum(1, "OK");	
	public static final JBODStatusEnum Critical = new JBODStatusEnum(2, "Critical");
	public static final JBODStatusEnum NonCritical = new JBODStatusEnum(3, "NonCritical");	
	public static final JBODStatusEnum Unrecoverable = new JBODStatusEnum(4, "Unrecoverable");
	public static final JBODStatusEnum NotInstalled = new JBODStatusEnum(5, "NotInstalled");
	public static final JBODStatusEnum Unknown = new JBODStatusEnum(6, "Unknown");
	public static final JBODStatusEnum NotAvailable = new JBODStatusEnum(7, "NotAvailable");

	protected JBODStatusEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * For 3 this returns NonCritical; 8 or a negative code returns null.
	 */
	public static JBODStatusEnum getEnum(int value) {
		Iterator<JBODStatusEnum> iterator = getIterator();
		JBODStatusEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (current.getValue() == value)
				return current;
		}
		return null;
	}

	/**
	 * With caseSensitive false, "ok" and "OK" both resolve to OK. With true, only the exact text
	 * "OK" does.
	 */
	public static JBODStatusEnum getEnum(String description, boolean caseSensitive) {
		Iterator<JBODStatusEnum> iterator = getIterator();
		JBODStatusEnum current;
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
	 * This overload always matches ignoring case.
	 */
	public static JBODStatusEnum getEnum(String description) {
		return getEnum(description, false);
	}

	/**
	 * The iterator runs over the live list, so calling remove on it would drop a constant from
	 * every later lookup and from getCount.
	 */
	public static Iterator<JBODStatusEnum> getIterator() {
		Iterator<JBODStatusEnum> iterator = _allEnums.iterator();
		return iterator;
	}

	public static int getCount() {
		return _allEnums.size();
	}

}

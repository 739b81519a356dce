/*
 * Defines the split-mode constants, each pairing an int code with a text, and resolves raw codes
 * or texts to them. Construction adds each constant to a static list, and the lookups scan that
 * list in declaration order, returning null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class JBODSplitModeEnum extends CompObjectBaseEnum {
	/**
	 * The constructor appends to this list. It has to be initialised before the constants below,
	 * which its position above them guarantees.
	 */
	protected static final Collection<JBODSplitModeEnum> _allEnums = new ArrayList<JBODSplitModeEnum>();

	/**
	 * No VALUE_ int constants exist for this type, so callers map raw codes through getEnum(int).
	 */
	public static final JBODSplitModeEnum Unknown = new JBODSplitModeEnum(0, "Unknown");
	public static final JBODSplitModeEnum NotSplit = new JBODSplitModeEnum(1, "NotSplit");
	public static final JBODSplitModeEnum SplitInTwo = new JBODSplitModeEnum(2, "SplitInTwo");

	protected JBODSplitModeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * For 2 this returns SplitInTwo; an unlisted code such as 3 yields null.
	 */
	public static JBODSplitModeEnum getEnum(int value) {
		Iterator<JBODSplitModeEnum> iterator = getIterator();
		JBODSplitModeEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (current.getValue() == value)
				return current;
		}
		return null;
	}

	/**
	 * Given a null description, nothing matches, because equals and equalsIgnoreCase return false
	 * for null, so the result is null.
	 */
	public static JBODSplitModeEnum getEnum(String description, boolean caseSensitive) {
		Iterator<JBODSplitModeEnum> iterator = getIterator();
		JBODSplitModeEnum current;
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

	public static JBODSplitModeEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<JBODSplitModeEnum> getIterator() {
		Iterator<JBODSplitModeEnum> iterator = _allEnums.iterator();
		return iterator;
	}

	public static int getCount() {
		return _allEnums.size();
	}

}

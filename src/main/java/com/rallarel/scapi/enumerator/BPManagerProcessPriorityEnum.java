/*
 * Defines four priority constants coded 1 to 4, Low through HoldIO, kept in a static list filled
 * by the constructor. Lookups return the first constant whose code or name matches, or null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BPManagerProcessPriorityEnum extends CompObjectBaseEnum {
	/**
	 * Declared before the constants because their constructors add to it as the class initializes.
	 */
	protected static final Collection<BPManagerProcessPriorityEnum> _allEnums = new ArrayList<BPManagerProcessPriorityEnum>();

	public static final BPManagerProcessPriorityEnum Low = new BPManagerProcessPriorityEnum(1, "Low");
	public static final BPManagerProcessPriorityEnum Medium = new BPManagerProcessPriorityEnum(2, "Medium");
	public static final BPManagerProcessPriorityEnum High = new BPManagerProcessPriorityEnum(3, "High");
	public static final BPManagerProcessPriorityEnum HoldIO = new BPManagerProcessPriorityEnum(4, "HoldIO");

	protected BPManagerProcessPriorityEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Codes run from 1 to 4, so getEnum(0) returns null.
	 */
	public static BPManagerProcessPriorityEnum getEnum(int value) {
		for (BPManagerProcessPriorityEnum bpmppe: _allEnums) {
			if (bpmppe.getValue() == value) {
				return bpmppe;
			}
		}

		return null;
	}

	/**
	 * With caseSensitive true, "high" returns null; with false it returns High.
	 */
	public static BPManagerProcessPriorityEnum getEnum(String description, boolean caseSensitive) {
		for (BPManagerProcessPriorityEnum bpmppe: _allEnums) {
			if (caseSensitive) {
				if (bpmppe.getDescription().equals(description)) {
					return bpmppe;
				}
			} else {
				if (bpmppe.getDescription().equalsIgnoreCase(description)) {
					return bpmppe;
				}
			}

		}

		return null;
	}

	public static BPManagerProcessPriorityEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<BPManagerProcessPriorityEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

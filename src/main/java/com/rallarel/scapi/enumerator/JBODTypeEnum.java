/*
 * Defines the enclosure-type constants and maps raw codes or display texts to them. Each constant
 * self-registers in a static list, and the lookups scan it in order. Unlike most sibling
 * enumerators, every failed lookup here returns Unknown instead of null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class JBODTypeEnum extends CompObjectBaseEnum {
	/**
	 * The constructor fills this list, so it must stay declared above the constants to be non-null
	 * when they are built.
	 */
	protected static final Collection<JBODTypeEnum> _allEnums = new ArrayList<JBODTypeEnum>();

	/**
	 * These int codes pair by value with the constructors below. Their names are separate from the
	 * constant names and are kept only by matching numbers.
	 */
	public static final int VALUE_Unknown = 0;
	public static final int VALUE_FibreChannel = 1;
	public static final int VALUE_SATA = 2;
	public static final int VALUE_FCSBOD = 3;
	public static final int VALUE_FCSBOB_4G = 4;
	public static final int VALUE_SAS_EBOD = 5;
	public static final int VALUE_SAS_EBOD_6G = 6;

	public static final JBODTypeEnum Unknown = new JBODTypeEnum(0, "Unknown");
	/**
	 * The display texts differ from the field names. Text lookup needs "FC-JBOD", not
	 * "FibreChannel".
	 */
	public static final JBODTypeEnum FibreChannel = new JBODTypeEnum(1, "FC-JBOD");
	public static final JBODTypeEnum SATA = new JBODTypeEnum(2, "SATA-JBOD");
	public static final JBODTypeEnum FCSBOD = new JBODTypeEnum(3, "FC-SBOD");
	public static final JBODTypeEnum FCSBOD_4G = new JBODTypeEnum(4, "FC-SBOD-4G");
	public static final JBODTypeEnum SAS_EBOD = new JBODTypeEnum(5, "SAS-EBOD");
	public static final JBODTypeEnum SAS_EBOD_6G = new JBODTypeEnum(6, "SAS-EBOD-6G");

	protected JBODTypeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * For 6 this returns SAS_EBOD_6G. For 9 it falls back to Unknown, which callers cannot tell
	 * apart from a genuine code 0.
	 */
	public static JBODTypeEnum getEnum(int value) {
		Iterator<JBODTypeEnum> iterator = getIterator();
		JBODTypeEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (current.getValue() == value)
				return current;
		}
		return Unknown;
	}

	/**
	 * Matching is on the hyphenated texts. "sas-ebod" finds SAS_EBOD when case is ignored, while
	 * "SAS_EBOD" has an underscore and returns Unknown.
	 */
	public static JBODTypeEnum getEnum(String description, boolean caseSensitive) {
		Iterator<JBODTypeEnum> iterator = getIterator();
		JBODTypeEnum current;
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

	public static JBODTypeEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<JBODTypeEnum> getIterator() {
		Iterator<JBODTypeEnum> iterator = _allEnums.iterator();
		return iterator;
	}

	public static int getCount() {
		return _allEnums.size();
	}

}

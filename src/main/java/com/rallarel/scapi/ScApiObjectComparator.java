/*
 * Orders ScApiObjects by one named attribute, optionally broken by a second one, compared either
 * as case-insensitive strings or as longs. Two static compare methods do the per-attribute work,
 * and ScApiUtil also calls them directly. Any failure to read or parse an attribute counts as
 * equality, so such objects keep their relative order in a stable sort.
 */
package com.rallarel.scapi;

import java.io.Serializable;
import java.util.Comparator;

public class ScApiObjectComparator implements Comparator<ScApiObject>, Serializable {
	private static final long serialVersionUID = 9205227516076773232L;

	public static enum CompareType {
		STRING, LONG
	};

	// Attributes
	private final String sortIndex;
	/**
	 * sortIndex2 is null unless the four-argument constructor is used, and it is consulted only
	 * when the first attribute ties.
	 */
	private String sortIndex2 = null;
	private final boolean sortAsc;
	private CompareType compareType = CompareType.STRING;

	// ---------------------------------------------------------------------------------------

	public ScApiObjectComparator(String sortIndex, boolean sortAsc, CompareType compareType) {
		this.sortIndex = sortIndex;
		this.sortAsc = sortAsc;
		this.compareType = compareType;
	}

	// ---------------------------------------------------------------------------------------

	public ScApiObjectComparator(String sortIndex, String sortIndex2, boolean sortAsc, CompareType compareType) {
		this.sortIndex = sortIndex;
		this.sortIndex2 = sortIndex2;
		this.sortAsc = sortAsc;
		this.compareType = compareType;
	}
	
	// ---------------------------------------------------------------------------------------
	
	@Override
	public int compare(ScApiObject o1, ScApiObject o2) {
		int result = 0;
		// Null objects sort before non-null ones when ascending. The negation below moves them
		// last when descending.
		if (o1 == null && o2 == null) {
			result = 0;
		} else if (o1 == null) {
			result = -1;
		} else if (o2 == null) {
			result = 1;
		} else {
			result = compare(o1, o2, this.sortIndex, this.compareType);
			if (result == 0 && this.sortIndex2 != null) {
				result = compare(o1, o2, this.sortIndex2, this.compareType);
			}
		}

		if (!this.sortAsc) {
			result = -result;
		}

		return result;
	}

	// ---------------------------------------------------------------------------------------

	public static int compare(ScApiObject o1, ScApiObject o2, String index, CompareType type) {
		int result = 0;
		try {
			// Any exception, such as a missing attribute or a null string, makes the result 0.
			switch (type) {
			case STRING:
				try {
					String str1 = o1.getAttributeString(index);
					String str2 = o2.getAttributeString(index);
					result = str1.compareToIgnoreCase(str2);
				} catch (Exception e) {
					result = 0;
				}
				break;
			case LONG:
				try {
					long long1 = o1.getAttributeLong(index);
					long long2 = o2.getAttributeLong(index);

					// Comparing with < and > instead of subtracting avoids overflow, which would
					// occur with values such as Long.MIN_VALUE and 1.
					if (long1 == long2) {
						result = 0;
					} else {
						result = (long1 > long2) ? 1 : -1;
					}
				} catch (Exception e) {
					result = 0;
				}
				break;
			default:
				result = 0;
			}
		} catch (Exception ex) {
			result = 0;
		}
		return result;
	}

	// ---------------------------------------------------------------------------------------

	public static int compare(ScApiObject o1, String str2, String index, boolean sortAsc, CompareType type) {
		// Compares an object's attribute against a literal string. For LONG the string is parsed
		// first, so a non-numeric value like "abc" yields 0, the same as a match, and sortAsc is
		// applied inside this method.
		int result = 0;
		try {
			switch (type) {
			case STRING:
				try {
					String str1 = o1.getAttributeString(index);
					result = str1.compareToIgnoreCase(str2);
				} catch (Exception e) {
					result = 0;
				}
				break;
			case LONG:
				try {
					long long2 = Long.parseLong(str2);
					long long1 = o1.getAttributeLong(index);

					if (long2 == long1) {
						result = 0;
					} else {
						result = (long1 > long2) ? 1 : -1;
					}
				} catch (Exception e) {
					result = 0;
				}
				break;
			default:
				result = 0;
			}
		} catch (Exception ex) {
			result = 0;
		}

		if (!sortAsc) {
			result = -result;
		}

		return result;
	}

	// ---------------------------------------------------------------------------------------

	@Override
	public int hashCode() {
		// hashCode and equals look only at sortIndex and sortAsc. Comparators that differ only in
		// sortIndex2 or compareType therefore count as equal.
		return (this.sortIndex.hashCode() * (this.sortAsc ? 1 : -1));
	}
	
	// ---------------------------------------------------------------------------------------

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ScApiObjectComparator))
			return false;
		ScApiObjectComparator comp = (ScApiObjectComparator) obj;
		return comp.sortIndex.equals(this.sortIndex) && comp.sortAsc == this.sortAsc;

	}
	
	// ---------------------------------------------------------------------------------------
	
}

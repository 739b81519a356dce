/*
 * Orders StorableObjects by the raw value at one attribute index, ascending or descending, and
 * consults an optional second index only on ties. Strings compare case-insensitively, and other
 * values use their own compareTo. In ascending order a null row sorts before a non-null one, and
 * any exception while reading or comparing values counts as a tie.
 */
package com.rallarel.common.storable;

import java.io.Serializable;
import java.util.Comparator;

/**
 * The comparator used to sort StorableObjects
 *
*/

public class StorableObjectComparator implements Comparator<StorableObject>, Serializable {

	private static final long serialVersionUID = 9205227516076773231L;
	private final Integer sortIndex;
	private Integer sortIndex2 = null;
	private final boolean sortAsc;
	
	public StorableObjectComparator(Integer index, boolean sortAsc) {
		this.sortIndex = index;
		this.sortAsc = sortAsc;
	}
	
	public StorableObjectComparator(Integer primaryIndex, Integer secondaryIndex, boolean sortAsc) {
		this.sortIndex = primaryIndex;
		this.sortIndex2 = secondaryIndex;
		this.sortAsc = sortAsc;
	}
	
	public int compare(StorableObject row1, StorableObject row2) {
		StorableObject o1 = row1;
		StorableObject o2 = row2;
		
		if(o1 == null && o2 == null) {
			return 0;
		}
		
		int retVal = 0;
		
		// Null rows still honour the sort direction below
		if(o1 == null) {
			retVal = -1;
		}
		else if(o2 == null) {
			retVal = 1;
		}
		else {
			// Try to grab primary sort row
			try {
				// Raw values (second argument true) are compared, not formatted text; if a value
				// is not Comparable or compareTo throws, retVal stays 0.
				Comparable attr1 = (Comparable) o1.getAttribute(sortIndex, true);
				Comparable attr2 = (Comparable) o2.getAttribute(sortIndex, true);
				
				if(attr1 instanceof String && attr2 instanceof String) {
						// E.g. "apple" against "Banana" is negative, so apple sorts first in
						// ascending order.
						retVal = ((String)attr1).compareToIgnoreCase((String)attr2);
				}
				else {
					retVal = attr1.compareTo(attr2);
				}
			}
			catch(Exception e) {
			}
		}

		// Try to grab secondary sort row
		if(retVal == 0 && sortIndex2 != null) {
			try {
				Comparable attr1 = (Comparable) o1.getAttribute(sortIndex2, true);
				Comparable attr2 = (Comparable) o2.getAttribute(sortIndex2, true);
				if(attr1 instanceof String && attr2 instanceof String) {
					retVal = ((String)attr1).compareToIgnoreCase((String)attr2);
				}
				else {
					retVal = attr1.compareTo(attr2);
				}
			}
			catch(Exception e) {
			}
		}

		// Descending order negates the result, including the null-row ordering, so null rows then
		// come last.
		if (!sortAsc) {
			retVal = -retVal;
		}
		return retVal;
	}
	
	
	/**
	 * hashCode and equals use only the primary index and the direction.
	 */
	public int hashCode() {
		return sortIndex * (sortAsc? 1 : -1);
	}
	
	
	public boolean equals(Object obj) {
		if (!(obj instanceof StorableObjectComparator))
			return false;
		StorableObjectComparator otherComp = (StorableObjectComparator)obj;
		return (otherComp.sortIndex.intValue() == this.sortIndex.intValue() && otherComp.sortAsc == this.sortAsc);
	}

}

/*
 * Finds every object whose attribute equals a value by combining a binary search with a walk over
 * neighbouring entries. If sortFirst is set, a sorted copy is searched; otherwise the caller's
 * list must already be sorted ascending by the same attribute and CompareType. When the binary
 * search finds nothing, a linear scan is used instead.
 */
package com.rallarel.scapi;

import java.util.ArrayList;
import java.util.Collections;

public class ScApiUtil {

	/**
	 * Results list the found element first, then matches below it in descending index order, then
	 * matches above it. If an exception occurs, the stack trace is printed and whatever was
	 * collected so far is returned.
	 */
	public static <T extends ScApiObject> ArrayList<T> findObjectsByAttribute(ArrayList<T> objList, String attrName, String value,
			boolean sortFirst, ScApiObjectComparator.CompareType type) {
		ArrayList<T> results = new ArrayList<T>();
		ArrayList<T> tmpList = objList;
		if (sortFirst) {
			// Sorting a copy leaves the caller's list in its original order.
			tmpList = new ArrayList<T>(objList);
			Collections.sort(tmpList, new ScApiObjectComparator(attrName, true, type));
		}
		try {
			// For an empty list, stop is -1 and the search returns -1, so the fallback scan yields
			// an empty result.
			int indx = binaryIndexSearch(attrName, value, tmpList, 0, tmpList.size()-1, type);

			if (indx == -1) {

				// Not found by binary search, fall back to a linear scan
				for (T obj : tmpList) {
					int compVal = ScApiObjectComparator.compare(obj, value, attrName, true, type);
					if (compVal == 0) {
						results.add(obj);
					}
				}
			} else {
				boolean done = false;
				
				T obj = tmpList.get(indx);
				results.add(obj);
				
				// Collect matching neighbours below the found index
				done = false;
				// Equal values sit next to each other in a sorted list, so each walk stops at the
				// first non-match.
				for (int i = indx-1; i >= 0 && done==false; i--) {
					obj = tmpList.get(i);
					int comp = ScApiObjectComparator.compare(obj, value, attrName, true, type);
					if (comp == 0) {
						results.add(obj);
					} else {
						done = true;
					}
				}
				
				// Collect matching neighbours above the found index
				done = false;
				for (int i = indx+1; i < tmpList.size() && done==false; i++) {
					obj = tmpList.get(i);
					int comp = ScApiObjectComparator.compare(obj, value, attrName, true, type);
					if (comp == 0) {
						results.add(obj);
					} else {
						done = true;
					}

				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return results;
	}

	// ---------------------------------------------------------------------------------------
	// Returns the index of an element matching the value in the sorted list, or -1
	private static <T extends ScApiObject> int binaryIndexSearch(String attrName, String value, ArrayList<T> list, int start, int stop,
			ScApiObjectComparator.CompareType type) {
		int result = -1;

		// The bounds are inclusive. With start 0 and stop 3 the midpoint is 1; if the value is
		// larger, the search recurses on (1, 3) and takes 2; if it is larger again, the gap to
		// stop is 1, so index 3 is checked directly.
		int searchI = (stop-start)/2+start;
		
		// This guard covers the empty list, where (-1 - 0) / 2 truncates to 0 and leaves no
		// element to read.
		if (list.size() > searchI) {
			int comp = ScApiObjectComparator.compare(list.get(searchI), value, attrName, true, type);
			if (comp > 0) {
				// The recursion keeps searchI as a bound, so a gap of 1 has to be closed by
				// checking start directly. A gap of 0 with a single element returns -1 and leads
				// to the linear scan.
				if (Math.abs(start - searchI) > 1) {
					result = binaryIndexSearch(attrName, value, list, start, searchI, type);
				} else if (Math.abs(start - searchI) == 1) {
					int comp2 = ScApiObjectComparator.compare(list.get(start), value, attrName, true, type);
					if (comp2 == 0) {
						result = start;
					}
				}
			} else if (comp < 0) {
				if (Math.abs(searchI - stop) > 1) {
					result = binaryIndexSearch(attrName, value, list, searchI, stop, type);
				} else if (Math.abs(searchI - stop) == 1) {
					int comp2 = ScApiObjectComparator.compare(list.get(stop), value, attrName, true, type);
					if (comp2 == 0) {
						result = stop;
					}
				}
			} else if (comp == 0) {
				result = searchI;
			}

		}

		return result;
	}

	// ---------------------------------------------------------------------------------------

}

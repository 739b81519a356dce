/*
 * Gives the operation modes of a replication item as four constants, Down, Normal, InitialCopy and
 * BeingRestored, numbered 1 to 4 and added to a static registry by the constructor. Lookups by
 * integer or description scan the registry in declaration order. getCount reports 4 once the class
 * has been initialized.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Enumeration object for the Operation Mode of a Replication Item.
 * 
 */
public class ReplicationOperModeEnum extends CompObjectBaseEnum {

	protected static final Collection<ReplicationOperModeEnum>		_allEnums = new ArrayList<ReplicationOperModeEnum>();
	public static final ReplicationOperModeEnum						Down = new ReplicationOperModeEnum(1, "Down");
	public static final ReplicationOperModeEnum						Normal = new ReplicationOperModeEnum(2, "Normal");
	public static final ReplicationOperModeEnum						InitialCopy = new ReplicationOperModeEnum(3, "InitialCopy");
	public static final ReplicationOperModeEnum						BeingRestored = new ReplicationOperModeEnum(4, "BeingRestored");
	
	protected ReplicationOperModeEnum(int value, String name) {
		super(value,name);
		_allEnums.add(this);
	}
	
	public static ReplicationOperModeEnum getEnum(int value) {
		for (Iterator<ReplicationOperModeEnum> ri = getIterator(); ri.hasNext();) {
			ReplicationOperModeEnum rome = (ReplicationOperModeEnum) ri.next();
			if (rome.getValue() == value) return rome;
		}
		return null;
	}
	
	/**
	 * Returns the first constant whose description matches, exactly when strict is true and
	 * ignoring case otherwise; a null or unmatched name yields null.
	 */
	public static ReplicationOperModeEnum getEnum(String name, boolean strict) {
		for (Iterator<ReplicationOperModeEnum> ri = getIterator(); ri.hasNext();) {
			ReplicationOperModeEnum rome = (ReplicationOperModeEnum) ri.next();
			if (strict) {
				if (rome.getDescription().equals(name)) return rome;
			} else {
				if (rome.getDescription().equalsIgnoreCase(name)) return rome;
			}
		}
		return null;
	}
	
	public static ReplicationOperModeEnum getEnum(String name) {
		return getEnum(name, false);
	}
	
	public static Iterator<ReplicationOperModeEnum> getIterator() { return _allEnums.iterator(); }
	
	public static int getCount() { return _allEnums.size(); }	
}

/*
 * Distinguishes the two IPC session directions, Tx with value 1 and Rx with value 2, as shared
 * instances added to a static list when constructed. The getEnum overloads search that list by
 * number or description and return null on a miss.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Enumeration object for the IPC Session's Session Type.
 * 
 */
public class ReplicationIPCSessionSessionTypeEnum extends CompObjectBaseEnum {

	/**
	 * Declared before Tx and Rx because static initializers run in textual order, and the
	 * constructor adds each new instance to this list.
	 */
	protected static final Collection<ReplicationIPCSessionSessionTypeEnum>		_allEnums = new ArrayList<ReplicationIPCSessionSessionTypeEnum>();
	public static final ReplicationIPCSessionSessionTypeEnum					Tx = new ReplicationIPCSessionSessionTypeEnum(1, "Tx");
	public static final ReplicationIPCSessionSessionTypeEnum					Rx = new ReplicationIPCSessionSessionTypeEnum(2, "Rx");

	protected ReplicationIPCSessionSessionTypeEnum(int value, String name) {
		super(value,name);
		_allEnums.add(this);
	}
	
	/**
	 * No constant has value 0, so getEnum(0) returns null; getEnum(2) checks Tx first, then
	 * returns Rx.
	 */
	public static ReplicationIPCSessionSessionTypeEnum getEnum(int value) {
		for (Iterator<ReplicationIPCSessionSessionTypeEnum> ri = getIterator(); ri.hasNext();) {
			ReplicationIPCSessionSessionTypeEnum ripcsste = (ReplicationIPCSessionSessionTypeEnum) ri.next();
			if (ripcsste.getValue() == value) return ripcsste;
		}
		return null;
	}
	
	public static ReplicationIPCSessionSessionTypeEnum getEnum(String name, boolean strict) {
		for (Iterator<ReplicationIPCSessionSessionTypeEnum> ri = getIterator(); ri.hasNext();) {
			ReplicationIPCSessionSessionTypeEnum ripcsste = (ReplicationIPCSessionSessionTypeEnum) ri.next();
			if (strict) {
				if (ripcsste.getDescription().equals(name)) return ripcsste;
			} else {
				if (ripcsste.getDescription().equalsIgnoreCase(name)) return ripcsste;
			}
		}
		return null;
	}
	
	public static ReplicationIPCSessionSessionTypeEnum getEnum(String name) {
		return getEnum(name, false);
	}
	
	public static Iterator<ReplicationIPCSessionSessionTypeEnum> getIterator() { return _allEnums.iterator(); }
	
	public static int getCount() { return _allEnums.size(); }	
	
}

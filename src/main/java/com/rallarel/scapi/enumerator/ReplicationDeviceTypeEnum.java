/*
 * Enumerates replication device kinds as six constants valued 0 to 5, from Local to NullTest, each
 * added to a static registry by the constructor. Lookups by number or description walk the
 * registry in declaration order. The one-argument string lookup delegates to the case-insensitive
 * search.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Enumeration object for the Device Type for Replication.
 * 
 */
public class ReplicationDeviceTypeEnum extends CompObjectBaseEnum {

	/**
	 * Must precede the constants, since static fields initialize in textual order and each
	 * constructor below adds to this list.
	 */
	protected static final Collection<ReplicationDeviceTypeEnum>		_allEnums = new ArrayList<ReplicationDeviceTypeEnum>();
	public static final ReplicationDeviceTypeEnum						Local = new ReplicationDeviceTypeEnum(0, "Local");
	public static final ReplicationDeviceTypeEnum						Foreign = new ReplicationDeviceTypeEnum(1, "Foreign");
	public static final ReplicationDeviceTypeEnum						Rallarel = new ReplicationDeviceTypeEnum(2, "Rallarel");
	/**
	 * The constant named Null is an ordinary instance with value 3, and getEnum(3) returns it;
	 * this is distinct from the Java null that every lookup returns on a miss.
	 */
	public static final ReplicationDeviceTypeEnum						Null = new ReplicationDeviceTypeEnum(3, "Null");
	public static final ReplicationDeviceTypeEnum						External = new ReplicationDeviceTypeEnum(4, "External");
	public static final ReplicationDeviceTypeEnum						NullTest = new ReplicationDeviceTypeEnum(5, "NullTest");
	
	protected ReplicationDeviceTypeEnum(int value, String name) {
		super(value,name);
		_allEnums.add(this);
	}
	
	public static ReplicationDeviceTypeEnum getEnum(int value) {
		for (Iterator<ReplicationDeviceTypeEnum> ri = getIterator(); ri.hasNext();) {
			ReplicationDeviceTypeEnum rdte = (ReplicationDeviceTypeEnum) ri.next();
			if (rdte.getValue() == value) return rdte;
		}
		return null;
	}
	
	public static ReplicationDeviceTypeEnum getEnum(String name, boolean strict) {
		for (Iterator<ReplicationDeviceTypeEnum> ri = getIterator(); ri.hasNext();) {
			ReplicationDeviceTypeEnum rdte = (ReplicationDeviceTypeEnum) ri.next();
			if (strict) {
				if (rdte.getDescription().equals(name)) return rdte;
			} else {
				if (rdte.getDescription().equalsIgnoreCase(name)) return rdte;
			}
		}
		return null;
	}
	
	public static ReplicationDeviceTypeEnum getEnum(String name) {
		return getEnum(name, false);
	}
	
	public static Iterator<ReplicationDeviceTypeEnum> getIterator() { return _allEnums.iterator(); }
	
	public static int getCount() { return _allEnums.size(); }	
}

/*
 * Describes an IPC session's replication type as None, Sync and Async, with values 0, 1 and 2,
 * each added to a static list by the constructor. getEnum converts a stored number or a
 * description back into the shared instance. getIterator and getCount give access to the whole
 * registered set.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Enumeration object for the IPC Session's Replication Type.
 * 
 */
public class ReplicationIPCSessionReplicationTypeEnum extends CompObjectBaseEnum {

	protected static final Collection<ReplicationIPCSessionReplicationTypeEnum>		_allEnums = new ArrayList<ReplicationIPCSessionReplicationTypeEnum>();
	public static final ReplicationIPCSessionReplicationTypeEnum					None = new ReplicationIPCSessionReplicationTypeEnum(0, "None");
	public static final ReplicationIPCSessionReplicationTypeEnum					Sync = new ReplicationIPCSessionReplicationTypeEnum(1, "Sync");
	public static final ReplicationIPCSessionReplicationTypeEnum					Async = new ReplicationIPCSessionReplicationTypeEnum(2, "Async");
	
	protected ReplicationIPCSessionReplicationTypeEnum(int value, String name) {
		super(value,name);
		_allEnums.add(this);
	}
	
	/**
	 * Value 0 resolves to None, which is a real constant, whereas an unregistered value such as 3
	 * yields Java null; the two results are not interchangeable.
	 */
	public static ReplicationIPCSessionReplicationTypeEnum getEnum(int value) {
		for (Iterator<ReplicationIPCSessionReplicationTypeEnum> ri = getIterator(); ri.hasNext();) {
			ReplicationIPCSessionReplicationTypeEnum ripcsrte = (ReplicationIPCSessionReplicationTypeEnum) ri.next();
			if (ripcsrte.getValue() == value) return ripcsrte;
		}
		return null;
	}
	
	public static ReplicationIPCSessionReplicationTypeEnum getEnum(String name, boolean strict) {
		for (Iterator<ReplicationIPCSessionReplicationTypeEnum> ri = getIterator(); ri.hasNext();) {
			ReplicationIPCSessionReplicationTypeEnum ripcsrte = (ReplicationIPCSessionReplicationTypeEnum) ri.next();
			if (strict) {
				if (ripcsrte.getDescription().equals(name)) return ripcsrte;
			} else {
				if (ripcsrte.getDescription().equalsIgnoreCase(name)) return ripcsrte;
			}
		}
		return null;
	}
	
	public static ReplicationIPCSessionReplicationTypeEnum getEnum(String name) {
		return getEnum(name, false);
	}
	
	/**
	 * Returns an iterator over the registry's ArrayList itself, so constructing another instance
	 * while iterating makes the following next() call throw ConcurrentModificationException.
	 */
	public static Iterator<ReplicationIPCSessionReplicationTypeEnum> getIterator() { return _allEnums.iterator(); }
	
	public static int getCount() { return _allEnums.size(); }	

}

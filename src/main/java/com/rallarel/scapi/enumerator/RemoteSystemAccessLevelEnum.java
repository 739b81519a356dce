/*
 * Represents the access level granted to a remote system as two constants, Denied with value 0 and
 * Allowed with value 1, each added to a static list when constructed. The getEnum overloads map an
 * integer or a name back to one of those instances by scanning the list. getIterator and getCount
 * expose the list.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Enumeration object for the access level for Remote Systems.
 * 
 */
public class RemoteSystemAccessLevelEnum extends CompObjectBaseEnum {

	protected static final Collection<RemoteSystemAccessLevelEnum>		_allEnums = new ArrayList<RemoteSystemAccessLevelEnum>();
	public static final RemoteSystemAccessLevelEnum						Denied = new RemoteSystemAccessLevelEnum(0, "Denied");
	public static final RemoteSystemAccessLevelEnum						Allowed = new RemoteSystemAccessLevelEnum(1, "Allowed");

	protected RemoteSystemAccessLevelEnum(int value, String name) {
		super(value,name);
		_allEnums.add(this);
	}
	
	/**
	 * Any value other than 0 or 1 returns null rather than Denied, so callers need to handle null
	 * themselves instead of assuming a default.
	 */
	public static RemoteSystemAccessLevelEnum getEnum(int value) {
		for (Iterator<RemoteSystemAccessLevelEnum> ri = getIterator(); ri.hasNext();) {
			RemoteSystemAccessLevelEnum rsale = (RemoteSystemAccessLevelEnum) ri.next();
			if (rsale.getValue() == value) return rsale;
		}
		return null;
	}
	
	public static RemoteSystemAccessLevelEnum getEnum(String name, boolean strict) {
		for (Iterator<RemoteSystemAccessLevelEnum> ri = getIterator(); ri.hasNext();) {
			RemoteSystemAccessLevelEnum rsale = (RemoteSystemAccessLevelEnum) ri.next();
			if (strict) {
				if (rsale.getDescription().equals(name)) return rsale;
			} else {
				if (rsale.getDescription().equalsIgnoreCase(name)) return rsale;
			}
		}
		return null;
	}
	
	public static RemoteSystemAccessLevelEnum getEnum(String name) {
		return getEnum(name, false);
	}
	
	public static Iterator<RemoteSystemAccessLevelEnum> getIterator() { return _allEnums.iterator(); }
	
	public static int getCount() { return _allEnums.size(); }
}

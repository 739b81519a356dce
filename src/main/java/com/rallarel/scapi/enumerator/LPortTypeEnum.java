/*
 * Defines port-transport constants with codes 0 to 6 and texts, and resolves codes or texts to
 * them. Construction registers each constant in a static list, and lookups walk that list in order
 * and return null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class LPortTypeEnum extends CompObjectBaseEnum {
	/**
	 * The constructor appends to this list, so the list must be declared above the constants.
	 */
	protected static final Collection<LPortTypeEnum> _allEnums = new ArrayList<LPortTypeEnum>();
	
	public static final LPortTypeEnum FCP = new LPortTypeEnum(0, "FCP");
	public static final LPortTypeEnum PARALLEL_SCSI = new LPortTypeEnum(1, "PARALLEL_SCSI");	
	public static final LPortTypeEnum SSA = new LPortTypeEnum(2, "SSA");
	/**
	 * The text is "1394", not the field name, so a text lookup must pass "1394".
	 */
	public static final LPortTypeEnum TYPE1394 = new LPortTypeEnum(3, "1394");
	public static final LPortTypeEnum SRP = new LPortTypeEnum(4, "SRP");
	public static final LPortTypeEnum ISCSI = new LPortTypeEnum(5, "ISCSI");
	/**
	 * UNKNOWN is an ordinary entry with code 6. It is not returned for unmatched input; the
	 * lookups return null in that case.
	 */
	public static final LPortTypeEnum UNKNOWN = new LPortTypeEnum(6, "UNKNOWN");

	protected LPortTypeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * For 5 this returns ISCSI. For 7 it returns null rather than UNKNOWN.
	 */
	public static LPortTypeEnum getEnum(int value) {
		Iterator<LPortTypeEnum> iterator = getIterator();
		LPortTypeEnum current;
		while (iterator.hasNext()) {
			current = iterator.next();
			if (current.getValue() == value)
				return current;
		}
		return null;
	}

	/**
	 * "iscsi" with case ignored resolves to ISCSI. "PARALLEL SCSI" with a space finds nothing,
	 * because the stored text uses an underscore.
	 */
	public static LPortTypeEnum getEnum(String description, boolean caseSensitive) {
		Iterator<LPortTypeEnum> iterator = getIterator();
		LPortTypeEnum current;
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
		return null;
	}

	public static LPortTypeEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<LPortTypeEnum> getIterator() {
		Iterator<LPortTypeEnum> iterator = _allEnums.iterator();
		return iterator;
	}
	
	public static int getCount() {
		return _allEnums.size();
	}
}

/*
 * Maps the QLA23xx boot configuration Zio mode codes 0, 5 and 6 to Off, Mode5 and Mode6,
 * registering each instance in a static list during class initialization. The lookups scan that
 * list and return null on a miss.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class QLA23xxBootConfigZioModeEnum extends CompObjectBaseEnum {
	protected static final Collection<QLA23xxBootConfigZioModeEnum> _allEnums = new ArrayList<QLA23xxBootConfigZioModeEnum>();

	public static final QLA23xxBootConfigZioModeEnum Off = new QLA23xxBootConfigZioModeEnum(0,"Off");
	public static final QLA23xxBootConfigZioModeEnum Mode5 = new QLA23xxBootConfigZioModeEnum(5,"Mode5");
	public static final QLA23xxBootConfigZioModeEnum Mode6 = new QLA23xxBootConfigZioModeEnum(6,"Mode6");

	protected QLA23xxBootConfigZioModeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * The codes are not contiguous, so getEnum(5) returns Mode5 while getEnum(1) through
	 * getEnum(4) all return null.
	 */
	public static QLA23xxBootConfigZioModeEnum getEnum(int value) {
		Iterator<QLA23xxBootConfigZioModeEnum> iterator = QLA23xxBootConfigZioModeEnum.getIterator();
		while(iterator.hasNext()) {
			QLA23xxBootConfigZioModeEnum qlabczme = iterator.next();
			if(qlabczme.getValue()==value) return qlabczme;
		}
		return null;
	}

	public static QLA23xxBootConfigZioModeEnum getEnum(String description, boolean exact) {
		Iterator<QLA23xxBootConfigZioModeEnum> iterator = QLA23xxBootConfigZioModeEnum.getIterator();
		while(iterator.hasNext()) {
			QLA23xxBootConfigZioModeEnum qlabczme = iterator.next();
			if(exact) {
				if(qlabczme.getDescription().equals(description)) return qlabczme;
			} else {
				// Ignores case only: "mode5" returns Mode5, but "Mode 5" or "5" returns null.
				if(qlabczme.getDescription().equalsIgnoreCase(description)) return qlabczme;
			}
		}
		return null;
	}

	public static QLA23xxBootConfigZioModeEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<QLA23xxBootConfigZioModeEnum> getIterator() {
		return _allEnums.iterator();
	}

	/**
	 * Returns 3, one entry per declared constant.
	 */
	public static int getCount() {
		return _allEnums.size();
	}
}

/*
 * Maps the QLA23xx boot configuration connection type codes 0 to 2 to Loop, PtoP and Auto,
 * registering each instance in a static list during class initialization. The getEnum methods scan
 * that list by code or description and return null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class QLA23xxBootConfigConnTypeEnum extends CompObjectBaseEnum {
	protected static final Collection<QLA23xxBootConfigConnTypeEnum> _allEnums = new ArrayList<QLA23xxBootConfigConnTypeEnum>();

	public static final QLA23xxBootConfigConnTypeEnum Loop = new QLA23xxBootConfigConnTypeEnum(0,"Loop");
	public static final QLA23xxBootConfigConnTypeEnum PtoP = new QLA23xxBootConfigConnTypeEnum(1,"PtoP");
	public static final QLA23xxBootConfigConnTypeEnum Auto = new QLA23xxBootConfigConnTypeEnum(2,"Auto");

	protected QLA23xxBootConfigConnTypeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Codes start at 0, so getEnum(0) returns Loop; any code below 0 or above 2 returns null.
	 */
	public static QLA23xxBootConfigConnTypeEnum getEnum(int value) {
		Iterator<QLA23xxBootConfigConnTypeEnum> iterator = QLA23xxBootConfigConnTypeEnum.getIterator();
		while(iterator.hasNext()) {
			QLA23xxBootConfigConnTypeEnum qlabccte = iterator.next();
			if(qlabccte.getValue()==value) return qlabccte;
		}
		return null;
	}

	public static QLA23xxBootConfigConnTypeEnum getEnum(String description, boolean exact) {
		Iterator<QLA23xxBootConfigConnTypeEnum> iterator = QLA23xxBootConfigConnTypeEnum.getIterator();
		while(iterator.hasNext()) {
			QLA23xxBootConfigConnTypeEnum qlabccte = iterator.next();
			if(exact) {
				if(qlabccte.getDescription().equals(description)) return qlabccte;
			} else {
				// Case is ignored, but the text must otherwise match: "ptop" returns PtoP, while
				// "P to P" returns null.
				if(qlabccte.getDescription().equalsIgnoreCase(description)) return qlabccte;
			}
		}
		return null;
	}

	public static QLA23xxBootConfigConnTypeEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<QLA23xxBootConfigConnTypeEnum> getIterator() {
		return _allEnums.iterator();
	}

	/**
	 * Returns 3, one per declared constant.
	 */
	public static int getCount() {
		return _allEnums.size();
	}
}

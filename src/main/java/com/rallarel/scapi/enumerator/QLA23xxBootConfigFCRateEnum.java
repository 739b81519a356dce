/*
 * Maps the QLA23xx boot configuration FC rate codes 0 to 2 to descriptions, registering each
 * instance in a static list that the lookups search in order. Lookups return null when no entry
 * matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class QLA23xxBootConfigFCRateEnum extends CompObjectBaseEnum {
	protected static final Collection<QLA23xxBootConfigFCRateEnum> _allEnums = new ArrayList<QLA23xxBootConfigFCRateEnum>();

	/**
	 * Description lookups match the description, not the field name: "1 Gbps" with its space finds
	 * this instance, while "RATE_1_Gbps" returns null.
	 */
	public static final QLA23xxBootConfigFCRateEnum RATE_1_Gbps = new QLA23xxBootConfigFCRateEnum(0,"1 Gbps");
	public static final QLA23xxBootConfigFCRateEnum RATE_2_Gbps = new QLA23xxBootConfigFCRateEnum(1,"2 Gbps");
	public static final QLA23xxBootConfigFCRateEnum Auto = new QLA23xxBootConfigFCRateEnum(2,"Auto");

	protected QLA23xxBootConfigFCRateEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}

	/**
	 * Example: getEnum(1) returns RATE_2_Gbps, since each code is one less than the rate in the
	 * name, and getEnum(3) returns null.
	 */
	public static QLA23xxBootConfigFCRateEnum getEnum(int value) {
		Iterator<QLA23xxBootConfigFCRateEnum> iterator = QLA23xxBootConfigFCRateEnum.getIterator();
		while(iterator.hasNext()) {
			QLA23xxBootConfigFCRateEnum qlabcfcre = iterator.next();
			if(qlabcfcre.getValue()==value) return qlabcfcre;
		}
		return null;
	}

	public static QLA23xxBootConfigFCRateEnum getEnum(String description, boolean exact) {
		Iterator<QLA23xxBootConfigFCRateEnum> iterator = QLA23xxBootConfigFCRateEnum.getIterator();
		while(iterator.hasNext()) {
			QLA23xxBootConfigFCRateEnum qlabcfcre = iterator.next();
			if(exact) {
				if(qlabcfcre.getDescription().equals(description)) return qlabcfcre;
			} else {
				if(qlabcfcre.getDescription().equalsIgnoreCase(description)) return qlabcfcre;
			}
		}
		return null;
	}

	public static QLA23xxBootConfigFCRateEnum getEnum(String description) {
		return getEnum(description, false);
	}

	public static Iterator<QLA23xxBootConfigFCRateEnum> getIterator() {
		return _allEnums.iterator();
	}

	public static int getCount() {
		return _allEnums.size();
	}
}

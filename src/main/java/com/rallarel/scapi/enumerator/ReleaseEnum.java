/*
 * Lists the known software releases as integer and description constants, plus four ReleaseEnum
 * instances built from them; the constructor adds each instance to a static registry. getEnum
 * resolves a stored number or a release name to that shared instance, and returns null when the
 * registry holds no match.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Enumeration object for the software releases.
 * 
 */
public class ReleaseEnum extends CompObjectBaseEnum {

	protected static final Collection<ReleaseEnum>		_allEnums = new ArrayList<ReleaseEnum>();

	/**
	 * The instances below are built from these VALUE_ and DESCRIPTION_ constants, so changing one
	 * here changes what getEnum matches for that release.
	 */
	public static final int VALUE_UNKNOWN = 0;
	public static final int VALUE_16 = 1;
	public static final int VALUE_CEDAR = 2;
	public static final int VALUE_BEECH = 3;
	
	public static final String DESCRIPTION_UNKNOWN = "Unknown Release";
	public static final String DESCRIPTION_16 = "1.6";
	public static final String DESCRIPTION_CEDAR = "Cedar";
	public static final String DESCRIPTION_BEECH = "Beech";
	
	public static final ReleaseEnum					RELEASE_Unknown = new ReleaseEnum(VALUE_UNKNOWN, DESCRIPTION_UNKNOWN);
	public static final ReleaseEnum					RELEASE_16 = new ReleaseEnum(VALUE_16, DESCRIPTION_16);
	public static final ReleaseEnum					RELEASE_Cedar = new ReleaseEnum(VALUE_CEDAR, DESCRIPTION_CEDAR);
	public static final ReleaseEnum					RELEASE_Beech = new ReleaseEnum(VALUE_BEECH, DESCRIPTION_BEECH);

	protected ReleaseEnum(int value, String name) {
		super(value,name);
		_allEnums.add(this);
	}
	
	public static ReleaseEnum getEnum(int value) {
		for (Iterator<ReleaseEnum> ri = getIterator(); ri.hasNext();) {
			ReleaseEnum re = (ReleaseEnum) ri.next();
			if (re.getValue() == value) return re;
		}
		return null;
	}
	
	/**
	 * Non-strict matching compares with equalsIgnoreCase, so if getDescription() returns the name
	 * given to the constructor, getEnum("cedar") finds RELEASE_Cedar while getEnum("cedar", true)
	 * returns null.
	 */
	public static ReleaseEnum getEnum(String name, boolean strict) {
		for (Iterator<ReleaseEnum> ri = getIterator(); ri.hasNext();) {
			ReleaseEnum re = (ReleaseEnum) ri.next();
			if (strict) {
				if (re.getDescription().equals(name)) return re;
			} else {
				if (re.getDescription().equalsIgnoreCase(name)) return re;
			}
		}
		return null;
	}
	
	public static ReleaseEnum getEnum(String name) {
		return getEnum(name, false);
	}
	
	public static Iterator<ReleaseEnum> getIterator() { return _allEnums.iterator(); }
	
	public static int getCount() { return _allEnums.size(); }
}

/*
 * Maps media type codes 0 and 1 to shared instances labelled "Copper" and "Optical". Each constant
 * adds itself to a static list as it is constructed, and lookups by code or label scan that list
 * in declaration order, returning null on no match.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class QLA40xxStatsMediaTypeLevelEnum extends CompObjectBaseEnum {

	/**
	 * Declared above the constants so the list is non-null when their constructors run.
	 */
	protected static final Collection<QLA40xxStatsMediaTypeLevelEnum> _allEnums = new ArrayList<QLA40xxStatsMediaTypeLevelEnum>();
	
	public static final QLA40xxStatsMediaTypeLevelEnum Copper = new QLA40xxStatsMediaTypeLevelEnum(0, "Copper");
	public static final QLA40xxStatsMediaTypeLevelEnum Optical = new QLA40xxStatsMediaTypeLevelEnum(1, "Optical");
	
	protected QLA40xxStatsMediaTypeLevelEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Returns the first entry whose value equals the argument. For example, 0 matches Copper
	 * immediately, and any value other than 0 or 1 yields null.
	 */
	public static QLA40xxStatsMediaTypeLevelEnum getEnum(int value)
	{
		for (Iterator<QLA40xxStatsMediaTypeLevelEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA40xxStatsMediaTypeLevelEnum qlasmtle = iterator.next();

			if (qlasmtle.getValue() == value)
				return qlasmtle;
		}
		
		return null;
	}
	
	/**
	 * Ignoring case, "OPTICAL" finds Optical; with caseSensitive true it returns null. A null
	 * description never matches.
	 */
	public static QLA40xxStatsMediaTypeLevelEnum getEnum(String description, boolean caseSensitive)
	{
		for (Iterator<QLA40xxStatsMediaTypeLevelEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA40xxStatsMediaTypeLevelEnum qlasmtle = iterator.next();

			if (caseSensitive)
			{
				if (qlasmtle.getDescription().equals(description))
					return qlasmtle;
			}
			else
			{
				if (qlasmtle.getDescription().equalsIgnoreCase(description))
					return qlasmtle;	
			}
			
		}
		
		return null;
	}
	
	public static QLA40xxStatsMediaTypeLevelEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	/**
	 * Iterates the live shared list in declaration order.
	 */
	public static Iterator<QLA40xxStatsMediaTypeLevelEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		return _allEnums.size();
	}
}

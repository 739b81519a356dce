/*
 * Maps port speed codes 0 and 1 to shared instances labelled "1Gbps" and "2Gbps". Constants
 * register themselves in a static list as they are constructed, and the lookups scan that list in
 * declaration order, returning null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class QLA23xxStatsPortSpeedEnum extends CompObjectBaseEnum {

	/**
	 * Declared first so the list exists before any constant's constructor calls add.
	 */
	protected static final Collection<QLA23xxStatsPortSpeedEnum> _allEnums = new ArrayList<QLA23xxStatsPortSpeedEnum>();
	
	public static final QLA23xxStatsPortSpeedEnum SPEED_1Gbps = new QLA23xxStatsPortSpeedEnum(0, "1Gbps");
	public static final QLA23xxStatsPortSpeedEnum SPEED_2Gbps = new QLA23xxStatsPortSpeedEnum(1, "2Gbps");
	
	protected QLA23xxStatsPortSpeedEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Compares each entry's getValue() in turn. For example, 1 returns SPEED_2Gbps on the second
	 * check, and 2 exhausts the list and yields null.
	 */
	public static QLA23xxStatsPortSpeedEnum getEnum(int value)
	{
		for (Iterator<QLA23xxStatsPortSpeedEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA23xxStatsPortSpeedEnum qlaspse = iterator.next();

			if (qlaspse.getValue() == value)
				return qlaspse;
		}
		
		return null;
	}
	
	/**
	 * Ignoring case, "2GBPS" finds SPEED_2Gbps; a null description matches nothing.
	 */
	public static QLA23xxStatsPortSpeedEnum getEnum(String description, boolean caseSensitive)
	{
		for (Iterator<QLA23xxStatsPortSpeedEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA23xxStatsPortSpeedEnum qlaspse = iterator.next();

			if (caseSensitive)
			{
				if (qlaspse.getDescription().equals(description))
					return qlaspse;
			}
			else
			{
				if (qlaspse.getDescription().equalsIgnoreCase(description))
					return qlaspse;	
			}
			
		}
		
		return null;
	}
	
	/**
	 * Uses the case-insensitive comparison.
	 */
	public static QLA23xxStatsPortSpeedEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<QLA23xxStatsPortSpeedEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		return _allEnums.size();
	}
}

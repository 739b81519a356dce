/*
 * Maps iSCSI port speed codes 0 and 1 to shared instances labelled "1Gbps" and "10Gbps". Building
 * each constant appends it to a static list, and every lookup walks that list in declaration
 * order, returning null when no entry matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class QLA40xxStatsISCSIPortSpeedEnum extends CompObjectBaseEnum {

	/**
	 * Must come before the constants, or their constructors would add to a null list during class
	 * initialization.
	 */
	protected static final Collection<QLA40xxStatsISCSIPortSpeedEnum> _allEnums = new ArrayList<QLA40xxStatsISCSIPortSpeedEnum>();
	
	public static final QLA40xxStatsISCSIPortSpeedEnum SPEED_1Gbps = new QLA40xxStatsISCSIPortSpeedEnum(0, "1Gbps");
	public static final QLA40xxStatsISCSIPortSpeedEnum SPEED_10Gbps = new QLA40xxStatsISCSIPortSpeedEnum(1, "10Gbps");
	
	protected QLA40xxStatsISCSIPortSpeedEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Returns the first entry whose value equals the argument. For example, 1 returns
	 * SPEED_10Gbps, while 2 returns null after checking both entries.
	 */
	public static QLA40xxStatsISCSIPortSpeedEnum getEnum(int value)
	{
		for (Iterator<QLA40xxStatsISCSIPortSpeedEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA40xxStatsISCSIPortSpeedEnum qlasiscsipse = iterator.next();

			if (qlasiscsipse.getValue() == value)
				return qlasiscsipse;
		}
		
		return null;
	}
	
	/**
	 * With case ignored, "10gbps" finds SPEED_10Gbps; with case respected, only "10Gbps" does. A
	 * null description yields null.
	 */
	public static QLA40xxStatsISCSIPortSpeedEnum getEnum(String description, boolean caseSensitive)
	{
		for (Iterator<QLA40xxStatsISCSIPortSpeedEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA40xxStatsISCSIPortSpeedEnum qlasiscsipse = iterator.next();

			if (caseSensitive)
			{
				if (qlasiscsipse.getDescription().equals(description))
					return qlasiscsipse;
			}
			else
			{
				if (qlasiscsipse.getDescription().equalsIgnoreCase(description))
					return qlasiscsipse;	
			}
			
		}
		
		return null;
	}
	
	public static QLA40xxStatsISCSIPortSpeedEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<QLA40xxStatsISCSIPortSpeedEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	/**
	 * Two unless subclasses add instances.
	 */
	public static int getCount()
	{
		return _allEnums.size();
	}
}

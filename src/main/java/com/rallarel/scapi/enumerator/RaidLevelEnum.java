/*
 * Defines seven RAID level constants whose int codes are sequence numbers, not RAID level numbers,
 * and also publishes each code and label as a primitive or String constant. Every instance appends
 * itself to a static list when it is constructed. getEnum resolves a code or label by scanning
 * that list in declaration order and returns null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RaidLevelEnum extends CompObjectBaseEnum
{
	protected RaidLevelEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}
	
	protected static final Collection<RaidLevelEnum> _allEnums = new ArrayList<RaidLevelEnum>();
	
	/**
	 * The code order differs from RAID numbering: VALUE_RAID_10 is 5 and VALUE_RAID_6 is 6, so
	 * getEnum(5) returns RaidTen and getEnum(6) returns RaidSix, while RaidFive has code 4.
	 */
	public static final int VALUE_RAID_UNKNOWN = 0;
	public static final int VALUE_RAID_NULL = 1;
	public static final int VALUE_RAID_0 = 2;
	public static final int VALUE_RAID_1 = 3;
	public static final int VALUE_RAID_5 = 4;
	public static final int VALUE_RAID_10 = 5;
	public static final int VALUE_RAID_6 = 6;
	
	/**
	 * Labels spell the level as a word, so getEnum("Raid5") returns null while getEnum("raidfive")
	 * returns RaidFive.
	 */
	public static final String DESCRIPTION_RAID_UNKNOWN = "Unknown";
	public static final String DESCRIPTION_RAID_NULL = "RaidNull";
	public static final String DESCRIPTION_RAID_0 = "RaidZero";
	public static final String DESCRIPTION_RAID_1 = "RaidOne";
	public static final String DESCRIPTION_RAID_5 = "RaidFive";
	public static final String DESCRIPTION_RAID_10 = "RaidTen";
	public static final String DESCRIPTION_RAID_6 = "RaidSix";
	
	public static final RaidLevelEnum Unknown = new RaidLevelEnum(VALUE_RAID_UNKNOWN, DESCRIPTION_RAID_UNKNOWN);
	public static final RaidLevelEnum RaidNull = new RaidLevelEnum(VALUE_RAID_NULL, DESCRIPTION_RAID_NULL);
	public static final RaidLevelEnum RaidZero = new RaidLevelEnum(VALUE_RAID_0, DESCRIPTION_RAID_0);
	public static final RaidLevelEnum RaidOne = new RaidLevelEnum(VALUE_RAID_1, DESCRIPTION_RAID_1);
	public static final RaidLevelEnum RaidFive = new RaidLevelEnum(VALUE_RAID_5, DESCRIPTION_RAID_5);
	/**
	 * Declaration order sets the list order, so RaidTen comes before RaidSix during iteration even
	 * though six is the smaller level.
	 */
	public static final RaidLevelEnum RaidTen = new RaidLevelEnum(VALUE_RAID_10, DESCRIPTION_RAID_10);
	public static final RaidLevelEnum RaidSix = new RaidLevelEnum(VALUE_RAID_6, DESCRIPTION_RAID_6);
	
	public static RaidLevelEnum getEnum(int value)
	{		
		Iterator<RaidLevelEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RaidLevelEnum rle = iterator.next();
			if(rle.getValue() == value)
				return rle;
		}
		return null;
	}
	
	public static RaidLevelEnum getEnum(String description, boolean caseSensitive)
	{
		Iterator<RaidLevelEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RaidLevelEnum rle = iterator.next();
			if(caseSensitive)
			{
				if(rle.getDescription().equals(description))
					return rle;
			}
			else
			{
				if(rle.getDescription().equalsIgnoreCase(description))
					return rle;	
			}
		}
		return null;
	}
	
	public static RaidLevelEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<RaidLevelEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		// After initialization this returns 7.
		return _allEnums.size();
	}

}

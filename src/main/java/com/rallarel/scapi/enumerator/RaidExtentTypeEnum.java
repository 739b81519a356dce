/*
 * Defines three RAID extent types, Mirror, Data and Parity, and also exposes their codes and
 * labels as public constants for use where a primitive or a String is needed. Each instance
 * registers itself in a static list when it is constructed, and the lookups scan that list by code
 * or label.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RaidExtentTypeEnum extends CompObjectBaseEnum
{
	protected RaidExtentTypeEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}
	
	protected static final Collection<RaidExtentTypeEnum> _allEnums = new ArrayList<RaidExtentTypeEnum>();
	
	/**
	 * These are compile-time constants, so they are set before any other static field and can
	 * serve as switch labels, while the instances below carry the same values.
	 */
	public static final int VALUE_MIRROR = 1;
	public static final int VALUE_DATA = 2;
	public static final int VALUE_PARITY = 3;
	
	public static final String DESCRIPTION_MIRROR = "Mirror";
	public static final String DESCRIPTION_DATA = "Data";
	public static final String DESCRIPTION_PARITY = "Parity";
	
	public static final RaidExtentTypeEnum Mirror = new RaidExtentTypeEnum(VALUE_MIRROR, DESCRIPTION_MIRROR);
	public static final RaidExtentTypeEnum Data = new RaidExtentTypeEnum(VALUE_DATA, DESCRIPTION_DATA);
	public static final RaidExtentTypeEnum Parity = new RaidExtentTypeEnum(VALUE_PARITY, DESCRIPTION_PARITY);
	
	public static RaidExtentTypeEnum getEnum(int value)
	{		
		Iterator<RaidExtentTypeEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RaidExtentTypeEnum rete = iterator.next();
			if(rete.getValue() == value)
				return rete;
		}
		// Codes outside 1 to 3, such as getEnum(0), end here with null.
		return null;
	}
	
	public static RaidExtentTypeEnum getEnum(String description, boolean caseSensitive)
	{
		Iterator<RaidExtentTypeEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RaidExtentTypeEnum rete = iterator.next();
			if(caseSensitive)
			{
				if(rete.getDescription().equals(description))
					return rete;
			}
			else
			{
				if(rete.getDescription().equalsIgnoreCase(description))
					return rete;	
			}
		}
		return null;
	}
	
	public static RaidExtentTypeEnum getEnum(String description)
	{
		// Lookups ignore case by default, so getEnum("parity") matches DESCRIPTION_PARITY and
		// returns Parity.
		return getEnum(description, false);
	}
	
	public static Iterator<RaidExtentTypeEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		return _allEnums.size();
	}

}

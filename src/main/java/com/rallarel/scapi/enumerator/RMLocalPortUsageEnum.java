/*
 * Defines four local port usage values, codes 1 to 4, as instances that register themselves in a
 * static list when they are constructed. Callers resolve a code or label back to the shared
 * instance through getEnum, which returns null for anything not registered.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RMLocalPortUsageEnum extends CompObjectBaseEnum
{
	protected RMLocalPortUsageEnum(int value, String description)
	{
		super(value, description);
		// Registering in the constructor ties the list's order to the order of the field
		// declarations, and that order is the search order of getEnum.
		_allEnums.add(this);
	}
	
	protected static final Collection<RMLocalPortUsageEnum> _allEnums = new ArrayList<RMLocalPortUsageEnum>();
	
	public static final RMLocalPortUsageEnum Unknown = new RMLocalPortUsageEnum(1, "Unknown"); 
	public static final RMLocalPortUsageEnum Primary = new RMLocalPortUsageEnum(2, "Primary"); 
	public static final RMLocalPortUsageEnum Reserved = new RMLocalPortUsageEnum(3, "Reserved"); 
	public static final RMLocalPortUsageEnum InUse = new RMLocalPortUsageEnum(4, "InUse"); 
	
	public static RMLocalPortUsageEnum getEnum(int value)
	{
		Iterator<RMLocalPortUsageEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMLocalPortUsageEnum rmlpue = iterator.next();
			// getEnum(0) returns null here, since Unknown uses code 1.
			if(rmlpue.getValue() == value)
				return rmlpue;
		}
		return null;
	}
	
	public static RMLocalPortUsageEnum getEnum(String description, boolean caseSensitive)
	{
		Iterator<RMLocalPortUsageEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMLocalPortUsageEnum rmlpue = iterator.next();
			if(caseSensitive)
			{
				if(rmlpue.getDescription().equals(description))
					return rmlpue;
			}
			else
			{
				if(rmlpue.getDescription().equalsIgnoreCase(description))
					return rmlpue;	
			}
		}
		return null;
	}
	
	public static RMLocalPortUsageEnum getEnum(String description)
	{
		// This delegates with caseSensitive set to false, so "inuse" resolves to InUse.
		return getEnum(description, false);
	}
	
	public static Iterator<RMLocalPortUsageEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		return _allEnums.size();
	}

}

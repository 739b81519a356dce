/*
 * Holds nine controller user status constants, codes 0 through 8, and each one pairs an int code
 * with a label. Every constructor call appends to a shared static list, so the fields below fill
 * that list in declaration order while the class initializes. The lookups scan the list from front
 * to back and return the first match, or null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RMControllerUserStatusEnum extends CompObjectBaseEnum
{
	protected RMControllerUserStatusEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * This list must stay above the constants: static fields initialize in text order, so a list
	 * declared later would still be null when the first constructor calls add.
	 */
	protected static final Collection<RMControllerUserStatusEnum> _allEnums = new ArrayList<RMControllerUserStatusEnum>();
	
	public static final RMControllerUserStatusEnum Unknown = new RMControllerUserStatusEnum(0, "Unknown"); 
	public static final RMControllerUserStatusEnum NotReady = new RMControllerUserStatusEnum(1, "Not Ready"); 
	public static final RMControllerUserStatusEnum Rejoining = new RMControllerUserStatusEnum(2, "Rejoining"); 
	public static final RMControllerUserStatusEnum Rebalancing = new RMControllerUserStatusEnum(3, "Rebalancing"); 
	public static final RMControllerUserStatusEnum FailingOver = new RMControllerUserStatusEnum(4, "Failing Over"); 
	public static final RMControllerUserStatusEnum Up = new RMControllerUserStatusEnum(5, "Up"); 
	public static final RMControllerUserStatusEnum Down = new RMControllerUserStatusEnum(6, "Down"); 
	public static final RMControllerUserStatusEnum ShuttingDown = new RMControllerUserStatusEnum(7, "Shutting Down"); 
	public static final RMControllerUserStatusEnum Error = new RMControllerUserStatusEnum(8, "Error"); 
	
	public static RMControllerUserStatusEnum getEnum(int value)
	{		
		Iterator<RMControllerUserStatusEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMControllerUserStatusEnum rmcuse = iterator.next();
			if(rmcuse.getValue() == value)
				return rmcuse;
		}
		// This is reached for codes outside 0 to 8, for example getEnum(9), so callers must
		// null-check the result.
		return null;
	}
	
	public static RMControllerUserStatusEnum getEnum(String description, boolean caseSensitive)
	{
		Iterator<RMControllerUserStatusEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMControllerUserStatusEnum rmcuse = iterator.next();
			if(caseSensitive)
			{
				if(rmcuse.getDescription().equals(description))
					return rmcuse;
			}
			else
			{
				if(rmcuse.getDescription().equalsIgnoreCase(description))
					return rmcuse;	
			}
		}
		return null;
	}
	
	public static RMControllerUserStatusEnum getEnum(String description)
	{
		// Lookups by label ignore case by default, so getEnum("failing over") returns FailingOver.
		return getEnum(description, false);
	}
	
	public static Iterator<RMControllerUserStatusEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		return _allEnums.size();
	}

}

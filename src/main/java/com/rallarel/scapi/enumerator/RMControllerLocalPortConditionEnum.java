/*
 * Maps local port condition codes 0 to 2 to the shared instances Unknown, Balanced and Unbalanced.
 * Each instance registers itself in a static list during construction, and the lookups scan that
 * list in declaration order, returning null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RMControllerLocalPortConditionEnum extends CompObjectBaseEnum {

	/**
	 * Declared before the constants so it is initialized before their constructors add to it.
	 */
	protected static final Collection<RMControllerLocalPortConditionEnum> _allEnums = new ArrayList<RMControllerLocalPortConditionEnum>();
	
	public static final RMControllerLocalPortConditionEnum Unknown = new RMControllerLocalPortConditionEnum(0, "Unknown");
	public static final RMControllerLocalPortConditionEnum Balanced = new RMControllerLocalPortConditionEnum(1, "Balanced");
	public static final RMControllerLocalPortConditionEnum Unbalanced = new RMControllerLocalPortConditionEnum(2, "Unbalanced");
	
	protected RMControllerLocalPortConditionEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Returns the first entry whose value equals the argument. For example, 1 returns Balanced
	 * after skipping Unknown; negative values and values above 2 yield null.
	 */
	public static RMControllerLocalPortConditionEnum getEnum(int value)
	{
		for (Iterator<RMControllerLocalPortConditionEnum> iterator = getIterator(); iterator.hasNext();)
		{
			RMControllerLocalPortConditionEnum rmclpce = iterator.next();

			if (rmclpce.getValue() == value)
				return rmclpce;
		}
		
		return null;
	}
	
	/**
	 * Whole-string comparison means "balanced" finds Balanced, not Unbalanced, when case is
	 * ignored. With caseSensitive true, "balanced" returns null, as does a null description.
	 */
	public static RMControllerLocalPortConditionEnum getEnum(String description, boolean caseSensitive)
	{
		for (Iterator<RMControllerLocalPortConditionEnum> iterator = getIterator(); iterator.hasNext();)
		{
			RMControllerLocalPortConditionEnum rmclpce = iterator.next();

			if (caseSensitive)
			{
				if (rmclpce.getDescription().equals(description))
					return rmclpce;
			}
			else
			{
				if (rmclpce.getDescription().equalsIgnoreCase(description))
					return rmclpce;	
			}
			
		}
		
		return null;
	}
	
	public static RMControllerLocalPortConditionEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	/**
	 * Gives the live shared list in declaration order.
	 */
	public static Iterator<RMControllerLocalPortConditionEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	/**
	 * Returns 3 unless subclass instances are also registered.
	 */
	public static int getCount()
	{
		return _allEnums.size();
	}
}

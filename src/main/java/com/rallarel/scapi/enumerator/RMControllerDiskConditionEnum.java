/*
 * Maps disk condition codes 0 to 2 to the shared instances Unknown, Visible and NotVisible.
 * Construction appends each instance to a static list, and lookups, iteration and counting all
 * read that list in declaration order. Lookups return null when no entry matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RMControllerDiskConditionEnum extends CompObjectBaseEnum {

	/**
	 * Must precede the constants so that their constructors find a list to add to.
	 */
	protected static final Collection<RMControllerDiskConditionEnum> _allEnums = new ArrayList<RMControllerDiskConditionEnum>();
	
	public static final RMControllerDiskConditionEnum Unknown = new RMControllerDiskConditionEnum(0, "Unknown");
	public static final RMControllerDiskConditionEnum Visible = new RMControllerDiskConditionEnum(1, "Visible");
	public static final RMControllerDiskConditionEnum NotVisible = new RMControllerDiskConditionEnum(2, "NotVisible");
	
	/**
	 * Registers this instance, so subclass instances would also be found by lookups and counted.
	 */
	protected RMControllerDiskConditionEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Returns the first entry in list order whose value matches. For example, 2 skips Unknown and
	 * Visible and returns NotVisible; 3 yields null.
	 */
	public static RMControllerDiskConditionEnum getEnum(int value)
	{
		for (Iterator<RMControllerDiskConditionEnum> iterator = getIterator(); iterator.hasNext();)
		{
			RMControllerDiskConditionEnum rmcdce = iterator.next();

			if (rmcdce.getValue() == value)
				return rmcdce;
		}
		
		return null;
	}
	
	/**
	 * The label has no space, so "Not Visible" returns null, while "notvisible" finds NotVisible
	 * when case is ignored.
	 */
	public static RMControllerDiskConditionEnum getEnum(String description, boolean caseSensitive)
	{
		for (Iterator<RMControllerDiskConditionEnum> iterator = getIterator(); iterator.hasNext();)
		{
			RMControllerDiskConditionEnum rmcdce = iterator.next();

			if (caseSensitive)
			{
				if (rmcdce.getDescription().equals(description))
					return rmcdce;
			}
			else
			{
				if (rmcdce.getDescription().equalsIgnoreCase(description))
					return rmcdce;	
			}
			
		}
		
		return null;
	}
	
	public static RMControllerDiskConditionEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<RMControllerDiskConditionEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	/**
	 * Gives 3 here.
	 */
	public static int getCount()
	{
		return _allEnums.size();
	}
}

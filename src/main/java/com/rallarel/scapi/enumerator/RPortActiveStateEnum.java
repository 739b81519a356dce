/*
 * Models three activation states, Inactive 0, Activating 1 and Active 2, as self-registering
 * instances held in a static list. The getEnum overloads search that list in declaration order by
 * code or by label and return null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RPortActiveStateEnum extends CompObjectBaseEnum
{
	protected RPortActiveStateEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * The list is created before the three constants so that it exists when their constructors add
	 * to it.
	 */
	protected static final Collection<RPortActiveStateEnum> _allEnums = new ArrayList<RPortActiveStateEnum>();
	
	public static final RPortActiveStateEnum Inactive = new RPortActiveStateEnum(0, "Inactive");
	public static final RPortActiveStateEnum Activating = new RPortActiveStateEnum(1, "Activating");
	public static final RPortActiveStateEnum Active = new RPortActiveStateEnum(2, "Active");

	public static RPortActiveStateEnum getEnum(int value)
	{
		Iterator<RPortActiveStateEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RPortActiveStateEnum rpase = iterator.next();
			if(rpase.getValue() == value)
				return rpase;
		}
		
		return null;
	}
	
	public static RPortActiveStateEnum getEnum(String description, boolean caseSensitive)
	{
		Iterator<RPortActiveStateEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RPortActiveStateEnum rpase = iterator.next();
			if(caseSensitive)
			{
				if(rpase.getDescription().equals(description))
					return rpase;
			}
			else
			{
				// Case-insensitive comparison means "ACTIVE" resolves to Active, and it never
				// matches Activating, because whole labels are compared.
				if(rpase.getDescription().equalsIgnoreCase(description))
					return rpase;	
			}
		}
		return null;
	}
	
	public static RPortActiveStateEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<RPortActiveStateEnum> getIterator()
	{
		// Iteration follows registration order: Inactive, Activating, Active.
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		return _allEnums.size();
	}
	
}

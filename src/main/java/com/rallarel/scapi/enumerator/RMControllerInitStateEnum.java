/*
 * Maps controller initialization-state codes 0 to 5 to six shared instances, from Unknown through
 * Shutdown. Each constructor appends its instance to a static list, so the list order matches
 * declaration order. Value and description lookups scan that list linearly and return null when
 * nothing matches, and getCount reports its size.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RMControllerInitStateEnum extends CompObjectBaseEnum {

	/**
	 * Kept above the constants: static initialization runs in textual order, so declaring it later
	 * would leave it null when the constructors call add.
	 */
	protected static final Collection<RMControllerInitStateEnum> _allEnums = new ArrayList<RMControllerInitStateEnum>();
	
	public static final RMControllerInitStateEnum Unknown = new RMControllerInitStateEnum(0, "Unknown");
	public static final RMControllerInitStateEnum Inactive = new RMControllerInitStateEnum(1, "Inactive");
	public static final RMControllerInitStateEnum ActivePending = new RMControllerInitStateEnum(2, "ActivePending");
	public static final RMControllerInitStateEnum Active = new RMControllerInitStateEnum(3, "Active");
	public static final RMControllerInitStateEnum Failed = new RMControllerInitStateEnum(4, "Failed");
	public static final RMControllerInitStateEnum Shutdown = new RMControllerInitStateEnum(5, "Shutdown");
	
	protected RMControllerInitStateEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Scans from the start of the list. For example, 5 passes Unknown, Inactive, ActivePending,
	 * Active and Failed before returning Shutdown; 6 yields null.
	 */
	public static RMControllerInitStateEnum getEnum(int value)
	{
		for (Iterator<RMControllerInitStateEnum> iterator = getIterator(); iterator.hasNext();)
		{
			RMControllerInitStateEnum rmcise = iterator.next();

			if (rmcise.getValue() == value)
				return rmcise;
		}
		
		return null;
	}
	
	/**
	 * "Active" and "ActivePending" are separate labels, and matching compares whole strings. So
	 * "active" finds only Active, never ActivePending, and a null description yields null.
	 */
	public static RMControllerInitStateEnum getEnum(String description, boolean caseSensitive)
	{
		for (Iterator<RMControllerInitStateEnum> iterator = getIterator(); iterator.hasNext();)
		{
			RMControllerInitStateEnum rmcise = iterator.next();

			if (caseSensitive)
			{
				if (rmcise.getDescription().equals(description))
					return rmcise;
			}
			else
			{
				if (rmcise.getDescription().equalsIgnoreCase(description))
					return rmcise;	
			}
			
		}
		
		return null;
	}
	
	/**
	 * Delegates with case ignored.
	 */
	public static RMControllerInitStateEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<RMControllerInitStateEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	/**
	 * Returns 6 unless subclasses construct more instances.
	 */
	public static int getCount()
	{
		return _allEnums.size();
	}
}

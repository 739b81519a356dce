/*
 * Gives six row status values, codes 1 through 6, as instances that add themselves to a static
 * list as they are built. Lookups by code and by label scan that list from front to back and
 * return the first match, or null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RPortRowStatusEnum extends CompObjectBaseEnum
{
	protected RPortRowStatusEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}
	
	protected static final Collection<RPortRowStatusEnum> _allEnums = new ArrayList<RPortRowStatusEnum>();
	
	/**
	 * Codes start at 1, so getEnum(0) returns null rather than any constant.
	 */
	public static final RPortRowStatusEnum Active = new RPortRowStatusEnum(1, "Active");
	/**
	 * The label keeps a lower-case "in", so a case-sensitive lookup of "NotInService" returns
	 * null, while the default case-insensitive lookup finds this constant.
	 */
	public static final RPortRowStatusEnum NotinService = new RPortRowStatusEnum(2, "NotinService");
	public static final RPortRowStatusEnum NotReady = new RPortRowStatusEnum(3, "NotReady");
	public static final RPortRowStatusEnum CreateAndGo = new RPortRowStatusEnum(4, "CreateAndGo");
	public static final RPortRowStatusEnum CreateAndWait = new RPortRowStatusEnum(5, "CreateAndWait");
	public static final RPortRowStatusEnum Destroy = new RPortRowStatusEnum(6, "Destroy");
	
	public static RPortRowStatusEnum getEnum(int value)
	{
		Iterator<RPortRowStatusEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RPortRowStatusEnum rprse = iterator.next();
			if(rprse.getValue() == value)
				return rprse;
		}
		
		return null;
	}
	
	public static RPortRowStatusEnum getEnum(String description, boolean caseSensitive)
	{
		Iterator<RPortRowStatusEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RPortRowStatusEnum rprse = iterator.next();
			if(caseSensitive)
			{
				if(rprse.getDescription().equals(description))
					return rprse;
			}
			else
			{
				if(rprse.getDescription().equalsIgnoreCase(description))
					return rprse;	
			}
		}
		return null;
	}
	
	public static RPortRowStatusEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<RPortRowStatusEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		// This reports 6 once the class is initialized, and the count grows only through the
		// constructor.
		return _allEnums.size();
	}

}

/*
 * Defines three port network sides: Unknown, Front labeled "FE" and Back labeled "BE", each
 * registered in a static list as it is constructed. Lookups by code or label scan that list in
 * declaration order and return null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RMLocalPortNetworkEnum extends CompObjectBaseEnum
{
	protected RMLocalPortNetworkEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}
	
	protected static final Collection<RMLocalPortNetworkEnum> _allEnums = new ArrayList<RMLocalPortNetworkEnum>();
	
	public static final RMLocalPortNetworkEnum Unknown = new RMLocalPortNetworkEnum(1, "Unknown"); 
	public static final RMLocalPortNetworkEnum Front = new RMLocalPortNetworkEnum(2, "FE"); 
	public static final RMLocalPortNetworkEnum Back= new RMLocalPortNetworkEnum(3, "BE"); 
	
	public static RMLocalPortNetworkEnum getEnum(int value)
	{
		Iterator<RMLocalPortNetworkEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMLocalPortNetworkEnum rmlpne = iterator.next();
			// Codes are compared with ==, which is exact for int, so only 1, 2 or 3 return a
			// constant.
			if(rmlpne.getValue() == value)
				return rmlpne;
		}
		return null;
	}
	
	public static RMLocalPortNetworkEnum getEnum(String description, boolean caseSensitive)
	{
		Iterator<RMLocalPortNetworkEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMLocalPortNetworkEnum rmlpne = iterator.next();
			if(caseSensitive)
			{
				if(rmlpne.getDescription().equals(description))
					return rmlpne;
			}
			else
			{
				if(rmlpne.getDescription().equalsIgnoreCase(description))
					return rmlpne;	
			}
		}
		return null;
	}
	
	public static RMLocalPortNetworkEnum getEnum(String description)
	{
		// The one-argument form ignores case, so getEnum("be") returns Back.
		return getEnum(description, false);
	}
	
	public static Iterator<RMLocalPortNetworkEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		// After initialization this returns 3, the number of constructor calls made.
		return _allEnums.size();
	}

}

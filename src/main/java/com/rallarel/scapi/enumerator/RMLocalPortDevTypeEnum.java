/*
 * Lists seven local port device types, codes 1 through 7, and each pairs a code with a short label
 * such as "FC" for FibreChannel. The constructor registers each constant in a static list in
 * declaration order, and the getEnum overloads search that list linearly for a matching code or
 * label.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RMLocalPortDevTypeEnum extends CompObjectBaseEnum
{
	protected RMLocalPortDevTypeEnum(int value, String description)
	{
		super(value, description);
		// Because registration happens here rather than in a static block, any new constant
		// declared below is found by the lookups and counted with no further changes.
		_allEnums.add(this);
	}
	
	protected static final Collection<RMLocalPortDevTypeEnum> _allEnums = new ArrayList<RMLocalPortDevTypeEnum>();
	
	public static final RMLocalPortDevTypeEnum Unknown = new RMLocalPortDevTypeEnum(1, "Unknown"); 
	public static final RMLocalPortDevTypeEnum FibreChannel = new RMLocalPortDevTypeEnum(2, "FC"); 
	public static final RMLocalPortDevTypeEnum iSCSI = new RMLocalPortDevTypeEnum(3, "iSCSI"); 
	public static final RMLocalPortDevTypeEnum SAS = new RMLocalPortDevTypeEnum(4, "SAS"); 
	public static final RMLocalPortDevTypeEnum SASInternal = new RMLocalPortDevTypeEnum(5, "SASInternal"); 
	public static final RMLocalPortDevTypeEnum Sim = new RMLocalPortDevTypeEnum(6, "Sim"); 
	public static final RMLocalPortDevTypeEnum Proxy = new RMLocalPortDevTypeEnum(7, "Proxy"); 
	
	public static RMLocalPortDevTypeEnum getEnum(int value)
	{
		Iterator<RMLocalPortDevTypeEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMLocalPortDevTypeEnum rmlpdte = iterator.next();
			if(rmlpdte.getValue() == value)
				return rmlpdte;
		}
		// No constant uses code 0, so getEnum(0) falls through to null.
		return null;
	}
	
	public static RMLocalPortDevTypeEnum getEnum(String description, boolean caseSensitive)
	{
		Iterator<RMLocalPortDevTypeEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMLocalPortDevTypeEnum rmlpdte = iterator.next();
			if(caseSensitive)
			{
				if(rmlpdte.getDescription().equals(description))
					return rmlpdte;
			}
			else
			{
				// This matches against the label, not the field name: getEnum("fc", false) finds
				// FibreChannel, but getEnum("FibreChannel") returns null.
				if(rmlpdte.getDescription().equalsIgnoreCase(description))
					return rmlpdte;	
			}
		}
		return null;
	}
	
	public static RMLocalPortDevTypeEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<RMLocalPortDevTypeEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		return _allEnums.size();
	}

}

/*
 * Names five transport purposes for a local port, codes 0 through 4, with labels equal to the
 * field names. Each constructor call adds its instance to a shared static list. The getEnum
 * overloads walk that list in declaration order, so the first match wins.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RMLocalPortTransportPurposeEnum extends CompObjectBaseEnum
{
	protected RMLocalPortTransportPurposeEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Static initializers run from top to bottom, and this list is created before Legacy is
	 * constructed, which is what lets the constructor's add succeed.
	 */
	protected static final Collection<RMLocalPortTransportPurposeEnum> _allEnums = new ArrayList<RMLocalPortTransportPurposeEnum>();
	
	/**
	 * Codes here start at 0, so getEnum(0) returns Legacy.
	 */
	public static final RMLocalPortTransportPurposeEnum Legacy = new RMLocalPortTransportPurposeEnum(0, "Legacy"); 
	public static final RMLocalPortTransportPurposeEnum Port = new RMLocalPortTransportPurposeEnum(1, "Port"); 
	public static final RMLocalPortTransportPurposeEnum BootPersonality = new RMLocalPortTransportPurposeEnum(2, "BootPersonality"); 
	public static final RMLocalPortTransportPurposeEnum LocalPersonality = new RMLocalPortTransportPurposeEnum(3, "LocalPersonality"); 
	public static final RMLocalPortTransportPurposeEnum ControlPersonality = new RMLocalPortTransportPurposeEnum(4, "ControlPersonality"); 
	
	public static RMLocalPortTransportPurposeEnum getEnum(int value)
	{
		Iterator<RMLocalPortTransportPurposeEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMLocalPortTransportPurposeEnum rmlptpe = iterator.next();
			if(rmlptpe.getValue() == value)
				return rmlptpe;
		}
		return null;
	}
	
	public static RMLocalPortTransportPurposeEnum getEnum(String description, boolean caseSensitive)
	{
		Iterator<RMLocalPortTransportPurposeEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMLocalPortTransportPurposeEnum rmlptpe = iterator.next();
			if(caseSensitive)
			{
				if(rmlptpe.getDescription().equals(description))
					return rmlptpe;
			}
			else
			{
				// Because the labels equal the field names, getEnum("bootpersonality") returns
				// BootPersonality when case is ignored.
				if(rmlptpe.getDescription().equalsIgnoreCase(description))
					return rmlptpe;	
			}
		}
		return null;
	}
	
	public static RMLocalPortTransportPurposeEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<RMLocalPortTransportPurposeEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		// This counts the registered constants, 5 here; it equals the highest code plus one only
		// because the codes run from 0 to 4 without gaps.
		return _allEnums.size();
	}
}

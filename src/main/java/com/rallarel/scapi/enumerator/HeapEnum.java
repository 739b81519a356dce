/*
 * Registers four heap kinds, with codes 1 to 4, in a shared static list at class load. Lookups map
 * between codes, descriptions and instances by linear search.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class HeapEnum
extends CompObjectBaseEnum
{
	/**
	 * Declared before the constants so it exists when their constructors append to it.
	 */
	protected static final Collection<HeapEnum> _allEnums = new ArrayList<HeapEnum>();


	public static final HeapEnum SmallBlock = new HeapEnum(1, "SmallBlock");
	public static final HeapEnum VarSmallBlock = new HeapEnum(2, "VarSmallBlock");
	public static final HeapEnum SGListControl = new HeapEnum(3, "SGListControl");
	public static final HeapEnum SGListPayload = new HeapEnum(4, "SGListPayload");


	protected HeapEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}


	/**
	 * No instance has code 0, so getEnum(0) and any code outside 1 to 4 return null.
	 */
	public static HeapEnum getEnum(int value)
	{
		Iterator<HeapEnum> iterator = _allEnums.iterator();
		while (iterator.hasNext())
		{
			HeapEnum he = iterator.next();
			if (he.getValue() == value)
				return he;
		}
		return null;
	}
	
	
	/**
	 * With exact true the comparison is case-sensitive; otherwise "smallblock" finds SmallBlock.
	 * The first match in registration order wins.
	 */
	public static HeapEnum getEnum(String description, boolean exact)
	{
		Iterator<HeapEnum> iterator = _allEnums.iterator();
		while (iterator.hasNext())
		{
			HeapEnum he = iterator.next();
			if (exact)
			{
				if (he.getDescription().equals(description))
					return he;
			}
			else if (he.getDescription().equalsIgnoreCase(description))
				return he;
		}

		return null;
	}
	
	
	public static HeapEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	
	public static Iterator<HeapEnum> getIterator()
	{
		return _allEnums.iterator();
	}


	public static int getCount()
	{
		return _allEnums.size();
	}

}

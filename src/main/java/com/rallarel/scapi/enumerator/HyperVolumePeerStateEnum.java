/*
 * Models three peer states, Initial, Connected and Down with codes 0 to 2, as self-registering
 * instances. An integer code or a description resolves to the matching instance by scanning the
 * registration list.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class HyperVolumePeerStateEnum
extends CompObjectBaseEnum
{
	/**
	 * Must precede the constants, because each constructor appends to it during static
	 * initialization.
	 */
	protected static final Collection<HyperVolumePeerStateEnum> _allEnums = new ArrayList<HyperVolumePeerStateEnum>();
	

	public static final int VALUE_Initial = 0;
	public static final int VALUE_Connected = 1;
	public static final int VALUE_Down = 2;

	/**
	 * These match the descriptions the constants are built with, so getEnum(DESCRIPTION_Down,
	 * true) returns Down.
	 */
	public static final String DESCRIPTION_Initial = "Initial";
	public static final String DESCRIPTION_Connected = "Connected";
	public static final String DESCRIPTION_Down = "Down";

	public static final HyperVolumePeerStateEnum Initial = new HyperVolumePeerStateEnum(0, "Initial");
	public static final HyperVolumePeerStateEnum Connected = new HyperVolumePeerStateEnum(1, "Connected");
	public static final HyperVolumePeerStateEnum Down = new HyperVolumePeerStateEnum(2, "Down");

	
	protected HyperVolumePeerStateEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}

	
	/**
	 * Returns null for codes outside 0 to 2, such as 3, so callers must check the result before
	 * using it.
	 */
	public static HyperVolumePeerStateEnum getEnum(int value)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			HyperVolumePeerStateEnum hvpse = (HyperVolumePeerStateEnum) iterator.next();
			if (hvpse.getValue() == value)
				return hvpse;
		}
		return null;
	}
	
	
	/**
	 * A null description fails both equals and equalsIgnoreCase on every entry, so null comes
	 * back.
	 */
	public static HyperVolumePeerStateEnum getEnum(String description, boolean exact)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			HyperVolumePeerStateEnum hvpse = (HyperVolumePeerStateEnum) iterator.next();
			if (exact)
			{
				if (hvpse.getDescription().equals(description))
					return hvpse;
			}
			else if (hvpse.getDescription().equalsIgnoreCase(description))	
				return hvpse;
		}

		return null;
	}


	public static HyperVolumePeerStateEnum getEnum(String description)
	{
		return getEnum(description, false);
	}


	/**
	 * Walks the shared list itself, in declaration order: Initial, Connected, Down.
	 */
	public static Iterator<HyperVolumePeerStateEnum> getIterator()
	{
		return _allEnums.iterator();
	}


	public static int getCount()
	{
		return _allEnums.size();
	}

}

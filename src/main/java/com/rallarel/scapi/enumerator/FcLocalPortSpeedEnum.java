/*
 * Defines a fixed set of Fibre Channel local port speed codes as instances that add themselves to
 * a shared static list when constructed. Lookups by integer code or by description scan that list
 * in registration order and return the first match, or null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class FcLocalPortSpeedEnum
extends CompObjectBaseEnum
{
	/**
	 * Must stay declared above the constants. Static fields initialize in textual order and each
	 * constructor appends to this list, so a list declared later would still be null and class
	 * loading would fail.
	 */
	protected static final Collection<FcLocalPortSpeedEnum> _allEnums = new ArrayList<FcLocalPortSpeedEnum>();
	

	/**
	 * These integers are codes, not speeds: 8 Gbps is code 5 and 10 Gbps is code 6.
	 */
	public static final int VALUE_UNKNOWN = 0;
	public static final int VALUE_1_GBPS = 1;
	public static final int VALUE_2_GBPS = 2;
	public static final int VALUE_X_GBPS = 3;
	public static final int VALUE_4_GBPS = 4;
	public static final int VALUE_8_GBPS = 5;
	public static final int VALUE_10_GBPS = 6;


	public static final FcLocalPortSpeedEnum Unknown = new FcLocalPortSpeedEnum(0, "Unknown");
	public static final FcLocalPortSpeedEnum One_Gbps = new FcLocalPortSpeedEnum(1, "1 Gbps");
	public static final FcLocalPortSpeedEnum Two_Gbps = new FcLocalPortSpeedEnum(2, "2 Gbps");
	public static final FcLocalPortSpeedEnum X_Gbps = new FcLocalPortSpeedEnum(3, "X Gbps");
	public static final FcLocalPortSpeedEnum Four_Gbps = new FcLocalPortSpeedEnum(4, "4 Gbps");
	public static final FcLocalPortSpeedEnum Eight_Gbps = new FcLocalPortSpeedEnum(5, "8 Gbps");
	public static final FcLocalPortSpeedEnum Ten_Gbps = new FcLocalPortSpeedEnum(6, "10 Gbps");
	
	
	protected FcLocalPortSpeedEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}


	/**
	 * Returns null for unlisted codes such as 7.
	 */
	public static FcLocalPortSpeedEnum getEnum(int value)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			FcLocalPortSpeedEnum flpse = (FcLocalPortSpeedEnum) iterator.next();
			if (flpse.getValue() == value)
				return flpse;
		}
		return null;
	}


	/**
	 * With exact false, "1 GBPS" matches One_Gbps; a null description matches nothing and yields
	 * null. The return type is the base class, so callers that need the subtype must cast.
	 */
	public static CompObjectBaseEnum getEnum(String description, boolean exact)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			FcLocalPortSpeedEnum flpse = (FcLocalPortSpeedEnum) iterator.next();
			if (exact)
			{
				if (flpse.getDescription().equals(description))
					return flpse;
			}
			else if (flpse.getDescription().equalsIgnoreCase(description))
				return flpse;
		}

		return null;
	}


	public static CompObjectBaseEnum getEnum(String description)
	{
		return getEnum(description, false);
	}


	public static Iterator<FcLocalPortSpeedEnum> getIterator()
	{
		return _allEnums.iterator();
	}


	public static int getCount()
	{
		return _allEnums.size();
	}

}

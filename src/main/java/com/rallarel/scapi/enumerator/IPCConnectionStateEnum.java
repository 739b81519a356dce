/*
 * Represents three IPC connection states, Disconnect, Pending and Connected with codes 0 to 2, as
 * instances that join a shared static list on construction. The static lookups scan that list to
 * map codes and descriptions back to instances.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class IPCConnectionStateEnum
extends CompObjectBaseEnum
{
	/**
	 * Declared ahead of the constants so it is non-null when their constructors add to it.
	 */
	protected static final Collection<IPCConnectionStateEnum> _allEnums = new ArrayList<IPCConnectionStateEnum>();
	

	public static final int VALUE_Disconnect = 0;
	public static final int VALUE_Pending = 1;
	public static final int VALUE_Connected = 2;

	/**
	 * The same text the instances below use, so getEnum(DESCRIPTION_Pending, true) yields Pending.
	 */
	public static final String DESCRIPTION_Disconnect = "Disconnect";
	public static final String DESCRIPTION_Pending = "Pending";
	public static final String DESCRIPTION_Connected = "Connected";

	public static final IPCConnectionStateEnum Disconnect = new IPCConnectionStateEnum(0, "Disconnect");
	public static final IPCConnectionStateEnum Pending = new IPCConnectionStateEnum(1, "Pending");
	public static final IPCConnectionStateEnum Connected = new IPCConnectionStateEnum(2, "Connected");

	
	protected IPCConnectionStateEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}

	
	/**
	 * Code 3, or any other unlisted code, returns null.
	 */
	public static IPCConnectionStateEnum getEnum(int value)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			IPCConnectionStateEnum ipccse = (IPCConnectionStateEnum) iterator.next();
			if (ipccse.getValue() == value)
				return ipccse;
		}
		return null;
	}

	
	/**
	 * Case-insensitive unless exact is true, so "PENDING" finds Pending only with exact false.
	 */
	public static IPCConnectionStateEnum getEnum(String description, boolean exact)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			IPCConnectionStateEnum ipccse = (IPCConnectionStateEnum) iterator.next();
			if (exact)
			{
				if (ipccse.getDescription().equals(description))
					return ipccse;
			}
			else if (ipccse.getDescription().equalsIgnoreCase(description))	
				return ipccse;
		}

		return null;
	}


	public static IPCConnectionStateEnum getEnum(String description)
	{
		return getEnum(description, false);
	}


	public static Iterator<IPCConnectionStateEnum> getIterator()
	{
		return _allEnums.iterator();
	}


	public static int getCount()
	{
		return _allEnums.size();
	}

}

/*
 * Names three IPC device types, Ethernet, SCSI and Loopback with codes 0 to 2. Each instance
 * registers in a shared static list when built, and the static lookups scan that list to resolve a
 * code or a description.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class IPCDevTypeEnum
extends CompObjectBaseEnum
{
	/**
	 * Declared first so the constructors called by the constants below find it already created.
	 */
	protected static final Collection<IPCDevTypeEnum> _allEnums = new ArrayList<IPCDevTypeEnum>();
	

	public static final int VALUE_Ethernet = 0;
	public static final int VALUE_SCSI = 1;
	public static final int VALUE_Loopback = 2;

	public static final String DESCRIPTION_Ethernet = "Ethernet";
	public static final String DESCRIPTION_SCSI = "SCSI";
	public static final String DESCRIPTION_Loopback = "Loopback";

	public static final IPCDevTypeEnum Ethernet = new IPCDevTypeEnum(VALUE_Ethernet, DESCRIPTION_Ethernet);
	public static final IPCDevTypeEnum SCSI = new IPCDevTypeEnum(VALUE_SCSI, DESCRIPTION_SCSI);
	public static final IPCDevTypeEnum Loopback = new IPCDevTypeEnum(VALUE_Loopback, DESCRIPTION_Loopback);

	
	protected IPCDevTypeEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}

	
	/**
	 * Any code other than 0, 1 or 2 returns null.
	 */
	public static IPCDevTypeEnum getEnum(int value)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			IPCDevTypeEnum ipcdte = (IPCDevTypeEnum) iterator.next();
			if (ipcdte.getValue() == value)
				return ipcdte;
		}
		return null;
	}

	
	/**
	 * "scsi" finds SCSI only when exact is false; exact true needs matching case. A null
	 * description finds nothing.
	 */
	public static IPCDevTypeEnum getEnum(String description, boolean exact)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			IPCDevTypeEnum ipcdte = (IPCDevTypeEnum) iterator.next();
			if (exact)
			{
				if (ipcdte.getDescription().equals(description))
					return ipcdte;
			}
			else if (ipcdte.getDescription().equalsIgnoreCase(description))	
				return ipcdte;
		}

		return null;
	}


	public static IPCDevTypeEnum getEnum(String description)
	{
		return getEnum(description, false);
	}


	/**
	 * Yields Ethernet, SCSI and Loopback in that order, straight from the shared list.
	 */
	public static Iterator<IPCDevTypeEnum> getIterator()
	{
		return _allEnums.iterator();
	}


	public static int getCount()
	{
		return _allEnums.size();
	}

}

/*
 * Lists seven IPC destination states, Idle through Unknown with codes 0 to 6, as self-registering
 * instances built from paired VALUE_ and DESCRIPTION_ constants. Lookups walk the shared
 * registration list and return the first instance whose code or description matches, or null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class IPCDestinationStateEnum
extends CompObjectBaseEnum
{
	/**
	 * Must precede the instance constants, because each constructor appends here during static
	 * initialization.
	 */
	protected static final Collection<IPCDestinationStateEnum> _allEnums = new ArrayList<IPCDestinationStateEnum>();
	

	public static final int VALUE_Idle = 0;
	public static final int VALUE_ConnectPending = 1;
	public static final int VALUE_Recovery = 2;
	public static final int VALUE_Resync = 3;
	public static final int VALUE_DataXferReady = 4;
	public static final int VALUE_Failed = 5;
	/**
	 * Unknown has code 6, not 0; code 0 is Idle.
	 */
	public static final int VALUE_Unknown = 6;
	
	
	public static final String DESCRIPTION_Idle = "Idle";
	public static final String DESCRIPTION_ConnectPending = "ConnectPending";
	public static final String DESCRIPTION_Recovery = "Recovery";
	public static final String DESCRIPTION_Resync = "Resync";
	public static final String DESCRIPTION_DataXferReady = "DataXferReady";
	public static final String DESCRIPTION_Failed = "Failed";
	public static final String DESCRIPTION_Unknown = "Unknown";

	
	/**
	 * The order here is the registration order, which is both the order getIterator yields and the
	 * order the lookups test.
	 */
	public static final IPCDestinationStateEnum Idle = new IPCDestinationStateEnum(VALUE_Idle, DESCRIPTION_Idle);
	public static final IPCDestinationStateEnum ConnectPending = new IPCDestinationStateEnum(VALUE_ConnectPending, DESCRIPTION_ConnectPending);
	public static final IPCDestinationStateEnum Recovery = new IPCDestinationStateEnum(VALUE_Recovery, DESCRIPTION_Recovery);
	public static final IPCDestinationStateEnum Resync = new IPCDestinationStateEnum(VALUE_Resync, DESCRIPTION_Resync);
	public static final IPCDestinationStateEnum DataXferReady = new IPCDestinationStateEnum(VALUE_DataXferReady, DESCRIPTION_DataXferReady);
	public static final IPCDestinationStateEnum Failed = new IPCDestinationStateEnum(VALUE_Failed, DESCRIPTION_Failed);
	public static final IPCDestinationStateEnum Unknown = new IPCDestinationStateEnum(VALUE_Unknown, DESCRIPTION_Unknown);

	
	protected IPCDestinationStateEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}


	/**
	 * An unlisted code such as 7 returns null rather than Unknown, so callers that want a fallback
	 * must map null to Unknown themselves.
	 */
	public static IPCDestinationStateEnum getEnum(int value)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			IPCDestinationStateEnum ipcdse = (IPCDestinationStateEnum) iterator.next();
			if (ipcdse.getValue() == value)
				return ipcdse;
		}
		return null;
	}


	/**
	 * With exact false, "dataxferready" finds DataXferReady; with exact true only "DataXferReady"
	 * does. A null description gives null.
	 */
	public static IPCDestinationStateEnum getEnum(String description, boolean exact)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			IPCDestinationStateEnum ipcdse = (IPCDestinationStateEnum) iterator.next();
			if (exact)
			{
				if (ipcdse.getDescription().equals(description))
					return ipcdse;
			}
			else if (ipcdse.getDescription().equalsIgnoreCase(description))
				return ipcdse;
		}

		return null;
	}


	public static IPCDestinationStateEnum getEnum(String description)
	{
		return getEnum(description, false);
	}


	public static Iterator<IPCDestinationStateEnum> getIterator()
	{
		return _allEnums.iterator();
	}


	/**
	 * Counts the registered instances, which is seven once the class is loaded.
	 */
	public static int getCount()
	{
		return _allEnums.size();
	}

}

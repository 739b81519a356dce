/*
 * Enumerates eight local port device states, codes 1 through 8, as code-and-label pairs that can
 * be resolved back from either form. Building each static constant appends it to a shared list in
 * declaration order. getEnum scans that list, and getCount reports its size, which is 8 once the
 * class is initialized.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RMLocalPortDeviceStateEnum extends CompObjectBaseEnum
{
	protected RMLocalPortDeviceStateEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Only the constructor fills this list, and its place before the constants keeps it non-null
	 * when they register.
	 */
	protected static final Collection<RMLocalPortDeviceStateEnum> _allEnums = new ArrayList<RMLocalPortDeviceStateEnum>();
	
	public static final RMLocalPortDeviceStateEnum Unknown = new RMLocalPortDeviceStateEnum(1, "Unknown"); 
	public static final RMLocalPortDeviceStateEnum WaitForCfg = new RMLocalPortDeviceStateEnum(2, "WaitForCfg"); 
	public static final RMLocalPortDeviceStateEnum CfgRecvd = new RMLocalPortDeviceStateEnum(3, "CfgRecvd"); 
	public static final RMLocalPortDeviceStateEnum Running = new RMLocalPortDeviceStateEnum(4, "Running"); 
	public static final RMLocalPortDeviceStateEnum RunningUpIdle = new RMLocalPortDeviceStateEnum(5, "RunningUpIdle"); 
	public static final RMLocalPortDeviceStateEnum RunningUpBusy = new RMLocalPortDeviceStateEnum(6, "RunningUpBusy"); 
	public static final RMLocalPortDeviceStateEnum RunningDown = new RMLocalPortDeviceStateEnum(7, "RunningDown"); 
	public static final RMLocalPortDeviceStateEnum ForcedUpIdle = new RMLocalPortDeviceStateEnum(8, "ForcedUpIdle"); 
	
	public static RMLocalPortDeviceStateEnum getEnum(int value)
	{
		Iterator<RMLocalPortDeviceStateEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMLocalPortDeviceStateEnum rmlpdse = iterator.next();
			if(rmlpdse.getValue() == value)
				return rmlpdse;
		}
		return null;
	}
	
	public static RMLocalPortDeviceStateEnum getEnum(String description, boolean caseSensitive)
	{
		Iterator<RMLocalPortDeviceStateEnum> iterator = getIterator();
		while(iterator.hasNext())
		{
			RMLocalPortDeviceStateEnum rmlpdse = iterator.next();
			if(caseSensitive)
			{
				// Case-sensitive matching needs the exact label, so "runningupidle" matches only
				// when caseSensitive is false.
				if(rmlpdse.getDescription().equals(description))
					return rmlpdse;
			}
			else
			{
				if(rmlpdse.getDescription().equalsIgnoreCase(description))
					return rmlpdse;	
			}
		}
		// A null description matches nothing, because equals and equalsIgnoreCase both return
		// false for null, so the search ends here with null.
		return null;
	}
	
	public static RMLocalPortDeviceStateEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<RMLocalPortDeviceStateEnum> getIterator()
	{
		// This returns an iterator over the shared list itself, so its remove method would take a
		// constant out of every later lookup and count.
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		return _allEnums.size();
	}

}

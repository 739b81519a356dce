/*
 * Enumerates nineteen IPC application kinds with codes 0 to 18, each pairing a VALUE_ constant
 * with a DESCRIPTION_ string. Every instance adds itself to a shared static list as it is built.
 * The static getEnum methods scan that list in declaration order to turn a code or a description
 * back into its instance, returning null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class IPCAppEnum
extends CompObjectBaseEnum
{
	/**
	 * Must be declared before the instance constants. Static initializers run top to bottom and
	 * the constructor appends to this list, so a later declaration would leave it null when the
	 * first constant is built.
	 */
	protected static final Collection<IPCAppEnum> _allEnums = new ArrayList<IPCAppEnum>();
	

	/**
	 * Codes run consecutively from 0 and must stay distinct. getEnum(int) returns the first
	 * instance with a matching code and would hide any later duplicate.
	 */
	public static final int VALUE_Reserved = 0;
	public static final int VALUE_FM_Leader = 1;
	public static final int VALUE_Cache = 2;
	public static final int VALUE_ReplCtrl = 3;
	public static final int VALUE_FMPeer = 4;
	public static final int VALUE_Heartbeat = 5;
	public static final int VALUE_KillService = 6;
	public static final int VALUE_LeaderSelect = 7;
	public static final int VALUE_CA = 8;
	public static final int VALUE_Event = 9;
	public static final int VALUE_Upgrade = 10;
	public static final int VALUE_RMLeader = 11;
	public static final int VALUE_RMPeer = 12;
	public static final int VALUE_Join = 13;
	public static final int VALUE_Test = 14;
	public static final int VALUE_LogFilter = 15;
	public static final int VALUE_FreeList = 16;
	public static final int VALUE_RAIDReqOrdering = 17;
	public static final int VALUE_MCVersionUpgrade = 18;

	public static final String DESCRIPTION_Reserved = "Reserved";
	/**
	 * The only description with a space, so an exact lookup must pass "FM Leader"; "FMLeader"
	 * finds nothing in either mode.
	 */
	public static final String DESCRIPTION_FM_Leader = "FM Leader";
	public static final String DESCRIPTION_Cache = "Cache";
	public static final String DESCRIPTION_ReplCtrl = "ReplCtrl";
	public static final String DESCRIPTION_FMPeer = "FMPeer";
	public static final String DESCRIPTION_Heartbeat = "Heartbeat";
	public static final String DESCRIPTION_KillService = "KillService";
	public static final String DESCRIPTION_LeaderSelect = "LeaderSelect";
	public static final String DESCRIPTION_CA = "CA";
	public static final String DESCRIPTION_Event = "Event";
	public static final String DESCRIPTION_Upgrade = "Upgrade";
	public static final String DESCRIPTION_RMLeader = "RMLeader";
	public static final String DESCRIPTION_RMPeer = "RMPeer";
	public static final String DESCRIPTION_Join = "Join";
	public static final String DESCRIPTION_Test = "Test";
	public static final String DESCRIPTION_LogFilter = "LogFilter";
	public static final String DESCRIPTION_FreeList = "FreeList";
	public static final String DESCRIPTION_RAIDReqOrdering = "RAIDReqOrdering";
	public static final String DESCRIPTION_MCVersionUpgrade = "MCVersionUpgrade";

	
	/**
	 * Built from the VALUE_ and DESCRIPTION_ fields, which are compile-time constants and so are
	 * already set when these run. Adding an entry means adding all three lines.
	 */
	public static final IPCAppEnum Reserved = new IPCAppEnum(VALUE_Reserved, DESCRIPTION_Reserved);
	public static final IPCAppEnum FM_Leader = new IPCAppEnum(VALUE_FM_Leader, DESCRIPTION_FM_Leader);
	public static final IPCAppEnum Cache = new IPCAppEnum(VALUE_Cache, DESCRIPTION_Cache);
	public static final IPCAppEnum ReplCtrl = new IPCAppEnum(VALUE_ReplCtrl, DESCRIPTION_ReplCtrl);
	public static final IPCAppEnum FMPeer = new IPCAppEnum(VALUE_FMPeer, DESCRIPTION_FMPeer);
	public static final IPCAppEnum Heartbeat = new IPCAppEnum(VALUE_Heartbeat, DESCRIPTION_Heartbeat);
	public static final IPCAppEnum KillService = new IPCAppEnum(VALUE_KillService, DESCRIPTION_KillService);
	public static final IPCAppEnum LeaderSelect = new IPCAppEnum(VALUE_LeaderSelect, DESCRIPTION_LeaderSelect);
	public static final IPCAppEnum CA = new IPCAppEnum(VALUE_CA, DESCRIPTION_CA);
	public static final IPCAppEnum Event = new IPCAppEnum(VALUE_Event, DESCRIPTION_Event);
	public static final IPCAppEnum Upgrade = new IPCAppEnum(VALUE_Upgrade, DESCRIPTION_Upgrade);
	public static final IPCAppEnum RMLeader = new IPCAppEnum(VALUE_RMLeader, DESCRIPTION_RMLeader);
	public static final IPCAppEnum RMPeer = new IPCAppEnum(VALUE_RMPeer, DESCRIPTION_RMPeer);
	public static final IPCAppEnum Join = new IPCAppEnum(VALUE_Join, DESCRIPTION_Join);
	public static final IPCAppEnum Test = new IPCAppEnum(VALUE_Test, DESCRIPTION_Test);
	public static final IPCAppEnum LogFilter = new IPCAppEnum(VALUE_LogFilter, DESCRIPTION_LogFilter);
	public static final IPCAppEnum FreeList = new IPCAppEnum(VALUE_FreeList, DESCRIPTION_FreeList);
	public static final IPCAppEnum RAIDReqOrdering = new IPCAppEnum(VALUE_RAIDReqOrdering, DESCRIPTION_RAIDReqOrdering);
	public static final IPCAppEnum MCVersionUpgrade = new IPCAppEnum(VALUE_MCVersionUpgrade, DESCRIPTION_MCVersionUpgrade);
	

	protected IPCAppEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}


	/**
	 * A linear scan over nineteen entries; getEnum(19) or any negative code returns null.
	 */
	public static IPCAppEnum getEnum(int value)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			IPCAppEnum ipcae = (IPCAppEnum) iterator.next();
			if (ipcae.getValue() == value)
				return ipcae;
		}
		return null;
	}


	/**
	 * With exact false the match uses equalsIgnoreCase, so "heartbeat" returns Heartbeat; with
	 * exact true the case must match. A null description matches nothing.
	 */
	public static IPCAppEnum getEnum(String description, boolean exact)
	{
		Iterator iterator = getIterator();
		while (iterator.hasNext())
		{
			IPCAppEnum ipcae = (IPCAppEnum) iterator.next();
			if (exact)
			{
				if (ipcae.getDescription().equals(description))
					return ipcae;
			}
			else if (ipcae.getDescription().equalsIgnoreCase(description))
				return ipcae;
		}

		return null;
	}


	/**
	 * Defaults to the case-insensitive match.
	 */
	public static IPCAppEnum getEnum(String description)
	{
		return getEnum(description, false);
	}


	/**
	 * The iterator runs over the live shared list, so removing through it would drop an instance
	 * from every later lookup and from getCount.
	 */
	public static Iterator<IPCAppEnum> getIterator()
	{
		return _allEnums.iterator();
	}


	public static int getCount()
	{
		return _allEnums.size();
	}

}

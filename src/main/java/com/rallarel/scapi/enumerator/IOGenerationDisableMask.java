/*
 * Holds bit flags for sources of generated I/O that can be disabled, one power of two per source,
 * plus None at zero. The static block lists every named flag except None, and that list drives the
 * lookups, the combined description of a mixed value and the all-flags mask. The constructor does
 * not register, so instances made for combined values stay out of the list.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Iterator;

public class IOGenerationDisableMask
extends CompObjectBaseEnum
{
	/**
	 * Filled only by the static block below, which runs after the constants because it comes later
	 * in the file.
	 */
	protected static final ArrayList<IOGenerationDisableMask> allEnums = new ArrayList<IOGenerationDisableMask>();
	

	/*
	 * 0x0 << None
	 * 0x1 << Rebuild
	 * 0x2 << RaidScrub
	 * 0x4 << VerifyMedia
	 * 0x8 << Coalesce
	 * 0x10 << DP
	 * 0x20 << FrontEnd
	 * 0x40 << IOTrace
	 * 0x80 << CMS
	 * 0x100 << SpareScrub
	 * 0x200 << Alert
	 * 0x400 << Scheduler
	 */
	
	
	public static final IOGenerationDisableMask None = new IOGenerationDisableMask(0x0, "None");
	public static final IOGenerationDisableMask Rebuild = new IOGenerationDisableMask(0x1, "Rebuild");
	public static final IOGenerationDisableMask RaidScrub = new IOGenerationDisableMask(0x2, "RaidScrub");
	public static final IOGenerationDisableMask VerifyMedia = new IOGenerationDisableMask(0x4, "VerifyMedia");
	public static final IOGenerationDisableMask Coalesce = new IOGenerationDisableMask(0x8, "Coalesce");
	public static final IOGenerationDisableMask DP = new IOGenerationDisableMask(0x10, "DP");
	public static final IOGenerationDisableMask FrontEnd = new IOGenerationDisableMask(0x20, "FrontEnd");
	public static final IOGenerationDisableMask IOTrace = new IOGenerationDisableMask(0x40, "IOTrace");
	public static final IOGenerationDisableMask CMS = new IOGenerationDisableMask(0x80, "CMS");
	public static final IOGenerationDisableMask SpareScrub = new IOGenerationDisableMask(0x100, "SpareScrub");
	public static final IOGenerationDisableMask Alert = new IOGenerationDisableMask(0x200, "Alert");
	public static final IOGenerationDisableMask Scheduler = new IOGenerationDisableMask(0x400, "Scheduler");
	
	
	/**
	 * None is left out, so the lookups never match it, it adds nothing to makeDescription, and
	 * getCount returns 11.
	 */
	static
	{
		allEnums.add(Rebuild);
		allEnums.add(RaidScrub);
		allEnums.add(VerifyMedia);
		allEnums.add(Coalesce);
		allEnums.add(DP);
		allEnums.add(FrontEnd);
		allEnums.add(IOTrace);
		allEnums.add(CMS);
		allEnums.add(SpareScrub);
		allEnums.add(Alert);
		allEnums.add(Scheduler);
	}
	
	
	protected IOGenerationDisableMask(int value, String description)
	{
		super(value, description);
	}
	
	
	
	/**
	 * A value with no single matching flag yields a fresh unlisted instance: 0x5 gets the
	 * description "Rebuild | VerifyMedia" from makeDescription. Each such call creates a new
	 * object, so compare results by getValue rather than by reference.
	 */
	public static IOGenerationDisableMask getEnum(int value)
	{
		for (IOGenerationDisableMask mask : allEnums)
		{
			if (mask.getValue() == value)
				return mask;
		}
		return new IOGenerationDisableMask(value, makeDescription(value));
	}
	
	
	public static IOGenerationDisableMask getEnum(String description, boolean exact)
	{
		for (IOGenerationDisableMask mask : allEnums)
		{
			if (exact)
			{
				if (mask.getDescription().equals(description))
					return mask;
			}
			else if (mask.getDescription().equalsIgnoreCase(description))	
				return mask;
		}
		return null;
	}
	
	
	public static IOGenerationDisableMask getEnum(String description)
	{
		return getEnum(description, false);
	}

	
	/**
	 * Joins the names of every listed flag that shares a bit with value, in list order, separated
	 * by " | ". For example, 0x402 gives "RaidScrub | Scheduler". Bits above 0x400 have no name
	 * and are dropped.
	 */
	public static String makeDescription(int value)
	{
		StringBuffer buffer = new StringBuffer();
		boolean started = false;
		
		for (IOGenerationDisableMask mask : allEnums)
		{
			if ((mask.getValue() & value) != 0)
			{
				if (started)
					buffer.append(" | ");
				buffer.append(mask.getDescription());
				started = true;
			}
		}
		
		return buffer.toString();
	}
	
	
	/**
	 * ORs all listed flags together; the eleven flags from 0x1 to 0x400 give 0x7FF.
	 */
	public static int makeTotalMask()
	{
		int total = 0;
		
		for (IOGenerationDisableMask mask : allEnums)
			total = total | mask.getValue();
		
		return total;
	}
	
	
	public boolean isDisabled(IOGenerationDisableMask mask)
	{
		return isDisabled(mask.getValue());
	}
	
	
	/**
	 * True when this instance and flags share any bit. An instance for 0x3 reports true for
	 * Rebuild (0x1) and false for VerifyMedia (0x4).
	 */
	public boolean isDisabled(int flags)
	{
		if ((getValue() & flags) != 0)
			return true;
		
		return false;
	}
	
	
	public static Iterator<IOGenerationDisableMask> getIterator()
	{
		return allEnums.iterator();
	}


	public static int getCount()
	{
		return allEnums.size();
	}
}

package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MCSSHLogLevelEnum extends CompObjectBaseEnum
{
	/**
	 * Must precede the constants: each one is built during static initialisation in source order
	 * and adds itself here.
	 */
	protected static final Collection<MCSSHLogLevelEnum> _allEnums = new ArrayList<MCSSHLogLevelEnum>();

	/**
	 * Values start at 0; None is a real constant, so getEnum(0) returns it rather than null.
	 */
	public static final MCSSHLogLevelEnum	None		= new MCSSHLogLevelEnum(0, "None");
	public static final MCSSHLogLevelEnum	Ascii		= new MCSSHLogLevelEnum(1, "Ascii");
	public static final MCSSHLogLevelEnum	Debug		= new MCSSHLogLevelEnum(2, "Debug");
	public static final MCSSHLogLevelEnum	Packets		= new MCSSHLogLevelEnum(3, "Packets");
	
	
	/**
	 * Protected Constructor (Enumeration!).  No public access allowed.
	 */
	protected MCSSHLogLevelEnum(int typeValue, String typeDescription)
	{
		super(typeValue, typeDescription);
		_allEnums.add(this);
	}
	
	/**
	 * Gets an Enum based on a supplied integer Value.
	 * 
	 * @param	typeValue		The integer value of the MCSSHLogLevel.
	 * @return					The corresponding MCSSHLogLevel Enum, or null if no match is found.
	 */
	public static MCSSHLogLevelEnum getEnum(int typeValue)
	{
		Iterator<MCSSHLogLevelEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCSSHLogLevelEnum enumResult = enumIterator.next();
			
			// A linear scan over four entries. The first match in definition order is returned,
			// and unknown values give null.
			if (enumResult.getValue() == typeValue)
				return enumResult;
		}
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * 
	 * @param	typeDescription		The text description of the MCSSHLogLevel.
	 * @param	caseSensitive		If True, the search string is case sensitive.
	 * @return						The corresponding MCSSHLogLevel Enum, or null if no match is found.
	 */
	public static MCSSHLogLevelEnum getEnum(String typeDescription, boolean caseSensitive)
	{
		Iterator<MCSSHLogLevelEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCSSHLogLevelEnum enumResult = enumIterator.next();
			
			if (caseSensitive)
			{
				if (enumResult.getDescription().equals(typeDescription))
					return enumResult;
			}
			else
			{
				// Whole-string, case-ignoring match: "debug" finds Debug, and "Deb" finds nothing.
				if (enumResult.getDescription().equalsIgnoreCase(typeDescription))
					return enumResult;
			}
		}
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * NOTE: This is a case-INsensitive search.
	 * 
	 * @param	typeDescription		The text description of the MCSSHLogLevel.
	 * @return						The corresponding MCSSHLogLevel Enum, or null if no match is found.
	 */
	public static MCSSHLogLevelEnum getEnum(String typeDescription)
	{
		return getEnum(typeDescription, false);
	}
	
	/**
	 * Returns an iterator over the set of all enums of this type in the order they were defined.
	 * 
	 * @return	The Iterator.
	 */
	public static Iterator<MCSSHLogLevelEnum> getIterator()
	{
		// Calling remove on this iterator would delete from the shared registry and change every
		// later lookup.
		return _allEnums.iterator();
	}
	
	/**
	 * Returns the number of possibilities for this enum type.
	 * 
	 * @return	The number of possibilities.
	 */
	public static int getCount()
	{
		return _allEnums.size();
	}
}

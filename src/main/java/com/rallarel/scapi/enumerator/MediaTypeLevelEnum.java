package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MediaTypeLevelEnum extends CompObjectBaseEnum
{
	/**
	 * Must stay above the constants: static fields initialise in source order, and each
	 * constructor call adds to this list.
	 */
	protected static final Collection<MediaTypeLevelEnum> _allEnums = new ArrayList<MediaTypeLevelEnum>();
	
	/**
	 * Compile-time constants, inlined where used and valid as switch labels;
	 * getEnum(VALUE_OPTICAL) returns Optical.
	 */
	public static final int	VALUE_COPPER	= 0;
	public static final int	VALUE_OPTICAL	= 1;
	
	public static final MediaTypeLevelEnum	Copper	= new MediaTypeLevelEnum(VALUE_COPPER, "Copper");
	public static final MediaTypeLevelEnum	Optical	= new MediaTypeLevelEnum(VALUE_OPTICAL, "Optical");
	
	
	/**
	 * Protected Constructor (Enumeration!).  No public access allowed.
	 */
	protected MediaTypeLevelEnum(int typeValue, String typeDescription)
	{
		super(typeValue, typeDescription);
		_allEnums.add(this);
	}
	
	/**
	 * Gets an Enum based on a supplied integer Value.
	 * 
	 * @param	typeValue		The integer value of the MediaTypeLevel.
	 * @return					The corresponding MediaTypeLevel Enum, or null if no match is found.
	 */
	public static MediaTypeLevelEnum getEnum(int typeValue)
	{
		// Iterates the registry directly, in definition order; 0 gives Copper, and anything other
		// than 0 or 1 gives null.
		for(MediaTypeLevelEnum enumResult : _allEnums)
			if(enumResult.getValue() == typeValue)
				return enumResult;
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * 
	 * @param	typeDescription		The text description of the MediaTypeLevel.
	 * @param	caseSensitive		If True, the search string is case sensitive.
	 * @return						The corresponding MediaTypeLevel Enum, or null if no match is found.
	 */
	public static MediaTypeLevelEnum getEnum(String typeDescription, boolean caseSensitive)
	{
		// The loop body is the single if-else, so one branch runs per element; a null description
		// matches in neither.
		for(MediaTypeLevelEnum enumResult : _allEnums)
			if(caseSensitive)
			{
				if(enumResult.getDescription().equals(typeDescription))
					return enumResult;
			}
			else
			{
				if(enumResult.getDescription().equalsIgnoreCase(typeDescription))
					return enumResult;
			}
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * NOTE: This is a case-INsensitive search.
	 * 
	 * @param	typeDescription		The text description of the MediaTypeLevel.
	 * @return						The corresponding MediaTypeLevel Enum, or null if no match is found.
	 */
	public static MediaTypeLevelEnum getEnum(String typeDescription)
	{
		return getEnum(typeDescription, false);
	}
	
	/**
	 * Returns an iterator over the set of all enums of this type in the order they were defined.
	 * 
	 * @return	The Iterator.
	 */
	public static Iterator<MediaTypeLevelEnum> getIterator()
	{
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

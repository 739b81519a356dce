package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class LockTypeEnum extends CompObjectBaseEnum
{
	/**
	 * Must stay above the constants: static fields initialise in source order, and each
	 * constructor call adds to this list, so declaring it later leaves it null when the first
	 * constant is built.
	 */
	protected static final Collection<LockTypeEnum> _allEnums = new ArrayList<LockTypeEnum>();
	
	public static final LockTypeEnum	OnePerController		= new LockTypeEnum(1, "OnePerController");
	public static final LockTypeEnum	UnlimitedOneController	= new LockTypeEnum(2, "UnlimitedOneController");
	public static final LockTypeEnum	OnePerSystem			= new LockTypeEnum(3, "OnePerSystem");
	
	
	/**
	 * Protected Constructor (Enumeration!).  No public access allowed.
	 */
	protected LockTypeEnum(int typeValue, String typeDescription)
	{
		super(typeValue, typeDescription);
		// Registration order is definition order, so getIterator yields OnePerController,
		// UnlimitedOneController, then OnePerSystem.
		_allEnums.add(this);
	}
	
	/**
	 * Gets an Enum based on a supplied integer Value.
	 * 
	 * @param	typeValue		The integer value of the Lock Type.
	 * @return					The corresponding Lock Type Enum, or null if no match is found.
	 */
	public static LockTypeEnum getEnum(int typeValue)
	{
		// Linear scan. With duplicate values the first-defined constant wins, and an unknown value
		// such as 0 gives null.
		Iterator<LockTypeEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			LockTypeEnum enumResult = enumIterator.next();
			
			if (enumResult.getValue() == typeValue)
				return enumResult;
		}
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * 
	 * @param	typeDescription		The text description of the Lock Type.
	 * @param	caseSensitive		If True, the search string is case sensitive.
	 * @return						The corresponding Lock Type Enum, or null if no match is found.
	 */
	public static LockTypeEnum getEnum(String typeDescription, boolean caseSensitive)
	{
		Iterator<LockTypeEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			LockTypeEnum enumResult = enumIterator.next();
			
			if (caseSensitive)
			{
				if (enumResult.getDescription().equals(typeDescription))
					return enumResult;
			}
			else
			{
				// Whole-string match ignoring case: "onepersystem" finds OnePerSystem, but
				// "OnePer" matches nothing.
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
	 * @param	typeDescription		The text description of the Lock Type.
	 * @return						The corresponding Lock Type Enum, or null if no match is found.
	 */
	public static LockTypeEnum getEnum(String typeDescription)
	{
		return getEnum(typeDescription, false);
	}
	
	/**
	 * Returns an iterator over the set of all enums of this type in the order they were defined.
	 * 
	 * @return	The Iterator.
	 */
	public static Iterator<LockTypeEnum> getIterator()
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

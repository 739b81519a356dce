package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MappingRowStatusEnum extends CompObjectBaseEnum
{
	/**
	 * Must stay above the constants, which add themselves here as they are constructed in source
	 * order during static initialisation.
	 */
	protected static final Collection<MappingRowStatusEnum> _allEnums = new ArrayList<MappingRowStatusEnum>();

	public static final MappingRowStatusEnum	Active			= new MappingRowStatusEnum(1, "Active");
	/**
	 * The description is spelled "NotinService" with a lower-case i, so a case-sensitive search
	 * for "NotInService" returns null.
	 */
	public static final MappingRowStatusEnum	NotinService	= new MappingRowStatusEnum(2, "NotinService");
	public static final MappingRowStatusEnum	NotReady		= new MappingRowStatusEnum(3, "NotReady");
	public static final MappingRowStatusEnum	CreateAndGo		= new MappingRowStatusEnum(4, "CreateAndGo");
	public static final MappingRowStatusEnum	CreateAndWait	= new MappingRowStatusEnum(5, "CreateAndWait");
	public static final MappingRowStatusEnum	Destroy			= new MappingRowStatusEnum(6, "Destroy");
	
	
	/**
	 * Protected Constructor (Enumeration!).  No public access allowed.
	 */
	protected MappingRowStatusEnum(int typeValue, String typeDescription)
	{
		super(typeValue, typeDescription);
		_allEnums.add(this);
	}
	
	/**
	 * Gets an Enum based on a supplied integer Value.
	 * 
	 * @param	typeValue		The integer value of the MappingRowStatus.
	 * @return					The corresponding MappingRowStatus Enum, or null if no match is found.
	 */
	public static MappingRowStatusEnum getEnum(int typeValue)
	{
		Iterator<MappingRowStatusEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MappingRowStatusEnum enumResult = enumIterator.next();
			
			// Returns the first constant with the value, in definition order; values outside 1 to
			// 6 give null.
			if (enumResult.getValue() == typeValue)
				return enumResult;
		}
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * 
	 * @param	typeDescription		The text description of the MappingRowStatus.
	 * @param	caseSensitive		If True, the search string is case sensitive.
	 * @return						The corresponding MappingRowStatus Enum, or null if no match is found.
	 */
	public static MappingRowStatusEnum getEnum(String typeDescription, boolean caseSensitive)
	{
		Iterator<MappingRowStatusEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MappingRowStatusEnum enumResult = enumIterator.next();
			
			if (caseSensitive)
			{
				if (enumResult.getDescription().equals(typeDescription))
					return enumResult;
			}
			else
			{
				// This branch ignores case, so "NotInService" and "destroy" both resolve here.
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
	 * @param	typeDescription		The text description of the MappingRowStatus.
	 * @return						The corresponding MappingRowStatus Enum, or null if no match is found.
	 */
	public static MappingRowStatusEnum getEnum(String typeDescription)
	{
		// The default lookup ignores case, so "NotInService" still finds NotinService through it.
		return getEnum(typeDescription, false);
	}
	
	/**
	 * Returns an iterator over the set of all enums of this type in the order they were defined.
	 * 
	 * @return	The Iterator.
	 */
	public static Iterator<MappingRowStatusEnum> getIterator()
	{
		// The iterator is the registry's own; calling remove would drop a status from every later
		// lookup.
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

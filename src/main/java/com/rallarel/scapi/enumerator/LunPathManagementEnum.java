package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class LunPathManagementEnum extends CompObjectBaseEnum
{
	/**
	 * Declared before the constants below because each constructor call adds to it, and static
	 * fields initialise in source order.
	 */
	protected static final Collection<LunPathManagementEnum> _allEnums = new ArrayList<LunPathManagementEnum>();

	/**
	 * These compile-time constants are inlined at use sites and can label switch cases;
	 * getEnum(VALUE_Variable) returns Variable.
	 */
	public static final int		VALUE_ConstantDedicated	= 1;
	public static final int		VALUE_Variable			= 2;
	public static final int		VALUE_ConstantShared	= 3;

	public static final String	DESCRIPTION_ConstantDedicated	= "ConstantDedicated";
	public static final String	DESCRIPTION_Variable			= "Variable";
	public static final String	DESCRIPTION_ConstantShared		= "ConstantShared";

	public static final LunPathManagementEnum	ConstantDedicated	= new LunPathManagementEnum(VALUE_ConstantDedicated, DESCRIPTION_ConstantDedicated);
	public static final LunPathManagementEnum	Variable			= new LunPathManagementEnum(VALUE_Variable, DESCRIPTION_Variable);
	public static final LunPathManagementEnum	ConstantShared		= new LunPathManagementEnum(VALUE_ConstantShared, DESCRIPTION_ConstantShared);
	
	/**
	 * Protected Constructor (Enumeration!).  No public access allowed.
	 */
	protected LunPathManagementEnum(int typeValue, String typeDescription)
	{
		super(typeValue, typeDescription);
		_allEnums.add(this);
	}
	
	/**
	 * Gets an Enum based on a supplied integer Value.
	 * 
	 * @param	typeValue		The integer value of the Lun Path Management.
	 * @return					The corresponding Lun Path Management Enum, or null if no match is found.
	 */
	public static LunPathManagementEnum getEnum(int typeValue)
	{
		Iterator<LunPathManagementEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			LunPathManagementEnum enumResult = enumIterator.next();
			
			// The first match in definition order is returned; a value outside 1 to 3 gives null.
			if (enumResult.getValue() == typeValue)
				return enumResult;
		}
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * 
	 * @param	typeDescription		The text description of the Lun Path Management.
	 * @param	caseSensitive		If True, the search string is case sensitive.
	 * @return						The corresponding Lun Path Management Enum, or null if no match is found.
	 */
	public static LunPathManagementEnum getEnum(String typeDescription, boolean caseSensitive)
	{
		Iterator<LunPathManagementEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			LunPathManagementEnum enumResult = enumIterator.next();
			
			if (caseSensitive)
			{
				// A null typeDescription never matches, because String.equals and equalsIgnoreCase
				// return false for null, so the method returns null.
				if (enumResult.getDescription().equals(typeDescription))
					return enumResult;
			}
			else
			{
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
	 * @param	typeDescription		The text description of the Lun Path Management.
	 * @return						The corresponding Lun Path Management Enum, or null if no match is found.
	 */
	public static LunPathManagementEnum getEnum(String typeDescription)
	{
		return getEnum(typeDescription, false);
	}
	
	/**
	 * Returns an iterator over the set of all enums of this type in the order they were defined.
	 * 
	 * @return	The Iterator.
	 */
	public static Iterator<LunPathManagementEnum> getIterator()
	{
		// The iterator walks the shared registry itself; calling remove on it would drop that
		// constant from every later lookup and from getCount.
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

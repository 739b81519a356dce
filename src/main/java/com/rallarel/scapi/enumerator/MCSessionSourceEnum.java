package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MCSessionSourceEnum extends CompObjectBaseEnum
{
	/**
	 * Initialised before the constants, since each constructor call appends to it and static
	 * fields initialise in source order.
	 */
	protected static final Collection<MCSessionSourceEnum> _allEnums = new ArrayList<MCSessionSourceEnum>();
	
	/**
	 * Unknown is an ordinary constant with value 0, distinct from the null that getEnum returns
	 * when nothing matches.
	 */
	public static final MCSessionSourceEnum	Unknown				= new MCSessionSourceEnum(0, "Unknown");
	public static final MCSessionSourceEnum	GUI					= new MCSessionSourceEnum(1, "GUI");
	public static final MCSessionSourceEnum	CLI					= new MCSessionSourceEnum(2, "CLI");
	public static final MCSessionSourceEnum	VSS					= new MCSessionSourceEnum(3, "VSS");
	public static final MCSessionSourceEnum	Scheduled			= new MCSessionSourceEnum(4, "Scheduled");
	public static final MCSessionSourceEnum	ManagementApp		= new MCSessionSourceEnum(5, "ManagementApp");
	
	/**
	 * Protected Constructor (Enumeration!).  No public access allowed.
	 */
	protected MCSessionSourceEnum(int typeValue, String typeDescription)
	{
		super(typeValue, typeDescription);
		_allEnums.add(this);
	}
	
	/**
	 * Gets an Enum based on a supplied integer Value.
	 * 
	 * @param	typeValue		The integer value of the MC Session Source.
	 * @return					The corresponding MC Session Source Enum, or null if no match is found.
	 */
	public static MCSessionSourceEnum getEnum(int typeValue)
	{
		Iterator<MCSessionSourceEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCSessionSourceEnum enumResult = enumIterator.next();
			
			// The first match in definition order wins; 6 or any other unlisted value returns
			// null.
			if (enumResult.getValue() == typeValue)
				return enumResult;
		}
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * 
	 * @param	typeDescription		The text description of the MC Session Source.
	 * @param	caseSensitive		If True, the search string is case sensitive.
	 * @return						The corresponding MC Session Source Enum, or null if no match is found.
	 */
	public static MCSessionSourceEnum getEnum(String typeDescription, boolean caseSensitive)
	{
		Iterator<MCSessionSourceEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCSessionSourceEnum enumResult = enumIterator.next();
			
			if (caseSensitive)
			{
				if (enumResult.getDescription().equals(typeDescription))
					return enumResult;
			}
			else
			{
				// Case is ignored, so "gui", "Gui" and "GUI" all return GUI; a null description
				// matches nothing.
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
	 * @param	typeDescription		The text description of the MC Session Source.
	 * @return						The corresponding MC Session Source Enum, or null if no match is found.
	 */
	public static MCSessionSourceEnum getEnum(String typeDescription)
	{
		// Delegates with caseSensitive false; pass true to the two-argument form for an exact
		// match.
		return getEnum(typeDescription, false);
	}
	
	/**
	 * Returns an iterator over the set of all enums of this type in the order they were defined.
	 * 
	 * @return	The Iterator.
	 */
	public static Iterator<MCSessionSourceEnum> getIterator()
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
		// Six for the constants here.
		return _allEnums.size();
	}
}

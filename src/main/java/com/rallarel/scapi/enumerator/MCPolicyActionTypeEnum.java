package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MCPolicyActionTypeEnum extends CompObjectBaseEnum
{
	/**
	 * Created before the constants because each constructor call appends to it during static
	 * initialisation, which follows source order.
	 */
	protected static final Collection<MCPolicyActionTypeEnum> _allEnums = new ArrayList<MCPolicyActionTypeEnum>();
	
	/**
	 * Values 1 to 7 follow declaration order here, so iteration order and value order agree.
	 */
	public static final MCPolicyActionTypeEnum	Create					= new MCPolicyActionTypeEnum(1, "Create");
	public static final MCPolicyActionTypeEnum	Modify					= new MCPolicyActionTypeEnum(2, "Modify");
	public static final MCPolicyActionTypeEnum	Delete					= new MCPolicyActionTypeEnum(3, "Delete");
	public static final MCPolicyActionTypeEnum	Read					= new MCPolicyActionTypeEnum(4, "Read");
	public static final MCPolicyActionTypeEnum	ReadBulk				= new MCPolicyActionTypeEnum(5, "ReadBulk");	//!< Multi object Read with constraints
	public static final MCPolicyActionTypeEnum	Method					= new MCPolicyActionTypeEnum(6, "Method");	//!< General method
	public static final MCPolicyActionTypeEnum	CreateIn				= new MCPolicyActionTypeEnum(7, "CreateIn");	//!< Create an object in or on another object
	
	/**
	 * Protected Constructor (Enumeration!).  No public access allowed.
	 */
	protected MCPolicyActionTypeEnum(int typeValue, String typeDescription)
	{
		super(typeValue, typeDescription);
		_allEnums.add(this);
	}
	
	/**
	 * Gets an Enum based on a supplied integer Value.
	 * 
	 * @param	typeValue		The integer value of the MC Policy Action Type.
	 * @return					The corresponding MC Policy Action Type Enum, or null if no match is found.
	 */
	public static MCPolicyActionTypeEnum getEnum(int typeValue)
	{
		Iterator<MCPolicyActionTypeEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCPolicyActionTypeEnum enumResult = enumIterator.next();
			
			// The first-defined match wins; 0 or 8 yield null, so callers must check the result.
			if (enumResult.getValue() == typeValue)
				return enumResult;
		}
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * 
	 * @param	typeDescription		The text description of the MC Policy Action Type.
	 * @param	caseSensitive		If True, the search string is case sensitive.
	 * @return						The corresponding MC Policy Action Type Enum, or null if no match is found.
	 */
	public static MCPolicyActionTypeEnum getEnum(String typeDescription, boolean caseSensitive)
	{
		Iterator<MCPolicyActionTypeEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCPolicyActionTypeEnum enumResult = enumIterator.next();
			
			if (caseSensitive)
			{
				if (enumResult.getDescription().equals(typeDescription))
					return enumResult;
			}
			else
			{
				// equalsIgnoreCase compares whole strings, so "create" finds Create and never
				// CreateIn, and "read" never returns ReadBulk.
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
	 * @param	typeDescription		The text description of the MC Policy Action Type.
	 * @return						The corresponding MC Policy Action Type Enum, or null if no match is found.
	 */
	public static MCPolicyActionTypeEnum getEnum(String typeDescription)
	{
		// Case-insensitive shortcut; use the two-argument form with true when "Method" and
		// "method" must be told apart.
		return getEnum(typeDescription, false);
	}
	
	/**
	 * Returns an iterator over the set of all enums of this type in the order they were defined.
	 * 
	 * @return	The Iterator.
	 */
	public static Iterator<MCPolicyActionTypeEnum> getIterator()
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
		// Seven for the constants defined here.
		return _allEnums.size();
	}
}

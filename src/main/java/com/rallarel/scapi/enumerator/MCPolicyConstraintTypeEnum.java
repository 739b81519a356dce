package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MCPolicyConstraintTypeEnum extends CompObjectBaseEnum
{
	/**
	 * Must stay above the constants; static initialisation runs in source order, and every
	 * constructor call adds to this list.
	 */
	protected static final Collection<MCPolicyConstraintTypeEnum> _allEnums = new ArrayList<MCPolicyConstraintTypeEnum>();
	
	/**
	 * True, Not, And and Or are legal field names because Java's reserved words are lower case;
	 * these are constants of this class, not boolean values.
	 */
	public static final MCPolicyConstraintTypeEnum	True					= new MCPolicyConstraintTypeEnum(1, "True");
	public static final MCPolicyConstraintTypeEnum	Not					= new MCPolicyConstraintTypeEnum(2, "Not");
	public static final MCPolicyConstraintTypeEnum	And					= new MCPolicyConstraintTypeEnum(3, "And");
	public static final MCPolicyConstraintTypeEnum	Or					= new MCPolicyConstraintTypeEnum(4, "Or");
	public static final MCPolicyConstraintTypeEnum	CaTable				= new MCPolicyConstraintTypeEnum(5, "CaTable");	//!< Constraint on data type (table)
	public static final MCPolicyConstraintTypeEnum	CaIndex				= new MCPolicyConstraintTypeEnum(6, "CaIndex");	//!< Constraint on data instance
	public static final MCPolicyConstraintTypeEnum	CaAttr					= new MCPolicyConstraintTypeEnum(7, "CaAttr");	//!< Constraint on data attribute
	
	/**
	 * Protected Constructor (Enumeration!).  No public access allowed.
	 */
	protected MCPolicyConstraintTypeEnum(int typeValue, String typeDescription)
	{
		super(typeValue, typeDescription);
		_allEnums.add(this);
	}
	
	/**
	 * Gets an Enum based on a supplied integer Value.
	 * 
	 * @param	typeValue		The integer value of the MC Policy Constraint Type.
	 * @return					The corresponding MC Policy Constraint Type Enum, or null if no match is found.
	 */
	public static MCPolicyConstraintTypeEnum getEnum(int typeValue)
	{
		Iterator<MCPolicyConstraintTypeEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCPolicyConstraintTypeEnum enumResult = enumIterator.next();
			
			// Returns the first constant in definition order with that value; values outside 1 to
			// 7 give null.
			if (enumResult.getValue() == typeValue)
				return enumResult;
		}
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * 
	 * @param	typeDescription		The text description of the MC Policy Constraint Type.
	 * @param	caseSensitive		If True, the search string is case sensitive.
	 * @return						The corresponding MC Policy Constraint Type Enum, or null if no match is found.
	 */
	public static MCPolicyConstraintTypeEnum getEnum(String typeDescription, boolean caseSensitive)
	{
		Iterator<MCPolicyConstraintTypeEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCPolicyConstraintTypeEnum enumResult = enumIterator.next();
			
			if (caseSensitive)
			{
				if (enumResult.getDescription().equals(typeDescription))
					return enumResult;
			}
			else
			{
				// "true" or "AND" match True and And here; with caseSensitive set, only the exact
				// spelling does.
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
	 * @param	typeDescription		The text description of the MC Policy Constraint Type.
	 * @return						The corresponding MC Policy Constraint Type Enum, or null if no match is found.
	 */
	public static MCPolicyConstraintTypeEnum getEnum(String typeDescription)
	{
		return getEnum(typeDescription, false);
	}
	
	/**
	 * Returns an iterator over the set of all enums of this type in the order they were defined.
	 * 
	 * @return	The Iterator.
	 */
	public static Iterator<MCPolicyConstraintTypeEnum> getIterator()
	{
		// The iterator is over the live registry, so remove would take a constant out of all later
		// lookups.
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

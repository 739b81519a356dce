package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MCPolicyRuleTypeEnum extends CompObjectBaseEnum
{
	/**
	 * Declared first so it exists when the constants below are constructed and register themselves
	 * in source order.
	 */
	protected static final Collection<MCPolicyRuleTypeEnum> _allEnums = new ArrayList<MCPolicyRuleTypeEnum>();
	
	/**
	 * Iteration follows this order: Right, Prohibition, Obligation, Dispensation.
	 */
	public static final MCPolicyRuleTypeEnum	Right					= new MCPolicyRuleTypeEnum(1, "Right");
	public static final MCPolicyRuleTypeEnum	Prohibition				= new MCPolicyRuleTypeEnum(2, "Prohibition");
	public static final MCPolicyRuleTypeEnum	Obligation				= new MCPolicyRuleTypeEnum(3, "Obligation");
	public static final MCPolicyRuleTypeEnum	Dispensation			= new MCPolicyRuleTypeEnum(4, "Dispensation");
	
	/**
	 * Protected Constructor (Enumeration!).  No public access allowed.
	 */
	protected MCPolicyRuleTypeEnum(int typeValue, String typeDescription)
	{
		super(typeValue, typeDescription);
		_allEnums.add(this);
	}
	
	/**
	 * Gets an Enum based on a supplied integer Value.
	 * 
	 * @param	typeValue		The integer value of the MC Policy Rule Type.
	 * @return					The corresponding MC Policy Rule Type Enum, or null if no match is found.
	 */
	public static MCPolicyRuleTypeEnum getEnum(int typeValue)
	{
		Iterator<MCPolicyRuleTypeEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCPolicyRuleTypeEnum enumResult = enumIterator.next();
			
			// Values run 1 to 4; 0 or any other number returns null.
			if (enumResult.getValue() == typeValue)
				return enumResult;
		}
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * 
	 * @param	typeDescription		The text description of the MC Policy Rule Type.
	 * @param	caseSensitive		If True, the search string is case sensitive.
	 * @return						The corresponding MC Policy Rule Type Enum, or null if no match is found.
	 */
	public static MCPolicyRuleTypeEnum getEnum(String typeDescription, boolean caseSensitive)
	{
		Iterator<MCPolicyRuleTypeEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCPolicyRuleTypeEnum enumResult = enumIterator.next();
			
			// The flag gives the same result for every element. True requires an exact match, so
			// "right" finds nothing, while the default overload finds Right.
			if (caseSensitive)
			{
				// A null typeDescription matches nothing, since String.equals returns false for
				// null.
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
	 * @param	typeDescription		The text description of the MC Policy Rule Type.
	 * @return						The corresponding MC Policy Rule Type Enum, or null if no match is found.
	 */
	public static MCPolicyRuleTypeEnum getEnum(String typeDescription)
	{
		return getEnum(typeDescription, false);
	}
	
	/**
	 * Returns an iterator over the set of all enums of this type in the order they were defined.
	 * 
	 * @return	The Iterator.
	 */
	public static Iterator<MCPolicyRuleTypeEnum> getIterator()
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
		// Four, unless a subclass registers further instances through the protected constructor.
		return _allEnums.size();
	}
}

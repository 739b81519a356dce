package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MCPhoneHomeStatusEnum extends CompObjectBaseEnum
{
	/**
	 * Must precede the constants: they are created during static initialisation in source order,
	 * and each adds itself here.
	 */
	protected static final Collection<MCPhoneHomeStatusEnum> _allEnums = new ArrayList<MCPhoneHomeStatusEnum>();
	
	/**
	 * Descriptions contain spaces and differ from the field names, so the text lookup needs "In
	 * Progress", not "InProgress".
	 */
	public static final MCPhoneHomeStatusEnum	NeverRun					= new MCPhoneHomeStatusEnum(0, "Never Run");
	public static final MCPhoneHomeStatusEnum	FinishedSuccessfully		= new MCPhoneHomeStatusEnum(1, "Finished Successfully");
	public static final MCPhoneHomeStatusEnum	FinishedUnsuccessfully		= new MCPhoneHomeStatusEnum(2, "Finished Unsuccessfully");
	public static final MCPhoneHomeStatusEnum	InProgress					= new MCPhoneHomeStatusEnum(3, "In Progress");
	
	/**
	 * Protected Constructor (Enumeration!).  No public access allowed.
	 */
	protected MCPhoneHomeStatusEnum(int typeValue, String typeDescription)
	{
		super(typeValue, typeDescription);
		_allEnums.add(this);
	}
	
	/**
	 * Gets an Enum based on a supplied integer Value.
	 * 
	 * @param	typeValue		The integer value of the MC Phone Home Status.
	 * @return					The corresponding MC Phone Home Status Enum, or null if no match is found.
	 */
	public static MCPhoneHomeStatusEnum getEnum(int typeValue)
	{
		Iterator<MCPhoneHomeStatusEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCPhoneHomeStatusEnum enumResult = enumIterator.next();
			
			// Values start at 0, so getEnum(0) returns NeverRun rather than null; a value such as
			// 4 returns null.
			if (enumResult.getValue() == typeValue)
				return enumResult;
		}
		
		return null;
	}
	
	/**
	 * Gets an Enum based on a supplied text Description.
	 * 
	 * @param	typeDescription		The text description of the MC Phone Home Status.
	 * @param	caseSensitive		If True, the search string is case sensitive.
	 * @return						The corresponding MC Phone Home Status Enum, or null if no match is found.
	 */
	public static MCPhoneHomeStatusEnum getEnum(String typeDescription, boolean caseSensitive)
	{
		Iterator<MCPhoneHomeStatusEnum> enumIterator = getIterator();
		
		while (enumIterator.hasNext())
		{
			MCPhoneHomeStatusEnum enumResult = enumIterator.next();
			
			if (caseSensitive)
			{
				if (enumResult.getDescription().equals(typeDescription))
					return enumResult;
			}
			else
			{
				// Only case is ignored: "in progress" finds InProgress, but extra or missing
				// spaces do not match.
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
	 * @param	typeDescription		The text description of the MC Phone Home Status.
	 * @return						The corresponding MC Phone Home Status Enum, or null if no match is found.
	 */
	public static MCPhoneHomeStatusEnum getEnum(String typeDescription)
	{
		return getEnum(typeDescription, false);
	}
	
	/**
	 * Returns an iterator over the set of all enums of this type in the order they were defined.
	 * 
	 * @return	The Iterator.
	 */
	public static Iterator<MCPhoneHomeStatusEnum> getIterator()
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
		// Four for the constants here; any instance a subclass builds through the protected
		// constructor is counted too.
		return _allEnums.size();
	}
}

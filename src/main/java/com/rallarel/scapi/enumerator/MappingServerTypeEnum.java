package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MappingServerTypeEnum extends CompObjectBaseEnum
{
	/**
	 * Declared ahead of the constants because their constructors add to it, and static fields
	 * initialise in source order; moving it lower leaves it null at that point.
	 */
	protected static final Collection<MappingServerTypeEnum> _allEnums = new ArrayList<MappingServerTypeEnum>();

	public static final MappingServerTypeEnum	Server			= new MappingServerTypeEnum(1, "Server");
	public static final MappingServerTypeEnum	Cluster			= new MappingServerTypeEnum(2, "Cluster");
	public static final MappingServerTypeEnum	RemoteSystem	= new MappingServerTypeEnum(3, "RemoteSystem");


	/**
	 * Protected Constructor (Enumeration!).  No public access allowed.
	 */
	protected MappingServerTypeEnum(int typeValue, String typeDescription)
	{
		super(typeValue, typeDescription);
		// Adding here keeps getIterator in definition order: Server, Cluster, RemoteSystem.
		_allEnums.add(this);
	}

	/**
	 * Gets an Enum based on a supplied integer Value.
	 * 
	 * @param	typeValue		The integer value of the MappingServerType.
	 * @return					The corresponding MappingServerType Enum, or null if no match is found.
	 */
	public static MappingServerTypeEnum getEnum(int typeValue)
	{
		Iterator<MappingServerTypeEnum> enumIterator = getIterator();

		while (enumIterator.hasNext())
		{
			MappingServerTypeEnum enumResult = enumIterator.next();

			// Values run 1 to 3; 0 or any other value returns null, so check the result.
			if (enumResult.getValue() == typeValue)
				return enumResult;
		}

		return null;
	}

	/**
	 * Gets an Enum based on a supplied text Description.
	 * 
	 * @param	typeDescription		The text description of the MappingServerType.
	 * @param	caseSensitive		If True, the search string is case sensitive.
	 * @return						The corresponding MappingServerType Enum, or null if no match is found.
	 */
	public static MappingServerTypeEnum getEnum(String typeDescription, boolean caseSensitive)
	{
		Iterator<MappingServerTypeEnum> enumIterator = getIterator();

		while (enumIterator.hasNext())
		{
			MappingServerTypeEnum enumResult = enumIterator.next();

			// A null typeDescription never matches in either branch, because String.equals and
			// equalsIgnoreCase return false for null.
			if (caseSensitive)
			{
				if (enumResult.getDescription().equals(typeDescription))
					return enumResult;
			}
			else
			{
				// Whole-string match ignoring case: "remotesystem" finds RemoteSystem, and
				// "Remote" finds nothing.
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
	 * @param	typeDescription		The text description of the MappingServerType.
	 * @return						The corresponding MappingServerType Enum, or null if no match is found.
	 */
	public static MappingServerTypeEnum getEnum(String typeDescription)
	{
		return getEnum(typeDescription, false);
	}

	/**
	 * Returns an iterator over the set of all enums of this type in the order they were defined.
	 * 
	 * @return	The Iterator.
	 */
	public static Iterator<MappingServerTypeEnum> getIterator()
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
		// Three for the constants here.
		return _allEnums.size();
	}
}

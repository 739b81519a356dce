package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@SuppressWarnings("serial")
public class ReplicationTypeEnum extends CompObjectBaseEnum
{
	/**
	 * This list must precede the constants below, which register themselves from the constructor
	 * during static initialisation. Declared after them, it would still be null at that point.
	 */
	protected final static Collection<ReplicationTypeEnum> _allEnums =
			new ArrayList<ReplicationTypeEnum>();
	
	protected ReplicationTypeEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * This method returns a replicationTypeEnum that matches the given
	 * value.  If none match, null returned.
	 * 
	 * @param value
	 *            The value to match
	 * @return The matching value
	 */
	public static ReplicationTypeEnum getEnum(int value)
	{
		Iterator<ReplicationTypeEnum> i = getIterator();

		while (i.hasNext())
		{
			ReplicationTypeEnum obj = i.next();
			if (obj.getValue() == value)
				return obj;
		}
		// There is no fallback here, unlike the QoS limit lookup. 0 maps to None, so null means
		// the value is outside 0 to 2.
		return null;
	}
	
	/**
	 * This method returns a replicationTypeEnum that matches the given
	 * description.  If none match, null returned.
	 * 
	 * @param description
	 *            The description to match
	 * @param isCaseSensitiveMatch
	 * 				true to compare with case sensitivity
	 * @return The matching value
	 */
	public static ReplicationTypeEnum getEnum(String description, boolean isCaseSensitiveMatch)
	{
		Iterator<ReplicationTypeEnum> i = getIterator();

		while (i.hasNext())
		{
			ReplicationTypeEnum obj = i.next();
			if (isCaseSensitiveMatch)
			{
				if (obj.getDescription().equals(description))
					return obj;
			}
			else
			{
				if (obj.getDescription().equalsIgnoreCase(description))
					return obj;
			}
			
		}
		
		return null;
	}

	/**
	 * This method returns a replicationTypeEnum that matches the given
	 * description.  If none match, null returned.
	 * 
	 * @param description
	 *            The description to match
	 * @return The matching description
	 */
	public static ReplicationTypeEnum getEnum(String description)
	{
		// Case is ignored, so "sync" and "SYNC" both find Synchronous.
		return getEnum(description, false);
	}
	
	/**
	 * Gets an iterator to all the objects in this object type.
	 * 
	 * @return the iterator of all objects
	 */
	public static Iterator<ReplicationTypeEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	/**
	 * Gets the count of existing objects.
	 * 
	 * @return the number of objects
	 */
	public static int getCount()
	{
		return _allEnums.size();
	}
	
	// Replication Types
		static public final ReplicationTypeEnum None = new ReplicationTypeEnum(0, "None");
		static public final ReplicationTypeEnum Synchronous = new ReplicationTypeEnum(1, "Sync");
		static public final ReplicationTypeEnum Asynchronous = new ReplicationTypeEnum(2, "Async");
}

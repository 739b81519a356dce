package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@SuppressWarnings("serial")
public class SCSIDeviceStateEnum extends CompObjectBaseEnum
{
	/**
	 * This list is declared before the constants for the same reason as the other registries: they
	 * add themselves while the class initialises.
	 */
	protected final static Collection<SCSIDeviceStateEnum> _allEnums =
            new ArrayList<SCSIDeviceStateEnum>();
	
	protected SCSIDeviceStateEnum(int value, String description)
	{
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * This method returns a scsiDeviceStateEnum that matches the given
	 * value.  If none match, null returned.
	 * 
	 * @param value
	 *            The value to match
	 * @return The matching value
	 */
	public static SCSIDeviceStateEnum getEnum(int value)
	{
		Iterator<SCSIDeviceStateEnum> i = getIterator();

		while (i.hasNext())
		{
            SCSIDeviceStateEnum obj = i.next();
			if (obj.getValue() == value)
				return obj;
		}
		// 0x02 is not defined, so getEnum(2) returns null, as does any value other than 0, 1 or 3.
		return null;
	}
	
	/**
	 * This method returns a scsiDeviceStateEnum that matches the given
	 * description.  If none match, null returned.
	 * 
	 * @param description
	 *            The description to match
	 * @param isCaseSensitiveMatch
	 * 				true to compare with case sensitivity
	 * @return The matching description
	 */
	public static SCSIDeviceStateEnum getEnum(String description, boolean isCaseSensitiveMatch)
	{
		Iterator<SCSIDeviceStateEnum> i = getIterator();

        while (i.hasNext())
		{
            SCSIDeviceStateEnum obj = i.next();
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
	 * This method returns a scsiDeviceStateEnum that matches the given
	 * description.  If none match, null returned.
	 * 
	 * @param description
	 *            The description to match
	 * @return The matching description
	 */
	public static SCSIDeviceStateEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	/**
	 * Gets an iterator to all the objects in this object type.
	 * 
	 * @return the iterator of all objects
	 */
	public static Iterator<SCSIDeviceStateEnum> getIterator()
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
	
	/**
	 * 0 is a real state here, Capable_Connected, so 0 cannot serve as a "no state" marker for this
	 * type.
	 */
	static public final SCSIDeviceStateEnum Capable_Connected = new SCSIDeviceStateEnum(0x00, "Capable_Connected");
	static public final SCSIDeviceStateEnum Capable_Disconnected = new SCSIDeviceStateEnum(0x01, "Capable_Disconnected");
	static public final SCSIDeviceStateEnum NotCapable = new SCSIDeviceStateEnum(0x03, "NotCapable");	
}

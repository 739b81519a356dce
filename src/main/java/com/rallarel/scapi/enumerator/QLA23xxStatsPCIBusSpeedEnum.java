/*
 * Maps the integer PCI bus speed codes 0 and 1 to two shared instances labelled "33Mhz" and
 * "66Mhz". Construction fills a static list in declaration order, and every lookup scans that
 * list, returning null when no entry matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class QLA23xxStatsPCIBusSpeedEnum extends CompObjectBaseEnum {

	/**
	 * Must precede the constants so their constructors add to an existing list rather than null.
	 */
	protected static final Collection<QLA23xxStatsPCIBusSpeedEnum> _allEnums = new ArrayList<QLA23xxStatsPCIBusSpeedEnum>();
	
	public static final QLA23xxStatsPCIBusSpeedEnum SPEED_33Mhz = new QLA23xxStatsPCIBusSpeedEnum(0, "33Mhz");
	public static final QLA23xxStatsPCIBusSpeedEnum SPEED_66Mhz = new QLA23xxStatsPCIBusSpeedEnum(1, "66Mhz");
	
	protected QLA23xxStatsPCIBusSpeedEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Only 0 and 1 match; 2, for example, checks both entries and returns null.
	 */
	public static QLA23xxStatsPCIBusSpeedEnum getEnum(int value)
	{
		for (Iterator<QLA23xxStatsPCIBusSpeedEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA23xxStatsPCIBusSpeedEnum qlaspcibse = iterator.next();

			if (qlaspcibse.getValue() == value)
				return qlaspcibse;
		}
		
		return null;
	}
	
	/**
	 * With caseSensitive false, "33MHZ" finds SPEED_33Mhz; with it true, only the exact "33Mhz"
	 * does. A null description never matches.
	 */
	public static QLA23xxStatsPCIBusSpeedEnum getEnum(String description, boolean caseSensitive)
	{
		for (Iterator<QLA23xxStatsPCIBusSpeedEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA23xxStatsPCIBusSpeedEnum qlaspcibse = iterator.next();

			if (caseSensitive)
			{
				if (qlaspcibse.getDescription().equals(description))
					return qlaspcibse;
			}
			else
			{
				if (qlaspcibse.getDescription().equalsIgnoreCase(description))
					return qlaspcibse;	
			}
			
		}
		
		return null;
	}
	
	public static QLA23xxStatsPCIBusSpeedEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	/**
	 * Walks the live shared list in declaration order; it does not walk a copy.
	 */
	public static Iterator<QLA23xxStatsPCIBusSpeedEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		return _allEnums.size();
	}
}

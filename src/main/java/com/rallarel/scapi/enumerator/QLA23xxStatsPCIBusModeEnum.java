/*
 * Maps integer PCI bus mode codes and their labels to shared instances. Each constant registers
 * itself in a static list as it is built, and the lookups, iterator and count all read that list
 * in declaration order, returning null when no entry matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class QLA23xxStatsPCIBusModeEnum extends CompObjectBaseEnum {

	/**
	 * Declared above the constants so it already exists when their constructors add to it.
	 */
	protected static final Collection<QLA23xxStatsPCIBusModeEnum> _allEnums = new ArrayList<QLA23xxStatsPCIBusModeEnum>();
	
	public static final QLA23xxStatsPCIBusModeEnum Unknown = new QLA23xxStatsPCIBusModeEnum(0, "Unknown");
	public static final QLA23xxStatsPCIBusModeEnum Standard = new QLA23xxStatsPCIBusModeEnum(1, "Standard");
	public static final QLA23xxStatsPCIBusModeEnum PCI_X66 = new QLA23xxStatsPCIBusModeEnum(2, "PCI-X66");
	public static final QLA23xxStatsPCIBusModeEnum PCI_X100 = new QLA23xxStatsPCIBusModeEnum(3, "PCI-X100");
	
	protected QLA23xxStatsPCIBusModeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Scans in list order and returns the first match. For example, 3 misses Unknown, Standard and
	 * PCI_X66, then returns PCI_X100; anything outside 0 to 3 yields null.
	 */
	public static QLA23xxStatsPCIBusModeEnum getEnum(int value)
	{
		for (Iterator<QLA23xxStatsPCIBusModeEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA23xxStatsPCIBusModeEnum qlaspcibme = iterator.next();

			if (qlaspcibme.getValue() == value)
				return qlaspcibme;
		}
		
		return null;
	}
	
	/**
	 * The descriptions use hyphens, unlike the constant names. Ignoring case, "pci-x66" finds
	 * PCI_X66, but "PCI_X66" matches nothing and yields null, as does a null description.
	 */
	public static QLA23xxStatsPCIBusModeEnum getEnum(String description, boolean caseSensitive)
	{
		for (Iterator<QLA23xxStatsPCIBusModeEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA23xxStatsPCIBusModeEnum qlaspcibme = iterator.next();

			if (caseSensitive)
			{
				if (qlaspcibme.getDescription().equals(description))
					return qlaspcibme;
			}
			else
			{
				if (qlaspcibme.getDescription().equalsIgnoreCase(description))
					return qlaspcibme;	
			}
			
		}
		
		return null;
	}
	
	public static QLA23xxStatsPCIBusModeEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<QLA23xxStatsPCIBusModeEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	/**
	 * Gives 4 unless subclass instances are also constructed.
	 */
	public static int getCount()
	{
		return _allEnums.size();
	}
}

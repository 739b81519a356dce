/*
 * Maps the integer PCI bus width codes 0 and 1 to two shared instances labelled "32Bits" and
 * "64Bits". Each constructor registers its instance in a static list, and getEnum, getIterator and
 * getCount all work from that list, with the lookups returning null on a miss.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class QLA23xxStatsPCIBusWidthEnum extends CompObjectBaseEnum {

	/**
	 * Kept above the constants because static fields initialize in textual order.
	 */
	protected static final Collection<QLA23xxStatsPCIBusWidthEnum> _allEnums = new ArrayList<QLA23xxStatsPCIBusWidthEnum>();
	
	public static final QLA23xxStatsPCIBusWidthEnum WIDTH_32Bits = new QLA23xxStatsPCIBusWidthEnum(0, "32Bits");
	public static final QLA23xxStatsPCIBusWidthEnum WIDTH_64Bits = new QLA23xxStatsPCIBusWidthEnum(1, "64Bits");
	
	protected QLA23xxStatsPCIBusWidthEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Returns the first registered entry with the given value. For example, 1 skips WIDTH_32Bits
	 * and returns WIDTH_64Bits; any other value yields null.
	 */
	public static QLA23xxStatsPCIBusWidthEnum getEnum(int value)
	{
		for (Iterator<QLA23xxStatsPCIBusWidthEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA23xxStatsPCIBusWidthEnum qlaspcibwe = iterator.next();

			if (qlaspcibwe.getValue() == value)
				return qlaspcibwe;
		}
		
		return null;
	}
	
	/**
	 * Ignoring case, "64bits" finds WIDTH_64Bits. The label carries no space, so "64 Bits" matches
	 * nothing, and neither does null.
	 */
	public static QLA23xxStatsPCIBusWidthEnum getEnum(String description, boolean caseSensitive)
	{
		for (Iterator<QLA23xxStatsPCIBusWidthEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA23xxStatsPCIBusWidthEnum qlaspcibwe = iterator.next();

			if (caseSensitive)
			{
				if (qlaspcibwe.getDescription().equals(description))
					return qlaspcibwe;
			}
			else
			{
				if (qlaspcibwe.getDescription().equalsIgnoreCase(description))
					return qlaspcibwe;	
			}
			
		}
		
		return null;
	}
	
	public static QLA23xxStatsPCIBusWidthEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<QLA23xxStatsPCIBusWidthEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	/**
	 * Two unless subclasses build more instances.
	 */
	public static int getCount()
	{
		return _allEnums.size();
	}
}

/*
 * Maps integer connection-type codes and their text labels to a fixed set of shared instances.
 * Building each constant appends it to a static list, so once the class is initialized the list
 * holds the constants in declaration order. Every lookup, iteration and count works off that list:
 * lookups scan it from the start and return null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class QLA23xxLocalDeviceConnectionTypeEnum extends CompObjectBaseEnum {

	/**
	 * This must stay declared above the constants. Static fields initialize top to bottom, so if
	 * the constants came first the constructor would add to a null list and class initialization
	 * would fail.
	 */
	protected static final Collection<QLA23xxLocalDeviceConnectionTypeEnum> _allEnums = new ArrayList<QLA23xxLocalDeviceConnectionTypeEnum>();
	
	public static final QLA23xxLocalDeviceConnectionTypeEnum Unknown = new QLA23xxLocalDeviceConnectionTypeEnum (0, "Unknown"); 
	public static final QLA23xxLocalDeviceConnectionTypeEnum Direct = new QLA23xxLocalDeviceConnectionTypeEnum (1, "Direct"); 
	public static final QLA23xxLocalDeviceConnectionTypeEnum Loop = new QLA23xxLocalDeviceConnectionTypeEnum (2, "Loop"); 
	public static final QLA23xxLocalDeviceConnectionTypeEnum Undefined1 = new QLA23xxLocalDeviceConnectionTypeEnum (3, "Undefined1"); 
	public static final QLA23xxLocalDeviceConnectionTypeEnum Switch = new QLA23xxLocalDeviceConnectionTypeEnum (4, "Switch"); 
	public static final QLA23xxLocalDeviceConnectionTypeEnum Undefined2 = new QLA23xxLocalDeviceConnectionTypeEnum (5, "Undefined2"); 
	public static final QLA23xxLocalDeviceConnectionTypeEnum SwitchLoop = new QLA23xxLocalDeviceConnectionTypeEnum (6, "SwitchLoop");
	
	/**
	 * Every instance created, including any built by a subclass through this protected
	 * constructor, is added to the shared list and counted by getCount.
	 */
	protected QLA23xxLocalDeviceConnectionTypeEnum(int value, String description) {
		super(value, description);
		_allEnums.add(this);
	}
	
	/**
	 * Returns the first entry in list order whose value equals the argument. For example, 4 passes
	 * Unknown, Direct, Loop and Undefined1, then returns Switch; 7 or -1 finds nothing and yields
	 * null.
	 */
	public static QLA23xxLocalDeviceConnectionTypeEnum getEnum(int value)
	{
		for (Iterator<QLA23xxLocalDeviceConnectionTypeEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA23xxLocalDeviceConnectionTypeEnum qlaldcte = iterator.next();

			if (qlaldcte.getValue() == value)
				return qlaldcte;
		}
		
		return null;
	}
	
	/**
	 * A null description matches nothing under either equals or equalsIgnoreCase, so it yields
	 * null rather than throwing.
	 */
	public static QLA23xxLocalDeviceConnectionTypeEnum getEnum(String description, boolean caseSensitive)
	{
		for (Iterator<QLA23xxLocalDeviceConnectionTypeEnum> iterator = getIterator(); iterator.hasNext();)
		{
			QLA23xxLocalDeviceConnectionTypeEnum qlaldcte = iterator.next();

			if (caseSensitive)
			{
				if (qlaldcte.getDescription().equals(description))
					return qlaldcte;
			}
			else
			{
				if (qlaldcte.getDescription().equalsIgnoreCase(description))
					return qlaldcte;	
			}
			
		}
		
		return null;
	}
	
	/**
	 * Defaults to ignoring case, so "switchloop" finds SwitchLoop.
	 */
	public static QLA23xxLocalDeviceConnectionTypeEnum getEnum(String description)
	{
		return getEnum(description, false);
	}
	
	public static Iterator<QLA23xxLocalDeviceConnectionTypeEnum> getIterator()
	{
		return _allEnums.iterator();
	}
	
	public static int getCount()
	{
		return _allEnums.size();
	}
}

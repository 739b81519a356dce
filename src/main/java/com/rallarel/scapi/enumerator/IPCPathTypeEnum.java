package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The path being simulated e.g. loopback, eth0, etc.
 */
public class IPCPathTypeEnum extends CompObjectBaseEnum{

	/**
	 * Declared before the constants on purpose: static initializers run top to bottom, and the
	 * constructor adds each instance here.
	 */
	protected static final Collection<IPCPathTypeEnum> _allEnums = new ArrayList<IPCPathTypeEnum>(); // instance container

	public static final int VALUE_LOOPBACK = 1;
	public static final int VALUE_ETH0 = 2;
	public static final int VALUE_ETH1 =  3;
	public static final int VALUE_SCSI = 4;
	
	/**
	 * Descriptions are lower case, so getEnum("Eth0", true) returns null while getEnum("Eth0")
	 * returns Eth0.
	 */
	public static final String DESCRIPTION_LOOPBACK = "loopback";
	public static final String DESCRIPTION_ETH0 = "eth0";
	public static final String DESCRIPTION_ETH1= "eth1";
	public static final String DESCRIPTION_SCSI= "scsi";

	
	public static final IPCPathTypeEnum Loopback = new IPCPathTypeEnum(VALUE_LOOPBACK,DESCRIPTION_LOOPBACK);
	public static final IPCPathTypeEnum Eth0 = new IPCPathTypeEnum(VALUE_ETH0,DESCRIPTION_ETH0);
	public static final IPCPathTypeEnum Eth1 = new IPCPathTypeEnum(VALUE_ETH1,DESCRIPTION_ETH1);
	public static final IPCPathTypeEnum SCSI = new IPCPathTypeEnum(VALUE_SCSI,DESCRIPTION_SCSI);
		
	/**
	 * 
	 * Instantiates a new IPCPathTypeEnum
	 * 
	 * @param iValue
	 * @param sDescription
	 */
	protected IPCPathTypeEnum(int iValue, String sDescription) {
		super(iValue, sDescription);
		// Every instance lands here and raises getCount, including any made by a subclass or by
		// same-package code.
		_allEnums.add(this); // adds this enum to the container.
	}
	
	/**
	 * returns an enum based on the value, null if not found
	 * @param iValue
	 * @return
	 */
	public static IPCPathTypeEnum getEnum(int iValue){
		Iterator<IPCPathTypeEnum> iterator = getIterator();
		while(iterator.hasNext()){
			IPCPathTypeEnum currentEnum = iterator.next();
			// Matches on the value only. Codes are 1 to 4, so 0 returns null.
			if (currentEnum.getValue() == iValue)
				return currentEnum;
		}
		// we could not find a matching enum
		return null;	
	}
	
	/**
	 * Returns an enum based on the description, null if not found.  
	 * doExactMatch looks for an exact match otherwise ignores case.
	 * @param sDescription
	 * @param doExactMatch if true an exact match is done otherwise it ignores case
	 * @return the enum, null otherwise.
	 */
	public static IPCPathTypeEnum getEnum(String sDescription, boolean doExactMatch){
		Iterator<IPCPathTypeEnum> iterator = getIterator();
		while(iterator.hasNext()){
			IPCPathTypeEnum currentEnum = iterator.next();
			if (doExactMatch){
				// equals and equalsIgnoreCase both return false for null, so a null description
				// yields null rather than an exception.
				if (currentEnum.getDescription().equals(sDescription))
					return currentEnum;				
			}
			else
				if (currentEnum.getDescription().equalsIgnoreCase(sDescription))
					return currentEnum;					
		}
		// we could not find a matching enum
		return null;	
	}
	
	/**
	 * Returns an enum based on the description, null if not found.  
	 * ignores case
	 * @param sDescription
	 * @return the enum, null otherwise.
	 */
	public static IPCPathTypeEnum getEnum(String sDescription){
		return getEnum(sDescription, false);
	}
	
	/**
	 * Returns an iterator for this Enum
	 * @return
	 */
	public static Iterator<IPCPathTypeEnum> getIterator(){
		// This is the live list's iterator, so remove() through it changes every later lookup.
		return _allEnums.iterator();
	}
	
	/**
	 * Returns the number of enums for this type.
	 * @return
	 */
	public static int getCount(){
		return _allEnums.size();
	}

}

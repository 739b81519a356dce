package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The speed the port logged in at.
 *
 */
public class IscsiLocalPortSpeedEnum extends CompObjectBaseEnum{

	/**
	 * Declared above the constants so that it exists when their constructors add to it.
	 */
	protected static final Collection<IscsiLocalPortSpeedEnum> _allEnums = new ArrayList<IscsiLocalPortSpeedEnum>(); // instance container

	/**
	 * Codes are not in speed order: 10 Gbps is 2 while 10 Mbps is 3, so comparing values does not
	 * compare speeds.
	 */
	public static final int VALUE_UNKNOWN = 0;
	public static final int VALUE_1_GBPS = 1;
	public static final int VALUE_10_GBPS = 2;
	public static final int VALUE_10_MBPS = 3;
	public static final int VALUE_100_MBPS = 4;
	
	
	public static final IscsiLocalPortSpeedEnum Unknown = new IscsiLocalPortSpeedEnum(VALUE_UNKNOWN,"Unknown");
	/**
	 * Descriptions contain a space. "1 gbps" matches when case is ignored, but "1Gbps" matches
	 * nothing.
	 */
	public static final IscsiLocalPortSpeedEnum One_Gbps = new IscsiLocalPortSpeedEnum(VALUE_1_GBPS,"1 Gbps");
	public static final IscsiLocalPortSpeedEnum Ten_Gbps = new IscsiLocalPortSpeedEnum(VALUE_10_GBPS,"10 Gbps");
	public static final IscsiLocalPortSpeedEnum Ten_Mbps = new IscsiLocalPortSpeedEnum(VALUE_10_MBPS,"10 Mbps");
	public static final IscsiLocalPortSpeedEnum One_Hundred_Mbps = new IscsiLocalPortSpeedEnum(VALUE_100_MBPS,"100 Mbps");
	
	/**
	 * 
	 * Instantiates a new IscsiLocalPortSpeedEnum
	 * 
	 * @param iValue
	 * @param sDescription
	 */
	protected IscsiLocalPortSpeedEnum(int iValue, String sDescription) {
		super(iValue, sDescription);
		_allEnums.add(this); // adds this enum to the container.
	}
	
	/**
	 * returns an enum based on the value, null if not found
	 * @param iValue
	 * @return
	 */
	public static IscsiLocalPortSpeedEnum getEnum(int iValue){
		Iterator<IscsiLocalPortSpeedEnum> iterator = getIterator();
		while(iterator.hasNext()){
			IscsiLocalPortSpeedEnum currentEnum = iterator.next();
			// Unknown holds 0, so only codes outside 0 to 4 give null.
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
	public static CompObjectBaseEnum getEnum(String sDescription, boolean doExactMatch){
		// Unlike getEnum(int), the string lookups return the base type CompObjectBaseEnum, so
		// callers must cast to IscsiLocalPortSpeedEnum.
		Iterator<IscsiLocalPortSpeedEnum> iterator = getIterator();
		while(iterator.hasNext()){
			IscsiLocalPortSpeedEnum currentEnum = iterator.next();
			if (doExactMatch){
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
	public static CompObjectBaseEnum getEnum(String sDescription){
		return getEnum(sDescription, false);
	}
	
	/**
	 * Returns an iterator for this Enum
	 * @return
	 */
	public static Iterator<IscsiLocalPortSpeedEnum> getIterator(){
		// Live list iterator: removing through it changes every later lookup and count.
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

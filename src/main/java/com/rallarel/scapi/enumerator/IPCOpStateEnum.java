package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Type-safe set of operational states. Each instance registers itself in _allEnums, which is how
 * the static lookups find it.
 */
public class IPCOpStateEnum extends CompObjectBaseEnum{

	/**
	 * Must stay declared above the constants. Static fields initialize in textual order and every
	 * constructor call adds to this list, so declaring it later would leave it null when the first
	 * constant is built.
	 */
	protected static final Collection<IPCOpStateEnum> _allEnums = new ArrayList<IPCOpStateEnum>(); // instance container


	/**
	 * Codes run from 300 to 303, so getEnum(0) or getEnum(1) returns null.
	 */
	public static final int VALUE_Up = 300;
	public static final int VALUE_Down = 301;
	public static final int VALUE_Disabled = 302;
	public static final int VALUE_Initing = 303;
	
	public static final String DESCRIPTION_Up = "Up";
	public static final String DESCRIPTION_Down = "Down";
	public static final String DESCRIPTION_Disabled = "Disabled";
	public static final String DESCRIPTION_Initing = "Initing";

	/**
	 * Represents the state of the interface regardless of its state on an IpCard.
	 */
	public static final IPCOpStateEnum Up = new IPCOpStateEnum(VALUE_Up,DESCRIPTION_Up);
	public static final IPCOpStateEnum Down = new IPCOpStateEnum(VALUE_Down,DESCRIPTION_Down);
	
	/**
	 * Represents if the interface is disabled by the controller
	 */
	public static final IPCOpStateEnum Disabled = new IPCOpStateEnum(VALUE_Disabled,DESCRIPTION_Disabled);
	
	/**
	 * Represent some transient state during startup or reset.
	 */
	public static final IPCOpStateEnum Initing = new IPCOpStateEnum(VALUE_Initing,DESCRIPTION_Initing);
	
	
	/**
	 * 
	 * Instantiates a new IPCOpStateEnum
	 * 
	 * @param iValue
	 * @param sDescription
	 */
	protected IPCOpStateEnum(int iValue, String sDescription) {
		super(iValue, sDescription);
		// Registration order is the lookup order, and the first match in a scan wins.
		_allEnums.add(this); // adds this enum to the container.
	}
	
	/**
	 * returns an enum based on the value, null if not found
	 * @param iValue
	 * @return
	 */
	public static IPCOpStateEnum getEnum(int iValue){
		Iterator<IPCOpStateEnum> iterator = getIterator();
		while(iterator.hasNext()){
			IPCOpStateEnum currentEnum = iterator.next();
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
	public static IPCOpStateEnum getEnum(String sDescription, boolean doExactMatch){
		Iterator<IPCOpStateEnum> iterator = getIterator();
		while(iterator.hasNext()){
			IPCOpStateEnum currentEnum = iterator.next();
			if (doExactMatch){
				// A null description never matches because String.equals(null) is false, so null
				// input returns null.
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
	public static IPCOpStateEnum getEnum(String sDescription){
		// Defaults to ignoring case, so "up" finds Up.
		return getEnum(sDescription, false);
	}
	
	/**
	 * Returns an iterator for this Enum
	 * @return
	 */
	public static Iterator<IPCOpStateEnum> getIterator(){
		// The iterator walks the shared list itself. Removing through it drops that constant from
		// every later lookup and count.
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

package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A code which is a snapshot of the state of the enclosure's master state machine.
 *
 */
public class JBODInternalStateEnum extends CompObjectBaseEnum{

	/**
	 * Has to come before the 22 constants, because static initializers run top to bottom and each
	 * constructor appends here. The list is filled during class initialization, which the JVM
	 * completes before other threads can use the class.
	 */
	protected static final Collection<JBODInternalStateEnum> _allEnums = new ArrayList<JBODInternalStateEnum>(); // instance container

	/**
	 * Codes start at 1 with no 0 entry. Valid codes are 1 to 22, and getEnum(0) returns null.
	 */
	public static final JBODInternalStateEnum Initial = new JBODInternalStateEnum(1,"Initial");
	public static final JBODInternalStateEnum Master = new JBODInternalStateEnum(2,"Master");
	public static final JBODInternalStateEnum Create = new JBODInternalStateEnum(3,"Create");
	public static final JBODInternalStateEnum GetUniqueId = new JBODInternalStateEnum(4,"GetUniqueId");
	public static final JBODInternalStateEnum BuildJbod = new JBODInternalStateEnum(5,"BuildJbod");
	public static final JBODInternalStateEnum FailedInit = new JBODInternalStateEnum(6,"FailedInit");
	public static final JBODInternalStateEnum StoreNewJbod = new JBODInternalStateEnum(7,"StoreNewJbod");
	public static final JBODInternalStateEnum Restored = new JBODInternalStateEnum(8,"Restored");
	public static final JBODInternalStateEnum GetEnclosureConfig = new JBODInternalStateEnum(9,"GetEnclosureConfig");
	public static final JBODInternalStateEnum GetEnclosureStatus = new JBODInternalStateEnum(10,"GetEnclosureStatus");
	public static final JBODInternalStateEnum Activate = new JBODInternalStateEnum(11,"Activate");
	public static final JBODInternalStateEnum ActivateElements = new JBODInternalStateEnum(12,"ActivateElements");
	public static final JBODInternalStateEnum CheckAttributes = new JBODInternalStateEnum(13,"CheckAttributes");
	public static final JBODInternalStateEnum FailedChecks = new JBODInternalStateEnum(14,"FailedChecks");
	public static final JBODInternalStateEnum GetFwASide = new JBODInternalStateEnum(15,"GetFwASide");
	public static final JBODInternalStateEnum GetFwBSide = new JBODInternalStateEnum(16,"GetFwBSide");
	public static final JBODInternalStateEnum CheckLoadFirmware = new JBODInternalStateEnum(17,"CheckLoadFirmware");
	public static final JBODInternalStateEnum Up = new JBODInternalStateEnum(18,"Up");
	/**
	 * The description keeps the underscore, so "settle_up" matches when case is ignored, but
	 * "SettleUp" does not.
	 */
	public static final JBODInternalStateEnum Settle_Up = new JBODInternalStateEnum(19,"Settle_Up");
	public static final JBODInternalStateEnum Settle_Down = new JBODInternalStateEnum(20,"Settle_Down");
	public static final JBODInternalStateEnum Down = new JBODInternalStateEnum(21,"Down");
	public static final JBODInternalStateEnum Deleted = new JBODInternalStateEnum(22,"Deleted");
	
	/**
	 * 
	 * Instantiates a new JBODInternalStateEnum
	 * 
	 * @param iValue
	 * @param sDescription
	 */
	protected JBODInternalStateEnum(int iValue, String sDescription) {
		super(iValue, sDescription);
		// Registration order equals code order here, so the iterator yields states 1 through 22.
		_allEnums.add(this); // adds this enum to the container.
	}
	
	/**
	 * returns an enum based on the value, null if not found
	 * @param iValue
	 * @return
	 */
	public static JBODInternalStateEnum getEnum(int iValue){
		Iterator<JBODInternalStateEnum> iterator = getIterator();
		while(iterator.hasNext()){
			JBODInternalStateEnum currentEnum = iterator.next();
			// Linear scan over 22 entries; the description lookups cost the same.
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
	public static JBODInternalStateEnum getEnum(String sDescription, boolean doExactMatch){
		Iterator<JBODInternalStateEnum> iterator = getIterator();
		while(iterator.hasNext()){
			JBODInternalStateEnum currentEnum = iterator.next();
			if (doExactMatch){
				// An exact match tells "GetFwASide" from "getfwaside", while the ignore-case
				// branch treats them alike.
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
	public static JBODInternalStateEnum getEnum(String sDescription){
		return getEnum(sDescription, false);
	}
	
	/**
	 * Returns an iterator for this Enum
	 * @return
	 */
	public static Iterator<JBODInternalStateEnum> getIterator(){
		// Iterator over the shared list. remove() through it would drop a state from every later
		// lookup and from getCount.
		return _allEnums.iterator();
	}
	
	/**
	 * Returns the number of enums for this type.
	 * @return
	 */
	public static int getCount(){
		// 22 after class initialization.
		return _allEnums.size();
	}

}

package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Threshold states keyed 0 to 4. Instances register themselves in _allEnums on construction.
 */
public class ISCSIThresholdStateEnum extends CompObjectBaseEnum{

	/**
	 * Has to precede the constants below, because they are built in declaration order and each one
	 * adds itself here.
	 */
	protected static final Collection<ISCSIThresholdStateEnum> _allEnums = new ArrayList<ISCSIThresholdStateEnum>(); // instance container

	/**
	 * Unknown holds 0, so a zero code maps to Unknown rather than to null.
	 */
	public static final ISCSIThresholdStateEnum Unknown = new ISCSIThresholdStateEnum(0,"Unknown");
	public static final ISCSIThresholdStateEnum Normal = new ISCSIThresholdStateEnum(1,"Normal");
	public static final ISCSIThresholdStateEnum Warning = new ISCSIThresholdStateEnum(2,"Warning");
	public static final ISCSIThresholdStateEnum Critical = new ISCSIThresholdStateEnum(3,"Critical");
	public static final ISCSIThresholdStateEnum NoResp = new ISCSIThresholdStateEnum(4,"NoResp");
	
	/**
	 * 
	 * Instantiates a new ISCSIThresholdStateEnum
	 * 
	 * @param iValue
	 * @param sDescription
	 */
	protected ISCSIThresholdStateEnum(int iValue, String sDescription) {
		super(iValue, sDescription);
		_allEnums.add(this); // adds this enum to the container.
	}
	
	/**
	 * returns an enum based on the value, null if not found
	 * @param iValue
	 * @return
	 */
	public static ISCSIThresholdStateEnum getEnum(int iValue){
		Iterator<ISCSIThresholdStateEnum> iterator = getIterator();
		while(iterator.hasNext()){
			ISCSIThresholdStateEnum currentEnum = iterator.next();
			// Linear scan over five entries. Any code outside 0 to 4 returns null.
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
	public static ISCSIThresholdStateEnum getEnum(String sDescription, boolean doExactMatch){
		Iterator<ISCSIThresholdStateEnum> iterator = getIterator();
		while(iterator.hasNext()){
			ISCSIThresholdStateEnum currentEnum = iterator.next();
			if (doExactMatch){
				// Case-sensitive branch: "critical" finds Critical only through the ignore-case
				// lookup.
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
	public static ISCSIThresholdStateEnum getEnum(String sDescription){
		return getEnum(sDescription, false);
	}
	
	/**
	 * Returns an iterator for this Enum
	 * @return
	 */
	public static Iterator<ISCSIThresholdStateEnum> getIterator(){
		return _allEnums.iterator();
	}
	
	/**
	 * Returns the number of enums for this type.
	 * @return
	 */
	public static int getCount(){
		// Five after class initialization.
		return _allEnums.size();
	}

}

package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Mapping types keyed 0 to 3. Construction registers each instance in _allEnums.
 */
public class IscsiMapTypEnum extends CompObjectBaseEnum{

	/**
	 * Must come before the constants, because static fields initialize in textual order and each
	 * constructor appends here.
	 */
	protected static final Collection<IscsiMapTypEnum> _allEnums = new ArrayList<IscsiMapTypEnum>(); // instance container

	/**
	 * None holds 0, so a zero code maps to None instead of null.
	 */
	public static final IscsiMapTypEnum None = new IscsiMapTypEnum(0, "None");
	public static final IscsiMapTypEnum CmlToCml = new IscsiMapTypEnum(1, "CmlToCml");
	public static final IscsiMapTypEnum StaticIP = new IscsiMapTypEnum(2, "StaticIP");
	public static final IscsiMapTypEnum ISCSIName = new IscsiMapTypEnum(3, "ISCSIName");

	/**
	 * 
	 * Instantiates a new IscsiMapTypEnum
	 * 
	 * @param iValue
	 * @param sDescription
	 */
	protected IscsiMapTypEnum(int iValue, String sDescription) {
		super(iValue, sDescription);
		_allEnums.add(this); // adds this enum to the container.
	}
	
	/**
	 * returns an enum based on the value, null if not found
	 * @param iValue
	 * @return
	 */
	public static IscsiMapTypEnum getEnum(int iValue){
		Iterator<IscsiMapTypEnum> iterator = getIterator();
		while(iterator.hasNext()){
			IscsiMapTypEnum currentEnum = iterator.next();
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
	public static IscsiMapTypEnum getEnum(String sDescription, boolean doExactMatch){
		Iterator<IscsiMapTypEnum> iterator = getIterator();
		while(iterator.hasNext()){
			IscsiMapTypEnum currentEnum = iterator.next();
			if (doExactMatch){
				// Case-sensitive branch: "staticip" needs the ignore-case lookup to find StaticIP.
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
	public static IscsiMapTypEnum getEnum(String sDescription){
		// Defaults to ignoring case.
		return getEnum(sDescription, false);
	}
	
	/**
	 * Returns an iterator for this Enum
	 * @return
	 */
	public static Iterator<IscsiMapTypEnum> getIterator(){
		return _allEnums.iterator();
	}
	
	/**
	 * Returns the number of enums for this type.
	 * @return
	 */
	public static int getCount(){
		// Four once the class is initialized.
		return _allEnums.size();
	}

}

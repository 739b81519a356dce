package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Firmware states keyed 0 to 3. Instances register themselves in _allEnums.
 */
public class JBODFirmwareStateEnum extends CompObjectBaseEnum{

	/**
	 * Declared first so that it is non-null when the constants below are constructed in order.
	 */
	protected static final Collection<JBODFirmwareStateEnum> _allEnums = new ArrayList<JBODFirmwareStateEnum>(); // instance container

	/**
	 * Normal holds 0, so a zero code maps to Normal.
	 */
	public static final JBODFirmwareStateEnum Normal = new JBODFirmwareStateEnum(0,"Normal");
	public static final JBODFirmwareStateEnum Available = new JBODFirmwareStateEnum(1,"Available");
	public static final JBODFirmwareStateEnum Scheduled = new JBODFirmwareStateEnum(2,"Scheduled");
	/**
	 * Matching is on the whole string, so "normal" finds only Normal and never NotNormal.
	 */
	public static final JBODFirmwareStateEnum NotNormal = new JBODFirmwareStateEnum(3,"NotNormal");
	
	/**
	 * 
	 * Instantiates a new JBODFirmwareStateEnum
	 * 
	 * @param iValue
	 * @param sDescription
	 */
	protected JBODFirmwareStateEnum(int iValue, String sDescription) {
		super(iValue, sDescription);
		_allEnums.add(this); // adds this enum to the container.
	}
	
	/**
	 * returns an enum based on the value, null if not found
	 * @param iValue
	 * @return
	 */
	public static JBODFirmwareStateEnum getEnum(int iValue){
		Iterator<JBODFirmwareStateEnum> iterator = getIterator();
		while(iterator.hasNext()){
			JBODFirmwareStateEnum currentEnum = iterator.next();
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
	public static JBODFirmwareStateEnum getEnum(String sDescription, boolean doExactMatch){
		Iterator<JBODFirmwareStateEnum> iterator = getIterator();
		while(iterator.hasNext()){
			JBODFirmwareStateEnum currentEnum = iterator.next();
			if (doExactMatch){
				// A null description matches nothing and returns null.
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
	public static JBODFirmwareStateEnum getEnum(String sDescription){
		return getEnum(sDescription, false);
	}
	
	/**
	 * Returns an iterator for this Enum
	 * @return
	 */
	public static Iterator<JBODFirmwareStateEnum> getIterator(){
		return _allEnums.iterator();
	}
	
	/**
	 * Returns the number of enums for this type.
	 * @return
	 */
	public static int getCount(){
		// Four after class initialization.
		return _allEnums.size();
	}

}

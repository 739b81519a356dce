package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * How fast the fan is spinning is coded.
 */
public class JBODFanSpeedCodeEnum extends CompObjectBaseEnum{

	/**
	 * Must precede the constants below, since each constructor adds to it during static
	 * initialization.
	 */
	protected static final Collection<JBODFanSpeedCodeEnum> _allEnums = new ArrayList<JBODFanSpeedCodeEnum>(); // instance container

	/**
	 * Unknown holds 0 and is the only entry whose description is not a digit.
	 */
	public static final JBODFanSpeedCodeEnum Unknown = new JBODFanSpeedCodeEnum(0,"Unknown");
	/**
	 * Value and description are offset by one. Code1 has value 1 but description "0", so
	 * getEnum(1) returns Code1 while getEnum("1") returns Code2.
	 */
	public static final JBODFanSpeedCodeEnum Code1 = new JBODFanSpeedCodeEnum(1,"0");
	public static final JBODFanSpeedCodeEnum Code2 = new JBODFanSpeedCodeEnum(2,"1");
	public static final JBODFanSpeedCodeEnum Code3 = new JBODFanSpeedCodeEnum(3,"2");
	public static final JBODFanSpeedCodeEnum Code4 = new JBODFanSpeedCodeEnum(4,"3");
	public static final JBODFanSpeedCodeEnum Code5 = new JBODFanSpeedCodeEnum(5,"4");
	public static final JBODFanSpeedCodeEnum Code6 = new JBODFanSpeedCodeEnum(6,"5");
	public static final JBODFanSpeedCodeEnum Code7 = new JBODFanSpeedCodeEnum(7,"6");
	

	/**
	 * 
	 * Instantiates a new JBODFanSpeedCodeEnum
	 * 
	 * @param iValue
	 * @param sDescription
	 */
	protected JBODFanSpeedCodeEnum(int iValue, String sDescription) {
		super(iValue, sDescription);
		_allEnums.add(this); // adds this enum to the container.
	}
	
	/**
	 * returns an enum based on the value, null if not found
	 * @param iValue
	 * @return
	 */
	public static JBODFanSpeedCodeEnum getEnum(int iValue){
		Iterator<JBODFanSpeedCodeEnum> iterator = getIterator();
		while(iterator.hasNext()){
			JBODFanSpeedCodeEnum currentEnum = iterator.next();
			// Compares the stored code, never the numeric description.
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
	public static JBODFanSpeedCodeEnum getEnum(String sDescription, boolean doExactMatch){
		Iterator<JBODFanSpeedCodeEnum> iterator = getIterator();
		while(iterator.hasNext()){
			JBODFanSpeedCodeEnum currentEnum = iterator.next();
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
	public static JBODFanSpeedCodeEnum getEnum(String sDescription){
		// Ignoring case only affects "Unknown"; the other seven descriptions are digits.
		return getEnum(sDescription, false);
	}
	
	/**
	 * Returns an iterator for this Enum
	 * @return
	 */
	public static Iterator<JBODFanSpeedCodeEnum> getIterator(){
		return _allEnums.iterator();
	}
	
	/**
	 * Returns the number of enums for this type.
	 * @return
	 */
	public static int getCount(){
		// Eight after class initialization.
		return _allEnums.size();
	}

}

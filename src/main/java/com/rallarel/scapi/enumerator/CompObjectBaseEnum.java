package com.rallarel.scapi.enumerator;

/**
 * Abstract class that other Enums are based upon.
 * Other rallarel enum classes are different from java enums.
 * 
 */
public abstract class CompObjectBaseEnum implements Comparable<Object> {

	// Instance information
	protected int value;
	protected String description = null;
	protected final static String NULL_DESCRIPTION = "[null description]";

	/**
	 * This method is not to be implemented in the base class.
	 * The base class implementation returns null.
	 */
	public static CompObjectBaseEnum getEnum(int value){
		// Static methods are hidden, not overridden, so a call through this class always gets null
		// whichever subclass was meant.
		return null;
	}
	
	/**
	 * This method is not to be implemented in the base class.
	 * The base class implementation returns null.
	 */
	public static CompObjectBaseEnum getEnum(String description,boolean caseSensitive){
		return null;
	}
	/**
	 * This is a shortcut for getEnum(String description,boolean caseSensitive), where 
	 * if not specified the case of the description passed in can never be sensitive
	 */
	public static CompObjectBaseEnum getEnum(String description){
		// Calls this class's own two-argument version, so it always returns null.
		return CompObjectBaseEnum.getEnum(description,false);
	}
	
	protected CompObjectBaseEnum(int value,String description){
		this.value = value;
		// Null becomes NULL_DESCRIPTION, so getDescription, toString and hashCode never see null.
		this.description = description!=null?description:NULL_DESCRIPTION;
	}
	
	/**
	 * Base enum value number
	 * @return Value, like an int. The value is numeric for reference for data objects internal value mapping
	 */
	public int getValue(){
		return value;
	}
	
	/**
	 * Same behavior as "getValue"
	 * See Java docs on the meaning of the word "valueOf", it is unrelated to the 
	 * "getEnum" function, you should use "getEnum" and not "valueOf" whenever
	 * referring to an object based on its descriptive name
	 * 
	 * @see getValue
	 */
	public int valueOf(){
		return getValue();
	}
	
	/**
	 * Returns the full name of the base object in a string format.
	 */
	public String getDescription(){
		return description != null?description:NULL_DESCRIPTION;
	}
	/**
	 * Returns a human readable string form of the object
	 * Default implementation here simply returns the descriptive name 
	 * of this enum object
	 */
	public String toString(){
		return getDescription();
	}
	/**
	 * Hash code of the descriptive name of this enum object
	 */
	public int hashCode(){
		// Constants with the same description hash alike even when their values differ.
		return toString().hashCode();
	}
	
	/**
	 * This uses string comparison rules in the compare by default.
	 * Sets based on the numeric value of the enum object if the objects are of the same class
	 * otherwise the compare is against the case sensitive description of examOBJ
	 */
	public int compareTo(Object examObj){
		
		// validate the input
		if(examObj==null) return 1;
		
		// different rules depending on how equivalent the two objects are
		if(this.getClass().equals(examObj.getClass())){
			// Same-class objects order by value, e.g. Low(1).compareTo(High(3)) gives -1.
			// Comparing instead of subtracting keeps extreme values from overflowing.
			CompObjectBaseEnum examEnum = (CompObjectBaseEnum)examObj;
			
			// compairison of two of the same rallarel enum objects
			// use the numiric value to compair
			if (this.valueOf() == examEnum.valueOf()) {
				return 0;
			} else {
				return this.valueOf() > examEnum.valueOf() ? 1 : -1;
			}
		} else {
			// Other classes, including other enum types, compare by case-sensitive toString, so
			// CHA1 against the string "CHA2" is negative.
			return toString().compareTo(examObj.toString());
		}
	}
	
	/**
	 * Standard easy to use object one-on-one equality comparision
	 * strings are compared case sensitive
	 */
	public boolean equals(Object examObj){
		
		// validate
		if(examObj==null) return false;
		
		// different ways of comparing objects based on the class of the input compare
		if(this.getClass().equals(examObj.getClass())){
			// Same class: equal exactly when the values match; descriptions are not consulted.
			CompObjectBaseEnum examEnum = (CompObjectBaseEnum)examObj;
			// only a rallarel enum of the same type can be compaired by value
			if (this.valueOf() == examEnum.valueOf()) {
				return true;
			} else {
				return false;
			}
		} else {
			// Any other class is compared by case-sensitive toString, so
			// CHATypeEnum.CHA1.equals("CHA1") is true.
			return toString().equals(examObj.toString());
		}
	}
	/**
	 * Overloaded equality comparition with primative types
	 * Just compares its own value to the external compairision int, 
	 * that is just the enum's mapped value
	 */
	public boolean equals(int value){
		// Compares only the numeric value, so Low.equals(1) is true.
		return this.getValue()==value;
	}
	
	
}

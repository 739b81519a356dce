/*
 * Pairs an attribute name with its value stored as text. The int and long constructors convert
 * numbers with toString, so ("index", 42L) stores "42".
 */
package com.rallarel.scapi;

public class ScApiObjectAttr {

	/**
	 * The empty-string defaults are always overwritten by the constructors, so a null passed in
	 * stays null.
	 */
	public String attrName = "";
	public String attrValue = "";

	// ---------------------------------------------------------------------------------------

	public ScApiObjectAttr(String name, String value) {
		attrName = name;
		attrValue = value;
	}

	// ---------------------------------------------------------------------------------------

	public ScApiObjectAttr(String name, int value) {
		attrName = name;
		attrValue = Integer.toString(value);
	}

	// ---------------------------------------------------------------------------------------

	public ScApiObjectAttr(String name, long value) {
		attrName = name;
		attrValue = Long.toString(value);
	}

	// ---------------------------------------------------------------------------------------
}

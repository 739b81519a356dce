/*
 * Describes one filter condition for a command: an attribute, its value as text and a comparison
 * from RegExValue. XMLCmd.serialize writes each filter into its filter block. The int and long
 * constructors convert values with Integer.toString or Long.toString, and every constructor ends
 * in the three-argument String form; NONE is the default comparison. Static helpers build one- or
 * two-element lists of NONE filters, or convert a map of attribute-value pairs into such a list.
 */
package com.rallarel.scapixml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * XMLFilter class - used to filter data from result from calling communicator
 */
public class XMLFilter {

	/**
	 * Each constant pairs a name returned by toString with the code placed inside Comparison;
	 * NONE's code is never written, because serialize emits a plain element for it.
	 */
	public static enum RegExValue {
		NONE("None", "None"), 
		Equal("Equal", "eq"), 
		NotEqual("NotEqual", "ne"), 
		GreaterThan("GreaterThan", "gt"), 
		GreaterThanOrEqual("GreaterThanOrEqual","ge"), 
		LessThan("LessThan", "lt"), 
		LessThanOrEqual("LessThanOrEqual", "le"), 
		RegexMatch("RegexMatch", "RegexMatch"),
		RegexNotMatch("RegexNotMatch", "RegexNotMatch");
		

		
		private String name = "";
		private String value = "";
		
		RegExValue(String name, String value) {
			this.name = name;
			this.value = value;
		}
		
		public String toString() {
			return this.name;
		}
		
		public String getValue() {
			return this.value;
		}
	
	}
	
	private String attribute = "";
  	private String value = "";
  	private RegExValue regex = RegExValue.NONE;
  
  	public XMLFilter(String attribute, String value) { 
     	this(attribute, value,  RegExValue.NONE);
  	}
  	 
  	public XMLFilter(String attribute, int value) { 
      	this(attribute, Integer.toString(value),  RegExValue.NONE);
  	}   
	
  	public XMLFilter(String attribute, long value) { 
      	this(attribute, Long.toString(value),  RegExValue.NONE);
  	}
  
  
  	/**
  	 * Every other constructor delegates here, so this is the one place that assigns all three
  	 * fields.
  	 */
  	public XMLFilter(String attribute, String value, RegExValue regex) {
		this.attribute = attribute;
		this.value = value;
		this.regex = regex;
  	}
    
  	public XMLFilter(String attribute, int value, RegExValue regex) { 
      	this(attribute, Integer.toString(value),  regex);
  	}   
	
  	public XMLFilter(String attribute, long value, RegExValue regex) { 
      	this(attribute, Long.toString(value),  regex);
  	}
	  
	/**
	 * @return the attribute
	 */
	public String getAttribute() {
		return attribute;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
	
	/**
	 * @return the RegExValue
	 */
	public RegExValue getRegex() {
		return regex;
	}
 
  /**
   * The list is sized for exactly one NONE filter, so createSingleFilter("Index", 3) serializes as
   * <Index>3</Index>.
   */
  public static ArrayList<XMLFilter> createSingleFilter(String attr, String val) {
    ArrayList list = new ArrayList<XMLFilter>(1);
    list.add(new XMLFilter(attr, val));
    return list;
  }

  public static ArrayList<XMLFilter> createSingleFilter(String attr, int val) {
    ArrayList list = new ArrayList<XMLFilter>(1);
    list.add(new XMLFilter(attr, val));
    return list;
  }
  
  public static ArrayList<XMLFilter> createSingleFilter(String attr, long val) {
    ArrayList list = new ArrayList<XMLFilter>(1);
    list.add(new XMLFilter(attr, val));
    return list;
  }
  
  /**
   * Both filters use NONE and keep argument order, which is the order serialize writes them.
   */
  public static ArrayList<XMLFilter> createDoubleFilter(String attr1, String val1, String attr2, String val2)	{
	    ArrayList list = new ArrayList<XMLFilter>(2);
	    list.add(new XMLFilter(attr1, val1));
	    list.add(new XMLFilter(attr2, val2));
	    return list;
	  }
  
  public static ArrayList<XMLFilter> createDoubleFilter(String attr1, int val1, String attr2, int val2)	{
	    ArrayList list = new ArrayList<XMLFilter>(2);
	    list.add(new XMLFilter(attr1, val1));
	    list.add(new XMLFilter(attr2, val2));
	    return list;
	  }

  public static ArrayList<XMLFilter> createDoubleFilter(String attr1, long val1, String attr2, long val2)	{
	    ArrayList list = new ArrayList<XMLFilter>(2);
	    list.add(new XMLFilter(attr1, val1));
	    list.add(new XMLFilter(attr2, val2));
	    return list;
	  }

  /**
   * One NONE filter per map entry, in HashMap iteration order, which is unspecified, so the
   * written filter order can differ between runs; an empty map gives an empty list, for which
   * XMLCmd writes no filter block.
   */
  public static ArrayList<XMLFilter> convertToXmlFile (HashMap<String, String> filterHash) {

	  ArrayList<XMLFilter> list = new ArrayList<XMLFilter>(filterHash.size());

	  for (Map.Entry<String, String> entry : filterHash.entrySet()) {
		list.add(new XMLFilter(entry.getKey(), entry.getValue()));	  
	  }
	  return list;
  }
}

package com.rallarel.cli.showattributes;

import com.rallarel.common.util.Util;

import java.util.HashMap;

/**
 * A named row of attribute values. attributeList fixes the output order and which attributes
 * count; values stored for attributes not in the list are never output or filtered.
 */
public class ShowObject {
	private ShowAttribute[] attributeList;
	private HashMap<ShowAttribute, Object> attributeHash = new HashMap<ShowAttribute, Object>();
	
	private String name;
	
	/**
	 * Provides a generic interface to display attributes.	
	 * @param name
	 * @param attributeList
	 */
	public ShowObject (String name, ShowAttribute[] attributeList){
		this.name = name;
		this.attributeList = attributeList;
	}
	
	
	public void addAttribute (ShowAttribute attribute, Object value){
		attributeHash.put(attribute, value);
	}
	
	/**
	 * 
	 * @return true if set was included in the filter options.
	 * If a attribute is not in the attribute hash use the default value for that attribute.
	 */
	public boolean shouldInclude (){
		// The object is included only if every listed attribute passes its filter. A missing value
		// is replaced by the attribute's default before it is checked.
		for(ShowAttribute curAtt : attributeList){
			Object obj = attributeHash.get(curAtt);
			if(obj == null)obj = curAtt.getDefaultObject();
			if(!curAtt.inFilter(obj))return false;
		}
		return true;
	}
	
	/**
	 * @return A string representing this object in xml format.
	 */
	public String createXmlString (int tabs){
		StringBuilder sb = new StringBuilder();
		for(int i = 0; i < tabs; i++)sb.append('\t');
		
		// The name is used as the element tag as given. Attribute elements go one tab deeper than
		// this tag.
		sb.append("<").append(name).append(">\r\n");
		for(ShowAttribute curAtt : attributeList){
			Object obj = attributeHash.get(curAtt);
			if(obj == null)obj = curAtt.getDefaultObject();
			sb.append(curAtt.getXmlString(obj, tabs + 1));					
		}
		for(int i = 0; i < tabs; i++)sb.append('\t');
		sb.append("</").append(name).append(">\r\n");
		return sb.toString();
	}
	
	/**
	 * @return A string comma deliminated representing this object.
	 */
	public String createCsvString (){
		StringBuilder sb = new StringBuilder();
		int index = 0;
		for(ShowAttribute curAtt : attributeList){
			Object obj = attributeHash.get(curAtt);
			if(obj == null)obj = curAtt.getDefaultObject();
			if(curAtt.isShowNonXml()){
				// Commas go only between values that are written out, so attributes hidden from
				// non-XML output leave no empty field.
				if(index != 0)sb.append(",");
				
				// Using strings in csv, so this might mess up the file.
				// go back and change ',' to ';'				
				if(obj instanceof String)obj = ((String)obj).replace(',', ';');
				
				// A value that is still null is written as the text null.
				sb.append(obj);
				index++;
			}
		}
		return sb.toString();
	}
	
	/**
	 * @return A string representing this object to be showed in a nice expectable mannner
	 */
	public String createDisplayString (){
		StringBuilder sb = new StringBuilder();
		for(ShowAttribute curAtt : attributeList){
			Object obj = attributeHash.get(curAtt);
			if(obj == null)obj = curAtt.getDefaultObject();
			if(curAtt.isShowNonXml()){
				String str = curAtt.getShowString(obj);
				// The column width comes from the attribute's length, and each column is followed
				// by one space.
				str = Util.setStringToLength(str, curAtt.getLength());
				sb.append(str).append(' ');				
			}
		}
		return sb.toString();
	}
}

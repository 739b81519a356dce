/*
 * Carries a nested ShowObject, or an ArrayList of them, as one attribute of a parent ShowObject.
 * It passes false for showNonXml, so the parent's CSV and display strings skip it and only the XML
 * output includes it.
 */
package com.rallarel.cli.showattributes;

import com.rallarel.cli.attributes.CompCLIAttribute;

import java.util.ArrayList;

/**
 * Used to add sub objects.
 */
public class ShowObjectShowAttribute extends ShowAttribute{

	public ShowObjectShowAttribute(String attribute, int length, String desc) {
		super(attribute, length, desc, false);
	}

	@Override
	public CompCLIAttribute getFilterOption() {
		return filterOption;
	}

	@Override
	protected boolean checkFilteredInternal(Object obj) {
		return false;
	}

	@Override
	public String getXmlString(Object obj, int tabs) {
		StringBuilder sb = new StringBuilder();
		for(int i = 0; i < tabs; i++)sb.append('\t');
		
		sb.append("<").append(attributeName).append(">\r\n");
		
		if(obj instanceof ShowObject){
			return ((ShowObject)obj).createXmlString(tabs + 1);
			
		}else if(obj instanceof ArrayList){
			// Each ShowObject in the list is written one tab deeper than the wrapping tags; list
			// items of other types are left out.
			for(Object o : (ArrayList<?>)obj)
				if(o instanceof ShowObject)
					sb.append(((ShowObject)o).createXmlString(tabs + 1));
		}		
		for(int i = 0; i < tabs; i++)sb.append('\t');		
		sb.append("</").append(attributeName).append(">\r\n");
		return sb.toString();
	}
	
}

/*
 * Shows a value as plain text and filters it by case-insensitive equality with the string given on
 * the command line.
 */
package com.rallarel.cli.showattributes;

import com.rallarel.cli.attributes.CompCLIAttribute;
import com.rallarel.cli.attributes.StringCLIAttribute;

public class StringShowAttribute extends ShowAttribute{

	public StringShowAttribute(String attribute, int length, String desc) {
		super(attribute, length, desc, true);
	}

	@Override
	public CompCLIAttribute getFilterOption() {
		return filterOption;
	}

	@Override
	protected boolean checkFilteredInternal(Object obj) {
		//Filter on all strings using the same method because it is so easy.
		if(filterOption != null){
			// For example, a filter value of active matches a stored ACTIVE.
			return obj.toString().equalsIgnoreCase(
					((StringCLIAttribute)filterOption).getValue());		
		}	
		
		return false;
	}

	@Override
	public Object getDefaultObject() {
		// ShowObject substitutes this for a missing value, so unset attributes compare and print
		// as an empty string.
		return "";
	}
	
}

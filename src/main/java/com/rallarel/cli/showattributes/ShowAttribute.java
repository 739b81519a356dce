package com.rallarel.cli.showattributes;

import com.rallarel.cli.attributes.CompCLIAttribute;
import com.rallarel.cli.attributes.StringCLIAttribute;

import java.util.Locale;

/**
 * Base for one column of a show listing. Each attribute also registers its own string filter
 * option, named after the attribute.
 */
public abstract class ShowAttribute {
	protected String attributeName = ""; 
	protected String description = "";
	protected int length = 0;
	protected CompCLIAttribute filterOption;
	
	//Include the attribute in the non-XML output (CSV and display strings)
	protected boolean showNonXml = true; 

	public ShowAttribute (String attribute, int length, String desc, boolean showNonXml){
		// Spaces become underscores so the name can serve as an XML tag and as an option name. For
		// example, "Disk Folder" gives the tag "Disk_Folder" and the option "disk_folder".
		this.attributeName = attribute.replace(' ', '_');
		this.description = desc;
		this.length = length;
		this.showNonXml = showNonXml;
		filterOption = new StringCLIAttribute(attributeName.toLowerCase(Locale.US), this.description, false);
	}
	
	public int getLength (){ return this.length;}
	public String getAttributeName (){ return this.attributeName;}
	public String getDescription (){ return this.description;}
	
	public abstract CompCLIAttribute getFilterOption ();
	
	/**
	 * 
	 * @param obj
	 * @return True if the object should be considered in the filtered 
	 * results.  This will return true if this attribute is not used 
	 * in the filters.
	 * Assumes that object is of expected type.
	 */
	public boolean inFilter (Object obj){
		// An attribute the user gave no option for never excludes an object.
		if (!filterOption.hasOption()){
			// If the user didn't specify this type of option,
			// then ignore this attribute in the filter.
			return true;
		}
		
		return checkFilteredInternal(obj);
	} 
	protected abstract boolean checkFilteredInternal (Object obj);
	
	
	/**
	 * 
	 * @param obj
	 * @return The string representation of the object.  This is used directly since
	 * objects could be decorated, IE doubles to percentage etc.
	 */
	public String getShowString (Object obj){
		// A null value is shown as an empty string.
		if(obj == null)return "";
		return obj.toString();
	}
	
	
	/**
	 * 
	 * @param obj
	 * @return A string used in XML to represent an object.
	 */
	public String getXmlString (Object obj, int tabs){
		// A null value produces no element at all, not an empty one.
		if(obj == null)return "";
		
		StringBuilder xml = new StringBuilder();
		for(int i = 0; i < tabs; i++)xml.append('\t');
		
		String key = this.getAttributeName().replace(' ', '_');
		
		xml.append("<").append(key).append(">")
		   .append(obj.toString())
		   .append("</").append(key).append(">\r\n");
		
		return xml.toString();
	}
	
	public Object getDefaultObject (){
		return null;
	}

	public boolean isShowNonXml() {
		return showNonXml;
	}

	public void setShowNonXml(boolean showNonXml) {
		this.showNonXml = showNonXml;
	}
}

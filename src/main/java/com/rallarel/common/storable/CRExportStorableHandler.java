/*
 * Turns the export lists into an XML schema and a matching XML data document, both rooted at
 * ReportInfo with a ReportType header holding the title, report name, system name and date. Only
 * ExportStorableObjectList entries are written; any other ExportObject kind is skipped. Each list
 * becomes a table element that may repeat, with one child element per attribute.
 * exportSchemaToString may rename attribute names that clash and stores the new name with
 * setCRName. exportToString later reads names through getCRName, so generating the schema first
 * keeps the element names in the data in step with it.
 */
package com.rallarel.common.storable;

import com.rallarel.common.util.DateUtil;
import com.rallarel.common.util.filefilters.CompFileFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Adds a report name, a system name and a report date to the title and list kept by
 * ExportStorableHandler; these fill the ReportType header of the data document.
 */
public class CRExportStorableHandler extends ExportStorableHandler {
	
	private String systemName = "";
	private String reportName = "";
	private Date reportDate;
	
	/**
	 * Starts with an empty list, so lists must be added later for anything beyond the header to be
	 * written.
	 */
	public CRExportStorableHandler(String title, String systemName, String reportName, Date date) {
		this(title, systemName, reportName, date, new ArrayList<ExportObject>());
	}
	
	public CRExportStorableHandler(String title, String systemName, String reportName, Date date, ArrayList<ExportObject> list) {
		super(title, list);
		this.systemName = systemName;
		this.reportName = reportName;
		// Copies the date so later changes to the caller's Date object don't alter the export; a
		// null date throws NullPointerException here.
		this.reportDate = new Date(date.getTime());
	}
	
	/**
	 * Builds the schema in two passes over the lists. The first makes each table a repeating child
	 * of ReportInfo; the second defines each table and its attribute elements.
	 */
	public String exportSchemaToString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append("\n");
		buffer.append("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" elementFormDefault=\"qualified\">").append("\n");
		buffer.append("\t").append("<xs:element name=\"ReportInfo\">").append("\n");
		buffer.append("\t\t").append("<xs:complexType>").append("\n");
		buffer.append("\t\t\t").append("<xs:sequence>").append("\n");
		//Adds the Header Elements
		buffer.append("\t\t\t\t").append("<xs:element ref=\"ReportType\"/>").append("\n");
		//Add row definitons
		int rowCount = 0;
		// A list with a blank title is named row_0, row_1 and so on, in list order. Characters not
		// allowed in an XML name become underscores, so "Disk Usage" becomes "Disk_Usage", and a
		// name that starts with no letter gets a leading underscore.
		for(ExportObject eobj : exportObjectList) {
			if(eobj instanceof ExportStorableObjectList) {
				ExportStorableObjectList list = (ExportStorableObjectList)eobj;
				String tableName = list.getTitle().trim();
	    		if(tableName.length() == 0) {
	    			tableName = "row_" + rowCount++;
	    		}
	    		tableName = toXmlName(tableName);
	    		buffer.append("\t\t\t\t<xs:element ref=\"").append(tableName).append("\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>").append("\n");
			}
		}
		buffer.append("\t\t\t").append("</xs:sequence>").append("\n");
		buffer.append("\t\t").append("</xs:complexType>").append("\n");
		buffer.append("\t").append("</xs:element>").append("\n");
		
		//add Header definition
		buffer.append("\t<xs:element name=\"").append("ReportType").append("\">").append("\n");
		buffer.append("\t\t").append("<xs:complexType>").append("\n");
		buffer.append("\t\t\t").append("<xs:sequence>").append("\n");
		buffer.append("\t\t\t\t<xs:element ref=\"").append("Title").append("\"/>").append("\n");
		buffer.append("\t\t\t\t<xs:element ref=\"").append("Report").append("\"/>").append("\n");
		buffer.append("\t\t\t\t<xs:element ref=\"").append("System").append("\"/>").append("\n");
		buffer.append("\t\t\t\t<xs:element ref=\"").append("Date").append("\"/>").append("\n");
		buffer.append("\t\t\t").append("</xs:sequence>").append("\n");
		buffer.append("\t\t").append("</xs:complexType>").append("\n");
		buffer.append("\t").append("</xs:element>").append("\n");
		//Add header string definition
		buffer.append("\t").append("<xs:element name=\"").append("Title").append("\" type=\"").append("xs:").append("string").append("\"/>").append("\n");
		buffer.append("\t").append("<xs:element name=\"").append("Report").append("\" type=\"").append("xs:").append("string").append("\"/>").append("\n");
		buffer.append("\t").append("<xs:element name=\"").append("System").append("\" type=\"").append("xs:").append("string").append("\"/>").append("\n");
		buffer.append("\t").append("<xs:element name=\"").append("Date").append("\" type=\"").append("xs:").append("string").append("\"/>").append("\n");
		
		
		// Keys are element names already defined, all mapped to one shared placeholder, so only
		// membership matters; an attribute may not reuse a header, root or table name.
		HashMap<String, Object> map = new HashMap<String, Object>();
		Object tmp = new Object();
		map.put("Title", tmp);
		map.put("Report", tmp);
		map.put("System", tmp);
		map.put("Date", tmp);
		map.put("ReportType", tmp);
		map.put("ReportInfo", tmp);
		
		//Add items definition
		rowCount = 0;
		for(ExportObject eobj : exportObjectList) {
			String tmpTableName;
			if(eobj instanceof ExportStorableObjectList) {
				ExportStorableObjectList list = (ExportStorableObjectList)eobj;
				String tableName = toXmlName(list.getTitle().trim());
	    		if(tableName.length() == 0) {
	    			tableName = "row_" + rowCount++;
	    		}
	    		map.put(tableName, tmp);
				buffer.append("\t").append("<xs:element name=\"").append(tableName).append("\">").append("\n");
				buffer.append("\t\t").append("<xs:complexType>").append("\n");
				buffer.append("\t\t\t").append("<xs:sequence>").append("\n");
				//Add sub elements
				for(StorableAttribute attr : list.getAttributeList()) {
					tableName = attr.getCRName(list.isUseHeader());
	    			int tmpCount = 0;
	    			tmpTableName = tableName;
	    			// Tries suffixes 0, 1, 2 and so on until a name is free: if Title and Title0
	    			// are taken, an attribute named Title becomes Title1.
	    			while(map.get(tmpTableName) != null) {
	    				tmpTableName = tableName + (tmpCount++);
	    			}
	    			// Only renamed attributes get setCRName; the definitions below and
	    			// exportToString both take their names from getCRName.
	    			if(tmpCount > 0) {
	    				attr.setCRName(tmpTableName);
	    			}
	    			map.put(tmpTableName, tmp);
					buffer.append("\t\t\t\t<xs:element ref=\"").append(tmpTableName).append("\"/>").append("\n");
				}
				buffer.append("\t\t\t").append("</xs:sequence>").append("\n");
				buffer.append("\t\t").append("</xs:complexType>").append("\n");
				buffer.append("\t").append("</xs:element>").append("\n");
				
				// The element type is whatever getCrystalAttribute returns, placed after the xs:
				// prefix.
				for(StorableAttribute attr : list.getAttributeList()) {
					String attrName = attr.getCRName(list.isUseHeader());
					buffer.append("\t").append("<xs:element name=\"").append(attrName).append("\" type=\"").append("xs:").append(attr.getCrystalAttribute()).append("\"/>").append("\n");
				}
			}
		}
		
		buffer.append("</xs:schema>");
		return buffer.toString();
	}
	
	@Override
	public String exportToString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<?xml version=\"1.0\"?>").append("\n");
		buffer.append("<ReportInfo>").append("\n");
		{	//Report Type Data
			buffer.append("\t<ReportType>").append("\n");
			// escapeXml returns null for a null title, which StringBuffer.append writes as the
			// text null.
			buffer.append("\t\t").append("<Title>").append(escapeXml(this.getTitle())).append("</Title>").append("\n");
			buffer.append("\t\t").append("<Report>").append(escapeXml(reportName)).append("</Report>").append("\n");
			buffer.append("\t\t").append("<System>").append(escapeXml(systemName)).append("</System>").append("\n");
			// The header date uses dateToNoTimeStr, while row dates use dateToLocalStr.
			buffer.append("\t\t").append("<Date>").append(DateUtil.dateToNoTimeStr(reportDate)).append("</Date>").append("\n");
			buffer.append("\t</ReportType>").append("\n");
		}
		int rowCount = 0;
		for(ExportObject eobj : exportObjectList) {
			if(eobj instanceof ExportStorableObjectList) {
				ExportStorableObjectList list = (ExportStorableObjectList)eobj;
	    		String tableName = toXmlName(list.getTitle().trim());
	    		if(tableName.length() == 0) {
	    			tableName = "row_" + rowCount++;
	    		}
				for(StorableObject so : list.getObjectList()) {
					buffer.append("\t<").append(tableName).append(">").append("\n");
					for(StorableAttribute attr : list.getAttributeList()) {
						String attrName = attr.getCRName(list.isUseHeader());
						// Angle brackets in row values become hyphens rather than entities, and &
						// becomes &amp;, so a < b & c is written as a - b &amp; c.
						String tmp = so.getAttributeString(attr.getIndex()).replace("<", "-").replace(">", "-").replace("&", "&amp;");
						// date attributes
						if(attr.getAttribute() == 13) {
							tmp = DateUtil.dateToLocalStr(so.getAttributeDate(attr.getIndex()));
						}
						buffer.append("\t\t<").append(attrName).append(">").append(tmp).append("</").append(attrName).append(">").append("\n");
					}
					buffer.append("\t</").append(tableName).append(">").append("\n");
				}
			}
		}
		buffer.append("</ReportInfo>").append("\n");
		return buffer.toString();
	}
	
	/**
	 * Keeps letters, decimal digits, underscore, dot and hyphen and turns every other character
	 * into an underscore, so 3D Chart becomes _3D_Chart. An empty name stays empty, and callers
	 * then replace it with row_N.
	 */
	private static String toXmlName(String name) {
		String result = name.replaceAll("[^\\p{L}\\p{Nd}_.\\-]", "_");
		if(result.length() > 0 && !Character.isLetter(result.charAt(0)) && result.charAt(0) != '_') {
			result = "_" + result;
		}
		return result;
	}
	
	private static String escapeXml(String value) {
		if(value == null) {
			return null;
		}
		// & is replaced first so the & of the &lt; and &gt; entities added after it is not escaped
		// a second time.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
	@Override
	protected CompFileFilter getFileFilter() {
		return CompFileFilter.gCRPTFilter;
	}
	
	public String getReportName() {
		return reportName;
	}
	
	/**
	 * Takes effect on the next exportToString call; the schema doesn't use this value.
	 */
	public void setReportName(String reportName) {
		this.reportName = reportName;
	}
	
	public String getSystemName() {
		return systemName;
	}
	
	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}
	
	
}

/*
 * Holds the parts of one command and turns them into the XML text sent to the server. The
 * constructor stores its arguments as given, and serialize builds the text in a fixed order: cmd
 * with cmdname and cmdtype, optional cmdsubname and cmdmethod, then an object block of parameters.
 * After that come filter, aggregate and return-attribute blocks, each only when its array or list
 * is non-null and non-empty, and finally any extra XML after the closing cmd tag. Names and values
 * are appended as stored, without escaping.
 */
package com.rallarel.scapixml;

import com.rallarel.scapi.ScApiObjectAttr;

import java.util.ArrayList;

public class XMLCmd {
  /**
   * Marker string: a retrieveAttributes array holding only this value, in any letter case, makes
   * serialize emit usealvoutlist instead of a retattrs list.
   */
  public static String USE_OUT_ATTRIBUTES = "USE_OUPUT";
  private String name = "";
  private String type = "";
  private ArrayList<ScApiObjectAttr> pars = null;
  private String[] retrieveAttributes = null;
  private String method = "";
  private String subcmd = "";
  private ArrayList<XMLFilter> filters = null;
  private ArrayList<XMLAggregate> aggregates = null;

  private String extraXML = "";
	
  /**
   * @param name
   *	command name
   * @param subcmd
   *	command sub name
   * @param type
   *	command type
   * @param param
   *   command parameters
   * @param method
   *   command method
   * @param filters
   *   command filters
   * @param extraXML
   * 	extraXML to be appended after the command
   * @param retrieveAttributes
   * 	attributes to retrieve.
   *    List length 0: no attributes
   *    List length 1: USE_OUT_ATTRIBUTES value: use the output attribute list
   * @param aggregates
   *   command aggregates
   */
  public XMLCmd(String name, String subcmd, String type, ArrayList<ScApiObjectAttr> param, String method, ArrayList<XMLFilter> filters, String extraXML, String[] retrieveAttributes, ArrayList<XMLAggregate> aggregates) {
    this.name = name;
    this.type = type;
    this.pars = param;
    this.method = method;
	this.subcmd = subcmd;
	this.filters = filters;
	this.extraXML = extraXML;
	this.retrieveAttributes = retrieveAttributes;	
	this.aggregates = aggregates;
  }

  /** 
   * generate the XML command to send to web server.
   * @return the generated XML command
   */
  public String serialize() {
    StringBuffer xmlStr = new StringBuffer();
    xmlStr.append("<cmd>\n").append("<cmdname>").append(this.name).append("</cmdname>\n");
    xmlStr.append("<cmdtype>").append(this.type).append("</cmdtype>\n");
	// Sub-name and method are written only when non-null and not blank after trimming, but the
	// untrimmed value is what gets written.
	if ((null != this.subcmd) && (0 < this.subcmd.trim().length())) {
		xmlStr.append("<cmdsubname>").append(this.subcmd).append("</cmdsubname>\n");
	}
    if ((null != this.method) && (0 < this.method.trim().length())) {
        xmlStr.append("<cmdmethod>").append(this.method).append("</cmdmethod>\n");
    }

    // The object element is always written; a null or empty parameter list gives just
    // "<object>\n</object>\n".
    xmlStr.append("<object>\n");
    
    if (null != this.pars) {
			for (ScApiObjectAttr attr : this.pars) {
				xmlStr.append("\t<" + attr.attrName + ">" + attr.attrValue + "</" + attr.attrName + ">\n");
			}
		}
		xmlStr.append("</object>\n");
		
		if ((null != this.filters) && (0 < this.filters.size())) {
      xmlStr.append("<filter>\n");
      
      for (XMLFilter fil : this.filters) {
				// A NONE filter becomes a plain element; any other comparison nests its code after
				// the value, e.g. GreaterThan on Size with "10" gives
				// <Size>10<Comparison>gt</Comparison></Size>.
				if (fil.getRegex() == XMLFilter.RegExValue.NONE) {
					xmlStr.append("\t<" + fil.getAttribute() + ">" + fil.getValue() + "</" + fil.getAttribute() + ">\n");
				} else {
					xmlStr.append("\t<" + fil.getAttribute() + ">");
					xmlStr.append(fil.getValue());
					xmlStr.append("<Comparison>");
					xmlStr.append(fil.getRegex().getValue());
					xmlStr.append("</Comparison>");
					xmlStr.append("</" + fil.getAttribute() + ">\n");
				}
			}
			xmlStr.append("</filter>\n");
		}
		
		if ((null != this.aggregates) && (0 < this.aggregates.size())) {
			
			//		<aggregate>
			//  <statistics>
			//    <operator>Count</operator>
			//    <alias>volumes</alias>
			//  </statistics>
			// </aggregate>
			xmlStr.append("<aggregate>\n");
			
			// getOperator is appended as an object, so its toString label (Count, Max or Min) is
			// written, and a null alias is written as the text "null".
			for (XMLAggregate agg : this.aggregates) {
				xmlStr.append("\t<" + agg.getAttribute() + ">");
				xmlStr.append("<operator>");
				xmlStr.append(agg.getOperator());
				xmlStr.append("</operator>");
				xmlStr.append("<alias>");
				xmlStr.append(agg.getAlias());
				xmlStr.append("</alias>");
				xmlStr.append("</" + agg.getAttribute() + ">\n");
									
			}
			xmlStr.append("</aggregate>\n");
		}
		
		if ((null != this.retrieveAttributes) && (0 < this.retrieveAttributes.length)) {
			// The shortcut needs a one-element array whose entry equals the marker ignoring case;
			// otherwise every name becomes an empty element, e.g. {"Name","Size"} gives
			// <retattrs><Name /><Size /></retattrs>.
			if ((1 == this.retrieveAttributes.length) && (0 == this.retrieveAttributes[0].compareToIgnoreCase(USE_OUT_ATTRIBUTES))) {
				//Use the output attribute list instead of naming attributes
				xmlStr.append("<usealvoutlist/>\n");
			} else {
				xmlStr.append("<retattrs>");
				for (String attr : this.retrieveAttributes) {
					xmlStr.append("<" + attr + " />");
					
				}
				xmlStr.append("</retattrs>\n");
			}
			
		} 
		
		xmlStr.append("</cmd>\n");
		
	// Extra XML lands after </cmd>, outside the command element, followed by a newline.
	if (null != this.extraXML && this.extraXML.trim().length() > 0) {
      xmlStr.append(this.extraXML).append("\n");
  }
    return xmlStr.toString();
  }
	
  /**
   * Builds the one-element marker array that serialize recognises for the usealvoutlist shortcut.
   */
  public static String[] createUseOutputAttributesList() {
	  String[] attrs = new String[1];
	  attrs[0] = USE_OUT_ATTRIBUTES;
	  
	  return attrs;
  }
  
  public String getMethod() {
	  return this.method;
  }
  
  public String getCommandName() {
	  return this.name;
  }
}

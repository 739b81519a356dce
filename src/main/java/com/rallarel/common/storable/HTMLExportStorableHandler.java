/*
 * Renders a list of export objects as one XHTML page of styled tables. buildTabularHTMLOutput
 * writes the head, with the stylesheet either linked or inlined, then a header holding a logo and
 * the title. It then hands each ExportStorableObjectList or ExportGenericList to its own append
 * method, which adds one table to the shared StringBuffer; objects of any other type are skipped.
 * exportToString uses the non-preview form. The PDF handler calls both forms directly and parses
 * the result as XML, so the markup has to stay well-formed.
 */
package com.rallarel.common.storable;

import com.rallarel.common.messagecatalog.CommonMessageCatalog;
import com.rallarel.common.table.grouped.ColumnGroup;
import com.rallarel.common.util.StyleManager;
import com.rallarel.common.util.filefilters.CompFileFilter;
import com.rallarel.common.util.xml.Node;

import java.util.ArrayList;

/**
 * Extends the export handler to switch on the type...
 * Rather than return the same object for each type, just return the same
 * type and cast.  Its less elegant, but worth the casting.
 * 
 */
public class HTMLExportStorableHandler extends ExportStorableHandler {

	/**
	 * Absolute image address placed in the page header; the logo is linked by URL, not embedded in
	 * the page.
	 */
	private static final String RALLAREL_LOGO_IMG_PATH = "http://www.vendor.example/_images/homenav_logo.jpg";
	/**
	 * Stylesheet name resolved next to StyleManager: turned into a resource URL for print preview,
	 * or read as text and inlined otherwise.
	 */
	private static final String CSS_FILE = "rallarel-tables.css";
	
	public HTMLExportStorableHandler(String title) {
		super(title);
	}
	
	public HTMLExportStorableHandler(String title, ArrayList<ExportObject> exportObjectList) {
		super(title, exportObjectList);
	}
	
	/**
	 * Returns the whole page as text, using the inline-stylesheet form without the page footer.
	 */
	public String exportToString() {
		return buildTabularHTMLOutput(exportObjectList);
	}
	
	public String buildTabularHTMLOutput(final ArrayList<ExportObject> exportObjectList) {
		return buildTabularHTMLOutput(exportObjectList, false);
	}
	
	/**
	 * When printPreview is true, a link element marked media='print' names the stylesheet, and
	 * a footer with page number and page count spans is added. Otherwise the CSS is embedded in a
	 * style element.
	 */
	public String buildTabularHTMLOutput(final ArrayList<ExportObject> exportObjectList, boolean printPreview) {
		// The trimmed handler title fills both the document title element and the header div.
		String title = getTitle().trim();
		if(title.length() > 0) {
		}
		
		StringBuffer outputBuf = new StringBuffer();
		outputBuf.append("<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Strict//EN'\n" +
				"'http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd'>\n");
		
		outputBuf.append("<html xmlns='http://www.w3.org/1999/xhtml'>\n<head>\n" +
				"<title>" + title + "</title>\n");
		// Print preview links the stylesheet by the URL from getResource with media='print', so
		// its rules apply only when paginating; the normal path inlines the file text so the page
		// stands on its own.
		if (printPreview) {
			outputBuf.append("<link rel='stylesheet' type='text/css' href='");
			outputBuf.append(StyleManager.class.getResource(CSS_FILE));
			outputBuf.append("' media='print'/>");
		} else {
			outputBuf.append("<style type='text/css'>\n");
			outputBuf.append(StyleManager.loadFileContentsByName(CSS_FILE));
			outputBuf.append("</style>");
		}

		outputBuf.append("</head>\n<body>\n");
		outputBuf.append("<div class='header'>\n<a href='http://www.vendor.example'>");
		outputBuf.append("<img src='").append(RALLAREL_LOGO_IMG_PATH).append("' alt='Vendor logo' /></a>" + title + "</div>\n");
		// Only print preview gets the footer, which holds empty page number and page count spans.
		if (printPreview) {
			outputBuf.append("<div id='footer' style=\"\">  Page <span id='pagenumber'/> of <span id='pagecount'/> </div>\n");
		}
		
		// Each object becomes its own table, in list order; types other than the two handled lists
		// add nothing.
		for (ExportObject eObject : exportObjectList) {
			if(eObject instanceof ExportStorableObjectList) {
				appendExportStorableObjectList((ExportStorableObjectList)eObject, outputBuf);
			}
			else if(eObject instanceof ExportGenericList) {
				appendExportGenericList((ExportGenericList)eObject, outputBuf);
			}
		}
		
		outputBuf.append("</body></html>\n");
		return outputBuf.toString();
	}

	/**
	 * Writes one table for a generic list: an optional title row spanning getNumColumns cells, an
	 * optional header row, then getNumRows data rows that read cell rowIndex from every column in
	 * column order.
	 */
	private void appendExportGenericList(ExportGenericList object, StringBuffer outputBuf) {
		outputBuf.append("<div class='table'><table class='rallarel' cellspacing='0'>\n");
		String title = object.getTitle().trim();
		if (object.isShowTitle() && title != null && title.length() != 0) {
			outputBuf.append("<tr><td colspan='" + object.getNumColumns() + "' class='header-darker-blue'>\n");
			outputBuf.append(title);
			outputBuf.append("</td></tr>\n");
		}
		
		// The header row is built even when hidden; it is only appended if isShowHeader is true.
		StringBuffer headerRowBuf = new StringBuffer();
		headerRowBuf.append("<tr>\n");
		for(ExportGenericColumn column : object.getColumnList()) {
			headerRowBuf.append("<td class='title'>" + column.getHeaderName() + "</td>\n");
		}
		headerRowBuf.append("</tr>\n");

		if(object.isShowHeader()) {
			outputBuf.append(headerRowBuf.toString());
		}
		
		for(int rowIndex = 0; rowIndex < object.getNumRows(); rowIndex++) {
			outputBuf.append("<tr>\n");
			
			for(ExportGenericColumn column : object.getColumnList()) {
				// A column whose header equals the catalog's Object_Attribute message has its data
				// cells styled like header cells, so they read as row labels.
				if (column.getHeaderName().equals(
						CommonMessageCatalog.getMessage(CommonMessageCatalog.Object_Attribute))) {
					outputBuf.append("<td class='title'>");
				} else {
					outputBuf.append("<td>");
				}
				// Cell text passes through Node.encodeText before it is inserted.
				outputBuf.append(Node.encodeText(column.getRow(rowIndex)) + "</td>\n");
			}
			
			outputBuf.append("</tr>\n");
		}
						
		outputBuf.append("</table></div>\n");
	}

	/**
	 * Writes one table for a storable object list: it counts the visible columns, then writes a
	 * title row, an optional column-group row, the header row, and one row per stored object.
	 */
	private void appendExportStorableObjectList(ExportStorableObjectList object, StringBuffer outputBuf) {
		outputBuf.append("<div class='table'><table class='rallarel' cellspacing='0'>\n");
		// Visible columns are counted first so the title row can span exactly them. An attribute
		// is visible when the list's mask is 0 or shares at least one bit with its
		// characteristics; e.g. mask 8 (Character_ShowTable) keeps an attribute with
		// characteristics 9 and drops one with 1.
		int cols = 0;
		for (StorableAttribute attribute : object.getAttributeList()) {
			if ((object.getAttributeCharacter() != 0) && ((attribute.getCharacteristics() & object.getAttributeCharacter()) == 0)) {
				continue;
			}
			cols++;
		}
		String title = object.getTitle().trim();
		if (title.length() != 0) {
			outputBuf.append("<tr><td colspan='" + cols + "' class='header-darker-blue'>\n");
			outputBuf.append(title + "\n");
			outputBuf.append("</td></tr>\n");
		}
		
		StringBuffer colGroupBuf = new StringBuffer();
		StringBuffer headerRowBuf = new StringBuffer();
		int columnIndex = 0;
		int colGroupIndex = 0;
		ColumnGroup columnGroup = null;
		
		// Groups are consumed in list order and matched against the visible-column index, so they
		// must be ordered by start column and must not overlap.
		if(object.getColumnGroups() != null && object.getColumnGroups().size() > 0) {
			columnGroup = (ColumnGroup) object.getColumnGroups().get(colGroupIndex);
		}
		headerRowBuf.append("<tr>\n");
		colGroupBuf.append("<tr>\n");
		
		for (StorableAttribute attribute : object.getAttributeList()) {
			if ((object.getAttributeCharacter() != 0) && ((attribute.getCharacteristics() & object.getAttributeCharacter()) == 0)) {
				continue;
			}
			
			// Put in col group stuff here
			if(object.getColumnGroups() != null && object.getColumnGroups().size() > 0) {
				// Worked case: one group with start 1 and end 2, and four visible columns. Column
				// 0 gets an empty cell, column 1 gets the group cell with colspan 2, column 2 adds
				// nothing and advances past the group, and column 3 finds no group and gets an
				// empty cell, so the row spans 4 columns.
				if(columnGroup != null && columnIndex >= columnGroup.getStartColumn()) {
					if(columnIndex == columnGroup.getStartColumn()) {
						int colSpan = columnGroup.getEndColumn() - columnGroup.getStartColumn() + 1;
						colGroupBuf.append("<td class='header-darker-blue' colspan='" + colSpan + "'>");
						colGroupBuf.append(columnGroup.getText());
						colGroupBuf.append("</td>\n");	
					}
					// After the last group, columnGroup becomes null and every remaining column
					// gets an empty cell.
					if(columnIndex == columnGroup.getEndColumn()) {
						colGroupIndex++;
						if(colGroupIndex < object.getColumnGroups().size()) {
							columnGroup = (ColumnGroup) object.getColumnGroups().get(colGroupIndex);
						}
						else {
							columnGroup = null;
						}
					}
				}
				else {
					colGroupBuf.append("<td class='header-darker-blue'></td>\n");
				}				
			}

			headerRowBuf.append("<td class='title'>" + attribute.getHeaderName() + "</td>\n");
			// columnIndex advances only for visible columns, so group start and end refer to
			// visible positions, not positions in the attribute list.
			columnIndex++;
		}
		
		headerRowBuf.append("</tr>\n");
		colGroupBuf.append("</tr>\n");
		
		// Put in col groups row before header row if they are in use
		if(object.getColumnGroups() != null && object.getColumnGroups().size() > 0) {
			outputBuf.append(colGroupBuf.toString());
		}
		outputBuf.append(headerRowBuf.toString());
		
		for (StorableObject record : object.getObjectList()) {
			outputBuf.append("<tr>\n");
			
			// Data cells apply the same visibility mask as the header, so each value lines up
			// under its header cell.
			for (StorableAttribute attribute : object.getAttributeList()) {
				if ((object.getAttributeCharacter() != 0) && ((attribute.getCharacteristics() & object.getAttributeCharacter()) == 0)) {
					continue;
				}
				
				// The value is fetched by the attribute's index, raw or formatted according to the
				// inherited showRawData flag, then converted with toString and encoded.
				String data = record.getAttribute(attribute.getIndex(), showRawData).toString();
				outputBuf.append("<td>" + Node.encodeText(data) + "</td>\n");
			}
			
			outputBuf.append("</tr>\n");
		}
						
		outputBuf.append("</table></div>\n");
	}

	/**
	 * Save dialogs for this handler use the text file filter.
	 */
	protected CompFileFilter getFileFilter() {
		return CompFileFilter.gTextFilter;
	}
	}

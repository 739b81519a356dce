package com.rallarel.common.storable;

import com.rallarel.common.table.grouped.ColumnGroup;
import com.rallarel.common.util.filefilters.CompFileFilter;

import java.util.ArrayList;

/**
 * This class handles exports to a Comma Seperated File via the {@link StorableObject} interface.  Exports are done with {@link ExportObject} lists which
 * allow organizing data being exported.  The export title is written at the top, and each list's title is written above that list's rows.
 * Column groups are written above the header line, and the attribute characteristic of a list can be used to leave out columns.
 * @see StorableObject
 * @see ExportObject
 * @see ExportStorableObjectList
 * @see ExportGenericList
 */
public class CSVExportStorableHandler extends ExportStorableHandler {
	
	public CSVExportStorableHandler(String title) {
		super(title);
	}

	public CSVExportStorableHandler(String title, ArrayList<ExportObject> list) {
		super(title, list);
	}
	
	@Override
	public String exportToString() {
		StringBuffer buffer = new StringBuffer();
		//Display Title
		if(showTitle) {
			String tmp = getTitle().trim();
			if(tmp.length() != 0) {
				buffer.append(tmp).append("\n");
			}
		}
		//Display Data
		for(ExportObject eobj : exportObjectList) {
			if(eobj instanceof ExportStorableObjectList) {
				ExportStorableObjectList list = (ExportStorableObjectList)eobj;
				appendExportStorableObjectList(list, buffer);
			}
			else if(eobj instanceof ExportGenericList) {
				ExportGenericList list = (ExportGenericList)eobj;
				appendExportGenericList(list, buffer);
			}
		}
		return buffer.toString();
	}
	
	
	private void appendExportGenericList(ExportGenericList list, StringBuffer buffer) {
		// A blank line separates each list from whatever was written before it.
		if(buffer.length() != 0) {
			buffer.append("\r\n");
		}
		String listTitle = list.getTitle();
		// The list title is written only when the list asks for it and the title is not blank.
		if(list.isShowTitle() && listTitle != null && listTitle.trim().length() != 0) {
			buffer.append(listTitle.trim()).append("\r\n");	
		}
		//HeaderList
		if(list.isShowHeader()) {
			boolean first = true;
			for(ExportGenericColumn egc : list.getColumnList()) {
				if(!first) {
					buffer.append(", ");	
				} else {
					first = false;
				}
				buffer.append(egc.getHeaderName());
			}
			buffer.append("\r\n");
		}
		//Data rows
		for(int i = 0; i < list.getNumRows(); ++i) {
			boolean first = true;
			for(ExportGenericColumn egc : list.getColumnList()) {
				if(!first) {
					buffer.append(", ");	
				} else {
					first = false;
				}
				// Commas are removed from values because fields are not quoted. For example,
				// "1,024" becomes "1024".
				buffer.append(egc.getRow(i).replaceAll(",", ""));
			}
			buffer.append("\r\n");
		}
	}
	
	private void appendExportStorableObjectList(ExportStorableObjectList list, StringBuffer buffer) {
		if(buffer.length() != 0) {
			buffer.append("\r\n");
		}
		String listTitle = list.getTitle();
		if(listTitle != null && listTitle.trim().length() != 0) {
			buffer.append(listTitle.trim()).append("\r\n");	
		}
		// Each group's text is placed at its start column, and empty cells pad up to its end
		// column. For start 2 and end 4 this gives ", , Text, , ". A group starting before the
		// current column is reported and skipped.
		if(list.getColumnGroups() != null && list.getColumnGroups().size() > 0) {
			int count = 0;
			for(ColumnGroup cg : list.getColumnGroups()) {
				if(cg.getStartColumn() < count) {
					System.out.println("FOUND GROUP WITH COLUMN < COUNT: " + cg.getText());
					continue;
				}
				while(count < cg.getStartColumn()) {
					buffer.append(", ");
					++count;
				}
				if(cg.getStartColumn() == count) {
					buffer.append(cg.getText()).append(", ");
					++count;
				}
				while(count < cg.getEndColumn()) {
					buffer.append(", ");
					++count;
				}
			}
			buffer.append("\r\n");
		}
		//HeaderList
		boolean first = true;
		for(StorableAttribute attr : list.getAttributeList()) {
			// An attribute character of 0 keeps every column. Otherwise a column is kept only if
			// its characteristics share a bit with it. The data rows use the same test so cells
			// line up with the headers.
			if(list.getAttributeCharacter() == 0 || (attr.getCharacteristics() & list.getAttributeCharacter()) != 0) {
				if(!first) {
					buffer.append(", ");	
				} else {
					first = false;
				}
				buffer.append(attr.getHeaderName());
			}
		}
		buffer.append("\r\n");
		//Data rows
		for(StorableObject so : list.getObjectList()) {
			boolean first1 = true;
			for(StorableAttribute attr : list.getAttributeList()) {
				if(list.getAttributeCharacter() == 0 || (attr.getCharacteristics() & list.getAttributeCharacter()) != 0) {
					if(!first1) {
						buffer.append(", ");	
					} else {
						first1 = false;
					}
					String data = so.getAttribute(attr.getIndex(), showRawData).toString();
					// Commas are removed here too, so a value cannot shift the columns.
					data = data.replaceAll(",", "");
					buffer.append(data);
				}
			}
			buffer.append("\r\n");
		}
	}

	@Override
	protected CompFileFilter getFileFilter() {
		return CompFileFilter.gCSVFilter;
	}
}

/*
 * Renders a report as an indented XML document inside a compxml root element, with CRLF line
 * endings. exportToString writes an optional Title element and then hands each export object to
 * the appender for its type. Element names go through toXMLTitle and text content goes through
 * toXMLValue, which swap characters that would break the markup. A list gets its own wrapper
 * element only when the handler holds more than one export object. When it holds just one, the
 * records sit directly under the root.
 */
package com.rallarel.common.storable;

import com.rallarel.common.table.grouped.ColumnGroup;
import com.rallarel.common.util.filefilters.CompFileFilter;

import java.util.ArrayList;
import java.util.Iterator;

public class XMLExportStorableHandler extends ExportStorableHandler {

  public XMLExportStorableHandler(String pTitle) {
    super(pTitle);
  }

  public XMLExportStorableHandler(String pTitle, ArrayList<ExportObject> pExportObjectList) {
    super(pTitle, pExportObjectList);
  }

  /**
   * Maps a header or title to an element name, for example "Rx Rate (%)" becomes
   * "Rx_Rate__Percent_". The character replacements run before '#' becomes "Num" and '%' becomes
   * "Percent".
   */
  public static String toXMLTitle(String pStr) {
    return pStr.replace('/', '-').replace(' ', '_').replace('<', '-').replace('>', '_').replace('(', '_').replace(')',
                                                                                                                 '_').replace('*',
                                                                                                                                                                                                                                                                                    '_').replace(':',
                                                                                                                                                                                                                                                                                                            '_').replaceAll("#",
                                                                                                                                                                                                                                                                                                                                                           "Num").replaceAll("%",
                                                                                                                                                                                                                                                                                                                                                                             "Percent");
  }

  /**
   * Swaps markup characters in text content, for example "a<b & c" becomes "a-b - c"; quotes are
   * left as they are.
   */
  public static String toXMLValue(String pStr) {
    return pStr.replace('/', '-').replace('<', '-').replace('>', '_').replace('&', '-');
  }

  /**
   * The root element is always written, even when no export objects are present.
   */
  public String exportToString() {
    StringBuffer sb = new StringBuffer();
    sb.append("<compxml>").append("\r\n");
    if (showTitle) {
      String title = getTitle().trim();
      if (title.length() != 0) {
        sb.append("\t<Title>");
        sb.append(toXMLValue(title));
        sb.append("</Title>").append("\r\n");
      }
    }
    Iterator<ExportObject> itor = exportObjectList.iterator();
    while (itor.hasNext()) {
      ExportObject eo = (ExportObject)itor.next();
      if (eo instanceof ExportStorableObjectList) {
        appendExportStorableObjectList((ExportStorableObjectList)eo, sb);
      } else if (eo instanceof ExportGenericList) {
        appendExportGenericList((ExportGenericList)eo, sb);
      }
    }
    sb.append("</compxml>").append("\r\n");
    return sb.toString();
  }

  private void appendExportGenericList(ExportGenericList pExportGenericList, StringBuffer sb) {
    // A null or blank title becomes "Unknown", so the wrapper element always has a name.
    String title = pExportGenericList.getTitle();
    if (title == null) {
      title = "Unknown";
    } else {
      if (title.trim().length() == 0) {
        title = "Unknown";
      }
    }

    // The wrapper is skipped when this list is the only export object; the closing tag below tests
    // the same condition, so tags stay balanced.
    if (exportObjectList.size() > 1) {
      sb.append("\t<").append(toXMLTitle(title)).append(">").append("\r\n");
    }
    // Rows get no enclosing element; each row is just a run of one element per column, named from
    // the header. The cell text passes through toXMLValue.
    for (int ii = 0; ii < pExportGenericList.getNumRows(); ii++) {
      Iterator<ExportGenericColumn> itor2 = pExportGenericList.getColumnList().iterator();
      while (itor2.hasNext()) {
        ExportGenericColumn egc = (ExportGenericColumn)itor2.next();
        sb.append("\t\t<").append(toXMLTitle(egc.getHeaderName())).append(">");
        sb.append(toXMLValue(egc.getRow(ii)));
        sb.append("</").append(toXMLTitle(egc.getHeaderName())).append(">\r\n");
      }
    }
    if (exportObjectList.size() > 1) {
      sb.append("\t</").append(toXMLTitle(title)).append(">").append("\r\n");
    }
  }

  /**
   * Each object becomes an element named from its getUserName(), holding one child per attribute
   * that passes the characteristic mask.
   */
  private void appendExportStorableObjectList(ExportStorableObjectList pExportStorableObjectList, StringBuffer sb) {
    String title = pExportStorableObjectList.getTitle();
    if (title == null) {
      title = "Unknown";
    } else {
      if (title.trim().length() == 0) {
        title = "Unknown";
      }
    }

    if (exportObjectList.size() > 1) {
      sb.append("\t<").append(toXMLTitle(title)).append(">").append("\r\n");
    }
    Iterator<? extends StorableObject> itor2 = pExportStorableObjectList.getObjectList().iterator();
    while (itor2.hasNext()) {
      StorableObject so = (StorableObject)itor2.next();
      sb.append("\t\t<").append(toXMLTitle(so.getUserName())).append(">").append("\r\n");
      // The group state is reset for each object, so every record opens and closes the same group
      // elements.
      int colIndex = 0;
      int groupIndex = 0;
      Object lastGroup = null;
      groupIndex = 0;
      ColumnGroup group = null;
      if ((pExportStorableObjectList.getColumnGroups() != null)
          && (pExportStorableObjectList.getColumnGroups().size() > 0)) {
        group = (ColumnGroup)pExportStorableObjectList.getColumnGroups().get(groupIndex);
      }
      Iterator<StorableAttribute> itor = pExportStorableObjectList.getAttributeList().iterator();
      while (itor.hasNext()) {
        StorableAttribute sa = itor.next();
        // A mask of 0 keeps every attribute, and the filtered ones do not advance colIndex.
        if ((pExportStorableObjectList.getAttributeCharacter() != 0)
            && ((sa.getCharacteristics() & pExportStorableObjectList.getAttributeCharacter()) == 0L)) {
          continue;
        }
        String closeGroup = null;
        boolean injustify = false;
        // Example with a group spanning columns 1 to 2: column 0 is written plainly, column 1
        // opens the group element and is indented one more level, and column 2 is indented, then
        // the group closes after it. A group whose start and end are the same column opens and
        // closes around that single column.
        if ((pExportStorableObjectList.getColumnGroups() != null)
            && (pExportStorableObjectList.getColumnGroups().size() > 0)) {
          if (group == null) {
            injustify = false;
          } else if (colIndex == group.getStartColumn()) {
            injustify = true;
            sb.append("\t\t\t<").append(toXMLTitle(group.getText())).append(">").append("\r\n");
          }
          if (group != null && colIndex == group.getEndColumn()) {
            injustify = true;
            closeGroup = group.getText();
            if (groupIndex + 1 < pExportStorableObjectList.getColumnGroups().size()) {
              groupIndex++;
              group = (ColumnGroup)pExportStorableObjectList.getColumnGroups().get(groupIndex);
            } else {
              group = null;
            }
          } else if ((group != null) && (colIndex >= group.getStartColumn()) && (colIndex <= group.getEndColumn())) {
            injustify = true;
          }
        }

        String attrName = sa.getHeaderName();
        // injustify adds one tab of indentation for members of a group.
        sb.append(injustify ? "\t\t\t\t<" : "\t\t\t<").append(toXMLTitle(attrName)).append(">");
        // Attribute values, like generic-list cells, pass through toXMLValue.
        String value = so.getAttribute(sa.getIndex().intValue(), showRawData).toString();
        sb.append(toXMLValue(value));
        sb.append("</").append(toXMLTitle(attrName)).append(">").append("\r\n");
        // The group closes only after the value of its last column has been written.
        if (closeGroup != null) {
          sb.append("\t\t\t</").append(toXMLTitle(closeGroup)).append(">").append("\r\n");
        }
        colIndex++;
      }
      sb.append("\t\t</").append(toXMLTitle(so.getUserName())).append(">").append("\r\n");
    }
    if (exportObjectList.size() > 1) {
      sb.append("\t</").append(toXMLTitle(title)).append(">").append("\r\n");
    }
  }

  /**
   * Gives the XML file filter for this exporter.
   */
  protected CompFileFilter getFileFilter() {
    return CompFileFilter.gXMLFilter;
  }

}

/*
 * Renders a report as fixed-width plain text, with CRLF line endings and rule lines of '=' framing
 * each non-blank title. exportToString writes the handler title and then hands each export object
 * to the appender for its type. Each appender fits every cell to its column width with one space
 * after it. Storable lists can also get an extra row of column-group captions above the header,
 * and they keep only the attributes that match the list's characteristic mask. The width each
 * group builds up is held in the ColumnGroup objects themselves and is cleared after use.
 */
package com.rallarel.common.storable;

import com.rallarel.common.table.grouped.ColumnGroup;
import com.rallarel.common.util.Util;
import com.rallarel.common.util.filefilters.CompFileFilter;

import java.util.ArrayList;
import java.util.Iterator;

public class TextExportStorableHandler extends ExportStorableHandler {

  public TextExportStorableHandler(String pTitle) {
    super(pTitle);
  }

  public TextExportStorableHandler(String pTitle, ArrayList<ExportObject> pExportObjectList) {
    super(pTitle, pExportObjectList);
  }

  /**
   * Builds the whole text in one buffer; the title block is written only when showTitle is set and
   * the trimmed title is not empty.
   */
  public String exportToString() {
    StringBuffer sb = new StringBuffer();
    if (showTitle) {
      String title = getTitle().trim();
      if (title.length() != 0) {
        sb.append("================================================================\r\n");
        sb.append(title).append("\r\n");
        sb.append("================================================================\r\n");
      }
    }
    // Objects that are neither storable lists nor generic lists add nothing to the output.
    Iterator<ExportObject> itor = exportObjectList.iterator();
    while (itor.hasNext()) {
      ExportObject eo = (ExportObject)itor.next();
      if (eo instanceof ExportStorableObjectList) {
        appendExportStorableObjectList((ExportStorableObjectList)eo, sb);
      } else if (eo instanceof ExportGenericList) {
        appendExportGenericList((ExportGenericList)eo, sb);
      }
    }
    return sb.toString();
  }

  private void appendExportGenericList(ExportGenericList pExportGenericList, StringBuffer sb) {
    // Puts a blank line between blocks, but not before the first block when no title came before
    // it.
    if (sb.length() != 0) {
      sb.append("\r\n");
    }
    String title = pExportGenericList.getTitle().trim();
    // The emptiness test uses the trimmed title, but the banner prints the title as it was
    // returned.
    if ((!pExportGenericList.isShowTitle()) || (title == null) || (title.length() == 0)) {
      // Do nothing
    } else {
      sb.append("================================================================\r\n");
      sb.append(pExportGenericList.getTitle()).append("\r\n");
      sb.append("================================================================\r\n");
    }

    // The header and underline rows are built in one pass, so the dashes under each header are
    // exactly as long as that column's width.
    StringBuffer headerRow = new StringBuffer();
    StringBuffer underlineRow = new StringBuffer();
    Iterator<ExportGenericColumn> itor = pExportGenericList.getColumnList().iterator();
    while (itor.hasNext()) {
      ExportGenericColumn egc = (ExportGenericColumn)itor.next();
      headerRow.append(Util.setStringToLength(egc.getHeaderName(), egc.getLength()));
      headerRow.append(' ');
      underlineRow.append(Util.setCharToLength('-', egc.getLength()));
      underlineRow.append(' ');
    }
    if (pExportGenericList.isShowHeader()) {
      sb.append(headerRow.toString()).append("\r\n");
      sb.append(underlineRow.toString()).append("\r\n");
    }
    // Row ii is read from each column in turn, so every column should hold at least getNumRows()
    // entries.
    for (int ii = 0; ii < pExportGenericList.getNumRows(); ii++) {
      itor = pExportGenericList.getColumnList().iterator();
      while (itor.hasNext()) {
        ExportGenericColumn egc = (ExportGenericColumn)itor.next();
        sb.append(Util.setStringToLength(egc.getRow(ii), egc.getLength()));
        sb.append(' ');
      }
      sb.append("\r\n");
    }
  }

  /**
   * Unlike generic lists, the header and underline rows here are always written, and a non-blank
   * title is always shown.
   */
  private void appendExportStorableObjectList(ExportStorableObjectList pExportStorableObjectList, StringBuffer sb) {
    if (sb.length() != 0) {
      sb.append("\r\n");
    }
    if (pExportStorableObjectList.getTitle().trim().length() != 0) {
      sb.append("================================================================\r\n");
      sb.append(pExportStorableObjectList.getTitle()).append("\r\n");
      sb.append("================================================================\r\n");
    }
    StringBuffer headerRow = new StringBuffer();
    StringBuffer underlineRow = new StringBuffer();
    StringBuffer groupRow = new StringBuffer();
    // colIndex counts only the attributes that pass the mask, so group start and end columns refer
    // to the visible columns.
    int colIndex = 0;
    int groupIndex = 0;
    ColumnGroup group = null;
    if ((pExportStorableObjectList.getColumnGroups() != null)
        && (pExportStorableObjectList.getColumnGroups().size() > 0)) {
      group = (ColumnGroup)pExportStorableObjectList.getColumnGroups().get(groupIndex);
    }
    Iterator<StorableAttribute> itor = pExportStorableObjectList.getAttributeList().iterator();
    while (itor.hasNext()) {
      StorableAttribute sa = itor.next();
      // A mask of 0 keeps every attribute; otherwise an attribute stays only if it shares at least
      // one bit with the mask.
      if ((pExportStorableObjectList.getAttributeCharacter() != 0)
          && ((sa.getCharacteristics() & pExportStorableObjectList.getAttributeCharacter()) == 0L)) {
        continue;
      }
      if ((pExportStorableObjectList.getColumnGroups() != null)
          && (pExportStorableObjectList.getColumnGroups().size() > 0)) {
        // Example with widths 5, 4 and 6 and a group spanning columns 1 to 2: column 0 adds 5
        // blanks and a space, column 1 adds 5 to the group width, and column 2 brings it to 12, so
        // the caption is fitted to 12 characters, which spans both columns and their separators.
        if ((group != null) && (colIndex >= group.getStartColumn())) {
          if ((colIndex >= group.getStartColumn()) && (colIndex < group.getEndColumn())) {
            group.addColumnStringWidth(sa.getStringLength() + 1);
          } else if (colIndex == group.getEndColumn()) {
            group.addColumnStringWidth(sa.getStringLength() + 1);
            groupRow.append(Util.setStringToLength(group.getText(), group.getColumnStringWidth()));
            // The width is cleared once written, so a later export of the same list starts again.
            group.addColumnStringWidth(-group.getColumnStringWidth());
            if (groupIndex + 1 < pExportStorableObjectList.getColumnGroups().size()) {
              groupIndex++;
              group = (ColumnGroup)pExportStorableObjectList.getColumnGroups().get(groupIndex);
            } else {
              group = null;
            }
          }
        } else {
          // Columns before the current group, and every column once the groups run out, get blanks
          // of their own width so the captions stay aligned.
          groupRow.append(Util.setCharToLength(' ', sa.getStringLength()));
          groupRow.append(' ');
        }
      }

      headerRow.append(Util.setStringToLength(sa.getHeaderName(), sa.getStringLength()));
      headerRow.append(' ');
      underlineRow.append(Util.setCharToLength('-', sa.getStringLength()));
      underlineRow.append(' ');
      colIndex++;
    }
    // The group row is written only when the list has groups, and it comes before the header.
    if ((pExportStorableObjectList.getColumnGroups() != null)
        && (pExportStorableObjectList.getColumnGroups().size() > 0)) {
      sb.append(groupRow.toString()).append("\r\n");
    }
    sb.append(headerRow.toString()).append("\r\n");
    sb.append(underlineRow.toString()).append("\r\n");
    Iterator<? extends StorableObject> itor1 = pExportStorableObjectList.getObjectList().iterator();
    while (itor1.hasNext()) {
      StorableObject so = (StorableObject)itor1.next();
      StringBuilder sb2 = new StringBuilder();
      itor = pExportStorableObjectList.getAttributeList().iterator();
      while (itor.hasNext()) {
        StorableAttribute sa = itor.next();
        // The same mask as in the header loop keeps cells lined up under their headers.
        if ((pExportStorableObjectList.getAttributeCharacter() != 0)
            && ((sa.getCharacteristics() & pExportStorableObjectList.getAttributeCharacter()) == 0L)) {
          continue;
        }
        // showRawData is passed on, so each object chooses whether to give a raw value or a
        // display value.
        String lstr = so.getAttribute(sa.getIndex().intValue(), showRawData).toString();
        sb.append(Util.setStringToLength(lstr, sa.getStringLength()));
        sb.append(' ');

        sb2.append(Util.setStringToLength(lstr, sa.getStringLength()));
        sb2.append(' ');

      }
      // sb2 copies the row by itself; when every cell is blank, the object's transport string is
      // printed to standard output.
      if (sb2.toString().trim().length() == 0) {
        System.out.println("==== EMPTY VALUE: " + so.toTransportString());
      }
      sb.append("\r\n");
    }
  }

  /**
   * Gives the text file filter for this exporter.
   */
  protected CompFileFilter getFileFilter() {
    return CompFileFilter.gTextFilter;
  }

}

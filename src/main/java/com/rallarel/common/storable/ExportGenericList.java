/*
 * Builds a table column by column: each ExportGenericColumn holds its own cell strings, and addRow
 * appends one value to every column so that all columns grow together. The Excel handler reads the
 * columns, the row count and the title to fill a sheet.
 */
package com.rallarel.common.storable;

import java.util.ArrayList;

public class ExportGenericList extends ExportObject {
	private final ArrayList<ExportGenericColumn> columnList = new ArrayList<ExportGenericColumn>();
	
	private String title = null;
	
	private boolean showHeader = true;
	private boolean showTitle = true;
	
	private int numColumns = 0;
	private int numRows = 0;

	//---------------------------------------------------------------------------
	public ExportGenericList( ExportGenericColumn[] exportGenericColumns ) {
		this( exportGenericColumns, null );
	}
	
	public ExportGenericList( ExportGenericColumn[] exportGenericColumns, String title ) {
		for( ExportGenericColumn exportGenericColumn : exportGenericColumns ) {
			addColumn( exportGenericColumn );
		}
		
		this.title = title;
		
		// A null title is stored as empty, and the Excel handler turns an empty title into the
		// sheet name "Unknown".
		if( this.title == null ) {
			this.title = "";
		}
	}
	//---------------------------------------------------------------------------
	public void addColumn( ExportGenericColumn exportGenericColumn ) {
		exportGenericColumn.clearRowList();
		
		columnList.add( exportGenericColumn );

		numColumns++;
		
		exportGenericColumn.setColumName( numColumns );
	}
	//---------------------------------------------------------------------------
	public ArrayList<ExportGenericColumn> getColumnList() {
		return columnList;
	}
	//---------------------------------------------------------------------------
	public void addRow( String[] row ) {
		int i = 0;
		for( ; i < row.length && i < columnList.size(); i++ ) {
			columnList.get( i ).addNewRow( row[i] );
		}

		for( ; i < columnList.size(); i++ ) {
			columnList.get( i ).addNewRow( "" );
		}
		
		numRows++;
	}
	//---------------------------------------------------------------------------
	public boolean isShowHeader() {
		return showHeader;
	}

	public void setShowHeader( boolean showHeader ) {
		this.showHeader = showHeader;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle( String title ) {
		this.title = title;
	}
	
	public int getNumRows() {
		return numRows;
	}
	
	public int getNumColumns() {
		return columnList.size();
	}
	
	public boolean isShowTitle() {
		return showTitle;
	}

	public void setShowTitle( boolean showTitle ) {
		this.showTitle = showTitle;
	}
}

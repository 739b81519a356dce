/*
 * Holds one column of a generic export: a trimmed header, a width in characters, and the column's
 * cell strings in row order.
 */
package com.rallarel.common.storable;

import java.util.ArrayList;

public class ExportGenericColumn {
	private String headerName;
	private int length;
	private ArrayList<String> rows;
	
	//---------------------------------------------------------------------------
	public ExportGenericColumn() {
		this( 20 );
	}
	
	public ExportGenericColumn( int length ) {
		this( "", length );
	}
	
	/**
	 * A null header becomes an empty string, so setColumName can later give the column a default
	 * name.
	 */
	public ExportGenericColumn( String headerName, int length ) {
		if( headerName == null ) {
			headerName = "";
		}
		
		this.headerName = headerName.trim();
		this.length = length;
		
		rows = new ArrayList<String>();
	}
	//---------------------------------------------------------------------------
	public String getHeaderName() {
		return headerName;
	}
	//---------------------------------------------------------------------------
	public int getLength() {
		return length;
	}
	//---------------------------------------------------------------------------
	int getNumRows() {
		return rows.size();
	}
	//---------------------------------------------------------------------------
	String getRow( int rowNumber ) {
		return rows.get( rowNumber );
	}
	//---------------------------------------------------------------------------
	void setColumName( int number ) {
		if( headerName == null || headerName.length() == 0 ) {
			headerName = "Column_" + number;
		}
	}
	//---------------------------------------------------------------------------
	void addNewRow( String row ) {
		// Null cells are stored as empty strings, so getRow never returns null to the exporters.
		if( row == null ) {
			row = "";
		}
		
		rows.add( row );
	}
	//---------------------------------------------------------------------------
	void clearRowList() {
		rows.clear();
	}
	//---------------------------------------------------------------------------
}

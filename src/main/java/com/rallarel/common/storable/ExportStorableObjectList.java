/*
 * Describes one table of StorableObject rows for export: the attributes are the columns, optional
 * ColumnGroup entries label runs of columns, and attributeCharacter can narrow which attributes
 * are written. Every constructor leads to the last one, which replaces a null title or null lists
 * with empty values and sorts the objects. The Excel handler reads these getters to build a sheet.
 */
package com.rallarel.common.storable;

import com.rallarel.common.table.grouped.ColumnGroup;

import java.util.ArrayList;
import java.util.Collections;

public final class ExportStorableObjectList extends ExportObject {
	private ArrayList<StorableAttribute> attributeList = null;
	private ArrayList<? extends StorableObject> objectList = null;
	private ArrayList<ColumnGroup> columnGroups = null;
	
	private String title = null;
	
	/**
	 * Stored from the constructor and read only through isUseHeader.
	 */
	private boolean useHeader = false;
	
	// Important: This setting can be set if only a certine portion of the attributes are exported.
	private int attributeCharacter = 0;
	
	//---------------------------------------------------------------------------
	public ExportStorableObjectList( ArrayList<StorableAttribute> attributeList, ArrayList<? extends StorableObject> objectList ) {
		this( "", attributeList, objectList );
	}
	
	public ExportStorableObjectList( StorableAttribute[] attributeArray, ArrayList<? extends StorableObject> objectList ) {
		this( "", attributeArray, objectList, false );
	}
	
	public ExportStorableObjectList( String title, StorableAttribute[] attributeArray, ArrayList<? extends StorableObject> objectList ) {
		this( title, attributeArray, objectList, null, false );
	}
	
	public ExportStorableObjectList( String title, StorableAttribute[] attributeArray, ArrayList<? extends StorableObject> objectList, ArrayList<ColumnGroup> columnGroups ) {
		this( title, attributeArray, objectList, columnGroups, false );
	}
	
	public ExportStorableObjectList( String title, StorableAttribute[] attributeArray, ArrayList<? extends StorableObject> objectList, boolean useHeader ) {
		this( title, attributeArray, objectList, null, useHeader );
	}
	
	/**
	 * Delegates with an empty attribute list, so the sort in the main constructor does not run
	 * here; the array's attributes are copied afterwards in array order.
	 */
	public ExportStorableObjectList( String title, StorableAttribute[] attributeArray, ArrayList<? extends StorableObject> objectList, ArrayList<ColumnGroup> columnGroups, boolean useHeader ) {
		this( title, new ArrayList<StorableAttribute>( attributeArray.length ), objectList, columnGroups, useHeader );
		
		for( StorableAttribute attribute : attributeArray ) {
			attributeList.add( attribute );
		}
	}
	
	public ExportStorableObjectList( String title, ArrayList<StorableAttribute> attributeList, ArrayList<? extends StorableObject> objectList ) {
		this( title, attributeList, objectList, null );
	}

	public ExportStorableObjectList( String title, ArrayList<StorableAttribute> attributeList, ArrayList<? extends StorableObject> objectList, ArrayList<ColumnGroup> columnGroups ) {
		this( title, attributeList, objectList, columnGroups, false );
	}

	public ExportStorableObjectList( String title, ArrayList<StorableAttribute> attributeList, ArrayList<? extends StorableObject> objectList, boolean useHeader ) {
		this( title, attributeList, objectList, null, useHeader );
	}
	
	public ExportStorableObjectList( String title, ArrayList<StorableAttribute> attributeList, ArrayList<? extends StorableObject> objectList, ArrayList<ColumnGroup> columnGroups, boolean useHeader ) {
		if( title == null ) {
			this.title = "";
		} else {
			this.title = title;
		}
		
		if( attributeList == null ) {
			this.attributeList = new ArrayList<StorableAttribute>();
		} else {
			this.attributeList = attributeList;
		}

		if( objectList == null ) {
			this.objectList = new ArrayList<StorableObject>();
		} else {
			this.objectList = objectList;
		}

		// Sorting uses the first attribute's index and reorders the caller's list in place,
		// because the reference is kept rather than copied; with no attributes, the order stays as
		// given.
		if( this.attributeList.size() > 0 ) {
			Collections.sort( this.objectList, new StorableObjectComparator( this.attributeList.get( 0 ).getIndex(),  true ) );
		}
		
		this.useHeader = useHeader;
		
		// Null or empty means the Excel sheet gets no group row; groups are matched in list order
		// against the positions of the columns actually written.
		this.columnGroups = columnGroups;
	}
	//---------------------------------------------------------------------------
	public ArrayList<StorableAttribute> getAttributeList() {
		return attributeList;
	}
	//---------------------------------------------------------------------------
	public ArrayList<? extends StorableObject> getObjectList() {
		return objectList;
	}
	//---------------------------------------------------------------------------
	public String getTitle() {
		return ( title == null ? "" : title );
	}

	public boolean isUseHeader() {
		return useHeader;
	}
	//---------------------------------------------------------------------------
	public int getAttributeCharacter() {
		return attributeCharacter;
	}

	public void setAttributeCharacter( int attributeCharacter ) {
		this.attributeCharacter = attributeCharacter;
	}
	//---------------------------------------------------------------------------
	public ArrayList<ColumnGroup> getColumnGroups() {
		return columnGroups;
	}

	public void setColumnGroups( ArrayList<ColumnGroup> columnGroups ) {
		this.columnGroups = columnGroups;
	}
	//---------------------------------------------------------------------------
}

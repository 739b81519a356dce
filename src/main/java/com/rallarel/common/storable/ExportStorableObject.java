/*
 * Turns a single StorableObject into a two-column generic list, with attribute names against
 * values and one row per attribute, so that it exports through the generic list path. Without an
 * attribute list, every column of the object is used in its own order; each value is looked up
 * with false as the second argument.
 */
package com.rallarel.common.storable;

import com.rallarel.common.messagecatalog.CommonMessageCatalog;

import java.util.ArrayList;

public class ExportStorableObject extends ExportGenericList {
	private ArrayList<StorableAttribute> attributes;
	private StorableObject storableObject;

	/**
	 * Header texts come from the message catalog; the widths are 20 and 30 characters.
	 */
	private static ExportGenericColumn[] columns = { new ExportGenericColumn( CommonMessageCatalog.getMessage( CommonMessageCatalog.Object_Attribute ), 20 ), new ExportGenericColumn( CommonMessageCatalog.getMessage( CommonMessageCatalog.Object_Value ), 30 ) };

	//---------------------------------------------------------------------------
	public ExportStorableObject( StorableObject storableObject ) {
		// The object's text serves as the default title.
		this( storableObject, storableObject.getText() );
	}
	
	public ExportStorableObject( StorableObject storableObject, String title ) {
		super( columns, title );
		
		this.storableObject = storableObject;
		
		attributes = new ArrayList<StorableAttribute>( this.storableObject.getColumns().length );
		for( StorableAttribute storableAttribute : this.storableObject.getColumns() ) {
			attributes.add( storableAttribute );
		}
		
		genterateExportObject();
	}
	
	public ExportStorableObject( StorableObject storableObject, String title, ArrayList<StorableAttribute> attributes ) {
		super( columns, title );
		
		this.storableObject = storableObject;
		this.attributes = attributes;
		
		genterateExportObject();
	}
	//---------------------------------------------------------------------------
	private void genterateExportObject() {
		for( StorableAttribute attribute : attributes ) {
			super.addRow( new String[] {
				attribute.getHeaderName(),
				storableObject.getAttribute( attribute.getIndex().intValue(), false ).toString()
			} );
		}
	}
	//---------------------------------------------------------------------------
}

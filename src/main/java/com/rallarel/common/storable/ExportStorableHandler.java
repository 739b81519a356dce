/*
 * Base class for exporters that write a titled list of ExportObject items to a file. exportToFile
 * chooses the file, using a save dialog when no name is set or alwaysOpenFileDialog is on. It then
 * writes the string from exportToString and returns Success, Canceled or Failed, leaving failure
 * text in errorString. Subclasses supply the file filter and either the string content or their
 * own exportToFile; showRawData and showTitle are flags for subclasses to read while exporting.
 */
package com.rallarel.common.storable;

import com.rallarel.common.messagecatalog.CommonMessageCatalog;
import com.rallarel.common.util.RetValEnum;
import com.rallarel.common.util.Util;
import com.rallarel.common.util.filefilters.CompFileFilter;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;

public abstract class ExportStorableHandler {
	protected String fileName = null;
	private String title = "";

	protected ArrayList<ExportObject> exportObjectList = null;

	protected String errorString = "";
	
	protected boolean alwaysOpenFileDialog = false;
	
	protected boolean showRawData = false;
	protected boolean showTitle = true;
	
	//---------------------------------------------------------------------------
	public ExportStorableHandler( String title ) {
		this( title, new ArrayList<ExportObject>() );
	}

	/**
	 * A null list is replaced by an empty one, so addObjectList and the export loops start with a
	 * list.
	 */
	public ExportStorableHandler( String title, ArrayList<ExportObject> exportObjectList ) {
		if( exportObjectList != null ) {
			this.exportObjectList = exportObjectList;
		} else {
			this.exportObjectList = new ArrayList<ExportObject>();
		}

		this.title = title;
	}
	//---------------------------------------------------------------------------
	public final RetValEnum exportToFile() {
		return exportToFile( fileName );
	}
	
	public RetValEnum exportToFile( String fileName ) {
		this.fileName = fileName;
		
		try {
			if( this.fileName == null || alwaysOpenFileDialog ) {
				JFileChooser fileChooser = CompFileFilter.getFileChooser( getFileFilter(), CommonMessageCatalog.getMessage( CommonMessageCatalog.Object_SaveFile ) );
				if( fileChooser.showSaveDialog( null ) != JFileChooser.APPROVE_OPTION ) {
					return RetValEnum.Canceled;
				}

				File file = fileChooser.getSelectedFile();
				this.fileName = getFileFilter().setExtension( file.getAbsolutePath() );

				CompFileFilter.setCurrentDirectory( fileChooser.getCurrentDirectory() );
			}
			
			// The base exportToString returns null, so without an override this path ends in
			// Failed with errorString unchanged.
			String exportString = exportToString();
			if( exportString == null ) {
				return RetValEnum.Failed;
			}
			
			// When the write returns false, the message is taken from Util.getErrorString.
			if( !Util.stringToFile( exportString, this.fileName ) ) {
				errorString = Util.getErrorString();

				return RetValEnum.Failed;
			}		
		} catch( Exception ex ) {
			errorString = "Exception: " + ex.toString();

			ex.printStackTrace();

			return RetValEnum.Failed;
		}
		
		return RetValEnum.Success;
	}
	//---------------------------------------------------------------------------
	protected abstract CompFileFilter getFileFilter();
	//---------------------------------------------------------------------------
	public String exportToString() {
		return null;
	}
	//---------------------------------------------------------------------------
	public void addObjectList( ExportObject exportObject ) {
		exportObjectList.add( exportObject );
	}
	//---------------------------------------------------------------------------
	public void clearObjectList() {
		exportObjectList.clear();
	}
	//---------------------------------------------------------------------------
	public void setObjectList( ArrayList<ExportObject> exportObjectList ) {
		this.exportObjectList = exportObjectList;
	}
	//---------------------------------------------------------------------------
	public String getFileName() {
		return fileName;
	}

	public void setFileName( String fileName ) {
		this.fileName = fileName;
	}

	public String getTitle() {
		// A null title, possible through setTitle, is shown as the catalog's no-title message.
		return ( title == null ? CommonMessageCatalog.getMessage( CommonMessageCatalog.Object_NoTitle ) : title );
	}

	public void setTitle( String title ) {
		this.title = title;
	}
	
	public String getErrorString() {
		return errorString;
	}
	
	public boolean isAlwaysOpenFileDialog() {
		return alwaysOpenFileDialog;
	}
	
	public void setAlwaysOpenFileDialog( boolean alwaysOpenFileDialog ) {
		this.alwaysOpenFileDialog = alwaysOpenFileDialog;
	}
	
	public boolean isShowRawData() {
		return showRawData;
	}

	public void setShowRawData( boolean showRawData ) {
		this.showRawData = showRawData;
	}
	
	public boolean isShowTitle() {
		return showTitle;
	}

	public void setShowTitle( boolean showTitle ) {
		this.showTitle = showTitle;
	}
	//---------------------------------------------------------------------------
}

/*
 * Writes the handler's export list to a binary Excel workbook with Apache POI, one sheet per
 * exported list. exportToFile settles the target file and creates a fresh workbook. It builds the
 * shared cell styles in setupExcelStyle, then passes each ExportStorableObjectList or
 * ExportGenericList to its own append method before writing the workbook to disk. Both append
 * methods lay out a sheet the same way: a title row, a subtitle row holding the sheet name, a
 * blank row, an optional column-group row, a header row, and then one row per record.
 */
package com.rallarel.common.storable;

import com.rallarel.common.table.cell.CompTableCell;
import com.rallarel.common.table.grouped.ColumnGroup;
import com.rallarel.common.util.RetValEnum;
import com.rallarel.common.util.Util;
import com.rallarel.common.util.filefilters.CompFileFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.swing.JFileChooser;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ExcelExportStorableHandler extends ExportStorableHandler {
	private HSSFPalette palette;
	private HSSFWorkbook excelWorkBook;
	/**
	 * Styles belong to the workbook that created them, so setupExcelStyle rebuilds all of them for
	 * each new workbook.
	 */
	private HSSFCellStyle titleCellStyle;
	private HSSFCellStyle headerCellStyle;
	private HSSFCellStyle groupCellStyle;
	private HSSFCellStyle groupCellStyle2;
	private HSSFCellStyle cellStyle;
	private HSSFCellStyle dateCellStyle;
	private HSSFCellStyle rightCellStyle;
	
	/**
	 * Index of the next sheet to name; each append method names the sheet it just created with
	 * this value and then increments it, so it must stay equal to the number of sheets created so
	 * far.
	 */
	private short sheetnum = 0;

	//---------------------------------------------------------------------------
	public ExcelExportStorableHandler( String title ) {
		super( title );
	}

	public ExcelExportStorableHandler( String title, ArrayList<ExportObject> exportObjectList ) {
		super( title, exportObjectList );
	}
	
	//---------------------------------------------------------------------------
	private void setupExcelStyle() {
		palette = excelWorkBook.getCustomPalette();
		palette.setColorAtIndex( (short)12, (byte)173, (byte)216, (byte)230 );
		palette.setColorAtIndex( (short)49, (byte)173, (byte)196, (byte)222 );
		palette.setColorAtIndex( (short)13, (byte)255, (byte)250, (byte)205 );

		titleCellStyle = excelWorkBook.createCellStyle();
		titleCellStyle.setFillForegroundColor( (short)13 );
		titleCellStyle.setFillPattern( HSSFCellStyle.SOLID_FOREGROUND );
		titleCellStyle.setBorderBottom( HSSFCellStyle.BORDER_THIN );
		HSSFFont titleFont = excelWorkBook.createFont();
		titleFont.setBoldweight( HSSFFont.BOLDWEIGHT_BOLD );
		titleFont.setFontHeightInPoints( (short)12 );
		titleCellStyle.setFont( titleFont );

		headerCellStyle = excelWorkBook.createCellStyle();
		headerCellStyle.setFillForegroundColor( (short)49 );
		headerCellStyle.setFillPattern( HSSFCellStyle.SOLID_FOREGROUND );
		headerCellStyle.setBorderBottom( HSSFCellStyle.BORDER_THIN );
		HSSFFont headerFont = excelWorkBook.createFont();
		headerFont.setFontHeightInPoints( (short)10 );
		headerCellStyle.setFont( headerFont );

		groupCellStyle = excelWorkBook.createCellStyle();
		groupCellStyle.setFillForegroundColor( (short)12 );
		groupCellStyle.setFillPattern( HSSFCellStyle.SOLID_FOREGROUND );
		
		headerFont.setFontHeightInPoints( (short)10 );
		headerCellStyle.setFont( headerFont );

		groupCellStyle2 = excelWorkBook.createCellStyle();
		groupCellStyle2.setFillForegroundColor( (short)49 );
		groupCellStyle2.setFillPattern( HSSFCellStyle.SOLID_FOREGROUND );
		
		headerFont.setFontHeightInPoints( (short)10 );
		headerCellStyle.setFont( headerFont );
		
		HSSFFont cellFont = excelWorkBook.createFont();
		cellFont.setFontHeightInPoints( (short)10 );
		cellStyle = excelWorkBook.createCellStyle();
		cellStyle.setDataFormat( HSSFDataFormat.getBuiltinFormat( "text" ) );
		cellStyle.setFont( cellFont );

		dateCellStyle = excelWorkBook.createCellStyle();
		dateCellStyle.setDataFormat( HSSFDataFormat.getBuiltinFormat( "MM/dd/yy HH:mm" ) );
		dateCellStyle.setFont( cellFont );

		rightCellStyle = excelWorkBook.createCellStyle();
		rightCellStyle.setDataFormat( HSSFDataFormat.getBuiltinFormat( "text" ) );
		rightCellStyle.setFont( cellFont );
		rightCellStyle.setAlignment( HSSFCellStyle.ALIGN_RIGHT );
	}
	//---------------------------------------------------------------------------
	@Override
	public RetValEnum exportToFile( String fileName ) {
		this.fileName = fileName;
		
		try {
			if( this.fileName == null || alwaysOpenFileDialog ) {
				// The chosen path gets the Excel extension from the filter, and the dialog's
				// directory is remembered for the next chooser.
				JFileChooser fileChooser = CompFileFilter.getFileChooser( getFileFilter(), "Save to a Excel File" );
				if( fileChooser.showSaveDialog( null ) != JFileChooser.APPROVE_OPTION ) {
					// A dismissed dialog returns Canceled without creating a file or changing
					// errorString.
					return RetValEnum.Canceled;
				}

				File file = fileChooser.getSelectedFile();
				this.fileName = getFileFilter().setExtension( file.getAbsolutePath() );
				CompFileFilter.setCurrentDirectory( fileChooser.getCurrentDirectory() );
			}
			
			// A new workbook and sheet counter on each call mean repeated exports do not add
			// sheets to the previous workbook.
			excelWorkBook = new HSSFWorkbook();
			sheetnum = 0;
			
			setupExcelStyle();
			
			// Loop through the export list.
			for( ExportObject exportObject : exportObjectList ) {
				// ExportStorableObject is an ExportGenericList and so goes through
				// appendExportGenericList; any other ExportObject subtype gets no sheet.
				if( exportObject instanceof ExportStorableObjectList ) {
					appendExportStorableObjectList( (ExportStorableObjectList)exportObject );
				} else if( exportObject instanceof ExportGenericList ) {
					appendExportGenericList( (ExportGenericList)exportObject );
				}
			}
			
			// The file is opened only after every sheet is built, so an exception while building
			// leaves no file opened by this call.
			FileOutputStream out = new FileOutputStream( this.fileName );

			try {
				excelWorkBook.write( out );
			} finally {
				out.close();
			}
			
		} catch( Exception ex ) {
			// Any exception, whether from the dialog, POI or file output, becomes Failed with its
			// text in errorString.
			errorString = "Exception: " + ex.toString();

			ex.printStackTrace();

			return RetValEnum.Failed;
		}
		
		return RetValEnum.Success;
	}
	
	//---------------------------------------------------------------------------
	private void appendExportGenericList( ExportGenericList exportGenericList ) {
		short columnNum;
		
		// Sheet names are limited to 31 characters.
		String title = exportGenericList.getTitle().trim().replace( ' ', '_' ).replace( ':', '_' );
		// Example: the title " Q1: Sales " becomes "Q1__Sales" after trimming and replacing; a
		// blank title becomes "Unknown".
		if( title.length() > 31 ) {
			title = title.substring( 0, 31 );
		} else if( title.length() == 0 ) {
			title = "Unknown";
		}

		HSSFSheet sheet = excelWorkBook.createSheet();
		excelWorkBook.setSheetName( sheetnum++, title );
		
		int rowNum = 0;
		columnNum = 0;

		HSSFRow titleRow = sheet.createRow( rowNum );
		rowNum++;
		HSSFRow subtitleRow = sheet.createRow( rowNum );
		rowNum++;
		// Leave an empty row between the titles and the header.
		rowNum++;

		// Title cells for column 0 are created here, and the header loop adds styled title cells
		// for the other columns so that the fill spans the full header width.
		HSSFCell cell = titleRow.createCell( columnNum );
		cell.setCellStyle( titleCellStyle );
		if( showTitle ) {
			cell.setCellValue( getTitle().trim() );
		}

		cell = subtitleRow.createCell( columnNum );
		cell.setCellStyle( titleCellStyle );
		cell.setCellValue( title );

		HSSFRow headerRow = sheet.createRow( rowNum );
		rowNum++;

		// POI column widths are in 1/256ths of a character, so a column length of 20 becomes 5120.
		for( ExportGenericColumn exportGenericColumn : exportGenericList.getColumnList() ) {
			cell = headerRow.createCell( columnNum );
			cell.setCellValue( exportGenericColumn.getHeaderName() );
			cell.setCellStyle( headerCellStyle );
			
			// Set the column with to the length used in CompTable
			sheet.setColumnWidth( columnNum, (short)( exportGenericColumn.getLength() * 256 ) );

			if( columnNum != 0 ){
				subtitleRow.createCell( columnNum ).setCellStyle( titleCellStyle );
				titleRow.createCell( columnNum ).setCellStyle( titleCellStyle );
			}

			columnNum++;
		}

		// Rows are read by index from every column, so each column must hold at least getNumRows()
		// entries.
		for( int rows = 0; rows < exportGenericList.getNumRows(); rows++ ) {
			columnNum = 0;
			HSSFRow row = sheet.createRow( rowNum );

			rowNum++;

			for( ExportGenericColumn exportGenericColumn : exportGenericList.getColumnList() ) {
				cell = row.createCell( columnNum );
				columnNum++;

				String attributeValue = exportGenericColumn.getRow( rows );

				boolean done = false;

				try {
					// A whole-number check parsed as long comes first, then a decimal check parsed
					// as double; a parse exception is swallowed and the raw string is written
					// instead.
					if( Util.isStringNumeric( attributeValue, false ) ) {
						cell.setCellValue( Long.parseLong( attributeValue ) );
						done = true;
					} else if( Util.isStringNumeric( attributeValue, true ) ) {
						cell.setCellValue( Double.parseDouble( attributeValue ) );
						done = true;
					}
				} catch( Exception e ) {}

				if( !done ) {
					cell.setCellValue( attributeValue );
				}
			}
		}
	}
	//---------------------------------------------------------------------------
	private void appendExportStorableObjectList( ExportStorableObjectList exportStorableObjectList ) {
		short columnNum;
		String attributeValue;
		
		// Sheet names are limited to 31 characters.
		String title = exportStorableObjectList.getTitle().trim().replace( ' ', '_' ).replace( ':', '_' );
		if( title.length() > 31 ) {
			title = title.substring( 0, 31 );
		} else if( title.length() == 0 ) {
			title = "Unknown";
		}

		HSSFSheet sheet = excelWorkBook.createSheet();
		excelWorkBook.setSheetName( sheetnum++, title );
		
		int rowNum = 0;
		columnNum = 0;

		HSSFRow titleRow = sheet.createRow( rowNum );
		rowNum++;
		HSSFRow subtitleRow = sheet.createRow( rowNum );
		rowNum++;
		// Leave an empty row between the titles and the header.
		rowNum++;

		HSSFRow groupRow = null;
		
		// columnGroup indexes the group being matched and scolumnGroup holds that group; groups
		// are consumed in list order as columns pass each group's end column, so they must be
		// sorted by column and must not overlap.
		int columnGroup = 0;
		ColumnGroup scolumnGroup = null;
		
		// A group row is inserted only when groups exist, which pushes the header down one row.
		if( exportStorableObjectList.getColumnGroups() != null && exportStorableObjectList.getColumnGroups().size() > 0 ) {
			scolumnGroup = exportStorableObjectList.getColumnGroups().get( columnGroup );
			groupRow = sheet.createRow( rowNum );
			rowNum++;
		}

		HSSFCell cell = titleRow.createCell( columnNum );
		cell.setCellStyle( titleCellStyle );
		if( showTitle ) {
			cell.setCellValue( getTitle().trim() );
		}
		
		cell = subtitleRow.createCell( columnNum );
		cell.setCellStyle( titleCellStyle );
		cell.setCellValue( title );

		HSSFRow headerRow = sheet.createRow( rowNum );
		rowNum++;

		for( StorableAttribute attribute : exportStorableObjectList.getAttributeList() ) {		
			// Mask example: with attributeCharacter 4, characteristics 6 share bit 4 and are kept,
			// while characteristics 1 are skipped. The data loop applies the same test, so each
			// value lines up under its header.
			if( exportStorableObjectList.getAttributeCharacter() != 0 ) {
				if( ( attribute.getCharacteristics() & exportStorableObjectList.getAttributeCharacter() ) == 0 ) {
					continue;
				}
			}
			cell = headerRow.createCell( columnNum );
			cell.setCellValue( attribute.getHeaderName() );
			cell.setCellStyle( headerCellStyle );

			// Set the column with to the length used in CompTable
			sheet.setColumnWidth( columnNum, (short)( attribute.getStringLength() * 256 ) );
		
			if( columnNum != 0 ){
				titleRow.createCell( columnNum ).setCellStyle( titleCellStyle );
				subtitleRow.createCell( columnNum ).setCellStyle( titleCellStyle );
			}
			
			// Example with one group spanning columns 1 to 2 over four columns: column 0 comes
			// before the group and gets groupCellStyle2. Columns 1 and 2 get groupCellStyle, with
			// the text only in column 1. Reaching column 2 moves past the last group, so column 3
			// also gets groupCellStyle2.
			if( exportStorableObjectList.getColumnGroups() != null && exportStorableObjectList.getColumnGroups().size() > 0 ) {
				if( scolumnGroup != null && columnNum >= scolumnGroup.getStartColumn() ) {
					if( columnNum >= scolumnGroup.getStartColumn() && columnNum <= scolumnGroup.getEndColumn() ){
						if( groupRow != null ) {
							cell = groupRow.createCell( columnNum );
							cell.setCellStyle( groupCellStyle );
							
							if( columnNum == scolumnGroup.getStartColumn() ) {
								cell.setCellValue( scolumnGroup.getText() );
							}
						}
					}
				} else if( groupRow != null ) {
					groupRow.createCell( columnNum ).setCellStyle( groupCellStyle2 );
				}
				
				if( scolumnGroup != null && columnNum == scolumnGroup.getEndColumn() ) {
					columnGroup++;
					if( columnGroup < exportStorableObjectList.getColumnGroups().size() ) {
						scolumnGroup = exportStorableObjectList.getColumnGroups().get( columnGroup );
					} else {
						scolumnGroup = null;
					}
				}
			}
			
			columnNum++;
		}

		for( StorableObject storableObject : exportStorableObjectList.getObjectList() ) {
			HSSFRow row = sheet.createRow( rowNum );

			rowNum++;
			
			// columnNum restarts for each row and advances only for kept attributes, matching the
			// header positions.
			columnNum = 0;

			for( StorableAttribute attribute : exportStorableObjectList.getAttributeList() ) {	
				if( exportStorableObjectList.getAttributeCharacter() != 0 ) {
					if( ( attribute.getCharacteristics() & exportStorableObjectList.getAttributeCharacter() ) == 0 ) {
						continue;
					}
				}
				
				cell = row.createCell( columnNum );
				columnNum++;

				switch( attribute.getAttribute() ) {
				default:
					// showRawData, inherited from the base handler, is passed to the object's
					// attribute lookup.
					Comparable comparable = storableObject.getAttribute( attribute.getIndex().intValue(), showRawData );
					attributeValue = comparable.toString();
					
					boolean done = false;

					try {
						if( Util.isStringNumeric( attributeValue, false ) ) {
							cell.setCellValue( Long.parseLong( attributeValue ) );
							done = true;
						} else if( Util.isStringNumeric( attributeValue, true ) ) {
							cell.setCellValue( Double.parseDouble( attributeValue ) );
							done = true;
						}
					} catch( Exception e ) {}

					if( !done ) {
						cell.setCellValue( attributeValue );
					}
					
					// Only CompTableCell values get a style; for them, alignment case 4 selects
					// the right-aligned style and any other case selects the plain text style.
					if( comparable instanceof CompTableCell ) {
						switch( ((CompTableCell)comparable).getAlignment() ) {
							// Right aligned
							case 4:
								cell.setCellStyle( rightCellStyle );
								break;
							default:
								cell.setCellStyle( cellStyle );
								break;
						}
					}
				}
			}
		}
	}
	//---------------------------------------------------------------------------
	@Override
	protected CompFileFilter getFileFilter() {
		// exportToFile uses this filter both to build the save dialog and to add the extension to
		// the chosen path.
		return CompFileFilter.gExcelFilter;
	}
	//---------------------------------------------------------------------------
}

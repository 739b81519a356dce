/*
 * Produces a PDF by building XHTML with HTMLExportStorableHandler, parsing it into a DOM and
 * laying it out into a file with ITextRenderer. exportToFile picks the target path, asking through
 * a save dialog when no name is given or alwaysOpenFileDialog is set. exportToString writes the
 * print-preview form to the current fileName. Both go through generatePDF, which records failures
 * in errorString and removes a partly written file.
 */
package com.rallarel.common.storable;

import com.rallarel.common.util.RetValEnum;
import com.rallarel.common.util.filefilters.CompFileFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xhtmlrenderer.pdf.ITextRenderer;
import org.xhtmlrenderer.resource.FSEntityResolver;
import org.xml.sax.InputSource;

public class PDFExportStorableHandler extends ExportStorableHandler {
	
	/**
	 * Title handed to the HTML builder; only the single-argument constructor sets it, so the list
	 * constructor leaves it empty.
	 */
	private String title = "";
	
	@Override
	public String getTitle () {
		return this.title;
	}

	public PDFExportStorableHandler(String title) {
		super(title);
		this.title = title;
	}
	
	public PDFExportStorableHandler(String title, ArrayList<ExportObject> exportObjectList) {
		super(title, exportObjectList);
	}
	
	@Override
	public RetValEnum exportToFile(String name) {
		RetValEnum retVal = null;
		JFileChooser fileChooser = null;
		this.fileName = name;
		
		try {
			// Cancelling the dialog returns Canceled before any HTML is built; an approved path
			// gets the filter's extension, and the chosen directory is remembered for the next
			// chooser.
			if (this.fileName == null || alwaysOpenFileDialog) {

			    fileChooser = CompFileFilter.getFileChooser(getFileFilter(), "Save to a PDF File");
			      
			    if(fileChooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
			    	File file = fileChooser.getSelectedFile();
			    	this.fileName = getFileFilter().setExtension(file.getAbsolutePath());
			    	CompFileFilter.setCurrentDirectory(fileChooser.getCurrentDirectory());
			    }
			    else {
			    	return RetValEnum.Canceled;
			    }
			}
			// The file path renders the inline-stylesheet HTML, without the page-number footer.
			String html = new HTMLExportStorableHandler(getTitle()).buildTabularHTMLOutput(exportObjectList);
			
			if (generatePDF(html, this.fileName)) {
				retVal = RetValEnum.Success;
			} else {
				retVal = RetValEnum.Failed;
			}

		} catch (Exception e) {
			System.out.println("Failed to write PDF file to specific path.");
			e.printStackTrace();
			retVal = RetValEnum.Failed;
		}
		return retVal;
	}
	
	@Override
	public String exportToString() {
		// Renders the print-preview HTML to whatever fileName is currently set; it returns an
		// empty string on success and null on failure, not the document text.
		String html = new HTMLExportStorableHandler(getTitle()).buildTabularHTMLOutput(exportObjectList, true);
		if (generatePDF(html, this.fileName))
			return "";
		return null;
	}
	
	public boolean generatePDF(String html, String outputFileName) {
		OutputStream os = null;
		try {
	        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
	        DocumentBuilder builder = builderFactory.newDocumentBuilder();
	        // The entity resolver lets the parser resolve the XHTML DTD named in the doctype; the
	        // parse itself needs well-formed markup.
	        builder.setEntityResolver(FSEntityResolver.instance());
	        builder.setEntityResolver(FSEntityResolver.instance());
	        Document reHTMLDoc = builder.parse(new InputSource(new StringReader(html)));
			ITextRenderer renderer = new ITextRenderer();
			renderer.setDocument(reHTMLDoc, null);
			// The output file is opened only after parsing succeeds, so a parse error creates no
			// file.
			os = new FileOutputStream(outputFileName);
			renderer.layout();
			renderer.createPDF(os);
			os.close();			
		}
		catch(Exception e) {
			errorString = ("Failed to create PDF file from HTML string: " + e.toString());
			// The partial file is deleted only when the stream had been opened; errors before that
			// point leave any existing file untouched.
			if (os != null) {
				try {
					os.close();
				} catch (Exception closeException) {
				}
				new File(outputFileName).delete();
			}
			return false;
		}

		return true;
	}

	protected CompFileFilter getFileFilter() {
		return CompFileFilter.gPDFFilter;
	}

}

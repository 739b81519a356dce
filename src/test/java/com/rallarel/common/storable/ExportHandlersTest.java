/*
 * Exports one list of two volume rows through each ExportStorableHandler format and checks the
 * results: text, CSV, XML, HTML, CR XML with its schema, Excel and PDF. The volumes helper builds
 * the rows as DynamicStorableObjects over ATTRS and adds a column group named Space over Size and
 * Free, so every format has to write a group header. For the string formats the tests also require
 * exportToString and exportToFile to give the same text. The Excel and PDF files are read back
 * with Apache POI and the com.lowagie PDF text extractor. Further tests cover markup and accents
 * in values, a one-column group, repeated exports and commas in CSV values.
 */
package com.rallarel.common.storable;

import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.common.table.grouped.ColumnGroup;
import com.rallarel.common.util.RetValEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExportHandlersTest {

	/**
	 * The declared widths show in the text export: Name takes 16 characters plus a separator, each
	 * Long 10 plus one, and Note 8 plus one.
	 */
	private static final StorableAttribute[] ATTRS = {
		new StorableAttribute(0, "Name", StorableAttribute.COLAttr_VarChar16),
		new StorableAttribute(1, "Size", StorableAttribute.COLAttr_Long),
		new StorableAttribute(2, "Free", StorableAttribute.COLAttr_Long),
		new StorableAttribute(3, "Note", StorableAttribute.COLAttr_VarChar8) };

	/** Volumes vol1 and vol2, with "Space" over columns 1 and 2. */
	private static ArrayList<ExportObject> volumes(String size1) {
		ArrayList<DynamicStorableObject> objects = new ArrayList<DynamicStorableObject>();
		// size1 is a parameter so that the CSV test can pass a value that contains a comma.
		String[][] rows = { { "vol1", size1, "10", "a" }, { "vol2", "2048", "100", "b" } };
		for (String[] row : rows) {
			DynamicStorableObject object = new DynamicStorableObject();
			object.setTableName("Volume");
			for (int i = 0; i < row.length; i++) {
				// Columns are added in ATTRS order and each value is set at the same index, so
				// attribute index and column index stay equal.
				object.addColumn(ATTRS[i]);
				object.setAttribute(i, row[i]);
			}
			objects.add(object);
		}
		ArrayList<ColumnGroup> groups = new ArrayList<ColumnGroup>();
		// Start and end column are both included: 1 to 2 gives colspan 2 in HTML, and a group from
		// 0 to 0 gives colspan 1.
		groups.add(new ColumnGroup("Space", 1, 2));
		ArrayList<ExportObject> list = new ArrayList<ExportObject>();
		// The list title Volumes becomes the Excel sheet name and the first CSV line.
		list.add(new ExportStorableObjectList("Volumes", ATTRS, objects, groups));
		return list;
	}

	private static String toFile(ExportStorableHandler handler, Path dir, String name) throws Exception {
		String file = dir.resolve(name).toString();
		// On failure the handler's error string becomes the assertion message; on success the file
		// is read back as UTF-8 so it can be compared with exportToString.
		assertEquals(RetValEnum.Success, handler.exportToFile(file), handler.getErrorString());
		return new String(Files.readAllBytes(Path.of(file)), "UTF-8");
	}

	@Test
	void eachFormatExportsToStringAndNamedFile(@TempDir Path dir) throws Exception {
		ArrayList<ExportObject> list = volumes("1024");

		ExportStorableHandler text = new TextExportStorableHandler("Report", list);
		String txt = text.exportToString();
		// Traced widths: "vol1" plus 13 blanks is 17, "1024" plus 7 is 11, "10" plus 9 is 11, and
		// "a" plus 8 is 9, followed by CRLF.
		assertTrue(txt.contains("vol1             1024       10         a        \r\n"), txt);
		assertEquals(txt, toFile(text, dir, "v.txt"));

		ExportStorableHandler csv = new CSVExportStorableHandler("Report", list);
		// The CSV output ends with the header row and then the data rows, with fields joined by
		// comma and blank and each line ending in CRLF.
		assertTrue(csv.exportToString().endsWith("Name, Size, Free, Note\r\nvol1, 1024, 10, a\r\nvol2, 2048, 100, b\r\n"));
		assertEquals(csv.exportToString(), toFile(csv, dir, "v.csv"));

		ExportStorableHandler xml = new XMLExportStorableHandler("Report", list);
		String xmlFile = toFile(xml, dir, "v.xml");
		assertEquals(xml.exportToString(), xmlFile);
		// XML writes a Space element in each row, around the grouped columns, so two rows give
		// two.
		assertEquals(2, parse(xmlFile).getElementsByTagName("Space").getLength());

		ExportStorableHandler html = new HTMLExportStorableHandler("Report", list);
		String htmlFile = toFile(html, dir, "v.html");
		assertEquals(html.exportToString(), htmlFile);
		assertTrue(htmlFile.contains("table.rallarel {"), "style sheet embedded");
		assertTrue(htmlFile.contains("<img src='http://"), "remote logo kept as a link");
		assertTrue(htmlFile.contains("colspan='2'>Space</td>"));

		// The CR handler takes the element name Volumes in addition to the title; 268 counts one
		// such element per row.
		CRExportStorableHandler cr = new CRExportStorableHandler("Report", "SC 1", "Volumes", new Date(), list);
		String schema = cr.exportSchemaToString();
		assertEquals(2, parse(toFile(cr, dir, "v.cr.xml")).getElementsByTagName("Volumes").getLength());
		// Long columns appear in the schema as xs:integer.
		assertTrue(schema.contains("<xs:element name=\"Size\" type=\"xs:integer\"/>"), schema);
		// Every row validates against the schema that the handler writes.
		SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(new StringReader(schema))).newValidator()
				.validate(new StreamSource(dir.resolve("v.cr.xml").toFile()));

		assertEquals(RetValEnum.Success, new ExcelExportStorableHandler("Report", list).exportToFile(dir.resolve("v.xls").toString()));
		try (FileInputStream in = new FileInputStream(dir.resolve("v.xls").toFile())) {
			HSSFSheet sheet = new HSSFWorkbook(in).getSheet("Volumes");
			// In the sheet the group header sits on row 3 over column 1 (Size), and the first data
			// row is row 5, so its column 1 holds vol1's size as the number 1024.0.
			assertEquals("Space", sheet.getRow(3).getCell(1).getStringCellValue());
			assertEquals(1024.0, sheet.getRow(5).getCell(1).getNumericCellValue());
		}

		String pdf = dir.resolve("v.pdf").toString();
		PDFExportStorableHandler pdfHandler = new PDFExportStorableHandler("Report", list);
		assertEquals(RetValEnum.Success, pdfHandler.exportToFile(pdf), pdfHandler.getErrorString());
		String pdfText = new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
		assertTrue(pdfText.contains("Space") && pdfText.contains("vol2"), pdfText);
		// Once a file name is set, exportToString writes the PDF to that file and returns an empty
		// string, which the next two lines check.
		pdfHandler.setFileName(dir.resolve("s.pdf").toString());
		assertEquals("", pdfHandler.exportToString());
		assertTrue(new File(dir.toFile(), "s.pdf").length() > 0);
	}

	@Test
	void markupAndAccentsInValuesExportAndAnExcelHandlerExportsAgain(@TempDir Path dir) throws Exception {
		ArrayList<ExportObject> list = volumes("1024");
		((ExportStorableObjectList) list.get(0)).getObjectList().get(0).setAttribute(3, "R&D é");

		// The ampersand in both the title and the note must be escaped in the file, must come back
		// unchanged when parsed, and must still validate against the schema.
		CRExportStorableHandler cr = new CRExportStorableHandler("R&D", "SC 1", "Volumes", new Date(), list);
		assertEquals("R&D é", parse(toFile(cr, dir, "m.cr.xml")).getElementsByTagName("Note").item(0).getTextContent());
		SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(new StringReader(cr.exportSchemaToString()))).newValidator()
				.validate(new StreamSource(dir.resolve("m.cr.xml").toFile()));

		String pdf = dir.resolve("m.pdf").toString();
		PDFExportStorableHandler pdfHandler = new PDFExportStorableHandler("Report", list);
		assertEquals(RetValEnum.Success, pdfHandler.exportToFile(pdf), pdfHandler.getErrorString());
		// The PDF text has to show the same characters as given, including the ampersand and the
		// accented letter.
		assertTrue(new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1).contains("R&D é"));

		// a title may hold characters that sheet names don't take
		list.add(new ExportStorableObjectList("Volumes: SC 1", ATTRS, ((ExportStorableObjectList) list.get(0)).getObjectList()));
		// Two lists now share the same rows, and the second title has a colon, which sheet names
		// don't allow.
		ExcelExportStorableHandler excel = new ExcelExportStorableHandler("Report", list);
		assertEquals(RetValEnum.Success, excel.exportToFile(dir.resolve("m1.xls").toString()));
		// The same handler exports a second time, so the conversion of the sheet name has to work
		// again on a fresh workbook.
		assertEquals(RetValEnum.Success, excel.exportToFile(dir.resolve("m2.xls").toString()));
	}

	/**
	 * The parser reads UTF-8 bytes, matching how toFile decodes the files.
	 */
	private static org.w3c.dom.Document parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new java.io.ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

	@Test
	void aOneColumnGroupClosesAndTheNextGroupFollows() throws Exception {
		ArrayList<ExportObject> list = volumes("1024");
		((ExportStorableObjectList) list.get(0)).getColumnGroups().add(0, new ColumnGroup("Id", 0, 0));
		// With Id over column 0 placed ahead of Space, each of the two rows gets an Id element and
		// a Space element.
		org.w3c.dom.Document xml = parse(new XMLExportStorableHandler("Report", list).exportToString());
		assertEquals(2, xml.getElementsByTagName("Id").getLength());
		assertEquals(2, xml.getElementsByTagName("Space").getLength());
		String html = new HTMLExportStorableHandler("Report", list).exportToString();
		// Id gets colspan 1, Space gets colspan 2, and the ungrouped Note column gets an empty
		// header cell before the group row closes.
		assertTrue(html.contains("colspan='1'>Id</td>\n<td class='header-darker-blue' colspan='2'>Space</td>\n<td class='header-darker-blue'></td>\n</tr>"), html);
	}

	@Test
	void textGroupRowSpansItsColumnsOnEveryExport() {
		TextExportStorableHandler text = new TextExportStorableHandler("", volumes("1024"));
		// An empty title makes the group row the first line after the CRLF in the expected text.
		String first = text.exportToString();
		// Name takes 16+1 columns; Space is written over Size and Free (10+1 each); Note gets blanks.
		assertTrue(first.contains("\r\n" + " ".repeat(17) + "Space" + " ".repeat(17) + " ".repeat(9) + "\r\nName "), first);
		// A second export must give identical text, so the group row is neither added twice nor
		// lost between calls.
		assertEquals(first, text.exportToString());
	}

	@Test
	void csvGroupRowAndUnquotedValues() {
		// Passing "1,024" shows the comma being removed: the value comes out as 1024.
		String csv = new CSVExportStorableHandler("", volumes("1,024")).exportToString();
		// The group text sits in its start column; commas are dropped from values as fields are not quoted.
		assertEquals("Volumes\r\n, Space, \r\nName, Size, Free, Note\r\nvol1, 1024, 10, a\r\nvol2, 2048, 100, b\r\n", csv);
	}
}

/*
 * Checks that -txt, -csv and -xml on a show command write files that hold what the console showed.
 * start makes two servers, each mapped to one volume, and one volume name contains a comma. The
 * tests read the files back from the work folder with read, lines and xml. The XML files are
 * parsed with the JDK's DOM parser and checked by element name.
 */
package com.rallarel.cli;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Any show's -txt, -csv and -xml files (job 2): each holds the rows shown. */
class ShowFilesTest {
	static StandIn sc;

	@BeforeAll
	static void start() throws Exception {
		sc = new StandIn();
		// 'vol,one' puts a comma inside a value, to check how the CSV file escapes it.
		for (String cmd : new String[] { "server create -name srvA -wwn 21000024FF000001", "server create -name srvB -wwn 21000024FF000002",
				"volume create -name 'vol,one' -size 1g -server srvA", "volume create -name volTwo -size 2g -server srvB" })
			assertEquals(0, sc.cu(cmd).exitCode, cmd);
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	private static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(sc.workDir, name).toPath()), StandardCharsets.UTF_8);
	}

	private static List<String> lines(String name) throws Exception {
		// Splits only on CR LF, so a file using bare LF would come back as one line. String.split
		// drops trailing empty strings, so a final line break adds no element.
		return Arrays.asList(read(name).split("\r\n"));
	}

	private static Element xml(String name) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(sc.workDir, name)).getDocumentElement();
	}

	@Test
	void showWritesTheRowsShownToEachFile() throws Exception {
		StandIn.Run run = sc.cu("mapping show -txt m.txt -csv m.csv -xml m.xml");
		assertEquals(0, run.exitCode, run.toString());

		String txt = read("m.txt");
		// The text file must appear verbatim in the console output.
		assertTrue(run.output.contains(txt), txt);
		assertTrue(txt.startsWith("ServerIndex Server ") && txt.contains("vol,one") && txt.contains("volTwo"), txt);

		List<String> csv = lines("m.csv");
		// A header plus one row for each mapping; each mapping has one path.
		assertEquals(3, csv.size(), csv.toString());
		assertEquals("ServerIndex,Server,VolumeIndex,Volume,DeviceID,SerialNumber,LocalPort,RemotePort,LUN", csv.get(0));
		// The CSV row carries the same cells as the console row, in the header's order.
		assertTrue(csv.get(1).matches("1,srvA,1,vol;one,\\w+,[\\w-]+,\\w+,21000024FF000001,1"), csv.get(1)); // a comma in a value becomes ';'
		assertTrue(csv.get(2).startsWith("2,srvB,2,volTwo,"), csv.get(2));

		Element root = xml("m.xml");
		// The XML root is rallarel, with one mapping element per row, named after the command.
		assertEquals("rallarel", root.getTagName());
		NodeList rows = root.getElementsByTagName("mapping");
		assertEquals(2, rows.getLength());
		// The XML file keeps the comma as typed, unlike the CSV file.
		assertEquals("vol,one", ((Element) rows.item(0)).getElementsByTagName("Volume").item(0).getTextContent());
		assertEquals("srvB", ((Element) rows.item(1)).getElementsByTagName("Server").item(0).getTextContent());
	}

	@Test
	void filteredShowWritesOnlyTheRowsShown() throws Exception {
		// -server SRVB in upper case still selects srvB, and each file then holds only that row.
		StandIn.Run run = sc.cu("mapping show -server SRVB -txt f.txt -csv f.csv -xml f.xml");
		assertEquals(0, run.exitCode, run.toString());
		assertFalse(run.output.contains("vol,one") || read("f.txt").contains("vol,one"), run.toString());
		// The header plus srvB's single row.
		assertEquals(2, lines("f.csv").size());
		assertTrue(lines("f.csv").get(1).startsWith("2,srvB,2,volTwo,"));
		assertEquals(1, xml("f.xml").getElementsByTagName("mapping").getLength());
	}

	/** Rows nested in a row (a disk folder's storage types) go to the XML file only. */
	@Test
	void nestedRowsAreWrittenToXmlOnly() throws Exception {
		StandIn.Run run = sc.cu("diskfolder show -csv d.csv -xml d.xml");
		assertEquals(0, run.exitCode, run.toString());
		List<String> csv = lines("d.csv");
		// The header plus one folder row. The folder's storage types get no CSV columns.
		assertEquals(2, csv.size(), csv.toString());
		assertEquals("Index,Name,NumManagedDisks,NumSpareDisks,NumStorageTypes,AvailableSpace,AvailableSpaceBlocks,AllocatedSpace,AllocatedSpaceBlocks",
				csv.get(0));
		Element folder = (Element) xml("d.xml").getElementsByTagName("diskfolder").item(0);
		Element types = (Element) folder.getElementsByTagName("StorageTypes").item(0);
		NodeList st = types.getElementsByTagName("StorageType");
		assertEquals(2, st.getLength());
		// item(1) is the second storage type, in the order storagetype show lists them.
		assertEquals("Assigned-Non-Redundant-2 MB", ((Element) st.item(1)).getElementsByTagName("Name").item(0).getTextContent());
	}

	@Test
	void fileErrorsFailTheCommand() throws Exception {
		// The -txt name differs from the -file log name only in case, and it is still refused with
		// Obj_TxtUsed naming RUN.LOG.
		StandIn.Run used = sc.cu("os show -txt RUN.LOG", "-file", "run.log");
		assertEquals(1, used.exitCode, used.toString());
		assertTrue(used.output.contains(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_TxtUsed, "RUN.LOG")), used.toString());

		// The CSV path points into a folder that does not exist, so the run fails and names the
		// path. a.txt is still written, but a.xml is not.
		StandIn.Run bad = sc.cu("os show -txt a.txt -csv " + new File(sc.workDir, "no/such/dir/a.csv").getPath() + " -xml a.xml");
		assertEquals(1, bad.exitCode, bad.toString());
		assertTrue(bad.output.contains("no/such/dir/a.csv"), bad.toString());
		assertTrue(read("a.txt").contains("VMware ESX 5.1"));
		assertFalse(new File(sc.workDir, "a.xml").exists());

		// -xml given without a file name fails before the table header is printed.
		StandIn.Run noName = sc.cu("os show -xml");
		assertEquals(1, noName.exitCode, noName.toString());
		assertFalse(noName.output.contains("Index  Name"), noName.toString());
	}
}

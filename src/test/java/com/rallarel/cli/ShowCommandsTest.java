/*
 * Checks the tables printed by five show commands against a fixed data set. start makes two
 * servers and two volumes mapped to them, and each test runs one show, counting its table lines
 * with rows and matching them with hasRow. hasRow joins its cells with " +" into a regular
 * expression that must match a whole line, so a cell may itself be a pattern. osShowNeedsVersion50
 * lowers the leader controller's version and restores it in finally, because the other tests log
 * in to the same array.
 */
package com.rallarel.cli;

import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.system.ControllerObject;

import java.io.File;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** mapping, os, storagetype, storageprofile and diskfolder show (job 6). */
class ShowCommandsTest {
	static StandIn sc;

	@BeforeAll
	static void start() throws Exception {
		sc = new StandIn();
		// srvA gets one initiator and srvB two, so volB is reached over two paths and mapping show
		// lists three rows. volA is put on High Priority so the profile counts differ.
		for (String cmd : new String[] { "server create -name srvA -wwn 21000024FF000001 -os 'Windows 2008 MPIO'",
				"server create -name srvB -wwn 21000024FF000002,21000024FF000003",
				"volume create -name volA -size 10g -server srvA -storageprofile 'High Priority'",
				"volume create -name volB -size 500m -server srvB" })
			assertEquals(0, sc.cu(cmd).exitCode, cmd);
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	private static void hasRow(StandIn.Run run, String... cells) {
		// (?m) makes ^ and $ match at each line, and trailing spaces and a CR are allowed before
		// the end. Cells are regex, so callers escape dots and parentheses. For example, cells "1"
		// and "Other Singlepath" become ^1 +Other Singlepath *\r?$.
		assertTrue(Pattern.compile("(?m)^" + String.join(" +", cells) + " *\r?$").matcher(run.output).find(),
				String.join(" ", cells) + "\n" + run);
	}

	private static int rows(StandIn.Run run) {
		// A line starting with --- opens a table, and each later non-blank line counts until a
		// blank line closes it. The dashed line itself is not counted, and several tables in one
		// output add up.
		String[] parts = run.output.split("\r?\n");
		int n = 0;
		boolean inTable = false;
		for (String line : parts) {
			if (line.startsWith("---"))
				inTable = true;
			else if (inTable && line.trim().isEmpty())
				inTable = false;
			else if (inTable)
				n++;
		}
		return n;
	}

	@Test
	void mappingShowListsEveryPathOfEveryMapping() throws Exception {
		StandIn.Run run = sc.cu("mapping show");
		assertEquals(0, run.exitCode, run.toString());
		// Three rows: srvA's one path and srvB's two.
		assertEquals(3, rows(run), run.toString());
		// The cells are server index, server, volume index, volume, device ID, serial number,
		// local port, remote WWN and LUN. The device ID's last two digits and the serial number's
		// suffix are left open.
		hasRow(run, "1", "srvA", "1", "volA", "6000d3100000303900000000000000\\d\\d", "00003039-\\d+", "5000D31000303901", "21000024FF000001", "1");
		// srvB's two paths differ only in local port and remote WWN. volB's ID cells may be any
		// word.
		hasRow(run, "2", "srvB", "2", "volB", "\\w+", "[\\w-]+", "5000D31000303901", "21000024FF000002", "1");
		hasRow(run, "2", "srvB", "2", "volB", "\\w+", "[\\w-]+", "5000D31000303902", "21000024FF000003", "1");
	}

	@Test
	void osShowNamesEachSystemByProductAndVersion() throws Exception {
		StandIn.Run run = sc.cu("os show");
		assertEquals(0, run.exitCode, run.toString());
		// The seed has five operating systems. -multipath TRUE drops one of them, Other
		// Singlepath, the only row whose multipath cell is False, leaving four.
		assertEquals(5, rows(run), run.toString());
		hasRow(run, "1", "Other Singlepath", "Other", "Singlepath", "False");
		hasRow(run, "3", "Windows 2008 MPIO", "Windows 2008", "MPIO", "True");

		StandIn.Run multi = sc.cu("os show -multipath TRUE");
		assertEquals(4, rows(multi), multi.toString());
		assertFalse(multi.output.contains("Other Singlepath"), multi.toString());
	}

	@Test
	void storagetypeShowGivesFolderRedundancyAndSizes() throws Exception {
		StandIn.Run run = sc.cu("storagetype show");
		assertEquals(0, run.exitCode, run.toString());
		assertEquals(2, rows(run), run.toString());
		// Each size is followed by its count of 512-byte blocks: 2.00 MB is 4096 blocks, and 2.00
		// TB is 4294967296 blocks (2^41 / 512).
		hasRow(run, "1", "Assigned-Redundant-2 MB", "Assigned", "Redundant", "2.00 MB", "4096", "0.00 KB", "0", "2.00 TB", "4294967296");
		hasRow(run, "2", "Assigned-Non-Redundant-2 MB", "Assigned", "Non-Redundant", "2.00 MB", "4096", "0.00 KB", "0", "1.00 TB", "2147483648");
	}

	@Test
	void storageprofileShowCountsAndListsItsVolumes() throws Exception {
		// -xml also writes the rows to sp.xml in the work folder, which is parsed below.
		StandIn.Run run = sc.cu("storageprofile show -xml sp.xml");
		assertEquals(0, run.exitCode, run.toString());
		assertEquals(4, rows(run), run.toString());
		// The cell after the name is the volume count. volA sits under High Priority, so the
		// single Recommended volume must be volB, which was made without -storageprofile.
		hasRow(run, "1", "Recommended", "1", "T1\\(R10\\S*\\)", "T2\\(R5-5\\)");
		hasRow(run, "2", "High Priority", "1", "T1\\(R10\\S*\\)", "T1\\(R10\\S*\\)");
		hasRow(run, "4", "Low Priority", "0", "T3\\(R10\\S*\\)", "T3\\(R5-5\\)");

		NodeList profiles = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(sc.workDir, "sp.xml"))
				.getDocumentElement().getElementsByTagName("storageprofile");
		// item(1) is the second profile in file order, High Priority, which has index 2 in the
		// table.
		Element high = (Element) profiles.item(1);
		assertEquals("High Priority", high.getElementsByTagName("Name").item(0).getTextContent());
		// A profile's Volumes element holds one Volume per volume; the first one under High
		// Priority must be volA.
		Element vol = (Element) ((Element) high.getElementsByTagName("Volumes").item(0)).getElementsByTagName("Volume").item(0);
		assertEquals("volA", vol.getElementsByTagName("Name").item(0).getTextContent());
	}

	@Test
	void diskfolderShowCountsDisksAndStorageTypes() throws Exception {
		StandIn.Run run = sc.cu("diskfolder show");
		assertEquals(0, run.exitCode, run.toString());
		assertEquals(1, rows(run), run.toString());
		// One disk folder: index 2, named Assigned, three managed disks, one spare and two storage
		// types, then two sizes, each with its block count. For example, 3.00 GB is 6291456 blocks
		// of 512 bytes.
		hasRow(run, "2", "Assigned", "3", "1", "2", "2.73 TB", "5859375000", "3.00 GB", "6291456");
	}

	@Test
	void osShowNeedsVersion50() throws Exception {
		SystemObject api = sc.api();
		ControllerObject leader = StandIn.leader(api);
		try {
			// Version 4.9 is below 5.0, so os show must exit 1 with the catalog's message.
			// modifyObject writes the change to the array.
			leader.setAttribute_Direct("VersionMajor", "4");
			leader.setAttribute_Direct("VersionMinor", "9");
			assertTrue(leader.modifyObject(api));
			StandIn.Run old = sc.cu("os show");
			assertEquals(1, old.exitCode, old.toString());
			assertTrue(old.output.contains(CuMessageCatalog.getMessage(CuMessageCatalog.OS_MustBeRunning50)), old.toString());
		} finally {
			// Puts back 6.7 even when an assertion fails, so later tests still log in.
			leader.setAttribute_Direct("VersionMajor", "6");
			leader.setAttribute_Direct("VersionMinor", "7");
			leader.modifyObject(api);
		}
	}
}

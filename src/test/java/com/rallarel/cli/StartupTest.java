/*
 * Tests CompCU's start-up in two ways. Most tests launch the CLI in its own JVM against the shared
 * StandIn, through cu or sc.raw, and check the exit code, the console text and the files left in
 * the work folder. The last three tests build command and attribute objects in this JVM and call
 * them directly. cu prepends host, user and password, so a test gives only the arguments it
 * exercises. versionCheck changes the leader controller's version and restores it in finally,
 * since every later test logs in to the same array.
 */
package com.rallarel.cli;

import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.cli.attributes.BlockCLIAttribute;
import com.rallarel.cli.attributes.BoolCLIAttribute;
import com.rallarel.cli.attributes.CompCLIAttribute;
import com.rallarel.cli.attributes.IntCLIAttribute;
import com.rallarel.cli.attributes.NameCLIAttribute;
import com.rallarel.cli.attributes.StringCLIAttribute;
import com.rallarel.cli.command.CompCLICommand;
import com.rallarel.cli.command.CompCLISubcommand;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.system.ControllerObject;
import com.rallarel.scapi.volume.VolumeFolderObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.Options;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/** CompCU's start-up (job 1): options, log-in, version check, -c/-s, -file, -xmloutputfile, saved defaults, -verbose. */
class StartupTest {
	/**
	 * Shared by all tests. Anything a script creates here stays on the array for the tests that
	 * follow.
	 */
	static StandIn sc;

	@BeforeAll
	static void start() throws Exception {
		sc = new StandIn();
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	private StandIn.Run cu(String... args) throws Exception {
		// The six log-in arguments come first, then the test's own: cu("-c", "os show") gives
		// eight arguments.
		String[] all = new String[args.length + 6];
		System.arraycopy(new String[] { "-host", sc.host(), "-user", StandIn.USER, "-password", StandIn.PASSWORD }, 0, all, 0, 6);
		System.arraycopy(args, 0, all, 6, args.length);
		return sc.raw(all);
	}

	private String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(sc.workDir, name).toPath()), StandardCharsets.UTF_8);
	}

	private static Element xml(File f) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
	}

	private static String text(Element root, String tag) {
		// Returns the text of the first element with this tag anywhere under root, or null when
		// there is none. oneCommandWithLogCopyAndResultFile uses that null to assert there is no
		// Error element.
		return root.getElementsByTagName(tag).getLength() == 0 ? null : root.getElementsByTagName(tag).item(0).getTextContent();
	}

	@Test
	void helpListsTheOptionsAndEveryCommand() throws Exception {
		StandIn.Run run = sc.raw("-h");
		assertEquals(0, run.exitCode, run.toString());
		// Each option must appear with a space on both sides, as in a usage line.
		for (String opt : new String[] { "-c", "-s", "-file", "-xmloutputfile", "-default", "-defaultname", "-verbose" })
			assertTrue(run.output.contains(" " + opt + " "), opt + "\n" + run);
		// For every registered command and each of its subcommands, a help line must start with
		// the command name, spaces, the subcommand name and a space.
		for (CompCLICommand cmd : CompCLICommand.getCommandList())
			for (CompCLISubcommand sub : cmd.getSubCommands())
				assertTrue(Pattern.compile("(?m)^" + cmd.getCommandName() + " +" + sub.getName() + " ").matcher(run.output).find(),
						cmd.getCommandName() + " " + sub.getName());
		// a subcommand given --h prints its usage and runs nothing
		StandIn.Run subHelp = sc.cu("volume create --h");
		assertEquals(0, subHelp.exitCode, subHelp.toString());
		assertTrue(subHelp.output.contains("usage: volume create"), subHelp.toString());
	}

	@Test
	void wrongPasswordFailsAndTheResultFileSaysWhy() throws Exception {
		// The wrong password holds XML special characters, yet bad.xml must still parse. A failed
		// log-in never reaches Running Command but still writes the result file.
		StandIn.Run run = sc.raw("-host", sc.host(), "-user", StandIn.USER, "-password", "Admin<&>", "-c", "os show",
				"-xmloutputfile", "bad.xml");
		assertEquals(1, run.exitCode, run.toString());
		assertFalse(run.output.contains("Running Command"), run.toString());
		Element root = xml(new File(sc.workDir, "bad.xml"));
		assertEquals("rallarel", root.getTagName());
		assertEquals("FALSE", text(root, "Success"));
		// Success is the upper-case string FALSE, and Error carries the connection failure.
		assertTrue(text(root, "Error").contains("Unable to connect"), text(root, "Error"));
	}

	@Test
	void oneCommandWithLogCopyAndResultFile() throws Exception {
		// -file copies the console log to run.log, and -xmloutputfile writes ok.xml.
		StandIn.Run run = cu("-c", "os show", "-file", "run.log", "-xmloutputfile", "ok.xml");
		assertEquals(0, run.exitCode, run.toString());
		String log = read("run.log");
		assertTrue(log.contains("Running Command: os show") && log.contains("VMware ESX 5.1") && log.contains("Successfully finished"), log);
		Element root = xml(new File(sc.workDir, "ok.xml"));
		assertEquals("TRUE", text(root, "Success"));
		assertNull(text(root, "Error"));
	}

	@Test
	void scriptRunsEveryCommandSkippingCommentsAndBlankLines() throws Exception {
		// Blank lines, leading spaces and # comments, indented or not, are skipped, and the two
		// commands run in file order.
		Files.write(new File(sc.workDir, "good.txt").toPath(),
				"# two commands\n\n   storagetype show\n  # indented comment\nos show -name 'Red Hat Linux 6.x'\n".getBytes());
		StandIn.Run run = cu("-s", "good.txt");
		assertEquals(0, run.exitCode, run.toString());
		int st = run.output.indexOf("Running Command: storagetype show");
		int os = run.output.indexOf("Running Command: os show");
		// indexOf returns -1 when the text is missing, so st > 0 also proves that storagetype show
		// ran, and os must come after it.
		assertTrue(st > 0 && os > st, run.toString());
		assertTrue(run.output.contains("Assigned-Non-Redundant-2 MB") && run.output.contains("Red Hat Linux 6.x"), run.toString());
		// The text after the os show line must contain no VMware system, so that line's -name
		// filter held.
		assertFalse(run.output.substring(os).contains("VMware"), run.toString());
	}

	@Test
	void aScriptLineKeepsNoOptionOfAnEarlierLine() throws Exception {
		// The second modify gives no -maxwrite; the 5g of the first must not be checked against mw2's 1g.
		// Neither may mw3 take the -template of mw1's modify, nor the user modify by name the -index of the line before.
		Files.write(new File(sc.workDir, "carry.txt").toPath(), ("volume create -name mw1 -size 10g\nvolume modify -name mw1 -maxwrite 5g\n"
				+ "volume create -name mw2 -size 1g\nvolume modify -name mw2 -readcache true\n"
				+ "volume modify -name mw1 -template Daily\nvolume create -name mw3 -size 1g\n"
				+ "user create -username cu2 -password Cu2pass12 -privilege Reporter\nuser modify -index 1 -notes a\nuser modify -username cu2 -notes b\n").getBytes());
		StandIn.Run run = cu("-s", "carry.txt");
		assertEquals(0, run.exitCode, run.toString());
		assertFalse(run.output.contains("applied replay profile"), run.toString());
		assertTrue(run.output.contains("Successfully modified user cu2."), run.toString());
	}

	@Test
	void scriptWithABadLineRunsNothing() throws Exception {
		// The third, fourth and fifth script lines are bad: an unknown subcommand, an unknown
		// option and an unclosed quote. The script is checked whole before anything runs.
		Files.write(new File(sc.workDir, "bad.txt").toPath(),
				"volumefolder create -name scriptFolder\n# comment\ncontroller shw\nos show -bogus\nos show -name 'open\n".getBytes());
		StandIn.Run run = cu("-s", "bad.txt");
		assertEquals(1, run.exitCode, run.toString());
		// Error numbers count script lines including comments and blank lines, and the total must
		// report all three errors.
		assertTrue(run.output.contains(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ScriptSyntaxError, "3", "controller shw")), run.toString());
		assertTrue(run.output.contains(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ScriptSyntaxError, "4", "os show -bogus")), run.toString());
		assertTrue(run.output.contains(CuMessageCatalog.getMessage(CuMessageCatalog.Start_NumScriptErrors, 3)), run.toString());
		assertFalse(run.output.contains("Running Command"), run.toString());
		// No volume folder named scriptFolder exists, so the valid first line did not run either.
		for (VolumeFolderObject f : VolumeFolderObject.getBulk(sc.api(), null))
			assertNotEquals("scriptFolder", f.getName());
	}

	@Test
	void savedDefaultsServeALaterRunAndKeepThePasswordEncrypted() throws Exception {
		// -default with -defaultname writes saved.cli to the work folder, holding the log-in that
		// cu passed.
		StandIn.Run save = cu("-default", "-defaultname", "saved");
		assertEquals(0, save.exitCode, save.toString());
		byte[] file = Files.readAllBytes(new File(sc.workDir, "saved.cli").toPath());
		String raw = new String(file, StandardCharsets.ISO_8859_1);
		// The file is read as ISO-8859-1 so that each byte maps to one char. The user, the
		// password and the host must not appear in clear text, and the length must be a whole
		// number of 8-byte blocks.
		assertFalse(raw.contains(StandIn.PASSWORD) || raw.contains(StandIn.USER) || raw.contains("localhost"), raw);
		assertEquals(0, file.length % 8);

		// No -host, -user or -password is given; all three come from saved.cli, and the banner
		// shows the host read back.
		StandIn.Run run = sc.raw("-defaultname", "saved", "-c", "storagetype show");
		assertEquals(0, run.exitCode, run.toString());
		assertTrue(run.output.contains("Host/IP Address = " + sc.host()) && run.output.contains("Assigned-Redundant-2 MB"), run.toString());
	}

	@Test
	void verboseAddsDebugLines() throws Exception {
		// -verbose must add debug lines for argument parsing and for each option with its value.
		StandIn.Run run = cu("-c", "os show -product Other", "-verbose");
		assertEquals(0, run.exitCode, run.toString());
		assertTrue(run.output.contains("--- CU DEBUG ---Parsing Command Arguments [Name: os] [SubName: show]"), run.toString());
		assertTrue(Pattern.compile("--- CU DEBUG ---product +Other").matcher(run.output).find(), run.toString());
		assertTrue(run.output.contains("Object Not Included"), run.toString());
	}

	/** The array's version decides: 4.1 to 6.7 log in, anything newer is refused; patch levels never outrank a minor version. */
	@Test
	void versionCheck() throws Exception {
		SystemObject api = sc.api();
		ControllerObject leader = StandIn.leader(api);
		try {
			// Minor 8, with the seed's major 6 and patch 4, gives 6.8.4. That is newer than 6.7,
			// so the log-in is refused with a message naming 6.8.4.
			leader.setAttribute_Direct("VersionMinor", "8");
			assertTrue(leader.modifyObject(api));
			StandIn.Run run = cu("-c", "os show");
			assertEquals(1, run.exitCode, run.toString());
			assertTrue(run.output.contains(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ScVersionNotSupported, "6.8.4")), run.toString());

			leader.setAttribute_Direct("VersionMajor", "5");
			leader.setAttribute_Direct("VersionMinor", "1");
			leader.setAttribute_Direct("VersionPatch", "9");
			assertTrue(leader.modifyObject(api));
			// 5.1.9 must fall at or above 5.0 and below 5.2 in both the long form and the compare
			// form, so a patch of 9 never lifts 5.1 past 5.2.
			long v51 = StorageCenterCLIMain.getSystemVersionLong(api);
			assertTrue(v51 >= StorageCenterCLIMain.VERSION_50 && v51 < StorageCenterCLIMain.VERSION_52, Long.toString(v51));
			assertTrue(StorageCenterCLIMain.getSystemVersionCompare(api) < StorageCenterCLIMain.VERSION_52);
		} finally {
			// Restores 6.7.4 even when an assertion fails, so later tests can still log in.
			leader.setAttribute_Direct("VersionMajor", "6");
			leader.setAttribute_Direct("VersionMinor", "7");
			leader.setAttribute_Direct("VersionPatch", "4");
			leader.modifyObject(api);
		}
	}

	// ---- rules the commands rest on, in-process ----

	private static CompCLIAttribute attr(CompCLISubcommand sub, String name) {
		// Finds an attribute by exact name; an unknown name fails the test, with the name as the
		// message.
		for (CompCLIAttribute a : sub.getAttributeList())
			if (a.getName().equals(name))
				return a;
		throw new AssertionError(name);
	}

	/** The option string of a command: single quotes (also typographic ones) group words; tokens must pair up with options. */
	@Test
	void optionQuotingAndTokens() {
		CompCLICommand os = CompCLICommand.getCommand("os");
		// The test takes os's first subcommand as show and reads its attributes back after each
		// runCommand.
		CompCLISubcommand show = os.getSubCommands().get(0);
		StringCLIAttribute name = (StringCLIAttribute) attr(show, "name");

		// The quoted value keeps its inner runs of spaces exactly as typed.
		assertTrue(os.runCommand("show", "-name 'Red Hat   Linux'  -product x", true));
		assertEquals("Red Hat   Linux", name.getValue());
		assertEquals("x", ((StringCLIAttribute) attr(show, "product")).getValue());
		assertTrue(os.runCommand("show", "-name \u2018VMware ESX\u2019", true));
		assertEquals("VMware ESX", name.getValue());
		// An empty option string still parses, and -name ends up unset, so a value does not carry
		// over from the earlier call.
		assertTrue(os.runCommand("show", "", true));
		assertFalse(name.hasOption());

		assertFalse(os.runCommand("show", "-name 'open", true)); // quote never closed
		assertFalse(os.runCommand("show", "-name Red'Hat'", true)); // quote inside a word
		assertFalse(os.runCommand("show", "-name Red Hat", true)); // value without an option
		assertFalse(os.runCommand("show", "-name a -name b", true)); // option twice
		// An unknown option, a lone dash and a misspelled subcommand are each refused.
		assertFalse(os.runCommand("show", "-nosuch x", true));
		assertFalse(os.runCommand("show", "- x", true));
		assertFalse(os.runCommand("show", "-name ''", true)); // empty value
		assertFalse(os.runCommand("shw", "", true));
	}

	/**
	 * Parses "-name value" with the commons-cli GnuParser, using an Options set that holds only
	 * this attribute, and returns setValue's verdict.
	 */
	private static boolean set(CompCLIAttribute a, String value) throws Exception {
		Options o = new Options();
		o.addOption(a.getOption());
		return a.setValue(new GnuParser().parse(o, new String[] { "-" + a.getName(), value }));
	}

	@Test
	void plainSizesPageSizeLimitsAndMalformedSizes() throws Exception {
		// A size without a unit is read as a plain block count, so 100 gives 100 blocks.
		BlockCLIAttribute size = new BlockCLIAttribute("size", "", false);
		assertTrue(set(size, "100"));
		assertEquals(100, size.getBlockCount());
		// Built with these flags, the attribute takes 2m as 4096 blocks (2 MiB / 512 bytes) but
		// refuses 1g and 1t.
		BlockCLIAttribute pageSize = new BlockCLIAttribute("pagesize", "", false, true, true, false, false);
		assertTrue(set(pageSize, "2m"));
		assertEquals(4096, pageSize.getBlockCount());
		assertFalse(set(pageSize, "1g"));
		assertFalse(set(pageSize, "1t"));
		// A word, a decimal, two units and a negative number are each malformed.
		assertFalse(set(size, "ten"));
		assertFalse(set(size, "1.5g"));
		assertFalse(set(size, "1t0g"));
		assertFalse(set(size, "-5"));
	}

	@Test
	void numbersFlagsAndNamesAreChecked() throws Exception {
		// Both bounds are inclusive: 0 and 4095 pass, and 4096 fails.
		IntCLIAttribute lun = new IntCLIAttribute("lun", "", false, 0, 4095);
		assertTrue(set(lun, "4095"));
		assertTrue(set(lun, "0"));
		assertFalse(set(lun, "4096"));
		assertFalse(set(lun, "seven"));

		BoolCLIAttribute cache = new BoolCLIAttribute("readcache", "", true, false);
		// TRUE in capitals parses as true, and 0 parses as false.
		assertTrue(set(cache, "TRUE") && cache.getValue());
		assertTrue(set(cache, "0") && !cache.getValue());

		NameCLIAttribute name = new NameCLIAttribute("name", "", false);
		// Names are trimmed at both ends but keep their inner spaces. <, > and & are refused, as
		// is a name made only of spaces.
		assertTrue(set(name, "  vol 1 "));
		assertEquals("vol 1", name.getValue());
		for (String bad : new String[] { "a<b", "a>b", "a&b", "   " })
			assertFalse(set(name, bad), bad);
		// Built with a fourth argument of false, the notes attribute accepts the a&b that the name
		// attribute refuses.
		assertTrue(set(new NameCLIAttribute("notes", "", false, false), "a&b"));
	}
}

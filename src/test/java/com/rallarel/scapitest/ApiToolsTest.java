/*
 * Runs two tools through their main methods: GenerateApiObjects, which turns an attribute listing
 * into Java source on standard output, and TestCompObjects, which makes API calls against a
 * StandIn. printed captures what a main writes to System.out. The generated class is compiled with
 * the system Java compiler on the test class path. A listing without Subsystem lines is run in a
 * separate JVM, because main keeps what it read in static fields.
 */
package com.rallarel.scapitest;

import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.cli.StandIn;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.util.AsyncCommandUtil;
import com.rallarel.scapixml.XMLCom;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** GenerateApiObjects and TestCompObjects, each through its main. */
class ApiToolsTest {
	/**
	 * Two Subsystem lines and two Table lines, followed by an id, name and type table; the Level
	 * attribute (type Alert) and the Hidden attribute (id 9001) are the ones expected to be left
	 * out.
	 */
	static final String LISTING = String.join("\n",
			"Subsystem: Sc",
			"Subsystem: 15",
			"Table: Widget",
			"Table: 42",
			"=== Attributes ===",
			"Id   Name         Type",
			"1    Index        Index",
			"2    Name         String",
			"3    Enabled      Boolean",
			"4    BlockCount   Long",
			"5    Level        Alert",
			"9001 Hidden       String",
			"");

	interface Main {
		void run() throws Exception;
	}

	/**
	 * Swaps System.out for an auto-flushing buffer during the call and restores it in finally,
	 * even when main throws. It returns what was printed, decoded as UTF-8.
	 */
	static String printed(Main main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	@Test
	void generatedObjectCompilesAgainstTheProject(@TempDir Path dir) throws Exception {
		Path listing = Files.writeString(dir.resolve("attrs.txt"), LISTING);
		String source = printed(() -> GenerateApiObjects.main(new String[] {listing.toString()}));
		assertTrue(source.contains("public class ScWidget extends ScApiObject"), source);
		// Alert types and ids from 9000 up are left out
		assertFalse(source.contains("ATTRIBUTE_Level") || source.contains("ATTRIBUTE_Hidden"), source);

		Path file = Files.writeString(dir.resolve("ScWidget.java"), source);
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		// Compiler messages go to errors; -d places ScWidget.class in dir, and return code 0 means
		// the source compiled against the project classes.
		int rc = ToolProvider.getSystemJavaCompiler().run(null, errors, errors, "-d", dir.toString(), "-cp",
				System.getProperty("java.class.path"), file.toString());
		assertEquals(0, rc, errors + "\n" + source);
		assertTrue(Files.exists(dir.resolve("ScWidget.class")));
	}

	@Test
	void listingWithoutSubsystemGivesOnlyTheAttributes(@TempDir Path dir) throws Exception {
		// main keeps what it read in static fields, so this run gets a JVM of its own
		Path listing = Files.writeString(dir.resolve("attrs.txt"), LISTING.replaceAll("Subsystem: .*\n", ""));
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), GenerateApiObjects.class.getName(), listing.toString())
						.redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The output is read to its end before waitFor, so the child never stalls on a full pipe;
		// the wait allows up to 60 seconds.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertTrue(out.contains("public static final String ATTRIBUTE_Name = \"Name\";"), out);
		assertTrue(out.contains("public long getIndex()"), out);
		// Without the Subsystem lines the output has constants and getters but no class
		// declaration.
		assertFalse(out.contains(" class "), out);
	}

	@Test
	void testCompObjectsRunsItsCallsOnTheStandIn() throws Exception {
		try (StandIn sc = new StandIn()) {
			// The StandIn's host, user and password are the three program arguments.
			String out = printed(() -> TestCompObjects.main(new String[] {sc.host(), StandIn.USER, StandIn.PASSWORD}));
			assertTrue(out.contains("Session: "), out);
			assertTrue(out.contains("NAME_GETBULKCSV") && out.contains("TYPE_MAPPING"), out);
			assertTrue(out.contains("<CSVNode>"), out);
		} finally {
			// The three debug flags are set back to false whatever the run left them at, so later
			// tests in this JVM print no debug output.
			ScApiObject.setDebug(false);
			XMLCom.setDisplayDebug(false);
			AsyncCommandUtil.setDebug(false);
		}
	}
}

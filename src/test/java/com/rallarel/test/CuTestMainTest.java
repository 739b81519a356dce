/*
 * Runs the regression runner CuTestMain in a child JVM against a StandIn and checks its results
 * and cleanup, and also starts CuShowHelp. start sets up the StandIn once and writes a CompCU.jar
 * launcher into its work folder. runner starts Subset in a child JVM with a given working folder,
 * waits up to 300 seconds and returns the exit code and the merged output. The second test points
 * the runner at an empty folder to see it refuse to run without the jar, and the help test stops
 * its child after a few runs.
 */
package com.rallarel.test;

import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.cli.StandIn;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.volume.VolumeFolderObject;
import com.rallarel.test.tests.CuTestBase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The regression runner (CuTestMain) against a stand-in, in a JVM of its own whose working folder
 * holds a CompCU.jar. The jar is not built yet when the tests run, so the test writes a launcher
 * CompCU.jar there: Main-Class StorageCenterCLIMain, Class-Path the test class path. The whole
 * regression makes some two thousand CompCU runs, so the runner is started through Subset, which
 * keeps three of its registered tests and then calls CuTestMain.main.
 */
class CuTestMainTest {
	/**
	 * A single StandIn is shared by all tests: created in start and closed in stop.
	 */
	static StandIn sc;

	/** Test ids kept: Basic Commands, Volume Show, Cache Modify. */
	static final Set<Integer> KEPT = Set.of(1, 100, 402);

	/** CuTestMain.main with the registered tests cut down to KEPT. */
	public static class Subset {
		public static void main(String[] args) {
			// Drops every registered test whose id is not in KEPT before main runs; each runner
			// call starts a new JVM, so the shortened list never outlasts one run.
			CuTestBase.getTestList().removeIf(t -> !KEPT.contains(t.getTestId()));
			CuTestMain.main(args);
		}
	}

	@BeforeAll
	static void start() throws Exception {
		sc = new StandIn();
		writeLauncher(sc.workDir);
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	/**
	 * Writes a jar that holds only a manifest: Main-Class is StorageCenterCLIMain and Class-Path
	 * is each entry of this test's class path, separated by blanks as the manifest format
	 * requires.
	 */
	static void writeLauncher(File dir) throws Exception {
		StringBuilder classPath = new StringBuilder();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			classPath.append(new File(entry).toURI()).append(' ');
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, StorageCenterCLIMain.class.getName());
		manifest.getMainAttributes().put(Attributes.Name.CLASS_PATH, classPath.toString().trim());
		// The stream is closed at once, so the jar holds the manifest and no classes.
		new JarOutputStream(new FileOutputStream(new File(dir, "CompCU.jar")), manifest).close();
	}

	record Run(int exitCode, String output) {
	}

	/**
	 * Starts the class in a child JVM that uses this JVM's java and class path, with dir as its
	 * working folder and error output merged into standard output.
	 */
	static Process start(File dir, Class<?> main, String... args) throws Exception {
		List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), main.getName()));
		cmd.addAll(Arrays.asList(args));
		return new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
	}

	static Run runner(File dir, String... args) throws Exception {
		Process p = start(dir, Subset.class, args);
		// The output is read to its end before waiting, so the child never blocks on a full pipe.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// If the child is still running after 300 seconds, the assertion fails before exitValue is
		// reached.
		assertTrue(p.waitFor(300, TimeUnit.SECONDS));
		return new Run(p.exitValue(), out);
	}

	@Test
	void regressionRunsItsTestsAndCleansUp() throws Exception {
		Run run = runner(sc.workDir, sc.host(), StandIn.USER, StandIn.PASSWORD);
		assertEquals(0, run.exitCode, run.toString());
		// Only the text after "TEST RESULTS:" is matched, so earlier log lines that name the tests
		// cannot satisfy the checks.
		String results = run.output.substring(run.output.indexOf("TEST RESULTS:"));
		// Each kept test needs its own line: id, name and PASSED, separated by blanks.
		assertTrue(results.matches("(?s).*\\n1 +Basic Commands +PASSED .*"), run.toString());
		assertTrue(results.matches("(?s).*\\n100 +Volume Show +PASSED .*"), run.toString());
		assertTrue(results.matches("(?s).*\\n402 +Cache Modify +PASSED .*"), run.toString());
		assertFalse(run.output.contains("CLEANUP DID NOT FINISH"), run.toString());
		// The password given as an argument must not appear anywhere in the output.
		assertFalse(run.output.contains(StandIn.PASSWORD), "the log shows no password");

		SystemObject system = sc.api();
		// The runner's cleanup must have removed the test volume folder; the check looks for it by
		// name without regard to case.
		assertTrue(VolumeFolderObject.getBulk(system, null).stream()
				.noneMatch(f -> f.getName().equalsIgnoreCase(StorageCenterTestCommands.testVolumeFolderName)));
	}

	@Test
	void withoutCompCUJarNoTestRuns() throws Exception {
		// A new temporary folder has no CompCU.jar, so the runner exits with 1 and lists test 1 as
		// NOT_START.
		File empty = Files.createTempDirectory("cutest").toFile();
		Run run = runner(empty, sc.host(), StandIn.USER, StandIn.PASSWORD);
		assertEquals(1, run.exitCode, run.toString());
		assertTrue(run.output.contains("CompCu.jar is not found"), run.toString());
		assertTrue(run.output.matches("(?s).*\\n1 +Basic Commands +NOT_START.*"), run.toString());
	}

	@Test
	void showHelpPrintsTheHelpOfCommandsAndSubcommands() throws Exception {
		// every command and subcommand takes some eighty runs: read the first three, then stop it
		Process p = start(sc.workDir, CuShowHelp.class, sc.host(), StandIn.USER, StandIn.PASSWORD);
		StringBuilder out = new StringBuilder();
		int runs = 0;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
			// Reading stops once the fourth "Running Command" line has been read, or at the end of
			// the output, so out holds three complete runs and the start of a fourth.
			for (String line; runs < 4 && (line = reader.readLine()) != null;) {
				if (line.startsWith("Running Command: java -jar CompCU.jar"))
					runs++;
				out.append(line).append('\n');
			}
		} finally {
			// The child's own processes are destroyed first and then the child itself, so no
			// CompCU run outlives the test.
			p.descendants().forEach(ProcessHandle::destroy);
			p.destroy();
		}
		// The first "-c" call for a subcommand gives the command and subcommand names, which are
		// taken from the output rather than fixed in the test.
		Matcher sub = Pattern.compile("-c \"(\\w+) (\\w+) -h\"").matcher(out);
		assertTrue(sub.find(), out.toString());
		String command = sub.group(1), subcommand = sub.group(2);
		assertTrue(out.indexOf("usage: java -jar CompCU.jar") >= 0, out.toString());
		// The command's own help run must list its Available Commands, beginning with the command
		// name.
		assertTrue(out.toString().matches("(?s).*Running Command: " + command + " -h\\s+Available Commands:\\s+" + command + " .*"), out.toString());
		// The subcommand's help must print its usage line with both names.
		assertTrue(out.indexOf("usage: " + command + " " + subcommand + " ") >= 0, out.toString());
	}
}

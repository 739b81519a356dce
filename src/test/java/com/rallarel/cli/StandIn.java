package com.rallarel.cli;

import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.system.ControllerObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: starts the Storage Center stand-in (stubs/storagecenter) on a free port with a fresh
 * copy of its seed, and runs CompCU against it as its users do, in a JVM of its own.
 */
public class StandIn implements AutoCloseable {
	public static final String USER = "Admin";
	public static final String PASSWORD = "Admin123";

	private final Process process;
	public final int port;
	public final File workDir;

	/** What one CompCU run gave: its exit code and everything it printed. */
	public static class Run {
		public final int exitCode;
		public final String output;

		Run(int exitCode, String output) {
			this.exitCode = exitCode;
			this.output = output;
		}

		@Override
		public String toString() {
			return "exit " + exitCode + ":\n" + output;
		}
	}

	public StandIn() throws Exception {
		workDir = Files.createTempDirectory("compcu").toFile();
		ProcessBuilder pb = new ProcessBuilder(java(), "stubs/storagecenter/StorageCenterStandIn.java", "0");
		pb.redirectErrorStream(true);
		process = pb.start();
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
		int found = -1;
		for (String line; found < 0 && (line = reader.readLine()) != null;) {
			Matcher m = Pattern.compile("listening on https://localhost:(\\d+)/").matcher(line);
			if (m.find())
				found = Integer.parseInt(m.group(1));
		}
		if (found < 0)
			throw new IllegalStateException("stand-in did not start");
		port = found;
		Thread drain = new Thread(() -> {
			try {
				while (reader.readLine() != null) {
				}
			} catch (Exception ignored) {
			}
		});
		drain.setDaemon(true);
		drain.start();
	}

	private static String java() {
		return System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
	}

	public String host() {
		return "localhost:" + port;
	}

	/** Runs CompCU with these arguments alone, in the work folder. */
	public Run raw(String... args) throws Exception {
		List<String> cmd = new ArrayList<>(Arrays.asList(java(), "-cp", System.getProperty("java.class.path"),
				StorageCenterCLIMain.class.getName()));
		cmd.addAll(Arrays.asList(args));
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(workDir).redirectErrorStream(true);
		Process p = pb.start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (!p.waitFor(120, TimeUnit.SECONDS))
			p.destroyForcibly();
		return new Run(p.exitValue(), out);
	}

	/** Runs one CompCU command (-c) as the seeded Admin user. */
	public Run cu(String command, String... moreArgs) throws Exception {
		List<String> args = new ArrayList<>(Arrays.asList("-host", host(), "-user", USER, "-password", PASSWORD, "-c", command));
		args.addAll(Arrays.asList(moreArgs));
		return raw(args.toArray(new String[0]));
	}

	/** Asserts that a run succeeded. */
	public static Run ok(Run run) {
		assertEquals(0, run.exitCode, run.toString());
		return run;
	}

	/** Asserts that a run failed with this message. */
	public static Run refused(Run run, String message) {
		assertEquals(1, run.exitCode, run.toString());
		assertTrue(run.output.contains(message), run.toString());
		return run;
	}

	/** A logged-in API connection, to read what a command changed. */
	public SystemObject api() {
		return SystemObject.connect(host(), USER, PASSWORD);
	}

	/** The leader controller, whose version a test may change through it. */
	public static ControllerObject leader(SystemObject api) {
		for (ControllerObject c : ControllerObject.getBulk(api, null))
			if (c.getLeader())
				return c;
		return null;
	}

	@Override
	public void close() {
		process.destroy();
	}
}

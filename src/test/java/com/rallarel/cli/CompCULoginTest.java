package com.rallarel.cli;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CompCULoginTest {
	static StandIn sc;

	@BeforeAll
	static void start() throws Exception {
		sc = new StandIn();
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	@Test
	void logsInAndListsTheControllers() throws Exception {
		StandIn.Run run = sc.cu("controller show");
		assertEquals(0, run.exitCode, run.toString());
		assertTrue(run.output.contains("SN12345-Top") && run.output.contains("SN12345-Bottom"), run.toString());
	}

	@Test
	void wrongPasswordIsRefused() throws Exception {
		StandIn.Run run = sc.raw("-host", sc.host(), "-user", StandIn.USER, "-password", "wrong", "-c", "system show");
		assertEquals(1, run.exitCode, run.toString());
		assertTrue(run.output.contains("Unable to connect"), run.toString());
	}

	@Test
	void createdVolumeIsShownWithItsSize() throws Exception {
		assertEquals(0, sc.cu("volume create -name v1 -size 10g").exitCode);
		StandIn.Run run = sc.cu("volume show");
		assertTrue(run.output.matches("(?s).*\\bv1\\s+Up\\s+10\\.00 GB.*"), run.toString());
	}
}

/*
 * Logs in to a StandIn through its api, creates a volume with VolumeObject.create and finds it
 * again in getBulk with the same name and index. A single StandIn serves every test in the class;
 * it is started before them and closed after.
 */
package com.rallarel.scapi;

import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.cli.StandIn;
import com.rallarel.scapi.volume.VolumeObject;

import java.util.ArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScApiSessionTest {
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
	void logsInCreatesAsynchronouslyAndReadsBack() {
		SystemObject system = sc.api();
		assertNotNull(system);
		// A non-null request key shows that the login produced a session.
		assertNotNull(system.getRequestKey());

		VolumeObject created = VolumeObject.create(system, "apivol", 2048L, 1);
		// When create returns null, the system's error string becomes the failure message.
		assertNotNull(created, system.getErrorStr());
		assertEquals("apivol", created.getName());

		ArrayList<VolumeObject> all = VolumeObject.getBulk(system, null);
		assertTrue(all.stream().anyMatch(v -> v.getName().equals("apivol") && v.getIndex() == created.getIndex()));
	}
}

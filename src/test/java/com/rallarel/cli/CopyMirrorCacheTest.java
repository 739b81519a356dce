/*
 * Runs cmm and cache commands through one StandIn shared by the class and checks the stored
 * copy/mirror/migrate objects and global cache settings through sc.api(). start creates eight 1g
 * volumes and records each name with its index in vol; cmm turns names into the -sourcevolumeindex
 * and -destvolumeindex options, and toDestination finds a copy again by its destination. Tests
 * that create copies use destinations no other test uses, so each lookup finds the copy that test
 * made.
 */
package com.rallarel.cli;

import static com.rallarel.cli.StandIn.ok;
import static com.rallarel.cli.StandIn.refused;
import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.replication.CMMObject;
import com.rallarel.scapi.system.GlobalCacheObject;
import com.rallarel.scapi.volume.VolumeObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 8: cmm and cache through CompCU against the stand-in. */
class CopyMirrorCacheTest {
	static StandIn sc;
	static final Map<String, Long> vol = new HashMap<>();

	@BeforeAll
	static void start() throws Exception {
		sc = new StandIn();
		for (String v : new String[] { "src1", "src2", "dst1", "dst2", "dst3", "dst4", "free", "binned" })
			ok(sc.cu("volume create -name " + v + " -size 1g"));
		// Read once, after all creates, so every name used below already has its index.
		for (VolumeObject v : VolumeObject.getBulk(sc.api(), null))
			vol.put(v.getName(), v.getIndex());
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	static CMMObject toDestination(SystemObject api, String name) {
		for (CMMObject c : CMMObject.getBulk(api, null))
			if (c.getDestVolume() == vol.get(name))
				return c;
		return null;
	}

	static String cmm(String sub, String src, String dst, String more) {
		// more is appended as is, so it must begin with a space: cmm("copy", "src1", "dst1", "")
		// gives "cmm copy -sourcevolumeindex " then src1's index, then " -destvolumeindex " and
		// dst1's index.
		return "cmm " + sub + " -sourcevolumeindex " + vol.get(src) + " -destvolumeindex " + vol.get(dst) + more;
	}

	@Test
	void copiesMirrorsMigratesAndTheCache() throws Exception {
		ok(sc.cu(cmm("copy", "src1", "dst1", "")));
		ok(sc.cu(cmm("mirror", "src2", "dst2", " -priority high -copyhistory true")));
		ok(sc.cu(cmm("migrate", "src1", "dst3", " -priority low -deletesource true")));
		SystemObject api = sc.api();
		CMMObject copy = toDestination(api, "dst1");
		CMMObject mirror = toDestination(api, "dst2");
		CMMObject migrate = toDestination(api, "dst3");
		assertEquals(vol.get("src1"), copy.getSourceVolume());
		// The checks pin the codes: type 1, 2 and 3 for copy, mirror and migrate; priority 1 for
		// low, 2 when no -priority is given, 3 for high; true options are stored as 1.
		assertEquals(1, copy.getType());
		assertEquals(2, copy.getPriority());
		assertEquals(2, mirror.getType());
		assertEquals(3, mirror.getPriority());
		assertEquals(1, mirror.getCopyHistory());
		assertEquals(3, migrate.getType());
		assertEquals(1, migrate.getPriority());
		assertEquals(1, migrate.getDoPostSwapDelete());
		String shown = ok(sc.cu("cmm show")).output;
		assertTrue(shown.matches("(?s).*\\n" + mirror.getIndex() + "\\s+Mirror\\s+" + vol.get("src2") + "\\s+src2\\s+"
				+ vol.get("dst2") + "\\s+dst2\\s+Running.*"), shown);

		// High is accepted in a different case from the high given at create, and the result is
		// read through a new api from sc.api().
		ok(sc.cu("cmm modify -index " + copy.getIndex() + " -priority High"));
		ok(sc.cu("cmm delete -index " + migrate.getIndex()));
		api = sc.api();
		assertEquals(3, toDestination(api, "dst1").getPriority());
		assertNull(toDestination(api, "dst3"));

		ok(sc.cu("cache modify -readcache false"));
		GlobalCacheObject cache = GlobalCacheObject.get(sc.api(), null);
		// Read cache disabled is stored as 2 while write cache enabled is 1; read cache is turned
		// back on afterwards.
		assertEquals(2, cache.getRCacheEnable());
		assertEquals(1, cache.getWCacheEnable());
		assertTrue(ok(sc.cu("cache show")).output.matches("(?s).*\\nDisabled\\s+Enabled\\s.*"));
		ok(sc.cu("cache modify -readcache true"));
	}

	@Test
	void aCopyNeedsTwoUsableVolumesAndAFreeDestination() throws Exception {
		String need = "-sourcevolumeindex and -destvolumeindex";
		refused(sc.cu("cmm copy -sourcevolumeindex " + vol.get("src2")), need);
		// No volume has index 999.
		refused(sc.cu("cmm copy -sourcevolumeindex 999 -destvolumeindex " + vol.get("dst4")), "Error getting volumes");
		ok(sc.cu("volume delete -name binned"));
		// binned is deleted first, which moves it to the recycle bin, where it cannot be a mirror
		// destination.
		refused(sc.cu(cmm("mirror", "src2", "binned", "")), "Volume " + vol.get("binned") + " is in the recycle bin");
		ok(sc.cu(cmm("copy", "src2", "dst4", "")));
		// dst4 already took the copy from src2, so a migrate to it is refused and one copy with
		// that destination remains.
		refused(sc.cu(cmm("migrate", "src1", "dst4", "")), "Volume " + vol.get("dst4") + " is already the destination");
		// getBulkByDestVol takes an int, hence intValue on the Long from vol.
		assertEquals(1, CMMObject.getBulkByDestVol(sc.api(), vol.get("dst4").intValue(), null).size());
	}

	@Test
	void onlyHighMediumOrLowPriorityAndNotBothDeleteAndReverse() throws Exception {
		String priority = "The priority must be High, Medium or Low";
		refused(sc.cu(cmm("copy", "src1", "free", " -priority urgent")), priority);
		// HoldIO is refused like an unknown word: only the three priorities in the message are
		// accepted.
		refused(sc.cu(cmm("copy", "src1", "free", " -priority HoldIO")), priority);
		refused(sc.cu(cmm("migrate", "src1", "free", " -deletesource true -reversemirror true")),
				"Cannot both delete the source and reverse mirror");
	}

	@Test
	void aCopyIsChosenByItsIndex() throws Exception {
		refused(sc.cu("cmm modify -index 1"), "Both the -index and -priority options are required");
		refused(sc.cu("cmm delete"), "The -index option is required");
		// Index 0 finds nothing at lookup, while index 999 gives a different message.
		refused(sc.cu("cmm delete -index 0"), "No copy/mirror/migrate found with index 0");
		refused(sc.cu("cmm modify -index 999 -priority low"), "Error getting copy/mirror/migrate");
	}

	@Test
	void cacheOptionsTakeTrueOrFalseAndBufferSizeIsIgnored() throws Exception {
		refused(sc.cu("cache modify -writecache maybe"), "Option -writecache: value maybe is not valid");
		// The deprecated option still succeeds with a notice, and the buffer size stays 2048 with
		// write cache unchanged.
		assertTrue(ok(sc.cu("cache modify -buffersize 4m")).output.contains("The buffersize option is deprecated"));
		GlobalCacheObject cache = GlobalCacheObject.get(sc.api(), null);
		assertEquals(1, cache.getWCacheEnable());
		assertEquals(2048, cache.getBufferSize());
	}
}

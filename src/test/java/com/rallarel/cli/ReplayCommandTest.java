/*
 * Exercises the replay, replayprofile and cg commands through one StandIn shared by the class:
 * start creates the volumes rv1, rv2, sv, lv and nv, two volumes cv1 and cv2 on the Consistent
 * replay profile, and a server RS1 to map views to. Replays are read back through sc.api() as
 * PitcObjects of a volume's snapshot history, with frozen keeping those in state 2. On the command
 * line a replay is named by volume and name, by -last, or by the string that index builds. Views
 * saved with an expiry are listed in viewsSaved.txt under sc.workDir, which replay checkviews
 * reads; two tests edit that file to control what it finds.
 */
package com.rallarel.cli;

import static com.rallarel.cli.StandIn.ok;
import static com.rallarel.cli.StandIn.refused;
import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.mapping.MappingProfileObject;
import com.rallarel.scapi.mapping.MappingServerObject;
import com.rallarel.scapi.volume.PitcObject;
import com.rallarel.scapi.volume.ScsiVolumeObject;
import com.rallarel.scapi.volume.VolumeObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 7: replay, replayprofile and cg through CompCU against the stand-in. */
class ReplayCommandTest {
	static StandIn sc;

	@BeforeAll
	static void start() throws Exception {
		sc = new StandIn();
		for (String v : new String[] { "rv1", "rv2", "sv", "lv", "nv" })
			ok(sc.cu("volume create -name " + v + " -size 1g"));
		// cv1 and cv2 share the Consistent profile so that createreplays later makes one replay on
		// each with a common consistency group tag.
		ok(sc.cu("volume create -name cv1 -size 1g -replayprofile Consistent"));
		ok(sc.cu("volume create -name cv2 -size 1g -replayprofile Consistent"));
		ok(sc.cu("server create -name RS1 -wwn 21000024FF000001"));
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	/**
	 * First volume with exactly that name, or null, which is how a removed view is checked.
	 */
	static VolumeObject volume(SystemObject api, String name) {
		for (VolumeObject v : VolumeObject.getBulk(api, null))
			if (v.getName().equals(name))
				return v;
		return null;
	}

	/** The frozen replays (State 2) of a volume's history, oldest first. */
	static List<PitcObject> frozen(SystemObject api, String volume) {
		List<PitcObject> out = new ArrayList<>();
		// The volume is looked up by name on each call, so a name that no longer exists makes this
		// throw NullPointerException.
		for (PitcObject p : PitcObject.getBulkHistory(api, volume(api, volume).getSnapshotHistoryIndex(), null))
			if (p.getState() == 2)
				out.add(p);
		return out;
	}

	static List<String> names(List<PitcObject> pitcs) {
		List<String> out = new ArrayList<>();
		for (PitcObject p : pitcs)
			out.add(p.getUserStr());
		return out;
	}

	static String index(PitcObject p) {
		// Joins the three original ids with dashes, the form -index takes and show prints: system
		// 12345, history 7 and copy 3 give 12345-7-3.
		return p.getOriginalSystemId() + "-" + p.getOriginalCopyHistory() + "-" + p.getOriginalCopyIndex();
	}

	@Test
	void replaysViewsProfilesAndConsistencyGroups() throws Exception {
		ok(sc.cu("replay create -volume rv1 -name first -expire 60"));
		ok(sc.cu("replay create -volume rv1 -name second -view rv1View"));
		// No -view is given, so the view gets the default name rv2 CU View looked up below and is
		// mapped to RS1.
		ok(sc.cu("replay create -volume rv2 -name third -server RS1 -viewexpire 1 -purge"));
		// The replay named first is found by FIRST, so replay names match without regard to case.
		ok(sc.cu("replay createview -volume rv1 -name FIRST -view fromFirst"));
		SystemObject api = sc.api();
		assertEquals(List.of("first", "second"), names(frozen(api, "rv1")));
		// -expire gives the first replay a non-empty expire time.
		assertFalse(frozen(api, "rv1").get(0).getExpireTime().isEmpty());
		VolumeObject rv2View = volume(api, "rv2 CU View");
		assertNotNull(volume(api, "rv1View"));
		assertNotNull(volume(api, "fromFirst"));
		assertNotNull(rv2View);
		assertTrue(mapped(api, rv2View.getIndex()));

		String shown = ok(sc.cu("replay show")).output;
		// show prints the index string of second and also lists the active replay.
		assertTrue(shown.contains(index(frozen(api, "rv1").get(1))) && shown.contains("third") && shown.contains("Active"), shown);

		ok(sc.cu("replay delete -volume rv1 -name first"));
		assertEquals(List.of("second"), names(frozen(sc.api(), "rv1")));

		// the view saved with -viewexpire 1: made due now, replay checkviews unmaps and purges it
		File saved = new File(sc.workDir, "viewsSaved.txt");
		// Entries are lines of five numbers; the last line is the one written for the view of
		// third, whose second field is that view's volume index and whose last field is 1.
		String[] lines = Files.readString(saved.toPath(), StandardCharsets.UTF_8).trim().split("\\s*\n");
		String entry = lines[lines.length - 1];
		assertTrue(entry.matches("\\d+ " + rv2View.getIndex() + " \\d+ \\d+ 1"), entry);
		// Puts 1000 into the fourth field, a time in milliseconds long past, the same value the
		// other-system entry in a later test uses.
		Files.writeString(saved.toPath(), entry.replaceFirst("^(\\d+ \\d+ \\d+) \\d+", "$1 1000"));
		ok(sc.cu("replay checkviews"));
		api = sc.api();
		assertNull(volume(api, "rv2 CU View"));
		// The view is gone and no mapping for its old volume index remains.
		assertFalse(mapped(api, rv2View.getIndex()));

		assertTrue(ok(sc.cu("replayprofile show")).output.matches("(?s).*\\n3\\s+Consistent\\s+Consistent\\s+0\\s+2\\b.*"));
		ok(sc.cu("replayprofile createreplays -name Consistent -replayname together -expire 30"));
		api = sc.api();
		PitcObject c1 = frozen(api, "cv1").get(0);
		PitcObject c2 = frozen(api, "cv2").get(0);
		assertEquals("together", c1.getUserStr());
		// A non-zero tag shared by both replays shows they were taken as one group.
		assertNotEquals(0, c1.getOriginalConsistencyGroupTag());
		assertEquals(c1.getOriginalConsistencyGroupTag(), c2.getOriginalConsistencyGroupTag());
		String cg = ok(sc.cu("cg show -xml cg.xml")).output;
		String xml = Files.readString(new File(sc.workDir, "cg.xml").toPath());
		// cg show lists only grouped replays, so third, taken alone, is absent; -xml writes cg.xml
		// under workDir with a group size of 2 and both index strings.
		assertTrue(cg.contains("together") && !cg.contains("third"), cg);
		assertTrue(xml.contains("<GroupSize>2</GroupSize>") && xml.contains(index(c1)) && xml.contains(index(c2)), xml);
	}

	/**
	 * True when any mapping profile points at the volume index.
	 */
	static boolean mapped(SystemObject api, long volumeIndex) {
		for (MappingProfileObject m : MappingProfileObject.getBulk(api, null))
			if (m.getVolume() == volumeIndex)
				return true;
		return false;
	}

	@Test
	void theVolumeIsChosenByExactlyOneSelector() throws Exception {
		String need = "Exactly one of the -volume, -volindex, -sn or -deviceid options";
		refused(sc.cu("replay create -name x"), need);
		// Two selectors at once are refused just like none.
		refused(sc.cu("replay create -volume sv -volindex 1 -name x"), need);
		refused(sc.cu("replay create -volume nosuch -name x"), "No volume found with name nosuch");
		SystemObject api = sc.api();
		long svIndex = volume(api, "sv").getIndex();
		String serial = null;
		// The cast picks the getBulk overload that takes String[]; the serial is taken from the
		// SCSI volume whose LL device id equals sv's index, so -sn must select sv.
		for (ScsiVolumeObject lu : ScsiVolumeObject.getBulk(api, (String[]) null))
			if (lu.getLLDeviceID() == svIndex)
				serial = lu.getSerialNumber();
		ok(sc.cu("replay create -sn " + serial + " -name bySerial"));
		assertTrue(names(frozen(sc.api(), "sv")).contains("bySerial"));
	}

	@Test
	void aReplayIndexIsSystemHistoryAndCopyIndex() throws Exception {
		ok(sc.cu("replay create -volume lv -name indexed"));
		SystemObject api = sc.api();
		PitcObject replay = frozen(api, "lv").get(0);
		VolumeObject lv = volume(api, "lv");
		PitcObject active = PitcObject.get(api, lv.getSnapshotHistoryIndex(), lv.getActivePitcIndex(), null);
		String badFormat = "The replay index is not valid";
		// A two-part index and a non-numeric part fail the format check, while 12345-999-999
		// parses but matches nothing.
		refused(sc.cu("replay delete -index " + replay.getOriginalSystemId() + "-" + replay.getOriginalCopyHistory()), badFormat);
		refused(sc.cu("replay delete -index 12345-x-1"), badFormat);
		refused(sc.cu("replay delete -index 12345-999-999"), "No replay found with index 12345-999-999");
		// The active replay is not frozen, so it cannot be deleted.
		refused(sc.cu("replay delete -index " + index(active)), "only frozen replays can be deleted");
		// -index may not be combined with -volume.
		refused(sc.cu("replay delete -index " + index(replay) + " -volume lv"), "Either -index alone");
		ok(sc.cu("replay delete -index " + index(replay)));
		assertTrue(frozen(sc.api(), "lv").isEmpty());
	}

	@Test
	void aReplayIsChosenByNameOrAsTheLast() throws Exception {
		ok(sc.cu("replay create -volume nv -name older"));
		ok(sc.cu("replay create -volume nv -name newer"));
		// -name and -last together are refused.
		refused(sc.cu("replay createview -volume nv -name older -last"), "Either -index alone");
		refused(sc.cu("replay createview -volume nv -name gone"), "No frozen replay named gone found for volume nv");

		// -last makes the view from the newest replay; a second view of that name needs -move
		ok(sc.cu("replay createview -volume nv -last -view lastView"));
		SystemObject api = sc.api();
		List<PitcObject> replays = frozen(api, "nv");
		VolumeObject view = volume(api, "lastView");
		// The view's active replay has the newest frozen replay as its parent, which is how the
		// replay behind a view is checked.
		assertEquals(replays.get(replays.size() - 1).getIndex(),
				PitcObject.get(api, view.getSnapshotHistoryIndex(), view.getActivePitcIndex(), null).getParentIndex());
		refused(sc.cu("replay createview -volume nv -name older -view lastView"), "use the -move option");
		ok(sc.cu("replay createview -volume nv -name older -view lastView -move -nomovereplay"));
		api = sc.api();
		view = volume(api, "lastView");
		// After the move the view's parent is the oldest frozen replay, older.
		assertEquals(frozen(api, "nv").get(0).getIndex(),
				PitcObject.get(api, view.getSnapshotHistoryIndex(), view.getActivePitcIndex(), null).getParentIndex());

		// delete -last takes only the newest replay; then the one before it is the last
		ok(sc.cu("replay delete -volume nv -last"));
		assertEquals(List.of("older"), names(frozen(sc.api(), "nv")));
		// With newer gone, older is the last and goes too.
		ok(sc.cu("replay delete -volume nv -last"));
		assertTrue(frozen(sc.api(), "nv").isEmpty());
	}

	@Test
	void aServerIndexAloneMapsANewView() throws Exception {
		ok(sc.cu("volume create -name iv -size 1g"));
		// RS1 is looked up among the mapping servers to get the index that -serverindex takes.
		long rs1 = MappingServerObject.getBulk(sc.api(), null).stream().filter(s -> s.getName().equals("RS1")).findFirst().orElseThrow().getIndex();
		ok(sc.cu("replay create -volume iv -name byIndex -serverindex " + rs1));
		VolumeObject view = volume(sc.api(), "iv CU View");
		assertNotNull(view);
		assertTrue(mapped(sc.api(), view.getIndex()));
	}

	@Test
	void aViewIsRemovedAgainWhenItCannotBeMapped() throws Exception {
		// Counted first so the equal count afterwards shows the view made for the replay was
		// removed again when the server lookup failed.
		int before = VolumeObject.getBulk(sc.api(), null).size();
		refused(sc.cu("replay create -volume sv -name unmapped -server NoSuchServer"), "No server found with name NoSuchServer");
		assertEquals(before, VolumeObject.getBulk(sc.api(), null).size());
	}

	@Test
	void checkviewsKeepsEntriesNotYetDueOrOfOtherSystemsAndDropsBadOnes() throws Exception {
		File saved = new File(sc.workDir, "viewsSaved.txt");
		long sn = sc.api().getSystemSN();
		// One entry of this system due in an hour, and one of another system serial, sn + 1, whose
		// due time has already passed.
		String future = sn + " 99 1 " + (System.currentTimeMillis() + 3600000L) + " 0";
		String other = (sn + 1) + " 98 1 1000 0";
		Files.writeString(saved.toPath(), future + "\nnot an entry\n" + other);
		String out = ok(sc.cu("replay checkviews")).output;
		assertTrue(out.contains("not an entry"), out);
		// The bad line is reported and dropped, while both valid entries are written back in
		// order, joined by one newline and with no trailing newline.
		assertEquals(future + "\n" + other, Files.readString(saved.toPath()));
	}

	@Test
	void aReplayProfileIsChosenByExactlyOneOfNameOrIndex() throws Exception {
		String need = "Exactly one of the -name or -index options";
		refused(sc.cu("replayprofile createreplays -name Daily -index 1"), need);
		// Index 99 matches no profile and gives a different message from an unknown name.
		refused(sc.cu("replayprofile createreplays -index 99"), "Replay profile 99 was not found");
		refused(sc.cu("replayprofile createreplays -name NoSuchProfile"), "No replay profile found matching NoSuchProfile");
	}
}

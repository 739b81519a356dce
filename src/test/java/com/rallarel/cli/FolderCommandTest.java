/*
 * Drives volumefolder and serverfolder create, show, modify and delete through sc.cu on one
 * StandIn shared by the class, and checks the folder tree by reading all folders back through
 * sc.api(). volumeFolder and serverFolder find a folder by name, and volumeFolder also by parent;
 * each test uses folder names of its own, so lookups by name do not pick up another test's
 * folders. A folder is named on the command line by -index, by name, or by a slash path from its
 * parent, which tells apart a name repeated under different parents.
 */
package com.rallarel.cli;

import static com.rallarel.cli.StandIn.ok;
import static com.rallarel.cli.StandIn.refused;
import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.scapi.server.ServerFolderObject;
import com.rallarel.scapi.volume.VolumeFolderObject;
import com.rallarel.scapi.volume.VolumeObject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** CompCU's volumefolder and serverfolder commands against the Storage Center stand-in. */
class FolderCommandTest {
	static StandIn sc;

	@BeforeAll
	static void start() throws Exception {
		sc = new StandIn();
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	/**
	 * parent -1 accepts any parent and 0 only top-level folders, as the calls below use it; the
	 * first match in bulk order wins.
	 */
	private static VolumeFolderObject volumeFolder(String name, int parent) {
		for (VolumeFolderObject f : VolumeFolderObject.getBulk(sc.api(), null))
			if (f.getName().equals(name) && (parent < 0 || f.getParentFolder() == parent))
				return f;
		return null;
	}

	/**
	 * Matches on the name alone, so a repeated server folder name gives whichever comes first.
	 */
	private static ServerFolderObject serverFolder(String name) {
		for (ServerFolderObject f : ServerFolderObject.getBulk(sc.api(), null))
			if (f.getName().equals(name))
				return f;
		return null;
	}

	@Test
	void volumeFolderIsCreatedUnderItsParentShownModifiedAndDeleted() throws Exception {
		ok(sc.cu("volumefolder create -name VTop"));
		ok(sc.cu("volumefolder create -name VSub -parent VTop"));
		// A folder created without -parent has parent 0.
		int top = volumeFolder("VTop", 0).getIndex();
		int sub = volumeFolder("VSub", top).getIndex();
		StandIn.Run show = ok(sc.cu("volumefolder show -name VSub"));
		// The row lists the folder name and then its parent's name.
		assertTrue(show.output.matches("(?s).*\\bVSub\\s+VTop\\s+0\\b.*"), show.toString());

		// The rename is by index and the move by the path VTop/VSub2, so both ways of naming a
		// folder are covered.
		ok(sc.cu("volumefolder modify -index " + sub + " -name VSub2"));
		ok(sc.cu("volumefolder create -name VOther"));
		ok(sc.cu("volumefolder modify -name VTop/VSub2 -parent VOther"));
		// -1 because after the move VSub2 is no longer under VTop.
		assertEquals(volumeFolder("VOther", 0).getIndex(), volumeFolder("VSub2", -1).getParentFolder());

		// sub still holds the index read before the rename and the move, so deleting by it shows
		// the index stayed the same through both.
		ok(sc.cu("volumefolder delete -index " + sub));
		ok(sc.cu("volumefolder delete -name VTop"));
		assertNull(volumeFolder("VSub2", -1));
		assertNull(volumeFolder("VTop", -1));
	}

	@Test
	void serverFolderIsCreatedUnderItsParentShownModifiedAndDeleted() throws Exception {
		ok(sc.cu("serverfolder create -name STop"));
		// -parentindex names the parent by its index, where the volume folder test names it with
		// -parent.
		ok(sc.cu("serverfolder create -name SSub -parentindex " + serverFolder("STop").getIndex()));
		int sub = serverFolder("SSub").getIndex();
		assertEquals(serverFolder("STop").getIndex(), serverFolder("SSub").getParentFolder());
		StandIn.Run show = ok(sc.cu("serverfolder show -name SSub"));
		assertTrue(show.output.matches("(?s).*\\bSSub\\s+STop\\s+0\\b.*"), show.toString());

		ok(sc.cu("serverfolder modify -index " + sub + " -name SSub2"));
		ok(sc.cu("serverfolder create -name SOther"));
		ok(sc.cu("serverfolder modify -name STop/SSub2 -parent SOther"));
		assertEquals(serverFolder("SOther").getIndex(), serverFolder("SSub2").getParentFolder());

		// The moved folder is deleted by its new path; SOther itself is left in place.
		ok(sc.cu("serverfolder delete -name SOther/SSub2"));
		ok(sc.cu("serverfolder delete -index " + serverFolder("STop").getIndex()));
		assertNull(serverFolder("SSub2"));
		assertNull(serverFolder("STop"));
	}

	@Test
	void aFolderNameIsUniqueAtTopLevelAndUnderItsParent() throws Exception {
		ok(sc.cu("volumefolder create -name DupA"));
		ok(sc.cu("volumefolder create -name DupB"));
		ok(sc.cu("volumefolder create -name Leaf -parent DupA"));
		ok(sc.cu("volumefolder create -name Leaf -parent DupB"));
		// LEAF is refused under DupA, which already holds Leaf, so names are compared without
		// regard to case.
		refused(sc.cu("volumefolder create -name LEAF -parent DupA"), "A volume folder named LEAF already exists in folder DupA.");
		// a top-level name may not repeat any folder's name, whatever its parent
		refused(sc.cu("volumefolder create -name leaf"), "A volume folder named leaf already exists.");

		// a path names the folder the leaf name alone cannot
		ok(sc.cu("volume create -name leafvol -size 1g -folder DupB/Leaf"));
		int dupB = volumeFolder("DupB", 0).getIndex();
		// Two folders are named Leaf, so the one under DupB is found through its parent's index.
		assertEquals(volumeFolder("Leaf", dupB).getIndex(),
				VolumeObject.getBulk(sc.api(), null).stream().filter(v -> v.getName().equals("leafvol")).findFirst().orElseThrow().getParentFolder());

		ok(sc.cu("serverfolder create -name SDup"));
		ok(sc.cu("serverfolder create -name SLeaf -parent SDup"));
		// Server folders follow the same case-insensitive rule under a parent.
		refused(sc.cu("serverfolder create -name sleaf -parent SDup"), "A server folder named sleaf already exists in folder SDup.");
	}

	@Test
	void aFolderIsDeletedOnlyWhenEmpty() throws Exception {
		ok(sc.cu("volumefolder create -name FullV"));
		ok(sc.cu("volume create -name fullvol -size 1g -folder FullV"));
		refused(sc.cu("volumefolder delete -name FullV"), "still contains volumes or folders");
		// Moving the volume out leaves FullV without volumes, so the next refusal comes from the
		// subfolder alone.
		ok(sc.cu("volume modify -name fullvol -folder '%ROOT%'"));
		ok(sc.cu("volumefolder create -name InnerV -parent FullV"));
		refused(sc.cu("volumefolder delete -name FullV"), "still contains volumes or folders");
		// Both refused deletes leave the folder in place.
		assertNotNull(volumeFolder("FullV", 0));

		ok(sc.cu("serverfolder create -name FullS"));
		ok(sc.cu("server create -name fullsrv -wwn 21000024FF000001 -folder FullS"));
		refused(sc.cu("serverfolder delete -name FullS"), "still contains servers or folders");
		assertNotNull(serverFolder("FullS"));
	}

	@Test
	void requiredOptionsAndUnknownFoldersAreRefused() throws Exception {
		refused(sc.cu("volumefolder create -parent X"), "The -name option is required to create a volume folder.");
		refused(sc.cu("serverfolder create"), "The -name option is required to create a server folder.");
		refused(sc.cu("volumefolder modify -parent X"), "The -name or -index option is required to modify a volume folder.");
		// Giving both -name and -index is refused as well as giving neither.
		refused(sc.cu("serverfolder delete -name X -index 1"), "Exactly one of the -name or -index options is required to delete a server folder.");
		refused(sc.cu("volumefolder create -name Orphan -parent NoSuchFolder"), "No volume folder found with name NoSuchFolder.");
		refused(sc.cu("serverfolder create -name Orphan -parent NoSuchFolder"), "No server folder found with name NoSuchFolder.");
		// A create refused for an unknown parent leaves no folder named Orphan behind.
		assertNull(volumeFolder("Orphan", -1));
		assertNull(serverFolder("Orphan"));
	}
}

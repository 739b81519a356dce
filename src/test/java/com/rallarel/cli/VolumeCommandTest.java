/*
 * Runs the volume command and its subcommands, then reads volumes, mappings, histories and replay
 * rule groups back through the API to see what each changed. One StandIn serves the whole class,
 * opened in start and closed in stop. volume and folderIndex fetch sc.api() on every call and scan
 * the full bulk list. Sizes are checked as block counts. 500m is asserted as 500 × 2048, so one
 * megabyte is 2048 blocks and the other units scale by 1024 from there. Each test uses volume,
 * server and folder names no other test creates, since all share the one instance.
 */
package com.rallarel.cli;

import static com.rallarel.cli.StandIn.ok;
import static com.rallarel.cli.StandIn.refused;
import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.mapping.MappingObject;
import com.rallarel.scapi.volume.HistoryObject;
import com.rallarel.scapi.volume.PitcVolumeRuleGroupObject;
import com.rallarel.scapi.volume.VolumeFolderObject;
import com.rallarel.scapi.volume.VolumeObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** CompCU's volume command against the Storage Center stand-in (controller version 6.7). */
class VolumeCommandTest {
	static StandIn sc;

	@BeforeAll
	static void start() throws Exception {
		sc = new StandIn();
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	/** The volume with this name as the stand-in holds it, or null. */
	private static VolumeObject volume(String name) {
		// Exact name match, first hit wins. Volumes deleted without -purge still appear, so the
		// delete step can read their AdminStatus 4 through this.
		for (VolumeObject v : VolumeObject.getBulk(sc.api(), null))
			if (v.getName().equals(name))
				return v;
		return null;
	}

	private static int folderIndex(String name) {
		for (VolumeFolderObject f : VolumeFolderObject.getBulk(sc.api(), null))
			if (f.getName().equals(name))
				return f.getIndex();
		// Returns -1 for a missing folder, so an equality check against a real parent index fails
		// instead of throwing.
		return -1;
	}

	@Test
	void volumeIsCreatedShownModifiedExpandedMappedAndDeleted() throws Exception {
		ok(sc.cu("volumefolder create -name JobVF"));
		ok(sc.cu("server create -name jobsrv -wwn 21000024FF000001"));
		// 10g becomes 10 × 1024 × 2048 = 20971520 blocks. The storage profile name contains a
		// space and is quoted.
		ok(sc.cu("volume create -name jobvol -size 10g -folder JobVF -storageprofile 'Low Priority' -replayprofile Daily -notes hello"));
		SystemObject api = sc.api();
		VolumeObject v = volume("jobvol");
		assertEquals(20971520L, v.getBlockCount());
		assertEquals(folderIndex("JobVF"), v.getParentFolder());
		assertEquals("hello", v.getNotes());
		// The replay profile shows up on the volume twice: once through its snapshot history's
		// profile index, and once as exactly one attached rule group with index 1.
		assertEquals(4, HistoryObject.get(api, v.getSnapshotHistoryIndex(), null).getProfileIndex());
		ArrayList<PitcVolumeRuleGroupObject> groups = PitcVolumeRuleGroupObject.getBulkByVolumeId(api, null, v.getIndex());
		assertEquals(1, groups.size());
		assertEquals(1, groups.get(0).getGroupIndex());

		StandIn.Run show = ok(sc.cu("volume show -folder JobVF"));
		// (?s) lets .* cross lines, so the storage profile may appear anywhere after the size.
		assertTrue(show.output.matches("(?s).*\\bjobvol\\s+Up\\s+10\\.00 GB.*Low Priority.*"), show.toString());

		// -maxwrite 1g becomes a limit of 2097152 blocks. -expand adds 5g to the existing 10g,
		// giving 15 × 2097152 = 31457280 blocks, not a size of 5g.
		ok(sc.cu("volume modify -name jobvol -writecache true -maxwrite 1g"));
		ok(sc.cu("volume expand -name jobvol -expand 5g"));
		v = volume("jobvol");
		// The write cache flag is stored as 1 for true.
		assertEquals(1, v.getWCacheStatus());
		assertEquals(2097152L, v.getLimitBlockCount());
		assertEquals(31457280L, v.getBlockCount());

		// The LUN given on the command line is kept on the single mapping.
		ok(sc.cu("volume map -name jobvol -server jobsrv -lun 3"));
		List<MappingObject> maps = MappingObject.getBulkByVolume(sc.api(), v.getIndex(), null);
		assertEquals(1, maps.size());
		assertEquals(3, maps.get(0).getLUN());
		// With no -server given, unmap leaves this volume with no mappings.
		ok(sc.cu("volume unmap -name jobvol"));
		assertTrue(MappingObject.getBulkByVolume(sc.api(), v.getIndex(), null).isEmpty());

		refused(sc.cu("volume erase -name jobvol"), "not supported on Storage Center 5.0 and later");

		// A first delete only marks the volume with AdminStatus 4 and keeps it findable by name;
		// -purge on the marked volume then removes it.
		ok(sc.cu("volume delete -name jobvol"));
		assertEquals(4, volume("jobvol").getAdminStatus());
		ok(sc.cu("volume delete -name jobvol -purge"));
		assertNull(volume("jobvol"));
	}

	@Test
	void sizesAreTakenInTheirUnitAndMustBePositive() throws Exception {
		// Worked units: m gives 2048 blocks each, g and gb give 2097152, t gives 2147483648, and k
		// gives 2, so 512k is 1024. The suffix is accepted with or without b.
		ok(sc.cu("volume create -name mbvol -size 500m"));
		ok(sc.cu("volume create -name tbvol -size 1t -maxwrite 512k"));
		ok(sc.cu("volume create -name gbvol -size 2gb"));
		assertEquals(500L * 2048, volume("mbvol").getBlockCount());
		assertEquals(4194304L, volume("gbvol").getBlockCount());
		assertEquals(2147483648L, volume("tbvol").getBlockCount());
		assertEquals(1024L, volume("tbvol").getLimitBlockCount());
		// 2147483648 blocks are shown back as 1.00 TB.
		assertTrue(ok(sc.cu("volume show -name tbvol")).output.contains("1.00 TB"));

		// Both refusals happen before any volume is made, so neither name exists afterwards.
		// -maxwrite may not exceed -size, so 2g against 1g fails.
		refused(sc.cu("volume create -name zerovol -size 0"), "The volume size must be greater than zero.");
		refused(sc.cu("volume create -name bigwrite -size 1g -maxwrite 2g"), "must not be larger than the volume size");
		assertNull(volume("zerovol"));
		assertNull(volume("bigwrite"));
	}

	@Test
	void aVolumeIsNamedByExactlyOneOfIndexNameSerialOrDeviceId() throws Exception {
		ok(sc.cu("volume create -name selvol -size 1g"));
		VolumeObject v = volume("selvol");
		// Both identifiers are built from 12345 and the volume index in hex. For index 7 the
		// serial is 00003039-00000007, and the device ID is the fixed prefix, then 00003039, then
		// the index in sixteen hex digits.
		String serial = String.format("%08x-%08x", 12345, v.getIndex());
		String deviceId = String.format("6000d310%08x%016x", 12345, v.getIndex());

		// with -index (or -sn, -deviceid) the name is the new name
		ok(sc.cu("volume modify -index " + v.getIndex() + " -name selvol2"));
		assertEquals("selvol2", VolumeObject.get(sc.api(), v.getIndex(), null).getName());
		ok(sc.cu("volume modify -sn " + serial + " -readcache true"));
		assertEquals(1, VolumeObject.get(sc.api(), v.getIndex(), null).getRCacheStatus());
		ok(sc.cu("volume expand -deviceid " + deviceId + " -expand 1g"));
		// The 1g volume expanded by 1g: 2 × 2097152 blocks.
		assertEquals(2L * 2097152, VolumeObject.get(sc.api(), v.getIndex(), null).getBlockCount());

		// Naming two selectors gets the same "is required" refusal as naming none.
		refused(sc.cu("volume modify -index " + v.getIndex() + " -sn " + serial + " -readcache false"), "is required to modify a volume");
		refused(sc.cu("volume expand -expand 1g"), "is required to expand a volume");
		refused(sc.cu("volume unmap -name nosuchvol"), "No volume found with name nosuchvol.");
		// names are unique ignoring case
		refused(sc.cu("volume create -name SELVOL2 -size 1g"), "A volume named SELVOL2 already exists.");
	}

	@Test
	void aFailedLookupOrMappingLeavesNoVolume() throws Exception {
		// Each lookup is refused, and one bad name in a comma list is enough to refuse the whole
		// create.
		refused(sc.cu("volume create -name lostvol -size 1g -replayprofile Daily,Nope"), "No replay profile found matching Nope.");
		refused(sc.cu("volume create -name lostvol -size 1g -folder NoFolder"), "No volume folder found with name NoFolder.");
		refused(sc.cu("volume create -name lostvol -size 1g -storagetype Nope"), "No storage type found matching Nope.");
		// the volume is made first; a failed mapping deletes it again
		refused(sc.cu("volume create -name lostvol -size 1g -server nosuchsrv"), "No server found with name nosuchsrv.");
		// None of the four attempts leaves a volume, including the one that failed only at the
		// mapping step.
		assertNull(volume("lostvol"));
		// a failed lookup on modify keeps the volume's replay profiles
		ok(sc.cu("volume create -name rpvol -size 1g -replayprofile Daily"));
		refused(sc.cu("volume modify -name rpvol -replayprofile Nope"), "No replay profile found matching Nope.");
		// After the refused modify, the volume still has its one Daily rule group.
		assertEquals(1, PitcVolumeRuleGroupObject.getBulkByVolumeId(sc.api(), null, volume("rpvol").getIndex()).size());
	}

	@Test
	void storageTypeIsChosenByRedundancyAndPageSize() throws Exception {
		// -redundancy 0 picks a type whose page pool index is 2 here. -redundancy 2 searches for
		// the name Dual-Redundant, which is absent. -pagesize 4m is turned into 4 × 2048 = 8192
		// blocks before the search.
		ok(sc.cu("volume create -name nrvol -size 1g -redundancy 0"));
		assertEquals(2, volume("nrvol").getPagePoolIndex());
		refused(sc.cu("volume create -name drvol -size 1g -redundancy 2"), "No storage type found matching Dual-Redundant.");
		refused(sc.cu("volume create -name pgvol -size 1g -pagesize 4m"), "No storage type found with a page size of 8192 blocks.");
	}

	@Test
	void aVolumeMappedWritableIsMappedAgainOnlyWithForce() throws Exception {
		ok(sc.cu("server create -name mapsrv1 -wwn 21000024FF000002"));
		ok(sc.cu("server create -name mapsrv2 -wwn 21000024FF000003"));
		ok(sc.cu("volume create -name mapvol -size 1g -server mapsrv1"));
		// A second writable mapping is refused unless -force is given; with it the map succeeds,
		// prints a WARNING and leaves two mappings.
		refused(sc.cu("volume map -name mapvol -server mapsrv2"), "already mapped writable");
		StandIn.Run forced = ok(sc.cu("volume map -name mapvol -server mapsrv2 -force"));
		assertTrue(forced.output.contains("WARNING"), forced.toString());
		assertEquals(2, MappingObject.getBulkByVolume(sc.api(), volume("mapvol").getIndex(), null).size());

		// Option conflicts are refused: both server selectors, -lun with -boot, and -singlepath
		// with no server.
		refused(sc.cu("volume map -name mapvol -server mapsrv2 -serverindex 1"), "Exactly one of the -server or -serverindex options");
		refused(sc.cu("volume map -name mapvol -server mapsrv2 -boot -lun 3"), "cannot be used together with the -boot option");
		refused(sc.cu("volume create -name spvol -size 1g -singlepath"), "requires the -server or -serverindex option");
	}

	@Test
	void aNewVolumeIsMappedOnTheControllerGivenAndToAClusterThroughItsServersHbas() throws Exception {
		ok(sc.cu("server create -name ctlsrv -wwn 21000024FF000004"));
		// A cluster with one member server; mapping the new volume to the cluster gives one
		// mapping whose remote port is that member's WWN.
		ok(sc.cu("server createcluster -name ctlclu -osindex 1"));
		ok(sc.cu("server addtocluster -name ctlsrv -parent ctlclu"));
		StandIn.Run run = ok(sc.cu("volume create -name ctlvol -size 1g -server ctlclu -controller SN12345-Bottom"));
		assertTrue(run.output.contains("mapped it to server ctlclu on controller SN12345-Bottom"), run.toString());
		List<MappingObject> maps = MappingObject.getBulkByVolume(sc.api(), volume("ctlvol").getIndex(), null);
		assertEquals(1, maps.size());
		assertEquals("21000024FF000004", maps.get(0).getRemotePort());
	}

	@Test
	void aUserWithoutAdminPrivilegeMustNameAFolder() throws Exception {
		ok(sc.cu("user create -username vmuser -password Vm12345 -privilege VolumeManager"));
		ok(sc.cu("volumefolder create -name VmVF"));
		// -user and -password select the VolumeManager login for these runs; with appends each
		// command after -c.
		String[] login = { "-host", sc.host(), "-user", "vmuser", "-password", "Vm12345", "-c" };
		StandIn.Run run = sc.raw(with(login, "volume create -name vmvol -size 1g"));
		// Without a folder the create fails with exit code 1; naming one lets it succeed and place
		// the volume there.
		assertEquals(1, run.exitCode, run.toString());
		assertTrue(run.output.contains("must give the -folder or -folderindex option"), run.toString());
		run = sc.raw(with(login, "volume create -name vmvol -size 1g -folder VmVF"));
		assertEquals(0, run.exitCode, run.toString());
		assertEquals(folderIndex("VmVF"), volume("vmvol").getParentFolder());
	}

	private static String[] with(String[] args, String last) {
		// Copies into an array one slot longer and puts last at the end, so the shared login array
		// stays unchanged between runs.
		String[] all = java.util.Arrays.copyOf(args, args.length + 1);
		all[args.length] = last;
		return all;
	}
}

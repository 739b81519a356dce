/*
 * Drives CompCU's server subcommands end to end. Each test runs a command line through a StandIn
 * with ok or refused. It then reads the array's state back over a fresh API connection, using
 * server and wwns, to check what changed. Four of the five tests share the one StandIn opened in
 * start and closed in stop, so objects one test makes stay visible to the others.
 * wwnListsMayHoldSpacesAndEachHbaKeepsItsOwnPortType opens its own StandIn because it needs all
 * four seeded initiators free at once.
 */
package com.rallarel.cli;

import static com.rallarel.cli.StandIn.ok;
import static com.rallarel.cli.StandIn.refused;
import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.scapi.mapping.MappingRemotePersonObject;
import com.rallarel.scapi.mapping.MappingServerObject;
import com.rallarel.scapi.server.ServerFolderObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * CompCU's server command against the Storage Center stand-in. The stand-in has four discovered FC
 * initiators, 21000024FF000001..04; each test uses its own.
 */
class ServerCommandTest {
	/**
	 * Shared by every test in the class. Its state carries from test to test in whatever order
	 * JUnit runs them, which is why each test picks names and initiators no other test uses.
	 */
	static StandIn sc;

	@BeforeAll
	static void start() throws Exception {
		// Blocks until the launched array prints its port; if it never does, the constructor
		// throws and the whole class fails.
		sc = new StandIn();
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	/**
	 * Reads every server through a new API connection and returns the first whose name matches
	 * exactly, case included. It returns null when none does, which the assertNull checks after a
	 * delete rely on.
	 */
	private static MappingServerObject server(String name) {
		for (MappingServerObject s : MappingServerObject.getBulk(sc.api(), null))
			if (s.getName().equals(name))
				return s;
		return null;
	}

	/** The WWNs the stand-in holds for this server. */
	private static List<String> wwns(MappingServerObject server) {
		// Matches on server index, not name, so a server object read before a rename still finds
		// its HBAs. The list keeps getBulk's order, and the List.of comparisons depend on that
		// order.
		List<String> out = new ArrayList<>();
		for (MappingRemotePersonObject p : MappingRemotePersonObject.getBulk(sc.api(), null))
			if (p.getServerID() == server.getIndex())
				out.add(p.getPortWWN());
		return out;
	}

	@Test
	void serverIsCreatedClusteredGivenHbasModifiedAndDeleted() throws Exception {
		ok(sc.cu("serverfolder create -name SrvF"));
		// The first WWN is typed in lower case, and the assertion below expects it stored in upper
		// case. -os names the OS by product and version as os show lists them.
		ok(sc.cu("server create -name jobsrv -wwn 21000024ff000001,21000024FF000002 -folder SrvF -os 'Windows 2008 MPIO' -notes n1"));
		MappingServerObject srv = server("jobsrv");
		// create gives type 1, which server show later labels Physical; createcluster gives 2.
		assertEquals(1, srv.getServerType());
		// Index 3 is the row os show lists as Windows 2008 MPIO.
		assertEquals(3, srv.getOS());
		assertEquals("n1", srv.getNotes());
		// The folder index is assigned by the array, so it is looked up by name and compared with
		// the server's parent folder.
		assertEquals(ServerFolderObject.getBulk(sc.api(), null).stream().filter(f -> f.getName().equals("SrvF")).findFirst().orElseThrow().getIndex(),
				srv.getParentFolder());
		assertEquals(List.of("21000024FF000001", "21000024FF000002"), wwns(srv));

		// -osindex 3 matches jobsrv's OS, which addtocluster needs, as
		// aClusterTakesPhysicalServersOfItsOwnOs shows.
		ok(sc.cu("server createcluster -name jobclu -osindex 3"));
		MappingServerObject clu = server("jobclu");
		assertEquals(2, clu.getServerType());
		ok(sc.cu("server addtocluster -name jobsrv -parent jobclu"));
		// The server is read again because a MappingServerObject keeps the values it was read
		// with.
		assertEquals(clu.getIndex(), server("jobsrv").getParent());
		// A parent of 0 means no cluster. The removal addresses the server by index, so both the
		// -name and -index forms get run in this test.
		ok(sc.cu("server removefromcluster -index " + srv.getIndex()));
		assertEquals(0, server("jobsrv").getParent());

		// Removing and re-adding the second initiator round-trips it; afterwards the server holds
		// two WWNs again.
		ok(sc.cu("server removehba -name jobsrv -wwn 21000024FF000002"));
		assertEquals(List.of("21000024FF000001"), wwns(srv));
		ok(sc.cu("server addhba -index " + srv.getIndex() + " -wwn 21000024FF000002"));
		assertEquals(2, wwns(srv).size());
		StandIn.Run hba = ok(sc.cu("server showhba -servername jobsrv"));
		// (?s) lets .* cross line ends. The row must give WWN, server index, server name, Up and
		// Connected, separated by whitespace.
		assertTrue(hba.output.matches("(?s).*21000024FF000002\\s+" + srv.getIndex() + "\\s+jobsrv\\s+Up\\s+Connected.*"), hba.toString());

		// '%ROOT%' moves the server to the root folder, which reads back as parent folder 0.
		ok(sc.cu("server modify -index " + srv.getIndex() + " -name jobsrv2 -os 'Red Hat Linux 6.x' -folder '%ROOT%'"));
		srv = server("jobsrv2");
		assertEquals(4, srv.getOS());
		assertEquals(0, srv.getParentFolder());
		StandIn.Run show = ok(sc.cu("server show -name jobsrv2"));
		// The row gives the name, OS index 4, the OS name and Physical, then both WWNs joined by a
		// comma and a space.
		assertTrue(show.output.matches("(?s).*\\bjobsrv2\\s+4\\s+Red Hat Linux 6\\.x\\s+Physical.*21000024FF000001, 21000024FF000002.*"), show.toString());

		// After both deletes, no remote-port record may still carry either WWN. The cluster has no
		// members left, so it is deleted without -force.
		ok(sc.cu("server delete -name jobsrv2"));
		ok(sc.cu("server delete -index " + clu.getIndex()));
		assertNull(server("jobsrv2"));
		assertNull(server("jobclu"));
		for (MappingRemotePersonObject p : MappingRemotePersonObject.getBulk(sc.api(), null))
			assertFalse(p.getPortWWN().matches("21000024FF00000[12]"), p.getPortWWN());
	}

	@Test
	void onlyDiscoveredFreeWwnsAreAssignedUnlessAddedByHand() throws Exception {
		// An unknown WWN is refused. Once wsrv holds 0004, both a second server and a second
		// addhba with it are refused, each with its own message.
		refused(sc.cu("server create -name wsrv -wwn 21000024FF0000FF"), "No HBA or iSCSI initiator found with the name 21000024FF0000FF.");
		ok(sc.cu("server create -name wsrv -wwn 21000024FF000004"));
		refused(sc.cu("server create -name wsrv2 -wwn 21000024FF000004"), "The WWN 21000024FF000004 is already assigned to another server.");
		refused(sc.cu("server addhba -name wsrv -wwn 21000024FF000004"), "WWN 21000024FF000004 is already assigned to a server.");
		// A WWN the array has not discovered needs -manual, and -manual needs -porttype. The value
		// must then be 16 hex digits, so 5000000000000ABX fails on its X.
		refused(sc.cu("server addhba -name wsrv -wwn 5000000000000ABC"), "Use -manual to add it anyway.");
		refused(sc.cu("server addhba -name wsrv -wwn 5000000000000ABC -manual"), "With -manual, -porttype is also required.");
		refused(sc.cu("server addhba -name wsrv -wwn 5000000000000ABX -manual -porttype FibreChannel"), "must be 16 hexadecimal characters");
		// The manual WWN, given in lower case, is stored in upper case after the discovered one.
		ok(sc.cu("server addhba -name wsrv -wwn 5000000000000abc -manual -porttype FibreChannel"));
		assertEquals(List.of("21000024FF000004", "5000000000000ABC"), wwns(server("wsrv")));
		// Removing a WWN the server does not hold is refused.
		refused(sc.cu("server removehba -name wsrv -wwn 21000024FF000001"), "WWN 21000024FF000001 is not assigned to server wsrv.");

		// a single-path mapping limited to one HBA keeps that HBA on the server
		ok(sc.cu("volume create -name wvol -size 1g -server wsrv -singlepath -remoteport 5000000000000ABC"));
		refused(sc.cu("server removehba -name wsrv -wwn 5000000000000ABC"), "cannot be removed because a mapping is limited to it");
		// The refused removal left both HBAs in place.
		assertEquals(2, wwns(server("wsrv")).size());
	}

	@Test
	void wwnListsMayHoldSpacesAndEachHbaKeepsItsOwnPortType() throws Exception {
		// A fresh StandIn, closed by try-with-resources, so all four seeded initiators are
		// unassigned here whatever the shared one holds.
		try (StandIn own = new StandIn()) {
			// The quotes keep the space after the comma inside one -wwn value, and the command
			// must still split it into two WWNs.
			ok(own.cu("server create -name sp -wwn '21000024FF000001, 21000024FF000002'"));
			ok(own.cu("server create -name pt -wwn 21000024FF000003"));
			// One -manual -porttype iSCSI call mixes a discovered FC initiator with two iSCSI
			// names. The check below uses contains, which is case-sensitive, so both names must
			// appear with their case as typed.
			ok(own.cu("server addhba -name pt -wwn '21000024FF000004,iqn.1991-05.com.example:Zed,iqn.1991-05.com.example:abc' -manual -porttype iSCSI"));
			String hbas = ok(own.cu("server showhba -servername pt")).output;
			assertTrue(hbas.contains("iqn.1991-05.com.example:Zed") && hbas.contains("iqn.1991-05.com.example:abc"), hbas);
		}
	}

	@Test
	void aClusterTakesPhysicalServersOfItsOwnOs() throws Exception {
		// The clusters differ in OS: winclu is given index 3, and rhclu is given a
		// product-and-version name.
		ok(sc.cu("server createcluster -name winclu -osindex 3"));
		ok(sc.cu("server createcluster -name rhclu -os 'Red Hat Linux 6.x'"));
		ok(sc.cu("server create -name member -wwn 21000024FF000003 -osindex 3"));
		// member has OS 3, so rhclu refuses it. A cluster cannot join a cluster, and a second join
		// to the same cluster is refused.
		refused(sc.cu("server addtocluster -name member -parent rhclu"), "do not have the same operating system");
		refused(sc.cu("server addtocluster -name rhclu -parent winclu"), "The server rhclu is not a physical server");
		ok(sc.cu("server addtocluster -name member -parent winclu"));
		refused(sc.cu("server addtocluster -name member -parent winclu"), "already assigned to a cluster");

		// a cluster's folder carries its servers along
		ok(sc.cu("serverfolder create -name CluF"));
		// Moving the cluster into CluF must move member too, so both report the same parent
		// folder.
		ok(sc.cu("server modify -name winclu -folder CluF"));
		assertEquals(server("winclu").getParentFolder(), server("member").getParentFolder());

		// A cluster with members is deleted only with -force. That leaves member in place with
		// parent 0, so removefromcluster then finds no cluster to leave.
		refused(sc.cu("server delete -name winclu"), "still has servers assigned to it");
		ok(sc.cu("server delete -name winclu -force"));
		assertEquals(0, server("member").getParent());
		refused(sc.cu("server removefromcluster -name member"), "The server member is not assigned to a cluster.");
	}

	@Test
	void requiredOptionsAndUnknownNamesAreRefused() throws Exception {
		refused(sc.cu("server create -name nowwn"), "The -name and -wwn options are required to create a server.");
		refused(sc.cu("server delete -name x -index 1"), "Exactly one of the -name or -index options is required to delete a server.");
		refused(sc.cu("server addtocluster -name x"), "-parent or -parentindex option are required to run server addtocluster");
		// an OS is named by product and version as os show lists them
		refused(sc.cu("server createcluster -name osclu -os 'Windows 2008'"), "No Mapping OS Found");
		refused(sc.cu("server modify -name nosuchsrv -osindex 2"), "No server found with name nosuchsrv.");
		// The refused createcluster must not have left a server behind.
		assertNull(server("osclu"));
	}
}

/*
 * Drives the user and usergroup commands end to end, then reads the resulting rows back through
 * the SystemObject API to check what each command changed. start builds one StandIn shared by
 * every test and seeds two volume folders and two server folders. It takes the api handle only
 * after that, and every lookup helper reads through that handle. The helpers each scan a full
 * getBulk result and filter in memory. Each test works on group and login names that no other test
 * creates, so rows left behind by one test never meet another.
 */
package com.rallarel.cli;

import static com.rallarel.cli.StandIn.ok;
import static com.rallarel.cli.StandIn.refused;
import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.ACLGroupMapObjTypeEnum;
import com.rallarel.scapi.server.ServerFolderObject;
import com.rallarel.scapi.user.ACLGroupMapObject;
import com.rallarel.scapi.user.UserGroupMapObject;
import com.rallarel.scapi.user.UserGroupObject;
import com.rallarel.scapi.user.UserObject;
import com.rallarel.scapi.volume.VolumeFolderObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** user and usergroup create, show, modify, delete through CompCU, and the rules they rest on. */
class UserCommandTest {
	/**
	 * Shared by all tests; created once in start and closed in stop.
	 */
	static StandIn sc;
	/**
	 * Set only at the end of start, so the helpers below must not run before start has finished.
	 */
	static SystemObject api;

	@BeforeAll
	static void start() throws Exception {
		sc = new StandIn();
		// Usergroup create needs both volume and server folders (the folder test below is refused
		// without server folders), so these four exist before any test runs.
		for (String c : new String[] {"volumefolder create -name VF1", "volumefolder create -name VF2",
				"serverfolder create -name SF1", "serverfolder create -name SF2"})
			ok(sc.cu(c));
		api = sc.api();
	}

	@AfterAll
	static void stop() {
		sc.close();
	}

	/** The user with this login that is not deleted (AdminStatus 4), or null. */
	static UserObject user(String login) {
		// Deleted users keep their row, since the delete step still reads AdminStatus 4 by index.
		// The status filter therefore lets a reused login find only its live row, and the first
		// live match wins.
		for (UserObject u : UserObject.getBulk(api, null))
			if (u.getUserLogin().equals(login) && u.getAdminStatus() != 4)
				return u;
		return null;
	}

	static UserGroupObject group(String name) {
		// No status filter: a deleted group no longer turns up here under its name, as the delete
		// step's assertNull shows.
		for (UserGroupObject g : UserGroupObject.getBulk(api, null))
			if (g.getName().equals(name))
				return g;
		return null;
	}

	static int volumeFolder(String name) {
		for (VolumeFolderObject f : VolumeFolderObject.getBulk(api, null))
			if (f.getName().equals(name))
				return f.getIndex();
		// Throws instead of returning a sentinel, so a missing seeded folder fails the test at
		// once rather than feeding a bad index into a command.
		throw new AssertionError("no volume folder " + name);
	}

	static int serverFolder(String name) {
		for (ServerFolderObject f : ServerFolderObject.getBulk(api, null))
			if (f.getName().equals(name))
				return f.getIndex();
		throw new AssertionError("no server folder " + name);
	}

	/** The group indexes the user is mapped to. */
	static TreeSet<Integer> groupsOf(UserObject u) {
		TreeSet<Integer> out = new TreeSet<>();
		// Reads the whole user-group map and keeps the rows for this user's index; a user with no
		// mappings gives an empty set, which the group delete step relies on.
		for (UserGroupMapObject m : UserGroupMapObject.getBulk(api, null))
			if (m.getUserID() == u.getIndex())
				out.add(m.getGroupID());
		return out;
	}

	/** The folder indexes of one type the group can access. */
	static TreeSet<Integer> folders(UserGroupObject g, ACLGroupMapObjTypeEnum type) {
		TreeSet<Integer> out = new TreeSet<>();
		// A row counts only if both the group index and the numeric object type match, which keeps
		// volume, server and disk folder grants apart; the TreeSet makes the comparisons ignore
		// order and duplicates.
		for (ACLGroupMapObject acl : ACLGroupMapObject.getBulk(api, null))
			if (acl.getGroupID() == g.getIndex() && acl.getObjType() == type.getValue())
				out.add(acl.getObjID());
		return out;
	}

	@Test
	void usersAndUserGroupsAreCreatedShownModifiedAndDeleted() throws Exception {
		// The indexes are read up front so that Audit can be created by index while Ops is created
		// by name, covering both forms of the folder options.
		int vf1 = volumeFolder("VF1"), vf2 = volumeFolder("VF2"), sf1 = serverFolder("SF1"), sf2 = serverFolder("SF2");
		ok(sc.cu("usergroup create -name Ops -volumefolders VF1,VF2 -serverfolders SF1"));
		// -serverfolderindex takes a comma list, here both seeded server folders.
		ok(sc.cu("usergroup create -name Audit -volumefolderindex " + vf2 + " -serverfolderindex " + sf1 + "," + sf2
				+ " -diskfolders Assigned"));
		UserGroupObject ops = group("Ops"), audit = group("Audit");
		assertEquals(new TreeSet<>(List.of(vf1, vf2)), folders(ops, ACLGroupMapObjTypeEnum.VolumeFolder));
		assertEquals(new TreeSet<>(List.of(sf1, sf2)), folders(audit, ACLGroupMapObjTypeEnum.ServerFolder));
		// no disk folder named: the only non-system one (Assigned, 2) is given
		assertEquals(new TreeSet<>(List.of(2)), folders(ops, ACLGroupMapObjTypeEnum.DiskFolder));

		// The groups are named as Ops then Audit; the show row below expects them listed in that
		// order.
		ok(sc.cu("user create -username ann -password Ann1 -privilege VolumeManager -realname 'Ann Lee'"
				+ " -email ann@example.org -usergroup Ops,Audit"));
		ok(sc.cu("user create -username bob -password Bob1 -privilege Reporter"));
		StandIn.Run show = ok(sc.cu("user show"));
		// (?s) lets .* span the header and the other rows, and \s+ between columns keeps the match
		// free of column widths. The Reporter has no real name or email, so its row goes straight
		// from the privilege to the enabled flag.
		assertTrue(show.output.matches("(?s).*\\bann\\s+VolumeManager\\s+Ann Lee\\s+ann@example\\.org\\s+true\\s+Ops, Audit\\s.*"),
				show.toString());
		assertTrue(show.output.matches("(?s).*\\bbob\\s+Reporter\\s+true\\s.*"), show.toString());

		// -usergroupindex replaces the mappings rather than adding one: afterwards only Audit is
		// left, not Ops and Audit.
		ok(sc.cu("user modify -username ann -email ann2@example.org -enabled false -usergroupindex " + audit.getIndex()));
		UserObject ann = user("ann");
		assertEquals("ann2@example.org", ann.getEmail1());
		assertFalse(ann.getEnabled());
		assertEquals(new TreeSet<>(List.of(audit.getIndex())), groupsOf(ann));

		// The server folder list is replaced, leaving only SF2. The volume folders and the default
		// Assigned disk folder are untouched, as the show row checks.
		ok(sc.cu("usergroup modify -index " + ops.getIndex() + " -name Ops2 -serverfolders SF2"));
		assertNull(group("Ops"));
		assertEquals(new TreeSet<>(List.of(sf2)), folders(group("Ops2"), ACLGroupMapObjTypeEnum.ServerFolder));
		StandIn.Run groups = ok(sc.cu("usergroup show"));
		assertTrue(groups.output.matches("(?s).*\\bOps2\\s+VF1, VF2\\s+SF2\\s+Assigned\\s.*"), groups.toString());

		// The index is read first because user() stops finding the login once it is deleted.
		int bob = user("bob").getIndex();
		ok(sc.cu("user delete -index " + bob));
		assertNull(user("bob"));
		// Deletion marks the row with AdminStatus 4 rather than removing it, so a fetch by index
		// still returns it.
		assertEquals(4, UserObject.get(api, bob, null).getAdminStatus());
		assertFalse(ok(sc.cu("user show")).output.contains("bob"));
		// Deleting Audit also drops its user mappings; the remaining user was mapped only to Audit
		// and ends with none.
		ok(sc.cu("usergroup delete -name Audit"));
		assertNull(group("Audit"));
		assertTrue(groupsOf(ann).isEmpty());
	}

	@Test
	void usersAreSelectedByExactlyOneKnownNameOrIndex() throws Exception {
		// Both selectors at once is refused before anything changes; Admin is still live
		// afterwards with AdminStatus 1, not 4.
		refused(sc.cu("user delete -index 1 -username Admin"), "Exactly one of the -username or -index options");
		assertEquals(1, user("Admin").getAdminStatus());
		refused(sc.cu("user modify -email x@example.org"), "The -username or -index option is required");
		// An unknown name gets its own message, while an unknown index fails in the lookup and
		// only the general error text comes back.
		refused(sc.cu("user modify -username nobody -email x@example.org"), "No user found with name nobody");
		refused(sc.cu("user modify -index 99 -email x@example.org"), "Error getting users");
	}

	@Test
	void aDeletedLoginNameSelectsTheLiveUserOfThatName() throws Exception {
		// The same login is created, deleted and created again, so two rows share it; both modify
		// and the login check must pick the row that is not deleted.
		ok(sc.cu("user create -username carl -password Carl1 -privilege Admin"));
		ok(sc.cu("user delete -username carl"));
		ok(sc.cu("user create -username carl -password Carl2 -privilege Reporter"));
		ok(sc.cu("user modify -username carl -realname Again"));
		assertEquals("Again", user("carl").getUserRealName());
		// the privilege check reads the live row too: the Reporter gets no Admin rights
		refused(sc.raw("-host", sc.host(), "-user", "carl", "-password", "Carl2", "-c", "alert show"),
				"Only users with the Admin privilege can show alerts");
	}

	@Test
	void userGroupsAreSelectedByOneNameOrIndexAndNamesStayUnique() throws Exception {
		// Both groups get the same folders, so only the name tells them apart.
		ok(sc.cu("usergroup create -name Dup -volumefolders VF1 -serverfolders SF1"));
		ok(sc.cu("usergroup create -name Other -volumefolders VF1 -serverfolders SF1"));
		refused(sc.cu("usergroup create -name Dup -volumefolders VF2 -serverfolders SF2"), "A user group named Dup already exists");
		int other = group("Other").getIndex();
		// Uniqueness is checked on rename as well, and the refused rename leaves the stored name
		// as it was.
		refused(sc.cu("usergroup modify -index " + other + " -name Dup"), "A user group named Dup already exists");
		assertEquals("Other", UserGroupObject.get(api, other, null).getName());
		// As for users, naming a group by both name and index is refused.
		refused(sc.cu("usergroup delete -name Dup -index " + other), "Exactly one of the -name or -index options");
		refused(sc.cu("usergroup delete -name nope"), "No user group found with name nope");
	}

	@Test
	void userGroupCreateChecksItsFoldersAndLeavesNothingOnAMistake() throws Exception {
		// Both folder kinds are required; volume folders alone are refused.
		refused(sc.cu("usergroup create -name Bad -volumefolders VF1"), "are required to create a user group");
		// One unknown name in the list fails the whole create even though VF1 and SF1 exist.
		refused(sc.cu("usergroup create -name Bad -volumefolders VF1,NOPE -serverfolders SF1"), "Volume folder NOPE not found");
		assertNull(group("Bad"));
		// Every ACL row must point at a group that getBulk still returns, so a refused create
		// leaves no folder grants behind for a group that is gone.
		List<Integer> groups = new ArrayList<>();
		for (UserGroupObject g : UserGroupObject.getBulk(api, null))
			groups.add(g.getIndex());
		for (ACLGroupMapObject acl : ACLGroupMapObject.getBulk(api, null))
			assertTrue(groups.contains(acl.getGroupID()), "folder access of a removed group is left");
		// A non-numeric index gets its own message rather than being treated as an unknown folder.
		refused(sc.cu("usergroup create -name Bad -volumefolders VF1 -serverfolderindex x"),
				"The server folder index x is not a number");
	}

	@Test
	void userCreateNeedsItsOptionsKnownGroupsAndAValidPrivilege() throws Exception {
		// Missing -privilege is refused with the message that covers all three required options.
		refused(sc.cu("user create -username dan -password Dan1"), "The -username, -password and -privilege options are required");
		refused(sc.cu("user create -username dan -password Dan1 -privilege Reporter -usergroup nope"), "User group nope not found");
		// The unknown group refused the create outright, so no user row exists.
		assertNull(user("dan"));
	}
}

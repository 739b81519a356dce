package com.rallarel.common.sql;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs TestSQLConnections as its README line does: HSQL in a temporary folder, MariaDB on
 * 127.0.0.1:3306 (root password from MARIADB_ROOT_PASSWORD as .ci/mariadb.sh sets it).
 */
class TestSQLConnectionsTest {

	static final String ROOT_PASSWORD = System.getenv().getOrDefault("MARIADB_ROOT_PASSWORD", "compcu_root");

	/** Skips only when no server answers and CI is not set; under CI the test runs and fails. */
	static void assumeMariaDb() {
		boolean answers;
		try (Socket s = new Socket()) {
			s.connect(new InetSocketAddress("127.0.0.1", 3306), 1000);
			answers = true;
		} catch (Exception e) {
			answers = false;
		}
		Assumptions.assumeTrue(answers || System.getenv("CI") != null, "no MariaDB on 127.0.0.1:3306");
	}

	private static TestType run(String... args) {
		TestSQLConnections.main(args);
		for (TestType test : TestSQLConnections.testTypes)
			if (test.testNow)
				return test;
		return null;
	}

	/** Row count and shortest TestText (the long type 11 text every row gets). */
	private static void assertStoredRows(DatabaseConnection dc) throws Exception {
		ResultSet rs = dc.runQuery("SELECT COUNT(*), MIN(LENGTH(TestText)) FROM testLogObject");
		assertTrue(rs.next());
		assertEquals(TestSQLConnections.NUM_STORED, rs.getInt(1));
		assertTrue(rs.getInt(2) > 30000);
		dc.closeConnection();
	}

	@Test
	void hsqlRunStoresRows(@TempDir Path dir) throws Exception {
		String location = dir.resolve("hsqldb").toString();
		assertTrue(run("3", location).passConnect);
		// What the run left in its files: a copy of them, opened as a database of its own.
		Path copy = Files.createDirectory(dir.resolve("copy"));
		for (File f : new File(location).listFiles())
			if (f.isFile() && !f.getName().endsWith(".lck")) // the run's own database is still open
				Files.copy(f.toPath(), copy.resolve(f.getName()));
		HSQLConnection dc = new HSQLConnection(copy.toString(), "comptest");
		dc.getConnection();
		assertStoredRows(dc);
	}

	@Test
	void mariaDbRunStoresRows() throws Exception {
		assumeMariaDb();
		// The first run leaves the database and user in place, so the second drops and deletes
		// them, whatever the server held before, and stores NUM_STORED rows in a new database.
		assertTrue(run("7", "127.0.0.1", "3306", "root", ROOT_PASSWORD).passConnect);
		TestSQLConnections.DROPDATABASE = true;
		try {
			assertTrue(run("7", "127.0.0.1", "3306", "root", ROOT_PASSWORD).passConnect);
		} finally {
			TestSQLConnections.DROPDATABASE = false;
		}
		MySQLConnection dc = new MySQLConnection("127.0.0.1", 3306, "compuser", "USER_PASSWORD", "comptest");
		dc.getConnection();
		assertStoredRows(dc);
	}

	@Test
	void refusedConnectionFailsTheRun() throws Exception {
		int port;
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = s.getLocalPort();
		}
		MySQLConnection dc = new MySQLConnection("127.0.0.1", port, "root", ROOT_PASSWORD);
		assertThrows(DatabaseException.class, dc::getConnection);
		assertFalse(dc.isConnected());
		assertTrue(dc.getErrorString().contains("Communications link failure"), dc.getErrorString());
		assertFalse(run("7", "127.0.0.1", String.valueOf(port)).passConnect);
	}
}

/*
 * Checks SqlDatabaseSetup against a live database. Each test builds a one-table map for setupT
 * from the attributes below and lets setupDatabase create the database and table. It then inserts
 * a row that holds only the key and reads the other columns back to see which defaults they
 * received. The HSQL test runs setupDatabaseTables a second time with a longer map, so columns are
 * added to a table that already has a row, and then reads the column types through loadTables. The
 * MariaDB test runs only when assumeMariaDb allows it, and it drops its database before and after.
 */
package com.rallarel.common.sql;

import static com.rallarel.common.storable.StorableAttribute.*;
import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.common.storable.StorableAttribute;

import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SqlDatabaseSetupTest {

	/**
	 * KEY is the only primary-key column, and insertKey fills only this column, so every other
	 * column's value comes from its default or is null.
	 */
	private static final StorableAttribute KEY = new StorableAttribute(0, "Id", COLAttr_Int, COLNull_NotNull, "", Character_PrimaryKey);
	private static final StorableAttribute NAME = new StorableAttribute(1, "Name", COLAttr_VarChar16, COLNull_NotNull, "");
	private static final StorableAttribute SIZE = new StorableAttribute(2, "Size", COLAttr_Long, COLNull_NotNull, "");
	/**
	 * NOTE uses the short constructor and gets no NOT NULL flag or default; the MariaDB test
	 * expects null for it.
	 */
	private static final StorableAttribute NOTE = new StorableAttribute(3, "Note", COLAttr_LongVarChar);

	private static SqlDatabaseSetup.DataSetupMap[] map(StorableAttribute... attrs) {
		// Wraps the attributes in one DataSetupMap for table setupT, the array shape that both
		// setupDatabase and setupDatabaseTables take.
		return new SqlDatabaseSetup.DataSetupMap[] { new SqlDatabaseSetup.DataSetupMap("setupT", attrs) };
	}

	private static void insertKey(DatabaseConnection dc, int id) throws Exception {
		PreparedStatement ps = dc.getDataConnection().prepareStatement("INSERT INTO setupT (Id) VALUES (?)");
		ps.setInt(1, id);
		ps.executeUpdate();
		ps.close();
	}

	/** Name, Size and Note of the row with this key. */
	private static ResultSet row(DatabaseConnection dc, int id) throws Exception {
		// The column order here fixes the indexes the tests read: 1 is Name, 2 is Size, 3 is Note.
		PreparedStatement ps = dc.getDataConnection().prepareStatement("SELECT Name, Size, Note FROM setupT WHERE Id = ?");
		ps.setInt(1, id);
		ResultSet rs = ps.executeQuery();
		// Fails the test when no row has this key; otherwise the caller receives the cursor
		// already on that row.
		assertTrue(rs.next());
		return rs;
	}

	/** HSQL creates without defaults; a column added later carries its default into existing rows. */
	@Test
	void hsqlAddedColumnsTakeTheirTypesAndDefaults(@TempDir Path dir) throws Exception {
		HSQLConnection dc = new HSQLConnection(dir.toString(), "setup");
		dc.getConnection();
		// Creates the table with only Id and Note, so that Name and Size can be added later to a
		// table that already holds a row.
		SqlDatabaseSetup.setupDatabase(dc, "setup", map(KEY, NOTE));
		insertKey(dc, 7);
		// The longer map adds Name and Size to the existing table; row 7 was inserted before, so
		// its values show what the added columns put into old rows.
		SqlDatabaseSetup.setupDatabaseTables(dc, map(KEY, NOTE, NAME, SIZE));
		ResultSet rs = row(dc, 7);
		assertEquals("", rs.getString(1));
		assertEquals(0L, rs.getLong(2));
		// loadTables rereads the table metadata so that getDbTables includes the added columns.
		dc.loadTables();
		DataBaseTable table = dc.getDbTables().stream().filter(t -> t.getTableName().equalsIgnoreCase("setupT")).findFirst().get();
		assertEquals("VARCHAR", table.getDBColumn("Name").datatype);
		// VarChar16 becomes VARCHAR with size 16, and Long becomes BIGINT.
		assertEquals(16, table.getDBColumn("Name").getDatasize());
		assertEquals("BIGINT", table.getDBColumn("Size").datatype);
		dc.closeConnection();
	}

	/** Other servers: the database is created when missing and the new table's columns have defaults (none for text). */
	@Test
	void mariaDbCreatesDatabaseAndTableWithDefaults() throws Exception {
		TestSQLConnectionsTest.assumeMariaDb();
		MySQLConnection dc = new MySQLConnection("127.0.0.1", 3306, "root", TestSQLConnectionsTest.ROOT_PASSWORD);
		dc.getConnection();
		// Drops any leftover database so that setupDatabase has to create it again.
		dc.runUpdate("DROP DATABASE IF EXISTS compsetup");
		SqlDatabaseSetup.setupDatabase(dc, "compsetup", map(KEY, NAME, SIZE, NOTE));
		insertKey(dc, 7);
		ResultSet rs = row(dc, 7);
		assertEquals("", rs.getString(1));
		assertEquals(0L, rs.getLong(2));
		assertNull(rs.getString(3));
		dc.runUpdate("DROP DATABASE compsetup");
		dc.closeConnection();
	}
}

/*
 * Declares the operations each SQL backend provides: connection settings with getters and setters,
 * opening and closing the JDBC connection, running SQL text, and managing databases, users and
 * tables. It also maps attribute type codes to column types. Settings are filled in before
 * getConnection, and the query and table methods then work on the connection it opens. Failures
 * surface as DatabaseException.
 */
package com.rallarel.common.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines all the functions that must be implemented by all the SQL database
 * classes.
 */
public interface DatabaseConnectionInterface
{
	public String getServer();

	public int getPort();

	public String getUserName();

	public String getPassword();

	public Connection getDataConnection();

	public SimpleDateFormat getDateFormat();

	public boolean isConnected();

	public String getErrorString();

	public long getTimeout();

	public ArrayList<DataBaseTable> getDbTables();

	public void setServer(String server);

	public void setPort(int port);

	public void setUserName(String user);

	public void setPassword(String password);

	public void setDatabaseName(String db);

	public void setTimeout(long msTimeout);

	public String getConnectionStr();

	public String getClassName();

	public String getAutoIncrementStr();

	/**
	 * The HSQL implementation returns an empty array, while the query-based ones return null when
	 * runQuery yields null.
	 */
	public String[] getDatabases() throws DatabaseException;

	public String[] getUsers() throws DatabaseException;

	/**
	 * The pooled implementations fall back to the base connection on any failure, and the SQL
	 * Server one then runs USE for the configured database.
	 */
	public void getConnection() throws DatabaseException;

	public void closeConnection() throws DatabaseException;

	public void reconnectDataconnection() throws DatabaseException;

	public void createDatabaseAndConnectToIt(String databaseName) throws DatabaseException;

	public void createDatabase(String databaseName) throws DatabaseException;

	public void dropDatabase(String databaseName) throws DatabaseException;

	public void createUserWithFullPrivileges(String userName, String password) throws DatabaseException;

	public void grantFullPrivileges(String userName, String password) throws DatabaseException;

	public void deleteUser(String userName) throws DatabaseException;

	public void switchConnectionToDatabase(String databaseName) throws DatabaseException;

	public void runUpdate(String query) throws DatabaseException;

	public int runUpdateThread(String query) throws DatabaseException;

	public void runDelete(String query) throws DatabaseException;

	public void runInsert(String query) throws DatabaseException;

	/**
	 * The returned ResultSet stays open, and callers close it, for example with closePs(null, rs).
	 */
	public ResultSet runQuery(String query, int forwardOnly) throws DatabaseException;

	public ResultSet runQuery(String query) throws DatabaseException;

	/**
	 * Closes the resultSet and prepared statement.
	 * 
	 * @param rs
	 *            The resultSet associated with the passed in ps which is
	 *            closed.
	 * @param ps
	 *            The preparedStatemtn which is closed.
	 */
	public void closePs(PreparedStatement ps, ResultSet rs);

	public void closePs(PreparedStatement ps);

	public String printTables();

	/**
	 * Rebuilds the list getDbTables returns; the HSQL implementation throws when no database name
	 * is set or the connection is not connected.
	 */
	public void loadTables(boolean includeColumns) throws DatabaseException;

	public void loadTables() throws DatabaseException;

	/**
	 * createStr is only the column list; the HSQL implementation wraps it in CREATE [CACHED] TABLE
	 * name (...) and reports failure by throwing.
	 */
	public boolean createTable(String tableName, String createStr) throws DatabaseException;

	public boolean dropTable(String tableName) throws DatabaseException;

	public boolean addColumToTable(String tableName, String newColum) throws DatabaseException;

	public boolean modifyColumInTable(String tableName, String columnName) throws DatabaseException;

	public boolean allowNullString();

	public boolean allowDefaultValue(int type);

	public String getDriverInfromation() throws DatabaseException;

	public String getDatabaseInfromation() throws DatabaseException;

	/**
	 * Type codes are shared across backends, for example code 11 gives MEDIUMTEXT on MySQL and
	 * ntext on SQL Server.
	 */
	public String storableAttributeToSQLString(int type);

	/**
	 * <b>returns</b> A list of all the columns in the table, that are a primary
	 * key.
	 */
	public List<String> getPrimaryKeys(String tableName) throws DatabaseException;
}

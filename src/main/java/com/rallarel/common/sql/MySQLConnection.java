package com.rallarel.common.sql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Wraps a connection to an MySQL DB with simple JDBC functions, using a
 * pooling connection
 */
public class MySQLConnection extends DatabaseConnection implements DatabaseConnectionInterface
{
	public static final int DEFAULT_PORT = 3306;
	/**
	 * Digits only, with no separators. A time of 13:05:09 ends the string as 130509.
	 */
	public static final String DATETIME_STRING = "yyyyMMddHHmmss";

	private static final String source = "jdbc:mysql://";
	private static final String className = "com.mysql.jdbc.Driver";

	// Static connection pool stuff
	private static com.mysql.jdbc.jdbc2.optional.MysqlConnectionPoolDataSource connectionPool = null;
	/**
	 * The pool and its key are static and shared by every instance in the JVM. The key compares
	 * server, user and database case-insensitively, and the port exactly.
	 */
	private static String poolServer = null;
	private static String poolDatabase = null;
	private static String poolUser = null;
	private static int poolPort = 0;

	/**
	 * 
	 * @param server
	 *            DNS name or IP address of the host machine, location the
	 *            database resides
	 * @param port
	 *            The port traffic is running through.
	 * @param userName
	 *            The username being used to log in
	 * @param password
	 *            The passsword being used to log in
	 * @param databaseName
	 *            The name of the database, can be left blank if there is a
	 *            choice
	 */
	public MySQLConnection(String server, int port, String userName, String password, String databaseName)
	{
		super(server, port, databaseName, userName, password);
		this.dateFormat = new SimpleDateFormat(DATETIME_STRING, Locale.US);
	}

	/**
	 * Creates a connection to a MySQL server using the standard port
	 * 
	 * @param server
	 *            DNS name or IP address of the host machine, location the
	 *            database resides
	 * @param userName
	 *            The username being used to log in
	 * @param password
	 *            The passsword being used to log in
	 * @param db
	 *            The name of the database, can be left blank if there is a
	 *            choice
	 */
	public MySQLConnection(String server, String userName, String password, String db)
	{
		this(server, DEFAULT_PORT, userName, password, db);
	}

	/**
	 * @param server
	 *            DNS name or IP address of the host machine, location the
	 *            database resides
	 * @param port
	 *            The port traffic is running through.
	 * @param userName
	 *            The username being used to log in
	 * @param password
	 *            The passsword being used to log in
	 */
	public MySQLConnection(String server, int port, String userName, String password)
	{
		this(server, port, userName, password, null);
	}

	/**
	 * Creates a connection to a MySQL server using the standard port
	 * 
	 * @param server
	 *            DNS name or IP address of the host machine, location the
	 *            database resides
	 * @param userName
	 *            The username being used to log in
	 * @param password
	 *            The passsword being used to log in
	 */
	public MySQLConnection(String server, String userName, String password)
	{
		this(server, DEFAULT_PORT, userName, password, null);
	}

	public boolean allowLimits()
	{
		return true;
	}

	/**
	 * <b>pre:</b> server != null <b>pre:</b> userName != null <b>pre:</b>
	 * password != null <b>returns</b> The connection string for the server this
	 * is connected to.
	 */
	@Override
	public String getConnectionStr()
	{
		if (databaseName == null)
		{
			return source + server + ":" + port + "/";
		}
		else
		{
			return source + server + ":" + port + "/" + databaseName + "?allowMultiQueries=true";
		}
	}

	/**
	 * Uses a connection pool. Sets up the pool is it doesn't exist
	 */
	@Override
	public void getConnection() throws DatabaseException
	{
		try
		{
			synchronized (MySQLConnection.class)
			{
				setupConnectionPool(this);
				// Pooled connections are configured from the fields in setupConnectionPool, not from
				// getConnectionStr.
				this.dataConnection = connectionPool.getConnection();
			}
			this.connected = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// On any failure, including one during pool setup, this falls back to the parent's
			// plain driver connection.
			super.getConnection();
		}
	}

	/** Creates the connection pool if it doesn't already exists */
	private static void setupConnectionPool(MySQLConnection connection) throws DatabaseException
	{
		// First check if the pool is already connected to the correct location
		if (connectionPool != null
				&& poolServer != null && poolUser != null && poolDatabase != null
				&& poolServer.equalsIgnoreCase(connection.server)
				&& poolUser.equalsIgnoreCase(connection.userName)
				&& poolDatabase.equalsIgnoreCase(connection.databaseName)
				&& poolPort == connection.port)
		{
			return; // We already set it up correctly
		}

		// Need to create the connection pool
		connectionPool = new com.mysql.jdbc.jdbc2.optional.MysqlConnectionPoolDataSource();
		// A null databaseName is stored as "", and "".equalsIgnoreCase(null) is false. For such a
		// connection the pool is therefore rebuilt on every call.
		connectionPool.setServerName(connection.server);
		connectionPool.setPortNumber(connection.port);
		connectionPool.setDatabaseName(connection.databaseName);
		connectionPool.setUser(connection.userName);
		connectionPool.setPassword(connection.password);

		// Nulls are stored as empty strings, so the null checks at the top pass on the next call.
		poolPort = connection.port;
		poolServer = connection.server == null ? "" : connection.server;
		poolUser = connection.userName == null ? "" : connection.userName;
		poolDatabase = connection.databaseName == null ? "" : connection.databaseName;
		
		if (doDbLog())
		{
			logDb("SetupConnectionPool for MySQL Server [Pool: " + connectionPool.toString() + "] [Server: "
					+ poolServer + "] [User: " + poolUser + "] [Port: " + poolPort
					+ "] [Database: " + poolDatabase + "]");
		}
	}

	/** <b>returns</b> The class name for the driver being used. */
	@Override
	public String getClassName()
	{
		return className;
	}

	/** <b>returns</b> The string needed to make a auto_increment. */
	@Override
	public String getAutoIncrementStr()
	{
		return "AUTO_INCREMENT";
	}

	/** <b>returns</b> An array of all the datable available. */
	@Override
	public String[] getDatabases() throws DatabaseException
	{
		ResultSet rs = runQuery("SHOW DATABASES");

		ArrayList<String> list = new ArrayList<String>();

		if (rs == null)
		{
			// Returns null, not an empty array, when runQuery returned no result set.
			return null;
		}

		// Every row in the RS is a database name it is clean up to put it
		// into an array
		try
		{
			while (rs.next())
			{
				// SHOW DATABASES labels its single column Database.
				list.add(rs.getString("Database"));
			}
		}
		catch (SQLException e)
		{
			throw new DatabaseException(e.toString());
		}

		String[] dbs = new String[list.size()];

		for (int i = 0; i < list.size(); i++)
		{
			dbs[i] = list.get(i);
		}

		return dbs;
	}

	/** <b>returns</b> An array of all the users that can access this DB. */
	@Override
	public String[] getUsers() throws DatabaseException
	{
		// mysql.user holds one row per user and host pair, so the same name can appear more than
		// once.
		ResultSet rs = runQuery("SELECT User FROM mysql.user;");

		ArrayList<String> list = new ArrayList<String>();

		if (rs == null)
		{
			return null;
		}

		try
		{
			// Every row in the RS is a user name it is clean up to put it
			// into an array
			while (rs.next())
			{
				list.add(rs.getString("User"));
			}
		}
		catch (SQLException e)
		{
			throw new DatabaseException(e.toString());
		}
		finally
		{
			closePs(null, rs);
		}

		String[] dbs = new String[list.size()];

		for (int i = 0; i < list.size(); i++)
		{
			dbs[i] = list.get(i);
		}

		return dbs;
	}

	@Override
	public void deleteUser(String user) throws DatabaseException
	{
		if (debug)
		{
			printLine("Deleting user (" + user + ")");
		}

		errorString = "";

		// Removes the rows for every host of this user, then reloads the privilege tables, as the
		// server's login checks and GRANT see a direct change to mysql.user only after that.
		runUpdate("DELETE FROM mysql.user WHERE User='" + escapeLiteral(user) + "';");
		runQuery("FLUSH PRIVILEGES");
	}

	private static String escapeLiteral(String value)
	{
		// Escapes backslashes first, then doubles single quotes, so a\b'c becomes a\\b''c.
		// String.valueOf turns null into the text null.
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
	}

	@Override
	public void createUserWithFullPrivileges(String user, String password) throws DatabaseException
	{
		if (debug)
		{
			printLine("Creating user (" + user + ")");
		}
		// With no database name, grantFullPrivileges returns at once, so no user is created.
		errorString = "";

		// Granting privileges creates the user
		grantFullPrivileges(user, password);
	}

	@Override
	public void grantFullPrivileges(String user, String password) throws DatabaseException
	{
		if (databaseName == null)
			return;

		if (debug)
		{
			printLine("Grant grant Full Priviledges(" + user + ")");
		}

		errorString = "";

		// The '%' host pattern covers remote hosts. Connections from the local host can match
		// 'localhost' entries instead, so that host gets its own grant.
		runQuery("GRANT ALL PRIVILEGES ON " + databaseName + ".* TO '" + escapeLiteral(user)
				+ "'@'%' IDENTIFIED BY '" + escapeLiteral(password) + "'");
		runQuery("GRANT ALL PRIVILEGES ON " + databaseName + ".* TO '" + escapeLiteral(user)
				+ "'@'localhost' IDENTIFIED BY '" + escapeLiteral(password) + "'");

		// Reloads the grant tables, so the changes take effect at once.
		runQuery("FLUSH PRIVILEGES");
	}

	/**
	 * <b>returns</b> True, for most attributes the default values can be added
	 *         to the DB, when creating the initial table.
	 */
	@Override
	public boolean allowDefaultValue(int type)
	{
		// Code 11 takes no default value in a MySQL table definition. Every other code defers to
		// the parent.
		switch (type)
		{
			case 11:
				return false;
			default:
				return super.allowDefaultValue(type);
		}
	}

	/**
	 * <b>returns</b> The string representation of the attribute providing maps
	 *         to the database within the class.
	 */
	@Override
	public String storableAttributeToSQLString(int type)
	{
		// Only codes 11 and 14 map differently here. Every other code uses the parent's mapping.
		switch (type)
		{
			case 11:
				return "MEDIUMTEXT";
			case 14:
				return "tinyint";
			default:
				return super.storableAttributeToSQLString(type);
		}
	}
}

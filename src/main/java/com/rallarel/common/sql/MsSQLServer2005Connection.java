package com.rallarel.common.sql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Wraps a connection to an Microsoft SQL Server with simple JDBC functions
 * using a pooling connection
 */
public class MsSQLServer2005Connection extends MsSQLServerConnection
{
	private static final String source = "jdbc:sqlserver://";
	private static final String className = "com.microsoft.sqlserver.jdbc.SQLServerDriver";

	// Static connection pool stuff
	private static com.microsoft.sqlserver.jdbc.SQLServerConnectionPoolDataSource connectionPool = null;
	/**
	 * The pool and its key are static and shared by every instance in the JVM. A connection whose
	 * server, user, database, named instance or port differs replaces the pool for all of them.
	 */
	private static String poolServer = null;
	private static String poolDatabase = null;
	private static String poolUser = null;
	private static String poolInstance = null;
	private static int poolPort = 0;
	
	// Named instance
	private String namedInstance = null;

	/**
	 * Constructor that allows for a named instance
	 * 
	 * @param server
	 *            DNS name or IP address of the host machine, location the
	 *            database resides
	 * @param port
	 *            The port traffic is running through.
	 * @param userName
	 *            The username being used to log in
	 * @param password
	 *            The password being used to log in
	 * @param databaseName
	 *            The name of the database, can be left blank if there is a
	 *            choice
	 * @param namedInstance
	 *            The named instance of the SQL server on the host.
	 */
	public MsSQLServer2005Connection(String server, int port, String userName, String password, String databaseName, String namedInstance)
	{
		super(server, port, userName, password, databaseName);

		// A null name becomes an empty string, so namedInstance is never null after construction.
		if (namedInstance != null)
			this.namedInstance = namedInstance.trim();
		else
			this.namedInstance = "";

	}

	/**
	 * Constructor that allows for a named instance, using the standard port
	 * 
	 * @param server
	 *            DNS name or IP address of the host machine, location the
	 *            database resides
	 * @param userName
	 *            The username being used to log in
	 * @param password
	 *            The password being used to log in
	 * @param databaseName
	 *            The name of the database, can be left blank if there is a
	 *            choice
	 */
	public MsSQLServer2005Connection(String server, String userName, String password, String databaseName, String namedInstance)
	{
		this(server, MsSQLServerConnection.DEFAULT_PORT, userName, password, databaseName, namedInstance);
	}

	@Override
	public String getConnectionStr()
	{
		String str = source + server;

		if (namedInstance != null && namedInstance.length() > 0)
			str += "\\" + namedInstance;

		str += ":" + port;

		if (databaseName != null)
		{
			// String parameters are sent as non-Unicode, so they match varchar columns without an
			// implicit conversion.
			str += ";DatabaseName=" + databaseName + ";sendStringParametersAsUnicode=false";
		}

		return str;
	}

	/** Creates the connection pool if it doesn't already exists */
	private static void setupConnectionPool(MsSQLServer2005Connection connection) throws DatabaseException
	{
		// First check if the pool is already connected to the correct location
		if (connectionPool != null && poolServer != null && poolUser != null
				&& poolDatabase != null
				&& poolServer.equalsIgnoreCase(connection.server)
				&& poolUser.equalsIgnoreCase(connection.userName)
				&& poolDatabase.equalsIgnoreCase(connection.databaseName)
				&& poolInstance != null
				&& poolInstance.equalsIgnoreCase(connection.namedInstance)
				&& poolPort == connection.port)
		{
			return; // We already set it up correctly
		}

		// Need to create the connection pool
		connectionPool = new com.microsoft.sqlserver.jdbc.SQLServerConnectionPoolDataSource();
		// A null databaseName is stored as "", and "".equalsIgnoreCase(null) is false. For such a
		// connection the pool is therefore rebuilt on every call.
		connectionPool.setDescription("My SQLServerDataSource: " + connection.server + " : " + connection.databaseName);
		connectionPool.setServerName(connection.server);
		if (connection.namedInstance != null && connection.namedInstance.length() > 0)
			connectionPool.setInstanceName(connection.namedInstance);
		connectionPool.setPortNumber(connection.port);
		connectionPool.setDatabaseName(connection.databaseName);
		connectionPool.setUser(connection.userName);
		connectionPool.setPassword(connection.password);

		// Nulls are stored as empty strings, so the null checks at the top pass on the next call.
		poolPort = connection.port;
		poolServer = connection.server == null ? "" : connection.server;
		poolUser = connection.userName == null ? "" : connection.userName;
		poolDatabase = connection.databaseName == null ? "": connection.databaseName;
		poolInstance = connection.namedInstance == null ? "" : connection.namedInstance;

		System.out.println("SetupConnectionPool for SQL Server [Pool: " + connectionPool.toString() + "] [Server: " 
                + poolServer + "] [User: " + poolUser + "] [Port: " + poolPort + "] [Named Instance: " + poolInstance + "] [Database: " + poolDatabase + "]");
	}

	/** <b>pre:</b> NOT connected */
	@Override
	public void getConnection() throws DatabaseException
	{
		try
		{
			synchronized (MsSQLServer2005Connection.class)
			{
				setupConnectionPool(this);
				// The pooled path gets its database from the pool settings and issues no USE.
				this.dataConnection = connectionPool.getConnection();
			}
			this.connected = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any failure, including one during pool setup, falls back to
			// MsSQLServerConnection.getConnection. That method opens a plain connection and then
			// issues USE for the database.
			super.getConnection();
		}
	}

	/** <b>returns</b> The class name for the driver being used. */
	@Override
	public String getClassName()
	{
		return className;
	}

	/** <b>returns</b> An array of all the users available. */
	@Override
	public String[] getUsers() throws DatabaseException
	{

		// Logins with a null name are skipped.
		ResultSet rs = runQuery("SELECT name FROM master.dbo.syslogins");

		ArrayList<String> list = new ArrayList<String>();
		String user;

		if (rs == null)
		{
			// Returns null, not an empty array, when runQuery returned no result set.
			return null;
		}

		try
		{
			// Every row in the RS is a user name it is clean up to put it
			// into an array
			while (rs.next())
			{
				user = rs.getString("name");

				if (user != null)
				{
					list.add(user);
				}
			}
		}
		catch (SQLException e)
		{
			throw new DatabaseException(e.toString());
		}
		finally
		{
			try
			{
				Statement st = rs.getStatement();
				rs.close();
				if (st != null)
					st.close();
			}
			catch (SQLException e)
			{
			}
		}

		String[] dbs = new String[list.size()];

		for (int i = 0; i < list.size(); i++)
		{
			dbs[i] = list.get(i);
		}

		return dbs;
	}

	/**
	 * <b>returns</b> The name for the instance of sql needed to be connected
	 */
	public String getNamedInstance()
	{
		return namedInstance;
	}
}

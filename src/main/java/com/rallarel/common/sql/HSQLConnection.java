package com.rallarel.common.sql;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Wraps a connection to an HSQL DB with simple JDBC functions
 */
public class HSQLConnection extends DatabaseConnection implements DatabaseConnectionInterface
{
	public static final String DATETIME_STRING = "yyyy-MM-dd HH:mm:ss";
	private boolean createCachedTable = true;

	private static final String source = "jdbc:hsqldb:";
	private static final String className = "org.hsqldb.jdbcDriver";
	private String location = null;

	/**
	 * @param location
	 *            The location of the database.
	 * @param databaseName
	 *            The name of the database.
	 */
	public HSQLConnection(String location, String databaseName)
	{
		// Logs in as HSQL's default sa account with a blank password, and creates cached tables by
		// default.
		this(location, "sa", "", databaseName, true);
	}

	/**
	 * @param location
	 *            The location of the database.
	 * @param databaseName
	 *            The name of the database.
	 */
	public HSQLConnection(String location, String databaseName, boolean createCachedTable)
	{
		this(location, "sa", "", databaseName, createCachedTable);
	}

	/**
	 * @param location
	 *            The location of the database.
	 * @param userName
	 *            The user-name to log in with. (Default sa)
	 * @param password
	 *            The password to log in with. (Password can be blank)
	 */

	public HSQLConnection(String location, String userName, String password, String databaseName)
	{
	    this(location, userName, password, databaseName, true);
	}

    public HSQLConnection(String location, String userName, String password, String databaseName, boolean createCachedTable)
    {
        // Host and port are placeholders here. When location is non-null, getConnectionStr builds
        // a file URL and never reads them.
        super("localhost", 0, databaseName, userName, password);
        // Locale.US keeps the formatted digits and text fixed, whatever the JVM's default locale
        // is.
        this.dateFormat = new SimpleDateFormat(DATETIME_STRING, Locale.US);
        this.createCachedTable = createCachedTable;
        this.location = location;
    }

	/**
	 * Gets a <code>List</code> over the columns in the table, that are primary
	 * keys.
	 */
	@Override
	public List<String> getPrimaryKeys(String tableName) throws DatabaseException
	{
		ResultSet rs = null;

		try
		{
			DatabaseMetaData dbm = dataConnection.getMetaData();
			// HSQL stores unquoted identifiers in upper case, so a lower-case name would match no
			// key. Locale.US keeps the mapping independent of the default locale.
			rs = dbm.getPrimaryKeys(null, null, tableName.toUpperCase(Locale.US));

			List<String> primaryKeys = new ArrayList<String>();

			while (rs.next())
			{
				primaryKeys.add(rs.getString("COLUMN_NAME"));
			}

			return primaryKeys;
		}
		catch (SQLException e)
		{
			// Only the message text is kept. The SQLException returned by getSQLException() is a
			// new empty one, so this error code is lost.
			throw new DatabaseException(e.toString());
		}
		finally
		{
			if (rs != null)
			{
				try
				{
					rs.close();
				}
				catch (SQLException e)
				{
					// Ignore this one
				}
			}
		}
	}

	/**
	 * @param server
	 *            The server maps to the hSQL HOST.
	 * @param port
	 *            The port of the server.
	 * @param userName
	 *            The user-name to log in with. (Default sa)
	 * @param password
	 *            The password to log in with. (Password can be blank)
	 */
	public HSQLConnection(String server, int port, String userName,
			String password, String databaseName)
	{
		// Remote form: location stays null, so getConnectionStr builds a client-server URL. Unlike
		// the location constructors, cached tables are off by default here.
		this(server, port, userName, password, databaseName, false);
		this.dateFormat = new SimpleDateFormat(DATETIME_STRING, Locale.US);
	}

	/**
	 * @param server
	 *            The server maps to the hSQL HOST.
	 * @param port
	 *            The port of the server.
	 * @param userName
	 *            The user-name to log in with. (Default sa)
	 * @param password
	 *            The password to log in with. (Password can be blank)
	 */
	public HSQLConnection(String server, int port, String userName, String password, String databaseName, boolean createCachedTable)
	{
		super(server, port, databaseName, userName, password);
		this.dateFormat = new SimpleDateFormat(DATETIME_STRING, Locale.US);

		this.createCachedTable = createCachedTable;
	}

	/**
	 * Figures out the proper connection based on the passed in parameters
	 * server, port and database name.
	 * 
	 * @return The correctly formatted connection string
	 */
	@Override
	public String getConnectionStr()
	{
	    // Without a location HSQL runs as a client-server, rather than as a file-based db
		if (this.location == null)
		{
			if (databaseName == null)
			{
				return new String(source + "//" + server + ":" + port);
			}
			else
			{
				return new String(source + "//" + server + ":" + port + "/"	+ databaseName);
			}
		}
		else // Get a file based connection instead
		{
			// A null databaseName is checked first, so a blank location with no name still gives
			// jdbc:hsqldb:file: followed by the blank location.
			if (databaseName == null)
			{
				return new String(source + "file:" + location);
			}
			else if (location.trim().length() == 0)
			{
				// A blank location uses the name alone, so app gives jdbc:hsqldb:file:app.
				return new String(source + "file:" + databaseName);
			}
			else
			{
				// With location /data and database app, the URL is jdbc:hsqldb:file:/data/app.
				return new String(source + "file:" + location + "/" + databaseName);
			}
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
		return "identity";
	}

	/** <b>returns</b> An empty array, listing databases is not supported. */
	@Override
	public String[] getDatabases() throws DatabaseException
	{

		if (debug)
		{
			printLine("Getting databases is not an option when using hSQL");
		}

		// Returns an empty array, not null, so callers can iterate over it without a null check.
		return new String[0];
	}

	/** <b>returns</b> An empty array, listing users is not supported. */
	@Override
	public String[] getUsers() throws DatabaseException
	{
		if (debug)
		{
			printLine("Getting users is not an option when using hSQL");
		}

		return new String[0];
	}

	/**
	 * Creates a user that can access the database with full privilages.
	 * <ul>
	 * <li><b>PRE:</b> dataConnection != null
	 * <li><b>PRE:</b> dataConnection.isClosed() = FALSE
	 * </ul>
	 */
	@Override
	public void createUserWithFullPrivileges(String user, String password) throws DatabaseException
	{
		// Both values are inserted unquoted into the statement, so each one is limited to letters,
		// digits and underscores.
		requireSimpleToken(user);
		requireSimpleToken(password);
		runQuery("CREATE USER " + user + " PASSWORD " + password + " ADMIN");
	}

	/**
	 * Throws on any character other than a letter, digit or underscore. Character.isLetterOrDigit
	 * also accepts non-ASCII letters such as é. Null and empty values pass the check.
	 */
	private static void requireSimpleToken(String value) throws DatabaseException
	{
		if (value == null)
			return;

		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_')
			{
				throw new DatabaseException("Invalid character in user name or password");
			}
		}
	}

	@Override
	public boolean allowNullString()
	{
		return false;
	}

	/** Creates a empty table in the current database. */
	@Override
	public boolean createTable(String tableName, String createStr) throws DatabaseException
	{
		errorString = "";

		String createString = "CREATE TABLE ";
		// Plain CREATE TABLE in HSQL makes a memory table. A CACHED table keeps its rows on disk
		// and holds only part of them in memory.
		if (createCachedTable)
		{
		    createString = "CREATE CACHED TABLE ";
		}

		runUpdate(createString + tableName + " (" + createStr + ")");
		return true; // Failures surface as a DatabaseException
	}

	@Override
	public void loadTables(boolean columns) throws DatabaseException
	{
		// Both checks run before dbTables is replaced, so a failed check leaves the previous table
		// list in place.
		if (databaseName == null)
		{
			errorString = "Not connected to any database on the server: " + server;
			throw new DatabaseException(errorString);
		}

		if (!connected)
		{
			errorString = "This connection is not connected";
			throw new DatabaseException(errorString);
		}

		if (debug)
		{
			printLine("Loading all the tables and columns for: " + databaseName);
		}

		ResultSet rs = null;
		// The list is replaced before querying. If reading the metadata fails partway, dbTables
		// holds only the tables read up to that point.
		dbTables = new ArrayList<DataBaseTable>();
		DatabaseMetaData dbm = null;

		try
		{
			dbm = dataConnection.getMetaData();
			// All-null arguments match every catalog, schema and table. A null types argument
			// returns every table type.
			rs = dbm.getTables(null, null, null, null);

			// Load each of the tables available in the current DB
			while (rs.next())
			{
				DataBaseTable dbt = new DataBaseTable(rs.getString("TABLE_NAME"));

				if (columns)
				{
					ResultSet columnRS = dbm.getColumns(null, null, dbt
							.getTableName(), null);

					try
					{
						// Load all of the columns for this table
						while (columnRS.next())
						{
							// A NULLABLE value of 1 is DatabaseMetaData.columnNullable. The value for
							// columnNullableUnknown counts as not nullable.
							dbt.addDBColumn(new DataBaseColumn(columnRS.getString("COLUMN_NAME"), columnRS.getString("TYPE_NAME"), columnRS.getInt("COLUMN_SIZE"),columnRS.getInt("DECIMAL_DIGITS"),columnRS.getInt("NULLABLE") == 1));
						}
					}
					finally
					{
						columnRS.close();
					}
				}

				dbTables.add(dbt);
			}
		}
		catch (SQLException e)
		{
			errorString = e.toString();
			throw new DatabaseException(errorString);
		}
		finally
		{
			closePs(null, rs);
		}
	}

	public boolean isCreateCachedTable()
    {
        return this.createCachedTable;
    }

    public void setCreateCachedTable(boolean val)
    {
        this.createCachedTable = val;
    }

    @Override
	public void closeConnection() throws DatabaseException
	{
		super.closeConnection();
	}

}

package com.rallarel.common.sql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Wraps a connection to an Microsoft SQL Server with simple JDBC functions
 */
public class MsSQLServerConnection extends DatabaseConnection implements DatabaseConnectionInterface
{
	public static final int DEFAULT_PORT = 1433;
	/**
	 * SQL Server reads the unseparated date form the same way under any language setting.
	 */
	public static final String DATETIME_STRING = "yyyyMMdd HH:mm:ss";

	private static final String source = "jdbc:sqlserver://";
	private static final String className = "com.microsoft.sqlserver.jdbc.SQLServerDriver";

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
	 * @param databaseName
	 *            The name of the database, can be left blank if there is a
	 *            choice
	 */
	public MsSQLServerConnection(String server, int port, String userName,
			String password, String databaseName)
	{
		super(server, port, databaseName, userName, password);
		this.dateFormat = new SimpleDateFormat(DATETIME_STRING, Locale.US);
	}

	/**
	 * Creates a connection to a MS SQL server using the standard port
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
	public MsSQLServerConnection(String server, String userName,
			String password, String db)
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
	public MsSQLServerConnection(String server, int port, String userName, String password)
	{
		// Without a database name, the URL has no DatabaseName part and getConnection issues no
		// USE.
		this(server, port, userName, password, null);
	}

	/**
	 * @param server
	 *            DNS name or IP address of the host machine, location the
	 *            database resides
	 * @param userName
	 *            The username being used to log in
	 * @param password
	 *            The passsword being used to log in
	 */
	public MsSQLServerConnection(String server, String userName, String password)
	{
		this(server, DEFAULT_PORT, userName, password, null);
	}

	@Override
	public String getConnectionStr()
	{
		String str = source + server;

		str += ":" + port;

		if (databaseName == null)
		{
			return str;
		}
		else
		{
			return str + ";DatabaseName=" + databaseName;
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
		return "IDENTITY";
	}

	/** <b>pre:</b> NOT connected */
	@Override
	public void getConnection() throws DatabaseException
	{
		try
		{
			super.getConnection();
		}
		catch (DatabaseException e)
		{
			throw e;
		}

		// For MS SQL set it to the proper DB
		if (databaseName != null)
		{
			// Runs only after the parent has opened the connection. The name is inserted unquoted.
			runUpdate("USE " + databaseName);
		}
	}

	public String getPkConstraint(String table) throws DatabaseException
	{
		String pkConstraint = null;

		// sysobjects rows with xtype 'PK' are primary key constraints, and parent_obj is the table
		// that owns each one.
		ResultSet rs = runQuery("SELECT  object_name (parent_obj) ObjectName, name FROM sysobjects where xtype = 'PK'");

		if (rs == null)
		{
			return pkConstraint;
		}

		System.out.println("Get the PK Constraint on the table [Table: " + table + "]");

		// Every row in the RS is a table name with its PK constraint name
		try
		{
			String objName;
			String constraintName;

			while (rs.next())
			{
				objName = rs.getString("ObjectName");
				constraintName = rs.getString("name");

				System.out.println("\tCheck Table [Table: " + objName + "] [Pk: " + constraintName + "]");

				// Table names are compared case-insensitively and the first match wins. If no row
				// matches, the method returns null.
				if (objName.equalsIgnoreCase(table))
				{
					System.out.println("\t\rFound it!!!");
					// The finally block still closes rs on this early return.
					return constraintName;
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
				rs.close();
			}
			catch (SQLException e)
			{
				// Ignore this
			}
		}

		return pkConstraint;
	}

    /** <b>returns</b> An array of all the datable available. */
	@Override
	public String[] getDatabases() throws DatabaseException
	{
		ResultSet rs = runQuery("SELECT name FROM master..sysdatabases");

		if (rs == null)
		{
			// Returns null, not an empty array, when runQuery returned no result set.
			return null;
		}

		ArrayList<String> list = new ArrayList<String>();

		// Every row in the RS is a database name it is clean up to put it
		// into an array
		try
		{
			while (rs.next())
			{
			    list.add(rs.getString("name"));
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
				rs.close();
			}
			catch (SQLException e)
			{
				// Ignore this
			}
		}

		String[] dbs = new String[list.size()];

		for (int i = 0; i < list.size(); i++)
		{
			dbs[i] = list.get(i);
		}

		return dbs;
	}

	@Override
	public String[] getUsers() throws DatabaseException
	{

		ResultSet rs = runQuery("SELECT name FROM master..sysxlogins");

		ArrayList<String> list = new ArrayList<String>();
		String user;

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
			closePs(null, rs);
		}

		String[] dbs = new String[list.size()];

		for (int i = 0; i < list.size(); i++)
		{
			dbs[i] = list.get(i);
		}

		return dbs;
	}

	/**
	 * Creates a user that can access the database with full privilages.
	 * <ul>
	 * <li><b>PRE:</b> connected = true
	 * <li><b>PRE:</b> databaseName != null
	 * </ul>
	 */
	@Override
	public void createUserWithFullPrivileges(String user, String password) throws DatabaseException
	{
		// With no database name this returns without creating anything, not even the login.
		if (databaseName == null)
			return;

		if (debug)
			printLine("Creating user (" + user + ") on database: " + databaseName);

		// Remove, just in case the user already exists
		try
		{
			// This fails whenever the login does not exist yet. The failure is swallowed and only
			// printed in debug mode.
			deleteUser(user);
		}
		catch (Exception ex)
		{
			if (debug)
			{
				printLine("Exception removing user: " + user);
			}
		}

		// Create the user first, then make sure it is a user of the DB
		runUpdate("EXEC sp_addlogin '" + escapeLiteral(user) + "', '" + escapeLiteral(password) + "'");

		// A newline separates USE from the next statement, so both run in one batch, in order, on
		// the same session. The login name is also used as the database user name.
		runUpdate("USE " + databaseName + "\n" + "EXEC sp_adduser '" + escapeLiteral(user) + "', '" + escapeLiteral(user) + "'");

		// Quoted as an identifier with brackets, not as a string literal.
		runUpdate("USE " + databaseName + "\n" + "GRANT ALL TO " + quoteIdentifier(user) + "");
	}

	private static String escapeLiteral(String value)
	{
		// Doubles each single quote, so a'b becomes a''b. String.valueOf turns null into the text
		// null.
		return String.valueOf(value).replace("'", "''");
	}

	private static String quoteIdentifier(String value)
	{
		// Doubles each closing bracket, so a]b becomes [a]]b].
		return "[" + String.valueOf(value).replace("]", "]]") + "]";
	}

	@Override
	public void deleteUser(String user) throws DatabaseException
	{
		runUpdate("EXEC SP_DropLogin '" + escapeLiteral(user) + "'");
	}

	@Override
	public void grantFullPrivileges(String user, String password) throws DatabaseException
	{
		// With no database name this returns without granting anything.
		if (databaseName == null)
			return;

		try
		{
			runUpdate("USE " + databaseName + "\n"
					+ "EXEC sp_adduser '" + escapeLiteral(user) + "', '" + escapeLiteral(user) + "'");
		}
		catch (DatabaseException e)
		{
			/*
			 * 15023: User, group, or role has already been added in the current
			 * database.
			 */
			if (e.getSQLException().getErrorCode() == 15023
					|| e.getMessage().indexOf(
							"already exists in the current database") >= 0)
			{
				// We need to refresh the connection to get it working!!
				this.getConnection();
			}
			else
			{
				// Any other error is rethrown with its original SQLException, so callers keep the
				// error code.
				throw new DatabaseException(e.getMessage(), e.getSQLException());
			}
		}

		// Runs both after sp_adduser succeeds and after the reconnect for an existing user.
		runUpdate("USE " + databaseName + "\n" + "GRANT ALL TO " + quoteIdentifier(user) + "");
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
                return "ntext";
            case 14:
                return "bit";
            default:
                return super.storableAttributeToSQLString(type);
        }
    }

}

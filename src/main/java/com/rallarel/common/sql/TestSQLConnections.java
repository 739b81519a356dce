/*
 * Runs connection tests against the database types in testTypes, chosen by command-line arguments
 * or by their testNow flags. For server databases, runTestOnConnection first connects as root so
 * that the test database and user exist and the user has full privileges, and then closes that
 * connection. It then connects as the test user (or opens HSQL at its location), creates missing
 * tables and columns with checkAndUpdateDatabase, and stores NUM_STORED random records through
 * TESTLogObject. main records each outcome and prints a summary.
 */
package com.rallarel.common.sql;

import com.rallarel.common.storable.StorableAttribute;
import com.rallarel.common.storable.StorableObject;
import com.rallarel.common.util.Util;

import java.util.HashMap;
import java.util.Locale;

public class TestSQLConnections
{
	//=====	User supplied stuff
	final static String HSQLDataSource = "C:\\Database\\hsqldb";
	
	//=====	These are here for testing purposes
	final static int TESTTYPE_All 				= 0;
	/**
	 * These numbers pick the connection class in runTestOnConnection's switches and are what main
	 * compares its first argument with. TESTTYPE_All matches no case there, so a test of that type
	 * fails as unsupported.
	 */
	final static int TESTTYPE_MySQL_4_0 		= 1;
	final static int TESTTYPE_SQLServer_2000	= 2;
	final static int TESTTYPE_HSQL 				= 3;
	final static int TESTTYPE_MySQL_4_1			= 6;
	final static int TESTTYPE_MySQL_5_0			= 7;
	final static int TESTTYPE_SQLServer_2005	= 8;
	
	/**
	 * When true, an existing server database is dropped and recreated and the test user is
	 * deleted; for HSQL, the files at the location are deleted instead.
	 */
	static boolean DROPDATABASE = false;
	static int NUM_STORED = 10;
	
	//	type	name	server 			database  port  user	   pass		location	testNow;
	final static TestType[] testTypes =
	{
		new TestType(TESTTYPE_MySQL_4_0, "My SQL 4.0", "db-host-a.example", null, 3306, "root", "ROOT_PASSWORD", null, false),
		new TestType(TESTTYPE_MySQL_4_1, "My SQL 4.1", "db-host-b.example", null, 3306, "root", "ROOT_PASSWORD", null, false),
		new TestType(TESTTYPE_MySQL_5_0, "My SQL 5.0", "db-host-c.example", null, 3306, "root", "ROOT_PASSWORD", null, false),
		new TestType(TESTTYPE_SQLServer_2000, "SQL Server 2000", "db-host-d.example", null, 1433, "sa", "ROOT_PASSWORD", null, false),
		new TestType(TESTTYPE_SQLServer_2005, "SQL Server 2005", "db-host-a.example", null, 1433, "sa", "SA_PASSWORD", null, true),
		new TestType(TESTTYPE_HSQL, "HSQL", null, null, 0, null, null, HSQLDataSource, false)
		
	};
	
	/** Name of the database to use */
	private static String databaseName = "comptest";

	/**
	 * The second connection logs in with this account. It is created when missing and is granted
	 * full privileges on every run.
	 */
	private static String userName = "compuser";
	private static String userPassword = "USER_PASSWORD";

	/**
	 * Ids are written as literals 0 to 8 in array order. No records are stored to this table, so
	 * these columns serve only the table check.
	 */
	private static final StorableAttribute [] alertColumns = { new StorableAttribute(new Integer(0), "SystemSN",  2, "NOT NULL", "", 1024),
		new StorableAttribute(new Integer(1), "TimeStmp",   13, "NOT NULL", "", 1024),
		new StorableAttribute(new Integer(2), "Message",    10, "NOT NULL", "'0'"),
		new StorableAttribute(new Integer(3), "Controller", 8),
		new StorableAttribute(new Integer(4), "Subsystem",  9, "NOT NULL", ""),
		new StorableAttribute(new Integer(5), "Func",       6),
		new StorableAttribute(new Integer(6), "LineNumber", 10),
		new StorableAttribute(new Integer(7), "Level",      2),
		new StorableAttribute(new Integer(8), "TestThing",  4),
	};
	
	
	/**
	 * Tables are checked in this order. The first reuses TESTLogObject's static columns, so its
	 * table matches the records that CreateFakeData stores.
	 */
	private static SqlDatabaseSetup.DataSetupMap [] tables =
	{
		new SqlDatabaseSetup.DataSetupMap(TESTLogObject.DBTable, TESTLogObject.logColumns),
		new SqlDatabaseSetup.DataSetupMap("testAlertObject", alertColumns),
	};
	
	/**
	 * Returns true only when every step passes. A DatabaseException anywhere is printed and gives
	 * false, while unchecked exceptions reach main.
	 */
	private static boolean runTestOnConnection(TestType test)
	{
		try{
			DatabaseConnection.setDebug(true);
			DatabaseConnectionInterface dci = null;
			boolean foundDatabase = false;
			
			// The root-account phase is skipped for HSQL, which is opened from its location
			// instead.
			if (test.type != TESTTYPE_HSQL)
			{
				switch(test.type)
				{
					case TESTTYPE_MySQL_4_0:
					case TESTTYPE_MySQL_4_1:
					case TESTTYPE_MySQL_5_0:
						dci = new MySQLConnection(test.server, test.portNum, test.rootUser, test.rootPassword);
						break;
					case TESTTYPE_SQLServer_2000:
						dci = new MsSQLServerConnection(test.server, test.portNum, test.rootUser, test.rootPassword);
						break;
					case TESTTYPE_SQLServer_2005:
						dci = new MsSQLServer2005Connection(test.server, test.portNum, test.rootUser, test.rootPassword, (String)null, (String)null);
						break;
				}
				
				// The switch leaves dci null for any type it has no case for, such as
				// TESTTYPE_All.
				if(dci == null)
				{
					print("Unknown or unsupported type: " + test.type);
					return false;
				}
				
				//=====	At this point assume we have one of the Servers from above
				dci.getConnection();
				try
				{
				print("Successfully connected to database!!");
				print("\n---------------------------------------------------------------");
				print("Database information: " + dci.getDatabaseInfromation());
				print("JDBC Driver information: " + dci.getDriverInfromation());
				print("---------------------------------------------------------------\n");
				String[] dbNames = dci.getDatabases();
				if(dbNames == null)
				{
					print("Error getting databases: " + dci.getErrorString());
					return false;
				}
				print("-------------------------------------");
				print("Databases:");
				print("-------------------------------------");
	
				for(int i = 0; i < dbNames.length; i++)
					print("\t" + dbNames[i]);
				print("-------------------------------------");
	
				// Names are compared ignoring case, so a listed COMPTEST matches comptest.
				for(int i = 0; i <dbNames.length; i++)
				{
					if(dbNames[i].equalsIgnoreCase(databaseName))
					{
						foundDatabase = true;
						break;
					}
				}
				// Exactly one branch runs: create the database when it is missing, drop and
				// recreate it when DROPDATABASE is set, or else switch to the existing one.
				if(!foundDatabase)
				{
					print("Database not found must create it on: " + dci.getServer());
					dci.createDatabaseAndConnectToIt(databaseName);
				}
				else if(DROPDATABASE)
				{
					print("Dropping database and then creating it again on: " + dci.getServer());
					dci.dropDatabase(databaseName);
					Util.sleep(1000);
					dci.createDatabaseAndConnectToIt(databaseName);
					// Deleting the user here makes the user check below find it missing and create
					// it again.
					dci.deleteUser(userName);
					
				}
				else
				{
					//=====	Make sure this changes connections to be on the correct database
					dci.switchConnectionToDatabase(databaseName);
				}
	
				//=====	Now check the users
				String[] userNames = dci.getUsers();
				if(userNames == null)
				{
					print("Error getting databases: " + dci.getErrorString());
					return false;
				}
				print("-------------------------------------");
				print("Users:");
				print("-------------------------------------");
		
				for(int i = 0; i < userNames.length; i++)
					print("\t" + userNames[i]);
				print("-------------------------------------");
	
				boolean foundUser = false;
				for(int i = 0; i < userNames.length; i++)
				{
					if(userNames[i].equalsIgnoreCase(userName))
					{
						foundUser = true;
						break;
					}
				}
				if(!foundUser)
				{
					print("User not found must create it on: " + dci.getServer());
					dci.createUserWithFullPrivileges(userName, userPassword);
				}
				
				//=====	No matter what grant priviledges
				print("User found grant Priviledges: " + dci.getServer());
				// Runs whether or not the user was just created, so an existing user regains full
				// privileges.
				dci.grantFullPrivileges(userName, userPassword);
				
				}
				finally
				{
					print("Close the connections");
					dci.closeConnection();
				}
			}
			
			// For HSQL, a reset deletes the files at the location, and a failure there ends the
			// test with false.
			if (test.type == TESTTYPE_HSQL && DROPDATABASE)
			{
				try{
					Util.deleteFile(test.location);
				}
				catch(Exception e)
				{
					print("Got exception dropping database:\n\t" + e.toString());
					return false;
				}
			}
	
			// In the second phase the test user connects straight to databaseName, or HSQL is
			// opened at its location.
			switch(test.type)
			{
				case TESTTYPE_MySQL_4_0:
				case TESTTYPE_MySQL_4_1:
				case TESTTYPE_MySQL_5_0:
					dci = new MySQLConnection(test.server, test.portNum, userName, userPassword, databaseName);
					break;
				case TESTTYPE_SQLServer_2000:
					dci = new MsSQLServerConnection(test.server, test.portNum, userName, userPassword, databaseName);
					break;
				case TESTTYPE_SQLServer_2005:
					dci = new MsSQLServer2005Connection(test.server, test.portNum, userName, userPassword, databaseName, null);
					break;
				case TESTTYPE_HSQL:
					dci = new HSQLConnection(test.location, databaseName);
					break;
			}
			
			if(dci == null)
			{
				print("Unknown or unsupported type: " + test.type);
				return false;
			}
			
			dci.getConnection();
			try
			{
				// Tables must be in place before records are stored, because CreateFakeData writes
				// into the table built here.
				if(!checkAndUpdateDatabase(dci))
					return false;
				
				if(!TESTLogObject.CreateFakeData(dci, NUM_STORED))
					return false;
			}
			finally
			{
				dci.closeConnection();
			}
			
		}catch(DatabaseException e)
		{
			print("Got Database exception:\n\t" + e.getMessage());
			return false;
		}
		
		return true;
	}
	
		
	/********************************************************
	 * Name:checkAndUpdateDatabase Description:Creates the
	 * test tables if missing and adds any missing columns.
	 ********************************************************/
	public static boolean checkAndUpdateDatabase(DatabaseConnectionInterface dci) throws DatabaseException
	{
		print("Running checkAndUpdateDatabase");
		
		// Loads the table list first, so getDbTables below reflects the database before any
		// change.
		dci.loadTables();
		
		for(int i = 0; i < tables.length; i++)
		{
			boolean foundTable = false;
			
			//=====	Lower case column name to actual column name
			HashMap<String, String> columnNameMap = new HashMap<String, String>();
			for(DataBaseTable table : dci.getDbTables())
			{
				if(tables[i].getTableName().equalsIgnoreCase(table.getTableName()))
				{
					foundTable = true;
					for(int j=0; j< table.getNumberColumns(); j++)
					{
						String colName = table.getDBColumn(j).getColumnName();
						columnNameMap.put(colName.toLowerCase(Locale.US), colName);
					}
					break;
				}
			}
			
			if(!foundTable)
			{
				// HSQL passes false as the fourth argument where other connections pass true, as
				// in SqlDatabaseSetup.
				if(dci instanceof HSQLConnection)
				{
					print("\tADD TABLE: " + StorableObject.makeAttributeSQLString(dci, tables[i].getAttributes(), true, false, dci.getAutoIncrementStr()));
					dci.createTable(tables[i].getTableName(), StorableObject.makeAttributeSQLString(dci, tables[i].getAttributes(), true, false, dci.getAutoIncrementStr()));
				}
				else
				{
					print("\tADD TABLE: " + StorableObject.makeAttributeSQLString(dci, tables[i].getAttributes(), true, true, dci.getAutoIncrementStr()));
					dci.createTable(tables[i].getTableName(), StorableObject.makeAttributeSQLString(dci, tables[i].getAttributes(), true, true, dci.getAutoIncrementStr()));
				}
			}
			else
			{
				print("\tTABLE FOUND: " + tables[i].getTableName());
				
				//=====	First verify that all of the colums exist.
				for(int j=0; j < tables[i].getAttributes().length; j++)
				{
					//=====	Attributes flagged 0x40 are skipped
					if((tables[i].getAttributes()[j].getCharacteristics() & StorableAttribute.Character_NoDatabase) == 0L)
					{
						// A null result means the attribute has no column yet, so one is added.
						// Existing columns are left as they are, whatever their type.
						String current = ((String)columnNameMap.get(tables[i].getAttributes()[j].getName().toLowerCase(Locale.US)));
						if (current == null)
						{
							String attributeSQL = dci.storableAttributeToSQLString(tables[i].getAttributes()[j].getAttribute());
							try
							{
								if(dci instanceof HSQLConnection)
								{
									print("\t\tADD Column: " + tables[i].getTableName() + " -> " + tables[i].getAttributes()[j].toDatabaseString(attributeSQL, 
											false, true, dci.getAutoIncrementStr()));
									dci.addColumToTable(tables[i].getTableName(), tables[i].getAttributes()[j].toDatabaseString(attributeSQL, false, true, dci.getAutoIncrementStr()));
								}
								else
								{
									print("\t\tADD Column: " + tables[i].getTableName() + " -> " + tables[i].getAttributes()[j].toDatabaseString(attributeSQL, 
											true, true, dci.getAutoIncrementStr()));
									dci.addColumToTable(tables[i].getTableName(), tables[i].getAttributes()[j].toDatabaseString(attributeSQL, true, true, dci.getAutoIncrementStr()));
								}
							}
							catch(DatabaseException e)
							{
								// One failure ends the whole check, and any columns already added
								// in this run stay in place.
								print("-----EXCEPTION: " + e.toString());
								e.printStackTrace();
								return false;
							}
						}
					}
				}
			}
		}
		return true;
	}
	
	
	/**
	 * With no arguments, the testNow flags written in testTypes decide which tests run. For
	 * example, the arguments 7 host 3307 run only MySQL 5.0, against host on port 3307, with its
	 * written root account kept, since fewer than five arguments leave the root pair unchanged. A
	 * first argument that matches no type clears every flag, so nothing runs, and a non-numeric
	 * one throws NumberFormatException.
	 */
	public static void main(String []args)
	{
		// Arguments: type [server|location [port [rootUser rootPassword]]]. The type number
		// (TESTTYPE_*) runs that type alone; the others replace its written values, the second being
		// the HSQL location or the server host. Root user and password are replaced only as a pair.
		if(args.length >= 1)
		{
			for(TestType test : testTypes)
			{
				test.testNow = test.type == Integer.parseInt(args[0]);
				if(test.testNow && args.length >= 2 && test.type == TESTTYPE_HSQL)
					test.location = args[1];
				else if(test.testNow && args.length >= 2)
					test.server = args[1];
				if(test.testNow && args.length >= 3)
					test.portNum = Integer.parseInt(args[2]);
				if(test.testNow && args.length >= 5)
				{
					test.rootUser = args[3];
					test.rootPassword = args[4];
				}
			}
		}
		print("Testing JDBC Drivers....");
		for(int i = 0; i < testTypes.length; i++)
		{
			if(testTypes[i].testNow)
			{
				print("\n\n");
				print("***********************************************************************");
				print("Running Connection Test for: " + testTypes[i].name);
				print("***********************************************************************");
				// passConnect holds the outcome that the summary below reports, and only the tests
				// that ran are listed there.
				if(runTestOnConnection(testTypes[i]))
				{
					testTypes[i].passConnect = true;
				}
				else
				{
					testTypes[i].passConnect = false;
				}
				print("***********************************************************************");
				print("***********************************************************************");
			}
		}
		print("\n\n");
		print("Results:");
		print("---------------------------------");
		for(int i = 0; i < testTypes.length; i++)
		{
			if(testTypes[i].testNow)
				print(testTypes[i].name + " - " + (testTypes[i].passConnect ? "PASSED" : "FAILED"));
		}
		print("----------------------------------");
	}
	
	//=====	Save us some typing
	private static void print(String str)
	{
		System.out.println(str);
	}
	
}

package com.rallarel.common.sql;

import com.rallarel.common.logger.LoggerInterface;
import com.rallarel.common.storable.StorableAttribute;
import com.rallarel.common.storable.StorableObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.List;

/**
 * Creates a database when it is missing and brings each listed table up to date. Missing tables
 * and columns are added, and columns not in a map are left in place. Logging goes to stdout when
 * displayDebug is set and to the logger when one is set.
 */
public class SqlDatabaseSetup
{
	private static LoggerInterface logger = null;
	private static boolean displayDebug = false;
	/**
	 * This class is used to generically create and verify a sql database, the
	 * map for the structure of a table is simple, the table name and an array
	 * of Storable attributes for generating the columns of the table. If a
	 * column is missing from the table but found in the storable attributes it
	 * will be created, if it is found in the table, but not in the storable
	 * attributes it is assumed that someones defined this and it will be left
	 * alone.
	 */
	

	public static void setLogger(LoggerInterface value)
	{
		logger = value;
	}
	
	/**
	 * displayDebug wins even with no logger; otherwise the logger's own setting decides, and with
	 * no logger nothing is logged.
	 */
	private static boolean doLog()
	{
		if(displayDebug)
			return true;
		if(logger != null)
			return logger.doLog();
		return false;
	}
	
	/**
	 * Callers check doLog() first so the message string is only built when it will be written;
	 * with both outputs on, the message is written twice.
	 */
	private static void printDebug(String message)
	{
		if(displayDebug)
			System.out.println(message);
		if(logger != null)
			logger.log(message);
	}
	
	/*****************************************************
	 * Name:DropDatabaseTables Description:This will drop
	 * the tables that are passed in in the tableNames
	 * list. It is used typically for DEBUGGING should
	 * never be used in a real application
	 * 
	 * @param dci
	 * @param tableNames
	 * @throws Exception
	 *****************************************************/
	public static void dropDatabaseTables(DatabaseConnectionInterface dci, ArrayList<String> tableNames) throws Exception
	{
		// A null list is a no-op. The first failing drop is logged even with logging off and then
		// rethrown, so later tables in the list are not dropped.
		if(tableNames !=  null)
			for(String tableName : tableNames)
			{
				try
				{
					if(doLog())
						printDebug("============= DROP TABLE: " + tableName);
					dci.dropTable(tableName);
				}
				catch(Exception e)
				{
					printDebug("Exception dropping table (" + tableName + "): " + e.toString());
					throw e;
				}
			}
	}
	
	/*****************************************************
	 * Name:DropDatabaseTables Description:This will drop
	 * the tables named in the passed in data maps.
	 * It is used typically for DEBUGGING should
	 * never be used in a real application
	 * 
	 * @param dci
	 * @param dataMap
	 * @throws Exception
	 *****************************************************/
	public static void dropDatabaseTables(DatabaseConnectionInterface dci, DataSetupMap []dataMap) throws Exception
	{
		// Throws NullPointerException on a null array; duplicate table names are passed through
		// and dropped in turn.
		ArrayList <String>tableNames = new ArrayList <String>(dataMap.length);
		
		for(DataSetupMap map : dataMap)
			tableNames.add(map.tableName);
		dropDatabaseTables(dci, tableNames);
	}
	
	/**
	 * This method is used to setup databases and change and verify tables. If
	 * the database is not there it will add it with the correct tables, if it
	 * already exists it will connect to it. If the datbases table is not there
	 * it will verify it exists with the appropriate columns.
	 * 
	 * @param dci
	 * @param databaseName
	 * @param dataMap
	 * @throws Exception
	 */
	public static void setupDatabase(DatabaseConnectionInterface dci, String databaseName, DataSetupMap []dataMap) throws Exception
	{
		//===== If the Connection not HSQL 
		if(!(dci instanceof HSQLConnection))
		{
			//===== Get the databases, we need a current database to run 
			//=====	queries so create on if we cant find the one specified
			boolean foundDatabase = false;
			String[] dbNames = dci.getDatabases();
			if(dbNames == null)
				throw new Exception("Error getting databases, they are null");
		
			for(String name : dbNames)
			{
				if(name.equalsIgnoreCase(databaseName))
				{
					foundDatabase = true;
					break;
				}
			}
			if(!foundDatabase)
			{
				if(doLog())
					printDebug("Database not found must create it on: " + dci.getServer());
				dci.createDatabaseAndConnectToIt(databaseName);
			}
			else
			{
				dci.switchConnectionToDatabase(databaseName);
			}
		}
		//===== Call the version that assumes we are already on the 
		//=====	appropriate database.
		setupDatabaseTables(dci, dataMap);
	}
	
	/**
	 * This method does the work for making sure all of the tables are as
	 * specified with the appropriate fields.
	 * 
	 * @param dci
	 * @param dataMap
	 * @throws Exception
	 */
	public static void setupDatabaseTables(DatabaseConnectionInterface dci, DataSetupMap []dataMap) throws Exception
	{
		//=====	Load the current tables in the database so we know
		//=====	what we've got going on. 
		dci.loadTables();
		
		for(DataSetupMap map : dataMap)
		{
			if(doLog())
				printDebug("=============" + map.getTableName());
			
			boolean foundTable = false;
			//=====	This hash map is used if we need to verify
			//=====	columns in a table. 
			HashMap<String, DataBaseColumn> columnNameMap = new HashMap<String, DataBaseColumn>();
			for(DataBaseTable table : dci.getDbTables())
			{
				//=====	Check if this is the table that we are looking for
				if(map.getTableName().equalsIgnoreCase(table.getTableName()))
				{
					foundTable = true;
					for(int i=0; i< table.getNumberColumns(); i++)
					{
						DataBaseColumn column = table.getDBColumn(i);
						if(doLog())
							printDebug("\t######### " + column.getColumnName());
						columnNameMap.put(column.getColumnName().toLowerCase(Locale.US), column);
					}
					break;
				}
			}
			
			//=====	If the table was not found, run the sql to create
			//=====	the table as required
			if(!foundTable)
			{
				String tableSQL = "";
				
				if(dci instanceof HSQLConnection)
					tableSQL = StorableObject.makeAttributeSQLString(dci, map.getAttributes(), true, false, dci.getAutoIncrementStr());
				else
					tableSQL = StorableObject.makeAttributeSQLString(dci, map.getAttributes(), true, true, dci.getAutoIncrementStr());
					
				if(doLog())
					printDebug("\tADD TABLE [Table: " + map.getTableName() + "] [SQL: " + tableSQL + "]");
				dci.createTable(map.getTableName(), tableSQL);
			}
			//=====	A table was found, we should make sure that all of 
			//=====	the colums exist.
			else
			{
				for(StorableAttribute attr : map.getAttributes())
				{
					//=====	Attributes flagged 0x40 are skipped
					if((attr.getCharacteristics() & StorableAttribute.Character_NoDatabase) == 0L)
					{
						DataBaseColumn currentColumn = columnNameMap.get(attr.getName().toLowerCase(Locale.US));
						//=====	If there is no current column create it in the
						//=====	correct format
						if(currentColumn == null)
						{
							String columnSQL = dci.storableAttributeToSQLString(attr.getAttribute());
							// A DatabaseException here is printed and then ends the whole setup,
							// as any other exception does.
							try
							{
								if(dci instanceof HSQLConnection)
								{
									String addColumnSQL = attr.toDatabaseString(columnSQL, false, true, dci.getAutoIncrementStr());
									if(doLog())
										printDebug("\tADD Column: [Table: " + map.getTableName() + "] [SQL: " + addColumnSQL + "]");
									dci.addColumToTable(map.getTableName(),addColumnSQL);
								}
								else
								{
									String addColumnSQL = attr.toDatabaseString(columnSQL, true, true, dci.getAutoIncrementStr());
									if(doLog())
										printDebug("\tADD Column: [Table: " + map.getTableName() + "] [SQL: " + addColumnSQL + "]");
									dci.addColumToTable(map.getTableName(), addColumnSQL);
								}
								//=====	If this column is defined to be part of the primary key we need to
								//=====	change the primary keys for the table, once no later key column is missing
								if((attr.getCharacteristics() & StorableAttribute.Character_PrimaryKey) != 0L && !missingKeyFollows(dci, map.getAttributes(), attr, columnNameMap))
								{
									String sqlDropPrim = null;
									String sqlCreatePrim  = null;
									//=====	Ms SQL Server drops the key by its constraint name
									if (dci instanceof MsSQLServerConnection) {
										String keyName = ((MsSQLServerConnection) dci).getPkConstraint(map.getTableName());
										if (keyName != null)
											sqlDropPrim = "ALTER TABLE " + map.getTableName() + " Drop CONSTRAINT "
													+ keyName;
										sqlCreatePrim = "ALTER TABLE " + map.getTableName() + " ADD CONSTRAINT PK_"
												+ map.getTableName().toUpperCase() + " "
												+ StorableObject.makePrimaryKeyAttributeSQLString(dci, map.getAttributes());

										if (doLog())
											printDebug("\t\tSet New Column as Primary [Table: " + map.getTableName() + "] [SQL: " + sqlDropPrim
													+ "] [SQL2: " + sqlCreatePrim + "]");

										if (sqlDropPrim != null)
											dci.runUpdate(sqlDropPrim);
										dci.runUpdate(sqlCreatePrim);

									} else
									{
										sqlDropPrim = "ALTER TABLE " + map.getTableName() + " Drop PRIMARY KEY";
										sqlCreatePrim = "ALTER TABLE " + map.getTableName() + " ADD "
												+ StorableObject.makePrimaryKeyAttributeSQLString(dci, map.getAttributes());

										if (doLog())
											printDebug("\t\tSet New Column as Primary [Table: " + map.getTableName() + "] [SQL: " + sqlDropPrim
													+ "] [SQL2: " + sqlCreatePrim + "]");

										if (keyColumnPresent(dci, map.getAttributes(), columnNameMap))
											dci.runUpdate(sqlDropPrim);
										dci.runUpdate(sqlCreatePrim);
									}
								}
							}
							catch(DatabaseException e)
							{
								System.err.println("-----" + e.toString());
								e.printStackTrace();
								throw e;
							}
						}
					}
				}
			}//=====	End of foundTable block
		}//===== End of map block
		
	}
	
	
	/**
	 * True when a key column after attr is still missing from the table and will be added later
	 * in this run.
	 */
	private static boolean missingKeyFollows(DatabaseConnectionInterface dci, StorableAttribute[] attributes, StorableAttribute attr, HashMap<String, DataBaseColumn> columnNameMap)
	{
		List<String> keys = StorableObject.getPrimaryKeyAttributes(dci, attributes);
		for(String key : keys.subList(keys.indexOf(attr.getName()) + 1, keys.size()))
		{
			if(!columnNameMap.containsKey(key.toLowerCase(Locale.US)))
				return true;
		}
		return false;
	}
	
	/**
	 * True when the table already has a key column, so that it has a primary key to drop.
	 */
	private static boolean keyColumnPresent(DatabaseConnectionInterface dci, StorableAttribute[] attributes, HashMap<String, DataBaseColumn> columnNameMap)
	{
		for(String key : StorableObject.getPrimaryKeyAttributes(dci, attributes))
		{
			if(columnNameMap.containsKey(key.toLowerCase(Locale.US)))
				return true;
		}
		return false;
	}
	
	/**
	 * Reads the attribute list only and never the live schema. It lists every attribute, including
	 * ones flagged 0x40, with CRLF line ends, e.g. "testLogObject", a dash line, then "\tSystemSN
	 * - <sql type>" per column.
	 */
	public static String exportDatabaseAttributes(DatabaseConnectionInterface dci, DataSetupMap []dataMap)
	{
		StringBuilder attrsReport = new StringBuilder();
		for(DataSetupMap map : dataMap)
		{
			attrsReport.append(map.getTableName()).append("\r\n");
			attrsReport.append("---------------------------------------------------------").append("\r\n");
			for(StorableAttribute attr : map.getAttributes())
			{
				attrsReport.append("\t").append(attr.getName()).append(" - ").append(dci.storableAttributeToSQLString(attr.getAttribute())).append("\r\n");
			}
			attrsReport.append("\r\n");
		}
		return attrsReport.toString();
	}

	/*************************************************
	 * Name:isDisplayDebug() Description:These methods
	 * are for display debug setting
	 * 
	 * @return
	 *************************************************/
	public static boolean isDisplayDebug()
	{
		return displayDebug;
	}

	public static void setDisplayDebug(boolean displayDebug)
	{
		SqlDatabaseSetup.displayDebug = displayDebug;
	}
	
	//=====	For the structure of a table to be initialized
	public static class DataSetupMap
	{
		/** TableName - Name of the table to be created */
		private final String 					tableName;
		/** Attributes - these are the columns of the table to be created */
		private final StorableAttribute[] 		attributes;
		
		/**
		 * The array is kept as given, not copied, so later changes to it change what setup
		 * creates.
		 */
		public DataSetupMap(String tableName, StorableAttribute[] attributes)
		{
			this.tableName 	= tableName;
			this.attributes = attributes;
		}
		
		public String getTableName()
		{
			return tableName;
		}
		
		public StorableAttribute[] getAttributes()
		{
			return attributes;
		}
	}

}

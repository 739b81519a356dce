/*
 * Base for JDBC database access: a subclass supplies the driver class and connection string,
 * getConnection opens an auto-commit connection, and runQuery and runUpdateThread execute SQL text
 * on a worker thread that the caller waits for up to timeout milliseconds. Queries return the live
 * ResultSet, while inserts, updates, deletes and the DDL helpers all go through runUpdateThread.
 * Failures and timeouts throw DatabaseException; any query failure or timeout, and any update
 * timeout, closes the connection first. loadTables fills dbTables from driver metadata for
 * printTables. Debug output and the db logger are static and shared by every instance.
 */
package com.rallarel.common.sql;

import com.rallarel.common.logger.LoggerInterface;
import com.rallarel.common.util.NotImplementedException;
import com.rallarel.common.util.RetValEnum;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DatabaseConnection
{

   /**
    * Static and true by default, so every instance prints debug lines to standard output until
    * setDebug(false) is called.
    */
   protected static boolean debug = true;

   /**
    * Set true only at the end of a successful getConnection and false at the start of
    * closeConnection; getConnection skips all work while it is true.
    */
   protected boolean connected = false;
   protected Connection dataConnection = null;
   protected String errorString = "'";
   protected String databaseName = null;
   /**
    * Stays null until loadTables runs; printTables checks for that.
    */
   protected ArrayList<DataBaseTable> dbTables = null;

   protected String userName = null;
   protected String password = null;
   protected String server = null;
   protected int port = -1;

   protected SimpleDateFormat dateFormat = null;
   
   /**
    * Milliseconds each statement thread is awaited: 600000 ms is ten minutes.
    */
   protected long timeout = 600000;
   
   protected static LoggerInterface dbLogger = null;
   

   /**
    * Only stores the settings; no connection is opened until getConnection.
    */
   protected DatabaseConnection(String server, int port, String DatabaseName, String userName, String password)
   {
      this.databaseName = DatabaseName;
      this.server = server;
      this.port = port;
      this.userName = userName;
      this.password = password;
   }

   /**
    * No-op default, left for database-specific subclasses to override.
    */
   public void deleteUser(String user) throws DatabaseException
   {
      // do nothing
   }
   
   public void grantFullPrivileges(String user, String db) throws DatabaseException
   {
      //do nothing 
   }

   public boolean allowNullString()
   {
      return true;
   }

   /**
    * Throws unless a subclass overrides it; NotImplementedException must be unchecked, since
    * getConnection calls this without declaring it, so it reaches the caller unwrapped.
    */
   public String getConnectionStr() throws NotImplementedException
   {
      throw new NotImplementedException();
   }

   /**
    * Called inside getConnection's try block, so its NotImplementedException is wrapped into a
    * DatabaseException there.
    */
   public String getClassName()
   {
      throw new NotImplementedException();
   }

   public void getConnection() throws DatabaseException
   {
      errorString = "";

      if (connected)
         return;
      connected = false;

      String connectionString = getConnectionStr();

      try
      {
         // Loading and instantiating the driver class lets it register with DriverManager before
         // the connection is requested.
         Class.forName(getClassName()).newInstance();

         dataConnection = DriverManager.getConnection(connectionString, this.userName, this.password);

         // With auto-commit on, each statement run below is committed as soon as it completes.
         dataConnection.setAutoCommit(true);
      }
      catch (Exception e)
      {
         errorString = e.toString();
         if (debug)
            printLine("Error connecting to database: " + errorString);
         // connected stays false, so the next call tries again.
         throw new DatabaseException(e.toString());
      }
      connected = true;
      if (debug)
         printLine("Connection to database complete: " + ((this.databaseName == null) ? "[None]" : this.databaseName));
      return;
   }
   
   /**
    * Swallows any close failure so the timeout and failure paths can throw their own
    * DatabaseException.
    */
   private void closeConnectionPrivate()
   {
      try
      {
         closeConnection();
      }
      catch (Exception e)
      {
         if (debug)
            printLine("Execption closing the connection from a private: " +  e.getMessage());
      }
      
   }

   public void closeConnection() throws DatabaseException
   {
      if (debug)
         printLine("Closing the connection");
      // Cleared before closing, so the instance counts as disconnected even when close throws;
      // dataConnection keeps its reference to the closed connection.
      connected = false;
      try
      {
         if (dataConnection != null)
            dataConnection.close();
         
      }
      catch (SQLException e)
      {
         errorString = e.toString();
         if (debug)
            printLine(errorString);
         throw new DatabaseException(e.toString());
      }
   }

   /**
    * Keeps its Statement open after run, because closing a JDBC Statement also closes the
    * ResultSet handed back to the caller.
    */
   class RunQueryThread extends RunStatementThread
   {
      
      private int limit = 0;
      private ResultSet results = null;
      private Statement statement = null;

      public RunQueryThread(String sqlString,int maxRows)
      {
         super(sqlString);
         limit = maxRows;
      }
      
      @Override
      public void run()
      {
         try
         {
            statement = dataConnection.createStatement();
            
            // A limit of 0 or less leaves the driver default, where 0 means no row limit;
            // runQuery(sql) passes 0.
            if (limit > 0)
               statement.setMaxRows(limit);
            
            results = statement.executeQuery(sqlString);
            retVal = RetValEnum.Success;
         }
         catch (SQLException e)
         {
            threadErrorString = e.toString();
            if (DatabaseConnection.debug)
               printLine(threadErrorString);
            retVal = RetValEnum.Failed;
         }
      }
      
      /**
       * @return the limit
       */
      public int getLimit()
      {
         return limit;
      }
      /**
       * @return the results
       */
      public ResultSet getResults()
      {
         return results;
      }
   }

   public ResultSet runQuery(String sqlString) throws DatabaseException
   {
      return runQuery(sqlString,0);
   }
   
   /**
    * The returned ResultSet is live, so the caller reads and closes it; any failure or timeout
    * closes the whole connection before throwing.
    */
   public ResultSet runQuery(String sqlString,int maxRows) throws DatabaseException
   {
      errorString = "";

      if (debug)
      {
         String printString = "RunQuery (Limit "+maxRows+"): " + sqlString;
         printLine(printString);
      }
      
      RunQueryThread runQuery = new RunQueryThread(sqlString,maxRows);
      runQuery.start();
      try
      {
         // Waits at most timeout ms, and join(0) would wait without limit; an interruption of the
         // calling thread is reported with the timeout message.
         runQuery.join(timeout);
      }
      catch (InterruptedException e)
      {
         closeConnectionPrivate();
         throw new DatabaseException("Database Query timeout after " + timeout + " millis.");
      }
      // A thread still running when join returns keeps its initial Success value, so this check
      // catches only queries that finished with an SQLException.
      if (runQuery.getRetVal() != RetValEnum.Success)
      {
         closeConnectionPrivate();
         throw new DatabaseException(runQuery.getErrorString());
      }
      
      ResultSet results = runQuery.getResults();
      // executeQuery never returns null, so null results here means the thread had not finished
      // within timeout.
      if (results == null)     
      {
         closeConnectionPrivate();
         throw new DatabaseException("Database Query timeout after " + timeout + " millis.");
      }
      return results;
   }

   /**
    * Non-static inner class, so subclasses use the enclosing instance's dataConnection; the caller
    * reads its fields after join.
    */
   abstract class RunStatementThread extends Thread
   {
      protected String threadErrorString = "";
      /**
       * Starts as Success, so an unfinished thread looks successful and callers must detect a
       * timeout separately.
       */
      protected RetValEnum retVal = RetValEnum.Success;
      
      protected String sqlString = "";
      
      public RunStatementThread(String sqlString)
      {
         this.sqlString = sqlString;
      }
      
      public String getErrorString()
      {
         return threadErrorString;
      }
      public RetValEnum getRetVal()
      {
         return retVal;
      }

      public String getSqlString()
      {
         return sqlString;
      }

   }
   
   class RunUpdateThread extends RunStatementThread
   {
      /**
       * Rows affected, as returned by executeUpdate; stays 0 on failure.
       */
      private int row = 0;
      
      public RunUpdateThread(String sqlString)
      {
         super(sqlString);
      }

      @Override
      public void run()
      {
         Statement statement = null;
         try
         {
            statement = dataConnection.createStatement();
            this.row = statement.executeUpdate(sqlString);
            retVal = RetValEnum.Success;
         }
         catch (SQLException e)
         {
            threadErrorString = e.toString();
            if (DatabaseConnection.debug)
               printLine(threadErrorString);
            retVal = RetValEnum.Failed;
         }
         finally
         {
            // The statement is closed whatever the outcome, since no ResultSet depends on it;
            // close errors are ignored.
            try
            {
               if (statement != null)
                  statement.close();
            }
            catch (SQLException e)
            {
              
            }
         }
      }

      public int getRow()
      {
         return row;
      }
      
   }

   /**
    * When the wait ends before the update finishes, the connection is closed and a timeout is
    * thrown. A failed update does not close the connection.
    */
   public int runUpdateThread(String sqlString) throws DatabaseException
   {
      errorString = "";
      RunUpdateThread runUpdate = new RunUpdateThread(sqlString);
      runUpdate.start();
      try
      {
         runUpdate.join(timeout);
      }
      catch (InterruptedException e)
      {
         closeConnectionPrivate();
         throw new DatabaseException("Database Query timeout after " + timeout + " millis.");
      }
      
      // The only timeout signal here: an unfinished thread still holds Success and row 0.
      if (runUpdate.isAlive())
      {
         closeConnectionPrivate();
         throw new DatabaseException("Database Query timeout after " + timeout + " millis.");
      }
      
      if (runUpdate.getRetVal() != RetValEnum.Success)
      {
         throw new DatabaseException(runUpdate.getErrorString());
      }
      
      return runUpdate.getRow();
   }
   
   /**
    * runInsert, runUpdate and runDelete share the runUpdateThread path and differ only in debug
    * output; runDelete also discards the row count.
    */
   public void runInsert(String sqlString) throws DatabaseException
   {
      errorString = "";

      if (debug)
      {
         String printString = "RunInsert: " + sqlString;
         printLine(printString);
      }

      int row = runUpdateThread(sqlString);
      
      if (debug)
         printLine("RunInsert Row: " + row);
   }

   public void runUpdate(String sqlString) throws DatabaseException
   {
      errorString = "";

      if (debug)
      {
         String printString = "RunUpdate: " + sqlString;
         printLine(printString);
      }

     int row = runUpdateThread(sqlString);
      
      if (debug)
         printLine("RunUpdate Row: " + row);
   }

   public void runDelete(String sqlString) throws DatabaseException
   {
      errorString = "";

      if (debug)
      {
         String printString = "RunDelete: " + sqlString;
         printLine(printString);
      }

      runUpdateThread(sqlString);
   }

   public void createDatabase(String databaseName) throws DatabaseException
   {
      errorString = "";
      // Names are concatenated into the SQL text unquoted, so they must already be valid
      // identifiers for the server; createDatabase("shop") runs CREATE DATABASE shop.
      runUpdate("CREATE DATABASE " + databaseName);
   }

   public void dropDatabase(String databaseName) throws DatabaseException
   {
      errorString = "";
      runUpdate("Drop DATABASE " + databaseName);
   }

   public void createDatabaseAndConnectToIt(String databaseName) throws DatabaseException
   {
      createDatabase(databaseName);
      switchConnectionToDatabase(databaseName);
   }

   public void switchConnectionToDatabase(String databaseName) throws DatabaseException
   {
      errorString = "";
      runUpdate("USE " + databaseName);
      // Recorded only after USE succeeded, because runUpdate throws on failure.
      this.databaseName = databaseName;
   }

   public boolean createTable(String tableName, String tableStructure) throws DatabaseException
   {
      errorString = "";
      // The boolean is always true and failure arrives as a DatabaseException; createTable("t",
      // "id int") runs CREATE TABLE t (id int).
      runUpdate("CREATE TABLE " + tableName + " (" + tableStructure + ")");
      return true;
   }

   public boolean dropTable(String tableName) throws DatabaseException
   {
      errorString = "";
      runUpdate("DROP TABLE " + tableName);
      return true;
   }

   public boolean addColumToTable(String tableName, String columnDefinition) throws DatabaseException
   {
      errorString = "";
      runUpdate("ALTER TABLE " + tableName + " ADD " +  columnDefinition + "");
      return true;
   }
   
 
   public boolean modifyColumInTable(String tableName, String columnDefinition) throws DatabaseException
   {
      errorString = "";
      runUpdate("ALTER TABLE " + tableName + " MODIFY " + columnDefinition + "");
      return true;
   }
   
   public List<String> getPrimaryKeys(String tableName) throws DatabaseException
   {
      ResultSet rs = null;
      try
      {
         // Requires an open connection; the null catalog and schema leave the lookup unrestricted
         // by either, and a table with no primary key gives an empty list.
         rs = dataConnection.getMetaData().getPrimaryKeys(null, null, tableName);
         
         List<String> keys = new ArrayList<String>();
         while (rs.next())
         {
            keys.add(rs.getString("COLUMN_NAME"));
         }
         return keys;
         
      }
      catch (SQLException e)
      {
         throw new DatabaseException(e.toString());
      }
      finally 
      {
         // The ResultSet is closed on both the return and the exception path.
         if (rs != null)
         {
            try
            {
               rs.close();
            }
            catch (SQLException e)
            {
              
            }
         }
      }
   }

   protected static void printLine(String printString)
   {
      if (debug)
         System.out.println("---- DATABASE DEBUG ----- " + printString);
   }

   public Connection getDataConnection()
   {
      return dataConnection;
   }

   public ArrayList<DataBaseTable> getDbTables()
   {
      return dbTables;
   }

   public String getPassword()
   {
      return password;
   }

   public void setPassword(String password)
   {
      this.password = password;
   }

   public int getPort()
   {
      return port;
   }

   public void setPort(int port)
   {
      this.port = port;
   }

   public String getServer()
   {
      return server;
   }

   public void setServer(String server)
   {
      this.server = server;
   }

   public String getUserName()
   {
      return userName;
   }

   public void setUserName(String userName)
   {
      this.userName = userName;
   }

   public boolean isConnected()
   {
      return connected;
   }

   public String getErrorString()
   {
      return errorString;
   }

   public void setDatabaseName(String databaseName)
   {
      this.databaseName = databaseName;
   }

   public String getDriverInfromation() throws DatabaseException
   {
      StringBuffer sb = new StringBuffer();

      // Not being connected is reported by a null return with errorString set, not by an
      // exception.
      if (connected == false)
      {
         errorString = "This connection is not connected";
         return null;
      }

      DatabaseMetaData metaData;
      try
      {
         metaData = dataConnection.getMetaData();
         // The result has the form "<driver name> -> <driver version>".
         sb.append(metaData.getDriverName()).append(" -> ").append(metaData.getDriverVersion());
      }
      catch (SQLException e)
      {
        errorString = e.toString();
        throw new DatabaseException(errorString);
      }
      return sb.toString();
   }

   /**
    * Same pattern as getDriverInfromation, using the database product name and version.
    */
   public String getDatabaseInfromation() throws DatabaseException
   {
      StringBuffer sb = new StringBuffer();

      if (connected == false)
      {
         errorString = "This connection is not connected";
         return null;
      }

      DatabaseMetaData metaData;
      try
      {
         metaData = dataConnection.getMetaData();
         sb.append(metaData.getDatabaseProductName()).append(" -> ").append(metaData.getDatabaseProductVersion());
      }
      catch (SQLException e)
      {
        errorString = e.toString();
        throw new DatabaseException(errorString);
      }
      return sb.toString();
   }
   
   public void loadTables() throws DatabaseException
   {
      loadTables(true);
   }
   
   public void loadTables(boolean loadColumns) throws DatabaseException
   {
      // Both a database name and an open connection are required; each check throws with its own
      // message.
      if (databaseName == null)
      {
         errorString = "Not connected to any database on the server: " + server;
         throw new DatabaseException(errorString);
      }

      if (connected == false)
      {
         errorString = "This connection is not connected";
         throw new DatabaseException(errorString);
      }

      if (debug)
         printLine("Loading all the tables and columns for: " + databaseName);

      // The list is replaced before reading, so a failure part way leaves dbTables holding the
      // tables read so far.
      dbTables = new ArrayList<DataBaseTable>();
      ResultSet resultSet = null;
      ResultSet colRS = null;
      try
      {
         DatabaseMetaData metaData = dataConnection.getMetaData();
         // Only entries of type TABLE are listed, so views and system tables are skipped.
         String[] types =
         { "TABLE" };

         // The "%" schema pattern matches every schema name and the null catalog leaves catalogs
         // unrestricted.
         resultSet = metaData.getTables(null, "%", "%", types);
         while (resultSet.next())
         {
            DataBaseTable dt = new DataBaseTable(resultSet.getString("TABLE_NAME"));
            if (loadColumns)
            {
               colRS = metaData.getColumns(null, "%", dt.getTableName(), "%");
               while (colRS.next())
               {
                  // NULLABLE 1 is DatabaseMetaData.columnNullable; columnNoNulls (0) and
                  // columnNullableUnknown (2) both map to not nullable.
                  dt.addDBColumn(new DataBaseColumn(colRS.getString("COLUMN_NAME"), colRS.getString("TYPE_NAME"), colRS.getInt("COLUMN_SIZE"),
                        colRS.getInt("DECIMAL_DIGITS"), colRS.getInt("NULLABLE") == 1));
               }
               // Closed per table so only one column ResultSet is open at a time; the finally
               // block closes it again, which JDBC treats as a no-op.
               colRS.close();
            }
         
            dbTables.add(dt);
         }
        
      }
      catch (SQLException e)
      {
        errorString = e.toString();
        throw new DatabaseException(errorString);
      }
      finally
      {
         closePs(null, colRS);
         closePs(null, resultSet);
      }
   }

   public String printTables()
   {
      if (dbTables == null)
         return "No Tables loaded";
      // Layout is a header line, then each table name indented by one tab and each of its columns
      // by two.
      StringBuffer sb = new StringBuffer("Tables and columns for " + databaseName + ": ").append("\n");
      for (DataBaseTable dbt : dbTables)
      {
         sb.append("\t").append(dbt.getTableName()).append("\n");
         for (int i = 0; i < dbt.getNumberColumns(); i++)
         {
            sb.append("\t\t").append(dbt.getDBColumn(i)).append("\n");
         }
      }
      return sb.toString();
   }
   

   public boolean allowDefaultValue(int type)
   {
      return true;
   }
   
   /**
    * Maps a numeric attribute type to a SQL column type string; 1 and 2 both give int, 9 gives
    * varchar(128), and any unlisted code falls back to varchar(50).
    */
   public String storableAttributeToSQLString(int type)
   {
      switch (type)
      {
         case 1:
         case 2:
            return "int";
         case 3:
            return "shortint";
         case 4:
            return "bigint";
         case 5:
            return "varchar(8)";
         case 6:
            return "varchar(16)";
         case 7:
            return "varchar(32)";
         case 8:
            return "varchar(64)";
         case 9:
            return "varchar(128)";
         case 10:
            return "varchar(255)";
         case 11:
            return "longvarchar";
         case 12:
            return "longbyte";
         case 13:
            return "DateTime";
         case 14:
            return "Boolean";
         case 15:
            return "float";
         default:
            return "varchar(50)";
      }
   }

   public SimpleDateFormat getDateFormat()
   {
      return dateFormat;
   }

   /**
    * @return the debug
    */
   public static boolean isDebug()
   {
      return debug;
   }

   /**
    * @param debug
    *           the debug to set
    */
   public static void setDebug(boolean debug)
   {
      DatabaseConnection.debug = debug;
   }

   /**
    * @return the timeout
    */
   public long getTimeout()
   {
      return timeout;
   }

   /**
    * @param timeout the timeout to set
    */
   public void setTimeout(long timeout)
   {
      // Used by the join in runQuery and runUpdateThread; 0 makes join wait with no limit.
      this.timeout = timeout;
   }
   
   /**
    * Either argument may be null; SQLExceptions from close are swallowed.
    */
   public void closePs(PreparedStatement ps,ResultSet rs)
   {
      try
      {
         if (ps != null)
            ps.close();
         if (rs != null)
            rs.close();
      }
      catch (SQLException e)
      {
        
      }    
      
   }
   
   public void closePs(PreparedStatement ps)
   {
      closePs(ps,null);    
   }

   /**
    * closeConnection clears connected, which lets getConnection open a fresh connection; a close
    * failure stops before reconnecting.
    */
   public void reconnectDataconnection()  throws DatabaseException
   {
      try
      {
         closeConnection();
      }
      catch (DatabaseException e)
      {
         throw new DatabaseException("Error closing connection to database: " + e.getMessage());
      }
      
      try
      {
         getConnection();
      }
      catch (DatabaseException e)
      {
         throw new DatabaseException("Error connecting to database: " + e.getMessage());
      }
      
   }
   

   /*
    * Logging Methods
    */

   public static void logDb(String msg)
   {
      // Dropped when no logger is set; each message is prefixed with a fixed tag.
      if (dbLogger != null)
         dbLogger.log("<StorableObjectDbMessage> " + msg);
   }

   /**
    * False without a logger; otherwise the logger decides.
    */
   public static boolean doDbLog()
   {
      if (dbLogger != null)
         return dbLogger.doLog();

      return false;
   }

   public static void setDbLogger(LoggerInterface log)
   {
      dbLogger = log;
   }

   
}

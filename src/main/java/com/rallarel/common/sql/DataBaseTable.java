/*
 * Keeps a named list of DataBaseColumn entries, filled by loadTables in the order the driver
 * returns them and read back by name or by position.
 */
package com.rallarel.common.sql;

import java.util.ArrayList;

public class DataBaseTable
{
   private String tableName = "";
   private ArrayList<DataBaseColumn> dbColumns = null;


   public DataBaseTable(String tableName)
   {
      this.tableName = tableName;
      dbColumns = new ArrayList<DataBaseColumn>();
   }

   public String getTableName()
   {
      return tableName;
   }

   public void addDBColumn(DataBaseColumn dbc)
   {
      dbColumns.add(dbc);
   }

   public void clearDBColumns()
   {
      dbColumns.clear();
   }

   /**
    * Linear, case-insensitive search; the first match wins and null means no column has that name.
    */
   public DataBaseColumn getDBColumn(String colName)
   {
      for (int i = 0; i < dbColumns.size(); i++)
      {
         DataBaseColumn dc = (DataBaseColumn) dbColumns.get(i);
         if (dc.getColumnName().equalsIgnoreCase(colName) )
            return dc;
      }
      return null;
   }
   
   public DataBaseColumn getDBColumn(int index)
   {
      // Out-of-range positions give null instead of an exception.
      if (index < 0 || index >= dbColumns.size())
         return null;
      return dbColumns.get(index);
   }
   
   public int getNumberColumns()
   {
      return dbColumns.size();
   }
}

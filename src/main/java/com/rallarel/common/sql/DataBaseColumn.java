/*
 * Holds metadata for one table column as loadTables reads it from the driver; the fields are
 * package-private and set only by the constructor.
 */
package com.rallarel.common.sql;

public class DataBaseColumn
{
   String columnName = "";
   String datatype = "";
   int datasize = 0;
   int digits = 0;
   boolean isNullable = false;
   
   
   public DataBaseColumn(String columnName,String datatype,int datasize,int digits,boolean isNullable)
   {
      this.columnName = columnName;
      this.datatype = datatype;
      this.datasize = datasize;
      this.digits = digits;
      this.isNullable = isNullable;
   }
   
   /**
    * Joins all five fields with " - ", the form printTables lists under each table.
    */
   public String toString()
   {
      return columnName + " - " + datatype + " - " + datasize + " - " + digits + " - " + isNullable;
   }


   /**
    * @return the datasize
    */
   public int getDatasize()
   {
      return datasize;
   }


   /**
    * @return the isNullable
    */
   public boolean isNull()
   {
      return isNullable;
   }


   /**
    * @return the columnName
    */
   public String getColumnName()
   {
      return columnName;
   }
   
   
}

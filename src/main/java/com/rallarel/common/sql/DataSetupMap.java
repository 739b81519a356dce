/*
 * Pairs a table name with an array of StorableAttribute; both fields are final, and the array is
 * stored and returned as the same reference.
 */
package com.rallarel.common.sql;

import com.rallarel.common.storable.StorableAttribute;

class DataSetupMap
{
   private final String tableName;
   private final StorableAttribute[] attributes;
   
   public DataSetupMap(String tableName, StorableAttribute[] attributes)
   {
      super();
      this.tableName = tableName;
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

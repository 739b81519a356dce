/*
 * Defines a test record type whose table name and columns are static, and writes batches of random
 * records to time database stores. TestSQLConnections builds the table from the same column array
 * before CreateFakeData writes rows into it.
 */
package com.rallarel.common.sql;

import com.rallarel.common.storable.StorableAttribute;
import com.rallarel.common.storable.StorableObject;
import com.rallarel.common.util.DateUtil;

import java.util.Date;
import java.util.Random;

class TESTLogObject extends StorableObject
{
	/**
	 * Each logColumns entry takes the current value and then bumps it, so the ten columns get ids
	 * 0 to 9 and this ends at 10. It must stay declared above logColumns: declared below, its own
	 * initializer would run after the array and reset it to 0, and CreateFakeData would fill no
	 * attributes.
	 */
	public static int numAttributes = 0;
	
	public static String DBTable 	= "testLogObject";
	public static StorableAttribute[] logColumns  = { new StorableAttribute(new Integer(numAttributes++), "SystemSN",  2, "NOT NULL", "", 3072),
		new StorableAttribute(new Integer(numAttributes++), "TimeStmp",   13, "NOT NULL", ""),
		new StorableAttribute(new Integer(numAttributes++), "Message",    11, "", ""),
		new StorableAttribute(new Integer(numAttributes++), "Controller", 8),
		new StorableAttribute(new Integer(numAttributes++), "Subsystem",  9, "NOT NULL", ""),
		new StorableAttribute(new Integer(numAttributes++), "Func",       6),
		new StorableAttribute(new Integer(numAttributes++), "LineNumber", 10),
		new StorableAttribute(new Integer(numAttributes++), "Level",      2),
		new StorableAttribute(new Integer(numAttributes++), "TestThing",  4),
		new StorableAttribute(new Integer(numAttributes++), "TestText",  11)
	};
	
	/**
	 * Returns the shared static array itself, and the three name getters below all return the same
	 * table name.
	 */
	public StorableAttribute[] getColumns()
	{
		return logColumns;
	}
	
	public String getSQLTableName()
	{
		return DBTable;
	}
	
	public String getTableName()
	{
		return DBTable;
	}
	
	public String getUserName()
	{
		return DBTable;
	}

	
	/**
	 * Builds, stores and updates numRecords random records while timing the loop. It prints the
	 * error string and returns false at the first record whose store or update fails, leaving
	 * earlier records in the table.
	 */
	public static boolean CreateFakeData(DatabaseConnectionInterface dci, int numRecords)
	{
		//=====	Random test
		StringBuffer tempBuffer = new StringBuffer();
		// The same long line is repeated 100 times, so every long-text column gets a large value.
		for(int i = 0; i < 100; i++)
		{
			tempBuffer.append("---- DATABASE DEBUG ----- RunUpdate with: CREATE CACHED TABLE testAlertObject (SystemSN int NOT NULL, TimeStmp DateTime NOT NULL, " +
			"Message varchar(255) NOT NULL, Controller varchar(64), Subsystem varchar(128) NOT NULL, Func varchar(16), LineNumber varchar(255), Level int, " +
			"TestThing bigint, PRIMARY KEY (SystemSN, TimeStmp))").append("\r\n");
		}		
		
		Random rand = new Random(System.currentTimeMillis());
		
		long startTime = System.currentTimeMillis();
		
		System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		System.out.println("Time for storing: " + numRecords);
		System.out.println("StartTime: " + DateUtil.dateToLocalStr(new Date(startTime)));
		//=================================================
		// BEGIN TEST PLACE
		//=================================================
		
		for(int i = 0; i < numRecords; i++)
		{
			TESTLogObject log = new TESTLogObject();
			// The loop uses k as the attribute id, which holds because ids run from 0 to
			// numAttributes - 1 in column order.
			for(int k = 0; k < numAttributes; k++)
			{
				// Type 11 gets the long text, type 13 a Date at a random second between 1901 and
				// 2038 (a range every database's date type holds), and every other type a random
				// Integer.
				switch(getAttribute(logColumns, new Integer(k)).getAttribute())
				{
					case 11:
						log.setAttribute(new Integer(k), tempBuffer.toString());
						break;
					case 13:
						log.setAttribute(new Integer(k), new Date(rand.nextInt() * 1000L));
						break;
					default:
						log.setAttribute(new Integer(k), new Integer(rand.nextInt()));
				}
				
			}
			if(!log.storeInDatabase(dci))
			{
				System.out.println("---- ERROR STORING IN DATABASE: " + log.getErrorString());
				return false;
			}
			else if(!log.updateToDatabase(dci))
			{
				System.out.println("---- ERROR UPDATING TO DATABASE: " + log.getErrorString());
				return false;
			}
		}
		long endTime = System.currentTimeMillis();
		System.out.println("EndTime: " + DateUtil.dateToLocalStr(new Date(endTime)));
		System.out.println("Difference (millis): " + (endTime - startTime));
		System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		//=================================================
		// END TEST PLACE
		//=================================================
		return true;
	}
}//===== End of TestLogObject

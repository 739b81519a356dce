/*
 * Holds one connection test's settings and its result. main may replace the server, location, port
 * and root account and sets testNow, and passConnect records whether the test passed.
 */
package com.rallarel.common.sql;

class TestType
{
	int type = TestSQLConnections.TESTTYPE_All;
	String name = null;
	String server = null;
	String database = null;
	int portNum = 0;
	String rootUser = null;
	String rootPassword = null;
	String location = null;
	
	boolean testNow = false;
	boolean passConnect = false;
	
	public TestType(int type, String name, String server, String database, int portNum, String rootUser, String rootPassword, String location, boolean testNow)
	{
		this.database = database;
		this.portNum = portNum;
		this.rootPassword = rootPassword;
		this.rootUser = rootUser;
		this.server = server;
		this.type = type;
		this.location = location;
		this.name = name;
		this.testNow = testNow;
	}
}

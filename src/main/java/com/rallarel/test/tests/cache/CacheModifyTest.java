package com.rallarel.test.tests.cache;

import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.system.GlobalCacheObject;
import com.rallarel.test.CommandUtilityCommands;
import com.rallarel.test.tests.CuTestBase;

public class CacheModifyTest extends CuTestBase {
	
	/**
	 * These attributes are fetched on every GlobalCacheObject.get. RCacheEnable and WCacheEnable
	 * must stay in the list because the checks read them.
	 */
	public static final String[] GlobalCacheObject_ATTRIBUTES = {
			"BufferSize", "RCacheEnable",
			"RCacheStatus", "WCacheEnable",
			"WCacheStatus" };

	private SystemObject sysObj;
	/**
	 * curRead and curWrite hold the expected server state, which is compared after each command.
	 */
	private boolean curRead = true;
	private boolean curWrite = true;
	
	// Command Name
	private static String name = "cache modify ";
	
	/**
	 * Order matters. Each entry sets only its own flags, and the other flag keeps the value left
	 * by earlier entries, which checkCacheObject still compares. The list covers read only, write
	 * only (the int form) and both together.
	 */
	private CacheRunCommand[] basicCommands = {
		new CacheRunCommand(true),
		new CacheRunCommand(false),
		new CacheRunCommand(true, 0),
		new CacheRunCommand(false, 0),
		new CacheRunCommand(true, true),
		new CacheRunCommand(true, false),
		new CacheRunCommand(false, true),
		new CacheRunCommand(false, false)
	};
	
	public CacheModifyTest() {
		super(402, "Cache Modify", true);
	}

	/**
	 * This is the test that needs to be run when executing.
	 * 
	 */
	@Override
	protected final void runTest() {
		
		// Get the system object
		sysObj = getRunner().getSystemCom();
		
		// Get current cache object
		GlobalCacheObject gco = GlobalCacheObject.get(sysObj, GlobalCacheObject_ATTRIBUTES);
		
		if(gco == null){
			StorageCenterCLIMain.log("Error finding global cache: " + sysObj.getErrorStr());
			result = TestResult.FAILED;
			return;
		}
		
		// Get current values
		curRead = (gco.getRCacheEnable() == 1);
		// Seed the expected values from the server so that a flag a command leaves untouched is
		// still compared correctly.
		curWrite = (gco.getWCacheEnable() == 1);

		// List of commands to run through for valid calls
		for(CacheRunCommand crc : basicCommands){
			// Stops at the first failure, because runCacheCommand has already set result to
			// FAILED.
			if(!runCacheCommand(crc)){
				return;
			}
		}
		
		result = TestResult.PASSED;
	}

	/**
	 * <p>Runs a single command and verifies that the cache values on the server
	 * changed. If the command or the check fails, result is set to FAILED and
	 * false is returned. If successful it will return true.</p>
	 * 
	 * @param cacheCommand the command settings to run
	 * @return true if the command ran and the values were verified
	 */
	private boolean runCacheCommand(CacheRunCommand cacheCommand){
		StringBuffer cmdToRun = new StringBuffer();
		
		cmdToRun.append(name);
		
		// Read value
		if(cacheCommand.doRead){
			// For example "cache modify  -readcache true". The name already ends in a space, so
			// two spaces come before the flag. With useNumbers the value is 1 or 0 instead of true
			// or false.
			cmdToRun.append(" -readcache ")
				.append((cacheCommand.readCache)?
						((cacheCommand.useNumbers)?"1":"true"):
							((cacheCommand.useNumbers)?"0":"false"));
			
			// Put this value in
			curRead = cacheCommand.readCache;
		}

		// Write value
		if(cacheCommand.doWrite){
			cmdToRun.append(" -writecache ")
				.append((cacheCommand.writeCache)?
						((cacheCommand.useNumbers)?"1":"true"):
							((cacheCommand.useNumbers)?"0":"false"));

			// Put this value in
			curWrite = cacheCommand.writeCache;
		}

		// Run the command error if fails
		if(!CommandUtilityCommands.runSingleCommand(cmdToRun.toString(), true)){
			result = TestResult.FAILED;
			return false;
		}
		
		// Now check the server to verify changes
		if(!checkCacheObject()){
			return false;
		}
		
		return true;
	}
	
	/**
	 * <p>Check the Cache object to verify that the values changed. If incorrect value then
	 * false will be returned.</p>
	 * 
	 * @return true if the read and write cache values match the expected ones
	 */
	private boolean checkCacheObject(){
		// Get current cache object
		GlobalCacheObject gco = GlobalCacheObject.get(sysObj, GlobalCacheObject_ATTRIBUTES);
		
		if(gco == null){
			StorageCenterCLIMain.log("Error finding global cache: " + sysObj.getErrorStr());
			result = TestResult.FAILED;
			return false;
		}
		
		// Check read
		if(!checkBooleanValues(curRead, (gco.getRCacheEnable() == 1), "Read Cache")){
			result = TestResult.FAILED;
			return false;
		}
		
		// Check write
		if(!checkBooleanValues(curWrite, (gco.getWCacheEnable() == 1), "Write Cache")){
			result = TestResult.FAILED;
			return false;
		}
		
		return true;
		
	}
	
	/**
	 * <p>Class to store information about a valid command to run through.</p>
	 * 
	 * 
	 */
	private class CacheRunCommand {
		
		/**
		 * doRead and doWrite mark which flags go on the command line. A flag left false is
		 * omitted.
		 */
		public boolean doRead = false;
		public boolean doWrite = false;
		public boolean readCache = true;
		public boolean writeCache = true;
		public boolean useNumbers = false;
		
		public CacheRunCommand(boolean readCache){
			setRead(readCache);		
		}
		
		/**
		 * The int argument only selects this write-only overload. Its value is ignored.
		 */
		public CacheRunCommand(boolean writeCache, int unused){
			setWrite(writeCache);
		}
		
		public CacheRunCommand(boolean readCache, boolean writeCache){
			setRead(readCache);
			setWrite(writeCache);
		}
		
		public void setRead(boolean read){
			doRead = true;
			readCache = read;
		}
		
		public void setWrite(boolean write){
			doWrite = true;
			writeCache = write;
		}
	}
}

/*
 * Drives one regression run. start stores the credentials, init opens a SystemObject session,
 * recreates the test volume folder and binds each test to this runner, and runTests runs the tests
 * in list order. cleanup then removes the test objects and showResults prints a table; both happen
 * even when init or the tests fail. All output goes to stdout through log, which prefixes a
 * timestamp and the calling method's name unless showLogHeader is off. CommandUtilityCommands
 * reads the stored host, user and password to build each CompCU command.
 */
package com.rallarel.test;

import com.rallarel.common.util.Util;
import com.rallarel.scapi.SystemObject;
import com.rallarel.test.tests.CuTestBase;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CuTestRunner
{
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss:SSS");
	public static final SimpleDateFormat DATE_FORMAT1 = new SimpleDateFormat("HH:mm:ss");
	
	private String storageCenterHostIp = "";
	private String userName = "";
	private String userPassword = "";
	
	/**
	 * Copied into CommandUtilityCommands' always-show flag at the end of init.
	 */
	private boolean showResults = false;
	private boolean showLogHeader = true;
	
	private SystemObject systemCom;

	public CuTestRunner()
	{
	
	}
	
	/**
	 * Stores the credentials without connecting, for running CompCU commands without a session, as
	 * the help listing does.
	 */
	public void set(String hostip, String userName, String pass)
	{
		storageCenterHostIp = hostip;
		this.userName = userName;
		this.userPassword = pass;
	}
	
	public boolean start(String hostip, String userName, String pass)
	{
		storageCenterHostIp = hostip;
		this.userName = userName;
		this.userPassword = pass;
		
		boolean retVal = true;
		// retVal starts true, so init always runs and runTests runs only if init succeeded.
		if (retVal)
			retVal &= init();
		if (retVal)
			retVal &= runTests();
		
		// Cleanup runs whatever happened before; its failure is reported only after the results
		// table.
		boolean cleanupStuff = cleanup();
		
		showResults();
		
		if (!cleanupStuff)
		{
			logNewLine();
			log("NOTE: CLEANUP DID NOT FINISH SUCCESSFULLY.");
		}
		// True only when init, the tests and cleanup all succeeded.
		return retVal && cleanupStuff;
	}
	
	public boolean init()
	{
		try
		{
			log("Starting new CU Test Runner");
			log("Regression Test Version:  " + CuTestMain.version);
			logNewLine();

			// Checked before connecting, so a missing jar fails without opening a session.
			if (!CommandUtilityCommands.isCompCuJarThere())
			{
				log("The jar file CompCu.jar is not found, it must be in the root of where this process is being run from to work");
				return false;
			}
			
			// login to SC
			log("Connecting to '" + storageCenterHostIp + "' with user '" + userName + "'  and password '" + "****" + "'...");
			systemCom = new SystemObject(storageCenterHostIp, userName, userPassword, true);
			systemCom.createSession();
			// fail if we couldn't get the session key
			if (systemCom.getRequestKey() == null)
			{
				log("Counldn't connect to " + storageCenterHostIp + ".");
				return false;
			}
			else
			{
				log("Initializing Storage Center objects...");
				// initTestObjects removes any leftover test folder before creating a new one.
				if (!StorageCenterTestCommands.initTestObjects(systemCom))
				{
					log("ERROR: Initializing Storage Center objects: " + StorageCenterTestCommands.getErrorString());
					return false;
				}
			}

			// Reset before the run so that results from an earlier run in the same process do not
			// show.
			CuTestBase.resetTestStatus();
			for (CuTestBase test : CuTestBase.getTestList())
			{
				test.setRunner(this);
			}
			
			// The top-level help is always shown once, with empty host options, and then the flag
			// goes back to showResults for the tests.
			CommandUtilityCommands.setAlwaysShowResults(true);
			CommandUtilityCommands.runSingleCommand("-h", null, "", true);
			CommandUtilityCommands.setAlwaysShowResults(showResults);
			
		}
		catch (Exception ex)
		{
			log("Exception initializing CU Test Runner " + ex.getMessage());
			return false;
		}
		return true;
	}
	
	public boolean runTests()
	{
		try
		{
			logNewLine();
			log("Starting to run tests");
			
			// Checked again because runTests is public and can be called without init.
			if (!CommandUtilityCommands.isCompCuJarThere())
			{
				log("The jar file CompCu.jar is not found, it must be in the root of where this process is being run from to work");
				return false;
			}
			

			for (CuTestBase test : CuTestBase.getTestList())
			{
				logNewLine();
				log("RUNNING: " + test.getTestId() + " - " + test.getTestName());
				test.run();
				log("TEST RESULT: " + test.getResult().toString());
				
				// stop at the first failing test
				if (test.getResult() == CuTestBase.TestResult.FAILED || test.getResult() == CuTestBase.TestResult.EXCEPTION)
				{
					return false;
				}
			}
		}
		catch (Exception ex)
		{
			log("Exception running tests on CU Test Runner " + ex.getMessage());
			return false;
		}
		return true;
	}
	
	public boolean cleanup()
	{
		try
		{
			log("Cleaning up Storage Center objects...");
			if (!StorageCenterTestCommands.cleanupTestObjects(systemCom))
			{
				log("ERROR: Cleaning up Storage Center objects: " + StorageCenterTestCommands.getErrorString());
				return false;
			}

			logNewLine();
			log("Finished running tests, cleanup the system");
		}
		catch (Exception ex)
		{
			log("Exception cleaning up CU Test Runner: " + ex.getMessage());
			return false;
		}
		return true;
	}

	private void showResults()
	{
		// Turns the header off for the rest of this runner's life, so the cleanup note after the
		// table also prints without a timestamp.
		showLogHeader = false;
		logNewLine();
		logNewLine();
		log("TEST RESULTS:");
		
		for (CuTestBase test : CuTestBase.getTestList())
		{
			StringBuilder logString = new StringBuilder();
			// Columns are sized by Util.setStringToLength to 4, 32 and 10 characters, and 12 for
			// each time.
			logString.append(Util.setStringToLength(Integer.toString(test.getTestId()), 4)).append(' ');
			logString.append(Util.setStringToLength(test.getTestName(), 32)).append(' ');
			logString.append(Util.setStringToLength(test.getResult().toString(), 10)).append(' ');
			
			// Start and end times are added only for tests that reached PASSED, FAILED or
			// EXCEPTION; any other result gets none.
			if (test.getResult() == CuTestBase.TestResult.PASSED || test.getResult() == CuTestBase.TestResult.FAILED || test.getResult() == CuTestBase.TestResult.EXCEPTION)
			{
				logString.append(Util.setStringToLength(DATE_FORMAT1.format(test.getStartTime()), 12)).append(' ');
				logString.append(Util.setStringToLength(DATE_FORMAT1.format(test.getEndTime()), 12)).append(' ');
			}
			
			// Error text is appended only for FAILED and EXCEPTION.
			if (test.getResult() == CuTestBase.TestResult.FAILED || test.getResult() == CuTestBase.TestResult.EXCEPTION)
			{
				logString.append(test.getErrorString());
			}
			
			log(logString.toString());
		}
	}
	
	public void log(String s)
	{
		log(s, 2);
	}

	/**
	 * methodcount is the stack-frame index whose method name fills the header, where index 0 is
	 * this method. Example: log(s) passes 2, so frame 1 is log(String) and frame 2 its caller. A
	 * shorter stack prints "Unknown Method".
	 */
	public void log(String s, int methodcount)
	{
		if (showLogHeader)
		{
			String classNameMethodNameStr = "";
			StackTraceElement[] calltrace = (new Throwable()).getStackTrace();
			if (calltrace.length > methodcount)
			{
				classNameMethodNameStr += Util.setStringToLength(calltrace[methodcount].getMethodName(), 12);
			}
			else
				classNameMethodNameStr += Util.setStringToLength("Unknown Method", 12);
			
			// The line becomes "MM/dd/yyyy HH:mm:ss:SSS | method | message".
			String dateNowStr = DATE_FORMAT.format(new Date(System.currentTimeMillis()));
			
			StringBuilder buff = new StringBuilder();
			buff.append(dateNowStr).append(" | ");
			buff.append(classNameMethodNameStr).append(" | ");
			buff.append(s);
			logInternal(buff.toString());
		}
		else
			logInternal(s);
	}
	
	private void logInternal(String s)
	{
		System.out.println(s);
	}

	public void logNewLine()
	{
		logInternal("");
	}

	public SystemObject getSystemCom()
	{
		return systemCom;
	}

	public String getSCHostIp()
	{
		return storageCenterHostIp;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getUserPassword()
	{
		return userPassword;
	}

	public boolean isAlwaysShowResults()
	{
		return showResults;
	}

	public void setAlwaysShowResults(boolean showResults)
	{
		this.showResults = showResults;
	}

	public boolean isShowLogHeader()
	{
		return showLogHeader;
	}

	public void setShowLogHeader(boolean showLogHeader)
	{
		this.showLogHeader = showLogHeader;
	}
}

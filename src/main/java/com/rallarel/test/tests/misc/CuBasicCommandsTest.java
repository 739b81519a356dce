/*
 * Drives the command utility through a fixed sequence of top-level invocations, expecting help and
 * a complete host, user, password and -c call to succeed while missing, unknown or misplaced
 * options fail. Each step passes its expected outcome as the last argument to
 * CommandUtilityCommands.runSingleCommand. The first step whose check returns false sets result to
 * FAILED and ends the run, so later steps never execute.
 */
package com.rallarel.test.tests.misc;

import com.rallarel.test.CommandUtilityCommands;
import com.rallarel.test.tests.CuTestBase;

public class CuBasicCommandsTest extends CuTestBase {

	public CuBasicCommandsTest() {
		super(1, "Basic Commands", true);
	}

	@Override
	protected void runTest() {
		log("Run basic help command...");
		if(!CommandUtilityCommands.runSingleCommand("-h", null, "", true)){
			result = TestResult.FAILED;
			return;
		}
		
		log("Run with no options...");
		if(!CommandUtilityCommands.runSingleCommand("", null, "", false)){
			result = TestResult.FAILED;
			return;
		}
		
		log("Run with unknown options...");
		// Each string is passed with no connection options and is expected to fail; the first one
		// that does not behave as expected stops the test.
		String[] tmpCmds = new String[] {
			"-unknown",
			"-badCommand",
			"asdfasdfas",
			"this should not work",
			"-cafdasf safgasdf"
		};
		for(String cmd : tmpCmds){
			if(!CommandUtilityCommands.runSingleCommand(cmd, null, false)){
				result = TestResult.FAILED;
				return;
			}
		}
		
		log("Run with Storage Center Commands but no single command...");
		if(!CommandUtilityCommands.runSingleCommand("", null, false)){
			result = TestResult.FAILED;
			return;
		}
		
		log("Run with Storage Center Commands with no host...");
		// Each of the next three calls leaves out exactly one of -host, -user and -password, so
		// each is expected to fail because of that single missing value.
		if(!CommandUtilityCommands.runSingleCommand("", null,  
				" -user " + runner.getUserName() + " -password " +
				runner.getUserPassword(), false)){
			result = TestResult.FAILED;
			return;
		}
		
		log("Run with Storage Center Commands with no user...");
		if(!CommandUtilityCommands.runSingleCommand("", null,  
				" -host " + runner.getSCHostIp() + " -password " +
				runner.getUserPassword(), false)){
			result = TestResult.FAILED;
			return;
		}
		
		log("Run with Storage Center Commands with no password...");
		if(!CommandUtilityCommands.runSingleCommand("", null,  
				" -host " + runner.getSCHostIp() + " -user " +
				runner.getUserName(), false)){
			result = TestResult.FAILED;
			return;
		}
	
		log("Run with Storage Center Commands with quick show command...");
		// All three connection options are present here, and the quotes wrap the two-word command
		// passed after -c.
		if(!CommandUtilityCommands.runSingleCommand("", null,  
				" -host " + runner.getSCHostIp() + " -user " +
						runner.getUserName() + " -password " + runner.getUserPassword() +
						" -c \"volume show\"", true)){
			result = TestResult.FAILED;
			return;
		}
		
		log("Run with Storage Center Commands with quick show command...");
		if(!CommandUtilityCommands.runSingleCommand("", null,  
				" -host " + runner.getSCHostIp() + " -user " +
						runner.getUserName() + " -password " + runner.getUserPassword() +
						" -c \"volume show\"", true)){
			result = TestResult.FAILED;
			return;
		}
		
		log("Run with Storage Center Commands with bad Command #1...");
		// These are the same working options plus -INVALID, placed before -c here and after the
		// quoted command in the next step, so both positions must fail.
		if(!CommandUtilityCommands.runSingleCommand("", null,  
				" -host " + runner.getSCHostIp() + " -user " +
						runner.getUserName() + " -password " + runner.getUserPassword() +
						" -INVALID -c \"volume show\"", false)){
			result = TestResult.FAILED;
			return;
		}
		
		log("Run with Storage Center Commands with bad Command #2...");
		if(!CommandUtilityCommands.runSingleCommand("", null,  
				" -host " + runner.getSCHostIp() + " -user " +
						runner.getUserName() + " -password " + runner.getUserPassword() +
						" -c \"volume show\" -INVALID", false)){
			result = TestResult.FAILED;
			return;
		}
		
		// This line is reached only after all the steps above have matched their expected
		// outcomes.
		result = TestResult.PASSED;
		
	}

}

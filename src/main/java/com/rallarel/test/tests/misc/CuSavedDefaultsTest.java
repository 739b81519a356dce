package com.rallarel.test.tests.misc;

import com.rallarel.cli.CLIDefaultValues;
import com.rallarel.common.util.Util;
import com.rallarel.test.CommandUtilityCommands;
import com.rallarel.test.tests.CuTestBase;

/**
 * This test will verify that the default file is saved properly.
 * This is not going to save and verify that default IDs don't
 * get reset during the normal command flow.
 * 
 */
public class CuSavedDefaultsTest extends CuTestBase {

	public CuSavedDefaultsTest() {
		super(3, "Save Defaults Test", true);
	}

	@Override
	protected void runTest() {
		
		// First thing is to make sure that the default file does not exist
		if(!deleteFile()){
			return;
		}
		
		log("Commands should fail without defaults saved..");
		// With no saved defaults and no connection arguments, these commands are expected to fail.
		if(!runCommands(false)){
			return;
		}
		
		// Save the defaults without running another command
		log("Run command to save user, host and password without another commnad...");
		if(!runSaveCommand(null)){
			return;
		}
		
		// Deleting between runs makes each save start from an empty state.
		if(!deleteFile()){
			return;
		}
		
		// Try to run with the single command successfully
		log("Run command to save user, host and password with a single commnad...");
		if(!runSaveCommand("volume show")){
			return;
		}
		
		if(!deleteFile()){
			return;
		}
		
		result = TestResult.PASSED;
	}
	
	/**
	 * Runs the tests that should work for saved defaults.
	 * @param command single command to run while saving, may be null
	 * @return true if the defaults were saved and the commands worked
	 */
	private boolean runSaveCommand(String command){
		
		// -default saves the host, user and password given here. command may be null, in which
		// case the defaults are saved without running another command.
		if(!CommandUtilityCommands.runSingleCommand("-default", command,  
				" -host " + runner.getSCHostIp() + " -user " +
						runner.getUserName() + " -password " + runner.getUserPassword(), true)){
			result = TestResult.FAILED;
			return false;
		}
		

		// Read the saved values back to confirm they were stored.
		CLIDefaultValues cdv = CLIDefaultValues.getCLIDefaultValues(null);
		
		// Host, user and password are all compared ignoring case.
		if(!cdv.getHost().equalsIgnoreCase(runner.getSCHostIp())){
			log("Host not saved correctly: should have been ["
					+ runner.getSCHostIp() + "], actually was [" + 
					cdv.getHost() + "]");
			result = TestResult.FAILED;
			return false;
		}
		
		if(!cdv.getUser().equalsIgnoreCase(runner.getUserName())){
			log("Host not saved correctly: should have been ["
					+ runner.getUserName() + "], actually was [" + 
					cdv.getUser() + "]");
			result = TestResult.FAILED;
			return false;
		}
		
		if(!cdv.getPassword().equalsIgnoreCase(runner.getUserPassword())){
			log("Password not saved correctly");
			result = TestResult.FAILED;
			return false;
		}
		
		// Now run commands that should pass using the new defaults
		log("Run commands using defaults...");
		return runCommands(true);
	}
	
	/**
	 * Run through a batch of commands to verify that the commands
	 * work with the CLI. 
	 * @param shouldWork whether the commands are expected to succeed
	 * @return true if every command behaved as expected
	 */
	private boolean runCommands(boolean shouldWork){
		
		// These commands pass no connection arguments, so their outcome depends only on whether
		// defaults are saved.
		if(!CommandUtilityCommands.runSingleCommand("", "volume show", "", shouldWork)){
			result = TestResult.FAILED;
			return false;
		}
		
		if(!CommandUtilityCommands.runSingleCommand("", "replay show", "", shouldWork)){
			result = TestResult.FAILED;
			return false;
		}
		
		// Everything was fine
		return true;
	}
	
	/**
	 * <p>Deletes the file that stores the default values. If this is successful then this method
	 * will return true. If anything fails it will set result to FAILED and return false.</p>
	 * 
	 * @return true if the default file is gone
	 */
	private boolean deleteFile(){
		log("Delete Default File...");

		// Sleep a few seconds to let all the files settle down
		Util.sleepInSeconds(3);
		if(!CLIDefaultValues.deleteDefaultFile(null)){
			log("Default file failed to be deleted");
			result = TestResult.FAILED;
			return false;
		}
		
		// Both the existence check and a null read-back are required. A successful return from
		// deleteDefaultFile alone is not enough.
		if(CLIDefaultValues.doesDefaultFileExist(null) || CLIDefaultValues.getCLIDefaultValues(null) != null){
			log("Default file has NOT been deleted correctly, it still exists");
			result = TestResult.FAILED;
			return false;
		}
		
		return true;
	}
}

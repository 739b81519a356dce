package com.rallarel.test.tests.misc;

import com.rallarel.cli.command.CompCLICommand;
import com.rallarel.cli.command.CompCLISubcommand;
import com.rallarel.test.CommandUtilityCommands;
import com.rallarel.test.tests.CuTestBase;

public class CuHelpCommandsTest extends CuTestBase {

	public CuHelpCommandsTest() {
		super(2, "Help Commands", true);
	}

	/**
	 * <p>Go through the commands and run all the help calls for all commands. This
	 * does not verify the results, but will make sure that the Help calls do run.
	 * This will go through all commands and subcommands to run the help.</p>
	 * 
	 */
	@Override
	protected void runTest() {
		log("Go through all help commands that are available from the commands...");
		
		// Run main help call
		if(!CommandUtilityCommands.runSingleCommand("-h", null, "", true)){
			result = TestResult.FAILED;
			return;
		}
		
		// Go through each command
		for(CompCLICommand cmd : CompCLICommand.getCommandList()){

			// Run main command help
			if(!CommandUtilityCommands.runSingleCommand(cmd.getCommandName() + " -h", true)){
				result = TestResult.FAILED;
				return;
			}
			
			// Go through each subcommand
			for(CompCLISubcommand sub : cmd.getSubCommands()){
				
				// Run subcommand help
				if(!CommandUtilityCommands.runSingleCommand(cmd.getCommandName() + " " + sub.getName() + " -h", true)){
					result = TestResult.FAILED;
					return;
				}
			}
		}
		
		// Loop is done and everything passed fully
		result = TestResult.PASSED;
		
	}

}

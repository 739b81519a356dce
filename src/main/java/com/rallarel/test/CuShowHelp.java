/*
 * Prints CompCU's help text, first for the tool itself and then for each command and each of its
 * subcommands, by running CompCU with -h through CommandUtilityCommands. The message catalogs and
 * certificate trust are set up first. A CuTestRunner holding only the host and credentials is then
 * installed as the shared runner, with its log header turned off so that just the help text is
 * printed. Exit code 1 comes only from an escaped exception; a failing help command is logged but
 * does not change the exit code.
 */
package com.rallarel.test;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.cli.command.CompCLICommand;
import com.rallarel.cli.command.CompCLISubcommand;
import com.rallarel.common.messagecatalog.CommonMessageCatalog;
import com.rallarel.common.util.Util;

public class CuShowHelp
{
	public static void main( String[] args )
    {
		int retExtCode = 0;
    	try
    	{
    		// Initialize the scapi and common message catalogs
    		ScApiMessageCatalog.initializeMessageCatalog();
    		CommonMessageCatalog.initializeMessageCatalog();
    		
    		// Have the application trust all certificates for its https connections
    		Util.trustHttpsCertificates();

    		CuTestRunner runner = new CuTestRunner();
    		runner.setShowLogHeader(false);
    		// host [user password] from the arguments; without them the written values are used
    		String host = "sc-one.example", user = "Admin", password = "<password>";
    		if (args.length >= 1)
    			host = args[0];
    		if (args.length >= 3)
    		{
    			user = args[1];
    			password = args[2];
    		}
    		runner.set(host, user, password);
    		CommandUtilityCommands.setRunner(runner);
    		
    		// With results always shown, each successful command logs its output, which here is
    		// the help itself.
    		CommandUtilityCommands.setAlwaysShowResults(true);
    		// Empty rather than null host options, so the top-level help runs without -host, -user
    		// or -password.
    		CommandUtilityCommands.runSingleCommand("-h", null, "", true);
    		for (CompCLICommand command : CompCLICommand.getCommandList())
    		{
    			// Blank lines go straight to stdout to separate each command's block.
    			System.out.println("");
    			System.out.println("");
    			CommandUtilityCommands.runSingleCommand(command.getCommandName() + " -h", true);
    			
    			for (CompCLISubcommand subCommand : command.getSubCommands())
    			{
    				System.out.println("");
    				CommandUtilityCommands.runSingleCommand(command.getCommandName() + " " + subCommand.getName() + " -h", true);
    			}
    		}
    	}
    	catch (Exception ex)
    	{
    		ex.printStackTrace();
    		retExtCode = 1;
    	}
    	
    	System.exit(retExtCode);
    }
}

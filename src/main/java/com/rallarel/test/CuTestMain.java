package com.rallarel.test;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.common.messagecatalog.CommonMessageCatalog;
import com.rallarel.common.util.Util;

public class CuTestMain
{
	public static final String version = "5.1.0.10";
	
	/**
     * Run the Command Utility regression tests from the command line
     */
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
    		CommandUtilityCommands.setRunner(runner);
    		// host [user password] from the arguments; without them the written values are used
    		String host = "sc-two.example", user = "Admin", password = "<password>";
    		if (args.length >= 1)
    			host = args[0];
    		if (args.length >= 3)
    		{
    			user = args[1];
    			password = args[2];
    		}
    		if (!runner.start(host, user, password))
    			retExtCode = 1;
    	}
    	catch (Exception ex)
    	{
    		ex.printStackTrace();
    		retExtCode = 1;
    	}
    	
    	System.exit(retExtCode);
    }
    
}

package com.rallarel.cli;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.cli.command.CompCLICommand;
import com.rallarel.common.messagecatalog.CommonMessageCatalog;
import com.rallarel.common.util.Util;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.system.ControllerObject;
import com.rallarel.scapi.util.CompObjectUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;

/**
 * Main class to run the application from.
 *
 */
public class StorageCenterCLIMain {

	// Application info
	private static final String APP_VERSION = "6.7.1.1";
	private static final String APP_NAME = CuMessageCatalog.getMessage(CuMessageCatalog.Start_AppName); //$NON-NLS-1$

	// Debug and Logging options.
	public static boolean DEBUG = false;

	// Command line options to original interface.
	private static Options options = new Options();

	// Options set values
	private static String hostName = null;
	private static String userName = null;
	private static String password = null;
	private static String singleCommand = null;
	private static String fileName = null;

	private static CLIDefaultValues defaultValues = null;

	// Script file name
	private static String scriptFileName = null;

	// Other globals
	private static BufferedWriter logFile = null;

	private static boolean doSingleCommand = false;
	private static boolean doScriptCommand = false;
	private static boolean saveDefaults = false;

	private static boolean hasHelpSelected = false;

	private static String defaultFileName = null;

	private static String outputFileName = null;

	private static String errorString = "";

	private static ArrayList<String> warningList = new ArrayList<String>();

	private static SystemObject systemCom = null;

	// Analyze versions of the array.
	public static long VERSION_41 = createVersionCompare(4, 1);
	public static long VERSION_50 = createVersionCompare(5, 0);
	public static long VERSION_52 = createVersionCompare(5, 2);
	public static long VERSION_53 = createVersionCompare(5, 3);
	public static long VERSION_55 = createVersionCompare(5, 5);
	public static long VERSION_56 = createVersionCompare(5, 6);
	public static long VERSION_60 = createVersionCompare(6, 0);
	public static long VERSION_61 = createVersionCompare(6, 1);
	public static long VERSION_62 = createVersionCompare(6, 2);
	public static long VERSION_63 = createVersionCompare(6, 3);
	public static long VERSION_64 = createVersionCompare(6, 4);
	public static long VERSION_65 = createVersionCompare(6, 5);
	public static long VERSION_66 = createVersionCompare(6, 6);
	public static long VERSION_67 = createVersionCompare(6, 7);
	// Attributes to be passed into the get controller calls.
	public static final String CONTROLLER_VER_ATTRIBUTES[] = new String[] { "Leader", "VersionMajor", "VersionMinor",
			"VersionPatch", "VersionBuild" };
	
	// Command line Options strings.
	private static final String helpStr = "h"; //$NON-NLS-1$
	private static final String userStr = "user"; //$NON-NLS-1$
	private static final String passwordStr = "password"; //$NON-NLS-1$
	private static final String hostStr = "host"; //$NON-NLS-1$
	private static final String commandStr = "c"; //$NON-NLS-1$
	private static final String scriptStr = "s"; //$NON-NLS-1$
	private static final String fileStr = "file"; //$NON-NLS-1$
	private static final String verboseStr = "verbose"; //$NON-NLS-1$
	private static final String defaultStr = "default"; //$NON-NLS-1$
	private static final String defaultFileStr = "defaultname"; //$NON-NLS-1$
	private static final String xmloutputFileStr = "xmloutputfile"; //$NON-NLS-1$

	/**
	 * Run the application as a command line application
	 * 
	 * @param args
	 *            Command line Arguments.
	 */
	public static void main(String[] args) {
		int exitCode = 0;
		boolean success = false;
		try {
			// Load the message catalog
			ScApiMessageCatalog.initializeMessageCatalog();
			CommonMessageCatalog.initializeMessageCatalog();

			// Log the beginning of the CLI command processing
			log(APP_NAME + " " + APP_VERSION + "\n");

			// Set the HTTPS certificates to be trusted
			Util.trustHttpsCertificates();

			// Run the command line program code.
			success = runCLI(args);
			exitCode = (success) ? 0 : 1;

			if (logFile != null) {
				try {
					logFile.flush();
					logFile.close();
				} catch (Exception ex) {
					logFile = null;
					log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ExClosingLog, ex.toString()));
				}
			}
		} catch (Exception ex) {
			logError(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ExFound, ex.toString()));
			ex.printStackTrace();
			exitCode = 1;
		}

		// Save output file
		String savfile = "cu_output.xml";
		if (outputFileName != null) {
			savfile = outputFileName;
		}
		try {
			File file = new File(savfile);
			if (file.exists()) {
				boolean deleted = file.delete();
				if (!deleted) {
					log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ErrorSetupLog, savfile));
				}
			}

			BufferedWriter writer = new BufferedWriter(new FileWriter(savfile));

			StringBuilder sb = new StringBuilder();

			sb.append("<rallarel>\r\n");
			sb.append("\t<Success>" + ((success) ? "TRUE" : "FALSE") + "</Success>\r\n");
			if (success == false) {
				sb.append("\t<Error>" + escapeXml(errorString) + "</Error>\r\n");
			}

			if (warningList.size() > 0) {
				for (String warnString : warningList) {
					sb.append("\t<Warning>" + escapeXml(warnString) + "</Warning>\r\n");
				}
			}

			sb.append("</rallarel>");
			writer.write(sb.toString());
			writer.flush();
			writer.close();
		} catch (Exception ex) {
			logError(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ExSavingFound, savfile, ex.toString()));
			ex.printStackTrace();
		}
		System.exit(exitCode);
	}

	/**
	 * Escape the XML markup characters of a text written into the output file.
	 * 
	 * @param text
	 *            Text to escape.
	 * @return Escaped text, or null if the text is null.
	 */
	private static String escapeXml(String text) {
		if (text == null) {
			return null;
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Run CLI command line input.
	 * 
	 * @param args
	 *            Command Line Arguments.
	 * @return Boolean corresponding to success (True) or failure (False).
	 */
	private static boolean runCLI(String[] args) {
		createOptions();

		// Display help if the arguments are not valid
		boolean valid = parseOptions(args);

		if (!valid) {
			if (fileName != null) {
				if (!setupLogFile()) {
					return false;
				}
			}

			log("");
			logHelp();
			return hasHelpSelected;
		}

		if (fileName != null) {
			// Set up the log file if one exists
			if (!setupLogFile()) {
				return false; // Failed
			}
		}

		// Log the user and host the commands are run against
		logInput();

		if (!connectToSystem()) {
			return false;
		}

		if (saveDefaults) {
			if (defaultValues == null) {
				defaultValues = new CLIDefaultValues();
			}
			defaultValues.setAttribute(CLIDefaultValues.ATTRIndex_Host, hostName);
			defaultValues.setAttribute(CLIDefaultValues.ATTRIndex_User, userName);
			defaultValues.setAttribute(CLIDefaultValues.ATTRIndex_Password, password);
			boolean saveSuccess = defaultValues.saveCLIDefaults(defaultFileName);
			if (!saveSuccess) {
				return false;
			}
		}

		// Check parameters to ensure single or script options are selected
		if (doSingleCommand && doScriptCommand) {
			logError(CuMessageCatalog.getMessage(CuMessageCatalog.Start_NoSingleAndScript));
			return false;
		}else if (!doSingleCommand && !doScriptCommand) {
			// Ensure we have the save defaults option then just return true if so.
			if (saveDefaults) {
				return true;
			}
			
			logError(CuMessageCatalog.getMessage(CuMessageCatalog.Start_MustSingleOrScript));
			return false;
		}

		// Run the single command given on the command line
		if (doSingleCommand) {
			if (!runCommand(singleCommand)) {
				return false;
			}
		}

		// Run all commands specified in the script
		if (doScriptCommand) {
			if (!runScript()) {
				return false;
			}
		}

		log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_SuccessRunning, APP_NAME));
		return true;

	}

	private static long createVersionCompare(long major, long minor) {
		return major * 100 * 100l + minor * 100;
	}

	private static long createVersionLong(long major, long minor, long patch) {
		return (major * 100 * 100l) + (minor * 100) + (patch);
	}

	public static long getSystemVersionLong(SystemObject system) {
		ArrayList<ControllerObject> controllerList = ControllerObject.getBulk(system, CONTROLLER_VER_ATTRIBUTES);

		if (controllerList == null) {
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingControllers, system.getErrorStr()));
			return -1;
		}

		for (ControllerObject controller : controllerList) {
			if (controller.getLeader()) {
				return createVersionLong(controller.getVersionMajor(), controller.getVersionMinor(),
						controller.getVersionPatch());
			}
		}

		log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoLeaderController));
		return -1;
	}

	public static long getSystemMajorVersion(SystemObject system) {

		ArrayList<ControllerObject> controllerList = ControllerObject.getBulk(system, CONTROLLER_VER_ATTRIBUTES);

		if (controllerList == null) {
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingControllers, system.getErrorStr()));
			return -1;
		}

		for (ControllerObject controller : controllerList) {
			if (controller.getLeader()) {
				return controller.getVersionMajor();
			}
		}

		log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoLeaderController));
		return -1;
	}

	public static long getSystemVersionCompare(SystemObject system) {
		ArrayList<ControllerObject> controllerList = ControllerObject.getBulk(system, CONTROLLER_VER_ATTRIBUTES);

		if (controllerList == null) {
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingControllers, system.getErrorStr()));
			return -1;
		}

		for (ControllerObject controller : controllerList) {
			if (controller.getLeader()) {
				return createVersionCompare(controller.getVersionMajor(), controller.getVersionMinor());
			}
		}

		log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoLeaderController));
		return -1;
	}

	public static String getSystemVersionString(SystemObject system) {
		ArrayList<ControllerObject> controllerList = ControllerObject.getBulk(system, CONTROLLER_VER_ATTRIBUTES);

		if (controllerList == null) {
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingControllers, system.getErrorStr()));
			return CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown);
		}

		for (ControllerObject controller : controllerList) {
			if (controller.getLeader()) {
				return controller.getVersionMajor() + "." + controller.getVersionMinor() + "."
						+ controller.getVersionPatch();
			}
		}

		log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoLeaderController));
		return CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown);
	}

	/**
	 * Logs into the system specified.
	 * 
	 * @return Success of logging in to the system.
	 */
	private static boolean connectToSystem() {
		log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ConnectingToSc, hostName, userName));

		systemCom = new SystemObject(hostName, userName, password, true);

		systemCom.createSession();
		if (systemCom.getRequestKey() == null) {
			logError(CuMessageCatalog.getMessage(CuMessageCatalog.Start_NoConnectionToSc, hostName, systemCom.getErrorStr()));
			return false;
		}

		long systemVersion = getSystemVersionCompare(systemCom);
		if ( systemVersion < VERSION_41 || systemVersion > VERSION_67) {
			logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ScVersionNotSupported, getSystemVersionString(systemCom)));
			return false;
		}

		return true;
	}

	/**
	 * Run a single command.
	 * 
	 * @param commandString
	 *            CLI Command string.
	 * @return Success of the command string.
	 */
	public static boolean runCommand(String commandString) {
		return runCommand(commandString, false);
	}

	/**
	 * Run a single command.
	 * 
	 * @param commandString
	 *            CLI Command string.
	 * @param forSyntaxOnly
	 *            Only check the syntax of the command.
	 * @return Success of the command string.
	 */
	private static boolean runCommand(String commandString, boolean forSyntaxOnly) {
		String[] splitCommand = Util.splitString(commandString.trim(), ' ', 2);

		if (splitCommand.length == 0) {
			logError(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ParsingErrorBadFormat, commandString));
			return false;
		}

		CompCLICommand cliCommand = CompCLICommand.getCommand(splitCommand[0]);

		if (cliCommand == null) {
			logError(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ParsingErrorBadCommand, splitCommand[0]));
			return false;

		} else if (splitCommand.length == 1) {
			logError(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ParsingErrorNoSubCommand, commandString));
			log("");
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_AvailableCommandsColon));
			log(cliCommand.helpString());
			return false;
		}

		String[] splitSubCommand = Util.splitString(splitCommand[1].trim(), ' ', 2);

		if (splitSubCommand.length == 0) {
			logError(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ParsingErrorBadFormat, commandString));
			log("");
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_AvailableCommandsColon));
			log(cliCommand.helpString());
			return false;
		}

		String objOptionString = "";
		if (splitSubCommand.length >= 2) {
			objOptionString = splitSubCommand[1].trim();
		}

		return cliCommand.runCommand(splitSubCommand[0], objOptionString, forSyntaxOnly);
	}
	
	/**
	 * Loads the script, checks the syntax of every line and then runs the
	 * commands line by line.
	 * 
	 * @return Success of running the script specified.
	 */
	private static boolean runScript() {
		log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_LoadingFromScript, scriptFileName));
		log("");

		BufferedReader reader = null;
		String curLine = null;
		int lineNumber = 0;
		int errors = 0;

		ArrayList<String> commandList = new ArrayList<String>();

		try {
			// Check that the script file exists
			File scriptFile = new File(scriptFileName);
			if (!scriptFile.exists()) {
				log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ScriptFileNoExist, scriptFileName));
				return false;
			}

			// Open the file to be read
			reader = new BufferedReader(new FileReader(scriptFileName));

			debugLog("Check Syntax of all Lines");

			// Read in the lines one at a time, checking the syntax
			while ((curLine = reader.readLine()) != null) {
				lineNumber++;

				curLine = curLine.trim();

				if ((curLine.length() == 0) || (curLine.startsWith("#"))) {
					continue;
				}

				commandList.add(curLine);

				debugLog("\tCheck Syntax: " + curLine);

				if (!runCommand(curLine, true)) {
					errors++;
					debugLog("\t\tError with Syntax: " + curLine);
					log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ScriptSyntaxError, Integer.toString(lineNumber), curLine));
				}
			}

			reader.close();
			reader = null;

		} catch (IOException ex) {
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ExLoadingScript, scriptFileName, ex.toString()));
			return false;
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException ex) {
				log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ExLoadingScript, scriptFileName, ex.toString()));
				return false;
			}
		}

		if (errors > 0) {
			log("");
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_NumScriptErrors, errors));
			return false;
		}

		for (String curCommand : commandList) {
			log("");
			if (!runCommand(curCommand)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Setup the CLI options for command line.
	 */
	private static void createOptions() {

		// Options used in all modes.
		options.addOption(helpStr, false, CuMessageCatalog.getMessage(CuMessageCatalog.Start_ShowHelp));
		options.addOption(userStr, true, CuMessageCatalog.getMessage(CuMessageCatalog.Start_HelpUserSc));
		options.addOption(passwordStr, true, CuMessageCatalog.getMessage(CuMessageCatalog.Start_HelpPasswordSc));
		options.addOption(hostStr, true, CuMessageCatalog.getMessage(CuMessageCatalog.Start_HelpIpAddress));
		options.addOption(commandStr, true, CuMessageCatalog.getMessage(CuMessageCatalog.Start_HelpSingle));
		options.addOption(fileStr, true, CuMessageCatalog.getMessage(CuMessageCatalog.Start_HelpSaveOutput));
		options.addOption(verboseStr, false, CuMessageCatalog.getMessage(CuMessageCatalog.Start_HelpShowDebug));
		options.addOption(defaultStr, false, CuMessageCatalog.getMessage(CuMessageCatalog.Start_HelpSaveHostUserFile));
		options.addOption(defaultFileStr, true, CuMessageCatalog.getMessage(CuMessageCatalog.Start_HelpSaveHostUserFileName));
		options.addOption(xmloutputFileStr, true, CuMessageCatalog.getMessage(CuMessageCatalog.Start_HelpOutputFile));
		options.addOption(scriptStr, true, CuMessageCatalog.getMessage(CuMessageCatalog.Start_HelpRunScript));
	}

	/**
	 * Parse the options that were sent in to the command line.
	 * 
	 * @param args
	 *            Command Line arguments.
	 * @return Boolean corresponding to success (True) or failure (False).
	 */
	private static boolean parseOptions(String[] args) {
		try {
			// Reject a bare "-", unknown or repeated options, and values that
			// do not directly follow an option (e.g. unquoted values with spaces).
			boolean parm = false;
			HashMap<String, String> parms = new HashMap<String, String>();

			for (String curString : args) {
				if (curString.equals("-")) {
					log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ErrorParseNoOpt));
					return false;
				} else if (curString.startsWith("-")) {
					if (!options.hasOption(curString)) {
						log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ErrorParseUnknownOpt, curString));
						return false;
					} else if (parms.containsKey(curString)) {
						log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ErrorParseTwiceOpt, curString));
						return false;
					}
					parms.put(curString, curString);
					parm = true;
				} else if (parm == false) {
					log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ErrorParseMissingQuoteOpt, curString));
					return false;
				} else {
					parm = false;
				}
			}

			CommandLineParser parser = new GnuParser();
			CommandLine line = parser.parse(options, args, true);

			if (line.hasOption(fileStr)) {
				fileName = line.getOptionValue(fileStr);
			}

			// If help has been selected then just return.
			if (line.hasOption(helpStr)) {
				hasHelpSelected = true;
				return false;
			}

			// Set the verbose flag.
			if (line.hasOption(verboseStr)) {
				DEBUG = true;
				CompObjectUtil.setDebug(true);
			}

			// Set the default file name.
			if (line.hasOption(defaultFileStr)) {
				defaultFileName = line.getOptionValue(defaultFileStr);
			}

			// Grab the default values from the file.
			defaultValues = CLIDefaultValues.getCLIDefaultValues(defaultFileName);
			if (defaultValues != null) {
				hostName = defaultValues.getAttributeString(CLIDefaultValues.ATTRIndex_Host);
				userName = defaultValues.getAttributeString(CLIDefaultValues.ATTRIndex_User);
				password = defaultValues.getAttributeString(CLIDefaultValues.ATTRIndex_Password);

				debugLog("----------------------------------------------------------------------------");
				debugLog(CuMessageCatalog.getMessage(CuMessageCatalog.Start_DefaultValues));
				debugLog(CuMessageCatalog.getMessage(CuMessageCatalog.Start_HostIpValue, hostName));
				debugLog(CuMessageCatalog.getMessage(CuMessageCatalog.Start_UserNameValue, userName));
				debugLog("----------------------------------------------------------------------------");
			}

			if (line.hasOption(userStr)) {
				userName = line.getOptionValue(userStr);
			}

			if (line.hasOption(passwordStr)) {
				password = line.getOptionValue(passwordStr);
			}

			if (line.hasOption(hostStr)) {
				hostName = line.getOptionValue(hostStr);
			}

			// Verify only one script type is enabled
			int modeSelected = 0;

			if (line.hasOption(defaultStr)) {
				saveDefaults = true;
			}

			if (line.hasOption(xmloutputFileStr)) {
				outputFileName = line.getOptionValue(xmloutputFileStr);
			}

			if (line.hasOption(commandStr)) {
				singleCommand = line.getOptionValue(commandStr);
				doSingleCommand = true;
				modeSelected++;
			}

			if (line.hasOption(scriptStr)) {
				scriptFileName = line.getOptionValue(scriptStr);
				doScriptCommand = true;
				modeSelected++;
			}

			if ((modeSelected == 0) && (saveDefaults == false)) {
				log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_MustRunOneMode));
				return false;
			} else if (modeSelected > 1) {
				log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_OnlyOneMode));
				return false;
			}

			if ((userName == null) || (password == null) || (hostName == null)) {
				log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_MustEnterValues));
				return false;
			}

		} catch (Exception ex) {
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ExParsingOptions, ex.toString()));
			return false;
		}

		return true;
	}

	/**
	 * Method: setupLogFile() Purpose: To setup a file that is to receive the
	 * output from the script.
	 * 
	 * @return Boolean corresponding to whether the file was set up properly or
	 *         not.
	 */
	private static boolean setupLogFile() {
		try {
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_SettingToLog, fileName));

			// Delete the file if it already exists.
			File file = new File(fileName);
			if (file.exists()) {
				boolean deleted = file.delete();
				if (!deleted) {
					log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ErrorSetupLog, fileName));
					return false;
				}
			}

			logFile = new BufferedWriter(new FileWriter(fileName));
			logFile.write(APP_NAME + " " + APP_VERSION + "\n");
			logFile.flush();
		} catch (Exception ex) {
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ExSetupLog, fileName, ex.toString()));
			return false;
		}

		return true;
	}

	/**
	 * Log the user name, host and single command that were entered.
	 */
	private static void logInput() {
		log("=================================================================================================");
		log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_UserNameValue, userName));
		log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_HostIpValue, hostName));
		if (doSingleCommand == true) {
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_SingleValue, singleCommand));
		}
		log("=================================================================================================");
	}

	/**
	 * Log the help strings.
	 */
	private static void logHelp() {
		printHelp(null);
	}

	/**
	 * Print help strings based on the message passed in.
	 * 
	 * @param message
	 *            String to show above the help string.
	 */
	private static void printHelp(String message) {
		if (message != null) {
			log(message + "\n");
		}

		HelpFormatter formatter = new HelpFormatter();
		formatter.printHelp(CuMessageCatalog.getMessage(CuMessageCatalog.Start_CommandSyntax), options);
		
		log("");
		CompCLICommand.logCLICommnadStrings();
	}
	 
	/**
	 * Log debug messages with a new line at the end of the string.
	 * 
	 * @param errorString
	 *            String to write to log.
	 */
	public static void debugLog(String errorString) {
		debugLog(errorString, true);
	}

	/**
	 * Log debug messages.
	 * 
	 * @param errorString
	 *            String to write to log.
	 * @param newline
	 *            Add a newline to the string.
	 */
	public static void debugLog(String errorString, boolean newline) {
		log(errorString, newline, true);
	}

	/**
	 * Log error messages.
	 * 
	 * @param errorString
	 *            String to write to log.
	 */
	public static void logError(String errorString) {
		StorageCenterCLIMain.errorString = errorString;
		log(errorString);
	}

	/**
	 * Log warning messages.
	 * 
	 * @param warningString
	 *            String to write to log.
	 */
	public static void logWarning(String warningString) {
		warningList.add(warningString);
		log(warningString);
	}

	/**
	 * Log messages with a newline at the end.
	 * 
	 * @param message
	 *            String to write the log.
	 */
	public static void log(String message) {
		log(message, true);
	}

	/**
	 * Log messages.
	 * 
	 * @param message
	 *            String to write the log.
	 * @param newline
	 *            Add a newline to the string.
	 */
	public static void log(String message, boolean newline) {
		log(message, newline, false);
	}

	/**
	 * Log messages.
	 * 
	 * @param message
	 *            String to write the log.
	 * @param newline
	 *            Add a newline to the string.
	 * @param debug
	 *            Log debug messages if the string is a debug message.
	 */
	public static void log(String message, boolean newline, boolean debug) {

		if (debug) {
			message = "--- CU DEBUG ---" + message;
		}

		if (debug && !DEBUG) {
			return;
		}

		try {
			if (newline) {
				System.out.println(message);
				if (logFile != null) {
					logFile.write(message + "\r\n"); //$NON-NLS-1$
				}
			} else {
				System.out.print(message);
				if (logFile != null) {
					logFile.write(message);
				}
			}
		} catch (Exception ex) {
			logFile = null;
			log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_ExWrittingLog, fileName, ex.toString()));
		}
	}

	/**
	 * Obtain the system object created.
	 * 
	 * @return SystemObject corresponding to the system logged into.
	 */
	public static SystemObject getSystemCom() {
		return systemCom;
	}

	/**
	 * Get the save file name to be used.
	 * 
	 * @return String containing the save file name.
	 */
	public static String getSaveFileName() {

		if (fileName == null) {
			fileName = "";
		}

		return fileName;
	}

}

/*
 * Runs the CompCU.jar command-line tool as a child process for the tests, building its arguments
 * from the shared CuTestRunner, which supplies host, user and password and receives all log
 * output. setRunner must be called before runSingleCommand or either log method, since they all
 * dereference the static runner. runSingleCommand reports whether the child's exit code matched
 * the expected success or failure. It logs the child's merged output on a mismatch, or on success
 * when alwaysShowResults is set.
 */
package com.rallarel.test;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CommandUtilityCommands
{
	/**
	 * Shared by every static method here; stays null until setRunner is called.
	 */
	private static CuTestRunner runner = null;
	
	/**
	 * When true, successful commands also log their output, not just failing ones.
	 */
	private static boolean alwaysShowResults = false; 
	
	/**
	 * Resolved against the process working directory.
	 */
	public static boolean isCompCuJarThere()
	{
		return (new File("CompCU.jar")).exists();
	}
		
	public static CuTestRunner getRunner()
	{
		return runner;
	}
	
	protected static void log(String s)
	{
		// Depth 2 makes the runner's header name the caller of this method: frame 0 is
		// runner.log(String,int), frame 1 is this method, frame 2 its caller.
		runner.log(s, 2);
	}

	protected static void log(String s, int methodCount)
	{
		runner.log(s, methodCount);
	}
	
	public static void setRunner(CuTestRunner runner)
	{
		CommandUtilityCommands.runner = runner;
	} 

	public static boolean runSingleCommand(String compcuBaseCommand, boolean shouldSuceed)
	{
		// Null options select no extra CompCU options and the runner's own credentials.
		return runSingleCommand(null, compcuBaseCommand, null, shouldSuceed);
	}
	
	public static boolean runSingleCommand(String cuOptions, String compcuBaseCommand, boolean shouldSuceed)
	{
		return runSingleCommand(cuOptions, compcuBaseCommand, null, shouldSuceed);
	}
	
	/**
	 * Builds "java -jar CompCU.jar <cuOptions><hostOptions> -c "<base>"". Passing "" as
	 * hostOptions leaves out the credentials, while null inserts them. Example: cuOptions null,
	 * base "volume show", host h gives "java -jar CompCU.jar  -host h -user u -password p -c
	 * "volume show"", and the doubled space is dropped when the command is split.
	 */
	public static boolean runSingleCommand(String cuOptions, String compcuBaseCommand, String hostOptions, boolean shouldSuceed)
	{
		try
		{
			// without explicit host options, connect with the runner's credentials
			String scHostOptions = hostOptions;
			if (hostOptions == null)
				scHostOptions = " -host " + runner.getSCHostIp() + " -user " + runner.getUserName() + " -password " + runner.getUserPassword();
			
			String scCuOptions = cuOptions;
			if (cuOptions == null)
				scCuOptions = "";
			
			String scCompCuBaseCommand = "";
			// A null base command adds no -c argument, so options such as -h run on their own.
			if (compcuBaseCommand != null)
				scCompCuBaseCommand = " -c \"" + compcuBaseCommand + "\"";
			
			String command = "java -jar CompCU.jar " + scCuOptions + scHostOptions + scCompCuBaseCommand;
			// Only the logged copy has the password masked; the command that runs keeps it.
			log("Running Command" + ( shouldSuceed ? ": " : " [Should Fail]: ") + command.replace(" -password " + runner.getUserPassword(), " -password ****"));
			// Split as a shell would: a double-quoted part is one argument, without its quotes.
			ArrayList<String> commandArgs = new ArrayList<String>();
			// Example: -c "volume show" yields the tokens -c and volume show. group(1) holds the
			// text between the quotes, otherwise the whole non-space run is taken.
			Matcher argMatcher = Pattern.compile("\"([^\"]*)\"|\\S+").matcher(command);
			while (argMatcher.find())
				commandArgs.add(argMatcher.group(1) != null ? argMatcher.group(1) : argMatcher.group());
			// Merging stderr into stdout lets a single reader drain both streams.
			Process process = new ProcessBuilder(commandArgs).redirectErrorStream(true).start();
			
			StringBuilder processStringBuf = new StringBuilder();
			InputStreamReader reader = new InputStreamReader(process.getInputStream());
			BufferedReader bufferedReader = new BufferedReader(reader);
			String sTemp = null;
			// Lines are joined with CRLF, with no separator before the first line.
			while((sTemp = bufferedReader.readLine()) != null)
			{
				if (processStringBuf.length() != 0)
					processStringBuf.append("\r\n");
				processStringBuf.append(sTemp);
			}
			
			// Output is read to its end before waiting, so a child writing a lot cannot stall on a
			// full pipe.
			int exitValue = process.waitFor();
			
			bufferedReader.close();
			reader.close();
			process.getInputStream().close();
			process.getOutputStream().close();
			process.getErrorStream().close();
			
			// Exit code 0 counts as success; a mismatch either way returns false with the output
			// logged.
			if (shouldSuceed && exitValue != 0)
			{
				log("Operation should have an exit code of 0, it had exit code of: " + exitValue);
				log("OUTPUT OF COMMAND:\r\n" + processStringBuf.toString());
				return false;
			}
			if (!shouldSuceed && exitValue == 0)
			{
				log("Operation should not have an exit code of 0, it had exit code of: " + exitValue);
				log("OUTPUT OF COMMAND:\r\n" + processStringBuf.toString());
				return false;
			}
			if (alwaysShowResults)
			{
				log("OUTPUT OF COMMAND:\r\n" + processStringBuf.toString());
			}
			return true;
		}
		catch (Exception ex)
		{
			// Failing to start, read or wait is logged and returns false, even when failure was
			// expected.
			log("Exception Running Command: " + ex.toString());
			return false;
		}
	}

	public static boolean isAlwaysShowResults()
	{
		return alwaysShowResults;
	}

	public static void setAlwaysShowResults(boolean alwaysShowResults)
	{
		CommandUtilityCommands.alwaysShowResults = alwaysShowResults;
	}
}

/*
 * Runs an external command through Runtime.exec. When waitFor is true, it polls the child until
 * the child exits, draining standard output and error a line at a time. Output and error lines are
 * both appended to outputBuffer; error lines also go to errorStrr, which getErrorStr and
 * runCommand's closing summary read. Both buffers keep growing across calls on the same instance.
 * runCommand returns the child's exit code, 0 when not waiting, or -2 or -3 when an exception is
 * caught.
 */
package com.rallarel.common.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
  * Runs a program executable and collects its output and error text.
  */
public class ExecutableUtil {
	
	/**
	 * Holds error lines joined by CRLF, plus the text of any exception caught while running.
	 */
	private final StringBuilder errorStrr = new StringBuilder();

	private final String exeName;
	private String arguments;
	private boolean waitFor = true;	//wait until the executable is done and collect its output;
									//otherwise the command is started and 0 is returned at once
	
	private long timeout = 0;
	/**
	 * Holds the run log; it is never cleared, so a second runCommand appends after the first run's
	 * text.
	 */
	private final StringBuilder outputBuffer = new StringBuilder();
	
	public ExecutableUtil(final String exeName, final String arguments) {
		this.exeName = exeName;
		this.arguments = arguments;
	}
	
	/**
	 * Banners and the exit summary are written only when waiting; otherwise just the Run Command
	 * line and a blank line are added, since no exit code is known yet.
	 */
	public int runCommand() {

		if (waitFor) {
			outputBuffer.append("==============================================================================================").append("\r\n");
		}
		outputBuffer.append("Run Command [" + exeName + "] [Arguments: " + arguments +"]").append("\r\n");
		outputBuffer.append("").append("\r\n");
		int returnCode = runCommandPrivate();
		if (waitFor) {
			outputBuffer.append("").append("\r\n");
			outputBuffer.append("Command Returned with [ExitCode: " + returnCode + "] [Error: " + getErrorStr() +"]").append("\r\n");
			outputBuffer.append("==============================================================================================");
			outputBuffer.append("").append("\r\n");
		}
		
		return returnCode;
	}

	
	private int runCommandPrivate() {
		// exec(String) splits this command line on whitespace, so an argument containing spaces is
		// passed as several arguments.
		String str = exeName + " " + arguments;
		
		InputStream isOut = null;
		InputStreamReader isrOut = null; 
		BufferedReader brOut = null;
		InputStream isErr = null;
		InputStreamReader isrErr = null; 
		BufferedReader brErr = null;
		
		try {
			final Process proc;
			proc = Runtime.getRuntime().exec(str);
			proc.getOutputStream().close();	// nothing is written to the child, so it reads end of input
			
			if (waitFor) {
				
				isOut = proc.getInputStream();	// Read the output stream.
				isrOut = new InputStreamReader(isOut);
				brOut = new BufferedReader(isrOut);
				
				isErr = proc.getErrorStream();	// Read the error stream.
				isrErr = new InputStreamReader(isErr);
				brErr = new BufferedReader(isrErr);

				final long start = System.currentTimeMillis();
				final StringBuilder pendingOut = new StringBuilder();
				final StringBuilder pendingErr = new StringBuilder();
				// Both streams are drained in the same polling loop, so a child that fills one
				// pipe is not left blocked while the other is read. Only characters already ready
				// are read, so the loop does not block on a silent child.
				while (!procDone(proc)) {
					// timeout is in milliseconds, and 0 or less means no limit; once it has
					// passed, destroy is called on every pass until the process is seen as
					// finished.
					if (timeout > 0 && System.currentTimeMillis() - start > timeout) {
						proc.destroy();
					}
					Util.sleep(10);
					
					String outStr;
					while ((outStr = readReadyLine(brOut, pendingOut)) != null) {
						outputBuffer.append(outStr).append("\r\n");
					}
					
					String errStr;
					while ((errStr = readReadyLine(brErr, pendingErr)) != null) {
						if (errorStrr.length()!=0) {
							errorStrr.append("\r\n");
						}
						errorStrr.append(errStr);
						outputBuffer.append(errStr).append("\r\n");
					}
				}
				
				// After exit, the data still buffered is read, then a final line with no trailing
				// newline is flushed from its pending buffer.
				String outStr;
				while ((outStr = readReadyLine(brOut, pendingOut)) != null) {
					outputBuffer.append(outStr).append("\r\n");
				}
				if (pendingOut.length() != 0) {
					outputBuffer.append(pendingOut).append("\r\n");
				}
				
				String errStr;
				while ((errStr = readReadyLine(brErr, pendingErr)) != null) {
					if (errorStrr.length()!=0) {
						errorStrr.append("\r\n");
					}
					errorStrr.append(errStr);
					outputBuffer.append(errStr).append("\r\n");
				}
				
				if (pendingErr.length() != 0) {
					if (errorStrr.length()!=0) {
						errorStrr.append("\r\n");
					}
					errorStrr.append(pendingErr);
					outputBuffer.append(pendingErr).append("\r\n");
				}
				
				return proc.exitValue();
			} else {
				return 0;
			}
		} catch (IOException e) {
			errorStrr.append("IOException running Exe '" + exeName + "': " + e.toString());
			return -2;
		} catch (Exception e) {
			errorStrr.append("Exception running Exe '" + exeName + "': " + e.toString());
			return -3;
		} finally {
			try {
				if (isOut != null) isOut.close();
				if (isrOut != null) isrOut.close();
				if (brOut != null) brOut.close();
				if (isErr != null) isErr.close();
				if (isrErr != null) isrErr.close();
				if (brErr != null) brErr.close();
			} catch (IOException e) {
				//do nothing 
			}
		}
	}


	/**
	 * Reads only the characters that are ready; returns a whole line once its newline arrives,
	 * keeping any partial line in pending, or null when no whole line is ready.
	 */
	private static String readReadyLine(final BufferedReader br, final StringBuilder pending) throws IOException {
		// ready() keeps each read from blocking. A CRLF ending is removed along with the LF, so
		// "ab\r\n" yields "ab". If data stops mid-line, the characters stay in pending for the
		// next call.
		while (br.ready()) {
			final int c = br.read();
			if (c < 0) {
				break;
			}
			if (c == '\n') {
				final int len = pending.length();
				if (len > 0 && pending.charAt(len - 1) == '\r') {
					pending.setLength(len - 1);
				}
				final String line = pending.toString();
				pending.setLength(0);
				return line;
			}
			pending.append((char) c);
		}
		return null;
	}


	private static boolean procDone(final Process proc) {
		try {
			// exitValue throws IllegalThreadStateException while the process is still running,
			// which serves as a non-blocking status check.
			proc.exitValue();
		} catch (IllegalThreadStateException e) {
			return false;
		}
		
		return true;
	}
	
	
	public String getArguments() {
		return arguments;
	}

	
	public void setArguments(String arguments) {
		this.arguments = arguments;
	}


	public boolean isWaitFor() {
		return waitFor;
	}


	public void setWaitFor(boolean preemptive) {
		this.waitFor = preemptive;
	}


	public long getTimeout() {
		return timeout;
	}


	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}


	public String getErrorStr() {
		return errorStrr.toString();
	}


	public String getExeName() {
		return exeName;
	}

	
	public String getOutputBuffer() {
		return outputBuffer.toString();
	}
}

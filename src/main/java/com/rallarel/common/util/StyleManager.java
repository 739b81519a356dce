package com.rallarel.common.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Utility class that is used to load HTML CSS style sheets and similar resource files.
 *
 */
public class StyleManager
{
	private static boolean DEBUG = false;
	
	public static final String DEFAULT_WEB_RALLAREL_LOGO = "http://www.vendor.example/_images/homenav_logo.jpg";
	public static final String DEFAULT_CSS_FILE = "rallarel-tables.css";
	
	/**
	 * The name resolves relative to this class's package unless it starts with '/'. Returns "" if
	 * the resource is missing, and whatever was read so far on an error. readLine drops line
	 * endings and no separator is added, so lines are joined end to end. Bytes are decoded with
	 * the platform default charset.
	 */
	public static String loadFileContentsByName(String fileName)
	{
		StringBuffer styleFileBuf = new StringBuffer();
		
		BufferedReader in = null;
		InputStreamReader isr = null;
		
		URL fileURL = StyleManager.class.getResource(fileName);
		try
		{
			if (fileURL != null)
			{
				isr = new InputStreamReader(fileURL.openStream());
	            in = new BufferedReader(isr);
	            String line;
	            if (in != null)
	            {
	                while ((line = in.readLine()) != null)
	                {
	                    styleFileBuf.append(line);
	                }
	            }
			}
			
		}
		catch (Exception e)
		{
			printDebug("Failed to load external style file.", e);
		}
		finally
		{
			try
			{
				if (isr != null)
				{
					isr.close();
				}
				if (in != null)
				{
					in.close();
				}
			}
			catch (IOException e)
			{
				printDebug("Failed to load external style file.", e);
			}
		}
		
		return styleFileBuf.toString();
		
	}
	
	/**
	 * Simple internal method to provide a way to debug errors that occur in this class.
	 * 
	 * @param msg - the description of the error that occurred.
	 * @param e - the error that occurred.
	 */
	private static void printDebug(String msg, Exception e)
	{
		if (DEBUG)
		{
			System.out.println(msg);
			e.printStackTrace();
		}
	}
	
	/**
	 * Only controls whether load failures are printed with stack traces.
	 */
	public static void setDisplayDebug(boolean flag)
	{
		DEBUG = flag;
	}

}

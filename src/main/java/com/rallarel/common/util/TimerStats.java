package com.rallarel.common.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Class that can be used to determine and display various amounts of time that have elapsed in a program.
 *
 */
public class TimerStats
{
	private long startTime = 0;
	private long lastTime = 0;
	private String description = "";
	
	private ArrayList<TimerPoint> timerPoints = new ArrayList<TimerPoint>();
	
	/**
	 * Private inner class used to keep track of marked timer points.  Simply a data holder.
	 *
	 */
	private static class TimerPoint
	{
		/**
		 * Shared by every TimerPoint. SimpleDateFormat is not thread-safe, so points must not be
		 * formatted from several threads at once. "hh" with "aa" gives a 12-hour clock, and SSS
		 * gives milliseconds.
		 */
		private static SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss:SSS aa", Locale.US);
		
		private long currentTime = 0;
		private long fromStart = 0;
		private long fromLast = 0;
		private String description = "";
		
		/**
		 * Both durations are in milliseconds. With start 1000, last 1500 and current 1800,
		 * fromStart is 800 and fromLast is 300.
		 */
		public TimerPoint(long startTime, long lastTimeStamp, long currTime, String description)
		{
			this.currentTime = currTime;
			this.fromStart = currTime - startTime;
			this.fromLast = currTime - lastTimeStamp;
			this.description = description;
		}
		
		public String toDebugString()
		{
			String str = sdf.format(new Date(currentTime));
			StringBuilder sb = new StringBuilder();
			sb.append("[Time: ").append(Util.setStringToLength(str, 27)).append("] [Last: ");
			sb.append(Util.setStringToLength(Long.toString(fromLast), 10)).append("] [Total: ");
			sb.append(Util.setStringToLength(Long.toString(fromStart), 10)).append("] - ").append(description);

			return sb.toString();
		}
		
	}
	
	/**
	 * Initializes the start times and description of what is being timed.  This is used as a title in the debug string produced by this class.
	 * 
	 * @param description - a description of what is being timed.  This is a title to the debug string produced by this class.
	 */
	public TimerStats(String description)
	{
		// lastTime starts equal to startTime, so the first point's Last equals its Total.
		startTime = System.currentTimeMillis();
		this.description = description;
		this.lastTime = startTime;
	}
	
	/**
	 * Stores a point used to keep track of various times during the session that the object is being used.  
	 * The point will be outputted to a debug string that can be viewed.  
	 * 
	 * @param description - a description of the marked point.
	 */
	public void markPoint(String description)
	{
		long currTime = System.currentTimeMillis();
		TimerPoint tp = new TimerPoint(startTime, lastTime, currTime, description);
		timerPoints.add(tp);
		
		// Updated after the point is built, so each point measures from the previous one.
		lastTime = currTime;
	}
	
	/**
	 * Lines end in CRLF. The title sits between rule lines and each point is tab-indented, in the
	 * order marked.
	 */
	public String getDebugTimes()
	{
		StringBuilder sb = new StringBuilder("\r\n");
		sb.append("===========================================================").append("\r\n");
		sb.append(description).append("\r\n");
		
		for (TimerPoint tp : timerPoints)
		{
			sb.append("\t").append(tp.toDebugString()).append("\r\n");
		}
		sb.append("===========================================================");
		
		return sb.toString();
	}
	
	public void printDebugTimes()
	{
		System.out.println(getDebugTimes());
	}
	
	
}

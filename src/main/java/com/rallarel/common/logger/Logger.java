/*
 * Builds a log line of timestamp, level name and subsystem name, each padded by
 * Util.setStringToLength, followed by the message. It prints the line to standard output and
 * returns it. The subsystem index is turned into a name through the SubSystems registry passed to
 * the constructor.
 */
package com.rallarel.common.logger;

import com.rallarel.common.util.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class Logger {
  public static final int NONE = 0;
  public static final int DEBUG = 1;
  public static final int INFORM = 2;
  public static final int WARNING = 3;
  public static final int ERROR = 4;
  public static final int PANIC = 5;

  private final String[] levelStrs = { "NONE", "DEBUG", "INFORM", "WARNING", "ERROR", "PANIC" };
  private final int currentLevel = 1;

  public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
  private Calendar cal;
  static {
    DATE_FORMAT.setTimeZone(TimeZone.getDefault());
  }
  private final SubSystems subsystems;

  public Logger(SubSystems subs)
  {
    subsystems = subs;
  }

  public void logMessage(String mes)
  {
    // Level 2 is INFORM. Subsystem -1 falls back to the name Unknown unless a subsystem was
    // registered with index -1.
    logMessage(mes, 2, -1);
  }

  public void logMessage(String mes, int level)
  {
    logMessage(mes, level, -1);
  }

  public String levelToStr(int level)
  {
    // Out-of-range levels, such as 7 or -1, are labelled INFORM.
    if ((level < 0) || (level >= this.levelStrs.length)) return "INFORM";
    return this.levelStrs[level];
  }

  public String logMessage(String mes, int level, int subsystem)
  {
    String ret = null;
    // Level NONE or below prints nothing and returns null.
    if (level < 1) return ret;
    cal = Calendar.getInstance(TimeZone.getDefault());
    String curTime = DATE_FORMAT.format(cal.getTime());
    StringBuffer newMes = new StringBuffer(curTime);
    newMes.append(" | ");
    newMes.append(Util.setStringToLength(levelToStr(level), 7));
    newMes.append(" | ");
    newMes.append(Util.setStringToLength(subsystems.getSubString(subsystem), 20));
    newMes.append(" | ");
    newMes.append(mes);
    System.out.println(newMes);
    return newMes.toString();
  }
}

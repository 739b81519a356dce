/*
 * Declares a log sink with tagged and untagged log calls, plus doLog.
 */
package com.rallarel.common.logger;

public abstract interface LoggerInterface
{
  public abstract boolean doLog();

  public abstract void log(String tag, String message);

  public abstract void log(String message);
}

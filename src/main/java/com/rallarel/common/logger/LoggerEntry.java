/*
 * Holds one log message with its level and subsystem index; they are set only in the constructor
 * and read back through the getters.
 */
package com.rallarel.common.logger;

public class LoggerEntry
{
  private String message;
  private int level;
  private int subsystem;

  public LoggerEntry(String message, int level, int subsystem)
  {
    this.message = message;
    this.level = level;
    this.subsystem = subsystem;
  }

  public int getLevel()
  {
    return this.level;
  }

  public String getMessage()
  {
    return this.message;
  }

  public int getSubsystem()
  {
    return this.subsystem;
  }
}

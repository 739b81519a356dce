package com.rallarel.common.logger;

/**
 * One logging subsystem: the number that LoggerEntry carries and the name Logger prints for it.
 */
public class SubSystem
{
  private final int index;
  private final String name;

  public SubSystem(int index, String name)
  {
    this.index = index;
    this.name = name;
  }

  public int getIndex()
  {
    return this.index;
  }

  public String getName()
  {
    return this.name;
  }
}

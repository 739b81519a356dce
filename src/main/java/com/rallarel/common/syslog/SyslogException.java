/*
 * Checked exception raised when syslog host lookup, socket setup, sending or message parsing
 * fails.
 */
package com.rallarel.common.syslog;

public class SyslogException extends Exception {

  private static final long serialVersionUID = 411268338229131726L;

  public SyslogException() {
  }

  public SyslogException(String message) {
    super(message);
  }

}

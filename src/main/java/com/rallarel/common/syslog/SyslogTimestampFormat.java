package com.rallarel.common.syslog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The syslog timestamp, "Mmm dd hh:mm:ss" with the day padded by a space ("Aug  5 20:07:28").
 */
public class SyslogTimestampFormat {
  private static final SyslogTimestampFormat instance = new SyslogTimestampFormat();

  public static SyslogTimestampFormat getInstance() {
    return instance;
  }

  public String format(Date date) {
    String day = new SimpleDateFormat("d", Locale.US).format(date);
    return new SimpleDateFormat("MMM", Locale.US).format(date) + (day.length() < 2 ? "  " : " ") + day
        + new SimpleDateFormat(" HH:mm:ss", Locale.US).format(date);
  }
}

/*
 * Maps between a syslog facility and priority and the single code that packs both, and gives each
 * facility a name.
 */
package com.rallarel.common.syslog;

/**
 * Syslog codes (RFC 3164): the code in "&lt;code&gt;" is facility * 8 + priority, with facilities
 * 0 to 23 and priorities (severities) 0 to 7.
 */
public class SyslogDefs {
  private static final String[] FACILITY_NAMES = { "kern", "user", "mail", "daemon", "auth", "syslog", "lpr",
      "news", "uucp", "cron", "authpriv", "ftp", "ntp", "security", "console", "cron2", "local0", "local1",
      "local2", "local3", "local4", "local5", "local6", "local7" };

  public static String getFacilityName(int facility) {
    if (facility < 0 || facility >= FACILITY_NAMES.length)
      return "unknown";
    return FACILITY_NAMES[facility];
  }

  public static int computeCode(int facility, int priority) {
    // Priority keeps only its low three bits and facility is not masked: facility 4 and priority 2
    // give 34, and the extract methods give back 4 and 2.
    return (facility << 3) | (priority & 7);
  }

  public static int extractFacility(int code) {
    return code >> 3;
  }

  public static int extractPriority(int code) {
    return code & 7;
  }
}

/*
 * Parses one received syslog line such as "<code>Mmm dd hh:mm:ss tag[pid]: text" into an immutable
 * value. The code in angle brackets is split into facility and priority by SyslogDefs. A timestamp
 * is taken from the text when its fixed layout matches; otherwise the current time is formatted
 * instead. A leading "name[pid]: " or "name: " tag is then removed, and its parts are kept.
 */
package com.rallarel.common.syslog;

import java.util.Date;

public class SyslogMessage {

  private int facility = 0;

  private int priority = 0;

  private String message = "";

  private String timestamp;

  private int processId = 0;

  private String processName = "";

  private String processIdStr = "";






  /**
   * Private, so instances come only from parseSyslogMessage.
   */
  private SyslogMessage(int pFacility, int pPriority, String pMessage, String pTimestamp, int pProcessId,
                        String pProcessName, String pProcessIdStr) {

    facility = pFacility;
    priority = pPriority;
    message = pMessage;
    timestamp = pTimestamp;
    processId = pProcessId;
    processName = pProcessName;
    processIdStr = pProcessIdStr;
  }

  public int getFacility() {
    return facility;
  }

  public String getMessage() {
    return message;
  }

  public int getPriority() {
    return priority;
  }

  public int getProcessId() {
    return processId;
  }

  public String getProcessIdStr() {
    return processIdStr;
  }

  public String getProcessName() {
    return processName;
  }

  public String getTimestamp() {
    return timestamp;
  }

  // <13>Aug  5 20:07:28 xxx last message repeated 2 times
 

  public static SyslogMessage parseSyslogMessage(String pSyslogMessage) throws SyslogException {

    // Only the first '<' and first '>' count, and at least one character must lie between them, so
    // "<>" or ">x<" is rejected.
    int pos0 = pSyslogMessage.indexOf('<');
    int pos1 = pSyslogMessage.indexOf('>');
    if ((pos0 < 0) || (pos1 < 0) || (pos0 >= pos1 - 1)) {
      throw new SyslogException("Bad Message received: {" + pSyslogMessage + "}");
    }
    int facpri = 0;
    int facility = 0;
    int priority = 0;
    String fpStr = pSyslogMessage.substring(pos0 + 1, pos1);
    try {
      facpri = Integer.parseInt(fpStr);
    } catch (NumberFormatException ex) {
      throw (new SyslogException("ERROR Bad priority code '" + fpStr));
    }
    facility = SyslogDefs.extractFacility(facpri);
    priority = SyslogDefs.extractPriority(facpri);
    // Drops the last character of the line, such as the zero byte that sendMessage puts at the
    // end; Math.max keeps the range valid when nothing follows '>'.
    String messageText = pSyslogMessage.substring(pos1 + 1, Math.max(pos1 + 1, pSyslogMessage.length() - 1));
    boolean dateValid = true;
    if (messageText.length() < 16) {
      dateValid = false;
    } else {
      // Checks the separators of the fixed 16-character layout "Aug  5 20:07:28 ": spaces at 3, 6
      // and 15 and colons at 9 and 12.
      if ((messageText.charAt(3) != ' ') || (messageText.charAt(6) != ' ') || (messageText.charAt(9) != ':')
          || (messageText.charAt(12) != ':') || (messageText.charAt(15) != ' ')) {
        dateValid = false;
      }
    }
    String timestamp;
    if (!dateValid) {
      try {
        timestamp = SyslogTimestampFormat.getInstance().format(new Date());
      } catch (IllegalArgumentException ex) {
        timestamp = "";
        System.out.println("ERROR INTERNAL DATE ERROR!");
      }
    } else {
      // The 15-character timestamp and the space after it are removed from the text.
      timestamp = messageText.substring(0, 15);
      messageText = messageText.substring(16);
    }

    // ================================================================================
    // Process out the Source of the message.
    // This may be something like:
    // 01234567890
    // App[123]:
    // Or it may be something like:
    // myapp[555]: another message
    int openPos = messageText.indexOf('[');
    int closePos = messageText.indexOf(']');
    int endHeaderPos = messageText.indexOf(':');
    int nextWord = messageText.indexOf(' ');
    int procId = 0;
    String procName = "";
    String procIdStr = "";
    // "myapp[555]: another message" gives name "myapp", id 555 and text "another message". "App:
    // hi" has no brackets and gives name "App" and text "hi". Any other shape leaves the text
    // whole.
    if ((openPos < 0) || (openPos >= closePos - 1) || (endHeaderPos != closePos + 1) || (nextWord != endHeaderPos + 1)) {
      if ((openPos < 0) && (closePos < 0) && (endHeaderPos > 0) && (nextWord == endHeaderPos + 1)) {
        procName = messageText.substring(0, endHeaderPos);
        messageText = messageText.substring(endHeaderPos + 2);
      }
    } else {
      procName = messageText.substring(0, openPos);
      procIdStr = messageText.substring(openPos + 1, closePos);
      messageText = messageText.substring(endHeaderPos + 2);
      try {
        procId = Integer.parseInt(procIdStr);
      } catch (NumberFormatException ex2) {
        // A non-numeric id leaves processId at 0, while processIdStr keeps the raw text.
        procId = 0;
      }
    }
    return new SyslogMessage(facility, priority, messageText, timestamp, procId, procName, procIdStr);
  }

}

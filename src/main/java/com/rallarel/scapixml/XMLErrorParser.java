/*
 * Splits an error text into a short message, a catalog number and a multi-line details string. msg
 * is set to the raw input first, and early returns or a caught runtime exception leave the whole
 * input, trimmed on early return, as the message with details and catalog number empty.
 */
package com.rallarel.scapixml;

import com.rallarel.common.util.Util;

import java.util.Vector;

public class XMLErrorParser {
  public String msg = "";
  public String details = "";
  private String catNumber = "";

  // Expects a first line of space separated controller status fields
  // (controller, time, severity, subsystem, function, file, line),
  // followed by "<catalog number> <message>".
  public XMLErrorParser(String xmlErrMsg) {
    this.msg = xmlErrMsg;
    try {
      xmlErrMsg = xmlErrMsg.trim();
      int index = xmlErrMsg.indexOf('\n');
      // Text with no newline, or a second part shorter than seven characters, is kept whole.
      if (index == -1) {
        this.msg = xmlErrMsg;
        return;
      }

      String controllerStatus = xmlErrMsg.substring(0, index).trim();
      String msg1 = xmlErrMsg.substring(index + 1).trim();

      if (msg1.length() < 7) {
        this.msg = xmlErrMsg;
        return;
      }

      // Without a space the second part becomes msg and the catalog number stays empty.
      index = msg1.indexOf(" ");
      if (index == -1) {
        this.msg = msg1;
      } else {
        this.catNumber = msg1.substring(0, index).trim();
        this.msg = msg1.substring(index + 1).trim();
      }
 
      Vector vect = Util.splitString(controllerStatus, " ");
      int len = vect.size();
      String indent = "  - ";

      // Fewer than seven status fields are shown raw; otherwise they are relabelled by position:
      // index 2 severity, 3 subsystem, 4 function, 5 file, 6 line, 0 controller, 1 time.
      if (len < 7) {
        this.details = this.msg + "\n" +
          indent + "Catalog Number: " + this.catNumber + "\n" +
          indent + "Details: " + controllerStatus + "\n";
      } else {
        this.details = this.msg + "\n" +
          indent + "Catalog Number: " + this.catNumber + "\n" +
          indent + "Severity: " + vect.get(2) + "\n" +
          indent + "Subsystem: " + vect.get(3) + "\n" +
          indent + "Function: " + vect.get(4) + "\n" +
          indent + "File: " + vect.get(5) + "\n" +
          indent + "Line: " + vect.get(6) + "\n" +
          indent + "Controller: " + vect.get(0) + "\n" +
          indent + "Time: " + vect.get(1) + "\n";
      }
    } catch (RuntimeException e) {
      this.msg = xmlErrMsg;
    }
  }

}

/*
 * Stores one syslog forwarding target (host name, facility, system serial number, index and
 * status) and sends messages to it over UDP. sendMessage sets up the target first when needed:
 * intialize resolves the host and opens a new datagram socket. It then frames the text as
 * "<code>text" followed by a zero byte and sends it to port 514. The Status attribute records
 * whether the last setup or send worked. getAttribute uses it to choose the icon shown beside the
 * host name.
 */
package com.rallarel.common.syslog;

import com.rallarel.common.object.CompAttr;
import com.rallarel.common.storable.StorableAttribute;
import com.rallarel.common.storable.StorableObject;
import com.rallarel.common.table.cell.CompTableCell;
import com.rallarel.common.util.ImageManager;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class SyslogForward extends StorableObject {

  public static final String STRINGName = "syslogfor";

  /**
   * Built lazily from columns and shared by all instances.
   */
  private static ArrayList<CompAttr> compAttrList = null;

  public StorableAttribute[] getColumns() {
    // Returns a copy of the array, so callers cannot replace entries in the shared column table.
    return (StorableAttribute[])columns.clone();
  }

  private static final int SYSLOG_PORT = 514;

  /**
   * Seeded with the clock at class load and incremented by each constructor to give every instance
   * its own Index value.
   */
  private static long gIndex = System.currentTimeMillis();

  public static final Integer ATTRIndex_HostName = Integer.valueOf(0);

  public static final Integer ATTRIndex_SystemSN = Integer.valueOf(1);

  public static final Integer ATTRIndex_Facility = Integer.valueOf(2);

  public static final Integer ATTRIndex_Index = Integer.valueOf(3);

  public static final Integer ATTRIndex_Status = Integer.valueOf(4);

  private static final StorableAttribute[] columns = {
      new StorableAttribute(ATTRIndex_HostName, "HostName", 7, "NOT NULL", "", 8, 300, 2, 30),
      new StorableAttribute(ATTRIndex_SystemSN, "SystemSN", 2),
      new StorableAttribute(ATTRIndex_Facility, "Facility", 2, "NOT NULL", "", 8, 175, 2, 30),
      new StorableAttribute(ATTRIndex_Index, "Index", 4),
      new StorableAttribute(ATTRIndex_Status, "Status", 14) };

  /*
   * ======================================================================================================== This is the name of the field.
   * ========================================================================================================
   */
  public static final String ATTRName_HostName = "HostName";

  public static final String ATTRName_SystemSN = "SystemSN";

  public static final String ATTRName_Facility = "Facility";

  public static final String ATTRName_Index = "Index";

  public static final String ATTRName_Status = "Status";

  public static final int METHOD_Remove = 1;

  public static final int METHOD_Test = 2;

  private InetAddress boundAddress;

  private DatagramSocket socket;

  /**
   * Synchronized on the class, so concurrent first calls build the list only once.
   */
  public synchronized static ArrayList<CompAttr> getCompAttrList() {
    if (compAttrList == null) {
      compAttrList = getCompAttrs(columns);
    }
    return compAttrList;
  }

  public String getTableName() {
    return STRINGName;
  }

  public String getSQLTableName() {
    return STRINGName;
  }

  public String getUserName() {
    return STRINGName;
  }

  public String getHostName() {
    return getAttributeString(ATTRIndex_HostName);
  }

  public int getFacility() {
    return getAttributeInt(ATTRIndex_Facility);
  }

  public long getSystemSN() {
    return getAttributeLong(ATTRIndex_SystemSN);
  }

  public int getIndex() {
    return getAttributeInt(ATTRIndex_Index);
  }

  public boolean getStatus() {
    return getAttributeBoolean(ATTRIndex_Status);
  }

  public SyslogForward() {
    super(STRINGName, "None");

    // Each new object takes the next value of the shared counter as its Index.
    setAttribute(ATTRIndex_Index, ++gIndex);
  }

  public SyslogForward(String pObjectName) {
    this();
    setAttributes(pObjectName);
  }

  public SyslogForward(String pHostName, int pFacility, long pSystemSN) {
    setAttribute(ATTRIndex_HostName, pHostName);
    setAttribute(ATTRIndex_Facility, pFacility);
    setAttribute(ATTRIndex_SystemSN, pSystemSN);
    setAttribute(ATTRIndex_Index, ++gIndex);
    setAttribute(ATTRIndex_Status, false);
  }

  /**
   * Resolves the host first; if that fails, Status is set false and no socket is touched. Any
   * earlier socket is closed before a new one replaces it, and Status turns true only after the
   * socket has been created.
   */
  public synchronized void intialize() throws SyslogException {
    try {
      boundAddress = InetAddress.getByName(getHostName());
    } catch (UnknownHostException ex) {
      String errStr = "error locating host named '" + getHostName() + "': " + ex.getMessage();
      setAttribute(ATTRIndex_Status, false);
      throw new SyslogException(errStr);
    }
    try {
      if (socket != null) {
        socket.close();
      }
      socket = new DatagramSocket();
      setAttribute(ATTRIndex_Status, true);
    } catch (SocketException ex) {
      ex.printStackTrace();
      String errStr = "error creating syslog udp socket: " + ex.getMessage();
      setAttribute(ATTRIndex_Status, false);
      throw new SyslogException(errStr);
    }
  }

  public Comparable<?> getAttribute(int pIndex, boolean pGetRaw) {
    // For display, the host name is paired with a good or bad icon that follows Status, and the
    // facility number is shown by name.
    if (pIndex == ATTRIndex_HostName) {
      String ls = getAttributeString(ATTRIndex_HostName);
      if (getAttributeBoolean(ATTRIndex_Status)) {
        return new CompTableCell(ls, ImageManager.getImageIcon("sysloggood"));
      } else {
        return new CompTableCell(ls, ImageManager.getImageIcon("syslogbad"));
      }
    } else if (pIndex == ATTRIndex_Facility) {
      return SyslogDefs.getFacilityName(getAttributeInt(ATTRIndex_Facility));
    } else {
      return super.getAttribute(pIndex, pGetRaw);
    }
  }

  public synchronized void sendMessage(String pMessageText, int pPriority) throws SyslogException {
    // A false Status, for example after a failed send, makes the next call resolve the host again
    // and open a new socket.
    if (!getStatus()) {
      intialize();
    } else if (socket == null) {
      intialize();
    }
    Integer code = Integer.valueOf(SyslogDefs.computeCode(getFacility(), pPriority));
    // Size the buffer by the encoded message bytes, not the character count
    byte[] msgBytes = pMessageText.getBytes();
    // The 3 covers '<', '>' and the closing zero byte; the code digits are added next, for example
    // code 13 with "hi" gives 3 + 2 + 2 = 7 bytes: '<','1','3','>','h','i',0.
    int len = 3 + msgBytes.length;
    if (code.intValue() > 99) {
      len += 3;
    } else if (code.intValue() > 9) {
      len += 2;
    } else {
      len++;
    }
    byte[] buf = new byte[len];
    int index = 0;
    buf[index++] = '<';
    byte[] temp = Integer.toString(code.intValue()).getBytes();
    System.arraycopy(temp, 0, buf, index, temp.length);
    index += temp.length;
    buf[index++] = '>';
    temp = msgBytes;
    System.arraycopy(temp, 0, buf, index, temp.length);
    index += temp.length;
    buf[index++] = 0;
    try {
      DatagramPacket packet = new DatagramPacket(buf, buf.length, boundAddress, SYSLOG_PORT);
      socket.send(packet);
    } catch (Exception ex) {
      ex.printStackTrace();
      errorStr = "error sending message: '" + ex.getMessage() + "'";
      setAttribute(ATTRIndex_Status, false);
      throw new SyslogException(errorStr);
    }
  }

}

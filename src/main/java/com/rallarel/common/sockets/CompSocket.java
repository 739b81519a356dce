/*
 * Client side of a GZIP-compressed message channel: a TCP socket is opened on demand, both its
 * streams are wrapped in GZIP, and CompSocketGlobal serializes each message into or out of them.
 * sendToSocket and recieveFromSocket call connectToSocket first, which reuses an open connection,
 * so callers need not connect explicitly. closeSocket resets the state so a later call reconnects.
 * encryptData chooses whether outgoing messages are encrypted, while incoming ones are recognised
 * by their object type.
 */
package com.rallarel.common.sockets;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompSocket extends CompSocketGlobal
{
   private Socket socket = null;
   private GZIPOutputStream out = null;
   private GZIPInputStream in = null;
   
   /**
    * True only between a successful connectToSocket and the next closeSocket; an I/O failure
    * during a send or receive does not clear it.
    */
   private boolean connected = false;
   
   private String host = null;
   /**
    * -1 marks the port as unset; connectToSocket refuses to connect while it is -1 or host is
    * null.
    */
   private int port = -1;
   
   private boolean encryptData = false;
   
   public CompSocket(String ip,int pport)
   {
      host = ip;
      port = pport;
   }
   
   public boolean connectToSocket()
   {
      if (socket != null && connected)
         return true;
      
      if (host == null || port == -1)
      {
         if (doLog())
            log("connectToSocket: Don't have valid host and port -> " + host + ":" + port);
         errorString = "Don't have valid host and port -> " + host + ":" + port;
         return false;
      }
         
      connected = false;
      try {
         // Each stream is created once per connection; the GZIPInputStream constructor reads a
         // GZIP header, so connecting waits until the peer has sent its first compressed data.
         socket = new Socket(host,port);
         out = new GZIPOutputStream(socket.getOutputStream());
         in = new GZIPInputStream(socket.getInputStream());
      } catch (UnknownHostException e) {
         errorString = "Unknown Host Exception Found [Host: " + host + ":" + port + "]: " + e.getMessage();
         if (doLog())
            log("ERROR connectToSocket: " + errorString);
         return false;
      } catch (IOException e) {
         // The Socket constructor may have succeeded before a stream failed, so the half-open
         // socket is closed and dropped here.
         if (socket != null)
            try { socket.close(); } catch (IOException e2) { }
         socket = null;
         errorString = "IO Exception Found on CompSocket [Host: " + host + ":" + port + "]: " + e.getMessage();
         if (doLog())
            log("ERROR cconnectToSocket: " + errorString);
         return false;
      }
      if (doLog())
         log("connectToSocket: Connect to host -> " + host + ":" + port);
      connected = true;
      return true;
   }
   
   
   public boolean closeSocket()
   {
      // Cleared first, so a later send or receive opens a new socket even if closing below fails.
      connected = false;
      
      try {
         if (out != null)
            out.close();
         if (in != null)
            in.close();
      } catch (IOException e1) {
         e1.printStackTrace();
      }
      
      try {
         if (socket != null)
            socket.close();
      } catch (IOException e) {
         if (doLog())
            log("closeSocket: Couldn't close the connection to: -> " + host + ":" + port);
         errorString = "Couldn't close the connection to: -> " + host + ":" + port;
         e.printStackTrace();
         return false;
      }
      
      if (doLog())
         log("closeSocket: Closed connection to host -> " + host + ":" + port);
         
      // References are dropped only after a successful close; on failure they are left as they
      // were.
      socket = null;
      out = null;
      in = null;

      return true;
   }
   
   public boolean sendToSocket(String data)
   {
      try 
      {
         // Connects lazily; a false return leaves the reason in errorString.
         if (connectToSocket())
         {
            sendSocketMessage(out,data,encryptData);
            // The message's GZIP member is finished, so the next message starts a new one.
            out = new GZIPOutputStream(socket.getOutputStream());
         }
         else
            return false;
      }
      catch(IOException e) 
      {
         e.printStackTrace();
         errorString = e.toString();
         return false; 
      }
      
      return true;
   }
   
   public String recieveFromSocket()
   {   
      // Returns null when the connection cannot be made or the message cannot be read.
      if (connectToSocket())
         return readFromSocketBuffer(in,socket);
      return null;
   }
   /**
    * @return the encryptData
    */
   public boolean isEncryptData()
   {
      return encryptData;
   }
   /**
    * @param encryptData the encryptData to set
    */
   public void setEncryptData(boolean encryptData)
   {
      this.encryptData = encryptData;
   }
   
}

/*
 * Provides the shared wire format and logging for the socket classes: each message is one
 * Java-serialized object inside its own GZIP member, either a plain String or an EncyrptString
 * holding ciphertext from BlowfishUtil. The sender creates a fresh ObjectOutputStream per message
 * and finishes the GZIP member, and the reader creates a fresh ObjectInputStream per message, so
 * stream headers pair up one-to-one across calls. The cipher, log listener and debug flag are
 * static and shared by every subclass instance.
 */
package com.rallarel.common.sockets;

import com.rallarel.common.logger.LoggerInterface;
import com.rallarel.common.util.blowfish.BlowfishUtil;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class CompSocketGlobal
{
   public final static String UNKNOWNSTR = "Unknown Message";
   protected final static String COMP_PASSWORD = "%%%socket-password-placeholder%%%";
   /**
    * One cipher instance keyed with COMP_PASSWORD serves both encryption and decryption for all
    * instances.
    */
   private static final BlowfishUtil blowfish = new BlowfishUtil(COMP_PASSWORD);
   
   protected String errorString = "";
   protected boolean gotError = false;
   
   public String getErrorString()
   {
      return errorString;
   }
   
   /**
    * @return the gotError
    */
   public boolean isGotError()
   {
      return gotError;
   }
   
   protected void sendSocketMessage(GZIPOutputStream out,String msg,boolean encryptData) throws IOException
   {
      EncyrptString encryptString = null;
      // A null or blank message is replaced so the peer always receives a non-empty string.
      if (msg == null || msg.trim().length() == 0)
         msg = UNKNOWNSTR + "\n";
      if (doLog())
         log ("Socket Output:\n" + msg);
      ObjectOutputStream oos = new ObjectOutputStream(out);
      if (encryptData)
      {                                                                                     
         encryptString = new EncyrptString(blowfish.encryptString(msg));
         if (doLog())
            log("Encrypted output:\n" + encryptString.getString() + "\n\n");
         oos.writeObject(encryptString);
      }
      else
         oos.writeObject(msg);
      oos.flush();
      // finish pushes the compressed data to the socket and ends the GZIP member; the stream
      // cannot be written again afterwards, so the caller must replace it.
      out.finish();
   }
   
   protected String readFromSocketBuffer(GZIPInputStream in,Socket socket)
   {
      boolean ret = true;
      String msg = "";
      
      try {
         // Class resolution is limited to EncyrptString; a plain String is written as a string
         // record rather than a class descriptor, so it never reaches resolveClass and is still
         // accepted.
         Object obj = (new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
            {
               if (!EncyrptString.class.getName().equals(desc.getName()))
                  throw new InvalidClassException(desc.getName(), "Unexpected class in socket message");
               return super.resolveClass(desc);
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException
            {
               throw new InvalidClassException("Unexpected proxy class in socket message");
            }
         }).readObject();
         if (obj instanceof String) 
         {
            msg = (String) obj;
         }       
         else if (obj instanceof EncyrptString)
         {
            EncyrptString encryptString = (EncyrptString) obj;
            if (doLog())
               log ("Encrypted Input:\n" + encryptString.getString() + "\n\n");
            msg = blowfish.decryptString(encryptString.getString());
         }
         else
         {
            ret = false;
            if (doLog())
            {
               // The error text is recorded only while doLog() is true, so with logging off a null
               // result leaves the previous errorString in place.
               errorString = "Error reading from socket from, the object was not a string or an encrypted string";
               log (errorString);
            }
         }
         
      } catch (IOException e) {
         e.printStackTrace();
         if (doLog())
         {
            errorString = "Error reading from socket from: " + e.toString() + " -> " + socket.getInetAddress().getHostName();
            log(errorString);
         }
         ret = false;
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
         if (doLog())
         {
            errorString = "Error reading from socket from (it was not a String): " + e.toString() + " -> " + socket.getInetAddress().getHostName();
            log (errorString);
         }
         ret = false;
      } 
      
      // null is the result for every read failure: an I/O error, a rejected class or an unexpected
      // object type.
      if (!ret)
        return null;
     
      if (doLog())
         log("Socket Input:\n" + msg);

      return msg;
   }
   
   
   /*
    * Logging Methods
    */
   
   private static LoggerInterface logListener = null;
   private static boolean debugPrint = false;
   
   public static void log(String msg)
   {
      // Debug printing and the listener are independent; one message can go to both.
      if (debugPrint)
         System.out.println("== PHApiDebug == "+msg);
      
      if (logListener != null)
         logListener.log(msg);
   }
   
   /**
    * True when debug printing is on or the listener asks for logging; callers use it to avoid
    * building log strings needlessly.
    */
   public static boolean doLog()
   {
      if (debugPrint)
         return true; 
      if (logListener != null)
         return logListener.doLog();
      
      return false;
   }
   
   
   public static void setLogListener(LoggerInterface lll)
   {
     logListener = lll;
   }

   /**
    * @return the debugPrint
    */
   public static boolean isDebugPrint()
   {
      return debugPrint;
   }

   /**
    * @param debugPrintIn the debugPrint to set
    */
   public static void setDebugPrint(boolean debugPrintIn)
   {
      debugPrint = debugPrintIn;
   }
}

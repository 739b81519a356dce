/*
 * Serializable holder for a ciphertext string, the only class readFromSocketBuffer lets
 * ObjectInputStream resolve from the socket.
 */
package com.rallarel.common.sockets;

import java.io.Serializable;

public class EncyrptString implements Serializable {

   private static final long serialVersionUID = 411268338229131724L;
   private String encString = null;
   
   public EncyrptString(String str)
   {
      encString = str; 
   }
   
   public String getString()
   {
      return encString;
   }

}

/*
 * Callback that takes an input string and a replyTo string and returns a string.
 */
package com.rallarel.common.sockets;

public interface CompSocketListener
{
   public String handleInputFromSocket(String input,String replyTo);
}

/*
 * Plugs the "replay" command into the shared show test of CuShowTest as test 300. The three format
 * hooks each return true for any console output they are given.
 */
package com.rallarel.test.tests.replay;

import com.rallarel.test.tests.CuShowTest;

public class ReplayShowTest extends CuShowTest
{
   public ReplayShowTest()
   {
      super(300, "Replay Show", "replay");
   }

   @Override
   protected boolean verifyXmlContents(String consoleOutput)
   {
      // TODO: implement this
      return true;
   }

   @Override
   protected boolean verifyCsvContents(String consoleOutput)
   {
      return true;
   }

   @Override
   protected boolean verifyTxtContents(String consoleOutput)
   {
      return true;
   }
}

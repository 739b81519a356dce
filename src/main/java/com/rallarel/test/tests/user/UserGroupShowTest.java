/*
 * Plugs the "usergroup" command into the shared show test of CuShowTest as test 751. The three
 * format hooks each return true for any console output they receive.
 */
package com.rallarel.test.tests.user;

import com.rallarel.test.tests.CuShowTest;

public class UserGroupShowTest extends CuShowTest
{
   public UserGroupShowTest()
   {
      super(751, "User Group Show", "usergroup");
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

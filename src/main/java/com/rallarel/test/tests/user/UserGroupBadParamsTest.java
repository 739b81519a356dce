/*
 * Runs the shared bad-parameter checks of CuBadParamsTest against the "usergroup" command as test
 * 752. It adds one case: a usergroup create command whose name value opens a single quote that is
 * never closed.
 */
package com.rallarel.test.tests.user;

import com.rallarel.test.CommandUtilityCommands;
import com.rallarel.test.tests.CuBadParamsTest;
import com.rallarel.test.tests.CuTestBase;

public class UserGroupBadParamsTest extends CuBadParamsTest
{
   public UserGroupBadParamsTest()
   {
      super(752, "User Group Bad Params", "usergroup");
   }

   @Override
   protected boolean runCommandSpecificTests()
   {
      log("Try to run with a quote in the middle");

      // A false return from runSingleCommand sets the result to FAILED and makes this hook return
      // false, so the caller sees that the extra case did not pass.
      if(!CommandUtilityCommands.runSingleCommand("usergroup create -name 'cutestusergroup -volumefolderindex 1 -serverfolderindex 1", false))
      {
         result = CuTestBase.TestResult.FAILED;
         return false;
      }

      return true;
   }
}

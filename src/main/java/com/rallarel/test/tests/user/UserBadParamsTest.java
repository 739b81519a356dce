/*
 * Runs the shared bad-parameter checks of CuBadParamsTest against the "user" command as test 702.
 * It adds one case: a user create command whose password value opens a single quote that is never
 * closed.
 */
package com.rallarel.test.tests.user;

import com.rallarel.test.CommandUtilityCommands;
import com.rallarel.test.tests.CuBadParamsTest;
import com.rallarel.test.tests.CuTestBase;

public class UserBadParamsTest extends CuBadParamsTest
{
   public UserBadParamsTest()
   {
      super(702, "User Bad Params", "user");
   }

   @Override
   protected boolean runCommandSpecificTests()
   {
      log("Try to run with a quote in the middle");

      // A false return from runSingleCommand sets the result to FAILED and makes this hook return
      // false, so the caller sees that the extra case did not pass.
      if(!CommandUtilityCommands.runSingleCommand("user create -username cutestuser -password 'mmm -privilege 4", false))
      {
         result = CuTestBase.TestResult.FAILED;
         return false;
      }

      return true;
   }
}

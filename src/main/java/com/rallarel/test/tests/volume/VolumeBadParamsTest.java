/*
 * Runs the shared bad-parameter checks of CuBadParamsTest against the "volume" command as test
 * 101. It adds one case: a volume create command whose server value opens a single quote that is
 * never closed.
 */
package com.rallarel.test.tests.volume;

import com.rallarel.test.CommandUtilityCommands;
import com.rallarel.test.tests.CuBadParamsTest;
import com.rallarel.test.tests.CuTestBase;

public class VolumeBadParamsTest extends CuBadParamsTest
{
   public VolumeBadParamsTest()
   {
      super(101, "Volume Bad Params", "volume");
   }

   @Override
   protected boolean runCommandSpecificTests()
   {
      log("Try to run to a out a quote in the middle");

      // A false return from runSingleCommand sets the result to FAILED and makes this hook return
      // false, so the caller sees that the extra case did not pass.
      if(!CommandUtilityCommands.runSingleCommand("volume create -name testvol -size 32g -server 'bacardi", false))
      {
         result = CuTestBase.TestResult.FAILED;
         return false;
      }

      return true;
   }
}

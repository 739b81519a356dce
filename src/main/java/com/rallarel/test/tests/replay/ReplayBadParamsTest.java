/*
 * Runs the shared bad-parameter checks of CuBadParamsTest against the "replay" command as test
 * 301. Its command-specific hook adds no further cases and reports success.
 */
package com.rallarel.test.tests.replay;

import com.rallarel.test.tests.CuBadParamsTest;

public class ReplayBadParamsTest extends CuBadParamsTest
{
   public ReplayBadParamsTest()
   {
      super(301, "Replay Bad Params", "replay");
   }

   @Override
   protected boolean runCommandSpecificTests()
   {
      return true;
   }
}

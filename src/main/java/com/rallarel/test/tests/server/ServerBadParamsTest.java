/*
 * Runs the shared bad-parameter checks of CuBadParamsTest against the "server" command as test
 * 201. Its command-specific hook adds no further cases and reports success.
 */
package com.rallarel.test.tests.server;

import com.rallarel.test.tests.CuBadParamsTest;

public class ServerBadParamsTest extends CuBadParamsTest
{
   public ServerBadParamsTest()
   {
      super(201, "Server Bad Params", "server");
   }

   @Override
   protected boolean runCommandSpecificTests()
   {
      return true;
   }
}

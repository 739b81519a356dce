package com.rallarel.test.tests.cmm;

import com.rallarel.test.CommandUtilityCommands;
import com.rallarel.test.tests.CuBadParamsTest;

/**
 * <p>This is a test that goes through the cmm copy command and runs a series of
 * invalid input values and make sure that the command fails on all the calls.</p>
 * 
 */
public class CMMCopyBadParamsTest extends CuBadParamsTest {

	public CMMCopyBadParamsTest() {
		super(802, "CMM Copy Bad Params", "cmm");
	}

	@Override
	protected boolean runCommandSpecificTests() {
		// Try to run with invalid volume indexes
		log("Try to run with invalid volume indexes");
		// Index 0 for both source and destination must be rejected. The false flag marks an
		// expected failure, and a mismatch fails the test.
		if(!CommandUtilityCommands.runSingleCommand("cmm copy -sourcevolumeindex 0 -destvolumeindex 0", false)){
			result = TestResult.FAILED;
			return false;
		}
		
		return true;
	}

}

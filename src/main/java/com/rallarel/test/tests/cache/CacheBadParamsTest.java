package com.rallarel.test.tests.cache;

import com.rallarel.test.CommandUtilityCommands;
import com.rallarel.test.tests.CuBadParamsTest;

/**
 * <p>This is a test that goes through the cache modify command and runs a series of
 * invalid input values and make sure that the command fails on all the calls.</p>
 * 
 */
public class CacheBadParamsTest extends CuBadParamsTest {

	public CacheBadParamsTest() {
		super(401, "Cache Bad Params", "cache");
		
	}

	@Override
	protected boolean runCommandSpecificTests() {
		// Buffer size must be rejected when given in GB or TB
		log("Cache buffer size shouldn't allow GB or TB values");
		// The false flag marks this call as one expected to fail. A false return means the outcome
		// differed, so the test stops as FAILED.
		if(!CommandUtilityCommands.runSingleCommand("cache modify -buffersize 12g", false)){
			result = TestResult.FAILED;
			return false;
		}
		
		// Same check for the terabyte suffix. The first mismatch ends the run.
		if(!CommandUtilityCommands.runSingleCommand("cache modify -buffersize 12t", false)){
			result = TestResult.FAILED;
			return false;
		}
		
		return true;
	}

}

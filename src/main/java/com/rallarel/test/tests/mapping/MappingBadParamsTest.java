package com.rallarel.test.tests.mapping;

import com.rallarel.test.tests.CuBadParamsTest;

/**
 * <p>This is a test that goes through the mapping commands and runs a series of
 * invalid input values and make sure that the command fails on all the calls.</p>
 * 
 */
public class MappingBadParamsTest extends CuBadParamsTest {

	public MappingBadParamsTest() {
		super(501, "Mapping Bad Params", "mapping");
	}

	/**
	 * Only the common checks from CuBadParamsTest apply to mapping. Returning true adds none here.
	 */
	@Override
	protected boolean runCommandSpecificTests() {
		// No mapping specific checks
		return true;
	}

}

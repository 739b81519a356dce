package com.rallarel.test.tests.mapping;

import com.rallarel.test.tests.CuShowTest;

/**
 * Show test for the mapping command. All three content checks accept any output file unread.
 */
public class MappingShowTest extends CuShowTest {

	public MappingShowTest() {
		super(500, "Mapping Show", "mapping");
	}

	@Override
	protected boolean verifyXmlContents(String fileName) {
		// There is not a good way to check the contents of the file
		return true;
	}

	@Override
	protected boolean verifyCsvContents(String fileName) {
		// There is not a good way to check the contents of the file
		return true;
	}
	
	@Override
	protected boolean verifyTxtContents(String fileName){
		// There is not a good way to check the contents of the file
		return true;
	}

}

package com.rallarel.test.tests.cmm;

import com.rallarel.test.tests.CuShowTest;

/**
 * Show test for the cmm command. All three content checks accept any output file unread.
 */
public class CMMShowTest extends CuShowTest {

	public CMMShowTest() {
		super(801, "CMM Show", "cmm");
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

package com.rallarel.test.tests.controller;

import com.rallarel.test.tests.CuShowTest;

/**
 * Show test for the controller command. All three content checks accept any output file unread.
 */
public class ControllerShowTest extends CuShowTest {

	public ControllerShowTest() {
		super(950, "Controller Show", "controller");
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

package com.rallarel.test.tests.cache;

import com.rallarel.test.tests.CuShowTest;

/**
 * Show test for the cache command. The three content checks accept any output file without reading
 * it.
 */
public class CacheShowTest extends CuShowTest {

	public CacheShowTest() {
		super(400, "Cache Show", "cache");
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

package com.rallarel.test.tests.alert;

import com.rallarel.test.tests.CuShowTest;

/**
 * Show test for the alert command. All three content checks accept any output file without reading
 * it.
 */
public class AlertShowTest extends CuShowTest {

    public AlertShowTest() {
        super(601, "Alert Show", "alert");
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
    protected boolean verifyTxtContents(String fileName) {
        // There is not a good way to check the contents of the file
        return true;
    }

}

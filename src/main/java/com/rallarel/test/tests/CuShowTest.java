/*
 * Checks that a CLI command's show subcommand prints to the console and writes XML, text and CSV
 * export files, first one format per call and then all three in one call. The export file names
 * come from the command name. Files are deleted before the run, between the single-format passes
 * and the combined pass, and at the end, so each existence check sees only what the current
 * command wrote. Judging file contents is left to the subclass through its three verify methods. A
 * false helper return, a missing file or a rejected file ends the run with FAILED.
 */
package com.rallarel.test.tests;

import com.rallarel.test.CommandUtilityCommands;

public abstract class  CuShowTest extends CuTestBase
{
    //*************************************
    //Members Specific To This Test
    //*************************************
    private String name;
    private String xmlFile;
    private String csvFile;
    private String textFile;
    private String[] exportFiles;

    //*************************************
    //Constructor
    //*************************************
    protected CuShowTest(int testId, String testName, String name)
    {
        super(testId, testName, false);

        //Set File Names
        xmlFile = name + ".xml";
        csvFile = name + ".csv";
        textFile = name + ".txt";
        // Example: the name volume gives volume.xml, volume.csv and volume.txt, which are relative
        // paths and so resolve against the process working directory.
        exportFiles = new String[]{xmlFile, csvFile, textFile};

        //Save Name
        this.name = name;
    }

    /**
     * Stale files from an earlier run are removed first; otherwise verifyFileExists could pass on
     * a file this run never wrote.
     */
    @Override
    protected final void runTest()
    {
        //Cleanup any left over export files
        if (!cleanupExportFiles(exportFiles))
        {
            result = TestResult.FAILED;
            return;
        }

        //Show To Command Line
        log("Show to console...");
        // Every call in this test passes true as the helper's second argument, whereas the
        // bad-parameter test passes false.
        if (!CommandUtilityCommands.runSingleCommand(name + " show", true))
        {
            result = TestResult.FAILED;
            return;
        }

        //Log To Xml File
        log("Log to xml file...");
        // The file checks are nested inside the success branch: a failed command, a missing file
        // or rejected contents each end the run with FAILED.
        if (CommandUtilityCommands.runSingleCommand(name + " show -xml " + xmlFile, true))
        {
            if (verifyFileExists(xmlFile))
            {
                if (!verifyXmlContents(xmlFile))
                {
                    result = TestResult.FAILED;
                    return;
                }
            }
            else
            {
                result = TestResult.FAILED;
                return;
            }
        }
        else
        {
            result = TestResult.FAILED;
            return;
        }

        //Log To Text File
        log("Log to txt file...");
        if (CommandUtilityCommands.runSingleCommand(name + " show -txt " + textFile, true))
        {
            if (verifyFileExists(textFile))
            {
                if (!verifyTxtContents(textFile))
                {
                    result = TestResult.FAILED;
                    return;
                }
            }
            else
            {
                result = TestResult.FAILED;
                return;
            }
        }
        else
        {
            result = TestResult.FAILED;
            return;
        }

        //Log To Csv File
        log("Log to csv file...");
        if (CommandUtilityCommands.runSingleCommand(name + " show -csv " + csvFile, true))
        {
            if (verifyFileExists(csvFile))
            {
                if (!verifyCsvContents(csvFile))
                {
                    result = TestResult.FAILED;
                    return;
                }
            }
            else
            {
                result = TestResult.FAILED;
                return;
            }
        }
        else
        {
            result = TestResult.FAILED;
            return;
        }

        //Cleanup export files
        if (!cleanupExportFiles(exportFiles))
        {
            result = TestResult.FAILED;
            return;
        }

        //Log To All Files
        log("Log to all files...");
        // The earlier cleanup is what lets these three existence checks prove that this single
        // command wrote all the files. Example: "volume show -csv volume.csv -txt volume.txt -xml
        // volume.xml".
        if (CommandUtilityCommands.runSingleCommand(name + " show -csv " + csvFile + " -txt " + textFile + " -xml " + xmlFile, true))
        {
            //Verify All Exist
            if (!verifyFileExists(csvFile))
            {
                result = TestResult.FAILED;
                return;
            }
            if (!verifyFileExists(textFile))
            {
                result = TestResult.FAILED;
                return;
            }
            if (!verifyFileExists(xmlFile))
            {
                result = TestResult.FAILED;
                return;
            }

            //Verify All Contents
            if (!verifyCsvContents(csvFile))
            {
                result = TestResult.FAILED;
                return;
            }
            if (!verifyTxtContents(textFile))
            {
                result = TestResult.FAILED;
                return;
            }
            if (!verifyXmlContents(xmlFile))
            {
                result = TestResult.FAILED;
                return;
            }
        }
        else
        {
            result = TestResult.FAILED;
            return;
        }

        //Cleanup export files
        if (!cleanupExportFiles(exportFiles))
        {
            // Even when every check has passed, a file that cannot be deleted here still fails the
            // test.
            result = TestResult.FAILED;
            return;
        }

        //All Good
        result = TestResult.PASSED;
    }

    /**
     * Each verify method receives the same path that was passed to the command and is called only
     * after that file is known to exist; returning false fails the test.
     */
    protected abstract boolean verifyXmlContents(String xmlFile);

    protected abstract boolean verifyCsvContents(String csvFile);

    protected abstract boolean verifyTxtContents(String textFile);
}

/*
 * Base for the command-utility tests: it keeps a static, ID-ordered registry of test instances,
 * runs a single test with timing and exception capture, and offers file and value-check helpers.
 * The static initializer constructs the concrete tests, and each constructor inserts itself into
 * testList by testId, so getTestList yields them sorted by ID. A runner and a system object are
 * attached afterwards through setters; log forwards to the runner, so the runner must be set
 * before a test that logs is run. run wraps the subclass's runTest, turning a caught exception
 * into EXCEPTION and a result left at NOT_STARTED or IN_PROGRESS into SKIPPED.
 */
package com.rallarel.test.tests;

import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.scapi.SystemObject;
import com.rallarel.test.CuTestRunner;
import com.rallarel.test.tests.alert.AlertShowTest;
import com.rallarel.test.tests.cache.CacheBadParamsTest;
import com.rallarel.test.tests.cache.CacheModifyTest;
import com.rallarel.test.tests.cache.CacheShowTest;
import com.rallarel.test.tests.cmm.CMMCopyBadParamsTest;
import com.rallarel.test.tests.cmm.CMMMigrateBadParamsTest;
import com.rallarel.test.tests.cmm.CMMMirrorBadParamsTest;
import com.rallarel.test.tests.cmm.CMMShowTest;
import com.rallarel.test.tests.controller.ControllerShowTest;
import com.rallarel.test.tests.mapping.MappingBadParamsTest;
import com.rallarel.test.tests.mapping.MappingShowTest;
import com.rallarel.test.tests.misc.CuBasicCommandsTest;
import com.rallarel.test.tests.misc.CuHelpCommandsTest;
import com.rallarel.test.tests.misc.CuSavedDefaultsTest;
import com.rallarel.test.tests.replay.ReplayBadParamsTest;
import com.rallarel.test.tests.replay.ReplayShowTest;
import com.rallarel.test.tests.server.ServerBadParamsTest;
import com.rallarel.test.tests.server.ServerShowTest;
import com.rallarel.test.tests.system.SystemShowTest;
import com.rallarel.test.tests.user.UserBadParamsTest;
import com.rallarel.test.tests.user.UserGroupBadParamsTest;
import com.rallarel.test.tests.user.UserGroupShowTest;
import com.rallarel.test.tests.user.UserShowTest;
import com.rallarel.test.tests.volume.VolumeBadParamsTest;
import com.rallarel.test.tests.volume.VolumeShowTest;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public abstract class CuTestBase
{
    //*****************************
    //Test Objects
    //*****************************
    protected static Random random = new Random(System.currentTimeMillis());
    /**
     * Declared above the static block on purpose: static initializers run in textual order, so
     * this list exists before the block's constructors add to it, and placing it below the block
     * would leave it null when they do.
     */
    private static ArrayList<CuTestBase> testList = new ArrayList<>();

    //*****************************
    //Enums
    //*****************************
    public enum TestResult
    {
        /**
         * toString returns the stored text, which here matches each constant's own name.
         */
        NOT_STARTED ("NOT_STARTED"),
        IN_PROGRESS ("IN_PROGRESS"),
        PASSED ("PASSED"),
        FAILED ("FAILED"),
        SKIPPED ("SKIPPED"),
        EXCEPTION ("EXCEPTION");

        private String name;
        TestResult(String name)
        {
            this.name = name;
        }

        @Override
        public String toString()
        {
            return name;
        }
    }

    //*****************************
    //Test Ids
    //*****************************
    protected static final int TEST_BasicCommands = 1;
    /**
     * IDs are grouped in ranges by area, such as 1 to 3 for general tests, the 100s for volume and
     * the 200s for server, and because the registry sorts by ID these ranges set the order of
     * getTestList.
     */
    protected static final int TEST_HelpCommands = 2;
    protected static final int TEST_SaveDefaults = 3;
    protected static final int TEST_VolumeShow = 100;
    protected static final int TEST_VolumeBadParams = 101;
    protected static final int TEST_VolumeCreate = 102;
    protected static final int TEST_VolumeModify = 103;
    protected static final int TEST_VolumeExpand = 104;
    protected static final int TEST_VolumeDelete = 105;
    protected static final int TEST_VolumeMap = 106;
    protected static final int TEST_VolumeUnmap = 107;
    protected static final int TEST_ServerShow = 200;
    protected static final int TEST_ServerBadParams = 201;
    protected static final int TEST_ServerCreate = 202;
    protected static final int TEST_ServerModify = 203;
    protected static final int TEST_ServerDelete = 204;
    protected static final int TEST_ReplayShow = 300;
    protected static final int TEST_ReplayBadParams = 301;
    protected static final int TEST_ReplayCreate = 302;
    protected static final int TEST_ReplayCreateView = 303;
    protected static final int TEST_ReplayCheckView = 304;
    protected static final int TEST_ReplayDelete = 305;
    protected static final int TEST_CacheShow = 400;
    protected static final int TEST_CacheBadParams = 401;
    protected static final int TEST_CacheModify = 402;
    protected static final int TEST_MappingShow = 500;
    protected static final int TEST_MappingBadParams = 501;
    protected static final int TEST_AlertShow = 601;
    protected static final int TEST_UserShow = 701;
    protected static final int TEST_UserBadParams = 702;
    protected static final int TEST_UserCreate = 703;
    protected static final int TEST_UserModify = 704;
    protected static final int TEST_UserDelete = 705;
    protected static final int TEST_UserGroupShow = 751;
    protected static final int TEST_UserGroupBadParams = 752;
    protected static final int TEST_UserGroupCreate = 753;
    protected static final int TEST_UserGroupModify = 754;
    protected static final int TEST_UserGroupDelete = 755;
    protected static final int TEST_CMMShow = 801;
    protected static final int TEST_CMMCopyBadParams = 802;
    protected static final int TEST_CMMCopy = 803;
    protected static final int TEST_CMMMirrorBadParams = 804;
    protected static final int TEST_CMMMirror = 805;
    protected static final int TEST_CMMMigrateBadParams = 806;
    protected static final int TEST_CMMMigrate = 807;
    protected static final int TEST_CMMModify = 808;
    protected static final int TEST_CMMDelete = 809;
    protected static final int TEST_SystemShow = 900;
    protected static final int TEST_ControllerShow = 950;

    //*****************************
    //Test Info
    //*****************************
    private final int testId;
    private final String testName;
    /**
     * Fixed at construction and only read through isAlwaysRun; both CuBadParamsTest and CuShowTest
     * pass false.
     */
    private final boolean alwaysRun;

    //*****************************
    //Members
    //*****************************
    private boolean runTest;

    /**
     * Null until setRunner is called, and both log overloads dereference it.
     */
    protected CuTestRunner runner;
    protected String errorString;
    /**
     * Subclasses set this inside runTest, and run maps it to SKIPPED if it is left at NOT_STARTED
     * or IN_PROGRESS.
     */
    protected TestResult result;
    private Date startTime;
    private Date endTime;

    /**
     * Only stored and returned here; subclasses use it through the protected field.
     */
    protected SystemObject systemCom;

    //*****************************
    //Static Initializer
    //*****************************
    static
    {
        //Add Basic Commands Test
        new CuBasicCommandsTest();
        // Each constructor registers its instance in testList, which is why these objects are not
        // assigned to anything; the order of these statements does not fix the list order, since
        // that follows testId.
        new CuHelpCommandsTest();
        new CuSavedDefaultsTest();

        //Add Show Tests
        new SystemShowTest();
        new ControllerShowTest();
        new CacheShowTest();
        new ReplayShowTest();
        new MappingShowTest();
        new VolumeShowTest();
        new ServerShowTest();
        new AlertShowTest();
        new CMMShowTest();
        new UserShowTest();
        new UserGroupShowTest();

        //Add Bad Params Tests
        new CacheBadParamsTest();
        new MappingBadParamsTest();
        new ReplayBadParamsTest();
        new ServerBadParamsTest();
        new VolumeBadParamsTest();
        new CMMCopyBadParamsTest();
        new CMMMirrorBadParamsTest();
        new CMMMigrateBadParamsTest();
        new UserBadParamsTest();
        new UserGroupBadParamsTest();

        //Add Modify Tests
        new CacheModifyTest();
    }

    //*****************************
    //Constructor
    //*****************************
    protected CuTestBase(int testId, String testName, boolean alwaysRun)
    {
        //Save Test Info
        this.testId = testId;
        this.testName = testName;
        this.alwaysRun = alwaysRun;

        //Set Default Values
        runTest = true;
        // errorString is reassigned only by run's exception handler, so it stays empty unless
        // runTest throws.
        errorString = "";
        result = TestResult.NOT_STARTED;

        //Add To Test List In Correct Place
        boolean insertMiddle = false;
        // Scans for the first registered test with a larger ID and inserts in front of it,
        // otherwise appends. Example: with IDs 1, 100 and 200 registered, a new test with ID 101
        // stops at 200 with the index at 2 and lands between 100 and 200. A duplicate ID goes
        // after the existing entry, because only a strictly larger ID stops the scan.
        int indexToInsert = 0;
        for (CuTestBase test : testList)
        {
            if (test.getTestId() > testId)
            {
                insertMiddle = true;
                break;
            }
            indexToInsert++;
        }

        if (insertMiddle)
        {
            testList.add(indexToInsert, this);
        }
        else
        {
            testList.add(this);
        }
    }

    //*****************************
    //Main Functions
    //*****************************
    //Make all tests not run
    public static void resetTestStatus()
    {
        // Resets only result; runTest flags, error strings and start and end times keep their old
        // values.
        for (CuTestBase test : testList)
        {
            test.result = TestResult.NOT_STARTED;
        }
    }

    //Run the test and record its timing and result
    public void run()
    {
        // endTime is set even when runTest throws, because the handler below does not rethrow.
        result = TestResult.IN_PROGRESS;
        startTime = new Date();
        try
        {
            runTest();
        }
        catch (Exception e)
        {
            // Only Exception is caught, so an Error thrown from runTest leaves run with the result
            // still IN_PROGRESS and no end time.
            errorString = "Exception running test: " + e.toString();
            result = TestResult.EXCEPTION;

            //Print To Screen
            e.printStackTrace();
        }
        endTime = new Date();

        //Say skipped if not really run
        if (result == TestResult.NOT_STARTED || result == TestResult.IN_PROGRESS)
        {
            // A runTest that returns without assigning result is reported as SKIPPED rather than
            // PASSED.
            result = TestResult.SKIPPED;
        }
    }

    //Actual Run Test Function
    protected abstract void runTest();

    //*****************************
    //Test Helper Functions
    //*****************************
    protected boolean verifyFileExists(String fileName)
    {
        // A relative name resolves against the process working directory, so a file written
        // elsewhere is reported as absent.
        File file = new File(fileName);
        return file.exists();
    }

    protected boolean cleanupExportFiles(String[] exportFiles)
    {
        // A null array counts as a failure, while an empty array returns true with nothing done.
        if (exportFiles == null)
        {
            log("Export files supplied were null");
            return false;
        }

        log("Cleanup export files...");
        for (String fileName : exportFiles)
        {
            try
            {
                File file = new File(fileName);
                // A missing file is not an error; a file that exists but cannot be deleted, or an
                // exception while checking or deleting, stops the loop and returns false, leaving
                // any later files in place.
                if (file.exists())
                {
                    if (!file.delete())
                    {
                        log("Error deleting file '" + fileName + "': Make sure it is not in use");
                        return false;
                    }
                }
            }
            catch (Exception e)
            {
                log("Exception deleting file '" + fileName + "': " + e.getMessage());
                return false;
            }
        }

        return true;
    }

    //*****************************
    //Getters/Setters
    //*****************************
    public int getTestId()
    {
        return testId;
    }

    public String getTestName()
    {
        return testName;
    }

    public boolean isAlwaysRun()
    {
        return alwaysRun;
    }

    public boolean isRunTest()
    {
        return runTest;
    }

    public void setRunTest(boolean runTest)
    {
        this.runTest = runTest;
    }

    /**
     * Defaults to level 2; what a level means is decided by the runner.
     */
    protected void log(String message)
    {
        //Log With Level 2
        runner.log(message, 2);
    }

    protected void log(String message, int logLevel)
    {
        runner.log(message, logLevel);
    }

    public String getErrorString()
    {
        return errorString;
    }

    public CuTestRunner getRunner()
    {
        return runner;
    }

    public void setRunner(CuTestRunner runner)
    {
        this.runner = runner;
    }

    public TestResult getResult()
    {
        return result;
    }

    public Date getStartTime()
    {
        return startTime;
    }

    public Date getEndTime()
    {
        return endTime;
    }

    public SystemObject getSystemCom()
    {
        return systemCom;
    }

    public void setSystemCom(SystemObject systemCom)
    {
        this.systemCom = systemCom;
    }

    /**
     * Returns the shared list itself, so callers see later registrations and can reorder or change
     * it.
     */
    public static ArrayList<CuTestBase> getTestList()
    {
        return testList;
    }

    /**
     * Returns true when the values match; on a mismatch the message goes to
     * StorageCenterCLIMain.log rather than this test's runner, and the method returns false.
     */
    protected boolean checkBooleanValues(boolean expected, boolean actual, String name)
    {
        if (expected != actual)
        {
            StorageCenterCLIMain.log("Error: '" + name + "' was not set correctly: (should be) " + expected + " - (actuall is) " + actual);
            return false;
        }

        return true;
    }

    /**
     * The same compare-and-log pattern as checkBooleanValues, applied to long values.
     */
    protected boolean checkLongValues(long expected, long actual, String name)
    {
        if (expected != actual)
        {
            StorageCenterCLIMain.log("Error: '" + name + "' was not set correctly: (should be) " + expected + " - (actually is) " + actual);
            return false;
        }

        return true;
    }

    /**
     * The same compare-and-log pattern, applied to int values.
     */
    protected boolean checkIntValues(int expected, int actual, String name)
    {
        if (expected != actual)
        {
            StorageCenterCLIMain.log("Error: '" + name + "' was not set correctly: (should be) " + expected + " - (actually is) " + actual);
            return false;
        }

        return true;
    }
}

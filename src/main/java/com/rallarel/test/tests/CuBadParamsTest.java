/*
 * Drives one CLI command through a series of malformed invocations and stops at the first one that
 * CommandUtilityCommands.runSingleCommand does not report as true. runTest looks the command up by
 * the name given to the constructor. It tries the command bare and with a made-up subcommand, then
 * walks each subcommand that is not a show command and each of its attributes, building bad
 * command lines according to the attribute's type. Every call passes false as the helper's second
 * argument, and a false return ends the run with FAILED. Only when all of these pass does the
 * subclass's runCommandSpecificTests choose between PASSED and FAILED.
 */
package com.rallarel.test.tests;

import com.rallarel.cli.attributes.BlockCLIAttribute;
import com.rallarel.cli.attributes.BoolCLIAttribute;
import com.rallarel.cli.attributes.CompCLIAttribute;
import com.rallarel.cli.attributes.DPMaskCLIAttribute;
import com.rallarel.cli.attributes.DoubleCLIAttribute;
import com.rallarel.cli.attributes.IntCLIAttribute;
import com.rallarel.cli.attributes.LongCLIAttribute;
import com.rallarel.cli.attributes.NameCLIAttribute;
import com.rallarel.cli.attributes.StringCLIAttribute;
import com.rallarel.cli.command.CompCLICommand;
import com.rallarel.cli.command.CompCLIShowCommand;
import com.rallarel.cli.command.CompCLISubcommand;
import com.rallarel.test.CommandUtilityCommands;

/**
 * Subclasses supply the test ID, the test name and the command name, and add their own checks
 * through runCommandSpecificTests.
 */
public abstract class CuBadParamsTest extends CuTestBase
{
    //*************************************
    //Members Specific To This Test
    //*************************************
    private String name;

    //*************************************
    //Generated Members
    //*************************************
    protected String requiredString = "";

    //*************************************
    //Constructor
    //*************************************
    protected CuBadParamsTest(int testId, String testName, String name)
    {
        // The base's third argument is alwaysRun, fixed to false for every test built on this
        // class.
        super(testId, testName, false);

        // Kept apart from testName because this is the string looked up in CompCLICommand and
        // prefixed to every command line below.
        this.name = name;
    }

    @Override
    protected final void runTest()
    {
        //Get The Command For This Test
        CompCLICommand command = CompCLICommand.getCommand(name);
        // An unknown command is not counted as a failure: the result becomes SKIPPED and no
        // command line is run.
        if (command == null)
        {
            log("No CLI COMMAND FOUND FOR: " + name);
            result = TestResult.SKIPPED;
            return;
        }

        //Without Subcommand
        log("Run with no subcommand...");
        // The bare command name with nothing after it; the run continues only if the helper
        // returns true.
        if (!CommandUtilityCommands.runSingleCommand(name, false))
        {
            result = TestResult.FAILED;
            return;
        }

        //Not A Valid Subcommand
        log("Run with not valid subcommand...");
        // The same command followed by a word that names no subcommand.
        if (!CommandUtilityCommands.runSingleCommand(name + " notvalidsubcommand", false))
        {
            result = TestResult.FAILED;
            return;
        }

        //Check All Subcommands
        for (CompCLISubcommand subcommand : command.getSubCommands())
        {
            //Skip Show Command, They Are Handled In Show Test
            if (subcommand instanceof CompCLIShowCommand)
            {
                continue;
            }
            
            //Run With Unknown Parameter
            log("Run '" + subcommand.getName() + "' with bad parameter...");
            // Example: for a command named volume and a subcommand create, this runs "volume
            // create -badparamhere".
            if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -badparamhere", false))
            {
                result = TestResult.FAILED;
                return;
            }

            //Check All Attributes
            for (CompCLIAttribute attribute : subcommand.getAttributeList())
            {
                //Skip Things That Do Not Need Values
                if (attribute instanceof BoolCLIAttribute && !((BoolCLIAttribute) attribute).isForceValue())
                {
                    // A boolean that does not force a value gets no checks at all, not even the
                    // bare-flag run below; only isForceValue booleans fall through.
                    continue;
                }

                //Run With No Value
                log("Checking subcommand '" + subcommand.getName() + "' option '" + attribute.getName() + "' with bad parameters...");
                // Each remaining attribute is first given as a flag with nothing after it, for
                // example "volume create -size" for an attribute named size.
                if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName(), false))
                {
                    // Every check from here on ends the whole run on its first failure, so later
                    // attributes and subcommands are never tried once one invocation is not
                    // reported as true.
                    result = TestResult.FAILED;
                    return;
                }

                //Check Block Parameters
                if (attribute instanceof BlockCLIAttribute)
                {
                    //Unknown unit character
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " 12w", false))
                    {
                        // The type checks below are separate if statements rather than else-if, so
                        // an attribute that is an instance of several of these classes gets every
                        // matching group. This group feeds a block attribute four values: 12w,
                        // 12mw, 12wm and noint.
                        result = TestResult.FAILED;
                        return;
                    }

                    //Extra character after unit
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " 12mw", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }

                    //Extra character before unit
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " 12wm", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }

                    //No Number
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " noint", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }
                }

                //Check Bool Parameters
                if (attribute instanceof BoolCLIAttribute)
                {
                    //Starting with a valid bool value
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " notrue", false))
                    {
                        // Reached only for booleans with isForceValue set, since the others were
                        // skipped earlier; both "notrue" and "23" must be reported as true by the
                        // helper.
                        result = TestResult.FAILED;
                        return;
                    }

                    //Just a number
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " 23", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }
                }

                //Check Double Parameters
                if (attribute instanceof DoubleCLIAttribute)
                {
                    //No Numbers
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " notnum", false))
                    {
                        // The negative case "-23" begins with a dash, the same prefix this method
                        // uses in front of option names.
                        result = TestResult.FAILED;
                        return;
                    }

                    //Negative
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " -23", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }
                }

                //Check Long And Int Parameters
                if (attribute instanceof LongCLIAttribute || attribute instanceof IntCLIAttribute)
                {
                    //No Numbers
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " notnum", false))
                    {
                        // Long and int attributes share one group: besides plain text and a
                        // negative, they get the fractional forms "2.3" and ".3".
                        result = TestResult.FAILED;
                        return;
                    }

                    //Negative
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " -23", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }

                    //Double
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " 2.3", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }

                    //Starting Decimal
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " .3", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }
                }

                //Check DPMask Parameters
                if (attribute instanceof DPMaskCLIAttribute)
                {
                    //Not valid value
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " NonMaskName", false))
                    {
                        // Two values are given: a made-up name, and "T10R232", which the existing
                        // comment describes as starting with a valid mask.
                        result = TestResult.FAILED;
                        return;
                    }

                    //Starting with a valid mask
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " T10R232", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }
                }

                //Check Name Parameters
                if (attribute instanceof NameCLIAttribute)
                {
                    //Invalid char <
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " <xmlname>", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }

                    //Invalid char /
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " /xmlname", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }

                    //Invalid Char \
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " \\xmlname", false))
                    {
                        // The doubled backslash in the Java literal puts a single backslash in
                        // front of xmlname on the command line.
                        result = TestResult.FAILED;
                        return;
                    }
                }

                //String Params
                if (attribute instanceof StringCLIAttribute)
                {
                    //Just white space
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " '   '", false))
                    {
                        // These values use single quotes on the command line: a quoted run of
                        // spaces only, a quote that is never closed, and a quote in the middle of
                        // an unquoted word.
                        result = TestResult.FAILED;
                        return;
                    }

                    //No end quote
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " 'testnoendquote", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }

                    //Quote in middle
                    if (!CommandUtilityCommands.runSingleCommand(name + " " + subcommand.getName() + " -" + attribute.getName() + " quote'inmiddle", false))
                    {
                        result = TestResult.FAILED;
                        return;
                    }
                }
            }
        }

        //Run Any Command Specific Tests
        result = runCommandSpecificTests() ? TestResult.PASSED : TestResult.FAILED;
    }

    /**
     * Called only after every generic check above has passed; returning false marks the test
     * FAILED, and an exception thrown here is caught by the base's run, which records EXCEPTION.
     */
    protected abstract boolean runCommandSpecificTests();
}

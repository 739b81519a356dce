/*
 * Base for typed command-line attributes, each wrapping a commons-cli Option. After the command
 * line is parsed, setValue is called on each attribute. It records whether the option is present
 * and hands the option's argument to the subclass's setOptionValue, whose result becomes the
 * result of setValue.
 */
package com.rallarel.cli.attributes;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.command.CompCLICommand;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;

public abstract class CompCLIAttribute
{
    protected Option  option     = null;
    private boolean   hasOption  = false;
    private boolean   hidden     = false;

    public CompCLIAttribute(Option option, boolean hidden)
    {
        this.option = option;
        this.hidden = hidden;
    }

    public boolean setValue(CommandLine cmd)
    {
        // Cleared first so a reused attribute does not report an earlier parse; subclass value
        // fields are not reset.
        hasOption = false;

        if (cmd.hasOption(option.getOpt()))
        {
            CompCLICommand.debugLog(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_HasOptionValue, option.getOpt()));
            hasOption = true;
            CompCLICommand.debugLog(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_SetOptionValue, option.getOpt(), cmd.getOptionValue(option.getOpt())));
            return setOptionValue(cmd.getOptionValue(option.getOpt()));
        }

        // An absent option counts as success and leaves the subclass's current value.
        return true;
    }

    protected abstract boolean setOptionValue(String tmpValue);

    public abstract String getValueString();

    /********************
     * GETTERS / SETTERS
     ********************/
    public boolean hasOption()
    {
        return hasOption;
    }

    /**
     * Lets callers mark presence by hand, outside setValue.
     */
    public void setOption(boolean hasOption)
    {
        this.hasOption = hasOption;
    }

    public Option getOption()
    {
        return option;
    }

    public String getName()
    {
        return option.getOpt();
    }

    public boolean isHidden()
    {
        return hidden;
    }
}

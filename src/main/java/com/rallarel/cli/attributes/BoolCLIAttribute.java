/*
 * Holds a true/false option in one of two modes chosen at construction. In the first, the option
 * is a flag whose presence alone means true. In the second, it takes an argument that must be the
 * catalog's true or false word, or 1 or 0, compared without case. The value stays false when the
 * option is absent, because the base class calls setOptionValue only when the option appears.
 */
package com.rallarel.cli.attributes;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;

import org.apache.commons.cli.Option;

public class BoolCLIAttribute extends CompCLIAttribute
{
    private boolean value      = false;
    /**
     * Copied from hasArgs; true means an argument decides the value instead of mere presence.
     */
    private boolean forceValue = false;

    public BoolCLIAttribute(String name, String desc, boolean hidden)
    {
        this(name, desc, false, hidden);
    }

    public BoolCLIAttribute(String name, String desc, boolean hasArgs, boolean hidden)
    {
        super(new Option(name, hasArgs, desc), hidden);
        forceValue = hasArgs;

        if (forceValue)
        {
            // Only the argument form gets an argument name in help.
            option.setArgName(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_TrueFalse));
        }
    }

    @Override
    protected boolean setOptionValue(String tmpValue)
    {
        try
        {
            // Flag form: the argument, which can be null here, is never read.
            if (!forceValue)
            {
                value = true;
                return true;
            }

            // Case is ignored, so the catalog word in any mix of upper and lower case is accepted.
            if (tmpValue.equalsIgnoreCase(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_true)) || tmpValue.equalsIgnoreCase("1"))
            {
                value = true;
                return true;
            }
            else if (tmpValue.equalsIgnoreCase(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_false)) || tmpValue.equalsIgnoreCase("0"))
            {
                value = false;
                return true;
            }
            else
            {
                // Any other text is rejected and value keeps its earlier setting.
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorParsingBool, getName(), tmpValue));
                return false;
            }
        }
        catch (Exception e)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ExParsingBool, getName(), tmpValue, e.getMessage()));
            return false;
        }
    }

    public boolean getValue()
    {
        return value;
    }

    @Override
    public String getValueString()
    {
        // Prints the catalog's true or false word rather than Java's boolean text.
        return (value) ? CuMessageCatalog.getMessage(CuMessageCatalog.Attr_true) : CuMessageCatalog.getMessage(CuMessageCatalog.Attr_false);
    }

    public boolean isForceValue()
    {
        return forceValue;
    }
}

/*
 * Parses a whole-number option argument, optionally limited to an inclusive range. The
 * three-argument constructor delegates with bounds 0 and 0 and then turns the range check off.
 */
package com.rallarel.cli.attributes;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;

import org.apache.commons.cli.Option;

public class IntCLIAttribute extends CompCLIAttribute
{
    /**
     * -1 until a value parses; a parsed value that fails the range check is still stored.
     */
    private int     value           = -1;
    private int     maxValue        = 0;
    private int     minValue        = 0;

    private boolean hasRestrictions = true;

    public IntCLIAttribute(String name, String desc, boolean hidden)
    {
        this(name, desc, hidden, 0, 0);
        // Must follow the delegated call, because the field initializers run inside that
        // constructor and set this back to true.
        hasRestrictions = false;
    }

    public IntCLIAttribute(String name, String desc, boolean hidden, int min, int max)
    {
        super(new Option(name, true, desc), hidden);
        option.setArgName(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_int));
        minValue = min;
        maxValue = max;
    }

    @Override
    protected boolean setOptionValue(String tmpValue)
    {
        try
        {
            try
            {
                // parseInt rejects decimals, surrounding spaces and values outside the int range,
                // e.g. "1.5" or "3000000000"; a null argument also throws NumberFormatException
                // here.
                value = Integer.parseInt(tmpValue);
            }
            catch (NumberFormatException nfe)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorIntWholeNumber, getName(), tmpValue));
                return false;
            }
            // Bounds are inclusive: with 1 to 10, 10 passes and 11 fails.
            if (hasRestrictions && (value < minValue || value > maxValue))
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorIntInvalidRange, getName(),
                                                                      Integer.toString(minValue), Integer.toString(maxValue),
                                                                      Integer.toString(value)));
                return false;
            }
            return true;
        }
        catch (Exception e)
        {
            // Reached only by exceptions other than NumberFormatException from the steps above.
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ExIntParsing, getName(), tmpValue, e.getMessage()));
            return false;
        }
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public String getValueString()
    {
        return Integer.toString(getValue());
    }
}

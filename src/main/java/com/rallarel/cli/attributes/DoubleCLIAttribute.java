/*
 * Parses a decimal option argument, optionally limited to an inclusive range. The three-argument
 * constructor turns the range off. The five-argument one takes whole-number bounds, widened to
 * double, and sets the help argument name.
 */
package com.rallarel.cli.attributes;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;

import org.apache.commons.cli.Option;

public class DoubleCLIAttribute extends CompCLIAttribute
{
    /**
     * -1.0 until a value parses; a value that parses but fails the range check is still stored.
     */
    private double  value           = -1.0;
    private double  maxValue        = 0.0;
    private double  minValue        = 0.0;

    /**
     * True by default, so only the range constructor leaves the check on.
     */
    private boolean hasRestrictions = true;

    public DoubleCLIAttribute(String name, String desc, boolean hidden)
    {
        super(new Option(name, true, desc), hidden);
        hasRestrictions = false;
    }

    public DoubleCLIAttribute(String name, String desc, boolean hidden, int min, int max)
    {
        super(new Option(name, true, desc), hidden);
        option.setArgName(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_double));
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
                // parseDouble trims surrounding white space and accepts exponents, e.g. " 2.5e1 "
                // gives 25.0.
                value = Double.parseDouble(tmpValue);
            }
            catch (NumberFormatException nfe)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorDoubleNotNumber, getName(), tmpValue));
                return false;
            }
            // Bounds are inclusive: with 1 to 10, 10.0 passes and 10.01 fails.
            if (hasRestrictions && (value < minValue || value > maxValue))
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorDoubleInvalidRange, getName(),
                                                                      Double.toString(minValue), Double.toString(maxValue),
                                                                      Double.toString(value)));
                return false;
            }
            return true;
        }
        catch (Exception e)
        {
            // A null argument ends here, because parseDouble(null) throws NullPointerException
            // rather than NumberFormatException.
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ExDoubleParse, getName(), tmpValue, e.getMessage()));
            return false;
        }
    }

    public double getValue()
    {
        return value;
    }

    @Override
    public String getValueString()
    {
        // Uses Java's double formatting, so 3 prints as 3.0.
        return getValue() + "";
    }
}

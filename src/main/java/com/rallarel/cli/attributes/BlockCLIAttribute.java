/*
 * Parses a size argument, a whole number optionally followed by a unit suffix from the message
 * catalog, into a count of blocks of 512 bytes (2048 per megabyte), and keeps both the raw text
 * and the count. The constructor chooses which of the four units are accepted and builds the help
 * argument name from them. setOptionValue is reached through the base class's setValue. It
 * lowercases the text, matches a suffix, rejects a unit that is switched off, strips the suffix
 * and multiplies. A bare number is taken as a block count already, and getBlockCount returns
 * whatever was parsed or set last.
 */
package com.rallarel.cli.attributes;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;

import java.util.Locale;

import org.apache.commons.cli.Option;

public class BlockCLIAttribute extends CompCLIAttribute
{
    /**
     * Blocks per megabyte; with 1024 kilobytes to the megabyte this is 2 blocks per kilobyte, the
     * factor written directly in the kilobyte branch.
     */
    private static long MB_TO_BLOCKS = 2048;
    /**
     * Each larger unit is 1024 times the one below, so a gigabyte is 2,097,152 blocks and a
     * terabyte 2,147,483,648; the products are computed in long arithmetic.
     */
    private static long GB_TO_BLOCKS = 1024 * MB_TO_BLOCKS;
    private static long TB_TO_BLOCKS = 1024 * GB_TO_BLOCKS;
    /**
     * Raw argument exactly as typed, before lowercasing or stripping; shown by getValueString.
     */
    private String     value         = null;
    /**
     * Stays 0 until an argument parses or setBlockCount is called; a parsed value that then fails
     * the negative check is still left here.
     */
    private long       blockCount    = 0;

    /**
     * Unit switches, each true unless the long constructor turns it off.
     */
    private boolean    allowKB       = true;
    private boolean    allowMB       = true;
    private boolean    allowGB       = true;
    private boolean    allowTB       = true;

    public BlockCLIAttribute(String name, String desc, boolean hidden)
    {
        // Accepts all four units.
        this(name, desc, hidden, true, true, true, true);
    }

    public BlockCLIAttribute(String name, String desc, boolean hidden, boolean allowK, boolean allowM, boolean allowG, boolean allowT)
    {
        super(new Option(name, true, desc), hidden);
        allowKB = allowK;
        allowMB = allowM;
        allowGB = allowG;
        allowTB = allowT;

        // Collects the accepted unit keys joined by "|" in kilobyte-to-terabyte order; first keeps
        // a separator from appearing before the first key.
        String valid = "";
        boolean first = true;
        if (allowKB)
        {
            valid += CuMessageCatalog.getMessage(CuMessageCatalog.Attr_k);
            first = false;
        }
        if (allowMB)
        {
            if (!first)
            {
                valid += "|";
            }
            valid += CuMessageCatalog.getMessage(CuMessageCatalog.Attr_m);
            first = false;
        }
        if (allowGB)
        {
            if (!first)
            {
                valid += "|";
            }
            valid += CuMessageCatalog.getMessage(CuMessageCatalog.Attr_g);
            first = false;
        }
        if (allowTB)
        {
            if (!first)
            {
                valid += "|";
            }
            valid += CuMessageCatalog.getMessage(CuMessageCatalog.Attr_t);
            first = false;
        }
        // The list is wrapped into the argument name printed in usage help, so a disabled unit is
        // left out of help as well as rejected when parsing.
        option.setArgName(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_IntegerBrackets, valid));
    }

    @Override
    protected boolean setOptionValue(String tmpValue)
    {
        // Saved before any change, so getValueString shows what the user typed while the error
        // messages below show the lowercased, possibly stripped text.
        value = tmpValue;
        // Lowercasing with Locale.US makes suffix matching independent of the default locale and
        // lets upper-case suffixes match.
        tmpValue = tmpValue.toLowerCase(Locale.US);
        try
        {
            try
            {
                // Each branch accepts the one-letter or two-letter form of its unit; branches run
                // from kilobytes up and the first match wins.
                if (tmpValue.endsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_k)) || tmpValue.endsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_kb)))
                {
                    // A recognized but disabled unit fails with its own message rather than a
                    // number-format error.
                    if (!allowKB)
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_kNotValid, getName(), tmpValue));
                        return false;
                    }
                    // replaceAll treats the keys as regular expressions and removes every
                    // occurrence, not only the trailing one; the two-letter form is taken out
                    // first.
                    tmpValue = tmpValue.replaceAll(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_kb), "");
                    tmpValue = tmpValue.replaceAll(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_k), "");
                    // Two blocks per kilobyte, e.g. 100 kilobytes gives 200 blocks.
                    blockCount = Long.parseLong(tmpValue) * 2;
                }
                else if (tmpValue.endsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_m)) || tmpValue.endsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_mb)))
                {
                    if (!allowMB)
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_mNotValid, getName(), tmpValue));
                        return false;
                    }
                    tmpValue = tmpValue.replaceAll(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_mb), "");
                    tmpValue = tmpValue.replaceAll(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_m), "");
                    // e.g. 3 megabytes gives 3 × 2048 = 6144 blocks.
                    blockCount = Long.parseLong(tmpValue) * MB_TO_BLOCKS;
                }
                else if (tmpValue.endsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_g)) || tmpValue.endsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_gb)))
                {
                    if (!allowGB)
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_gNotValid, getName(), tmpValue));
                        return false;
                    }
                    tmpValue = tmpValue.replaceAll(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_gb), "");
                    tmpValue = tmpValue.replaceAll(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_g), "");
                    // e.g. 10 gigabytes gives 10 × 2,097,152 = 20,971,520 blocks.
                    blockCount = Long.parseLong(tmpValue) * GB_TO_BLOCKS;
                }
                else if (tmpValue.endsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_t)) || tmpValue.endsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_tb)))
                {
                    if (!allowTB)
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_tNotValid, getName(), tmpValue));
                        return false;
                    }

                    tmpValue = tmpValue.replaceAll(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_tb), "");
                    tmpValue = tmpValue.replaceAll(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_t), "");
                    blockCount = Long.parseLong(tmpValue) * TB_TO_BLOCKS;
                }
                else
                {
                    // No recognized suffix: the number is used as a block count as is, and any
                    // other trailing text makes parseLong fail.
                    blockCount = Long.parseLong(tmpValue);
                }
            }
            catch (NumberFormatException nfe)
            {
                // Reached for decimals, empty text, or characters left over once the suffix is
                // removed.
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_SizeNotWhole, getName(), tmpValue));
                return false;
            }
            // A leading minus parses, so this rejects input such as -5 with any unit; zero passes.
            if (blockCount < 0)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_SizeGreaterZero, getName(), tmpValue));
                return false;
            }
            return true;
        }
        catch (Exception e)
        {
            // Any other exception from the parsing steps is logged with its message and counted as
            // a rejection.
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ExParsingSize, getName(), tmpValue, e.getMessage()));
            return false;
        }
    }

    public long getBlockCount()
    {
        return blockCount;
    }

    @Override
    public String getValueString()
    {
        // Typed text followed by the block count in parentheses; after setBlockCount the count no
        // longer has to match the text.
        return value + " (" + getBlockCount() + ")";
    }

    public boolean isAllowKB()
    {
        return allowKB;
    }

    public boolean isAllowMB()
    {
        return allowMB;
    }

    public boolean isAllowGB()
    {
        return allowGB;
    }

    public boolean isAllowTB()
    {
        return allowTB;
    }

    public void setBlockCount(long blockCount)
    {
        // Bypasses parsing and the unit switches; the stored text is left as it was.
        this.blockCount = blockCount;
    }
}

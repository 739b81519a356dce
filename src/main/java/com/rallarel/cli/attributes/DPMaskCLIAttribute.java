/*
 * Turns a comma-separated list of names, matched by prefix against catalog keys, into a bit mask.
 * setOptionValue, called through the base class's setValue, checks every name and builds a fixed
 * mask in which each of the nine accepted names owns one bit from 1 to 256. The three-argument
 * getMask later reparses the same stored text against a list of page pool classes. It builds a
 * second mask from the matched classes' indexes and overwrites the field. The one-argument getMask
 * and getValueString then report whichever mask was built last.
 */
package com.rallarel.cli.attributes;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.common.util.Util;
import com.rallarel.scapi.volume.PagePoolClassObject;

import java.util.ArrayList;

import org.apache.commons.cli.Option;

public class DPMaskCLIAttribute extends CompCLIAttribute
{
    /**
     * Fixed bits used by setOptionValue, one per accepted name in the order the names are checked,
     * doubling from 1 to 256; e.g. the T2R55 key sets MED_FIVE_FIVE, 16.
     */
    public static final long HIGH_TEN     = 1;
    public static final long HIGH_FIVE_FIVE = 2;
    public static final long HIGH_FIVE_NINE = 4;
    public static final long MED_TEN      = 8;
    public static final long MED_FIVE_FIVE= 16;
    public static final long MED_FIVE_NINE= 32;
    public static final long LOW_TEN      = 64;
    public static final long LOW_FIVE_FIVE= 128;
    public static final long LOW_FIVE_NINE= 256;
    /**
     * Mask built last by setOptionValue or by the three-argument getMask; the two use different
     * bit layouts.
     */
    private long        mask              = 0;
    /**
     * Raw argument text, kept so the three-argument getMask can parse it again.
     */
    private String      value             = null;

    /**
     * Catalog text listing the accepted names, appended to parse error messages.
     */
    public static final String optionsStr = CuMessageCatalog.getMessage(CuMessageCatalog.Attr_DpLongShow);

    public DPMaskCLIAttribute(String name, String desc, boolean hidden)
    {
        super(new Option(name, true, desc), hidden);
        option.setArgName(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_CommaSep));
    }

    /**
     * Returns the stored mask without recomputing it.
     */
    public long getMask()
    {
        return mask;
    }

    /**
     * Maps each name to a priority, RAID level, RAID sub type and disk speed zone. The first class
     * in classlist whose four fields all equal these supplies the bit. secondary matters only for
     * the R10 keys. An unknown name, a missing class or an exception returns -1, and the field
     * keeps any bits set before the failure.
     */
    public long getMask(ArrayList<PagePoolClassObject> classlist, int secondary, String pageProfileName)
    {
        // Cleared at the start so bits from an earlier call do not leak into this mask.
        mask = 0;
        try
        {
            String[] values = Util.splitString(value,',');
            // With no names there is nothing to match, so the call fails with -1.
            if (values.length == 0)
            {
                StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_DpErrorParse, getName(), value));
                return -1L;
            }
            mask = 0;
            for (String dpName : values)
            {
                // RAID sub type of the page pool class: 2/3 for RAID 10 secondary, 5 or 9 for RAID 5
                int currentlevel = 0;
                int diskSpeed = 0;
                int raidLevel = 0;
                String objName = dpName.trim().toUpperCase();
                int priority = 0;
                // Zone 2 when the name ends with the F key, 1 otherwise; only this method reads
                // that suffix.
                diskSpeed = (objName.endsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_F)) ? 2 : 1);
                // Priority comes from the key group: T1 keys 400, T2 200, T3 100. R10 keys need
                // RAID level 5, while R55 and R59 keys need level 4 with sub type 5 or 9. With
                // startsWith, the first key in this order that prefixes the name wins.
                if (objName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T1R10)))
                {
                    raidLevel = 5;
                    // With secondary other than 1 or 2 the sub type stays 0, so only a class with
                    // sub type 0 can match.
                    if (secondary == 1)
                    {
                        currentlevel = 2;
                    }
                    else if (secondary == 2)
                    {
                        currentlevel = 3;
                    }
                    priority = 400;
                }
                else if (objName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T1R55)))
                {
                    raidLevel = 4;
                    currentlevel = 5;
                    priority = 400;
                }
                else if (objName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T1R59)))
                {
                    raidLevel = 4;
                    currentlevel = 9;
                    priority = 400;
                }
                else if (objName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T2R10)))
                {
                    raidLevel = 5;
                    if (secondary == 1)
                    {
                        currentlevel = 2;
                    }
                    else if (secondary == 2)
                    {
                        currentlevel = 3;
                    }
                    priority = 200;
                }
                else if (objName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T2R55)))
                {
                    raidLevel = 4;
                    currentlevel = 5;
                    priority = 200;
                }
                else if (objName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T2R59)))
                {
                    raidLevel = 4;
                    currentlevel = 9;
                    priority = 200;
                }
                else if (objName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T3R10)))
                {
                    raidLevel = 5;
                    if (secondary == 1)
                    {
                        currentlevel = 2;
                    }
                    else if (secondary == 2)
                    {
                        currentlevel = 3;
                    }
                    priority = 100;
                }
                else if (objName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T3R55)))
                {
                    raidLevel = 4;
                    currentlevel = 5;
                    priority = 100;
                }
                else if (objName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T3R59)))
                {
                    raidLevel = 4;
                    currentlevel = 9;
                    priority = 100;
                }
                else
                {
                    StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorParsingMask, getName(), value, objName, optionsStr));
                    return -1L;
                }

                PagePoolClassObject dp = null;
                boolean found = false;
                // The search stops at the first match, so list order decides between classes with
                // equal fields.
                for (PagePoolClassObject dpRead : classlist)
                {
                    if (dpRead.getPriority() == priority && dpRead.getRaidLevel() == raidLevel && dpRead.getRaidSubType() == currentlevel
                            && dpRead.getDiskSpeedZone() == diskSpeed)
                    {
                        dp = dpRead;
                        found = true;
                        break;
                    }
                }
                if (!found)
                {
                    StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorDpPpClassNotFound, pageProfileName, objName, value, optionsStr));
                    return -1L;
                }
                // Class indexes are taken as 1-based: index 1 gives bit 1, index 4 gives bit 8.
                int indexVal = dp.getIndex() - 1;
                int bitVal = (int) Math.pow(2, indexVal);

                // OR-ing means a name listed twice, or two names resolving to the same class, sets
                // the bit only once.
                mask |= bitVal;
            }
        }
        catch (Exception e)
        {
            // This method reports through log, while setOptionValue reports through logError.
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ExParsingMask, getName(), value, e.toString()));
            return -1L;
        }

        return mask;
    }

    @Override
    protected boolean setOptionValue(String tmpValue)
    {
        // Stored before checking, so the text is kept even when the check fails.
        value = tmpValue;
        try
        {
            String[] values = Util.splitString(tmpValue,',');
            if (values.length == 0)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_DpErrorParse, getName(), tmpValue));
                return false;
            }

            // Reset only after the empty check, so an empty list leaves the earlier mask in place.
            mask = 0;

            for (String dpName : values)
            {
                // Trimmed and uppercased before the prefix checks, so spaces around commas do not
                // matter.
                dpName = dpName.trim().toUpperCase();

                // Same key order as the three-argument getMask; only the prefix is checked, so
                // anything after it, the F suffix included, is accepted here.
                if (dpName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T1R10)))
                {
                    mask |= HIGH_TEN;
                }
                else if (dpName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T1R55)))
                {
                    mask |= HIGH_FIVE_FIVE;
                }
                else if (dpName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T1R59)))
                {
                    mask |= HIGH_FIVE_NINE;
                }
                else if (dpName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T2R10)))
                {
                    mask |= MED_TEN;
                }
                else if (dpName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T2R55)))
                {
                    mask |= MED_FIVE_FIVE;
                }
                else if (dpName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T2R59)))
                {
                    mask |= MED_FIVE_NINE;
                }
                else if (dpName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T3R10)))
                {
                    mask |= LOW_TEN;
                }
                else if (dpName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T3R55)))
                {
                    mask |= LOW_FIVE_FIVE;
                }
                else if (dpName.startsWith(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_T3R59)))
                {
                    mask |= LOW_FIVE_NINE;
                }
                else
                {
                    // One unknown name rejects the whole list, though bits from names before it
                    // stay in mask.
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ErrorParsingMask, getName(), value, dpName, optionsStr));
                    return false;
                }
            }
        }
        catch (Exception e)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Attr_ExParsingMask, getName(), value, e.toString()));
            return false;
        }

        return true;
    }

    @Override
    public String getValueString()
    {
        // Shows the text with the current mask, which is the class-based one if the three-argument
        // getMask ran after parsing.
        return (value + " (" + getMask() + ")");
    }
}

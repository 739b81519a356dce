/*
 * Defines UPS kinds both as plain int codes and as constants built from those codes. A code or
 * name is resolved back to a constant by scanning a static list that the constructor fills.
 * Lookups return null when no constant matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class UPSTypeEnum extends CompObjectBaseEnum {
    protected final static Collection<UPSTypeEnum> _allEnums = new ArrayList<UPSTypeEnum>();


    /**
     * These are compile-time int constants, so they can serve as switch case labels against
     * getValue(); the enum objects themselves cannot.
     */
    public static final int VALUE_UNKNOWN = 0;
    public static final int VALUE_APC = 1;
    public static final int VALUE_LIEBERT = 2;

    /**
     * Each constant takes its code from the matching int above, which keeps the two in step:
     * getEnum(VALUE_LIEBERT) returns Liebert.
     */
    public static final UPSTypeEnum Unknown = new UPSTypeEnum(VALUE_UNKNOWN, "Unknown");
    public static final UPSTypeEnum Apc = new UPSTypeEnum(VALUE_APC, "APC");
    public static final UPSTypeEnum Liebert = new UPSTypeEnum(VALUE_LIEBERT, "Liebert");

    protected UPSTypeEnum(final int val, final String desc) {
        super(val, desc);

        _allEnums.add(this);
    }

    /**
     * Scans in registration order; code 0 finds Unknown, and any code other than 0 to 2 gives
     * null.
     */
    public static UPSTypeEnum getEnum(int value) {
        Iterator<UPSTypeEnum> valueIterator = UPSTypeEnum.getIterator();
        UPSTypeEnum uPSTypeEnum;

        while (valueIterator.hasNext()) {
            uPSTypeEnum = (UPSTypeEnum)valueIterator.next();

            if (uPSTypeEnum.getValue() == value) {
                return uPSTypeEnum;
            }
        }

        return null;
    }

    /**
     * Names are matched as registered, and "APC" is upper-case. With casematch true only "APC"
     * finds Apc, while "apc" works only when casematch is false.
     */
    public static UPSTypeEnum getEnum(String description, boolean casematch) {
        Iterator<UPSTypeEnum> valueIterator = UPSTypeEnum.getIterator();
        UPSTypeEnum uPSTypeEnum;

        while (valueIterator.hasNext()) {
            uPSTypeEnum = (UPSTypeEnum)valueIterator.next();

            if (casematch) {
                if (uPSTypeEnum.getDescription().equals(description)) {
                    return uPSTypeEnum;
                }
            }
            else {
                if (uPSTypeEnum.getDescription().equalsIgnoreCase(description)) {
                    return uPSTypeEnum;
                }
            }
        }

        return null;
    }

    /**
     * Defaults to case-insensitive matching.
     */
    public static UPSTypeEnum getEnum(String description) {
        return UPSTypeEnum.getEnum(description, false);
    }

    public static Iterator<UPSTypeEnum> getIterator() {
        return _allEnums.iterator();
    }

    public static int getCount() {
        return _allEnums.size();
    }
}

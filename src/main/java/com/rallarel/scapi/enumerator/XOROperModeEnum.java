/*
 * Defines four XOR operating modes with codes 1 to 4 and resolves a code or a name to its
 * constant. The resolution is a linear scan of a static list that each constructor appends to.
 * Both lookups return null when nothing matches, including for code 0.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class XOROperModeEnum extends CompObjectBaseEnum {
    /**
     * This list must precede the constants, because their constructors add to it while the class
     * initialises.
     */
    protected final static Collection<XOROperModeEnum> _allEnums = new ArrayList<XOROperModeEnum>();

    public static final XOROperModeEnum Up = new XOROperModeEnum(1, "Up");
    public static final XOROperModeEnum Disabled = new XOROperModeEnum(2, "Disabled");
    public static final XOROperModeEnum Failed = new XOROperModeEnum(3, "Failed");
    public static final XOROperModeEnum NonFunctional = new XOROperModeEnum(4, "NonFunctional");


    protected XOROperModeEnum(final int val, final String desc) {
        super(val, desc);

        _allEnums.add(this);
    }

    /**
     * Codes are unique, so the scan can match at most one constant. For example, 3 gives Failed
     * and 5 gives null.
     */
    public static XOROperModeEnum getEnum(int value) {
        Iterator<XOROperModeEnum> valueIterator = XOROperModeEnum.getIterator();
        XOROperModeEnum xoRoperModeEnum;

        while (valueIterator.hasNext()) {
            xoRoperModeEnum = (XOROperModeEnum)valueIterator.next();

            if (xoRoperModeEnum.getValue() == value) {
                return xoRoperModeEnum;
            }
        }

        return null;
    }

    /**
     * "NonFunctional" has no space, so "Non Functional" matches nothing with either setting of
     * casematch.
     */
    public static XOROperModeEnum getEnum(String description, boolean casematch) {
        Iterator<XOROperModeEnum> valueIterator = XOROperModeEnum.getIterator();
        XOROperModeEnum xoRoperModeEnum;

        while (valueIterator.hasNext()) {
            xoRoperModeEnum = (XOROperModeEnum)valueIterator.next();

            if (casematch) {
                if (xoRoperModeEnum.getDescription().equals(description)) {
                    return xoRoperModeEnum;
                }
            }
            else {
                if (xoRoperModeEnum.getDescription().equalsIgnoreCase(description)) {
                    return xoRoperModeEnum;
                }
            }
        }

        return null;
    }

    /**
     * Defaults to case-insensitive matching.
     */
    public static XOROperModeEnum getEnum(String description) {
        return XOROperModeEnum.getEnum(description, false);
    }

    public static Iterator<XOROperModeEnum> getIterator() {
        return _allEnums.iterator();
    }

    /**
     * Returns 4 after class initialisation.
     */
    public static int getCount() {
        return _allEnums.size();
    }
}

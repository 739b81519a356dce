/*
 * Defines XOR kinds with codes 0 to 3 and looks them up by code or by name. The lookups go through
 * a static list filled as each constant is constructed, scan it in declaration order, and return
 * null on a miss.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class XORTypeEnum extends CompObjectBaseEnum {
    protected final static Collection<XORTypeEnum> _allEnums = new ArrayList<XORTypeEnum>();


    /**
     * Unknown is an actual constant with code 0, so getEnum(0) returns it rather than null. Only
     * codes outside 0 to 3 give null.
     */
    public static final XORTypeEnum Unknown = new XORTypeEnum(0, "Unknown");
    public static final XORTypeEnum Zombie = new XORTypeEnum(1, "Zombie");
    public static final XORTypeEnum Software = new XORTypeEnum(2, "Software");
    public static final XORTypeEnum Hardware = new XORTypeEnum(3, "Hardware");

    protected XORTypeEnum(final int val, final String desc) {
        super(val, desc);

        _allEnums.add(this);
    }

    /**
     * Returns the first registered constant whose code equals value; for example, 2 gives
     * Software.
     */
    public static XORTypeEnum getEnum(int value) {
        Iterator<XORTypeEnum> valueIterator = XORTypeEnum.getIterator();
        XORTypeEnum xorTypeEnum;

        while (valueIterator.hasNext()) {
            xorTypeEnum = (XORTypeEnum)valueIterator.next();

            if (xorTypeEnum.getValue() == value) {
                return xorTypeEnum;
            }
        }

        return null;
    }

    /**
     * casematch true requires the exact name, such as "Zombie"; false also accepts "zombie".
     */
    public static XORTypeEnum getEnum(String description, boolean casematch) {
        Iterator<XORTypeEnum> valueIterator = XORTypeEnum.getIterator();
        XORTypeEnum xorTypeEnum;

        while (valueIterator.hasNext()) {
            xorTypeEnum = (XORTypeEnum)valueIterator.next();

            if (casematch) {
                if (xorTypeEnum.getDescription().equals(description)) {
                    return xorTypeEnum;
                }
            }
            else {
                if (xorTypeEnum.getDescription().equalsIgnoreCase(description)) {
                    return xorTypeEnum;
                }
            }
        }

        return null;
    }

    /**
     * Defaults to case-insensitive matching.
     */
    public static XORTypeEnum getEnum(String description) {
        return XORTypeEnum.getEnum(description, false);
    }

    /**
     * The iterator walks the live registry in the order Unknown, Zombie, Software, Hardware.
     */
    public static Iterator<XORTypeEnum> getIterator() {
        return _allEnums.iterator();
    }

    public static int getCount() {
        return _allEnums.size();
    }
}

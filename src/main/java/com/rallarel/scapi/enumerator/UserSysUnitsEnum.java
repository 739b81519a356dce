/*
 * Defines the measurement-unit choices with codes 1 to 3 and registers each in a static list as it
 * is built. Codes or names are mapped back to constants by scanning that list. A code or name that
 * matches nothing yields null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class UserSysUnitsEnum extends CompObjectBaseEnum {
    protected final static Collection<UserSysUnitsEnum> _allEnums = new ArrayList<UserSysUnitsEnum>();

    /**
     * Undefined is a real constant with code 1. It is distinct from the null that getEnum returns
     * for an unknown code such as 0 or 4.
     */
    public static final UserSysUnitsEnum Undefined = new UserSysUnitsEnum(1, "Undefined");
    public static final UserSysUnitsEnum Metric = new UserSysUnitsEnum(2, "Metric");
    public static final UserSysUnitsEnum English = new UserSysUnitsEnum(3, "English");


    protected UserSysUnitsEnum(final int val, final String desc) {
        super(val, desc);

        _allEnums.add(this);
    }

    /**
     * Linear scan; for example, 3 gives English.
     */
    public static UserSysUnitsEnum getEnum(final int value) {
        Iterator<UserSysUnitsEnum> valueIterator = UserSysUnitsEnum.getIterator();
        UserSysUnitsEnum userSysUnitsEnum;

        while (valueIterator.hasNext()) {
            userSysUnitsEnum = (UserSysUnitsEnum)valueIterator.next();

            if (userSysUnitsEnum.getValue() == value) {
                return userSysUnitsEnum;
            }
        }

        return null;
    }

    /**
     * With casematch false, "metric" resolves to Metric; with casematch true, only "Metric" does.
     */
    public static UserSysUnitsEnum getEnum(final String description, final boolean casematch) {
        Iterator<UserSysUnitsEnum> valueIterator = UserSysUnitsEnum.getIterator();
        UserSysUnitsEnum userSysUnitsEnum;

        while (valueIterator.hasNext()) {
            userSysUnitsEnum = (UserSysUnitsEnum)valueIterator.next();

            if (casematch) {
                if (userSysUnitsEnum.getDescription().equals(description)) {
                    return userSysUnitsEnum;
                }
            }
            else {
                if (userSysUnitsEnum.getDescription().equalsIgnoreCase(description)) {
                    return userSysUnitsEnum;
                }
            }
        }

        return null;
    }

    public static UserSysUnitsEnum getEnum(final String description) {
        return UserSysUnitsEnum.getEnum(description, false);
    }

    /**
     * The iterator walks the live list in the order Undefined, Metric, English.
     */
    public static Iterator<UserSysUnitsEnum> getIterator() {
        return _allEnums.iterator();
    }

    public static int getCount() {
        return _allEnums.size();
    }
}

/*
 * Defines privilege levels as int codes with names and registers each constant in a static list.
 * Lookups by code or by name scan that list in declaration order. These lookups are declared to
 * return the base type CompObjectBaseEnum, so a caller that needs a UserPrivilegesEnum must cast
 * the result.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * UserPrivilegesEnum.
 *
 */
public class UserPrivilegesEnum extends CompObjectBaseEnum {
    protected final static Collection<UserPrivilegesEnum> _allEnums =
            new ArrayList<UserPrivilegesEnum>();

    /**
     * Reporter and User both carry code 0. Reporter is registered first, so getEnum(0) returns
     * Reporter, and User can be reached by name but not by code.
     */
    public static final UserPrivilegesEnum Reporter = new UserPrivilegesEnum(0, "Reporter");
    public static final UserPrivilegesEnum VolumeManager = new UserPrivilegesEnum(3, "VolumeManager");
    public static final UserPrivilegesEnum Admin = new UserPrivilegesEnum(5, "Admin");
    public static final UserPrivilegesEnum Any = new UserPrivilegesEnum(8, "Any");
    public static final UserPrivilegesEnum Disabled = new UserPrivilegesEnum(9, "Disabled");
    public static final UserPrivilegesEnum User = new UserPrivilegesEnum(0, "User");

    protected UserPrivilegesEnum(final int val, final String desc) {
        super(val, desc);

        _allEnums.add(this);
    }

    /**
     * Returns the first match in registration order, or null for codes such as 1 or 4 that no
     * constant uses.
     */
    public static CompObjectBaseEnum getEnum(int value) {
        Iterator<UserPrivilegesEnum> valueIterator = UserPrivilegesEnum.getIterator();
        UserPrivilegesEnum userprivilegesenum;

        while (valueIterator.hasNext()) {
            userprivilegesenum = (UserPrivilegesEnum)valueIterator.next();

            if (userprivilegesenum.getValue() == value) {
                return userprivilegesenum;
            }
        }

        return null;
    }

    /**
     * casematch picks equals or equalsIgnoreCase, and a miss returns null.
     */
    public static CompObjectBaseEnum getEnum(String description, boolean casematch) {
        Iterator<UserPrivilegesEnum> valueIterator = UserPrivilegesEnum.getIterator();
        UserPrivilegesEnum userprivilegesenum;

        while (valueIterator.hasNext()) {
            userprivilegesenum = (UserPrivilegesEnum)valueIterator.next();

            if (casematch) {
                if (userprivilegesenum.getDescription().equals(description)) {
                    return userprivilegesenum;
                }
            }
            else {
                if (userprivilegesenum.getDescription().equalsIgnoreCase(description)) {
                    return userprivilegesenum;
                }
            }
        }

        return null;
    }

    /**
     * Matching is case-insensitive, so "admin" resolves to Admin.
     */
    public static CompObjectBaseEnum getEnum(String description) {
        return UserPrivilegesEnum.getEnum(description, false);
    }

    public static Iterator<UserPrivilegesEnum> getIterator() {
        return _allEnums.iterator();
    }

    /**
     * Counts all six constants, including both that use code 0.
     */
    public static int getCount() {
        return _allEnums.size();
    }

}

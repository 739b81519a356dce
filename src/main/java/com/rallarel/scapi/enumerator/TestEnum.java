/*
 * Defines four sample constants with codes 1, 2, 3 and 6 and looks them up by code or by name. The
 * lookups go through a static list that each constructor appends to. Both lookups scan that list
 * in declaration order and return null on a miss.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class TestEnum extends CompObjectBaseEnum {
    protected final static Collection<TestEnum> _allEnums =
            new ArrayList<TestEnum>();

    public static final TestEnum VALUE1 = new TestEnum(1, "One");
    public static final TestEnum VALUE2 = new TestEnum(2, "Two");
    public static final TestEnum VALUE3 = new TestEnum(3, "Three");
    /**
     * The code jumps from 3 to 6, so getEnum(4) and getEnum(5) return null while getEnum(6)
     * returns VALUE6.
     */
    public static final TestEnum VALUE6 = new TestEnum(6, "Six");


    protected TestEnum(final int val, final String desc) {
        super(val, desc);

        _allEnums.add(this);
    }

    /**
     * Returns the first registered constant whose code equals value, or null.
     */
    public static TestEnum getEnum(int value) {
        Iterator<TestEnum> valueIterator = TestEnum.getIterator();
        TestEnum testenum;

        while (valueIterator.hasNext()) {
            testenum = (TestEnum)valueIterator.next();

            if (testenum.getValue() == value) {
                return testenum;
            }
        }

        return null;
    }

    /**
     * Matches against the names "One" through "Six", not the field names, so getEnum("VALUE1")
     * returns null.
     */
    public static TestEnum getEnum(String description, boolean casematch) {
        Iterator<TestEnum> valueIterator = TestEnum.getIterator();
        TestEnum testenum;

        while (valueIterator.hasNext()) {
            testenum = (TestEnum)valueIterator.next();

            if (casematch) {
                if (testenum.getDescription().equals(description)) {
                    return testenum;
                }
            }
            else {
                if (testenum.getDescription().equalsIgnoreCase(description)) {
                    return testenum;
                }
            }
        }

        return null;
    }

    /**
     * Uses equalsIgnoreCase, so "three" resolves to VALUE3.
     */
    public static TestEnum getEnum(String description) {
        return TestEnum.getEnum(description, false);
    }

    public static Iterator<TestEnum> getIterator() {
        return _allEnums.iterator();
    }

    public static int getCount() {
        return _allEnums.size();
    }
}

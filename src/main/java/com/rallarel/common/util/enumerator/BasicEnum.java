/*
 * Serves as a base for integer-valued constants that each carry a description, which is never
 * null. Equality and hashCode depend only on the integer, so members with the same value but
 * different descriptions compare equal. The instance equals overloads delegate to static helpers
 * that compare either the value or the description.
 */
package com.rallarel.common.util.enumerator;

public abstract class BasicEnum
{
    protected int value;
    protected String description = null;
    protected final static String NULL_DESCRIPTION = "[null description]";

    protected BasicEnum(int value, String description)
    {
        this.value = value;
        // The placeholder keeps description comparisons and toString free of null.
        this.description = (description != null) ? description : NULL_DESCRIPTION;
    }

    public int getValue()
    {
        return value;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Compares values only, and a null second argument throws NullPointerException.
     */
    public static boolean equals(BasicEnum enumMember, BasicEnum aBasicEnum)
    {
        return (equals(enumMember, aBasicEnum.getValue()));
    }

    public static boolean equals(BasicEnum enumMember, int val)
    {
        return (enumMember.getValue() == val);
    }

    public static boolean equals(BasicEnum enumMember, String description)
    {
        return (enumMember.getDescription().equals(description));
    }

    public static boolean equalsIgnoreCase(BasicEnum enumMember, String description)
    {
        return (enumMember.getDescription().equalsIgnoreCase(description));
    }

    public boolean equals(BasicEnum aBasicEnum)
    {
        return equals(this, aBasicEnum);
    }

    @Override
    public boolean equals(Object o)
    {

        boolean rv = false;

        // instanceof is false for null, so equals(null) returns false.
        if (o instanceof BasicEnum)
        {
            rv = equals((BasicEnum) o);

        }

        return rv;

    }

    public boolean equals(int val)
    {
        return equals(this, val);
    }

    public boolean equals(String description)
    {
        return equals(this, description);
    }

    public boolean equalsIgnoreCase(String description)
    {
        return equalsIgnoreCase(this, description);
    }

    @Override
    public String toString()
    {
        return getDescription();
    }

    @Override
    public int hashCode()
    {
        // Returning the value keeps hashCode consistent with equals, which compares only values.
        return value;
    }

}

/*
 * Defines the simulated-disk copy-data options, each pairing an int code with a display name, and
 * looks them up by either one. Each constant's constructor appends it to a static list during
 * class initialisation. Every lookup, the iterator and the count read that list in declaration
 * order.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * SimDiskCopyDataOptionEnum class.
 *
 */
public class SimDiskCopyDataOptionEnum extends CompObjectBaseEnum {
    /**
     * Registry of every instance in creation order. It must stay declared above the constants,
     * because static fields initialise in text order and the constructors add to this list.
     */
    protected final static Collection<SimDiskCopyDataOptionEnum> _allEnums =
            new ArrayList<SimDiskCopyDataOptionEnum>();

    public static final SimDiskCopyDataOptionEnum File = new
            SimDiskCopyDataOptionEnum(1, "File");
    public static final SimDiskCopyDataOptionEnum Memory = new
            SimDiskCopyDataOptionEnum(2, "Memory");
    public static final SimDiskCopyDataOptionEnum None = new
            SimDiskCopyDataOptionEnum(3, "None");


    protected SimDiskCopyDataOptionEnum(final int val, final String desc) {
        super(val, desc);

        // Registering here makes any instance, including one built by a subclass, visible to
        // getEnum, getIterator and getCount.
        _allEnums.add(this);
    }

    /**
     * Linear scan of the registry; the first constant whose code equals value is returned. For
     * example, 2 gives Memory, while an unlisted code such as 0 falls through to null.
     */
    public static SimDiskCopyDataOptionEnum getEnum(int value) {
        Iterator<SimDiskCopyDataOptionEnum> valueIterator = SimDiskCopyDataOptionEnum.getIterator();
        SimDiskCopyDataOptionEnum simDiskCopyDataOptionEnum;

        while (valueIterator.hasNext()) {
            simDiskCopyDataOptionEnum = (SimDiskCopyDataOptionEnum)valueIterator.next();

            if (simDiskCopyDataOptionEnum.getValue() == value) {
                return simDiskCopyDataOptionEnum;
            }
        }

        return null;
    }

    /**
     * casematch true compares with equals and false with equalsIgnoreCase, so "none" finds None
     * only when casematch is false. A null argument equals no description, so it yields null.
     */
    public static SimDiskCopyDataOptionEnum getEnum(String description, boolean casematch) {
        Iterator<SimDiskCopyDataOptionEnum> valueIterator = SimDiskCopyDataOptionEnum.getIterator();
        SimDiskCopyDataOptionEnum simDiskCopyDataOptionEnum;

        while (valueIterator.hasNext()) {
            simDiskCopyDataOptionEnum = (SimDiskCopyDataOptionEnum)valueIterator.next();

            if (casematch) {
                if (simDiskCopyDataOptionEnum.getDescription().equals(description)) {
                    return simDiskCopyDataOptionEnum;
                }
            }
            else {
                if (simDiskCopyDataOptionEnum.getDescription().equalsIgnoreCase(description)) {
                    return simDiskCopyDataOptionEnum;
                }
            }
        }

        return null;
    }

    /**
     * Defaults to case-insensitive matching.
     */
    public static SimDiskCopyDataOptionEnum getEnum(String description) {
        return SimDiskCopyDataOptionEnum.getEnum(description, false);
    }

    public static Iterator<SimDiskCopyDataOptionEnum> getIterator() {
        return _allEnums.iterator();
    }

    public static int getCount() {
        return _allEnums.size();
    }
}

/*
 * Defines three storage tiers with the non-contiguous codes 1, 4 and 7, each added to a static
 * list by its constructor. Codes or names are mapped back to constants by a linear scan of that
 * list, which returns null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * StorageTiersEnum class.
 *
 */
public class StorageTiersEnum extends CompObjectBaseEnum {
    protected final static Collection<StorageTiersEnum> _allEnums = new ArrayList<StorageTiersEnum>();

    /**
     * Because the codes leave gaps, getEnum(2) and getEnum(5) return null. Registration order, Top
     * then Middle then Bottom, is also the iteration order.
     */
    public static final StorageTiersEnum Top = new StorageTiersEnum(1, "Top");
    public static final StorageTiersEnum Middle = new StorageTiersEnum(4, "Middle");
    public static final StorageTiersEnum Bottom = new StorageTiersEnum(7, "Bottom");

    protected StorageTiersEnum(final int val, final String desc) {
        super(val, desc);

        _allEnums.add(this);
    }

    /**
     * Returns the constant whose code equals value, for example 4 gives Middle, or null otherwise.
     */
    public static StorageTiersEnum getEnum(int value) {
        Iterator<StorageTiersEnum> valueIterator = StorageTiersEnum.getIterator();
        StorageTiersEnum storagetiersenum;

        while (valueIterator.hasNext()) {
            storagetiersenum = (StorageTiersEnum)valueIterator.next();

            if (storagetiersenum.getValue() == value) {
                return storagetiersenum;
            }
        }

        return null;
    }

    /**
     * With casematch false, "TOP" resolves to Top; with casematch true, only the exact "Top" does.
     */
    public static StorageTiersEnum getEnum(String description, boolean casematch) {
        Iterator<StorageTiersEnum> valueIterator = StorageTiersEnum.getIterator();
        StorageTiersEnum storagetiersenum;

        while (valueIterator.hasNext()) {
            storagetiersenum = (StorageTiersEnum)valueIterator.next();

            if (casematch) {
                if (storagetiersenum.getDescription().equals(description)) {
                    return storagetiersenum;
                }
            }
            else {
                if (storagetiersenum.getDescription().equalsIgnoreCase(description)) {
                    return storagetiersenum;
                }
            }
        }

        return null;
    }

    public static StorageTiersEnum getEnum(String description) {
        return StorageTiersEnum.getEnum(description, false);
    }

    /**
     * The iterator reads the live registry list rather than a copy of it.
     */
    public static Iterator<StorageTiersEnum> getIterator() {
        return _allEnums.iterator();
    }

    public static int getCount() {
        return _allEnums.size();
    }
}

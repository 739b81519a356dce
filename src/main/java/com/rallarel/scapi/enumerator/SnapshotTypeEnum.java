/*
 * Defines snapshot kinds as int codes with names and resolves codes or names back to constants.
 * Each constant is registered into a static list as it is built, and lookups scan that list in
 * declaration order. Code lookup falls back to None on a miss, whereas name lookup returns null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * SnapshotTypeEnum enum.
 *
 */
public class SnapshotTypeEnum extends CompObjectBaseEnum {
    protected final static Collection<SnapshotTypeEnum> _allEnums = new ArrayList<SnapshotTypeEnum>();

    /**
     * None and Static share code 1 and the name "Static". Because None is registered first,
     * getEnum(1) and getEnum("Static") both return None.
     */
    public static final SnapshotTypeEnum None = new SnapshotTypeEnum(1, "Static");
    public static final SnapshotTypeEnum Static = new SnapshotTypeEnum(1, "Static");
    public static final SnapshotTypeEnum DynamicWrite = new SnapshotTypeEnum(2, "DynamicWrite");
    /**
     * The name differs from the field, so getEnum("Replay") returns Snapshot while
     * getEnum("Snapshot") returns null.
     */
    public static final SnapshotTypeEnum Snapshot = new SnapshotTypeEnum(3, "Replay");
    public static final SnapshotTypeEnum Replication = new SnapshotTypeEnum(4, "Replication");
    public static final SnapshotTypeEnum Delta = new SnapshotTypeEnum(5, "Delta");


    protected SnapshotTypeEnum(final int val, final String desc) {
        super(val, desc);

        _allEnums.add(this);
    }

    public static SnapshotTypeEnum getEnum(int value) {
        Iterator<SnapshotTypeEnum> valueIterator = SnapshotTypeEnum.getIterator();
        SnapshotTypeEnum snapshottypeenum;

        while (valueIterator.hasNext()) {
            snapshottypeenum = (SnapshotTypeEnum)valueIterator.next();

            if (snapshottypeenum.getValue() == value) {
                return snapshottypeenum;
            }
        }

        // Any unmatched code, such as 0 or 6, maps to None rather than null.
        return SnapshotTypeEnum.None;
    }

    /**
     * The first match in registration order wins; casematch chooses between equals and
     * equalsIgnoreCase.
     */
    public static SnapshotTypeEnum getEnum(String description, boolean casematch) {
        Iterator<SnapshotTypeEnum> valueIterator = SnapshotTypeEnum.getIterator();
        SnapshotTypeEnum snapshottypeenum;

        while (valueIterator.hasNext()) {
            snapshottypeenum = (SnapshotTypeEnum)valueIterator.next();

            if (casematch) {
                if (snapshottypeenum.getDescription().equals(description)) {
                    return snapshottypeenum;
                }
            }
            else {
                if (snapshottypeenum.getDescription().equalsIgnoreCase(description)) {
                    return snapshottypeenum;
                }
            }
        }

        return null;
    }

    public static SnapshotTypeEnum getEnum(String description) {
        return SnapshotTypeEnum.getEnum(description, false);
    }

    public static Iterator<SnapshotTypeEnum> getIterator() {
        return _allEnums.iterator();
    }

    public static int getCount() {
        // Returns 6, because None and Static are counted separately.
        return _allEnums.size();
    }
}

/*
 * Maps the eight target status codes, 0x1 through 0x8, to constants with readable labels, and
 * converts a code or a label back to its constant. The constructor adds each constant to one
 * static list, and getEnum, getIterator and getCount all read that list. Its order is declaration
 * order, which decides which entry a scan meets first.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SCSIMIBDeviceTgtStatusEnum extends CompObjectBaseEnum {
    // All instances of this type, in declaration order. Used by the lookup methods.
    protected static final Collection<SCSIMIBDeviceTgtStatusEnum> _allEnums = new ArrayList<>();
    // This defines the actual enums for the type. Enums have the name on the left, the value, and a description for that value
    public static final SCSIMIBDeviceTgtStatusEnum Unknown = new SCSIMIBDeviceTgtStatusEnum(0x1,"Unknown");
    public static final SCSIMIBDeviceTgtStatusEnum Available = new SCSIMIBDeviceTgtStatusEnum(0x2,"Available");
    public static final SCSIMIBDeviceTgtStatusEnum Broken = new SCSIMIBDeviceTgtStatusEnum(0x3,"Broken");
    public static final SCSIMIBDeviceTgtStatusEnum Readying = new SCSIMIBDeviceTgtStatusEnum(0x4,"Readying");
    public static final SCSIMIBDeviceTgtStatusEnum Abnormal = new SCSIMIBDeviceTgtStatusEnum(0x5,"Abnormal");
    public static final SCSIMIBDeviceTgtStatusEnum NonAddrFailure = new SCSIMIBDeviceTgtStatusEnum(0x6,"NonAddrFailure");
    public static final SCSIMIBDeviceTgtStatusEnum NonAddrFailReading = new SCSIMIBDeviceTgtStatusEnum(0x7,"NonAddrFailReading");
    public static final SCSIMIBDeviceTgtStatusEnum NonAddrFailNormal = new SCSIMIBDeviceTgtStatusEnum(0x8,"NonAddrFailNormal");

    /**
     * Registering here depends on the list field being declared above the constants, since static
     * fields initialize top to bottom.
     */
    protected SCSIMIBDeviceTgtStatusEnum(int value, String description) {
        super(value, description);
        _allEnums.add(this);
    }

    /**
     * Scans in declaration order and stops at the first equal code; getEnum(4) returns Readying,
     * while 0 or 9 falls through to null.
     */
    public static SCSIMIBDeviceTgtStatusEnum getEnum(int value) {
        Iterator<SCSIMIBDeviceTgtStatusEnum> types = getIterator();
        while(types.hasNext()){
            SCSIMIBDeviceTgtStatusEnum temp = types.next();
            if(temp.getValue()==value) return temp;
        }
        return null;
    }

    /**
     * A null label matches nothing, since String.equals and equalsIgnoreCase return false for
     * null, so the result is null. Case-sensitive mode needs "NonAddrFailure" exactly;
     * "nonaddrfailure" matches only when matchEntireValue is false.
     */
    public static SCSIMIBDeviceTgtStatusEnum getEnum(String description, boolean matchEntireValue) {
        Iterator<SCSIMIBDeviceTgtStatusEnum> types = getIterator();
        while(types.hasNext()){
            SCSIMIBDeviceTgtStatusEnum temp = types.next();
            if(matchEntireValue){
                if(temp.getDescription().equals(description)) return temp;
            }else {
                if (temp.getDescription().equalsIgnoreCase(description)) return temp;
            }
        }
        return null;
    }

    public static SCSIMIBDeviceTgtStatusEnum getEnum(String description) {
        return getEnum(description, false);
    }

    public static Iterator<SCSIMIBDeviceTgtStatusEnum> getIterator() { return _allEnums.iterator(); }

    public static int getCount(){
        return _allEnums.size();
    }
}

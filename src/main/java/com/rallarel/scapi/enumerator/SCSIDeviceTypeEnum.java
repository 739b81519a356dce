/*
 * Defines a fixed set of SCSI device type constants, each pairing an int code with a short text
 * label, and lets callers look them up by code or by label. Each constant's constructor appends it
 * to the shared static list, so the list holds the constants in declaration order. Every lookup
 * scans that list from the start and returns the first match, or null when nothing matches.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SCSIDeviceTypeEnum extends CompObjectBaseEnum {
    // All instances of this type, in declaration order. Used by the lookup methods.
    protected static final Collection<SCSIDeviceTypeEnum> _allEnums = new ArrayList<>();
    // This defines the actual enums for the type. Enums have the name on the left, the value, and a description for that value
    public static final SCSIDeviceTypeEnum disk = new SCSIDeviceTypeEnum(0x00,"disk");
    public static final SCSIDeviceTypeEnum tape = new SCSIDeviceTypeEnum(0x01,"tape");
    public static final SCSIDeviceTypeEnum prntr = new SCSIDeviceTypeEnum(0x02,"prntr");
    public static final SCSIDeviceTypeEnum prcsr = new SCSIDeviceTypeEnum(0x03,"prcsr");
    public static final SCSIDeviceTypeEnum write1 = new SCSIDeviceTypeEnum(0x04,"write1");
    public static final SCSIDeviceTypeEnum cdrom = new SCSIDeviceTypeEnum(0x05,"cdrom");
    public static final SCSIDeviceTypeEnum scanr = new SCSIDeviceTypeEnum(0x06,"scanr");
    public static final SCSIDeviceTypeEnum optmem = new SCSIDeviceTypeEnum(0x07,"optmem");
    public static final SCSIDeviceTypeEnum medchgr = new SCSIDeviceTypeEnum(0x08,"medchgr");
    public static final SCSIDeviceTypeEnum comm = new SCSIDeviceTypeEnum(0x09,"comm");
    /**
     * Codes skip from 0x09 to 0x0C and from 0x0F to 0x11, so getEnum(0x0A) or getEnum(0x10) finds
     * nothing and returns null.
     */
    public static final SCSIDeviceTypeEnum raid = new SCSIDeviceTypeEnum(0x0C,"raid");
    public static final SCSIDeviceTypeEnum ses = new SCSIDeviceTypeEnum(0x0D,"ses");
    public static final SCSIDeviceTypeEnum rbc = new SCSIDeviceTypeEnum(0x0E,"rbc");
    public static final SCSIDeviceTypeEnum optcrd = new SCSIDeviceTypeEnum(0x0F,"optcrd");
    public static final SCSIDeviceTypeEnum objstr = new SCSIDeviceTypeEnum(0x11,"objstr");
    public static final SCSIDeviceTypeEnum unknwn = new SCSIDeviceTypeEnum(0x1F,"unknwn");

    protected SCSIDeviceTypeEnum(int value, String description) {
        super(value, description);
        // This registration relies on the list field being declared above the constants: static
        // initializers run in textual order, so moving the list below them would leave it null
        // when the first constructor runs.
        _allEnums.add(this);
    }

    public static SCSIDeviceTypeEnum getEnum(int value) {
        Iterator<SCSIDeviceTypeEnum> types = getIterator();
        while(types.hasNext()){
            SCSIDeviceTypeEnum temp = types.next();
            if(temp.getValue()==value) return temp;
        }
        return null;
    }

    /**
     * With matchEntireValue true the label must match case for case; with false, case is ignored,
     * so "CDROM" finds cdrom only in the second mode.
     */
    public static SCSIDeviceTypeEnum getEnum(String description, boolean matchEntireValue) {
        Iterator<SCSIDeviceTypeEnum> types = getIterator();
        while(types.hasNext()){
            SCSIDeviceTypeEnum temp = types.next();
            if(matchEntireValue){
                if(temp.getDescription().equals(description)) return temp;
            }else {
                if (temp.getDescription().equalsIgnoreCase(description)) return temp;
            }
        }
        return null;
    }

    public static SCSIDeviceTypeEnum getEnum(String description) {
        return getEnum(description, false);
    }

    public static Iterator<SCSIDeviceTypeEnum> getIterator() { return _allEnums.iterator(); }

    /**
     * Gives 16 when only the declared constants exist; any further instance made through the
     * protected constructor also counts.
     */
    public static int getCount(){
        return _allEnums.size();
    }
}

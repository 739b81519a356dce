/*
 * Holds the three access mode constants, codes 0x1 to 0x3, and resolves a code or a label back to
 * its constant through a linear scan of a static registry that the constructor fills.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SCSIMIBDeviceIntrAccessModeEnum extends CompObjectBaseEnum {
    // All instances of this type, in declaration order. Used by the lookup methods.
    protected static final Collection<SCSIMIBDeviceIntrAccessModeEnum> _allEnums = new ArrayList<>();
    // This defines the actual enums for the type. Enums have the name on the left, the value, and a description for that value
    public static final SCSIMIBDeviceIntrAccessModeEnum Unknown = new SCSIMIBDeviceIntrAccessModeEnum(0x1,"Unknown");
    public static final SCSIMIBDeviceIntrAccessModeEnum AutoEnable = new SCSIMIBDeviceIntrAccessModeEnum(0x2,"AutoEnable");
    public static final SCSIMIBDeviceIntrAccessModeEnum ManualEnable = new SCSIMIBDeviceIntrAccessModeEnum(0x3,"ManualEnable");

    /**
     * Because the constructor is protected and registers every instance, a subclass or another
     * class in this package can add entries that the lookups and getCount then see; if one reuses
     * a code, the earlier-registered entry wins getEnum(int).
     */
    protected SCSIMIBDeviceIntrAccessModeEnum(int value, String description) {
        super(value, description);
        _allEnums.add(this);
    }

    /**
     * No constant uses 0, so getEnum(0), or any code outside 1 to 3, yields null.
     */
    public static SCSIMIBDeviceIntrAccessModeEnum getEnum(int value) {
        Iterator<SCSIMIBDeviceIntrAccessModeEnum> types = getIterator();
        while(types.hasNext()){
            SCSIMIBDeviceIntrAccessModeEnum temp = types.next();
            if(temp.getValue()==value) return temp;
        }
        return null;
    }

    public static SCSIMIBDeviceIntrAccessModeEnum getEnum(String description, boolean matchEntireValue) {
        Iterator<SCSIMIBDeviceIntrAccessModeEnum> types = getIterator();
        while(types.hasNext()){
            SCSIMIBDeviceIntrAccessModeEnum temp = types.next();
            if(matchEntireValue){
                if(temp.getDescription().equals(description)) return temp;
            }else {
                if (temp.getDescription().equalsIgnoreCase(description)) return temp;
            }
        }
        return null;
    }

    /**
     * Shorthand for the case-insensitive lookup, so "autoenable" returns AutoEnable.
     */
    public static SCSIMIBDeviceIntrAccessModeEnum getEnum(String description) {
        return getEnum(description, false);
    }

    /**
     * The iterator walks the shared list itself, so calling remove() on it would drop that
     * constant from all later lookups.
     */
    public static Iterator<SCSIMIBDeviceIntrAccessModeEnum> getIterator() { return _allEnums.iterator(); }

    public static int getCount(){
        return _allEnums.size();
    }
}

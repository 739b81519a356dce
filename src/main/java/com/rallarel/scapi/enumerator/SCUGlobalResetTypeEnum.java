/*
 * Defines four reset-type constants, codes 1 to 4, whose labels are full sentences rather than
 * short names. Lookups by code or label scan the static list that the constructor fills.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SCUGlobalResetTypeEnum extends CompObjectBaseEnum {
    // All instances of this type, in declaration order. Used by the lookup methods.
    protected static final Collection<SCUGlobalResetTypeEnum> _allEnums = new ArrayList<>();
    // This defines the actual enums for the type. Enums have the name on the left, the value, and a description for that value
    public static final SCUGlobalResetTypeEnum NoReset = new SCUGlobalResetTypeEnum(1,"Reset not currently necessary");
    public static final SCUGlobalResetTypeEnum Simultaneous = new SCUGlobalResetTypeEnum(2,"Reset all controllers simultaneously");
    public static final SCUGlobalResetTypeEnum LeaderFirst = new SCUGlobalResetTypeEnum(3,"Non service affecting (Leader First)");
    public static final SCUGlobalResetTypeEnum PeerFirst = new SCUGlobalResetTypeEnum(4,"Non service affecting (Peer First)");

    protected SCUGlobalResetTypeEnum(int value, String description) {
        super(value, description);
        _allEnums.add(this);
    }

    /**
     * The declared return type is the base class, not SCUGlobalResetTypeEnum, so a caller that
     * needs this type must cast the result.
     */
    public static CompObjectBaseEnum getEnum(int value) {
        Iterator<SCUGlobalResetTypeEnum> types = getIterator();
        while(types.hasNext()){
            SCUGlobalResetTypeEnum temp = types.next();
            if(temp.getValue()==value) return temp;
        }
        return null;
    }

    public static CompObjectBaseEnum getEnum(String description, boolean matchEntireValue) {
        Iterator<SCUGlobalResetTypeEnum> types = getIterator();
        while(types.hasNext()){
            SCUGlobalResetTypeEnum temp = types.next();
            if(matchEntireValue){
                if(temp.getDescription().equals(description)) return temp;
            }else {
                if (temp.getDescription().equalsIgnoreCase(description)) return temp;
            }
        }
        return null;
    }

    /**
     * Label matching compares the whole sentence while ignoring case: "reset all controllers
     * simultaneously" returns Simultaneous, but "Simultaneous", the field name, returns null.
     */
    public static CompObjectBaseEnum getEnum(String description) {
        return getEnum(description, false);
    }

    public static Iterator<SCUGlobalResetTypeEnum> getIterator() { return _allEnums.iterator(); }

    /**
     * Gives 4 when only the declared constants exist.
     */
    public static int getCount(){
        return _allEnums.size();
    }
}

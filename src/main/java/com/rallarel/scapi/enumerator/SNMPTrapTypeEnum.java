package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SNMPTrapTypeEnum extends CompObjectBaseEnum {
    // All instances of this type, in declaration order. Used by the lookup methods.
    protected static final Collection<SNMPTrapTypeEnum> _allEnums = new ArrayList<>();
    // This defines the actual enums for the type. Enums have the name on the left, the value, and a description for that value
    public static final SNMPTrapTypeEnum Trap_SNMPv1 = new SNMPTrapTypeEnum(0x01,"Trap_SNMPv1");
    public static final SNMPTrapTypeEnum Trap_SNMPv2 = new SNMPTrapTypeEnum(0x02,"Trap_SNMPv2");
    public static final SNMPTrapTypeEnum Inform_SNMPv2 = new SNMPTrapTypeEnum(0x03,"Inform_SNMPv2");

    protected SNMPTrapTypeEnum(int value, String description) {
        super(value, description);
        _allEnums.add(this);
    }

    /**
     * Returns null for a code with no instance.
     */
    public static SNMPTrapTypeEnum getEnum(int value) {
        Iterator<SNMPTrapTypeEnum> types = getIterator();
        while(types.hasNext()){
            SNMPTrapTypeEnum temp = types.next();
            if(temp.getValue()==value) return temp;
        }
        return null;
    }

    /**
     * The flag only controls case. true needs exactly "Trap_SNMPv1", while false also accepts
     * "trap_snmpv1".
     */
    public static SNMPTrapTypeEnum getEnum(String description, boolean matchEntireValue) {
        Iterator<SNMPTrapTypeEnum> types = getIterator();
        while(types.hasNext()){
            SNMPTrapTypeEnum temp = types.next();
            if(matchEntireValue){
                if(temp.getDescription().equals(description)) return temp;
            }else {
                if (temp.getDescription().equalsIgnoreCase(description)) return temp;
            }
        }
        return null;
    }

    public static SNMPTrapTypeEnum getEnum(String description) {
        return getEnum(description, false);
    }

    public static Iterator<SNMPTrapTypeEnum> getIterator() { return _allEnums.iterator(); }

    /**
     * Counts constructed instances, which is 3 here.
     */
    public static int getCount(){
        return _allEnums.size();
    }
}

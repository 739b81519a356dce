package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SSHLogLevelEnum extends CompObjectBaseEnum {
    // All instances of this type, in declaration order. Used by the lookup methods.
    protected static final Collection<SSHLogLevelEnum> _allEnums = new ArrayList<>();
    // This defines the actual enums for the type. Enums have the name on the left, the value, and a description for that value
    public static final SSHLogLevelEnum None = new SSHLogLevelEnum(0,"None");
    /**
     * The description is "ASCII" while the field is Ascii. getEnum("Ascii", true) returns null,
     * and only the case-insensitive form finds it.
     */
    public static final SSHLogLevelEnum Ascii = new SSHLogLevelEnum(1,"ASCII");
    public static final SSHLogLevelEnum Debug = new SSHLogLevelEnum(2,"Debug");
    public static final SSHLogLevelEnum Packets = new SSHLogLevelEnum(3,"Packets");


    protected SSHLogLevelEnum(int value, String description) {
        super(value, description);
        _allEnums.add(this);
    }

    /**
     * Codes 0 to 3 map to instances, and any other value gives null.
     */
    public static SSHLogLevelEnum getEnum(int value) {
        Iterator<SSHLogLevelEnum> types = getIterator();
        while(types.hasNext()){
            SSHLogLevelEnum temp = types.next();
            if(temp.getValue()==value) return temp;
        }
        return null;
    }

    public static SSHLogLevelEnum getEnum(String description, boolean matchEntireValue) {
        Iterator<SSHLogLevelEnum> types = getIterator();
        while(types.hasNext()){
            SSHLogLevelEnum temp = types.next();
            if(matchEntireValue){
                if(temp.getDescription().equals(description)) return temp;
            }else {
                if (temp.getDescription().equalsIgnoreCase(description)) return temp;
            }
        }
        return null;
    }

    public static SSHLogLevelEnum getEnum(String description) {
        return getEnum(description, false);
    }

    public static Iterator<SSHLogLevelEnum> getIterator() { return _allEnums.iterator(); }

    public static int getCount(){
        return _allEnums.size();
    }
}

/*
 * Defines three schedule interval units, Minutes, Days and Weeks, with codes 0 to 2. It converts
 * between code, label and constant by scanning the static list that each constructor call appends
 * to.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ScheduleIntervalUnitEnum extends CompObjectBaseEnum {
    // All instances of this type, in declaration order. Used by the lookup methods.
    protected static final Collection<ScheduleIntervalUnitEnum> _allEnums = new ArrayList<>();
    // This defines the actual enums for the type. Enums have the name on the left, the value, and a description for that value
    public static final ScheduleIntervalUnitEnum Minutes = new ScheduleIntervalUnitEnum(0x0,"Minutes");
    public static final ScheduleIntervalUnitEnum Days = new ScheduleIntervalUnitEnum(0x1,"Days");
    public static final ScheduleIntervalUnitEnum Weeks = new ScheduleIntervalUnitEnum(0x2,"Weeks");

    protected ScheduleIntervalUnitEnum(int value, String description) {
        super(value, description);
        _allEnums.add(this);
    }

    /**
     * A code above 2 or below 0 finds no entry and returns null.
     */
    public static ScheduleIntervalUnitEnum getEnum(int value) {
        Iterator<ScheduleIntervalUnitEnum> types = getIterator();
        while(types.hasNext()){
            ScheduleIntervalUnitEnum temp = types.next();
            if(temp.getValue()==value) return temp;
        }
        return null;
    }

    public static ScheduleIntervalUnitEnum getEnum(String description, boolean matchEntireValue) {
        Iterator<ScheduleIntervalUnitEnum> types = getIterator();
        while(types.hasNext()){
            ScheduleIntervalUnitEnum temp = types.next();
            if(matchEntireValue){
                if(temp.getDescription().equals(description)) return temp;
            }else {
                if (temp.getDescription().equalsIgnoreCase(description)) return temp;
            }
        }
        return null;
    }

    /**
     * Case is ignored, so "WEEKS" and "weeks" both return Weeks.
     */
    public static ScheduleIntervalUnitEnum getEnum(String description) {
        return getEnum(description, false);
    }

    public static Iterator<ScheduleIntervalUnitEnum> getIterator() { return _allEnums.iterator(); }

    /**
     * Gives 3 when only the declared constants exist; an instance made through the protected
     * constructor would raise it.
     */
    public static int getCount(){
        return _allEnums.size();
    }
}

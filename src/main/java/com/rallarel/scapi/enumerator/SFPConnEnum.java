/*
 * Lists the connector types as constants, each pairing an int code with a display label, and maps
 * codes or labels back to the constant. Every code also exists as a VALUE_ int constant, and each
 * instance is built from its VALUE_ constant, so the two cannot drift apart. The constructor
 * appends each instance to one static list, and all lookups scan that list in declaration order,
 * returning the first match or null.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SFPConnEnum extends CompObjectBaseEnum{
    // All instances of this type, in declaration order. Used by the lookup methods.
    protected static final Collection<SFPConnEnum> _allEnums = new ArrayList<>();
    // This defines the actual enums for the type. Enums have the name on the left, the value, and a description for that value
    public static final int VALUE_Unknown = 0x00;
    public static final int VALUE_SC = 0x01;
    public static final int VALUE_FibreChannelStyle1Copper = 0x02;
    public static final int VALUE_FibreChannelStyle2Copper = 0x03;
    public static final int VALUE_BNC_TNC = 0x04;
    public static final int VALUE_FibreChannelCoaxial = 0x05;
    public static final int VALUE_FiberJack = 0x06;
    public static final int VALUE_LC = 0x07;
    public static final int VALUE_MT_RJ = 0x08;
    public static final int VALUE_MU = 0x09;
    public static final int VALUE_SG = 0x0A;
    public static final int VALUE_Optical = 0x0B;
    public static final int VALUE_MpoParallelOptic = 0x0C;
    /**
     * Codes jump from 0x0C to 0x20, so a raw code such as 0x0D or 0x1F has no constant and getEnum
     * returns null for it.
     */
    public static final int VALUE_HssdcII = 0x20;
    public static final int VALUE_Copper = 0x21;
    public static final int VALUE_RJ45 = 0x22;

    public static final SFPConnEnum Unknown = new SFPConnEnum(VALUE_Unknown,"Unknown");
    public static final SFPConnEnum SC = new SFPConnEnum(VALUE_SC,"SC");
    public static final SFPConnEnum FibreChannelStyle1Copper = new SFPConnEnum(VALUE_FibreChannelStyle1Copper,"Fibre Channel Style 1 Copper Connector");
    public static final SFPConnEnum FibreChannelStyle2Copper = new SFPConnEnum(VALUE_FibreChannelStyle2Copper,"Fibre Channel Style 2 Copper Connector");
    public static final SFPConnEnum BNC_TNC = new SFPConnEnum(VALUE_BNC_TNC,"BNC/TNC");
    public static final SFPConnEnum FibreChannelCoaxial = new SFPConnEnum(VALUE_FibreChannelCoaxial,"Fibre Channel Coaxial Headers");
    public static final SFPConnEnum FiberJack = new SFPConnEnum(VALUE_FiberJack,"FiberJack");
    public static final SFPConnEnum LC = new SFPConnEnum(VALUE_LC,"LC");
    public static final SFPConnEnum MT_RJ = new SFPConnEnum(VALUE_MT_RJ,"MT-RJ");
    public static final SFPConnEnum MU = new SFPConnEnum(VALUE_MU,"MU");
    public static final SFPConnEnum SG = new SFPConnEnum(VALUE_SG,"SG");
    public static final SFPConnEnum Optical = new SFPConnEnum(VALUE_Optical,"Optical");
    public static final SFPConnEnum MpoParallelOptic = new SFPConnEnum(VALUE_MpoParallelOptic,"MPO Parallel Optical");
    public static final SFPConnEnum HssdcII = new SFPConnEnum(VALUE_HssdcII,"HSSDC II");
    public static final SFPConnEnum Copper = new SFPConnEnum(VALUE_Copper,"Copper");
    public static final SFPConnEnum RJ45 = new SFPConnEnum(VALUE_RJ45,"RJ45");

    /**
     * Registration needs the list field, declared above every instance, to be initialized before
     * the first constructor call; static fields initialize in textual order.
     */
    protected SFPConnEnum(int value, String description) {
        super(value, description);
        _allEnums.add(this);
    }

    public static SFPConnEnum getEnum(int value) {
        Iterator<SFPConnEnum> types = getIterator();
        while(types.hasNext()){
            SFPConnEnum temp = types.next();
            if(temp.getValue()==value) return temp;
        }
        return null;
    }

    /**
     * Labels differ from field names in places: getEnum("MT-RJ") finds MT_RJ, but getEnum("MT_RJ")
     * returns null, and "lc" matches LC only when matchEntireValue is false.
     */
    public static SFPConnEnum getEnum(String description, boolean matchEntireValue) {
        Iterator<SFPConnEnum> types = getIterator();
        while(types.hasNext()){
            SFPConnEnum temp = types.next();
            if(matchEntireValue){
                if(temp.getDescription().equals(description)) return temp;
            }else {
                if (temp.getDescription().equalsIgnoreCase(description)) return temp;
            }
        }
        return null;
    }

    public static SFPConnEnum getEnum(String description) {
        return getEnum(description, false);
    }

    public static Iterator<SFPConnEnum> getIterator() { return _allEnums.iterator(); }

    /**
     * Gives 16 when only the declared instances exist.
     */
    public static int getCount(){
        return _allEnums.size();
    }
}

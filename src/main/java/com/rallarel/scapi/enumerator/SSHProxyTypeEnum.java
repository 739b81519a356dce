/*
 * Models the proxy types as six constants, codes 0 to 5, each also published as a VALUE_ int so
 * raw codes can be compared or switched on directly. Construction registers each constant in the
 * static list that the lookups scan in declaration order.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SSHProxyTypeEnum extends CompObjectBaseEnum {
    // All instances of this type, in declaration order. Used by the lookup methods.
    protected static final Collection<SSHProxyTypeEnum> _allEnums = new ArrayList<>();
    // This defines the actual enums for the type. Enums have the name on the left, the value, and a description for that value
    public static final int VALUE_NONE = 0;
    public static final int VALUE_SOCKS4 = 1;
    public static final int VALUE_SOCKS5 = 2;
    public static final int VALUE_HTTP = 3;
    public static final int VALUE_TELNET = 4;
    public static final int VALUE_CMD = 5;

    /**
     * Each instance takes its code from the matching VALUE_ constant, so getEnum(VALUE_HTTP)
     * returns Http.
     */
    public static final SSHProxyTypeEnum None = new SSHProxyTypeEnum(VALUE_NONE,"None");
    public static final SSHProxyTypeEnum Socks4 = new SSHProxyTypeEnum(VALUE_SOCKS4,"SOCKS4");
    public static final SSHProxyTypeEnum Socks5 = new SSHProxyTypeEnum(VALUE_SOCKS5,"SOCKS5");
    public static final SSHProxyTypeEnum Http = new SSHProxyTypeEnum(VALUE_HTTP,"HTTP");
    public static final SSHProxyTypeEnum Telnet = new SSHProxyTypeEnum(VALUE_TELNET,"TELNET");
    public static final SSHProxyTypeEnum Cmd = new SSHProxyTypeEnum(VALUE_CMD,"CMD");

    protected SSHProxyTypeEnum(int value, String description) {
        super(value, description);
        _allEnums.add(this);
    }

    /**
     * Codes are contiguous, so any value outside 0 to 5, such as 6 or -1, returns null.
     */
    public static SSHProxyTypeEnum getEnum(int value) {
        Iterator<SSHProxyTypeEnum> types = getIterator();
        while(types.hasNext()){
            SSHProxyTypeEnum temp = types.next();
            if(temp.getValue()==value) return temp;
        }
        return null;
    }

    /**
     * Labels are upper case: getEnum("socks5", true) returns null because the case differs, while
     * getEnum("socks5", false) returns Socks5.
     */
    public static SSHProxyTypeEnum getEnum(String description, boolean matchEntireValue) {
        Iterator<SSHProxyTypeEnum> types = getIterator();
        while(types.hasNext()){
            SSHProxyTypeEnum temp = types.next();
            if(matchEntireValue){
                if(temp.getDescription().equals(description)) return temp;
            }else {
                if (temp.getDescription().equalsIgnoreCase(description)) return temp;
            }
        }
        return null;
    }

    public static SSHProxyTypeEnum getEnum(String description) {
        return getEnum(description, false);
    }

    /**
     * The iterator walks the shared list itself, so remove() on it would drop a constant from
     * every later lookup and from getCount.
     */
    public static Iterator<SSHProxyTypeEnum> getIterator() { return _allEnums.iterator(); }

    public static int getCount(){
        return _allEnums.size();
    }
}

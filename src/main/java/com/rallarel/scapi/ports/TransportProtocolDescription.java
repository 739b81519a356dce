/*
 * Maps the per-protocol description object onto a Java class, keyed by ProtocolType alone. It
 * defines integer codes for the transport mode and the port-failure behavior, plus sixteen
 * numbered ConvertIpAddress attribute names. The static get queries one description through
 * getGeneric, and getBulk fetches many through getbulkGeneric. Every non-key getter returns int
 * from getAttributeInteger, so the mode and behavior values can be compared directly with the
 * codes declared here.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class TransportProtocolDescription extends ScApiObject {
    /**
     * Used by get, getBulk and getVTable alike, so they all address the description type; no
     * subtype is passed.
     */
    protected final static String OBJECT_TYPE = "PROTOCOLDESCRIPTION";
    protected final static String OBJECT_SUBTYPE = null;
    protected final static String OBJECT_XML_KEY = "ProtocolDescription";

    /**
     * Codes to compare with getTransportMode's result; the three values are distinct, so one
     * equality test selects the mode.
     */
    public final static int TransportMode_Legacy = 1;
    public final static int TransportMode_New = 2;
    public final static int TransportMode_Converting = 3;

    /**
     * Codes to compare with getPortFailureBehavior's result, declared beside the mode codes and
     * also starting at 1.
     */
    public final static int PortFailureBehavior_Ignore = 1;
    public final static int PortFailureBehavior_MoveFreely = 2;

    /**
     * The attribute name ProtocolType is spelled the same as in the port-group and entry classes
     * and is the only key of this type.
     */
    public final static String ATTRIBUTE_ProtocolType = "ProtocolType";
    public final static String ATTRIBUTE_TransportMode = "TransportMode";
    public final static String ATTRIBUTE_PortFailureHysteresisDelay = "PortFailureHysteresisDelay";
    public final static String ATTRIBUTE_RefreshCachedInfoDelay = "RefreshCachedInfoDelay";
    public final static String ATTRIBUTE_PortFailureBehavior = "PortFailureBehavior";
    /**
     * The sixteen ConvertIpAddress names differ only in their trailing number, 1 to 16; each has
     * its own getter, and no loop or array covers them.
     */
    public final static String ATTRIBUTE_ConvertIpAddress1 = "ConvertIpAddress1";
    public final static String ATTRIBUTE_ConvertIpAddress2 = "ConvertIpAddress2";
    public final static String ATTRIBUTE_ConvertIpAddress3 = "ConvertIpAddress3";
    public final static String ATTRIBUTE_ConvertIpAddress4 = "ConvertIpAddress4";
    public final static String ATTRIBUTE_ConvertIpAddress5 = "ConvertIpAddress5";
    public final static String ATTRIBUTE_ConvertIpAddress6 = "ConvertIpAddress6";
    public final static String ATTRIBUTE_ConvertIpAddress7 = "ConvertIpAddress7";
    public final static String ATTRIBUTE_ConvertIpAddress8 = "ConvertIpAddress8";
    public final static String ATTRIBUTE_ConvertIpAddress9 = "ConvertIpAddress9";
    public final static String ATTRIBUTE_ConvertIpAddress10 = "ConvertIpAddress10";
    public final static String ATTRIBUTE_ConvertIpAddress11 = "ConvertIpAddress11";
    public final static String ATTRIBUTE_ConvertIpAddress12 = "ConvertIpAddress12";
    public final static String ATTRIBUTE_ConvertIpAddress13 = "ConvertIpAddress13";
    public final static String ATTRIBUTE_ConvertIpAddress14 = "ConvertIpAddress14";
    public final static String ATTRIBUTE_ConvertIpAddress15 = "ConvertIpAddress15";
    public final static String ATTRIBUTE_ConvertIpAddress16 = "ConvertIpAddress16";

    @Override
    protected final String getObjectType(){ return OBJECT_TYPE; }

    @Override
    protected final String getObjectSubtype(){ return OBJECT_SUBTYPE; }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // A single key attribute, so each protocol type value addresses at most one description
        // through get.
        ArrayList<String> list = new ArrayList<>();
        list.add(ATTRIBUTE_ProtocolType);
        return list;
    }

    public static long getVTable(SystemObject dataCollector){
       return ScApiObject.getVTableNumber(dataCollector, OBJECT_TYPE);
    }

    public TransportProtocolDescription(){ }

    public long getProtocolType() { return super.getAttributeLong(ATTRIBUTE_ProtocolType); }
    /**
     * Returns int so the result matches the TransportMode_ codes without a cast.
     */
    public int getTransportMode() { return super.getAttributeInteger(ATTRIBUTE_TransportMode); }
    public int getPortFailureHysteresisDelay() { return super.getAttributeInteger(ATTRIBUTE_PortFailureHysteresisDelay); }
    public int getRefreshCachedInfoDelay() { return super.getAttributeInteger(ATTRIBUTE_RefreshCachedInfoDelay); }
    /**
     * Returns int so the result matches the PortFailureBehavior_ codes without a cast.
     */
    public int getPortFailureBehavior() { return super.getAttributeInteger(ATTRIBUTE_PortFailureBehavior); }
    /**
     * The ConvertIpAddress getters all read through getAttributeInteger, so their values arrive as
     * int rather than String.
     */
    public int getConvertIpAddress1() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress1); }
    public int getConvertIpAddress2() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress2); }
    public int getConvertIpAddress3() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress3); }
    public int getConvertIpAddress4() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress4); }
    public int getConvertIpAddress5() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress5); }
    public int getConvertIpAddress6() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress6); }
    public int getConvertIpAddress7() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress7); }
    public int getConvertIpAddress8() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress8); }
    public int getConvertIpAddress9() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress9); }
    public int getConvertIpAddress10() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress10); }
    public int getConvertIpAddress11() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress11); }
    public int getConvertIpAddress12() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress12); }
    public int getConvertIpAddress13() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress13); }
    public int getConvertIpAddress14() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress14); }
    public int getConvertIpAddress15() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress15); }
    public int getConvertIpAddress16() { return super.getAttributeInteger(ATTRIBUTE_ConvertIpAddress16); }

    /**
     * Example: protocolType 2 gives the query [ProtocolType=2], and getGeneric returns that
     * description with only the requested attributes.
     */
    public static TransportProtocolDescription get(SystemObject dataCollector, long protocolType , String[] attributes)  {
        ArrayList<ScApiObjectAttr> query = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(query, ATTRIBUTE_ProtocolType, protocolType);
        return getGeneric(TransportProtocolDescription.class, OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,
                dataCollector,query, attributes);
    }

    public static ArrayList<TransportProtocolDescription> getBulk(SystemObject dataCollector, String[] attributes) {
        // Delegates with null filters, so the whole bulk set is requested without narrowing by
        // this class.
        return getBulk(dataCollector,attributes,null);
    }

    public static ArrayList<TransportProtocolDescription> getBulk(SystemObject dataCollector,
                                                              String[] attributesToSelect,
                                                              ArrayList<XMLFilter> filters)
    {
        // The filtered form passes the filters through unchanged with the class's constants;
        // getbulkGeneric decides how they narrow the result.
        return getbulkGeneric(TransportProtocolDescription.class,
                OBJECT_TYPE,
                OBJECT_SUBTYPE,
                OBJECT_XML_KEY,dataCollector,attributesToSelect,filters);
    }
}

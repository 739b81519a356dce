/*
 * Maps port-group membership entries onto a Java class. Each entry is addressed by four key
 * attributes, the first two of which carry the same names as the port-group key. The static get
 * places all four into a query for the inherited getGeneric. getBulk fetches many entries through
 * getbulkGeneric, with optional XML filters narrowing the result.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class TransportPortGroupEntry extends ScApiObject {
    protected final static String OBJECT_TYPE = "PORTGROUPENTRY";
    protected final static String OBJECT_SUBTYPE = null;
    protected final static String OBJECT_XML_KEY = "PortGroupEntry";

    public final static String ATTRIBUTE_ProtocolType = "ProtocolType";
    public final static String ATTRIBUTE_GroupId = "GroupId";
    public final static String ATTRIBUTE_PortIndex = "PortIndex";
    public final static String ATTRIBUTE_PortControllerId = "PortControllerId";

    @Override
    protected final String getObjectType(){ return OBJECT_TYPE; }

    @Override
    protected final String getObjectSubtype(){ return OBJECT_SUBTYPE; }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // The entry key has four parts, and a lookup must supply every one of them; get adds them
        // in this same order.
        ArrayList<String> list = new ArrayList<>();
        list.add(ATTRIBUTE_ProtocolType);
        list.add(ATTRIBUTE_GroupId);
        list.add(ATTRIBUTE_PortIndex);
        list.add(ATTRIBUTE_PortControllerId);
        return list;
    }

    public static long getVTable(SystemObject dataCollector){
       return ScApiObject.getVTableNumber(dataCollector, OBJECT_TYPE);
    }

    public TransportPortGroupEntry(){ }

    /**
     * All four getters return long because they read the key attributes, the same type get accepts
     * for them.
     */
    public long getProtocolType() { return super.getAttributeLong(ATTRIBUTE_ProtocolType); }
    public long getGroupId() { return super.getAttributeLong(ATTRIBUTE_GroupId); }
    public long getPortIndex() { return super.getAttributeLong(ATTRIBUTE_PortIndex); }
    public long getPortControllerId() { return super.getAttributeLong(ATTRIBUTE_PortControllerId); }

    /**
     * Example: arguments 2, 5, 1, 3 give the query [ProtocolType=2, GroupId=5, PortIndex=1,
     * PortControllerId=3], which goes to getGeneric with the attributes to fetch.
     */
    public static TransportPortGroupEntry get(SystemObject dataCollector, long protocolType, long groupId, long portIndex, long portControllerId , String[] attributes)  {
        ArrayList<ScApiObjectAttr> query = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(query, ATTRIBUTE_ProtocolType, protocolType);
        addScApiAttr(query, ATTRIBUTE_GroupId, groupId);
        addScApiAttr(query, ATTRIBUTE_PortIndex, portIndex);
        addScApiAttr(query, ATTRIBUTE_PortControllerId, portControllerId);
        return getGeneric(TransportPortGroupEntry.class, OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,
                dataCollector,query, attributes);
    }

    public static ArrayList<TransportPortGroupEntry> getBulk(SystemObject dataCollector, String[] attributes) {
        // Null filters route this call to the three-argument form without narrowing the bulk
        // result.
        return getBulk(dataCollector,attributes,null);
    }

    public static ArrayList<TransportPortGroupEntry> getBulk(SystemObject dataCollector,
                                                              String[] attributesToSelect,
                                                              ArrayList<XMLFilter> filters)
    {
        return getbulkGeneric(TransportPortGroupEntry.class,
                OBJECT_TYPE,
                OBJECT_SUBTYPE,
                OBJECT_XML_KEY,dataCollector,attributesToSelect,filters);
    }
}

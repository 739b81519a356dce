/*
 * Maps the port-group object type onto a Java class. Instances are addressed by the pair
 * ProtocolType and GroupId. The static get turns that pair into a query for the inherited
 * getGeneric, and getBulk hands the same type, subtype and XML key constants to getbulkGeneric,
 * optionally with XML filters. Getters read the fetched attributes back by the ATTRIBUTE_ names,
 * so renaming a constant changes which attribute is read.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class TransportPortGroup extends ScApiObject {
    /**
     * Shared by get, getBulk and getVTable so all three address the same object type;
     * OBJECT_XML_KEY is passed alongside it on every fetch.
     */
    protected final static String OBJECT_TYPE = "PORTGROUP";
    protected final static String OBJECT_SUBTYPE = null;
    protected final static String OBJECT_XML_KEY = "PortGroup";

    public final static String ATTRIBUTE_ProtocolType = "ProtocolType";
    public final static String ATTRIBUTE_GroupId = "GroupId";
    public final static String ATTRIBUTE_Name = "Name";
    public final static String ATTRIBUTE_Notes = "Notes";
    public final static String ATTRIBUTE_IpAddress = "IpAddress";
    public final static String ATTRIBUTE_IpSubnetMask = "IpSubnetMask";
    public final static String ATTRIBUTE_IpGateway = "IpGateway";
    public final static String ATTRIBUTE_FaultDomain = "FaultDomain";

    @Override
    protected final String getObjectType(){ return OBJECT_TYPE; }

    @Override
    protected final String getObjectSubtype(){ return OBJECT_SUBTYPE; }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // The key is composite: neither ProtocolType nor GroupId alone identifies a group, and the
        // order here matches the order get adds them to its query.
        ArrayList<String> list = new ArrayList<>();
        list.add(ATTRIBUTE_ProtocolType);
        list.add(ATTRIBUTE_GroupId);
        return list;
    }

    public static long getVTable(SystemObject dataCollector){
       return ScApiObject.getVTableNumber(dataCollector, OBJECT_TYPE);
    }

    public TransportPortGroup(){ }

    /**
     * Each getter is typed by the base accessor it calls, long, String or int, and the caller must
     * use the matching return type.
     */
    public long getProtocolType() { return super.getAttributeLong(ATTRIBUTE_ProtocolType); }
    public long getGroupId() { return super.getAttributeLong(ATTRIBUTE_GroupId); }
    public String getName() { return super.getAttributeString(ATTRIBUTE_Name); }
    public int getNotes() { return super.getAttributeInteger(ATTRIBUTE_Notes); }
    public String getIpAddress() { return super.getAttributeString(ATTRIBUTE_IpAddress); }
    public String getIpSubnetMask() { return super.getAttributeString(ATTRIBUTE_IpSubnetMask); }
    public String getIpGateway() { return super.getAttributeString(ATTRIBUTE_IpGateway); }
    public int getFaultDomain() { return super.getAttributeInteger(ATTRIBUTE_FaultDomain); }

    /**
     * Adds both key parts in key order, e.g. protocolType 2 and groupId 5 give [ProtocolType=2,
     * GroupId=5], then fetches through getGeneric with the chosen attributes.
     */
    public static TransportPortGroup get(SystemObject dataCollector, long protocolType, long groupId , String[] attributes)  {
        ArrayList<ScApiObjectAttr> query = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(query, ATTRIBUTE_ProtocolType, protocolType);
        addScApiAttr(query, ATTRIBUTE_GroupId, groupId);
        return getGeneric(TransportPortGroup.class, OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,
                dataCollector,query, attributes);
    }

    public static ArrayList<TransportPortGroup> getBulk(SystemObject dataCollector, String[] attributes) {
        // The null third argument selects the filtered overload with no filters.
        return getBulk(dataCollector,attributes,null);
    }

    public static ArrayList<TransportPortGroup> getBulk(SystemObject dataCollector,
                                                              String[] attributesToSelect,
                                                              ArrayList<XMLFilter> filters)
    {
        return getbulkGeneric(TransportPortGroup.class,
                OBJECT_TYPE,
                OBJECT_SUBTYPE,
                OBJECT_XML_KEY,dataCollector,attributesToSelect,filters);
    }
}

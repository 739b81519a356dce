/*
 * Maps the collector object type named by OBJECT_TYPE onto a Java class whose instances are filled
 * by the inherited ScApiObject machinery. The static get builds a query from the single Index key
 * and passes it, with the type, subtype and XML key constants, to getGeneric. getBulk passes the
 * same constants to getbulkGeneric. The getters then read fetched attributes by the ATTRIBUTE_
 * names.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class TransportLocalPersonalityGroup extends ScApiObject {
    /**
     * Used by every lookup here and by getVTable, so all of them address one object type; the
     * subtype below is passed as null.
     */
    protected final static String OBJECT_TYPE = "LOCALPERSONALITYGROUP";
    protected final static String OBJECT_SUBTYPE = null;
    protected final static String OBJECT_XML_KEY = "LocalPersonalityGroup";

    public final static String ATTRIBUTE_Index = "Index";
    public final static String ATTRIBUTE_Name = "Name";
    public final static String ATTRIBUTE_Notes = "Notes";

    @Override
    protected final String getObjectType(){ return OBJECT_TYPE; }

    @Override
    protected final String getObjectSubtype(){ return OBJECT_SUBTYPE; }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // Index is the only identifying attribute, which is why get takes exactly one key value.
        ArrayList<String> list = new ArrayList<>();
        list.add(ATTRIBUTE_Index);
        return list;
    }

    public static long getVTable(SystemObject dataCollector){
       return ScApiObject.getVTableNumber(dataCollector, OBJECT_TYPE);
    }

    public TransportLocalPersonalityGroup(){ }

    public long getIndex() { return super.getAttributeLong(ATTRIBUTE_Index); }
    public String getName() { return super.getAttributeString(ATTRIBUTE_Name); }
    public String getNotes() { return super.getAttributeString(ATTRIBUTE_Notes); }

    /**
     * Builds a one-entry query, e.g. index 7 becomes [Index=7], and returns what getGeneric yields
     * for it; attributes picks the fields to fetch.
     */
    public static TransportLocalPersonalityGroup get(SystemObject dataCollector, long index , String[] attributes)  {
        ArrayList<ScApiObjectAttr> query = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(query, ATTRIBUTE_Index, index);
        return getGeneric(TransportLocalPersonalityGroup.class, OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,
                dataCollector,query, attributes);
    }

    public static ArrayList<TransportLocalPersonalityGroup> getBulk(SystemObject dataCollector, String[] attributes) {
        // Delegates with null filters, so both overloads share one fetch path.
        return getBulk(dataCollector,attributes,null);
    }

    public static ArrayList<TransportLocalPersonalityGroup> getBulk(SystemObject dataCollector,
                                                              String[] attributesToSelect,
                                                              ArrayList<XMLFilter> filters)
    {
        return getbulkGeneric(TransportLocalPersonalityGroup.class,
                OBJECT_TYPE,
                OBJECT_SUBTYPE,
                OBJECT_XML_KEY,dataCollector,attributesToSelect,filters);
    }
}

/*
 * Wraps one replication link record as a read-only view over ScApiObject attributes: every getter
 * forwards a constant name to the base typed helpers, and no setters exist. A link is identified
 * by three attributes, ReplicationSystemID, ReplicationId and RequestorId, which get() packs in
 * the same order that getKeyAttributes lists them. Static helpers pass the type, the null subtype
 * and the XML key to the base fetch, bulk fetch and VTable routines.
 */
package com.rallarel.scapi.replication;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Represents a Replication Link Object
 */
public class ReplicationLinkObject extends ScApiObject {

    // Object Identification/struct/methods
    protected static final String OBJECT_TYPE = "REPLICATIONLINK";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "ReplicationLink";

    // Attributes
    public static final String ATTRIBUTE_ReplicationSystemID = "ReplicationSystemID";
    public static final String ATTRIBUTE_ReplicationId = "ReplicationId";
    public static final String ATTRIBUTE_RequestorId = "RequestorId";
    public static final String ATTRIBUTE_OriginalSystem = "OriginalSystem";
    public static final String ATTRIBUTE_OriginalHistory = "OriginalHistory";
    public static final String ATTRIBUTE_OriginalPitc = "OriginalPitc";
    public static final String ATTRIBUTE_ViewVolumeIndex = "ViewVolumeIndex";
    public static final String ATTRIBUTE_LastAccess = "LastAccess";

    /**
     * ReplicationSystemID is read as a long while the other two key parts are ints; get() takes it
     * as a long to match.
     */
    public long getReplicationSystemID() {
        return getAttributeLong(ATTRIBUTE_ReplicationSystemID);
    }

    public int getReplicationId() {
        return getAttributeInteger(ATTRIBUTE_ReplicationId);
    }

    public int getRequestorId() {
        return getAttributeInteger(ATTRIBUTE_RequestorId);
    }

    public int getOriginalSystem() {
        return getAttributeInteger(ATTRIBUTE_OriginalSystem);
    }

    public int getOriginalHistory() {
        return getAttributeInteger(ATTRIBUTE_OriginalHistory);
    }

    public int getOriginalPitc() {
        return getAttributeInteger(ATTRIBUTE_OriginalPitc);
    }

    public int getViewVolumeIndex() {
        return getAttributeInteger(ATTRIBUTE_ViewVolumeIndex);
    }

    public int getLastAccess() {
        return getAttributeInteger(ATTRIBUTE_LastAccess);
    }


    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    /**
     * @return key attributes that uniquely identifies this object
     */
    @Override
    protected ArrayList<String> getKeyAttributes() {
        // The order here matches the key that get() builds: system ID, then replication ID, then
        // requestor ID.
        ArrayList<String> key = new ArrayList<String>();
        key.add(ATTRIBUTE_ReplicationSystemID);
        key.add(ATTRIBUTE_ReplicationId);
        key.add(ATTRIBUTE_RequestorId);
        return key;
    }

    /**
     * Grabs the VTable number associated with this object's type
     * @param aSystem The System the object belongs to
     * @return The VTable number
     */
    public static long getVTable(SystemObject aSystem) {
        // Looks up by type and the null subtype only, so it needs no instance.
        return getVTableNumber(aSystem, OBJECT_TYPE, OBJECT_SUBTYPE);
    }

    /**
     * Grabs a specific ReplicationLinkObject
     *
     * @param aSystem               System the object exists in
     * @param aReplicationSystemID  ReplicationSystemID
     * @param aReplicationId        ReplicationId
     * @param aRequestorId          RequestorId
     * @param aParams               Parameters
     * @return The ReplicationLinkObject
     */
    public static ReplicationLinkObject get(SystemObject aSystem, long aReplicationSystemID, int aReplicationId, int aRequestorId, String[] aParams) {
        // Each addScApiAttr call appends one key attribute, and all three are needed for the key
        // that getKeyAttributes describes.
        ArrayList key = new ArrayList();
        addScApiAttr(key, ATTRIBUTE_ReplicationSystemID, aReplicationSystemID);
        addScApiAttr(key, ATTRIBUTE_ReplicationId, aReplicationId);
        addScApiAttr(key, ATTRIBUTE_RequestorId, aRequestorId);

        return getGeneric(ReplicationLinkObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, aSystem, key, aParams);
    }


    public static ArrayList<ReplicationLinkObject> getBulk(SystemObject aSystem, String[] aParams) {
        // Delegates to the three-argument overload with null for the filter.
        return getBulk(aSystem, aParams, null);
    }

    public static ArrayList<ReplicationLinkObject> getBulk(SystemObject aSystem, String[] aParams, ArrayList<XMLFilter> aFilter) {
        return getbulkGeneric(ReplicationLinkObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, aSystem, aParams, aFilter);
    }

    public boolean deleteObject(SystemObject aSystem) {
        // Returns the result of deleteObjectGeneric unchanged.
        return deleteObjectGeneric(aSystem);
    }
}

/*
 * Represents one replication record as a named-attribute object on top of ScApiObject, keyed by
 * its Index attribute. The static get, getBulk and create methods build attribute lists and hand
 * them, with this class and the type and XML-key constants, to the base class's generic fetch and
 * create helpers. The instance accessors read or write single attributes by name through the base
 * helpers, and the Enum variants wrap the raw integers. markForDelete shows the write pattern: set
 * an attribute first, then call modifyObject with the system.
 */
package com.rallarel.scapi.replication;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.ReplicationDeviceTypeEnum;
import com.rallarel.scapi.enumerator.ReplicationOperModeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class ReplicationObject extends ScApiObject
{
    /**
     * These three constants are passed together to every generic get, bulk and create call below,
     * so changing one changes which object kind all of them address; the subtype is deliberately
     * null.
     */
    protected static final String OBJECT_TYPE = "REPLICATION";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "Replication";

    /**
     * The subsystem and table ids are used here only by getVTable.
     */
    public static final int OBJECT_SubSystemId = 54;
    public static final int OBJECT_TableId = 1;

    /**
     * Each accessor passes one of these strings to the base helpers as the attribute name, so the
     * text must match the attribute name exactly.
     */
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
    public static final String ATTRIBUTE_DeviceType = "DeviceType";
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_OperMode = "OperMode";
    public static final String ATTRIBUTE_OperStatus = "OperStatus";
    public static final String ATTRIBUTE_QOSNodeID = "QOSNodeID";
    public static final String ATTRIBUTE_StatsRead = "StatsRead";
    public static final String ATTRIBUTE_StatsReadBlocks = "StatsReadBlocks";
    public static final String ATTRIBUTE_StatsReadError = "StatsReadError";
    public static final String ATTRIBUTE_StatsWrite = "StatsWrite";
    public static final String ATTRIBUTE_StatsWriteBlocks = "StatsWriteBlocks";
    public static final String ATTRIBUTE_StatsWriteError = "StatsWriteError";
    public static final String ATTRIBUTE_TargetDevID = "TargetDevID";
    public static final String ATTRIBUTE_TotalBlockCount = "TotalBlockCount";
    public static final String ATTRIBUTE_UserBlockCount = "UserBlockCount";
    public static final String ATTRIBUTE_IOsPerSec = "IOsPerSec";
    public static final String ATTRIBUTE_KBsPerSec = "KBsPerSec";
    public static final String ATTRIBUTE_FastSync = "FastSync";
    public static final String ATTRIBUTE_OutgoingIOsPerSec = "OutgoingIOsPerSec";
    public static final String ATTRIBUTE_OutgoingKBsPerSec = "OutgoingKBsPerSec";
    public static final String ATTRIBUTE_IncomingIOsPerSecond = "IncomingIOsPerSecond";
    public static final String ATTRIBUTE_IncomingKBsPerSecond = "IncomingKBsPerSecond";

    @Override
    protected final String getObjectType()
    {
        return OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype()
    {
        return OBJECT_SUBTYPE;
    }

    /**
     * Index is the only key attribute, and a new list is built on every call, so a caller that
     * changes the returned list does not affect later calls.
     */
    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        ArrayList<String> keyAttributeList = new ArrayList<>();
        keyAttributeList.add(ATTRIBUTE_Index);
        return keyAttributeList;
    }

    /**
     * Forwards this class's subsystem and table ids to the base class's getVTableNumber for the
     * given system.
     */
    public static long getVTable(SystemObject system)
    {
        return getVTableNumber(system, OBJECT_SubSystemId, OBJECT_TableId);
    }

    // Attribute accessors
    public int getAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_AdminStatus);
    }

    public boolean setAdminStatus(int adminStatus)
    {
        return setAttributeInteger(ATTRIBUTE_AdminStatus, adminStatus);
    }

    /**
     * Converts the raw integer through AdminStatusEnum.getEnum, so the result for an unmapped
     * value depends on that method.
     */
    public AdminStatusEnum getAdminStatusEnum()
    {
        return AdminStatusEnum.getEnum(getAdminStatus());
    }

    /**
     * The enum's getValue is called on the argument, so passing null throws NullPointerException
     * before any attribute is set.
     */
    public boolean setAdminStatusEnum(AdminStatusEnum adminStatus)
    {
        return setAdminStatus(adminStatus.getValue());
    }

    public int getDeviceType()
    {
        return getAttributeInteger(ATTRIBUTE_DeviceType);
    }

    public boolean setDeviceType(int deviceType)
    {
        return setAttributeInteger(ATTRIBUTE_DeviceType, deviceType);
    }
    
    public ReplicationDeviceTypeEnum getDeviceTypeEnum()
    {
        return ReplicationDeviceTypeEnum.getEnum(getDeviceType());
    }
    
    public boolean setDeviceTypeEnum(ReplicationDeviceTypeEnum deviceType)
    {
        return setDeviceType(deviceType.getValue());
    }

    /**
     * Index has a getter but no setter here; it is the key attribute that get and
     * getBulkIntoHashMap use to identify records.
     */
    public int getIndex()
    {
        return getAttributeInteger(ATTRIBUTE_Index);
    }

    /**
     * OperMode and OperStatus only have getters in this class.
     */
    public int getOperMode()
    {
        return getAttributeInteger(ATTRIBUTE_OperMode);
    }
    
    public ReplicationOperModeEnum getOperModeEnum()
    {
        return ReplicationOperModeEnum.getEnum(getOperMode());
    }

    /**
     * ReplicationOperModeEnum value representation.
     * 
     * @return String
     * 
     * @deprecated replaced by {@link #getOperModeEnum()}
     */
    @Deprecated
    public String getOperModeStr()
    {
        return getOperModeEnum().getDescription();
    }

    public int getOperStatus()
    {
        return getAttributeInteger(ATTRIBUTE_OperStatus);
    }
    
    public OperStatusEnum getOperStatusEnum()
    {
        return OperStatusEnum.getEnum(getOperStatus());
    }

    public int getQOSNodeID()
    {
        return getAttributeInteger(ATTRIBUTE_QOSNodeID);
    }

    public boolean setQOSNodeID(int QOSNodeID)
    {
        return setAttributeInteger(ATTRIBUTE_QOSNodeID, QOSNodeID);
    }

    /**
     * The statistics and rate attributes are read as long through getAttributeLong, unlike the
     * status and id attributes, which are read as int.
     */
    public long getStatsRead()
    {
        return getAttributeLong(ATTRIBUTE_StatsRead);
    }

    public long getStatsReadBlocks()
    {
        return getAttributeLong(ATTRIBUTE_StatsReadBlocks);
    }

    public long getStatsReadError()
    {
        return getAttributeLong(ATTRIBUTE_StatsReadError);
    }

    public long getStatsWrite()
    {
        return getAttributeLong(ATTRIBUTE_StatsWrite);
    }

    public long getStatsWriteBlocks()
    {
        return getAttributeLong(ATTRIBUTE_StatsWriteBlocks);
    }

    public long getStatsWriteError()
    {
        return getAttributeLong(ATTRIBUTE_StatsWriteError);
    }

    public int getTargetDevID()
    {
        return getAttributeInteger(ATTRIBUTE_TargetDevID);
    }

    public boolean setTargetDevID(int targetDevID)
    {
        return setAttributeInteger(ATTRIBUTE_TargetDevID, targetDevID);
    }

    public long getTotalBlockCount()
    {
        return getAttributeLong(ATTRIBUTE_TotalBlockCount);
    }

    public long getUserBlockCount()
    {
        return getAttributeLong(ATTRIBUTE_UserBlockCount);
    }

    public boolean setUserBlockCount(long userBlockCount)
    {
        return setAttributeLong(ATTRIBUTE_UserBlockCount, userBlockCount);
    }

    public long getIOsPerSec()
    {
        return getAttributeLong(ATTRIBUTE_IOsPerSec);
    }

    public long getKBsPerSec()
    {
        return getAttributeLong(ATTRIBUTE_KBsPerSec);
    }

    public long getOutgoingIOsPerSec()
    {
        return getAttributeLong(ATTRIBUTE_OutgoingIOsPerSec);
    }

    public long getOutgoingKBsPerSec()
    {
        return getAttributeLong(ATTRIBUTE_OutgoingKBsPerSec);
    }

    public long getIncomingIOsPerSecond()
    {
        return getAttributeLong(ATTRIBUTE_IncomingIOsPerSecond);
    }

    public long getIncomingKBsPerSecond()
    {
        return getAttributeLong(ATTRIBUTE_IncomingKBsPerSecond);
    }

    /**
     * @deprecated replaced by {@link #getDeviceTypeEnum()}
     */
    @Deprecated
    public String getDeviceTypeStr()
    {
        return getDeviceTypeEnum().getDescription();
    }

    // Static Methods
    public static ReplicationObject get(SystemObject system, int index, String[] filterAttributes)
    {
        ArrayList keyAttributes = new ArrayList<>();
        addScApiAttr(keyAttributes, ATTRIBUTE_Index, index);
        return getGeneric(ReplicationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, keyAttributes, filterAttributes);
    }

    /**
     * Delegates to the three-argument overload with null post-filters.
     */
    public static ArrayList<ReplicationObject> getBulk(SystemObject system, String[] filterAttributes)
    {
        return getBulk(system, filterAttributes, null);
    }

    public static ArrayList<ReplicationObject> getBulk(SystemObject system, String[] filterAttributes, ArrayList<XMLFilter> postFilters)
    {
        return getbulkGeneric(ReplicationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, filterAttributes, postFilters);
    }

    /**
     * Keys the returned map by the integer Index attribute of each record, because ATTRIBUTE_Index
     * is passed as the key name.
     */
    public static HashMap<Integer, ReplicationObject> getBulkIntoHashMap(SystemObject system, String[] filterAttributes, ArrayList<XMLFilter> postFilters)
    {
        return getbulkIntHashGeneric(ReplicationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_Index, system, filterAttributes, postFilters);
    }

    /**
     * Passes 0 for the QoS node, which the four-argument overload treats as "no QoS node" and
     * leaves out of the request.
     */
    public static ReplicationObject create(SystemObject system, int deviceType, int targetDevID)
    {
        return create(system, deviceType, targetDevID, 0);
    }

    public static ReplicationObject create(SystemObject system, int deviceType, int targetDevID, int QOSNodeID)
    {
        ArrayList createAttRecord = new ArrayList<>();
        addScApiAttr(createAttRecord, ATTRIBUTE_DeviceType, deviceType);
        addScApiAttr(createAttRecord, ATTRIBUTE_TargetDevID, targetDevID);

        // A zero QOSNodeID is never sent, so an id of 0 cannot be set explicitly here; for
        // example, create(system, 2, 7, 0) sends only DeviceType=2 and TargetDevID=7, while
        // create(system, 2, 7, 3) also sends QOSNodeID=3.
        if (QOSNodeID != 0)
        {
            addScApiAttr(createAttRecord, ATTRIBUTE_QOSNodeID, QOSNodeID);
        }

        return createGeneric(ReplicationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, createAttRecord);
    }
    
    /**
     * Creates a null Replication
     * @param system the system to create it on
     * @param qosNodeId QoS node to use, or 0 for none
     * @param fastSync whether fast sync is enabled
     * @return the created replication
     */
    public static ReplicationObject createNull(SystemObject system, int qosNodeId, boolean fastSync)
    {
        // Unlike create, no TargetDevID is sent. DeviceType is fixed to the Null enum value, and
        // FastSync is sent as 1 for true and 0 for false.
        ArrayList createAttRecord = new ArrayList<>();
        addScApiAttr(createAttRecord, ATTRIBUTE_DeviceType, ReplicationDeviceTypeEnum.Null.getValue());
        addScApiAttr(createAttRecord, ATTRIBUTE_FastSync, fastSync ? 1 : 0);

        // Uses the same zero-means-omit rule as create, so qosNodeId 0 adds no QOSNodeID entry.
        if (qosNodeId != 0)
        {
            addScApiAttr(createAttRecord, ATTRIBUTE_QOSNodeID, qosNodeId);
        }

        return createGeneric(ReplicationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, createAttRecord);

    }

    /**
     * Delegates to the base class's deleteObjectGeneric for the given system and returns its
     * boolean result.
     */
    public boolean deleteObject(SystemObject system)
    {
        return deleteObjectGeneric(system);
    }

    public boolean markForDelete(SystemObject system)
    {
        // The admin status must be set before modifyObject so that the change is part of what gets
        // sent. The boolean returned by the setter is discarded, and only modifyObject's result
        // reaches the caller.
        setAdminStatusEnum(AdminStatusEnum.MarkedForDelete);
        return modifyObject(system);
    }

}

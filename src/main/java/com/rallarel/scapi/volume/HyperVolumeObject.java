/*
 * Wraps the storage system's HYPERVOLUME records as typed Java objects and works them through a
 * SystemObject connection. String constants name the object type, its XML key, each attribute and
 * each server-side method, and the inherited ScApiObject helpers take these names on every read,
 * write, fetch and call. Static methods build objects: one by Index, a list (all or filtered), a
 * map keyed by VolumeId or Index, or a new object made from an attribute list. Instance getters
 * and setters read and write single attributes by name. Instance methods run the named methods,
 * delete the object, or set AdminStatus and then call modifyObject to mark it for deletion.
 */
package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.HyperVolumePeerStateEnum;
import com.rallarel.scapi.enumerator.PortTypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/***
 * SCAPI wrapper for HYPERVOLUME objects.
 ***/
public class HyperVolumeObject extends ScApiObject {

    // SCAPI Object Constants
    protected static final String OBJECT_TYPE = "HYPERVOLUME";
    /**
     * No subtype is used for this object; this null is what get, getBulk, the hash map fetches and
     * create pass as the subtype argument.
     */
    protected static final String OBJECT_SUBTYPE = null;
    /**
     * The XML key goes into every generic fetch and create call next to OBJECT_TYPE, which here
     * holds the same text.
     */
    protected static final String OBJECT_XML_KEY = "HYPERVOLUME";
    /**
     * The subsystem and table ids are used only by getVTable, which hands them to getVTableNumber.
     */
    protected static final int OBJECT_SubSystemId = 79;
    protected static final int OBJECT_TableId = 1;

    // ===========ATTRIBUTE==========
    // Attributes Constants
    public static final String ATTRIBUTE_Index = "Index";
    /**
     * Each ATTRIBUTE_ string is the exact attribute name that the accessors, filters and create
     * pass to the inherited helpers, so changing a value changes what is read or written. Index,
     * declared just above, is the only key attribute and is what get looks objects up by.
     */
    public static final String ATTRIBUTE_Name = "Name";
    public static final String ATTRIBUTE_Notes = "Notes";
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
    public static final String ATTRIBUTE_OperStatus = "OperStatus";
    /**
     * VolumeId is the filter field in getByVolumeId and the map key in
     * getBulkIntoHashmapByVolumeID, and create fills it from its remoteSystemVolumeId argument.
     */
    public static final String ATTRIBUTE_VolumeId = "VolumeId";
    public static final String ATTRIBUTE_SubsystemId = "SubsystemId";
    /**
     * create sets PeerSystemId but not PeerVolumeId; setPeerVolumeId is the only writer of
     * PeerVolumeId shown here.
     */
    public static final String ATTRIBUTE_PeerVolumeId = "PeerVolumeId";
    public static final String ATTRIBUTE_PeerSystemId = "PeerSystemId";
    public static final String ATTRIBUTE_PrimarySystem = "PrimarySystem";
    /**
     * PeerState is stored as an integer; getPeerStateEnum turns it into a
     * HyperVolumePeerStateEnum.
     */
    public static final String ATTRIBUTE_PeerState = "PeerState";
    public static final String ATTRIBUTE_RemoteDiskId = "RemoteDiskId";
    /**
     * MinBlksForSwapRole, SeconUsagePerc and BecomePrimary are the three values create fills from
     * autoFractureThreshold, percentThreshold and priority.
     */
    public static final String ATTRIBUTE_MinBlksForSwapRole = "MinBlksForSwapRole";
    public static final String ATTRIBUTE_SeconUsagePerc = "SeconUsagePerc";
    public static final String ATTRIBUTE_BecomePrimary = "BecomePrimary";
    public static final String ATTRIBUTE_ForcedSwap = "ForcedSwap";
    public static final String ATTRIBUTE_SwapRoleState = "SwapRoleState";
    public static final String ATTRIBUTE_PrimaryPruned = "PrimaryPruned";
    public static final String ATTRIBUTE_SavedVPDDeviceId = "SavedVPDDeviceId";
    public static final String ATTRIBUTE_SavedVPDSystemId = "SavedVPDSystemId";
    public static final String ATTRIBUTE_VolumeUsage = "VolumeUsage";
    /**
     * create fills PrimQOS and PrimSyncQOS; SeconQOS is only reachable through its own getter and
     * setter.
     */
    public static final String ATTRIBUTE_PrimQOS = "PrimQOS";
    public static final String ATTRIBUTE_PrimSyncQOS = "PrimSyncQOS";
    public static final String ATTRIBUTE_SeconQOS = "SeconQOS";
    public static final String ATTRIBUTE_PrimReplType = "PrimReplType";
    /**
     * MapTransportPreferred is sent by create only when the PortTypeEnum value is above zero.
     */
    public static final String ATTRIBUTE_MapTransportPreferred = "MapTransportPreferred";
    public static final String ATTRIBUTE_CMSPriority = "CMSPriority";
    public static final String ATTRIBUTE_MaintainActivePitc = "MaintainActivePitc";
    public static final String ATTRIBUTE_WCacheEnable = "WCacheEnable";
    public static final String ATTRIBUTE_RCacheEnable = "RCacheEnable";
    public static final String ATTRIBUTE_RCacRAEnable = "RCacRAEnable";
    public static final String ATTRIBUTE_ExtFolderId = "ExtFolderId";
    public static final String ATTRIBUTE_ExtFolderNam = "ExtFolderNam";
    public static final String ATTRIBUTE_ReplDevType = "ReplDevType";
    public static final String ATTRIBUTE_SnapshotType = "SnapshotType";
    public static final String ATTRIBUTE_CMSType = "CMSType";
    public static final String ATTRIBUTE_CopyHistory = "CopyHistory";
    public static final String ATTRIBUTE_CreateSystem = "CreateSystem";
    public static final String ATTRIBUTE_SwapRoleOperState = "SwapRoleOperState";
    public static final String ATTRIBUTE_PrimaryDiskId = "PrimaryDiskId";
    public static final String ATTRIBUTE_SvVPDDeviceId = "SvVPDDeviceId";
    public static final String ATTRIBUTE_SvVPDSystemId = "SvVPDSystemId";
    public static final String ATTRIBUTE_ViewVolumeId = "ViewVolumeId";
    public static final String ATTRIBUTE_PeerOperStatus = "PeerOperStatus";
    public static final String ATTRIBUTE_AutoSwaproleTimeAsPrimary = "AutoSwaproleTimeAsPrimary";
    public static final String ATTRIBUTE_PeerVersion = "PeerVersion";
    /**
     * HistCopyOptimize is the only attribute here that is read as a boolean rather than as a
     * number or string.
     */
    public static final String ATTRIBUTE_HistCopyOptimize = "HistCopyOptimize";
    public static final String ATTRIBUTE_MaxDeDupInstances = "MaxDeDupInstances";
    public static final String ATTRIBUTE_PrimaryVolumeUsage = "PrimaryVolumeUsage";
    public static final String ATTRIBUTE_SecondaryVolumeUsage = "SecondaryVolumeUsage";
    public static final String ATTRIBUTE_TimeAsPrimary = "TimeAsPrimary";
    public static final String ATTRIBUTE_UseSampleSum = "UseSampleSum";
    /**
     * The UseSample, SecPct, SecSample and PriSample families each hold ten numbered entries, 1 to
     * 10, and each entry has its own read-only integer getter below.
     */
    public static final String ATTRIBUTE_UseSample1 = "UseSample1";
    public static final String ATTRIBUTE_UseSample2 = "UseSample2";
    public static final String ATTRIBUTE_UseSample3 = "UseSample3";
    public static final String ATTRIBUTE_UseSample4 = "UseSample4";
    public static final String ATTRIBUTE_UseSample5 = "UseSample5";
    public static final String ATTRIBUTE_UseSample6 = "UseSample6";
    public static final String ATTRIBUTE_UseSample7 = "UseSample7";
    public static final String ATTRIBUTE_UseSample8 = "UseSample8";
    public static final String ATTRIBUTE_UseSample9 = "UseSample9";
    public static final String ATTRIBUTE_UseSample10 = "UseSample10";
    public static final String ATTRIBUTE_SecPct1 = "SecPct1";
    public static final String ATTRIBUTE_SecPct2 = "SecPct2";
    public static final String ATTRIBUTE_SecPct3 = "SecPct3";
    public static final String ATTRIBUTE_SecPct4 = "SecPct4";
    public static final String ATTRIBUTE_SecPct5 = "SecPct5";
    public static final String ATTRIBUTE_SecPct6 = "SecPct6";
    public static final String ATTRIBUTE_SecPct7 = "SecPct7";
    public static final String ATTRIBUTE_SecPct8 = "SecPct8";
    public static final String ATTRIBUTE_SecPct9 = "SecPct9";
    public static final String ATTRIBUTE_SecPct10 = "SecPct10";
    public static final String ATTRIBUTE_SecSample1 = "SecSample1";
    public static final String ATTRIBUTE_SecSample2 = "SecSample2";
    public static final String ATTRIBUTE_SecSample3 = "SecSample3";
    public static final String ATTRIBUTE_SecSample4 = "SecSample4";
    public static final String ATTRIBUTE_SecSample5 = "SecSample5";
    public static final String ATTRIBUTE_SecSample6 = "SecSample6";
    public static final String ATTRIBUTE_SecSample7 = "SecSample7";
    public static final String ATTRIBUTE_SecSample8 = "SecSample8";
    public static final String ATTRIBUTE_SecSample9 = "SecSample9";
    public static final String ATTRIBUTE_SecSample10 = "SecSample10";
    public static final String ATTRIBUTE_PriSample1 = "PriSample1";
    public static final String ATTRIBUTE_PriSample2 = "PriSample2";
    public static final String ATTRIBUTE_PriSample3 = "PriSample3";
    public static final String ATTRIBUTE_PriSample4 = "PriSample4";
    public static final String ATTRIBUTE_PriSample5 = "PriSample5";
    public static final String ATTRIBUTE_PriSample6 = "PriSample6";
    public static final String ATTRIBUTE_PriSample7 = "PriSample7";
    public static final String ATTRIBUTE_PriSample8 = "PriSample8";
    public static final String ATTRIBUTE_PriSample9 = "PriSample9";
    public static final String ATTRIBUTE_PriSample10 = "PriSample10";
    public static final String ATTRIBUTE_RawLowSNBlocks = "RawLowSNBlocks";
    public static final String ATTRIBUTE_RawHighSNBlocks = "RawHighSNBlocks";
    public static final String ATTRIBUTE_CurrentTime = "CurrentTime";
    public static final String ATTRIBUTE_AsPrimaryCount = "AsPrimaryCount";
    public static final String ATTRIBUTE_InitialPeerContactTimeout = "InitialPeerContactTimeout";
    public static final String ATTRIBUTE_FracRolePolicy = "FracRolePolicy";
    public static final String ATTRIBUTE_PrimaryReason = "PrimaryReason";
    public static final String ATTRIBUTE_PeerlessPrimaryPolicy = "PeerlessPrimaryPolicy";
    public static final String ATTRIBUTE_PeerlessSecondaryPolicy = "PeerlessSecondaryPolicy";
    public static final String ATTRIBUTE_PitcHistory = "PitcHistory";
    public static final String ATTRIBUTE_PitcIndex = "PitcIndex";

    // ===========API Methods===========
    public static final String METHOD_SwapRole = "SwapRole";
    /**
     * Each METHOD_ string is the server method name that one of the instance methods near the end
     * hands to runMethod.
     */
    public static final String METHOD_Plumb = "Plumb";
    public static final String METHOD_PrunePrimary = "PrunePrimary";
    public static final String METHOD_PruneSecondary = "PruneSecondary";
    public static final String METHOD_ForceSwap = "ForceSwap";
    public static final String METHOD_TermSwapRole = "TermSwapRole";
    public static final String METHOD_RestorePrimary = "RestorePrimary";

    /**
     * Declared final so that no subclass can change the type string that the inherited helpers use
     * for this object.
     */
    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    /**
     * Builds a new list on every call that holds only Index. Callers may change the returned list
     * without affecting later calls.
     */
    @Override
    protected ArrayList<String> getKeyAttributes() {
        ArrayList<String> keyAttribs = new ArrayList<>();
        keyAttribs.add(ATTRIBUTE_Index);
        return keyAttribs;
    }

    // Static methods
    public static long getVTable(SystemObject connection) {
        // Takes the connection plus this class's subsystem and table ids and returns the long
        // result of getVTableNumber unchanged.
        return getVTableNumber(connection, OBJECT_SubSystemId, OBJECT_TableId);
    }


    // Getters and Setters for ScObjectAttributes
    public int getBecomePrimary() {
        // The getters below only look up the named attribute. The helper each one calls
        // (getAttributeInteger, getAttributeLong or getAttributeString) sets the Java type
        // returned, so switching helpers changes the API seen by callers.
        return getAttributeInteger(ATTRIBUTE_BecomePrimary);
    }

    public void setBecomePrimary(int newBecomePrimary) {
        // Most setters here are void and drop any result of setAttributeInteger or
        // setAttributeLong. setAdminStatus is the one that returns it.
        setAttributeInteger(ATTRIBUTE_BecomePrimary, newBecomePrimary);
    }

    public int getSeconUsagePerc() {
        return getAttributeInteger(ATTRIBUTE_SeconUsagePerc);
    }

    public void setSeconUsagePerc(int newSeconUsagePrec) {
        // The parameter spelling differs from the attribute name, but the value is stored under
        // ATTRIBUTE_SeconUsagePerc.
        setAttributeInteger(ATTRIBUTE_SeconUsagePerc, newSeconUsagePrec);
    }

    public int getMinBlksForSwapRole() {
        return getAttributeInteger(ATTRIBUTE_MinBlksForSwapRole);
    }

    public void setMinBlksForSwapRole(int newMinBlksForSwapRole) {
        setAttributeInteger(ATTRIBUTE_MinBlksForSwapRole, newMinBlksForSwapRole);
    }

    public int getRemoteDiskId() {
        return getAttributeInteger(ATTRIBUTE_RemoteDiskId);
    }

    public int getPeerState() {
        return getAttributeInteger(ATTRIBUTE_PeerState);
    }
    public HyperVolumePeerStateEnum getPeerStateEnum(){
        // Reads PeerState through getPeerState and maps it with HyperVolumePeerStateEnum.getEnum.
        // What an unmapped integer gives depends on that enum.
        return HyperVolumePeerStateEnum.getEnum(getPeerState());
    }

    public long getPrimarySystem() {
        // PrimarySystem is read as a long, and setPrimarySystem writes it through the integer
        // setter.
        return getAttributeLong(ATTRIBUTE_PrimarySystem);
    }

    public void setPrimarySystem(int newPrimarySystem) {
        setAttributeInteger(ATTRIBUTE_PrimarySystem, newPrimarySystem);
    }

    public long getPeerSystemId() {
        // PeerSystemId is read and written as a long. PeerVolumeId, just below, uses the integer
        // helpers.
        return getAttributeLong(ATTRIBUTE_PeerSystemId);
    }

    public void setPeerSystemId(long newPeerSystemId) {
        setAttributeLong(ATTRIBUTE_PeerSystemId, newPeerSystemId);
    }

    public int getPeerVolumeId() {
        return getAttributeInteger(ATTRIBUTE_PeerVolumeId);
    }

    public void setPeerVolumeId(int newPeerVolumeId) {
        setAttributeInteger(ATTRIBUTE_PeerVolumeId, newPeerVolumeId);
    }

    public int getSubsystemId() {
        return getAttributeInteger(ATTRIBUTE_SubsystemId);
    }

    public long getVolumeId() {
        return getAttributeLong(ATTRIBUTE_VolumeId);
    }

    public long getSavedVPDSystemId() {
        return getAttributeLong(ATTRIBUTE_SavedVPDSystemId);
    }

    public int getSavedVPDDeviceId() {
        return getAttributeInteger(ATTRIBUTE_SavedVPDDeviceId);
    }

    public int getPrimaryPruned() {
        return getAttributeInteger(ATTRIBUTE_PrimaryPruned);
    }

    public int getSwapRoleState() {
        return getAttributeInteger(ATTRIBUTE_SwapRoleState);
    }

    public int getSwapRoleOperState() {
        return getAttributeInteger(ATTRIBUTE_SwapRoleOperState);
    }

    public int getForcedSwap() {
        return getAttributeInteger(ATTRIBUTE_ForcedSwap);
    }

    public long getIndex() {
        // Index, the key attribute, is read as a long, matching the long index that get takes.
        return getAttributeLong(ATTRIBUTE_Index);
    }

    public String getName() {
        return getAttributeString(ATTRIBUTE_Name);
    }

    public String getNotes() {
        return getAttributeString(ATTRIBUTE_Notes);
    }

    public int getAdminStatus() {
        return getAttributeInteger(ATTRIBUTE_AdminStatus);
    }
    public boolean setAdminStatus(int newVal) {
        // markForDelete calls this with 4 before calling modifyObject.
        return setAttributeInteger(ATTRIBUTE_AdminStatus,newVal);
    }

    public int getOperStatus() {
        return getAttributeInteger(ATTRIBUTE_OperStatus);
    }

    public int getVolumeUsage() {
        return getAttributeInteger(ATTRIBUTE_VolumeUsage);
    }

    public int getPrimQOS() {
        return getAttributeInteger(ATTRIBUTE_PrimQOS);
    }

    public void setPrimQOS(int newPrimQOS) {
        // PrimQOS and PrimSyncQOS can be changed after creation through these setters. create
        // takes their first values from remoteStorageType and storageType.
        setAttributeInteger(ATTRIBUTE_PrimQOS, newPrimQOS);
    }

    public int getPrimSyncQOS() {
        return getAttributeInteger(ATTRIBUTE_PrimSyncQOS);
    }

    public void setPrimSyncQOS(int newPrimSyncQOS) {
        setAttributeInteger(ATTRIBUTE_PrimSyncQOS, newPrimSyncQOS);
    }

    public int getSeconQOS() {
        return getAttributeInteger(ATTRIBUTE_SeconQOS);
    }

    public void setSeconQOS(int newSeconQOS) {
        setAttributeInteger(ATTRIBUTE_SeconQOS, newSeconQOS);
    }

    public int getPrimReplType() {
        return getAttributeInteger(ATTRIBUTE_PrimReplType);
    }

    public int getMapTransportPreferred() {
        return getAttributeInteger(ATTRIBUTE_MapTransportPreferred);
    }

    public int getCMSPriority() {
        return getAttributeInteger(ATTRIBUTE_CMSPriority);
    }

    public int getMaintainActivePitc() {
        return getAttributeInteger(ATTRIBUTE_MaintainActivePitc);
    }

    public int getWCacheEnable() {
        return getAttributeInteger(ATTRIBUTE_WCacheEnable);
    }

    public int getRCacheEnable() {
        return getAttributeInteger(ATTRIBUTE_RCacheEnable);
    }

    public int getRCacRAEnable() {
        return getAttributeInteger(ATTRIBUTE_RCacRAEnable);
    }

    public int getExtFolderId() {
        return getAttributeInteger(ATTRIBUTE_ExtFolderId);
    }

    public int getExtFolderNam() {
        // ExtFolderNam is read through the integer getter like its neighbours, not as a string
        // like Name and Notes.
        return getAttributeInteger(ATTRIBUTE_ExtFolderNam);
    }

    public int getReplDevType() {
        return getAttributeInteger(ATTRIBUTE_ReplDevType);
    }

    public int getSnapshotType() {
        return getAttributeInteger(ATTRIBUTE_SnapshotType);
    }

    public int getCMSType() {
        return getAttributeInteger(ATTRIBUTE_CMSType);
    }

    public int getCopyHistory() {
        return getAttributeInteger(ATTRIBUTE_CopyHistory);
    }

    public int getCreateSystem() {
        return getAttributeInteger(ATTRIBUTE_CreateSystem);
    }

    public int getPrimaryDiskId() {
        return getAttributeInteger(ATTRIBUTE_PrimaryDiskId);
    }

    public int getSvVPDDeviceId() {
        return getAttributeInteger(ATTRIBUTE_SvVPDDeviceId);
    }

    public int getSvVPDSystemId() {
        return getAttributeInteger(ATTRIBUTE_SvVPDSystemId);
    }

    public int getViewVolumeId() {
        return getAttributeInteger(ATTRIBUTE_ViewVolumeId);
    }

    public int getPeerOperStatus() {
        return getAttributeInteger(ATTRIBUTE_PeerOperStatus);
    }

    public int getAutoSwaproleTimeAsPrimary() {
        return getAttributeInteger(ATTRIBUTE_AutoSwaproleTimeAsPrimary);
    }

    public void setAutoSwaproleTimeAsPrimary(int newSwaproleTimeAsPrimary) {
        // The parameter name leaves out "Auto", but the value is stored under
        // ATTRIBUTE_AutoSwaproleTimeAsPrimary.
        setAttributeInteger(ATTRIBUTE_AutoSwaproleTimeAsPrimary, newSwaproleTimeAsPrimary);
    }

    public int getPeerVersion() {
        return getAttributeInteger(ATTRIBUTE_PeerVersion);
    }

    public boolean getHistCopyOptimize() {
        // Unlike the integer getters, this passes the extra arguments 1, 0 and false on to
        // getAttributeBoolean.
        return getAttributeBoolean(ATTRIBUTE_HistCopyOptimize,1,0,false);
    }

    public int getMaxDeDupInstances() {
        return getAttributeInteger(ATTRIBUTE_MaxDeDupInstances);
    }

    public int getPrimaryVolumeUsage() {
        // PrimaryVolumeUsage and SecondaryVolumeUsage have setters, while VolumeUsage, above, is
        // read-only here.
        return getAttributeInteger(ATTRIBUTE_PrimaryVolumeUsage);
    }
    public int getSecondaryVolumeUsage() {
        return getAttributeInteger(ATTRIBUTE_SecondaryVolumeUsage);
    }
    public void setPrimaryVolumeUsage(int newPrimaryVolumeUsage) {
        setAttributeInteger(ATTRIBUTE_PrimaryVolumeUsage, newPrimaryVolumeUsage);
    }
    public void setSecondaryVolumeUsage(int newSecondaryVolumeUsage) {
        setAttributeInteger(ATTRIBUTE_SecondaryVolumeUsage, newSecondaryVolumeUsage);
    }

    public int getTimeAsPrimary() {
        return getAttributeInteger(ATTRIBUTE_TimeAsPrimary);
    }

    /**
     * UseSampleSum is read like the other sample fields; nothing in this class computes it from
     * the ten UseSample entries.
     */
    public int getUseSampleSum() {
        return getAttributeInteger(ATTRIBUTE_UseSampleSum);
    }

    public int getUseSample1() {
        return getAttributeInteger(ATTRIBUTE_UseSample1);
    }

    public int getUseSample2() {
        return getAttributeInteger(ATTRIBUTE_UseSample2);
    }

    public int getUseSample3() {
        return getAttributeInteger(ATTRIBUTE_UseSample3);
    }

    public int getUseSample4() {
        return getAttributeInteger(ATTRIBUTE_UseSample4);
    }

    public int getUseSample5() {
        return getAttributeInteger(ATTRIBUTE_UseSample5);
    }

    public int getUseSample6() {
        return getAttributeInteger(ATTRIBUTE_UseSample6);
    }

    public int getUseSample7() {
        return getAttributeInteger(ATTRIBUTE_UseSample7);
    }

    public int getUseSample8() {
        return getAttributeInteger(ATTRIBUTE_UseSample8);
    }

    public int getUseSample9() {
        return getAttributeInteger(ATTRIBUTE_UseSample9);
    }

    public int getUseSample10() {
        return getAttributeInteger(ATTRIBUTE_UseSample10);
    }

    public int getSecPct1() {
        return getAttributeInteger(ATTRIBUTE_SecPct1);
    }

    public int getSecPct2() {
        return getAttributeInteger(ATTRIBUTE_SecPct2);
    }

    public int getSecPct3() {
        return getAttributeInteger(ATTRIBUTE_SecPct3);
    }

    public int getSecPct4() {
        return getAttributeInteger(ATTRIBUTE_SecPct4);
    }

    public int getSecPct5() {
        return getAttributeInteger(ATTRIBUTE_SecPct5);
    }

    public int getSecPct6() {
        return getAttributeInteger(ATTRIBUTE_SecPct6);
    }

    public int getSecPct7() {
        return getAttributeInteger(ATTRIBUTE_SecPct7);
    }

    public int getSecPct8() {
        return getAttributeInteger(ATTRIBUTE_SecPct8);
    }

    public int getSecPct9() {
        return getAttributeInteger(ATTRIBUTE_SecPct9);
    }

    public int getSecPct10() {
        return getAttributeInteger(ATTRIBUTE_SecPct10);
    }

    public int getSecSample1() {
        return getAttributeInteger(ATTRIBUTE_SecSample1);
    }

    public int getSecSample2() {
        return getAttributeInteger(ATTRIBUTE_SecSample2);
    }

    public int getSecSample3() {
        return getAttributeInteger(ATTRIBUTE_SecSample3);
    }

    public int getSecSample4() {
        return getAttributeInteger(ATTRIBUTE_SecSample4);
    }

    public int getSecSample5() {
        return getAttributeInteger(ATTRIBUTE_SecSample5);
    }

    public int getSecSample6() {
        return getAttributeInteger(ATTRIBUTE_SecSample6);
    }

    public int getSecSample7() {
        return getAttributeInteger(ATTRIBUTE_SecSample7);
    }

    public int getSecSample8() {
        return getAttributeInteger(ATTRIBUTE_SecSample8);
    }

    public int getSecSample9() {
        return getAttributeInteger(ATTRIBUTE_SecSample9);
    }

    public int getSecSample10() {
        return getAttributeInteger(ATTRIBUTE_SecSample10);
    }

    public int getPriSample1() {
        return getAttributeInteger(ATTRIBUTE_PriSample1);
    }

    public int getPriSample2() {
        return getAttributeInteger(ATTRIBUTE_PriSample2);
    }

    public int getPriSample3() {
        return getAttributeInteger(ATTRIBUTE_PriSample3);
    }

    public int getPriSample4() {
        return getAttributeInteger(ATTRIBUTE_PriSample4);
    }

    public int getPriSample5() {
        return getAttributeInteger(ATTRIBUTE_PriSample5);
    }

    public int getPriSample6() {
        return getAttributeInteger(ATTRIBUTE_PriSample6);
    }

    public int getPriSample7() {
        return getAttributeInteger(ATTRIBUTE_PriSample7);
    }

    public int getPriSample8() {
        return getAttributeInteger(ATTRIBUTE_PriSample8);
    }

    public int getPriSample9() {
        return getAttributeInteger(ATTRIBUTE_PriSample9);
    }

    public int getPriSample10() {
        return getAttributeInteger(ATTRIBUTE_PriSample10);
    }

    public int getRawLowSNBlocks() {
        // RawLowSNBlocks and RawHighSNBlocks are two separate int attributes; this class does not
        // join them into one number.
        return getAttributeInteger(ATTRIBUTE_RawLowSNBlocks);
    }

    public int getRawHighSNBlocks() {
        return getAttributeInteger(ATTRIBUTE_RawHighSNBlocks);
    }

    public int getCurrentTime() {
        // CurrentTime is read as an int attribute of this object, not taken from the local clock.
        return getAttributeInteger(ATTRIBUTE_CurrentTime);
    }

    public int getAsPrimaryCount() {
        return getAttributeInteger(ATTRIBUTE_AsPrimaryCount);
    }

    public int getInitialPeerContactTimeout() {
        return getAttributeInteger(ATTRIBUTE_InitialPeerContactTimeout);
    }

    public int getFracRolePolicy() {
        return getAttributeInteger(ATTRIBUTE_FracRolePolicy);
    }

    public int getPrimaryReason() {
        return getAttributeInteger(ATTRIBUTE_PrimaryReason);
    }

    public int getPeerlessPrimaryPolicy() {
        return getAttributeInteger(ATTRIBUTE_PeerlessPrimaryPolicy);
    }

    public int getPeerlessSecondaryPolicy() {
        return getAttributeInteger(ATTRIBUTE_PeerlessSecondaryPolicy);
    }

    public int getPitcHistory() {
        return getAttributeInteger(ATTRIBUTE_PitcHistory);
    }

    public int getPitcIndex() {
        return getAttributeInteger(ATTRIBUTE_PitcIndex);
    }


    // ============Static Methods============
    public static HyperVolumeObject get(SystemObject systemConnection, long index, String[] displayAttribs) {
        // The lookup key is a single ScApiObjectAttr pairing Index with the given value.
        // getGeneric uses it together with the type, subtype and XML key, and displayAttribs is
        // passed through to say which attributes come back.
        ArrayList<ScApiObjectAttr> attibs = new ArrayList<>();
        attibs.add(new ScApiObjectAttr(HyperVolumeObject.ATTRIBUTE_Index, index));
        // The cast relies on getGeneric building an instance of the class passed as its first
        // argument, here HyperVolumeObject.class.
        return (HyperVolumeObject) getGeneric(HyperVolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemConnection, attibs, displayAttribs);

            }

    public static ArrayList<HyperVolumeObject> getBulk(SystemObject systemConnection, String[] displayAttribs) {
        // Delegates to the three-argument getBulk with null filters.
        return HyperVolumeObject.getBulk(systemConnection, displayAttribs, null);
    }

    public static HyperVolumeObject getByVolumeId(SystemObject systemConnection,long volumeID ,String[] displayAttribs) {
        // A single filter on VolumeId is built and sent through getBulk, so the lookup by VolumeId
        // is done as a filtered bulk fetch.
        ArrayList<XMLFilter> volumeIDFilter = new ArrayList<XMLFilter>(1);
        volumeIDFilter.add(new XMLFilter(HyperVolumeObject.ATTRIBUTE_VolumeId,volumeID));
        ArrayList<HyperVolumeObject> result = getBulk(systemConnection,displayAttribs,volumeIDFilter);
        // Both a null list and an empty list lead to the null return below. When several objects
        // share the VolumeId, only the first in list order is returned; for example, a list of [A,
        // B] yields A.
        if(result!=null && result.size() > 0){
            return result.get(0);
        }
        return null;
    }

    public static ArrayList<HyperVolumeObject> getBulk(SystemObject systemConnection, String[] displayAttribs, ArrayList<XMLFilter> filters) {
        // The unchecked cast assumes getbulkGeneric fills the list with HyperVolumeObject
        // instances made from the class argument. Filters may be null, which is what the
        // two-argument overload passes.
        return (ArrayList<HyperVolumeObject>) getbulkGeneric(HyperVolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemConnection, displayAttribs, filters);
    }
    public static HashMap<Long,HyperVolumeObject> getBulkIntoHashmapByVolumeID(SystemObject systemConnection, String[] displayAttribs) {
        // The map key comes from the VolumeId attribute, so it matches the long returned by
        // getVolumeId. No filters are applied.
        return (HashMap<Long,HyperVolumeObject>) getbulkLongHashGeneric(HyperVolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, HyperVolumeObject.ATTRIBUTE_VolumeId, systemConnection, displayAttribs,null);
    }
    public static HashMap<Long,HyperVolumeObject> getBulkIntoHashmapByHyperVolumeID(SystemObject systemConnection, String[] displayAttribs) {
        // The same fetch as the VolumeId map, but keyed by Index, the key attribute returned by
        // getKeyAttributes.
        return (HashMap<Long,HyperVolumeObject>) getbulkLongHashGeneric(HyperVolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, HyperVolumeObject.ATTRIBUTE_Index, systemConnection, displayAttribs,null);
    }

    public boolean swapRole(SystemObject systemConnection) {
        // Only swapRole passes a third argument, true, to runMethod; the other methods below use
        // the two-argument form.
        return runMethod(systemConnection, METHOD_SwapRole, true);
    }
    public boolean forceSwap(SystemObject systemConnection){
        // Each of these methods runs one METHOD_ name on this object through the connection and
        // returns runMethod's boolean result unchanged.
        return runMethod(systemConnection,METHOD_ForceSwap);
    }
    public boolean termSwapRole(SystemObject systemConnection){
        return runMethod(systemConnection,METHOD_TermSwapRole);
    }
    public boolean plumb(SystemObject systemConnection){
            return runMethod(systemConnection,METHOD_Plumb);
        }
    public boolean prunePrimary(SystemObject systemConnection){
            return runMethod(systemConnection,METHOD_PrunePrimary);
        }
    public boolean pruneSecondary(SystemObject systemConnection){
            return runMethod(systemConnection,METHOD_PruneSecondary);
        }
    public boolean restorePrimary(SystemObject systemConnection){
        return runMethod(systemConnection,METHOD_RestorePrimary);
    }

    public boolean deleteObject(SystemObject systemConnection) {
        // Delegates to the inherited deleteObjectGeneric with the connection and returns its
        // boolean.
        return deleteObjectGeneric(systemConnection);
    }
    public boolean markForDelete(SystemObject systemConnection) {
        // AdminStatus 4 marks the object for deletion
        setAdminStatus(4);
        // The AdminStatus change is made on this object first and modifyObject is called after, so
        // the order of the two steps matters. The method returns modifyObject's result; the
        // boolean returned by setAdminStatus is not checked.
        return this.modifyObject(systemConnection);
    }

    /**
     * Builds the attribute list for a new HYPERVOLUME and returns the cast result of
     * createGeneric. The arguments feed attributes whose names differ from the parameter names, as
     * mapped below.
     */
    public static HyperVolumeObject create(SystemObject systemConnection, String name, long remoteSystemVolumeId, long remoteSystemId, int storageType,int remoteStorageType, PortTypeEnum preferredTransport, int priority, int autoFractureThreshold,int percentThreshold) {

        ArrayList<ScApiObjectAttr> Attribs = new ArrayList<>();
        // Name, VolumeId (taken from remoteSystemVolumeId) and PeerSystemId (taken from
        // remoteSystemId) are added through addScApiAttr.
        addScApiAttr(Attribs, HyperVolumeObject.ATTRIBUTE_Name, name);
        addScApiAttr(Attribs,HyperVolumeObject.ATTRIBUTE_VolumeId,remoteSystemVolumeId);
        addScApiAttr(Attribs,HyperVolumeObject.ATTRIBUTE_PeerSystemId,remoteSystemId);

        // priority goes to BecomePrimary, autoFractureThreshold to MinBlksForSwapRole, and
        // percentThreshold to SeconUsagePerc.
        addScApiAttr(Attribs,HyperVolumeObject.ATTRIBUTE_BecomePrimary,priority);
        addScApiAttr(Attribs,HyperVolumeObject.ATTRIBUTE_MinBlksForSwapRole,autoFractureThreshold);
        addScApiAttr(Attribs,HyperVolumeObject.ATTRIBUTE_SeconUsagePerc,percentThreshold);

        // The storage type arguments are crossed: remoteStorageType is stored as PrimQOS and
        // storageType as PrimSyncQOS.
        addScApiAttr(Attribs,HyperVolumeObject.ATTRIBUTE_PrimQOS,remoteStorageType);
        addScApiAttr(Attribs,HyperVolumeObject.ATTRIBUTE_PrimSyncQOS,storageType);

        // MapTransportPreferred is added only for a positive transport value; with a value of 0
        // the attribute is left out of the request. preferredTransport must not be null, because
        // getValue is called on it here.
        if ((preferredTransport.getValue()>0)) {
             // This attribute is added with Attribs.add and a new ScApiObjectAttr directly, not
             // through addScApiAttr like the others.
             Attribs.add(new ScApiObjectAttr(ATTRIBUTE_MapTransportPreferred, preferredTransport.getValue()));
        }
        // createGeneric gets the same class, type, subtype and XML key as the fetch methods, plus
        // the attribute list built above.
        return (HyperVolumeObject) createGeneric(HyperVolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemConnection, Attribs);
    }

}

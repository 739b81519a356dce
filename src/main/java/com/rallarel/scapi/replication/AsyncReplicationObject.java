package com.rallarel.scapi.replication;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.AsyncReplicationOperStateEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Wrapper for ASYNCREPLICATION objects. Index is the only key. Some attributes have setters that
 * change this instance, and the change reaches the system through modifyObject, as markForDelete
 * does. Others are read-only. Instances are created through create, createRs or createNull.
 */
public class AsyncReplicationObject extends ScApiObject{
    
    /**
     * The type string must match the one the system uses; getVTable and every generic call pass
     * it.
     */
    final protected static String OBJECT_TYPE = "ASYNCREPLICATION";// means does not change runtime(like type)
    final protected static String OBJECT_SUBTYPE = null;
    /**
     * The XML element name differs in case from OBJECT_TYPE, and both are passed to each generic
     * call.
     */
    final protected static String OBJECT_XML_KEY = "AsyncReplication";
    
    
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
    public static final String ATTRIBUTE_AsyncSkewLevel = "AsyncSkewLevel";
    public static final String ATTRIBUTE_AttachedToSrc = "AttachedToSrc";
    public static final String ATTRIBUTE_BWLimit = "BWLimit";
    public static final String ATTRIBUTE_BWLimitEnable = "BWLimitEnable";
    public static final String ATTRIBUTE_BWLimitGroupID = "BWLimitGroupID";
    public static final String ATTRIBUTE_BulkFmTarg = "BulkFmTarg";
    public static final String ATTRIBUTE_BulkToTarg = "BulkToTarg";
    public static final String ATTRIBUTE_CopySkewLevel = "CopySkewLevel";
    public static final String ATTRIBUTE_DeleteAfterCmsFin = "DeleteAfterCmsFin";
    public static final String ATTRIBUTE_DeviceID = "DeviceID";
    public static final String ATTRIBUTE_HighWater = "HighWater";
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_LastConnect = "LastConnect";
    public static final String ATTRIBUTE_MinPITCInterval = "MinPITCInterval";
    public static final String ATTRIBUTE_NumReqsOutstanding = "NumReqsOutstanding";
    public static final String ATTRIBUTE_OperState = "OperState";
    public static final String ATTRIBUTE_OperStatus = "OperStatus";
    public static final String ATTRIBUTE_SectPending = "SectPending";
    public static final String ATTRIBUTE_SrcVolID = "SrcVolID";
    public static final String ATTRIBUTE_TargetControllerID = "TargetControllerID";
    public static final String ATTRIBUTE_TargetControllerIP = "TargetControllerIP";
    public static final String ATTRIBUTE_TargetSysID = "TargetSysID";
    public static final String ATTRIBUTE_WriteCancel = "WriteCancel";
    public static final String ATTRIBUTE_WriteIOsHeld = "WriteIOsHeld";
    public static final String ATTRIBUTE_WriteJoins = "WriteJoins";
    public static final String ATTRIBUTE_WriteSectHeld = "WriteSectHeld";
    
    public static final String ATTRIBUTE_HistCopyOptimize = "HistCopyOptimize";
    public static final String ATTRIBUTE_NumSectScanned = "NumSectScanned";
    public static final String ATTRIBUTE_NumSectWritten = "NumSectWritten";
    public static final String ATTRIBUTE_SyncBacklogWeight = "SyncBacklogWeight";
    public static final String ATTRIBUTE_PITCExpireAlertAdminStatus = "PITCExpireAlertAdminStatus";
    public static final String ATTRIBUTE_ProgressAlertAdminStatus = "ProgressAlertAdminStatus";
    public static final String ATTRIBUTE_SectorsBehindThreshold = "SectorsBehindThreshold";
    
    public static final String ATTRIBUTE_DedupVolumeID = "DedupVolumeID";
    public static final String ATTRIBUTE_MaxDedupInstances = "MaxDedupInstances";
    public static final String ATTRIBUTE_CMMId = "CMMId";
    /**
     * The Java name differs from the wire name "SourceVolId". The constant differs from
     * ATTRIBUTE_SrcVolID ("SrcVolID") only in case, yet the two name different attributes.
     * getSrcVolID and getSrcVolId therefore read different values.
     */
    public static final String ATTRIBUTE_SrcVolId = "SourceVolId";
    public static final String ATTRIBUTE_TrackSourcePitcExpiration = "TrackSourcePitcExpiration";
    
    public static final String ATTRIBUTE_IOPSToTarget = "IOPSToTarget";
    public static final String ATTRIBUTE_KBPSToTarget = "KBPSToTarget";
    public static final String ATTRIBUTE_OriginalSysId = "OriginalSysId";
    public static final String ATTRIBUTE_OriginalHistId = "OriginalHistId";
    public static final String ATTRIBUTE_OriginalPitcId = "OriginalPitcId";
    public static final String ATTRIBUTE_RSCopyProfile = "RSCopyProfile";
    public static final String ATTRIBUTE_RSShadowVolId = "RSShadowVolId";
    public static final String ATTRIBUTE_PreviousDedupVolId = "PreviousDedupVolId";
    public static final String ATTRIBUTE_ForceSynchronous = "ForceSynchronous";
    public static final String ATTRIBUTE_CopyPitcTree = "CopyPitcTree";

    /**
     * Gets and returns Obj Type
     */
    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    /**
     * Gets and returns Obj Subtype
     */
    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }
    
    /**
     *Gets and returns all the key attributes
     */
    @Override
    protected ArrayList<String> getKeyAttributes(){
        ArrayList<String> res = new ArrayList();
        // Index is the only key. get(), getBulkIntoHashMap and the delete path all identify the
        // object by it.
        res.add(ATTRIBUTE_Index); // Primary key
        return res;
    }
        
    /** Gets vTable number */
    public static long getVTable(final SystemObject so) {
        // Static and based only on the type and subtype constants, so it can be called before any
        // instance exists.
        return getVTableNumber(so,OBJECT_TYPE,OBJECT_SUBTYPE);
    }   
    /**
     * Returns AdminStatus attrbute of the encapsulating object. Command which sets the administrative status of this replication.
     * @return	Returned value 
     */
    public int getAdminStatus(){
        return this.getAttributeInteger(ATTRIBUTE_AdminStatus);
    }
    
    /**
     * Sets AdminStatus attrbute of the encapsulating object. Command which sets the administrative status of this replication.
     * @param AdminStatus Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setAdminStatus(int AdminStatus){
        // Takes no SystemObject, so the value is stored on this instance. A caller must follow
        // with modifyObject(so) to apply it, as markForDelete does.
        return this.setAttributeInteger(ATTRIBUTE_AdminStatus, AdminStatus);
    }
    /**
     * Returns AdminStatus attrbute of the encapsulating object as an enum
     * @return an AdminStatusEnum object
     */
    public AdminStatusEnum getAdminStatusEnum(){
        return AdminStatusEnum.getEnum(this.getAdminStatus());
    }
    /**
     * Sets AdminStatus attrbute of the encapsulating object as an enum
     * @param AdminStatus Required Enum
     * @return	true for succes or false for failure 
     */
    public boolean setAdminStatusEnum(AdminStatusEnum AdminStatus){
        // Passing null throws NullPointerException from getValue() before any attribute is
        // touched.
        return this.setAdminStatus(AdminStatus.getValue());
    }
    /**
     * Returns AsyncSkewLevel attrbute of the encapsulating object.
     * The requested replication skew for asynchronous replication.  
     * @return	Returned value 
     */
    public int getAsyncSkewLevel(){
        return this.getAttributeInteger(ATTRIBUTE_AsyncSkewLevel);
    }
    
    /**
     * Sets AsyncSkewLevel attrbute of the encapsulating object.
     * The requested replication skew for asynchronous replication.  
     * @param AsyncSkewLevel Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setAsyncSkewLevel(int AsyncSkewLevel){
        return this.setAttributeInteger(ATTRIBUTE_AsyncSkewLevel, AsyncSkewLevel);
    }
    /**
     * Returns AttachedToSrc attrbute of the encapsulating object.  
     * Whether this volume is still attached to the src device 
     * @return	Returned value 
     */
    public boolean getAttachedToSrc(){
        // Booleans are stored as 1 for true and 0 for false. The getter and setAttachedToSrc must
        // use the same pair, or a written value would read back inverted.
        return this.getAttributeBoolean(ATTRIBUTE_AttachedToSrc,1,0,false);
    }
    /**
     * Sets AttachedToSrc attrbute of the encapsulating object.  
     * Whether this volume is still attached to the src device 
     * @param AttachedToSrc Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setAttachedToSrc(boolean AttachedToSrc){
        // The same 1/0 encoding as getAttachedToSrc.
        return this.setAttributeBoolean(ATTRIBUTE_AttachedToSrc, AttachedToSrc,1,0);
    }
    /**
     * Returns BulkFmTarg attrbute of the encapsulating object.  
     * The amount of data that has been copied from the target for this object. 
     * @return	Returned value 
     */
    public long getBulkFmTarg(){
        return this.getAttributeLong(ATTRIBUTE_BulkFmTarg);
    }
    /**
     * Sets BulkFmTarg attrbute of the encapsulating object.  
     * The amount of data that has been copied from the target for this object. 
     * @param BulkFmTarg Required value 
     * @return	true for succes or false for failure 
     */
     public boolean setBulkFmTarg(long BulkFmTarg){
        return this.setAttributeLong(ATTRIBUTE_BulkFmTarg, BulkFmTarg);
    }
    /**
     * Returns BulkToTarg attrbute of the encapsulating object.  
     * The amount of data that has been copied to the target for this object. 
     * @return	Returned value 
     */
    public long getBulkToTarg(){
        return this.getAttributeLong(ATTRIBUTE_BulkToTarg);
    }
    /**
     * Sets BulkToTarg attrbute of the encapsulating object.  
     * The amount of data that has been copied to the target for this object. 
     * @param BulkToTarg Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setBulkToTarg(long BulkToTarg){
        return this.setAttributeLong(ATTRIBUTE_BulkToTarg, BulkToTarg);
    }
    /**
     * Returns DeleteAfterCmsFin attrbute of the encapsulating object.  
     * Indicates that the specified volume should be deleted after CMS finishes.
     * @return	Returned value 
     */
    public boolean getDeleteAfterCmsFin(){
        // Uses the 1/0 encoding shared with setDeleteAfterCmsFin.
        return this.getAttributeBoolean(ATTRIBUTE_DeleteAfterCmsFin,1,0,false);
    }
    /**
     * Sets DeleteAfterCmsFin attrbute of the encapsulating object.  
     * Indicates that the specified volume should be deleted after CMS finishes.
     * @param DeleteAfterCmsFin Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setDeleteAfterCmsFin(boolean DeleteAfterCmsFin){
        return this.setAttributeBoolean(ATTRIBUTE_DeleteAfterCmsFin, DeleteAfterCmsFin,1,0);
    }
    /**
     * Returns DeviceID attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getDeviceID(){
        return this.getAttributeInteger(ATTRIBUTE_DeviceID);
    }
    /**
     * Sets DeviceID attrbute of the encapsulating object.  
     * @param DeviceID Required value  
     * @return	true for succes or false for failure 
     */
    public boolean setDeviceID(int DeviceID){
        return this.setAttributeInteger(ATTRIBUTE_DeviceID, DeviceID);
    }
    /**
     * Returns HighWater attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public long getHighWater(){
        return this.getAttributeLong(ATTRIBUTE_HighWater);
    }
    /**
     * Sets HighWater attrbute of the encapsulating object.  
     * @param HighWater Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setHighWater(long HighWater){
        return this.setAttributeLong(ATTRIBUTE_HighWater, HighWater);
    }
    /**
     * Returns Index attrbute of the encapsulating object (key attribute).  
     * @return	Returned value 
     */
    public int getIndex(){
        return this.getAttributeInteger(ATTRIBUTE_Index);
    }
    
    /**
     * Returns LastConnect attrbute of the encapsulating object.  
     * The last connect time of the replication.
     * @return	Returned value 
     */
    public String getLastConnect(){
        return this.getAttributeString(ATTRIBUTE_LastConnect);
    }
    /**
     * Sets LastConnect attrbute of the encapsulating object.  
     * The last connect time of the replication.
     * @param LastConnect Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setLastConnect(String LastConnect){
        return this.setAttributeString(ATTRIBUTE_LastConnect, LastConnect);
    }
    /**
     * Returns MinPITCInterval attrbute of the encapsulating object.  
     * The minimum pitc interval for the replication.
     * @return	Returned value 
     */
    public int getMinPITCInterval(){
        return this.getAttributeInteger(ATTRIBUTE_MinPITCInterval);
    }
    /**
     * Sets MinPITCInterval attrbute of the encapsulating object.  
     * The minimum pitc interval for the replication.
     * @param MinPITCInterval Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setMinPITCInterval(int MinPITCInterval){
        return this.setAttributeInteger(ATTRIBUTE_MinPITCInterval, MinPITCInterval);
    }
    /**
     * Returns NumReqsOutstanding attrbute of the encapsulating object.  
     * Number of requests outstanding.
     * @return	Returned value 
     */
    public int getNumReqsOutstanding(){
        return this.getAttributeInteger(ATTRIBUTE_NumReqsOutstanding);
    }
    /**
     * Sets NumReqsOutstanding attrbute of the encapsulating object.  
     * Number of requests outstanding.
     * @param NumReqsOutstanding Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setNumReqsOutstanding(int NumReqsOutstanding){
        return this.setAttributeInteger(ATTRIBUTE_NumReqsOutstanding, NumReqsOutstanding);
    }
    /**
     * Returns OperState attrbute of the encapsulating object.  
     * The overall state of the replication.
     * @return	Returned value 
     */
    public int getOperState(){
        return this.getAttributeInteger(ATTRIBUTE_OperState);
    }
    /**
     * Sets OperState attrbute of the encapsulating object.  
     * The overall state of the replication.
     * @param OperState Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setOperState(int OperState){
        return this.setAttributeInteger(ATTRIBUTE_OperState, OperState);
    }
    /**
     * Returns OperState attrbute of the encapsulating object as an enum.  
     * The overall state of the replication.
     * @return	AsyncReplicationOperStateEnum object 
     */
    public AsyncReplicationOperStateEnum getOperStateEnum(){
        // OperState is converted with AsyncReplicationOperStateEnum, not the shared OperStatusEnum
        // used by getOperStatusEnum.
        return AsyncReplicationOperStateEnum.getEnum(this.getOperState());
    }
    /**
     * Sets OperState attrbute of the encapsulating object as an enum. 
     * The overall state of the replication.
     * @param OperState Required Enum 
     * @return	true for succes or false for failure 
     */
    public boolean setOperStateEnum(AsyncReplicationOperStateEnum OperState){
        // Passing null throws NullPointerException from getValue().
        return this.setOperState(OperState.getValue());
    }
    
    /**
     * Returns OperStatus attrbute of the encapsulating object.  
     * The overall status of the replication.
     * @return	Returned value 
     */
    public int getOperStatus(){
        // OperStatus has no setter, unlike OperState. The two are separate attributes, with their
        // own enums.
        return(this.getAttributeInteger(ATTRIBUTE_OperStatus));
    }
    
    /**
     * Returns OperStatus attrbute of the encapsulating object as an enum.  
     * The overall status of the replication.
     * @return	OperStatusEnum object 
     */
    public OperStatusEnum getOperStatusEnum(){
        return OperStatusEnum.getEnum(this.getOperStatus());
    }
    /**
     * Returns SectPending attrbute of the encapsulating object.  
     * Number of sectors waiting to be trasferred.
     * @return	Returned value 
     */
    public long getSectPending(){
        return this.getAttributeLong(ATTRIBUTE_SectPending);
    }
    /**
     * Sets SectPending attrbute of the encapsulating object.  
     * Number of sectors waiting to be trasferred.
     * @param SectPending Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setSectPending(long SectPending){
        return this.setAttributeLong(ATTRIBUTE_SectPending, SectPending);
    }
    /**
     * Returns SrcVolID attrbute of the encapsulating object.  
     * The id of the source volume for this replication.
     * @return	Returned value 
     */
    public long getSrcVolID(){
        // Reads "SrcVolID". There is no setter, so the source volume can only be given at creation
        // through DeviceID.
        return this.getAttributeLong(ATTRIBUTE_SrcVolID);
    }
    
    /**
     * Returns TargetControllerID attrbute of the encapsulating object.  
     * ID of controller at other end of replication link
     * @return	Returned value 
     */
    public int getTargetControllerID(){
        return this.getAttributeInteger(ATTRIBUTE_TargetControllerID);
    }
    /**
     * Sets TargetControllerID attrbute of the encapsulating object.  
     * ID of controller at other end of replication link
     * @param TargetControllerID Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setTargetControllerID(int TargetControllerID){
        return this.setAttributeInteger(ATTRIBUTE_TargetControllerID, TargetControllerID);
    }
    /**
     * Returns TargetControllerIP attrbute of the encapsulating object.  
     * IP address of controller at other end of replication link
     * @return	Returned value 
     */
    public String getTargetControllerIP(){
        return this.getAttributeString(ATTRIBUTE_TargetControllerIP);
    }
    /**
     * Sets TargetControllerIP attrbute of the encapsulating object.  
     * IP address of controller at other end of replication link
     * @param TargetControllerIP Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setTargetControllerIP(String TargetControllerIP){
        return this.setAttributeString(ATTRIBUTE_TargetControllerIP, TargetControllerIP);
    }
    /**
     * Returns TargetSysID attrbute of the encapsulating object.  
     * The system id of the target system.
     * @return	Returned value 
     */
    public long getTargetSysID(){
        return this.getAttributeLong(ATTRIBUTE_TargetSysID);
    }
    /**
     * Sets TargetSysID attrbute of the encapsulating object.  
     * The system id of the target system.
     * @param TargetSysID Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setTargetSysID(int TargetSysID){
        // The setter takes an int while getTargetSysID returns a long.
        return this.setAttributeInteger(ATTRIBUTE_TargetSysID, TargetSysID);
    }
    
    /**
     * Returns WriteCancel attrbute of the encapsulating object.  
     * Count of canceled writes.
     * @return	Returned value 
     */
    public int getWriteCancel(){
        return this.getAttributeInteger(ATTRIBUTE_WriteCancel);
    }
    /**
     * Sets WriteCancel attrbute of the encapsulating object.  
     * Count of canceled writes.
     * @param WriteCancel Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setWriteCancel(int WriteCancel){
        return this.setAttributeInteger(ATTRIBUTE_WriteCancel, WriteCancel);
    }
    /**
     * Returns WriteIOsHeld attrbute of the encapsulating object.  
     * Number of write IO requests currently being held 
     * @return	Returned value 
     */
    public int getWriteIOsHeld(){
        return this.getAttributeInteger(ATTRIBUTE_WriteIOsHeld);
    }
    /**
     * Sets WriteIOsHeld attrbute of the encapsulating object.  
     * Number of write IO requests currently being held 
     * @param WriteIOsHeld Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setWriteIOsHeld(int WriteIOsHeld){
        return this.setAttributeInteger(ATTRIBUTE_WriteIOsHeld, WriteIOsHeld);
    }
    /**
     * Returns WriteJoins attrbute of the encapsulating object.  
     * Number of times that a write operation has been joined
     * @return	Returned value 
     */
    public int getWriteJoins(){
        return this.getAttributeInteger(ATTRIBUTE_WriteJoins);
    }
    /**
     * Sets WriteJoins attrbute of the encapsulating object.  
     * Number of times that a write operation has been joined
     * @param WriteJoins Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setWriteJoins(int WriteJoins){
        return this.setAttributeInteger(ATTRIBUTE_WriteJoins, WriteJoins);
    }
   
    /**
     * Returns WriteSectHeld attrbute of the encapsulating object.  
     * Number of sectors currently being held for unsequenced writes
     * @return	Returned value 
     */
    public long getWriteSectHeld(){
        return this.getAttributeLong(ATTRIBUTE_WriteSectHeld);
    }
    /**
     * Sets WriteSectHeld attrbute of the encapsulating object. 
     * Number of sectors currently being held for unsequenced writes
     * @param WriteSectHeld Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setWriteSectHeld(long WriteSectHeld){
        return this.setAttributeLong(ATTRIBUTE_WriteSectHeld, WriteSectHeld);
    }
    /**
     * Returns HistCopyOptimize attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public boolean getHistCopyOptimize(){
        // Uses the 1/0 encoding shared with setHistCopyOptimize.
        return this.getAttributeBoolean(ATTRIBUTE_HistCopyOptimize,1,0,false);
    }
    /**
     * Sets HistCopyOptimize attrbute of the encapsulating object. 
     * @param HistCopyOptimize Required value 
     * @return	true for succes or false for failure 
     */
    public boolean setHistCopyOptimize(boolean HistCopyOptimize){
        return this.setAttributeBoolean(ATTRIBUTE_HistCopyOptimize, HistCopyOptimize,1,0);
    }
    /**
     * Returns NumSectScanned attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public long getNumSectScanned(){
        return this.getAttributeLong(ATTRIBUTE_NumSectScanned);
    }
    /**
     * Returns NumSectWritten attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public long getNumSectWritten(){
        return this.getAttributeLong(ATTRIBUTE_NumSectWritten);
    }
    /**
     * Returns SyncBacklogWeight attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getSyncBacklogWeight(){
        return this.getAttributeInteger(ATTRIBUTE_SyncBacklogWeight);
    }
    /**
     * Returns PITCExpireAlertAdminStatus attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getPITCExpireAlertAdminStatus(){
        return this.getAttributeInteger(ATTRIBUTE_PITCExpireAlertAdminStatus);
    }
    /**
     * Returns ProgressAlertAdminStatus attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getProgressAlertAdminStatus(){
        return this.getAttributeInteger(ATTRIBUTE_ProgressAlertAdminStatus);
    }
    /**
     * Returns SectorsBehindThreshold attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getSectorsBehindThreshold(){
        return this.getAttributeInteger(ATTRIBUTE_SectorsBehindThreshold);
    }
    /**
     * Returns DedupVolumeID attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getDedupVolumeID(){
        return this.getAttributeInteger(ATTRIBUTE_DedupVolumeID);
    }
    /**
     * Returns MaxDedupInstances attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getMaxDedupInstances(){
        return this.getAttributeInteger(ATTRIBUTE_MaxDedupInstances);
    }
    /**
     * Returns CMMId attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getCMMId(){
        return this.getAttributeInteger(ATTRIBUTE_CMMId);
    }
    
    /**
     * Returns SrcVolId attrbute of the encapsulating object (read from "SourceVolId").  
     * @return	Returned value 
     */
    public long getSrcVolId(){
        // Reads "SourceVolId", not "SrcVolID"; see getSrcVolID for the other one.
        return this.getAttributeLong(ATTRIBUTE_SrcVolId);
    }
    /**
     * Returns TrackSourcePitcExpiration attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public boolean getTrackSourcePitcExpiration(){
        // Read-only flag with the same 1/0 encoding as the other booleans here.
        return this.getAttributeBoolean(ATTRIBUTE_TrackSourcePitcExpiration,1,0,false);
    }
    /**
     * Returns IOPSToTarget attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getIOPSToTarget(){
        return this.getAttributeInteger(ATTRIBUTE_IOPSToTarget);
    }
    /**
     * Returns KBPSToTarget attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getKBPSToTarget(){
        return this.getAttributeInteger(ATTRIBUTE_KBPSToTarget);
    }
    /**
     * Returns OriginalSysId attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public long getOriginalSysId(){
        return this.getAttributeLong(ATTRIBUTE_OriginalSysId);
    }
    /**
     * Returns OriginalHistId attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getOriginalHistId(){
        return this.getAttributeInteger(ATTRIBUTE_OriginalHistId);
    }
    /**
     * Returns OriginalPitcId attrbute of the encapsulating object.
     * @return	Returned value 
     */
    public int getOriginalPitcId(){
        return this.getAttributeInteger(ATTRIBUTE_OriginalPitcId);
    }
    /**
     * Returns RSCopyProfile attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getRSCopyProfile(){
        return this.getAttributeInteger(ATTRIBUTE_RSCopyProfile);
    }
    /**
     * Returns RSShadowVolId attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public long getRSShadowVolId(){
        return this.getAttributeLong(ATTRIBUTE_RSShadowVolId);
    }
    /**
     * Returns PreviousDedupVolId attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public int getPreviousDedupVolId(){
        return this.getAttributeInteger(ATTRIBUTE_PreviousDedupVolId);
    }
    /**
     * Returns ForceSynchronous attrbute of the encapsulating object.  
     * Determines whether or not this asynchronous replication should be forced to behave synchronously
     * @return	Returned value 
     */
    public boolean getForceSynchronous(){
        // Read-only. There is no setter, so this flag cannot be changed through this class.
        return this.getAttributeBoolean(ATTRIBUTE_ForceSynchronous,1,0,false);
    }
    /**
     * Returns CopyPitcTree attrbute of the encapsulating object.  
     * @return	Returned value 
     */
    public boolean getCopyPitcTree(){
        return this.getAttributeBoolean(ATTRIBUTE_CopyPitcTree,1,0,false);
    }
    /**
     * Get specific AsyncReplicationObj(from API) by index, optional to mention the attributes  
     * 
     * @param so
     *            Target SC system
     * @param indexAtt
     *            Key attribute
     * @param attributes
     *            attributes to initialize instance with (to save round trips)
     * @return Instance of the object
     */
    public static AsyncReplicationObject get(final SystemObject so, final int indexAtt,
            final String[] attributes) {
        final ArrayList keys = new ArrayList();
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_Index, indexAtt);
        // Looks up a single replication by Index. Passing only the needed attributes keeps the
        // returned instance small.
        return getGeneric(AsyncReplicationObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,so, keys, attributes);
    }

    /**
     * Get bulk of the AsyncReplicationObjects
     * 
     * @param so
     *            Target SC system
     * @param attributes
     *            The array of attributes to retrieve
     * @return ArrayList of AsyncReplicationObjects
     */
    public static ArrayList<AsyncReplicationObject> getBulk(final SystemObject so, final String[] attributes) {
        // Passes null filters, delegating to the three-argument overload.
        return getBulk(so, attributes, null);
    }


    /**
     * Get bulk of the AsyncReplicationsObj into hashmap of index using XML call
     * 
     * @return HashMap of index and the AsyncReplicationObject
     */
    public static HashMap<Integer, AsyncReplicationObject> getBulkIntoHashMap(final SystemObject so,
            final String[] attributes, final ArrayList<XMLFilter> filters) {
        // The map key is taken from the Index attribute, the same attribute getKeyAttributes()
        // names.
        return getbulkIntHashGeneric(AsyncReplicationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
                AsyncReplicationObject.ATTRIBUTE_Index, so, attributes, filters);
    }

    /**
     * Get bulk of the AsyncReplicationsObjects with filters
     * 
     * @param so
     *            Target SC system
     * @param attributes
     *            The array of attributes to retrieve
     * @param filters
     *            Accepts SCAPI filters/conditions
     * @return ArrayList of AsyncReplicationObjects
     */
    public static ArrayList<AsyncReplicationObject> getBulk(final SystemObject so, final String[] attributes,
            final ArrayList<XMLFilter> filters) {
        return getbulkGeneric(AsyncReplicationObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,so, attributes, filters);
    }

    /**
     * Deletes AsyncReplicationObj  (calls generic delete) 
     * 
     * @param so
     *            Target Sc system
     * @return true if successful
     */
    public boolean deleteObject(final SystemObject so) {
        // Deletes the object this instance represents on the given system, using the generic
        // delete from the base class.
        return deleteObjectGeneric(so);
    }
    
    //creates RS target
    public static AsyncReplicationObject createRs(final SystemObject so, final int deviceID, final long tardetSysID, final int asynSKewlevel,
            final long originalSysID, final long originalHistID, final long originalPitCID, final int rsCopyProfile, final long rsShadowVolumeID) {
        // The list carries the creation attributes, not only keys. createRs adds the five
        // Original/RSCopyProfile/RSShadow attributes on top of the three that create() sends.
        final ArrayList keys = new ArrayList();
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_DeviceID,deviceID);
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_TargetSysID,tardetSysID);
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_AsyncSkewLevel,asynSKewlevel);
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_OriginalSysId,originalSysID);
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_OriginalHistId,originalHistID);
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_OriginalPitcId,originalPitCID);
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_RSCopyProfile,rsCopyProfile);
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_RSShadowVolId,rsShadowVolumeID);
        // The literal null subtype equals OBJECT_SUBTYPE only as long as that constant stays null.
        // All three create methods pass the literal.
        return createGeneric(AsyncReplicationObject.class, OBJECT_TYPE,null,OBJECT_XML_KEY, so, keys);
    }
    
    //creates a replication to the target system
    public static AsyncReplicationObject create(final SystemObject so, final int deviceID, final long tardetSysID, final int asynSKewlevel) {
        final ArrayList keys = new ArrayList();
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_DeviceID,deviceID);
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_TargetSysID,tardetSysID);
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_AsyncSkewLevel,asynSKewlevel);
        // The minimal set for a replication to another system: source device, target system and
        // skew level.
        return createGeneric(AsyncReplicationObject.class, OBJECT_TYPE,null,OBJECT_XML_KEY, so, keys);
    }
    
    //Creates a Null target
    public static AsyncReplicationObject createNull(final SystemObject so, final int deviceID, final int asynSKewlevel) {
        // No TargetSysID is added. Leaving it out is what distinguishes this null target from
        // create().
        final ArrayList keys = new ArrayList();
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_DeviceID,deviceID);
        addScApiAttr(keys, AsyncReplicationObject.ATTRIBUTE_AsyncSkewLevel,asynSKewlevel);
        // Created with only DeviceID and AsyncSkewLevel; every other attribute is left to the
        // system.
        return createGeneric(AsyncReplicationObject.class, OBJECT_TYPE,null,OBJECT_XML_KEY, so, keys);
    }
    
    /**
     * Uses the AdminStatus setter, so the same 1/0-free integer status path as setAdminStatus
     * applies.
     */
    public boolean markForDelete(final SystemObject so){
        // The status is changed locally first, because modifyObject sends this instance's current
        // attributes. Swapping the two lines would send the old status. The result of the setter
        // is ignored, so the return value reflects only modifyObject.
        this.setAdminStatusEnum(AdminStatusEnum.MarkedForDelete);
        // Marks the object rather than deleting it; deleteObject is the path that removes it
        // directly.
        return this.modifyObject(so);
    }
}

package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiFactory;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.RaidLevelEnum;
import com.rallarel.scapi.enumerator.ReplicationTypeEnum;
import com.rallarel.scapi.enumerator.SnapshotTypeEnum;
import com.rallarel.scapi.mc.SchedTemplateMapObject;
import com.rallarel.scapi.mc.ScheduleObject;
import com.rallarel.scapixml.XMLCmd;
import com.rallarel.scapixml.XMLFilter;
import com.rallarel.scapixml.XMLResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class represents information about a Volumes in the system.
 <br> **********************************************************************
 <br> <b>Common Methods</b>
 <br> <i>VolumeObject.getBulk</i> - This method lists all objects of this type.
 <br> <i>VolumeObject.get</i> - Returns an instance of a particular object of this type.
 <br> <i>VolumeObject.create</i> - Creates an object of this type.
 <br> <i>VolumeObject.modifyObject</i> - Modifies an existing object of this type.
 <br> <i>VolumeObject.deleteObject</i> - Deletes an existing object of this type.
 <br> **********************************************************************
 <br> <b>Create</b>
 <br> This class provides several different functions to <i>create()</i> a new volume on the server.
 These different functions allow for varying amounts of information to be included during creation.
 The shortest form takes the volume name, the volume size and the disk folder id.
 <br> <b>Example:</b>
 <pre>
   VolumeObject cloneFromVolume = VolumeObject.get(sys,12,VolumeObject.DEFAULT_ATTRIBUTES);
   VolumeObject newVol =VolumeObject.create(sys,"testVolume3","200",cloneFromVolume.getDiskFolderID());
   newVol.setCache(true,true);
   newVol.setReplNodeId(3);
   newVol.setReplicationType(ReplicationTypeEnum.Synchronous.getValue());
   newVol.setWCacheStatus(1);
   newVol.modifyObject(sys);
 </pre>
 <br> **********************************************************************
 <br> <b>Modify</b>
 <br> Attributes of an existing object can be modified by using the <i>modifyObject()</i> method as shown
 <br> <b>Note:</b> DiskFolderID and RaidLevel cannot be changed on existing volumes.
 <br> <b>Example:</b>
 <pre>
   VolumeObject vol = VolumeObject.get(sys,12,VolumeObject.DEFAULT_ATTRIBUTES);
   vol.setName("renamedVolume");
   vol.modifyObject(sys);
 </pre>
 <br> **********************************************************************
 <br> <b>Delete</b>
 <br> An Object can be deleted by using the <i>deleteObject()</i> method. Unless told otherwise it first
 <br> marks the volume for delete (AdminStatus) and modifies it, then deletes it.
 <br> <b>Expand</b><br>
 Expanding a volume can be done by way of the <i>VolumeObject.expand</i>
 method which uses the attributes of the instance.
 The <i>VolumeObject.expandByAmount</i> helper method sets ExpandBlockCount to the current BlockCount plus the argument and the
 <i>VolumeObject.expandToAmount</i> helper method sets ExpandBlockCount to the argument.
 <pre>      volume.expandByAmount(sys, amount);
 </pre>
 <b>* pageRecovery</b><br>
 Page Recovery is used to recover volume pages from a snapshot
 A PageRecoveryPrepare is run and has polling need to wait for it to be complete the call PageRecovery.. and finaly Page recovery finish to complete the recovery task.
 <pre>
      newVolume.setReplicationTypeEnum(ReplicationTypeEnum.None);
      newVolume.modifyObject(sys);
      newVolume.pageRecoveryPrepare(sys);
      while (true) {
         if (newVolume.pageRecoveryPrepare(sys)) {
            break;
         }
         if (newVolume.getOperStatusEnum().toBoolean() == false) {
            System.out.println("operstatus=" + newVolume.getOperStatusEnum().getDescription());
            System.out.println("adminstatus=" + newVolume.getAdminStatusEnum().getDescription());
         }
      }
      int index = 0;
      long blockCount = 0x10000000l / 4l;

      while (true) {
         long blocksRemaining = newVolume.getBlockCount() - (index * blockCount);
         if (blocksRemaining <= 0) {
            break;
         }
         if (blocksRemaining < blockCount) {
            blockCount = blocksRemaining;
         }
         newVolume.pageRecovery(sys, (index * blockCount), blockCount);
         index++;
      }
      newVolume.pageRecoveryFinish(sys);
 </pre>
 <br><b>* attachsnapShotTemplate</b><br>
 This will attach a template to run against a volume manually rather then waiting until scheduler rules
 template is attached as part of a rule other then adhoc rules will reattach templates during rule update events.
 <pre>
    attachSnapshotTemplate(SystemObject systemObject, ScheduleObject scheduleObject, SchedTemplateMapObject SchedTemplate, long systemGroup)
 </pre>

 Also See <BR>
 <i>VolumeObject.getBulk()</i> - List all of the VolumeObjects from the system.<br>
 <i>VolumeObject.getBulk</i> - List all of the VolumeObjects from the system based on regex/filter.<br>
 <i>VolumeObject.get()</i> - List a single Volume based on the index.<br>
 <i>VolumeObject.create()</i> - Creates a Volume on the server.<br>
 <i>VolumeObject.deleteObject()</i> - Deletes a Volume from the server.<br>
 <i>VolumeObject.modifyObject()</i> - Modifies a Volume on the server.<br>
 <i>VolumeObject.getObjectCount()</i> - Returns the number of volumes in the system.<br>
 <br>
 <i><b>Methods</b></i><br>
 <i>expand</i> - Expands the volume based on the attributes of the instance.<br>
 <i>expandByAmount</i> - Expands the volume based on value passed in and the current BlockCount (blockCount + amount).<br>
 <i>expandToAmount</i> - Expands the volume to the value passed in (NewVolumeSize).<br>
 <i>preallocate</i> - Preallocates space in the system for the Volume<br>
 <i>erase</i> - Erases the disks for the volume<br>
 <i>pageRecovery</i> - Trys to recover pages from a snapshot.<br>
 <i>pageRecoveryFinish</i> - Finish recovery process sets recover mode back to write and ends task. <br>
 However, it does not change recovery flags. Recovery clean up is done if Finish is called
 without a call to PageRecoveryPrepare, or if the volume is deleted and then undeleted, or by Expand.
 <br>
 <i>pageRecoveryPrepare</i> - Starts the recover process   sets recover mode to read - returns a recovery task.<br>
 <i>pageRecoveryObject</i> - Runs PageRecovery and returns the resulting volume object.<br>
 <i>pitc</i> - Creates a point in time copy (PITC) of the Volume.<br>
 <i>attachPitc</i> - Attaches a Volume to a point in time copy (PITC)  also known as snapshot <br>
 <i>attachSnapshotTemplate</i>   allows for manualy attaching a snapshot template to a volume to create snapshots. <br>
 <i>isReadCache</i> - Boolean representation of the ReadCache Status of the volume.<br>
 <i>isWriteReadCache</i> - Boolean representation of the ReadWriteCache Status of the volume.<br>
 <i>isReadAheadCache</i> - Boolean representation of the ReadAhead Status of the volume.<br>
 <i>isWriteCache</i> - Boolean representation of the WriteCache Status of the volume.<br>
 <i>isMarkedForDelete</i> - Boolean representation of the AdminStatus of the volume.<br>
 <i>isReplication</i> - Boolean representation of the SnapshotType of the volume.<br>


 Also See<br>
 getBulk<br>
 get<br>
 getBulkIntoHashMap<br>
 <br>
 create<br>
 deleteObject<br>
 modifyObject<br>

 <br>
 getObjectCount<br>

 <br>
 getActivePitcIndex<br>
 getAddSpaceBlockCount<br>
 setAddSpaceBlockCount<br>
 getAdminStatus<br>
 setAdminStatus<br>
 getAdminStatusEnum<br>
 setAdminStatusObject<br>

 getBlockCount<br>

 getCacheNodeID<br>

 getDiskSize<br>
 getRaidLevel<br>
 getRaidSubType<br>
 getDiskFolderID<br>

 getExpandBlockCount<br>
 setExpandBlockCount<br>
 getExpandDiskClassIndex<br>
 setExpandDiskClassIndex<br>
 getFreezePitcPriority<br>
 getFreezePitcSource<br>
 getFreezePitcTimeToLive<br>
 getFreezePitcUserId<br>
 getFreezePitcUserStr<br>

 getIndex<br>
 getLowerLayerBlockCount<br>

 getName<br>
 setName<br>
 getNotes<br>
 setNotes<br>
 getOperStatus<br>
 getOperStatusEnum<br>
 getOperatingSystem<br>
 setOperatingSystem<br>
 getPagePoolIndex<br>
 setPagePoolIndex<br>
 getParentFolder<br>
 setParentFolder<br>
 getPitcIndex<br>
 setPitcIndex<br>
 getRCacheOperStatus<br>
 getRCacheOperStatusEnum<br>
 getRCacheRAStatus<br>
 setRCacheRAStatus<br>
 getRCacheRAStatusEnum<br>
 setRCacheRAStatusEnum<br>
 getRCacheRStatus<br>
 setRCacheRStatus<br>
 getRCacheRStatusEnum<br>
 setRCacheRStatusEnum<br>
 getRCacheStatus<br>
 setRCacheStatus<br>
 getRCacheStatusEnum<br>
 setRCacheStatusEnum<br>
 getRCacheWStatus<br>
 setRCacheWStatus<br>
 getRCacheWStatusEnum<br>
 setRCacheWStatusEnum<br>
 getReplNodeId<br>
 setReplNodeId<br>
 getReplicationType<br>
 setReplicationType<br>
 getReplicationTypeEnum<br>
 setReplicationTypeEnum<br>
 getSnapshotHistoryIndex<br>
 getSnapshotType<br>
 getSnapshotTypeEnum<br>
 getStatsRead<br>
 getStatsReadBlocks<br>
 getStatsReadError<br>
 getStatsWrite<br>
 getStatsWriteBlocks<br>
 getStatsWriteError<br>
 getStripeSize<br>
 setStripeSize<br>
 getSubDeviceCount<br>
 getUseCount<br>
 getWCacheOperStatus<br>
 getWCacheOperStatusEnum<br>
 getWCacheStatus<br>
 setWCacheStatus<br>
 getWCacheStatusEnum<br>
 setWCacheStatusEnum<br>
 markForDelete<br>
 isReplication<br>
 getSnapshotTypeStr<br>
 getStatusStr<br>

 expand<br>
 erase<br>
 pageRecovery<br>
 pageRecoveryFinish<br>
 pageRecoveryPrepare<br>
 pageRecoveryObject<br>

 getDeviceIndex<br>
 getModifyLock<br>
 getSCSIVolumeAttrBlob<br>
 getFreezePitcAttrBlob<br>
 getFreezePitcAppIdStr<br>
 getWriteCacheVolatile<br>
 getReqOrderCurrentBlockedCount<br>
 getReqOrderBlockedCount<br>
 getReqOrderQueueDepth<br>
 getReqOrderPageCurrentBlockedCount<br>
 getReqOrderPageBlockedCount<br>
 getReqOrderPageQueueDepth<br>
 getReqOrderCancelCount<br>
 getReqOrderModifyCount<br>
 getBeginLBA<br>
 getNumBlocks<br>
 getMinimumBlockCacheSize<br>
 getMaximumBlockCacheSize<br>
 getIOStatsTracker<br>
 getExpandDiskSpeedZone<br>
 getSystemId<br>
 getVolumeId<br>
 getUsageConfigured<br>
 setUsageConfigured<br>
 getUsageDesired<br>
 getUsage<br>
 getFreezePitcConsistencyGroupIndex<br>
 getFreezePitcConsistencyGroupTag<br>
 getFreezePitcConsistencyGroupQuantity<br>
 getPitcDebugStr<br>
 getRaidAllocFlags<br>
 getFreezePitcWritesHeldDuration<br>
 getStatsWriteSame<br>
 getStatsWriteSameBlocks<br>
 getStatsWriteSameError<br>
 getMemorySummaryPITC<br>
 getMemoryActivePITC<br>
 getMemoryMaximum<br>
 getSCSIVPDDeviceID<br>
 getSCSIVPDSystemID<br>
 getPagePoolClassCountArray<br>
 getSnapshotTypeStr<br>
 getReplicationTypeStr<br>
 getSize<br>
 <br>

 ***********************************************************************
 <b>ATTRIBUTES:</b>  (this tag for API Doc indexing)
 <pre>
 * <b>Index</b>               (int) Primary Key                  [Usage: Unknown    Notes: Index of object (Primary Key)]
 * Name                (String)                           [Usage: Display,   TotalHistory:1    TotalDepth:1    CreateOnly: <b>true</b>  ]
  ActiveController    (String)                           [Usage: Display]
 * BlockCount          (number)                           [Usage: Display]
  CacheNodeID         (int)                              [Usage: Unknown]
  DiskSize            (number)                           [Usage: ]
 * RaidLevel           (int)                              [Usage: Unknown]
 * RaidSubType         (int)                              [Usage: Unknown]
  DiskFolderID        (int)                              [Usage: Unknown]
 * SnapshotType        (int)                              [Usage: Display,   TotalHistory:1    TotalDepth:1]
  LowerLayerBlockCount(number)                           [Usage: ]
 * RCacheStatus        (int)                              [Usage: Display,   Notes: 1:BlockCache, 2:PageCache, 3:PageRead]
 * WCacheStatus        (int)                              [Usage: Display,   Notes: 1:Active, 3:Active/UpdateInProgress]
  RCacheOperStatus    (int)                              [Usage: ]
 * RCacheWStatus       (int)                              [Usage: Display]
  RCacheRAStatus      (int)                              [Usage: ]
  RCacheRStatus       (int)                              [Usage: ]
 * RaidLevel           (int)                              [Usage: Edit,      TotalHistory:1    TotalDepth:1    CreateOnly: <b>true</b>  ]
  WCacheOperStatus    (int)                              [Usage: Unknown]
 * ReplicationType     (int)                              [Usage: TotalHistory:1    TotalDepth:1]
  DiskFolderID        (number)                           [Usage: Unknown]
 * Notes               (String)                           [Usage: Edit,      TotalHistory:1    TotalDepth:1]
  ReplNodeId          (int)                              [Usage: Unknown]
 * AdminStatus         (int)                              [Usage: Edit,      TotalHistory:1    TotalDepth:1]
  ActivePitcIndex     (int)                              [Usage: ]
  AddSpaceBlockCount  (number)                           [Usage: ]
  BlockCount          (number)                           [Usage: Unknown]
 * StripeSize          (int)                              [Usage: ]
  ExpandBlockCount    (number)                           [Usage: ]
  ExpandDiskClassIndex(int)                              [Usage: ]
  FreezePitcPriority  (int)                              [Usage: ]
 * RaidSubType         (int)                              [Usage: Edit,      TotalHistory:1    TotalDepth:1    CreateOnly: <b>true</b>  ]
  DiskSize            (number)                           [Usage: Unknown]
  FreezePitcSource    (int)                              [Usage: ]
  FreezePitcTimeToLive(int)                              [Usage: ]
  FreezePitcUserId    (int)                              [Usage: ]
  FreezePitcUserStr   (String)                           [Usage: ]
 * ParentFolder        (int)                              [Usage: Edit,      TotalHistory:1    TotalDepth:1]
  PitcIndex           (int)                              [Usage: ]
  RCacheOperStatus    (int)                              [Usage: Unknown,   Notes: 1:Active]
  RCacheRAStatus      (int)                              [Usage: ]
  RCacheRStatus       (int)                              [Usage: ]
  RCacheStatus        (int)                              [Usage: Unknown]
  RCacheWStatus       (int)                              [Usage: Unknown]
 * ReplicationType     (int)                              [Usage: Edit,      TotalHistory:1    TotalDepth:1]
  LowerLayerBlockCount(number)                           [Usage: Unknown]
 * PagePoolIndex       (int)                              [Usage: Edit,      TotalHistory:1    TotalDepth:1]
  Name                (String)                           [Usage: Unknown]
 * OperatingSystem     (String)                           [Usage: Edit,      TotalHistory:1    TotalDepth:1]
  OperStatus          (int)                              [Usage: Unknown]
  UseCount            (number)                           [Usage: ]
  Index               (number)                           [Usage: Unknown]
  SubDeviceCount      (int)                              [Usage: ]
  BlockCount          (number)                           [Usage: Unknown]
  SnapshotType        (int)                              [Usage: Unknown]
  SnapshotHistoryIndex(number)                           [Usage: ]
  DeviceIndex         (int)                              [Usage: ]
  SubDeviceArray      (String)                           [Usage: ]
  ModifyLock          (String)                           [Usage: ]
  SCSIVolumeAttrBlob  (String)                           [Usage: ]
  WCacheStatus        (int)                              [Usage: Unknown]
  FreezePitcAttrBlob  (String)                           [Usage: ]
  DiskFolderID        (number)                           [Usage: Unknown]
  StatsRead           (number)                           [Usage: ]
  StatsReadBlocks     (number)                           [Usage: ]
  StatsReadError      (int)                              [Usage: ]
  StatsWrite          (number)                           [Usage: ]
  StatsWriteBlocks    (number)                           [Usage: ]
  StatsWriteError     (int)                              [Usage: ]
 * ReplNodeId          (int)                              [Usage: TotalHistory:1    TotalDepth:1]
  RCacheOperStatus    (int)                              [Usage: Unknown]
  RaidLevel           (int)                              [Usage: ]
  CacheNodeID         (int)                              [Usage: Unknown]
  Index               (number)                           [Usage: Unknown]
  FreezePitcOriginalSystemId(int)                              [Usage: ]
  FreezePitcOriginalHistoryIndex(number)                           [Usage: ]
  FreezePitcOriginalPitcIndex(int)                              [Usage: ]
  Name                (String)                           [Usage: Unknown]
  FreezePitcOptions   (number)                           [Usage: ]
  NVCacheOperStatus   (int)                              [Usage: ]
  FreezePitcRuleGroup (number)                           [Usage: ]
  SnapshotType        (int)                              [Usage: Unknown]
  ActiveControllerNum (int)                              [Usage: Unknown]
  MappedServerArray   (String)                           [Usage: ]
  FreezePitcForceFreezeTime(number)                           [Usage: ]
  LowerLayerBlockCount(number)                           [Usage: Unknown]
  BlockCount          (number)                           [Usage: Unknown]
  SourceSystemId      (int)                              [Usage: ]
  ReplRequestorId     (int)                              [Usage: ]
  ReplRequestorArg    (number)                           [Usage: ]
  ExpandRaidRepeatFactor(int)                              [Usage: ]
  WriteCacheVolatile  (boolean)                          [Usage: Unknown]
  WCacheOperStatus    (int)                              [Usage: Unknown,   Notes: 1:Active]
  ReqOrderCurrentBlockedCount(int)                              [Usage: ]
  ReqOrderBlockedCount(int)                              [Usage: ]
  ReqOrderQueueDepth  (int)                              [Usage: ]
  ReqOrderPageCurrentBlockedCount(int)                              [Usage: ]
  ReqOrderPageBlockedCount(int)                              [Usage: ]
  ReqOrderPageQueueDepth(int)                              [Usage: ]
  ReqOrderCancelCount (int)                              [Usage: ]
  ReqOrderModifyCount (int)                              [Usage: ]
  FreezePitcAppIdStr  (String)                           [Usage: ]
  TotalOwnedBlockCount(number)                           [Usage: ]
  SummaryOwnedBlockCount(number)                           [Usage: ]
 * LimitBlockCount     (number)                           [Usage: Edit,      TotalHistory:1    TotalDepth:1    CreateOnly: <b>true</b>  ]
  RaidAllocFlags      (int)                              [Usage: ]
  Name                (String)                           [Usage: ]
  FreezePitcWritesHeldDuration(int)                              [Usage: ]
  MemorySummarySVH    (int)                              [Usage: ]
  MemoryActiveSVH     (int)                              [Usage: ]
  MemoryMaximum       (int)                              [Usage: ]
  StatsWriteSame      (int)                              [Usage: ]
  StatsWriteSameBlocks(int)                              [Usage: ]
  StatsWriteSameError (int)                              [Usage: ]
  MemorySummaryPITC   (int)                              [Usage: ]
  MemoryActivePITC    (int)                              [Usage: ]
  MemoryMaximum       (int)                              [Usage: ]
  SCSIVPDDeviceID     (int)                              [Usage: ]
  SCSIVPDSystemID     (int)                              [Usage: ]
  PageRecoveryLBA     (long)                             [Usage: Unknown]
  PagePoolClassCountArray(String)                           [Usage: ]
 * <b>SCSI Device Specific</b>
 * StripeSize          (int)                              [Usage: TotalHistory:1    TotalDepth:1]
 * LimitBlockCount     (numeric)                          [Usage: TotalHistory:1    TotalDepth:1]
 * ReplNodeId          (int)                              [Usage: TotalHistory:1    TotalDepth:1]
 * OperatingSystem     (String)                           [Usage: TotalHistory:1    TotalDepth:1]
 * ParentFolder        (int)                              [Usage: TotalHistory:1    TotalDepth:1]
 *
 * Method:Create               (<b>VolumeObject</b>)                     =[x]
 *   (Args:)
 *         Name                (string)      (Required) =[x]
 *         ExpandBlockCount    (numeric)              =[x]
 *         DiskFolderID        (int)         (Required) =[x]
 *         RaidLevel           (int)                    =[x]
 *         RaidSubType         (int)                    =[x]
 *         SnapshotType        (int)                    =[x]
 *         WCacheStatus        (int)                    =[x]
 *         RCacheStatus        (int)                    =[x]
 *         RCacheWStatus       (int)                    =[x]
 *         RCacheRAStatus      (int)                    =[x]
 *         PagePoolIndex       (int)                    =[x]
 *         ParentFolder        (int)                    =[x]
 *         Notes               (string)                 =[x]
 *         ReplicationType     (int)                    =[x]
 *         ReplNodeId          (int)                    =[x]
 *   (Out:)
 *         ExpandBlockCount    (numeric)     [Usage: Unknown] =[ ]
 *         ReplNodeId          (int)                [Usage: Unknown] =[ ]
 *         LimitBlockCount     (numeric)                 [Usage: Unknown] =[ ]
 *         DiskSize            (numeric)                      [Usage: Unknown] =[ ]
 *         Name                (string)                                    [Usage: Unknown] =[ ]
 *         DiskFolderID        (int)           [Usage: Unknown] =[ ]
 *         StripeSize          (int)                     [Usage: Unknown] =[ ]
 *         ParentFolder        (int)                    [Usage: Unknown] =[ ]
 *         SnapshotType        (int)                      [Usage: Unknown]                 =[ ]
 *         RaidSubType         (int)                     [Usage: Unknown]             =[ ]
 *         RaidLevel           (int)                        [Usage: Unknown]              =[ ]
 *         JobKey              (int)               [Usage: Unknown] =[ ]=
 *
 * Method:Delete               (<b>VolumeObject</b>)                     =[x]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[x]
 *         <b>Index</b>               (number)        (Required) =[x]
 *   (Out:)
 *         SystemId            (int)              [Usage: Unknown] =[ ]
 *         JobKey              (int)               [Usage: Unknown] =[ ]
 *         Index               (number)                            [Usage: Unknown] =[ ]
 *
 * Method:Modify               (<b>VolumeObject</b>)                     =[x]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[x]
 *         <b>Index</b>               (number)        (Required) =[x]
 *         Name                (string)      (Required) =[x]
 *         AdminStatus         (int)                    =[x]
 *         ParentFolder        (int)                    =[x]
 *         Notes               (string)      (Required) =[x]
 *         ReplicationType     (int)        (Required) =[x]
 *         PagePoolIndex       (int)                    =[x]
 *         MappedServerArray   (string)                 =[ ]
 *         ReplNodeId          (int)           (Required) =[x]
 *         DiskFolderID        (number)                 =[ ]
 *         WCacheStatus        (int)                    =[x]
 *         RCacheStatus        (int)                    =[x]
 *         RCacheRStatus       (int)                    =[x]
 *         ActiveControllerNum (int)                    =[x]
 *         RaidLevel           (Mixed)                  =[ ]
 *   (Out:)
 *         <b>SystemId</b>            (int)              [Usage: Unknown] =[ ]
 *         JobKey              (int)               [Usage: Unknown] =[ ]
 *         <b>Index</b>               (number)                            [Usage: Unknown] =[ ]
 *
 * Method:Expand               (<b>VolumeObject</b>)                     =[x]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[x]
 *         <b>Index</b>               (number)        (Required) =[x]
 *         ExpandDiskClassIndex(int)                    =[ ]
 *         ExpandDiskSpeedZone (int)                    =[ ]
 *         AddSpaceBlockCount  (numeric)                =[x]
 *   (Out:)
 *         <b>SystemId</b>            (int)              [Usage: Unknown] =[ ]
 *         <b>Index</b>               (number)                            [Usage: Unknown] =[ ]
 *         JobKey              (int)               [Usage: Unknown] =[ ]
 *
 * Method:Erase                (<b>VolumeObject</b>)                     =[x]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[x]
 *         <b>Index</b>               (number)        (Required) =[x]
 *   (Out:)
 *         <b>SystemId</b>            (int)              [Usage: Unknown] =[ ]
 *         JobKey              (int)               [Usage: Unknown] =[ ]
 *         <b>Index</b>               (number)                            [Usage: Unknown] =[ ]
 *
 * Method:PreAllocate          (<b>VolumeObject</b>)                     =[x]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[x]
 *         <b>Index</b>               (number)        (Required) =[x]
 *   (Out:)
 *         <b>SystemId</b>            (int)              [Usage: Unknown] =[ ]
 *         <b>Index</b>               (number)                            [Usage: Unknown] =[ ]
 *         JobKey              (int)               [Usage: Unknown] =[ ]
 *
 * Method:Pitc                 (<b>VolumeObject</b>)                     =[x]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[x]
 *         <b>Index</b>               (number)        (Required) =[x]
 *         FreezePitcSource    (int)                    =[x]
 *         FreezePitcUserId    (number)                 =[ ]
 *         FreezePitcUserStr   (string)                 =[x]
 *         FreezePitcTimeToLive(int)         (Required) =[x]
 *         FreezePitcPriority  (int)                    =[ ]
 *         FreezePitcAppIdStr  (string)                 =[ ]
 *   (Out:)
 *         <b>SystemId</b>            (int)              [Usage: ] =[ ]
 *         <b>Index</b>               (number)                            [Usage: Unknown] =[ ]
 *         FreezePitcSeqNumber (int)               [Usage: Unknown] =[ ]
 *         PitcIndex           (number)                               [Usage: Unknown] =[ ]
 *
 * Method:AttachPitc           (<b>VolumeObject</b>)                     =[x]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[x]
 *         <b>Index</b>               (number)        (Required) =[x]
 *         PitcIndex           (number)       (Required) =[x]
 *         FreezePitcUserStr   (string)                  =[x]
 *   (Out:)
 *         <b>SystemId</b>            (int)              [Usage: ] =[ ]
 *         <b>Index</b>               (number)                            [Usage: Unknown] =[ ]
 *         PitcIndex           (number)                               [Usage: ]  =[ ]
 *
 * Method:PageRecoveryPrepare  (<b>VolumeObject</b>)                       =[ ]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[ ]
 *         <b>Index</b>               (number)        (Required) =[ ]
 *         RecoveryMode        (int)                              =[ ]
 *         PageRecoveryLBA     (10 digit number)                  =[ ]
 *         PageRecoveryCount   (int)                              =[ ]
 *   (Out:)
 *         <b>SystemId</b>            (int)              [Usage: Unknown] =[ ]
 *         <b>Index</b>               (number)                            [Usage: Unknown] =[ ]
 *         JobKey              (int)               [Usage: Unknown] =[ ]
 *
 * Method:PageRecovery        (<b>VolumeObject</b>)                        =[ ]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[ ]
 *         <b>Index</b>               (number)        (Required) =[ ]
 *         BeginLBA            (10 digit number)              =[ ]
 *         NumBlocks           (int)                          =[ ]
 *         RecoveryMode        (int)            (Required) =[ ]
 *   (Out:)
 *         <b>SystemId</b>            (int)              [Usage: Unknown] =[ ]
 *         <b>Index</b>               (number)                            [Usage: Unknown] =[ ]
 *
 * Method:PageRecoveryFinish  (<b>VolumeObject</b>)                        =[ ]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[ ]
 *         <b>Index</b>               (number)        (Required) =[ ]
 *   (Out:)
 *         <b>SystemId</b>            (int)              [Usage: Unknown] =[ ]
 *         <b>Index</b>               (number)                            [Usage: Unknown] =[ ]
 *         JobKey              (int)               [Usage: Unknown] =[ ]
 *
 * Method:ReSummarize         (<b>VolumeObject</b>)                        =[ ]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[ ]
 *         <b>Index</b>               (number)        (Required) =[ ]
 *   (Out:)
 *         <b>SystemId</b>            (int)              [Usage: Unknown] =[ ]
 *         <b>Index</b>               (number)                            [Usage: Unknown] =[ ]
 *         JobKey              (int)               [Usage: Unknown] =[ ]
 *
 * Method:ExternalDeactivate  (<b>VolumeObject</b>)                        =[ ]
 *   (Args:)
 *         <b>SystemId</b>            (int)           (Required) =[ ]
 *         <b>Index</b>               (number)        (Required) =[ ]
 *         RequestorCookie     (number)       (Required) =[ ]
 *   (Out:)
 *         <b>SystemId</b>            (int)              [Usage: Unknown] =[ ]
 *         <b>Index</b>               (number)                            [Usage: Unknown] =[ ]
 *         JobKey              (int)               [Usage: Unknown] =[ ]
 * </pre>
 */
@SuppressWarnings("unused")
public class VolumeObject extends ScApiObject
{
   //region -- Definitions --

   /** The constant OBJECT_TYPE. */
   public final static String OBJECT_TYPE = "VOLUME";
   /** The constant OBJECT_SUBTYPE. */
   public final static String OBJECT_SUBTYPE = null;
   /** The constant OBJECT_XML_KEY. */
   public final static String OBJECT_XML_KEY = "Volume";
   /** The constant OBJECT_SubSystemId. */
   protected final static int OBJECT_SubSystemId = 15;
   /** The constant OBJECT_TableId. */
   protected final static int OBJECT_TableId = 1;

   // **** Available Constants ****
   /** SnapshotType: None. */
   public static final int SnapshotType_None = 1;
   /** SnapshotType: DynamicWrite (DataProgression). */
   public static final int SnapshotType_DynamicWrite = 2;
   /** SnapshotType: Snapshot. */
   public static final int SnapshotType_Snapshot = 3;
   /** SnapshotType: Replication. */
   public static final int SnapshotType_Replication = 4;
   /** SnapshotType: Delta. */
   public static final int SnapshotType_Delta = 5;

   // Usage values
   public static final int Usage_Primary = 1;
   public static final int Usage_PrimarySpace = 2;
   public static final int Usage_Secondary = 3;
   public static final int Usage_Import = 4;
   public static final int Usage_Any = 5;

   // **** Object Attributes ****

   /** The constant ATTRIBUTE_ActivePitcIndex. */
   public final static String ATTRIBUTE_ActivePitcIndex = "ActivePitcIndex";
   /** The constant ATTRIBUTE_AddSpaceBlockCount. */
   public final static String ATTRIBUTE_AddSpaceBlockCount = "AddSpaceBlockCount";
   /** The constant ATTRIBUTE_AdminStatus. */
   public final static String ATTRIBUTE_AdminStatus = "AdminStatus";
   /** The constant ATTRIBUTE_BlockCount. */
   public final static String ATTRIBUTE_BlockCount = "BlockCount";
   /** The constant ATTRIBUTE_CacheNodeID. */
   public final static String ATTRIBUTE_CacheNodeID = "CacheNodeID";
   /** The constant ATTRIBUTE_DiskFolderID. */
   public final static String ATTRIBUTE_DiskFolderID = "DiskFolderID";
   /** The constant ATTRIBUTE_DiskSize. */
   public final static String ATTRIBUTE_DiskSize = "DiskSize";
   /** The constant ATTRIBUTE_ExpandBlockCount. */
   public final static String ATTRIBUTE_ExpandBlockCount = "ExpandBlockCount";
   /** The constant ATTRIBUTE_ExpandDiskClassIndex. */
   public final static String ATTRIBUTE_ExpandDiskClassIndex = "ExpandDiskClassIndex";
   /** The constant ATTRIBUTE_FreezePitcPriority. */
   public final static String ATTRIBUTE_FreezePitcPriority = "FreezePitcPriority";
   /** The constant ATTRIBUTE_FreezePitcSource. */
   public final static String ATTRIBUTE_FreezePitcSource = "FreezePitcSource";
   /** The constant ATTRIBUTE_FreezePitcTimeToLive. */
   public final static String ATTRIBUTE_FreezePitcTimeToLive = "FreezePitcTimeToLive";
   /** The constant ATTRIBUTE_FreezePitcUserId. */
   public final static String ATTRIBUTE_FreezePitcUserId = "FreezePitcUserId";
   /** The constant ATTRIBUTE_FreezePitcUserStr. */
   public final static String ATTRIBUTE_FreezePitcUserStr = "FreezePitcUserStr";
   /** The constant ATTRIBUTE_Index. */
   public final static String ATTRIBUTE_Index = "Index";
   /** The constant ATTRIBUTE_LowerLayerBlockCount. */
   public final static String ATTRIBUTE_LowerLayerBlockCount = "LowerLayerBlockCount";
   /** The constant ATTRIBUTE_Name. */
   public final static String ATTRIBUTE_Name = "Name";
   /** The constant ATTRIBUTE_Notes. */
   public final static String ATTRIBUTE_Notes = "Notes";
   /** The constant ATTRIBUTE_OperStatus. */
   public final static String ATTRIBUTE_OperStatus = "OperStatus";
   /** The constant ATTRIBUTE_OperatingSystem. */
   public final static String ATTRIBUTE_OperatingSystem = "OperatingSystem";
   /** The constant ATTRIBUTE_PagePoolIndex. */
   public final static String ATTRIBUTE_PagePoolIndex = "PagePoolIndex";
   /** The constant ATTRIBUTE_ParentFolder. */
   public final static String ATTRIBUTE_ParentFolder = "ParentFolder";
   /** The constant ATTRIBUTE_PitcIndex. */
   public final static String ATTRIBUTE_PitcIndex = "PitcIndex";
   /** The constant ATTRIBUTE_RCacheOperStatus. */
   public final static String ATTRIBUTE_RCacheOperStatus = "RCacheOperStatus";
   /** The constant ATTRIBUTE_RCacheRAStatus. */
   public final static String ATTRIBUTE_RCacheRAStatus = "RCacheRAStatus";
   /** The constant ATTRIBUTE_RCacheRStatus. */
   public final static String ATTRIBUTE_RCacheRStatus = "RCacheRStatus";
   /** The constant ATTRIBUTE_RCacheStatus. */
   public final static String ATTRIBUTE_RCacheStatus = "RCacheStatus";
   /** The constant ATTRIBUTE_RCacheWStatus. */
   public final static String ATTRIBUTE_RCacheWStatus = "RCacheWStatus";
   /** The constant ATTRIBUTE_RaidLevel. */
   public final static String ATTRIBUTE_RaidLevel = "RaidLevel";
   /** The constant ATTRIBUTE_RaidSubType. */
   public final static String ATTRIBUTE_RaidSubType = "RaidSubType";
   /** The constant ATTRIBUTE_ReplNodeId. */
   public final static String ATTRIBUTE_ReplNodeId = "ReplNodeId";
   /** The constant ATTRIBUTE_ReplicationType. */
   public final static String ATTRIBUTE_ReplicationType = "ReplicationType";
   /** The constant ATTRIBUTE_SnapshotHistoryIndex. */
   public final static String ATTRIBUTE_SnapshotHistoryIndex = "SnapshotHistoryIndex";
   /** The constant ATTRIBUTE_SnapshotType. */
   public final static String ATTRIBUTE_SnapshotType = "SnapshotType";
   /** The constant ATTRIBUTE_StatsRead. */
   public final static String ATTRIBUTE_StatsRead = "StatsRead";
   /** The constant ATTRIBUTE_StatsReadBlocks. */
   public final static String ATTRIBUTE_StatsReadBlocks = "StatsReadBlocks";
   /** The constant ATTRIBUTE_StatsReadError. */
   public final static String ATTRIBUTE_StatsReadError = "StatsReadError";
   /** The constant ATTRIBUTE_StatsWrite. */
   public final static String ATTRIBUTE_StatsWrite = "StatsWrite";
   /** The constant ATTRIBUTE_StatsWriteBlocks. */
   public final static String ATTRIBUTE_StatsWriteBlocks = "StatsWriteBlocks";
   /** The constant ATTRIBUTE_StatsWriteError. */
   public final static String ATTRIBUTE_StatsWriteError = "StatsWriteError";
   /** The constant ATTRIBUTE_StripeSize. */
   public final static String ATTRIBUTE_StripeSize = "StripeSize";
   /** The constant ATTRIBUTE_SubDeviceCount. */
   public final static String ATTRIBUTE_SubDeviceCount = "SubDeviceCount";
   /** The constant ATTRIBUTE_UseCount. */
   public final static String ATTRIBUTE_UseCount = "UseCount";
   /** The constant ATTRIBUTE_WCacheOperStatus. */
   public final static String ATTRIBUTE_WCacheOperStatus = "WCacheOperStatus";
   /** The constant ATTRIBUTE_WCacheStatus. */
   public final static String ATTRIBUTE_WCacheStatus = "WCacheStatus";
   /** The constant ATTRIBUTE_TotalOwnedBlockCount. */
   public final static String ATTRIBUTE_TotalOwnedBlockCount = "TotalOwnedBlockCount";
   /** The constant ATTRIBUTE_SummaryOwnedBlockCount. */
   public final static String ATTRIBUTE_SummaryOwnedBlockCount = "SummaryOwnedBlockCount";
   /** The constant ATTRIBUTE_LimitBlockCount. */
   public final static String ATTRIBUTE_LimitBlockCount = "LimitBlockCount";
   /** The constant ATTRIBUTE_PageRecoveryLBA. */
   public final static String ATTRIBUTE_PageRecoveryLBA = "PageRecoveryLBA";

   /**
    * BeginLBA and NumBlocks are the range arguments of PageRecovery, filled in by pageRecovery and
    * pageRecoveryObject.
    */
   public final static String ATTRIBUTE_BeginLBA = "BeginLBA";
   public final static String ATTRIBUTE_NumBlocks = "NumBlocks";

   public static final String ATTRIBUTE_DeviceIndex = "DeviceIndex";
   public static final String ATTRIBUTE_ModifyLock = "ModifyLock";
   public static final String ATTRIBUTE_SCSIVolumeAttrBlob = "SCSIVolumeAttrBlob";
   public static final String ATTRIBUTE_FreezePitcAttrBlob = "FreezePitcAttrBlob";
   public static final String ATTRIBUTE_FreezePitcOriginalSystemId = "FreezePitcOriginalSystemId";
   public static final String ATTRIBUTE_FreezePitcOriginalHistoryIndex = "FreezePitcOriginalHistoryIndex";
   public static final String ATTRIBUTE_FreezePitcOriginalPitcIndex = "FreezePitcOriginalPitcIndex";
   public static final String ATTRIBUTE_FreezePitcOptions = "FreezePitcOptions";
   public static final String ATTRIBUTE_FreezePitcRuleGroup = "FreezePitcRuleGroup";
   public static final String ATTRIBUTE_FreezePitcForceFreezeTime = "FreezePitcForceFreezeTime";
   public static final String ATTRIBUTE_SourceSystemId = "SourceSystemId";
   public static final String ATTRIBUTE_ReplRequestorId = "ReplRequestorId";
   public static final String ATTRIBUTE_ReplRequestorArg = "ReplRequestorArg";
   public static final String ATTRIBUTE_ReplIsConserving = "ReplIsConserving";
   public static final String ATTRIBUTE_ExpandRaidRepeatFactor = "ExpandRaidRepeatFactor";
   public static final String ATTRIBUTE_FreezePitcAppIdStr = "FreezePitcAppIdStr";
   public static final String ATTRIBUTE_WriteCacheVolatile = "WriteCacheVolatile";
   public static final String ATTRIBUTE_ReqOrderCurrentBlockedCount = "ReqOrderCurrentBlockedCount";
   public static final String ATTRIBUTE_ReqOrderBlockedCount = "ReqOrderBlockedCount";
   public static final String ATTRIBUTE_ReqOrderQueueDepth = "ReqOrderQueueDepth";
   public static final String ATTRIBUTE_ReqOrderPageCurrentBlockedCount = "ReqOrderPageCurrentBlockedCount";
   public static final String ATTRIBUTE_ReqOrderPageBlockedCount = "ReqOrderPageBlockedCount";
   public static final String ATTRIBUTE_ReqOrderPageQueueDepth = "ReqOrderPageQueueDepth";
   public static final String ATTRIBUTE_ReqOrderCancelCount = "ReqOrderCancelCount";
   public static final String ATTRIBUTE_ReqOrderModifyCount = "ReqOrderModifyCount";

   public static final String ATTRIBUTE_MinimumBlockCacheSize = "MinimumBlockCacheSize";
   public static final String ATTRIBUTE_MaximumBlockCacheSize = "MaximumBlockCacheSize";
   public static final String ATTRIBUTE_IOStatsTracker = "IOStatsTracker";
   public static final String ATTRIBUTE_ExpandDiskSpeedZone = "ExpandDiskSpeedZone";
   public static final String ATTRIBUTE_SystemId = "SystemId";
   public static final String ATTRIBUTE_VolumeId = "VolumeId";
   public static final String ATTRIBUTE_UsageConfigured = "UsageConfigured";
   public static final String ATTRIBUTE_UsageDesired = "UsageDesired";
   public static final String ATTRIBUTE_Usage = "Usage";
   public static final String ATTRIBUTE_FreezePitcConsistencyGroupIndex = "FreezePitcConsistencyGroupIndex";
   public static final String ATTRIBUTE_FreezePitcConsistencyGroupTag = "FreezePitcConsistencyGroupTag";
   public static final String ATTRIBUTE_FreezePitcConsistencyGroupQuantity = "FreezePitcConsistencyGroupQuantity";
   public static final String ATTRIBUTE_PitcDebugStr = "PitcDebugStr";
   public static final String ATTRIBUTE_RaidAllocFlags = "RaidAllocFlags";
   public static final String ATTRIBUTE_FreezePitcWritesHeldDuration = "FreezePitcWritesHeldDuration";
   public static final String ATTRIBUTE_StatsWriteSame = "StatsWriteSame";
   public static final String ATTRIBUTE_StatsWriteSameBlocks = "StatsWriteSameBlocks";
   public static final String ATTRIBUTE_StatsWriteSameError = "StatsWriteSameError";
   public static final String ATTRIBUTE_MemorySummaryPITC = "MemorySummaryPITC";
   public static final String ATTRIBUTE_MemoryActivePITC = "MemoryActivePITC";
   public static final String ATTRIBUTE_MemoryMaximum = "MemoryMaximum";
   public static final String ATTRIBUTE_SCSIVPDDeviceID = "SCSIVPDDeviceID";
   public static final String ATTRIBUTE_SCSIVPDSystemID = "SCSIVPDSystemID";
   public static final String ATTRIBUTE_PagePoolClassCountArray = "PagePoolClassCountArray";

   /**
    * List of attributes used during default get<hr>
    * [Name,BlockCount,OperStatus,ActiveController,AdminStatus,SnapshotType,ReplicationType,ReplNodeId,SnapshotHistoryIndex]
    */
   public final static String[] DEFAULT_ATTRIBUTES = {ATTRIBUTE_Name, ATTRIBUTE_BlockCount, ATTRIBUTE_OperStatus,
         "ActiveController", ATTRIBUTE_AdminStatus, ATTRIBUTE_SnapshotType, ATTRIBUTE_ReplicationType, ATTRIBUTE_ReplNodeId,
         ATTRIBUTE_SnapshotHistoryIndex};
   /**
    * List of attributes used during default stats of replication objects.
    */
   public final static String[] STATS_ATTRIBUTES ={ ATTRIBUTE_Index,ATTRIBUTE_Name,ATTRIBUTE_CacheNodeID,ATTRIBUTE_StatsRead,ATTRIBUTE_StatsReadBlocks,ATTRIBUTE_StatsWrite,ATTRIBUTE_StatsWriteBlocks};

   // **** Available Methods ****
   public final static String METHOD_Expand = "Expand";
   public final static String METHOD_Pitc = "Pitc";
   public final static String METHOD_AttachPitc = "AttachPitc";
   public final static String METHOD_Erase = "Erase";
   public final static String METHOD_PreAllocate= "PreAllocate";
   public final static String METHOD_PageRecoveryPrepare = "PageRecoveryPrepare";
   public final static String METHOD_PageRecoveryFinish = "PageRecoveryFinish";
   public final static String METHOD_PageRecovery = "PageRecovery";
   public final static String METHOD_ReSummarize = "ReSummarize";
   public final static String METHOD_ExternalDeactivate = "ExternalDeactivate";

   // **** FreezePitcOptions flags ****
   public static final long FREEZE_PITC_OPTIONS_DoNotExpireEarly = 0x0001L;
   public static final long FREEZE_PITC_OPTIONS_DoNotReplicate= 0x0002L;


   //endregion

   //region -- Abstract Class Methods --
   @Override
   final protected String getObjectType()
   {
      return OBJECT_TYPE;
   }

   @Override
   final protected String getObjectSubtype()
   {
      // Volumes have no subtype. This null is passed as the subtype to every factory call in the
      // class.
      return OBJECT_SUBTYPE;
   }

   @Override
   protected ArrayList<String> getKeyAttributes()
   {
      // Index is the only key. It is the attribute get looks volumes up by and the one
      // getBulkIntoHashMap keys its map on.
      ArrayList<String> a = new ArrayList<String>();
      a.add(ATTRIBUTE_Index);
      return a;
   }
   //endregion

   /**
    * Gets the count of objects of this type.
    *
    * @param sys System to query for volume count.
    * @return Count
    */
   public static long getObjectCount(SystemObject sys)
   {
      // Counts by object type and subtype; the subtype is null for volumes.
      return getObjectCount( sys,OBJECT_TYPE,OBJECT_SUBTYPE);
   }

   public static long getVTable(SystemObject sys)
   {
      // Passes this type's OBJECT_SubSystemId and OBJECT_TableId to look up the table number.
      return getVTableNumber(sys,OBJECT_SubSystemId,OBJECT_TableId);
   }
   //region -- Get/Set Attributes --
   /**
    * Gets active pitc index.
    * @return value
    */
   public long getActivePitcIndex() { return getAttributeLong(ATTRIBUTE_ActivePitcIndex);}
   /**
    * Gets AddSpaceBlockCount.
    * @return value
    */
   public long getAddSpaceBlockCount() { return getAttributeLong(ATTRIBUTE_AddSpaceBlockCount);}
   /**
    * Sets AddSpaceBlockCount.
    * @param val Amount
    * @return true if successful
    */
   public boolean setAddSpaceBlockCount(long val){ return setAttributeLong(ATTRIBUTE_AddSpaceBlockCount,val);}
   /**
    * Gets AdminStatus.
    * @return value
    */
   public int getAdminStatus() { return getAttributeInteger(ATTRIBUTE_AdminStatus);}
   /**
    * Sets AdminStatus.
    * @param val status
    * @return true if successful
    */
   public boolean setAdminStatus(int val){ return setAttributeInteger(ATTRIBUTE_AdminStatus,val);}

   /**
    * Gets AdminStatus from Enumerator.
    * @return value
    */
   public AdminStatusEnum getAdminStatusEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_AdminStatus));}

   /**
    * Sets AdminStatus.
    * @param val status
    * @return true if successful
    */
   public boolean setAdminStatusObject(AdminStatusEnum val){ return setAdminStatus(val.getValue());}

   /**
    * Gets block count of the volume.
    * @return value
    */
   public long getBlockCount() { return getAttributeLong(ATTRIBUTE_BlockCount);}


   /**
    * Gets cache node id of the volume.
    * @return value
    */
   public int getCacheNodeID() { return getAttributeInteger(ATTRIBUTE_CacheNodeID);}


   /**
    * Gets disk size.
    * @return value
    */
   public long getDiskSize() { return getAttributeLong(ATTRIBUTE_DiskSize);}


   /**
    * Gets raid level.
    * @return value
    */
   public int getRaidLevel() { return getAttributeInteger(ATTRIBUTE_RaidLevel);}


   /**
    * Gets raid sub type.
    * @return value
    */
   public int getRaidSubType() { return getAttributeInteger(ATTRIBUTE_RaidSubType);}


   /**
    * Gets disk folder id.
    * @return id of the disk folder
    */
   public int getDiskFolderID() { return getAttributeInteger(ATTRIBUTE_DiskFolderID);}


   /**
    * Gets expand block count.
    * @return value
    */
   public long getExpandBlockCount() { return getAttributeLong(ATTRIBUTE_ExpandBlockCount);}

   /**
    * Sets ExpandBlockCount.
    * @param val Amount
    * @return true if successful
    */
   public boolean setExpandBlockCount(long val){ return setAttributeLong(ATTRIBUTE_ExpandBlockCount,val);}

   /**
    * Gets expand disk class index.
    * @return value
    */
   public int getExpandDiskClassIndex() { return getAttributeInteger(ATTRIBUTE_ExpandDiskClassIndex);}


   /**
    * Sets expand disk class index.
    * @param val value
    * @return true if successful
    */
   public boolean setExpandDiskClassIndex(int val){ return setAttributeInteger(ATTRIBUTE_ExpandDiskClassIndex,val);}

   /**
    * Gets freeze pitc priority.
    * @return value
    */
   public long getFreezePitcPriority() { return getAttributeLong(ATTRIBUTE_FreezePitcPriority);}


   /**
    * Gets freeze pitc source. Enumerator: FreezePitcSource
    * @return value
    */
   public long getFreezePitcSource() { return getAttributeLong(ATTRIBUTE_FreezePitcSource);}


   /**
    * Gets freeze pitc time to live.
    * @return value
    */
   public long getFreezePitcTimeToLive() { return getAttributeLong(ATTRIBUTE_FreezePitcTimeToLive);}


   /**
    * Gets freeze pitc user id.
    * @return value
    */
   public long getFreezePitcUserId() { return getAttributeLong(ATTRIBUTE_FreezePitcUserId);}


   /**
    * Gets freeze pitc user str.
    * @return value
    */
   public String getFreezePitcUserStr() { return getAttributeString(ATTRIBUTE_FreezePitcUserStr);}


   /**
    * Gets index key.
    * @return value
    */
   public long getIndex() { return getAttributeLong(ATTRIBUTE_Index);}


   /**
    * Gets lower layer block count.
    * @return value
    */
   public long getLowerLayerBlockCount() { return getAttributeLong(ATTRIBUTE_LowerLayerBlockCount);}

   /**
    * Gets TotalOwnedBlockCount.
    * @return value
    */
   public long getTotalOwnedBlockCount() { return getAttributeLong(ATTRIBUTE_TotalOwnedBlockCount);}


   /**
    * Gets SummaryOwnedBlockCount.
    * @return value
    */
   public long getSummaryOwnedBlockCount() { return getAttributeLong(ATTRIBUTE_SummaryOwnedBlockCount);}


   /**
    * Gets LimitBlockCount.
    * @return value
    */
   public long getLimitBlockCount() { return getAttributeLong(ATTRIBUTE_LimitBlockCount);}

   /**
    * Gets PageRecoveryLBA.
    * @return value
    */
   public long getPageRecoveryLBA() { return getAttributeLong(ATTRIBUTE_PageRecoveryLBA);}

   /**
    * Sets LimitBlockCount.
    * @param val Amount
    * @return true if successful
    */
   public boolean setLimitBlockCount(long val){ return setAttributeLong(ATTRIBUTE_LimitBlockCount,val);}


   public long getFreezePitcOriginalSystemId() { return getAttributeLong(ATTRIBUTE_FreezePitcOriginalSystemId);}
   public long getFreezePitcOriginalHistoryIndex() { return getAttributeLong(ATTRIBUTE_FreezePitcOriginalHistoryIndex);}
   public long getFreezePitcOriginalPitcIndex() { return getAttributeLong(ATTRIBUTE_FreezePitcOriginalPitcIndex);}
   public long getFreezePitcOptions() { return getAttributeLong(ATTRIBUTE_FreezePitcOptions);}
   public long getFreezePitcRuleGroup() { return getAttributeLong(ATTRIBUTE_FreezePitcRuleGroup);}
   public long getFreezePitcForceFreezeTime() { return getAttributeLong(ATTRIBUTE_FreezePitcForceFreezeTime);}
   public int getSourceSystemId() { return getAttributeInteger(ATTRIBUTE_SourceSystemId);}
   public boolean setSourceSystemId(int val){ return setAttributeInteger(ATTRIBUTE_SourceSystemId,val);}
   public int getReplRequestorId() { return getAttributeInteger(ATTRIBUTE_ReplRequestorId);}
   public long getReplRequestorArg() { return getAttributeLong(ATTRIBUTE_ReplRequestorArg);}

   /**
    * Is replication still running (since ReplRequestorArg is not 0 and is conserving bandwidth)
    */
   public boolean getReplIsConserving() { return getAttributeBoolean(ATTRIBUTE_ReplRequestorArg,1,0,false); }

   public int getExpandRaidRepeatFactor() { return getAttributeInteger(ATTRIBUTE_ExpandRaidRepeatFactor);}
   /**
    * Changes only the local attribute. createStaticWithRepeatFactor is the path that sends a
    * repeat factor at creation.
    */
   public boolean setExpandRaidRepeatFactor(int val){ return setAttributeInteger(ATTRIBUTE_ExpandRaidRepeatFactor,val);}

   /**
    * Gets name of the volume.
    * @return value
    */
   public String getName() { return getAttributeString(ATTRIBUTE_Name);}
   /**
    * Sets Name.
    * @param val name
    * @return true if successful
    */
   public boolean setName(String val){ return setAttributeString(ATTRIBUTE_Name,val);}


   /**
    * Gets notes from volume.
    * @return value
    */
   public String getNotes() { return getAttributeString(ATTRIBUTE_Notes);}
   /**
    * Sets Notes.
    * @param val notes
    * @return true if successful
    */
   public boolean setNotes(String val){ return setAttributeString(ATTRIBUTE_Notes,val);}


   /**
    * Gets operational status of the volume.
    * @return value
    */
   public int getOperStatus() { return getAttributeInteger(ATTRIBUTE_OperStatus);}


   /**
    * Gets operational status. Enumerator: OperStatus
    * @return value
    */
   public OperStatusEnum getOperStatusEnum() { return OperStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_OperStatus));}

   /**
    * Gets operating system expected on the volume.
    * @return value
    */
   public String getOperatingSystem() { return getAttributeString(ATTRIBUTE_OperatingSystem);}
   /**
    * Sets OperatingSystem.
    * @param val operating system
    * @return true if successful
    */
   public boolean setOperatingSystem(String val){ return setAttributeString(ATTRIBUTE_OperatingSystem,val);}

   /**
    * Gets page pool index
    * @return value
    */
   public int getPagePoolIndex() { return getAttributeInteger(ATTRIBUTE_PagePoolIndex);}
   /**
    * Sets PagePoolIndex.
    * @param val index
    * @return true if successful
    */
   public boolean setPagePoolIndex(int val){ return setAttributeInteger(ATTRIBUTE_PagePoolIndex,val);}

   /**
    * Gets id of Parent Folder.
    * @return value
    */
   public int getParentFolder() { return getAttributeInteger(ATTRIBUTE_ParentFolder);}
   /**
    * Sets ParentFolder.
    * @param val folder id
    * @return true if successful
    */
   public boolean setParentFolder(int val){ return setAttributeInteger(ATTRIBUTE_ParentFolder,val);}

   /**
    * Get PitcIndex
    * @return id
    */
   public int getPitcIndex() { return getAttributeInteger(ATTRIBUTE_PitcIndex);}
   /**
    * Sets PitcIndex.
    * @param val index
    * @return true if successful
    */
   public boolean setPitcIndex(int val){ return setAttributeInteger(ATTRIBUTE_PitcIndex,val);}

   /**
    * Get ReadCache operational status
    * @return id
    */
   public int getRCacheOperStatus() { return getAttributeInteger(ATTRIBUTE_RCacheOperStatus);}

   /**
    * Get ReadCache operational status. Enumerator: OperStatus
    * @return id
    */
   public OperStatusEnum getRCacheOperStatusEnum() { return OperStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_RCacheOperStatus));}


   /**
    * Gets RCacheRAStatus
    * @return id
    */
   public int getRCacheRAStatus() { return getAttributeInteger(ATTRIBUTE_RCacheRAStatus);}
   /**
    * Sets ReadCache Read Ahead Status
    * @param val status
    * @return true if successful
    */
   public boolean setRCacheRAStatus(int val){ return setAttributeInteger(ATTRIBUTE_RCacheRAStatus,val);}

   /**
    * Gets RCacheRAStatus Enumerator: AdminStatus
    * @return id
    */
   public AdminStatusEnum getRCacheRAStatusEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_RCacheRAStatus));}

   /**
    * Sets ReadCache Read Ahead Status Enumerator: AdminStatus
    * @param val Status
    * @return true if successful
    */
   public boolean setRCacheRAStatusEnum(AdminStatusEnum val){ return setRCacheRAStatus(val.getValue());}



   /**
    * Gets RCacheRStatus
    * @return id
    */
   public int getRCacheRStatus() { return getAttributeInteger(ATTRIBUTE_RCacheRStatus);}
   /**
    * Set RCacheRStatus
    * @param val status
    * @return true if successful
    */
   public boolean setRCacheRStatus(int val){ return setAttributeInteger(ATTRIBUTE_RCacheRStatus,val);}
   /**
    * Gets RCacheRStatus Enumerator: AdminStatus
    * @return status
    */
   public AdminStatusEnum getRCacheRStatusEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_RCacheRStatus));}
   /**
    * Sets RCacheRStatus Enumerator: AdminStatus
    * @param val Status
    * @return true if successful
    */
   public boolean setRCacheRStatusEnum(AdminStatusEnum val){ return setRCacheRStatus(val.getValue());}

   /**
    * Gets RCacheStatus
    * @return id
    */
   public int getRCacheStatus() { return getAttributeInteger(ATTRIBUTE_RCacheStatus);}

   /**
    * Sets RCacheStatus
    * @param val status
    * @return true if successful
    */
   public boolean setRCacheStatus(int val){ return setAttributeInteger(ATTRIBUTE_RCacheStatus,val);}

   /**
    * Get RCacheStatus Enumerator: AdminStatus
    * @return status
    */
   public AdminStatusEnum getRCacheStatusEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_RCacheStatus));}

   /**
    * Set RCacheStatus Enumerator: AdminStatus
    * @param val Status
    * @return true if successful
    */
   public boolean setRCacheStatusEnum(AdminStatusEnum val){ return setRCacheStatus(val.getValue());}

   /**
    * Gets RCacheWStatus
    * @return id
    */
   public int getRCacheWStatus() { return getAttributeInteger(ATTRIBUTE_RCacheWStatus);}
   /**
    * Set RCacheWStatus. Enumerator: AdminStatus
    * @param val status
    * @return true if successful
    */
   public boolean setRCacheWStatus(int val){ return setAttributeInteger(ATTRIBUTE_RCacheWStatus,val);}
   /**
    * Get RCacheWStatus. Enumerator: AdminStatus
    * @return status
    */
   public AdminStatusEnum getRCacheWStatusEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_RCacheWStatus));}
   /**
    * Set RCacheWStatus. Enumerator: AdminStatus
    * @param val status
    * @return true if successful
    */
   public boolean setRCacheWStatusEnum(AdminStatusEnum val){ return setRCacheWStatus(val.getValue());}

   /**
    * Gets ReplNodeId
    * @return id
    */
   public int getReplNodeId() { return getAttributeInteger(ATTRIBUTE_ReplNodeId);}
   /**
    * Set ReplNodeId.
    * @param val node id
    * @return true if successful
    */
   public boolean setReplNodeId(int val){ return setAttributeInteger(ATTRIBUTE_ReplNodeId,val);}

   /**
    * Gets ReplicationType. Enumerator: ReplicationType
    * @return id
    */
   public int getReplicationType() { return getAttributeInteger(ATTRIBUTE_ReplicationType);}
   /**
    * Set ReplicationType.  Enumerator: ReplicationType
    * @param val type
    * @return true if successful
    */
   public boolean setReplicationType(int val){ return setAttributeInteger(ATTRIBUTE_ReplicationType,val);}
   /**
    * Get ReplicationType. Enumerator: ReplicationType
    * @return type
    */
   public ReplicationTypeEnum getReplicationTypeEnum() { return ReplicationTypeEnum.getEnum(getReplicationType());}
   /**
    * Set ReplicationType.  Enumerator: ReplicationType
    * @param val type
    * @return true if successful
    */
   public boolean setReplicationTypeEnum(ReplicationTypeEnum val){ return setReplicationType(val.getValue());}

   /**
    * Gets SnapshotHistoryIndex
    * @return id
    */
   public long getSnapshotHistoryIndex() { return getAttributeLong(ATTRIBUTE_SnapshotHistoryIndex);}

   /**
    * Gets SnapshotType
    * @return id
    */
   public int getSnapshotType() { return getAttributeInteger(ATTRIBUTE_SnapshotType);}
   /**
    * Gets SnapshotType. Enumerator: SnapshotTypeEnum
    * @return id
    */
   public SnapshotTypeEnum getSnapshotTypeEnum() { return SnapshotTypeEnum.getEnum(getSnapshotType());}



   /**
    * Gets StatsRead
    * @return id
    */
   public long getStatsRead() { return getAttributeLong(ATTRIBUTE_StatsRead);}

   /**
    * Gets StatsReadBlocks
    * @return id
    */
   public long getStatsReadBlocks() { return getAttributeLong(ATTRIBUTE_StatsReadBlocks);}

   /**
    * Gets StatsReadError
    * @return id
    */
   public int getStatsReadError() { return getAttributeInteger(ATTRIBUTE_StatsReadError);}
   /**
    * Gets StatsWrite
    * @return id
    */
   public long getStatsWrite() { return getAttributeLong(ATTRIBUTE_StatsWrite);}
   /**
    * Gets StatsWriteBlocks
    * @return id
    */
   public long getStatsWriteBlocks() { return getAttributeLong(ATTRIBUTE_StatsWriteBlocks);}
   /**
    * Gets StatsWriteError
    * @return id
    */
   public int getStatsWriteError() { return getAttributeInteger(ATTRIBUTE_StatsWriteError);}
   /**
    * Gets StripeSize
    * @return id
    */
   public int getStripeSize() { return getAttributeInteger(ATTRIBUTE_StripeSize);}
   /**
    * Sets StripeSize
    * @param val size
    * @return true if successful
    */
   public boolean setStripeSize(int val){ return setAttributeInteger(ATTRIBUTE_StripeSize,val);}


   /**
    * Gets SubDeviceCount of Volume Raid Device
    * @return id
    */
   public int getSubDeviceCount() { return getAttributeInteger(ATTRIBUTE_SubDeviceCount);}

   /**
    * Gets UseCount of Volume
    * @return id
    */
   public long getUseCount() { return getAttributeLong(ATTRIBUTE_UseCount);}


   /**
    * Gets WCacheOperStatus
    * @return id
    */
   public int getWCacheOperStatus() { return getAttributeInteger(ATTRIBUTE_WCacheOperStatus);}

   /**
    * Gets WCacheOperStatus. Enumerator: OperStatus
    * @return id
    */
   public OperStatusEnum getWCacheOperStatusEnum() { return OperStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_WCacheOperStatus));}

   /**
    * Gets WCacheStatus
    * @return id
    */
   public int getWCacheStatus() { return getAttributeInteger(ATTRIBUTE_WCacheStatus);}
   /**
    * Sets WCacheStatus
    * @param val status
    * @return true if successful
    */
   public boolean setWCacheStatus(int val){ return setAttributeInteger(ATTRIBUTE_WCacheStatus,val);}

   /**
    * Gets WCacheStatus. Enumerator: AdminStatus
    * @return id
    */
   public AdminStatusEnum getWCacheStatusEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_WCacheStatus));}

   /**
    * Sets WCacheStatus. Enumerator: AdminStatus
    * @param val status
    * @return true if successful
    */
   public boolean setWCacheStatusEnum(AdminStatusEnum val){ return setWCacheStatus(val.getValue());}

   //endregion

   //region -- Helper Methods --

   /**
    * Returns the status of the WriteCache. Enumerator: AdminStatus
    *
    * @return  true/false
    */
   public boolean isWriteCache() { return getWCacheStatusEnum().toBoolean(); }

   /**
    * Returns the status of the ReadCache. Enumerator: AdminStatus
    *
    * @return true/false
    */
   public boolean isReadCache() { return getRCacheStatusEnum().toBoolean();  }

   /**
    * Returns the status of the ReadWriteCache. Enumerator: AdminStatus
    *
    * @return true/false
    */
   public boolean isWriteReadCache() { return getRCacheWStatusEnum().toBoolean();  }

   /**
    * Returns the status of the ReadAhead. Enumerator: AdminStatus
    *
    * @return true/false
    */
   public boolean isReadAheadCache() { return getRCacheRAStatusEnum().toBoolean();  }

   /**
    * Returns the status of the AdminStatus. Enumerator: AdminStatus
    *
    * @return true/false
    */
   public boolean isMarkedForDelete() {
      return getAdminStatusEnum().equals(AdminStatusEnum.MarkedForDelete);
   }

   /**
    * Returns the status of the SnapshotType. Enumerator: SnapshotTypeEnum
    *
    * @return true/false
    */
   public boolean isReplication() {
      // True only for SnapshotType Replication, the same value getBulkReplication filters on.
      return getSnapshotTypeEnum().equals(SnapshotTypeEnum.Replication);
   }
   /**
    * Returns string description of the SnapshotType. Enumerator: SnapshotTypeEnum
    *
    * @return string
    */
   public String getSnapshotTypeStr() {
      return getSnapshotTypeEnum().getDescription();
   }

   /**
    * Returns string description of the OperStatus. Enumerator: OperStatusEnum
    *
    * @return string
    */
   public String getStatusStr() {
      return getOperStatusEnum().getDescription();
   }




   public int getDeviceIndex(){ return getAttributeInteger(ATTRIBUTE_DeviceIndex);}
   public String getModifyLock(){ return getAttributeString(ATTRIBUTE_ModifyLock);}

   public String getSCSIVolumeAttrBlob(){ return getAttributeString(ATTRIBUTE_SCSIVolumeAttrBlob);}

   public String getFreezePitcAttrBlob(){ return getAttributeString(ATTRIBUTE_FreezePitcAttrBlob);}

   public String getFreezePitcAppIdStr(){ return getAttributeString(ATTRIBUTE_FreezePitcAppIdStr);}

   public boolean getWriteCacheVolatile(){ return getAttributeBoolean( ATTRIBUTE_WriteCacheVolatile, 1, 0, false);}

   public int getReqOrderCurrentBlockedCount(){ return getAttributeInteger(ATTRIBUTE_ReqOrderCurrentBlockedCount);}
   public int getReqOrderBlockedCount(){ return getAttributeInteger(ATTRIBUTE_ReqOrderBlockedCount);}
   public int getReqOrderQueueDepth(){ return getAttributeInteger(ATTRIBUTE_ReqOrderQueueDepth);}

   public int getReqOrderPageCurrentBlockedCount(){ return getAttributeInteger(ATTRIBUTE_ReqOrderPageCurrentBlockedCount);}
   public int getReqOrderPageBlockedCount(){ return getAttributeInteger(ATTRIBUTE_ReqOrderPageBlockedCount);}
   public int getReqOrderPageQueueDepth(){ return getAttributeInteger(ATTRIBUTE_ReqOrderPageQueueDepth);}

   public int getReqOrderCancelCount(){ return getAttributeInteger(ATTRIBUTE_ReqOrderCancelCount);}
   public int getReqOrderModifyCount(){ return getAttributeInteger(ATTRIBUTE_ReqOrderModifyCount);}
   public int getBeginLBA(){ return getAttributeInteger(ATTRIBUTE_BeginLBA);}
   public int getNumBlocks(){ return getAttributeInteger(ATTRIBUTE_NumBlocks);}
   public int getMinimumBlockCacheSize(){ return getAttributeInteger(ATTRIBUTE_MinimumBlockCacheSize);}
   public int getMaximumBlockCacheSize(){ return getAttributeInteger(ATTRIBUTE_MaximumBlockCacheSize);}
   public int getIOStatsTracker(){ return getAttributeInteger(ATTRIBUTE_IOStatsTracker);}
   public int getExpandDiskSpeedZone(){ return getAttributeInteger(ATTRIBUTE_ExpandDiskSpeedZone);}
   public int getSystemId(){ return getAttributeInteger(ATTRIBUTE_SystemId);}
   public int getVolumeId(){ return getAttributeInteger(ATTRIBUTE_VolumeId);}
   public int getUsageConfigured(){ return getAttributeInteger(ATTRIBUTE_UsageConfigured);}
   /**
    * Unlike the other setters, this returns nothing, so the caller cannot tell whether the value
    * was stored.
    */
   public void setUsageConfigured(int val) { setAttributeInteger(ATTRIBUTE_UsageConfigured,val);}
   public int getUsageDesired(){ return getAttributeInteger(ATTRIBUTE_UsageDesired);}
   public int getUsage(){ return getAttributeInteger(ATTRIBUTE_Usage);}

   public int getFreezePitcConsistencyGroupIndex(){ return getAttributeInteger(ATTRIBUTE_FreezePitcConsistencyGroupIndex);}
   public int getFreezePitcConsistencyGroupTag(){ return getAttributeInteger(ATTRIBUTE_FreezePitcConsistencyGroupTag);}
   public int getFreezePitcConsistencyGroupQuantity(){ return getAttributeInteger(ATTRIBUTE_FreezePitcConsistencyGroupQuantity);}

   public int getPitcDebugStr(){ return getAttributeInteger(ATTRIBUTE_PitcDebugStr);}
   public int getRaidAllocFlags(){ return getAttributeInteger(ATTRIBUTE_RaidAllocFlags);}
   public int getFreezePitcWritesHeldDuration(){ return getAttributeInteger(ATTRIBUTE_FreezePitcWritesHeldDuration);}
   public int getStatsWriteSame(){ return getAttributeInteger(ATTRIBUTE_StatsWriteSame);}
   public int getStatsWriteSameBlocks(){ return getAttributeInteger(ATTRIBUTE_StatsWriteSameBlocks);}
   public int getStatsWriteSameError(){ return getAttributeInteger(ATTRIBUTE_StatsWriteSameError);}
   public int getMemorySummaryPITC(){ return getAttributeInteger(ATTRIBUTE_MemorySummaryPITC);}
   public int getMemoryActivePITC(){ return getAttributeInteger(ATTRIBUTE_MemoryActivePITC);}
   public int getMemoryMaximum(){ return getAttributeInteger(ATTRIBUTE_MemoryMaximum);}

   public int getSCSIVPDDeviceID(){ return getAttributeInteger(ATTRIBUTE_SCSIVPDDeviceID);}
   public int getSCSIVPDSystemID(){ return getAttributeInteger(ATTRIBUTE_SCSIVPDSystemID);}
   public int[] getPagePoolClassCountArray(){ return getAttributeIntegerArray(ATTRIBUTE_PagePoolClassCountArray);}


   public String getReplicationTypeStr(){return getReplicationTypeEnum().getDescription();}


   public String getSize()
   {
      // The text is derived from BlockCount, so BlockCount must be among the loaded attributes.
      return blocksToString(getBlockCount());
   }
   //endregion

   //region -- Get Methods --

   /**
    * Returns an instance of the ScApiObject matching the object key with the attributes passed in
    *
    * @param sys        System to query for volume.
    * @param objectkey  The unique ID of the object for the type
    * @param attributes Attributes to be populated in the object
    * @return Volume Object
    */
   public static VolumeObject get(SystemObject sys, long objectkey, String[] attributes)
   {
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();
      // The literal "Index" equals ATTRIBUTE_Index, the single key from getKeyAttributes.
      addScApiAttr(hashKeys, "Index", objectkey);

      return (VolumeObject)getGeneric(VolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, hashKeys, attributes);
   }

   /**
    * Returns a collection of the ScApiObjects in the system.
    *
    * @param sys        System to query for volume list.
    * @param attributes Attributes to be populated in the objects
    * @return List of Volume Objects
    */
   public static ArrayList<VolumeObject> getBulk(SystemObject sys, String[] attributes)
   {
      // A null filter asks for every volume.
      return VolumeObject.getBulk( sys,attributes,null);
   }

   /**
    * Returns a collection of the ScApiObjects in the system matching the filter.
    *
    * @param sys        System to query for volume list.
    * @param attributes Attributes to be populated in the objects
    * @param filter     XMLFilter of objects for scapi to filter by
    * @return List of Volume Objects
    */
   public static ArrayList<VolumeObject> getBulk(SystemObject sys, String[] attributes, ArrayList<XMLFilter> filter)
   {
      return (ArrayList<VolumeObject>)getbulkGeneric(VolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, attributes, filter);
   }

   /**
    * All volumes whose SnapshotType is Replication.
    * @param sys        System to query for volume list.
    * @param attributes Attributes to be populated in the objects
    * @return List of Volume Objects
    */
   public static ArrayList<VolumeObject> getBulkReplication(SystemObject sys, String[] attributes)
   {
      ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>();

      // An Equal test on SnapshotType keeps only replication volumes.
      filter.add(new XMLFilter("SnapshotType", SnapshotTypeEnum.Replication.getValue(), XMLFilter.RegExValue.Equal));

      return VolumeObject.getBulk(sys, attributes, filter);
   }
   /**
    * All volumes that are neither Delta nor Replication snapshot types and are not locked for RSPitcRestore.
    *
    * @param sys        System to query for volume list.
    * @param attributes Attributes to be populated in the objects
    * @return List of Volume Objects
    */
   public static ArrayList<VolumeObject> getBulkRegEx(SystemObject sys, String[] attributes) {
      ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>();
      // All three filters go in one request. The ModifyLock test is a regex non-match against
      // "RSPitcRestore".
      filter.add(new XMLFilter("SnapshotType", SnapshotTypeEnum.Delta.getValue(), XMLFilter.RegExValue.NotEqual));
      filter.add(new XMLFilter("SnapshotType", SnapshotTypeEnum.Replication.getValue(), XMLFilter.RegExValue.NotEqual));
      filter.add(new XMLFilter("ModifyLock", "RSPitcRestore", XMLFilter.RegExValue.RegexNotMatch));
      return VolumeObject.getBulk(sys, attributes, filter);
   }

   /**
    * Returns the volumeObjects in a hash indexed by objectkey
    *
    * @param sys        System to query for volume list.
    * @param attributes Attributes to be populated in the objects
    * @param filter     XMLFilter of objects for scapi to filter by
    * @return List of Volume Objects
    */
   public static HashMap<Long, VolumeObject> getBulkIntoHashMap(SystemObject sys, String[] attributes, ArrayList<XMLFilter> filter)
   {
      // Map keys are the Index values as Long. Index is the primary key, so each volume appears
      // once.
      return getbulkLongHashGeneric(VolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, "Index", sys, attributes,
            filter);
   }
   //endregion

   //region -- Methods --

   /**
    * This is a helper to expand to a given space size based on current block count
    * @param sys    System the volume is on
    * @param amount Blocks to add to the current block count
    * @return True if method succeeded
    */
   public boolean expandByAmount(SystemObject sys, long amount){
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();
      // The target is this instance's cached BlockCount plus amount. For example, 2,097,152 +
      // 1,048,576 sends ExpandBlockCount 3,145,728. BlockCount must be loaded and current, since a
      // stale count gives a stale target. The sum is plain long addition with no overflow check.
      addScApiAttr(hashKeys, ATTRIBUTE_ExpandBlockCount, getBlockCount() + amount);
      return runMethod(sys, METHOD_Expand, hashKeys,true);
   }

   /**
    * Expands the volume to the given block count.
    * @param sys    System the volume is on
    * @param amount New block count
    * @return True if method succeeded
    */
   public boolean expandToAmount(SystemObject sys, long amount){
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();
      // amount is the absolute new size, not an increment. Passing 3,145,728 on a 2,097,152-block
      // volume makes the same request as expandByAmount with 1,048,576.
      addScApiAttr(hashKeys, ATTRIBUTE_ExpandBlockCount, amount);
      return runMethod(sys, METHOD_Expand, hashKeys,true);
   }

   /**
    * Runs an expand method on the identified system using the volume instance profile.
    * The instance profile determines the amount expanded during the call since this call
    * looks at the AddSpaceBlockCount to determine the expanded size.
    *
    * @param sys System to expand volume on
    * @return True if method succeeded
    */
   public boolean expand(SystemObject sys)
   {
      // No size is passed here. The amount comes from attributes already set on this instance, as
      // the method description states, so set them before calling.
      return runMethod(sys, METHOD_Expand,true);
   }

   /**
    * Runs a preallocate method on the identified system using the volume instance profile.
    *
    * @param sys System the volume is on
    * @return True if method succeeded
    */
   public boolean preallocate(SystemObject sys)
   {
      return runMethod(sys, METHOD_PreAllocate,true);
   }

   /**
    * Runs an erase method on the identified system using the volume instance profile.
    *
    * @param sys System the volume is on
    * @return True if method succeeded
    */
   public boolean erase(SystemObject sys)
   {
      return runMethod(sys, METHOD_Erase);
   }

   public boolean attachPitc(SystemObject sys, long pitcIndex ) {
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();
      // PitcIndex is the only argument added; the attribute table above the class lists it as
      // required for AttachPitc.
      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_PitcIndex, pitcIndex);
      return runMethod(sys, VolumeObject.METHOD_AttachPitc,hashKeys);
   }
   /**
    * Runs PITC (Snapshot) on the volume
    * @param sys                System the volume is on
    * @param snapshotName       Name of the snapshot
    * @param SnapshotTimeToLive Time to live of the snapshot
    * @return True if method succeeded
    */
   public boolean pitc(SystemObject sys,String snapshotName, int SnapshotTimeToLive){
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();
      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_FreezePitcUserStr, snapshotName);
      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_FreezePitcTimeToLive,SnapshotTimeToLive);
      // FreezePitcSource is always sent as 4. The caller controls only the snapshot name and time
      // to live.
      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_FreezePitcSource,4);
      return runMethod(sys, VolumeObject.METHOD_Pitc,hashKeys,true);
   }

   /**
    * The usage shown above the class calls this repeatedly until it returns true. The order there
    * is: prepare, then PageRecovery over block ranges, then finish.
    */
   public boolean pageRecoveryPrepare(SystemObject sys)
   {
      return runMethod(sys, METHOD_PageRecoveryPrepare);
   }

   /**
    * In that usage this is the last step, called once after every block range has been recovered.
    */
   public boolean pageRecoveryFinish(SystemObject sys)
   {
      return runMethod(sys, METHOD_PageRecoveryFinish);
   }

   /**
    * beginLBA and numBlocks are sent as given, with no check against BlockCount. Example: with
    * ranges of 0x10000000 / 4 = 67,108,864 blocks, the first two calls start at 0 and 67,108,864.
    */
   public boolean pageRecovery(SystemObject sys,long beginLBA,long numBlocks)
   {
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();
      addScApiAttr(hashKeys, ATTRIBUTE_BeginLBA, beginLBA);
      addScApiAttr(hashKeys, ATTRIBUTE_NumBlocks, numBlocks);
      return runMethod(sys, METHOD_PageRecovery,hashKeys);
   }

   /**
    * Gets VolumeObject after page recovery call.
    * @param sys       System the volume is on
    * @param beginLBA  First block to recover
    * @param numBlocks Number of blocks to recover
    * @return Volume Object
    */
   public VolumeObject pageRecoveryObject(SystemObject sys,long beginLBA,long numBlocks)
   {
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();
      // ScApiFactory.callMethod gets only this list, so the volume's key attribute (Index) has to
      // be added here. Without it the request would not say which volume to recover.
      this.addKeyAttributesToHash(hashKeys);
      addScApiAttr(hashKeys, ATTRIBUTE_BeginLBA, beginLBA);
      addScApiAttr(hashKeys, ATTRIBUTE_NumBlocks, numBlocks);
      // The returned VolumeObject is built from the PageRecovery reply and populated with the
      // method's output attributes rather than a chosen list.
      return getFromNodeList(VolumeObject.class,OBJECT_XML_KEY,
            ScApiFactory.callMethod(sys,OBJECT_TYPE, OBJECT_SUBTYPE,hashKeys,METHOD_PageRecovery,null,XMLCmd.createUseOutputAttributesList()));
   }

   /**
    * Gets VolumeObject after page recovery call.
    * @param sys       System the volume is on
    * @param beginLBA  First block to recover
    * @param numBlocks Number of blocks to recover
    * @param attrlist  Attributes to be populated in the object
    * @return Volume Object
    */
   public VolumeObject pageRecoveryObject(SystemObject sys,long beginLBA,long numBlocks, String[] attrlist)
   {
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();
      // As in the other overload, the list passed to callMethod is the whole request, so Index
      // must go in before the block range.
      this.addKeyAttributesToHash(hashKeys);
      addScApiAttr(hashKeys, ATTRIBUTE_BeginLBA, beginLBA);
      addScApiAttr(hashKeys, ATTRIBUTE_NumBlocks, numBlocks);
      // attrlist picks which attributes are read back from the PageRecovery reply.
      return getFromNodeList(VolumeObject.class,OBJECT_XML_KEY,
            ScApiFactory.callMethod(sys,OBJECT_TYPE, OBJECT_SUBTYPE,hashKeys,METHOD_PageRecovery,null,attrlist));
   }

   /**
    * Attaches a snapshot template to this volume and will run through the snapshot rules manualy this is required only when not using Scheduler Rule tempaltes. <br>
    * @param sys      System the volume is on
    * @param schedule schedule object to use
    * @param template - Template to use (user/band/monthly/weekly  ect..)
    * @param sysGroup System group written to the schedule
    * @return true if successful ran.
    */
   public boolean attachSnapshotTemplate(SystemObject sys, ScheduleObject schedule, SchedTemplateMapObject template, long sysGroup){
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();
      this.addKeyAttributesToHash(hashKeys);
      // Example: volume "vol1" with template "Daily" gives "vol1 snap from sched Daily". If
      // getName() returns null, string concatenation writes "null" in its place.
      addScApiAttr(hashKeys, ATTRIBUTE_FreezePitcUserStr,  "" + getName() + " snap from sched " + template.getName());
      addScApiAttr(hashKeys, ATTRIBUTE_FreezePitcTimeToLive, template.getTimeToLive());

      // schedule XML passed with the Pitc sub command
      String startTime = schedule.getStartTime();
      String endTime = schedule.getEndTime();

      // Tags are written in a fixed order. Each value is appended exactly as the schedule,
      // template and instance getters return it.
      StringBuffer xml = new StringBuffer();
      xml.append("<schedule>\n");
      xml.append("<object>\n");
      xml.append("<IntervalValue>").append(schedule.getIntervalValue()).append("</IntervalValue>\n");
      xml.append("<IntervalUnit>").append(schedule.getIntervalUnit()).append("</IntervalUnit>\n");
      xml.append("<Date>").append(schedule.getDate()).append("</Date>\n");
      xml.append("<Week>").append(schedule.getWeek()).append("</Week>\n");
      xml.append("<Month>").append(schedule.getMonth()).append("</Month>\n");
      xml.append("<StartDateTime>").append(schedule.getStartDateTime()).append("</StartDateTime>\n");
      xml.append("<StartDate>").append(schedule.getStartDate()).append("</StartDate>\n");
      xml.append("<Day>").append(schedule.getDay()).append("</Day>\n");
      xml.append("<EndTime>").append(endTime).append("</EndTime>\n");
      xml.append("<StartTime>").append(startTime).append("</StartTime>\n");
      xml.append("<EndDateTime>").append(schedule.getEndDateTime()).append("</EndDateTime>\n");
      xml.append("<NoDelete>").append(schedule.getNoDelete()).append("</NoDelete>\n");
      xml.append("</object>\n");
      xml.append("<guispecific>\n");
      // Example: volume index 12 gives GuiField1 "VOLUME_12" and ObjectGroup 12.
      xml.append("<GuiField1>").append(OBJECT_TYPE + "_" + getIndex()).append("</GuiField1>\n");
      xml.append("<GuiField2>PITC</GuiField2>\n");
      xml.append("<ObjectGroup>").append(getIndex()).append("</ObjectGroup>\n");
      xml.append("<SystemGroup>").append(sysGroup).append("</SystemGroup>\n");
      xml.append("<Priority>").append(template.getTimeToLive()).append("</Priority>\n");
      xml.append("</guispecific>\n");
      xml.append("</schedule>");

      // The schedule document travels with a Pitc sub-command, alongside the key, snapshot name
      // and time to live gathered in hashKeys.
      XMLResult xmls = ScApiFactory.doSubCommand(sys, OBJECT_TYPE, hashKeys, METHOD_Pitc, "NAME_METHOD", null, null, null, xml.toString(),null,null);

      // A null result records a message on sys and fails. For a non-null result carrying an error
      // code, nothing is recorded here.
      if(xmls == null){sys.setErrorStr("XMLResult returned was null");return false; }


      // Any non-zero errCode counts as failure.
      if(xmls.errCode == 0){
         return true;
      } else { return false; }

   }

   public boolean markForDelete(SystemObject sys)
   {
      // Only the local AdminStatus is changed before modifyObject sends it. If the modify fails,
      // this instance still holds 4 while the server keeps its old status.
      setAdminStatus(4);
      return this.modifyObject(sys);
   }

   public boolean deleteObject(SystemObject sys,boolean forceMarkForDelete)
   {
      if(forceMarkForDelete){
         // If marking fails, the delete is not attempted and false is returned. With
         // forceMarkForDelete false, the volume is deleted without being marked first.
         if(!markForDelete(sys)) return false;
      }
      return deleteObjectGeneric(sys);
   }
   public boolean deleteObject(SystemObject sys)
   {
      // The one-argument form always marks first, so a delete costs a modify and a delete request.
      return deleteObject(sys,true);
   }

   //endregion

   //region -- Create Methods --

   /**
    * Static factory method for creating ScApiObjects of Volume Type
    *
    * @param sys               System to create the volume on
    * @param name              Name of the new volume
    * @param expandBlockCount  Creates a volume of this capacity
    * @param diskFolderId      The storage type in the system you would like to use
    * @param raidLevel         The RAID level enumerator value (see RaidLevel Enum Object)
    * @param raidSubType       The DRAID level enumerator value (see DRaidLevelEnum Object)
    * @param snapshotType      SnapshotType to be created by system (see SnapshotTypeEnum Object)
    * @param isWCache          The state of the write cache
    * @param isRCache          The state of the read cache
    * @param isRCacheW         The state of the read write cache
    * @param isRCacheRA        The state of the read ahead cache
    * @param poolIndex         Page pool index to be associated with the volume
    * @param parentFolder      Folder ID to contain the volume
    * @param replicationType   Replication Type to be created (see ReplicationTypeEnum Object)
    * @param replNodeId        Pair ID of Paired Replication System
    * @param notes             Descriptive notes to create
    * @return Volume Object
    */
   public static VolumeObject create(SystemObject sys, String name, String expandBlockCount, int diskFolderId, int raidLevel, int raidSubType, int snapshotType, boolean isWCache, boolean isRCache, boolean isRCacheW, boolean isRCacheRA, int poolIndex, long parentFolder, int replicationType, int replNodeId, String notes)
   {
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();
      addScApiAttr(hashKeys, ATTRIBUTE_Name, name);
      // A size of "" or "0" leaves ExpandBlockCount out of the request. Any other text is sent
      // unchanged, including "00", " 0" or a formatted size such as "2 GB". A null string throws
      // NullPointerException here before anything is sent.
      if( (expandBlockCount.length() > 0) && (!expandBlockCount.equalsIgnoreCase("0")) ){
         addScApiAttr(hashKeys, ATTRIBUTE_ExpandBlockCount, expandBlockCount);
      }
      // For disk folder, RAID level, RAID sub type and snapshot type, zero means "not given". None
      // of them can be sent with an explicit value of 0; the attribute is just left out.
      if (diskFolderId != 0) addScApiAttr(hashKeys, ATTRIBUTE_DiskFolderID, diskFolderId);
      if (raidLevel != 0) addScApiAttr(hashKeys, ATTRIBUTE_RaidLevel, raidLevel);
      if (raidSubType != 0) addScApiAttr(hashKeys, ATTRIBUTE_RaidSubType, raidSubType);
      if (snapshotType != 0) addScApiAttr(hashKeys, ATTRIBUTE_SnapshotType, snapshotType);
      // The four cache settings are always sent. Each boolean becomes its AdminStatusEnum value,
      // so false goes out explicitly rather than being omitted.
      addScApiAttr(hashKeys, ATTRIBUTE_WCacheStatus, AdminStatusEnum.toEnum(isWCache).getValue());
      addScApiAttr(hashKeys, ATTRIBUTE_RCacheStatus, AdminStatusEnum.toEnum(isRCache).getValue());
      addScApiAttr(hashKeys, ATTRIBUTE_RCacheWStatus, AdminStatusEnum.toEnum(isRCacheW).getValue());
      addScApiAttr(hashKeys, ATTRIBUTE_RCacheRAStatus, AdminStatusEnum.toEnum(isRCacheRA).getValue());
      // Unlike the checked fields, pool index, parent folder and notes are always sent, so 0 and
      // "" reach the server as real values.
      addScApiAttr(hashKeys, ATTRIBUTE_PagePoolIndex, poolIndex);
      addScApiAttr(hashKeys, ATTRIBUTE_ParentFolder, parentFolder);
      addScApiAttr(hashKeys, ATTRIBUTE_Notes, notes);
      // As with the disk folder, a replication type or node id of zero is left out of the request.
      if (replicationType != 0) addScApiAttr(hashKeys, ATTRIBUTE_ReplicationType, replicationType);
      if (replNodeId != 0) addScApiAttr(hashKeys, ATTRIBUTE_ReplNodeId, replNodeId);

      return (VolumeObject)createGeneric(VolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, hashKeys);
   }

   /**
    * Static factory method for creating ScApiObjects of Volume Type
    *
    * @param sys               System to create the volume on
    * @param name              Name of the new volume
    * @param expandBlockCount  Creates a volume of this capacity
    * @param diskFolderId      The storage type in the system you would like to use
    * @param raidLevel         The RAID level enumerator value (see RaidLevel Enum Object)
    * @param raidSubType       The DRAID level enumerator value (see DRaidLevelEnum Object)
    * @param snapshotType      SnapshotType to be created by system (see SnapshotTypeEnum Object)
    * @param isWCache          The state of the write cache
    * @param isRCache          The state of the read cache
    * @param isRCacheW         The state of the read write cache
    * @param isRCacheRA        The state of the read ahead cache
    * @param poolIndex         Page pool index to be associated with the volume
    * @param parentFolder      Folder ID to contain the volume
    * @param replicationType   Replication Type to be created (see ReplicationTypeEnum Object)
    * @param replNodeId        Pair ID of Paired Replication System
    * @param notes             Descriptive notes to create
    * @return Volume Object
    */
   public static VolumeObject create(SystemObject sys, String name, long expandBlockCount, int diskFolderId, int raidLevel, int raidSubType, int snapshotType, boolean isWCache, boolean isRCache, boolean isRCacheW, boolean isRCacheRA, int poolIndex, long parentFolder, int replicationType, int replNodeId, String notes)
   {
      // The long becomes its decimal text, so 0L turns into "0" and is dropped by the string
      // overload's check. A negative size such as -5 becomes "-5" and is sent.
      return  VolumeObject.create(sys,name,""+expandBlockCount,diskFolderId,raidLevel,raidSubType,snapshotType,isWCache,isRCache,isRCacheW,isRCacheRA,poolIndex,parentFolder,replicationType,replNodeId,notes);
   }

   /**
    * Static factory method for creating ScApiObjects of Volume Type
    * Defaults to RAID10, raid sub type 2, caches off
    *
    * @param sys              System to create the volume on
    * @param name             Name of the new volume
    * @param expandBlockCount Creates a volume of this capacity
    * @param diskFolderId     The storage type in the system you would like to use
    * @return Volume Object
    */
   public static VolumeObject create(SystemObject sys, String name, long expandBlockCount, int diskFolderId)
   {
      // Fixed defaults: RaidTen, sub type 2, SnapshotTypeEnum.None, all caches off, pool 0, parent
      // folder 0, ReplicationTypeEnum.None, node 0 and empty notes. A diskFolderId of 0 is left
      // out.
      return  VolumeObject.create(sys,name,expandBlockCount,diskFolderId, RaidLevelEnum.RaidTen.getValue(), 2, SnapshotTypeEnum.None.getValue(),false,false,false,false,0,0L, ReplicationTypeEnum.None.getValue(),0,"");
   }

   /**
    * Static factory method for creating ScApiObjects of Volume Type
    * Defaults to RAID10, raid sub type 2, caches off
    *
    * @param sys              System to create the volume on
    * @param name             Name of the new volume
    * @param expandBlockCount Creates a volume of this capacity [can be string if using formatted size Ex: 2 GB ]
    * @param diskFolderId     The storage type in the system you would like to use
    * @return Volume Object
    */
   public static VolumeObject create(SystemObject sys, String name, String expandBlockCount, int diskFolderId)
   {
      // Same defaults as the long overload. The size text is passed through, so "" or "0" leaves
      // the size unset.
      return  VolumeObject.create(sys,name,expandBlockCount,diskFolderId, RaidLevelEnum.RaidTen.getValue(), 2, SnapshotTypeEnum.None.getValue(),false,false,false,false,0,0L, ReplicationTypeEnum.None.getValue(),0,"");
   }

   /**
    * Unlike create, every attribute here is sent even when 0. No cache, pool, folder or notes
    * values are sent. Stripe size and ExpandRaidRepeatFactor are set at creation.
    */
   public static VolumeObject createStaticWithRepeatFactor(SystemObject sys, String name, long expandBlockCount, int diskFolderId, int raidLevel, int raidSubType,int stripeSize, int repeatFactor)
   {
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();

      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_Name, name);
      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_ExpandBlockCount, expandBlockCount);
      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_DiskFolderID, diskFolderId);
      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_RaidLevel, raidLevel);
      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_RaidSubType, raidSubType);

      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_SnapshotType, SnapshotTypeEnum.None.getValue());
      addScApiAttr(hashKeys, ATTRIBUTE_ReplicationType, ReplicationTypeEnum.None.getValue());

      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_StripeSize, stripeSize);
      addScApiAttr(hashKeys, VolumeObject.ATTRIBUTE_ExpandRaidRepeatFactor, repeatFactor);


      return (VolumeObject) createGeneric(VolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, hashKeys);
   }
   /**
    *
    * @param sys System to create the volume on
    * @param name Name of the new volume
    * @param expandBlockCount Creates a volume of this capacity
    * @param diskFolderId The storage type in the system you would like to use
    * @param raidLevel The RAID level enumerator value (see RaidLevel Enum Object)
    * @param raidSubType The DRAID level enumerator value (see DRaidLevelEnum Object)
    * @param poolIndex Page pool index to be associated with the volume
    * @return Volume Object
    */
   public static VolumeObject createSnapshot(SystemObject sys, String name, long expandBlockCount,int diskFolderId,int raidLevel,int raidSubType,int poolIndex)
   {
      // Sends the Snapshot type with all caches off and parent folder 0. RAID values of 0 are left
      // out by create.
      return VolumeObject.create(sys,name,expandBlockCount,diskFolderId,raidLevel,raidSubType, SnapshotTypeEnum.Snapshot.getValue(),false,false,false,false,poolIndex,0L, ReplicationTypeEnum.None.getValue(),0,"");
   }
   /**
    * Create a snapshot obiect to protect to replication.
    */
   public static VolumeObject createShadow(SystemObject sys,String name,int replicationType){
      // Size, disk folder, RAID level and sub type are passed as zero, so create leaves all four
      // out of the request.
      return VolumeObject.create(sys,name,0L, 0,0,0, SnapshotTypeEnum.Snapshot.getValue(),false,false,false,false,0,0L, replicationType,0,"");
   }

   /**
    *
    * @param sys System to create the volume on
    * @param name Name of the new volume
    * @param expandBlockCount Creates a volume of this capacity
    * @param diskFolderId The storage type in the system you would like to use
    * @param raidLevel The RAID level enumerator value (see RaidLevel Enum Object)
    * @param raidSubType The DRAID level enumerator value (see DRaidLevelEnum Object)
    * @param poolIndex Page pool index to be associated with the volume
    * @return Volume Object
    */
   public static VolumeObject createSnapshot(SystemObject sys, String name, String expandBlockCount, int diskFolderId, int raidLevel, int raidSubType, int poolIndex) {
      return VolumeObject.create(sys, name, expandBlockCount, diskFolderId, raidLevel, raidSubType,
            SnapshotTypeEnum.Snapshot.getValue(), false, false, false, false, poolIndex, 0L, ReplicationTypeEnum.None.getValue(), 0, "");
   }

   /**
    *
    * @param sys System to create the volume on
    * @param name Name of the new volume
    * @param expandBlockCount Creates a volume of this capacity
    * @param diskFolderId The storage type in the system you would like to use
    * @param poolIndex Page pool index to be associated with the volume
    * @return Volume Object
    */
   public static VolumeObject createDynamicNR(SystemObject sys,String name,long expandBlockCount,int diskFolderId,int poolIndex)
   {
      // Same as createDynamicDP except the RAID level is RaidZero. Both pass raid sub type 2 and
      // DynamicWrite.
      return VolumeObject.create(sys,name,expandBlockCount,diskFolderId,RaidLevelEnum.RaidZero.getValue(), 2, SnapshotTypeEnum.DynamicWrite.getValue(),false,false,false,false,poolIndex,0L, ReplicationTypeEnum.None.getValue(),0,"");
   }

   /**
    * Static factory method for Dynamic NR Volume Type
    *
    * @param sys              System to create the Dynamic NR Volume on
    * @param name             Name of the new volume
    * @param expandBlockCount Creates a volume of this capacity
    * @param diskFolderId     The storage type in the system you would like to use
    * @param poolIndex        Page pool index to be associated with the volume
    * @return Volume Object
    */
   public static VolumeObject createDynamicNR(SystemObject sys, String name, String expandBlockCount, int diskFolderId, int poolIndex) {
      return VolumeObject.create(sys, name, expandBlockCount, diskFolderId, RaidLevelEnum.RaidZero.getValue(),
            2, SnapshotTypeEnum.DynamicWrite.getValue(), false, false, false, false, poolIndex, 0L,
            ReplicationTypeEnum.None.getValue(), 0, "");
   }

   /**
    *
    * @param sys System to create the volume on
    * @param name Name of the new volume
    * @param expandBlockCount Creates a volume of this capacity
    * @param diskFolderId The storage type in the system you would like to use
    * @param poolIndex Page pool index to be associated with the volume
    * @return Volume Object
    */
   public static VolumeObject createDynamicDP(SystemObject sys,String name,long expandBlockCount,int diskFolderId,int poolIndex)
   {
      return VolumeObject.create(sys,name,expandBlockCount,diskFolderId,RaidLevelEnum.RaidTen.getValue(), 2, SnapshotTypeEnum.DynamicWrite.getValue(),false,false,false,false,poolIndex,0L, ReplicationTypeEnum.None.getValue(),0,"");
   }
   /**
    * Static factory method for Dynamic DP Volume Type
    *
    * @param sys              System to create the volume on
    * @param name             Name of the new volume
    * @param expandBlockCount Creates a volume of this capacity
    * @param diskFolderId     The storage type in the system you would like to use
    * @param poolIndex        Page pool index to be associated with the volume
    * @return Volume Object
    */
   public static VolumeObject createDynamicDP(SystemObject sys, String name, String expandBlockCount, int diskFolderId, int poolIndex) {
      return VolumeObject.create(sys, name, expandBlockCount, diskFolderId, RaidLevelEnum.RaidTen.getValue(),
            2, SnapshotTypeEnum.DynamicWrite.getValue(), false, false, false, false, poolIndex, 0L,
            ReplicationTypeEnum.None.getValue(), 0, "");
   }
   /**
    * Static factory method for Dynamic DP Volume Type
    *
    * @param sys                 System to create the volume on
    * @param name                Name of the new volume
    * @param expandBlockCount    Creates a volume of this capacity
    * @param diskFolderId        The storage type in the system you would like to use
    * @param poolIndex           Page pool index to be associated with the volume
    * @param parentFolderId      ParentFolderID to associate the volume with
    * @param enableReadCache     bool to determine read cache
    * @param enableWriteCache    bool to determine write cache
    * @param notes               Notes to associate with the volume
    * @return Volume Object
    */
   public static VolumeObject createDynamicDP(SystemObject sys, String name, String expandBlockCount, int diskFolderId, int poolIndex, long parentFolderId, boolean enableReadCache, boolean enableWriteCache, String notes   ) {
      // The read-cache flag drives both the read cache and read ahead, and the write flag drives
      // the write cache. The read-write cache is always off. Cache arguments to create are ordered
      // write, read, read-write, read ahead.
      return VolumeObject.create(sys, name, expandBlockCount, diskFolderId, RaidLevelEnum.RaidTen.getValue(),
            2, SnapshotTypeEnum.DynamicWrite.getValue(), enableWriteCache, enableReadCache, false, enableReadCache, poolIndex, parentFolderId,
            ReplicationTypeEnum.None.getValue(), 0, notes);
   }

   /**
    *
    * @param sys System to create the volume on
    * @param name Name of the new volume
    * @param expandBlockCount Creates a volume of this capacity
    * @param diskFolderId The storage type in the system you would like to use
    * @param poolIndex Page pool index to be associated with the volume
    * @return Volume Object
    */
   public static VolumeObject createSnapshotDP(SystemObject sys,String name,long expandBlockCount,int diskFolderId,int poolIndex)
   {
      return VolumeObject.create(sys,name,expandBlockCount,diskFolderId,RaidLevelEnum.RaidTen.getValue(), 2, SnapshotTypeEnum.Snapshot.getValue(),false,false,false,false,poolIndex,0L, ReplicationTypeEnum.None.getValue(),0,"");
   }

   /**
    * Static factory method for SnapshotDP Volumes
    *
    * @param sys              System to create the volume on
    * @param name             Name of the new volume
    * @param expandBlockCount Creates a volume of this capacity
    * @param diskFolderId     The storage type in the system you would like to use
    * @param poolIndex        Page pool index to be associated with the volume
    * @return Volume Object
    */
   public static VolumeObject createSnapshotDP(SystemObject sys, String name, String expandBlockCount, int diskFolderId, int poolIndex) {
      return VolumeObject.create(sys, name, expandBlockCount, diskFolderId, RaidLevelEnum.RaidTen.getValue(),
            2, SnapshotTypeEnum.Snapshot.getValue(), false, false, false, false, poolIndex, 0L,
            ReplicationTypeEnum.None.getValue(), 0, "");
   }

   /**
    * Static factory method for SnapshotDP Volumes
    * Defaults to RAID10, raid sub type 2
    *
    * @param sys              System to create the volume on
    * @param name             Name of the new volume
    * @param expandBlockCount Creates a volume of this capacity
    * @param diskFolderId     The storage type in the system you would like to use
    * @param poolIndex        Page pool index to be associated with the volume
    * @param parentFolderId   ParentFolderID to associate the volume with
    * @param enableReadCache  bool to determine read cache
    * @param enableWriteCache bool to determine write cache
    * @param notes            Notes to associate with the volume
    * @return Volume Object
    */
   public static VolumeObject createSnapshotDP(SystemObject sys, String name, String expandBlockCount, int diskFolderId, int poolIndex, long parentFolderId, boolean enableReadCache, boolean enableWriteCache, String notes) {
      // Same cache mapping as createDynamicDP: the read flag sets read cache and read ahead, and
      // the read-write cache stays off.
      return VolumeObject.create(sys, name, expandBlockCount, diskFolderId, RaidLevelEnum.RaidTen.getValue(),
            2, SnapshotTypeEnum.Snapshot.getValue(), enableWriteCache, enableReadCache, false, enableReadCache, poolIndex, parentFolderId,
            ReplicationTypeEnum.None.getValue(), 0, notes);
   }

   /**
    * Static factory method for creating ScApiObjects of Volume Type
    *
    * @param sys System to create the volume on
    * @param name Name of the new volume
    * @param replicationType Replication Type to be created (see ReplicationTypeEnum Object)
    * @param replicationDestinationSystem Pair ID of Paired Replication System
    * @return Volume Object
    */
   public static VolumeObject createReplication(SystemObject sys, String name, int replicationType, int replicationDestinationSystem){
      ArrayList<ScApiObjectAttr> hashKeys = new ArrayList<ScApiObjectAttr>();
      // Values are built as strings directly and sent without zero checks. No size, disk folder or
      // cache values are sent. ""+name turns a null name into the text "null".
      hashKeys.add(new ScApiObjectAttr(ATTRIBUTE_SnapshotType, ""+SnapshotTypeEnum.Replication.getValue()));
      hashKeys.add(new ScApiObjectAttr(ATTRIBUTE_ReplicationType, ""+replicationType));
      hashKeys.add(new ScApiObjectAttr(ATTRIBUTE_ReplNodeId, ""+replicationDestinationSystem));
      hashKeys.add(new ScApiObjectAttr(ATTRIBUTE_Name, ""+name));

      return (VolumeObject)createGeneric(VolumeObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, hashKeys);
   }

   /**
    * Sets local attributes only; the class example follows it with modifyObject to apply them.
    */
   public void setCache(boolean read, boolean write){
      // read ahead follows the read cache; read-write and read status caches are turned off
      setRCacheStatusEnum(AdminStatusEnum.toEnum(read));
      setWCacheStatusEnum(AdminStatusEnum.toEnum(write));
      setRCacheRAStatusEnum(AdminStatusEnum.toEnum(read));
      setRCacheWStatusEnum(AdminStatusEnum.toEnum(false));
      setRCacheRStatusEnum(AdminStatusEnum.toEnum(false));
   }

   //endregion

}

package com.rallarel.scapi.server;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.PortRoleEnum;
import com.rallarel.scapi.enumerator.PortTypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * One authorized initiator entry, with its IO counters and latencies. It is identified by
 * Instance, MibDevice, LocalPort and AuthIndex together. The class has getters only, with no
 * setters.
 */
public class ScsiAuthInitObject extends ScApiObject {

    
    /**
     * Final so the instance type and subtype always match the constants that the static get and
     * getBulk methods pass directly.
     */
    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }


    @Override
    protected final String getObjectSubtype()
    {
        return OBJECT_SUBTYPE;
    }
    
    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        ArrayList<String> keyAttributes = new ArrayList<String>();
        // All four keys are needed together. get selects by the same four in the same order, and a
        // fresh list is returned on each call.
        keyAttributes.add(ATTRIBUTE_Instance);
        keyAttributes.add(ATTRIBUTE_MibDevice);
        keyAttributes.add(ATTRIBUTE_LocalPort);
        keyAttributes.add(ATTRIBUTE_AuthIndex); 
        return keyAttributes;
    }

    /**
     * @return the Vtable SysNum-Config-VTable
     */
    public static long getVTable(SystemObject system)
    {
        // Looked up by OBJECT_SubSystemId and OBJECT_TableId, not by the type and subtype strings
        // used elsewhere in this class.
        return getVTableNumber(system, OBJECT_SubSystemId, OBJECT_TableId);
    }  

    //
    // The Index (and constants)
    //
    /**
     * Authentication Group's listIndex 
     * @return AuthIndex
     */
    public int getAuthIndex() {

        return getAttributeInteger(ATTRIBUTE_AuthIndex);
    }
    
    /**
     * AvgIOLatency 
     * @return AvgIOLatency
     */
    public String getAvgIOLatency() {

        return getAttributeString(ATTRIBUTE_AvgIOLatency);
    }
    
    /**
     * Busy 
     * @return Busy
     */
    public int getBusy() {

        return getAttributeInteger(ATTRIBUTE_Busy);
    }
    
    /**
     * ChkCond 
     * @return ChkCond
     */
    public int getChkCond() {

        return getAttributeInteger(ATTRIBUTE_ChkCond);
    }
    
    /**
     * CmdCmpltErrors 
     * @return CmdCmpltErrors
     */
    public int getCmdCmpltErrors() {

        return getAttributeInteger(ATTRIBUTE_CmdCmpltErrors);
    }
    
    /**
     * Discards 
     * @return Discards
     */
    public int getDiscards() {

        return getAttributeInteger(ATTRIBUTE_Discards);
    }
    
    /**
     * ExchTerm 
     * @return ExchTerm
     */
    public int getExchTerm() {

        return getAttributeInteger(ATTRIBUTE_ExchTerm);
    }
    
    /**
     * The high word of the received command (IOP)
     * @return  HSRcvdCommands
     */
    public long getHSRcvdCommands() {

        return getAttributeLong(ATTRIBUTE_HSRcvdCommands);
    }
    
    /**
     * Instance 
     * @return Instance
     */
    public int getInstance() {

        return getAttributeInteger(ATTRIBUTE_Instance);
    }
    
    /**
     * Local port
     * @return LocalPort
     */
    public int getLocalPort() {

        return getAttributeInteger(ATTRIBUTE_LocalPort);
    }
    
    /**
     * LocalPortWWN 
     * @return LocalPortWWN
     */
    public String getLocalPortWWN() {

        // Upper-cased with the JVM default locale. Callers comparing against this value should use
        // upper-case WWNs.
        return getAttributeString(ATTRIBUTE_LocalPortWWN).toUpperCase();
    }
    
    /**
     * MaxIOLatency 
     * @return MaxIOLatency
     */
    public String getMaxIOLatency() {

        return getAttributeString(ATTRIBUTE_MaxIOLatency);
    }
    
    /**
     * MibDevice 
     * @return MibDevice
     */
    public int getMibDevice() {

        return getAttributeInteger(ATTRIBUTE_MibDevice);
    }
    
    /**
     * MinIOLatency 
     * @return MinIOLatency
     */
    public String getMinIOLatency() {

        return getAttributeString(ATTRIBUTE_MinIOLatency);
    }
    
    /**
     * Operation Status 
     * @return OperStatus
     */
    public int getOperStatus() {

        return getAttributeInteger(ATTRIBUTE_OperStatus);
    }
    
    /**
     * Operation status
     * @return OperStatus enum
     */
    public OperStatusEnum getOperStatusEnum() {

        return OperStatusEnum.getEnum(getOperStatus());
    }
    
    /**
     * RcvdCommands 
     * @return RcvdCommands
     */
    public int getRcvdCommands() {

        return getAttributeInteger(ATTRIBUTE_RcvdCommands);
    }
    
    /**
     * ReadErrors 
     * @return ReadErrors
     */
    public int getReadErrors() {

        return getAttributeInteger(ATTRIBUTE_ReadErrors);
    }
    
    /**
     * ReadIOPS 
     * @return ReadIOPS
     */
    public int getReadIOPS() {

        return getAttributeInteger(ATTRIBUTE_ReadIOPS);
    }
    
    /**
     * ReadKBPS 
     * @return ReadKBPS
     */
    public long getReadKBPS() {

        return getAttributeLong(ATTRIBUTE_ReadKBPS);
    }
    
    /**
     * ReadMBytes 
     * @return ReadMBytes
     */
    public long getReadMBytes() {

        return getAttributeLong(ATTRIBUTE_ReadMBytes);
    }
    
    /**
     * RemoteNodeWWN
     * @return RemoteNodeWWN
     */
    public String getRemoteNodeWWN() {

        return getAttributeString(ATTRIBUTE_RemoteNodeWWN).toUpperCase();
    }
    
    /**
     * RemotePortId 
     * @return RemotePortId
     */
    public String getRemotePortId() {

        return getAttributeString(ATTRIBUTE_RemotePortId);
    }
    
    /**
     * RemotePortRole Remote port role: 1 - Target, 2 - Proxy
     * @return RemotePortRole
     */
    public int getRemotePortRole() {

        return getAttributeInteger(ATTRIBUTE_RemotePortRole);
    }
    
    /**
     * Remote port role: 1 - Target, 2 - Proxy
     * @return RemotePortRole enum
     */
    public PortRoleEnum getRemotePortRoleEnum() {

        return PortRoleEnum.getEnum(getRemotePortRole());
    }
    
    /**
     * RemotePortWWN
     * @return RemotePortWWN
     */
    public String getRemotePortWWN() {

        // getRemotePortWWNStr returns this upper-cased form whenever the Str attribute is empty or
        // matches it.
        return getAttributeString(ATTRIBUTE_RemotePortWWN).toUpperCase();
    }
    
    /**
     * RemotePortWWNStr or RemotePortWWN 
     * @return RemotePortWWNStr
     */
    public String getRemotePortWWNStr() {

        // Prefers RemotePortWWNStr, but falls back to the upper-cased RemotePortWWN when the Str
        // attribute is empty or equals it ignoring case. Example: Str "" with WWN "5000abcd" gives
        // "5000ABCD". Str "5000ABCD" with the same WWN also gives "5000ABCD".
        String remotePortWWNStr = getAttributeString(ATTRIBUTE_RemotePortWWNStr);  
        if ((remotePortWWNStr.length() == 0)  
            || remotePortWWNStr.equalsIgnoreCase(getAttributeString(ATTRIBUTE_RemotePortWWN))){
            remotePortWWNStr 
            = getRemotePortWWN();
        }else{
            // A Str value that differs from the WWN is returned as stored, not upper-cased, so
            // this branch can yield mixed case. The bulk grouping methods upper-case the result
            // again, which covers this branch.
            remotePortWWNStr 
            = getAttributeString(ATTRIBUTE_RemotePortWWNStr);        
        }
        return remotePortWWNStr;
    }
    
    /**
     * WriteBufErrors 
     * @return WriteBufErrors
     */
    public int getWriteBufErrors() {

        return getAttributeInteger(ATTRIBUTE_WriteBufErrors);
    }
    
    /**
     * WriteErrors 
     * @return WriteErrors
     */
    public int getWriteErrors() {

        return getAttributeInteger(ATTRIBUTE_WriteErrors);
    }
    
    /**
     * WriteIOPS 
     * @return WriteIOPS
     */
    public int getWriteIOPS() {

        return getAttributeInteger(ATTRIBUTE_WriteIOPS);
    }
    
    /**
     * Keys the outer map of getBulkIntoHashMapByServer. It is read as a long, so those map keys
     * are Long.
     */
    public long getServerIndex(){
        return getAttributeLong(ATTRIBUTE_ServerIndex);
    }
    
    /**
     * WriteKBPS 
     * @return WriteKBPS
     */
    public long getWriteKBPS() {

        return getAttributeLong(ATTRIBUTE_WriteKBPS);
    }
    
    /**
     * WrittenMBytes
     * @return WrittenMBytes
     */
    public long getWrittenMBytes() {

        return getAttributeLong(ATTRIBUTE_WrittenMBytes);
    }
    
    /**
     * XferRdyErrors 
     * @return XferRdyErrors
     */
    public int getXferRdyErrors() {

        return getAttributeInteger(ATTRIBUTE_XferRdyErrors);
    }
    
    /**
     * MaxReadLatency 
     * @return MaxReadLatency
     */
    public String getMaxReadLatency() {

        return getAttributeString(ATTRIBUTE_MaxReadLatency);
    }
    
    /**
     * MinReadLatency 
     * @return MinReadLatency
     */
    public String getMinReadLatency() {

        return getAttributeString(ATTRIBUTE_MinReadLatency);
    }
    
    /**
     * AvgReadLatency a String formatted to millisecond (or seconds) + micros 
     * @return AvgReadLatency
     */
    public String getAvgReadLatency() {

        return getAttributeString(ATTRIBUTE_AvgReadLatency);
    }
    
    /**
     * MaxWriteLatency 
     * @return MaxWriteLatency
     */
    public String getMaxWriteLatency() {

        return getAttributeString(ATTRIBUTE_MaxWriteLatency);
    }
    
    /**
     * MinWriteLatency 
     * @return MinWriteLatency
     */
    public String getMinWriteLatency() {

        return getAttributeString(ATTRIBUTE_MinWriteLatency);
    }
    
    /**
     * AvgWriteLatency 
     * @return AvgWriteLatency
     */
    public String getAvgWriteLatency() {

        return getAttributeString(ATTRIBUTE_AvgWriteLatency);
    }
    
    /**
     * MinXferRdyLatency 
     * @return MinXferRdyLatency
     */
    public String getMinXferRdyLatency() {

        return getAttributeString(ATTRIBUTE_MinXferRdyLatency);
    }
    
    /**
     * AvgXferRdyLatency 
     * @return AvgXferRdyLatency
     */
    public String getAvgXferRdyLatency() {

        return getAttributeString(ATTRIBUTE_AvgXferRdyLatency);
    }
    
    /**
     * MaxXferRdyLatency 
     * @return MaxXferRdyLatency
     */
    public String getMaxXferRdyLatency() {

        return getAttributeString(ATTRIBUTE_MaxXferRdyLatency);
    }
    
    /**
     * MinSCSICmdLatency 
     * @return MinSCSICmdLatency
     */
    public String getMinSCSICmdLatency() {

        return getAttributeString(ATTRIBUTE_MinSCSICmdLatency);
    }
    
    /**
     * AvgSCSICmdLatency 
     * @return AvgSCSICmdLatency
     */
    public String getAvgSCSICmdLatency() {

        return getAttributeString(ATTRIBUTE_AvgSCSICmdLatency);
    }
    
    /**
     * MaxSCSICmdLatency 
     * @return MaxSCSICmdLatency
     */
    public String getMaxSCSICmdLatency() {

        return getAttributeString(ATTRIBUTE_MaxSCSICmdLatency);
    }
    
    /**
     * RawReadIOs - amount of reads since system start IOs 
     * @return RawReadIOs
     */
    public long getRawReadIOs() {

        return getAttributeLong(ATTRIBUTE_RawReadIOs);
    }
    
    /**
     * RawWriteIOs - amount of writes since system start IOs 
     * @return RawWriteIOs
     */
    public long getRawWriteIOs() {

        return getAttributeLong(ATTRIBUTE_RawWriteIOs);
    }
    
    /**
     * RawReadKBs - amount of reads since system start KBs 
     * @return RawReadKBs
     */
    public long getRawReadKBs() {

        return getAttributeLong(ATTRIBUTE_RawReadKBs);
    }
    
    /**
     * RawWriteKBs - amount of writes since system start KBs 
     * @return RawWriteKBs
     */
    public long getRawWriteKBs() {

        return getAttributeLong(ATTRIBUTE_RawWriteKBs);
    }
    
    /**
     * RawReadLatency - read Latency in milliseconds
     * @return RawReadLatency
     */
    public long getRawReadLatency() {

        // Read through getAttriubteMillisFromNano rather than getAttributeLong, as are the other
        // two Raw latency getters. The constant notes give the result in milliseconds.
        return getAttriubteMillisFromNano(ATTRIBUTE_RawReadLatency);
    }
    
    /**
     * RawWriteLatency - write Latency in milliseconds 
     * @return RawWriteLatency
     */
    public long getRawWriteLatency() {

        return getAttriubteMillisFromNano(ATTRIBUTE_RawWriteLatency);
    }
    
    /**
     * RawXferRdyLatency - XferRdy Latency in milliseconds
     * @return RawXferRdyLatency
     */
    public long getRawXferRdyLatency() {

        return getAttriubteMillisFromNano(ATTRIBUTE_RawXferRdyLatency);
    }

    /**
     * CurrentTime field in the return message MEMBER 40  8   currentTime currentTime
     * 
     * @return Time
     */
    public long getCurrentTime() {
        return getAttributeLong(ATTRIBUTE_CurrentTime);
    }
    
    //
    // Map Zones
    //
    
    /**
     * Count of the map zones 
     * @return the number of the map zones
     */
    public int getMapZoneCount() {

        return getAttributeInteger(ATTRIBUTE_MapZoneCount);
    }
    
    /**
     * Transport type: FibreChannel,SAS, and Proxy: 1 - FibreChannel, 2 - SAS, 3 - Proxy
     * @return  TransportType
     */
    public int getTransportType() {

        return getAttributeInteger(ATTRIBUTE_TransportType);
    }

    /**
     * Transport type: FibreChannel, SAS, and Proxy: 1 - FibreChannel, 2 - SAS, 3 - Proxy
     * @return  TransportType
     */
    public PortTypeEnum getTransportTypeEnum() {

        return PortTypeEnum.getEnum(getTransportType());
    }

    /**
     * 
     * @param system
     * @param instance
     * @param mibDevice
     * @param localPort
     * @param authIndex 
     * @param checkAttrList
     * @return a ScsiAuthInit
     */
    public static ScsiAuthInitObject get(SystemObject system, 
            int instance, 
            int mibDevice, 
            int localPort,
            int authIndex,
            String[] checkAttrList
            )
    {
        // The selector holds all four key attributes from getKeyAttributes; all four are required
        // to name one entry.
        ArrayList scSelAttrList = new ArrayList<>();
        addScApiAttr(scSelAttrList, ATTRIBUTE_Instance, instance); //Instance
        addScApiAttr(scSelAttrList, ATTRIBUTE_MibDevice, mibDevice); //Mib Device
        addScApiAttr(scSelAttrList, ATTRIBUTE_LocalPort, localPort); //Local port
        addScApiAttr(scSelAttrList, ATTRIBUTE_AuthIndex, authIndex); //Authentication Group's listIndex
        return getGeneric(ScsiAuthInitObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, scSelAttrList, checkAttrList);
    }
    
    /**
     * bulk table pull of all the authorized initiators, 
     * List is not sorted
     * Returns null if failure
     * @param system
     * @param checkAttrList 
     * @return authorized initiators
     */
    public static ArrayList<ScsiAuthInitObject> getBulk(SystemObject system, String[] checkAttrList)
    {       
        // A null filter list pulls every authorized initiator. Returns null on failure.
        return getBulk(system, checkAttrList, null);
    }

    /**
     * bulk table pull of all the authorized initiators, 
     * List is not sorted
     * Returns null if failure
     * @param system
     * @param checkAttrList
     * @param filterList of the item types For ScsiAuthInit its <br>
     * list.add(new XMLFilter(ScsiAuthInit.ATTRIBUTE_xx, value));
     * A set of xmlFilter objects over which the bulk pull must qualify
     * @return  the authorized initiators
     */
    public static ArrayList<ScsiAuthInitObject> getBulk(SystemObject system, String[] checkAttrList, ArrayList<XMLFilter> filterList)
    {       
        return getbulkGeneric(ScsiAuthInitObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, checkAttrList, filterList);
    }
    

    
    /**
     * bulk table pull of all the authorized initiators whose transport type is not Proxy
     * @param system
     * @param checkAttrList
     * @return the non-proxy authorized initiators
     */
    public static ArrayList<ScsiAuthInitObject> getBulkRegEx(SystemObject system, String[] checkAttrList){
        // Built fresh on each call with one NotEqual filter. Every TransportType other than the
        // value of PortTypeEnum.Proxy passes.
        ArrayList<XMLFilter> filterList = new ArrayList<XMLFilter>();
        //Exclude the Proxy transport type: 1 - FibreChannel, 2 - SAS, 3 - Proxy
        
        filterList.add(new XMLFilter(ScsiAuthInitObject.ATTRIBUTE_TransportType, PortTypeEnum.Proxy.getValue(), XMLFilter.RegExValue.NotEqual));
        // Same generic call as getBulk, so it returns null on failure.
        return getbulkGeneric(ScsiAuthInitObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, checkAttrList, filterList);
    
    }
    
    /**
     * Bulk retrieves a list of all ScsiAuthInits and returns a HashMap with the PortWWN as a key
     * xmlFilter, such as the setting the DeviceId 
     * @param system
     * @param checkAttribute
     * @param filters
     * @return  HashMap of authorized initiators
     */
    public static HashMap<String, ArrayList<ScsiAuthInitObject>> getBulkIntoHashMapByWWN(SystemObject system, String[] checkAttribute, 
            ArrayList<XMLFilter> filters)
    {
        // Null only when the bulk pull fails. An empty list gives an empty map, so callers can
        // tell the two apart.
        ArrayList<ScsiAuthInitObject> allPaths = getBulk(system, checkAttribute, filters);
        if (allPaths == null){
            return null;
        }
        
        HashMap<String, ArrayList<ScsiAuthInitObject>> allScsiAuthInitsHash = new HashMap<String, ArrayList<ScsiAuthInitObject>>();
        
        for(ScsiAuthInitObject scsiAuthInit : allPaths)
        {
            // Only the exact sixteen-zero string is skipped; a zero WWN in another form or with
            // separators is kept. The check needs no case handling since it is all digits.
            if (scsiAuthInit.getRemotePortWWNStr().equals("0000000000000000")){
                
                //Bogus entry, a WWN of all zeros.
                continue;
            }
            
            //
            // - Group the initiators by their upper-cased remote port WWN
            //
            String remoteScsiAuthInitWWNStr = scsiAuthInit.getRemotePortWWNStr();
            // Needed because getRemotePortWWNStr can return RemotePortWWNStr in its stored case.
            // Locale.US keeps the case mapping fixed whatever the JVM default locale is. Example:
            // "5000abcd" and "5000ABCD" land in one list.
            remoteScsiAuthInitWWNStr = remoteScsiAuthInitWWNStr.toUpperCase(Locale.US);
            
            ArrayList<ScsiAuthInitObject> allScsiAuthInitAuthInitsListForPort = 
                allScsiAuthInitsHash.get(remoteScsiAuthInitWWNStr);
            
            // Created on first sight of a WWN, so every list in the map holds at least one
            // initiator. Entries keep the unsorted bulk order.
            if (allScsiAuthInitAuthInitsListForPort == null)
            {
                allScsiAuthInitAuthInitsListForPort 
                = new ArrayList<ScsiAuthInitObject>();
                allScsiAuthInitsHash.put
                    (remoteScsiAuthInitWWNStr, allScsiAuthInitAuthInitsListForPort);
            }
            
            allScsiAuthInitAuthInitsListForPort.add(scsiAuthInit);
        }
        
        return allScsiAuthInitsHash;
    }
    
    /**
     * Bulk retrieves a list of all ScsiAuthInit and returns a HashMap keyed by server index, propagated with a HashMap with the remote ScsiAuthInitWWNStr as the Key
     * xmlFilter, such as the setting the DeviceId 
     * @param system
     * @param checkAttribute
     * @param filters
     * @return  HashMap with key=server index
     */
    public static HashMap<Long, HashMap<String, ArrayList<ScsiAuthInitObject>>> getBulkIntoHashMapByServer(SystemObject system, String[] checkAttribute, 
            ArrayList<XMLFilter> filters)
    {
        ArrayList<ScsiAuthInitObject> allPaths = getBulk(system, checkAttribute, filters);
        if (allPaths == null){
            return null;
        }
        
        HashMap<Long, HashMap<String, ArrayList<ScsiAuthInitObject>>> allScsiAuthInitsServerHash = new HashMap<Long, HashMap<String, ArrayList<ScsiAuthInitObject>>>();
        
        //
        // - Group the initiators by server index, then by upper-cased remote port WWN
        //
        for(ScsiAuthInitObject scsiAuthInit : allPaths)
        {
            // Skipped before the server map is touched. A server whose entries all have zero WWNs
            // therefore gets no key at all.
            if (scsiAuthInit.getRemotePortWWNStr().equals("0000000000000000")){
                //Bogus entry, a WWN of all zeros.
                continue;
            }
            
            // getServerIndex returns long, so the key is boxed to Long. Lookups in the result must
            // use a long or Long: get with an int boxes to Integer and never matches.
            HashMap<String, ArrayList<ScsiAuthInitObject>> allScsiAuthInitsHash = allScsiAuthInitsServerHash.get(scsiAuthInit.getServerIndex());
            if (allScsiAuthInitsHash == null){
                allScsiAuthInitsHash = new HashMap<String, ArrayList<ScsiAuthInitObject>>();
                allScsiAuthInitsServerHash.put(scsiAuthInit.getServerIndex(), allScsiAuthInitsHash);
            }
            
            String remoteScsiAuthInitWWNStr = scsiAuthInit.getRemotePortWWNStr();
            // Upper-cased with Locale.US for the same reason as in getBulkIntoHashMapByWWN, so WWN
            // keys agree between the two maps.
            remoteScsiAuthInitWWNStr = remoteScsiAuthInitWWNStr.toUpperCase(Locale.US);
            
            ArrayList<ScsiAuthInitObject> allScsiAuthInitAuthInitsListForPort = 
                allScsiAuthInitsHash.get(remoteScsiAuthInitWWNStr);
            
            // Created on first use, so no inner map or list is ever empty.
            if (allScsiAuthInitAuthInitsListForPort == null)
            {
                allScsiAuthInitAuthInitsListForPort 
                = new ArrayList<ScsiAuthInitObject>();
                allScsiAuthInitsHash.put
                    (remoteScsiAuthInitWWNStr, allScsiAuthInitAuthInitsListForPort);
            }
            
            allScsiAuthInitAuthInitsListForPort.add(scsiAuthInit);
        }
        
        // Null only if the bulk pull failed; an empty list gives an empty map.
        return allScsiAuthInitsServerHash;
    }
    
    public static final String METHOD_termexch = "termexch";
    //--------------------------------------------------------------------------------------  
    //--------------------------------------------------------------------------------------    
    // Top level 
    protected static final String OBJECT_TYPE = "SCSIT";
    protected static final String OBJECT_SUBTYPE = "SCSIT_AINIT";
    protected static final String OBJECT_XML_KEY = "AuthInitiators";
    /**
     * Used by getVTable together with OBJECT_TableId, in place of the type strings.
     */
    protected static final int OBJECT_SubSystemId = 10;
    protected static final int OBJECT_TableId = 3;
    //Top level attributes
   
    // 0  4   authIndex Authentication Group's listIndex 
    // attr
    public static final String ATTRIBUTE_AuthIndex = "AuthIndex";
    // 4  64  avgIOLatency Average IO latency 
    // attr
    public static final String ATTRIBUTE_AvgIOLatency = "AvgIOLatency";
    // 136 4   busy    Busy    
    // attr
    public static final String ATTRIBUTE_Busy = "Busy";
    // 128 4   chkcond 
    // attr
    public static final String ATTRIBUTE_ChkCond = "ChkCond";
    // 132 4   cmdCmpltErrors  Command completion errors   
    // attr
    public static final String ATTRIBUTE_CmdCmpltErrors = "CmdCmpltErrors";
    // 76  4   discards    Discards    
    // attr
    public static final String ATTRIBUTE_Discards = "Discards";
    // 140 4   exchTerm  
    // attr
    public static final String ATTRIBUTE_ExchTerm = "ExchTerm";
    // 48  8   HSrcvdCmds  The high word of the received command (IOP) 
    // attr
    public static final String ATTRIBUTE_HSRcvdCommands = "HSRcvdCommands";
    // 0  4   instance  Instance    
    // attr
    public static final String ATTRIBUTE_Instance = "Instance";
    // 104 4   localPort Local port  
    // attr
    public static final String ATTRIBUTE_LocalPort = "LocalPort";
    // 112 32  localPortWWN LocalPortWWN    
    // attr
    public static final String ATTRIBUTE_LocalPortWWN = "LocalPortWWN";
    // 96  64  maxIOLatency  Maximum IO latency 
    // attr
    public static final String ATTRIBUTE_MaxIOLatency = "MaxIOLatency";
    // 80  4   mibDevice Mib device  
    // attr
    public static final String ATTRIBUTE_MibDevice = "MibDevice";
    // 160 64  minIOLatency  Minimum IO latency 
    // attr
    public static final String ATTRIBUTE_MinIOLatency = "MinIOLatency";
    // 4  4   operStatus operStatus    
    // attr
    public static final String ATTRIBUTE_OperStatus = "OperStatus";
    // 108 4   rcvdCommands  Received commands   
    // attr
    public static final String ATTRIBUTE_RcvdCommands = "RcvdCommands";
    // 84  4   readErrors  Read errors   
    // attr
    public static final String ATTRIBUTE_ReadErrors = "ReadErrors";
    // 64  4   readIOPS  Read IO per second   
    // attr
    public static final String ATTRIBUTE_ReadIOPS = "ReadIOPS";
    // 32  8   readKBPS  Read KB per second   
    //read Kb persecond
    // attr
    public static final String ATTRIBUTE_ReadKBPS = "ReadKBPS";
    // 24  8   readMBytes  Read MBytes    
    //read Mb total
    // attr
    public static final String ATTRIBUTE_ReadMBytes = "ReadMBytes";
    // 172 32  remoteNodeWWN  RemoteNodeWWN    
    // attr
    public static final String ATTRIBUTE_RemoteNodeWWN = "RemoteNodeWWN";
    // 240 32  remotePortID  RemotePortId     
    // attr
    public static final String ATTRIBUTE_RemotePortId = "RemotePortId";
    // 148 4   remotePortRole  Remote port role: 1 - Target, 2 - Proxy   
    // attr
    public static final String ATTRIBUTE_RemotePortRole = "RemotePortRole";
    // 136 32  remotePortWWN RemotePortWWN    
    // attr
    public static final String ATTRIBUTE_RemotePortWWN = "RemotePortWWN";
    // 272 16  remotePortWWNStr  RemotePortWWNStr     
    // attr
    public static final String ATTRIBUTE_RemotePortWWNStr = "RemotePortWWNStr";
    // 124 4   writeBufErrors  Write buffer errors     
    // attr
    public static final String ATTRIBUTE_WriteBufErrors = "WriteBufErrors";
    // 120 4   writeErrors writeErrors      
    // attr
    public static final String ATTRIBUTE_WriteErrors = "WriteErrors";
    // 68  4   writeIOPS Write IO per second   
    // attr
    public static final String ATTRIBUTE_WriteIOPS = "WriteIOPS";
    // 6 - ServerIndex
    public static final String ATTRIBUTE_ServerIndex = "ServerIndex";
    // 88  8   writeKBPS write Kb per second   
    //write Kb persecond
    // attr
    public static final String ATTRIBUTE_WriteKBPS = "WriteKBPS";
    // 16  8   writeMBytes write MBytes   
    //write Mb total
    // attr
    public static final String ATTRIBUTE_WrittenMBytes = "WrittenMBytes";
    // 116 4   xferRdyErrors xfer rdy errors 
    // attr
    public static final String ATTRIBUTE_XferRdyErrors = "XferRdyErrors";
    // maxReadLatency String formatted to millisecond (or seconds) + micros
    // - Maximum read Latency in milliseconds
     public static final String ATTRIBUTE_MaxReadLatency = "MaxReadLatency";
    // minReadLatency String formatted to millisecond (or seconds) + micros
    // - Minimum read Latency in milliseconds
    public static final String ATTRIBUTE_MinReadLatency = "MinReadLatency";
    // avgReadLatency String formatted to millisecond (or seconds) + micros
    // - Average read Latency in milliseconds
    public static final String ATTRIBUTE_AvgReadLatency = "AvgReadLatency";
    // maxWriteLatency String formatted to millisecond (or seconds) + micros
    // - Maximum write Latency in milliseconds
    public static final String ATTRIBUTE_MaxWriteLatency = "MaxWriteLatency";
    // minWriteLatency String formatted to millisecond (or seconds) + micros
    // - Minimum write Latency in milliseconds
    public static final String ATTRIBUTE_MinWriteLatency = "MinWriteLatency";
    // avgWriteLatency String formatted to millisecond (or seconds) + micros
    // - Average write Latency in milliseconds
    public static final String ATTRIBUTE_AvgWriteLatency = "AvgWriteLatency";
    // minXferRdyLatency String formatted to millisecond (or seconds) + micros
    // - Minimum XferRdy Latency in milliseconds
    public static final String ATTRIBUTE_MinXferRdyLatency = "MinXferRdyLatency";
    // avgXferRdyLatency String formatted to millisecond (or seconds) + micros
    // - Average XferRdy Latency in milliseconds
    public static final String ATTRIBUTE_AvgXferRdyLatency = "AvgXferRdyLatency";
    // maxXferRdyLatency String formatted to millisecond (or seconds) + micros
    // - Maximum XferRdy Latency in milliseconds
    public static final String ATTRIBUTE_MaxXferRdyLatency = "MaxXferRdyLatency";
    // minSCSICmdLatency String formatted to millisecond (or seconds) + micros
    // - Minimum SCSI Command Latency in milliseconds
    public static final String ATTRIBUTE_MinSCSICmdLatency = "MinSCSICmdLatency";
    // avgSCSICmdLatency String formatted to millisecond (or seconds) + micros
    // - Average SCSI Command Latency in milliseconds
    public static final String ATTRIBUTE_AvgSCSICmdLatency = "AvgSCSICmdLatency";
    // maxSCSICmdLatency String formatted to millisecond (or seconds) + micros
    // - Maximum SCSI Command Latency in milliseconds
    public static final String ATTRIBUTE_MaxSCSICmdLatency = "MaxSCSICmdLatency";
    
    // rawReadIOs - (long)amount of reads since system start IOs
    public static final String ATTRIBUTE_RawReadIOs = "RawReadIOs";
    // rawWriteIOs - (long)amount of writes since system start IOs
    public static final String ATTRIBUTE_RawWriteIOs = "RawWriteIOs";
    // rawReadKBs - (long)amount of reads since system start KBs
    public static final String ATTRIBUTE_RawReadKBs = "RawReadKBs";
    // rawWriteKBs - (long)amount of writes since system start KBs
    public static final String ATTRIBUTE_RawWriteKBs = "RawWriteKBs";
    // rawReadLatency - (long)[( Latency in millisecond)]
    public static final String ATTRIBUTE_RawReadLatency = "RawReadLatency";
    // rawWriteLatency - (long)[( Latency in millisecond)]
    public static final String ATTRIBUTE_RawWriteLatency = "RawWriteLatency";
    // rawXferRdLatency - (long)[( Latency in millisecond)]
    public static final String ATTRIBUTE_RawXferRdyLatency = "RawXferRdyLatency";
   
    // CurrentTime field in the return message MEMBER 40  8   currentTime 
    public static final String ATTRIBUTE_CurrentTime = "CurrentTime";
    
    //
    // Map Zones
    //
    
    // 156 4   mapZoneCount  MapZoneCount  
    // attr
    public static final String ATTRIBUTE_MapZoneCount = "MapZoneCount";
    // 144 4   transportType  Transport type: FibreChannel, SAS, and Proxy: 1 - FibreChannel, 2 - SAS, 3 - Proxy
    // attr
    public static final String ATTRIBUTE_TransportType = "TransportType";

}

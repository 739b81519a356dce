/*
 * Wraps a mapping profile record, which ties a volume index to a server index, as an ScApiObject
 * whose attributes are read and written by name through the inherited typed accessors. get looks
 * up one profile by its Index. getBulk loads many, optionally narrowed by XML filters. Both pass
 * the type, the null subtype and the XML key to the shared generic loaders. create sends only the
 * attributes that the caller's arguments make meaningful, through createGeneric. Operations such
 * as change or reset run a named server-side method against the given SystemObject, and getVTable
 * resolves the table number from the fixed subsystem and table ids.
 */
package com.rallarel.scapi.mapping;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.PortTypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Mapping Profile class for a ScApiObject
 */
public class MappingProfileObject extends ScApiObject 
{
    //Object Type w/ SubType , XML Key, And other Info
    protected static final String OBJECT_TYPE = "MAPPINGPROFILE";
    /**
     * A null subtype is what getObjectSubtype reports, and it is passed unchanged to getGeneric,
     * getbulkGeneric and createGeneric.
     */
    protected static final String OBJECT_SUBTYPE = null;
    /**
     * Passed as the XML key to every generic get, bulk get and create call of this class.
     */
    protected static final String OBJECT_XML_KEY = "MappingProfile";
    
    //Sub system and table ids used to look up the vTable
    protected static final int OBJECT_SubSystemId = 23;
    protected static final int OBJECT_TableId = 18;
    
    //Disconnected Options used for VMConnect
    public static final int VMConnect_VMOnly = 1;
    public static final int VMConnect_ParentOnly = 2;
    public static final int VMConnect_Both = 3;
    
    //Option for Assignments
    public static final int Assignment_OnlyPreferred = 1;
    public static final int Assignment_FirstPreferred = 2;
    public static final int Assignment_Any = 3;
    
    public static final int LUNPath_ConstantDedicated = 1;//LPM_ALWAYS
    public static final int LUNPath_Variable = 2;//LPM_VARIABLE
    public static final int LUNPath_ConstantShared = 3;//LPM_SHARED
    
    //LUN Max value, and Options
    public static final int LUN_MAX = 255;
    /**
     * 4294967295 is the largest unsigned 32-bit value and does not fit in an int, which is why
     * this constant alone is a long.
     */
    public static final long LUN_MULTIPLE = 4294967295L;
    /**
     * These carry the same numbers 1, 2 and 3 as the Assignment_ constants above.
     */
    public static final int LUN_ONLY_PREFERRED = 1;
    public static final int LUN_FIRST_PREFERRED = 2;
    public static final int LUN_ANY = 3;
    
    
    //Attributes
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_Server = "Server";
    public static final String ATTRIBUTE_ServerName = "ServerName";
    public static final String ATTRIBUTE_Volume = "Volume";
    public static final String ATTRIBUTE_MultiPathMax = "MultiPathMax";
    public static final String ATTRIBUTE_LUNAssignment = "LUNAssignment";
    public static final String ATTRIBUTE_LUNPreferred = "LUNPreferred";
    public static final String ATTRIBUTE_LUNActual = "LUNActual";
    public static final String ATTRIBUTE_PersonalityGroupAssignment = "PersonalityGroupAssignment";
    public static final String ATTRIBUTE_PersonalityGroupPreferred = "PersonalityGroupPreferred";
    public static final String ATTRIBUTE_PersonalityGroupActual = "PersonalityGroupActual";
    public static final String ATTRIBUTE_PersonalityGroupTracer = "PersonalityGroupTracer";
    public static final String ATTRIBUTE_Management = "Management";
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
    public static final String ATTRIBUTE_ConnectivityAlertAdminStatus = "ConnectivityAlertAdminStatus";
    public static final String ATTRIBUTE_MZSubsystemId = "MZSubsystemId";
    public static final String ATTRIBUTE_MZVolumeId = "MZVolumeId";
    public static final String ATTRIBUTE_BootVolume = "BootVolume";
    public static final String ATTRIBUTE_WriteProtect = "WriteProtect";
    public static final String ATTRIBUTE_TransportPreferred = "TransportPreferred";
    public static final String ATTRIBUTE_RemotePersonalityLimitation = "RemotePersonalityLimitation";
    public static final String ATTRIBUTE_BadPathCount = "BadPathCount";
    public static final String ATTRIBUTE_ActivePathCount = "ActivePathCount";
    public static final String ATTRIBUTE_DisabledPathCount = "DisabledPathCount";
    public static final String ATTRIBUTE_VMConnect = "VMConnect";
    public static final String ATTRIBUTE_LUNPathManagement = "LUNPathManagement";
    public static final String ATTRIBUTE_PathDownCount = "PathDownCount";
    public static final String ATTRIBUTE_LUNOnlyOne = "LUNOnlyOne";
    public static final String ATTRIBUTE_CreateObject = "CreateObject";
    public static final String ATTRIBUTE_NoPathCreateAdminStatus = "NoPathCreateAdminStatus";
    
    //Methods
    public static final String METHOD_ForceChange = "ForceChange";
    public static final String METHOD_Change = "Change";
    public static final String METHOD_Reset = "Reset";
    public static final String METHOD_CompleteRemap = "CompleteRemap";
    public static final String METHOD_UpgradePromoteToCluster = "UpgradePromoteToCluster";
    public static final String METHOD_UpgradeDistributeToServers = "UpgradeDistributeToServers";
    public static final String METHOD_AlertEval = "AlertEval";
    public static final String METHOD_DemoteFromCluster = "DemoteFromCluster";

    //******************** Getters *************************//
    public long getIndex()
    {
        // Read as a long, matching the long key that get searches on.
        return getAttributeLong(ATTRIBUTE_Index);
    }
    
    public int getDisabledPathCount()
    {
        return getAttributeInteger(ATTRIBUTE_DisabledPathCount);
    }
    public int getBadPathCount()
    {
        return getAttributeInteger(ATTRIBUTE_BadPathCount);
    }
    
    public int getActivePathCount()
    {
        return getAttributeInteger(ATTRIBUTE_ActivePathCount);
    }
     public int getPathDownCount()
    {
        return getAttributeInteger(ATTRIBUTE_PathDownCount);
    } 
    public int getLUNOnlyOne()
    {
        return getAttributeInteger(ATTRIBUTE_LUNOnlyOne);
    }
    public int getCreateObject()
    {
        return getAttributeInteger(ATTRIBUTE_CreateObject);
    }
    
    public int getTransportPreferred()
    {
        return getAttributeInteger(ATTRIBUTE_TransportPreferred);
    }
    public boolean setTransportPreferred(int value)
    {
        return setAttributeInteger(ATTRIBUTE_TransportPreferred, value);
    }
    /**
     * Reads the same attribute as getTransportPreferred and maps the raw integer through
     * PortTypeEnum.getEnum.
     */
    public PortTypeEnum getTransportPreferredEnum()
    {
        return PortTypeEnum.getEnum(getAttributeInteger(ATTRIBUTE_TransportPreferred));
    }
    
    public int[] getRemotePersonalityLimitation()
    {
        // Read back as an int array, while the setter takes a prebuilt String; create builds that
        // String from a long array with longArrayToString.
        return getAttributeIntegerArray(ATTRIBUTE_RemotePersonalityLimitation);
    }
    public boolean setRemotePersonalityLimitation(String PortTypeList)
    {
        return setAttributeString(ATTRIBUTE_RemotePersonalityLimitation, PortTypeList);
    }
    public long getServer()
    {
        return getAttributeLong(ATTRIBUTE_Server);
    }
    public String getServerName()
    {
        return getAttributeString(ATTRIBUTE_ServerName);
    }
    public long getVolume()
    {
        return getAttributeLong(ATTRIBUTE_Volume);
    }
    
    public int getMultiPathMax()
    {
        return getAttributeInteger(ATTRIBUTE_MultiPathMax);
    }
    public boolean setMultiPathMax(int value)
    {
        return setAttributeInteger(ATTRIBUTE_MultiPathMax, value);
    }
    
    public int getLUNAssignment()
    {
        return getAttributeInteger(ATTRIBUTE_LUNAssignment);
    }
    public boolean setLUNAssignment(int value)
    {
        return setAttributeInteger(ATTRIBUTE_LUNAssignment, value);
    }

    public int getLUNPreferred()
    {
        return getAttributeInteger(ATTRIBUTE_LUNPreferred);
    }
    public boolean setLUNPreferred(int value)
    {
        return setAttributeInteger(ATTRIBUTE_LUNPreferred, value);
    }
    //read only
    public int getLUNActual()
    {
        return getAttributeInteger(ATTRIBUTE_LUNActual);
    }
    
    public int getPersonalityGroupAssignment()
    {
        return getAttributeInteger(ATTRIBUTE_PersonalityGroupAssignment);
    }
    public boolean setPersonalityGroupAssignment(int value)
    {
        return setAttributeInteger(ATTRIBUTE_PersonalityGroupAssignment, value);
    }
    
    public long getPersonalityGroupPreferred()
    {
        // Long-valued, unlike the other preferred and assignment attributes, which matches the
        // long preferred_personality_group that create accepts.
        return getAttributeLong(ATTRIBUTE_PersonalityGroupPreferred);
    }
    public boolean setPersonalityGroupPreferred(long value)
    {
        return setAttributeLong(ATTRIBUTE_PersonalityGroupPreferred, value);
    }
    
    public int getPersonalityGroupActual()
    {
        return getAttributeInteger(ATTRIBUTE_PersonalityGroupActual);
    }
    
    public int getPersonalityGroupTracer()
    {
        return getAttributeInteger(ATTRIBUTE_PersonalityGroupTracer);
    }
    
    public int getManagement()
    {
        return getAttributeInteger(ATTRIBUTE_Management);
    }
    
    public int getAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_AdminStatus);
    }
    public int getConnectivityAlertAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_ConnectivityAlertAdminStatus);
    }
    public AdminStatusEnum getConnectivityAlertAdminStatusEnum()
    {
        // Converts the raw integer from getConnectivityAlertAdminStatus, so callers can compare
        // against AdminStatusEnum values instead of numbers.
        return AdminStatusEnum.getEnum(getConnectivityAlertAdminStatus());
    }
    public AdminStatusEnum getAdminStatusEnum()
    {
        return AdminStatusEnum.getEnum(getAdminStatus());
    }
    
    public boolean getWriteProtect()
    {
        // Passes 1 and 0 as the stored forms of true and false. setWriteProtect uses the same
        // pair, and create writes the same encoding.
        return getAttributeBoolean(ATTRIBUTE_WriteProtect, 1, 0, true);
    }
    public boolean setWriteProtect(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_WriteProtect, value, 1, 0 );
    }
    
    public boolean getBootVolume()
    {
        // Uses the same 1 and 0 encoding that setBootVolume and create use for this attribute.
        return getAttributeBoolean(ATTRIBUTE_BootVolume, 1, 0, true);
    }
    public boolean setBootVolume(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_BootVolume, value, 1, 0);
    }
    
    public int getMZVolumeId()
    {
        return getAttributeInteger(ATTRIBUTE_MZVolumeId);
    }
    public int getMZSubsystemId()
    {
        return getAttributeInteger(ATTRIBUTE_MZSubsystemId);
    }
    
    public int getVMConnect()
    {
        return getAttributeInteger(ATTRIBUTE_VMConnect);
    }
    public boolean setVMConnect(int value)
    {
        return setAttributeInteger(ATTRIBUTE_VMConnect, value);
    }
    //Read-Only
    public int getLUNPathManagement()
    {
        return getAttributeInteger(ATTRIBUTE_LUNPathManagement);
    }
    
    public int getNoPathCreateAdminStatus()
    {
        return getAttributeInteger(ATTRIBUTE_NoPathCreateAdminStatus);
    }
    public boolean setNoPathCreateAdminStatus(int value)
    {
        return setAttributeInteger(ATTRIBUTE_NoPathCreateAdminStatus, value);
    }
    public AdminStatusEnum getNoPathCreateAdminStatusEnum()
    {
        // Reads the attribute that create sets to 1 when inactive is true, and maps it through
        // AdminStatusEnum.getEnum.
        return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_NoPathCreateAdminStatus));
    }
    //******************** End Getters *************************//
    
    @Override
    protected final String getObjectType(){
        return OBJECT_TYPE;
    }
    
    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // A fresh list is built on each call and holds only Index.
        ArrayList<String> keyAttributes = new ArrayList<String>();
        keyAttributes.add(ATTRIBUTE_Index);
        return keyAttributes;
    }
    
    public static long getVTable(SystemObject so)
    {
        // Static, so the table number can be found from a SystemObject alone, without loading a
        // profile.
        return ScApiObject.getVTableNumber(so, OBJECT_SubSystemId, OBJECT_TableId);
    }

     //******************** Starting Methods *************************//
    
     /**
     * Runs the ForceChange method on the object
     * @param so the system object
     * @return true if success
     */
    public boolean forceChange(SystemObject so)    {
       // Each operation method passes its method name and true to runMethod and returns
       // runMethod's boolean unchanged.
       return runMethod(so, METHOD_ForceChange,   true);
    }
    /**
     * Runs the Change method on the object
     * @param so the system object
     * @return true if success
     */
    public boolean change(SystemObject so)    {
       return runMethod(so, METHOD_Change,   true);
    }
    /**
     * Runs the Reset method on the object
     * @param so the system object
     * @return true if success
     */
    public boolean reset(SystemObject so)    {
       return runMethod(so, METHOD_Reset,   true);
    }
    /**
     * Runs the CompleteRemap method on the object
     * @param so the system object
     * @return true if success
     */
    public boolean completeRemap(SystemObject so)    {
       return runMethod(so, METHOD_CompleteRemap,   true);
    }
    /**
     * Runs the UpgradePromoteToCluster method on the object
     * @param so the system object
     * @return true if success
     */
    public boolean promoteToCluster(SystemObject so)    {
       return runMethod(so, METHOD_UpgradePromoteToCluster,   true);
    }
    /**
     * Runs the UpgradeDistributeToServers method on the object
     * @param so the system object
     * @return true if success
     */
    public boolean upgradeDistributeToServers(SystemObject so)    {
       return runMethod(so, METHOD_UpgradeDistributeToServers,   true);
    }
    /**
     * Runs the AlertEval method on the object
     * @param so the system object
     * @return true if success
     */
    public boolean alertEval(SystemObject so)    {
       return runMethod(so, METHOD_AlertEval,   true);
    }
    /**
     * Runs the DemoteFromCluster method on the object
     * @param so the system object
     * @return true if success
     */
    public boolean demoteFromCluster(SystemObject so)    {
       return runMethod(so, METHOD_DemoteFromCluster, true);
    }
   //******************** End Methods *************************//
    
    public static MappingProfileObject get(SystemObject so, long key, 
                String[] attributes) {
        // The search list holds just Index set to key, and the attributes array is passed straight
        // through to getGeneric.
        ArrayList<ScApiObjectAttr> search = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(search, ATTRIBUTE_Index, key);
        
        
        
        return getGeneric(MappingProfileObject.class, OBJECT_TYPE,
                OBJECT_SUBTYPE, OBJECT_XML_KEY, 
                so, search, attributes); 
    }
    
    public static ArrayList<MappingProfileObject> getBulk(SystemObject so,
                            String[] attributes){
        // Delegates with null filters, so no filter list is given to getbulkGeneric.
        return getBulk(so, attributes, null);
    }
    
    public static ArrayList<MappingProfileObject> getBulk(SystemObject so,
                String[] attributes, ArrayList<XMLFilter> filters){
        
        return getbulkGeneric(MappingProfileObject.class,
                OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
                so, attributes, filters);     
    }
    
    public boolean deleteObject(SystemObject so) {
        return deleteObjectGeneric(so);
    }
    
    /**
     * remote_personality_ports and transport_preferred are dereferenced without null checks, so
     * both must be non-null; an empty array is accepted.
     */
    public static MappingProfileObject create(SystemObject so, long volume_index, 
            long server_index, long preferred_personality_group, int preferred_lun, 
            long[] remote_personality_ports, boolean write_protection, boolean boot_volume, 
            int multi_path_max, PortTypeEnum transport_preferred, int vmconnect, 
            int profile_type, boolean lun_preference, boolean inactive)
    {
        ArrayList<ScApiObjectAttr> params = new ArrayList<ScApiObjectAttr>();
        
        // Volume, Server, WriteProtect and BootVolume are always sent, with both booleans encoded
        // as 1 or 0.
        params.add(new ScApiObjectAttr(ATTRIBUTE_Volume, volume_index));
        params.add(new ScApiObjectAttr(ATTRIBUTE_Server, server_index));
        
        params.add(new ScApiObjectAttr(ATTRIBUTE_WriteProtect, (write_protection? 1 : 0) ));
        params.add(new ScApiObjectAttr(ATTRIBUTE_BootVolume, (boot_volume? 1 : 0) ));
        
        // Only a true inactive sends NoPathCreateAdminStatus, fixed at 1; false adds nothing.
        if(inactive)//inactive
            params.add(new ScApiObjectAttr(ATTRIBUTE_NoPathCreateAdminStatus, 1));
        
        // An empty array sends no limitation; a non-empty one is sent as the single string that
        // longArrayToString produces.
        if(remote_personality_ports.length > 0)
            params.add(new ScApiObjectAttr(ATTRIBUTE_RemotePersonalityLimitation, longArrayToString(remote_personality_ports)));
        
        if(multi_path_max > 0)//if 0 or less, it's just going to be ignored
            params.add(new ScApiObjectAttr(ATTRIBUTE_MultiPathMax, multi_path_max));
        
        // Example: preferred_lun 5 with lun_preference true sends LUNPreferred 5 and LUNAssignment
        // 2 (Assignment_FirstPreferred). With false, the assignment is 1
        // (Assignment_OnlyPreferred). A preferred_lun of 0 sends no LUNPreferred and an assignment
        // of 3 (Assignment_Any).
        if(preferred_lun > 0)
        {
            params.add(new ScApiObjectAttr(ATTRIBUTE_LUNPreferred, preferred_lun));
            //tell it to pick only the preferred lun, or just first preferred.
            params.add(new ScApiObjectAttr(ATTRIBUTE_LUNAssignment, (lun_preference? 2 : 1)));
        }
        else//any lun, nothing preferred
            params.add(new ScApiObjectAttr(ATTRIBUTE_LUNAssignment, 3));
        
        // A positive group index is sent with PersonalityGroupAssignment 2. Zero or below sends
        // only the assignment 3, so no preferred group is named.
        if(preferred_personality_group > 0)
        {
            params.add(new ScApiObjectAttr(ATTRIBUTE_PersonalityGroupPreferred, preferred_personality_group));
            params.add(new ScApiObjectAttr(ATTRIBUTE_PersonalityGroupAssignment, 2 ));//always first preferred
        }
        else//any personality group, nothing preferred
            params.add(new ScApiObjectAttr(ATTRIBUTE_PersonalityGroupAssignment, 3 ));
        
        // Only a positive enum value is sent, so a value of 0 or below leaves TransportPreferred
        // unset.
        if(transport_preferred.getValue() > 0)
             params.add(new ScApiObjectAttr(ATTRIBUTE_TransportPreferred, transport_preferred.getValue()));
         
         if(vmconnect > 0)
            params.add(new ScApiObjectAttr(ATTRIBUTE_VMConnect, vmconnect));
        
        // Returns whatever createGeneric yields for the assembled parameter list.
        return createGeneric(MappingProfileObject.class, OBJECT_TYPE, 
                    OBJECT_SUBTYPE, OBJECT_XML_KEY, so, params);
    }
}

package com.rallarel.scapi.replication;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Top level sync replication object
 */
public class SyncReplicationObject extends ScApiObject{

    
    /**
     * Final so the instance type and subtype always match the constants that the static get,
     * getBulk and create methods pass directly.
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
        // Index alone identifies a sync replication. A fresh list is built on every call, so a
        // caller may change the returned list without affecting later calls.
        ArrayList<String> keyAttributes = new ArrayList<String>();
        keyAttributes.add(ATTRIBUTE_Index);
        return keyAttributes;
    }

    /**
     * @return the Vtable SysNum-Config-VTable
     */
    public static long getVTable(SystemObject system)
    {
        // Looked up by the type and subtype strings; the subtype here is null.
        return getVTableNumber(system, OBJECT_TYPE, OBJECT_SUBTYPE);
    }    
    
    /**
     * 05  4   AdminStatus  AdminStatus 
     * @return AdminStatus
     */
    public int getAdminStatus() {
        return getAttributeInteger(ATTRIBUTE_AdminStatus);
    }


    /**
     * 05  4   AdminStatus  AdminStatus 
     * @return if set was successful 
     */
    public boolean setAdminStatus(int adminStatus) {

        return setAttributeInteger(ATTRIBUTE_AdminStatus, adminStatus);
    }
    /**
     * 05  4   AdminStatus  AdminStatus 
     * @return AdminStatus
     */
    public AdminStatusEnum getAdminStatusEnum() {
        return AdminStatusEnum.getEnum(getAdminStatus());
    }


    /**
     * 05  4   AdminStatus  AdminStatus 
     * @return if set was successful 
     */
    public boolean setAdminStatusEnum(AdminStatusEnum adminStatus) {

        // adminStatus must not be null, since getValue on null throws NullPointerException.
        // markForDelete follows this call with modifyObject to send the change.
        return setAdminStatus(adminStatus.getValue());
    }
    

    /**Gets the Attached To Source value.  True if this is a sync replication where its attached to the source, false if its attached to a destination
     * 32  1   Misc Misc field, the bits have various meanings
     * AttachedToSrc    0   True if this is a sync replication where its attached to the source, false if its attached to a destination
     * 
     * @return the Attached to Source
     */
    public boolean getAttachedToSrc() {

        //AttachedToSrc
        return getAttributeBoolean(ATTRIBUTE_AttachedToSrc, 1, 0, false);
    }

    /**Sets the Attached To Source value
     * 
     * @param attachedToSrc - true if attached to the source, false if attached to a destination
     * 32  1   Misc Misc field, the bits have various meanings
     * AttachedToSrc    0   True if this is a sync replication where its attached to the source, false if its attached to a destination
     * 
     * @return if set was successful 
     */
    public boolean setAttachedToSrc(boolean attachedToSrc) {

        // The 1 and 0 must match the arguments in getAttachedToSrc so a value set here reads back
        // the same. Per the field notes it is bit 0 of the Misc field.
        return setAttributeBoolean(ATTRIBUTE_AttachedToSrc, attachedToSrc, 1, 0);
    }
    
    /**  
     * 52          2   BWLimit     Bandwidth limit. in KBits
     * @return the BWLimit
     */
    public int getBWLimit() {

        return getAttributeInteger(ATTRIBUTE_BWLimit);
    }

    /**Sets the bandwidth limit. in KBits
     * 
     * @param bWLimit - bandwidth limit
     * 52          2   BWLimit     Bandwidth limit. in KBits
     * @return if set was successful 
     */
    public boolean setBWLimit(int bWLimit) {

        return setAttributeInteger(ATTRIBUTE_BWLimit, bWLimit);
    }
    
    /**  
     * 56    8    BulkFmTarg  Bulk copy, data from target to source 
     * @return the BulkFmTarg if bulk copy is done locally
     */
    public long getBulkFmTarg() {

        return getAttributeLong(ATTRIBUTE_BulkFmTarg);
    }

    /**Tells how much is left to copy if bulk copy is done locally
     * 
     * @param bulkFmTarg - data left from target to source 
     * 56    8    BulkFmTarg  Bulk copy, data from target to source 
     * @return if set was successful 
     */
    public boolean setBulkFmTarg(long bulkFmTarg) {

        return setAttributeLong(ATTRIBUTE_BulkFmTarg, bulkFmTarg);
    }
    
    /**Tells the data left to be copied to target
     *  
     * 64    8    BulkToTarg  Data left to be copied to target  
     * @return the data left to be copied to target
     */
    public long getBulkToTarg() {

        return getAttributeLong(ATTRIBUTE_BulkToTarg);
    }

    /** Set the data left to be copied. Uses the BulkToTarg attribute 
     * @param bulkToTarg - Data left to be copied to target  
     * 64    8    BulkToTarg  Data left to be copied to target  
     * @return if set was successful 
     *        
     */
    public boolean setBulkToTarg(long bulkToTarg) {

        return setAttributeLong(ATTRIBUTE_BulkToTarg, bulkToTarg);
    }
    
    /**Destination device ID
     * 
     * @return the destination device ID
     */
    public int getDeviceID() {

        return getAttributeInteger(ATTRIBUTE_DeviceID);
    }
    
    /**Destination device ID
     * 
     * @return if set was successful 
     */
    public boolean setDeviceID(int deviceID) {

        return setAttributeInteger(ATTRIBUTE_DeviceID, deviceID);
    }
    
    /**  
     * 48          8    HighWater       High water mark, in UTC Time. This member shows the highest time stamp saved on the target device. 
     * @return the HighWater
     */
    public long getHighWater() {

        return getAttributeLong(ATTRIBUTE_HighWater);
    }
    /**High water mark, in UTC Time. This member shows the highest time stamp saved on the target device.
     * 
     * 48          8    HighWater       High water mark, in UTC Time. This member shows the highest time stamp saved on the target device. 
     * @return if set was successful 
     * 
     */
    public boolean setHighWater(long highWater) {

        return setAttributeLong(ATTRIBUTE_HighWater, highWater);
    }

    
    /**  
     * 00  4   Index       The internal index for this sync replication 
     * @return the index
     */
    public int getIndex() {

        return getAttributeInteger(ATTRIBUTE_Index);
    }
    
    /**  
     * 44  4   LastConnect     Last time it connected, in time string. The time value here is the time when the sync replication established the working status. It is not necessary the time when the destination has dirty data
     * @return the last connection time
     */
    public String getLastConnect() {

        return getAttributeString(ATTRIBUTE_LastConnect);
    }

    /**Last time it connected, in time string. The time value here is the time when the sync replication established the working status. It is not necessary the time when the destination has dirty data
     * 
     * @param lastConnect - the last connection time
     * 44  4   LastConnect     Last time it connected, in time string. The time value here is the time when the sync replication established the working status. It is not necessary the time when the destination has dirty data
     * @return if set was successful 
     */
    public boolean setLastConnect(String lastConnect) {

        return setAttributeString(ATTRIBUTE_LastConnect, lastConnect);
    }
    
    /**  
     * 04  4   OperStatus      Operation status 
     * @return the OperStatus
     */
    public int getOperStatus() {

        return getAttributeInteger(ATTRIBUTE_OperStatus);
    }
    
    /**  Returns the operation status enum
     * 
     * @return operation status enum
     */
    public OperStatusEnum getOperStatusObject() {

        return OperStatusEnum.getEnum(getOperStatus());
    }

    
    
    /**  
     * 76          2   SkewLevel       Skew level 
     * @return the SkewLevel
     */
    public int getSkewLevel() {

        return getAttributeInteger(ATTRIBUTE_SkewLevel);
    }

    /**Skew level. in KBits
     * 
     * @param skewLevel - the SkewLevel
     * 76          2   SkewLevel       Skew level 
     * @return if set was successful 
     */
    public boolean setSkewLevel(int skewLevel) {

        return setAttributeInteger(ATTRIBUTE_SkewLevel, skewLevel);
    }
    
    /**Source volume ID
     * 
     * @return the source volume ID
     */
    public int getSrcVolID() {

        return getAttributeInteger(ATTRIBUTE_SrcVolID);
    }

    /**
     * 
     * @param system
     * @param index
     * @param checkAttrList
     * @return  SyncReplicationObject
     */
    public static SyncReplicationObject get(SystemObject system, int index, 
            String[] checkAttrList)
    {
        // Only Index is sent as the selector. It matches getKeyAttributes, so keep the two in step
        // if the key ever changes.
        ArrayList scSelAttrList = new ArrayList<>();
        addScApiAttr(scSelAttrList, ATTRIBUTE_Index, index); //Index
        return getGeneric(SyncReplicationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, scSelAttrList, checkAttrList);    
    }
    
    /**
     * bulk table pull of all the sync replications, 
     * List is not sorted
     * Returns null if failure
     * @param system
     * @param checkAttrList
     * @return list of all the sync replications, 
     */
    public static ArrayList<SyncReplicationObject> getBulk(SystemObject system, String[] checkAttrList)
    {       
        // A null filter list pulls every sync replication.
        return getBulk(system, checkAttrList, null);
    }
    
    /**
     * bulk table pull of all the sync replications, 
     * List is not sorted
     * Returns null if failure
     * @param system
     * @param checkAttrList
     * @param filterList of the objects For SyncReplicationObject its <br>
     * list.add(new XMLFilter(SyncReplicationObject.ATTRIBUTE_xx, value));
     * @return list of all the sync replications, 
     */
    public static ArrayList<SyncReplicationObject> getBulk(SystemObject system, String[] checkAttrList, ArrayList<XMLFilter> filterList)
    {       
        // Returns null on failure, so callers must check before iterating.
        return getbulkGeneric(SyncReplicationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, checkAttrList, filterList);
    }
    
    /**
     * bulk table pull of all the sync replications, 
     * Generates a hash map keyed by Index
     * Returns null if failure
     * @param system
     * @param checkAttrList
     * @param filterList
     * @return Generates a hash map 
     */
    public static HashMap<Integer, SyncReplicationObject> getBulkIntoHashMap(SystemObject system, String[] checkAttrList, ArrayList<XMLFilter> filterList)
    {     

        // Keyed by Index, the same attribute getKeyAttributes uses. Returns null on failure, like
        // getBulk.
        return getbulkIntHashGeneric(SyncReplicationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_Index, system, checkAttrList, filterList);
    }
    
    /**
     * delete the object
     * - Breaks replication
     * 
     * @param system
     * @return if successful in deleting the sync replication
     */
    public boolean deleteObject(SystemObject system)
    {
        // Deleting breaks replication. Use markForDelete to only flag the object through
        // AdminStatus without sending a delete command.
        return this.deleteObjectGeneric(system);
    }                   
    
    
    
    /**
     * Create a new object with selected attributes
     * @param system
     * @param deviceID The device ID
     * @return new object created
     */
    public static SyncReplicationObject create(SystemObject system, 
            int deviceID)
    {
        // DeviceID is the only attribute sent on create.
        ArrayList scSelAttrList = new ArrayList<>();
        
        addScApiAttr(scSelAttrList, ATTRIBUTE_DeviceID, deviceID);//DeviceID

        return createGeneric(SyncReplicationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, scSelAttrList);
    }       
    
    /**
     * Create a new object with only the device ID set
     * @param system
     * @param deviceID The device ID
     * @return new object created
     */
    public static SyncReplicationObject createNull(SystemObject system, 
            int deviceID)
    {
        // Builds the same attribute list as create, with DeviceID as the only attribute, so the
        // two calls send identical requests.
        ArrayList scSelAttrList = new ArrayList<>();
        
        addScApiAttr(scSelAttrList, ATTRIBUTE_DeviceID, deviceID);//device ID

        return createGeneric(SyncReplicationObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, scSelAttrList);
    }     
    
    /**
     * Mark the sync replication object for delete, without actually sending a delete command
     * @param system
     * @return boolean of success
     */
    public boolean markForDelete(SystemObject system)
    {
        // Set before modifyObject so the modify carries the MarkedForDelete status. The result of
        // the set call is not checked; the return value comes from modifyObject alone.
        this.setAdminStatusEnum(AdminStatusEnum.MarkedForDelete);
        return this.modifyObject(system);
    }
    
    
//--------------------------------------------------------------------------------------    
    //  Top level 
    protected static final String OBJECT_TYPE = "SYNCREPLICATION";
    /**
     * This object has no subtype. Null is passed as is to getVTableNumber and to every generic
     * call.
     */
    protected static final String OBJECT_SUBTYPE = null;  //SubType
    /**
     * XML key passed to every generic get, bulk and create call for this object.
     */
    protected static final String OBJECT_XML_KEY = "SyncReplication";
    //Top level attributes
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
    public static final String ATTRIBUTE_AttachedToSrc = "AttachedToSrc";
    public static final String ATTRIBUTE_BWLimit = "BWLimit";
    public static final String ATTRIBUTE_BulkFmTarg = "BulkFmTarg";
    public static final String ATTRIBUTE_BulkToTarg = "BulkToTarg";
    public static final String ATTRIBUTE_DeviceID = "DeviceID";
    public static final String ATTRIBUTE_HighWater = "HighWater";
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_LastConnect = "LastConnect";
    public static final String ATTRIBUTE_OperStatus = "OperStatus";
    public static final String ATTRIBUTE_SkewLevel = "SkewLevel";
    public static final String ATTRIBUTE_SrcVolID = "SrcVolID";

}

/*
 * Models one table record, identified by the type string CATABLE and the XML key Table, as a Java
 * object whose attributes are looked up by string name. Each public ATTRIBUTE_ constant names one
 * attribute, and every getter passes its constant to the inherited getAttributeInteger, so a
 * getter returns whatever the base class stored under that name when the object was loaded.
 * Callers get instances only through the static get and getBulk methods, which pass the type
 * string, the null subtype, the XML key and the caller's SystemObject to generic loaders inherited
 * from ScApiObject. The pair SubsystemId and Index forms the key: get builds its lookup from those
 * two values, and getKeyAttributes reports the same two names in the same order. getVTable passes
 * two fixed integers and a SystemObject to an inherited helper and returns its long result
 * unchanged.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Adds no instance fields of its own; all state lives in the ScApiObject base and is reached by
 * attribute name, so adding an attribute means adding a name constant and a getter that uses it.
 */
public class ConfigAccessTable extends ScApiObject {
    /**
     * Type string used in two places: returned from getObjectType and passed to both getGeneric
     * and getbulkGeneric. Changing it here changes it for single lookups and bulk loads together,
     * so the two paths cannot drift apart.
     */
    protected static final String OBJECT_TYPE      = "CATABLE";
    /**
     * Left null on purpose in this class and passed as is to getObjectSubtype, getGeneric and
     * getbulkGeneric, so any code that reads the subtype must accept null.
     */
    protected static final String OBJECT_SUBTYPE   = null;
    /**
     * Element key passed to both generic loaders next to the type string; single and bulk loads
     * use the same key, so a change here affects both.
     */
    protected static final String OBJECT_XML_KEY   = "Table";


    /**
     * These two numbers are passed, in this order, as the second and third arguments to
     * getVTableNumber. They are fixed per class and are not read from any attribute of the loaded
     * object.
     */
    protected static final int      OBJECT_SubSystemId    = 19;
    protected static final int      OBJECT_TableId    = 6;



    /**
     * This name and ATTRIBUTE_Index below are the only key attributes: get adds them to its lookup
     * list and getKeyAttributes returns them, in both cases SubsystemId first.
     */
    public static final String   ATTRIBUTE_SubsystemId = "SubsystemId";
    public static final String   ATTRIBUTE_Index = "Index";
    /**
     * Read through getAttributeInteger like every other attribute here, so getSubsystemName
     * returns an int and not a String.
     */
    public static final String   ATTRIBUTE_SubsystemName = "SubsystemName";
    /**
     * Same as above: getName reads this attribute as an int through getAttributeInteger.
     */
    public static final String   ATTRIBUTE_Name = "Name";
    public static final String   ATTRIBUTE_IndexCount = "IndexCount";
    public static final String   ATTRIBUTE_AttrCount = "AttrCount";
    public static final String   ATTRIBUTE_Flags = "Flags";
    public static final String   ATTRIBUTE_ObjectCount = "ObjectCount";
    public static final String   ATTRIBUTE_VersionCount = "VersionCount";
    public static final String   ATTRIBUTE_StatusCount = "StatusCount";
    public static final String   ATTRIBUTE_Queue = "Queue";
    public static final String   ATTRIBUTE_ShellCommand = "ShellCommand";
    /**
     * Start of three parallel groups of 37 statistics names each: the plain ReqStats group runs
     * from Create to ActivateInactive, then a Failure group and a Retry group repeat the same
     * operation names in the same order. Keep the three groups aligned when adding an operation,
     * and add the matching getter in each of the three getter groups below.
     */
    public static final String   ATTRIBUTE_CreateReqStats = "CreateReqStats";
    public static final String   ATTRIBUTE_DeleteReqStats = "DeleteReqStats";
    public static final String   ATTRIBUTE_SetReqStats = "SetReqStats";
    public static final String   ATTRIBUTE_TestReqStats = "TestReqStats";
    public static final String   ATTRIBUTE_GetReqStats = "GetReqStats";
    public static final String   ATTRIBUTE_GetRowReqStats = "GetRowReqStats";
    public static final String   ATTRIBUTE_GetLocalRowReqStats = "GetLocalRowReqStats";
    public static final String   ATTRIBUTE_NextReqStats = "NextReqStats";
    public static final String   ATTRIBUTE_NextRowReqStats = "NextRowReqStats";
    public static final String   ATTRIBUTE_StoreObjectReqStats = "StoreObjectReqStats";
    public static final String   ATTRIBUTE_DeleteObjectStoreReqStats = "DeleteObjectStoreReqStats";
    public static final String   ATTRIBUTE_RestoreNormalReqStats = "RestoreNormalReqStats";
    public static final String   ATTRIBUTE_GetLastIndexReqStats = "GetLastIndexReqStats";
    public static final String   ATTRIBUTE_ObjectMethodReqStats = "ObjectMethodReqStats";
    public static final String   ATTRIBUTE_GetModifiableAttrReqStats = "GetModifiableAttrReqStats";
    public static final String   ATTRIBUTE_DumpObjectStoreReqStats = "DumpObjectStoreReqStats";
    public static final String   ATTRIBUTE_ActivateReqStats = "ActivateReqStats";
    public static final String   ATTRIBUTE_DeactivateReqStats = "DeactivateReqStats";
    public static final String   ATTRIBUTE_ReplicateReqStats = "ReplicateReqStats";
    public static final String   ATTRIBUTE_GetCounterReqStats = "GetCounterReqStats";
    public static final String   ATTRIBUTE_LearnActiveReqStats = "LearnActiveReqStats";
    public static final String   ATTRIBUTE_VerifyDatabaseReqStats = "VerifyDatabaseReqStats";
    public static final String   ATTRIBUTE_RestoreBootReqStats = "RestoreBootReqStats";
    public static final String   ATTRIBUTE_NextAbnormalReqStats = "NextAbnormalReqStats";
    public static final String   ATTRIBUTE_SetAttrLocalReqStats = "SetAttrLocalReqStats";
    public static final String   ATTRIBUTE_TestAttrLocalReqStats = "TestAttrLocalReqStats";
    public static final String   ATTRIBUTE_GetAttrLocalReqStats = "GetAttrLocalReqStats";
    public static final String   ATTRIBUTE_DeactivateAnywhereReqStats = "DeactivateAnywhereReqStats";
    public static final String   ATTRIBUTE_GetNonCounterAttrReqStats = "GetNonCounterAttrReqStats";
    public static final String   ATTRIBUTE_GetCounterAttrReqStats = "GetCounterAttrReqStats";
    public static final String   ATTRIBUTE_TableCleanupReqStats = "TableCleanupReqStats";
    public static final String   ATTRIBUTE_AttrInfoReqStats = "AttrInfoReqStats";
    public static final String   ATTRIBUTE_AbnormalRootReqStats = "AbnormalRootReqStats";
    public static final String   ATTRIBUTE_CounterResetReqStats = "CounterResetReqStats";
    public static final String   ATTRIBUTE_GetManyReqStats = "GetManyReqStats";
    public static final String   ATTRIBUTE_GetMasterReqStats = "GetMasterReqStats";
    public static final String   ATTRIBUTE_ActivateInactiveReqStats = "ActivateInactiveReqStats";
    /**
     * Failure group: the same 37 operation names as the ReqStats group above, each with Failure
     * inserted before ReqStats.
     */
    public static final String   ATTRIBUTE_CreateFailureReqStats = "CreateFailureReqStats";
    public static final String   ATTRIBUTE_DeleteFailureReqStats = "DeleteFailureReqStats";
    public static final String   ATTRIBUTE_SetFailureReqStats = "SetFailureReqStats";
    public static final String   ATTRIBUTE_TestFailureReqStats = "TestFailureReqStats";
    public static final String   ATTRIBUTE_GetFailureReqStats = "GetFailureReqStats";
    public static final String   ATTRIBUTE_GetRowFailureReqStats = "GetRowFailureReqStats";
    public static final String   ATTRIBUTE_GetLocalRowFailureReqStats = "GetLocalRowFailureReqStats";
    public static final String   ATTRIBUTE_NextFailureReqStats = "NextFailureReqStats";
    public static final String   ATTRIBUTE_NextRowFailureReqStats = "NextRowFailureReqStats";
    public static final String   ATTRIBUTE_StoreObjectFailureReqStats = "StoreObjectFailureReqStats";
    public static final String   ATTRIBUTE_DeleteObjectStoreFailureReqStats = "DeleteObjectStoreFailureReqStats";
    public static final String   ATTRIBUTE_RestoreNormalFailureReqStats = "RestoreNormalFailureReqStats";
    public static final String   ATTRIBUTE_GetLastIndexFailureReqStats = "GetLastIndexFailureReqStats";
    public static final String   ATTRIBUTE_ObjectMethodFailureReqStats = "ObjectMethodFailureReqStats";
    public static final String   ATTRIBUTE_GetModifiableAttrFailureReqStats = "GetModifiableAttrFailureReqStats";
    public static final String   ATTRIBUTE_DumpObjectStoreFailureReqStats = "DumpObjectStoreFailureReqStats";
    public static final String   ATTRIBUTE_ActivateFailureReqStats = "ActivateFailureReqStats";
    public static final String   ATTRIBUTE_DeactivateFailureReqStats = "DeactivateFailureReqStats";
    public static final String   ATTRIBUTE_ReplicateFailureReqStats = "ReplicateFailureReqStats";
    public static final String   ATTRIBUTE_GetCounterFailureReqStats = "GetCounterFailureReqStats";
    public static final String   ATTRIBUTE_LearnActiveFailureReqStats = "LearnActiveFailureReqStats";
    public static final String   ATTRIBUTE_VerifyDatabaseFailureReqStats = "VerifyDatabaseFailureReqStats";
    public static final String   ATTRIBUTE_RestoreBootFailureReqStats = "RestoreBootFailureReqStats";
    public static final String   ATTRIBUTE_NextAbnormalFailureReqStats = "NextAbnormalFailureReqStats";
    public static final String   ATTRIBUTE_SetAttrLocalFailureReqStats = "SetAttrLocalFailureReqStats";
    public static final String   ATTRIBUTE_TestAttrLocalFailureReqStats = "TestAttrLocalFailureReqStats";
    public static final String   ATTRIBUTE_GetAttrLocalFailureReqStats = "GetAttrLocalFailureReqStats";
    public static final String   ATTRIBUTE_DeactivateAnywhereFailureReqStats = "DeactivateAnywhereFailureReqStats";
    public static final String   ATTRIBUTE_GetNonCounterAttrFailureReqStats = "GetNonCounterAttrFailureReqStats";
    public static final String   ATTRIBUTE_GetCounterAttrFailureReqStats = "GetCounterAttrFailureReqStats";
    public static final String   ATTRIBUTE_TableCleanupFailureReqStats = "TableCleanupFailureReqStats";
    public static final String   ATTRIBUTE_AttrInfoFailureReqStats = "AttrInfoFailureReqStats";
    public static final String   ATTRIBUTE_AbnormalRootFailureReqStats = "AbnormalRootFailureReqStats";
    public static final String   ATTRIBUTE_CounterResetFailureReqStats = "CounterResetFailureReqStats";
    public static final String   ATTRIBUTE_GetManyFailureReqStats = "GetManyFailureReqStats";
    public static final String   ATTRIBUTE_GetMasterFailureReqStats = "GetMasterFailureReqStats";
    public static final String   ATTRIBUTE_ActivateInactiveFailureReqStats = "ActivateInactiveFailureReqStats";
    /**
     * Retry group: the same 37 operation names again, each with Retry inserted before ReqStats.
     */
    public static final String   ATTRIBUTE_CreateRetryReqStats = "CreateRetryReqStats";
    public static final String   ATTRIBUTE_DeleteRetryReqStats = "DeleteRetryReqStats";
    public static final String   ATTRIBUTE_SetRetryReqStats = "SetRetryReqStats";
    public static final String   ATTRIBUTE_TestRetryReqStats = "TestRetryReqStats";
    public static final String   ATTRIBUTE_GetRetryReqStats = "GetRetryReqStats";
    public static final String   ATTRIBUTE_GetRowRetryReqStats = "GetRowRetryReqStats";
    public static final String   ATTRIBUTE_GetLocalRowRetryReqStats = "GetLocalRowRetryReqStats";
    public static final String   ATTRIBUTE_NextRetryReqStats = "NextRetryReqStats";
    public static final String   ATTRIBUTE_NextRowRetryReqStats = "NextRowRetryReqStats";
    public static final String   ATTRIBUTE_StoreObjectRetryReqStats = "StoreObjectRetryReqStats";
    public static final String   ATTRIBUTE_DeleteObjectStoreRetryReqStats = "DeleteObjectStoreRetryReqStats";
    public static final String   ATTRIBUTE_RestoreNormalRetryReqStats = "RestoreNormalRetryReqStats";
    public static final String   ATTRIBUTE_GetLastIndexRetryReqStats = "GetLastIndexRetryReqStats";
    public static final String   ATTRIBUTE_ObjectMethodRetryReqStats = "ObjectMethodRetryReqStats";
    public static final String   ATTRIBUTE_GetModifiableAttrRetryReqStats = "GetModifiableAttrRetryReqStats";
    public static final String   ATTRIBUTE_DumpObjectStoreRetryReqStats = "DumpObjectStoreRetryReqStats";
    public static final String   ATTRIBUTE_ActivateRetryReqStats = "ActivateRetryReqStats";
    public static final String   ATTRIBUTE_DeactivateRetryReqStats = "DeactivateRetryReqStats";
    public static final String   ATTRIBUTE_ReplicateRetryReqStats = "ReplicateRetryReqStats";
    public static final String   ATTRIBUTE_GetCounterRetryReqStats = "GetCounterRetryReqStats";
    public static final String   ATTRIBUTE_LearnActiveRetryReqStats = "LearnActiveRetryReqStats";
    public static final String   ATTRIBUTE_VerifyDatabaseRetryReqStats = "VerifyDatabaseRetryReqStats";
    public static final String   ATTRIBUTE_RestoreBootRetryReqStats = "RestoreBootRetryReqStats";
    public static final String   ATTRIBUTE_NextAbnormalRetryReqStats = "NextAbnormalRetryReqStats";
    public static final String   ATTRIBUTE_SetAttrLocalRetryReqStats = "SetAttrLocalRetryReqStats";
    public static final String   ATTRIBUTE_TestAttrLocalRetryReqStats = "TestAttrLocalRetryReqStats";
    public static final String   ATTRIBUTE_GetAttrLocalRetryReqStats = "GetAttrLocalRetryReqStats";
    public static final String   ATTRIBUTE_DeactivateAnywhereRetryReqStats = "DeactivateAnywhereRetryReqStats";
    public static final String   ATTRIBUTE_GetNonCounterAttrRetryReqStats = "GetNonCounterAttrRetryReqStats";
    public static final String   ATTRIBUTE_GetCounterAttrRetryReqStats = "GetCounterAttrRetryReqStats";
    public static final String   ATTRIBUTE_TableCleanupRetryReqStats = "TableCleanupRetryReqStats";
    public static final String   ATTRIBUTE_AttrInfoRetryReqStats = "AttrInfoRetryReqStats";
    public static final String   ATTRIBUTE_AbnormalRootRetryReqStats = "AbnormalRootRetryReqStats";
    public static final String   ATTRIBUTE_CounterResetRetryReqStats = "CounterResetRetryReqStats";
    public static final String   ATTRIBUTE_GetManyRetryReqStats = "GetManyRetryReqStats";
    public static final String   ATTRIBUTE_GetMasterRetryReqStats = "GetMasterRetryReqStats";
    public static final String   ATTRIBUTE_ActivateInactiveRetryReqStats = "ActivateInactiveRetryReqStats";
    /**
     * These last three names fall outside the three statistics groups; they are read by the
     * getters at the end of the getter list.
     */
    public static final String   ATTRIBUTE_ObjectMaxCount = "ObjectMaxCount";
    public static final String   ATTRIBUTE_ObjectAddCount = "ObjectAddCount";
    public static final String   ATTRIBUTE_ObjectRemoveCount = "ObjectRemoveCount";
    /**
     * Final, so subclasses cannot report a type other than OBJECT_TYPE; the base class gets this
     * class's type string through this override.
     */
    @Override
    protected final String getObjectType(){return OBJECT_TYPE;}
    /**
     * Returns the null subtype constant; final for the same reason as getObjectType.
     */
    @Override protected final String getObjectSubtype(){return OBJECT_SUBTYPE;}
    /**
     * Builds a new list on every call, so a caller that changes the returned list does not change
     * what later calls return. The order, SubsystemId then Index, matches the order in which get
     * adds the key values.
     */
    @Override protected ArrayList<String> getKeyAttributes(){
        ArrayList<String> result = new ArrayList<String>();
        result.add(ATTRIBUTE_SubsystemId);
        result.add(ATTRIBUTE_Index);
        return result;
    }

    /**
     * Static, so it needs no loaded instance, only the SystemObject that is passed through. The
     * result depends only on that object and the two class constants, because neither argument
     * comes from an attribute; for example, any call here passes 19 and 6 with the given
     * systemObject.
     */
    static public long getVTable(SystemObject systemObject){
        return getVTableNumber(systemObject, OBJECT_SubSystemId, OBJECT_TableId);
    }

    /**
     * Every getter from here to the end of the list reads one attribute by the name constant of
     * the same suffix and returns it as an int. None of them caches or converts the value; each
     * call goes back to getAttributeInteger.
     */
    public int getSubsystemId(){return getAttributeInteger(ATTRIBUTE_SubsystemId);}
    public int getIndex(){return getAttributeInteger(ATTRIBUTE_Index);}
    /**
     * Returns an int even though the attribute is named as a name, because it shares the integer
     * accessor with every other getter.
     */
    public int getSubsystemName(){return getAttributeInteger(ATTRIBUTE_SubsystemName);}
    public int getName(){return getAttributeInteger(ATTRIBUTE_Name);}
    /**
     * From here to getShellCommand the getters read the descriptive and count attributes declared
     * before the statistics groups, one getter per constant, in declaration order.
     */
    public int getIndexCount(){return getAttributeInteger(ATTRIBUTE_IndexCount);}
    public int getAttrCount(){return getAttributeInteger(ATTRIBUTE_AttrCount);}
    public int getFlags(){return getAttributeInteger(ATTRIBUTE_Flags);}
    public int getObjectCount(){return getAttributeInteger(ATTRIBUTE_ObjectCount);}
    public int getVersionCount(){return getAttributeInteger(ATTRIBUTE_VersionCount);}
    public int getStatusCount(){return getAttributeInteger(ATTRIBUTE_StatusCount);}
    public int getQueue(){return getAttributeInteger(ATTRIBUTE_Queue);}
    public int getShellCommand(){return getAttributeInteger(ATTRIBUTE_ShellCommand);}
    /**
     * Getters for the plain ReqStats group, in the same order as the constants, one per operation.
     */
    public int getCreateReqStats(){return getAttributeInteger(ATTRIBUTE_CreateReqStats);}
    public int getDeleteReqStats(){return getAttributeInteger(ATTRIBUTE_DeleteReqStats);}
    public int getSetReqStats(){return getAttributeInteger(ATTRIBUTE_SetReqStats);}
    public int getTestReqStats(){return getAttributeInteger(ATTRIBUTE_TestReqStats);}
    public int getGetReqStats(){return getAttributeInteger(ATTRIBUTE_GetReqStats);}
    public int getGetRowReqStats(){return getAttributeInteger(ATTRIBUTE_GetRowReqStats);}
    public int getGetLocalRowReqStats(){return getAttributeInteger(ATTRIBUTE_GetLocalRowReqStats);}
    public int getNextReqStats(){return getAttributeInteger(ATTRIBUTE_NextReqStats);}
    public int getNextRowReqStats(){return getAttributeInteger(ATTRIBUTE_NextRowReqStats);}
    public int getStoreObjectReqStats(){return getAttributeInteger(ATTRIBUTE_StoreObjectReqStats);}
    public int getDeleteObjectStoreReqStats(){return getAttributeInteger(ATTRIBUTE_DeleteObjectStoreReqStats);}
    public int getRestoreNormalReqStats(){return getAttributeInteger(ATTRIBUTE_RestoreNormalReqStats);}
    public int getGetLastIndexReqStats(){return getAttributeInteger(ATTRIBUTE_GetLastIndexReqStats);}
    /**
     * ObjectMethod is the operation name in this group; the getter keeps the get prefix in front
     * of it like every other getter here.
     */
    public int getObjectMethodReqStats(){return getAttributeInteger(ATTRIBUTE_ObjectMethodReqStats);}
    public int getGetModifiableAttrReqStats(){return getAttributeInteger(ATTRIBUTE_GetModifiableAttrReqStats);}
    public int getDumpObjectStoreReqStats(){return getAttributeInteger(ATTRIBUTE_DumpObjectStoreReqStats);}
    public int getActivateReqStats(){return getAttributeInteger(ATTRIBUTE_ActivateReqStats);}
    public int getDeactivateReqStats(){return getAttributeInteger(ATTRIBUTE_DeactivateReqStats);}
    public int getReplicateReqStats(){return getAttributeInteger(ATTRIBUTE_ReplicateReqStats);}
    /**
     * Getters named getGet... come from operation names that begin with Get, for example
     * GetCounter becomes getGetCounterReqStats; the doubled prefix is part of the name, not a typo
     * to fold.
     */
    public int getGetCounterReqStats(){return getAttributeInteger(ATTRIBUTE_GetCounterReqStats);}
    public int getLearnActiveReqStats(){return getAttributeInteger(ATTRIBUTE_LearnActiveReqStats);}
    public int getVerifyDatabaseReqStats(){return getAttributeInteger(ATTRIBUTE_VerifyDatabaseReqStats);}
    public int getRestoreBootReqStats(){return getAttributeInteger(ATTRIBUTE_RestoreBootReqStats);}
    public int getNextAbnormalReqStats(){return getAttributeInteger(ATTRIBUTE_NextAbnormalReqStats);}
    public int getSetAttrLocalReqStats(){return getAttributeInteger(ATTRIBUTE_SetAttrLocalReqStats);}
    public int getTestAttrLocalReqStats(){return getAttributeInteger(ATTRIBUTE_TestAttrLocalReqStats);}
    public int getGetAttrLocalReqStats(){return getAttributeInteger(ATTRIBUTE_GetAttrLocalReqStats);}
    public int getDeactivateAnywhereReqStats(){return getAttributeInteger(ATTRIBUTE_DeactivateAnywhereReqStats);}
    public int getGetNonCounterAttrReqStats(){return getAttributeInteger(ATTRIBUTE_GetNonCounterAttrReqStats);}
    public int getGetCounterAttrReqStats(){return getAttributeInteger(ATTRIBUTE_GetCounterAttrReqStats);}
    public int getTableCleanupReqStats(){return getAttributeInteger(ATTRIBUTE_TableCleanupReqStats);}
    public int getAttrInfoReqStats(){return getAttributeInteger(ATTRIBUTE_AttrInfoReqStats);}
    public int getAbnormalRootReqStats(){return getAttributeInteger(ATTRIBUTE_AbnormalRootReqStats);}
    public int getCounterResetReqStats(){return getAttributeInteger(ATTRIBUTE_CounterResetReqStats);}
    public int getGetManyReqStats(){return getAttributeInteger(ATTRIBUTE_GetManyReqStats);}
    public int getGetMasterReqStats(){return getAttributeInteger(ATTRIBUTE_GetMasterReqStats);}
    public int getActivateInactiveReqStats(){return getAttributeInteger(ATTRIBUTE_ActivateInactiveReqStats);}
    /**
     * Getters for the Failure group; each reads the attribute with the same operation name as its
     * ReqStats counterpart above plus Failure.
     */
    public int getCreateFailureReqStats(){return getAttributeInteger(ATTRIBUTE_CreateFailureReqStats);}
    public int getDeleteFailureReqStats(){return getAttributeInteger(ATTRIBUTE_DeleteFailureReqStats);}
    public int getSetFailureReqStats(){return getAttributeInteger(ATTRIBUTE_SetFailureReqStats);}
    public int getTestFailureReqStats(){return getAttributeInteger(ATTRIBUTE_TestFailureReqStats);}
    public int getGetFailureReqStats(){return getAttributeInteger(ATTRIBUTE_GetFailureReqStats);}
    public int getGetRowFailureReqStats(){return getAttributeInteger(ATTRIBUTE_GetRowFailureReqStats);}
    public int getGetLocalRowFailureReqStats(){return getAttributeInteger(ATTRIBUTE_GetLocalRowFailureReqStats);}
    public int getNextFailureReqStats(){return getAttributeInteger(ATTRIBUTE_NextFailureReqStats);}
    public int getNextRowFailureReqStats(){return getAttributeInteger(ATTRIBUTE_NextRowFailureReqStats);}
    public int getStoreObjectFailureReqStats(){return getAttributeInteger(ATTRIBUTE_StoreObjectFailureReqStats);}
    public int getDeleteObjectStoreFailureReqStats(){return getAttributeInteger(ATTRIBUTE_DeleteObjectStoreFailureReqStats);}
    public int getRestoreNormalFailureReqStats(){return getAttributeInteger(ATTRIBUTE_RestoreNormalFailureReqStats);}
    public int getGetLastIndexFailureReqStats(){return getAttributeInteger(ATTRIBUTE_GetLastIndexFailureReqStats);}
    public int getObjectMethodFailureReqStats(){return getAttributeInteger(ATTRIBUTE_ObjectMethodFailureReqStats);}
    public int getGetModifiableAttrFailureReqStats(){return getAttributeInteger(ATTRIBUTE_GetModifiableAttrFailureReqStats);}
    public int getDumpObjectStoreFailureReqStats(){return getAttributeInteger(ATTRIBUTE_DumpObjectStoreFailureReqStats);}
    public int getActivateFailureReqStats(){return getAttributeInteger(ATTRIBUTE_ActivateFailureReqStats);}
    public int getDeactivateFailureReqStats(){return getAttributeInteger(ATTRIBUTE_DeactivateFailureReqStats);}
    public int getReplicateFailureReqStats(){return getAttributeInteger(ATTRIBUTE_ReplicateFailureReqStats);}
    /**
     * Like the ReqStats group, operation names that start with Get keep the doubled getGet prefix
     * here.
     */
    public int getGetCounterFailureReqStats(){return getAttributeInteger(ATTRIBUTE_GetCounterFailureReqStats);}
    public int getLearnActiveFailureReqStats(){return getAttributeInteger(ATTRIBUTE_LearnActiveFailureReqStats);}
    public int getVerifyDatabaseFailureReqStats(){return getAttributeInteger(ATTRIBUTE_VerifyDatabaseFailureReqStats);}
    public int getRestoreBootFailureReqStats(){return getAttributeInteger(ATTRIBUTE_RestoreBootFailureReqStats);}
    public int getNextAbnormalFailureReqStats(){return getAttributeInteger(ATTRIBUTE_NextAbnormalFailureReqStats);}
    public int getSetAttrLocalFailureReqStats(){return getAttributeInteger(ATTRIBUTE_SetAttrLocalFailureReqStats);}
    public int getTestAttrLocalFailureReqStats(){return getAttributeInteger(ATTRIBUTE_TestAttrLocalFailureReqStats);}
    public int getGetAttrLocalFailureReqStats(){return getAttributeInteger(ATTRIBUTE_GetAttrLocalFailureReqStats);}
    public int getDeactivateAnywhereFailureReqStats(){return getAttributeInteger(ATTRIBUTE_DeactivateAnywhereFailureReqStats);}
    public int getGetNonCounterAttrFailureReqStats(){return getAttributeInteger(ATTRIBUTE_GetNonCounterAttrFailureReqStats);}
    public int getGetCounterAttrFailureReqStats(){return getAttributeInteger(ATTRIBUTE_GetCounterAttrFailureReqStats);}
    public int getTableCleanupFailureReqStats(){return getAttributeInteger(ATTRIBUTE_TableCleanupFailureReqStats);}
    public int getAttrInfoFailureReqStats(){return getAttributeInteger(ATTRIBUTE_AttrInfoFailureReqStats);}
    public int getAbnormalRootFailureReqStats(){return getAttributeInteger(ATTRIBUTE_AbnormalRootFailureReqStats);}
    public int getCounterResetFailureReqStats(){return getAttributeInteger(ATTRIBUTE_CounterResetFailureReqStats);}
    public int getGetManyFailureReqStats(){return getAttributeInteger(ATTRIBUTE_GetManyFailureReqStats);}
    public int getGetMasterFailureReqStats(){return getAttributeInteger(ATTRIBUTE_GetMasterFailureReqStats);}
    public int getActivateInactiveFailureReqStats(){return getAttributeInteger(ATTRIBUTE_ActivateInactiveFailureReqStats);}
    /**
     * Getters for the Retry group, in the same order as the Retry constants, each paired with one
     * ReqStats and one Failure getter of the same operation.
     */
    public int getCreateRetryReqStats(){return getAttributeInteger(ATTRIBUTE_CreateRetryReqStats);}
    public int getDeleteRetryReqStats(){return getAttributeInteger(ATTRIBUTE_DeleteRetryReqStats);}
    public int getSetRetryReqStats(){return getAttributeInteger(ATTRIBUTE_SetRetryReqStats);}
    public int getTestRetryReqStats(){return getAttributeInteger(ATTRIBUTE_TestRetryReqStats);}
    public int getGetRetryReqStats(){return getAttributeInteger(ATTRIBUTE_GetRetryReqStats);}
    public int getGetRowRetryReqStats(){return getAttributeInteger(ATTRIBUTE_GetRowRetryReqStats);}
    public int getGetLocalRowRetryReqStats(){return getAttributeInteger(ATTRIBUTE_GetLocalRowRetryReqStats);}
    public int getNextRetryReqStats(){return getAttributeInteger(ATTRIBUTE_NextRetryReqStats);}
    public int getNextRowRetryReqStats(){return getAttributeInteger(ATTRIBUTE_NextRowRetryReqStats);}
    public int getStoreObjectRetryReqStats(){return getAttributeInteger(ATTRIBUTE_StoreObjectRetryReqStats);}
    public int getDeleteObjectStoreRetryReqStats(){return getAttributeInteger(ATTRIBUTE_DeleteObjectStoreRetryReqStats);}
    public int getRestoreNormalRetryReqStats(){return getAttributeInteger(ATTRIBUTE_RestoreNormalRetryReqStats);}
    public int getGetLastIndexRetryReqStats(){return getAttributeInteger(ATTRIBUTE_GetLastIndexRetryReqStats);}
    public int getObjectMethodRetryReqStats(){return getAttributeInteger(ATTRIBUTE_ObjectMethodRetryReqStats);}
    public int getGetModifiableAttrRetryReqStats(){return getAttributeInteger(ATTRIBUTE_GetModifiableAttrRetryReqStats);}
    public int getDumpObjectStoreRetryReqStats(){return getAttributeInteger(ATTRIBUTE_DumpObjectStoreRetryReqStats);}
    public int getActivateRetryReqStats(){return getAttributeInteger(ATTRIBUTE_ActivateRetryReqStats);}
    public int getDeactivateRetryReqStats(){return getAttributeInteger(ATTRIBUTE_DeactivateRetryReqStats);}
    public int getReplicateRetryReqStats(){return getAttributeInteger(ATTRIBUTE_ReplicateRetryReqStats);}
    /**
     * GetCounter retry statistic; the doubled prefix follows the same naming rule as in the other
     * two groups.
     */
    public int getGetCounterRetryReqStats(){return getAttributeInteger(ATTRIBUTE_GetCounterRetryReqStats);}
    public int getLearnActiveRetryReqStats(){return getAttributeInteger(ATTRIBUTE_LearnActiveRetryReqStats);}
    public int getVerifyDatabaseRetryReqStats(){return getAttributeInteger(ATTRIBUTE_VerifyDatabaseRetryReqStats);}
    public int getRestoreBootRetryReqStats(){return getAttributeInteger(ATTRIBUTE_RestoreBootRetryReqStats);}
    public int getNextAbnormalRetryReqStats(){return getAttributeInteger(ATTRIBUTE_NextAbnormalRetryReqStats);}
    public int getSetAttrLocalRetryReqStats(){return getAttributeInteger(ATTRIBUTE_SetAttrLocalRetryReqStats);}
    public int getTestAttrLocalRetryReqStats(){return getAttributeInteger(ATTRIBUTE_TestAttrLocalRetryReqStats);}
    public int getGetAttrLocalRetryReqStats(){return getAttributeInteger(ATTRIBUTE_GetAttrLocalRetryReqStats);}
    public int getDeactivateAnywhereRetryReqStats(){return getAttributeInteger(ATTRIBUTE_DeactivateAnywhereRetryReqStats);}
    public int getGetNonCounterAttrRetryReqStats(){return getAttributeInteger(ATTRIBUTE_GetNonCounterAttrRetryReqStats);}
    public int getGetCounterAttrRetryReqStats(){return getAttributeInteger(ATTRIBUTE_GetCounterAttrRetryReqStats);}
    public int getTableCleanupRetryReqStats(){return getAttributeInteger(ATTRIBUTE_TableCleanupRetryReqStats);}
    public int getAttrInfoRetryReqStats(){return getAttributeInteger(ATTRIBUTE_AttrInfoRetryReqStats);}
    public int getAbnormalRootRetryReqStats(){return getAttributeInteger(ATTRIBUTE_AbnormalRootRetryReqStats);}
    public int getCounterResetRetryReqStats(){return getAttributeInteger(ATTRIBUTE_CounterResetRetryReqStats);}
    public int getGetManyRetryReqStats(){return getAttributeInteger(ATTRIBUTE_GetManyRetryReqStats);}
    public int getGetMasterRetryReqStats(){return getAttributeInteger(ATTRIBUTE_GetMasterRetryReqStats);}
    public int getActivateInactiveRetryReqStats(){return getAttributeInteger(ATTRIBUTE_ActivateInactiveRetryReqStats);}
    /**
     * Reads the three object count attributes that come after the statistics groups, in
     * declaration order.
     */
    public int getObjectMaxCount(){return getAttributeInteger(ATTRIBUTE_ObjectMaxCount);}
    public int getObjectAddCount(){return getAttributeInteger(ATTRIBUTE_ObjectAddCount);}
    public int getObjectRemoveCount(){return getAttributeInteger(ATTRIBUTE_ObjectRemoveCount);}

    /**
     * Looks up one record by its two key values. The ids are taken as long while getSubsystemId
     * and getIndex return int, so a value loaded back through those getters is read as an int.
     * loadChildren is passed to getGeneric untouched, and what a null array or an unmatched key
     * gives back depends on that inherited method.
     */
    public static ConfigAccessTable get(SystemObject systemObject, long SubsystemId, long Index, String[] loadChildren){
        // Raw ArrayList because it is filled by addScApiAttr and handed to getGeneric without any
        // element type fixed here.
        ArrayList attributes = new ArrayList();
        // SubsystemId is added before Index, matching the order in getKeyAttributes.
        addScApiAttr(attributes,ATTRIBUTE_SubsystemId, SubsystemId);
        addScApiAttr(attributes,ATTRIBUTE_Index, Index);
        // Passes ConfigAccessTable.class so the generic loader can return this type; the remaining
        // arguments are the class constants and the caller's values, in the order getGeneric takes
        // them.
        return getGeneric(ConfigAccessTable.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,systemObject,attributes,loadChildren);
    }

    /**
     * Bulk load with no filter: delegates to the three-argument overload with null filters, so
     * both overloads share one code path.
     */
    public static ArrayList<ConfigAccessTable> getBulk(SystemObject systemObject, String[] loadChildren){
        return getBulk(systemObject,loadChildren,null);
    }

    /**
     * Passes the same class, type, subtype and key as get, together with the caller's children
     * list and filters, to the inherited getbulkGeneric; a null filters list is passed through as
     * is, which is how the two-argument overload asks for an unfiltered load.
     */
    public static ArrayList<ConfigAccessTable> getBulk(SystemObject systemObject, String[] loadChildren, ArrayList<XMLFilter> filters){
        return getbulkGeneric(ConfigAccessTable.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,systemObject,loadChildren, filters);
    }
}

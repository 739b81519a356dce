package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.PITCCreateSourceEnum;
import com.rallarel.scapi.enumerator.PITCStateEnum;
import com.rallarel.scapixml.XMLAggregate;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Wraps one PITC; a PITC is identified by the pair History and Index, never by Index alone.
 */
public class PitcObject extends ScApiObject {

    protected final static String OBJECT_TYPE = "PITC";
    protected final static String OBJECT_SUBTYPE = null;
    protected final static String OBJECT_XML_KEY = "PITC";

    public static final int OBJECT_SubSystemId = 18;
    public static final int OBJECT_TableId = 1;

    public static final String ATTRIBUTE_CreateSource = "CreateSource";
    public static final String ATTRIBUTE_CreateVolumeIndex = "CreateVolumeIndex";
    public static final String ATTRIBUTE_ExpireTime = "ExpireTime";
    public static final String ATTRIBUTE_FreezeTime = "FreezeTime";
    public static final String ATTRIBUTE_History = "History";
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_OriginalCopyHistory = "OriginalCopyHistory";
    public static final String ATTRIBUTE_OriginalCopyIndex ="OriginalCopyIndex";
    public static final String ATTRIBUTE_OriginalSystemId = "OriginalSystemId";
    public static final String ATTRIBUTE_OwnedPageCount = "OwnedPageCount";
    public static final String ATTRIBUTE_PageCount = "PageCount";
    public static final String ATTRIBUTE_PagePoolClassCount1="PagePoolClassCount1";
    public static final String ATTRIBUTE_PagePoolClassCount10="PagePoolClassCount10";
    public static final String ATTRIBUTE_PagePoolClassCount2="PagePoolClassCount2";
    public static final String ATTRIBUTE_PagePoolClassCount3="PagePoolClassCount3";
    public static final String ATTRIBUTE_PagePoolClassCount4="PagePoolClassCount4";
    public static final String ATTRIBUTE_PagePoolClassCount5="PagePoolClassCount5";
    public static final String ATTRIBUTE_PagePoolClassCount6="PagePoolClassCount6";
    public static final String ATTRIBUTE_PagePoolClassCount7="PagePoolClassCount7";
    public static final String ATTRIBUTE_PagePoolClassCount8="PagePoolClassCount8";
    public static final String ATTRIBUTE_PagePoolClassCount9="PagePoolClassCount9";

    public static final String ATTRIBUTE_PagePoolClassIOCount1="PagePoolClassIOCount1";
    public static final String ATTRIBUTE_PagePoolClassIOCount10="PagePoolClassIOCount10";
    public static final String ATTRIBUTE_PagePoolClassIOCount2="PagePoolClassIOCount2";
    public static final String ATTRIBUTE_PagePoolClassIOCount3="PagePoolClassIOCount3";
    public static final String ATTRIBUTE_PagePoolClassIOCount4="PagePoolClassIOCount4";
    public static final String ATTRIBUTE_PagePoolClassIOCount5="PagePoolClassIOCount5";
    public static final String ATTRIBUTE_PagePoolClassIOCount6="PagePoolClassIOCount6";
    public static final String ATTRIBUTE_PagePoolClassIOCount7="PagePoolClassIOCount7";
    public static final String ATTRIBUTE_PagePoolClassIOCount8="PagePoolClassIOCount8";
    public static final String ATTRIBUTE_PagePoolClassIOCount9="PagePoolClassIOCount9";

    public static final String ATTRIBUTE_ParentIndex = "ParentIndex";
    public static final String ATTRIBUTE_Priority = "Priority";
    public static final String ATTRIBUTE_ProgressionTime = "ProgressionTime";
    public static final String ATTRIBUTE_State = "State";
    public static final String ATTRIBUTE_TablePageAddress = "TablePageAddress";
    public static final String ATTRIBUTE_TablePageOffset = "TablePageOffset";
    public static final String ATTRIBUTE_UseCount = "UseCount";
    public static final String ATTRIBUTE_UserNum = "UserNum";
    public static final String ATTRIBUTE_UserStr = "UserStr";
    public static final String ATTRIBUTE_ViewVolumeIndex = "ViewVolumeIndex";
    public static final String ATTRIBUTE_NonAccessiblePageCount = "NonAccessiblePageCount";
    public static final String ATTRIBUTE_ZeroAccessPageCount = "ZeroAccessPageCount";
    public static final String ATTRIBUTE_RecoveryPageCount = "RecoveryPageCount";
    public static final String ATTRIBUTE_PagePoolClassCountArray = "PagePoolClassCountArray";
    public static final String ATTRIBUTE_PagePoolClassIOCountArray = "PagePoolClassIOCountArray";

    public static final String ATTRIBUTE_RuleGroup = "RuleGroup";
    public static final String ATTRIBUTE_Options = "Options";
    public static final String ATTRIBUTE_ConsistencyCount = "ConsistencyCount";
    public static final String ATTRIBUTE_AppIdStr = "AppIdStr";
    public static final String ATTRIBUTE_PreAllocate = "PreAllocate";
    public static final String ATTRIBUTE_OriginalConsistencyGroupIndex = "OriginalConsistencyGroupIndex";
    public static final String ATTRIBUTE_OriginalConsistencyGroupTag = "OriginalConsistencyGroupTag";
    public static final String ATTRIBUTE_OriginalConsistencyGroupQuantity = "OriginalConsistencyGroupQuantity";

    public static final String ATTRIBUTE_WritesHeldDuration = "WritesHeldDuration";
    public static final String ATTRIBUTE_VolumeBlockCount = "VolumeBlockCount";
    public static final String ATTRIBUTE_SummaryPageCount = "SummaryPageCount";



    /**
     * ActiveController is requested by its literal name; this class has no constant or getter for
     * it. Both key attributes, History and Index, are in the list.
     */
    public static final String[] DEFAULT_ATTRIBUTES = new String[]{
        PitcObject.ATTRIBUTE_Index,
        PitcObject.ATTRIBUTE_History,
        PitcObject.ATTRIBUTE_State,
        "ActiveController",
        PitcObject.ATTRIBUTE_UserStr,
        PitcObject.ATTRIBUTE_ViewVolumeIndex,
        PitcObject.ATTRIBUTE_CreateVolumeIndex,
        PitcObject.ATTRIBUTE_ParentIndex};

    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // History comes before Index; together they form the object key, and get() adds its key
        // values in the same order.
        final ArrayList<String> tmpL = new ArrayList();
        tmpL.add(ATTRIBUTE_History);
        tmpL.add(ATTRIBUTE_Index);
        return tmpL;
    }

    public static long getVTable(final SystemObject ssBase) {
        // The table is looked up by subsystem and table id here, while PagepoolTier looks its
        // table up by type name.
        return ScApiObject.getVTableNumber(ssBase, OBJECT_SubSystemId, OBJECT_TableId);
    }

    public static long getObjectCount(final SystemObject ssBase) {
        // Counts every object of this type; no subtype narrows the count.
        return ScApiObject.getObjectCount(ssBase, OBJECT_TYPE, OBJECT_SUBTYPE);
    }

    // Accessors

    /**
     * @return int - This attribute holds the source of this instant of PITC - for example, "Immediate", and later, "Coalesced".
     */
    public int getCreateSource() {
        return getAttributeInteger(ATTRIBUTE_CreateSource);
    }

    /**
     * Returns the PITCCreateSourceEnum recrods from the PITC create source Value
     *
     * @return PITCCreateSourceEnum
     */
    public PITCCreateSourceEnum getCreateSourceEnum() {
        // Maps the same integer getCreateSource returns, so both always agree.
        return PITCCreateSourceEnum.getEnum(getCreateSource());
    }

    /**
     * The volume to which this PITC is linked. For example, a view derived from this Pitc.
     *
     * @return long - The volume to which this PITC is linked. For example, a view derived from this Pitc.
     */
    public long getCreateVolumeIndex() {
        return getAttributeLong(ATTRIBUTE_CreateVolumeIndex);
    }

    /**
     * The time at which this PITC will automatically delete itself("Never" to disable auto-deletion)..
     *
     * @return String - The time at which this PITC will automatically delete itself("Never" to disable auto-deletion)..
     */
    public String getExpireTime() {
        // On results of getBulkConsistencyGroup this is the Max across the group.
        return getAttributeString(ATTRIBUTE_ExpireTime);
    }

    /**
     * The time at which this PITC will automatically delete itself("Never" to disable auto-deletion)..
     *
     * @return Date - The time at which this PITC will automatically delete itself("Never" to disable auto-deletion)..
     */
    public Date getExpireTimeDate() {
        // Parsed from the string on every call; "Never" is not a timestamp, so only the string
        // form tells disabled auto-deletion apart.
        return convertTimeStampStrToDate(getExpireTime());
    }

    /**
     * The time at which this PITC will automatically delete itself("Never" to disable auto-deletion).. Setter
     *
     * @param newString - The time at which this PITC will automatically delete itself("Never" to disable auto-deletion)..
     * @return boolean - true if the attribute was set
     */
    public boolean setExpireTime(final String newString) {
        return setAttributeString(ATTRIBUTE_ExpireTime, newString);
    }

    /**
     * The time at which this PITC started.
     *
     * @return String - The time at which this PITC started.
     */
    public String getFreezeTime() {
        // On results of getBulkConsistencyGroup this is the Max across the group, not the freeze
        // time of one PITC.
        return getAttributeString(ATTRIBUTE_FreezeTime);
    }

    /**
     * The time at which this PITC started.
     *
     * @return Date - The time at which this PITC started.
     */
    public Date getFreezeTimeDate() {
        return convertTimeStampStrToDate(getFreezeTime());
    }

    public long getHistory() {
        // First half of the object key; Index is only unique within a History.
        return getAttributeLong(ATTRIBUTE_History);
    }

    /**
     * The index of the PITC - unique within its History and used along with the History as a pair to identify this PITC object.
     *
     * @return long - The index of the PITC - unique within its History and used along with the History as a pair to identify this PITC object.
     */
    public long getIndex() {
        return getAttributeLong(ATTRIBUTE_Index);
    }

    /**
     * The copy history of the PITC if in a PTV (the level in the history).
     *
     * @return int - The copy history of the PITC if in a PTV (the level in the history).
     */
    public int getOriginalCopyHistory() {
        return getAttributeInteger(ATTRIBUTE_OriginalCopyHistory);
    }

    /**
     * The copy index of the PITC if in a PTV.
     *
     * @return int - The copy index of the PITC if in a PTV.
     */
    public int getOriginalCopyIndex() {
        return getAttributeInteger(ATTRIBUTE_OriginalCopyIndex);
    }

    /**
     * The sssxid of the SSS where the PITC originated if in a PTV.
     *
     * @return long - The sssxid of the SSS where the PITC originated if in a PTV.
     */
    public long getOriginalSystemId() {
        return getAttributeLong(ATTRIBUTE_OriginalSystemId);
    }

    /**
     * The number of pages that this PITC owns as opposed to indirectly referencing them through an ancestor.
     *
     * @return int - The number of pages that this PITC owns as opposed to indirectly referencing them through an ancestor.
     */
    public int getOwnedPageCount() {
        // Read as int, while getPageCount reads a long.
        return getAttributeInteger(ATTRIBUTE_OwnedPageCount);
    }

    /**
     * The number of pages that this PITC is referencing.
     *
     * @return long - The number of pages that this PITC is referencing.
     */
    public long getPageCount() {
        return getAttributeLong(ATTRIBUTE_PageCount);
    }
    
    /**
     * These getters follow the text order of their names, so 10 comes right after 1. Per-class
     * page counts are read as int, while the IO counts below are read as long.
     */
    public int getPagePoolClassCount1(){
        return getAttributeInteger(ATTRIBUTE_PagePoolClassCount1);
    }
    public int getPagePoolClassCount10(){
        return getAttributeInteger(ATTRIBUTE_PagePoolClassCount10);
    }
    public int getPagePoolClassCount2(){
        return getAttributeInteger(ATTRIBUTE_PagePoolClassCount2);
    }
    public int getPagePoolClassCount3(){
        return getAttributeInteger(ATTRIBUTE_PagePoolClassCount3);
    }
    public int getPagePoolClassCount4(){
        return getAttributeInteger(ATTRIBUTE_PagePoolClassCount4);
    }
    public int getPagePoolClassCount5(){
        return getAttributeInteger(ATTRIBUTE_PagePoolClassCount5);
    }
    public int getPagePoolClassCount6(){
        return getAttributeInteger(ATTRIBUTE_PagePoolClassCount6);
    }
    public int getPagePoolClassCount7(){
        return getAttributeInteger(ATTRIBUTE_PagePoolClassCount7);
    }
    public int getPagePoolClassCount8(){
        return getAttributeInteger(ATTRIBUTE_PagePoolClassCount8);
    }

    public int getPagePoolClassCount9(){
        return getAttributeInteger(ATTRIBUTE_PagePoolClassCount9);
    }

    /**
     * Read as long, wider than the per-class page counts above.
     */
    public long getPagePoolClassIOCount1(){
        return getAttributeLong(ATTRIBUTE_PagePoolClassIOCount1);
    }
    public long getPagePoolClassIOCount10(){
        return getAttributeLong(ATTRIBUTE_PagePoolClassIOCount10);
    }
    public long getPagePoolClassIOCount2(){
        return getAttributeLong(ATTRIBUTE_PagePoolClassIOCount2);
    }
    public long getPagePoolClassIOCount3(){
        return getAttributeLong(ATTRIBUTE_PagePoolClassIOCount3);
    }
    public long getPagePoolClassIOCount4(){
        return getAttributeLong(ATTRIBUTE_PagePoolClassIOCount4);
    }
    public long getPagePoolClassIOCount5(){
        return getAttributeLong(ATTRIBUTE_PagePoolClassIOCount5);
    }
    public long getPagePoolClassIOCount6(){
        return getAttributeLong(ATTRIBUTE_PagePoolClassIOCount6);
    }
    public long getPagePoolClassIOCount7(){
        return getAttributeLong(ATTRIBUTE_PagePoolClassIOCount7);
    }
    public long getPagePoolClassIOCount8(){
        return getAttributeLong(ATTRIBUTE_PagePoolClassIOCount8);
    }
    public long getPagePoolClassIOCount9(){
        return getAttributeLong(ATTRIBUTE_PagePoolClassIOCount9);
    }

    /**
     * The index of the PITC that is the parent of this PITC.
     *
     * @return long - The index of the PITC that is the parent of this PITC.
     */
    public long getParentIndex() {
        return getAttributeLong(ATTRIBUTE_ParentIndex);
    }

    /**
     * The priority of the PITC which is used in the order of coalescing if multiple PITC are running concurrently.
     *
     * @return int - Returns the priority of the PITC
     */
    public int getPriority() {
        return getAttributeInteger(ATTRIBUTE_Priority);
    }

    /**
     * The priority of the PITC which is used in the order of coalescing if multiple PITC are running concurrently.
     *
     * @param newInt the new priority for the PITC when setting
     * @return boolean - true if the attribute was set
     */
    public boolean setPriority(final int newInt) {
        return setAttributeInteger(ATTRIBUTE_Priority, newInt);
    }

    /**
     * The ProgressionTime if using Data Progression..
     *
     * @return String - The ProgressionTime if using Data Progression..
     */
    public String getProgressionTime() {
        return getAttributeString(ATTRIBUTE_ProgressionTime);
    }

    /**
     * The state of this PITC. At this time, "Not being used" or "Frozen"
     *
     * @return int - The state of this PITC. At this time, "Not being used" or "Frozen"
     */
    public int getState() {
        return getAttributeInteger(ATTRIBUTE_State);
    }

    /**
     * The state of this PITC. At this time, "Not being used" or "Frozen"
     *
     * @return PITCStateEnum - The state of this PITC. At this time, "Not being used" or "Frozen"
     */
    public PITCStateEnum getStateEnum() {
        // Maps the same integer getState returns, so both always agree.
        return PITCStateEnum.getEnum(getState());
    }

    /**
     * The address in the PITC page table of this page.
     *
     * @return long - The address in the PITC page table of this page.
     */
    public long getTablePageAddress() {
        return getAttributeLong(ATTRIBUTE_TablePageAddress);
    }

    /**
     * Long: The offset in the PITC page table of this page.
     *
     * @return long - The offset in the PITC page table of this page.
     */
    public long getTablePageOffset() {
        return getAttributeLong(ATTRIBUTE_TablePageOffset);
    }

    /**
     * The number of PITCs by volume, ptv, or replay referencing this PITC.
     *
     * @return int - The number of PITCs by volume, ptv, or replay referencing this PITC.
     */
    public int getUseCount() {
        return getAttributeInteger(ATTRIBUTE_UseCount);
    }

    public long getUserNum() {
        return getAttributeLong(ATTRIBUTE_UserNum);
    }

    public boolean setUserNum(final long userNum) {
        return setAttributeLong(ATTRIBUTE_UserNum, userNum);
    }


    public String getUserStr() {
        return getAttributeString(ATTRIBUTE_UserStr);
    }

    /**
     * UserStr is also aggregated with Max in getBulkConsistencyGroup, so a group result shows the
     * largest value in the group.
     */
    public boolean setUserStr(final String newString) {
        return setAttributeString(ATTRIBUTE_UserStr, newString);
    }

    /**
     * The volume to which this PITC is linked. For example, a view derived from this Pitc.
     *
     * @return int - The volume to which this PITC is linked. For example, a view derived from this Pitc.
     */
    public int getViewVolumeIndex() {
        return getAttributeInteger(ATTRIBUTE_ViewVolumeIndex);
    }

    
    public int getRuleGroup(){
        return getAttributeInteger(ATTRIBUTE_RuleGroup);
    }
    
    public long getNonAccessiblePageCount(){
        return getAttributeLong(ATTRIBUTE_NonAccessiblePageCount);
    }

    public long getZeroAccessPageCount(){
        return getAttributeLong(ATTRIBUTE_ZeroAccessPageCount);
    }

    public long getRecoveryPageCount(){
        return getAttributeLong(ATTRIBUTE_RecoveryPageCount);
    }

    public int[] getPagePoolClassCountArray(){
        return getAttributeIntegerArray(ATTRIBUTE_PagePoolClassCountArray);
    }

    public int[] getPagePoolClassIOCountArray(){
        return getAttributeIntegerArray(ATTRIBUTE_PagePoolClassIOCountArray);
    }

    /**
     * Filled by the Count aggregate in getBulkConsistencyGroup, where it holds the number of PITCs
     * sharing a group tag.
     */
    public long getConsistencyCount(){
        return getAttributeLong(ATTRIBUTE_ConsistencyCount);
    }

    public String getAppIdStr(){
        return getAttributeString(ATTRIBUTE_AppIdStr);
    }

    public boolean getPreAllocate(){
        // The stored value is numeric; the 1, 0 and false passed here tell the base reader how to
        // turn it into a boolean.
        return getAttributeBoolean(ATTRIBUTE_PreAllocate, 1,0,false);
    }

    public long getVolumeBlockCount(){
        return getAttributeLong(ATTRIBUTE_VolumeBlockCount);
    }
    public long getWritesHeldDuration(){
        // On results of getBulkConsistencyGroup this is the Max across the group.
        return getAttributeLong(ATTRIBUTE_WritesHeldDuration);
    }
    public long getSummaryPageCount(){
        return getAttributeLong(ATTRIBUTE_SummaryPageCount);
    }

    /**
     * These three are the identifying attributes requested by getBulkConsistencyGroup.
     */
    public int getOriginalConsistencyGroupQuantity(){
        return getAttributeInteger(ATTRIBUTE_OriginalConsistencyGroupQuantity);
    }
    public long getOriginalConsistencyGroupTag(){
        return getAttributeLong(ATTRIBUTE_OriginalConsistencyGroupTag);
    }
    public long getOriginalConsistencyGroupIndex(){
        return getAttributeLong(ATTRIBUTE_OriginalConsistencyGroupIndex);
    }


    public String getOptions(){
        return getAttributeString(ATTRIBUTE_Options);
    }
    
    /// Get PitcObject instance - For General Calls
    public static PitcObject get(final SystemObject ssBase, final long history, final long index, final String[] attributes) {

        // Key values are added in the order getKeyAttributes lists them.
        final ArrayList tmpL = new ArrayList<>();
        addScApiAttr(tmpL, ATTRIBUTE_History, history);
        addScApiAttr(tmpL, ATTRIBUTE_Index, index);
        return getGeneric(PitcObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ssBase, tmpL, attributes);
    }

    /**
     * Retrieves all PITC objects in SC
     *
     * @param ssBase SystemObject for the storage system
     * @param attributes the Attributes to return in the output
     * @return the list of PitcObjects
     */
    public static ArrayList<PitcObject> getBulk(final SystemObject ssBase, final String[] attributes) {
        // A null filter list returns every PITC on the system.
        return getBulk(ssBase, attributes, null);
    }


    /**
     * Retrieves all PITC objects in SC on the specified history
     *
     * @param ssBase SystemObject for the storage system
     * @param attributes the Attributes to return in the output
     * @param history the history to retrieve
     * @return the list of PitcObjects
     */
    public static ArrayList<PitcObject> getBulkHistory(final SystemObject ssBase, final long history, final String[] attributes) {

        // A single equality filter on History, so the result holds only PITCs of that History.
        final ArrayList<XMLFilter> filterList = new ArrayList<>(1);
        filterList.add(new XMLFilter(ATTRIBUTE_History, history));
        return getBulk(ssBase, attributes, filterList);
    }

    /**
     * Retrieves all PITC objects in SC that are in the frozen state
     *
     * @param ssBase SystemObject for the storage system
     * @param attributes the Attributes to return in the output
     * @return the list of PitcObjects
     */
    public static ArrayList<PitcObject> getBulkFrozen(final SystemObject ssBase, final String[] attributes) {

        final ArrayList<XMLFilter> filterList = new ArrayList<>(1);
        // The filter compares the raw numeric State against the Frozen value, the same number
        // getState returns for a frozen PITC.
        filterList.add(new XMLFilter(ATTRIBUTE_State, PITCStateEnum.Frozen.getValue()));
        return getBulk(ssBase, attributes, filterList);
    }

    /**
     * Retrieves all PitcObjects for a list of filters
     *
     * @param ssBase SystemObject for the storage system
     * @param attributes the Attributes to return in the output
     * @param filterList the list of filters requested
     * @return the list of PitcObjects
     */
    public static ArrayList<PitcObject> getBulk(final SystemObject ssBase, final String[] attributes, final ArrayList<XMLFilter> filterList) {
        // A null aggregate list returns each PITC as its own result, with no grouping.
        return getBulk(ssBase, attributes, filterList, null);
    }

    /**
     * Retrieves all PitcObjects for a list of filters
     *
     * @param ssBase SystemObject for the storage system
     * @param attributes the Attributes to return in the output
     * @param filterList the list of filters requested
     * @param aggregateList the list of aggregates requested
     * @return the list of PitcObjects
     */
    public static ArrayList<PitcObject> getBulk(final SystemObject ssBase, final String[] attributes, final ArrayList<XMLFilter> filterList, final ArrayList<XMLAggregate> aggregateList) {
        return getbulkGeneric(PitcObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ssBase, attributes, filterList, aggregateList);
    }

    /**
     * This retrieves all PitcObjects into a HashMap<Long,ArrayList<PitcObject>>, where the key representing the history indexed.
     *
     * @param ssBase SystemObject for the storage system
     * @param attributes the Attributes to return in the output
     * @param filterList the list of filters requested (not applied to the query)
     * 
     * @return the hash of PitcObjects, indexed by history
     */
    public static HashMap<Long, ArrayList<PitcObject>> getBulkIntoHistoryHash(final SystemObject ssBase, final String[] attributes, final ArrayList<XMLFilter> filterList) {
        // Results are grouped by the History attribute, so each list holds the PITCs sharing one
        // History; filterList is not passed on, so the whole table is read.
        return getbulkLongHashArrayGeneric(PitcObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_History, ssBase, attributes, null);
    }

    /**
     * This retrieves a HashMap<Long,PitcObject> keyed by the PITC index
     *
     * @param ssBase SystemObject for the storage system
     * @param attributes the Attributes to return in the output
     * @param history the history to retrieve
     *
     * @return a hash of PitcObjects keyed by index
     */
    public static HashMap<Long, PitcObject> getBulkHistoryPitcHash(final SystemObject ssBase, final int history, final String[] attributes) {
        final ArrayList<XMLFilter> filterList = new ArrayList<>(1);
        filterList.add(new XMLFilter(ATTRIBUTE_History, history));
        return getbulkLongHashGeneric(PitcObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_Index, ssBase, attributes, filterList);
    }

    /**
     * This gets a HashMap<Long,HashMap<Long,PitcObject>> and is indexed by history and pitc index
     *
     * @param ssBase SystemObject for the storage system
     * @param attributes the Attributes to return in the output
     * @param filterList the list of filters requested (not applied to the query)
     * @return the hash containing the PitcObject contained within the history using its index
     */
    public static HashMap<Long, HashMap<Long, PitcObject>> getBulkIntoHistoryPitcHash(final SystemObject ssBase, final String[] attributes, final ArrayList<XMLFilter> filterList) {
        // Outer keys are History and inner keys are Index; since that pair is the object key, no
        // two PITCs share an inner slot. filterList is not passed on, so every PITC is read.
        return getbulkLongHashHashGeneric(PitcObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_History, ATTRIBUTE_Index, ssBase, attributes, null);
    }

    /**
     * GetBulkConsistnecyGroup - returns all PITCs that part in a consistenct group
     *
     * @param ssBase SystemObject for the storage system
     * @return the array list of PitcObjects
     */
    public static ArrayList<PitcObject> getBulkConsistencyGroup(final SystemObject ssBase) {
        // With no filter, consistency groups from every originating system and index are returned.
        return getBulkConsistencyGroup(ssBase, null);
    }


    /**
     * GetBulkConsistnecyGroup - By Providing the filter list of filter requested for the consistncy group
     *
     * @param ssBase SystemObject for the storage system
     * @param filterList the list of filters requested
     * @return the array list of PitcObjects
     */
    public static ArrayList<PitcObject> getBulkConsistencyGroup(final SystemObject ssBase, final ArrayList<XMLFilter> filterList) {
        // Only the attributes that identify a consistency group are requested; everything else on
        // each result comes from the aggregates below.
        final String[] attributes = {ATTRIBUTE_OriginalSystemId,
                                     ATTRIBUTE_OriginalConsistencyGroupIndex,
                                     ATTRIBUTE_OriginalConsistencyGroupQuantity,
                                     ATTRIBUTE_OriginalConsistencyGroupTag};

        final ArrayList<XMLAggregate> aggregateList = new ArrayList<>(3);

        // The Count over the group tag comes back under the ConsistencyCount name, which
        // getConsistencyCount reads from each result; a group whose tag is carried by three PITCs
        // reports 3.
        aggregateList.add(new XMLAggregate(ATTRIBUTE_OriginalConsistencyGroupTag, XMLAggregate.OperatorValue.Count, ATTRIBUTE_ConsistencyCount));
        // Max folds each of these attributes to one value per result, so the duration, times and
        // UserStr on a returned object are the largest in its group, not those of a single PITC.
        aggregateList.add(new XMLAggregate(ATTRIBUTE_WritesHeldDuration, XMLAggregate.OperatorValue.Max));
        aggregateList.add(new XMLAggregate(ATTRIBUTE_FreezeTime, XMLAggregate.OperatorValue.Max));
        aggregateList.add(new XMLAggregate(ATTRIBUTE_ExpireTime, XMLAggregate.OperatorValue.Max));
        aggregateList.add(new XMLAggregate(ATTRIBUTE_UserStr, XMLAggregate.OperatorValue.Max));


        return getBulk(ssBase, attributes, filterList, aggregateList);
    }


    /**
     * GetBulkConsistnecyGroup - By Providing the filter list of filter requested for the consistncy group
     *
     * @param ssBase SystemObject for the storage system
     * @param originalSystemID  the System ID where the consistency group is originally called from
     * @param originalConsistencyGroupIndex the consistency group index
     * @return the array list of PitcObjects
     */
    public static ArrayList<PitcObject> getBulkConsistencyGroup(final SystemObject ssBase, final long originalSystemID, final long originalConsistencyGroupIndex) {
        final ArrayList<XMLFilter> filterList = new ArrayList<>(2);

        // Both filters are sent, narrowing the result to the group with this index that came from
        // this system.
        filterList.add(new XMLFilter(ATTRIBUTE_OriginalSystemId, originalSystemID));
        filterList.add(new XMLFilter(ATTRIBUTE_OriginalConsistencyGroupIndex, originalConsistencyGroupIndex));
        return getBulkConsistencyGroup(ssBase, filterList);
    }




    /**
     * Deletes the object associated with the call using this object
     *
     *
     * @param ssBase the SystemObject to delete from
     * @return Boolean true if the call deleted without errors, false otherwise
     */
    public boolean deleteObject(final SystemObject ssBase) {
        return deleteObjectGeneric(ssBase);
    }


    /**
     * Creates a view from this PITC.
     *
     * @param  ssBase - SystemObject to run call on
     * @return Boolean - true if called with no errors, otherwise false
     */
    public boolean createView(final SystemObject ssBase) {
        return runMethod(ssBase, METHOD_CreateView, null, true);
    }

    /**
     * Creates a view from this PITC and returns the resulting object.
     *
     * @param  ssBase - SystemObject to run call on
     * @param attributes - the list of returned attributes to call on refresh
     * @return the returned new object or null if failed
     */
    public PitcObject createViewObject(final SystemObject ssBase, final String[] attributes) {
        // Runs the same CreateView method as createView, but reads the outcome back as a
        // PitcObject carrying the given attributes instead of returning a flag.
        return runMethodObject(PitcObject.class, OBJECT_TYPE, ssBase, METHOD_CreateView, null, true, attributes);
    }


    /**
     * Method names are sent exactly as written, so they must match the names the system expects.
     */
    public static final String METHOD_CreateView = "CreateView";

    public static final String METHOD_RecoverCoalesceFailure = "RecoverCoalesceFailure";

}

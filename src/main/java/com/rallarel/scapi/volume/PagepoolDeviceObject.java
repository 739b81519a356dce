/*
 * Wraps one page pool device record of the snapshot subsystem as a typed object on top of the
 * generic ScApiObject attribute store. Each attribute is named by a string constant, and each
 * getter reads that name through the inherited integer or boolean accessors. Boolean attributes
 * are encoded as 1 and 0, and three of them can also be written back through setters. The static
 * get method looks up a single device by its two key values (PagePoolIndex and Index), the same
 * pair that getKeyAttributes reports. The getBulk methods fetch many devices at once, optionally
 * narrowed by XML filters.
 */
package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.RaidLevelEnum;
import com.rallarel.scapi.enumerator.SubsystemEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class PagepoolDeviceObject extends ScApiObject {

    /**
     * The type is taken from the Snapshot subsystem's description rather than a literal. Together
     * with the subtype and XML key below, it is passed to every generic lookup in get and getBulk,
     * so changing any of the three changes which records are requested and parsed.
     */
    protected static final String OBJECT_TYPE = SubsystemEnum.Snapshot.getDescription();

    protected static final String OBJECT_SUBTYPE = "PagePoolDevice";

    protected static final String OBJECT_XML_KEY = "PagePoolDevice";

    protected static final int OBJECT_SubSystemId = 18;

    protected static final int OBJECT_TableId = 4;

    /**
     * Each ATTRIBUTE_ constant is the exact key used to read or write that value, and it must
     * match the attribute name in the returned data. Callers can also pass these constants in the
     * attributeNames array of get and getBulk to choose which attributes are loaded.
     */
    public static final String ATTRIBUTE_AttachForeignRaidPageClass = "AttachForeignRaidPageClass";	  
	 
	
	public static final String ATTRIBUTE_DiskClass = "DiskClass";	  
	 
	
	public static final String ATTRIBUTE_FreePageCount = "FreePageCount";	  
	 
	
	public static final String ATTRIBUTE_Index = "Index";	  
	 
	
	public static final String ATTRIBUTE_LowerLayerDeviceId = "LowerLayerDeviceId";	  
	 
	
	public static final String ATTRIBUTE_LowerLayerSubsystemId = "LowerLayerSubsystemId";	  
	 
	
	public static final String ATTRIBUTE_MarkToDelete = "MarkToDelete";	  
	 
	
	public static final String ATTRIBUTE_MergeNewDeviceIndex = "MergeNewDeviceIndex";	  
	 
	
	public static final String ATTRIBUTE_OperUpAlways = "OperUpAlways";	  
	 
	
	public static final String ATTRIBUTE_PageInUseCurrent = "PageInUseCurrent";	  
	 
	
	public static final String ATTRIBUTE_PageInUseLastPass = "PageInUseLastPass";	  
	 
	
	public static final String ATTRIBUTE_PagePoolClass = "PagePoolClass";	  
	 
	
	public static final String ATTRIBUTE_PagePoolIndex = "PagePoolIndex";	  
	 
	
	public static final String ATTRIBUTE_PruneFailure = "PruneFailure";	  
	 
	
	public static final String ATTRIBUTE_PruneFreeListLeakOverride = "PruneFreeListLeakOverride";	  
	 
	
	public static final String ATTRIBUTE_PruneIterations = "PruneIterations";	  
	 
	
	public static final String ATTRIBUTE_PruneMarked = "PruneMarked";	  
	 
	
	public static final String ATTRIBUTE_PrunePlease = "PrunePlease";	  
	 
	
	public static final String ATTRIBUTE_PruneTemporary = "PruneTemporary";	  
	 
	
	public static final String ATTRIBUTE_RaidLevel = "RaidLevel";	  
	 
	
	public static final String ATTRIBUTE_RaidSubType = "RaidSubType";	  
	 
	
	public static final String ATTRIBUTE_ScoreCurrent = "ScoreCurrent";	  
	 
	
	public static final String ATTRIBUTE_ScoreMax = "ScoreMax";	  
	 
	
	public static final String ATTRIBUTE_ScorePercentOfOverlay = "ScorePercentOfOverlay";	  
	 
	
	public static final String ATTRIBUTE_ScoreReplacement = "ScoreReplacement";	  
	 
	
	public static final String ATTRIBUTE_ScoreReplacementOverlay = "ScoreReplacementOverlay";	  
	 
	
	public static final String ATTRIBUTE_TotalPageCount = "TotalPageCount";	  
	 
 

    protected final String getObjectType(){
        return OBJECT_TYPE;
    }
    
    protected final String getObjectSubtype(){
		return OBJECT_SUBTYPE;
	}

    /**
     * Returns the identifying attributes in the order PagePoolIndex, then Index, which matches the
     * order get builds its search attributes. A new list is built on each call, so a caller that
     * changes the result does not affect later calls.
     */
    protected ArrayList<String> getKeyAttributes() {
        ArrayList<String> keyAttributeList = new ArrayList<String>();
        keyAttributeList.add(ATTRIBUTE_PagePoolIndex);
        keyAttributeList.add(ATTRIBUTE_Index);
        return keyAttributeList;
    }


	public int getAttachForeignRaidPageClass(){
		 return getAttributeInteger(ATTRIBUTE_AttachForeignRaidPageClass);
	 }
	 
	public int getDiskClass(){
		 return getAttributeInteger(ATTRIBUTE_DiskClass);
	 }
	 
	public int getFreePageCount(){
		 return getAttributeInteger(ATTRIBUTE_FreePageCount);
	 }
	 
	public int getIndex(){
		 return getAttributeInteger(ATTRIBUTE_Index);
	 }
	 
	public int getLowerLayerDeviceId(){
		 return getAttributeInteger(ATTRIBUTE_LowerLayerDeviceId);
	 }
	 
	public int getLowerLayerSubsystemId(){
		 return getAttributeInteger(ATTRIBUTE_LowerLayerSubsystemId);
	 }
	 
	public boolean getMarkToDelete(){
		 // Boolean attributes are read with 1 as true and 0 as false, with false as the fallback
		 // argument. For example, a stored MarkToDelete of 1 yields true, and 0 yields false.
		 return getAttributeBoolean(ATTRIBUTE_MarkToDelete, 1, 0, false);
	 }
	 
	public int getMergeNewDeviceIndex(){
		 return getAttributeInteger(ATTRIBUTE_MergeNewDeviceIndex);
	 }
	 
	public boolean getOperUpAlways(){
		 return getAttributeBoolean(ATTRIBUTE_OperUpAlways, 1, 0, false);
	 }
	 
	public int getPageInUseCurrent(){
		 return getAttributeInteger(ATTRIBUTE_PageInUseCurrent);
	 }
	 
	public int getPageInUseLastPass(){
		 return getAttributeInteger(ATTRIBUTE_PageInUseLastPass);
	 }
	 
	public int getPagePoolClass(){
		 return getAttributeInteger(ATTRIBUTE_PagePoolClass);
	 }
	 
	public int getPagePoolIndex(){
		 return getAttributeInteger(ATTRIBUTE_PagePoolIndex);
	 }
	 
	public boolean getPruneFailure(){
		 return getAttributeBoolean(ATTRIBUTE_PruneFailure, 1, 0, false);
	 }
	 
	public boolean getPruneFreeListLeakOverride(){
		 return getAttributeBoolean(ATTRIBUTE_PruneFreeListLeakOverride, 1, 0, false);
	 }
	 
	public int getPruneIterations(){
		 return getAttributeInteger(ATTRIBUTE_PruneIterations);
	 }
	 
	/**
	 * Only PruneFreeListLeakOverride, PrunePlease and PruneTemporary have setters; every other
	 * attribute here is read-only through this class. The value is written with the same 1/0
	 * encoding its getter reads, and the boolean result of setAttributeBoolean is passed straight
	 * back to the caller.
	 */
	public boolean setPruneFreeListLeakOverride(boolean val){
		 return setAttributeBoolean(ATTRIBUTE_PruneFreeListLeakOverride, val, 1, 0);
	 }
	 
	public boolean getPruneMarked(){
		 return getAttributeBoolean(ATTRIBUTE_PruneMarked, 1, 0, false);
	 }
	 
	public boolean getPrunePlease(){
		 return getAttributeBoolean(ATTRIBUTE_PrunePlease, 1, 0, false);
	 }
	 
	public boolean setPrunePlease(boolean val){
		 return setAttributeBoolean(ATTRIBUTE_PrunePlease, val, 1, 0);
	 }
	 
	public boolean getPruneTemporary(){
		 return getAttributeBoolean(ATTRIBUTE_PruneTemporary, 1, 0, false);
	 }
	 
	public boolean setPruneTemporary(boolean val){
		 return setAttributeBoolean(ATTRIBUTE_PruneTemporary, val, 1, 0);
	 }
	 
	public int getRaidLevel(){
		 return getAttributeInteger(ATTRIBUTE_RaidLevel);
	 }
	 
	/**
	 * Converts the raw integer from getRaidLevel through RaidLevelEnum.getEnum. It reads the same
	 * attribute, so it needs RaidLevel to have been loaded just as getRaidLevel does.
	 */
	public RaidLevelEnum getRaidLevelEnum(){
		 return RaidLevelEnum.getEnum(getRaidLevel());
	 }
	 
	public int getRaidSubType(){
		 return getAttributeInteger(ATTRIBUTE_RaidSubType);
	 }
	 
	public int getScoreCurrent(){
		 return getAttributeInteger(ATTRIBUTE_ScoreCurrent);
	 }
	 
	public int getScoreMax(){
		 return getAttributeInteger(ATTRIBUTE_ScoreMax);
	 }
	 
	public int getScorePercentOfOverlay(){
		 return getAttributeInteger(ATTRIBUTE_ScorePercentOfOverlay);
	 }
	 
	public int getScoreReplacement(){
		 return getAttributeInteger(ATTRIBUTE_ScoreReplacement);
	 }
	 
	public int getScoreReplacementOverlay(){
		 return getAttributeInteger(ATTRIBUTE_ScoreReplacementOverlay);
	 }
	 
	public int getTotalPageCount(){
		 return getAttributeInteger(ATTRIBUTE_TotalPageCount);
	 }
	 
 
 
	/**
	 * Finds one device by its composite key. For example, pagePoolIndex 2 and index 5 become the
	 * search pairs PagePoolIndex=2 and Index=5, in key order. The attributeNames array chooses
	 * which attributes are fetched into the returned object.
	 */
	public static PagepoolDeviceObject get(SystemObject system, int pagePoolIndex, int index, String[] attributeNames) {
		ArrayList<ScApiObjectAttr> searchAttrs = new ArrayList<ScApiObjectAttr>(2);
		searchAttrs.add(new ScApiObjectAttr(ATTRIBUTE_PagePoolIndex, pagePoolIndex));
		searchAttrs.add(new ScApiObjectAttr(ATTRIBUTE_Index, index));				
		
		return getGeneric(PagepoolDeviceObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,  system,searchAttrs, attributeNames);
	}           

    public static ArrayList<PagepoolDeviceObject> getBulk(SystemObject system, String[] attributeNames) {
        // Delegates to the filtered overload with null filters, so the generic bulk call receives
        // no filter list.
        return PagepoolDeviceObject.getBulk(system, attributeNames, null);
    }

    public static ArrayList<PagepoolDeviceObject> getBulk(SystemObject system, String[] attributeNames, ArrayList<XMLFilter> filters) {
        // Uses the same type, subtype and XML key as get, but returns a list of devices, narrowed
        // by filters when the list is given.
        return PagepoolDeviceObject.getbulkGeneric(PagepoolDeviceObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attributeNames, filters);
    }
}

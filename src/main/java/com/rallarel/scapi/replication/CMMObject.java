package com.rallarel.scapi.replication;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.BooleanEnum;
import com.rallarel.scapi.enumerator.CMMPriorityEnum;
import com.rallarel.scapi.enumerator.CMMStateEnum;
import com.rallarel.scapi.enumerator.CMMTypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Wraps a CopyMirrorSwap object of type "CMS". Getters read attributes by name. Instance methods
 * send one named method each through runMethod. Static methods build attribute lists for the
 * generic get, bulk and create calls. Objects are identified by the single key attribute Index.
 */
public class CMMObject extends ScApiObject {
    
    //<editor-fold defaultstate="collapsed" desc="Variable Declaration">
    protected static final String OBJECT_TYPE = "CMS";
    /**
     * Null subtype, passed unchanged to every generic get, bulk and create call of this class.
     */
    protected static final String OBJECT_SUBTYPE = null;
    /**
     * Passed alongside OBJECT_TYPE in every generic call.
     */
    protected static final String OBJECT_XML_KEY = "CopyMirrorSwap";
	
    /**
     * These names are what the system sees. Most getters and setters below spell the same names as
     * literals instead of using these constants, so a rename must change both places.
     */
    public static final String ATTRIBUTE_CopyBlockCount 	= "CopyBlockCount"; 
    public static final String ATTRIBUTE_CopyHistory 	= "CopyHistory";
    public static final String ATTRIBUTE_CurrentPitc 	= "CurrentPitc"; 
    public static final String ATTRIBUTE_CurrentPosComplete 	= "CurrentPosComplete";
    public static final String ATTRIBUTE_CurrentPosition 	= "CurrentPosition";
    public static final String ATTRIBUTE_DestVolume 	= "DestVolume"; 
    public static final String ATTRIBUTE_DoPostSwapDelete 	= "DoPostSwapDelete";
    public static final String ATTRIBUTE_FailIOIfMirrorFails 	= "FailIOIfMirrorFails";
    public static final String ATTRIBUTE_IgnoreSizeMismatch 	= "IgnoreSizeMismatch"; 
    public static final String ATTRIBUTE_Index 	= "Index";
    public static final String ATTRIBUTE_MirrorBackAfterSwap 	= "MirrorBackAfterSwap";
    public static final String ATTRIBUTE_Priority 	= "Priority"; 
    public static final String ATTRIBUTE_SleepTime 	= "SleepTime";
    public static final String ATTRIBUTE_SourceVolume 	= "SourceVolume";
    public static final String ATTRIBUTE_State 	= "State"; 
    public static final String ATTRIBUTE_TotalCopySize 	= "TotalCopySize";
    public static final String ATTRIBUTE_Type 	= "Type";  
    public static final String ATTRIBUTE_BlocksRemaining 	= "BlocksRemaining"; 
    public static final String ATTRIBUTE_TotalOwnedBlocks 	= "TotalOwnedBlocks";
    public static final String ATTRIBUTE_CurrentPitcInitialState 	= "CurrentPitcInitialState"; 
    public static final String ATTRIBUTE_SuspendState 	= "SuspendState";
    public static final String ATTRIBUTE_RetryCount 	= "RetryCount"; 
    public static final String ATTRIBUTE_RetryMaximum 	= "RetryMaximum";
    public static final String ATTRIBUTE_RetryForever 	= "RetryForever";
    public static final String ATTRIBUTE_MaintainActivePitc 	= "MaintainActivePitc";
    public static final String ATTRIBUTE_FirstState 	= "FirstState"; 
    public static final String ATTRIBUTE_BlocksWrittenCurrentPitc 	= "BlocksWrittenCurrentPitc";
    public static final String ATTRIBUTE_IsStopping 	= "IsStopping";

	
    //<editor-fold defaultstate="collapsed" desc="Method Definitions">
    public static final String METHOD_Start = "Start"; 
    /**
     * Each instance method below sends exactly one of these names through runMethod. Stop and
     * Abort are distinct methods.
     */
    public static final String METHOD_Abort = "Abort";
    public static final String METHOD_Pause = "Pause";
    public static final String METHOD_Resume = "Resume";
    public static final String METHOD_BreakMirror = "BreakMirror";
    public static final String METHOD_SwapToMirror = "SwapToMirror";
    public static final String METHOD_SetPriority = "SetPriority";
    public static final String METHOD_Stop = "Stop";
    //</editor-fold>
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Abstract Method Invocations">
    @Override
    protected final String getObjectType(){ return OBJECT_TYPE; }
    
    @Override
    protected final String getObjectSubtype(){ return OBJECT_SUBTYPE; }
	
	/**
	 * Index is the only key attribute. get() looks objects up by this same attribute, so the two
	 * must stay in step. A new list is built on every call.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes(){
		ArrayList<String> list = new ArrayList<String>();
		
		list.add(ATTRIBUTE_Index);
		
		return list;
	}
    //</editor-fold>
    
    public static long getVTable(SystemObject currentScSystem){
        // Static, so it needs no instance. The lookup is by OBJECT_TYPE only.
        return ScApiObject.getVTableNumber(currentScSystem, OBJECT_TYPE);
    }
      //<editor-fold defaultstate="collapsed" desc="Object Attribute Methods">
    @Override
    public int getActiveController() {
        // ActiveController has no ATTRIBUTE_ constant, and its name is spelled out only here. This
        // overrides the base class accessor.
        return getAttributeInteger("ActiveController");
    }
    
    //============================================================
    //------------------------CopyBlockCount -----------------
    
    /**
     * The number of blocks copied per copy step.
     * @return 
     */
    public int getCopyBlockCount() { return getAttributeInteger("CopyBlockCount"); }
    
    /**
     * The number of blocks copied per copy step.
     * @param copyBlockCount
     * @return true on success else false
     */
    public boolean setCopyBlockCount(int copyBlockCount) { return setAttributeInteger("CopyBlockCount", copyBlockCount); }
    
    //===============================================================
    //--------------------------CopyHistory -------------------------
    
    /**
     * It specifies whether the copy includes the history of the source volume.
     * @return 
     */
    public int getCopyHistory() { return getAttributeInteger("CopyHistory"); }
    
    /**
     * It specifies whether the copy includes the history of the source volume.
     * @return 
     */
    public BooleanEnum getCopyHistoryEnum() {return BooleanEnum.getEnum(getCopyHistory()); }
    
    /**
     * It specifies whether the copy includes the history of the source volume.
     * @param copyHistory 
     * @return true on success else false
     */
    public boolean setCopyHistory (int copyHistory) { return setAttributeInteger("CopyHistory",copyHistory); }
    
    
    //=============================================================
    //---------------------------CurrentPitc---------------------------
    
    /**
     * The volume level PITC currently being copied.
     *     	
     * @return 
     */
    public long getCurrentPitc() { return getAttributeLong("CurrentPitc"); }
    
    /**
     * The volume level PITC currently being copied.
     * @param currentPitc
     * @return true on success else false
     */
    public boolean setCurrentPitc(long currentPitc) { return setAttributeLong("CurrentPitc",currentPitc); } 
    
    //================================================================
    //------------------------CurrentPosComplete-----------------------------
    
    /**
     * Current Position Complete
     * @return 
     */
    public long getCurrentPosComplete() { return getAttributeLong("CurrentPosComplete"); }
    
    /**
     * Current Position Complete
     * @param currentPosComplete
     * @return 
     * true on success else false
     */
    public boolean setCurrentPosComplete(long currentPosComplete) { return setAttributeLong("CurrentPosComplete",currentPosComplete); }
    
    //===============================================================
    //-----------------------CurrentPosition------------------------------------
    
    /**
     * Current Position
     * @return 
     */
    public long getCurrentPosition() { return getAttributeLong("CurrentPosition"); }
    
    //=================================================================
    //--------------------------BlocksRemaining---------------------------------
    /**
     * The count of blocks remaining to copy.
     * @return 
     */
    public long getBlocksRemaining() { return getAttributeLong("BlocksRemaining"); }
    
    //===================================================================
    //----------------------DestVolume----------------------------------
    
    /**
     * The destination volume of this CopyMirrorSwap.
     * @return 
     */
    public long getDestVolume() { return getAttributeLong("DestVolume"); }
    
    //===================================================================
    //----------------------RetryMaximum------------------------------------
    
    /**
     * The maximum number of retries to make for this operation if it fails.
     * @return 
     */
    public int getRetryMaximum() { return getAttributeInteger("RetryMaximum"); }
    
    /**
     * The maximum number of retries to make for this operation if it fails.
     * @param retryMaximum
     * @return true on success else false
     */
    public boolean setRetryMaximum(int retryMaximum) { return setAttributeInteger("RetryMaximum",retryMaximum); }
    
    //===================================================================
    //-----------------------DoPostSwapDelete-----------------------------    
    /**
     * If true the source volume will be deleted after a swap completes.
     * @return 
     */
    public int getDoPostSwapDelete() { return getAttributeInteger("DoPostSwapDelete"); }
    
    /**
     * If true the source volume will be deleted after a swap completes. 
     * This ENUM version is provided for convenience.
     * @return 
     */
    public BooleanEnum getDoPostSwapDeleteEnum() { return BooleanEnum.getEnum(getDoPostSwapDelete()); }
    
     /**
     * If true the source volume will be deleted after a swap completes.
     * @param doPostSwapDelete
     * @return true on success else false
     */
    public boolean setDoPostSwapDelete(int doPostSwapDelete) { return setAttributeInteger("DoPostSwapDelete",doPostSwapDelete); }
    
    //==========================================================================
    //----------------------CurrentPitcInitialState------------------------------
    
    /**
     * The initial state of the current PITC.
     * @return 
     */
    public int getCurrentPitcInitialState() { return getAttributeInteger("CurrentPitcInitialState"); }
    
    //==========================================================================
    //---------------------------SuspendState----------------------------------
    /**
     * The suspend state of this operation.
     * @return 
     */
    public int getSuspendState() { return getAttributeInteger("SuspendState"); }
    
    //===========================================================================
    //--------------------------------FailIOIfMirrorFails---------------------------
    
    /**
     * True if writes should fail when the mirror fails.
     * @return the current flag value
     */
    public boolean getFailIOIfMirrorFails() { return getAttributeBoolean("FailIOIfMirrorFails",1,0,false); }
    
    /**
     * True if writes should fail when the mirror fails.
     * @param failIOIfMirrorFails
     * @return true on success else false
     */
    public boolean setFailIOIfMirrorFails(boolean failIOIfMirrorFails) { return setAttributeBoolean("FailIOIfMirrorFails",failIOIfMirrorFails,1,0);   }
    
    //===========================================================================
    //---------------------------MaintainActivePitc--------------------------------
    
    /**
     * Whether the active PITC is maintained during the operation.
     * @return the current flag value
     */
    public boolean getMaintainActivePitc() { return getAttributeBoolean("MaintainActivePitc",1,0,false); }
    
    /**
     * Whether the active PITC is maintained during the operation.
     * @param maintainActivePitc
     * @return true on success else false
     */
    public boolean setMaintainActivePitc(boolean maintainActivePitc) { return setAttributeBoolean("MaintainActivePitc",maintainActivePitc,1,0);   }
    
    
    //===========================================================================
    //--------------------------RetryForever--------------------------------------
    
    /**
     * A value of true indicates there is no limit on retries.
     * @return the current flag value
     */
    public boolean getRetryForever() { return getAttributeBoolean("RetryForever",1,0,false); }
    
    /**
     * A value of true indicates there is no limit on retries.
     * @param retryForever
     * @return true on success else false
     */
    public boolean setRetryForever(boolean retryForever) { return setAttributeBoolean("RetryForever",retryForever,1,0); }
    //===============================================================================
    //----------------------------------isStopping------------------------------------
    
    /**
     * A value of true indicates that the operation is stopping.
     * @return the current flag value
     */
    public boolean getIsStopping() { return getAttributeBoolean("IsStopping",1,0,false); }
    
    /**
     * A value of true indicates that the operation is stopping.
     * @return the current flag value
     */
    public boolean isStopping() { return getAttributeBoolean("IsStopping",1,0,false); }
    //===========================================================================
    //-----------------------------IgnoreSizeMismatch----------------------------------
   
    /**
     * The flag that determines if a size mismatch between source and destination volumes is acceptable.
     * @return 
     */
    public int getIgnoreSizeMismatch() { return getAttributeInteger("IgnoreSizeMismatch"); }
    
    /**
     * The flag that determines if a size mismatch between source and destination volumes is acceptable.
     * @param ignoreSizeMismatch
     * @return true on success else false
     */
    public boolean setIgnoreSizeMismatch(int ignoreSizeMismatch) { return setAttributeInteger("IgnoreSizeMismatch",ignoreSizeMismatch); }
    
    
    //===============================================================================
    //-------------------------------INDEX------------------------------------------
    /**
     * The index of the CMM object.
     * @return 
     */
    public int getIndex(){ return getAttributeInteger(ATTRIBUTE_Index); }
  
    //===============================================================================
    //-------------------------------MirrorBackAfterSwap------------------------------------------
    
    /**
     * The flag that determines whether the source volume should automatically become a mirror destination after a swap.
     * @return 
     */
    public boolean getMirrorBackAfterSwap() { return getAttributeBoolean("MirrorBackAfterSwap",1,0,false); }
    
     /**
     * The flag that determines whether the source volume should automatically become a mirror destination after a swap.
     * @param mirrorBackAfterSwap
     * @return true on success else false
     */
    public boolean setMirrorBackAfterSwap(boolean mirrorBackAfterSwap) { return setAttributeBoolean("MirrorBackAfterSwap",mirrorBackAfterSwap,1,0); }
    
    //=============================================================================
    //----------------------------------Priority----------------------------------------
   
    /**
     * The priority of the operation.
     * @return 
     */
    public int getPriority() { return getAttributeInteger("Priority"); }
    
    /**
     * The priority of the operation.
     * @param priority
     * @return true on success else false
     */
    public boolean setPriority(int priority) { return setAttributeInteger("Priority",priority); }
    
    /**
     * The priority of the operation.
     * @return the priority enumerator value
     */
     public CMMPriorityEnum getPriorityEnum() { return CMMPriorityEnum.getEnum(getPriority()); }
     
    /**
     * The priority of the operation.
     * @param priority
     * @return true on success else false
     */
      public boolean setPriorityEnum(CMMPriorityEnum priority)  { return setPriority(priority.getValue()); }
    
    //===================================================================================
    //---------------------------------SleepTime-------------------------------------------
    
    /**
     * The sleep time of this operation.
     * @return 
     */
    public int getSleepTime() { return getAttributeInteger("SleepTime"); }
    
    /**
     * The sleep time of this operation.
     * @param sleepTime
     * @return true on Success
     */
    public boolean setSleepTime(int sleepTime) { return setAttributeInteger("SleepTime",sleepTime); }
    
    //===================================================================================
    //----------------------------------SourceVolume-----------------------------------------
    
    /**
     * The source volume of this CopyMirrorSwap.
     * @return 
     */
     public long getSourceVolume() { return getAttributeLong("SourceVolume"); }
    
    //===================================================================================
    //----------------------------------State-----------------------------------------
    
    /**
     * The current state of this CopyMirrorSwap.
     * @return 
     */
     public int getState() { return getAttributeInteger("State"); }
     
    /**
     * The first state of this CopyMirrorSwap.
     * @return 
     */
     public int getFirstState() { return getAttributeInteger("FirstState"); }

     /**
      * Maps the raw State integer to CMMStateEnum. getStateStr returns the description of this
      * value.
      */
     public CMMStateEnum getStateEnum() { return CMMStateEnum.getEnum(getState()); }
     
     
       //===================================================================================
    //--------------------------------TotalCopySize------------------------------------------------
    
    /**
     * The total size of data to copy for this CopyMirrorSwap.
     * @return 
     */
     public long getTotalCopySize() { return getAttributeLong("TotalCopySize"); }
     
    
    //===================================================================================
    //-----------------------------------BlocksWrittenCurrentPitc----------------------------------------------
    
    /**
     * The blocks written for the current PITC.
     * @return 
     */
     public long getBlocksWrittenCurrentPitc(){ return getAttributeLong("BlocksWrittenCurrentPitc"); }
    
    //===================================================================================
    //-------------------------------------TotalOwnedBlocks----------------------------------------------
    
    /**
     * The total owned blocks.
     * @return 
     */
     public long getTotalOwnedBlocks(){ return getAttributeLong("TotalOwnedBlocks"); }
    
    //===================================================================================
    //-----------------------------------Type------------------------------------------------
    
    /**
     * The type of this CopyMirrorSwap operation.
     * @return 
     */
    public int getType() { return getAttributeInteger("Type"); }
    
    /**
     * The type of this CopyMirrorSwap operation.
     * @return 
     */
    public CMMTypeEnum getTypeEnum() { return CMMTypeEnum.getEnum(getType()); }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Generic Data Population Methods">
    public static CMMObject get(SystemObject currentScSystem, long index, String[] attributesToGet){
        ArrayList<ScApiObjectAttr> objAttributes = new ArrayList<ScApiObjectAttr>();
		// The lookup sends only Index, matching getKeyAttributes.
		addScApiAttr(objAttributes, ATTRIBUTE_Index, index);
		
        return getGeneric(CMMObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, 
                    currentScSystem, objAttributes, attributesToGet);
    }
    
    /**
     * Delegates with a null filter list. The source and destination variants below build a
     * one-element list instead.
     */
    public static ArrayList<CMMObject> getBulk(SystemObject currentScSystem,String[] attributesToGet){
        return getBulk(currentScSystem, attributesToGet, null);
    }
    
    /**
     * 
     * @param currentScSystem
     * @param sourceVolumeIndex
     * @param attributesToGet
     * @return 
     * Returns a list of CMM objects that fall under the filter for the source volume
     */
    public static ArrayList<CMMObject> getBulkBySourceVol(SystemObject currentScSystem,int sourceVolumeIndex,String[] attributesToGet){
         // A single filter on SourceVolume, so only CMMs whose source volume equals
         // sourceVolumeIndex are requested.
         ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>(1);
         filter.add(new XMLFilter(ATTRIBUTE_SourceVolume,sourceVolumeIndex));
         return getBulk(currentScSystem, attributesToGet, filter);
    }
    /**
     * 
     * @param currentScSystem
     * @param destinationVolumeIndex
     * @param attributesToGet
     * @return 
     * Returns a list of CMM objects that match the supplied destination vol filter
     */
    public static ArrayList<CMMObject> getBulkByDestVol(SystemObject currentScSystem,int destinationVolumeIndex,String[] attributesToGet){
         // A single filter on DestVolume, so only CMMs whose destination volume equals
         // destinationVolumeIndex are requested.
         ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>(1);
         filter.add(new XMLFilter(ATTRIBUTE_DestVolume,destinationVolumeIndex));
         return getBulk(currentScSystem, attributesToGet, filter);
    }
    
    
    /**
     * Every bulk variant of this class ends here, each with its own filter list or null.
     */
    public static ArrayList<CMMObject> getBulk(SystemObject currentScSystem,String[] attributesToGet,ArrayList<XMLFilter> filter){
           
        return getbulkGeneric(CMMObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, 
                currentScSystem, attributesToGet, filter); 
    }
    
      
    public boolean deleteObject(SystemObject currentScSystem) { return deleteObjectGeneric(currentScSystem); }
    
    /**
     * Builds the attribute list for createGeneric from the arguments. CopyBlockCount is not a
     * parameter and is always 4096. The three booleans are sent as 1 or 0, the same encoding the
     * boolean getters read back with their 1 and 0 arguments. No Index is sent in the request.
     */
    public static CMMObject create(SystemObject currentScSystem,long destinationVolumeIndex,
            long sourceVolumeIndex,int copyMirrorSwapType,int priority,boolean doPostSwapDelete,boolean mirrorBackAfterSwap,boolean copyHistory) {
        ArrayList<ScApiObjectAttr> objAttributes = new ArrayList<ScApiObjectAttr>();
		objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_DestVolume, destinationVolumeIndex));
		objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_SourceVolume, sourceVolumeIndex));
		// Same fixed CopyBlockCount as in createFrom16, so change both together.
		objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_CopyBlockCount, 4096));
        objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_Type, copyMirrorSwapType));
		objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_Priority, priority));
		objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_DoPostSwapDelete, doPostSwapDelete?1:0));
        objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_MirrorBackAfterSwap, mirrorBackAfterSwap?1:0));
		objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_CopyHistory, copyHistory?1:0));
		
		return createGeneric(CMMObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,currentScSystem, objAttributes);
    }
    
    
    // Same as before but without the post swap delete, mirror back and copy history attributes
    public static CMMObject createFrom16(SystemObject currentScSystem,long destinationVolumeIndex,long sourceVolumeIndex,
            int copyMirrorSwapType,int priority) {
    	// DoPostSwapDelete, MirrorBackAfterSwap and CopyHistory are left out of the request rather
    	// than sent as 0. Use create when those must be set explicitly.
    	ArrayList<ScApiObjectAttr> objAttributes = new ArrayList<ScApiObjectAttr>();
		objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_DestVolume, destinationVolumeIndex));
		objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_SourceVolume, sourceVolumeIndex));
		objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_CopyBlockCount, 4096));
        objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_Type, copyMirrorSwapType));
		objAttributes.add(new ScApiObjectAttr(ATTRIBUTE_Priority, priority));		
		return createGeneric(CMMObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,currentScSystem, objAttributes);
    }
    
    /**
     * 
     * @param currentScSystem
     * @param destinationVolumeIndex
     * @param sourceVolumeIndex
     * @param copyMirrorSwapType
     * @return 
     * This method assumes the default parameters for the Create operation.
     */
    public static CMMObject create(SystemObject currentScSystem,long destinationVolumeIndex,long sourceVolumeIndex,
            int copyMirrorSwapType) {
        // Defaults are Medium priority, doPostSwapDelete true, mirror back off and copy history
        // off. By the DoPostSwapDelete comment, a caller of this overload is asking for the source
        // volume to be deleted after the swap completes.
        return create(currentScSystem,destinationVolumeIndex,sourceVolumeIndex,copyMirrorSwapType,CMMPriorityEnum.Medium.getValue(),true,false,false);
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Instance Methods">
    //<editor-fold defaultstate="collapsed" desc="Generic/Shared Method Definitions">
    /**
    * Starts this CopyMirrorSwap operation.
    * @param currentScSystem
    * @return
    */
    public boolean start(SystemObject currentScSystem){ return runMethod(currentScSystem, METHOD_Start); }
    
     /**
     * Aborts this CopyMirrorSwap operation.
    * @param currentScSystem
    * @return
     */
    public boolean abort(SystemObject currentScSystem) { return runMethod(currentScSystem, METHOD_Abort); }
    
     /**
     * Pauses an active CopyMirrorSwap operation.
    * @param currentScSystem
    * @return
     */
    public boolean pause(SystemObject currentScSystem) { return runMethod(currentScSystem, METHOD_Pause); } 
    
    /**
    * Stops this CopyMirrorSwap operation.
    * @param currentScSystem
    * @return
    */
    public boolean stop(SystemObject currentScSystem) { return runMethod(currentScSystem, METHOD_Stop); }
    
    /**
    * Resumes a currently paused CopyMirrorSwap operation.
    * @param currentScSystem
    * @return
    */
    public boolean resume(SystemObject currentScSystem){ return runMethod(currentScSystem, METHOD_Resume); }
    
     /**
    * Breaks the mirror association between the source and destination volumes.
    * @param currentScSystem
    * @return
    */
    public boolean breakmirror(SystemObject currentScSystem){ return runMethod(currentScSystem, METHOD_BreakMirror);  }
    
    /**
     * Swaps this CopyMirrorSwap operation to its mirror destination volume.
    * @param currentScSystem
    * @return
     */
    public boolean swapToMirror(SystemObject currentScSystem) { return runMethod(currentScSystem, METHOD_SwapToMirror); }
    
    
    
      /**
     * Changes the post swap delete, mirror back after swap and copy history attributes for the CMM.
    * @param currentScSystem
    * @return
    */
    public boolean changeAttribues(SystemObject currentScSystem,boolean doPostSwapDelete,boolean doMirrorBackAfterSwap,boolean copyHistory){ 
         // The three setters run before modifyObject so the new values are in place when it is
         // called. The result reflects modifyObject alone. DoPostSwapDelete and CopyHistory go
         // through int setters given 1 or 0. MirrorBackAfterSwap uses the boolean setter, which
         // also encodes true as 1 and false as 0, so all three end up in the same encoding.
         setDoPostSwapDelete(doPostSwapDelete?1:0);
         setMirrorBackAfterSwap(doMirrorBackAfterSwap);
         setCopyHistory(copyHistory?1:0);
         return modifyObject(currentScSystem); 
    }
    
     /**
    * This will set the priority of an active CMM to supplied value.
    * @param currentScSystem
    * @param priority
    * @return
    */
    public boolean setPriority(SystemObject currentScSystem,int priority) { 
         // Unlike setPriority(int), which only calls setAttributeInteger, this passes Priority as
         // an argument to the SetPriority method through runMethod and does not call modifyObject.
         ArrayList<ScApiObjectAttr> objAttributes = new ArrayList<ScApiObjectAttr>();
		 addScApiAttr(objAttributes, ATTRIBUTE_Priority, priority);
		
        return runMethod(currentScSystem,METHOD_SetPriority, objAttributes); 
    }
    
    /**
     * Compares the raw State integer with Completed's value. Synced is a separate state and does
     * not count as complete here; see isSynced.
     */
    public boolean isComplete() { return getState() == CMMStateEnum.Completed.getValue(); }
	
	/**
	 * Only the Synced value matches. A Completed CMM gives false here.
	 */
	public boolean isSynced() { return getState() == CMMStateEnum.Synced.getValue(); }
    
    
    /**
     * Only FailureMode, StoppedFailure and StoppedAbort count as failure. Every other state,
     * Completed and Synced included, gives false. The State attribute is read again for each
     * comparison.
     */
    public boolean isFailed(){ return getState() == CMMStateEnum.FailureMode.getValue() 
                || getState() == CMMStateEnum.StoppedFailure.getValue()
                || getState() == CMMStateEnum.StoppedAbort.getValue(); }
    //</editor-fold>
    
    
    public String getPriorityStr() { return getPriorityEnum().getDescription(); }
    /**
     * Same pattern as getPriorityStr: the description of the enum mapped from the raw integer.
     */
    public String getTypeStr() { return getTypeEnum().getDescription(); }
    public String getStateStr() { return getStateEnum().getDescription(); }
    //</editor-fold>

}

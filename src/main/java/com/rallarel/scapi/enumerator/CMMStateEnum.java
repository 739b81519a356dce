/*
 * Sixty-six state constants, values 0 through 65, are appended to a shared static list as each is
 * constructed, and the static lookups map a number or a description back to a constant by scanning
 * that list in declaration order. Unlike the sibling lookups, a miss returns the Unkown constant
 * (value 0) instead of null, so both getEnum forms never return null. Two entries share one
 * description and one constant's description differs from its field name, and both facts change
 * what a description lookup returns.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CMMStateEnum extends CompObjectBaseEnum {
	
	/**
	 * Each instance is appended as it is built, so the list order is exactly the order of the
	 * declarations below, which decides first-match results.
	 */
	protected CMMStateEnum(int value,String description){
		super(value,description);
		_allEnums.add(this);
	}

	/**
	 * Declared ahead of the constants because static fields initialize in textual order; if it
	 * came later, the first constructor call would find it null.
	 */
	protected static final Collection<CMMStateEnum> _allEnums = new ArrayList<CMMStateEnum>();
	
	/**
	 * Value 0 doubles as the fallback returned by both getEnum lookups on a miss; its description
	 * is bracketed, so getEnum("Unknown") matches no description and returns this constant only
	 * through the fallback.
	 */
	public static final CMMStateEnum Unkown = new CMMStateEnum(0,"[Unknown]");
	public static final CMMStateEnum NotReady = new CMMStateEnum(1,"NotReady");
	public static final CMMStateEnum NotStarted = new CMMStateEnum(2,"NotStarted");
	public static final CMMStateEnum ActivateSource = new CMMStateEnum(3,"ActivateSource");
	public static final CMMStateEnum ActivateDestination = new CMMStateEnum(4,"ActivateDestination");
	public static final CMMStateEnum AllocateResources = new CMMStateEnum(5,"AllocateResources");
	public static final CMMStateEnum Running = new CMMStateEnum(6,"Running");
	public static final CMMStateEnum CopyPaused = new CMMStateEnum(7,"CopyPaused");
	/**
	 * Shares the description "StoppedFailure" with value 53; description lookups stop at the first
	 * match in declaration order, so getEnum("StoppedFailure") returns this value-8 constant, and
	 * value 53 is reachable only through getEnum(53).
	 */
	public static final CMMStateEnum StoppedFailure_Old = new CMMStateEnum(8,"StoppedFailure");
	public static final CMMStateEnum StoppedAbort = new CMMStateEnum(9,"StoppedAbort");
	public static final CMMStateEnum Synced = new CMMStateEnum(10,"Synced");
	public static final CMMStateEnum Completed = new CMMStateEnum(11,"Completed");
	public static final CMMStateEnum MirrorBroken = new CMMStateEnum(12,"MirrorBroken");
	public static final CMMStateEnum FinishCopy = new CMMStateEnum(13,"FinishCopy");
	public static final CMMStateEnum FinishMirror = new CMMStateEnum(14,"FinishMirror");
	public static final CMMStateEnum FinishSwap = new CMMStateEnum(15,"FinishSwap");
	public static final CMMStateEnum SwapIoHeld = new CMMStateEnum(16,"SwapIoHeld");
	public static final CMMStateEnum SwapDeleteSource = new CMMStateEnum(17,"SwapDeleteSource");
	public static final CMMStateEnum MapZoneRemapped = new CMMStateEnum(18,"MapZoneRemapped");
	public static final CMMStateEnum FailureMode = new CMMStateEnum(19,"FailureMode");
	public static final CMMStateEnum FlushCompleteCopy = new CMMStateEnum(20,"FlushCompleteCopy");
	public static final CMMStateEnum FlushCompleteSwap = new CMMStateEnum(21,"FlushCompleteSwap");
	public static final CMMStateEnum DisableCacheOnDest = new CMMStateEnum(22,"DisableCacheOnDest");
	public static final CMMStateEnum ActivateMe = new CMMStateEnum(23,"ActivateMe");
	public static final CMMStateEnum ActivateBackgroundProcess = new CMMStateEnum(24,"ActivateBackgroundProcess");
	public static final CMMStateEnum NextPitc = new CMMStateEnum(25,"NextPitc");
	public static final CMMStateEnum TakeSnapshot = new CMMStateEnum(26,"TakeSnapshot");
	public static final CMMStateEnum PreparePitc = new CMMStateEnum(27,"PreparePitc");
	public static final CMMStateEnum UnpreparePitc = new CMMStateEnum(28,"UnpreparePitc");
	public static final CMMStateEnum PrepareFirstPitc = new CMMStateEnum(29,"PrepareFirstPitc");
	public static final CMMStateEnum GetFirstPitc = new CMMStateEnum(30,"GetFirstPitc");
	public static final CMMStateEnum AdvancePitc = new CMMStateEnum(31,"AdvancePitc");
	public static final CMMStateEnum PitcCopyComplete = new CMMStateEnum(32,"PitcCopyComplete");
	public static final CMMStateEnum SwapExpireSource = new CMMStateEnum(33,"SwapExpireSource");
	public static final CMMStateEnum CheckVolumesReady = new CMMStateEnum(34,"CheckVolumesReady");
	public static final CMMStateEnum WaitForVolumes = new CMMStateEnum(35,"WaitForVolumes");
	public static final CMMStateEnum ConvertToMirror = new CMMStateEnum(36,"ConvertToMirror");
	public static final CMMStateEnum WaitForExternal = new CMMStateEnum(37,"WaitForExternal");
	public static final CMMStateEnum WaitForExternalPaused = new CMMStateEnum(38,"WaitForExternalPaused");
	public static final CMMStateEnum PrepareFirstDestForPitcCopy = new CMMStateEnum(39,"PrepareFirstDestForPitcCopy");
	public static final CMMStateEnum PrepareDestForPitcCopy = new CMMStateEnum(40,"PrepareDestForPitcCopy");
	public static final CMMStateEnum CopyProcessComplete = new CMMStateEnum(41,"CopyProcessComplete");
	public static final CMMStateEnum DestReadyToFinishCopy = new CMMStateEnum(42,"DestReadyToFinishCopy");
	public static final CMMStateEnum DestReadyToFinishSwap = new CMMStateEnum(43,"DestReadyToFinishSwap");
	public static final CMMStateEnum NotReadyToFinishCopy = new CMMStateEnum(44,"NotReadyToFinishCopy");
	public static final CMMStateEnum NotReadyToFinishSwap = new CMMStateEnum(45,"NotReadyToFinishSwap");
	public static final CMMStateEnum VolumePreallocate = new CMMStateEnum(46,"VolumePreallocate");
	public static final CMMStateEnum WaitForCoalesce = new CMMStateEnum(47,"WaitForCoalesce");
	public static final CMMStateEnum InformDestination = new CMMStateEnum(48,"InformDestination");
	public static final CMMStateEnum PrepareDestForPitcCopyFinish = new CMMStateEnum(49,"PrepareDestForPitcCopyFinish");
	public static final CMMStateEnum WaitForMoreSpace = new CMMStateEnum(50,"WaitForMoreSpace");
	public static final CMMStateEnum Retrying = new CMMStateEnum(51,"Retrying");
	public static final CMMStateEnum Deactivating_Old = new CMMStateEnum(52,"Deactivating_Old");
	/**
	 * Found by value only, because the value-8 entry above carries the same description and is met
	 * first.
	 */
	public static final CMMStateEnum StoppedFailure = new CMMStateEnum(53,"StoppedFailure");
	public static final CMMStateEnum NotRunningHere = new CMMStateEnum(54,"NotRunningHere");
	public static final CMMStateEnum RunningComplete = new CMMStateEnum(55,"RunningComplete");
	public static final CMMStateEnum TakeSnapshotComplete = new CMMStateEnum(56,"TakeSnapshotComplete");
	public static final CMMStateEnum DestReadyToFinishCopyComplete = new CMMStateEnum(57,"DestReadyToFinishCopyComplete");
	public static final CMMStateEnum HoldIoComplete = new CMMStateEnum(58,"HoldIoComplete");
	public static final CMMStateEnum RemapVolumesComplete = new CMMStateEnum(59,"RemapVolumesComplete");
	public static final CMMStateEnum SwapDeleteSourceComplete = new CMMStateEnum(60,"SwapDeleteSourceComplete");
	public static final CMMStateEnum Pausing = new CMMStateEnum(61,"Pausing");
	public static final CMMStateEnum CheckIfDoneWithFrozen = new CMMStateEnum(62,"CheckIfDoneWithFrozen");
	public static final CMMStateEnum CopyRecoveryInfo = new CMMStateEnum(63,"CopyRecoveryInfo");
	public static final CMMStateEnum PreTakeSnapshot = new CMMStateEnum(64,"PreTakeSnapshot");
	
	/**
	 * Field name and description differ: getEnum("Paused") returns this value-65 constant, while
	 * getEnum("Stopped") matches nothing and falls back to Unkown.
	 */
	public static final CMMStateEnum Stopped = new CMMStateEnum(65,"Paused");
	
	/**
	 * Linear scan of up to 66 entries; for example getEnum(10) returns Synced and getEnum(99)
	 * returns Unkown.
	 */
	public static CMMStateEnum getEnum(int value){
		Iterator<CMMStateEnum> i = CMMStateEnum.getIterator();
		while(i.hasNext()){
			CMMStateEnum cmmse = i.next();
			if(cmmse.getValue()==value) return cmmse;
		}
		// Because a miss returns Unkown rather than null, a caller cannot tell an unmatched value
		// from a real value-0 result.
		return CMMStateEnum.Unkown;
	}
	/**
	 * With caseSensitive false, "running" matches Running; with true it does not and yields
	 * Unkown. A null description matches nothing, since equals and equalsIgnoreCase return false
	 * for null, so it also yields Unkown.
	 */
	public static CMMStateEnum getEnum(String description,boolean caseSensitive){
		Iterator<CMMStateEnum> i = CMMStateEnum.getIterator();
		while(i.hasNext()){
			CMMStateEnum cmmse = i.next();
			if(caseSensitive){
				if(cmmse.getDescription().equals(description)) return cmmse;
			}else{
				if(cmmse.getDescription().equalsIgnoreCase(description)) return cmmse;
			}
		}
		return CMMStateEnum.Unkown;
	}
	/**
	 * Defaults to case-insensitive matching, so it inherits the same first-match and fallback
	 * behaviour.
	 */
	public static CMMStateEnum getEnum(String description){
		return CMMStateEnum.getEnum(description, false);
	}
	
	/**
	 * Iterates in declaration order, the same order both lookups rely on when several entries
	 * could match.
	 */
	public static Iterator<CMMStateEnum> getIterator(){
		return _allEnums.iterator();
	}
	/**
	 * Returns 66 with the constants above, one for each value from 0 to 65.
	 */
	public static int getCount(){
		return _allEnums.size();
	}
	
}

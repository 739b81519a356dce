package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A PITC Rule Group, the container that PITC rules belong to.
 *
 */
public class PitcRuleGroupObject extends ScApiObject 
{ 

	//BASIC OBJECT INFO START

	/**
	 * The object type name in Storage Manager
	 */
	protected static final String OBJECT_TYPE = "PITCRULEGROUP";

	/**
	 * The object sub type name in Storage Manager.  This object does not have a known subtype.
	 */
	protected static final String OBJECT_SUBTYPE = null;

	/**
	 * The object name in SCAPI (different than object type name in Storage Manager)
	 */
	protected static final String OBJECT_XML_KEY = "PITCRuleGroup";

	//BASIC OBJECT INFO END
	
	public final static int GroupType_Serial=1;
	/**
	 * Values meant for the GroupType attribute that is passed to create and setGroupType. Together
	 * with GroupType_Serial above, they run from 1 to 3.
	 */
	public final static int GroupType_Parallel=2;
	public final static int GroupType_Consistency=3;


	//ATTRIBUTE NAME FIELDS START

	/**
	 * Index
	 */
	public static final String ATTRIBUTE_Index = "Index";

	/**
	 * Name
	 */
	public static final String ATTRIBUTE_Name = "Name";

	/**
	 * System-Created
	 */
	public static final String ATTRIBUTE_SystemCreated = "SystemCreated";

	/**
	 * Notes
	 */
	public static final String ATTRIBUTE_Notes = "Notes";

	/**
	 * Admin Status
	 */
	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";

	/**
	 * App Id Str
	 */
	public static final String ATTRIBUTE_AppIdStr = "AppIdStr";
	
	/**
	 * Priority
	 */
	public static final String ATTRIBUTE_Priority = "Priority";

	/**
	 * User Num
	 */
	public static final String ATTRIBUTE_UserNum = "UserNum";
	
	/**
	 * Option Flags
	 */
	public static final String ATTRIBUTE_Options = "Options";
	
	/**
	 * Group Type
	 */
	public static final String ATTRIBUTE_GroupType = "GroupType";
	
	/**
	 * Time to Live.
	 */
	public static final String ATTRIBUTE_TimeToLive = "TimeToLive";
	
	/**
	 * The attributes from here to RuleIndex have no comments of their own. freezePitc sends
	 * UserStr and FreezeSource as inputs, and a create overload can set MaxHoldIOTime and
	 * ExpireOnCreationFailure.
	 */
	public static final String ATTRIBUTE_ConsistencyTag = "ConsistencyTag";
	public static final String ATTRIBUTE_MaxHoldIOTime = "MaxHoldIOTime";
	public static final String ATTRIBUTE_FreezeSource = "FreezeSource";
	public static final String ATTRIBUTE_ExpireOnCreationFailure = "ExpireOnCreationFailure";
	public static final String ATTRIBUTE_UserStr = "UserStr";
	public static final String ATTRIBUTE_ConsistencyMaximumVolumes = "ConsistencyMaximumVolumes";
	public static final String ATTRIBUTE_MaxWritesHeldDuration = "MaxWritesHeldDuration";
	public static final String ATTRIBUTE_ForceFreezeTime = "ForceFreezeTime";
	public static final String ATTRIBUTE_RuleIndex = "RuleIndex";

	//ATTRIBUTE NAME FIELDS END

	public static final String METHOD_FreezePitc = "FreezePitc";
	/**
	 * These names are sent to runMethod as plain strings, so each must match the server-side
	 * method name exactly.
	 */
	public static final String METHOD_PreparePitc = "PreparePitc";
	public static final String METHOD_UnpreparePitc = "UnpreparePitc";

	/**
	 * Read-only accessors with no matching setters. Each returns whatever the group held for that
	 * attribute when it was fetched.
	 */
	public String getUserStr() { return getAttributeString(ATTRIBUTE_UserStr); }
	public int getConsistencyMaximumVolumes() { return getAttributeInteger(ATTRIBUTE_ConsistencyMaximumVolumes); }
	public int getMaxWritesHeldDuration() { return getAttributeInteger(ATTRIBUTE_MaxWritesHeldDuration); }
	public String getForceFreezeTime() { return getAttributeString(ATTRIBUTE_ForceFreezeTime); }
	public int getRuleIndex() { return getAttributeInteger(ATTRIBUTE_RuleIndex); }

	
	/**
	 * 	Gets the Index for a rule group
	 */
	public int getIndex() { return getAttributeInteger(ATTRIBUTE_Index); }
	/**
	 * Gets the Name for a rule group
	 */
	public String getName() { return getAttributeString(ATTRIBUTE_Name); }
	/**
	 * Sets the Name for a rule group
	 */
	public boolean setName(String s) { return setAttributeString(ATTRIBUTE_Name, s); }
	/**
	 * Gets the Notes for a rule group
	 */
	public String getNotes() { return getAttributeString(ATTRIBUTE_Notes); }
	/**
	 * Sets the Notes for a rule group
	 */
	public boolean setNotes(String s) { return setAttributeString(ATTRIBUTE_Notes, s); }
	/**
	 * Gets the AppIdStr for a rule group
	 */
	public String getAppIdStr() { return getAttributeString(ATTRIBUTE_AppIdStr); }
	/**
	 * Gets the UserNum block for a rule group
	 */
	public int getUserNum() { return getAttributeInteger(ATTRIBUTE_UserNum); }
	/**
	 * Gets the group type for the rule group
	 */
	public int getGroupType() { return getAttributeInteger(ATTRIBUTE_GroupType); }
	/**
	 * Sets the group type for the rule group
	 */
	public boolean setGroupType(int i) { return setAttributeInteger(ATTRIBUTE_GroupType, i);}
	/**
	 * Gets the priority of the rule group.
	 */
	public int getPriority() { return getAttributeInteger(ATTRIBUTE_Priority); }
	/**
	 * Gets the time to live for a rule group.
	 */
	public int getTimeToLive() { return getAttributeInteger(ATTRIBUTE_TimeToLive); }
	/**
	 * Indicates whether or not the Rule Group is a system created PITC Rule. 
	 */
	public boolean getSystemCreated() { return getAttributeBoolean(ATTRIBUTE_SystemCreated, 1, 0, false); }
	/**
	 * Gets administrative status of the rule group.
	 */
	public int getAdminStatus() { return getAttributeInteger(ATTRIBUTE_AdminStatus); }
	/**
	 * Gets option flags for the rule group.
	 */
	public long getOptions() { return getAttributeLong(ATTRIBUTE_Options); }
	
	@Override
	protected final String getObjectType()
	{
		// This is the Storage Manager type name, not OBJECT_XML_KEY. The two strings differ in
		// case, so they are not interchangeable.
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype()
	{
		// Always null for this type, the same subtype value that the static helpers pass to the
		// generic calls.
		return OBJECT_SUBTYPE;
	}
	
	public int getConsistencyTag(){
		return getAttributeInteger(ATTRIBUTE_ConsistencyTag);
	}
	
	/**
	 * Maximum amount of time source IOs can be held during an automated PiTC.
	 * 
	 */
	public int getMaxHoldIOTime(){
		return getAttributeInteger(ATTRIBUTE_MaxHoldIOTime);
	}
	/**
	 * Sets the maximum hold on IO time for the group.
	 */
	public boolean setMaxHoldIOTime(int i){
		return setAttributeInteger(ATTRIBUTE_MaxHoldIOTime, i);
	}
	/**
	 * The source of the freeze
	 */
	public int getFreezeSource(){
		return getAttributeInteger(ATTRIBUTE_FreezeSource);
	}
	/**
	 * The flag is exchanged as integer 1 for true and 0 for false, the same encoding that
	 * setExpireOnCreationFailure writes. Change the two together.
	 */
	public boolean getExpireOnCreationFailure(){
		return getAttributeBoolean(ATTRIBUTE_ExpireOnCreationFailure, 1, 0, false);
	}
	public boolean setExpireOnCreationFailure(boolean b){
		return setAttributeBoolean(ATTRIBUTE_ExpireOnCreationFailure, b, 1, 0);
	}
	
	/**
	 * The VTable Name in Storage Manager
	 */
	public static long getVTable(SystemObject so)
	{
		// Looks the table up by the Storage Manager type name, not by the SCAPI XML key.
		return getVTableNumber(so, OBJECT_TYPE);
	}
    
	/**
	 * @return key attributes
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		// Index alone is the key. This matches get, which finds a group by one index, and
		// getBulkIntoHash, which maps groups by Index.
		ArrayList<String> keyAtts = new ArrayList<>(); 
		keyAtts.add(ATTRIBUTE_Index);
		return keyAtts;
	}


	//CUSTOM OBJECT METHODS START

	public boolean freezePitc(SystemObject so, String userstr, int ttl){
		// Builds the inputs for FreezePitc: the caller's user string and time to live, plus a
		// fixed freeze source.
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>();
		addScApiAttr(in_attrs, ATTRIBUTE_UserStr, userstr);
		addScApiAttr(in_attrs, ATTRIBUTE_TimeToLive, ttl);
		// Every freeze sent through this method carries FreezeSource 4; callers cannot choose
		// another value.
		addScApiAttr(in_attrs, ATTRIBUTE_FreezeSource, 4);
		return runMethod(so, METHOD_FreezePitc, in_attrs, true);
	}	
	
	public boolean preparePitc(SystemObject so){
		// PreparePitc and UnpreparePitc take no input attributes, so null is passed instead of a
		// list.
		return runMethod(so, METHOD_PreparePitc, null, true);
	}
	
	public boolean unpreparePitc(SystemObject so){
		return runMethod(so, METHOD_UnpreparePitc, null, true);
	}

	//CUSTOM OBJECT METHODS END

	//BASIC OBJECT HELPER METHODS START	
	//	If you are getting an object by more than 1 attribute you could do it this way or call the getBulk method and apply an XMLFilter
	/**
	 * Get attributes for PITCRULEGROUP
	 */
	public static PitcRuleGroupObject get(SystemObject so, int iIndex, String[] attributeNames)
	{
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>(); 
		addScApiAttr(in_attrs, ATTRIBUTE_Index, iIndex); 
		// The cast holds because PitcRuleGroupObject.class is passed as the class to build.
		return (PitcRuleGroupObject) getGeneric(PitcRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, in_attrs, attributeNames);
	}

	/**
	 * Get all pitc rule group objects from storage manager
	 */
	public static ArrayList<PitcRuleGroupObject> getBulk(SystemObject so, String[] attributeNames)
	{
		// Passing null for the filters fetches every rule group without filtering.
		return getBulk(so, attributeNames, null);
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<PitcRuleGroupObject> getBulk(SystemObject so, String[] attributeNames, ArrayList<com.rallarel.scapixml.XMLFilter> xm)
	{
		return (ArrayList<PitcRuleGroupObject>) getbulkGeneric(PitcRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attributeNames, xm);
	}

	@SuppressWarnings("unchecked")
	public static HashMap<Integer, PitcRuleGroupObject> getBulkIntoHash(SystemObject so, String[] attributeNames, ArrayList<com.rallarel.scapixml.XMLFilter> xm)
	{
		// Keys the map by each group's Index attribute, so lookups use the same integer that get
		// takes.
		return (HashMap<Integer, PitcRuleGroupObject>) getbulkIntHashGeneric(PitcRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_Index, so, attributeNames, xm);
	}

	/**
	 * Copies only Name, Notes, GroupType, TimeToLive, Options, Priority, AppIdStr and UserNum.
	 * Index, AdminStatus, SystemCreated, MaxHoldIOTime, ExpireOnCreationFailure and the rest are
	 * not sent. Each value is read through oldGroup's getters, so oldGroup must have been fetched
	 * with these eight attributes. The group's rules are not copied here;
	 * PitcRuleObject.createRuleFromCopy copies them one at a time.
	 */
	public static PitcRuleGroupObject createGroupFromCopy(SystemObject so, PitcRuleGroupObject oldGroup)
	{
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>();
		addScApiAttr(in_attrs, ATTRIBUTE_Name, oldGroup.getName());
		addScApiAttr(in_attrs, ATTRIBUTE_Notes, oldGroup.getNotes());
		addScApiAttr(in_attrs, ATTRIBUTE_GroupType, oldGroup.getGroupType());
		addScApiAttr(in_attrs, ATTRIBUTE_TimeToLive, oldGroup.getTimeToLive());
		addScApiAttr(in_attrs, ATTRIBUTE_Options, oldGroup.getOptions());
		addScApiAttr(in_attrs, ATTRIBUTE_Priority, oldGroup.getPriority());
		addScApiAttr(in_attrs, ATTRIBUTE_AppIdStr, oldGroup.getAppIdStr());
		addScApiAttr(in_attrs, ATTRIBUTE_UserNum, oldGroup.getUserNum());
		return (PitcRuleGroupObject) createGeneric(PitcRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, in_attrs);
	}
	/**
	 * The fullest create. It also sets Options, Priority, AppIdStr and UserNum, but not
	 * TimeToLive, MaxHoldIOTime or ExpireOnCreationFailure.
	 */
	public static PitcRuleGroupObject create(SystemObject so, String name, String notes
			, int groupType, long options, int priority, String appStr, int userNum)
	{
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>();
		addScApiAttr(in_attrs, ATTRIBUTE_Name, name);
		addScApiAttr(in_attrs, ATTRIBUTE_Notes, notes);
		addScApiAttr(in_attrs, ATTRIBUTE_GroupType, groupType);
		addScApiAttr(in_attrs, ATTRIBUTE_Options, options);
		addScApiAttr(in_attrs, ATTRIBUTE_Priority, priority);
		addScApiAttr(in_attrs, ATTRIBUTE_AppIdStr, appStr);
		addScApiAttr(in_attrs, ATTRIBUTE_UserNum, userNum);
		return (PitcRuleGroupObject) createGeneric(PitcRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, in_attrs);
	}

	/**
	 * The only create overload that sets MaxHoldIOTime and ExpireOnCreationFailure.
	 */
	public static PitcRuleGroupObject create(SystemObject so, String name, String notes, int groupType, int maxHoldIoTime, boolean expireOnCreationFailure)
	{
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>();
		addScApiAttr(in_attrs, ATTRIBUTE_Name, name);
		addScApiAttr(in_attrs, ATTRIBUTE_Notes, notes);
		addScApiAttr(in_attrs, ATTRIBUTE_GroupType, groupType);
		addScApiAttr(in_attrs, ATTRIBUTE_MaxHoldIOTime, maxHoldIoTime);
		// Sent as a Java boolean here, whereas setExpireOnCreationFailure writes the same
		// attribute as 1 or 0.
		addScApiAttr(in_attrs, ATTRIBUTE_ExpireOnCreationFailure, expireOnCreationFailure);
		return (PitcRuleGroupObject) createGeneric(PitcRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, in_attrs);
	}

	/**
	 * Sends only Name, Notes and GroupType.
	 */
	public static PitcRuleGroupObject create(SystemObject so, String name, String notes, int groupType)
	{
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>();
		addScApiAttr(in_attrs, ATTRIBUTE_Name, name);
		addScApiAttr(in_attrs, ATTRIBUTE_Notes, notes);
		addScApiAttr(in_attrs, ATTRIBUTE_GroupType, groupType);
		return (PitcRuleGroupObject) createGeneric(PitcRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, in_attrs);
	}

	/**
	 * Sends only Name and Notes; GroupType is not part of this request.
	 */
	public static PitcRuleGroupObject create(SystemObject so, String name, String notes)
	{
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>();
		addScApiAttr(in_attrs, ATTRIBUTE_Name, name);
		addScApiAttr(in_attrs, ATTRIBUTE_Notes, notes);
		return (PitcRuleGroupObject) createGeneric(PitcRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, in_attrs);
	}

	public boolean delete(SystemObject so) {
		return deleteObjectGeneric(so);
	}
}

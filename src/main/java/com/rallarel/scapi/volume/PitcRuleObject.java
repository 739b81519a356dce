package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A PITC Rule consists of a freeze schedule and belongs to a PITC rule group.
 * 
 * Attributes: Index, Name, FreezeScheduleStr, FreezeSchedule, Options, Priority, AdminStatus, TimeToLive, ParallelFreeze, AppIdStr, UserNum, GroupIndex, SystemCreated
 *
 */
public class PitcRuleObject extends ScApiObject 
{ 

	//BASIC OBJECT INFO START

	/**
	 * The object type name in Storage Manager
	 */
	protected static final String OBJECT_TYPE = "PITCRULE";

	/**
	 * The object sub type name in Storage Manager.  This object does not have a known subtype.
	 */
	protected static final String OBJECT_SUBTYPE = null;

	/**
	 * The object name in SCAPI (different than object type name in Storage Manager)
	 */
	protected static final String OBJECT_XML_KEY = "PITCRule";

	//BASIC OBJECT INFO END


	//ATTRIBUTE NAME FIELDS START

	/**
	 * The index of the PitcRule in Storage Center. It is unique to each PitcRule.
	 */
	public static final String ATTRIBUTE_Index = "Index";
	/**
	 * The name of the PitcRule.
	 */
	public static final String ATTRIBUTE_Name = "Name";
	/**
	 * A bitmask of values that affect the behavior of the PitcRule.
	 */
	public static final String ATTRIBUTE_Options = "Options";
	/**
	 * The priority of the PitcRule.
	 */
	public static final String ATTRIBUTE_Priority = "Priority";
	/**
	 * The administration status of the PitcRule.
	 */
	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	/**
	 * ParallelFreeze is read as an integer, and createRuleFromCopy copies it unchanged.
	 */
	public static final String ATTRIBUTE_ParallelFreeze = "ParallelFreeze";
	/**
	 * An AppIDStr block that can be used by an Agent to persist metadata.
	 */
	public static final String ATTRIBUTE_AppIdStr = "AppIdStr";
	/**
	 * A UserNum block that can be used by an Agent to persist metadata.
	 */
	public static final String ATTRIBUTE_UserNum = "UserNum";
	/**
	 * The index of the PitcRuleGroup to which the PitcRule belongs.
	 */
	public static final String ATTRIBUTE_GroupIndex = "GroupIndex";
	/**
	 * A boolean value that indicates whether the PitcRule was system-created.
	 */
	public static final String ATTRIBUTE_SystemCreated = "SystemCreated";
	/**
	 * The time to live of the PitcRule.
	 */
	public static final String ATTRIBUTE_TimeToLive = "TimeToLive";
	/**
	 * A string representation of the freeze schedule. This attribute is read-only.
	 */
	public static final String ATTRIBUTE_FreezeScheduleStr = "FreezeScheduleStr";
	/**
	 * The schedule on which the PitcRule freezes.
	 */
	public static final String ATTRIBUTE_FreezeSchedule = "FreezeSchedule";

	//ATTRIBUTE NAME FIELDS END

	/**
	 * The VTable Name in Storage Manager
	 */
	public static long getVTable(SystemObject so)
	{
		// Looks the table up by the Storage Manager type name, not by the SCAPI XML key.
		return getVTableNumber(so, OBJECT_TYPE);
	}    

	public int getIndex() { return getAttributeInteger(ATTRIBUTE_Index); }
	public String getName() { return getAttributeString(ATTRIBUTE_Name); }
	public boolean setName(String s) { return setAttributeString(ATTRIBUTE_Name, s); }
	/**
	 * FreezeScheduleStr is read-only and has no setter. Copies and new rules send FreezeSchedule
	 * instead.
	 */
	public String getFreezeScheduleStr() { return getAttributeString(ATTRIBUTE_FreezeScheduleStr); }
	public String getFreezeSchedule() { return getAttributeString(ATTRIBUTE_FreezeSchedule); }
	public boolean setFreezeSchedule(String s) { return setAttributeString(ATTRIBUTE_FreezeSchedule, s); }
	public long getOptions() { return getAttributeLong(ATTRIBUTE_Options); }
	public int getPriority() { return getAttributeInteger(ATTRIBUTE_Priority); }
	public int getAdminStatus() { return getAttributeInteger(ATTRIBUTE_AdminStatus); }
	public int getTimeToLive() { return getAttributeInteger(ATTRIBUTE_TimeToLive); }
	public boolean setTimeToLive(int i) { return setAttributeInteger(ATTRIBUTE_TimeToLive, i); }
	public int getParallelFreeze() { return getAttributeInteger(ATTRIBUTE_ParallelFreeze); }
	public String getAppIdStr() { return getAttributeString(ATTRIBUTE_AppIdStr); }
	public int getUserNum() { return getAttributeInteger(ATTRIBUTE_UserNum); }
	public int getGroupIndex() { return getAttributeInteger(ATTRIBUTE_GroupIndex); }
	/**
	 * SystemCreated is exchanged as 1 for true and 0 for false.
	 */
	public boolean getSystemCreated() { return getAttributeBoolean(ATTRIBUTE_SystemCreated, 1, 0, false); }

	@Override
	protected final String getObjectType()
	{
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype()
	{
		return OBJECT_SUBTYPE;
	}

	/**
	 * @return ArrayList of Key Attributes
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> keyAtts = new ArrayList<>(); 
		// Index alone is the key. This matches get, which takes a single index, and
		// getBulkIntoHash, which maps rules by Index.
		keyAtts.add(ATTRIBUTE_Index);
		return keyAtts;
	}


	//BASIC OBJECT HELPER METHODS START	
	//	If you are getting an object by more than 1 attribute you could do it this way or call the getBulk method and apply an XMLFilter
	/**
	 * Gets a PitcRule by its index.
	 * @param so Storage Center object in which the PitcRule resides
	 * @param iIndex The Index (Primary key) of the PitcRule
	 * @param attributeNames A list of Attributes to fill in the returned object - supply NULL to load all returned attributes from the query
	 * @return A PitcRule object corresponding to the "index" value supplied.
	 */
	public static PitcRuleObject get(SystemObject so, int iIndex, String[] attributeNames)
	{
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>(); 
		// This literal must stay equal to ATTRIBUTE_Index, the single key attribute.
		addScApiAttr(in_attrs, "Index", iIndex); 
		return (PitcRuleObject) getGeneric(PitcRuleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, in_attrs, attributeNames);
	}

	/**
	 * Gets all PitcRules from the Storage Center with requested attributes. Warning: this can be slow/fill memory. 
	 * @param so Storage Center in which to search for PitcRules
	 * @param attributeNames A list of Attributes to fill in the returned objects - supply NULL to load all returned attributes from the query
	 * @return All PitcRules from the storage center.
	 */
	public static ArrayList<PitcRuleObject> getBulk(SystemObject so, String[] attributeNames)
	{
		return getBulk(so, attributeNames, null);
	}

	/**
	 * Gets all rules belonging to the specified rule group with requested attributes.
	 * @param so Storage center to search
	 * @param groupId The Group ID to filter on
	 * @param attributeNames The attributes to retrieve
	 * @return List of PitcRuleObjects
	 */
	public static ArrayList<PitcRuleObject> getBulkByGroup(SystemObject so, int groupId, String[] attributeNames){
		// A single filter on GroupIndex, so only rules whose GroupIndex equals groupId are
		// returned.
		ArrayList<XMLFilter> filters = new ArrayList<>(1);
		filters.add(new XMLFilter(ATTRIBUTE_GroupIndex, groupId));
		return getBulk(so, attributeNames, filters);
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<PitcRuleObject> getBulk(SystemObject so, String[] attributeNames, ArrayList<com.rallarel.scapixml.XMLFilter> xm)
	{
		return (ArrayList<PitcRuleObject>) getbulkGeneric(PitcRuleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attributeNames, xm);
	}

	@SuppressWarnings("unchecked")
	public static HashMap<Integer, PitcRuleObject> getBulkIntoHash(SystemObject so, String[] attributeNames, ArrayList<com.rallarel.scapixml.XMLFilter> xm)
	{
		return (HashMap<Integer, PitcRuleObject>) getbulkIntHashGeneric(PitcRuleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_Index, so, attributeNames, xm);
	}

	@SuppressWarnings("unchecked")
	public static HashMap<Integer, ArrayList<PitcRuleObject>> getBulkIntoHashByGroup(SystemObject so, String[] attributeNames, ArrayList<com.rallarel.scapixml.XMLFilter> xm)
	{
		// Groups the rules into one list per GroupIndex value. The literal must stay equal to
		// ATTRIBUTE_GroupIndex. The filters in xm narrow which rules get grouped.
		return (HashMap<Integer, ArrayList<PitcRuleObject>>) getbulkIntHashArrayGeneric(PitcRuleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, "GroupIndex", so, attributeNames, xm);
	}

	/**
	 * GroupIndex is taken from newGroup rather than oldRule, so the copy belongs to newGroup.
	 * newGroup must therefore already exist and have its Index loaded. Index, AdminStatus,
	 * SystemCreated and FreezeScheduleStr are not sent. Every other value is read through
	 * oldRule's getters, so oldRule must have been fetched with them.
	 */
	public static PitcRuleObject createRuleFromCopy(SystemObject so, PitcRuleObject oldRule, com.rallarel.scapi.volume.PitcRuleGroupObject newGroup)
	{
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>();
		addScApiAttr(in_attrs, ATTRIBUTE_Name, oldRule.getName());
		addScApiAttr(in_attrs, ATTRIBUTE_GroupIndex, newGroup.getIndex());
		addScApiAttr(in_attrs, ATTRIBUTE_TimeToLive, oldRule.getTimeToLive());
		addScApiAttr(in_attrs, ATTRIBUTE_Options, oldRule.getOptions());
		addScApiAttr(in_attrs, ATTRIBUTE_Priority, oldRule.getPriority());
		addScApiAttr(in_attrs, ATTRIBUTE_AppIdStr, oldRule.getAppIdStr());
		addScApiAttr(in_attrs, ATTRIBUTE_UserNum, oldRule.getUserNum());
		// Copies FreezeSchedule, the writable form, rather than the read-only FreezeScheduleStr.
		addScApiAttr(in_attrs, ATTRIBUTE_FreezeSchedule, oldRule.getFreezeSchedule());
		addScApiAttr(in_attrs, ATTRIBUTE_ParallelFreeze, oldRule.getParallelFreeze());
		return (PitcRuleObject) createGeneric(PitcRuleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, in_attrs);
	}
	
	/**
	 * Sends only GroupIndex, Name, TimeToLive and FreezeSchedule. Options, Priority, AppIdStr,
	 * UserNum and ParallelFreeze are left out of the request.
	 */
	public static PitcRuleObject createRule(SystemObject so, com.rallarel.scapi.volume.PitcRuleGroupObject newGroup,
											String name, String freezeSchedule, int timeToLive)
	{
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>();
		addScApiAttr(in_attrs, ATTRIBUTE_GroupIndex, newGroup.getIndex());
		addScApiAttr(in_attrs, ATTRIBUTE_Name, name);
		addScApiAttr(in_attrs, ATTRIBUTE_TimeToLive, timeToLive);
		addScApiAttr(in_attrs, ATTRIBUTE_FreezeSchedule, freezeSchedule);
		return (PitcRuleObject) createGeneric(PitcRuleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, in_attrs);
	}


	public boolean deleteObject(SystemObject so){
		return deleteObjectGeneric(so);
	}
}

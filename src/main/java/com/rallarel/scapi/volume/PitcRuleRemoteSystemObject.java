package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;

import java.util.ArrayList;

/**
 * An object identified by a rule index and a remote system index together, carrying its own
 * TimeToLive.
 */
public class PitcRuleRemoteSystemObject extends ScApiObject {
	
	//BASIC OBJECT INFO START

	/**
	 * The object type name in Storage Manager
	 */
	protected static final String OBJECT_TYPE = "PITCRULEREMOTESYSTEM";

	/**
	 * The object sub type name in Storage Manager.  This object does not have a known subtype.
	 */
	protected static final String OBJECT_SUBTYPE = null;

	/**
	 * The object name in SCAPI (different than object type name in Storage Manager)
	 */
	protected static final String OBJECT_XML_KEY = "PITCRuleRemoteSystem";

	//BASIC OBJECT INFO END


	//ATTRIBUTE NAME FIELDS START

	/**
	 * Index of the rule.
	 */
	public static final String ATTRIBUTE_RuleIndex = "RuleIndex";
	/**
	 * Index of the remote system.
	 */
	public static final String ATTRIBUTE_RemoteSystemIndex = "RemoteSystemIndex";
	/**
	 * Time to live.
	 */
	public static final String ATTRIBUTE_TimeToLive = "TimeToLive";
	
	//ATTRIBUTE NAME FIELDS END

	/**
	 * The VTable Name in Storage Manager
	 */
	public static long getVTable(SystemObject so)
	{
		// Looks the table up by the Storage Manager type name, not by the SCAPI XML key.
		return getVTableNumber(so, OBJECT_TYPE);
	}

	public int getRuleIndex() { return getAttributeInteger(ATTRIBUTE_RuleIndex); }
	public void setRuleIndex(int val) { setAttributeInteger(ATTRIBUTE_RuleIndex, val); }
	
	public int getRemoteSystemIndex() { return getAttributeInteger(ATTRIBUTE_RemoteSystemIndex); }
	public void setRemoteSystemIndex(int val) { setAttributeInteger(ATTRIBUTE_RemoteSystemIndex, val); }
	
	public int getTimeToLive() { return getAttributeInteger(ATTRIBUTE_TimeToLive); }
	public void setTimeToLive(int val) { setAttributeInteger(ATTRIBUTE_TimeToLive, val); }
	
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
		// Both indexes together form the key, and neither alone identifies an object. This is why
		// get takes both, in the same order as listed here.
		ArrayList<String> keyAtts = new ArrayList<>(); 
		keyAtts.add(ATTRIBUTE_RuleIndex);
		keyAtts.add(ATTRIBUTE_RemoteSystemIndex);
		return keyAtts;
	}


	//BASIC OBJECT HELPER METHODS START	
	//	If you are getting an object by more than 1 attribute you could do it this way or call the getBulk method and apply an XMLFilter
	/**
	 * Gets a PitcRuleRemoteSystemObject by its rule index and remote system index.
	 * @param so Storage Center object in which the object resides
	 * @param ruleIndex The Rule Index (Primary key)
	 * @param remoteIndex The Remote System Index (Primary Key)
	 * @param attributeNames A list of Attributes to fill in the return PitcRuleRemoteSystemObject object - supply NULL to load all returned attributes from the query
	 * @return A PitcRuleRemoteSystemObject object corresponding to the index values supplied.
	 */
	public static PitcRuleRemoteSystemObject get(SystemObject so, int ruleIndex, int remoteIndex, String[] attributeNames)
	{
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>(); 
		addScApiAttr(in_attrs, ATTRIBUTE_RuleIndex, ruleIndex);
		addScApiAttr(in_attrs, ATTRIBUTE_RemoteSystemIndex, remoteIndex);
		return (PitcRuleRemoteSystemObject) getGeneric(PitcRuleRemoteSystemObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, in_attrs, attributeNames);
	}

	/**
	 * Gets all PitcRuleRemoteSystemObject's from the Storage Center with requested attributes. Warning: this can be slow/fill memory. 
	 * @param so Storage Center in which to search
	 * @param attributeNames A list of Attributes to fill in the returned objects - supply NULL to load all returned attributes from the query
	 * @return All PitcRuleRemoteSystemObject's from the storage center.
	 */
	public static ArrayList<PitcRuleRemoteSystemObject> getBulk(SystemObject so, String[] attributeNames)
	{
		// Passing null for the filters fetches every object of this type without filtering.
		return getBulk(so, attributeNames, null);
	}
	
	/**
	 * Gets all PitcRuleRemoteSystemObject's from the Storage Center 
	 * @param so Storage Center in which to search
	 * @param xm The XMLFilters to apply to the query
	 * @return All PitcRuleRemoteSystemObject's from the storage center that matched the filter.
	 */
	public static ArrayList<PitcRuleRemoteSystemObject> getBulk(SystemObject so, ArrayList<com.rallarel.scapixml.XMLFilter> xm)
	{
		// Null attributeNames follows the documented convention of loading all returned
		// attributes.
		return getBulk(so, null, xm);
	}
	
	/**
	 * Gets all PitcRuleRemoteSystemObject's from the Storage Center with requested attributes and filters applied.
	 * @param so Storage Center in which to search
	 * @param attributeNames The attributes for the query - Set to null to return all attributes
	 * @param xm The XMLFilters to apply to the query
	 * @return All PitcRuleRemoteSystemObject's from the storage center that matched the filter.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<PitcRuleRemoteSystemObject> getBulk(SystemObject so, String[] attributeNames, ArrayList<com.rallarel.scapixml.XMLFilter> xm)
	{
		return (ArrayList<PitcRuleRemoteSystemObject>) getbulkGeneric(PitcRuleRemoteSystemObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attributeNames, xm);
	}
	
	/**
	 * Builds the ScApiObjectAttr entries directly instead of through addScApiAttr. Both key parts
	 * and TimeToLive go into the request.
	 */
	public static PitcRuleRemoteSystemObject create(SystemObject so, int ruleIndex, int remoteIndex, int timeToLive){
		ArrayList<ScApiObjectAttr> in_attrs = new ArrayList<>(); 
		in_attrs.add(new com.rallarel.scapi.ScApiObjectAttr(ATTRIBUTE_RuleIndex, ruleIndex));
		in_attrs.add(new com.rallarel.scapi.ScApiObjectAttr(ATTRIBUTE_RemoteSystemIndex, remoteIndex));
		in_attrs.add(new com.rallarel.scapi.ScApiObjectAttr(ATTRIBUTE_TimeToLive, timeToLive));
		return (PitcRuleRemoteSystemObject) createGeneric(PitcRuleRemoteSystemObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, in_attrs);
	}
	
	public boolean deleteObject(SystemObject so){
		return deleteObjectGeneric(so);
	}
}

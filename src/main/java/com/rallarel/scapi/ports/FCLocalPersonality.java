/*
 * Wraps one FCPLOCALPERSONALITY record, scoped to a parent SystemObject, as an ScApiObject with
 * typed read accessors. The static get and getBulk methods pass this class's type, null subtype
 * and XML key to the base class's generic loaders, which return instances of this class. The
 * instance getters then look attributes up by their constant names through the base class's typed
 * readers. Index is the only key attribute, used both in getKeyAttributes and as the lookup value
 * in get.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Represents a single FCPLOCALPERSONALITY object.  
 */

public class FCLocalPersonality extends ScApiObject {
	
	/**
	 * Passed to getVTableNumber and to both generic loaders, and returned by getObjectType, so
	 * every request for this class names the same object type.
	 */
	protected static final String OBJECT_TYPE = "FCPLOCALPERSONALITY";
	/**
	 * The null subtype is handed unchanged to getGeneric and getbulkGeneric and returned by
	 * getObjectSubtype.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * The XML element name differs in case from OBJECT_TYPE; the loaders receive both, so the two
	 * must not be swapped.
	 */
	protected static final String OBJECT_XML_KEY = "FCPLocalPersonality";
	
	/**
	 * Each constant is the attribute name used both when asking for attributes and when reading
	 * them back, so the value must match the record's attribute name exactly.
	 */
	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_Priority = "Priority";
	public static final String ATTRIBUTE_ServerVisibilityPortGroup = "ServerVisibilityPortGroup";
	public static final String ATTRIBUTE_RequiredPortIndex = "RequiredPortIndex";
	public static final String ATTRIBUTE_RequiredPortControllerId = "RequiredPortControllerId";
	public static final String ATTRIBUTE_PortStatusIgnore = "PortStatusIgnore";
	public static final String ATTRIBUTE_UserPreferredPortGroup = "UserPreferredPortGroup";
	public static final String ATTRIBUTE_UserPreferredControllerId = "UserPreferredControllerId";
	public static final String ATTRIBUTE_AttachedTransportPortIndex = "AttachedTransportPortIndex";
	public static final String ATTRIBUTE_AttachedTransportPortControllerId = "AttachedTransportPortControllerId";
	public static final String ATTRIBUTE_LastTransportPortIndex = "LastTransportPortIndex";
	public static final String ATTRIBUTE_LastTransportPortControllerId = "LastTransportPortControllerId";
	public static final String ATTRIBUTE_RunCommandControllerId = "RunCommandControllerId";
	public static final String ATTRIBUTE_RunCommandPortIndex = "RunCommandPortIndex";
	public static final String ATTRIBUTE_RunCommandPortControllerId = "RunCommandPortControllerId";
	public static final String ATTRIBUTE_Role = "Role";
	public static final String ATTRIBUTE_Style = "Style";
	public static final String ATTRIBUTE_PortName = "PortName";
	public static final String ATTRIBUTE_CachedAttachedPortIndex = "CachedAttachedPortIndex";
	public static final String ATTRIBUTE_CachedAttachedPortControllerId = "CachedAttachedPortControllerId";
	public static final String ATTRIBUTE_UserPreferredPortIndex = "UserPreferredPortIndex";
	public static final String ATTRIBUTE_UserPreferredPortControllerId = "UserPreferredPortControllerId";
	public static final String ATTRIBUTE_ProtocolType = "ProtocolType";
	public static final String ATTRIBUTE_TransportPurpose = "TransportPurpose";
	public static final String ATTRIBUTE_PersonalityGroup = "PersonalityGroup";
	public static final String ATTRIBUTE_RequiredNetwork = "RequiredNetwork";
	public static final String ATTRIBUTE_MapZoneCount = "MapZoneCount";
	
	
    /**
     * Declared final so a subclass cannot report a different object type than the one the static
     * loaders request.
     */
    @Override
	protected final String getObjectType() { return OBJECT_TYPE; }
    @Override
    protected final String getObjectSubtype() { return OBJECT_SUBTYPE; }


	
    @Override
    protected ArrayList<String> getKeyAttributes() {        
        // A fresh list is built on each call, so a caller that changes the returned list does not
        // change later results.
        ArrayList<String> retList = new ArrayList<String>();
        
        // Index is the single key; it must stay in step with the one key/value pair that get
        // builds.
        retList.add(ATTRIBUTE_Index);
        
        return retList;
    }
	
    //---------------------- connection & identification methods ----------------------	
    public static long getVTable(SystemObject parent){
    	// Delegates to the base class with this class's object type, taking the parent as the
    	// scope for the lookup.
    	return ScApiObject.getVTableNumber(parent, OBJECT_TYPE);    	
    }
    
    //---------------------- attribute methods ----------------------	    
    public long getIndex(){
        // Index is read as a long, matching the long parameter of get; every other numeric
        // attribute here is read as an int.
        return this.getAttributeLong(ATTRIBUTE_Index);}
    public int getPriority(){
        return this.getAttributeInteger(ATTRIBUTE_Priority);}
    public int getServerVisibilityPortGroup(){
        return this.getAttributeInteger(ATTRIBUTE_ServerVisibilityPortGroup);}
    public int getRequiredPortIndex(){
        return this.getAttributeInteger(ATTRIBUTE_RequiredPortIndex);}
    public int getRequiredPortControllerId(){
        return this.getAttributeInteger(ATTRIBUTE_RequiredPortControllerId);}
    public int getPortStatusIgnore(){
        return this.getAttributeInteger(ATTRIBUTE_PortStatusIgnore);}
    public int getUserPreferredPortGroup(){
        return this.getAttributeInteger(ATTRIBUTE_UserPreferredPortGroup);}
    public int getUserPreferredControllerId(){
        return this.getAttributeInteger(ATTRIBUTE_UserPreferredControllerId);}
    public int getAttachedTransportPortIndex(){
        return this.getAttributeInteger(ATTRIBUTE_AttachedTransportPortIndex);}
    public int getAttachedTransportPortControllerId(){
        return this.getAttributeInteger(ATTRIBUTE_AttachedTransportPortControllerId);}
    public int getLastTransportPortIndex(){
        return this.getAttributeInteger(ATTRIBUTE_LastTransportPortIndex);}
    public int getLastTransportPortControllerId(){
        return this.getAttributeInteger(ATTRIBUTE_LastTransportPortControllerId);}
    public int getRunCommandControllerId(){
        return this.getAttributeInteger(ATTRIBUTE_RunCommandControllerId);}
    public int getRunCommandPortIndex(){
        return this.getAttributeInteger(ATTRIBUTE_RunCommandPortIndex);}
    public int getRunCommandPortControllerId(){
        return this.getAttributeInteger(ATTRIBUTE_RunCommandPortControllerId);}
    public int getRole(){
        return this.getAttributeInteger(ATTRIBUTE_Role);}
    public int getStyle(){
        return this.getAttributeInteger(ATTRIBUTE_Style);}
    /**
     * PortName is the only attribute read as a String.
     */
    public String getPortName(){
        return this.getAttributeString(ATTRIBUTE_PortName);}
    public int getCachedAttachedPortIndex(){
        return this.getAttributeInteger(ATTRIBUTE_CachedAttachedPortIndex);}
    public int getCachedAttachedPortControllerId(){
        return this.getAttributeInteger(ATTRIBUTE_CachedAttachedPortControllerId);}
    public int getUserPreferredPortIndex(){
        return this.getAttributeInteger(ATTRIBUTE_UserPreferredPortIndex);}
    public int getUserPreferredPortControllerId(){
        return this.getAttributeInteger(ATTRIBUTE_UserPreferredPortControllerId);}
    public int getProtocolType(){
        return this.getAttributeInteger(ATTRIBUTE_ProtocolType);}
    public int getTransportPurpose(){
        return this.getAttributeInteger(ATTRIBUTE_TransportPurpose);}
    public int getPersonalityGroup(){
        return this.getAttributeInteger(ATTRIBUTE_PersonalityGroup);}
    public int getRequiredNetwork(){
        return this.getAttributeInteger(ATTRIBUTE_RequiredNetwork);}
    public int getMapZoneCount(){
        return this.getAttributeInteger(ATTRIBUTE_MapZoneCount);}

    
    //---------------------- static getter methods ---------------------- 	
    public static FCLocalPersonality get(SystemObject parentObject, long index, String[] attributes) {
    	// Builds the key list for a single-record lookup; with Index as the only key, one entry
    	// identifies the record under the parent.
    	ArrayList<ScApiObjectAttr> keysAndValues = new ArrayList<ScApiObjectAttr>();
        // Records the Index attribute name with the caller's index value, for example index 3
        // gives the pair Index/3 that getGeneric receives.
        addScApiAttr(keysAndValues, ATTRIBUTE_Index, index);
        // The attributes array is passed through unchanged to choose which fields the loader
        // requests; getters called for fields outside that list read whatever the base class holds
        // for them.
        return getGeneric(FCLocalPersonality.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parentObject, keysAndValues, attributes);
    }
    public static ArrayList<FCLocalPersonality> getBulk(SystemObject parentObject, String[] attributes){
    	// Delegates to the filtered overload with null filters, so no attribute filtering is
    	// applied.
    	return getBulk(parentObject, attributes, null);
    }
	public static ArrayList<FCLocalPersonality> getBulk(SystemObject parentObject, String[] attributes, ArrayList<XMLFilter> attributeFilters){
    	// Returns a list of this class's instances built by the base class for every matching
    	// record under the parent, narrowed by attributeFilters when any are given.
    	return getbulkGeneric(FCLocalPersonality.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parentObject, attributes, attributeFilters);
    }
}

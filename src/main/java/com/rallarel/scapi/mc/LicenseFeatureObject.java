package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * <p>
 * MC LicenseFeatureObject data class.
 * </p>
 */
public class LicenseFeatureObject extends ScApiObject {

	// licence types
    public static final int REPLICATION_LICENSE       = 1; 
    /**
     * These values match feature ids below: 1 is LICENSE_SYNC_REMOTE_INSTANT_REPLAY, 7 is
     * LICENSE_DATA_PROGRESSION, 19 is LICENSE_ASYNC_REMOTE_INSTANT_REPLAY and 22 is
     * LICENSE_RAID_RESTRIPE. Changing one list without the other makes them disagree.
     */
    public static final int DATAPROGRESION_LICENSE    = 7;
    public static final int ASYNCREPL_LICENSE         =19;
    public static final int RAIDRESTRIPE_LICENSE      =22;

    // MC license feature ids
    public static final int LICENSE_SYNC_REMOTE_INSTANT_REPLAY =  1;
    /**
     * Feature ids run from 1 to 26 with no gaps or repeats. get() takes such an integer as the
     * Feature key, so each value must stay unique.
     */
    public static final int LICENSE_BANDWIDTH_THROTTLING       =  2;
    public static final int LICENSE_REPLICATION_COMPRESSION    =  3;
    public static final int LICENSE_REPLICATION_ENCRYPTION     =  4;
    public static final int LICENSE_REPORTING_MANAGER          =  5;
    public static final int LICENSE_COPILOT_SERVICES           =  6;
    public static final int LICENSE_DATA_PROGRESSION           =  7;
    public static final int LICENSE_CAPACITY_TIER              =  8;
    public static final int LICENSE_EXPANDED_CACHE             =  9;
    public static final int LICENSE_COPY_MIRROR_MIGRATE        = 10;
    public static final int LICENSE_MANUAL_REPLAY              = 11;
    public static final int LICENSE_INTEGRATED_REPLAY_VSS      = 12;
    public static final int LICENSE_DATA_INSTANT_REPLAY        = 13;
    public static final int LICENSE_STORAGE_CENTER_CORE        = 14;
    public static final int LICENSE_DATA_PRIORITIZATION        = 15;
    public static final int LICENSE_DYNAMIC_CAPACITY           = 16;
    public static final int LICENSE_DYNAMIC_CONTROLLERS        = 17;
    public static final int LICENSE_PREDICTIVE_FAULT_NOTIFICATION = 18;
    public static final int LICENSE_ASYNC_REMOTE_INSTANT_REPLAY   = 19;
    public static final int LICENSE_ENTERPRISE_MANAGER_BASIC      = 20;
    public static final int LICENSE_ENTERPRISE_MANAGER_CRYSTAL_REPORTS = 21;
    public static final int LICENSE_RAID_RESTRIPE              = 22;
    public static final int LICENSE_ADAPTEC_ENCLOSURE          = 23;
    public static final int LICENSE_FASTTRACK                  = 24;
    
    /** 
     * {@value #LICENSE_LIVE_VOLUME}
     */
    public static final int LICENSE_LIVE_VOLUME                = 25;
    /** 
     * {@value #LICENSE_RESERVED_PORT_REMOVAL}
     */
    public static final int LICENSE_RESERVED_PORT_REMOVAL      = 26;

	/**
	 * {@value #OBJECT_TYPE}.
	 */
	protected static final String OBJECT_TYPE = "LICENSEFEATURE";

	/**
	 * {@value #OBJECT_SUBTYPE}.
	 */
	protected static final String OBJECT_SUBTYPE = null;

	/**
	 * {@value #OBJECT_XML_KEY}.
	 */
	protected static final String OBJECT_XML_KEY = "LicenseFeature";

	/**
	 * {@value #OBJECT_SubSystemId}.
	 */
	protected static final int OBJECT_SubSystemId = 23;

	/**
	 * {@value #OBJECT_TableId}.
	 */
	protected static final int OBJECT_TableId = 3;

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Attr1 = "Attr1";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Attr2 = "Attr2";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Attr3 = "Attr3";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Attr4 = "Attr4";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Attr5 = "Attr5";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Attr6 = "Attr6";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Enabled = "Enabled";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_ExpireDate = "ExpireDate";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Feature = "Feature";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Name = "Name";

	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * Feature is the only key attribute, so one feature id names one object. A new list is built
	 * on each call, so callers may change it without affecting later calls.
	 */
	protected ArrayList<String> getKeyAttributes() {

		ArrayList<String> keyAttrs = new ArrayList<String>();
		keyAttrs.add(ATTRIBUTE_Feature);
		return keyAttrs;
	}

	 /**
    * Gets the Vtable Number of the SystemObject with the SubSystemId and the TableId for LicenseFeatureObject ObjectType.
    * @param so the SystemObject
    * @return long the vtable number
    */
	public static long getVTable(SystemObject so) {
		// The vtable is looked up by subsystem 23 and table 3, not by the object type string.
		return getVTableNumber(so,OBJECT_SubSystemId , OBJECT_TableId);	
	}

	/**
	 * Getter method for attribute Attr1.
	 * 
	 * @return int value of Attr1
	 */
	public int getAttr1() {
		return getAttributeInteger(ATTRIBUTE_Attr1);
	}

	/**
	 * Setter method for attribute Attr1.
	 * 
	 * @param int attr1 value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setAttr1(int attr1) {
		return setAttributeInteger(ATTRIBUTE_Attr1, attr1);
	}

	/**
	 * Getter method for attribute Attr2.
	 * 
	 * @return int value of Attr2
	 */
	public int getAttr2() {
		return getAttributeInteger(ATTRIBUTE_Attr2);
	}

	/**
	 * Setter method for attribute Attr2.
	 * 
	 * @param int attr2 value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setAttr2(int attr2) {
		return setAttributeInteger(ATTRIBUTE_Attr2, attr2);
	}

	/**
	 * Getter method for attribute Attr3.
	 * 
	 * @return String value of Attr3
	 */
	public String getAttr3() {
		return getAttributeString(ATTRIBUTE_Attr3);
	}

	/**
	 * Setter method for attribute Attr3.
	 * 
	 * @param String attr3 value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setAttr3(String attr3) {
		return setAttributeString(ATTRIBUTE_Attr3, attr3);
	}

	/**
	 * Getter method for attribute Attr4.
	 * 
	 * @return String value of Attr4
	 */
	public String getAttr4() {
		return getAttributeString(ATTRIBUTE_Attr4);
	}

	/**
	 * Setter method for attribute Attr4.
	 * 
	 * @param String attr4 value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setAttr4(String attr4) {
		return setAttributeString(ATTRIBUTE_Attr4, attr4);
	}

	/**
	 * Getter method for attribute Attr5.
	 * 
	 * @return int value of Attr5
	 */
	public int getAttr5() {
		return getAttributeInteger(ATTRIBUTE_Attr5);
	}

	/**
	 * Setter method for attribute Attr5.
	 * 
	 * @param int attr5 value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setAttr5(int attr5) {
		return setAttributeInteger(ATTRIBUTE_Attr5, attr5);
	}

	/**
	 * Getter method for attribute Attr6.
	 * 
	 * @return int value of Attr6
	 */
	public int getAttr6() {
		return getAttributeInteger(ATTRIBUTE_Attr6);
	}

	/**
	 * Setter method for attribute Attr6.
	 * 
	 * @param int attr6 value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setAttr6(int attr6) {
		return setAttributeInteger(ATTRIBUTE_Attr6, attr6);
	}

	/**
	 * Getter method for attribute Enabled.
	 * 
	 * @return boolean value of Enabled
	 */
	public boolean getEnabled() {
		// The getter and setEnabled both use 1 for true and 0 for false. Keep the two pairs
		// matched, or a value written by one is misread by the other.
		return getAttributeBoolean(ATTRIBUTE_Enabled, 1, 0, false);
	}

	/**
	 * Setter method for attribute Enabled.
	 * 
	 * @param boolean enabled value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setEnabled(boolean enabled) {
		return setAttributeBoolean(ATTRIBUTE_Enabled, enabled, 1, 0);
	}

	/**
	 * Getter method for attribute ExpireDate.
	 * 
	 * @return long value of ExpireDate
	 */
	public long getExpireDate() {
		return getAttributeLong(ATTRIBUTE_ExpireDate);
	}

	/**
	 * Setter method for attribute ExpireDate.
	 * 
	 * @param int expireDate value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setExpireDate(int expireDate) {
		return setAttributeInteger(ATTRIBUTE_ExpireDate, expireDate);
	}

	/**
	 * Getter method for attribute Feature.
	 * 
	 * @return int value of Feature
	 */
	public int getFeature() {
		// Feature has no setter because it is the key attribute. It is supplied through get()
		// instead.
		return getAttributeInteger(ATTRIBUTE_Feature);
	}

	/**
	 * Getter method for attribute Name.
	 * 
	 * @return String value of Name
	 */
	public String getName() {
		return getAttributeString(ATTRIBUTE_Name);
	}

	/**
	 * Setter method for attribute Name.
	 * 
	 * @param String name value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setName(String name) {
		return setAttributeString(ATTRIBUTE_Name, name);
	}

	/**
	 * Gets the LicenseFeatureObject with the provided parameter value(s).
	 * 
	 * @param so
	 *            SystemObject with valid connection
	 * @param feature
	 *            unique keys of the LicenseFeatureObject
	 * @param additionalAttributes
	 *            array of additional attributes. These are in addition to the
	 *            "getKeyAttributes"
	 * @return LicenseFeatureObject with the provided parameter value(s) or null
	 *         if cannot be found
	 */
	public static LicenseFeatureObject get(SystemObject so,
			int feature, String[] additionalAttributes) {

		ArrayList<ScApiObjectAttr> optionalAttributes = new ArrayList<ScApiObjectAttr>();

		// Only the Feature key is sent to select the object. additionalAttributes adds fields to
		// fetch and does not narrow the match.
		addScApiAttr(optionalAttributes, ATTRIBUTE_Feature, feature);

		// Returns null when no object has this feature id, so callers must check before use.
		return getGeneric(LicenseFeatureObject.class, OBJECT_TYPE,
				OBJECT_SUBTYPE, OBJECT_XML_KEY, so, optionalAttributes,
				additionalAttributes);
	}

    /**
	 * Gets all the LicenseFeatureObjects based on a filter. If null then all the LicenseFeatureObjects.
	 * 
	 * @param so
	 *            SystemObject with valid connection
	 * @param attributes
	 *            attributes array of ObjectAttribute. This is chained to the optional
	 *            attributes from Key attribute
	 * @param filters ArrayList of filters
	 * @return ArrayList of LicenseFeatureObject.
	 */

	public static ArrayList<LicenseFeatureObject> getBulk(SystemObject so,
			String[] attributes, ArrayList<XMLFilter> filters) { 

		// With null filters every license feature object is returned.
		return getbulkGeneric(LicenseFeatureObject.class, OBJECT_TYPE,
				OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attributes, filters); 
	}

	/**
	 * Gets all the LicenseFeatureObjects. 
	 * 
	 * @param so
	 *            SystemObject with valid connection
   * @param attributes
	 *            attributes array of ObjectAttribute. This is chained to the optional
	 *            attributes from Key attribute
	 *            
	 * @return ArrayList of LicenseFeatureObject.
	 */	
	public static ArrayList<LicenseFeatureObject> getBulk(SystemObject so, String[] attributes ) { 

		// The attributes array is passed on as given, including null, and null filters ask for
		// every object.
		return getBulk(so, (attributes == null) ? null :attributes, null);
	}
	
}

/*
 * Represents host operating-system mapping profiles on top of ScApiObject, with each row
 * identified by an integer Index. Getters read capability attributes through the inherited typed
 * accessors, and the boolean ones pass 1 and 0 as the true and false encodings. The static get
 * fetches one row by Index, getBulk fetches a list with optional XMLFilter filters, and
 * getBulkIntoHashMap fetches the same rows keyed by Index. All three go through the generic
 * helpers with the OBJECT_TYPE, OBJECT_SUBTYPE and OBJECT_XML_KEY constants.
 */
package com.rallarel.scapi.mapping;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.LunPathManagementEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class MappingOsObject extends ScApiObject {

	protected final static String OBJECT_TYPE = "MAPPINGOS";
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "MappingOS";
	protected final static int OBJECT_SubSystemId = 23;
	protected final static int OBJECT_TableId = 15;

	/**
	 * These three values are the integers getLUNPathManagement can be compared against, so a raw
	 * value of 2 means the Variable policy.
	 */
	public final static int LUNPathManagement_ConstantDedicated = 1;
	public final static int LUNPathManagement_Variable = 2;
	public final static int LUNPathManagement_ConstantShared = 3;
	
	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_MultiPathMax = "MultiPathMax";
	public static final String ATTRIBUTE_VolumeBlockCountMax = "VolumeBlockCountMax";
	public static final String ATTRIBUTE_LunGapSupport = "LunGapSupport";
	public static final String ATTRIBUTE_OnTheFlyCreateSupport = "OnTheFlyCreateSupport";
	public static final String ATTRIBUTE_OnTheFlyDeleteSupport = "OnTheFlyDeleteSupport";
	public static final String ATTRIBUTE_CrossTransportSupport = "CrossTransportSupport";
	public static final String ATTRIBUTE_Product = "Product";
	public static final String ATTRIBUTE_Version = "Version";
	public static final String ATTRIBUTE_VolumeDiskSizeMax = "VolumeDiskSizeMax";
	public static final String ATTRIBUTE_UseDefault = "UseDefault";
	public static final String ATTRIBUTE_LunPathVariable = "LunPathVariable";
	public static final String ATTRIBUTE_VMHost = "VMHost";
	public static final String ATTRIBUTE_VMClient = "VMClient";
	public static final String ATTRIBUTE_RequireLUN0 = "RequireLUN0";
	public static final String ATTRIBUTE_LUNPathManagement = "LUNPathManagement";
	
	public int getIndex()
	{
		return getAttributeInteger(ATTRIBUTE_Index);
	}
	
	
	public int getMultiPathMax()
	{
		return getAttributeInteger(ATTRIBUTE_MultiPathMax);
	}
	
	
	/**
	 * The trailing true is the last argument to getAttributeBoolean and differs from UseDefault,
	 * which passes false, so keep it when copying this getter.
	 */
	public boolean getLunGapSupport()
	{
		return getAttributeBoolean(ATTRIBUTE_LunGapSupport,
				1, 0, true);
	}
	
	
	public boolean getOnTheFlyCreateSupport()
	{
		return getAttributeBoolean(ATTRIBUTE_OnTheFlyCreateSupport,
				1, 0, true);
	}
	
	
	public boolean getOnTheFlyDeleteSupport()
	{
		return getAttributeBoolean(ATTRIBUTE_OnTheFlyDeleteSupport,
				1, 0, true);
	}
	
	
	public boolean getCrossTransportSupport()
	{
		return getAttributeBoolean(ATTRIBUTE_CrossTransportSupport,
				1, 0, true);		
	}
	
	
	public boolean getLunPathVariable()
	{
		return getAttributeBoolean(ATTRIBUTE_LunPathVariable,
				1, 0, true);
	}
	
	
	public int getVolumeDiskSizeMax()
	{
		return getAttributeInteger(ATTRIBUTE_VolumeDiskSizeMax);
	}
	
	
	public boolean getUseDefault()
	{
		return getAttributeBoolean(ATTRIBUTE_UseDefault,
				1, 0, false);
	}
	
	
	public String getProduct()
	{
		return getAttributeString(ATTRIBUTE_Product);
	}
	
	
	public String getVersion()
	{
		return getAttributeString(ATTRIBUTE_Version);
	}
	
	
	public boolean getVMHost()
	{
		return getAttributeBoolean(ATTRIBUTE_VMHost,
				1, 0, true);
	}
	
	
	public boolean getVMClient()
	{
		return getAttributeBoolean(ATTRIBUTE_VMClient,
				1, 0, true);
	}
	
	
	public boolean getRequireLUN0()
	{
		return getAttributeBoolean(ATTRIBUTE_RequireLUN0,
				1, 0, true);
	}
	/**
	 * Decodes the integer from getLUNPathManagement into LunPathManagementEnum, and how an
	 * unlisted value decodes depends on LunPathManagementEnum.getEnum.
	 */
	public LunPathManagementEnum getLUNPathManagementEnum(){
		return LunPathManagementEnum.getEnum(getLUNPathManagement());
	}
	
	
	public int getLUNPathManagement()
	{
		return getAttributeInteger(ATTRIBUTE_LUNPathManagement);
	}

	
	public static long getVTable(SystemObject systemObject) {
		// Uses subsystem id 23, the same one MappingGlobalObject uses, with table id 15 for this
		// table.
		return getVTableNumber(systemObject, OBJECT_SubSystemId, OBJECT_TableId);
	}
	@Override
	final protected String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	final protected String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	@Override
	protected ArrayList<String> getKeyAttributes() {
		// Index is the only key, matching the single key attribute that get sends.
		ArrayList<String> keyAttributes = new ArrayList<String>();
		keyAttributes.add(ATTRIBUTE_Index);
		return keyAttributes;
	}

	
	public static MappingOsObject get(SystemObject systemObject, int index, String[] attributes)
	{
		ArrayList<ScApiObjectAttr> keyAttributes = new ArrayList<ScApiObjectAttr>();
		// The Index key is the only lookup criterion, and the attributes array is passed unchanged
		// to getGeneric.
		addScApiAttr(keyAttributes, ATTRIBUTE_Index, index);
		
		return getGeneric(MappingOsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, keyAttributes, attributes);
		
	}
	
	public static ArrayList<MappingOsObject> getBulk(SystemObject systemObject, String[] attributes)
	{
		// Forwards null as the filter list, so getbulkGeneric receives no XMLFilter restrictions.
		return getBulk(systemObject, attributes, null);
	}
	
	public static ArrayList<MappingOsObject> getBulk(SystemObject systemObject, String[] attributes, ArrayList<XMLFilter> xmlFilters)
	{
		return getbulkGeneric(MappingOsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributes, xmlFilters);
	}
	
	public static HashMap<Integer, MappingOsObject> getBulkIntoHashMap(SystemObject systemObject, String[] attributes, ArrayList<XMLFilter> xmlFilters)
	{
		// Runs the same query as getBulk but uses ATTRIBUTE_Index as the map key, so each object
		// is stored under its Index value; how duplicate Index values are resolved is left to
		// getbulkIntHashGeneric.
		return getbulkIntHashGeneric(MappingOsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_Index,  systemObject, attributes, xmlFilters);
	}
	
	
	
	public boolean deleteObject(SystemObject systemObject) {
		// Deletes with no precondition, unlike MappingObject.deleteObject, which returns true
		// without deleting IPC mappings.
		return deleteObjectGeneric(systemObject);
	}
	
	

	

	
	
	
}

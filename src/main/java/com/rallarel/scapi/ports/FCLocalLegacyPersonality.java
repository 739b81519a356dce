/*
 * Reads the FCP local legacy personality record, keyed by a single long Index. Unlike the other
 * port classes it defines no sub-system or table id, so getVTable resolves the table from the type
 * string. Every instance accessor is a getter. The index is read as a long and the port name as a
 * string, and all other fields are raw integers covering required, preferred, attached, last,
 * cached and run-command port placement, plus role, style, usage, protocol, purpose, group,
 * network and zone count. get filters on the index and calls getGeneric, while getBulk calls
 * getbulkGeneric.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class FCLocalLegacyPersonality extends ScApiObject{
	
	/**
	 * Hard coded object values
	 */
	protected static final String OBJECT_TYPE = "FCPLOCALLEGACYPERSONALITY";
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * The XML key differs from OBJECT_TYPE in letter case, and the two are passed as separate
	 * arguments to the generic fetchers.
	 */
	protected static final String OBJECT_XML_KEY = "FCPLocalLegacyPersonality";
	
	/**
	 * Attributes
	 */
	public final static String ATTRIBUTE_Index = "Index";
	public final static String ATTRIBUTE_Priority = "Priority";
	public final static String ATTRIBUTE_ServerVisibilityPortGroup = "ServerVisibilityPortGroup";
	public final static String ATTRIBUTE_RequiredPortIndex = "RequiredPortIndex";
	public final static String ATTRIBUTE_RequiredPortControllerId = "RequiredPortControllerId";
	public final static String ATTRIBUTE_PortStatusIgnore = "PortStatusIgnore";
	public final static String ATTRIBUTE_UserPreferredPortGroup = "UserPreferredPortGroup";
	public final static String ATTRIBUTE_UserPreferredControllerId = "UserPreferredControllerId";
	public final static String ATTRIBUTE_AttachedTransportPortIndex = "AttachedTransportPortIndex";
	public final static String ATTRIBUTE_AttachedTransportPortControllerId = "AttachedTransportPortControllerId";
	public final static String ATTRIBUTE_LastTransportPortIndex = "LastTransportPortIndex";
	public final static String ATTRIBUTE_LastTransportPortControllerId = "LastTransportPortControllerId";
	public final static String ATTRIBUTE_RunCommandControllerId = "RunCommandControllerId";
	public final static String ATTRIBUTE_RunCommandPortIndex = "RunCommandPortIndex";
	public final static String ATTRIBUTE_RunCommandPortControllerId = "RunCommandPortControllerId";
	public final static String ATTRIBUTE_Role = "Role";
	public final static String ATTRIBUTE_Style = "Style";
	public final static String ATTRIBUTE_BootIndex = "BootIndex";
	public final static String ATTRIBUTE_PortUsage = "PortUsage";
	public final static String ATTRIBUTE_PortName = "PortName";
	public final static String ATTRIBUTE_CachedAttachedPortIndex = "CachedAttachedPortIndex";
	public final static String ATTRIBUTE_CachedAttachedPortControllerId = "CachedAttachedPortControllerId";
	public final static String ATTRIBUTE_UserPreferredPortIndex = "UserPreferredPortIndex";
	public final static String ATTRIBUTE_UserPreferredPortControllerId = "UserPreferredPortControllerId";
	public final static String ATTRIBUTE_ProtocolType = "ProtocolType";
	public final static String ATTRIBUTE_TransportPurpose = "TransportPurpose";
	public final static String ATTRIBUTE_PersonalityGroup = "PersonalityGroup";
	public final static String ATTRIBUTE_RequiredNetwork = "RequiredNetwork";
	public final static String ATTRIBUTE_MapZoneCount = "MapZoneCount";
	
	@Override
	final protected String getObjectType()
	{
		return OBJECT_TYPE;
	}
	
	@Override
	final protected String getObjectSubtype()
	{
		return OBJECT_SUBTYPE;
	}
	
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		// Index is the only key attribute, matching the single filter that get builds.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Index);
		return keys;
	}
	
	public static long getVTable(SystemObject sysObj)
	{
		// Uses the getVTableNumber overload that takes the type name, because this class has no
		// sub-system and table ids to pass.
		return getVTableNumber(sysObj, OBJECT_TYPE);
	}

	public long getIndex()
	{
		// Read as long, matching the long parameter of get, whereas every other numeric field in
		// this class is read as int.
		return getAttributeLong(ATTRIBUTE_Index);
	}
	
	public int getPriority()
	{
		return getAttributeInteger(ATTRIBUTE_Priority);
	}
	
	public int getServerVisibilityPortGroup()
	{
		return getAttributeInteger(ATTRIBUTE_ServerVisibilityPortGroup);
	}
	
	public int getRequiredPortIndex()
	{
		// Port references here are read as two separate integers, an index and a controller id,
		// and this class never combines them into one value.
		return getAttributeInteger(ATTRIBUTE_RequiredPortIndex);
	}
	
	public int getRequiredPortControllerId()
	{
		return getAttributeInteger(ATTRIBUTE_RequiredPortControllerId);
	}
	
	public int getPortStatusIgnore()
	{
		// Returned as a raw int rather than a boolean, so callers compare the stored value
		// themselves.
		return getAttributeInteger(ATTRIBUTE_PortStatusIgnore);
	}
	
	public int getUserPreferredPortGroup()
	{
		return getAttributeInteger(ATTRIBUTE_UserPreferredPortGroup);
	}
	
	public int getUserPreferredControllerId()
	{
		return getAttributeInteger(ATTRIBUTE_UserPreferredControllerId);
	}
	
	public int getAttachedTransportPortIndex()
	{
		return getAttributeInteger(ATTRIBUTE_AttachedTransportPortIndex);
	}
	
	public int getAttachedTransportPortControllerId()
	{
		return getAttributeInteger(ATTRIBUTE_AttachedTransportPortControllerId);
	}
	
	public int getLastTransportPortIndex()
	{
		return getAttributeInteger(ATTRIBUTE_LastTransportPortIndex);
	}
	
	public int getLastTransportPortControllerId()
	{
		return getAttributeInteger(ATTRIBUTE_LastTransportPortControllerId);
	}
	
	public int getRunCommandControllerId()
	{
		return getAttributeInteger(ATTRIBUTE_RunCommandControllerId);
	}
	
	public int getRunCommandPortIndex()
	{
		return getAttributeInteger(ATTRIBUTE_RunCommandPortIndex);
	}
	
	public int getRunCommandPortControllerId()
	{
		return getAttributeInteger(ATTRIBUTE_RunCommandPortControllerId);
	}
	
	public int getRole()
	{
		// Role, style, usage, protocol type and transport purpose have no enum wrapper here,
		// unlike the status and media fields in the other classes, so callers get the raw integer.
		return getAttributeInteger(ATTRIBUTE_Role);
	}
	
	public int getStyle()
	{
		return getAttributeInteger(ATTRIBUTE_Style);
	}
	
	public int getBootIndex()
	{
		return getAttributeInteger(ATTRIBUTE_BootIndex);
	}
	
	public int getPortUsage()
	{
		return getAttributeInteger(ATTRIBUTE_PortUsage);
	}
	
	public String getPortName()
	{
		// PortName is the only string attribute in this class.
		return getAttributeString(ATTRIBUTE_PortName);
	}
	
	public int getCachedAttachedPortIndex()
	{
		return getAttributeInteger(ATTRIBUTE_CachedAttachedPortIndex);
	}
	
	public int getCachedAttachedPortControllerId()
	{
		return getAttributeInteger(ATTRIBUTE_CachedAttachedPortControllerId);
	}
	
	public int getUserPreferredPortIndex()
	{
		return getAttributeInteger(ATTRIBUTE_UserPreferredPortIndex);
	}
	
	public int getUserPreferredPortControllerId()
	{
		return getAttributeInteger(ATTRIBUTE_UserPreferredPortControllerId);
	}
	
	public int getProtocolType()
	{
		return getAttributeInteger(ATTRIBUTE_ProtocolType);
	}
	
	public int getTransportPurpose()
	{
		return getAttributeInteger(ATTRIBUTE_TransportPurpose);
	}
	
	public int getPersonalityGroup()
	{
		return getAttributeInteger(ATTRIBUTE_PersonalityGroup);
	}
	
	public int getRequiredNetwork()
	{
		return getAttributeInteger(ATTRIBUTE_RequiredNetwork);
	}
	
	public int getMapZoneCount()
	{
		// A count read through getAttributeInteger, so it is bounded by the int range of that
		// accessor.
		return getAttributeInteger(ATTRIBUTE_MapZoneCount);
	}
	
	public static FCLocalLegacyPersonality get(SystemObject sysObject, long fcpLocalLegacyIndex, String[] selectAttributes)
	{
		ArrayList filters = new ArrayList();
		// The long index is added as the only filter, and selectAttributes is forwarded to
		// getGeneric unchanged.
		addScApiAttr(filters, ATTRIBUTE_Index, fcpLocalLegacyIndex);
		return (FCLocalLegacyPersonality)getGeneric(FCLocalLegacyPersonality.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObject, filters, selectAttributes);
	}

	public static ArrayList<FCLocalLegacyPersonality> getBulk(SystemObject sysObject, String[] selectAttributes)
	{
		// Passes null XML filters to the three-argument overload.
		return getBulk(sysObject, selectAttributes, null);
	}
	
	public static ArrayList<FCLocalLegacyPersonality> getBulk(SystemObject sysObject, String[] selectAttributes, ArrayList<XMLFilter> xmlFilters)
	{
		return getbulkGeneric(FCLocalLegacyPersonality.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObject, selectAttributes, xmlFilters);
	}
}

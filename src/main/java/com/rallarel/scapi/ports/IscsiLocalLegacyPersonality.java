package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Object describing an iSCSI local legacy personality on the local System.
 *
 */
public class IscsiLocalLegacyPersonality extends ScApiObject {
	/**
	 * Type name for a local legacy iSCSI personality row. It is used for the lookups and for
	 * getVTable, so it must match the system's name for this type.
	 */
	protected static final String OBJECT_TYPE = "ISCSILOCALLEGACYPERSONALITY";
	/**
	 * No subtype; getObjectSubtype and both generic lookups receive null.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * XML element name; its casing differs from OBJECT_TYPE.
	 */
	protected static final String OBJECT_XML_KEY = "ISCSILocalLegacyPersonality";
	
	/**
	 * The only key attribute. It is read as a long, while the other index and id attributes are
	 * read as int.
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
	public static final String ATTRIBUTE_Name = "Name";
	/**
	 * Unlike IscsiDynLocalConfigObject, BootIndex here is an ordinary attribute, not the key. Rows
	 * are found by Index, not by BootIndex.
	 */
	public static final String ATTRIBUTE_BootIndex = "BootIndex";
	public static final String ATTRIBUTE_PortUsage = "PortUsage";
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
	
	
	@Override
	protected final String getObjectType() { return OBJECT_TYPE; }

	@Override
	protected final String getObjectSubtype() {	return OBJECT_SUBTYPE; }

	@Override
	protected ArrayList<String> getKeyAttributes() 
	{
		ArrayList<String> keyAttributes = new ArrayList<String>();
		// Index is the sole key, and get(...) builds its lookup from the same attribute.
		keyAttributes.add(ATTRIBUTE_Index);
		
		return keyAttributes;
	}

	/**
	 * The vtable number of the ISCSILocalLegacyPersonality class
	 * @param curHandle
	 * @return
	 */
	public static long getVTable(SystemObject curHandle)
	{
		// Looks up the vtable number for OBJECT_TYPE through the given handle.
		return getVTableNumber(curHandle, OBJECT_TYPE);
	}
	
	/**
	 * - Index This is a user level table index counting only elements in Port level 1.
	 * @return
	 */
	public long getIndex() { return getAttributeLong(ATTRIBUTE_Index);}
	
	/**
	 * Port gets placed in the mapping list based on the priority.
	 * Increasing order: Priority is lowest for boot port, increases from local port to for the first peer port, and goes on as per personality group
		and bootindex.
		Priority : 0        1 2 3
	 * @return
	 */
	public int getPriority() { return getAttributeInteger(ATTRIBUTE_Priority);}
	
	/**
	 * ServerVisibilityPortGroup
	 * @return
	 */
	public int getServerVisibilityPortGroup() { return getAttributeInteger(ATTRIBUTE_ServerVisibilityPortGroup);}
	
	/**
	 * The following attributes are populated by the user calling ScNewPersonality(iSCSI). The table entries can be modified by the user to change the personality defaults. RequiredPortIndex
	 * If alpha-numeric, then RequiredPortControllerId has a value of ZERO and RequiredPortIndex points to InterfaceTable.
	 * If numeric, then RequiredPortControllerId has a value other than ZERO and RequiredPortIndex points to EthernetPort. Used by StorCenterBackplane and WWPNs
	 * @return
	 */
	public int getRequiredPortIndex() { return getAttributeInteger(ATTRIBUTE_RequiredPortIndex);}
	
	/**
	 * RequiredPortControllerId
	 * @return
	 */
	public int getRequiredPortControllerId() { return getAttributeInteger(ATTRIBUTE_RequiredPortControllerId);}
	
	/**
	 * Ignores Port Status while mapping user if TRUE.
		TRUE means user needs the personality details to be populated even if the port doesn't support it.
	 * @return
	 */
	public int getPortStatusIgnore() { return getAttributeInteger(ATTRIBUTE_PortStatusIgnore);}
	
	/**
	 * UserPreferredPortGroup
	 * @return
	 */
	public int getUserPreferredPortGroup() { return getAttributeInteger(ATTRIBUTE_UserPreferredPortGroup);}
	
	/**
	 * If alpha-numeric, then UserPreferredControllerId has a value of ZERO and UserPreferredPortIndex points to InterfaceTable
		If numeric, then UserPreferredControllerId has a non-zero value and UserPreferredPortIndex points to EthernetPort
	 * @return
	 */
	public int getUserPreferredControllerId() { return getAttributeInteger(ATTRIBUTE_UserPreferredControllerId);}
	
	/**
	 * If alpha-numeric, then AttachedTransportPortIndex points to InterfaceTable
		If numeric, then AttachedTransportPortIndex points to EthernetPort
	 * @return
	 */
	public int getAttachedTransportPortIndex() { return getAttributeInteger(ATTRIBUTE_AttachedTransportPortIndex);}
	
	/**
	 * AttachedTransportPortControllerId
	 * @return
	 */
	public int getAttachedTransportPortControllerId() { return getAttributeInteger(ATTRIBUTE_AttachedTransportPortControllerId);}
	
	/**
	 * If alpha-numeric, then LastTransportPortIndex points to InterfaceTable
		If numeric, then LastTransportPortIndex points to EthernetPort
	 * @return
	 */
	public int getLastTransportPortIndex() { return getAttributeInteger(ATTRIBUTE_LastTransportPortIndex);}
	
	/**
	 * LastTransportPortControllerId
	 * @return
	 */
	public int getLastTransportPortControllerId() { return getAttributeInteger(ATTRIBUTE_LastTransportPortControllerId);}
	
	/**
	 * RunCommandControllerId
	 * @return
	 */
	public int getRunCommandControllerId() { return getAttributeInteger(ATTRIBUTE_RunCommandControllerId);}
	
	/**
	 * The following attributes are populated by SCOS. RunCommandPortIndex
	 * Will always be numeric.
	 * @return
	 */
	public int getRunCommandPortIndex() { return getAttributeInteger(ATTRIBUTE_RunCommandPortIndex);}
	
	/**
	 * RunCommandPortControllerId
	 * @return
	 */
	public int getRunCommandPortControllerId() { return getAttributeInteger(ATTRIBUTE_RunCommandPortControllerId);}
	
	/**
	 * Value of current Role
	 * @return
	 */
	public int getRole() { return getAttributeInteger(ATTRIBUTE_Role);}
	
	/**
	 * Value of current Style
	 * @return
	 */
	public int getStyle() { return getAttributeInteger(ATTRIBUTE_Style);}
	
	/**
	 * Alphanumeric, ASCII value of 8 bytes
	 * @return
	 */
	public String getName() { return getAttributeString(ATTRIBUTE_Name);}
	
	/**
	 * Index associated with a bus connection.
	 * @return
	 */
	public int getBootIndex() { return getAttributeInteger(ATTRIBUTE_BootIndex);}
	
	/**
	 * Type PortUsage
	 * @return
	 */
	public int getPortUsage() { return getAttributeInteger(ATTRIBUTE_PortUsage);}
	
	/**
	 * WWN or IQN
	 * @return
	 */
	public String getPortName() { return getAttributeString(ATTRIBUTE_PortName);}
	
	/**
	 * CachedAttachedPortIndex
	 * @return
	 */
	public int getCachedAttachedPortIndex() { return getAttributeInteger(ATTRIBUTE_CachedAttachedPortIndex);}
	
	/**
	 * CachedAttachedPortControllerId
	 * @return
	 */
	public int getCachedAttachedPortControllerId() { return getAttributeInteger(ATTRIBUTE_CachedAttachedPortControllerId);}
	
	/**
	 * UserPreferredPortIndex
	 * @return
	 */
	public int getUserPreferredPortIndex() { return getAttributeInteger(ATTRIBUTE_UserPreferredPortIndex);}
	
	/**
	 * UserPreferredPortControllerId
	 * @return
	 */
	public int getUserPreferredPortControllerId() { return getAttributeInteger(ATTRIBUTE_UserPreferredPortControllerId);}
	
	/**
	 * Type ProtocolType
	 * @return
	 */
	public int getProtocolType() { return getAttributeInteger(ATTRIBUTE_ProtocolType);}
	
	/**
	 * Internal, Front, Back, Tunnel
	 * @return
	 */
	public int getTransportPurpose() { return getAttributeInteger(ATTRIBUTE_TransportPurpose);}
	
	/**
	 * Type PersonalityGroup
	 * @return
	 */
	public int getPersonalityGroup() { return getAttributeInteger(ATTRIBUTE_PersonalityGroup);}
	
	/**
	 * Required Network
	 * @return
	 */
	public int getRequiredNetwork() { return getAttributeInteger(ATTRIBUTE_RequiredNetwork);}
	
	/**
	 * MapZoneCount
	 * @return
	 */
	public int getMapZoneCount() { return getAttributeInteger(ATTRIBUTE_MapZoneCount);}
	
	/**
	 * Retrieves a single ISCSILocalLegacyPersonality object.
	 * @param curHandle SystemObject whose connection is used to run the find.
	 * @param keyIndex Table index of the personality.
	 * @param attributes Attributes to be loaded into this object. This object's PKEY will always be loaded. Null returns all attributes.
	 * @return Returns the object or null for no matches.
	 */
	public static IscsiLocalLegacyPersonality get(SystemObject curHandle, long keyIndex, String[] attributes)
	{
		// A fresh key list holding one pair, matching the single key in getKeyAttributes.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		// The key is passed as a long, in step with getIndex. Narrowing it to int would change the
		// type of the key value sent.
		addScApiAttr(keys, ATTRIBUTE_Index, keyIndex);
		
		// Returns null when no row has this Index, as the comment above says. With null attributes
		// every attribute is loaded.
		return getGeneric(IscsiLocalLegacyPersonality.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, curHandle, keys, attributes);
	}
	
	/**
	 * Retrieves the ISCSILocalLegacyPersonalities for this System
	 * @param curHandle SystemObject whose connection is used to run the find.
	 * @param attributes Attributes to be loaded into the objects. This object's PKEY will always be loaded. Null returns all attributes.
	 * @return Returns the object or null for no matches.
	 */
	public static ArrayList<IscsiLocalLegacyPersonality> getBulk(SystemObject curHandle, String[] attributes)
	{
		// Delegates with no filters, so every personality row is returned.
		return getBulk(curHandle, attributes, null);
	}
	
	/**
	 * Retrieves the ISCSILocalLegacyPersonality for this System
	 * @param curHandle SystemObject whose connection is used to run the find.
	 * @param attributes Attributes to be loaded into the objects. This object's PKEY will always be loaded. Null returns all attributes.
	 * @param filters Filters to apply. Null returns the entire list.
	 * @return Returns the object or null for no matches.
	 */
	public static ArrayList<IscsiLocalLegacyPersonality> getBulk(SystemObject curHandle, String[] attributes, ArrayList<XMLFilter> filters)
	{
		// Uses the same type, subtype and XML key as get(...), so both read the same table.
		return getbulkGeneric(IscsiLocalLegacyPersonality.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, curHandle, attributes, filters);
	}
}

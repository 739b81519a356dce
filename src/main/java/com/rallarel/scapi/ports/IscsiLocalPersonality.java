/*
 * Wraps one iSCSI local personality record so that callers can read it by attribute name. Each
 * typed getter looks up one ATTRIBUTE_ constant through the inherited getAttributeInteger,
 * getAttributeLong or getAttributeString, so those strings must match the attribute keys the
 * system returns. The static get builds a parameter list from the single key, Index, and passes it
 * with this class and the OBJECT_ constants to getGeneric. getBulk does the same through
 * getbulkGeneric, optionally with filters. The class only reads: it has no setters, create or
 * delete.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class IscsiLocalPersonality extends ScApiObject
{
    /**
     * Type name shared by get, getBulk and getVTable; changing it changes which records all three
     * address.
     */
    protected static final String OBJECT_TYPE         = "ISCSILOCALPERSONALITY";
    /**
     * Null because personalities carry no subtype; getObjectSubtype and the generic lookups
     * receive this null.
     */
    protected static final String OBJECT_SUBTYPE      = null;
    /**
     * Key passed to getGeneric and getbulkGeneric alongside the type, separate from the type
     * string itself.
     */
    protected static final String OBJECT_XML_KEY      = "ISCSILocalPersonality";

    /**
     * Attribute name strings, each read by one getter below; callers can also list them in the
     * Attributes array given to get or getBulk.
     */
    public static final String   ATTRIBUTE_Index                            = "Index";
    public static final String   ATTRIBUTE_Priority                         = "Priority";
    public static final String   ATTRIBUTE_ServerVisibilityPortGroup        = "ServerVisibilityPortGroup";
    public static final String   ATTRIBUTE_RequiredPortIndex                = "RequiredPortIndex";
    public static final String   ATTRIBUTE_RequiredPortControllerId         = "RequiredPortControllerId";
    public static final String   ATTRIBUTE_PortStatusIgnore                 = "PortStatusIgnore";
    public static final String   ATTRIBUTE_UserPreferredPortGroup           = "UserPreferredPortGroup";
    public static final String   ATTRIBUTE_UserPreferredControllerId        = "UserPreferredControllerId";
    public static final String   ATTRIBUTE_AttachedTransportPortIndex       = "AttachedTransportPortIndex";
    public static final String   ATTRIBUTE_AttachedTransportPortControllerId = "AttachedTransportPortControllerId";
    public static final String   ATTRIBUTE_LastTransportPortIndex           = "LastTransportPortIndex";
    public static final String   ATTRIBUTE_LastTransportPortControllerId    = "LastTransportPortControllerId";
    public static final String   ATTRIBUTE_RunCommandControllerId           = "RunCommandControllerId";
    public static final String   ATTRIBUTE_RunCommandPortIndex              = "RunCommandPortIndex";
    public static final String   ATTRIBUTE_RunCommandPortControllerId       = "RunCommandPortControllerId";
    public static final String   ATTRIBUTE_Role                             = "Role";
    public static final String   ATTRIBUTE_Style                            = "Style";
    public static final String   ATTRIBUTE_Name                             = "Name";
    public static final String   ATTRIBUTE_PortName                         = "PortName";
    public static final String   ATTRIBUTE_CachedAttachedPortIndex          = "CachedAttachedPortIndex";
    public static final String   ATTRIBUTE_CachedAttachedPortControllerId   = "CachedAttachedPortControllerId";
    public static final String   ATTRIBUTE_UserPreferredPortIndex           = "UserPreferredPortIndex";
    public static final String   ATTRIBUTE_UserPreferredPortControllerId    = "UserPreferredPortControllerId";
    public static final String   ATTRIBUTE_ProtocolType                     = "ProtocolType";
    public static final String   ATTRIBUTE_TransportPurpose                 = "TransportPurpose";
    public static final String   ATTRIBUTE_PersonalityGroup                 = "PersonalityGroup";
    public static final String   ATTRIBUTE_RequiredNetwork                  = "RequiredNetwork";
    public static final String   ATTRIBUTE_MapZoneCount                     = "MapZoneCount";

   
    /**
     * Final, so a subclass cannot change the type that the shared lookups use for this class.
     */
    @Override
    final protected String getObjectType()
    {
        return OBJECT_TYPE;
    }

    /**
     * Final like getObjectType, and always null for this class.
     */
    @Override
    final protected String getObjectSubtype()
    {
        return OBJECT_SUBTYPE;
    }

    /**
     * A new list is built on each call, so a caller that edits the returned list does not affect
     * later calls. Index is the only key, matching the single key parameter of get.
     */
    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        ArrayList<String> keyAttributes = new ArrayList<>();
        keyAttributes.add(ATTRIBUTE_Index);
        return keyAttributes;
    }
    
    /**
     * Static, so it can be called without a loaded record; only the type string is passed, not the
     * subtype.
     */
    public static long getVTable(SystemObject mySystem)
    {
        return getVTableNumber(mySystem, OBJECT_TYPE);
    }

    /**
     * Returns long rather than int, matching the long Index parameter of get.
     */
    public long getIndex()
    {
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
        return getAttributeInteger(ATTRIBUTE_RequiredPortIndex);
    }

    public int getRequiredPortControllerId()
    {
        return getAttributeInteger(ATTRIBUTE_RequiredPortControllerId);
    }

    public int getPortStatusIgnore()
    {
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

    /**
     * Role and Style come back as raw integer codes; unlike the transport port class, no enum
     * conversion is offered here.
     */
    public int getRole()
    {
        return getAttributeInteger(ATTRIBUTE_Role);
    }

    public int getStyle()
    {
        return getAttributeInteger(ATTRIBUTE_Style);
    }

    /**
     * Name and PortName are returned exactly as stored, with no case change.
     */
    public String getName()
    {
        return getAttributeString(ATTRIBUTE_Name);
    }

    public String getPortName()
    {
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

    /**
     * ProtocolType, TransportPurpose and PersonalityGroup are also raw integer codes with no enum
     * wrapper.
     */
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
        return getAttributeInteger(ATTRIBUTE_MapZoneCount);
    }

    /**
     * Only Index is sent as a search parameter, and Attributes is forwarded unchanged; for example
     * get(system, 5, attrs) sends Index=5 and returns whatever getGeneric builds for that record.
     */
    public static IscsiLocalPersonality get(SystemObject mySystem,long Index, String[] Attributes)
    {
        ArrayList params = new ArrayList<>();
        addScApiAttr(params,ATTRIBUTE_Index,Index);

        return getGeneric(IscsiLocalPersonality.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, mySystem, params, Attributes);
    }

    /**
     * Passes null filters to the three-argument overload, so the bulk fetch is not narrowed.
     */
    public static ArrayList<IscsiLocalPersonality> getBulk(SystemObject MySystem, String[] Attributes)
    {
        return getBulk(MySystem, Attributes, null);
    }

    /**
     * The class literal passed first tells getbulkGeneric which type to build for each element of
     * the returned list.
     */
    public static ArrayList<IscsiLocalPersonality> getBulk(SystemObject MySystem, String[] Attributes, ArrayList<XMLFilter> myFilters)
    {

        return getbulkGeneric(IscsiLocalPersonality.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, MySystem, Attributes, myFilters);

    }
}

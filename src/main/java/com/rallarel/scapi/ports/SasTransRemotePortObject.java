/*
 * Gives a typed, read-only view of a SAS transport remote port record. Like the local port, it is
 * keyed by ContI and DevI and fetched singly or in bulk through the inherited generic fetchers.
 * Getters read attributes through ScApiObject helpers. The enum getters map the OperStatus,
 * AdminStatus and PRole codes to their enum types.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.PortRoleEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SasTransRemotePortObject extends ScApiObject
{
	/**
	 * No subsystem or table ids are declared here, so getVTable looks up the table number by the
	 * type string instead.
	 */
	protected final static String OBJECT_TYPE = "SASTRANSREMOTEPORT";
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "SASTransRemotePort";

	public static final String ATTRIBUTE_ContI = "ContI";
	public static final String ATTRIBUTE_DevI = "DevI";
	public static final String ATTRIBUTE_LpIndex = "LpIndex";
	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	public static final String ATTRIBUTE_OperStatus = "OperStatus";
	public static final String ATTRIBUTE_PRole = "PRole";
	public static final String ATTRIBUTE_PortID = "PortID";
	public static final String ATTRIBUTE_PortName = "PortName";
	public static final String ATTRIBUTE_NodeName = "NodeName";
	public static final String ATTRIBUTE_DownReason = "DownReason";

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
	 * ContI and DevI together identify a remote port, and get adds them in this same order when it
	 * builds its lookup key.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
    {
        ArrayList<String> keys = new  ArrayList<String>();
        keys.add(ATTRIBUTE_ContI);
        keys.add(ATTRIBUTE_DevI);

		return keys;
	}

	public static long getVTable(SystemObject systemObject)
	{
        // Uses the getVTableNumber overload that takes the type string, unlike the other classes
        // here, which pass subsystem and table ids.
        return ScApiObject.getVTableNumber(systemObject, OBJECT_TYPE);
	}

	public int getContI()
	{
		return getAttributeInteger(ATTRIBUTE_ContI);
	}

	public int getDevI()
	{
		return getAttributeInteger(ATTRIBUTE_DevI);
	}

	public String getDownReason()
	{
		return getAttributeString(ATTRIBUTE_DownReason);
	}

	public int getLpIndex()
	{
		return getAttributeInteger(ATTRIBUTE_LpIndex);
	}

	public String getNodeName()
	{
		// Upper-cased on read, like PortName, so a stored "abc" reads back as "ABC".
		return getAttributeString(ATTRIBUTE_NodeName).toUpperCase();
	}
	
	public int getOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	public OperStatusEnum getOperStatusEnum()
    {
        return OperStatusEnum.getEnum(getOperStatus());
    }

	public int getAdminStatus()
	{
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}
	/**
	 * Maps the AdminStatus code through AdminStatusEnum.getEnum, alongside the raw integer from
	 * getAdminStatus.
	 */
	public AdminStatusEnum getAdminStatusEnum()
	    {
	        return AdminStatusEnum.getEnum(getAdminStatus());
	    }
	
	public int getPRole()
	{
		return getAttributeInteger(ATTRIBUTE_PRole);
	}
	    public PortRoleEnum getPRoleEnum()
	      {
	        return PortRoleEnum.getEnum(getPRole());

	      }
	public String getPortID()
	{
		return getAttributeString(ATTRIBUTE_PortID);
	}
	public String getPortName()
	{
		return getAttributeString(ATTRIBUTE_PortName).toUpperCase();
	}

	public static SasTransRemotePortObject get(SystemObject systemObject, int contI, int devI, String[] attributes)
	{
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, ATTRIBUTE_ContI, contI);
		addScApiAttr(keys, ATTRIBUTE_DevI, devI);
		// getGeneric receives the class literal with the two-entry key list, so it hands back a
		// SasTransRemotePortObject.
		return getGeneric(SasTransRemotePortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, keys, attributes);
	}

	public static ArrayList<SasTransRemotePortObject> getBulk(SystemObject systemObject, String[] attributes)
	{
		// Delegates with null filters, so this class adds no filtering.
		return getBulk(systemObject, attributes, null);
	}
	public static ArrayList<SasTransRemotePortObject> getBulk(SystemObject systemObject, String[] attributes, ArrayList<XMLFilter> filters)
	{
		return getbulkGeneric(SasTransRemotePortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributes, filters);
	}

}

/*
 * Gives a typed, read-only view of a SAS transport local port record. Getters read named
 * attributes through the inherited ScApiObject helpers. The static get and getBulk methods pass
 * the type, the XML key, a key or filter list and the requested attribute names to the generic
 * fetchers. The pair ContI and DevI identifies each port, and both getKeyAttributes and get use
 * it.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.PortRoleEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SasTransLocalPortObject extends ScApiObject
{
	protected final static String OBJECT_TYPE = "SASTRANSLOCALPORT";
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "SASTransLocalPort";
	protected final static int OBJECT_SubSystemId = 77;
	protected final static int OBJECT_TableId = 1;

	/**
	 * Speed values are consecutive codes from 0 to 5, not the speeds themselves. For example,
	 * Speed_8Gbps is the code 5, so raw values must be compared against these constants.
	 */
	public static final int Speed_Unknown = 0;
  public static final int Speed_Gbps = 1;
  public static final int Speed_2Gbps = 2;
  public static final int Speed_XGbps = 3;
  public static final int Speed_4Gbps = 4;
  public static final int Speed_8Gbps = 5;

	public static final String ATTRIBUTE_ContI = "ContI";
	public static final String ATTRIBUTE_DevI = "DevI";
	public static final String ATTRIBUTE_LLDeviceId = "LLDeviceId";
	public static final String ATTRIBUTE_DownReason = "DownReason";
	public static final String ATTRIBUTE_NodeName = "NodeName";
	public static final String ATTRIBUTE_PortName = "PortName";
	public static final String ATTRIBUTE_OperStatus = "OperStatus";
	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	public static final String ATTRIBUTE_PRole = "PRole";
	public static final String ATTRIBUTE_PortID = "PortID";
	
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
	 * The key is the ordered pair ContI then DevI, and get adds the two in the same order when it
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
        // The table number comes from the fixed subsystem 77 and table 1, independent of any
        // instance.
        return ScApiObject.getVTableNumber(systemObject, OBJECT_SubSystemId, OBJECT_TableId);
	}

	public int getContI()
	{
		return getAttributeInteger(ATTRIBUTE_ContI);
	}
	public int getDevI()
	{
		return getAttributeInteger(ATTRIBUTE_DevI);
	}
	public int getLLDeviceId()
	{
		return getAttributeInteger(ATTRIBUTE_LLDeviceId);
	}
	public String getDownReason()
	{
		return getAttributeString(ATTRIBUTE_DownReason);
	}
	public String getNodeName()
	{
		// Node and port names are upper-cased on read, while PortID and DownReason are returned as
		// stored.
		return getAttributeString(ATTRIBUTE_NodeName).toUpperCase();
	}
	public int getOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	/**
	 * Maps the OperStatus code through OperStatusEnum.getEnum. The raw integer stays available
	 * from getOperStatus.
	 */
	public OperStatusEnum getOperStatusObjectEnum()
  {
    return OperStatusEnum.getEnum(getOperStatus());
  }
	public int getAdminStatus()
	{
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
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

	/**
	 * Both indexes are needed. The key list mirrors getKeyAttributes and goes to getGeneric with
	 * the requested attribute names.
	 */
	public static SasTransLocalPortObject get(SystemObject systemObject, int contI, int devI, String[] attributes)
	{
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, ATTRIBUTE_ContI, contI);
		addScApiAttr(keys, ATTRIBUTE_DevI, devI);
		
		return ScApiObject.getGeneric(SasTransLocalPortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, keys, attributes);
	}

	public static ArrayList<SasTransLocalPortObject> getBulk(SystemObject systemObject, String[] attributes)
	{
		// Delegates with null filters, so this class adds no filtering.
		return getBulk(systemObject, attributes, null);
	}
	public static ArrayList<SasTransLocalPortObject> getBulk(SystemObject systemObject, String[] attributes, ArrayList<XMLFilter> filters)
	{
		return ScApiObject.getbulkGeneric(SasTransLocalPortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributes, filters);
	}
}

package com.rallarel.scapi.server;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.PortTypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Server world wide name object. Instances are obtained through the static get, getBulk and create
 * methods and the instance methods allow their manipulation.
 */
public class ServerWWNameObject extends ScApiObject
{
	/**
	 * The Object Type the ScApi will recognise on _TYPE values
	 */
	protected static final String OBJECT_TYPE = "SERVER_WWNAME";
	/**
	 * In some instances an object will have a common object type but sub type.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * XML key for this object type
	 */
	protected static final String OBJECT_XML_KEY = "WWName";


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
	 * Get Key Attributes for the Object
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> keyAttributes = new ArrayList<>();
		keyAttributes.add(ATTRIBUTE_Index);
		return keyAttributes;
	}
	/**
	 * Get the VTable of this object type
	 * @param sys SystemObject of the Storage Connection being operated on.
	 * @return The VTable
	 */
	public static long getVTable(SystemObject sys)
	{
		// The subtype is passed with the type when looking up the VTable number; here it is null.
		return getVTableNumber(sys, OBJECT_TYPE, OBJECT_SUBTYPE);
	}

	// *******************************
	// * Information Methods
	// *******************************

	/**
	 * Get the Index attribute
	 * @return The Index
	 */
	public int getIndex()
	{
		return getAttributeInteger(ATTRIBUTE_Index);
	}

	/**
	 * Get the PortID attribute
	 * @return The PortID
	 */
	public String getPortID()
	{
		return getAttributeString(ATTRIBUTE_PortID);
	}

	/**
	 * Set the PortID attribute
	 * @param portID - string to set
	 */
	public boolean setPortID(String portID)
	{
		return setAttributeString(ATTRIBUTE_PortID, portID);
	}

	/**
	 * Get the PortType attribute
	 * @return The PortType
	 */
	public int getPortType()
	{
		return getAttributeInteger(ATTRIBUTE_PortType);
	}

	/**
	 * Set the PortType attribute
	 * @param portType
	 */
	public boolean setPortType(int portType)
	{
		return setAttributeInteger(ATTRIBUTE_PortType, portType);
	}

	/**
	 * Get the PortType attribute as an enum
	 * @return An PortType containing the attribute
	 */
	public PortTypeEnum getPortTypeEnum()
	{
		// The integer from getPortType is converted through PortTypeEnum.getEnum.
		return PortTypeEnum.getEnum(getPortType());
	}

	/**
	 * Set the PortType attribute from an enum
	 * @param portType
	 */
	public boolean setPortTypeEnum(PortTypeEnum portType)
	{
		// A null portType throws NullPointerException here before any attribute is set.
		return setPortType(portType.getValue());
	}

	/**
	 * Get the PortWWN attribute in upper case
	 * @return The PortWWN
	 */
	public String getPortWWN()
	{
		// The WWN is upper-cased on read while setPortWWN stores it as given, so a value read back
		// can differ in case from the one set; compare WWNs in upper case.
		return getAttributeString(ATTRIBUTE_PortWWN).toUpperCase();
	}

	/**
	 * Set the PortWWN attribute
	 * @param portWWN
	 */
	public boolean setPortWWN(String portWWN)
	{
		return setAttributeString(ATTRIBUTE_PortWWN, portWWN);
	}

	/**
	 * Get the ServerID attribute
	 * @return The ServerID
	 */
	public long getServerID()
	{
		// ServerID is read as a long, matching the long server Index in ServerObject.
		return getAttributeLong(ATTRIBUTE_ServerID);
	}

	/**
	 * Set the ServerID attribute
	 * @param serverID
	 */
	public boolean setServerID(long serverID)
	{
		return setAttributeLong(ATTRIBUTE_ServerID, serverID);
	}

	// *******************************
	// * SC API GET BULK METHODS
	// *******************************

	/**
	* Get Bulk Object by [Index]
	* @param sys SystemObject of the Storage Connection being operated on.
	* @param index The Integer Value for Index
	* @param attributes Attributes Requested (Leave Null for all)
	* @return Object of Type
	*/
	public static ServerWWNameObject get(SystemObject sys, int index, String[] attributes)
	{
		ArrayList keyAtts = new ArrayList<>();
		addScApiAttr(keyAtts, ATTRIBUTE_Index, index);
		return (ServerWWNameObject)getGeneric(ServerWWNameObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, keyAtts, attributes);
	}

	/**
	* Get All Items of this Bulk Object Type
	* @param sys SystemObject of the Storage Connection being operated on.
	* @param attributes Attributes Requested (Leave Null for all)
	* @return Object of Type
	*/
	public static ArrayList<ServerWWNameObject> getBulk(SystemObject sys, String[] attributes)
	{
		return getBulk(sys, attributes, null);
	}

	/**
	 * Get All Items of this Bulk Object Type
	 * @param sys SystemObject of the Storage Connection being operated on.
	 * @param attributes Attributes Requested (Leave Null for all)
	 * @param serverID Filter
	 * @return Object of Type
	 */
	public static ArrayList<ServerWWNameObject> getBulkByServer(SystemObject sys, long serverID, String[] attributes)
	{
		ArrayList<XMLFilter> filters = new ArrayList<>(1);
		// A single filter restricts the bulk read to names whose ServerID equals the given server
		// index.
		filters.add(new XMLFilter(ATTRIBUTE_ServerID, serverID));
		return getBulk(sys, attributes, filters);
	}

	/**
	* Get objects from SC of this Bulk Object Type
	* @param sys SystemObject of the
	*            Storage Connection being operated on.
	* @param attributes Attributes Requested (Leave Null for all)
	* @param filters - ArrayList of XML Filters
	* @return Object of Type
	*/
	public static ArrayList<ServerWWNameObject> getBulk(SystemObject sys, String[] attributes, ArrayList<XMLFilter> filters)
	{
		return getbulkGeneric(ServerWWNameObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, attributes, filters);
	}

	/**
	 * Get ServerWWName Lookup
	 * @param sys - SystemObject representation of the connection
	 * @param attributes - Array of Attribute Names to request
	 * @param filters - Collection of string filters to use
	 * @return A HashMap containing all wwName Objects
	 */
	public static HashMap<Integer, ArrayList<ServerWWNameObject>> getBulkIntoHashMapByServer(SystemObject sys, String[] attributes, ArrayList<XMLFilter> filters)
	{
		// Names are grouped into lists by ServerID with Integer keys, although getServerID returns
		// long; look up with an int or Integer, since a Long key never matches an Integer entry.
		return getbulkIntHashArrayGeneric(ServerWWNameObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
				ATTRIBUTE_ServerID, sys, attributes, filters);
	}

	/**
	* Delete this object
	* @param sys SystemObject of the
	*            Storage Connection being operated on.
	* @return True on success
	*/
	public boolean deleteObject(SystemObject sys)
	{
		return deleteObjectGeneric(sys);
	}

	// *******************************
	// * SC API Create Object
	// *******************************
	/**
	 * Create Object
	 * @param sys SystemObject of the Storage Connection being operated on.
	 * @param portWWN String Value for PortWWN
	 * @param serverIndexId Long Value for ServerID
	 * @param portID String Value for PortID
	 * @param portType Integer Value for PortType
	 * @return Object of Type
	 */
	public static ServerWWNameObject create(SystemObject sys, String portWWN, long serverIndexId, String portID, int portType)
	{
		// All four attributes are always sent, including an empty PortID, unlike the Server and
		// folder create methods, which drop empty or non-positive values.
		ArrayList attributes = new ArrayList<>();
		addScApiAttr(attributes, ATTRIBUTE_PortWWN, portWWN);
		addScApiAttr(attributes, ATTRIBUTE_ServerID, serverIndexId);
		addScApiAttr(attributes, ATTRIBUTE_PortID, portID);
		addScApiAttr(attributes, ATTRIBUTE_PortType, portType);
		return (ServerWWNameObject)createGeneric(ServerWWNameObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, attributes);
	}

	/**
	 * Create Object
	 * @param sys SystemObject of the Storage Connection being operated on.
	 * @param portWWN String Value for PortWWN
	 * @param serverIndexId Long Value for ServerID
	 * @return Object of Type
	 */
	public static ServerWWNameObject createISCSI(SystemObject sys, String portWWN, long serverIndexId)
	{
		// iSCSI names are created with an empty PortID and the iSCSI port type.
		return create(sys, portWWN, serverIndexId, "", PortTypeEnum.iSCSI.getValue());
	}

	/**
	 * Create Object
	 * @param sys SystemObject of the Storage Connection being operated on.
	 * @param portWWN String Value for PortWWN
	 * @param serverIndexId Long Value for ServerID
	 * @param portID String Value for PortID
	 * @return Object of Type
	 */
	public static ServerWWNameObject create(SystemObject sys, String portWWN, long serverIndexId, String portID)
	{
		// Without an explicit port type, the name is created as Fibre Channel.
		return create(sys, portWWN, serverIndexId, portID, PortTypeEnum.FibreChannel.getValue());
	}

	// *******************************
	// * ATTRIBUTE NAMES
	// *******************************

	/**
	 * Constant for Attribute: Index
	 */
	public static final String ATTRIBUTE_Index                               =	"Index";

	/**
	 * Constant for Attribute: PortID
	 */
	public static final String ATTRIBUTE_PortID                               =	"PortID";

	/**
	 * Constant for Attribute: PortType
	 */
	public static final String ATTRIBUTE_PortType                               =	"PortType";

	/**
	 * Constant for Attribute: PortWWN
	 */
	public static final String ATTRIBUTE_PortWWN                               =	"PortWWN";

	/**
	 * Constant for Attribute: ServerID
	 */
	public static final String ATTRIBUTE_ServerID                               =	"ServerID";
}

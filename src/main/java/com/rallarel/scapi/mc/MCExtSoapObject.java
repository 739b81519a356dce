package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * <p>
 * MC MCExtSoapObject data class.
 * </p>
 */
public class MCExtSoapObject extends ScApiObject {

    /**
     * {@value #OBJECT_TYPE}.
     */
    protected static final String OBJECT_TYPE = "MCSOAP";

    /**
     * {@value #OBJECT_SUBTYPE}.
     */
    protected static final String OBJECT_SUBTYPE = null;

    /**
     * {@value #OBJECT_XML_KEY}.
     */
    protected static final String OBJECT_XML_KEY = "MCExtSoap";

    /**
     * {@value #OBJECT_SubSystemId}.
     */
    protected static final int OBJECT_SubSystemId = 22;

    /**
     * {@value #OBJECT_TableId}.
     */
    protected static final int OBJECT_TableId = 3;

    /**
     * Attribute constant.
     */
    public static final String ATTRIBUTE_Index = "Index";

    /**
     * Attribute constant.
     */
    public static final String ATTRIBUTE_ServerMethod = "ServerMethod";

    /**
     * Attribute constant.
     */
    public static final String ATTRIBUTE_ServerName = "ServerName";

    /**
     * Attribute constant.
     */
    public static final String ATTRIBUTE_ServiceSSL = "ServiceSSL";

    /**
     * Attribute constant.
     */
    public static final String ATTRIBUTE_ServiceType = "ServiceType";

    final protected String getObjectType() {
        return OBJECT_TYPE;
    }

    final protected String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    /**
     * Index is the only key attribute. get() and deleteObject depend on it, and there is no setter
     * for it.
     */
    protected ArrayList<String> getKeyAttributes() {

        ArrayList<String> keyAttrs = new ArrayList<String>();
        keyAttrs.add(ATTRIBUTE_Index);
        return keyAttrs;
    }

    /**
    * Gets the Vtable Number of the SystemObject with the SubSystemId and the TableId for MCExtSoapObject ObjectType.
    * @param so the SystemObject
    * @return long the vtable number
    */
    public static long getVTable(SystemObject so) {
        // Uses subsystem 22 and table 3; MCDefaults declares subsystem 22 with table 1.
        return getVTableNumber(so, OBJECT_SubSystemId, OBJECT_TableId);
    }

    /**
     * Getter method for attribute Index.
     * 
     * @return int value of Index
     */
    public int getIndex() {
        return getAttributeInteger(ATTRIBUTE_Index);
    }

    /**
     * Getter method for attribute ServerMethod.
     * 
     * @return String value of ServerMethod
     */
    public String getServerMethod() {
        return getAttributeString(ATTRIBUTE_ServerMethod);
    }

    /**
     * Setter method for attribute ServerMethod.
     * 
     * @param String serverMethod value to set
     * @return true if successfully set or false otherwise
     * 
     */
    public boolean setServerMethod(String serverMethod) {
        return setAttributeString(ATTRIBUTE_ServerMethod, serverMethod);
    }

    /**
     * Getter method for attribute ServerName.
     * 
     * @return String value of ServerName
     */
    public String getServerName() {
        return getAttributeString(ATTRIBUTE_ServerName);
    }

    /**
     * Setter method for attribute ServerName.
     * 
     * @param String serverName value to set
     * @return true if successfully set or false otherwise
     * 
     */
    public boolean setServerName(String serverName) {
        return setAttributeString(ATTRIBUTE_ServerName, serverName);
    }

    /**
     * Getter method for attribute ServiceSSL.
     * 
     * @return boolean value of ServiceSSL
     */
    public boolean getServiceSSL() {
        // The getter and setServiceSSL both use 1 for true and 0 for false. Keep the two pairs
        // matched.
        return getAttributeBoolean(ATTRIBUTE_ServiceSSL, 1, 0, false);
    }

    /**
     * Setter method for attribute ServiceSSL.
     * 
     * @param boolean serviceSSL value to set
     * @return true if successfully set or false otherwise
     * 
     */
    public boolean setServiceSSL(boolean serviceSSL) {
        return setAttributeBoolean(ATTRIBUTE_ServiceSSL, serviceSSL, 1, 0);
    }

    /**
     * Getter method for attribute ServiceType.
     * 
     * @return int value of ServiceType
     */
    public int getServiceType() {
        return getAttributeInteger(ATTRIBUTE_ServiceType);
    }

    /**
     * Setter method for attribute ServiceType.
     * 
     * @param int serviceType value to set
     * @return true if successfully set or false otherwise
     * 
     */
    public boolean setServiceType(int serviceType) {
        return setAttributeInteger(ATTRIBUTE_ServiceType, serviceType);
    }

    /**
     * Gets the MCExtSoapObject with the provided parameter value(s).
     * 
     * @param so
     *            SystemObject with valid connection
     * @param index
     *            unique keys of the MCExtSoapObject
     * @param additionalAttributes
     *            array of additional attributes. These are in addition to the
     *            "getKeyAttributes"
     * @return MCExtSoapObject with the provided parameter value(s) or null if
     *         cannot be found
     */
    public static MCExtSoapObject get(SystemObject so, int index,
            String[] additionalAttributes) {

        ArrayList<ScApiObjectAttr> optionalAttributes = new ArrayList<ScApiObjectAttr>();

        // Only Index is sent to select the object. additionalAttributes adds fields to fetch.
        addScApiAttr(optionalAttributes, ATTRIBUTE_Index, index);

        return (MCExtSoapObject) getGeneric(MCExtSoapObject.class,
                OBJECT_TYPE, MCExtSoapObject.OBJECT_SUBTYPE,
                OBJECT_XML_KEY, so, optionalAttributes, additionalAttributes);
    }

    /**
	 * Gets all the MCExtSoapObject. 
	 * 
	 * @param so
	 *            SystemObject with valid connection
     * @param attributes
	 *            attributes array of ObjectAttribute. This is chained to the optional
	 *            attributes from Key attribute
	 *            
	 * @return ArrayList of MCExtSoapObject.
	 */	
	public static ArrayList<MCExtSoapObject> getBulk(SystemObject so, String[] attributes ) { 

		// attributes is passed on as given, including null, and null filters fetch every object.
		return getBulk(so, (attributes == null) ? null :attributes, null);
	}
	
    /**
     * Gets all MCExtSoapObject
     * 
     * @param so SystemObject with valid connection
     * @param filters ArrayList of filters
     * @param attributes
     *            attributes array of ObjectAttribute. This is chained to the
     *            optional attributes from Key attribute
     * @return ArrayList of MCExtSoapObject.
     * @see XMLFilter
     */
    public static ArrayList<MCExtSoapObject> getBulk(SystemObject so, String[] attributes,
            ArrayList<XMLFilter> filters) {

        return (ArrayList<MCExtSoapObject>) getbulkGeneric(MCExtSoapObject.class,
                OBJECT_TYPE, MCExtSoapObject.OBJECT_SUBTYPE,
                OBJECT_XML_KEY, so, attributes, filters);
    }

    /**
     * Creates a new MC extended SOAP connection
     * 
     * @param so
     *            SystemObject with vaild connection
     * @param serverName
     *            name of the server
     * @return MCExtSoapObject object that was created
     */
    public static MCExtSoapObject create(SystemObject so, String serverName) {
    	
    	ArrayList<ScApiObjectAttr> optionalAttributes = new ArrayList<ScApiObjectAttr>();

		// Only ServerName and ServiceSSL are sent. ServerMethod and ServiceType need their setters
		// after creation.
		addScApiAttr(optionalAttributes, ATTRIBUTE_ServerName, serverName);
		// New connections always start with ServiceSSL false. Use setServiceSSL afterwards to turn
		// it on.
		addScApiAttr(optionalAttributes, ATTRIBUTE_ServiceSSL, false);
		
        return (MCExtSoapObject) createGeneric(MCExtSoapObject.class, OBJECT_TYPE,
                MCExtSoapObject.OBJECT_SUBTYPE,
                MCExtSoapObject.OBJECT_XML_KEY, so, optionalAttributes);
    }

    /**
     * Deletes an existing object based on its Index. Object must be defined by
     * the Index
     * 
     * @param so
     *            SystemObject with valid connection
     * @return true if successfully deleted false otherwise.
     */
    public boolean deleteObject(SystemObject so) {

        // The object is found by its Index, so it must hold that key, as the objects from getBulk
        // do.
        return deleteObjectGeneric(so);
    }

    // attributes requested when listing the objects to delete
    private static final String[] EXT_ATTRS = {
    		ATTRIBUTE_ServerName
    };
    
	/**
	 * Deletes all MCExtSoapObject associated with the System.
	 * 
	 * @param so
	 *            SystemObject with valid connection
	 * @return boolean true if all were deleted, false otherwise with the
	 *         error set on <code>so</code>
	 * 
	 */
	public static boolean deleteAll(SystemObject so) {

		// Only ServerName is asked for beyond the key attributes, which getBulk chains in. This
		// keeps the fetch small while each element still carries the Index that deleteObject
		// needs.
		ArrayList<MCExtSoapObject> arrList = MCExtSoapObject.getBulk(so, EXT_ATTRS);

		// A null list means the fetch itself failed. An empty list is not an error: the loop does
		// nothing and the method returns true.
		if (arrList == null) {

			so.setErrorStr("Error getting all MCExtSoapObject objects");

			return false;
		}
		// Stops at the first failed delete. Objects deleted earlier stay deleted, later ones are
		// left in place, and false is returned with the error set on so.
		for (MCExtSoapObject mcExtSoapObj : arrList) {
			
			boolean success = mcExtSoapObj.deleteObject(so);

			if (!success) {

				so.setErrorStr("Error deleting all MCExtSoapObject objects");
				return false;
			}
		}
		return true;
	}

}

package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * 
 * Represents a Crypt Key Security object.
 */
public class RsCryptKeySecurityObject extends ScApiObject {

	// Required Constants
	protected static final String OBJECT_TYPE = "CRYPTKEYSECURITY";
	/**
	 * No subtype, so OBJECT_TYPE alone names this object class in all generic calls.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * The XML element name differs from OBJECT_TYPE and has no "Rs" prefix, unlike the class name.
	 */
	protected static final String OBJECT_XML_KEY = "CryptKeySecurity";

	// Object classification attributes:
	public static final String ATTRIBUTE_RemoteSystem = "RemoteSystem";

	// attribute properties:
	public static final String ATTRIBUTE_SecurityKey = "SecurityKey";

	// attribute access

	/**
	 * @return The system index of the remote system in this security context.
	 */
	public int getRemoteSystem() {
		return getAttributeInteger(ATTRIBUTE_RemoteSystem);
	}

	/**
	 * @return The Base-64 encoded security key.
	 */
	public String getSecurityKey() {
		return getAttributeString(ATTRIBUTE_SecurityKey);
	}

	/**
	 * @param securityKey The Base-64 encoded security key.
	 */
	public void setSecurityKey(String securityKey) {
		this.setAttributeString(ATTRIBUTE_SecurityKey, securityKey);
	}

	// Required Methods

	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * RemoteSystem alone identifies the object. It must match the single field that get() sends.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> result = new ArrayList<String>();
		result.add(ATTRIBUTE_RemoteSystem);
		return result;
	}

	public static long getVTable(SystemObject os) {
		return getVTableNumber(os, OBJECT_TYPE, OBJECT_SUBTYPE);
	}

	/**
	 * 
	 * @param os The SystemObject that this Crypt Key Security object exists on
	 * @param remoteSystem The system index of the remote system.
	 * @return The Crypt Key Security object for the given remote system.
	 */
	public static RsCryptKeySecurityObject get(SystemObject os, int remoteSystem) {
		ArrayList<ScApiObjectAttr> flds = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(flds, ATTRIBUTE_RemoteSystem, remoteSystem);
		// This get has no attributesToFilter parameter and always passes null for it.
		return getGeneric(RsCryptKeySecurityObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, os, flds, null);
	}

	public static ArrayList<RsCryptKeySecurityObject> getBulk(SystemObject os, String[] attributesToFilter) {
		return getBulk(os, attributesToFilter, null);
	}

	public static ArrayList<RsCryptKeySecurityObject> getBulk(SystemObject os, String[] attributesToFilter, ArrayList<XMLFilter> xmlFilters) {
		return getbulkGeneric(RsCryptKeySecurityObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, os, attributesToFilter, xmlFilters);
	}

	/**
	 * Deletes the Crypt Key Security object represented by this object.
	 * 
	 * @param os The server containing the Crypt Key Security object to be deleted
	 * @return True if the Crypt Key Security object was deleted successfully
	 */
	public boolean deleteObject(SystemObject os) {
		return deleteObjectGeneric(os);
	}

	/**
	 * Creates a Crypt Key Security object.
	 * 
	 * @param os The target SystemObject to create the new Crypt Key Security object on.
	 * @param remoteSystem The value to set for the RemoteSystem attribute.
	 * @param securityKey The Base-64 encoded security key.
	 * @return The created Crypt Key Security.
	 */
	public static RsCryptKeySecurityObject create(SystemObject os, long remoteSystem, String securityKey) {
		ArrayList<ScApiObjectAttr> flds = new ArrayList<ScApiObjectAttr>();
		// remoteSystem is a long here but an int in get() and getRemoteSystem. It is sent as
		// decimal text.
		flds.add(new ScApiObjectAttr(ATTRIBUTE_RemoteSystem, Long.toString(remoteSystem)));
		// The key is sent exactly as passed, so it must already be base-64 encoded.
		flds.add(new ScApiObjectAttr(ATTRIBUTE_SecurityKey, securityKey));
		return createGeneric(RsCryptKeySecurityObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, os, flds);
	}

}

package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * 
 * Represents a Crypt Key Control object.
 */
public class RsCryptKeyControlObject extends ScApiObject {

	// Required Constants
	protected static final String OBJECT_TYPE = "RSCRYPTKEYCONTROL";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "CryptKeyControl";

	// Constants
	public static final int EncryptionType_None = 1;
	/**
	 * Codes for EncryptionType. They are passed to create(os, originalSystem, encryptionType) and
	 * returned by getEncryptionType.
	 */
	public static final int EncryptionType_Blowfish = 2;
	public static final int EncryptionType_AES = 3;

	// Object classification attributes:
	public static final String ATTRIBUTE_OriginalSystem = "OriginalSystem";
	/**
	 * OriginalSystem and OrigSysUID together form the key of this object (see getKeyAttributes).
	 * Neither one alone is enough for get().
	 */
	public static final String ATTRIBUTE_OrigSysUID = "OrigSysUID";

	// attribute properties:
	public static final String ATTRIBUTE_CompressionType = "CompressionType";
	public static final String ATTRIBUTE_EncryptionType = "EncryptionType";
	public static final String ATTRIBUTE_EncryptionKey = "EncryptionKey";
	/**
	 * A base-64 string, returned as received with no decoding here.
	 */
	public static final String ATTRIBUTE_SecurityKey = "SecurityKey";
	public static final String ATTRIBUTE_EncodeCount = "EncodeCount";
	public static final String ATTRIBUTE_DecodeCount = "DecodeCount";
	public static final String ATTRIBUTE_RemoteFetchCount = "RemoteFetchCount";
	public static final String ATTRIBUTE_LastEncode = "LastEncode";
	public static final String ATTRIBUTE_LastDecode = "LastDecode";
	public static final String ATTRIBUTE_LastRemoteFetch = "LastRemoteFetch";

	// Methods
	public static final String METHOD_GenRandomKey = "GenRandomKey";

	// attribute access

	/**
	 * @return the System Index of the original remote system.
	 */
	public int getOriginalSystem() {
		return getAttributeInteger(ATTRIBUTE_OriginalSystem);
	}

	/**
	 * @return the UID of the original remote system.
	 */
	public int getOrigSysUID() {
		return getAttributeInteger(ATTRIBUTE_OrigSysUID);
	}

	/**
	 * @return type of compression being done.
	 */
	public int getCompressionType() {
		return getAttributeInteger(ATTRIBUTE_CompressionType);
	}

	/**
	 * @return type of encryption being done.
	 */
	public int getEncryptionType() {
		return getAttributeInteger(ATTRIBUTE_EncryptionType);
	}

	/**
	 * @return index of the active encryption key.
	 */
	public int getEncryptionKey() {
		return getAttributeInteger(ATTRIBUTE_EncryptionKey);
	}

	/**
	 * @return base-64 key.
	 */
	public String getSecurityKey() {
		return getAttributeString(ATTRIBUTE_SecurityKey);
	}

	/**
	 * @return number of times encode operation has been performed.
	 */
	public int getEncodeCount() {
		return getAttributeInteger(ATTRIBUTE_EncodeCount);
	}

	/**
	 * @return number of times decode operation has been performed.
	 */
	public int getDecodeCount() {
		return getAttributeInteger(ATTRIBUTE_DecodeCount);
	}

	/**
	 * @return number of times remote fetch operation has been performed.
	 */
	public int getRemoteFetchCount() {
		return getAttributeInteger(ATTRIBUTE_RemoteFetchCount);
	}

	/**
	 * @return returns last encode in Last Used Form
	 */
	public int getLastEncode() {
		return getAttributeInteger(ATTRIBUTE_LastEncode);
	}

	/**
	 * @return returns last decode in Last Used Form
	 */
	public int getLastDecode() {
		return getAttributeInteger(ATTRIBUTE_LastDecode);
	}

	/**
	 * @return returns last remote fetch in Last Used Form
	 */
	public int getLastRemoteFetch() {
		return getAttributeInteger(ATTRIBUTE_LastRemoteFetch);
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
	 * Two-part key. The order matches the attributes that get() sends.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> result = new ArrayList<String>();
		result.add(ATTRIBUTE_OriginalSystem);
		result.add(ATTRIBUTE_OrigSysUID);
		return result;
	}

	public static long getVTable(SystemObject os) {
		return getVTableNumber(os, OBJECT_TYPE, OBJECT_SUBTYPE);
	}

	/**
	 * Generates a random encryption key.
	 * 
	 * @param os The SystemObject to run the method on
	 * @return boolean value representing the successful run of the method
	 */
	public boolean genRandomKey(SystemObject os) {
		// Runs the named method on the server against the object identified by this instance's key
		// attributes. The boolean reports whether the run succeeded.
		return runMethod(os, METHOD_GenRandomKey);
	}

	/**
	 * 
	 * @param os The SystemObject that this Crypt Key Control exists on
	 * @param originalSystem The system which encrypted the data contained in the object
	 * @param origSysUid The UID of that system
	 * @param attributesToFilter Select the subset of requested attributes to fetch.
	 * @return The Crypt Key Control with the given keys.
	 */
	public static RsCryptKeyControlObject get(SystemObject os, int originalSystem, int origSysUid, String[] attributesToFilter) {
		// Both key parts are required. Any field left out here would not identify a single object.
		ArrayList<ScApiObjectAttr> flds = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(flds, ATTRIBUTE_OriginalSystem, originalSystem);
		addScApiAttr(flds, ATTRIBUTE_OrigSysUID, origSysUid);
		return getGeneric(RsCryptKeyControlObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, os, flds, attributesToFilter);
	}

	public static ArrayList<RsCryptKeyControlObject> getBulk(SystemObject os, String[] attributesToFilter) {
		return getBulk(os, attributesToFilter, null);
	}

	public static ArrayList<RsCryptKeyControlObject> getBulk(SystemObject os, String[] attributesToFilter, ArrayList<XMLFilter> xmlFilters) {
		return getbulkGeneric(RsCryptKeyControlObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, os, attributesToFilter, xmlFilters);
	}

	/**
	 * Deletes the Crypt Key Control represented by this object.
	 * 
	 * @param os The server containing the Crypt Key Control to be deleted
	 * @return True if the Crypt Key Control was deleted successfully
	 */
	public boolean deleteObject(SystemObject os) {
		return deleteObjectGeneric(os);
	}

	/**
	 * Creates a Crypt Key Control.
	 * 
	 * @param os The target SystemObject to create the new Crypt Key Control on.
	 * @param originalSystem The value to set for the OriginalSystem attribute.
	 * @param encryptionType The Encryption Type of the new Crypt Key Control.
	 * @return The created Crypt Key Control.
	 */
	public static RsCryptKeyControlObject create(SystemObject os, long originalSystem, int encryptionType) {
		ArrayList<ScApiObjectAttr> flds = new ArrayList<ScApiObjectAttr>();
		// Long.toString yields plain decimal text, e.g. 7 -> "7". OrigSysUID is not sent, so the
		// request carries only OriginalSystem and EncryptionType.
		flds.add(new ScApiObjectAttr(ATTRIBUTE_OriginalSystem, Long.toString(originalSystem)));
		// Expected to be one of the EncryptionType_* codes. The int is sent without a range check.
		flds.add(new ScApiObjectAttr(ATTRIBUTE_EncryptionType, Integer.toString(encryptionType)));

		return createGeneric(RsCryptKeyControlObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, os, flds);
	}

}

package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * 
 * Represents a Disk Archive object.
 */
public class RsDiskArchiveObject extends ScApiObject {

	// Required Constants
	protected static final String OBJECT_TYPE = "RSDISKARCHIVE";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "RSDiskArchive";

	// Object classification attributes:
	public static final String ATTRIBUTE_CreateSystemIndex = "CreateSystemIndex";
	/**
	 * CreateSystemIndex and CreateSystemUID form the key (see getKeyAttributes). Name and DiskSize
	 * are classification attributes but not part of the key.
	 */
	public static final String ATTRIBUTE_CreateSystemUID = "CreateSystemUID";
	public static final String ATTRIBUTE_Name = "Name";
	public static final String ATTRIBUTE_DiskSize = "DiskSize";

	// attribute properties:
	public static final String ATTRIBUTE_Purpose = "Purpose";

	// attribute access

	/**
	 * @return The index of the system that created the archive.
	 */
	public int getCreateSystemIndex() {
		return getAttributeInteger(ATTRIBUTE_CreateSystemIndex);
	}

	/**
	 * @return The UID of the system that created the archive.
	 */
	public int getCreateSystemUID() {
		return getAttributeInteger(ATTRIBUTE_CreateSystemUID);
	}

	/**
	 * @return The name of the archive.
	 */
	public String getName() {
		return getAttributeString(ATTRIBUTE_Name);
	}

	/**
	 * @return The size of the archive disk.
	 */
	public long getDiskSize() {
		return getAttributeLong(ATTRIBUTE_DiskSize);
	}

	/**
	 * @return The purpose of the archive disk.
	 */
	public int getPurpose() {
		return getAttributeInteger(ATTRIBUTE_Purpose);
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

	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> result = new ArrayList<String>();
		result.add(ATTRIBUTE_CreateSystemIndex);
		// The key order here matches the order of fields sent by get().
		result.add(ATTRIBUTE_CreateSystemUID);
		return result;
	}

	public static long getVTable(SystemObject os) {
		return getVTableNumber(os, OBJECT_TYPE, OBJECT_SUBTYPE);
	}

	/**
	 * 
	 * @param os The SystemObject that this Disk Archive object exists on
	 * @param createSystemIndex The index of the system that created the archive.
	 * @param createSystemUid The UID of the system that created the archive.
	 * @param attributesToFilter Not used; all attributes are fetched.
	 * @return The Disk Archive object with the given keys.
	 */
	public static RsDiskArchiveObject get(SystemObject os, int createSystemIndex, int createSystemUid, String[] attributesToFilter) {
		ArrayList<ScApiObjectAttr> flds = new ArrayList<ScApiObjectAttr>();
		// Both key parts are needed to select one archive.
		addScApiAttr(flds, ATTRIBUTE_CreateSystemIndex, createSystemIndex);
		addScApiAttr(flds, ATTRIBUTE_CreateSystemUID, createSystemUid);
		return getGeneric(RsDiskArchiveObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, os, flds, null);
	}

	public static ArrayList<RsDiskArchiveObject> getBulk(SystemObject os, String[] attributesToFilter) {
		return getBulk(os, attributesToFilter, null);
	}

	public static ArrayList<RsDiskArchiveObject> getBulk(SystemObject os, String[] attributesToFilter, ArrayList<XMLFilter> xmlFilters) {
		return getbulkGeneric(RsDiskArchiveObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, os, attributesToFilter, xmlFilters);
	}

	/**
	 * Deletes the Disk Archive object represented by this object.
	 * 
	 * @param os The server containing the Disk Archive object to be deleted
	 * @return True if the Disk Archive object was deleted successfully
	 */
	public boolean deleteObject(SystemObject os) {
		// The class has no create method, so archives are only read and deleted through it.
		return deleteObjectGeneric(os);
	}

}

package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 *
 * This Object Represents the Disk Folder Class information.
 */

public class SnapshotDiskFolderClassObject extends ScApiObject {

	/**
	 * The type, subtype and XML key go together into getbulkGeneric. This class has no getVTable
	 * and no single-object get, only bulk reads.
	 */
	protected static final String OBJECT_TYPE = "DISKFOLDERCLASS";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "DiskFolderClass";

	public static final String ATTRIBUTE_FolderIndex = "FolderIndex";
	public static final String ATTRIBUTE_ClassIndex = "ClassIndex";
	public static final String ATTRIBUTE_FolderName = "FolderName";
	public static final String ATTRIBUTE_ClassName = "ClassName";
	public static final String ATTRIBUTE_UnallocatedBlockCount = "UnallocatedBlockCount";
	public static final String ATTRIBUTE_TotalBlockCount = "TotalBlockCount";
	public static final String ATTRIBUTE_DiskCount = "DiskCount";
	public static final String ATTRIBUTE_Tier = "Tier";

	/**
	 * Block counts are read as longs.
	 */
	public long getUnallocatedBlockCount() {
		return getAttributeLong(ATTRIBUTE_UnallocatedBlockCount);
	}

	public boolean setTotalBlockCount(long totalBlockCount) {
		return setAttributeLong(ATTRIBUTE_TotalBlockCount, totalBlockCount);
	}

	public int getFolderIndex() {
		return getAttributeInteger(ATTRIBUTE_FolderIndex);
	}

	public int getClassIndex() {
		return getAttributeInteger(ATTRIBUTE_ClassIndex);
	}

	public int getTier() {
		return getAttributeInteger(ATTRIBUTE_Tier);
	}

	public int getDiskCount() {
		return getAttributeInteger(ATTRIBUTE_DiskCount);
	}

	public String getFolderName() {
		return getAttributeString(ATTRIBUTE_FolderName);
	}

	public String getClassName() {
		return getAttributeString(ATTRIBUTE_ClassName);
	}

	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * A row is identified by folder index and class index together, so one folder appears once for
	 * each of its classes.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> al = new ArrayList<String>();
		al.add(ATTRIBUTE_FolderIndex);
		al.add(ATTRIBUTE_ClassIndex);
		return al;
	}

	/**
	 * Gets an {@link ArrayList} of all {@link SnapshotDiskFolderClassObject} on the storage
	 * center loaded with the specified attributes
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The Attributes to load on to the object
	 * @return The {@link ArrayList} of {@link SnapshotDiskFolderClassObject}
	 */
	public static ArrayList<SnapshotDiskFolderClassObject> getBulk(SystemObject so, String attributes[]) {
		// A null filter list adds no filtering, so every disk folder class is requested.
		return getBulk(so, attributes, null);
	}

	/**
	 * Gets an {@link ArrayList} of {@link SnapshotDiskFolderClassObject} on the storage
	 * center filtered and loaded with the specified attributes
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The Attributes to load on to the object
	 * @param filter
	 *            The filter parameters
	 * @return The filtered {@link ArrayList} of {@link SnapshotDiskFolderClassObject}
	 */
	public static ArrayList<SnapshotDiskFolderClassObject> getBulk(SystemObject so, String attributes[], ArrayList<XMLFilter> filter) {
		return getbulkGeneric(SnapshotDiskFolderClassObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attributes, filter);
	}
}

package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 *
 * This Object Class Represents a Snapshot Disk Folder.
 */
public class SnapshotDiskFolderObject extends ScApiObject {

	/**
	 * The type, subtype and XML key are passed together to getbulkGeneric.
	 */
	protected static final String OBJECT_TYPE = "SNAPSHOTDISKFOLDER";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "SNAPSHOTDiskFolder";

	/**
	 * Used only by getVTable, which looks the table up by subsystem and table number rather than
	 * by type string.
	 */
	protected static final int OBJECT_SubSystemId = 18;
	protected static final int OBJECT_TableId = 24;

	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_Name = "Name";
	public static final String ATTRIBUTE_UnallocatedBlockCount = "UnallocatedBlockCount";
	public static final String ATTRIBUTE_TotalBlockCount = "TotalBlockCount";
	public static final String ATTRIBUTE_DiskCount = "DiskCount";
	/**
	 * PercentFullInform is the one attribute here with both a getter and a setter. It is read and
	 * written as an int.
	 */
	public static final String ATTRIBUTE_PercentFullInform = "PercentFullInform";
	public static final String ATTRIBUTE_EstimatedFullDate = "EstimatedFullDate";

	public long getUnallocatedBlockCount() {
		return getAttributeLong(ATTRIBUTE_UnallocatedBlockCount);
	}

	public boolean setTotalBlockCount(long totalBlockCount) {
		return setAttributeLong(ATTRIBUTE_TotalBlockCount, totalBlockCount);
	}

	public int getIndex() {
		return getAttributeInteger(ATTRIBUTE_Index);
	}

	public int getDiskCount() {
		return getAttributeInteger(ATTRIBUTE_DiskCount);
	}

	public String getName() {
		return getAttributeString(ATTRIBUTE_Name);
	}

	/**
	 * Returned as the raw attribute string; no date parsing happens here.
	 */
	public String getEstimatedFullDate() {
		return getAttributeString(ATTRIBUTE_EstimatedFullDate);
	}

	public int getPercentFullInform() {
		return getAttributeInteger(ATTRIBUTE_PercentFullInform);
	}

	public boolean setPercentFullInform(int percentFullInform) {
		return setAttributeInteger(ATTRIBUTE_PercentFullInform, percentFullInform);
	}

	public static long getVTable(SystemObject so) {
		return getVTableNumber(so, OBJECT_SubSystemId, OBJECT_TableId);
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
	 * A snapshot disk folder is identified by Index alone.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> al = new ArrayList<String>();
		al.add(ATTRIBUTE_Index);
		return al;
	}

	/**
	 * Gets an {@link ArrayList} of all {@link SnapshotDiskFolderObject} on the storage
	 * center loaded with the specified attributes
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The Attributes to load on to the object
	 * @return The {@link ArrayList} of {@link SnapshotDiskFolderObject}
	 */
	public static ArrayList<SnapshotDiskFolderObject> getBulk(SystemObject so, String attributes[]) {
		// A null filter list adds no filtering, so every snapshot disk folder is requested.
		return getBulk(so, attributes, null);
	}

	/**
	 * Gets an {@link ArrayList} of {@link SnapshotDiskFolderObject} on the storage
	 * center filtered and loaded with the specified attributes
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The Attributes to load on to the object
	 * @param filter
	 *            The filter parameters
	 * @return The filtered {@link ArrayList} of {@link SnapshotDiskFolderObject}
	 */
	public static ArrayList<SnapshotDiskFolderObject> getBulk(SystemObject so, String attributes[], ArrayList<XMLFilter> filter) {
		return getbulkGeneric(SnapshotDiskFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attributes, filter);
	}

}

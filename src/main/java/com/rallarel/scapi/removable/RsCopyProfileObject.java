package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * 
 * Represents a Replication Copy Profile.
 *
 */
public class RsCopyProfileObject extends ScApiObject {

	// Required Constants
	protected static final String OBJECT_TYPE = "RSCOPYPROFILE";
	/**
	 * No subtype, so OBJECT_TYPE alone names this object class in every generic lookup, create and
	 * vtable call below.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * The XML element name differs in case from OBJECT_TYPE ("RSCopyProfile" vs "RSCOPYPROFILE"),
	 * so the two constants are not interchangeable.
	 */
	protected static final String OBJECT_XML_KEY = "RSCopyProfile";
	// Object classification attributes:
	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_Name = "Name";
	public static final String ATTRIBUTE_Purpose = "Purpose";
	public static final String ATTRIBUTE_Notes = "Notes";

	// attribute properties:
	public static final String ATTRIBUTE_CompressionStatus = "CompressionStatus";
	public static final String ATTRIBUTE_CompressionType = "CompressionType";
	public static final String ATTRIBUTE_EncryptionStatus = "EncryptionStatus";
	public static final String ATTRIBUTE_EncryptionType = "EncryptionType";
	public static final String ATTRIBUTE_EncryptionKey = "EncryptionKey";
	public static final String ATTRIBUTE_CryptObjectLink = "CryptObjectLink";
	public static final String ATTRIBUTE_DestinationSystemIndex = "DestinationSystemIndex";
	public static final String ATTRIBUTE_DestinationAutoClear = "DestinationAutoClear";
	public static final String ATTRIBUTE_RestoreAuto = "RestoreAuto";
	public static final String ATTRIBUTE_DestinationDataPageSize = "DestinationDataPageSize";
	public static final String ATTRIBUTE_DestinationDiskFailureProtection = "DestinationDiskFailureProtection";

	/**
	 * Codes for the RestoreAuto attribute. setRestoreAuto stores whatever int it is given, so
	 * callers must pass one of these three.
	 */
	public static final int RestoreAuto_Disable = 1;
	public static final int RestoreAuto_Object = 2;
	public static final int RestoreAuto_All = 3;

	/**
	 * Server codes for DestinationAutoClear. create maps its boolean onto them, e.g. true -> "1"
	 * and false -> "2", so no 0/1 boolean is ever sent.
	 */
	public static final int AutoClear_Yes = 1;
	public static final int AutoClear_No = 2;

	/**
	 * Neither setName nor create checks this length, so callers must keep names within 96
	 * characters themselves.
	 */
	public static final int MaxLength_Name = 96;

	// Attribute accessors
	/**
	 * The replication Index on the system.
	 * 
	 * @return The replication Index on the system.
	 */
	public int getIndex() {
		return this.getAttributeInteger(ATTRIBUTE_Index);
	}

	/**
	 * The descriptive name for the profile.
	 * 
	 * @return The descriptive name for the profile.
	 */
	public String getName() {
		return this.getAttributeString(ATTRIBUTE_Name);
	}

	/**
	 * The purpose of the profile.
	 * 
	 * @return The purpose of the profile.
	 */
	public int getPurpose() {
		return this.getAttributeInteger(ATTRIBUTE_Purpose);
	}

	/**
	 * The general notes or additional description about the profile.
	 * 
	 * @return The general notes or additional description about the profile.
	 */
	public String getNotes() {
		return this.getAttributeString(ATTRIBUTE_Notes);
	}

	/**
	 * Defines whether or not compression will be done using compression profile.
	 * 
	 * @return Defines whether or not compression will be done using compression profile.
	 */
	public int getCompressionStatus() {
		return this.getAttributeInteger(ATTRIBUTE_CompressionStatus);
	}

	/**
	 * The type of compression to make use of, if any.
	 * 
	 * @return The type of compression to make use of, if any.
	 */
	public int getCompressionType() {
		return this.getAttributeInteger(ATTRIBUTE_CompressionType);
	}

	/**
	 * The data page size to use on target volumes.
	 * 
	 * @return The data page size to use on target volumes.
	 */
	public int getDestinationDataPageSize() {
		return this.getAttributeInteger(ATTRIBUTE_DestinationDataPageSize);
	}

	/**
	 * The disk failure protection to use on target volumes.
	 * 
	 * @return The disk failure protection to use on target volumes.
	 */
	public int getDestinationDiskFailureProtection() {
		return this.getAttributeInteger(ATTRIBUTE_DestinationDiskFailureProtection);
	}

	/**
	 * Defines whether or not encryption will be done using the encryption profile.
	 * 
	 * @return Defines whether or not encryption will be done using the encryption profile.
	 */
	public int getEncryptionStatus() {
		return this.getAttributeInteger(ATTRIBUTE_EncryptionStatus);
	}

	/**
	 * The type of encryption to make use of, if any.
	 * 
	 * @return The type of encryption to make use of, if any.
	 */
	public int getEncryptionType() {
		return this.getAttributeInteger(ATTRIBUTE_EncryptionType);
	}

	/**
	 * The index of the encryption key to be used for encoding the replication data.
	 * 
	 * @return The index of the encryption key to be used for encoding the replication data.
	 */
	public int getEncryptionKey() {
		// This is the index of a key, not key material, and is read as an integer.
		return this.getAttributeInteger(ATTRIBUTE_EncryptionKey);
	}

	/**
	 * The crypt object link of the profile.
	 * 
	 * @return The crypt object link of the profile.
	 */
	public String getCryptObjectLink() {
		return this.getAttributeString(ATTRIBUTE_CryptObjectLink);
	}

	/**
	 * Unlike create, this setter does no null or blank check and stores the value as given.
	 */
	public void setCryptObjectLink(String cryptObjectLink) {
		this.setAttributeString(ATTRIBUTE_CryptObjectLink, cryptObjectLink);
	}

	/**
	 * The associated Remote System Index.
	 * 
	 * @return The associated Remote System Index.
	 */
	public int getDestinationSystemIndex() {
		return this.getAttributeInteger(ATTRIBUTE_DestinationSystemIndex);
	}

	/**
	 * Determine whether target system be automatically cleared before replications/datauploads.
	 * 
	 * @return Determine whether target system be automatically cleared before replications/datauploads.
	 */
	public int getDestinationAutoClear() {
		return this.getAttributeInteger(ATTRIBUTE_DestinationAutoClear);
	}

	/**
	 * Determine whether target system should be automatically restored after replications/datauploads.
	 * 
	 * @return Determine whether target system should be automatically restored after replications/datauploads.
	 */
	public int getRestoreAuto() {
		return this.getAttributeInteger(ATTRIBUTE_RestoreAuto);
	}

	/**
	 * @param status
	 *            The Compression status to set.
	 */
	public void setCompressionStatus(AdminStatusEnum status) {
		// status must not be null, since getValue() is called on it. The stored value is the
		// enum's integer code, not its name.
		this.setAttributeInteger(ATTRIBUTE_CompressionStatus, status.getValue());
	}

	/**
	 * @param status
	 *            The Encryption status to set.
	 */
	public void setEncryptionStatus(AdminStatusEnum status) {
		// Same rule as setCompressionStatus: a non-null enum, stored as its integer code.
		this.setAttributeInteger(ATTRIBUTE_EncryptionStatus, status.getValue());
	}

	/**
	 * @param encryptionType
	 *            The Encryption Type to set.
	 */
	public void setEncryptionType(int encryptionType) {
		this.setAttributeInteger(ATTRIBUTE_EncryptionType, encryptionType);
	}

	/**
	 * @param destinationSystemIndex
	 *            The destinationSystemIndex to set.
	 */
	public void setDestinationSystemIndex(int destinationSystemIndex) {
		this.setAttributeInteger(ATTRIBUTE_DestinationSystemIndex, destinationSystemIndex);
	}

	/**
	 * @param destinationAutoClear
	 *            The DestinationAutoClear to set.
	 */
	public void setDestinationAutoClear(int destinationAutoClear) {
		// Expects AutoClear_Yes or AutoClear_No. The raw int is stored without a range check.
		this.setAttributeInteger(ATTRIBUTE_DestinationAutoClear, destinationAutoClear);
	}

	/**
	 * @param restoreAuto
	 *            The RestoreAuto to set.
	 */
	public void setRestoreAuto(int restoreAuto) {
		this.setAttributeInteger(ATTRIBUTE_RestoreAuto, restoreAuto);
	}

	/**
	 * @param notes
	 *            The attribute notes to set.
	 */
	public void setNotes(String notes) {
		this.setAttributeString(ATTRIBUTE_Notes, notes);
	}

	/**
	 * @param name
	 *            The attribute name to set.
	 */
	public void setName(String name) {
		this.setAttributeString(ATTRIBUTE_Name, name);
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
	 * Index alone identifies a copy profile. It must stay the same attribute that get() uses as
	 * its lookup key.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> result = new ArrayList<String>();
		result.add(ATTRIBUTE_Index);
		return result;
	}

	public static long getVTable(SystemObject os) {
		return getVTableNumber(os, OBJECT_TYPE, OBJECT_SUBTYPE);
	}

	/**
	 * 
	 * @param os
	 *            The SystemObject that this replication profiles exists on
	 * @param rsCopyProfileIndex
	 *            The ScIndex of this replication profile
	 * @param attributesToFilter
	 *            Select the subset of requested attributes to fetch.
	 * @return The SCAPI Replication Profile representing this replication profile.
	 */
	public static RsCopyProfileObject get(SystemObject os, int rsCopyProfileIndex, String[] attributesToFilter) {
		// The lookup is keyed only by Index, matching getKeyAttributes.
		ArrayList<ScApiObjectAttr> flds = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(flds, ATTRIBUTE_Index, rsCopyProfileIndex);
		return getGeneric(RsCopyProfileObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, os, flds, attributesToFilter);
	}

	/**
	 * Same as the three-argument form with xmlFilters set to null.
	 */
	public static ArrayList<RsCopyProfileObject> getBulk(SystemObject os, String[] attributesToFilter) {
		return getBulk(os, attributesToFilter, null);
	}

	/**
	 * All profiles on os of this type, optionally narrowed by xmlFilters and limited to
	 * attributesToFilter.
	 */
	public static ArrayList<RsCopyProfileObject> getBulk(SystemObject os, String[] attributesToFilter, ArrayList<XMLFilter> xmlFilters) {
		return getbulkGeneric(RsCopyProfileObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, os, attributesToFilter, xmlFilters);
	}

	/**
	 * Creates a Replication Copy Profile.
	 * 
	 * @param os The target SystemObject to create the new Replication Copy Profile on.
	 * @param name The unique ScName for the new Replication Copy Profile.
	 * @param notes The notes to describe the new Replication Copy Profile.
	 * @param destinationSystemIndex The destination system for the new Replication Copy Profile.
	 * @param restoreAuto Not used.
	 * @param autoClear A boolean value representing a request to automatically clear the destination system.
	 * <br>Can be <b>true | false.</b>
	 * @param cryptObjectLink The cryptObjectLink to set for the new Replication Copy Profile.
	 * This parameter is optional and can be null.
	 * @return The created Replication Copy Profile or null if there was error on create.
	 */
	public static RsCopyProfileObject create(SystemObject os, String name, String notes, int destinationSystemIndex, boolean restoreAuto, boolean autoClear,
			String cryptObjectLink) {
		// Every value is sent as a string. Numbers are turned into decimal text, e.g. index 4 ->
		// "4".
		ArrayList<ScApiObjectAttr> flds = new ArrayList<ScApiObjectAttr>();
		flds.add(new ScApiObjectAttr(ATTRIBUTE_Name, name));
		flds.add(new ScApiObjectAttr(ATTRIBUTE_Notes, notes));
		flds.add(new ScApiObjectAttr(ATTRIBUTE_Purpose, "1")); // Must be 1
		flds.add(new ScApiObjectAttr(ATTRIBUTE_DestinationSystemIndex, destinationSystemIndex + ""));
		// The boolean becomes an AutoClear code, then text: true -> "1", false -> "2".
		flds.add(new ScApiObjectAttr(ATTRIBUTE_DestinationAutoClear, (autoClear ? AutoClear_Yes : AutoClear_No) + ""));

		// Whitespace-only links such as "  " count as empty after trim(). In that case the
		// attribute is left out of the request entirely rather than sent blank.
		if (cryptObjectLink != null && cryptObjectLink.trim().length() > 0) { // Only set this if it has value.
			flds.add(new ScApiObjectAttr(ATTRIBUTE_CryptObjectLink, cryptObjectLink));
		}
		return createGeneric(RsCopyProfileObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, os, flds);

	}

	/**
	 * Deletes a Replication Copy Profile.
	 * 
	 * @param os The server containing the Replication Copy Profile to delete.
	 * @return True if the Replication Copy Profile was deleted successfully.
	 */
	public boolean deleteObject(SystemObject os) {
		return deleteObjectGeneric(os);
	}

}

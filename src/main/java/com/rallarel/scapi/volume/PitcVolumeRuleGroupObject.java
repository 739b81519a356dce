package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * This Class is used to set the Replay Rules on a {@link VolumeObject}. <br>
 * When creating this object pass the {@link PitcRuleGroupObject} to add to the
 * Volume.
 */

public class PitcVolumeRuleGroupObject extends ScApiObject {

	/**
	 * The type, subtype and XML key are passed together to every generic helper in this class.
	 * Changing one of them affects get, getBulk and createRuleGroup alike. OBJECT_TYPE alone also
	 * selects the vtable.
	 */
	protected static final String OBJECT_TYPE = "PITCVOLUMERULEGROUP";
	/**
	 * There is no subtype, and null is passed through to the helpers as is.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "PITCVolumeRuleGroup";

	public static final String ATTRIBUTE_VolumeIndex = "VolumeIndex";
	public static final String ATTRIBUTE_GroupIndex = "GroupIndex";
	public static final String ATTRIBUTE_VolumeName = "VolumeName";
	public static final String ATTRIBUTE_RuleName = "RuleName";

	/**
	 * Looked up by type string, unlike classes that carry a subsystem id and a table id.
	 */
	public static long getVTable(SystemObject so) {
		return getVTableNumber(so, OBJECT_TYPE);
	}

	/**
	 * 
	 * @return The Index of the Volume this Replay Rule is Attached to
	 */
	public long getVolumeIndex() {
		return getAttributeLong(ATTRIBUTE_VolumeIndex);
	}

	/**
	 * 
	 * @return The Index of the Rule Group Associated with the Volume
	 */
	public int getGroupIndex() {
		return getAttributeInteger(ATTRIBUTE_GroupIndex);
	}

	/**
	 * 
	 * @return The Volume Name this Replay Rule is Attached to
	 */
	public String getVolumeName() {
		return getAttributeString(ATTRIBUTE_VolumeName);
	}

	/**
	 * 
	 * @return The Name of the Rule Group associated with the Volume
	 */
	public String getRuleName() {
		return getAttributeString(ATTRIBUTE_RuleName);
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
	 * One assignment is identified by the volume index and group index together, so a volume can
	 * appear once for each rule group set on it. get() builds its keys from the same pair.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> al = new ArrayList<String>();
		al.add(ATTRIBUTE_VolumeIndex);
		al.add(ATTRIBUTE_GroupIndex);
		return al;
	}

	/**
	 * Gets a {@link PitcVolumeRuleGroupObject} Object for Volume and Rule Group.
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param volumeIndex
	 *            The Index of the Volume to Get
	 * @param ruleGroupIndex
	 *            The Index of the Rule Group to Get
	 * @param attributes
	 *            The Attributes to load on to the object
	 * @return The {@link PitcVolumeRuleGroupObject} object for the specified attributes
	 */
	public static PitcVolumeRuleGroupObject get(SystemObject so, int volumeIndex, int ruleGroupIndex, String attributes[]) {
		// These are the same two keys as getKeyAttributes. Both are needed to pick out a single
		// assignment.
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keys, ATTRIBUTE_VolumeIndex, volumeIndex);
		addScApiAttr(keys, ATTRIBUTE_GroupIndex, ruleGroupIndex);

		return getGeneric(PitcVolumeRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, keys, attributes);
	}

	/**
	 * Gets an some or all {@link PitcVolumeRuleGroupObject} objects on the
	 * Storage Center
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The Attributes to load on to the object
	 * @return All the {@link PitcVolumeRuleGroupObject} object for the storage center
	 */
	public static ArrayList<PitcVolumeRuleGroupObject> getBulk(SystemObject so, String attributes[]) {
		// A null filter list adds no filtering here, so every assignment on the system is
		// requested.
		return getBulk(so, attributes, null);
	}

	/**
	 * Gets an {@link ArrayList} of {@link PitcVolumeRuleGroupObject}
	 * by Passing in the Volume Object Guid
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The Attributes to load on to the object
	 * @param volumeObjectGuid
	 *            The Volume ID to filter on
	 * @return The {@link ArrayList} of {@link PitcVolumeRuleGroupObject} for the
	 *         selected Volume
	 */
	public static ArrayList<PitcVolumeRuleGroupObject> getBulkByVolumeId(SystemObject so, String attributes[],
			long volumeObjectGuid) {
		// volumeObjectGuid is compared against VolumeIndex, so callers must pass the volume's
		// index value. There is exactly one filter, hence the capacity of 1.
		ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>(1);
		filter.add(new XMLFilter(PitcVolumeRuleGroupObject.ATTRIBUTE_VolumeIndex, volumeObjectGuid));
		return (ArrayList<PitcVolumeRuleGroupObject>) getBulk(so, attributes, filter);
	}

	/**
	 * Gets an {@link ArrayList} of {@link PitcVolumeRuleGroupObject} on the storage
	 * center filtered and loaded with the specified attributes
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The Attributes to load on to the object
	 * @param filter
	 *            The filter parameters
	 * @return The filtered {@link ArrayList} of {@link PitcVolumeRuleGroupObject}
	 */
	public static ArrayList<PitcVolumeRuleGroupObject> getBulk(SystemObject so, String attributes[], ArrayList<XMLFilter> filter) {

		return getbulkGeneric(PitcVolumeRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attributes, filter);
	}

	/**
	 * Gets an {@link HashMap} of {@link PitcVolumeRuleGroupObject} on the storage
	 * center filtered and loaded with the specified attributes
	 * 
	 * @param so
	 *            The Storage Center system object
	 * @param attributes
	 *            The Attributes to load on to the object
	 * @param filter
	 *            The filter parameters
	 * @return The filtered {@link HashMap} of {@link ArrayList} of
	 *         {@link PitcVolumeRuleGroupObject}
	 */
	public static HashMap<Integer, ArrayList<PitcVolumeRuleGroupObject>> getBulkIntoHashByGroup(SystemObject so, String attributes[],
			ArrayList<XMLFilter> filter) {
		// Results are grouped by GroupIndex. Each key is a rule group index, and its list holds
		// every assignment for that group, one per volume it is set on.
		return getbulkIntHashArrayGeneric(PitcVolumeRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
				ATTRIBUTE_GroupIndex, so, attributes, filter);
	}

	/**
	 * This Assigns a Volume to a Replay Rule Group
	 * 
	 * @param so
	 *            The Storage Center System Object
	 * @param volume
	 *            The volume to assign the Rule Group to
	 * @param ruleGroup
	 *            The Rule Group to assign to a Volume
	 * @return The Rule Group Volume Object with specifed attributes
	 */
	public static PitcVolumeRuleGroupObject createRuleGroup(SystemObject so, VolumeObject volume, PitcRuleGroupObject ruleGroup) {
		// Only the two key attributes are sent. Both volume and ruleGroup are dereferenced, so
		// neither may be null.
		ArrayList<ScApiObjectAttr> attributes = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributes, ATTRIBUTE_VolumeIndex, volume.getIndex());
		addScApiAttr(attributes, ATTRIBUTE_GroupIndex, ruleGroup.getIndex());

		return createGeneric(PitcVolumeRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so,
				attributes);
	}

	/**
	 * This Assigns a Volume to a Replay Rule Group
	 * 
	 * @param so
	 *            The Storage Center System Object
	 * @param volumeIndex
	 *            The index of the Volume to assign the Rule Group to
	 * @param ruleGroupIndex
	 *            The Rule Group index to assign to a Volume
	 * @return The Rule Group Volume Object with specifed attributes
	 */
	public static PitcVolumeRuleGroupObject createRuleGroup(SystemObject so, long volumeIndex, long ruleGroupIndex) {
		// Same request as the overload above, for callers that hold only the indexes.
		ArrayList<ScApiObjectAttr> attributes = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attributes, ATTRIBUTE_VolumeIndex, volumeIndex);
		addScApiAttr(attributes, ATTRIBUTE_GroupIndex, ruleGroupIndex);

		return createGeneric(PitcVolumeRuleGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so,
				attributes);
	}

	/**
	 * Deletes a Replay rule Group from a {@link VolumeObject}
	 * 
	 * @param so
	 *            The Storage Center System Object
	 * @return true if delete succeeded
	 */
	public boolean deleteObject(SystemObject so) {
		return deleteObjectGeneric(so);
	}

}

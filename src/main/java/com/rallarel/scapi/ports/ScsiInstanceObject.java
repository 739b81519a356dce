package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * A SCSI instance, keyed by Instance alone. Its table is looked up by type name without a subtype,
 * which is why OBJECT_SUBTYPE stays null.
 */
public class ScsiInstanceObject extends ScApiObject {

	// Helper Constants
	protected static final String OBJECT_TYPE = "SCSI_INSTANCE";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "Instance";

	// Attribute Names
	public static final String ATTRIBUTE_Alias = "Alias";
	public static final String ATTRIBUTE_Instance = "Instance";
	public static final String ATTRIBUTE_Notifications = "Notifications";
	public static final String ATTRIBUTE_SWIndex = "SWIndex";
	public static final String ATTRIBUTE_VendorVersion = "VendorVersion";

	// Methods Names
	public static final String METHOD_Rescan = "Rescan";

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
		ArrayList<String> keyAttributes = new ArrayList<String>();
		keyAttributes.add(ATTRIBUTE_Instance);
		return keyAttributes;
	}

	/**
	 * Returns the V_Table number for this specific V_Table object type For more
	 * information about the v_table solutions refer to Dell Rallarel Enterprise
	 * Manager
	 * 
	 * @param systemObj The SystemObject for the Enterprise Manager system
	 * @return Number representing the v_table.xml for this object
	 */
	public static long getVTable(SystemObject systemObj) {

		return ScApiObject.getVTableNumber(systemObj, OBJECT_TYPE);
	}

	/*---------------------------------------------------------------------------
	 * Object Attributes
	 *---------------------------------------------------------------------------*/

	public String getAlias() {
		return getAttributeString(ATTRIBUTE_Alias);
	}

	// Instance - Primary Key
	public int getInstance() {
		return getAttributeInteger(ATTRIBUTE_Instance);
	}

	public boolean getNotifications() {
		boolean defReturnVal = false;
		// 1 and 0 are passed as the encodings for true and false, with false as the fallback.
		return getAttributeBoolean(ATTRIBUTE_Notifications, 1, 0, defReturnVal);
	}

	public int getSWIndex() {
		return getAttributeInteger(ATTRIBUTE_SWIndex);
	}

	public String getVendorVersion() {
		return getAttributeString(ATTRIBUTE_VendorVersion);
	}

	/*---------------------------------------------------------------------------
	 * Get functions of this object type
	 *---------------------------------------------------------------------------*/

	/**
	 * Returns a ScsiInstanceObject object for the specified index
	 * 
	 * @param systemObj Type: SystemObject. Reference object for the Enterprise
	 *                  Manager.
	 * @param Instance  Type: long. Instance.
	 * @param attList   Type: ArrayList of String. If specified only these
	 *                  attributes will be exchanged
	 * @return a ScsiInstanceObject for the specific index
	 */
	public static ScsiInstanceObject get(SystemObject systemObj, long Instance, String[] attList) {
		// Add specific attributes for filtering
		ArrayList<ScApiObjectAttr> attrSet_getObject = new ArrayList<ScApiObjectAttr>();
		// Instance arrives here as a long, though getInstance and rescan(SystemObject, int) treat
		// it as an int.
		ScApiObject.addScApiAttr(attrSet_getObject, ScsiInstanceObject.ATTRIBUTE_Instance, Instance);

		return ScsiInstanceObject.getGeneric(ScsiInstanceObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
				systemObj, attrSet_getObject, attList);
	}

	/**
	 * Returns an ArrayList(@see @link{java.util.ArrayList}) of ScsiInstanceObject
	 * items associated with the specified SystemObject
	 * 
	 * @param systemObj Type: SystemObject. Reference object for the Enterprise
	 *                  Manager.
	 * @param attList   Type: ArrayList of String. If specified only these
	 *                  attributes will be exchanged
	 * @return An ArrayList(@see @link{java.util.ArrayList}) of ScsiInstanceObject
	 *         items
	 */
	public static ArrayList<ScsiInstanceObject> getBulk(SystemObject systemObj, String[] attList) {

		return ScsiInstanceObject.getBulk(systemObj, attList, null);
	}

	/**
	 * Returns an ArrayList(@see @link{java.util.ArrayList}) of ScsiInstanceObject
	 * items associated with the specified SystemObject If specified searches
	 * according to the filter parameters in 'filterList'
	 * 
	 * @param systemObj  Type: SystemObject. Reference object for the Enterprise
	 *                   Manager.
	 * @param attList    Type: ArrayList of String. If specified only these
	 *                   attributes will be exchanged
	 * @param filterList Type: ArrayList of XMLFilter. If specified performs
	 *                   server-side search for items which match the filter
	 *                   parameters. Valid filters: @see @link{XMLFilter}
	 * @return An ArrayList(@see @link{java.util.ArrayList}) of ScsiInstanceObject
	 *         items
	 */
	public static ArrayList<ScsiInstanceObject> getBulk(SystemObject systemObj, String[] attList,
			ArrayList<XMLFilter> filterList) {

		// Simply pass the arguments to the service and return the result
		return getbulkGeneric(ScsiInstanceObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObj, attList,
				filterList);
	}

	/*---------------------------------------------------------------------------
	 * Methods of this object type
	 *---------------------------------------------------------------------------*/

	/*
	 * Rescans the SCSI instance whose Instance number matches 'instance'.
	 * @param systemObj  Type: SystemObject. Reference object for the Enterprise Manager.
	 * @param instance   Type: integer
	 * @return true if a matching instance was found and rescanned, false otherwise
	 * @see runMethod
	 */
	public static boolean rescan(SystemObject systemObj, int instance) {

		// Only SWIndex is requested. The match below reads the Instance key through getInstance.
		ArrayList<ScsiInstanceObject> currentScsiInstances = ScsiInstanceObject.getBulk(systemObj,
				new String[] { ATTRIBUTE_SWIndex });
		// A failed fetch returns false rather than throwing, the same result as finding no match.
		if (currentScsiInstances == null) {
			return false;
		}

		// The first item whose Instance equals the argument is rescanned and its result returned.
		// Later items with the same Instance are never tried, and no match returns false.
		for (ScsiInstanceObject curScsiInst : currentScsiInstances) {
			if (curScsiInst.getInstance() == instance) {
				return curScsiInst.rescan(systemObj);
			}
		}

		return false;
	}

	/**
	 * Method: Rescan the SCSI Instance
	 * 
	 * @param systemObj Type: SystemObject. Reference object for the Enterprise
	 *                  Manager.
	 * @return boolean - true if successful, false otherwise
	 */
	public boolean rescan(SystemObject systemObj) {
		// Runs the Rescan method for this instance and returns whatever runMethod reports.
		return this.runMethod(systemObj, ScsiInstanceObject.METHOD_Rescan, true);
	}

}

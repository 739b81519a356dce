package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * <p>
 * MC LicenseObject data class.
 * </p>
 */
public class LicenseObject extends ScApiObject {

	/**
	 * {@value #OBJECT_TYPE}.
	 */
	protected static final String OBJECT_TYPE = "LICENSE";

	/**
	 * {@value #OBJECT_SUBTYPE}.
	 */
	protected static final String OBJECT_SUBTYPE = null;

	/**
	 * {@value #OBJECT_XML_KEY}.
	 */
	protected static final String OBJECT_XML_KEY = "LicenseObject";

	/**
	 * {@value #OBJECT_SubSystemId}.
	 */
	protected static final int OBJECT_SubSystemId = 25;

	/**
	 * {@value #OBJECT_TableId}.
	 */
	protected static final int OBJECT_TableId = 2;

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Company = "Company";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Date = "Date";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Index = "Index";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_License = "License";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Model = "Model";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Notes = "Notes";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_ProductId = "ProductId";

	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * Index is the only key attribute, so it has a getter but no setter. A new list is built on
	 * each call.
	 */
	protected ArrayList<String> getKeyAttributes() {

		ArrayList<String> keyAttrs = new ArrayList<String>();
		keyAttrs.add(ATTRIBUTE_Index);
		return keyAttrs;
	}

	 /**
    * Gets the Vtable Number of the SystemObject with the SubSystemId and the TableId for LicenseObject ObjectType.
    * @param so the SystemObject
    * @return long the vtable number
    */
	public static long getVTable(SystemObject so) {
		// The vtable is looked up by subsystem 25 and table 2.
		return getVTableNumber(so,OBJECT_SubSystemId , OBJECT_TableId);	
	}

	/**
	 * Getter method for attribute Company.
	 * 
	 * @return String value of Company
	 */
	public String getCompany() {
		return getAttributeString(ATTRIBUTE_Company);
	}

	/**
	 * Setter method for attribute Company.
	 * 
	 * @param String company value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setCompany(String company) {
		return setAttributeString(ATTRIBUTE_Company, company);
	}

	/**
	 * Getter method for attribute Date.
	 * 
	 * @return String value of Date
	 */
	public String getDate() {
		return getAttributeString(ATTRIBUTE_Date);
	}

	/**
	 * Setter method for attribute Date.
	 * 
	 * @param String date value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setDate(String date) {
		return setAttributeString(ATTRIBUTE_Date, date);
	}

	/**
	 * Getter method for attribute Index.
	 * 
	 * @return int value of Index
	 */
	public int getIndex() {
		// Read-only because Index is the key that identifies the license object.
		return getAttributeInteger(ATTRIBUTE_Index);
	}

	/**
	 * Getter method for attribute License.
	 * 
	 * @return String value of License
	 */
	public String getLicense() {
		return getAttributeString(ATTRIBUTE_License);
	}

	/**
	 * Setter method for attribute License.
	 * 
	 * @param String license value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setLicense(String license) {
		return setAttributeString(ATTRIBUTE_License, license);
	}

	/**
	 * Getter method for attribute Model.
	 * 
	 * @return String value of Model
	 */
	public String getModel() {
		return getAttributeString(ATTRIBUTE_Model);
	}

	/**
	 * Setter method for attribute Model.
	 * 
	 * @param String model value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setModel(String model) {
		return setAttributeString(ATTRIBUTE_Model, model);
	}

	/**
	 * Getter method for attribute Notes.
	 * 
	 * @return String value of Notes
	 */
	public String getNotes() {
		return getAttributeString(ATTRIBUTE_Notes);
	}

	/**
	 * Setter method for attribute Notes.
	 * 
	 * @param String notes value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	public boolean setNotes(String notes) {
		return setAttributeString(ATTRIBUTE_Notes, notes);
	}

	/**
	 * Getter method for attribute ProductId.
	 * 
	 * @return String value of ProductId
	 */
	
	public String getProductId() {
		return getAttributeString(ATTRIBUTE_ProductId);
	}

	/**
	 * Setter method for attribute ProductId.
	 * 
	 * @param String productId value to set
	 * @return true if successfully set or false otherwise
	 * 
	 */
	
	public boolean setProductId(String productId) {
		return setAttributeString(ATTRIBUTE_ProductId, productId);
	}

	
	 /**
		 * Gets all the LicenseObjects. 
		 * 
		 * @param so
		 *            SystemObject with valid connection
       * @param attributes
		 *            attributes array of ObjectAttribute. This is chained to the optional
		 *            attributes from Key attribute
		 *            
		 * @return ArrayList of LicenseObject.
		 */	
		public static ArrayList<LicenseObject> getBulk(SystemObject so, String[] attributes ) { 

			// Null filters fetch every license object.
			return getBulk(so, attributes, null);
		}
		
		/**
		 * Gets all LicenseObject in MC. 
		 * 
		 * @param so
		 *            SystemObject with valid connection
		 * @param attributes
		 *            attributes array of ObjectAttribute. This is chained to the optional
		 *            attributes from Key attribute
		 * @param filters ArrayList of filters
		 * @return ArrayList of LicenseObject.
		 */
		
		public static ArrayList<LicenseObject> getBulk(SystemObject so, String[] attributes, ArrayList<XMLFilter> filters) { 

			return (ArrayList<LicenseObject>)getbulkGeneric(LicenseObject.class, OBJECT_TYPE,
					OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attributes, filters);
		}

		/**
		 * 
		 * Creates a new MC license from the given license string.
		 * 
		 * @param so
		 *            SystemObject with vaild connection
		 * @param validLicense
		 *            String valid license
		 * @return LicenseObject object that was created
		 */
		public static LicenseObject create(SystemObject so, String validLicense) {
			
			ArrayList<ScApiObjectAttr> optionalAttributes = new ArrayList<ScApiObjectAttr>();

			// Only the License string is sent. Company, Date, Model, Notes and ProductId are not
			// set by this call and need their setters afterwards.
			addScApiAttr(optionalAttributes, ATTRIBUTE_License, validLicense);
		
			
			// The returned object is the one built from the create reply, cast from the generic
			// result.
			return (LicenseObject)createGeneric(LicenseObject.class, OBJECT_TYPE, LicenseObject.OBJECT_SUBTYPE,
					LicenseObject.OBJECT_XML_KEY, so, optionalAttributes);
		}

		/**
		 * 
		 * Deletes an existing license object.
		 * 
		 * @param so
		 *            SystemObject with valid connection
		 * @return true if successfully deleted false otherwise.
		 */
		public boolean deleteObject(SystemObject so) {

			// Deletion goes through the generic path, so this object must carry its Index key
			// attribute.
			return deleteObjectGeneric(so);
		}
		
}

package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * <p>
 * MC MCDefaults data class.
 * </p>
 */
public class MCDefaults extends ScApiObject {

	/**
	 * {@value #OBJECT_TYPE}.
	 */
	protected static final String OBJECT_TYPE = "DEFAULTS";

	/**
	 * {@value #OBJECT_SUBTYPE}.
	 */
	protected static final String OBJECT_SUBTYPE = null;

	/**
	 * {@value #OBJECT_XML_KEY}.
	 */
	protected static final String OBJECT_XML_KEY = "MCDefaults";

	/**
	 * {@value #OBJECT_SubSystemId}.
	 */
	protected static final int OBJECT_SubSystemId = 22;

	/**
	 * {@value #OBJECT_TableId}.
	 */
	protected static final int OBJECT_TableId = 1;

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Index = "Index";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_ShortName = "ShortName";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_ShowName = "ShowName";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_ShowID = "ShowID";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Value = "Value";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Type = "Type";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Subsystem = "Subsystem";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Table = "Table";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Attribute = "Attribute";

	/**
	 * Attribute constant.
	 */
	public static final String ATTRIBUTE_Notes = "Notes";


	/**
	 * {@value MCDefault_ManualMode}
	 */
	public static final int MCDefault_ManualMode = 43;

	/**
	 * {@value MCDefaultValue_ManualMode}
	 */
	public static final int MCDefaultValue_ManualMode = 1467887886;


	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * Index is the only key attribute. get() selects by it, and there is no setter for it.
	 */
	protected ArrayList<String> getKeyAttributes() {

		ArrayList<String> keyAttrs = new ArrayList<String>();
		keyAttrs.add(ATTRIBUTE_Index);
		return keyAttrs;
	}

	 /**
    * Gets the Vtable Number of the SystemObject for the MCDefaults ObjectType.
    * @param so the SystemObject
    * @return long the vtable number
    */
	public static long getVTable(SystemObject so) {
		// Unlike the other classes here, the vtable is found by the object type "DEFAULTS", not by
		// OBJECT_SubSystemId and OBJECT_TableId.
		return ScApiObject.getVTableNumber(so, OBJECT_TYPE);	
	}

	/**
	 * Getter method for attribute Index.
	 * 
	 * @return long value of Index
	 */
	public long getIndex() {
		return getAttributeLong(ATTRIBUTE_Index);
	}

	/**
	 * Getter method for attribute ShortName.
	 * 
	 * @return String value of ShortName
	 */
	public String getShortName() {
		return getAttributeString(ATTRIBUTE_ShortName);
	}

	/**
	 * Getter method for attribute ShowName.
	 * 
	 * @return String value of ShowName
	 */
	public String getShowName() {
		return getAttributeString(ATTRIBUTE_ShowName);
	}

	/**
	 * Getter method for attribute ShowID.
	 * 
	 * @return int value of ShowID
	 */
	public int getShowID() {
		return getAttributeInteger(ATTRIBUTE_ShowID);
	}

	/**
	 * Getter method for attribute Value.
	 * 
	 * @return String value of Value
	 */
	public String getValue() {
		return getAttributeString(ATTRIBUTE_Value);
	}

	/**
	 * Getter method for a long Value .
	 * 
	 * @return long value of value
	 */
	public long getValueLong() {
		// Reads the same Value attribute as getValue(), so it only works when the stored text is a
		// whole number, such as the text written by setValue(long).
		return getAttributeLong(ATTRIBUTE_Value);
	}

	/**
	 * Getter method for a boolean Value .
	 * 
	 * @return boolean value of value
	 */
	public boolean getValueBoolean() {
		// Value is stored as text. Only "true", in any letter case, reads as true; "1", "yes" and
		// any other text read as false.
		if(getAttributeString(ATTRIBUTE_Value).equalsIgnoreCase("true"))
			return true;
		else 
			return false;	
	}


		/**
	 * Setter method for attribute String Value.
	 * 
	 * @param String value value to set
	 * @return void
	 * 
	 */

	public void setValue(String value) {
		setAttributeString(ATTRIBUTE_Value, value);
	}

	/**
	 * Setter method for attribute Long Value.
	 * 
	 * @param long value value to set
	 * @return void
	 * 
	 */
	public void setValue(long value) {
		// Stored as decimal text, e.g. 43 becomes "43", so getValueLong() and getValue() both read
		// it back.
		setAttributeString(ATTRIBUTE_Value, Long.toString(value));
	}

	/**
	 * Setter method for attribute Boolean value.
	 * 
	 * @param boolean value value to set
	 * @return void
	 * 
	 */

	public void setValue(boolean value) 
	{
			// Writes lowercase "true" or "false", the form getValueBoolean() accepts.
			if(value)
				setAttributeString(ATTRIBUTE_Value, "true");
			else
				setAttributeString(ATTRIBUTE_Value, "false");		
	}


	/**
	 * Getter method for attribute Type.
	 * 
	 * @return int value of Type
	 */
	public int getType() {
		return getAttributeInteger(ATTRIBUTE_Type);
	}

	/**
	 * Getter method for attribute Subsystem.
	 * 
	 * @return int value of Subsystem
	 */
	public int getSubsystem() {
		return getAttributeInteger(ATTRIBUTE_Subsystem);
	}

	/**
	 * Getter method for attribute Table.
	 * 
	 * @return int value of Table
	 */
	public int getTable() {
		return getAttributeInteger(ATTRIBUTE_Table);
	}

	/**
	 * Getter method for attribute Attribute.
	 * 
	 * @return int value of Attribute
	 */
	public int getAttribute() {
		return getAttributeInteger(ATTRIBUTE_Attribute);
	}

	/**
	 * Getter method for attribute Notes.
	 * 
	 * @return int value of Notes
	 */
	public int getNotes() {
		return getAttributeInteger(ATTRIBUTE_Notes);
	}


	/**
	 * Gets the MCDefaults with the provided parameter value(s).
	 * 
	 * @param so
	 *            SystemObject with valid connection
	 * @param index
	 *            unique keys of the MCDefaults
	 * @param additionalAttributes
	 *            array of additional attributes. These are in addition to the
	 *            "getKeyAttributes"
	 * @return MCDefaults with the provided parameter value(s) or null
	 *         if cannot be found
	 */
	public static MCDefaults get(SystemObject so,
			long index, String[] additionalAttributes) {

		ArrayList<ScApiObjectAttr> optionalAttributes = new ArrayList<ScApiObjectAttr>();

		// Only Index is sent to select the entry. additionalAttributes only adds fields to fetch.
		addScApiAttr(optionalAttributes, ATTRIBUTE_Index, index);

		return getGeneric(MCDefaults.class, OBJECT_TYPE,
				OBJECT_SUBTYPE, OBJECT_XML_KEY, so, optionalAttributes,
				additionalAttributes);
	}

	/**
	 * Gets all MCDefaults. 
	 * 
	 * @param so
	 *            SystemObject with valid connection
	 * @param attributes
	 *            attributes array of ObjectAttribute
	 * @return ArrayList of MCDefaults.
	 */

	public static ArrayList<MCDefaults> getBulk(SystemObject so, String[] attributes){

		return getBulk(so, attributes, null);


	}

	/**
	 * Gets all MCDefaults based on the provided filters. If filter is null then all
	 * the MCDefaults are retrieved. 
	 * 
	 * @param so
	 *            SystemObject with valid connection
	 * @param attributes
	 *            attributes array of ObjectAttribute. This is chained to the optional
	 *            attributes from Key attribute
	 * @param filters
	 *            ArrayList of filters
	 * @return ArrayList of MCDefaults.
	 */

	public static ArrayList<MCDefaults> getBulk(SystemObject so, String[] attributes, ArrayList<XMLFilter> filters){


		return (ArrayList<MCDefaults>)getbulkGeneric(MCDefaults.class, OBJECT_TYPE,
				OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attributes, filters);


	}


	/**
	 * 
	 * Creates a new MC default entry.
	 * 
	 * @param so
	 *            SystemObject with vaild connection
	 * @param index
	 *            index of the default
	 * @param shortname
	 *            short name of the default
	 * @param optionlName
	 *            show name, only set when not blank
	 * @param value
	 *            value of the default
	 * @return MCDefaults object that was created
	 */

	public static MCDefaults create(SystemObject so, int index, String shortname, String optionlName, long value) {

		// optionlName must not be null because trim() is called on it. Trimming makes a name of
		// only spaces count as blank.
		String showName = optionlName.trim(); 


		ArrayList<ScApiObjectAttr> optionalAttributes = new ArrayList<ScApiObjectAttr>();


		// Unlike the other create methods, the caller chooses the Index key here.
		optionalAttributes.add(new ScApiObjectAttr(ATTRIBUTE_Index, index));
		optionalAttributes.add(new ScApiObjectAttr(ATTRIBUTE_ShortName, shortname));
		// The value is sent as decimal text, the same form setValue(long) writes. For example, 43
		// is sent as "43".
		optionalAttributes.add(new ScApiObjectAttr(ATTRIBUTE_Value, Long.toString(value)));

		// ShowName is sent only when the trimmed name is not empty, and the trimmed text is what
		// gets stored. For example, " Foo " is sent as "Foo", and "  " is not sent.
		if (showName.length() > 0)	
		{
			optionalAttributes.add(new ScApiObjectAttr(ATTRIBUTE_ShowName, showName));
		}

		return createGeneric(MCDefaults.class, OBJECT_TYPE, MCDefaults.OBJECT_SUBTYPE,
				MCDefaults.OBJECT_XML_KEY, so, optionalAttributes);
	}



}

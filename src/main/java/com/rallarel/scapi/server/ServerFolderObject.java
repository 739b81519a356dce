package com.rallarel.scapi.server;

import com.rallarel.scapi.ScApiChild;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Server folder object. Instances are obtained through the static get, getBulk and create
 * methods and the instance methods allow their manipulation.
 */
public class ServerFolderObject extends ScApiObject implements ScApiChild
{
	/**
	 * The Object Type the ScApi will recognise on _TYPE values
	 */
	protected static final String OBJECT_TYPE = "SERVER_FOLDER";
	/**
	 * In some instances an object will have a common object type but sub type.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * XML key for this object type
	 */
	protected static final String OBJECT_XML_KEY = "ServerFolder";


	@Override
	protected final String getObjectType()
	{
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype()
	{
		return OBJECT_SUBTYPE;
	}

	/**
	 * Get Key Attributes for the Object
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		// Index alone identifies a folder, so this single-entry list is the whole key used to
		// address an existing object.
		ArrayList<String> keyAttributes = new ArrayList<>();
		keyAttributes.add(ATTRIBUTE_Index);
		return keyAttributes;
	}
	/**
	 * Get the VTable of this object type
	 * @param sys SystemObject of the Storage Connection being operated on.
	 * @return The VTable
	 */
	public static long getVTable(SystemObject sys)
	{
		// Only the type is passed here, unlike the sibling classes that also pass the subtype; the
		// subtype is null anyway.
		return getVTableNumber(sys, OBJECT_TYPE);
	}

	// *******************************
	// * Information Methods
	// *******************************

	/**
	 * Get the Index attribute
	 * @return The Index
	 */
	public int getIndex()
	{
		return getAttributeInteger(ATTRIBUTE_Index);
	}

	/**
	 * Get the Name attribute
	 * @return The Name
	 */
	@Override
	public String getName()
	{
		return getAttributeString(ATTRIBUTE_Name);
	}

	/**
	 * Set the Name attribute
	 * @param name
	 */
	public boolean setName(String name)
	{
		return setAttributeString(ATTRIBUTE_Name, name);
	}

	/**
	 * Gets the 'notes' stored against this serverFolder.
	 *
	 * @return	A string representing the 'notes'.
	 */
	public String getNotes()
	{
		return getAttributeString(ATTRIBUTE_Notes);
	}

	/**
	 * Sets the 'notes' stored in this serverFolder.
	 *
	 * @param	notes	A string representing the notes.
	 *
	 * @return	The result of setting the value.
	 */
	public boolean setNotes(String notes)
	{
		return setAttributeString(ATTRIBUTE_Notes, notes);
	}

	@Override
	public int getParentFolder()
	{
		return getAttributeInteger(ATTRIBUTE_ParentFolder);
	}

	@Override
	public boolean setParentFolder(int parentFolder)
	{
		return setAttributeInteger(ATTRIBUTE_ParentFolder, parentFolder);
	}

	/**
	* Get the UseCount attribute
	* @return The UseCount
	*/
	public int getUseCount()
	{
		return getAttributeInteger(ATTRIBUTE_UseCount);
	}

	// *******************************
	// * SC API GET BULK METHODS
	// *******************************

	/**
	* Get Bulk Object by [Index]
	* @param sys SystemObject of the Storage Connection being operated on.
	* @param index The Integer Value for Index
	* @param attributes Attributes Requested (Leave Null for all)
	* @return Object of Type
	*/
	public static ServerFolderObject get(SystemObject sys, int index, String[] attributes)
	{
		ArrayList keyAtts = new ArrayList<>();
		addScApiAttr(keyAtts, ATTRIBUTE_Index, index);
		return (ServerFolderObject)getGeneric(ServerFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, keyAtts, attributes);
	}

	/**
	* Get All Items of this Bulk Object Type
	* @param sys SystemObject of the Storage Connection being operated on.
	* @param attributes Attributes Requested (Leave Null for all)
	* @return Object of Type
	*/
	public static ArrayList<ServerFolderObject> getBulk(SystemObject sys, String[] attributes)
	{
		return getBulk(sys, attributes, null);
	}

	/**
	* Get An Hash Map of <Attribute, Object> for all objects of this
	* @param sys SystemObject of the Storage Connection being operated on.
	* @param attributes Attributes Requested (Leave Null for all)
	* @return Hash Map of <Attribute, Object>
	*/
	public static HashMap<Integer, ServerFolderObject> getBulkIntoHash(SystemObject sys, String[] attributes)
	{
		// The map is keyed by the Index attribute as an Integer, matching getIndex returning int,
		// so look entries up with an int index.
		return getbulkIntHashGeneric(ServerFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_Index, sys, attributes, null);
	}

	/**
	* Get objects from SC of this Bulk Object Type
	* @param sys SystemObject of the
	*            Storage Connection being operated on.
	* @param attributes Attributes Requested (Leave Null for all)
	* @param filters - ArrayList of XML Filters
	* @return Object of Type
	*/
	public static ArrayList<ServerFolderObject> getBulk(SystemObject sys, String[] attributes, ArrayList<XMLFilter> filters)
	{
		return getbulkGeneric(ServerFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, attributes, filters);
	}

	/**
	* Delete this object
	* @param sys SystemObject of the
	*            Storage Connection being operated on.
	* @return True on success
	*/
	public boolean deleteObject(SystemObject sys)
	{
        return deleteObjectGeneric(sys);
	}

	// *******************************
	// * SC API Create Object
	// *******************************

	/**
	* Create Object
	* @param sys SystemObject of the Storage Connection being operated on.
	* @param folderName String Value for Name
	* @return Object of Type
	*/
	public static ServerFolderObject create(SystemObject sys, String folderName)
	{
		// Passing 0 as the parent means no ParentFolder attribute is sent, since create only adds
		// one for values above 0.
		return create(sys, folderName, 0, null);
	}

	/**
	 * Create Object
	 * @param sys SystemObject of the Storage Connection being operated on.
	 * @param folderName String Value for Name
	 * @param parentFolderIndex Long Value for ParentFolder
	 * @return Object of Type
	 */
	public static ServerFolderObject create(SystemObject sys, String folderName, long parentFolderIndex)
	{
		// Passing null notes means no Notes attribute is sent.
		return create(sys, folderName, parentFolderIndex, null);
	}


	/**
	 * Create Object
	 * @param sys SystemObject of the Storage Connection being operated on.
	 * @param folderName String Value for Name
	 * @param parentFolderIndex Long Value for ParentFolder
	 * @param notes String Value for notes
	 * @return Object of Type
	 */
	public static ServerFolderObject create(SystemObject sys, String folderName, long parentFolderIndex, String notes)
	{
		ArrayList attributes = new ArrayList<>();
		addScApiAttr(attributes, ATTRIBUTE_Name, folderName);
		// ParentFolder is sent only for a positive index; 0 or a negative value leaves the
		// attribute out of the request entirely.
		if (parentFolderIndex > 0)
			addScApiAttr(attributes, ATTRIBUTE_ParentFolder, parentFolderIndex);
		// Notes are sent only when non-null and non-empty, and are not trimmed, so whitespace-only
		// notes are sent as given.
		if(notes != null && notes.length() > 0)
			addScApiAttr(attributes, ATTRIBUTE_Notes, notes);

		// The attribute list holds Name first, then ParentFolder and Notes only when they passed
		// the checks above.
		return (ServerFolderObject)createGeneric(ServerFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, attributes);
	}

	// *******************************
	// * ATTRIBUTE NAMES
	// *******************************

	/**
	 * Constant for Attribute: Index
	 */
	public static final String ATTRIBUTE_Index                               =	"Index";

	/**
	 * Constant for Attribute: Name
	 */
	public static final String ATTRIBUTE_Name                               =	"Name";

	/**
	 * Constant for Attribute: Notes
	 */
	public static final String ATTRIBUTE_Notes                               =	"Notes";

	/**
	 * Constant for Attribute: ParentFolder
	 */
	public static final String ATTRIBUTE_ParentFolder                               =	"ParentFolder";

	/**
	 * Constant for Attribute: UseCount
	 */
	public static final String ATTRIBUTE_UseCount                               =	"UseCount";
}

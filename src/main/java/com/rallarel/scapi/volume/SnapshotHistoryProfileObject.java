/*
 * Represents a history profile, a named record keyed by a single Index, with read access to its
 * attributes plus renaming, note editing and deletion. Static get, getBulk and create assemble
 * attribute lists and delegate to the generic ScApiObject helpers with this class's type, subtype
 * and XML key. Instances returned by those helpers are read through the getters or changed through
 * setName, setNotes and deleteObject, which act on the already loaded object.
 */
package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Class for History/Snapshot Profiles
 */
public class SnapshotHistoryProfileObject extends ScApiObject
{
	
	// <HistoryProfile>
	public static final String ATTRIBUTE_Index  = "Index"; // Object no of this history Profile e.g. 1
	public static final String ATTRIBUTE_Name  = "Name"; // History Profile name e.g. "Volume1"
	public static final String ATTRIBUTE_UpDownRatio  = "UpDownRatio";
	public static final String ATTRIBUTE_StickyTime = "StickyTime";
	public static final String ATTRIBUTE_SystemCreated  = "SystemCreated"; // T/F flag for user created or system created
	public static final String ATTRIBUTE_Notes  = "Notes"; // Comments associated with history profile
	public static final String ATTRIBUTE_DiskFailureProtection  = "DiskFailureProtection";
	// </HistoryProfile>
	
	/****************************************************************************************************/
	protected static final String OBJECT_TYPE = "HISTORYPROFILE";
	/**
	 * Gets the object type.
	 * @return the object type
	 */
	@Override
	final protected String getObjectType() {
		return OBJECT_TYPE;
	}
	
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * Gets the object subtype.
	 * @return the object subtype
	 */
	@Override
	final protected String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}
	
	/****************************************************************************************************/
	protected static final String OBJECT_XML_KEY = "HistoryProfile";
	
	/****************************************************************************************************/
	@Override
	protected ArrayList<String> getKeyAttributes() {
		// Index is the only key, and get looks a profile up by that same attribute.
		ArrayList<String> keyAttrList = new ArrayList<String>();
		keyAttrList.add(ATTRIBUTE_Index);
		return keyAttrList;
	}
	/****************************************************************************************************/
	public static long getVTable( SystemObject so )
	{
		return getVTableNumber(so,OBJECT_TYPE,OBJECT_SUBTYPE);
	}
	

	
	
	public int getIndex()
	{
		return getAttributeInteger(ATTRIBUTE_Index);
	}
	
	public String getName()
	{
		return getAttributeString(ATTRIBUTE_Name);
	}
	
	public int getUpDownRatio()
	{
		return getAttributeInteger(ATTRIBUTE_UpDownRatio);
	}
	
	public int getStickyTime()
	{
		return getAttributeInteger(ATTRIBUTE_StickyTime);
	}
	
	
	public boolean getSystemCreated()
	{
		// SystemCreated is only read here; no setter or create argument in this class writes it.
		return getAttributeBoolean(ATTRIBUTE_SystemCreated, 1, 0, false);
	}
	
	public String getNotes()
	{
		return getAttributeString(ATTRIBUTE_Notes);
	}
	
	public int getDiskFailureProtection()
	{
		return getAttributeInteger(ATTRIBUTE_DiskFailureProtection);
	}
	
	
	
	/**
	 * Only Name and Notes can be changed through this class, and each setter returns the result of
	 * setAttributeString unchanged.
	 */
	public boolean setName(String name)
	{
		return setAttributeString(ATTRIBUTE_Name,name);
	}
	
	public boolean setNotes(String notes)
	{
		return setAttributeString(ATTRIBUTE_Notes,notes);
	}
	
	/**
	 * Delegates to deleteObjectGeneric for this instance on the given system and returns its
	 * result.
	 */
	public boolean deleteObject(SystemObject so)
	{
		return deleteObjectGeneric(so);
	}
	
	
	/**
	 * index is sent as the Index attribute, and attrLimit is passed through to getGeneric
	 * unchanged.
	 */
	public static SnapshotHistoryProfileObject get( SystemObject so, int index, String[] attrLimit )
	{
		ArrayList<ScApiObjectAttr> getAttr = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(getAttr, ATTRIBUTE_Index, index);
		return getGeneric(SnapshotHistoryProfileObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, getAttr, attrLimit); 
	}
	

	public static ArrayList<SnapshotHistoryProfileObject> getBulk( SystemObject so, String[] attrLimit )
	{
		return getBulk(so,attrLimit,null);
	}
	
	/**
	 * Sends no attribute limit, only filters; as with the other two-argument overload, a bare null
	 * second argument is ambiguous and will not compile.
	 */
	public static ArrayList<SnapshotHistoryProfileObject> getBulk( SystemObject so, ArrayList<XMLFilter> filters )
	{
		return getBulk(so,null,filters);
	}
	public static ArrayList<SnapshotHistoryProfileObject> getBulk( SystemObject so, String[] attrLimit, ArrayList<XMLFilter> filters )
	{
		return getbulkGeneric(SnapshotHistoryProfileObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attrLimit, filters);
	}
	

	
	/** Creates a History profile with the given name.
	 *  Notes are trimmed and only sent when not empty.
	 * */	
	public static SnapshotHistoryProfileObject create(	SystemObject so, String name, String notes )
											{
		// notes must not be null, since trim is called on it before anything else; name is sent as
		// given, without trimming.
		String notesTrim = notes.trim();
		ArrayList<ScApiObjectAttr> setAttr = new ArrayList<ScApiObjectAttr>();
		setAttr.add(new ScApiObjectAttr(ATTRIBUTE_Name, name));
		// For example "  " trims to an empty string and no Notes attribute is sent, while " db "
		// is sent as "db".
		if (notesTrim.length()>0)
			setAttr.add(new ScApiObjectAttr(ATTRIBUTE_Notes, notesTrim));
		return createGeneric(SnapshotHistoryProfileObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, setAttr);

	}

}

package com.rallarel.scapi.user;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Rallarel <b>ScObject</b> UserPrefs.
 *<br><br>
 * The User Prefs object contains various settings or preferences related
 * to a User.
 *
 * A user preference is uniquely identified by both the user's index and
 * the preference index.
 */
public class UserPrefsObject extends ScApiObject
{

	/**
	 * These ATTR_ names are attribute names. The PrefsIndex keys they pair with are the
	 * PREFSINDEX_ constants below.
	 */
	public static final String ATTR_DP_WRITABLE_CLASS_MASK = "WritableClassMask";
	public static final String ATTR_DP_HISTORICAL_CLASS_MASK = "HistoricalClassMask";

	public static final String ATTR_READ_CACHE="readcache";
	public static final String ATTR_WRITE_CACHE="writecache";
	public static final String ATTR_READAHEAD_CACHE="rcacherastatus";

	public static final String ATTR_REPLAY_TEMPLATE="ReplayTemplate";

	public static final String ATTR_ALLOWRAID10REPLAYS="allowraid10replays";

	public static final String ATTR_VOLUME_SIZE = "volumesize";
	public static final String ATTR_VOLUME_UNIT = "volumeunit";
	public static final String ATTR_SHOW_BLOCK_OPTION = "ShowBlockOption";

	public static final String ATTR_REPLAYPROFILES = "ReplayProfiles";
	public static final String ATTR_VOLUMEBASENAME = "VolumeBaseName";
	public static final String ATTR_PAGEPOOL= "Pagepool";
	public static final String ATTR_PAGEPOOL_PROMPT= "PagepoolPrompt";
	public static final String ATTR_DP_TEMPLATE_INDEX= "DPTemplateIndex";
	public static final String ATTR_DP_PROMPT = "DPPrompt";
	public static final String ATTR_SERVER_OS = "ServerOS";
	public static final String ATTR_REPLAY_INTERVAL_MIN = "ReplayIntervalMin";
	public static final String ATTR_CACHE_PROMPT = "cacheprompt";
	public static final String ATTR_DEFAULT_SERVER = "DefaultServer";

	// Preference indexes used as the PrefsIndex key
	public static final int PREFSINDEX_DefaultServer = 14;
	public static final int PREFSINDEX_VolumeBaseName = 15;
	public static final int PREFSINDEX_ReplayIntervalMin = 16;

	public static final int PREFSINDEX_ReplayProfiles = 26;

	public static final int PREFSINDEX_ShowBlockOption = 29;

	public static final int PREFSINDEX_Pagepool = 34;
	public static final int PREFSINDEX_PagepoolPrompt = 35;


	/**
	 * The PREFSINDEX values are not contiguous. get() and create() take any int, so an index
	 * without a constant here is still passed through unchanged.
	 */
	public static final int PREFSINDEX_ReadCache = 1025;
	public static final int PREFSINDEX_WriteCache = 1026;

	public static final int PREFSINDEX_CachePrompt = 1029;


	public static final int PREFSINDEX_VolumeSize = 1030;
	public static final int PREFSINDEX_VolumeUnit = 1031;

	public static final int PREFSINDEX_DpPrompt = 1041;
	public static final int PREFSINDEX_DpTemplateIndex = 1044;

	public static final int PREFSINDEX_ServerOs = 1047;




	/**
	 * This type and subtype pair is used by get, getBulk, create and getVTable alike. Changing
	 * either one affects all four lookups.
	 */
	protected static final String OBJECT_TYPE="USER";
	protected static final String OBJECT_SUBTYPE="USER_PREFS";
	protected static final String OBJECT_XML_KEY = "MCUserPrefs";

	public static final String ATTRIBUTE_Notes = "Notes";

	public static final String ATTRIBUTE_PrefsIndex = "PrefsIndex";

	public static final String ATTRIBUTE_ShortName = "ShortName";

	public static final String ATTRIBUTE_UserIndex = "UserIndex";

	public static final String ATTRIBUTE_Value = "Value";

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
	 * A preference is keyed by both indexes, always in this order: UserIndex first, then
	 * PrefsIndex, as get() adds them. A new list is built on each call, so callers may modify it.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(ATTRIBUTE_UserIndex);
		list.add(ATTRIBUTE_PrefsIndex);
		return list;
	}


	public static long getVTable(SystemObject so)
	{
		return ScApiObject.getVTableNumber(so, OBJECT_TYPE, OBJECT_SUBTYPE);
	}



	public String getNotes()
	{
		return getAttributeString(ATTRIBUTE_Notes);
	}

	public boolean setNotes(String newValue)
	{
		return super.setAttributeString(ATTRIBUTE_Notes, newValue);
	}


	public int getPrefsIndex()
	{
		return getAttributeInteger(ATTRIBUTE_PrefsIndex);
	}

	public boolean setPrefsIndex(int newValue)
	{
		return super.setAttributeInteger(ATTRIBUTE_PrefsIndex, newValue);
	}


	public String getShortName()
	{
		return getAttributeString(ATTRIBUTE_ShortName);
	}

	public boolean setShortName(String newValue)
	{
		return super.setAttributeString(ATTRIBUTE_ShortName, newValue);
	}

	/**
	 * No setter is provided for UserIndex. create() always fills it from the current user.
	 */
	public int getUserIndex()
	{
		return getAttributeInteger(ATTRIBUTE_UserIndex);
	}


	public String getValue()
	{
		return getAttributeString(ATTRIBUTE_Value);
	}

	public boolean setValue(String newValue)
	{
		return super.setAttributeString(ATTRIBUTE_Value, newValue);
	}


	/**
	* <I>get</I> method from which you can retrieve UserPrefs objects.<br><br>
	*
	* To use this method you <I>must</I> specify the user's <b>UserIndex</b>
	* and the <b>PrefsIndex</b> which is an int from the
	* PREFSINDEX_* constants. You can also name additional attributes to
	* retrieve.
	**/
	public static UserPrefsObject get(SystemObject so,
			int userIndex,
			int prefsIndex,
			String[] additionalAttributes)
	{
		// Both key attributes must be supplied. Either index alone does not identify a single
		// preference.
		ArrayList<ScApiObjectAttr> attrs = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(attrs, ATTRIBUTE_UserIndex, userIndex);
		addScApiAttr(attrs, ATTRIBUTE_PrefsIndex, prefsIndex);

		return getGeneric(UserPrefsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,
				OBJECT_XML_KEY,
				so, attrs, additionalAttributes);
	}




	/**
	 * Returns an arraylist of UserPrefsObject.
	 *
	 * @param so SystemObject
	 * @param extraAttrs Extra Attribute other than the default ones
	 * @param xmlFilters filters to apply (optional)
	 * @return the matching UserPrefsObjects
	 */
	public static ArrayList<UserPrefsObject> getBulk(SystemObject so,
		String[] extraAttrs,
		ArrayList<XMLFilter> xmlFilters)
	{
		return getbulkGeneric(UserPrefsObject.class,
				OBJECT_TYPE,
				OBJECT_SUBTYPE,
				OBJECT_XML_KEY,
				so, extraAttrs, xmlFilters);
	}


	/**
	 * Returns an arraylist of all UserPrefsObject.
	 *
	 * @param so SystemObject
	 * @param extraAttrs Extra Attribute other than the default ones
	 * @return the UserPrefsObjects
	 */
	public static ArrayList<UserPrefsObject> getBulk(SystemObject so,
		String[] extraAttrs)
	{
		// A null filter list applies no filter, so the preferences of every user are returned.
		return getBulk(so, extraAttrs, null);
	}

	/**
	 * Returns an arraylist of UserPrefsObject by User Index.
	 *
	 * @param so SystemObject
	 * @param userIndex The Index of the user you want the prefs for
	 * @param extraAttrs Extra Attribute other than the default ones
	 * @return the UserPrefsObjects of that user
	 */
	public static ArrayList<UserPrefsObject> getBulkUserID(SystemObject so,
			int userIndex,
			String[] extraAttrs)
	{
		ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>(1);
		filters.add(new XMLFilter(UserPrefsObject.ATTRIBUTE_UserIndex, userIndex));

		return getBulk(so,  extraAttrs , filters );
	}


	/**
	 * Returns null rather than an empty list when the current user cannot be found. The getBulk
	 * result is returned as is.
	 */
	public static ArrayList<UserPrefsObject> getBulkCurrentUser(SystemObject so,
			String[] extraAttrs)
	{
		UserObject usrObj= UserObject.whoAmI(so);
		if(usrObj==null)
		{
			return null;
		}

		return getBulkUserID(so, usrObj.getIndex(), extraAttrs);

	}


	/**
	 * Create a UserPrefs object for the current user.<br><br>
	 *
	 * @param so SystemObject
	 * @param prefsIndex the preference index
	 * @param shortName the short name
	 * @param value the value
	 * @return the created object, or null if the current user can't be found
	 */
	public static UserPrefsObject create(SystemObject so,
			int prefsIndex,
			String shortName,
			String value)

	{

		// The owner is always the calling user. If whoAmI fails, null is returned before anything
		// is sent.
		ArrayList<ScApiObjectAttr> attrs = new ArrayList<ScApiObjectAttr>();
		UserObject usrObj= UserObject.whoAmI(so);
		if(usrObj==null)
		{
			return null;
		}
		addScApiAttr(attrs, ATTRIBUTE_UserIndex, usrObj.getIndex());
		addScApiAttr(attrs, ATTRIBUTE_PrefsIndex, prefsIndex);
		addScApiAttr(attrs, ATTRIBUTE_ShortName, shortName);
		addScApiAttr(attrs, ATTRIBUTE_Value, value);

		return createGeneric(UserPrefsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attrs);

	}

}

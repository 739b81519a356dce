package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Wraps SPEEDZONEDEFINITION objects under a shorter class name, one per Zone value.
 */
public class SpeedZone extends ScApiObject
{
    public SpeedZone ()
    {
        super();
    }

	//Properties
	/**
	 * ATTRIBUTE: Zone.
	 * <br><b>Name: </b> Zone.
	 */
	public static final String ATTRIBUTE_Zone = "Zone";
	
	/**
	 * ATTRIBUTE: Name.
	 * <br><b>Name: </b> Name.
	 */
	public static final String ATTRIBUTE_Name = "Name";
	
	/**
	 * ATTRIBUTE: EndOfRange.
	 * <br><b>Name: </b> EndOfRange.
	 */
	public static final String ATTRIBUTE_EndOfRange = "EndOfRange";
	
	/**
	 * ATTRIBUTE: SpeedValue.
	 * <br><b>Name: </b> SpeedValue.
	 */
	public static final String ATTRIBUTE_SpeedValue = "SpeedValue";
	
	//Object Mapping
	protected static final int OBJECT_SubSystemId = 0xD;//13	
	/**
	 * Subsystem 0xD and table 0xB are the pair getVTable passes, unlike SnapshotDiskFolder, which
	 * looks up by type name.
	 */
	protected static final int OBJECT_TableId = 0xB;//11	
	protected static final String OBJECT_TYPE = "SPEEDZONEDEFINITION";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "SpeedZoneDefinition";

	@Override
	protected final String getObjectType()
	{
		return SpeedZone.OBJECT_TYPE;
	}
  
	@Override
	protected final String getObjectSubtype(){
		return SpeedZone.OBJECT_SUBTYPE;
	}
	
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> r = new ArrayList<String>();
		// Zone is the only key, and get() queries on it alone.
		r.add(ATTRIBUTE_Zone);
		return r;
	}

	/**
	 * Static utility to get a VTable by ID. 
	 * @param sm SystemObject representing SCAPI top level
	 * @return A long for the VTable ID
	 */
	public static long getVTable(SystemObject sm) {	
		return ScApiObject.getVTableNumber(sm, OBJECT_SubSystemId, OBJECT_TableId);
	}
// Getters/Setters
 
  	/**
     * ATTRIBUTE: Zone.
	 * <br><b>Name: </b> Zone.
	 * <br><b>Description: </b> Zone.
	 * <br><b>rawFormat: </b> INT
	 * @return int.
     * @see SpeedZone#ATTRIBUTE_Zone
     */
    public int getZone(){
		return getAttributeInteger(ATTRIBUTE_Zone);
    }

  	/**
     * ATTRIBUTE: Name.
	 * <br><b>Name: </b> Name.
	 * <br><b>Description: </b> Name.
	 * <br><b>rawFormat: </b> STRING
	 * @return String.
     * @see SpeedZone#ATTRIBUTE_Name
     */
    public String getName(){
		return getAttributeString(ATTRIBUTE_Name);
    }

  	/**
     * ATTRIBUTE: SpeedValue.
	 * <br><b>Name: </b> SpeedValue.
	 * <br><b>Description: </b> SpeedValue.
	 * <br><b>rawFormat: </b> INT
	 * @return int.
     * @see SpeedZone#ATTRIBUTE_SpeedValue
     */
    public int getSpeedValue(){
		return getAttributeInteger(ATTRIBUTE_SpeedValue);
    }

  	/**
     * ATTRIBUTE: EndOfRange.
	 * <br><b>Name: </b> EndOfRange.
	 * <br><b>Description: </b> EndOfRange.
	 * <br><b>rawFormat: </b> INT
	 * @return int.
     * @see SpeedZone#ATTRIBUTE_EndOfRange
     */
    public int getEndOfRange(){
		// EndOfRange is read as an int like SpeedValue. No ordering or overlap between zones is
		// checked here.
		return getAttributeInteger(ATTRIBUTE_EndOfRange);
    }

	/**
	 * Static SpeedZone getter.
	 * @param sm SystemObject reference
	 * @param Zonekey value of the Zone key
	 * @param attributes String[] list of attributes
 	 * @return SpeedZone
	 */
	public static SpeedZone get(SystemObject sm, int Zonekey, String[] attributes) {	
   		ArrayList<ScApiObjectAttr> keyList = new ArrayList<ScApiObjectAttr>();
		// The zone key is an int, matching the width getZone() reads.
		addScApiAttr(keyList, ATTRIBUTE_Zone, Zonekey);
 		SpeedZone result = getGeneric(SpeedZone.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sm, keyList, attributes);
		return result;    
	}

	/**
	 * SpeedZone bulk getter.
	 * <br><b>attributes: </b> Optional list of columns.
	 * @param sm SystemObject reference
	 * @return ArrayList<SpeedZone> - Array list of SpeedZone.
	 */
	public static ArrayList<SpeedZone> getBulk(SystemObject sm, String[] attributes)
	{
		// Same as the three-argument form with a null filter list.
		return getBulk(sm, attributes, null);
	}
	
	/**
	 * SpeedZone bulk getter.
	 * <br><b>attributes: </b> Optional list of columns.
	 * <br><b>filters: </b> Optional list of filters.
	 * @param sm SystemObject reference
	 * @return ArrayList<SpeedZone> - Array list of SpeedZone.
	 */
	public static ArrayList<SpeedZone> getBulk(SystemObject sm, String[] attributes, ArrayList<XMLFilter> filters)
	{
		return getbulkGeneric(SpeedZone.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sm, attributes, filters);
	}

}

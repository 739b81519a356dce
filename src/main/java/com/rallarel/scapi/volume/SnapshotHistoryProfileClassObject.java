/*
 * Wraps one profile-class record, identified by a profile index and a class index, on top of the
 * ScApiObject attribute store. Static get, getBulk and create build lists of ScApiObjectAttr and
 * pass them, with the type, subtype and XML key, to the generic ScApiObject helpers, which return
 * typed instances. Instance getters read named attributes from the loaded object. The two setters
 * write the Writable and Historical flags back with the same 1/0 encoding that create sends. The
 * ProfileIndex/ClassIndex pair returned by getKeyAttributes is the same pair that get uses to look
 * up a single record.
 */
package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SnapshotHistoryProfileClassObject extends ScApiObject
{
	
	
	
	/**
	 * These three constants are passed together to getGeneric, getbulkGeneric and createGeneric,
	 * so changing one changes which records all of those calls address.
	 */
	protected static final String OBJECT_TYPE = "HISTORYPROFILECLASS";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "HistoryProfileClass";
	
	
	
	// <HistoryProfileClass>
	public static final String ATTRIBUTE_ProfileIndex  = "ProfileIndex"; // ref history profile
	public static final String ATTRIBUTE_ClassIndex  = "ClassIndex"; // ref history class
	public static final String ATTRIBUTE_RaidLevel  = "RaidLevel";
	public static final String ATTRIBUTE_RaidSubType  = "RaidSubType";
	public static final String ATTRIBUTE_SpeedZone  = "SpeedZone";
	public static final String ATTRIBUTE_Writable  = "Writable";
	public static final String ATTRIBUTE_Historical  = "Historical";
	public static final String ATTRIBUTE_NewPage  = "NewPage";
	public static final String ATTRIBUTE_Tier  = "Tier"; 
	// </HistoryProfileClass>
	
	

	public int getProfileIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ProfileIndex);
	}
	public int getClassIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ClassIndex);
	}
	public int getTier()
	{
		return getAttributeInteger(ATTRIBUTE_Tier);
	}
	public int getRaidLevel()
	{
		return getAttributeInteger(ATTRIBUTE_RaidLevel);
	}
	public int getRaidSubType()
	{
		return getAttributeInteger(ATTRIBUTE_RaidSubType);
	}
	public int getSpeedZone()
	{
		return getAttributeInteger(ATTRIBUTE_SpeedZone);
	}
	/**
	 * Flags come back as booleans from a stored integer, where create and the setters below write
	 * 1 for true and 0 for false.
	 */
	public boolean getWritable()
	{
		return getAttributeBoolean(ATTRIBUTE_Writable,1,0,false);
	}
	public boolean getHistorical()
	{
		return getAttributeBoolean(ATTRIBUTE_Historical,1,0,false);
	}
	public boolean getNewPage()
	{
		return getAttributeBoolean(ATTRIBUTE_NewPage,1,0,false);
	}


	/**
	 * Stores true as 1 and false as 0, matching what create sends, so a later getWritable reads
	 * the same value back.
	 */
	public void setWritable(boolean value)
	{
		setAttributeBoolean(ATTRIBUTE_Writable,value,1,0);
	}
	
	public void setHistorical(boolean value)
	{
		setAttributeBoolean(ATTRIBUTE_Historical,value,1,0);
	}

	/****************************************************************************************************/
	/**
	 * Gets the object type.
	 * @return the object type
	 */
	@Override
	final protected String getObjectType() {
		return OBJECT_TYPE;
	}
	
	/**
	 * Gets the object subtype.
	 * @return the object subtype
	 */
	@Override
	final protected String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}
	
	/****************************************************************************************************/
	@Override
	protected ArrayList<String> getKeyAttributes() {
		// Key order is ProfileIndex then ClassIndex, and get builds its lookup attributes from the
		// same two names.
		ArrayList<String> keyAttrList = new ArrayList<String>();
		keyAttrList.add(ATTRIBUTE_ProfileIndex);
		keyAttrList.add(ATTRIBUTE_ClassIndex);
		return keyAttrList;
	}
	/****************************************************************************************************/
	public static long getVTable( SystemObject so )
	{
		// The table number is resolved from the object type and the null subtype.
		return getVTableNumber(so,OBJECT_TYPE,OBJECT_SUBTYPE);
	}
	
	
	/**
	 * Both indexes are needed to select one record; attrLimit is passed straight through to
	 * getGeneric.
	 */
	public static SnapshotHistoryProfileClassObject get(SystemObject so, int profileIdx, int classIdx,  String[] attrLimit ) {
		 
		ArrayList<ScApiObjectAttr> getAttr = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(getAttr, ATTRIBUTE_ProfileIndex, profileIdx );
		addScApiAttr(getAttr, ATTRIBUTE_ClassIndex, classIdx );
		
		return getGeneric(SnapshotHistoryProfileClassObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, getAttr, attrLimit);
	}
	/**
	 * A bare null as the second argument does not compile, because both two-argument overloads
	 * accept a reference there; use the three-argument form or cast the null.
	 */
	public static ArrayList<SnapshotHistoryProfileClassObject> getBulk( SystemObject so, String[] attrLimit )
	{
		return getBulk(so,attrLimit,null);
	}
	
	public static ArrayList<SnapshotHistoryProfileClassObject> getBulk( SystemObject so, ArrayList<XMLFilter> filters )
	{
		return getBulk(so,null,filters);
	}
	public static ArrayList<SnapshotHistoryProfileClassObject> getBulk( SystemObject so, String[] attrLimit, ArrayList<XMLFilter> filters )
	{
		return getbulkGeneric(SnapshotHistoryProfileClassObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attrLimit, filters);
	}
	
	
	/**
	 * Sends ProfileIndex, SpeedZone, Tier, RaidLevel, RaidSubType, Writable and Historical;
	 * ClassIndex and NewPage are not in the list. profileIndex is a long here, while get and
	 * getProfileIndex use int.
	 */
	public static SnapshotHistoryProfileClassObject create( SystemObject so,long profileIndex, int speedZone,int tier, int raidLevel, int raidSubType, boolean writable, boolean historical )
	{
		ArrayList<ScApiObjectAttr> setAttr = new ArrayList<ScApiObjectAttr>();
		ScApiObjectAttr tmpAttr;
		tmpAttr = new ScApiObjectAttr(ATTRIBUTE_ProfileIndex, profileIndex);setAttr.add(tmpAttr);
		tmpAttr = new ScApiObjectAttr(ATTRIBUTE_SpeedZone, speedZone);setAttr.add(tmpAttr);
		tmpAttr = new ScApiObjectAttr(ATTRIBUTE_Tier, tier);setAttr.add(tmpAttr);
		tmpAttr = new ScApiObjectAttr(ATTRIBUTE_RaidLevel, raidLevel);setAttr.add(tmpAttr);
		tmpAttr = new ScApiObjectAttr(ATTRIBUTE_RaidSubType, raidSubType);setAttr.add(tmpAttr);
		// Booleans are encoded as 1 or 0, so writable true and historical false send Writable=1
		// and Historical=0.
		tmpAttr = new ScApiObjectAttr(ATTRIBUTE_Writable,(writable?1:0));setAttr.add(tmpAttr);
		tmpAttr = new ScApiObjectAttr(ATTRIBUTE_Historical,(historical?1:0));setAttr.add(tmpAttr);
		return createGeneric(SnapshotHistoryProfileClassObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,so,setAttr);
	}

	

}

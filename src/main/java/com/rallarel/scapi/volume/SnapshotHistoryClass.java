package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * snapshot history page class definition<br/>
 * <strong>writableUse, historicalUse</strong> indicates whether this<br/>
 * particular class is in use<br/>
 * <strong>writablePageCount, historicalPageCount, movingUp, movingDown,<br/>
 * moveUp,moveDown, moveRequired, moveIn, nonAccessiblePages, zeroAccessPages</strong><br/>
 * are measured in pages
 * 
 */
public class SnapshotHistoryClass extends ScApiObject {
	// A class consists of a series of pages
	protected static final String OBJECT_TYPE = "HISTORYCLASS";
	/**
	 * No subtype; this null is passed unchanged to every generic lookup below.
	 */
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "HistoryClass";
	/**
	 * Subsystem and table ids. getVTable in this class does not use them and looks the table up by
	 * type name instead.
	 */
	protected static final int OBJECT_SubSystemId = 0x12;
	protected static final int OBJECT_TableId =0x0f;
	
	/****************************************************************************************************/
	
	// <HistoryClass>
	public static final String ATTRIBUTE_History  = "History"; // ref history profile
	/**
	 * Index is a key only together with History; see getKeyAttributes.
	 */
	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_StatsRead = "StatsRead"; // accumulated reads for this class
	public static final String ATTRIBUTE_StatsReadBlocks = "StatsReadBlocks"; // accumulated reads for this class
	public static final String ATTRIBUTE_StatsWrite = "StatsWrite"; // accumulated writes for this class
	public static final String ATTRIBUTE_StatsWriteBlocks = "StatsWriteBlocks"; // accumulated writes for this class
	/**
	 * The two Use flags are read as booleans from a 1/0 value. The counts that follow are in
	 * pages, per the class comment.
	 */
	public static final String ATTRIBUTE_WritableUse = "WritableUse"; // PageClass for writable pages 
	public static final String ATTRIBUTE_WritablePercent = "WritablePercent"; // % of all pages writable
	public static final String ATTRIBUTE_WritableDistribution = "WritableDistribution"; // % of all writable page class
	public static final String ATTRIBUTE_WritablePageCount = "WritablePageCount"; // total writable pages in this class
	public static final String ATTRIBUTE_WritableIOUp = "WritableIOUp"; // relative activity of this class
	public static final String ATTRIBUTE_WritableIODown = "WritableIODown"; // relative activity of this class
	public static final String ATTRIBUTE_HistoricalUse = "HistoricalUse"; // PageClass for historical pages
	public static final String ATTRIBUTE_HistoricalPercent = "HistoricalPercent"; // % of all pages historical
	public static final String ATTRIBUTE_HistoricalDistribution = "HistoricalDistribution"; // % of all historical page class
	public static final String ATTRIBUTE_HistoricalPageCount = "HistoricalPageCount"; // total historical pages in this class
	public static final String ATTRIBUTE_HistoricalIOUp = "HistoricalIOUp"; // relative activity of this class
	public static final String ATTRIBUTE_HistoricalIODown = "HistoricalIODown"; // relative activity of this class
	public static final String ATTRIBUTE_MovingUp = "MovingUp"; //  pages in transit into this class
	public static final String ATTRIBUTE_MovingDown = "MovingDown"; //  pages in transit into this class
	public static final String ATTRIBUTE_MoveUp = "MoveUp"; //  pages get moved up into this class
	public static final String ATTRIBUTE_MoveDown = "MoveDown"; // pages get moved down into this class
	public static final String ATTRIBUTE_MoveRequired = "MoveRequired"; // pages get moved any direction into this class
	public static final String ATTRIBUTE_MoveIn = "MoveIn"; // pages in transit into this class
	public static final String ATTRIBUTE_NonAccessiblePages = "NonAccessiblePages"; // Pages not accessible into this class
	public static final String ATTRIBUTE_ZeroAccessPages  = "ZeroAccessPages"; // unused pages in this class
	
	// </HistoryClass>
	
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
		// The key is History then Index, the same two attributes that get() sends for a lookup.
		ArrayList<String> keyAttrList = new ArrayList<String>();
		keyAttrList.add(ATTRIBUTE_History);
		keyAttrList.add(ATTRIBUTE_Index);
		return keyAttrList;
	}
	/****************************************************************************************************/
	public static long getVTable( SystemObject so )
	{
		// Passes only OBJECT_TYPE, unlike the profile classes, which also pass the null subtype.
		return getVTableNumber(so,OBJECT_TYPE);
	}
	
	
	/**
	 * Returned as long, as Index is, to match the long arguments of get().
	 */
	public long getHistory()
	{
		return getAttributeLong(ATTRIBUTE_History);
		
	}
	
	public long getIndex()
	{
		return getAttributeLong(ATTRIBUTE_Index);
		
	}
	
	public int getStatsRead()
	{
		return getAttributeInteger(ATTRIBUTE_StatsRead);
		
	}
	
	public int getStatsReadBlocks()
	{
		return getAttributeInteger(ATTRIBUTE_StatsReadBlocks);
		
	}
	
	public int getStatsWrite()
	{
		return getAttributeInteger(ATTRIBUTE_StatsWrite);
		
	}
	
	public int getStatsWriteBlocks()
	{
		return getAttributeInteger(ATTRIBUTE_StatsWriteBlocks);
		
	}
	
	/**
	 * Uses the same 1/0 encoding as getHistoricalUse. Neither flag has a setter, so both are
	 * read-only from this class.
	 */
	public boolean getWritableUse()
	{
		//binary attribute, where 0 is "not in use" and 1 "is in use"
		return getAttributeBoolean(ATTRIBUTE_WritableUse,1,0,false);
		
	}
	
	public int getWritablePercent()
	{
		return getAttributeInteger(ATTRIBUTE_WritablePercent);
		
	}
	
	public int getWritableDistribution()
	{
		return getAttributeInteger(ATTRIBUTE_WritableDistribution);
		
	}
	
	public int getWritablePageCount()
	{
		return getAttributeInteger(ATTRIBUTE_WritablePageCount);
		
	}
	
	public int getWritableIOUp()
	{
		return getAttributeInteger(ATTRIBUTE_WritableIOUp);
		
	}
	
	public int getWritableIODown()
	{
		return getAttributeInteger(ATTRIBUTE_WritableIODown);
		
	}
	
	public boolean getHistoricalUse()
	{
		//binary attribute, where 0 is "not in use" and 1 "is in use"
		return getAttributeBoolean(ATTRIBUTE_HistoricalUse,1,0,false);
		
	}
	
	public int getHistoricalPercent()
	{
		return getAttributeInteger(ATTRIBUTE_HistoricalPercent);
		
	}
	
	public int getHistoricalDistribution()
	{
		return getAttributeInteger(ATTRIBUTE_HistoricalDistribution);
		
	}
	
	public int getHistoricalPageCount()
	{
		return getAttributeInteger(ATTRIBUTE_HistoricalPageCount);
		
	}
	
	public int getHistoricalIOUp()
	{
		return getAttributeInteger(ATTRIBUTE_HistoricalIOUp);
		
	}
	
	public int getHistoricalIODown()
	{
		return getAttributeInteger(ATTRIBUTE_HistoricalIODown);
		
	}
	
	public int getMovingUp()
	{
		return getAttributeInteger(ATTRIBUTE_MovingUp);
		
	}
	
	public int getMovingDown()
	{
		return getAttributeInteger(ATTRIBUTE_MovingDown);
		
	}
	
	public int getMoveUp()
	{
		return getAttributeInteger(ATTRIBUTE_MoveUp);
		
	}
	
	public int getMoveDown()
	{
		return getAttributeInteger(ATTRIBUTE_MoveDown);
		
	}
	
	public int getMoveRequired()
	{
		return getAttributeInteger(ATTRIBUTE_MoveRequired);
		
	}
	
	public int getMoveIn()
	{
		return getAttributeInteger(ATTRIBUTE_MoveIn);
		
	}
	
	public int getNonAccessiblePages()
	{
		return getAttributeInteger(ATTRIBUTE_NonAccessiblePages);
		
	}
	
	public int getZeroAccessPages()
	{
		return getAttributeInteger(ATTRIBUTE_ZeroAccessPages);
		
	}
	
	/**
	 * Fetches one class by its full two-part key. attrLimit is passed through unchanged.
	 */
	public static SnapshotHistoryClass get(SystemObject so, long history, long index, String[] attrLimit ) {
		 
		ArrayList<ScApiObjectAttr> getAttr = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(getAttr, ATTRIBUTE_History,history);
		addScApiAttr(getAttr, ATTRIBUTE_Index,index );
		
		return getGeneric(SnapshotHistoryClass.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, getAttr, attrLimit);
	}
	
	
	/**
	 * Same as the three-argument form with no filters.
	 */
	public static ArrayList<SnapshotHistoryClass> getBulk( SystemObject so, String[] attrLimit )
	{
		return getBulk(so,attrLimit,null);
	}
	/**
	 * Both attrLimit and filters go straight to getbulkGeneric without any checks here.
	 */
	public static ArrayList<SnapshotHistoryClass> getBulk( SystemObject so, String[] attrLimit, ArrayList<XMLFilter> filters )
	{
		return getbulkGeneric(SnapshotHistoryClass.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attrLimit, filters);
	}
	
}

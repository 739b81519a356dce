package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Wraps SNAPSHOTDISKFOLDER objects, one per Index. Every accessor only reads attributes, except
 * the one-argument PercentFullInform method, which writes.
 */
public class SnapshotDiskFolder extends ScApiObject
{
    public SnapshotDiskFolder ()
    {
        super();
    }

	//Properties
	/**
	 * ATTRIBUTE: Index.
	 * <br><b>Name: </b> Index.
	 */
	public static final String ATTRIBUTE_Index = "Index";
	
	/**
	 * ATTRIBUTE: Name.
	 * <br><b>Name: </b> Name.
	 */
	public static final String ATTRIBUTE_Name = "Name";
	
	/**
	 * ATTRIBUTE: UnallocatedBlockCount.
	 * <br><b>Name: </b> UnallocatedBlockCount.
	 */
	public static final String ATTRIBUTE_UnallocatedBlockCount = "UnallocatedBlockCount";
	
	/**
	 * ATTRIBUTE: TotalBlockCount.
	 * <br><b>Name: </b> TotalBlockCount.
	 */
	public static final String ATTRIBUTE_TotalBlockCount = "TotalBlockCount";
	
	/**
	 * ATTRIBUTE: DiskCount.
	 * <br><b>Name: </b> DiskCount.
	 */
	public static final String ATTRIBUTE_DiskCount = "DiskCount";
	
	/**
	 * ATTRIBUTE: SpaceTracker.
	 * <br><b>Name: </b> SpaceTracker.
	 */
	public static final String ATTRIBUTE_SpaceTracker = "SpaceTracker";
	
	/**
	 * ATTRIBUTE: DiskMinimumCount.
	 * <br><b>Name: </b> DiskMinimumCount.
	 */
	public static final String ATTRIBUTE_DiskMinimumCount = "DiskMinimumCount";
	
	/**
	 * ATTRIBUTE: DefaultSpacedivisor.
	 * <br><b>Name: </b> DefaultSpacedivisor.
	 */
	public static final String ATTRIBUTE_DefaultSpacedivisor = "DefaultSpacedivisor";
	
	/**
	 * ATTRIBUTE: UseValueDerived.
	 * <br><b>Name: </b> UseValueDerived.
	 */
	public static final String ATTRIBUTE_UseValueDerived = "UseValueDerived";
	
	/**
	 * ATTRIBUTE: EstimatedFullDateDays.
	 * <br><b>Name: </b> EstimatedFullDateDays.
	 */
	public static final String ATTRIBUTE_EstimatedFullDateDays = "EstimatedFullDateDays";
	
	/**
	 * ATTRIBUTE: EstimatedFullDate.
	 * <br><b>Name: </b> EstimatedFullDate.
	 */
	public static final String ATTRIBUTE_EstimatedFullDate = "EstimatedFullDate";
	
	/**
	 * ATTRIBUTE: PercentFull.
	 * <br><b>Name: </b> PercentFull.
	 */
	public static final String ATTRIBUTE_PercentFull = "PercentFull";
	
	/**
	 * ATTRIBUTE: PercentFullCritical.
	 * <br><b>Name: </b> PercentFullCritical.
	 */
	public static final String ATTRIBUTE_PercentFullCritical = "PercentFullCritical";
	
	/**
	 * ATTRIBUTE: PercentFullInform.
	 * <br><b>Name: </b> PercentFullInform.
	 */
	public static final String ATTRIBUTE_PercentFullInform = "PercentFullInform";
	
	//Object Mapping
	protected static final int OBJECT_SubSystemId = 0x12;//18	
	protected static final int OBJECT_TableId = 0x18;//24	
	protected static final String OBJECT_TYPE = "SNAPSHOTDISKFOLDER";
	protected static final String OBJECT_SUBTYPE = null;
	/**
	 * Passed as the XML key to every fetch below. Its casing differs from OBJECT_TYPE and is kept
	 * exactly as written.
	 */
	protected static final String OBJECT_XML_KEY = "SNAPSHOTDiskFolder";

	@Override
	protected final String getObjectType()
	{
		return SnapshotDiskFolder.OBJECT_TYPE;
	}
  
	@Override
	protected final String getObjectSubtype(){
		return SnapshotDiskFolder.OBJECT_SUBTYPE;
	}
	
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		// Index alone identifies a folder, and it is the single key that get() sends.
		ArrayList<String> r = new ArrayList<String>();
		r.add(ATTRIBUTE_Index);
		return r;
	}

	/**
	 * Static utility to get a VTable by object type. 
	 * @param sm SystemObject representing SCAPI top level
	 * @return A long for the VTable ID
	 */
	public static long getVTable(SystemObject sm) {	
		// Resolves the table by type name. The phy lane, statistics and topology classes pass the
		// subsystem and table ids instead, although this class still declares its own pair.
		return ScApiObject.getVTableNumber(sm, OBJECT_TYPE);
	}
// Getters/Setters
 
  	/**
     * ATTRIBUTE: Index.
	 * <br><b>Name: </b> Index.
	 * <br><b>Description: </b> Index.
	 * <br><b>rawFormat: </b> LONG
	 * @return long.
     * @see SnapshotDiskFolder#ATTRIBUTE_Index
     */
    public long getIndex(){
		return getAttributeLong(ATTRIBUTE_Index);
    }

  	/**
     * ATTRIBUTE: Name.
	 * <br><b>Name: </b> Name.
	 * <br><b>Description: </b> Name.
	 * <br><b>rawFormat: </b> STRING
	 * @return String.
     * @see SnapshotDiskFolder#ATTRIBUTE_Name
     */
    public String getName(){
		return getAttributeString(ATTRIBUTE_Name);
    }

  	/**
     * ATTRIBUTE: UnallocatedBlockCount.
	 * <br><b>Name: </b> UnallocatedBlockCount.
	 * <br><b>Description: </b> UnallocatedBlockCount.
	 * <br><b>rawFormat: </b> LONG
	 * @return long.
     * @see SnapshotDiskFolder#ATTRIBUTE_UnallocatedBlockCount
     */
    public long getUnallocatedBlockCount(){
		// Both block counts are read as long. No ratio or percentage is computed from them here.
		return getAttributeLong(ATTRIBUTE_UnallocatedBlockCount);
    }

  	/**
     * ATTRIBUTE: TotalBlockCount.
	 * <br><b>Name: </b> TotalBlockCount.
	 * <br><b>Description: </b> TotalBlockCount.
	 * <br><b>rawFormat: </b> LONG
	 * @return long.
     * @see SnapshotDiskFolder#ATTRIBUTE_TotalBlockCount
     */
    public long getTotalBlockCount(){
		return getAttributeLong(ATTRIBUTE_TotalBlockCount);
    }

  	/**
     * ATTRIBUTE: DiskCount.
	 * <br><b>Name: </b> DiskCount.
	 * <br><b>Description: </b> DiskCount.
	 * <br><b>rawFormat: </b> INT
	 * @return int.
     * @see SnapshotDiskFolder#ATTRIBUTE_DiskCount
     */
    public int getDiskCount(){
		return getAttributeInteger(ATTRIBUTE_DiskCount);
    }

  	/**
     * ATTRIBUTE: SpaceTracker.
	 * <br><b>Name: </b> SpaceTracker.
	 * <br><b>Description: </b> SpaceTracker.
	 * <br><b>rawFormat: </b> STRING
	 * @return String.
     * @see SnapshotDiskFolder#ATTRIBUTE_SpaceTracker
     */
    public String getSpaceTracker(){
		return getAttributeString(ATTRIBUTE_SpaceTracker);
    }

  	/**
     * ATTRIBUTE: DiskMinimumCount.
	 * <br><b>Name: </b> DiskMinimumCount.
	 * <br><b>Description: </b> DiskMinimumCount.
	 * <br><b>rawFormat: </b> INT
	 * @return int.
     * @see SnapshotDiskFolder#ATTRIBUTE_DiskMinimumCount
     */
    public int getDiskMinimumCount(){
		return getAttributeInteger(ATTRIBUTE_DiskMinimumCount);
    }

  	/**
     * ATTRIBUTE: DefaultSpacedivisor.
	 * <br><b>Name: </b> DefaultSpacedivisor.
	 * <br><b>Description: </b> DefaultSpacedivisor.
	 * <br><b>rawFormat: </b> INT
	 * @return int.
     * @see SnapshotDiskFolder#ATTRIBUTE_DefaultSpacedivisor
     */
    public int getDefaultSpacedivisor(){
		return getAttributeInteger(ATTRIBUTE_DefaultSpacedivisor);
    }

  	/**
     * ATTRIBUTE: UseValueDerived.
	 * <br><b>Name: </b> UseValueDerived.
	 * <br><b>Description: </b> UseValueDerived.
	 * <br><b>rawFormat: </b> BOOL
	 * @return boolean.
     * @see SnapshotDiskFolder#ATTRIBUTE_UseValueDerived
     */
    public boolean getUseValueDerived(){
		// Passes 1, 0 and false on to getAttributeBoolean, which decides how the raw value maps to
		// true or false.
		return getAttributeBoolean(ATTRIBUTE_UseValueDerived,1,0,false);
    }

  	/**
     * ATTRIBUTE: EstimatedFullDateDays.
	 * <br><b>Name: </b> EstimatedFullDateDays.
	 * <br><b>Description: </b> EstimatedFullDateDays.
	 * <br><b>rawFormat: </b> INT
	 * @return int.
     * @see SnapshotDiskFolder#ATTRIBUTE_EstimatedFullDateDays
     */
    public int getEstimatedFullDateDays(){
		// A day count as an int, kept apart from the TIME value that getEstimatedFullDate returns.
		return getAttributeInteger(ATTRIBUTE_EstimatedFullDateDays);
    }

  	/**
     * ATTRIBUTE: EstimatedFullDate.
	 * <br><b>Name: </b> EstimatedFullDate.
	 * <br><b>Description: </b> EstimatedFullDate.
	 * <br><b>rawFormat: </b> TIME
	 * @return String.
     * @see SnapshotDiskFolder#ATTRIBUTE_EstimatedFullDate
     */
    public String getEstimatedFullDate(){
		// The TIME column comes back as an unparsed string; no date conversion happens here.
		return getAttributeString(ATTRIBUTE_EstimatedFullDate);
    }

  	/**
     * ATTRIBUTE: PercentFull.
	 * <br><b>Name: </b> PercentFull.
	 * <br><b>Description: </b> PercentFull.
	 * <br><b>rawFormat: </b> INT
	 * @return int.
     * @see SnapshotDiskFolder#ATTRIBUTE_PercentFull
     */
    public int getPercentFull(){
		// PercentFull and the two threshold getters below are plain ints. This class makes no
		// comparison between them.
		return getAttributeInteger(ATTRIBUTE_PercentFull);
    }

  	/**
     * ATTRIBUTE: PercentFullCritical.
	 * <br><b>Name: </b> PercentFullCritical.
	 * <br><b>Description: </b> PercentFullCritical.
	 * <br><b>rawFormat: </b> INT
	 * @return int.
     * @see SnapshotDiskFolder#ATTRIBUTE_PercentFullCritical
     */
    public int getPercentFullCritical(){
		return getAttributeInteger(ATTRIBUTE_PercentFullCritical);
    }

  	/**
     * ATTRIBUTE: PercentFullInform.
	 * <br><b>Name: </b> PercentFullInform.
	 * <br><b>Description: </b> PercentFullInform.
	 * <br><b>rawFormat: </b> INT
	 * @return int.
     * @see SnapshotDiskFolder#ATTRIBUTE_PercentFullInform
     */
    public int getPercentFullInform(){
		return getAttributeInteger(ATTRIBUTE_PercentFullInform);
    }

  	/**
	 * Sets PERCENTFULLINFORM.
	 * <br>For more details on PERCENTFULLINFORM refer to {@link SnapshotDiskFolder#ATTRIBUTE_PercentFullInform}.
	 * @param PercentFullInform PercentFullInform
	 */
    public void getPercentFullInform(int PercentFullInform){
		// This one-argument overload shares the read method's name, but it writes
		// PercentFullInform through setAttributeInteger and returns nothing.
		setAttributeInteger(ATTRIBUTE_PercentFullInform, PercentFullInform);
    }

	/**
	 * Static SnapshotDiskFolder getter.
	 * @param sm SystemObject reference
	 * @param Indexkey value of the Index key
	 * @param attributes String[] list of attributes
 	 * @return SnapshotDiskFolder
	 */
	public static SnapshotDiskFolder get(SystemObject sm, long Indexkey, String[] attributes) {	
   		ArrayList<ScApiObjectAttr> keyList = new ArrayList<ScApiObjectAttr>();
		// Index goes in as a long, the same width that getIndex() reads.
		addScApiAttr(keyList, ATTRIBUTE_Index, Indexkey);
 		// The result is returned as getGeneric gives it, with no check in between.
 		SnapshotDiskFolder result = getGeneric(SnapshotDiskFolder.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sm, keyList, attributes);
		return result;    
	}

	/**
	 * SnapshotDiskFolder bulk getter.
	 * <br><b>attributes: </b> Optional list of columns.
	 * @param sm SystemObject reference
	 * @return ArrayList<SnapshotDiskFolder> - Array list of SnapshotDiskFolder.
	 */
	public static ArrayList<SnapshotDiskFolder> getBulk(SystemObject sm, String[] attributes)
	{
		// Same as the three-argument form with a null filter list.
		return getBulk(sm, attributes, null);
	}
	
	/**
	 * SnapshotDiskFolder bulk getter.
	 * <br><b>attributes: </b> Optional list of columns.
	 * <br><b>filters: </b> Optional list of filters.
	 * @param sm SystemObject reference
	 * @return ArrayList<SnapshotDiskFolder> - Array list of SnapshotDiskFolder.
	 */
	public static ArrayList<SnapshotDiskFolder> getBulk(SystemObject sm, String[] attributes, ArrayList<XMLFilter> filters)
	{
		return getbulkGeneric(SnapshotDiskFolder.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sm, attributes, filters);
	}

}

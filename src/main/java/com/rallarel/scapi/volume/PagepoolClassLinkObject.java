package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * PagepoolClassLinkObject object. Describes an Link between pagepool class and storage center specific disk speed object.<br/>
 *
 * 
 */
public class PagepoolClassLinkObject extends ScApiObject 
{
    // Static
    protected static final String OBJECT_TYPE = "PAGEPOOLCLASSSPEEDLINK";
    protected static final String OBJECT_SUBTYPE = null;
    /**
     * The mixed-case XML key differs from OBJECT_TYPE, and both are passed to getbulkGeneric.
     */
    protected static final String OBJECT_XML_KEY = "PAGEPoolClassSpeedLink";

    // Attributes
    public static final String ATTRIBUTE_PagePoolIndex      = "PagePoolIndex";
    public static final String ATTRIBUTE_PagePoolClassIndex = "PagePoolClassIndex";
    public static final String ATTRIBUTE_FolderIndex        = "FolderIndex";
    public static final String ATTRIBUTE_ClassIndex         = "ClassIndex";
    public static final String ATTRIBUTE_SpeedIndex         = "SpeedIndex";
    public static final String ATTRIBUTE_DiskClassStr       = "DiskClassStr";
    public static final String ATTRIBUTE_UnallocatedBlockCount = "UnallocatedBlockCount";
    public static final String ATTRIBUTE_TotalBlockCount    = "TotalBlockCount";
    public static final String ATTRIBUTE_DiskCount          = "DiskCount";

    
    // Attributes
    public String getDiskClassStr()
    {
            return getAttributeString(ATTRIBUTE_DiskClassStr);
    }
    
    public int getRaidRepeatFactor()
    {
            // This is read by a literal name with no ATTRIBUTE_ constant. The string matches
            // PagePoolClassObject.ATTRIBUTE_RaidRepeatFactor, so renaming one means changing the
            // other.
            return getAttributeInteger("RaidRepeatFactor");
    }
    
    /**
     * Index of the pagepool property
     * @return Page pool index
     */
    public int getPagePoolIndex()
    {
            return getAttributeInteger(ATTRIBUTE_PagePoolIndex);
    }
    
    /**
     * Index of the link table
     * @return Index of the link table
     */
    public int getPagePoolClassIndex()
    {
            return getAttributeInteger(ATTRIBUTE_PagePoolClassIndex);
    }
    
    /**
     * Index of the link table
     * @return Index of the link table
     */
    public int getFolderIndex()
    {
            return getAttributeInteger(ATTRIBUTE_FolderIndex);
    }
    
    /**
     * Index of the link table
     * @return Index of the link table
     */
    public int getClassIndex()
    {
            return getAttributeInteger(ATTRIBUTE_ClassIndex);
    }
    
    /**
     * Index of the speed property
     * @return Index of the speed property
     */
    public int getSpeedIndex()
    {
            return getAttributeInteger(ATTRIBUTE_SpeedIndex);
    }
    
    /**
     * Number of disks in this class.
     * @return Number of disks in this class
     */
    public int getDiskCount()
    {
            // DiskCount is read as an int, while the block counts below are long.
            return getAttributeInteger(ATTRIBUTE_DiskCount);
    }
    
    /**
     * Number of blocks available in this class.
     * @return Number of blocks available in this class
     */
    public long getUnallocatedBlockCount()
    {
            return getAttributeLong(ATTRIBUTE_UnallocatedBlockCount);
    }

    /**
     * Number of blocks in this class.
     * @return Number of blocks in this class
     */
    public long getTotalBlockCount()
    {
            return getAttributeLong(ATTRIBUTE_TotalBlockCount);
    }
    
 // Methods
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

    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        // Five attributes form the key, in this order: pool, pool class, folder, class and speed
        // index. A link row is addressed only by all five together.
        ArrayList<String> list = new ArrayList<String>();
        list.add(ATTRIBUTE_PagePoolIndex);
        list.add(ATTRIBUTE_PagePoolClassIndex);
        list.add(ATTRIBUTE_FolderIndex);
        list.add(ATTRIBUTE_ClassIndex);
        list.add(ATTRIBUTE_SpeedIndex);
        return list;
    }  
    
    /**
     * Get the VTable value for the object
     * @param scApi SC API SystemObject 
     * @return VTableId
     */
    public static long getVTable(SystemObject scApi)
    {
        // The table is looked up by OBJECT_TYPE, unlike PagePoolClassObject, which passes fixed
        // subsystem and table ids.
        return getVTableNumber(scApi, OBJECT_TYPE);
    }

    /**
     * Gets all PagePool Class Link objects
     * @param scApi SCAPI Object
     * @param addtionalAttributes Additional attributes to fetch
     * @return ArrayList of page pool class link objects
     */
    public static ArrayList<PagepoolClassLinkObject> getBulk(SystemObject scApi, String[] addtionalAttributes)
    {
        // No filter list is passed. This class has no single-object get, so narrowing to one pool
        // means building a filter such as new XMLFilter(ATTRIBUTE_PagePoolIndex, pool), as
        // PagePoolClassObject.getBulkByPagepool does.
        return getBulk(scApi, addtionalAttributes, null);
    }
    
    /**
     * Gets All PagePool Class  Link objects
     * @param scApi SCAPI Object
     * @param addtionalAttributes Additional attributes to fetch
     * @param filters Filters
     * @return ArrayList of page pool class link objects
     */
    public static ArrayList<PagepoolClassLinkObject> getBulk(SystemObject scApi, String[] addtionalAttributes, ArrayList<XMLFilter> filters)
    {
        return getbulkGeneric(PagepoolClassLinkObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, scApi, addtionalAttributes, filters);
    }
    
}// End Class PagepoolClassLinkObject

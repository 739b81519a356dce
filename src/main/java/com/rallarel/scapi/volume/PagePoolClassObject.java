package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.PagepoolClassThresholdStateEnum;
import com.rallarel.scapi.enumerator.RaidLevelEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Storage Center Pagepool class object. Describes all property for a specific Pagepool class (setting this bound certain disks to this class)<br/>
 *
 */
public class PagePoolClassObject extends ScApiObject 
{
    // Static
    protected static final String OBJECT_TYPE = "PAGEPOOLCLASS";
    /**
     * The null subtype is returned by getObjectSubtype and passed as is to getGeneric and
     * getbulkGeneric.
     */
    protected static final String OBJECT_SUBTYPE = null;
    /**
     * This is passed alongside OBJECT_TYPE to getGeneric and getbulkGeneric as a separate
     * argument, and the two strings differ in case.
     */
    protected static final String OBJECT_XML_KEY = "PagePoolClass";

    /**
     * These are the fixed subsystem and table numbers that getVTable hands to getVTableNumber.
     * PagepoolClassLinkObject looks its table up by object type instead.
     */
    protected static final int OBJECT_SubSystemId = 18;
    protected static final int OBJECT_TableId = 6;

    // Attributes
    public static final String ATTRIBUTE_AddSpaceBlockCount    = "AddSpaceBlockCount";
    public static final String ATTRIBUTE_AddSpaceCalcAdjustedAllocCount = "AddSpaceCalcAdjustedAllocCount";
    public static final String ATTRIBUTE_AddSpaceCalcAvailablePages  = "AddSpaceCalcAvailablePages";
    public static final String ATTRIBUTE_AddSpaceCalcDemandPageCount  = "AddSpaceCalcDemandPageCount";
    public static final String ATTRIBUTE_AddSpaceCalcFailureOccurred = "AddSpaceCalcFailureOccurred";
    public static final String ATTRIBUTE_AddSpaceCalcFreePageCount   = "AddSpaceCalcFreePageCount";
    public static final String ATTRIBUTE_AddSpaceCalcPercentOfNeeded = "AddSpaceCalcPercentOfNeeded";
    public static final String ATTRIBUTE_AddSpaceCalcPressureIn      = "AddSpaceCalcPressureIn";
    public static final String ATTRIBUTE_AddSpaceCalcPressureOut     = "AddSpaceCalcPressureOut";
    public static final String ATTRIBUTE_AddSpaceCalcTotalPageCount  = "AddSpaceCalcTotalPageCount";
    public static final String ATTRIBUTE_AddSpaceCalcUsed            = "AddSpaceCalcUsed";
    public static final String ATTRIBUTE_AddSpacePageCount           = "AddSpacePageCount";
    public static final String ATTRIBUTE_AdminStatus        = "AdminStatus";
    public static final String ATTRIBUTE_Cost               = "Cost";
    public static final String ATTRIBUTE_CurrCouldMoveDown  = "CurrCouldMoveDown";
    public static final String ATTRIBUTE_CurrGetSubstitute  = "CurrGetSubstitute";
    public static final String ATTRIBUTE_CurrMovesIn        = "CurrMovesIn";
    public static final String ATTRIBUTE_CurrMovesOut       = "CurrMovesOut";
    public static final String ATTRIBUTE_CurrentPressureOut1= "CurrentPressureOut1";
    public static final String ATTRIBUTE_CurrentPressureOut10= "CurrentPressureOut10";
    public static final String ATTRIBUTE_CurrentPressureOut2= "CurrentPressureOut2";
    public static final String ATTRIBUTE_CurrentPressureOut3= "CurrentPressureOut3";
    public static final String ATTRIBUTE_CurrentPressureOut4= "CurrentPressureOut4";
    public static final String ATTRIBUTE_CurrentPressureOut5= "CurrentPressureOut5";
    public static final String ATTRIBUTE_CurrentPressureOut6= "CurrentPressureOut6";
    public static final String ATTRIBUTE_CurrentPressureOut7= "CurrentPressureOut7";
    public static final String ATTRIBUTE_CurrentPressureOut8= "CurrentPressureOut8";
    public static final String ATTRIBUTE_CurrentPressureOut9= "CurrentPressureOut9";
    public static final String ATTRIBUTE_DiskClassMask      = "DiskClassMask";
    public static final String ATTRIBUTE_FreePageCount      = "FreePageCount";
    public static final String ATTRIBUTE_FutureTargetPageCount = "FutureTargetPageCount";
    public static final String ATTRIBUTE_HeadroomPageCount  = "HeadroomPageCount";
    public static final String ATTRIBUTE_Index              = "Index";
    public static final String ATTRIBUTE_LastCouldMoveDown  = "LastCouldMoveDown";
    public static final String ATTRIBUTE_LastGetSubstitute  = "LastGetSubstitute";
    public static final String ATTRIBUTE_LastMovesIn        = "LastMovesIn";
    public static final String ATTRIBUTE_LastMovesOut       = "LastMovesOut";
    public static final String ATTRIBUTE_LastPressureOut1   = "LastPressureOut1";
    public static final String ATTRIBUTE_LastPressureOut10  = "LastPressureOut10";
    public static final String ATTRIBUTE_LastPressureOut2   = "LastPressureOut2";
    public static final String ATTRIBUTE_LastPressureOut3   = "LastPressureOut3";
    public static final String ATTRIBUTE_LastPressureOut4   = "LastPressureOut4";
    public static final String ATTRIBUTE_LastPressureOut5   = "LastPressureOut5";
    public static final String ATTRIBUTE_LastPressureOut6   = "LastPressureOut6";
    public static final String ATTRIBUTE_LastPressureOut7   = "LastPressureOut7";
    public static final String ATTRIBUTE_LastPressureOut8   = "LastPressureOut8";
    public static final String ATTRIBUTE_LastPressureOut9   = "LastPressureOut9";
    public static final String ATTRIBUTE_MaxDiskCount       = "MaxDiskCount";
    public static final String ATTRIBUTE_PagePoolIndex      = "PagePoolIndex";
    public static final String ATTRIBUTE_PortionPageCount   = "PortionPageCount";
    public static final String ATTRIBUTE_Priority           = "Priority";
    public static final String ATTRIBUTE_PriorityPortion    = "PriorityPortion";
    public static final String ATTRIBUTE_RaidEfficiency     = "RaidEfficiency";
    public static final String ATTRIBUTE_RaidLevel          = "RaidLevel";
    public static final String ATTRIBUTE_RaidStripSize      = "RaidStripSize";
    public static final String ATTRIBUTE_RaidSubType        = "RaidSubType";
    public static final String ATTRIBUTE_ThresholdHeadroom  = "ThresholdHeadroom";
    public static final String ATTRIBUTE_ThresholdState     = "ThresholdState";
    public static final String ATTRIBUTE_TotalPageCount     = "TotalPageCount";
    public static final String ATTRIBUTE_Usable             = "Usable";
    
    
    
    public static final String ATTRIBUTE_DiskClassStr       = "DiskClassStr";
    /**
     * Per the trailing comment, the codes 1 to 3 serve both the locality and the speed meanings,
     * so the number alone does not say which scheme applies. The DISKLocality_* constants below
     * cover only the locality meaning.
     */
    public static final String ATTRIBUTE_DiskLocality = "DiskLocality"; // [DISKLocality_Inner = 1][DISKLocality_Outer = 2][DISKLocality_Undefined = 3][General=DISKSPEED_Slow=1][General=DISKSPEED_Fast=2][GENERAL_Undefined=3] 
    public static final String ATTRIBUTE_DiskLocalityActual = "DiskLocalityActual"; // [DISKLocality_Inner = 1][DISKLocality_Outer = 2][DISKLocality_Undefined = 3][General=DISKSPEED_Slow=1][General=DISKSPEED_Fast=2][GENERAL_Undefined=3] 
    public static final String ATTRIBUTE_CurrentPressureOutArray    = "CurrentPressureOutArray";
    public static final String ATTRIBUTE_LastPressureOutArray       = "LastPressureOutArray";
    public static final String ATTRIBUTE_RaidRepeatFactor   = "RaidRepeatFactor";
    public static final String ATTRIBUTE_DiskSpeedZone      = "DiskSpeedZone";


    // Non-conforming disks
    public static final String ATTRIBUTE_DeviceNonConformingCount   = "DeviceNonConformingCount";
    public static final String ATTRIBUTE_DeviceNonConformingPageCount  = "DeviceNonConformingPageCount";
    public static final String ATTRIBUTE_DeviceNonConformingUsedPageCount = "DeviceNonConformingUsedPageCount";
    public static final String ATTRIBUTE_DeviceReplaceCount  = "DeviceReplaceCount";
    public static final String ATTRIBUTE_DeviceReplacePageCount   = "DeviceReplacePageCount";
    public static final String ATTRIBUTE_DeviceReplacePageUsedCount   = "DeviceReplacePageUsedCount";
    public static final String ATTRIBUTE_DevicePrunePleaseCount  = "DevicePrunePleaseCount";
    public static final String ATTRIBUTE_DevicePrunePleasePageCount  = "DevicePrunePleasePageCount";
    public static final String ATTRIBUTE_DevicePrunePleasePageUsedCount   = "DevicePrunePleasePageUsedCount";

    // Methods    
    public static final String METHOD_AddSpace = "AddSpace";


    // Attribute - Values
    // DISKTier
    public static final int TIER_Undefinied = 0;
    /**
     * Non-zero tiers run from 1 for high to 3 for low, so a lower number means a higher tier. This
     * is the reverse of the PRIORITY_* ordering, and 0 means undefined.
     */
    public static final int TIER_High = 1;
    public static final int TIER_Medium = 2;
    public static final int TIER_Low = 3;

    // PageClass - Priority
    public static final int PRIORITY_High = 400;
    public static final int PRIORITY_Medium =  200;
    public static final int PRIORITY_Low = 100;

    // DISKLocality 
    public static final int DISKLocality_Inner = 1;
    public static final int DISKLocality_Outer = 2;
    public static final int DISKLocality_Undefined = 3;
   
    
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
        // The key is the pair of pool index and class index, in that order. get() filters on the
        // same two attributes, so Index on its own is not used as the key here.
        ArrayList<String> list = new ArrayList<String>();
        list.add(ATTRIBUTE_PagePoolIndex);
        list.add(ATTRIBUTE_Index);
        return list;
    }  
    
    /**
     * Get the VTable value for the object
     * @param scApi SC API SystemObject 
     * @return VTableId
     */
    public static long getVTable(SystemObject scApi)
    {
        // The table is found by the numeric ids above, not by OBJECT_TYPE.
        return getVTableNumber(scApi, OBJECT_SubSystemId, OBJECT_TableId);
    }
    
    // attributes     
    /**
     * Number of blocks to add when we space add needs to be done.
     * @return Block count
     */
    public long getAddSpaceBlockCount()
    {
            return getAttributeLong(ATTRIBUTE_AddSpaceBlockCount);
    }        
    
    /**
     * Number of blocks to add when we space add needs to be done.
     * @return Action was carried out
     */
    public boolean setAddSpaceBlockCount(long blockCount)
    {
            // This only stores the count through setAttributeLong and returns that result; no
            // modifyObject call follows here.
            return setAttributeLong(ATTRIBUTE_AddSpaceBlockCount, blockCount);
    } 
    
    /**
     * Total pages needed in this pagepoolclass adjusted for miss demand.
     * @return Page count
     */
    public long getAddSpaceCalcAdjustedAllocCount()
    {
            return getAttributeLong(ATTRIBUTE_AddSpaceCalcAdjustedAllocCount);
    } 
    
    /**
     * Temporary value verified for calculating whether we can add space to the pool.
     * @return Page count
     */
    public long getAddSpaceCalcAvailablePages()
    {
            return getAttributeLong(ATTRIBUTE_AddSpaceCalcAvailablePages);
    } 
    
    /**
     * The aggregate demand of all volumes on this array per pagepool class
     * @return Page count
     */
    public long getAddSpaceCalcDemandPageCount()
    {
            return getAttributeLong(ATTRIBUTE_AddSpaceCalcDemandPageCount);
    }

    /**
     * Where we tried to calculate but all call failed provisioning additional space.
     * @return Failure occurred
     */
    public boolean getAddSpaceCalcFailureOccurred()
    {
            // The arguments pass 1 and 0 as the raw flag values and false as the fallback.
            return getAttributeBoolean(ATTRIBUTE_AddSpaceCalcFailureOccurred, 1, 0, false);
    }
    
    
    /**
     * How many freepages there are in this pagepool class.
     * @return Page count 
     */
    public long getAddSpaceCalcFreePageCount()
    {
        return getAttributeLong(ATTRIBUTE_AddSpaceCalcFreePageCount);
    }
    
    /**
     * How much additional pages we need multiplied by a per cent of needed (0 - 100)
     * @return Page count 
     */
    public long getAddSpaceCalcPercentOfNeeded()
    {
        return getAttributeLong(ATTRIBUTE_AddSpaceCalcPercentOfNeeded);
    }
    
    /**
     * Pressure in units of pages per minute.
     * @return Pressure
     */
    public long getAddSpaceCalcPressureIn()
    {
        return getAttributeLong(ATTRIBUTE_AddSpaceCalcPressureIn);
    }
    
    /**
     * Pressure out from this pagepool class if managed by auto-tier of regular migration. Tracked to know 
     * how many pages we can reserve for other types of traffic.
     * @return Pressure
     */
    public long getAddSpaceCalcPressureOut()
    {
        return getAttributeLong(ATTRIBUTE_AddSpaceCalcPressureOut);
    }
    
    /**
     * Total amount of pages this pagepool class forecast needing.
     * @return Page count
     */
    public long getAddSpaceCalcTotalPageCount()
    {
        return getAttributeLong(ATTRIBUTE_AddSpaceCalcTotalPageCount);
    }
    
    /**
     * Where we used the calculated information.
     * @return Used
     */
    public boolean getAddSpaceCalcUsed()
    {
        // Same 1/0 flag reading with a false fallback as getAddSpaceCalcFailureOccurred.
        return getAttributeBoolean(ATTRIBUTE_AddSpaceCalcUsed, 1, 0, false);
    }
    
    /**
     * The actual page count we request from the host.
     * @return Page count
     */
    public long getAddSpacePageCount()
    {
        return getAttributeLong(ATTRIBUTE_AddSpacePageCount);
    }
    
    /**
     * Pagepool class property tells Storage Center where to place volume data. [DISKLocality_Inner = 1][DISKLocality_Outer = 2][DISKLocality_Undefined = 3][General=DISKSPEED_Slow=1][General=DISKSPEED_Fast=2][GENERAL_Undefined=3] 
     * @return Disk locality
     */
    public int getDiskLocality() // [DISKLocality_Inner = 1][DISKLocality_Outer = 2][DISKLocality_Undefined = 3]
    {
            // The trailing comment lists only the locality codes, but the same attribute can also
            // carry the speed codes given in the javadoc.
            return getAttributeInteger(ATTRIBUTE_DiskLocality);
    }

    
    /**
     * Raid repeat factor
     * @return raid repeat factor
     */
    public int getRaidRepeatFactor() 
    {
            return getAttributeInteger(ATTRIBUTE_RaidRepeatFactor);
    }
    
    /**
     * Pagepool class property tells Storage Center where to place volume data. 
     * @return Disk speed
     */
    public int getDiskSpeedZone()
    {
            return getAttributeInteger(ATTRIBUTE_DiskSpeedZone);
    }

    /**
     * Actual pagepool class property tells Storage Center where to place volume data. [DISKLocality_Inner = 1][DISKLocality_Outer = 2][DISKLocality_Undefined = 3][General=DISKSPEED_Slow=1][General=DISKSPEED_Fast=2][GENERAL_Undefined=3] 
     * @return Disk locality
     */
    public int getDiskLocalityActual() // [DISKLocality_Inner = 1][DISKLocality_Outer = 2][DISKLocality_Undefined = 3]
    {
            // Same code set as getDiskLocality, read from the separate DiskLocalityActual
            // attribute.
            return getAttributeInteger(ATTRIBUTE_DiskLocalityActual);
    }

    /**
     * CurrentPressureOutArray 
     * @return CurrentPressureOutArray
     */
    public int[] getCurrentPressureOutArray()
    {
            return getAttributeIntegerArray(ATTRIBUTE_CurrentPressureOutArray);
    }

    /**
     * LastPressureOutArray
     * @return LastPressureOutArray
     */
    public int[] getLastPressureOutArray()
    {
            return getAttributeIntegerArray(ATTRIBUTE_LastPressureOutArray);
    }
    
    
    /**
     * A string value which identifies the disk classes assigned to this pagepool class 
     * @return string describing the disk classes assigned
     */
    public String getDiskClassStr()
    {
            return getAttributeString(ATTRIBUTE_DiskClassStr);
    }
    
    /**
     * Admin status 
     * @return Admin status
     */
    public int getAdminStatus()
    {
            return getAttributeInteger(ATTRIBUTE_AdminStatus);
    }
    
    /**
     * Sets the admin status 
     * @return Action was carried out
     */
    public boolean setAdminStatus(int status)
    {
            // Both modifyAdminStatus overloads call this before modifyObject. The integer is
            // passed to setAttributeInteger unchecked, so a code outside AdminStatusEnum is not
            // caught here.
            return setAttributeInteger(ATTRIBUTE_AdminStatus,status);	
    }
    
    /**
     * Admin status 
     * @return Admin status
     */
    public AdminStatusEnum getAdminStatusEnum()
    {
        // The raw integer goes to AdminStatusEnum.getEnum unchanged; how a code with no matching
        // constant is handled rests with that enum.
        return AdminStatusEnum.getEnum(getAdminStatus());
    }

    /**
     * Sets the admin status 
     * @return Action was carried out
     */
    public boolean setAdminStatusEnum(AdminStatusEnum status)
    {
        // status must not be null: getValue() on a null reference throws NullPointerException
        // before anything is set.
        return this.setAdminStatus(status.getValue());
    }    
    
    /**
     * Relative cost of these disks 
     * @return Cost
     */
    public int getCost()
    {
            return getAttributeInteger(ATTRIBUTE_Cost);
    }    

    /**
     * For s Map call 
     * @return Current move down
     */
    public int getCurrCouldMoveDown()
    {
            return getAttributeInteger(ATTRIBUTE_CurrCouldMoveDown);
    }

    /**
     * For s Map call 
     * @return Current get substitute
     */
    public int getCurrGetSubstitute()
    {
            return getAttributeInteger(ATTRIBUTE_CurrGetSubstitute);
    }


    /**
     * For semap call 
     * @return Current moves in
     */
    public int getCurrMovesIn()
    {
            return getAttributeInteger(ATTRIBUTE_CurrMovesIn);
    }
    
    /**
     * For semap call 
     * @return Current moves out
     */
    public int getCurrMovesOut()
    {
            return getAttributeInteger(ATTRIBUTE_CurrMovesOut);
    }
        
    /**
     * File used for io analysis 
     * @return Current pressure out
     */
    public int getCurrentPressureOut1()
    {
            return getAttributeInteger(ATTRIBUTE_CurrentPressureOut1);
    }
    
    /**
     * File used for io analysis 
     * @return Current pressure out
     */
    public int getCurrentPressureOut10()
    {
            return getAttributeInteger(ATTRIBUTE_CurrentPressureOut10);
    }
    
    /**
     * File used for io analysis 
     * @return Current pressure out
     */
    public int getCurrentPressureOut2()
    {
            return getAttributeInteger(ATTRIBUTE_CurrentPressureOut2);
    }
    
    /**
     * File used for io analysis 
     * @return Current pressure out
     */
    public int getCurrentPressureOut3()
    {
            return getAttributeInteger(ATTRIBUTE_CurrentPressureOut3);
    }
    
    /**
     * File used for io analysis 
     * @return Current pressure out
     */
    public int getCurrentPressureOut4()
    {
            return getAttributeInteger(ATTRIBUTE_CurrentPressureOut4);
    }
    
    /**
     * File used for io analysis 
     * @return Current pressure out
     */
    public int getCurrentPressureOut5()
    {
            return getAttributeInteger(ATTRIBUTE_CurrentPressureOut5);
    }
    
    /**
     * File used for io analysis 
     * @return Current pressure out
     */
    public int getCurrentPressureOut6()
    {
            return getAttributeInteger(ATTRIBUTE_CurrentPressureOut6);
    }
    
    /**
     * File used for io analysis 
     * @return Current pressure out
     */
    public int getCurrentPressureOut7()
    {
            return getAttributeInteger(ATTRIBUTE_CurrentPressureOut7);
    }
    
    /**
     * File used for io analysis 
     * @return Current pressure out
     */
    public int getCurrentPressureOut8()
    {
            return getAttributeInteger(ATTRIBUTE_CurrentPressureOut8);
    }
    
    /**
     * File used for io analysis 
     * @return Current pressure out
     */
    public int getCurrentPressureOut9()
    {
            return getAttributeInteger(ATTRIBUTE_CurrentPressureOut9);
    }

    /**
     * Disks that make up this pagepool class as a bit mask 
     * @return Disk class mask
     */
    public long getDiskClassMask()
    {
            return getAttributeLong(ATTRIBUTE_DiskClassMask);
    }
    
    /**
     * Free pages claimed by this pagepool class 
     * @return Free page count
     */
    public long getFreePageCount()
    {
            return getAttributeLong(ATTRIBUTE_FreePageCount);
    }
       
    /**
     * Used for display 
     * @return Future target page count
     */
    public long getFutureTargetPageCount()
    {
            return getAttributeLong(ATTRIBUTE_FutureTargetPageCount);
    }
    
    /**
     * Used for display 
     * @return Page count set
     */
    public boolean setFutureTargetPageCount(long pageCount)
    {
            // As with setAddSpaceBlockCount, no modifyObject call follows here.
            return setAttributeLong(ATTRIBUTE_FutureTargetPageCount,pageCount);	
    }
    
    
    /**
     * How many pages we need to move down the pagepool class by ranking.
     * @return Page count
     */
    public long getHeadroomPageCount()
    {
            return getAttributeLong(ATTRIBUTE_HeadroomPageCount);
    }
    
    /**
     * SC generated sequence number - the primary key attribute 
     * @return Index
     */
    public int getIndex()
    {
            return getAttributeInteger(ATTRIBUTE_Index);
    }

    /**
     * For semap call 
     * @return Move
     */
    public int getLastCouldMoveDown()
    {
            return getAttributeInteger(ATTRIBUTE_LastCouldMoveDown);
    }
    
    /**
     * For semap call 
     * @return Substitute
     */
    public int getLastGetSubstitute()
    {
            return getAttributeInteger(ATTRIBUTE_LastGetSubstitute);
    }
    
    /**
     * For semap call 
     * @return Last move in
     */
    public int getLastMovesIn()
    {
            return getAttributeInteger(ATTRIBUTE_LastMovesIn);
    }
    
    /**
     * For semap call 
     * @return Last  moves out
     */
    public int getLastMovesOut()
    {
            return getAttributeInteger(ATTRIBUTE_LastMovesOut);
    }

    /**
     * For semap call 
     * @return Last  Pressure out
     */
    public int getLastPressureOut1()
    {
            return getAttributeInteger(ATTRIBUTE_LastPressureOut1);
    }
    
    /**
     * For semap call 
     * @return Last  Pressure out
     */
    public int getLastPressureOut10()
    {
            return getAttributeInteger(ATTRIBUTE_LastPressureOut10);
    }

    /**
     * For semap call 
     * @return Last  Pressure out
     */
    public int getLastPressureOut2()
    {
            return getAttributeInteger(ATTRIBUTE_LastPressureOut2);
    }
    
    /**
     * For semap call 
     * @return Last  Pressure out
     */
    public int getLastPressureOut3()
    {
            return getAttributeInteger(ATTRIBUTE_LastPressureOut3);
    }
    
    /**
     * For semap call 
     * @return Last  Pressure out
     */
    public int getLastPressureOut4()
    {
            return getAttributeInteger(ATTRIBUTE_LastPressureOut4);
    }
    
    /**
     * For semap call 
     * @return Last  Pressure out
     */
    public int getLastPressureOut5()
    {
            return getAttributeInteger(ATTRIBUTE_LastPressureOut5);
    }
    
    /**
     * For semap call 
     * @return Last  Pressure out
     */
    public int getLastPressureOut6()
    {
            return getAttributeInteger(ATTRIBUTE_LastPressureOut6);
    }
    
    /**
     * For semap call 
     * @return Last  Pressure out
     */
    public int getLastPressureOut7()
    {
            return getAttributeInteger(ATTRIBUTE_LastPressureOut7);
    }
    
    /**
     * For semap call 
     * @return Last  Pressure out
     */
    public int getLastPressureOut8()
    {
            return getAttributeInteger(ATTRIBUTE_LastPressureOut8);
    }
    
    /**
     * For semap call 
     * @return Last  Pressure out
     */
    public int getLastPressureOut9()
    {
            return getAttributeInteger(ATTRIBUTE_LastPressureOut9);
    }
    
    /**
     * For the array - the maximum disk count the pool class can encompass 
     * @return Max disk count
     */
    public int getMaxDiskCount()
    {
            return getAttributeInteger(ATTRIBUTE_MaxDiskCount);
    }
    
    /**
     * SC generated sequence number - part of the primary key attribute 
     * @return Index
     */
    public int getPagePoolIndex()
    {
            return getAttributeInteger(ATTRIBUTE_PagePoolIndex);
    }
    
    /**
     * Which cost zone we are currently ranked into. 
     * @return Page count
     */
    public long getPortionPageCount()
    {
            return getAttributeLong(ATTRIBUTE_PortionPageCount);
    }

    /**
     * Priority of the pagepool class used when ranking pagepool class by pool 
     * @return Priority
     */
    public int getPriority()
    {
            return getAttributeInteger(ATTRIBUTE_Priority);
    }

    /**
     * Priority portion 
     * @return Priority portion
     */
    public int getPriorityPortion()
    {
            return getAttributeInteger(ATTRIBUTE_PriorityPortion);
    }
    
    /**
     * Used to change  priority portion value 
     * @return priority portion set
     */
    public boolean setPriorityPortion(int priorityPortion)
    {
            // modifyAdminStatus uses this setter together with setAdminStatus; called alone, it
            // makes no modifyObject call.
            return setAttributeInteger(ATTRIBUTE_PriorityPortion,priorityPortion);	
    }
    
    /**
     * Raid efficiency 
     * @return Raid efficiency
     */
    public int getRaidEfficiency()
    {
            return getAttributeInteger(ATTRIBUTE_RaidEfficiency);
    }
    
    /**
     * Raid level type 
     * @return Raid level Type
     */
    public int getRaidLevel()
    {
            return getAttributeInteger(ATTRIBUTE_RaidLevel);
    }

    /**
     * Raid level type 
     * @return Raid level Type
     */
    public RaidLevelEnum getRaidLevelEnum()
    {
        // The raw RaidLevel integer goes to RaidLevelEnum.getEnum unchanged.
        return RaidLevelEnum.getEnum(getRaidLevel());
    }    
    
    /**
     * Raid strip size 
     * @return Raid strip size
     */
    public int getRaidStripSize()
    {
            return getAttributeInteger(ATTRIBUTE_RaidStripSize);
    }  
    
    /**
     * Raid subtype - generally applied for RAID10 
     * @return Raid sub type
     */
    public int getRaidSubType()
    {
            return getAttributeInteger(ATTRIBUTE_RaidSubType);
    } 

    /**
     * Threshold headroom pages 
     * @return Threshold headroom
     */
    public int getThresholdHeadroom()
    {
            // ThresholdHeadroom is read and written as an int, while HeadroomPageCount and the
            // other page counts are long. A headroom above 2147483647 pages cannot pass through
            // these methods.
            return getAttributeInteger(ATTRIBUTE_ThresholdHeadroom);
    }
    
    /**
     * Threshold headroom pages set
     * @return Action was carried out
     */
    public boolean setThresholdHeadroom(int headroom)
    {
            // The int parameter caps the headroom at 2147483647, and the value goes only through
            // setAttributeInteger.
            return setAttributeInteger(ATTRIBUTE_ThresholdHeadroom, headroom);
    }
      
    /**
     * Threshold state object property
     * @return Threshold state 
     */
    public int getThresholdState()
    {
            return getAttributeInteger(ATTRIBUTE_ThresholdState);
    }
    
    /**
     * Threshold state object property
     * @return Threshold state 
     */
    public PagepoolClassThresholdStateEnum getThresholdStateEnum()
    {
        // The raw ThresholdState integer goes to PagepoolClassThresholdStateEnum.getEnum
        // unchanged.
        return PagepoolClassThresholdStateEnum.getEnum(getThresholdState());
    }    
    
    /**
     * Total page count property
     * @return Total page count of pagepool class
     */
    public long getTotalPageCount()
    {
            return getAttributeLong(ATTRIBUTE_TotalPageCount);
    }
       
    /**
     * Usable attribute status
     * @return Usable
     */
    public int getUsable()
    {
            return getAttributeInteger(ATTRIBUTE_Usable);
    }
    
    
    // Non-conforming disks
    /**
     * Number of non-conforming device disks that are masked to this server.
     * @return Number of non-conforming device disks that are masked to this server.
     */
    public int getDeviceNonConformingCount()
    {
            // The non-conforming, replace and prune figures are read as int, unlike the long page
            // counts above, so values above 2147483647 do not fit these getters.
            return getAttributeInteger(ATTRIBUTE_DeviceNonConformingCount);
    }

    /**
     * Number of block available on non-conforming device disks.
     * @return Number of block available on non-conforming device disks. 
     */
    public int getDeviceNonConformingPageCount()
    {
            return getAttributeInteger(ATTRIBUTE_DeviceNonConformingPageCount);
    }

    /**
     * Number of blocks currently allocated on all the non-conforming device disks in this array.
     * @return Number of blocks currently allocated on all the non-conforming device disks 
     */
    public int getDeviceNonConformingUsedPageCount()
    {
            return getAttributeInteger(ATTRIBUTE_DeviceNonConformingUsedPageCount);
    }

    /**
     * Number of non-conforming device disks that are candidates for replacement downleveling.
     * @return Number of non-conforming device disks that are candidates for replacement downleveling.
     */
    public int getDeviceReplaceCount()
    {
            return getAttributeInteger(ATTRIBUTE_DeviceReplaceCount);
    }

    /**
     * Number of blocks available on non-conforming device disks that are candidates for replacement downleveling.
     * @return Number of blocks available on non-conforming device disks that are candidates for replacement downleveling.
     */
    public int getDeviceReplacePageCount()
    {
            return getAttributeInteger(ATTRIBUTE_DeviceReplacePageCount);
    }

    /**
     * Number of blocks currently allocated on all the non-conforming device disks that are candidates for replacement downleveling.
     * @return Number of blocks currently allocated on all the non-conforming device disks that are candidates for replacement downleveling.
     */
    public int getDeviceReplacePageUsedCount()
    {
            return getAttributeInteger(ATTRIBUTE_DeviceReplacePageUsedCount);
    }

    /**
     * Number of non-conforming device disks that are candidates for prune down.
     * @return Number of non-conforming device disks that are candidates for prune down.
     */
    public int getDevicePrunePleaseCount()
    {
            return getAttributeInteger(ATTRIBUTE_DevicePrunePleaseCount);
    }

    /**
     * Number of blocks available on non-conforming device disks that are candidates for prune down.
     * @return Number of blocks available on non-conforming device disks that are candidates for prune down.
     */
    public int getDevicePrunePleasePageCount()
    {
            return getAttributeInteger(ATTRIBUTE_DevicePrunePleasePageCount);
    }

    /**
     * Number of blocks currently allocated on all the non-conforming device disks that are candidates for prune down.
     * @return Number of blocks currently allocated on all the non-conforming device disks that are candidates for prune down.
     */
    public int getDevicePrunePleasePageUsedCount()
    {
            return getAttributeInteger(ATTRIBUTE_DevicePrunePleasePageUsedCount);
    }
    
    
    /**
     * Gets a single pagepool class by index
     * @param scApi SCAPI Object
     * @param pagePoolIndex Pagepool index
     * @param index Index
     * @param addtionalAttributes Additional attributes to fetch
     * @return PagePool class object
     */
    public static PagePoolClassObject get(SystemObject scApi, int pagePoolIndex, int index, String[] addtionalAttributes)
    {
        // This filters on both key attributes from getKeyAttributes, in the same order, so the
        // query names one class of one pool.
        ArrayList<ScApiObjectAttr> filters = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(filters, ATTRIBUTE_PagePoolIndex, pagePoolIndex);
        addScApiAttr(filters, ATTRIBUTE_Index, index);
        
        // The result of getGeneric is returned as is, and no check for a missing class is made
        // here.
        return getGeneric(PagePoolClassObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, scApi, filters, addtionalAttributes);
    }
    
    /**
     * Gets all Pagepool class objects
     * @param scApi SCAPI Object
     * @param addtionalAttributes Additional attributes to fetch
     * @return ArrayList of Pagepool class objects
     */
    public static ArrayList<PagePoolClassObject> getBulk(SystemObject scApi, String[] addtionalAttributes)
    {
        // Null is passed as the filter list to the same three-argument overload that
        // getBulkByPagepool calls with a one-entry list.
        return getBulk(scApi, addtionalAttributes, null);
    }
    
    /**
     * Gets all Pagepool classes for given pagepool
     * @param scApi SCAPI Object
     * @param pagePool Specific pagepool to get
     * @param addtionalAttributes Additional attributes to fetch
     * @return ArrayList of Pagepool class objects
     */
    public static ArrayList<PagePoolClassObject> getBulkByPagepool(SystemObject scApi, int pagePool, String[] addtionalAttributes)
    {
        // A single filter on PagePoolIndex only, so every class of that pool is returned; the list
        // is sized for that one entry.
        ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>(1);
        filter.add(new XMLFilter(ATTRIBUTE_PagePoolIndex, pagePool));
        
        return getBulk(scApi, addtionalAttributes, filter);
    }    
    
    /**
     * Gets All Pagepool class objects
     * @param scApi SCAPI Object
     * @param addtionalAttributes Additional attributes to fetch
     * @param filters Filters
     * @return ArrayList of Pagepool class objects
     */
    public static ArrayList<PagePoolClassObject> getBulk(SystemObject scApi, String[] addtionalAttributes, ArrayList<XMLFilter> filters)
    {
        return getbulkGeneric(PagePoolClassObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, scApi, addtionalAttributes, filters);
    }              
          
    // Actions
    /**
     * Modifies the properties of a Pool Class.
     * @param scApi SCAPI Object
     * @param adminStatus , 0 = Good, 1 = Pending Performance Analysis
     * @param priorityPortion The priority in which the pagepool class is ranked by on placement of pages.
     * @return modify object was successful
     */
    public boolean modifyAdminStatus(SystemObject scApi, int adminStatus, int priorityPortion)
    {
        // Both values are set before the single modifyObject call so that call can carry them
        // together; moving a setter after modifyObject would leave its value out of that call. The
        // setters' own results are ignored and only the modify result is returned.
        this.setAdminStatus(adminStatus);
        this.setPriorityPortion(priorityPortion);
        return super.modifyObject(scApi);
    }
    
    /**
     * Modifies the properties of a Pool Class.
     * @param scApi SCAPI Object
     * @param adminStatus , 0 = Good, 1 = Pending Performance Analysis
     * @return modify object was successful
     */
    public boolean modifyAdminStatus(SystemObject scApi, int adminStatus)
    {
        // Same pattern as the three-argument overload, but PriorityPortion is left as this object
        // currently holds it.
        this.setAdminStatus(adminStatus);
        return super.modifyObject(scApi);
    }

    /**
     * Causes the storage Center to attempt to start a space add.
     * @param scApi SCAPI Object
     * @return method ran successfully
     */    
    public boolean addSpace(SystemObject scApi)
    {
        // Only the method name AddSpace goes to runMethod, and the boolean returned is that call's
        // result.
        return this.runMethod(scApi, METHOD_AddSpace);
    }

    
}// End Class PagePoolClassObject

/*
 * Reads the Chelsio iSCSI CM statistics record for one adapter function, keyed by controller, slot
 * and function index. get builds one filter per index and fetches the record through getGeneric,
 * and getBulk fetches many records through getbulkGeneric. Every accessor here is a getter: the
 * Major, Minor and Micro integers, the port MAC as a string, and the media type level with a
 * MediaTypeLevelEnum wrapper. getCompositeIndex uses the same formula as AdapterControlObject, so
 * the same three indexes give the same number in both classes.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.MediaTypeLevelEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class ChelsioIscsiCmStatisticsObject extends ScApiObject{
	
	/**
	 * Hard coded object values
	 */
	protected static final String OBJECT_TYPE = "CHELSIOISCSICMSTATISTICS";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "ChelsioiScsiCMStatistics";
	//Sub-system
	protected static final int OBJECT_SubSystemId = 86;
	/**
	 * Together with sub-system 86, this is what getVTable passes to getVTableNumber.
	 */
	protected static final int OBJECT_TableId = 1;
	
	/**
	 * Attributes
	 */
	public final static String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public final static String ATTRIBUTE_SlotIndex = "SlotIndex";
	public final static String ATTRIBUTE_FunctIndex = "FunctIndex";
	public final static String ATTRIBUTE_Major = "Major";
	public final static String ATTRIBUTE_Minor = "Minor";
	public final static String ATTRIBUTE_Micro = "Micro";
	public final static String ATTRIBUTE_PortMAC = "PortMAC";
	public final static String ATTRIBUTE_MediaTypeLevel = "MediaTypeLevel";
	
	@Override
	final protected String getObjectType()
	{
		return OBJECT_TYPE;
	}
	
	@Override
	final protected String getObjectSubtype()
	{
		return OBJECT_SUBTYPE;
	}
	
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		// The key order matches the filter order built in get, and a new list is returned on each
		// call.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_ControllerIndex);
		keys.add(ATTRIBUTE_SlotIndex);
		keys.add(ATTRIBUTE_FunctIndex);		
		return keys;
	}
	
	public static long getVTable(SystemObject sysObj)
	{
		return getVTableNumber(sysObj, OBJECT_SubSystemId, OBJECT_TableId);
	}

	public int getControllerIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ControllerIndex);
	}
	
	public int getSlotIndex()
	{
		return getAttributeInteger(ATTRIBUTE_SlotIndex);
	}
	
	public int getFunctIndex()
	{
		return getAttributeInteger(ATTRIBUTE_FunctIndex);
	}
	
	public int getMajor()
	{
		return getAttributeInteger(ATTRIBUTE_Major);
	}
	
	public int getMinor()
	{
		return getAttributeInteger(ATTRIBUTE_Minor);
	}
	
	public int getMicro()
	{
		return getAttributeInteger(ATTRIBUTE_Micro);
	}
	
	public String getPortMAC()
	{
		return getAttributeString(ATTRIBUTE_PortMAC);
	}
	
	public int getMediaTypeLevel()
	{
		return getAttributeInteger(ATTRIBUTE_MediaTypeLevel);
	}
	
	public MediaTypeLevelEnum getMediaTypeLevelEnum()
	{
		// Converts the raw integer through MediaTypeLevelEnum.getEnum; what an unmatched value
		// gives is decided by that enum.
		return MediaTypeLevelEnum.getEnum(getMediaTypeLevel());
	}
	
	public static ChelsioIscsiCmStatisticsObject get(SystemObject sysObject, int chelsioIscsiCmControllerIndex, int chelsioIscsiCmSlotIndex, int chelsioIscsiCmFunctIndex, String[] selectAttributes)
	{
		// One filter is added per key index, in key order; selectAttributes goes to getGeneric
		// unchanged.
		ArrayList filters = new ArrayList();
		addScApiAttr(filters, ATTRIBUTE_ControllerIndex, chelsioIscsiCmControllerIndex);
		addScApiAttr(filters, ATTRIBUTE_SlotIndex, chelsioIscsiCmSlotIndex);
		addScApiAttr(filters, ATTRIBUTE_FunctIndex, chelsioIscsiCmFunctIndex);
		return (ChelsioIscsiCmStatisticsObject)getGeneric(ChelsioIscsiCmStatisticsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObject, filters, selectAttributes);
	}

	public static ArrayList<ChelsioIscsiCmStatisticsObject> getBulk(SystemObject sysObject, String[] selectAttributes)
	{
		// Passes null XML filters to the three-argument overload.
		return getBulk(sysObject, selectAttributes, null);
	}
	
	public static ArrayList<ChelsioIscsiCmStatisticsObject> getBulk(SystemObject sysObject, String[] selectAttributes, ArrayList<XMLFilter> xmlFilters)
	{
		return getbulkGeneric(ChelsioIscsiCmStatisticsObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObject, selectAttributes, xmlFilters);
	}

	public Long getCompositeIndex()
	{
		// The int getters are widened to long and combined by the static overload below.
		return getCompositeIndex(this.getControllerIndex(), this.getSlotIndex(), this.getFunctIndex());
	}
	
	public static Long getCompositeIndex(long controllerIndex, long slotIndex, long functionIndex)
	{
		// For controller 0, slot 4 and function 1 the result is 0 + 400 + 10 = 410, boxed to Long.
		return controllerIndex*10000 + slotIndex*100 + functionIndex*10;
	}
}

/*
 * Reads the Emulex device record for one adapter function, keyed by controller, slot and function
 * index. get builds one filter per index and calls getGeneric, and getBulk goes through
 * getbulkGeneric, with the two-argument form passing null XML filters. Instance getters read the
 * firmware version and the SFP serial number, vendor, part number and revision as strings, the
 * NPIV flag as a boolean, and the SFP connector as a raw integer with an SFPConnEnum wrapper.
 * getCompositeIndex folds the three key indexes into one Long using the same weights as the other
 * port classes.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.SFPConnEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class EmulexDeviceObject extends ScApiObject{
	
	/**
	 * Hard coded object values
	 */
	protected static final String OBJECT_TYPE = "EMULEXDEVICE";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "EmulexDevice";
	//Sub-system
	protected static final int OBJECT_SubSystemId = 85;
	/**
	 * Together with sub-system 85, this is what getVTable passes to getVTableNumber.
	 */
	protected static final int OBJECT_TableId = 1;
	
	/**
	 * Attributes
	 */
	public final static String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public final static String ATTRIBUTE_SlotIndex = "SlotIndex";
	public final static String ATTRIBUTE_FunctIndex = "FunctIndex";
	public final static String ATTRIBUTE_FirmwareVersion = "FirmwareVersion";
	public final static String ATTRIBUTE_UseNPIV = "UseNPIV";
	public final static String ATTRIBUTE_SFPSerialNumber = "SFPSerialNumber";
	public final static String ATTRIBUTE_SFPVendor = "SFPVendor";
	public final static String ATTRIBUTE_SFPVendorPN = "SFPVendorPN";
	public final static String ATTRIBUTE_SFPRev = "SFPRev";
	public final static String ATTRIBUTE_SFPConn = "SFPConn";
	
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
		// A new list is built on each call, in the same order as the filters in get.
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
	
	public String getFirmwareVersion()
	{
		return getAttributeString(ATTRIBUTE_FirmwareVersion);
	}
	
	public boolean getUseNPIV()
	{
		// Uses the single-argument getAttributeBoolean, unlike getDevicePresent in
		// AdapterControlObject, which passes explicit values and an error value.
		return getAttributeBoolean(ATTRIBUTE_UseNPIV);
	}
	
	public String getSFPSerialNumber()
	{
		return getAttributeString(ATTRIBUTE_SFPSerialNumber);
	}
	
	public String getSFPVendor()
	{
		return getAttributeString(ATTRIBUTE_SFPVendor);
	}
	
	public String getSFPVendorPN()
	{
		return getAttributeString(ATTRIBUTE_SFPVendorPN);
	}
	
	public String getSFPRev()
	{
		return getAttributeString(ATTRIBUTE_SFPRev);
	}
	
	public int getSFPConn()
	{
		return getAttributeInteger(ATTRIBUTE_SFPConn);
	}
	
	public SFPConnEnum getSFPConnEnum()
	{
		// Maps the raw connector integer through SFPConnEnum.getEnum; unmatched values are handled
		// by that enum.
		return SFPConnEnum.getEnum(getSFPConn());
	}
	
	public static EmulexDeviceObject get(SystemObject sysObject, int emulexControllerIndex, int emulexSlotIndex, int emulexFunctIndex, String[] selectAttributes)
	{
		// Filters are added in controller, slot, function order to match getKeyAttributes.
		ArrayList filters = new ArrayList();
		addScApiAttr(filters, ATTRIBUTE_ControllerIndex, emulexControllerIndex);
		addScApiAttr(filters, ATTRIBUTE_SlotIndex, emulexSlotIndex);
		addScApiAttr(filters, ATTRIBUTE_FunctIndex, emulexFunctIndex);
		return (EmulexDeviceObject)getGeneric(EmulexDeviceObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObject, filters, selectAttributes);
	}

	public static ArrayList<EmulexDeviceObject> getBulk(SystemObject sysObject, String[] selectAttributes)
	{
		return getBulk(sysObject, selectAttributes, null);
	}
	
	public static ArrayList<EmulexDeviceObject> getBulk(SystemObject sysObject, String[] selectAttributes, ArrayList<XMLFilter> xmlFilters)
	{
		return getbulkGeneric(EmulexDeviceObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObject, selectAttributes, xmlFilters);
	}

	public Long getCompositeIndex()
	{
		// The int getters are widened to long before being combined.
		return getCompositeIndex(this.getControllerIndex(), this.getSlotIndex(), this.getFunctIndex());
	}
	
	public static Long getCompositeIndex(long controllerIndex, long slotIndex, long functionIndex)
	{
		// For controller 2, slot 1 and function 0 the result is 20000 + 100 + 0 = 20100, boxed to
		// Long.
		return controllerIndex*10000 + slotIndex*100 + functionIndex*10;
	}
}

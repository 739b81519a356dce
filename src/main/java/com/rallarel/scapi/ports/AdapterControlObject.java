/*
 * Represents one adapter control record, keyed by controller, slot and function index. The static
 * get turns those three indexes into filters, in the same order that getKeyAttributes lists them,
 * and passes them to getGeneric. getBulk fetches many records through getbulkGeneric. On an
 * instance, attributes are read by name, and admin and operational status also have enum wrappers.
 * reset writes ResetDevice on this object and then calls modifyObject, so it needs the
 * SystemObject to write back to. getCompositeIndex folds the three key indexes into a single
 * number.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class AdapterControlObject extends ScApiObject{
	
	/**
	 * Hard coded object values
	 */
	protected static final String OBJECT_TYPE = "ACCONTROL";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "ACDevice";
	//Sub-system
	protected static final int OBJECT_SubSystemId = 31;
	protected static final int OBJECT_TableId = 1;
	
	/**
	 * Attributes
	 */
	public final static String ATTRIBUTE_AdminStatus = "AdminStatus";
	public final static String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public final static String ATTRIBUTE_DescriptionString = "DescriptionString";
	public final static String ATTRIBUTE_DeviceId = "DeviceId";
	public final static String ATTRIBUTE_DevicePresent = "DevicePresent";
	public final static String ATTRIBUTE_FunctIndex = "FunctIndex";
	public final static String ATTRIBUTE_InstanceId = "InstanceId";
	public final static String ATTRIBUTE_OperStatus = "OperStatus";
	public final static String ATTRIBUTE_ResetDevice = "ResetDevice";
	public final static String ATTRIBUTE_RevId = "RevId";
	public final static String ATTRIBUTE_SlotIndex = "SlotIndex";
	public final static String ATTRIBUTE_SubSystemId = "SubSystemId";
	public final static String ATTRIBUTE_SubVendorId = "SubVendorId";
	public final static String ATTRIBUTE_VendorId = "VendorId";
	
	// [[ Constants ]]
	
	// Hex Value 0x4010
	public final static int DEVICE_ID_4010 = 16400;
	/**
	 * 8978 equals 0x2312 in hex, in the same form as DEVICE_ID_4010 above.
	 */
	public final static int DEVICE_ID_2312 = 8978;
	public final static int DEVICE_ID_T320 = 49;  
	
	// Hex Value 0x10DF
	public final static int VENDOR_ID_EMULEX = 4319;
	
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
		// The keys are added in controller, slot, function order, which is also the order in which
		// get builds its filters.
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

	public static long getObjectCount(SystemObject sysObj)
	{
		// Counts by type and null subtype, not by the sub-system and table ids that getVTable
		// uses.
		return getObjectCount(sysObj, OBJECT_TYPE, OBJECT_SUBTYPE);
	}
	
	public int getAdminStatus()
	{
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}

	public boolean setAdminStatus(int newStatus)
	{
		return setAttributeInteger(ATTRIBUTE_AdminStatus, newStatus);
	}
	
	public AdminStatusEnum getAdminStatusEnum()
	{
		// Maps the raw integer through AdminStatusEnum.getEnum; the result for a value with no
		// matching constant is decided by that enum.
		return AdminStatusEnum.getEnum(getAdminStatus());
	}
	
	public boolean setAdminStatusObject(AdminStatusEnum newStatus)
	{
		// A null enum returns false before any attribute is touched, so the stored AdminStatus
		// keeps its previous value.
		if (newStatus == null) {return false;}
		
		return setAdminStatus(newStatus.getValue());
	}

	public int getControllerIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ControllerIndex);
	}
	
	public String getDescriptionString()
	{
		return getAttributeString(ATTRIBUTE_DescriptionString);
	}
	
	public int getDeviceId()
	{
		return getAttributeInteger(ATTRIBUTE_DeviceId);
	}
	
	public boolean getDevicePresent()
	{
		// false is passed as the named error value, alongside 1 and 0, to the four-argument
		// getAttributeBoolean.
		final boolean CURE_ERROR_VALUE = false;
		return getAttributeBoolean(ATTRIBUTE_DevicePresent, 1, 0, CURE_ERROR_VALUE);
	}
	
	public int getFunctIndex()
	{
		return getAttributeInteger(ATTRIBUTE_FunctIndex);
	}
	
	public int getInstanceId()
	{
		return getAttributeInteger(ATTRIBUTE_InstanceId);
	}
	
	public boolean setInstanceId(int newId)
	{
		return setAttributeInteger(ATTRIBUTE_InstanceId, newId);
	}
	
	public int getOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	
	public OperStatusEnum getOperStatusEnum()
	{
		return OperStatusEnum.getEnum(getOperStatus()); 
	}
	
	public int getResetDevice()
	{
		return getAttributeInteger(ATTRIBUTE_ResetDevice);
	}
	
	public boolean setResetDevice(int value)
	{
		return setAttributeInteger(ATTRIBUTE_ResetDevice, value);
	}
	
	public int getRevId()
	{
		return getAttributeInteger(ATTRIBUTE_RevId);
	}
	
	public int getSlotIndex()
	{
		return getAttributeInteger(ATTRIBUTE_SlotIndex);
	}
	
	public int getSubSystemId()
	{
		return getAttributeInteger(ATTRIBUTE_SubSystemId);
	}
	
	public int getSubVendorId()
	{
		return getAttributeInteger(ATTRIBUTE_SubVendorId);
	}
	
	public int getVendorId()
	{
		return getAttributeInteger(ATTRIBUTE_VendorId);
	}
	
	/**
	 * Each of the three indexes becomes one filter, and selectAttributes is forwarded to
	 * getGeneric as given.
	 */
	public static AdapterControlObject get(SystemObject sysObject, int adapterContorllerIndex, int adapterSlotIndex, int adapterFunctionIndex, String[] selectAttributes)
	{
		ArrayList filters = new ArrayList();
		addScApiAttr(filters, ATTRIBUTE_ControllerIndex, adapterContorllerIndex);
		addScApiAttr(filters, ATTRIBUTE_SlotIndex, adapterSlotIndex);
		addScApiAttr(filters, ATTRIBUTE_FunctIndex, adapterFunctionIndex);
		return (AdapterControlObject)getGeneric(AdapterControlObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObject, filters, selectAttributes);
	}

	public static ArrayList<AdapterControlObject> getBulk(SystemObject sysObject, String[] selectAttributes)
	{
		return getBulk(sysObject, selectAttributes, null);
	}
	
	public static ArrayList<AdapterControlObject> getBulk(SystemObject sysObject, String[] selectAttributes, ArrayList<XMLFilter> xmlFilters)
	{
		return getbulkGeneric(AdapterControlObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObject, selectAttributes, xmlFilters);
	}
	
	public boolean reset(SystemObject sysObject)
	{
		// The attribute has to be set before modifyObject so that the value 1 is part of what gets
		// written. The boolean from setResetDevice is not checked, so the method returns
		// modifyObject's result alone.
		setResetDevice(1);		//true
		return this.modifyObject(sysObject);
	}
	
	public Long getCompositeIndex()
	{
		// The three int getters are widened to long before they are combined.
		return getCompositeIndex(this.getControllerIndex(), this.getSlotIndex(), this.getFunctIndex());
	}
	
	public static Long getCompositeIndex(long controllerIndex, long slotIndex, long functionIndex)
	{
		// Controller is weighted by 10000, slot by 100 and function by 10, computed in long and
		// boxed to Long. For controller 1, slot 2 and function 3 this gives 10000 + 200 + 30 =
		// 10230.
		return controllerIndex*10000 + slotIndex*100 + functionIndex*10;
	}
}

/*
 * Wraps one CHA record as an ScApiObject read from the CHA XML element, with typed getters over
 * its battery, board, RAM, charger and firmware attributes. Records are keyed by controllerId plus
 * deviceId. get builds that pair and passes it to getGeneric, while getBulk fetches many records
 * through getbulkGeneric with optional XML filters. getVTable looks up a table number from a fixed
 * subsystem and table id and needs no fetched instance. The chaType integer is mapped to
 * CHATypeEnum on request.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.CHATypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class CHA1Object extends ScApiObject {
	//OBJECT IDENTIFIERS - TYPE, SUBTYPE, XMLKEY
	protected static final String OBJECT_TYPE = "CHA";	
	/**
	 * A null subtype is passed unchanged to getGeneric and getbulkGeneric and is what
	 * getObjectSubtype reports.
	 */
	protected static final String OBJECT_SUBTYPE = null;	
	/**
	 * XML element name the factories read CHA records from. It happens to equal OBJECT_TYPE, but
	 * the two are passed separately.
	 */
	protected static final String OBJECT_XML_KEY = "CHA";		

	//INTERNAL PROCESSING
	protected static final int OBJECT_SubSystemId = 52;
	/**
	 * Together with OBJECT_SubSystemId, this is the only pair getVTable passes to getVTableNumber.
	 * The get and bulk factories do not use either value.
	 */
	protected static final int OBJECT_TableId = 1;

	//XML ATTRIBUTE NAMES
	public static final String ATTRIBUTE_chaType = "chaType";
	public static final String ATTRIBUTE_battGaugeType = "battGaugeType";
	public static final String ATTRIBUTE_battExpirationDate = "battExpirationDate";
	public static final String ATTRIBUTE_battInstallDate = "battInstallDate";
	public static final String ATTRIBUTE_battAveCurrent = "battAveCurrent";
	public static final String ATTRIBUTE_battCurrent = "battCurrent";
	public static final String ATTRIBUTE_battCycleCount = "battCycleCount";
	public static final String ATTRIBUTE_battDesignCapacity = "battDesignCapacity";
	public static final String ATTRIBUTE_battManufactureDate = "battManufactureDate";
	public static final String ATTRIBUTE_battRemCapacity = "battRemCapacity";
	public static final String ATTRIBUTE_battSerialNumber = "battSerialNumber";
	public static final String ATTRIBUTE_battStatus = "battStatus";
	public static final String ATTRIBUTE_battVoltage = "battVoltage";
	public static final String ATTRIBUTE_boardCacheSize = "boardCacheSize";
	public static final String ATTRIBUTE_boardFailures = "boardFailures";
	public static final String ATTRIBUTE_boardTemperature = "boardTemperature";
	public static final String ATTRIBUTE_boardUptime = "boardUptime";
	public static final String ATTRIBUTE_chargerState = "chargerState";
	public static final String ATTRIBUTE_controllerId = "controllerId";
	public static final String ATTRIBUTE_designVoltage = "designVoltage";
	public static final String ATTRIBUTE_deviceId = "deviceId";
	public static final String ATTRIBUTE_firmwareBuildTime = "firmwareBuildTime";
	public static final String ATTRIBUTE_firmwareVersion = "firmwareVersion";
	public static final String ATTRIBUTE_ramMbeCount = "ramMbeCount";
	public static final String ATTRIBUTE_ramSbeCount = "ramSbeCount";
	public static final String ATTRIBUTE_ramScrubs = "ramScrubs";
	public static final String ATTRIBUTE_safeCapacityLevel = "safeCapacityLevel";
	public static final String ATTRIBUTE_nvdimmControllerState = "nvdimmControllerState";

	@Override
	protected final String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	/**
	 * Returns a new list on each call, controllerId first and then deviceId. get adds its key
	 * attributes in the same order, so the two should change together.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> multiKeys = new ArrayList<String>();
        multiKeys.add(ATTRIBUTE_controllerId);
        multiKeys.add(ATTRIBUTE_deviceId);
        return multiKeys;
	}

	/**
	 * Static, so it needs only a SystemObject and no fetched CHA1Object. The result is whatever
	 * getVTableNumber returns for subsystem 52, table 1.
	 */
	public static long getVTable(SystemObject sysObj) {
		return getVTableNumber(sysObj, OBJECT_SubSystemId, OBJECT_TableId);
	}

	/**
	 * Reads ActiveController by a literal name, because this class declares no constant for it.
	 */
	@Override
	public int getActiveController() {
		return getAttributeInteger("ActiveController");
	}
	public int getchaType() {
		return getAttributeInteger(ATTRIBUTE_chaType);
	}
	/**
	 * Converts the raw chaType integer through CHATypeEnum.getEnum. The result for an unrecognised
	 * code depends on that enum class.
	 */
	public CHATypeEnum getchaTypeEnum(){
		return CHATypeEnum.getEnum(this.getchaType());
	}
	public int getbattGaugeType() {
		return getAttributeInteger(ATTRIBUTE_battGaugeType);
	}
	/**
	 * The expiration and install dates are read as long, while battManufactureDate below is read
	 * as int, so their value ranges differ.
	 */
	public long getbattExpirationDate() {
		return getAttributeLong(ATTRIBUTE_battExpirationDate);
	}
	public long getbattInstallDate() {
		return getAttributeLong(ATTRIBUTE_battInstallDate);
	}
	public int getbattAveCurrent() {
		return getAttributeInteger(ATTRIBUTE_battAveCurrent);
	}
	public int getbattCurrent() {
		return getAttributeInteger(ATTRIBUTE_battCurrent);
	}
	public int getbattCycleCount() {
		return getAttributeInteger(ATTRIBUTE_battCycleCount);
	}
	public int getbattDesignCapacity() {
		return getAttributeInteger(ATTRIBUTE_battDesignCapacity);
	}
	public int getbattManufactureDate() {
		return getAttributeInteger(ATTRIBUTE_battManufactureDate);
	}
	public int getbattRemCapacity() {
		return getAttributeInteger(ATTRIBUTE_battRemCapacity);
	}
	/**
	 * The serial number is read as an integer through getAttributeInteger, not as a string.
	 */
	public int getbattSerialNumber() {
		return getAttributeInteger(ATTRIBUTE_battSerialNumber);
	}
	public int getbattStatus() {
		return getAttributeInteger(ATTRIBUTE_battStatus);
	}
	public int getbattVoltage() {
		return getAttributeInteger(ATTRIBUTE_battVoltage);
	}
	public int getboardCacheSize() {
		return getAttributeInteger(ATTRIBUTE_boardCacheSize);
	}
	public int getboardFailures() {
		return getAttributeInteger(ATTRIBUTE_boardFailures);
	}
	public int getboardTemperature() {
		return getAttributeInteger(ATTRIBUTE_boardTemperature);
	}
	public int getboardUptime() {
		return getAttributeInteger(ATTRIBUTE_boardUptime);
	}
	public int getchargerState() {
		return getAttributeInteger(ATTRIBUTE_chargerState);
	}
	public int getcontrollerId() {
		return getAttributeInteger(ATTRIBUTE_controllerId);
	}
	public int getdesignVoltage() {
		return getAttributeInteger(ATTRIBUTE_designVoltage);
	}
	public int getdeviceId() {
		return getAttributeInteger(ATTRIBUTE_deviceId);
	}
	public int getfirmwareBuildTime() {
		return getAttributeInteger(ATTRIBUTE_firmwareBuildTime);
	}
	public int getfirmwareVersion() {
		return getAttributeInteger(ATTRIBUTE_firmwareVersion);
	}
	public int getramMbeCount() {
		return getAttributeInteger(ATTRIBUTE_ramMbeCount);
	}
	public int getramSbeCount() {
		return getAttributeInteger(ATTRIBUTE_ramSbeCount);
	}
	public int getramScrubs() {
		return getAttributeInteger(ATTRIBUTE_ramScrubs);
	}
	public int getsafeCapacityLevel() {
		return getAttributeInteger(ATTRIBUTE_safeCapacityLevel);
	}
	public int getnvdimmControllerState() {
		return getAttributeInteger(ATTRIBUTE_nvdimmControllerState);
	}

	//OBJECT FACTORIES
		public static CHA1Object get(SystemObject sysObj, int controllerId, int deviceId, String[] ati) {
	        // Unlike BPManagerObject.get, the parameter order here matches the key order.
	        // controllerId becomes the first key and deviceId the second, e.g. get(sys, 0, 5, ati)
	        // fetches controllerId 0, deviceId 5.
	        ArrayList<ScApiObjectAttr> multiKeyAttributes = new ArrayList<ScApiObjectAttr>();
	        addScApiAttr(multiKeyAttributes, ATTRIBUTE_controllerId, controllerId);
	        addScApiAttr(multiKeyAttributes, ATTRIBUTE_deviceId, deviceId);
	    	return getGeneric(CHA1Object.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObj, multiKeyAttributes, ati);
		}

		public static ArrayList<CHA1Object> getBulk(SystemObject sysObj, String[] ati) {
			// Delegates with null filters, so only type, subtype and XML key select the records.
			return getBulk(sysObj, ati, null);
	    }

		public static ArrayList<CHA1Object> getBulk(SystemObject sysObj, String[] ati, ArrayList<XMLFilter> additionalFilters) {
			// Both bulk overloads end here. ati lists the attributes to request, and
			// additionalFilters narrows the records returned.
			return getbulkGeneric(CHA1Object.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObj, ati, additionalFilters);
		}
}

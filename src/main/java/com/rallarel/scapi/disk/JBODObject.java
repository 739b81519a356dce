/*
 * Wraps one JBOD record of the management API as a typed object on top of ScApiObject. The static
 * get and getBulk methods fetch one record by its Index, or many records with an optional filter
 * list, into JBODObject instances. They do this through the inherited generic fetchers, keyed by
 * the type, subtype and XML key constants. Each getter then reads one named attribute from the
 * instance through the inherited boolean, integer or string helper, and the setters write back
 * through the matching set helpers. The enum getters sit on top of the integer getters, and reinit
 * and deleteObject act on the record through a SystemObject connection.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.JBODFirmwareStateEnum;
import com.rallarel.scapi.enumerator.JBODInternalStateEnum;
import com.rallarel.scapi.enumerator.JBODSplitModeEnum;
import com.rallarel.scapi.enumerator.JBODTypeEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Index is the only key attribute, so every call here that targets one record (get and reinit)
 * builds a key list holding just Index.
 */
public class JBODObject extends ScApiObject
{
    /**
     * Type name handed to both generic fetchers and returned by getObjectType, so get, getBulk and
     * the type override all use the same value.
     */
    protected static final String OBJECT_TYPE = "JBOD";
    /**
     * No subtype: this null is passed as is to getGeneric and getbulkGeneric and is returned by
     * getObjectSubtype.
     */
    protected static final String OBJECT_SUBTYPE = null;
    /**
     * XML key passed to the generic fetchers alongside the type; it differs from OBJECT_TYPE, so
     * the two constants cannot be swapped in those calls.
     */
    protected static final String OBJECT_XML_KEY = "Control";
    /**
     * Subsystem and table numbers that getVTable forwards to getVTableNumber; no other method in
     * this class reads them.
     */
    protected static final int OBJECT_SubSystemId = 12;
    protected static final int OBJECT_TableId = 1;
    /**
     * Attribute names as the API spells them; each accessor below passes one of these to the
     * inherited read or write helper, and callers can pass them in reqAttributes to get and
     * getBulk. The A and B series come in Good and Present pairs numbered one to four.
     */
    public static final String ATTRIBUTE_A1Good = "A1Good";
    public static final String ATTRIBUTE_A1Present = "A1Present";
    public static final String ATTRIBUTE_A2Good = "A2Good";
    public static final String ATTRIBUTE_A2Present = "A2Present";
    public static final String ATTRIBUTE_A3Good = "A3Good";
    public static final String ATTRIBUTE_A3Present = "A3Present";
    public static final String ATTRIBUTE_A4Good = "A4Good";
    public static final String ATTRIBUTE_A4Present = "A4Present";
    public static final String ATTRIBUTE_AudibleAlarmIndex = "AudibleAlarmIndex";
    public static final String ATTRIBUTE_B1Good = "B1Good";
    public static final String ATTRIBUTE_B1Present = "B1Present";
    public static final String ATTRIBUTE_B2Good = "B2Good";
    public static final String ATTRIBUTE_B2Present = "B2Present";
    public static final String ATTRIBUTE_B3Good = "B3Good";
    public static final String ATTRIBUTE_B3Present = "B3Present";
    public static final String ATTRIBUTE_B4Good = "B4Good";
    public static final String ATTRIBUTE_B4Present = "B4Present";
    public static final String ATTRIBUTE_CommPortIndex = "CommPortIndex";
    public static final String ATTRIBUTE_Connected = "Connected";
    public static final String ATTRIBUTE_CoolingIndex = "CoolingIndex";
    public static final String ATTRIBUTE_CriticalCondition = "CriticalCondition";
    public static final String ATTRIBUTE_CurrentSensorIndex = "CurrentSensorIndex";
    public static final String ATTRIBUTE_DiskIndex = "DiskIndex";
    public static final String ATTRIBUTE_DisplayIndex = "DisplayIndex";
    public static final String ATTRIBUTE_DoorLockIndex = "DoorLockIndex";
    public static final String ATTRIBUTE_DuplicateShelfId = "DuplicateShelfId";
    public static final String ATTRIBUTE_EnclosureIndex = "EnclosureIndex";
    public static final String ATTRIBUTE_EsceIndex = "EsceIndex";
    public static final String ATTRIBUTE_EsiIndex1 = "EsiIndex1";
    public static final String ATTRIBUTE_EsiIndex2 = "EsiIndex2";
    public static final String ATTRIBUTE_FirmwareAside = "FirmwareAside";
    public static final String ATTRIBUTE_FirmwareBside = "FirmwareBside";
    public static final String ATTRIBUTE_FirmwareState = "FirmwareState";
    public static final String ATTRIBUTE_GenerationCode = "GenerationCode";
    public static final String ATTRIBUTE_HardAddress = "HardAddress";
    public static final String ATTRIBUTE_HelpText = "HelpText";
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_InfoCondition = "InfoCondition";
    public static final String ATTRIBUTE_InternalState = "InternalState";
    public static final String ATTRIBUTE_LogicalId = "LogicalId";
    public static final String ATTRIBUTE_Name = "Name";
    public static final String ATTRIBUTE_NbrElmTypes = "NbrElmTypes";
    public static final String ATTRIBUTE_NbrSubEnclosures = "NbrSubEnclosures";
    public static final String ATTRIBUTE_NonCritCondition = "NonCritCondition";
    public static final String ATTRIBUTE_NumQueued = "NumQueued";
    public static final String ATTRIBUTE_OperStatus = "OperStatus";
    public static final String ATTRIBUTE_Owned = "Owned";
    public static final String ATTRIBUTE_PortANum = "PortANum";
    public static final String ATTRIBUTE_PortAPos = "PortAPos";
    public static final String ATTRIBUTE_PortBNum = "PortBNum";
    public static final String ATTRIBUTE_PortBPos = "PortBPos";
    public static final String ATTRIBUTE_PowerSupplyIndex = "PowerSupplyIndex";
    public static final String ATTRIBUTE_ProductId = "ProductId";
    /**
     * The RequestDisks and RequestLocation names, together with Name, are the attributes this
     * class has setters for; all but RequestDisksPredictFailure have both a getter and a setter
     * below.
     */
    public static final String ATTRIBUTE_RequestDisksDoNotRemove = "RequestDisksDoNotRemove";
    public static final String ATTRIBUTE_RequestDisksEnableBypassA = "RequestDisksEnableBypassA";
    public static final String ATTRIBUTE_RequestDisksEnableBypassB = "RequestDisksEnableBypassB";
    public static final String ATTRIBUTE_RequestDisksFaultIdentifier = "RequestDisksFaultIdentifier";
    public static final String ATTRIBUTE_RequestDisksOff = "RequestDisksOff";
    public static final String ATTRIBUTE_RequestDisksPredictFailure = "RequestDisksPredictFailure";
    public static final String ATTRIBUTE_RequestDisksReadyForInsert = "RequestDisksReadyForInsert";
    public static final String ATTRIBUTE_RequestDisksReadyForRemoval = "RequestDisksReadyForRemoval";
    public static final String ATTRIBUTE_RequestDisksSwapClear = "RequestDisksSwapClear";
    public static final String ATTRIBUTE_RequestDisksVisualIdentifier = "RequestDisksVisualIdentifier";
    public static final String ATTRIBUTE_RequestDisksBlinkyLights = "RequestDisksBlinkyLights";
    public static final String ATTRIBUTE_RequestLocation1 = "RequestLocation1";
    public static final String ATTRIBUTE_RequestLocation2 = "RequestLocation2";
    public static final String ATTRIBUTE_RequestLocation3 = "RequestLocation3";
    public static final String ATTRIBUTE_RequestLocation4 = "RequestLocation4";
    public static final String ATTRIBUTE_Rev = "Rev";
    public static final String ATTRIBUTE_ScsiPortIndex = "ScsiPortIndex";
    public static final String ATTRIBUTE_ScsiPortIntrIndex = "ScsiPortIntrIndex";
    public static final String ATTRIBUTE_ScsiPortTrgtIndex = "ScsiPortTrgtIndex";
    public static final String ATTRIBUTE_ShelfId = "ShelfId";
    public static final String ATTRIBUTE_SplitMode = "SplitMode";
    public static final String ATTRIBUTE_SubEnclosureId = "SubEnclosureId";
    public static final String ATTRIBUTE_TempSensorIndex = "TempSensorIndex";
    public static final String ATTRIBUTE_Type = "Type";
    public static final String ATTRIBUTE_UPSIndex = "UPSIndex";
    public static final String ATTRIBUTE_UnrecoverableCondition = "UnrecoverableCondition";
    public static final String ATTRIBUTE_Vendor = "Vendor";
    public static final String ATTRIBUTE_VendorId = "VendorId";
    public static final String ATTRIBUTE_VendorInfo = "VendorInfo";
    public static final String ATTRIBUTE_VendorString = "VendorString";
    public static final String ATTRIBUTE_VoltageSensorIndex = "VoltageSensorIndex";
    public static final String ATTRIBUTE_RallarelModel = "RallarelModel";
    
    /**
     * Small attribute set a caller can hand to get or getBulk as reqAttributes; it includes Index,
     * which reinit later reads from the instance to build its key.
     */
    public static final String[] DEFAULT_ATTRIBUTES = { ATTRIBUTE_Index,
        ATTRIBUTE_Name, ATTRIBUTE_Type };
    
    /*
     * Object Methods
     */
    public static final String METHOD_reinit = "reinit";
    
    /**
     * Final, so a subclass cannot change the type the base class reports for this object.
     */
    protected final String getObjectType()
    {
        return OBJECT_TYPE;
    }
    
    protected final String getObjectSubtype()
    {
        return OBJECT_SUBTYPE;
    }
    
    /**
     * Builds a fresh list on every call, so a caller may change the returned list without
     * affecting later calls; the literal matches ATTRIBUTE_Index.
     */
    protected ArrayList<String> getKeyAttributes()
    {
        ArrayList<String> keys = new ArrayList<String>();
        keys.add("Index");
        
        return keys;
    }
    
    /**
     * Static lookup through the inherited getVTableNumber with this type's subsystem and table
     * numbers; it needs only the connection, not an instance.
     */
    public static long getVTable(SystemObject conn)
    {
        return getVTableNumber(conn, OBJECT_SubSystemId, OBJECT_TableId);
    }
    
    /**
     * Every boolean read in this class passes the same 1, 0 and false arguments to
     * getAttributeBoolean, and every boolean setter passes the same 1 and 0 to
     * setAttributeBoolean. A flag written by a setter is therefore read back with matching
     * arguments.
     */
    public boolean getA1Good()
    {
        return getAttributeBoolean(ATTRIBUTE_A1Good, 1, 0, false);
    }
    
    public boolean getA1Present()
    {
        return getAttributeBoolean(ATTRIBUTE_A1Present, 1, 0, false);
    }
    
    public boolean getA2Good()
    {
        return getAttributeBoolean(ATTRIBUTE_A2Good, 1, 0, false);
    }
    
    public boolean getA2Present()
    {
        return getAttributeBoolean(ATTRIBUTE_A2Present, 1, 0, false);
    }
    
    public boolean getA3Good()
    {
        return getAttributeBoolean(ATTRIBUTE_A3Good, 1, 0, false);
    }
    
    public boolean getA3Present()
    {
        return getAttributeBoolean(ATTRIBUTE_A3Present, 1, 0, false);
    }
    
    public boolean getA4Good()
    {
        return getAttributeBoolean(ATTRIBUTE_A4Good, 1, 0, false);
    }
    
    public boolean getA4Present()
    {
        return getAttributeBoolean(ATTRIBUTE_A4Present, 1, 0, false);
    }
    
    /**
     * Integer reads return whatever getAttributeInteger yields for the named attribute; no range
     * check happens here.
     */
    public int getAudibleAlarmIndex()
    {
        return getAttributeInteger(ATTRIBUTE_AudibleAlarmIndex);
    }
    
    public boolean getB1Good()
    {
        return getAttributeBoolean(ATTRIBUTE_B1Good, 1, 0, false);
    }
    
    public boolean getB1Present()
    {
        return getAttributeBoolean(ATTRIBUTE_B1Present, 1, 0, false);
    }
    
    public boolean getB2Good()
    {
        return getAttributeBoolean(ATTRIBUTE_B2Good, 1, 0, false);
    }
    
    public boolean getB2Present()
    {
        return getAttributeBoolean(ATTRIBUTE_B2Present, 1, 0, false);
    }
    
    public boolean getB3Good()
    {
        return getAttributeBoolean(ATTRIBUTE_B3Good, 1, 0, false);
    }
    
    public boolean getB3Present()
    {
        return getAttributeBoolean(ATTRIBUTE_B3Present, 1, 0, false);
    }
    
    public boolean getB4Good()
    {
        return getAttributeBoolean(ATTRIBUTE_B4Good, 1, 0, false);
    }
    
    public boolean getB4Present()
    {
        return getAttributeBoolean(ATTRIBUTE_B4Present, 1, 0, false);
    }
    
    /**
     * Connected is read like the other flags and has no setter in this class.
     */
    public boolean getConnected()
    {
        return getAttributeBoolean(ATTRIBUTE_Connected, 1, 0, false);
    }
    
    public int getCoolingIndex()
    {
        return getAttributeInteger(ATTRIBUTE_CoolingIndex);
    }
    
    public int getCommPortIndex()
    {
        return getAttributeInteger(ATTRIBUTE_CommPortIndex);
    }
    
    public boolean getCriticalCondition()
    {
        return getAttributeBoolean(ATTRIBUTE_CriticalCondition, 1, 0, false);
    }
    
    public int getCurrentSensorIndex()
    {
        return getAttributeInteger(ATTRIBUTE_CurrentSensorIndex);
    }
    
    public int getDiskIndex()
    {
        return getAttributeInteger(ATTRIBUTE_DiskIndex);
    }
    
    public int getDisplayIndex()
    {
        return getAttributeInteger(ATTRIBUTE_DisplayIndex);
    }
    
    public int getDoorLockIndex()
    {
        return getAttributeInteger(ATTRIBUTE_DoorLockIndex);
    }
    
    public boolean getDuplicateShelfId()
    {
        return getAttributeBoolean(ATTRIBUTE_DuplicateShelfId, 1, 0, false);
    }
    
    public int getEnclosureIndex()
    {
        return getAttributeInteger(ATTRIBUTE_EnclosureIndex);
    }
    
    public int getEsceIndex()
    {
        return getAttributeInteger(ATTRIBUTE_EsceIndex);
    }
    
    public int getEsiIndex1()
    {
        return getAttributeInteger(ATTRIBUTE_EsiIndex1);
    }
    
    public int getEsiIndex2()
    {
        return getAttributeInteger(ATTRIBUTE_EsiIndex2);
    }
    
    /**
     * String reads return the attribute value as getAttributeString gives it; only getRev trims.
     */
    public String getFirmwareAside()
    {
        return getAttributeString(ATTRIBUTE_FirmwareAside);
    }
    
    public String getFirmwareBside()
    {
        return getAttributeString(ATTRIBUTE_FirmwareBside);
    }
    
    public int getFirmwareState()
    {
        return getAttributeInteger(ATTRIBUTE_FirmwareState);
    }
    
    /**
     * Converts the raw code from getFirmwareState through JBODFirmwareStateEnum.getEnum; no enum
     * is cached, so each call goes through the integer getter again.
     */
    public JBODFirmwareStateEnum getFirmwareStateEnum()
    {
        return JBODFirmwareStateEnum.getEnum(getFirmwareState());
    }
    
    public int getGenerationCode()
    {
        return getAttributeInteger(ATTRIBUTE_GenerationCode);
    }
    
    public boolean getHardAddress()
    {
        return getAttributeBoolean(ATTRIBUTE_HardAddress, 1, 0, false);
    }
    
    public String getHelpText()
    {
        return getAttributeString(ATTRIBUTE_HelpText);
    }
    
    /**
     * Index is the single key attribute: get builds its lookup from a caller-given index, and
     * reinit calls this getter to identify the record.
     */
    public int getIndex()
    {
        return getAttributeInteger(ATTRIBUTE_Index);
    }
    
    public boolean getInfoCondition()
    {
        return getAttributeBoolean(ATTRIBUTE_InfoCondition, 1, 0, false);
    }
    
    public int getInternalState()
    {
        return getAttributeInteger(ATTRIBUTE_InternalState);
    }
    
    public JBODInternalStateEnum getInternalStateEnum()
    {
        return JBODInternalStateEnum.getEnum(getInternalState());
    }
    
    public String getLogicalId()
    {
        return getAttributeString(ATTRIBUTE_LogicalId);
    }
    
    public String getName()
    {
        return getAttributeString(ATTRIBUTE_Name);
    }
    
    /**
     * Apart from the RequestDisks and RequestLocation groups, Name is the only attribute this
     * class writes; the boolean result is setAttributeString's, returned unchanged.
     */
    public boolean setName(String value)
    {
        return setAttributeString(ATTRIBUTE_Name, value);
    }
    
    public int getNbrElmTypes()
    {
        return getAttributeInteger(ATTRIBUTE_NbrElmTypes);
    }
    
    public int getNbrSubEnclosures()
    {
        return getAttributeInteger(ATTRIBUTE_NbrSubEnclosures);
    }
    
    public boolean getNonCritCondition()
    {
        return getAttributeBoolean(ATTRIBUTE_NonCritCondition, 1, 0, false);
    }
    
    public int getNumQueued()
    {
        return getAttributeInteger(ATTRIBUTE_NumQueued);
    }
    
    public int getOperStatus()
    {
        return getAttributeInteger(ATTRIBUTE_OperStatus);
    }
    
    /**
     * Same pattern as the other enum getters: the integer from getOperStatus mapped through
     * OperStatusEnum.getEnum.
     */
    public OperStatusEnum getOperStatusEnum()
    {
        return OperStatusEnum.getEnum(getOperStatus());
    }
    
    public boolean getOwned()
    {
        return getAttributeBoolean(ATTRIBUTE_Owned, 1, 0, false);
    }
    
    public int getPortANum()
    {
        return getAttributeInteger(ATTRIBUTE_PortANum);
    }
    
    public int getPortAPos()
    {
        return getAttributeInteger(ATTRIBUTE_PortAPos);
    }
    
    public int getPortBNum()
    {
        return getAttributeInteger(ATTRIBUTE_PortBNum);
    }
    
    public int getPortBPos()
    {
        return getAttributeInteger(ATTRIBUTE_PortBPos);
    }
    
    public int getPowerSupplyIndex()
    {
        return getAttributeInteger(ATTRIBUTE_PowerSupplyIndex);
    }
    
    public String getProductId()
    {
        return getAttributeString(ATTRIBUTE_ProductId);
    }
    
    public boolean getRequestDisksDoNotRemove()
    {
        return getAttributeBoolean(ATTRIBUTE_RequestDisksDoNotRemove, 1, 0, false);
    }
    
    /**
     * Writes the flag through setAttributeBoolean and returns its result unchanged; each
     * RequestDisks setter below follows this pattern.
     */
    public boolean setRequestDisksDoNotRemove(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_RequestDisksDoNotRemove, value, 1, 0);
    }
    
    public boolean getRequestDisksEnableBypassA()
    {
        return getAttributeBoolean(ATTRIBUTE_RequestDisksEnableBypassA, 1, 0, false);
    }
    
    public boolean setRequestDisksEnableBypassA(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_RequestDisksEnableBypassA, value, 1, 0);
    }
    
    public boolean getRequestDisksEnableBypassB()
    {
        return getAttributeBoolean(ATTRIBUTE_RequestDisksEnableBypassB, 1, 0, false);
    }
    
    public boolean setRequestDisksEnableBypassB(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_RequestDisksEnableBypassB, value, 1, 0);
    }
    
    public boolean getRequestDisksFaultIdentifier()
    {
        return getAttributeBoolean(ATTRIBUTE_RequestDisksFaultIdentifier, 1, 0, false);
    }
    
    public boolean setRequestDisksFaultIdentifier(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_RequestDisksFaultIdentifier, value, 1, 0);
    }
    
    public boolean getRequestDisksOff()
    {
        return getAttributeBoolean(ATTRIBUTE_RequestDisksOff, 1, 0, false);
    }
    
    public boolean setRequestDisksOff(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_RequestDisksOff, value, 1, 0);
    }
    
    /**
     * Read-only in this class; unlike the neighbouring RequestDisks flags, it has no setter.
     */
    public boolean getRequestDisksPredictFailure()
    {
        return getAttributeBoolean(ATTRIBUTE_RequestDisksPredictFailure, 1, 0, false);
    }
    
    public boolean getRequestDisksReadyForInsert()
    {
        return getAttributeBoolean(ATTRIBUTE_RequestDisksReadyForInsert, 1, 0, false);
    }
    
    public boolean setRequestDisksReadyForInsert(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_RequestDisksReadyForInsert, value, 1, 0);
    }
    
    public boolean getRequestDisksReadyForRemoval()
    {
        return getAttributeBoolean(ATTRIBUTE_RequestDisksReadyForRemoval, 1, 0, false);
    }
    
    public boolean setRequestDisksReadyForRemoval(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_RequestDisksReadyForRemoval, value, 1, 0);
    }
    
    public boolean getRequestDisksSwapClear()
    {
        return getAttributeBoolean(ATTRIBUTE_RequestDisksSwapClear, 1, 0, false);
    }
    
    public boolean setRequestDisksSwapClear(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_RequestDisksSwapClear, value, 1, 0);
    }
    
    public boolean getRequestDisksVisualIdentifier()
    {
        return getAttributeBoolean(ATTRIBUTE_RequestDisksVisualIdentifier, 1, 0, false);
    }
    
    public boolean setRequestDisksVisualIdentifier(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_RequestDisksVisualIdentifier, value, 1, 0);
    }
    
    public boolean getRequestDisksBlinkyLights()
    {
        return getAttributeBoolean(ATTRIBUTE_RequestDisksBlinkyLights, 1, 0, false);
    }
    
    public boolean setRequestDisksBlinkyLights(boolean value)
    {
        return setAttributeBoolean(ATTRIBUTE_RequestDisksBlinkyLights, value, 1, 0);
    }
    
    public String getRequestLocation1()
    {
        return getAttributeString(ATTRIBUTE_RequestLocation1);
    }
    
    /**
     * Each RequestLocation slot, one to four, is a separate string attribute with its own getter
     * and setter, and the setters return setAttributeString's result.
     */
    public boolean setRequestLocation1(String value)
    {
        return setAttributeString(ATTRIBUTE_RequestLocation1, value);
    }
    
    public String getRequestLocation2()
    {
        return getAttributeString(ATTRIBUTE_RequestLocation2);
    }
    
    public boolean setRequestLocation2(String value)
    {
        return setAttributeString(ATTRIBUTE_RequestLocation2, value);
    }
    
    public String getRequestLocation3()
    {
        return getAttributeString(ATTRIBUTE_RequestLocation3);
    }
    
    public boolean setRequestLocation3(String value)
    {
        return setAttributeString(ATTRIBUTE_RequestLocation3, value);
    }
    
    public String getRequestLocation4()
    {
        return getAttributeString(ATTRIBUTE_RequestLocation4);
    }
    
    public boolean setRequestLocation4(String value)
    {
        return setAttributeString(ATTRIBUTE_RequestLocation4, value);
    }
    
    public String getRev()
    {
        // Strips leading and trailing whitespace, so a stored " A12 " comes back as "A12"; the
        // other string getters return their values untrimmed.
        return getAttributeString(ATTRIBUTE_Rev).trim();
    }
    
    public int getScsiPortIndex()
    {
        return getAttributeInteger(ATTRIBUTE_ScsiPortIndex);
    }
    
    public int getScsiPortIntrIndex()
    {
        return getAttributeInteger(ATTRIBUTE_ScsiPortIntrIndex);
    }
    
    public int getScsiPortTrgtIndex()
    {
        return getAttributeInteger(ATTRIBUTE_ScsiPortTrgtIndex);
    }
    
    public int getShelfId()
    {
        return getAttributeInteger(ATTRIBUTE_ShelfId);
    }
    
    public int getSplitMode()
    {
        return getAttributeInteger(ATTRIBUTE_SplitMode);
    }
    
    /**
     * Maps the raw split mode integer through JBODSplitModeEnum.getEnum.
     */
    public JBODSplitModeEnum getSplitModeEnum()
    {
        return JBODSplitModeEnum.getEnum(getSplitMode());
    }
    
    public int getSubEnclosureId()
    {
        return getAttributeInteger(ATTRIBUTE_SubEnclosureId);
    }
    
    public int getTempSensorIndex()
    {
        return getAttributeInteger(ATTRIBUTE_TempSensorIndex);
    }
    
    public int getType()
    {
        return getAttributeInteger(ATTRIBUTE_Type);
    }
    
    /**
     * Maps the Type integer through JBODTypeEnum.getEnum; Type is one of the three
     * DEFAULT_ATTRIBUTES.
     */
    public JBODTypeEnum getTypeEnum()
    {
        return JBODTypeEnum.getEnum(getType());
    }
    
    public int getUPSIndex()
    {
        return getAttributeInteger(ATTRIBUTE_UPSIndex);
    }
    
    public boolean getUnrecoverableCondition()
    {
        return getAttributeBoolean(ATTRIBUTE_UnrecoverableCondition, 1, 0, false);
    }
    
    /**
     * Vendor is read as an integer, while VendorId, VendorInfo and VendorString below are read as
     * strings.
     */
    public int getVendor()
    {
        return getAttributeInteger(ATTRIBUTE_Vendor);
    }
    
    public String getVendorId()
    {
        return getAttributeString(ATTRIBUTE_VendorId);
    }
    
    public String getVendorInfo()
    {
        return getAttributeString(ATTRIBUTE_VendorInfo);
    }
    
    public String getVendorString()
    {
        return getAttributeString(ATTRIBUTE_VendorString);
    }
    
    public int getVoltageSensorIndex()
    {
        return getAttributeInteger(ATTRIBUTE_VoltageSensorIndex);
    }
    
    public String getRallarelModel()
    {
        return getAttributeString(ATTRIBUTE_RallarelModel);
    }
    
    /**
     * Fetches one record by Index. The key list holds only Index, getGeneric builds the result as
     * a JBODObject from the type, subtype and XML key constants, and reqAttributes is forwarded
     * unchanged, for example DEFAULT_ATTRIBUTES for Index, Name and Type.
     */
    public static JBODObject get(SystemObject obj, int index,
            String[] reqAttributes)
    {
        ArrayList keyAttrbs = new ArrayList();
        
        // Key Attribute Index
        addScApiAttr(keyAttrbs, "Index", index);
        
        return getGeneric(JBODObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,
                OBJECT_XML_KEY, obj, keyAttrbs, reqAttributes);
    }
    
    /**
     * Overload without filtering: it passes a null filter list on to the three-argument getBulk.
     */
    public static ArrayList<JBODObject> getBulk(SystemObject obj,
            String[] reqAttributes)
    {
        return getBulk(obj, reqAttributes, null);
    }
    
    /**
     * Returns the JBODObject list built by getbulkGeneric from the same type, subtype and XML key
     * constants as get; filterList is forwarded as given, null included.
     */
    public static ArrayList<JBODObject> getBulk(SystemObject obj,
            String[] reqAttributes, ArrayList<XMLFilter> filterList)
    {
        return getbulkGeneric(JBODObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,
                OBJECT_XML_KEY, obj, reqAttributes, filterList);
    }
    
    /**
     * Runs the reinit method on the record this object represents. The key is built from getIndex,
     * so this instance must hold the Index of the intended record, and the boolean result comes
     * straight from runMethod.
     */
    public boolean reinit(SystemObject obj)
    {
        ArrayList keyAttrbs = new ArrayList();
        
        // Key Attribute Index
        addScApiAttr(keyAttrbs, "Index", getIndex());
        
        return runMethod(obj, METHOD_reinit, keyAttrbs);
    }
    
    /**
     * Deletes through the inherited deleteObjectGeneric with the given connection; unlike reinit,
     * this method builds no key list.
     */
    public boolean deleteObject(SystemObject obj)
    {
        return deleteObjectGeneric(obj);
    }
}

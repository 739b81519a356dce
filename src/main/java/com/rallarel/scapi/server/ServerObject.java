package com.rallarel.scapi.server;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Server object. Instances come from the static get, getBulk and create methods, and the instance
 * methods change their attributes.
 */
public class ServerObject extends ScApiObject {
    /**
     * The Object Type the ScApi will recognise on _TYPE values
     */
    protected static final String OBJECT_TYPE = "SERVER";
    /**
     * In some instances an object will have a common object type but sub type.
     */
    protected static final String OBJECT_SUBTYPE = null;
    /**
     * XML key for this object type
     */
    protected static final String OBJECT_XML_KEY = "Server";

    /**
     * Table ID of this object type
     */
    public static final int OBJECT_TableId = 1;
    /**
     * Subsystem ID of this object type
     */
    public static final int OBJECT_SubSystemId = 23;

    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    /**
     * Get Key Attributes for the Object
     */
    @Override
    protected ArrayList<String> getKeyAttributes() {
        // Index alone identifies a server, so this single-entry list is the whole key used to
        // address an existing object.
        ArrayList<String> keyAttributes = new ArrayList<String>();
        keyAttributes.add(ATTRIBUTE_Index);
        return keyAttributes;
    }

    /**
     * Get the VTable of this object type
     *
     * @param sys SystemObject of the Storage Connection being operated on.
     * @return Long Value of VTable
     */
    public static long getVTable(SystemObject sys) {
        // The subtype is passed with the type when looking up the VTable number; here it is null.
        return getVTableNumber(sys, OBJECT_TYPE, OBJECT_SUBTYPE);
    }

    // *******************************
    // * Information Methods
    // *******************************

    /**
     * Get the AdminStatus attribute
     *
     * @return The AdminStatus
     */
    public int getAdminStatus() {
        return getAttributeInteger(ATTRIBUTE_AdminStatus);
    }

    public boolean setAdminStatus(int newStatus) {
        return setAttributeInteger(ATTRIBUTE_AdminStatus, newStatus);
    }
    /**
     * Get the AdminStatus attribute as an enum
     *
     * @return An AdminStatusEnum for the attribute
     */
    public AdminStatusEnum getAdminStatusEnum() {
        // The integer from getAdminStatus is converted through AdminStatusEnum.getEnum, so the
        // enum only holds values that mapping knows.
        return AdminStatusEnum.getEnum(getAdminStatus());
    }
    
    public boolean setAdminStatusEnum(AdminStatusEnum eStatus) {
    	// A null eStatus throws NullPointerException here before any attribute is set.
    	return setAdminStatus(eStatus.getValue());                         
    }

    /**
     * Get the Index attribute
     *
     * @return The Index
     */
    public long getIndex() {
        // The server Index is read as a long, unlike the folder and WWName indexes, which are int;
        // get and getBulkIntoHashMap use long keys to match.
        return getAttributeLong(ATTRIBUTE_Index);
    }

    /**
     * Get the Name attribute
     *
     * @return The Name
     */
    public String getName() {
        return getAttributeString(ATTRIBUTE_Name);
    }

    public boolean setName(String name) {
        return setAttributeString(ATTRIBUTE_Name, name);
    }

    /**
     * Gets the 'notes' stored against this server.
     *
     * @return A string representing the 'notes'.
     */
    public String getNotes() {
        return getAttributeString(ATTRIBUTE_Notes);
    }

    /**
     * Sets the 'notes' stored in this server.
     *
     * @param notes A string representing the notes.
     * @return The result of setting the value.
     */
    public boolean setNotes(String notes) {
        return setAttributeString(ATTRIBUTE_Notes, notes);
    }

    /**
     * Get the OperStatus attribute
     *
     * @return The OperStatus
     */
    public int getOperStatus() {
        return getAttributeInteger(ATTRIBUTE_OperStatus);
    }

    /**
     * Get the OperStatus attribute as an enum
     *
     * @return An OperStatusEnum containing the attribute
     */
    public OperStatusEnum getOperStatusEnum() {
        return OperStatusEnum.getEnum(getOperStatus());
    }
    /**
     * Get the OperSystem attribute
     *
     * @return The OperSystem
     */
    public String getOperSystem() {
        return getAttributeString(ATTRIBUTE_OperSystem);
    }

    public boolean setOperSystem(String osName) {
        return this.setAttributeString(ATTRIBUTE_OperSystem, osName);
    }

    /**
     * Get the ParentFolder attribute
     *
     * @return The ParentFolder
     */
    public int getParentFolder() {
        return getAttributeInteger(ATTRIBUTE_ParentFolder);
    }

    public boolean setParentFolder(int folderIdx) {
        return setAttributeInteger(ATTRIBUTE_ParentFolder, folderIdx);
    }

    /**
     * Get the Priority attribute
     *
     * @return The Priority
     */
    public int getPriority() {
        return getAttributeInteger(ATTRIBUTE_Priority);
    }

    public boolean setPriority(int newPriority) {
        return setAttributeInteger(ATTRIBUTE_Priority, newPriority);
    }

    /**
     * Get the VolumeIndex attribute
     *
     * @return The VolumeIndex
     */
    public int getVolumeIndex() {
        return getAttributeInteger(ATTRIBUTE_VolumeIndex);
    }

    public boolean setVolumeIndex(int volumeIndex) {
        return setAttributeInteger(ATTRIBUTE_VolumeIndex, volumeIndex);
    }

    /**
     * Get the WWNStatsXML attribute
     *
     * @return The WWNStatsXML
     */
    public String getWWNStatsXML() {
        return getAttributeString(ATTRIBUTE_WWNStatsXML);
    }

    public boolean setWWNStatsXML(String xml) {
        return setAttributeString(ATTRIBUTE_WWNStatsXML, xml);
    }
    // *******************************
    // * SC API GET BULK METHODS
    // *******************************

    /**
     * Get Bulk Object by [Index]
     *
     * @param sys        SystemObject of the Storage Connection being operated on.
     * @param index      The Long Value for Index
     * @param attributes Attributes Requested (Leave Null for all)
     * @return Object of Type
     */
    public static ServerObject get(SystemObject sys, long index, String[] attributes) {
        ArrayList keyAtts = new ArrayList<>();
        addScApiAttr(keyAtts, ATTRIBUTE_Index, index);
        return (ServerObject) getGeneric(ServerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, keyAtts,
                attributes);
    }

    /**
     * Get All Items of this Bulk Object Type
     *
     * @param sys        SystemObject of the Storage Connection being operated on.
     * @param attributes Attributes Requested (Leave Null for all)
     * @return Object of Type
     */
    public static ArrayList<ServerObject> getBulk(SystemObject sys, String[] attributes) {
        return getBulk(sys, attributes, null);
    }

    /**
     * Get objects from SC of this Bulk Object Type
     *
     * @param sys        SystemObject of the Storage Connection being operated on.
     * @param attributes Attributes Requested (Leave Null for all)
     * @param filters    ArrayList of XML Filters to return specific results
     * @return Object of Type
     */
    public static ArrayList<ServerObject> getBulk(SystemObject sys, String[] attributes, ArrayList<XMLFilter> filters) {
        return getbulkGeneric(ServerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys, attributes,
                filters);
    }

    /**
     * Get objects from SC of this Bulk Object into hashMap
     *
     * @param sys        SystemObject of the Storage Connection being operated on.
     * @param attributes Attributes Requested (Leave Null for all)
     * @param filters    ArrayList of XML Filters to return specific results
     * @return Object of Type
     */
    public static HashMap<Long, ServerObject> getBulkIntoHashMap(SystemObject sys, String[] attributes,
                                                                 ArrayList<XMLFilter> filters)
    {
        // The map is keyed by Index as a Long, so an int used for lookup must be widened to long
        // first or the lookup finds nothing.
        return getbulkLongHashGeneric(ServerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_Index, sys,
                attributes, filters);
    }

    /**
     * Servers are grouped into lists by ParentFolder with Integer keys; look up with an int folder
     * index, not a long, or no entry matches.
     */
    public static HashMap<Integer, ArrayList<ServerObject>> getBulkIntoHashMapByParentFolder(SystemObject sys, String[] attributes, ArrayList<XMLFilter> filters)
    {
        return getbulkIntHashArrayGeneric(ServerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY,
                ATTRIBUTE_ParentFolder, sys, attributes, filters);
    }

    /**
     * Delete Object
     *
     * @param sys SystemObject of the Storage Connection being operated on.
     * @return True on success
     */
    public boolean deleteObject(SystemObject sys) {
        return deleteObjectGeneric(sys);
    }

    // *******************************
    // * SC API Create Object
    // *******************************

    /**
     * Create Object
     *
     * @param sys        SystemObject of the Storage Connection being operated on.
     * @param name       String Value for Name
     * @param parentFldr Long Value for ParentFolder
     * @return Object of Type
     */
    public static ServerObject create(SystemObject sys, String name, long parentFldr) {
        // The empty description is trimmed to length 0, so no Notes attribute is sent.
        return create(sys, name, parentFldr, "");
    }

    /**
     * Create Object
     *
     * @param sys         SystemObject of the Storage Connection being operated on.
     * @param name        String Value for Name
     * @param parentFldr  Long Value for ParentFolder
     * @param description String Value for Notes
     * @return Object of Type
     */
    public static ServerObject create(SystemObject sys, String name, long parentFldr, String description) {
        ArrayList attributes = new ArrayList<>();
        addScApiAttr(attributes, ATTRIBUTE_Name, name);
        // ParentFolder is sent only for a positive index; 0 or a negative value leaves the
        // attribute out of the request.
        if (parentFldr > 0)
            addScApiAttr(attributes, ATTRIBUTE_ParentFolder, parentFldr);
        // Notes are trimmed before both the length check and sending, so whitespace-only text is
        // dropped and surrounding spaces are never stored.
        if (description != null && description.trim().length() > 0)
            addScApiAttr(attributes, ATTRIBUTE_Notes, description.trim());

        return (ServerObject) createGeneric(ServerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys,
                attributes);
    }

    /**
     * Create Object
     *
     * @param sys  SystemObject of the Storage Connection being operated on.
     * @param name String Value for Name
     * @return Object of Type
     */
    public static ServerObject create(SystemObject sys, String name) {
        // Only Name is sent; no ParentFolder or Notes attribute is included.
        ArrayList attributes = new ArrayList<>();
        addScApiAttr(attributes, ATTRIBUTE_Name, name);
        return (ServerObject) createGeneric(ServerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys,
                attributes);
    }

    /**
     * Create Object Cloning Attributes from the object passed in
     *
     * @param sys  SystemObject of the Storage Connection being operated on.
     * @param srcObj Server object to clone
     * @return Object of Type
     */
    public static ServerObject create(SystemObject sys, ServerObject srcObj) {
        // Only Name, Notes and OperSystem are copied from srcObj; ParentFolder, Priority,
        // AdminStatus and VolumeIndex are not. Notes are added without the null or empty check the
        // other overloads apply.
        ArrayList attributes = new ArrayList<>();
        addScApiAttr(attributes, ATTRIBUTE_Name, srcObj.getName());
        addScApiAttr(attributes, ATTRIBUTE_Notes, srcObj.getNotes());
        addScApiAttr(attributes, ATTRIBUTE_OperSystem, srcObj.getOperSystem());
        return (ServerObject) createGeneric(ServerObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sys,
                attributes);
    }
// *******************************
// * SC Method - VSS Snapshot
// *******************************

    /**
     * Run the AppSnapshot method on this server for a volume
     *
     * @param sys         SystemObject of the Storage Connection being operated on.
     * @param volumeIndex Integer Value for VolumeIndex
     * @return True on success
     */
    public boolean vssPitc(SystemObject sys, int volumeIndex) {
        ArrayList params = new ArrayList<>();
        addScApiAttr(params, ATTRIBUTE_VolumeIndex, volumeIndex);
        // The AppSnapshot method runs against this server object, with the volume passed as a
        // VolumeIndex parameter; the boolean from runMethod is returned unchanged.
        return runMethod(sys, METHOD_AppSnapshot, params);
    }



    // *******************************
// * ATTRIBUTE NAMES
// *******************************
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
    /**
     * These strings are the attribute names exchanged with the ScApi, so renaming one changes
     * which attribute is read, set or filtered.
     */
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_Name = "Name";
    public static final String ATTRIBUTE_Notes = "Notes";
    public static final String ATTRIBUTE_OperStatus = "OperStatus";
    public static final String ATTRIBUTE_OperSystem = "OperSystem";
    public static final String ATTRIBUTE_ParentFolder = "ParentFolder";
    public static final String ATTRIBUTE_Priority = "Priority";
    public static final String ATTRIBUTE_VolumeIndex = "VolumeIndex";
    public static final String ATTRIBUTE_WWNStatsXML = "WWNStatsXML";

    // *******************************
// * METHOD NAMES
// *******************************
    public static final String METHOD_AppSnapshot = "AppSnapshot";

}

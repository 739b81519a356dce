/*
 * Models a volume folder record, keyed by Index, that can sit under a parent folder and is exposed
 * through the ScApiChild interface for its name and parent. Static get, getBulk, getBulkIntoHash
 * and create build attribute lists and delegate to the generic ScApiObject helpers with the type,
 * subtype and XML key below. The create overloads chain down to the four-argument form, filling in
 * 0 for the parent and null for notes, and that form drops any attribute without a usable value.
 * Loaded instances can be renamed, re-parented, have their notes changed, or be deleted.
 */
package com.rallarel.scapi.volume;

import com.rallarel.scapi.ScApiChild;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class VolumeFolderObject extends ScApiObject implements ScApiChild {
//<VolumeFolder>
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_Name = "Name";
    public static final String ATTRIBUTE_Notes = "Notes";
    public static final String ATTRIBUTE_ParentFolder = "ParentFolder";
    public static final String ATTRIBUTE_UseCount = "UseCount";
    //</VolumeFolder>

    protected static final String OBJECT_TYPE = "VOLUME_FOLDER";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "VolumeFolder";
    /**
     * getVTable resolves the table from these two ids rather than from the object type.
     */
    protected static final int OBJECT_SubSystemId = 0xf;
    protected static final int OBJECT_TableId = 0x2;


    /**
     * Gets the object type.
     *
     * @return the object type
     */
    @Override
    final protected String getObjectType() {
        return OBJECT_TYPE;
    }

    /**
     * Gets the object subtype.
     *
     * @return the object subtype
     */
    @Override
    final protected String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    /****************************************************************************************************/
    @Override
    protected ArrayList<String> getKeyAttributes() {
        ArrayList<String> keyAttrList = new ArrayList<>();
        keyAttrList.add(ATTRIBUTE_Index);
        return keyAttrList;
    }

    public static long getVTable(SystemObject so) {
        return getVTableNumber(so, OBJECT_SubSystemId, OBJECT_TableId);
    }

    //Attribute Gets

    public int getIndex() {
        return getAttributeInteger(ATTRIBUTE_Index);
    }

    @Override
    public String getName() {
        return getAttributeString(ATTRIBUTE_Name);
    }

    public boolean setName(String name) {
        return setAttributeString(ATTRIBUTE_Name, name);
    }

    public String getNotes() {
        return getAttributeString(ATTRIBUTE_Notes);
    }

    public boolean setNotes(String notes) {
        return setAttributeString(ATTRIBUTE_Notes, notes);
    }

    @Override
    public int getParentFolder() {
        return getAttributeInteger(ATTRIBUTE_ParentFolder);
    }

    /**
     * The parent is written as an int, while create accepts a long parentIndex.
     */
    @Override
    public boolean setParentFolder(int parent) {
        return setAttributeInteger(ATTRIBUTE_ParentFolder, parent);
    }

    public int getUseCount() {
        return getAttributeInteger(ATTRIBUTE_UseCount);
    }

    //Static Gets

    public static ArrayList<VolumeFolderObject> getBulk(SystemObject so, String[] limit) {
        return getBulk(so, limit, null);
    }

    /**
     * Returns the folders in a HashMap keyed by each folder's Index attribute, so a ParentFolder
     * value can be looked up to its folder directly; no filters are applied.
     */
    public static HashMap<Integer,VolumeFolderObject> getBulkIntoHash(SystemObject so, String[] limit) {
        return getbulkIntHashGeneric(VolumeFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_Index, so, limit, null);
    }

    public static ArrayList<VolumeFolderObject> getBulk(SystemObject so, String[] limit, ArrayList<XMLFilter> filter) {
        return getbulkGeneric(VolumeFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, limit, filter);
    }

    /**
     * The index is sent as the Index key attribute, and limit is passed through to getGeneric.
     */
    public static VolumeFolderObject get(SystemObject so, int index, String[] limit) {
        ArrayList<ScApiObjectAttr> attr = new ArrayList<>();
        addScApiAttr(attr, ATTRIBUTE_Index, index);
        return getGeneric(VolumeFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attr, limit);
    }

    /**
     * Creates a Volume Folder object in the SC's root folder
     * @param name Folder name
     */
    public static VolumeFolderObject create(SystemObject so, String name) {
        // Passing 0 as parentIndex means no ParentFolder attribute is sent, because of the
        // positive check in the four-argument create.
        return create(so, name, 0);
    }

    /**
     * Creates a Volume Folder object based on parentIndex.
     * @param name Folder name
     * @param parentIndex index of parent folder
     */
    public static VolumeFolderObject create(SystemObject so, String name, long parentIndex) {
        // A null notes value is dropped by the four-argument create, so no Notes attribute is
        // sent.
        return create(so, name, parentIndex, null);
    }

    /**
     * Creates a Volume Folder object based on @param parentIndex and will have @param notes included in the object
     * @param name Folder name
     * @param parentIndex index of parent folder
     * @param notes notes for note parameter
     */
    public static VolumeFolderObject create(SystemObject so, String name, long parentIndex, String notes) {
        ArrayList<ScApiObjectAttr> attr = new ArrayList<>();
        addScApiAttr(attr, ATTRIBUTE_Name, name);
        // Only a positive parent index is sent; 0 or a negative value leaves ParentFolder out, so
        // parentIndex 5 sends ParentFolder=5 while 0 sends nothing.
        if (parentIndex > 0)
            addScApiAttr(attr, ATTRIBUTE_ParentFolder, parentIndex);
        // Notes are sent as given when non-null and non-empty, with no trimming, so "  " is sent
        // as two spaces.
        if (notes != null && notes.length() > 0)
            addScApiAttr(attr, ATTRIBUTE_Notes, notes);
        return createGeneric(VolumeFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, so, attr);
    }

    public boolean deleteObject(SystemObject so) {

        // Returns the result of deleteObjectGeneric unchanged.
        boolean retVal = deleteObjectGeneric(so);
        return retVal;
    }
}

/*
 * Represents a folder that groups disks, keyed by Index, with a name, notes, a parent-folder index
 * and a use count. It implements ScApiChild through getName, getParentFolder and setParentFolder,
 * so one folder can point its ParentFolder at another folder's Index. Static get, getBulk and
 * getBulkIntoHash fetch folders through ScApiObject's generic helpers. create and createExternal
 * build an attribute list and pass it to createGeneric, and deleteObject removes this instance
 * through deleteObjectGeneric. Three reserved Index values mark the folders that isSystemFolder
 * reports as system folders.
 */
package com.rallarel.scapi.disk;

import com.rallarel.scapi.ScApiChild;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class DiskFolderObject extends ScApiObject implements ScApiChild {	
	protected static final String OBJECT_TYPE		= "DISK_FOLDER";
	protected static final String OBJECT_SUBTYPE	= null;
	protected static final String OBJECT_XML_KEY	= "DiskFolder";
	protected static final int OBJECT_SubSystemId	= 13;
	protected static final int OBJECT_TableId		= 4;
	
	
	//Attribute Names
	public static final String ATTRIBUTE_Index = "Index";
	public static final String ATTRIBUTE_Name	 = "Name";
	public static final String ATTRIBUTE_Notes	 = "Notes";
	public static final String ATTRIBUTE_ParentFolder = "ParentFolder";
	public static final String ATTRIBUTE_UseCount = "UseCount";
	
	//Enumerator Names
	public static final int FOLDER_UNASSIGNED = 1;
	public static final int FOLDER_EXTERNAL = 69696969;
	public static final int FOLDER_REMOVABLE = 70707070;
	
	/**
	* @See {@link ScApiObject#getObjectType()}
	*/
	@Override
	protected final String getObjectType() {return OBJECT_TYPE;}
	/**
	* @See {@link ScApiObject#getObjectSubtype()}
	*/
	@Override
	protected final String getObjectSubtype() {return OBJECT_SUBTYPE;}
	/**
	* @See {@link ScApiObject#getKeyAttributes()}
	*/
	@Override
	protected ArrayList<String> getKeyAttributes() {
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Index);
		return keys;
	}
	
	
	//GET FUNCTIONS
	public int getIndex() {return getAttributeInteger(ATTRIBUTE_Index);}
	@Override
	public String getName() {return getAttributeString(ATTRIBUTE_Name);}
	public boolean setName(String name) {return setAttributeString(ATTRIBUTE_Name, name);}
	public String getNotes() {return getAttributeString(ATTRIBUTE_Notes);}
	public boolean setNotes(String notes) {return setAttributeString(ATTRIBUTE_Notes, notes);}
	

	@Override
	public int getParentFolder() {return getAttributeInteger(ATTRIBUTE_ParentFolder);}
	
	@Override
	public boolean setParentFolder(int folderIdx){return setAttributeInteger(ATTRIBUTE_ParentFolder, folderIdx);}
	public int getUseCount() {return getAttributeInteger(ATTRIBUTE_UseCount);}
	
	public boolean isSystemFolder(){
		// True for exactly the three reserved indexes and no other. For example, Index 1
		// (FOLDER_UNASSIGNED) gives true, and any other index gives false.
		return (getIndex() == FOLDER_UNASSIGNED || getIndex() == FOLDER_EXTERNAL || getIndex() == FOLDER_REMOVABLE);
	}
	
	public static long getVTable(SystemObject sysObj){
		return getVTableNumber(sysObj, OBJECT_SubSystemId, OBJECT_TableId);
	}
	
	
	//STATIC
	public static DiskFolderObject get(SystemObject sysObj, int Index, String[] selectClause){
		ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
		// Index is the sole key, matching getKeyAttributes.
		addScApiAttr(keys, ATTRIBUTE_Index , Index);
		return (DiskFolderObject)getGeneric(DiskFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObj, keys, selectClause);
	}
	@SuppressWarnings("unchecked")
	public static HashMap<Integer, DiskFolderObject> getBulkIntoHash(SystemObject sysObj, String[] selectClause){
		return (HashMap<Integer, DiskFolderObject>) getbulkIntHashGeneric(DiskFolderObject.class, OBJECT_TYPE,  OBJECT_SUBTYPE,  OBJECT_XML_KEY, ATTRIBUTE_Index, sysObj, selectClause, null);
	}
	public static ArrayList<DiskFolderObject> getBulk(SystemObject sysObj, String[] selectClause){
		return getBulk(sysObj, selectClause, null);
	}
	@SuppressWarnings({"unchecked" })
	public static ArrayList<DiskFolderObject> getBulk(SystemObject sysObj, String[] selectClause, ArrayList<XMLFilter> filters){
		return (ArrayList<DiskFolderObject>) getbulkGeneric(DiskFolderObject.class, OBJECT_TYPE,  OBJECT_SUBTYPE,  OBJECT_XML_KEY, sysObj, selectClause, filters);
	}	
	
	//Delete a folder
	public boolean deleteObject(SystemObject sysObj){
		// Acts on this instance through deleteObjectGeneric, with sysObj naming the system to act
		// on.
		return deleteObjectGeneric(sysObj);
	}
	
	public static DiskFolderObject create(SystemObject sysObj, String name){
		ArrayList<ScApiObjectAttr> objects = new ArrayList<ScApiObjectAttr>();
		// Only Name is supplied, with no Index, unlike createExternal.
		objects.add(new ScApiObjectAttr(ATTRIBUTE_Name, name));
		return (DiskFolderObject)createGeneric(DiskFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObj, objects);
	}
	public static DiskFolderObject createExternal(SystemObject sysObj, String name){
		ArrayList<ScApiObjectAttr> objects = new ArrayList<ScApiObjectAttr>();
		// The request carries the reserved index FOLDER_EXTERNAL, the same value that
		// DiskObject.isExternalDevice and getBulkExternalFolder test ParentFolder against.
		objects.add(new ScApiObjectAttr(ATTRIBUTE_Index, DiskFolderObject.FOLDER_EXTERNAL));
		objects.add(new ScApiObjectAttr(ATTRIBUTE_Name, name));
		return (DiskFolderObject)createGeneric(DiskFolderObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObj, objects);
	}
}

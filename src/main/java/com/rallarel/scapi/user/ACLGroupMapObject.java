/*
 * Represents one ACL group-map record, made of GroupID, ObjType and ObjID integers keyed by Index,
 * on top of the inherited ScApiObject attribute storage. The static get, getBulk and create
 * factories put named attributes into a list. They pass that list, with the class and the
 * ACL/ACL_GROUPMAP/ACLGroupMap constants, to the inherited generic helpers and cast what comes
 * back. A loaded instance is read and changed through typed accessors, and removed through the
 * inherited generic delete. ObjType can be handled either as a raw int or as an
 * ACLGroupMapObjTypeEnum.
 */
package com.rallarel.scapi.user;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.ACLGroupMapObjTypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class ACLGroupMapObject extends ScApiObject
{
    protected final static String OBJECT_TYPE = "ACL";
    protected final static String OBJECT_SUBTYPE = "ACL_GROUPMAP";
    protected final static String OBJECT_XML_KEY = "ACLGroupMap";
    
    /**
     * These numeric ids are used only by getVTable, which looks the table up by subsystem and
     * table number instead of by the type and subtype strings used in the user classes.
     */
    protected final static int OBJECT_SubSystemId = 59;
    protected final static int OBJECT_TableId = 3;
    
    //atributos	
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_GroupID = "GroupID";
    public static final String ATTRIBUTE_ObjType = "ObjType";
    public static final String ATTRIBUTE_ObjID = "ObjID";
    
    @Override
    protected final String getObjectType()	{
        return OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype()	{
        return OBJECT_SUBTYPE;
    }
    
    @Override
    protected ArrayList<String> getKeyAttributes()	{
        ArrayList<String> attrList = new ArrayList<String>();
        attrList.add(ATTRIBUTE_Index);
        return attrList;
    }
	
    public static long getVTable(SystemObject systemObject) {
        return getVTableNumber(systemObject,OBJECT_SubSystemId,OBJECT_TableId);
    }
    
    //######################## Getters and Setters ########################
    //1
    public int getIndex()	{
        // Index has no setter, and create never sends it, so it is only known on records returned
        // by get or getBulk.
        return getAttributeInteger(ATTRIBUTE_Index);
    }

    //2
    public int getGroupID()	{
        return getAttributeInteger(ATTRIBUTE_GroupID);
    }
	
    public boolean setGroupID(int groupID)	{
        return setAttributeInteger(ATTRIBUTE_GroupID, groupID);
    }
    
    //3
    public int getObjType()	{
        return getAttributeInteger(ATTRIBUTE_ObjType);
    }
	
    public boolean setObjType(int objType)	{
        return setAttributeInteger(ATTRIBUTE_ObjType, objType);
    }	
    
    public ACLGroupMapObjTypeEnum getObjTypeEnum() {
        return (ACLGroupMapObjTypeEnum)ACLGroupMapObjTypeEnum.getEnum(getObjType());
    }
    
    /**
     * Stores the enum's getValue() through setObjType, so the int and enum forms write the same
     * attribute and return the same boolean.
     */
    public boolean setObjTypeEnum(ACLGroupMapObjTypeEnum objType)	{
        return setObjType(objType.getValue());
    }	

    //4
    public int getObjID()	{
        return getAttributeInteger(ATTRIBUTE_ObjID);
    }
	
    public boolean setObjID(int objID)	{
        return setAttributeInteger(ATTRIBUTE_ObjID, objID);
    }
	
    //########################## Factory Methods ##########################
    //#################### SELECT - DELETE - CREATE #######################
    public static ACLGroupMapObject get(SystemObject systemObject, int Index, String[] requestedAttributes)
    {		
        ArrayList scApiAttributes = new ArrayList();
        addScApiAttr(scApiAttributes, ATTRIBUTE_Index, Index);
        return (ACLGroupMapObject)getGeneric(ACLGroupMapObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, scApiAttributes, requestedAttributes);
    }
    
    public static ArrayList<ACLGroupMapObject> getBulk(SystemObject systemObject, String[] attributesToLoad)
    {
        // Passes null filters to the three-argument overload, so both overloads reach
        // getbulkGeneric through one call.
        return (ACLGroupMapObject.getBulk(systemObject, attributesToLoad, null));
    }
	
    public static ArrayList<ACLGroupMapObject> getBulk(SystemObject systemObject, String[] attributesToLoad, ArrayList<XMLFilter> filters)
    {
        return (ArrayList<ACLGroupMapObject>)getbulkGeneric(ACLGroupMapObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributesToLoad, filters);
    }
    
    public boolean deleteObject(SystemObject systemObject)
    {
        return deleteObjectGeneric(systemObject);
    }
	    
    public static ACLGroupMapObject create(SystemObject systemObject, int GroupID, int ObjType, int ObjID)	{
		
        // Index is not sent. ObjType goes in as a raw int, so a caller holding an
        // ACLGroupMapObjTypeEnum passes its getValue().
        ArrayList scAttributes = new ArrayList();
        addScApiAttr(scAttributes, ATTRIBUTE_GroupID, GroupID);
        addScApiAttr(scAttributes, ATTRIBUTE_ObjType, ObjType);
        addScApiAttr(scAttributes, ATTRIBUTE_ObjID, ObjID);

        return (ACLGroupMapObject)createGeneric(ACLGroupMapObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, scAttributes);
    }
}

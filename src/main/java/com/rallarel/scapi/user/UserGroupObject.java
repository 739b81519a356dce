/*
 * Represents a user-group record that holds an Index key and a Name string. The static factories
 * pass attribute lists, together with the class and the USER/USER_USERGROUP/MCUserGroup constants,
 * to the inherited generic get, bulk, hash-bulk and create helpers and cast their results. getName
 * and setName read and write the Name attribute on a loaded instance.
 */
package com.rallarel.scapi.user;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class UserGroupObject extends ScApiObject
{
    protected final static String OBJECT_TYPE = "USER";
    protected final static String OBJECT_SUBTYPE = "USER_USERGROUP";
    protected final static String OBJECT_XML_KEY = "MCUserGroup";
    
    //atributos	
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_Name = "Name";
    
    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }
    
    @Override
    protected ArrayList<String> getKeyAttributes()	{
        // A new list is built on each call, naming Index as the only key attribute.
        ArrayList<String> attrList = new ArrayList<String>();
        attrList.add(ATTRIBUTE_Index);
        return attrList;
    }
	
    //1
    public int getIndex()	{
        // There is no setter, because Index is the key attribute and create sends only Name.
        return getAttributeInteger(ATTRIBUTE_Index);
    }

    public String getName() {
        return getAttributeString(ATTRIBUTE_Name);
    }
	
    public boolean setName(String name)	{
        return setAttributeString(ATTRIBUTE_Name, name);
    }
    
    public static long getVTable(SystemObject systemObject) {
        return getVTableNumber(systemObject,OBJECT_TYPE,OBJECT_SUBTYPE);
    }
    //#################### SELECT - DELETE - CREATE #######################
    public static UserGroupObject get(SystemObject systemObject, int GroupIndex, String[] requestedAttributes)
    {		
        ArrayList scApiAttributes = new ArrayList();
        // The GroupIndex argument is sent as the Index key attribute, and requestedAttributes goes
        // to getGeneric unchanged.
        addScApiAttr(scApiAttributes, ATTRIBUTE_Index, GroupIndex);
        return (UserGroupObject)getGeneric(UserGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, scApiAttributes, requestedAttributes);
    }
    
    public static ArrayList<UserGroupObject> getBulk(SystemObject systemObject, String[] attributesToLoad)
    {
        // Passes null filters to the three-argument overload.
        return (UserGroupObject.getBulk(systemObject, attributesToLoad, null));
    }
	
    public static ArrayList<UserGroupObject> getBulk(SystemObject systemObject, String[] attributesToLoad, ArrayList<XMLFilter> filters)
    {
        return (ArrayList<UserGroupObject>)getbulkGeneric(UserGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributesToLoad, filters);
    }
    
    public static HashMap<Integer, UserGroupObject> getBulkIntoHash(SystemObject systemObject, String[] attributesToLoad)
    {
        // Takes the same inputs as getBulk plus ATTRIBUTE_Index, with filters fixed to null, so
        // this hash variant has no filtered form.
        return getbulkIntHashGeneric(UserGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, ATTRIBUTE_Index, systemObject, attributesToLoad, null);		
    }
    
    public boolean deleteObject(SystemObject systemObject)
    {
        return deleteObjectGeneric(systemObject);
    }

    public static UserGroupObject create(SystemObject systemObject, String groupName)	{
		
        ArrayList scAttributes = new ArrayList();
        // Name is the only attribute sent; the caller does not supply an Index.
        addScApiAttr(scAttributes, ATTRIBUTE_Name, groupName);
        return (UserGroupObject)createGeneric(UserGroupObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, scAttributes);

    }
}

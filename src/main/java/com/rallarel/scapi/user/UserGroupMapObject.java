/*
 * Represents one user-to-group membership record, made of GroupID, UserID and UserRights integers
 * keyed by Index, on top of the inherited ScApiObject attribute storage. The static get, getBulk
 * and create factories put named attributes into a list. They pass that list, with the class and
 * the USER/USER_USERMAP/MCUserGroupUsr constants, to the inherited generic helpers and cast the
 * result to this class. deleteObject goes through the inherited generic delete, and Index has no
 * setter.
 */
package com.rallarel.scapi.user;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class UserGroupMapObject extends ScApiObject
{
    protected final static String OBJECT_TYPE = "USER";
    protected final static String OBJECT_SUBTYPE = "USER_USERMAP";
    protected final static String OBJECT_XML_KEY = "MCUserGroupUsr";
    
    //atributos	
    public static final String ATTRIBUTE_GroupID = "GroupID";
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_UserID = "UserID";
    public static final String ATTRIBUTE_UserRights = "UserRights";
	
    public static long getVTable(SystemObject systemObject) {
        // Unlike ACLGroupMapObject, the table is looked up from the type and subtype strings
        // rather than from numeric ids.
        return getVTableNumber(systemObject,OBJECT_TYPE,OBJECT_SUBTYPE);
    }	
    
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
        // A new list is built on each call, with Index as the only key attribute.
        ArrayList<String> attrList = new ArrayList<String>();
        attrList.add(ATTRIBUTE_Index);
        return attrList;
    }
	
    //######################## Getters and Setters ########################
    //1
    public int getGroupID()	{
        return getAttributeInteger(ATTRIBUTE_GroupID);
    }
	
    public boolean setGroupID(int groupID)	{
        return setAttributeInteger(ATTRIBUTE_GroupID, groupID);
    }

    //2
    public int getIndex()	{
        // Read-only here, since neither create overload sends Index; it is only known on records
        // returned by get or getBulk.
        return getAttributeInteger(ATTRIBUTE_Index);
    }
	
    //3
    public int getUserID()	{
        return getAttributeInteger(ATTRIBUTE_UserID);
    }
	
    public boolean setUserID(int userID)	{
        return setAttributeInteger(ATTRIBUTE_UserID, userID);
    }

    //4
    public int getUserRights()	{
        return getAttributeInteger(ATTRIBUTE_UserRights);
    }
	
    public boolean setUserRights(int userRights)	{
        return setAttributeInteger(ATTRIBUTE_UserRights, userRights);
    }
	
    //########################## Factory Methods ##########################
    //#################### SELECT - DELETE - CREATE #######################
    public static UserGroupMapObject get(SystemObject systemObject, int GroupIndex, String[] requestedAttributes)
    {		
        ArrayList scApiAttributes = new ArrayList();
        // The GroupIndex argument is sent under the Index attribute, which is the key from
        // getKeyAttributes, not under GroupID.
        addScApiAttr(scApiAttributes, ATTRIBUTE_Index, GroupIndex);
        return (UserGroupMapObject)getGeneric(UserGroupMapObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, scApiAttributes, requestedAttributes);

    }
    
    public static ArrayList<UserGroupMapObject> getBulk(SystemObject systemObject, String[] attributesToLoad)
    {
        // Passes null filters to the three-argument overload.
        return (UserGroupMapObject.getBulk(systemObject, attributesToLoad, null));
    }
	
    public static ArrayList<UserGroupMapObject> getBulk(SystemObject systemObject, String[] attributesToLoad, ArrayList<XMLFilter> filters)
    {
        // The raw result of getbulkGeneric is cast to a list of this class, so its elements must
        // be UserGroupMapObject instances.
        return (ArrayList<UserGroupMapObject>)getbulkGeneric(UserGroupMapObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributesToLoad, filters);
    }
    
    public boolean deleteObject(SystemObject systemObject)
    {
        return deleteObjectGeneric(systemObject);
    }
	    
    /**
     * UserRights is not sent by this overload. The four-argument overload below adds it after
     * GroupID and UserID and otherwise makes the same createGeneric call.
     */
    public static UserGroupMapObject create(SystemObject systemObject, int GroupID, int UserID)	{
		
        ArrayList scAttributes = new ArrayList();
        addScApiAttr(scAttributes, ATTRIBUTE_GroupID, GroupID);
        addScApiAttr(scAttributes, ATTRIBUTE_UserID, UserID);

        return (UserGroupMapObject)createGeneric(UserGroupMapObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, scAttributes);
    }
    public static UserGroupMapObject create(SystemObject systemObject, int GroupID, int UserID, int UserRights) {
        ArrayList scAttributes = new ArrayList();
        addScApiAttr(scAttributes, ATTRIBUTE_GroupID, GroupID);
        addScApiAttr(scAttributes, ATTRIBUTE_UserID, UserID);
        addScApiAttr(scAttributes, ATTRIBUTE_UserRights, UserRights);
        return (UserGroupMapObject)createGeneric(UserGroupMapObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, scAttributes);
    }
}

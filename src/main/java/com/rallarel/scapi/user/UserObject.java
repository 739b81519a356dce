/*
 * Represents a user account record, a long set of string and integer attributes keyed by Index, on
 * top of the inherited ScApiObject attribute storage. Typed getters and setters map each
 * ATTRIBUTE_ name to getAttributeString or getAttributeInteger. Enum views for AdminStatus,
 * OperStatus, SysUnits and UserPrivileges are layered over the integer accessors. Static factories
 * fill attribute lists and pass them, with the class and the USER/null/MCUser constants, to the
 * inherited generic helpers, and whoAmI builds a user from the node list that ScApiFactory.whoAmI
 * returns. AdminStatus holds the account state: setEnabled writes 1 or 2, and deleteObject writes
 * 4 and then saves through modifyObject.
 */
package com.rallarel.scapi.user;

import com.rallarel.scapi.ScApiFactory;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.UserPrivilegesEnum;
import com.rallarel.scapi.enumerator.UserSysUnitsEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class UserObject extends ScApiObject
{
    protected final static String OBJECT_TYPE = "USER";
    /**
     * The subtype is null for this class and is passed as null to getVTableNumber and to every
     * generic helper, whereas the group classes name a subtype.
     */
    protected final static String OBJECT_SUBTYPE = null;
    /**
     * MCUser is the XML key given both to the generic helpers and to the getFromNodeList call in
     * whoAmI.
     */
    protected final static String OBJECT_XML_KEY = "MCUser";
    
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
    public static final String ATTRIBUTE_Department = "Department";
    public static final String ATTRIBUTE_Email1 = "Email1";
    public static final String ATTRIBUTE_Email2 = "Email2";
    public static final String ATTRIBUTE_Email3 = "Email3";
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_Location = "Location";
    public static final String ATTRIBUTE_Notes = "Notes";
    public static final String ATTRIBUTE_OperStatus = "OperStatus";
    public static final String ATTRIBUTE_Pager1 = "Pager1";
    public static final String ATTRIBUTE_Pager2 = "Pager2";
    public static final String ATTRIBUTE_Pager3 = "Pager3";
    public static final String ATTRIBUTE_PhoneNum1 = "PhoneNum1";
    public static final String ATTRIBUTE_PhoneNum2 = "PhoneNum2";
    public static final String ATTRIBUTE_PhoneNum3 = "PhoneNum3";
    public static final String ATTRIBUTE_SessionTimeout = "SessionTimeout";
    public static final String ATTRIBUTE_SysUnits = "SysUnits";
    public static final String ATTRIBUTE_Title = "Title";
    public static final String ATTRIBUTE_UserLanguage = "UserLanguage";
    public static final String ATTRIBUTE_UserLogin = "UserLogin";
    public static final String ATTRIBUTE_UserPassword = "UserPassword";
    public static final String ATTRIBUTE_UserPrivileges = "UserPrivileges";
    public static final String ATTRIBUTE_UserRealName = "UserRealName";
    public static final String ATTRIBUTE_Enabled = "Enabled";
    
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
        // A new single-entry list is built on each call, and Index is the only key attribute.
        ArrayList<String> attrList = new ArrayList<String>();
        attrList.add(ATTRIBUTE_Index);
        return attrList;
    }
    
    public static long getVTable(SystemObject systemObject) {
        return getVTableNumber(systemObject,OBJECT_TYPE,OBJECT_SUBTYPE);
    }
    
    //######################## Getters and Setters ########################
    //1
    public int getAdminStatus()	{
        return getAttributeInteger(ATTRIBUTE_AdminStatus);
    }
    
    public boolean setAdminStatus(int adminStatus)	{
        return setAttributeInteger(ATTRIBUTE_AdminStatus, adminStatus);
    }
    /**
     * Looks up the enum for the current integer through AdminStatusEnum.getEnum and casts it.
     */
    public AdminStatusEnum getAdminStatusEnum() {
        return (AdminStatusEnum)AdminStatusEnum.getEnum(getAdminStatus());
    }
    /**
     * The parameter has the same name as the AdminStatusEnum type, so inside this method
     * AdminStatusEnum refers to the argument, and getValue() is called on it.
     */
    public boolean setAdminStatusEnum(AdminStatusEnum AdminStatusEnum)	{
        return setAdminStatus(AdminStatusEnum.getValue());
    }

    //2
    public String getDepartment()	{
        return getAttributeString(ATTRIBUTE_Department);
    }
	
    public boolean setDepartment(String department)	{
        return setAttributeString(ATTRIBUTE_Department, department);
    }
	
    //3
    public String getEmail1()	{
        return getAttributeString(ATTRIBUTE_Email1);
    }
	
    public boolean setEmail1(String email1)	{
        return setAttributeString(ATTRIBUTE_Email1, email1);
    }
	
    //4
    public String getEmail2()	{
        return getAttributeString(ATTRIBUTE_Email2);
    }
	
    public boolean setEmail2(String email2)	{
        return setAttributeString(ATTRIBUTE_Email2, email2);
    }
	
    //5
    public String getEmail3()	{
        return getAttributeString(ATTRIBUTE_Email3);
    }
	
    public boolean setEmail3(String email3)	{
        return setAttributeString(ATTRIBUTE_Email3, email3);
    }
	
    //6
    public int getIndex()	{
        // Read-only, because Index is the key attribute and none of the create overloads send it.
        return getAttributeInteger(ATTRIBUTE_Index);
   	}
    
    //7
    public String getLocation()	{
        return getAttributeString(ATTRIBUTE_Location);
    }
    
    public boolean setLocation(String location)	{
        return setAttributeString(ATTRIBUTE_Location, location);
    }
	
    //8
    public String getNotes()	{
        return getAttributeString(ATTRIBUTE_Notes);
    }
	
    public boolean setNotes(String notes)	{
        return setAttributeString(ATTRIBUTE_Notes, notes);
    }
	
    //9
    public int getOperStatus()	{
        // OperStatus has only getters in this class, so it can be read here but not changed.
        return getAttributeInteger(ATTRIBUTE_OperStatus);
    }	
  
    public OperStatusEnum getOperStatusEnum() {
        // Maps the read-only OperStatus number to OperStatusEnum through getEnum.
        return (OperStatusEnum)OperStatusEnum.getEnum(getOperStatus());
    }

    //10
    public String getPager1()	{
        return getAttributeString(ATTRIBUTE_Pager1);
    }
	
    public boolean setPager1(String pager1)	{
       return setAttributeString(ATTRIBUTE_Pager1, pager1);
    }
	
    //11
    public String getPager2()	{
        return getAttributeString(ATTRIBUTE_Pager2);
    }
	
    public boolean setPager2(String pager2)	{
       return setAttributeString(ATTRIBUTE_Pager2, pager2);
    }
	
    //12
    public String getPager3()	{
        return getAttributeString(ATTRIBUTE_Pager3);
    }
	
    public boolean setPager3(String pager3)	{
       return setAttributeString(ATTRIBUTE_Pager3, pager3);
    }
	
    //13
    public String getPhoneNum1()	{
        return getAttributeString(ATTRIBUTE_PhoneNum1);
    }
	
    public boolean setPhoneNum1(String phoneNum1)	{
       return setAttributeString(ATTRIBUTE_PhoneNum1, phoneNum1);
    }
	
    //14
    public String getPhoneNum2()	{
        return getAttributeString(ATTRIBUTE_PhoneNum2);
    }
	
    public boolean setPhoneNum2(String phoneNum2)	{
       return setAttributeString(ATTRIBUTE_PhoneNum2, phoneNum2);
    }
	
    //15
    public String getPhoneNum3()	{
        return getAttributeString(ATTRIBUTE_PhoneNum3);
    }
	
    public boolean setPhoneNum3(String phoneNum3)	{
       return setAttributeString(ATTRIBUTE_PhoneNum3, phoneNum3);
    }	
  
    //16
    public int getSessionTimeout()	{
        return getAttributeInteger(ATTRIBUTE_SessionTimeout);
    }
    
    public boolean setSessionTimeout(int sessionTimeout)	{
        // The value is stored as a raw int, and no range is checked here.
        return setAttributeInteger(ATTRIBUTE_SessionTimeout, sessionTimeout);
    }
    
    //17
    public int getSysUnits()	{
        return getAttributeInteger(ATTRIBUTE_SysUnits);
    }
    
    public boolean setSysUnits(int sysUnits)	{
        return setAttributeInteger(ATTRIBUTE_SysUnits, sysUnits);
    }
   
    public UserSysUnitsEnum getSysUnitsEnum() {
        // The int and enum SysUnits accessors share one attribute, and the enum setter stores
        // getValue() through setSysUnits.
        return (UserSysUnitsEnum)UserSysUnitsEnum.getEnum(getSysUnits());
    }
    
    public boolean setSysUnitsEnum(UserSysUnitsEnum sysUnits)	{
        return setSysUnits(sysUnits.getValue());
    }
    
    //18
    public String getTitle()	{
        return getAttributeString(ATTRIBUTE_Title);
    }
	
    public boolean setTitle(String title)	{
        return setAttributeString(ATTRIBUTE_Title, title);
    }
	
    //19
    public String getUserLanguage()	{
        return getAttributeString(ATTRIBUTE_UserLanguage);
    }
	
    public boolean setUserLanguage(String userLanguage)	{
        return setAttributeString(ATTRIBUTE_UserLanguage, userLanguage);
    }
		
    //20
    public String getUserLogin()	{
        return getAttributeString(ATTRIBUTE_UserLogin);
    }
	
    public boolean setUserLogin(String userLogin)	{
        // UserLogin is one of the attributes that every create overload sends.
        return setAttributeString(ATTRIBUTE_UserLogin, userLogin);
    }
	
    //21
    public String getUserPassword()	{
        return getAttributeString(ATTRIBUTE_UserPassword);
    }
	
    public boolean setUserPassword(String userPassword)	{
        // The password is stored as an ordinary string attribute, the same way the create
        // overloads send it.
        return setAttributeString(ATTRIBUTE_UserPassword, userPassword);
    }	

    //22
    public int getUserPrivileges()	{
        return getAttributeInteger(ATTRIBUTE_UserPrivileges);
    }
	
    public boolean setUserPrivileges(int userPrivileges)	{
        // The int and enum privilege setters write the same attribute; create sends it either as
        // an int or as the string read from another user.
        return setAttributeInteger(ATTRIBUTE_UserPrivileges, userPrivileges);
    }	
    
    public UserPrivilegesEnum getUserPrivilegesEnum()	{
        // The stored number must map to a UserPrivilegesEnum, because getUserPrivilegesStr
        // dereferences this result without a null check.
        return (UserPrivilegesEnum)UserPrivilegesEnum.getEnum(getUserPrivileges());
    }
	
    public boolean setUserPrivilegesEnum(UserPrivilegesEnum userPrivileges)	{
        return setUserPrivileges(userPrivileges.getValue());
    }

    //23
    public String getUserRealName()	{
        return getAttributeString(ATTRIBUTE_UserRealName);
    }
	
    public boolean setUserRealName(String userRealName)	{
        return setAttributeString(ATTRIBUTE_UserRealName, userRealName);
    }
	
    // AdminStatus 1 = enabled, 2 = disabled
    public boolean getEnabled()	{
        // Only the value 1 counts as enabled. The value 2, the 4 written by deleteObject, and any
        // other value all return false.
        return (getAdminStatus() == 1);
    }	
    
    public boolean setEnabled(boolean enabled)	{
        // Writes through setAttributeInteger directly rather than through setAdminStatus. True
        // stores 1, false stores 2, and the setter's boolean is returned in both cases.
        if (enabled)
        return setAttributeInteger(ATTRIBUTE_AdminStatus, 1);
        else
        return setAttributeInteger(ATTRIBUTE_AdminStatus, 2);
    }	
    
    public static UserObject get(SystemObject systemObject, int Index, String[] requestedAttributes)
    {		
        ArrayList scApiAttributes = new ArrayList();
        // Looks the user up by Index only, and requestedAttributes is passed to getGeneric
        // unchanged.
        addScApiAttr(scApiAttributes, ATTRIBUTE_Index, Index);
        return (UserObject)getGeneric(UserObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, scApiAttributes, requestedAttributes);

    }
    
    public static UserObject whoAmI(SystemObject systemObject)	{
        // Builds no attribute list. It passes the node list from ScApiFactory.whoAmI, with the
        // MCUser key, to getFromNodeList and casts the result to UserObject.
        return (UserObject)getFromNodeList(UserObject.class, OBJECT_XML_KEY, ScApiFactory.whoAmI(systemObject));
    }
    
    public static ArrayList<UserObject> getBulk(SystemObject systemObject, String[] attributesToLoad)
    {
        // Passes null filters to the three-argument overload.
        return (UserObject.getBulk(systemObject, attributesToLoad, null));
    }
	
    public static ArrayList<UserObject> getBulk(SystemObject systemObject, String[] attributesToLoad, ArrayList<XMLFilter> filters)
    {
        // Casts the generic result to a list of UserObject; filters may be null, as the
        // two-argument overload passes.
        return (ArrayList<UserObject>)getbulkGeneric(UserObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributesToLoad, filters);
    }
    
    // Users are deleted by setting AdminStatus to 4 and saving
    public boolean deleteObject(SystemObject systemObject) {
        // If setAdminStatus returns false, modifyObject is skipped and false is returned;
        // otherwise the result of modifyObject becomes the result of the delete.
        if (this.setAdminStatus(4))
        return this.modifyObject(systemObject);
        return false;
    }

    public static UserObject create(SystemObject systemObject, String userLogin, String userPassword, int userPriv)	{
		
        // Only login, password and privilege level go into the request; AdminStatus and every
        // other attribute are left out of it.
        ArrayList scAttributes = new ArrayList();
        addScApiAttr(scAttributes, ATTRIBUTE_UserLogin, userLogin);
        addScApiAttr(scAttributes, ATTRIBUTE_UserPassword, userPassword);
        addScApiAttr(scAttributes, ATTRIBUTE_UserPrivileges, userPriv);	
        // userPriv goes in as a raw int, so a caller holding an enum passes its getValue(), as the
        // three-argument overload does.
        return (UserObject)createGeneric(UserObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, scAttributes);

    }
    public static UserObject create(SystemObject systemObject, String userLogin, String userPassword)	{
        // Defaults the privilege level to the value of UserPrivilegesEnum.Admin, so this shorter
        // overload always creates users with that privilege number.
        return create(systemObject, userLogin, userPassword, UserPrivilegesEnum.Admin.getValue());
    }
    
    /**
     * newUser only supplies the values. The object returned is the one cast from createGeneric,
     * not newUser itself.
     */
    public static UserObject create(SystemObject systemObject, UserObject newUser)	{
		
        // Only the attributes listed below are copied from newUser. AdminStatus, OperStatus and
        // Index are not sent. Integer attributes such as UserPrivileges, SysUnits and
        // SessionTimeout are read with getAttributeString and sent in that string form.
        ArrayList scAttributes = new ArrayList();
        addScApiAttr(scAttributes, ATTRIBUTE_UserLogin, newUser.getAttributeString(ATTRIBUTE_UserLogin));
        addScApiAttr(scAttributes, ATTRIBUTE_UserPassword, newUser.getAttributeString(ATTRIBUTE_UserPassword));
        addScApiAttr(scAttributes, ATTRIBUTE_UserLanguage, newUser.getAttributeString(ATTRIBUTE_UserLanguage));
        addScApiAttr(scAttributes, ATTRIBUTE_UserPrivileges, newUser.getAttributeString(ATTRIBUTE_UserPrivileges));
        addScApiAttr(scAttributes, ATTRIBUTE_Notes, newUser.getAttributeString(ATTRIBUTE_Notes));
        addScApiAttr(scAttributes, ATTRIBUTE_PhoneNum1, newUser.getAttributeString(ATTRIBUTE_PhoneNum1));
        addScApiAttr(scAttributes, ATTRIBUTE_PhoneNum2, newUser.getAttributeString(ATTRIBUTE_PhoneNum2));
        addScApiAttr(scAttributes, ATTRIBUTE_PhoneNum3, newUser.getAttributeString(ATTRIBUTE_PhoneNum3));
        addScApiAttr(scAttributes, ATTRIBUTE_Email1, newUser.getAttributeString(ATTRIBUTE_Email1));
        addScApiAttr(scAttributes, ATTRIBUTE_Email2, newUser.getAttributeString(ATTRIBUTE_Email2));
        addScApiAttr(scAttributes, ATTRIBUTE_Email3, newUser.getAttributeString(ATTRIBUTE_Email3));
        addScApiAttr(scAttributes, ATTRIBUTE_Pager1, newUser.getAttributeString(ATTRIBUTE_Pager1));
        addScApiAttr(scAttributes, ATTRIBUTE_Pager2, newUser.getAttributeString(ATTRIBUTE_Pager2));
        addScApiAttr(scAttributes, ATTRIBUTE_Pager3, newUser.getAttributeString(ATTRIBUTE_Pager3));
        addScApiAttr(scAttributes, ATTRIBUTE_Title, newUser.getAttributeString(ATTRIBUTE_Title));
        addScApiAttr(scAttributes, ATTRIBUTE_Department, newUser.getAttributeString(ATTRIBUTE_Department));
        addScApiAttr(scAttributes, ATTRIBUTE_SysUnits, newUser.getAttributeString(ATTRIBUTE_SysUnits));
        addScApiAttr(scAttributes, ATTRIBUTE_SessionTimeout, newUser.getAttributeString(ATTRIBUTE_SessionTimeout));
        addScApiAttr(scAttributes, ATTRIBUTE_Location, newUser.getAttributeString(ATTRIBUTE_Location));
        addScApiAttr(scAttributes, ATTRIBUTE_UserRealName, newUser.getAttributeString(ATTRIBUTE_UserRealName));
        	
        // This is the same createGeneric call used by the other overloads, so the overloads differ
        // only in the attribute list they build.
        return (UserObject)createGeneric(UserObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, scAttributes);
    }
    
    //######################## Utility Methods ########################
    public String getUserPrivilegesStr()	{
        // Chains getUserPrivilegesEnum and the enum's getDescription to turn the stored privilege
        // number into its description text.
        return getUserPrivilegesEnum().getDescription();
    }	
    
    public boolean setTestCommandAccess(SystemObject systemObject)	{
        // Overwrites Email3 with the literal "test" and then saves with modifyObject. The result
        // of setEmail3 is not checked, so only the save outcome is returned.
        setEmail3("test");
        return this.modifyObject(systemObject);
    }
}

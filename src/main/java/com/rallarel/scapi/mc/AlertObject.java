package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AlertCategoryEnum;
import com.rallarel.scapi.enumerator.AlertStatusEnum;
import com.rallarel.scapi.enumerator.AlertTypeEnum;
import com.rallarel.scapi.enumerator.UserPrivilegesEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Represents an AlertObject object on the storage center
 *
 *
 */
@SuppressWarnings("deprecation")
public class AlertObject extends ScApiObject {

    /**Defines the Alert Type "Alert"*/
    public static final long TYPE_Alert = 1;
    /**Defines the Alert Type "Indication"*/
    public static final long TYPE_Indication = 2;
    /**Defines the Alert Type "Maintenance"*/
    public static final long TYPE_Maintenance = 3;
    /**Defines the Alert Type "Customer Event"*/
    public static final long TYPE_CustomerEvent = 4;
    /**Defines the Alert Type "Cleared Alert"*/
    public static final long TYPE_ClearedAlert = 5;

    /**Defines the Alert Status "Unknown"*/
    public static final int STATUS_Unknown = 0;
    /**Defines the Alert Status "Okay"*/
    public static final int STATUS_Okay = 1;
    /**Defines the Alert Status "Degraded"*/
    public static final int STATUS_Degraded = 2;
    /**Defines the Alert Status "Down"*/
    public static final int STATUS_Down = 3;
    /**Defines the Alert Status "Inform"*/
    public static final int STATUS_Inform = 4;
    /**Defines the Alert Status "Critical"*/
    public static final int STATUS_Critical = 5;
    /**Defines the Alert Status "Complete"*/
    public static final int STATUS_Complete = 6;
    /**Defines the Alert Status "Emergency"*/
    public static final int STATUS_Emergency = 7;
    /**Defines the Alert Status "Unavailable"*/
    public static final int STATUS_Unavailable = 8;
    /**Defines the Alert Status "Delete"*/
    public static final int STATUS_Delete = 9;


    /**The object type string for this class is ALERTOBJECT*/
    protected static final String OBJECT_TYPE = "ALERTOBJECT";
    /**The object subtype string for this class is not included in XML Strings*/
    protected static final String OBJECT_SUBTYPE = null;
    /**The XML Key for this class is Alert*/
    protected static final String OBJECT_XML_KEY = "Alert";
    /**The subsystem id for this class is 58*/
    protected static final int OBJECT_SubSystemId = 58;
    /**The table id for this class is 7*/
    protected static final int OBJECT_TableId = 7;

    /**The controller index for ALertObject objects*/
    public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";
    /**The index for AlertObject objects*/
    public static final String ATTRIBUTE_Index = "Index";

    /**The type for AlertObject objects*/
    public static final String ATTRIBUTE_Type = "Type";
    /**The status for AlertObject objects*/
    public static final String ATTRIBUTE_Status = "Status";
    /**The Subsystem ID for Alert objects*/
    public static final String ATTRIBUTE_SubsystemId = "SubsystemId";
    /**The TableIndex ID for Alert objects*/
    public static final String ATTRIBUTE_TableIndex = "TableIndex";
    /**The table name for Alert objects*/
    public static final String ATTRIBUTE_CATableName = "CATableName";
    
    /**
     * These are the XML attribute names for alerts. They are read through the getters below and
     * can be named in retrieveAttributes or in an XMLFilter.
     */
    public static final String ATTRIBUTE_ManagedObject = "ManagedObject";
    public static final String ATTRIBUTE_Definition = "Definition";
    public static final String ATTRIBUTE_Message = "Message";
    public static final String ATTRIBUTE_RootCauseAlert = "RootCauseAlert";
    public static final String ATTRIBUTE_RootCauseObject = "RootCauseObject";
    public static final String ATTRIBUTE_TriggerCount = "TriggerCount";
    public static final String ATTRIBUTE_Category = "Category";
    public static final String ATTRIBUTE_User = "User";
    public static final String ATTRIBUTE_DefinitionIndex = "DefinitionIndex";
    public static final String ATTRIBUTE_ObjectName = "ObjectName";
    public static final String ATTRIBUTE_NormalizeTime = "NormalizeTime";
    public static final String ATTRIBUTE_Acknowledged = "Acknowledged";

    /**
     * This is the method name that acknowledge passes to runMethod on the system.
     */
    public static final String METHOD_ACKNOWLEDGE = "Acknowledge";
    

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    protected ArrayList<String> getKeyAttributes(){
        // An alert is keyed by ControllerIndex and Index only, unlike its definition, which needs
        // three attributes.
        ArrayList<String> al = new ArrayList<String>();
        al.add(ATTRIBUTE_ControllerIndex);
        al.add(ATTRIBUTE_Index);
        return al;
    }

    /**
     * Generates the VTable Number for Alerts from the subsystem id and table id.
     * @see ScApiObject#getVTableNumber
     * @return long value representing the VTable Number
     * @param parent {@link SystemObject} parent that this object is found on
     */
    public static long getVTable(SystemObject parent){
        // This uses the same subsystem as AlertDefinitionObject (58) but table 7 instead of 6.
        return ScApiObject.getVTableNumber(parent, OBJECT_SubSystemId, OBJECT_TableId);
    }

    /**
     * Retrieves an {@link AlertObject} from the storage center using the alert controller index and index of 
     * that AlertObject
     * 
     * @see AlertObject
     * @param parent {@link SystemObject} that this object is found on
     * @param alertControllerIndex long value representing the alert controller index of the AlertObject object
     * @param alertIndex long value representing the alert index of the AlertObject object
     * @param retrieveAttributes String[] of requested object attributes
     * @return AlertObject requested object
     */
    @SuppressWarnings("unchecked")
	public static AlertObject get(SystemObject parent, long alertControllerIndex, long alertIndex, String[] retrieveAttributes){
        ArrayList<ScApiObjectAttr> filter = new ArrayList<ScApiObjectAttr>();
        // Both key values are longs here, while the attribute getters return them from
        // getAttributeInteger.
        addScApiAttr(filter, ATTRIBUTE_ControllerIndex, alertControllerIndex);
        addScApiAttr(filter, ATTRIBUTE_Index, alertIndex);
        AlertObject rv = (AlertObject) getGeneric( AlertObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent, filter, retrieveAttributes);
        return rv;
    }

    /**
     * Retrievesall objects of this classes type from the storage center.<br>
     * <b>Warning, if retrieveAttributes argument is null this method will return all existing alerts for this SC.</b>
     * 
     * @param parent {@link SystemObject} where this object is found
     * @param retreiveAttributes String[] of requested object attributes
     * @return ArrayList(AlertObject) list of objects whos attributes were loaded by the retrieveAttributes array.
     */
    public static ArrayList<AlertObject> getBulk(SystemObject parent, String[] retreiveAttributes){
        return AlertObject.getBulk(parent, retreiveAttributes, null);
    }

    /**
     * Method to return only alert objects of type admin.  Very helpful for reducing unnecessary alert traffic.
     * @param parent {@link SystemObject}
     * @param retreiveAttributes String[]
     * @return ArrayList(AlertObjects)
     */
    public static ArrayList<AlertObject> getBulkRegEx(SystemObject parent, String[] retreiveAttributes) {
        ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>();
        // This keeps only alerts whose User attribute equals the Admin privilege value, compared
        // with RegExValue.Equal.
        filter.add(new XMLFilter(AlertObject.ATTRIBUTE_User,  UserPrivilegesEnum.Admin.getValue(),
                XMLFilter.RegExValue.Equal));
        return AlertObject.getBulk(parent, retreiveAttributes, filter);
    }

    /**
     * This method is for retrieving alert type alert objects only.
     * @param parent {@link SystemObject} parent for this query
     * @param retrieveAttributes String[]
     * @return ArrayList(AlertObject)
     */
    public static synchronized ArrayList<AlertObject> getBulkAlertObjects(SystemObject parent, String[] retrieveAttributes) {
        // The method is static synchronized, so concurrent calls to it run one at a time. Other
        // getBulk calls are not held by this lock. The list holds the single filter below.
        ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>(1);
        // TYPE_Alert is a long while getType returns an int. Comparisons in Java widen the int, so
        // the constants still match.
        filter.add(new XMLFilter(AlertObject.ATTRIBUTE_Type, AlertObject.TYPE_Alert));
        return getBulk(parent, retrieveAttributes, filter);
    }

    /**
     * Retrievesall objects of this classes type from the storage center that match the list of {@link XMLFilter} objects passed in the filter param<br>
     * <b>Warning, if retrieveAttributes argument is null this method will return all existing alerts for this SC.</b>
     * 
     * @param parent {@link SystemObject} where this object is found
     * @param retreiveAttributes {@link String[]} of requested object attributes
     * @return ArrayList(AlertObject) list of objects whos attributes were loaded by the retrieveAttributes array and match the conditions of the filter list.
     */
    @SuppressWarnings("unchecked")
	public static ArrayList<AlertObject> getBulk(SystemObject parent, String[] retreiveAttributes, ArrayList<XMLFilter> filter){
        // A null filter returns every alert. With null retreiveAttributes each alert also carries
        // every attribute.
        ArrayList<AlertObject> rv = (ArrayList<AlertObject>) getbulkGeneric( AlertObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent, retreiveAttributes, filter );
        return rv;
    }

    /**
     * Returns the time the alert was normalized on. 
     * @return {@link String}
     */
    public String getNormalizeTime(){
        return this.getAttributeString(AlertObject.ATTRIBUTE_NormalizeTime);
    }

    /**
     * Returns the descriptive name of this alert's object
     * @return {@link String}
     */
    public String getObjectName(){
        return this.getAttributeString(AlertObject.ATTRIBUTE_ObjectName);
    }

    /**
     * Returns the root cause for this alert.
     * @return {@link String}
     */
    public String getRootCauseAlert(){
        return this.getAttributeString(AlertObject.ATTRIBUTE_RootCauseAlert);
    }
    /**
     * Returns the root cause object of this alert.
     * @return {@link String}
     */
    public String getRootCauseObject(){
        return this.getAttributeString(AlertObject.ATTRIBUTE_RootCauseObject);
    }

    /**
     * Returns the CATable of the alert definition that triggered this alert
     * @return {@link String}
     */
    public String getCATableName(){
        return this.getAttributeString(AlertObject.ATTRIBUTE_CATableName);
    }
    /**
     * Returns the managed object for this alert
     * @return {@link String}
     */
    public String getManagedObject(){
        return this.getAttributeString(AlertObject.ATTRIBUTE_ManagedObject);
    }
    /**
     * Returns the definition
     * @return {@link String}
     */
    public String getDefinition(){
        return this.getAttributeString(AlertObject.ATTRIBUTE_Definition);
    }
    /**
     * Returns the message that was presented with the fired alert.
     * @return {@link String}
     */
    public String getMessage(){
        return this.getAttributeString(AlertObject.ATTRIBUTE_Message);
    }

    /**
     * This value is the Storage Center's Controller Index attribute for this alert.
     * @return long
     */
    public long getControllerIndex(){
        return this.getAttributeInteger(AlertObject.ATTRIBUTE_ControllerIndex);
    }

    /**
     * Returns this alerts index
     * @return long
     */
    public long getIndex(){
        return this.getAttributeInteger(AlertObject.ATTRIBUTE_Index);
    }

    /**
     * This value is a constant value that represents one of five possible alert types:<br>
     * Your options are  TYPE_Alert, TYPE_Indication, TYPE_Maintenance, TYPE_CustomerEvent, TYPE_ClearedAlert
     * @return int
     * @see #TYPE_Alert
     * @see #TYPE_Indication
     * @see #TYPE_Maintenance
     * @see #TYPE_CustomerEvent
     * @see #TYPE_ClearedAlert
     */
    public int getType(){
       return this.getAttributeInteger(AlertObject.ATTRIBUTE_Type);
    }

    /**
     * Returns this objects uniquely identifiable type
     * @return {@link AlertTypeEnum}
     */
    public AlertTypeEnum getTypeEnum(){
        // The int from getType is looked up in AlertTypeEnum. Values outside the TYPE_ constants
        // depend on what getEnum does with them.
        return (AlertTypeEnum)AlertTypeEnum.getEnum(getType());
    }

    /**
     * Represents the status of this alert.<br>
     * Options are: STATUS_Unknown, STATUS_Okay, STATUS_Degraded, STATUS_Down,
     * STATUS_Inform, STATUS_Critical, STATUS_Complete, STATUS_Emergency, STATUS_Unavailable, STATUS_Delete
     *
     * @see #STATUS_Unknown
     * @see #STATUS_Okay
     * @see #STATUS_Degraded
     * @see #STATUS_Down
     * @see #STATUS_Inform
     * @see #STATUS_Critical
     * @see #STATUS_Complete
     * @see #STATUS_Emergency
     * @see #STATUS_Unavailable
     * @see #STATUS_Delete
     * @return int value representing status
     */
    public int getStatus(){
       return this.getAttributeInteger(AlertObject.ATTRIBUTE_Status);
    }

    /**
     * Returns this objects uniquely identifiable Status
     * @return {@link AlertStatusEnum}
     */
    public AlertStatusEnum getStatusEnum(){
        return (AlertStatusEnum)AlertStatusEnum.getEnum(getStatus());
    }

    /**
     * This value is the Storage Center's Subsystem ID attribute for this alert.
     * @return int
     */
    public int getSubsystemId() {
        return this.getAttributeInteger(AlertObject.ATTRIBUTE_SubsystemId);
    }

    /**
     * This value is the Storage Center's Table ID attribute for this alert.
     * @return int
     */
    public int getTableIndex() {
        return this.getAttributeInteger(AlertObject.ATTRIBUTE_TableIndex);
    }

    /**
     * Returns the trigger count for this alert
     * @return int
     */
    public int getTriggerCount(){
        return this.getAttributeInteger(AlertObject.ATTRIBUTE_TriggerCount);
    }

    /**
     * Returns the user who can see this alert
     * @return int value representing the UserPrivilegesEnum of the user whom can see this alert
     */
    public int getUser(){
        return this.getAttributeInteger(AlertObject.ATTRIBUTE_User);
    }

    /**
     * Returns the definition ID that triggered this alert
     * @return int
     * @see AlertDefinitionObject#getIndex()
     */
    public int getDefinitionIndex(){
        return this.getAttributeInteger(AlertObject.ATTRIBUTE_DefinitionIndex);
    }

    /**
     * Returns the alert category ID of this alert.
     * If you're looking for the string version of this value, call {@link #getCategoryEnum()}
     * @return int
     */
    public int getCategory(){
        return this.getAttributeInteger(AlertObject.ATTRIBUTE_Category);
    }

    /**
     * Returns the alert category for this alert.
     * @return {@link AlertCategoryEnum}
     * @see #getCategory()
     */
    public AlertCategoryEnum getCategoryEnum(){
        return (AlertCategoryEnum)AlertCategoryEnum.getEnum(getCategory());
    }

    /**
     * Access this object's Acknowledged attribute
     * @return boolean
     */
    public boolean getAcknowledged() {
        // The value is read with 1 and 0 as the true and false encodings, the same pair
        // EmConnection uses to write ServiceSSL, and false as the last argument.
        return this.getAttributeBoolean(AlertObject.ATTRIBUTE_Acknowledged, 1, 0,false);
    }

    /**
     * Returns the unique ID of the Alert Definition Object this is tied to.<br>
     * This generally abrreviates to Subsystem ID_Table ID_index
     * @return  {@link String} representing Alert definition object ID
     */
    public String getAlertDefinitionKey(){
        // This key uses DefinitionIndex, not this alert's own Index. Subsystem 58, table 6 and
        // definition index 12 give "58_6_12".
        StringBuilder sb = new StringBuilder();
        // All three values come from this alert's attributes, so they must have been retrieved, or
        // the key will not match a definition.
        sb.append(Integer.toString(getSubsystemId()));
        sb.append("_");
        sb.append(Integer.toString(getTableIndex()));
        sb.append("_");
        sb.append(Integer.toString(getDefinitionIndex()));
        return sb.toString();
    }

    /**
     * This value is the user privilege level for the AlertDefinition Object
     * @param sc	SystemObject  
     * @param keyTable HashMap(String, AlertDefinitionObject)
     * @param requiredAttr	String[]
     * @return	int value representing user privileges, or -1 if the definition is not found
     */
    public int getAlertDefinitionUser(SystemObject sc, HashMap<String, AlertDefinitionObject> keyTable, String[]requiredAttr) {
        AlertDefinitionObject def = null;
        // With no map, each call makes one query to the system. Looping over many alerts should
        // pass a map from AlertDefinitionObject.getBulkIntoHash instead.
        if (keyTable==null) {
            def = AlertDefinitionObject.get(sc, getSubsystemId(), getTableIndex(),
                    getDefinitionIndex(), requiredAttr);
        } else {
            // When a map is given, no query is made. A definition missing from the map returns -1
            // even if it exists on the system.
            def = keyTable.get(getAlertDefinitionKey());
        }
        // -1 marks a definition that was not found. Otherwise this returns the definition's User
        // value, which can be any int.
        if (def==null)
            return -1;
        return def.getUser();
    }

    /**
     * Acknowledges the alert
     * @param parent SystemObject
     * @return boolean
     */
    public boolean acknowledge(SystemObject parent) {
       // This returns runMethod's result as is. The local Acknowledged attribute is not changed
       // here.
       return runMethod(parent, AlertObject.METHOD_ACKNOWLEDGE);
    }
}

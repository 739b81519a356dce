package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Represents an Alert Definition in Storage Center (AlertDefinition)
 *
 *
 */
@SuppressWarnings("deprecation")
public class AlertDefinitionObject extends ScApiObject {

    /**The object type string for Alert Definitions is ALERTDEFINITION*/
    protected static final String OBJECT_TYPE = "ALERTDEFINITION";
    /**The object subtype string for Alert Definitions is not included in XMl Strings*/
    protected static final String OBJECT_SUBTYPE = null;
    /**The XML Key for Alert Definitions is Definition*/
    protected static final String OBJECT_XML_KEY = "Definition";
    /**The subsystem id for Alert Definitions is 58*/
    protected static final int OBJECT_SubSystemId = 58;
    /**The table id for Alert Definitions is 6*/
    protected static final int OBJECT_TableId = 6;

    /**The SubsystemID attribute of an Alert Definition*/
    public static final String ATTRIBUTE_SubsystemId = "SubsystemId";
    /**The TableIndex attribute of an Alert Definition*/
    public static final String ATTRIBUTE_TableIndex = "TableIndex";
    /**The Index attribute of an Alert Definition*/
    public static final String ATTRIBUTE_Index = "Index";
    /**The CATableName attribute of an Alert Definition*/
    public static final String ATTRIBUTE_CATableName = "CATableName";
    /**The Name attribute of an Alert Definition*/
    public static final String ATTRIBUTE_Name = "Name";
    /**The AdminStatus attribute of an Alert Definition*/
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
    /**The Severity attribute of an Alert Definition*/
    public static final String ATTRIBUTE_Severity = "Severity";
    /**The DebounceTime attribute of an Alert Definition*/
    public static final String ATTRIBUTE_DebounceTime = "DebounceTime";
    /**The AttrId attribute of an Alert Definition*/
    public static final String ATTRIBUTE_AttrId = "AttrId";
    /**The Options attribute of an Alert Definition*/
    public static final String ATTRIBUTE_Options = "Options";
    /**The User attribute of an Alert Definition*/
    public static final String ATTRIBUTE_User = "User";
    /**The RootCauseAdminStatus attribute of an Alert Definition*/
    public static final String ATTRIBUTE_RootCauseAdminStatus = "RootCauseAdminStatus";
    /**The Category attribute of an Alert Definition*/
    public static final String ATTRIBUTE_Category = "Category";
    /**The StatsTrigger attribute of an Alert Definition*/
    public static final String ATTRIBUTE_StatsTrigger = "StatsTrigger";
    /**The StatsClear attribute of an Alert Definition*/
    public static final String ATTRIBUTE_StatsClear = "StatsClear";
    /**The Type attribute of an Alert Definition*/
    public static final String ATTRIBUTE_Type = "Type";


    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getObjectType() {
        return AlertDefinitionObject.OBJECT_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getObjectSubtype() {
        return AlertDefinitionObject.OBJECT_SUBTYPE;
    }

    /**
     * Generates the VTable Number for Alert Definitions from the subsystem id and table id.
     * @see ScApiObject#getVTableNumber
     * @return long value representing the VTable Number
     * @param parent {@link SystemObject} parent for VTable Number
     */
    public static long getVTable(SystemObject parent){
        // Subsystem 58 and table 6 select the Alert Definition table. AlertObject uses the same
        // subsystem with table 7, so a changed constant here points every query at a different
        // table.
        return ScApiObject.getVTableNumber(parent, AlertDefinitionObject.OBJECT_SubSystemId, AlertDefinitionObject.OBJECT_TableId);
    }

    /**
     * Returns an array of key attributes for Alert Definitions
     * @return ArrayList(String) of key attributes
     */
    @Override
    protected  ArrayList<String> getKeyAttributes() {
        // Three attributes together identify a definition. Index alone repeats across tables and
        // subsystems, so dropping any of them lets different definitions share a key.
        ArrayList<String> a = new ArrayList<String>();
        // AlertObject.getAlertDefinitionKey builds its lookup key from subsystem, table and
        // definition index in this order. Maps from getBulkIntoHash only match that key while both
        // follow the same order.
        a.add(AlertDefinitionObject.ATTRIBUTE_SubsystemId);
        a.add(AlertDefinitionObject.ATTRIBUTE_TableIndex);
        a.add(AlertDefinitionObject.ATTRIBUTE_Index);
        return a;
    }

    /**
     * Retrieves a single Alert Definition Object from the system.<br>
     * 
     * @see AlertDefinitionObject
     * @param parent {@link SystemObject} parent.
     * @param controllerIndex int Controller Index of the SC where the Alert Definition object lives
     * @param tableIndex int specifying the index of the table whose alert definition you're trying to retieve
     * @param defIndex int ID of the alert Definition you're trying to retrieve
     * @param retrieveAttributes String[] containing list of attributes you'd like to retrieve from the object. <br>
     *      If this option is left null, all attributes of the object are returned. <br>
     *      This argument is highly recommended for performance purposes.
     * @return {@link AlertDefinitionObject} object
     */
    @SuppressWarnings("unchecked")
	public static AlertDefinitionObject get(SystemObject parent, int controllerIndex, int tableIndex, int defIndex, String[] retrieveAttributes) {
        // The filter names the same three key attributes as getKeyAttributes, so each call targets
        // at most one definition.
        ArrayList<ScApiObjectAttr> filter = new ArrayList<ScApiObjectAttr>();
        // The value passed as controllerIndex is sent as SubsystemId.
        // AlertObject.getAlertDefinitionUser passes the alert's getSubsystemId() here.
        addScApiAttr(filter, AlertDefinitionObject.ATTRIBUTE_SubsystemId, controllerIndex);
        addScApiAttr(filter, AlertDefinitionObject.ATTRIBUTE_TableIndex, tableIndex);
        addScApiAttr(filter, AlertDefinitionObject.ATTRIBUTE_Index, defIndex);
        return (AlertDefinitionObject) getGeneric(AlertDefinitionObject.class, AlertDefinitionObject.OBJECT_TYPE, AlertDefinitionObject.OBJECT_SUBTYPE
                , AlertDefinitionObject.OBJECT_XML_KEY, parent, filter, retrieveAttributes);
    }

    /**
     * Retrieves all the Alert Definition objects from storage center
     * 
     * @param parent {@link SystemObject} parent
     * @param retreiveAttributes String[] representing attributes you'd like to retrieve.  Passing null to this argument returns ALL attributes of the object
     *      This option is highly recommended, because of performance reasons.
     * @return ArrayList(AlertDefinitionObject) representing all Alert Definition Objects found on storage center
     */
    public static ArrayList<AlertDefinitionObject> getBulk(SystemObject parent, String[] retreiveAttributes){
        // A null filter asks for every definition on the system, limited only by
        // retreiveAttributes.
        return AlertDefinitionObject.getBulk(parent, retreiveAttributes, null);
    }

    /**
     * Retrieves Alert Definition objects from storage center that match the list of filter objects
     * 
     * @param parent {@link SystemObject} parent for this query
     * @param retrieveAttributes String[] representing attributes you'd like to retrieve from storage center. Passing null to this argument returns ALL attributes of the object.
     *      This option is highly recommended, because of performance reasons.
     * @param filter Filter for your query. This argument allows you to filter the result of your query before it is returned. Can be null.
     * @see ScApiObject#getbulkGeneric(Class, String, String, String, SystemObject, String[], ArrayList)
     * @return ArrayList(AlertDefinitionObject)
     */
    @SuppressWarnings("unchecked")
	public static ArrayList<AlertDefinitionObject> getBulk(SystemObject parent, String[] retrieveAttributes, ArrayList<XMLFilter>filter){
        return (ArrayList<AlertDefinitionObject>) getbulkGeneric(AlertDefinitionObject.class, AlertDefinitionObject.OBJECT_TYPE, AlertDefinitionObject.OBJECT_SUBTYPE,
                AlertDefinitionObject.OBJECT_XML_KEY, parent, retrieveAttributes,filter );
    }

    /**
     * Retrieves Alert Definition objects from storage center that match the list of filter objects into a HashMap(String, AlertDefinitionObject).
     * The Key String in the HashMap is representative of the object's unique key attributes, and searchable with the same helper function..
     *
     * @param parent {@link SystemObject} parent for this query
     * @param retrieveAttributes String[] representing attributes you'd like to retrieve from storage center. Passing null to this argument returns ALL attributes of the object.
     *      This option is highly recommended, because of performance reasons.
     * @param filter Filter for your query. This argument allows you to filter the result of your query before it is returned. Can be null.
     * @see ScApiObject#getbulkGeneric(Class, String, String, String, SystemObject, String[], ArrayList)
     * @return HashMap(String, AlertDefinitionObject), or null if the query returned null
     */
    @SuppressWarnings("unchecked")
	public static HashMap<String, AlertDefinitionObject> getBulkIntoHash(SystemObject parent, String[] retrieveAttributes, ArrayList<XMLFilter>filter){
        // A null list is passed on as null rather than an empty map, so callers can tell a failed
        // query from one that found nothing. An empty list gives an empty map.
        HashMap<String, AlertDefinitionObject> rv = null;
        ArrayList<AlertDefinitionObject> list = AlertDefinitionObject.getBulk(parent, retrieveAttributes, filter);
        if (list==null)
            return null;
        // Sizing the map to the list length spares rehashing while it is filled.
        rv = new HashMap<String, AlertDefinitionObject>(list.size());
        Iterator<AlertDefinitionObject> iter = list.iterator();
        while (iter.hasNext()) {
            AlertDefinitionObject ado = iter.next();
            // Two objects with the same key attribute string keep only the one that came later in
            // the list. A map built with retrieveAttributes that omit the key attributes cannot be
            // looked up by AlertObject.getAlertDefinitionKey.
            rv.put(ado.getKeyAttributeString(), ado);
        }
        return rv;
    }

    /**
     * Accesses this object's name attribute
     * @return String
     */
    public String getName(){
        return this.getAttributeString(AlertDefinitionObject.ATTRIBUTE_Name);
    }

    /**
     * Accesses this object's CATable attribute
     * @return String
     */
    public String getCATableName(){
        return this.getAttributeString(AlertDefinitionObject.ATTRIBUTE_CATableName);
    }

    /**
     * Accesses this object's subsystem ID attribute
     * @return int
     */
    public int getControllerIndex(){
        // This reads SubsystemId, the same attribute as getSubsystemId. That matches get(), which
        // sends its controllerIndex argument as SubsystemId.
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_SubsystemId);
    }

    /**
     * Accesses this object's index attribute
     * @return int
     */
    public int getIndex(){
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_Index);
    }

    /**
     * Accesses this object's type attribute
     * @return int
     */
    public int getType(){
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_Type);
    }

    /**
     * Accesses this object's severity attribute
     * @return int
     */
    public int getSeverity(){
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_Severity);
    }

    /**
     * Accesses this object's status attribute
     * @return int
     */
    public int getStatus(){
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_AdminStatus);
    }

    /**
     * Access this object's Subsystem ID attribute
     * @return int
     */
    public int getSubsystemId() {
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_SubsystemId);
    }

    /**
     * Accesses this object's Table Index attribute
     * @return int
     */
    public int getTableIndex() {
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_TableIndex);
    }

    /**
     * Accesses this object's trigger count attribute
     * @return int
     */
    public int getTriggerCount(){
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_StatsTrigger);
    }

    /**
     * Accesses this object's user attribute
     * @return int
     */
    public int getUser(){
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_User);
    }

    /**
     * Accesses this object's definition index attribute
     * @return int
     */
    public int getDefIndex(){
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_Index);
    }

    /**
     * Accesses this object's category attribute
     * @return int
     */
    public int getCategory(){
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_Category);
    }

    /**
     * Accesses this object's Admin Status attribute
     * @return int
     */
    public int getAdminStatus() {
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_AdminStatus);
    }

    /**
     * Accesses this object's Root Cause Admin Status attribute
     * @return int
     */
    public int getRootCauseAdminStatus() {
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_RootCauseAdminStatus);
    }

    /**
     * Accesses this object's Attribute ID attribute
     * @return int
     */
    public int getAttrId() {
        return this.getAttributeInteger(AlertDefinitionObject.ATTRIBUTE_AttrId);
    }
}

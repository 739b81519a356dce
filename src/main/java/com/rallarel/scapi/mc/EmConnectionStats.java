package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Represents Enteprise Manager Connection Stats on a Storeage Center<br>
 * 
 *
 */
@SuppressWarnings("deprecation")
public class EmConnectionStats extends ScApiObject {

	/**The object type string for EM Connection Stats objects is MCEMCONNSTATS*/
    protected static final String OBJECT_TYPE = "MCEMCONNSTATS";
    /**The object subtype string is not included in XML Strings*/
    protected static final String OBJECT_SUBTYPE = null;
    /**The XML Key for this class is MCEmConnStats*/
    protected static final String OBJECT_XML_KEY = "MCEmConnStats";
    /**The subsystem id for EM Connection Stats objects is 22*/
    protected static final int OBJECT_SubSystemId = 22;
    /**The table id for EM Connection Stats objects is 12*/
    protected static final int OBJECT_TableId = 12;    
    
    /**The ControllerIndex attribute of an EM Connection Stats object stored in StorageCenter*/
    public static final String ATTRIBUTE_ControllerIndex = "ControllerIndex";
    /**The AdminStatus attribute of an EM Connection Stats object stored in StorageCenter*/
    public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
    /**The LastSuccess attribute of an EM Connection Stats object stored in StorageCenter*/
    public static final String ATTRIBUTE_LastSuccess = "LastSuccess";
    /**The LastFailure attribute of an EM Connection Stats object stored in StorageCenter*/
    public static final String ATTRIBUTE_LastFailure = "LastFailure";
    /**The NumAlertsSent attribute of an EM Connection Stats object stored in StorageCenter*/
    public static final String ATTRIBUTE_NumAlertsSent = "NumAlertsSent";
    /**The NumAlertFailures attribute of an EM Connection Stats object stored in StorageCenter*/
    public static final String ATTRIBUTE_NumAlertFailures = "NumAlertFailures";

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
    	
    	// Stats are keyed by ControllerIndex alone, giving one stats entry per controller.
    	ArrayList<String>lst = new ArrayList<String>();
        lst.add(ATTRIBUTE_ControllerIndex);
        return lst;
    	
    }
    
    /**
     * Generates the VTable Number for EM Connection stats from the object type.
     * @see ScApiObject#getVTableNumber
     * @return long value representing the VTable Number
     * @param parent {@link SystemObject} parent for VTable Number
     */
    public static long getVTable(SystemObject parent){
        // The VTable number comes from the type string, as in EmConnection. The subsystem and
        // table ids above are not passed.
        return ScApiObject.getVTableNumber(parent, OBJECT_TYPE);
    }

    /**
     * access this object's ControllerIndex atrribute
     * @return	long
     */
    public long getControllerIndex(){
    	
        // ControllerIndex is read as a long, matching the long parameter of get. EmConnection has
        // no such key.
        return this.getAttributeLong(EmConnectionStats.ATTRIBUTE_ControllerIndex);
        
    }
    
    /**
     * Access this object's AdminStatus Attribute
     * @return int 
     */
    public int getAdminStatus(){
    	
        return this.getAttributeInteger(EmConnectionStats.ATTRIBUTE_AdminStatus);
        
    }
    
    /**
     * Access this object's AdminStatus Attribute
     * @param value	int
     */
    public void setAdminStatus(int value){
    	
        // This only changes the local attribute value. Nothing in this class sends it to the
        // system.
        setAttributeInteger(EmConnectionStats.ATTRIBUTE_AdminStatus, value);
        
    }

    /**
     * Access this object's LastSuccess Attribute
     * @return String 
     */
    public String getLastSuccess(){
    	
        // LastSuccess and LastFailure are returned as the raw attribute strings. Any parsing is
        // left to the caller.
        return this.getAttributeString(EmConnectionStats.ATTRIBUTE_LastSuccess);
        
    }

    /**
     * Access this object's LastFailure Attribute
     * @return String 
     */
    public String getLastFailure(){
    	
        return this.getAttributeString(EmConnectionStats.ATTRIBUTE_LastFailure);
        
    }

    /**
     * Access this object's NumAlertsSend Attribute
     * @return int 
     */
    public int getNumAlertsSent(){
    	
        // NumAlertsSent and NumAlertFailures are separate counters. Nothing here derives one from
        // the other.
        return this.getAttributeInteger(EmConnectionStats.ATTRIBUTE_NumAlertsSent);
        
    }
    
    /**
     * Access this object's NumAlertFailures Attribute
     * @return int 
     */
    public int getNumAlertFailures(){
    	
        return this.getAttributeInteger(EmConnectionStats.ATTRIBUTE_NumAlertFailures);
        
    }
    
    
    /**
     * Retrives an EM Connection Stats object via the Controller Index
     * @param parent Parent SC on which this object exists
     * @param controllerIndex long value representing the controller Index
     * @param requiredAttr array of strings representing the attributes to be returned
     * @return EmConnectionStats object
     */
    @SuppressWarnings("unchecked")
	public static EmConnectionStats get(SystemObject parent, long controllerIndex, String[] requiredAttr){
    	
        ArrayList<ScApiObjectAttr>lst = new ArrayList<ScApiObjectAttr>();
        // ControllerIndex is the only key attribute, so this filter selects at most one stats
        // object.
        addScApiAttr(lst, ATTRIBUTE_ControllerIndex, controllerIndex);
        EmConnectionStats rv = (EmConnectionStats)getGeneric(EmConnectionStats.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent, lst, requiredAttr);
        return rv;
        
    }
    
    /**
     * Retrieves all the EM Connection Stats objects from storage center
     * 
     * @param parent {@link SystemObject} parent
     * @param retreiveAttributes String[] representing attributes you'd like to retrieve.  Passing null to this argument returns ALL attributes of the object
     * 				This option is highly recommended, because of performance reasons.
     * @return ArrayList(EmConnectionStats) representing all EM Connection Stats objects found on the Storage Center
     */
    public static ArrayList<EmConnectionStats> getBulk(SystemObject parent, String[] retreiveAttributes){
        // A null filter returns the stats for every controller.
        return EmConnectionStats.getBulk(parent, retreiveAttributes, null);
    }
    
    /**
     * Retrieves EM Connection Stats objects from storage center that match the list of filter objects
     * 
     * @param parent {@link SystemObject} parent for this query
     * @param retrieveAttributes String[] representing attributes you'd like to retrieve from storage center. Passing null to this argument returns ALL attributes of the object.
     * 				This option is highly recommended, because of performance reasons.
     * @param filter Filter for your query. This argument allows you to filter the result of your query before it is returned. Can be null.
     * @see ScApiObject#getbulkGeneric(Class, String, String, String, SystemObject, String[], ArrayList)
     * @return ArrayList(EmConnectionStats) representing the matching EM Connection Stats objects found on the Storage Center
     */
    @SuppressWarnings("unchecked")
	public static ArrayList<EmConnectionStats> getBulk(SystemObject parent, String[] retrieveAttributes, ArrayList<XMLFilter>filter){
        // A null filter is allowed and returns every stats object. Null retrieveAttributes returns
        // every attribute of each.
        return (ArrayList<EmConnectionStats>) getbulkGeneric(EmConnectionStats.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent, retrieveAttributes,filter );
    }
    
}

package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;

import java.util.ArrayList;

/**
 * Represents Enteprise Manager Connection on a Storeage Center<br>
 * 
 *
 */
@SuppressWarnings("deprecation")
public class EmConnection extends ScApiObject {

    /**The object type string for EM Connection objects is MCEMCONNECTION*/
    protected static final String OBJECT_TYPE = "MCEMCONNECTION";
    /**The object subtype string is not included in XML Strings*/
    protected static final String OBJECT_SUBTYPE = null;
    /**The XML Key for this class is MCEmConnection*/
    protected static final String OBJECT_XML_KEY = "MCEmConnection";
    /**The subsystem id for EM Connection objects is 22*/
    protected static final int OBJECT_SubSystemId = 22;
    /**The table id for EM Connection objects is 11*/
    protected static final int OBJECT_TableId = 11;    

    /**The name of the EM Entry*/
    public static final String ATTRIBUTE_Name = "Name";
    /**The EM's UUID*/
    public static final String ATTRIBUTE_EmUuid = "EmUuid";
    /**The IP address of the EM*/
    public static final String ATTRIBUTE_IPAddress = "IPAddress";
    /**The port the EM is accessible on*/
    public static final String ATTRIBUTE_Port = "Port";
    /**wither or not the web service is a secure SSl connection*/
    public static final String ATTRIBUTE_ServiceSSL = "ServiceSSL";
    /**The Method the connection uses to alert EM*/
    public static final String ATTRIBUTE_AlertWebMethod = "AlertWebMethod";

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
    	
    	// There are no key attributes, and get() sends an empty filter. Each Storage Center is
    	// treated as having a single EM connection.
    	return new ArrayList<String>();
    	
    }
    
    /**
     * Generates the VTable Number for EM Connections from the object type.
     * @see ScApiObject#getVTableNumber
     * @return long value representing the VTable Number
     * @param parent {@link SystemObject} parent for VTable Number
     */
    public static long getVTable(SystemObject parent){
        // The VTable number is derived from the type string, not from the subsystem and table ids
        // declared above.
        return ScApiObject.getVTableNumber(parent, OBJECT_TYPE);
    }

    /**
     * access this object's Name atrribute
     * @return String
     */
    public String getName(){
    	
        return this.getAttributeString(EmConnection.ATTRIBUTE_Name);
        
    }

    /**
     * access this object's EmUUid atrribute
     * @return String
     */
    public String getEmUuid(){
    	
        return this.getAttributeString(EmConnection.ATTRIBUTE_EmUuid);
        
    }

    /**
     * access this object's IPaddress atrribute
     * @return String
     */
    public String getIPAddress(){
    	
        return this.getAttributeString(EmConnection.ATTRIBUTE_IPAddress);
        
    }

    /**
     * access this object's port atrribute
     * @return int
     */
    public int getPort(){
    	
        return this.getAttributeInteger(EmConnection.ATTRIBUTE_Port);
        
    }
    
    /**
     * Access this objects ServiceSSL attribute
     * @return boolean 
     */
    public boolean getServiceSSL(){
        // ServiceSSL is stored as 1 or 0. setServiceSSL writes the same pair, so the two must
        // change together.
        return getAttributeBoolean(ATTRIBUTE_ServiceSSL, 1, 0, false);
    }
    
    /**
     * Access this objects AlertWebMethod attribute
     * @return String
     */
    public String getAlertWebMethod(){
        return getAttributeString(ATTRIBUTE_AlertWebMethod);
    }
    
    /**
     * access this object's Name atrribute
     * @param value	String
     */
    public void setName(String value){
    	
        // Setters only change this object's attributes. Nothing in this class sends them to the
        // system.
        setAttributeString(EmConnection.ATTRIBUTE_Name, value);
        
    }

    /**
     * access this object's EmUUid atrribute
     * @param value	String
     */
    public void setEmUuid(String value){
    	
        setAttributeString(EmConnection.ATTRIBUTE_EmUuid, value);
        
    }

    /**
     * access this object's IPaddress atrribute
     * @param value	String
     */
    public void setIPAddress(String value){
    	
        setAttributeString(EmConnection.ATTRIBUTE_IPAddress, value);
        
    }

    /**
     * access this object's port atrribute
     * @param value	int
     */
    public void setPort(int value){
    	
        setAttributeInteger(EmConnection.ATTRIBUTE_Port, value);
        
    }
    
    /**
     * access this object's ServiceSSL atrribute
     * @param value	boolean
     */
    public void setServiceSSL(boolean value){
    	
        // true is written as 1 and false as 0, the encoding getServiceSSL reads back.
        setAttributeBoolean(EmConnection.ATTRIBUTE_ServiceSSL, value, 1, 0);
        
    }
    
    
    /**
     * access this object's AlertWebMethod atrribute
     * @param value	String
     */
    public void setAlertWebMethod(String value){
    	
        setAttributeString(EmConnection.ATTRIBUTE_AlertWebMethod, value);
        
    }
    
    /**
     * Retrives the EM Connection object of the given SC
     * @param parent Parent SC on which this object exists
     * @param requiredAttr array of strings representing the attributes to be returned
     * @return EmConnection object
     */
    @SuppressWarnings("unchecked")
	public static EmConnection get(SystemObject parent, String[] requiredAttr){
    	
        // An empty filter list asks for the connection with no key, matching the empty
        // getKeyAttributes.
        ArrayList<ScApiObjectAttr>lst = new ArrayList<ScApiObjectAttr>();
        EmConnection rv = (EmConnection)getGeneric(EmConnection.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, parent, lst, requiredAttr);
        return rv;
        
    }
    
    
}

package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.LSI2SASLocalPortLinkRateEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * This Object encapsulates all operations that can be done against the SCAPI LSI 2 SAS Local Port Object.
 * <br> LSI SAS local port objects represent the controller's local SAS ports.
 * Accessible properties include port name, PHY status and negotiated link rate.
 * Objects of this type cannot be created, configured, or deleted.
 */
public class LSI2SASLocalPortObject extends ScApiObject {
	/** The String SCAPI object type is "LSI2SASLOCALPORT" */
	protected static final String OBJECT_TYPE = "LSI2SASLOCALPORT";
	/** The String SCAPI object subtype is null */
	protected static final String OBJECT_SUBTYPE = null;
	/** The String object key from the REST API via the XML databases is "LSI2SASLocalPort" */
	protected static final String OBJECT_XML_KEY = "LSI2SASLocalPort";
	/** The SCAPI Sub System ID for this object is 88 */
	protected static final int OBJECT_SubSystemId = 88;
	/** The SCAPI Table ID for the table this object lives in is 4 */
	protected static final int OBJECT_TableId = 4;
	public final static String ATTRIBUTE_ControllerIndex = "ControllerIndex";
	public final static String ATTRIBUTE_ObjIndex = "ObjIndex";
	public final static String ATTRIBUTE_PortName = "PortName";
	public final static String ATTRIBUTE_PHYStatusMsk = "PHYStatusMsk";
	public final static String ATTRIBUTE_NegotiatedLinkRate = "NegotiatedLinkRate";
	
	/**
	 * This lists only the two key attributes, in the same order as getKeyAttributes. A load using
	 * just this list carries no port name, PHY status mask or link rate.
	 */
	public static final String[] DEFAULT_ATTRIBUTES = {
		ATTRIBUTE_ControllerIndex, //Controller Index
		ATTRIBUTE_ObjIndex, //Object or Port Index
	};
	

	/**
	 * @see {@link ScApiObject.getObjectType}
	 * @return the String object type
	 */
	@Override
	protected final String getObjectType()
	{
		return OBJECT_TYPE;
	}

	/**
	 * @see {@link ScApiObject.getObjectSubtype}
	 * @return the String object subtype
	 */
	@Override
	protected final String getObjectSubtype()
	{
		return OBJECT_SUBTYPE;
	}
	
	/**
	 * Identifies which attributes are key attributes for this object for uniqueness.
	 * <br>These key attributes are used in sub classes of the ScApiObject to set the native key for the object that is submitted to SCAPI.
	 * @return An ArrayList of ScAPI key attributes that must be set to create unique object.
	 */
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		// The identity is ControllerIndex plus ObjIndex, so an ObjIndex alone is not unique across
		// controllers. A fresh list is returned each call.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_ControllerIndex);
		keys.add(ATTRIBUTE_ObjIndex);
		return keys;
	}
	
	/**
	 *  Returns the VTable value for this SubSystem and Table ID.
	 * @param mySystem - The System object used to obtain the VTable value.
	 * @return The Long VTable value
	 */
 	public static long getVTable(SystemObject mySystem)
 	{
 		// Unlike the iSCSI classes, the VTable here comes from OBJECT_SubSystemId 88 and
 		// OBJECT_TableId 4, not from OBJECT_TYPE. Changing either ID points the lookup at another
 		// table.
 		return getVTableNumber(mySystem,OBJECT_SubSystemId,OBJECT_TableId);
 	}

	
	public int getControllerIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ControllerIndex);
	}
	
	public int getObjIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ObjIndex);
	}
	
	public String getPortName()
	{
		return getAttributeString(ATTRIBUTE_PortName);
	}
	
	public int getPHYStatusMsk()
	{
		// This is returned as a raw int mask; this class decodes none of its bits.
		return getAttributeInteger(ATTRIBUTE_PHYStatusMsk);
	}
	
	public int getNegotiatedLinkRate()
	{
		return getAttributeInteger(ATTRIBUTE_NegotiatedLinkRate);
	}
	
	public LSI2SASLocalPortLinkRateEnum getNegotiatedLinkRateEnum()
	{
		// This decodes the value through LSI2SASLocalPortLinkRateEnum, and getNegotiatedLinkRate
		// returns the same attribute undecoded.
		return LSI2SASLocalPortLinkRateEnum.getEnum(getNegotiatedLinkRate());
	}
	/**
	 * Static generic get method to be used for object management by the SCAPI
	 * @param mSystem - A Storage Center object used to identify the system object as the source for the LSI Local Port request.
	 * @param controllerIndex - The int controller index identifier for the Local Port that can be obtained using {@link LSI2SASLocalPortObject#getControllerIndex()}
	 * @param objIndex - The int index of the port object on the controller that can be obtained using {@link LSI2SASLocalPortObject#getObjIndex()}
	 * @param loadAtts - A String array of attributes the user wants to load or null to use the DEFAULT_ATTRIBUTES
	 * @return The LSI2SASLocalPortObject object that maps to the specified system and controller index.
	 * @see {@link ScApiObject.getGeneric}
	 */
	public static LSI2SASLocalPortObject get(SystemObject mSystem,int controllerIndex, int objIndex, String[] loadAtts) 
	{
		ArrayList<ScApiObjectAttr> keyatts = new ArrayList<ScApiObjectAttr>();
		// Keys go in the order getKeyAttributes lists them: ControllerIndex, then ObjIndex.
		addScApiAttr(keyatts, ATTRIBUTE_ControllerIndex, controllerIndex);
		addScApiAttr(keyatts, ATTRIBUTE_ObjIndex, objIndex);
		return getGeneric(LSI2SASLocalPortObject.class,OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY,mSystem,keyatts,loadAtts);
	}
	
	/**
	 * Static generic get method to be used for multiple object management by the SCAPI
	 * @param mSystem - A System object used to identify the system object as the source for the LSI Local Ports request.
	 * @param loadAtts - An String array of attributes the user wants to load or null to use the DEFAULT_ATTRIBUTES
	 * @return An ArrayList of LSI2SASLocalPortObject objects that match on the default key attributes.
	 * @see {@link ScApiObject.getbulkGeneric}
	 */
	public static ArrayList<LSI2SASLocalPortObject> getBulk(SystemObject mSystem, String[] loadAtts)
	{
		// A null condition list means no extra conditions, so every local SAS port on the system
		// is returned.
		return getBulk(mSystem,loadAtts,null);
	}
	/**
	 * Static generic get method for multiple object management by the SCAPI with the ability to add factoring conditions.
	 * @param mSystem - A System object used to identify the system object as the source for the LSI Local requests.
	 * @param loadAtts - An String array of attributes the user wants to load or null to use the DEFAULT_ATTRIBUTES
	 * @param cons - optional conditions for the bulk get as a list of {@link XMLFilter} objects or null for no factors.
	 * @return An ArrayList of LSI2SASLocalPortObject objects that match on the specified conditions and key attributes only.
	 * @see {@link ScApiObject.getbulkGeneric}
	 */
	public static ArrayList<LSI2SASLocalPortObject> getBulk(SystemObject mSystem, String[] loadAtts,ArrayList<XMLFilter> cons)
	{
		return getbulkGeneric(LSI2SASLocalPortObject.class, OBJECT_TYPE,OBJECT_SUBTYPE,OBJECT_XML_KEY, mSystem, loadAtts, cons);
	}

}

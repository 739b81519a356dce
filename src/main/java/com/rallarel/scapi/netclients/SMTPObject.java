/*
 * Wraps the single SMTP service record as an ScApiObject. The static get builds an Index filter
 * and hands it, with the type, the null subtype and the XML key, to the inherited getGeneric.
 * getBulk fetches records through getbulkGeneric instead. A fetched instance then reads and writes
 * its two server attributes by name through the inherited string accessors, and its key is the
 * Index attribute alone.
 */
package com.rallarel.scapi.netclients;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SMTPObject extends ScApiObject{

	/**
	 * Hard coded object values
	 */
	protected static final String OBJECT_TYPE = "SMTP";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "SMTPService";
	//Sub-system
	protected static final int OBJECT_SubSystemId = 21;
	/**
	 * Combined with sub-system 21, this table id is what getVTable passes to getVTableNumber to
	 * resolve the table number.
	 */
	protected static final int OBJECT_TableId = 1;
	
	/**
	 * Attributes
	 */
	public final static String ATTRIBUTE_Index = "Index";
	public final static String ATTRIBUTE_Server1 = "Server1";
	public final static String ATTRIBUTE_Server2 = "Server2";
	
	@Override
	final protected String getObjectType()
	{
		return OBJECT_TYPE;
	}
	
	@Override
	final protected String getObjectSubtype()
	{
		return OBJECT_SUBTYPE;
	}
	
	@Override
	protected ArrayList<String> getKeyAttributes()
	{
		// A new list is built on every call, so a caller that changes the returned list does not
		// change the keys seen by later calls.
		ArrayList<String> keys = new ArrayList<String>();
		keys.add(ATTRIBUTE_Index);
		return keys;
	}
	
	public static long getVTable(SystemObject sysObj)
	{
		return getVTableNumber(sysObj, OBJECT_SubSystemId, OBJECT_TableId);
	}

	public int getIndex()
	{
		return getAttributeInteger(ATTRIBUTE_Index);
	}
	
	public String getServer1()
	{
		return getAttributeString(ATTRIBUTE_Server1);
	}
	
	public boolean setServer1(String newServer)
	{
		// Returns the boolean from setAttributeString unchanged, so the caller sees whatever
		// success result that method reports.
		return setAttributeString(ATTRIBUTE_Server1, newServer);
	}
	
	public String getServer2()
	{
		return getAttributeString(ATTRIBUTE_Server2);
	}
	
	public boolean setServer2(String newServer)
	{
		return setAttributeString(ATTRIBUTE_Server2, newServer);
	}
	
	public static SMTPObject get(SystemObject sysObject)
	{
		ArrayList filters = new ArrayList();
		addScApiAttr(filters, ATTRIBUTE_Index, 0);//should always return index 0
		// null is passed as the select-attributes argument, where the port classes' get methods
		// forward a caller-supplied array.
		return (SMTPObject)getGeneric(SMTPObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObject, filters, null);
	}
	
	public static ArrayList<SMTPObject> getBulk(SystemObject sysObject, String[] selectAttributes)
	{
		// The short form passes null XML filters to the three-argument overload.
		return getBulk(sysObject, selectAttributes, null);
	}
	
	public static ArrayList<SMTPObject> getBulk(SystemObject sysObject, String[] selectAttributes, ArrayList<XMLFilter> xmlFilters)
	{
		return getbulkGeneric(SMTPObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, sysObject, selectAttributes, xmlFilters);
	}

}

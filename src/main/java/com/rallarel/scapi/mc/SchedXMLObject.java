/*
 * Represents one schedule-XML record of the connected system as a typed view over the attribute
 * store inherited from ScApiObject, with the schedule index as its key. Each getter or setter
 * hands one ATTRIBUTE_ name constant to an inherited typed accessor, so those constant strings are
 * what bind a Java property to a record field. The static get, getBulk, getBulkVolumePitc and
 * create methods assemble key attributes or filters and pass them, together with the type, subtype
 * and XML-key constants, to inherited generic helpers that work against a SystemObject.
 * deleteObject removes the record through the same base class.
 */
package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SchedXMLObject extends ScApiObject {
	/**
	 * The type, subtype and XML-key constants go into each static get, getBulk and create call in
	 * this class, so changing one changes which records all of those calls address; the subtype is
	 * null throughout.
	 */
	protected static final String OBJECT_TYPE = "SCHEDXML";
	protected static final String OBJECT_SUBTYPE = null;
	protected static final String OBJECT_XML_KEY = "MCSchedXml";

	protected final String getObjectType()
	{
		return OBJECT_TYPE;
	}
	protected final String getObjectSubtype() {
		return OBJECT_SUBTYPE;}
	/**
	 * Builds a fresh list on each call holding only ScheduleIndex, the same single key that get()
	 * sends; ScheduleIndex has a getter but no setter here and is only supplied through get or
	 * create.
	 */
	protected ArrayList<String> getKeyAttributes()
	{
		ArrayList<String> keyAtribute=new ArrayList<String>();
    	keyAtribute.add(ATTRIBUTE_ScheduleIndex);
    	return keyAtribute;
	}
	/**
	 * Each constant's value is the attribute name handed to the inherited accessors, filters and
	 * create lists; the trailing comment states the type its accessor reads it as.
	 */
	public static final String ATTRIBUTE_GuiField1="GuiField1";//Interpreted as a String
	public static final String ATTRIBUTE_GuiField2="GuiField2";//Interpreted as a String
	public static final String ATTRIBUTE_NoDelete="NoDelete";//Interpreted as a boolean
	public static final String ATTRIBUTE_ObjectGroup="ObjectGroup";//Interpreted as a Integer
	public static final String ATTRIBUTE_OwnerUserId="OwnerUserId";//Interpreted as a Integer
	public static final String ATTRIBUTE_Priority="Priority";//Interpreted as a Integer
	public static final String ATTRIBUTE_ScheduleIndex="ScheduleIndex";//Interpreted as a Integer
	public static final String ATTRIBUTE_ScheduleXml="ScheduleXml";//Interpreted as a String
	public static final String ATTRIBUTE_SystemGroup="SystemGroup";//Interpreted as a Integer


	////////////////////Getters and Setters//////////////////////
	public String getGuiField1()
	{
		return getAttributeString(ATTRIBUTE_GuiField1);
	}
	public boolean setGuiField1(String guiField1)
	{
		return this.setAttributeString(ATTRIBUTE_GuiField1, guiField1);
	}
	
	public String getGuiField2()
	{
		return getAttributeString(ATTRIBUTE_GuiField2);
	}
	public boolean setGuiField2(String guiField2)
	{
		return this.setAttributeString(ATTRIBUTE_GuiField2, guiField2);
	}
	/**
	 * The 1 and 0 arguments are passed the same way to getAttributeBoolean and
	 * setAttributeBoolean, so the two NoDelete accessors agree on one encoding; the trailing false
	 * is given only on the read side.
	 */
	public boolean getNoDelete()
	{
		return getAttributeBoolean(ATTRIBUTE_NoDelete,1,0,false);
	}
	public boolean setNoDelete(boolean noDelete)
	{
		return this.setAttributeBoolean( ATTRIBUTE_NoDelete,noDelete,1,0);
	}
	
	public int getObjectGroup()
	{
		return getAttributeInteger(ATTRIBUTE_ObjectGroup);
	}
	public boolean setObjectGroup(int objectGroup)
	{
		return this.setAttributeInteger(ATTRIBUTE_ObjectGroup, objectGroup);
	}
	public int getOwnerUserId()
	{
		return getAttributeInteger(ATTRIBUTE_OwnerUserId);
	}
	public boolean setOwnerUserId(int ownerUserId)
	{
		return this.setAttributeInteger(ATTRIBUTE_OwnerUserId, ownerUserId);
	}
	public int getPriority()
	{
		return getAttributeInteger(ATTRIBUTE_Priority);
	}
	public boolean setPriority(int priority)
	{
		return this.setAttributeInteger(ATTRIBUTE_Priority, priority);
	}
	public int getScheduleIndex()
	{
		return getAttributeInteger(ATTRIBUTE_ScheduleIndex);
	}
	public String getScheduleXml()
	{
		return getAttributeString(ATTRIBUTE_ScheduleXml);
	}
	public boolean setScheduleXml(String scheduleXml)
	{
		return this.setAttributeString(ATTRIBUTE_ScheduleXml, scheduleXml);
	}
	public int getSystemGroup()
	{
		return getAttributeInteger(ATTRIBUTE_SystemGroup);
	}
	public boolean setSystemGroup(int systemGroup)
	{
		return this.setAttributeInteger(ATTRIBUTE_SystemGroup, systemGroup);
	}

	/**
	 * Wraps the schedule index in a one-entry key list; the attributes array is forwarded
	 * unchanged to getGeneric, whose result comes back typed as SchedXMLObject.
	 */
	public static SchedXMLObject get(SystemObject connectedSystem, int scheduleIndex, String[] attributes) {
		ArrayList<ScApiObjectAttr> keyValuePairArrayList=  new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_ScheduleIndex, scheduleIndex);
		return getGeneric(SchedXMLObject.class,OBJECT_TYPE,OBJECT_SUBTYPE, OBJECT_XML_KEY, connectedSystem , keyValuePairArrayList, attributes);
	}
	/**
	 * Builds a single filter on GuiField1 whose value is "VOLUME_" followed by the volume id, so
	 * volumeId 42 gives "VOLUME_42", and runs the filtered bulk fetch with it.
	 */
	public static ArrayList<SchedXMLObject> getBulkVolumePitc(SystemObject connectedSystem, long volumeId, String[] attributes)
	{
		ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>(1);
		filters.add(new XMLFilter(ATTRIBUTE_GuiField1, "VOLUME_" + volumeId));
		return getBulk(connectedSystem, attributes, filters);
	}
	/**
	 * Unfiltered variant: passes null as the filter list to the three-argument overload.
	 */
	public static ArrayList<SchedXMLObject> getBulk(SystemObject connectedSystem, String[] attributes) {
		return getBulk(connectedSystem, attributes, null);
	}
	public static ArrayList<SchedXMLObject> getBulk(SystemObject connectedSystem, String[] attributes, ArrayList<XMLFilter> filters) {
		return getbulkGeneric(SchedXMLObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, connectedSystem, attributes, filters);
	}
	/**
	 * Sends seven attributes to createGeneric in the order of the addScApiAttr calls; NoDelete and
	 * OwnerUserId are not among them.
	 */
	public static SchedXMLObject create(SystemObject connectedSystem, int scheduleIndex, String scheduleXml,String guiField1, String guiField2,int objectGroup, int systemGroup, int priority)
	{
		ArrayList<ScApiObjectAttr> keyValuePairArrayList=  new ArrayList<ScApiObjectAttr>();
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_ScheduleXml, scheduleXml);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_ScheduleIndex, scheduleIndex);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_GuiField1, guiField1);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_GuiField2, guiField2);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_ObjectGroup, objectGroup);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_SystemGroup, systemGroup);
		addScApiAttr(keyValuePairArrayList, ATTRIBUTE_Priority, priority);
		return createGeneric(SchedXMLObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, connectedSystem, keyValuePairArrayList);
	}
	public boolean deleteObject(SystemObject connectedSystem)
	{
		return deleteObjectGeneric(connectedSystem);
	}

}

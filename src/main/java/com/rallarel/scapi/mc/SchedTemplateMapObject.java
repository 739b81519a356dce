/*
 * Wraps the TEMPLATE_MAP object, which links a template index to a schedule index and holds a
 * name, priority and time to live. Instances come from get (keyed by both indexes), from getBulk
 * (optionally filtered), or from create, and are removed with deleteObject. All request work goes
 * through the generic ScApiObject helpers, which receive this class's type, null subtype and XML
 * key.
 */
package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SchedTemplateMapObject extends ScApiObject {
    protected static final String OBJECT_TYPE = "TEMPLATE_MAP";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "MCSchedTemplateMap";

    public static final String ATTRIBUTE_Name = "Name";
    public static final String ATTRIBUTE_Priority = "Priority";
    /**
     * ScheduleIndex and TemplateIndex have getters only, because together they form the object's
     * key.
     */
    public static final String ATTRIBUTE_ScheduleIndex = "ScheduleIndex"; //getter
    public static final String ATTRIBUTE_TemplateIndex = "TemplateIndex"; //getter
    public static final String ATTRIBUTE_TimeToLive = "TimeToLive";

    @Override
    protected final String getObjectType() { return OBJECT_TYPE; }
    @Override
    protected final String getObjectSubtype() { return OBJECT_SUBTYPE; }

    @Override
    protected ArrayList<String> getKeyAttributes(){
        // A map entry is identified by both indexes together. get adds them in the same order,
        // TemplateIndex first.
        ArrayList<String> keyAttributes = new ArrayList<>();
        //set key attributes
        keyAttributes.add(ATTRIBUTE_TemplateIndex);
        keyAttributes.add(ATTRIBUTE_ScheduleIndex);
        return keyAttributes;
    }

    public String getName() { return getAttributeString(ATTRIBUTE_Name); }
    //setter
    public boolean setName(String _name){ return setAttributeString(ATTRIBUTE_Name, _name); }

    public int getPriority() { return getAttributeInteger(ATTRIBUTE_Priority); }
    //setter
    public boolean setPriority(int _priority){ return setAttributeInteger(ATTRIBUTE_Priority, _priority); }

    public int getScheduleIndex() { return getAttributeInteger(ATTRIBUTE_ScheduleIndex); }
    public int getTemplateIndex() { return getAttributeInteger(ATTRIBUTE_TemplateIndex); }

    public int getTimeToLive() { return getAttributeInteger(ATTRIBUTE_TimeToLive); }
    //setter
    public boolean setTimeToLive(int _timeToLive){ return setAttributeInteger(ATTRIBUTE_TimeToLive, _timeToLive); }

    /**
     * Both index values go into the request as identifying attributes, so a single map entry is
     * fetched. _attributes chooses which attributes are returned.
     */
    public static SchedTemplateMapObject get(SystemObject _systemObject, int templateIndex, int scheduleIndex, String[] _attributes){
        ArrayList<ScApiObjectAttr> scApiAttributes = new ArrayList<>();
        addScApiAttr(scApiAttributes,ATTRIBUTE_TemplateIndex,templateIndex);
        addScApiAttr(scApiAttributes,ATTRIBUTE_ScheduleIndex,scheduleIndex);
        return getGeneric(SchedTemplateMapObject.class,OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, _systemObject, scApiAttributes, _attributes);
    }

    /**
     * Passes null as the filter list, which fetches entries with no XML filters applied.
     */
    public static ArrayList<SchedTemplateMapObject> getBulk(SystemObject _systemObject, String[] _attributes){
        return getBulk(_systemObject, _attributes, null);
    }

    public static ArrayList<SchedTemplateMapObject> getBulk(SystemObject _systemObject, String[] _attributes, ArrayList<XMLFilter> _xmlFilters){
        return getbulkGeneric(SchedTemplateMapObject.class,OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, _systemObject, _attributes, _xmlFilters);
    }

    /**
     * Both indexes, Name and TimeToLive are always added to the create request, while Priority is
     * added only when it is non-null. Priority and TimeToLive arrive as strings here, unlike their
     * int setters.
     */
    public static SchedTemplateMapObject create(SystemObject _systemObject, int scheduleIndex, int templateIndex, String name, String priority, String timeToLive){
        ArrayList<ScApiObjectAttr> createAttrs = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(createAttrs,ATTRIBUTE_ScheduleIndex,scheduleIndex);
        addScApiAttr(createAttrs,ATTRIBUTE_TemplateIndex,templateIndex);
        addScApiAttr(createAttrs,ATTRIBUTE_Name,name);
        if(priority!=null) {addScApiAttr(createAttrs,ATTRIBUTE_Priority,priority);}
        addScApiAttr(createAttrs,ATTRIBUTE_TimeToLive,timeToLive);
        return createGeneric(SchedTemplateMapObject.class,OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, _systemObject, createAttrs);
    }

    /**
     * Exposes the inherited generic delete as a public method on this type, returning its boolean
     * result.
     */
    public boolean deleteObject(SystemObject _systemObject){
        return deleteObjectGeneric(_systemObject);
    }


}

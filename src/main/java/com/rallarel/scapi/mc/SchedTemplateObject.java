/*
 * Wraps the TEMPLATE object, which is identified by an integer Index and holds a name and notes.
 * Instances are fetched singly by index with get, in bulk with getBulk, or made with create, and
 * are removed with deleteObject, all through the generic ScApiObject helpers using this class's
 * type, null subtype and XML key.
 */
package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SchedTemplateObject extends ScApiObject {
    protected static final String OBJECT_TYPE = "TEMPLATE";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "MCSchedTemplate";

    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_Name = "Name";
    public static final String ATTRIBUTE_Notes = "Notes";

    @Override
    protected final String getObjectType() { return OBJECT_TYPE; }
    @Override
    protected final String getObjectSubtype() { return OBJECT_SUBTYPE; }

    @Override
    protected ArrayList<String> getKeyAttributes(){
        ArrayList<String> keyAttributes = new ArrayList<>();
        // Index is the only key attribute, which is why it has a getter but no setter.
        keyAttributes.add(ATTRIBUTE_Index);
        return keyAttributes;
    }

    public int getIndex() { return getAttributeInteger(ATTRIBUTE_Index); }

    public String getName() { return getAttributeString(ATTRIBUTE_Name); }
    //setter
    public boolean setName(String _name){ return setAttributeString(ATTRIBUTE_Name, _name); }

    public String getNotes() { return getAttributeString(ATTRIBUTE_Notes); }
    //setter
    public boolean setNotes(String _notes){ return setAttributeString(ATTRIBUTE_Notes, _notes); }

    /**
     * Only Index is sent as an identifying attribute, so one template is fetched. _attributes
     * picks which attributes come back.
     */
    public static SchedTemplateObject get(SystemObject _systemObject, int index, String[] _attributes){
        ArrayList<ScApiObjectAttr> scApiAttributes = new ArrayList<>();
        addScApiAttr(scApiAttributes,ATTRIBUTE_Index,index);
        return getGeneric(SchedTemplateObject.class,OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, _systemObject, scApiAttributes, _attributes);
    }

    /**
     * Passes null filters to the three-argument overload, so no XML filters are applied.
     */
    public static ArrayList<SchedTemplateObject> getBulk(SystemObject _systemObject, String[] _attributes){
        return getBulk(_systemObject, _attributes, null);
    }

    public static ArrayList<SchedTemplateObject> getBulk(SystemObject _systemObject, String[] _attributes, ArrayList<XMLFilter> _xmlFilters){
        return getbulkGeneric(SchedTemplateObject.class,OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, _systemObject, _attributes, _xmlFilters);
    }

    /**
     * Only Name is sent when creating a template, and no Index is supplied by this method.
     */
    public static SchedTemplateObject create(SystemObject _systemObject, String name){
        ArrayList<ScApiObjectAttr> createAttrs = new ArrayList<ScApiObjectAttr>();
        addScApiAttr(createAttrs,ATTRIBUTE_Name,name);
        return createGeneric(SchedTemplateObject.class,OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, _systemObject, createAttrs);
    }

    /**
     * Exposes the inherited generic delete for this type and returns its boolean result.
     */
    public boolean deleteObject(SystemObject _systemObject){
        return deleteObjectGeneric(_systemObject);
    }


}

/*
 * Represents one RSJOBSCHEDULE record as a typed object over ScApiObject, keyed by Index. Getters
 * read its attributes through the base class readers, and get and getBulk load instances from a
 * SystemObject. create builds a new record from a schedule string and two counts, and deleteObject
 * removes one. All loaders and create receive this type's fixed type name, null subtype and
 * RSJobSchedule XML key.
 */
package com.rallarel.scapi.removable;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class RsJobScheduleObject extends ScApiObject
{
    /**
     * Type name shared by every loader, create, getVTable and getObjectType.
     */
    protected static final String OBJECT_TYPE = "RSJOBSCHEDULE";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "RSJobSchedule";

    // Readonly Attributes
    public static final String ATTRIBUTE_Index = "Index";
    public static final String ATTRIBUTE_Name = "Name";
    public static final String ATTRIBUTE_Schedule = "Schedule";
    public static final String ATTRIBUTE_ScheduleDebug = "ScheduleDebug";
    public static final String ATTRIBUTE_CanRun = "CanRun";
    public static final String ATTRIBUTE_ParallelRequestCount = "ParallelRequestCount";
    public static final String ATTRIBUTE_JobMaxCount = "JobMaxCount";

    public int getIndex()
    {
        // Index is the sole key attribute and the value that get looks up.
        return getAttributeInteger(ATTRIBUTE_Index);
    }

    public int getParallelRequestCount()
    {
        return getAttributeInteger(ATTRIBUTE_ParallelRequestCount);
    }

    public int getJobMaxCount()
    {
        return getAttributeInteger(ATTRIBUTE_JobMaxCount);
    }
    
    public String getName()
    {
        return getAttributeString(ATTRIBUTE_Name);
    }

    public String getSchedule()
    {
        return getAttributeString(ATTRIBUTE_Schedule);
    }

    public String getScheduleDebug()
    {
        return getAttributeString(ATTRIBUTE_ScheduleDebug);
    }

    public boolean getCanRun()
    {
        // Reads CanRun through the base class boolean reader, passing the integer codes 1 and 0
        // and false as the final argument.
        return getAttributeBoolean(ATTRIBUTE_CanRun, 1, 0, false);
    }

    @Override
    protected final String getObjectType()
    {
        return OBJECT_TYPE;
    }

    @Override
    protected final String getObjectSubtype()
    {
        return OBJECT_SUBTYPE;
    }

    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        ArrayList<String> ret = new ArrayList<String>();
        // Index is the single key attribute, matching the key entry that get builds.
        ret.add(ATTRIBUTE_Index);
        return ret;
    }

    public static long getVTable(SystemObject system)
    {
        return getVTableNumber(system, OBJECT_TYPE, OBJECT_SUBTYPE);
    }

    public static RsJobScheduleObject get(SystemObject system, int Index, String[] attributes)
    {
        ArrayList<ScApiObjectAttr> keyAttributes = new ArrayList<ScApiObjectAttr>();
        // Builds a one-entry key list, so get(system, 3, attrs) requests the schedule whose Index
        // is 3.
        addScApiAttr(keyAttributes, ATTRIBUTE_Index, Index);
        return getGeneric(RsJobScheduleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, keyAttributes, attributes);
    }

    public static ArrayList<RsJobScheduleObject> getBulk(SystemObject system, String[] attributes)
    {
        // Delegates with a null filter list, and the cast gives that null the filter-list type.
        return getBulk(system, attributes, (ArrayList<XMLFilter>) null);
    }    

    public static ArrayList<RsJobScheduleObject> getBulk(SystemObject system, String[] attributes, ArrayList<XMLFilter> filters)
    {
        return getbulkGeneric(RsJobScheduleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, attributes, filters);
    }
    
    /*
     * Creates a job schedule on the given system.
     */
    public static RsJobScheduleObject create(SystemObject system, String schedule, int parallelRequestCount, int JobMaxCount)
    {
        // Numbers become decimal strings, so a parallelRequestCount of 4 is sent as 4 in text;
        // Name and Index are not supplied here.
        ArrayList<ScApiObjectAttr> creationAttributes = new ArrayList<ScApiObjectAttr>();
        
        creationAttributes.add(new ScApiObjectAttr(ATTRIBUTE_Schedule, schedule));
        creationAttributes.add(new ScApiObjectAttr(ATTRIBUTE_ParallelRequestCount, Integer.toString(parallelRequestCount)));
        creationAttributes.add(new ScApiObjectAttr(ATTRIBUTE_JobMaxCount, Integer.toString(JobMaxCount)));
        
        // Whatever createGeneric returns is passed back unchanged.
        return createGeneric(RsJobScheduleObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, system, creationAttributes);
    }
    
    public boolean deleteObject(SystemObject system)
    {
        // Only the target system is passed, so the instance itself supplies what identifies the
        // schedule to remove.
        return deleteObjectGeneric(system);
    }
}

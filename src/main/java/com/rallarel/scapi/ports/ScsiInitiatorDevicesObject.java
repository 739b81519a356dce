/*
 * Gives a typed view of one SCSI initiator device entry, identified by a single ScsiDevice number.
 * The static get and getBulk pass the type SCSII, the subtype SCSII_DEV and the XML key Devices to
 * the inherited generic fetchers. They also pass a key or filter list and the requested attribute
 * names.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class ScsiInitiatorDevicesObject extends ScApiObject
{
  /**
   * Unlike the port classes here, this record has a non-null subtype, which goes to every fetch
   * alongside the type.
   */
  protected final static String OBJECT_TYPE = "SCSII";
  protected final static String OBJECT_SUBTYPE = "SCSII_DEV";
  protected final static String OBJECT_XML_KEY = "Devices";
  protected final static int OBJECT_SubSystemId = 11;
  protected final static int OBJECT_TableId = 4;

  public static final String ATTRIBUTE_ScsiDevice = "ScsiDevice";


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
    // ScsiDevice is the only key, and get builds its lookup key from the same attribute.
    ArrayList<String> keys = new  ArrayList<String>();
    keys.add(ATTRIBUTE_ScsiDevice);
    return keys;
  }

  public static long getVTable(SystemObject systemObject)
  {
    // The fixed subsystem 11 and table 4 select the table number, independent of any instance.
    return ScApiObject.getVTableNumber(systemObject, OBJECT_SubSystemId,  OBJECT_TableId);
  }

  public int getScsiDevice()
  {
    return getAttributeInteger(ATTRIBUTE_ScsiDevice);
  }

  public static ScsiInitiatorDevicesObject get(SystemObject systemObject, int scsiDevice,  String[] attributes)
  {
    ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
    addScApiAttr(keys, ATTRIBUTE_ScsiDevice, scsiDevice);
    return ScApiObject.getGeneric(ScsiInitiatorDevicesObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, keys, attributes);
  }

  public static ArrayList<ScsiInitiatorDevicesObject> getBulk(SystemObject systemObject, String[] attributes)
  {
    // Delegates with null filters, so this class adds no filtering.
    return getBulk(systemObject, attributes, null);
  }
  public static ArrayList<ScsiInitiatorDevicesObject> getBulk(SystemObject systemObject, String[] attributes, ArrayList<XMLFilter> filters)
  {
    return getbulkGeneric(ScsiInitiatorDevicesObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributes, filters);
  }

}

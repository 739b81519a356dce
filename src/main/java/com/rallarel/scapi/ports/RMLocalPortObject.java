/*
 * Represents one local port record from the storage API as a typed object. Each accessor reads or
 * writes one named attribute through the inherited ScApiObject helpers. The enum variants map the
 * same integer codes to enum constants. Static server methods build a key list or a filter list.
 * They pass it, with the type string, the XML key and the requested attribute names, to the
 * generic single or bulk fetchers, which return populated instances. Each instance also carries
 * state that callers fill in themselves: a list of remote port strings, three role counters, a
 * local port ID and an operational status.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.RMLocalPortDevTypeEnum;
import com.rallarel.scapi.enumerator.RMLocalPortDeviceStateEnum;
import com.rallarel.scapi.enumerator.RMLocalPortNetworkEnum;
import com.rallarel.scapi.enumerator.RMLocalPortTransportPurposeEnum;
import com.rallarel.scapi.enumerator.RMLocalPortUsageEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class RMLocalPortObject extends ScApiObject
{
  /**
   * These three strings travel together into every getGeneric and getbulkGeneric call in this
   * class. OBJECT_SUBTYPE stays null here, and the subsystem and table ids below feed only
   * getVTable.
   */
  protected final static String OBJECT_TYPE = "RMLOCALPORT";
  protected final static String OBJECT_SUBTYPE = null;
  protected final static String OBJECT_XML_KEY = "RMLocalPort";
  protected final static int OBJECT_SubSystemId = 37;
  protected final static int OBJECT_TableId = 3;

  /**
   * These names are the keys given to the attribute accessors, to the key list and to XMLFilter.
   * Changing a string here changes what every read, write, lookup and filter that uses it asks
   * for.
   */
  public static final String ATTRIBUTE_BootIndex = "BootIndex";
  public static final String ATTRIBUTE_Controller = "Controller";
  public static final String ATTRIBUTE_DevType = "DevType";
  public static final String ATTRIBUTE_DeviceState = "DeviceState";
  public static final String ATTRIBUTE_FaultDomain = "FaultDomain";
  public static final String ATTRIBUTE_Gateway = "Gateway";
  public static final String ATTRIBUTE_GroupId = "GroupId";
  public static final String ATTRIBUTE_IPAddress = "IPAddress";
  public static final String ATTRIBUTE_Index = "Index";
  public static final String ATTRIBUTE_NameStr = "NameStr";
  public static final String ATTRIBUTE_Network = "Network";
  public static final String ATTRIBUTE_PreviousBootIndex = "PreviousBootIndex";
  public static final String ATTRIBUTE_PreviousGroupId = "PreviousGroupId";
  public static final String ATTRIBUTE_PreviousUsage = "PreviousUsage";
  public static final String ATTRIBUTE_Slot = "Slot";
  public static final String ATTRIBUTE_SlotPort = "SlotPort";
  public static final String ATTRIBUTE_SubnetMask = "SubnetMask";
  public static final String ATTRIBUTE_Usage = "Usage";
  public static final String ATTRIBUTE_UserLabel = "UserLabel";
  public static final String ATTRIBUTE_Role = "Role";
  public static final String ATTRIBUTE_IPCEnable = "IPCEnable";
  public static final String ATTRIBUTE_ConnType = "ConnType";
  public static final String ATTRIBUTE_VirtualIndex = "VirtualIndex";
  public static final String ATTRIBUTE_PreviousNetwork = "PreviousNetwork";
  public static final String ATTRIBUTE_PreviousFaultDomain = "PreviousFaultDomain";
  public static final String ATTRIBUTE_TransportPurpose = "TransportPurpose";
  public static final String ATTRIBUTE_PreferredPortIndex = "PreferredPortIndex";
  public static final String ATTRIBUTE_PersonalityGroupId = "PersonalityGroupId";

  /**
   * A ready-made list of seven names, including the Index key, suitable as the attributes argument
   * of get or getBulk.
   */
  public static final String[] DEFAULT_ATTRIBUTES = new String[]{ATTRIBUTE_Index, ATTRIBUTE_NameStr, ATTRIBUTE_Controller, ATTRIBUTE_Network, ATTRIBUTE_Usage, ATTRIBUTE_DevType, ATTRIBUTE_BootIndex};


  public static final String METHOD_Move = "Move";

  /**
   * A plain field outside the attribute accessors. In this class only addRPortStr adds to it, and
   * compareRports reads it through getRPortStrings.
   */
  private final ArrayList<String> rPorts = new ArrayList<String>();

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

  /**
   * Index is the only key attribute. A new list is built on each call, and get builds its lookup
   * key from the same Index attribute.
   */
  @Override
  protected ArrayList<String> getKeyAttributes()
	{
    ArrayList<String> keys = new  ArrayList<String>();
    keys.add(ATTRIBUTE_Index);
    return keys;
  }

  //region Object methods


  public static long getVTable(SystemObject systemObject)
  {
    // Depends only on the system and the fixed subsystem 37 and table 3, not on any instance
    // attribute, which is why it can be static.
    return ScApiObject.getVTableNumber(systemObject, OBJECT_SubSystemId,  OBJECT_TableId);
  }

  public int getBootIndex()
  {
    return getAttributeInteger(ATTRIBUTE_BootIndex);
  }

  public boolean setBootIndex(int bootIndex)
  {
    return setAttributeInteger(ATTRIBUTE_BootIndex, bootIndex);
  }

  public int getController()
  {
    return getAttributeInteger(ATTRIBUTE_Controller);
  }

  public int getDevType()
  {
    return getAttributeInteger(ATTRIBUTE_DevType);
  }

  public boolean setDevType(int devType)
  {
    return setAttributeInteger(ATTRIBUTE_DevType, devType);
  }

  /**
   * The integer and enum forms read and write the same DevType attribute. For example,
   * setDevTypeEnum(FibreChannel) stores FibreChannel.getValue(), and getDevTypeEnum maps it back
   * through getEnum.
   */
  public RMLocalPortDevTypeEnum getDevTypeEnum()
  {
    return RMLocalPortDevTypeEnum.getEnum(getDevType());
  }

  public boolean setDevTypeEnum(RMLocalPortDevTypeEnum devTypeEnum)
  {
    return setDevType(devTypeEnum.getValue());
  }

  public int getDeviceState()
  {
    return getAttributeInteger(ATTRIBUTE_DeviceState);
  }

  public boolean setDeviceState(int deviceState)
  {
    return setAttributeInteger(ATTRIBUTE_DeviceState, deviceState);
  }

  public RMLocalPortDeviceStateEnum getDeviceStateEnum()
  {
    return RMLocalPortDeviceStateEnum.getEnum(getDeviceState());
  }

  public boolean setDeviceStateEnum(RMLocalPortDeviceStateEnum deviceStateEnum)
  {
    return setDeviceState(deviceStateEnum.getValue());
  }

  public int getFaultDomain()
  {
    return getAttributeInteger(ATTRIBUTE_FaultDomain);
  }

  public boolean setFaultDomain(int faultDomain)
  {
    return setAttributeInteger(ATTRIBUTE_FaultDomain, faultDomain);
  }

  public String getGateway()
  {
    return getAttributeString(ATTRIBUTE_Gateway);
  }

  public boolean setGateway(String gateway)
  {
    return setAttributeString(ATTRIBUTE_Gateway, gateway);
  }

  public int getGroupId()
  {
    return getAttributeInteger(ATTRIBUTE_GroupId);
  }

  public boolean setGroupId(int groupId)
  {
    return setAttributeInteger(ATTRIBUTE_GroupId, groupId);
  }

  public String getIPAddress()
  {
    return getAttributeString(ATTRIBUTE_IPAddress);
  }

  public boolean setIPAddress(String IPAddress)
  {
    return setAttributeString(ATTRIBUTE_IPAddress, IPAddress);
  }

  public int getIndex()
  {
    return getAttributeInteger(ATTRIBUTE_Index);
  }

  public String getNameStr()
  {
    // Upper-cases the stored name, so a name written as "port1" through setNameStr reads back as
    // "PORT1".
    return getAttributeString(ATTRIBUTE_NameStr).toUpperCase();
  }

  public boolean setNameStr(String nameStr)
  {
    return setAttributeString(ATTRIBUTE_NameStr, nameStr);
  }

  public int getNetwork()
  {
    return getAttributeInteger(ATTRIBUTE_Network);
  }

  public boolean setNetwork(int network)
  {
    return setAttributeInteger(ATTRIBUTE_Network, network);
  }

  public RMLocalPortNetworkEnum getNetworkEnum()
  {
    return RMLocalPortNetworkEnum.getEnum(getNetwork());
  }

  public boolean setNetworkEnum(RMLocalPortNetworkEnum networkEnum)
  {
    return setNetwork(networkEnum.getValue());
  }

  public int getPreviousBootIndex()
  {
    return getAttributeInteger(ATTRIBUTE_PreviousBootIndex);
  }

  public boolean setPreviousBootIndex(int previousBootIndex)
  {
    return setAttributeInteger(ATTRIBUTE_PreviousBootIndex, previousBootIndex);
  }

  public int getPreviousGroupId()
  {
    return getAttributeInteger(ATTRIBUTE_PreviousGroupId);
  }

  public boolean setPreviousGroupId(int previousGroupId)
  {
    return setAttributeInteger(ATTRIBUTE_PreviousGroupId, previousGroupId);
  }

  public int getPreviousUsage()
  {
    return getAttributeInteger(ATTRIBUTE_PreviousUsage);
  }

  public boolean setPreviousUsage(int previousUsage)
  {
    return setAttributeInteger(ATTRIBUTE_PreviousUsage, previousUsage);
  }

  /**
   * Previous usage uses RMLocalPortUsageEnum, the same enum as Usage, so the old and current codes
   * can be compared as enum constants.
   */
  public RMLocalPortUsageEnum getPreviousUsageEnum()
  {
    return RMLocalPortUsageEnum.getEnum(getPreviousUsage());
  }

  public boolean setPreviousUsageEnum(RMLocalPortUsageEnum previousUsageEnum)
  {
    return setPreviousUsage(previousUsageEnum.getValue());
  }

  public int getSlot()
  {
    return getAttributeInteger(ATTRIBUTE_Slot);
  }

  public int getSlotPort()
  {
    return getAttributeInteger(ATTRIBUTE_SlotPort);
  }

  public String getSubnetMask()
  {
    return getAttributeString(ATTRIBUTE_SubnetMask);
  }

  public boolean setSubnetMask(String subnetMask)
  {
    return setAttributeString(ATTRIBUTE_SubnetMask, subnetMask);
  }

  public int getUsage()
  {
    return getAttributeInteger(ATTRIBUTE_Usage);
  }

  public boolean setUsage(int usage)
  {
    return setAttributeInteger(ATTRIBUTE_Usage, usage);
  }

  public RMLocalPortUsageEnum getUsageEnum()
  {
    return RMLocalPortUsageEnum.getEnum(getUsage());
  }

  public boolean setUsageEnum(RMLocalPortUsageEnum usageEnum)
  {
    return setUsage(usageEnum.getValue());
  }

  public String getUserLabel()
  {
    return getAttributeString(ATTRIBUTE_UserLabel);
  }

  public boolean setUserLabel(String userLabel)
  {
    return setAttributeString(ATTRIBUTE_UserLabel, userLabel);
  }

  /**
   * Role, ConnType, VirtualIndex, PreviousNetwork, PreviousFaultDomain, TransportPurpose and
   * PersonalityGroupId have getters only. PreferredPortIndex is the one attribute from here on
   * that also has a setter.
   */
  public int getRole()
  {
    return getAttributeInteger(ATTRIBUTE_Role);
  }

  public boolean getIPCEnable()
  {
    return getAttributeBoolean(ATTRIBUTE_IPCEnable, 1, 0, false);
  }

  public int getConnType()
  {
    return getAttributeInteger(ATTRIBUTE_ConnType);
  }

  public int getVirtualIndex()
  {
    return getAttributeInteger(ATTRIBUTE_VirtualIndex);

  }

  public int getPreviousNetwork()
  {

    return getAttributeInteger(ATTRIBUTE_PreviousNetwork);
  }

  public int getPreviousFaultDomain()
  {

    return getAttributeInteger(ATTRIBUTE_PreviousFaultDomain);
  }

  public int getTransportPurpose()
  {

    return getAttributeInteger(ATTRIBUTE_TransportPurpose);
  }

  public RMLocalPortTransportPurposeEnum getTransportPurposeEnum()
  {

    return RMLocalPortTransportPurposeEnum.getEnum(getTransportPurpose());
  }

  public int getPreferredPortIndex()
  {
    return getAttributeInteger(ATTRIBUTE_PreferredPortIndex);
  }

  public boolean setPreferredPortIndex(int index)
  {
    return setAttributeInteger(ATTRIBUTE_PreferredPortIndex,index );
  }

  public int getPersonalityGroupId()
  {
    return getAttributeInteger(ATTRIBUTE_PersonalityGroupId);
  }

  //endregion

  //region Server methods


  public static RMLocalPortObject get(SystemObject systemObject, int index, String[] attributes)
  {
    // The one-entry key list matches getKeyAttributes. getGeneric receives the class literal along
    // with the key list, so it hands back an RMLocalPortObject.
    ArrayList<ScApiObjectAttr> keys = new ArrayList<ScApiObjectAttr>();
    addScApiAttr(keys, ATTRIBUTE_Index, index);
    return getGeneric(RMLocalPortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, keys, attributes);
  }

  //Unfiltered bulk get
  public static ArrayList<RMLocalPortObject> getBulk(SystemObject systemObject, String[] attributes)
  {
    return getBulk(systemObject, attributes, null);
  }

  public static ArrayList<RMLocalPortObject> getBulkPrimary(SystemObject systemObject, String[] attributes)
  {
    // The capacity is 1 because exactly one filter is added: Usage equal to the Primary code.
    // getBulkReserved differs only in using the Reserved code.
    ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>(1);
    filters.add(new XMLFilter(ATTRIBUTE_Usage, RMLocalPortUsageEnum.Primary.getValue()));
    return getBulk(systemObject, attributes, filters);
  }

  public static ArrayList<RMLocalPortObject> getBulkReserved(SystemObject systemObject, String[] attributes)
  {
    ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>(1);
    filters.add(new XMLFilter(ATTRIBUTE_Usage, RMLocalPortUsageEnum.Reserved.getValue()));
    return getBulk(systemObject, attributes, filters);
  }


  public static ArrayList<RMLocalPortObject> getBulk(SystemObject systemObject, String[] attributes, ArrayList<XMLFilter> filters)
  {
    // Every bulk variant ends here. Passing a null filters list comes through
    // getBulk(systemObject, attributes).
    return getbulkGeneric(RMLocalPortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributes, filters);
  }


  //endregion

  public boolean isFiberChnanel()
  {
    // Compares the enum mapped from DevType. isISCSI does the same against iSCSI, so a port
    // satisfies at most one of the two checks.
    return getDevTypeEnum().equals(RMLocalPortDevTypeEnum.FibreChannel);
  }
  public boolean isISCSI()
  {
    return getDevTypeEnum().equals(RMLocalPortDevTypeEnum.iSCSI);
  }


  /**
   * Two lists count as equal when they have the same size and every entry of each has a
   * case-insensitive match in the other, in any order. One direction alone would miss some
   * differences. With {"a","a"} and {"a","b"}, the sizes match and both entries of the first are
   * found, but the second pass fails on "b". Counts of duplicates are not compared, so
   * {"a","a","b"} and {"a","b","b"} come out equal.
   */
  public static boolean compareRports(RMLocalPortObject pport1, RMLocalPortObject pport2)
  {
    ArrayList<String>pport1Str =  pport1.getRPortStrings();
    ArrayList<String>pport2Str= pport2.getRPortStrings();
    //If they do not have the same port count then they are different.
    if (pport1Str.size() != pport2Str.size())
    {
      return false;
    }

    //Every rport of the first must be in the second; sort order is not guaranteed
    for (String ppotStr1 : pport1Str)
    {
      // Each entry scans the other list until its first case-insensitive match, so the cost grows
      // with the product of the two list lengths.
      boolean theSame = false;
      for (String ppotStr2 : pport2Str)
      {
        if (ppotStr1.equalsIgnoreCase(ppotStr2))
        {
          theSame=  true;
          break;
        }
      }
      if(!theSame)
      {
        return false;
      }
    }

    //And every rport of the second must be in the first.
    for (String ppotStr2 : pport2Str)
    {
      boolean theSame = false;
      for (String ppotStr1 : pport1Str)
      {
        if (ppotStr2.equalsIgnoreCase(ppotStr1))
        {
          theSame=  true;
          break;
        }
      }
      if(!theSame)
      {
        return false;
      }
    }

    return true;
  }

  public ArrayList<String> getRPortStrings()
  {
    // Returns the internal list itself, so anything added through the returned list is seen by
    // this object and by compareRports.
    return rPorts;
  }

  public void addRPortStr(String rPortStr)
  {
    rPorts.add(rPortStr);
  }

  /**
   * The counter starts at zero. setNumTargets overwrites it and addTarget increments it, so
   * setting 5 and then adding twice gives 7.
   */
  private int numTargets = 0;

  public int getNumTargets()
  {
    return numTargets;
  }

  public void setNumTargets(int numTargets)
  {
    this.numTargets = numTargets;
  }

  /**
   * Works like numTargets: setNumInitiators overwrites the count and addInitiator adds one.
   */
  private int numInitiators = 0;

  public int getNumInitiator()
  {
    return numInitiators;
  }

  public void setNumInitiators(int numInitators)
  {
    this.numInitiators = numInitators;
  }

  /**
   * Works like numTargets: setNumBoth overwrites the count and addBoth adds one.
   */
  private int numBoth = 0;

  public int getNumBoth()
  {
    return numBoth;
  }

  public void setNumBoth(int numBoth)
  {
    this.numBoth = numBoth;
  }

  public void addTarget()
  {
    this.numTargets ++;
  }

  public void addInitiator()
  {
    this.numInitiators ++;
  }

  public void addBoth()
  {
    this.numBoth ++;
  }

  /**
   * A plain field, independent of the Index attribute and of the server accessors. It holds
   * whatever setLPortID last stored, and 0 by default.
   */
  private int LPortID=0;

  public int getLPortID()
  {
    return LPortID;
  }

  public void setLPortID(int LPortID)
  {
    this.LPortID = LPortID;
  }

  /**
   * No attribute constant backs this field, so getOperStatus returns only what setOperStatus last
   * stored, and 0 by default.
   */
  private int OperStatus =0;

  public int getOperStatus()
  {
    return OperStatus;
  }

  public void setOperStatus(int operStatus)
  {
    OperStatus = operStatus;
  }
}

/*
 * Wraps a local iSCSI transport port record keyed by ContI and DevI. Getters read named attributes
 * through the inherited helpers. The integer codes OperStatus, PRole and Speed also have companion
 * methods that map the raw value through the static getEnum of an enum type. NodeName and PortName
 * are upper-cased on the way out, while the other names are returned as stored. get, getBulk and
 * getVTable follow the same lookup pattern as the other port classes, and LLDeviceId is the only
 * attribute with a setter.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.IscsiLocalPortSpeedEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.PortRoleEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class IscsiTransLocalPortObject extends ScApiObject
{
    protected static final String OBJECT_TYPE         = "ISCSITRANSLOCAL";
    protected static final String OBJECT_SUBTYPE      = null;
    protected static final String OBJECT_XML_KEY      = "ISCSITransLocal";

    public static final String   ATTRIBUTE_ContI           = "ContI";
    public static final String   ATTRIBUTE_DevI            = "DevI";
    public static final String   ATTRIBUTE_LLDeviceId      = "LLDeviceId";
    public static final String   ATTRIBUTE_NodeName        = "NodeName";
    public static final String   ATTRIBUTE_OperStatus      = "OperStatus";
    public static final String   ATTRIBUTE_PRole           = "PRole";
    public static final String   ATTRIBUTE_PortID          = "PortID";
    public static final String   ATTRIBUTE_PortName        = "PortName";
    public static final String   ATTRIBUTE_SymNodeName     = "SymNodeName";
    public static final String   ATTRIBUTE_SymPortName     = "SymPortName";
    public static final String   ATTRIBUTE_TcpPort         = "TcpPort";
    public static final String   ATTRIBUTE_IpAddr          = "IpAddr";
    public static final String   ATTRIBUTE_iSCSIName       = "iSCSIName";
    public static final String   ATTRIBUTE_Speed           = "Speed";
    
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

    /**
     * Fresh list on each call, ordered ContI then DevI, matching the parameter order of get.
     */
    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        ArrayList<String> keyAttributes = new ArrayList<>();
        keyAttributes.add(ATTRIBUTE_ContI);
        keyAttributes.add(ATTRIBUTE_DevI);
        return keyAttributes;
    }

    public static long getVTable(SystemObject mySystem)
    {
        return getVTableNumber(mySystem, OBJECT_TYPE);
    }

    public int getContI()
    {
        return getAttributeInteger(ATTRIBUTE_ContI);
    }

    public int getDevI()
    {
        return getAttributeInteger(ATTRIBUTE_DevI);
    }

    public int getLLDeviceId()
    {
        return getAttributeInteger(ATTRIBUTE_LLDeviceId);
    }
    
    /**
     * Returns the boolean from setAttributeInteger; this is the only write path in the class.
     */
    public boolean setLLDeviceId(int LLDeviceId)
    {

        return setAttributeInteger(ATTRIBUTE_LLDeviceId, LLDeviceId);
    }

    /**
     * The result is always upper case, so values compared against it must be upper case too. If
     * getAttributeString returns null, toUpperCase throws NullPointerException. getSymNodeName
     * does no such conversion.
     */
    public String getNodeName()
    {
        return getAttributeString(ATTRIBUTE_NodeName).toUpperCase();
    }

    public int getOperStatus()
    {
        return getAttributeInteger(ATTRIBUTE_OperStatus);
    }

    /**
     * The raw code is converted on each call; what happens for a code with no matching constant is
     * decided by OperStatusEnum.getEnum.
     */
    public OperStatusEnum getOperStatusEnum()
    {
        return OperStatusEnum.getEnum(getOperStatus());
    }

    public int getPRole()
    {
        return getAttributeInteger(ATTRIBUTE_PRole);
    }

    /**
     * Same pattern as getOperStatusEnum, using PortRoleEnum on the PRole code.
     */
    public PortRoleEnum getPRoleEnum()
    {
        return PortRoleEnum.getEnum(getPRole());
    }

    public String getPortID()
    {
        return getAttributeString(ATTRIBUTE_PortID);
    }

    public int getTcpPort()
    {
        return getAttributeInteger(ATTRIBUTE_TcpPort);
    }

    public String getIpAddr()
    {
        return getAttributeString(ATTRIBUTE_IpAddr);
    }

    public String getiSCSIName()
    {
        return getAttributeString(ATTRIBUTE_iSCSIName);
    }

    /**
     * Upper-cased like getNodeName, with the same null behaviour; getSymPortName returns its value
     * unchanged.
     */
    public String getPortName()
    {
        return getAttributeString(ATTRIBUTE_PortName).toUpperCase();
    }

    public String getSymNodeName()
    {
        return getAttributeString(ATTRIBUTE_SymNodeName);
    }

    public String getSymPortName()
    {
        return getAttributeString(ATTRIBUTE_SymPortName);
    }

    public int getSpeed()
    {
        return getAttributeInteger(ATTRIBUTE_Speed);
    }

    /**
     * Same pattern again, mapping the Speed code through IscsiLocalPortSpeedEnum.
     */
    public IscsiLocalPortSpeedEnum getSpeedEnum()
    {
        return IscsiLocalPortSpeedEnum.getEnum(getSpeed());
    }

    /**
     * Both indices are required to name one port; for example get(system, 0, 3, attrs) sends
     * ContI=0 and DevI=3.
     */
    public static IscsiTransLocalPortObject get(SystemObject mySystem,int contI, int devI, String[] Attributes)
    {
        ArrayList params = new ArrayList<>();
        addScApiAttr(params,ATTRIBUTE_ContI,contI);
        addScApiAttr(params,ATTRIBUTE_DevI,devI);

        return getGeneric(IscsiTransLocalPortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, mySystem, params, Attributes);
    }

    /**
     * Null filters mean every record of this type is requested.
     */
    public static ArrayList<IscsiTransLocalPortObject> getBulk(SystemObject MySystem, String[] Attributes)
    {
        return getBulk(MySystem, Attributes, null);
    }

    public static ArrayList<IscsiTransLocalPortObject> getBulk(SystemObject MySystem, String[] Attributes, ArrayList<XMLFilter> myFilters)
    {

        return getbulkGeneric(IscsiTransLocalPortObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, MySystem, Attributes, myFilters);

    }
}

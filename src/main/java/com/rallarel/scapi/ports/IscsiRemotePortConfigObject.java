/*
 * Represents a remote iSCSI port configuration record keyed by the pair BootIndex and RIndex.
 * Typed getters and setters map Java values onto named attributes through the inherited
 * getAttribute and setAttribute helpers, and each setter returns the boolean its helper reports.
 * The static get, getBulk and create methods each assemble an ArrayList of name-value parameters
 * with addScApiAttr and hand it, with the class and the OBJECT_ constants, to getGeneric,
 * getbulkGeneric or createGeneric. Both create overloads leave out optional values that are zero,
 * negative or blank. deleteObject passes the record to deleteObjectGeneric.
 */
package com.rallarel.scapi.ports;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class IscsiRemotePortConfigObject extends ScApiObject
{
    /**
     * Type name used by every generic call and by getVTable.
     */
    protected static final String OBJECT_TYPE     = "ISCSIREMOTEPORTCONFIG";
    protected static final String OBJECT_SUBTYPE  = null;
    /**
     * XML key, note its mixed case differs from the upper-case type string.
     */
    protected static final String OBJECT_XML_KEY  = "iScsiRemotePortConfig";

    /**
     * Key attributes plus tuning values; BootIndex, RIndex, NagleDis and TimeStampEn have getters
     * only, while the rest here also have setters.
     */
    public static final String   ATTRIBUTE_BootIndex       = "BootIndex";
    public static final String   ATTRIBUTE_CmdDataTO       = "CmdDataTO";
    public static final String   ATTRIBUTE_DestIPAddr      = "DestIPAddr";
    public static final String   ATTRIBUTE_DestRole        = "DestRole";
    public static final String   ATTRIBUTE_ExThrottle      = "ExThrottle";
    public static final String   ATTRIBUTE_KeepAliveTimeout   = "KeepAliveTimeout";
    public static final String   ATTRIBUTE_MaxBurstSize      = "MaxBurstSize";
    public static final String   ATTRIBUTE_NagleDis      = "NagleDis";
    public static final String   ATTRIBUTE_RIndex       = "RIndex";
    public static final String   ATTRIBUTE_RxWinSize       = "RxWinSize";
    public static final String   ATTRIBUTE_TcpTimeScale      = "TcpTimeScale";
    public static final String   ATTRIBUTE_TimeStampEn    = "TimeStampEn";
    public static final String   ATTRIBUTE_iSCSIFlags      = "iSCSIFlags";
    
    // Normal Attributes
    public static final String   ATTRIBUTE_PortNum           = "PortNum";
    /**
     * Sent only by the longer create overload; none has a setter, and each is read back as a
     * string.
     */
    public static final String   ATTRIBUTE_IscsiName         = "IscsiName";
    public static final String   ATTRIBUTE_PeerCHAPName      = "PeerCHAPName";
    public static final String   ATTRIBUTE_PeerCHAPSecret    = "PeerCHAPSecret";
    public static final String   ATTRIBUTE_LocalCHAPSecret   = "LocalCHAPSecret";
    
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
     * Passes both type and subtype, unlike IscsiLocalPersonality, which passes only the type; the
     * subtype here is null.
     */
    public static long getVTable(SystemObject mySystem)
    {
        return getVTableNumber(mySystem, OBJECT_TYPE, OBJECT_SUBTYPE);
    }

    /**
     * Fresh list per call, ordered BootIndex then RIndex, the same order in which get adds them as
     * parameters.
     */
    @Override
    protected ArrayList<String> getKeyAttributes()
    {
        ArrayList<String> keyAttributes = new ArrayList<>();
        keyAttributes.add(ATTRIBUTE_BootIndex);
        keyAttributes.add(ATTRIBUTE_RIndex);
        return keyAttributes;
    }

    public int getPortNum()
    {
        return getAttributeInteger(ATTRIBUTE_PortNum);
    }

    public String getIscsiName()
    {
        return getAttributeString(ATTRIBUTE_IscsiName);
    }

    public String getPeerCHAPName()
    {
        return getAttributeString(ATTRIBUTE_PeerCHAPName);
    }

    public String getPeerCHAPSecret()
    {
        return getAttributeString(ATTRIBUTE_PeerCHAPSecret);
    }

    public String getLocalCHAPSecret()
    {
        return getAttributeString(ATTRIBUTE_LocalCHAPSecret);
    }

    public int getBootIndex()
    {
        return getAttributeInteger(ATTRIBUTE_BootIndex);
    }

    public int getCmdDataTO()
    {
        return getAttributeInteger(ATTRIBUTE_CmdDataTO);
    }

    /**
     * Each setter returns the result of setAttributeInteger or setAttributeString, so callers
     * should check it rather than assume the write took effect.
     */
    public boolean setCmdDataTO(int cmdDataTO)
    {
        return setAttributeInteger(ATTRIBUTE_CmdDataTO, cmdDataTO);
    }

    public String getDestIPAddr()
    {
        return getAttributeString(ATTRIBUTE_DestIPAddr);
    }

    public boolean setDestIPAddr(String destIPAddr)
    {
        return setAttributeString(ATTRIBUTE_DestIPAddr, destIPAddr);
    }

    public int getDestRole()
    {
        return getAttributeInteger(ATTRIBUTE_DestRole);
    }

    public boolean setDestRole(int destRole)
    {
        return setAttributeInteger(ATTRIBUTE_DestRole, destRole);
    }

    public int getExThrottle()
    {
        return getAttributeInteger(ATTRIBUTE_ExThrottle);
    }

    public boolean setExThrottle(int exThrottle)
    {
        return setAttributeInteger(ATTRIBUTE_ExThrottle, exThrottle);
    }

    public int getKeepAliveTimeout()
    {
        return getAttributeInteger(ATTRIBUTE_KeepAliveTimeout);
    }

    public boolean setKeepAliveTimeout(int keepAliveTimeout)
    {
        return setAttributeInteger(ATTRIBUTE_KeepAliveTimeout, keepAliveTimeout);
    }

    public int getMaxBurstSize()
    {
        return getAttributeInteger(ATTRIBUTE_MaxBurstSize);
    }

    public boolean setMaxBurstSize(int maxBurstSize)
    {
        return setAttributeInteger(ATTRIBUTE_MaxBurstSize, maxBurstSize);
    }

    /**
     * Read as a boolean through getAttributeBoolean; there is no setter, so this flag cannot be
     * changed through this class.
     */
    public boolean getNagleDis()
    {
        return getAttributeBoolean(ATTRIBUTE_NagleDis,1,0,false);
    }

    public int getRIndex()
    {
        return getAttributeInteger(ATTRIBUTE_RIndex);
    }

    public int getRxWinSize()
    {
        return getAttributeInteger(ATTRIBUTE_RxWinSize);
    }

    public boolean setRxWinSize(int rxWinSize)
    {
        return setAttributeInteger(ATTRIBUTE_RxWinSize, rxWinSize);
    }

    public int getTcpTimeScale()
    {
        return getAttributeInteger(ATTRIBUTE_TcpTimeScale);
    }

    public boolean setTcpTimeScale(int tcpTimeScale)
    {
        return setAttributeInteger(ATTRIBUTE_TcpTimeScale, tcpTimeScale);
    }

    /**
     * Read the same way as getNagleDis and likewise has no setter.
     */
    public boolean getTimeStampEn()
    {
        return getAttributeBoolean(ATTRIBUTE_TimeStampEn,1,0,false);
    }

    public String getiSCSIFlags()
    {
        return getAttributeString(ATTRIBUTE_iSCSIFlags);
    }

    public boolean setiSCSIFlags(int iSCSIFlags)
    {
        return setAttributeInteger(ATTRIBUTE_iSCSIFlags, iSCSIFlags);
    }

    /**
     * Both keys are needed to name one record; for example get(system, 1, 2, attrs) sends
     * BootIndex=1 and RIndex=2.
     */
    public static IscsiRemotePortConfigObject get(SystemObject mySystem,int BootIndex, int RIndex, String[] Attributes)
    {
        ArrayList params = new ArrayList<>();
        addScApiAttr(params,ATTRIBUTE_BootIndex,BootIndex);
        addScApiAttr(params,ATTRIBUTE_RIndex,RIndex);

        return getGeneric(IscsiRemotePortConfigObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, mySystem, params, Attributes);
    }

    public static ArrayList<IscsiRemotePortConfigObject> getBulk(SystemObject MySystem, String[] Attributes)
    {
        return getBulk(MySystem, Attributes, null);
    }

    public static ArrayList<IscsiRemotePortConfigObject> getBulk(SystemObject MySystem, String[] Attributes, ArrayList<XMLFilter> myFilters)
    {
        return getbulkGeneric(IscsiRemotePortConfigObject.class, OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, MySystem, Attributes, myFilters);
    }

    /**
     * BootIndex and DestIPAddr are always sent. A window size or keep-alive of 0 or less is
     * omitted, and so is a null or whitespace-only name. For example create(system, 0, ip, "  ",
     * 0, 30) sends only BootIndex, DestIPAddr and KeepAliveTimeout. RIndex is not among the
     * parameters.
     */
    public static IscsiRemotePortConfigObject create(SystemObject mySystem, int bootIndex, String destIPAddr, String iScsiName, int rxWinSize, int keepAliveTimeout)
    {
        ArrayList params = new ArrayList<>();
        addScApiAttr(params, ATTRIBUTE_BootIndex, bootIndex);
        addScApiAttr(params, ATTRIBUTE_DestIPAddr, destIPAddr);
        if (rxWinSize > 0)
        {
            addScApiAttr(params, ATTRIBUTE_RxWinSize, rxWinSize);
        }
        if (keepAliveTimeout > 0)
        {
            addScApiAttr(params, ATTRIBUTE_KeepAliveTimeout, keepAliveTimeout);
        }
        // The null test comes before trim, so a null name is skipped instead of throwing; the
        // untrimmed name is what gets sent.
        if (iScsiName != null && iScsiName.trim().length() > 0)
        {
            addScApiAttr(params, ATTRIBUTE_IscsiName, iScsiName);
        }
        return createGeneric(IscsiRemotePortConfigObject.class,OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, mySystem, params);
    }

    /**
     * Adds PortNum and the CHAP name and secrets to the shorter overload's parameters. PortNum is
     * sent unconditionally, even when 0.
     */
    public static IscsiRemotePortConfigObject create(SystemObject mySystem, int bootIndex, String destIPAddr, String iScsiName, int portNum, String peerCHAPName, String peerCHAPSecret, String localCHAPSecret, int rxWinSize, int keepAliveTimeout)
    {
        ArrayList params = new ArrayList<>();
        addScApiAttr(params, ATTRIBUTE_BootIndex, bootIndex);
        addScApiAttr(params, ATTRIBUTE_DestIPAddr, destIPAddr);
        addScApiAttr(params, ATTRIBUTE_PortNum, portNum);
        // There is no null test here, so every string argument must be non-null or trim throws
        // NullPointerException; empty or whitespace-only strings are simply omitted.
        if (iScsiName.trim().length() > 0)
        {
            addScApiAttr(params, ATTRIBUTE_IscsiName, iScsiName);
        }
        if (peerCHAPName.trim().length() > 0)
        {
            addScApiAttr(params, ATTRIBUTE_PeerCHAPName, peerCHAPName);
        }
        if (peerCHAPSecret.trim().length() > 0)
        {
            addScApiAttr(params, ATTRIBUTE_PeerCHAPSecret, peerCHAPSecret);
        }
        if (localCHAPSecret.trim().length() > 0)
        {
            addScApiAttr(params, ATTRIBUTE_LocalCHAPSecret, localCHAPSecret);
        }
        // Same positive-only rule as the shorter overload: 0 or a negative value leaves the
        // attribute out of the request.
        if (rxWinSize > 0)
        {
            addScApiAttr(params, ATTRIBUTE_RxWinSize, rxWinSize);
        }
        if (keepAliveTimeout > 0)
        {
            addScApiAttr(params, ATTRIBUTE_KeepAliveTimeout, keepAliveTimeout);
        }

        return createGeneric(IscsiRemotePortConfigObject.class,OBJECT_TYPE, OBJECT_SUBTYPE,OBJECT_XML_KEY, mySystem, params);
    }
    
    /**
     * Delegates to the inherited deleteObjectGeneric and returns its boolean result unchanged.
     */
    public boolean deleteObject(SystemObject mySystem)
    {
        return deleteObjectGeneric(mySystem);
    }
}

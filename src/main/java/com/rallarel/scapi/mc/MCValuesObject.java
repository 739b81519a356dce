/*
 * Wraps the MCVALUES object of the scapi object model. String constants name each attribute and
 * each callable method, and typed getters and setters read or change those attributes through the
 * inherited ScApiObject helpers. A caller fetches the object with get, changes attributes with the
 * setters, then saves them with modifyObject, which setSyslog and setTestCommandAccessNonStatic do
 * in one call. The five action methods pass a method name to runMethod on the given system.
 * Admin-status style attributes also have enum wrappers that convert to and from AdminStatusEnum's
 * integer values.
 */
package com.rallarel.scapi.mc;

import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;

import java.util.ArrayList;

public class MCValuesObject extends ScApiObject {
    /**
     * The type name, the null subtype and the MCValues XML key are passed together to getGeneric,
     * so the base class knows which object to request and which XML element to parse.
     */
    protected static final String OBJECT_TYPE = "MCVALUES";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "MCValues";
    /**
     * The subsystem and table numbers are used only by getVTable.
     */
    protected static final int OBJECT_SubSystemId = 22;
    protected static final int OBJECT_TableId = 2;

    /**
     * These are the attribute names used in requests. Each getter and setter below passes one of
     * them to a base helper, so changing a constant's value changes what is read or written.
     */
    public static final String ATTRIBUTE_AlertProcAdminStatus = "AlertProcAdminStatus";
    public static final String ATTRIBUTE_DisallowNonSSL = "DisallowNonSSL";
    public static final String ATTRIBUTE_DiskFileVer = "DiskFileVer";
    public static final String ATTRIBUTE_DiskInfo = "DiskInfo";
    public static final String ATTRIBUTE_DiskPoolAlert = "DiskPoolAlert";
    public static final String ATTRIBUTE_JbodFileVer = "JbodFileVer";
    public static final String ATTRIBUTE_JvmUrl = "JvmUrl";
    public static final String ATTRIBUTE_MCErrContLimit = "MCErrContLimit";
    public static final String ATTRIBUTE_MCErrFileVer = "MCErrFileVer";
    public static final String ATTRIBUTE_MCErrorAdminStatus = "MCErrorAdminStatus";
    public static final String ATTRIBUTE_MCErrorMaxCount = "MCErrorMaxCount";
    public static final String ATTRIBUTE_MCErrorTimeout = "MCErrorTimeout";
    public static final String ATTRIBUTE_MCSLPDAList = "MCSLPDAList";
    public static final String ATTRIBUTE_MCSSHEnable = "MCSSHEnable";
    public static final String ATTRIBUTE_MCSSHIPAddr = "MCSSHIPAddr";
    public static final String ATTRIBUTE_MCSSHServer = "MCSSHServer";
    public static final String ATTRIBUTE_MCTestEmail = "MCTestEmail";
    public static final String ATTRIBUTE_MCTestEnable = "MCTestEnable";
    public static final String ATTRIBUTE_MCTestPHome = "MCTestPHome";
    public static final String ATTRIBUTE_MCTestSMTPServer = "MCTestSMTPServer";
    public static final String ATTRIBUTE_ManagementServer = "ManagementServer";
    public static final String ATTRIBUTE_MgmtSvrNonSSL = "MgmtSvrNonSSL";
    public static final String ATTRIBUTE_MgmtSvrPort = "MgmtSvrPort";
    public static final String ATTRIBUTE_PHServerLastIPAddr = "PHServerLastIPAddr";
    public static final String ATTRIBUTE_PagePoolAlert = "PagePoolAlert";
    public static final String ATTRIBUTE_SRMAdminStatus = "SRMAdminStatus";
    public static final String ATTRIBUTE_SSLHostName = "SSLHostName";
    public static final String ATTRIBUTE_SSLMisconfigured = "SSLMisconfigured";
    public static final String ATTRIBUTE_SchedulerAdminStatus = "SchedulerAdminStatus";
    public static final String ATTRIBUTE_StatsAdminStatus = "StatsAdminStatus";
    public static final String ATTRIBUTE_SysLogFacility = "SysLogFacility";
    public static final String ATTRIBUTE_SysLogServer = "SysLogServer";
    public static final String ATTRIBUTE_WebAdminStatus = "WebAdminStatus";

    /**
     * These names are handed to runMethod by the action methods at the end of the class. DiskInfo
     * is the same string as the DiskInfo attribute name.
     */
    public static final String METHOD_DiskInfo = "DiskInfo";
    public static final String METHOD_GenNewCerts = "GenNewCerts";
    public static final String METHOD_PhBMCLogs = "PhBMCLogs";
    public static final String METHOD_TestEmail = "TestEmail";
    public static final String METHOD_TestPHome = "TestPHome";


    /**
     * The type and subtype getters are final, so subclasses cannot change the type this class
     * sends.
     */
    @Override
    protected final String getObjectType() { return OBJECT_TYPE; }
    @Override
    protected final String getObjectSubtype() { return OBJECT_SUBTYPE; }

    /**
     * Returns a new, empty list each time, because this object has no key attributes. This matches
     * get, which sends no identifying attributes.
     */
    @Override
    protected ArrayList<String> getKeyAttributes(){
        ArrayList<String> keyAttributes = new ArrayList<>();
        return keyAttributes;
    }

    /**
     * Static, so it can be called without a fetched instance. It passes this class's fixed ids 22
     * and 2 to getVTableNumber for the given system.
     */
    public static long getVTable(SystemObject _systemObject) {
        return getVTableNumber(_systemObject,OBJECT_SubSystemId,OBJECT_TableId);
    }

    /**
     * Each plain getter reads the named attribute from this instance through a base helper, and
     * each setter returns that helper's boolean result. The combined methods further down call
     * modifyObject after their setters to save the change.
     */
    public int getAlertProcAdminStatus() { return getAttributeInteger(ATTRIBUTE_AlertProcAdminStatus); }
    //setter
    public boolean setAlertProcAdminStatus(int _alertProcAdminStatus){ return setAttributeInteger(ATTRIBUTE_AlertProcAdminStatus, _alertProcAdminStatus); }
    /**
     * The getter maps the stored integer with AdminStatusEnum.getEnum. The setter stores the
     * enum's getValue(), so passing null throws NullPointerException before anything is set.
     */
    public AdminStatusEnum getAlertProcAdminStatusEnum() { return AdminStatusEnum.getEnum(getAlertProcAdminStatus()); }
    public boolean setAlertProcAdminStatusEnum(AdminStatusEnum _alertProcAdminStatus){ return setAlertProcAdminStatus(_alertProcAdminStatus.getValue()); }

    /**
     * Only a getter is exposed for DisallowNonSSL.
     */
    public int getDisallowNonSSL() { return getAttributeInteger(ATTRIBUTE_DisallowNonSSL); }

    public int getDiskFileVer() { return getAttributeInteger(ATTRIBUTE_DiskFileVer); }
    public boolean setDiskFileVer(int _diskFileVer){ return setAttributeInteger(ATTRIBUTE_DiskFileVer, _diskFileVer); }

    public int getDiskInfo() { return getAttributeInteger(ATTRIBUTE_DiskInfo); }
    public boolean setDiskInfo(int _diskInfo){ return setAttributeInteger(ATTRIBUTE_DiskInfo, _diskInfo); }

    public int getDiskPoolAlert() { return getAttributeInteger(ATTRIBUTE_DiskPoolAlert); }
    public boolean setDiskPoolAlert(int _diskPoolAlert){ return setAttributeInteger(ATTRIBUTE_DiskPoolAlert, _diskPoolAlert); }

    public int getJbodFileVer() { return getAttributeInteger(ATTRIBUTE_JbodFileVer); }
    public boolean setJbodFileVer(int _jbodFileVer){ return setAttributeInteger(ATTRIBUTE_JbodFileVer, _jbodFileVer); }

    /**
     * String attributes go through getAttributeString and setAttributeString instead of the
     * integer helpers.
     */
    public String getJvmUrl() { return getAttributeString(ATTRIBUTE_JvmUrl); }
    public boolean setJvmUrl(String _jvmUrl){ return setAttributeString(ATTRIBUTE_JvmUrl, _jvmUrl); }

    public int getMCErrContLimit() { return getAttributeInteger(ATTRIBUTE_MCErrContLimit); }
    public boolean setMCErrContLimit(int _mCErrContLimit){ return setAttributeInteger(ATTRIBUTE_MCErrContLimit, _mCErrContLimit); }

    public int getMCErrFileVer() { return getAttributeInteger(ATTRIBUTE_MCErrFileVer); }
    public boolean setMCErrFileVer(int _mCErrFileVer){ return setAttributeInteger(ATTRIBUTE_MCErrFileVer, _mCErrFileVer); }

    public int getMCErrorAdminStatus() { return getAttributeInteger(ATTRIBUTE_MCErrorAdminStatus); }
    public boolean setMCErrorAdminStatus(int _mCErrorAdminStatus){ return setAttributeInteger(ATTRIBUTE_MCErrorAdminStatus, _mCErrorAdminStatus); }
    /**
     * This gives the same conversion as the AlertProcAdminStatus pair, but it reads the attribute
     * directly rather than through getMCErrorAdminStatus. The result is the same.
     */
    public AdminStatusEnum getMCErrorAdminStatusEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_MCErrorAdminStatus)); }
    public boolean setMCErrorAdminStatusEnum(AdminStatusEnum _mCErrorAdminStatus){ return setMCErrorAdminStatus(_mCErrorAdminStatus.getValue()); }

    public int getMCErrorMaxCount() { return getAttributeInteger(ATTRIBUTE_MCErrorMaxCount); }
    public boolean setMCErrorMaxCount(int _mCErrorMaxCount){ return setAttributeInteger(ATTRIBUTE_MCErrorMaxCount, _mCErrorMaxCount); }

    public int getMCErrorTimeout() { return getAttributeInteger(ATTRIBUTE_MCErrorTimeout); }
    public boolean setMCErrorTimeout(int _mCErrorTimeout){ return setAttributeInteger(ATTRIBUTE_MCErrorTimeout, _mCErrorTimeout); }

    public String getMCSLPDAList() { return getAttributeString(ATTRIBUTE_MCSLPDAList); }
    public boolean setMCSLPDAList(String _mCSLPDAList){ return setAttributeString(ATTRIBUTE_MCSLPDAList, _mCSLPDAList); }

    public int getMCSSHEnable() { return getAttributeInteger(ATTRIBUTE_MCSSHEnable); }
    public boolean setMCSSHEnable(int _mCSSHEnable){ return setAttributeInteger(ATTRIBUTE_MCSSHEnable, _mCSSHEnable); }
    /**
     * MCSSHEnable is also converted through AdminStatusEnum, so a caller can use either the raw
     * int or the enum form.
     */
    public AdminStatusEnum getMCSSHEnableEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_MCSSHEnable)); }
    public boolean setMCSSHEnableEnum(AdminStatusEnum _mCSSHEnable){ return setMCSSHEnable(_mCSSHEnable.getValue()); }

    public String getMCSSHIPAddr() { return getAttributeString(ATTRIBUTE_MCSSHIPAddr); }
    public boolean setMCSSHIPAddr(String _mCSSHIPAddr){ return setAttributeString(ATTRIBUTE_MCSSHIPAddr, _mCSSHIPAddr); }

    public String getMCSSHServer() { return getAttributeString(ATTRIBUTE_MCSSHServer); }
    public boolean setMCSSHServer(String _mCSSHServer){ return setAttributeString(ATTRIBUTE_MCSSHServer, _mCSSHServer); }

    public String getMCTestEmail() { return getAttributeString(ATTRIBUTE_MCTestEmail); }
    public boolean setMCTestEmail(String _mCTestEmail){ return setAttributeString(ATTRIBUTE_MCTestEmail, _mCTestEmail); }

    /**
     * This attribute is exposed as a boolean: 1 and 0 are passed to the base helpers alongside the
     * value, and the getter also passes false as its last argument.
     */
    public boolean getMCTestEnable() { return getAttributeBoolean(ATTRIBUTE_MCTestEnable,1,0,false); }
    public boolean setMCTestEnable(boolean _mCTestEnable){ return setAttributeBoolean(ATTRIBUTE_MCTestEnable,_mCTestEnable,1,0); }

    public int getMCTestPHome() { return getAttributeInteger(ATTRIBUTE_MCTestPHome); }
    public boolean setMCTestPHome(int _mCTestPHome){ return setAttributeInteger(ATTRIBUTE_MCTestPHome, _mCTestPHome); }

    public String getMCTestSMTPServer() { return getAttributeString(ATTRIBUTE_MCTestSMTPServer); }
    public boolean setMCTestSMTPServer(String _mCTestSMTPServer){ return setAttributeString(ATTRIBUTE_MCTestSMTPServer, _mCTestSMTPServer); }

    public String getManagementServer() { return getAttributeString(ATTRIBUTE_ManagementServer); }
    public boolean setManagementServer(String _managementServer){ return setAttributeString(ATTRIBUTE_ManagementServer, _managementServer); }

    /**
     * Uses the same 1/0 boolean mapping as MCTestEnable.
     */
    public boolean getMgmtSvrNonSSL() { return getAttributeBoolean(ATTRIBUTE_MgmtSvrNonSSL,1,0,false); }
    public boolean setMgmtSvrNonSSL(boolean _mgmtSvrNonSSL){ return setAttributeBoolean(ATTRIBUTE_MgmtSvrNonSSL,_mgmtSvrNonSSL,1,0); }

    public int getMgmtSvrPort() { return getAttributeInteger(ATTRIBUTE_MgmtSvrPort); }
    public boolean setMgmtSvrPort(int _mgmtSvrPort){ return setAttributeInteger(ATTRIBUTE_MgmtSvrPort, _mgmtSvrPort); }

    public String getPHServerLastIPAddr() { return getAttributeString(ATTRIBUTE_PHServerLastIPAddr); }
    public boolean setPHServerLastIPAddr(String _mCTestSMTPServer){ return setAttributeString(ATTRIBUTE_PHServerLastIPAddr, _mCTestSMTPServer); }

    public int getPagePoolAlert() { return getAttributeInteger(ATTRIBUTE_PagePoolAlert); }
    public boolean setPagePoolAlert(int _pagePoolAlert){ return setAttributeInteger(ATTRIBUTE_PagePoolAlert, _pagePoolAlert); }

    public int getSRMAdminStatus() { return getAttributeInteger(ATTRIBUTE_SRMAdminStatus); }
    public boolean setSRMAdminStatus(int _sRMAdminStatus){ return setAttributeInteger(ATTRIBUTE_SRMAdminStatus, _sRMAdminStatus); }
    public AdminStatusEnum getSRMAdminStatusEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_SRMAdminStatus)); }
    public boolean setSRMAdminStatusEnum(AdminStatusEnum _sRMAdminStatus){ return setSRMAdminStatus(_sRMAdminStatus.getValue()); }

    public String getSSLHostName() { return getAttributeString(ATTRIBUTE_SSLHostName); }
    public boolean setSSLHostName(String _sSLHostName){ return setAttributeString(ATTRIBUTE_SSLHostName, _sSLHostName); }

    /**
     * Only a getter is exposed for SSLMisconfigured.
     */
    public int getSSLMisconfigured() { return getAttributeInteger(ATTRIBUTE_SSLMisconfigured); }

    public int getSchedulerAdminStatus() { return getAttributeInteger(ATTRIBUTE_SchedulerAdminStatus); }
    public boolean setSchedulerAdminStatus(int _schedulerAdminStatus){ return setAttributeInteger(ATTRIBUTE_SchedulerAdminStatus, _schedulerAdminStatus); }
    public AdminStatusEnum getSchedulerAdminStatusEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_SchedulerAdminStatus)); }
    public boolean setSchedulerAdminStatusEnum(AdminStatusEnum _schedulerAdminStatus){ return setSchedulerAdminStatus(_schedulerAdminStatus.getValue()); }

    public int getStatsAdminStatus() { return getAttributeInteger(ATTRIBUTE_StatsAdminStatus); }
    public boolean setStatsAdminStatus(int _statsAdminStatus){ return setAttributeInteger(ATTRIBUTE_StatsAdminStatus, _statsAdminStatus); }
    public AdminStatusEnum getStatsAdminStatusEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_StatsAdminStatus)); }
    public boolean setStatsAdminStatusEnum(AdminStatusEnum _statsAdminStatus){ return setStatsAdminStatus(_statsAdminStatus.getValue()); }

    public int getSysLogFacility() { return getAttributeInteger(ATTRIBUTE_SysLogFacility); }
    public boolean setSysLogFacility(int _sysLogFacility){ return setAttributeInteger(ATTRIBUTE_SysLogFacility, _sysLogFacility); }

    public String getSysLogServer() { return getAttributeString(ATTRIBUTE_SysLogServer); }
    public boolean setSysLogServer(String _sysLogServer){ return setAttributeString(ATTRIBUTE_SysLogServer, _sysLogServer); }

    public int getWebAdminStatus() { return getAttributeInteger(ATTRIBUTE_WebAdminStatus); }
    public boolean setWebAdminStatus(int _webAdminStatus){ return setAttributeInteger(ATTRIBUTE_WebAdminStatus, _webAdminStatus); }
    public AdminStatusEnum getWebAdminStatusEnum() { return AdminStatusEnum.getEnum(getAttributeInteger(ATTRIBUTE_WebAdminStatus)); }
    public boolean setWebAdminStatusEnum(AdminStatusEnum _webAdminStatus){ return setWebAdminStatus(_webAdminStatus.getValue()); }

    /**
     * The attribute list stays empty because there are no key attributes to identify the object.
     * _attributes selects which attributes the request asks for.
     */
    public static MCValuesObject get(SystemObject _systemObject, String[] _attributes){
        ArrayList<ScApiObjectAttr> scApiAttributes = new ArrayList<>();
        return getGeneric(MCValuesObject.class,OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, _systemObject, scApiAttributes, _attributes);
    }

    // Enables test command access and saves the change
    public boolean setTestCommandAccessNonStatic(SystemObject _systemObject){
        // The setter must run before modifyObject so the change is included. Its own boolean
        // result is ignored, and only modifyObject's result is returned.
        setMCTestEnable(true);
        return modifyObject(_systemObject);
    }

    /**
     * Both setters run before one modifyObject call, so the server and the facility are saved
     * together in a single modify. The setters' results are ignored.
     */
    public boolean setSyslog(SystemObject _systemObject, String _sysLogServer, int _sysLogFacility){
        setSysLogServer(_sysLogServer);
        setSysLogFacility(_sysLogFacility);
        return modifyObject(_systemObject);
    }

    //methods
    public boolean diskInfo(SystemObject _systemObject){
        // Each action method sends its method name through runMethod on the given system and
        // returns runMethod's boolean unchanged. No attributes are set first.
        return runMethod(_systemObject,METHOD_DiskInfo);
    }
    public boolean genNewCerts(SystemObject _systemObject){
        return runMethod(_systemObject,METHOD_GenNewCerts);
    }
    public boolean phBMCLogs(SystemObject _systemObject){
        return runMethod(_systemObject,METHOD_PhBMCLogs);
    }
    public boolean testEmail(SystemObject _systemObject){
        return runMethod(_systemObject,METHOD_TestEmail);
    }
    public boolean testPHome(SystemObject _systemObject){
        return runMethod(_systemObject,METHOD_TestPHome);
    }

}

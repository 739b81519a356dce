package com.rallarel.scapi;

import com.rallarel.common.util.Util;
import com.rallarel.scapi.cache.ScApiBaseCache;
import com.rallarel.scapi.util.AsyncCommandUtil;
import com.rallarel.scapixml.XMLAggregate;
import com.rallarel.scapixml.XMLCmd;
import com.rallarel.scapixml.XMLCom;
import com.rallarel.scapixml.XMLFilter;
import com.rallarel.scapixml.XMLResult;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>
 * Title: SC API
 * </p>
 * <p>
 * Description: The ScApiFactory is the primary class by which all SCAPI processes are conducted. It has
 * methods for all types of SC API commands. Users are able to create sessions and retrieve information
 * through this interface. All method are static, and thus can be called without any section instantiation.
 * </p>
 */

public class ScApiFactory {

   /**
    * The timeout is in seconds and shared by all callers in the process, so setTimeout changes it
    * for every later command. doSubCommandFinal waits timeout * 1000 ms per attempt.
    * doComplexCommand polls timeout * 10 times at 100 ms, which is the same number of seconds.
    */
   private static int timeout = 60;
   /**
    * Only pingSystem(String) writes this field, and getErrorString reads it. It holds the outcome
    * of the most recent such ping from any thread, not an error from other commands.
    */
   private static String errorString = "";
   /**
    * This pool is shared by every synchronous command in the process. It creates threads on
    * demand, reuses idle ones, and is never shut down by this class.
    */
   private static final ExecutorService pool = Executors.newCachedThreadPool();

   public static final String METHOD_GET = "NAME_GET";
   public static final String METHOD_GETBULK = "NAME_GETBULK";
   public static final String METHOD_GETBULKCSV = "NAME_GETBULKCSV";
   public static final String METHOD_CREATE = "NAME_CREATE";
   public static final String METHOD_DELETE = "NAME_DELETE";
   public static final String METHOD_METHOD = "NAME_METHOD";
   public static final String METHOD_MODIFY = "NAME_MODIFY";
   public static final String METHOD_OPEN = "NAME_OPEN";
   public static final String METHOD_CLOSE = "NAME_CLOSE";
   public static final String METHOD_GET2 = "NAME_GET2";
   public static final String METHOD_GETCNT = "NAME_GETCNT";
   public static final String METHOD_GETBULKCNT = "NAME_GETBULKCNT";
   public static final String METHOD_GETBULKRESET = "NAME_GETBULKRESET";
   public static final String METHOD_RESETLOG = "NAME_RESETLOG";
   public static final String METHOD_COUNT = "NAME_COUNT";
   public static final String METHOD_RESET = "NAME_RESET";
   public static final String METHOD_SHUTDOWN = "NAME_SHUTDOWN";
   public static final String METHOD_RESTART = "NAME_RESTART";
   public static final String METHOD_VTABLE = "NAME_VTABLE";
   public static final String METHOD_ATABLE = "NAME_ATABLE";
   public static final String METHOD_SEND = "NAME_SEND";
   public static final String METHOD_WHOAMI = "NAME_WHOAMI";
   public static final String METHOD_SCHEMA = "NAME_SCHEMA";
   public static final String METHOD_GETBULKINDEX = "NAME_GETBULKINDEX";
   public static final String METHOD_GROUPBY = "NAME_GROUPBY";

   /**
    * The METHOD_ constants all start with this prefix, and callSubCommand prepends it to bare
    * sub-command names.
    */
   public static final String NAME_NAME = "NAME_";
   public static final String NAME_TYPE = "TYPE_";
   public static final String NAME_SNAME = "SNAME_";

   public static final String TYPE_BPMON = "BPMON";
   public static final String TYPE_EXTSOAP = "MCSOAP";
   public static final String TYPE_SYSTEM = "SYSTEM";
   public static final String TYPE_CONTROLLER = "CONTROLLER";
   public static final String TYPE_LICENSE = "LICENSE";
   public static final String TYPE_DISKFOLDER = "DISK_FOLDER";
   public static final String TYPE_SERVERFOLDER = "SERVER_FOLDER";
   public static final String TYPE_VOLUMEFOLDER = "VOLUME_FOLDER";
   public static final String TYPE_CMS = "CMS";
   public static final String TYPE_SERVER = "SERVER";
   public static final String TYPE_SERVERWWN = "SERVER_WWNAME";
   public static final String TYPE_MAPPING = "MAPPING";
   public static final String TYPE_VOLUME = "VOLUME";
   public static final String TYPE_PAGEPOOL = "PAGEPOOL";
   public static final String TYPE_CACHE = "CACHE";
   public static final String TYPE_DISK = "DISK";
   public static final String TYPE_PITC = "PITC";
   public static final String TYPE_HISTORY = "HISTORY";
   public static final String TYPE_RMCONTROLLER = "RMCONTROLLER";
   public static final String TYPE_RPORT = "RPORT";
   public static final String TYPE_LPORT = "LPORT";
   public static final String TYPE_RMLOCALPORT = "RMLOCALPORT";
   public static final String TYPE_REPLICATION = "REPLICATION";
   public static final String TYPE_SYNCREPLICATION = "SYNCREPLICATION";
   public static final String TYPE_ASYNCREPLICATION = "ASYNCREPLICATION";
   public static final String TYPE_SNAPSHOTGLOBAL = "SNAPSHOTGLOBAL";
   public static final String TYPE_PAGEPOOLCLASS = "PAGEPOOLCLASS";
   public static final String TYPE_PHONEHOME = "PHONE_HOME";
   public static final String TYPE_USER = "USER";
   public static final String TYPE_MCVALUES = "MCVALUES";
   public static final String TYPE_SCSII = "SCSII";
   public static final String TYPE_RAID = "RAID";
   public static final String TYPE_ALERT = "ALERT";
   public static final String TYPE_SCSIINTANCE = "SCSI_INSTANCE";
   public static final String TYPE_CRASH = "CRASH";
   public static final String TYPE_SCHEDULE = "SCHEDULE";
   public static final String TYPE_TEMPLATE = "TEMPLATE";
   public static final String TYPE_TEMPLATE_MAP = "TEMPLATE_MAP";
   public static final String TYPE_SCHEDXML = "SCHEDXML";
   public static final String TYPE_REPLIPCSERVICE = "REPLICATIONIPCSERVICE";
   /**
    * This has the same value as TYPE_BPMON, so the two cannot be told apart by comparing strings.
    */
   public static final String TYPE_BPMONPROCESS = "BPMON";
   public static final String TYPE_ISCSIBOOTCONFIG = "ISCSIBOOTCONFIG";
   public static final String TYPE_PING = "PING";
   public static final String TYPE_SESSION = "SESSION";
   public static final String TYPE_FILE = "FILE";
   public static final String TYPE_TESTERROR = "TESTERR";  //test errors
   public static final String TYPE_TESTON = "TESTON";  //test scapixml
   public static final String TYPE_SMTP = "SMTP";
   public static final String TYPE_SNMP = "SNMP";
   public static final String TYPE_MCTIME = "MCTIME";
   public static final String TYPE_MEMSMALLBLOCK = "MEMSMALLBLOCK";
   public static final String TYPE_ACCESSLIST = "ACCESSLIST";
   public static final String TYPE_IPFILTER = "IPFILTER";
   public static final String TYPE_TBLDIRECT = "TBLDIRECT";
   public static final String TYPE_ACL = "ACL";
   public static final String TYPE_SCSIT = "SCSIT";
   public static final String TYPE_RAIDGLOBAL = "RAIDGLOBAL";
   public static final String TYPE_REPLICATIONIPCSESSION = "REPLICATIONIPCSESSION";
   public static final String TYPE_ISCSITRANSLOCAL = "ISCSITRANSLOCAL";
   public static final String TYPE_SASTRANSLOCALPORT = "SASTRANSLOCALPORT";
   public static final String TYPE_SASTRANSREMOTEPORT = "SASTRANSREMOTEPORT";
   public static final String TYPE_MCTEST = "MCTEST";
   public static final String TYPE_LOG = "LOG";
   public static final String TYPE_DEFAULTS = "DEFAULTS";
   public static final String TYPE_SYSMON = "SYSMON";
   public static final String TYPE_JBOD = "JBOD";
   public static final String TYPE_ISCSITRANSREMOTE = "ISCSITRANSREMOTE";
   public static final String TYPE_ACCONTROL = "ACCONTROL";
   public static final String TYPE_CHA1 = "CHA";
   public static final String TYPE_PSTATS = "PSTATS";
   public static final String TYPE_UBD = "UBD";
   public static final String TYPE_SYSUPS = "SYSUPS";
   public static final String TYPE_MCSRM = "MCSRM";
   public static final String TYPE_MCGENCON = "MCGENCON";
   /**
    * This has the same value as TYPE_REPLIPCSERVICE.
    */
   public static final String TYPE_REPLICATIONIPCSERVICE = "REPLICATIONIPCSERVICE";
   public static final String TYPE_MCERROR = "MCERROR";
   public static final String TYPE_MCERRORCOUNT = "MCERRORCOUNT";
   public static final String TYPE_MCERRORTEST = "MCERRORTEST";
   public static final String TYPE_LICENSEFEATURE = "LICENSEFEATURE";
   public static final String TYPE_MCPHHOME = "MCPHHOME";
   public static final String TYPE_IOTEST = "IOTEST";
   public static final String TYPE_LPORT_STATS = "LPORT_STATS";
   public static final String TYPEISCSILPORTSTATS = "ISCSI_LPORT_STATS";
   public static final String TYPE_MEMTEST = "MEMTEST";
   public static final String TYPE_ISCSIREMOTEPORTCONFIG = "ISCSIREMOTEPORTCONFIG";
   public static final String TYPE_ISCSILOCALPORTDYNAMICCONFIG = "ISCSILOCALPORTDYNAMICCONFIG";
   public static final String TYPE_REPLICATIONQOS = "REPLICATIONQOS";
   public static final String TYPE_REPLICATIONQOSSCHEDULE = "REPLICATIONQOSSCHEDULE";
   public static final String TYPE_REMOTESYSCONFIG = "REMOTESYSCONFIG";
   public static final String TYPE_REMOTECONTROLLERCONFIG = "REMOTECONTROLLERCONFIG";
   public static final String TYPE_MCSSH = "MCSSH";
   public static final String TYPE_CSOWNEDDISKS = "CSOWNEDDISKS";
   public static final String TYPE_ALERTOBJECT = "ALERTOBJECT";
   public static final String TYPE_ALERTDEFINITION = "ALERTDEFINITION";
   public static final String TYPE_SPEEDZONE = "SPEEDZONEDEFINITION";
   public static final String TYPE_HISTORYPROFILE = "HISTORYPROFILE";
   public static final String TYPE_HISTORYPROFILECLASS = "HISTORYPROFILECLASS";
   public static final String TYPE_TYPE_PITCRULE = "PITCRULE";
   public static final String TYPE_PITCRULEGROUP = "PITCRULEGROUP";
   public static final String TYPE_PITCVOLUMERULEGROUP = "PITCVOLUMERULEGROUP";
   public static final String TYPE_HYPERVOLUME = "HYPERVOLUME";
   public static final String TYPE_PAGEPOOLCLASSSPEEDLINK = "PAGEPOOLCLASSSPEEDLINK";
   public static final String TYPE_SNAPSHOTDISKFOLDER = "SNAPSHOTDISKFOLDER";
   public static final String TYPE_DISKFOLDERCLASS = "DISKFOLDERCLASS";
   public static final String TYPE_DISKCLASS = "DISKCLASS";
   public static final String TYPE_PITCRULEREMOTESYSTEM = "PITCRULEREMOTESYSTEM";
   public static final String TYPE_MAPPINGPROFILE = "MAPPINGPROFILE";
   public static final String TYPE_MAPPINGOS = "MAPPINGOS";
   public static final String TYPE_MAPPINGSERVER = "MAPPINGSERVER";
   public static final String TYPE_MAPPINGRPERSON = "MAPPINGREMOTEPERSONALITY";
   public static final String TYPE_MAPPINGGLOBAL = "MAPPINGGLOBAL";
   public static final String TYPE_MAPPINGSUBPROFILE = "MAPPINGSUBPROFILE";
   public static final String TYPE_RSGLOBAL = "RSGLOBAL";
   public static final String TYPE_RSDISK = "RSDISK";
   public static final String TYPE_RSPITCCOPY = "RSPITCCOPY";
   public static final String TYPE_RSPITCSEGMENT = "RSPITCSEGMENT";
   public static final String TYPE_RSCRYPTKEYCONTROL = "RSCRYPTKEYCONTROL";
   public static final String TYPE_REPLICATIONLINK = "REPLICATIONLINK";
   public static final String TYPE_RSPITCRESTORE = "RSPITCRESTORE";
   public static final String TYPE_RSCOPYPROFILE = "RSCOPYPROFILE";
   public static final String TYPE_RSDISKARCHIVE = "RSDISKARCHIVE";
   public static final String TYPE_RSJOBSCHEDULE = "RSJOBSCHEDULE";
   public static final String TYPE_RSPITCARCHIVE = "RSPITCARCHIVE";
   public static final String TYPECRYPTKEYSECURITY = "CRYPTKEYSECURITY";
   public static final String TYPE_USBDEVICES = "USBDEVICES";
   public static final String TYPE_RSPITCRESTORESEGMENT = "RSPITCRESTORESEGMENT";
   public static final String TYPE_SCUGLOBAL = "SCUGLOBAL";
   public static final String TYPE_LSISASTOPOLOGY = "LSISASTOPOLOGY";
   public static final String TYPE_LSISASPHYLANE = "LSISASPHYLANE";
   public static final String TYPE_LSISASSTATISTICS = "LSISASSTATISTICS";
   public static final String TYPE_LSISASLOCALPORT = "LSISASSLOCALPORT";
   public static final String TYPE_LSI2SASTOPOLOGY = "LSI2SASTOPOLOGY";
   public static final String TYPE_LSI2SASPHYLANE = "LSI2SASPHYLANE";
   public static final String TYPE_LSI2SASSTATISTICS = "LSI2SASSTATISTICS";
   public static final String TYPE_LSI2SASLOCALPORT = "LSI2SASLOCALPORT";
   /**
    * This has the same value as TYPE_LPORT_STATS.
    */
   public static final String TYPE_STATISTICS = "LPORT_STATS";
   public static final String TYPE_QLA24XXSTATISTICS = "QLA24XXSTATISTICS";
   public static final String TYPE_EMULEXDEVICE = "EMULEXDEVICE";
   /**
    * This has the same value as TYPEISCSILPORTSTATS.
    */
   public static final String TYPE_ISCSISTATISTICS = "ISCSI_LPORT_STATS";
   public static final String TYPE_ISCSICMSTATISTICS = "ISCSICMSTATISTICS";
   public static final String TYPE_CHELSIOISCSICMSTATISTICS = "CHELSIOISCSICMSTATISTICS";
   public static final String TYPE_QLA24XXBOOTCONFIG = "QLA24XXBOOTCONFIG";

   public static final String SUBTYPE_DISK_BLOCK = "DISK_BLOCK";
   public static final String SUBTYPE_SCSII_DEV = "SCSII_DEV";
   public static final String SUBTYPE_RAID_REBUILD = "RAID_REBUILD";
   public static final String SUBTYPE_RAID_EXTENT = "RAID_EXTENT";
   public static final String SUBTYPE_RAID_SCRUB = "RAID_SCRUB";
   public static final String SUBTYPE_ALERTCAT = "ALERT_CATEGORY";
   public static final String SUBTYPE_DISK_ALLOCATION = "DISK_ALLOCATION";
   public static final String SUBTYPE_SCSIT_AINIT = "SCSIT_AINIT";
   public static final String SUBTYPE_USER_USERGROUP = "USER_USERGROUP";
   public static final String SUBTYPE_USER_USERMAP = "USER_USERMAP";
   public static final String SUBTYPE_SCSIT_VOL = "SCSIT_VOL";
   public static final String SUBTYPE_ACL_GROUPMAP = "ACL_GROUPMAP";
   public static final String SUBTYPE_ALERT_USERMAP = "ALERT_USERMAP";
   public static final String SUBTYPE_JBOD_DISK = "JBOD_DISK";
   public static final String SUBTYPE_JBOD_POWER = "JBOD_POWER";
   public static final String SUBTYPE_JBOD_COOLING = "JBOD_COOLING";
   public static final String SUBTYPE_JBOD_TEMP = "JBOD_TEMP";
   public static final String SUBTYPE_JBOD_ALARM = "JBOD_ALARM";
   public static final String SUBTYPE_JBOD_DOOR = "JBOD_DOOR";
   public static final String SUBTYPE_JBOD_ENCLCTRL = "JBOD_ENCLCTRL";
   public static final String SUBTYPE_JBOD_UPS = "JBOD_UPS";
   public static final String SUBTYPE_JBOD_ENCL = "JBOD_ENCL";
   public static final String SUBTYPE_JBOD_PORT = "JBOD_PORT";
   public static final String SUBTYPE_JBOD_VOLT = "JBOD_VOLT";
   public static final String SUBTYPE_JBOD_SENSOR = "JBOD_SENSOR";
   public static final String SUBTYPE_JBOD_TARGET = "JBOD_TARGET";
   public static final String SUBTYPE_JBOD_INITR = "JBOD_INITR";
   public static final String SUBTYPE_JBOD_COMM = "JBOD_COMM";
   public static final String SUBTYPE_JBOD_DISP = "JBOD_DISP";
   public static final String SUBTYPE_SYSMON_POWER = "SYSMON_POWER";
   public static final String SUBTYPE_SYSMON_TEMP = "SYSMON_TEMP";
   public static final String SUBTYPE_SYSMON_FAN = "SYSMON_FAN";
   public static final String SUBTYPE_SYSMON_VOLTAGE = "SYSMON_VOLTAGE";
   public static final String SUBTYPE_SYSMON_PROCESSOR = "SYSMON_PROCESSOR";
   public static final String SUBTYPE_SYSMON_TARGET = "SYSMON_TARGET";
   public static final String SUBTYPE_ALERT_PHOME = "ALERT_PHOME";
   public static final String SUBTYPE_PSTATS_LIST = "PSTATS_LIST";
   public static final String SUBTYPE_PSTATS_REPS = "PSTATS_REPS";
   public static final String SUBTYPE_PSTATS_STATS = "PSTATS_STATS";
   public static final String SUBTYPE_CACHE_STATS = "CACHE_STATS";
   public static final String SUBTYPE_SCSII_DLUN = "SCSII_DLUN";
   public static final String SUBTYPE_SCSII_DLUNID = "SCSII_DLUNID";
   public static final String SUBTYPE_SCSII_DTPORT = "SCSII_DTPORT";
   public static final String SUBTYPE_PHONE_HOME_LOG = "PHONE_HOME_LOG";
   public static final String SUBTYPE_PHONE_HOME_ALERT = "PHONE_HOME_ALERT";
   public static final String SUBTYPE_PHONE_HOME_CONFIG = "PHONE_HOME_CONFIG";
   public static final String SUBTYPE_PHONE_HOME_DUMP = "PHONE_HOME_DUMP";
   public static final String SUBTYPE_PHONE_HOME_REPORT = "PHONE_HOME_REPORT";
   public static final String SUBTYPE_PHONE_HOME_STORINV = "PHONE_HOME_STORINV";
   public static final String SUBTYPE_PHONE_HOME_MCERRCNT = "PHONE_HOME_MCERRCNT";
   public static final String SUBTYPE_PHONE_HOME_ALLTABLE = "PHONE_HOME_ALLTABLE";
   public static final String SUBTYPE_VOLUME_RAID = "VOLUME_RAID";
   public static final String SUBTYPE_MCSRM_DPOOLHISTORY = "MCSRM_DPOOLHISTORY";
   public static final String SUBTYPE_MCSRM_DPOOLSTATS = "MCSRM_DPOOLSTATS";
   public static final String SUBTYPE_PHONE_HOME_DISKFILE = "PHONE_HOME_DISKFILE";
   public static final String SUBTYPE_MCSRM_DCLASSHISTORY = "MCSRM_DCLASSHISTORY";
   public static final String SUBTYPE_MCSRM_DCLASSSTATS = "MCSRM_DCLASSSTATS";
   public static final String SUBTYPE_PHONE_HOME_MCERRFILE = "PHONE_HOME_MCERRFILE";
   public static final String SUBTYPE_MCSRM_PCLASSSTATSHIST = "MCSRM_PCLASSSTATSHIST";

   //Launcher related
   public static final String SUBSYSTEM_RAID = "RAID";
   public static final String TABLE_RebuildLauncher = "RebuildLauncher";
   public static final String TABLE_ScrubLauncher = "ScrubLauncher";
   public static final String TABLE_Scrub = "Scrub";


   /**
    * Set the default timeout for running a single SC API command.
    * @param timeoutIn Integer value the timeout in seconds
    */
   public static void setTimeout(int timeoutIn) {
      // The value is not checked. Zero or negative values make doComplexCommand return without
      // waiting, and they are also passed as the per-attempt wait in doSubCommandFinal.
      timeout = timeoutIn;
   }

   /**
    * Creates a session and returns sessionID to be validated
    * @param systemIn SystemObject that is to be connected to
    * @return String of the session ID
    */
   public static String createSession(SystemObject systemIn) {
      XMLCom com = null;
      com = new XMLCom(systemIn.getHost(), systemIn.getHTTPProtocol());
      // The system object is passed along with the credentials. Any error recorded on it comes
      // from logOn, not from this method.
      String sessionID = com.logOn(systemIn.getUser(), systemIn.getPassword(), systemIn);
      return sessionID;
   }

    /**
    * Creates a session and returns security handle to be validated
    * @param systemIn SystemObject that is to be connected to
    * @return String of the security handle
    */
    public static String createSessionWithSecurtityHandle(SystemObject systemIn){
       XMLCom com = null;
       com = new XMLCom(systemIn.getHost(), systemIn.getHTTPProtocol());
       String secHandle = com.logOnWithSecurityHandle(systemIn.getUser(), systemIn.getPassword());
       // A null handle means the log-on failed. The connection's error text is then copied into
       // both error fields of the system so callers can report it.
       if(secHandle == null){
          systemIn.setErrormessage(com.getErrorString());
          systemIn.setErrorStr(com.getErrorString());
       }
       return secHandle;
    }

    /**
    * Pings the host of the given system
    * @param systemIn SystemObject that is to be pinged
    * @return true if the ping succeeded
    */
   public static boolean pingSystem(SystemObject systemIn) {
      XMLCom com = null;
      com = new XMLCom(systemIn.getHost(), systemIn.getHTTPProtocol());
      // The ping uses the system's own protocol. No error text is recorded on the system or in the
      // static errorString.
      return com.ping();
   }

   /**
    * Simple way of pinging system without SystemObject
    * @param hostname String
    * @return boolean
    */
   public static boolean pingSystem(String hostname) {
     XMLCom com = null;
     com = new XMLCom(hostname, "https://");
     boolean ping = com.ping();
     errorString = com.getErrorString();
     return ping;
   }

   /**
    * Get all available SC objects for a specified object type (PITC, Replication, etc) and specified
    * type (Volume, Sync) in the form of an Xpath query return object.
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ definition (VOLUME, PITC, REPLICATION)
    * @param subTypeIn String of ScApiFactory.SUBTYPE_ definition (VOLUME, DISK, REPLICATION, SYNC, ASYNC)
    * @return XMLResult containing the results
    */
   public static XMLResult getVTable(SystemObject targetSystemIn, String typeIn, String subTypeIn) {
      // The subtype is sent in the object-name slot. VTABLE, like GETBULKCNT below, is only
      // retried when it arrives as methodNameIn.
      return doSubCommand(targetSystemIn, typeIn, null, null, ScApiFactory.METHOD_VTABLE, subTypeIn, null, null, null, null, null);
   }
    
   /**
    * Get the count of SC objects for a specified object type (PITC, Replication, etc) and specified
    * type (Volume, Sync).
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ definition (VOLUME, PITC, REPLICATION)
    * @param subTypeIn String of ScApiFactory.SUBTYPE_ definition (VOLUME, DISK, REPLICATION, SYNC, ASYNC)
    * @return XMLResult containing the count
    */
   public static XMLResult getBulkCount(SystemObject targetSystemIn, String typeIn, String subTypeIn) {
      return doSubCommand(targetSystemIn, typeIn, null, null, ScApiFactory.METHOD_GETBULKCNT, subTypeIn, null, null, null, null, null);
   }

   /**
    * Table Direct getbulk.  For developer use only.
    * @param targetSystemIn SystemObject that is to be used
    * @param subsystem sybsystem name
    * @param tablename table name
    * @param filters arraylist of xml filters
    * @return XMLResult containing the results
    */
   public static XMLResult tableDirectGetBulkWithFilter(SystemObject targetSystemIn, String subsystem, String tablename,
           ArrayList<XMLFilter> filters) {
      ArrayList<ScApiObjectAttr> attrs = new ArrayList<ScApiObjectAttr>();
      attrs.add(new ScApiObjectAttr("Subsystem",subsystem));
      attrs.add(new ScApiObjectAttr("Tablename", tablename));

      // Table-direct calls carry the subsystem and table names as object attributes rather than as
      // an object name. There is no subtype and no asynchronous name.
      return doSubCommand(targetSystemIn,TYPE_TBLDIRECT, attrs,
              null, ScApiFactory.METHOD_GETBULK, null,null, filters, null, null, null);

   }

   /**
    * Retrieves all of the object of a specific object type and sub type, and filters the results using any filters provided.
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ definition (VOLUME, PITC, REPLICATION)
    * @param subTypeIn String of ScApiFactory.SUBTYPE_ definition (VOLUME, DISK, REPLICATION, SYNC, ASYNC)
    * @param objAttrs Object Attributes
    * @param filtersIn XMLFilter filters (NEW_AND or XML_FILTER) to filter search results
    * @param groupByIn aggregates; when not empty a group by command is sent
    * @return the search results
    */
   public static XMLResult getBulkWithFilter(SystemObject targetSystemIn, String typeIn, String subTypeIn,
                                             ArrayList<ScApiObjectAttr> objAttrs, ArrayList<XMLFilter> filtersIn,
                                             ArrayList<XMLAggregate> groupByIn) {
      XMLResult results = null;
      String command = null;
      // CSV bulk retrieval is chosen only when the Storage Center object is initialized and the
      // cache, keyed by the system serial number, reports support for it. If the object is not
      // initialized, a plain GETBULK is sent.
      if (targetSystemIn.isStorageCenterObjInitialized()) {
        // A null list and an empty list of aggregates are treated alike as no grouping. Any
        // aggregate switches the command to GROUPBY, whether or not the object is initialized.
        if ((groupByIn == null) || (groupByIn.size() <= 0)) {
          if (!ScApiBaseCache.supportsGetCsv(targetSystemIn.getSystemSN())) {
            command = METHOD_GETBULK;
          } else {
            command = METHOD_GETBULKCSV;
          }
        } else { // Group By call.
          command = METHOD_GROUPBY;
        }
      } else {
        if ((groupByIn == null) || (groupByIn.size() <= 0)) {
          command = METHOD_GETBULK;
        } else {
          command = METHOD_GROUPBY;
        }
      }

      results = ScApiFactory.doSubCommand(targetSystemIn, typeIn, objAttrs, null,
            command, subTypeIn, null, filtersIn, null, null, groupByIn);

      return results;
   }

   /**
    * Retrieves all of the ID indexes of objects of a specific object type and sub type.
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ definition (VOLUME, PITC, REPLICATION)
    * @param subTypeIn String of ScApiFactory.SUBTYPE_ definition (VOLUME, DISK, REPLICATION, SYNC, ASYNC)
    * @param objAttrs Object Attributes
    * @return the search results
    */
   public static XMLResult getBulkIndexes(SystemObject targetSystemIn, String typeIn, String subTypeIn,
                                             ArrayList<ScApiObjectAttr> objAttrs) {
      XMLResult results = null;

      results = ScApiFactory.doSubCommand(targetSystemIn, typeIn, objAttrs, null, ScApiFactory.METHOD_GETBULKINDEX, subTypeIn, null, null, null, null, null);

      return results;
   }

   /**
    * Get For whom, and who the authenticated user is.
    * @param targetSystemIn SystemObject that is to be used
    * @return
    */
   public static XMLResult whoAmI(SystemObject targetSystemIn) {
      return ScApiFactory.doSubCommand(targetSystemIn, ScApiFactory.TYPE_USER, (ArrayList<ScApiObjectAttr>)null, null, ScApiFactory.METHOD_WHOAMI, null, null, null, null, null, null);
   }

   /**
    * Get information from table of type.
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ (VOLUME, PITC, REPLICATION)
    * @param objectNameIn Name of the actual object desired
    * @return XMLResult of results
    */
   public static XMLResult get(SystemObject targetSystemIn, String typeIn, String objectNameIn, ArrayList<ScApiObjectAttr> attrsIn) {
      // objectNameIn travels in the objNameTypeIn slot. The subtype-based calls use the same slot
      // for their subtype.
      return ScApiFactory.doSubCommand(targetSystemIn, typeIn, attrsIn, null, ScApiFactory.METHOD_GET, objectNameIn, null, null, null, null, null);
   }

   /**
    * Get information from table of type.
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ (VOLUME, PITC, REPLICATION)
    * @param objectNameIn Name of the actual object desired
    * @return
    */
   public static XMLResult get(SystemObject targetSystemIn, String typeIn, String objectNameIn, ArrayList<ScApiObjectAttr> attrsIn,
                               ArrayList<XMLAggregate> groupByIn) {
      return ScApiFactory.doSubCommand(targetSystemIn, typeIn, attrsIn, null,
              ScApiFactory.METHOD_GET, objectNameIn, null, null, null, null, groupByIn);
   }

   /**
    * Create an object of specified object type with given name and object attributes; runs asynchronously when a thread name is given.
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ (VOLUME, PITC, REPLICATION)
    * @param objectNameIn String of the actual object name
    * @param objectAttrsIn Object Attributes (Input Arguments)
    * @param threadNameIn name of the asynchronous command, or null to run synchronously
    * @return XMLResult including resulting objAttr names and values including returned arguments and some error information
    */
   public static XMLResult createObject(SystemObject targetSystemIn, String typeIn, String objectNameIn, ArrayList<ScApiObjectAttr> objectAttrsIn, String threadNameIn) {
      return ScApiFactory.doSubCommand(targetSystemIn, typeIn, objectAttrsIn, null,
                                       ScApiFactory.METHOD_CREATE, objectNameIn, threadNameIn, null, null, null, null);
   }

   /**
    * Modify an object of specified object type with given name and object attributes; runs asynchronously when a thread name is given.
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ (VOLUME, PITC, REPLICATION)
    * @param objectNameIn String of the actual object name
    * @param objectAttrsIn Object Attributes (Input Arguments)
    * @param threadNameIn name of the asynchronous command, or null to run synchronously
    * @return XMLResult including resulting objAttr names and values including returned arguments and some error information
    */
   public static XMLResult modifyObject(SystemObject targetSystemIn, String typeIn, String objectNameIn, ArrayList<ScApiObjectAttr> objectAttrsIn, String threadNameIn) {
         return ScApiFactory.doSubCommand(targetSystemIn, typeIn, objectAttrsIn, null,
                                          ScApiFactory.METHOD_MODIFY, objectNameIn, threadNameIn, null, null, null, null);
   }

   /**
    * Delete an object of specified object type, either by name or object attributes.
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ (VOLUME, PITC, REPLICATION)
    * @param objectNameIn String of the actual object name
    * @param objectAttrsIn Object Attributes (Input Arguments)
    * @return
    */
   public static XMLResult deleteObject(SystemObject targetSystemIn, String typeIn, String objectNameIn, ArrayList<ScApiObjectAttr> objectAttrsIn) {
      return ScApiFactory.doSubCommand(targetSystemIn, typeIn, objectAttrsIn, null,
                                       ScApiFactory.METHOD_DELETE, objectNameIn,null, null, null, null, null);
   }

   /* Delete an object asynchronously
    *  targetSystemIn - the Storage Center system object
    *  typeIn         - the type of object to be deleted (ex. ScApiFactory.TYPE_VOLUME)
    *  objectNameIn   - the name of the object to be deleted
    *  objectAttrsIn  - array of attributes
    * 
    */
    public static XMLResult deleteObjectAsync(SystemObject targetSystemIn, String typeIn, String objectNameIn, ArrayList<ScApiObjectAttr> objectAttrsIn){
      // A non-null thread name is what forces the asynchronous path. The name combines the type
      // with the current time in milliseconds. Two deletes of the same type started in the same
      // millisecond therefore get the same name.
      return ScApiFactory.doSubCommand(targetSystemIn, typeIn, objectAttrsIn, null,
                                       ScApiFactory.METHOD_DELETE, objectNameIn,"Delete-" + typeIn + "-" + System.currentTimeMillis() , null, null, null, null);
    }

   /**
    * Call a specific method object of specified object type, either by name or object attributes; runs asynchronously when a method type is given.
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ (VOLUME, PITC, REPLICATION)
    * @param objectNameIn String of the actual object name
    * @param objectAttrsIn Object Attributes
    * @param methodNameIn Name of the Method to call
    * @param methodTypeIn name of the asynchronous command, or null to run synchronously
    * @param methodArgsIn Arguments for the method
    * @return XMLResult including resulting objAttr names and values including returned arguments and some error information
    */
   public static XMLResult callMethod(SystemObject targetSystemIn, String typeIn, String objectNameIn, ArrayList<ScApiObjectAttr> objectAttrsIn,
                                      String methodNameIn, String methodTypeIn, String[] methodArgsIn) {
      return callMethod(targetSystemIn, typeIn, objectNameIn,
                        objectAttrsIn, methodNameIn, methodTypeIn, methodArgsIn, false);
   }

   /**
    * Call a specific method object of specified object type, either by name or object attributes; runs asynchronously when a method type is given.
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ (VOLUME, PITC, REPLICATION)
    * @param objectNameIn String of the actual object name
    * @param objectAttrsIn Object Attributes
    * @param methodNameIn Name of the Method to call
    * @param methodTypeIn name of the asynchronous command, or null to run synchronously
    * @param methodArgsIn Arguments for the method
    * @param logErrorOnly (true/false)
    * @return XMLResult including resulting objAttr names and values including returned arguments and some error information
    */
   public static XMLResult callMethod(SystemObject targetSystemIn, String typeIn, String objectNameIn, ArrayList<ScApiObjectAttr> objectAttrsIn,
                                      String methodNameIn, String methodTypeIn, String[] methodArgsIn, boolean logErrorOnly) {

       // methodTypeIn fills the subSubCommandName slot, so any non-null value runs the call
       // asynchronously. logErrorOnly is passed through as logPassesOnFail.
       return doSubCommand(targetSystemIn, typeIn, objectAttrsIn, methodNameIn, ScApiFactory.METHOD_METHOD,
                                       objectNameIn, methodTypeIn, null, null, methodArgsIn, null, logErrorOnly);
   }

   /**
    * Call a sub command for an object by specifying the object type, name, object attributes and subCommand.
    * @param targetSystemIn SystemObject that is to be used
    * @param typeIn String of ScApiFactory.TYPE_ (VOLUME, PITC, REPLICATION)
    * @param objectNameIn String of the actual object name
    * @param objectAttrsIn Object Attributes
    * @param subCommand (GET, CREATE, MODIFY, DELETE)
    * @return XMLResult including resulting objAttr names and values including returned arguments and some error information
    */
   public static XMLResult callSubCommand(SystemObject targetSystemIn, String typeIn, String objectNameIn, ArrayList<ScApiObjectAttr> objectAttrsIn, String subCommand) {

      // The prefix turns a bare name into a METHOD_ constant; for example, "GET" becomes
      // "NAME_GET", which equals METHOD_GET. A value that already carries the prefix becomes
      // "NAME_NAME_GET".
      return ScApiFactory.doSubCommand(targetSystemIn, typeIn, objectAttrsIn, null,
                                 "NAME_" + subCommand, objectNameIn, null, null, null, null, null);
   }

   /**
    * Method designed to do a sub command based on a string name of sub command
    */
   public static XMLResult doSubCommand(SystemObject targetSystemIn, String typeIn, ArrayList<ScApiObjectAttr> objectAttrsIn,
                                          String methodNameIn, String subCommandNameIn, String objNameTypeIn, String subSubCommandName,
                                          ArrayList<XMLFilter> xmlFilters, String extraArgs, String[] methodArgsIn,
                                          ArrayList<XMLAggregate> groupByIn) {
      return doSubCommand(targetSystemIn, typeIn, objectAttrsIn, methodNameIn, subCommandNameIn, objNameTypeIn,
                                                  subSubCommandName, xmlFilters, extraArgs, methodArgsIn, groupByIn, false);
   }

   /**
    * Method designed to do a sub command based on a string name of sub command
    */
   public static XMLResult doSubCommand(SystemObject targetSystemIn, String typeIn, ArrayList<ScApiObjectAttr> objectAttrsIn,
                                          String methodNameIn, String subCommandNameIn, String objNameTypeIn, String subSubCommandName,
                                          ArrayList<XMLFilter> xmlFilters, String extraArgs, String[] methodArgsIn,
                                          ArrayList<XMLAggregate> groupByIn, boolean logPassesOnFail) {

      XMLResult result = null;
      // A non-null subSubCommandName is the asynchronous command name and routes the call to
      // AsyncCommandUtil. Otherwise the call runs synchronously, and null is passed on in that
      // slot. logPassesOnFail is only forwarded on the asynchronous path.
      if (subSubCommandName != null) {
         result = AsyncCommandUtil.doAsyncCommand(targetSystemIn, typeIn, objectAttrsIn, methodNameIn, subCommandNameIn, objNameTypeIn, subSubCommandName, xmlFilters, extraArgs, methodArgsIn, groupByIn, logPassesOnFail);
      } else {
         result = doSubCommandFinal(targetSystemIn, typeIn, objectAttrsIn, methodNameIn, subCommandNameIn, objNameTypeIn, null, xmlFilters, extraArgs, methodArgsIn, groupByIn);
      }
      return result;
   }

   /**
    * Method designed to do a sub command based on a string name of sub command
    */
   public static XMLResult doSubCommandFinal(SystemObject targetSystemIn, String typeIn, ArrayList<ScApiObjectAttr> objectAttrsIn,
                                             String methodNameIn, String subCommandNameIn, String objNameTypeIn, String subSubCommandName,
                                             ArrayList<XMLFilter> xmlFilters, String extraArgs, String[] methodArgsIn,
                                             ArrayList<XMLAggregate> groupByIn) {
      boolean finished = false;
      XMLResult results = null;
      // -1 means the retry budget has not been decided yet. It is fixed only once, on the first
      // null result, so later attempts reuse the same budget.
      int cacheRetryCount = -1;
      int curRetry = 0;

      while ((finished == false)) {
         CommandThread cmdThread = new CommandThread(targetSystemIn, typeIn, objectAttrsIn, methodNameIn, subCommandNameIn, objNameTypeIn,
                                                     subSubCommandName, xmlFilters, extraArgs, methodArgsIn, groupByIn);

         // Every attempt, including each retry, submits a fresh CommandThread to the shared pool.
         // Earlier attempts are never cancelled here.
         pool.execute(cmdThread);
         // Each attempt waits at most timeout seconds converted to milliseconds; for example, 60
         // becomes 60000. A null result ends the attempt, and only then is a retry considered.
         // Because the product is int arithmetic, a timeout above 2147483 seconds overflows here.
         results = cmdThread.getResult(timeout * 1000);

         if (results == null) {
            if (ScApiObject.isDebug()) {
               ScApiObject.printLine("Got null back on [Timeout: " + timeout + " seconds] - [Command: " + subCommandNameIn + "] [Object Type: " + typeIn + ((objNameTypeIn == null) ? "" : (" - " + objNameTypeIn)) + "]");
            }

            finished = true;
            if (cacheRetryCount == -1) {
               // only the listed method names are retried, using the system's retry count
               boolean cachable = false;
               // Retry eligibility is decided by methodNameIn, compared case-insensitively with
               // the METHOD_ constants below. It is not decided by subCommandNameIn. When
               // methodNameIn is null, as in every caller here except callMethod, cachable stays
               // false and a null result is never retried. CREATE, METHOD, OPEN, CLOSE, SEND and
               // the other unlisted names are never retried either.
               if(methodNameIn!=null){
                  cachable = (methodNameIn.equalsIgnoreCase(METHOD_GET) || methodNameIn.equalsIgnoreCase(METHOD_GETBULK)
                                  || methodNameIn.equalsIgnoreCase(METHOD_GETBULKCSV)
                                  || methodNameIn.equalsIgnoreCase(METHOD_DELETE)
                                  || methodNameIn.equalsIgnoreCase(METHOD_MODIFY)
                                  || methodNameIn.equalsIgnoreCase(METHOD_GET2)
                                  || methodNameIn.equalsIgnoreCase(METHOD_GETCNT)
                                  || methodNameIn.equalsIgnoreCase(METHOD_GETBULKCNT)
                                  || methodNameIn.equalsIgnoreCase(METHOD_GETBULKRESET)
                                  || methodNameIn.equalsIgnoreCase(METHOD_RESETLOG)
                                  || methodNameIn.equalsIgnoreCase(METHOD_COUNT)
                                  || methodNameIn.equalsIgnoreCase(METHOD_VTABLE)
                                  || methodNameIn.equalsIgnoreCase(METHOD_ATABLE)
                                  || methodNameIn.equalsIgnoreCase(METHOD_SCHEMA)
                                  || methodNameIn.equalsIgnoreCase(METHOD_GETBULKINDEX));
               }
               if (cachable) {
                  // The system's retry count is the number of extra attempts, not the total. For
                  // example, a retry count of 2 gives 3 attempts, with a 1 second pause before
                  // each retry. With the default 60 second timeout that is a worst case of about 3
                  // * 60 + 2 = 182 seconds.
                  cacheRetryCount = targetSystemIn.getRetryCount();
               } else {
                  cacheRetryCount = 0;
               }
            }
            if (curRetry < cacheRetryCount) {
               // A retry is only allowed while the number of retries made is below the budget.
               // With a budget of 0 the loop ends after the first null result.
               finished = false;
               ScApiObject.printLine("\tTry command again...");
               // Pause one second between a timed-out attempt and the next one.
               Util.sleepInSeconds(1);
               curRetry++;
            }
         } else {
            finished = true;
         }
      }

      if (results == null) {
         // This local variable shadows the static errorString, so the static field is left
         // untouched. The failure is reported only through the system object. RetryCount shows the
         // allowed retries, or 0 when none were allowed; it is not the number of attempts made.
         String errorString = "XMLResult recieved was NULL [Timeout: " + timeout + " seconds] [RetryCount: " + cacheRetryCount + "] [Command: " + subCommandNameIn +
            " - " + typeIn + ((objNameTypeIn == null) ? "" : (" - " + objNameTypeIn)) + ")]";
         targetSystemIn.setErrorStr(errorString);
         targetSystemIn.setErrormessage(errorString);
      }

      return results;
   }

   /**
    * Runs a complex series of sequential processes with SCAPI (errors if one fails).
    * @param targetSystemIn the system to perform the commands on
    * @param sequItems the items to perform on the system
    * @param type the type of complex command
    * @return XMLResult containing the command results
    */
   public static XMLResult doComplexCommand(SystemObject targetSystemIn, Vector<XMLCmd> sequItems, String type) {
      int count = 0;
      DoComplexCommandThread cmdObj = new DoComplexCommandThread(targetSystemIn, sequItems, type) ;
      cmdObj.start();
      // This loop polls every 100 ms for up to timeout * 10 iterations; for example, 60 gives 600
      // polls, about 60 seconds. A timeout of 0 or less exits at once without sleeping.
      while (! (cmdObj.getResult() != null || count >= timeout*10)) {
         try {
            Thread.sleep(100);
         } catch(InterruptedException e) {
         }
         count++;
      }

      // After the wait runs out this may still be null. The worker thread is not stopped, no retry
      // is made, and no error string is set on the system. Unlike single commands, this runs on
      // its own thread started above, not in the shared pool.
      return cmdObj.getResult();
   }

   /**
    * This returns the error text from the most recent pingSystem(String) call in any thread. It
    * does not return errors from other commands.
    */
   public static String getErrorString() {
     return errorString;
   }
}

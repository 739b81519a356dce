/*
 * Asks a system to send phone-home data of a chosen kind by running the "SEND" subcommand of the
 * PHONE_HOME object type through ScApiFactory.callSubCommand. Each public phoneHome method hands a
 * fixed call-type token to one synchronized helper, which builds the subcommand name and turns the
 * reply's error code into a boolean. getDiskClassDefination sends the disk-file request directly
 * instead of going through that helper. All methods are static and take the target SystemObject on
 * each call, so no state is kept between requests.
 */
package com.rallarel.scapi.system;

import com.rallarel.scapi.ScApiFactory;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;

import java.util.ArrayList;

public class PhoneHome extends ScApiObject {
    protected static final String OBJECT_TYPE = "PHONE_HOME";
    protected static final String OBJECT_SUBTYPE = null;
    protected static final String OBJECT_XML_KEY = "PhoneHome";

    private static final String TYPE = "PHONE_HOME";

    /**
     * Joins "PHONE_HOME" to a call-type token, so the alert token becomes the subcommand
     * "PHONE_HOME_ALERT".
     */
    private static final String PHONEHOME_SUBCOMMAND_DELIMITER = "_";

    /**
     * Call-type tokens that go after the delimiter; each public phoneHome method below passes
     * exactly one of them.
     */
    private static final String PHONEHOME_alert = "ALERT";
    private static final String PHONEHOME_alltabs = "ALLTABLE";
    private static final String PHONEHOME_config = "CONFIG";
    private static final String PHONEHOME_diskfile = "DISKFILE";
    private static final String PHONEHOME_diskfrmw = "DISKFRMW";
    private static final String PHONEHOME_dump = "DUMP";
    private static final String PHONEHOME_jbodfile = "JBODFILE";
    private static final String PHONEHOME_jbodfrmw = "JBODFRMW";
    private static final String PHONEHOME_log = "LOG";
    private static final String PHONEHOME_mcerrcnt = "MCERRCNT";
    private static final String PHONEHOME_mcerrfile = "MCERRFILE";
    private static final String PHONEHOME_storageinv = "STORINV";

    @Override
    protected ArrayList<String> getKeyAttributes() {
        // Returns a new empty list on each call, so no attribute is marked as a key for this type.
        return new ArrayList<>();
    }

    @Override
    protected String getObjectSubtype() {
        return TYPE;
    }

    @Override
    protected String getObjectType() {
        return OBJECT_SUBTYPE;
    }

    /**
     * Sends the same "PHONE_HOME_DISKFILE" subcommand as phoneHomeDiskFile, but with an empty
     * argument list instead of null and without taking the class lock that phoneHomeGeneric holds;
     * true only when errCode is 0.
     */
    public static boolean getDiskClassDefination(SystemObject so)
    {
        if(ScApiFactory.callSubCommand(so, OBJECT_TYPE, "PHONE_HOME_"+PHONEHOME_diskfile, new ArrayList<>(), "SEND").errCode==0)
        {
            return true;
        }
        return false;
    }

    /**
     * Being static synchronized, it locks PhoneHome.class, so only one call to this helper runs at
     * a time in the JVM, whatever SystemObject it targets. The argument list is null, and any
     * nonzero errCode yields false.
     */
    private static synchronized boolean phoneHomeGeneric(SystemObject so, String callType) {

        if (ScApiFactory.callSubCommand(so, OBJECT_TYPE, "PHONE_HOME" + PHONEHOME_SUBCOMMAND_DELIMITER + callType, null, "SEND").errCode == 0) {
            return true;
        }
        return false;
    }

    public static boolean phoneHomeAlert(SystemObject so) {

        return phoneHomeGeneric(so, PHONEHOME_alert);
    }

    public static boolean phoneHomeAllTables(SystemObject so) {
        return phoneHomeGeneric(so, PHONEHOME_alltabs);
    }

    public static boolean phoneHomeConfig(SystemObject so) {
        return phoneHomeGeneric(so, PHONEHOME_config);
    }

    public static boolean phoneHomeDiskFile(SystemObject so) {
        return phoneHomeGeneric(so, PHONEHOME_diskfile);
    }

    public static boolean phoneHomeDiskFirmware(SystemObject so) {
        return phoneHomeGeneric(so, PHONEHOME_diskfrmw);
    }

    public static boolean phoneHomeDump(SystemObject so) {
        return phoneHomeGeneric(so, PHONEHOME_dump);
    }

    public static boolean phoneHomeJBODFile(SystemObject so) {
        return phoneHomeGeneric(so, PHONEHOME_jbodfile);
    }

    public static boolean phoneHomeJBODFirmware(SystemObject so) {
        return phoneHomeGeneric(so, PHONEHOME_jbodfrmw);
    }

    public static boolean phoneHomeLog(SystemObject so) {
        return phoneHomeGeneric(so, PHONEHOME_log);
    }

    public static boolean phoneHomeMCErrorCount(SystemObject so) {
        return phoneHomeGeneric(so, PHONEHOME_mcerrcnt);
    }

    public static boolean phoneHomeMCErrorFile(SystemObject so) {
        return phoneHomeGeneric(so, PHONEHOME_mcerrfile);
    }

    public static boolean phoneHomeStorageInventory(SystemObject so) {
        return phoneHomeGeneric(so, PHONEHOME_storageinv);
    }

}

/*
 * Loads numbered message texts from a locale-specific properties file, read from a directory or
 * from the classpath, into a map, then formats them with MessageFormat when they are looked up. A
 * subclass calls initCatalog once after construction. initCatalog sets the directory and file
 * names, and loadMessages walks a fixed order of sources through loadMessage until one loads.
 * Every getMessageById overload funnels into the Object varargs version. The static debug flag,
 * shared by all catalogs, turns on console tracing and the not-found marker.
 */
package com.rallarel.common.messagecatalog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

public abstract class CompMessageCatalog {
    private static boolean debug = false;
    /**
     * Text of the last load exception from any catalog. It is cleared at the start of each
     * initCatalog and read through getErrorStr.
     */
    private static String errorStr = "";

    /**
     * Maps a message ID to its raw pattern; the first text loaded for an ID is kept.
     */
    private final HashMap<Integer, String> catalogHash = new HashMap<Integer, String>(100);

    private final Locale currentLocale = Locale.getDefault();

    /**
     * Read in initCatalog to name the fallback file, so a subclass that changes it must do so
     * before that call.
     */
    protected Locale defaultLocale = Locale.US;

    private String dirLocation;
    private String orginalLocation;
    private String fileName;
    private String defatultFileName;
    private String currentFileName;
    private boolean useJar = false;

    protected CompMessageCatalog() {
    }

    protected void initCatalog(String messageFolder, String messageProp) {
        errorStr = "";

        log("Current Locale: " + this.currentLocale.getLanguage() + ",  " + this.currentLocale.getDisplayCountry() + ", "
            + this.currentLocale.getCountry() + ",  " + this.currentLocale.getDisplayLanguage());
        log("Default Locale: " + this.defaultLocale.getLanguage() + ",  " + this.defaultLocale.getDisplayCountry() + ", "
            + this.defaultLocale.getCountry() + ",  " + this.defaultLocale.getDisplayLanguage());

        this.orginalLocation = (messageFolder + File.separatorChar);
        this.dirLocation =this.orginalLocation;
        this.fileName = messageProp;
        // For example, base name Msgs with a French current locale gives Msgs_fr.properties as the
        // current file and Msgs_en.properties as the default.
        this.defatultFileName = (messageProp + "_" + this.defaultLocale.getLanguage() + ".properties");
        this.currentFileName = (messageProp + "_" + this.currentLocale.getLanguage() + ".properties");
        // If no source loads, the same names are tried again under ../ plus the folder. The state
        // is reset so loading starts from the directory again.
        if (!loadMessages()) {
            // Retry one directory level higher
            this.orginalLocation = (".." + File.separator + messageFolder + File.separatorChar);
            this.dirLocation = (".." + File.separator + messageFolder + File.separatorChar);
            this.useJar = false;
            this.fileName = messageProp;
            this.defatultFileName = (messageProp + "_" + this.defaultLocale.getLanguage() + ".properties");
            this.currentFileName = (messageProp + "_" + this.currentLocale.getLanguage() + ".properties");

            loadMessages();
        }
    }

    private boolean loadMessages() {
        log("Load Messages [dirLocation: " + dirLocation + "] [fileName: " + fileName + "] [useJar: " + useJar + "] [defatultFileName: "
                + defatultFileName + "] [currentFileName: " + currentFileName + "]");
        boolean success = false;

        // The file attempts happen only when the folder exists; otherwise loading goes straight to
        // the classpath.
        File checkFile = new File(orginalLocation);
        if (checkFile.exists()) {
            log("Load from input file: " + fileName);
            success = loadMessage(currentFileName);
        }
        if (!success) {
            // Classpath reads ignore dirLocation, so it is cleared. dirLocation and useJar stay at
            // the last source tried, which the not-found log line reports.
            dirLocation = "";
            useJar = true;
            log("Load from input jar: " + fileName);
            success = loadMessage(currentFileName);
            // The default-locale files are tried only when their name differs. With an English
            // current locale the names match, so the jar attempt above is the last source tried.
            if ((!success) && (!defatultFileName.equalsIgnoreCase(currentFileName))) {
                if (checkFile.exists()) {
                    dirLocation = orginalLocation;
                    useJar = false;
                    log("Try to get from default file: " + defatultFileName);
                    success = loadMessage(defatultFileName);
                }
                if (!success) {
                    dirLocation = "";
                    useJar = true;
                    log("Try to get from default jar: " + defatultFileName);
                    success = loadMessage(defatultFileName);
                }

            }

        }

        if (!success) {
            success = loadAnyMessage();
        }

        return success;
    }

    private boolean loadAnyMessage() {
        return false;
    }

    private boolean loadMessage(String fileStr) {
        log("loadMessage => " + fileStr);

        Enumeration elements = null;
        Enumeration keys = null;
        Properties prop = new Properties();
        try {
            if (!useJar) {
                FileInputStream fis = new FileInputStream(new File(this.dirLocation + fileStr));
                prop.load(fis);
                fis.close();
                log("Loaded from File");
            } else {
                // A relative resource name resolves against this class's package,
                // com/rallarel/common/messagecatalog.
                InputStream is = CompMessageCatalog.class.getResourceAsStream(fileStr);
                if (is == null) {
                    log("Error getting catalog as input stream");
                    return false;
                }
                prop.load(is);
                log("Loaded from Jar");
                is.close();
            }
        } catch (FileNotFoundException e) {
            log("FileNotFoundException: " + e.toString());
            errorStr = e.toString();
            return false;
        } catch (IOException ioe) {
            log("IOException: " + ioe.toString());
            errorStr = ioe.toString();
            return false;
        }

        elements = prop.elements();
        keys = prop.keys();

        while ((elements.hasMoreElements()) && (keys.hasMoreElements())) {
            String key = (String) keys.nextElement();
            String data = (String) elements.nextElement();
            log("\t" + key + " - " + data);
            try {
                // Integer.valueOf throws on keys such as title or 1a, which the catch below skips.
                // For a key like 42 the text is stored unless ID 42 already holds one.
                Integer temp = Integer.valueOf(key);
                if (!this.catalogHash.containsKey(temp))
                    this.catalogHash.put(temp, data);
            } catch (Exception ignored) {
                // Keys that are not numeric are skipped
            }
        }
        // Returns true whenever the stream was read, even if no key was numeric.
        return true;
    }

    public String getMessageById(Integer key) {
        // The cast picks the varargs Object overload with a null array, which is replaced by an
        // empty one below.
        return getMessageById(key, (Object[]) null);
    }

    public String getMessageById(Integer key, String attr1) {
        return getMessageById(key, new Object[] { attr1 });
    }

    public String getMessageById(Integer key, String attr1, String attr2) {
        return getMessageById(key, new Object[] { attr1, attr2 });
    }

    public String getMessageById(Integer key, String attr1, String attr2, String attr3) {
        return getMessageById(key, new Object[] { attr1, attr2, attr3 });
    }

    public String getMessageById(Integer key, String... args) {
        return getMessageById(key, (Object[]) args);
    }

    /**
     * Each long becomes its decimal string before formatting, so no locale grouping is applied.
     */
    public String getMessageById(Integer key, long... args) {
        String[] strArgs = new String[args.length];
        for (int i = 0; i < args.length; i++)
            strArgs[i] = Long.toString(args[i]);
        return getMessageById(key, strArgs);
    }

    public String getMessageById(Integer key, Object... args) {
        String message = this.catalogHash.get(key);
        if (message == null) {

            log("String Not Found [NOT IN CATALOG]: " + key + " [dirLocation: " + dirLocation + "] [fileName: " + fileName + "] [useJar: "
                    + useJar + "] [defatultFileName: " + defatultFileName + "] [currentFileName: " + currentFileName + "]");

            // A missing ID returns an empty string rather than null, or [NOT IN CATALOG] while
            // debug is on.
            return (debug) ? "[NOT IN CATALOG]" : "";
        }
        if (args == null)
            args = new Object[0];
        // MessageFormat fills {0}, {1} and so on from args; for example, the pattern Saved {0}
        // with a.txt gives Saved a.txt. A single quote in the pattern starts quoted text.
        String messageFormat = MessageFormat.format(message, args);
        if (debug) {
            log("Start String: " + message);
            log("\tDO A MESSAGE FORMAT: " + args.length);
            for (Object o : args) {
                log("\t\tAttr: " + String.valueOf(o));
            }
            log("\tEnd String: " + messageFormat);
        }
        return messageFormat;
    }

    public static void setDisplayDebug(boolean debug) {
        CompMessageCatalog.debug = debug;
    }

    /**
     * Writes only while debug is set, so all tracing in loading and lookup is silent by default.
     */
    public static void log(String mes) {
        if (debug)
            System.out.println("-- MESSAGE DEBUG -- " + mes);
    }

    public static String getErrorStr() {
        return errorStr;
    }
}

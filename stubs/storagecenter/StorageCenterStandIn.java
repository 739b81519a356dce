/*
 * StorageCenterStandIn - a STAND-IN for the Storage Center array. It is not the real device and
 * does none of its storage work; it is a plain in-memory table store that answers the XML protocol
 * the way the CompCU client code writes and reads it, so that the client can be run and tested on
 * this machine.
 *
 * What it does:
 *  - serves HTTPS on 127.0.0.1:PORT, path /rallarel/post, with a self-signed certificate for
 *    CN=localhost (SAN dns:localhost, ip:127.0.0.1) made at start by the JDK's keytool;
 *  - keeps rows per cmdtype (+ cmdsubname), each row a map attribute -> text, seeded from
 *    seed.xml (the reply's own element form: <xml><Controller><Index>1</Index>..</Controller>..);
 *  - NAME_OPEN/TYPE_SESSION checks <username>/<userpassword> against the USER rows and hands out a
 *    session key that every later request must carry (else errcode 7);
 *  - NAME_GET, GETBULK (with <filter>; GETBULKCSV gives the same rows as one CSVNode), GROUPBY
 *    (<aggregate> Count/Max/Min), CREATE (new Index, stores the sent attributes), MODIFY, DELETE,
 *    WHOAMI, PING, CLOSE and METHOD (applies the attributes it carries to the row it names; a few
 *    methods change other tables: VOLUME.Expand, VOLUME.Pitc, VOLUME.AttachPitc, PITC.CreateView,
 *    PITCRULEGROUP.FreezePitc, ALERTOBJECT.Acknowledge, CMS.Start, CMS.Abort,
 *    HISTORY.ExpireAllPitc);
 *  - creating a VOLUME also makes its HISTORY row, its active PITC and its SCSIT/SCSIT_VOL row;
 *    creating a MAPPINGPROFILE makes its MAPPING rows (over the remote personalities of the
 *    server, or of a cluster's servers, or those of them it is limited to) and gives a volume that
 *    has none its active controller (the PersonalityGroupPreferred sent, else the leader); a
 *    MAPPINGREMOTEPERSONALITY claims the discovered initiators (SCSIT/SCSIT_AINIT) with its WWN
 *    and the path counts are recounted; deleting these rows removes what they made, and deleting
 *    a cluster (MAPPINGSERVER) frees its servers;
 *  - syncmode 2 runs the command, adds a BPMON row (ProcessExternID = syncid, ProcessState 5,
 *    AsyncXml = the escaped reply) and answers with <syncid>;
 *  - an unknown type, command or row answers a non-zero errcode with an errmsg, as does a USER
 *    CREATE or MODIFY with a UserPrivileges other than 0, 3 or 5.
 *
 * Seeded log-in: user Admin, password Admin123 (UserPrivileges 5).
 *
 * Start (JDK 17, no dependencies), from the project root:
 *   java stubs/storagecenter/StorageCenterStandIn.java PORT [SEEDFILE] [-v]
 * PORT 0 picks a free port. SEEDFILE defaults to seed.xml beside this source file. -v logs each
 * request's cmdname/cmdtype to stderr. When ready it prints
 *   StorageCenterStandIn listening on https://localhost:PORT/rallarel/post
 * Then point the client at it:
 *   java -jar CompCU.jar -host localhost:PORT -user Admin -password Admin123 -c "system show"
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StorageCenterStandIn {

    /** cmdtype(/cmdsubname), reply element name, key attributes (comma separated; "" = none). */
    private static final String[][] TYPES = {
        {"SYSTEM", "System", ""},
        {"SCUGLOBAL", "SCUGlobal", ""},
        {"CONTROLLER", "Controller", "Index"},
        {"RMCONTROLLER", "RMController", "Index"},
        {"USER", "MCUser", "Index"},
        {"USER/USER_USERGROUP", "MCUserGroup", "Index"},
        {"USER/USER_USERMAP", "MCUserGroupUsr", "Index"},
        {"USER/USER_PREFS", "MCUserPrefs", "UserIndex,PrefsIndex"},
        {"ACL/ACL_GROUPMAP", "ACLGroupMap", "Index"},
        {"VOLUME", "Volume", "Index"},
        {"VOLUME_FOLDER", "VolumeFolder", "Index"},
        {"SERVER_FOLDER", "ServerFolder", "Index"},
        {"DISK_FOLDER", "DiskFolder", "Index"},
        {"DISK", "Disk", "Index"},
        {"PAGEPOOL", "PagePool", "Index"},
        {"HISTORY", "History", "Index"},
        {"HISTORYPROFILE", "HistoryProfile", "Index"},
        {"HISTORYPROFILECLASS", "HistoryProfileClass", "ProfileIndex,ClassIndex"},
        {"PITC", "PITC", "History,Index"},
        {"PITCRULEGROUP", "PITCRuleGroup", "Index"},
        {"PITCRULE", "PITCRule", "Index"},
        {"PITCVOLUMERULEGROUP", "PITCVolumeRuleGroup", "VolumeIndex,GroupIndex"},
        {"SCSIT/SCSIT_VOL", "LogicalUnits", "Instance,MibDevice,LU"},
        {"SCSIT/SCSIT_AINIT", "AuthInitiators", "Instance,MibDevice,LocalPort,AuthIndex"},
        {"MAPPING", "MapZones", "Instance,MibDevice,MZIndex"},
        {"MAPPINGPROFILE", "MappingProfile", "Index"},
        {"MAPPINGSERVER", "MappingServer", "Index"},
        {"MAPPINGREMOTEPERSONALITY", "MappingRemotePersonality", "Index"},
        {"MAPPINGOS", "MappingOS", "Index"},
        {"SERVER", "Server", "Index"},
        {"SERVER_WWNAME", "WWName", "Index"},
        {"CMS", "CopyMirrorSwap", "Index"},
        {"CACHE", "Cache", "Index"},
        {"ALERTOBJECT", "Alert", "ControllerIndex,Index"},
        {"ALERTDEFINITION", "Definition", "SubsystemId,TableIndex,Index"},
        {"SMTP", "SMTPService", "Index"},
        {"LICENSEFEATURE", "LicenseFeature", "Feature"},
        {"RPORT", "FCPTransRemote", "ContI,DevI"},
        {"LPORT", "FCPTransLocal", "ContI,DevI"},
        {"RMLOCALPORT", "RMLocalPort", "Index"},
        {"ISCSITRANSLOCAL", "ISCSITransLocal", "ContI,DevI"},
        {"SCSII/SCSII_DEV", "Devices", "ScsiDevice"},
        {"PAGEPOOLCLASS", "PagePoolClass", "PagePoolIndex,Index"},
        {"REPLICATIONQOS", "replicationQOS", "Index"},
        {"ISCSITRANSREMOTE", "ISCSITransRemote", "ContI,DevI"},
        {"ISCSITRANSCONN", "ISCSITransConn", "ContI,DevId"},
        {"CATABLE", "Table", "SubsystemId,Index"},
        {"BPMON", "BPManager", "ControllerIndex,Index"},
    };

    /** Attribute values a CREATE fills in when the request leaves them out ("attr=value;..."). */
    private static final Map<String, String> CREATE_DEFAULTS = Map.of(
        "VOLUME", "AdminStatus=1;OperStatus=1;SnapshotType=2;ReplicationType=0;RCacheStatus=1;WCacheStatus=1;"
            + "RCacheRAStatus=1;LimitBlockCount=0;TotalOwnedBlockCount=0;SummaryOwnedBlockCount=0;ModifyLock=;"
            + "ParentFolder=0;Notes=",
        "USER", "AdminStatus=1;Enabled=1;OperStatus=1;UserRealName=;Email1=;Notes=",
        "CMS", "State=6;CurrentPosition=0;CurrentPitc=0;Priority=2;CopyHistory=0;DoPostSwapDelete=0;MirrorBackAfterSwap=0",
        "MAPPINGSERVER", "AdminStatus=1;OperStatus=1;Parent=0;ParentFolder=0;Notes=;PrimaryPathExpectedCount=0;"
            + "PrimaryPathUpCount=0;PrimaryPathDownCount=0",
        "MAPPINGREMOTEPERSONALITY", "AdminStatus=1;OperStatus=1;Notes=",
        "VOLUME_FOLDER", "ParentFolder=0;Notes=",
        "SERVER_FOLDER", "ParentFolder=0;Notes=",
        "MAPPINGPROFILE", "AdminStatus=1;WriteProtect=0;BootVolume=0");

    private static final int SUBSYSTEM_VIRTUALIZATION = 15;
    private static final String TIME_FORMAT = "MM/dd/yyyy hh:mm:ss a";

    private static final Map<String, String> xmlKeyOfType = new HashMap<>();
    private static final Map<String, List<String>> keysOfType = new HashMap<>();
    private static final Map<String, String> typeOfXmlKey = new HashMap<>();

    private static final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private static final Map<String, Long> counters = new HashMap<>();
    private static final Map<String, String> sessions = new HashMap<>();   // key -> USER Index
    private static final SecureRandom random = new SecureRandom();
    private static final Object lock = new Object();
    private static boolean verbose = false;

    static {
        for (String[] t : TYPES) {
            xmlKeyOfType.put(t[0], t[1]);
            keysOfType.put(t[0], t[2].isEmpty() ? List.of() : Arrays.asList(t[2].split(",")));
            typeOfXmlKey.put(t[1].toLowerCase(Locale.ROOT), t[0]);
        }
    }

    /** A protocol error: answered as <status><errcode>code</errcode><errmsg>msg</errmsg></status>. */
    private static class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One parsed <cmd>. obj keeps the <object> children in order (empty value = requested attr). */
    private static class Cmd {
        String name = "", type = "", sub = null, method = "";
        final List<String[]> obj = new ArrayList<>();
        final List<String[]> filters = new ArrayList<>();   // attr, value, comparison
        final List<String[]> aggregates = new ArrayList<>(); // attr, operator, alias

        String table() {
            return sub == null ? type : type + "/" + sub;
        }

        String value(String attr) {
            for (String[] a : obj) {
                if (a[0].equals(attr)) {
                    return a[1];
                }
            }
            return null;
        }
    }

    // ------------------------------------------------------------------ start-up

    public static void main(String[] args) throws Exception {
        String port = null;
        String seed = null;
        for (String a : args) {
            if (a.equals("-v")) {
                verbose = true;
            } else if (port == null) {
                port = a;
            } else {
                seed = a;
            }
        }
        if (port == null) {
            System.err.println("usage: java StorageCenterStandIn.java PORT [SEEDFILE] [-v]");
            System.exit(2);
        }
        if (seed == null) {
            seed = defaultSeedFile();
        }
        loadSeed(seed);

        char[] pw = "standin".toCharArray();
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(makeKeyStore(pw), pw);
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(
            new InetSocketAddress(InetAddress.getByName("127.0.0.1"), Integer.parseInt(port)), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/rallarel/post", StorageCenterStandIn::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("StorageCenterStandIn listening on https://localhost:" + server.getAddress().getPort()
            + "/rallarel/post");
        System.out.flush();
    }

    /** seed.xml beside this source file (single-file launch) or in stubs/storagecenter. */
    private static String defaultSeedFile() {
        try {
            Path src = Paths.get(StorageCenterStandIn.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path beside = (Files.isDirectory(src) ? src : src.getParent()).resolve("seed.xml");
            if (Files.exists(beside)) {
                return beside.toString();
            }
        } catch (Exception ignore) {
            // fall through to the path relative to the project root
        }
        return Paths.get("stubs", "storagecenter", "seed.xml").toString();
    }

    /** Makes a self-signed certificate for localhost with the JDK's keytool, in a temp keystore. */
    private static KeyStore makeKeyStore(char[] pw) throws Exception {
        Path dir = Files.createTempDirectory("scstandin");
        Path file = dir.resolve("standin.p12");
        String exe = System.getProperty("os.name").toLowerCase(Locale.ROOT).startsWith("win") ? "keytool.exe" : "keytool";
        String keytool = Paths.get(System.getProperty("java.home"), "bin", exe).toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "3650", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
            "-keystore", file.toString(), "-storetype", "PKCS12", "-storepass", new String(pw), "-keypass", new String(pw),
            "-noprompt").redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + out);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file.toFile())) {
            ks.load(in, pw);
        }
        Files.deleteIfExists(file);
        Files.deleteIfExists(dir);
        return ks;
    }

    private static void loadSeed(String seedFile) throws Exception {
        Element root = parseXml(new String(Files.readAllBytes(new File(seedFile).toPath()), StandardCharsets.UTF_8));
        for (Element e : children(root)) {
            String type = typeOfXmlKey.get(e.getTagName().toLowerCase(Locale.ROOT));
            if (type == null) {
                System.err.println("StorageCenterStandIn: seed element <" + e.getTagName() + "> has no known type; skipped");
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (Element a : children(e)) {
                row.put(a.getTagName(), a.getTextContent().trim());
            }
            table(type).add(row);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private static void serve(HttpExchange ex) {
        try {
            byte[] reply;
            int status = 200;
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod()) || !ex.getRequestURI().getPath().equals("/rallarel/post")) {
                status = 404;
                reply = "<xml/>".getBytes(StandardCharsets.UTF_8);
            } else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                reply = handle(body).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            ex.sendResponseHeaders(status, reply.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply);
            }
        } catch (Exception e) {
            System.err.println("StorageCenterStandIn: " + e);
        } finally {
            ex.close();
        }
    }

    /** Runs every <cmd> of one request and builds the reply document. */
    static String handle(String body) {
        Element root;
        try {
            root = parseXml(body);
        } catch (Exception e) {
            return statusDoc(6, "The request is not well-formed XML: " + e.getMessage());
        }
        String key = childText(root, "sessionKey");
        if (key == null) {
            key = childText(root, "sessionhandle");
        }
        boolean async = "2".equals(childText(root, "syncmode"));
        String syncName = childText(root, "syncname");
        StringBuilder out = new StringBuilder();
        synchronized (lock) {
            try {
                for (Element c : children(root, "cmd")) {
                    Cmd cmd = parseCmd(c);
                    if (verbose) {
                        System.err.println("StorageCenterStandIn: " + cmd.name + " TYPE_" + cmd.table()
                            + (cmd.method.isEmpty() ? "" : " ." + cmd.method) + (async ? " (async " + syncName + ")" : ""));
                    }
                    boolean open = cmd.name.equals("NAME_OPEN") && cmd.type.equals("SESSION");
                    String user = key == null ? null : sessions.get(key);
                    if (!open && !cmd.type.equals("PING") && user == null) {
                        throw new Fail(7, "The session key is missing or not valid; log in first");
                    }
                    out.append(run(cmd, user, key));
                }
            } catch (Fail f) {
                return statusDoc(f.code, f.getMessage());
            } catch (RuntimeException e) {
                return statusDoc(22, "The command failed: " + e);
            }
            if (!async) {
                return "<xml>\n" + out + "</xml>\n";
            }
            return startAsync(syncName, "<xml>\n<status><errcode>0</errcode></status>\n" + out + "</xml>\n");
        }
    }

    /** Records the finished command in a BPMON row and answers with its syncid. */
    private static String startAsync(String syncName, String resultDoc) {
        long syncId = next("BPMON", "ProcessExternID");
        Map<String, String> bp = new LinkedHashMap<>();
        bp.put("ControllerIndex", leaderController().getOrDefault("ControllerIndex", "0"));
        bp.put("Index", String.valueOf(next("BPMON", "Index")));
        bp.put("ProcessExternID", String.valueOf(syncId));
        bp.put("ProcessTag", "Async Command");
        bp.put("ProcessName", syncName == null ? "" : syncName);
        bp.put("ProcessState", "5");
        bp.put("CountProgress", "1");
        bp.put("CountTotal", "1");
        bp.put("StartTime", now());
        bp.put("CompleteTime", now());
        bp.put("AsyncXml", resultDoc);
        table("BPMON").add(bp);
        return "<xml>\n<status><errcode>0</errcode><syncid>" + syncId + "</syncid></status>\n</xml>\n";
    }

    private static String statusDoc(int code, String msg) {
        return "<xml>\n<status><errcode>" + code + "</errcode><errmsg>" + esc(msg) + "</errmsg></status>\n</xml>\n";
    }

    // ------------------------------------------------------------------ commands

    private static String run(Cmd cmd, String user, String key) throws Fail {
        if (cmd.type.equals("SESSION")) {
            if (cmd.name.equals("NAME_OPEN")) {
                return logOn(cmd);
            }
            if (cmd.name.equals("NAME_CLOSE")) {
                sessions.remove(key);
                return "";
            }
        }
        if (cmd.type.equals("PING")) {
            return "<ping><servertime>" + new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US).format(new Date())
                + "</servertime></ping>\n";
        }
        String t = cmd.table();
        if (cmd.name.equals("NAME_WHOAMI")) {
            Map<String, String> u = findFirst("USER", "Index", user);
            if (u == null) {
                throw new Fail(15, "The logged-in user no longer exists");
            }
            return row("USER", u);
        }
        if (!xmlKeyOfType.containsKey(t)) {
            throw new Fail(11, "Unknown object type TYPE_" + cmd.type + (cmd.sub == null ? "" : " SNAME_" + cmd.sub));
        }
        switch (cmd.name) {
            case "NAME_GET":
                return row(t, find(t, valued(cmd.obj)));
            case "NAME_GETBULK":
                StringBuilder sb = new StringBuilder();
                for (Map<String, String> r : filtered(t, cmd.filters)) {
                    sb.append(row(t, r));
                }
                return sb.toString();
            case "NAME_GETBULKCSV":
                return csv(filtered(t, cmd.filters));
            case "NAME_GROUPBY":
                return groupBy(t, cmd);
            case "NAME_CREATE":
                return row(t, create(t, cmd));
            case "NAME_MODIFY": {
                Map<String, String> r = byKeys(t, cmd);
                if (t.equals("USER")) {
                    checkPrivileges(cmd.value("UserPrivileges"));
                }
                apply(t, r, cmd);
                if (t.equals("MAPPINGSERVER")) {
                    linkInitiators(null, null);
                }
                return row(t, r);
            }
            case "NAME_DELETE":
                delete(t, byKeys(t, cmd));
                return "";
            case "NAME_METHOD":
                return method(t, cmd);
            default:
                throw new Fail(10, "Unsupported command " + cmd.name + " for TYPE_" + t);
        }
    }

    private static String logOn(Cmd cmd) throws Fail {
        String login = cmd.value("username");
        String password = cmd.value("userpassword");
        for (Map<String, String> u : table("USER")) {
            String status = u.getOrDefault("AdminStatus", "1");
            if (u.getOrDefault("UserLogin", "").equals(login) && u.getOrDefault("UserPassword", "").equals(password)
                && !status.equals("2") && !status.equals("4")) {
                byte[] b = new byte[16];
                random.nextBytes(b);
                StringBuilder k = new StringBuilder();
                for (byte x : b) {
                    k.append(String.format("%02x", x));
                }
                sessions.put(k.toString(), u.get("Index"));
                return "<session><key>" + k + "</key><handle>" + k + "</handle></session>\n";
            }
        }
        throw new Fail(38, "Log-in refused: the user name or password is not valid");
    }

    private static Map<String, String> create(String t, Cmd cmd) throws Fail {
        List<String> keys = keysOfType.get(t);
        List<String> sentKeys = new ArrayList<>();
        for (String k : keys) {
            if (!k.equals("Index") && cmd.value(k) != null) {
                sentKeys.add(k);
            }
        }
        if (!sentKeys.isEmpty() && sentKeys.size() == keys.size() - (keys.contains("Index") ? 1 : 0)) {
            Map<String, String> want = new LinkedHashMap<>();
            for (String k : sentKeys) {
                want.put(k, cmd.value(k));
            }
            if (findOrNull(t, want) != null) {
                throw new Fail(18, "A " + xmlKeyOfType.get(t) + " with " + want + " already exists");
            }
        }
        Map<String, String> r = new LinkedHashMap<>();
        r.put("Index", String.valueOf(next(t, "Index")));
        for (String[] a : cmd.obj) {
            if (!a[0].equals("Index")) {
                r.put(a[0], norm(a[1]));
            }
        }
        String defaults = CREATE_DEFAULTS.get(t);
        if (defaults != null) {
            for (String d : defaults.split(";")) {
                String[] kv = d.split("=", 2);
                r.putIfAbsent(kv[0], kv[1]);
            }
        }
        switch (t) {
            case "VOLUME":
                newVolume(r, null, "0");
                break;
            case "USER":
                checkPrivileges(r.get("UserPrivileges"));
                break;
            case "CMS": {
                Map<String, String> src = findFirst("VOLUME", "Index", r.get("SourceVolume"));
                if (src == null || findFirst("VOLUME", "Index", r.get("DestVolume")) == null) {
                    throw new Fail(src == null ? 51 : 52, "The source or destination volume does not exist");
                }
                r.putIfAbsent("TotalCopySize", src.getOrDefault("BlockCount", "0"));
                r.putIfAbsent("BlocksRemaining", r.get("TotalCopySize"));
                break;
            }
            case "MAPPINGPROFILE":
                mapProfile(r);
                break;
            default:
                break;
        }
        table(t).add(r);
        if (t.equals("MAPPINGREMOTEPERSONALITY")) {
            linkInitiators(r.get("PortWWN"), r.getOrDefault("ServerID", "0"));
        }
        return r;
    }

    /** Fills in a new volume: size, no controller (until mapped), its history (unless given), active PITC and SCSI unit. */
    private static void newVolume(Map<String, String> v, String history, String parentPitc) {
        v.putIfAbsent("BlockCount", v.getOrDefault("ExpandBlockCount", "0"));
        v.putIfAbsent("ActiveController", "0");
        if (history == null) {
            Map<String, String> h = new LinkedHashMap<>();
            h.put("Index", String.valueOf(next("HISTORY", "Index")));
            h.put("Name", v.getOrDefault("Name", ""));
            List<Map<String, String>> profiles = table("HISTORYPROFILE");
            h.put("ProfileIndex", profiles.isEmpty() ? "0" : profiles.get(0).getOrDefault("Index", "0"));
            h.put("PagePoolIndex", v.getOrDefault("PagePoolIndex", "0"));
            h.put("AdminStatus", "1");
            h.put("OperStatus", "1");
            table("HISTORY").add(h);
            history = h.get("Index");
        }
        v.put("SnapshotHistoryIndex", history);
        v.put("ActivePitcIndex", newActivePitc(v, parentPitc).get("Index"));
        String sn = systemSN();
        String idx = v.get("Index");
        Map<String, String> lu = new LinkedHashMap<>();
        lu.put("Instance", "1");
        lu.put("MibDevice", "1");
        lu.put("LU", idx);
        lu.put("LLDeviceID", idx);
        lu.put("LLSubsystemID", String.valueOf(SUBSYSTEM_VIRTUALIZATION));
        lu.put("DeviceID", String.format("6000d310%08x%016x", Long.parseLong(sn), Long.parseLong(idx)));
        lu.put("SerialNumber", String.format("%08x-%08x", Long.parseLong(sn), Long.parseLong(idx)));
        table("SCSIT/SCSIT_VOL").add(lu);
    }

    private static Map<String, String> newActivePitc(Map<String, String> vol, String parent) {
        Map<String, String> p = new LinkedHashMap<>();
        String idx = String.valueOf(next("PITC", "Index"));
        p.put("History", vol.get("SnapshotHistoryIndex"));
        p.put("Index", idx);
        p.put("State", "1");
        p.put("ParentIndex", parent);
        p.put("CreateVolumeIndex", vol.get("Index"));
        p.put("ViewVolumeIndex", "0");
        p.put("OriginalSystemId", systemSN());
        p.put("OriginalCopyHistory", vol.get("SnapshotHistoryIndex"));
        p.put("OriginalCopyIndex", idx);
        p.put("OriginalConsistencyGroupIndex", "0");
        p.put("OriginalConsistencyGroupTag", "0");
        p.put("OriginalConsistencyGroupQuantity", "0");
        p.put("UserStr", "");
        p.put("FreezeTime", "");
        p.put("ExpireTime", "");
        p.put("CreateSource", "0");
        p.put("WritesHeldDuration", "0");
        p.put("VolumeBlockCount", vol.getOrDefault("BlockCount", "0"));
        table("PITC").add(p);
        return p;
    }

    /** Freezes the volume's active PITC as a replay and starts a new active one. */
    private static Map<String, String> freeze(Map<String, String> vol, String userStr, String ttlMinutes, String source,
                                              String cgIndex, String cgTag, String cgQuantity) {
        Map<String, String> want = new LinkedHashMap<>();
        want.put("History", vol.get("SnapshotHistoryIndex"));
        want.put("Index", vol.get("ActivePitcIndex"));
        Map<String, String> act = findOrNull("PITC", want);
        if (act == null) {
            act = newActivePitc(vol, "0");
        }
        act.put("State", "2");
        act.put("UserStr", userStr == null ? "" : userStr);
        Date freezeTime = new Date();
        act.put("FreezeTime", format(freezeTime));
        long ttl = num(ttlMinutes);
        act.put("ExpireTime", ttl > 0 ? format(new Date(freezeTime.getTime() + ttl * 60000L)) : "");
        act.put("CreateSource", source == null || source.isEmpty() ? "4" : source);
        act.put("VolumeBlockCount", vol.getOrDefault("BlockCount", "0"));
        if (cgTag != null) {
            act.put("OriginalConsistencyGroupIndex", cgIndex);
            act.put("OriginalConsistencyGroupTag", cgTag);
            act.put("OriginalConsistencyGroupQuantity", cgQuantity);
        }
        vol.put("ActivePitcIndex", newActivePitc(vol, act.get("Index")).get("Index"));
        return act;
    }

    /** Makes a new mapping profile's MAPPING rows: one per remote personality of the server, or of a cluster's servers. */
    private static void mapProfile(Map<String, String> prof) throws Fail {
        String vol = prof.get("Volume");
        String srv = prof.get("Server");
        Map<String, String> volume = findFirst("VOLUME", "Index", vol);
        if (volume == null) {
            throw new Fail(45, "Volume " + vol + " to map does not exist");
        }
        if (findFirst("MAPPINGSERVER", "Index", srv) == null) {
            throw new Fail(47, "Server " + srv + " to map to does not exist");
        }
        List<String> used = new ArrayList<>();
        for (Map<String, String> m : table("MAPPING")) {
            if (srv.equals(m.get("ServerId"))) {
                used.add(m.get("LUN"));
            }
        }
        String lun = prof.get("LUNPreferred");
        if ("1".equals(prof.get("BootVolume"))) {
            lun = "0";
        }
        if (lun == null || lun.isEmpty() || used.contains(lun)) {
            if (lun != null && "1".equals(prof.get("LUNAssignment"))) {
                throw new Fail(49, "LUN " + lun + " is already in use on this server");
            }
            int l = 1;
            while (used.contains(String.valueOf(l))) {
                l++;
            }
            lun = String.valueOf(l);
        }
        prof.put("LUNActual", lun);
        if (num(volume.get("ActiveController")) == 0) {
            volume.put("ActiveController", prof.getOrDefault("PersonalityGroupPreferred",
                leaderController().getOrDefault("Index", "0")));
        }
        // a profile limited to some remote personalities ("5,7") maps through those alone; the array
        // hands such an array attribute back as position,value pairs ("0,5;1,7")
        String[] limit = prof.getOrDefault("RemotePersonalityLimitation", "").split(",");
        StringBuilder pairs = new StringBuilder();
        for (int i = 0; i < limit.length && !limit[i].isEmpty(); i++) {
            pairs.append(i == 0 ? "" : ";").append(i).append(',').append(limit[i]);
        }
        prof.put("RemotePersonalityLimitation", pairs.toString());
        List<String> ports = new ArrayList<>();
        for (Map<String, String> rp : table("MAPPINGREMOTEPERSONALITY")) {
            Map<String, String> owner = findFirst("MAPPINGSERVER", "Index", rp.get("ServerID"));
            if ((srv.equals(rp.get("ServerID")) || owner != null && srv.equals(owner.get("Parent")))
                && (pairs.length() == 0 || Arrays.asList(limit).contains(rp.get("Index")))) {
                ports.add(rp.getOrDefault("PortWWN", ""));
            }
        }
        if (ports.isEmpty()) {
            ports.add("");
        }
        for (String port : ports) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("Instance", "1");
            m.put("MibDevice", "1");
            m.put("MZIndex", String.valueOf(next("MAPPING", "MZIndex")));
            m.put("SubsystemId", String.valueOf(SUBSYSTEM_VIRTUALIZATION));
            m.put("VolumeId", vol);
            m.put("ServerId", srv);
            m.put("LUN", lun);
            Map<String, String> ai = findFirst("SCSIT/SCSIT_AINIT", "RemotePortWWNStr", port);   // the array port that sees it
            m.put("LocalPort", ai == null ? "" : ai.getOrDefault("LocalPortWWN", ""));
            m.put("RemotePort", port);
            m.put("ProfileIndex", prof.get("Index"));
            m.put("WriteProtect", prof.getOrDefault("WriteProtect", "0"));
            m.put("AdminStatus", "1");
            m.put("OperStatus", "1");
            m.put("RowStatus", "1");
            table("MAPPING").add(m);
        }
    }

    /** The array knows three user privilege levels: 0 Reporter, 3 VolumeManager, 5 Admin. */
    private static void checkPrivileges(String p) throws Fail {
        if (p != null && !List.of("0", "3", "5").contains(p)) {
            throw new Fail(40, "User privilege " + p + " is not valid (0 Reporter, 3 VolumeManager, 5 Admin)");
        }
    }

    private static void delete(String t, Map<String, String> r) {
        table(t).remove(r);
        String idx = r.get("Index");
        if (t.equals("VOLUME")) {
            removeWhere("SCSIT/SCSIT_VOL", "LLDeviceID", idx);
            removeWhere("MAPPING", "VolumeId", idx);
            removeWhere("MAPPINGPROFILE", "Volume", idx);
            removeWhere("PITCVOLUMERULEGROUP", "VolumeIndex", idx);
            String h = r.get("SnapshotHistoryIndex");
            if (findFirst("VOLUME", "SnapshotHistoryIndex", h) == null) {
                removeWhere("PITC", "History", h);
                removeWhere("HISTORY", "Index", h);
            } else {
                table("PITC").removeIf(p -> h.equals(p.get("History")) && idx.equals(p.get("CreateVolumeIndex"))
                    && "1".equals(p.get("State")));
            }
        } else if (t.equals("PITC")) {   // the PITCs that followed it now follow its parent
            for (Map<String, String> p : table("PITC")) {
                if (r.get("History").equals(p.get("History")) && idx.equals(p.get("ParentIndex"))) {
                    p.put("ParentIndex", r.getOrDefault("ParentIndex", "0"));
                }
            }
        } else if (t.equals("MAPPINGPROFILE")) {
            removeWhere("MAPPING", "ProfileIndex", idx);
        } else if (t.equals("MAPPINGREMOTEPERSONALITY")) {
            linkInitiators(r.get("PortWWN"), "0");
        } else if (t.equals("USER/USER_USERGROUP")) {
            removeWhere("USER/USER_USERMAP", "GroupID", idx);
            removeWhere("ACL/ACL_GROUPMAP", "GroupID", idx);
        } else if (t.equals("MAPPINGSERVER")) {
            for (Map<String, String> child : table(t)) {   // the servers of a deleted cluster stand alone
                if (idx.equals(child.get("Parent"))) {
                    child.put("Parent", "0");
                }
            }
            for (Map<String, String> rp : new ArrayList<>(table("MAPPINGREMOTEPERSONALITY"))) {
                if (idx.equals(rp.get("ServerID"))) {
                    table("MAPPINGREMOTEPERSONALITY").remove(rp);
                    linkInitiators(rp.get("PortWWN"), "0");
                }
            }
            removeWhere("MAPPING", "ServerId", idx);
            removeWhere("MAPPINGPROFILE", "Server", idx);
        }
    }

    /**
     * The discovered initiators (SCSIT/SCSIT_AINIT) with this WWN now belong to the server (0 = none);
     * the path counts of every server HBA and server are counted again from the initiators.
     */
    private static void linkInitiators(String wwn, String server) {
        for (Map<String, String> ai : table("SCSIT/SCSIT_AINIT")) {
            if (wwn != null && wwn.equalsIgnoreCase(ai.getOrDefault("RemotePortWWNStr", ai.get("RemotePortWWN")))) {
                ai.put("ServerIndex", server);
            }
        }
        Map<String, long[]> perServer = new HashMap<>();
        for (Map<String, String> rp : table("MAPPINGREMOTEPERSONALITY")) {
            long up = 0;
            long all = 0;
            for (Map<String, String> ai : table("SCSIT/SCSIT_AINIT")) {
                if (rp.getOrDefault("PortWWN", "").equalsIgnoreCase(ai.getOrDefault("RemotePortWWNStr", ""))) {
                    all++;
                    up += "1".equals(ai.get("OperStatus")) && num(ai.get("LocalPort")) > 0 ? 1 : 0;
                }
            }
            rp.put("PrimaryPathExpectedCount", String.valueOf(all));
            rp.put("PrimaryPathUpCount", String.valueOf(up));
            rp.put("PrimaryPathDownCount", String.valueOf(all - up));
            long[] c = perServer.computeIfAbsent(rp.getOrDefault("ServerID", ""), x -> new long[2]);
            c[0] += all;
            c[1] += up;
        }
        for (Map<String, String> srv : table("MAPPINGSERVER")) {   // a cluster counts its servers' paths
            long[] c = perServer.get(srv.get("Index"));
            if (c != null && num(srv.get("Parent")) > 0) {
                long[] p = perServer.computeIfAbsent(srv.get("Parent"), x -> new long[2]);
                p[0] += c[0];
                p[1] += c[1];
            }
        }
        for (Map<String, String> srv : table("MAPPINGSERVER")) {
            long[] c = perServer.getOrDefault(srv.get("Index"), new long[2]);
            srv.put("PrimaryPathExpectedCount", String.valueOf(c[0]));
            srv.put("PrimaryPathUpCount", String.valueOf(c[1]));
            srv.put("PrimaryPathDownCount", String.valueOf(c[0] - c[1]));
        }
    }

    private static String method(String t, Cmd cmd) throws Fail {
        Map<String, String> r = byKeys(t, cmd);
        String m = cmd.type + "." + cmd.method;
        if (m.equals("VOLUME.Expand")) {
            long size = num(cmd.value("ExpandBlockCount"));
            if (size <= num(r.get("BlockCount"))) {
                throw new Fail(29, "The new size (" + size + " blocks) must be larger than the volume's "
                    + r.get("BlockCount") + " blocks");
            }
        }
        if (m.equals("PITC.CreateView") && !"2".equals(r.get("State"))) {
            throw new Fail(54, "A view can only be made from a frozen replay");
        }
        apply(t, r, cmd);
        switch (m) {
            case "VOLUME.Expand":
                r.put("BlockCount", cmd.value("ExpandBlockCount"));
                break;
            case "VOLUME.Pitc":
                freeze(r, cmd.value("FreezePitcUserStr"), cmd.value("FreezePitcTimeToLive"), cmd.value("FreezePitcSource"),
                    null, null, null);
                break;
            case "VOLUME.AttachPitc": {
                Map<String, String> want = new LinkedHashMap<>();
                want.put("History", r.get("SnapshotHistoryIndex"));
                want.put("Index", r.get("ActivePitcIndex"));
                Map<String, String> act = findOrNull("PITC", want);
                if (act != null) {
                    act.put("ParentIndex", cmd.value("PitcIndex"));
                }
                break;
            }
            case "PITC.CreateView": {
                Map<String, String> src = findFirst("VOLUME", "Index", r.get("CreateVolumeIndex"));
                Map<String, String> v = new LinkedHashMap<>();
                v.put("Index", String.valueOf(next("VOLUME", "Index")));
                v.put("Name", "View of " + (src == null ? "replay " + r.get("Index") : src.get("Name")) + " " + v.get("Index"));
                v.put("ExpandBlockCount", r.getOrDefault("VolumeBlockCount", "0"));
                for (String a : new String[] {"DiskFolderID", "PagePoolIndex", "ParentFolder", "RaidLevel", "RaidSubType"}) {
                    if (src != null && src.containsKey(a)) {
                        v.put(a, src.get(a));
                    }
                }
                for (String d : CREATE_DEFAULTS.get("VOLUME").split(";")) {
                    String[] kv = d.split("=", 2);
                    v.putIfAbsent(kv[0], kv[1]);
                }
                newVolume(v, r.get("History"), r.get("Index"));
                table("VOLUME").add(v);
                Map<String, String> want = new LinkedHashMap<>();
                want.put("History", r.get("History"));
                want.put("Index", v.get("ActivePitcIndex"));
                Map<String, String> viewPitc = findOrNull("PITC", want);
                viewPitc.put("ViewVolumeIndex", v.get("Index"));
                return row("PITC", viewPitc);
            }
            case "PITCRULEGROUP.FreezePitc": {
                List<Map<String, String>> vols = new ArrayList<>();
                for (Map<String, String> link : table("PITCVOLUMERULEGROUP")) {
                    Map<String, String> vol = link.get("GroupIndex").equals(r.get("Index"))
                        ? findFirst("VOLUME", "Index", link.get("VolumeIndex")) : null;
                    if (vol != null) {
                        vols.add(vol);
                    }
                }
                boolean cg = "3".equals(r.get("GroupType"));
                String tag = cg ? String.valueOf(next("PITCRULEGROUP", "ConsistencyTag")) : null;
                for (Map<String, String> vol : vols) {
                    freeze(vol, cmd.value("UserStr"), cmd.value("TimeToLive"), cmd.value("FreezeSource"), r.get("Index"),
                        tag, String.valueOf(vols.size()));
                }
                break;
            }
            case "ALERTOBJECT.Acknowledge":
                r.put("Acknowledged", "1");
                break;
            case "CMS.Start":
                r.put("State", "6");
                break;
            case "CMS.Abort":
                table(t).remove(r);
                return "";
            case "HISTORY.ExpireAllPitc":
                table("PITC").removeIf(p -> r.get("Index").equals(p.get("History")) && "2".equals(p.get("State")));
                break;
            default:
                break;
        }
        return row(t, r);
    }

    /** GETBULKCSV: one <CSVNode> whose Header/AttrList names the columns and whose Data holds the rows. */
    private static String csv(List<Map<String, String>> rows) {
        List<String> cols = new ArrayList<>();
        for (Map<String, String> r : rows) {
            for (String k : r.keySet()) {
                if (!cols.contains(k) && !k.equals("UserPassword")) {
                    cols.add(k);
                }
            }
        }
        StringBuilder data = new StringBuilder();
        for (Map<String, String> r : rows) {
            List<String> vals = new ArrayList<>();
            for (String c : cols) {
                vals.add(r.getOrDefault(c, ""));
            }
            data.append(csvLine(vals));
        }
        return "<CSVNode><Header><AttrList>" + esc(csvLine(cols)) + "</AttrList></Header><Data>" + esc(data.toString())
            + "</Data></CSVNode>\n";
    }

    private static String csvLine(List<String> vals) {
        StringBuilder sb = new StringBuilder();
        for (String v : vals) {
            sb.append(sb.length() == 0 ? "" : ",").append('"').append(v.replace("\"", "\"\"")).append('"');
        }
        return sb.append('\n').toString();
    }

    /** GROUPBY: one row per distinct value set of the requested attributes, plus the aggregates. */
    private static String groupBy(String t, Cmd cmd) {
        List<String> by = new ArrayList<>();
        for (String[] a : cmd.obj) {
            by.add(a[0]);
        }
        Map<List<String>, List<Map<String, String>>> groups = new LinkedHashMap<>();
        for (Map<String, String> r : filtered(t, cmd.filters)) {
            List<String> k = new ArrayList<>();
            for (String b : by) {
                k.add(r.getOrDefault(b, ""));
            }
            groups.computeIfAbsent(k, x -> new ArrayList<>()).add(r);
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<List<String>, List<Map<String, String>>> g : groups.entrySet()) {
            Map<String, String> out = new LinkedHashMap<>();
            for (int i = 0; i < by.size(); i++) {
                out.put(by.get(i), g.getKey().get(i));
            }
            for (String[] agg : cmd.aggregates) {
                String best = null;
                for (Map<String, String> r : g.getValue()) {
                    String v = r.getOrDefault(agg[0], "");
                    int c = best == null ? 0 : compare(v, best);
                    if (best == null || (agg[1].equals("Max") && c > 0) || (agg[1].equals("Min") && c < 0)) {
                        best = v;
                    }
                }
                out.put(agg[2], agg[1].equals("Count") ? String.valueOf(g.getValue().size()) : best == null ? "" : best);
            }
            sb.append(row(t, out));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ tables

    private static List<Map<String, String>> table(String t) {
        return tables.computeIfAbsent(t, x -> new ArrayList<>());
    }

    /** Next free number for attr in table t (starts above the highest value seeded). */
    private static long next(String t, String attr) {
        String c = t + "." + attr;
        if (!counters.containsKey(c)) {
            long max = 0;
            for (Map<String, String> r : table(t)) {
                max = Math.max(max, num(r.get(attr)));
            }
            counters.put(c, max);
        }
        long n = counters.get(c) + 1;
        counters.put(c, n);
        return n;
    }

    private static Map<String, String> findFirst(String t, String attr, String value) {
        Map<String, String> want = new LinkedHashMap<>();
        want.put(attr, value == null ? "" : value);
        return findOrNull(t, want);
    }

    private static Map<String, String> findOrNull(String t, Map<String, String> want) {
        for (Map<String, String> r : table(t)) {
            boolean ok = true;
            for (Map.Entry<String, String> w : want.entrySet()) {
                ok &= compare(r.getOrDefault(w.getKey(), ""), w.getValue()) == 0;
            }
            if (ok) {
                return r;
            }
        }
        return null;
    }

    private static Map<String, String> find(String t, Map<String, String> want) throws Fail {
        Map<String, String> r = findOrNull(t, want);
        if (r == null) {
            throw new Fail(24, "No " + xmlKeyOfType.get(t) + " object matches " + want);
        }
        return r;
    }

    /** The row named by the key attributes a MODIFY, DELETE or METHOD carries. */
    private static Map<String, String> byKeys(String t, Cmd cmd) throws Fail {
        Map<String, String> want = new LinkedHashMap<>();
        for (String k : keysOfType.get(t)) {
            String v = cmd.value(k);
            if (v != null) {
                want.put(k, v);
            }
        }
        if (want.isEmpty() && !keysOfType.get(t).isEmpty()) {
            throw new Fail(28, "The request names no " + xmlKeyOfType.get(t) + " (key attributes "
                + keysOfType.get(t) + " missing)");
        }
        return find(t, want);
    }

    /** Stores the non-key attributes of the request on the row. */
    private static void apply(String t, Map<String, String> r, Cmd cmd) {
        for (String[] a : cmd.obj) {
            if (!keysOfType.get(t).contains(a[0])) {
                r.put(a[0], norm(a[1]));
            }
        }
    }

    private static void removeWhere(String t, String attr, String value) {
        table(t).removeIf(r -> value != null && value.equals(r.get(attr)));
    }

    private static List<Map<String, String>> filtered(String t, List<String[]> filters) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : table(t)) {
            boolean ok = true;
            for (String[] f : filters) {
                ok &= test(r.getOrDefault(f[0], ""), f[1], f[2]);
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    private static boolean test(String have, String want, String comparison) {
        switch (comparison) {
            case "ne":
                return compare(have, want) != 0;
            case "gt":
                return compare(have, want) > 0;
            case "ge":
                return compare(have, want) >= 0;
            case "lt":
                return compare(have, want) < 0;
            case "le":
                return compare(have, want) <= 0;
            case "RegexMatch":
                return Pattern.compile(want).matcher(have).find();
            case "RegexNotMatch":
                return !Pattern.compile(want).matcher(have).find();
            default:
                return compare(have, want) == 0;
        }
    }

    /** Numeric comparison when both values are numbers, else plain text comparison. */
    private static int compare(String a, String b) {
        if (a.matches("-?\\d+(\\.\\d+)?") && b.matches("-?\\d+(\\.\\d+)?")) {
            return new BigDecimal(a).compareTo(new BigDecimal(b));
        }
        return a.compareTo(b);
    }

    private static Map<String, String> valued(List<String[]> obj) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String[] a : obj) {
            if (!a[1].isEmpty()) {
                m.put(a[0], a[1]);
            }
        }
        return m;
    }

    private static Map<String, String> leaderController() {
        Map<String, String> c = findFirst("CONTROLLER", "Leader", "1");
        return c == null ? new HashMap<>() : c;
    }

    private static String systemSN() {
        List<Map<String, String>> s = table("SYSTEM");
        return s.isEmpty() ? "0" : s.get(0).getOrDefault("SystemSN", "0");
    }

    // ------------------------------------------------------------------ XML

    private static String row(String t, Map<String, String> r) {
        String tag = xmlKeyOfType.get(t);
        StringBuilder sb = new StringBuilder("<").append(tag).append('>');
        for (Map.Entry<String, String> a : r.entrySet()) {
            if (a.getKey().equals("UserPassword")) {
                continue;   // passwords are stored, never handed back
            }
            String v = a.getKey().equals("AsyncXml") ? asyncEscape(a.getValue()) : esc(a.getValue());
            sb.append('<').append(a.getKey()).append('>').append(v).append("</").append(a.getKey()).append('>');
        }
        return sb.append("</").append(tag).append(">\n").toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** AsyncXml carries a whole reply: & -> &amp;, < -> &lt;, newline -> &#x0a; (what the client decodes). */
    private static String asyncEscape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "&#x0a;");
    }

    /** Booleans the client may send as text are stored as the device's 1/0. */
    private static String norm(String v) {
        return v.equals("true") ? "1" : v.equals("false") ? "0" : v;
    }

    private static Cmd parseCmd(Element c) {
        Cmd cmd = new Cmd();
        cmd.name = nz(childText(c, "cmdname"));
        cmd.type = nz(childText(c, "cmdtype")).replaceFirst("^TYPE_", "");
        String sub = childText(c, "cmdsubname");
        cmd.sub = sub == null || sub.isEmpty() ? null : sub.replaceFirst("^SNAME_", "");
        cmd.method = nz(childText(c, "cmdmethod"));
        for (Element o : children(c, "object")) {
            for (Element a : children(o)) {
                cmd.obj.add(new String[] {a.getTagName(), a.getTextContent()});
            }
        }
        for (Element f : children(c, "filter")) {
            for (Element a : children(f)) {
                StringBuilder v = new StringBuilder();
                String comparison = "eq";
                for (Node n = a.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                        v.append(n.getNodeValue());
                    } else if (n instanceof Element && ((Element) n).getTagName().equals("Comparison")) {
                        comparison = n.getTextContent().trim();
                    }
                }
                cmd.filters.add(new String[] {a.getTagName(), v.toString(), comparison});
            }
        }
        for (Element g : children(c, "aggregate")) {
            for (Element a : children(g)) {
                cmd.aggregates.add(new String[] {a.getTagName(), nz(childText(a, "operator")),
                    childText(a, "alias") == null ? a.getTagName() : childText(a, "alias")});
            }
        }
        return cmd;
    }

    /** Parses leniently: the client does not escape values, so a failed parse retries with bare '&' escaped. */
    private static Element parseXml(String text) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setExpandEntityReferences(false);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder b = f.newDocumentBuilder();
        b.setErrorHandler(null);
        Document d;
        try {
            d = b.parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception first) {
            String fixed = text.replaceAll("&(?!(amp|lt|gt|quot|apos|#[0-9]+|#x[0-9a-fA-F]+);)", "&amp;");
            d = b.parse(new ByteArrayInputStream(fixed.getBytes(StandardCharsets.UTF_8)));
        }
        return d.getDocumentElement();
    }

    private static List<Element> children(Element e) {
        return children(e, null);
    }

    private static List<Element> children(Element e, String name) {
        List<Element> out = new ArrayList<>();
        NodeList nl = e.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            if (nl.item(i) instanceof Element && (name == null || ((Element) nl.item(i)).getTagName().equals(name))) {
                out.add((Element) nl.item(i));
            }
        }
        return out;
    }

    private static String childText(Element e, String name) {
        List<Element> l = children(e, name);
        return l.isEmpty() ? null : l.get(0).getTextContent().trim();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date d) {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(d);
    }
}

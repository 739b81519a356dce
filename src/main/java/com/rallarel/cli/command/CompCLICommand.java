/*
 * Base class and shared toolkit for the storage CLI's commands. Constructing a command stores it
 * under its lowercased name in a static registry, and the static block below builds one instance
 * of each listed command, so lookups and listings work once this class is loaded. Each command
 * keeps its subcommands by lowercased name. runCommand splits the raw argument text into tokens,
 * honouring single quotes, then prints help, pre-parses, or runs the chosen subcommand. The static
 * helpers fetch storage objects by index or by name, log a catalog message and return null on
 * failure; runMapVolume picks a controller and branches on the system version into a 5.0-and-later
 * path or an older path.
 */
package com.rallarel.cli.command;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.BoolCLIAttribute;
import com.rallarel.cli.attributes.IntCLIAttribute;
import com.rallarel.cli.attributes.StringCLIAttribute;
import com.rallarel.common.util.Util;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScServerObjectCache;
import com.rallarel.scapi.cache.ScVolumeObjCache;
import com.rallarel.scapi.disk.DiskFolderObject;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.RMLocalPortNetworkEnum;
import com.rallarel.scapi.enumerator.RMLocalPortUsageEnum;
import com.rallarel.scapi.enumerator.UserPrivilegesEnum;
import com.rallarel.scapi.mapping.MappingObject;
import com.rallarel.scapi.mapping.MappingProfileObject;
import com.rallarel.scapi.mapping.MappingRemotePersonObject;
import com.rallarel.scapi.mapping.MappingServerObject;
import com.rallarel.scapi.mapping.StorageCenterMapping;
import com.rallarel.scapi.mc.AlertObject;
import com.rallarel.scapi.mc.SchedTemplateObject;
import com.rallarel.scapi.ports.FcLocalPortObject;
import com.rallarel.scapi.ports.IscsiTransLocalPortObject;
import com.rallarel.scapi.ports.RMLocalPortObject;
import com.rallarel.scapi.replication.CMMObject;
import com.rallarel.scapi.server.ServerFolderObject;
import com.rallarel.scapi.server.ServerObject;
import com.rallarel.scapi.server.ServerWWNameObject;
import com.rallarel.scapi.system.ControllerObject;
import com.rallarel.scapi.system.SCUGlobalObject;
import com.rallarel.scapi.user.UserGroupObject;
import com.rallarel.scapi.user.UserObject;
import com.rallarel.scapi.util.CompObjectUtil;
import com.rallarel.scapi.util.MappingCreateObject;
import com.rallarel.scapi.volume.PitcRuleGroupObject;
import com.rallarel.scapi.volume.ScsiVolumeObject;
import com.rallarel.scapi.volume.SnapshotHistoryProfileObject;
import com.rallarel.scapi.volume.VolumeFolderObject;
import com.rallarel.scapi.volume.VolumeObject;
import com.rallarel.scapixml.XMLFilter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * All commands need to extend CompCLICommand
 */
public abstract class CompCLICommand
{
    public static final boolean CompCLIDebug = false;

    /**
     * Set once by the constructor, already lowercased; it is both the registry key and the first
     * column of every help line.
     */
    private String commandName = null;
    /**
     * Keys are the lowercased subcommand names from addSubCommand, so a second subcommand whose
     * name differs only in case replaces the first. runCommand looks keys up exactly as given,
     * with no case folding.
     */
    protected HashMap<String, CompCLISubcommand> subCommandHash = new HashMap<String, CompCLISubcommand>();
    /**
     * Must stay declared above the static block: static initializers run in textual order, so if
     * this line moved below it, each constructor would call put on a null map while the block
     * runs. Registering two commands with the same lowercased name keeps only the later one.
     */
    private static HashMap<String, CompCLICommand> gCLICommandHash = new HashMap<String, CompCLICommand>();

    // user prefs
    public static final String USERPREF_DP_WRITABLE_CLASS_MASK = "WritableClassMask";
    public static final String USERPREF_DP_HISTORICAL_CLASS_MASK = "HistoricalClassMask";

    public static final String USERPREF_READ_CACHE = "readcache";
    public static final String USERPREF_WRITE_CACHE = "writecache";
    public static final String USERPREF_READAHEAD_CACHE = "rcacherastatus";

    // each command registers itself in gCLICommandHash on construction
    static
    {
        // Each instance is built only for its constructor's side effect of storing itself in
        // gCLICommandHash; the references themselves are dropped. Reaching any static member of
        // this class first runs this block, which fills the registry.
        new VolumeCommand();
        new ServerCommand();
        new ReplayCommand();
        new CacheCommand();
        new MappingCommand();
        new VolumeFolderCommand();
        new ServerFolderCommand();
        new DiskFolderCommand();
        new StorageTypeCommand();
        new ReplayProfileCommand();
        new StorageProfileCommand();
        new OsCommand();
        new ConsistencyGroupCommand();
        new UserCommand();
        new UserGroupCommand();
        new AlertCommand();
        new SystemCommand();
        new CMMCommand();
        new ControllerCommand();
    }

    /**
     * Shared by every command in the process. -1 means no controller has been picked yet;
     * otherwise it holds a position in the list returned by ControllerObject.getBulk, not a
     * controller's own index. This initializer runs after the static block above, so it resets any
     * value set while the commands were being registered.
     */
    private static int currentControllerIndex = -1;

    /**
     * Seeded from the clock, so controller and port choices differ between runs. Like
     * currentControllerIndex, it is still null while the static block's constructors run, because
     * it is initialized later in textual order.
     */
    protected static Random rand = new Random(System.currentTimeMillis());

    public CompCLICommand(String command)
    {
        commandName = command.toLowerCase(Locale.US);
        gCLICommandHash.put(commandName, this);
    }

    public String getCommandName()
    {
        return commandName;
    }

    /**
     * Copies the values into a new list, so callers can change the list without touching the
     * table. The order follows HashMap iteration and is not defined, so it may differ from the
     * order in which subcommands were added.
     */
    public ArrayList<CompCLISubcommand> getSubCommands()
    {
        ArrayList<CompCLISubcommand> subcommands = new ArrayList<CompCLISubcommand>(subCommandHash.size());

        for (String key : subCommandHash.keySet())

        {
            subcommands.add(subCommandHash.get(key));
        }

        return subcommands;
    }

    /**
     * The lowercased name becomes the key, so callers of runCommand must pass the subcommand name
     * in lowercase for it to be found.
     */
    public void addSubCommand(CompCLISubcommand subcommand)
    {
        subCommandHash.put(subcommand.getName().toLowerCase(Locale.US), subcommand);
    }

    /**
     * Produces the command name followed by each subcommand key in brackets. For example, with
     * subcommands create and show it gives "volume [create] [show]" or "volume [show] [create]",
     * because the key order comes from the HashMap.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(commandName);

        for (String key : subCommandHash.keySet())
        {
            buf.append(" [").append(key).append("]");
        }

        return buf.toString();
    }

    /**
     * Each subcommand becomes one line that begins with CRLF, so the result starts with a line
     * break and can be appended straight after a heading. Both names go through
     * Util.setStringToLength with 18 so the description column lines up.
     */
    public String helpString()
    {

        StringBuffer buf = new StringBuffer();

        for (String key : subCommandHash.keySet())
        {
            CompCLISubcommand subcommand = (CompCLISubcommand) subCommandHash.get(key);
            buf.append("\r\n").append(Util.setStringToLength(commandName, 18)).append(" ").append(Util.setStringToLength(subcommand.getName(), 18)).append(" ").append(subcommand.getDescription());
        }

        return buf.toString();

    }

    /**
     * Convenience form for a full run, where help or subcommand output is printed and the
     * subcommand is executed.
     */
    public boolean runCommand(String subcommandStr, String commandArgs)
    {
        return runCommand(subcommandStr, commandArgs, false);
    }

    /**
     * Returns true when help was shown, when pre-parsing succeeded, or when the subcommand ran
     * successfully. It returns false for an unknown subcommand, an unbalanced quote, a failed run
     * or an exception. With preParseOption set, arguments are only parsed and nothing is logged or
     * executed.
     */
    public boolean runCommand(String subcommandStr, String commandArgs, boolean preParseOption)
    {
        CompCLISubcommand subcommand = subCommandHash.get(subcommandStr);

        if (subcommand == null)
        {

            // "-h" and "help" are checked only after the subcommand table misses, so a subcommand
            // registered under either name would take precedence. During pre-parse the help
            // request is accepted silently.
            if (subcommandStr.equals("-h") || subcommandStr.equals("help"))

            {
                if (!preParseOption)
                {
                    StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_RunningCommand, commandName, "-h", ""));
                    StorageCenterCLIMain.log("");
                    StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_AvailableCommandsColon));
                    StorageCenterCLIMain.log(helpString());
                }
                return true;

            }
            else
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoSubCommand, subcommandStr));
                return false;
            }
        }
        StorageCenterCLIMain.debugLog("Parsing Command Arguments [Name: " + commandName + "] [SubName: " + subcommand.getName() + "] [Command Args: " + commandArgs + "]");
        ArrayList<String> argsList = new ArrayList<String>();
        StringBuffer arg = new StringBuffer();

        // Tokenizer state: true between an opening quote and its closing quote, where spaces are
        // kept in the token instead of ending it.
        boolean findingSingleQuote = false;
        for (int i = 0; i < commandArgs.length(); i++)
        {
            char pos = commandArgs.charAt(i);
            StorageCenterCLIMain.debugLog("\t\tChecking Character: " + pos);
            // An unquoted space ends the current token; runs of spaces add nothing because empty
            // tokens are dropped here. For example, "a   b" yields ["a","b"].
            if (pos == ' ' && findingSingleQuote == false)
            {
                if (arg.length() != 0)
                {
                    argsList.add(arg.toString());
                    StorageCenterCLIMain.debugLog("\tAdding Additional Arguments without single quote:" + arg);
                    arg = new StringBuffer();
                }
            }
            else if (pos == '\'' || pos == (char) 8216 || pos == (char) 8217)
            {
                if (findingSingleQuote)
                {
                    // we are closing a single quote
                    findingSingleQuote = false;
                    // A closing quote always adds the token, even if it is empty, so '' yields an
                    // empty-string argument. Text right after the closing quote starts a new
                    // token, so 'a'b yields ["a","b"].
                    argsList.add(arg.toString());
                    StorageCenterCLIMain.debugLog("\tAdding Additional Arguments with single quote:" + arg);
                    arg = new StringBuffer();
                }
                else
                {
                    // A quote can only open at the start of a token. For example, name='x' fails
                    // here, because "name=" is already collected when the quote appears.
                    if (arg.length() != 0)
                    {
                        // we are opening a single quote but we already have
                        // stuff
                        StorageCenterCLIMain.debugLog("\tSingle Quote found but did not have anything since the last single quote: " + arg);
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ErrorNoSingleQuote));
                        return false;
                    }
                    else
                    {
                        findingSingleQuote = true;
                    }
                }
            }
            else
            // adding to the arg
            {
                // Inside quotes this also keeps spaces. For example, name 'My Vol' yields
                // ["name","My Vol"].
                arg.append(pos);
            }

        }

        // handle the case of an open single quote
        if (findingSingleQuote)
        {
            // Reached when input ends inside quotes, for example name 'My Vol. The error shows the
            // partial token, and nothing is run.
            StorageCenterCLIMain.debugLog("\tSingle Quote not found at end of argument, something is missing single quote: " + arg);
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ErrorNoSingleQuoteEnd, arg.toString()));
            return false;
        }

        // handle the last argument
        if (arg.length() != 0)
        {
            // Text after the last space is not followed by a delimiter, so it is only added here.
            StorageCenterCLIMain.debugLog("\tAdding Final Argument without single quote:" + arg);
            argsList.add(arg.toString());
        }

        // check if help
        int argCount = 0;
        boolean helpOption = false;
        String description = "-h";
        String[] argsArray = new String[argsList.size()];
        for (String x : argsList)
        {
            argsArray[argCount++] = x;
            // Only the position of the first "-h" is recorded in the message. For example, in
            // "-name x -h" argCount is 3 at the "-h", so the log notes that the other options are
            // ignored; when "-h" comes first, the plain "-h" text is kept even if options follow.
            if (x.equals("-h"))
            {
                helpOption = true;

                if (argCount > 1)
                    description = "-h  (other options ignored)";
            }
        }

        // Pre-parse returns before the help check, so "-h" during pre-parse only goes through
        // parseArguments and prints nothing.
        if (preParseOption)
        {
            return subcommand.parseArguments(argsArray);
        }

        if (helpOption)
        {
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_RunningCommand, commandName, subcommand.getName(), description));
            StorageCenterCLIMain.log("");
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_AvailableCommandsColon));
            // The subcommand prints its own option list; the header lines above come from this
            // class.
            subcommand.logOptions();
            return true;

        }
        else
        {
            // Logs the raw argument text as typed, quotes included, rather than the parsed tokens.
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_RunningCommand, commandName, subcommand.getName(), commandArgs));
            // we need to run the command

            try
            {
                boolean result = subcommand.runCommand(argsArray);
                return result;
            }
            catch (Exception e)
            {
                // Any exception the subcommand throws is turned into a false result, so one
                // failing command does not end the CLI process. The stack trace still goes to
                // standard error.
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExRunningCommand, getCommandName(), subcommand.getName(), commandArgs, e.toString()));
                e.printStackTrace();
                return false;
            }

        }

    }

    // debug output is disabled
    public static void debugLog(String output)
    {
    }

    /**
     * Snapshot of every registered command; the order follows HashMap iteration and is not
     * defined.
     */
    public static ArrayList<CompCLICommand> getCommandList()
    {
        ArrayList<CompCLICommand> list = new ArrayList<CompCLICommand>(gCLICommandHash.size());

        for (String key : gCLICommandHash.keySet())
        {
            list.add(gCLICommandHash.get(key));
        }

        return list;
    }

    /**
     * An exact key lookup: the registry keys are lowercased, so a mixed-case commandStr returns
     * null.
     */
    public static CompCLICommand getCommand(String commandStr)
    {
        return gCLICommandHash.get(commandStr);
    }

    /**
     * Holds one help block per registered command; each block already starts with its own line
     * breaks from helpString.
     */
    public static String[] getCLICommandStrings()
    {
        String[] commands = new String[gCLICommandHash.size()];
        int i = 0;
        for (String key : gCLICommandHash.keySet())
        {
            CompCLICommand command = gCLICommandHash.get(key);
            commands[i++] = command.helpString();
        }

        return commands;
    }

    /**
     * Prints the shared heading once and then every command's subcommand lines.
     */
    public static void logCLICommnadStrings()
    {
        StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Start_AvailableCommandsColon));
        String[] commands = getCLICommandStrings();

        for (String helpstring : commands)
        {
            StorageCenterCLIMain.log(helpstring);
        }
    }

    /**
     * The pattern gives at least one integer digit and always exactly two decimals. For example,
     * 1.5 formats as "1.50" and 0.25 as "0.25". Separators follow the default locale.
     */
    static private final DecimalFormat decFormat = new DecimalFormat("#############0.00");

    /**
     * Two blocks make one KB, so a block is 512 bytes. The derived values are BLOCKS_MB = 2048,
     * BLOCKS_GB = 2,097,152 and BLOCKS_TB = 2,147,483,648. The long literals matter: the TB value
     * is one above Integer.MAX_VALUE and would overflow as int arithmetic.
     */
    public static final long BLOCKS_KB = 2l;
    public static final long BLOCKS_MB = BLOCKS_KB * 1024l;
    public static final long BLOCKS_GB = BLOCKS_MB * 1024l;
    public static final long BLOCKS_TB = BLOCKS_GB * 1024l;

    /**
     * Picks the largest unit that the count reaches and divides as double. For example, 3,145,728
     * blocks is at least BLOCKS_GB but below BLOCKS_TB, so it shows 1.50 GB. 1000 blocks falls to
     * the KB branch and shows 500.00 KB; 0 shows 0.00 KB.
     */
    public static String blocksToString(long blocks)
    {
        if (blocks >= BLOCKS_TB)
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ValueTB, decFormat.format((double) blocks / (double) BLOCKS_TB));
        }
        else if (blocks >= BLOCKS_GB)
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ValueGB, decFormat.format((double) blocks / (double) BLOCKS_GB));
        }
        else if (blocks >= BLOCKS_MB)
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ValueMB, decFormat.format((double) blocks / (double) BLOCKS_MB));
        }
        else
            return CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ValueKB, decFormat.format((double) blocks / (double) BLOCKS_KB));
    }

    /**
     * Also used to fetch server folders. Name and ParentFolder are exactly what the name match and
     * the path builders read.
     */
    public static final String[] VOLFOLDER_ATTRIBUTES = new String[] { "Name", "ParentFolder" };

    /**
     * A positive index wins and the name is ignored. If the index is 0 or less, the name is
     * required; without it the call fails with the index in the message. Any miss or fetch failure
     * is logged and returns null.
     */
    protected static VolumeFolderObject getVolumeFolder(SystemObject system, String folderName, int folderIndex)
    {
        if (folderIndex > 0)
        {
            VolumeFolderObject folder = VolumeFolderObject.get(system, folderIndex, VOLFOLDER_ATTRIBUTES);
            if (folder == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_VolumeFolderNotFound, folderIndex));
                return null;
            }

            return folder;
        }
        else if (folderName == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_VolumeFolderNotFound, folderIndex));
            return null;
        }
        else
        {
            ArrayList<VolumeFolderObject> folders = VolumeFolderObject.getBulk(system, VOLFOLDER_ATTRIBUTES);
            if (folders == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumeFolders, system.getErrorStr()));
                return null;
            }

            // The first pass compares only the folder's own name, case-insensitively, so a bare
            // leaf name that several folders share resolves to the first one in bulk order.
            for (VolumeFolderObject foldergo : folders)
            {
                if (foldergo.getName().equalsIgnoreCase(folderName))
                    return foldergo;
            }

            // lets try forward slashes
            String testfolderName = folderName.replace('\\', '/');
            // remove starting slash if it is there
            if (testfolderName.startsWith("/"))
                testfolderName = testfolderName.substring(1);

            // The second pass compares full paths. Backslashes have been turned into slashes and
            // one leading slash dropped, so "\Prod\DB" becomes "Prod/DB" and matches a folder DB
            // whose parent is Prod.
            for (VolumeFolderObject foldergo : folders)
            {
                if (testfolderName.equalsIgnoreCase(getVolumeFolderPath(foldergo, folders, true)))
                    return foldergo;

            }

            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoVolFolderWithName, folderName));
            return null;

        }
    }

    /**
     * Builds a slash-joined path by walking parent indexes through the given list, so the list
     * must contain the ancestors. For example, with A (index 5, parent 0), B (7, parent 5) and C
     * (9, parent 7), C gives "A/B/C" with useLeaf set and "A/B" without it.
     */
    protected static String getVolumeFolderPath(VolumeFolderObject fol, ArrayList<VolumeFolderObject> folders, boolean useLeaf)
    {

        StringBuffer folderPath = new StringBuffer();
        int parentIndex = fol.getParentFolder();

        // include the leaf node in the path
        if (useLeaf)
            folderPath.append(fol.getName());

        // prevent circular moves
        int originalIndex = fol.getIndex();

        // max we will check the test folders for 10 levels
        int levels = 0;
        // The walk stops at a parent index of 0, after 10 ancestors, or when a parent index points
        // back to the starting folder, so a cyclic parent chain cannot loop forever. Paths deeper
        // than 10 ancestors are cut off at the top.
        while (parentIndex != 0 && levels < 10 && parentIndex != originalIndex)
        {
            levels++;
            boolean parentFound = false;
            for (VolumeFolderObject potentialParent : folders)
            {
                if (potentialParent.getIndex() == parentIndex)
                {
                    parentFound = true;

                    // The slash is only inserted when text already exists, so without the leaf the
                    // first ancestor added has no trailing slash.
                    if (folderPath.length() != 0)
                        folderPath.insert(0, potentialParent.getName() + "/");
                    else
                        folderPath.insert(0, potentialParent.getName());

                    parentIndex = potentialParent.getParentFolder();
                    break;
                }
            }

            // If an ancestor is missing from the list, the walk stops and returns the partial path
            // built so far instead of failing.
            if (!parentFound)
                break;
        }

        return folderPath.toString();
    }

    /**
     * Works like getVolumeFolder for server folders: a positive index wins, a missing name with no
     * index fails, then a leaf-name match is tried before a path match.
     */
    protected static ServerFolderObject getServerFolder(SystemObject system, String folderName, int folderIndex)
    {
        if (folderIndex > 0)
        {
            ServerFolderObject folder = ServerFolderObject.get(system, folderIndex, VOLFOLDER_ATTRIBUTES);
            if (folder == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServerFolders, system.getErrorStr()));
                return null;
            }

            return folder;
        }
        else if (folderName == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ServerFolderNotFound, folderIndex));
            return null;
        }
        else
        {
            ArrayList<ServerFolderObject> folders = ServerFolderObject.getBulk(system, VOLFOLDER_ATTRIBUTES);
            if (folders == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServerFolders, system.getErrorStr()));
                return null;
            }

            for (ServerFolderObject foldergo : folders)
            {
                if (foldergo.getName().equalsIgnoreCase(folderName))
                    return foldergo;
            }

            // lets try forward slashes
            String testfolderName = folderName.replace('\\', '/');
            // remove starting slash if it is there
            if (testfolderName.startsWith("/"))
                testfolderName = testfolderName.substring(1);

            // Same normalisation as for volume folders: "/Hosts/Linux" and "\Hosts\Linux" both
            // match a Linux folder under Hosts.
            for (ServerFolderObject foldergo : folders)
            {
                if (testfolderName.equalsIgnoreCase(getServerFolderPath(foldergo, folders, true)))
                    return foldergo;
            }

            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoServerFolderWithName, folderName));
            return null;
        }
    }

    /**
     * Same walk as getVolumeFolderPath, with the same stopping rules: a parent index of 0, 10
     * levels, a loop back to the start, or a missing parent.
     */
    protected static String getServerFolderPath(ServerFolderObject fol, ArrayList<ServerFolderObject> folders, boolean useLeaf)
    {
        StringBuffer folderPath = new StringBuffer();
        int parentIndex = fol.getParentFolder();

        // include the leaf node in the path
        if (useLeaf)
            folderPath.append(fol.getName());

        // prevent circular moves
        int originalIndex = fol.getIndex();

        // max we will check the test folders for 10 levels
        int levels = 0;
        while (parentIndex != 0 && levels < 10 && parentIndex != originalIndex)
        {
            levels++;
            boolean parentFound = false;
            for (ServerFolderObject potentialParent : folders)
            {
                if (potentialParent.getIndex() == parentIndex)
                {
                    parentFound = true;

                    if (folderPath.length() != 0)
                        folderPath.insert(0, potentialParent.getName() + "/");
                    else
                        folderPath.insert(0, potentialParent.getName());

                    parentIndex = potentialParent.getParentFolder();
                    break;
                }
            }

            if (!parentFound)
                break;
        }

        return folderPath.toString();
    }

    public static final String[] SERVERFOLDER_ATTRIBUTES = new String[] { "Name", "ParentFolder" };
    public static final String[] DISKFOL_ATTRIBUTES = new String[] { "Name" };
    public static final String[] SYSTEM_ATTRIBUTES = new String[] { "SystemSN", "Name", "ManagementIP", "OperationModeStr" };
    public static final String[] SMTP_ATTRIBUTES = new String[] { "Index", "Server1", "Server2" };
    /**
     * Name is needed by getNextController's name match, and the index used by getController comes
     * with the fetched object.
     */
    public static final String[] CONTROLLER_ATTRIBUTES = new String[] { "ControllerIndex", "Name", "Leader", "DomainName", "DNSServer", "IP", "Eth0Gateway", "Eth0NetMask", "Eth1", "Eth1Gateway", "Eth1NetMask", "VersionMajor", "VersionMinor", "VersionPatch", "VersionBuild", "Failed", "LastBootTime" };

    public static final String[] RMCONTROLLER_ATTRIBUTES = new String[] { "Index", "Controller", "InitState", "UserStatus", "LocalPortCondition" };

    /**
     * Compares each controller's own index with controllerIndex, not its position in the list. It
     * also logs and returns null when the controller list cannot be fetched.
     */
    protected static ControllerObject getController(SystemObject system, int controllerIndex)
    {
        ArrayList<ControllerObject> controllers = ControllerObject.getBulk(system, CONTROLLER_ATTRIBUTES);
        if (controllers == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingControllers, system.getErrorStr()));
            return null;
        }
        for (ControllerObject controller : controllers)
        {
            if (controller.getIndex() == controllerIndex)
                return controller;
        }

        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoControllerWithIndex, controllerIndex));
        return null;
    }

    /**
     * With a name, it returns the controller whose name matches case-insensitively and remembers
     * its list position. Without a name, it cycles through the controllers in list order, starting
     * from a random point on the first call. All commands share that position through the static
     * field.
     */
    protected static ControllerObject getNextController(SystemObject system, String controllerName)
    {
        ArrayList<ControllerObject> controllers = ControllerObject.getBulk(system, CONTROLLER_ATTRIBUTES);
        if (controllers == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingControllers, system.getErrorStr()));
            return null;
        }

        // Recording the position here makes the next unnamed call continue with the controller
        // after the named one.
        if (controllerName != null)
        {
            int i = 0;
            for (ControllerObject controller : controllers)
            {
                if (controller.getName().equalsIgnoreCase(controllerName))
                {
                    currentControllerIndex = i;
                    return controller;
                }
                i++;
            }
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoControllerWithName, controllerName));
            return null;
        }
        else
        {
            // the first time through, start at a random controller
            if (currentControllerIndex < 0)
                currentControllerIndex = rand.nextInt(controllers.size());

            // The position advances before use. For example, with two controllers and a random
            // start of 1, the counter becomes 2, wraps to 0 and returns the first controller; the
            // next call returns the second.
            currentControllerIndex++;
            if (currentControllerIndex >= controllers.size())
            {
                currentControllerIndex = 0;
                return controllers.get(0);
            }
            else
            {
                return controllers.get(currentControllerIndex);
            }
        }

    }

    /**
     * Includes Name, read by getMappingServer's name match, and Parent, the field that
     * getMappingServersByParent filters on.
     */
    public static final String[] MAPPINGSERVER_ATTRIBUTES = new String[] { "Name", "ParentFolder", "OS", "ServerType", "Parent", "ParentName", "PhysicalVirtual", "PrimaryPathUpCount", "PrimaryPathDownCount", "PrimaryPathExpectedCount" };

    /**
     * Server lookup on the 5.0-and-later mapping objects. A positive index wins; otherwise the
     * name is matched case-insensitively and the first match is returned.
     */
    protected static MappingServerObject getMappingServer(SystemObject system, String serverName, int serverIndex)
    {
        if (serverIndex > 0)
        {
            MappingServerObject server = MappingServerObject.get(system, serverIndex, MAPPINGSERVER_ATTRIBUTES);
            if (server == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                return null;
            }

            return server;
        }
        else if (serverName == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ServerNotFound, serverIndex));
            return null;
        }
        else
        {
            ArrayList<MappingServerObject> servers = MappingServerObject.getBulk(system, MAPPINGSERVER_ATTRIBUTES);
            if (servers == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                return null;
            }

            for (MappingServerObject ob : servers)
            {
                if (ob.getName().equalsIgnoreCase(serverName))
                    return ob;
            }

            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoServerWithName, serverName));
            return null;

        }
    }

    /**
     * Filters on the Parent attribute on the storage side instead of fetching all servers. A
     * parentIndex of 0 or less is rejected before any request is made. An empty list is a valid
     * result.
     */
    protected static ArrayList<MappingServerObject> getMappingServersByParent(SystemObject system, long parentIndex)
    {
        if (parentIndex > 0)
        {
            ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>(1);
            filter.add(new XMLFilter("Parent", parentIndex));

            ArrayList<MappingServerObject> servers = MappingServerObject.getBulk(system, MAPPINGSERVER_ATTRIBUTES, filter);
            if (servers == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                return null;
            }

            return servers;
        }
        else
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_InvalidParentServer, parentIndex));
            return null;
        }
    }

    public static final String[] SERVER_ATTRIBUTES = new String[] { "Name", "ParentFolder" };

    public static final String[] SERVERWWN_ATTRIBUTES = new String[] { "PortWWN", "ServerID" };

    public static final String[] TEMPLATE_ATTRIBUTES = new String[] { "Name" };
    /**
     * Name and OperStatus are read after fetching with this list: by the name match in
     * getVolumeByName and by the requireUp check in getVolumeByIndex.
     */
    public static final String[] VOLUME_ATTRIBUTES = new String[] { "Name", "SnapshotType", "ModifyLock", "BlockCount", "SnapshotHistoryIndex", "ActivePitcIndex", "AdminStatus", "OperStatus" };

    public static final String[] VOLUME_SMALL_ATTRIBUTES = new String[] { "Name", "ParentFolder", "SnapshotHistoryIndex" };
    public static final String[] OS_ATTRIBUTES = new String[] { "Product", "Version", "MultiPathMax" };
    public static final String[] HISTORY_ATTRIBUTES = new String[] { "Name", "ProfileIndex" };

    public static final String[] VOLUME_ATTRIBUTES2 = new String[] { "Name", "BlockCount", "ActivePitcIndex", "SnapshotType", "ParentFolder", "BlockCount", "TotalOwnedBlockCount", "SummaryOwnedBlockCount",
            "AdminStatus", "LimitBlockCount", "RCacheStatus", "RCacheRAStatus", "WCacheStatus", "SnapshotHistoryIndex", "OperStatus"

    };

    public static final String[] CMM_VOL_ATTRIBUTES = new String[] { "SourceVolume", "DestVolume" };

    public static final String[] CMM_ATTRIBUTES = new String[] { "SourceVolume", "DestVolume", "Type", "State", "CurrentPosition", "TotalCopySize", "Priority", "CopyHistory", "CurrentPitc", "MirrorBackAfterSwap",
            "DoPostSwapDelete" };

    public static final String[] PITC_ATTRIBUTES = new String[] { "UserStr", "ExpireTime", "FreezeTime", "State", "OriginalSystemId", "OriginalCopyHistory", "OriginalCopyIndex", "OriginalConsistencyGroupIndex", "OriginalConsistencyGroupTag" };

    public static final String[] PITC_SMALL_ATTRIBUTES = new String[] { "OriginalSystemId", "OriginalCopyHistory", "OriginalCopyIndex" };

    public static final String[] SCSIVOL_ATTRIBUTES = new String[] { "LLSubsystemID", "LLDeviceID", "DeviceID", "SerialNumber" };

    public static final String[] PAGEPOOL_40_ATTRIBUTES = new String[] { "Name",
                                                                         "DiskFailureProtection",
                                                                         "ThresholdState",
                                                                         "WritableClassMask",
                                                                         "HistoricalClassMask",
                                                                         "DataPageSize",
                                                                         "AddSpaceDiskFolderId",
                                                                         "FreePageCount",
                                                                         "TotalPageCount" };

    public static final String[] PAGEPOOLCLASS_ATTRIBUTES = new String[] { "FreePageCount", "TotalPageCount", "RaidLevel", "RaidSubType", "DiskClassMask", "Priority", "Usable", "DiskSpeedZone" };

    public static final String[] MAPPING_ATTRIBUTES = new String[] { "VolumeId", "ServerId", "LocalPort", "RemotePort", "LUN" };
    public static final String[] MAPPINGPROFILE_ATTRIBUTES = new String[] { "Volume", "Server", "RemotePersonalityLimitation" };
    public static final String[] Profile_ATTRIBUTES = new String[] { "Name" };
    public static final String[] Disk_ATTRIBUTES = new String[] { "Name", "TotalBlockCount", "UserAllocBlockCount", "SystemAllocBlockCount", "ManagementDiscipline", "ParentFolder" };

    /**
     * Holds UserLogin and AdminStatus for the name match in getUser, and UserPrivileges for
     * getUserPrivileges.
     */
    public static final String[] USER_ATTRIBUTES = new String[] { "UserLogin", "UserPrivileges", "UserRealName", "Email1", "AdminStatus" };

    public static final String[] USERGROUP_ATTRIBUTES = new String[] { "Name" };

    public static final String[] USERGROUPMAP_ATTRIBUTES = new String[] { "GroupID", "UserID" };
    public static final String[] ACLGROUPMAP_ATTRIBUTES = new String[] { "GroupID", "ObjType", "ObjID" };

    public static final String[] ALERT_ATTRIBUTES = new String[] { "Message", "Status", "Category", "Type", "ObjectName", "Acknowledged", "CreateTime", "NormalizeTime", "SubsystemId", "TableIndex",
            "DefinitionIndex", "TriggerCount" };
    public static final String[] ALERTDEF_ATTRIBUTES = new String[] { "SubsystemId", "TableIndex", "Index", "User" };

    public static final String[] SCUGLOBAL_ATTRIBUTES = new String[] { "ResetType" };

    /**
     * Server lookup for the older mapping path. A positive index wins; otherwise the first
     * case-insensitive name match is returned.
     */
    protected static ServerObject getServer(SystemObject system, String serverName, int serverIndex)
    {
        if (serverIndex > 0)
        {
            ServerObject server = ServerObject.get(system, serverIndex, SERVER_ATTRIBUTES);
            if (server == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                return null;
            }

            return server;
        }
        else if (serverName == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ServerNotFound, serverIndex));
            return null;
        }
        else
        {
            ArrayList<ServerObject> servers = ServerObject.getBulk(system, SERVER_ATTRIBUTES);
            if (servers == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                return null;
            }

            for (ServerObject ob : servers)
            {
                if (ob.getName().equalsIgnoreCase(serverName))
                    return ob;
            }

            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoServerWithName, serverName));
            return null;
        }
    }

    /**
     * Templates can only be found by name, case-insensitively. Failures go through log rather than
     * logError.
     */
    protected static SchedTemplateObject getReplayTemplate(SystemObject system, String templateName)
    {
        ArrayList<SchedTemplateObject> templates = SchedTemplateObject.getBulk(system, TEMPLATE_ATTRIBUTES);
        if (templates == null)
        {
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingTemplates, system.getErrorStr()));
            return null;
        }

        for (SchedTemplateObject template : templates)
        {
            if (template.getName().equalsIgnoreCase(templateName))
                return template;
        }

        StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoTemplateWithName, templateName));
        return null;
    }

    /**
     * A negative value means none was chosen and is reported as Redundant marked as the default.
     * 0, 1 and 2 map to non-redundant, redundant and dual-redundant. Any other value returns null,
     * so callers must handle a null label.
     */
    protected static String getStorageTypeRedundancyStr(int redundancy)
    {
        String redundancyStr = null;
        if (redundancy < 0)
        {
            redundancyStr = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Redundant) + " (default)";
        }
        else
        {
            switch (redundancy)
            {
                case 0:
                    redundancyStr = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_NonRedundant);
                    break;
                case 1:
                    redundancyStr = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Redundant);
                    break;
                case 2:
                    redundancyStr = CuMessageCatalog.getMessage(CuMessageCatalog.Vol_DualRedundant);
                    break;
                default:
                    break;
            }
        }
        return redundancyStr;
    }

    /**
     * With a positive index, the fetched profile is returned as is, so a failed fetch yields null
     * after logging. Otherwise the first profile whose name matches case-insensitively is
     * returned.
     */
    protected static SnapshotHistoryProfileObject getStorageProfile(SystemObject system, String profileName, int profileIndex)
    {
        if (profileIndex > 0)
        {
            SnapshotHistoryProfileObject profile = SnapshotHistoryProfileObject.get(system, profileIndex, ScVolumeObjCache.STORAGEPROFILE_ATTRIBUTES);
            if (profile == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoStorageProfileWithName, profileIndex));
            }
            return profile;
        }
        else if (profileName == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_StorageProfileNotFound, profileIndex));
            return null;
        }
        else
        {
            ArrayList<SnapshotHistoryProfileObject> profiles = SnapshotHistoryProfileObject.getBulk(system, ScVolumeObjCache.STORAGEPROFILE_ATTRIBUTES);
            if (profiles == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingStorageProfiles, system.getErrorStr()));
                return null;
            }

            for (SnapshotHistoryProfileObject profile : profiles)
            {
                if (profile.getName().equalsIgnoreCase(profileName))
                    return profile;
            }

            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoStorageProfileWithName, profileName));
            return null;
        }
    }

    /**
     * Fetches every profile first, then matches either by index or by name. A positive index
     * matches only on index and ignores the name.
     */
    protected static PitcRuleGroupObject getReplayProfile(SystemObject system, String profileName, int profileIndex)
    {
        ArrayList<PitcRuleGroupObject> profiles = PitcRuleGroupObject.getBulk(system, Profile_ATTRIBUTES);
        if (profiles == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingProfiles, system.getErrorStr()));
            return null;
        }

        for (PitcRuleGroupObject profile : profiles)
        {
            if (profileIndex > 0)
            {
                if (profile.getIndex() == profileIndex)
                    return profile;
                continue;
            }

            // When neither an index nor a name was given, the first loop pass logs an error and
            // returns.
            if (profileName == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ReplayProfileNotFound, profileIndex));
                return null;
            }

            if (profile.getName().equalsIgnoreCase(profileName))
                return profile;
        }

        // The message carries the index when one was given, otherwise the name.
        StorageCenterCLIMain.logError(profileIndex > 0 ? CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ReplayProfileNotFound, profileIndex)
            : CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoProfileWithName, profileName));
        return null;
    }

    /**
     * Takes a comma-separated list of profile names and returns the matching profiles in input
     * order, or null if any name is unknown. A blank string returns an empty list without querying
     * the system.
     */
    protected static ArrayList<PitcRuleGroupObject> getReplayProfiles(SystemObject system, String profileNames)
    {
        if (profileNames.trim().length() == 0)
            return new ArrayList<PitcRuleGroupObject>();

        // comma separated list of profile names
        String[] splitNames = Util.splitString(profileNames, ',');
        String[] names = new String[splitNames.length];
        // Each piece is trimmed, so "Daily, ,Weekly" gives "Daily", "" and "Weekly".
        for (int i = 0; i < splitNames.length; i++)
        {
            try
            {
                names[i] = splitNames[i].trim();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                names[i] = "";
            }
        }

        ArrayList<PitcRuleGroupObject> profiles = PitcRuleGroupObject.getBulk(system, Profile_ATTRIBUTES);
        if (profiles == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingProfiles, system.getErrorStr()));
            return null;
        }

        ArrayList<PitcRuleGroupObject> list = new ArrayList<PitcRuleGroupObject>(names.length);
        // Empty names from stray commas are skipped. A name given twice adds the same profile
        // twice.
        for (String name : names)
        {
            if (name.length() != 0)
            {
                PitcRuleGroupObject foundProfile = null;
                for (PitcRuleGroupObject profile : profiles)
                {
                    if (profile.getName().equalsIgnoreCase(name))
                    {
                        foundProfile = profile;
                        break;
                    }
                }

                // One unknown name fails the whole list, so the caller never gets a partial
                // result.
                if (foundProfile == null)
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoProfileWithName, name));
                    return null;
                }
                list.add(foundProfile);
            }
        }
        return list;
    }

    /**
     * Same lookup as getVolumeByIndex, but volumes marked for delete are always rejected.
     */
    protected VolumeObject getVolumeByNameAndOrDeviceID(SystemObject system, IntCLIAttribute volumeIndexAttr, StringCLIAttribute volumeNameAttr, StringCLIAttribute deviceIDAttr, StringCLIAttribute volumeSnAttr, boolean requireUp)
    {
        return getVolumeByIndex(system, volumeIndexAttr, volumeNameAttr, deviceIDAttr, volumeSnAttr, requireUp, false);
    }

    /**
     * Only the first option present is used, checked in this order: index, device ID, serial
     * number, name. volumeIndexAttr is always dereferenced; each later attribute is only
     * dereferenced if the earlier ones have no option.
     */
    protected VolumeObject getVolumeByIndex(SystemObject system, IntCLIAttribute volumeIndexAttr, StringCLIAttribute volumeNameAttr, StringCLIAttribute deviceIDAttr, StringCLIAttribute volumeSnAttr, boolean requireUp, boolean allowBin)
    {
        StorageCenterCLIMain.debugLog("\t\tGetVolumeByIndex [SN: " + system.getSerialNumber() + "]" + "[Index: " + (volumeIndexAttr == null ? "null" : volumeIndexAttr.getValue()) + "]" + "[Name: " + (volumeNameAttr == null ? "null" : volumeNameAttr.getValue()) + "]"
                + "[Device: " + (deviceIDAttr == null ? "null" : deviceIDAttr.getValue()) + "]" + "[SerialNumber: " + (volumeSnAttr == null ? "null" : volumeSnAttr.getValue()) + "]" + "[HasToBeUp: " + requireUp + "]");

        VolumeObject volume = null;

        if (volumeIndexAttr.hasOption())
        {
            volume = getVolumeByIndex(system, volumeIndexAttr.getValue());

        }
        else if (deviceIDAttr.hasOption())
        {
            volume = getVolumeBySCSIVolume(system, deviceIDAttr.getValue(), true);
        }
        else if (volumeSnAttr.hasOption())
        {
            volume = getVolumeBySCSIVolume(system, volumeSnAttr.getValue(), false);
        }
        else if (volumeNameAttr.hasOption())
        {
            volume = getVolumeByName(system, volumeNameAttr.getValue());

        }

        // Also reached when none of the four options was given; in that case nothing is logged
        // here.
        if (volume == null)
            return null;

        // allowBin lets callers act on volumes marked for delete.
        if (!allowBin && volume.isMarkedForDelete())
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExVolumeBin, volume.getName()));
            return null;
        }

        // requireUp accepts only the Up operational state; every other state is refused.
        if (requireUp && volume.getOperStatus() != OperStatusEnum.Up.getValue())
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExVolumeOperDown, volume.getName()));
            return null;
        }

        return volume;
    }

    /**
     * Fetches with VOLUME_ATTRIBUTES, so Name and OperStatus are present for the checks in
     * getVolumeByIndex.
     */
    protected static VolumeObject getVolumeByIndex(SystemObject system, long volumeIndex)
    {
        VolumeObject volume = null;

        volume = VolumeObject.get(system, volumeIndex, VOLUME_ATTRIBUTES);

        if (volume == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, system.getErrorStr()));
            return null;
        }
        return volume;
    }

    /**
     * Scans every volume case-insensitively and succeeds only on exactly one match, so an
     * ambiguous name fails instead of picking one.
     */
    protected static VolumeObject getVolumeByName(SystemObject system, String volumeName)
    {
        StorageCenterCLIMain.debugLog("\t\tGetVolumeByName [SN: " + system.getSerialNumber() + "]" + "[Name: " + (volumeName == null ? "null" : volumeName) + "]");

        VolumeObject volume = null;

        ArrayList<VolumeObject> volumes = VolumeObject.getBulk(system, VOLUME_ATTRIBUTES);
        if (volumes == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, system.getErrorStr()));
            return null;
        }

        long index = 0l;
        int count = 0;
        for (VolumeObject vol : volumes)
        {
            if (vol.getName().equalsIgnoreCase(volumeName))
            {
                StorageCenterCLIMain.debugLog("\t\t\tVolume Found [Name: " + vol.getName() + "][Index: " + vol.getIndex() + "]");
                index = vol.getIndex();
                count++;
            }
        }

        // For example, "Data" and "DATA" both match "data" and the call fails here.
        if (count > 1)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExVolumeMoreThanOne, volumeName));
            return null;
        }

        // A match is detected through its index, so this relies on volume indexes being positive.
        if (index > 0)
        {
            // The winner is fetched again by index with a null attribute list instead of reusing
            // the object from the bulk fetch.
            volume = VolumeObject.get(system, index, null);

            StorageCenterCLIMain.debugLog("\t\t\tReturning Volume [Index: " + volume.getIndex() + "]");
            return volume;
        }

        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoVolumeWithName, volumeName));
        return null;
    }

    /**
     * useDeviceID chooses between matching the device ID and matching the serial number. The
     * volume is fetched through the SCSI entry's LLDeviceID, and the first SCSI volume in list
     * order that matches wins.
     */
    protected static VolumeObject getVolumeBySCSIVolume(SystemObject system, String deviceIDOrSN, boolean useDeviceID)
    {

        ArrayList<ScsiVolumeObject> scsiVolumes = ScsiVolumeObject.getBulk(system, SCSIVOL_ATTRIBUTES);
        if (scsiVolumes == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, system.getErrorStr()));
            return null;
        }
        for (ScsiVolumeObject scsi : scsiVolumes)
        {
            // Device-ID matching is a substring test: it succeeds when the typed value contains
            // the stored device ID anywhere, so a longer input that embeds the ID still matches.
            if (useDeviceID && deviceIDOrSN.indexOf(scsi.getDeviceID()) >= 0)
            {
                return VolumeObject.get(system, scsi.getLLDeviceID(), null);
            }
            else if (!useDeviceID && deviceIDOrSN != null && scsi.getSerialNumber().equalsIgnoreCase(deviceIDOrSN))
            {
                return VolumeObject.get(system, scsi.getLLDeviceID(), null);
            }
        }

        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(useDeviceID ? CuMessageCatalog.Obj_NoVolumeWithDevice : CuMessageCatalog.Obj_NoVolumeWithSN, deviceIDOrSN));
        return null;
    }

    /**
     * With a null name, returns the first folder other than the two reserved indexes. With a name,
     * returns the first non-reserved folder whose name matches case-insensitively.
     */
    protected static DiskFolderObject getAnAssignedDiskFolder(SystemObject system, String diskFolderName)
    {
        ArrayList<DiskFolderObject> folders = DiskFolderObject.getBulk(system, DISKFOL_ATTRIBUTES);
        if (folders == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingDiskFolders, system.getErrorStr()));
            return null;
        }
        for (DiskFolderObject folder : folders)
        {
            // skip the reserved folders and check if the name matches
            if (folder.getIndex() != 69696969 && folder.getIndex() != 1 && (diskFolderName == null || diskFolderName.equalsIgnoreCase(folder.getName())))
            {
                return folder;
            }
        }

        if (diskFolderName == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoAssignedDiskFolder));
            return null;
        }
        else
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoDiskFolderWithName, diskFolderName));
            return null;
        }
    }

    /**
     * Unlike the other lookups, the login comparison is case-sensitive. A user whose AdminStatus
     * is 4 is never returned by the name path, but the index path does not check it.
     */
    protected static UserObject getUser(SystemObject system, String userName, int userIndex)
    {
        if (userIndex > 0)
        {
            UserObject user = UserObject.get(system, userIndex, USER_ATTRIBUTES);
            if (user == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUsers, system.getErrorStr()));
                return null;
            }
            return user;
        }
        else if (userName == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_UserNotFound, userIndex));
            return null;
        }
        else
        {
            ArrayList<UserObject> users = UserObject.getBulk(system, USER_ATTRIBUTES);
            if (users == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUsers, system.getErrorStr()));
                return null;
            }

            for (UserObject user : users)
            {
                if (userName.equals(user.getUserLogin()) && user.getAdminStatus() != 4)
                {
                    return user;
                }
            }
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoUserWithName, userName));
            return null;
        }
    }

    /**
     * Looks the current login up by name only, since index 0 forces the name path. If that lookup
     * fails, the Reporter privilege value, the lowest, is returned.
     */
    protected static int getUserPrivileges()
    {
        SystemObject system = StorageCenterCLIMain.getSystemCom();
        UserObject userob = getUser(system, system.getUser(), 0);
        if (userob == null)
            return UserPrivilegesEnum.Reporter.getValue();
        else
            return userob.getUserPrivileges();
    }

    /**
     * Group names are compared case-sensitively. A positive index wins over the name.
     */
    protected static UserGroupObject getUserGroup(SystemObject system, String groupName, int groupIndex)
    {
        if (groupIndex > 0)
        {
            UserGroupObject group = UserGroupObject.get(system, groupIndex, USERGROUP_ATTRIBUTES);
            if (group == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUserGroups, system.getErrorStr()));
                return null;
            }
            return group;
        }
        else if (groupName == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_UserGroupNotFound, groupIndex));
            return null;
        }
        else
        {
            ArrayList<UserGroupObject> groups = UserGroupObject.getBulk(system, USERGROUP_ATTRIBUTES);
            if (groups == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUsers, system.getErrorStr()));
                return null;
            }

            for (UserGroupObject group : groups)
            {
                if (groupName.equals(group.getName()))
                {
                    return group;
                }
            }
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoUserGroupWithName, groupName));
            return null;
        }
    }

    /**
     * Both indexes must be positive; otherwise the error shows the pair as given and no fetch is
     * made.
     */
    protected static AlertObject getAlert(SystemObject system, int subsystemIndex, int definitionIndex)
    {
        if (subsystemIndex > 0 && definitionIndex > 0)
        {
            AlertObject alert = AlertObject.get(system, subsystemIndex, definitionIndex, ALERT_ATTRIBUTES);
            if (alert == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingAlert, system.getErrorStr()));
                return null;
            }
            return alert;
        }
        else
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoAlertWithIndex, new String[] { Integer.toString(subsystemIndex), Integer.toString(definitionIndex) }));
            return null;
        }
    }

    /**
     * Only positive indexes are fetched; 0 or a negative value is reported as not found.
     */
    protected static CMMObject getCMM(SystemObject system, int CMMIndex)
    {
        if (CMMIndex > 0)
        {
            CMMObject cmm = CMMObject.get(system, CMMIndex, CMM_ATTRIBUTES);
            if (cmm == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingCMM, system.getErrorStr()));
                return null;
            }
            return cmm;
        }
        else
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoCMMWithIndex, Integer.toString(CMMIndex)));
            return null;
        }
    }

    /**
     * Fetches the single global object with only ResetType requested.
     */
    protected static SCUGlobalObject getSCUGlobal(SystemObject system)
    {
        SCUGlobalObject global = SCUGlobalObject.get(system, SCUGLOBAL_ATTRIBUTES);
        if (global == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingSCUGlobal, system.getErrorStr()));
            return null;
        }
        return global;
    }

    /**
     * Returns true only if the WWN is listed for this server, compared case-insensitively. A fetch
     * failure and a missing WWN both return false after logging.
     */
    public static boolean checkForWWNOnServer(SystemObject system, ServerObject server, String wwn)
    {
        StorageCenterCLIMain.debugLog("\t\tChecking For Remote Port WWN of " + wwn + " on " + server.getName());
        ArrayList<ServerWWNameObject> wwns = ServerWWNameObject.getBulkByServer(system, server.getIndex(), ScServerObjectCache.SERVERWWN_ATTRIBUTES);
        if (wwns == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
            return false;
        }

        boolean found = false;
        for (ServerWWNameObject wwnob : wwns)
        {
            if (wwnob.getPortWWN().equalsIgnoreCase(wwn))
            {
                StorageCenterCLIMain.debugLog("\t\t\tFound Remote Port WWN: " + wwnob.getPortWWN());
                found = true;
                break;
            }
            else
            {
                StorageCenterCLIMain.debugLog("\t\t\tWas Not Remote Port WWN: " + wwnob.getPortWWN());
            }

        }

        if (!found)
        {
            StorageCenterCLIMain.logError(ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoRemoteWWNServer, new String[] { wwn, server.getName() }));
            return false;
        }
        return true;
    }

    /**
     * Returns true only if a front-end primary local port has the given name, compared
     * case-insensitively.
     */
    public static boolean checkForLocalPort(SystemObject system, String localPort)
    {
        StorageCenterCLIMain.debugLog("\t\tChecking For Primary Local Port WWN of " + localPort);
        ArrayList<RMLocalPortObject> ports = RMLocalPortObject.getBulk(system, ATTRIBUTES_RMPorts);
        if (ports == null)
        {
            StorageCenterCLIMain.logError(ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_ErrorGettingLocalPorts, system.getErrorStr()));
            return false;
        }

        boolean found = false;
        for (RMLocalPortObject port : ports)
        {
            // Ports on other networks or with other usages are never matched, even if their names
            // match.
            if (port.getNetwork() == RMLocalPortNetworkEnum.Front.getValue() && port.getUsage() == RMLocalPortUsageEnum.Primary.getValue())
            {
                if (port.getNameStr().equalsIgnoreCase(localPort))
                {
                    StorageCenterCLIMain.debugLog("\t\t\tFound the Local Port " + port.getNameStr());
                    found = true;
                    break;
                }
                else
                {
                    StorageCenterCLIMain.debugLog("\t\t\tLocal Port is not Correct " + port.getNameStr());
                }
            }
            else
            {
                StorageCenterCLIMain.debugLog("\t\t\tLocal Port is not Primary " + port.getNameStr());
            }
        }

        if (!found)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_NoPrimaryLPort, localPort));
            return false;
        }
        return true;
    }

    /**
     * On 5.0 and later, deletes the volume's mapping profiles found with a Volume filter. On older
     * systems, deletes its mappings. A volume with none returns true.
     */
    public static boolean unmapVolume(SystemObject system, VolumeObject volume)
    {
        if (StorageCenterCLIMain.getSystemVersionCompare(system) >= StorageCenterCLIMain.VERSION_50)
        {
            // 5.0 and higher
            ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>();
            filter.add(new XMLFilter("Volume", volume.getIndex()));
            ArrayList<MappingProfileObject> mappingprof = MappingProfileObject.getBulk(system, MAPPINGPROFILE_ATTRIBUTES, filter);

            if (mappingprof == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapProfiles, volume.getName()));
                return false;
            }
            else
            {
                for (MappingProfileObject map : mappingprof)
                {
                    // Stops at the first failed delete and returns false. Mappings already deleted
                    // in this loop stay deleted.
                    if (!map.deleteObject(system))
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ExDeletingMap, map.toString(), system.getErrorStr()));
                        return false;
                    }
                }
            }
        }
        else
        {
            ArrayList<MappingObject> mappings = MappingObject.getBulkByVolume(system, volume.getIndex(), null);

            if (mappings == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapZones, system.getErrorStr()));
                return false;
            }
            else
            {
                for (MappingObject map : mappings)
                {
                    if (!map.deleteObject(system))
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExDeleteMapZone, map.toString(), system.getErrorStr()));
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Builds the explicit path list for single-path mapping on older systems. It returns an empty
     * list when single path is off or no port was given, one entry on success, and null after
     * logging an error.
     */
    protected static ArrayList<MappingCreateObject> getMappingList(SystemObject system, boolean singlePath, String localPort, String remoteWwn, ServerObject server, int lun, ControllerObject controller)
    {
        ArrayList<MappingCreateObject> list = new ArrayList<MappingCreateObject>();
        if (singlePath && (remoteWwn != null || localPort != null))
        {
            MappingCreateObject mapping = null;
            // Both ends were given, so they are used as is. checkForWWNOnServer and
            // checkForLocalPort have already run in runMapVolumePre50.
            if (localPort != null && remoteWwn != null)
            {
                // we have both a local and remote port
                mapping = new MappingCreateObject(remoteWwn, localPort);
            }
            else if (remoteWwn != null) // only a remote port
            {
                // Only the server-side WWN was given, so it must belong to this server before a
                // local port is chosen for it.
                ArrayList<ServerWWNameObject> servernamelist = ScServerObjectCache.getServerWWnameListForServer(system, server.getIndex());
                ServerWWNameObject foundServerName = null;
                if (servernamelist == null || servernamelist.size() == 0)
                {
                    StorageCenterCLIMain.logError(ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoWwwnServer, server.getName()));
                    return null;
                }

                for (ServerWWNameObject serverName : servernamelist)
                {
                    if (serverName.getPortWWN().equalsIgnoreCase(remoteWwn))
                    {
                        foundServerName = serverName;
                        break;
                    }
                }

                if (foundServerName == null)
                {
                    StorageCenterCLIMain.logError(ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoWwwnServer, server.getName()));
                    return null;
                }
                String remotePort = foundServerName.getPortWWN();
                // Picks from the local ports on the chosen controller that are tied to this remote
                // port, so controller must be non-null here.
                ArrayList<ScApiObject> localports = CompObjectUtil.getLocalPortsForRemotePortOnController(system, remotePort, controller.getIndex());
                if (localports.size() == 0)
                {
                    StorageCenterCLIMain.logError(ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoLocalController, remotePort, Long.toString(controller.getIndex()), CompObjectUtil.getErrorString()));
                    return null;
                }
                // Chosen at random among the candidates. The port name is read from either a Fibre
                // Channel or an iSCSI port object.
                ScApiObject localPort2 = localports.get(rand.nextInt(localports.size()));
                if (localPort2 instanceof FcLocalPortObject)
                    mapping = new MappingCreateObject(remoteWwn, ((FcLocalPortObject) localPort2).getPortName());
                else
                    mapping = new MappingCreateObject(remoteWwn, ((IscsiTransLocalPortObject) localPort2).getPortName());
            }
            else if (localPort != null)// just a local port
            {
                // Only the local port was given, so one of the server's WWNs is picked at random
                // to pair with it.
                ArrayList<ServerWWNameObject> servernamelist = ScServerObjectCache.getServerWWnameListForServer(system, server.getIndex());
                if (servernamelist == null || servernamelist.size() == 0)
                {
                    StorageCenterCLIMain.log(ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoWwwnServer, server.getName()));
                    return null;
                }
                ServerWWNameObject serverName = servernamelist.get(rand.nextInt(servernamelist.size()));
                mapping = new MappingCreateObject(serverName.getPortWWN(), localPort);
            }

            // Makes the mapping fail rather than fall back when the requested LUN cannot be used.
            mapping.setErrorIfLunIsNotFound(true);

            // A LUN of 0 or more is fixed; -1, the value when no LUN option was given, asks for
            // the first available LUN.
            if (lun >= 0)
            {
                mapping.setFindFirstAvailableLun(false);
                mapping.setSpecifiedLun(lun);
            }

            else
            {
                mapping.setFindFirstAvailableLun(true);
                mapping.setSpecifiedLun(-1);
            }

            list.add(mapping);
        }
        return list;
    }

    /**
     * Older callers get a newly built boot attribute that carries the default value false.
     */
    protected boolean runMapVolume(SystemObject system, VolumeObject volume, StringCLIAttribute serverNameAttr, IntCLIAttribute serverIndexAttr, StringCLIAttribute localportAttr, StringCLIAttribute remoteportAttr, BoolCLIAttribute singlepathAttr, BoolCLIAttribute readonlyAttr,
            StringCLIAttribute controllerAttr, IntCLIAttribute lunAttr)
    {
        return runMapVolume(system, volume, serverNameAttr, serverIndexAttr, localportAttr, remoteportAttr, singlepathAttr, readonlyAttr, controllerAttr, lunAttr, new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_boot),
                CuMessageCatalog.getMessage(CuMessageCatalog.Vol_bootDesc), false));

    }

    protected boolean runMapVolume(SystemObject system, VolumeObject volume, StringCLIAttribute serverNameAttr, IntCLIAttribute serverIndexAttr, StringCLIAttribute localportAttr, StringCLIAttribute remoteportAttr, BoolCLIAttribute singlepathAttr, BoolCLIAttribute readonlyAttr,
            StringCLIAttribute controllerAttr, IntCLIAttribute lunAttr, BoolCLIAttribute bootAttr)
    {
        // get the controller to map them to
        ControllerObject controller = null;
        // A named controller that is not found ends the mapping at once. With no name, the
        // round-robin choice from getNextController is used.
        if (controllerAttr != null && controllerAttr.hasOption())
        {
            controller = getNextController(system, controllerAttr.getValue());
            if (controller == null)
                return false;
        }
        else
        {
            // does not matter
            controller = getNextController(system, null);
        }

        // which lun we should use
        int lun = -1;

        // -1 stands for "no LUN given" in both mapping paths and in checkLunAgainstScVersion.
        if (lunAttr.hasOption())
            lun = lunAttr.getValue();

        // The version decides the whole mapping path: 5.0 and later use StorageCenterMapping;
        // older systems use CompObjectUtil.
        if (StorageCenterCLIMain.getSystemVersionCompare(system) >= StorageCenterCLIMain.VERSION_50)
        {
            return runMapVolumePost50(system, volume, controller, lun, serverNameAttr, serverIndexAttr, localportAttr, remoteportAttr, singlepathAttr, readonlyAttr, bootAttr);
        }
        else
        {
            return runMapVolumePre50(system, volume, controller, lun, serverNameAttr, serverIndexAttr, localportAttr, remoteportAttr, singlepathAttr, readonlyAttr);
        }
    }

    /**
     * Maps through StorageCenterMapping. The server comes from the 5.0 mapping objects, the local
     * port option is ignored, and a remote port narrows the mapping to that one server port.
     */
    private boolean runMapVolumePost50(SystemObject system, VolumeObject volume, ControllerObject controller, int lun, StringCLIAttribute serverNameAttr, IntCLIAttribute serverIndexAttr, StringCLIAttribute localportAttr, StringCLIAttribute remoteportAttr, BoolCLIAttribute singlepathAttr,
            BoolCLIAttribute readonlyAttr, BoolCLIAttribute bootAttr)
    {

        // get the server
        MappingServerObject server = getMappingServer(system, serverNameAttr.getValue(), (serverIndexAttr.hasOption() ? serverIndexAttr.getValue() : -1));
        // An index of -1 is passed when no index option was given, which sends getMappingServer
        // down the name path.
        if (server == null)
            return false;

        StorageCenterCLIMain.debugLog("\tFound a Server to map to: " + server.getName());

        if (localportAttr.hasOption())
            StorageCenterCLIMain.debugLog("Local Port Option is depricated and not used when running with Storage Center 5.0 and higher");

        // do remote port
        ArrayList<MappingRemotePersonObject> remotePortPersons = null;
        // Remote ports are looked up among this server's mapping entries only; WWNs belonging to
        // other servers cannot match.
        if (remoteportAttr.hasOption())
        {
            ArrayList<XMLFilter> filter = new ArrayList<XMLFilter>(1);
            filter.add(new XMLFilter("ServerID", server.getIndex()));

            ArrayList<MappingRemotePersonObject> remotePersons = MappingRemotePersonObject.getBulk(system, ScServerObjectCache.MAPRPERSON_ATTRIBUTES, filter);
            if (remotePersons == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                return false;
            }

            String remoteport = remoteportAttr.getValue();
            remotePortPersons = new ArrayList<MappingRemotePersonObject>();
            for (MappingRemotePersonObject person : remotePersons)
            {
                // make sure we have a match to the remote port
                if (person.getPortWWN().equalsIgnoreCase(remoteport))
                {
                    // Only the first matching entry is kept, so the list holds at most one port.
                    remotePortPersons.add(person);
                    break;
                }
            }

            if (remotePortPersons.size() == 0)
            {
                StorageCenterCLIMain.logError(ScApiMessageCatalog.getMessage(ScApiMessageCatalog.Util_NoRemoteWWNServer, new String[] { remoteport, server.getName() }));
                return false;
            }
        }

        // create the mapping object
        StorageCenterMapping mapping = new StorageCenterMapping(system, volume, server);

        // add options we are aware of
        if (singlepathAttr.hasOption())
            mapping.setMaxPaths(1);

        // The controller from runMapVolume is always passed on, even when the user did not name
        // one.
        mapping.setController(controller);

        if (readonlyAttr.hasOption())
            mapping.setReadonly(true);

        if (bootAttr.hasOption())
            mapping.setBootvolume(bootAttr.getValue());

        // only map a lun > 254 on versions above 5.3
        if (checkLunAgainstScVersion(lun, system))
        {
            // The LUN is set even when it is -1 because none was given.
            mapping.setLun(lun);

            if (remotePortPersons != null)
                mapping.setRpersonList(remotePortPersons);

            // map it and return result
            if (mapping.createMappings() == null)
            {
                // A null result from createMappings signals failure; the mapping object's own
                // error text is added to the message.
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ErrorMappingVolumeServer, volume.getName(), server.getName(), mapping.getErrorString()));
                return false;
            }

            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SuccessMap, volume.getName(), server.getName()));

            return true;
        }

        // Reached only when the LUN was refused for the system version; checkLunAgainstScVersion
        // has already logged why.
        return false;

    }

    /**
     * Maps through CompObjectUtil. Single-path port options are checked first, then turned into an
     * explicit path list by getMappingList.
     */
    private boolean runMapVolumePre50(SystemObject system, VolumeObject volume, ControllerObject controller, int lun, StringCLIAttribute serverNameAttr, IntCLIAttribute serverIndexAttr, StringCLIAttribute localportAttr, StringCLIAttribute remoteportAttr, BoolCLIAttribute singlepathAttr,
            BoolCLIAttribute readonlyAttr)
    {

        ServerObject server = getServer(system, serverNameAttr.getValue(), (serverIndexAttr.hasOption() ? serverIndexAttr.getValue() : -1));
        if (server == null)
            return false;

        // runMapVolume always passes a non-null controller; this fallback only matters for other
        // callers.
        if (controller == null)
            controller = getNextController(system, null);

        if (controller == null)
            return false;

        StorageCenterCLIMain.debugLog("\tFound a Server to map to: " + server.getName());
        // With single path, each port the user gave is checked on the system before any mapping is
        // built.
        if (singlepathAttr.hasOption())
        {
            StorageCenterCLIMain.debugLog("\tUsing Single Path: [remoteportOption:" + remoteportAttr.hasOption() + "] [localportOption:" + localportAttr.hasOption() + "]");
            if (remoteportAttr.hasOption())
            {
                if (!checkForWWNOnServer(system, server, remoteportAttr.getValue()))
                {

                    return false;
                }
            }
            if (localportAttr.hasOption())
            {
                if (!checkForLocalPort(system, localportAttr.getValue()))
                {

                    return false;
                }
            }
        }

        // Local and remote ports are passed as null when their options are absent, which drives
        // the three cases in getMappingList.
        ArrayList<MappingCreateObject> list = getMappingList(system, singlepathAttr.hasOption(), localportAttr.hasOption() ? localportAttr.getValue() : null, remoteportAttr.hasOption() ? remoteportAttr.getValue() : null, server, lun, controller);

        // null means getMappingList already logged an error; an empty list means no explicit paths
        // and is passed on as null.
        if (list == null) // there was an error
        {
            return false;
        }
        else if (list.size() == 0) // no single paths
        {
            list = null;
        }

        // Read-only follows its option. The flag after it is the inverse of single path, so
        // without single path all paths are mapped.
        if (!CompObjectUtil.mapServerAndVolume(system, server, volume, controller, lun, readonlyAttr.hasOption(), !singlepathAttr.hasOption(), list, false))
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ErrorMappingVolumeServer, volume.getName(), server.getName(), CompObjectUtil.getErrorString()));
            return false;
        }

        StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_SuccessMap, volume.getName(), server.getName()));
        return true;

    }

    /**
     * LUNs above 254 are allowed only on systems newer than 5.3, so 255 is refused on 5.3 itself.
     * A LUN of 254 or below, including -1, always passes.
     */
    private boolean checkLunAgainstScVersion(int lun, SystemObject system)
    {
        if (lun > 254)
        {
            StorageCenterCLIMain.debugLog("LUN > 254: Checking SCOS");
            if (StorageCenterCLIMain.getSystemVersionCompare(system) > StorageCenterCLIMain.VERSION_53)
            {
                StorageCenterCLIMain.debugLog("SCOS > 5.3: proceeding to map volume");
                return true;
            }
            StorageCenterCLIMain.logError("Cannot map volume: System Version Error: SCOS <= 5.3");
            return false;
        }
        StorageCenterCLIMain.debugLog("LUN < 254: proceeding to map volume");
        return true;
    }

    /**
     * Requested for checkForLocalPort: Usage, Network and NameStr are the fields that method
     * reads. It is initialized after the static block, in textual order.
     */
    private static String[] ATTRIBUTES_RMPorts = new String[] { "Usage", "Network", "Controller", "NameStr", "GroupId", "FaultDomain" };

}

/*
 * Implements the CLI "server" command group: creating, deleting, modifying and listing servers and
 * clusters, moving servers into and out of clusters, and adding, removing and listing the
 * initiator ports (HBAs) tied to servers. The constructor builds each subcommand with this command
 * as its parent. Every subcommand reads its parsed values from static option objects shared across
 * the group, fetches array objects in bulk through the connected SystemObject, and chooses a code
 * path by comparing the system version against 5.0, and against 5.2 for the extra iSCSI lookups.
 * ServerHBA merges discovered initiators (ScsiAuthInit) with configured ones (MappingRemotePerson)
 * into one list that both the HBA listing and the add-HBA subcommand use. Failures are logged
 * through StorageCenterCLIMain and reported by returning false.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.BoolCLIAttribute;
import com.rallarel.cli.attributes.IntCLIAttribute;
import com.rallarel.cli.attributes.NameCLIAttribute;
import com.rallarel.cli.attributes.StringCLIAttribute;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.ShowObjectShowAttribute;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.common.util.Util;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScServerObjectCache;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.PortRoleEnum;
import com.rallarel.scapi.enumerator.PortTypeEnum;
import com.rallarel.scapi.mapping.MappingObject;
import com.rallarel.scapi.mapping.MappingOsObject;
import com.rallarel.scapi.mapping.MappingProfileObject;
import com.rallarel.scapi.mapping.MappingRemotePersonObject;
import com.rallarel.scapi.mapping.MappingServerObject;
import com.rallarel.scapi.ports.FcRemotePortObject;
import com.rallarel.scapi.ports.IscsiTransLocalPortObject;
import com.rallarel.scapi.ports.IscsiTransRemoteConn;
import com.rallarel.scapi.ports.IscsiTransRemoteObject;
import com.rallarel.scapi.server.ScsiAuthInitObject;
import com.rallarel.scapi.server.ServerFolderObject;
import com.rallarel.scapi.server.ServerObject;
import com.rallarel.scapi.server.ServerWWNameObject;
import com.rallarel.scapi.system.ControllerObject;
import com.rallarel.scapi.volume.ScsiVolumeObject;
import com.rallarel.scapi.volume.VolumeObject;
import com.rallarel.scapixml.XMLFilter;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Parent command whose shared helpers (the name/index option check, the OS lookup, the IP and WWN
 * conversions and ServerHBA) serve the inner subcommand classes. Because those classes are
 * non-static inner classes, they reach its static option and show-attribute fields and its private
 * methods directly.
 */
public class ServerCommand extends CompCLICommand
{
    /**
     * The option attributes are static, and the same instances are added to several subcommands
     * (nameOption and indexOption to almost all of them). Each subcommand therefore reads its
     * parsed values, through hasOption and getValue, from these shared objects rather than from
     * copies of its own.
     */
    private static final StringCLIAttribute nameOption = new NameCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_name), CuMessageCatalog.getMessage(CuMessageCatalog.Server_nameDesc), false);
    /**
     * Holds one WWN or a comma-separated list of them. Create, add-HBA and remove-HBA split the
     * value on commas and trim each piece before matching it.
     */
    private static final StringCLIAttribute wwnOption = new NameCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_wwn), CuMessageCatalog.getMessage(CuMessageCatalog.Server_wwnDesc), false);
    private static final StringCLIAttribute folderOption = new NameCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_folder), CuMessageCatalog.getMessage(CuMessageCatalog.Server_folderDesc), false);
    /**
     * In the 5.0+ modify path, a folder index of 0 selects the root folder without any lookup. In
     * every other use, the value is handed to CompCLICommand.getServerFolder, and -1 is passed
     * when the option is absent.
     */
    private static final IntCLIAttribute folderindexOption = new IntCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_folderindex), CuMessageCatalog.getMessage(CuMessageCatalog.Server_folderindexDesc),
            false);
    /**
     * Together with parentIndexOption, names the cluster that add-to-cluster attaches a server to.
     * The name is passed to getMappingServer, with -1 as the index when parentIndexOption is
     * absent.
     */
    private static final StringCLIAttribute parentOption = new StringCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_parentOption), CuMessageCatalog.getMessage(CuMessageCatalog.Server_parentOptionDesc),
            false);
    private static final IntCLIAttribute parentIndexOption = new IntCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_parentIndexOption), CuMessageCatalog.getMessage(
                    CuMessageCatalog.Server_parentIndexOptionDesc), false);
    private static final StringCLIAttribute notesOption = new NameCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_notes), CuMessageCatalog.getMessage(CuMessageCatalog.Server_notesDesc), false);
    /**
     * Lookups pass -1 in place of this value when the option is absent, so an index is only used
     * when the user actually supplied one.
     */
    private static final IntCLIAttribute indexOption = new IntCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_index), CuMessageCatalog.getMessage(CuMessageCatalog.Server_indexDesc), false);
    /**
     * Matched case-insensitively in getMappingOs against an OS's product and version joined by a
     * single space. osindexOption takes precedence over it whenever that index is above zero.
     */
    private static final StringCLIAttribute osOption = new StringCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_os), CuMessageCatalog.getMessage(CuMessageCatalog.Server_osDesc), false);
    private static final IntCLIAttribute osindexOption = new IntCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_osindex), CuMessageCatalog.getMessage(CuMessageCatalog.Server_osindexDesc), false);
    /**
     * Only the 5.0+ delete path reads this flag. When it is set, the check for remaining cluster
     * members is skipped and the cluster is deleted directly.
     */
    private static final BoolCLIAttribute forceOption = new BoolCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_forceDelete), CuMessageCatalog.getMessage(CuMessageCatalog.Server_forceDeleteDesc),
            false);
    /**
     * For add-HBA, manual mode allows a WWN that was not discovered on the array.
     * checkRequiredOptions rejects manual mode without portTypeOption, whose text must equal the
     * FibreChannel or iSCSI enum description (case ignored) to produce a usable type.
     */
    private static final BoolCLIAttribute manualOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_manual),
            CuMessageCatalog.getMessage(CuMessageCatalog.HBA_manualDesc), false);
    private static final StringCLIAttribute portTypeOption = new StringCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.HBA_portType), CuMessageCatalog.getMessage(CuMessageCatalog.HBA_portTypeDesc), false);
    
    // Data attributes to gather for creating show objects
    public static final String[] AUTHINIT_ATTRIBUTES = new String[] { "ServerIndex", "RemotePortWWNStr", "RemotePortWWN", "RemotePortId",
            "TransportType", "OperStatus", "LocalPort", "LocalPortWWN" };
    /**
     * Attribute names passed to the bulk fetches, so that only these fields come back for each
     * object. The FC remote-port set supplies PortID, NodeName and the symbolic names that
     * ServerHBA copies into its port-info text.
     */
    public static final String[] FCRPORT_ATTRIBUTES = new String[] { "ContI", "DevI", "PRole", "OperStatus", "PortID", "NodeName", "PortName",
            "SymbolicNodeName", "SymbolicPortName" };
    public static final String[] ISCSILPORT_ATTRIBUTES = new String[] {};
    /**
     * Used both by ServerHBA and by server creation. PRole filters the ports down to initiators,
     * while iSCSIName, PortName and IpAddr are the values a user-supplied WWN is compared against.
     */
    public static final String[] ISCSIRPORT_ATTRIBUTES = new String[] { "ContI", "DevI", "PRole", "iSCSIName", "PortName", "IpAddr", "PortID",
            "OperStatus", "NodeName", "SymNodeName", "SymPortName" };
    /**
     * ContI and SessionId let server creation join a connection to its remote port: a connection
     * belongs to a port when its SessionId equals the port's DevI and both share the same ContI.
     */
    public static final String[] ISCSIRCONN_ATTRIBUTES = new String[] { "IpAddress", "ContI", "SessionId" };
    /**
     * Just enough fields for getServerPortsPost50, which needs each server's index for the hash
     * key, its name for display, and ServerType for the bulk filter that drops type 3 servers.
     */
    public static final String[] MAPSERVER_SHORTLIST_ATTRS = new String[] { "Index", "Name", "ServerType" };
    public static final String[] CONTROLLER_ID_ATTRS = new String[] { "Index", "Name", "Leader" };
    
    /**
     * Only ServerCreateVirtualCommand.runCommandInternal reads this flag. Since it starts true and
     * nothing here assigns it, that command always logs a not-implemented error and fails.
     */
    private static boolean createvirtualstub = true;
    
    /**
     * Compared case-insensitively with product + " " + version in getMappingOs. The matching OS is
     * returned only when the caller asks for the default, which happens when create or
     * create-cluster is given no OS option.
     */
    private final static String DEFAULT_OS = "Other Singlepath";
    
    // server show attributes
    private static ShowAttribute ATTR_Index = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_Index), 6,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_IndexDesc));
    private static StringShowAttribute ATTR_Name = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_Name), 32,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_NameDesc));
    private static StringShowAttribute ATTR_FolderIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_FolderIndex),
            12, CuMessageCatalog.getMessage(CuMessageCatalog.Server_FolderIndexDesc));
    private static StringShowAttribute ATTR_Folder = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_Folder), 64,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_FolderDesc));
    private static StringShowAttribute ATTR_OS = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_OS), 20,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_OSDesc));
    private static StringShowAttribute ATTR_OSIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_OSIndex), 8,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_OSIndexDesc));
    private static StringShowAttribute ATTR_Type = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_Type), 24,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_TypeDesc));
    private static StringShowAttribute ATTR_Parent = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_Parent), 32,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_ParentDesc));
    private static StringShowAttribute ATTR_ParentIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ParentIndex), 11,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_ParentIndexDesc));
    /**
     * Filled only on 5.0+ systems, from the server's primary path counts, as "Connected",
     * "Partially Connected", "Disconnected" or "Unknown".
     */
    private static StringShowAttribute ATTR_ConnectStatus = new StringShowAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_ConnectStatus), 20,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_ConnectStatusDesc));
    /**
     * Shows the FibreChannel or iSCSI enum description, or "Both" when the server has configured
     * ports of each kind. It is left unset when the server has neither kind.
     */
    private static StringShowAttribute ATTR_TransportType = new StringShowAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_TransportType), 14, CuMessageCatalog.getMessage(CuMessageCatalog.Server_TransportTypeDesc));
    /**
     * Receives a single comma-separated string built from the server's configured port WWNs,
     * rather than one value per port.
     */
    private static StringShowAttribute ATTR_WWNs = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_WWNList), 224,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_WWNListDesc));
    /**
     * Unlike the other columns, this one holds a list of nested "mapping" ShowObjects built from
     * mappingAttributes, with one entry per volume mapping of the server.
     */
    private static ShowAttribute ATTR_Mappings = new ShowObjectShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_Mappings), 96,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_MappingsDesc));
    
    // all server show attributes
    private static ShowAttribute[] showAttributes = { ATTR_Index, ATTR_Name, ATTR_Folder, ATTR_OSIndex, ATTR_OS, ATTR_Type, ATTR_ParentIndex,
            ATTR_Parent, ATTR_WWNs, ATTR_FolderIndex, ATTR_ConnectStatus, ATTR_TransportType, ATTR_Mappings, };
    
    // mapping attributes
    private static ShowAttribute ATTR_VolIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_Index), 6,
            CuMessageCatalog.getMessage(CuMessageCatalog.Vol_IndexDesc));
    /**
     * Shows the volume's name, or the numeric volume index when the mapping refers to a volume
     * missing from the fetched volume hash.
     */
    private static ShowAttribute ATTR_Volume = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_Volume), 32,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_VolumeDesc));
    private static ShowAttribute ATTR_DeviceID = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_DeviceID), 32,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_DeviceIDDesc));
    /**
     * Set, like the device ID, from the SCSI volume entry keyed by the volume index, and set to
     * the catalog's unknown text when either the volume or its SCSI entry is missing.
     */
    private static ShowAttribute ATTR_SerialNumber = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_SerialNumber), 17,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_SerialNumberDesc));
    private static ShowAttribute ATTR_LocalPort = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_LocalPort), 32,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_LocalPortDesc));
    private static ShowAttribute ATTR_RemotePort = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_RemotePort), 32,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_RemotePortDesc));
    private static ShowAttribute ATTR_lun = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_Lun), 3,
            CuMessageCatalog.getMessage(CuMessageCatalog.Server_LunDesc));
    
    // all mapping attributes
    private static ShowAttribute[] mappingAttributes = { ATTR_VolIndex, ATTR_Volume, ATTR_DeviceID, ATTR_SerialNumber, ATTR_LocalPort, ATTR_RemotePort,
            ATTR_lun, };
    
    /**
     * These HBA columns are filled one-for-one by ServerShowHBACommand from the fields of each
     * merged ServerHBA entry.
     */
    private static ShowAttribute ATTR_HbaWWN = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_WWN), 48,
            CuMessageCatalog.getMessage(CuMessageCatalog.HBA_WWNDesc));
    private static ShowAttribute ATTR_HbaSvrIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_ServerIndex), 6,
            CuMessageCatalog.getMessage(CuMessageCatalog.HBA_ServerIndexDesc));
    private static ShowAttribute ATTR_HbaSvrName = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_ServerName), 32,
            CuMessageCatalog.getMessage(CuMessageCatalog.HBA_ServerNameDesc));
    private static ShowAttribute ATTR_HbaOperStatus = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_OperStatus), 6,
            CuMessageCatalog.getMessage(CuMessageCatalog.HBA_OperStatusDesc));
    private static ShowAttribute ATTR_HbaConnectStatus = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_ConnectStatus), 20,
            CuMessageCatalog.getMessage(CuMessageCatalog.HBA_ConnectStatusDesc));
    private static ShowAttribute ATTR_HbaPortType = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_PortType), 14,
            CuMessageCatalog.getMessage(CuMessageCatalog.HBA_PortTypeDesc));
    private static ShowAttribute ATTR_HbaIScsiName = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_IScsiName), 224,
            CuMessageCatalog.getMessage(CuMessageCatalog.HBA_IScsiNameDesc));
    private static ShowAttribute ATTR_HbaIpAddress = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_IpAddress), 48,
            CuMessageCatalog.getMessage(CuMessageCatalog.HBA_IpAddressDesc));
    /**
     * Holds free text assembled by ServerHBA: PortId, symbolic names and node name for Fibre
     * Channel ports, or NodeName and PortName for iSCSI ports.
     */
    private static ShowAttribute ATTR_HbaPortInfo = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_PortInfo), 128,
            CuMessageCatalog.getMessage(CuMessageCatalog.HBA_PortInfoDesc));
    
    // all HBA attributes
    private static ShowAttribute[] showHBAAttributes = { ATTR_HbaWWN, ATTR_HbaSvrIndex, ATTR_HbaSvrName, ATTR_HbaOperStatus, ATTR_HbaConnectStatus,
            ATTR_HbaPortType, ATTR_HbaIScsiName, ATTR_HbaIpAddress, ATTR_HbaPortInfo, };
    
    /**
     * Builds the full subcommand set for "server". The subcommand objects are not stored in fields
     * here; each one is constructed with this command as its parent argument.
     */
    public ServerCommand()
    {
        // Passes the localized command name to CompCLICommand. Every subcommand later uses it,
        // through parent.getCommandName(), in its usage text and error messages.
        super(CuMessageCatalog.getMessage(CuMessageCatalog.Server_server));
        new ServerCreateCommand(this);
        new ServerCreateClusterCommand(this);
        new ServerDeleteCommnad(this);
        new ServerModifyCommnad(this);
        new ServerAddToClusterCommand(this);
        new ServerRemoveFromClusterCommand(this);
        new ServerAddHBACommand(this);
        new ServerRemoveHBACommand(this);
        new ServerShowCommnad(this);
        new ServerShowHBACommand(this);
    }
    
    /**
     * <BR>
     * Checks the Name and Index options. If required is true, at least one of them has to be specified. If required is false, exactly one of them has
     * to be specified. <BR>
     * 
     * @param required
     *            - true to accept one or both options, false to accept exactly one option
     * @return - true if set properly, false if not
     */
    private boolean checkIndexOptions(boolean required)
    {
        // Counts how many of nameOption and indexOption were given. Modify calls this with true,
        // so both may be given and the name then becomes the new server name. Delete calls it with
        // false, so giving both fails.
        int optionCount = 0;
        
        if (nameOption.hasOption())
        {
            optionCount++;
        }
        if (indexOption.hasOption())
        {
            optionCount++;
        }
        
        // Worked example: with only -name given the count is 1, which passes in both modes. With
        // both -name and -index the count is 2, which passes only when required is true.
        if (required)
        {
            if (optionCount == 0)
                return false;
            return true;
        }
        else
        {
            if (optionCount != 1)
            {
                return false;
            }
            return true;
        }
    }
    
    
    /**
     * <p>
     * Gets a MappingOs object based on name or index. If using index; name does not matter.
     * </p>
     * 
     * @param name
     *            - the name of the operating system
     * @param index
     *            - the index of the operating system
     * @param useDefault
     *            - return the default operating system if no match is found
     * @return the operating system object or null if it does not exist
     */
    private MappingOsObject getMappingOs(SystemObject system, String name, int index, boolean useDefault)
    {
        // Remembers the OS that matches DEFAULT_OS while scanning. It is only returned when no
        // index or name match was found first and the caller asked for the default.
        MappingOsObject defaultOs = null;
        
        // Fetches the complete OS list on every call; nothing is cached between calls. A failed
        // fetch logs the system error string and returns null.
        ArrayList<MappingOsObject> osList = MappingOsObject.getBulk(system, OS_ATTRIBUTES);
        if (osList == null)
        {
            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.OS_ErrorGettingOperatingSystems, system.getErrorStr()));
            return null;
        }
        for (MappingOsObject os : osList)
        {
            // An index above zero takes precedence, and the name is then ignored entirely. Callers
            // pass -1 when the index option is absent, and 0 when asking only for the default, so
            // in those cases the name test below applies.
            if (index > 0)
            {
                if (os.getIndex() == index)
                {
                    return os;
                }
            }
            else if (name != null && name.length() > 0)
            {
                // A name match needs the product and version joined by exactly one space. For
                // example, "Other Singlepath" matches an OS whose product is "Other" and whose
                // version is "Singlepath", with case ignored.
                if (name.equalsIgnoreCase(os.getProduct() + " " + os.getVersion()))
                {
                    return os;
                }
            }
            
            // Checked for every OS visited, including ones that fail the index or name test. The
            // default can therefore be recorded even when the requested OS turns up later in the
            // list.
            if (DEFAULT_OS.equalsIgnoreCase(os.getProduct() + " " + os.getVersion()))
            {
                defaultOs = os;
            }
        }
        
        // Reached only when nothing matched. Without useDefault, or when no OS equals DEFAULT_OS,
        // the method logs a fixed message and returns null, so callers must check the result.
        if (useDefault && defaultOs != null)
        {
            return defaultOs;
        }
        
        StorageCenterCLIMain.logError("No Mapping OS Found");
        return null;
    }
    
    
    /**
     * <BR>
     * Convert an IP address to the aparent Tech Ports wwn.. NB. this may not be exact. Also, these are not the actual wwn for the iport, that can and
     * actual is something else. <BR>
     * 
     * @param string
     * @return
     */
    public static String ipToWwname(String string)
    {
        // Derives a 16-character pseudo-WWN from a dotted IPv4 address. ServerHBA uses it to
        // recognize iSCSI initiators whose auth-init WWN was built this way from an IP address.
        String[] tokens = Util.splitString(string, '.');
        
        // Anything other than exactly four dot-separated parts, such as "10.1.2" or a hostname,
        // gives null instead of a WWN.
        if (tokens.length != 4)
            return null;
        
        StringBuilder result = new StringBuilder();
        
        for (String value : tokens)
        {
            try
            {
                // Each part is parsed as decimal and written as at least two lowercase hex digits.
                // A part that is not a number makes the whole conversion return null.
                result.append(String.format("%02x", Integer.parseInt(value)));
            }
            catch (Exception x)
            {
                return null;
            }
        }
        
        result.append("00000000");
        
        return result.toString().toUpperCase().trim();
    }
    
    /**
     * The inverse of ipToWwname. It accepts only 16-character strings ending in eight zeros and
     * decodes the first four hex pairs as decimal octets. Server creation uses it to turn a
     * user-supplied pseudo-WWN into an IP address for iSCSI lookups.
     */
    public static String wwnameToIp(String wwname)
    {
        // The length is read before the try block, so a null argument throws NullPointerException
        // to the caller rather than returning null.
        if (wwname.length() != 16)
            return null;
        
        if (!wwname.endsWith("00000000"))
            return null;
        
        try
        {
            String ip = (Integer.parseInt(wwname.substring(0, 2), 16)) + "." + (Integer.parseInt(wwname.substring(2, 4), 16)) + "."
                    + (Integer.parseInt(wwname.substring(4, 6), 16)) + "." + (Integer.parseInt(wwname.substring(6, 8), 16));
            
            return ip;
        }
        catch (Exception x)
        {
            return null;
        }
    }
    
    
    
    /**
     * One row of the HBA listing. Each instance records a port's WWN, its owning server (if any),
     * its port type and status, and whether it was discovered on the array, configured on a
     * server, or both. Instances are built and merged only by getServerPortsPost50.
     */
    protected static class ServerHBA
    {
        /**
         * Defaults used both to initialize instances and, later, to detect fields still unset. For
         * example, a port type still equal to HBA_DefaultPortType (Unknown) may be replaced by a
         * configured person's type.
         */
        private static final long        HBA_DefaultIndexVal     = 0;
        private static final boolean     HBA_DefaultFlagVal      = false;
        private static final String      HBA_DefaultStrVal       = "";
        private static final PortTypeEnum HBA_DefaultPortType     = PortTypeEnum.Unknown;
        private static final OperStatusEnum HBA_DefaultOperStatus   = OperStatusEnum.Down;
        
        /**
         * A value of 0 means no server owns the port. The add-HBA command treats any value above
         * 0, or any non-empty server name, as already assigned.
         */
        private long              hbaServerIndex    = HBA_DefaultIndexVal;
        private String            hbaServerName     = HBA_DefaultStrVal;
        private String            hbaWWN            = HBA_DefaultStrVal;
        private PortTypeEnum      hbaPortType       = HBA_DefaultPortType;
        /**
         * The two flags are independent. A port seen by the array but not assigned to a server is
         * discovered only, a configured port not seen on the array is configured only, and a
         * matched pair has both flags set.
         */
        private boolean           hbaIsDiscovered   = HBA_DefaultFlagVal;
        private boolean           hbaIsConfigured   = HBA_DefaultFlagVal;
        private OperStatusEnum    hbaStatus         = HBA_DefaultOperStatus;
        /**
         * Stays "Disconnected" unless an auth init with a local port above zero reports Up, or a
         * matching configured person's path counts say otherwise.
         */
        private String            hbaConnectStatus  = "Disconnected";
        private String            hbaIScsiName      = HBA_DefaultStrVal;
        private String            hbaIpAddress      = HBA_DefaultStrVal;
        private String            hbaPortInfo       = HBA_DefaultStrVal;
        
        protected ServerHBA(String wwn)
        {
            hbaWWN = wwn;
        }
        
        protected ServerHBA(long serverIndex, String wwn)
        {
            hbaServerIndex = serverIndex;
            hbaWWN = wwn;
        }
        
        /**
         * Used only in debug logging, to trace each entry as it is added to the list.
         */
        public String toString()
        {
            return "RPortWWN=" + hbaWWN + ", RPortType=" + hbaPortType.getDescription() + ", ServerIndex=" + hbaServerIndex
                    + ", ServerName=" + hbaServerName + ", Discovered=" + hbaIsDiscovered + ", Configured=" + hbaIsConfigured
                    + ", OperStatus=" + hbaStatus.getDescription() + ", ConnectStatus=" + hbaConnectStatus
                    + ", iSCSIName=" + hbaIScsiName + ", IpAddress=" + hbaIpAddress + ", PortInfo=\"" + hbaPortInfo + "\"";
        }
        
        // **************************************************
        // ***** Code for the SC Version >= 5.0 - start *****
        // **************************************************
        
        public static ArrayList<ServerHBA> getServerPortsPost50(SystemObject system)
        {
            // get list of all ScsiAuthInit objects on array
            ArrayList<ScsiAuthInitObject> scsiAuthInitList = ScsiAuthInitObject.getBulk(system, AUTHINIT_ATTRIBUTES);
            // Builds the merged HBA list in two passes: first one entry per discovered auth init,
            // then one per configured remote person that matched none of those entries. Any failed
            // bulk fetch logs and returns null, which callers treat as a fetch error.
            if (scsiAuthInitList == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                return null;
            }
            
            // get list of all MappingServer objects on array (not include Remote_Storage_Center type server)
            ArrayList<XMLFilter> mapServerFilters = new ArrayList<XMLFilter>();
            // Drops ServerType 3 servers from the hash. Auth inits and remote persons that point
            // at such a server, or at any index missing from the hash, are skipped below.
            mapServerFilters.add(new XMLFilter("ServerType", 3, XMLFilter.RegExValue.NotEqual));
            // Keyed by server index, so each auth init and remote person finds its server with one
            // lookup instead of a scan.
            HashMap<Long, MappingServerObject> mapServerList = MappingServerObject.getBulkIntoHashMap(system, MAPSERVER_SHORTLIST_ATTRS,
                    mapServerFilters);
            if (mapServerList == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                return null;
            }
            
            // get list of all controller objects
            ArrayList<ControllerObject> controllerObjects = ControllerObject.getBulk(system, CONTROLLER_ID_ATTRS);
            if (controllerObjects == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingControllers, system.getErrorStr()));
                return null;
            }
            
            // get list of all controller objects into a HashMap based on Index
            HashMap<Long, ControllerObject> controllerList = new HashMap<Long, ControllerObject>(controllerObjects.size());
            for (ControllerObject controllerObject : controllerObjects)
            {
                controllerList.put(controllerObject.getAttributeLong("Index"), controllerObject);
            }
            
            // get list of all MappingRemotePersonObject objects on array
            ArrayList<MappingRemotePersonObject> mapRPersonList = MappingRemotePersonObject.getBulk(system,
                    ScServerObjectCache.MAPRPERSON_ATTRIBUTES);
            // Remote persons are the ports configured on servers. They feed the second pass, which
            // marks discovered entries as configured and adds entries for configured ports the
            // array has not reported.
            if (mapRPersonList == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExGettingServerWWN, system.getErrorStr()));
                return null;
            }
            
            // Start empty and are filled only on 5.2+ systems. On older systems, the FC and iSCSI
            // remote-port collections are set to null below, and that null is what switches off
            // the per-port enrichment in the first pass.
            HashMap<String, FcRemotePortObject> fcRPortList = new HashMap<String, FcRemotePortObject>();
            ArrayList<IscsiTransLocalPortObject> iscsiLPortList = new ArrayList<IscsiTransLocalPortObject>();
            HashMap<String, IscsiTransRemoteConn> iscsiRConnList = new HashMap<String, IscsiTransRemoteConn>();
            ArrayList<IscsiTransRemoteObject> iscsiRPortList = null;
            
            // if we are >= 5.2, lets gather a few other things into list
            if (StorageCenterCLIMain.getSystemVersionLong(system) < StorageCenterCLIMain.VERSION_52)
            {
                // Below 5.2 these are nulled rather than left empty, because the enrichment tests
                // later check for null instead of emptiness.
                fcRPortList = null;
                iscsiRPortList = null;
            }
            else
            {
                // get list of all FCRemotePort objects on array (both Initiators and Both)
                ArrayList<FcRemotePortObject> fcRPorts = FcRemotePortObject.getBulkInitiators(system, FCRPORT_ATTRIBUTES);
                if (fcRPorts == null)
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExGettingServerWWN, system.getErrorStr()));
                    return null;
                }
                else
                {
                    for (FcRemotePortObject fcRPort : fcRPorts)
                    {
                        // Keyed by upper-cased port name, which is why the lookup below
                        // upper-cases the auth-init WWN too. If two initiator ports share a name,
                        // the later one replaces the earlier.
                        fcRPortList.put(fcRPort.getPortName().toUpperCase(), fcRPort);
                    }
                    
                    // get list of all iSCSI RemotePort objects on array (only Initiators and Both used)
                    iscsiRPortList = IscsiTransRemoteObject.getBulk(system, ISCSIRPORT_ATTRIBUTES);
                    // Contains ports in every role. The enrichment loop below keeps only the
                    // Initiator and Both roles, so no role filter is needed at fetch time.
                    if (iscsiRPortList == null)
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExGettingServerWWN, system.getErrorStr()));
                        return null;
                    }
                    
                    // get list of all iSCSI RemoteConn objects on array
                    ArrayList<IscsiTransRemoteConn> iscsiTransRemoteConnList = IscsiTransRemoteConn.getBulk(system, ISCSIRCONN_ATTRIBUTES);
                    if (iscsiTransRemoteConnList == null)
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExGettingServerWWN, system.getErrorStr()));
                        return null;
                    }
                    else
                    {
                        for (IscsiTransRemoteConn iscsiRConn : iscsiTransRemoteConnList)
                        {
                            // Keyed by connection IP address, so when several connections share an
                            // address only the last one fetched is kept.
                            iscsiRConnList.put(iscsiRConn.getIpAddress(), iscsiRConn);
                        }
                    }
                    
                    // Debug summary of the fetched object counts. It is logged only on 5.2+
                    // systems, since below 5.2 the FC and iSCSI collections are null.
                    StorageCenterCLIMain.debugLog("Found on " + system.getName() + ": " + mapServerList.size() + " MappingServers, "
                            + scsiAuthInitList.size() + " ScsiAuthInits, " + fcRPortList.size() + " FcRPort Initiators/Both, "
                            + iscsiRPortList.size() + " IscsiRPorts, and " + iscsiRConnList.size() + " IscsiRConnections.");
                }
            }
            
            // create ArrayList to hold server port data for all hba's detected on system
            ArrayList<ServerHBA> hbaList = new ArrayList<ServerHBA>();
            // ListIterator.add inserts at the cursor and advances it, so successive adds append in
            // order, and nextIndex() in the debug log equals the position the new entry will take.
            ListIterator<ServerHBA> hbaListIter = hbaList.listIterator(0);
            
            // iterate through list of AuthInit objects.
            for (ScsiAuthInitObject scsiAuthInit : scsiAuthInitList)
            {
                // get all appropriate info for each AuthInit object, and handle Remote_Storage_Center objects and
                // disconnected WWN's under the related Proxy
                MappingServerObject mapServer = null;
                // The auth init's remote WWN becomes the entry's WWN. For iSCSI ports the
                // enrichment below may replace it with the remote port's iSCSI name or port name.
                String remotePortWWNStr = scsiAuthInit.getRemotePortWWNStr();
                long serverIndex = scsiAuthInit.getServerIndex();
                
                try
                {
                    // Drops WWN strings that parse as the decimal number zero, such as
                    // "0000000000000000". Strings containing hex letters, iSCSI names and values
                    // too long for a long all throw NumberFormatException, which is ignored, so
                    // those entries are kept.
                    if (Long.valueOf(remotePortWWNStr).equals(0L))
                        continue;
                }
                catch (NumberFormatException nfEx)
                {}
                
                // Proxy transport entries are never listed. An auth init with a server index of 0
                // falls through both branches and is kept as an unassigned discovered port.
                if (scsiAuthInit.getTransportType() == PortTypeEnum.Proxy.getValue())
                {
                    continue;
                }
                // else, if ServerIndex is valid; retrieve the associated server; if the server is Remote_Storage_Center; ignore
                else if (serverIndex > 0)
                {
                    // A positive server index that is absent from the filtered hash (such as a
                    // ServerType 3 server) causes the auth init to be skipped entirely, instead of
                    // being listed without a server.
                    mapServer = mapServerList.get(serverIndex);
                    if (mapServer == null)
                        continue;
                }
                
                // create new HBA object for server
                ServerHBA newServerPort = new ServerHBA(serverIndex, remotePortWWNStr);
                // Every entry from this pass is marked discovered. Its type and operational status
                // come straight from the auth init, and its server index is 0 when the auth init
                // names none.
                newServerPort.setHbaIsDiscovered(true);
                newServerPort.setHbaPortType(scsiAuthInit.getTransportTypeEnum());
                newServerPort.setHbaStatus(scsiAuthInit.getOperStatusEnum());
                // Connect status is derived from OperStatus only when the auth init has a local
                // port above zero. Otherwise the default "Disconnected" remains until a configured
                // person in the second pass may overwrite it.
                if (scsiAuthInit.getLocalPort() > 0)
                {
                    newServerPort.setHbaConnectStatus(((scsiAuthInit.getOperStatusEnum() == OperStatusEnum.Up) ? "Connected" : "Disconnected"));
                }
                
                // set name of server if an associated server is available
                if (mapServer != null)
                {
                    newServerPort.setHbaServerName(mapServer.getName());
                }
                
                
                // Fibre Channel entries get port info only on 5.2+ systems, where fcRPortList is
                // non-null. Those systems also need a remote port whose upper-cased name equals
                // the upper-cased WWN.
                if (newServerPort.hbaPortType == PortTypeEnum.FibreChannel && fcRPortList != null)
                {
                    // Iterate through all fibre remote persons for the port and get additional properties
                    FcRemotePortObject fcRemotePerson = fcRPortList.get(remotePortWWNStr.toUpperCase());
                    // With no matching FC remote port, the port info stays an empty string rather
                    // than being filled with placeholders.
                    if (fcRemotePerson != null)
                    {
                        newServerPort.setHbaPortInfo(
                            "PortId=" + fcRemotePerson.getPortID() +
                            ", SymPortName=" + fcRemotePerson.getSymbolicPortName() +
                            ", NodeName=" + fcRemotePerson.getNodeName() +
                            ", SymNodeName=" + fcRemotePerson.getSymbolicNodeName()
                            );
                    }
                }
                else if (newServerPort.hbaPortType == PortTypeEnum.iSCSI && iscsiRPortList != null)
                {
                    // Match the iSCSI Name, PortName, or IpAddr to the HBA name and find IP Info
                    for (IscsiTransRemoteObject iscsiRPort : iscsiRPortList)
                    {
                        // Only remote ports in the Initiator or Both role are considered. The
                        // first port that passes either test below wins, because each branch ends
                        // with break.
                        if (iscsiRPort.getPRoleEnum() == PortRoleEnum.Initiator || iscsiRPort.getPRoleEnum() == PortRoleEnum.Both)
                        {
                            // An exact, case-sensitive iSCSI-name match keeps that iSCSI name as
                            // the entry's WWN. The port's IP address and node and port names are
                            // copied into the entry as well.
                            if (iscsiRPort.getiSCSIName().equals(remotePortWWNStr))
                            {
                                newServerPort.setHbaWWN(iscsiRPort.getiSCSIName());
                                newServerPort.setHbaIScsiName(iscsiRPort.getiSCSIName());
                                newServerPort.setHbaIpAddress(iscsiRPort.getIpAddr());
                                newServerPort.setHbaPortInfo(
                                    "NodeName=" + iscsiRPort.getNodeName() +
                                    ", PortName=" + iscsiRPort.getPortName()
                                    );
                                break;
                            }
                            
                            if (iscsiRPort.getPortName().equalsIgnoreCase(remotePortWWNStr) || iscsiRPort.getIpAddr().equalsIgnoreCase(remotePortWWNStr)
                                    || (remotePortWWNStr.equals(ipToWwname(iscsiRPort.getIpAddr()))))
                            {
                                newServerPort.setHbaWWN(iscsiRPort.getPortName());
                                newServerPort.setHbaIScsiName(iscsiRPort.getiSCSIName());
                                newServerPort.setHbaIpAddress(iscsiRPort.getIpAddr());
                                newServerPort.setHbaPortInfo(
                                    "NodeName=" + iscsiRPort.getNodeName() +
                                    ", PortName=" + iscsiRPort.getPortName()
                                    );
                                break;
                            }
                        }
                    }
                }
                
                // Add new ServerHBA object to list.
                StorageCenterCLIMain.debugLog("   hbaList[" + hbaListIter.nextIndex() + "] Adding to show list: " + "discovered server port: {"
                        + newServerPort.toString() + "}");
                // Appends through the iterator, which keeps the entries in auth-init fetch order
                // before the second pass adds configured-only entries after them.
                hbaListIter.add(newServerPort);
            }
            
            // iterate through list of MappingRemotePerson objects.
            for (MappingRemotePersonObject remotePerson : mapRPersonList)
            {
                // get all appropriate info for each MappingRemotePerson object, and handle Remote_Storage_Center objects
                MappingServerObject mapServer = null;
                String remotePortWWNStr = remotePerson.getPortWWNIgnoreCase();
                long serverIndex = remotePerson.getServerID();
                
                // Remote persons not tied to any server are skipped here, so every configured-only
                // entry added below has a server index above zero.
                if (serverIndex == 0)
                    continue;
                
                // As in the first pass, persons whose server is missing from the filtered hash are
                // ignored.
                mapServer = mapServerList.get(serverIndex);
                if (mapServer == null)
                    continue;
                
                // search server ports list to see if port WWN is in list, and if it is; so we don't duplicate a record already created in the discovered
                // hba list...
                boolean isConfigured = false;
                // Scans all entries currently in the list, including configured-only entries added
                // for earlier persons. Those entries already have the configured flag set, so they
                // are passed over.
                ListIterator<ServerHBA> existingHbaListIter = hbaList.listIterator(0);
                
                // mark every matching discovered port as configured
                while (existingHbaListIter.hasNext())
                {
                    ServerHBA existingHba = existingHbaListIter.next();
                    // Only entries not yet configured are eligible, so each discovered entry is
                    // claimed by at most one person. A second person with the same WWN finds no
                    // free entry and gets its own configured-only entry.
                    if (!existingHba.hbaIsConfigured)
                    {
                        // A match needs the same server index and the person's WWN equal, case
                        // ignored, to either the entry's WWN or its iSCSI name. A discovered entry
                        // with server index 0 therefore never matches a configured person.
                        if (serverIndex == existingHba.getHbaServerIndex()
                                && (existingHba.getHbaWWN().equalsIgnoreCase(remotePortWWNStr) || remotePortWWNStr.equalsIgnoreCase(existingHba
                                        .getHbaIScsiName())))
                        {
                            isConfigured = true;
                            existingHba.setHbaIsConfigured(true);
                            
                            // Only fills in blanks: the server name is set only if still empty,
                            // and the port type only if still Unknown. Values taken from the auth
                            // init take precedence.
                            if (existingHba.hbaServerName.equalsIgnoreCase(HBA_DefaultStrVal) && mapServer.getName() != null)
                            {
                                existingHba.setHbaServerName(mapServer.getName());
                            }
                            if (existingHba.hbaPortType == HBA_DefaultPortType)
                            {
                                existingHba.setHbaPortType(remotePerson.getPortTypeEnum());
                            }
                            
                            // Worked example: an up count of 0 gives "Disconnected", 2 up of 2
                            // expected gives "Connected", and 1 up of 2 gives "Partially
                            // Connected". With 3 up of 2 expected and none down, no branch applies
                            // and the earlier status stays.
                            if (remotePerson.getPrimaryPathUpCount() == 0)
                                existingHba.setHbaConnectStatus("Disconnected");
                            else if (remotePerson.getPrimaryPathUpCount() == remotePerson.getPrimaryPathExpectedCount())
                                existingHba.setHbaConnectStatus("Connected");
                            else if ((remotePerson.getPrimaryPathUpCount() > 0 && remotePerson.getPrimaryPathDownCount() > 0)
                                    || remotePerson.getPrimaryPathUpCount() < remotePerson.getPrimaryPathExpectedCount())
                                existingHba.setHbaConnectStatus("Partially Connected");
                        }
                    }
                }
                
                // add new ServerHBA object if not configured or discovered before
                if (!isConfigured)
                {
                    // Creates an entry for a port configured on a server but not discovered on the
                    // array. It is marked configured but not discovered, and is always shown as
                    // "Disconnected".
                    ServerHBA newServerPort = new ServerHBA(serverIndex, remotePortWWNStr);
                    
                    // Set attributes for configured HBA
                    if (mapServer != null)
                    {
                        newServerPort.setHbaServerName(mapServer.getName());
                    }
                    newServerPort.setHbaPortType(remotePerson.getPortTypeEnum());
                    newServerPort.setHbaIsConfigured(true);
                    newServerPort.setHbaConnectStatus("Disconnected");
                    
                    StorageCenterCLIMain.debugLog("[" + hbaList.size() + "] Adding to show list: " + "pre-configured server port: {"
                            + newServerPort.toString() + "}");
                    // A fresh iterator positioned at the list's end, so add appends the new entry
                    // after all existing ones.
                    existingHbaListIter = hbaList.listIterator(hbaList.size());
                    existingHbaListIter.add(newServerPort);
                }
            }
            
            return hbaList;
        }
        
        /**
         * Collapses the merged list into one entry per WWN string, compared case-sensitively as a
         * HashMap key. Duplicate WWNs arise when several auth inits report the same port, and a
         * failed fetch from getServerPortsPost50 returns null here too.
         */
        public static HashMap<String, ServerHBA> getServerPortsHashByWWN_Post50(SystemObject system)
        {
            ArrayList<ServerHBA> serverPorts = getServerPortsPost50(system);
            if (serverPorts == null)
            {
                return null;
            }
            HashMap<String, ServerHBA> portHash = new HashMap<String, ServerHBA>(serverPorts.size());
            
            for (ServerHBA serverHBA : serverPorts)
            {
                // On a duplicate, the entry already stored wins unless it is Down and the new one
                // is Up. So the first Up entry seen replaces a Down one, and any later entries are
                // dropped.
                if (portHash.containsKey(serverHBA.hbaWWN))
                {
                    ServerHBA similarHBA = portHash.get(serverHBA.hbaWWN);
                    
                    if (serverHBA.hbaStatus == OperStatusEnum.Up && similarHBA.hbaStatus == OperStatusEnum.Down)
                    {
                        if (serverHBA.hbaPortType == PortTypeEnum.iSCSI && similarHBA.hbaPortType == PortTypeEnum.iSCSI)
                        {
                            if (serverHBA.hbaIpAddress != null && !similarHBA.hbaIpAddress.contains(serverHBA.hbaIpAddress))
                            {
                                serverHBA.setHbaIpAddress(similarHBA.hbaIpAddress.concat(", ").concat(serverHBA.getHbaIpAddress()));
                            }
                        }
                        // The new entry replaces the old one under the same key, carrying the
                        // concatenated address when both are iSCSI.
                        portHash.put(serverHBA.hbaWWN, serverHBA);
                    }
                }
                else
                {
                    portHash.put(serverHBA.hbaWWN, serverHBA);
                }
            }
            
            return portHash;
        }
        
        
        /**
         * @return the hbaServerIndex
         */
        protected long getHbaServerIndex()
        {
            return hbaServerIndex;
        }
        
        /**
         * @return the hbaServerName
         */
        protected String getHbaServerName()
        {
            return hbaServerName;
        }
        
        /**
         * @return the hbaIScsiName
         */
        protected String getHbaIScsiName()
        {
            return hbaIScsiName;
        }
        
        /**
         * @return the hbaIpAddress
         */
        protected String getHbaIpAddress()
        {
            return hbaIpAddress;
        }
        
        /**
         * @return the hbaIsDiscovered
         */
        protected boolean isDiscovered()
        {
            return hbaIsDiscovered;
        }
        
        /**
         * @return the hbaIsConfigured
         */
        protected boolean isConfigured()
        {
            return hbaIsConfigured;
        }
        
        /**
         * @return the hbaWWN
         */
        protected String getHbaWWN()
        {
            return hbaWWN;
        }
        
        /**
         * @return the hbaPortType
         */
        protected PortTypeEnum getHbaPortType()
        {
            return hbaPortType;
        }
        
        /**
         * @return the hbaPortInfo
         */
        protected String getHbaPortInfo()
        {
            return hbaPortInfo;
        }
        
        /**
         * @return the hbaStatus
         */
        protected OperStatusEnum getHbaStatus()
        {
            return hbaStatus;
        }
        
        /**
         * @return the hbaConnectStatus
         */
        protected String getHbaConnectStatus()
        {
            return hbaConnectStatus;
        }
        
        /**
         * @param hbaServerIndex
         *            the hbaServerIndex to set
         */
        protected void setHbaServerIndex(long hbaServerIndex)
        {
            this.hbaServerIndex = hbaServerIndex;
        }
        
        /**
         * @param hbaServerName
         *            the hbaServerName to set
         */
        protected void setHbaServerName(String hbaServerName)
        {
            this.hbaServerName = hbaServerName;
        }
        
        /**
         * @param hbaIScsiName
         *            the hbaIScsiName to set
         */
        protected void setHbaIScsiName(String hbaIScsiName)
        {
            this.hbaIScsiName = hbaIScsiName;
        }
        
        /**
         * @param hbaIpAddress
         *            the hbaIpAddress to set
         */
        protected void setHbaIpAddress(String hbaIpAddress)
        {
            this.hbaIpAddress = hbaIpAddress;
        }
        
        /**
         * @param hbaIsDiscovered
         *            the hbaIsDiscovered to set
         */
        protected void setHbaIsDiscovered(boolean hbaIsDiscovered)
        {
            this.hbaIsDiscovered = hbaIsDiscovered;
        }
        
        /**
         * @param hbaIsConfigured
         *            the hbaIsConfigured to set
         */
        protected void setHbaIsConfigured(boolean hbaIsConfigured)
        {
            this.hbaIsConfigured = hbaIsConfigured;
        }
        
        /**
         * @param hbaWWN
         *            the hbaWWN to set
         */
        protected void setHbaWWN(String hbaWWN)
        {
            this.hbaWWN = hbaWWN;
        }
        
        /**
         * @param hbaPortType
         *            the hbaPortType to set
         */
        protected void setHbaPortType(PortTypeEnum hbaPortType)
        {
            this.hbaPortType = hbaPortType;
        }
        
        /**
         * @param hbaPortInfo
         *            the hbaPortInfo to set
         */
        protected void setHbaPortInfo(String hbaPortInfo)
        {
            this.hbaPortInfo = hbaPortInfo;
        }
        
        /**
         * @param hbaConnectStatus
         *            the hbaConnectStatus to set
         */
        protected void setHbaConnectStatus(String hbaConnectStatus)
        {
            this.hbaConnectStatus = hbaConnectStatus;
        }
        
        /**
         * @param hbaStatus
         *            the hbaStatus to set
         */
        protected void setHbaStatus(OperStatusEnum hbaStatus)
        {
            this.hbaStatus = hbaStatus;
        }
        
        // ************************************************
        // ***** Code for the SC Version >= 5.0 - end *****
        // ************************************************
    }
    
    
    /**
     * Show server HBAs command
     */
    class ServerShowHBACommand extends CompCLIShowCommand
    {
        /**
         * Registered under the localized show-HBA name, with showHBAAttributes as the columns that
         * each gathered object may fill.
         */
        public ServerShowHBACommand(CompCLICommand command)
        {
            super(command, CuMessageCatalog.getMessage(CuMessageCatalog.HBA_showHBA), showHBAAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.HBA_showHBADesc));
        }
        
        
        protected boolean gatherObjects()
        {
            boolean retval = true;
            
            SystemObject system = StorageCenterCLIMain.getSystemCom();
            // HBA listing depends on auth-init and remote-person objects, so systems below 5.0 are
            // refused with an error instead of falling back to an older path.
            if (StorageCenterCLIMain.getSystemVersionLong(system) < StorageCenterCLIMain.VERSION_50)
            {
                retval = false;
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.System_ExNoSupportBelow50, parent.getCommandName(), getName()));
            }
            else
            {
                retval = gatherObjectsPost50(system);
            }
            return retval;
        }
        
        
        // **************************************************
        // ***** Code for the SC Version >= 5.0 - start *****
        // **************************************************
        
        private boolean gatherObjectsPost50(SystemObject system)
        {
            // Uses the per-WWN hash, so each port appears once even when the array reports it
            // through several auth inits.
            HashMap<String, ServerHBA> hbaList = ServerHBA.getServerPortsHashByWWN_Post50(system);
            if (hbaList == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExGettingServerWWN, system.getErrorStr()));
                return false;
            }
            
            try
            {
                // The TreeMap orders rows by WWN using String ordering, which is case-sensitive,
                // so for example "ABC" sorts before "abc". firstEntry() on an empty map returns
                // null, and the catch below absorbs the resulting exception.
                TreeMap<String, ServerHBA> hbaSort = new TreeMap<String, ServerHBA>(hbaList);
                ServerHBA lowServer = hbaSort.firstEntry().getValue();
                
                while (lowServer != null)
                {
                    // Every key in the map is at most lastKey, so this test holds for each entry.
                    // The walk actually ends in the higherEntry call below.
                    if (lowServer.getHbaWWN().compareTo(hbaSort.lastKey()) <= 0)
                    {
                        ShowObject showObject = this.createNewObject();
                        showObject.addAttribute(ATTR_HbaSvrIndex, lowServer.getHbaServerIndex());
                        showObject.addAttribute(ATTR_HbaSvrName, lowServer.getHbaServerName());
                        showObject.addAttribute(ATTR_HbaWWN, lowServer.getHbaWWN());
                        showObject.addAttribute(ATTR_HbaOperStatus, lowServer.getHbaStatus());
                        showObject.addAttribute(ATTR_HbaConnectStatus, lowServer.getHbaConnectStatus());
                        showObject.addAttribute(ATTR_HbaPortType, lowServer.getHbaPortType());
                        showObject.addAttribute(ATTR_HbaIScsiName, lowServer.getHbaIScsiName());
                        showObject.addAttribute(ATTR_HbaIpAddress, lowServer.getHbaIpAddress());
                        showObject.addAttribute(ATTR_HbaPortInfo, lowServer.getHbaPortInfo());
                        
                        this.addObject(showObject);
                    }
                    else
                    {
                        break;
                    }
                    
                    // After the last key, higherEntry returns null, so getValue() throws and the
                    // catch ends the walk. Any other exception inside the try likewise stops the
                    // listing early, and the method still returns true.
                    lowServer = hbaSort.higherEntry(lowServer.getHbaWWN()).getValue();
                }
            }
            catch (Exception x)
            {
                // the map is empty or its last entry has been passed
            }
            
            return true;
        }
        
        // ************************************************
        // ***** Code for the SC Version >= 5.0 - end *****
        // ************************************************
    }
    
    
    
    /**
     * Show servers command
     */
    class ServerShowCommnad extends CompCLIShowCommand
    {
        /**
         * Registered with showAttributes as its columns. The pre-5.0 path fills only the name,
         * index, type, folder, WWN and mapping columns.
         */
        public ServerShowCommnad(CompCLICommand command)
        {
            super(command, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.Server_ShowDesc));
        }
        
        
        protected boolean gatherObjects()
        {
            boolean retval = true;
            SystemObject system = StorageCenterCLIMain.getSystemCom();
            
            if (StorageCenterCLIMain.getSystemVersionLong(system) >= StorageCenterCLIMain.VERSION_50)
            {
                retval = gatherObjectsPost50(system);
            }
            else
            {
                retval = gatherObjectsPre50(system);
            }
            
            return retval;
        }
        
        // **************************************************
        // ***** Code for the SC Version >= 5.0 - start *****
        // **************************************************
        
        private boolean gatherObjectsPost50(SystemObject system)
        {
            // Fetches every needed table once up front, then joins them in memory for each server.
            // If any fetch fails, the error is logged and nothing is listed.
            ArrayList<MappingServerObject> serverObjects = MappingServerObject.getBulk(system, MAPPINGSERVER_ATTRIBUTES);
            if (serverObjects == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                return false;
            }
            
            ArrayList<MappingRemotePersonObject> mapRPersonList = MappingRemotePersonObject.getBulk(system,
                    ScServerObjectCache.MAPRPERSON_ATTRIBUTES);
            if (mapRPersonList == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExGettingServerWWN, system.getErrorStr()));
                return false;
            }
            
            HashMap<Integer, ServerFolderObject> serverFolderObjects = ServerFolderObject.getBulkIntoHash(system, SERVERFOLDER_ATTRIBUTES);
            if (serverFolderObjects == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServerFolders, system.getErrorStr()));
                return false;
            }
            
            ArrayList<MappingObject> mappingObjects = MappingObject.getBulkVirtualization(system, MAPPING_ATTRIBUTES);
            if (mappingObjects == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapZones, system.getErrorStr()));
                return false;
            }
            
            // retrieve list of operating systems and place into hash
            HashMap<Integer, MappingOsObject> osNames = MappingOsObject.getBulkIntoHashMap(system, OS_ATTRIBUTES, null);
            if (osNames == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.OS_ErrorGettingOperatingSystems, system.getErrorStr()));
                return false;
            }
            
            // create references into the servers
            HashMap<Long, ArrayList<MappingObject>> scpbServerMap = new HashMap<Long, ArrayList<MappingObject>>(serverObjects.size());
            // Groups mapping objects by server id, so each server's mappings are found with one
            // hash lookup instead of a scan of all mappings.
            for (MappingObject mappingObject : mappingObjects)
            {
                ArrayList<MappingObject> scList = scpbServerMap.get(mappingObject.getServerId());
                if (scList == null)
                {
                    scList = new ArrayList<MappingObject>();
                    scpbServerMap.put(mappingObject.getServerId(), scList);
                }
                
                scList.add(mappingObject);
            }
            
            // need volumes
            HashMap<Long, VolumeObject> volumes = VolumeObject.getBulkIntoHashMap(system, VOLUME_ATTRIBUTES, null);
            if (volumes == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, system.getErrorStr()));
                return false;
            }
            
            // get SCSI volume devices information
            HashMap<Long, ScsiVolumeObject> scsiVolumes = ScsiVolumeObject.getBulkIntoHashmapByVolumeID(system, SCSIVOL_ATTRIBUTES);
            // Keyed by volume id. The lookup below passes the volume's own index, so a volume
            // without a SCSI entry shows the unknown text for device ID and serial number.
            if (scsiVolumes == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, system.getErrorStr()));
                return false;
            }
            
            for (MappingServerObject serverObject : serverObjects)
            {
                ShowObject showObject = this.createNewObject();
                showObject.addAttribute(ATTR_Name, serverObject.getName());
                showObject.addAttribute(ATTR_Index, Long.toString(serverObject.getIndex()));
                String type = "Physical";
                // PhysicalVirtual 2 is checked first, so a virtual server shows "Virtual" whatever
                // its ServerType. After that, ServerType 2 shows "Cluster", 3 shows "Remote
                // Storage Center", and anything else "Physical".
                if(serverObject.getPhysicalVirtual() == 2)
                type = "Virtual";
                else if(serverObject.getServerType() == 2)
                type = "Cluster";
                else if(serverObject.getServerType() == 3)
                type = "Remote Storage Center";
                showObject.addAttribute(ATTR_Type, type);
                // The parent is found by a linear scan of the fetched servers. A parent index that
                // is not among them leaves both parent columns unset.
                if(serverObject.getParent() > 0)
                {
                for (MappingServerObject value : serverObjects)
                {
                    if (value.getIndex() == serverObject.getParent())
                    {
                        showObject.addAttribute(ATTR_Parent, value.getName());
                        showObject.addAttribute(ATTR_ParentIndex, Long.toString(value.getIndex()));
                        break;
                    }
                }
                }
                
                // A server whose OS index is missing from the fetched OS hash gets neither OS
                // column.
                MappingOsObject mOs = osNames.get(serverObject.getOS());
                if (mOs != null)
                {
                    showObject.addAttribute(ATTR_OS, mOs.getProduct() + " " + mOs.getVersion());
                    showObject.addAttribute(ATTR_OSIndex, Long.toString(mOs.getIndex()));
                }
                
                // set full folder path, starting with volume container
                StringBuilder folderPath = new StringBuilder();
                // The folder index column shows only the immediate folder, while the folder column
                // below shows the full path.
                ServerFolderObject serverFolder = serverFolderObjects.get(serverObject.getParentFolder());
                if(serverFolder != null)
                {
                    showObject.addAttribute(ATTR_FolderIndex, Long.toString(serverFolder.getIndex()));
                }
                int infLoopCounter = 0;
                // Walks up the parent folders, prepending each name. A server in folder "B" whose
                // parent "A" has no parent in the hash yields "A/B". The cap of 20 levels stops a
                // cycle in the parent links from looping forever.
                while (serverFolder != null && infLoopCounter < 20)
                {
                    if(folderPath.length() != 0)
                        folderPath.insert(0, serverFolder.getName() + "/");
                    else
                        folderPath.insert(0, serverFolder.getName());
                    serverFolder = serverFolderObjects.get(serverFolder.getParentFolder());
                    infLoopCounter++;
                }
                showObject.addAttribute(ATTR_Folder, folderPath.toString());
                
                // iterate through the MappingRemotePersonObject objects looking for entries that associate to this server
                boolean fc = false;
                boolean iscsi = false;
                String val = "";
                // Scans every remote person for each server, so the cost grows with servers times
                // persons. Only Fibre Channel and iSCSI persons contribute WWNs; other port types
                // are skipped.
                for (MappingRemotePersonObject mRP : mapRPersonList)
                {
                    if (mRP.getServerID() == serverObject.getIndex())
                    {
                        int type_ = mRP.getPortType();
                        if (type_ == PortTypeEnum.FibreChannel.getValue())
                        {
                            fc = true;
                            if (val.length() != 0)
                                val += ", ";
                            val += mRP.getPortWWN();
                        }
                        else if (type_ == PortTypeEnum.iSCSI.getValue())
                        {
                            iscsi = true;
                            if (val.length() != 0)
                                val += ", ";
                            val += mRP.getPortWWNIgnoreCase();
                        }
                    }
                }
                showObject.addAttribute(ATTR_WWNs, val);
                // Derives the transport column from which kinds of port were seen. A server with
                // no FC or iSCSI persons gets no transport value at all.
                if(fc && iscsi)
                {
                showObject.addAttribute(ATTR_TransportType, "Both");
                }
                else if(fc)
                {
                    showObject.addAttribute(ATTR_TransportType, PortTypeEnum.FibreChannel.getDescription());
                }
                else if(iscsi)
                {
                    showObject.addAttribute(ATTR_TransportType, PortTypeEnum.iSCSI.getDescription());
                }
                String connectStatus = "Unknown";
                
                // The order of the tests matters. An up count of 0 is "Disconnected" even when 0
                // paths are expected, equal counts are "Connected", fewer up than expected is
                // "Partially Connected", and more up than expected with none down stays "Unknown".
                if (serverObject.getPrimaryPathUpCount() == 0)
                    connectStatus = "Disconnected";
                else if (serverObject.getPrimaryPathUpCount() == serverObject.getPrimaryPathExpectedCount())
                    connectStatus = "Connected";
                else if ((serverObject.getPrimaryPathUpCount() > 0 && serverObject.getPrimaryPathDownCount() > 0)
                        || serverObject.getPrimaryPathUpCount() < serverObject.getPrimaryPathExpectedCount())
                    connectStatus = "Partially Connected";
                showObject.addAttribute(ATTR_ConnectStatus, connectStatus);
                
                // now get mapping information
                ArrayList<MappingObject> mapOs = scpbServerMap.get(serverObject.getIndex());
                // Servers without mappings get no mapping list at all rather than an empty one.
                if (mapOs != null)
                {
                    ArrayList<ShowObject> mappingList = new ArrayList<ShowObject>(mapOs.size());
                    
                    for (MappingObject mapVolume : mapOs)
                    {
                        // Each mapping row is a standalone ShowObject typed "mapping" with the
                        // mapping columns, and is nested inside the server's row through
                        // ATTR_Mappings.
                        ShowObject mappingObject = new ShowObject("mapping", mappingAttributes);
                        
                        VolumeObject volumeObj = volumes.get(mapVolume.getVolumeId());
                        
                        // add values to show object
                        mappingObject.addAttribute(ATTR_VolIndex, Long.toString(mapVolume.getVolumeId()));
                        
                        // A mapping to a volume missing from the volume hash still gets a row,
                        // with the numeric volume index in place of the name and unknown text for
                        // the device ID and serial number.
                        if (volumeObj == null)
                        {
                            mappingObject.addAttribute(ATTR_Volume, Long.toString(mapVolume.getVolumeId()));
                            mappingObject.addAttribute(ATTR_DeviceID, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
                            mappingObject.addAttribute(ATTR_SerialNumber, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
                        }
                        else
                        {
                            mappingObject.addAttribute(ATTR_Volume, volumeObj.getName());
                            ScsiVolumeObject scsiVolume = scsiVolumes.get(volumeObj.getIndex());
                            if (scsiVolume == null)
                            {
                                mappingObject.addAttribute(ATTR_DeviceID, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
                                mappingObject.addAttribute(ATTR_SerialNumber, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
                            }
                            else
                            {
                                mappingObject.addAttribute(ATTR_DeviceID, scsiVolume.getDeviceID());
                                mappingObject.addAttribute(ATTR_SerialNumber, scsiVolume.getSerialNumber());
                            }
                        }
                        
                        // Local port, remote port and LUN come straight from the mapping object,
                        // whether or not its volume was found.
                        mappingObject.addAttribute(ATTR_LocalPort, mapVolume.getLocalPort());
                        mappingObject.addAttribute(ATTR_RemotePort, mapVolume.getRemotePort());
                        mappingObject.addAttribute(ATTR_lun, Integer.toString(mapVolume.getLUN()));
                        
                        // add completed mapping to list
                        mappingList.add(mappingObject);
                    }
                    
                    showObject.addAttribute(ATTR_Mappings, mappingList);
                }
                
                // The server row is added after its mappings are attached, so one row is produced
                // for every fetched server.
                this.addObject(showObject);
            }
            
            return true;
        }
        
        
        // ***************************************************
        // ***** Code for the SC Version >= 5.0 - end *****
        // ***************************************************
        
        // ***************************************************
        // ***** Code for the SC Version < 5.0 - begin *****
        // ***************************************************
        
        private boolean gatherObjectsPre50(SystemObject system)
        {
            
            // get all the servers
            ArrayList<ServerObject> serverObjects = ServerObject.getBulk(system, SERVER_ATTRIBUTES);
            // The pre-5.0 path uses ServerObject and ServerWWNameObject in place of mapping
            // servers and remote persons. It offers no OS, parent, transport or connect-status
            // columns.
            if (serverObjects == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                return false;
            }
            
            // get the WWNs all in one shot
            ArrayList<ServerWWNameObject> serverWWNameObjects = ServerWWNameObject.getBulk(system, SERVERWWN_ATTRIBUTES);
            if (serverWWNameObjects == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExGettingServerWWN, system.getErrorStr()));
                return false;
            }
            
            HashMap<Integer, ServerFolderObject> serverFolderObjects = ServerFolderObject.getBulkIntoHash(system, SERVERFOLDER_ATTRIBUTES);
            if (serverFolderObjects == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServerFolders, system.getErrorStr()));
                return false;
            }
            
            // get all the mappings
            ArrayList<MappingObject> mappingObjects = MappingObject.getBulkVirtualization(system, MAPPING_ATTRIBUTES);
            if (mappingObjects == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapZones, system.getErrorStr()));
                return false;
            }
            
            // create references into the servers
            HashMap<Long, ArrayList<MappingObject>> mappingObjectMap = new HashMap<Long, ArrayList<MappingObject>>(serverObjects.size());
            for (MappingObject mappingObject : mappingObjects)
            {
                ArrayList<MappingObject> scList = mappingObjectMap.get(mappingObject.getServerId());
                if (scList == null)
                {
                    scList = new ArrayList<MappingObject>();
                    mappingObjectMap.put(mappingObject.getServerId(), scList);
                }
                
                scList.add(mappingObject);
            }
            
            // need volumes
            HashMap<Long, VolumeObject> volumes = VolumeObject.getBulkIntoHashMap(system, VOLUME_ATTRIBUTES, null);
            if (volumes == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, system.getErrorStr()));
                return false;
            }
            
            // get SCSI volume devices information
            HashMap<Long, ScsiVolumeObject> scsiVolumes = ScsiVolumeObject.getBulkIntoHashmapByVolumeID(system, SCSIVOL_ATTRIBUTES);
            if (scsiVolumes == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, system.getErrorStr()));
                return false;
            }
            
            // loop through each server and get the WWNs and all the mappings.
            for (ServerObject serverObject : serverObjects)
            {
                // add a ShowObject for each server
                ShowObject showObject = this.createNewObject();
                showObject.addAttribute(ATTR_Name, serverObject.getName());
                showObject.addAttribute(ATTR_Index, Long.toString(serverObject.getIndex()));
                // Before 5.0 the type is fixed as "Physical", since ServerObject carries no
                // server-type field used here.
                showObject.addAttribute(ATTR_Type, "Physical");
                
                // set full folder path, starting with volume container
                StringBuilder folderPath = new StringBuilder();
                // Builds the same capped parent-folder path as the 5.0+ path, but sets no folder
                // index column.
                ServerFolderObject serverFolder = serverFolderObjects.get(serverObject.getParentFolder());
                int infLoopCounter = 0;
                while (serverFolder != null && infLoopCounter < 20)
                {
                    if(folderPath.length() != 0)
                        folderPath.insert(0, serverFolder.getName() + "/");
                    else
                        folderPath.insert(0, serverFolder.getName());
                    serverFolder = serverFolderObjects.get(serverFolder.getParentFolder());
                    infLoopCounter++;
                }
                showObject.addAttribute(ATTR_Folder, folderPath.toString());
                
                // iterate through the WWName objects looking for entries that associate to this server
                String wwns = "";
                // Unlike the 5.0+ path, WWNs are not filtered by port type: every WWN object tied
                // to the server is listed, joined by ", ".
                for (ServerWWNameObject serverWWN : serverWWNameObjects)
                {
                    if (serverWWN.getServerID() == serverObject.getIndex())
                    {
                        if (wwns.length() != 0)
                            wwns += ", ";
                        wwns += serverWWN.getPortWWN();
                    }
                }
                showObject.addAttribute(ATTR_WWNs, wwns);
                
                
                // now get mapping information
                ArrayList<MappingObject> mapOs = mappingObjectMap.get(serverObject.getIndex());
                // Mapping rows are built exactly as in the 5.0+ path, from the same volume and
                // SCSI volume hashes.
                if (mapOs != null)
                {
                    ArrayList<ShowObject> mappingList = new ArrayList<ShowObject>(mapOs.size());
                    
                    for (MappingObject mapVolume : mapOs)
                    {
                        ShowObject mappingObject = new ShowObject("mapping", mappingAttributes);
                        
                        VolumeObject volumeObj = volumes.get(mapVolume.getVolumeId());
                        
                        // add values to show object
                        mappingObject.addAttribute(ATTR_VolIndex, Long.toString(mapVolume.getVolumeId()));
                        
                        if (volumeObj == null)
                        {
                            mappingObject.addAttribute(ATTR_Volume, Long.toString(mapVolume.getVolumeId()));
                            mappingObject.addAttribute(ATTR_DeviceID, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
                            mappingObject.addAttribute(ATTR_SerialNumber, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
                        }
                        else
                        {
                            mappingObject.addAttribute(ATTR_Volume, volumeObj.getName());
                            ScsiVolumeObject scsiVolume = scsiVolumes.get(volumeObj.getIndex());
                            if (scsiVolume == null)
                            {
                                mappingObject.addAttribute(ATTR_DeviceID, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
                                mappingObject.addAttribute(ATTR_SerialNumber, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
                            }
                            else
                            {
                                mappingObject.addAttribute(ATTR_DeviceID, scsiVolume.getDeviceID());
                                mappingObject.addAttribute(ATTR_SerialNumber, scsiVolume.getSerialNumber());
                            }
                        }
                        
                        mappingObject.addAttribute(ATTR_LocalPort, mapVolume.getLocalPort());
                        mappingObject.addAttribute(ATTR_RemotePort, mapVolume.getRemotePort());
                        mappingObject.addAttribute(ATTR_lun, Integer.toString(mapVolume.getLUN()));
                        
                        // add completed mapping to list
                        mappingList.add(mappingObject);
                    }
                    
                    showObject.addAttribute(ATTR_Mappings, mappingList);
                }
                
                this.addObject(showObject);
            }
            
            return true;
        }
        
        
        // ***************************************************
        // ***** Code for the SC Version < 5.0 - end *****
        // ***************************************************
        
        
    }
    
    
    /**
     * Remove HBA for a Server command
     */
    class ServerRemoveHBACommand extends CompCLISubcommand
    {
        /**
         * Takes the server by name or index plus the WWNs to detach. Only remote-person records
         * are deleted; the server itself is kept.
         */
        public ServerRemoveHBACommand(CompCLICommand command)
        {
            super(command, CuMessageCatalog.getMessage(CuMessageCatalog.HBA_removeHBA), CuMessageCatalog.getMessage(CuMessageCatalog.HBA_removeHBADesc));
            this.addAttribute(nameOption);
            this.addAttribute(indexOption);
            this.addAttribute(wwnOption);
        }
        
        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.HBA_removeHBASyntaxStr, parent.getCommandName(), getName());
        }
        
        protected boolean checkRequiredOptions()
        {
            // Requires a server reference (name or index) and at least the WWN option. Giving both
            // name and index is allowed here, unlike delete.
            boolean isGood = ((nameOption.hasOption()) || (indexOption.hasOption()));
            isGood = isGood && (wwnOption.hasOption());
            if (!isGood)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_removeHBARequires, parent.getCommandName(), getName()));
            }
            return isGood;
        }
        
        
        protected boolean runCommandInternal()
        {
            boolean reval = true;
            SystemObject system = StorageCenterCLIMain.getSystemCom();
            
            // Systems below 5.0 are refused, since removal works on remote-person objects.
            if (StorageCenterCLIMain.getSystemVersionLong(system) < StorageCenterCLIMain.VERSION_50)
            {
                reval = false;
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.System_ExNoSupportBelow50, parent.getCommandName(), getName()));
                return reval;
            }
            else
            {
                reval = removeHbaPost50(system);
            }
            
            return reval;
        }
        
        
        // **************************************************
        // ***** Code for the SC Version >= 5.0 - start *****
        // **************************************************
        
        
        protected boolean removeHbaPost50(SystemObject system)
        {
            // Get existing map server from Name or Index
            MappingServerObject existingServer = getMappingServer(system, nameOption.getValueString(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            // If the server is not found, the error names the index when one was given, and
            // otherwise the name.
            if (existingServer == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ServerNotFound,
                        ((indexOption.hasOption()) ? indexOption.getValueString() : nameOption.getValueString())));
                return false;
            }
            
            // Fetches only the profiles and remote persons tied to this server, using "Server" and
            // "ServerID" filters rather than filtering whole lists in code.
            long serverIndex = existingServer.getIndex();
            ArrayList<XMLFilter> mapProfileFilters = new ArrayList<XMLFilter>();
            mapProfileFilters.add(new XMLFilter("Server", serverIndex));
            ArrayList<MappingProfileObject> mappingProfiles = MappingProfileObject.getBulk(system, MAPPINGPROFILE_ATTRIBUTES, mapProfileFilters);
            if (mappingProfiles == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapProfiles, system.getName()));
                return false;
            }
            
            ArrayList<XMLFilter> mapRemotePersonFilters = new ArrayList<XMLFilter>();
            mapRemotePersonFilters.add(new XMLFilter("ServerID", serverIndex));
            ArrayList<MappingRemotePersonObject> mappingRemotePersons = MappingRemotePersonObject.getBulk(system,
                    ScServerObjectCache.MAPRPERSON_ATTRIBUTES, mapRemotePersonFilters);
            if (mappingRemotePersons == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExGettingServerWWN, system.getErrorStr()));
                return false;
            }
            
            // Every WWN is validated before anything is deleted, so an unknown or profile-limited
            // WWN anywhere in the list leaves the server's ports untouched.
            ArrayList<MappingRemotePersonObject> personsToDelete = new ArrayList<MappingRemotePersonObject>();
            
            // get list of WWN's to remove
            String[] wwnList = new String[0];
            wwnList = Util.splitString(wwnOption.getValue(), ',');
            
            // iterate though list of WWN's to remove
            for (String wwn : wwnList)
            {
                boolean wwnFound = false;
                // Each comma-separated piece is trimmed, so "A, B" and "A,B" name the same two
                // WWNs. Matching against the stored port WWN is case-insensitive.
                wwn = wwn.trim();
                
                // iterate through list of existing person objects looking for existing WWN match
                for (MappingRemotePersonObject remotePerson : mappingRemotePersons)
                {
                    // if we have found a match for the provided WWN and the RemotePerson WWN
                    if (wwn.equalsIgnoreCase(remotePerson.getPortWWN()))
                    {
                        // Check if have any profiles limiting this WWN
                        for (MappingProfileObject profile : mappingProfiles)
                        {
                            // A mapping profile limited to this remote person's index blocks the
                            // removal. The whole command fails as soon as one such limit is found.
                            int[] limits = profile.getRemotePersonalityLimitation();
                            for (int limit : limits)
                            {
                                if (limit == remotePerson.getIndex())
                                {
                                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_WWNHasMapProfileLimit, wwn));
                                    return false;
                                }
                            }
                        }
                        
                        // add remote person to be deleted to list
                        personsToDelete.add(remotePerson);
                        // Only the first person with a matching WWN is queued. The break stops the
                        // scan for this WWN.
                        wwnFound = true;
                        break;
                    }
                }
                
                // if the WWN was not found; get out with error
                if (!wwnFound)
                {
                    // A WWN with no matching person on this server aborts the command, and the
                    // message names both the WWN and the server.
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_WWNNotAssignedToServer, wwn, existingServer.getName()));
                    return false;
                }
            }
            
            // Delete each object
            for (MappingRemotePersonObject deleteRemotePerson : personsToDelete)
            {
                // Deletes in list order and stops at the first failure. Persons deleted before the
                // failure stay deleted.
                if (!deleteRemotePerson.deleteObject(system))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorDeletingWwn, deleteRemotePerson
                            .getPortWWNIgnoreCase()));
                    return false;
                }
            }
            
            
            return true;
        }
        
        // ************************************************
        // ***** Code for the SC Version >= 5.0 - end *****
        // ************************************************
    }
    
    
    
    /**
     * Add HBA to a Server command
     */
    class ServerAddHBACommand extends CompCLISubcommand
    {
        /**
         * Attaches discovered or manually entered initiator ports to an existing server by
         * creating a remote-person record for each WWN.
         */
        public ServerAddHBACommand(CompCLICommand command)
        {
            super(command, CuMessageCatalog.getMessage(CuMessageCatalog.HBA_addHBA), CuMessageCatalog.getMessage(CuMessageCatalog.HBA_addHBADesc));
            this.addAttribute(nameOption);
            this.addAttribute(indexOption);
            this.addAttribute(wwnOption);
            this.addAttribute(manualOption);
            this.addAttribute(portTypeOption);
        }
        
        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.HBA_addHBASyntaxStr, parent.getCommandName(), getName());
        }
        
        protected boolean checkRequiredOptions()
        {
            boolean isGood = ((nameOption.hasOption()) || (indexOption.hasOption()));
            isGood = isGood && (wwnOption.hasOption());
            if (!isGood)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_addHBARequires, parent.getCommandName(), getName()));
                return false;
            }
            // A manual request must name its port type, since an undiscovered WWN has no other
            // source for one.
            if (manualOption.hasOption() && !portTypeOption.hasOption())
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_addHBARequires, parent.getCommandName(), getName()));
                return false;
            }
            return true;
        }
        
        protected boolean runCommandInternal()
        {
            boolean reval = true;
            SystemObject system = StorageCenterCLIMain.getSystemCom();
            
            // Systems below 5.0 are refused, because discovery relies on the merged HBA list.
            if (StorageCenterCLIMain.getSystemVersionLong(system) < StorageCenterCLIMain.VERSION_50)
            {
                reval = false;
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.System_ExNoSupportBelow50, parent.getCommandName(), getName()));
                return reval;
            }
            else
            {
                reval = addHbaPost50(system);
            }
            
            return reval;
        }
        
        /**
         * Loads the merged HBA list first, so every WWN can be checked for availability and its
         * discovered port type.
         */
        private boolean addHbaPost50(SystemObject system)
        {
            ArrayList<ServerHBA> hbaList = ServerHBA.getServerPortsPost50(system);
            if (hbaList == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExGettingServerWWN, system.getErrorStr()));
                return false;
            }
            
            // Get existing map server from Name or Index
            MappingServerObject existingServer = getMappingServer(system, nameOption.getValueString(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            if (existingServer == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ServerNotFound,
                        ((indexOption.hasOption()) ? indexOption.getValueString() : nameOption.getValueString())));
                return false;
            }
            
            long serverIndex = existingServer.getIndex();
            // Stays 0 unless manual mode names a known type. Any other port-type text leaves 0,
            // which only causes an error for WWNs that were not discovered.
            int portType = 0;
            
            // The port-type option is read only in manual mode; without manual it is ignored, and
            // discovered entries supply the type.
            if (manualOption.hasOption() && portTypeOption.hasOption())
            {
                if (portTypeOption.getValue().equalsIgnoreCase(PortTypeEnum.FibreChannel.getDescription()))
                {
                    portType = PortTypeEnum.FibreChannel.getValue();
                }
                else if (portTypeOption.getValue().equalsIgnoreCase(PortTypeEnum.iSCSI.getDescription()))
                {
                    portType = PortTypeEnum.iSCSI.getValue();
                }
            }
            
            // Keeps the option-derived type so it can be restored for each WWN, because a
            // discovered match overwrites portType inside the loop.
            final int optionPortType = portType;
            
            // create list for objects to be added
            ArrayList<MappingRemotePersonObject> addedPersons = new ArrayList<MappingRemotePersonObject>();

            String[] wwnList = new String[0];
            wwnList = Util.splitString(wwnOption.getValue(), ',');
            
            // iterate though list of WWN's to add
            for (String wwn : wwnList)
            {
                boolean wwnFound = false;
                
                wwn = wwn.trim();
                
                portType = optionPortType;
                
                // iterate through list of potential server hba objects looking for match
                for (ServerHBA discoveredHba : hbaList)
                {
                    // The scan does not stop at the first match. Every entry with this WWN, case
                    // ignored, is checked, and the last match supplies the port type.
                    String currentWwn = discoveredHba.getHbaWWN();
                    if (wwn.equalsIgnoreCase(currentWwn))
                    {
                        wwnFound = true;
                        portType = discoveredHba.getHbaPortType().getValue();
                        
                        // error if the port is already assigned to a server
                        if (discoveredHba.getHbaServerIndex() > 0 || discoveredHba.getHbaServerName().length() > 0)
                        {
                            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_NotAvailable, currentWwn));
                            return false;
                        }
                        else if (portType == PortTypeEnum.FibreChannel.getValue() || portType == PortTypeEnum.iSCSI.getValue())
                        {
                            // for fibre channel ports, ensure correct length WWN and valid HEX
                            if (portType == PortTypeEnum.FibreChannel.getValue())
                            {
                                // A discovered Fibre Channel WWN must be 16 hex characters. It is
                                // upper-cased first, so "abcdef0123456789" is accepted and stored
                                // as "ABCDEF0123456789".
                                wwn = wwn.toUpperCase(Locale.US);
                                
                                if (wwn.length() != 16)
                                {
                                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_InvalidWwnForPortType, wwn, PortTypeEnum.FibreChannel.getDescription()));
                                    return false;
                                }
                                try
                                {
                                    // Parsing as base-16 BigInteger rejects any non-hex character,
                                    // and the result is discarded. For example, "ABCDEF012345678G"
                                    // fails here even though its length is 16.
                                    new BigInteger(wwn, 16);
                                }
                                catch (Exception x)
                                {
                                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_InvalidWwnForPortType, wwn, PortTypeEnum.FibreChannel.getDescription()));
                                    return false;
                                }
                            }
                        }
                        else
                        {
                            // A discovered port whose type is neither Fibre Channel nor iSCSI
                            // cannot be added, and the message names the type's description.
                            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_InitPortTypeNotSupported, discoveredHba.getHbaPortType()
                                    .getDescription()));
                            return false;
                        }
                    }
                }
                
                // if the WWN was not found, error if in discover mode; create remote person object if in manual mode
                if (!wwnFound)
                {
                    // Outside manual mode, every WWN must appear in the discovered list.
                    if (!manualOption.hasOption())
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_NoManualOptWwnNotFound, wwn));
                        return false;
                    }
                    
                    // In manual mode, an undiscovered WWN needs a recognized port type. Text
                    // matching neither description leaves 0 and is reported with the raw option
                    // value.
                    if (portType == 0)
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_InvalidPortTypeOption, portTypeOption.getValueString()));
                        return false;
                    }
                    
                    // for fibre channel ports, ensure correct length WWN and valid HEX
                    if (portType == PortTypeEnum.FibreChannel.getValue())
                    {
                        // Manual Fibre Channel WWNs get the same 16-hex-character check as
                        // discovered ones. Manual iSCSI names are passed through unchanged.
                        wwn = wwn.toUpperCase(Locale.US);
                        
                        if (wwn.length() != 16)
                        {
                            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_InvalidWwnForPortType, wwn, PortTypeEnum.FibreChannel.getDescription()));
                            return false;
                        }
                        try
                        {
                            new BigInteger(wwn, 16);
                        }
                        catch (Exception x)
                        {
                            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.HBA_InvalidWwnForPortType, wwn, PortTypeEnum.FibreChannel.getDescription()));
                            return false;
                        }
                    }
                }
                
                // now create mapping remote person object
                StorageCenterCLIMain.debugLog("Assigning WWN " + wwn + " to Server " + serverIndex + ".");
                // Creates the remote person with the resolved port type and an empty final
                // argument. This happens for each WWN in turn, so later WWNs are still unchecked
                // when earlier ones are created.
                MappingRemotePersonObject mapRemotePerson = MappingRemotePersonObject.create(system, serverIndex, wwn, portType, "");
                if (mapRemotePerson == null)
                {
                    // Delete any new objects previously created successfully
                    for (MappingRemotePersonObject deleteRemotePerson : addedPersons)
                    {
                        // If a creation fails, the persons this command already created are
                        // deleted before reporting the error, so a partial assignment does not
                        // remain.
                        deleteRemotePerson.deleteObject(system);
                    }
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorAddingWWN, wwn));
                    return false;
                }
                addedPersons.add(mapRemotePerson);
            }
            
            
            return true;
        }
        
        // ************************************************
        // ***** Code for the SC Version >= 5.0 - end *****
        // ************************************************
    }
    
    
    
    /**
     * Remove from Cluster command
     */
    class ServerRemoveFromClusterCommand extends CompCLISubcommand
    {
        /**
         * Detaches a server from its cluster by setting its parent to 0. Server lookup works as in
         * the other cluster commands.
         */
        public ServerRemoveFromClusterCommand(CompCLICommand command)
        {
            super(command, CuMessageCatalog.getMessage(CuMessageCatalog.Server_removeFromCluster), CuMessageCatalog.getMessage(
                    CuMessageCatalog.Server_removeFromClusterDesc));
            this.addAttribute(indexOption);
            this.addAttribute(nameOption);
        }
        
        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.Server_RemoveFromClusterSyntaxStr, parent.getCommandName(), getName());
        }
        
        protected boolean checkRequiredOptions()
        {
            // Only a server reference is required. The cluster itself is not named, since it is
            // read from the server's parent field.
            boolean isGood = ((nameOption.hasOption()) || (indexOption.hasOption()));
            if (!isGood)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_RemoveFromClusterRequires,
                        parent.getCommandName(), getName()));
                return false;
            }
            else
                return true;
        }
        
        protected boolean runCommandInternal()
        {
            boolean reval = true;
            SystemObject system = StorageCenterCLIMain.getSystemCom();
            
            // Cluster membership is a mapping-server field, so systems below 5.0 are refused.
            if (StorageCenterCLIMain.getSystemVersionLong(system) < StorageCenterCLIMain.VERSION_50)
            {
                reval = false;
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.System_ExNoSupportBelow50, parent.getCommandName(), getName()));
                return reval;
            }
            else
            {
                reval = removeFromClusterPost50(system);
            }
            
            return reval;
        }
        
        protected boolean removeFromClusterPost50(SystemObject system)
        {
            MappingServerObject mappingObject = getMappingServer(system, nameOption.getValueString(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            if (mappingObject == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ServerNotFound,
                        ((indexOption.hasOption()) ? indexOption.getValueString() : nameOption.getValueString())));
                return false;
            }
            
            // check if assigned or not
            if (mappingObject.getParent() == 0 || mappingObject.getParentName() == null)
            {
                // A server with parent 0, or with no parent name, is reported as not in any
                // cluster instead of being modified.
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_NotAssignedToCluster, mappingObject.getName()));
                return false;
            }
            
            // remove server from cluster
            mappingObject.setParent(0);
            // Returns modifyObject's result directly, and no success message is logged here.
            return mappingObject.modifyObject(system);
        }
    }
    
    
    
    /**
     * Add to Cluster command
     */
    class ServerAddToClusterCommand extends CompCLISubcommand
    {
        /**
         * Attaches a server to a cluster. The server is named by name or index, and the cluster by
         * the parent name or parent index options.
         */
        public ServerAddToClusterCommand(CompCLICommand command)
        {
            super(command, CuMessageCatalog.getMessage(CuMessageCatalog.Server_addToCluster), CuMessageCatalog.getMessage(CuMessageCatalog.Server_addToClusterDesc));
            this.addAttribute(indexOption);
            this.addAttribute(nameOption);
            this.addAttribute(parentOption);
            this.addAttribute(parentIndexOption);
        }
        
        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.Server_AddToClusterSyntaxStr, parent.getCommandName(), getName());
        }
        
        protected boolean checkRequiredOptions()
        {
            boolean isGood = ((nameOption.hasOption()) || (indexOption.hasOption()));
            // Both a server reference and a cluster reference are required, each by name or index.
            isGood = isGood && ((parentOption.hasOption()) || (parentIndexOption.hasOption()));
            if (!isGood)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_AddToClusterRequires,
                        parent.getCommandName(), getName()));
                return false;
            }
            else
                return true;
        }
        
        protected boolean runCommandInternal()
        {
            boolean reval = true;
            SystemObject system = StorageCenterCLIMain.getSystemCom();
            
            if (StorageCenterCLIMain.getSystemVersionLong(system) < StorageCenterCLIMain.VERSION_50)
            {
                reval = false;
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.System_ExNoSupportBelow50, parent.getCommandName(), getName()));
                return reval;
            }
            else
            {
                reval = addToClusterPost50(system);
            }
            
            return reval;
        }
        
        protected boolean addToClusterPost50(SystemObject system)
        {
            // Both lookups run before any type check, so a missing server or a missing cluster is
            // reported first, each with its own message.
            MappingServerObject mappingObject = getMappingServer(system, nameOption.getValueString(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            if (mappingObject == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ServerNotFound,
                        ((indexOption.hasOption()) ? indexOption.getValueString() : nameOption.getValueString())));
                return false;
            }
            // Passes -1 when no parent index was given, so the parent name is used for the cluster
            // lookup.
            MappingServerObject parentObject = getMappingServer(system, parentOption.getValueString(), (parentIndexOption.hasOption() ? parentIndexOption.getValue() : -1));
            if (parentObject == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ServerClusterNotFound,
                        ((parentIndexOption.hasOption()) ? parentIndexOption.getValueString() : parentOption.getValueString())));
                return false;
            }
            
            // only physical servers can be added to a cluster
            if (mappingObject.getServerType() != 1)
            {
                // The server must have ServerType 1; clusters and other types cannot become
                // cluster members.
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_WrongTypeForCluster, mappingObject.getName()));
                return false;
            }
            
            // the parent has to be a cluster
            if (parentObject.getServerType() != 2)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ParentIsNotCluster, mappingObject.getName()));
                return false;
            }
            
            // A server already in a cluster is refused rather than moved. It must first be removed
            // with the remove-from-cluster subcommand.
            if (mappingObject.getParent() > 0)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_AssignedToCluster, mappingObject.getName()));
                return false;
            }
            
            // The member and the cluster must use the same OS index. For example, a server with OS
            // 7 cannot join a cluster with OS 5.
            if (mappingObject.getOS() != parentObject.getOS())
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ClusterOSMismatch, mappingObject.getName(), parentObject
                        .getName()));
                return false;
            }
            
            // Only the parent field changes, and the result of modifyObject is the command's
            // result.
            mappingObject.setParent(parentObject.getIndex());
            return mappingObject.modifyObject(system);
        }
    }
    
    
    
    /**
     * Modify command
     */
    class ServerModifyCommnad extends CompCLISubcommand
    {
        /**
         * Changes a server's name, OS and folder. Each change is sent in its own modifyObject
         * call, so earlier changes stay applied if a later one fails.
         */
        public ServerModifyCommnad(CompCLICommand command)
        {
            super(command, CuMessageCatalog.getMessage(CuMessageCatalog.Server_modify), CuMessageCatalog.getMessage(CuMessageCatalog.Server_modifyDesc));
            this.addAttribute(nameOption);
            this.addAttribute(folderOption);
            this.addAttribute(folderindexOption);
            this.addAttribute(indexOption);
            this.addAttribute(osOption);
            this.addAttribute(osindexOption);
            
        }

        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.Server_SyntaxStr, parent.getCommandName(), getName());
        }

        protected boolean checkRequiredOptions()
        {
            // At least one of name or index is required. Giving both is allowed, and the name then
            // becomes the new server name.
            if (!checkIndexOptions(true))
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ModifyReqiures));
                return false;
            }
            return true;
        }

        protected boolean runCommandInternal()
        {
            boolean reval = true;
            SystemObject system = StorageCenterCLIMain.getSystemCom();

            // Versions 5.0 and above work on mapping servers. Older systems use ServerObject,
            // where OS changes are not available.
            if (StorageCenterCLIMain.getSystemVersionLong(system) >= StorageCenterCLIMain.VERSION_50)
            {
                reval = modifyPost50(system);
            }
            else
            {
                reval = modifyPre50(system);
            }
        
            return reval;
        }

        private boolean modifyPost50(SystemObject system)
        {
            // get server oject to modiyf by name / index
            MappingServerObject mappingObject = getMappingServer(system, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            // A failed lookup returns false without a message here.
            if (mappingObject == null)
            {
                return false;
            }
            // remote storage center servers can't be modified
            if(mappingObject.getServerType() == 3)
            {
                // ServerType 3 servers cannot be modified at all, so none of the requested changes
                // is applied.
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_CantModifyRemoteSc));
                return false;
            }
            
            // set name?
            if (indexOption.hasOption() && nameOption.hasOption())
            {
                // Renaming happens only when both options are present; with only a name, that name
                // was used for the lookup and nothing is renamed.
                mappingObject.setName(nameOption.getValue());
                if (!mappingObject.modifyObject(system))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExSettingName, system.getErrorStr()));
                    return false;
                }
            }
            
            // set os?
            if(osOption.hasOption() || osindexOption.hasOption())
            {
                // Looks up the OS without the default fallback, so an unknown OS name or index
                // fails the command after any rename above has been applied.
                MappingOsObject mappingOs = getMappingOs(system, osOption.getValue(), (osindexOption.hasOption() ? osindexOption.getValue() : -1), false);
                if (mappingOs == null)
                {
                    return false;
                }
                mappingObject.setOs(mappingOs.getIndex());
                if (!mappingObject.modifyObject(system))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorSettingFolder, system.getErrorStr()));
                    return false;
                }
            }
            
            // set folder?
            if (folderOption.hasOption() || folderindexOption.hasOption())
            {
                // 0 stands for the root folder. It is kept when the folder option is "%ROOT%"
                // (case ignored) without an index, or when the folder index is 0.
                int newFolderIndex = 0;
                // The lookup is skipped only in the one case where the folder name is "%ROOT%" and
                // no folder index was given; every other combination goes through the index check
                // or the folder lookup.
                if (folderindexOption.hasOption() || !folderOption.hasOption() || !folderOption.getValue().equalsIgnoreCase("%ROOT%"))
                {
                    if(folderindexOption.hasOption() && folderindexOption.getValue() == 0)
                    {
                        newFolderIndex = 0;
                    }
                    else
                    {
                        // Resolves the folder by name or index, passing -1 when no index was
                        // given. A failed lookup returns false without a message here.
                        ServerFolderObject newServerFolder = CompCLICommand.getServerFolder(system, folderOption.getValue(), (folderindexOption.hasOption() ? folderindexOption.getValue() : -1));
                        if(newServerFolder == null)
                        {
                            return false;
                        }
                        newFolderIndex = newServerFolder.getIndex();
                    }
                }
                
                // The server's own folder is changed first; cluster members are moved afterwards
                // only if this succeeds.
                mappingObject.setFolder(newFolderIndex);
                if (!mappingObject.modifyObject(system))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorSettingFolder, system.getErrorStr()));
                    return false;
                }   
                // move the members of a cluster along with it
                if (mappingObject.getServerType() == 2)
                {
                    // Members of a ServerType 2 cluster follow it into the same folder. A failure
                    // for one member is logged and the loop continues, so some members can end up
                    // moved while others are not.
                    ArrayList<MappingServerObject> clusterChildList = CompCLICommand.getMappingServersByParent(system, mappingObject.getIndex());
                    for(MappingServerObject clusterChild : clusterChildList)
                    {
                        clusterChild.setFolder(newFolderIndex);
                        if (!clusterChild.modifyObject(system))
                        {
                            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorSettingFolder, system.getErrorStr()));
                            // note: we dont' return false because we should try to aply this property to all children
                        }
                    }
                }
            }
            
            // The success message is logged even when some cluster members failed to move.
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Server_SuccessModify, mappingObject.getName()));            
            return true;
        }

        private boolean modifyPre50(SystemObject system)
        {
            // get server oject to modiyf by name / index
            ServerObject serverObject = getServer(system, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            // A failed lookup returns false here, and any message comes from the lookup itself.
            if (serverObject == null)
            {
                return false;
            }
            
            // set name?
            if (indexOption.hasOption() && nameOption.hasOption())
            {
                // As in the 5.0+ path, a rename happens only when both name and index were given.
                serverObject.setName(nameOption.getValue());
                if (!serverObject.modifyObject(system))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExSettingName, system.getErrorStr()));
                    return false;
                }
            }
            
            // set folder?
            if (folderOption.hasOption() || folderindexOption.hasOption())
            {
                
                // Unlike the 5.0+ path, a folder index of 0 is looked up like any other index.
                // Only "%ROOT%" without an index maps directly to parent folder 0.
                if (folderindexOption.hasOption() || !folderOption.hasOption() || !folderOption.getValue().equalsIgnoreCase("%ROOT%"))
                {
                    
                    ServerFolderObject newServerFolder = CompCLICommand.getServerFolder(system, folderOption.getValue(), (folderindexOption.hasOption() ? folderindexOption.getValue() : -1));
                    if(newServerFolder == null)
                    {
                        return false;
                    }
                    serverObject.setParentFolder(newServerFolder.getIndex());
                    if (!serverObject.modifyObject(system))
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorSettingFolder, system.getErrorStr()));
                        return false;
                    }   
                }
                else
                {
                    // Root is expressed as parent folder 0 on ServerObject.
                    serverObject.setParentFolder(0);
                    if (!serverObject.modifyObject(system))
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorSettingFolder, system.getErrorStr()));
                        return false;
                    }
                }
            }
            
            // The OS options are not read in this path, so they are silently ignored on pre-5.0
            // systems.
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Server_SuccessModify, serverObject.getName()));
            return true;
        }
    }
    
    /**
     * delete command
     */
    class ServerDeleteCommnad extends CompCLISubcommand
    {
        /**
         * Deletes a server chosen by exactly one of name or index. On 5.0+ systems a cluster that
         * still has members needs the force option.
         */
        public ServerDeleteCommnad(CompCLICommand command)
        {
            super(command, CuMessageCatalog.getMessage(CuMessageCatalog.Server_delete), CuMessageCatalog.getMessage(CuMessageCatalog.Server_deleteDesc));
            this.addAttribute(nameOption);
            this.addAttribute(indexOption);
            this.addAttribute(forceOption);
        }

        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.Server_SyntaxStr, parent.getCommandName(), getName());
        }

        protected boolean checkRequiredOptions()
        {
            // Exactly one of name or index must be given. With both, the count is 2 and the
            // command is refused.
            if (!checkIndexOptions(false))
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_DeleteReqiures));
                return false;
            }
            return true;
        }

        protected boolean runCommandInternal()
        {
            boolean reval = true;

            SystemObject system = StorageCenterCLIMain.getSystemCom();

            // The 5.0+ path deletes the mapping server directly, while the pre-5.0 path first
            // removes its mappings and WWNs.
            if (StorageCenterCLIMain.getSystemVersionLong(system) >= StorageCenterCLIMain.VERSION_50)
            {
            	reval = deletePost50(system);
            }
            else
            {
            	reval = deletePre50(system);
            }

            return reval;
        }

        private boolean deletePost50(SystemObject system)
        {
            // get server oject to modiyf by name / index
            MappingServerObject mappingObject = getMappingServer(system, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            // A failed lookup ends the command with no message here.
            if (mappingObject == null)
            {
                return false;
            }
            
            // a cluster that still has members is only deleted when forced
            if (mappingObject.getServerType() == 2 && !forceOption.hasOption())
            {
            	// Counts only members with PhysicalVirtual 1 whose parent is this cluster. Members
            	// with any other PhysicalVirtual value do not block the deletion.
            	ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>();
            	filters.add(new XMLFilter("PhysicalVirtual", 1, XMLFilter.RegExValue.Equal));
            	filters.add(new XMLFilter("Parent", mappingObject.getIndex(), XMLFilter.RegExValue.Equal));
            	
            	ArrayList<MappingServerObject> children = MappingServerObject.getBulk(system, CompCLICommand.MAPPINGSERVER_ATTRIBUTES, filters);
                if (children == null)
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                    return false;
                }
                // Any remaining matching member blocks deletion. Adding the force option skips
                // this whole check.
                if(children.size() > 0)
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorClusterHasChild, mappingObject.getName()));
                    return false;
                }
            }

            // The server is deleted in a single call, with no separate removal of its mappings or
            // ports on this path.
            if (!mappingObject.deleteObject(system))
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorDeletingServer, system.getErrorStr()));
                return false;
            }
            
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Server_SuccessDelete, mappingObject.getName()));
            return true;
        }

        private boolean deletePre50(SystemObject system)
        {
            // Resolves the pre-5.0 ServerObject by name or index, using -1 when no index was
            // given.
            ServerObject object = CompCLICommand.getServer(system, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            if (object == null)
                return false;
            
            // first remove all mappings
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Server_RemoveAllMappings));
            // Deletes in three steps: mappings, then WWN objects, then the server. The first
            // failure stops the command, and anything deleted before it stays deleted.
            ArrayList<MappingObject> scpbServerObjectList = MappingObject.getBulkByServer(system, object.getIndex(), null);
            for (MappingObject mappingObject: scpbServerObjectList)
            {
                if (!mappingObject.deleteObject(system))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorDeletingMapping, system.getErrorStr()));
                    return false;
                }
            }
            
            // delete each server WWN
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Server_RemoveAllWwns));
            // WWN objects are fetched only after all mappings are gone, using the cache's
            // attribute list for server WWNs.
            ArrayList<ServerWWNameObject> wwns = ServerWWNameObject.getBulkByServer(system, object.getIndex(), ScServerObjectCache.SERVERWWN_ATTRIBUTES);
            for(ServerWWNameObject sWWM: wwns)
            {
                if (!sWWM.deleteObject(system))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorDeletingWwn, system.getErrorStr()));
                    return false;
                }
            }
            
            // now delete server itself
            if (!object.deleteObject(system))
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorDeletingServer, system.getErrorStr()));
                return false;
            }
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Server_SuccessDelete, object.getName()));
            return true;
        }
    }

    /**
     * create virtual server command
     */
    class ServerCreateVirtualCommand extends CompCLISubcommand
    {
        /**
         * Declares the options a virtual-server creation would take: name, parent, WWN, notes and
         * OS.
         */
        public ServerCreateVirtualCommand(CompCLICommand command)
        {
            super(command, CuMessageCatalog.getMessage(CuMessageCatalog.Server_createvirtual), CuMessageCatalog.getMessage(CuMessageCatalog.Server_createvirtualDesc));
            this.addAttribute(nameOption);
            this.addAttribute(parentOption);
            this.addAttribute(parentIndexOption);
            this.addAttribute(wwnOption);
            this.addAttribute(notesOption);
            this.addAttribute(osOption);
            this.addAttribute(osindexOption);
        }

        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.Server_CreateVirtualSyntaxStr, parent.getCommandName(), getName());
        }

        protected boolean checkRequiredOptions()
        {
            boolean isGood = false;
            isGood = ((nameOption.hasOption()) && (wwnOption.hasOption()));
            if (!isGood)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_CreateVirtualRequires, parent.getCommandName(), getName()));
                return false;
            }
            else
                return true;
        }

        protected boolean runCommandInternal()
        {
            // createvirtualstub starts true and is not changed here, so this branch is taken and
            // the command fails with a not-implemented message.
            if(createvirtualstub)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Start_NotImplemented, parent.getCommandName(), getName()));
                return false;
            }
            
            return createvirtualstub;
        }
    }
    
    /**
     * create cluster command
     */
    class ServerCreateClusterCommand extends CompCLISubcommand
    {
        /**
         * Creates an empty cluster (ServerType 2) with a name, an OS and an optional folder and
         * notes. Members are added afterwards with add-to-cluster.
         */
        public ServerCreateClusterCommand(CompCLICommand command)
        {
            super(command, CuMessageCatalog.getMessage(CuMessageCatalog.Server_createCluster), CuMessageCatalog.getMessage(CuMessageCatalog.Server_createClusterDesc));
            this.addAttribute(nameOption);
            this.addAttribute(osOption);
            this.addAttribute(osindexOption);
            this.addAttribute(folderOption);
            this.addAttribute(folderindexOption);
            this.addAttribute(notesOption);
        }

        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.Server_CreateClusterSyntaxStr, parent.getCommandName(), getName());
        }

        protected boolean checkRequiredOptions()
        {
            boolean isGood = false;
            // Requires a name and an OS given by name or index.
            isGood = ((nameOption.hasOption()) && (osOption.hasOption() || osindexOption.hasOption()));
            if (!isGood)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_CreateClusterRequires, parent.getCommandName(), getName()));
                return false;
            }
            else
                return true;
        }

        protected boolean runCommandInternal()
        {
            // verify ststem
            SystemObject system = StorageCenterCLIMain.getSystemCom();
            
            long version = StorageCenterCLIMain.getSystemVersionLong(system);
            // A version of 0 is reported as an unsupported Storage Center version. Any positive
            // version below 5.0 is refused as too old.
            if (version > 0 && version < StorageCenterCLIMain.VERSION_50)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.System_ExNoSupportBelow50, parent.getCommandName(), getName()));
                return false;
            }
            else if (version == 0)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Vol_ScVersionNotSupported));
                return false;
            }
            
            MappingOsObject mOs = null;
            
            // Without OS options, a warning is logged and the default OS from DEFAULT_OS is used
            // instead of failing.
            if (!osOption.hasOption() && !osindexOption.hasOption())
            {
                StorageCenterCLIMain.logWarning(CuMessageCatalog.getMessage(CuMessageCatalog.Server_OsWarning));
                mOs = getMappingOs(system, "", 0, true);
            }
            else
            {
                // An explicit OS that cannot be found stops the command, with a warning naming the
                // system.
                mOs = getMappingOs(system, osOption.getValue(), (osindexOption.hasOption() ? osindexOption.getValue() : -1), false);
                if (mOs == null)
                {
                    StorageCenterCLIMain.logWarning(CuMessageCatalog.getMessage(CuMessageCatalog.OS_ErrorGettingOperatingSystems, system.getName()));
                    return false;
                }
            }

            // Folder 0 places the cluster at the root when neither folder option is given.
            int folder = 0;
            if(folderOption.hasOption() || folderindexOption.hasOption())
            {
                ServerFolderObject newFolderObject = CompCLICommand.getServerFolder(system, folderOption.getValue(), (folderindexOption.hasOption() ? folderindexOption.getValue() : -1));
                if(newFolderObject == null)
                {
                    return false;
                }
                folder = newFolderObject.getIndex();
                
            }
            
            // server type 2 is a cluster
            MappingServerObject newCluster = MappingServerObject.create(system, nameOption.getValue(), 2, mOs.getIndex(), 0, folder, "", 0, 0L, false);
            // Creation failures report the system's error string.
            if(newCluster == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorCreating, system.getErrorStr()));
                return false;
            }

            // Notes are applied with a second modify after creation, and the command returns true
            // without checking that modify's result.
            if(notesOption.hasOption())
            {
                newCluster.setNotes(notesOption.getValueString());
                newCluster.modifyObject(system);
            }
            return true;
         }
    }
    
    /**
    * create command
    */
   class ServerCreateCommand extends CompCLISubcommand
   {
       /**
        * Creates a physical server and binds the given WWNs to it. Each WWN must already be known
        * to the array as an auth init, or, on 5.2+ systems, be traceable to one through iSCSI
        * remote ports and connections.
        */
       public ServerCreateCommand(CompCLICommand command)
       {
           super(command, CuMessageCatalog.getMessage(CuMessageCatalog.Server_create), CuMessageCatalog.getMessage(CuMessageCatalog.Server_createDesc));
           this.addAttribute(nameOption);
           this.addAttribute(wwnOption);
           this.addAttribute(folderOption);
           this.addAttribute(folderindexOption);
           this.addAttribute(notesOption);
           this.addAttribute(osOption);
           this.addAttribute(osindexOption);
       }

       protected String getUsageString()
       {
           return CuMessageCatalog.getMessage(CuMessageCatalog.Server_CreateSyntaxStr, parent.getCommandName(), getName());
       }

       protected boolean checkRequiredOptions()
       {
           boolean isGood = false;
           // Requires both a name and at least the WWN option.
           isGood = ((nameOption.hasOption()) && (wwnOption.hasOption()));
           if (!isGood)
           {
               StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_CreateReqiures));
               return false;
           }
           else
               return true;
       }

       /**
        * Resolves every WWN to an auth init first, then the folder, and only then calls the
        * version-specific create. Any unresolved WWN stops the command before anything is created.
        */
       protected boolean runCommandInternal()
       {
           boolean retval = true;
           SystemObject system = StorageCenterCLIMain.getSystemCom();
           
           // lists for local ports, matching auth inits and iSCSI remote ports / connections
           ArrayList<IscsiTransLocalPortObject> localPorts = new ArrayList<IscsiTransLocalPortObject>();
           // Start empty, so the version-specific create steps receive empty lists when the WWN
           // option or a version-gated fetch did not fill them.
           ArrayList<ScsiAuthInitObject> authInitsForServer = new ArrayList<ScsiAuthInitObject>();
           ArrayList<IscsiTransRemoteObject> iscsiRPorts = new ArrayList<IscsiTransRemoteObject>();
           ArrayList<IscsiTransRemoteConn> iscsiRConns = new ArrayList<IscsiTransRemoteConn>();
           
           // break WWns out into array
           String[] wwns = new String[0];
           // Every auth init is fetched once and then scanned for each supplied WWN.
           if (wwnOption.hasOption())
           {
               // The WWN list is split on commas and each piece is trimmed before matching.
               wwns = Util.splitString(wwnOption.getValue(), ',');
               
               // Look through list of all authinits ensuring WWN valid
               ArrayList<ScsiAuthInitObject> authInits = ScsiAuthInitObject.getBulk(system, AUTHINIT_ATTRIBUTES);
               if (authInits == null)
               {
                   StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                   return false;
               }
               
               // get list of all iSCSI local ports.
               if (StorageCenterCLIMain.getSystemVersionLong(system) < StorageCenterCLIMain.VERSION_50)
               {
                   // Only pre-5.0 systems need the iSCSI local ports, which createPre50 uses to
                   // tell iSCSI from Fibre Channel for each auth init.
                   localPorts = IscsiTransLocalPortObject.getBulk(system, null);
                   if (localPorts == null)
                   {
                       StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ExGettingLPorts, system.getErrorStr()));
                       return false;
                   }
               }
               
               // On 5.2+ systems, iSCSI remote ports and their connections are loaded so that
               // names and IP addresses can also be resolved to auth inits.
               if (StorageCenterCLIMain.getSystemVersionLong(system) >= StorageCenterCLIMain.VERSION_52)
               {
                   iscsiRPorts = IscsiTransRemoteObject.getBulk(system, ISCSIRPORT_ATTRIBUTES);
                   if (iscsiRPorts == null)
                   {
                       StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                       return false;
                   }
                   
                   iscsiRConns = IscsiTransRemoteConn.getBulk(system, ISCSIRCONN_ATTRIBUTES);
                   if (iscsiRConns == null)
                   {
                       StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, system.getErrorStr()));
                       return false;
                   }
               }
               
               authInitsForServer = new ArrayList<ScsiAuthInitObject>(wwns.length);
               
               for (String wwnName : wwns)
               {
                   // A 16-character WWN is upper-cased. Other names, such as iSCSI names or IP
                   // addresses, keep their case for the debug output and error message, though the
                   // later comparisons ignore case.
                   wwnName = wwnName.trim();
                   
                   // 16 character WWNs are compared in uppercase
                   if (wwnName.length() == 16)
                       wwnName = wwnName.toUpperCase(Locale.US);
                   
                   // find matching WWN in authInit objects
                   boolean found = false;
                   // Takes the first auth init whose WWN equals the name, case ignored. Entries
                   // carrying the all-zero WWN string are passed over.
                   for (ScsiAuthInitObject authInit : authInits)
                   {
                       if (authInit.getRemotePortWWNStr().equals("0000000000000000"))
                           continue;
                       
                       if (wwnName.equalsIgnoreCase(authInit.getRemotePortWWNStr()))
                       {
                           authInitsForServer.add(authInit);
                           found = true;
                           break;
                       }
                   }
                   
                   // On 5.2+ systems this iSCSI search runs for every name, whether or not the
                   // direct match above succeeded. The duplicate test below stops an auth init
                   // already chosen under the same name from being added twice.
                   if (StorageCenterCLIMain.getSystemVersionLong(system) >= StorageCenterCLIMain.VERSION_52)
                   {
                       // if wwn not found in authInit table; maybe it is an iSCSI name or IpAddress; if new 5.2 we may be able
                       // figure it out by looking through the iSCSI objects
                       String ipAddress = wwnameToIp(wwnName);
                       if (ipAddress == null)
                           ipAddress = wwnName;
                       
                       StorageCenterCLIMain.debugLog("WWName not found in AI Table, see if it is iSCSI Report Port and iSCSI Conn [WWName: " + wwnName
                               + "] [IpAddress: " + ipAddress + "]");
                       
                       // Collects remote ports that match the name directly, or through one of
                       // their connections. A port can be collected more than once if several of
                       // its connections match.
                       ArrayList<IscsiTransRemoteObject> potentialRPorts = new ArrayList<IscsiTransRemoteObject>();
                       for (IscsiTransRemoteObject iscsiRPort : iscsiRPorts)
                       {
                           // Direct match: the port's name or IP equals the supplied name, or the
                           // port's IP equals the address decoded from it. Case is ignored in all
                           // three comparisons.
                           if (iscsiRPort.getPortName().equalsIgnoreCase(wwnName) || iscsiRPort.getIpAddr().equalsIgnoreCase(wwnName)
                                   || iscsiRPort.getIpAddr().equalsIgnoreCase(ipAddress))
                           {
                               StorageCenterCLIMain.debugLog("\tFound it as an iSCSI RPort [WWName: " + wwnName + "] [IPAddress: " + iscsiRPort.getIpAddr()
                                       + "] [iSCSIName: " + iscsiRPort.getiSCSIName() + "]");
                               potentialRPorts.add(iscsiRPort);
                           }
                           else
                           {
                               for (IscsiTransRemoteConn iscsiRConn : iscsiRConns)
                               {
                                   // A connection belongs to the port when the connection's
                                   // SessionId equals the port's DevI and their ContI values are
                                   // equal.
                                   if ((iscsiRConn.getSessionId() == iscsiRPort.getDevI()) && (iscsiRConn.getContI() == iscsiRPort.getContI()))
                                   {
                                       if (iscsiRConn.getIpAddress().equalsIgnoreCase(wwnName) || iscsiRConn.getIpAddress().equalsIgnoreCase(ipAddress))
                                       {
                                           // Rewrites wwnName in place to the port's name. Later
                                           // ports in this scan, the auth-init search below, and
                                           // the error message all use the rewritten name.
                                           wwnName = iscsiRPort.getPortName();
                                           StorageCenterCLIMain
                                                   .debugLog("\tFound it as an iSCSI RPort through RCONN, set it's wwn to the RDevs [WWName: "
                                                           + wwnName
                                                           + "] [IPAddress: "
                                                           + iscsiRPort.getIpAddr()
                                                           + "] [iSCSIName: "
                                                           + iscsiRPort.getiSCSIName()
                                                           + "] [ControllerId: "
                                                           + iscsiRConn.getContI()
                                                           + "] [SessionId: "
                                                           + iscsiRConn.getSessionId()
                                                           + "] [ConnIp: " + iscsiRConn.getIpAddress() + "]");
                                           
                                           potentialRPorts.add(iscsiRPort);
                                       }
                                   }
                               }
                           }
                       }
                       
                       // now for each potential rport; check if there is an associated ai
                       for (IscsiTransRemoteObject potentialIscsiRPort : potentialRPorts)
                       {
                           StorageCenterCLIMain
                                   .debugLog("\tChek iSCSI RPort, look for AI with iSCSI Name as RemotePortWWN [WWName: " + wwnName + "] [IPAddress: "
                                           + potentialIscsiRPort.getIpAddr() + "] [iSCSIName: " + potentialIscsiRPort.getiSCSIName() + "]");
                           
                           // For each candidate port, takes the first auth init whose WWN equals
                           // the port's iSCSI name or the current wwnName, skipping the all-zero
                           // WWN string.
                           for (ScsiAuthInitObject authInit : authInits)
                           {
                               if (authInit.getRemotePortWWNStr().equals("0000000000000000"))
                                   continue;
                               
                               // found match
                               if (potentialIscsiRPort.getiSCSIName().equalsIgnoreCase(authInit.getRemotePortWWNStr())
                                       || wwnName.equalsIgnoreCase(authInit.getRemotePortWWNStr()))
                               {
                                   // if already added, skip
                                   boolean add = true;
                                   // Skips adding when an auth init already chosen carries this
                                   // wwnName. The name still counts as found.
                                   for (ScsiAuthInitObject inuse : authInitsForServer)
                                   {
                                       if (inuse.getRemotePortWWNStr().equalsIgnoreCase(wwnName))
                                       {
                                           add = false;
                                           break;
                                       }
                                   }
                                   
                                   if (add)
                                   {
                                       // Records the match by setting the auth init's
                                       // RemotePortWWNStr attribute to wwnName before adding it.
                                       // The create methods read each WWN to register through
                                       // getRemotePortWWNStr.
                                       authInit.setAttribute_Direct("RemotePortWWNStr", wwnName);
                                       authInitsForServer.add(authInit);
                                   }
                                   found = true;
                                   break;
                               }
                           }
                           
                           // Stops at the first candidate port that resolved to an auth init.
                           if (found)
                               break;
                       }
                       
                   }
                   
                   // One unresolved name fails the whole command before anything is created. The
                   // message shows the name as possibly rewritten above.
                   if (!found)
                   {
                       StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_NoWWnWithName, wwnName));
                       return false;
                   }
               }
           }
           
           // Folder 0 is used when neither folder option is given. A failed folder lookup stops
           // the command before any server is created.
           int folder = 0;
           if(folderOption.hasOption() || folderindexOption.hasOption())
           {
               ServerFolderObject newFolderObject = CompCLICommand.getServerFolder(system, folderOption.getValue(), (folderindexOption.hasOption() ? folderindexOption.getValue() : -1));
               if(newFolderObject == null)
               {
                   return false;
               }
               folder = newFolderObject.getIndex();
               
           }
           
           // Both create paths receive the resolved auth inits. Only the pre-5.0 path also needs
           // the iSCSI local ports loaded above.
           if (StorageCenterCLIMain.getSystemVersionLong(system) >= StorageCenterCLIMain.VERSION_50)
           {
               retval = createPost50(system, authInitsForServer, wwns, folder);
           }
           else
           {
               retval = createPre50(system, authInitsForServer, localPorts, wwns, folder);
           }
           
           return retval;
       }

        private boolean createPost50(SystemObject system, ArrayList<ScsiAuthInitObject> authInitsForServer, String[] wwns, int folderIndex)
        {
            // be sure there are no existing WWN associations
            ArrayList<MappingRemotePersonObject> remotePersons = ScServerObjectCache.getMappingRemotePersonList(system);
            // Refuses a WWN that is already configured on any server, comparing case-insensitively
            // against the cached remote persons. This check runs before the server is created, so
            // nothing needs undoing.
            for (ScsiAuthInitObject authInit : authInitsForServer)
            {
                StorageCenterCLIMain.debugLog("Check if WWName is in use: " + authInit.getRemotePortWWNStr());
                for (MappingRemotePersonObject remotePerson : remotePersons)
                {
                    StorageCenterCLIMain.debugLog("\tAgainst Existing WWN: " + remotePerson.getPortWWN().toUpperCase(Locale.US));
                    if (authInit.getRemotePortWWNStr().equalsIgnoreCase(remotePerson.getPortWWN()))
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_WwnInUse, authInit.getRemotePortWWNStr()));
                        return false;
                    }
                }
            }

            // create server
            String notes = "";
            // Notes default to an empty string and are passed to creation directly, rather than
            // set by a separate modify.
            if (notesOption.hasOption())
                notes = notesOption.getValueString();

            MappingOsObject mOs = null;
            // An explicit OS must exist. Without OS options, a warning is logged and the
            // DEFAULT_OS entry is used, and if neither can be found the command fails below.
            if (osOption.hasOption() || osindexOption.hasOption())
            {
                mOs = getMappingOs(system, osOption.getValue(), (osindexOption.hasOption() ? osindexOption.getValue() : -1), false);
            }
            else
            {
                StorageCenterCLIMain.logWarning(CuMessageCatalog.getMessage(CuMessageCatalog.Server_OsWarning));
                mOs = getMappingOs(system, "", 0, true);
            }

            if (mOs == null)
            {
                return false;
            }

            StorageCenterCLIMain.debugLog("Creating Server [Name: " + nameOption.getValue() + "] [OS: " + mOs.getProduct() + " " + mOs.getVersion() + "]"
                    + " [Folder: " + folderIndex + "]" + " [Notes: " + notes + "]" + " [Type: " + 1
                    + "]" + " [PhysicalVirtual: " + 1 + "]" + " [AuthInits: "
                    + authInitsForServer.size() + "]");

            // Creates a server with ServerType 1 and PhysicalVirtual 1, as the debug line records,
            // in the chosen folder with the notes.
            MappingServerObject newServer = MappingServerObject.create(system, nameOption.getValue(),
                    1, mOs.getIndex(), 1,
                    folderIndex, notes, 0, 0L, true);
            if (newServer == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorCreating, system.getErrorStr()));
                return false;
            }

            // List for new remote persons
            ArrayList<MappingRemotePersonObject> newRPersons = new ArrayList<MappingRemotePersonObject>();
            // now create each WWN under the newly created server
            for (ScsiAuthInitObject authInit : authInitsForServer)
            {
                // Each auth init becomes one remote person on the new server, carrying the auth
                // init's transport type as its port type.
                StorageCenterCLIMain.debugLog("\tCreating Remote Person [WWN: " + authInit.getRemotePortWWNStr() + "] [SeverIndex: " + newServer.getIndex()
                        + "] [Type: " + authInit.getTransportTypeEnum().getDescription() + "]");
                
                MappingRemotePersonObject mapObj = MappingRemotePersonObject.create(system, newServer.getIndex(), authInit.getRemotePortWWNStr(), authInit
                        .getTransportType(), "");

                if (mapObj == null)
                {
                    // On any failure, the persons created so far and the new server are deleted
                    // before the error is reported, so a half-built server does not remain.
                    for (MappingRemotePersonObject deleteObj : newRPersons)
                    {
                        deleteObj.deleteObject(system);
                    }

                    newServer.deleteObject(system);

                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorAddingWWN, system.getErrorStr()));
                    return false;
                }

                newRPersons.add(mapObj);
            }

            return true;
        }

        /**
         * Pre-5.0 creation uses ServerObject and ServerWWNameObject. At least one WWN must have
         * been supplied.
         */
        private boolean createPre50(SystemObject system, ArrayList<ScsiAuthInitObject> authInitsForServer, ArrayList<IscsiTransLocalPortObject> localPorts, String[] wwns, int folderIndex)
        {
            // Checks the raw split list of WWNs rather than the resolved auth inits.
            if(wwns.length == 0)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_CreateAssignRequired));
                return false;
            }
            
            // create new server object
            ServerObject newServer = ServerObject.create(system, nameOption.getValue(), folderIndex);

            // Creation failures report the system's error string.
            if (newServer == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorCreating, system.getErrorStr()));
                return false;
            }

            // set notes
            if(notesOption.hasOption())
            {
                // Notes are set by a separate modify after creation, and that modify's result is
                // not checked.
                newServer.setNotes(notesOption.getValueString());
                newServer.modifyObject(system);
            }

            // now create each wwn under the server
            ArrayList<ServerWWNameObject> newWwnNames = new ArrayList<ServerWWNameObject>();
            for (ScsiAuthInitObject info : authInitsForServer)
            {
                boolean isISCSI_ = false;
                // ScsiAuthInitObject is newer than ServerWWNameObject so we
                // need to get transport type from local port
                StorageCenterCLIMain.debugLog("\tAI Local Port: "+info.getLocalPortWWN());
                // An auth init counts as iSCSI when its local-port WWN matches, case ignored, the
                // name of one of the iSCSI local ports fetched earlier; otherwise it is treated as
                // Fibre Channel.
                for (IscsiTransLocalPortObject localPort : localPorts)
                {
                    StorageCenterCLIMain.debugLog("\t\tiSCSI LPort: "+localPort.getPortName());
                    if (localPort.getPortName().equalsIgnoreCase(info.getLocalPortWWN()))
                    {
                        isISCSI_ = true;
                        break;
                    }
                }
                
                StorageCenterCLIMain.debugLog("\tCreating Server WWN [WWN: "+info.getRemotePortWWNStr()+"] [SeverIndex: "+newServer.getIndex()+"] [isISCSI: "+isISCSI_+"]");

                ServerWWNameObject newWW = null;
                // iSCSI WWNs use createISCSI with the WWN and server index. Fibre Channel WWNs
                // also pass the auth init's remote port id.
                if (isISCSI_)
                {
                    newWW = ServerWWNameObject.createISCSI(system, info.getRemotePortWWNStr(), newServer.getIndex());
                }
                else
                {
                    newWW = ServerWWNameObject.create(system, info.getRemotePortWWNStr(), newServer.getIndex(), info.getRemotePortId());
                }

                // if we fail to create the new WWN delete the ones we have created
                // previously and delete the server then exit
                if (newWW == null)
                {
                    // first remove all of the WWNs that have been created succesfully
                    for (ServerWWNameObject tmp : newWwnNames)
                    {
                        // On a failed WWN creation, earlier WWN objects and then the server are
                        // deleted before the error is reported.
                        tmp.deleteObject(system);
                    }
                    // now delete the newServer object
                    newServer.deleteObject(system);

                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Server_ErrorAddingWWN, system.getErrorStr()));
                    return false;
                }

                newWwnNames.add(newWW);
            }

            // if we got to here, then we succesfully created
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Server_SuccessCreate, newServer.getName(), wwnOption.getValue()));

            // The success message names the new server and repeats the raw WWN option text, not
            // the resolved WWNs.
            return true;
        }
    }
 }

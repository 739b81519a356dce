package com.rallarel.scapi.cache;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.PortTypeEnum;
import com.rallarel.scapi.enumerator.SubsystemEnum;
import com.rallarel.scapi.mapping.MappingObject;
import com.rallarel.scapi.mapping.MappingOsObject;
import com.rallarel.scapi.mapping.MappingProfileObject;
import com.rallarel.scapi.mapping.MappingRemotePersonObject;
import com.rallarel.scapi.mapping.MappingServerObject;
import com.rallarel.scapi.server.ScsiAuthInitObject;
import com.rallarel.scapi.server.ServerFolderObject;
import com.rallarel.scapi.server.ServerObject;
import com.rallarel.scapi.server.ServerWWNameObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Per-system cache of server, server folder, WWN, SCSI auth initiator, mapping, mapping server,
 * remote person, profile and OS tables. Each table keeps its list beside the table version seen
 * when the list was fetched. A table is fetched again only when getVTable reports a different
 * version, when the list is null, or, for profiles, when a refresh is forced.
 */
public class ScServerObjectCache extends ScApiBaseCache
{

  /**
   * Keyed by system serial. It is static, so it outlives any single connection, and no entry is
   * ever removed in this class.
   */
  private static HashMap<Long, ScServerObjectCache> cacheHash = new HashMap<Long, ScServerObjectCache>();

  // SERVER FOLDERS
  private long serverFolderVersion = -1;

  /**
   * Null until the first successful fetch, and null again after a fetch that returned null.
   * Callers receive this same instance, not a copy. A change a caller makes to the list is seen by
   * every other caller until the next refresh replaces it.
   */
  private ArrayList<ServerFolderObject> serverFolderList;

  /**
   * Attribute names passed unchanged to every bulk fetch of this table. Each *_ATTRIBUTES array
   * plays the same role for its own table.
   */
  public static final String[] SERVERFOLDER_ATTRIBUTES = {
      "Name", "Notes", "ParentFolder",
      "MasterObject"
  };

  // SERVERS
  private long serverVersion = -1;

  /**
   * Same sharing rule as the folder list. The getter hands out this instance itself.
   */
  private ArrayList<ServerObject> serverist;

  public static final String[] SERVER_ATTRIBUTES = {
      "Name", "ParentFolder", "AdminStatus", "OperStatus",
      "Notes"
  };

  // SERVERWWNAME
  private long serverWwnVersion = -1;

  /**
   * Same sharing rule as the folder list.
   */
  private ArrayList<ServerWWNameObject> serverWwnList;

  public static final String[] SERVERWWN_ATTRIBUTES = { "ServerID", "PortType",
      "PortWWN", "PortID"
  };

  // SCSI AUTH INITIATORS
  private long authInitVersion = -1;

  /**
   * Same sharing rule as the folder list.
   */
  private ArrayList<ScsiAuthInitObject> authInitList;

  public static final String[] AUTHINIT_ATTRIBUTES = {
      "Instance", "MibDevice", "LocalPort",
      "AuthIndex", "RemotePortWWN", "LocalPortWWN",
      "ServerIndex", "OperStatus", "RemotePortId",
      "RemoteNodeWWN", "MapZoneCount", "TransportType",
      "RemotePortWWNStr", "ActiveController"
  };

  // MAPPINGS
  private long mappingVersion = -1;

  /**
   * Same sharing rule as the folder list.
   */
  private ArrayList<MappingObject> mappingList;

  public static final String[] MAPPING_ATTRIBUTES = {
      "SubsystemId", "VolumeId", "ServerId", "LUN",
      "OperStatus", "RemotePort", "LocalPort", "AdminStatus",
      "ProfileIndex", "RemotePortWWNStr", "TransportType",
      "ActiveController", "WriteProtect"
  };

  // MAPPING SERVERS
  private long mapserverVersion = -1;

  /**
   * Same sharing rule as the folder list. invalidateMappingServerCache resets only the version and
   * leaves this list in place.
   */
  private ArrayList<MappingServerObject> mapserverList;

  public static final String[] MAPSERVER_ATTRIBUTES = {
      "Name", "ParentFolder", "AdminStatus",
      "Notes", "ServerType", "RemoteSystemSSN",
      "OS", "PhysicalVirtual", "Parent",
      "ConnectivityAlertAdminStatus", "EMInfo",
      "PrimaryPathUpCount", "PrimaryPathDownCount",
      "PrimaryPathExpectedCount", "ReservedPathUpCount",
      "ReservedPathDownCount", "ReservedPathExpectedCount",
      "MultiPathMax"
  };

  // MAPPING RPERSONS
  private long mapRpersonVersion = -1;

  /**
   * Same sharing rule as the folder list.
   */
  private ArrayList<MappingRemotePersonObject> mapRpersonList;

  public static final String[] MAPRPERSON_ATTRIBUTES = {
      "ServerID", "PortType", "PortWWN",
      "PrimaryPathUpCount", "PrimaryPathDownCount",
      "PrimaryPathExpectedCount", "ReservedPathUpCount",
      "ReservedPathDownCount", "ReservedPathExpectedCount"
  };

  // MAPPING PROFILES
  private long mapProfileVersion = -1;

  /**
   * Same sharing rule as the folder list. It is shared by both profile getters, so a forced
   * refresh replaces it for every caller.
   */
  private ArrayList<MappingProfileObject> mapProfileList;

  public static final String[] MAPPROFILE_ATTRIBUTES = {
      "Server", "Volume", "BootVolume",
      "AdminStatus", "LUNActual", "Management",
      "MultiPathMax", "MZSubsystemId", "MZVolumeId",
      "PersonalityGroupAssignment", "PersonalityGroupPreferred",
      "PersonalityGroupActual", "WriteProtect", "LUNPreferred",
      "LUNOnlyOne", "ConnectivityAlertAdminStatus",
      "RemotePersonalityLimitation", "LUNAssignment",
      "ActiveController", "BadPathCount",
      "DisabledPathCount", "NoPathCreateAdminStatus",
      "TransportPreferred", "VMConnect"
  };

  // MAPPING OS
  private long mapOsVersion = -1;

  /**
   * Same sharing rule as the folder list.
   */
  private ArrayList<MappingOsObject> mapOsList;

  public static final String[] MAPOS_ATTRIBUTES = {
      "Version", "Product", "LunGapSupport", "MultiPathMax",
      "OnTheFlyCreateSupport", "OnTheFlyDeleteSupport",
      "CrossTransportSupport", "VolumeBlockCountMax", "VolumeDiskSizeMax",
      "VMHost", "VMClient", "LunPathVariable",
      "LUNPathManagement", "RequireLUN0"
  };

  /**
   * Do not allow direct object creation
   *
   * @param volumeSSN SSN
   */
  private ScServerObjectCache(long volumeSSN)
  {
    // The base cache receives the system serial. versionLong and debug, used throughout, come from
    // there.
    super(volumeSSN);
  }

  /**
   * Get list of serveros objects
   *
   * @param conn API connection
   * @return List of serveros objects
   */
  private ArrayList<MappingOsObject> getServerOses(SystemObject conn)
  {
    // Get the current version
    long currVer = MappingOsObject.getVTable(conn);

    // Refresh if needed
    if (debug)
      log(
          "[SystemSN: " + conn.getSystemSN() + "] [ScServerObjectCache] [MappingOs] [Current: " + mapOsVersion +
          "] [Now: " + currVer + "]");

    // The null test forces a fetch on first use. It also forces one after any fetch that returned
    // null, so a failed bulk read is retried on the next call instead of being cached. A matching
    // version alone never skips the fetch while the list is null.
    if (mapOsList == null || currVer != mapOsVersion)
    {
      // Get the new data
      mapOsList = MappingOsObject.getBulk(conn, MAPOS_ATTRIBUTES);
      // The version stored is the one read before the fetch. If the table changes while getBulk
      // runs, the stored version lags behind the table and the next call fetches again, rather
      // than keeping data that is older than its version. The version is stored even when getBulk
      // returned null.
      mapOsVersion = currVer;

      // Display Debug Info
      if (debug)
        log("\t[ScServerObjectCache] [GetBulk] [MappingOs] [List: " +
            (mapOsList == null ? "NULL: " + conn.getErrorStr() : Integer.toString(mapOsList.size())) + "]");
    }

    // return the server os objects
    return mapOsList;
  }

  /**
   * Get list of mapping profile objects
   *
   * @param conn API connection
   * @return List of profiles objects
   */
  private ArrayList<MappingProfileObject> getMappingProfiles(SystemObject conn)
  {
    // Get the current version
    long currVer = MappingProfileObject.getVTable(conn);

    // Refresh if needed
    if (debug)
      log(
          "[SystemSN: " + conn.getSystemSN() + "] [ScServerObjectCache] [MappingProfile] [Current: " +
          mapProfileVersion + "] [Now: " + currVer + "]");

    if (mapProfileList == null || currVer != mapProfileVersion)
    {
      // Get the new data
      mapProfileList = MappingProfileObject.getBulk(conn, MAPPROFILE_ATTRIBUTES);
      mapProfileVersion = currVer;

      // Display Debug Info
      if (debug)
        log("\t[ScServerObjectCache] [GetBulk] [MappingProfile] [List: " +
            (mapProfileList == null ? "NULL: " + conn.getErrorStr() : Integer.toString(mapProfileList.size())) + "]");
    }

    // return the mapping profiles
    return mapProfileList;
  }

  /**
   * Get list of mapping profile objects
   *
   * @param conn API connection
   * @param forceRefresh Refresh the cache
   * @return List of mapping profile objects
   */
  private ArrayList<MappingProfileObject> getMappingProfiles(SystemObject conn, boolean forceRefresh)
  {
    // Get the current version
    long currVer = MappingProfileObject.getVTable(conn);

    // Refresh if needed
    if (debug)
      log(
          "[SystemSN: " + conn.getSystemSN() + "] [ScServerObjectCache] [MappingProfile] [Current: " +
          mapProfileVersion + "] [Now: " + currVer + "]");

    // forceRefresh refetches even when the version matches, and the version is re-read and stored
    // either way. Every later caller shares the new list, including callers of the one-argument
    // overload.
    if (mapProfileList == null || forceRefresh || currVer != mapProfileVersion)
    {
      // Get the new data
      mapProfileList = MappingProfileObject.getBulk(conn, MAPPROFILE_ATTRIBUTES);
      mapProfileVersion = currVer;

      // Display Debug Info
      if (debug)
        log("\t[ScServerObjectCache] [GetBulk] [MappingProfile] [List: " +
            (mapProfileList == null ? "NULL: " + conn.getErrorStr() : Integer.toString(mapProfileList.size())) + "]");
    }

    // return the mapping profiles
    return mapProfileList;
  }

  /**
   * Get list of mapping remote person objects
   *
   * @param conn API connection
   * @return List of mapping remote person objects
   */
  private ArrayList<MappingRemotePersonObject> getMappingRemotePersons(SystemObject conn)
  {
    // Get the current version
    long currVer = MappingRemotePersonObject.getVTable(conn);

    // Refresh if needed
    if (debug)
      log(
          "[SystemSN: " + conn.getSystemSN() + "] [ScServerObjectCache] [MappingRemotePerson] [Current: " +
          mapRpersonVersion + "] [Now: " + currVer + "]");

    if (mapRpersonList == null || currVer != mapRpersonVersion)
    {
      // Get the new data
      mapRpersonList = MappingRemotePersonObject.getBulk(conn, MAPRPERSON_ATTRIBUTES);
      mapRpersonVersion = currVer;

      // Display Debug Info
      if (debug)
        log("\t[ScServerObjectCache] [GetBulk] [MappingRemotePerson] [List: " +
            (mapRpersonList == null ? "NULL: " + conn.getErrorStr() : Integer.toString(mapRpersonList.size())) + "]");
    }

    // return the remote persons
    return mapRpersonList;
  }

  /**
   * Get version of mapping remote person table
   *
   * @return Version of the table
   */
  private long getMappingRemotePersonVersion()
  {
    // Returns the version stored at the last fetch without contacting the system. It is -1 until
    // the first fetch.
    return mapRpersonVersion;
  }

  /**
   * Get list of mapping servers objects
   *
   * @param conn API connection
   * @return List of mapping servers objects
   */
  private ArrayList<MappingServerObject> getMappingServers(SystemObject conn)
  {
    // Get the current version
    long currVer = MappingServerObject.getVTable(conn);

    // Refresh if needed
    if (debug)
      log(
          "[SystemSN: " + conn.getSystemSN() + "] [ScServerObjectCache] [MappingServer] [Current: " + mapserverVersion +
          "] [Now: " + currVer + "]");

    if (mapserverList == null || currVer != mapserverVersion)
    {
      // Get the new data
      mapserverList = MappingServerObject.getBulk(conn, MAPSERVER_ATTRIBUTES);
      mapserverVersion = currVer;

      // Display Debug Info
      if (debug)
        log("\t[ScServerObjectCache] [GetBulk] [MappingServer] [List: " +
            (mapserverList == null ? "NULL: " + conn.getErrorStr() : Integer.toString(mapserverList.size())) + "]");
    }

    // return the mapping servers
    return mapserverList;
  }

  /**
   * Mark the cached mapping servers as stale
   */
  private void invalidateMappingServerCache()
  {
    // The list itself is kept. Only the version is reset, so the next getMappingServers call
    // refetches unless the table's current version is also -1. Until then,
    // hasMappingServerTableChanged reports true under the same condition.
    this.mapserverVersion = -1;
  }

  private long getMappingServerVersion()
  {
    // Stored version only, with no fetch. It is -1 before the first fetch and after invalidation.
    return mapserverVersion;
  }

  /**
   * Get list of mapping objects
   *
   * @param conn API connection
   * @return List of mapping objects
   */
  private ArrayList<MappingObject> getMappings(SystemObject conn)
  {
    // Get the current version
    long currVer = MappingObject.getVTable(conn);

    // Refresh if needed
    if (debug)
      System.out
          .println("[SystemSN: " + conn.getSystemSN() + "] [ScServerObjectCache] [Mappings] [Current: " + mappingVersion +
                   "] [Now: " + currVer + "]");

    // Inside this branch, versionLong from the base cache picks the fetch call: at 50000 or above
    // getBulkRegEx is used, below it getBulk is used. Both receive the same attribute list.
    if (mappingList == null || currVer != mappingVersion)
    {
      // Get the new data
      if (versionLong >= 50000)
        mappingList = MappingObject.getBulkRegEx(conn, MAPPING_ATTRIBUTES);
      else
        mappingList = MappingObject.getBulk(conn, MAPPING_ATTRIBUTES);

      // Recorded even when the fetch returned null. hasMappingTableChanged then reports no change
      // while getMappingList still fetches again, because the list is null.
      mappingVersion = currVer;

      // Display Debug Info
      if (debug)
        System.out.println("\t[ScServerObjectCache] [GetBulk] [Mappings] [List: " +
                           (mappingList == null ? "NULL: " + conn.getErrorStr() : Integer.toString(mappingList.size())) +
                           "]");
    }

    // return the mappings
    return mappingList;
  }

  /**
   * Get version of mapping table
   *
   * @return Version of the table
   */
  private long getMappingVersion()
  {
    // Stored version only, with no fetch. It is -1 before the first fetch.
    return mappingVersion;
  }

  /**
   * Get list of all scsi authenticated initiators
   *
   * @param conn API connection
   * @return List of scsi authenticated initiator objects
   */
  private ArrayList<ScsiAuthInitObject> getScsiAuthInitiators(SystemObject conn)
  {
    // Get the current version
    long currVer = ScsiAuthInitObject.getVTable(conn);

    // Refresh if needed
    if (debug)
      log(
          "[SystemSN: " + conn.getSystemSN() + "] [ScServerObjectCache] [ScsiAuthInitiators] [Current: " +
          authInitVersion + "] [Now: " + currVer + "]");

    // Same fetch choice as the mapping table: getBulkRegEx when versionLong is 50000 or more,
    // getBulk otherwise.
    if (authInitList == null || currVer != authInitVersion)
    {
      // Get the new data
      if (versionLong >= 50000)
        authInitList = ScsiAuthInitObject.getBulkRegEx(conn, AUTHINIT_ATTRIBUTES);
      else
        authInitList = ScsiAuthInitObject.getBulk(conn, AUTHINIT_ATTRIBUTES);
      authInitVersion = currVer;

      // Display Debug Info
      if (debug)
        log("\t[ScServerObjectCache] [GetBulk] [ScsiAuthInitiators] [List: " +
            (authInitList == null ? "NULL: " + conn.getErrorStr() : Integer.toString(authInitList.size())) + "]");
    }

    // return the auth-inits
    return authInitList;
  }

  /**
   * Get list of all server wwname objects
   *
   * @param conn API connection
   * @return List of server wwn objects
   */
  private ArrayList<ServerWWNameObject> getServerWwnames(SystemObject conn)
  {
    // Get the current version
    long currVer = ServerWWNameObject.getVTable(conn);

    // Refresh if needed
    if (debug)
      log(
          "[SystemSN: " + conn.getSystemSN() + "] [ScServerObjectCache] [ServerWWNames] [Current: " + serverWwnVersion +
          "] [Now: " + currVer + "]");

    if (serverWwnList == null || currVer != serverWwnVersion)
    {
      serverWwnList = ServerWWNameObject.getBulk(conn, SERVERWWN_ATTRIBUTES);
      serverWwnVersion = currVer;

      // Display Debug Info
      if (debug)
        log("\t[ScServerObjectCache] [GetBulk] [ServerWWNames] [List: " +
            (serverWwnList == null ? "NULL: " + conn.getErrorStr() : Integer.toString(serverWwnList.size())) + "]");
    }

    // return the server wwnames
    return serverWwnList;
  }

  /**
   * Get list of servers
   *
   * @param conn API connection
   * @return List of server objects
   */
  private ArrayList<ServerObject> getServers(SystemObject conn)
  {
    // Get the current version
    long currVer = ServerObject.getVTable(conn);

    // Refresh if needed
    if (debug)
      log(
          "[SystemSN: " + conn.getSystemSN() + "] [ScServerObjectCache] [Servers] [Current: " + serverVersion +
          "] [Now: " + currVer + "]");

    if (serverist == null || currVer != serverVersion)
    {
      serverist = ServerObject.getBulk(conn, SERVER_ATTRIBUTES);
      serverVersion = currVer;

      // Display Debug Info
      if (debug)
        log("\t[ScServerObjectCache] [GetBulk] [Servers] [List: " +
            (serverist == null ? "NULL: " + conn.getErrorStr() : Integer.toString(serverist.size())) + "]");
    }

    // return the servers
    return serverist;
  }

  /**
   * Get list of Server folders
   *
   * @param conn API connection
   * @return List of server folder objects
   */
  private ArrayList<ServerFolderObject> getServerFolders(SystemObject conn)
  {
    // Get the current version
    long currVer = ServerFolderObject.getVTable(conn);

    // Refresh if needed
    if (debug)
      log(
          "[SystemSN: " + conn.getSystemSN() + "] [ScServerObjectCache] [ServerFolders] [Current: " +
          serverFolderVersion + "] [Now: " + currVer + "]");

    if (serverFolderList == null || currVer != serverFolderVersion)
    {
      // Get the new data
      serverFolderList = ServerFolderObject.getBulk(conn, SERVERFOLDER_ATTRIBUTES);
      serverFolderVersion = currVer;

      // Display Debug Info
      if (debug)
        log("\t[ScServerObjectCache] [GetBulk] [ServerFolders] [List: " +
            (serverFolderList == null ? "NULL: " + conn.getErrorStr() : Integer.toString(serverFolderList.size())) +
            "]");
    }

    // return the server folders
    return serverFolderList;
  }

  /**
   * Get the cache object for the system, creating it if needed
   *
   * @param conn API connection
   * @return Cache object
   */
  private static ScServerObjectCache getCache(SystemObject conn)
  {
    // One cache per system serial number. Every connection reporting the same serial shares the
    // same lists and versions. getSystemSN is called up to three times here and has to return the
    // same value each time for the lookup and the insert to agree.
    ScServerObjectCache toReturn = cacheHash.get(conn.getSystemSN());
    if (toReturn == null)
    {
      // The serial is handed to the base cache. Every table version starts at -1 and every list
      // starts at null, so the first getter call for each table always fetches.
      toReturn = new ScServerObjectCache(conn.getSystemSN());
      cacheHash.put(conn.getSystemSN(), toReturn);

      // Display Debug Info
      if (debug)
        log("[SystemSN: " + conn.getSystemSN() + "] [ScServerObjectCache] Created NEW CACHE OBJECT");
    }

    // Return the cache
    return toReturn;
  }

  // **********************************************************************************
  // PUBLIC SERVER FOLDER METHODS
  // **********************************************************************************

  public static ArrayList<ServerFolderObject> getServerFolderList(SystemObject conn)
  {
    // Public entry point. It finds or creates the per-system cache and returns the shared folder
    // list, or null if the fetch failed.
    return getCache(conn).getServerFolders(conn);
  }

  // **********************************************************************************
  // PUBLIC MAPPING SERVER METHODS
  // **********************************************************************************

  /**
   * Get list of mapping servers objects
   *
   * @param conn API connection
   * @return List of mapping server objects
   */
  public static ArrayList<MappingServerObject> getMappingServerList(SystemObject conn)
  {
    // return the mapping servers
    return getCache(conn).getMappingServers(conn);
  }

  /**
   * Mark the cached mapping servers as stale
   */
  public static void invalidateMappingServerCache(SystemObject sysObj)
  {
    // Creates the cache for this system if there is none yet. No table is fetched here.
    getCache(sysObj).invalidateMappingServerCache();
  }

  /**
   * Get hash-table of mapping server objects by key
   *
   * @param conn API connection
   * @return Hash-table of mapping server objects mapped by key
   */
  public static HashMap<Long, MappingServerObject> getMappingServerHash(SystemObject conn)
  {
    // Get the mapping server objects
    ArrayList<MappingServerObject> templist = getMappingServerList(conn);

    // Set the hash size
    if (templist == null)
      return null;

    // Null means the fetch failed, while an empty list yields an empty map. The capacity is a
    // hint, not a limit. With the default 0.75 load factor, 100 servers give a 128-slot table with
    // a threshold of 96, so one resize still happens while it fills.
    HashMap<Long, MappingServerObject> tempHash = new HashMap<Long, MappingServerObject>(templist.size());

    // Index by key
    for (MappingServerObject tempObj : templist)
    {
      // If two objects share an index, the later one in list order replaces the earlier one.
      tempHash.put(tempObj.getIndex(), tempObj);
    }

    // Return hash-table
    return tempHash;
  }

  /**
   * Has mapping server table changed
   *
   * @param conn API connection
   * @return True if the cached version differs from the current table version
   */
  public static boolean hasMappingServerTableChanged(SystemObject conn)
  {
    // compare the cached version with the current one
    return getCache(conn).getMappingServerVersion() != MappingServerObject.getVTable(conn);
  }

  // **********************************************************************************
  // PUBLIC SERVER METHODS
  // **********************************************************************************

  /**
   * Get list of server objects
   *
   * @param conn API connection
   * @return List of server objects
   */
  public static ArrayList<ServerObject> getServerList(SystemObject conn)
  {
    // return the servers
    return getCache(conn).getServers(conn);
  }

  /**
   * Get hash-table of server objects by key
   *
   * @param conn API connection
   * @return Hash-table of server objects mapped by key
   */
  public static HashMap<Long, ServerObject> getServerHash(SystemObject conn)
  {
    // Get the server objects
    ArrayList<ServerObject> templist = getServerList(conn);

    // Set the hash size
    if (templist == null)
      return null;

    // Built fresh on every call from the cached list. Changes to this map do not touch the cache,
    // but the objects in it are the cached ones.
    HashMap<Long, ServerObject> tempHash = new HashMap<Long, ServerObject>(templist.size());

    // Index by key
    for (ServerObject tempObj : templist)
    {
      // With a duplicate index, the later object in list order wins.
      tempHash.put(tempObj.getIndex(), tempObj);
    }

    // Return hash-table
    return tempHash;
  }

  // **********************************************************************************
  // PUBLIC SERVEROS METHODS
  // **********************************************************************************

  /**
   * Get list of server os objects
   *
   * @param conn API connection
   * @return List of server os objects
   */
  public static ArrayList<MappingOsObject> getServerOsList(SystemObject conn)
  {
    // return the server os objects
    return getCache(conn).getServerOses(conn);
  }

  /**
   * Get hash-table of server os objects by key
   *
   * @param conn API connection
   * @return Hash-table of server os objects mapped by key
   */
  public static HashMap<Integer, MappingOsObject> getServerOsHash(SystemObject conn)
  {
    // Get the server os objects
    ArrayList<MappingOsObject> templist = getServerOsList(conn);

    // Set the hash size
    if (templist == null)
      return null;

    // Keys are Integer, because getIndex here yields an int value. A lookup with a Long key finds
    // nothing, even for the same number.
    HashMap<Integer, MappingOsObject> tempHash = new HashMap<Integer, MappingOsObject>(templist.size());

    // Index by key
    for (MappingOsObject tempObj : templist)
    {
      // With a duplicate index, the later object in list order wins.
      tempHash.put(tempObj.getIndex(), tempObj);
    }

    // Return hash-table
    return tempHash;
  }

  // **********************************************************************************
  // PUBLIC MAPPINGPROFILE METHODS
  // **********************************************************************************

  /**
   * Get list of mapping profiles
   *
   * @param conn API connection
   * @return List of mapping profiles
   */
  public static ArrayList<MappingProfileObject> getMappingProfileList(SystemObject conn)
  {
    // return the mapping profiles
    return getCache(conn).getMappingProfiles(conn);
  }

  /**
   * Get list of mapping profiles
   *
   * @param conn API connection
   * @param forceRefresh Refresh the cache
   * @return List of mapping profile objects
   */
  public static ArrayList<MappingProfileObject> getMappingProfileList(SystemObject conn, boolean forceRefresh)
  {
    // return the mapping profiles
    return getCache(conn).getMappingProfiles(conn, forceRefresh);
  }

  /**
   * Get hash-table of mapping profile objects by key
   *
   * @param conn API connection
   * @return Hash-table of mapping profile objects mapped by key
   */
  public static HashMap<Long, MappingProfileObject> getMappingProfileHash(SystemObject conn)
  {
    // Get the mapping profiles
    ArrayList<MappingProfileObject> templist = getCache(conn).getMappingProfiles(conn);

    // Check that there is a list
    if (templist == null)
      return null;

    // Set the hash size
    HashMap<Long, MappingProfileObject> tempHash = new HashMap<Long, MappingProfileObject>(templist.size());

    // Index by key
    for (MappingProfileObject tempObj : templist)
    {
      // With a duplicate index, the later profile in list order wins.
      tempHash.put(tempObj.getIndex(), tempObj);
    }

    // Return hash-table
    return tempHash;
  }

  /**
   * Get hash of all mappings profiles by volume index
   *
   * @param conn API connection
   * @return Hash-Table of mapping profiles by volume
   */
  public static HashMap<Long, ArrayList<MappingProfileObject>> getMappingProfileHashByVolume(SystemObject conn)
  {
    // Get the mapping profiles
    ArrayList<MappingProfileObject> templist = getMappingProfileList(conn);

    // Set the hash size
    if (templist == null)
      return null;

    // There is no capacity hint because the number of distinct volumes is not known before the
    // loop. Each volume's list keeps the profiles in cached-list order.
    HashMap<Long, ArrayList<MappingProfileObject>> tempHash = new HashMap<Long, ArrayList<MappingProfileObject>>();

    // Index by key
    for (MappingProfileObject tempObj : templist)
    {
      // Get the list to add the preferred item
      ArrayList<MappingProfileObject> volPaths = tempHash.get(tempObj.getVolume());

      // Create the list if needed
      if (volPaths == null)
      {
        // A list is created the first time a volume is seen, so every key maps to at least one
        // profile.
        volPaths = new ArrayList<MappingProfileObject>();
        tempHash.put(tempObj.getVolume(), volPaths);
      }

      // Add the profile
      volPaths.add(tempObj);
    }

    // Return hash-table
    return tempHash;
  }

  /**
   * Get hash of all mappings profiles by server index
   *
   * @param conn API connection
   * @return Hash-Table of mapping profiles by server
   */
  public static HashMap<Long, ArrayList<MappingProfileObject>> getMappingProfileHashByServer(SystemObject conn)
  {
    // Uses the cached profiles unless the table version has changed.
    return getMappingProfileHashByServer(conn, false);
  }

  /**
   * Get hash of all mappings profiles by server index
   *
   * @param conn API connection
   * @param forceRefresh Refresh the cache
   * @return Hash-Table of mapping profiles by server
   */
  public static HashMap<Long, ArrayList<MappingProfileObject>> getMappingProfileHashByServer(SystemObject conn,
      boolean forceRefresh)
  {
    // Get the mapping profiles
    ArrayList<MappingProfileObject> templist = getMappingProfileList(conn, forceRefresh);

    // Set the hash size
    if (templist == null)
      return null;

    // The forceRefresh flag passes straight to the profile getter. A forced refresh here also
    // replaces the list that every other profile caller sees.
    HashMap<Long, ArrayList<MappingProfileObject>> tempHash = new HashMap<Long, ArrayList<MappingProfileObject>>();

    // Index by key
    for (MappingProfileObject tempObj : templist)
    {
      // Get the list to add the preferred item
      ArrayList<MappingProfileObject> volPaths = tempHash.get(tempObj.getServer());

      // Create the list if needed
      if (volPaths == null)
      {
        // One list per server index, filled in cached-list order.
        volPaths = new ArrayList<MappingProfileObject>();
        tempHash.put(tempObj.getServer(), volPaths);
      }

      // Add the profile
      volPaths.add(tempObj);
    }

    // Return hash-table
    return tempHash;
  }

  // **********************************************************************************
  // PUBLIC MAPPINGRPERSON METHODS
  // **********************************************************************************

  /**
   * Get list of mapping remote persons
   *
   * @param conn API connection
   * @return List of remote mapping objects
   */
  public static ArrayList<MappingRemotePersonObject> getMappingRemotePersonList(SystemObject conn)
  {
    // return the remote person objects
    return getCache(conn).getMappingRemotePersons(conn);
  }

  /**
   * Get hash-table of mapping remote person objects by key
   *
   * @param conn API connection
   * @return Hash-table of mapping remote person objects mapped by key
   */
  public static HashMap<Long, MappingRemotePersonObject> getMappingRemotePersonHash(SystemObject conn)
  {
    // Get the remote persons
    ArrayList<MappingRemotePersonObject> templist = getMappingRemotePersonList(conn);

    // Set the hash size
    if (templist == null)
      return null;

    // Returns null if the fetch failed. With a duplicate index, the later remote person wins.
    HashMap<Long, MappingRemotePersonObject> tempHash = new HashMap<Long, MappingRemotePersonObject>();

    // Index by key
    for (MappingRemotePersonObject tempObj : templist)
    {
      // The boxed key compares by value, so any Long of the same number finds the entry.
      tempHash.put(new Long(tempObj.getIndex()), tempObj);
    }

    // Return hash-table
    return tempHash;
  }

  /**
   * Get list of mapping remote persons filtered by server
   *
   * @param conn API connection
   * @param server Parent server
   * @return List of remote persons
   */
  public static ArrayList<MappingRemotePersonObject> getMappingRemotePersonListForServer(SystemObject conn,
      long server)
  {
    // Get the remote persons
    ArrayList<MappingRemotePersonObject> list = getMappingRemotePersonList(conn);

    // Check that there is a list
    if (list == null)
      return null;

    // Hash of filtered list of remote persons
    ArrayList<MappingRemotePersonObject> filtered = new ArrayList<MappingRemotePersonObject>();

    // Loop-through the remote persons
    for (MappingRemotePersonObject obj : list)
      if (obj.getServer() == server)
        filtered.add(obj);

    // Return the filtered list
    return filtered;
  }

  /**
   * Returns map of remote persons
   *
   * @param conn Connection
   * @return Remote person list-hash by server
   */
  public static HashMap<Long, ArrayList<MappingRemotePersonObject>> getMappingRemotePersonHashByServer(SystemObject conn)
  {
    // Get the remote persons
    ArrayList<MappingRemotePersonObject> templist = getMappingRemotePersonList(conn);

    // Set the hash size
    if (templist == null)
      return null;

    // Grouped by getServer. Every remote person lands in exactly one server's list, and no entry
    // is filtered out.
    HashMap<Long, ArrayList<MappingRemotePersonObject>> tempHash = new HashMap<Long, ArrayList<MappingRemotePersonObject>>();

    // Index by key
    for (MappingRemotePersonObject tempObj : templist)
    {
      // Get the list to add the preferred item
      ArrayList<MappingRemotePersonObject> volPaths = tempHash.get(tempObj.getServer());

      // Create the list if needed
      if (volPaths == null)
      {
        // A list is created the first time a server is seen.
        volPaths = new ArrayList<MappingRemotePersonObject>();
        tempHash.put(tempObj.getServer(), volPaths);
      }

      // Add the remote person
      volPaths.add(tempObj);
    }

    // Return hash-table
    return tempHash;
  }

  /**
   * Returns map of remote persons by port wwn
   *
   * @param conn Connection
   * @return Remote person hash by port wwn
   */
  public static HashMap<String, MappingRemotePersonObject> getMappingRemotePersonHashByWWN(SystemObject conn)
  {
    // Get the remote persons
    ArrayList<MappingRemotePersonObject> templist = getMappingRemotePersonList(conn);

    // Does list exist
    if (templist == null)
      return null;

    // Hash of remote person per port wwn
    HashMap<String, MappingRemotePersonObject> tempHash = new HashMap<String, MappingRemotePersonObject>();

    // Loop through templist
    for (MappingRemotePersonObject tempObj : templist)
      tempHash.put(tempObj.getPortWWN().toUpperCase(Locale.US), tempObj);

    // Return hash-table
    return tempHash;
  }

  /**
   * Has mapping remote person table changed
   *
   * @param conn API connection
   * @return True if the cached version differs from the current table version
   */
  public static boolean hasMappingRemotePersonTableChanged(SystemObject conn)
  {
    // compare the cached version with the current one
    return getCache(conn).getMappingRemotePersonVersion() != MappingRemotePersonObject.getVTable(conn);
  }

  // **********************************************************************************
  // PUBLIC SERVERWWNAME METHODS
  // **********************************************************************************

  /**
   * Get list of server wwn objects
   *
   * @param conn API connection
   * @return List of server wwn objects
   */
  public static ArrayList<ServerWWNameObject> getServerWWnameList(SystemObject conn)
  {
    // return the wwnames
    return getCache(conn).getServerWwnames(conn);
  }

  /**
   * Get list of wwn objects filtered by server
   *
   * @param conn API connection
   * @param serverOid Parent server
   * @return List of server wwn objects
   */
  public static ArrayList<ServerWWNameObject> getServerWWnameListForServer(SystemObject conn, long serverOid)
  {
    // Get the wwn list
    ArrayList<ServerWWNameObject> list = getServerWWnameList(conn);

    // Check that there is a list
    if (list == null)
      return null;

    // Hash of filtered list of wwn
    ArrayList<ServerWWNameObject> filtered = new ArrayList<ServerWWNameObject>();

    // Loop-through the wwnames
    for (ServerWWNameObject obj : list)
      if (obj.getServerID() == serverOid)
        filtered.add(obj);

    // Return the list
    return filtered;
  }

  /**
   * Generate a hash-table of server-wwnames by server oid
   *
   * @param conn Connection
   * @return Server wwn list-hash
   */
  public static HashMap<Long, ArrayList<ServerWWNameObject>> getServerWWnameHashByServer(SystemObject conn)
  {
    // Get the server wwnames
    ArrayList<ServerWWNameObject> templist = getServerWWnameList(conn);

    // Set the hash size
    if (templist == null)
      return null;

    // Grouped by getServerID. There is no capacity hint because the number of distinct servers is
    // not known in advance.
    HashMap<Long, ArrayList<ServerWWNameObject>> tempHash = new HashMap<Long, ArrayList<ServerWWNameObject>>();

    // Index by key
    for (ServerWWNameObject tempObj : templist)
    {
      // Get the list to add the preferred item
      ArrayList<ServerWWNameObject> volPaths = tempHash.get(tempObj.getServerID());

      // Create the list if needed
      if (volPaths == null)
      {
        // A list is created the first time a server id is seen, so every key has at least one WWN
        // entry.
        volPaths = new ArrayList<ServerWWNameObject>();
        tempHash.put(tempObj.getServerID(), volPaths);
      }

      // Add the wwname
      volPaths.add(tempObj);
    }

    // Return hash-table
    return tempHash;
  }

  /**
   * Returns map of server-wwnames by port wwn
   *
   * @param conn Connection
   * @return Server wwn hash by port wwn
   */
  public static HashMap<String, ServerWWNameObject> getServerWWnameHashByWWN(SystemObject conn)
  {
    // Get the server wwnames
    ArrayList<ServerWWNameObject> templist = getServerWWnameList(conn);

    // Does list exist
    if (templist == null)
      return null;

    // Hash of server wwname per port wwn
    HashMap<String, ServerWWNameObject> tempHash = new HashMap<String, ServerWWNameObject>();

    // Loop through templist
    for (ServerWWNameObject tempObj : templist)
      tempHash.put(tempObj.getPortWWN().toUpperCase(Locale.US), tempObj);

    // Return hash-table
    return tempHash;
  }

  // **********************************************************************************
  // PUBLIC SCSI AUTH METHODS
  // **********************************************************************************

  /**
   * Get list of scsi authenticated initiators
   *
   * @param conn API connection
   * @return List of scsi authenticated initiator objects
   */
  public static ArrayList<ScsiAuthInitObject> getScsiAuthInitiatorList(SystemObject conn)
  {
    // return the auth-inits
    return getCache(conn).getScsiAuthInitiators(conn);
  }

  /**
   * Get list of all scsi authenticated initiators by remote port wwn
   *
   * @param conn API connection
   * @return Hash-Table of remote port wwn to authenticated initiators
   */
  public static HashMap<String, ScsiAuthInitObject> getScsiAuthInitiatorHashByRemotePort(SystemObject conn)
  {
    // ***** GET THE DATA FROM THE CACHE *********** //
    ArrayList<ScsiAuthInitObject> tempList = getScsiAuthInitiatorList(conn);

    // Check that there is auth-inits
    if (tempList == null)
      return null;

    // Keys are trimmed and upper-cased with Locale.US, so the result does not depend on the
    // default locale. Lookups need to normalise the same way. With a duplicate remote WWN, the
    // later initiator replaces the earlier one.
    HashMap<String, ScsiAuthInitObject> tempHash = new HashMap<String, ScsiAuthInitObject>();

    // Loop-through the auth-inits and add them to the hash
    for (ScsiAuthInitObject tempObj : tempList)
    {
      // Get the remote port wwn
      String key = (tempObj.getRemotePortWWNStr()).toUpperCase(Locale.US).trim();

      // Ignore if all zeros
      if (key.equals("0000000000000000"))
        continue;

      // Add the item to the hash-table
      tempHash.put(key, tempObj);
    }

    // Return the hash-table
    return tempHash;
  }

  /**
   * Get list of all scsi authenticated initiators by server id
   *
   * @param conn API connection
   * @return Hash-Table of server id to authenticated initiators
   */
  public static HashMap<Long, ArrayList<ScsiAuthInitObject>> getScsiAuthInitiatorHashByServerId(SystemObject conn)
  {
    // ***** GET THE DATA FROM THE CACHE *********** //
    ArrayList<ScsiAuthInitObject> tempList = getScsiAuthInitiatorList(conn);

    // Check that there is auth-inits
    if (tempList == null)
      return null;

    // Entries skipped by the WWN check are left out entirely, even though their server index is
    // known. A server with only such entries has no key in the result.
    HashMap<Long, ArrayList<ScsiAuthInitObject>> tempHash = new HashMap<Long, ArrayList<ScsiAuthInitObject>>();

    // Loop-through the auth-inits and add them to the hash
    for (ScsiAuthInitObject tempObj : tempList)
    {
      // Get the remote port wwn
      String key = (tempObj.getRemotePortWWNStr()).toUpperCase(Locale.US).trim();

      // Ignore if all zeros
      if (key.equals("0000000000000000"))
        continue;

      // Get the list for the key
      ArrayList<ScsiAuthInitObject> serverList = tempHash.get(tempObj.getServerIndex());

      // Is there a list
      if (serverList == null)
      {
        // Add the item to the hash-table
        serverList = new ArrayList<ScsiAuthInitObject>();
        // A list is created the first time a server index is seen.
        tempHash.put(tempObj.getServerIndex(), serverList);
      }

      // Add the auth-init to the list
      serverList.add(tempObj);
    }

    // Return the hash-table
    return tempHash;
  }

  /**
   * Get list of all scsi authenticated initiators by server id
   *
   * @param conn API connection
   * @return Hash-Table of server id to remote port wwn to authenticated initiators
   */
  public static HashMap<Long, HashMap<String, ArrayList<ScsiAuthInitObject>>> getScsiAuthInitiatorHashByServer(
      SystemObject conn)
  {
    // ***** GET THE DATA FROM THE CACHE *********** //
    ArrayList<ScsiAuthInitObject> tempList = getScsiAuthInitiatorList(conn);

    // Check that there is auth-inits
    if (tempList == null)
      return null;

    // The key is upper-cased with the default locale and is not trimmed, unlike the remote-port
    // hash. Any surrounding whitespace stays part of the key.
    HashMap<Long, HashMap<String, ArrayList<ScsiAuthInitObject>>> tempHash = new HashMap<Long, HashMap<String, ArrayList<ScsiAuthInitObject>>>();

    // Loop-through the auth-inits and add them to the hash
    for (ScsiAuthInitObject tempObj : tempList)
    {
      // Get the remote port wwn
      String remotePortWwn = (tempObj.getRemotePortWWNStr()).toUpperCase();

      // Ignore if all zeros
      if (remotePortWwn.equals("0000000000000000"))
        continue;

      // Get the list for the key
      HashMap<String, ArrayList<ScsiAuthInitObject>> serverList = tempHash.get(tempObj.getServerIndex());

      // Is there a hash
      if (serverList == null)
      {
        // There is one inner map per server index, keyed by remote WWN. Several initiators can
        // share a WWN under one server, so each value is a list.
        serverList = new HashMap<String, ArrayList<ScsiAuthInitObject>>();
        tempHash.put(tempObj.getServerIndex(), serverList);
      }

      // Get the list for remote-port-wwn
      ArrayList<ScsiAuthInitObject> authList = serverList.get(remotePortWwn);

      // Is there an array-list
      if (authList == null)
      {
        authList = new ArrayList<ScsiAuthInitObject>();
        // A list is created the first time a WWN is seen under a given server.
        serverList.put(remotePortWwn, authList);
      }

      // Add it to the list
      authList.add(tempObj);
    }

    // Return the hash-table
    return tempHash;
  }

  /**
   * Get list of all scsi authenticated initiators by server wwn
   *
   * @param conn API connection
   * @return Hash-Table of server wwn to authenticated initiators
   */
  public static HashMap<String, ArrayList<ScsiAuthInitObject>> getScsiAuthInitiatorHashByServerWwn(SystemObject conn)
  {
    // ***** GET THE DATA FROM THE CACHE *********** //
    ArrayList<ScsiAuthInitObject> tempList = getScsiAuthInitiatorList(conn);

    // Check that there is auth-inits
    if (tempList == null)
      return null;

    // Grouped by remote WWN across all servers, and Proxy transport entries are also left out. The
    // key is upper-cased with the default locale and is not trimmed.
    HashMap<String, ArrayList<ScsiAuthInitObject>> tempHash = new HashMap<String, ArrayList<ScsiAuthInitObject>>();

    // Loop-through the auth-inits and add them to the hash
    for (ScsiAuthInitObject tempObj : tempList)
    {
      // Get the remote port wwn
      String remotePortWwn = (tempObj.getRemotePortWWNStr()).toUpperCase();

      // Ignore if all zeros or proxy transport
      if (remotePortWwn.equals("0000000000000000") || tempObj.getTransportType() == PortTypeEnum.Proxy.getValue())
        continue;

      // Get the list for the key
      ArrayList<ScsiAuthInitObject> serverList = tempHash.get(remotePortWwn);

      // Is there a list
      if (serverList == null)
      {
        // Add the item to the hash-table
        serverList = new ArrayList<ScsiAuthInitObject>();
        // A list is created the first time a WWN is seen.
        tempHash.put(remotePortWwn, serverList);
      }

      // Add the auth-init object to the list
      serverList.add(tempObj);
    }

    // Return the hash-table
    return tempHash;
  }

  // **********************************************************************************
  // PUBLIC MAPPING METHODS
  // **********************************************************************************

  /**
   * Get list of mapping objects
   *
   * @param conn API connection
   * @return List of mapping objects
   */
  public static ArrayList<MappingObject> getMappingList(SystemObject conn)
  {
    // Return the list
    return getCache(conn).getMappings(conn);
  }

  /**
   * Get hash-table of mappings by local-port wwn
   *
   * @param conn API connection
   * @return Hash-table of mapping objects by local-port wwn
   */
  public static HashMap<String, ArrayList<MappingObject>> getMappingHashByLocalPortWWN(SystemObject conn)
  {
    // Return the list
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // Check that there is a list
    if (mappingList == null)
      return null;

    // Generate a hash-table of the mapping objects
    HashMap<String, ArrayList<MappingObject>> tempHash = new HashMap<String, ArrayList<MappingObject>>();

    // Index the mappings
    for (MappingObject tempObj : mappingList)
    {
      // Skip mappings of subsystem 34
      if (tempObj.getSubsystemId() == 34)
        continue;

      // Upper-cased with Locale.US. The local-port string must not be null, or toUpperCase throws.
      String localPortWwn = tempObj.getLocalPort().toUpperCase(Locale.US);
      // Get the list to add the preferred item
      ArrayList<MappingObject> localPortMappings = tempHash.get(localPortWwn);

      // Create the list if needed
      if (localPortMappings == null)
      {
        // A list is created the first time a local port is seen, so every key maps to at least one
        // mapping.
        localPortMappings = new ArrayList<MappingObject>();
        tempHash.put(localPortWwn, localPortMappings);
      }

      // Add the mapping object
      localPortMappings.add(tempObj);
    }

    // Return
    return tempHash;
  }

  /**
   * Get list of mapping objects based on virtualization subsystem
   *
   * @param conn API connection
   * @return Mappings for virtualization
   */
  public static ArrayList<MappingObject> getMappingListVirtualization(SystemObject conn)
  {
    // Return the list
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // Check that the list is not empty
    if (mappingList == null)
      return null;

    // Set the new mapping list
    ArrayList<MappingObject> newMappingList = new ArrayList<MappingObject>();

    // Filter the list
    for (MappingObject mappingObj : mappingList)
    {
      // Filter the list
      if (mappingObj.getSubsystemId() == SubsystemEnum.Virtualization.getValue())
        newMappingList.add(mappingObj);
    }

    // Return the list
    return newMappingList;
  }

  /**
   * Get list of mapping objects based on HyperVolume subsystem
   *
   * @param conn API connection
   * @return Mappings for HyperVolume
   */
  public static ArrayList<MappingObject> getMappingListHyperVolume(SystemObject conn)
  {
    // Return the list
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // Check that the list is not empty
    if (mappingList == null)
      return null;

    // Set the new mapping list
    ArrayList<MappingObject> newMappingList = new ArrayList<MappingObject>();

    // Filter the list
    for (MappingObject mappingObj : mappingList)
    {
      // Filter the list
      if (mappingObj.getSubsystemId() == SubsystemEnum.HyperVolume.getValue())
        newMappingList.add(mappingObj);
    }

    // Return the list
    return newMappingList;
  }

  /**
   * Get list of mapping objects based on volume
   *
   * @param conn API connection
   * @param volumeId Volume instance
   * @return Mappings by volume
   */
  public static ArrayList<MappingObject> getMappingListByVolume(SystemObject conn, long volumeId)
  {
    // Return the list
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // Check that the list is not empty
    if (mappingList == null)
      return null;

    // Set the new mapping list
    ArrayList<MappingObject> newMappingList = new ArrayList<MappingObject>();

    // Filter the list
    for (MappingObject mappingObj : mappingList)
    {
      // Filter the list
      if (mappingObj.getSubsystemId() == SubsystemEnum.Virtualization.getValue() &&
          mappingObj.getVolumeId() == volumeId)
        newMappingList.add(mappingObj);
    }

    // Return the list
    return newMappingList;
  }

  /**
   * Get list of mapping objects based on profile
   *
   * @param conn API connection
   * @param profileId Profile instance
   * @return Mappings by profile
   */
  public static ArrayList<MappingObject> getMappingListByProfile(SystemObject conn, long profileId)
  {
    // Return the list
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // Check that the list is not empty
    if (mappingList == null)
      return null;

    // Set the new mapping list
    ArrayList<MappingObject> newMappingList = new ArrayList<MappingObject>();

    // Filter the list
    for (MappingObject mappingObj : mappingList)
    {
      // Filter the list
      if (mappingObj.getSubsystemId() != SubsystemEnum.DiskManager.getValue() &&
          mappingObj.getSubsystemId() != SubsystemEnum.IPC.getValue()
          && mappingObj.getProfileIndex() == profileId)
        newMappingList.add(mappingObj);
    }

    // Return the list
    return newMappingList;
  }

  /**
   * Get list of mapping objects based on server
   *
   * @param conn API connection
   * @param serverId Server instance
   * @return Mappings by server
   */
  public static ArrayList<MappingObject> getMappingListByServer(SystemObject conn, long serverId)
  {
    // Return the list
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // Check that the list is not empty
    if (mappingList == null)
      return null;

    // Set the new mapping list
    ArrayList<MappingObject> newMappingList = new ArrayList<MappingObject>();

    // Filter the list
    for (MappingObject mappingObj : mappingList)
    {
      // Filter the list
      if (mappingObj.getSubsystemId() != SubsystemEnum.DiskManager.getValue() &&
          mappingObj.getSubsystemId() != SubsystemEnum.IPC.getValue()
          && mappingObj.getServerId() == serverId)
        newMappingList.add(mappingObj);
    }

    // Return the list
    return newMappingList;
  }

  /**
   * Get list of mapping objects based on HyperVolume
   *
   * @param conn API connection
   * @param volumeId HyperVolume instance
   * @return Mappings by hypervolume
   */
  public static ArrayList<MappingObject> getMappingListByHyperVolume(SystemObject conn, long volumeId)
  {
    // Return the list
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // Check that the list is not empty
    if (mappingList == null)
      return null;

    // Set the new mapping list
    ArrayList<MappingObject> newMappingList = new ArrayList<MappingObject>();

    // Filter the list
    for (MappingObject mappingObj : mappingList)
    {
      // Filter the list
      if (mappingObj.getSubsystemId() == SubsystemEnum.HyperVolume.getValue() &&
          mappingObj.getVolumeId() == volumeId)
        newMappingList.add(mappingObj);
    }

    // Return the list
    return newMappingList;
  }

  /**
   * Get hash of virtualization mapping objects based on the volume
   *
   * @param conn API connection
   * @return Hash-table of virtualization mappings by volume
   */
  public static HashMap<Long, ArrayList<MappingObject>> getMappingHashByVolume(SystemObject conn)
  {
    // Return the list
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // Check that the list is not empty
    if (mappingList == null)
      return null;

    // Set the new mapping list
    HashMap<Long, ArrayList<MappingObject>> newMappingHash = new HashMap<Long, ArrayList<MappingObject>>();

    // Filter the list
    for (MappingObject mappingObj : mappingList)
    {
      // Filter the list
      if (mappingObj.getSubsystemId() == SubsystemEnum.Virtualization.getValue())
      {
        // Get the list to add the preferred item
        ArrayList<MappingObject> volMappings = newMappingHash.get(mappingObj.getVolumeId());

        // Create the list if needed
        if (volMappings == null)
        {
          // Only Virtualization mappings reach here. One list per volume id, in cached-list order.
          volMappings = new ArrayList<MappingObject>();
          newMappingHash.put(mappingObj.getVolumeId(), volMappings);
        }

        // Add the mapping
        volMappings.add(mappingObj);
      }
    }

    // Return the hash-table
    return newMappingHash;
  }

  /**
   * Get hash of mapping objects based on mapping profile
   *
   * @param conn API connection
   * @return Hash-table of virtualization and HyperVolume mappings by mapping profile
   */
  public static HashMap<Long, ArrayList<MappingObject>> getMappingHashByMappingProfile(SystemObject conn)
  {
    // Return the list
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // Check that the list is not empty
    if (mappingList == null)
      return null;

    // Set the new mapping list
    HashMap<Long, ArrayList<MappingObject>> newMappingHash = new HashMap<Long, ArrayList<MappingObject>>();

    // Filter the list
    for (MappingObject mappingObj : mappingList)
    {
      // Filter the list
      if (mappingObj.getSubsystemId() == SubsystemEnum.Virtualization.getValue() ||
          mappingObj.getSubsystemId() == SubsystemEnum.HyperVolume.getValue())
      {
        // Get the list to add the preferred item
        ArrayList<MappingObject> profileMappings = newMappingHash.get(mappingObj.getProfileIndex());

        // Create the list if needed
        if (profileMappings == null)
        {
          // Only Virtualization and HyperVolume mappings are grouped. Mappings from other
          // subsystems that share a profile index are left out.
          profileMappings = new ArrayList<MappingObject>();
          newMappingHash.put(mappingObj.getProfileIndex(), profileMappings);
        }

        // Add the mapping
        profileMappings.add(mappingObj);
      }
    }

    // Return the hash-table
    return newMappingHash;
  }

  /**
   * Get hash of virtualization mapping objects based on volume and server pairs
   *
   * @param conn API connection
   * @return Hash-table of virtualization mappings by volume
   */
  public static HashMap<Long, HashMap<Long, ArrayList<MappingObject>>> getMappingHashByVolumeServerPair(
      SystemObject conn)

  {
    // Return the list
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // Check that the list is not empty
    if (mappingList == null)
      return null;

    // Set the new mapping list
    HashMap<Long, HashMap<Long, ArrayList<MappingObject>>> newMappingHash = new HashMap<Long, HashMap<Long, ArrayList<MappingObject>>>();

    // Filter the list
    for (MappingObject mappingObj : mappingList)
    {
      // Filter the list
      if (mappingObj.getSubsystemId() != SubsystemEnum.Virtualization.getValue())
        continue;

      // Get the list to add the preferred item
      HashMap<Long, ArrayList<MappingObject>> volMappings = newMappingHash.get(mappingObj.getVolumeId());

      // Create the hash if needed
      if (volMappings == null)
      {
        // The outer map is keyed by volume id and the inner map by server id. A volume with no
        // Virtualization mapping has no outer key.
        volMappings = new HashMap<Long, ArrayList<MappingObject>>();
        newMappingHash.put(mappingObj.getVolumeId(), volMappings);
      }

      // Get the list to add the preferred item
      ArrayList<MappingObject> volSvrMappings = volMappings.get(mappingObj.getServerId());

      // Create the list if needed
      if (volSvrMappings == null)
      {
        // Several mappings can share one volume and server pair, so each inner value is a list.
        volSvrMappings = new ArrayList<MappingObject>();
        volMappings.put(mappingObj.getServerId(), volSvrMappings);
      }

      // Add the mapping
      volSvrMappings.add(mappingObj);
    }

    // Return the hash-table
    return newMappingHash;
  }

  /**
   * Get hash of hypervolume mapping objects based on the volume
   *
   * @param conn API connection
   * @return Hash table of HyperVolume mappings by HyperVolume
   */
  public static HashMap<Long, ArrayList<MappingObject>> getMappingHashByHyperVolume(SystemObject conn)
  {
    // Return the list
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // Check that the list is not empty
    if (mappingList == null)
      return null;

    // Set the new mapping list
    HashMap<Long, ArrayList<MappingObject>> newMappingHash = new HashMap<Long, ArrayList<MappingObject>>();

    // Filter the list
    for (MappingObject mappingObj : mappingList)
    {
      // Filter the list
      if (mappingObj.getSubsystemId() != SubsystemEnum.HyperVolume.getValue())
        continue;

      // Get the list to add the preferred item
      ArrayList<MappingObject> volMappings = newMappingHash.get(mappingObj.getVolumeId());

      // Create the list if needed
      if (volMappings == null)
      {
        // Only HyperVolume mappings reach here. One list per volume id.
        volMappings = new ArrayList<MappingObject>();
        newMappingHash.put(mappingObj.getVolumeId(), volMappings);
      }

      // Add the mapping
      volMappings.add(mappingObj);
    }

    // Return the hash-table
    return newMappingHash;
  }

  /**
   * Get hash of server mapping and mapping objects
   *
   * @param conn API connection
   * @return Hash-Table of mapping objects by server
   */
  public static HashMap<Long, ArrayList<MappingObject>> getMappingHashByServer(SystemObject conn)
  {
    // Null here means the fetch failed. The result is then null rather than an empty map, so
    // callers can tell a failure from a system with no mappings.
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // check that we have mappings
    if (mappingList == null)
      return null;

    // Add the mapping objects in key groups
    HashMap<Long, ArrayList<MappingObject>> srvMappingHash = new HashMap<Long, ArrayList<MappingObject>>();

    // Loop-through the mapping objects to create the server hash
    for (MappingObject mappingObj : mappingList)
    {
      // Ignore disk manager and IPC mappings
      if (mappingObj.getSubsystemId() == SubsystemEnum.DiskManager.getValue() ||
          mappingObj.getSubsystemId() == SubsystemEnum.IPC.getValue())
        continue;

      // Get the list to add the preferred item
      ArrayList<MappingObject> svrMappings = srvMappingHash.get(mappingObj.getServerId());

      // Create the list if needed
      if (svrMappings == null)
      {
        // One list per server id. DiskManager and IPC mappings never reach this point.
        svrMappings = new ArrayList<MappingObject>();
        srvMappingHash.put(mappingObj.getServerId(), svrMappings);
      }

      // Add the mapping
      svrMappings.add(mappingObj);
    }

    // Return the mapping-server hash-table
    return srvMappingHash;
  }

  /**
   * Get hash of all remote port mappings within the system (returns hash table of all array lists of mapping objects by
   * remote/server wwn)
   *
   * @param conn API connection
   * @return Hash table of all remote wwn key to mapping objects
   */
  public static HashMap<String, ArrayList<MappingObject>> getMappingHashByRemotePort(SystemObject conn)
  { // Get the mappings
    // Null means the fetch failed and is passed through unchanged.
    ArrayList<MappingObject> mappingList = getMappingList(conn);

    // check that we have mappings
    if (mappingList == null)
      return null;

    // Mapping objects by port
    HashMap<String, ArrayList<MappingObject>> remoteMappingHash = new HashMap<String, ArrayList<MappingObject>>();

    // Loop-through the mapping objects to create the remote port hash
    for (MappingObject mappingObj : mappingList)
    {
      // Ignore disk manager and IPC mappings
      if (mappingObj.getSubsystemId() == SubsystemEnum.DiskManager.getValue() ||
          mappingObj.getSubsystemId() == SubsystemEnum.IPC.getValue())
        continue;

      // Get the list to add the preferred item
      ArrayList<MappingObject> remoteBackingPortVolMappingList = remoteMappingHash
          .get(mappingObj.getRemotePortWWNStr().toUpperCase());

      // Create the list if needed
      if (remoteBackingPortVolMappingList == null)
      {
        // The key is upper-cased with the default locale, both for the get and for this put. Both
        // calls must produce the same string, or the same WWN would be split across two lists.
        remoteBackingPortVolMappingList = new ArrayList<MappingObject>();
        remoteMappingHash.put(mappingObj.getRemotePortWWNStr().toUpperCase(), remoteBackingPortVolMappingList);
      }

      // Add the mapping
      remoteBackingPortVolMappingList.add(mappingObj);
    }

    // Return the mapping-remote port hash-table
    return remoteMappingHash;
  }

  /**
   * Does mapping change
   *
   * @param conn API connection
   * @return True if the cached version differs from the current table version
   */
  public static boolean hasMappingTableChanged(SystemObject conn)
  {
    // compare the cached version with the current one
    return getCache(conn).getMappingVersion() != MappingObject.getVTable(conn);
  }
}

/*
 * Command-line driver that opens a session on a storage system with debug output switched on, then
 * makes one MappingObject.getBulkRegEx call. main loads the message catalog, lets arguments
 * replace the host and credential defaults, and enables debug printing on ScApiObject, XMLCom and
 * AsyncCommandUtil. It calls Util.trustHttpsCertificates and prints, but does not stop on, any
 * exception from it. It then builds a SystemObject, calls createSession, stops when no request key
 * came back, calls ScApiBaseCache.getSystemVersionLong, prints the session key and calls
 * getBulkRegEx before returning.
 */
package com.rallarel.scapitest;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.common.util.Util;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScApiBaseCache;
import com.rallarel.scapi.cache.ScReplicationObjectCache;
import com.rallarel.scapi.cache.ScServerObjectCache;
import com.rallarel.scapi.cache.ScSystemObjCache;
import com.rallarel.scapi.cache.ScVolumeObjCache;
import com.rallarel.scapi.mapping.MappingObject;
import com.rallarel.scapi.util.AsyncCommandUtil;
import com.rallarel.scapi.volume.VolumeObject;
import com.rallarel.scapixml.XMLCom;

import java.util.ArrayList;

public class TestCompObjects {

	/**
	 * Connection settings for the test system; can be overridden by the command line arguments
	 * (host [user password]).
	 */
	private static String systemName = "storage.example";
	private static String user = "Admin";
	private static String password = "<password>";
	static final String[] ALERT_ATTRIBUTES = {"Type", "Status", "SubsystemId", "TableIndex", "Definition", "Message",
			"DefinitionIndex", "ObjectName", "Category", "User", "CreateTime", "ManagedObject", "RootCauseAlert",
			"Acknowledged"};

	public static void main(String[] args) {
		ScApiMessageCatalog.initializeMessageCatalog();

		// One argument replaces only the host; user and password change together and only with at
		// least three arguments, so exactly two arguments leave the default user and password in
		// use.
		if (args.length >= 1) {
			systemName = args[0];
		}
		if (args.length >= 3) {
			user = args[1];
			password = args[2];
		}

		ScApiObject.setDebug(true);
		ScApiObject.setDebug(true);
		XMLCom.setDisplayDebug(true);
		AsyncCommandUtil.setDebug(true);

		System.out.println("Starting TestCompObjects...");
		// A failure here is only printed; main still goes on to connect.
		try {
			Util.trustHttpsCertificates();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The password is never echoed; both this message and the failure message below print
		// asterisks in its place.
		System.out.println("Connecting to [Host: " + systemName + "] [User: " + user + "] [Password: ****]...");
		SystemObject system = new SystemObject(systemName, user, password, true);
		system.createSession();
		// A null request key after createSession is the only connection check made here; main
		// prints the target and returns without issuing any other call.
		if (null == system.getRequestKey()) {
			System.out.println("Counldn't connect [Host: " + systemName + "] [User: " + user + "] [Password: ****].");
			return;
		}
		// The value returned is discarded here.
		ScApiBaseCache.getSystemVersionLong(system);
		printLine("Session: " + system.getRequestKey());
		if (true) {
			// Passes null as the second argument; main returns right after this call whatever its
			// outcome, and the return value is not inspected.
			MappingObject.getBulkRegEx(system, null);
			return;
		}
		Util.sleepInSeconds(25);
		
		printLine("\n\n-----------------------------------------------------------------------------");
		printLine("-----------------------------------------------------------------------------");
		printLine("-----------------------------------------------------------------------------\n");

		if (true) {
			VolumeObject volObj = VolumeObject.get(system, 3, null);
			if (null == volObj) {
				System.err.println("Error: " + system.getErrorStr());
				return;
			}
			if (! volObj.pitc(system,"",5)) {
				System.err.println("Error: " + system.getErrorStr());
			}
			return;
		}

	XMLCom.setDisplayDebug(true);
    ScApiBaseCache.setDebug(true);

    ScSystemObjCache.getControllerList(system);
    ScSystemObjCache.getRmLocalPortList(system);
    ArrayList scsiLps = ScSystemObjCache.getScsiLocalPortList(system);
    printLine("LPorts SIze: " + scsiLps.size());
    ScSystemObjCache.getFcLocalPortList(system);
    ScSystemObjCache.getIscsiLocalPortList(system);
 
    ScVolumeObjCache.getPagepoolList(system);
    ScVolumeObjCache.getPagepoolClassList(system);
    
    ScServerObjectCache.getServerFolderList(system);
    ScVolumeObjCache.getVolumeFolderList(system);
    ScServerObjectCache.getScsiAuthInitiatorList(system);
    
    ScVolumeObjCache.getVolumeList(system);
    ArrayList vols = ScVolumeObjCache.getVolumeListReplication(system);
    printLine("VolumeObject-Replications SIze: " + vols.size());
    ScVolumeObjCache.getHistoryList(system);
    ScVolumeObjCache.getReplayProfileList(system);
    ScReplicationObjectCache.getCMMList(system);
    ScReplicationObjectCache.getCMMList(system);
	}

	/**
	 * Writes one line to standard output; main uses it for the session key.
	 */
	public static void printLine(String line) {
		System.out.println(line);
	}

}

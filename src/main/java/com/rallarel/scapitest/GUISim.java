/*
 * Puts repeated bulk-read load on a storage system, as its start-up message says, a GUI load
 * simulation, and reports how long each read takes. main takes the host and credentials from the
 * arguments, then init trusts HTTPS certificates and opens a session into the shared static
 * systemCom, which every fetch in the loop uses. Each of 100 rounds times a fixed sequence of
 * getBulk calls with null attribute lists, printing each duration and keeping the single slowest
 * call across all rounds, with its label. At the end it prints the total elapsed time and that
 * maximum, then pauses.
 */
package com.rallarel.scapitest;

import com.rallarel.common.util.Util;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScApiBaseCache;
import com.rallarel.scapi.disk.DiskFolderObject;
import com.rallarel.scapi.disk.DiskObject;
import com.rallarel.scapi.disk.ScsiDeviceObject;
import com.rallarel.scapi.mapping.MappingObject;
import com.rallarel.scapi.mapping.MappingProfileObject;
import com.rallarel.scapi.mapping.MappingServerObject;
import com.rallarel.scapi.mc.LicenseFeatureObject;
import com.rallarel.scapi.ports.FcLocalPortObject;
import com.rallarel.scapi.ports.FcRemotePortObject;
import com.rallarel.scapi.ports.IscsiTransLocalPortObject;
import com.rallarel.scapi.ports.RMLocalPortObject;
import com.rallarel.scapi.server.ScsiAuthInitObject;
import com.rallarel.scapi.server.ServerFolderObject;
import com.rallarel.scapi.system.ControllerObject;
import com.rallarel.scapi.system.RMControllerObject;
import com.rallarel.scapi.util.AsyncCommandUtil;
import com.rallarel.scapi.volume.HistoryObject;
import com.rallarel.scapi.volume.PagePoolClassObject;
import com.rallarel.scapi.volume.PagepoolObject;
import com.rallarel.scapi.volume.PitcObject;
import com.rallarel.scapi.volume.VolumeFolderObject;
import com.rallarel.scapi.volume.VolumeObject;
import com.rallarel.scapixml.XMLCom;

public class GUISim {
	/**
	 * Default host, replaced by the first program argument when one is given.
	 */
	private static String systemName = "storage.example";
	private static String user = "Admin";
	private static String password = "PASSWORD_PLACEHOLDER";
	/**
	 * Session object created by init and passed to every fetch in main; it stays null until init
	 * runs, so init has to come before the loop.
	 */
	private static SystemObject systemCom;

	public static void main(String[] args) {
		// Debug output of the API, XML and async command layers is switched off before any call is
		// made.
		ScApiObject.setDebug(false);
		XMLCom.setDisplayDebug(false);
		AsyncCommandUtil.setDebug(false);
		System.out.println("Starting GUI Load Simulation...");
		// host [user password] from the arguments, as in TestCompObjects
		if (args.length >= 1)
			systemName = args[0];
		// Credentials are replaced only when both are present: with exactly two arguments, only
		// the host is taken, args[1] is ignored and the default user and password stay.
		if (args.length >= 3) {
			user = args[1];
			password = args[2];
		}
		// Ends without timing anything when init could not obtain a session key.
		if (!init())
			return;
		// The total spans every round, including the console printing between calls, so it is more
		// than the sum of the measured durations alone.
		long startTime = System.currentTimeMillis();
		// maxTime and maxString track the slowest single call over all rounds. The test uses a
		// strict less-than, so a later call equal to the current maximum keeps the earlier label.
		// Example: Volumes at 120 msec, then Disks at 300, sets Disks/300, and a later call of 300
		// leaves it.
		long maxTime = 0;
		String maxString = "";
		int iterations = 100;

		// Each block in a round reads the clock, makes one bulk call with no attribute list and no
		// filter, prints the difference in milliseconds and updates the maximum.
		for (int i = 0; i < iterations; i++) {
			// print leaves the cursor on the same line, so the following "Took..." completes this
			// line.
			print("[" + i + "] Getting volumes....");
			long startTOD = System.currentTimeMillis();
			// The returned list is not kept; only the elapsed time of the call is used.
			VolumeObject.getBulk(systemCom, null);
			long stopTOD = System.currentTimeMillis();

			printLine("Took..." + (stopTOD - startTOD) + " msec.");
			if (maxTime < (stopTOD - startTOD)) {
				maxTime = (stopTOD - startTOD);
				maxString = "Volumes";
			}

			print("[" + i + "] Getting Controllers....");
			long startTODController = System.currentTimeMillis();
			ControllerObject.getBulk(systemCom, null);
			long stopTODController = System.currentTimeMillis();

			printLine("Took..." + (stopTODController - startTODController)
					+ " msec.");
			if (maxTime < (stopTODController - startTODController)) {
				maxTime = (stopTODController - startTODController);
				maxString = "Controllers";
			}

			print("[" + i + "] Getting RSRC Controllers....");
			long startTODRCtrls = System.currentTimeMillis();
			RMControllerObject.getBulk(systemCom, null);
			long stopTODRCtrls = System.currentTimeMillis();

			printLine("Took..." + (stopTODRCtrls - startTODRCtrls) + " msec.");
			if (maxTime < (stopTODRCtrls - startTODRCtrls)) {
				maxTime = (stopTODRCtrls - startTODRCtrls);
				maxString = "RSRC Controllers";
			}
			
			print("[" + i + "] Getting RSRC LPorts....");
			long startTODRPorts = System.currentTimeMillis();
			RMLocalPortObject.getBulk(systemCom, null);
			long stopTODRPorts = System.currentTimeMillis();

			printLine("Took..." + (stopTODRPorts - startTODRPorts) + " msec.");
			if (maxTime < (stopTODRPorts - startTODRPorts)) {
				maxTime = (stopTODRPorts - startTODRPorts);
				maxString = "RSRC LPorts";
			}

			print("[" + i + "] Getting Disks....");
			long startTODDisk = System.currentTimeMillis();
			DiskObject.getBulk(systemCom, null);
			long stopTODDisk = System.currentTimeMillis();

			printLine("Took..." + (stopTODDisk - startTODDisk) + " msec.");
			if (maxTime < (stopTODDisk - startTODDisk)) {
				maxTime = (stopTODDisk - startTODDisk);
				maxString = "Disks";
			}

			print("[" + i + "] Getting Servers...");
			long startTODServer = System.currentTimeMillis();
			MappingServerObject.getBulk(systemCom, null);
			long stopTODServer = System.currentTimeMillis();

			printLine("Took..." + (stopTODServer - startTODServer) + " msec.");
			if (maxTime < (stopTODServer - startTODServer)) {
				maxTime = (stopTODServer - startTODServer);
				maxString = "Servers";
			}

			print("[" + i + "] Getting ServerFolders...");
			long startTODServerFolder = System.currentTimeMillis();
			ServerFolderObject.getBulk(systemCom, null);
			long stopTODServerFolder = System.currentTimeMillis();

			printLine("Took..." + (stopTODServerFolder - startTODServerFolder)
					+ " msec.");
			if (maxTime < (stopTODServerFolder - startTODServerFolder)) {
				maxTime = (stopTODServerFolder - startTODServerFolder);
				maxString = "ServerFolders";
			}

			print("[" + i + "] Getting Auth Inits...");
			long startTODAuthInit = System.currentTimeMillis();
			ScsiAuthInitObject.getBulk(systemCom, null);
			long stopTODAuthInit = System.currentTimeMillis();

			printLine("Took..." + (stopTODAuthInit - startTODAuthInit)
					+ " msec.");
			if (maxTime < (stopTODAuthInit - startTODAuthInit)) {
				maxTime = (stopTODAuthInit - startTODAuthInit);
				maxString = "AuthInits";
			}

			print("[" + i + "] Getting Mapping Profiles....");
			long startTODMappingProfile = System.currentTimeMillis();
			MappingProfileObject.getBulk(systemCom, null);
			long stopTODMappingProfile = System.currentTimeMillis();

			printLine("Took..."
					+ (stopTODMappingProfile - startTODMappingProfile)
					+ " msec.");
			if (maxTime < (stopTODMappingProfile - startTODMappingProfile)) {
				maxTime = (stopTODMappingProfile - startTODMappingProfile);
				maxString = "MappingProfile";
			}

			print("[" + i + "] Getting Map Zones....");
			long startTODMapZone = System.currentTimeMillis();
			// Map zones are read through getBulkVirtualization rather than getBulk, and timed
			// under the label MapZones.
			MappingObject.getBulkVirtualization(systemCom, null);
			long stopTODMapZone = System.currentTimeMillis();

			printLine("Took..." + (stopTODMapZone - startTODMapZone) + " msec.");
			if (maxTime < (stopTODMapZone - startTODMapZone)) {
				maxTime = (stopTODMapZone - startTODMapZone);
				maxString = "MapZones";
			}

			print("[" + i + "] Getting SCSI Devices....");
			long startTODSCSIDevice = System.currentTimeMillis();
			ScsiDeviceObject.getBulk(systemCom, null);
			long stopTODSCSIDevice = System.currentTimeMillis();

			printLine("Took..." + (stopTODSCSIDevice - startTODSCSIDevice)
					+ " msec.");
			if (maxTime < (stopTODSCSIDevice - startTODSCSIDevice)) {
				maxTime = (stopTODSCSIDevice - startTODSCSIDevice);
				maxString = "SCSIDevices";
			}

			print("[" + i + "] Getting RPorts....");
			long startTODRPort = System.currentTimeMillis();
			FcRemotePortObject.getBulk(systemCom, null);
			long stopTODRPort = System.currentTimeMillis();

			printLine("Took..." + (stopTODRPort - startTODRPort) + " msec.");
			if (maxTime < (stopTODRPort - startTODRPort)) {
				maxTime = (stopTODRPort - startTODRPort);
				maxString = "RPorts";
			}

			print("[" + i + "] Getting LPorts....");
			long startTODLPort = System.currentTimeMillis();
			FcLocalPortObject.getBulk(systemCom, null);
			long stopTODLPort = System.currentTimeMillis();

			printLine("Took..." + (stopTODLPort - startTODLPort) + " msec.");
			if (maxTime < (stopTODLPort - startTODLPort)) {
				maxTime = (stopTODLPort - startTODLPort);
				maxString = "LPorts";
			}

			print("[" + i + "] Getting MCTime....");
			long startTODMCTime = System.currentTimeMillis();
			long stopTODMCTime = System.currentTimeMillis();

			printLine("Took..." + (stopTODMCTime - startTODMCTime) + " msec.");
			if (maxTime < (stopTODMCTime - startTODMCTime)) {
				maxTime = (stopTODMCTime - startTODMCTime);
				maxString = "MCTime";
			}

			print("[" + i + "] Getting LicenseFeature....");
			long startTODLicenseFeature = System.currentTimeMillis();
			LicenseFeatureObject.getBulk(systemCom, null);
			long stopTODLicenseFeature = System.currentTimeMillis();

			printLine("\tTook..."
					+ (stopTODLicenseFeature - startTODLicenseFeature)
					+ " msec.");
			if (maxTime < (stopTODLicenseFeature - startTODLicenseFeature)) {
				maxTime = (stopTODLicenseFeature - startTODLicenseFeature);
				maxString = "LicenseFeature";
			}

			print("[" + i + "] Getting RMLocalPort ....");
			long startTODRMLocalPort = System.currentTimeMillis();
			// RM local ports are read a second time in each round, timed separately under
			// RMLocalPort after the earlier RSRC LPorts read.
			RMLocalPortObject.getBulk(systemCom, null);
			long stopTODRMLocalPort = System.currentTimeMillis();

			printLine("Took..." + (stopTODRMLocalPort - startTODRMLocalPort)
					+ " msec.");
			if (maxTime < (stopTODRMLocalPort - startTODRMLocalPort)) {
				maxTime = (stopTODRMLocalPort - startTODRMLocalPort);
				maxString = "RMLocalPort";
			}

			print("[" + i + "] Getting ISCSITransLocal  ....");
			long startTODISCSITransLocal = System.currentTimeMillis();
			IscsiTransLocalPortObject.getBulk(systemCom, null);
			long stopTODISCSITransLocal = System.currentTimeMillis();

			printLine("Took..."
					+ (stopTODISCSITransLocal - startTODISCSITransLocal)
					+ " msec.");
			if (maxTime < (stopTODISCSITransLocal - startTODISCSITransLocal)) {
				maxTime = (stopTODISCSITransLocal - startTODISCSITransLocal);
				maxString = "ISCSITransLocal";
			}

			print("[" + i + "] Getting MCDefault  ....");
			long startTODMCDefault = System.currentTimeMillis();
			long stopTODMCDefault = System.currentTimeMillis();

			printLine("Took..." + (stopTODMCDefault - startTODMCDefault)
					+ " msec.");
			if (maxTime < (stopTODMCDefault - startTODMCDefault)) {
				maxTime = (stopTODMCDefault - startTODMCDefault);
				maxString = "MCDefault";
			}

			print("[" + i + "] Getting Controller  ....");
			long startTODController1 = System.currentTimeMillis();
			// Controllers are read a second time in each round, recorded under the label
			// Controller, apart from the earlier Controllers entry.
			ControllerObject.getBulk(systemCom, null);
			long stopTODController1 = System.currentTimeMillis();

			printLine("Took..." + (stopTODController1 - startTODController1)
					+ " msec.");
			if (maxTime < (stopTODController1 - startTODController1)) {
				maxTime = (stopTODController1 - startTODController1);
				maxString = "Controller";
			}

			print("[" + i + "] Getting Volume Folder  ....");
			long startTODVolumeFolder = System.currentTimeMillis();
			VolumeFolderObject.getBulk(systemCom, null);
			long stopTODVolumeFolder = System.currentTimeMillis();

			printLine("Took..." + (stopTODVolumeFolder - startTODVolumeFolder)
					+ " msec.");
			if (maxTime < (stopTODVolumeFolder - startTODVolumeFolder)) {
				maxTime = (stopTODVolumeFolder - startTODVolumeFolder);
				maxString = "VolumeFolder";
			}

			print("[" + i + "] Getting Disk Folder  ....");
			long startTODDiskFolder = System.currentTimeMillis();
			DiskFolderObject.getBulk(systemCom, null);
			long stopTODDiskFolder = System.currentTimeMillis();

			printLine("Took..." + (stopTODDiskFolder - startTODDiskFolder)
					+ " msec.");
			if (maxTime < (stopTODDiskFolder - startTODDiskFolder)) {
				maxTime = (stopTODDiskFolder - startTODDiskFolder);
				maxString = "DiskFolder";
			}

			print("[" + i + "] Getting Snapshot History  ....");
			long startTODHistory = System.currentTimeMillis();
			HistoryObject.getBulk(systemCom, null);
			long stopTODHistory = System.currentTimeMillis();

			printLine("Took..." + (stopTODHistory - startTODHistory) + " msec.");
			if (maxTime < (stopTODHistory - startTODHistory)) {
				maxTime = (stopTODHistory - startTODHistory);
				maxString = "History";
			}

			print("[" + i + "] Getting Pagepool ....");
			long startTODPagepool = System.currentTimeMillis();
			PagepoolObject.getBulk(systemCom, null);
			long stopTODPagepool = System.currentTimeMillis();

			printLine("Took..." + (stopTODPagepool - startTODPagepool)
					+ " msec.");
			if (maxTime < (stopTODPagepool - startTODPagepool)) {
				maxTime = (stopTODPagepool - startTODPagepool);
				maxString = "Pagepool";
			}

			print("[" + i + "] Getting Pagepool Class ....");
			long startTODPagepoolClass = System.currentTimeMillis();
			PagePoolClassObject.getBulk(systemCom, null);
			long stopTODPagepoolClass = System.currentTimeMillis();

			printLine("Took..." + (stopTODPagepoolClass - startTODPagepoolClass)
					+ " msec.");
			if (maxTime < (stopTODPagepoolClass - startTODPagepoolClass)) {
				maxTime = (stopTODPagepoolClass - startTODPagepoolClass);
				maxString = "PagepoolClass";
			}

			print("[" + i + "] Getting Pitc ....");
			long startTODPitc = System.currentTimeMillis();
			PitcObject.getBulk(systemCom, null);
			long stopTODPitc = System.currentTimeMillis();

			printLine("Took..." + (stopTODPitc - startTODPitc) + " msec.");
			if (maxTime < (stopTODPitc - startTODPitc)) {
				maxTime = (stopTODPitc - startTODPitc);
				maxString = "PitcObject";
			}

		}
		long stopTime = System.currentTimeMillis();
		// The leading newline separates the totals from the output of the last round.
		printLine("\nTotal Time: " + (stopTime - startTime) + " msec.");
		printLine("Max: " + maxString + " - " + maxTime + " msec.");
		// Keeps the process alive for 20 seconds after the report before main returns.
		Util.sleepInSeconds(20);
	}

	/**
	 * Ends the line, closing the line that print started for the same fetch.
	 */
	public static void printLine(String iString) {
		System.out.println(iString);
	}

	public static void print(String iString) {
		System.out.print(iString);
	}

	/**
	 * Prepares systemCom and reports whether a session was obtained. It returns false only when
	 * getRequestKey is still null after createSession.
	 */
	public static boolean init() {
		// trust the system's certificate, as TestCompObjects does
		try {
			// A failure here is only printed, so session creation is still attempted.
			Util.trustHttpsCertificates();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// create session.
		systemCom = new SystemObject(systemName, user, password, true);
		systemCom.createSession();

		if (systemCom.getRequestKey() == null) {
			System.out.println("Counldn't connect to " + systemName + ".");
			return false;
		}

		// The system version is read through the cache helper and printed with the session key
		// once the connection is known to work.
		long version = ScApiBaseCache.getSystemVersionLong(systemCom);

		printLine("Session: " + systemCom.getRequestKey());
		printLine("Version: " + version);
		return true;
	}
}

/*
 * Maps the subsystem numbers 0 to 63 to short names and back. subsystemToString and
 * stringToSubsystem list the same pairs. For every defined number, converting to a name and back
 * gives the same number, and unknown values on either side fall back to 0 or "Unknown".
 */
package com.rallarel.scapi.util;

public class SubsystemUtil {
	
	/**
	 * Consecutive numbers from 0 to 63 with no gaps. stringToSubsystem repeats these numbers as
	 * literals rather than naming the constants, so a changed value has to be edited in both
	 * places to keep the round trip.
	 */
	public final static int SUBSYSTEMID_Unknown = 0;
    public final static int SUBSYSTEMID_ECos= 1;
    public final static int SUBSYSTEMID_Utility= 2;
    public final static int SUBSYSTEMID_Event= 3;
    public final static int SUBSYSTEMID_UnitTest= 4;
    public final static int SUBSYSTEMID_Platform= 5;
    public final static int SUBSYSTEMID_System= 6;
    public final static int SUBSYSTEMID_IOCommon= 7;
    public final static int SUBSYSTEMID_FCPTransport= 8;
    public final static int SUBSYSTEMID_ISCSITransport= 9;
    public final static int SUBSYSTEMID_SCSITarget= 10;
    public final static int SUBSYSTEMID_SCSIInitiator= 11;
    public final static int SUBSYSTEMID_JbodManager= 12;
    public final static int SUBSYSTEMID_DiskManager= 13;
    public final static int SUBSYSTEMID_RAID= 14;
    public final static int SUBSYSTEMID_Virtualization= 15;
    public final static int SUBSYSTEMID_CopyMirrorSwap= 16;
    public final static int SUBSYSTEMID_Cache= 17;
    public final static int SUBSYSTEMID_Snapshot= 18;
    public final static int SUBSYSTEMID_ConfigurationAccess= 19;
    public final static int SUBSYSTEMID_ConfigurationStore= 20;
    public final static int SUBSYSTEMID_NETClients= 21;
    public final static int SUBSYSTEMID_ManagementControl= 22;
    public final static int SUBSYSTEMID_Server= 23;
    public final static int SUBSYSTEMID_MCUser= 24;
    public final static int SUBSYSTEMID_MCLicense= 25;
    public final static int SUBSYSTEMID_MCTrans= 26;
    public final static int SUBSYSTEMID_MCSched = 27;
    public final static int SUBSYSTEMID_SNMP= 28;
    public final static int SUBSYSTEMID_Fault= 29;
    public final static int SUBSYSTEMID_MCAlert = 30;
    public final static int SUBSYSTEMID_AdapterControl= 31;
    public final static int SUBSYSTEMID_DataXML= 32;
    public final static int SUBSYSTEMID_Stats= 33;
    public final static int SUBSYSTEMID_IPC= 34;
    public final static int SUBSYSTEMID_XOR= 35;
    public final static int SUBSYSTEMID_MCUpgrade= 36;
    public final static int SUBSYSTEMID_ResourceManager= 37;
    public final static int SUBSYSTEMID_MCBPMon= 38;
    public final static int SUBSYSTEMID_SRM= 39;
    public final static int SUBSYSTEMID_MCLogfilter= 40;
    public final static int SUBSYSTEMID_Question = 41;
    public final static int SUBSYSTEMID_Simulator= 42;
    public final static int SUBSYSTEMID_IOTest = 43;
    public final static int SUBSYSTEMID_SimDisk= 44;
    public final static int SUBSYSTEMID_SCSISim= 45;    
    public final static int SUBSYSTEMID_ISCSISim= 46;
    public final static int SUBSYSTEMID_QLA23xx= 47;
    public final static int SUBSYSTEMID_QLA40xx= 48;   
    public final static int SUBSYSTEMID_LSIPScsi= 49;
    public final static int SUBSYSTEMID_E2fs= 50;
    public final static int SUBSYSTEMID_WindowsLog= 51;  
    public final static int SUBSYSTEMID_CHA1= 52;
    public final static int SUBSYSTEMID_InitDelay= 53;
    public final static int SUBSYSTEMID_Replication= 54;
    public final static int SUBSYSTEMID_LSIBase= 55;
    public final static int SUBSYSTEMID_PScsiTransport= 56;
    public final static int SUBSYSTEMID_Policy= 57;
    public final static int SUBSYSTEMID_MCAlertp= 58;
    public final static int SUBSYSTEMID_MCACL= 59;
    public final static int SUBSYSTEMID_MCError= 60;
    public final static int SUBSYSTEMID_MCPhHome= 61;
    /**
     * Its text form in both methods is "MCMemtes", so subsystemToString(62) gives "MCMemtes" and
     * stringToSubsystem("MCMemtest") gives 0.
     */
    public final static int SUBSYSTEMID_MCMemtest= 62;
    public final static int SUBSYSTEMID_MCVersUpgr= 63;
    
    /**
     * Returns the fixed name for an id, or "Unknown" for any id outside 0 to 63, such as -1 or 64.
     */
    public static String subsystemToString(int subsysId)
    {
    	// Each case returns at once, so nothing falls through; because the labels are compile-time
    	// constants, a duplicated value would not compile.
    	switch(subsysId)
    	{
    		case SUBSYSTEMID_Unknown: return "Unknown";
    		case SUBSYSTEMID_ECos: return "ECos";
    		case SUBSYSTEMID_Utility: return "Utility";
    		case SUBSYSTEMID_Event: return "Event";
    		case SUBSYSTEMID_UnitTest: return "UnitTest";
    		case SUBSYSTEMID_Platform: return "Platform";
    		case SUBSYSTEMID_System: return "System";
    		case SUBSYSTEMID_IOCommon: return "IOCommon";
    		case SUBSYSTEMID_FCPTransport: return "FCPTransport";
    		case SUBSYSTEMID_ISCSITransport: return "ISCSITransport";
    		case SUBSYSTEMID_SCSITarget: return "SCSITarget";
    		case SUBSYSTEMID_SCSIInitiator: return "SCSIInitiator";
    		case SUBSYSTEMID_JbodManager: return "JbodManager";
    		case SUBSYSTEMID_DiskManager: return "DiskManager";
    		case SUBSYSTEMID_RAID: return "RAID";
    		case SUBSYSTEMID_Virtualization: return "Virtualization";
    		case SUBSYSTEMID_CopyMirrorSwap: return "CopyMirrorSwap";
    		case SUBSYSTEMID_Cache: return "Cache";
    		case SUBSYSTEMID_Snapshot: return "Snapshot";
    		case SUBSYSTEMID_ConfigurationAccess: return "ConfigurationAccess";
    		case SUBSYSTEMID_ConfigurationStore: return "ConfigurationStore";
    		case SUBSYSTEMID_NETClients: return "NETClients";
    		case SUBSYSTEMID_ManagementControl: return "ManagementControl";
    		case SUBSYSTEMID_Server: return "Server";
    		case SUBSYSTEMID_MCUser: return "MCUser";
    		case SUBSYSTEMID_MCLicense: return "MCLicense";
    		case SUBSYSTEMID_MCTrans: return "MCTrans";
    		case SUBSYSTEMID_MCSched: return "MCSched";
    		case SUBSYSTEMID_SNMP: return "SNMP";
    		case SUBSYSTEMID_Fault: return "Fault";
    		case SUBSYSTEMID_MCAlert: return "MCAlert";
    		case SUBSYSTEMID_AdapterControl: return "AdapterControl";
    		case SUBSYSTEMID_DataXML: return "DataXML";
    		case SUBSYSTEMID_Stats: return "Stats";
    		case SUBSYSTEMID_IPC: return "IPC";
    		case SUBSYSTEMID_XOR: return "XOR";
    		case SUBSYSTEMID_MCUpgrade: return "MCUpgrade";
    		case SUBSYSTEMID_ResourceManager: return "ResourceManager";
    		case SUBSYSTEMID_MCBPMon: return "MCBPMon";
    		case SUBSYSTEMID_SRM: return "SRM";
    		case SUBSYSTEMID_MCLogfilter: return "MCLogfilter";
    		case SUBSYSTEMID_Question: return "Question";
    		case SUBSYSTEMID_Simulator: return "Simulator";
    		case SUBSYSTEMID_IOTest: return "IOTest";
    		case SUBSYSTEMID_SimDisk: return "SimDisk";
    		case SUBSYSTEMID_SCSISim: return "SCSISim";  
    		case SUBSYSTEMID_ISCSISim: return "ISCSISim";
    		case SUBSYSTEMID_QLA23xx: return "QLA23xx";
    		case SUBSYSTEMID_QLA40xx: return "QLA40xx";
    		case SUBSYSTEMID_LSIPScsi: return "LSIPScsi";
    		case SUBSYSTEMID_E2fs: return "E2fs";
    		case SUBSYSTEMID_WindowsLog: return "WindowsLog"; 
    		case SUBSYSTEMID_CHA1: return "CHA1";
    		case SUBSYSTEMID_InitDelay: return "InitDelay";
    		case SUBSYSTEMID_Replication: return "Replication";
    		case SUBSYSTEMID_LSIBase: return "LSIBase";
    		case SUBSYSTEMID_PScsiTransport: return "PScsiTransport";
    		case SUBSYSTEMID_Policy: return "Policy";
    		case SUBSYSTEMID_MCAlertp: return "MCAlertp";
    		case SUBSYSTEMID_MCACL: return "MCACL";
    		case SUBSYSTEMID_MCError: return "MCError";
    		case SUBSYSTEMID_MCPhHome: return "MCPhHome";
    		case SUBSYSTEMID_MCMemtest: return "MCMemtes";    	
    		case SUBSYSTEMID_MCVersUpgr: return "MCVersUpgr";
    	}
    	// Reached only for ids without a case, so a negative or too-large id gets the same text as
    	// id 0.
    	return "Unknown";
    }
    
    /**
     * Compares the text with each known name, ignoring case, in numeric order, and returns the
     * first hit; "raid" gives 14 and "Unknown" gives 0, because no branch names it.
     */
    public static int stringToSubsystem (String subsysId)
    {
    	// Stays 0 for null, for empty text and for any name not listed, so callers cannot tell
    	// those cases from SUBSYSTEMID_Unknown.
    	int id = 0;
    	// Null input skips the comparisons, so it returns 0 instead of throwing.
    	if (subsysId != null)
    	{
    		// Matches the whole string only; "RAID " with a trailing space or "SCSI" alone gives
    		// 0.
    		if (subsysId.equalsIgnoreCase("ECos")) id = 1;
    		else if (subsysId.equalsIgnoreCase("Utility")) id = 2;
    		else if (subsysId.equalsIgnoreCase("Event")) id = 3;
    		else if (subsysId.equalsIgnoreCase("UnitTest")) id = 4;
    		else if (subsysId.equalsIgnoreCase("Platform")) id = 5;
    		else if (subsysId.equalsIgnoreCase("System")) id = 6;
    		else if (subsysId.equalsIgnoreCase("IOCommon")) id = 7;
    		else if (subsysId.equalsIgnoreCase("FCPTransport")) id = 8;
    		else if (subsysId.equalsIgnoreCase("ISCSITransport")) id = 9;
    		else if (subsysId.equalsIgnoreCase("SCSITarget")) id = 10;
    		else if (subsysId.equalsIgnoreCase("SCSIInitiator")) id = 11;
    		else if (subsysId.equalsIgnoreCase("JbodManager")) id = 12;
    		else if (subsysId.equalsIgnoreCase("DiskManager")) id = 13;
    		else if (subsysId.equalsIgnoreCase("RAID")) id = 14;
    		else if (subsysId.equalsIgnoreCase("Virtualization")) id = 15;
    		else if (subsysId.equalsIgnoreCase("CopyMirrorSwap")) id = 16;
    		else if (subsysId.equalsIgnoreCase("Cache")) id = 17;
    		else if (subsysId.equalsIgnoreCase("Snapshot")) id = 18;
    		else if (subsysId.equalsIgnoreCase("ConfigurationAccess")) id = 19;
    		else if (subsysId.equalsIgnoreCase("ConfigurationStore")) id = 20;
    		else if (subsysId.equalsIgnoreCase("NETClients")) id = 21;
    		else if (subsysId.equalsIgnoreCase("ManagementControl")) id = 22;
    		else if (subsysId.equalsIgnoreCase("Server")) id = 23;
    		else if (subsysId.equalsIgnoreCase("MCUser")) id = 24;
    		else if (subsysId.equalsIgnoreCase("MCLicense")) id = 25;
    		else if (subsysId.equalsIgnoreCase("MCTrans")) id = 26;
    		else if (subsysId.equalsIgnoreCase("MCSched")) id = 27;
    		else if (subsysId.equalsIgnoreCase("SNMP")) id = 28;
    		else if (subsysId.equalsIgnoreCase("Fault")) id = 29;
    		else if (subsysId.equalsIgnoreCase("MCAlert")) id = 30;
    		else if (subsysId.equalsIgnoreCase("AdapterControl")) id = 31;
    		else if (subsysId.equalsIgnoreCase("DataXML")) id = 32;
    		else if (subsysId.equalsIgnoreCase("Stats")) id = 33;
    		else if (subsysId.equalsIgnoreCase("IPC")) id = 34;
    		else if (subsysId.equalsIgnoreCase("XOR")) id = 35;
    		else if (subsysId.equalsIgnoreCase("MCUpgrade")) id = 36;
    		else if (subsysId.equalsIgnoreCase("ResourceManager")) id = 37;
    		else if (subsysId.equalsIgnoreCase("MCBPMon")) id = 38;
    		else if (subsysId.equalsIgnoreCase("SRM")) id = 39;
    		else if (subsysId.equalsIgnoreCase("MCLogfilter")) id = 40;
    		else if (subsysId.equalsIgnoreCase("Question")) id = 41;
    		else if (subsysId.equalsIgnoreCase("Simulator")) id = 42;
    		else if (subsysId.equalsIgnoreCase("IOTest")) id = 43;
    		else if (subsysId.equalsIgnoreCase("SimDisk")) id = 44;
    		else if (subsysId.equalsIgnoreCase("SCSISim")) id = 45;
    		else if (subsysId.equalsIgnoreCase("ISCSISim")) id = 46;
    		else if (subsysId.equalsIgnoreCase("QLA23xx")) id = 47; 
    		else if (subsysId.equalsIgnoreCase("QLA40xx")) id = 48;
    		else if (subsysId.equalsIgnoreCase("LSIPScsi")) id = 49;
    		else if (subsysId.equalsIgnoreCase("E2fs")) id = 50;
    		else if (subsysId.equalsIgnoreCase("WindowsLog")) id = 51; 
    		else if (subsysId.equalsIgnoreCase("CHA1")) id = 52;
    		else if (subsysId.equalsIgnoreCase("InitDelay")) id = 53;
    		else if (subsysId.equalsIgnoreCase("Replication")) id = 54;
    		else if (subsysId.equalsIgnoreCase("LSIBase")) id = 55;
    		else if (subsysId.equalsIgnoreCase("PScsiTransport")) id = 56;
    		else if (subsysId.equalsIgnoreCase("Policy")) id = 57;
    		else if (subsysId.equalsIgnoreCase("MCAlertp")) id = 58;
    		else if (subsysId.equalsIgnoreCase("MCACL")) id = 59;
    		else if (subsysId.equalsIgnoreCase("MCError")) id = 60;
    		else if (subsysId.equalsIgnoreCase("MCPhHome")) id = 61;
    		else if (subsysId.equalsIgnoreCase("MCMemtes")) id = 62;
    		else if (subsysId.equalsIgnoreCase("MCVersUpgr")) id = 63;
    	}
    	// Each branch sets the same number that subsystemToString maps to that name, which keeps
    	// the two methods inverse for 0 to 63.
    	return id;
    }
}

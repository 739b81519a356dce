/*
 * Enumerates subsystems as int codes paired with names and looks constants up by code or by name.
 * Each constructor appends its instance to a static list, and getEnum, getIterator and getCount
 * all read that list in registration order. The constants are declared after the methods, which
 * does not matter here, because only field order decides static initialisation and the list is
 * declared first.
 */
package com.rallarel.scapi.enumerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * SubsystemEnum class.
 *
 */
public class SubsystemEnum extends CompObjectBaseEnum {
    /**
     * This must stay textually above every constant field. Static initialisers run top to bottom,
     * so a constant built before this list exists would meet a null collection in the constructor.
     */
    protected final static Collection<SubsystemEnum> _allEnums = new ArrayList<SubsystemEnum>();

    protected SubsystemEnum(final int val, final String desc) {
        super(val, desc);

        _allEnums.add(this);
    }

    /**
     * Scans all 59 constants in order. Codes are unique here, so at most one constant can match.
     * Gap codes such as 30, 42 or 65 return null.
     */
    public static SubsystemEnum getEnum(int value) {
        Iterator<SubsystemEnum> valueIterator = SubsystemEnum.getIterator();
        SubsystemEnum subsystemenum;

        while (valueIterator.hasNext()) {
            subsystemenum = (SubsystemEnum)valueIterator.next();

            if (subsystemenum.getValue() == value) {
                return subsystemenum;
            }
        }

        return null;
    }

    /**
     * Compares against the stored names, which are not always the field names. "Unit Test" has a
     * space and "JBOD_Manager" an underscore, so getEnum("UnitTest") returns null.
     */
    public static SubsystemEnum getEnum(String description, boolean casematch) {
        Iterator<SubsystemEnum> valueIterator = SubsystemEnum.getIterator();
        SubsystemEnum subsystemenum;

        while (valueIterator.hasNext()) {
            subsystemenum = (SubsystemEnum)valueIterator.next();

            if (casematch) {
                if (subsystemenum.getDescription().equals(description)) {
                    return subsystemenum;
                }
            }
            else {
                if (subsystemenum.getDescription().equalsIgnoreCase(description)) {
                    return subsystemenum;
                }
            }
        }

        return null;
    }

    /**
     * Matching is case-insensitive by default, so "ECOS" and "ecos" both resolve to eCos.
     */
    public static SubsystemEnum getEnum(String description) {
        return SubsystemEnum.getEnum(description, false);
    }

    /**
     * Iteration follows the declaration order below, from eCos through HyperVolume.
     */
    public static Iterator<SubsystemEnum> getIterator() {
        return _allEnums.iterator();
    }

    /**
     * Returns 59 once the class is initialised, since each constant registers exactly one
     * instance.
     */
    public static int getCount() {
        return _allEnums.size();
    }


    /**
     * Codes run from 1 to 29 without gaps. After that the sequence skips 30, 42, 46, 50, 51, 53
     * and 65 to 78.
     */
    public static final SubsystemEnum eCos = new
            SubsystemEnum(1, "eCos");
    public static final SubsystemEnum Utility = new
            SubsystemEnum(2, "Utility");
    public static final SubsystemEnum Event = new
            SubsystemEnum(3, "Event");
    /**
     * The display name contains a space, unlike the field name.
     */
    public static final SubsystemEnum UnitTest = new
            SubsystemEnum(4, "Unit Test");
    public static final SubsystemEnum Platform = new
            SubsystemEnum(5, "Platform");
    public static final SubsystemEnum System = new
            SubsystemEnum(6, "System");
    public static final SubsystemEnum IOCommon = new
            SubsystemEnum(7, "IOCommon");
    public static final SubsystemEnum FCPTransport = new
            SubsystemEnum(8, "FCPTransport");
    public static final SubsystemEnum ISCSITransport = new
            SubsystemEnum(9, "ISCSITransport");
    public static final SubsystemEnum SCSITarget = new
            SubsystemEnum(10, "SCSITarget");
    public static final SubsystemEnum SCSIInitiator = new
            SubsystemEnum(11, "SCSIInitiator");
    /**
     * The name uses an underscore, so a name lookup must pass "JBOD_Manager" to reach this
     * constant.
     */
    public static final SubsystemEnum JBODManager = new
            SubsystemEnum(12, "JBOD_Manager");
    public static final SubsystemEnum DiskManager = new
            SubsystemEnum(13, "DiskManager");
    public static final SubsystemEnum RAID = new
            SubsystemEnum(14, "RAID");
    public static final SubsystemEnum Virtualization = new
            SubsystemEnum(15, "Virtualization");
    public static final SubsystemEnum CopyMirrorSwap = new
            SubsystemEnum(16, "CopyMirrorSwap");
    public static final SubsystemEnum Cache = new
            SubsystemEnum(17, "Cache");
    public static final SubsystemEnum Snapshot = new
            SubsystemEnum(18, "Snapshot");
    public static final SubsystemEnum ConfigAccess = new
            SubsystemEnum(19, "ConfigAccess");
    public static final SubsystemEnum ConfigStore = new
            SubsystemEnum(20, "ConfigStore");
    public static final SubsystemEnum NET = new
            SubsystemEnum(21, "NET");
    public static final SubsystemEnum MC = new
            SubsystemEnum(22, "MC");
    public static final SubsystemEnum MCServer = new
            SubsystemEnum(23, "MCServer");
    public static final SubsystemEnum MCUser = new
            SubsystemEnum(24, "MCUser");
    public static final SubsystemEnum MCLicense = new
            SubsystemEnum(25, "MCLicense");
    public static final SubsystemEnum MCTransaction = new
            SubsystemEnum(26, "MCTransaction");
    public static final SubsystemEnum MCSchedule = new
            SubsystemEnum(27, "MCSchedule");
    public static final SubsystemEnum SNMP = new
            SubsystemEnum(28, "SNMP");
    public static final SubsystemEnum FaultManager = new
            SubsystemEnum(29, "FaultManager");
    /**
     * Code 30 is unassigned, so getEnum(30) returns null.
     */
    public static final SubsystemEnum AdapterControl = new
            SubsystemEnum(31, "AdapterControl");
    public static final SubsystemEnum MCDataXML = new
            SubsystemEnum(32, "MCDataXML");
    public static final SubsystemEnum MCStats = new
            SubsystemEnum(33, "MCStats");
    public static final SubsystemEnum IPC = new
            SubsystemEnum(34, "IPC");
    public static final SubsystemEnum XOR = new
            SubsystemEnum(35, "XOR");
    public static final SubsystemEnum MCUpgrade = new
            SubsystemEnum(36, "MCUpgrade");
    public static final SubsystemEnum ResourceManager = new
            SubsystemEnum(37, "ResourceManager");
    public static final SubsystemEnum BPManager = new
            SubsystemEnum(38, "BPManager");
    public static final SubsystemEnum MCSRM = new
            SubsystemEnum(39, "MCSRM");
    public static final SubsystemEnum MCLogfilter = new
            SubsystemEnum(40, "MCLogfilter");
    public static final SubsystemEnum Question = new
            SubsystemEnum(41, "Question");
    /**
     * Code 42 is skipped between Question and this constant.
     */
    public static final SubsystemEnum IOTest = new
            SubsystemEnum(43, "IOTest");
    public static final SubsystemEnum SIMDisk = new
            SubsystemEnum(44, "SIMDisk");
    public static final SubsystemEnum SCSISim = new
            SubsystemEnum(45, "SCSISim");
    /**
     * Code 46 is skipped, so getEnum(46) returns null.
     */
    public static final SubsystemEnum QLA23XX = new
            SubsystemEnum(47, "QLA23XX");
    public static final SubsystemEnum QLA40XX = new
            SubsystemEnum(48, "QLA40XX");
    public static final SubsystemEnum LSIPSCSI = new
            SubsystemEnum(49, "LSIPSCSI");
    /**
     * Codes 50 and 51 are skipped before this constant, and code 53 after it.
     */
    public static final SubsystemEnum CHA1 = new
            SubsystemEnum(52, "CHA1");
    public static final SubsystemEnum Replication = new
            SubsystemEnum(54, "Replication");
    public static final SubsystemEnum LSIMPT = new
            SubsystemEnum(55, "LSIMPT");
    public static final SubsystemEnum PScsiTransport = new
            SubsystemEnum(56, "PScsiTransport");
    public static final SubsystemEnum MCPolicy = new
            SubsystemEnum(57, "MCPolicy");
    public static final SubsystemEnum MCAlertp = new
            SubsystemEnum(58, "MCAlertp");
    public static final SubsystemEnum MCACL = new
            SubsystemEnum(59, "MCACL");
    public static final SubsystemEnum MCError = new
            SubsystemEnum(60, "MCError");
    public static final SubsystemEnum MCPhHome = new
            SubsystemEnum(61, "MCPhHome");
    public static final SubsystemEnum MCMemtest = new
            SubsystemEnum(62, "MCMemtest");
    public static final SubsystemEnum MCVersUpgr = new
            SubsystemEnum(63, "MCVersUpgr");
    public static final SubsystemEnum ISCSIDriver = new
            SubsystemEnum(64, "ISCSIDriver");
    /**
     * This is the last and highest code. No constant uses the codes from 65 to 78, so they resolve
     * to null.
     */
    public static final SubsystemEnum HyperVolume = new
            SubsystemEnum(79, "HyperVolume");
}

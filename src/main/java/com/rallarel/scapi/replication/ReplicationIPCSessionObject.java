/*
 * Wraps one replication IPC session record as a typed view over the attribute storage inherited
 * from ScApiObject. Each getter and setter forwards one constant attribute name to the base
 * class's typed helpers (integer, long, string or boolean), so the constants declared here are the
 * only link between the Java members and the stored attribute names. Objects are located by a
 * single Index key, which get() builds and getKeyAttributes() reports. The static get and getBulk
 * methods hand the type, the null subtype and the XML key to the base class's generic fetch
 * routines. Integer state fields also have enum overloads that convert through getEnum and
 * getValue, so the int setter and the enum setter for a field write the same attribute.
 */
package com.rallarel.scapi.replication;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.ReplicationIPCSessionSessionTypeEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * Represents a Replication IPC Session Object
 */
public class ReplicationIPCSessionObject extends ScApiObject {

    // Object Identification/struct/methods
    protected static final String OBJECT_TYPE = "REPLICATIONIPCSESSION";
    /**
     * Left null and passed unchanged, alongside OBJECT_TYPE, through getObjectSubtype, getGeneric
     * and getbulkGeneric, so a change here affects both single and bulk fetches.
     */
    protected static final String OBJECT_SUBTYPE = null;
    /**
     * Used only as an argument to getGeneric and getbulkGeneric; no accessor in this class refers
     * to it.
     */
    protected static final String OBJECT_XML_KEY = "ReplicationIPCSession";

    // Attributes
    public final static String ATTRIBUTE_ActivateCalled = "ActivateCalled";
    /**
     * Alternate controller slots run from 00 to 05. Each slot has one ID constant here plus an IP
     * and a port constant in both an A and a B form, giving 30 constants in the AltCtrl group: 6
     * IDs, 12 IPs and 12 ports.
     */
    public final static String ATTRIBUTE_AltCtrlID00 = "AltCtrlID00";
    public final static String ATTRIBUTE_AltCtrlID01 = "AltCtrlID01";
    public final static String ATTRIBUTE_AltCtrlID02 = "AltCtrlID02";
    public final static String ATTRIBUTE_AltCtrlID03 = "AltCtrlID03";
    public final static String ATTRIBUTE_AltCtrlID04 = "AltCtrlID04";
    public final static String ATTRIBUTE_AltCtrlID05 = "AltCtrlID05";
    /**
     * IP attributes are held as strings and go through getAttributeString and setAttributeString,
     * unlike the integer IDs and ports around them.
     */
    public final static String ATTRIBUTE_AltCtrlIP00A = "AltCtrlIP00A";
    public final static String ATTRIBUTE_AltCtrlIP00B = "AltCtrlIP00B";
    public final static String ATTRIBUTE_AltCtrlIP01A = "AltCtrlIP01A";
    public final static String ATTRIBUTE_AltCtrlIP01B = "AltCtrlIP01B";
    public final static String ATTRIBUTE_AltCtrlIP02A = "AltCtrlIP02A";
    public final static String ATTRIBUTE_AltCtrlIP02B = "AltCtrlIP02B";
    public final static String ATTRIBUTE_AltCtrlIP03A = "AltCtrlIP03A";
    public final static String ATTRIBUTE_AltCtrlIP03B = "AltCtrlIP03B";
    public final static String ATTRIBUTE_AltCtrlIP04A = "AltCtrlIP04A";
    public final static String ATTRIBUTE_AltCtrlIP04B = "AltCtrlIP04B";
    public final static String ATTRIBUTE_AltCtrlIP05A = "AltCtrlIP05A";
    public final static String ATTRIBUTE_AltCtrlIP05B = "AltCtrlIP05B";
    /**
     * Port attributes use the integer helpers and follow the same 00 to 05 slot numbering and A/B
     * suffix scheme as the IP constants above.
     */
    public final static String ATTRIBUTE_AltCtrlPort00A = "AltCtrlPort00A";
    public final static String ATTRIBUTE_AltCtrlPort00B = "AltCtrlPort00B";
    public final static String ATTRIBUTE_AltCtrlPort01A = "AltCtrlPort01A";
    public final static String ATTRIBUTE_AltCtrlPort01B = "AltCtrlPort01B";
    public final static String ATTRIBUTE_AltCtrlPort02A = "AltCtrlPort02A";
    public final static String ATTRIBUTE_AltCtrlPort02B = "AltCtrlPort02B";
    public final static String ATTRIBUTE_AltCtrlPort03A = "AltCtrlPort03A";
    public final static String ATTRIBUTE_AltCtrlPort03B = "AltCtrlPort03B";
    public final static String ATTRIBUTE_AltCtrlPort04A = "AltCtrlPort04A";
    public final static String ATTRIBUTE_AltCtrlPort04B = "AltCtrlPort04B";
    public final static String ATTRIBUTE_AltCtrlPort05A = "AltCtrlPort05A";
    public final static String ATTRIBUTE_AltCtrlPort05B = "AltCtrlPort05B";
    public final static String ATTRIBUTE_Closed = "Closed";
    public final static String ATTRIBUTE_Connected = "Connected";
    /**
     * CreateFailed is read and written as an integer, not through the boolean helpers used for
     * Closed and Connected, so callers see the stored number rather than a true/false reduction.
     */
    public final static String ATTRIBUTE_CreateFailed = "CreateFailed";
    public final static String ATTRIBUTE_EPControllerID = "EPControllerID";
    public final static String ATTRIBUTE_EPSystemID = "EPSystemID";
    /**
     * Index is the sole key attribute: getKeyAttributes lists only it, get builds its lookup key
     * from it alone, and this class offers no setter for it.
     */
    public final static String ATTRIBUTE_Index = "Index";
    public final static String ATTRIBUTE_InitialTime = "InitialTime";
    public final static String ATTRIBUTE_LastConnect = "LastConnect";
    public final static String ATTRIBUTE_LastContact = "LastContact";
    public final static String ATTRIBUTE_Note = "Note";
    public final static String ATTRIBUTE_ProxyID = "ProxyID";
    public final static String ATTRIBUTE_RemoteMachine = "RemoteMachine";
    public final static String ATTRIBUTE_RemotePITCS = "RemotePITCS";
    public final static String ATTRIBUTE_RemotePortName = "RemotePortName";
    public final static String ATTRIBUTE_RemoteSessionID = "RemoteSessionID";
    public final static String ATTRIBUTE_RemoteSystem = "RemoteSystem";
    public final static String ATTRIBUTE_ReplNodeID = "ReplNodeID";
    /**
     * ReplicationType and SessionType both convert through ReplicationIPCSessionSessionTypeEnum,
     * while RmtVolState and RptVolState convert through OperStatusEnum.
     */
    public final static String ATTRIBUTE_ReplicationType = "ReplicationType";
    public final static String ATTRIBUTE_RmtVolState = "RmtVolState";
    public final static String ATTRIBUTE_RptVolState = "RptVolState";
    public final static String ATTRIBUTE_SessionID = "SessionID";
    public final static String ATTRIBUTE_SessionState = "SessionState";
    public final static String ATTRIBUTE_SessionType = "SessionType";
    /**
     * UsedVol is exposed through a getter only.
     */
    public final static String ATTRIBUTE_UsedVol = "UsedVol";
    /**
     * VolLUN is the only attribute in this class handled through the long helpers.
     */
    public final static String ATTRIBUTE_VolLUN = "VolLUN";
    public final static String ATTRIBUTE_VolPortName = "VolPortName";
    public final static String ATTRIBUTE_VolTimestamp = "VolTimestamp";
    public final static String ATTRIBUTE_VolumeID = "VolumeID";

    // Methods
    public final static String METHOD_SendText = "SendText";

    /**
     * Final, so no subclass can report a type different from the OBJECT_TYPE that the static fetch
     * helpers pass explicitly; the instance path and the static path stay in step.
     */
    @Override
    protected final String getObjectType() {
        return OBJECT_TYPE;
    }

    /**
     * Returns the null OBJECT_SUBTYPE and is final for the same reason as getObjectType.
     */
    @Override
    protected final String getObjectSubtype() {
        return OBJECT_SUBTYPE;
    }

    /**
     * @return key attributes that uniquely identifies this object
     */
    @Override
    protected ArrayList<String> getKeyAttributes() {
        // A new list is built on each call, so a caller that modifies the result does not affect
        // later calls. It holds one entry, Index, which is the same attribute get() places in its
        // lookup key.
        ArrayList<String> key = new ArrayList<String>();
        key.add(ATTRIBUTE_Index);
        return key;
    }

    /**
     * The 1 and 0 passed here are the same pair that setActivateCalled passes, so reads and writes
     * share one integer encoding of the flag; false is supplied as the final argument.
     */
    public boolean getActivateCalled() {
        return getAttributeBoolean(ATTRIBUTE_ActivateCalled, 1, 0, false);
    }

    /**
     * Returns the boolean result of setAttributeBoolean unchanged, with the same 1 and 0 pair that
     * the getter reads with.
     */
    public boolean setActivateCalled(boolean aActivateCalled) {
        return setAttributeBoolean(ATTRIBUTE_ActivateCalled, aActivateCalled, 1, 0);
    }

    /**
     * The AltCtrl accessors that follow each forward straight to a base helper with a fixed
     * constant, so a slot's getter and setter always address the same attribute name and never
     * touch another slot.
     */
    public int getAltCtrlID00() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlID00);
    }

    public boolean setAltCtrlID00(int aAltCtrlID00) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlID00, aAltCtrlID00);
    }

    public int getAltCtrlID01() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlID01);
    }

    public boolean setAltCtrlID01(int aAltCtrlID01) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlID01, aAltCtrlID01);
    }

    public int getAltCtrlID02() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlID02);
    }

    public boolean setAltCtrlID02(int aAltCtrlID02) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlID02, aAltCtrlID02);
    }

    public int getAltCtrlID03() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlID03);
    }

    public boolean setAltCtrlID03(int aAltCtrlID03) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlID03, aAltCtrlID03);
    }

    public int getAltCtrlID04() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlID04);
    }

    public boolean setAltCtrlID04(int aAltCtrlID04) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlID04, aAltCtrlID04);
    }

    public int getAltCtrlID05() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlID05);
    }

    public boolean setAltCtrlID05(int aAltCtrlID05) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlID05, aAltCtrlID05);
    }

    /**
     * IP accessors pass and return the value as a String, with no parsing or format check in this
     * class.
     */
    public String getAltCtrlIP00A() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP00A);
    }

    public boolean setAltCtrlIP00A(String aAltCtrlIP00A) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP00A, aAltCtrlIP00A);
    }

    public String getAltCtrlIP00B() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP00B);
    }

    public boolean setAltCtrlIP00B(String aAltCtrlIP00B) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP00B, aAltCtrlIP00B);
    }

    public String getAltCtrlIP01A() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP01A);
    }

    public boolean setAltCtrlIP01A(String aAltCtrlIP01A) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP01A, aAltCtrlIP01A);
    }

    public String getAltCtrlIP01B() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP01B);
    }

    public boolean setAltCtrlIP01B(String aAltCtrlIP01B) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP01B, aAltCtrlIP01B);
    }

    public String getAltCtrlIP02A() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP02A);
    }

    public boolean setAltCtrlIP02A(String aAltCtrlIP02A) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP02A, aAltCtrlIP02A);
    }

    public String getAltCtrlIP02B() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP02B);
    }

    public boolean setAltCtrlIP02B(String aAltCtrlIP02B) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP02B, aAltCtrlIP02B);
    }

    public String getAltCtrlIP03A() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP03A);
    }

    public boolean setAltCtrlIP03A(String aAltCtrlIP03A) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP03A, aAltCtrlIP03A);
    }

    public String getAltCtrlIP03B() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP03B);
    }

    public boolean setAltCtrlIP03B(String aAltCtrlIP03B) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP03B, aAltCtrlIP03B);
    }

    public String getAltCtrlIP04A() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP04A);
    }

    public boolean setAltCtrlIP04A(String aAltCtrlIP04A) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP04A, aAltCtrlIP04A);
    }

    public String getAltCtrlIP04B() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP04B);
    }

    public boolean setAltCtrlIP04B(String aAltCtrlIP04B) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP04B, aAltCtrlIP04B);
    }

    public String getAltCtrlIP05A() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP05A);
    }

    public boolean setAltCtrlIP05A(String aAltCtrlIP05A) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP05A, aAltCtrlIP05A);
    }

    public String getAltCtrlIP05B() {
        return getAttributeString(ATTRIBUTE_AltCtrlIP05B);
    }

    public boolean setAltCtrlIP05B(String aAltCtrlIP05B) {
        return setAttributeString(ATTRIBUTE_AltCtrlIP05B, aAltCtrlIP05B);
    }

    /**
     * Port accessors pass the int as given; this class performs no range check.
     */
    public int getAltCtrlPort00A() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort00A);
    }

    public boolean setAltCtrlPort00A(int aAltCtrlPort00A) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort00A, aAltCtrlPort00A);
    }

    public int getAltCtrlPort00B() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort00B);
    }

    public boolean setAltCtrlPort00B(int aAltCtrlPort00B) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort00B, aAltCtrlPort00B);
    }

    public int getAltCtrlPort01A() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort01A);
    }

    public boolean setAltCtrlPort01A(int aAltCtrlPort01A) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort01A, aAltCtrlPort01A);
    }

    public int getAltCtrlPort01B() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort01B);
    }

    public boolean setAltCtrlPort01B(int aAltCtrlPort01B) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort01B, aAltCtrlPort01B);
    }

    public int getAltCtrlPort02A() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort02A);
    }

    public boolean setAltCtrlPort02A(int aAltCtrlPort02A) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort02A, aAltCtrlPort02A);
    }

    public int getAltCtrlPort02B() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort02B);
    }

    public boolean setAltCtrlPort02B(int aAltCtrlPort02B) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort02B, aAltCtrlPort02B);
    }

    public int getAltCtrlPort03A() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort03A);
    }

    public boolean setAltCtrlPort03A(int aAltCtrlPort03A) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort03A, aAltCtrlPort03A);
    }

    public int getAltCtrlPort03B() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort03B);
    }

    public boolean setAltCtrlPort03B(int aAltCtrlPort03B) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort03B, aAltCtrlPort03B);
    }

    public int getAltCtrlPort04A() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort04A);
    }

    public boolean setAltCtrlPort04A(int aAltCtrlPort04A) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort04A, aAltCtrlPort04A);
    }

    public int getAltCtrlPort04B() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort04B);
    }

    public boolean setAltCtrlPort04B(int aAltCtrlPort04B) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort04B, aAltCtrlPort04B);
    }

    public int getAltCtrlPort05A() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort05A);
    }

    public boolean setAltCtrlPort05A(int aAltCtrlPort05A) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort05A, aAltCtrlPort05A);
    }

    public int getAltCtrlPort05B() {
        return getAttributeInteger(ATTRIBUTE_AltCtrlPort05B);
    }

    public boolean setAltCtrlPort05B(int aAltCtrlPort05B) {
        return setAttributeInteger(ATTRIBUTE_AltCtrlPort05B, aAltCtrlPort05B);
    }

    /**
     * Uses the same 1 and 0 pair as setClosed, so a value written through the setter reads back
     * under the same encoding.
     */
    public boolean getClosed() {
        return getAttributeBoolean(ATTRIBUTE_Closed, 1, 0, false);
    }

    public boolean setClosed(boolean aClosed) {
        return setAttributeBoolean(ATTRIBUTE_Closed, aClosed, 1, 0);
    }

    /**
     * Same 1 and 0 encoding as setConnected; false is supplied as the final argument, as in the
     * other boolean getters.
     */
    public boolean getConnected() {
        return getAttributeBoolean(ATTRIBUTE_Connected, 1, 0, false);
    }

    public boolean setConnected(boolean aConnected) {
        return setAttributeBoolean(ATTRIBUTE_Connected, aConnected, 1, 0);
    }

    /**
     * Returned as a raw int rather than a flag.
     */
    public int getCreateFailed() {
        return getAttributeInteger(ATTRIBUTE_CreateFailed);
    }

    public boolean setCreateFailed(int aCreateFailed) {
        return setAttributeInteger(ATTRIBUTE_CreateFailed, aCreateFailed);
    }

    public int getEPControllerID() {
        return getAttributeInteger(ATTRIBUTE_EPControllerID);
    }

    public boolean setEPControllerID(int aEPControllerID) {
        return setAttributeInteger(ATTRIBUTE_EPControllerID, aEPControllerID);
    }

    public int getEPSystemID() {
        return getAttributeInteger(ATTRIBUTE_EPSystemID);
    }

    public boolean setEPSystemID(int aEPSystemID) {
        return setAttributeInteger(ATTRIBUTE_EPSystemID, aEPSystemID);
    }

    /**
     * Read-only: Index is the lookup key, and this class offers no way to change it.
     */
    public int getIndex() {
        return getAttributeInteger(ATTRIBUTE_Index);
    }

    /**
     * InitialTime, LastConnect, LastContact and VolTimestamp are all kept as strings; no time
     * parsing happens in this class.
     */
    public String getInitialTime() {
        return getAttributeString(ATTRIBUTE_InitialTime);
    }

    public boolean setInitialTime(String aInitialTime) {
        return setAttributeString(ATTRIBUTE_InitialTime, aInitialTime);
    }

    public String getLastConnect() {
        return getAttributeString(ATTRIBUTE_LastConnect);
    }

    public boolean setLastConnect(String aLastConnect) {
        return setAttributeString(ATTRIBUTE_LastConnect, aLastConnect);
    }

    public String getLastContact() {
        return getAttributeString(ATTRIBUTE_LastContact);
    }

    public boolean setLastContact(String aLastContact) {
        return setAttributeString(ATTRIBUTE_LastContact, aLastContact);
    }

    public String getNote() {
        return getAttributeString(ATTRIBUTE_Note);
    }

    public boolean setNote(String aNote) {
        return setAttributeString(ATTRIBUTE_Note, aNote);
    }

    public int getProxyID() {
        return getAttributeInteger(ATTRIBUTE_ProxyID);
    }

    public boolean setProxyID(int aProxyID) {
        return setAttributeInteger(ATTRIBUTE_ProxyID, aProxyID);
    }

    public String getRemoteMachine() {
        return getAttributeString(ATTRIBUTE_RemoteMachine);
    }

    public boolean setRemoteMachine(String aRemoteMachine) {
        return setAttributeString(ATTRIBUTE_RemoteMachine, aRemoteMachine);
    }

    public int getRemotePITCS() {
        return getAttributeInteger(ATTRIBUTE_RemotePITCS);
    }

    public boolean setRemotePITCS(int aRemotePITCS) {
        return setAttributeInteger(ATTRIBUTE_RemotePITCS, aRemotePITCS);
    }

    public String getRemotePortName() {
        return getAttributeString(ATTRIBUTE_RemotePortName);
    }

    public boolean setRemotePortName(String aRemotePortName) {
        return setAttributeString(ATTRIBUTE_RemotePortName, aRemotePortName);
    }

    public int getRemoteSessionID() {
        return getAttributeInteger(ATTRIBUTE_RemoteSessionID);
    }

    public boolean setRemoteSessionID(int aRemoteSessionID) {
        return setAttributeInteger(ATTRIBUTE_RemoteSessionID, aRemoteSessionID);
    }

    public String getRemoteSystem() {
        return getAttributeString(ATTRIBUTE_RemoteSystem);
    }

    public boolean setRemoteSystem(String aRemoteSystem) {
        return setAttributeString(ATTRIBUTE_RemoteSystem, aRemoteSystem);
    }

    public int getReplNodeID() {
        return getAttributeInteger(ATTRIBUTE_ReplNodeID);
    }

    public boolean setReplNodeID(int aReplNodeID) {
        return setAttributeInteger(ATTRIBUTE_ReplNodeID, aReplNodeID);
    }

    public int getReplicationType() {
        return getAttributeInteger(ATTRIBUTE_ReplicationType);
    }

    public boolean setReplicationType(int aReplicationType) {
        return setAttributeInteger(ATTRIBUTE_ReplicationType, aReplicationType);
    }

    /**
     * Reads ReplicationType as an int on each call and maps it with
     * ReplicationIPCSessionSessionTypeEnum.getEnum, the same enum that getSessionTypeEnum uses.
     */
    public ReplicationIPCSessionSessionTypeEnum getReplicationTypeEnum() {
        return ReplicationIPCSessionSessionTypeEnum.getEnum(getReplicationType());
    }

    /**
     * Stores aReplicationType.getValue() through setReplicationType. A null argument throws
     * NullPointerException before anything is written.
     */
    public boolean setReplicationTypeEnum(ReplicationIPCSessionSessionTypeEnum aReplicationType) {
        return setReplicationType(aReplicationType.getValue());
    }

    public int getRmtVolState() {
        return getAttributeInteger(ATTRIBUTE_RmtVolState);
    }

    public boolean setRmtVolState(int aRmtVolState) {
        return setAttributeInteger(ATTRIBUTE_RmtVolState, aRmtVolState);
    }

    /**
     * Maps the stored int through OperStatusEnum.getEnum on every call; nothing is cached, so the
     * result always reflects the current attribute.
     */
    public OperStatusEnum getRmtVolStateEnum() {
        return OperStatusEnum.getEnum(getRmtVolState());
    }

    /**
     * Writes through setRmtVolState, so the int setter and the enum setter change the same
     * attribute. A null argument throws NullPointerException from getValue before any write.
     */
    public boolean setRmtVolStateEnum(OperStatusEnum aRmtVolState) {
        return setRmtVolState(aRmtVolState.getValue());
    }

    public int getRptVolState() {
        return getAttributeInteger(ATTRIBUTE_RptVolState);
    }

    public boolean setRptVolState(int aRptVolState) {
        return setAttributeInteger(ATTRIBUTE_RptVolState, aRptVolState);
    }

    /**
     * Converts through OperStatusEnum, the same enum that getRmtVolStateEnum uses, but reads the
     * RptVolState attribute.
     */
    public OperStatusEnum getRptVolStateEnum() {
        return OperStatusEnum.getEnum(getRptVolState());
    }

    /**
     * Enum setter for RptVolState that writes through setRptVolState. A null argument throws
     * NullPointerException before any write.
     */
    public boolean setRptVolStateObject(OperStatusEnum aRptVolState) {
        return setRptVolState(aRptVolState.getValue());
    }

    public int getSessionID() {
        return getAttributeInteger(ATTRIBUTE_SessionID);
    }

    public boolean setSessionID(int aSessionID) {
        return setAttributeInteger(ATTRIBUTE_SessionID, aSessionID);
    }

    public int getSessionState() {
        return getAttributeInteger(ATTRIBUTE_SessionState);
    }

    public boolean setSessionState(int aSessionState) {
        return setAttributeInteger(ATTRIBUTE_SessionState, aSessionState);
    }

    public int getSessionType() {
        return getAttributeInteger(ATTRIBUTE_SessionType);
    }

    public boolean setSessionType(int aSessionType) {
        return setAttributeInteger(ATTRIBUTE_SessionType, aSessionType);
    }

    /**
     * Follows the same conversion path as getReplicationTypeEnum, but over the SessionType
     * attribute.
     */
    public ReplicationIPCSessionSessionTypeEnum getSessionTypeEnum() {
        return ReplicationIPCSessionSessionTypeEnum.getEnum(getSessionType());
    }

    /**
     * A null argument throws NullPointerException from getValue before setSessionType runs.
     */
    public boolean setSessionTypeEnum(ReplicationIPCSessionSessionTypeEnum aSessionType) {
        return setSessionType(aSessionType.getValue());
    }

    /**
     * Read-only flag using the same 1 and 0 pair as the other boolean getters; this class offers
     * no setter.
     */
    public boolean getUsedVol() {
        return getAttributeBoolean(ATTRIBUTE_UsedVol, 1, 0, false);
    }

    /**
     * Uses the long helpers, so LUN values outside the int range are kept without truncation.
     */
    public long getVolLUN() {
        return getAttributeLong(ATTRIBUTE_VolLUN);
    }

    public boolean setVolLUN(long aVolLUN) {
        return setAttributeLong(ATTRIBUTE_VolLUN, aVolLUN);
    }

    public String getVolPortName() {
        return getAttributeString(ATTRIBUTE_VolPortName);
    }

    public boolean setVolPortName(String aVolPortName) {
        return setAttributeString(ATTRIBUTE_VolPortName, aVolPortName);
    }

    public String getVolTimestamp() {
        return getAttributeString(ATTRIBUTE_VolTimestamp);
    }

    public boolean setVolTimestamp(String aVolTimestamp) {
        return setAttributeString(ATTRIBUTE_VolTimestamp, aVolTimestamp);
    }

    public int getVolumeID() {
        return getAttributeInteger(ATTRIBUTE_VolumeID);
    }

    public boolean setVolumeID(int aVolumeID) {
        return setAttributeInteger(ATTRIBUTE_VolumeID, aVolumeID);
    }

    /**
     * Grabs a specific ReplicationIPCSessionObject
     *
     * @param aSystem  System the object exists in
     * @param aIndex   Index
     * @param aParams  Parameters
     * @return The ReplicationIPCSessionObject
     */
    public static ReplicationIPCSessionObject get(SystemObject aSystem, int aIndex, String[] aParams) {
        // Untyped list that addScApiAttr fills with the Index name and aIndex. It must name the
        // same attributes that getKeyAttributes reports.
        ArrayList key = new ArrayList();
        addScApiAttr(key, ATTRIBUTE_Index, aIndex);

        // Hands the class, type, null subtype, XML key, system, key and aParams to the base
        // getGeneric, whose result is returned as this type.
        return getGeneric(ReplicationIPCSessionObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, aSystem, key, aParams);
    }

    public static ArrayList<ReplicationIPCSessionObject> getBulk(SystemObject aSystem, String[] aParams) {
        // Delegates to the three-argument overload with null for aFilter.
        return getBulk(aSystem, aParams, null);
    }

    public static ArrayList<ReplicationIPCSessionObject> getBulk(SystemObject aSystem, String[] aParams, ArrayList<XMLFilter> aFilter) {
        // Delegates to getbulkGeneric with this class's type constants; aFilter is passed through
        // unchanged, null included.
        return getbulkGeneric(ReplicationIPCSessionObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, aSystem, aParams, aFilter);
    }

    public boolean deleteObject(SystemObject aSystem) {
        // Deletion is carried out by the base deleteObjectGeneric against aSystem, and its boolean
        // result is returned as is.
        return deleteObjectGeneric(aSystem);
    }
}

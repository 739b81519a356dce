package com.rallarel.scapi.mapping;

import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.ScApiObjectAttr;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AdminStatusEnum;
import com.rallarel.scapi.enumerator.OperStatusEnum;
import com.rallarel.scapi.enumerator.SubsystemEnum;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

/**
 * One mapping row between a server and a volume. A row is identified by the three attributes
 * Instance, MibDevice and MZIndex together; get(), holdIO() and releaseIO() all build that same
 * key.
 */
public class MappingObject extends ScApiObject {

	protected final static String OBJECT_TYPE = "MAPPING";
	protected final static String OBJECT_SUBTYPE = null;
	protected final static String OBJECT_XML_KEY = "MapZones";
	protected final static int OBJECT_SubSystemId = 10;
	protected final static int OBJECT_TableId = 1;

	// NOTE: ProfileLink is a unique virtualization mapping page identifier.  Use ProfileLink as viewport page key
	public static final String ATTRIBUTE_ActiveQ = "ActiveQ";
	public static final String ATTRIBUTE_AdminStatus = "AdminStatus";
	public static final String ATTRIBUTE_Debug = "Debug";
	public static final String ATTRIBUTE_HoldQ = "HoldQ";
	public static final String ATTRIBUTE_HoldingIO = "HoldingIO";
	public static final String ATTRIBUTE_Instance = "Instance";
	public static final String ATTRIBUTE_LUN = "LUN";
	public static final String ATTRIBUTE_LUNRaw = "LUNRaw";
	public static final String ATTRIBUTE_LocalPort = "LocalPort";
	public static final String ATTRIBUTE_MZIndex = "MZIndex";
	public static final String ATTRIBUTE_MaxActiveQ = "MaxActiveQ";
	public static final String ATTRIBUTE_MaxHoldQ = "MaxHoldQ";
	public static final String ATTRIBUTE_MaxPendDataQ = "MaxPendDataQ";
	public static final String ATTRIBUTE_MibDevice = "MibDevice";
	public static final String ATTRIBUTE_OperStatus = "OperStatus";
	public static final String ATTRIBUTE_OperStatusReason = "OperStatusReason";
	public static final String ATTRIBUTE_PendDataQ = "PendDataQ";
	public static final String ATTRIBUTE_RemotePort = "RemotePort";
	public static final String ATTRIBUTE_ResetDepth = "ResetDepth";
	public static final String ATTRIBUTE_RowStatus = "RowStatus";
	public static final String ATTRIBUTE_ServerId = "ServerId";
	public static final String ATTRIBUTE_SubsystemId = "SubsystemId";
	public static final String ATTRIBUTE_TMResets = "TMResets";
	public static final String ATTRIBUTE_VolumeId = "VolumeId";
	public static final String ATTRIBUTE_WriteProtect = "WriteProtect";
	public static final String ATTRIBUTE_IsForRemoteHyperVol ="IsForRemoteHyperVol"; 
	public static final String ATTRIBUTE_ModePage = "ModePage"; 
	public static final String ATTRIBUTE_newVol = "newVol";
	public static final String ATTRIBUTE_newSubSys = "newSubSys";
	public static final String ATTRIBUTE_targetController = "targetController";
	public static final String ATTRIBUTE_activateAction = "activateAction";
	public static final String ATTRIBUTE_time = "time";
	
//	NOTE: These properties are only available when MappingProfileLink is at a Mapping level in the web service (Resolve vs Raw)
	public static final String ATTRIBUTE_ProfileLink = "ProfileLink";// Row (page level) ID
	public static final String ATTRIBUTE_SubProfileLink = "SubProfileLink"; // Child (dual path) ID
	public static final String ATTRIBUTE_RemotePersonalityLink = "RemotePersonalityLink";
	public static final String ATTRIBUTE_LocalPersonalityLink = "LocalPersonalityLink";
	
	public static final String ATTRIBUTE_ProfileChangeStatus = "ProfileChangeStatus";
	public static final String ATTRIBUTE_ProfileChangeInfo = "ProfileChangeInfo";
	public static final String ATTRIBUTE_ProfileIndex = "ProfileIndex"; // Actually ProfileStatusIndex;
	
//	Remote port WWN string; the RemotePort field is used when it is not populated
	public static final String ATTRIBUTE_RemotePortWWNStr = "RemotePortWWNStr";
	public static final String ATTRIBUTE_TransportType = "TransportType"; // Only the HyperVol / internal transport type.  ProfileLink has VIPR type
	
	public static final String ATTRIBUTE_AttrSimple = "AttrSimple";
	public static final String ATTRIBUTE_AttrOrdered = "AttrOrdered";
	public static final String ATTRIBUTE_AttrHeadOfQue = "AttrHeadOfQue";
	public static final String ATTRIBUTE_AttrACA = "AttrACA";
	public static final String ATTRIBUTE_AttrUntagged = "AttrUntagged";

	// Method
	final public static String METHOD_holdio = "holdio";
	final public static String METHOD_releaseio = "releaseio";

	final public static String METHOD_showActive = "showActive";
	final public static String METHOD_showHeld = "showHeld";
	final public static String METHOD_showPend = "showPend";

	
	public static long getVTable(SystemObject systemObject) {
		return getVTableNumber(systemObject, OBJECT_SubSystemId, OBJECT_TableId);
	}
	@Override
	final protected String getObjectType() {
		return OBJECT_TYPE;
	}

	@Override
	final protected String getObjectSubtype() {
		return OBJECT_SUBTYPE;
	}

	@Override
	protected ArrayList<String> getKeyAttributes() {
		// Key order is Instance, MibDevice, MZIndex. get(), holdIO() and releaseIO() add the key
		// attributes in this same order, so change all four together.
		ArrayList<String> keyAttributes = new ArrayList<String>();
		keyAttributes.add(ATTRIBUTE_Instance);
		keyAttributes.add(ATTRIBUTE_MibDevice);
		keyAttributes.add(ATTRIBUTE_MZIndex);
		return keyAttributes;
	}
	
	
	/**
	 * Read as a long, whereas most other counters here are read as int.
	 */
	public long getProfileIndex()
	{
		return getAttributeLong(ATTRIBUTE_ProfileIndex);
	}
	
	// Column - ActiveQ
	/**
	 * Number of I/Os in the ActiveQ  
	 *  
	 **/
	public int getActiveQ()
	{
		return getAttributeInteger(ATTRIBUTE_ActiveQ);
	}
	
	// Column - AdminStatus
	/**
	 * Get the mapping object administrative status  
	 *  
	 **/
	 
	public int getAdminStatus()
	{
		return getAttributeInteger(ATTRIBUTE_AdminStatus);
	}
	public boolean setAdminStatus( int adminStatus)
	{
		return setAttributeInteger(ATTRIBUTE_AdminStatus, adminStatus);
	}
	/**
	 * Maps the raw AdminStatus integer through AdminStatusEnum.getEnum().
	 */
	public AdminStatusEnum getAdminStatusEnum(){
		return AdminStatusEnum.getEnum(getAdminStatus());
	}
	/**
	 * Sends the enum's integer value. Passing a null enum throws NullPointerException before
	 * anything is sent.
	 */
	public boolean setAdminStatusEnum(AdminStatusEnum adminStatus){
		return setAdminStatus(adminStatus.getValue());
	}
	
	// Column - Debug
	/**
	 * Debug flags:  
	 * 0x0 - none  
	 * 0x1 - Server to subsytems  
	 * 0x2 -  kioport[ROL] to Server  
	 * 0x4 - kioport[ROL] to kioport[]  
	 * 0x8 - all scsi requests  
	 *  
	 **/
	public int getDebug()
	{
		return getAttributeInteger(ATTRIBUTE_Debug);
	}
	
	public boolean setDebug(int intVal)
	{
		return setAttributeInteger(ATTRIBUTE_Debug, intVal);
	}
	
	// Column - HoldQ
	/**
	 * Number of I/O's in the HoldQ  
	 *  
	 **/
	public int getHoldQ()
	{
		return getAttributeInteger(ATTRIBUTE_HoldQ);
	}
	
	// Column - HoldingIO
	/**
	 * Status of the volume is whether CT has requested HOLD IO  
	 *  
	 **/
	public int getHoldingIO()
	{
		return getAttributeInteger(ATTRIBUTE_HoldingIO);
	}
	
	// Column - Instance
	/**
	 * The EM instance for this system controller where this entry resides  
	 *  
	 **/
	public int getInstance()
	{
		return getAttributeInteger(ATTRIBUTE_Instance);
	}
	
	// Column - LUN
	/**
	 * Logical Unit Nbr () of this ServerObject to Volume mapping  
	 *  
	 **/
	public int getLUN()
	{
		return getAttributeInteger(ATTRIBUTE_LUN);
	}
	public boolean setLUN(int intVAl)
	{
		return setAttributeInteger(ATTRIBUTE_LUN, intVAl);
	}
	// Column - LUNRaw
	/**
	 * Read only Logical Unit number    
	 *  
	 **/
	public String getLUNRaw()
	{
		return getAttributeString(ATTRIBUTE_LUNRaw);
	}
	
	// Column - LocalPort
	/**
	 * Local port this ServerObject log ?
	 *  
	 **/
	public String getLocalPort()
	{
		// Returned in upper case whatever case is stored. setLocalPort() stores the value exactly
		// as given.
		return getAttributeString(ATTRIBUTE_LocalPort).toUpperCase();
	}
	public boolean setLocalPort( String intVal)
	{
		return setAttributeString(ATTRIBUTE_LocalPort, intVal);
	}
	// Column - MZIndex
	/**
	 * The Magnum zone index of the zone log ?
	 *  
	 **/
	public int getMZIndex()
	{
		return getAttributeInteger(ATTRIBUTE_MZIndex);
	}
	
	// Column - MaxActiveQ
	/**
	 * The maximum number of I/O's allowed in the ActiveQ  
	 *  
	 **/
	public int getMaxActiveQ()
	{
		return getAttributeInteger(ATTRIBUTE_MaxActiveQ);
	}
	
	// Column - MaxHoldQ
	/**
	 * The max number of I/Os allowed in the HoldQ  
	 *  
	 **/
	public int getMaxHoldQ()
	{
		return getAttributeInteger(ATTRIBUTE_MaxHoldQ);
	}
	
	// Column - MaxPendDataQ
	/**
	 * The maximum number of data fragments allowed in the pend data Q  
	 *  
	 **/
	public int getMaxPendDataQ()
	{
		return getAttributeInteger(ATTRIBUTE_MaxPendDataQ);
	}
	
	// Column - MibDevice
	/**
	 * MIB device instance
	 *  
	 **/
	public int getMibDevice()
	{
		return getAttributeInteger(ATTRIBUTE_MibDevice);
	}
	
	// Column - OperStatus
	/**
	 * Operation status of the mapping object  
	 *  
	 **/
	 
	public int getOperStatus()
	{
		return getAttributeInteger(ATTRIBUTE_OperStatus);
	}
	public OperStatusEnum getOperStatusEnum(){
		return OperStatusEnum.getEnum(getOperStatus());
	}
	
	// Column - OperStatusReason
	/**
	 * Operation status reason str displayed on MC  
	 *  
	 **/
	public String getOperStatusReason()
	{
		return getAttributeString(ATTRIBUTE_OperStatusReason);
	}
	
	// Column - PendDataQ
	/**
	 * 	 Number of data fragments or I/O's pending in the PendDataQ  
	 *  
	 **/
	public int getPendDataQ()
	{
		return getAttributeInteger(ATTRIBUTE_PendDataQ);
	}
	
	// Column - RemotePort
	/**
	 * Remote port
	 *  
	 **/
	public String getRemotePort()
	{
		// Upper-cased like getLocalPort(), so callers comparing port addresses see one case.
		return getAttributeString(ATTRIBUTE_RemotePort).toUpperCase();
	}
	/**
	 * Prefers the WWN string and falls back to RemotePort. Example: if RemotePortWWNStr is empty,
	 * or equals RemotePort ignoring case, the upper-cased RemotePort is returned. Otherwise the
	 * WWN string is returned as stored, without upper-casing.
	 */
	public String getRemotePortWWNStr(){
		String remotePortWWNStr = getAttributeString(ATTRIBUTE_RemotePortWWNStr);
		// The comparison uses the raw RemotePort, but equalsIgnoreCase makes its case irrelevant.
		if (remotePortWWNStr.length() != 0 && !remotePortWWNStr.equalsIgnoreCase(getAttributeString(ATTRIBUTE_RemotePort))) 
			return getAttributeString(ATTRIBUTE_RemotePortWWNStr);
		else return getRemotePort();
	}
	
	
	// Column - ResetDepth
	/**
	 * Depth of reset.  
	 * The mapping gets cleared based on the rest type.
	 * 0 -- RST to this LUN
	 * 1 -- RST to anyLUN on this port.
	 *  
	 **/
	public int getResetDepth()
	{
		return getAttributeInteger(ATTRIBUTE_ResetDepth);
	}
	public boolean setResetDepth(int intVal )
	{
		return setAttributeInteger(ATTRIBUTE_ResetDepth, intVal);
	}
	// Column - RowStatus
	/**
	 * The row status of the mapping object  
	 *  
	 **/
	public int getRowStatus()
	{
		return getAttributeInteger(ATTRIBUTE_RowStatus);
	}
	public boolean setRowStatus(int intVal)
	{
		return setAttributeInteger(ATTRIBUTE_RowStatus, intVal);
	}
	// Column - ServerId
	/**
	 * ServerObject instance ID Nbr.
	 *  
	 **/
	public long getServerId()
	{
		return getAttributeLong(ATTRIBUTE_ServerId);
	}
	
	// Column - SubsystemId
	/**
	 * The ID of the SubSystem mapped
	 *  
	 **/
	public int getSubsystemId()
	{
		return getAttributeInteger(ATTRIBUTE_SubsystemId);
	}
	public boolean setSubsystemId(int subsystemId)
	{
		return setAttributeInteger( ATTRIBUTE_SubsystemId, subsystemId);
	}
	// Column - TMResets
	/**
	 * A Task Management Nexus (session) has been reset as a result of a SCSI command time out or task management command  
	 *  
	 **/
	public int getTMResets()
	{
		return getAttributeInteger(ATTRIBUTE_TMResets);
	}
	
	// Column - VolumeId
	/**
	 * SystemObject keyed volume ID Nbr.
	 *  
	 **/
	public long getVolumeId()
	{
		return getAttributeLong(ATTRIBUTE_VolumeId);
	}
	
	// Column - WriteProtect
	/**
	 * Permissions of read-only or read/write
	 *  
	 **/
	public boolean getWriteProtect()
	{
		// WriteProtect is encoded as 1 and 0, and false is passed as the last argument.
		return getAttributeBoolean(ATTRIBUTE_WriteProtect,
				1, 0, false);
	}

	public boolean setWriteProtect(
			boolean writeProtect) {
		// Writes back with the same 1 and 0 encoding that getWriteProtect() reads.
		return setAttributeBoolean(ATTRIBUTE_WriteProtect, writeProtect, 1, 0);
	}
	
	public boolean getIsForRemoteHyperVol()
	{
		// Uses the same 1 and 0 encoding as WriteProtect, with false as the last argument.
		return getAttributeBoolean(ATTRIBUTE_IsForRemoteHyperVol,
				1, 0, false);
	}
	
	public int getModePage()
	{
		return getAttributeInteger(ATTRIBUTE_ModePage);
	}
	
	// Column - newVol
	/**
	 * New volume for mapping
	 *  
	 **/
	public int getnewVol()
	{
		return getAttributeInteger(ATTRIBUTE_newVol);
	}
	
	// Column - newSubSys
	/**
	 * new Subsystem for mapping
	 *  
	 **/
	public int getnewSubSys()
	{
		return getAttributeInteger(ATTRIBUTE_newSubSys);
	}
	
	// Column - targetController
	/**
	 * Target controller for mapping
	 *  
	 **/
	public int gettargetController()
	{
		return getAttributeInteger(ATTRIBUTE_targetController);
	}
	
	// Column - activateAction
	/**
	 * 0 Do nothing to activate,
	 * 1 Reset the controller, 
	 * 2 Reset the volume, 
	 * 3 Reset specific target (-u). 
	 * 4 Reset specific LUN (-u -l)
	 * 5 Issue SCSI command to LUN (not used)
	 * 6 Send a Command to mdisk that we are active
	 *  
	 **/
	public int getactivateAction()
	{
		return getAttributeInteger(ATTRIBUTE_activateAction);
	}

	// Column - time
	/**
	 * Time to wait in seconds for save and copy all data to complete 
	 *  
	 **/
	public int gettime()
	{
		return getAttributeInteger(ATTRIBUTE_time);
	}
	
	// Column - ProfileLink
	/**
	 * Row ID for page frame or All (0,0)
	 *  
	 **/
	public int getProfileLink()
	{
		return getAttributeInteger(ATTRIBUTE_ProfileLink);
	}
	
	// Column - SubProfileLink
	/**
	 * Row Child ID for dual paths or All (0,0)
	 *  
	 **/
	public int getSubProfileLink()
	{
		return getAttributeInteger(ATTRIBUTE_SubProfileLink);
	}
	
	// Column - RemotePersonalityLink
	/**
	 * Row ID used for remote copy mapping
	 *  
	 **/
	public int getRemotePersonalityLink()
	{
		return getAttributeInteger(ATTRIBUTE_RemotePersonalityLink);
	}
	
	// Column - LocalPersonalityLink
	/**
	 * Row ID used for remote copy mapping
	 *  
	 **/
	public int getLocalPersonalityLink()
	{
		return getAttributeInteger(ATTRIBUTE_LocalPersonalityLink);
	}
	
	// Column - ProfileChangeStatus
	/**
	 * An error status value. 0 = Ok, 1 = Changing, 2 = Failed, 3 = Timed out
	 *  
	 **/
	public int getProfileChangeStatus()
	{
		return getAttributeInteger(ATTRIBUTE_ProfileChangeStatus);
	}

	// Column - ProfileChangeInfo
	/**
	 * Additional Info buffer about the error, i.e. - error message, Occurrence Time
	 *  
	 **/
	public String getProfileChangeInfo()
	{
		return getAttributeString(ATTRIBUTE_ProfileChangeInfo);
	}
	
	// Column - TransportType
	/**
	 * Transport for Mapping object
	 *  
	 **/
	public int getTransportType()
	{
		return getAttributeInteger(ATTRIBUTE_TransportType);
	}
	// TaskAttr Attributes
	// Column - AttrSimple
	/**
	 * When true, map attribute for simple
	 *  
	 **/
	public int getAttrSimple()
	{
		return getAttributeInteger(ATTRIBUTE_AttrSimple);
	}
	
	// Column - AttrOrdered
	/**
	 * When true, map attribute for ordered
	 *  
	 **/
	public int getAttrOrdered()
	{
		return getAttributeInteger(ATTRIBUTE_AttrOrdered);
	}
	
	// Column - AttrHeadOfQue
	/**
	 * When true, map attribute for head of que
	 *  
	 **/
	public int getAttrHeadOfQue()
	{
		return getAttributeInteger(ATTRIBUTE_AttrHeadOfQue);
	}
	
	// Column - AttrACA
	/**
	 * When true, map attribute for ACA
	 *  
	 **/
	public int getAttrACA()
	{
		return getAttributeInteger(ATTRIBUTE_AttrACA);
	}
	
	// Column - AttrUntagged
	/**
	 * When true, map attribute for Untagged
	 *  
	 **/
	public int getAttrUntagged()
	{
		return getAttributeInteger(ATTRIBUTE_AttrUntagged);
	}
	
	/**
	 * Fetches exactly one row by its full three-part key. All three values are needed to address
	 * it.
	 */
	public static MappingObject get(SystemObject systemObject,
			int instance, int mibDevice,
			int mzIndex, String[] attributes) {
		
		ArrayList<ScApiObjectAttr> keyAttributes = new ArrayList<ScApiObjectAttr>();
		
		addScApiAttr(keyAttributes, ATTRIBUTE_Instance, instance);
		addScApiAttr(keyAttributes, ATTRIBUTE_MibDevice, mibDevice);
		addScApiAttr(keyAttributes, ATTRIBUTE_MZIndex, mzIndex);

		return getGeneric(MappingObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, keyAttributes, attributes);
		
	}
	public static ArrayList<MappingObject> getBulk(SystemObject systemObject,
			String[] attributes, ArrayList<XMLFilter> xmlFilters) {

		return getbulkGeneric(MappingObject.class, OBJECT_TYPE, OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, attributes, xmlFilters);
	}
	
	/**
	 * No filter list means rows from every subsystem are returned.
	 */
	public static ArrayList<MappingObject> getBulk(SystemObject systemObject,
			String[] attributes) {
		return getBulk(systemObject, attributes, null);

	}
	
	/**
	 * Limits the result to rows whose SubsystemId is the Virtualization value.
	 */
	public static ArrayList<MappingObject> getBulkVirtualization(SystemObject systemObject,
			String[] attributes) {
		ArrayList<XMLFilter> xmlFilters = new ArrayList<XMLFilter>();
		
		xmlFilters.add(new XMLFilter(ATTRIBUTE_SubsystemId, SubsystemEnum.Virtualization.getValue()));
		
		return getBulk(systemObject, attributes, xmlFilters);

	}
	
	/**
	 * Limits the result to rows whose SubsystemId is the HyperVolume value.
	 */
	public static ArrayList<MappingObject> getBulkHyperVolume(SystemObject systemObject,
			String[] attributes) {
		ArrayList<XMLFilter> xmlFilters = new ArrayList<XMLFilter>();
		
		xmlFilters.add(new XMLFilter(ATTRIBUTE_SubsystemId, SubsystemEnum.HyperVolume.getValue()));
		
		return getBulk(systemObject, attributes, xmlFilters);

	}
	
	/**
	 * Filters on ServerId only. Unlike getBulkByVolume(), rows from every subsystem for that
	 * server come back.
	 */
	public static ArrayList<MappingObject> getBulkByServer(SystemObject systemObject, long serverId,
			String[] attributes) {
		ArrayList<XMLFilter> xmlFilters = new ArrayList<XMLFilter>();
		
		xmlFilters.add(new XMLFilter(ATTRIBUTE_ServerId, serverId));
		
		return getBulk(systemObject, attributes, xmlFilters);

	}

	public static ArrayList<MappingObject> getBulkByVolume(SystemObject systemObject, long deviceId,
			String[] attributes) {
		ArrayList<XMLFilter> xmlFilters = new ArrayList<XMLFilter>();
		
		xmlFilters.add(new XMLFilter(ATTRIBUTE_VolumeId, deviceId));
		// The subsystem filter ensures only virtualized mappings are returned 
		// and not copy mappings. 
		xmlFilters.add(new XMLFilter(ATTRIBUTE_SubsystemId, SubsystemEnum.Virtualization.getValue()));
		
		return getBulk(systemObject, attributes, xmlFilters);

	}
	
	/**
	 * Matches VolumeId against a hypervolume id. That is the same column used for ordinary
	 * volumes, so the HyperVolume filter is what tells them apart.
	 */
	public static ArrayList<MappingObject> getBulkByHyperVolume(SystemObject systemObject, int hypervolumeId,
			String[] attributes) {
		ArrayList<XMLFilter> xmlFilters = new ArrayList<XMLFilter>();
		
		xmlFilters.add(new XMLFilter(ATTRIBUTE_VolumeId, hypervolumeId));
		// The subsystem filter ensures only hypervolume mappings are returned 
		// and not copy mappings. 
		xmlFilters.add(new XMLFilter(ATTRIBUTE_SubsystemId, SubsystemEnum.HyperVolume.getValue()));
		
		return getBulk(systemObject, attributes, xmlFilters);

	}

	/**
	 * One request for both HyperVolume and Virtualization rows. The pattern "<HyperVolume
	 * value>|<Virtualization value>" is built from the enum, so the two ids are not hard-coded.
	 * The leading "" forces string concatenation instead of integer addition.
	 */
	public static ArrayList<MappingObject> getBulkRegEx(SystemObject systemObject, String[] attributes) {
		ArrayList<XMLFilter> xmlFilters = new ArrayList<XMLFilter>();
		// NOTE: List using code vs hard coding.
		
		xmlFilters.add(new XMLFilter(ATTRIBUTE_SubsystemId, ""+SubsystemEnum.HyperVolume.getValue()
				+ "|" + SubsystemEnum.Virtualization.getValue(), XMLFilter.RegExValue.RegexMatch));
		
		return getBulk(systemObject, attributes, xmlFilters);
	}
	
	
	/**
	 * The int ids widen to long. hidden defaults to false, and the row goes to the Virtualization
	 * subsystem.
	 */
	public static MappingObject create(SystemObject systemObject, int serverId,
			int volumeId, int lun, String remoteWwn, String localWwn,
			String mibDevice) {
		return create(systemObject, serverId, volumeId, lun, remoteWwn,
				localWwn, mibDevice, false);
	}
	
	/**
	 * Creates a mapping in the Virtualization subsystem.
	 */
	public static MappingObject create(SystemObject systemObject, long serverId,
			long volumeId, int lun, String remotePortAddress, String localPortAddress,
			String mibDevice, boolean hidden) {
		
		return create(systemObject, serverId,
				volumeId, lun, remotePortAddress, localPortAddress,
				mibDevice, hidden, SubsystemEnum.Virtualization.getValue());
	}
		

	/**
	 * Same as create(), but the row goes to the HyperVolume subsystem and volumeId carries the
	 * hypervolume id.
	 */
	public static MappingObject createHyperMap(SystemObject systemObject, long serverId,
			long hypervolumeId, int lun, String remotePortAddress, String localPortAddress,
			String mibDevice, boolean hidden) {
		
		return create(systemObject, serverId,
				hypervolumeId, lun, remotePortAddress, localPortAddress,
				mibDevice, hidden, SubsystemEnum.HyperVolume.getValue());
	}
	
	
	/**
	 * Returns null without sending anything if systemObject.get() fails. The system's serial
	 * number is needed as the Instance key.
	 */
	public static MappingObject create(SystemObject systemObject, long serverId,
			long volumeId, int lun, String remotePortAddress, String localPortAddress,
			String mibDevice, boolean hidden, int subsystemId) {
		
		if (!systemObject.get()) {
			return null;
		}
		ArrayList<ScApiObjectAttr> newAttributes = new ArrayList<ScApiObjectAttr>();
		//Add System Number to the list
		newAttributes.add(new ScApiObjectAttr(ATTRIBUTE_Instance, Long
				.toString(systemObject.getSystemSN())));

		newAttributes.add(new ScApiObjectAttr(ATTRIBUTE_MibDevice, mibDevice));
		newAttributes.add(new ScApiObjectAttr(ATTRIBUTE_ServerId, Long
				.toString(serverId)));
		newAttributes.add(new ScApiObjectAttr(ATTRIBUTE_VolumeId, Long
				.toString(volumeId)));
		newAttributes.add(new ScApiObjectAttr(ATTRIBUTE_LUN, Long.toString(lun)));
		newAttributes.add(new ScApiObjectAttr(ATTRIBUTE_LocalPort, localPortAddress));
		newAttributes.add(new ScApiObjectAttr(ATTRIBUTE_RemotePort, remotePortAddress));
		// hidden is sent as WriteProtect in the text form "true" or "false". setWriteProtect()
		// instead uses the 1 and 0 encoding.
		newAttributes.add(new ScApiObjectAttr(ATTRIBUTE_WriteProtect, String.valueOf(hidden)));
		// SubsystemId is sent only for non-Virtualization subsystems. A Virtualization mapping is
		// created without the attribute.
		if (subsystemId !=SubsystemEnum.Virtualization.getValue())
			newAttributes.add(new ScApiObjectAttr(ATTRIBUTE_SubsystemId,String.valueOf(subsystemId)));
		return createGeneric(MappingObject.class, OBJECT_TYPE,
				OBJECT_SUBTYPE, OBJECT_XML_KEY, systemObject, newAttributes);
	}
	

	public boolean deleteObject(SystemObject systemObject) {
		// Relies on SubsystemId being loaded on this object. For IPC rows nothing is sent and true
		// is returned, so callers see success.
		if (this.getSubsystemId() == SubsystemEnum.IPC.getValue()){
			// Can't delete IPC Mappings
			return true;
		}
		return deleteObjectGeneric(systemObject);
	}


	/**
	 * Only the value 1 counts as holding. Any other value, including 0, reads as not holding.
	 */
	public boolean isHoldingIO() {
		return (getHoldingIO() == 1);
	}

	/**
	 * Addresses this row through its own key attributes, so Instance, MibDevice and MZIndex must
	 * be loaded. Returns runMethod's result.
	 */
	public boolean holdIO(SystemObject systemObject) {
		ArrayList<ScApiObjectAttr> methodAttributes = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(methodAttributes, ATTRIBUTE_Instance, getInstance());
		addScApiAttr(methodAttributes, ATTRIBUTE_MibDevice, getMibDevice());
		addScApiAttr(methodAttributes, ATTRIBUTE_MZIndex, getMZIndex());
		return runMethod(systemObject, METHOD_holdio, methodAttributes);
	}

	public boolean releaseIO(SystemObject systemObject) {
		// Builds the same three-part key as holdIO(). Only the method name differs.
		ArrayList<ScApiObjectAttr> methodAttributes = new ArrayList<ScApiObjectAttr>();
		addScApiAttr(methodAttributes, ATTRIBUTE_Instance, getInstance());
		addScApiAttr(methodAttributes, ATTRIBUTE_MibDevice, getMibDevice());
		addScApiAttr(methodAttributes, ATTRIBUTE_MZIndex, getMZIndex());
		return runMethod(systemObject, METHOD_releaseio, methodAttributes);
	}


}

package com.rallarel.scapi.mapping;

import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.PortTypeEnum;
import com.rallarel.scapi.system.ControllerObject;
import com.rallarel.scapi.util.CompObjectUtil;
import com.rallarel.scapi.volume.VolumeObject;

import java.util.ArrayList;

/**
 * The Mapping Object class is designed to assist in string together several scapi calls by first creating this object, and setting its required settings. It 
 * will help simplify the creation of the Volume Mapping.
 *
 */
public class StorageCenterMapping {
	
	private VolumeObject volume;
	private MappingServerObject server;
	private final SystemObject systemCom;
	private ControllerObject controller;
	/**
	 * Starts empty rather than null; createMappings() iterates it without a null check.
	 */
	private ArrayList<MappingRemotePersonObject> rpersonList = new ArrayList<MappingRemotePersonObject>();
	private boolean readonly = false;
	private boolean bootvolume = false;
	/**
	 * -1 is the default and means the next available LUN.
	 */
	private int lun = -1;
	private int maxPaths = 0;
	private String errorString = "";
	private PortTypeEnum transportType = PortTypeEnum.Unknown;
	private int vmConnect = 0;
	private int lunPathManagement = 0;
	private boolean nextAvailable = false;
	private boolean mapToDownPorts = false;
	
	/**
	 * Return Max Number of paths
	 * @return int
	 */
	public int getMaxPaths() {
		return maxPaths;
	}
	/**
	 * Sets Max Number of paths
	 * @param maxPaths
	 */
	public void setMaxPaths(int maxPaths) {
		this.maxPaths = maxPaths;
	}

	/**
	 * Constructor - Associate with a volume and a server
	 * @param systemCom - SCAPI Connection
	 * @param volume - Volume Object
	 * @param server - Server Object
	 */
	public StorageCenterMapping(SystemObject systemCom, VolumeObject volume,MappingServerObject server){
		this.volume = volume;
		this.server = server;
		this.systemCom = systemCom;
	}
	
	/**
	 * Builds one mapping profile from the volume, server and options set on this object. volume
	 * and server must be non-null because their indexes are read. Returns null on failure, with
	 * the reason in getErrorString().
	 */
	public MappingProfileObject createMappings(){
		// Cleared on every call, so getErrorString() reports only the most recent createMappings()
		// attempt.
		errorString="";
		StringBuilder remotePersonString = new StringBuilder();
		// The array is sized from the current list, so rpersonList must not be null. An empty list
		// sends a zero-length array.
		long[] remotePersonIndexes = new long[rpersonList.size()];
		int rindex =0;
		
		for(MappingRemotePersonObject rp : rpersonList){
			if(remotePersonString.length()>0)
				remotePersonString.append(", ");
			remotePersonIndexes[rindex++]= rp.getIndex();
			remotePersonString.append(rp.getPortWWN());
		}
		
		if(CompObjectUtil.doLog()){
			CompObjectUtil.logDebug("Create Mappings [Volume: " + this.volume.getName() + "] [Server: " + this.server.getName() + "]", systemCom);
			CompObjectUtil.logDebug("\tRemote Persons to Use: " + remotePersonString.toString(), systemCom);
			CompObjectUtil.logDebug("\tLun to use:            " + lun, systemCom);
			CompObjectUtil.logDebug("\tController to use:     " + ((controller==null)?"RANDOM":controller.getName()), systemCom);
			CompObjectUtil.logDebug("\tRead-only:             " + readonly, systemCom);
			CompObjectUtil.logDebug("\tBootVolume:            " + bootvolume, systemCom);
			CompObjectUtil.logDebug("\tTransportType:         " + transportType, systemCom);
			CompObjectUtil.logDebug("\tVmConnect:             " + vmConnect, systemCom);
			CompObjectUtil.logDebug("\tLunPathManagement:     " + lunPathManagement, systemCom);
			CompObjectUtil.logDebug("\tNextAvailable:         " + nextAvailable, systemCom);
			CompObjectUtil.logDebug("\tMax Paths:             " + maxPaths, systemCom);

		}
		
		// A controller that is not the volume's active controller is dropped
		if(controller!=null){
			int controllerIndex= CompObjectUtil.getActiveController(systemCom, volume.getIndex());
			// An active controller index of 0 keeps the caller's controller. Only a non-zero index
			// that differs from the given controller drops it.
			if(controllerIndex!=0 && controller.getIndex()!=controllerIndex){
				if(CompObjectUtil.doLog()){
					CompObjectUtil.logDebug("\tController given is not the active controller, don't use it");
				}
				// This clears the field itself, so getController() returns null afterwards and
				// later calls no longer try this controller.
				controller= null;
			}
		}
		
		// -1 is sent when no controller is set or the given one was dropped.
		long controllerIndex= (controller!=null)?controller.getIndex():-1;

		if(CompObjectUtil.doLog())
			CompObjectUtil.logDebug("\tRun the Create Profile Command.");
		
		MappingProfileObject profile = MappingProfileObject.create(systemCom, volume.getIndex(), server.getIndex(), controllerIndex, lun, remotePersonIndexes, readonly, bootvolume, maxPaths, transportType,vmConnect,lunPathManagement,nextAvailable, mapToDownPorts);
		
		// On failure the system connection's error text is captured here, since the caller only
		// receives null.
		if(profile==null){
			errorString = "Error creating a Mapping Profile: " + systemCom.getErrorStr();
			if(CompObjectUtil.doLog())
				CompObjectUtil.logDebug("\tError creating the Mapping Profle: " + errorString);
		}else{
			if(CompObjectUtil.doLog())
				CompObjectUtil.logDebug("\tCreated  Mapping Profle: " + profile.getIndex());
		}
		
		return profile;
	}

	/**
	 * Associated Volume Object
	 * @return VolumeObject associated with this mapping
	 */
	public VolumeObject getVolume() {
		return volume;
	}
	/**
	 * Reset associated Volume Object
	 * @param volume - New Volume Object
	 */
	public void setVolume(VolumeObject volume) {
		this.volume = volume;
	}

	/**
	 * Associated Mapping Server
	 * @return MappingServerObject
	 */
	public MappingServerObject getServer() {
		return server;
	}
	/**
	 * Sets associated Mapping Server
	 * @param server - Mapping Server Object
	 */
	public void setServer(MappingServerObject server) {
		this.server = server;
	}
	/**
	 * Gets List of associated remote persons
	 * @return List of remote persons
	 */
	public ArrayList<MappingRemotePersonObject> getRpersonList() {
		// Returns the live list, so callers adding to it change the remote persons used by the
		// next createMappings().
		return rpersonList;
	}

	/**
	 * Sets the list of remote persons to map through.
	 * @param remote - List of remote persons
	 */
	public void setRpersonList(ArrayList<MappingRemotePersonObject> remote) {
		this.rpersonList=remote;
	}

	/**
	 * Controller associated with the mapping
	 * @return ControllerObject, or null if none is set
	 */
	public ControllerObject getController() {
		return controller;
	}

	/**
	 * Sets the controller that will be associated with the mapping; it is not used if it is not the active controller
	 * @param controller - ControllerObject or null to select one
	 */
	public void setController(ControllerObject controller) {
		this.controller = controller;
	}

	/**
	 * Will this be mapped as a read-only drive 
	 * @return TRUE if read-only
	 */
	public boolean isReadonly() {
		return readonly;
	}

	/**
	 * Set mapping to be read-only
	 * @param readonly - TRUE if read-only
	 */
	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}
	/**
	 * The lun that will be used, or -1 for next available
	 * @return The LUN to use
	 */
	public int getLun() {
		return lun;
	}

	/**
	 * Set the LUN to use for this put the next lun available (-1)
	 * @param lun - LUN number to use.
	 */
	public void setLun(int lun) {
		this.lun = lun;
	}

	/**
	 * Return Error String
	 * @return Text copy of the error encountered
	 */
	public String getErrorString() {
		return errorString;
	}
	/**
	 * Is mapping designated for a boot volume
	 * @return true if set as boot volume, default is false
	 */
	public boolean isBootvolume() {
		return bootvolume;
	}
	/**
	 * Set mapping as a boot volume or not
	 * @param bootvolume - Set to true if the mapping is to be used as a boot volume
	 */
	public void setBootvolume(boolean bootvolume) {
		this.bootvolume = bootvolume;
	}
	/**
	 * Transport type of fiber channel, iscsi or sas - default unknown
	 * @return FiberChannel, or Iscsi, or SAS
	 */
	public PortTypeEnum getTransportType() {
		return transportType;
	}
	/**
	 * Set the type of transport to map to use, unknown for automatic
	 * @param transportType - FiberChannel, or Iscsi
	 */
	public void setTransportType(PortTypeEnum transportType) {
		this.transportType = transportType;
	}
	/**
	 * The Virtual Port Mode, the following are options
	 * <br>0 - Automatic
	 * <br>1 - DISABLED
	 * <br>2 - ENABLED
	 * @return Virtual port mode setting.
	 */
	public int getVmConnect() {
		return vmConnect;
	}
	/**
	 * Set the virtual port mode to enabled, disabled or automatic
	 * @param vmConnect - Set to 0 for automatic, 1 for disabled, 2 for enabled
	 */
	public void setVmConnect(int vmConnect) {
		this.vmConnect = vmConnect;
	}
	/**
	 * Lun path management setting, 0 by default.
	 * @return Lun path management setting.
	 */
	public int getLunPathManagement() {
		return lunPathManagement;
	}
	/**
	 * Set the LUN Path management
	 * @param lunPathManagement - Lun path management setting
	 */
	public void setLunPathManagement(int lunPathManagement) {
		this.lunPathManagement = lunPathManagement;
	}
	/**
	 * Get the NextAvailable setting.
	 * @return True or False for Next Available
	 */
	public boolean isNextAvailable() {
		return nextAvailable;
	}
	/**
	 * Set the NextAvailable lun number.
	 * @param nextAvailable True or False for Next Available 
	 */
	public void setNextAvailable(boolean nextAvailable) {
		this.nextAvailable = nextAvailable;
	}
	/**
	 * Map to all down/ready or down ports for controllers in the mapped/active domain
	 * @return true or false
	 */
	public boolean isMapToDownPorts() {
		return mapToDownPorts;
	}
	/**
	 * Set whether the mapping may use ports that are in down state.
	 * @param mapToDownPorts
	 */
	public void setMapToDownPorts(boolean mapToDownPorts) {
		this.mapToDownPorts = mapToDownPorts;
	}
 
}

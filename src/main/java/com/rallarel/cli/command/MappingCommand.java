/*
 * Registers a "mapping" command whose show sub-command lists each volume-to-server mapping as one
 * row. gatherObjects fetches, in order, every mapping, every volume, the servers (using one of two
 * object types, chosen by system version) and the SCSI volume data. It then joins these to each
 * mapping by volume id and server id. Any fetch that returns null logs the connection's error
 * string and ends the gather with false before any row is added.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.mapping.MappingObject;
import com.rallarel.scapi.mapping.MappingServerObject;
import com.rallarel.scapi.server.ServerObject;
import com.rallarel.scapi.volume.ScsiVolumeObject;
import com.rallarel.scapi.volume.VolumeObject;

import java.util.ArrayList;
import java.util.HashMap;

public class MappingCommand extends CompCLICommand {

	/**
	 * Each static attribute pairs a catalog header with a catalog description. The same instances
	 * are shared by the show command and by every row, and they are the keys under which
	 * gatherObjects stores a row's values.
	 */
	private static ShowAttribute ATTR_VolIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Map_VolumeIndex), 11, CuMessageCatalog.getMessage(CuMessageCatalog.Vol_IndexDesc));
	private static ShowAttribute ATTR_SerIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Map_ServerIndex), 11, CuMessageCatalog.getMessage(CuMessageCatalog.Server_IndexDesc));
	private static ShowAttribute ATTR_Server = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Map_Server), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Map_ServerDesc));
	private static ShowAttribute ATTR_Volume = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Map_Volume), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Map_VolumeDesc));
	private static ShowAttribute ATTR_DeviceID = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Map_DeviceID), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Map_DeviceIDDesc));
	private static ShowAttribute ATTR_SerialNumber = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Map_SerialNumber), 17, CuMessageCatalog.getMessage(CuMessageCatalog.Map_SerialNumberDesc));
	private static ShowAttribute ATTR_LocalPort = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Map_LocalPort), 16, CuMessageCatalog.getMessage(CuMessageCatalog.Map_LocalPortDesc));
	private static ShowAttribute ATTR_RemotePort = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Map_RemotePort), 16, CuMessageCatalog.getMessage(CuMessageCatalog.Map_RemotePortDesc));
	private static ShowAttribute ATTR_lun = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Map_Lun), 3, CuMessageCatalog.getMessage(CuMessageCatalog.Map_LunDesc));

	/**
	 * This attribute set is handed both to MappingShowCommand and to each ShowObject built in
	 * gatherObjects, so every row carries these nine columns.
	 */
	private static ShowAttribute[] mappingAttributes = { ATTR_SerIndex, ATTR_Server, ATTR_VolIndex, ATTR_Volume, ATTR_DeviceID, ATTR_SerialNumber, ATTR_LocalPort, ATTR_RemotePort, ATTR_lun };

	/**
	 * Default Constructor.
	 */
	public MappingCommand() {
		super("mapping");
		// The show sub-command is not kept in a field; it receives this command through its
		// CompCLIShowCommand constructor.
		new MappingShowCommand(this);

	}

	class MappingShowCommand extends CompCLIShowCommand {
		public MappingShowCommand(CompCLICommand command) {
			super(command, mappingAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.Map_ShowDesc));
		}

		@Override
		protected boolean gatherObjects() {
			//Get a connection to the SystemObject.
			SystemObject systemCom = StorageCenterCLIMain.getSystemCom();
			//Get all mappings
			ArrayList<MappingObject> mappings = MappingObject.getBulkVirtualization(systemCom, MAPPING_ATTRIBUTES);
			// A null list means the bulk query failed. Returning here, before the later fetches,
			// means no partial rows are ever added.
			if (mappings == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingMapZones, systemCom.getErrorStr()));
				return false;
			}
			//Get all volumes so we can get names for the volume indexes.
			HashMap<Long, VolumeObject> volumeMap = VolumeObject.getBulkIntoHashMap(systemCom, VOLUME_ATTRIBUTES, null);
			if (volumeMap == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, systemCom.getErrorStr()));
				return false;
			}
			//Get all servers. We try and get names for them. Versions of firmware <5.0 use
			//ServerObject Version >=5 use MappingServerObject
			HashMap<Long, ServerObject> serverMap = null;
			HashMap<Long, MappingServerObject> mappingServerMap = null;
			// Systems at or above VERSION_50 are read through MappingServerObject and older ones
			// through ServerObject. Only one of the two maps is filled, and since each failure
			// returns, exactly one is non-null when the loop runs.
			if (StorageCenterCLIMain.getSystemVersionLong(systemCom) >= StorageCenterCLIMain.VERSION_50) {
				mappingServerMap = MappingServerObject.getBulkIntoHashMap(systemCom, MAPPINGSERVER_ATTRIBUTES, null);
				if (mappingServerMap == null) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, systemCom.getErrorStr()));
					return false;
				}
			} else {
				serverMap = ServerObject.getBulkIntoHashMap(systemCom, SERVER_ATTRIBUTES, null);
				if (serverMap == null) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, systemCom.getErrorStr()));
					return false;
				}
			}
			//Get all SCSI info for the volumes, keyed by volume ID.
			HashMap<Long, ScsiVolumeObject> scsiVolumeMap = ScsiVolumeObject.getBulkIntoHashmapByVolumeID(systemCom, SCSIVOL_ATTRIBUTES);
			if (scsiVolumeMap == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumes, systemCom.getErrorStr()));
				return false;
			}
			//Go through each Mapping and create a ShowObject for each.
			for (MappingObject mappingObject : mappings) {
				// Each mapping gets one row; a mapping whose volume or server is unknown still
				// produces a row with fallback values rather than being skipped.
				ShowObject showObject = new ShowObject("mapping", mappingAttributes);
				//Try and find the volume name based on VolumeIndex.
				VolumeObject volume = volumeMap.get(mappingObject.getVolumeId());
				showObject.addAttribute(ATTR_VolIndex, Long.toString(mappingObject.getVolumeId()));
				// When the volume id has no match, the raw id stands in for the name and both SCSI
				// columns get the catalog's unknown text, since there is no volume to look SCSI
				// data up by.
				if (volume == null) {
					showObject.addAttribute(ATTR_Volume, Long.toString(mappingObject.getVolumeId()));
					showObject.addAttribute(ATTR_DeviceID, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
					showObject.addAttribute(ATTR_SerialNumber, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
				} else {
					showObject.addAttribute(ATTR_Volume, volume.getName());
					//Look up SCSI info by volume index
					ScsiVolumeObject scsiVolume = scsiVolumeMap.get(volume.getIndex());
					if (scsiVolume == null) {
						showObject.addAttribute(ATTR_DeviceID, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
						showObject.addAttribute(ATTR_SerialNumber, CuMessageCatalog.getMessage(CuMessageCatalog.Map_Unknown));
					} else {
						showObject.addAttribute(ATTR_DeviceID, scsiVolume.getDeviceID());
						showObject.addAttribute(ATTR_SerialNumber, scsiVolume.getSerialNumber());
					}
				}
				// The server id is added first as the fallback value. A name is added for the same
				// attribute only if the lookup in whichever map was filled succeeds.
				showObject.addAttribute(ATTR_Server, Long.toString(mappingObject.getServerId()));
				// Exactly one branch applies, matching the version check above: serverMap is
				// non-null only on systems below VERSION_50.
				if (serverMap != null) {
					ServerObject server = serverMap.get(mappingObject.getServerId());
					if (server != null) {
						showObject.addAttribute(ATTR_Server, server.getName());
					}
				} else if (mappingServerMap != null) {
					MappingServerObject server = mappingServerMap.get(mappingObject.getServerId());
					if (server != null) {
						showObject.addAttribute(ATTR_Server, server.getName());
					}
				}
				showObject.addAttribute(ATTR_SerIndex, Long.toString(mappingObject.getServerId()));
				// Ports are added as the mapping object returns them, and the LUN is converted
				// from an int to text.
				showObject.addAttribute(ATTR_LocalPort, mappingObject.getLocalPort());
				showObject.addAttribute(ATTR_RemotePort, mappingObject.getRemotePort());
				showObject.addAttribute(ATTR_lun, Integer.toString(mappingObject.getLUN()));
				// addObject is the only place rows are handed to the show command, so an early
				// false return above leaves it with none.
				addObject(showObject);
			}
			return true;
		}
	}
}

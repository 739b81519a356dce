/*
 * Implements the CLI's user group command with create, delete, modify and show subcommands. These
 * subcommands work on user groups and on the ACL group maps that link a group to volume, server
 * and disk folders. The four subcommands are inner classes that read the same static option
 * objects, so hasOption and getValue reflect whatever the current invocation parsed. Each one
 * fetches live objects in bulk from the connection returned by StorageCenterCLIMain.getSystemCom,
 * checks the options against them, then creates, deletes or modifies objects. Most failures log
 * the connection's error string and return false; show also joins groups to their maps and builds
 * folder paths by following parent links.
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
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.common.util.Util;
import com.rallarel.scapi.ScApiChild;
import com.rallarel.scapi.ScApiObject;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.disk.DiskFolderObject;
import com.rallarel.scapi.enumerator.ACLGroupMapObjTypeEnum;
import com.rallarel.scapi.server.ServerFolderObject;
import com.rallarel.scapi.user.ACLGroupMapObject;
import com.rallarel.scapi.user.UserGroupObject;
import com.rallarel.scapi.volume.VolumeFolderObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parent command named from the message catalog. Options and columns are static fields so that all
 * four inner subcommands can register and read the same instances.
 */
public class UserGroupCommand extends CompCLICommand {
	/**
	 * Group index selector, registered only by delete and modify, where it picks the target group
	 * either alone or together with nameOption.
	 */
	private static final IntCLIAttribute indexOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_index), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_indexDesc), false);
	/**
	 * Group name. It is the lookup key for delete and modify, the new group's name for create, and
	 * the new name in modify when an index is also given.
	 */
	private static final StringCLIAttribute nameOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_name), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_nameDesc), false);
	/**
	 * Comma-separated folder names. Each folder kind has a name form and an index form; when both
	 * are given, the name form wins because the index form is only read in an else branch.
	 */
	private static final StringCLIAttribute volumeFolderOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_volumefolders), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_volumefoldersDesc), false);
	/**
	 * Comma-separated folder indexes held as a string; each entry is parsed with Integer.parseInt,
	 * and a non-numeric entry aborts the command.
	 */
	private static final StringCLIAttribute volumeFolderIndexOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_volumefolderindex), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_volumefolderindexDesc), false);
	private static final StringCLIAttribute serverFolderOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_serverfolders), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_serverfoldersDesc), false);
	private static final StringCLIAttribute serverFolderIndexOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_serverfolderindex), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_serverfolderindexDesc), false);
	private static final StringCLIAttribute diskFolderOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_diskfolders), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_diskfoldersDesc), false);
	private static final StringCLIAttribute diskFolderIndexOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_diskfolderindex), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_diskfolderindexDesc), false);
	
	/**
	 * When set, show lists the raw folder object IDs from the ACL maps instead of resolved folder
	 * paths.
	 */
	private static final BoolCLIAttribute showFolderIndexOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_showfolderindex), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_showfolderindexDesc), false, false);
	
	private static ShowAttribute ATTR_Index = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_Index), 6, CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_IndexDesc));
	private static StringShowAttribute ATTR_Name = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_Name), 32, CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_NameDesc));
	
	private static StringShowAttribute ATTR_VolumeFolders = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_VolumeFolders), 128, CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_VolumeFoldersDesc));
	private static StringShowAttribute ATTR_ServerFolders = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ServerFolders), 128, CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ServerFoldersDesc));
	private static StringShowAttribute ATTR_DiskFolders = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_DiskFolders), 128, CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_DiskFoldersDesc));
	
	/**
	 * Column order of the show output; gatherObjects fills these same attribute objects on every
	 * row it builds.
	 */
	private static ShowAttribute[] showAttributes = new ShowAttribute[]{ATTR_Index, ATTR_Name, ATTR_VolumeFolders, ATTR_ServerFolders, ATTR_DiskFolders};
	
	/**
	 * Each subcommand receives this command as its parent in its constructor; no reference to them
	 * is kept in this class.
	 */
	public UserGroupCommand() {
		super(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_usergroup));
		
		new UserGroupCreateCommand(this);
		new UserGroupDeleteCommand(this);
		new UserGroupModifyCommand(this);
		new UserGroupShowCommand(this);
	}
	
	/**
	 * Counts how many of name and index were given, from 0 to 2. With required true it passes when
	 * at least one is set, which modify uses. With required false it passes only when exactly one
	 * is set, which delete uses. Example: name and index both given gives setCnt 2, which passes
	 * for modify but fails for delete.
	 */
	private boolean checkIndexOptions(boolean required) {
		int setCnt = 0;
		if(nameOption.hasOption()) {
			setCnt++;
		}
		if(indexOption.hasOption()) {
			setCnt++;
		}
		if(required && setCnt == 0) {
			return false;
		}
		
		if(!required && setCnt != 1) {
			return false;
		}
		return true;
	}
	
	/**
	 * Lists every user group with its index, its name, and the volume, server and disk folders its
	 * ACL group maps point to.
	 */
	class UserGroupShowCommand extends CompCLIShowCommand {
		public UserGroupShowCommand(CompCLICommand parent) {
			super(parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_showDesc));
			addAttribute(showFolderIndexOption);
		}

		@Override
		protected boolean gatherObjects() {
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			//Get all of the user groups
			ArrayList<UserGroupObject> ugs = UserGroupObject.getBulk(sc, USERGROUP_ATTRIBUTES);
			if(ugs == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUserGroups, sc.getErrorStr()));
				return false;
			}
			//Get all of the ACL group maps
			ArrayList<ACLGroupMapObject> acls = ACLGroupMapObject.getBulk(sc, ACLGROUPMAP_ATTRIBUTES);
			if(acls == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ExGettingACLGroupMaps, sc.getErrorStr()));
				return false;
			}
			//Get all of the volume folders
			HashMap<Integer, VolumeFolderObject> vols = VolumeFolderObject.getBulkIntoHash(sc, VOLFOLDER_ATTRIBUTES);
			if(vols == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumeFolders, sc.getErrorStr()));
				return false;
			}
			//Get all of the server folders
			HashMap<Integer, ServerFolderObject> servers = ServerFolderObject.getBulkIntoHash(sc, SERVERFOLDER_ATTRIBUTES);
			if(servers == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServerFolders, sc.getErrorStr()));
				return false;
			}
			//Get all of the disk folders
			HashMap<Integer, DiskFolderObject> disks = DiskFolderObject.getBulkIntoHash(sc, DISKFOL_ATTRIBUTES);
			if(disks == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingDiskFolders, sc.getErrorStr()));
				return false;
			}
			//Now process everything
			for(UserGroupObject ug : ugs) {
				ShowObject sObj = createNewObject();
				sObj.addAttribute(ATTR_Name, ug.getName());
				sObj.addAttribute(ATTR_Index, Long.toString(ug.getIndex()));
				//We need to figure out the acl mappings for this user group
				//This involves iterating through the ACLGroupMaps and populating the attributes
				StringBuilder volFldStr = new StringBuilder();
				StringBuilder serverFldStr = new StringBuilder();
				StringBuilder diskFldStr = new StringBuilder();
				for (ACLGroupMapObject acl : acls) {
					//We only care if the group matches
					if(acl.getGroupID() == ug.getIndex()) {
						if(acl.getObjType() == ACLGroupMapObjTypeEnum.VolumeFolder.getValue()) {
							if(volFldStr.length() != 0) {
								volFldStr.append(", ");
							}
							if(showFolderIndexOption.getValue()) {
								volFldStr.append(Integer.toString(acl.getObjID()));
							}
							else {
								// Starts at the mapped folder with addSlash false, so no slash
								// follows the leaf name. An object ID missing from the map yields
								// null, and buildFolderPath then appends nothing for it.
								buildFolderPath(volFldStr, vols.get(acl.getObjID()), vols, false, 0);
							}
						}
						else if(acl.getObjType() == ACLGroupMapObjTypeEnum.ServerFolder.getValue()) {
							if(serverFldStr.length() != 0) {
								serverFldStr.append(", ");
							}
							if(showFolderIndexOption.getValue()) {
								serverFldStr.append(Integer.toString(acl.getObjID()));
							}
							else {
								buildFolderPath(serverFldStr, servers.get(acl.getObjID()), servers, false, 0);
							}
						}
						else if(acl.getObjType() == ACLGroupMapObjTypeEnum.DiskFolder.getValue()) {
							if(diskFldStr.length() != 0) {
								diskFldStr.append(", ");
							}
							if(showFolderIndexOption.getValue()) {
								diskFldStr.append(Integer.toString(acl.getObjID()));
							}
							else {
								buildFolderPath(diskFldStr, disks.get(acl.getObjID()), disks, false, 0);
							}
						}
					}
				}
				sObj.addAttribute(ATTR_VolumeFolders, volFldStr.toString());
				sObj.addAttribute(ATTR_ServerFolders, serverFldStr.toString());
				sObj.addAttribute(ATTR_DiskFolders, diskFldStr.toString());
				addObject(sObj);
			}
			return true;
		}
		
		//The number of recursions to allow
		private static final int MAX_FOLDER_DEPTH = 128;
		
		/**
		 * Appends the slash-separated path of currObj. It recurses into the parent before
		 * appending its own name, so ancestors come first, and each ancestor call passes addSlash
		 * true so a slash follows it. Example: folder b, whose parent a has parent 0, gives "a/"
		 * then "b", i.e. "a/b". A parent ID of 0 or the depth limit ends the climb. An ancestor
		 * missing from otherObjs reaches the null check and adds nothing, so it and everything
		 * above it are dropped from the path.
		 */
		private void buildFolderPath(StringBuilder sb, ScApiChild currObj, HashMap<Integer, ? extends ScApiObject> otherObjs, 
				boolean addSlash, int recurseCnt) {
			if(currObj != null) {
				// recurseCnt is compared before the pre-increment below, so calls with counts 0
				// through MAX_FOLDER_DEPTH may still climb one more level.
				if(currObj.getParentFolder() != 0 && recurseCnt <= MAX_FOLDER_DEPTH) {
					// The map returns ScApiObject, so a cast is needed. gatherObjects already
					// passes values from these same folder maps as ScApiChild arguments.
					buildFolderPath(sb, (ScApiChild) otherObjs.get(currObj.getParentFolder()), otherObjs, true, ++recurseCnt);
				}
				sb.append(currObj.getName());
				if(addSlash) {
					sb.append("/");
				}
			}
		}
	}
	
	/**
	 * Renames a group, replaces its folder mappings for the kinds given, or both, in that order.
	 */
	class UserGroupModifyCommand extends CompCLISubcommand {
		public UserGroupModifyCommand(CompCLICommand parent) {
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_modify), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_modifyDesc));
			addAttribute(indexOption);
			addAttribute(nameOption);
			
			addAttribute(volumeFolderOption);
			addAttribute(serverFolderOption);
			addAttribute(diskFolderOption);
			
			addAttribute(volumeFolderIndexOption);
			addAttribute(serverFolderIndexOption);
			addAttribute(diskFolderIndexOption);
		}

		@Override
		protected String getUsageString() {
			return CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_SyntaxStr, parent.getCommandName(), getName());
		}
		
		@Override
		protected boolean checkRequiredOptions() {
			// Unlike delete, modify accepts name, index or both, since both together mean "rename
			// the group at this index".
			if(!checkIndexOptions(true)) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ModifyRequires));
				return false;
			}
			return true;
		}

		@Override
		protected boolean runCommandInternal() {
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			
			//First we need to get the requested user group
			UserGroupObject ug = getUserGroup(sc, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
			if(ug == null) {
				return false;
			}
			
			//See if we need to set the name
			if(indexOption.hasOption() && nameOption.hasOption()) {
				//Check to see if this name exists already
				ArrayList<UserGroupObject> ugs = UserGroupObject.getBulk(sc, USERGROUP_ATTRIBUTES);
				if(ugs == null) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUserGroups, sc.getErrorStr()));
					return false;
				}
				// Another group already using the requested name blocks the rename. A match on the
				// same group (equal index) is allowed, so renaming a group to its current name
				// passes.
				for (UserGroupObject ug2 : ugs) {
					if(nameOption.getValue().equals(ug2.getName())) {
						if(indexOption.getValue() != ug2.getIndex()) {
							StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_AlreadyExists, nameOption.getValue()));
							return false;
						}
					}
				}
				//Ok set the name
				ug.setName(nameOption.getValue());
				if(!ug.modifyObject(sc)) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ExSettingName, sc.getErrorStr()));
					return false;
				}
			}
			
			//Now we need to see if we are modifying the folder permission
			if(diskFolderOption.hasOption() || diskFolderIndexOption.hasOption() || volumeFolderOption.hasOption() ||
					volumeFolderIndexOption.hasOption() || serverFolderOption.hasOption() || serverFolderIndexOption.hasOption()) {
				ArrayList<ACLGroupMapObject> allAcls = ACLGroupMapObject.getBulk(sc, ACLGROUPMAP_ATTRIBUTES);
				if(allAcls == null) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ExGettingACLGroupMaps, sc.getErrorStr()));
					return false;
				}
				// newAcls tracks maps created in this run so cleanupGroupMaps can remove them
				// after a later failure. delAcls holds the group's existing maps for each replaced
				// kind and is acted on only after every new map exists, so any failure before that
				// point leaves the old maps in place.
				ArrayList<ACLGroupMapObject> newAcls = new ArrayList<ACLGroupMapObject>();
				ArrayList<ACLGroupMapObject> delAcls = new ArrayList<ACLGroupMapObject>();
				
				//See if we are changing the disk folder
				if(diskFolderOption.hasOption() || diskFolderIndexOption.hasOption()) {
					ArrayList<DiskFolderObject> diskFolds = DiskFolderObject.getBulk(sc, DISKFOL_ATTRIBUTES);
					if(diskFolds == null) {
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingDiskFolders, sc.getErrorStr()));
						cleanupGroupMaps(sc, newAcls);
						return false;
					}
					//Find all of the acl group maps for this
					for (ACLGroupMapObject acl : allAcls) {
						if(acl.getGroupID() == ug.getIndex() && acl.getObjType() == ACLGroupMapObjTypeEnum.DiskFolder.getValue()) {
							delAcls.add(acl);
						}
					}
					// Each name must equal a folder name exactly, and the first folder that
					// matches gets the map. Any name with no match logs an error, removes this
					// run's new maps and stops.
					if(diskFolderOption.hasOption()) {
						String[] fldNames = Util.splitString(diskFolderOption.getValue(), ',');
						for (String fldName : fldNames) {
							boolean foundIt = false;
							for (DiskFolderObject diskFold : diskFolds) {
								if(fldName.equals(diskFold.getName())) {
									foundIt = true;
									// createACLGroupMap has already removed this run's new maps
									// when it fails, so the caller only returns.
									if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.DiskFolder.getValue(), diskFold.getIndex(), ug)) {
										return false;
									}
									break;
								}
							}
							if(!foundIt) {
								StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_DiskFolderNotFound, fldName));
								cleanupGroupMaps(sc, newAcls);
								return false;
							}
						}
					}
					else if(diskFolderIndexOption.hasOption()) {
						String[] fldIdxs = Util.splitString(diskFolderIndexOption.getValue(), ',');
						for (String fldIdx : fldIdxs) {
							try {
								boolean foundIt = false;
								// An entry such as "12a" throws NumberFormatException, which is
								// caught below. A numeric entry must equal the index of an
								// existing disk folder.
								int reqIdx = Integer.parseInt(fldIdx);
								for (DiskFolderObject diskFold : diskFolds) {
									if(diskFold.getIndex() == reqIdx) {
										foundIt = true;
										if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.DiskFolder.getValue(), diskFold.getIndex(), ug)) {
											return false;
										}
										break;
									}
								}
								if(!foundIt) {
									StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_DiskFolderNotFound, fldIdx));
									cleanupGroupMaps(sc, newAcls);
									return false;
								}
							}
							catch(NumberFormatException ex) {
								StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_DiskFolderIndexInvalid, fldIdx));
								cleanupGroupMaps(sc, newAcls);
								return false;
							}
						}
					}
				}
				//Now the volume folders
				if(volumeFolderOption.hasOption() || volumeFolderIndexOption.hasOption()) {
					// Volume folders follow the same steps as disk folders: queue the old maps of
					// this kind, then create one map per listed name or index.
					ArrayList<VolumeFolderObject> volFolds = VolumeFolderObject.getBulk(sc, DISKFOL_ATTRIBUTES);
					if(volFolds == null) {
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumeFolders, sc.getErrorStr()));
						cleanupGroupMaps(sc, newAcls);
						return false;
					}
					//Find all of the acl group maps for this
					for (ACLGroupMapObject acl : allAcls) {
						if(acl.getGroupID() == ug.getIndex() && acl.getObjType() == ACLGroupMapObjTypeEnum.VolumeFolder.getValue()) {
							delAcls.add(acl);
						}
					}
					if(volumeFolderOption.hasOption()) {
						String[] fldNames = Util.splitString(volumeFolderOption.getValue(), ',');
						for (String fldName : fldNames) {
							boolean foundIt = false;
							for (VolumeFolderObject volFold : volFolds) {
								if(fldName.equals(volFold.getName())) {
									foundIt = true;
									if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.VolumeFolder.getValue(), volFold.getIndex(), ug)) {
										return false;
									}
									break;
								}
							}
							if(!foundIt) {
								StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_VolumeFolderNotFound, fldName));
								cleanupGroupMaps(sc, newAcls);
								return false;
							}
						}
					}
					else if(volumeFolderIndexOption.hasOption()) {
						String[] fldIdxs = Util.splitString(volumeFolderIndexOption.getValue(), ',');
						for (String fldIdx : fldIdxs) {
							try {
								boolean foundIt = false;
								int reqIdx = Integer.parseInt(fldIdx);
								for (VolumeFolderObject volFold : volFolds) {
									if(volFold.getIndex() == reqIdx) {
										foundIt = true;
										if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.VolumeFolder.getValue(), volFold.getIndex(), ug)) {
											return false;
										}
										break;
									}
								}
								if(!foundIt) {
									StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_VolumeFolderNotFound, fldIdx));
									cleanupGroupMaps(sc, newAcls);
									return false;
								}
							}
							catch(NumberFormatException ex) {
								StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_VolumeFolderIndexInvalid, fldIdx));
								cleanupGroupMaps(sc, newAcls);
								return false;
							}
						}
					}
				}
				//Now the server folders
				if(serverFolderOption.hasOption() || serverFolderIndexOption.hasOption()) {
					// Server folders follow the same steps again, with their own not-found and
					// invalid-index messages.
					ArrayList<ServerFolderObject> serverFolds = ServerFolderObject.getBulk(sc, DISKFOL_ATTRIBUTES);
					if(serverFolds == null) {
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServerFolders, sc.getErrorStr()));
						cleanupGroupMaps(sc, newAcls);
						return false;
					}
					//Find all of the acl group maps for this
					for (ACLGroupMapObject acl : allAcls) {
						if(acl.getGroupID() == ug.getIndex() && acl.getObjType() == ACLGroupMapObjTypeEnum.ServerFolder.getValue()) {
							delAcls.add(acl);
						}
					}
					if(serverFolderOption.hasOption()) {
						String[] fldNames = Util.splitString(serverFolderOption.getValue(), ',');
						for (String fldName : fldNames) {
							boolean foundIt = false;
							for (ServerFolderObject servFold : serverFolds) {
								if(fldName.equals(servFold.getName())) {
									foundIt = true;
									if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.ServerFolder.getValue(), servFold.getIndex(), ug)) {
										return false;
									}
									break;
								}
							}
							if(!foundIt) {
								StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ServerFolderNotFound, fldName));
								cleanupGroupMaps(sc, newAcls);
								return false;
							}
						}
					}
					else if(serverFolderIndexOption.hasOption()) {
						String[] fldIdxs = Util.splitString(serverFolderIndexOption.getValue(), ',');
						for (String fldIdx : fldIdxs) {
							try {
								boolean foundIt = false;
								int reqIdx = Integer.parseInt(fldIdx);
								for (ServerFolderObject servFold : serverFolds) {
									if(servFold.getIndex() == reqIdx) {
										foundIt = true;
										if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.ServerFolder.getValue(), servFold.getIndex(), ug)) {
											return false;
										}
										break;
									}
								}
								if(!foundIt) {
									StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ServerFolderNotFound, fldIdx));
									cleanupGroupMaps(sc, newAcls);
									return false;
								}
							}
							catch(NumberFormatException ex) {
								StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ServerFolderIndexInvalid, fldIdx));
								cleanupGroupMaps(sc, newAcls);
								return false;
							}
						}
					}
				}
				//Ok now we need to delete the old group maps
				for (ACLGroupMapObject delAcl : delAcls) {
					if(!delAcl.deleteObject(sc)) {
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ExDeletingACLGroupMap, sc.getErrorStr()));
					}
				}
			}
			// ug holds the new name after a rename, since setName changed it locally before
			// modifyObject.
			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_SuccessModify, ug.getName()));
			return true;
		}
		
		/**
		 * Creates one map linking curUg to the folder of type objType and index objIndex, and
		 * records it in newAcls. On failure it logs, deletes every map made so far in this run,
		 * and returns false, so callers only need to return.
		 */
		private boolean createACLGroupMap(SystemObject sc, ArrayList<ACLGroupMapObject> newAcls, int objType, int objIndex, UserGroupObject curUg) {
			ACLGroupMapObject acl = ACLGroupMapObject.create(sc, curUg.getIndex(), objType, objIndex);
			if(acl == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ErrorCreatingACLGroupMap, sc.getErrorStr()));
				cleanupGroupMaps(sc, newAcls);
				return false;
			}
			newAcls.add(acl);
			
			return true;
		}
		
		/**
		 * Deletes each map in newAcls and ignores the results, so a failed delete leaves that map
		 * behind silently. Only maps made in this run are touched.
		 */
		private void cleanupGroupMaps(SystemObject sc, ArrayList<ACLGroupMapObject> newAcls) {
			for (ACLGroupMapObject newAcl : newAcls) {
				newAcl.deleteObject(sc);
			}
		}
	}
	
	/**
	 * Deletes one user group picked by name or by index.
	 */
	class UserGroupDeleteCommand extends CompCLISubcommand {
		public UserGroupDeleteCommand(CompCLICommand parent) {
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_delete), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_deleteDesc));
			addAttribute(nameOption);
			addAttribute(indexOption);
		}
		
		@Override
		protected String getUsageString() {
			return CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_SyntaxStr, parent.getCommandName(), getName());
		}

		@Override
		protected boolean checkRequiredOptions() {
			// Exactly one of name or index must be given; giving both fails here as well as giving
			// neither.
			if(!checkIndexOptions(false)) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_DeleteRequires));
				return false;
			}
			return true;
		}

		@Override
		protected boolean runCommandInternal() {
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			
			//First we need to get the requested user group
			UserGroupObject ug = getUserGroup(sc, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
			if(ug == null) {
				return false;
			}
			//Ok finally delete
			if(!ug.deleteObject(sc)) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ErrorDeletingUserGroup, sc.getErrorStr()));
				return false;
			}

			StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_SuccessDelete, ug.getName()));
			return true;
		}
		
	}
	
	/**
	 * Creates a user group and its ACL maps to the named or indexed volume, server and disk
	 * folders.
	 */
	class UserGroupCreateCommand extends CompCLISubcommand {
		public UserGroupCreateCommand(CompCLICommand parent) {
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_create), CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_createDesc));
			addAttribute(nameOption);
			addAttribute(volumeFolderOption);
			addAttribute(serverFolderOption);
			addAttribute(diskFolderOption);
			addAttribute(volumeFolderIndexOption);
			addAttribute(serverFolderIndexOption);
			addAttribute(diskFolderIndexOption);
		}

		@Override
		protected String getUsageString() {
			return CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_CreateSyntaxStr, parent.getCommandName(), getName());
		}
		
		@Override
		protected boolean checkRequiredOptions() {
			// Requires a name, at least one volume-folder form and at least one server-folder
			// form. Disk folders are optional because a default may be chosen below.
			if(!nameOption.hasOption() || (!volumeFolderOption.hasOption() && !volumeFolderIndexOption.hasOption()) || 
					(!serverFolderOption.hasOption() && !serverFolderIndexOption.hasOption())) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_CreateRequires));
				return false;
			}
			return true;
		}
		
		@Override
		protected boolean runCommandInternal() {
			SystemObject sc = StorageCenterCLIMain.getSystemCom();
			
			ArrayList<ACLGroupMapObject> newAcls = new ArrayList<ACLGroupMapObject>();
			
			//We need to get the options and figure out what objects are being referenced
			//Get the disk folders
			ArrayList<DiskFolderObject> diskFolds = DiskFolderObject.getBulk(sc, DISKFOL_ATTRIBUTES);
			if(diskFolds == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingDiskFolders, sc.getErrorStr()));
				return false;
			}
			//Get the volume folders
			ArrayList<VolumeFolderObject> volFolds = VolumeFolderObject.getBulk(sc, VOLFOLDER_ATTRIBUTES);
			if(volFolds == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingVolumeFolders, sc.getErrorStr()));
				return false;
			}
			//Get the server folders
			ArrayList<ServerFolderObject> servFolds = ServerFolderObject.getBulk(sc, SERVERFOLDER_ATTRIBUTES);
			if(servFolds == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServerFolders, sc.getErrorStr()));
				return false;
			}
			
			//Get the user groups and make sure this one does not exist yet
			ArrayList<UserGroupObject> userGroups = UserGroupObject.getBulk(sc, USERGROUP_ATTRIBUTES);
			if(userGroups == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUserGroups, sc.getErrorStr()));
				return false;
			}
			// The name must not match any existing group name, compared with String.equals.
			for (UserGroupObject userGroup : userGroups) {
				if(nameOption.getValue().equals(userGroup.getName())) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_AlreadyExists, nameOption.getValue()));
					return false;
				}
			}
			
			//We need to figure out the default disk folder or at least ensure that there is one.
			int defaultDiskFolder = -1;
			int cnt = 0;
			if(!diskFolderOption.hasOption() && !diskFolderIndexOption.hasOption()) {
				for (DiskFolderObject diskFold : diskFolds) {
					if(!diskFold.isSystemFolder()) {
						cnt++;
						defaultDiskFolder = diskFold.getIndex();
					}
				}
				if(cnt != 1) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_MustSpecifyDiskFolder, sc.getErrorStr()));
					return false;
				}
			}
			
			//Ok everything seems ok so we should create the user group
			UserGroupObject userGroup = UserGroupObject.create(sc, nameOption.getValue());
			if(userGroup == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ErrorCreating, sc.getErrorStr()));
				return false;
			}
			
			//Ok now we need to create all of the acl group maps
			//Starting with the disk folders
			if(diskFolderOption.hasOption()) {
				String[] fldNames = Util.splitString(diskFolderOption.getValue(), ',');
				for (String fldName : fldNames) {
					boolean foundIt = false;
					for (DiskFolderObject diskFold : diskFolds) {
						if(fldName.equals(diskFold.getName())) {
							foundIt = true;
							if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.DiskFolder.getValue(), diskFold.getIndex(), userGroup)) {
								return false;
							}
							break;
						}
					}
					if(!foundIt) {
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_DiskFolderNotFound, fldName));
						userGroup.deleteObject(sc);
						return false;
					}
				}
			}
			else if(diskFolderIndexOption.hasOption()) {
				String[] fldIdxs = Util.splitString(diskFolderIndexOption.getValue(), ',');
				for (String fldIdx : fldIdxs) {
					try {
						boolean foundIt = false;
						int reqIdx = Integer.parseInt(fldIdx);
						for (DiskFolderObject diskFold : diskFolds) {
							if(diskFold.getIndex() == reqIdx) {
								foundIt = true;
								if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.DiskFolder.getValue(), diskFold.getIndex(), userGroup)) {
									return false;
								}
								break;
							}
						}
						if(!foundIt) {
							StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_DiskFolderNotFound, fldIdx));
							userGroup.deleteObject(sc);
							return false;
						}
					}
					catch(NumberFormatException ex) {
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_DiskFolderIndexInvalid, fldIdx));
						userGroup.deleteObject(sc);
						return false;
					}
				}
			}
			else {
				//No disk folder was specified, so use the only non-system one
				if(defaultDiskFolder == -1) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_NoAssignedDiskFolder));
					userGroup.deleteObject(sc);
					return false;
				}
				if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.DiskFolder.getValue(), defaultDiskFolder, userGroup)) {
					return false;
				}
			}

			//Now add the volume folders
			if(volumeFolderOption.hasOption()) {
				String[] fldNames = Util.splitString(volumeFolderOption.getValue(), ',');
				for (String fldName : fldNames) {
					boolean foundIt = false;
					for (VolumeFolderObject volFold : volFolds) {
						if(fldName.equals(volFold.getName())) {
							foundIt = true;
							if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.VolumeFolder.getValue(), volFold.getIndex(), userGroup)) {
								return false;
							}
							break;
						}
					}
					if(!foundIt) {
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_VolumeFolderNotFound, fldName));
						userGroup.deleteObject(sc);
						return false;
					}
				}
			}
			else if(volumeFolderIndexOption.hasOption()) {
				String[] fldIdxs = Util.splitString(volumeFolderIndexOption.getValue(), ',');
				for (String fldIdx : fldIdxs) {
					try {
						boolean foundIt = false;
						int reqIdx = Integer.parseInt(fldIdx);
						for (VolumeFolderObject volFold : volFolds) {
							if(volFold.getIndex() == reqIdx) {
								foundIt = true;
								if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.VolumeFolder.getValue(), volFold.getIndex(), userGroup)) {
									return false;
								}
								break;
							}
						}
						if(!foundIt) {
							StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_VolumeFolderNotFound, fldIdx));
							userGroup.deleteObject(sc);
							return false;
						}
					}
					catch(NumberFormatException ex) {
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_VolumeFolderIndexInvalid, fldIdx));
						userGroup.deleteObject(sc);
						return false;
					}
				}
			}
			
			//Finally the server folders
			if(serverFolderOption.hasOption()) {
				String[] fldNames = Util.splitString(serverFolderOption.getValue(), ',');
				for (String fldName : fldNames) {
					boolean foundIt = false;
					for (ServerFolderObject servFold : servFolds) {
						if(fldName.equals(servFold.getName())) {
							foundIt = true;
							if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.ServerFolder.getValue(), servFold.getIndex(), userGroup)) {
								return false;
							}
							break;
						}
					}
					if(!foundIt) {
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ServerFolderNotFound, fldName));
						userGroup.deleteObject(sc);
						return false;
					}
				}
			}
			else if(serverFolderIndexOption.hasOption()) {
				String[] fldIdxs = Util.splitString(serverFolderIndexOption.getValue(), ',');
				for (String fldIdx : fldIdxs) {
					try {
						boolean foundIt = false;
						int reqIdx = Integer.parseInt(fldIdx);
						for (ServerFolderObject servFold : servFolds) {
							if(servFold.getIndex() == reqIdx) {
								foundIt = true;
								if(!createACLGroupMap(sc, newAcls, ACLGroupMapObjTypeEnum.ServerFolder.getValue(), servFold.getIndex(), userGroup)) {
									return false;
								}
								break;
							}
						}
						if(!foundIt) {
							StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ServerFolderNotFound, fldIdx));
							userGroup.deleteObject(sc);
							return false;
						}
					}
					catch(NumberFormatException ex) {
						StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ServerFolderIndexInvalid, fldIdx));
						userGroup.deleteObject(sc);
						return false;
					}
				}
			}

			// Returns true without logging a success message, unlike modify and delete.
			return true;
		}
		
		/**
		 * Behaves like the modify helper, except that on failure it deletes the new group curUg
		 * rather than this run's maps.
		 */
		private boolean createACLGroupMap(SystemObject sc, ArrayList<ACLGroupMapObject> newAcls, int objType, int objIndex, UserGroupObject curUg) {
			ACLGroupMapObject acl = ACLGroupMapObject.create(sc, curUg.getIndex(), objType, objIndex);
			if(acl == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.UserGroup_ErrorCreatingACLGroupMap, sc.getErrorStr()));
				curUg.deleteObject(sc);
				return false;
			}
			newAcls.add(acl);
			
			return true;
		}
	}
}

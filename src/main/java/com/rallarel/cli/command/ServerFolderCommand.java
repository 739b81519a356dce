/*
 * Defines a composite CLI command for server folders whose constructor registers create, modify,
 * show and delete subcommands. All four share the static option attributes, get the system
 * connection from StorageCenterCLIMain, and on failure log an error and return false. Create and
 * modify resolve an optional parent folder by name or index, and create rejects a case-insensitive
 * duplicate name. Delete refuses to remove a folder that still holds servers or child folders.
 * Show fetches servers and folders in bulk, groups servers by parent folder index, and emits one
 * row per folder with a nested row per server.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.IntCLIAttribute;
import com.rallarel.cli.attributes.NameCLIAttribute;
import com.rallarel.cli.attributes.StringCLIAttribute;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.ShowObjectShowAttribute;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.mapping.MappingServerObject;
import com.rallarel.scapi.server.ServerFolderObject;
import com.rallarel.scapi.server.ServerObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;
import java.util.HashMap;

public class ServerFolderCommand extends CompCLICommand {
    /**
     * The option attributes are static and shared by every subcommand; each subcommand's
     * constructor adds only the subset it accepts, so one parsed value is visible to whichever
     * subcommand runs.
     */
    private static final StringCLIAttribute nameOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_name), CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_nameDesc), false);
    private static final StringCLIAttribute parentOption = new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_parent), CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_parentDesc), false, false);
    private static final IntCLIAttribute parentindexOption =  new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_parentindex), CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_parentindexDesc), false);
    private static final IntCLIAttribute indexOption =  new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_index), CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_indexDesc), false);

    /**
     * The integer passed to each show attribute is its column width, so index takes 6, path 96 and
     * the others 32.
     */
    private static ShowAttribute ATTR_Index = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_Index), 6, CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_IndexDesc));
    private static ShowAttribute ATTR_Name = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_Name), 32, CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_NameDesc));
    private static ShowAttribute ATTR_Path = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_Path), 96, CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_PathDesc));
    private static ShowAttribute ATTR_NumServers = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_NumVolumes), 32, CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_NumVolumesDesc));
    /**
     * Unlike the plain string columns, this column holds a list of nested ShowObject rows, one per
     * server in the folder, filled in by the show subcommand.
     */
    private static ShowObjectShowAttribute ATTR_Servers = new ShowObjectShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_Servers), 32, CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_VolumesDesc));
    private static ShowAttribute[] showAttributes = new ShowAttribute[]{
            ATTR_Index,
            ATTR_Name,
            ATTR_Path,
            ATTR_NumServers,
            ATTR_Servers};

    //Sub objects - one row per server in a folder
    private static ShowAttribute ATTR_ServerlName = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Server_Name), 32, CuMessageCatalog.getMessage(CuMessageCatalog.Server_NameDesc));
    /**
     * Column set for the nested per-server rows; it has only the server name.
     */
    private static ShowAttribute[] serverAttributes = new ShowAttribute[]{
            ATTR_ServerlName};

    /**
     * Each subcommand registers itself with this parent through the constructor argument, so
     * creating it is enough and no reference to it is kept here.
     */
    public ServerFolderCommand() {
        super(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_volumefolder));
        new ServerFolderCreateCommand(this);
        new ServerFolderModifyCommand(this);
        new ServerFolderShowCommand(this);
        new ServerFolderDeleteCommand(this);
    }

    /**
     * Counts how many of name and index were given. With the flag true it only requires at least
     * one, so both together pass (modify uses this). With the flag false it requires exactly one
     * (delete uses this). For example, name plus index gives count 2, which passes for true and
     * fails for false.
     */
    private boolean checkIndexOptions(boolean exactlyOne) {
        int count = 0;
        if (nameOption.hasOption()) {
        	count++;
        }
        if (indexOption.hasOption()) {
        	count++;
        }
        
        if (exactlyOne) {
        	if (count == 0) {
        		return false;
        	}
        } else {
	        if (count != 1) {
	        	return false;
	        }
        }
        return true;
    }

    private class ServerFolderCreateCommand extends CompCLISubcommand {

        public ServerFolderCreateCommand(CompCLICommand parent) {
            super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_create), CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_createDesc));
            addAttribute(nameOption);
            addAttribute(parentOption);
            addAttribute(parentindexOption);
        }

        @Override
        protected String getUsageString() {
            return CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_usageStr1, parent.getCommandName(), getName()); 
        }

        /**
         * Only the folder name is required; a missing parent means a top-level folder.
         */
        @Override
        protected boolean checkRequiredOptions() {
        	if (!nameOption.hasOption()) {
        		StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_CreateVolReq1));
        		return false;
        	}
        	
            return true;
        }

        @Override
        protected boolean runCommandInternal() {
            SystemObject sc = StorageCenterCLIMain.getSystemCom();

            String serverFolderName = nameOption.getValue();

            //Are we creating a top level server folder?
            ServerFolderObject parentFolder = null;
            // The parent can be named, indexed, or both; -1 is passed when no parent index was
            // given. A null result ends the command without creating anything.
            if (parentOption.hasOption() || parentindexOption.hasOption()) {
            	parentFolder = getServerFolder(sc, parentOption.getValue(), (parentindexOption.hasOption() ? parentindexOption.getValue() : -1));
            	if (parentFolder == null) {
            		return false;
            	}
            }

            // Duplicate check against every folder on the system, done before create so a clash is
            // reported instead of attempted.
            ArrayList<ServerFolderObject> existingObjects = ServerFolderObject.getBulk(sc, SERVERFOLDER_ATTRIBUTES);
            if (existingObjects == null) {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServerFolders, sc.getErrorStr()));
                return false;
            }
            for (ServerFolderObject existingObject : existingObjects) {
                // For a top-level folder, any folder with the same name, ignoring case, blocks
                // creation, whatever its parent. With a parent, only a same-named folder directly
                // under that parent's index blocks it.
                if (parentFolder == null) {
                	if (serverFolderName.equalsIgnoreCase(existingObject.getName())) {
                		StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_NameAlreadyExists2, serverFolderName));
                		return false;
                	}
                } else {
                	if (serverFolderName.equalsIgnoreCase(existingObject.getName()) && existingObject.getParentFolder() == parentFolder.getIndex()) {
                		StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_NameAlreadyExists, serverFolderName, parentFolder.getName()));
                		return false;
                	}
                }
            }

            // Parent index 0 is what gets sent for a top-level folder.
            ServerFolderObject newObject = ServerFolderObject.create(sc, serverFolderName, parentFolder == null ? 0 : parentFolder.getIndex());
            if (newObject == null) {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_ExCreating, sc.getErrorStr()));
                return false;
            }

            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_CreateSuccessful,newObject.getName() ));
            return true;
        }
    }

    private class ServerFolderModifyCommand extends CompCLISubcommand {

        public ServerFolderModifyCommand(CompCLICommand parent) {
            super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_modify), CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_modifyDesc));
            addAttribute(nameOption);
            addAttribute(parentOption);
            addAttribute(indexOption);
            addAttribute(parentindexOption);
        }

        @Override
        protected String getUsageString() {
            return CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_usageStr2, parent.getCommandName(), getName()); 
        }

        @Override
        protected boolean checkRequiredOptions() {
            // Requires at least one of name or index to identify the folder.
            if (!checkIndexOptions(true)) {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_ModifyReq1));
                return false;
            }
            return true;
        }

        @Override
        protected boolean runCommandInternal() {
            SystemObject sc = StorageCenterCLIMain.getSystemCom();

            // The target folder is found from the name, the index, or both. When only a name is
            // given, that name identifies the folder rather than being a new name.
            ServerFolderObject indexIDFolder = getServerFolder(sc, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            if (indexIDFolder == null) {
                return false;
            }
            
            // Moving is a separate modifyObject call from renaming, so if the move succeeds and
            // the rename then fails, the move remains applied.
            if (parentOption.hasOption() || parentindexOption.hasOption()) {
            	ServerFolderObject parentFolder = getServerFolder(sc, parentOption.getValue(), (parentindexOption.hasOption() ? parentindexOption.getValue() : -1));
                if (parentFolder == null) {
                    return false;
                }
                //Move server folder/or top level folder to the parent
                indexIDFolder.setParentFolder(parentFolder.getIndex());
                if (!indexIDFolder.modifyObject(sc)) {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_ExModify, sc.getErrorStr()));
                    return false;
                }
            }
            
            // A rename happens only when both index and name are given. The index then identifies
            // the folder and the name becomes its new name; with a name alone nothing is renamed.
            if (indexOption.hasOption() && nameOption.hasOption()) {
            	//Change name using index 
            	indexIDFolder.setName(nameOption.getValue());
            	if (!indexIDFolder.modifyObject(sc)) {
            		StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_ExSettingName, sc.getErrorStr()));
            		return false;
            	}
            }
            
            // Success is reported with the folder's name as held after any rename.
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_ModifySuccessful, indexIDFolder.getName()));
            return true;
        }
    }

    private class ServerFolderDeleteCommand extends CompCLISubcommand {

        public ServerFolderDeleteCommand(CompCLICommand parent) {
            super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_delete), CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_deleteDesc));
            addAttribute(nameOption);
            addAttribute(parentOption);
            addAttribute(indexOption);
        }

        @Override
        protected String getUsageString() {
            return CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_usageStr2, parent.getCommandName(), getName()); 
        }

        @Override
        protected boolean checkRequiredOptions() {
            // Requires exactly one of name or index, so giving both is rejected for delete.
            if (!checkIndexOptions(false)) {
            	StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_DeleteVolReq1));
            	return false;
            }
            
            return true;
        }

        @Override
        protected boolean runCommandInternal() {
            SystemObject sc = StorageCenterCLIMain.getSystemCom();

            ServerFolderObject indexIDFolder = getServerFolder(sc, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            if (indexIDFolder == null) {
                return false;
            }

            StorageCenterCLIMain.debugLog("Deleting Server Folder [" + indexIDFolder.getIndex() + "]: " + indexIDFolder.getName());

            // Make sure the Server Folder does not contain any Servers.
            if (StorageCenterCLIMain.getSystemVersionLong(sc) >= StorageCenterCLIMain.VERSION_50) {
                // On systems reporting a version at or above VERSION_50, server membership is read
                // from MappingServerObject; otherwise it is read from ServerObject. Both queries
                // filter on ParentFolder equal to this folder's index.
                ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>(1); 
                filters.add(new XMLFilter("ParentFolder", Integer.toString(indexIDFolder.getIndex())));
                ArrayList<MappingServerObject> mappings = MappingServerObject.getBulk(sc, MAPPINGSERVER_ATTRIBUTES, filters);
                if (mappings == null) {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, sc.getErrorStr()));
                    return false;
                }
                StorageCenterCLIMain.debugLog("\t Number of Servers in Folder: " + mappings.size());

                //Any Servers in the folder?
                if (mappings.size() != 0) {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_ContainObjects, sc.getErrorStr()));
                    return false;
                }
            } else {
                // Pre-VERSION_50 path: the same emptiness test, using server objects directly.
                ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>(1); 
                filters.add(new XMLFilter("ParentFolder", Integer.toString(indexIDFolder.getIndex())));
                ArrayList<ServerObject> mappings = ServerObject.getBulk(sc, SERVER_ATTRIBUTES, filters);
                if (mappings == null) {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, sc.getErrorStr()));
                    return false;
                }

                StorageCenterCLIMain.debugLog("\t Number of Servers in Folder: " + mappings.size());

                //Any Servers in the folder?
                if (mappings.size() != 0) {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_ContainObjects, sc.getErrorStr()));
                    return false;
                }
            }
			
            // Make sure the Server Folder does not contain any Server Folders.
			ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>();
			// After the server checks, child folders are checked the same way. Deletion proceeds
			// only when both counts are zero, and a failed lookup also stops it.
			filters.add(new XMLFilter("ParentFolder", Integer.toString(indexIDFolder.getIndex())));
			ArrayList<ServerFolderObject> serverFolders = ServerFolderObject.getBulk(sc, SERVERFOLDER_ATTRIBUTES, filters);

			if (serverFolders == null) {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServerFolders, sc.getErrorStr()));
                return false;
			}
			
			StorageCenterCLIMain.debugLog("\t Number of Server Folders in Folder: " + serverFolders.size());

			// Any Server Folders in the folder?
			if (serverFolders.size() != 0) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_ContainObjects, sc.getErrorStr()));
				return false;
			}
			
            // Reached only when the folder has no servers and no child folders.
            if (!indexIDFolder.deleteObject(sc)) {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_ExDelete, sc.getErrorStr()));
                return false;
            }

            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_DeleteSuccessful, indexIDFolder.getName()));
            return true;
        }
    }

    private class ServerFolderShowCommand extends CompCLIShowCommand {

        public ServerFolderShowCommand(CompCLICommand parent) {
            super(parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_showDesc));
        }

        /**
         * Builds every row up front. Servers are fetched once and grouped by parent folder index,
         * so no query is needed per folder.
         */
        @Override
        protected boolean gatherObjects() {
            SystemObject sc = StorageCenterCLIMain.getSystemCom();
            
            //Bulk retrieve / hash up the servers so we don't have to make a call for each server folder.
            HashMap<Integer, ArrayList<ServerObject>> serversByParentFolder = null;
            // Exactly one of the two maps is filled, chosen by the same VERSION_50 test used in
            // delete. The other stays null, and the row loop tests which one is non-null.
            HashMap<Integer, ArrayList<MappingServerObject>> mappingServersByParentFolder = null;
            if (StorageCenterCLIMain.getSystemVersionLong(sc) >= StorageCenterCLIMain.VERSION_50) {
                mappingServersByParentFolder = MappingServerObject.getBulkIntoHashMapByParentFolder(sc, MAPPINGSERVER_ATTRIBUTES, null);
                if (mappingServersByParentFolder == null) {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, sc.getErrorStr()));
                    return false;
                }
            } else {
                serversByParentFolder = ServerObject.getBulkIntoHashMapByParentFolder(sc, SERVER_ATTRIBUTES, null);
                if (serversByParentFolder == null) {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServers, sc.getErrorStr()));
                    return false;
                }
            }

            // The full folder list is also passed to getServerFolderPath for each row, so a
            // folder's path is derived from this one fetch.
            ArrayList<ServerFolderObject> allVolumeFolders = ServerFolderObject.getBulk(sc, SERVERFOLDER_ATTRIBUTES);
            if (allVolumeFolders == null) {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingServerFolders, sc.getErrorStr()));
                return false;
            }

            for (ServerFolderObject vf : allVolumeFolders) {
                ShowObject so = createNewObject();

                String name = vf.getName(); 

                String path = getServerFolderPath(vf, allVolumeFolders, false);

                so.addAttribute(ATTR_Name, name);
                so.addAttribute(ATTR_Index, Long.toString(vf.getIndex()));
                so.addAttribute(ATTR_Path, path);

                // Get servers for row.
                int numServers = 0;
				ArrayList<ShowObject> serversList = new ArrayList<ShowObject>();

				// A folder with no entry in the map gets a null list and so shows zero servers and
				// an empty nested list.
				if (serversByParentFolder != null) {
                    ArrayList<ServerObject> servers = serversByParentFolder.get(vf.getIndex());
                    
                	if (servers != null) {
                        // Insert servers into row.
                		for (ServerObject server : servers) {
							ShowObject serverShow = new ShowObject(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_Server), serverAttributes);

							serverShow.addAttribute(ATTR_ServerlName, server.getName());

							numServers++;
							serversList.add(serverShow);
						}
                	}
                } else if (mappingServersByParentFolder != null) {
                    // Same per-row expansion as above, but reading mapping-server objects; both
                    // branches give identical nested rows.
                    ArrayList<MappingServerObject> servers = mappingServersByParentFolder.get(vf.getIndex());

                	if (servers != null) {
                        // Insert servers into row.
                		for (MappingServerObject server : servers) {
							ShowObject serverShow = new ShowObject(CuMessageCatalog.getMessage(CuMessageCatalog.SerFol_Server), serverAttributes);

							serverShow.addAttribute(ATTR_ServerlName, server.getName());

							numServers++;
							serversList.add(serverShow);
						}
                	}
                }

                // The count equals the size of the nested list, since both are advanced together
                // for each server.
                so.addAttribute(ATTR_NumServers, Integer.toString(numServers));
                so.addAttribute(ATTR_Servers, serversList);

                addObject(so);
            }

            return true;
        }
    }
}

/*
 * Defines the "user" command and its create, delete, modify and show subcommands, which act on
 * users through the connection from StorageCenterCLIMain.getSystemCom(). The option attributes are
 * static and shared, so one parsed option object is read by whichever subcommand runs. Show loads
 * users, user-group maps and groups in bulk and joins them in memory, so each listed user gets a
 * column with its groups. Modify and delete find one user with getUser, from the name option and
 * the index option (or -1). Create and modify check every requested group before they change
 * anything, then write each field with its own modifyObject call, so a later failure leaves the
 * earlier writes in place.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.BoolCLIAttribute;
import com.rallarel.cli.attributes.EnumCLIAttribute;
import com.rallarel.cli.attributes.IntCLIAttribute;
import com.rallarel.cli.attributes.NameCLIAttribute;
import com.rallarel.cli.attributes.StringCLIAttribute;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.common.util.Util;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.UserPrivilegesEnum;
import com.rallarel.scapi.user.UserGroupMapObject;
import com.rallarel.scapi.user.UserGroupObject;
import com.rallarel.scapi.user.UserObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Several subcommands register the same static option instances, so checkIndexOptions can read
 * nameOption and indexOption no matter which subcommand added them.
 */
public class UserCommand extends CompCLICommand {

    /**
     * Holds the login name. Create uses it as the new login, and modify and delete pass it to
     * getUser to find an existing user.
     */
    private static final StringCLIAttribute nameOption =
            new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_name),
                    CuMessageCatalog.getMessage(CuMessageCatalog.User_nameDesc), false);

    /**
     * Modify and create both pass this to the system: create gives it to UserObject.create, and
     * modify calls setUserPassword.
     */
    private static final StringCLIAttribute passwordOption =
            new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_password),
                    CuMessageCatalog.getMessage(CuMessageCatalog.User_passwordDesc), false);
    private static final StringCLIAttribute notesOption =
            new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_notes),
                    CuMessageCatalog.getMessage(CuMessageCatalog.User_notesDesc), false);
    /**
     * Values come from UserPrivilegesEnum. getValue() is compared with
     * UserPrivilegesEnum.Admin.getValue() to decide whether the group options are handled at all.
     */
    private static final EnumCLIAttribute privilegeOption =
            new EnumCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_privilege),
                                 CuMessageCatalog.getMessage(CuMessageCatalog.User_privilegeDesc),
                                 UserPrivilegesEnum.class,
                                 false);

    private static final StringCLIAttribute realnameOption =
            new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_realname),
                                 CuMessageCatalog.getMessage(CuMessageCatalog.User_realnameDesc),
                                 false);
    private static final StringCLIAttribute emailOption =
            new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_email),
                    CuMessageCatalog.getMessage(CuMessageCatalog.User_emailDesc), false);
        /**
         * Only the modify subcommand registers this option, so a new user's enabled state is
         * whatever UserObject.create gives it.
         */
        private static final BoolCLIAttribute enabledOption =
            new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_enabled),
                    CuMessageCatalog.getMessage(CuMessageCatalog.User_enabledDesc), true, false);
    /**
     * A comma-separated list of group names, split with Util.splitString. If both group options
     * are given, this one is used and userGroupIndexOption is ignored, because each use of the two
     * is an if / else-if pair.
     */
    private static final StringCLIAttribute userGroupOption =
            new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_usergroup),
                    CuMessageCatalog.getMessage(CuMessageCatalog.User_usergroupDesc), false);
    /**
     * A comma-separated list of numeric group indexes. Every entry is parsed with Integer.parseInt
     * and checked against the existing groups before any user or map is created.
     */
    private static final StringCLIAttribute userGroupIndexOption =
            new NameCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_usergroupindex),
                    CuMessageCatalog.getMessage(CuMessageCatalog.User_usergroupindexDesc), false);
    /**
     * The user's index. When it is absent, callers pass -1 to getUser in its place.
     */
    private static final IntCLIAttribute indexOption =
            new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_index),
                    CuMessageCatalog.getMessage(CuMessageCatalog.User_indexDesc), false);
    /**
     * When set, the show subcommand prints the numeric group IDs from the maps and does not look
     * up group names.
     */
    private static final BoolCLIAttribute showGroupIndexOption =
            new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_showgroupindex),
                    CuMessageCatalog.getMessage(CuMessageCatalog.User_showgroupindexDesc), false, false);

    private static ShowAttribute ATTR_Index = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_Index), 6, CuMessageCatalog.getMessage(CuMessageCatalog.User_IndexDesc));
    private static StringShowAttribute ATTR_Name = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_Name), 32, CuMessageCatalog.getMessage(CuMessageCatalog.User_NameDesc));
    private static StringShowAttribute ATTR_Privilege = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_Privilege), 32, CuMessageCatalog.getMessage(CuMessageCatalog.User_PrivilegeDesc));
    private static StringShowAttribute ATTR_RealName = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_RealName), 32, CuMessageCatalog.getMessage(CuMessageCatalog.User_RealNameDesc));
    private static StringShowAttribute ATTR_Email = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_Email), 32, CuMessageCatalog.getMessage(CuMessageCatalog.User_EmailDesc));
    private static StringShowAttribute ATTR_Enabled = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_Enabled), 32, CuMessageCatalog.getMessage(CuMessageCatalog.User_EnabledDesc));
    private static StringShowAttribute ATTR_UserGroups = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.User_UserGroups), 128, CuMessageCatalog.getMessage(CuMessageCatalog.User_UserGroupsDesc));

    /**
     * Gives the column order of the show output. UserShowCommand passes this array to its parent,
     * and each ShowObject value is attached to one of these attribute objects.
     */
    private static ShowAttribute[] showAttributes =  new ShowAttribute[] { ATTR_Index, ATTR_Name, ATTR_Privilege, ATTR_RealName, ATTR_Email, ATTR_Enabled, ATTR_UserGroups };

    /* *****************************************************
     * Nested Classes - Create, Delete, Modify, and Show
     * *****************************************************
     */

    public UserCommand()
    {
        // Each subcommand is built with this command as its parent and the result is not kept
        // here, so the subcommands are reached only through whatever the parent-taking
        // constructors record.
        super(CuMessageCatalog.getMessage(CuMessageCatalog.User_user));

        new UserCreateCommand(this);
        new UserDeleteCommand(this);
        new UserModifyCommand(this);
        new UserShowCommand(this);
    }

    /**
     * Counts how many of name and index were supplied. With both given, the count is 2: that
     * passes when mustfind is true (modify) and fails when it is false (delete), since delete
     * needs exactly one. With neither given, the count is 0 and both cases fail.
     */
    private boolean checkIndexOptions(boolean mustfind)
    {
        int curOptions = 0;
        if (nameOption.hasOption())
            curOptions++;
        if (indexOption.hasOption())
            curOptions++;
        //With mustfind at least one option is needed, otherwise exactly one
        if (mustfind)
        {
            if (curOptions == 0)
                return false;
        }
        else
        {
            if (curOptions != 1)
                return false;
        }
        return true;
    }

    /* Show the Users */
    class UserShowCommand extends CompCLIShowCommand
    {
        /**
         * Along with the common show columns, this adds the flag that switches the group column
         * from names to numeric IDs.
         */
        public UserShowCommand(CompCLICommand parent)
        {
            super(parent, UserCommand.showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.User_showDesc));
            addAttribute(showGroupIndexOption);
        }

        /**
         * Runs three bulk queries, one each for users, user-group maps and groups. A null from any
         * of them is logged with com.getErrorStr() and returns false before any row is added. The
         * rows are then built by joining each user to its maps and each map to its group.
         */
        protected boolean gatherObjects()
        {
            SystemObject com = StorageCenterCLIMain.getSystemCom();
            // First the UserObjects
            ArrayList<UserObject> newlist = UserObject.getBulk(com, USER_ATTRIBUTES);
            // Fails before the maps and groups are queried, so a failed user query leaves no other
            // query made.
            if (newlist == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUsers,
                                                                            com.getErrorStr()));
                return false;
            }

            // Now the usergroupmaps
            ArrayList<UserGroupMapObject> usergroupmaplist = UserGroupMapObject.getBulk(com, USERGROUPMAP_ATTRIBUTES);
            // Maps link a user index (getUserID) to a group index (getGroupID). They are the only
            // link used between users and groups.
            if (usergroupmaplist == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUserGroupMaps,
                                                                            com.getErrorStr()));
                return false;
            }

            // Now the usergroup
            HashMap<Integer, UserGroupObject> usergrouphash = UserGroupObject.getBulkIntoHash(com, USERGROUP_ATTRIBUTES);
            // The groups are keyed by index so that the name lookup inside the per-user loop is
            // direct and needs no scan.
            if (usergrouphash == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUserGroups,
                                                                            com.getErrorStr()));
                return false;
            }


            // Go through the user items
            for(UserObject item : newlist)
            {
                // Users with admin status 4 are not listed
                if (item.getAdminStatus() == 4)
                    continue;

                // Create the object
                ShowObject ret = createNewObject();

                // Add the basic fields first
                ret.addAttribute(ATTR_Name, item.getUserLogin());
                // getIndex() is numeric, so it is turned into text for the string-based show
                // column.
                ret.addAttribute(ATTR_Index, Long.toString(item.getIndex()));
                // Shows the enum's readable description, not the raw privilege value.
                ret.addAttribute(ATTR_Privilege, item.getUserPrivilegesEnum().getDescription());
                ret.addAttribute(ATTR_RealName, item.getUserRealName());
                ret.addAttribute(ATTR_Email, item.getEmail1());
                // Boolean.toString prints the value as "true" or "false".
                ret.addAttribute(ATTR_Enabled, Boolean.toString(item.getEnabled()));

                // Now for the complicated user groups
                StringBuilder sb = new StringBuilder();

                // Scans every map for each user, so the work is users times maps. For example,
                // maps (user 3, group 7) and (user 3, group 9) give user 3 the text "7, 9" with
                // the group-index flag, or the two group names without it.
                for (UserGroupMapObject searchobj : usergroupmaplist)
                    if (item.getIndex() == searchobj.getUserID())
                    {
                        // Adds the separator only before the second and later entries, so a single
                        // group has no leading comma.
                        if (sb.length() != 0)
                            sb.append(", ");

                        if (showGroupIndexOption.getValue())
                            sb.append(Integer.toString(searchobj.getGroupID()));
                        else
                        {
                            // Looks up the group by the map's group ID in the index-keyed hash
                            // built above.
                            UserGroupObject group = usergrouphash.get(searchobj.getGroupID());
                            sb.append(group.getName());
                        }
                    }

                // A user with no matching maps gets an empty string in this column.
                ret.addAttribute(ATTR_UserGroups, sb.toString());

                addObject(ret);
            }
            return true;
        }
    }

    /* Modifying the user after creating */
    class UserModifyCommand extends CompCLISubcommand
    {
        /**
         * Registers index and name to find the user, plus every field that can be edited,
         * including the enabled flag, which create does not offer.
         */
        public UserModifyCommand(CompCLICommand parent)
        {
            super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.User_modify), CuMessageCatalog.getMessage(CuMessageCatalog.User_modifyDesc));

            addAttribute(indexOption);
            addAttribute(nameOption);
            addAttribute(passwordOption);
            addAttribute(notesOption);
            addAttribute(privilegeOption);
            addAttribute(realnameOption);
            addAttribute(emailOption);
            addAttribute(enabledOption);
            addAttribute(userGroupOption);
            addAttribute(userGroupIndexOption);
        }

        protected String getUsageString()
        {
            // Uses the same syntax message as delete, filled in with the parent command name and
            // this subcommand's name.
            return CuMessageCatalog.getMessage(CuMessageCatalog.User_SyntaxStr, parent.getCommandName(), getName());
        }

        protected boolean checkRequiredOptions()
        {
            // Needs name, index or both. Modify accepts both at once, where delete does not.
            if (!checkIndexOptions(true))
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ModifyRequires));
                return false;
            }
            return true;
        }

        protected boolean runCommandInternal()
        {
            SystemObject com = StorageCenterCLIMain.getSystemCom();

            // Get the user we're modifying
            UserObject user = getUser(com, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            if (user == null)
                return false;

            // Each field is set and saved right away with its own modifyObject call. If a later
            // field fails, the fields saved before it stay changed on the system.
            if (passwordOption.hasOption())
            {
                user.setUserPassword(passwordOption.getValue());
                if (!user.modifyObject(com))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExSettingPassword, com.getErrorStr()));
                    return false;
                }
            }

            // Privilege is written before the group block below, whose admin check reads
            // user.getUserPrivileges().
            if (privilegeOption.hasOption())
            {
                user.setUserPrivileges(privilegeOption.getValue());
                if (!user.modifyObject(com))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExSettingPrivilege, com.getErrorStr()));
                    return false;
                }
            }

            // Sets email1, the only email field this command writes.
            if (emailOption.hasOption())
            {
                user.setEmail1(emailOption.getValue());
                if (!user.modifyObject(com))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExSettingEmail, com.getErrorStr()));
                    return false;
                }
            }

            if (realnameOption.hasOption())
            {
                user.setUserRealName(realnameOption.getValue());
                if (!user.modifyObject(com))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExSettingRealname, com.getErrorStr()));
                    return false;
                }
            }

            if (notesOption.hasOption())
            {
                user.setNotes(notesOption.getValue());
                if (!user.modifyObject(com))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExSettingNotes, com.getErrorStr()));
                    return false;
                }
            }

            // The value comes from a BoolCLIAttribute and is passed through as given.
            if (enabledOption.hasOption())
            {
                user.setEnabled(enabledOption.getValue());
                if (!user.modifyObject(com))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExSettingEnabled, com.getErrorStr()));
                    return false;
                }
            }

            // Check if we have changes in UserGroups we need to make...
            if ((user.getUserPrivileges() != UserPrivilegesEnum.Admin.getValue()) && (userGroupOption.hasOption() || userGroupIndexOption.hasOption()))
            {
                // Check UserGroups and convert to a name map for quick checking
                HashMap<String, UserGroupObject> groupHashMap = new HashMap<String, UserGroupObject>();
                // Loads all groups once, so that every requested name or index can be checked
                // before any map is added or removed.
                ArrayList<UserGroupObject> list = UserGroupObject.getBulk(com, USERGROUP_ATTRIBUTES);
                if (list == null)
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUserGroups, com.getErrorStr()));
                    return false;
                }

                // Matches names exactly with String.equals against getName(). Each match is stored
                // in groupHashMap so that the create step can get the group index. The first
                // unknown name stops the command before any membership changes.
                if (userGroupOption.hasOption())
                {
                    // Validate each name in the supplied list
                    String names[] = Util.splitString(userGroupOption.getValue(), ',');
                    for (String searchitem : names)
                    {
                        boolean found = false;
                        for(UserGroupObject groupobj : list)
                        {
                            if (searchitem.equals(groupobj.getName()))
                            {
                                found = true;
                                groupHashMap.put(searchitem, groupobj);
                                break;
                            }
                        }
                        if (!found)
                        {
                            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_UserGroupNotFound, searchitem));
                            return false;
                        }
                    }
                }
                else if (userGroupIndexOption.hasOption())
                {
                    // Validate each index in the supplied list
                    String indexes[] = Util.splitString(userGroupIndexOption.getValue(), ',');
                    // Checks each entry in two ways. For "4,x", entry 4 is looked up among the
                    // group indexes, and "x" throws NumberFormatException and is reported as an
                    // invalid index. A numeric entry with no matching group is reported as not
                    // found.
                    for (String searchitem : indexes)
                    {
                        try
                        {
                            boolean found = false;
                            int value = Integer.parseInt(searchitem);
                            for(UserGroupObject groupobj : list)
                            {
                                if (groupobj.getIndex() == value)
                                {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found)
                            {
                                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_UserGroupNotFound, searchitem));
                                return false;
                            }
                        }
                        catch(java.lang.NumberFormatException ex)
                        {
                            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_UserGroupIndexInvalid, searchitem));
                            return false;
                        }
                    }
                }
                // Now get the maps for this user
                ArrayList<UserGroupMapObject> alreadyExisting = UserGroupMapObject.getBulk(com, USERGROUPMAP_ATTRIBUTES);
                // Only the maps for this user, which have getUserID equal to user.getIndex(), are
                // used from this full list.
                if (alreadyExisting == null)
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUserGroupMaps, com.getErrorStr()));
                    return false;
                }

                // The user's current maps are collected before the new ones are created, so the
                // deletion afterwards removes only the old memberships. If a deletion fails, it is
                // only logged, and the command still reports success.
                ArrayList<UserGroupMapObject> removeingGroups = new ArrayList<UserGroupMapObject>();
                for(UserGroupMapObject searchmap : alreadyExisting)
                    if (searchmap.getUserID() == user.getIndex())
                        removeingGroups.add(searchmap);

                // Now add each group they want
                if (userGroupOption.hasOption())
                {
                    // The string is split again in the same way as during validation, so every
                    // entry here is already a key in groupHashMap.
                    String names[] = Util.splitString(userGroupOption.getValue(), ',');
                    for (String searchitem : names)
                    {
                        // The arguments are in the order group index, then user index. A null
                        // result ends the command, and by then the earlier new maps have been
                        // created and the old ones are still there.
                        UserGroupMapObject newmap = UserGroupMapObject.create(com, groupHashMap.get(searchitem).getIndex(), user.getIndex());
                        if (newmap == null)
                        {
                            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExAddingUserGroup, new String[] { searchitem, com.getErrorStr() }));
                            return false;
                        }
                    }
                }
                else if (userGroupIndexOption.hasOption())
                {
                    String indexes[] = Util.splitString(userGroupIndexOption.getValue(), ',');
                    for (String searchitem : indexes)
                    {
                        // This parse cannot throw here, because every entry was parsed during
                        // validation above.
                        UserGroupMapObject newmap = UserGroupMapObject.create(com, Integer.parseInt(searchitem), user.getIndex());
                        if (newmap == null)
                        {
                            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExAddingUserGroup, new String[] { searchitem, com.getErrorStr() }));
                            return false;
                        }
                    }
                }
                // Now delete the maps the user had before
                for(UserGroupMapObject deleteobj : removeingGroups)
                    if (!deleteobj.deleteObject(com))
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExDeletingUserGroupMap, com.getErrorStr()));
            }

            // Reports the login of the user object that was found, not the raw option value.
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.User_SuccessModify, user.getUserLogin()));
            return true;
        }
    }

    /* Delete the given Users */
    class UserDeleteCommand extends CompCLISubcommand
    {
        public UserDeleteCommand(CompCLICommand parent)
        {
            super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.User_delete), CuMessageCatalog.getMessage(CuMessageCatalog.User_deleteDesc));
            // Accepts only the two options that identify a user.
            addAttribute(nameOption);
            addAttribute(indexOption);
        }

        protected String getUsageString()
        {
            return CuMessageCatalog.getMessage(CuMessageCatalog.User_SyntaxStr, parent.getCommandName(), getName());
        }

        protected boolean checkRequiredOptions()
        {
            // Needs exactly one of name or index. Supplying both, or neither, is rejected before
            // any lookup.
            if (!checkIndexOptions(false))
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_DeleteRequires));
                return false;
            }
            return true;
        }

        protected boolean runCommandInternal()
        {
            // Delete the User object
            SystemObject com = StorageCenterCLIMain.getSystemCom();

            // Get the user we're deleting
            UserObject user = getUser(com, nameOption.getValue(), (indexOption.hasOption() ? indexOption.getValue() : -1));
            if (user == null)
                return false;

            // On failure, the system's error string is logged and no success message is printed.
            if (!user.deleteObject(com))
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ErrorDeletingUser, com.getErrorStr()));
                return false;
            }
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.User_SuccessDelete, user.getUserLogin()));
            return true;
        }
    }

    /* Create the new Users */
    class UserCreateCommand extends CompCLISubcommand
    {
        public UserCreateCommand(CompCLICommand parent)
        {
            super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.User_create), CuMessageCatalog.getMessage(CuMessageCatalog.User_createDesc));
            // Has no index option, because the system assigns the index, and no enabled option,
            // which only modify offers.
            addAttribute(nameOption);
            addAttribute(passwordOption);
            addAttribute(privilegeOption);
            addAttribute(realnameOption);
            addAttribute(emailOption);
            addAttribute(notesOption);
            addAttribute(userGroupOption);
            addAttribute(userGroupIndexOption);
        }

        protected String getUsageString()
        {
            // Uses a separate syntax message from modify and delete, since create has its own
            // required options.
            return CuMessageCatalog.getMessage(CuMessageCatalog.User_CreateSyntaxStr, parent.getCommandName(), getName());
        }

        protected boolean checkRequiredOptions()
        {
            // Name, password and privilege must all be present. Every other option is optional.
            if (nameOption.hasOption() && passwordOption.hasOption() && privilegeOption.hasOption())
                return true;

            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_CreateRequires));
            return false;
        }

        /**
         * Checks all requested groups before the user exists, so an unknown group name or a bad
         * index leaves nothing created.
         */
        protected boolean runCommandInternal()
        {
            // Check if we're adding to existing groups
            SystemObject com = StorageCenterCLIMain.getSystemCom();

            // Check UserGroups and convert to a name map for quick checking
            HashMap<String, UserGroupObject> groupHashMap = new HashMap<String, UserGroupObject>();

            // Compares the requested privilege with Admin. For an admin, the group options are not
            // checked here and no maps are added later.
            if (privilegeOption.getValue() != UserPrivilegesEnum.Admin.getValue())
            {
                if (userGroupOption.hasOption() || userGroupIndexOption.hasOption())
                {
                    // Queried only when a group option was given, so a plain create makes no group
                    // query.
                    ArrayList<UserGroupObject> list = UserGroupObject.getBulk(com, USERGROUP_ATTRIBUTES);
                    if (list == null)
                    {
                        StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingUserGroups, com.getErrorStr()));
                        return false;
                    }

                    if (userGroupOption.hasOption())
                    {
                        // Validate each name in the supplied list
                        String names[] = Util.splitString(userGroupOption.getValue(), ',');
                        // Stops at the first name that does not exactly match an existing group's
                        // name, and logs that name.
                        for (String searchitem : names)
                        {
                            boolean found = false;
                            for(UserGroupObject groupobj : list)
                            {
                                if (searchitem.equals(groupobj.getName()))
                                {
                                    found = true;
                                    groupHashMap.put(searchitem, groupobj);
                                    break;
                                }
                            }
                            if (!found)
                            {
                                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_UserGroupNotFound, searchitem));
                                return false;
                            }
                        }
                    }
                    else if (userGroupIndexOption.hasOption())
                    {
                        // Validate each index in the supplied list
                        String indexes[] = Util.splitString(userGroupIndexOption.getValue(), ',');
                        // The same two checks as in modify: a non-numeric entry is reported as
                        // invalid, and a numeric entry with no matching group index is reported as
                        // not found.
                        for (String searchitem : indexes)
                        {

                            try
                            {
                                boolean found = false;
                                int value = Integer.parseInt(searchitem);
                                for(UserGroupObject groupobj : list)
                                {
                                    if (groupobj.getIndex() == value)
                                    {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found)
                                {
                                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_UserGroupNotFound, searchitem));
                                    return false;
                                }
                            }
                            catch(java.lang.NumberFormatException ex)
                            {
                                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_UserGroupIndexInvalid, searchitem));
                                return false;
                            }

                        }
                    }
                }
            }
            // Now that we know any groups are valid, create our user
            UserObject obj = UserObject.create(com, nameOption.getValue(), passwordOption.getValue(), privilegeOption.getValue());
            // Creates the user with only login, password and privilege. The optional fields are
            // added in the steps that follow.
            if (obj == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ErrorCreating, com.getErrorStr()));
                return false;
            }

            // Each optional field is saved with its own modifyObject call. A failure here returns
            // false, but the user has already been created.
            if (emailOption.hasOption())
            {
                obj.setEmail1(emailOption.getValue());
                if (!obj.modifyObject(com))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExSettingEmail, com.getErrorStr()));
                    return false;
                }
            }

            if (realnameOption.hasOption())
            {
                obj.setUserRealName(realnameOption.getValue());
                if (!obj.modifyObject(com))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExSettingRealname, com.getErrorStr()));
                    return false;
                }
            }

            if (notesOption.hasOption())
            {
                obj.setNotes(notesOption.getValue());
                if (!obj.modifyObject(com))
                {
                    StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExSettingNotes, com.getErrorStr()));
                    return false;
                }
            }

            // If not admin, check for additional groups
            if (obj.getUserPrivileges() != UserPrivilegesEnum.Admin.getValue())
            {
                // The admin check here reads obj.getUserPrivileges() from the created object, not
                // the option value used during validation.
                if (userGroupOption.hasOption())
                {
                    String names[] = Util.splitString(userGroupOption.getValue(), ',');
                    for (String searchitem : names)
                    {
                        // groupHashMap was filled during validation under the matching non-admin
                        // check, so each name here already has an entry.
                        UserGroupMapObject newmap = UserGroupMapObject.create(com, groupHashMap.get(searchitem).getIndex(), obj.getIndex());
                        if (newmap == null)
                        {
                            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExAddingUserGroup, new String[] { searchitem, com.getErrorStr() }));
                            return false;
                        }
                    }
                }
                else if (userGroupIndexOption.hasOption())
                {
                    String indexes[] = Util.splitString(userGroupIndexOption.getValue(), ',');
                    for (String searchitem : indexes)
                    {
                        // The entries were parsed during validation, so parsing them again here
                        // does not throw.
                        UserGroupMapObject newmap = UserGroupMapObject.create(com, Integer.parseInt(searchitem), obj.getIndex());
                        if (newmap == null)
                        {
                            StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.User_ExAddingUserGroup, new String[] { searchitem, com.getErrorStr() }));
                            return false;
                        }
                    }
                }
            }
            // Unlike modify and delete, a successful create logs no success message.
            return true;
        }
    }
}

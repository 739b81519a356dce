/*
 * Defines the system CLI command with three subcommands: shutdown, restart and show. Shutdown and
 * restart each pass checkUserPrivilege only for the Admin privilege value. Each then acts on the
 * shared system connection from StorageCenterCLIMain and logs success, or logs failure with the
 * connection's error string. Restart picks a reset mode from the controller count and the
 * simultaneous option before it asks the global SCU object to reset. Show builds a single row from
 * several sources: the system object, the leading controller that has not failed, every remote
 * controller's local port condition, and the SMTP settings.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.BoolCLIAttribute;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.cache.ScSystemObjCache;
import com.rallarel.scapi.enumerator.RMControllerLocalPortConditionEnum;
import com.rallarel.scapi.enumerator.SCUGlobalResetTypeEnum;
import com.rallarel.scapi.enumerator.UserPrivilegesEnum;
import com.rallarel.scapi.netclients.SMTPObject;
import com.rallarel.scapi.system.ControllerObject;
import com.rallarel.scapi.system.RMControllerObject;
import com.rallarel.scapi.system.SCUGlobalObject;
import com.rallarel.scapixml.XMLFilter;

import java.util.ArrayList;

public class SystemCommand extends CompCLICommand {

    /**
     * Each subcommand is built only for its constructor's effect and receives this command as its
     * parent; none is stored here.
     */
    public SystemCommand() {
        super(CuMessageCatalog.getMessage(CuMessageCatalog.System_system));
        new SystemShutdownCommand(this);
        new SystemRestartCommand(this);
        new SystemShowCommand(this);
    } 
    
    class SystemShutdownCommand extends CompCLISubcommand {
        public SystemShutdownCommand(CompCLICommand parent) {
            super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.System_shutdown),
                    CuMessageCatalog.getMessage(CuMessageCatalog.System_shutdownDesc));
        }
        
        /**
         * The usage text is filled with the parent command's name and this subcommand's own name.
         */
        protected String getUsageString(){
            return CuMessageCatalog.getMessage(CuMessageCatalog.System_ShutdownSyntax, parent.getCommandName(), 
                    getName());
        }
        
        /**
         * There are no required options to check, so validation always succeeds.
         */
        protected boolean checkRequiredOptions() {
            return true;
        }        

        @Override
        protected boolean checkUserPrivilege() {
            // Any privilege value other than Admin logs a refusal and stops the command before
            // runCommandInternal can run.
            if (getUserPrivileges() != UserPrivilegesEnum.Admin.getValue()) {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.System_CannotShutdown));
                return false;
            }
            return true;
        }   

        @Override
        protected boolean runCommandInternal() {
            SystemObject systemCom = StorageCenterCLIMain.getSystemCom();
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.System_ShuttingDown, systemCom.getName()));
            // A false result from shutdown is treated as failure, and the error string read from
            // the system connection is logged.
            if (!systemCom.getStorageCenter().shutdown(systemCom, false)){
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.System_ErrorShuttingDown, systemCom.getErrorStr()));
                return false;
            }
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.System_SuccessShutdown, systemCom.getName()));
            return true;
        }
    }
    
    
    class SystemRestartCommand extends CompCLISubcommand {
        public SystemRestartCommand(CompCLICommand parent) {
            super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.System_restart),
                    CuMessageCatalog.getMessage(CuMessageCatalog.System_restartDesc));
            // The static simultaneous flag is registered as this subcommand's option;
            // runCommandInternal later reads it with hasOption.
            addAttribute(simultaneousOption);
        }
        
        protected String getUsageString(){
            return CuMessageCatalog.getMessage(CuMessageCatalog.System_RestartSyntax, parent.getCommandName(), 
                    getName());
        }
        
        protected boolean checkRequiredOptions() {
            return true;
        }        

        @Override
        protected boolean checkUserPrivilege() {
            if (getUserPrivileges() != UserPrivilegesEnum.Admin.getValue()) {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.System_CannotRestart));
                return false;
            }
            return true;
        }   

        @Override
        protected boolean runCommandInternal() {
            SystemObject systemCom = StorageCenterCLIMain.getSystemCom();
            SCUGlobalObject scuGlobal = getSCUGlobal(systemCom);
            // Returns false at once when no SCU global object is available, without logging
            // anything itself.
            if (scuGlobal == null) return false;
            ArrayList<ControllerObject> controllers = ControllerObject.getBulk(systemCom, 
                    CONTROLLER_ATTRIBUTES);
            if (controllers == null){
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingControllers, 
                        systemCom.getErrorStr()));
                return false;
            }
            // With exactly one controller, or when the simultaneous option is given, the reset
            // type is Simultaneous; for example two controllers without the option give
            // LeaderFirst. The reset type must be set before reset is called below.
            if (controllers.size() == 1 || simultaneousOption.hasOption())
                scuGlobal.setResetType(SCUGlobalResetTypeEnum.Simultaneous.getValue());
            else 
                scuGlobal.setResetType(SCUGlobalResetTypeEnum.LeaderFirst.getValue());
            
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.System_Restarting, 
                    systemCom.getName()));
            // The reset uses the reset type chosen above; a false result is logged with the
            // connection's error string.
            if (!scuGlobal.reset(systemCom)){
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.System_ErrorRestarting, 
                        systemCom.getErrorStr()));
                return false;
            }
            StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.System_SuccessRestart, 
                    systemCom.getName()));
            return true;
        }
    }
    
    /**
     * Shared by every instance through this static field, and used by the restart subcommand only.
     */
    private static final BoolCLIAttribute simultaneousOption = new BoolCLIAttribute(
            CuMessageCatalog.getMessage(CuMessageCatalog.System_simultaneous), CuMessageCatalog
                    .getMessage(CuMessageCatalog.System_simultaneousDesc), false, false);      

    private static ShowAttribute ATTR_SerialNum = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.System_SerialNum), 17,CuMessageCatalog
            .getMessage(CuMessageCatalog.System_SerialNumDesc));
    private static ShowAttribute ATTR_Name = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.System_Name), 32,CuMessageCatalog
            .getMessage(CuMessageCatalog.System_NameDesc));
    private static ShowAttribute ATTR_ManagementIP = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.System_ManagementIP), 16,CuMessageCatalog
            .getMessage(CuMessageCatalog.System_ManagementIPDesc));
    private static ShowAttribute ATTR_SystemVersion = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.System_Version), 16,CuMessageCatalog
            .getMessage(CuMessageCatalog.System_VersionDesc));
    private static ShowAttribute ATTR_OperationModeStr = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.System_OperationModeStr), 14,CuMessageCatalog
            .getMessage(CuMessageCatalog.System_OperationModeDesc));
    private static ShowAttribute ATTR_PortsBalanced = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.System_PortsBalanced), 14,CuMessageCatalog
            .getMessage(CuMessageCatalog.System_PortsBalancedDesc));
    private static ShowAttribute ATTR_MailServer1 = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.System_MailServer1), 20,CuMessageCatalog
            .getMessage(CuMessageCatalog.System_MailServer1Desc));
    private static ShowAttribute ATTR_MailServer2 = new StringShowAttribute(CuMessageCatalog
            .getMessage(CuMessageCatalog.System_MailServer2), 20,CuMessageCatalog
            .getMessage(CuMessageCatalog.System_MailServer2Desc));
  

    /**
     * These attributes are handed to the show command in this order; gatherObjects may fill them
     * in a different order.
     */
    private static ShowAttribute[] showAttributes = {ATTR_SerialNum, ATTR_Name, ATTR_ManagementIP,
            ATTR_SystemVersion, ATTR_OperationModeStr, ATTR_PortsBalanced, ATTR_MailServer1, ATTR_MailServer2};

    private class SystemShowCommand extends CompCLIShowCommand {
        public SystemShowCommand(CompCLICommand parent) {
            super(parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.System_showDesc));
        }

        @Override
        protected boolean gatherObjects() {
            boolean portsBalanced;
            SystemObject systemCom = StorageCenterCLIMain.getSystemCom();
            // The system object is fetched here before its serial number and name are read for the
            // row below.
            systemCom.get();
            ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>();
            // The two filters narrow the bulk request to controllers marked as leader and not
            // failed.
            filters.add(new XMLFilter("Leader", "1"));
            filters.add(new XMLFilter("Failed", "0"));
            ArrayList<ControllerObject> controllers = ControllerObject.getBulk(systemCom, 
                    ScSystemObjCache.CONTROLLER_ATTRIBUTES, filters);
            // An empty list is treated like a failed request, because the version column needs a
            // leader controller; only the first match is used.
            if (controllers == null || controllers.size() == 0) {
                StorageCenterCLIMain.logError(CuMessageCatalog
                        .getMessage(CuMessageCatalog.Obj_ExGettingControllers, systemCom.getErrorStr()));
                return false;
            }
            ControllerObject leaderCon = controllers.get(0);            
            ArrayList<RMControllerObject> remoteControllers = RMControllerObject.getBulk(
                    systemCom, RMCONTROLLER_ATTRIBUTES);
            // Remote controllers use the same error message as a failed controller lookup.
            if (remoteControllers == null){
                StorageCenterCLIMain.logError(CuMessageCatalog
                        .getMessage(CuMessageCatalog.Obj_ExGettingControllers, systemCom.getErrorStr()));
                return false;
            }
            // Ports count as balanced only if at least one remote controller exists and every one
            // reports Balanced. An empty list leaves the value false, and the first controller
            // that is not Balanced ends the scan with false.
            portsBalanced = false;
            for (RMControllerObject rc : remoteControllers){
                if (!rc.getLocalPortConditionEnum().equals(RMControllerLocalPortConditionEnum.Balanced)){
                    portsBalanced = false;
                    break;
                }
                portsBalanced = true;
            }

            ShowObject so = createNewObject();
            so.addAttribute(ATTR_SerialNum, Long.toString(systemCom.getSystemSN()));
            so.addAttribute(ATTR_Name, systemCom.getName());
            so.addAttribute(ATTR_ManagementIP,systemCom.getStorageCenter().getManagementIP());
            // The Yes and No strings are fixed literals here, not catalog messages.
            so.addAttribute(ATTR_PortsBalanced, portsBalanced ? "Yes" : "No");
            so.addAttribute(ATTR_OperationModeStr,systemCom.getStorageCenter().getOperationModeEnum());
            so.addAttribute(ATTR_SystemVersion, leaderCon.getControllerReleaseString());
            SMTPObject smtpObj = SMTPObject.get(systemCom);
            // A missing SMTP object is logged but does not fail the command: the row is still
            // added, just without the two mail server columns.
            if (smtpObj == null) {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.System_ExNoSMTP, 
                        systemCom.getErrorStr()));
            }else{
                so.addAttribute(ATTR_MailServer1,smtpObj.getServer1());
                so.addAttribute(ATTR_MailServer2,smtpObj.getServer2());
            }
            addObject(so);
            // Reaching this point means the single row was added, even if the SMTP lookup failed
            // above.
            return true;
        }
    }
}

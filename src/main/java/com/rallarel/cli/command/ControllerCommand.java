/*
 * Defines the controller command and its show subcommand, which lists one row per controller of
 * the storage system. gatherObjects fetches all controllers and all RM controller records in two
 * bulk calls over the shared system connection, then joins them by controller index. The
 * controller supplies the name, leader flag, release string and network settings, while the first
 * matching RM controller record supplies user status and local port condition. The static
 * attribute objects serve both as the list handed to the show subcommand and as the keys passed to
 * addAttribute, so each row is filled through the same instances.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.system.ControllerObject;
import com.rallarel.scapi.system.RMControllerObject;

import java.util.ArrayList;
import java.util.Iterator;

public class ControllerCommand extends CompCLICommand
{
	/**
	 * Each attribute pairs a catalog-localized heading with a catalog-localized description. The
	 * same instance is both listed in showAttributes and passed to addAttribute in gatherObjects.
	 */
	private static ShowAttribute ATTR_ControllerIndex = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_ControllerIndex),
		16, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_ControllerIndexDesc));

	private static ShowAttribute ATTR_ControllerName = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Name), 
		32, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_NameDesc));

	private static ShowAttribute ATTR_Leader = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Leader), 
		8, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_LeaderDesc));

	private static ShowAttribute ATTR_UserStatus = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_UserStatus), 
		15, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_UserStatusDesc));

	private static ShowAttribute ATTR_LocalPortCondition = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_LocalPortCondition), 
		19, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_LocalPortConditionDesc));
	
	private static ShowAttribute ATTR_VersionString = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_VersionString),
		16, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_VersionStringDesc));

	private static ShowAttribute ATTR_DomainName = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_DomainName), 
		32, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_DomainNameDesc));

	private static ShowAttribute ATTR_PriDNSServer = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_PriDNSServer), 
		16, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_PriDNSServerDesc));

	private static ShowAttribute ATTR_Eth0Address = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth0Address), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth0AddressDesc));

	private static ShowAttribute ATTR_Eth0Gateway = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth0Gateway), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth0GatewayDesc));

	private static ShowAttribute ATTR_Eth0NetMask = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth0NetMask), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth0NetMaskDesc));

	private static ShowAttribute ATTR_Eth1Address = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth1Address), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth1AddressDesc));

	private static ShowAttribute ATTR_Eth1Gateway = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth1Gateway), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth1GatewayDesc));

	private static ShowAttribute ATTR_Eth1NetMask = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth1NetMask), 
		20, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_Eth1NetMaskDesc));

	private static ShowAttribute ATTR_LastBootTime = new StringShowAttribute(
		CuMessageCatalog.getMessage(CuMessageCatalog.Controller_LastBootTime), 
		22, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_LastBootTimeDesc));

	
	/**
	 * Handed to the show subcommand's constructor. gatherObjects fills all fifteen of these for
	 * every controller, except that user status and local port condition stay unset when no RM
	 * controller record matches.
	 */
	private static ShowAttribute[] showAttributes = {
		// Controllers
		ATTR_ControllerIndex, ATTR_ControllerName, ATTR_Leader,  ATTR_UserStatus, ATTR_LocalPortCondition, ATTR_VersionString,
		ATTR_DomainName, ATTR_PriDNSServer, ATTR_Eth0Address, ATTR_Eth0Gateway, ATTR_Eth0NetMask, ATTR_Eth1Address,
		ATTR_Eth1Gateway, ATTR_Eth1NetMask, ATTR_LastBootTime
	}; 
	
	public ControllerCommand()
	{
		// Registers under the catalog's controller keyword. The show subcommand instance is not
		// stored in a field, so the parent reference passed to it is the only link between the
		// two.
		super( CuMessageCatalog.getMessage(CuMessageCatalog.Controller_controller));
		new ControllerShowCommand(this);
	}	

	/* controller show */
	private class ControllerShowCommand extends CompCLIShowCommand
	{
		public ControllerShowCommand(CompCLICommand parent)
		{
			super(parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.Controller_showDesc));
		}

		/**
		 * Logs the system's error string and returns false when either bulk query returns null;
		 * both queries run before the loop, so no rows have been added at that point. Otherwise it
		 * adds one ShowObject per controller and returns true, which includes the case of an empty
		 * controller list.
		 */
		protected boolean gatherObjects() 
		{
			ControllerObject controller;
			RMControllerObject rmController;
			ShowObject showObject;
			ArrayList controllers, rmControllers;
			// This single connection serves both bulk queries and supplies the error text for
			// either failure.
			SystemObject sysObj = StorageCenterCLIMain.getSystemCom();
		
			if ((controllers = ControllerObject.getBulk(sysObj, CONTROLLER_ATTRIBUTES)) == null)
			{
				StorageCenterCLIMain.logError(
						CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingControllers, sysObj.getErrorStr()));
				return false;
			}

			// The RM controller records are fetched once and then rescanned for every controller,
			// so the join makes one comparison per controller per record.
			if ((rmControllers = RMControllerObject.getBulk(sysObj, RMCONTROLLER_ATTRIBUTES)) == null)
			{
				StorageCenterCLIMain.logError(
						CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingControllers, sysObj.getErrorStr()));
				return false;
			}
		
			for (Iterator controllerIterator = controllers.iterator() ; controllerIterator.hasNext() ; ) 
			{
				controller = (ControllerObject)controllerIterator.next();
				// The debug line logs getControllerIndex, whereas the displayed index comes from
				// getIndex.
				StorageCenterCLIMain.debugLog("ControllerObject " + controller.getControllerIndex() + " populated with " + controller.dumpAttributes());

				showObject = createNewObject();
				showObject.addAttribute(ATTR_ControllerIndex, Long.toString(controller.getIndex()));
				showObject.addAttribute(ATTR_ControllerName, controller.getName());
				// The boolean leader flag is shown as the literal text Yes or No, not as a catalog
				// message.
				showObject.addAttribute(ATTR_Leader, controller.getLeader() ? "Yes" : "No");

				for (Iterator rmControllerIterator = rmControllers.iterator() ; rmControllerIterator.hasNext() ; ) 
				{
					rmController = (RMControllerObject)rmControllerIterator.next();
					// Records that belong to another controller are skipped by comparing the
					// record's controller field with this controller's getIndex value. For
					// example, controller 2 takes the first record whose getController returns 2,
					// and the break stops the scan there, so any later record for the same
					// controller is ignored.
					if(rmController.getController() != controller.getIndex())
						continue;
					
					// For a controller whose getFailed is true, the literal text Failed replaces
					// the record's user status enum text.
					StorageCenterCLIMain.debugLog("RMControllerObject " + rmController.getIndex() + " populated with " + rmController.dumpAttributes());
	
					/* user status is not valid on the failed controller... */
					if(controller.getFailed())
						showObject.addAttribute(ATTR_UserStatus, "Failed");
					else
						showObject.addAttribute(ATTR_UserStatus, rmController.getUserStatusEnum());
						showObject.addAttribute(ATTR_LocalPortCondition, rmController.getLocalPortConditionEnum());
					break;
					
				}
				// These values come from the controller object alone, so they are added whether or
				// not a matching RM record was found.
				showObject.addAttribute(ATTR_VersionString, controller.getControllerReleaseString());
				showObject.addAttribute(ATTR_DomainName, controller.getDomainName());
				showObject.addAttribute(ATTR_PriDNSServer, controller.getDNSServer());
				showObject.addAttribute(ATTR_Eth0Address, controller.getIPAddress());
				showObject.addAttribute(ATTR_Eth0Gateway, controller.getEth0Gateway());
				showObject.addAttribute(ATTR_Eth0NetMask, controller.getEth0NetMask());
				showObject.addAttribute(ATTR_Eth1Address, controller.getEth1());
				showObject.addAttribute(ATTR_Eth1Gateway, controller.getEth1Gateway());
				showObject.addAttribute(ATTR_Eth1NetMask, controller.getEth1NetMask());
				showObject.addAttribute(ATTR_LastBootTime, controller.getLastBootTime());
				// This call is reached once per controller, so the row count equals the size of
				// the bulk controller list.
				addObject(showObject);
			}
			return true;
		}		
	}
}

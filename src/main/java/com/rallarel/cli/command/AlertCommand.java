/*
 * Implements the alert command, with an acknowledge subcommand that marks one alert as
 * acknowledged and a show subcommand that lists alerts. The constructor builds both subcommands as
 * inner classes with this command as their parent, and each of them accepts only the Admin
 * privilege level before doing any work. Acknowledge reads the controller and index values from
 * two static options and needs both of them. Show fetches every alert in one bulk call, may also
 * fetch all alert definitions in bulk, filters alerts by their definition's user level, and turns
 * each remaining alert into a row keyed by the static show attributes.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.IntCLIAttribute;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.AlertDefinitionUserEnum;
import com.rallarel.scapi.enumerator.UserPrivilegesEnum;
import com.rallarel.scapi.mc.AlertDefinitionObject;
import com.rallarel.scapi.mc.AlertObject;

import java.util.ArrayList;
import java.util.HashMap;

public class AlertCommand extends CompCLICommand {

	// **************** COMMAND ATTRIBUTES ****************

	// Subcommand Attributes
	private static final IntCLIAttribute indexOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_index),
			CuMessageCatalog.getMessage(CuMessageCatalog.Alert_indexDesc), false);

	/**
	 * Together with indexOption, this option picks out a single alert. Both are static, so their
	 * parsed values live in the class and are shared by every AlertCommand instance.
	 */
	private static final IntCLIAttribute controllerOption = new IntCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_controller),
			CuMessageCatalog.getMessage(CuMessageCatalog.Alert_controllerDesc), false);

	// Show attributes
	private static ShowAttribute ATTR_Controller = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_Controller),
			10, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_ControllerDesc));

	private static ShowAttribute ATTR_Index = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_Index),
			6, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_IndexDesc));

	private static StringShowAttribute ATTR_Message = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_Message),
			256, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_MessageDesc));

	private static StringShowAttribute ATTR_DateCreated = new StringShowAttribute(
			CuMessageCatalog.getMessage(CuMessageCatalog.Alert_DateCreated), 24, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_DateCreatedDesc));

	private static StringShowAttribute ATTR_Object = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_Object),
			64, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_ObjectDesc));

	private static StringShowAttribute ATTR_Status = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_Status),
			16, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_StatusDesc));

	private static StringShowAttribute ATTR_Acknowledged = new StringShowAttribute(
			CuMessageCatalog.getMessage(CuMessageCatalog.Alert_Acknowledged), 12, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_AcknowledgedDesc));

	private static StringShowAttribute ATTR_DateCleared = new StringShowAttribute(
			CuMessageCatalog.getMessage(CuMessageCatalog.Alert_DateCleared), 24, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_DateClearedDesc));

	private static StringShowAttribute ATTR_AlertDefStr = new StringShowAttribute(
			CuMessageCatalog.getMessage(CuMessageCatalog.Alert_AlertDefStr), 24, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_AlertDefStrDesc));

	private static StringShowAttribute ATTR_AlertType = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_AlertType),
			16, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_AlertTypeDesc));

	private static StringShowAttribute ATTR_Count = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_Count),
			6, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_CountDesc));

	private static StringShowAttribute ATTR_Category = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_Category),
			16, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_CategoryDesc));

	/**
	 * AlertShowCommand hands this array, in this order, to its base class. The order differs from
	 * the declaration order above; for example, the type comes before the message.
	 */
	private static ShowAttribute[] showAttributes = { ATTR_Controller, ATTR_Index, ATTR_AlertType, ATTR_Message, ATTR_Status,
			ATTR_DateCreated, ATTR_Object, ATTR_Category, ATTR_Count, ATTR_Acknowledged, ATTR_DateCleared, ATTR_AlertDefStr };

	// **************** COMMAND DEFINITION ****************

	/**
	 * The constructor for this command.
	 */
	public AlertCommand() {
		super(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_alert));

		// The subcommand instances are not kept in a field here; each one is only handed this
		// command as its parent.
		new AlertAcknowledgeCommand(this);
		new AlertShowCommand(this);
	}

	// **************** CHECK OPTIONS ****************

	private boolean checkIndexOptions(boolean acceptAllInvalid) {
		// Make sure that index or controller is specified
		int count = 0;
		if (indexOption.hasOption())
			count++;

		if (controllerOption.hasOption())
			count++;

		// count can reach at most 2, so both branches return true only when index and controller
		// are both given. For example, index alone gives a count of 1, which fails either test.
		if (acceptAllInvalid) {
			if (count < 2) {
				return false;
			}
		} else {
			if (count != 2) {
				return false;
			}
		}

		return true;
	}

	// **************** SUBCOMMANDS ****************

	class AlertShowCommand extends CompCLIShowCommand {

		public AlertShowCommand(CompCLICommand parent) {
			super(parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_showDesc));
		}

		@Override
		protected boolean checkUserPrivilege() {
			// Only the exact Admin privilege value passes; any other level logs a refusal and the
			// show stops.
			if (getUserPrivileges() == UserPrivilegesEnum.Admin.getValue()) {
				return true;
			} else {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_CannotShow));
				return false;
			}
		}

		@Override
		protected boolean gatherObjects() {
			SystemObject sysCom = StorageCenterCLIMain.getSystemCom();

			// Get all the alerts
			ArrayList<AlertObject> alerts = AlertObject.getBulk(sysCom, ALERT_ATTRIBUTES);

			// A null list means the bulk request for alerts failed, and the error text is read
			// back from sysCom.
			if (alerts == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingAlerts, sysCom.getErrorStr()));

				return false;
			}

			// For larger alert lists, fetch all alert definitions at once
			HashMap defs = null;
			// With 11 or more alerts, one bulk request fills defs. With 10 or fewer, defs stays
			// null and each getAlertDefinitionUser call below receives a null map.
			if (alerts.size() > 10) {
				defs = AlertDefinitionObject.getBulkIntoHash(sysCom,ALERTDEF_ATTRIBUTES, null);
				// A failed bulk fetch of definitions is only logged; defs stays null and
				// processing goes on as in the small-list case.
				if (defs == null) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingAlertDefinitions, sysCom.getErrorStr()));
				}
			}

			// Create a show object for each alert
			for (AlertObject alert : alerts) {

				// Check the user level of the alert's definition
				int perm = alert.getAlertDefinitionUser(sysCom, defs, ALERTDEF_ATTRIBUTES);

				// A value of -1 marks a failed definition lookup. One such alert ends the whole
				// show with false, even if earlier alerts were already added.
				if (perm == -1) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Obj_ExGettingAlertDefinition, sysCom.getErrorStr()));

					return false;
				}

				// Only show alerts visible to the admin level
				if (perm <= AlertDefinitionUserEnum.Admin.getValue()) {
					ShowObject alertObj = createNewObject();

					// The numeric controller and index values are turned into strings because
					// every show attribute used here is a string attribute.
					alertObj.addAttribute(ATTR_Controller, Long.toString(alert.getControllerIndex()));
					alertObj.addAttribute(ATTR_Index, Long.toString(alert.getIndex()));
					alertObj.addAttribute(ATTR_AlertType, alert.getTypeEnum().getDescription());
					alertObj.addAttribute(ATTR_Message, alert.getMessage());
					alertObj.addAttribute(ATTR_DateCreated, alert.getCreateTime());
					alertObj.addAttribute(ATTR_DateCleared, alert.getNormalizeTime());
					alertObj.addAttribute(ATTR_Object, alert.getObjectName());
					alertObj.addAttribute(ATTR_Status, alert.getStatusEnum().getDescription());
					alertObj.addAttribute(ATTR_Acknowledged, Boolean.toString(alert.getAcknowledged()));
					alertObj.addAttribute(ATTR_AlertDefStr, alert.getAlertDefinitionKey());
					alertObj.addAttribute(ATTR_Count, alert.getTriggerCount());
					alertObj.addAttribute(ATTR_Category, alert.getCategoryEnum().getDescription());

					this.addObject(alertObj);
				}
			}

			return true;
		}
	}

	class AlertAcknowledgeCommand extends CompCLISubcommand {

		public AlertAcknowledgeCommand(CompCLICommand parent) {
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Alert_acknowledge), CuMessageCatalog.getMessage(CuMessageCatalog.Alert_acknowledgeDesc));
			addAttribute(indexOption);
			addAttribute(controllerOption);
		}

		@Override
		protected String getUsageString() {
			return CuMessageCatalog.getMessage(CuMessageCatalog.Alert_SyntaxStr, parent.getCommandName(), getName());
		}

		@Override
		protected boolean checkRequiredOptions() {
			// Passing false still demands both options, so acknowledge fails unless index and
			// controller are given together.
			if (!checkIndexOptions(false)) {
				// Index or controller not specified.
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_AcknowledgeRequires));

				return false;
			}

			return true;
		}

		@Override
		protected boolean checkUserPrivilege() {
			// Acknowledging is limited to the exact Admin privilege value; any other level is
			// refused with a logged message.
			if (getUserPrivileges() == UserPrivilegesEnum.Admin.getValue()) {
				return true;
			} else {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_CannotAcknowledge));
				return false;
			}
		}

		@Override
		protected boolean runCommandInternal() {
			SystemObject sysCom = StorageCenterCLIMain.getSystemCom();

			// Attempt to get the alert.
			AlertObject alert = getAlert(sysCom, controllerOption.getValue(), indexOption.getValue());

			// A null alert ends the command with false, and no message is logged in this method.
			if (alert == null) {
				return false;
			}

			// Attempt to acknowledge the alert.
			if (!alert.acknowledge(sysCom)) {
				// On failure the error text comes from sysCom. On success the message names the
				// index returned by the alert object, not the raw option value.
				StorageCenterCLIMain.logError(CuMessageCatalog
						.getMessage(CuMessageCatalog.Alert_ErrorAcknowledgingAlert, sysCom.getErrorStr()));
				return false;
			} else {
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Alert_SuccessAcknowledge,
						alert.getIndex()));
			}

			return true;
		}
	}
}

/*
 * Registers an os command, named from the message catalog, whose show sub-command lists every
 * MappingOsObject returned by one bulk query, one row per entry. gatherObjects first requires a
 * system version of at least VERSION_50. It then turns each entry into a row with its index, a
 * combined name, the product, the version and a multipath flag.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.mapping.MappingOsObject;

import java.util.ArrayList;

public class OsCommand extends CompCLICommand {

	private static ShowAttribute ATTR_Index = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.OS_Index), 6, CuMessageCatalog.getMessage(CuMessageCatalog.OS_IndexDesc));
	private static ShowAttribute ATTR_Name = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.OS_Name), 32, CuMessageCatalog.getMessage(CuMessageCatalog.OS_NameDesc));
	private static ShowAttribute ATTR_Product = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.OS_Product), 16, CuMessageCatalog.getMessage(CuMessageCatalog.OS_ProductDesc));
	private static ShowAttribute ATTR_Version = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.OS_Version), 16, CuMessageCatalog.getMessage(CuMessageCatalog.OS_VersionDesc));
	private static ShowAttribute ATTR_Multipath = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.OS_Multipath), 16, CuMessageCatalog.getMessage(CuMessageCatalog.OS_MultipathDesc));

	private static ShowAttribute[] showAttributes = { ATTR_Index, ATTR_Name, ATTR_Product, ATTR_Version, ATTR_Multipath };

	/**
	 * Default constructor.
	 */
	public OsCommand() {
		super(CuMessageCatalog.getMessage(CuMessageCatalog.OS_os));
		// The sub-command is not stored; it gets this command through its constructor.
		new OsShowCommand(this);
	}

	private class OsShowCommand extends CompCLIShowCommand {
		public OsShowCommand(CompCLICommand command) {
			super(command, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.OS_showDesc));
		}

		/* (non-Javadoc)
		 * @see com.rallarel.cli.command.CompCLIShowCommand#gatherObjects()
		 */
		@Override
		protected boolean gatherObjects() {
			//Get a connection to the SystemObject.
			SystemObject systemCom = StorageCenterCLIMain.getSystemCom();
			// Older systems are refused outright: the error is logged and false is returned before
			// any query runs, so no rows are produced.
			if (StorageCenterCLIMain.getSystemVersionLong(systemCom) < StorageCenterCLIMain.VERSION_50) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.OS_MustBeRunning50));
				return false;
			}
			ArrayList<MappingOsObject> osList = MappingOsObject.getBulk(systemCom, OS_ATTRIBUTES);
			for (MappingOsObject os : osList) {
				ShowObject showObject = createNewObject();
				// The name column joins product and version with a single space; for example,
				// product Alpha and version 3.1 give Alpha 3.1.
				showObject.addAttribute(ATTR_Name, os.getProduct() + " " + os.getVersion());
				showObject.addAttribute(ATTR_Index, Long.toString(os.getIndex()));
				showObject.addAttribute(ATTR_Product, os.getProduct());
				showObject.addAttribute(ATTR_Version, os.getVersion());
				// Only a maximum of exactly 1 shows False; any other value, including 0 or 2,
				// shows True.
				showObject.addAttribute(ATTR_Multipath, os.getMultiPathMax() == 1 ? "False" : "True");
				addObject(showObject);
			}
			// True is returned even when the bulk query yields an empty list, which leaves the
			// listing with no rows.
			return true;
		}
	}
}

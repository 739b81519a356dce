/*
 * Implements the cache command, whose show subcommand reports whether read and write cache are
 * enabled and whose modify subcommand changes those settings. Both subcommands fetch the global
 * cache object using the five attribute names in GlobalCacheObject_ATTRIBUTES, and both stop with
 * a logged error if that fetch returns null. Modify is limited to the Admin privilege level and
 * has no required options. It merges whatever options were given with the cache's current settings
 * before making one setCache call.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.attributes.BlockCLIAttribute;
import com.rallarel.cli.attributes.BoolCLIAttribute;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.enumerator.UserPrivilegesEnum;
import com.rallarel.scapi.system.GlobalCacheObject;

/**
 * The Cache Command.
 *
 */
public class CacheCommand extends CompCLICommand {
	
	// Query Attributes
	public static final String[] GlobalCacheObject_ATTRIBUTES = new String[] {
		"BufferSize",
		"RCacheEnable",
		"RCacheStatus",
		"WCacheEnable",
		"WCacheStatus" };	
	

	// **************** COMMAND ATTRIBUTES ****************
	
	// Subcommand Attributes
	private static final BoolCLIAttribute readCacheOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Cache_readcache), CuMessageCatalog.getMessage(CuMessageCatalog.Cache_readcacheDesc), true, false);
	private static final BoolCLIAttribute writeCacheOption = new BoolCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Cache_writecache), CuMessageCatalog.getMessage(CuMessageCatalog.Cache_writecacheDesc), true, false);
	
	/**
	 * Buffer size is still accepted on the command line, but runCommandInternal only logs a notice
	 * about it and never applies the value.
	 */
	private static final BlockCLIAttribute buffersizeOption = new BlockCLIAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Cache_buffersize), CuMessageCatalog.getMessage(CuMessageCatalog.Cache_buffersizeDesc), false, true, true, false, false);

	// Show attributes
	private static ShowAttribute ATTR_ReadCache = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Cache_ReadCache), 17, CuMessageCatalog.getMessage(CuMessageCatalog.Cache_ReadCacheDesc));
	private static ShowAttribute ATTR_WriteCache = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Cache_WriteCache), 17, CuMessageCatalog.getMessage(CuMessageCatalog.Cache_WriteCacheDesc));
	
	private static ShowAttribute[] showAttributes = { ATTR_ReadCache, ATTR_WriteCache };	
	
	// **************** COMMAND DEFINITION ****************
	
	/**
	 * The constructor for this command.
	 */
	public CacheCommand()
	{
		super("cache");
		
		new CahceModifyCommnad(this);
		new CacheShowCommnad(this);
	}	
	
    // **************** SUBCOMMANDS **************** 
	
	private class CacheShowCommnad extends CompCLIShowCommand {
		
		public CacheShowCommnad(CompCLICommand parent) {
			super(parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.Cache_ShowDesc));
		}
		
		protected boolean gatherObjects()
		{
			SystemObject sysCom = StorageCenterCLIMain.getSystemCom();
			
			// Get the global cache object bulk attributes
			GlobalCacheObject cache = GlobalCacheObject.get(sysCom, GlobalCacheObject_ATTRIBUTES);
			
			if (cache == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Cache_ExGettingCache, sysCom.getErrorStr()));
				return false;
			}
			
			// Create the show object for the cache
			ShowObject cacheObj = this.createNewObject();
			// An enable flag of exactly 1 shows as Enabled; any other value, such as 0, shows as
			// Disabled.
			cacheObj.addAttribute(ATTR_ReadCache, cache.getRCacheEnable()==1?CuMessageCatalog.getMessage(CuMessageCatalog.Cache_Enabled):CuMessageCatalog.getMessage(CuMessageCatalog.Cache_Disabled));
			cacheObj.addAttribute(ATTR_WriteCache, cache.getWCacheEnable()==1?CuMessageCatalog.getMessage(CuMessageCatalog.Cache_Enabled):CuMessageCatalog.getMessage(CuMessageCatalog.Cache_Disabled));
			this.addObject(cacheObj);

			return true;
		}
	}

	private class CahceModifyCommnad extends CompCLISubcommand {
		
		public CahceModifyCommnad(CompCLICommand parent) {
			super(parent, CuMessageCatalog.getMessage(CuMessageCatalog.Cache_modify), CuMessageCatalog.getMessage(CuMessageCatalog.Cache_modifyDesc));
			addAttribute(readCacheOption);
			addAttribute(writeCacheOption);
			addAttribute(buffersizeOption);
		}
		

		/**
		 * Every option is optional, so modify with no options still fetches the cache and succeeds
		 * without changing anything.
		 */
		protected boolean checkRequiredOptions() {
			return true;
		}
	
		protected boolean checkUserPrivilege() {
			// Only the exact Admin privilege value may modify the cache; other levels log a
			// refusal and return false.
			if (getUserPrivileges() == UserPrivilegesEnum.Admin.getValue()) {
				return true;
			} else {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Cache_CannotModify));
				return false;
			}
		}
		
		protected boolean runCommandInternal() {
		
			SystemObject sysCom = StorageCenterCLIMain.getSystemCom();
			
			// Get the global cache object bulk attributes
			GlobalCacheObject cache = GlobalCacheObject.get(sysCom, GlobalCacheObject_ATTRIBUTES);
			
			if (cache == null) {
				StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Cache_ExGettingCache, sysCom.getErrorStr()));
				return false;
			}		
			
			// Check if buffer size is set
			if (buffersizeOption.hasOption()) {
				// The buffer size value itself is never read; only the notice is logged, and the
				// run continues with the cache flags.
				StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Cache_BufferSizeDepracated));
			}
			
			// Start from the current values so an unspecified option keeps its setting
			boolean rCacheEnabled = (cache.getRCacheEnable() == 1 ? true : false);
			boolean wCacheEnabled = (cache.getWCacheEnable() == 1 ? true : false);

			// If one of the cache options is specified then set the cache
			if (readCacheOption.hasOption() || writeCacheOption.hasOption()) {
				
				// Example: with read currently on and write off, and only writecache true given,
				// the call becomes setCache(true, true), and read keeps its fetched setting.
				if (writeCacheOption.hasOption()) {
					wCacheEnabled = writeCacheOption.getValue();
				}
				
				if (readCacheOption.hasOption()) {
					rCacheEnabled = readCacheOption.getValue();
				}
				// setCache takes both flags in one call, so the flag that was not given is sent
				// again with its current value. A failure logs sysCom's error and returns false.
				if (!cache.setCache(sysCom, rCacheEnabled, wCacheEnabled)) {
					StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Cache_ExSettingCache, sysCom.getErrorStr()));
					return false;
				}
			}
	
			return true;
		}
	}		
}

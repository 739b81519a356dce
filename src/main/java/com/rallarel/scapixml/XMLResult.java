/*
 * Carries the outcome of one command exchange: async id, timeout flag, paired error codes and
 * messages, cause and resolve text, version, result node, timing strings and parser objects. All
 * fields are public and start empty, zero, false or null, so a fresh instance has errCode 0, equal
 * to XML_ERROR_NO_ERROR, and null results. The three protected handlers each cover one failure
 * kind: they fill both codes and both messages and set results to null. The numbered XML_ERROR
 * constants form a run from 0 to 77, and XML_LARGEST_DEFINED_MSG marks its top.
 */
package com.rallarel.scapixml;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.common.util.xml.Node;
import com.rallarel.common.util.xml.SmallXMLParser;

import org.w3c.dom.Element;

public class XMLResult {

	/**
	 * asyncID and hadTimeout keep their defaults unless code outside this class sets them, since
	 * nothing here assigns them.
	 */
	public long asyncID = 0;
	public boolean hadTimeout = false;
	/**
	 * Each handler below writes the same value into errCode and xErrCode; errMsg holds the short
	 * text, while xErrMsg can carry extra detail.
	 */
	public int errCode = 0;
	public int xErrCode = 0;
	public String errMsg = "";
	public String xErrMsg = "";
	public String summary = "";

	public String cause = "";
	public String resolve = "";
	public String version = "";
	public Node results = null;
	public String cmdTime = "";
	public String cmdTransTime = "";

	/**
	 * The local failure codes start at 2070, far above XML_LARGEST_DEFINED_MSG (77), so they do
	 * not collide with the XML_ERROR codes below.
	 */
	protected static final int ERROR_CODE_XML_EXCEPTION = 2070;
	protected static final int ERROR_CODE_CANT_CONNECT = 2071;
	protected static final int ERROR_CODE_NOT_LOGGED_ON = 2072;
	/**
	 * This shares the value 7 with XML_ERROR_SESSION_FAILED, so the two cannot be told apart by
	 * number alone.
	 */
	protected static final int ERROR_CODE_BAD_SESSION_HANDLE = 7;
	/**
	 * The only public one of these codes, 2073, is not assigned by any handler in this class.
	 */
	public static final int ERROR_CODE_ASYNC_FAILURE = 2073;
	
	/**
	 * For an exception during XML handling: both codes become 2070, and both messages hold the
	 * same catalog text built from ex.getMessage(); results becomes null, so a failed call leaves
	 * no result node.
	 */
	protected void handleException(Exception ex) {
		this.errCode = ERROR_CODE_XML_EXCEPTION;
		this.xErrCode = ERROR_CODE_XML_EXCEPTION;
		this.errMsg = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.XML_ExPostXml, ex.getMessage());
		this.xErrMsg = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.XML_ExPostXml, ex.getMessage());
		this.results = null;
	}
	
	/**
	 * For a failed post: both codes become 2071, errMsg is the catalog's system-not-available
	 * text, and xErrMsg appends a colon, a newline and ex.toString(), e.g.
	 * "<text>:\njava.net.ConnectException: ...".
	 */
	protected void handlePostException(Exception ex) {
		this.errCode = ERROR_CODE_CANT_CONNECT;
		this.xErrCode = ERROR_CODE_CANT_CONNECT;
		this.errMsg = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.XML_SystemNotAvail);
		this.xErrMsg = this.errMsg + ":\n" + ex;
		this.results = null;
	}
	
	/**
	 * Needs no exception: both codes become 2072 and both messages get the catalog's not-logged-in
	 * text.
	 */
	protected void handleNotLoggedOn() {
		this.errCode = ERROR_CODE_NOT_LOGGED_ON;
		this.xErrCode = ERROR_CODE_NOT_LOGGED_ON;
		this.errMsg = ScApiMessageCatalog.getMessage(ScApiMessageCatalog.XML_UserNotLoggedIn);
		this.xErrMsg = this.errMsg;
		this.results = null;
	}
	
	//-----------------------------------------------------------
	//--BEGIN: Add XML parsing related fields
	public SmallXMLParser  parser = null;
	/**
	 * parser and rootElmnt start null and are not set anywhere in this class.
	 */
	public Element rootElmnt = null;
	
	
	//-----------------------------------------------------------
	
	//----------------------------------------------------------------------------
	//-- BEGIN : XML Error Codes
	//----------------------------------------------------------------------------
		public static final int XML_ERROR_NO_ERROR = 0;
		/**
		 * Codes 1 to 77 follow one another with no gaps, so a code c is defined when 0 <= c <=
		 * XML_LARGEST_DEFINED_MSG, e.g. 42 is defined and 78 is not.
		 */
		public static final int XML_ERROR_FAILED_READ_IO = 1;
		public static final int XML_ERROR_BAD_VERSION = 2;
		public static final int XML_ERROR_CREATE_FAILED = 3;
		public static final int XML_ERROR_XMLSTR_EMPTY = 4;
		public static final int XML_ERROR_XMLMSG_ERROR = 5;
		public static final int XML_ERROR_PARSING_ERROR = 6;
		public static final int XML_ERROR_SESSION_FAILED = 7;
		public static final int XML_ERROR_OPEN_SESSION_FAILED = 8;
		public static final int XML_ERROR_CLOSE_SESSION_FAILED = 9;
		public static final int XML_ERROR_BAD_COMMAND = 10;
		public static final int XML_ERROR_BAD_COMMAND_TYPE = 11;
		public static final int XML_ERROR_BAD_COMMAND_PARAMS = 12;
		public static final int XML_ERROR_BAD_USER_NAME = 13;
		public static final int XML_ERROR_NO_SESSION_HANDLE = 14;
		public static final int XML_ERROR_FAILED_USERINFO = 15;
		public static final int XML_ERROR_BAD_OBJECT_POINTER = 16;
		public static final int XML_ERROR_OUT_OF_MEMORY = 17;
		public static final int XML_ERROR_OBJECT_CREATE_FAILED = 18;
		public static final int XML_ERROR_OBJECT_DELETE_FAILED = 19;
		public static final int XML_ERROR_OBJECT_MODIFY_FAILED = 20;
		public static final int XML_ERROR_OBJECT_GET_FAILED = 21;
		public static final int XML_ERROR_OBJECT_METHOD_FAILED = 22;
		public static final int XML_ERROR_OBJECT_GETBULK_FAILED = 23;
		public static final int XML_ERROR_NO_OBJECT_FOUND = 24;
		public static final int XML_ERROR_ACCESS_DENIED = 25;
		public static final int XML_ERROR_INVALID_SESSION = 26;
		public static final int XML_ERROR_USER_ALREADY_EXIST = 27;
		public static final int XML_ERROR_INSUFFICIENT_PARAM_LIST = 28;
		public static final int XML_ERROR_VOLUME_EXPAND_FAILED = 29;
		public static final int XML_ERROR_BAD_COMMAND_PARTYPE = 30;
		public static final int XML_ERROR_MISSING_TAG_NAME = 31;
		public static final int XML_ERROR_MISSING_TAG_TYPE = 32;
		public static final int XML_ERROR_MISSING_TAG_VALUE = 33;
		public static final int XML_ERROR_MISSING_TAG_COUNTER = 34;
		public static final int XML_ERROR_MISSING_TAG_PARAMS = 35;
		public static final int XML_ERROR_MISSING_TAG_CMD = 36;
		public static final int XML_ERROR_MISSING_TAG_XML = 37;
		public static final int XML_ERROR_BAD_USER_PASSWORD = 38;
		public static final int XML_ERROR_MISSING_CERTIFICATE = 39;
		public static final int XML_ERROR_SET_CERTIFICATE = 40;
		public static final int XML_ERROR_FAILED_RESTART_WEB = 41;
		public static final int XML_ERROR_LUN_OUT_OF_RANGE = 42;
		public static final int XML_ERROR_REM_WWW_ISNOT_VALID = 43;
		public static final int XML_ERROR_LOC_WWW_ISNOT_VALID = 44;
		public static final int XML_ERROR_VOLUMEID_ISNOT_VALID = 45;
		public static final int XML_ERROR_LOG_FILE_ERROR = 46;
		public static final int XML_ERROR_SERVER_ISNOT_VALID = 47;
		public static final int XML_ERROR_DISK_POOL_ISNOT_VALID = 48;
		public static final int XML_ERROR_MAP_ALREADY_INUSE = 49;
		public static final int XML_ERROR_INVALID_DISK_MDISCIPLINE = 50;
		public static final int XML_ERROR_SRC_VOLUMEID_ISNOT_VALID = 51;
		public static final int XML_ERROR_DEST_VOLUMEID_ISNOT_VALID = 52;
		public static final int XML_ERROR_SRC_VOL_LARGER_THAN_DEST_VOL = 53;
		public static final int XML_ERROR_INVALID_OBJECT_STATE = 54;
		public static final int XML_ERROR_METHOD_FAILED = 55;
		public static final int XML_ERROR_DEST_SRC_LOOP_DETECTED = 56;
		public static final int XML_ERROR_SCHEDULE_PARSING = 57;
		public static final int XML_ERROR_BAD_SCHEDULE_STARTLIMIT = 58;
		public static final int XML_ERROR_BAD_SCHEDULE_ENDLIMIT = 59;
		public static final int XML_ERROR_BAD_SCHEDULE_MONTH = 60;
		public static final int XML_ERROR_BAD_SCHEDULE_DATE = 61;
		public static final int XML_ERROR_BAD_SCHEDULE_WEEK = 62;
		public static final int XML_ERROR_BAD_SCHEDULE_DAY = 63;
		public static final int XML_ERROR_BAD_SCHEDULE_STARTTIME = 64;
		public static final int XML_ERROR_BAD_SCHEDULE_STARTDATE = 65;
		public static final int XML_ERROR_BAD_SCHEDULE_ENDTIME = 66;
		public static final int XML_ERROR_BAD_TABLE = 67;
		public static final int XML_ERROR_ATTR_ADD = 68;
		public static final int XML_ERROR_ATTR_FIND = 69;
		public static final int XML_ERROR_SYNC_CREATE = 70;
		public static final int XML_ERROR_CMD_SCHEDULED = 71;
		public static final int XML_ERROR_BAD_IPADDRESS = 72;
		public static final int XML_ERROR_NOT_LICENSED = 73;
		public static final int XML_ERROR_IPFILTER_ACCESSDENIED = 74;
		public static final int XML_ERROR_UPGRADE_SUMFAIL = 75;
		public static final int XML_ERROR_UPGRADE_INPROGRESS = 76;
		public static final int XML_ERROR_UPGRADE_NOTREADY = 77;
	
		/**
		 * This is tied to the last constant by name, so adding a higher code means pointing this
		 * at it, or it no longer marks the top of the range.
		 */
		public static final int XML_LARGEST_DEFINED_MSG = XML_ERROR_UPGRADE_NOTREADY;
	
	//----------------------------------------------------------------------------
	//-- END : XML Error Codes
	//----------------------------------------------------------------------------
	
	
	
}

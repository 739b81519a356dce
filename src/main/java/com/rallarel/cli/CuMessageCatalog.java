/*
 * Declares numeric ids for the command utility's messages as Integer constants and turns an id
 * into text through one shared catalog instance. Each name prefix owns its own run of values, most
 * of them within a single hundred. A caller passes one id, plus any values to insert, to a static
 * getMessage overload. Overloads that take extra arguments turn them into strings or an array and
 * forward them with the id to getMessageById, which is inherited from CompMessageCatalog. Class
 * initialization builds that instance and calls initCatalog, so the first read of any id constant
 * or the first getMessage call loads the catalog before any lookup.
 */
package com.rallarel.cli;

import com.rallarel.common.messagecatalog.CompMessageCatalog;

import java.io.File;

/**
 * Inherits initCatalog and getMessageById from CompMessageCatalog and uses them on one private
 * instance. The only constructor is private, so no code outside this class can create another
 * instance or extend it, and every lookup goes through the static getMessage methods at the end.
 */
public class CuMessageCatalog extends CompMessageCatalog {
	/**
	 * Start_ ids run from 1 to 44 with no gaps. Each id here is a boxed Integer, not a primitive,
	 * so it is not a compile-time constant: reading one from another class initializes this class,
	 * and that loads the catalog first. Autoboxing guarantees a shared object only for -128 to
	 * 127, so ids such as 900 may be distinct objects, and ids must be compared with equals or
	 * intValue, never with ==.
	 */
	static public final Integer Start_AppName = 1;
	static public final Integer Start_ExClosingLog = 2;
	static public final Integer Start_ExFound = 3;
	static public final Integer Start_NoSingleAndScript = 4;
	static public final Integer Start_MustSingleOrScript = 5;
	static public final Integer Start_SuccessRunning = 6;
	static public final Integer Start_ConnectingToSc = 7;
	static public final Integer Start_NoConnectionToSc = 8;
	static public final Integer Start_ParsingErrorBadFormat = 9;
	static public final Integer Start_ParsingErrorBadCommand = 10;
	static public final Integer Start_ParsingErrorNoSubCommand = 11;
	static public final Integer Start_AvailableCommandsColon = 12;

	/**
	 * The blank line above does not open a new range: numbering carries on from 12 to 13 and keeps
	 * climbing to 44 within the Start_ group.
	 */
	static public final Integer Start_LoadingFromScript = 13;
	static public final Integer Start_ScriptFileNoExist = 14;
	static public final Integer Start_ScriptSyntaxError = 15;
	static public final Integer Start_ExLoadingScript = 16;
	static public final Integer Start_NumScriptErrors = 17;
	static public final Integer Start_ShowHelp = 18;
	static public final Integer Start_HelpUserSc = 19;
	static public final Integer Start_HelpPasswordSc = 20;
	static public final Integer Start_HelpIpAddress = 21;
	static public final Integer Start_HelpSingle = 22;
	static public final Integer Start_HelpSaveOutput = 23;
	static public final Integer Start_HelpShowDebug = 24;
	static public final Integer Start_HelpSaveHostUserFile = 25;
	static public final Integer Start_HelpRunScript = 26;
	static public final Integer Start_DefaultValues = 27;
	static public final Integer Start_HostIpValue = 28;
	static public final Integer Start_UserNameValue = 29;
	static public final Integer Start_PasswordValue = 30;
	static public final Integer Start_MustRunOneMode = 31;
	static public final Integer Start_OnlyOneMode = 32;
	static public final Integer Start_MustEnterValues = 33;
	static public final Integer Start_ExParsingOptions = 34;
	static public final Integer Start_SettingToLog = 35;
	static public final Integer Start_ErrorSetupLog = 36;
	static public final Integer Start_ExSetupLog = 37;
	static public final Integer Start_SingleValue = 38;
	static public final Integer Start_CommandSyntax = 39;
	static public final Integer Start_ExWrittingLog = 40;
	/**
	 * Ids are handed out in declaration order, not grouped by name. Start_HelpSaveHostUserFileName
	 * is 41 while Start_HelpSaveHostUserFile is 25, so the next new Start_ id would take 45, the
	 * first value no constant holds.
	 */
	static public final Integer Start_HelpSaveHostUserFileName = 41;
	static public final Integer Start_HelpOutputFile = 42;
	static public final Integer Start_ExSavingFound = 43;
	static public final Integer Start_NotImplemented = 44;
	/**
	 * Default_ ids start over at 100 and stop at 103. No constant holds 45 to 99, so the Start_
	 * group can grow up to 99 before it would meet Default_Saving.
	 */
	static public final Integer Default_Saving = 100;
	static public final Integer Default_ExSaving = 101;
	static public final Integer Default_LocNoExists = 102;
	static public final Integer Default_ExLoading = 103;
	/**
	 * Attr_ ids fill 200 to 254 without gaps. Only the value reaches getMessageById, so two
	 * constants sharing a value would fetch the same message. New Attr_ ids therefore belong at
	 * 255 and above, below the first Obj_ id at 300.
	 */
	static public final Integer Attr_IntegerBrackets = 200;
	/**
	 * Attr_k through Attr_tb take eight consecutive ids, 201 to 208: four short names first, then
	 * the four two-letter names in the same k, m, g, t order, so each two-letter id is 4 above its
	 * short partner, e.g. Attr_gb 207 = Attr_g 203 + 4.
	 */
	static public final Integer Attr_k = 201;
	static public final Integer Attr_m = 202;
	static public final Integer Attr_g = 203;
	static public final Integer Attr_t = 204;
	static public final Integer Attr_kb = 205;
	static public final Integer Attr_mb = 206;
	static public final Integer Attr_gb = 207;
	static public final Integer Attr_tb = 208;
	/**
	 * The four NotValid ids, 209 to 212, keep the k, m, g, t order of 201 to 204, so each one is
	 * exactly 8 above its partner, e.g. Attr_gNotValid 211 = Attr_g 203 + 8.
	 */
	static public final Integer Attr_kNotValid = 209;
	static public final Integer Attr_mNotValid = 210;
	static public final Integer Attr_gNotValid = 211;
	static public final Integer Attr_tNotValid = 212;
	static public final Integer Attr_SizeNotWhole = 213;
	static public final Integer Attr_SizeGreaterZero = 214;
	static public final Integer Attr_ExParsingSize = 215;
	static public final Integer Attr_TrueFalse = 216;
	static public final Integer Attr_true = 217;
	static public final Integer Attr_false = 218;
	static public final Integer Attr_ErrorParsingBool = 219;
	static public final Integer Attr_ExParsingBool = 220;
	static public final Integer Attr_HasOptionValue = 221;
	static public final Integer Attr_SetOptionValue = 222;
	/**
	 * The three number groups are not laid out alike. For double, the plain Attr_double id comes
	 * last at 226, after its error and exception ids at 223 to 225. Attr_int (227) and Attr_long
	 * (231) come first in their own four-id runs. No single fixed offset leads from a type id to
	 * its error ids.
	 */
	static public final Integer Attr_ErrorDoubleNotNumber = 223;
	static public final Integer Attr_ErrorDoubleInvalidRange = 224;
	static public final Integer Attr_ExDoubleParse = 225;
	static public final Integer Attr_double = 226;
	static public final Integer Attr_int = 227;
	static public final Integer Attr_ErrorIntWholeNumber = 228;
	static public final Integer Attr_ErrorIntInvalidRange = 229;
	static public final Integer Attr_ExIntParsing = 230;
	static public final Integer Attr_long = 231;
	static public final Integer Attr_ErrorLongWholeNumber = 232;
	static public final Integer Attr_ErrorLongInvalidRange = 233;
	static public final Integer Attr_ExLongParsing = 234;
	/**
	 * The string parsing ids sit at 235 and 236, while Attr_string is far away at 254, at the end
	 * of the block. Position inside a group follows declaration order, not topic.
	 */
	static public final Integer Attr_ErrorParsingString = 235;
	static public final Integer Attr_ErrorParsingStringQuotes = 236;
	static public final Integer Attr_DpLongShow = 237;
	static public final Integer Attr_CommaSep = 238;
	static public final Integer Attr_DpErrorParse = 239;
	static public final Integer Attr_F = 240;
	/**
	 * The nine T-R ids run from 241 to 249 row by row: T1 with R10, R55 and R59, then T2, then T3.
	 * The id for Tn paired with the k-th R suffix (k = 0, 1, 2) is 241 + 3*(n-1) + k, e.g. T2R55 =
	 * 241 + 3 + 1 = 245.
	 */
	static public final Integer Attr_T1R10 = 241;
	static public final Integer Attr_T1R55 = 242;
	static public final Integer Attr_T1R59 = 243;
	static public final Integer Attr_T2R10 = 244;
	static public final Integer Attr_T2R55 = 245;
	static public final Integer Attr_T2R59 = 246;
	static public final Integer Attr_T3R10 = 247;
	static public final Integer Attr_T3R55 = 248;
	static public final Integer Attr_T3R59 = 249;
	static public final Integer Attr_ErrorParsingMask = 250;
	static public final Integer Attr_ExParsingMask = 251;
	/**
	 * Attr_ErrorDpPpClassNotFound at 252 is followed by Attr_enum and Attr_string at 253 and 254,
	 * which close the Attr_ block and leave 255 to 299 without a constant.
	 */
	static public final Integer Attr_ErrorDpPpClassNotFound = 252;
	static public final Integer Attr_enum = 253; // Attr enum name type
	static public final Integer Attr_string = 254; // Attr string type
	/**
	 * Obj_ ids run from 300 to 392 without gaps. Only seven values, 393 to 399, stay free before
	 * Cache_readcache at 400, so this group has little room left inside its hundred.
	 */
	static public final Integer Obj_NoSubCommand = 300;
	static public final Integer Obj_ErrorNoSingleQuote = 301;
	static public final Integer Obj_ErrorNoSingleQuoteEnd = 302;
	static public final Integer Obj_RunningCommand = 303;
	static public final Integer Obj_ExRunningCommand = 304;
	static public final Integer Obj_ExGettingVolumeFolders = 305;
	static public final Integer Obj_NoVolFolderWithName = 306;
	static public final Integer Obj_ExGettingServerFolders = 307;
	static public final Integer Obj_NoServerFolderWithName = 308;
	static public final Integer Obj_ExGettingControllers = 309;
	static public final Integer Obj_NoControllerWithIndex = 310;
	static public final Integer Obj_NoControllerWithName = 311;
	static public final Integer Obj_ExGettingServers = 312;
	static public final Integer Obj_NoServerWithName = 313;
	static public final Integer Obj_ExGettingTemplates = 314;
	static public final Integer Obj_NoTemplateWithName = 315;
	static public final Integer Obj_ExVolumeBin = 316;
	static public final Integer Obj_ExVolumeOperDown = 317;
	static public final Integer Obj_ExGettingVolumes = 318;
	static public final Integer Obj_NoVolumeWithName = 319;
	static public final Integer Obj_NoVolumeWithDevice = 320;
	static public final Integer Obj_ExVolumeMoreThanOne = 321;
	static public final Integer Obj_ExGettingDiskFolders = 322;
	static public final Integer Obj_NoDiskFolderWithName = 323;
	static public final Integer Obj_ExGettingMapZones = 324;
	static public final Integer Obj_ExDeleteMapZone = 325;
	static public final Integer Obj_NoLeaderController = 326;
	static public final Integer Obj_ShowHelpMessage = 327;
	/**
	 * The option parsing errors fill 328 to 331. Obj_ErrorParseTwiceOpt was declared later and
	 * sits at 364, far from them, because ids follow declaration order.
	 */
	static public final Integer Obj_ErrorParseNoOpt = 328;
	static public final Integer Obj_ErrorParseUnknownOpt = 329;
	static public final Integer Obj_ErrorParseMissingQuoteOpt = 330;
	static public final Integer Obj_ExParseOpt = 331;
	static public final Integer Obj_AttrForOpt = 332;
	static public final Integer Obj_NULL = 333;
	static public final Integer Obj_NOTFOUND = 334;
	/**
	 * The file-format ids alternate a name and its Desc for txt, xml and csv (335 to 340). The
	 * three trios that follow, 341 to 343, 344 to 346 and 347 to 349, keep the txt, xml, csv
	 * order, so within a trio each format's id is the trio's start plus 0, 1 or 2, e.g.
	 * Obj_SaveToXml = 347 + 1 = 348.
	 */
	static public final Integer Obj_txt = 335;
	static public final Integer Obj_txtDesc = 336;
	static public final Integer Obj_xml = 337;
	static public final Integer Obj_xmlDesc = 338;
	static public final Integer Obj_csv = 339;
	static public final Integer Obj_csvDesc = 340;
	static public final Integer Obj_NoTxtFile = 341;
	static public final Integer Obj_NoXmlFile = 342;
	static public final Integer Obj_NoCsvFile = 343;
	static public final Integer Obj_TxtUsed = 344;
	static public final Integer Obj_XmlUsed = 345;
	static public final Integer Obj_CsvUsed = 346;
	static public final Integer Obj_SaveToTxt = 347;
	static public final Integer Obj_SaveToXml = 348;
	static public final Integer Obj_SaveToCsv = 349;
	static public final Integer Obj_ExSavingToFile = 350;
	static public final Integer Obj_ExGettingProfiles = 351;
	static public final Integer Obj_ExAddingProfile = 352;
	static public final Integer Obj_ExAddingTemplate = 353;
	static public final Integer Obj_AddingProfile = 354;
	static public final Integer Obj_AddingTemplate = 355;
	static public final Integer Obj_NoProfileWithName = 356;
	static public final Integer Obj_RemoveOldReplayProfiles = 357;
	static public final Integer Obj_ExRemoveOldReplayProfiles = 358;
	static public final Integer Obj_NoAssignedDiskFolder = 359;
	static public final Integer Obj_NoAssignedDiskFolderForPagepool = 360;
	static public final Integer Obj_NoAssignedDiskFolderForPagesize = 361;
	static public final Integer Obj_NoAssignedDiskFolderForDiskFol = 362;
	static public final Integer Obj_NoPrimaryLPort = 363;
	static public final Integer Obj_ErrorParseTwiceOpt = 364;
	static public final Integer Obj_ExGettingStorageProfiles = 365;
	static public final Integer Obj_NoStorageProfileWithName = 366;
	static public final Integer Obj_ExSettingProfile = 367;
	static public final Integer Obj_ExGettingUsers = 368;
	static public final Integer Obj_NoUserWithName = 369;
	static public final Integer Obj_ExGettingUserGroups = 370;
	static public final Integer Obj_NoUserGroupWithName = 371;
	static public final Integer Obj_ExGettingUserGroupMaps = 372;
	static public final Integer Obj_ExGettingAlert = 373;
	static public final Integer Obj_NoAlertWithIndex = 374;
	static public final Integer Obj_ExGettingAlerts = 375;
	static public final Integer Obj_ExGettingAlertDefinition = 376;
	static public final Integer Obj_ExGettingAlertDefinitions = 377;

	/**
	 * The blank lines around 378 and 379 do not reset numbering: the SCUGlobal id and the three
	 * CMM lookup ids continue the Obj_ sequence at 378 to 381.
	 */
	static public final Integer Obj_ExGettingSCUGlobal = 378;

	static public final Integer Obj_ExGettingCMMs = 379;
	static public final Integer Obj_ExGettingCMM = 380;
	static public final Integer Obj_NoCMMWithIndex = 381;
	
	// Invalid parent server when creating a virtual server
	static public final Integer Obj_InvalidParentServer = 382; 
	static public final Integer Obj_UserNotFound = 383;				// User not found with index/name
	static public final Integer Obj_VolumeFolderNotFound = 384;		// Volume Folder not found with index/path
	static public final Integer Obj_ServerFolderNotFound = 385;		// Server Folder not found with index/path
	static public final Integer Obj_ServerNotFound = 386;			// Server not found with index/name/wwn
	static public final Integer Obj_StorageProfileNotFound = 387;	// Storage profile not found with index/name
	static public final Integer Obj_ReplayProfileNotFound = 388;	// Replay profile not found with index/name
	static public final Integer Obj_UserGroupNotFound = 389;		// User group not found with index/name
	static public final Integer Obj_ExGettingMapProfiles = 390;		// Error getting map profiles
	
	/**
	 * 391 and 392 continue directly from 390 despite the blank line, so the Obj_ block's last
	 * value is 392.
	 */
	static public final Integer Obj_ServerClusterNotFound = 391;	// Server cluster not found with index/name
	static public final Integer Obj_NoVolumeWithSN = 392;			// Volume not found with index/sn
	
	/**
	 * Cache_ ids run from 400 to 424 without gaps. Most names ending in Desc sit one above the
	 * same name without the suffix, e.g. Cache_readcache 400 and Cache_readcacheDesc 401.
	 */
	static public final Integer Cache_readcache = 400;
	static public final Integer Cache_readcacheDesc = 401;
	static public final Integer Cache_writecache = 402;
	static public final Integer Cache_writecacheDesc = 403;
	static public final Integer Cache_buffersize = 404;
	static public final Integer Cache_buffersizeDesc = 405;
	static public final Integer Cache_modify = 406;
	static public final Integer Cache_modifyDesc = 407;
	static public final Integer Cache_ExGettingCache = 408;
	static public final Integer Cache_ExBufferGreaterThanZero = 409;
	static public final Integer Cache_ExSettingCache = 410;
	static public final Integer Cache_ExSettingCacheBufferSize = 411;
	/**
	 * Cache_ReadCache (412) is a different id from Cache_readcache (400). Java treats names that
	 * differ only in letter case as separate fields, so a wrong capital compiles and silently
	 * selects the other message. The same holds for writecache 402 against WriteCache 414 and
	 * buffersize 404 against BufferSize 416.
	 */
	static public final Integer Cache_ReadCache = 412;
	static public final Integer Cache_ReadCacheDesc = 413;
	static public final Integer Cache_WriteCache = 414;
	static public final Integer Cache_WriteCacheDesc = 415;
	static public final Integer Cache_BufferSize = 416;
	static public final Integer Cache_BufferSizeDesc = 417;
	/**
	 * Buffer size has four ids, BufferSize 416, BufferSizeDesc 417, BufferSizeBlocks 418 and
	 * BufferSizeBlocksDesc 419, the same X, XDesc, XBlocks, XBlocksDesc order used for size fields
	 * in the Vol_, DiskFol_ and StoreType_ groups.
	 */
	static public final Integer Cache_BufferSizeBlocks = 418;
	static public final Integer Cache_BufferSizeBlocksDesc = 419;
	static public final Integer Cache_ShowDesc = 420;
	static public final Integer Cache_Enabled = 421;
	static public final Integer Cache_Disabled = 422;
	static public final Integer Cache_BufferSizeDepracated = 423;	// Depracated warning
	static public final Integer Cache_CannotModify = 424;
	
	/**
	 * Map_ ids run from 500 to 517 without gaps, leaving 518 to 599 free. Map_VolumeIndex (516)
	 * and Map_ServerIndex (517) come after Map_Unknown rather than beside Map_Volume and
	 * Map_Server, because they were declared last.
	 */
	static public final Integer Map_Server = 500;
	static public final Integer Map_ServerDesc = 501;
	static public final Integer Map_Volume = 502;
	static public final Integer Map_VolumeDesc = 503;
	static public final Integer Map_DeviceID = 504;
	static public final Integer Map_DeviceIDDesc = 505;
	static public final Integer Map_SerialNumber = 506;
	static public final Integer Map_SerialNumberDesc = 507;
	static public final Integer Map_LocalPort = 508;
	static public final Integer Map_LocalPortDesc = 509;
	static public final Integer Map_RemotePort = 510;
	static public final Integer Map_RemotePortDesc = 511;
	static public final Integer Map_Lun = 512;
	static public final Integer Map_LunDesc = 513;
	static public final Integer Map_ShowDesc = 514;
	static public final Integer Map_Unknown = 515;
	static public final Integer Map_VolumeIndex = 516;
	static public final Integer Map_ServerIndex = 517;
	
	/**
	 * Server_ ids run from 600 to 697, and further Server_ ids continue at 10600. In this range no
	 * constant holds 677. Server_server (600) and Map_Server (500) are unrelated values that
	 * happen to share a word.
	 */
	static public final Integer Server_server = 600;
	static public final Integer Server_name = 601;
	static public final Integer Server_nameDesc = 602;
	static public final Integer Server_wwn = 603;
	static public final Integer Server_wwnDesc = 604;
	static public final Integer Server_folder = 605;
	static public final Integer Server_folderDesc = 606;
	static public final Integer Server_notes = 607;
	static public final Integer Server_notesDesc = 608;
	static public final Integer Server_create = 609;
	static public final Integer Server_createDesc = 610;
	/**
	 * Server_SyntaxStr is 611, while the create syntax ids are at 678 to 680. A new syntax id of
	 * this group takes the next free value, not a slot next to 611.
	 */
	static public final Integer Server_SyntaxStr = 611;
	static public final Integer Server_CreateReqiures = 612;
	static public final Integer Server_CreateAssignRequired = 613;
	static public final Integer Server_ExGettingLPorts = 614;
	static public final Integer Server_NoWWnWithName = 615;
	static public final Integer Server_ErrorCreating = 616;
	static public final Integer Server_ErrorAddingWWN = 617;
	static public final Integer Server_SuccessCreate = 618; 
	static public final Integer Server_delete = 619;
	static public final Integer Server_deleteDesc = 620;
	static public final Integer Server_DeleteReqiures = 621;
	static public final Integer Server_RemoveAllMappings = 622;
	static public final Integer Server_ErrorDeletingMapping = 623;
	static public final Integer Server_RemoveAllWwns = 624;
	static public final Integer Server_ErrorDeletingWwn = 625;
	static public final Integer Server_ErrorDeletingServer = 626;
	static public final Integer Server_SuccessDelete = 627;
	static public final Integer Server_modify = 628;
	static public final Integer Server_modifyDesc = 629;
	static public final Integer Server_ModifyReqiures = 630;
	static public final Integer Server_ErrorSettingFolder = 631;
	static public final Integer Server_SuccessModify = 632;
	/**
	 * Server_Name (633) and Server_name (601) are separate ids that differ only in case, as are
	 * Server_Folder 635 and Server_folder 605. Choosing the wrong capitalization still compiles
	 * but looks up a different message.
	 */
	static public final Integer Server_Name = 633;
	static public final Integer Server_NameDesc = 634;
	static public final Integer Server_Folder = 635;
	static public final Integer Server_FolderDesc = 636;
	static public final Integer Server_WWNList = 637;
	static public final Integer Server_WWNListDesc = 638;
	static public final Integer Server_Mappings = 639;
	static public final Integer Server_MappingsDesc = 640;
	static public final Integer Server_Volume = 641;
	static public final Integer Server_VolumeDesc = 642;
	static public final Integer Server_DeviceID = 643;
	static public final Integer Server_DeviceIDDesc = 644;
	static public final Integer Server_SerialNumber = 645;
	static public final Integer Server_SerialNumberDesc = 646;
	static public final Integer Server_LocalPort = 647;
	static public final Integer Server_LocalPortDesc = 648;
	static public final Integer Server_RemotePort = 649;
	static public final Integer Server_RemotePortDesc = 650;
	static public final Integer Server_Lun = 651;
	static public final Integer Server_LunDesc = 652;
	static public final Integer Server_ShowDesc = 653;
	static public final Integer Server_ExGettingServerWWN = 654;
	/**
	 * The index ids come in two spellings as well: Server_index 655 and Server_Index 657, and
	 * Server_folderindex 659 against Server_FolderIndex 683. Each has its own Desc one above it.
	 */
	static public final Integer Server_index = 655;
	static public final Integer Server_indexDesc = 656;
	static public final Integer Server_Index = 657;
	static public final Integer Server_IndexDesc = 658;
	static public final Integer Server_folderindex = 659;
	static public final Integer Server_folderindexDesc = 660;
	static public final Integer Server_ExSettingName = 661;
	/**
	 * Server_os 662, Server_osindex 664, Server_OS 666 and Server_OSIndex 674 are four distinct
	 * values. Only the case and the Index suffix tell them apart in the source.
	 */
	static public final Integer Server_os = 662;
	static public final Integer Server_osDesc = 663;
	static public final Integer Server_osindex = 664;
	static public final Integer Server_osindexDesc = 665;
	static public final Integer Server_OS = 666;
	static public final Integer Server_OSDesc = 667;
	static public final Integer Server_Type = 668;
	static public final Integer Server_TypeDesc = 669;
	static public final Integer Server_Parent = 670;
	static public final Integer Server_ParentDesc = 671;
	static public final Integer Server_ParentIndex = 672;
	static public final Integer Server_ParentIndexDesc = 673;
	static public final Integer Server_OSIndex = 674;
	static public final Integer Server_OSIndexDesc = 675;
	static public final Integer Server_WwnInUse = 676;
	/**
	 * The value after Server_WwnInUse (676) is 678, so 677 is held by no constant here. The three
	 * create syntax ids then run from 678 to 680.
	 */
	static public final Integer Server_CreateSyntaxStr = 678;   
	static public final Integer Server_CreateClusterSyntaxStr = 679;   
	static public final Integer Server_CreateVirtualSyntaxStr = 680;   
	static public final Integer Server_CantModifyRemoteSc = 681;
	static public final Integer Server_OsWarning = 682;
	static public final Integer Server_FolderIndex = 683;
	static public final Integer Server_FolderIndexDesc = 684;
	static public final Integer Server_ConnectStatus = 685;
	static public final Integer Server_ConnectStatusDesc = 686;
	static public final Integer Server_TransportType = 687;
	static public final Integer Server_TransportTypeDesc = 688;
	static public final Integer Server_forceDelete = 689;
	static public final Integer Server_forceDeleteDesc = 690;
	static public final Integer Server_createCluster = 691;		// create cluster server
	static public final Integer Server_createClusterDesc = 692;	// desc for create cluster server
	static public final Integer Server_CreateClusterRequires = 693;	// Create cluster req statement
	static public final Integer Server_ErrorClusterHasChild = 694;
	static public final Integer Server_createvirtual = 695;		// create virtual server
	static public final Integer Server_createvirtualDesc = 696;	// desc for create virtual server
	/**
	 * 697 is the last Server_ value below 700, where Replay_name begins. Any further Server_ id
	 * placed below 700 can use only 698 or 699.
	 */
	static public final Integer Server_CreateVirtualRequires = 697;	// Create virtual req statement
	
	/**
	 * Further Server_ ids start at 10600, the group's base of 600 plus 10000. They run up to
	 * 10616, and every other constant here is at most 3052, so they cannot collide with any other
	 * group.
	 */
	static public final Integer Server_parentOption = 10600;		// Opt parent
	static public final Integer Server_parentOptionDesc = 10601;	// Opt parent desc
	static public final Integer Server_parentIndexOption = 10602;		// Opt parentindex
	static public final Integer Server_parentIndexOptionDesc = 10603;	// Opt parentindex desc
	static public final Integer Server_addToCluster = 10604;			// add server to cluster command
	static public final Integer Server_addToClusterDesc = 10605;		// add server to cluster commanddesc
	static public final Integer Server_AddToClusterSyntaxStr = 10606;		// add server to cluster syntax
	static public final Integer Server_AddToClusterRequires = 10607;// add server to cluster name/index
	static public final Integer Server_removeFromCluster = 10608;			// remove from cluster command
	static public final Integer Server_removeFromClusterDesc = 10609;		// remove server from cluster commanddesc
	static public final Integer Server_RemoveFromClusterSyntaxStr = 10610;		// remove server from cluster syntax
	static public final Integer Server_RemoveFromClusterRequires = 10611;// remove server from cluster name/index
	/**
	 * The cluster status and check ids 10612 to 10616 continue the 10600 sequence directly,
	 * without trailing notes, and close the Server_ extension.
	 */
	static public final Integer Server_AssignedToCluster = 10612;
	static public final Integer Server_NotAssignedToCluster = 10613;
	static public final Integer Server_ClusterOSMismatch = 10614;
	static public final Integer Server_WrongTypeForCluster = 10615;
	static public final Integer Server_ParentIsNotCluster = 10616;
	
	
	/**
	 * Replay_ ids run from 700 to 809. No constant holds 753 or 757, and the run goes on past 799
	 * into the 800s. That overlaps nothing, because the next group, Vol_, starts at 900.
	 */
	static public final Integer Replay_name = 700;
	static public final Integer Replay_nameDesc = 701;
	static public final Integer Replay_volume = 702;
	static public final Integer Replay_volumeDesc = 703;
	static public final Integer Replay_expire = 704;
	static public final Integer Replay_expireDesc = 705;
	static public final Integer Replay_view = 706;
	static public final Integer Replay_viewDesc = 707;
	static public final Integer Replay_server = 708;
	static public final Integer Replay_serverDesc = 709;
	static public final Integer Replay_lun = 710;
	static public final Integer Replay_lunDesc = 711;
	static public final Integer Replay_readonly = 712;
	static public final Integer Replay_readonlyDesc = 713;
	static public final Integer Replay_last = 714;
	static public final Integer Replay_lastDesc = 715;
	static public final Integer Replay_move = 716;
	static public final Integer Replay_moveDesc = 717;
	static public final Integer Replay_nomovereplay = 718;
	static public final Integer Replay_nomovereplayDesc = 719;
	static public final Integer Replay_viewexpire = 720;
	static public final Integer Replay_viewexpireDesc = 721;
	static public final Integer Replay_purge = 722;
	static public final Integer Replay_purgeDesc = 723;
	static public final Integer Replay_deviceid = 724;
	static public final Integer Replay_deviceidDesc = 725;
	static public final Integer Replay_replay = 726;
	/**
	 * Replay_Volume (727) differs from Replay_volume (702) only in case, and likewise
	 * Replay_Expire 731 against Replay_expire 704 and Replay_Name 733 against Replay_name 700.
	 * Each spelling maps to its own id.
	 */
	static public final Integer Replay_Volume = 727;
	static public final Integer Replay_VolumeDesc = 728;
	static public final Integer Replay_Freeze = 729;
	static public final Integer Replay_FreezeDesc = 730;
	static public final Integer Replay_Expire = 731;
	static public final Integer Replay_ExpireDesc = 732;
	static public final Integer Replay_Name = 733;
	static public final Integer Replay_NameDesc = 734;
	static public final Integer Replay_create = 735;
	static public final Integer Replay_createDesc = 736;
	static public final Integer Replay_CreateNoVol = 737;
	static public final Integer Replay_CreateSyntax = 738;	
	static public final Integer Replay_createview = 739;
	static public final Integer Replay_createviewDesc = 740;
	static public final Integer Replay_delete = 741;
	static public final Integer Replay_deleteDesc = 742;
	static public final Integer Replay_checkviews  = 743;
	static public final Integer Replay_checkviewsDesc = 744;
	static public final Integer Replay_showDesc = 745;
	static public final Integer Replay_CreateReplMess = 746;
	static public final Integer Replay_ErrorCreatingReplay = 747;
	static public final Integer Replay_WaitToCreate = 748;
	static public final Integer Replay_NewReplayNotFound = 749;
	static public final Integer Replay_ErrorNotFrozen = 750;
	static public final Integer Replay_ErrorMappingVolumeServer = 751; 
	static public final Integer Replay_SuccessMappingVolumeServer = 752;
	/**
	 * The value after Replay_SuccessMappingVolumeServer (752) is 754, so 753 is held by no
	 * constant.
	 */
	static public final Integer Replay_CreateViewRequire = 754;
	static public final Integer Replay_DeleteSyntax = 755;
	static public final Integer Replay_DeleteRequire = 756;
	/**
	 * Replay_ExGettingReplays is 758, directly after Replay_DeleteRequire at 756, so 757 is held
	 * by no constant.
	 */
	static public final Integer Replay_ExGettingReplays = 758;
	static public final Integer Replay_ExpiringReplay = 759;
	static public final Integer Replay_CheckViewMessage = 760;
	static public final Integer Replay_ErrorViewStateFile = 761;
	static public final Integer Replay_DeleteViewVolumeMaps = 762;
	static public final Integer Replay_ErrorDeletingMap = 763;
	static public final Integer Replay_PutVolRecycle = 764;
	static public final Integer Replay_PurgeVolRecycle = 765;
	static public final Integer Replay_ErrorDeletingVolume = 766;
	static public final Integer Replay_ExViewStateFile = 767;
	static public final Integer Replay_NoReplaysFoundForVolume = 768;
	static public final Integer Replay_Active = 769;
	static public final Integer Replay_ExGettingVolume = 770;
	static public final Integer Replay_ExGettingVolumeBin = 771;
	static public final Integer Replay_ExGettingReplayNoActive = 772;
	static public final Integer Replay_ExGettingReplayNoReplays = 773;
	static public final Integer Replay_ExGettingReplayNoName = 774;
	static public final Integer Replay_CreateViewMessage = 775;
	static public final Integer Replay_ErrorCreatingView = 776;
	static public final Integer Replay_ErrorFindingView = 777;
	static public final Integer Replay_ErrorSettingView = 778;
	static public final Integer Replay_MoveVolMessage = 779;
	static public final Integer Replay_UseMoveOption = 780;
	static public final Integer Replay_CreateReplayOnOrgVol = 781;
	static public final Integer Replay_NoCreateReplayOnOrgVol = 782;
	static public final Integer Replay_RemoveMappingFromView = 783;
	static public final Integer Replay_AttachingToNewReplay = 784;
	static public final Integer Replay_ExAttachingViewVolume = 785;
	static public final Integer Replay_CreateReplMessNoExpire = 786;
	/**
	 * Replay_ViewExpire (787) and Replay_viewexpire (720) are separate ids that differ only in
	 * case.
	 */
	static public final Integer Replay_ViewExpire = 787;
	static public final Integer Replay_Never = 788;
	/**
	 * Replay_index 789 and Replay_Index 791 each keep a Desc one above them. The volindex pair at
	 * 793 and 794 follows the same rule.
	 */
	static public final Integer Replay_index = 789;
	static public final Integer Replay_indexDesc = 790;
	static public final Integer Replay_Index = 791;
	static public final Integer Replay_IndexDesc = 792;
	static public final Integer Replay_volindex = 793;
	static public final Integer Replay_volindexDesc = 794;
	static public final Integer Replay_BadIndexFormat = 795;	// Bad replay index format
	static public final Integer Replay_ReplayNotFoundByIndex = 796;	// replay is not found by index value
	static public final Integer Replay_OnlyDeleteFrozen = 797;
	static public final Integer Replay_serverindex = 798;	// view replay to server index
	static public final Integer Replay_serverindexDesc = 799;	// view replay to server index desc
	/**
	 * From this id on, Replay_ values pass 799 into 800 to 809. That range is free because Vol_
	 * begins at 900.
	 */
	static public final Integer Replay_ConistencyGroup = 800;	// consistency group for replay
	static public final Integer Replay_ConistencyGroupDesc = 801;
	static public final Integer Replay_ReplayCreateSyntax = 802;
	static public final Integer Replay_CreateViewIndexOrVolumeAttrs = 803;
	static public final Integer Replay_InsufficientDeletePrivilege = 804;
	static public final Integer Replay_InsufficientViewVolPrivilege = 805;
	static public final Integer Replay_CannotCreate = 806;
	static public final Integer Replay_CannotCheckViews = 807;
	/**
	 * Replay_boot (808) is a different id from Vol_boot (1107), even though both share the same
	 * suffix.
	 */
	static public final Integer Replay_boot  = 808;
	static public final Integer Replay_bootDesc = 809;
	
	/**
	 * Vol_ ids cover 900 to 1112, more than a hundred values, crossing 1000 and reaching into the
	 * 1100s. The block is still one run, and VolFol_ does not start until 1300.
	 */
	static public final Integer Vol_name  = 900;
	static public final Integer Vol_nameDesc  = 901;
	static public final Integer Vol_folder  = 902;
	static public final Integer Vol_folderDesc  = 903;
	static public final Integer Vol_server  = 904;
	static public final Integer Vol_serverDesc  = 905;
	static public final Integer Vol_template  = 906;
	static public final Integer Vol_templateDesc  = 907;
	static public final Integer Vol_controller  = 908;
	static public final Integer Vol_controllerDesc  = 909;
	static public final Integer Vol_lun  = 910;
	static public final Integer Vol_lunDesc  = 911;
	static public final Integer Vol_size  = 912;
	static public final Integer Vol_sizeDesc  = 913;
	static public final Integer Vol_writable  = 914;
	static public final Integer Vol_writableDesc  = 915;
	static public final Integer Vol_historical  = 916;
	static public final Integer Vol_historicalDesc  = 917;
	static public final Integer Vol_purge  = 918;
	static public final Integer Vol_purgeDesc  = 919;
	static public final Integer Vol_readonly  = 920;
	static public final Integer Vol_readonlyDesc  = 921;
	static public final Integer Vol_force  = 922;
	static public final Integer Vol_forceDesc  = 923;
	static public final Integer Vol_notes  = 924;
	static public final Integer Vol_notesDesc  = 925;
	static public final Integer Vol_deviceid  = 926;
	static public final Integer Vol_deviceidDesc  = 927;
	static public final Integer Vol_maxwrite  = 928;
	static public final Integer Vol_maxwriteDesc  = 929;
	static public final Integer Vol_readcache  = 930;
	static public final Integer Vol_readcacheDesc  = 931;
	static public final Integer Vol_writecache  = 932;
	static public final Integer Vol_writecacheDesc  = 933;
	static public final Integer Vol_singlepath  = 934;
	static public final Integer Vol_singlepathDesc  = 935;
	static public final Integer Vol_localport  = 936;
	static public final Integer Vol_localportDesc  = 937;
	static public final Integer Vol_redundancy  = 938;
	static public final Integer Vol_redundancyDesc  = 939;
	static public final Integer Vol_expand  = 940;
	static public final Integer Vol_expandDesc  = 941;
	static public final Integer Vol_volume  = 942;
	static public final Integer Vol_create  = 943;
	static public final Integer Vol_createDesc  = 944;
	static public final Integer Vol_delete  = 945;
	static public final Integer Vol_deleteDesc  = 946;
	static public final Integer Vol_expandComm  = 947;
	static public final Integer Vol_expandCommDesc  = 948;
	static public final Integer Vol_map  = 949;
	static public final Integer Vol_mapDesc  = 950;
	static public final Integer Vol_unmap  = 951;
	static public final Integer Vol_unmapDesc  = 952;
	static public final Integer Vol_modify  = 953;
	static public final Integer Vol_modifyDesc  = 954;
	static public final Integer Vol_showDesc  = 955;
	/**
	 * The usage lines take 956 to 959 and the numbered create requirement lines take 960 to 963.
	 * Their name suffixes 1 to 4 match their order, but not their values.
	 */
	static public final Integer Vol_usageStr1  = 956;
	static public final Integer Vol_usageStr2  = 957;
	static public final Integer Vol_usageStr3  = 958;
	static public final Integer Vol_usageStr4  = 959;
	static public final Integer Vol_CreateVolReq1  = 960;	
	static public final Integer Vol_CreateVolReq2  = 961;
	static public final Integer Vol_CreateVolReq3  = 962;
	static public final Integer Vol_CreateVolReq4  = 963;
	static public final Integer Vol_NameAlreadyExists  = 964;
	static public final Integer Vol_ExGettingUserProfile  = 965;
	static public final Integer Vol_ScVersionNotSupported  = 966;
	static public final Integer Vol_Redundant  = 967;
	static public final Integer Vol_NonRedundant  = 968;
	static public final Integer Vol_DualRedundant  = 969;
	static public final Integer Vol_ExGettingStorageTypes  = 970;
	static public final Integer Vol_NoStorageType  = 971;
	static public final Integer Vol_NoStorageTypeValue  = 972;
	static public final Integer Vol_CreateWithStorageType  = 973;
	static public final Integer Vol_ExCreatingVolume  = 974;
	static public final Integer Vol_ExSettingNotes  = 975;
	static public final Integer Vol_ExSettingMaxWrite  = 976;
	static public final Integer Vol_SuccessCreated  = 977;
	static public final Integer Vol_SuccessCreateMap  = 978;
	static public final Integer Vol_SuccessCreateTemplate  = 979;
	static public final Integer Vol_DeleteRequires  = 980;
	static public final Integer Vol_RemoveMapMess  = 981;
	static public final Integer Vol_ExDeletingMap  = 982;
	static public final Integer Vol_RemoveCmmMess  = 983;
	static public final Integer Vol_ExDeletingCmm  = 984;
	static public final Integer Vol_ExRecycleBin  = 985;
	static public final Integer Vol_ExDelete  = 986;
	static public final Integer Vol_SuccessDelete  = 987;
	static public final Integer Vol_SuccessRecycleBin  = 988;
	/**
	 * The expand requirement ids run 989 to 991. The map requirement and warning ids follow at 994
	 * to 998, after Vol_ExExpand and Vol_SuccessExpand at 992 and 993.
	 */
	static public final Integer Vol_ExpandVolReq1  = 989;
	static public final Integer Vol_ExpandVolReq2  = 990;
	static public final Integer Vol_ExpandVolReq3  = 991;
	static public final Integer Vol_ExExpand = 992;
	static public final Integer Vol_SuccessExpand = 993;
	static public final Integer Vol_MapVolReq1 = 994;
	static public final Integer Vol_MapVolReq2 = 995;
	static public final Integer Vol_MapWarn1 = 996;
	static public final Integer Vol_MapWarn2 = 997;
	static public final Integer Vol_MapWarn3 = 998;
	static public final Integer Vol_ErrorMapMoreOne = 999;
	/**
	 * Vol_SuccessMap takes 1000, and the Vol_ block carries on past it. A value of 1000 or more
	 * does not mark a new group here.
	 */
	static public final Integer Vol_SuccessMap = 1000;
	static public final Integer Vol_UnMapVolReq1 = 1001;
	static public final Integer Vol_SuccessUnMap = 1002;
	static public final Integer Vol_VolModifyReq1 = 1003;
	static public final Integer Vol_ExVolHistory = 1004;
	static public final Integer Vol_ExSettingDp = 1005;
	static public final Integer Vol_ExSettingFolder = 1006;
	static public final Integer Vol_ExAddingTemplate = 1007;
	static public final Integer Vol_SuccessModify = 1008;
	/**
	 * Vol_Name (1009) differs from Vol_name (900) only in case. So do Folder 1025 against folder
	 * 902, Server 1039 against server 904 and Lun 1045 against lun 910. Each pair gives two
	 * different messages.
	 */
	static public final Integer Vol_Name = 1009;
	static public final Integer Vol_NameDesc = 1010;
	static public final Integer Vol_Status = 1011;
	static public final Integer Vol_StatusDesc = 1012;
	/**
	 * Size fields come in fours: X, XDesc, XBlocks, XBlocksDesc, e.g. Vol_ConfigSize 1013 to
	 * Vol_ConfigSizeBlocksDesc 1016. ActiveSize starts at 1017 and ReplaySize at 1021, each 4
	 * above the one before.
	 */
	static public final Integer Vol_ConfigSize = 1013;
	static public final Integer Vol_ConfigSizeDesc = 1014;
	static public final Integer Vol_ConfigSizeBlocks = 1015;
	static public final Integer Vol_ConfigSizeBlocksDesc = 1016;
	static public final Integer Vol_ActiveSize = 1017;
	static public final Integer Vol_ActiveSizeDesc = 1018;
	static public final Integer Vol_ActiveSizeBlocks = 1019;
	static public final Integer Vol_ActiveSizeBlocksDesc = 1020;
	static public final Integer Vol_ReplaySize = 1021;
	static public final Integer Vol_ReplaySizeDesc = 1022;
	static public final Integer Vol_ReplaySizeBlocks = 1023;
	static public final Integer Vol_ReplaySizeBlocksDesc = 1024;
	static public final Integer Vol_Folder = 1025;
	static public final Integer Vol_FolderDesc = 1026;
	static public final Integer Vol_DeviceID = 1027;
	static public final Integer Vol_DeviceIDDesc = 1028;
	static public final Integer Vol_SerialNumber = 1029;
	static public final Integer Vol_SerialNumberDesc = 1030;
	static public final Integer Vol_MaxWriteSizeBlocks = 1031;
	static public final Integer Vol_MaxWriteSizeBlocksDesc = 1032;
	static public final Integer Vol_ReadCache = 1033;
	static public final Integer Vol_ReadCacheDesc = 1034;
	static public final Integer Vol_WriteCache = 1035;
	static public final Integer Vol_WriteCacheDesc = 1036;
	static public final Integer Vol_Mappings = 1037;
	static public final Integer Vol_MappingsDesc = 1038;
	static public final Integer Vol_Server = 1039;
	static public final Integer Vol_ServerDesc = 1040;
	static public final Integer Vol_LocalPort = 1041;
	static public final Integer Vol_LocalPortDesc = 1042;
	static public final Integer Vol_RemotePort = 1043;
	static public final Integer Vol_RemotePortDesc = 1044;
	static public final Integer Vol_Lun = 1045;
	static public final Integer Vol_LunDesc = 1046;
	static public final Integer Vol_Up = 1047;
	static public final Integer Vol_Down = 1048;
	/**
	 * These unit ids run MB 1049, GB 1050, TB 1051, then KB 1052. That is not the k, m, g, t order
	 * of the Attr_ unit ids, so no fixed offset links the two sets.
	 */
	static public final Integer Vol_ValueMB = 1049;
	static public final Integer Vol_ValueGB = 1050;
	static public final Integer Vol_ValueTB = 1051;
	static public final Integer Vol_ValueKB = 1052;
	static public final Integer Vol_SettingDpNotSupported = 1053;
	static public final Integer Vol_replayprofile = 1054;
	static public final Integer Vol_replayprofileDesc = 1055;
	static public final Integer Vol_NoTemplateAndProfile = 1056;
	/**
	 * The page size, disk folder and storage type options at 1057 to 1062 follow the name then
	 * Desc pairing. The later NoStorageType ids at 1063 to 1066 are not paired.
	 */
	static public final Integer Vol_pagesize = 1057;	// Page size option
	static public final Integer Vol_pagesizeDesc = 1058; // Page size desc
	static public final Integer Vol_diskfolder = 1059;	// Disk folder option
	static public final Integer Vol_diskfolderDesc = 1060;	// Disk folder desc
	static public final Integer Vol_storagetype = 1061;	// storage type option
	static public final Integer Vol_storagetypeDesc = 1062;	// storage type desc
	static public final Integer Vol_NoStorageTypeName  = 1063;
	static public final Integer Vol_NoStorageTypePpSize  = 1064;
	static public final Integer Vol_NoStorageTypeDiskFolder  = 1065;
	static public final Integer Vol_NoStorageTypePpSizeDiskFolder  = 1066;
	static public final Integer Vol_eraseComm = 1067;
	static public final Integer Vol_eraseCommDesc = 1068;
	/**
	 * Vol_CreateVolReq5 is 1069, not 964 next to Vol_CreateVolReq4 at 963. The number in a name
	 * says nothing about its id value.
	 */
	static public final Integer Vol_CreateVolReq5  = 1069;
	static public final Integer Vol_ExErase  = 1070;
	static public final Integer Vol_SuccessErase  = 1071;
	static public final Integer Vol_ExGettingReplayProfiles  = 1072;
	static public final Integer Vol_remoteport = 1073;
	static public final Integer Vol_remoteportDesc  = 1074;
	static public final Integer Vol_EraseVolReq1  = 1075;
	static public final Integer Vol_MaxWriteLessSize = 1076;
	static public final Integer Vol_SingleRequiresServer = 1077;
	static public final Integer Vol_LocalRemoteRequireServer = 1078;
	static public final Integer Vol_ExGettingStorageProfiles  = 1079;
	static public final Integer Vol_storageprofile  = 1080;
	static public final Integer Vol_storageprofileDesc  = 1081;
	/**
	 * Vol_StorageProfile (1082) and Vol_storageprofile (1080) differ only in case.
	 * Vol_storageprofileindex at 1095 is a third, separate id.
	 */
	static public final Integer Vol_StorageProfile  = 1082;
	static public final Integer Vol_StorageProfileDesc  = 1083;
	static public final Integer Vol_InActive  = 1084;
	static public final Integer Vol_Recycled  = 1085;
	/**
	 * Vol_index 1086 and Vol_Index 1088 each have a Desc one above. Vol_sn, Vol_folderindex and
	 * the other index options continue the pairing up to 1100.
	 */
	static public final Integer Vol_index = 1086;
	static public final Integer Vol_indexDesc = 1087;
	static public final Integer Vol_Index = 1088;
	static public final Integer Vol_IndexDesc = 1089;
	static public final Integer Vol_sn = 1090;
	static public final Integer Vol_snDesc = 1091;
	static public final Integer Vol_folderindex = 1092;
	static public final Integer Vol_folderindexDesc = 1093;
	static public final Integer Vol_ExSettingName = 1094;
	static public final Integer Vol_storageprofileindex = 1095;
	static public final Integer Vol_storageprofileindexDesc = 1096;
	static public final Integer Vol_storagetypeindex = 1097;
	static public final Integer Vol_storagetypeindexDesc = 1098;
	static public final Integer Vol_serverindex = 1099;
	static public final Integer Vol_serverindexDesc = 1100;
	static public final Integer Vol_EraseNotSupported  = 1101;
	static public final Integer Vol_LocalPortNotSupported  = 1102;
	static public final Integer Vol_LocalPortDeprecated  = 1103;
	static public final Integer Vol_EraseDeprecated  = 1104;
	static public final Integer Vol_usageStrVM  = 1105;
	static public final Integer Vol_VolManagerRequireFolder  = 1106;
	static public final Integer Vol_boot  = 1107;
	static public final Integer Vol_bootDesc  = 1108;
	static public final Integer Vol_NoLunWithBootOption = 1109;
	static public final Integer Vol_NoStorageTypeRedundancy  = 1110;
	static public final Integer Vol_CannotDelete  = 1111;
	/**
	 * 1112 ends the Vol_ block. No constant holds 1113 to 1299, so the 1100s and 1200s carry no
	 * group of their own.
	 */
	static public final Integer Vol_NoStorageTypeWithAttrs  = 1112;

	/**
	 * VolFol_ ids run from 1300 to 1341 without gaps. VolFol_NameAlreadyExists2 at 1315 directly
	 * follows VolFol_NameAlreadyExists at 1314.
	 */
	static public final Integer VolFol_name  = 1300;
	static public final Integer VolFol_nameDesc  = 1301;
	static public final Integer VolFol_parent  = 1302;
	static public final Integer VolFol_parentDesc  = 1303;
	static public final Integer VolFol_volumefolder  = 1304;
	static public final Integer VolFol_create  = 1305;
	static public final Integer VolFol_createDesc  = 1306;
	static public final Integer VolFol_modify  = 1307;
	static public final Integer VolFol_modifyDesc  = 1308;
	static public final Integer VolFol_showDesc  = 1309;
	static public final Integer VolFol_usageStr1  = 1310;
	static public final Integer VolFol_usageStr2  = 1311;
	static public final Integer VolFol_CreateVolReq1  = 1312;
	static public final Integer VolFol_ModifyVolReq1  = 1313;
	static public final Integer VolFol_NameAlreadyExists  = 1314;
	static public final Integer VolFol_NameAlreadyExists2  = 1315;
	static public final Integer VolFol_ExCreating  = 1316;
	static public final Integer VolFol_CreateSuccessful  = 1317;
	static public final Integer VolFol_ExModify = 1318;
	static public final Integer VolFol_ModifySuccessful = 1319;
	static public final Integer VolFol_Name = 1320;
	static public final Integer VolFol_NameDesc = 1321;
	static public final Integer VolFol_Path = 1322;
	static public final Integer VolFol_PathDesc = 1323;
	static public final Integer VolFol_NumVolumes = 1324;
	static public final Integer VolFol_NumVolumesDesc = 1325;
	static public final Integer VolFol_Volumes = 1326;
	static public final Integer VolFol_VolumesDesc = 1327;
	static public final Integer VolFol_Volume = 1328;
	static public final Integer VolFol_delete = 1329;
	static public final Integer VolFol_deleteDesc = 1330;
	static public final Integer VolFol_DeleteSuccessful = 1331;
	static public final Integer VolFol_DeleteVolReq1  = 1332;
	static public final Integer VolFol_ExDelete =  1333;
	static public final Integer VolFol_ContainObjects = 1334;
	static public final Integer VolFol_index = 1335;	// option index for volume folder
	static public final Integer VolFol_indexDesc = 1336;	// option index desc for volume folder
	static public final Integer VolFol_Index = 1337;	// Index list parameter
	static public final Integer VolFol_IndexDesc = 1338;
	static public final Integer VolFol_parentindex = 1339;
	static public final Integer VolFol_parentindexDesc = 1340;
	static public final Integer VolFol_ExSettingName = 1341;
	
	/**
	 * Each SerFol_ id is exactly 100 above the VolFol_ id declared in the same position, e.g.
	 * SerFol_create 1405 = VolFol_create 1305 + 100 and SerFol_ExSettingName 1441 =
	 * VolFol_ExSettingName 1341 + 100. The offset holds even where the names differ.
	 */
	static public final Integer SerFol_name  = 1400;
	static public final Integer SerFol_nameDesc  = 1401;
	static public final Integer SerFol_parent  = 1402;
	static public final Integer SerFol_parentDesc  = 1403;
	static public final Integer SerFol_volumefolder  = 1404;
	static public final Integer SerFol_create  = 1405;
	static public final Integer SerFol_createDesc  = 1406;
	static public final Integer SerFol_modify  = 1407;
	static public final Integer SerFol_modifyDesc  = 1408;
	static public final Integer SerFol_showDesc  = 1409;
	static public final Integer SerFol_usageStr1  = 1410;
	static public final Integer SerFol_usageStr2  = 1411;
	static public final Integer SerFol_CreateVolReq1  = 1412;
	/**
	 * SerFol_ModifyReq1 (1413) sits where VolFol_ModifyVolReq1 (1313) does, despite the different
	 * name, so the +100 offset still holds.
	 */
	static public final Integer SerFol_ModifyReq1 = 1413;
	static public final Integer SerFol_NameAlreadyExists  = 1414;
	static public final Integer SerFol_NameAlreadyExists2  = 1415;
	static public final Integer SerFol_ExCreating  = 1416;
	static public final Integer SerFol_CreateSuccessful  = 1417;
	static public final Integer SerFol_ExModify = 1418;
	static public final Integer SerFol_ModifySuccessful = 1419;
	static public final Integer SerFol_Name = 1420;
	static public final Integer SerFol_NameDesc = 1421;
	static public final Integer SerFol_Path = 1422;
	static public final Integer SerFol_PathDesc = 1423;
	static public final Integer SerFol_NumVolumes = 1424;
	static public final Integer SerFol_NumVolumesDesc = 1425;
	/**
	 * SerFol_Servers (1426) and SerFol_Server (1428) take the places of VolFol_Volumes and
	 * VolFol_Volume. SerFol_VolumesDesc at 1427 keeps the Volumes spelling between them.
	 */
	static public final Integer SerFol_Servers = 1426;
	static public final Integer SerFol_VolumesDesc = 1427;
	static public final Integer SerFol_Server = 1428;
	static public final Integer SerFol_delete = 1429;
	static public final Integer SerFol_deleteDesc = 1430;
	static public final Integer SerFol_DeleteSuccessful = 1431;
	static public final Integer SerFol_DeleteVolReq1  = 1432;
	static public final Integer SerFol_ExDelete =  1433;
	static public final Integer SerFol_ContainObjects = 1434;
	static public final Integer SerFol_index = 1435;
	static public final Integer SerFol_indexDesc = 1436;
	static public final Integer SerFol_Index = 1437;
	static public final Integer SerFol_IndexDesc = 1438;
	static public final Integer SerFol_parentindex = 1439;
	static public final Integer SerFol_parentindexDesc = 1440;
	static public final Integer SerFol_ExSettingName = 1441;
	
	/**
	 * DiskFol_ ids run from 1500 to 1522 without gaps. Both space fields use the four-id size
	 * layout: AvailableSpace 1504 to 1507 and AllocatedSpace 1508 to 1511.
	 */
	static public final Integer DiskFol_diskfolder  = 1500;
	static public final Integer DiskFol_showDesc  = 1501;
	static public final Integer DiskFol_Name  = 1502;
	static public final Integer DiskFol_NameDesc  = 1503;
	static public final Integer DiskFol_AvailableSpace  = 1504;
	static public final Integer DiskFol_AvailableSpaceDesc  = 1505;
	static public final Integer DiskFol_AvailableSpaceBlocks  = 1506;
	static public final Integer DiskFol_AvailableSpaceBlocksDesc  = 1507;
	static public final Integer DiskFol_AllocatedSpace  = 1508;
	static public final Integer DiskFol_AllocatedSpaceDesc  = 1509;
	static public final Integer DiskFol_AllocatedSpaceBlocks  = 1510;
	static public final Integer DiskFol_AllocatedSpaceBlocksDesc  = 1511;
	static public final Integer DiskFol_NumManaged  = 1512;
	static public final Integer DiskFol_NumManagedDesc  = 1513;
	static public final Integer DiskFol_NumSpare  = 1514;
	static public final Integer DiskFol_NumSpareDesc  = 1515;
	static public final Integer DiskFol_NumStorageTypes  = 1516;
	static public final Integer DiskFol_NumStorageTypesDesc  = 1517;
	static public final Integer DiskFol_StorageTypes  = 1518;
	static public final Integer DiskFol_StorageTypesDesc  = 1519;
	static public final Integer DiskFol_StorageType  = 1520;
	static public final Integer DiskFol_Index  = 1521;
	static public final Integer DiskFol_IndexDesc  = 1522;

	/**
	 * StoreType_ ids run from 1600 to 1620 without gaps. PageSize (1605), UsedSize (1611) and
	 * AllocSize (1615) each start a four-id size run.
	 */
	static public final Integer StoreType_storagetype  = 1600;
	static public final Integer StoreType_showDesc  = 1601;
	static public final Integer StoreType_DiskFolder = 1602;
	static public final Integer StoreType_DiskFolderDesc = 1603;
	/**
	 * StoreType_StorageTypeNameDesc (1604) has no partner without the Desc suffix one below it,
	 * because 1603 is StoreType_DiskFolderDesc.
	 */
	static public final Integer StoreType_StorageTypeNameDesc = 1604;
	static public final Integer StoreType_PageSize = 1605;
	static public final Integer StoreType_PageSizeDesc = 1606;
	static public final Integer StoreType_PageSizeBlocks = 1607;
	static public final Integer StoreType_PageSizeBlocksDesc = 1608;
	static public final Integer StoreType_Redundancy = 1609;
	static public final Integer StoreType_RedundancyDesc = 1610;
	static public final Integer StoreType_UsedSize = 1611;
	static public final Integer StoreType_UsedSizeDesc = 1612;
	static public final Integer StoreType_UsedSizeBlocks = 1613;
	static public final Integer StoreType_UsedSizeBlocksDesc = 1614;
	static public final Integer StoreType_AllocSize = 1615;
	static public final Integer StoreType_AllocSizeDesc = 1616;
	static public final Integer StoreType_AllocSizeBlocks = 1617;
	static public final Integer StoreType_AllocSizeBlocksDesc = 1618;
	static public final Integer StoreType_Index = 1619;
	static public final Integer StoreType_IndexDesc = 1620;

	/**
	 * RepProf_ ids run from 1700 to 1732 without gaps.
	 */
	static public final Integer RepProf_replayprofile  = 1700;
	static public final Integer RepProf_showDesc  = 1701;
	static public final Integer RepProf_Name  = 1702;
	static public final Integer RepProf_NameDesc  = 1703;
	static public final Integer RepProf_NumRules  = 1704;
	static public final Integer RepProf_NumRulesDesc  = 1705;
	static public final Integer RepProf_NumVols  = 1706;
	static public final Integer RepProf_NumVolsDesc  = 1707;
	static public final Integer RepProf_Rules  = 1708;
	static public final Integer RepProf_RulesDesc  = 1709;
	static public final Integer RepProf_Volumes  = 1710;
	static public final Integer RepProf_VolumesDesc  = 1711;
	static public final Integer RepProf_index  = 1712;
	static public final Integer RepProf_indexDesc  = 1713;
	/**
	 * Here the capitalized names come first: RepProf_Name 1702 is below RepProf_name 1716, and
	 * RepProf_index 1712 is just below RepProf_Index 1714. The case of a name gives no hint of
	 * which value is lower.
	 */
	static public final Integer RepProf_Index  = 1714;
	static public final Integer RepProf_IndexDesc  = 1715;
	static public final Integer RepProf_name  = 1716;
	static public final Integer RepProf_nameDesc  = 1717;
	static public final Integer RepProf_expire  = 1718;
	static public final Integer RepProf_expireDesc  = 1719;
	static public final Integer RepProf_replayname  = 1720;
	static public final Integer RepProf_replaynameDesc  = 1721;
	static public final Integer RepProf_createreplays  = 1722;
	static public final Integer RepProf_createreplaysDesc  = 1723;
	static public final Integer RepProf_Type  = 1724;
	static public final Integer RepProf_TypeDesc  = 1725;
	/**
	 * RepProf_Standard, Consistent and Parallel take 1726 to 1728 as three single ids with no Desc
	 * partners.
	 */
	static public final Integer RepProf_Standard  = 1726;
	static public final Integer RepProf_Consistent  = 1727;
	static public final Integer RepProf_Parallel  = 1728;
	static public final Integer RepProf_CreatereplaysSyntax = 1729;
	static public final Integer RepProf_CreateReplayReq = 1730;
	static public final Integer RepProf_ErrorCreateReplay = 1731;
	static public final Integer RepProf_CreatedReplays = 1732;
	
	
	/**
	 * StoreProf_ ids run from 1800 to 1824 without gaps.
	 */
	static public final Integer StoreProf_storageprofile  = 1800;
	static public final Integer StoreProf_showDesc  = 1801;
	static public final Integer StoreProf_Name  = 1802;
	static public final Integer StoreProf_NameDesc  = 1803;
	static public final Integer StoreProf_NumVols  = 1804;
	static public final Integer StoreProf_NumVolsDesc  = 1805;
	static public final Integer StoreProf_Volumes  = 1806;
	static public final Integer StoreProf_VolumesDesc  = 1807;
	static public final Integer StoreProf_RedWritible  = 1808;
	static public final Integer StoreProf_RedWritibleDesc  = 1809;
	static public final Integer StoreProf_RedHistorical  = 1810;
	static public final Integer StoreProf_RedHistoricalDesc  = 1811;
	/**
	 * The three unpaired ids at 1812 to 1814 sit between the Red quartet (1808 to 1811) and the
	 * NonRed quartet (1815 to 1818). So NonRed is 7 above Red, while DualRed (1819 to 1822) is
	 * only 4 above NonRed.
	 */
	static public final Integer StoreProf_TierValue  = 1812;
	static public final Integer StoreProf_RaidValue  = 1813;
	static public final Integer StoreProf_RaidValueDM  = 1814;
	static public final Integer StoreProf_NonRedWritible  = 1815;
	static public final Integer StoreProf_NonRedWritibleDesc  = 1816;
	static public final Integer StoreProf_NonRedHistorical  = 1817;
	static public final Integer StoreProf_NonRedHistoricalDesc  = 1818;
	static public final Integer StoreProf_DualRedWritible  = 1819;
	static public final Integer StoreProf_DualRedWritibleDesc  = 1820;
	static public final Integer StoreProf_DualRedHistorical  = 1821;
	static public final Integer StoreProf_DualRedHistoricalDesc  = 1822;
	static public final Integer StoreProf_Index = 1823;
	static public final Integer StoreProf_IndexDesc  = 1824;
	
	/**
	 * OS_ ids run from 1900 to 1913. No constant holds 1914 to 2199, so CG_ starts at 2200 rather
	 * than 2000.
	 */
	static public final Integer OS_os = 1900;
	static public final Integer OS_showDesc  = 1901;
	static public final Integer OS_Name  = 1902;
	static public final Integer OS_NameDesc  = 1903;
	static public final Integer OS_Index = 1904;
	static public final Integer OS_IndexDesc  = 1905;
	/**
	 * OS_MustBeRunning50 (1906) and CG_MustBeRunning50 (2213) are separate ids, so each group
	 * looks up its own text.
	 */
	static public final Integer OS_MustBeRunning50 = 1906;
	static public final Integer OS_ErrorGettingOperatingSystems = 1907;
	static public final Integer OS_Product = 1908;
	static public final Integer OS_ProductDesc = 1909;
	static public final Integer OS_Version = 1910;
	static public final Integer OS_VersionDesc = 1911;
	static public final Integer OS_Multipath = 1912;
	static public final Integer OS_MultipathDesc = 1913;
	
	/**
	 * CG_ ids run from 2200 to 2213 without gaps. CG_IndexDesc (2202) has no partner without the
	 * Desc suffix one below it, because 2201 is CG_cgDesc.
	 */
	static public final Integer CG_cg = 2200;
	static public final Integer CG_cgDesc  = 2201;
	static public final Integer CG_IndexDesc  = 2202;
	static public final Integer CG_GroupSize  = 2203;
	static public final Integer CG_GroupSizeDesc  = 2204;
	static public final Integer CG_ExpectedGroupSize  = 2205;
	static public final Integer CG_ExpectedGroupSizeDesc  = 2206;
	static public final Integer CG_WriteHoldDuration = 2207;
	static public final Integer CG_WriteHoldDurationDesc = 2208;
	static public final Integer CG_Replays = 2209;
	static public final Integer CG_ReplaysDesc = 2210;
	static public final Integer CG_ValueSeconds = 2211;
	static public final Integer CG_Replay = 2212;
	static public final Integer CG_MustBeRunning50 = 2213;
	
	/**
	 * User_ ids run from 2300 to 2362 without gaps.
	 */
	static public final Integer User_user  = 2300;
	static public final Integer User_name  = 2301;
	static public final Integer User_nameDesc  = 2302;
	static public final Integer User_password  = 2303;
	static public final Integer User_passwordDesc  = 2304;
	static public final Integer User_notes  = 2305;
	static public final Integer User_notesDesc  = 2306;
	static public final Integer User_privilege  = 2307;
	static public final Integer User_privilegeDesc  = 2308;
	static public final Integer User_realname  = 2309;
	static public final Integer User_realnameDesc  = 2310;
	static public final Integer User_email  = 2311;
	static public final Integer User_emailDesc  = 2312;
	static public final Integer User_index  = 2313;
	static public final Integer User_indexDesc  = 2314;
	static public final Integer User_create  = 2315;
	static public final Integer User_createDesc  = 2316;
	static public final Integer User_SyntaxStr  = 2317;
	static public final Integer User_CreateSyntaxStr  = 2318;
	static public final Integer User_CreateRequires  = 2319;
	static public final Integer User_ErrorCreating  = 2320;
	static public final Integer User_delete  = 2321;
	static public final Integer User_deleteDesc  = 2322;
	static public final Integer User_DeleteRequires  = 2323;
	static public final Integer User_ErrorDeletingUser  = 2324;
	static public final Integer User_SuccessDelete  = 2325;
	static public final Integer User_modify  = 2326;
	static public final Integer User_modifyDesc  = 2327;
	static public final Integer User_ModifyRequires  = 2328;
	static public final Integer User_ExSettingPassword  = 2329;
	static public final Integer User_ExSettingPrivilege  = 2330;
	static public final Integer User_ExSettingEmail  = 2331;
	static public final Integer User_ExSettingRealname  = 2332;
	static public final Integer User_ExSettingNotes  = 2333;
	static public final Integer User_SuccessModify = 2334;
	/**
	 * User_Index 2335 differs from User_index 2313 only in case, as does User_Name 2337 from
	 * User_name 2301. The same goes for User_Enabled 2348 and User_enabled 2346.
	 */
	static public final Integer User_Index = 2335;
	static public final Integer User_IndexDesc = 2336;
	static public final Integer User_Name = 2337;
	static public final Integer User_NameDesc = 2338;
	static public final Integer User_Privilege = 2339;
	static public final Integer User_PrivilegeDesc = 2340;
	static public final Integer User_RealName = 2341;
	static public final Integer User_RealNameDesc = 2342;
	static public final Integer User_Email = 2343;
	static public final Integer User_EmailDesc = 2344;
	static public final Integer User_showDesc = 2345;
	static public final Integer User_enabled = 2346;
	static public final Integer User_enabledDesc = 2347;
	static public final Integer User_Enabled = 2348;
	static public final Integer User_EnabledDesc = 2349;
	static public final Integer User_ExSettingEnabled = 2350;
	static public final Integer User_usergroup = 2351;
	static public final Integer User_usergroupDesc = 2352;
	static public final Integer User_usergroupindex = 2353;
	static public final Integer User_usergroupindexDesc = 2354;
	static public final Integer User_UserGroupNotFound = 2355;
	static public final Integer User_UserGroupIndexInvalid = 2356;
	static public final Integer User_ExAddingUserGroup = 2357;
	static public final Integer User_showgroupindex = 2358;
	static public final Integer User_showgroupindexDesc = 2359;
	static public final Integer User_UserGroups = 2360;
	static public final Integer User_UserGroupsDesc = 2361;
	static public final Integer User_ExDeletingUserGroupMap = 2362;
	
	/**
	 * UserGroup_ ids cover 2400 to 2466. Here the capitalized Index (2401) and Name (2403) come
	 * before the lower-case index (2412) and name (2414).
	 */
	static public final Integer UserGroup_usergroup = 2400;
	static public final Integer UserGroup_Index = 2401;
	static public final Integer UserGroup_IndexDesc = 2402;
	static public final Integer UserGroup_Name = 2403;
	static public final Integer UserGroup_NameDesc = 2404;
	static public final Integer UserGroup_VolumeFolders = 2405;
	static public final Integer UserGroup_VolumeFoldersDesc = 2406;
	static public final Integer UserGroup_ServerFolders = 2407;
	static public final Integer UserGroup_ServerFoldersDesc = 2408;
	static public final Integer UserGroup_DiskFolders = 2409;
	static public final Integer UserGroup_DiskFoldersDesc = 2410;
	static public final Integer UserGroup_showDesc = 2411;
	static public final Integer UserGroup_index = 2412;	
	static public final Integer UserGroup_indexDesc = 2413;
	static public final Integer UserGroup_name = 2414;
	static public final Integer UserGroup_nameDesc = 2415;
	static public final Integer UserGroup_volumefolders = 2416;
	static public final Integer UserGroup_volumefoldersDesc = 2417;
	static public final Integer UserGroup_serverfolders = 2418;
	static public final Integer UserGroup_serverfoldersDesc = 2419;
	static public final Integer UserGroup_diskfolders = 2420;
	static public final Integer UserGroup_diskfoldersDesc = 2421;
	static public final Integer UserGroup_CreateRequires = 2422;
	static public final Integer UserGroup_ErrorCreating = 2423;
	static public final Integer UserGroup_ExGettingACLGroupMaps = 2424;
	static public final Integer UserGroup_MustSpecifyDiskFolder = 2425;
	static public final Integer UserGroup_ErrorCreatingACLGroupMap = 2426;
	static public final Integer UserGroup_delete = 2427;
	static public final Integer UserGroup_deleteDesc = 2428;
	static public final Integer UserGroup_DeleteRequires = 2429;
	static public final Integer UserGroup_ErrorDeletingUserGroup = 2430;
	static public final Integer UserGroup_SuccessDelete = 2431;
	static public final Integer UserGroup_SyntaxStr = 2432;
	static public final Integer UserGroup_modify = 2433;
	static public final Integer UserGroup_modifyDesc = 2434;
	static public final Integer UserGroup_ModifyRequires = 2435;
	static public final Integer UserGroup_SuccessModify = 2436;
	static public final Integer UserGroup_DiskFolderNotFound = 2437;
	static public final Integer UserGroup_VolumeFolderNotFound = 2438;
	static public final Integer UserGroup_ServerFolderNotFound = 2439;
	static public final Integer UserGroup_NoAssignedDiskFolder = 2440;
	static public final Integer UserGroup_AlreadyExists = 2441;
	static public final Integer UserGroup_create = 2442;
	static public final Integer UserGroup_createDesc = 2443;
	static public final Integer UserGroup_CreateSyntaxStr = 2444;
	/**
	 * UserGroup_ExSettingName is 2454, directly after UserGroup_CreateSyntaxStr at 2444, so no
	 * constant holds 2445 to 2453. Numbering then runs on without gaps to 2466.
	 */
	static public final Integer UserGroup_ExSettingName = 2454;
	static public final Integer UserGroup_showfolderindex = 2455;
	static public final Integer UserGroup_showfolderindexDesc = 2456;
	static public final Integer UserGroup_volumefolderindex = 2457;
	static public final Integer UserGroup_volumefolderindexDesc = 2458;
	static public final Integer UserGroup_serverfolderindex = 2459;
	static public final Integer UserGroup_serverfolderindexDesc = 2460;
	static public final Integer UserGroup_diskfolderindex = 2461;
	static public final Integer UserGroup_diskfolderindexDesc = 2462;
	static public final Integer UserGroup_DiskFolderIndexInvalid = 2463;
	static public final Integer UserGroup_VolumeFolderIndexInvalid = 2464;
	static public final Integer UserGroup_ServerFolderIndexInvalid = 2465;
	static public final Integer UserGroup_ExDeletingACLGroupMap = 2466;
	
	
	/**
	 * Alert_ ids run from 2500 to 2543 without gaps.
	 */
	static public final Integer Alert_alert = 2500;
	static public final Integer Alert_index = 2501;
	static public final Integer Alert_indexDesc = 2502;
	static public final Integer Alert_showhistory = 2503;
	static public final Integer Alert_showhistoryDesc = 2504;
	static public final Integer Alert_showindication = 2505;
	static public final Integer Alert_showindicationDesc = 2506;
	static public final Integer Alert_showmaintenance = 2507;
	static public final Integer Alert_showmaintenanceDesc = 2508;
	static public final Integer Alert_acknowledge = 2509;
	static public final Integer Alert_acknowledgeDesc = 2510;
	static public final Integer Alert_SyntaxStr = 2511;
	static public final Integer Alert_AcknowledgeRequires = 2512;
	static public final Integer Alert_ErrorAcknowledgingAlert = 2513;
	static public final Integer Alert_SuccessAcknowledge = 2514;
	/**
	 * Alert_Index (2515) and Alert_index (2501) are separate ids, and so are Alert_Controller
	 * (2532) and Alert_controller (2530).
	 */
	static public final Integer Alert_Index = 2515;
	static public final Integer Alert_IndexDesc = 2516;
	static public final Integer Alert_Message = 2517;
	static public final Integer Alert_MessageDesc = 2518;
	static public final Integer Alert_DateCreated = 2519;
	static public final Integer Alert_DateCreatedDesc = 2520;
	static public final Integer Alert_Object = 2521;
	static public final Integer Alert_ObjectDesc = 2522;
	static public final Integer Alert_Status = 2523;
	static public final Integer Alert_StatusDesc = 2524;
	static public final Integer Alert_Acknowledged = 2525;
	static public final Integer Alert_AcknowledgedDesc = 2526;
	static public final Integer Alert_DateCleared = 2527;
	static public final Integer Alert_DateClearedDesc = 2528;
	static public final Integer Alert_showDesc = 2529;
	static public final Integer Alert_controller = 2530;
	static public final Integer Alert_controllerDesc = 2531;
	static public final Integer Alert_Controller = 2532;
	static public final Integer Alert_ControllerDesc = 2533;
	static public final Integer Alert_CannotAcknowledge = 2534;
	static public final Integer Alert_CannotShow = 2535;
	static public final Integer Alert_AlertDefStr = 2536;
	static public final Integer Alert_AlertDefStrDesc = 2537;
	static public final Integer Alert_AlertType = 2538;
	static public final Integer Alert_AlertTypeDesc = 2539;
	static public final Integer Alert_Count = 2540;
	static public final Integer Alert_CountDesc = 2541;
	static public final Integer Alert_Category = 2542;
	static public final Integer Alert_CategoryDesc = 2543;
	
	/**
	 * System_ ids run from 2600 to 2635 without gaps. The shutdown and restart ids are laid out
	 * alike: 2603 to 2607 and 2608 to 2612, each a name, Desc, syntax, error and success id.
	 */
	static public final Integer System_system = 2600;
	static public final Integer System_simultaneous = 2601;
	static public final Integer System_simultaneousDesc = 2602;
	static public final Integer System_shutdown = 2603;
	static public final Integer System_shutdownDesc = 2604;
	static public final Integer System_ShutdownSyntax = 2605;
	static public final Integer System_ErrorShuttingDown = 2606;
	static public final Integer System_SuccessShutdown = 2607;
	static public final Integer System_restart = 2608;
	static public final Integer System_restartDesc = 2609;
	static public final Integer System_RestartSyntax = 2610;
	static public final Integer System_ErrorRestarting = 2611;
	static public final Integer System_SuccessRestart = 2612;
	static public final Integer System_ShuttingDown = 2613;
	static public final Integer System_Restarting = 2614;
	static public final Integer System_CannotShutdown = 2615;
	static public final Integer System_CannotRestart = 2616;
	static public final Integer System_MailServer1 = 2617;
	static public final Integer System_MailServer1Desc = 2618;
	static public final Integer System_MailServer2 = 2619;
	static public final Integer System_MailServer2Desc = 2620;
	static public final Integer System_ManagementIP = 2621;
	static public final Integer System_ManagementIPDesc = 2622;
	static public final Integer System_Name = 2623;
	static public final Integer System_NameDesc = 2624;
	static public final Integer System_OperationModeStr = 2625;
	static public final Integer System_OperationModeDesc = 2626;
	static public final Integer System_SerialNum = 2627;
	static public final Integer System_SerialNumDesc = 2628;
	static public final Integer System_Version = 2629;
	static public final Integer System_VersionDesc = 2630;
	static public final Integer System_PortsBalanced = 2631;
	static public final Integer System_PortsBalancedDesc = 2632;
	static public final Integer System_showDesc = 2633;
	static public final Integer System_ExNoSMTP = 2634;
	static public final Integer System_ExNoSupportBelow50 = 2635;
	
	/**
	 * CMM_ ids run from 2700 to 2772 without gaps.
	 */
	static public final Integer CMM_cmm = 2700;
	static public final Integer CMM_Index = 2701;
	static public final Integer CMM_IndexDesc = 2702;
	static public final Integer CMM_Type = 2703;
	static public final Integer CMM_TypeDesc = 2704;
	static public final Integer CMM_SourceVolumeIndex = 2705;
	static public final Integer CMM_SourceVolumeIndexDesc = 2706;
	static public final Integer CMM_SourceVolumeName = 2707;
	static public final Integer CMM_SourceVolumeNameDesc = 2708;
	static public final Integer CMM_DestinationVolumeIndex = 2709;
	static public final Integer CMM_DestinationVolumeIndexDesc = 2710;
	static public final Integer CMM_DestinationVolumeName = 2711;
	static public final Integer CMM_DestinationVolumeNameDesc = 2712;
	static public final Integer CMM_State = 2713;
	static public final Integer CMM_StateDesc = 2714;
	static public final Integer CMM_CurrentPosition = 2715;
	static public final Integer CMM_CurrentPositionDesc = 2716;
	static public final Integer CMM_TotalCopySize = 2717;
	static public final Integer CMM_TotalCopySizeDesc = 2718;
	/**
	 * CMM_Priority (2719) and CMM_priority (2730) differ only in case, as do CMM_CopyHistory 2721
	 * and CMM_copyHistory 2732. Each spelling has its own Desc one above it.
	 */
	static public final Integer CMM_Priority = 2719;
	static public final Integer CMM_PriorityDesc = 2720;
	static public final Integer CMM_CopyHistory = 2721;
	static public final Integer CMM_CopyHistoryDesc  = 2722;
	static public final Integer CMM_CurrentReplay = 2723;
	static public final Integer CMM_CurrentReplayDesc = 2724;
	static public final Integer CMM_ShowDesc = 2725;
	static public final Integer CMM_sourceIndex = 2726;
	static public final Integer CMM_sourceIndexDesc = 2727;
	static public final Integer CMM_destIndex = 2728;
	static public final Integer CMM_destIndexDesc = 2729;
	static public final Integer CMM_priority = 2730;
	static public final Integer CMM_priorityDesc = 2731;
	static public final Integer CMM_copyHistory = 2732;
	static public final Integer CMM_copyHistoryDesc  = 2733;
	static public final Integer CMM_copy = 2734;
	static public final Integer CMM_copyDesc = 2735;
	static public final Integer CMM_SyntaxStr = 2736;
	static public final Integer CMM_CreateRequires = 2737;
	static public final Integer CMM_DestinationUsed = 2738;
	static public final Integer CMM_ErrorCreating = 2739;
	static public final Integer CMM_deleteSource = 2740;
	static public final Integer CMM_deleteSourceDesc = 2741;
	static public final Integer CMM_reverseMirror = 2742;
	static public final Integer CMM_reverseMirrorDesc = 2743;
	static public final Integer CMM_mirror = 2744;
	static public final Integer CMM_mirrorDesc = 2745;
	static public final Integer CMM_migrate = 2746;
	static public final Integer CMM_migrateDesc = 2747;
	static public final Integer CMM_CannotDeleteAndReverse = 2748;
	static public final Integer CMM_ErrorStarting = 2749;
	static public final Integer CMM_index = 2750;
	static public final Integer CMM_indexDesc = 2751;
	static public final Integer CMM_delete = 2752;
	static public final Integer CMM_deleteDesc = 2753;
	static public final Integer CMM_DeleteSyntaxStr = 2754;
	static public final Integer CMM_DeleteRequires = 2755;
	static public final Integer CMM_ErrorDeletingCMM = 2756;
	static public final Integer CMM_SuccessDelete = 2757;
	static public final Integer CMM_modify = 2758;
	static public final Integer CMM_modifyDesc = 2759;
	static public final Integer CMM_ModifySyntaxStr = 2760;
	static public final Integer CMM_ModifyRequires = 2761;
	static public final Integer CMM_ErrorModifyingCMM = 2762;
	static public final Integer CMM_SuccessModify = 2763;
	static public final Integer CMM_CannotCreate = 2764;
	static public final Integer CMM_CannotModify = 2765;
	static public final Integer CMM_CannotDelete = 2766;
	static public final Integer CMM_InvalidPriority = 2767;
	static public final Integer CMM_VolumeInRecycleBin = 2768;
	/**
	 * CMM_ReverseMirror (2769) and CMM_DeleteSource (2771) are distinct from CMM_reverseMirror
	 * (2742) and CMM_deleteSource (2740). They were declared at the end of the block and so got
	 * the last values.
	 */
	static public final Integer CMM_ReverseMirror = 2769;
	static public final Integer CMM_ReverseMirrorDesc = 2770;
	static public final Integer CMM_DeleteSource = 2771;
	static public final Integer CMM_DeleteSourceDesc = 2772;
	
	/**
	 * Controller_ ids run from 2900 to 2933 without gaps. No constant holds 2773 to 2899, so the
	 * 2800s belong to no group.
	 */
	static public final Integer Controller_controller = 2900;
	static public final Integer Controller_Name = 2901;
	static public final Integer Controller_NameDesc = 2902;
	static public final Integer Controller_ControllerIndex = 2903;
	static public final Integer Controller_ControllerIndexDesc = 2904;
	static public final Integer Controller_DomainName = 2905;
	static public final Integer Controller_DomainNameDesc = 2906;
	static public final Integer Controller_PriDNSServer = 2907;
	static public final Integer Controller_PriDNSServerDesc = 2908;
	static public final Integer Controller_SecDNSServer = 2909;
	static public final Integer Controller_SecDNSServerDesc = 2910;
	static public final Integer Controller_VersionString = 2911;
	static public final Integer Controller_VersionStringDesc = 2912;
	/**
	 * The Eth0 and Eth1 ids form two runs of six, each an Address, Gateway and NetMask with a Desc
	 * after each. Every Eth1 id is therefore 6 above its Eth0 counterpart, e.g.
	 * Controller_Eth1NetMask 2923 = Controller_Eth0NetMask 2917 + 6.
	 */
	static public final Integer Controller_Eth0Address = 2913;
	static public final Integer Controller_Eth0AddressDesc = 2914;
	static public final Integer Controller_Eth0Gateway = 2915;
	static public final Integer Controller_Eth0GatewayDesc = 2916;
	static public final Integer Controller_Eth0NetMask = 2917;
	static public final Integer Controller_Eth0NetMaskDesc = 2918;
	static public final Integer Controller_Eth1Address = 2919;
	static public final Integer Controller_Eth1AddressDesc = 2920;
	static public final Integer Controller_Eth1Gateway = 2921;
	static public final Integer Controller_Eth1GatewayDesc = 2922;
	static public final Integer Controller_Eth1NetMask = 2923;
	static public final Integer Controller_Eth1NetMaskDesc = 2924;
	static public final Integer Controller_UserStatus = 2925;
	static public final Integer Controller_UserStatusDesc = 2926;
	static public final Integer Controller_LocalPortCondition = 2927;
	static public final Integer Controller_LocalPortConditionDesc = 2928;
	static public final Integer Controller_LastBootTime = 2929;
	static public final Integer Controller_LastBootTimeDesc = 2930;
	static public final Integer Controller_Leader = 2931;
	static public final Integer Controller_LeaderDesc = 2932;
	static public final Integer Controller_showDesc = 2933;
	
	/**
	 * HBA_ ids run from 3000 to 3052 without gaps. HBA_wwn 3002 and HBA_WWN 3040, as well as
	 * HBA_portType 3000 and HBA_PortType 3038, are case-only pairs with separate values.
	 */
	static public final Integer HBA_portType = 3000;
	static public final Integer HBA_portTypeDesc = 3001;
	static public final Integer HBA_wwn = 3002;
	static public final Integer HBA_wwnDesc = 3003;
	static public final Integer HBA_WWNs = 3004;
	static public final Integer HBA_WWNsDesc = 3005;
	static public final Integer HBA_manual = 3006;
	static public final Integer HBA_manualDesc = 3007;
	static public final Integer HBA_portInfo = 3008;
	static public final Integer HBA_portInfoDesc = 3009;
	static public final Integer HBA_addHBA = 3010;
	static public final Integer HBA_addHBADesc = 3011;
	static public final Integer HBA_addHBASyntaxStr = 3012;
	static public final Integer HBA_addHBARequires = 3013;
	static public final Integer HBA_removeHBA = 3014;
	static public final Integer HBA_removeHBADesc = 3015;
	static public final Integer HBA_removeHBASyntaxStr = 3016;
	static public final Integer HBA_removeHBARequires = 3017;
	static public final Integer HBA_showHBA = 3018;
	static public final Integer HBA_showHBADesc = 3019;
	static public final Integer HBA_ServerName = 3020;
	static public final Integer HBA_ServerNameDesc = 3021;
	static public final Integer HBA_ServerIndex = 3022;
	static public final Integer HBA_ServerIndexDesc = 3023;
	static public final Integer HBA_ConnectStatus = 3024;
	static public final Integer HBA_ConnectStatusDesc = 3025;
	static public final Integer HBA_ContrIndex = 3026;
	static public final Integer HBA_ContrIndexDesc = 3027;
	static public final Integer HBA_Contr = 3028;
	static public final Integer HBA_ContrDesc = 3029;
	static public final Integer HBA_ContrPort = 3030;
	static public final Integer HBA_ContrPortDesc = 3031;
	static public final Integer HBA_IsDiscovered = 3032;
	static public final Integer HBA_IsDiscoveredDesc = 3033;
	static public final Integer HBA_PortInfo = 3034;
	static public final Integer HBA_PortInfoDesc = 3035;
	static public final Integer HBA_OperStatus = 3036;
	static public final Integer HBA_OperStatusDesc = 3037;
	static public final Integer HBA_PortType = 3038;
	static public final Integer HBA_PortTypeDesc = 3039;
	static public final Integer HBA_WWN = 3040;
	static public final Integer HBA_WWNDesc = 3041;
	static public final Integer HBA_IScsiName = 3042;
	static public final Integer HBA_IScsiNameDesc = 3043;
	static public final Integer HBA_IpAddress = 3044;
	static public final Integer HBA_IpAddressDesc = 3045;
	static public final Integer HBA_NotAvailable = 3046;
	static public final Integer HBA_InitPortTypeNotSupported = 3047;
	static public final Integer HBA_InvalidWwnForPortType = 3048;
	static public final Integer HBA_InvalidPortTypeOption = 3049;
	static public final Integer HBA_NoManualOptWwnNotFound = 3050;
	static public final Integer HBA_WWNNotAssignedToServer = 3051;
	/**
	 * 3052 is the highest id outside the 10600 Server_ extension, so a new group placed from 3100
	 * upward stays clear of every existing value.
	 */
	static public final Integer HBA_WWNHasMapProfileLimit = 3052;
	
	/**
	 * File.separatorChar depends on the running platform and is not a compile-time constant, so
	 * PATHSEP takes its value when this class is initialized, not when callers are compiled.
	 */
	public static final char PATHSEP = File.separatorChar;
	/**
	 * A String literal in a static final field is a compile-time constant, so other classes that
	 * read PROP_FOLDER get "config" copied in when they are compiled. They must be recompiled if
	 * the value changes.
	 */
	public static final String PROP_FOLDER = "config";

	/**
	 * The left operand is a String, so adding the char PATHSEP appends a character rather than
	 * doing arithmetic. With '/' as the separator the result is "config/messagecatalog", and with
	 * '\\' it is "config\\messagecatalog". This field is package-private and is initialized before
	 * the static block that reads it.
	 */
	static final String MESSAGE_FOLDER = PROP_FOLDER + PATHSEP + "messagecatalog";
	/**
	 * Passed as the second argument to initCatalog together with MESSAGE_FOLDER. It is
	 * package-private, so only classes in com.rallarel.cli can read it directly.
	 */
	static final String MESSAGE_PROP = "CommandUtilityMessageCatalog";

	/**
	 * Static fields and blocks run in source order, so this instance exists before the static
	 * block below calls initCatalog on it. If that block were moved above this line, the call
	 * would hit a null reference and class initialization would fail.
	 */
	static private CuMessageCatalog catalog = new CuMessageCatalog();
	static {
		// Runs once, when the class is first initialized. An unchecked exception thrown here fails
		// that initialization: the first use of the class raises ExceptionInInitializerError, and
		// later uses raise NoClassDefFoundError, including reads of any id constant.
		catalog.initCatalog (MESSAGE_FOLDER, MESSAGE_PROP);
	}

	/**
	 * Does no work itself. Loading happens only in the static block, so the single instance exists
	 * but is still empty until initCatalog returns.
	 */
	private CuMessageCatalog() {
	}
	
	/**
	 * Boxes the primitive with Integer.valueOf, so getMessage(900) and getMessage(Vol_name) pass
	 * the same value to getMessageById. With an int literal or int variable, Java picks this
	 * overload over the Integer one, because it matches without boxing.
	 */
	static public String getMessage (int id) {
		return catalog.getMessageById (Integer.valueOf (id));
	}

	/**
	 * Forwards the id as given, with no check here, so a null Integer reaches getMessageById
	 * unchanged. Arguments of declared type Integer, such as the constants above, select this
	 * overload.
	 */
	static public String getMessage (Integer id) {
		return catalog.getMessageById (id);
	}

	/**
	 * Converts the number with Long.toString before the lookup, e.g. 1099511627776L becomes
	 * "1099511627776" and -5L becomes "-5". Only long arguments, or Long by unboxing, land here:
	 * int, short, byte and char go to the int overload below, because it is more specific.
	 */
	static public String getMessage (Integer id, long value) {
		return catalog.getMessageById (id, Long.toString (value));
	}

	/**
	 * Converts with Integer.toString, e.g. 42 becomes "42". Since short, byte and char widen to
	 * int, they also arrive here, and a char passes its code value: 'A' becomes "65", not "A".
	 */
	static public String getMessage (Integer id, int value) {
		return catalog.getMessageById (id, Integer.toString (value));
	}

	/**
	 * Passes the single text argument straight through. A bare null second argument does not
	 * compile, because the String, String[] and Object[] overloads all accept null and String is
	 * neither more nor less specific than String[].
	 */
	static public String getMessage (Integer id, String arg1) {
		return catalog.getMessageById (id, arg1);
	}

	/**
	 * Forwards both arguments in the order given, so arg1 always fills the catalog's first
	 * insertion slot and arg2 the second.
	 */
	static public String getMessage (Integer id, String arg1, String arg2) {
		return catalog.getMessageById (id, arg1, arg2);
	}

	/**
	 * Forwards the three arguments directly, in order, rather than building an array as the
	 * four-argument form does.
	 */
	static public String getMessage (Integer id, String arg1, String arg2, String arg3) {
		return catalog.getMessageById (id, arg1, arg2, arg3);
	}

	/**
	 * Packs the four arguments into a new array with arg1 at index 0 and arg4 at index 3, and
	 * keeps any null among them as a null element, then uses the array form of getMessageById.
	 */
	static public String getMessage (Integer id, String arg1, String arg2, String arg3, String arg4) {
		String[] args = {arg1, arg2, arg3, arg4};
		return catalog.getMessageById (id, args);
	}

	/**
	 * Hands the caller's array itself to getMessageById without copying it here. A String[]
	 * argument selects this overload over the Object[] one, because String[] is the more specific
	 * type.
	 */
	static public String getMessage (Integer id, String[] args) {
		return catalog.getMessageById (id, args);
	}

	/**
	 * Receives any array that is not a String[], e.g. an Integer[] or new Object[]{"vol1", 5},
	 * since those are Object[] but not String[]. The array is passed through unchanged, and how
	 * non-string elements become text is left to getMessageById.
	 */
	static public String getMessage (Integer id, Object[] args) {
		return catalog.getMessageById (id, args);
	}

}

package com.rallarel;

import com.rallarel.common.messagecatalog.CompMessageCatalog;

import java.io.File;

/**
 * Message catalog for all the messages thrown and logged by the StorageCenter
 * API.
 */
public class ScApiMessageCatalog extends CompMessageCatalog {

	// xml XMLClient messages
	public static final Integer XML_BadSessionHandle = Integer.valueOf(1);
	public static final Integer XML_ExPostXml = Integer.valueOf(2);
	public static final Integer XML_IoExPostXml = Integer.valueOf(3);
	public static final Integer XML_UrlExPostXml = Integer.valueOf(4);
	public static final Integer XML_XmlParseError = Integer.valueOf(5);
	public static final Integer XML_SystemNotAvail = Integer.valueOf(6);
	public static final Integer XML_UserNotLoggedIn = Integer.valueOf(7);
	public static final Integer XML_ResultsNull = Integer.valueOf(8);

	// Utility class messages
	public static final Integer Util_ErrorVolumeConvert = Integer.valueOf(101);
	public static final Integer Util_ErrorDeleteReplay = Integer.valueOf(102);
	public static final Integer Util_ErrorAddingReplay= Integer.valueOf(103);
	public static final Integer Util_ErrorLicense= Integer.valueOf(104);
	public static final Integer Util_ErrorModifingDisk= Integer.valueOf(105);
	public static final Integer Util_ErrorSparingDisk= Integer.valueOf(106);
	public static final Integer Util_ErrorManagingDisk= Integer.valueOf(107);
	public static final Integer Util_ErrorSignalDiskConfig= Integer.valueOf(108);
	public static final Integer Util_ErrorDiskFolder= Integer.valueOf(109);
	public static final Integer Util_ErrorGettingDisks= Integer.valueOf(110);
	public static final Integer Util_ErrorPagepoolCreate= Integer.valueOf(111);
	public static final Integer Util_ErrorPagepoolClasses= Integer.valueOf(112);
	public static final Integer Util_ErrorPagepoolClassAdmin= Integer.valueOf(113);
	public static final Integer Util_ErrorVolumeCreate= Integer.valueOf(114);
	public static final Integer Util_ErrorGettingPagepools= Integer.valueOf(115);
	public static final Integer Util_ErrorGettingVolumeHistory= Integer.valueOf(116);
	public static final Integer Util_MustHaveController= Integer.valueOf(117);
	public static final Integer Util_NoPagepoolIndex= Integer.valueOf(118);
	public static final Integer Util_Lun255= Integer.valueOf(119);
	public static final Integer Util_ControllerActive= Integer.valueOf(120);
	public static final Integer Util_ErrorGettingMapZones= Integer.valueOf(121);
	public static final Integer Util_NoWwwnServer= Integer.valueOf(122);
	public static final Integer Util_ErrorGettingControllers= Integer.valueOf(123);
	public static final Integer Util_NoLocalController=Integer.valueOf(124);
	public static final Integer Util_NoLocalSystem=Integer.valueOf(125);
	public static final Integer Util_NoLocalServer=Integer.valueOf(126);
	public static final Integer Util_LunExists=Integer.valueOf(127);
	public static final Integer Util_NoLuns=Integer.valueOf(128);
	public static final Integer Util_ErrorMapping=Integer.valueOf(129);
	public static final Integer Util_ErrorGettingServers=Integer.valueOf(130);
	public static final Integer Util_ErrorGettingLocalPorts=Integer.valueOf(131);
	public static final Integer Util_ErrorGettingiSCSI=Integer.valueOf(132);
	public static final Integer Util_DiskExternal=Integer.valueOf(133);
	public static final Integer Util_ErrorReplicationCreate=Integer.valueOf(134);
	public static final Integer Util_ErrorGettingReplayTemplates=Integer.valueOf(135);
	public static final Integer Util_ErrorReplaySchedule=Integer.valueOf(136);
	public static final Integer Util_ErrorGettingQoS=Integer.valueOf(137);
	public static final Integer Util_ErrorQoSCreate=Integer.valueOf(138);
	public static final Integer Util_ErrorServerCreate=Integer.valueOf(139);
	public static Integer Util_NoRemoteWWNServer=Integer.valueOf(140);
	public static Integer Util_ErrorCreatingMappingProfile=Integer.valueOf(141);	
	

	/** default separator used on the system */
	public static final char FileSep= File.separatorChar;
    
    /** Default folder where the message text files exist. Relative to this jar*/
    static final String MESSAGE_FOLDER = ".."+FileSep+"StorageCenterAPI"+FileSep+"config"+FileSep+"messagecatalog";
    
    /** how the catalog will be identified by the System properties */
    static final String MESSAGE_PROP = "StorageCenterAPIMessageCatalog";
    
    private static ScApiMessageCatalog catalog;
    
    // the catalog is loaded as soon as the class is loaded
    static {
        initializeMessageCatalog();
    }
    
    private ScApiMessageCatalog(){
    }
    
    /**
     * Check if the message catalog is initialized.  If not initialized it will be created
     * and initialized with the default or passed in properties.
     */ 
    public static synchronized void initializeMessageCatalog(){
        if(catalog==null){
            catalog=new ScApiMessageCatalog();
            catalog.initCatalog(MESSAGE_FOLDER, MESSAGE_PROP);
        }
    }

    /**
     * Get a message from the messagecatalog using the MessageId.  Will use the current locale to get message.
     * 
     * @param messageId the message id.
     * @return the message from the catalog.
     */
    public static String getMessage(int messageId) {
        return catalog.getMessageById(Integer.valueOf(messageId));
    }    

    /**
     * Get a message from the messagecatalog using the MessageId.  Will use the current locale to get message.
     * 
     * @param messageId the message id.
     * @return the message from the catalog.
     */
    public static String getMessage(Integer messageId) {
        return catalog.getMessageById(messageId);
    }
    
    /**
     * Get a specific message from the message catalog, the message id must have the string version of the long
     * replace a formatting replacement (ie {0}, or {1})
     * 
     * @param messageId the identifier of the message to format.
     * @param value the single value to replace in the message , parm
     * zero.
     * @return The formated message string
     */
    public static String getMessage(Integer messageId, long value) {
        return catalog.getMessageById(messageId, Long.toString(value));
    }

    /**
     * Get a specific message from the message catalog, the message id must have the string version of the in replace
     * a formatting replacement (ie {0}, or {1})
     * 
     * @param messageId the identifier of the message to format.
     * @param value the single value to replace in the message , parm
     * zero.
     * @return The formated message string
     */
    public static String getMessage(Integer messageId, int value) {
        return catalog.getMessageById(messageId, Integer.toString(value));
    }

    /**
     * Get a specific message from the message catalog. Each arguments provides text replacement for the corresponding
     * {n}
     * 
     * @param messageId the identifier of the message to format.
     * @param value1 the value to replace in the message , parm zero.
     * @param value2 the value to replace in the message, parm one.
     * @return the specific fully formatted messages parameter zero.
     */
    public static String getMessage(Integer messageId, int value1, int value2) {
        return catalog.getMessageById(messageId, Integer.toString(value1), Integer.toString(value2));
    }

    /**
     * Get a specific message from the message catalog
     * 
     * @param messageId the identifier of the message to format.
     * @param arg the value to replace in the message
     * @return the formatted message text
     */
    public static String getMessage(Integer messageId, String arg) {
        return catalog.getMessageById(messageId, arg);
    }

    /**
     * Get a specific message from the message catalog
     * 
     * @param messageId the identifier of the message to format.
     * @param arg0 the value to replace in the message parm zero.
     * @param arg1 the value to replace in the message parm one.
     * @return the formatted message text
     */
    public static String getMessage(Integer messageId, String arg0, String arg1) {
        return catalog.getMessageById(messageId, arg0, arg1);
    }

    /**
     * Get a specific message from the message catalog. Each arguments provides text replacement for the corresponding
     * {n}
     * 
     * @param messageId the identifier of the message to format.
     * @param arg0 the value to replace in the message parm zero.
     * @param arg1 the value to replace in the message parm one
     * @param arg2 the value to replace in the message parm two
     * @return the specific fully formatted messages parameter zero.
     */
    public static String getMessage(Integer messageId, String arg0, String arg1, String arg2) {
        return catalog.getMessageById(messageId, arg0, arg1, arg2);
    }

    /**
     * Gers a message from the message catalog, using any replacement arguments.
     * 
     * @param messageId the message id to get
     * @param arguments array of replacement arguments for the.
     * @return the message from the properties file.
     */
    public static String getMessage(Integer messageId, String[] arguments) {
        return catalog.getMessageById(messageId, arguments);
    }
    
    /**
     * Gers a message from the message catalog, using any replacement arguments.
     * 
     * @param messageId the message id to get
     * @param arguments array of replacement arguments for the.
     * @return the message from the properties file.
     */
    public static String getMessage(Integer messageId, Object[] arguments) {
        return catalog.getMessageById(messageId, arguments);
    }
    
}

/*
 * Holds the shared message catalog for the common library as a single lazily created instance,
 * loaded from the CommonLibraryMessageCatalog properties files. It offers static getMessage calls
 * that look up a numeric ID and fill in its arguments. The static initializer creates and loads
 * the instance when the class is first used, so every getMessage call finds it ready. The Integer
 * constants are the keys in those properties files, grouped by hundreds: dialog texts from 1, UI
 * texts from 101, output-object texts from 201 and utility texts from 301.
 */
package com.rallarel.common.messagecatalog;

import java.io.File;

public class CommonMessageCatalog extends CompMessageCatalog {
    /**
     * Each ID must match a numeric key in the properties file. An ID with no entry yields an empty
     * string, or a not-in-catalog marker when catalog debug is on.
     */
    public static final Integer Malformed_AdvisorLink = Integer.valueOf(1);
    public static final Integer Dialog_Ok = Integer.valueOf(2);
    public static final Integer Dialog_Cancel = Integer.valueOf(3);
    public static final Integer Dialog_Yes = Integer.valueOf(4);
    public static final Integer Dialog_No = Integer.valueOf(5);
    public static final Integer Dialog_Find = Integer.valueOf(6);
    public static final Integer Dialog_FindNext = Integer.valueOf(7);
    public static final Integer Dialog_Help = Integer.valueOf(8);
    public static final Integer Dialog_EnterFileName = Integer.valueOf(9);
    public static final Integer Dialog_HandlerNotFound = Integer.valueOf(10);
    public static final Integer Dialog_ErrorSavingFile = Integer.valueOf(11);
    public static final Integer Dialog_PreveToolTip = Integer.valueOf(12);
    public static final Integer Dialog_NextToolTip = Integer.valueOf(13);
    public static final Integer Dialog_Back = Integer.valueOf(14);
    public static final Integer Dialog_Next = Integer.valueOf(15);
    public static final Integer Dialog_ExitTooltip = Integer.valueOf(16);
    public static final Integer Dialog_Finish = Integer.valueOf(17);
    public static final Integer Dialog_RunInBackGround = Integer.valueOf(18);

    public static final Integer UI_SelectAll = Integer.valueOf(101);
    public static final Integer UI_UnselectAll = Integer.valueOf(102);
    public static final Integer UI_UnknownObject = Integer.valueOf(103);
    public static final Integer UI_Copy = Integer.valueOf(104);
    public static final Integer UI_Paste = Integer.valueOf(105);
    public static final Integer UI_InvalidCopySelection = Integer.valueOf(106);
    public static final Integer UI_Search = Integer.valueOf(107);
    public static final Integer UI_Down = Integer.valueOf(108);
    public static final Integer UI_Up = Integer.valueOf(109);
    public static final Integer UI_IgnoreCase = Integer.valueOf(110);
    public static final Integer UI_Wrap = Integer.valueOf(111);
    public static final Integer UI_Highlight = Integer.valueOf(112);
    public static final Integer UI_EnterValueFind = Integer.valueOf(113);
    public static final Integer UI_CouldNotFind = Integer.valueOf(114);
    public static final Integer UI_AllFound = Integer.valueOf(115);
    public static final Integer UI_F2ToolTip = Integer.valueOf(116);
    public static final Integer UI_Close = Integer.valueOf(117);

    public static final Integer Object_None = Integer.valueOf(201);
    public static final Integer Object_Unknown = Integer.valueOf(202);
    public static final Integer Object_CSV = Integer.valueOf(203);
    public static final Integer Object_Text = Integer.valueOf(204);
    public static final Integer Object_Excel = Integer.valueOf(205);
    public static final Integer Object_HTML = Integer.valueOf(206);
    public static final Integer Object_XML = Integer.valueOf(207);
    /**
     * Listed with the output types, but its ID 214 follows Object_Browse in the numbering.
     */
    public static final Integer Object_PDF = Integer.valueOf(214);
    public static final Integer Object_SelectOutputType = Integer.valueOf(208);
    public static final Integer Object_SaveFile = Integer.valueOf(209);
    public static final Integer Object_NoTitle = Integer.valueOf(210);
    public static final Integer Object_Attribute = Integer.valueOf(211);
    public static final Integer Object_Value = Integer.valueOf(212);
    public static final Integer Object_Browse = Integer.valueOf(213);

    public static final Integer Util_AttachedFile = Integer.valueOf(301);
    public static final Integer Util_DidntDeleteFile = Integer.valueOf(302);
    public static final Integer Util_ExCreatingFile = Integer.valueOf(303);
    public static final Integer Util_ExWritingFile = Integer.valueOf(304);
    public static final Integer Util_FileTooLongEncrypt = Integer.valueOf(305);
    public static final Integer Util_ExReadingFile = Integer.valueOf(306);
    public static final Integer Util_csvLong = Integer.valueOf(307);
    public static final Integer Util_txtLong = Integer.valueOf(308);
    public static final Integer Util_xmlLong = Integer.valueOf(309);
    public static final Integer Util_crptLong = Integer.valueOf(310);
    public static final Integer Util_empdLong = Integer.valueOf(311);
    public static final Integer Util_xlsLong = Integer.valueOf(312);
    public static final Integer Util_htmLong = Integer.valueOf(313);
    public static final Integer Util_pdfLong = Integer.valueOf(314);
    public static final Integer Util_UnableToCreateFile = Integer.valueOf(315);
    public static final Integer Util_NotNormalFile = Integer.valueOf(316);

    public static final char PATHSEP = File.separatorChar;
    public static final String PROP_FOLDER = "config";

    /**
     * Resolves to ../CommonLibrary/config/messagecatalog on Unix-like systems, relative to the
     * working directory. initCatalog also tries one more .. in front if that load fails.
     */
    static final String MESSAGE_FOLDER = ".." + PATHSEP + "CommonLibrary" + PATHSEP + "config" + PATHSEP + "messagecatalog";
    /**
     * Base name of the files; with an English default locale the first file tried is
     * CommonLibraryMessageCatalog_en.properties.
     */
    static final String MESSAGE_PROP = "CommonLibraryMessageCatalog";

    /**
     * Set once by initializeMessageCatalog and shared by all static getMessage calls.
     */
    private static CommonMessageCatalog catalog;

    static {
        initializeMessageCatalog();
    }

    /**
     * Private so the only instance is the one made in initializeMessageCatalog.
     */
    private CommonMessageCatalog() {
    }

    /**
     * Synchronized with a null check, so concurrent callers create and load the catalog only once;
     * later calls return at once.
     */
    public static synchronized void initializeMessageCatalog() {
        if (catalog == null) {
            catalog = new CommonMessageCatalog();
            catalog.initCatalog(MESSAGE_FOLDER, MESSAGE_PROP);
        }
    }

    /**
     * Boxes a plain int ID so callers may pass either the constant or a literal.
     */
    public static String getMessage(int messageId) {
        return catalog.getMessageById(Integer.valueOf(messageId));
    }

    public static String getMessage(Integer messageId) {
        return catalog.getMessageById(messageId);
    }

    /**
     * The number is turned into a string first, so MessageFormat inserts its digits as is. Passed
     * as a Long it would be grouped by locale, for example 1234 becoming 1,234 in US English; the
     * int overload below works the same way.
     */
    public static String getMessage(Integer messageId, long arg) {
        return catalog.getMessageById(messageId, Long.toString(arg));
    }

    public static String getMessage(Integer messageId, int arg) {
        return catalog.getMessageById(messageId, Integer.toString(arg));
    }

    public static String getMessage(Integer messageId, String arg) {
        return catalog.getMessageById(messageId, arg);
    }

    public static String getMessage(Integer messageId, String arg, String arg2) {
        return catalog.getMessageById(messageId, arg, arg2);
    }

    public static String getMessage(Integer messageId, String arg, String arg2, String arg3) {
        return catalog.getMessageById(messageId, arg, arg2, arg3);
    }

    /**
     * Goes to the String varargs lookup, which treats the array as the full argument list.
     */
    public static String getMessage(Integer messageId, String[] args) {
        return catalog.getMessageById(messageId, args);
    }

    /**
     * Lets callers mix argument types; MessageFormat formats each one according to its type.
     */
    public static String getMessage(Integer messageId, Object[] args) {
        return catalog.getMessageById(messageId, args);
    }
}

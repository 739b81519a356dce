package com.rallarel.common.util.filefilters;

import com.rallarel.common.messagecatalog.CommonMessageCatalog;

import java.io.File;
import java.util.Locale;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * A convenience implementation of FileFilter that filters out all files except for those type extensions that it knows
 * about. It also provides static methods that create a <code>JFileChooser</code> set up with the filter and the
 * remembered current directory.
 */
public class CompFileFilter extends FileFilter {

    private String extenstionStr = "";

    private String description = "";

    /**
     * CSV File filter type constant.
     */
    public final static int CSV = 1;

    /**
     * Text File filter type constant.
     */
    public final static int Text = 2;

    /**
     * XML File filter type constant.
     */
    public final static int XML = 3;

    /**
     * CRPT File filter type constant.
     */
    public final static int CRPT = 4;

    /**
     * EMPD File filter type constant.
     */
    public final static int EMPD = 5;

    /**
     * Excel File filter type constant.
     */
    public final static int Excel = 6;

    /**
     * HTML File filter type constant.
     */
    public final static int HTML = 7;

    /**
     * PDF File filter type constant.
     */
    public final static int PDF = 8;
    
    /**
     * A file filter for File Chooser usage.
     */
    public final static CompFileFilter gCSVFilter = createFileFilter(CompFileFilter.CSV);

    /**
     * A XML file filter for File Chooser usage.
     */
    public final static CompFileFilter gXMLFilter = createFileFilter(CompFileFilter.XML);

    /**
     * A Text file filter for File Chooser usage.
     */
    public final static CompFileFilter gTextFilter = createFileFilter(CompFileFilter.Text);

    /**
     * A CRPT file filter for File Chooser usage.
     */
    public final static CompFileFilter gCRPTFilter = createFileFilter(CompFileFilter.CRPT);

    /**
     * A EMPD file filter for File Chooser usage.
     */
    public final static CompFileFilter gEMPDFilter = createFileFilter(CompFileFilter.EMPD);

    /**
     * A Excel file filter for File Chooser usage.
     */
    public final static CompFileFilter gExcelFilter = createFileFilter(CompFileFilter.Excel);

    /**
     * A HTML file filter for File Chooser usage.
     */
    public final static CompFileFilter gHTMLFilter = createFileFilter(CompFileFilter.HTML);

    /**
     * A PDF file filter for File Chooser usage.
     */
    public final static CompFileFilter gPDFFilter = createFileFilter(CompFileFilter.PDF);

    /**
     * Shared by every chooser built by getFileChooser. This class never updates it from a chooser;
     * only setCurrentDirectory changes it.
     */
    private static File currentDirectory = null;

    /**
     * Return the current directory to keep a memory of.
     * 
     * @return A File object of the current directory in use or null if the current directory has not been set.
     */
    public static File getCurrentDirectory() {
        return (currentDirectory);
    }

    /**
     * Save the current directory to keep a memory of.
     * 
     * @param dir
     *            A File object of the current directory in use.
     */
    public static void setCurrentDirectory(File dir) {
        currentDirectory = dir;
    }

    /**
     * Create a file filter that uses the given file extension as the only type accepted.
     * 
     * @param extenstion
     *            The file type extension.
     * @param description
     *            The description of the file type.
     * @see createFileFilter
     * @see getFileChooser
     */
    protected CompFileFilter(String extenstion, String description) {
        // accept matches only if this is lower case, because getExtension lowercases the extension
        // of the file name.
        this.extenstionStr = extenstion;
        this.description = description;
    }

    /**
     * Create/Get a <code>CompFileFilter</code> with the specified file extension type. Most often to be used with
     * <code>getFileChooser</code>.
     * 
     * @param extenstion
     *            The file type extension.
     * @param description
     *            The description of the file type.
     * 
     * @return The CompFileFilter object.
     * 
     * @see createFileFilter
     * @see getFileChooser
     */
    public static CompFileFilter createFileFilter(String extenstion, String description) {
        return (new CompFileFilter(extenstion, description));
    }

    /**
     * Create/Get a <code>CompFileFilter</code> with the specified file extension type. Most often to be used with
     * <code>getFileChooser</code>.
     * 
     * @param type
     *            One of the file filter type constants.
     * 
     * @return The CompFileFilter object, or null for an unknown type.
     * 
     * @see getFileChooser
     */
    public static CompFileFilter createFileFilter(int type) {
        CompFileFilter fileFilter = null;
        // Descriptions are read from the message catalog when the filter is built, so the static
        // filter constants hold the text as of class load. An unknown type yields null.
        switch (type) {
            case CSV:
                fileFilter = new CompFileFilter("csv",
                        CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_csvLong));
                break;
            case Text:
                fileFilter = new CompFileFilter("txt",
                        CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_txtLong));
                break;
            case XML:
                fileFilter = new CompFileFilter("xml", CommonMessageCatalog.getMessage(
                        CommonMessageCatalog.Util_xmlLong));
                break;
            case CRPT:
                fileFilter = new CompFileFilter("crpt", CommonMessageCatalog.getMessage(
                        CommonMessageCatalog.Util_crptLong));
                break;
            case EMPD:
                fileFilter = new CompFileFilter("empd", CommonMessageCatalog.getMessage(
                        CommonMessageCatalog.Util_empdLong));
                break;
            case Excel:
                fileFilter = new CompFileFilter("xls", CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_xlsLong));
                break;
            case HTML:
                fileFilter = new CompFileFilter("htm", CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_htmLong));
                break;
            case PDF:
                fileFilter = new CompFileFilter("pdf", CommonMessageCatalog.getMessage(CommonMessageCatalog.Util_pdfLong));
                break;
        }
        return (fileFilter);
    }

    /**
     * Get a properly setup <code>JFileChooser</code> setup with the specified <code>FileFilter</code> and title.
     * 
     * @param fileFilter
     *            The <code>CompFileFilter</code> to use.
     * @param title
     *            The title text to set the <code>JFileChooser</code>.
     * 
     * @return The <code>JFileChooser</code> object.
     * 
     * @see createFileFilter
     */
    public static JFileChooser getFileChooser(final CompFileFilter fileFilter, final String title) {
        return (getFileChooser(fileFilter, title, false));
    }

    /**
     * Get a properly setup <code>JFileChooser</code> setup with the specified <code>FileFilter</code> and title. This
     * setup of the JFileChooser includes a setup based on it this is for a saving of a file or an opening of a file.
     * 
     * @param fileFilter
     *            The <code>CompFileFilter</code> to use.
     * @param title
     *            The title text to set the <code>JFileChooser</code>.
     * @param open
     *            A true state causes for the JFileChooser to know it is for opening a file or false is it is for saving
     *            a file.
     * 
     * @return The <code>JFileChooser</code> object.
     * 
     * @see createFileFilter
     */
    public static JFileChooser getFileChooser(final CompFileFilter fileFilter, final String title, final boolean open) {
        final JFileChooser fc = new JFileChooser() {

            private static final long serialVersionUID = -1504831161940608900L;

            @Override
            public void approveSelection() {

                // Only save dialogs add the extension and ask about overwriting. Open dialogs
                // approve straight away.
                if (!open) {

                    File f = getSelectedFile();

                    String filenameStr = f.getAbsolutePath();
                    // Case-insensitive, so "a.CSV" is kept as it is. The extended name is used
                    // only for the overwrite question, and the chooser's selected file is left as
                    // the user entered it.
                    if (!filenameStr.toLowerCase(Locale.US).endsWith(
                            ("." + fileFilter.getExtenstionStr()).toLowerCase(Locale.US))) {

                        filenameStr += "." + fileFilter.getExtenstionStr();
                        f = new File(filenameStr);
                    }

                    if (f != null) {
                        if (f.exists()) {

                            int response = showSaveDisplayQuestion(f);
                            // Only an explicit Yes approves. Closing the dialog returns
                            // CLOSED_OPTION, and the selection is then not approved.
                            if (response != JOptionPane.YES_OPTION) {
                                return;
                            }
                        }
                    }
                }

                super.approveSelection();
            }
        };

        fc.setDialogTitle(title);

        if (open) {

            fc.setApproveButtonText("Open");
        }
        else {

            fc.setApproveButtonText("Save As");
        }
        // Single files only, so getSelectedFile is the one file that approveSelection checks.
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fc.setMultiSelectionEnabled(false);

        if (currentDirectory != null) {
            fc.setCurrentDirectory(currentDirectory);
        }

        // Added as one choice, and the chooser's default accept-all filter stays available.
        fc.addChoosableFileFilter(fileFilter);

        return (fc);
    }

    /**
     * Parented to null, so the dialog is not tied to the chooser window.
     */
    private static int showSaveDisplayQuestion(File f) {
        // Ask whether the existing file may be overwritten.

        String filenameStr = f.getAbsolutePath();

        String question = "File " + filenameStr + " already exists. OK to overwrite?";
        String title = "Save Warning";
        int result = JOptionPane.showOptionDialog(null, question, title, JOptionPane.YES_NO_OPTION,
                JOptionPane.WARNING_MESSAGE, null, null, null);

        return (result);
    }

    /**
     * Return true if this file should be shown in the directory pane, false if it shouldn't.
     */
    @Override
    public boolean accept(File f) {

        // Directories always pass so the user can browse into them.
        if (f.isDirectory()) return (true);

        String extension = getExtension(f);
        if (extension != null) {

            if (extension.equals(extenstionStr)) return (true);
            else
                return (false);
        }

        return (false);
    }

    /**
     * Force the setting of the extension for the specified file name.
     * 
     * @param fileName
     *            The file name string to check.
     * 
     * @return The file name string with the extension set if the string did not have the extension already.
     */
    public String setExtension(String fileName) {

        String extension = getExtension(fileName);
        // Case-insensitive, so "a.CSV" is kept as it is, while "a.txt" with extension "csv"
        // becomes "a.txt.csv".
        if ((extension == null) || (!extension.equalsIgnoreCase(extenstionStr))) {

            fileName += "." + extenstionStr;
        }

        return (fileName);
    }

    /**
     * Return the extension portion of the file's name . The string is lowercased using the US locale to handle the case
     * mismatch issue of an extension (i.e./ CSV vs csv). A null is returned when the file does not contain a extension.
     */
    public static String getExtension(File f) {
        if (f == null) return (null);
        return (getExtension(f.getName()));
    }

    /**
     * Return the extension portion of the file's name . The string is lowercased using the US locale to handle the case
     * mismatch issue of an extension (i.e./ CSV vs csv). A null is returned when the file does not contain a extension.
     */
    public static String getExtension(String fileNameStr) {
        String ext = null;

        int i = fileNameStr.lastIndexOf('.');

        // i > 0 skips names that start with a dot, and the upper bound skips a trailing dot:
        // ".profile" and "a." give null, while "Report.CSV" gives "csv". Only the text after the
        // last dot counts, so "a.tar.gz" gives "gz". A null name throws NullPointerException.
        if (i > 0 && i < fileNameStr.length() - 1) {
            ext = fileNameStr.substring(i + 1).toLowerCase(Locale.US);
        }

        return (ext);
    }

    /** Returns the human readable description of this filter. */
    @Override
    public String getDescription() {
        return (description);
    }

    /**
     * Returns the extension which this filter accepts. Note, the extension allows no wildcards.
     * 
     * @return The extension string that this filter accepts.
     */
    public String getExtenstionStr() {
        return (extenstionStr);
    }

}

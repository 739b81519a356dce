/*
 * Extracts a zip archive into a newly created directory and packs a directory tree into a zip
 * archive. Both operations report success as a boolean, and most failures leave a message in a
 * shared static string that getErrorString reads. Unzipping is static: it checks that the target
 * is absent and the archive exists, creates the target, then walks the entries and rejects any
 * whose resolved path leaves the base directory. Zipping builds a private instance that holds the
 * source and target paths plus counters, and zip() opens the stream and lets zipDir recurse
 * through the tree.
 */
package com.rallarel.common.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtil
{

    private static boolean debug = false;

    private static String errorString = "";

    private static void log(String msg)
    {

        if (debug)
        {
            System.out.println("----- ZipUtil ----" + msg);
        }

    }
    /*---------------------------------------------------------------------------------------------
    Unzip
    ---------------------------------------------------------------------------------------------*/

    static public boolean unzipToDirectory(String zipFileStr, String directoryStr)
    {
        // Passes an empty top directory, so entry paths resolve against the process working
        // directory.
        return unzipToDirectory(zipFileStr, directoryStr, "");
    }

    /**
     * Unzip a zip file into a directory.
     *
     * @param zipFileStr
     *            Zip file that contain the data.
     * @param directoryStr
     *            Target directory that will be created.
     * @param topDirectoryStr
     *            Top Directory path where to perform the unzip.  If null "" is used.
     * @return true if the unzip was successful.
     */
    static public boolean unzipToDirectory(String zipFileStr, String directoryStr, String topDirectoryStr)
    {
        if (topDirectoryStr == null)
        {
            topDirectoryStr = "";
        }
        // The separator makes concatenation form a path, e.g. "/tmp" plus "out" gives "/tmp/out"
        // rather than "/tmpout".
        if (topDirectoryStr.length() > 0 && !topDirectoryStr.endsWith(File.separator))
        {
            topDirectoryStr += File.separator;
        }

        File directoryFile = new File(topDirectoryStr + directoryStr);
        File topDirectoryFile = new File(topDirectoryStr);
        File zipFile = new File(zipFileStr);

        // Entry names are resolved against this prefix, not against directoryFile, so content
        // lands in directoryFile only for entries whose names begin with that directory name.
        String prefix = "";
        if (topDirectoryStr.length() > 0)
        {
            prefix = topDirectoryFile.getAbsolutePath() + File.separator;
        }

        // Refuses to run when the target already exists, and nothing is written in that case.
        if (directoryFile.exists())
        {
            errorString = "Can't Unzip, Directory Already Exists: " + directoryFile.getAbsolutePath();
            return (false);
        }

        if (!zipFile.exists())
        {
            errorString = "Can't Unzip, Zip File Doesn't Exists: " + zipFile.getAbsolutePath();
            return (false);
        }

        if (debug)
        {
            log("Extracting to ZipFile:   " + zipFile.getAbsolutePath());
            log("Extracting to Directory: " + directoryFile.getAbsolutePath());
        }

        ZipFile zf = null;
        try
        {
            // Try to create the target directory
            if (!directoryFile.mkdir())
            {
                // mkdir creates only the last level of the path, so this fails when the top
                // directory does not exist.
                errorString = "Error Creating Zip Directory: " + directoryFile.getAbsolutePath();
                return (false);
            }

            // Start extracting the zip files
            File baseDirectory = (prefix.length() > 0) ? topDirectoryFile : new File("").getAbsoluteFile();
            // The base is the top directory, or the working directory when none is given, and it
            // bounds every entry checked below.
            zf = new ZipFile(zipFile);
            for (Enumeration e = zf.entries(); e.hasMoreElements();)
            {
                ZipEntry ze = (ZipEntry) e.nextElement();

                // Each entry is checked before anything is written for it. A name such as "../x"
                // canonicalizes outside the base and stops the whole extraction, while entries
                // already extracted stay on disk.
                if (!isWithinDirectory(baseDirectory, new File(prefix + ze.getName())))
                {
                    errorString = "Can't Unzip, Entry Outside Of Directory: " + ze.getName();
                    // The archive is closed here because returning skips the close after the loop.
                    zf.close();
                    return (false);
                }

                // Was the zip entry a directory
                if (ze.isDirectory())
                {
                    if (debug)
                    {
                        log("Extracting directory: " + ze.getName());
                    }

                    File targetDirectory = new File(prefix + ze.getName());
                    // An existing directory is accepted, since extracting an earlier file may
                    // already have created it.
                    if (!targetDirectory.exists())
                    {
                        if (!targetDirectory.mkdir())
                        {
                            errorString = "Error Creating Zip Directory: " + targetDirectory.getAbsolutePath();
                            zf.close();
                            return (false);
                        }
                    }
                }
                else
                {
                    if (debug)
                    {
                        log("Extracting file: " + ze.getName());
                    }

                    // Extract File, making its folders first: a zip need not list them as entries.
                    new File(prefix + ze.getName()).getAbsoluteFile().getParentFile().mkdirs();
                    // FileOutputStream overwrites any existing file with the same name.
                    Util.copyInputStream(zf.getInputStream(ze), new BufferedOutputStream(new FileOutputStream(prefix
                            + ze.getName())));
                }
            }

            zf.close();
        }
        catch (IOException e)
        {
            // Any IO failure lands here, including a canonical path that cannot be resolved in
            // isWithinDirectory, and the directories and files created so far are left in place.
            e.printStackTrace();
            errorString = "IO Exception Unzipping File [" + zipFileStr + "]: " + e.toString();
            if (zf != null)
            {
                // Errors on close are ignored so that errorString keeps the original cause.
                try
                {
                    zf.close();
                }
                catch (IOException ce)
                {
                }
            }
            return (false);
        }

        return (true);
    }

    /**
     * Canonical paths resolve "." and ".." and symbolic links. Example: base "/a/b" and target
     * "/a/b/../c" give "/a/c", which is rejected.
     */
    private static boolean isWithinDirectory(File baseDirectory, File target) throws IOException
    {
        String basePath = baseDirectory.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The trailing separator stops "/a/bc" from matching base "/a/b". The root path already
        // ends with a separator, so none is added to it.
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(basePrefix);
    }

    /*---------------------------------------------------------------------------------------------
    Zip
    ---------------------------------------------------------------------------------------------*/
    static public boolean zipDirectory(String directoryStr, String zipFileStr)
    {
        // A fresh instance per call keeps the counters and the buffer separate between calls.
        return (new ZipUtil(directoryStr, zipFileStr).zip());
    }

    private String sourceTopDirStr = "";

    private String targetZipFileStr = "";

    /**
     * Holds the sum of File.length for every zipped file, and numOfFiles counts those files; both
     * appear only in the log.
     */
    private long size = 0;

    private int numOfFiles = 0;

    private ZipUtil(String directoryStr, String zipFileStr)
    {
        sourceTopDirStr = directoryStr;
        targetZipFileStr = zipFileStr;
    }

    private boolean zip()
    {
        ZipOutputStream os = null;
        FileOutputStream zipfis = null;
        // instantiate the writers

        try
        {
            File topDir = new File(sourceTopDirStr);
            // A plain file passes this check, but zipDir then gets null from list() and throws, so
            // the call returns false.
            if (topDir.isFile() || topDir.isDirectory())
            {
                log("Zip File [Source: " + sourceTopDirStr + "] [Target: " + targetZipFileStr + "]");
                // The target is created or truncated here, and a later failure leaves a partly
                // written file behind.
                zipfis = new FileOutputStream(targetZipFileStr); // zip
                os = new ZipOutputStream(zipfis); // create a ZIP output stream on it
                os.setLevel(Deflater.DEFAULT_COMPRESSION);
                zipDir(sourceTopDirStr, os);
                // finish writes the central directory. The not-found branch below returns false
                // without touching errorString.
                os.finish();
                log("Ziped files [Source: " + sourceTopDirStr + "] [Target: " + targetZipFileStr + "] [NumFiles: "
                    + numOfFiles + "] [Size: " + size + "]");
            }
            else
            {
                log("Source file/directory Not Found!");
                return false;
            }
        }
        catch (FileNotFoundException f)
        {
            // FileNotFoundException is a subclass of IOException, so it must be caught first to
            // get its own message.
            errorString = "File Not Found Zipping [" + sourceTopDirStr + "]: " + f.toString();
            return (false);
        }
        catch (IOException e)
        {
            errorString = "IO Exception Zipping [" + sourceTopDirStr + "]: " + e.toString();
            return (false);
        }
        finally
        {
            // The central directory is written by finish above, so closing here releases the
            // streams. Closing zipfis afterwards does nothing more once it is already closed.
            if (os != null)
            {
                try
                {
                    os.close();
                }
                catch (Exception e)
                {

                }
            }

            if (zipfis != null)
            {
                try
                {
                    zipfis.close();
                }
                catch (Exception e)
                {
                }
            }
        }
        return (true);
    }

    /**
     * One buffer is reused for every file this instance writes.
     */
    private final byte[] readBuffer = new byte[4096];

    // recursively traverse a directory, writing each file to the
    // ZipOutputStream
    private void zipDir(String dirPath, ZipOutputStream zipos) throws IOException
    {
        File d = new File(dirPath);
        String[] entries = d.list();
        // list() returns null when the path is not a directory or cannot be read.
        if (entries == null)
        {
            throw new IOException("Can't List Directory: " + d.getAbsolutePath());
        }

        // list() gives no fixed order, so entry order in the archive can vary, and empty
        // directories produce no entry.
        for (String entry : entries)
        {
            File f = new File(d, entry);
            if (f.isDirectory())
            {
                log("Adding Directory: " + f.getAbsolutePath());
                zipDir(f.getPath(), zipos);
                continue;
            }
            else
            {
                numOfFiles++;
                size += f.length();
            }

            // ok, must be a file
            FileInputStream fis = new FileInputStream(f);

            String nm = f.getPath();
            log("Adding File:  " + nm);
            // strip our working directory name
            nm = nm.substring(sourceTopDirStr.length(), nm.length());
            // This check lets a source given with or without a trailing separator produce the same
            // names.
            if (nm.startsWith(File.separator))
            {
                log("\tRemoving Leading Separator: " + nm);
                nm = nm.substring(1);
            }

            try
            {
                // putNextEntry throws ZipException for a duplicate name.
                ZipEntry sens = new ZipEntry(nm);
                zipos.putNextEntry(sens);
                log("\tAdding Entry: " + nm);
                log("\tFile Size:  " + f.length());

                int ok = 0;
                while ((ok = fis.read(readBuffer)) != -1)
                {
                    log("\t\tWriting Bytes: " + ok);
                    zipos.write(readBuffer, 0, ok);
                }
                zipos.closeEntry();
            }
            finally
            {
                // The input file is closed even when writing the entry fails.
                fis.close();
            }
        }
    }

    /**
     * Accessor for the "error string" containing textual information
     * about the last error that occured.
     *
     * @return  The "error string" that described the abnormal condition.
     */

    public static String getErrorString()
    {
        // The value is static, so all callers and threads share it, and it is not reset on
        // success.
        return (errorString);
    }

    /**
     * Accessor for the "debug" flag.
     *
     * @return  The current "debug" flag value.
     */

    public static boolean isDebug()
    {
        return debug;
    }

    /**
     * Mutator for the "debug" flag
     *
     * @param debug
     *            The "debug" value to assign to the flag.
     */
    public static void setDebug(boolean debug)
    {
        // Static, so the flag affects every call in the process.
        ZipUtil.debug = debug;
    }

}

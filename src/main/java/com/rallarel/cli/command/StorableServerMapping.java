/*
 * Holds one saved view mapping: a system serial number, volume ID, server ID, expiry time in
 * milliseconds and a purge flag. addStorableServerMap appends it as a single space-separated line
 * to viewsSaved.txt, and CreateFromString parses such a line back into an object.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.common.util.DateUtil;
import com.rallarel.common.util.Util;

import java.io.IOException;
import java.util.Date;

class StorableServerMapping {
    public long systemSN;
    public long volumeID;
    public long serverID;
    public long timeToExpire;
    public boolean purge;
    
    public static final String gSavedViewFileName = "viewsSaved.txt";
    
    public StorableServerMapping(long _systemSN, long _volumeID, long _serverID, long _timeToExpire, boolean _purge) {
        systemSN = _systemSN;
        volumeID = _volumeID;
        serverID = _serverID;
        timeToExpire = _timeToExpire;
        purge = _purge;
    }
    
    /**
     * Reads the whole file and rewrites it with the new line appended after a CRLF. If
     * fileToString returns null, the file is written with just this line.
     */
    public void addStorableServerMap() {
        Date timeToExpire = new Date(this.timeToExpire);
        StorageCenterCLIMain.log(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ViewExpire, DateUtil.dateTimeToStr(timeToExpire)));

        //Append this mapping as a new line to the saved views file
        String sSavedViews = Util.fileToString(StorableServerMapping.gSavedViewFileName);

        String newLine;
        if (sSavedViews == null) {
            newLine = "";
        } else {
            newLine = sSavedViews + "\r\n"; 
        }
        newLine += toString();
        Util.stringToFile(newLine, StorableServerMapping.gSavedViewFileName);
    }
    
    /**
     * Expects exactly five space-separated numbers in toString order and throws IOException
     * otherwise. Any nonzero last field means purge; for example "101 5 7 90000 1" gives purge
     * true. A non-numeric field raises NumberFormatException.
     */
    public static StorableServerMapping CreateFromString(String inString) throws NumberFormatException, IOException {
        String[] splitString = Util.splitString(inString, ' ');
        if (splitString.length == 5) {
            return new StorableServerMapping(Long.parseLong(splitString[0]), 
                                             Long.parseLong(splitString[1]), 
                                             Long.parseLong(splitString[2]), 
                                             Long.parseLong(splitString[3]), 
                                             Integer.parseInt(splitString[4]) != 0);	
        }

        throw new IOException("String doesn't have 5 parts: " + inString);
    }

    /**
     * Produces the line format CreateFromString reads, with purge written as 1 or 0.
     */
    @Override
    public String toString() {
        return this.systemSN + " " +
            this.volumeID + " " +
            this.serverID + " " +
            this.timeToExpire   + " " +
            (this.purge ? "1" : "0");
    }	
}

/*
 * Mutable holder of eleven package-visible fields, ten strings and one long; toString joins all of
 * them with " - " in declaration order and prints null fields as "null".
 */
package com.rallarel.scapitest;

class ReplHelper {

    String sourceVolume;
    String cmmType;
    String cmsState;
    String replType;
    String replState;
    String ipcLastConnect;
    String ipcLastContact;
    String currentPitc;
    long replBehind;
    String destSystem;
    String destVolume;

    @Override
    public String toString() {
        return sourceVolume + " - " + cmmType + " - " + cmsState + " - " + replType + " - " + replState + " - " + ipcLastConnect + " - " + ipcLastContact + " - " + currentPitc + " - " + replBehind + " - " + destSystem + " - " + destVolume;
    }
}

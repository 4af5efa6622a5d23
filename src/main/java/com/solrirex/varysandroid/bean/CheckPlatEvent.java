/*
 * Event carrying MCN IDs, platform IDs and an MCN name, fixed at construction with no setters; the
 * arrays are stored and returned by reference, so every holder shares and can change their
 * contents.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class CheckPlatEvent implements Serializable {
    private String[] mcnID;
    private int[] platID;
    private String mcnName;

    public CheckPlatEvent(String[] mcnID, int[] platID, String mcnName) {
        this.mcnID = mcnID;
        this.platID = platID;
        this.mcnName = mcnName;
    }

    public String[] getMcnID() {
        return mcnID;
    }

    public int[] getPlatID() {
        return platID;
    }

    public String getMcnName() {
        return mcnName;
    }
}

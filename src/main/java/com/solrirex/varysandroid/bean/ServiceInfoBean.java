/*
 * Three String fields exposed both as public fields and through getters and setters, so a write by
 * either path is seen by the other. MineWalletBean has a nested class with the same fields, but it
 * is a different type.
 */
package com.solrirex.varysandroid.bean;

public class ServiceInfoBean {
    public String activeTime;
    public String latestTime;
    public String did;

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}

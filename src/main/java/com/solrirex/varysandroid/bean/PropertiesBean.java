/*
 * Stores account properties: organisation id, position, review permission and review status, user
 * type, username, uuid, a password string and several status strings. Every field except sourceId
 * has both a getter and a setter. sourceId can be set but cannot be read back through a method.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class PropertiesBean implements Serializable {

    /**
     * isSub is a string, not a boolean, so callers compare text rather than test a flag.
     */
    private String isSub;
    private int orgid;
    private String password;
    private String position;
    /**
     * reviewPer and reviewStatus are ints that read 0 when unset, and this class gives no meaning
     * to particular values.
     */
    private int reviewPer;
    private int reviewStatus;
    private String sourceId;
    private String status;
    private int userType;
    private String username;
    private int uuid;

    public String getIsSub() {
        return isSub;
    }

    public void setIsSub(String isSub) {
        this.isSub = isSub;
    }

    public int getOrgid() {
        return orgid;
    }

    public void setOrgid(int orgid) {
        this.orgid = orgid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getReviewPer() {
        return reviewPer;
    }

    public void setReviewPer(int reviewPer) {
        this.reviewPer = reviewPer;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }
}

/*
 * Holds a login response at top level, without a data wrapper: a feedbackCode, a PropertiesBean
 * with a token, account credentials and status codes, and a UserBean with profile fields. The
 * token and sourceid have getters only, while the rest of PropertiesBean can be rewritten through
 * setters. PropertiesBean and UserBean each have their own username field, and nothing copies one
 * to the other, so a change through one setter leaves the other unchanged.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    /**
     * Top-level String with no setter; read as received and null when absent.
     */
    private String feedbackCode;
    private PropertiesBean properties;
    private UserBean user;

    public String getFeedbackCode() {
        return feedbackCode;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public UserBean getUser() {
        return user;
    }

    public static class PropertiesBean implements Serializable {

        /**
         * A String, not a boolean, so callers compare its text.
         */
        private String isSub;
        /**
         * orgid, reviewPer, reviewStatus, userType and uuid are primitive ints, so absent values
         * read as 0 and cannot be told apart from a real 0.
         */
        private int orgid;
        /**
         * Serializable like the rest of the tree, so writing this object out writes the password
         * value with it.
         */
        private String password;
        private int reviewPer;
        private int reviewStatus;
        private String sourceid;
        private String status;
        /**
         * Getter only; it can be read but not replaced through this API.
         */
        private String token;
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

        public String getSourceid() {
            return sourceid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getToken() {
            return token;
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

    public static class UserBean implements Serializable {

        /**
         * A separate int from PropertiesBean.uuid; nothing here relates the two.
         */
        private int id;
        private String nickname;
        private String position;
        private String username;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}

/*
 * Holds one String, feedbackCode, reachable both as a public field and through its getter and
 * setter.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class LoginOutBean implements Serializable {
    public String feedbackCode;

    public String getFeedbackCode() {
        return feedbackCode;
    }

    public void setFeedbackCode(String feedbackCode) {
        this.feedbackCode = feedbackCode;
    }
}

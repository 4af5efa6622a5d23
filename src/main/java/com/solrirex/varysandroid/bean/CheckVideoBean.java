/*
 * Holds a message string and a url string at top level, with no DataBean wrapper. Both start null
 * and have getters and setters.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class CheckVideoBean implements Serializable {

    private String message;
    private String url;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Holds one url string, settable and readable, with no validation.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ImageResizeBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

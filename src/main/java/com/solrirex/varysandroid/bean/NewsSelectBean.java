/*
 * Holds one selectable entry as three strings: a name, a url and a des_url. Each is null until set
 * and is stored exactly as given, with no format check.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class NewsSelectBean implements Serializable {

    private String des_url;
    private String name;
    private String url;

    public String getDes_url() {
        return des_url;
    }

    public void setDes_url(String des_url) {
        this.des_url = des_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

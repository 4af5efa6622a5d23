/*
 * Holds a status and title pair of Strings.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class HotForecastBean implements Serializable {

    /**
     * Public, so both fields can be assigned directly as well as through the setters, which add no
     * checks.
     */
    public String status;
    public String title;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds one status string at top level, with no DataBean wrapper, read and written through its
 * accessors.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class BuryPointBean implements Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

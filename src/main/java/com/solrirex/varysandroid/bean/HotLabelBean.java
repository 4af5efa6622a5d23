/*
 * Holds a message and a flat list of strings at top level, without the data wrapper the sibling
 * beans use.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class HotLabelBean implements Serializable {

    private String message;
    /**
     * No setter; the list is read as received and null when absent.
     */
    private List<String> resultData;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getResultData() {
        return resultData;
    }
}

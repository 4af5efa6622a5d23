/*
 * Two private Strings, from121 and value, reached only through plain getters and setters that
 * store and return them unchanged; both start null.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ScanQRCodeBean implements Serializable {
    private String from121;
    private String value;

    public String getFrom121() {
        return from121;
    }

    public void setFrom121(String from121) {
        this.from121 = from121;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Immutable event object carrying one string, set at construction and read through getCancel.
 */
package com.solrirex.varysandroid.model;

public class CancelEvent {
    private final String cancel;

    public CancelEvent(String cancel) {
        this.cancel = cancel;
    }

    public String getCancel() {
        return cancel;
    }
}

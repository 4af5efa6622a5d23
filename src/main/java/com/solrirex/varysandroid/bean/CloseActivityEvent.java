/*
 * Event holding one boolean flag, fixed at construction and read through isClose.
 */
package com.solrirex.varysandroid.bean;

public class CloseActivityEvent {
    private boolean close;

    public CloseActivityEvent(boolean close) {
        this.close = close;
    }

    public boolean isClose() {
        return close;
    }
}

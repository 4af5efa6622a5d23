/*
 * Same shape as MoveThreeEvent but a distinct type, so code that checks the class can tell the two
 * apart.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class MoveTwoEvent implements Serializable {
    private boolean flush;

    public MoveTwoEvent(boolean flush) {
        this.flush = flush;
    }

    public boolean isFlush() {
        return flush;
    }
}

/*
 * Carries one boolean set in the constructor; the private field has no setter, so the value stays
 * fixed.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class FlushFocusEvent implements Serializable {

    private boolean flush;

    public FlushFocusEvent(boolean flush) {
        this.flush = flush;
    }

    public boolean isFlush() {
        return flush;
    }
}

/*
 * Wraps one private boolean given to the constructor and exposes it read-only through isFlush.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class FlushMyInfoEvent implements Serializable {
    private boolean flush;

    public FlushMyInfoEvent(boolean flush) {
        this.flush = flush;
    }

    public boolean isFlush() {
        return flush;
    }
}

/*
 * Serializable holder of one boolean, fixed by the constructor and read back through isFlush.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class WXFlushEvent implements Serializable {

    private boolean flush;

    public WXFlushEvent(boolean flush) {
        this.flush = flush;
    }

    public boolean isFlush() {
        return flush;
    }
}

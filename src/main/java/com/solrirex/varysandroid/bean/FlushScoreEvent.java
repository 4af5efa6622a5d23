/*
 * Carries a boolean set by the constructor; the field is also public, so other code can change it
 * after creation.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class FlushScoreEvent implements Serializable {

    public FlushScoreEvent(boolean flush) {
        this.flush = flush;
    }

    public boolean flush;

    public boolean isFlush() {
        return flush;
    }
}

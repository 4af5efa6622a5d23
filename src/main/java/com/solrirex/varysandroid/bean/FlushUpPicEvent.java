/*
 * Carries a public boolean set by the constructor; unlike the other Flush events, this class does
 * not implement Serializable.
 */
package com.solrirex.varysandroid.bean;

public class FlushUpPicEvent {
    public FlushUpPicEvent(boolean flush) {
        this.flush = flush;
    }

    public boolean flush;
    public boolean isFlush() {
        return flush;
    }
}

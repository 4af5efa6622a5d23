/*
 * Carries one boolean, flush, set by the constructor and read through isFlush; it has no setter.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class MoveThreeEvent implements Serializable {
    private boolean flush;

    public MoveThreeEvent(boolean flush) {
        this.flush = flush;
    }

    public boolean isFlush() {
        return flush;
    }
}

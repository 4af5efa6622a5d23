/*
 * Carries a single boolean, flush, fixed at construction and readable only through isFlush.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class MaterialManageEvent implements Serializable {
    private boolean flush;

    public MaterialManageEvent(boolean flush) {
        this.flush = flush;
    }

    public boolean isFlush() {
        return flush;
    }
}

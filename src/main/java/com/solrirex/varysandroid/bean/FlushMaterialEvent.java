/*
 * Carries a flag and a label String, both fixed at construction; getLabel returns searchLabel as
 * passed, including null if the constructor received null.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class FlushMaterialEvent implements Serializable {
    private boolean flush;
    private String searchLabel;
    public FlushMaterialEvent(boolean flush ,String searchLabel) {
        this.flush = flush;
        this.searchLabel = searchLabel;
    }

    public boolean isFlush() {
        return flush;
    }
    public String getLabel() {
        return searchLabel;
    }
}

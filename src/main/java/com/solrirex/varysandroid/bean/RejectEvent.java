/*
 * Carries one boolean, reject, set only through the constructor and read back with isReject.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class RejectEvent implements Serializable {
    private boolean reject;

    public RejectEvent(boolean reject) {
        this.reject = reject;
    }

    public boolean isReject() {
        return reject;
    }
}

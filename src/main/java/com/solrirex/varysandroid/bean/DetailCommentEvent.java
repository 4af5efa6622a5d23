/*
 * Carries one boolean fixed at construction. The field is private and can only be read through
 * isFlush, so an instance cannot change after it is created.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class DetailCommentEvent implements Serializable {
    private boolean isFlush;

    public DetailCommentEvent(boolean isFlush) {
        this.isFlush = isFlush;
    }

    public boolean isFlush() {
        return isFlush;
    }
}

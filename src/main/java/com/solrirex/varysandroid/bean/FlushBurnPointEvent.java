/*
 * Carries a flag and a noticeType int. Both fields are public and non-final, so they can be
 * reassigned after construction, and the getters then return the new values.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class FlushBurnPointEvent implements Serializable {
    public boolean isFlush;
    public int noticeType;

    public FlushBurnPointEvent(boolean isFlush ,int noticeType) {
        this.isFlush = isFlush;
        this.noticeType = noticeType;
    }

    public boolean isFlush() {
        return isFlush;
    }

    public int getNoticeType() {
        return noticeType;
    }
}

/*
 * Immutable holder of one string, given to the constructor and read with getGone.
 */
package com.solrirex.varysandroid.model;

public class PlatformGone {
    private final String gone;

    public PlatformGone(String gone) {
        this.gone = gone;
    }

    public String getGone() {
        return gone;
    }
}

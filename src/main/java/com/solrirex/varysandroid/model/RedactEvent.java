/*
 * Immutable event with a single name string fixed at construction.
 */
package com.solrirex.varysandroid.model;

public class RedactEvent {
    private final String name;

    public RedactEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

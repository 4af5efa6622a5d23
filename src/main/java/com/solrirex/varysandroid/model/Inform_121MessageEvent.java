/*
 * Immutable event holding one name string fixed at construction.
 */
package com.solrirex.varysandroid.model;

public class Inform_121MessageEvent {
    private final String name;

    public Inform_121MessageEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/*
 * Event object carrying one name string, set in the constructor and never reassigned here.
 */
package com.solrirex.varysandroid.model;

public class ContentEvent {
    private String name;

    public ContentEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds title and name strings that can be written but, with no getters, not read back.
 */
package com.solrirex.varysandroid.model;

public class TextBean {
    private String title;
    private String name;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Serializable holder of a single integer id, readable and writable, that defaults to 0.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class VodTaskIdBean implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Pairs a type string with a select flag. Both are given through the constructor and can be
 * changed later through setters.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ArticleTypeBean implements Serializable {

    private String type;
    private boolean select;

    /**
     * There is no no-arg constructor, so creating an instance requires both values up front.
     */
    public ArticleTypeBean(String type, boolean select) {
        this.type = type;
        this.select = select;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

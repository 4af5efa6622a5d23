/*
 * Carries the search input String given to the constructor; there is no setter, and a null passes
 * through unchecked.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class SearchEvent implements Serializable {
    private String searchInput;

    public SearchEvent(String searchInput) {
        this.searchInput = searchInput;
    }

    public String getSearchInput() {
        return searchInput;
    }
}

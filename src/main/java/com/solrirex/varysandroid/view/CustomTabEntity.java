package com.solrirex.varysandroid.view;

/**
 * One tab of CommonTabLayout.
 */
public interface CustomTabEntity {
    String getTabTitle();
}

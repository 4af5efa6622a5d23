/*
 * Callback contract for a tab widget: one method for selecting a tab and one for reselecting it.
 */
package com.solrirex.varysandroid.view;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int tabPosition);
}

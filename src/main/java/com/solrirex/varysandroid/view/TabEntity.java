/*
 * A plain holder for a tab's title and two icon ids; the title is exposed through CustomTabEntity
 * and the public icon fields are read directly.
 */
package com.solrirex.varysandroid.view;

public class TabEntity implements CustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}

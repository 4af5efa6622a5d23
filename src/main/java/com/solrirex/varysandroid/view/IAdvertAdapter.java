package com.solrirex.varysandroid.view;

import android.view.View;

/**
 * Feeds AdvertSwitcher: makeView builds an empty row, bindView fills it with one item.
 */
public interface IAdvertAdapter<T> {
    int getCount();

    T getItem(int position);

    View makeView();

    void bindView(View view, T item);
}

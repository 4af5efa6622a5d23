package com.solrirex.varysandroid.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of the empty-list row (layout_empty).
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}

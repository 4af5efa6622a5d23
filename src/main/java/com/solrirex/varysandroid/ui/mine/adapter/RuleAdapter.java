/*
 * Shows one image per row, each taken from a drawable resource id in the list passed to the
 * constructor. The row count equals the list size, so an empty list shows nothing and there is no
 * separate empty view.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrirex.varysandroid.R;

import java.util.List;

public class RuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Integer> datas;
    private LayoutInflater inflater;

    public RuleAdapter(Context context, List<Integer> datas) {
        this.mContext = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single layout serves every row, so viewType is ignored.
        View itemView = inflater.inflate(R.layout.rule_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Each entry must be a valid drawable resource id, because Resources.getDrawable
            // throws Resources.NotFoundException otherwise.
            int id = datas.get(position);
            itemViewHolder.mIVRule.setImageDrawable(mContext.getResources().getDrawable(id));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mIVRule;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mIVRule = itemView.findViewById(R.id.iv_rule);

        }
    }
}

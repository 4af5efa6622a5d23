/*
 * A RecyclerView adapter listing article types. Each row shows the type name and a check mark when
 * that type is selected. Tapping a row flips the selection in the shared bean list, then reports
 * the position and the type to the registered listener. It then redraws every row. Selections are
 * independent, so several types can be selected at once.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ArticleTypeBean;

import java.util.List;

public class ArticleTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is used directly; taps change the isSelect flag of its beans in place.
     */
    private List<ArticleTypeBean> datas;
    private LayoutInflater inflater;
    /**
     * This must be set before any row is tapped, because the click handler calls it without
     * checking for null.
     */
    private OnItemClickListener onItemClickListener;
    
    public ArticleTypeAdapter(Context context, List<ArticleTypeBean> datas) {
        this.datas = datas;
        this.mContext = context;
        inflater =  LayoutInflater.from(mContext);
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent
        // still sizes its layout params.
        View view = inflater.inflate(R.layout.type_item, parent, false);
        return new ItemViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever builds ItemViewHolder, so this check always passes for
        // holders made by this adapter.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder h = (ItemViewHolder)holder;
            final ArticleTypeBean bean = datas.get(position);
            h.mTVType.setText(bean.getType());
            if (bean.isSelect()) {
                h.mIVSelect.setVisibility(View.VISIBLE);
            } else {
                h.mIVSelect.setVisibility(View.GONE);
            }
            // The listener is told after the toggle, so a listener that reads bean state sees the
            // new value; notifyDataSetChanged then rebinds every row, which refreshes the captured
            // positions.
            h.mRLType.setOnClickListener(v -> {
                bean.setSelect(!bean.isSelect());
                onItemClickListener.onItemClick(position, bean.getType());
                notifyDataSetChanged();
            });
        }
        
        
    }
    
    @Override
    public int getItemCount() {
        return datas.size();
    }
    
    class ItemViewHolder extends RecyclerView.ViewHolder {
        
        TextView mTVType;
        ImageView mIVSelect;
        RelativeLayout mRLType;
        
        public ItemViewHolder(View itemView) {
            super(itemView);
            mTVType = ((TextView)itemView.findViewById(R.id.tv_item_type));
            mIVSelect = ((ImageView)itemView.findViewById(R.id.iv_type_select));
            mRLType = ((RelativeLayout)itemView.findViewById(R.id.rl_item_type));
        }
    }
    
    public interface OnItemClickListener {
        void onItemClick(int position, String type);
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Displays picture-type labels in a RecyclerView as single-select toggles. The list given to the
 * constructor or setLabels is kept by reference, and taps change its select flags in place. Each
 * tap reports either the chosen type and id or a deselection to OnLabelClickListener, then rebinds
 * every row so the selected states stay consistent.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.ScoreRuleBean;

import java.util.List;

public class FlowLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference and replaced by setLabels. getItemCount requires it to be non-null.
     */
    private List<ScoreRuleBean.DataBean.ResultDataBean> datas;
    private Context mContext;
    private LayoutInflater inflater;

    public FlowLabelAdapter(List<ScoreRuleBean.DataBean.ResultDataBean> dataList, Context mContext) {
        this.datas = dataList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setLabels(List<ScoreRuleBean.DataBean.ResultDataBean> dataList) {
        this.datas = dataList;
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the item the RecyclerView's layout
        // params.
        return new ItemViewHolder(inflater.inflate(R.layout.flow_label_item, parent, false));

    }

    /**
     * 数据的绑定显示
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.mTVLabel.setText(datas.get(position).getPicType());
            // The selected state is set in both branches so a recycled view never keeps the
            // previous label's state.
            if (datas.get(position).isSelect()) {
                itemHolder.mTVLabel.setSelected(true);
            } else {
                itemHolder.mTVLabel.setSelected(false);
            }

            // The position is captured at bind time. Every tap ends in notifyDataSetChanged, which
            // rebinds all rows with fresh positions.
            itemHolder.mTVLabel.setOnClickListener(view -> {
                if (datas.get(position).isSelect()) {
                    datas.get(position).setSelect(false);
                    // A deselection reports an empty tag and id -1, meaning no type is chosen.
                    onLabelClickListener.onLabelClick("", -1, position);
                } else {
                    // With label A selected and B not, tapping B clears A, selects B and reports
                    // B's type, id and position 1.
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setSelect(false);
                    }
                    datas.get(position).setSelect(true);
                    onLabelClickListener.onLabelClick(datas.get(position).getPicType(), datas.get(position).getPicId(), position);
                }
                notifyDataSetChanged();

            });


        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTVLabel;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTVLabel = itemView.findViewById(R.id.tv_pic_label);
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(String tag, int id, int position);

    }

    /**
     * Must be set before the first tap, because both branches of the click handler call it without
     * a null check.
     */
    private OnLabelClickListener onLabelClickListener;

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }
}

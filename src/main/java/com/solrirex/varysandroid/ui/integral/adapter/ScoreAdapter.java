/*
 * Shows a two-level list of point tasks. Each outer row is one task group, taken from the list
 * given to the constructor or to setScoreData; it shows the group's type as a heading and holds
 * its own inner RecyclerView. On every bind a fresh TaskAdapter is built from the group's item
 * list and its type, so the inner list's display and click rules follow whichever group the row is
 * bound to. The list field is read on every bind and on every count, so it must not be null.
 */
package com.solrirex.varysandroid.ui.integral.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.IntegralHomeBean;

import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<IntegralHomeBean.DataBean.TaskSimpleFormListBean> datas;

    public ScoreAdapter(Context mContext, List<IntegralHomeBean.DataBean.TaskSimpleFormListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference rather than copying it, then asks every row to rebind.
     */
    public void setScoreData(List<IntegralHomeBean.DataBean.TaskSimpleFormListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.score_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            IntegralHomeBean.DataBean.TaskSimpleFormListBean bean = datas.get(position);
            itemHolder.mTVTaskTitle.setText(bean.getType());
            List<IntegralHomeBean.DataBean.TaskSimpleFormListBean.TaskItemSimpleFormsBean> taskItemSimpleForms = bean.getTaskItemSimpleForms();
            // A new layout manager and adapter are set on every bind because a recycled row may
            // have shown a different group. This replaces whatever inner list the row held before.
            itemHolder.mRVTask.setLayoutManager(new LinearLayoutManager(mContext));
            TaskAdapter adapter = new TaskAdapter(mContext, taskItemSimpleForms, bean.getType());
            itemHolder.mRVTask.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTVTaskTitle;
        RecyclerView mRVTask;

        public ItemViewHolder(View view) {
            super(view);
            mTVTaskTitle = (TextView) view.findViewById(R.id.tv_task_title);
            mRVTask = (RecyclerView) view.findViewById(R.id.rv_task);
        }
    }
}

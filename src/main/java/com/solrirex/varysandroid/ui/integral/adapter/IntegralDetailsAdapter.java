/*
 * Shows a points transaction history, one integral_details_item row per record. convert fills the
 * task name and time, using empty text when either is missing. The transaction type chooses the
 * amount format and colour, and records with a zero amount are hidden.
 */
package com.solrirex.varysandroid.ui.integral.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.TransactionHistoryBean;

import javax.inject.Inject;

public class IntegralDetailsAdapter extends BaseQuickAdapter<TransactionHistoryBean.DataBean.ResultDataBean.ListBean, BaseViewHolder> {

    /**
     * The list is null at first; the list helper starts with an empty list and rows are added
     * later.
     */
    @Inject
    IntegralDetailsAdapter() {
        super(R.layout.integral_details_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, TransactionHistoryBean.DataBean.ResultDataBean.ListBean item) {
        holder.setText(R.id.sign_title,TextUtils.isEmpty(item.getTaskName())?"":item.getTaskName());
        holder.setText(R.id.time,TextUtils.isEmpty(item.getCreateTime())?"":item.getCreateTime());

        TextView income = holder.getView(R.id.income);
        // A tranType of 0 gets a "+" prefix and the select colour; any other type shows the bare
        // amount in the integral_details colour. For example, an amount of 5 shows "+5" with type
        // 0 and "5" with type 1.
        if(item.getTranType() == 0){
            if(item.getAmount() == 0){
                // Rows are recycled, so both branches set visibility explicitly: a zero amount
                // hides the row, and any other amount shows it again.
                holder.getView(R.id.rl_item).setVisibility(View.GONE);
            }else {
                holder.getView(R.id.rl_item).setVisibility(View.VISIBLE);
            }
            holder.setText(R.id.income,item.getAmount() == 0 ?"":"+" + item.getAmount());
            income.setTextColor(mContext.getResources().getColor(R.color.main_tab_title_select));
        }else {
            if(item.getAmount() == 0){
                holder.getView(R.id.rl_item).setVisibility(View.GONE);
            }else {
                holder.getView(R.id.rl_item).setVisibility(View.VISIBLE);
            }
            holder.setText(R.id.income,item.getAmount()== 0 ?"":""+ item.getAmount());
            income.setTextColor(mContext.getResources().getColor(R.color.integral_details));
        }
    }
}

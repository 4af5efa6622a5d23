/*
 * Shows wallet transaction rows with the trade type and status, time, reason and a signed amount.
 * The amount uses the first nonzero value among incomeIn, incomeOut and incomeLock. It is prefixed
 * "+" for incoming and "-" for outgoing or locked money, and shows "0" when all three are zero.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.FlowingListForUserBean;

import java.util.List;

public class MineWalletAdapter extends BaseQuickAdapter<FlowingListForUserBean.DataBean.ResultDataBean.FlowingListBean, BaseViewHolder> {

    public MineWalletAdapter(int layoutResId, @Nullable List<FlowingListForUserBean.DataBean.ResultDataBean.FlowingListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowingListForUserBean.DataBean.ResultDataBean.FlowingListBean item) {
        // Name and status are joined by "/". If the trade type name is empty, the status is
        // dropped as well and the text is blank.
        helper.setText(R.id.tv_account_earnings, TextUtils.isEmpty(item.getTradeTypeName()) ? "" : item.getTradeTypeName() + "/" + item.getStatus());
        helper.setText(R.id.tvTime, TextUtils.isEmpty(item.getAlterationTime()) ? "" : item.getAlterationTime());
        helper.setText(R.id.tvReason, TextUtils.isEmpty(item.getReason()) ? "" : item.getReason());
        // Order matters: a row with incomeIn 5.0 and incomeOut 3.0 shows only "+5.0", and one with
        // only incomeLock 2.0 shows "-2.0".
        if (item.getIncomeIn() != 0.0) {
            helper.setText(R.id.tvPrice, item.getIncomeIn() == 0.0 ? "" : "+" + item.getIncomeIn());
        } else if (item.getIncomeOut() != 0.0) {
            helper.setText(R.id.tvPrice, item.getIncomeOut() == 0.0 ? "" : "-" + item.getIncomeOut());
        } else if (item.getIncomeLock() != 0.0) {
            helper.setText(R.id.tvPrice, item.getIncomeLock() == 0.0 ? "" : "-" + item.getIncomeLock());
        } else {
            helper.setText(R.id.tvPrice, "0");
        }
    }
}

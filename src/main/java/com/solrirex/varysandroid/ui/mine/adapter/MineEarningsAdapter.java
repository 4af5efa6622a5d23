/*
 * Lists earnings per day. Each row gets the fixed label 账号收益 and the entry's date, and the income
 * block cl_layout is hidden when that day's income text is exactly "0".
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.IncomeYesterdayBean;

import java.util.List;

public class MineEarningsAdapter extends BaseQuickAdapter<IncomeYesterdayBean.DataBean.ResultDataBean.MultiDayDataBean, BaseViewHolder> {


    public MineEarningsAdapter(int layoutResId, @Nullable List<IncomeYesterdayBean.DataBean.ResultDataBean.MultiDayDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeYesterdayBean.DataBean.ResultDataBean.MultiDayDataBean item) {
        helper.setText(R.id.tv_account_earnings, "账号收益");
        helper.setText(R.id.tvTime, TextUtils.isEmpty(item.getDate()) ? "" : item.getDate());
        // This compares text, not numbers, so "0" hides the block but "0.00" does not. When the
        // block is shown, tvPrice gets the income string unchanged.
        if (TextUtils.equals("0", item.getNewIncome())) {
            helper.getView(R.id.cl_layout).setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches, so a recycled row that was hidden for a zero day
            // shows again.
            helper.getView(R.id.cl_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvPrice, item.getNewIncome());
        }


    }
}

/*
 * Shows each account's name in a row inflated from account_manage_item; a null or empty name gives
 * an empty label.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.McnAccountBean;

import javax.inject.Inject;

public class AccountManageAdapter extends BaseQuickAdapter<McnAccountBean.DataBean.McnSimpleFormListBean, BaseViewHolder> {
    
    /**
     * Package-private and injectable, so instances come through dependency injection or
     * same-package code; the row layout is fixed here.
     */
    @Inject
    AccountManageAdapter() {
        super(R.layout.account_manage_item);
        
    }
    
    
    @Override
    protected void convert(BaseViewHolder helper, McnAccountBean.DataBean.McnSimpleFormListBean item) {
        // Mapping a null or empty name to "" keeps the label blank on recycled rows instead of
        // showing the previous row's text.
        helper
                .setText(R.id.tvAccountName, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        
    }
}

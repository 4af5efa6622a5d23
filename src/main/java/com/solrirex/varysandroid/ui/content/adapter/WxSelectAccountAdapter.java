/*
 * Lists WeChat accounts, each with its name and a selected or unselected icon taken from the
 * item's checked flag. selectWx is registered for child clicks, and setCoverChecked keeps the list
 * to a single choice.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;

import javax.inject.Inject;

public class WxSelectAccountAdapter extends BaseQuickAdapter<GetWeChatIdByUserBean.DataBean.WeChatInfoSimpleFormListBean, BaseViewHolder> {
    @Inject
    public WxSelectAccountAdapter() {
        super(R.layout.select_account_item);
    }
    @Override
    protected void convert(BaseViewHolder holder, GetWeChatIdByUserBean.DataBean.WeChatInfoSimpleFormListBean item) {
        holder.setText(R.id.mcnName,TextUtils.isEmpty(item.getWeChatName())?"":item.getWeChatName());
        ImageView img = holder.getView(R.id.cbContract);
        holder.addOnClickListener(R.id.selectWx);
        if (item.getChecked()){
            img.setImageResource(R.mipmap.icon_selected);
        }else {
            img.setImageResource(R.mipmap.icon_unselected);
        }
    }

    /**
     * Unchecks every other item, toggles the item at position, then redraws all rows. For example,
     * if item 1 is checked, a call with 2 unchecks 1 and checks 2, and a later call with 2
     * unchecks it, leaving nothing checked. A position outside the list unchecks everything.
     */
    public void setCoverChecked(int position){
        for (int i=0;i<mData.size();i++){
            if (i!=position){
                mData.get(i).setChecked(false);
            }else {
                mData.get(position).setChecked(!mData.get(position).getChecked());
            }
        }
        notifyDataSetChanged();
    }
}

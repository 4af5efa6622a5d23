/*
 * Shows accounts as select_account_item rows, each with its name and a selected or unselected icon
 * taken from the item's checked flag. The adapter lets any number of rows be selected.
 * setPhotoChecked flips one row and redraws the list. setCheckedAllTrue selects every row but does
 * not redraw.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;

import javax.inject.Inject;

/**
 * 选号适配器
 */

public class SelectAccountAdapter extends BaseQuickAdapter<PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean, BaseViewHolder> {


    @Inject
    public SelectAccountAdapter() {
        super(R.layout.select_account_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean item) {

        helper.setText(R.id.mcnName, TextUtils.isEmpty(item.getName())?"":item.getName());

        ImageView cbContract = helper.getView(R.id.cbContract);

        if (item.getChecked()){
            cbContract.setImageResource(R.mipmap.icon_selected);
        }else {
            cbContract.setImageResource(R.mipmap.icon_unselected);
        }

    }

    /**
     * pos must be a valid index into mData.
     */
    public void setPhotoChecked(int pos){
        Boolean checked = mData.get(pos).getChecked();
        mData.get(pos).setChecked(!checked);
        notifyDataSetChanged();
    }

    /**
     * No notify call follows, so the icons change only after the caller refreshes the adapter.
     */
    public void setCheckedAllTrue(){
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(true);
        }
    }
}

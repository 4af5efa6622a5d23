/*
 * Shows candidate cover images as select_cover_item rows with a selected or unselected icon, and
 * keeps at most one row selected. Image taps go to the child-click callback, which is expected to
 * call setCoverChecked with the tapped position.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.UrlListBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import javax.inject.Inject;

public class SelectCoverAdapter extends BaseQuickAdapter<UrlListBean.ListBean, BaseViewHolder> {

    @Inject
    SelectCoverAdapter() {
        super(R.layout.select_cover_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UrlListBean.ListBean item) {

        ImageView selectCoverImg = helper.getView(R.id.selectCoverImg);
        ImageView selectCoverIcon = helper.getView(R.id.selectCoverIcon);

        // A null or empty URL is passed to the loader as an empty string.
        ImageLoaderUtils.display(mContext,selectCoverImg,TextUtils.isEmpty(item.getUrl())?"":item.getUrl());
        helper.addOnClickListener(R.id.selectCoverImg);

        if (item.getChecked()){
            selectCoverIcon.setImageResource(R.mipmap.icon_selected);
        }else {
            selectCoverIcon.setImageResource(R.mipmap.icon_unselected);
        }

    }

    /**
     * For example, flags [false, true, false] with i=0 become [true, false, false]; tapping 0
     * again gives all false. An out-of-range i clears every row without throwing.
     */
    public void setCoverChecked(int i){

        for (int j=0; j<mData.size(); j++){
            if (j != i){
                mData.get(j).setChecked(false);
            }else {
                mData.get(i).setChecked(!mData.get(i).getChecked());
            }

        }

        notifyDataSetChanged();
    }

}

/*
 * Shows image groups as material_library_manage_item rows, putting each group's name in the title
 * view and showing an empty string when the name is null or empty.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GroupingBean;

import javax.inject.Inject;

public class MaterialLibraryManageAdapter extends BaseQuickAdapter<GroupingBean.DataBean.ImageGroupFormListBean, BaseViewHolder> {

    /**
     * The constructor is package-private, so only code in this package, such as its Dagger
     * factory, can build the adapter.
     */
    @Inject
    MaterialLibraryManageAdapter() {
        super(R.layout.material_library_manage_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupingBean.DataBean.ImageGroupFormListBean item) {
        helper.setText(R.id.material_library_title, TextUtils.isEmpty(item.getName())?"":item.getName());
    }

}

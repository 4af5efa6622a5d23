/*
 * Binds rows of per-user storage usage. Each UsersBean shows its nickname and its byte size,
 * turned into readable text by GMKBUtils.byteToString, with empty values shown as blank. Rows
 * alternate between two background drawables by position, so neighbouring rows look different.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.MaterialSizeBean;
import com.solrirex.varysandroid.utils.GMKBUtils;

import java.util.List;

public class InternalStorageAdapter extends BaseQuickAdapter<MaterialSizeBean.DataBean.ResultDataBean.UsersBean, BaseViewHolder> {


    public InternalStorageAdapter(int layoutResId, @Nullable List<MaterialSizeBean.DataBean.ResultDataBean.UsersBean> data) {
        super(layoutResId, data);
    }

    /**
     * Context.getDrawable(int) needs API 21, so convert is marked for Lollipop and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, MaterialSizeBean.DataBean.ResultDataBean.UsersBean item) {

        // Empty or null text is replaced by "", so a recycled row never keeps an old name or size.
        helper.setText(R.id.tvTv, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());
        String format = GMKBUtils.byteToString(item.getSize());
        helper.setText(R.id.tvStorage, TextUtils.isEmpty(format) ? "" : format);
        LinearLayout llLayout = helper.getView(R.id.ll_layout);
        // Even positions such as 0 and 2 get storage_no_top, and odd positions such as 1 and 3 get
        // storage_color.
        if (helper.getPosition() % 2 == 0) {
            llLayout.setBackground(mContext.getDrawable(R.drawable.storage_no_top));
        } else {
            llLayout.setBackground(mContext.getDrawable(R.drawable.storage_color));
        }
    }
}

/*
 * Fills each list row with one PlatTotalBean: the platform name and five counts (likes, plays,
 * comments, collects, shares), with rows striped by position. The adapter starts with no data, and
 * BaseQuickAdapter calls convert for each row it binds.
 */
package com.solrirex.varysandroid.ui.home.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.PlatTotalBean;

import javax.inject.Inject;

/**
 * 文章详单Adapter
 */
public class ArticleStatDetailAdapter extends BaseQuickAdapter<PlatTotalBean, BaseViewHolder> {


    @Inject
    public ArticleStatDetailAdapter() {
        super(R.layout.article_stat_detail_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatTotalBean item) {
        helper.setText(R.id.platform_name,TextUtils.isEmpty(item.getPlatName())?"":item.getPlatName());
        // A count of zero is shown as "_" instead of "0"; any other value, such as 12, is shown as
        // its decimal text "12".
        helper.setText(R.id.recommend,(item.getLikeNum() == 0)?"_":item.getLikeNum()+"");
        helper.setText(R.id.read,(item.getPlayNum() == 0)?"_":item.getPlayNum()+"");
        helper.setText(R.id.comment,(item.getCommentNum() == 0)?"_":item.getCommentNum()+"");
        helper.setText(R.id.collect,(item.getCollectNum() == 0)?"_":item.getCollectNum()+"");
        helper.setText(R.id.forward,(item.getShareNum() == 0)?"_":item.getShareNum()+"");
        LinearLayout mLinear = helper.getView(R.id.layout);
        // Even positions (0, 2, …) get white and odd positions get ff_8, which alternates the row
        // colours. Both branches set a colour because a recycled row view keeps its previous
        // background.
        if (helper.getPosition() % 2 == 0) {
            mLinear.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            mLinear.setBackgroundColor(mContext.getResources().getColor(R.color.ff_8));
        }
    }
}

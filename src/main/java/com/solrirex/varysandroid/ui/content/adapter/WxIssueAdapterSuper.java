/*
 * Binds grouped teletext items to one of three row layouts, chosen by item type, and nests a
 * RecyclerView of child entries inside each row. Every row shows a header with the account name,
 * the update time, and the first content's image and title. convert rebuilds mChildList for each
 * row: items whose type is not 0 or 2 keep every content, and the others keep only the first.
 * Types 1 and 2 attach a new WxIssueAdapterChild to the nested list and register this adapter as
 * its click listener, so onItemClick can forward the tapped content to the SlideItemListener. The
 * fields wx_child_rv, hintView and adapterChild are overwritten on every bind, so they refer to
 * the row bound last.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GroupedTeletextListBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WxIssueAdapterSuper extends BaseMultiItemQuickAdapter<GroupedTeletextListBean.DataBean.TeletextSimpleFormListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private Boolean isShowAll=false;
    private RecyclerView wx_child_rv;
    private WxIssueAdapterChild adapterChild;
    private List<GroupedTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> mChildList;
    private String getDes_url;
    private RelativeLayout hintView;

    /**
     * Maps item types 0, 1 and 2 to three layouts. The library picks each row's layout from the
     * item's getItemType, and convert reads it back through holder.getItemViewType.
     */
    public WxIssueAdapterSuper(List data) {
        super(data);
        addItemType(0, R.layout.item_wx_all_one);
        addItemType(1, R.layout.item_wx_all);
        addItemType(2, R.layout.item_wx_keep_out);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final GroupedTeletextListBean.DataBean.TeletextSimpleFormListBean item) {
        mChildList=new ArrayList<>();
        // Only type 1 expands. For example, a type 1 item with 3 contents lists all 3 and shows
        // the up arrow, while a type 0 or 2 item lists only the first content and shows the down
        // arrow.
        isShowAll=item.getItemType()!=0&&item.getItemType()!=2;
        int itemViewType = holder.getItemViewType();
        Log.e("hl","type-----"+itemViewType);

        final ImageView arrow=holder.getView(R.id.articleUnfold);
        wx_child_rv = holder.getView(R.id.wx_child_rv);
        hintView=holder.getView(R.id.surplusLayout);
        wx_child_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The code below reads element 0 of this list, so each item is expected to carry at least
        // one content.
        List<GroupedTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> conterns = item.getContents();

        holder.setText(R.id.wxIssueTopTitle,TextUtils.isEmpty(item.getWeChatName())?"":item.getWeChatName());
        holder.setText(R.id.wxIssueTime,TextUtils.isEmpty(item.getUpdateDate())?"":item.getUpdateDate());

        getDes_url = null;
        try {
            // The surface URL field holds a JSON array, and the image URL is the des_url of its
            // first object. If the JSON fails to parse, the array is empty or the key is missing,
            // getDes_url stays null and null is passed to the loader.
            JSONArray jsonArray = new JSONArray(conterns.get(0).getSurfaceUrl());

            if (jsonArray.length() > 0) {
                JSONObject job = jsonArray.getJSONObject(0);

                if (job.has("des_url")) {
                    getDes_url = job.getString("des_url");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.wxIssueImage),getDes_url);
        holder.setText(R.id.wxIssueTitle,TextUtils.isEmpty(conterns.get(0).getTitle())?"":conterns.get(0).getTitle());

        if (mChildList!=null){
            mChildList.clear();
        }
        if (isShowAll){
            mChildList.addAll(conterns);
            arrow.setImageResource(R.mipmap.up);
        }else {
            mChildList.add(conterns.get(0));
            arrow.setImageResource(R.mipmap.down);
        }
        switch (itemViewType) {
            case 0:
                hintView.setVisibility(View.GONE);
                break;
            case 1:
                hintView.setVisibility(View.VISIBLE);
                // A new child adapter is built on every bind, backed by the mChildList created for
                // this row.
                adapterChild=new WxIssueAdapterChild(mChildList);
                wx_child_rv.setAdapter(adapterChild);
                // For example, a group of 5 contents shows "总共5篇".
                holder.setText(R.id.articleNum,"总共"+conterns.size()+"篇");
                break;
            case 2:
                hintView.setVisibility(View.VISIBLE);
                adapterChild=new WxIssueAdapterChild(mChildList);
                wx_child_rv.setAdapter(adapterChild);
                // Example: a group of 5 entries shows "余下4篇", because the one shown entry is
                // subtracted from the full count.
                holder.setText(R.id.articleNum,"余下"+(conterns.size()-1)+"篇");
                break;
        }
        // type 0 rows create no child adapter
        if (adapterChild!=null){
            adapterChild.setOnItemClickListener(this);
        }
        // These clicks go to the host's item-child click listener, which receives taps on the
        // remainder area and on the header image.
        holder.addOnClickListener(R.id.surplusLayout);
        holder.addOnClickListener(R.id.wxIssueImage);
    }


    private SlideItemListener mSlideItemListener;
    public void setOnSlideItemListener(SlideItemListener itemListener) {
        this.mSlideItemListener = itemListener;
    }
    public interface SlideItemListener {
        void itemClick(GroupedTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean sub);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position indexes the tapped child adapter's own list.
        GroupedTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean subsBean = (GroupedTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean) adapter.getItem(position);
        if (mSlideItemListener!=null){
            mSlideItemListener.itemClick(subsBean);
        }
    }

    /**
     * Refreshes only the child adapter that convert created last, so it relies on a type 1 or type
     * 2 row having been bound beforehand.
     */
    public void notifyChildDataSetChanged(){
        adapterChild.notifyDataSetChanged();
    }


}

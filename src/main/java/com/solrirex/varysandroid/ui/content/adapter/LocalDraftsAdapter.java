/*
 * Binds local draft entries into rows that slide sideways to reveal delete and preview actions,
 * and tracks which row's menu is open. convert fills each row's time, title, cover, video marker
 * and collected marker, stretches the content area to screen width, and wires four click handlers
 * that report the draft and its adapter position to the SlideItemListener. Each row's
 * SlidingButtonView reports back through onMenuIsOpen and onDownOrMove, and mMenu remembers one
 * open row at a time. A touch on another row closes it, and a tap while it is open closes it
 * instead of acting.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.DraftsList;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.view.SlidingButtonView;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *   本地草稿adapter
 */

public class LocalDraftsAdapter extends BaseQuickAdapter<DraftsList.DataBean.DraftSimpleFormListBean, LocalDraftsAdapter.AdapterViewHolder> implements SlidingButtonView.IonSlidingButtonListener {

    /**
     * Row whose menu is currently open, set by onMenuIsOpen and cleared by closeMenu; null means
     * no menu is open.
     */
    private SlidingButtonView mMenu = null;
    /**
     * Cover address parsed for the row being bound; it is shared across binds and only meaningful
     * during one convert call.
     */
    private String getDes_url;
    /**
     * Receiver for delete, preview and item taps; while it is unset, delete and preview taps are
     * ignored.
     */
    private SlideItemListener mSlideItemListener;

    @Inject
    LocalDraftsAdapter() {
        // Every row inflates local_drafts_adapter, whose root view must be a SlidingButtonView
        // because the holder casts it.
        super(R.layout.local_drafts_adapter);
    }

    @Override
    protected void convert(final AdapterViewHolder helper, final DraftsList.DataBean.DraftSimpleFormListBean item) {
        ImageView view;
        ImageView gather;
        SlidingButtonView buttonNum = helper.itemView;

        // 获取屏幕宽度
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Sliding is re-enabled on every bind because holders are recycled between drafts.
        buttonNum.setSlidingEnable(true);

        helper.setText(R.id.local_drafts_time, TextUtils.isEmpty(item.getCreateDate()) ? "" : item.getCreateDate()) ;

        // An empty cover list shows the placeholder icon; otherwise the first cover object's
        // des_url is used. Example: [{"des_url":"a.jpg"}] loads a.jpg, while [] or malformed text
        // leaves the address null.
        if (StringUtils.isEmpty(item.getCoverList())) {
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.local_drafts_Img), R.mipmap.image_icon);
        } else {
            // Cleared first so a row whose covers lack des_url does not reuse the previous row's
            // address.
            getDes_url = null;
            try {
                JSONArray jsonArray = new JSONArray(item.getCoverList());
                if (jsonArray.length() > 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject.has("des_url")) {
                        getDes_url = jsonObject.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                // A parse failure is only logged, and the image is then loaded with whatever
                // address was found so far.
                e.printStackTrace();
            }
            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.local_drafts_Img), getDes_url);
        }

        helper.setText(R.id.local_drafts_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        view = helper.getView(R.id.local_drafts_video);
        gather = helper.getView(R.id.drafts_gather);
        // Type 1 hides the video marker and type 2 shows it; any other type keeps the visibility
        // the recycled view already had.
        if (item.getType() == 1) {
            view.setVisibility(View.GONE);
        } else if (item.getType() == 2) {
            view.setVisibility(View.VISIBLE);
        }
        // Only isCollect 1 shows the collected marker; every other value hides it.
        if (item.getIsCollect() == 1) {
            gather.setVisibility(View.VISIBLE);
        } else {
            gather.setVisibility(View.GONE);
        }
        // 设置内容布局的宽为屏幕宽度
        helper.rl_content.getLayoutParams().width = width;

        helper.item_delete_tv.setTag(true);
        //  item_delete_tv 点击事件
        helper.item_delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSlideItemListener != null) {
                    // Position is read at click time rather than captured at bind, so it stays
                    // current after items are inserted or removed above this row.
                    int layoutPosition = helper.getAdapterPosition();
                    mSlideItemListener.deleteClick(v, layoutPosition, item);
                }
            }
        });

        // 草稿预览
        helper.draftsPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSlideItemListener != null) {
                    int layoutPosition = helper.getAdapterPosition();
                    mSlideItemListener.accept(v, layoutPosition, item);
                }
            }
        });

        //  item  点击事件
        helper.rl_content.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // While any row's menu is open, a tap on the content only closes that menu; the
                // item click is reported only when none is open.
                if (menuIsOpen()) {
                    closeMenu();//关闭菜单
                } else {
                    int layoutPosition = helper.getAdapterPosition();
                    mSlideItemListener.itemClick(v, layoutPosition, item);
                }
            }
        });


        //  滑动按钮  点击事件
        helper.sliDingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sliding button behaves like the content area, except that with no menu open
                // it reports accept, the same callback as the preview button.
                if (menuIsOpen()) {
                    closeMenu();//关闭菜单
                } else {
                    int layoutPosition = helper.getAdapterPosition();
                    mSlideItemListener.accept(v, layoutPosition, item);
                }
            }
        });
    }

    /**
     * 用于设置Item点击事件的接口
     */
    public void setOnSlideItemListener(SlideItemListener listener) {
        // Replaces any earlier listener; one listener serves every row.
        mSlideItemListener = listener;
    }
    /**
     * 记录当前打开的菜单
     */
    @Override
    public void onMenuIsOpen(View view) {
        // Called by a row's SlidingButtonView when its menu opens, so later touches elsewhere can
        // close it.
        mMenu = (SlidingButtonView) view;

    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // When a touch starts or moves on a row other than the one whose menu is open, that menu
        // is closed first so it does not stay open alongside the touched row.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    //关闭菜单
    public void closeMenu() {
        // Closes the remembered row's menu and forgets it, so menuIsOpen reports false afterwards.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * True exactly when a row's menu is remembered as open.
     */
    private Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * Looks up the row's sliding root and action views once per inflated row and registers the
     * adapter as the row's slide listener, which is how onMenuIsOpen and onDownOrMove are reached.
     */
    class AdapterViewHolder extends BaseViewHolder {
        private SlidingButtonView itemView;
        private TextView item_delete_tv;
        private RelativeLayout rl_content;
        private SlidingButtonView sliDingButton;
        private TextView draftsPreview;

        public AdapterViewHolder(View view) {
            super(view);
            itemView = (SlidingButtonView) view;
            item_delete_tv = view.findViewById(R.id.contract_item_delete_tv);
            rl_content = view.findViewById(R.id.item_content);
            sliDingButton = view.findViewById(R.id.sliDingButton);
            draftsPreview = view.findViewById(R.id.local_drafts_preview);
            itemView.setSlidingButtonListener(LocalDraftsAdapter.this);
        }
    }

    /**
     * Row action callbacks, each given the tapped view, the adapter position and the bound draft;
     * accept is fired by both the preview button and the sliding button.
     */
    public interface SlideItemListener {
        void accept(View view, int position, DraftsList.DataBean.DraftSimpleFormListBean mData);

        void deleteClick(View view, int position, DraftsList.DataBean.DraftSimpleFormListBean mData);

        void itemClick(View view, int position, DraftsList.DataBean.DraftSimpleFormListBean mData);
    }
}

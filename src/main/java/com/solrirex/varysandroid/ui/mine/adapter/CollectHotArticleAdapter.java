/*
 * Shows collected articles in rows that slide open to reveal a delete action, filling each row in
 * BaseQuickAdapter's convert. Every holder registers this adapter as its sliding listener, so all
 * rows share the one mMenu field that records which row's menu is open. While a menu is open,
 * tapping any row's content or sliding button only closes it; otherwise the tap goes to the
 * SlideItemListener as itemClick or accept. Starting a touch on a different row also closes the
 * open menu.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetCollectListBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.view.SlidingButtonView;

import javax.inject.Inject;

public class CollectHotArticleAdapter extends BaseQuickAdapter<GetCollectListBean.DataBean.CollectArticleSimpleFormListBean, CollectHotArticleAdapter.AdapterViewHolder>
        implements SlidingButtonView.IonSlidingButtonListener {

    /**
     * Holds at most one open sliding view; null means no menu is open.
     */
    private SlidingButtonView mMenu = null;
    private SlideItemListener mSlideItemListener;

    @Inject
    CollectHotArticleAdapter() {

        // Starts with no data; items arrive later through the base adapter.
        super(R.layout.collect_hot_article_item, null);

    }

    @Override
    protected void convert(final AdapterViewHolder helper, final GetCollectListBean.DataBean.CollectArticleSimpleFormListBean item) {

        final int screen_width = mContext.getResources().getDisplayMetrics().widthPixels;

        helper.itemView.setSlidingEnable(true);

        // The content area is stretched to the full screen width on every bind.
        helper.rl_content.getLayoutParams().width = screen_width;

        helper.setText(R.id.collectHotTitle, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.collectHotTimer, TextUtils.isEmpty(item.getEntryTime()) ? "" : item.getEntryTime());

        LogUtil.d("Timer" +item.getEntryTime() );

        helper.item_delete_tv.setTag(true);
        helper.item_delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delete is reported only when a listener is set, and the position is read at tap
                // time so that earlier removals do not shift it.
                if (mSlideItemListener != null) {

                    //得到当前位置
                    int layoutPosition = helper.getAdapterPosition();

                    mSlideItemListener.deleteClick(v, layoutPosition, item);

                }

            }
        });

        helper.rl_content.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {

                // A tap while any menu is open, even one on another row, just closes that menu and
                // is not passed on.
                if (menuIsOpen()) {

                    closeMenu();

                } else {

                    int layoutPosition = helper.getAdapterPosition();

                    // Unlike delete, this calls the listener without a null check, so
                    // setOnSlideItemListener must have been called before a tap.
                    mSlideItemListener.itemClick(v, layoutPosition, item);

                }

            }
        });

        helper.sliDingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (menuIsOpen()) {

                    closeMenu();

                } else {

                    int layoutPosition = helper.getAdapterPosition();

                    mSlideItemListener.accept(v, layoutPosition, item);

                }

            }
        });
    }

    // 删除按钮的监听接口
    public interface SlideItemListener {

        // 删除按钮的点击事件
        void deleteClick(View view, int position, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean item);

        // Item的点击事件
        void itemClick(View view, int position, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean item);

        void accept(View view, int position, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean item);
    }

    public void setOnSlideItemListener(SlideItemListener selectItemListener) {

        this.mSlideItemListener = selectItemListener;

    }

    /**
     * 菜单打开的回调
     */
    @Override
    public void onMenuIsOpen(View view) {

        // Called when a row's menu opens; that view becomes the one open menu.
        mMenu = (SlidingButtonView) view;

    }

    /**
     * 正在拖拽中的回调
     */
    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView){

        // Touching a row other than the open one closes the open menu, keeping at most one open at
        // a time.
        if (menuIsOpen()) {

            if (mMenu != slidingButtonView) {

                closeMenu();

            }

        }
    }

    /**
     * Requires an open menu; clearing mMenu afterwards lets later taps pass through to the
     * listener.
     */
    private void closeMenu() {

        mMenu.closeMenu();

        mMenu = null;

    }

    /**
     * Public form of closeMenu that always returns false; it likewise requires a menu to be open.
     */
    public boolean closeMenu(View view) {

        mMenu.closeMenu();
        mMenu = null;

        return false;

    }

    private Boolean menuIsOpen(){

        if (mMenu != null) {

            return true;

        }

        return false;

    }

    class AdapterViewHolder extends BaseViewHolder {

        private RelativeLayout rl_content;

        private SlidingButtonView itemView;

        private TextView item_delete_tv;

        private SlidingButtonView sliDingButton;

        public AdapterViewHolder(View view) {

            super(view);

            // The row's root view must be a SlidingButtonView, since it is cast directly.
            itemView = (SlidingButtonView) view;
            item_delete_tv =  view.findViewById(R.id.contract_item_delete_tv);
            rl_content =  view.findViewById(R.id.item_content);
            sliDingButton = view.findViewById(R.id.sliDingButton);

            // Registering the adapter itself is what lets every row report opens and touches into
            // the shared mMenu.
            itemView.setSlidingButtonListener(CollectHotArticleAdapter.this);

        }
    }
}

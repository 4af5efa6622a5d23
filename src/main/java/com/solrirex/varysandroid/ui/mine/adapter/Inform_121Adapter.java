/*
 * Binds notice messages into swipeable rows with an optional checkbox and an unread marker.
 * initData must run before binding, since it supplies the screen width for the content area and
 * the message type. Only the "APPLY" type fills the name, time and content and enables swiping.
 * The three setPhoto methods change checkbox visibility or the checked flags in mData and then
 * rebind all rows. The adapter listens to every row's SlidingButtonView and keeps the one open row
 * in mMenu, so a tap closes an open menu before anything reaches SlideItemListener.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetNoticeBean;
import com.solrirex.varysandroid.view.SlidingButtonView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class Inform_121Adapter extends BaseQuickAdapter<GetNoticeBean.DataBean.MessageFromListBean, Inform_121Adapter.AdapterViewHolder> implements SlidingButtonView.IonSlidingButtonListener {

    //当前处于打开状态的item
    private SlidingButtonView mMenu = null;

    private SlideItemListener mSlideItemListener;
    /**
     * Zero until initData runs. Until then every content area is set to zero width.
     */
    private int mWidthPixels;
    /**
     * Compared with "APPLY" in convert. Null or any other value leaves the text fields and the
     * sliding setting untouched by convert.
     */
    private String mType;
    /**
     * Shows every row's checkbox when true, and is passed to itemClick with its value at tap time.
     */
    private boolean isVisible = false;

    @Inject
    Inform_121Adapter() {
        super(R.layout.inform_121adapter, null);
    }

    public void initData(Context mContext, String mType) {
        this.mType = mType;
        mWidthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 设置选框可见
     */
    public void setPhotoVisible(Boolean bool) {
        // Rebinds all rows, because every visible checkbox reads this single flag.
        isVisible = bool;
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void setPhotoCheckedAll(Boolean ischeck) {
        // Gives every item the same flag; on an empty list only the rebind happens.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(ischeck);
        }
        notifyDataSetChanged();
    }

    /**
     * 选中
     *
     * @param pos
     */
    public void setPhotoChecked(int pos) {
        // Toggles one item. pos must be within mData or get throws IndexOutOfBoundsException.
        mData.get(pos).setChecked(!mData.get(pos).isChecked());
        notifyDataSetChanged();
    }

    @Override
    protected void convert(AdapterViewHolder helper, GetNoticeBean.DataBean.MessageFromListBean item) {
        ImageView photo_checked = helper.getView(R.id.iv_checked);
        if (isVisible) {
            photo_checked.setVisibility(View.VISIBLE);
        } else {
            photo_checked.setVisibility(View.GONE);
        }
        if (item.isChecked()) {
            photo_checked.setImageResource(R.mipmap.icon_selected);
        } else {
            photo_checked.setImageResource(R.mipmap.icon_unselected);
        }
        // An isRead of 1 hides the unread marker. Any other value, 0 included, shows it.
        if (item.getIsRead() == 1) {
            helper.getView(R.id.tvMessage121).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvMessage121).setVisibility(View.VISIBLE);
        }

        //设置可以左滑（即右侧显示布局，隐藏状态）
        if (TextUtils.equals("APPLY", mType)) {//申请
            helper.setText(R.id.system_inform_name, TextUtils.isEmpty(item.getMsgName()) ? "" : item.getMsgName());
            // A time of 0 gives blank text. Other millisecond values use the pattern yyyy-MM-dd
            // HH:mm in the device's default time zone, because the locale does not set the zone.
            helper.setText(R.id.system_time, item.getTime() == 0 ? "" : TimeUtils.millis2String(item.getTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)));
            helper.setText(R.id.info_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
            TextView gotoAuction = helper.getView(R.id.contract_item_delete_tv);
            // Swiping is enabled only in this branch, so convert never turns it on for rows of
            // other types.
            helper.itemView.setSlidingEnable(true);
        }
        //设置内容布局的宽为屏幕宽度
        helper.rl_content.getLayoutParams().width = mWidthPixels;
        helper.item_delete_tv.setTag(true);//标识
        helper.item_delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSlideItemListener != null) {
                    // The position is read at click time, so it reflects changes since binding and
                    // is -1 while the row is being removed.
                    int pos = helper.getAdapterPosition();
                    mSlideItemListener.deleteClick(v, pos, item);
                }
            }
        });
        //没有被侧滑菜单包裹的itemView
        helper.rl_content.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // A tap while any row's menu is open only closes that menu. Only with every row
                // closed does the tap reach itemClick.
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int pos = helper.getAdapterPosition();
                    mSlideItemListener.itemClick(v, pos, item, isVisible);
                }
            }
        });
        helper.sliDingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int pos = helper.getAdapterPosition();
                    // The inner sliding button obeys the same open-menu rule but reports through
                    // accept.
                    mSlideItemListener.accept(v, pos, item);
                }
            }
        });

    }

    @Override
    public void onMenuIsOpen(View view) {
        // Remembers the row whose menu just opened so a touch on another row can close it.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // A touch or drag in a different row closes the open one first, so at most one delete
        // button shows at a time.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * 关闭菜单
     */
    private void closeMenu() {
        // Requires mMenu to be non-null, which callers ensure through menuIsOpen. Clearing it
        // marks every row closed.
        mMenu.closeMenu();
        mMenu = null;
    }

    private Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    public void setOnSlideItemListener(SlideItemListener mSlideItemListener) {
        this.mSlideItemListener = mSlideItemListener;
    }

    /**
     * postion is the adapter position at click time, and item is the bean bound at the row's last
     * convert.
     */
    public interface SlideItemListener {
        void accept(View view, int postion, GetNoticeBean.DataBean.MessageFromListBean item);

        void deleteClick(View view, int postion, GetNoticeBean.DataBean.MessageFromListBean item);

        void itemClick(View view, int postion, GetNoticeBean.DataBean.MessageFromListBean item, boolean bool);
    }

    /**
     * Caches the row's views once per inflation and registers this adapter as the row's sliding
     * listener.
     */
    class AdapterViewHolder extends BaseViewHolder {
        private SlidingButtonView itemView;
        private TextView item_delete_tv;
        private RelativeLayout rl_content;
        private SlidingButtonView sliDingButton;

        public AdapterViewHolder(View view) {
            super(view);
            // The layout root must be a SlidingButtonView or this cast throws ClassCastException.
            itemView = (SlidingButtonView) view;
            item_delete_tv = view.findViewById(R.id.contract_item_delete_tv);
            rl_content = view.findViewById(R.id.item_content);
            sliDingButton = view.findViewById(R.id.sliDingButton);
            itemView.setSlidingButtonListener(Inform_121Adapter.this);
        }
    }
}

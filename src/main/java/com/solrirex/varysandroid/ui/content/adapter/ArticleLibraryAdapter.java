/*
 * Binds a list of folder and article rows, each inside a sliding row that can reveal rename and
 * delete buttons. convert picks the folder or article layout from the item's bean type, sets the
 * check-box images and wires three click targets to a SlideItemListener supplied by the caller.
 * The adapter is also the sliding listener for every row, and it keeps at most one open row in
 * mMenu so that a touch or tap elsewhere closes that row first. Selection state lives on the items
 * themselves, and the setPhoto methods change it and then rebind all rows.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.view.SlidingButtonView;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleLibraryAdapter extends BaseQuickAdapter<GetFirstOrSecondCategoryBean.DataBean.ResultDataBean, ArticleLibraryAdapter.AdapterViewHolder> implements SlidingButtonView.IonSlidingButtonListener {

    /**
     * The row whose buttons are currently slid open, or null when none is; set by onMenuIsOpen and
     * cleared by closeMenu.
     */
    private SlidingButtonView mMenu;

    /**
     * Receives row clicks and may stay null, in which case delete and rechristen taps do nothing.
     */
    private SlideItemListener mSlideItemListener;

    /**
     * Whether the check-box images show on every row; changed only through setPhotoVisible.
     */
    private boolean isVisible;

    /**
     * Scratch value reused across binds for the first cover's des_url; it is reset to null before
     * each parse so a row never shows the previous row's image.
     */
    private String getDes_url;

    @Inject
    ArticleLibraryAdapter() {
        // Starts with no data and no open row; items are supplied later through the base adapter.
        super(R.layout.article_library_item, null);
        mMenu = null;
        isVisible = false;
    }

    @Override
    protected void convert(AdapterViewHolder helper, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean item) {
        ImageView checkedBox = helper.getView(R.id.iv_checked);
        ImageView folderCheckedBox = helper.getView(R.id.tv_checked);
        // Both images follow the same flag because only one of the folder and article layouts is
        // visible in a row.
        if (isVisible) {
            checkedBox.setVisibility(View.VISIBLE);
            folderCheckedBox.setVisibility(View.VISIBLE);
        } else {
            checkedBox.setVisibility(View.GONE);
            folderCheckedBox.setVisibility(View.GONE);
        }
        // A null item leaves the recycled view as it was, with no text or listeners rebound.
        if (item != null) {
            if (item.getChecked()) {
                checkedBox.setImageResource(R.mipmap.icon_selected);
                folderCheckedBox.setImageResource(R.mipmap.icon_selected);
            } else {
                checkedBox.setImageResource(R.mipmap.icon_unselected);
                folderCheckedBox.setImageResource(R.mipmap.icon_unselected);
            }
            // Bean type 0 gives a folder row with the rechristen button; any other value shows the
            // article layout without it.
            if (item.getBeanType() == 0) {
                helper.setText(R.id.folder_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                helper.getView(R.id.folder_layout).setVisibility(View.VISIBLE);
                helper.getView(R.id.article_layout).setVisibility(View.GONE);
                helper.rechristen.setVisibility(View.VISIBLE);
            } else {
                helper.rechristen.setVisibility(View.GONE);
                helper.getView(R.id.folder_layout).setVisibility(View.GONE);
                helper.getView(R.id.article_layout).setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(item.getCoverList())) {
                    ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.img), R.mipmap.image_icon);
                } else {
                    // For example, '[{"des_url":"a.jpg"}]' yields "a.jpg". "[]", a first object
                    // without des_url, or text that is not a JSON array leaves null, and that null
                    // is still passed to the loader.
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
                        e.printStackTrace();
                    }
                    ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.img), getDes_url);
                }
                helper.setText(R.id.title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                helper.setText(R.id.time, TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime());
            }
            // This runs on every bind because recycled rows must keep the content at full screen
            // width so the side buttons start off-screen.
            int swidth = mContext.getResources().getDisplayMetrics().widthPixels;
            helper.itemView.setSlidingEnable(true);
            //设置条目内容的宽度为屏幕的宽度(按钮不可见)
            helper.rl_content.getLayoutParams().width = swidth;

            helper.item_delete_tv.setTag(true);
            helper.item_delete_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSlideItemListener != null) {
                        // The position is read at tap time rather than at bind, so it reflects
                        // later inserts or removals; it can be RecyclerView.NO_POSITION while the
                        // row is being removed.
                        int n = helper.getAdapterPosition();
                        mSlideItemListener.deleteClick(v, n, item);
                    }
                }
            });

            helper.rechristen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSlideItemListener != null) {
                        int n = helper.getAdapterPosition();
                        mSlideItemListener.accept(v, n, item);
                    }
                }
            });

            helper.rl_content.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onClick(View v) {

                    // While any row is open, the first tap only closes it and is not reported as
                    // an item click.
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        int n = helper.getAdapterPosition();
                        mSlideItemListener.itemClick(v, n, item);
                    }
                }
            });
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which is how convert picks up the new flag.
     */
    public void setPhotoVisible(Boolean checked) {
        this.isVisible = checked;
        notifyDataSetChanged();
    }

    public void setPhotoCheckedAll(Boolean isChecked) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(isChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles one item, so a checked item becomes unchecked; the index must be inside mData.
     */
    public void setPhotoChecked(int position) {
        mData.get(position).setChecked(!mData.get(position).getChecked());
        notifyDataSetChanged();
    }

    /**
     * Returns true only when every item is checked, and also returns true for an empty list.
     */
    public Boolean getVisible() {
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).getChecked()) {
                return false;
            }
        }
        return true;
    }

    //创建ViewHolder
    class AdapterViewHolder extends BaseViewHolder {
        private TextView rechristen;
        private TextView item_delete_tv;
        private LinearLayout rl_content;

        public AdapterViewHolder(View view) {
            super(view);
            // Casts the root view, so the item layout's root must be a SlidingButtonView; this
            // field hides the base class's itemView of the same name.
            itemView = (SlidingButtonView) view;
            rechristen = (TextView) view.findViewById(R.id.rechristen);
            item_delete_tv = (TextView) view.findViewById(R.id.contract_item_delete_tv);
            rl_content = (LinearLayout) view.findViewById(R.id.item_content);
            sliDingButton = (SlidingButtonView) view.findViewById(R.id.sliDingButton);
            //注册侧滑状态监听
            itemView.setSlidingButtonListener(ArticleLibraryAdapter.this);
        }

        private SlidingButtonView itemView;
        private SlidingButtonView sliDingButton;
    }

    //删除item接口
    public interface SlideItemListener {

        void deleteClick(View v, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean item);

        /**
         * 重命名
         */
        void accept(View v, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean item);

        void itemClick(View v, int position, GetFirstOrSecondCategoryBean.DataBean.ResultDataBean item);

    }

    //删除条目监听设置接口
    public void setOnSlideItemListener(SlideItemListener slideItemListener) {
        mSlideItemListener = slideItemListener;
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Records the row that just opened; only one row is tracked, so a second open replaces the
        // first reference.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // A touch on a different row closes the open one, while touching the open row itself keeps
        // it open so its buttons stay usable.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * Expects an open row; callers inside this class check menuIsOpen first.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Has the same effect as closeMenu().
     */
    public void closeMenu(View v) {
        mMenu.closeMenu();
        mMenu = null;
    }

    private Boolean menuIsOpen() {
        return mMenu != null;
    }

    /**
     * Reports the check-box visibility flag, not whether any item is checked.
     */
    public boolean getIconVisible() {
        return isVisible;
    }
}

/*
 * Binds collected article entries into swipeable rows. Each row is a SlidingButtonView whose
 * content area is stretched to screen width, so the delete button sits hidden off the right edge
 * until the row is swiped. convert fills the title, the entry time, an icon that depends on the
 * type and a cover image read from a JSON string, then wires three click handlers to a
 * SlideItemListener set by the host. The adapter registers itself as every row's sliding listener
 * and tracks the one open row in mMenu. Touching another row closes it, and a tap while a row is
 * open only closes that menu instead of reaching the listener.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetCollectListBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.view.SlidingButtonView;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectTerraceArticleAdapter extends BaseQuickAdapter<GetCollectListBean.DataBean.CollectArticleSimpleFormListBean, CollectTerraceArticleAdapter.AdapterViewHolder> implements SlidingButtonView.IonSlidingButtonListener {

    //当前处于打开状态的item
    private SlidingButtonView mMenu = null;

    /**
     * Receives delete, item and accept clicks. The content and sliding-button handlers call it
     * without a null check, so it must be set before those areas are tapped.
     */
    private SlideItemListener mSlideItemListener;
    /**
     * One field is shared by all rows and reset at the start of each parse, so a row whose JSON
     * yields nothing gets null rather than the previous row's image value.
     */
    private String getDes_url;

    /**
     * BaseQuickAdapter turns null data into an empty list, so the adapter starts with no rows
     * until the host supplies data.
     */
    @Inject
    CollectTerraceArticleAdapter() {
        super(R.layout.collect_terrace_article_item, null);
    }

    @Override
    protected void convert(AdapterViewHolder helper, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean item) {
        // Read on each bind so the width follows the current display. On a 1080-pixel-wide screen
        // the content area gets 1080 px, filling the row and pushing the delete button past the
        // visible edge.
        int widthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
        //设置可以左滑（即右侧显示布局，隐藏状态）
        helper.itemView.setSlidingEnable(true);
        //设置内容布局的宽为屏幕宽度
        helper.rl_content.getLayoutParams().width = widthPixels;
        // Null or empty title and time become "" so a recycled row never keeps the text of its
        // previous item.
        helper.setText(R.id.collectTerraceTitle, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.collectTerraceTime, TextUtils.isEmpty(item.getEntryTime()) ? "" : item.getEntryTime());
        ImageView imageView = helper.getView(R.id.collectTerraceIcon);
        // getType must hold an integer string. "2" shows the icon and any other number hides it; a
        // non-numeric or null value makes parseInt throw NumberFormatException.
        if (Integer.parseInt(item.getType()) == 2) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        String desUrl = item.getDesUrl();
        // desUrl holds a JSON array, and only the first element's "des_url" is used:
        // [{"des_url":"a.jpg"}] loads a.jpg. An empty array, a missing key or malformed JSON
        // leaves the field empty, and malformed JSON is also logged.
        getDes_url = null;
        try {
            JSONArray jsonArray = new JSONArray(desUrl);
            if (jsonArray.length() > 0) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                if (jsonObject.has("des_url")) {
                    getDes_url = jsonObject.getString("des_url");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ImageLoaderUtils.display(mContext, helper.getView(R.id.collectTerraceImg), getDes_url);

        helper.item_delete_tv.setTag(true);//标识
        helper.item_delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSlideItemListener != null) {
                    // The position is read at click time, not bind time, so inserts or removals
                    // since binding still give the row's current index. It is
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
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
                // A tap while any row's menu is open, this row's included, is used up by closing
                // that menu. Only a tap with every row closed reaches itemClick.
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int pos = helper.getAdapterPosition();
                    mSlideItemListener.itemClick(v, pos, item);
                }
            }
        });
        // The inner sliding button follows the same rule as the content area, but its tap goes to
        // accept.
        helper.sliDingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int pos = helper.getAdapterPosition();
                    mSlideItemListener.accept(v, pos, item);
                }
            }
        });
    }

    public void setOnSlideItemListener(SlideItemListener mSlideItemListener) {
        this.mSlideItemListener = mSlideItemListener;
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Called by a row when its menu opens. This remembers that row so the next touch elsewhere
        // can close it.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // On a touch-down or drag in any row, a different open row is closed first, so at most one
        // row shows its delete button. Touching the open row itself leaves it open so it can be
        // dragged shut.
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
        // Requires mMenu to be non-null, which callers ensure through menuIsOpen. Clearing the
        // field afterwards marks every row as closed.
        mMenu.closeMenu();
        mMenu = null;
    }

    private Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * Implemented by the host. position is the adapter position at click time, and item is the
     * bean bound when the row was last converted.
     */
    public interface SlideItemListener {
        void accept(View v, int position, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean item);

        void deleteClick(View v, int position, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean item);

        void itemClick(View v, int position, GetCollectListBean.DataBean.CollectArticleSimpleFormListBean item);
    }

    /**
     * Looks up the sliding root, delete button, content layout and inner sliding button once per
     * inflated row, and attaches this adapter as the row's sliding listener so open and touch
     * events reach the mMenu tracking.
     */
    class AdapterViewHolder extends BaseViewHolder {
        private SlidingButtonView itemView;
        private TextView item_delete_tv;
        private RelativeLayout rl_content;
        private SlidingButtonView sliDingButton;

        public AdapterViewHolder(View view) {
            super(view);
            // The row layout's root must be a SlidingButtonView or this cast throws
            // ClassCastException.
            itemView = (SlidingButtonView) view;
            item_delete_tv = view.findViewById(R.id.contract_item_delete_tv);
            rl_content = view.findViewById(R.id.item_content);
            sliDingButton = view.findViewById(R.id.sliDingButton);
            itemView.setSlidingButtonListener(CollectTerraceArticleAdapter.this);
        }
    }
}

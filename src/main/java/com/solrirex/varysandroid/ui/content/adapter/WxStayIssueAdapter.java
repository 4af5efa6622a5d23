/*
 * Shows pending-publish groups. Each row has a header with the time, the first entry's title and a
 * cover with rounded corners, plus one inflated SlidingButtonView sub-row for each further entry,
 * offering move-up, delete and tap actions. Taps on sub-rows and on the row's buttons are
 * forwarded to the SlideItemListener. mMenu tracks the one open swipe menu: onMenuIsOpen records
 * it, onDownOrMove and onClick close it when another view is touched, and while it is open a tap
 * only closes it. Move-up and delete edit the group's contents list in place and then redraw every
 * row.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.utils.ScreenUtils;
import com.solrirex.varysandroid.view.RoundedCornersTransform;
import com.solrirex.varysandroid.view.SlidingButtonView;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WxStayIssueAdapter extends BaseQuickAdapter<GetTeletextListBean.DataBean.TeletextSimpleFormListBean, BaseViewHolder>  implements SlidingButtonView.IonSlidingButtonListener, View.OnClickListener {
    /**
     * Holds the sub-row whose swipe menu is open, or null when none is open. menuIsOpen only tests
     * this field.
     */
    private SlidingButtonView mMenu = null;
    private String getDes_url;
    @Inject
    WxStayIssueAdapter() {
        super(R.layout.wx_stay_issue_item,null);
    }
    @Override
    protected void convert(BaseViewHolder holder, final GetTeletextListBean.DataBean.TeletextSimpleFormListBean item) {
        final LinearLayout contentsLayout=holder.getView(R.id.WxStayIssueContentsLinearLayout);
        // A recycled holder still contains the sub-rows of the item it showed before, so they are
        // removed before rebuilding.
        contentsLayout.removeAllViews();
        // The title width is the screen width minus 25 dp. For example, a 1080 px screen at
        // density 3 gives 1080 - 75 = 1005 px.
        int width = ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(25);//减去间隔
        List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list = item.getContents();
        holder.setText(R.id.wxStayIssueTime, TextUtils.isEmpty(item.getUpdateDate()) ? "" : item.getUpdateDate());
        holder.setText(R.id.wxStayIssueImgTitle,TextUtils.isEmpty(list.get(0).getTitle())?"":list.get(0).getTitle());

        ImageView img = holder.getView(R.id.wxStayIssueImg);
        RelativeLayout new_select_layout=holder.getView(R.id.new_select_layout);
        // The new-select layout is hidden once a group holds 8 or more entries, so a group of 7
        // still shows it.
        if (list.size() >= 8) {
            new_select_layout.setVisibility(View.GONE);
        } else {
            new_select_layout.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(list.get(0).getSurfaceUrl())) {
            ImageLoaderUtils.display(mContext, img, R.mipmap.image_icon);
        } else {
            // The field is shared by every row and sub-row, so it is reset to keep a previous
            // image URL from being reused when des_url is missing.
            getDes_url = null;
            try {
                JSONArray jsonArray = new JSONArray(list.get(0).getSurfaceUrl());

                if (jsonArray.length() > 0) {
                    JSONObject job = jsonArray.getJSONObject(0);

                    if (job.has("des_url")) {
                        getDes_url = job.getString("des_url");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
			// Rounds the corners by 5 dp, passing true for the first two corner flags and false
			// for the last two.
			RoundedCornersTransform transform = new RoundedCornersTransform(mContext, SizeUtils.dp2px(5));
			transform.setNeedCorner(true, true, false, false);
            ImageLoaderUtils.displayRoundedCornersImage(mContext, img,getDes_url,transform);
        }

        // The loop starts at 1 because entry 0 is shown in the header. A group of 4 entries
        // therefore yields 3 sub-rows.
        for (int i = 1; i < list.size(); i++) {
            final SlidingButtonView inflate = (SlidingButtonView) View.inflate(mContext, R.layout.wx_stay_issue_contents_item, null);
            // The sub-row reports to this adapter when its menu opens or when it is touched, which
            // keeps mMenu current.
            inflate.setSlidingButtonListener(this);
            inflate.setSlidingEnable(true);

            TextView Title = inflate.findViewById(R.id.wxStayIssueTitle);
            RelativeLayout WxStayIssue = inflate.findViewById(R.id.WxStayIssue);
            TextView move_up = inflate.findViewById(R.id.move_up);
            TextView subs_item_delete_tv = inflate.findViewById(R.id.contract_item_delete_tv);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) Title.getLayoutParams();
            params.width = width;
            Title.setLayoutParams(params);
            Title.setText(TextUtils.isEmpty(list.get(i).getTitle())?"":list.get(i).getTitle());
	        if (StringUtils.isEmpty(list.get(i).getSurfaceUrl())) {
                ImageLoaderUtils.display(mContext, (ImageView) inflate.findViewById(R.id.wxStayIssueTitleImg), R.mipmap.image_icon);
            } else {
                getDes_url = null;
		        try {
			        JSONArray jsonArray = new JSONArray(list.get(i).getSurfaceUrl());

			        if (jsonArray.length() > 0) {
				        JSONObject job = jsonArray.getJSONObject(0);

				        if (job.has("des_url")) {
					        getDes_url = job.getString("des_url");
				        }
			        }

		        } catch (JSONException e) {
			        e.printStackTrace();
		        }
                ImageLoaderUtils.display(mContext, (ImageView) inflate.findViewById(R.id.wxStayIssueTitleImg),getDes_url);
			}
            contentsLayout.addView(inflate);

            // Captures the index into list for the handlers below. It stays correct only until the
            // list changes, after which notifyDataSetChanged rebinds and replaces these handlers.
            final int position = i;
            // Move-up swaps the entry with the one before it. For example, position 2 in [A, B, C]
            // gives [A, C, B], and position 1 moves the entry into slot 0, so it becomes the
            // header on the next redraw.
            move_up.setOnClickListener(v -> {
                if (mSlideItemListener != null) {
                    if (position > 0) {
                        //item 上移
                        GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean contentsBean = list.get(position);
                        list.remove(position);
                        list.add(position - 1, contentsBean);
                    }
                    mMenu = null;
                    notifyDataSetChanged();
                }
                // After a move, the moved-up entry is at position - 1.
                mSlideItemListener.accept(v, position, item,list.get(position - 1),list);
            });

            // Delete removes the entry at position from the group's list and redraws, then passes
            // the removed entry to deleteClick.
            subs_item_delete_tv.setOnClickListener(new View.OnClickListener() {
                private GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean contentsBean;
                @Override
                public void onClick(View v) {
                    if (mSlideItemListener != null) {
                        if (position > 0) {
                            contentsBean = list.get(position);
                            list.remove(contentsBean);
                        }
                        mMenu = null;
                        notifyDataSetChanged();
                    }
                    mSlideItemListener.deleteClick(v, position, item,contentsBean,list);
                }
            });
            // Tapping the body of a sub-row closes an open menu; if no menu is open, it reports
            // the entry at this index.
            WxStayIssue.setOnClickListener(v -> {
                if (menuIsOpen()) {
                    closeMenu();//如果菜单打开
                } else {
                    mSlideItemListener.itemClick(v, position, item,list.get(position),list);
                }

            });
        }
        holder.getView(R.id.main_relativeLayout).setOnClickListener(v -> {
            if (menuIsOpen()) {
                closeMenu();//如果菜单打开
            }
        });
        // Header-level taps report holder.getAdapterPosition, the row's current adapter position,
        // rather than an index into the contents list.
        holder.getView(R.id.wxStayIssueImg).setOnClickListener(v -> {
            if (menuIsOpen()) {
                closeMenu();//如果菜单打开
            } else {
                final int position = holder.getAdapterPosition();
                mSlideItemListener.headClick(v, position, item);
            }
        });

        holder.getView(R.id.wxDelete).setOnClickListener(v -> {
            if (menuIsOpen()) {
                closeMenu();//如果菜单打开
            } else {
                final int position = holder.getAdapterPosition();
                mSlideItemListener.itemDeletedClick(v, position, item);
            }
        });
        holder.getView(R.id.wxEditNews).setOnClickListener(v -> {
            if (menuIsOpen()) {
                closeMenu();//如果菜单打开
            } else {
                final int position = holder.getAdapterPosition();
                mSlideItemListener.wxEditNewsClick(v, position, item);
            }
        });
        holder.getView(R.id.wxSelect).setOnClickListener(v -> {
            if (menuIsOpen()) {
                closeMenu();//如果菜单打开
            } else {
                final int position = holder.getAdapterPosition();
                mSlideItemListener.wxSelectClick(v, position, item);
            }
        });
        holder.getView(R.id.wxStayIssue).setOnClickListener(v -> {
            if (menuIsOpen()) {
                closeMenu();//如果菜单打开
            } else {
                final int position = holder.getAdapterPosition();
                mSlideItemListener.wxStayIssueClick(v, position, item);
            }
        });
        holder.getView(R.id.wxStayIssueSelect).setOnClickListener(v -> {
            if (menuIsOpen()) {
                closeMenu();//如果菜单打开
            } else {
                final int position = holder.getAdapterPosition();
                mSlideItemListener.wxStayIssueSelectClick(v, position, item);
            }
        });
    }

    /**
     * Must be set before any row is tapped, because the handlers call it.
     */
    private SlideItemListener mSlideItemListener;

    public void setOnSlideItemListener(SlideItemListener itemListener) {
        this.mSlideItemListener = itemListener;
    }

    /**
     * Callbacks for a content entry receive the sub-row index, the group, the entry and the
     * group's list. The remaining callbacks receive the adapter position and the group.
     */
    public interface SlideItemListener {
        void accept(View view, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean sub, GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean subBun, List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list);

        void deleteClick(View view, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean sub, GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean subBun, List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list);

        void itemClick(View view, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean sub, GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean subBun, List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> list);

        void headClick(View view, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean sub);

        void wxEditNewsClick(View view, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean sub);

        void wxSelectClick(View view, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean sub);

        void wxStayIssueClick(View view, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean sub);

        void wxStayIssueSelectClick(View view, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean sub);

        void itemDeletedClick(View view, int position, GetTeletextListBean.DataBean.TeletextSimpleFormListBean sub);
    }

    @Override
    public void onClick(View v) {
        // A click anywhere other than the open menu closes that menu.
        if (v != mMenu) {
            closeMenu();
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        // The sliding view calls this when its menu opens, and the view is remembered so that a
        // later touch elsewhere can close it.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // Pressing or dragging a different sub-row while a menu is open closes that menu first, so
        // at most one menu stays open.
        if (menuIsOpen() && mMenu != slidingButtonView) {
            closeMenu();
        }
    }

    /**
     * Calls closeMenu on mMenu, so callers first check menuIsOpen, as every handler here does.
     */
    private void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * This public variant leaves the menu open when the given view is the open menu itself.
     * Otherwise it closes mMenu, so a menu is expected to be open.
     */
    public void closeMenu(View view) {
        if (view != mMenu) {
            mMenu.closeMenu();
            mMenu = null;
        }
    }

    private Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }
}

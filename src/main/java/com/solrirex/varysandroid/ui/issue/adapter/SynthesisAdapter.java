/*
 * Binds each row to a list of idTypeFormList entries. The first entry becomes a header with its
 * title and a rounded cover, and every later entry is inflated as a SlidingButtonView sub-row with
 * move-up and delete buttons. Move-up and delete change the row's list in place and then report to
 * the SlideItemListener given to setOnSlideItemListener. The adapter registers itself with every
 * sliding sub-row, so mMenu tracks the one open menu. While a menu is open, most taps only close
 * it and do not reach the listener.
 */
package com.solrirex.varysandroid.ui.issue.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.utils.ScreenUtils;
import com.solrirex.varysandroid.view.RoundedCornersTransform;
import com.solrirex.varysandroid.view.SlidingButtonView;

import java.util.List;

import javax.inject.Inject;

public class SynthesisAdapter extends BaseQuickAdapter<List<WeChatTeletextRequest.idTypeFormList>, BaseViewHolder> implements SlidingButtonView.IonSlidingButtonListener, View.OnClickListener {

    private SlideItemListener mSlideItemListener;

    /**
     * Each callback also receives the row's whole list, so the receiver sees the order or contents
     * left after a move or delete.
     */
    public interface SlideItemListener {
        void accept(View view, int position, WeChatTeletextRequest.idTypeFormList contentsBean, List<WeChatTeletextRequest.idTypeFormList> details);

        void deleteClick(View view, int position, WeChatTeletextRequest.idTypeFormList contentsBean, List<WeChatTeletextRequest.idTypeFormList> details);

        void headClick(View view, int position, List<WeChatTeletextRequest.idTypeFormList> details);

        void itemClick(View view, int position, WeChatTeletextRequest.idTypeFormList contentsBean, List<WeChatTeletextRequest.idTypeFormList> details);

        void wxStayIssueSelectClick(View view, int position, List<WeChatTeletextRequest.idTypeFormList> details);

        void synthesisStayIssueClick(View view, int position, List<WeChatTeletextRequest.idTypeFormList> details);

    }

    /**
     * 最多展开的menu
     */
    private SlidingButtonView mMenu = null;

    /**
     * Passes null data, so the adapter starts empty until data is supplied through
     * BaseQuickAdapter.
     */
    @Inject
    SynthesisAdapter() {
        super(R.layout.synthesis_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<WeChatTeletextRequest.idTypeFormList> item) {

        // Holders are recycled, so sub-rows from an earlier bind are cleared first; without this,
        // sub-rows would pile up on every rebind.
        LinearLayout view = helper.getView(R.id.SynthesisLinearLayout);
        view.removeAllViews();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // The sub-row title width is the screen width minus 25dp; for example, 1080px at density 3
        // gives 1080 - 75 = 1005px.
        int parentWidth = screenWidth - SizeUtils.dp2px(25);
        // Reads entry 0 as the header, so every list bound here needs at least one entry.
        helper.setText(R.id.wxStayIssueImgTitle, TextUtils.isEmpty(item.get(0).getTitle()) ? "" : item.get(0).getTitle());

        RoundedCornersTransform rcTransform = new RoundedCornersTransform(mContext, SizeUtils.dp2px(5));
        rcTransform.setNeedCorner(true, true, false, false);
        ImageLoaderUtils.displayRoundedCornersImage(mContext, helper.getView(R.id.wxStayIssueImg), item.get(0).getCoverList(), rcTransform);
        // Starts at 1 because entry 0 is the header; a one-entry list shows only the header.
        for (int i = 1; i < item.size(); i++) {

            SlidingButtonView synchRelative = (SlidingButtonView) View.inflate(mContext, R.layout.wx_stay_issue_contents_item, null);
            // Routes open and touch events from this sub-row to onMenuIsOpen and onDownOrMove.
            synchRelative.setSlidingButtonListener(this);
            synchRelative.setSlidingEnable(true);
            TextView textView = synchRelative.findViewById(R.id.wxStayIssueTitle);
            RelativeLayout wxStayIssueContent = synchRelative.findViewById(R.id.WxStayIssue);
            TextView moveUpView = synchRelative.findViewById(R.id.move_up);
            TextView deleteView = synchRelative.findViewById(R.id.contract_item_delete_tv);
            RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            llp.width = parentWidth;
            textView.setLayoutParams(llp);
            textView.setText(TextUtils.isEmpty(item.get(i).getTitle()) ? "" : item.get(i).getTitle());

            ImageLoaderUtils.display(mContext, (ImageView) synchRelative.findViewById(R.id.wxStayIssueTitleImg), item.get(i).getCoverList());

            view.addView(synchRelative);
            // Copies i into a local so the anonymous handlers can use it; it stays the index from
            // this bind until notifyDataSetChanged rebinds the row.
            int position = i;
            // 为每个选项设置上移事件
            moveUpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSlideItemListener != null) {
                        // Swaps the entry with the one before it; for example, position 2 moves to
                        // index 1, and item.get(position - 1) then returns the moved entry for
                        // accept. Since the loop starts at 1, position 1 moves the entry into the
                        // header slot 0.
                        if (position > 0) {
                            WeChatTeletextRequest.idTypeFormList remove = item.get(position);
                            item.remove(position);

                            item.add(position - 1, remove);
                        }

                        // Rebinds every row so the captured positions and the header match the new
                        // list order.
                        notifyDataSetChanged();
                    }
                    mSlideItemListener.accept(view, position, item.get(position - 1), item);
                }
            });

            // 为每个选项设置删除事件
            deleteView.setOnClickListener(new View.OnClickListener() {
                // Holds the removed entry so deleteClick can receive it after the list has
                // changed.
                WeChatTeletextRequest.idTypeFormList contentsBean;

                @Override
                public void onClick(View view) {
                    if (mSlideItemListener != null) {
                        if (position > 0) {
                            contentsBean = item.get(position);
                            // Removes by object, which drops the first entry equal to it.
                            item.remove(contentsBean);

                        }

                        notifyDataSetChanged();
                    }
                    mSlideItemListener.deleteClick(view, position, contentsBean, item);

                }
            });


            wxStayIssueContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 判断是否有删除菜单打开
                    if (menuIsOpen()) {
                        closeMenu();//关闭菜单
                    } else {

                        // Reached only when no menu is open, so a tap that closes a menu is not
                        // also reported as an item click.
                        mSlideItemListener.itemClick(view, position, item.get(position), item);
                    }
                }
            });

        }
        // A tap on the outer item area only closes an open menu and reports nothing.
        helper.getView(R.id.synchronize_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuIsOpen()) {
                    closeMenu();
                }

            }
        });
        helper.getView(R.id.wxStayIssueImg).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (menuIsOpen()) {
                    closeMenu();
                } else {

                    // Reads the holder's position at click time rather than at bind time, so the
                    // listener gets the row's current adapter position.
                    int adapterPosition = helper.getAdapterPosition();
                    mSlideItemListener.headClick(view, adapterPosition, item);

                }

            }
        });


        helper.getView(R.id.wxStayIssueSelect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int adapterPosition = helper.getAdapterPosition();
                    mSlideItemListener.wxStayIssueSelectClick(view, adapterPosition, item);
                }
            }
        });

        helper.getView(R.id.synthesisStayIssue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int adapterPosition = helper.getAdapterPosition();
                    mSlideItemListener.synthesisStayIssueClick(view, adapterPosition, item);
                }
            }
        });

    }

    public void setOnSlideItemListener(SlideItemListener slideItemListener) {
        this.mSlideItemListener = slideItemListener;
    }

    /**
     * Closes the open menu on any click whose view is not the open menu itself.
     */
    @Override
    public void onClick(View v) {
        if (v != mMenu) {
            closeMenu();
        }
    }

    /**
     * 删除菜单打开信息接收
     */
    @Override
    public void onMenuIsOpen(View view) {
        // Records the sliding view whose menu just opened; only one is tracked at a time.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // A touch on a different sub-row closes the menu that is open, so at most one menu stays
        // open.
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
        // Needs mMenu to be non-null; the click handlers check menuIsOpen before calling this.
        mMenu.closeMenu();
        mMenu = null;
    }

    public void closeMenu(View url) {

        // Closes the open menu unless the given view is that menu.
        if (url != mMenu) {
            mMenu.closeMenu();
            mMenu = null;
        }
    }

    /**
     * A menu counts as open exactly when mMenu is set.
     */
    private Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }


}

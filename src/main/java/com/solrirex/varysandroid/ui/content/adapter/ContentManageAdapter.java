/*
 * Binds two kinds of list item into RecyclerView rows whose root view is a swipe-to-reveal
 * SlidingButtonView. The badge, counters and button text of each row come from the item's numeric
 * status fields, the mode string passed to initData, the fromType value and a "position" string
 * read from SharedPreferences. convert dispatches on the item's runtime class:
 * ManageSimpleFormListBean rows use the CONTENT or GRAPH mode, and StationManageSimpleFormListBean
 * rows use the CONTRIBUTE mode. Every row's sliding view reports back to this adapter, which keeps
 * the single open row in mMenu, so touching another row closes it and most tap handlers only close
 * it instead of forwarding the tap. initData must run before rows bind, because it supplies both
 * the mode and the row width.
 */
package com.solrirex.varysandroid.ui.content.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.CommonMateriaListSearchBean;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;
import com.solrirex.varysandroid.view.SlidingButtonView;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T stays open so one adapter can hold either bean type. convert tests the runtime class, and an
 * item of any other class binds nothing, leaving the recycled row as it was.
 */
public class ContentManageAdapter<T> extends BaseQuickAdapter<T, ContentManageAdapter<T>.AdapterViewHolder> implements SlidingButtonView.IonSlidingButtonListener {

    /**
     * The one row whose button menu is currently open, shared by all rows. It is set by
     * onMenuIsOpen, cleared by closeMenu, and null means no row is open.
     */
    private SlidingButtonView mMenu = null;
    /**
     * Mode string compared against "CONTENT", "GRAPH" and "CONTRIBUTE" in convert. It is null
     * until initData runs, and TextUtils.equals then matches no mode, so no mode block runs.
     */
    private String mType;
    private String articleType;
    /**
     * Scratch value shared by every bind. It is reset to null before each cover parse, so a row
     * never shows the previous row's cover URL.
     */
    private String getDes_url;
    private SlideItemListener mSlideItemListener;
    /**
     * Screen width in pixels, applied as the width of each row's content area. It stays 0 until
     * initData sets it.
     */
    private int mWidthPixels;
    /**
     * Only the value 4 is tested. It turns sliding off for every row, and the default -1 leaves
     * sliding to the mode and status rules.
     */
    private int fromType = -1;


    /**
     * Exposed for javax.inject so a dependency injection framework can build the adapter. It
     * passes the row layout and no initial data list to BaseQuickAdapter.
     */
    @Inject
    public ContentManageAdapter() {
        super(R.layout.content_manage_adapter, null);
    }

    /**
     * Takes effect on the next bind, not on rows already on screen. 4 is the only value convert
     * reacts to.
     */
    public void setType(int type) {
        fromType = type;
    }

    /**
     * Must be called before rows are bound. Without it mType is null and mWidthPixels is 0, so no
     * mode block runs and the content area is given zero width. The articleType value is only
     * stored here.
     */
    public void initData(Context context, String mType, String articleType) {
        this.mType = mType;
        this.articleType = articleType;
        this.mWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Only the delete button checks this for null before forwarding. The other tap handlers call
     * it directly once no menu is open.
     */
    public void setOnSlideItemListener(SlideItemListener slideItemListener) {
        mSlideItemListener = slideItemListener;
    }


    /**
     * Holds the row's views so convert can reach them as fields instead of looking them up by id
     * on every bind. The root cast means the layout's root must be a SlidingButtonView, or
     * construction throws ClassCastException.
     */
    public class AdapterViewHolder extends BaseViewHolder {
        /**
         * Declared as SlidingButtonView, this hides the base holder's itemView field, so convert
         * can call setSlidingEnable on holder.itemView directly.
         */
        private SlidingButtonView itemView;
        private TextView item_delete_tv;
        private TextView applyFor;
        private TextView consent;
        private TextView tv_compile;
        private TextView refuse_delete;
        private RelativeLayout rl_content;
        private SlidingButtonView sliDingButton;

        public AdapterViewHolder(View view) {
            super(view);
            itemView = (SlidingButtonView) view;
            item_delete_tv = view.findViewById(R.id.contract_item_delete_tv);
            applyFor = view.findViewById(R.id.applyFor);
            consent = view.findViewById(R.id.consent);
            tv_compile = view.findViewById(R.id.tv_compile);
            refuse_delete = view.findViewById(R.id.refuse_delete);
            rl_content = view.findViewById(R.id.item_content);
            sliDingButton = view.findViewById(R.id.sliDingButton);
            // Each row reports menu opens and touches to this single adapter, which is how mMenu
            // can track one open row across the whole list.
            itemView.setSlidingButtonListener(ContentManageAdapter.this);
        }
    }

    @Override
    protected void convert(AdapterViewHolder holder, T item) {
        if (item instanceof ContentManager.DataBean.ManageSimpleFormListBean) {
            ContentManager.DataBean.ManageSimpleFormListBean data = (ContentManager.DataBean.ManageSimpleFormListBean) item;
            // StringUtils.isEmpty treats null and "" alike, and both fall back to the bundled
            // placeholder icon.
            if (StringUtils.isEmpty(data.getCoverList())) {
                ImageLoaderUtils.display(mContext, ((ImageView) holder.getView(R.id.content_img)), R.mipmap.image_icon);
            } else {
                getDes_url = null;
                try {
                    // Only the first object of the cover JSON array is read, and only its des_url
                    // key. An empty array, a missing key or malformed JSON (caught below) leaves
                    // the URL null for the loader.
                    JSONArray jsonArray = new JSONArray(data.getCoverList());
                    if (jsonArray.length() > 0) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        if (jsonObject.has("des_url")) {
                            getDes_url = jsonObject.getString("des_url");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ImageLoaderUtils.display(mContext, ((ImageView) holder.getView(R.id.content_img)), getDes_url);
            }
            // Null or empty text fields are replaced with "", so the row never shows a stale value
            // from a recycled holder.
            holder.setText(R.id.content_time, TextUtils.isEmpty(data.getCreateDate()) ? "" : data.getCreateDate());
            holder.setText(R.id.content_title, TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
            holder.setText(R.id.contentMcnName, TextUtils.isEmpty(data.getMcnName()) ? "" : data.getMcnName());
            holder.setText(R.id.tv_play_count, data.getCountPlay() == 0 ? String.valueOf(0) : data.getCountPlay() + "");
            ImageView status = holder.getView(R.id.content_status);
            TextView delete = holder.getView(R.id.content_delete);
            RelativeLayout item_content = holder.getView(R.id.contentLayout);
            TextView pushState = holder.getView(R.id.pushState);
            TextView tv_play_count = holder.getView(R.id.tv_play_count);

            // Type 1 labels the counter as a read count (阅读量) and any other type as a play count
            // (播放量). Both overwrite the plain number set just above.
            if (data.getType() == 1) {
                tv_play_count.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_play_count, "阅读量:" + data.getCountPlay());
            } else {
                tv_play_count.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_play_count, "播放量:" + data.getCountPlay());
            }

            // This check comes before the mType branches. In CONTENT mode, sliding is turned back
            // on unless fromType is 4, and status 4 turns it off again.
            if (fromType == 4)
                holder.itemView.setSlidingEnable(false);
            // CONTENT mode shows the content layout and switches on getStatus. A status outside 1
            // to 4 changes none of the badge or counter views, so they keep the recycled holder's
            // state.
            if (TextUtils.equals("CONTENT", mType)) {
                item_content.setVisibility(View.VISIBLE);
                holder.itemView.setSlidingEnable(fromType != 4);

                switch (data.getStatus()) {
                    case 1:
                        // Status 1 is the only case in this mode that shows the pushState control
                        // and the counter.
                        status.setBackgroundResource(R.drawable.content_have_published);
                        pushState.setVisibility(View.VISIBLE);
                        tv_play_count.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        status.setBackgroundResource(R.drawable.content_to_audit);
                        tv_play_count.setVisibility(View.GONE);
                        pushState.setVisibility(View.GONE);
                        break;
                    case 3:
                        status.setBackgroundResource(R.drawable.content_not_pass);
                        tv_play_count.setVisibility(View.GONE);
                        pushState.setVisibility(View.GONE);
                        break;
                    case 4:
                        // Status 4 disables sliding for this row even when fromType would allow
                        // it, and hides the delete text view.
                        holder.itemView.setSlidingEnable(false);
                        status.setBackgroundResource(R.drawable.content_delete);
                        delete.setVisibility(View.GONE);
                        tv_play_count.setVisibility(View.GONE);
                        pushState.setVisibility(View.GONE);
                        break;
                }
            } else if (TextUtils.equals("GRAPH", mType)) {
                holder.itemView.setSlidingEnable(false);
                status.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                pushState.setVisibility(View.GONE);
            }

            ImageView contentVideo = holder.getView(R.id.content_video);
            // Type 1 hides the content_video icon and type 2 shows it. Any other type leaves it as
            // last bound.
            if (data.getType() == 1) {
                contentVideo.setVisibility(View.GONE);
            }
            if (data.getType() == 2) {
                contentVideo.setVisibility(View.VISIBLE);
            }
            // Sets the content area to the full screen width, so the slide buttons sit beyond it
            // until the row is swiped. The params object is changed in place, and no new params
            // are set.
            ViewGroup.LayoutParams layoutParams = holder.rl_content.getLayoutParams();
            layoutParams.width = mWidthPixels;

            holder.item_delete_tv.setTag(true);
            // Listeners are replaced on every bind because holders are recycled. The lambda
            // captures this bind's item, and it reads the adapter position only when the tap
            // happens.
            holder.item_delete_tv.setOnClickListener(v -> {
                if (mSlideItemListener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is
                    // being removed when tapped. That value is passed on unchanged.
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.deleteClick(v, layoutPosition, item);
                }
            });

            // While any row's menu is open, a tap here only closes that menu. The next tap, with
            // no menu open, goes to accept.
            pushState.setOnClickListener(v -> {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.accept(v, layoutPosition, item);
                }
            });

            // A tap on the content area opens the item through itemClick, but only when no row is
            // open. Otherwise it just closes the open row.
            holder.rl_content.setOnClickListener(v -> {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.itemClick(v, layoutPosition, item);
                }
            });
            // The root sliding view forwards to accept, the same callback as pushState.
            holder.sliDingButton.setOnClickListener(v -> {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.accept(v, layoutPosition, item);
                }
            });

        } else if (item instanceof CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) {
            // The second branch binds station rows. Its cover and text handling repeats the first
            // branch, and the CONTRIBUTE mode then picks the state.
            CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean data = (CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) item;
            if (StringUtils.isEmpty(data.getCoverList())) {
                ImageLoaderUtils.display(mContext, ((ImageView) holder.getView(R.id.content_img)), R.mipmap.image_icon);
            } else {
                getDes_url = null;
                try {
                    JSONArray jsonArray = new JSONArray(data.getCoverList());
                    if (jsonArray.length() > 0) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        if (jsonObject.has("des_url")) {
                            getDes_url = jsonObject.getString("des_url");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ImageLoaderUtils.display(mContext, ((ImageView) holder.getView(R.id.content_img)), getDes_url);
            }
            holder.setText(R.id.content_time, TextUtils.isEmpty(data.getCreateDate()) ? "" : data.getCreateDate());
            holder.setText(R.id.content_title, TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
            holder.setText(R.id.contentMcnName, TextUtils.isEmpty(data.getMcnName()) ? "" : data.getMcnName());
            TextView tv_play_count = holder.getView(R.id.tv_play_count);

            // Same counter labelling as in the first branch: read count for type 1, play count
            // otherwise.
            if (data.getType() == 1) {
                tv_play_count.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_play_count, "阅读量:" + data.getCountPlay());
            } else {
                tv_play_count.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_play_count, "播放量:" + data.getCountPlay());
            }
            ImageView status = holder.getView(R.id.content_status);
            TextView pushState = holder.getView(R.id.pushState);
            TextView tv_compile = holder.getView(R.id.tv_compile);
            LinearLayout reject_layout = holder.getView(R.id.reject_layout);
            TextView contract_item_delete_tv = holder.getView(R.id.contract_item_delete_tv);
            ImageView contentVideo = holder.getView(R.id.content_video);

            // Sliding is enabled first, and the checks after the status chain can turn it off
            // again. The else-if chain is order-sensitive: the first matching branch wins. For
            // example, delete 1 with platStatus 4 always stops at the first branch and gets the
            // platform_delete badge.
            if (TextUtils.equals("CONTRIBUTE", mType)) {
                holder.itemView.setSlidingEnable(true);
                // Deleted rows hide pushState, the reject layout and the counter. Only when the
                // stored position is "3" is the tv_compile control shown.
                if (data.getDelete() == 1 && data.getPlatStatus() == 4) {
                    pushState.setVisibility(View.GONE);
                    reject_layout.setVisibility(View.GONE);
                    tv_play_count.setVisibility(View.GONE);
                    status.setBackgroundResource(R.drawable.platform_delete);
                    if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                        tv_compile.setVisibility(View.VISIBLE);
                    } else {
                        tv_compile.setVisibility(View.GONE);
                    }
                } else if (data.getDelete() == 1 && data.getPlatStatus() != 4) {
                    reject_layout.setVisibility(View.GONE);
                    tv_play_count.setVisibility(View.GONE);
                    if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                        tv_compile.setVisibility(View.VISIBLE);
                    } else {
                        tv_compile.setVisibility(View.GONE);
                    }
                    status.setBackgroundResource(R.drawable.content_delete);
                    pushState.setVisibility(View.GONE);
                } else if ((data.getDelete() == 0) && (data.getStatus() == 1 || data.getStatus() == 2) && data.getPlatStatus() == 23) {
                    if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                        if (data.getDelete() == 2) {
                            holder.setText(R.id.contract_item_delete_tv, "已申请删除");
                            holder.item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.c_999999));
                        } else {
                            holder.setText(R.id.contract_item_delete_tv, "申请删除");
                            contract_item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.delete_f1));
                        }
                    }
                    tv_play_count.setVisibility(View.GONE);
                    reject_layout.setVisibility(View.GONE);
                    tv_compile.setVisibility(View.GONE);
                    status.setBackgroundResource(R.drawable.platform_audit);
                    pushState.setVisibility(View.GONE);
                } else if ((data.getDelete() == 0) && (data.getStatus() == 1 || data.getStatus() == 2) && data.getPlatStatus() == 1) {
                    // Unlike the branch above, this branch sets no delete colour, so the button
                    // keeps the colour from the row's previous bind.
                    if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                        if (data.getDelete() == 2) {
                            holder.setText(R.id.contract_item_delete_tv, "已申请删除");
                            holder.item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.c_999999));
                        } else {
                            holder.setText(R.id.contract_item_delete_tv, "申请删除");
                        }
                    }
                    tv_compile.setVisibility(View.GONE);
                    reject_layout.setVisibility(View.GONE);
                    status.setBackgroundResource(R.drawable.content_have_published);
                    pushState.setVisibility(View.VISIBLE);
                    tv_play_count.setVisibility(View.VISIBLE);
                } else if (data.getTipOff() == 1 && data.getDelete() == 0 && data.getStatus() == 0) {
                    tv_play_count.setVisibility(View.GONE);
                    if (data.getTipOff() == 1) {
                        status.setBackgroundResource(R.drawable.report);
                        pushState.setVisibility(View.GONE);

                        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                            holder.setText(R.id.contract_item_delete_tv, "删除");
                            contract_item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.delete_f1));
                            tv_compile.setVisibility(View.GONE);
                            reject_layout.setVisibility(View.VISIBLE);
                            holder.getView(R.id.applyFor).setVisibility(View.VISIBLE);
                            holder.setText(R.id.reject_reason, TextUtils.isEmpty(data.getRevokeReason()) ? "" : data.getRevokeReason());
                        } else if (TextUtils.equals("2", SPUtils.getInstance().getString("position"))) {
                            reject_layout.setVisibility(View.GONE);
                            holder.setText(R.id.contract_item_delete_tv, "删除");
                            contract_item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.delete_f1));
                            tv_compile.setVisibility(View.GONE);
                            holder.getView(R.id.applyFor).setVisibility(View.GONE);
                        } else {
                            holder.setText(R.id.contract_item_delete_tv, "删除");
                            contract_item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.delete_f1));
                            tv_compile.setVisibility(View.GONE);
                            reject_layout.setVisibility(View.GONE);
                            holder.getView(R.id.applyFor).setVisibility(View.GONE);
                        }
                    }
                } else if (data.getTipOff() != 1 && data.getDelete() == 0 && data.getStatus() == 0) {
                    tv_compile.setVisibility(View.GONE);
                    pushState.setVisibility(View.GONE);
                    tv_play_count.setVisibility(View.GONE);
                    if (data.getTipOff() != 1) {
                        holder.setText(R.id.contract_item_delete_tv, "删除");
                        contract_item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.delete_f1));
                        reject_layout.setVisibility(View.GONE);
                        status.setBackgroundResource(R.drawable.tv_audit);
                    } else {
                        holder.setText(R.id.contract_item_delete_tv, "删除");
                        contract_item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.delete_f1));
                        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                            reject_layout.setVisibility(View.VISIBLE);
                            holder.getView(R.id.applyFor).setVisibility(View.VISIBLE);
                            holder.setText(R.id.reject_reason, TextUtils.isEmpty(data.getRevokeReason()) ? "" : "驳回理由:" + data.getRevokeReason());
                        } else if (TextUtils.equals("2", SPUtils.getInstance().getString("position"))) {
                            reject_layout.setVisibility(View.VISIBLE);
                            holder.getView(R.id.applyFor).setVisibility(View.GONE);
                            holder.setText(R.id.reject_reason, TextUtils.isEmpty(data.getRevokeReason()) ? "" : "驳回理由:" + data.getRevokeReason());

                        } else {
                            reject_layout.setVisibility(View.GONE);
                            holder.getView(R.id.applyFor).setVisibility(View.GONE);
                        }
                        status.setBackgroundResource(R.drawable.tv_no_pass);
                    }
                } else if (data.getDelete() == 0 && (data.getStatus() == 3)) {
                    holder.setText(R.id.contract_item_delete_tv, "删除");
                    pushState.setVisibility(View.GONE);
                    tv_play_count.setVisibility(View.GONE);
                    contract_item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.delete_f1));
                    tv_compile.setVisibility(View.GONE);
                    if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                        reject_layout.setVisibility(View.VISIBLE);
                        holder.getView(R.id.applyFor).setVisibility(View.VISIBLE);
                        holder.setText(R.id.reject_reason, TextUtils.isEmpty(data.getRevokeReason()) ? "" : "驳回理由:" + data.getRevokeReason());
                    } else if (TextUtils.equals("2", SPUtils.getInstance().getString("position"))) {
                        // For position "2" this reason is hidden again by the tail block below.
                        // For example, delete 0 and status 3 show the reason here, then
                        // reject_layout is set to GONE.
                        reject_layout.setVisibility(View.VISIBLE);
                        holder.getView(R.id.applyFor).setVisibility(View.GONE);
                        holder.setText(R.id.reject_reason, TextUtils.isEmpty(data.getRevokeReason()) ? "" : "驳回理由:" + data.getRevokeReason());

                    } else {
                        reject_layout.setVisibility(View.GONE);
                        holder.getView(R.id.applyFor).setVisibility(View.GONE);
                    }
                    status.setBackgroundResource(R.drawable.tv_no_pass);
                } else if (data.getDelete() == 0 && data.getPlatStatus() == 3) {
                    tv_play_count.setVisibility(View.GONE);
                    pushState.setVisibility(View.GONE);
                    tv_compile.setVisibility(View.GONE);
                    if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                        if (data.getDelete() == 2) {
                            holder.setText(R.id.contract_item_delete_tv, "已申请删除");
                            holder.item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.c_999999));
                        } else {
                            holder.setText(R.id.contract_item_delete_tv, "申请删除");
                            contract_item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.delete_f1));
                        }
                        reject_layout.setVisibility(View.VISIBLE);
                        holder.getView(R.id.applyFor).setVisibility(View.VISIBLE);

                        holder.setText(R.id.reject_reason, TextUtils.isEmpty(data.getPlatRevokeReason()) ? "" : "驳回理由:" + data.getPlatRevokeReason());
                    } else if (TextUtils.equals("2", SPUtils.getInstance().getString("position"))) {
                        reject_layout.setVisibility(View.VISIBLE);
                        holder.getView(R.id.applyFor).setVisibility(View.GONE);
                        holder.setText(R.id.reject_reason, TextUtils.isEmpty(data.getPlatRevokeReason()) ? "" : "驳回理由:" + data.getPlatRevokeReason());

                    } else {
                        reject_layout.setVisibility(View.GONE);
                        holder.getView(R.id.applyFor).setVisibility(View.GONE);
                    }
                    status.setBackgroundResource(R.drawable.platform_no_pass);
                } else if ((data.getDelete() == 0 || data.getDelete() == 1) && data.getPlatStatus() == 4) {
                    tv_play_count.setVisibility(View.GONE);
                    pushState.setVisibility(View.GONE);
                    reject_layout.setVisibility(View.GONE);
                    if (data.getDelete() == 1) {
                        status.setBackgroundResource(R.drawable.content_delete);
                        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                            tv_compile.setVisibility(View.VISIBLE);
                        } else {
                            tv_compile.setVisibility(View.GONE);
                        }
                    } else {
                        status.setBackgroundResource(R.drawable.platform_delete);
                        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                            tv_compile.setVisibility(View.VISIBLE);
                        } else {
                            tv_compile.setVisibility(View.GONE);
                        }
                    }
                } else if ((data.getPlatStatus() == 21) || (data.getPlatStatus() == 22) || (data.getPlatStatus() == 23)) {
                    if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                        if (data.getDelete() == 2) {
                            holder.setText(R.id.contract_item_delete_tv, "已申请删除");
                            holder.item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.c_999999));
                        } else {
                            holder.setText(R.id.contract_item_delete_tv, "申请删除");
                            contract_item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.delete_f1));
                        }
                    }
                    tv_play_count.setVisibility(View.GONE);
                    pushState.setVisibility(View.GONE);
                    tv_compile.setVisibility(View.GONE);
                    reject_layout.setVisibility(View.GONE);
                    status.setBackgroundResource(R.drawable.platform_audit);
                } else if (data.getPlatStatus() == 1) {
                    if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                        if (data.getDelete() == 2) {
                            holder.setText(R.id.contract_item_delete_tv, "已申请删除");
                            holder.item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.c_999999));
                        } else {
                            holder.setText(R.id.contract_item_delete_tv, "申请删除");
                            contract_item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.delete_f1));
                        }
                    }
                    tv_play_count.setVisibility(View.VISIBLE);
                    tv_compile.setVisibility(View.GONE);
                    pushState.setVisibility(View.VISIBLE);
                    status.setBackgroundResource(R.drawable.content_have_published);
                } else if (data.getPlatStatus() == 3) {
                    if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                        if (data.getDelete() == 2) {
                            holder.setText(R.id.contract_item_delete_tv, "已申请删除");
                            holder.item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.c_999999));
                        } else {
                            holder.setText(R.id.contract_item_delete_tv, "申请删除");
                            contract_item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.delete_f1));
                        }
                    }
                    tv_play_count.setVisibility(View.GONE);
                    pushState.setVisibility(View.GONE);
                    tv_compile.setVisibility(View.GONE);
                    reject_layout.setVisibility(View.GONE);
                    status.setBackgroundResource(R.drawable.platform_no_pass);
                } else if (data.getPlatStatus() == 4) {
                    if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                        tv_compile.setVisibility(View.VISIBLE);
                    } else {
                        tv_compile.setVisibility(View.GONE);
                    }
                    reject_layout.setVisibility(View.GONE);
                    pushState.setVisibility(View.GONE);
                    tv_play_count.setVisibility(View.GONE);
                    status.setBackgroundResource(R.drawable.platform_delete);
                }

                // This runs after the chain for position "2" only. It either shows the consent and
                // refuse_delete controls with the text 投稿者申请删除 (contributor requests deletion)
                // when delete is 2, or hides them and the reject layout. That can undo what the
                // chain set.
                if (TextUtils.equals("2", SPUtils.getInstance().getString("position"))) {
                    if (!TextUtils.equals("3", SPUtils.getInstance().getString("position")) && data.getDelete() == 2) {
                        reject_layout.setVisibility(View.VISIBLE);
                        holder.getView(R.id.refuse_delete).setVisibility(View.VISIBLE);
                        holder.getView(R.id.consent).setVisibility(View.VISIBLE);
                        holder.setText(R.id.reject_reason, "投稿者申请删除");
                    } else {
                        reject_layout.setVisibility(View.GONE);
                        holder.getView(R.id.refuse_delete).setVisibility(View.GONE);
                        holder.getView(R.id.consent).setVisibility(View.GONE);
                    }
                }
            }
            // These sliding locks run whatever mType is, so fromType 4, a deleted row or
            // platStatus 4 always end with sliding off. They also override the true set at the
            // start of CONTRIBUTE mode.
            if (fromType == 4)
                holder.itemView.setSlidingEnable(false);

            if (data.getDelete() == 1 || data.getPlatStatus() == 4) {
                holder.itemView.setSlidingEnable(false);
            }

            // The video icon uses the same type rule as in the first branch, applied after the
            // state chain.
            if (data.getType() == 1) {
                contentVideo.setVisibility(View.GONE);
            }
            if (data.getType() == 2) {
                contentVideo.setVisibility(View.VISIBLE);
            }
            ViewGroup.LayoutParams layoutParams = holder.rl_content.getLayoutParams();
            layoutParams.width = mWidthPixels;

            // This runs after the status chain, so for the stored position "3" it overrides the
            // delete button's text, colour and enabled state set above. For delete == 2 it also
            // swaps the status badge and hides the reject layout. If a menu is open, binding closes
            // it, and for delete == 1 leaves the button state as it was last set on this recycled holder.
            if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                // If a menu is open, binding this row closes it and skips the disable and grey
                // steps here.
                if (data.getDelete() == 1) {
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        holder.item_delete_tv.setEnabled(false);
                        holder.item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.c_999999));
                    }
                } else if (data.getDelete() == 2) {
                    if (menuIsOpen()) {
                        closeMenu();
                    }
                    holder.item_delete_tv.setEnabled(false);
                    holder.setText(R.id.contract_item_delete_tv, "已申请删除");
                    holder.item_delete_tv.setBackgroundColor(mContext.getResources().getColor(R.color.c_999999));
                    status.setBackgroundResource(R.drawable.requested_deletion);
                    reject_layout.setVisibility(View.GONE);
                } else {
                    // Any delete value other than 1 or 2 re-enables the button. A recycled holder
                    // may have disabled it for an earlier item.
                    holder.item_delete_tv.setEnabled(true);
                }
            }
            holder.item_delete_tv.setTag(true);
            // The delete tap is forwarded even while another row's menu is open, unlike the
            // handlers below. It does nothing only when no listener is set.
            holder.item_delete_tv.setOnClickListener(v -> {
                if (mSlideItemListener != null) {
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.deleteClick(v, layoutPosition, item);
                }
            });

            pushState.setOnClickListener(v -> {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.accept(v, layoutPosition, item);
                }
            });
            // applyFor and tv_compile both end in compileClick. The listener cannot tell them
            // apart except by the view passed in.
            holder.applyFor.setOnClickListener(v -> {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.compileClick(v, layoutPosition, item);
                }
            });

            holder.tv_compile.setOnClickListener(v -> {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.compileClick(v, layoutPosition, item);
                }
            });

            // The consent and refuse_delete controls are shown by the position "2" block for
            // delete 2. Taps on them go to consentClick and rejectClick.
            holder.consent.setOnClickListener(v -> {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.consentClick(v, layoutPosition, item);
                }
            });

            holder.refuse_delete.setOnClickListener(v -> {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.rejectClick(v, layoutPosition, item);
                }
            });

            holder.rl_content.setOnClickListener(v -> {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.itemClick(v, layoutPosition, item);
                }
            });
            // The root view's tap goes to accept in both branches, the same as pushState.
            holder.sliDingButton.setOnClickListener(v -> {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int layoutPosition = holder.getAdapterPosition();
                    mSlideItemListener.accept(v, layoutPosition, item);
                }
            });
        }
    }


    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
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
        // Callers check menuIsOpen first, because calling this with mMenu null would throw
        // NullPointerException.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Returns a boxed Boolean, true exactly when a row has reported an open menu that has not
     * since been closed.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * Callbacks for the row controls. Each one gets the tapped view, the adapter position read at
     * tap time and the item captured at bind time.
     */
    public interface SlideItemListener<T> {

        /**
         * Fired by the delete text view in either branch, whether or not a menu is open.
         */
        void deleteClick(View view, int position, T bean);

        /**
         * Fired by pushState and by the root sliding view, in both branches.
         */
        void accept(View view, int position, T bean);

        /**
         * Fired by the content area in both branches.
         */
        void itemClick(View view, int position, T bean);

        /**
         * Fired by both applyFor and tv_compile, and only in station rows.
         */
        void compileClick(View view, int position, T bean);

        /**
         * Fired by the consent control, which the position "2" block shows for delete 2.
         */
        void consentClick(View view, int position, T bean);

        /**
         * Fired by the refuse_delete control, which is shown together with consent.
         */
        void rejectClick(View view, int position, T bean);

    }


}

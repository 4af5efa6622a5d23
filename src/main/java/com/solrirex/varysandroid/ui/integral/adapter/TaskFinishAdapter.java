/*
 * Lists completed follow tasks using the same row layout and empty placeholder as the in-progress
 * list, with the same count and view-type rules. Each row shows the nickname, platform name, a
 * Glide-loaded logo and a styled score text, and its doing marker is hidden on every bind. Tapping
 * a row does not navigate. Instead it shows a dialog built by createDialog, whose single OK view
 * dismisses it.
 */
package com.solrirex.varysandroid.ui.integral.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.bean.FocusDoingBean;
import com.solrirex.varysandroid.utils.StringUtils;
import com.solrirex.varysandroid.view.EmptyViewHolder;

import java.util.List;

public class TaskFinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int EMPTY_TYPE = 1;
    private final int ITEM_TYPE = 2;

    private Context mContext;
    private LayoutInflater inflater;
    private List<FocusDoingBean.DataBean.ResultDataBean> datas;

    public TaskFinishAdapter(Context mContext, List<FocusDoingBean.DataBean.ResultDataBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<FocusDoingBean.DataBean.ResultDataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            return new EmptyViewHolder(inflater.inflate(R.layout.layout_empty, parent, false));
        } else {
            return new ItemViewHolder(inflater.inflate(R.layout.focus_task_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The shared row layout includes the doing marker, and finished rows always hide it.
            itemHolder.mIVDoing.setVisibility(View.GONE);
            FocusDoingBean.DataBean.ResultDataBean bean = datas.get(position);
            String str1 = "";
            if (bean.getTaskScore() != null) {
                str1 = bean.getTaskScore() + "积分/单";
            }
            // Follows the same range rule as the in-progress list. The last two characters of the
            // score text are passed to changeText together with 0.9f and #999999.
            StringUtils.changeText(itemHolder.mTVScorePrice, str1, str1.length() - 2, str1.length(), 0.9f, "#999999");
            itemHolder.mTVAccount.setText(bean.getNickname());
            itemHolder.mTVThirdApp.setText(bean.getPlatName());
            Glide.with(mContext).asBitmap().load(bean.getLogoLink()).into(itemHolder.mIVImage);
            // Each tap builds a new dialog, and nothing from the bean is passed to it.
            itemHolder.mRLFocus.setOnClickListener(view -> {
                createDialog();
            });
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still counts as one row, the placeholder, while 4 items count as 4.
        return datas.size() > 0 ? datas.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (datas.size() > 0) {
            return ITEM_TYPE;
        } else {
            return EMPTY_TYPE;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTVAccount, mTVThirdApp, mTVScorePrice;
        RelativeLayout mRLFocus;
        ImageView mIVImage, mIVDoing;

        public ItemViewHolder(View view) {
            super(view);
            mRLFocus = (RelativeLayout) view.findViewById(R.id.rl_focus);
            mTVAccount = (TextView) view.findViewById(R.id.tv_account_name);
            mTVThirdApp = (TextView) view.findViewById(R.id.tv_third_app);
            mTVScorePrice = (TextView) view.findViewById(R.id.tv_score_price);
            mIVImage = (ImageView) view.findViewById(R.id.iv_task_pic);
            mIVDoing = (ImageView) view.findViewById(R.id.iv_task_doing);
        }
    }

    /**
     * Builds and shows a dialog with no title and a transparent window background around the
     * inflated layout. Because of setCanceledOnTouchOutside(false), taps outside it do not close
     * it.
     */
    public void createDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent because the view is attached to the dialog window later by
        // setContentView.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.focus_dialog, null);
        TextView mContentTV = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView mOKTV = (TextView) dialogView.findViewById(R.id.tv_ok);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(dialogView);

        // The lambda captures the local dialog, so each OK view closes only the dialog it was
        // built with.
        mOKTV.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }
}

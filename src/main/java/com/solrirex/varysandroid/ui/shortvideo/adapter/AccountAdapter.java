/*
 * Binds one row per account of a platform and lets the user toggle each account's selection. Which
 * rows are shown depends on the type given at construction. Selection state lives in the list
 * beans themselves, and the adapter keeps the caller's list reference rather than a copy, so every
 * toggle writes straight into that shared list. Each tap counts the selected rows among those
 * visible for the type, flips the tapped bean, and reports to OnAccountSelectListener whether
 * every visible account is now selected. setAccountSelectListener must be called before any tap.
 */
package com.solrirex.varysandroid.ui.shortvideo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.PlatAccountBean;
import com.solrirex.varysandroid.bean.McnVideoBean;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Mode flag read by onBindViewHolder and isVisibleForType; only the value 2 is treated
     * specially, and every other value behaves the same.
     */
    private int type = 0;
    private List<PlatAccountBean.DataBean.ResultDataBean.PlatPushFormListBean> datas;
    private LayoutInflater inflater;

    public AccountAdapter(Context mContext, List<PlatAccountBean.DataBean.ResultDataBean.PlatPushFormListBean> datas, int type) {
        this.mContext = mContext;
        this.datas = datas;
        this.type = type;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list reference, without copying, and rebinds every row.
     */
    public void setData(List<PlatAccountBean.DataBean.ResultDataBean.PlatPushFormListBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // There is only one view type, so the view-type argument is ignored.
        return new ItemViewHolder(inflater.inflate(R.layout.item_account, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder){
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Hidden rows are set to GONE rather than removed from the list, so position i is
            // always the index into datas and into the platform's account list the listener later
            // updates.
            PlatAccountBean.DataBean.ResultDataBean.PlatPushFormListBean listBean = datas.get(i);

            // 定义每个账户的对象
            McnVideoBean.DataBean.McnBean.AccountBean accountBean = new McnVideoBean.DataBean.McnBean.AccountBean();
            // A fresh AccountBean is built on every bind and carries only id and name to the
            // listener.
            accountBean.setId(listBean.getId());
            accountBean.setName(listBean.getName());

            // type 2 shows only accounts 17 and 18; other types hide exactly those
            if (type == 2){
                if (listBean.getId() == 18 || listBean.getId() == 17){
                    holder.mLLAccount.setVisibility(View.VISIBLE);
                }else {
                    holder.mLLAccount.setVisibility(View.GONE);
                }
            }else{
                if (listBean.getId() == 18 || listBean.getId() == 17){
                    holder.mLLAccount.setVisibility(View.GONE);
                }else {
                    holder.mLLAccount.setVisibility(View.VISIBLE);
                }
            }

            if (listBean.isSelect()){
                holder.mIVAccount.setSelected(true);
            }else {
                holder.mIVAccount.setSelected(false);
            }

            // Position is counted over the full list, hidden rows included; with 4 accounts only
            // position 3 shows the line.
            if (datas.size()-1 == i){
                holder.mViewLine.setVisibility(View.VISIBLE);
            }else {
                holder.mViewLine.setVisibility(View.GONE);
            }

            holder.mTVAccount.setText(listBean.getName());

            holder.mIVAccount.setOnClickListener(v -> {

                // Counts selections before the flip and then adjusts by one. For example, with 3
                // visible accounts and 2 selected, tapping the unselected one gives 2 + 1 = 3, which
                // equals the visible count, so selectAll is true.
                int isSelectAllCount = 0;
                int visibleCount = 0;
                for (int j = 0; j < datas.size(); j++) {
                    if (!isVisibleForType(datas.get(j))){
                        continue;
                    }
                    visibleCount++;
                    if (datas.get(j).isSelect()){
                        isSelectAllCount++;
                    }
                }

                // The flip comes after the counting loop, which is why the count is then corrected
                // by one instead of being recounted.
                listBean.setSelect(!listBean.isSelect());

                if (listBean.isSelect()){
                    isSelectAllCount++;
                }else {
                    isSelectAllCount--;
                }

                // The count covers only the accounts shown for this type, so hidden accounts
                // do not affect selectAll.
                if (isSelectAllCount == visibleCount){
                    // Position i is the position captured at bind time; accountSelectListener must
                    // already be set or this call fails.
                    accountSelectListener.onAccountAllSelect(true, i, listBean.isSelect(), accountBean);
                }else {
                    accountSelectListener.onAccountAllSelect(false, i, listBean.isSelect(), accountBean);
                }
                // Rebinding refreshes every icon's selected state from the beans.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Applies the same id rule as the bind-time visibility check, so the two must be kept in step
     * for selectAll to match what is on screen.
     */
    private boolean isVisibleForType(PlatAccountBean.DataBean.ResultDataBean.PlatPushFormListBean bean) {
        boolean special = bean.getId() == 18 || bean.getId() == 17;
        return type == 2 ? special : !special;
    }

    // 监听是否所有账户被选择了
    public interface OnAccountSelectListener{
        void onAccountAllSelect(boolean selectAll, int position, boolean isSelect, McnVideoBean.DataBean.McnBean.AccountBean accountBean);
    }

    private OnAccountSelectListener accountSelectListener;

    public void setAccountSelectListener(OnAccountSelectListener accountSelectListener) {
        this.accountSelectListener = accountSelectListener;
    }

    /**
     * Caches the four views of item_account that onBindViewHolder updates.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout mLLAccount;
        TextView mTVAccount;
        ImageView mIVAccount;
        View mViewLine;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mLLAccount      = itemView.findViewById(R.id.ll_account);
            mTVAccount      = itemView.findViewById(R.id.tv_account);
            mIVAccount      = itemView.findViewById(R.id.iv_account);
            mViewLine       = itemView.findViewById(R.id.view_line);
        }
    }
}

/*
 * Lists the accounts from an article's platform push forms and lets the user toggle which of them
 * are chosen. A row's toggle area shows only for accounts meeting three status conditions, and its
 * selected look follows valueStatus. A tap flips valueStatus on the bean inside the shared list,
 * reports the id, position and new state to the listener, then redraws all rows.
 */
package com.solrirex.varysandroid.ui.mine.adapter;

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
import com.solrirex.varysandroid.bean.ArticleDetailsBean;

import java.util.List;

public class CheckPlatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private LayoutInflater inflater;

    private List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.PlatPushFormListBean> datas;

    private OnItemSelectListener selectListener;

    /**
     * Keeps the given list reference, so valueStatus changes made by taps are seen by any caller
     * holding the same list.
     */
    public CheckPlatAdapter(Context mContext, List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.PlatPushFormListBean> datas) {

        this.datas = datas;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);

    }

    public void setData(List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.PlatPushFormListBean> list){

        this.datas = list;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // There is a single view type and no empty placeholder row.
        return new ItemViewHolder(inflater.inflate(R.layout.item_check_plat, parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            ArticleDetailsBean.DataBean.ArticleDetailFormBean.PlatPushFormListBean bean = datas.get(position);

            itemViewHolder.mTVAccount.setText(bean.getName());

            // The toggle area shows only when openStatus is 0, enableStatus is 1 and bindStatus is
            // 2; a bean failing any one, such as bindStatus 1, hides the area, so it cannot be
            // tapped.
            if (bean.getOpenStatus() == 0 && bean.getEnableStatus() == 1 && bean.getBindStatus() == 2){

                itemViewHolder.mLLAccount.setVisibility(View.VISIBLE);

                // valueStatus 1 shows as selected; any other value shows as unselected.
                if (bean.getValueStatus() == 1) {

                    itemViewHolder.mIVAccount.setSelected(true);

                } else {

                    itemViewHolder.mIVAccount.setSelected(false);

                }

            } else {

                itemViewHolder.mLLAccount.setVisibility(View.GONE);

            }

            // The lambda captures position from this bind; the full redraw after each tap rebinds
            // every row and refreshes what is captured.
            itemViewHolder.mLLAccount.setOnClickListener(v -> {

                // isSelect reports the new state: going from 1 to 0 reports false, and going from
                // any other value to 1 reports true.
                boolean isSelect = false;

                if (bean.getValueStatus() == 1){

                    bean.setValueStatus(0);

                } else {

                    bean.setValueStatus(1);
                    isSelect = true;

                }

                // selectListener is read at tap time, so setOnItemSelectListener must have been
                // called first.
                selectListener.onItemSelect(bean.getId(),position,isSelect);

                notifyDataSetChanged();

            });

        }

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows at all.
        return datas.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTVAccount;

        ImageView mIVAccount;

        View mViewLine;

        LinearLayout mLLAccount;

        public ItemViewHolder(View itemView) {

            super(itemView);

            mTVAccount = itemView.findViewById(R.id.tv_account);

            mIVAccount = itemView.findViewById(R.id.iv_account);

            mViewLine = itemView.findViewById(R.id.view_line);

            mLLAccount = itemView.findViewById(R.id.ll_account);

        }

    }

    public interface OnItemSelectListener {
        void onItemSelect(int id,int position,boolean selected);
    }

    public void setOnItemSelectListener(OnItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}

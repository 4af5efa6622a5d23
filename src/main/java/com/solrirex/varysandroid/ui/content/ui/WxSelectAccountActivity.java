/*
 * Shows the WeChat accounts handed in through the launching intent as a list, lets the user mark
 * one, and returns that account's id to the caller. initView fills the adapter or an empty view
 * and adds a footer with a confirm button. Item child clicks store the chosen id and update the
 * adapter's check state. The confirm click sends the id back with result code 200 and closes the
 * screen.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.ui.content.adapter.WxSelectAccountAdapter;

import java.util.List;

public class WxSelectAccountActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_next)
    Button tvNext;
    @BindView(R.id.wxSelectRecycle)
    RecyclerView wxSelectRecycle;
    private WxSelectAccountAdapter wxSelectAccountAdapter;
    private String weChatId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_select_account;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, tvNext, R.string.choose_to_distribute, false, 0);
        // The list arrives as a Serializable extra through an unchecked cast; it is null when the
        // caller did not put it.
        List<GetWeChatIdByUserBean.DataBean.WeChatInfoSimpleFormListBean> weChatInfoSimpleFormList = (List<GetWeChatIdByUserBean.DataBean.WeChatInfoSimpleFormListBean>) getIntent().getSerializableExtra("weChatInfoSimpleFormList");
        wxSelectRecycle.setLayoutManager(new LinearLayoutManager(this));
        wxSelectAccountAdapter = new WxSelectAccountAdapter();
        wxSelectRecycle.setAdapter(wxSelectAccountAdapter);
        wxSelectAccountAdapter.setOnItemChildClickListener(this);
        // Null and empty lists both go to the empty view, so setNewData only ever receives a
        // non-empty list.
        if (weChatInfoSimpleFormList != null && weChatInfoSimpleFormList.size() > 0) {
            wxSelectAccountAdapter.setNewData(weChatInfoSimpleFormList);
        } else {
            initEmptyView(wxSelectAccountAdapter, wxSelectRecycle);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.selected_account_foot, null);
        Button selectConfirm = view.findViewById(R.id.select_confirm);
        selectConfirm.setOnClickListener(this);
        // The footer is added in either branch, so the confirm button is present even when there
        // are no accounts.
        wxSelectAccountAdapter.addFooterView(view);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.select_confirm) {
            // putExtra changes and returns the launching intent, so the result carries the
            // original extras plus weChatId. weChatId is still null if no item was tapped.
            setResult(200, getIntent().putExtra("weChatId", weChatId));
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.selectWx) {
            GetWeChatIdByUserBean.DataBean.WeChatInfoSimpleFormListBean item = (GetWeChatIdByUserBean.DataBean.WeChatInfoSimpleFormListBean) adapter.getItem(position);
            // Only the latest tap is kept. Each click overwrites weChatId, and setCoverChecked
            // receives the same position for the visual state.
            weChatId = item.getWeChatId();
            wxSelectAccountAdapter.setCoverChecked(position);
        }
    }
}

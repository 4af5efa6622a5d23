/*
 * Shows the platform push status of one item: a header with its title, name, time and cover above
 * a list of per-platform push entries. All data comes from Intent extras. mFlag "CONTRIBUTE" reads
 * "data" as a CommonMateriaListSearchBean item, and any other flag reads it as a ContentManager
 * item. Both feed a PushStateAdapter or fall back to the empty view. The header is added after the
 * list is set, and the cover URL comes from the first element of the JSON array in "img".
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.CommonMateriaListSearchBean;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.ui.content.adapter.PushStateAdapter;
import com.solrirex.varysandroid.utils.ImageLoaderUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushStateActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.pushStateRecycler)
    RecyclerView pushStateRecycler;
    /**
     * Cover URL parsed from the img extra; it stays null if the array is empty or its first object
     * lacks des_url.
     */
    private String getDes_url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_state;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.push_state, false, 0);
        String mFlag = getIntent().getStringExtra("mFlag");
        PushStateAdapter pushStateAdapter = null;
        // 投稿
        if (TextUtils.equals("CONTRIBUTE", mFlag)) {
            // The cast needs the caller to have put exactly this Serializable type under "data";
            // any other type throws ClassCastException.
            CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean stationManageSimpleFormListBean = (CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) getIntent().getSerializableExtra("data");
            List<CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean.PlatPushFormListBean> plateformList = stationManageSimpleFormListBean.getPlatPushFormList();
            //  推送状态列表
            pushStateRecycler.setLayoutManager(new LinearLayoutManager(this));
            pushStateAdapter = new PushStateAdapter();
            pushStateRecycler.setAdapter(pushStateAdapter);
            // A non-empty list fills the adapter; a null or empty one shows the empty view
            // instead.
            if (plateformList != null && plateformList.size() > 0) {
                pushStateAdapter.setNewData(plateformList);
            } else {
                initEmptyView(pushStateAdapter, pushStateRecycler);
            }
        } else {
            ContentManager.DataBean.ManageSimpleFormListBean manageSimpleFormListBean = (ContentManager.DataBean.ManageSimpleFormListBean) getIntent().getSerializableExtra("data");
            List<ContentManager.DataBean.ManageSimpleFormListBean.PlatPushFormListBean> platPushList = manageSimpleFormListBean.getPlatPushFormList();
            //  推送状态列表
            pushStateRecycler.setLayoutManager(new LinearLayoutManager(this));
            pushStateAdapter = new PushStateAdapter();
            pushStateRecycler.setAdapter(pushStateAdapter);
            if (platPushList != null && platPushList.size() > 0) {
                pushStateAdapter.setNewData(platPushList);
            } else {
                initEmptyView(pushStateAdapter, pushStateRecycler);
            }
        }
        // 推送头
        View headView = LayoutInflater.from(this).inflate(R.layout.push_head_item, null);
        TextView title = headView.findViewById(R.id.pushStateTitle);
        TextView mcn_name = headView.findViewById(R.id.pushStateMcnName);
        TextView time = headView.findViewById(R.id.pushStateTime);
        ImageView image = headView.findViewById(R.id.pushState_video);
        title.setText(getIntent().getStringExtra("title"));
        mcn_name.setText(getIntent().getStringExtra("name"));
        time.setText(getIntent().getStringExtra("time"));
        // 判断 1 图文  2 视频
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
        }
        ImageView imageView = headView.findViewById(R.id.pushStateImg);
        //无图
        if (StringUtils.isEmpty(getIntent().getStringExtra("img"))) {
            ImageLoaderUtils.display(PushStateActivity.this, imageView, R.mipmap.image_icon);
        } else {
            try {
                // For example, img [{"des_url":"u"}] sets getDes_url to "u"; malformed JSON is
                // only logged, and loading goes ahead with whatever getDes_url holds.
                JSONArray jsonArray = new JSONArray(getIntent().getStringExtra("img"));
                if (jsonArray.length() > 0) {
                    JSONObject object = jsonArray.getJSONObject(0);
                    if (object.has("des_url")) {
                        getDes_url = object.getString("des_url");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ImageLoaderUtils.display(PushStateActivity.this, imageView, getDes_url);
        }
        // Both branches above assign pushStateAdapter, so the header is always added to the
        // adapter that was just set.
        pushStateAdapter.addHeaderView(headView);
    }

}

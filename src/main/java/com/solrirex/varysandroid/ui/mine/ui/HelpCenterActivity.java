/*
 * Shows help topics as collapsible groups and lets the user open each topic or go to the feedback
 * screen. initView sets up the toolbar and asks the presenter for the help data. The presenter's
 * answer arrives in helpCenterSuccess, which builds one header row per top-level entry. Clicking a
 * header toggles it: the open state lives in the header view's tag, expanding builds that group's
 * child rows on demand, and collapsing removes them. Each child row opens GatherActivity, either
 * with a URL or with that child's own child list.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.HelpCenterBean;
import com.solrirex.varysandroid.ui.mine.contract.HelpCenterContract;
import com.solrirex.varysandroid.ui.mine.presenter.HelpCenterPresenter;
import com.solrirex.varysandroid.utils.IntentUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 名称：帮助中心
 */
public class HelpCenterActivity extends BaseActivity<HelpCenterPresenter> implements HelpCenterContract.View, View.OnClickListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.helpLinearLayout)
    LinearLayout helpLinearLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initView() {
        // mRegiste is passed in with the R.string.user_feedback text and is then given this
        // activity as its click listener, so that toolbar button reaches the feedback screen
        // through onClick.
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.mine_help_center, true, R.string.user_feedback);
        mRegiste.setOnClickListener(this);
        // The help data comes back asynchronously through helpCenterSuccess; nothing is drawn
        // until then.
        mPresenter.helpCenter();
    }

    @Override
    public void onClick(View v) {
        // Only the bt_sub toolbar button is wired to this listener; any other id falls to default
        // and does nothing.
        switch (v.getId()) {
            case R.id.bt_sub:
                IntentUtil.get().goActivity(this, FeedBackActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    public void helpCenterSuccess(final HelpCenterBean.DataBean bean) {
        // A null bean leaves whatever groups are already on screen untouched.
        if(bean!=null){
            // Clearing first means a repeated callback replaces the groups instead of appending a
            // second copy.
            helpLinearLayout.removeAllViews();
            final List<HelpCenterBean.DataBean.ResultDataBean> resultData = bean.getResultData();
            for (int i = 0; i < resultData.size(); i++) {
                // children is captured as final so the header's listener can read it later; the
                // child rows are built only when the header is clicked, not here.
                final List<HelpCenterBean.DataBean.ResultDataBean.ChildrenBean> children = bean.getResultData().get(i).getChildren();
                LinearLayout inflate = (LinearLayout)View.inflate(HelpCenterActivity.this, R.layout.help_layout, null);

                TextView view= (TextView)inflate.findViewById(R.id.helpTitle);
                final ImageView helpImg= (ImageView)inflate.findViewById(R.id.helpImg);
                final LinearLayout helpChildLayout= (LinearLayout)inflate.findViewById(R.id.helpChildLayout);
                final RelativeLayout helpRelativeLayout=(RelativeLayout)inflate.findViewById(R.id.helpRelativeLayout);
                // A null or empty name is shown as blank text rather than passed to setText.
                view.setText(TextUtils.isEmpty(resultData.get(i).getName()) ? "" :resultData.get(i).getName());
                // The tag holds whether the next click expands the group
                helpRelativeLayout.setTag(true);
                // Each header gets its own listener instance, so groups open and close
                // independently; layoutChildItem keeps only the last child row inflated for this
                // group.
                helpRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    private LinearLayout layoutChildItem;
                    @Override
                    public void onClick(View v) {
                       Object tag = helpRelativeLayout.getTag();
                        if(tag!=null) {
                            // A true tag means the group is closed, so this branch expands it and
                            // flips the tag to false.
                            if ((Boolean) tag) {
                                helpImg.setImageResource(R.mipmap.down);
                                helpRelativeLayout.setTag(false);
                                // The child container is emptied before rebuilding so that opening
                                // the same group twice does not duplicate its rows.
                                helpChildLayout.removeAllViews();
                                for (int j = 0; j < children.size(); j++) {
                                    final List grandChildren = children.get(j).getChildren();
                                    layoutChildItem = (LinearLayout) View.inflate(HelpCenterActivity.this, R.layout.child_layout, null);
                                    TextView childTitleView = layoutChildItem.findViewById(R.id.helpChildTitle);
                                    childTitleView.setVisibility(View.VISIBLE);
                                    childTitleView.setText(TextUtils.isEmpty(children.get(j).getName()) ? "" : children.get(j).getName());

                                    // j changes on every pass, so it is copied into a final local
                                    // that the inner click listener can capture.
                                    final int finalI = j;
                                    childTitleView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A child without a URL is treated as a category:
                                            // GatherActivity gets type "Data" plus its own child
                                            // list, cast to Serializable so it fits in the Intent.
                                            // A child with a URL gets type "CH" and the URL
                                            // instead.
                                            if (children.get(finalI).getUrl() == null) {
                                                startActivity(new Intent(HelpCenterActivity.this, GatherActivity.class)
                                                        .putExtra("consult_type", "Data")
                                                        .putExtra("LIST", (Serializable) grandChildren));
                                            } else {
                                                startActivity(new Intent(HelpCenterActivity.this, GatherActivity.class)
                                                        .putExtra("consult_type", "CH")
                                                        .putExtra("url", children.get(finalI).getUrl()));
                                            }
                                        }
                                    });
                                    helpChildLayout.addView(layoutChildItem);
                                }
                            } else {
                                // Collapsing drops all child rows, restores the right-pointing
                                // icon and sets the tag back to true, so the next click expands
                                // the group again.
                                helpChildLayout.removeAllViews();
                                if (layoutChildItem != null) {
                                    layoutChildItem.setVisibility(View.GONE);
                                }
                                helpImg.setImageResource(R.mipmap.ic_right);
                                helpRelativeLayout.setTag(true);
                            }
                        }
                    }
                });
                // Groups are added in the same order as resultData.
                helpLinearLayout.addView(inflate);

        }
        }
    }

}

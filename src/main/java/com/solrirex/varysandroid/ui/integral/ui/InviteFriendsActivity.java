/*
 * Shows the user's invite statistics and invite records. The presenter requests them in initView
 * and delivers them to inviterInformationSuccess, which fills the text views, keeps the values in
 * fields, and loads the record list or an empty view. The share and generate-image buttons open
 * InvitationCodeActivity with the stored invite code and the taskID received from the intent. View
 * more opens IntegralRecordActivity with the list and totals as extras. Until the data arrives,
 * those fields are null and are passed on as null. A scroll listener shows the app bar once the
 * previous scroll offset exceeds 100.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.InviterInformationBean;
import com.solrirex.varysandroid.ui.integral.adapter.InviteRecordAdapter;
import com.solrirex.varysandroid.ui.integral.contract.InviteFriendsContract;
import com.solrirex.varysandroid.ui.integral.presenter.InviteFriendsPresenter;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.MyScrollView;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/*
 * 邀请好友
 * */
public class InviteFriendsActivity extends BaseActivity<InviteFriendsPresenter> implements View.OnClickListener, InviteFriendsContract.View {
    /**
     * 邀请码
     */
    private String inviterCode;

    /**
     * When passed on, this is cast to Serializable, so the list object must implement it or the
     * cast fails.
     */
    private List<InviterInformationBean.DataBean.ResultDataBean.InviterListBean> inviterList;

    /**
     * The totals are kept as strings made by String.valueOf, so they travel to
     * IntegralRecordActivity as text extras.
     */
    private String totalIncome;

    private String lastDayIncome;

    private String inviterCount;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.all_integral)
    TextView allIntegral;
    @BindView(R.id.yesterday_integral)
    TextView yesterdayIntegral;
    @BindView(R.id.invite_number)
    TextView inviteNumber;
    @BindView(R.id.invitation_code)
    TextView invitationCode;
    @BindView(R.id.InviteRecordRecycler)
    RecyclerView InviteRecordRecycler;
    /**
     * Filled in by InviteFriendsActivity_MembersInjector through a direct field write, which is
     * why the field is not private.
     */
    @Inject
    InviteRecordAdapter inviteRecordAdapter;

    @BindView(R.id.mainBar)
    AppBarLayout mainBar ;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.friends_share)
    TextView friendsShare;

    private int taskID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.invite_friends, false, 0);
        // Defaults to 0 when the caller gave no "taskID", and is forwarded unchanged to
        // InvitationCodeActivity.
        taskID = getIntent().getIntExtra("taskID", 0);
        InviteRecordRecycler.setLayoutManager(new LinearLayoutManager(this));
        InviteRecordRecycler.setAdapter(inviteRecordAdapter);
        inviteRecordAdapter.initData(this, "InviteFriends");
        scrollView();
        // The result arrives later in inviterInformationSuccess; until then the invite code, list
        // and totals used by onClick are null.
        mPresenter.inviterInformation();
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }


    @OnClick({R.id.ivReturn,R.id.generate_images,R.id.view_more,R.id.friends_share})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Share and generate-image open the same page with the same extras and differ only in
            // the tracking code they write.
            case R.id.friends_share:
                BuryPointUtil.writeTextToFile("20031");
                startActivity(new Intent(this, InvitationCodeActivity.class).putExtra("inviterCode",inviterCode).putExtra("taskID",taskID));
                break;
            case R.id.ivReturn:
               finish();
               break;
            case R.id.view_more:
                startActivity(new Intent(this,IntegralRecordActivity.class).putExtra("inviterList",(Serializable)inviterList).putExtra("totalIncome",totalIncome).putExtra("lastDayIncome",lastDayIncome).putExtra("inviterCount",inviterCount));
               break;
            case R.id.generate_images:
                BuryPointUtil.writeTextToFile("20030");
                startActivity(new Intent(this, InvitationCodeActivity.class).putExtra("inviterCode",inviterCode).putExtra("taskID",taskID));
                break;

        }
    }

    @Override
    public void inviterInformationSuccess(InviterInformationBean.DataBean bean) {
        // A null bean leaves all fields and views unchanged.
        if (bean != null){
            // Assumes getResultData() and its inviter list are non-null, since the size check
            // below reads the list directly.
            inviterList = bean.getResultData().getInviterList();

            inviterCode = bean.getResultData().getInviterCode();
            totalIncome = String.valueOf(bean.getResultData().getTotalIncome());
            lastDayIncome = String.valueOf(bean.getResultData().getLastDayIncome());
            inviterCount = String.valueOf(bean.getResultData().getInviterCount());

            allIntegral.setText(String.valueOf(bean.getResultData().getTotalIncome()));
            yesterdayIntegral.setText(String.valueOf(bean.getResultData().getLastDayIncome()));
            inviteNumber.setText(String.valueOf(bean.getResultData().getInviterCount()));
            invitationCode.setText(String.valueOf(bean.getResultData().getInviterCode()));
            // An empty list gets the empty view through initEmptyView instead of a setNewData
            // call.
            if (inviterList.size() > 0){
                inviteRecordAdapter.setNewData(inviterList);
            }else {
                initEmptyView(inviteRecordAdapter,InviteRecordRecycler);
            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void scrollView(){

        // 设置监听事件
        myScrollView.setScrollListener(new MyScrollView.ScrollListener() {

            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                // This tests the previous offset oldt, not t. For example, a scroll from 120 to 90
                // still shows the bar on that event, and the next event, whose previous offset is
                // 90, hides it.
                if (oldt > 100){
                    mainBar.setVisibility(View.VISIBLE);
                }else {
                    mainBar.setVisibility(View.GONE);
                }
            }
        });
    }

}

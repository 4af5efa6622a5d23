/*
 * Shows a paged list of articles awaiting review and lets the reviewer filter it by article type,
 * review stage and a start and end date. Each filter change, pull-to-refresh, load-more and
 * rejection event calls the presenter's getMyCheckData with the current articleType, startTime,
 * endTime, pageNum, pageSize and checkType. Results arrive in getArticleData, which replaces or
 * extends datas and advances pageNum. One shared PopupWindow hosts either the type list or the
 * stage list, and timeType records which filter control is active so the highlight states of the
 * four filter rows stay consistent. The activity registers with EventBus in initView and
 * unregisters in onDestroy.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleTypeBean;
import com.solrirex.varysandroid.bean.CheckArticleBean;
import com.solrirex.varysandroid.bean.RejectEvent;
import com.solrirex.varysandroid.ui.mine.adapter.ArticleTypeAdapter;
import com.solrirex.varysandroid.ui.mine.adapter.CheckArticleAdapter;
import com.solrirex.varysandroid.ui.mine.contract.CheckArticleContract;
import com.solrirex.varysandroid.ui.mine.presenter.CheckArticlePresenter;
import com.solrirex.varysandroid.utils.TimeUtil;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckArticleActivity extends BaseActivity<CheckArticlePresenter> implements CheckArticleContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_article)
    RecyclerView mRVArticle;
    @BindView(R.id.tv_type)
    TextView mTVType;
    @BindView(R.id.iv_type)
    ImageView mIVType;
    @BindView(R.id.rl_type)
    RelativeLayout mRLType;
    @BindView(R.id.iv_end_time)
    ImageView mIVEndTime;
    @BindView(R.id.tv_end_time)
    TextView mTVEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout mRLEndTime;
    @BindView(R.id.iv_start_time)
    ImageView mIVStartTime;
    @BindView(R.id.tv_start_time)
    TextView mTVStartTime;
    @BindView(R.id.rl_start_time)
    RelativeLayout mRLStartTime;
    @BindView(R.id.iv_check_type)
    ImageView mIVCheckType;
    @BindView(R.id.tv_check_type)
    TextView mTVCheckType;
    @BindView(R.id.rl_check_type)
    RelativeLayout mRLCheckType;
    private CheckArticleAdapter articleAdapter;
    /**
     * 图文为1，视频为2
     */
    private int articleType;
    /**
     * One picker serves both date rows; timeType, set just before the picker is shown, decides
     * which field a confirmed date goes into.
     */
    private TimePickerView timePicker;
    /**
     * 0为一审，2为三审
     */
    private int checkType;
    /**
     * The same list object is handed to the adapter; it is cleared only when a page-1 result
     * arrives.
     */
    private List<CheckArticleBean.DataBean.ResultDataBean> datas;
    /**
     * Single popup reused for both option lists; its content view is replaced each time one is
     * opened.
     */
    private PopupWindow popupWindow;
    /**
     * Next page to request: it starts at 1, resets to 1 on every filter change, and advances only
     * when a full page comes back.
     */
    private int pageNum;
    private final int pageSize = 20;
    /**
     * Dates are yyyy-MM-dd strings; they stay empty until iniTime fills them in initView.
     */
    private String startTime;
    private String endTime;
    /**
     * 选项是否被选择，-1为没有，0为文章类型，1为开始时间，2为结束时间, 4为审核状态
     */
    private int timeType;

    public CheckArticleActivity() {
        articleType = 1;
        checkType = 0;
        datas = new ArrayList<>();
        pageNum = 1;
        startTime = "";
        endTime = "";
        timeType = -1;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        initToolbar(mToolbar, mTitleTv, mRegiste, "审核发布", true, R.string.empty);
        // The saved "position" decides the stage. If empty, the stage row is shown and the last
        // choice is restored from "check_position" (0 gives the first stage, 2 the third). If "1",
        // the stage is fixed at the third and the row hidden. Any other value leaves checkType at
        // 0.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("position"))) {
            int position = SPUtils.getInstance().getInt("check_position", 0);
//            显示checkType选项
            mRLCheckType.setEnabled(true);
            mRLCheckType.setVisibility(View.VISIBLE);
            if (position == 0) {
                mTVCheckType.setText("一审");
                checkType = 0;
            } else if (2 == position) {
                mTVCheckType.setText("三审");
                checkType = 2;
            }
        } else if (TextUtils.equals("1", SPUtils.getInstance().getString("position"))) {
            mTVCheckType.setText("三审");
            mRLCheckType.setEnabled(false);
//            checkType选项在三审登录的时候不显示
            mRLCheckType.setVisibility(View.GONE);
            checkType = 2;
        }
        // The dates must be set before the first request below, since that request reads startTime
        // and endTime.
        initTimePicker();
        iniTime();
        // The adapter receives checkType here and again on each setData, so it follows later stage
        // changes.
        articleAdapter = new CheckArticleAdapter(this, datas, checkType);
        mRVArticle.setLayoutManager(new LinearLayoutManager(this));
        mRVArticle.setAdapter(articleAdapter);
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initListener();
        // The progress indicator shown here is dismissed in getArticleData when the result
        // arrives.
        ProgressUtil.show(getSupportFragmentManager());
        mPresenter.getMyCheckData(articleType, startTime, endTime, pageNum, pageSize, checkType);
    }

    /**
     * Sets the default range from yesterday to today, in the same yyyy-MM-dd pattern the picker
     * writes, so requests always carry dates in one format.
     */
    private void iniTime() {
//        初始化end为今天的日期
        endTime = TimeUtils.millis2String(TimeUtils.getNowDate().getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
//        初始化start为昨天的日期
        startTime = TimeUtils.millis2String(TimeUtil.getBeginDayOfYesterday().getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
    }

    private void initListener() {
        // Refresh resets pageNum to 1 and the no-more-data flag so the next result replaces the
        // list; the spinner stops right away rather than when data arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getMyCheckData(articleType, startTime, endTime, pageNum, pageSize, checkType);
            refreshLayout.finishRefresh();
        });
        // Load-more requests the current pageNum, which getArticleData has already moved past the
        // last full page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getMyCheckData(articleType, startTime, endTime, pageNum, pageSize, checkType);
            refreshLayout.finishLoadMore();
        });
        articleAdapter.setOnDeleteClickListener((terminalName, position) -> {
            // The adapter's terminal name is split on spaces into the array passed to the reject
            // dialog, together with the row position and the current stage.
            RejectReasonFragment.getInstance(position, terminalName.split(" "), checkType).show(getFragmentManager(), "reject");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_article;
    }

    @OnClick({R.id.rl_check_type, R.id.rl_type, R.id.rl_start_time, R.id.rl_end_time})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_type:
//                之前是否有点过别的按钮
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Moving here from the stage row clears that row's highlight, since only one popup
                // row is active at a time.
                if (timeType == 4) {
                    mTVCheckType.setSelected(false);
                    mIVCheckType.setSelected(false);
                }
                mTVType.setSelected(true);
                mIVType.setSelected(true);
                if (timeType != 0) {
                    createTypeDialog(mRLType);
                    timeType = 0;
                } else {
//                    点取消，timeType的状态为-1
                    mTVType.setSelected(false);
                    mIVType.setSelected(false);
                    timeType = -1;
                }
                break;
            case R.id.rl_check_type:
//                之前是否有点过别的按钮
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (timeType == 0) {
                    mTVType.setSelected(false);
                    mIVType.setSelected(false);
                }
                mTVCheckType.setSelected(true);
                mIVCheckType.setSelected(true);
                if (timeType != 4) {
                    createCheckTypeDialog(mRLCheckType);
                    timeType = 4;
                } else {
//                    点取消
                    mTVCheckType.setSelected(false);
                    mIVCheckType.setSelected(false);
                    timeType = -1;
                }
                break;
            case R.id.rl_start_time:
//                之前是否有点过别的按钮
                changeBtnColor();
                mTVStartTime.setSelected(true);
                mIVStartTime.setSelected(true);
                timeType = 1;
                timePicker.show();
                break;
            case R.id.rl_end_time:
                changeBtnColor();
                mTVEndTime.setSelected(true);
                mIVEndTime.setSelected(true);
                timeType = 2;
                timePicker.show();
                break;
        }
    }

    /**
     * Builds the two type options and marks index articleType - 1 as chosen (1 gives index 0, 2
     * gives index 1); picking an item maps back with position + 1 and reloads from page 1.
     */
    public void createTypeDialog(View v) {
//        之前是否有点过别的按钮
        mTVStartTime.setSelected(false);
        mIVStartTime.setSelected(false);
        mTVEndTime.setSelected(false);
        mIVEndTime.setSelected(false);
        List<ArticleTypeBean> datas = new ArrayList<>();
        ArticleTypeBean bean1 = new ArticleTypeBean("图文", false);
        ArticleTypeBean bean2 = new ArticleTypeBean("视频", false);
        datas.add(bean1);
        datas.add(bean2);
//        为选中的设置状态为选中
        for (int i = 0; i < datas.size(); i++) {
            if (i == articleType - 1) {
                datas.get(i).setSelect(true);
            }
        }
//        创建自定义dialog
        View dialogView = LayoutInflater.from(this).inflate(R.layout.article_type_dialog, null);
        // The background drawable and outside-touchable flag let a touch outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(dialogView);
        RecyclerView rvArticleType = dialogView.findViewById(R.id.rv_article_type);
        rvArticleType.setLayoutManager(new LinearLayoutManager(this));
        ArticleTypeAdapter adapter = new ArticleTypeAdapter(this, datas);
        rvArticleType.setAdapter(adapter);
        adapter.setOnItemClickListener((position, type) -> {
            mTVType.setText(type);
            articleType = position + 1;
            mTVType.setSelected(false);
            mIVType.setSelected(false);
            timeType = -1;
            popupWindow.dismiss();
            refreshLayout.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getMyCheckData(articleType, startTime, endTime, pageNum, pageSize, checkType);
        });
        // Anchors the popup just below the tapped row.
        popupWindow.showAsDropDown(v);
    }

    public void createCheckTypeDialog(View v) {
//        之前是否有点过别的按钮
        mTVStartTime.setSelected(false);
        mIVStartTime.setSelected(false);
        mTVEndTime.setSelected(false);
        mIVEndTime.setSelected(false);
        List<ArticleTypeBean> datas = new ArrayList<>();
        ArticleTypeBean bean1 = new ArticleTypeBean("一审", false);
        ArticleTypeBean bean2 = new ArticleTypeBean("三审", false);
        datas.add(bean1);
        datas.add(bean2);
//        为选中的设置状态为选中，三审对应列表中的第二项
        int selectIndex = checkType == 2 ? 1 : checkType;
        for (int i = 0; i < datas.size(); i++) {
            if (i == selectIndex) {
                datas.get(i).setSelect(true);
            }
        }
//        创建自定义dialog
        View dialogView = LayoutInflater.from(this).inflate(R.layout.article_type_dialog, null);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(dialogView);
        RecyclerView rvArticleType = dialogView.findViewById(R.id.rv_article_type);
        rvArticleType.setLayoutManager(new LinearLayoutManager(this));
        ArticleTypeAdapter adapter = new ArticleTypeAdapter(this, datas);
        rvArticleType.setAdapter(adapter);
        adapter.setOnItemClickListener((position, type) -> {
            mTVCheckType.setText(type);
            if (position == 1) {
                checkType = position + 1;
            } else {
                checkType = position;
            }
            // Persisting the choice lets the next launch, with an empty "position", restore it in
            // initView.
            SPUtils.getInstance().put("check_position", checkType);
            mTVCheckType.setSelected(false);
            mIVCheckType.setSelected(false);
            popupWindow.dismiss();
            timeType = -1;
            refreshLayout.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getMyCheckData(articleType, startTime, endTime, pageNum, pageSize, checkType);
        });
        popupWindow.showAsDropDown(v);
    }

    public void initTimePicker() {
//        时间选择器
        timePicker = new TimePickerView.Builder(this, (date, v) -> {
            if (timeType == 1) {
                startTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                mTVStartTime.setText(startTime);
                mTVStartTime.setSelected(false);
                mIVStartTime.setSelected(false);
            } else if (timeType == 2) {
                endTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                mTVEndTime.setText(endTime);
                mTVEndTime.setSelected(false);
                mIVEndTime.setSelected(false);
            }
            refreshLayout.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getMyCheckData(articleType, startTime, endTime, pageNum, pageSize, checkType);
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择日期")
                .setDate(Calendar.getInstance())
                .setOutSideCancelable(false)
                .build();
    }

    @Override
    public void getArticleData(CheckArticleBean bean) {
        ProgressUtil.dis();
        if (pageNum == 1) {
            datas.clear();
        }
        datas.addAll(bean.getData().getResultData());
        if (bean.getData().getResultData().size() >= pageSize) {
            pageNum += 1;
        } else {
            refreshLayout.setNoMoreData(true);
        }
        articleAdapter.setData(datas, checkType);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register in initView; the picker and any open popup are closed
        // so neither stays attached to the destroyed window.
        EventBus.getDefault().unregister(this);
        timePicker.dismiss();
//            如果dialog显示，销毁dialog
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Clears the type and stage highlights only while the popup is closed, then clears whichever
     * date row the previous timeType named.
     */
    public void changeBtnColor() {
        if (!popupWindow.isShowing()) {
            mTVType.setSelected(false);
            mIVType.setSelected(false);
        }
        if (!popupWindow.isShowing()) {
            mTVCheckType.setSelected(false);
            mIVCheckType.setSelected(false);
        }
        if (timeType == 2) {
            mTVEndTime.setSelected(false);
            mIVEndTime.setSelected(false);
        } else if (timeType == 1) {
            mTVStartTime.setSelected(false);
            mIVStartTime.setSelected(false);
        }
    }

    /**
     * Delivered on the main thread; only a rejection resets paging and reloads the first page, so
     * the rejected article drops out of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rejectState(RejectEvent event) {
        if (event.isReject()) {
            refreshLayout.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getMyCheckData(articleType, startTime, endTime, pageNum, pageSize, checkType);
        }
    }

}

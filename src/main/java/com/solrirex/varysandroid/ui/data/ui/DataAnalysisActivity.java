/*
 * Shows a data-analysis table in one of two modes, chosen by the "const_type" intent extra:
 * "user_type" or "platform_type". Each mode has its own header columns, title and sort field sent
 * to the presenter. The filters are a start and end date from one shared TimePickerView, plus a
 * sort order and a platform category from one reused PopupWindow. They are kept in fields, and
 * each change to them calls mPresenter.getInformationAccount again with the current values.
 * Results come back through getInformationAccountSuccess, which replaces the rows shown by
 * DataAnalysisAdapter and the category list the category popup offers. Touches on the table body
 * and the header row are both forwarded to one SynScrollerLayout, which the adapter also receives.
 */
package com.solrirex.varysandroid.ui.data.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleTypeBean;
import com.solrirex.varysandroid.bean.GetInformationAccountBean;
import com.solrirex.varysandroid.ui.data.adapter.DataAnalysisAdapter;
import com.solrirex.varysandroid.ui.data.adapter.DataAnalysisLeftAdapter;
import com.solrirex.varysandroid.ui.data.adapter.DataAnalysisRightAdapter;
import com.solrirex.varysandroid.ui.data.adapter.PlatformAdapter;
import com.solrirex.varysandroid.ui.data.contract.DataAnalysisContract;
import com.solrirex.varysandroid.ui.data.presenter.DataAnalysisPresenter;
import com.solrirex.varysandroid.ui.mine.adapter.ArticleTypeAdapter;
import com.solrirex.varysandroid.utils.SynScrollerLayout;
import com.solrirex.varysandroid.utils.TimeUtil;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.dialog.DataAnaylsisDiaLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DataAnalysisActivity extends BaseActivity<DataAnalysisPresenter> implements View.OnClickListener, DataAnalysisContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_start_time)
    TextView mTVStartTime;
    @BindView(R.id.iv_start_time)
    ImageView mIVStartTime;
    @BindView(R.id.iv_end_time)
    ImageView mIVEndTime;
    @BindView(R.id.tv_end_time)
    TextView mTVEndTime;
    @BindView(R.id.rl_type)
    RelativeLayout mRLType;
    @BindView(R.id.tv_type)
    TextView mTVType;
    @BindView(R.id.iv_type)
    ImageView mIVType;
    @BindView(R.id.rl_check_type)
    RelativeLayout mRLCheckType;
    @BindView(R.id.tv_check_type)
    TextView mTVCheckType;
    @BindView(R.id.iv_check_type)
    ImageView mIVCheckType;

    /**
     * Table adapter, built in initView over the initially empty resultData and refilled through
     * setNewData on each successful response.
     */
    private DataAnalysisAdapter adapter;
    /**
     * Mode read from the intent; only "user_type" and "platform_type" produce columns, popup
     * options and requests, so any other value, null included, leaves the table headerless and
     * sends nothing.
     */
    private String const_type;
    private TimePickerView timePicker;
    /**
     * Which date the shared picker is editing: 1 start, 2 end, -1 none; onClick sets it before
     * showing the picker, and choosing a sort order resets it to -1.
     */
    private int timeType = -1;
    /**
     * Both dates are yyyy-MM-dd strings, empty only until iniTime fills them during initView.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Index of the chosen sort option, sent as its decimal string, e.g. 1 becomes "1"; it also
     * decides which option is marked when the sort popup opens.
     */
    private int articleType = 0;
    /**
     * Id of the chosen platform category; it starts empty, the same id the prepended first
     * category carries.
     */
    private String checkType = "";
    /**
     * Index in resultData2 of the chosen category, used to set the selection flags each time the
     * category popup opens.
     */
    private int type = 0;
    private String TAG = DataAnalysisActivity.class.getName();

    private List mLeftDataList = new ArrayList();
    private List mRightDataList = new ArrayList();
    /**
     * Category list from the latest response, with one entry prepended; PlatformAdapter is given
     * this list when the category popup is built.
     */
    private List<GetInformationAccountBean.DataBean.ResultData2Bean> resultData2 = new ArrayList<>();
    private List<GetInformationAccountBean.DataBean.ResultDataBean> resultData = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    /**
     * One popup instance serves both the sort and category choices; its content view is replaced
     * each time one of them opens, so only one can be visible.
     */
    private PopupWindow popupWindow;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_analysis;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    private RecyclerView recyclerView;
    private SynScrollerLayout mSynScrollerview;

    private List<String> mList = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.data_analyze, false, 0);

        // Mode must be known before the branches below pick columns, title and sort field.
        const_type = getIntent().getStringExtra("const_type");
        initTimePicker();
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initData();
        // Dates are filled before the first request so it carries a real range instead of empty
        // strings.
        iniTime();
        if (TextUtils.equals("user_type", const_type)) {
            mList.add("平台");
            mList.add("粉丝净增");
            mList.add("总粉丝数");
            mTitleTv.setText("用户分析");
            // Only this first request shows the progress indicator; getInformationAccountSuccess
            // hides it, and later filter changes send requests without it.
            ProgressUtil.show(getSupportFragmentManager());
            mPresenter.getInformationAccount("true", checkType, "fansTotalCnt", String.valueOf(articleType), startTime, endTime);
        } else if (TextUtils.equals("platform_type", const_type)) {
            mList.add("平台");
            mList.add("发文量");
            mList.add("发图文量");
            mList.add("发视频量");
            mList.add("阅读量");
            mList.add("播放量");
            mList.add("点赞量");
            mList.add("转发量");
            mList.add("收藏量");
            mList.add("评论量");
            mList.add("推荐量");
            mTitleTv.setText("平台分析");
            ProgressUtil.show(getSupportFragmentManager());
            mPresenter.getInformationAccount("true", checkType, "articleCnt", String.valueOf(articleType), startTime, endTime);
        }
        recyclerView = findViewById(R.id.rvTab);
        mSynScrollerview = findViewById(R.id.syn_scroller);
        LinearLayout mLLItemRoot = findViewById(R.id.item_root);
        LinearLayout mLLChild_Root = findViewById(R.id.ll_child_root);
        // A clickable header keeps receiving the rest of a gesture that starts on it, so its touch
        // listener can pass the move events on to the scroller.
        mLLItemRoot.setClickable(true);
        //循环创建表头子View
        for (int i = 0; i < mList.size(); i++) {
            View view = View.inflate(this, R.layout.item_child_layout, null);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(mList.get(i));
            mLLChild_Root.addView(view);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DataAnalysisAdapter(this, resultData, mSynScrollerview, const_type);
        recyclerView.setAdapter(adapter);

        // Body and header share the same forwarding listener, so dragging either moves the one
        // SynScrollerLayout.
        recyclerView.setOnTouchListener(getListener());
        mLLItemRoot.setOnTouchListener(getListener());
    }

    @NonNull
    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener getListener() {
        // Every event goes to the scroller first, and returning false leaves the touched view free
        // to handle it as usual, e.g. list scrolling or clicks.
        return (v, event) -> {
            mSynScrollerview.onTouchEvent(event);
            return false;
        };
    }

    private void iniTime() {
        // End is now and start is the beginning of yesterday per TimeUtil, both cut to yyyy-MM-dd,
        // so the default range covers yesterday and today.
        endTime = TimeUtils.millis2String(TimeUtils.getNowDate().getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        startTime = TimeUtils.millis2String(TimeUtil.getBeginDayOfYesterday().getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
    }

    private void initData() {
        new DataAnalysisLeftAdapter();
        new DataAnalysisRightAdapter();
    }

    @OnClick({R.id.rl_start_time, R.id.rl_end_time,
            R.id.rl_type, R.id.common_toolbar_title_tv, R.id.rl_check_type})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title opens a help dialog whose key depends on the mode; other modes do nothing.
            case R.id.common_toolbar_title_tv:
                if (TextUtils.equals("user_type", const_type)) {
                    DataAnaylsisDiaLog.INSTANCE.dataAnaylsisDiaLog(this, "bt_sub");
                } else if (TextUtils.equals("platform_type", const_type)) {
                    DataAnaylsisDiaLog.INSTANCE.dataAnaylsisDiaLog(this, "platform_help");
                }
                break;
            case R.id.rl_start_time:
                // The previous date highlight is cleared using the old timeType, so timeType must
                // be reassigned only after this call.
                changeBtnColor();
                mTVStartTime.setSelected(true);
                mIVStartTime.setSelected(true);
                // Set before showing, since the picker callback reads it to decide which date to
                // store.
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
            case R.id.rl_type:
                // The same popup is reused, so any open one is closed before its content is
                // swapped.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                createTypeDialog(mRLType);
                break;
            case R.id.rl_check_type:
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                createCheckTypeDialog(mRLCheckType);
                break;
        }
    }

    /**
     * Clears the sort and category selector highlights only while no popup is open, and the date
     * selector highlight that timeType points at; with timeType -1 no date highlight is touched.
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
    /***
     * 设置时间选择器
     */
    public void initTimePicker() {
        // The callback stores the formatted date in the field named by timeType and clears its
        // highlight, then requests again with both dates; with timeType -1 neither date changes
        // but a request is still sent.
        timePicker = new TimePickerView.Builder(this, (date, v) -> {
            //选中事件回调
            if (timeType == 1) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                startTime = formatter.format(date);
                mTVStartTime.setText(startTime);
                mTVStartTime.setSelected(false);
                mIVStartTime.setSelected(false);
            } else if (timeType == 2) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                endTime = formatter.format(date);
                mTVEndTime.setText(endTime);
                mTVEndTime.setSelected(false);
                mIVEndTime.setSelected(false);
            }
            if (TextUtils.equals("user_type", const_type)) {
                mPresenter.getInformationAccount("true", checkType, "fansTotalCnt", String.valueOf(articleType), startTime, endTime);
            } else if (TextUtils.equals("platform_type", const_type)) {
                mPresenter.getInformationAccount("true", checkType, "articleCnt", String.valueOf(articleType), startTime, endTime);
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setSubmitText("确定")//确定按钮文字

                .setCancelText("取消")//取消按钮文字

                .setTitleText("选择日期")//标题文字

                .setDate(Calendar.getInstance())//默认显示当前系统时间

                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示

                .build();
    }

    /**
     * Builds two sort options for the current mode, ascending then descending, marks the one at
     * articleType and shows them below the anchor. For any other mode the list is empty.
     */
    public void createTypeDialog(View view) {
        mTVStartTime.setSelected(false);
        mIVStartTime.setSelected(false);
        mTVEndTime.setSelected(false);
        mIVEndTime.setSelected(false);
        List<ArticleTypeBean> list = new ArrayList<>();
        ArticleTypeBean articleTypeBeanOne;
        ArticleTypeBean articleTypeBeanTwo;
        if (TextUtils.equals("user_type", const_type)) {
            articleTypeBeanOne = new ArticleTypeBean("粉丝量正序", false);
            articleTypeBeanTwo = new ArticleTypeBean("粉丝量倒序", false);
            list.add(articleTypeBeanOne);
            list.add(articleTypeBeanTwo);
        } else if (TextUtils.equals("platform_type", const_type)) {
            articleTypeBeanOne = new ArticleTypeBean("发文量正序", false);
            articleTypeBeanTwo = new ArticleTypeBean("发文量倒序", false);
            list.add(articleTypeBeanOne);
            list.add(articleTypeBeanTwo);
        }
        // Marks the option whose index equals articleType, e.g. articleType 1 marks the descending
        // one; an index past the list marks none.
        for (int i = 0; i < list.size(); i++) {
            if (i == articleType) {
                list.get(i).setSelect(true);
            }
        }
        View v = LayoutInflater.from(this).inflate(R.layout.article_type_dialog, null);

        // A background is set alongside outside touchability so a touch outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        // 设置弹窗内容view
        popupWindow.setContentView(v);

        RecyclerView recyclerView = v.findViewById(R.id.rv_article_type);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        //设置适配器
        ArticleTypeAdapter adapter = new ArticleTypeAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // The tapped position becomes articleType and the label becomes the selector text;
        // timeType is reset so a later changeBtnColor clears no date highlight.
        adapter.setOnItemClickListener((position, typeId) -> {
            mTVType.setText(typeId);
            articleType = position;
            mTVType.setSelected(false);
            mIVType.setSelected(false);
            timeType = -1;
            popupWindow.dismiss();
            if (TextUtils.equals("user_type", const_type)) {
                mPresenter.getInformationAccount("true", checkType, "fansTotalCnt", String.valueOf(articleType), startTime, endTime);
            } else if (TextUtils.equals("platform_type", const_type)) {
                mPresenter.getInformationAccount("true", checkType, "articleCnt", String.valueOf(articleType), startTime, endTime);
            }
        });
        // Anchored just below the tapped selector row.
        popupWindow.showAsDropDown(view);
    }

    public void createCheckTypeDialog(View view) {
        mTVStartTime.setSelected(false);
        mIVStartTime.setSelected(false);
        mTVEndTime.setSelected(false);
        mIVEndTime.setSelected(false);
        //设置选中
        for (int i = 0; i < resultData2.size(); i++) {
            resultData2.get(i).setSelect(i == type);
        }
        View v = LayoutInflater.from(this).inflate(R.layout.article_type_dialog, null);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        // 设置弹窗内容view
        popupWindow.setContentView(v);


        RecyclerView recyclerView = v.findViewById(R.id.rv_article_type);
        // The cast requires the list's parent in article_type_dialog to be a LinearLayout. The
        // height is fixed at 200dp converted to pixels, e.g. 600 px at density 3.0, so a long
        // category list scrolls within the popup.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        layoutParams.height =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,200,displayMetrics);
        recyclerView.setLayoutParams(layoutParams);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        //设置适配器
        PlatformAdapter  adapter= new PlatformAdapter(R.layout.type_item,resultData2);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GetInformationAccountBean.DataBean.ResultData2Bean> data = adapter.getData();
                GetInformationAccountBean.DataBean.ResultData2Bean resultData2Bean = data.get(position);
                //保存选中类型
                type = position;
                mTVCheckType.setText(resultData2Bean.getName());
                checkType = resultData2Bean.getId();

                if (TextUtils.equals("user_type", const_type)) {
                    mPresenter.getInformationAccount("true", checkType, "fansTotalCnt", String.valueOf(articleType), startTime, endTime);
                } else if (TextUtils.equals("platform_type", const_type)) {
                    mPresenter.getInformationAccount("true", checkType, "articleCnt", String.valueOf(articleType), startTime, endTime);
                }
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(view);
    }

    /**
     * Hides the progress indicator even for a null body; otherwise it swaps in both lists,
     * prepends a "全部" category with an empty id, and refreshes the table.
     */
    @Override
    public void getInformationAccountSuccess(GetInformationAccountBean.DataBean dataBean) {
        ProgressUtil.dis();
        if (dataBean != null) {

            resultData = dataBean.getResultData();
            resultData2 = dataBean.getResultData2();
            //添加全部选项
            GetInformationAccountBean.DataBean.ResultData2Bean resultData2Bean = new GetInformationAccountBean.DataBean.ResultData2Bean();
            resultData2Bean.setName("全部");
            resultData2Bean.setId("");
            // Inserted at index 0, so a stored type of 0 always refers to this entry after each
            // response.
            resultData2.add(0, resultData2Bean);
            adapter.setNewData(resultData);
        }
    }
}

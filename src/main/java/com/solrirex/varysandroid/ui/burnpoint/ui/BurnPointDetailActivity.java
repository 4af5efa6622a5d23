/*
 * Shows one news item's detail screen. It reads the item from the intent, asks the presenter for
 * its detail and the first page of comments, and fills the views when the presenter calls back
 * through the contract's success methods. Like toggles for the item and for a comment work in two
 * steps. The requested 0/1 state is stored before the request is sent, and the count change is
 * applied only in the success callback, so each status field must keep its value until the reply
 * arrives. Comments are paged by pageNum, which goes back to 1 on refresh and after posting a
 * comment. Once the window has focus, the detail block's measured height sets the scroll offset
 * where the sticky header appears, and the view can jump to that offset once.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.BurnPointDetailBean;
import com.solrirex.varysandroid.bean.CommentGradeBean;
import com.solrirex.varysandroid.bean.CommentListBean;
import com.solrirex.varysandroid.bean.CommentSuccessBean;
import com.solrirex.varysandroid.bean.DetailCommentEvent;
import com.solrirex.varysandroid.bean.NewsGradeBean;
import com.solrirex.varysandroid.bean.NewsSquareBean;
import com.solrirex.varysandroid.ui.burnpoint.adapter.CommentAdapter;
import com.solrirex.varysandroid.ui.burnpoint.adapter.PictureAdapter;
import com.solrirex.varysandroid.ui.burnpoint.contract.BurnPointDetailContract;
import com.solrirex.varysandroid.ui.burnpoint.presenter.BurnDetailPresenter;
import com.solrirex.varysandroid.view.MyScrollView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微资讯详情页
 */

public class BurnPointDetailActivity extends BaseActivity<BurnDetailPresenter> implements BurnPointDetailContract.View {

    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.rv_detail_pics)
    RecyclerView mRVPics;
    @BindView(R.id.rv_detail_comment)
    RecyclerView mRVComment;
    @BindView(R.id.iv_big_pic)
    ImageView mIVBig;
    @BindView(R.id.rl_comment)
    RelativeLayout mRLComment;
    @BindView(R.id.rl_grade)
    RelativeLayout mRLGrade;
    @BindView(R.id.iv_grade)
    ImageView mIVGrade;
    @BindView(R.id.tv_detail_nick_name)
    TextView mTVName;
    @BindView(R.id.tv_detail_content)
    TextView mTVContent;
    @BindView(R.id.tv_detail_time)
    TextView mTVTime;
    @BindView(R.id.tv_detail_publish)
    TextView mTVPublish;
    @BindView(R.id.tv_comment_num)
    TextView mTVCommentNum;
    @BindView(R.id.tv_grade_num)
    TextView mTVGradeNum;
    @BindView(R.id.iv_detail_header)
    CircleImageView mIVHeader;
    @BindView(R.id.iv_detail_publish_header)
    CircleImageView mIVPublish;
    @BindView(R.id.ll_used)
    LinearLayout mLLUsed;
    @BindView(R.id.my_scroll_view)
    MyScrollView myScrollView;
    @BindView(R.id.tv_comment_num_one)
    TextView mTVCommentNumOne;
    @BindView(R.id.tv_grade_num_one)
    TextView mTVGradeNumOne;
    @BindView(R.id.rl_header_one)
    RelativeLayout mRLHeaderOne;
    /**
     * Found with findViewById in initView rather than by annotation, so these are null until
     * initView runs.
     */
    LinearLayout mLLDetail;
    RelativeLayout mRLHeader;
    View mViewFive;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Detail returned by the presenter. It is null until getDetailSuccess runs, and the like and
     * comment handlers update its counters in place.
     */
    private BurnPointDetailBean.DataBean.ResultDataBean resultBean;
    private String imageUrl = "https://mr.baidu.com/rza6a7o?f=cp&u=690150e589d07728";
    private List<String> listPics = new ArrayList<>();
    /**
     * Backing list shared with commentAdapter. It is cleared when page 1 arrives and appended to
     * for later pages.
     */
    private List<CommentListBean.DataBean.ResultDataBean> comments = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Item from the intent's "detail" extra. Its comId keys every presenter request on this
     * screen.
     */
    private NewsSquareBean.DataBean.ResultDataBean detailBean;
    /**
     * Like state of the item as 0 or 1, and -1 before the detail loads. changeGradeStatus sets it
     * to the requested new state, and changeGradeSuccess reads it to decide which way the count
     * moves.
     */
    private int gradeStatus = -1;
    /**
     * Requested like state of the last tapped comment, read by commentGradeSuccess.
     */
    private int commentGradeStatus = -1;
    private InputMethodManager mInputManager;
    /**
     * Index into comments of the comment last tapped for a like. commentGradeSuccess updates that
     * entry.
     */
    private int clickPorition = -1;
    /**
     * Next comment page to request, starting at 1. It increases only when a full page comes back.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Scroll offset at or past which the sticky header mRLHeaderOne shows. It is 0 until the
     * layout is measured, so until then any scrollY of 0 or more shows the header.
     */
    private int totalHeight = 0;
    /**
     * Intent flag asking for a jump to totalHeight. It is cleared after the first jump.
     */
    private boolean scroll = false;
    /**
     * Created on the first comment tap and reused after that, so the content view and its input
     * box persist.
     */
    private PopupWindow popupWindow;
    private String mInputContent;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_burn_point_detail_another;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    /**
     * Sets the toolbar title, finds the unbound views, enables pull-to-refresh but not load-more,
     * then loads data. initData must run before initListener because the listener setup uses the
     * commentAdapter that initData creates.
     */
    @Override
    protected void initView() {
        initToolbar(
                mToolbar,
                mTitleTv,
                mRegiste,
                "微资讯详情",
                true,
                R.string.empty
        );
        mLLDetail = findViewById(R.id.ll_detail);
        mViewFive = findViewById(R.id.view_five);
        mRLHeader = findViewById(R.id.rl_header);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        initData();
        initListener();
    }

    private void initListener() {
        // Toggles the sticky header copy against totalHeight. For example, with totalHeight 600,
        // scrollY 599 hides it and 600 shows it.
        myScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (scrollY >= totalHeight) {
                    //显示头部布局
                    mRLHeaderOne.setVisibility(View.VISIBLE);
                } else {
                    //隐藏头部布局
                    mRLHeaderOne.setVisibility(View.GONE);
                }
            }
        });

        // 刷新
        refreshLayout.setOnRefreshListener(refresh -> {
            // Restarting at page 1 makes getCommentListSuccess clear the list before adding the
            // fresh page.
            refresh.setNoMoreData(false);
            pageNum = 1;
            mPresenter.getCommentList(detailBean.getComId(), pageNum, pageSize);
            // The spinner ends right away. The list arrives later through getCommentListSuccess.
            refresh.finishRefresh();
        });

        // Taps pass the comment's current like status. The position is kept so the reply can
        // update that row.
        commentAdapter.setOnComentListener(new CommentAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(String commentId, int status, int position) {
                clickPorition = position;
                changeCommentGradeStatus(commentId, status);
            }

            @Override
            public void getMoreData() {
                // Requests the pageNum already advanced by the last full page.
                mPresenter.getCommentList(detailBean.getComId(), pageNum, pageSize);
            }
        });

    }


    /**
     * Reads the intent extras, sets up a 3-column picture grid and a vertical comment list over
     * the shared lists, then requests the detail and page 1 of comments.
     */
    private void initData() {
        detailBean = (NewsSquareBean.DataBean.ResultDataBean) getIntent().getSerializableExtra("detail");
        scroll = getIntent().getBooleanExtra("scroll", false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        pictureAdapter = new PictureAdapter(this, listPics);
        mRVPics.setLayoutManager(layoutManager);
        mRVPics.setAdapter(pictureAdapter);
        // Nested scrolling is turned off so the list moves with the outer MyScrollView instead of
        // scrolling by itself.
        mRVPics.setNestedScrollingEnabled(false);

        commentAdapter = new CommentAdapter(this, comments);
        mRVComment.setLayoutManager(new LinearLayoutManager(this));
        mRVComment.setAdapter(commentAdapter);
        mRVComment.setNestedScrollingEnabled(false);

        mPresenter.getDetailInfo(detailBean.getComId());
        mPresenter.getCommentList(detailBean.getComId(), pageNum, pageSize);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * The big image opens the viewer over every picture, starting at index 0. The comment area
     * opens the input popup, and the like area toggles the item's like.
     */
    @OnClick({R.id.iv_big_pic, R.id.rl_comment, R.id.rl_grade})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_big_pic:
                ArrayList<LocalMedia> media = new ArrayList<>();
                for (int i = 0; i < listPics.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(listPics.get(i));
                    media.add(localMedia);
                }
                BigImageActivity.launch(this, 0, media, "lookPic");
                break;
            case R.id.rl_comment:
                setCommentPop();
                break;
            case R.id.rl_grade:
                changeGradeStatus(detailBean.getComId(), gradeStatus);
                break;
        }

    }

    /**
     * Parses cover as a JSON array of objects and takes each object's "url". A parse error is only
     * printed, so any urls added before it are kept.
     */
    @Override
    public void getDetailSuccess(BurnPointDetailBean burnPointDetailBean) {

        resultBean = burnPointDetailBean.getData().getResultData();
        String cover = resultBean.getCover();
        try {
            JSONArray array = new JSONArray(cover);
            for (int i = 0; i < array.length(); i++) {
                String url = ((JSONObject) array.get(i)).optString("url");
                listPics.add(url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Chooses the layout by picture count: two or more urls fill the grid, none hides both
        // views, and exactly one url is loaded into mIVBig.
        if (listPics.size() > 1) {
            mIVBig.setVisibility(View.GONE);
            mRVPics.setVisibility(View.VISIBLE);
            pictureAdapter.setDatas(listPics);
        } else if (listPics.size() == 0) {
            mIVBig.setVisibility(View.GONE);
            mRVPics.setVisibility(View.GONE);
        } else {
            mIVBig.setVisibility(View.VISIBLE);
            mRVPics.setVisibility(View.GONE);
            Glide.with(this).asBitmap().load(listPics.get(0)).into(mIVBig);
        }


        mTVName.setText(resultBean.getAuthor());
        mTVContent.setText(resultBean.getContent());
        mTVTime.setText(resultBean.getCreateTime());
        // Both header copies get the same counts so the sticky header matches the main one.
        mTVCommentNum.setText("评论 " + resultBean.getCommentNum());
        mTVCommentNumOne.setText("评论 " + resultBean.getCommentNum());
        mTVGradeNum.setText("赞 " + resultBean.getLikeNum());
        mTVGradeNumOne.setText("赞 " + resultBean.getLikeNum());
        Glide.with(this).asBitmap().load(resultBean.getAuthorLogo()).into(mIVHeader);

        // The publisher row is hidden only when both the name and the logo are empty.
        if (TextUtils.isEmpty(resultBean.getUsedOrgName()) && TextUtils.isEmpty(resultBean.getUsedOrgLogo())) {
            mLLUsed.setVisibility(View.GONE);
        } else {
            mLLUsed.setVisibility(View.VISIBLE);
            mTVPublish.setText(resultBean.getUsedOrgName() + "发布至微头条");
            Glide.with(this).asBitmap().load(resultBean.getUsedOrgLogo()).into(mIVPublish);
        }

        if (resultBean.getIsLike() == 1)
            mIVGrade.setSelected(true);
        else
            mIVGrade.setSelected(false);
        // Stores the server's like state so the next tap on the like area requests the opposite.
        gradeStatus = resultBean.getIsLike();

    }

    /**
     * gradeStatus already holds the requested state, so 1 means a like was added: the icon is
     * selected and one is added, e.g. 5 becomes 6. Otherwise the icon is unselected and one is
     * subtracted. Afterwards a DetailCommentEvent(true) is posted on the default EventBus.
     */
    @Override
    public void changeGradeSuccess(NewsGradeBean newsGradeBean) {
        if (gradeStatus == 1) {
            mIVGrade.setSelected(true);
            resultBean.setLikeNum(resultBean.getLikeNum() + 1);
        } else {
            mIVGrade.setSelected(false);
            resultBean.setLikeNum(resultBean.getLikeNum() - 1);
        }
        mTVGradeNum.setText("赞 " + resultBean.getLikeNum());
        mTVGradeNumOne.setText("赞 " + resultBean.getLikeNum());
        EventBus.getDefault().post(new DetailCommentEvent(true));
    }

    /**
     * Applies the requested like state to the row at clickPorition, moves its like count by one in
     * the matching direction, then redraws the whole list.
     */
    @Override
    public void commentGradeSuccess(CommentGradeBean commentGradeBean) {
        if (commentGradeStatus == 1) {
            comments.get(clickPorition).setCommentLikeNum(comments.get(clickPorition).getCommentLikeNum() + 1);
        } else {
            comments.get(clickPorition).setCommentLikeNum(comments.get(clickPorition).getCommentLikeNum() - 1);
        }
        comments.get(clickPorition).setIsLikeComment(commentGradeStatus);
        commentAdapter.notifyDataSetChanged();
    }


    /**
     * Only a status of exactly "ok" counts; any other status does nothing. On "ok" both headers
     * show the comment count plus one, the event is posted, and page 1 is reloaded so the new
     * comment appears.
     */
    @Override
    public void getCommentSuccess(CommentSuccessBean commentSuccessBean) {
        String res = commentSuccessBean.getData().getStatus();
        if (TextUtils.equals("ok", res)) {
            ToastUtils.showShort("评论成功");
            resultBean.setCommentNum(resultBean.getCommentNum() + 1);
            mTVCommentNum.setText("评论 " + resultBean.getCommentNum());
            mTVCommentNumOne.setText("评论 " + resultBean.getCommentNum());
            EventBus.getDefault().post(new DetailCommentEvent(true));
            pageNum = 1;
            mPresenter.getCommentList(detailBean.getComId(), pageNum, pageSize);
        }
    }

    /**
     * Page 1 replaces the list and later pages are appended. A page of at least pageSize (10)
     * items advances pageNum for the next getMoreData. A shorter page, say 7 items, leaves pageNum
     * as it is and turns off load-more in the adapter.
     */
    @Override
    public void getCommentListSuccess(CommentListBean commentListBean) {
        if (pageNum == 1)
            comments.clear();
        comments.addAll(commentListBean.getData().getResultData());

        if (commentListBean.getData().getResultData().size() >= pageSize)
            pageNum++;
        else
            commentAdapter.setAddMore(false);

        commentAdapter.setDatas(comments);
    }

    /**
     * Flips 0 to 1 and 1 to 0, then sends the new state. Any other status, such as -1 before the
     * detail loads, leaves gradeStatus unchanged and sends it as it is.
     */
    public void changeGradeStatus(String comid, int status) {
        if (status == 0)
            gradeStatus = 1;
        else if (status == 1)
            gradeStatus = 0;

        mPresenter.changeGradeStatus(comid, gradeStatus);
    }

    /**
     * Same 0/1 flip as changeGradeStatus, applied to the tapped comment's state.
     */
    public void changeCommentGradeStatus(String commentId, int status) {
        if (status == 0)
            commentGradeStatus = 1;
        else if (status == 1)
            commentGradeStatus = 0;

        mPresenter.changeCommentGradeStatus(commentId, commentGradeStatus);
    }

    /**
     * Shows an input popup at the bottom of the screen, reusing the first inflated view, and opens
     * the keyboard after a 200 ms delay. Each call attaches the listeners again, replacing the
     * earlier ones.
     */
    @SuppressLint("WrongConstant")
    public void setCommentPop() {
        View view = popupWindow != null ? popupWindow.getContentView() : LayoutInflater.from(this).inflate(R.layout.comment_popup_window, null);
        EditText mETInput = view.findViewById(R.id.et_discuss);
        Button btnSend = view.findViewById(R.id.btn_confirm);
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_input_container);

        // 延迟弹出软键盘
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // Kept in a field because the dismiss, container-click and send handlers read it.
                mInputManager = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputManager.showSoftInput(mETInput, 0);
                // Cancelling ends the one-shot Timer and its thread.
                timer.cancel();
            }
        }, 200);

        if (popupWindow == null)
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Dismisses on a touch outside the popup. Returning false lets the popup still handle the
        // event.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                                    popupWindow.dismiss();
                                                }
                                                return false;
                                            }
                                        }
        );
        // The next call replaces this mode with adjust-resize.
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        );
        //显示在底部
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //刷新状态
        popupWindow.update();

        //设置PopUpWindow消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            @Override
            public void onDismiss() {
                // Hides the keyboard on every dismissal, including outside touches.
                mInputManager.hideSoftInputFromWindow(mETInput.getWindowToken(), 0);
            }
        });

        // 键盘以外的区域隐藏键盘及pw
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the container clears the draft, hides the keyboard and closes the popup.
                mInputManager.hideSoftInputFromWindow(mETInput.getWindowToken(), 0);
                mETInput.setText("");
                popupWindow.dismiss();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of whitespace counts as empty and shows the prompt
                // toast instead.
                mInputContent = mETInput.getText().toString().trim();
                if (mInputContent != null && !"".equals(mInputContent)) {
                    // The popup closes as soon as the request is sent. The count and the list
                    // update later in getCommentSuccess.
                    mPresenter.addComment(detailBean.getComId(), mInputContent);
                    // 发完清空内容，并隐藏键盘和pw
                    mInputManager.hideSoftInputFromWindow(mETInput.getWindowToken(), 0);
                    mETInput.setText("");
                    popupWindow.dismiss();
                } else {
                    ToastUtils.showShort("请输入评论内容");
                }
            }
        });
    }

    /**
     * Hides mRLHeader when both comments and likes are zero. resultBean must already be loaded.
     */
    public void headerStatus() {
        if (resultBean.getCommentNum() == 0 && resultBean.getLikeNum() == 0) {
            mRLHeader.setVisibility(View.GONE);
        } else {
            mRLHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Views have their measured sizes once the window has focus. This runs on every focus
        // gain, so a new layout listener is added each time.
        if (hasFocus) {// 页面布局加载完成
            getViewHeight();
        }

    }

    // 获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension and returns it in pixels.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result = resources.getDimensionPixelSize(resourceId);
        Log.d("111111", "状态栏高度===" + result);
        return result;
    }

    /**
     * 获取控件的高度
     */
    public void getViewHeight() {
        // A divider that is not measured yet reads as 0 and adds nothing to totalHeight.
        int dividerHeight = mViewFive.getMeasuredHeight();
        int gap = ScreenUtils.dip2px(this, 10);
        // toolbarHeight and picsHeight are only logged; only dividerHeight and gap feed into
        // totalHeight.
        int toolbarHeight = mToolbar.getMeasuredHeight() + ScreenUtils.dip2px(this, 1);
        int picsHeight = mRVPics.getMeasuredHeight();
        Log.d("111111", "temp2====" + dividerHeight + ",temp3====" + gap + ",temp4===" + toolbarHeight + ", temp5===" + picsHeight);
        // Passes the divider height and the 10dp gap, converted to pixels, to the layout wait.
        getLinearLayoutHeight(dividerHeight, gap);
    }

    /**
     * 先获取布局高度，并且在布局加载完成后在获取高度，才能获取到
     */

    public void getLinearLayoutHeight(final int dividerHeight, final int gap) {
        // Waits for the next layout pass, then sets totalHeight to the detail block height plus
        // divider plus gap. For example, 540 + 1 + 30 gives 571.
        mLLDetail.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        // The listener removes itself first, so each registration runs only once.
                        mLLDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        int height = mLLDetail.getMeasuredHeight();
                        totalHeight = height + dividerHeight + gap;
                        Log.d("111111", "temp1===" + height + "，头高度 === " + totalHeight);
                        // Jumps once if the intent asked for it, then clears the flag so later
                        // layouts do not scroll again.
                        if (scroll) {
                            myScrollView.scrollTo(0, totalHeight);
                            scroll = false;
                        }

                    }
                });
    }
}

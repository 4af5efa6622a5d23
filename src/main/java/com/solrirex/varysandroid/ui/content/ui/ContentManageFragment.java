/*
 * Shows one tab of a paged, pull-to-refresh manuscript list and turns the adapter's row callbacks
 * into presenter requests or screen launches. The list runs in one of two modes, picked in
 * initView from the stored "position" preference: CONTENT rows arrive through contentSuccess and
 * CONTRIBUTE rows through contributeContentSuccess. Each of these hands a non-empty page to
 * setLoadDataResult together with its load type. Deletion is a two-tap flow: deleteClick remembers
 * the pressed button in tvDeleted and its resting text in deleteLabel, and deleteArticleSuccess or
 * deleteCommonSuccess later write that text back, so those callbacks rely on a delete tap having
 * come first. The arguments that initView and getStatus read must be set by newInstance, and a
 * sticky ContentEvent clears the rows and restarts loading through the presenter's refresh.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.CommonDetailBean;
import com.solrirex.varysandroid.bean.CommonMateriaListSearchBean;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.bean.DeleteArticleBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.model.ContentEvent;
import com.solrirex.varysandroid.ui.content.adapter.ContentManageAdapter;
import com.solrirex.varysandroid.ui.content.contract.ContentManageContract;
import com.solrirex.varysandroid.ui.content.presenter.ContentManagePresenter;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.ui.issue.ui.SendVideoActivity;
import com.solrirex.varysandroid.utils.RecyclerViewUtils;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 稿件管理列表
 */
public class ContentManageFragment extends BaseFragment<ContentManagePresenter> implements ContentManageContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ContentManageAdapter.SlideItemListener, View.OnClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.contRecycler)
    RecyclerView mContRecycler;
    /**
     * Injected by ContentManageFragment_MembersInjector; it serves as the list adapter and is also
     * the source of every SlideItemListener callback handled below.
     */
    @Inject
    ContentManageAdapter mContentManageAdapter;
    /**
     * Layout shown instead of the refresh layout after OnError; both success callbacks hide it
     * again whenever they receive a non-null bean.
     */
    @BindView(R.id.noNetWork)
    LinearLayout noNetWork;
    private String deleteLabel;  //删除成功后按钮恢复的文字

    /**
     * Delete button of the row most recently handled by deleteClick, and null until then; the
     * success callbacks write deleteLabel back into it and set its tag to true.
     */
    private TextView tvDeleted;
    @BindView(R.id.listTop)
    ImageView listTop;
    /**
     * Tab argument read from the "type" key in initView and passed on to the adapter's initData.
     */
    private String type;

    /**
     * Action codes sent as the third argument of deleteCommon; deleteCommonSuccess compares its
     * type argument against the same literals to choose a toast and a reload.
     */
    private String APPLY = "APPLY";//申请
    private String CONSENT = "CONSENT";//同意申请
    private String REJECT = "REJECT";//拒绝申请

    @Override
    protected int getLayoutId() {
        return R.layout.content_manage_fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Binds a ten-row skeleton placeholder over the list. The local screen object is hidden only
     * by the delayed post 20000 ms later, whether or not data has arrived by then.
     */
    private void initData() {
        SkeletonScreen build = Skeleton.bind(mContRecycler) //绑定列表
                .adapter(mContentManageAdapter) //设置骨架屏的数据Adapter
                .shimmer(false) //显示骨架屏闪光动画，默认为true显示
                .angle(10) //设置闪动的角度，仅在shimmer=true时有效
                .frozen(false) //默认为true，是否冻结显示骨架屏，若为true则骨架屏所绑定的View无法点击或者滚动
                .duration(3000) //设置闪动的动画时间
                .count(10) //设置骨架屏重复的数目
                .load(R.layout.content_manage_skeletonlayout) //设置骨架屏显示的layout
                .show(); //显示骨架屏

        //20s后骨架屏消失
        mContRecycler.postDelayed(() -> {
            build.hide(); //隐藏骨架屏
        }, 20000);

    }

    @Override
    protected void lazyLoad() {
        // Starts the first load through the presenter; pull-to-refresh and paging go through
        // refresh and loadMore instead.
        mPresenter.contentManager();

    }

    @Override
    protected void initView(View view) {
        // Guarded because EventBus throws when the same subscriber registers twice. With a sticky
        // subscription, an already posted ContentEvent can be delivered during this call, before
        // the adapter below is attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Arguments must exist, as newInstance sets them; a fragment built without arguments would
        // fail here.
        type = getArguments().getString("type");
        mContRecycler.setHasFixedSize(true);
        mContRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // getInt yields 0 when timeCategory is absent, and the adapter receives that value as its
        // type.
        int i = getArguments().getInt("timeCategory");
        mContentManageAdapter.setType(i);
        mContRecycler.setAdapter(mContentManageAdapter);
        // A stored position of "3" or "2" puts the adapter in CONTRIBUTE mode; any other value,
        // including a missing key, gives CONTENT. deleteClick reads the same preference to choose
        // its branch.
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
            mContentManageAdapter.initData(getActivity(), "CONTRIBUTE", type);
        } else if (TextUtils.equals("2", SPUtils.getInstance().getString("position"))) {
            mContentManageAdapter.initData(getActivity(), "CONTRIBUTE", type);
        } else {
            mContentManageAdapter.initData(getActivity(), "CONTENT", type);
        }

        mContentManageAdapter.setOnLoadMoreListener(this);
        mContentManageAdapter.setOnSlideItemListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Hooks listTop to the list's scroll events; onClick handles taps on it.
        RecyclerViewUtils.RecyclerViewOnScrollLister(mContRecycler, listTop);
        listTop.setOnClickListener(this);
        // The spinner stays on until a success callback or showFaild clears it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.listTop:
                mContRecycler.smoothScrollToPosition(0);
                break;
        }

    }

    /**
     * Factory that packs the arguments read later: timeCategory by initView and getStatus, and
     * type by initView.
     */
    public static ContentManageFragment newInstance(int timeCategory, int page, String type) {
        ContentManageFragment fragment = new ContentManageFragment();
        Bundle args = new Bundle();
        //当前为第几天
        args.putInt("timeCategory", timeCategory);
        //文章状态
        args.putInt("mPage", page);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reports the tab's timeCategory to the contract, or 0 if the argument is missing.
     */
    @Override
    public int getStatus() {
        //当前为第几天
        return getArguments().getInt("timeCategory");
    }

    /**
     * Maps the activity's selected tab to a status code: position 0 gives "1", and any other
     * position, such as 1 or 2, gives "2".
     */
    @Override
    public String Status() {
        if (ContentManageActivity.mSelectPosition == 0) {
            return "1";
        } else {
            return "2";

        }

    }

    /**
     * A null bean changes nothing, so the spinner stays on. Otherwise the list is shown and the
     * spinner is stopped. A non-empty page then goes to setLoadDataResult with the load type. An
     * empty page on refresh clears the rows and shows the empty view, and an empty page on
     * load-more ends paging. A null list stops after the view reset.
     */
    @Override
    public void contentSuccess(ContentManager.DataBean bean, int loadType) {
        if (bean != null) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            noNetWork.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);

            List<ContentManager.DataBean.ManageSimpleFormListBean> mManageSimpleFormList = bean.getManageSimpleFormList();
            if (mManageSimpleFormList != null) {
                if (mManageSimpleFormList.size() > 0) {
                    setLoadDataResult(mContentManageAdapter, mSwipeRefreshLayout, mManageSimpleFormList, loadType);
                    mContentManageAdapter.notifyDataSetChanged();
                }
                if (mManageSimpleFormList.size() == 0) {
                    if (loadType == LoadType.TYPE_REFRESH_SUCCESS) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // The empty list from the response becomes the adapter data, so earlier
                        // rows are dropped before the empty view is set.
                        mContentManageAdapter.setNewData(mManageSimpleFormList);
                        initEmptyView(mContentManageAdapter, mContRecycler);
                    } else if (loadType == LoadType.TYPE_LOAD_MORE_SUCCESS) {
                        // Marks the end of paging so the adapter stops requesting further pages.
                        mContentManageAdapter.loadMoreEnd();
                    }
                }

            }
        }
    }

    /**
     * Same flow as contentSuccess but for CONTRIBUTE rows, except that a null list is handled like
     * an empty one: on refresh, a fresh empty list replaces the rows and the empty view is shown.
     */
    @Override
    public void contributeContentSuccess(CommonMateriaListSearchBean.DataBean bean, int loadType) {
       if (bean!=null){
           mSwipeRefreshLayout.setVisibility(View.VISIBLE);
           noNetWork.setVisibility(View.GONE);
           mSwipeRefreshLayout.setRefreshing(false);

           List<CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean> mStationManageSimpleFormList = bean.getStationManageSimpleFormList();
           if (mStationManageSimpleFormList != null && mStationManageSimpleFormList.size() > 0) {
               setLoadDataResult(mContentManageAdapter, mSwipeRefreshLayout, mStationManageSimpleFormList, loadType);
               mContentManageAdapter.notifyDataSetChanged();
           } else {
               if (loadType == LoadType.TYPE_REFRESH_SUCCESS) {
                   mSwipeRefreshLayout.setRefreshing(false);
                   mContentManageAdapter.setNewData(new ArrayList<>());
                   initEmptyView(mContentManageAdapter, mContRecycler);
               } else if (loadType == LoadType.TYPE_LOAD_MORE_SUCCESS) {
                   mContentManageAdapter.loadMoreEnd();
               }
           }
       }
    }


    /**
     * Opens the detail screen with a consult_type chosen from the row's bean; a bean of any other
     * class opens nothing.
     */
    @Override
    public void itemClick(View view, int i, Object object) {
        if (object instanceof ContentManager.DataBean.ManageSimpleFormListBean) {
            ContentManager.DataBean.ManageSimpleFormListBean itemDatas = (ContentManager.DataBean.ManageSimpleFormListBean) object;
            // A content row with status 1 also passes its id, as ISSUE_CONTENT; any other status
            // opens the link alone, as CONTENT.
            if (itemDatas.getStatus() == 1) {
                startActivity(new Intent(getActivity(), HotArticleDetailsActivity.class).putExtra("url", itemDatas.getLink()).putExtra("id", itemDatas.getId()).putExtra("consult_type", "ISSUE_CONTENT"));
            } else {
                startActivity(new Intent(getActivity(), HotArticleDetailsActivity.class).putExtra("url", itemDatas.getLink()).putExtra("consult_type", "CONTENT"));

            }
        } else if (object instanceof CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) {
            CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean itemDatas = (CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) object;
            // Only a contribute row whose status is 1 or 2 and whose platStatus is 1 opens as
            // CONTRIBUTE with id, artId and type; every other combination opens the link as
            // CONTRIBUTE_DELETE. Example: platStatus 2, delete 0 and status 1 passes this test but
            // fails the inner platStatus check, so it opens as CONTRIBUTE_DELETE.
            if (itemDatas.getPlatStatus() == 1 | itemDatas.getDelete() == 0) {
                //0  未删除
                if (itemDatas.getStatus() == 1 || itemDatas.getStatus() == 2) {
                    if (itemDatas.getPlatStatus() == 1) {
                        startActivity(new Intent(getActivity(), HotArticleDetailsActivity.class).putExtra("url", itemDatas.getLink()).putExtra("id", itemDatas.getId()).putExtra("artId", itemDatas.getArtId()).putExtra("type", itemDatas.getType()).putExtra("consult_type", "CONTRIBUTE"));
                    } else {
                        startActivity(new Intent(getActivity(), HotArticleDetailsActivity.class).putExtra("url", itemDatas.getLink()).putExtra("consult_type", "CONTRIBUTE_DELETE"));
                    }
                } else {
                    startActivity(new Intent(getActivity(), HotArticleDetailsActivity.class).putExtra("url", itemDatas.getLink()).putExtra("consult_type", "CONTRIBUTE_DELETE"));
                }

            } else {
                startActivity(new Intent(getActivity(), HotArticleDetailsActivity.class).putExtra("url", itemDatas.getLink()).putExtra("consult_type", "CONTRIBUTE_DELETE"));
            }


        }


    }

    /**
     * Opens the push-state screen with the row's fields. The bean itself goes in as "data", so it
     * must be Parcelable or Serializable, and contribute rows also add mFlag CONTRIBUTE.
     */
    @Override
    public void accept(View view, int i, Object object) {

        if (object instanceof ContentManager.DataBean.ManageSimpleFormListBean) {
            ContentManager.DataBean.ManageSimpleFormListBean itemDatas = (ContentManager.DataBean.ManageSimpleFormListBean) object;
            startActivity(new Intent(getActivity(), PushStateActivity.class).putExtra("data", itemDatas).putExtra("type", itemDatas.getType()).putExtra("img", itemDatas.getCoverList()).putExtra("name", itemDatas.getMcnName()).putExtra("time", itemDatas.getCreateDate()).putExtra("title", itemDatas.getTitle()));
        } else if (object instanceof CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) {
            CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean itemDatas = (CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) object;
            startActivity(new Intent(getActivity(), PushStateActivity.class).putExtra("data", itemDatas).putExtra("type", itemDatas.getType()).putExtra("img", itemDatas.getCoverList()).putExtra("name", itemDatas.getMcnName())
                    .putExtra("time", itemDatas.getCreateDate()).putExtra("title", itemDatas.getTitle())
                    .putExtra("mFlag", "CONTRIBUTE"));
        }




    }

    /**
     * 删除按钮
     */
    @Override
    public void deleteClick(View view, int i, Object object) {
        // Two-tap delete keyed on the button's tag. Tag true marks the first tap, which switches
        // the text to a confirm prompt and sets the tag to false. Tag false marks the confirming
        // tap, which sends the request and removes row i. A null tag does nothing.
        if (object instanceof ContentManager.DataBean.ManageSimpleFormListBean) {
            ContentManager.DataBean.ManageSimpleFormListBean itemDatas = (ContentManager.DataBean.ManageSimpleFormListBean) object;
            deleteLabel = "删除";
            // Kept in a field so that the success callback can put deleteLabel back on this
            // button.
            tvDeleted = (TextView) view.findViewById(R.id.contract_item_delete_tv);
            Object tag = tvDeleted.getTag();
            if (tag != null) {
                boolean isDelete = (boolean) tag;
                if (isDelete) {
                    tvDeleted.setText("确定\n删除");
                    tvDeleted.setTag(false);
                } else {
                    //删除
                    mPresenter.deleteArticle(itemDatas.getId());
                    // The row is removed at once, without waiting for deleteArticleSuccess.
                    mContentManageAdapter.remove(i);

                }

            }
        } else if (object instanceof CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) {
            CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean itemDatas = (CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) object;
            // In position "2", every contribute row is deleted directly with code 2 and CONSENT.
            // Any position other than "2" or "3" leaves contribute rows untouched in this method.
            if (TextUtils.equals("2", SPUtils.getInstance().getString("position"))) {
                deleteLabel = "删除";
                tvDeleted = (TextView) view.findViewById(R.id.contract_item_delete_tv);
                Object tag = tvDeleted.getTag();
                if (tag != null) {
                    boolean isDelete = (boolean) tag;
                    if (isDelete) {
                        tvDeleted.setText("确定\n删除");
                        tvDeleted.setTag(false);
                    } else {
                        mPresenter.deleteCommon(itemDatas.getId(), 2, CONSENT);
                        mContentManageAdapter.remove(i);
                        mContentManageAdapter.notifyDataSetChanged();

                    }

                }




            } else if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                // Rows in position "3" ask for deletion instead, with code 1 and APPLY. Because &&
                // binds tighter than ||, the last clause can only hold when platStatus is 23,
                // which the first three tests already match, so this branch is taken for
                // platStatus 21, 22 or 23.
                if (itemDatas.getPlatStatus() == 21 || itemDatas.getPlatStatus() == 22 || itemDatas.getPlatStatus() == 23 || (itemDatas.getDelete() == 0 && itemDatas.getStatus() == 1 || itemDatas.getStatus() == 2) && itemDatas.getPlatStatus() == 23) {
                    deleteLabel = "申请删除";
                    tvDeleted = (TextView) view.findViewById(R.id.contract_item_delete_tv);
                    Object tag = tvDeleted.getTag();
                    if (tag != null) {
                        boolean isDelete = (boolean) tag;
                        if (isDelete) {
                            tvDeleted.setText("确定删除");
                            tvDeleted.setTag(false);
                        } else {
                            mPresenter.deleteCommon(itemDatas.getId(), 1, APPLY);
                            mContentManageAdapter.remove(i);
                            mContentManageAdapter.notifyDataSetChanged();


                        }

                    }




                } else {
                    // Same APPLY request for platStatus 1; the bracketed clause also requires
                    // platStatus 1, so it adds no further cases.
                    if (itemDatas.getPlatStatus() == 1 | ((itemDatas.getDelete() == 0 && itemDatas.getStatus() == 1 || itemDatas.getStatus() == 2) && itemDatas.getPlatStatus() == 1)) {
                        deleteLabel = "申请删除";
                        tvDeleted = (TextView) view.findViewById(R.id.contract_item_delete_tv);
                        Object tag = tvDeleted.getTag();
                        if (tag != null) {
                            boolean isDelete = (boolean) tag;
                            if (isDelete) {
                                tvDeleted.setText("确定删除");
                                tvDeleted.setTag(false);
                            } else {
                                mPresenter.deleteCommon(itemDatas.getId(), 1, APPLY);
                                mContentManageAdapter.remove(i);
                                mContentManageAdapter.notifyDataSetChanged();

                            }

                        }




                    } else if (itemDatas.getPlatStatus() == 3 | ((itemDatas.getDelete() == 0 && itemDatas.getPlatStatus() == 3))) {
                        deleteLabel = "申请删除";
                        tvDeleted = (TextView) view.findViewById(R.id.contract_item_delete_tv);
                        Object tag = tvDeleted.getTag();
                        if (tag != null) {
                            boolean isDelete = (boolean) tag;
                            if (isDelete) {
                                tvDeleted.setText("确定删除");
                                tvDeleted.setTag(false);
                            } else {
                                mPresenter.deleteCommon(itemDatas.getId(), 1, APPLY);
                                mContentManageAdapter.remove(i);
                                mContentManageAdapter.notifyDataSetChanged();

                            }

                        }


                    } else {
                        // Any remaining row in position "3", such as one with platStatus 2, is
                        // deleted directly with code 2 and CONSENT, and its button later returns
                        // to "删除".
                        deleteLabel = "删除";
                        tvDeleted = (TextView) view.findViewById(R.id.contract_item_delete_tv);
                        Object tag = tvDeleted.getTag();
                        if (tag != null) {
                            boolean isDelete = (boolean) tag;
                            if (isDelete) {
                                tvDeleted.setText("确定\n删除");
                                tvDeleted.setTag(false);
                            } else {
                                mPresenter.deleteCommon(itemDatas.getId(), 2, CONSENT);
                                mContentManageAdapter.remove(i);
                                mContentManageAdapter.notifyDataSetChanged();

                            }

                        }



                    }


                }


            }

        }


    }


    /**
     * 编辑按钮
     */
    @Override
    public void compileClick(View view, int i, Object object) {
        // Expects a contribute bean. The progress overlay shown here is dismissed in
        // articleDetailsSuccess.
        CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean itemDatas = (CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) object;
        ProgressUtil.show(getChildFragmentManager());
        mPresenter.articleDetails(itemDatas.getId(), itemDatas.getType());


    }

    /**
     * 同意申请删除按钮
     */
    @Override
    public void consentClick(View view, int i, Object object) {
        // Opens the confirm dialog in agree mode; the request is sent only if the user presses the
        // confirm button.
        CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean itemDatas = (CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) object;
        deleteDialog("YES", itemDatas);
    }

    /**
     * 不同意申请删除按钮
     */
    @Override
    public void rejectClick(View view, int i, Object object) {
        // Same dialog in reject mode.
        CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean itemDatas = (CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean) object;
        deleteDialog("NO", itemDatas);

    }

    /**
     * Counts as success when message is "success" or status is "ok". The button then returns to
     * deleteLabel with tag true, so the next tap on it starts the two-tap flow again. Any other
     * reply shows the server's message.
     */
    @Override
    public void deleteArticleSuccess(DeleteArticleBean.DataBean bean) {
        if (bean != null) {
            if (bean.getMessage().equals("success") || bean.getStatus().equals("ok")) {
                tvDeleted.setText(deleteLabel);
                tvDeleted.setTag(true);
                mContentManageAdapter.notifyDataSetChanged();
                ToastUtils.showLong(R.string.delete_success);
            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }

    /**
     * 同意刪除   不同意删除  稿件删除
     *
     * @param bean
     */
    @Override
    public void deleteCommonSuccess(OperateMessageBean.DataBean bean, String type) {
        // APPLY, CONSENT and REJECT replies reload the list through onRefresh; any other type only
        // resets the remembered button.
        if (bean != null) {
            if (bean.getMessage().equals("success") || bean.getStatus().equals("ok")) {
                if (TextUtils.equals("APPLY", type)) {
                    ToastUtils.showShort("申请成功");
                    onRefresh();

                } else if (TextUtils.equals("CONSENT", type)) {
                    ToastUtils.showShort("删除成功");
                    onRefresh();

                } else if (TextUtils.equals("REJECT", type)) {
                    ToastUtils.showShort("拒绝成功");
                    onRefresh();

                } else {
                    // Reached only for a type other than the three codes, and it needs an earlier
                    // deleteClick to have set tvDeleted.
                    tvDeleted.setText(deleteLabel);
                    tvDeleted.setTag(true);
                    ToastUtils.showShort("删除成功");
                    mContentManageAdapter.notifyDataSetChanged();
                }

            } else {
                ToastUtils.showLong(bean.getMessage());
            }
        }
    }

    /**
     * 编辑数据
     *
     * @param bean
     */
    @Override
    public void articleDetailsSuccess(CommonDetailBean.CommonDetialFormBean bean) {
        // Type 1 opens the text editor with title and content, and type 2 opens the video editor;
        // both pass the bean as "data" with COMPILE. Any other type closes the overlay and opens
        // nothing.
        if (bean != null) {
            ProgressUtil.dis();
            if (bean.getType() == 1) {
                startActivity(new Intent(getActivity(), SendByActivity.class).putExtra("title", bean.getTitle()).putExtra("content", bean.getContent()).putExtra("data", bean).putExtra("consult_type", "COMPILE"));//编辑
            } else if (bean.getType() == 2) {
                startActivity(new Intent(getActivity(), SendVideoActivity.class).putExtra("data", bean).putExtra("consult_type", "COMPILE"));//编辑

            }
        }
    }


    /**
     * Builds a confirm dialog with no title. YES sends code 2 with CONSENT and NO sends code 3
     * with REJECT; for any other flag, only the cancel button does something. No row is removed
     * here; the list changes when deleteCommonSuccess refreshes it.
     */
    public void deleteDialog(String mFlag, CommonMateriaListSearchBean.DataBean.StationManageSimpleFormListBean itemDatas) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.audit_dialog, null);
        final TextView title = view.findViewById(R.id.title);
        final TextView mNo = view.findViewById(R.id.tv_no);
        final TextView mYes = view.findViewById(R.id.tv_yes);
        mNo.setText("取消");
        mYes.setText("删除");
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the dialog do not close it, but the two buttons do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(view);
        if (TextUtils.equals("YES", mFlag)) {
            title.setText("是否同意删除所选择文章");
            mYes.setOnClickListener((e) -> {
                mPresenter.deleteCommon(itemDatas.getId(), 2, CONSENT);//同意删除
                dialog.dismiss();
            });
        } else if (TextUtils.equals("NO", mFlag)) {
            title.setText("是否拒绝删除所选择文章");


            mYes.setOnClickListener((e) -> {
                mPresenter.deleteCommon(itemDatas.getId(), 3, REJECT);//拒绝删除
                dialog.dismiss();

            });
        }
        mNo.setOnClickListener((e) -> {
            dialog.dismiss();

        });


    }

    @Override
    public void OnError() {
        super.OnError();
        // Swaps the list for the no-network view. The next successful load switches it back.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        noNetWork.setVisibility(View.VISIBLE);
    }

    /**
     * Also called by deleteCommonSuccess after each APPLY, CONSENT or REJECT reply.
     */
    @Override
    public void onRefresh() {
        mPresenter.refresh();

    }

    /**
     * Registered on the adapter in initView and forwards paging to the presenter.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Keeps the pull spinner in step with the base loading state; showFaild turns it off
        // again.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 接收内容切换事件，清空列表并重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageStickyEvent(ContentEvent event) {
        // "video" and "text" do the same thing: clear the rows, show the spinner, and reload
        // from page 1.
        // Other names are ignored.
        if (TextUtils.equals("video", event.getName())) {
            // Because the subscription is sticky, the last posted ContentEvent is also delivered
            // at registration in initView, so a tab created after the switch reloads as well.
            if (mContentManageAdapter != null) {
                mContentManageAdapter.setNewData(new ArrayList<>());
                mContentManageAdapter.notifyDataSetChanged();
            }
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            mPresenter.refresh();
        } else if (TextUtils.equals("text", event.getName())) {
            if (mContentManageAdapter != null) {
                mContentManageAdapter.setNewData(new ArrayList<>());
                mContentManageAdapter.notifyDataSetChanged();
            }
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            mPresenter.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration is dropped here and again in onDetach, so that events stop reaching the
        // fragment once it is torn down.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Page time is reported under the class name: it starts when the tab becomes visible
            // and ends when the tab is hidden.
            MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面，页面名称为类名

        } else {
            MobclickAgent.onPageEnd(getClass().getSimpleName());

        }
    }
}

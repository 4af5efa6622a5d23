/*
 * Lets the user pick article and draft items on two pager tabs, MyIssueFragment and
 * WxDraftsFragment, and then confirm the selection. Check-state changes from the tabs arrive as
 * EventBus events. ReceiveLeft and ReceiveRight keep a bean list for each tab and one shared
 * request list, mList. updateConfirm turns those sizes, plus the preloaded and edit counts, into
 * the confirm label and the add button's visibility. consult_type, taken from the launching
 * intent, decides whether confirm sends through the presenter, posts the list back on EventBus, or
 * opens SynthesisTeletextActivity. onDestroy undoes the EventBus registration made in initView.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.EditTeletextArticleBean;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.bean.SearchArticleBean;
import com.solrirex.varysandroid.bean.SearchDraftBean;
import com.solrirex.varysandroid.bean.WXFailedBean;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.ui.issue.contract.MyIssueContract;
import com.solrirex.varysandroid.ui.issue.presenter.MyIssuePresenter;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.view.CommonTabLayout;
import com.solrirex.varysandroid.view.CustomTabEntity;
import com.solrirex.varysandroid.view.OnTabSelectListener;
import com.solrirex.varysandroid.view.TabEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WxMassActivity extends BaseActivity<MyIssuePresenter> implements MyIssueContract.View, OnTabSelectListener, ViewPager.OnPageChangeListener, View.OnClickListener {

    @BindView(R.id.listTop)
    ImageView listTop;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabPatient)
    CommonTabLayout tabPatientSub;
    @BindView(R.id.vpPatients)
    ViewPager vpPatientSubPage;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tvConfirm)
    Button tvConfirm;
    /**
     * Set only by onNewIntent; only the EdIT branch of onClick reads it.
     */
    private EditTeletextArticleBean.DataBean.TeletextArtSimpleFormBean data;
    /**
     * Scratch value for the cover url in ReceiveLeft and ReceiveRight. Each call resets it to
     * null, so a bean whose cover has no des_url gets a null coverList rather than an earlier one.
     */
    private String getDes_url;
    /**
     * Tab labels: index 0 pairs with MyIssueFragment and index 1 with WxDraftsFragment, the same
     * order as the icon arrays and mFragmentList.
     */
    private final String[] mTitles = {"我的发布", "草稿箱"};
    /**
     * Cover url parsed in the EdIT branch. As a field it keeps its value between clicks, so a
     * cover without des_url reuses the previous one.
     */
    private String Url;
    /**
     * Count of preloaded contents, set only in WxStay and WXFailed modes and 0 otherwise. It is
     * added to every total that updateConfirm and getWxConfirmSize compute.
     */
    private int size;
    /**
     * Number of "1" events seen by WxEditTeletextArticle; nothing in this class lowers it.
     */
    private int Num;
    /**
     * From the CartId extra, or -1 when absent; it goes into the request as a string.
     */
    private int cartId;
    private String consult_type;
    private List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> contents;
    /**
     * Cover url for the contents loops in onClick. Since it is a field, an item with no des_url
     * takes the url of the item parsed before it.
     */
    private String url;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconSelectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp,};
    private int[] mIconUnselectIds = {
            R.drawable.ic_home_black_24dp, R.drawable.ic_home_black_24dp,};

    private List<BaseFragment> mFragmentList = new ArrayList<>();

    /**
     * Beans checked on the article tab. Only their count is read, in updateConfirm and
     * getWxConfirmSize.
     */
    private List<SearchArticleBean.DataBean.ArticleSimpleFormListBean> mConfirmListLeft = new ArrayList<>();
    /**
     * Beans checked on the draft tab, counted the same way as mConfirmListLeft.
     */
    private List<SearchDraftBean.DataBean.DraftSimpleFormListBean> mConfirmListRight = new ArrayList<>();
    /**
     * Request items for the current selections from both tabs. In EdIT mode it also holds the
     * edited article. This is the list confirm sends or passes on.
     */
    private List<WeChatTeletextRequest.idTypeFormList> mList = new ArrayList<>();

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, tvConfirm, R.string.selection_writing, true, R.string.confirm);
        // Extras are read before the mode check below, which needs consult_type and contents.
        consult_type = getIntent().getStringExtra("consult_type");
        contents = (List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean>) getIntent().getSerializableExtra("contents");
        cartId = getIntent().getIntExtra("CartId", -1);
        tvConfirm.setOnClickListener(this);
        // Hidden until there is something to confirm; the mode check below or updateConfirm shows
        // it.
        tvConfirm.setVisibility(View.GONE);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // In these modes items arrive preselected, so their count shows from the start: three
        // contents give size 3 and the label reads 确定(3).
        if (TextUtils.equals("WxStay", consult_type) || TextUtils.equals("WXFailed", consult_type)) {
            size = contents.size();
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText("确定(" + String.valueOf(size) + ")");
        }

        // Clearing first keeps exactly two tabs and two fragments even if initView runs again on
        // the same instance.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mFragmentList.clear();
        mFragmentList.add(MyIssueFragment.newInstance(0,0));
        mFragmentList.add(WxDraftsFragment.newInstance(1,0));
        MyWxPagerAdapter wxPagerAdapter = new MyWxPagerAdapter(getSupportFragmentManager());
        vpPatientSubPage.setAdapter(wxPagerAdapter);
        tabPatientSub.setTabData(mTabEntities);
        tabPatientSub.setCurrentTab(0);
        // The tab listener and the pager listener, through onTabSelect and onPageSelected, keep
        // the strip and the pager on the same page whichever one the user moves.
        tabPatientSub.setOnTabSelectListener(this);
        vpPatientSubPage.addOnPageChangeListener(this);
        DestroyActivityUtil.addDestoryActivityToMap(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only consult_type and data are refreshed; contents, size and cartId keep their values
        // from initView.
        consult_type = intent.getStringExtra("consult_type");
        data = (EditTeletextArticleBean.DataBean.TeletextArtSimpleFormBean) intent.getSerializableExtra("data");
    }

    @OnClick(R.id.listTop)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.listTop:
                BuryPointUtil.writeTextToFile("10070");
                startActivity(new Intent(WxMassActivity.this, WxSendByActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                BuryPointUtil.writeTextToFile("10071");
                if (TextUtils.equals("WxStay", consult_type)) {
                    // With no new selection, confirming only closes the screen and the preloaded
                    // contents are not sent again.
                    if (mList.size() > 0) {
                        WeChatTeletextRequest weChatTeletextRequest = new WeChatTeletextRequest();
                        List<WeChatTeletextRequest.idTypeFormList> listIdType = new ArrayList<>();

                        // Preloaded contents come first, each with type "1", and the tab
                        // selections in mList follow. For example, two contents and one selection
                        // give a list of three.
                        for (int i = 0; i < contents.size(); i++) {
                            WeChatTeletextRequest.idTypeFormList idTypeFormList = new WeChatTeletextRequest.idTypeFormList();
                            // This is set after the item's cover is parsed. After the loop, the
                            // request cover is the url parsed in the last pass.
                            weChatTeletextRequest.weChatId = "";
                            weChatTeletextRequest.cartId = String.valueOf(cartId);
                            try {
                                // The surface url holds a JSON array, and only the des_url of its
                                // first element is used. A parse failure is printed and the
                                // earlier url stays in place.
                                JSONArray jsonArray = new JSONArray(contents.get(i).getSurfaceUrl());
                                if (jsonArray.length() > 0) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                                    if (jsonObject.has("des_url")) {
                                        url = jsonObject.getString("des_url");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            weChatTeletextRequest.coverUrl = url;
                            idTypeFormList.coverList = url;
                            idTypeFormList.coverUrl = url;
                            idTypeFormList.articleId = String.valueOf(contents.get(i).getId());
                            idTypeFormList.artSource = String.valueOf(contents.get(i).getArtSource());
                            idTypeFormList.id = String.valueOf(contents.get(i).getId());
                            idTypeFormList.title = contents.get(i).getTitle();
                            idTypeFormList.type = "1";
                            listIdType.add(idTypeFormList);
                        }
                        listIdType.addAll(mList);
                        weChatTeletextRequest.setIdTypeFormList(listIdType);
                        // The presenter does the send; addWeChatTeletextSuccess closes the screen
                        // when the reply reports success.
                        mPresenter.addWeChatTeletext(weChatTeletextRequest);
                    } else {
                        finish();
                    }
                } else if (TextUtils.equals("EdIT", consult_type)) {
                    if (mList != null) {
                        WeChatTeletextRequest weChatTeletextRequest = new WeChatTeletextRequest();
                        // Builds a single item for the article being edited from data, which only
                        // onNewIntent supplies.
                        WeChatTeletextRequest.idTypeFormList idTypeFormList = new WeChatTeletextRequest.idTypeFormList();
                        try {
                            JSONArray jsonArray = new JSONArray(data.getCoverList());
                            if (jsonArray.length() > 0) {
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                if (jsonObject.has("des_url")) {
                                    Url = jsonObject.getString("des_url");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        weChatTeletextRequest.cartId = "";
                        weChatTeletextRequest.coverUrl = Url;
                        idTypeFormList.coverList = Url;
                        idTypeFormList.coverUrl = Url;
                        idTypeFormList.title = data.getTitle();
                        idTypeFormList.id = String.valueOf(data.getId());
                        idTypeFormList.type = String.valueOf(data.getType());
                        idTypeFormList.articleId = String.valueOf(data.getId());
                        idTypeFormList.artSource = String.valueOf(data.getArtSource());
                        mList.add(idTypeFormList);
                        // Rebuilding through a HashSet drops entries that the item type's equals
                        // and hashCode treat as equal, so repeated confirms do not pile up copies.
                        // The list order afterward is whatever the set yields.
                        HashSet set = new HashSet(mList);
                        mList.clear();
                        mList.addAll(set);
                        // mList is an ArrayList, so the cast to Serializable holds for the extra.
                        startActivity(new Intent(this, SynthesisTeletextActivity.class).putExtra("listBeans", (Serializable) mList));
                    }
                } else if (TextUtils.equals("WXFailed", consult_type)) {
                    // Unlike WxStay, an empty selection here does nothing and the screen stays
                    // open.
                    if (mList.size() > 0) {
                        WeChatTeletextRequest weChatTeletextRequest = new WeChatTeletextRequest();
                        List<WeChatTeletextRequest.idTypeFormList> listIdType = new ArrayList<>();

                        for (int i = 0; i < contents.size(); i++) {
                            WeChatTeletextRequest.idTypeFormList idTypeFormList = new WeChatTeletextRequest.idTypeFormList();
                            weChatTeletextRequest.coverUrl = url;
                            weChatTeletextRequest.weChatId = "";
                            weChatTeletextRequest.cartId = String.valueOf(cartId);
                            try {
                                JSONArray jsonArray = new JSONArray(contents.get(i).getSurfaceUrl());
                                if (jsonArray.length() > 0) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                                    if (jsonObject.has("des_url")) {
                                        url = jsonObject.getString("des_url");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            idTypeFormList.coverList = url;
                            idTypeFormList.coverUrl = url;
                            idTypeFormList.articleId = String.valueOf(contents.get(i).getId());
                            idTypeFormList.artSource = String.valueOf(contents.get(i).getArtSource());
                            idTypeFormList.id = String.valueOf(contents.get(i).getId());
                            idTypeFormList.title = contents.get(i).getTitle();
                            idTypeFormList.type = "1";
                            listIdType.add(idTypeFormList);
                        }
                        // The list is built the same way as in WxStay, contents first and then
                        // mList.
                        listIdType.addAll(mList);
                        // The combined list is not sent from here; it goes to EventBus subscribers
                        // as a WXFailedBean and this screen closes.
                        EventBus.getDefault().post(new WXFailedBean(listIdType));
                        finish();
                    }
                } else {
                    // Any other mode, including a null consult_type since TextUtils.equals is
                    // false for null, passes the current selections on unchanged.
                    startActivity(new Intent(this, SynthesisTeletextActivity.class).putExtra("listBeans", (Serializable) mList));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Article-tab check changes, delivered on the main thread. A checked bean goes into
     * mConfirmListLeft, and a request item built from it goes into mList. An unchecked bean is
     * removed from both. The mList removal uses a freshly built item, so it depends on the item
     * type's equals matching these same fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReceiveLeft(SearchArticleBean.DataBean.ArticleSimpleFormListBean bean) {
        // Reset before parsing so a cover list without des_url yields null, not the previous
        // bean's url.
        getDes_url = null;
        try {
            JSONArray jsonArray = new JSONArray(bean.getCoverList());
            if (jsonArray.length() > 0) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                if (jsonObject.has("des_url")) {
                    getDes_url = jsonObject.getString("des_url");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (bean.getChecked()) {
            mConfirmListLeft.add(bean);
            WeChatTeletextRequest.idTypeFormList idTypeFormList = new WeChatTeletextRequest.idTypeFormList();
            idTypeFormList.artSource = String.valueOf(bean.getArtSource());
            idTypeFormList.articleId = String.valueOf(bean.getId());
            idTypeFormList.coverList = getDes_url;
            idTypeFormList.id = String.valueOf(bean.getId());
            idTypeFormList.type = String.valueOf(bean.getType());
            idTypeFormList.title = bean.getTitle();
            mList.add(idTypeFormList);
        } else {
            mConfirmListLeft.remove(bean);
            WeChatTeletextRequest.idTypeFormList idTypeFormList = new WeChatTeletextRequest.idTypeFormList();
            idTypeFormList.artSource = String.valueOf(bean.getArtSource());
            idTypeFormList.articleId = String.valueOf(bean.getId());
            idTypeFormList.coverList = getDes_url;
            idTypeFormList.id = String.valueOf(bean.getId());
            idTypeFormList.type = String.valueOf(bean.getType());
            idTypeFormList.title = bean.getTitle();
            mList.remove(idTypeFormList);
        }
        // Every change refreshes the confirm button and the add button, whether the bean was
        // checked or unchecked.
        updateConfirm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReceiveRight(SearchDraftBean.DataBean.DraftSimpleFormListBean bean) {
        getDes_url = null;
        try {
            JSONArray jsonArray = new JSONArray(bean.getCoverList());
            if (jsonArray.length() > 0) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                if (jsonObject.has("des_url")) {
                    getDes_url = jsonObject.getString("des_url");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (bean.getChecked()) {
            mConfirmListRight.add(bean);
            WeChatTeletextRequest.idTypeFormList idTypeFormList = new WeChatTeletextRequest.idTypeFormList();
            idTypeFormList.artSource = String.valueOf(bean.getArtSource());
            idTypeFormList.articleId = String.valueOf(bean.getId());
            idTypeFormList.coverList = getDes_url;
            idTypeFormList.id = String.valueOf(bean.getId());
            idTypeFormList.type = String.valueOf(bean.getType());
            idTypeFormList.title = bean.getTitle();
            mList.add(idTypeFormList);
        } else {
            mConfirmListRight.remove(bean);
            WeChatTeletextRequest.idTypeFormList idTypeFormList = new WeChatTeletextRequest.idTypeFormList();
            idTypeFormList.artSource = String.valueOf(bean.getArtSource());
            idTypeFormList.articleId = String.valueOf(bean.getId());
            idTypeFormList.coverList = getDes_url;
            idTypeFormList.id = String.valueOf(bean.getId());
            idTypeFormList.type = String.valueOf(bean.getType());
            idTypeFormList.title = bean.getTitle();
            mList.remove(idTypeFormList);
        }
        updateConfirm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxEditTeletextArticle(String Editor) {
        if ("1".equals(Editor)) {
            Num++;
        }
        updateConfirm();
    }

    @SuppressLint("SetTextI18n")
    private void updateConfirm() {
        tvConfirm.setVisibility(View.VISIBLE);
        int Num_left = mConfirmListLeft.size();
        int Num_right = mConfirmListRight.size();
        LogUtils.d("Num_left" + Num_left);
        LogUtils.d("Num_right" + Num_right);
        // The limit check counts size too, and a total of 8 or more hides listTop.
        int Num_all = Num_left + Num_right;
        // Hide the add button once eight articles are selected
        if (Num_all + Num + size >= 8) {
            listTop.setVisibility(View.GONE);
        } else {
            listTop.setVisibility(View.VISIBLE);
        }
        // Both branches print the same total. The label drops the number only when all four counts
        // are zero; for example left 0, right 0, size 2 and Num 0 show 确定(2).
        if (Num_all == 0) {
            if (size + Num > 0) {
                tvConfirm.setText("确定(" + (size + Num_all + Num) + ")");
            } else {
                tvConfirm.setText("确定");
            }
        } else {
            tvConfirm.setText("确定(" + (size + Num_all + Num) + ")");
        }
        int nums = Num_all + size + Num;
        // With nothing counted, the button shown at the top of this method is hidden again.
        if (nums < 1) {
            tvConfirm.setVisibility(View.GONE);
        }
    }

    public int getWxConfirmSize() {
        // The same total that updateConfirm compares with 8.
        return mConfirmListLeft.size() + mConfirmListRight.size() + size + Num;
    }

    @Override
    public void onTabSelect(int position) {
        // Moving the pager fires onPageSelected, which sets the tab back to the same position.
        vpPatientSubPage.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tabPatientSub.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void searchArticleSuccess(SearchArticleBean.DataBean data, int loadType) {

    }

    @Override
    public void searchDraftSuccess(SearchDraftBean.DataBean data, int loadType) {

    }

    @Override
    public void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean data) {
        if (data != null) {
            if (data.getMessage().equals("success") || data.getStatus().equals("ok")) {
                finish();
            }
        }
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    /**
     * Serves the two fragments built in initView, in list order, with titles from mTitles, so both
     * lists must be the same length. FragmentPagerAdapter calls getItem only for pages its
     * FragmentManager does not already hold.
     */
    private class MyWxPagerAdapter extends FragmentPagerAdapter {
        MyWxPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_mass;
    }
}

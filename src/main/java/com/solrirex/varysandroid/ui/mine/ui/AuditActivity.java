/*
 * Shows one article awaiting review, taken from the launching Intent, and lets the reviewer adjust
 * it before previewing or rejecting it. initView reads the article and asks the presenter for its
 * details. articleDetailsSuccess fills the form, draws the text and image review rows, and starts
 * the similar-articles and content-category requests, whose callbacks fill the horizontal list and
 * the two-level picker. Edits to category, schedule time, account and body are kept in fields and
 * passed to the preview screen. EventBus events from other screens replace the account and body,
 * or close the page after a rejection; registration in initView is undone in onDestroy.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.CancelTimeBean;
import com.solrirex.varysandroid.bean.CheckArticleBean;
import com.solrirex.varysandroid.bean.CheckPlatEvent;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.bean.RejectEvent;
import com.solrirex.varysandroid.bean.SimilarityArticleBean;
import com.solrirex.varysandroid.model.SendHtmlEvent;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.solrirex.varysandroid.ui.mine.adapter.AddImgLayoutAdapter;
import com.solrirex.varysandroid.ui.mine.adapter.SimilarArticlesAdapter;
import com.solrirex.varysandroid.ui.mine.contract.AuditContract;
import com.solrirex.varysandroid.ui.mine.presenter.AuditPresenter;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.utils.DisposeHtmlUtils;
import com.solrirex.varysandroid.utils.StringUtils;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.dialog.AuditDiaLog;
import com.solrirex.varysandroid.view.widget.views.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 待审核详情
 */
public class AuditActivity extends BaseActivity<AuditPresenter> implements AuditContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Views bound from activity_audit by ButterKnife; they can be used only after the base class
     * has bound the layout, which is why initView can touch them.
     */
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.selectAccount)
    TextView mTVSelectAccount;//选择账号
    @BindView(R.id.btn_preview)
    Button mBtnPreview;//预览
    @BindView(R.id.btn_reject)
    Button mBtnReject;//驳回
    @BindView(R.id.text_reject)
    TextView textReject;//文字驳回 or重审
    @BindView(R.id.img_reject)
    TextView imgReject;//图片驳回 or重审
    @BindView(R.id.textLayout)
    LinearLayout textLayout;
    @BindView(R.id.layoutImg)
    LinearLayout layoutImg;
    @BindView(R.id.layout_text)
    LinearLayout layoutText;
    @BindView(R.id.layout_similar_articles)
    LinearLayout layout_similar_articles;//相似文章容器
    @BindView(R.id.layout_img)
    LinearLayout layout_img;//文章图片审核容器
    @BindView(R.id.select_time)
    TextView selectTime;//选择时间
    @BindView(R.id.tvSimilarity)
    TextView tvSimilarity;//相似文章

    @BindView(R.id.similarArticlesRV)
    RecyclerView similarArticlesRV;//相似文章列表
    @BindView(R.id.tv_content)
    TextView selectContent;//选择内容分类
    @BindView(R.id.tv_body)
    TextView tv_body;//文章内容
    @BindView(R.id.tv_summary)
    TextView tv_summary;//摘要
    @BindView(R.id.tv_label)
    EditText tv_label;//标签
    @BindView(R.id.tv_title)
    EditText tvTitle;//文章标题

    /**
     * Injected by mActivityComponent in initInjector; it holds the similar articles returned by
     * similarArticlesSuccess.
     */
    @Inject
    SimilarArticlesAdapter similarArticlesAdapter;//相似文章列表适配器


    //文章详情实体类
    private ArticleDetailsBean.DataBean.ArticleDetailFormBean articleDetailForm;//文章详情实体类

    /**
     * Read from the "article" Intent extra in initView; its title and title-detection terms drive
     * getColor, and it is forwarded to the reject dialog and preview screen.
     */
    private CheckArticleBean.DataBean.ResultDataBean resultBean;//文章列表实体类

    private int articleStatus = -1;//文章状态

    private int type = -1;//文章类型

    private String id = "";//文章id

    /**
     * Always exactly one slot; getMcnData writes the first MCN id into slot 0, and receivePlat
     * replaces the whole array with the event's ids.
     */
    private String[] mcnId = new String[1];//mcn账号

    /**
     * Ids of platforms whose valueStatus is 1, collected by getMcnData and copied into platIDs.
     */
    private List<Integer> platformID = new ArrayList<>();

    private String title = "";//标题

    private int subCId = 0;//内容子分类ID
    private int cId = 0;//内容分类ID
    public String mEditorHtml = "";//内容
    public String mEditorTitle = "";//内容标题

    /**
     * Index i of this list holds the sub-category names of category i in options1Items, so picker
     * indexes line up with contentCategoryLinkageFormListBeans.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();  //内容分类名称集合
    private ArrayList<String> options1Items = new ArrayList<>(); //一级分类名称集合
    //发布图文接口返回内容分类
    private List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean> contentCategoryLinkageFormListBeans = new ArrayList<>();

    /**
     * Ids of the current category pair; they start from the article details, are replaced by the
     * picker, and are sent to the preview screen.
     */
    private int contentCategory;//内容分类
    private String contentCategoryName;//内容分类名称
    private int contentSubCategory;//内容子分类
    private String contentSubCategoryName;//内容子分类名称
    /**
     * Read from the "checkType" extra, default 0, and passed unchanged to the details request, the
     * reject dialog and the preview screen.
     */
    private int checkType = 0; //审核类型
    private int[] platIDs;//平台

    /**
     * Date parts picked in timeAdd, kept so updateScheduleTimeSuccess can show the time only after
     * the server accepts it.
     */
    private String year;
    private String month;
    private String day;
    private String hour;
    private String minute;
    /**
     * Schedule time sent to the preview screen; it starts from the article details and is replaced
     * in timeAdd with a string that has seconds added.
     */
    private String timer = "";


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit;
    }

    @Override
    protected void initView() {
        // The check keeps a second register call from throwing if initView runs again while still
        // registered; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        DestroyActivityUtil.addDestoryActivityToMap(this);
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.audit, false, 0);
        mToolbarWidget();

        // The "article" extra must be present, because getId, getStatus and getType are called on
        // it straight away.
        resultBean = (CheckArticleBean.DataBean.ResultDataBean) getIntent().getSerializableExtra("article");//文章实体类
        checkType = getIntent().getIntExtra("checkType", 0);//审核类型
        id = resultBean.getId();
        articleStatus = resultBean.getStatus();//文章状态
        type = resultBean.getType();//文章类型


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Similar articles scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        similarArticlesRV.setLayoutManager(layoutManager);
        similarArticlesRV.setAdapter(similarArticlesAdapter);
        similarArticlesAdapter.setOnItemClickListener(this);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is turned off, so the spinner only turns through showLoading and
        // showFaild; the listener stays attached for onRefresh.
        mSwipeRefreshLayout.setEnabled(false);

        // The id must parse as an int, or parseInt throws NumberFormatException before any request
        // is sent. The constant 1 is passed as the presenter's second argument.
        mPresenter.articleDetails(Integer.parseInt(id), 1, type, checkType);//文章详情


    }


    @SuppressLint("SetTextI18n")
    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean bean) {
        if (bean != null) {
            // Both containers are cleared first, so a repeated success callback rebuilds the
            // review rows instead of adding a second copy.
            layoutImg.removeAllViews();
            textLayout.removeAllViews();
            articleDetailForm = bean.getArticleDetailForm();//文章详情
            if (articleDetailForm != null) {
                // Runs before the other fields are filled because it reads only the platform and
                // MCN lists of articleDetailForm.
                getMcnData();//获取mcnID账号和平台
                title = articleDetailForm.getTitle();
                mEditorHtml = articleDetailForm.getContent();//文章内容
                contentCategory = articleDetailForm.getContentCategory();//内容分类
                contentSubCategory = articleDetailForm.getContentSubCategory();//内容子分类
                timer = articleDetailForm.getScheduleTime();//待发时间

                // getColor takes the title from resultBean, not from the details, and overwrites
                // the title that was just assigned unless it highlights terms.
                getColor();//标题颜色
                tv_label.setText(articleDetailForm.getTagList());//标签

                tv_summary.setText(articleDetailForm.getSummary());//摘要
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("选择账号（").append(articleDetailForm.getMcnName() + "").append("）");
                mTVSelectAccount.setText(stringBuffer);

                selectTime.setText(timer);

                // The body view shows plain text with HTML removed; the raw HTML stays in
                // mEditorHtml for the preview.
                String body = DisposeHtmlUtils.INSTANCE.stripHtml(articleDetailForm.getContent());
                tv_body.setText(body.trim());//文章内容

                //赋值
                ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateSuggestBean filtrateSugges = articleDetailForm.getFiltrateSuggest();//审核建议
                ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean filtrateDetails = articleDetailForm.getFiltrateDetail();//审核详情
                if (filtrateDetails != null) {
                    //文章文字与图片详情描述
                    List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean> detail = filtrateDetails.getDetail();
                    //判断相似文章是否显示
                    //详情数据分别取出文字与图片
                    if (detail != null && detail.size() > 0) {
                        // Position 0 of the detail list holds the text result and position 1 the
                        // image result. image stays null when only one entry exists, which guards
                        // the get(1) inside addImgLayout.
                        ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.TextBean text = detail.get(0).getText();//文字详情
                        ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.ImageBean image = detail.size() > 1 ? detail.get(1).getImage() : null;//图片详情
                        // Similar articles are requested only when the duplicate count is
                        // positive; with a count of 0 the container is left hidden, but the label
                        // still reads "相似文章(0)".
                        if (filtrateSugges != null && filtrateSugges.getDuplicateCount() > 0) {
                            layout_similar_articles.setVisibility(View.VISIBLE);
                            mPresenter.similarArticles(String.valueOf(id));
                        }
                        if (filtrateSugges != null) {
                            tvSimilarity.setText("相似文章" + "(" + filtrateSugges.getDuplicateCount() + ")");
                        }
                        //将 文字数据与图片数据分别填入
                        if (text != null && text.getSugMsg().size() > 0) {
                            layoutText.setVisibility(View.VISIBLE);
                            textLayout(detail);
                        }
                        if (image != null && image.getSugMsg().size() > 0) {
                            layout_img.setVisibility(View.VISIBLE);
                            addImgLayout(detail);
                        }

                    }


                }

            }
            // Called whenever bean is non-null, even if the detail form is null, so the category
            // names and picker lists are loaded either way.
            mPresenter.publishGraphic();//初始化已选择账号内容分类

        }
    }

    //获取标题颜色
    public void getColor() {
        // Each null or empty check falls back to showing the plain resultBean title and storing it
        // in title.
        if (resultBean.getFiltrateSuggest() != null) {
            if (resultBean.getFiltrateSuggest().getTitleDetection() != null) {
                if (resultBean.getFiltrateSuggest().getTitleDetection().size() > 0) {
                    SpannableString ss = new SpannableString(resultBean.getTitle());
                    for (int i = 0; i < resultBean.getFiltrateSuggest().getTitleDetection().size(); i++) {
                        String ti = resultBean.getFiltrateSuggest().getTitleDetection().get(i);
                        // Each helper result comes from the same title string, so its span offsets
                        // fit ss directly; copying every span gathers the highlights for all
                        // detected terms on one SpannableString.
                        SpannableString part = StringUtils.changeSearchTextColorToMainColor(this, resultBean.getTitle(), ti);
                        for (Object span : part.getSpans(0, part.length(), Object.class)) {
                            ss.setSpan(span, part.getSpanStart(span), part.getSpanEnd(span), part.getSpanFlags(span));
                        }
                    }
                    tvTitle.setText(ss);
                } else {
                    title = resultBean.getTitle();
                    tvTitle.setText(title);
                }
            } else {
                title = resultBean.getTitle();
                tvTitle.setText(title);
            }
        } else {
            title = resultBean.getTitle();
            tvTitle.setText(title);
        }
    }

    //文字内容
    private void textLayout(List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean> detail) {

        // Text results always sit at position 0 of the detail list.
        ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.TextBean text = detail.get(0).getText();

        if (text != null) {
            // A status of 1 labels the button "重审" and 2 labels it "驳回"; any other value leaves
            // the label as it was.
            int status = text.getSugStatus();

            if (status == 1) {
                textReject.setText("重审");
            }
            if (status == 2) {
                textReject.setText("驳回");
            }

            // One inflated row per suggestion message: the name with a colon, then its data joined
            // by commas.
            List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.TextBean.SugMsgBean> msg = text.getSugMsg();
            for (int i = 0; i < msg.size(); i++) {
                LinearLayout ll = (LinearLayout) View.inflate(this, R.layout.text_layout, null);
                TextView title = ll.findViewById(R.id.title);
                TextView titl = ll.findViewById(R.id.name);
                titl.setText(msg.get(i).getName() + "：");

                String data = "";
                // The last element gets no trailing comma, so ["a","b","c"] becomes "a,b,c".
                for (int j = 0; j < msg.get(i).getData().size(); j++) {
                    if (msg.get(i).getData().size() - 1 == j) {
                        data += msg.get(i).getData().get(j);
                    } else {
                        data += msg.get(i).getData().get(j) + ",";
                    }
                }
                title.setText(data);
                textLayout.addView(ll);//动态添加文字布局进入图文内容
            }


        }
    }

    //添加图片布局
    private void addImgLayout(List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean> detail) {
        // Reached only when the caller found a non-null image at position 1, so the detail list
        // has at least two entries here.
        ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.ImageBean image = detail.get(1).getImage();
        if (image != null) {

            int status = image.getSugStatus();

            if (status == 1) {
                imgReject.setText("重审");
            }
            if (status == 2) {
                imgReject.setText("驳回");
            }
            List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.ImageBean.SugMsgBean> imgData = image.getSugMsg();
            if (imgData != null && imgData.size() > 0) {
                for (int i = 0; i < imgData.size(); i++) {
                    LinearLayout ll = (LinearLayout) View.inflate(this, R.layout.add_img_layout, null);
                    TextView textTitle = ll.findViewById(R.id.title);//图片描述
                    textTitle.setText(imgData.get(i).getName());
                    RecyclerView imgRV = ll.findViewById(R.id.imgRecyclerView);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    imgRV.setLayoutManager(layoutManager);
                    // subList(i, i + 1) gives each row's adapter a one-element view of message i,
                    // so each row lists only that message's images.
                    AddImgLayoutAdapter adapter = new AddImgLayoutAdapter(R.layout.add_img_layout_item, imgData.subList(i, i + 1));
                    imgRV.setAdapter(adapter);
                    layoutImg.addView(ll);//动态添加图片布局进入图文内容
                }

            }
        }
    }

    @Override
    public void similarArticlesSuccess(SimilarityArticleBean.DataBean bean, int loadType) {
        // A non-empty list is handed to the base loader with loadType, an empty list shows the
        // empty view, and a null list leaves the adapter untouched.
        if (bean != null) {
            List<SimilarityArticleBean.DataBean.ResultDataBean> resultData = bean.getResultData();
            if (resultData != null && resultData.size() > 0) {
                setLoadDataResult(similarArticlesAdapter, mSwipeRefreshLayout, resultData, loadType);
            }
            if (resultData != null && resultData.size() == 0) {
                initEmptyView(similarArticlesAdapter, similarArticlesRV);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped similar article's link in the article details screen, tagged with the
        // consult type "Audit".
        SimilarityArticleBean.DataBean.ResultDataBean articalBean = (SimilarityArticleBean.DataBean.ResultDataBean) adapter.getItem(position);
        startActivity(new Intent(this, HotArticleDetailsActivity.class)
                .putExtra("url", articalBean.getLink())
                .putExtra("consult_type", "Audit"));
    }


    @OnClick({R.id.btn_reject, R.id.btn_preview, R.id.selectAccount, R.id.tv_content, R.id.tv_body, R.id.timed_send})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reject:
                //驳回
                RejectReasonFragment.getInstance(resultBean.getType(), id.split(" "), checkType)
                        .show(getFragmentManager(), "reject");
                break;
            case R.id.btn_preview:
            case R.id.tv_body://预览
                //编辑跳转预览
                Intent intent = new Intent(this, ArticlePreviewActivity.class);
                intent.putExtra("detail", articleDetailForm);//文章内容实体类
                intent.putExtra("article", resultBean);//文章实体
                intent.putExtra("mcn", mcnId);//mcn账号
                intent.putExtra("platform", platIDs);//平台
                intent.putExtra("checkType", checkType);//审核类型
                intent.putExtra("timer", timer);//日期
                intent.putExtra("title", tvTitle.getText().toString().trim());//标题
                intent.putExtra("summary", tv_summary.getText().toString().trim());//摘要
                intent.putExtra("contentCategory", contentCategory);//内容分类
                intent.putExtra("contentSubCategory", contentSubCategory);//内容子分类
                intent.putExtra("label", tv_label.getText().toString().trim());//标签
                intent.putExtra("body", mEditorHtml);//文章内容
                intent.putExtra("consult_type", "HOA");//跳转类型
                startActivity(intent);
                break;
            case R.id.selectAccount://选择账号
                // Opens the account picker with the current details and article type; the choice
                // comes back through receivePlat.
                Intent intent1 = new Intent(this, CheckAccountActivity.class);
                intent1.putExtra("detail", articleDetailForm);
                intent1.putExtra("articleType", resultBean.getType());
                startActivity(intent1);
                break;
            case R.id.tv_content://选择分类
                showPickerView();
                break;
            case R.id.timed_send://选择时间
                timeAdd();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void publishGraphicSuccess(PublishGraphicIndexBean.DataBean bean) {
        if (bean != null) {
            //初始化已选择账号内容分类
            List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean> formListBeanList = bean.getContentCategoryLinkageFormList();
            // Kept so the picker callback can map chosen indexes back to category and sub-category
            // ids.
            contentCategoryLinkageFormListBeans = formListBeanList;
            for (int i = 0; i < formListBeanList.size(); i++) {
                // Finds the names of the article's current category pair; if the category or
                // sub-category id is missing, the text stays unset.
                if (formListBeanList.get(i).getId() == contentCategory) {
                    contentCategoryName = formListBeanList.get(i).getName();
                    List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean.ContentSubCategoryFormListBean>
                            subCategoyList = formListBeanList.get(i).getContentSubCategoryFormList();
                    for (int j = 0; j < subCategoyList.size(); j++) {
                        if (subCategoyList.get(j).getId() == contentSubCategory) {
                            contentSubCategoryName = subCategoyList.get(j).getName();
                        }
                    }
                }
            }
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(contentCategoryName)
                    && !com.blankj.utilcode.util.StringUtils.isEmpty(contentSubCategoryName)) {
                selectContent.setText(contentCategoryName + "/" + contentSubCategoryName);
            }
            List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean> formListBeans = bean.getContentCategoryLinkageFormList();
            // Builds the picker lists in the same order as the category list, appending to
            // options1Items and options2Items.
            for (int i = 0; i < formListBeans.size(); i++) {
                ArrayList<String> lower = new ArrayList<>();
                PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean listBean = formListBeans.get(i);
                options1Items.add(listBean.getName());
                for (int j = 0; j < formListBeans.get(i).getContentSubCategoryFormList().size(); j++) {
                    lower.add(formListBeans.get(i).getContentSubCategoryFormList().get(j).getName());
                }
                options2Items.add(lower);
            }
        }
    }

    /**
     * 修改待发时间
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateScheduleTimeSuccess(CancelTimeBean.DataBean data) {
        // The progress dialog is dismissed whatever the outcome; the shown time changes only when
        // the message equals "success".
        ProgressUtil.dis();
        if (TextUtils.equals("success", data.getMessage())) {
            selectTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
        }
    }

    //内容分类弹框
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (option1Index, option2Index, option3Index, v) -> {
            // option1Index selects the category and option2Index the sub-category within it; the
            // same indexes are looked up in contentCategoryLinkageFormListBeans to get the ids.
            String content = options1Items.get(option1Index) + "/" + options2Items.get(option1Index).get(option2Index);
            cId = contentCategoryLinkageFormListBeans.get(option1Index).getId();
            subCId = contentCategoryLinkageFormListBeans.get(option1Index).getContentSubCategoryFormList().get(option2Index).getId();

            selectContent.setText(content);
            // The new ids are stored so a later preview sends the picked category rather than the
            // loaded one.
            contentCategory = cId;
            contentSubCategory = subCId;
        }).setTitleText("内容分类").setTitleColor(Color.GRAY).setDividerColor(Color.GRAY).setTextColorCenter(Color.BLACK)
                .setContentTextSize(16).setBgColor(Color.parseColor("#F6F7F6"))
                .setTitleSize(18)
                .setSubmitColor(getResources().getColor(R.color.search_bg))
                .setCancelColor(getResources().getColor(R.color.search_bg)).build();
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * 修改待发时间
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void timeAdd() {
        TimePickerDialog mDialogAll = new TimePickerDialog(this);
        mDialogAll.setDialogMode(1);
        mDialogAll.show();
        mDialogAll.setTimePickListener((year, month, day, hour, min) -> {

            // Only the minute is padded: "7" becomes "07", while the hour is used as the picker
            // returns it.
            if (min.length() == 1) {
                min = "0" + min;
            }
            selectTime.setText(year + "-" +
                    month + "-" +
                    day + " " +
                    hour + ":" +
                    min);
            // Seconds are not picked, so the current seconds of the device clock are added; a
            // minute of "07" with the clock at second 42 ends the string in ":07:42".
            timer = year + "-" +
                    month + "-" +
                    day + " " +
                    hour + ":" +
                    min + ":" + TimeUtils.date2String(new Date(), new SimpleDateFormat("ss"));

            // Kept for updateScheduleTimeSuccess, which rebuilds the displayed time from these
            // parts once the server answers.
            AuditActivity.this.year = String.valueOf(year);
            AuditActivity.this.month = String.valueOf(month);
            AuditActivity.this.day = String.valueOf(day);
            AuditActivity.this.hour = hour;
            AuditActivity.this.minute = min;

            // The new time goes to the server at once, not only on submit; the shown text was
            // already changed above.
            mPresenter.updateScheduleTime(id, timer);
        });
    }

    /**
     * @Description 点击事件...
     */
    private void mToolbarWidget() {
        // The toolbar back arrow shows the same leave-confirmation dialog as the back key, so
        // unsaved edits are not dropped silently.
        mToolbar.setNavigationOnClickListener(v -> {
            AuditDiaLog.INSTANCE.auditDiaLog(this,
                    "返回后当前编辑将不会被保存," + "\n" + "是否退出当前页面",
                    "否", "是");
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so pressing back only opens the dialog and leaves
        // closing the page to it.
        AuditDiaLog.INSTANCE.auditDiaLog(this,
                "返回后当前编辑将不会被保存," + "\n" + "是否退出当前页面",
                "否", "是");
    }


    @Override
    public void showLoading() {
        super.showLoading();
        // The swipe layout's spinner doubles as the loading indicator, even though pull-to-refresh
        // is disabled.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showFaild(String message) {
        super.showFaild(message);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Only reached through the refresh listener, which cannot fire by gesture while the layout
        // stays disabled.
        mPresenter.refresh();//刷新页面
    }


    /**
     * 接收选择账号的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivePlat(CheckPlatEvent event) {
        if (event != null) {
            // The event's MCN ids and platform ids replace the values from getMcnData and are sent
            // by the next preview.
            mcnId = event.getMcnID();
            platIDs = event.getPlatID();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("选择账号（").append(event.getMcnName() + "").append("）");
            mTVSelectAccount.setText(stringBuffer);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptedHtml(SendHtmlEvent event) {
        if (event != null) {
            // Replaces the stored HTML and title with the editor's output; the body view shows the
            // text with HTML removed, as in articleDetailsSuccess.
            mEditorHtml = event.mEditorHtml;
            mEditorTitle = event.mEditorTitle;
            tvTitle.setText(mEditorTitle);
            String body = DisposeHtmlUtils.INSTANCE.stripHtml(mEditorHtml);
            tv_body.setText(body.trim());//文章内容
        }
    }

    /**
     * 监听 文章驳回状态
     *
     * @param rejectEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rejectState(RejectEvent rejectEvent) {

        // After a reject the page closes one second later from a background thread; a non-reject
        // event does nothing.
        if (rejectEvent.isReject()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        AuditActivity.this.finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 获取选中的账号
     */
    public void getMcnData() {

        if (articleDetailForm != null) {
            // Platforms whose valueStatus is 1 are collected into platformID, then copied into the
            // int array that the preview and events use.
            for (int i = 0; i < articleDetailForm.getPlatPushFormList().size(); i++) {
                if (articleDetailForm.getPlatPushFormList().get(i).getValueStatus() == 1) {
                    platformID.add(articleDetailForm.getPlatPushFormList().get(i).getId());//平台
                }
            }
            platIDs = new int[platformID.size()];
            for (int i = 0; i < platformID.size(); i++) {
                //赋值给平台
                platIDs[i] = platformID.get(i);
            }

            // The first MCN account fills mcnId[0] only when at least one platform is selected;
            // otherwise the slot keeps its earlier value.
            if (platformID.size() > 0) {
                //账号
                mcnId[0] = articleDetailForm.getMcnList().get(0).getMcnId();
            }
        }
    }

    /**
     * @param label
     * @return 标签 取三个
     */
    public String getTagString(String label) {
        // Splits the label on commas, keeps at most the first three parts and joins them again:
        // "a,b,c,d" gives "a,b,c", and an empty label gives an empty string.
        String tag = "";
        String[] split = label.split(",");//拆分字符串
        List<String> s = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            s.add(split[i]);
        }
        // Math.min keeps subList in range when there are fewer than three tags.
        List<String> list = s.subList(0, Math.min(3, s.size())); //取前面三个
        for (int i = 0; i < list.size(); i++) {
            if (list.size() - 1 == i) {
                tag += list.get(i);
            } else {
                tag += list.get(i) + ",";
            }
        }

        return tag;
    }


}

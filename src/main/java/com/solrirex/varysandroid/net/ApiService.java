/*
 * Declares the app's server API as one Retrofit service interface whose methods each describe a
 * single HTTP request, its relative path, its query or form parameters, its request body and the
 * bean its response body is read into. The interface holds no state and enforces no order between
 * calls; callers pass a fresh map or bean per request. Most methods are POSTs that send a map as
 * the body and return an RxJava Observable, while a few are GETs with no parameters or use form
 * fields. Login, personal center, material library, follow tasks, hot news, article and video
 * publishing, review, messages and ad rental are grouped by the existing comments.
 */
package com.solrirex.varysandroid.net;

import com.solrirex.varysandroid.base.PlatAccountBean;
import com.solrirex.varysandroid.bean.AccountSituationBean;
import com.solrirex.varysandroid.bean.AcquireArticleByUrlBean;
import com.solrirex.varysandroid.bean.AddMaterialGroupBean;
import com.solrirex.varysandroid.bean.ArtCollectListBean;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleLibraryBean;
import com.solrirex.varysandroid.bean.ArticleStatDetailBean;
import com.solrirex.varysandroid.bean.BannerClickBean;
import com.solrirex.varysandroid.bean.BannerListBean;
import com.solrirex.varysandroid.bean.BindPhoneBean;
import com.solrirex.varysandroid.bean.BurnPointDetailBean;
import com.solrirex.varysandroid.bean.BurnPointNewsBean;
import com.solrirex.varysandroid.bean.BurnPointNoticeBean;
import com.solrirex.varysandroid.bean.BuryPointBean;
import com.solrirex.varysandroid.bean.CancelTimeBean;
import com.solrirex.varysandroid.bean.CheckArticleBean;
import com.solrirex.varysandroid.bean.CheckPassBean;
import com.solrirex.varysandroid.bean.CheckVideoBean;
import com.solrirex.varysandroid.bean.CommentGradeBean;
import com.solrirex.varysandroid.bean.CommentListBean;
import com.solrirex.varysandroid.bean.CommentSuccessBean;
import com.solrirex.varysandroid.bean.CommitTaskBean;
import com.solrirex.varysandroid.bean.CommonDetailBean;
import com.solrirex.varysandroid.bean.CommonMateriaListSearchBean;
import com.solrirex.varysandroid.bean.ConfirmFocusBean;
import com.solrirex.varysandroid.bean.ContentManager;
import com.solrirex.varysandroid.bean.ContributeTxtClassifyBean;
import com.solrirex.varysandroid.bean.ContributeVideoClassifyBean;
import com.solrirex.varysandroid.bean.DeleteArticleBean;
import com.solrirex.varysandroid.bean.DeleteMessageBean;
import com.solrirex.varysandroid.bean.DraftsList;
import com.solrirex.varysandroid.bean.EditTeletextArticleBean;
import com.solrirex.varysandroid.bean.EquipmentVerify;
import com.solrirex.varysandroid.bean.FaAndReadCountBean;
import com.solrirex.varysandroid.bean.FeedbackTypeListBean;
import com.solrirex.varysandroid.bean.FlowingListForUserBean;
import com.solrirex.varysandroid.bean.FocusDoingBean;
import com.solrirex.varysandroid.bean.FocusStepOneBean;
import com.solrirex.varysandroid.bean.GetCollectListBean;
import com.solrirex.varysandroid.bean.GetFirstOrSecondCategoryBean;
import com.solrirex.varysandroid.bean.GetInformationAccountBean;
import com.solrirex.varysandroid.bean.GetLocationListBean;
import com.solrirex.varysandroid.bean.GetNoticeBean;
import com.solrirex.varysandroid.bean.GetPlatNoticeBean;
import com.solrirex.varysandroid.bean.GetPublicMaterialDetailRequest;
import com.solrirex.varysandroid.bean.GetPublicMaterialListBean;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.bean.GroupedTeletextListBean;
import com.solrirex.varysandroid.bean.GetVersionBean;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.GwArticleBean;
import com.solrirex.varysandroid.bean.GwArticleListBean;
import com.solrirex.varysandroid.bean.HelpCenterBean;
import com.solrirex.varysandroid.bean.HotLabelBean;
import com.solrirex.varysandroid.bean.HotspotResultBean;
import com.solrirex.varysandroid.bean.IdCaradBean;
import com.solrirex.varysandroid.bean.ImageResizeBean;
import com.solrirex.varysandroid.bean.IncomeYesterdayBean;
import com.solrirex.varysandroid.bean.IntegralHomeBean;
import com.solrirex.varysandroid.bean.InviterInformationBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.bean.LoginBean;
import com.solrirex.varysandroid.bean.LoginCodeBean;
import com.solrirex.varysandroid.bean.LoginOutBean;
import com.solrirex.varysandroid.bean.MaterialSizeBean;
import com.solrirex.varysandroid.bean.McnAccountBean;
import com.solrirex.varysandroid.bean.MineWalletBean;
import com.solrirex.varysandroid.bean.MyPersonalInfoBean;
import com.solrirex.varysandroid.bean.NewsGradeBean;
import com.solrirex.varysandroid.bean.NewsSquareBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.PlatFromHotArticleBean;
import com.solrirex.varysandroid.bean.PlatHotArticleSearchTopBean;
import com.solrirex.varysandroid.bean.PreviewArticleBean;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.bean.RegisterBean;
import com.solrirex.varysandroid.bean.RejectBean;
import com.solrirex.varysandroid.bean.RejectResultBean;
import com.solrirex.varysandroid.bean.ResetPwdBean;
import com.solrirex.varysandroid.bean.ScoreRuleBean;
import com.solrirex.varysandroid.bean.SearchArticleBean;
import com.solrirex.varysandroid.bean.SearchDraftBean;
import com.solrirex.varysandroid.bean.ShareMaterialListBean;
import com.solrirex.varysandroid.bean.ShortVideoUpdateBean;
import com.solrirex.varysandroid.bean.SignBean;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.bean.SimilarityArticleBean;
import com.solrirex.varysandroid.bean.TransactionHistoryBean;
import com.solrirex.varysandroid.bean.UploadMaterialBean;
import com.solrirex.varysandroid.bean.UrlListBean;
import com.solrirex.varysandroid.bean.VerifyCodeBean;
import com.solrirex.varysandroid.bean.VerifyCodeResultBean;
import com.solrirex.varysandroid.bean.VerifyCodeStateBean;
import com.solrirex.varysandroid.bean.VerifyResultBean;
import com.solrirex.varysandroid.bean.VodTaskIdBean;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatVerifyBean;
import com.solrirex.varysandroid.model.DataResponse;
import com.solrirex.varysandroid.model.VersionParam;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    //注册
    @POST("user/register")
    Observable<RegisterBean> phoneRegister(@Body Map<String, String> mapHashMap);
    //获取验证码
    @POST("user/getCode")
    Observable<LoginCodeBean> getLoginCode(@Query("telNum") String telNum, @Query("from") String from);
    //登录
    @POST("user/login")
    Observable<LoginBean> login(@Body HashMap<String, Object> mapHashMap);
    //修改密码
    @FormUrlEncoded
    @POST("free/modifyPassword")
    Observable<ResetPwdBean> resetPwd(@FieldMap Map<String, String> mapHashMap);
    //获取免登登录城市列表
    @GET("free/getLocationList")
    Observable<GetLocationListBean> getLocationList();
    // 设备校验
    @POST("device/userDeviceValidate")
    Observable<EquipmentVerify> equipmentVerify(@Body HashMap<String, Object> mapHashMap);
    //账号在线检查
    @POST("user/userOnlineCheck")
    Observable<EquipmentVerify> userOnlineCheck(@Body HashMap<String, Object> mapHashMap);
    //个人中心数据
    @POST("user/getPersonalInfo")
    Observable<MyPersonalInfoBean> getPersonalInfo(@Body HashMap<String, Object> mapHashMap);
    //个人中心-获取实名认证填写信息
    @POST("user/getSubmitRealNameInfo")
    Observable<IdCaradBean> getSubmitRealNameInfo(@Body Map<String, Object> mapHashMap);
    //个人中心-提交实名认证
    @POST("user/verifiedRealName")
    Observable<OperateMessageBean> verifiedRealName(@Body Map<String, Object> mapHashMap);
    //个人中心-绑定手机
    @POST("user/bindTelNum")
    Observable<BindPhoneBean> bindPhone(@Query("telNum") String telNum,@Query("code") String code,@Body HashMap<String, Object> mapHashMap);
    //个人中心-保存个人设置资料
    @POST("user/modifyPersonalInfo")
    Observable<OperateMessageBean> modifyPersonalInfo(@Body Map<String, Object> mapHashMap);
    //个人中心-意见反馈分类列表
    @POST("feedback/getFeedbackTypeList")
    Observable<FeedbackTypeListBean> getFeedbackTypeList(@Body Map<String, Object> mapHashMap);
    //个人中心-提交意见反馈
    @POST("feedback/addFeedbackContentInfo")
    Observable<Object> getAddFeedbackContentInfo(@Body Map<String, Object> mapHashMap);
    //个人中心-获取账户信息
    @POST("finance/accountInfo")
    Observable<MineWalletBean> getAccountInfo(@Body HashMap<String, Object> mapHashMap);
    //个人中心-获取昨日收益
    @POST("finance/income/yesterday")
    Observable<IncomeYesterdayBean> getIncomeYesterday(@Body HashMap<String, Object> mapHashMap);
    //个人中心-现金账户交易记录
    @POST("finance/flowingListForUser")
    Observable<FlowingListForUserBean> flowingListForUser(@Body HashMap<String, Object> mapHashMap);
    //个人中心-获取信息账户
    @POST("finance/information/account")
    Observable<GetInformationAccountBean> getInformationAccount(@Query("index") String index, @Body Map<String,Object> map);
    //个人中心-获取使用帮助列表
    @POST("user/getAppHelpList")
    Observable<HelpCenterBean> getAppHelpList(@Body Map<String, Object> mapOf);
    //个人中心-用户登出接口
    @POST("user/userLogout")
    Observable<LoginOutBean> loginOut(@Body HashMap<String, Object> mapHashMap);
    //个人中心-版本更新
    @POST("user/getVersion")
    Observable<GetVersionBean> getVersion(@Body HashMap<String, Object> mapHashMap);
    //个人中心-获取App版本信息
    @POST("common/getAppInfos")
    Observable<DataResponse<VersionParam>> getAppInfo(@Body VersionParam params);
    //个人中心-获取首页广告/app启动页
    @POST("user/getAppBanner")
    Observable<BannerListBean> getAppBanner(@Body Map<String, Object> mapHashMap);
    //获取驳回原因列表
    @POST("review/getRevokeReasonList")
    Call<RejectBean> getRejectList(@Body HashMap<String, Object> mapHashMap);
    //创作-素材库
    //创作-素材库-获取素材列表
    @POST("commonMaterial/getPublicMaterialList")
    Observable<GetPublicMaterialListBean> getPublicMaterialList(@Body Map<String, Object> mapHashMap);
    //创作-素材库-获取素材分类
    @POST("publish/getFirstOrSecondCategory")
    Observable<GetFirstOrSecondCategoryBean> getFirstOrSecondCategory(@Query("parentId") String keyword, @Body Map<String, Object> mapHashMap);
    //创作-素材库-获取素材详情
    @POST("commonMaterial/getPublicMaterialDetail")
    Observable<GetPublicMaterialDetailRequest> getPublicMaterialDetail(@Body Map<String, Object> mapHashMap);
    //创作-素材库-获取公共详情
    @POST("public/getCommonDetail")
    Observable<CommonDetailBean> getCommonDetail(@Body HashMap<String, Object> mapHashMap);
    //创作-素材库-添加素材
    @POST("commonMaterial/addPublicMaterial")
    Observable<UploadMaterialBean> addPublicMaterial(@Body Map<String, Object> mapHashMap);
    //创作-素材库-购买素材
    @POST("commonMaterial/buyPublicMaterial")
    Observable<OperateMessageBean> buyPublicMaterial(@Body Map<String, Object> mapHashMap);
    //创作-素材库-添加收藏
    @POST("common/addCollect")
    Observable<OperateMessageBean> getAddCollect(@Query("articleId") int articleId,@Query("articleType") int articleType,@Body Map<String, Object> mapHashMap);
    //创作-素材库-获取收藏文章列表
    @POST("common/getCollectList")
    Observable<GetCollectListBean> getCollectList(@Query("articleType") int articleType,@Body Map<String, Object> mapHashMap);
    //创作-素材库-取消收藏
    @POST("common/cancelCollect")
    Observable<OperateMessageBean> getCancelCollect(@Query("articleId") int articleId,@Query("articleType") int articleType, @Body Map<String, Object> mapHashMap);
    //创作-素材库-取消一组收藏
    @POST("common/cancelCollectList")
    Observable<OperateMessageBean> getCancelCollectList(@Query("articleType") int articleType,@Body Map<String, Object> mapHashMap);
    //创作-素材库-是否收藏
    @POST("common/isCollect")
    Observable<OperateMessageBean> getIsCollect(@Query("articleType") int articleType,@Query("articleId") int articleId, @Body Map<String, Object> mapHashMap);

    // 创作-素材库-新增分类
    @POST("publish/addCategory")
    Observable<OperateMessageBean> getAddCategory(@Body Map<String, Object> hashMap);

    // 创作-素材库-修改分类
    @POST("publish/updateCategory")
    Observable<OperateMessageBean> updateCategory(@Body Map<String, Object> hashMap);

    //创作-素材库-删除分类
    @POST("publish/deleteCategory")
    Observable<OperateMessageBean> deleteCategory(@Body Map<String, Object> hashMap);

    //创作-素材库-是否可以创建分类
    @POST("common/isCanCreateCategory")
    Observable<OperateMessageBean> isCanCreateCategroy(@Query("grade") String grade, @Body Map<String, Object> hashMap);

    //创作-素材库-获取热词
    @GET("free/getHotSearchHistory")
    Observable<HotLabelBean> getMaterialHotLabel();

    //创作-素材库-查看账号情况
    @POST("user/getSimplePlatInfo")
    Observable<AccountSituationBean> getSimplePlatInfo(@Query("mcnInfoId") int mcnInfoId,@Body HashMap<String, Object> map);
    //创作-素材库-获取mcn列表
    @POST("user/getMcnListByUuid")
    Observable<McnAccountBean> getMcnListByUuid(@Body HashMap<String, Object> map);
    //创作-素材库-获取三方appid
    @POST("public/getMcnPlatByUuid")
    Observable<PlatAccountBean> getMcnPlatform(@Body Map<String, Object> map);
    //创作-素材库-验证码
    @POST("follow/sendVerifyCode")
    Observable<VerifyCodeBean> getVerifyAccountCode(@Body HashMap<String, Object> map);
    //创作-素材库-验证码成功回调
    @POST("follow/getVerifyCodeSendResult")
    Observable<VerifyCodeStateBean> getVerifyAccountCodeState(@Body HashMap<String, Object> map, @Query("verifyId") String verifyId);
    //创作-素材库-验证验证码
    @POST("follow/checkVerifyCode")
    Observable<VerifyCodeResultBean> verifyFocusTaskCode(@Body HashMap<String, Object> map, @Query("verifyId") String verifyId, @Query("verifyCode") String verifyCode);
    //创作-素材库-绑定三方账号
    @POST("follow/saveVerifyName")
    Observable<VerifyResultBean> verifyThirdAppAccount(@Body Map<String, Object> map);
    //创作-素材库-确认关注
    @POST("follow/confirmFollow")
    Observable<ConfirmFocusBean> focusDetailConfirmFocus(@Body Map<String, Object> map);
    //关注任务-任务详情
    @POST("follow/getFollowTaskInfoById")
    Observable<FocusStepOneBean> getFocusDetailStepOne(@Query("platId") int platId, @Body Map<String, Object> map);
    //关注任务-任务列表
    @POST("follow/followTaskList")
    Observable<FocusDoingBean> getFocusTaskList(@Query("taskStatus") int taskStatus, @Body Map<String, Object> map);

    //爆点-发布爆点
    @POST("commonMaterial/addCommon")
    Observable<BurnPointNewsBean> sendBurnPointNews(@Body HashMap<String, Object> map);
    //爆点-爆点广场
    @POST("breakNews/selectBreakNewsList")
    Observable<NewsSquareBean> getBurnPointSquare(@Body HashMap<String, Object> map);
    //爆点-我的爆点
    @POST("breakNews/selectMyBreakNews")
    Observable<NewsSquareBean> getMyBurnPoint(@Body HashMap<String, Object> map);
    //爆点-爆点详情
    @POST("breakNews/getBreakNewsDetail")
    Observable<BurnPointDetailBean> getBurnPointDetail(@Body HashMap<String, Object> map);
    //爆点-评论列表
    @POST("breakNews/getBreakNewsCommentList")
    Observable<CommentListBean> getBurnPointCommentList(@Body HashMap<String, Object> map);
    //爆点-发表评论
    @POST("breakNews/saveComment")
    Observable<CommentSuccessBean> updateBurnPointComment(@Body HashMap<String, Object> map);
    //爆点-文章点赞状态
    @POST("breakNews/addOrUpdateCommonLike")
    Observable<NewsGradeBean> changeArticleGradeState(@Body HashMap<String, Object> map);
    //爆点-评论点赞状态
    @POST("breakNews/addOrUpdateCommentLike")
    Observable<CommentGradeBean> changeCommentGradeState(@Body HashMap<String, Object> map);
    //爆点-消息列表
    @POST("breakNews/getMessageList")
    Observable<BurnPointNoticeBean> getBurnPointMessage(@Body HashMap<String, Object> map);
    //创作-素材库-上传热点
    @POST("common/getHotspotResult")
    Observable<HotspotResultBean> getHotspotResult(@Query("flag") int flag,@Query("type") int type,@Query("date") String date,@Query("keyword") String keyword,@Body HashMap<String, Object> map);
    //创作-素材库-获取文章收藏列表
    @POST("publish/getArtCollectList")
    Observable<ArtCollectListBean> getArtCollectList(@Body HashMap<String,Object> map);
    //图文视频选题-云媒体字节跳动小说上传图文
    @POST("publish/graphic/index")
    Observable<PublishGraphicIndexBean> publishGraphic(@Body HashMap<String,Object> map);
    //视频发布页初始化
    @POST("publish/video/index")
    Observable<PublishGraphicIndexBean> getIndex(@Body HashMap<String,Object> map);
    //发布文章
    @POST("publish/addArticle")
    Observable<IssueSuccessBean> addArticle(@Body Map<String,Object> map);
    //创作-图文--云媒体文章中心
    //创作-图文--云媒体文章中心-内容管理列表搜索
    @POST("manage/list/search")
    Observable<ContentManager> contentManager(@Body Map<String,Object> map);
    //创作-图文--云媒体文章中心-上传资料库
    @POST("manage/addMaterial")
    Observable<Object> addMaterial(@Body HashMap<String,Object> map);
    //创作-图文--云媒体文章中心-编辑文章删除素材
    @POST("manage/deleteMaterial")
    Observable<Object> deleteMaterial(@Body HashMap<String,Object> map);
    //创作-图文--云媒体文章中心-新增分组
    @POST("manage/addMaterialGroup")
    Observable<AddMaterialGroupBean> addMaterialGroup(@Body HashMap<String,Object> map);
    //创作-图文--云媒体文章中心-根据用户id获取当前素材组及组中素材列表
    @POST("manage/image/index")
    Observable<GroupingBean> getGrouping(@Body HashMap<String,Object> map);
    //创作-图文--云媒体文章中心-创建者ID获取文章列表
    @POST("publish/articleList/v2.0")
    Observable<PlatFromHotArticleBean> articleListTwo(@Query("platId") String type, @Query("title") String keyword,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize,@Body HashMap<String,Object> map);
    //创作-图文--云媒体文章中心-文章搜索框搜索
    @POST("publish/getPlatHotArticleSearchTop")
    Observable<PlatHotArticleSearchTopBean> getPlatHotArticleSearchTop(@Body HashMap<String,Object> map);
    //创作-图文--云媒体文章中心-文章删除
    @POST("manage/deleteOneArticle")
    Observable<DeleteArticleBean> deleteOneArticle(@Body HashMap<String,Object> map);

    //创作-图文-云媒体--选题创作
    //创作-图文--云媒体选题创作-链接抓取
    @POST("publish/acquireArticleByUrl")
    Observable<AcquireArticleByUrlBean> acquireArticleByUrl(@Body HashMap<String,Object> map);
    //创作-图文--云媒体选题创作-删除文章
    @POST("manage/delete")
    Observable<OperateMessageBean> getArticleDelete(@Body Map<String,Object> map);
    //创作-图文--云媒体选题创作-重新编辑文章
    @POST("manage/getArticleDetailFromManage")
    Observable<ArticleDetailsBean> articleDetails(@Body Map<String,Object> map);
    //创作-图文--云媒体选题创作-云媒体文章编辑
    @POST("manage/editTeletextArticle")
    Observable<EditTeletextArticleBean> editTeletextArticle(@Body Map<String,Object> map);
    //创作-图文--云媒体选题创作-云媒体文章发布前准备
    @POST("publish/checkUploadingProgress")
    Observable<MaterialSizeBean> getUploadMaterialSize(@Body HashMap<String,Object> map);
    //创作-图文--云媒体选题创作-获取草稿列表
    @POST("manage/getDraftList")
    Observable<DraftsList> draftsList(@Body Map<String,Object> map);
    //创作-图文--云媒体选题创作-模版
    @POST("manage/getTemplateList")
    Observable<ArticleLibraryBean> getTemplateList(@Body HashMap<String,Object> map);
    //创作-图文--云媒体选题创作-模版-修改分类
    @POST("publish/modifyTemplateCategory")
    Observable<OperateMessageBean> modifyTemplateCategory(@Body Map<String,Object> map);
    //创作-图文--云媒体选题创作-预览链接生成
    @POST("publish/articlePreview")
    Observable<PreviewArticleBean> previewArticle(@Body HashMap<String,Object> map);
    //创作-图文--云媒体选题创作-获取视频上传签名
    @POST("getSignature")
    Observable<SignatureBean> getSignature(@Query("obsBucketName") String obsBucketName, @Query("region") String region,@Body HashMap<String, Object> map);
    //创作-图文--云媒体选题创作-根据md5校验视频
    @POST("checkVideoByMd5")
    Observable<CheckVideoBean> checkVideoByMd5(@Query("md5") String md5,@Body HashMap<String, Object> map);
    //创作-图文--云媒体选题创作-获取UrlList
    @POST("getUrlList")
    Observable<UrlListBean> getUrlList(@Query("id") int id,@Body HashMap<String, Object> mapHashMap);
    //创作-图文--云媒体选题创作-上传录制视频到物料中心
    @POST("getVodTaskId")
    Observable<VodTaskIdBean> getVodTaskId(@Query("key") String key,@Query("length") long length,@Query("bytes") int bytes,@Query("videoUrl") String videoUrl,@Query("md5") String md5,@Query("vodCnt") long vodCnt,@Body HashMap<String, Object> mapHashMap);

    //创作-图文--视点摇视-视点摇视统计
    //创作-图文--视点摇视-获取文章列表
    @POST("stat/articleList")
    Observable<GwArticleListBean> articleList(@Query("platId") int platId,@Body HashMap<String,Object> map);
    //创作-图文--视点摇视-选择平台账号号
    @POST("stat/getSimplePlatInfo")
    Observable<GwArticleBean> gePlatInfo(@Body HashMap<String,Object> map);
    //创作-图文--视点摇视-视点摇视统计详情
    @POST("manage/getArticleStatDetail")
    Observable<ArticleStatDetailBean> getArticleStatDetail(@Query("id") int id, @Body HashMap<String,Object> map);
    //创作-图文--视点摇视-获取粉丝匹配和阅读渗透率
    @POST("stat/fanAndReadCount")
    Observable<FaAndReadCountBean> fanAndReadCount(@Body Map<String,Object> map);

    //创作-图文--视点摇视-视点摇视任务广场
    //创作-图文--视点摇视-文章预览
    @POST("video/articleDetail")
    Observable<Object> articleDetail(@Body Map<String,Object> map);
    //创作-图文--视点摇视-文章投稿
    @POST("video/addShortVideo")
    Observable<ShortVideoUpdateBean> updateShortVideo(@Body Map<String,Object> map);

    //创作-图文-视点摇视--资讯宝任务广场
    //创作-图文--视点摇视-资讯宝松鼠拷贝
    @POST("publish//video/stimulate")
    Observable<ContributeVideoClassifyBean> videoStimulate(@Body Map<String,Object> map);
    //创作-图文--视点摇视-资讯宝图文拷贝
    @POST("publish//graphic/stimulate")
    Observable<ContributeTxtClassifyBean> graphicStimulate(@Body Map<String,Object> map);
    //创作-图文--视点摇视资讯宝图文图文拷贝图片压缩
    @POST("imageResize")
    Observable<ImageResizeBean> imageResize(@Query("oldUrl") String oldUrl,@Query("percentage") int percentage,@Query("key") String key,@Body Map<String,Object> map);
    //创作-视频投稿--任务广场
    @POST("commonMaterial/list/search")
    Observable<CommonMateriaListSearchBean> contributeContentList(@Body Map<String,Object> hashMap);

    //口碑部分
    // 文章/视频复审记录
    @POST("review/reviewList")
    Observable<CheckArticleBean> myCheck(@Body Map<String,Object> hashMap);
    //查看全网相似文章
    @POST("review/getSimilarityArticleByArtIds")
    Observable<SimilarityArticleBean> getSimilarityArticleByArtIds(@Query("artId") String artId, @Query("pageNum") int pageNum,@Query("pageSize") int pageSize,@Body HashMap<String,Object> map);
    //文章/视频复审通过
    @POST("review/pass")
    Observable<CheckPassBean> articlePass(@Body HashMap<String,Object> map);
    //上传驳回原因
    @POST("review/reject")
    Call<RejectResultBean> uploadRejectReason(@Body HashMap<String, Object> mapHashMap);
    //消息中心-系统通知
    @POST("user/getNotice")
    Observable<GetNoticeBean> getNotice(@Body HashMap<String, Object> mapHashMap);
    //消息中心-平台通知
    @POST("user/getPlatNotice")
    Observable<GetPlatNoticeBean> getPlatNotice(@Body HashMap<String, Object> mapHashMap);
    //消息中心-删除系统消息，平台消息
    @POST("user/batchSoftDelete")
    Observable<DeleteMessageBean> delete121Message(@Body  Map<String,Object> mapHashMap);
    //消息中心-全部已读
    @POST("user/batchUpdateReadStatus")
    Observable<OperateMessageBean> getMessageIsAllRead(@Body Object  mapHashMap);
    //消息中心-消息处理
    @POST("user/operateMessage")
    Observable<OperateMessageBean> operateMessage(@Query("flag") String flag, @Query("id") String id, @Body HashMap<String, Object> mapHashMap);

    //广告租售
    //广告租售-获取图片属性
    @POST("commonMaterial/getPicProperties")
    Observable<ScoreRuleBean> getScoreType(@Body Map<String,Object> hashMap);
    //广告租售-获取共享列表
    @POST("commonMaterial/getSharedList")
    Observable<ShareMaterialListBean> getSharedList(@Body Map<String,Object> hashMap);
    //广告租售-扫码登录
    @POST("user/qrCodeLogin")
    Observable<OperateMessageBean> qrCodeLogin(@Query("value") String value, @Body Map<String,Object> hashMap);
    //广告租售-邀请人信息
    @POST("commonMaterial/inviterInformation")
    Observable<InviterInformationBean> inviterInformation(@Body Map<String,Object> hashMap);

    //创作-微文章部分
    //创作-微文章部分-获取容器id
    @POST("publish/wechat/searchDraft")
    Observable<SearchDraftBean> searchDraft(@Body Map<String,Object> hashMap);
    //创作-微文章部分-获取微信账号
    @POST("manage/getWeChatIdByUser")
    Observable<GetWeChatIdByUserBean> getWeChatIdByUser(@Body Map<String,Object> hashMap);
    //创作-微文章部分-验证微信微电容状态
    @POST("publish/verifyWeChatCart")
    Observable<WeChatVerifyBean> verifyWeChatCart(@Body Map<String,Object> hashMap);
    //创作-微文章部分-标签搜索获取文章列表
    @POST("publish/wechat/searchArticle")
    Observable<SearchArticleBean> searchArticle(@Body Map<String,Object> hashMap);
    //创作-微文章部分-推送图文信息
    @POST("publish/wechat/pushTeletext")
    Observable<Object> pushTeletext(@Body Map<String,Object> hashMap);
    //创作-微文章部分-添加图文
    @POST("publish/addWechatTeletext")
    Observable<WeChatTeletextBean> addWeChatTeletext(@Body Map<String,Object> hashMap);
    //创作-微文章部分-手机号不为空校验是否有容器
    @POST("manage/getTeletextList")
    Observable<GetTeletextListBean> getTeletextList(@Body Map<String,Object> hashMap);
    //创作-微文章部分-查看图文详情
    @POST("manage/getTeletextList")
    Observable<GroupedTeletextListBean> getTeletextListLeft(@Body Map<String,Object> hashMap);
    /**
     * Sends the article id as an int query parameter, so Retrofit writes it as its decimal text.
     * For id 57 the request goes to manage/cancelScheduleByArtId?id=57, and the map is posted as
     * the body. The result is parsed into CancelTimeBean, the same type updateScheduleTime
     * returns, so one handler can serve both calls.
     */
    @POST("manage/cancelScheduleByArtId")
    Observable<CancelTimeBean> cancelScheduleByArtId(@Query("id") int id, @Body Map<String,Object> map);
    /**
     * Takes both the id and the new schedule time as strings and sends them as query parameters,
     * with the map as the body. Retrofit URL-encodes each value and leaves out any parameter whose
     * value is null, so the caller must format scheduleTime in whatever form the server expects.
     * Unlike cancelScheduleByArtId, the id here is a String rather than an int.
     */
    @POST("manage/updateScheduleTime")
    Observable<CancelTimeBean> updateScheduleTime(@Query("id") String id,@Query("scheduleTime") String scheduleTime, @Body Map<String,Object> map);
    //创作-微文章部分-删除图文
    @POST("manage/deleteWeChatTeletextById")
    Observable<OperateMessageBean> deleteWeChatTeletextById(@Query("id") int id, @Body HashMap<String,Object> map);
    //上传日志
    @POST("log/action")
    Observable<BuryPointBean> uploadBuryRecord(@Body Object map);

    //广告租售-获取采购记录列表
    @POST("commonMaterial/getPurchasedList")
    Observable<GetPublicMaterialListBean> getPurchasedList(@Body Map<String, Object> mapHashMap);
    //广告租售-交易记录列表
    @POST("commonMaterial/transactionHistory")
    Observable<TransactionHistoryBean> transactionHistory(@Query("transactionType") String transactionType,@Query("pageNum")  int pageNum,@Query("pageSize") int pageSize,@Body Map<String, Object> hashMap);
    //广告租售-查询任务分值列表
    @POST("commonMaterial/score")
    Observable<IntegralHomeBean> getScore(@Body Map<String, Object> hashMap);
    //广告租售-提交任务申请
    @POST("commonMaterial/submitAward")
    Observable<CommitTaskBean> submitAward(@Body Map<String, Object> hashMap);
    //广告租售-修改素材信息
    @POST("commonMaterial/updatePublicMaterialStatus")
    Observable<OperateMessageBean> updatePublicMaterialStatus(@Body Map<String, Object> hashMap);
    //广告租售-签到
    @POST("commonMaterial/awardCheckIn")
    Observable<SignBean> awardCheckIn(@Body Map<String, Object> hashMap);

    //创作--banner点击统计
    @POST("commonMaterial/addBannerClickCount")
    Observable<BannerClickBean> addBannerClickCount(@Query("bannerId") String bannerId,@Body Map<String, Object> hashMap);
    //广告租售-广告租售广告统计
    @POST("commonMaterial/addCommon")
    Observable<OperateMessageBean> addCommon(@Body Map<String, Object> hashMap);
    //删除发布内容
    @POST("publish/deleteCommon")
    Observable<OperateMessageBean> deleteCommon(@Body Map<String, Object> hashMap);
    //创作--日志埋点统计
    @POST("user/saveLog")
    Observable<Object> getSaveLog(@Body Map<String, Object> hashMap);

}

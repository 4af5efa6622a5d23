package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ArticlePassRequest implements Serializable {
    public String[] mcnIds;//MCN组织ID，数组类型
    public int reviewType;//文章审核类型，0：初审；1：二审；3：三审
    public String id;//文章ID
    public int sourceId;//来源
    public String title;//标题

    public String content;//内容
    public int contentCategory;//一级内容分类ID
    public String tagList;//标签列表，需转化为json字符串
    public int isInChosen;//是否入选，0：否；1：是
    public int isInPopup;//是否入弹屏，0：否；1：是
    public int isInPrepared;//是否入备稿，0：否；1：是
    public int reward;//奖惩金额（分）
    public int isDeclareOriginal;//是否申请原创，0：否；1：是
    public int[] platformIds;//申请原创平台ID列表，数组类型
    public int isComment;//是否允许评论，0：否；1：是
    public int isPublishNational;//是否国创发布，0：否；1：是
    public int isSchedule;//是否定时发布，0：否；1：是
    public int[] usePicturesId;//使用图片ID数组
    public int coverId;//封面ID
    public String type;//封面类型，固定为 1
    public String coverList;//封面封面列表，封面对象json放进数组，最后转化为json字符串
    public String contentJson;
    public String summary;//内容摘要
    public int contentSubCategory;//二级内容分类ID
    public int scheduleId;//调度ID
    public String sourceUrl;//原文链接
    public String scheduleTime;//定时发布时间，毫秒
    public String originDate;//原创发布时间，毫秒
    public String entryDate;
    public String source;
}

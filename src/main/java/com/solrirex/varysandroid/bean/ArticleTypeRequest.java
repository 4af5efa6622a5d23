package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ArticleTypeRequest implements Serializable {
    //要传参的
    public int reviewStatus;//0 或 1  是否查询已审核
    public int pageNum;//页码
    public int pageSize;//每页数量
    public String startDate;//开始时间: 文章录入时间
    public String endDate;//结束时间: 文章录入时间
    public int contentTypeId;//自然-》-12    商单-》1    招商单-》2  0全部为默认值
    public int reviewType;//0 初审，1 二审，2 三审

}

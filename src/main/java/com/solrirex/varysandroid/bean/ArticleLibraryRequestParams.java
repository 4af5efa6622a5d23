/*
 * Search filter for the article library; every field, including page size and page number, is a
 * String, so numeric values must be sent in text form.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ArticleLibraryRequestParams implements Serializable {

    public String keywordType;//关键字类型（1:标题；2:链接；3：内容）

    public String firstCategoryId;//一级内容分类ID
    public String secondCategoryId;//二级内容分类ID
    public String threeCategoryId;//三级内容分类ID
    public String startDate;//开始日期
    public String endDate;//结束日期
    public String pageSize;
    public String pageNum;
    public String isApp;//创建来源（0：后台1：app）
    public String keyword;//关键字查询
}

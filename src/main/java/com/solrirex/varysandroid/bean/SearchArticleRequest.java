/*
 * Six String fields, the same as GetTeletextListRequest minus sendType, but a separate type with
 * no shared base.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class SearchArticleRequest implements Serializable {
    public String endDate;
    public String keyword;
    public String keywordId;
    public String pageNum;
    public String pageSize;
    public String startDate;
}

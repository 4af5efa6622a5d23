/*
 * Seven public String fields for dates, keywords, paging and send type; none is checked, and each
 * starts null.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class GetTeletextListRequest implements Serializable {
    public String endDate;
    public String keyword;
    public String keywordId;
    public String pageNum;
    public String pageSize;
    public String sendType;
    public String startDate;
}

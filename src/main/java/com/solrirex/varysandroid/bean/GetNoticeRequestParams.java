/*
 * Seven public String fields with no logic; each stays null until assigned, and the paging values
 * are kept as text, not numbers.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class GetNoticeRequestParams implements Serializable {
    public String content;
    public String endDate;
    public String flag;
    public String noticeType;
    public String pageNum;
    public String pageSize;
    public String startDate;
}

/*
 * Nine String fields, six of them named as in GetNoticeRequestParams; all start null, and paging
 * is stored as text.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class PlatformRequestParams implements Serializable {
    public String content;
    public String endDate;
    public String flag;
    public String pageNum;
    public String pageSize;
    public String platId;
    public String startDate;
    public String mediaTypeId;
    public String mcnId;
}

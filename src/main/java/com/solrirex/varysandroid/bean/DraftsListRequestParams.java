/*
 * Seven public String fields, including pageNum and pageSize, so paging values are held as text
 * and not validated.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class DraftsListRequestParams implements Serializable {

    public String endDate;
    public String keyword;
    public String keywordType;
    public String pageNum;
    public String pageSize;
    public String startDate;
    public String type;
}

/*
 * Nine public, unchecked fields. pageNum and pageSize are Strings, so the caller formats them,
 * while isNeedData is an int defaulting to 0.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ContentManagerRequestParams implements Serializable {

    public String endDate;
    public int isNeedData;
    public String keyword;
    public String keywordType;
    public String pageNum;
    public String pageSize;
    public String startDate;
    public String status;
    public String type;
}

package com.solrirex.varysandroid.bean;

import java.io.Serializable;

/**
 * 获取文章
 * 通过url
 */
public class AcquireArticleByUrlRequest implements Serializable {
    /**
     * 文章链接
     */
    public String url;
    /**
     * 文章入口类型
     */
    public int contentType;
}

/*
 * Request body listing the article IDs to delete and which table holds them.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 删除文章
 */
public class ArticleDeleteBean implements Serializable {
    public List<String> ids;//文章ID
    public String tableType;//表类型-0：文章更新；1：文章编辑；2：v10采集表ES
}

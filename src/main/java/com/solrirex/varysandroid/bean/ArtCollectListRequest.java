/*
 * Paged request for an article collection list, filtered by one of two types.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

/**
 * 文章采集列表
 */
public class ArtCollectListRequest implements Serializable {
    public int type;//类型  1->左上方类型，2->左下方类型
    public int pageNum;//页码
    public int pageSize;
}

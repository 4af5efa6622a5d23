/*
 * Paged request for the comments under one comment ID.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class CommentListRequest implements Serializable {
    public int pageSize;
    public int pageNum;
    public String comId;//评论ID
}

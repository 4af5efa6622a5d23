/*
 * A String commentId and an int flag that defaults to 0 when unset.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class NewsCommentRequest implements Serializable {
    public String commentId;
    public int flag;
}

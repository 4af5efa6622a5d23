/*
 * Two public Strings, comId and comment, both null until assigned and not checked here.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class DetailCommentRequest implements Serializable {

    public String comId;
    public String comment;
}

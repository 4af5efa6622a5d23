/*
 * Same comId field as NewsDetailRequest, plus an int flag that defaults to 0.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class NewsGradeRequest implements Serializable {
    public String comId;
    public int flag;
}

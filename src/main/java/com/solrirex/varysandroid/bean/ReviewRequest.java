/*
 * Holds one public String, content, which is null until assigned.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ReviewRequest implements Serializable{
    public String content;
}

/*
 * Holds a single String, comId, which is null until assigned.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class NewsDetailRequest implements Serializable {
    public String comId;
}

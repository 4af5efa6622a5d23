/*
 * Three int fields; unlike the other shown classes with a pageNum field, paging here is int, which
 * defaults to 0.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class NewsSquareRequest implements Serializable {
    public int isAll;
    public int pageNum;
    public int pageSize;
}

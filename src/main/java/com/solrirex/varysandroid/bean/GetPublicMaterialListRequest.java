/*
 * Six public String fields, including id and the paging values, all held as text and null until
 * set.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class GetPublicMaterialListRequest implements Serializable {
    public String id;
    public String pageNum;
    public String pageSize;
    public String sortFlag;
    public String state;
    public String title;
}

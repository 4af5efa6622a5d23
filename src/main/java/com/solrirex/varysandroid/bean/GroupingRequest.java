/*
 * Mixes int fields, which default to 0, with String paging fields, which default to null.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class GroupingRequest implements Serializable {
    public int groupId;
    public String pageNum;
    public String pageSize;
    public int type;
}

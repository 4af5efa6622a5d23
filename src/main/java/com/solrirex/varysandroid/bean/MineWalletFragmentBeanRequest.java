/*
 * Three public String fields for trade type and paging, each null until set.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class MineWalletFragmentBeanRequest implements Serializable {
    public String tradeType;
    public String pageNum;
    public String pageSize;
}

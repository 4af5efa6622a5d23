package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ContentModuleManage implements Serializable {

    /**
     * imgUrl holds an int, not text, and reads 0 until assigned.
     */
    public int imgUrl;
    public String title;
    public String type;
}

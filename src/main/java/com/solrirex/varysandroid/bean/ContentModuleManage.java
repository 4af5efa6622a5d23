package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ContentModuleManage implements Serializable {

    /**
     * iconResId holds a drawable resource id and reads 0 until assigned.
     */
    public int iconResId;
    public String title;
    public String type;
}

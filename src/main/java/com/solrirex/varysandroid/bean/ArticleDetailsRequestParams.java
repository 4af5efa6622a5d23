package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ArticleDetailsRequestParams implements Serializable {

    public int id;//文章id
    public int type;//文章类别，CONTENT 0:文章,1:快评,2:热点
    public int tableType;//表类型-0：文章更新；1：文章编辑；2：v10采集表ES
    public int reviewType;//0 初审，1 二审，3 三审
}

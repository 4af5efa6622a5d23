/*
 * Request body carrying the ID of one public image to buy.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

/**
 * 商图购买公共素材
 */
public class BuyPublicMaterialRequest implements Serializable {
    public int imgId; //图片ID
}

/*
 * Two public ints, id and deleteType, each 0 until assigned; no value is validated here.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class DeleteArticleRequest implements Serializable {
    public int id;
   public int deleteType;
}

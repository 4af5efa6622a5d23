/*
 * One public int, id; an unset id reads as 0.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ShortVideoArticleDetailRequest implements Serializable {
    public int id;
}

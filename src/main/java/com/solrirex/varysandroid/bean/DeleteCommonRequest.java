/*
 * Two public String fields, id and type; here id is a String, whereas DeleteArticleRequest
 * declares it as an int.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class DeleteCommonRequest implements Serializable {

    public String id;
    public String type;
}

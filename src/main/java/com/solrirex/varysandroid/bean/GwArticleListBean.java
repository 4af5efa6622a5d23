/*
 * Declares no fields or methods; it is an empty Serializable type.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class GwArticleListBean implements Serializable {
}

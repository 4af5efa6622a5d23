/*
 * Request body naming a new category and the category it sits under.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class AddCategoryRequest implements Serializable {
    public String name;//分类名称
    public String parentId;//父分类ID
}
